/*
 * Dagger factory supplying homeViewmodel by calling the module's homeViewmodelobj provider on
 * every get(), failing on a null result; create() always returns one shared factory.
 */
package com.velrovan.hebrewenglishbible.data.di;

import com.velrovan.hebrewenglishbible.view.home.homeViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_HomeViewmodelobjFactory implements Factory<homeViewmodel> {
  @Override
  public homeViewmodel get() {
    return homeViewmodelobj();
  }

  public static AppModule_HomeViewmodelobjFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static homeViewmodel homeViewmodelobj() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.homeViewmodelobj());
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first touched, so the factory exists
   * lazily without locking.
   */
  private static final class InstanceHolder {
    private static final AppModule_HomeViewmodelobjFactory INSTANCE = new AppModule_HomeViewmodelobjFactory();
  }
}
