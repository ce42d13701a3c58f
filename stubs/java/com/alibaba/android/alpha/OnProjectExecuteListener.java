package com.alibaba.android.alpha;

/**
 * Stand-in for the Alpha start-up task library (com.alibaba.android.alpha, not served): progress of a project.
 */
public interface OnProjectExecuteListener {

    void onProjectStart();

    void onTaskFinish(String name);

    void onProjectFinish();
}
