/*
 * Declares the one method through which SingletonC, which implements it, injects a
 * FacesCpbApplication.
 */
package com.zendetro.android.cpb.facescpb.kotlin.app;

public interface FacesCpbApplication_GeneratedInjector {
  void injectFacesCpbApplication(FacesCpbApplication facesCpbApplication);
}
