package com.zendetro.android.cpb.facescpb.kotlin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zendetro.android.cpb.facescpb.kotlin";
  public static final String BUILD_TYPE = "release";
  public static final String matricula = "";
  public static final String senha = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "3.0.3";
}
