/*
 * Provides a QrCodeAnalyzer via QrCodeAnalyzerModule.INSTANCE.qrcodeAnalyzer(). With no fields to
 * hold, the factory is shared through InstanceHolder, and create() never allocates.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di;

import com.zendetro.android.cpb.facescpb.kotlin.util.qrcode.QrCodeAnalyzer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeAnalyzerModule_QrcodeAnalyzerFactory implements Factory<QrCodeAnalyzer> {
  @Override
  public QrCodeAnalyzer get() {
    // Invokes the module method each time; this factory stores no QrCodeAnalyzer.
    return qrcodeAnalyzer();
  }

  public static QrCodeAnalyzerModule_QrcodeAnalyzerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeAnalyzer qrcodeAnalyzer() {
    // Throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(QrCodeAnalyzerModule.INSTANCE.qrcodeAnalyzer());
  }

  /**
   * Initialized only when INSTANCE is first read, which gives lazy, thread-safe creation through
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final QrCodeAnalyzerModule_QrcodeAnalyzerFactory INSTANCE = new QrCodeAnalyzerModule_QrcodeAnalyzerFactory();
  }
}
