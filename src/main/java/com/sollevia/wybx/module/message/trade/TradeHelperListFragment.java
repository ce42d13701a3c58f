/*
 * Shows one box's messages as a paged list on top of the shared message-list fragment. newInstance
 * stores the id and title in the arguments, and initializeVariable copies them into fields. The
 * presenter built by initEmptyView then uses the stored id for each page request, so the fields
 * must be set before any page is loaded. Rows use the trade-help item layout, and the stored title
 * becomes the screen title.
 */
package com.sollevia.wybx.module.message.trade;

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

public class TradeHelperListFragment extends BaseMessageListFragment {

    private String messageId;
    private String title;

    /**
     * Builds a new anonymous presenter on each call. The presenter reads messageId when a page is
     * requested, not when it is created.
     */
    private BaseMessageListContract.MessageApiFactory initEmptyView() {
        return new BaseMessageListPresenter() {

            @Override
            public Observable<Boolean> deleteMessageListRequest(List<String> idList) {
                // deleting is not supported for this message box
                return null;
            }

            @Override
            public Observable<BXCommonMsgListWrapper> getMessageListRequest(long pageIndex) {
                // Each page index becomes one listMsgByType call keyed by the stored message id.
                return new MsgService().listMsgByType(messageId, null, pageIndex);
            }
        };
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // getArguments is null unless the fragment was made through newInstance or given a bundle
        // in some other way. A null bundle makes the next line throw.
        Bundle args = getArguments();
        this.messageId = args.getString("BXMSG_ID");
        this.title = args.getString("BXMSG_TITLE");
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
        return R.layout.fragment_trade_helper_item;
    }

    @Override
    protected PresenterProducer createPresenterModule() {
        // The producer is a method reference, so each call yields a fresh presenter from
        // initEmptyView.
        return this::initEmptyView;
    }

    @Override
    protected String getPageName() {
        return tag;
    }

    public static TradeHelperListFragment newInstance(String msgId, String title) {
        TradeHelperListFragment fragment = new TradeHelperListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("box_type", 3);
        // The title and id keys must match the ones initializeVariable reads.
        bundle.putString("BXMSG_TITLE", title);
        bundle.putString("BXMSG_ID", msgId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
