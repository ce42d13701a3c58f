/*
 * Shows the list of interactive messages for one message id, built on BaseMessageListFragment.
 * newInstance stores the id and title in the arguments, and initializeVariable reads them back and
 * registers with EventBus. createPresenterModule hands the base class a factory whose load and
 * delete requests go to MsgService with that id and type "2". The title bar has a back button that
 * finishes the host activity, the title in the centre, and a right button that swaps between edit
 * and cancel. A MessagePlaceholder event resets the right button to edit.
 */
package com.sollevia.wybx.module.message.interactive;

import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.sollevia.bxs.service.msg.MsgService;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.MessagePlaceholder;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListContract;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListFragment;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListPresenter;
import com.sollevia.wybx.module.message.basemsglist.PresenterProducer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class InteractiveMessageListFragment extends BaseMessageListFragment{

    private String messageId;
    private String messageTitle;

    /**
     * Android re-creates fragments through this no-argument constructor, so state must travel in
     * the arguments from newInstance, not in constructor parameters.
     */
    public InteractiveMessageListFragment() {}

    public static InteractiveMessageListFragment newInstance(String messageId, String messageTitle) {
        Bundle args = new Bundle();
        args.putString("BXMSG_ID", messageId);
        args.putString("BXMSG_TITLE", messageTitle);

        InteractiveMessageListFragment fragment = new InteractiveMessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onCancelEditClick(View v) {
        // This is the same setModifyState call that onEditClick makes, followed by restoring the
        // edit label.
        setModifyState();
        setRightTitleEdit();
    }

    /**
     * 编辑按钮
     */
    private void onEditClick(View v) {
        // Edit mode opens only when the list holds messages; with a count of 0 the tap does
        // nothing and no click statistic is recorded.
        int size = getMessageCount();
        if (size > 0) {
            setModifyState();
            setRightTitleCancel();
            //点击编辑按钮数据统计
            BxsStatsUtils.recordClickEvent(tag, "bj");
        }
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }


    /**
     * Each request builds a fresh MsgService and reads messageId when it runs, so the id must
     * already be set by initializeVariable. A delete of ids ["a","b"] becomes
     * deleteUserMsgById(messageId, "2", ["a","b"]).
     */
    private BaseMessageListContract.MessageApiFactory createMessageApiFactory () {
        return new BaseMessageListPresenter() {
            @Override
            public Observable<Boolean> deleteMessageListRequest(List<String> msgIds) {
                MsgService service = new MsgService();
                return service.deleteUserMsgById(messageId, "2", msgIds);
            }

            @Override
            public Observable<BXCommonMsgListWrapper> getMessageListRequest(long pageIndex) {
                MsgService msgService = new MsgService();
                return msgService.listMsgByType(messageId, "2", pageIndex);
            }
        };
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));

        // The centre title shows messageTitle as read from the arguments, and may be null if none
        // was passed.
        titleBar.getCenterTitle().setText(messageTitle);
        setRightTitleEdit();

        return true;
    }

    @Override
    protected void onListChanged(List<BXCommonMsg> msgList) {

    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected int getListType() {
        return 1;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.fragment_interactive_message_list_item;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // The registration pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        messageId = getArguments().getString("BXMSG_ID");
        messageTitle = getArguments().getString("BXMSG_TITLE");
    }

    @Override
    protected PresenterProducer createPresenterModule() {
        // The method reference turns createMessageApiFactory into the PresenterProducer, so a new
        // factory is built each time the base class asks for one.
        return this::createMessageApiFactory;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getMessageCount() {
        return super.getMessageCount();
    }

    /**
     * This is delivered on the main thread because it changes title bar views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEditStatus(MessagePlaceholder messagePlaceholder) {
        setRightTitleEdit();
    }

    /**
     * 设置编辑状态标题
     */
    @Override
    public void setRightTitleCancel() {
        // The two setters swap the right button between cancel → onCancelEditClick and edit →
        // onEditClick.
        setRightTitle(R.string.message_cancel, false, v -> onCancelEditClick(v));
    }

    @Override
    public void setRightTitleEdit() {
        setRightTitle(R.string.title_message_btn_edit, false, v -> onEditClick(v));
    }

    @Override
    protected String getPageName() {
        return tag;
    }
}
