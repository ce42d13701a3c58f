/*
 * Forwards whole-group download events to TimeLineHelperActivity, mapping each onTaskX callback to
 * onGroupTaskX so they stay apart from the per-file handlers. obj comes from setListener and has
 * to be set before the first event.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class TimeLineHelperActivity$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {

  private TimeLineHelperActivity obj;

  @Override
  public void onTaskCancel(DownloadGroupTask task) {
    obj.onGroupTaskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadGroupTask task) {
    obj.onGroupTaskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadGroupTask task, Exception e) {
    // The failure exception is dropped; onGroupTaskFail shows a toast and closes the activity.
    obj.onGroupTaskFail(task);
  }

  @Override
  public void onTaskPre(DownloadGroupTask task) {
    obj.onGroupTaskPre(task);
  }

  @Override
  public void onTaskResume(DownloadGroupTask task) {
    obj.onGroupTaskResume(task);
  }

  @Override
  public void onTaskRunning(DownloadGroupTask task) {
    obj.onGroupTaskRunning(task);
  }

  @Override
  public void onTaskStart(DownloadGroupTask task) {
    obj.onGroupTaskStart(task);
  }

  @Override
  public void onTaskStop(DownloadGroupTask task) {
    obj.onGroupTaskStop(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (TimeLineHelperActivity) obj;
  }
}
