package com.alibaba.android.alpha;

/**
 * Stand-in for the Alpha start-up task library (com.alibaba.android.alpha, not served): one named piece of work.
 */
public abstract class Task {

    private final String name;

    public Task(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract void run();
}
