// Stand-in for the Tingyun (networkbench) APM agent's trace engine: monitoring is off in this
// build, so no trace is started.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {

    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
