/*
 * Compile-time build constants: package name, build type, version code and name, and a debug flag.
 */
package app.config;

public final class AppConfig {

    public static final String PACKAGE_NAME = "com.example.app";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 20;
    public static final String VERSION_NAME = "1.3.8.1";
    public static final boolean DEBUG = false;
}
