package com.sollevia.wybx.event;

/**
 * 登陆成功后 刷新 主页的数据
 */
public class RefreshTabEvent {
    /**
     * Carries nothing; subscribers need no data to act on it.
     */
    public RefreshTabEvent() {
    }
}
