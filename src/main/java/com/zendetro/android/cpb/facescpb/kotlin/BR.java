/*
 * Assigns each bindable property name a fixed int id from 0 to 8, the same ids the data binding
 * mapper's id-to-name table uses.
 */
package com.zendetro.android.cpb.facescpb.kotlin;

public class BR {
  public static final int _all = 0;

  public static final int buildConfig = 1;

  public static final int detalheCandidatoFragment = 2;

  public static final int fotoCandidatoFragment = 3;

  public static final int localizaCandidatoFragment = 4;

  public static final int resultadoBiometriaFragment = 5;

  public static final int rostoAnaliseFragment = 6;

  public static final int version = 7;

  public static final int viewModel = 8;
}
