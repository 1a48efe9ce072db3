/*
 * Declares the one method through which a DetalheCandidatoFragment instance has its dependencies
 * injected.
 */
package com.zendetro.android.cpb.facescpb.kotlin.detalhe;

public interface DetalheCandidatoFragment_GeneratedInjector {
  void injectDetalheCandidatoFragment(DetalheCandidatoFragment detalheCandidatoFragment);
}
