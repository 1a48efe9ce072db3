/*
 * Registers AutenticacaoViewModel with Hilt's ViewModel lookup in two halves. BindsModule adds the
 * instance to a ViewModel map under its fully qualified class name, and KeyModule adds the same
 * string to a key set. The two strings must match exactly for the key to reach the binding.
 */
package com.zendetro.android.cpb.facescpb.kotlin.autenticacao;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutenticacaoViewModel_HiltModules {
  private AutenticacaoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AutenticacaoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoViewModel";
    }
  }
}
