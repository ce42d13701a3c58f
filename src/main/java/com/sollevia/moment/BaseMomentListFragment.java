/*
 * Base fragment for lists of community news items that reacts to fragment messages. One message
 * code toggles an item's support through a CommunityService call and refreshes that row, while the
 * other opens the item's URL and records a click stat. When the page delegate is a ListDelegate
 * whose list view is a BxsSmartRefreshLayout, onViewCreated binds a VideoScrollHelper to its
 * RecyclerView. The lifecycle callbacks pause, resume and release GSY video playback.
 */
package com.sollevia.moment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.ListDelegate;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.ui.videoforitem.VideoScrollHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public abstract class BaseMomentListFragment extends BaseFragment {
    /**
     * message.arg1 carries the adapter position used for the row refresh, and message.obj must be
     * a BXCommunityNews or the case does nothing; every message, handled or not, is still passed
     * to super, whose result is returned.
     */
    @Override protected boolean handleFragmentMessage(Message message) {
        int what = message.what;
        switch (what) {
            case 11:
                if (message.obj instanceof BXCommunityNews) {
                    BXCommunityNews communityNews = (BXCommunityNews) message.obj;
                    if (communityNews.getHasSupport()) {
                        // The call is chosen from the item's current flag, so the same message
                        // toggles: a supported item is cancelled and any other is added.
                        cancelSupport2(message.arg1, communityNews);
                    } else {
                        addSupport(message.arg1, communityNews);
                    }
                }
                break;
            case 12:
                if (message.obj instanceof BXCommunityNews) {
                    BXCommunityNews communityNews = (BXCommunityNews) message.obj;
                    BxsScheme.bxsSchemeJump(attachedContext, communityNews.getUrl());
                    // Traced: an item with a vote object and getIsVote true records "1", one with
                    // a vote object and false records "2", and one without a vote object keeps 0.
                    int type = 0;
                    if (communityNews.getBxCommunityNewsVote() != null) { // 1: voted, 2: not voted, 0: no vote
                        type = communityNews.getIsVote() ? 1 : 2;
                    }
                    Map<String, String> stringMap = new HashMap<>(1);
                    stringMap.put("type", String.valueOf(type));
                    // The click is recorded under this fragment's tag with the news id as its
                    // target.
                    BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(communityNews.getNewsId()), -1, stringMap);
                }
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(message);
    }

    /**
     * The request goes through manageRpcCall, and the item and row change only in onSucceed, so a
     * failed call leaves the list as it was.
     */
    private void addSupport(final int position, final BXCommunityNews item) {
        CommunityService communityService = new CommunityService();
        Observable<Void> observable = communityService.addCommunityNewsSupport(item.getNewsId());
        manageRpcCall(observable, new ErrorHandlingSubscriber<Void>() {
            @Override public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                // A non-null api error is shown as a toast of its message; a null one gets only
                // the base handling.
                if (apiError != null) {
                    BxsToastUtils.showShortToast(apiError.getMessage());
                }
            }

            @Override public void onSucceed(Void result) {
                item.setHasSupport(true);
                // The local count is bumped rather than refetched, so 4 becomes 5 whatever the
                // server now holds.
                item.setSupportCountNum(item.getSupportCountNum() + 1);
                // The row is redrawn only when the delegate is a ListDelegate; otherwise the
                // changed item shows on its next bind.
                if (pageDelegate instanceof ListDelegate) {
                    ((ListDelegate) pageDelegate).getAdapter().notifyItemChanged(position);
                }
                BxsToastUtils.showShortToast("\u70b9\u8d5e\u6210\u529f");
            }

            // A verification error sends the user to the login route.
            @Override public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    /**
     * Mirrors addSupport with the cancel request and the opposite local update.
     */
    private void cancelSupport2(final int position, final BXCommunityNews item) {
        CommunityService communityService = new CommunityService();
        Observable<Void> observable = communityService.cancelSupport(item.getNewsId());
        manageRpcCall(observable, new ErrorHandlingSubscriber<Void>() {
            @Override public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                if (apiError != null) {
                    BxsToastUtils.showShortToast(apiError.getMessage());
                }
            }

            @Override public void onSucceed(Void result) {
                item.setHasSupport(false);
                // Clamped at zero: a count of 3 becomes 2, and 0 stays 0.
                item.setSupportCountNum(item.getSupportCountNum() > 0 ? item.getSupportCountNum() - 1 : 0);
                if (pageDelegate instanceof ListDelegate) {
                    ((ListDelegate) pageDelegate).getAdapter().notifyItemChanged(position);
                }
                BxsToastUtils.showShortToast("\u53d6\u6d88\u70b9\u8d5e");
            }

            @Override public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pageDelegate instanceof ListDelegate) {
            View tagView = ((ListDelegate) pageDelegate).getListView();
            if (tagView instanceof BxsSmartRefreshLayout) {
                BxsSmartRefreshLayout tag = (BxsSmartRefreshLayout) tagView;
                // Playback is tracked between 90dp from the top and 90dp above the screen bottom;
                // on a 2000px screen where 90dp is 270px, that window is 270 to 1730.
                VideoScrollHelper videoScrollHelper = new VideoScrollHelper(R.id.moment_main_player, SizeUtils.dp2px(90.0F), CommonUtil.getScreenHeight(attachedContext) - SizeUtils.dp2px(90.0F));
                // The second argument is true when the refresh layout is in any state other than
                // None at bind time.
                videoScrollHelper.bindRecyclerView(tag.getRecyclerView(), tag.getState() != RefreshState.None);
            }
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Video playback follows the fragment's pause and resume.
        GSYVideoManager.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // All players are released with the view, since the rows that hold them are gone.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Resolves the same RecyclerView that onViewCreated binds, or null when the delegate is not a
     * ListDelegate or its list view is not a BxsSmartRefreshLayout, so callers must handle null.
     */
    protected RecyclerView getPageTag() {
        if (pageDelegate instanceof ListDelegate) {
            View tagView = ((ListDelegate) pageDelegate).getListView();
            if (tagView instanceof BxsSmartRefreshLayout) {
                BxsSmartRefreshLayout tag = (BxsSmartRefreshLayout) tagView;
                return tag.getRecyclerView();
            }
        }
        return null;
    }
}
