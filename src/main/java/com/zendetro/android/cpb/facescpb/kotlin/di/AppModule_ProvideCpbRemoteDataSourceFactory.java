/*
 * Produces the CpbDataSource through AppModule.INSTANCE.provideCpbRemoteDataSource, which is fed
 * the FacesCpbDataSource. get() takes that dependency from the stored Provider and routes it
 * through the static provideCpbRemoteDataSource. The static method can also be called directly
 * with a ready FacesCpbDataSource. The two data-source types stay distinct: FacesCpbDataSource
 * goes in and CpbDataSource comes out.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import com.zendetro.android.cpb.facescpb.kotlin.data.source.CpbDataSource;
import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCpbRemoteDataSourceFactory implements Factory<CpbDataSource> {
  /**
   * Holds a provider rather than a data source, so the FacesCpbDataSource is looked up again on
   * each get().
   */
  private final Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider;

  public AppModule_ProvideCpbRemoteDataSourceFactory(
      Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider) {
    this.localFacesCpbDataSourceProvider = localFacesCpbDataSourceProvider;
  }

  @Override
  public CpbDataSource get() {
    // The result comes straight from the static method, which keeps the null check in one place.
    return provideCpbRemoteDataSource(localFacesCpbDataSourceProvider.get());
  }

  public static AppModule_ProvideCpbRemoteDataSourceFactory create(
      Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider) {
    return new AppModule_ProvideCpbRemoteDataSourceFactory(localFacesCpbDataSourceProvider);
  }

  public static CpbDataSource provideCpbRemoteDataSource(
      FacesCpbDataSource localFacesCpbDataSource) {
    // Rejects a null result from the module with an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCpbRemoteDataSource(localFacesCpbDataSource));
  }
}
