/*
 * Shows one message box's list on top of the shared base message-list fragment. newInstance stores
 * the box type, id and title as arguments, and initializeVariable copies id and title into fields.
 * The presenter producer builds a presenter whose list and delete requests go to MsgService with
 * that id, so those requests rely on initializeVariable having run first.
 */
package com.sollevia.wybx.module.message.productnews;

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

public class ProductNewsListFragment extends BaseMessageListFragment {


    private String msgId;
    private String msgTitle;

    public static ProductNewsListFragment newInstance(String id, String title) {
        ProductNewsListFragment fragment = new ProductNewsListFragment();

        Bundle bundle = new Bundle();
        // The box type 12 is written under "box_type" and never read back in this class.
        bundle.putInt("box_type", 12);
        bundle.putString("BXMSG_TITLE", title);
        bundle.putString("BXMSG_ID", id);

        fragment.setArguments(bundle);
        return fragment;
    }

    private BaseMessageListContract.MessageApiFactory createMessageApiFactory() {
        return new BaseMessageListPresenter() {
            @Override
            public Observable<BXCommonMsgListWrapper> getMessageListRequest(long offset) {
                // msgId is read when the request is made, not when the presenter is built; offset
                // is passed through as given, and a new MsgService is created for each call.
                return new MsgService().listMsgByType(msgId, null, offset);
            }

            @Override
            public Observable<Boolean> deleteMessageListRequest(List<String> msgIdList) {
                return new MsgService().deleteUserMsgById(msgId, null, msgIdList);
            }
        };
    }


    @Override
    protected void initializeVariable() {
        // super runs first so the base setup completes before the fields are filled; each field is
        // null if its argument key is absent.
        super.initializeVariable();
        msgId = getArguments().getString("BXMSG_ID");
        msgTitle = getArguments().getString("BXMSG_TITLE");

    }

    @Override
    protected String getTitle() {
        return msgTitle;
    }

    @Override
    protected int getListType() {
        return 0;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.fragment_product_news_list_item;
    }

    @Override
    protected PresenterProducer createPresenterModule() {
        // A method reference, so the factory, and with it the presenter, is created only when the
        // base class calls the producer.
        return this::createMessageApiFactory;
    }

    @Override
    protected String getPageName() {
        return tag;
    }

}
