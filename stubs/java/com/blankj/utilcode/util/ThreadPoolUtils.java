// Stand-in for com.blankj.utilcode.util.ThreadPoolUtils of UtilCode 1.x (the served utilcodex 1.31.1 no longer has it):
// a thread pool of the given type (FixedThread, CachedThread, SingleThread); only the members the app calls.
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtils {
    public static final int FixedThread = 0;
    public static final int CachedThread = 1;
    public static final int SingleThread = 2;

    private final ExecutorService exec;

    public ThreadPoolUtils(int type, int corePoolSize) {
        switch (type) {
            case FixedThread:
                exec = Executors.newFixedThreadPool(corePoolSize);
                break;
            case SingleThread:
                exec = Executors.newSingleThreadExecutor();
                break;
            case CachedThread:
            default:
                exec = Executors.newCachedThreadPool();
                break;
        }
    }

    public void execute(Runnable command) {
        exec.execute(command);
    }
}
