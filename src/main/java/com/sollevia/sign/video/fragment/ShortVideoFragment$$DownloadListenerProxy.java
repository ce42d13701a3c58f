/*
 * Forwards the download library's task callbacks to the public onTask methods of the
 * ShortVideoFragment passed to setListener. setListener must run before any callback arrives,
 * because every forward goes through that stored fragment.
 */
package com.sollevia.sign.video.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ShortVideoFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private ShortVideoFragment obj;
    @Override
    public void onTaskCancel(DownloadTask task) {
        obj.onTaskCancel(task);
    }

    @Override
    public void onTaskComplete( DownloadTask task) {
        obj.onTaskComplete(task);
    }

    @Override
    public void onTaskFail( DownloadTask task, Exception e) {
        obj.onTaskFail(task);
    }

    @Override
    public void onTaskRunning( DownloadTask task) {
        obj.onTaskRunning(task);
    }

    @Override
    public void onTaskStop( DownloadTask task) {
        obj.onTaskStop(task);
    }

    @Override
    public void setListener(Object obj) {
        this.obj = (ShortVideoFragment)obj;
    }
}
