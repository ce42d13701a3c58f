/*
 * Serializes RPC calls around calls whose blockOtherRequest() is true. Such a call takes a
 * process-wide hold tagged with its request group. Calls of the same group add to holdCount and
 * run at once, while all other calls wait in waitDone. check must run before the request and
 * notifyDone after it, with the same call object.
 */
package com.obbelix.generic.rpc.client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockRequestChecker {
    private static final Logger logger = LoggerFactory.getLogger(BlockRequestChecker.class);
    private static final Object lock = new Object();
    private static String currentRequestGroup = null;
    private static int holdCount = 0;

    public static final void check(RpcCallBase call) {
        if (call.blockOtherRequest()) {
            String requestGroup = call.getRequestGroup();
            if (requestGroup == null) {
                // A call without a group gets one made from the time and its hash. It is stored on
                // the call so notifyDone can later match it against currentRequestGroup.
                requestGroup = System.currentTimeMillis() + "_" + call.hashCode();
                call.setRequestGroup(requestGroup);
            }
            synchronized (lock) {
                if (holdCount < 1) {
                    currentRequestGroup = requestGroup;
                    holdCount = 1;
                    return;
                } else if (call.isSameRequestGroup(currentRequestGroup)) {
                    // Calls in the holding group stack up. The hold is released only after each
                    // one has called notifyDone.
                    holdCount += 1;
                    return;
                }
            }
        }
        // Reached by non-blocking calls and by blocking calls of another group. After waiting,
        // they return without taking the hold themselves.
        waitDone();
    }

    public static final void notifyDone(RpcCallBase call) {
        if (call.blockOtherRequest()) {
            synchronized (lock) {
                String group = call.getRequestGroup();
                // A call whose group is not the current holder changes nothing here, so it cannot
                // release another group's hold.
                if (holdCount > 0 && group != null && group.equals(currentRequestGroup)) {
                    holdCount--;
                    if (holdCount < 1) {
                        lock.notifyAll();
                    }
                }
            }
        }
    }

    public static final void waitDone() {
        int count = 0;
        // At most 10 waits of 30 seconds, about 300 seconds in total. After that the caller
        // proceeds even if the hold is still taken.
        while (count < 10) {
            synchronized (lock) {
                if (holdCount < 1) {
                    break;
                }
                try {
                    // wait releases the lock while sleeping. notifyAll in notifyDone wakes waiters
                    // early, and each one rechecks holdCount.
                    lock.wait(30000);
                } catch (Exception e) {
                    logger.error("check", e);
                }
            }
            count++;
        }
    }
}
