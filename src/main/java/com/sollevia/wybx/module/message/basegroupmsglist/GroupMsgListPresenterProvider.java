/*
 * Source of group message list presenters; GroupMsgListModule calls produce.
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

public interface GroupMsgListPresenterProvider {

    GroupMsgListContract.GroupMsgListPresenter produce();
}
