// Stand-in for the Tingyun (networkbench) APM agent's trace unit, the type of the `_nbs_trace`
// field the instrumented classes carry.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
