/*
 * Declares the one method through which ActivityC, which implements it, injects a
 * FacesCpbActivity.
 */
package com.zendetro.android.cpb.facescpb.kotlin.app;

public interface FacesCpbActivity_GeneratedInjector {
  void injectFacesCpbActivity(FacesCpbActivity facesCpbActivity);
}
