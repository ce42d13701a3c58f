/*
 * Configures the shared message-list fragment for one message id. newInstance stores the id and
 * title in the arguments, and initializeVariable restores them into fields. The presenter producer
 * then builds a presenter whose fetch and delete requests are scoped to that id. The title, item
 * layout and list type are supplied through the base class hooks.
 */
package com.sollevia.wybx.module.message.mineactivity;

import android.os.Bundle;

import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.sollevia.bxs.service.msg.MsgService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListContract;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListFragment;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListPresenter;
import com.sollevia.wybx.module.message.basemsglist.PresenterProducer;

import java.util.List;

import rx.Observable;

public class MineActivityListFragment extends BaseMessageListFragment {

    private String messageId;
    private String title;

    public static MineActivityListFragment newInstance(String messageId, String title) {
        MineActivityListFragment fragment = new MineActivityListFragment();
        Bundle bundle = new Bundle();
        // The box type is written alongside the id and title, but this class never reads it back.
        bundle.putInt("box_type", 11);
        bundle.putString("BXMSG_ID", messageId);
        bundle.putString("BXMSG_TITLE", title);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Anonymous presenter subclass whose requests read the messageId field at call time, so
     * initializeVariable must have run before any request is made.
     */
    private BaseMessageListContract.MessageApiFactory createMessageApiFactory() {

        return new BaseMessageListPresenter() {
            @Override
            public Observable<BXCommonMsgListWrapper> getMessageListRequest(long offset) {
                // The paging offset is passed straight through, and the second filter argument is
                // left null.
                return new MsgService().listMsgByType(messageId, null, offset);
            }

            @Override
            public Observable<Boolean> deleteMessageListRequest(List<String> msgIds) {
                return new MsgService().deleteUserMsgById(messageId, null, msgIds);
            }
        };
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // getArguments is null when the fragment was built without newInstance, and the next line
        // would then throw.
        Bundle arguments = getArguments();
        messageId = arguments.getString("BXMSG_ID");
        title = arguments.getString("BXMSG_TITLE");
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected int getListType() {
        return 0;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.fragment_mine_activity_item;
    }

    @Override
    protected PresenterProducer createPresenterModule() {
        // The method reference defers building the presenter until the base class asks for it.
        return this::createMessageApiFactory;
    }

    @Override
    protected String getPageName() {
        return tag;
    }
}
