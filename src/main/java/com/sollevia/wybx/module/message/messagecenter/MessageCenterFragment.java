/*
 * Shows the message center screen: a pull-to-refresh list of drawer entries with a header holding
 * a fixed row of entries, plus an optional banner taken from the skin manager. Pull, load-more,
 * retry and resume all go through loadData, which asks the presenter for data. The presenter
 * answers through showLoading, showLoadSucceed, showLoadError and setListData, which fill the two
 * adapters and switch between the loading, empty and error states. A tap on a head item arrives in
 * handleFragmentMessage as message 100 and opens a screen chosen by the entry's type, while a tap
 * on a list row goes to the presenter's clickViewList. onContentViewCreated must run first, since
 * it binds the views and creates both adapters that the other callbacks use.
 */
package com.sollevia.wybx.module.message.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.msg.BXMsgDrawer;
import com.sollevia.bxs.model.msg.BXMsgDrawerV46;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.sales.BXSkinConfigInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BellStatusHelper;
import com.sollevia.module.utils.BxGoodStartSkinManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.extendmessage.ExtendMessageListActivity;
import com.sollevia.wybx.module.message.intelligentassistant.IntelligentAssistantListActivity;
import com.sollevia.wybx.module.message.interactive.InteractiveMessageActivity;
import com.sollevia.wybx.module.message.mineactivity.MineActivityListActivity;
import com.sollevia.wybx.module.message.productnews.ProductNewsListActivity;
import com.sollevia.wybx.module.message.selectedactivity.SelectedActivityListActivity;
import com.sollevia.wybx.module.message.system.SystemMessageListActivity;
import com.sollevia.wybx.module.message.trade.TradeHelperListActivity;

import java.util.List;

public class MessageCenterFragment extends BaseMvpFragment<MessageDrawerView, MessageDrawerPresenter > implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, MessageDrawerView {
    /**
     * Set through setPresenter, not by createPresenter, and stays null until then, which loadData
     * checks.
     */
    private MessageDrawerPresenter presenter;
    @BindView(R.id.ptr_course_content)
    PtrFrameLayout ptrCourseContent;
    @BindView(R.id.lv_list)
    ListView lvList;
    /**
     * Backs lvList below the header with rows from getVolatileList; created in
     * onContentViewCreated, so null before that.
     */
    private ProviderListAdapter volatileAdapter;
    @BindView(R.id.iv_msg_center_banner)
    ImageView ivBanner; //顶部banner
    @BindView(R.id.iv_msg_center_banner_close)
    ImageView ivMsgCenterBannerClose;
    @BindView(R.id.rl_msg_center_banner)
    RelativeLayout rlMsgCenterBanner;

    private BellStatusHelper bellStatusHelper;//红点管理类
    private BxGoodStartSkinManager.OnBxGoodStartSkinChangedListener skinChangedListener;
    private LinearListView fixedListView;
    /**
     * Feeds the fixed row inside the list header from getFixedList; both adapters receive the
     * fragment's handler.
     */
    private ProviderListAdapter fixedAdapter;

    /**
     * Id of the current skin banner, used as the dismissal key and as the stats label; stays null
     * when no banner was supplied.
     */
    private Long bannerId;

    /**
     * Passed to the presenter as the load position and reset to 0 on each refresh.
     */
    private long listCursor = 0;
    /**
     * Set from the result of a screen opened with request 10001; while true, onResume skips its
     * reload.
     */
    private boolean skipResumeRefresh = false;
    /**
     * Lets the full-page loading state appear once, on the first plain load.
     */
    private boolean firstLoad = true;

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }

    private static void handleBellStatus(BellStatusWrapper bell) {
    }

    /**
     * Applies a skin pushed after the view exists. Clicks here jump without recording a stats
     * event, and the close button is wired here as well.
     */
    private void applySkinConfig(BXSkinConfigInfo skinConfig) {
        if (skinConfig != null) {
            final BXBanner banner = skinConfig.getMessagePageBanner();
            if (banner != null) {
                resizeBanner();
                WYImageLoader.getInstance().display(getContext(), banner.getImageUrl(), ivBanner, WYImageOptions.OPTION_SKU);
                ivBanner.setOnClickListener(view -> openBannerUrl(banner, view));
                ivMsgCenterBannerClose.setOnClickListener(this::dismissBanner);
                bannerId = banner.getId();
                int visibility = isBannerDismissed(bannerId) ? View.GONE : View.VISIBLE;
                rlMsgCenterBanner.setVisibility(visibility);
                ivBanner.setVisibility(visibility);
                // Null until onContentViewCreated has run.
                if (volatileAdapter != null) {
                    volatileAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Used for banners pushed through applySkinConfig; an empty url makes the tap do nothing.
     */
    private void openBannerUrl(BXBanner banner, View view) {
        if (!StringUtils.isEmpty(banner.getUrl())) {
            BxsScheme.bxsSchemeJump(attachedContext, banner.getUrl());
        }
    }

    /**
     * True only when both ids are set and equal. Example: stored 42 and banner 42 give true; a new
     * banner 43 gives false, so a fresh banner shows even after an older one was closed.
     */
    private boolean isBannerDismissed(Long bannerId) {
        Long dismissedBannerId = GlobalPreferencesManager.getInstance().getMessageCenterAdvertise().get();
        return bannerId != null && dismissedBannerId != null && bannerId.longValue() == dismissedBannerId.longValue();
    }

    /**
     * Retry from the error page does a plain, non-refresh load with the current cursor.
     */
    private void onRetryClick(View view) {
        loadData(false);
    }

    /**
     * Used for the banner found at view creation; records the click with bannerId as the label
     * before jumping, and does nothing for an empty url.
     */
    private void trackBannerClick(BXBanner banner, View view) {
        if (!StringUtils.isEmpty(banner.getUrl())) {
            BxsStatsUtils.recordClickEvent(tag, "banner", String.valueOf(bannerId));
            BxsScheme.bxsSchemeJump(getContext(), banner.getUrl());
        }
    }

    /**
     * Hides only the container; saving bannerId makes isBannerDismissed hide this same banner the
     * next time it is shown.
     */
    private void dismissBanner(View view) {
        rlMsgCenterBanner.setVisibility(View.GONE);
        GlobalPreferencesManager.getInstance().getMessageCenterAdvertise().set(bannerId);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests lvList instead of the content argument, so a pull starts a refresh only when the
        // list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvList, header);
    }

    @Override
    public MessageDrawerPresenter createPresenter() {
        return new MessageDrawerPresenter();
    }

    @Override
    public MessageDrawerView getMvpView() {
        return this;
    }

    @Override
    public MessageDrawerPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        //获取BellStatusHelper实例(用于获取各item是否显示小红点)
        bellStatusHelper = BxsApplication.getInstance().getApplicationComponent().bellStatusHelper();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            if (isRefresh) {
                listCursor = 0;
            }
            presenter.loadListDetail(isRefresh, listCursor);
        }
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // On result 1002, a successful login reloads and a declined login closes the host
                // activity.
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadData(false);
                    } else {
                        getActivity().finish();
                    }
                }
                break;
            case 10001:
                // True only if the child returned 10001; any other result clears the flag.
                // onActivityResult runs before onResume, so the flag decides the reload that
                // follows.
                skipResumeRefresh = resultCode == 10001;
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onContentViewCreated, so the manager stops calling
        // applySkinConfig on a destroyed view.
        BxGoodStartSkinManager.getInstance().unregisterOnBXGoodStartSkinChangedListener(skinChangedListener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions count the list header, so the item is read through the parent's adapter, which
        // includes that offset.
        BXMsgDrawer data = (BXMsgDrawer) parent.getAdapter().getItem(position);
        presenter.clickViewList(data);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads unless the last detail screen set the skip flag.
        if (!skipResumeRefresh) {
            loadData(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //请求小红点状态
        requestBellStatus();
    }

    @Override
    public void setListData(BXMsgDrawerV46 list, boolean isLoadMore) {
        // A null list changes nothing; the second argument is true except on load-more, for both
        // adapters.
        if (list != null) {
            volatileAdapter.addAllAndNotifyChanged(list.getVolatileList(), !isLoadMore);
            fixedAdapter.addAllAndNotifyChanged(list.getFixedList(), !isLoadMore);
        }
    }

    @Override
    public void setPresenter(MessageDrawerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean isLoadMorw) {
        // A failed refresh only closes the pull header and keeps the rows shown; any other failure
        // shows the error page with a retry action.
        if (isRefresh) {
            if (ptrCourseContent != null) {
                ptrCourseContent.refreshComplete();
            }
        } else {
            setLoadDataError(null, this::onRetryClick);
        }
        //如果是请求错误，并且是没登陆的情况，就跳到登录页面
        if (error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3) {
            // Request code 1 brings the login result back to onActivityResult.
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(BXMsgDrawerV46 list, boolean isRefresh, boolean isLoadMore) {
        // The fixed row is visible only when it has at least one entry.
        if (list != null) {
            List<BXMsgDrawer> fixedList = list.getFixedList();
            if (fixedList != null && fixedList.size() > 0) {
                fixedListView.setVisibility(View.VISIBLE);
            } else {
                fixedListView.setVisibility(View.GONE);
            }
            List<BXMsgDrawer> subList = list.getVolatileList();
            boolean isListEmpty = subList == null || subList.isEmpty();
            // A refresh leaves the page state as it was and only closes the pull header.
            if (isRefresh) {
                if (ptrCourseContent != null) {
                    ptrCourseContent.refreshComplete();
                }
            } else {
                // The empty page appears only when both lists are null or empty; one non-empty
                // list is enough for the content state.
                if (isListEmpty && (fixedList == null || fixedList.size() <= 0))
                    setNoData(null, null);
                else
                    setLoadDataSucceed(null);

            }

        } else if (!isLoadMore) {
            // A null result counts as no data, except on load-more, where it is ignored.
            setNoData(null, null);
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Refreshes, load-more and later loads from onResume keep the current content visible
        // instead of showing the loading page.
        if (!isLoadMore && !isRefresh && firstLoad) {
            setLoading(null);
            firstLoad = false;
        }
    }


    @Override
    public void viewListDetail(BXMsgDrawer item) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // Binding must come first, because every view field used below is null until then.
        ButterKnife.bind(this,rootView);
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // The pull header takes 1000 ms to close after refreshComplete.
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        ptrCourseContent.addPtrUIHandler(header);
        ptrCourseContent.setPtrHandler(this);
        volatileAdapter = new ProviderListAdapter(attachedContext, getHandler(), R.layout.fragment_message_center_item);
        //增加头部

        View headView = LayoutInflater.from(getContext()).inflate(R.layout.header_view_msg_center_good_start, null, false);
        fixedListView = (LinearListView) headView.findViewById(R.id.llv_message_center_head);
        fixedAdapter = new ProviderListAdapter(attachedContext, getHandler(), R.layout.item_message_center_head);
        fixedListView.setAdapter(fixedAdapter);
        // Banner present at creation time; later changes arrive through applySkinConfig.
        BXSkinConfigInfo skinConfig = BxGoodStartSkinManager.getInstance().getBXGoodStartSkin();
        if (skinConfig != null) {
            BXBanner banner = skinConfig.getMessagePageBanner();
            if (banner != null) {
                bannerId = banner.getId();
                int visibility = isBannerDismissed(bannerId) ? View.GONE : View.VISIBLE;
                rlMsgCenterBanner.setVisibility(visibility);
                ivBanner.setVisibility(visibility);
                resizeBanner();
                WYImageLoader.getInstance().display(getContext(), banner.getImageUrl(), ivBanner, WYImageOptions.OPTION_SKU);
                // The close button listener is set here and again in applySkinConfig for a
                // banner pushed after the view was created.
                ivBanner.setOnClickListener(view -> trackBannerClick(banner, view));
                ivMsgCenterBannerClose.setOnClickListener(this::dismissBanner);
            }
        }

        // The header is added before setAdapter, which older ListView versions require; it also
        // shifts row positions by one in onItemClick.
        lvList.addHeaderView(headView);
        lvList.setAdapter(volatileAdapter);
        lvList.setOnItemClickListener(this);

        EmptyLayout empty = getEmptyLayout();
        if(empty != null)
            empty.setNoDataResIds(R.string.title_base_no_message,R.mipmap.icon_empty_view_no_activity);

        //显示接收通知设置框体
        NotificationsUtils.showOpenNotifyDialog(attachedContext, getResources().getString(R.string.notification_dialog_message_center));

        // Registered after the views and adapters exist, since applySkinConfig uses them;
        // unregistered in onDestroyView.
        skinChangedListener = MessageCenterFragment.this::applySkinConfig;
        BxGoodStartSkinManager.getInstance().registerOnBXGoodStartSkinChangedListener(skinChangedListener);
        // Exposure is recorded once, 3000 ms after setup, and only if the banner is still visible
        // then, so a banner closed within that time is not counted.
        getHandler().postDelayed(() -> recordBannerExposure(), 3000);
    }


    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // 100 is the event MessageCenterHeadItem sends on tap; only a BXMsgDrawer obj is acted on,
        // and every message still goes to super.
        if (msg.what == 100) {
            if (msg.obj instanceof BXMsgDrawer) {
                BXMsgDrawer drawer = (BXMsgDrawer) msg.obj;
                String drawerId = drawer.getId();
                String drawerType = drawer.getType();
                String drawerTitle = drawer.getTitle();

                // Types are matched as exact strings, and an empty or unlisted type opens nothing.
                // Screens started with 10001 report back to onActivityResult, while types 7 and 9
                // open without a result, so returning from them leaves skipResumeRefresh as it
                // was.
                if (!StringUtils.isEmpty(drawerType)) {
                    if ("0".equals(drawerType)) {//清单
                        startActivityForResult(ExtendMessageListActivity.makeIntent(attachedContext, drawerId, drawerTitle), 10001);
                        BxsStatsUtils.recordClickEvent(tag, drawerId);
                    } else if ("1".equals(drawerType)) {//精选活动
                        startActivityForResult(SelectedActivityListActivity.makeIntent(attachedContext, drawerId, drawerTitle), 10001);
                        BxsStatsUtils.recordClickEvent(tag, "icon", "jxhd");
                    } else if ("2".equals(drawerType)) {//系统消息
                        startActivityForResult(SystemMessageListActivity.makeIntent(attachedContext, drawerId, drawerTitle), 10001);
                        BxsStatsUtils.recordClickEvent(tag, "icon", "xtxx");
                    } else if ("deal_assistant_v46".equals(drawerType)) {//交易助手
                        startActivityForResult(TradeHelperListActivity.makeIntent(attachedContext, drawerId, drawerTitle),10001);
                        BxsStatsUtils.recordClickEvent(tag, "jyzs");
                    } else if ("5".equals(drawerType)) {//互动消息
                        startActivityForResult(InteractiveMessageActivity.makeIntent(attachedContext, 0, drawerId, drawerTitle),10001);
                        BxsStatsUtils.recordClickEvent(tag, "icon", "xxxx");
                    } else if ("7".equals(drawerType)) {//客服助手
                        CustomerServiceRoutes.CustomerServiceMainRoutes.postcard("",true).navigation();
                        BxsStatsUtils.recordClickEvent(tag, "srzl");
                    } else if ("9".equals(drawerType)){//跳转web网页
                        // Type 9 jumps to the drawer's own jump url instead of opening a list
                        // screen.
                        String jumpUrl = drawer.getJumpUrl();
                        BxsScheme.bxsSchemeJump(attachedContext,jumpUrl);
                        BxsStatsUtils.recordClickEvent(tag, drawerId);
                    } else if ("10".equals(drawerType)) {//智能助手
                        startActivityForResult(IntelligentAssistantListActivity.makeIntent(attachedContext, drawerId, drawerTitle), 10001);
                        BxsStatsUtils.recordClickEvent(tag, "znzl");
                    } else if ("11".equals(drawerType)) {//我的活动
                        startActivityForResult(MineActivityListActivity.makeIntent(attachedContext, drawerId, drawerTitle), 10001);
                        BxsStatsUtils.recordClickEvent(tag, "wdhd");
                    } else if("group_msg_product".equals(drawerType)){
                        BxsStatsUtils.recordClickEvent(tag, "cpdt");
                        startActivityForResult(ProductNewsListActivity.makeIntent(attachedContext, drawerId, drawerTitle),10001);
                    }
                }
            }
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void requestBellStatus() {
        // Skipped when the application component supplied no helper.
        if (bellStatusHelper != null) {
            bellStatusHelper.requestBellStatus(MessageCenterFragment::handleBellStatus);
        }
    }

    //重置banner的大小
    private void resizeBanner() {
        int width = ScreenUtils.getScreenWidth();
        // Height is a fixed fraction of the screen width; for example, a 1080 px wide screen gives
        // (int) 201.6 = 201 px.
        int height = (int) (0.18666666666666668 * width);
        // The cast requires the banner's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBanner.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        ivBanner.setLayoutParams(layoutParams);
    }
    //记录banner的曝光
    private void recordBannerExposure() {
        // Checks the container, which dismissBanner hides, rather than the image.
        if (rlMsgCenterBanner.getVisibility() == View.VISIBLE) {
            BxsStatsUtils.recordOneElementExposureEvent(tag, "banner", String.valueOf(bannerId));
        }
    }
}
