package com.sollevia.view.pulltorefresh;

/**
 * 另一个名字的PtrDefaultHandler：checkContentCanBePulledDown(frame, content, header) 判断内容是否在顶部
 */
public abstract class PtrContentChecker extends PtrDefaultHandler {
}
