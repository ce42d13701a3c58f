package com.sollevia.wybx.interf;

/**
 * Lets child pages read the parent's current order type and subscribe to type changes and refresh
 * requests.
 */
public interface Interf4Order {
    /**
     * 获取当前上级页面选中的type值
     * @return
     */
    String getCurrentType();

    /**
     * 注册监听orderType
     * @param listener previous activity interface implementation
     */
    void addOrderTypeChangedListener(OrderTypeChangedListener listener);

    /**
     * 解除监听orderType
     * @param listener previous activity interface implementation
     */
    void removeOrderTypeChangedListener(OrderTypeChangedListener listener);

    /**
     * 清除监听orderType
     */
    void clearOrderTypeChangedListener();

    /**
     *  设置订单刷新的标志
     */
    void setRefreshFlag(boolean isRefresh);

    /**
     *注册监听刷新病处理订单的接口
     */
    void addRefreshListener(RefreshListener listener);

    /**
     * 解除监听刷新病处理订单的接口
     */
    void removeRefreshListener(RefreshListener listener);

    /**
     * 清除刷新带领处理订单的所有接口
     */
    void clearRefreshListener();
}
