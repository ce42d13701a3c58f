package com.sollevia.wybx.ui.dialog;

/**
 * 定义优先级
 */
public interface PriorityListener {
  /**
   * 刷新优先级界面的方法
   */
  public void refreshPriorityUI(boolean flag);
}
