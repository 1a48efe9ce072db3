/*
 * Yields a SoeAuthDataSource built from a FacesCpbDataSource by
 * AppModule.INSTANCE.provideSoeAuthRemoteDataSource. get() pulls the FacesCpbDataSource from the
 * stored Provider and hands it to the static provideSoeAuthRemoteDataSource, which enforces the
 * non-null result. Code that already has a FacesCpbDataSource can call the static method directly.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbDataSource;
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSoeAuthRemoteDataSourceFactory implements Factory<SoeAuthDataSource> {
  /**
   * Looked up on every get() call; the factory holds no data source between calls.
   */
  private final Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider;

  public AppModule_ProvideSoeAuthRemoteDataSourceFactory(
      Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider) {
    this.localFacesCpbDataSourceProvider = localFacesCpbDataSourceProvider;
  }

  @Override
  public SoeAuthDataSource get() {
    // Delegates to the static method so that both entry points share the same null check.
    return provideSoeAuthRemoteDataSource(localFacesCpbDataSourceProvider.get());
  }

  public static AppModule_ProvideSoeAuthRemoteDataSourceFactory create(
      Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider) {
    return new AppModule_ProvideSoeAuthRemoteDataSourceFactory(localFacesCpbDataSourceProvider);
  }

  public static SoeAuthDataSource provideSoeAuthRemoteDataSource(
      FacesCpbDataSource localFacesCpbDataSource) {
    // A null from the module method is turned into an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSoeAuthRemoteDataSource(localFacesCpbDataSource));
  }
}
