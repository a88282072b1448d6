// Stand-in for the advert service's settings (advert service, not rebuilt): the host and app name
// that the app sets, and the application that initAdvert keeps.
package com.thl.thl_advertlibrary.config;

import android.app.Application;

public class AdvertConfig {
    public static String GENERAL_HOST_BUSS;
    public static String appName;
    static Application application;

    public static void initAdvert(Application app, String key) {
        application = app;
    }
}
