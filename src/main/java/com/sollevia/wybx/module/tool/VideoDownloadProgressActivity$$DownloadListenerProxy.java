/*
 * Relays the download scheduler's completion and failure callbacks for a DownloadTask to the
 * VideoDownloadProgressActivity passed to setListener.
 */
package com.sollevia.wybx.module.tool;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class VideoDownloadProgressActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private VideoDownloadProgressActivity obj;

  @Override public void setListener(Object obj) {
    // Must be set before any callback arrives; the cast fails for any object of another type.
    this.obj = (VideoDownloadProgressActivity) obj;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    this.obj.onTaskComplete(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    this.obj.onTaskFail(task, e);
  }
}
