/*
 * Declares one method that injects a LocalizaCandidatoFragment's dependencies.
 */
package com.zendetro.android.cpb.facescpb.kotlin.localiza;

public interface LocalizaCandidatoFragment_GeneratedInjector {
  void injectLocalizaCandidatoFragment(LocalizaCandidatoFragment localizaCandidatoFragment);
}
