package com.sollevia.wybx.commonlib.ui.emptylayout;

/**
 * 异常状态枚举
 */
public enum LayoutState {
    /**
     * Declaration order fixes each constant's ordinal(), so reordering changes those values.
     */
    HIDE_LAYOUT, // 隐藏
    NETWORK_ERROR, // 网络连接异常
    NETWORK_LOADING, // 数据加载中
    NO_DATA, // 无数据
    NO_DATA_ENABLE_CLICK, // 无数据,可点击刷新
    NO_LOGIN; // 未登陆
}
