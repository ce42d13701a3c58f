/*
 * Forwards per-file events of a download group task from the download library to the matching
 * TimeLineHelperActivity methods. setListener must be given the activity before any event arrives,
 * because every method dereferences obj. Any other object fails the cast.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class TimeLineHelperActivity$$DGSubListenerProxy extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {

  private TimeLineHelperActivity obj;

  @Override
  public void onSubTaskComplete(DownloadGroupTask task, DownloadEntity entity) {
    obj.onSubTaskComplete(task,entity);
  }

  @Override
  public void onSubTaskFail(DownloadGroupTask task, DownloadEntity entity, Exception e) {
    // The exception is not passed on; the activity receives only the group task and the file
    // entity.
    obj.onSubTaskFail(task,entity);
  }

  @Override
  public void onSubTaskPre(DownloadGroupTask task, DownloadEntity entity) {
    obj.onSubTaskPre(task,entity);
  }

  @Override
  public void onSubTaskRunning(DownloadGroupTask task, DownloadEntity entity) {
    obj.onSubTaskRunning(task,entity);
  }

  @Override
  public void onSubTaskStart(DownloadGroupTask task, DownloadEntity entity) {
    obj.onSubTaskStart(task,entity);
  }

  @Override
  public void onSubTaskStop(DownloadGroupTask task, DownloadEntity entity) {
    obj.onSubTaskStop(task,entity);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (TimeLineHelperActivity) obj;
  }
}
