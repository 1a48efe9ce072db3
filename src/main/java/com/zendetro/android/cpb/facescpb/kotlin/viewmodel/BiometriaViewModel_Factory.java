/*
 * Builds BiometriaViewModel instances from three repository providers. The constructor and create
 * only store the providers; get resolves all three at call time and hands them to newInstance,
 * which calls the view model's constructor. No repository is fetched until get runs.
 */
package com.zendetro.android.cpb.facescpb.kotlin.viewmodel;

import com.zendetro.android.cpb.facescpb.kotlin.data.source.CpbRepository;
import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbRepository;
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometriaViewModel_Factory implements Factory<BiometriaViewModel> {
  private final Provider<FacesCpbRepository> facesCpbRepositoryProvider;

  private final Provider<SoeAuthRepository> soeAuthRepositoryProvider;

  private final Provider<CpbRepository> cpbRepositoryProvider;

  public BiometriaViewModel_Factory(Provider<FacesCpbRepository> facesCpbRepositoryProvider,
      Provider<SoeAuthRepository> soeAuthRepositoryProvider,
      Provider<CpbRepository> cpbRepositoryProvider) {
    this.facesCpbRepositoryProvider = facesCpbRepositoryProvider;
    this.soeAuthRepositoryProvider = soeAuthRepositoryProvider;
    this.cpbRepositoryProvider = cpbRepositoryProvider;
  }

  @Override
  public BiometriaViewModel get() {
    // Providers are queried in constructor-argument order: faces, auth, then CPB repository. Every
    // get call asks all three again, so whether repositories are shared depends on each provider's
    // own scoping.
    return newInstance(facesCpbRepositoryProvider.get(), soeAuthRepositoryProvider.get(), cpbRepositoryProvider.get());
  }

  public static BiometriaViewModel_Factory create(
      Provider<FacesCpbRepository> facesCpbRepositoryProvider,
      Provider<SoeAuthRepository> soeAuthRepositoryProvider,
      Provider<CpbRepository> cpbRepositoryProvider) {
    return new BiometriaViewModel_Factory(facesCpbRepositoryProvider, soeAuthRepositoryProvider, cpbRepositoryProvider);
  }

  /**
   * Static path that skips providers, for callers already holding the three repositories. The
   * argument order must match the BiometriaViewModel constructor.
   */
  public static BiometriaViewModel newInstance(FacesCpbRepository facesCpbRepository,
      SoeAuthRepository soeAuthRepository, CpbRepository cpbRepository) {
    return new BiometriaViewModel(facesCpbRepository, soeAuthRepository, cpbRepository);
  }
}
