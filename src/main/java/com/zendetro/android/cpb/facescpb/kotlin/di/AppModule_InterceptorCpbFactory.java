/*
 * Builds a CpbUrlInterceptor from a FacesCpbDataSource. get() asks the held Provider for the data
 * source and passes it to interceptorCpb, which calls AppModule.INSTANCE.interceptorCpb. Callers
 * that already hold a data source can call the static interceptorCpb directly and skip the
 * provider.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbDataSource;
import com.zendetro.android.cpb.facescpb.kotlin.util.CpbUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_InterceptorCpbFactory implements Factory<CpbUrlInterceptor> {
  /**
   * The data source is requested from this provider on each get() call; the factory itself never
   * keeps the result.
   */
  private final Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider;

  public AppModule_InterceptorCpbFactory(
      Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider) {
    this.localFacesCpbDataSourceProvider = localFacesCpbDataSourceProvider;
  }

  @Override
  public CpbUrlInterceptor get() {
    // The provider is resolved before the module method runs, so any failure in building the data
    // source surfaces here.
    return interceptorCpb(localFacesCpbDataSourceProvider.get());
  }

  public static AppModule_InterceptorCpbFactory create(
      Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider) {
    return new AppModule_InterceptorCpbFactory(localFacesCpbDataSourceProvider);
  }

  public static CpbUrlInterceptor interceptorCpb(FacesCpbDataSource localFacesCpbDataSource) {
    // A null from the module method becomes an exception here rather than a null interceptor.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.interceptorCpb(localFacesCpbDataSource));
  }
}
