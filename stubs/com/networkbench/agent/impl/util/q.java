// Stand-in for the Tingyun (networkbench) APM agent's transaction queue (the SDK's own short name
// `util.q`): `e` holds the transactions still waiting for their body, a() takes in the finished
// ones. Nothing is sent anywhere.
package com.networkbench.agent.impl.util;

import com.networkbench.agent.impl.g.b.c;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class q {

    public static final Queue<Object> e = new ConcurrentLinkedQueue<>();

    private static final Queue<c> finished = new ConcurrentLinkedQueue<>();

    public static void a(c transaction) {
        finished.add(transaction);
    }
}
