package com.velrovan.hebrewenglishbible

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.AppTestSupport.launch
import com.velrovan.hebrewenglishbible.AppTestSupport.route
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun firstStartGoesThroughOnboardingToHomeAndALaterStartStraightHome() {
        val first = launch(rule, onboarded = false)
        assertEquals("onboarding", route(first))
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Get Started").performClick()
        rule.waitForIdle()
        assertEquals("themesixhomeScreen", route(first))
        first.close()

        val second = launch(rule, onboarded = false)
        assertEquals("themesixhomeScreen", route(second))
        rule.onNodeWithText("Bible").assertExists()
    }
}
