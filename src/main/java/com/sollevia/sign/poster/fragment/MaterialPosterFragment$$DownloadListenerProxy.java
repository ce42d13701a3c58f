/*
 * Relays Aria download task callbacks to a MaterialPosterFragment: setListener stores the given
 * object as the fragment, and each of the five task callbacks passes its DownloadTask to the
 * method of the same name on it.
 */
package com.sollevia.sign.poster.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 下载代理文件
 * 针对{@link MaterialPosterFragment}的aria下载代理代码
 */
public final class MaterialPosterFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>  {

  /**
   * Null until setListener runs, and every callback dereferences it.
   */
  private MaterialPosterFragment obj;

  @Override public void setListener(Object obj) {
    this.obj = (MaterialPosterFragment) obj;
  }

  @Override public void onTaskCancel(DownloadTask task) {
    obj.onTaskCancel(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(task);
  }

  @Override public void onTaskPre(DownloadTask task) {
    obj.onTaskPre(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  @Override public void onTaskStop(DownloadTask task) {
    obj.onTaskStop(task);
  }
}
