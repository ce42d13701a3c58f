/*
 * Configures the shared group-message list for finished-activity messages. newInstance puts box
 * type 9 and the message id into the arguments, and initializeVariable reads the id back into
 * msgId. getModule supplies a presenter that loads the list through listFinishActivityMsg and
 * deletes selected ids through deleteUserMsgById, using msgId. Rows use the same layout that
 * AlreadyFinishActivityListItem inflates.
 */
package com.sollevia.wybx.module.message.alreadyfinishactivity;

import android.os.Bundle;

import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.bxs.service.msg.MsgService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.basegroupmsglist.BaseGroupMsgListFragment;
import com.sollevia.wybx.module.message.basegroupmsglist.BaseGroupMsgListPresenter;
import com.sollevia.wybx.module.message.basegroupmsglist.GroupMsgListContract;
import com.sollevia.wybx.module.message.basegroupmsglist.GroupMsgListPresenterProvider;

import java.util.List;

import rx.Observable;

public class AlreadyFinishActivityListFragment extends BaseGroupMsgListFragment {

    public static AlreadyFinishActivityListFragment newInstance(String msgId) {
        AlreadyFinishActivityListFragment alreadyFinishActivityListFragment = new AlreadyFinishActivityListFragment();
        Bundle bundle = new Bundle();
        // The base fragment receives box type 9 alongside the id through these arguments.
        bundle.putInt("box_type", 9);
        bundle.putString("BXMSG_ID", msgId);
        alreadyFinishActivityListFragment.setArguments(bundle);
        return alreadyFinishActivityListFragment;

    }

    private String msgId;

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // The presenter reads this field when a delete runs, not when it is created. So this must
        // run before any delete, or a null id is sent.
        msgId = getArguments().getString("BXMSG_ID");
    }

    /**
     * Returns a new anonymous presenter on every call. Each request also makes its own MsgService.
     */
    private GroupMsgListContract.GroupMsgListPresenter updateEmptyView() {
        return new BaseGroupMsgListPresenter() {

            @Override
            public Observable<GroupMsgListWrapper> getMessageListRequest(long boxType) {
                return new MsgService().listFinishActivityMsg(boxType);
            }

            @Override
            public Observable<Boolean> deleteMessageListRequest(List<String> msgIds) {
                MsgService msgService = new MsgService();
                // Passes the stored msgId first, null in the middle, and the list of ids chosen
                // for deletion last.
                return msgService.deleteUserMsgById(msgId, null, msgIds);
            }
        };
    }

    @Override
    protected GroupMsgListPresenterProvider getModule() {
        // The provider calls updateEmptyView each time it is asked, so every request gets a new
        // presenter.
        return () -> {
            return updateEmptyView();
        };
    }

    @Override
    protected int getListType() {
        // The same layout resource that AlreadyFinishActivityListItem.onAttachView returns.
        return R.layout.fragment_already_finish_list_item;
    }

    @Override
    protected String getPageName() {
        // Returns the tag field from the base fragment.
        return tag;
    }

    @Override
    protected String getPageTag() {
        return getString(R.string.tiele_message_had_finish);
    }

}
