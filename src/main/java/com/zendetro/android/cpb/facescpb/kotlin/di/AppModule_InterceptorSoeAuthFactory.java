/*
 * Builds a SoeAuthUrlInterceptor from a FacesCpbDataSource. get() fetches the data source from the
 * stored Provider and forwards it to interceptorSoeAuth, which delegates to
 * AppModule.INSTANCE.interceptorSoeAuth. The static method can also be used on its own when a data
 * source is already at hand, with no factory instance needed.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbDataSource;
import com.zendetro.android.cpb.facescpb.kotlin.util.SoeAuthUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_InterceptorSoeAuthFactory implements Factory<SoeAuthUrlInterceptor> {
  /**
   * Consulted once per get() call; nothing from it is cached in this factory.
   */
  private final Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider;

  public AppModule_InterceptorSoeAuthFactory(
      Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider) {
    this.localFacesCpbDataSourceProvider = localFacesCpbDataSourceProvider;
  }

  @Override
  public SoeAuthUrlInterceptor get() {
    return interceptorSoeAuth(localFacesCpbDataSourceProvider.get());
  }

  public static AppModule_InterceptorSoeAuthFactory create(
      Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider) {
    // Each create() call wraps the given provider in a fresh factory, unlike the stateless
    // factories that share one instance.
    return new AppModule_InterceptorSoeAuthFactory(localFacesCpbDataSourceProvider);
  }

  public static SoeAuthUrlInterceptor interceptorSoeAuth(
      FacesCpbDataSource localFacesCpbDataSource) {
    // Throws if the module returns null, so a SoeAuthUrlInterceptor from here is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.interceptorSoeAuth(localFacesCpbDataSource));
  }
}
