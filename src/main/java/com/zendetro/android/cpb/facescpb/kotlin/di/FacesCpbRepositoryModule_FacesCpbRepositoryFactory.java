/*
 * Supplies a FacesCpbRepository by handing a FacesCpbDataSource to
 * FacesCpbRepositoryModule.INSTANCE.facesCpbRepository. get() resolves the data source through the
 * stored Provider and goes through the static facesCpbRepository, which applies the null check.
 * Callers holding a FacesCpbDataSource may call the static method directly without creating a
 * factory.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbDataSource;
import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacesCpbRepositoryModule_FacesCpbRepositoryFactory implements Factory<FacesCpbRepository> {
  /**
   * Resolved on each get() call; the factory keeps no FacesCpbDataSource between calls.
   */
  private final Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider;

  public FacesCpbRepositoryModule_FacesCpbRepositoryFactory(
      Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider) {
    this.localFacesCpbDataSourceProvider = localFacesCpbDataSourceProvider;
  }

  @Override
  public FacesCpbRepository get() {
    return facesCpbRepository(localFacesCpbDataSourceProvider.get());
  }

  public static FacesCpbRepositoryModule_FacesCpbRepositoryFactory create(
      Provider<FacesCpbDataSource> localFacesCpbDataSourceProvider) {
    // Every create() call returns a new factory wrapping the given provider; instances are not
    // shared.
    return new FacesCpbRepositoryModule_FacesCpbRepositoryFactory(localFacesCpbDataSourceProvider);
  }

  public static FacesCpbRepository facesCpbRepository(FacesCpbDataSource localFacesCpbDataSource) {
    // Throws when the module returns null, so a FacesCpbRepository obtained here is never null.
    return Preconditions.checkNotNullFromProvides(FacesCpbRepositoryModule.INSTANCE.facesCpbRepository(localFacesCpbDataSource));
  }
}
