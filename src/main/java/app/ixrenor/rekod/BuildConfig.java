package app.ixrenor.rekod;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.ixrenor.rekod";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 223;
  public static final String VERSION_NAME = "LOUIS PASTEUR 2.2.3";
  public static final String MAPS_API_KEY = "YOUR_MAPS_API_KEY";
}
