/*
 * Builds AutenticacaoViewModel instances for Dagger. The constructor stores three providers, and
 * each get() asks every provider for a value and passes them to newInstance, which calls the
 * ViewModel constructor in the same argument order. create is the static way to build the factory,
 * and newInstance can also be called directly with ready-made dependencies.
 */
package com.zendetro.android.cpb.facescpb.kotlin.autenticacao;

import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbRepository;
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthRepository;
import com.zendetro.android.cpb.facescpb.kotlin.util.AmbienteHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutenticacaoViewModel_Factory implements Factory<AutenticacaoViewModel> {
  private final Provider<FacesCpbRepository> facesCpbRepositoryProvider;

  private final Provider<SoeAuthRepository> soeAuthRepositoryProvider;

  private final Provider<AmbienteHelper> ambienteHelperProvider;

  public AutenticacaoViewModel_Factory(Provider<FacesCpbRepository> facesCpbRepositoryProvider,
      Provider<SoeAuthRepository> soeAuthRepositoryProvider,
      Provider<AmbienteHelper> ambienteHelperProvider) {
    this.facesCpbRepositoryProvider = facesCpbRepositoryProvider;
    this.soeAuthRepositoryProvider = soeAuthRepositoryProvider;
    this.ambienteHelperProvider = ambienteHelperProvider;
  }

  @Override
  public AutenticacaoViewModel get() {
    // Providers are read on every call rather than once at construction. Each call therefore
    // builds a new ViewModel, and whether the dependencies are shared depends on their own
    // bindings.
    return newInstance(facesCpbRepositoryProvider.get(), soeAuthRepositoryProvider.get(), ambienteHelperProvider.get());
  }

  public static AutenticacaoViewModel_Factory create(
      Provider<FacesCpbRepository> facesCpbRepositoryProvider,
      Provider<SoeAuthRepository> soeAuthRepositoryProvider,
      Provider<AmbienteHelper> ambienteHelperProvider) {
    return new AutenticacaoViewModel_Factory(facesCpbRepositoryProvider, soeAuthRepositoryProvider, ambienteHelperProvider);
  }

  public static AutenticacaoViewModel newInstance(FacesCpbRepository facesCpbRepository,
      SoeAuthRepository soeAuthRepository, AmbienteHelper ambienteHelper) {
    return new AutenticacaoViewModel(facesCpbRepository, soeAuthRepository, ambienteHelper);
  }
}
