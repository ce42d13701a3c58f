/*
 * Feeds the shared message-list screen with an id and title taken from fragment arguments, plus
 * request functions that fetch and delete messages through MsgService for that id. The fragment
 * must be built with newInstance so that initializeVariable finds its arguments. The base class
 * gets the requests by calling the producer from createPresenterModule, and each call builds a new
 * BaseMessageListPresenter subclass.
 */
package com.sollevia.wybx.module.message.intelligentassistant;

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

public class IntelligentAssistantListFragment extends BaseMessageListFragment {

    private String msgId;
    private String title;

    public static IntelligentAssistantListFragment newInstance(String msgId, String msgTitle) {
        IntelligentAssistantListFragment fragment = new IntelligentAssistantListFragment();
        Bundle bundle = new Bundle();
        // box_type is stored for the base class to read; nothing in this class reads it.
        bundle.putInt("box_type", 10);
        bundle.putString("BXMSG_ID", msgId);
        bundle.putString("BXMSG_TITLE", msgTitle);
        fragment.setArguments(bundle);
        return fragment;
    }


    private BaseMessageListContract.MessageApiFactory createMessageApiFactory() {
        return new BaseMessageListPresenter() {
            @Override
            public Observable<Boolean> deleteMessageListRequest(List<String> msgIdList) {
                // msgId is read from the outer fragment when the request is made, so it is the
                // value set in initializeVariable.
                return new MsgService().deleteUserMsgById(IntelligentAssistantListFragment.this.msgId, null, msgIdList);
            }

            @Override
            public Observable<BXCommonMsgListWrapper> getMessageListRequest(long lastMsgId) {
                // lastMsgId is passed on unchanged together with this list's msgId.
                return new MsgService().listMsgByType(IntelligentAssistantListFragment.this.msgId, null, lastMsgId);
            }
        };
    }

    @Override
    protected void initializeVariable() {
        // The base setup runs first, before this class reads its own arguments.
        super.initializeVariable();
        Bundle bundle = getArguments();
        // getArguments is null when the fragment was not made by newInstance, and this line then
        // throws NullPointerException.
        msgId = bundle.getString("BXMSG_ID");
        title = bundle.getString("BXMSG_TITLE");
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
        return R.layout.fragment_intelligent_assistant_item;
    }


    @Override
    protected PresenterProducer createPresenterModule() {
        // A method reference: every time the producer is invoked it creates a fresh request
        // object.
        return this::createMessageApiFactory;
    }


    @Override
    protected String getPageName() {
        // Returns the inherited tag field as the page name.
        return tag;
    }


}
