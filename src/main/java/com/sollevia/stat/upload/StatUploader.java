/*
 * Pending events sit in a list guarded by this object's lock. record appends to it. shouldUpload
 * asks the policy, passing the pending count and the time since the last successful send. upload
 * copies the list, sends the copy without holding the lock, then removes exactly the sent events.
 */
package com.sollevia.stat.upload;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.stat.model.StatEvent;
import com.sollevia.stat.model.StatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the recorded events and sends them in batches as its policy says; a batch that could
 * not be sent stays for the next try.
 */
public class StatUploader {
    private final StatUploadPolicy policy;
    private final StatInfo statInfo;
    private final StatHttpSender sender;
    private final List<StatEvent> pending = new ArrayList<>();
    /**
     * The clock starts at construction, so the first interval is measured from then. It moves only
     * after a successful send.
     */
    private long lastUploadTime = System.currentTimeMillis();

    public StatUploader(StatUploadPolicy policy, StatInfo statInfo, StatHttpSender sender) {
        this.policy = policy;
        this.statInfo = statInfo;
        this.sender = sender;
    }

    public StatInfo getStatInfo() {
        return statInfo;
    }

    public synchronized void record(StatEvent event) {
        pending.add(event);
    }

    public synchronized List<StatEvent> getPendingEvents() {
        return new ArrayList<>(pending);
    }

    public synchronized boolean shouldUpload() {
        return policy.shouldUpload(pending.size(), System.currentTimeMillis() - lastUploadTime);
    }

    /**
     * Sends what is waiting; call off the main thread.
     */
    public boolean upload() {
        List<StatEvent> batch;
        synchronized (this) {
            if (pending.isEmpty()) return true;
            // Copied under the lock so record can keep appending while the slow send runs.
            batch = new ArrayList<>(pending);
        }
        JSONObject body = new JSONObject();
        body.put("info", statInfo);
        body.put("events", batch);
        boolean sent = sender != null && sender.send(body.toJSONString());
        synchronized (this) {
            if (sent) {
                // Events recorded during the send stay pending. StatEvent does not override
                // equals, so removeAll matches these exact instances.
                pending.removeAll(batch);
                lastUploadTime = System.currentTimeMillis();
            }
        }
        return sent;
    }
}
