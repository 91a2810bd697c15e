// Stand-in for the Tingyun (networkbench) APM agent's internal log factory (the SDK's own short
// name `f.d`).
package com.networkbench.agent.impl.f;

public class d {

    private static final c LOG = new c();

    public static c a() {
        return LOG;
    }
}
