/*
 * Fragment for the public-welfare sign page: a load-more vertical list whose adapter holds four
 * header views (sign wall with icons and puzzle bubbles, recent events, a rank tab strip, an
 * empty-state block) above the rank rows. It implements SignMainView and hands itself to its
 * presenter, so user actions call presenter methods and the results come back through the update
 * and show callbacks, which fill adapters, open dialogs and move the puzzle count. Setup runs
 * initFragmentContent, then initScrollListener and initRankList, which builds the headers and
 * wires their listeners. onViewCreated fires the first data requests and relies on views set
 * during that setup. rankType, pageNo and reqParam carry rank paging state between tab, load-more
 * and response code.
 */
package com.sollevia.sign.signmain.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sign.BXInterruptSignInfo;
import com.sollevia.bxs.model.sign.BXMorningSign;
import com.sollevia.bxs.model.sign.BXPublicWelfareIntroduceEntrance;
import com.sollevia.bxs.model.sign.BXPublicWelfareSign;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignCertificate;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignEvent;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;
import com.sollevia.bxs.model.sign.BXSign;
import com.sollevia.bxs.model.sign.BXSignCalendarWrap;
import com.sollevia.bxs.model.sign.BXSignPuzzlePiece;
import com.sollevia.bxs.model.sign.BXSignRankHeadInfo;
import com.sollevia.bxs.model.sign.BXSignRankInfo;
import com.sollevia.bxs.model.sign.BXSignRankPage;
import com.sollevia.bxs.model.sign.BXSignReqParam;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.anchortab.AnchorTabView;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.dialog.WebViewDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.IntroUtils;
import com.sollevia.module.utils.StatusBarHelper;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.activity.SignAllPuzzleActivity;
import com.sollevia.sign.signmain.activity.SignMoreDynamicActivity;
import com.sollevia.sign.signmain.activity.SignMyPuzzleActivity;
import com.sollevia.sign.signmain.activity.SignShareCertificateActivity;
import com.sollevia.sign.signmain.di.SignMainPresenter2;
import com.sollevia.sign.signmain.di.SignMainView;
import com.sollevia.sign.signmain.model.SignRedTagInfo;
import com.sollevia.sign.signmain.view.SignCalendarDialog;
import com.sollevia.sign.signmain.view.SignDynamicItem;
import com.sollevia.sign.signmain.view.SignIconInfoItemDecoration;
import com.sollevia.sign.signmain.view.SignMedalDialog;
import com.sollevia.sign.signmain.view.SignPunchDialog;
import com.sollevia.sign.signmain.view.SignPuzzleBubbleContainerView;
import com.sollevia.sign.signmain.view.SignReSignDialog;
import com.sollevia.util.NotificationUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.scrollchangescrollview.ScrollChangeHorizontalScrollView;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.sign.R;

public class SignMainNewFragment extends BaseMainFragment implements SignMainView {

    /**颜色渐变**/
    private static final int MAX_ALPHA = 255;
    /**
     * Channel levels used as the bar turns opaque: the back icon uses the lighter COLOR_GRAY, the
     * title the darker COLOR_DEEP_GRAY.
     */
    private static final int COLOR_GRAY = 0x99;
    private static final int COLOR_DEEP_GRAY = 0x33;

    private ImageView headerImage;
    //签到天数
    private TextView signDaysText;
    private IconFont backIcon;
    private TextView titleText;
    private ScrollChangeHorizontalScrollView signWallScrollView;
    //签到墙
    private RecyclerView signWallRv;
    //背景
    private RecyclerView bgRv;
    private HorizontalScrollView bgScrollView;
    //气泡容器
    private SignPuzzleBubbleContainerView puzzleBubbleContainer;
    //分享
    private ImageView shareImage;
    private AnchorTabView anchorTab;
    private HeaderRvAdapter<BXSignRankInfo> rankAdapter;
    private View puzzleView;

    private String rulePageUrl;
    private String projectProgressUrl;
    /**
     * Last sign-wall offset copied from syncBgScroll; scrollBgByDistance offsets the background
     * from it while the footer is dragged.
     */
    private int scrollX;
    private int scrollY;
    /**
     * Title colour alpha, 0 to MAX_ALPHA, derived from the list's vertical scroll offset.
     */
    private int titleAlpha = 0;
    //排行榜类型
    private int rankType = 6;
    /**
     * One-based page of the current rank: reset to 1 on tab change and login, raised by
     * loadNextRankPage, and read by updateRankList to choose replace or append.
     */
    private int pageNo = 1;
    /**
     * Request carrying page and rank type for getSignRank; loadNextRankPage changes only its page.
     */
    private BXSignReqParam reqParam = new BXSignReqParam();
    private SignReSignDialog reSignDialog;
    private SignCalendarDialog calendarDialog;
    /**
     * Copied from the last calendar data in showSignCalendar; showResignDialog picks its dialog
     * mode from whether this is above zero.
     */
    private int signCardNum = 0;
    private TextView puzzleNumText;
    /**
     * Count behind the puzzle badge: loaded from the preference, raised by startPuzzleAnim,
     * cleared when the user opens their puzzles.
     */
    private int puzzleNum;
    private EmptyLayout emptyLayout4;
    /**
     * Filled by ButterKnife in createContentView; every list setup below needs it bound first.
     */
    @BindView(R2.id.rv_sign_main_rank)
    LoadMoreRecyclerView loadMoreRv;
    private RecyclerView iconRv;
    private List<SignRedTagInfo> iconItems = new ArrayList<>();
    private CommonRvAdapter<SignRedTagInfo> iconAdapter;
    private List<BXSignRankHeadInfo> rankHeadList;
    private LinearLayout dynamicContainer;
    private TextView dynamicNoDataText;
    private TextView dynamicMoreText;
    private ImageView introduceImage;
    private ImageView dynamicEntranceImage;
    /**
     * Index and view of the last clicked bubble, kept so startPuzzleAnim can animate that bubble
     * after the presenter answers.
     */
    private int puzzlePosition;
    private CommonRvAdapter<BXPublicWelfareSignPicture> wallAdapter;
    private CommonRvAdapter<Object> bgAdapter;
    private SignMainPresenter2 presenter;
    /**
     * True while the reminder guide is still owed; showSignCalendar passes it to the calendar,
     * marks the guide shown and clears it.
     */
    private boolean remindGuidePending = false;
    /**
     * Set when the user is sent to system notification settings; trackPageStart consumes it on
     * return.
     */
    private boolean remindNotifyPending = false;
    private TextView ruleGuideText;
    private Preference<Integer> puzzleNumPreference;

    public static SignMainNewFragment newInstance() {
        SignMainNewFragment fragment = new SignMainNewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * 滑动背景
     * @param distance 拖动距离
     */
    private void scrollBgByDistance(float distance) {
        // The cast truncates the drag distance. With scrollX 300 and a drag of 40.7 the background
        // goes to 260, while scrollX itself stays 300, so each drag is measured from the last wall
        // position.
        LogUtils.e(tag, "distance = " + distance + "scroll to " + (scrollX - distance));
        bgScrollView.scrollTo(scrollX - (int) distance, scrollY);
    }

    /**
     * Index lookup uses rankHeadList from updateRankTab; with no list yet rankType keeps its
     * previous value.
     */
    private void onRankTabSelected(int position) {
        anchorTab.updateTabState(position);
        pageNo = 1;
        if (null != rankHeadList && rankHeadList.get(position) != null) {
            rankType = rankHeadList.get(position).getRankType();
        }
        // Type 6 loads through getPuzzlePieceRank in one request, so paging is switched off; any
        // other type pages through getSignRank from page 1.
        if(rankType == 6){
            loadMoreRv.setLoadingMoreEnabled(false);
            getPresenter().getPuzzlePieceRank(rankType);
        } else {
            loadMoreRv.setLoadingMoreEnabled(true);
            reqParam.setPageNo(pageNo);
            reqParam.setRankType(rankType);
            getPresenter().getSignRank(reqParam);
        }

    }

    private void showShareDialog(Context mContext, BXShareInfo shareInfo) {
        // These keys are handed to the dialog and come back in onLoadJs; each maps to a WeChat
        // share channel, and any other key is ignored.
        List<String> imageList = new ArrayList<>();
        imageList.add("wechat_friends");
        imageList.add("wechat_timeline");
        CommonToolDialog commonDialog = new CommonToolDialog(mContext, imageList);
        commonDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void onLoadJs(String jsName) {
                switch (jsName) {
                    case "wechat_friends"://微信好友分享
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, shareInfo);
                        break;
                    case "wechat_timeline":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, shareInfo);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        commonDialog.show();
    }

    //顶部icon列表点击
    private void onIconItemClick(View view, int position) {
        // Positions follow the order of the four items built in initIconList: rule, record, medal,
        // rank.
        switch (position) {
            case 0:
                // Nothing happens, not even the statistic, until updateSignTopView has set a
                // non-empty rulePageUrl.
                if(!TextUtils.isEmpty(rulePageUrl)){
                    WebViewDialog webViewDialog = new WebViewDialog(getContext(), "签到攻略", rulePageUrl, 467);
                    webViewDialog.show();
                    BxsStatsUtils.recordClickEvent(tag, "gz");
                }
                break;
            case 1:
                getPresenter().getPublicWelfareSignCalendar();
                BxsStatsUtils.recordClickEvent(tag, "qdjl");
                break;
            case 2:
                new SignMedalDialog().show(getChildFragmentManager(), "SignMedalDialog");
                // Clears the medal red tag that updateSignTopView sets from the achievement mark.
                iconItems.get(2).setRedTagStr("");
                iconAdapter.notifyDataSetChanged();
                BxsStatsUtils.recordClickEvent(tag, "xz");
                break;
            case 3:
                // Scrolls adapter index 2, the rank tab if headers take positions in the order
                // they were added, to sit 44dp plus the status bar height below the top.
                if (loadMoreRv.getLayoutManager() != null) {
                    ((LinearLayoutManager) loadMoreRv.getLayoutManager()).scrollToPositionWithOffset(2, SizeUtils.dp2px(44) + StatusBarHelper.getStatusBarHeight(getActivity()));
                }
                BxsStatsUtils.recordClickEvent(tag, "phb");
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the background at the wall's offset and records it so a later footer drag starts from
     * the same place.
     */
    private void syncBgScroll(HorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
        scrollX = l;
        scrollY = t;
        bgScrollView.scrollTo(l, t);
    }

    //分享
    private void onShareClick(BXShareInfo info,View view) {
        showShareDialog(attachedContext, info);
    }

    private void onIntroduceClick(BXPublicWelfareIntroduceEntrance introduceEntrance,View view) {
        BxsScheme.bxsSchemeJump(attachedContext,introduceEntrance.getJumpUrl());
    }

    /**
     * The raw list is the piece list shown in updatePuzzlePiece, so the cast to BXSignPuzzlePiece
     * holds for its items.
     */
    private void onPuzzleBubbleClick(List items, View view, int position) {
        puzzlePosition = position;
        puzzleView = view;
        getPresenter().collectPuzzlePieces((BXSignPuzzlePiece) items.get(position));
        BxsStatsUtils.recordClickEvent(tag, "sp");
    }

    /**
     * Runs when a bubble animation ends. A count of 120 shows as 99+, while the full value is
     * still saved; with isAnim true the remaining uncollected pieces are fetched again.
     */
    private void refreshPuzzleNum(boolean isAnim) {
        puzzleNumText.setVisibility(View.VISIBLE);
        puzzleNumText.setText(puzzleNum > 99 ? "99+" : String.valueOf(puzzleNum));
        if (puzzleNumPreference != null) {
            puzzleNumPreference.set(puzzleNum);
        }
        if(isAnim) {
            getPresenter().getUnCollectedPieces();
        }
    }

    private void initFirstHeaderView(View headerView) {
        HorizontalDragContainer dragRecyclerView = headerView.findViewById(R.id.drag_recycler_view);
        signWallRv = headerView.findViewById(R.id.rv_sign_wall);
        bgRv = headerView.findViewById(R.id.rv_bg);
        signWallScrollView = headerView.findViewById(R.id.sv_sign_wall);
        bgScrollView = headerView.findViewById(R.id.sv_bg);
        shareImage = headerView.findViewById(R.id.iv_sign_main_share);
        introduceImage = headerView.findViewById(R.id.iv_sign_main_introduce);
        headerImage = headerView.findViewById(R.id.iv_sing_header);
        RelativeLayout signInfoLayout = headerView.findViewById(R.id.rl_sign_info);
        signDaysText = headerView.findViewById(R.id.tv_sign_days);
        TextView myPuzzleText = headerView.findViewById(R.id.tv_sign_mine_puzzle);
        puzzleNumText = headerView.findViewById(R.id.tv_sign_puzzle_num);
        iconRv = headerView.findViewById(R.id.rv_sign_icon);
        ruleGuideText = headerView.findViewById(R.id.tv_sign_rule_guide);

        // The badge starts from the stored count and is hidden at zero or below; if the preference
        // is null puzzleNum stays 0 and the badge keeps its layout visibility.
        puzzleNumPreference = GlobalPreferencesManager.getInstance().getSignPuzzleNum();
        if (puzzleNumPreference != null) {
            puzzleNum = puzzleNumPreference.get();
            if (puzzleNum > 0) {
                puzzleNumText.setVisibility(View.VISIBLE);
                puzzleNumText.setText(puzzleNum > 99 ? "99+" : String.valueOf(puzzleNum));
            } else {
                puzzleNumText.setVisibility(View.GONE);
            }
        }

        myPuzzleText.setOnClickListener(this::onMyPuzzleClick);
        // 打开签到日历
        signInfoLayout.setOnClickListener(new SignMainNewFragment$2(this));

        initIconList();

        // Footer drawn at the end of the drag container, shown while the wall is pulled past its
        // end.
        FooterDrawer footerDrawer = new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(attachedContext, R.drawable.sign_icon_direction_left))
                .setIconSize(11)
                .setTextColor(getResources().getColor(R.color.bxs_color_white))
                .setNormalString("滑动查看全部拼图")
                .setEventString("释放查看更多")
                .build();
        dragRecyclerView.setFooterDrawer(footerDrawer);

        // Releasing the drag opens all puzzles; during the drag each distance change moves the
        // background.
        dragRecyclerView.setDragListener(this::openAllPuzzle);
        dragRecyclerView.setOnDragDistanceChangeListener(this::scrollBgByDistance);

        //初始化签到墙
        initWallViews();
    }

    private void onDynamicEntranceClick(BXPublicWelfareIntroduceEntrance introduceEntrance,View view) {
        BxsScheme.bxsSchemeJump(attachedContext,introduceEntrance.getJumpUrl());
    }

    /**
     * Request code 1234 makes onActivityResult reload the home page and medal pop-up on return;
     * the badge is reset at launch only when the preference exists.
     */
    private void onMyPuzzleClick(View v) {
        startActivityForResult(SignMyPuzzleActivity.intent(attachedContext), 1234);
        if (null != puzzleNumPreference) {
            puzzleNumPreference.set(0);
            puzzleNum = 0;
            puzzleNumText.setVisibility(View.GONE);
        }
        BxsStatsUtils.recordClickEvent(tag, "wdpt");
    }

    /**
     * Request code 400 makes onActivityResult reload the recent events on return.
     */
    private void onMoreDynamicClick(View view) {
        Intent intent = new Intent(attachedContext, SignMoreDynamicActivity.class);
        startActivityForResult(intent, 400);
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Switching on needs system notifications: when they are off, a dialog offers settings and the
     * presenter is not called yet. The statistic is recorded on every change.
     */
    private void onRemindCheckedChanged(boolean isChecked) {
        if (isChecked) {
            boolean notifyEnabled = NotificationUtils.areNotificationsEnabled(getContext());
            if (!notifyEnabled) {
                CommonDialog commonDialog = new CommonDialog.CommonDialogBuilder(attachedContext)
                        .setPositiveBtn(getString(R.string.sign_dialog_remind_notify_positive))
                        .setNegativeBtn(getString(R.string.sign_dialog_remind_notify_negative))
                        .setContent(getString(R.string.sign_dialog_remind_notify_content))
                        .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                        .setBtnListener(this::onNotifyDialogResult)
                        .create();
                commonDialog.show();
            } else {
                getPresenter().switchSignRemind(true);
            }
        } else {
            getPresenter().switchSignRemind(false);
        }
        BxsStatsUtils.recordClickEvent(tag, "tc_qdtxkg");
    }

    /**
     * Created on first use, so any callback may call it; fillSign instead reads the field and does
     * nothing before creation.
     */
    final SignMainPresenter2 getPresenter() {
        if (null == presenter) {
            presenter = new SignMainPresenter2(attachedContext, this);
        }
        return presenter;
    }

    /**
     * With isCancel true the user is sent to settings and the pending flag lets trackPageStart
     * finish the switch on return; otherwise the calendar checkbox is unchecked because the
     * reminder was never switched on.
     */
    private void onNotifyDialogResult(boolean isCancel) {
        if (isCancel) {
            remindNotifyPending = true;
            NotificationUtils.jumpSystemUi(attachedContext);
        } else {
            calendarDialog.setRemindCheck(false);
        }
    }

    private void initScrollListener() {
        loadMoreRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Fade range of 64dp converted to pixels once per listener.
            int titleHeight= SizeUtils.dp2px(64);

            int distance = 0;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the list's total vertical offset rather than dy, so the colours stay right
                // after programmatic jumps such as the rank icon scroll.
                distance = Math.abs(loadMoreRv.computeVerticalScrollOffset());
                if (distance <= 0) {
                    titleAlpha = 0;
                    backIcon.setTextColor(Color.argb(MAX_ALPHA, 255, 255, 255));
                    titleText.setTextColor(Color.argb(MAX_ALPHA, 255, 255, 255));
                } else if (distance >= titleHeight) {
                    titleAlpha = MAX_ALPHA;
                    backIcon.setTextColor(Color.argb(MAX_ALPHA, COLOR_GRAY, COLOR_GRAY, COLOR_GRAY));
                    titleText.setTextColor(Color.argb(MAX_ALPHA, COLOR_DEEP_GRAY, COLOR_DEEP_GRAY, COLOR_DEEP_GRAY));
                } else if (distance < titleHeight) {
                    // Linear fade: with titleHeight 192px and an offset of 96px, alpha is 96 / 192
                    // × 255 = 127 after truncation.
                    titleAlpha = (int) ((float) distance / titleHeight * MAX_ALPHA);
                    backIcon.setTextColor(Color.argb(titleAlpha, COLOR_GRAY, COLOR_GRAY, COLOR_GRAY));
                    titleText.setTextColor(Color.argb(titleAlpha, COLOR_DEEP_GRAY, COLOR_DEEP_GRAY, COLOR_DEEP_GRAY));
                } else {
                    setBarBackgroundAlpha2(titleAlpha);
                    return;
                }
                setBarBackgroundAlpha2(titleAlpha);
            }
        });
    }

    /**
     * Rank rows share one adapter with the header views; load-more calls loadNextRankPage.
     */
    private void initRankList() {
        rankAdapter = new HeaderRvAdapter<BXSignRankInfo>(
                attachedContext, R.layout.sign_recycle_item_main_rank_info, getHandler());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        //LinearLayoutManager.VERTICAL：布局朝向
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        loadMoreRv.setLayoutManager(mLayoutManager);
        loadMoreRv.setAdapter(rankAdapter);
        loadMoreRv.setOnLoadingMoreListener(this::loadNextRankPage);
        // Headers are added after the adapter is attached, and initHeaderViews needs rankAdapter
        // to exist.
        initHeaderViews();
    }

    @SuppressLint("InflateParams")
    private void initHeaderViews() {
        // 第一个头布局
        View firstHeaderView = LayoutInflater.from(attachedContext).inflate(R.layout.sign_header_main_museum, null);
        // The bubble container is taken before initFirstHeaderView runs, and updatePuzzlePiece,
        // startPuzzleAnim and onDestroyView use it later.
        puzzleBubbleContainer = firstHeaderView.findViewById(R.id.sign_puzzle_container);
        initFirstHeaderView(firstHeaderView);
        //添加第一个头布局到rv
        rankAdapter.addHeaderView(firstHeaderView);

        //第二个头布局：动态
        View secondHeaderView = LayoutInflater.from(attachedContext).inflate(R.layout.sign_header_main_dynamic, null);
        dynamicContainer = secondHeaderView.findViewById(R.id.ll_sign_main_dynamic_container);
        dynamicEntranceImage = secondHeaderView.findViewById(R.id.iv_sign_main_dynamic_entrance);
        dynamicNoDataText = secondHeaderView.findViewById(R.id.tv_sign_main_dynamic_no_data);
        dynamicMoreText = secondHeaderView.findViewById(R.id.tv_sign_main_dynamic_more);
        dynamicMoreText.setOnClickListener(this::onMoreDynamicClick);

        //添加第二个头布局
        rankAdapter.addHeaderView(secondHeaderView);

        // tab
        anchorTab = new AnchorTabView(attachedContext);
        anchorTab.setIndicatorSelectTextColor(R.color.color_FF9900);
        // Tab titles come later from updateRankTab; a tab selection reloads the rank through
        // onRankTabSelected.
        anchorTab.setOnIndicatorSelectListener(this::onRankTabSelected);
        rankAdapter.addHeaderView(anchorTab);

        View emptyView = LayoutInflater.from(attachedContext).inflate(R.layout.sign_header_main_empty, null);
        emptyLayout4 = emptyView.findViewById(R.id.empty_layout);
        emptyLayout4.setVisibility(View.GONE);
        emptyLayout4.enableNestedScroll();
        // Height is the screen height less 100dp and the status bar, set through the view's
        // existing layout params from the inflated tree.
        emptyLayout4.getLayoutParams().height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(100) - StatusBarHelper.getStatusBarHeight(getActivity());
        rankAdapter.addHeaderView(emptyView);
    }

    /**
     * Builds four items in a four-column grid, each with an empty red tag; onIconItemClick and the
     * medal tag at index 2 depend on this order.
     */
    private void initIconList() {
        GridLayoutManager lm = new GridLayoutManager(attachedContext, 4);
        iconRv.setLayoutManager(lm);
        iconAdapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_item_main_icon);
        iconRv.setAdapter(iconAdapter);
        for (int i = 0; i < 4; i++) {
            SignRedTagInfo redTagInfo = new SignRedTagInfo();
            redTagInfo.setRedTagStr("");
            switch (i) {
                case 0:
                    redTagInfo.setResId(R.drawable.sign_icon_main_rule);
                    break;
                case 1:
                    redTagInfo.setResId(R.drawable.sign_icon_main_record);
                    break;
                case 2:
                    redTagInfo.setResId(R.drawable.sign_icon_main_medal);
                    break;
                default:
                    redTagInfo.setResId(R.drawable.sign_icon_main_rank);
                    break;
            }
            iconItems.add(redTagInfo);
        }
        iconAdapter.addAllAndNotifyChanged(iconItems, true);
        iconAdapter.setOnItemClickListener(this::onIconItemClick);
        // Removing the decoration at index 0 first keeps a single decoration there.
        if (iconRv.getItemDecorationCount() > 0) {
            iconRv.removeItemDecorationAt(0);
        }
        iconRv.addItemDecoration(new SignIconInfoItemDecoration(iconItems), 0);
    }

    //初始化签到墙
    private void initWallViews() {
        // Each RecyclerView gets its own layout manager, as a manager attaches to one list; both
        // adapters are filled from the same puzzle pictures in updateSignTopView.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager mLayoutManagerX = new LinearLayoutManager(getContext());

        //LinearLayoutManager.HORIZONTAL：布局朝向
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLayoutManagerX.setOrientation(LinearLayoutManager.HORIZONTAL);
        signWallRv.setLayoutManager(mLayoutManager);
        bgRv.setLayoutManager(mLayoutManagerX);

        wallAdapter = new CommonRvAdapter<>(getContext(), R.layout.sign_item_sign_wall, getHandler());
        bgAdapter = new CommonRvAdapter<>(getContext(), R.layout.sign_item_sign_wall_empty, getHandler());
        signWallRv.setAdapter(wallAdapter);
        bgRv.setAdapter(bgAdapter);

        signWallScrollView.setScrollChangedListener(this::syncBgScroll);
    }

    /**
     * Posted 2 seconds after showRuleGuide shows the guide when the calendar closes.
     */
    private void hideRuleGuide() {
        ruleGuideText.setVisibility(View.GONE);
    }

    /**
     * Order action of the resign dialog when there are no sign cards; isAdded skips a calendar
     * that was never shown or is already gone.
     */
    private void dismissCalendar() {
        if (calendarDialog != null && calendarDialog.isAdded()) {
            calendarDialog.dismiss();
        }
    }

    /**
     * Resign action; before the presenter exists the click is dropped.
     */
    private void fillSign() {
        if (null != presenter) {
            presenter.fillSign();
        }
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
    /**
     * Punch dialog action; passes true where the load paths pass false.
     */
    private void createMorningSign2() {
        getPresenter().createMorningSign(true, attachedContext);
    }

    private void openAllPuzzle() {
        startActivity(SignAllPuzzleActivity.intent(attachedContext));
    }

    /**
     * The rank type already in reqParam is kept; after two loads this requests page 3.
     */
    private void loadNextRankPage() {
        pageNo++;
        reqParam.setPageNo(pageNo);
        getPresenter().getSignRank(reqParam);
    }

    /**
     * Run through post so the scroll view is laid out before it moves 150dp in.
     */
    private void scrollWallToStart() {
        signWallScrollView.scrollTo(SizeUtils.dp2px(150), 0);
    }

    /**
     * Posted 2 seconds after onViewCreated shows the rule guide.
     */
    private void hideRuleGuideDelayed() {
        ruleGuideText.setVisibility(View.GONE);
    }

    /**
     * Primes reqParam with page 1 and the default rank type before any request is built.
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        pageNo = 1;
        reqParam.setPageNo(pageNo);
        reqParam.setRankType(rankType);
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    @Override
    public void jumpToLogin() {
        LoginRouter.LoginRoute.loginForResult(SignMainNewFragment.this);
    }

    /**
     * Reloads the current rank after a sign, using reqParam as it stands; pageNo is not reset
     * here.
     */
    @Override
    public void morningSignEnd() {
        if (rankType == 6) {
            loadMoreRv.setLoadingMoreEnabled(false);
            getPresenter().getPuzzlePieceRank(rankType);
        } else {
            loadMoreRv.setLoadingMoreEnabled(true);
            getPresenter().getSignRank(reqParam);
        }
    }

    /**
     * 400 reloads events, 1234 reloads the home page and medal pop-up, 1001 handles the login
     * result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 400:
                getPresenter().getRecentEvent();
                break;
            case 1234:
                getPresenter().publicWelfareSignHomePage();
                getPresenter().getPublicWelfareSignHonorMedalPopUp();
                break;
            case 1001: //登录
                // Only result code 1002 with data is handled: a login reloads the same data as
                // onViewCreated from page 1, a failed one closes the activity.
                if (resultCode == 1002) {
                    if (data == null) {
                        return;
                    }
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        pageNo = 1;
                        reqParam.setPageNo(pageNo);
                        getPresenter().createPublicWelfareSign(false);
                        getPresenter().createMorningSign(false, attachedContext);
                        getPresenter().getRecentEvent();
                        getPresenter().getSignRankHeadV512();
                        getPresenter().publicWelfareSignHomePage();
                    } else {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }
                break;
            default:
        }
    }

    /**
     * Stops the bubble animation and lets the presenter tear down with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (puzzleBubbleContainer != null) {
            puzzleBubbleContainer.cancelAnim();
        }
        getPresenter().onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().createPublicWelfareSign(false);
        getPresenter().createMorningSign(false, attachedContext);
        getPresenter().getRecentEvent();
        getPresenter().getSignRankHeadV512();
        getPresenter().publicWelfareSignHomePage();
        // New users on first launch see no guide. Otherwise the reminder guide comes first,
        // through the calendar with remindGuidePending set, and the rule guide follows when the
        // calendar closes; once the reminder guide is done, a not-yet-shown rule guide shows here
        // for 2 seconds and is marked shown at once.
        if (IntroUtils.isNewUserOnFirstLaunch(attachedContext)) {
            // 新用户首次启动，不弹出指引
        } else {
            boolean hasRemindGuide = GuideUtils.isGuideShown(attachedContext, "sign_remind_shown", false);
            if (!hasRemindGuide) {
                remindGuidePending = true;
                getPresenter().getPublicWelfareSignCalendar();
            } else {
                boolean hasRuleGuide = GuideUtils.isGuideShown(attachedContext, "sign_rule_shown", false);
                if (!hasRuleGuide) {
                    ruleGuideText.setVisibility(View.VISIBLE);
                    getHandler().postDelayed(this::hideRuleGuideDelayed, 2000);
                    GuideUtils.setIsGuideShown(attachedContext, "sign_rule_shown", false, true);
                }
            }
        }
        // 签到墙初始滚动位置
        signWallScrollView.post(this::scrollWallToStart);
    }

    /**
     * On success both dialogs close before the toast; on failure they stay open.
     */
    @Override
    public void resignResult(boolean isSuccess) {
        if (isSuccess) {
            if (reSignDialog != null) {
                reSignDialog.dismiss();
            }
            if (calendarDialog != null) {
                calendarDialog.dismiss();
            }
            new DialogToast(attachedContext).setMessage("补签成功").show();
        } else {
            BxsToastUtils.showShortToast("补签失败");
        }
    }

    @Override
    public void showCertificatePopUp(List<BXPublicWelfareSignCertificate> certificateList) {
        if (certificateList != null && certificateList.size() > 0) {
            SignShareCertificateActivity.jumpTo(attachedContext, certificateList.get(0));
        }
    }

    @Override
    public void showPublicWelfareSignHonorMedalPopUp(List<BXHonorMedalInfo> honorMedalPopUp) {
        if (honorMedalPopUp != null && !honorMedalPopUp.isEmpty()) {
            WybxRouter.Medal.postcard(0, JSON.toJSONString(honorMedalPopUp)).navigation(attachedContext);
        } else {
            getPresenter().getPublicWelfareCertificatePopUp();
        }
    }

    @Override
    public void showResignDialog(BXInterruptSignInfo signInfoByIds) {
        if (signInfoByIds == null) {
            return;
        }
        if (reSignDialog == null) {
            reSignDialog = new SignReSignDialog();
        }
        if (reSignDialog.isAdded()) {
            return;
        }
        reSignDialog.setOnResignClickListener(this::fillSign);
        reSignDialog.bindData(signInfoByIds);
        if (signCardNum > 0) {
            reSignDialog.show(getFragmentManager(), "resign", signInfoByIds.getInterrupt() ? 0 : 2);
        } else {
            reSignDialog.setOnOrderClickListener(this::dismissCalendar);
            reSignDialog.show(getFragmentManager(), "resign", signInfoByIds.getInterrupt() ? 1 : 2);
        }
    }

    @Override
    public void showSignCalendar(BXSignCalendarWrap calendarResList) {
        if (calendarResList == null) {
            return;
        }
        if (calendarDialog == null) {
            calendarDialog = new SignCalendarDialog();
        }
        if (calendarDialog.isAdded()) {
            return;
        }
        // The bind reads remindGuidePending before it is cleared below, so only the first calendar
        // after it was set gets the guide.
        calendarDialog.bindData(calendarResList, remindGuidePending);
        signCardNum = calendarResList.getSignCardNum();
        calendarDialog.setOnResignCardClickListener(new SignMainNewFragment$3(this));
        calendarDialog.setOnCheckedChangeListener(this::onRemindCheckedChanged);
        // Every dismissal that reports true shows the rule guide through showRuleGuide.
        calendarDialog.setOnDismissListener(this::showRuleGuide);
        if (remindGuidePending) {
            GuideUtils.setIsGuideShown(attachedContext, "sign_remind_shown", false, true);
            remindGuidePending = false;
        }
        calendarDialog.show(getChildFragmentManager(), "SignCalendarDialog");
    }

    /**
     * Shows the rule guide for 2 seconds and marks it shown, whatever its stored state.
     */
    private void showRuleGuide(boolean dismiss) {
        if (dismiss) {
            ruleGuideText.setVisibility(View.VISIBLE);
            getHandler().postDelayed(this::hideRuleGuide, 2000);
            GuideUtils.setIsGuideShown(attachedContext, "sign_rule_shown", false, true);
        }
    }

    @Override
    public void startPuzzleAnim(int piecesNum) {
        puzzleNum += piecesNum;
        puzzleBubbleContainer.startAnim(puzzleView, puzzlePosition);
    }

    @Override
    public void updateClockInInfo(BXMorningSign s, boolean isResponse) {
        if (s != null) {
            long signCountDownTime = s.getSignCountDownTime();
            if (signCountDownTime != 0) {
                SignPunchDialog dialog = new SignPunchDialog();
                dialog.setOnPunchClickListener(this::createMorningSign2);
                dialog.setOnBackClickListener(this::finishActivity);
                dialog.show(getChildFragmentManager(), "SignPunchDialog", signCountDownTime);
            }
            if (isResponse && !StringUtils.isEmpty(s.getSignExpireToast())) {
                BxsToastUtils.showShortToastSafe(s.getSignExpireToast());
            }
        }

    }

    @Override
    public void updateDynamic(List<BXPublicWelfareSignEvent> morningSignEventList) {
        if (morningSignEventList != null && !morningSignEventList.isEmpty()) {
            dynamicContainer.setVisibility(View.VISIBLE);
            dynamicMoreText.setVisibility(morningSignEventList.size() < 3 ? View.GONE : View.VISIBLE);
            dynamicNoDataText.setVisibility(View.GONE);
            dynamicContainer.removeAllViews();
            for(int i = 0; i < morningSignEventList.size(); i++) {
                SignDynamicItem item = (SignDynamicItem)
                        LayoutInflater.from(getContext()).inflate(R.layout.sign_item_dynamic, dynamicContainer, false);
                item.hideDivider(morningSignEventList.size() < 3 && i == morningSignEventList.size() - 1);
                item.attachData(morningSignEventList.get(i));
                item.setHandler(getHandler());
                item.setPosition(i);
                dynamicContainer.addView(item);
            }
        } else {
            dynamicContainer.setVisibility(View.GONE);
            dynamicMoreText.setVisibility(View.GONE);
            dynamicNoDataText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateMedalInfo(BXHonorMedalWrapper honorMedalListWrapper) {
    }

    @Override
    public void updatePuzzlePiece(List<BXSignPuzzlePiece> homePuzzlePieceList) {
        if (homePuzzlePieceList != null && homePuzzlePieceList.size() > 0) {
            puzzleBubbleContainer.updateBubbleView(homePuzzlePieceList);
            puzzleBubbleContainer.setBubbleClickListener((View v, int position)
                    -> onPuzzleBubbleClick(homePuzzlePieceList, v, position));
            puzzleBubbleContainer.setBubbleAnimEndListener(this::refreshPuzzleNum);
        }
    }

    @Override
    public void updateRankList(BXSignRankPage signRankPage, int rankType) {
        if (signRankPage == null || rankType != this.rankType) {
            loadMoreRv.loadMoreFinish(false);
            return;
        }
        loadMoreRv.loadMoreFinish(!signRankPage.getIsFinal());
        List<BXSignRankInfo> rankItems = signRankPage.getRankInfoList();
        if (rankItems != null && rankItems.size() > 0) {
            loadMoreRv.setFootViewVisibility(View.VISIBLE);
            emptyLayout4.setVisibility(View.GONE);
        } else if (pageNo == 1) {
            loadMoreRv.setFootViewVisibility(View.GONE);
            emptyLayout4.setVisibility(View.VISIBLE);
            emptyLayout4.setErrorType(2);
        }
        // Page 1 replaces the rows and later pages append.
        rankAdapter.addAllAndNotifyChanged(rankItems, pageNo == 1);
    }

    @Override
    public void updateRankTab(List<BXSignRankHeadInfo> rankHeadInfoList) {
        if (rankHeadInfoList != null && !rankHeadInfoList.isEmpty()) {
            rankHeadList = rankHeadInfoList;
            List<String> titles = new ArrayList<>();
            for (BXSignRankHeadInfo c : rankHeadInfoList) {
                titles.add(c.getHeadName());
            }
            anchorTab.initTab(titles);
        }
    }

    @Override
    public void updateSignInfo(BXSign sign, boolean isSign) {
        if (sign != null) {
            String dayText = sign.getContinueSignDays() + "天";
            signDaysText.setText(dayText);
            if (sign.getIsGainMedal() && sign.getGainHonorMedal() != null && sign.getGainHonorMedal().size() > 0) {
                WybxRouter.Medal.postcard(0, JSON.toJSONString(sign.getGainHonorMedal())).navigation(attachedContext);
            } else {
                if (sign.getSignRemindPopup() && !isSign) {
                    new DialogToast(attachedContext).setMessage(getString(R.string.sign_main_sign_success)).show();
                }
                getPresenter().getPublicWelfareSignHonorMedalPopUp();
            }
        }
    }

    @Override
    public void updateSignTopView(BXPublicWelfareSign publicWelfareSign) {
        if (publicWelfareSign != null) {
            WYImageLoader.getInstance().display(attachedContext, publicWelfareSign.getLogoImg(), headerImage, WYImageOptions.OPTION_HEAD_CIRCLE);
            rulePageUrl = publicWelfareSign.getRulePageUrl();
            projectProgressUrl = publicWelfareSign.getProjectProgressPageUrl();
            final BXShareInfo info = publicWelfareSign.getBxShareInfo();
            shareImage.setOnClickListener(v -> onShareClick(info, v));
            List<BXPublicWelfareSignPicture> puzzlePictures = publicWelfareSign.getPuzzlePictures();
            wallAdapter.addAllAndNotifyChanged(puzzlePictures, true);
            bgAdapter.addAllAndNotifyChanged(puzzlePictures, true);
            BXPublicWelfareIntroduceEntrance introduceEntrance = publicWelfareSign.getIntroduceEntrance();
            if (introduceEntrance != null) {
                dynamicEntranceImage.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(attachedContext, introduceEntrance.getImgUrl(), dynamicEntranceImage);
                dynamicEntranceImage.setOnClickListener(v -> onDynamicEntranceClick(introduceEntrance, v));
                introduceImage.setOnClickListener(v -> onIntroduceClick(introduceEntrance, v));
            } else {
                dynamicEntranceImage.setVisibility(View.GONE);
            }
            // An empty mark leaves any earlier red tag on the medal icon in place.
            if (!TextUtils.isEmpty(publicWelfareSign.getAchievementMark())) {
                iconItems.get(2).setRedTagStr(publicWelfareSign.getAchievementMark());
                iconAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        View titleView = inflater.inflate(R.layout.sign_main_fragment_title, null);
        backIcon = titleView.findViewById(R.id.ic_sign_main_back);
        titleText = titleView.findViewById(R.id.tv_sign_main_title);
        backIcon.setOnClickListener(this::onBackClick);
        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(titleAlpha);
        setBarShadow(false);
        setDarkStatusBarText2(true);
        return titleView;
    }


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.sign_fragment_main_new, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getPresenter().onCreateView();
        initScrollListener();
        initRankList();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                if (msg.obj instanceof BXPublicWelfareSignEvent) {
                    BXPublicWelfareSignEvent publicWelfareSignEvent = (BXPublicWelfareSignEvent) msg.obj;
                    publicWelfareSignEvent.setThumbUp(true);
                    SignDynamicItem item = (SignDynamicItem) dynamicContainer.getChildAt(msg.arg1);
                    item.attachData(publicWelfareSignEvent);
                    getPresenter().thumbUpForEvent(publicWelfareSignEvent.getId());
                    break;
                }
                break;
            case 1002:
                BxsScheme.bxsSchemeJump(attachedContext, projectProgressUrl);
                BxsStatsUtils.recordClickEvent(tag, "btn_ckgyjd");
            default:
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected void trackPageStart() {
        super.trackPageStart();
        // Runs when the page comes back from system settings after the reminder was checked. While
        // the calendar is still visible, the reminder is switched on only if notifications are now
        // enabled; otherwise the checkbox is reset.
        boolean remindRequested = remindNotifyPending;
        // Cleared before the check, so a later page start does not repeat the switch even when the
        // calendar is gone.
        remindNotifyPending = false;
        if (remindRequested && calendarDialog != null && calendarDialog.isVisible()) {
            boolean notifyEnabled = NotificationUtils.areNotificationsEnabled(getContext());
            if (notifyEnabled) {
                getPresenter().switchSignRemind(true);
            } else {
                calendarDialog.setRemindCheck(false);
            }
        }
    }
}
