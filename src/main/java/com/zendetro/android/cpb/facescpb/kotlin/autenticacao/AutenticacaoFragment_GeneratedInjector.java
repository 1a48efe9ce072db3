/*
 * Declares the one method through which FragmentC injects an AutenticacaoFragment.
 */
package com.zendetro.android.cpb.facescpb.kotlin.autenticacao;

public interface AutenticacaoFragment_GeneratedInjector {
  void injectAutenticacaoFragment(AutenticacaoFragment autenticacaoFragment);
}
