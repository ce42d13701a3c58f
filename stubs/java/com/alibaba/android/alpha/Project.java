/*
 * Runs the tasks on the calling thread in passes, in first-added order, each once its after-tasks
 * are done. A pass that runs nothing ends the run, which leaves tasks in a cycle, or after a task
 * never added, unrun.
 */
package com.alibaba.android.alpha;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Alpha start-up task library (com.alibaba.android.alpha, not served): tasks with "runs after" links; run() runs each task once
 * all the tasks it comes after have run.
 */
public class Project {

    private final Map<Task, List<Task>> afters;
    private final List<OnProjectExecuteListener> listeners = new ArrayList<>();

    private Project(Map<Task, List<Task>> afters) {
        this.afters = afters;
    }

    public void addOnProjectExecuteListener(OnProjectExecuteListener listener) {
        listeners.add(listener);
    }

    void run() {
        for (OnProjectExecuteListener l : listeners) {
            l.onProjectStart();
        }
        List<Task> done = new ArrayList<>();
        while (done.size() < afters.size()) {
            boolean progressed = false;
            for (Map.Entry<Task, List<Task>> e : afters.entrySet()) {
                if (!done.contains(e.getKey()) && done.containsAll(e.getValue())) {
                    e.getKey().run();
                    done.add(e.getKey());
                    progressed = true;
                    for (OnProjectExecuteListener l : listeners) {
                        l.onTaskFinish(e.getKey().getName());
                    }
                }
            }
            if (!progressed) {
                break; // a cycle, or a task that is never added
            }
        }
        for (OnProjectExecuteListener l : listeners) {
            l.onProjectFinish();
        }
    }

    public static class Builder {

        private final Map<Task, List<Task>> afters = new LinkedHashMap<>();
        private Task current;

        public Builder add(Task task) {
            if (!afters.containsKey(task)) {
                afters.put(task, new ArrayList<Task>());
            }
            current = task;
            return this;
        }

        public Builder after(Task task) {
            if (current != null) {
                afters.get(current).add(task);
            }
            return this;
        }

        public Project create() {
            Project project = new Project(new LinkedHashMap<>(afters));
            afters.clear();
            current = null;
            return project;
        }
    }
}
