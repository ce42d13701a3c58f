/*
 * Forwards each Aria download callback (cancel, complete, fail, running and stop) to the matching
 * method on a MomentVideoFragment. setListener supplies that fragment as a plain Object and casts
 * it. The fragment must be set before any callback arrives, because every forwarding method
 * dereferences it.
 */
package com.sollevia.moment.video;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class MomentVideoFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private MomentVideoFragment fragment;

    @Override
    public void onTaskCancel(DownloadTask downloadTask) {
        this.fragment.onTaskCancel(downloadTask);
    }

    @Override
    public void onTaskComplete(DownloadTask downloadTask) {
        this.fragment.onTaskComplete(downloadTask);
    }

    @Override
    public void onTaskFail(DownloadTask downloadTask, Exception exception) {
        this.fragment.onTaskFail(downloadTask, exception);
    }

    @Override
    public void onTaskRunning(DownloadTask downloadTask) {
        this.fragment.onTaskRunning(downloadTask);
    }

    @Override
    public void onTaskStop(DownloadTask downloadTask) {
        this.fragment.onTaskStop(downloadTask);
    }

    @Override
    public void setListener(Object object) {
        this.fragment = (MomentVideoFragment) object;
    }
}
