// Stand-in for the Tingyun (networkbench) APM agent's application state monitor: the instrumented
// activities report their start and stop here; it only keeps count of the activities in front.
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {

    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    private int started;

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted(String activityName) {
        started++;
    }

    public synchronized void activityStopped(String activityName) {
        if (started > 0) {
            started--;
        }
    }

    /** Whether any instrumented activity is started. */
    public synchronized boolean isForeground() {
        return started > 0;
    }
}
