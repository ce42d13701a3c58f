/*
 * Passes Aria download events to ShortVideoDownloadActivity. setListener stores the activity, and
 * each task callback forwards its arguments unchanged to the public method of the same name.
 * setListener must run before any callback.
 */
package com.sollevia.sign.video.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ShortVideoDownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private ShortVideoDownloadActivity obj;

  @Override public void onTaskCancel(DownloadTask task) {
    this.obj.onTaskCancel(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    this.obj.onTaskComplete(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    this.obj.onTaskFail(task, e);
  }

  @Override public void onTaskPre(DownloadTask task) {
    this.obj.onTaskPre(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    this.obj.onTaskRunning(task);
  }

  @Override public void onTaskStop(DownloadTask task) {
    this.obj.onTaskStop(task);
  }

  @Override public void setListener(Object listener) {
    // Passing a listener of any other type throws ClassCastException at this cast.
    this.obj = (ShortVideoDownloadActivity) listener;
  }
}
