/*
 * Lists the user's invitation letter records as a paged list under a title bar with a back action.
 * The paged delegate, built with the fragment's handler, requests pages by page index and appends
 * each page's record list. A tap on an item records a stats event and follows the record's jump
 * URL. A handler message with what equal to 1 that carries a record opens the user list route for
 * that record's template id. The empty state gets a text and image specific to records.
 */
package com.sollevia.sign.invitation.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXInvitationLetterUserTemplate;
import com.sollevia.bxs.service.community.InvitationLetterRx;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.sign.R;

public class InvitationRecordFragment extends BaseFragment {

    /**
     * 获取Fragment实例
     *
     * @return Fragment的实例
     */
    public static InvitationRecordFragment newInstance() {
        return new InvitationRecordFragment();
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, (view) -> onBackClick(view));
        setCenterTitle(R.string.sign_invite_record_title);
        return true;
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        // Unlike the category list, this delegate is given the fragment's handler. createAdapter
        // receives a handler and passes it on to CommonRvAdapter.
        return new PagedListDelegate<BXInvitationLetterUserTemplate>(attachedContext, this, this, getHandler(), 0) {
            @Override
            public void dealDataList(List<BXInvitationLetterUserTemplate> list, BXPageResult bxPageResult) {
                // Records are appended page by page. A null target list or a page without a record
                // list adds nothing.
                if (list != null && bxPageResult.getInvitationLetterRecordList() != null) {
                    list.addAll(bxPageResult.getInvitationLetterRecordList());
                }
            }

            @Override
            public rx.Observable<BXPageResult> getListRequest() {
                // Records are not split by tab, so only the page index is sent.
                return new InvitationLetterRx().getInvitationLetterRecordList(pageIndex);
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.sign_item_invitation_record;
            }

            @Override
            public void onItemClick(View v, int position) {
                BXInvitationLetterUserTemplate tInvitationLetterUserTemplate = adapter.getItem(position);
                if (tInvitationLetterUserTemplate == null) return;
                String tLetterId = "";
                if (tInvitationLetterUserTemplate.getId() != null) {
                    tLetterId = String.valueOf(tInvitationLetterUserTemplate.getId());
                }
                // A record without an id is reported with an empty id string, and no position is
                // sent.
                BxsStatsUtils.recordClickEvent(tag, "list", tLetterId);
                BxsScheme.bxsSchemeJump(attachedContext, tInvitationLetterUserTemplate.getJumpUrl());
            }

            @Override
            protected BasicRvAdapter<BXInvitationLetterUserTemplate> createAdapter(Context context, int itemLayoutId, Handler handler, List<BXInvitationLetterUserTemplate> datas) {
                return new CommonRvAdapter<>(context, itemLayoutId, handler, datas);
            }
        };
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        EmptyLayout tEmptyLayout = getEmptyLayout();
        if (tEmptyLayout != null) {
            // Sets the text and image shown when the list has no data, if the base class provides
            // an empty layout.
            tEmptyLayout.setNoDataResIds(R.string.sign_invite_record_empty_data, R.mipmap.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Other messages, objects of another type, and records without a template id open nothing.
        if (msg.what == 1) {
            if (msg.obj instanceof BXInvitationLetterUserTemplate) {
                BXInvitationLetterUserTemplate tInvitationLetterUserTemplate = (BXInvitationLetterUserTemplate) msg.obj;
                if (tInvitationLetterUserTemplate.getUserTemplateId() != null) {
                    SignInRoutes.InvitationRecordUserListRoutes.postcard(tInvitationLetterUserTemplate.getUserTemplateId()).navigation(attachedContext);
                }
            }
        }
        // Every message, handled here or not, is still passed to the base class, and its result is
        // returned.
        return super.handleFragmentMessage(msg);
    }

}
