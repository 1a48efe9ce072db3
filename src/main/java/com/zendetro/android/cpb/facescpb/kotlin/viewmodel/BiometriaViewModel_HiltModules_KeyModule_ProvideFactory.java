/*
 * Supplies the BiometriaViewModel key string through one shared factory instance. create returns
 * the holder's instance, and get delegates to the static provide.
 */
package com.zendetro.android.cpb.facescpb.kotlin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BiometriaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BiometriaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(BiometriaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final BiometriaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometriaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
