package com.sollevia.wybx.event;

/**
 * 功能描述：收到这个消息说明某个搜索页面需要被关闭，没有打开默认搜索页面的时候，则关闭打开搜索界面的activity
 */

public class CloseSearchEvent {

}
