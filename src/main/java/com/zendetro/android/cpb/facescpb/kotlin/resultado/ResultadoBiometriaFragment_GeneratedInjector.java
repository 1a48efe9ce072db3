/*
 * Declares one method that injects a ResultadoBiometriaFragment's dependencies.
 */
package com.zendetro.android.cpb.facescpb.kotlin.resultado;

public interface ResultadoBiometriaFragment_GeneratedInjector {
  void injectResultadoBiometriaFragment(ResultadoBiometriaFragment resultadoBiometriaFragment);
}
