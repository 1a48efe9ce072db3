/*
 * Builds a SoeAuthRepository from a SoeAuthDataSource using
 * SoeAuthRepositoryModule.INSTANCE.soeAuthRepository. get() takes the data source from the stored
 * Provider and calls the static soeAuthRepository, which rejects a null result. The static method
 * can be called directly when a SoeAuthDataSource is already available.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthDataSource;
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoeAuthRepositoryModule_SoeAuthRepositoryFactory implements Factory<SoeAuthRepository> {
  /**
   * Asked for the SoeAuthDataSource on each get(); the resolved value is never kept here.
   */
  private final Provider<SoeAuthDataSource> remoteSoeAuthDataSourceProvider;

  public SoeAuthRepositoryModule_SoeAuthRepositoryFactory(
      Provider<SoeAuthDataSource> remoteSoeAuthDataSourceProvider) {
    this.remoteSoeAuthDataSourceProvider = remoteSoeAuthDataSourceProvider;
  }

  @Override
  public SoeAuthRepository get() {
    // Routes through the static method so that both paths share the same null check.
    return soeAuthRepository(remoteSoeAuthDataSourceProvider.get());
  }

  public static SoeAuthRepositoryModule_SoeAuthRepositoryFactory create(
      Provider<SoeAuthDataSource> remoteSoeAuthDataSourceProvider) {
    return new SoeAuthRepositoryModule_SoeAuthRepositoryFactory(remoteSoeAuthDataSourceProvider);
  }

  public static SoeAuthRepository soeAuthRepository(SoeAuthDataSource remoteSoeAuthDataSource) {
    // A null from the module method becomes an exception rather than a null repository.
    return Preconditions.checkNotNullFromProvides(SoeAuthRepositoryModule.INSTANCE.soeAuthRepository(remoteSoeAuthDataSource));
  }
}
