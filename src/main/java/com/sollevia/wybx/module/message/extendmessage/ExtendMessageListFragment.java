/*
 * Gives the base extended-message list its page settings and a presenter whose list and delete
 * requests are scoped to one message ID. newInstance packs the ID and title into the fragment
 * arguments, and initializeVariable copies them into fields. The presenter's requests and
 * getTitleText read those fields later, so they depend on initializeVariable having run first.
 */
package com.sollevia.wybx.module.message.extendmessage;

import android.os.Bundle;
import android.text.TextUtils;

import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.sollevia.bxs.service.msg.MsgService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.baseextendmsglist.BaseExtendMsgListContract;
import com.sollevia.wybx.module.message.baseextendmsglist.BaseExtendMsgListFragment;
import com.sollevia.wybx.module.message.baseextendmsglist.BaseExtendMsgListPresenter;
import com.sollevia.wybx.module.message.baseextendmsglist.PresenterProducer;

import java.util.List;

import rx.Observable;

/**
 * 扩展消息列表Fragment
 */
public class ExtendMessageListFragment extends BaseExtendMsgListFragment {

    private String messageId;
    private String messageTitle;

    /**
     * The first parameter is stored under the same key the activity uses for the message ID;
     * box_type is always 8 here.
     */
    public static ExtendMessageListFragment newInstance(String messageType, String messageTitle) {
        ExtendMessageListFragment fragment = new ExtendMessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("box_type", 8);
        bundle.putString("BXMSG_ID", messageType);
        bundle.putString("BXMSG_TITLE", messageTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each call returns a new presenter, and each request builds a new MsgService. messageId is
     * read when a request is made, not when the presenter is created. lastId is passed through
     * unchanged for paging.
     */
    public BaseExtendMsgListContract.Presenter createPresenter() {
        return new BaseExtendMsgListPresenter() {
            @Override
            public Observable<BXCommonMsgListWrapper> getMessageListRequest(long lastId) {
                return new MsgService().listMsgByType(messageId, null, lastId);
            }

            @Override
            public Observable<Boolean> deleteMessageListRequest(List<String> removeMessageIdList) {
                return new MsgService().deleteUserMsgById(messageId, null, removeMessageIdList);
            }
        };
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        messageId = getArguments().getString("BXMSG_ID");
        messageTitle = getArguments().getString("BXMSG_TITLE");
    }


    @Override
    protected String getTitleText() {
        // A null or empty title falls back to the generic message title string.
        return TextUtils.isEmpty(messageTitle) ? getString(R.string.title_message_general_message) : messageTitle;
    }

    @Override
    protected int getListType() {
        // Returns the same layout resource that ExtendMessageListItem inflates for its rows.
        return R.layout.fragment_extend_message_list_item;
    }

    @Override
    protected PresenterProducer getMsgSource() {
        // The method reference defers presenter creation until the base class asks for one, and
        // every call yields a fresh presenter.
        return this::createPresenter;
    }

    @Override
    protected String getPageName() {
        return tag;
    }
}
