/*
 * Creates the FacesCpbDataSource from an Android Context through
 * AppModule.INSTANCE.provideFacesCpbPreferenceDataSource. get() obtains the Context from its
 * Provider and passes it to the static method, which applies the null check. The other factories
 * take their FacesCpbDataSource input from a provider of this type.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import android.content.Context;

import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFacesCpbPreferenceDataSourceFactory implements Factory<FacesCpbDataSource> {
  /**
   * Queried for the Context on each get(); the factory keeps no Context of its own.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFacesCpbPreferenceDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacesCpbDataSource get() {
    return provideFacesCpbPreferenceDataSource(contextProvider.get());
  }

  public static AppModule_ProvideFacesCpbPreferenceDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFacesCpbPreferenceDataSourceFactory(contextProvider);
  }

  public static FacesCpbDataSource provideFacesCpbPreferenceDataSource(Context context) {
    // Throws when the module returns null, so dependents never get a null FacesCpbDataSource.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFacesCpbPreferenceDataSource(context));
  }
}
