/*
 * Supplies an AmbienteHelper by delegating to AppModule.INSTANCE.ambienteHelper(). The factory has
 * no fields, so create() hands every caller one shared instance instead of allocating a new one.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import com.zendetro.android.cpb.facescpb.kotlin.util.AmbienteHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AmbienteHelperFactory implements Factory<AmbienteHelper> {
  @Override
  public AmbienteHelper get() {
    // Each call goes back to the module method; this factory stores no AmbienteHelper between
    // calls.
    return ambienteHelper();
  }

  public static AppModule_AmbienteHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmbienteHelper ambienteHelper() {
    // Throws instead of returning if the module method yields null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.ambienteHelper());
  }

  /**
   * The JVM initializes this class on first access to INSTANCE, which makes creating the shared
   * factory lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_AmbienteHelperFactory INSTANCE = new AppModule_AmbienteHelperFactory();
  }
}
