package com.sollevia.wybx.module.message.basegroupmsglist;

/**
 * 群消息module注入类 Component  dagger
 */

public interface BaseGroupMsgListComponent {

    /**
     * 数据注入
     */
    void inject(BaseGroupMsgListFragment fragment);
}
