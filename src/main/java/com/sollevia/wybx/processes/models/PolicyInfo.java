/*
 * Mutable holder pairing a name and a policy string with a long start time; values are set and
 * read only through plain setters and getters, with no checks or defaults beyond Java's.
 */
package com.sollevia.wybx.processes.models;

public class PolicyInfo {
    private String name;
    private String policy;
    private long startTime;

    public String getName() {
        return name;
    }

    public String getPolicy() {
        return policy;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
