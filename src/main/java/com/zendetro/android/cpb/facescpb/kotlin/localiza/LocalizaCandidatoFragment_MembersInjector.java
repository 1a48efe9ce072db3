/*
 * Fills the qrCodeAnalyzer field of a LocalizaCandidatoFragment from a stored Provider. create and
 * the constructor only keep the provider, so nothing is resolved until injectMembers runs.
 */
package com.zendetro.android.cpb.facescpb.kotlin.localiza;

import com.zendetro.android.cpb.facescpb.kotlin.util.qrcode.QrCodeAnalyzer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalizaCandidatoFragment_MembersInjector implements MembersInjector<LocalizaCandidatoFragment> {
  private final Provider<QrCodeAnalyzer> qrCodeAnalyzerProvider;

  public LocalizaCandidatoFragment_MembersInjector(
      Provider<QrCodeAnalyzer> qrCodeAnalyzerProvider) {
    this.qrCodeAnalyzerProvider = qrCodeAnalyzerProvider;
  }

  public static MembersInjector<LocalizaCandidatoFragment> create(
      Provider<QrCodeAnalyzer> qrCodeAnalyzerProvider) {
    return new LocalizaCandidatoFragment_MembersInjector(qrCodeAnalyzerProvider);
  }

  @Override
  public void injectMembers(LocalizaCandidatoFragment instance) {
    // Each call asks the provider again, so whether fragments share one QrCodeAnalyzer is decided
    // by the provider's scoping, not here.
    injectQrCodeAnalyzer(instance, qrCodeAnalyzerProvider.get());
  }

  /**
   * Static entry for callers that already hold an analyzer. Because it assigns the field directly,
   * the fragment must keep that field non-private.
   */
  public static void injectQrCodeAnalyzer(LocalizaCandidatoFragment instance,
      QrCodeAnalyzer qrCodeAnalyzer) {
    instance.qrCodeAnalyzer = qrCodeAnalyzer;
  }
}
