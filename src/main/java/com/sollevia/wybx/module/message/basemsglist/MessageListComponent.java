/*
 * Declares the single injection entry point that fills a BaseMessageListFragment.
 */
package com.sollevia.wybx.module.message.basemsglist;

public interface MessageListComponent {
    void inject(BaseMessageListFragment baseMessageListFragment);
}
