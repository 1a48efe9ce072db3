/*
 * Provides a CameraAnalyzer through CameraAnalyzerModule.INSTANCE.cameraAnalyzer(). The factory
 * has no state, so create() returns one shared instance kept in InstanceHolder.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import com.zendetro.android.cpb.facescpb.kotlin.util.camera.CameraAnalyzer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraAnalyzerModule_CameraAnalyzerFactory implements Factory<CameraAnalyzer> {
  @Override
  public CameraAnalyzer get() {
    // Calls the module method on every request; no CameraAnalyzer is cached here.
    return cameraAnalyzer();
  }

  public static CameraAnalyzerModule_CameraAnalyzerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraAnalyzer cameraAnalyzer() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CameraAnalyzerModule.INSTANCE.cameraAnalyzer());
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is created lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final CameraAnalyzerModule_CameraAnalyzerFactory INSTANCE = new CameraAnalyzerModule_CameraAnalyzerFactory();
  }
}
