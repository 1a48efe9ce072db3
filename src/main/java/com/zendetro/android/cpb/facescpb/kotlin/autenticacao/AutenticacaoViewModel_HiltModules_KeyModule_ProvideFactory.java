/*
 * Supplies the AutenticacaoViewModel key string. Both get() and the static provide() return
 * KeyModule.provide(), checked as non-null, and create() returns one shared instance.
 */
package com.zendetro.android.cpb.facescpb.kotlin.autenticacao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutenticacaoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutenticacaoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AutenticacaoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder once, on first access to INSTANCE, so the singleton is created
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final AutenticacaoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutenticacaoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
