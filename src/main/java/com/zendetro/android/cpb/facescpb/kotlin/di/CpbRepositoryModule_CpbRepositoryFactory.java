/*
 * Supplies a CpbRepository by passing a CpbDataSource to
 * CpbRepositoryModule.INSTANCE.cpbRepository. get() resolves the data source from its Provider and
 * calls the static cpbRepository, which can also be used directly with an existing data source.
 * Each call of get() asks the module afresh.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import com.zendetro.android.cpb.facescpb.kotlin.data.source.CpbDataSource;
import com.zendetro.android.cpb.facescpb.kotlin.data.source.CpbRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CpbRepositoryModule_CpbRepositoryFactory implements Factory<CpbRepository> {
  /**
   * A provider of CpbDataSource, resolved anew on each get(); the factory never stores the
   * resolved value.
   */
  private final Provider<CpbDataSource> remoteCpbDataSourceProvider;

  public CpbRepositoryModule_CpbRepositoryFactory(
      Provider<CpbDataSource> remoteCpbDataSourceProvider) {
    this.remoteCpbDataSourceProvider = remoteCpbDataSourceProvider;
  }

  @Override
  public CpbRepository get() {
    // The data source is resolved before the repository is built, so any error in building it
    // shows up here.
    return cpbRepository(remoteCpbDataSourceProvider.get());
  }

  public static CpbRepositoryModule_CpbRepositoryFactory create(
      Provider<CpbDataSource> remoteCpbDataSourceProvider) {
    return new CpbRepositoryModule_CpbRepositoryFactory(remoteCpbDataSourceProvider);
  }

  public static CpbRepository cpbRepository(CpbDataSource remoteCpbDataSource) {
    // A null repository from the module causes an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(CpbRepositoryModule.INSTANCE.cpbRepository(remoteCpbDataSource));
  }
}
