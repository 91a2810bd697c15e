// Stand-in for TodayStepCounter (com.today.step.lib) TodayStepManager: remembers the application the
// step service counts for.
package com.today.step.lib;

import android.app.Application;

public class TodayStepManager {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
