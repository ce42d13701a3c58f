/*
 * Declares the single injection entry point for BaseExtendMsgListFragment.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

public interface BaseExtendMsgListComponent {
    void inject(BaseExtendMsgListFragment baseMsgListFragment);
}
