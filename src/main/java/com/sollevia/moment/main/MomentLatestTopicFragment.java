/*
 * Paged list of community news posts. Pages come from CommunityService using the delegate's
 * pageIndex, and each page's news list is appended to the shared data list. Phone verification is
 * enabled on the delegate. A result for request 1001 with code 1002 either reloads the list after
 * login or closes the host activity. A post button opens a bottom sheet to choose an image-text or
 * video post.
 */
package com.sollevia.moment.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.moment.BaseMomentListFragment;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;

import java.util.List;

import rx.Observable;

public class MomentLatestTopicFragment extends BaseMomentListFragment {
    @Override
    protected ViewDelegate createPageDelegate() {
        return new PagedListDelegate<BXCommunityNews>(getContext(), this, null, getHandler(), 0) {
            @Override
            public int getSkuLayoutId() {
                // Layout used for each news row.
                return com.sollevia.moment.R.layout.moment_item_main;
            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void dealDataList(List<BXCommunityNews> data, BXPageResult result) {
                // A null news list in the response appends nothing; rows already loaded stay in
                // place.
                if (result.getCommunityNewsList() != null) {
                    data.addAll(result.getCommunityNewsList());
                }

            }

            @Override
            public int getLayoutId() {
                // Layout for the fragment's own content, which contains the tv_post button.
                return com.sollevia.moment.R.layout.moment_fragment_main;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // Requests the page given by the delegate's current pageIndex.
                return new CommunityService().getInsuranceListV560(pageIndex);
            }
        }.enableVerifyPhone(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 1002 is handled; every other combination is ignored.
        switch (requestCode) {
            case 1001:
                switch (resultCode) {
                    case 1002:
                        // A missing extra defaults to false and is treated as not logged in.
                        boolean isLogin = data.getBooleanExtra("isLogin", false);
                        if (isLogin) {
                            if (pageDelegate != null) {
                                // Request parameters are reset before the new request so the list
                                // is fetched again from the reset state.
                                pageDelegate.resetRequestParam();
                                pageDelegate.requestData();
                            }
                        } else {
                            // If the user is not logged in, the host activity is closed, but only
                            // while the fragment is still attached.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        // The parent sets up the content first; the post button is looked up in that content view.
        super.onContentViewCreated(contentView);
        ((TextView)contentView.findViewById(com.sollevia.moment.R.id.tv_post)).setOnClickListener(this::onPostClick);
    }

    private void onPostClick(View v) {
        // The order of the titles sets the positions handled in onPublishTypeSelected: 0 for
        // image-text and 1 for video.
        BottomListSheetDialog.createBuilder(attachedContext)
                .setTitles("图文贴","视频贴")
                .setOnItemClickListener(this::onPublishTypeSelected)
                .build()
                .show();
        // Records the tap on the post button itself, whatever is chosen afterwards.
        BxsStatsUtils.recordClickEvent(tag,"ftp");
    }

    private void onPublishTypeSelected(int position) {
        switch (position) {
            case 0:
                // Publish type 1 goes with the image-text choice and type 2 with the video choice.
                MomentRouter.Publish.postcard(1).navigation();
                BxsStatsUtils.recordClickEvent(tag,"twtz");
                break;
            case 1:
                MomentRouter.Publish.postcard(2).navigation();
                BxsStatsUtils.recordClickEvent(tag,"sptz");
                break;
            // Any other position does nothing.
            default:
                break;
        }
    }



}
