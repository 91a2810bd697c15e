// Stand-in for the Tingyun (networkbench) APM agent's finished-transaction record (the SDK's own
// short name `g.b.c`).
package com.networkbench.agent.impl.g.b;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

public class c {

    private final NBSTransactionState state;

    public c(NBSTransactionState state) {
        this.state = state;
    }

    public NBSTransactionState a() {
        return state;
    }
}
