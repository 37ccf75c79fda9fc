package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each field is built once, when this object is first used, so every caller shares the same
 * composable instance.
 */
object `ComposableSingletons$QueueScreenKt` {
    /**
     * The integer is this lambda's key for composableLambdaInstance; each field here uses its own.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1084433992,
            false,
            ComposableSingletonsQueueScreen1()
        ) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1669241887,
            false,
            ComposableSingletonsQueueScreen2()
        ) as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1588715008,
            false,

            ComposableSingletonsQueueScreen3()

        ) as Function2<Composer, Int, Unit>

    /**
     * Empty body: invoking lambda_4 or lambda_5 draws nothing.
     */
    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            551704607,
            false,
            @Composable {}
        ) as Function2<Composer, Int, Unit>

    internal var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -485305794,
            false,
            @Composable {}
        ) as Function2<Composer, Int, Unit>
}
