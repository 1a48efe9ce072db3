/*
 * Registers BiometriaViewModel with Hilt's view model lookup. Its fully qualified class name
 * serves as the key in both the binding map and the key set.
 */
package com.zendetro.android.cpb.facescpb.kotlin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module for binding BiometriaViewModel
 */
public final class BiometriaViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; this class only groups the two modules.
   */
  private BiometriaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into Hilt's view model map under its class-name key. This string must
     * match the one KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BiometriaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to Hilt's view model key set, alongside the map entry above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel";
    }
  }
}
