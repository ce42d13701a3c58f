/*
 * Shows a friend-circle helper feed under a header that holds a guide entry and an unread-message
 * badge. onContentViewCreated builds a header adapter that is given the fragment's handler, and
 * row events then reach handleFragmentMessage keyed by msg.what with the row object in msg.obj.
 * onViewCreated starts three independent RPCs that fill the list, the guide title and the badge.
 * The share event stores its row and position in currentAssist and currentPosition, which the
 * addShareCount callback reads later to update the share info and refresh that row. The unread
 * count is fetched again each time page tracking starts.
 */
package com.sollevia.sign.signmain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistList;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.friendcircleassist.FriendCircleAssistApi;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R2;
import com.sollevia.sign.friendcirclehelper.activity.FriendCircleHelperActivity;
import com.sollevia.sign.friendcirclehelper.share.TimeLineShareHelper;
import com.sollevia.sign.gossip.fragment.MessageRecordFragment;
import com.sollevia.sign.signmain.view.SignLoadMoreFooterView;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.HashMap;
import java.util.Map;
import com.sollevia.sign.R;

/**
 * 好友时刻
 */
public class SignMomentFragment extends BaseFragment {

    /**
     * Bound in onContentViewCreated. Its load-more gesture opens the helper activity instead of
     * fetching another page.
     */
    @BindView(R2.id.rv_sign_main_moment)
    LoadMoreRecyclerView rvList;

    /**
     * The four header views below are assigned in initHeaderView and are null before it runs. The
     * RPC callbacks write to them, so those requests must start after onContentViewCreated.
     */
    private TextView headerTitleView;
    private RelativeLayout headerMoreLayout;
    private RelativeLayout headerNewMessageLayout;
    private TextView headerNewMessageView;

    private HeaderRvAdapter<BXFriendCircleAssist> adapter;

    /**
     * Set by message 100 and read in the addShareCount callback. A second share before the first
     * reply overwrites both fields, so the reply then updates the newer row.
     */
    private BXFriendCircleAssist currentAssist;
    private int currentPosition;

    /**
     * 创建一个新的SignMomentFragment Fragment
     *
     * @return fragment
     */
    public static SignMomentFragment newInstance() {
        SignMomentFragment fragment = new SignMomentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initHeaderView() {
        // Inflated with a null parent, so layout params on the XML root are not applied.
        View header = LayoutInflater.from(attachedContext).inflate(R.layout.sign_fragment_list_header, null);
        headerMoreLayout = header.findViewById(R.id.rl_sign_list_header_more);
        headerTitleView = header.findViewById(R.id.tv_sign_list_header_title);
        headerNewMessageLayout = header.findViewById(R.id.rl_sign_list_header_new_message);
        headerNewMessageView = header.findViewById(R.id.tv_sign_list_header_new_message);
        // Needs the adapter already built; onContentViewCreated creates it just before calling
        // this method.
        adapter.addHeaderView(header);
    }

    private void loadVisitorGuide() {
        manageRpcCall(new CommunityService().getVisitorAssistantGuideDefaultContent(), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onSucceed(String content) {
                // A null or empty guide text leaves the "more" row in whatever visibility the
                // header layout gives it.
                if (!TextUtils.isEmpty(content)) {
                    headerMoreLayout.setVisibility(View.VISIBLE);
                    // The listener refers to the private method declared inside this subscriber.
                    headerMoreLayout.setOnClickListener(this::onVisitorGuideClick);
                    headerTitleView.setText(content);
                }
            }

            private void onVisitorGuideClick(View view) {
                BxsStatsUtils.recordClickEvent(tag, "mo");
                startActivity(FriendCircleHelperActivity.Router.makeIntent(attachedContext));
            }
        });
    }

    private void loadFriendCircleAssists() {
        // Fetches a single batch with the arguments null, 1 and 20; no later call requests further
        // pages.
        manageRpcCall(new FriendCircleAssistApi().getFriendCircleAssistList(null, 1, 20), new ErrorHandlingSubscriber<BXFriendCircleAssistList>() {
            @Override
            public void onSucceed(BXFriendCircleAssistList bxFriendCircleAssistList) {
                if (bxFriendCircleAssistList != null) {
                    // A non-empty batch enables the load-more footer and marks it finished. An
                    // empty or missing batch keeps load-more off, and an empty batch also leaves
                    // the adapter untouched.
                    if (bxFriendCircleAssistList.getFriendCircleAssistList() != null && bxFriendCircleAssistList.getFriendCircleAssistList().size() > 0) {
                        rvList.setLoadingMoreEnabled(true);
                        rvList.loadMoreFinish(true);
                    } else {
                        rvList.setLoadingMoreEnabled(false);
                    }
                    if (bxFriendCircleAssistList.getFriendCircleAssistList() != null && bxFriendCircleAssistList.getFriendCircleAssistList().size() > 0) {
                        adapter.addAllAndNotifyChanged(bxFriendCircleAssistList.getFriendCircleAssistList(), true);
                    }
                } else {
                    rvList.setLoadingMoreEnabled(false);
                }
            }
        });
    }

    private void loadUnreadGossipCount() {
        manageRpcCall(new CommunityService().getUnReadGossipMsgCount(), new ErrorHandlingSubscriber<Integer>() {
            @Override
            public void onError(Throwable e) {
                // On failure the badge is hidden instead of showing a stale count.
                super.onError(e);
                headerNewMessageLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSucceed(Integer count) {
                // Counts of zero or less hide the badge.
                if (count > 0) {
                    headerNewMessageLayout.setVisibility(View.VISIBLE);
                    headerNewMessageView.setText(String.format(getString(R.string.sign_gossip_unread_msg_num), count));
                    headerNewMessageLayout.setOnClickListener(this::onUnreadMsgClick);
                } else {
                    headerNewMessageLayout.setVisibility(View.GONE);
                }
            }

            private void onUnreadMsgClick(View view) {
                BxsStatsUtils.recordClickEvent(tag, "xxx");
                // Request code 18 is the value onActivityResult checks. The badge is hidden
                // immediately rather than waiting for a refreshed count.
                startActivityForResult(MessageRecordFragment.getIntent(attachedContext, 1), 18);
                headerNewMessageLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Load-more handler. No data is loaded, so the footer is marked finished right away after
     * opening the helper activity.
     */
    private void openFriendCircleHelper() {
        startActivity(FriendCircleHelperActivity.Router.makeIntent(attachedContext));
        rvList.loadMoreFinish(true);
        BxsStatsUtils.recordClickEvent(tag, "hdfy");
    }

    /**
     * 增加分享次数
     *
     * @param assistId  assist id
     * @param articleId article id
     */
    public void addShareCount(Long assistId, Long articleId) {
        manageRpcCall(new FriendCircleAssistApi().addShareCountV49(assistId, articleId), new ErrorHandlingSubscriber<String>() {

            // A verification failure sends the user to login, with the result returned to this
            // fragment.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(SignMomentFragment.this);
            }

            @Override
            public void onSucceed(String shareUrl) {
                // Only rows of type 1 take the returned URL into their share info. Every row type
                // is still passed to TimeLineShareHelper.
                if (currentAssist.getType().equals(1)) {
                    currentAssist.getShareInfo().setShareUrl(shareUrl);
                }
                TimeLineShareHelper.updateShareInfo(attachedContext, currentAssist, getChildFragmentManager());
                if (adapter != null) {
                    // Redraws the shared row at the position recorded from msg.arg1 when message
                    // 100 arrived.
                    adapter.notifyItemChanged(currentPosition);
                }
            }
        });
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18 && getParentFragment() instanceof SignMainFragment) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three requests do not depend on each other, so their replies may arrive in any
        // order.
        loadFriendCircleAssists();
        loadVisitorGuide();
        loadUnreadGossipCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_mian_moment;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        // The handler passed here is the one whose messages reach handleFragmentMessage.
        adapter = new HeaderRvAdapter<>(getContext(), R.layout.sign_recycle_item_friendcircle_helper, getHandler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // With no item animator, notifyItemChanged after a share redraws the row without a change
        // animation.
        rvList.setItemAnimator(null);
        // Stays off until loadFriendCircleAssists receives a non-empty batch.
        rvList.setLoadingMoreEnabled(false);
        rvList.setFootView(new SignLoadMoreFooterView(attachedContext));
        initHeaderView();
        // Reaching the end opens FriendCircleHelperActivity through openFriendCircleHelper.
        rvList.setOnLoadingMoreListener(this::openFriendCircleHelper);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        BXFriendCircleAssist friendCircleAssist;
        Map<String, String> params;
        // Each case acts only when msg.obj is a BXFriendCircleAssist; any other payload is
        // ignored.
        switch (msg.what) {
            case 100:
                if (msg.obj instanceof BXFriendCircleAssist) {
                    // For message 100, arg1 is the row position used later by notifyItemChanged.
                    currentPosition = msg.arg1;
                    currentAssist = (BXFriendCircleAssist) msg.obj;
                    BxsStatsUtils.recordClickEvent(tag, "zf", String.valueOf(currentAssist.getId()));
                    addShareCount(currentAssist.getId(), currentAssist.getArticleId());
                }
                break;
            case 101:
                if (msg.obj instanceof BXFriendCircleAssist) {
                    BXFriendCircleAssist assist = (BXFriendCircleAssist) msg.obj;
                    BxsStatsUtils.recordClickEvent(tag, "list", assist.getMsgLink());
                    BxsScheme.bxsSchemeJump(attachedContext, assist.getMsgLink());
                }
                break;
            case 102:
                if (msg.obj instanceof BXFriendCircleAssist) {
                    friendCircleAssist = (BXFriendCircleAssist) msg.obj;
                    BxsStatsUtils.recordClickEvent(tag, "tp");
                    // For message 102, arg1 is the index of the image to open first within the
                    // row's photo list.
                    ImageBrowserUtils.viewLargeImage(attachedContext, friendCircleAssist.getPhotoUrlList(), msg.arg1);
                }
                break;
            case 103:
                if (msg.obj instanceof BXFriendCircleAssist) {
                    friendCircleAssist = (BXFriendCircleAssist) msg.obj;
                    params = new HashMap<>(1);
                    params.put("type", String.valueOf(friendCircleAssist.getType()));
                    // Messages 103 and 104 both open the author's home page and differ only in the
                    // logged event name.
                    BxsStatsUtils.recordClickEvent(tag, "tx", String.valueOf(friendCircleAssist.getId()), -1, params);
                    BigContentRoutes.HomePageRoutes.postcard(friendCircleAssist.getAuthorUUID()).navigation(attachedContext);
                }
                break;
            case 104:
                if (msg.obj instanceof BXFriendCircleAssist) {
                    friendCircleAssist = (BXFriendCircleAssist) msg.obj;
                    params = new HashMap<>(1);
                    params.put("type", String.valueOf(friendCircleAssist.getType()));
                    BxsStatsUtils.recordClickEvent(tag, "dr", String.valueOf(friendCircleAssist.getId()), -1, params);
                    BigContentRoutes.HomePageRoutes.postcard(friendCircleAssist.getAuthorUUID()).navigation(attachedContext);
                }
                break;
        }
        // Every message, handled or not, is also passed to the base class.
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected void trackPageStart() {
        super.trackPageStart();
        // Refreshes the unread badge each time page tracking starts, in addition to the fetch in
        // onViewCreated.
        loadUnreadGossipCount();
    }
}
