/*
 * Declares one method that injects a FotoCandidatoFragment's dependencies.
 */
package com.zendetro.android.cpb.facescpb.kotlin.foto;

public interface FotoCandidatoFragment_GeneratedInjector {
  void injectFotoCandidatoFragment(FotoCandidatoFragment fotoCandidatoFragment);
}
