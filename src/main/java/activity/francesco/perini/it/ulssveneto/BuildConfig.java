package activity.francesco.perini.it.ulssveneto;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "activity.francesco.perini.it.ulssveneto";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.4";
  public static final int VERSION_CODE = 29;
}
