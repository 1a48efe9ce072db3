/*
 * Fills the cameraAnalyzer field of a FotoCandidatoFragment from a stored Provider. injectMembers
 * asks that provider for a value on every call and passes it to the static setter.
 */
package com.zendetro.android.cpb.facescpb.kotlin.foto;

import com.zendetro.android.cpb.facescpb.kotlin.util.camera.CameraAnalyzer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FotoCandidatoFragment_MembersInjector implements MembersInjector<FotoCandidatoFragment> {
  private final Provider<CameraAnalyzer> cameraAnalyzerProvider;

  public FotoCandidatoFragment_MembersInjector(Provider<CameraAnalyzer> cameraAnalyzerProvider) {
    this.cameraAnalyzerProvider = cameraAnalyzerProvider;
  }

  public static MembersInjector<FotoCandidatoFragment> create(
      Provider<CameraAnalyzer> cameraAnalyzerProvider) {
    return new FotoCandidatoFragment_MembersInjector(cameraAnalyzerProvider);
  }

  @Override
  public void injectMembers(FotoCandidatoFragment instance) {
    // This class keeps no CameraAnalyzer itself; whether each call gets a new or shared instance
    // is up to the provider.
    injectCameraAnalyzer(instance, cameraAnalyzerProvider.get());
  }

  /**
   * Static so a caller already holding a CameraAnalyzer can assign it directly. It writes the
   * field itself, so that field must stay visible to this package.
   */
  public static void injectCameraAnalyzer(FotoCandidatoFragment instance,
      CameraAnalyzer cameraAnalyzer) {
    instance.cameraAnalyzer = cameraAnalyzer;
  }
}
