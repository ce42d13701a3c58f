package com.sollevia.wybx.module.message.selectedactivity;

import android.os.Bundle;

import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.basegroupmsglist.BaseGroupMsgListFragment;
import com.sollevia.wybx.module.message.basegroupmsglist.BaseGroupMsgListPresenter;
import com.sollevia.wybx.module.message.basegroupmsglist.GroupMsgListContract;
import com.sollevia.wybx.module.message.basegroupmsglist.GroupMsgListPresenterProvider;

import java.util.List;

import com.sollevia.bxs.service.msg.MsgService;

import rx.Observable;

/**
 * 消息 精选活动列表页面
 */
public class SelectedActivityListFragment extends BaseGroupMsgListFragment {

    private String messageId;
    private String title;

    /**
     * box_type is 1 here and 2 in SystemMessageListFragment. The id and title keys must match the
     * ones initializeVariable reads.
     */
    public static SelectedActivityListFragment newInstance(String messageId, String msgTitle){
        SelectedActivityListFragment selectedActivityListFragment = new SelectedActivityListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("box_type", 1);
        bundle.putString("BXMSG_TITLE", msgTitle);
        bundle.putString("BXMSG_ID", messageId);
        selectedActivityListFragment.setArguments(bundle);
        return selectedActivityListFragment;
    }

    //重写接口,定制项目的GroupMsgListPresenter
    private GroupMsgListContract.GroupMsgListPresenter updateEmptyView(){
        // The list request passes the number of items already loaded, so paging continues from
        // that count.
        return new BaseGroupMsgListPresenter() {
            @Override
            public Observable<GroupMsgListWrapper> getMessageListRequest(long currentItemCount) {
                return new MsgService().listActivityMsg(currentItemCount);
            }

            @Override
            public Observable<Boolean> deleteMessageListRequest(List<String> msgIds) {
                // messageId is read from the field when delete runs, so it stays null until
                // initializeVariable has set it.
                return new MsgService().deleteUserMsgById(messageId, null, msgIds);
            }
        };
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // getArguments() is null if the fragment was not created through newInstance, and this
        // line then throws.
        messageId = getArguments().getString("BXMSG_ID");
        title = getArguments().getString("BXMSG_TITLE");

    }

    @Override
    protected String getPageTag() {
        return title;
    }

    @Override

    protected int getListType() {
        // This is the same layout that SelectedActivityListItem inflates.
        return R.layout.fragment_selected_list_item;
    }

    @Override
    protected GroupMsgListPresenterProvider getModule() {
        // Every call to the provider builds a new presenter instance.
        return this::updateEmptyView;
    }

    @Override
    protected String getPageName() {
        // Returns the inherited tag, not the title that getPageTag returns.
        return tag;
    }
}
