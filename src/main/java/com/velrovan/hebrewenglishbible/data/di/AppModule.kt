/*
 * Provides homeViewmodel to Dagger; each call constructs a new one.
 */
package com.velrovan.hebrewenglishbible.data.di

import com.velrovan.hebrewenglishbible.view.home.homeViewmodel
import dagger.Module
import dagger.Provides

@Module
object AppModule {
    @Provides
    fun homeViewmodelobj(): homeViewmodel = homeViewmodel()
}
