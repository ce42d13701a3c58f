package com.sollevia.stat.upload;

/**
 * When recorded events go out: after the interval has passed since the last upload, or once
 * the given number of events is waiting.
 */
public class StatUploadPolicy {
    private final long intervalMillis;
    private final int maxCount;

    public StatUploadPolicy(long intervalMillis, int maxCount) {
        this.intervalMillis = intervalMillis;
        this.maxCount = maxCount;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean shouldUpload(int pending, long sinceLastUpload) {
        if (pending <= 0) return false;
        return pending >= maxCount || sinceLastUpload >= intervalMillis;
    }
}
