/*
 * Shows the details page of one community group: a header with the group's icon, background, name,
 * counts and join state, a list of top posts, a post button gated by permission, and a tabbed
 * pager under a draggable header. The group id comes from the arguments written by newInstance.
 * onViewCreated injects views, sets up pull-to-refresh and the drag layout, then starts four
 * independent RPC loads that fill the header, the top-post list, the post button and the tabs.
 * Sliding the header fades the title bar, and join/leave results, login results and EventBus
 * events reload parts of the page through the same load methods.
 */
package com.sollevia.wybx.module.community.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.bxs.service.community.RxICommunityService;
import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.base.BaseMainFragment;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.dragtoplayout.DragUIHandler;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.wybx.commonlib.ui.ptr.IPtrUIPosition;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.module.community.activity.CommunityPostActivity;
import com.sollevia.wybx.module.community.adapter.CommunityMainDetailsFragmentAdapter;
import com.sollevia.wybx.module.community.event.CommunityMainRequestGroupListEvent;
import com.sollevia.wybx.module.community.event.CommunityMainUpdateCurrentListViewEvent;
import com.sollevia.wybx.module.community.event.CommunityMainUpdateGroupListEvent;
import com.sollevia.wybx.module.community.event.CommunityUpdateNewsListEvent;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CommunityMainDetailsFragment extends BaseMainFragment {

    @InjectView(R.id.tv_post_community)
    TextView tvPostCommunity;//发帖
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @InjectView(R.id.widget_empty_viwe)
    EmptyLayout emptyLayout;
    @InjectView(R.id.iv_guide_community_main_details)
    RelativeLayout layoutGuide;
    @InjectView(R.id.dtl_container_main_details_activity)
    DragTopLayoutEx dtlContainerMainDetailsActivity;//能够拖拽的容器
    @InjectView(R.id.view_pager)
    ViewPager viewPager;//viewpager
    @InjectView(R.id.sliding_tabs_community_main_details)
    TabLayout tabLayout;//tabLayout
    @InjectView(R.id.rl_community_main_details_tablayout)
    RelativeLayout rlCommunityMainDetailsTabLayout;//tabLayout容器
    /**
     * Created anew each time news types load in initCommunityNewsTypeList; it stays null until
     * then, which canPullDown2 checks.
     */
    private CommunityMainDetailsFragmentAdapter pagerAdapter;//viewpager的adapter
    private List<BXCommunityNews> newsList;
    /**
     * Built in findViews and refilled by bindNewsList; bindNewsList skips the update while it is
     * null.
     */
    private CommonAdapter<BXCommunityNews> newsAdapter;
    private int currentPageIndex = 0;//当前viewpager停留在第几页
    private boolean initialized = false;
    /**
     * This and newsContainer are looked up through the activity in findViews, not through the
     * fragment's root view.
     */
    private LinearListView newsListView;
    private LinearLayout newsContainer;
    /**
     * Last group returned by getCommunityGroupInfo. onClick reads it to choose between joining and
     * leaving, and updateTitleAlpha reads it for the centre title. Join and leave results update
     * it in place.
     */
    private BXCommunityGroup group;


    private ImageView groupHeadImage;  //头像
    private TextView groupNameText;    //名称
    private TextView groupNumText;     //关注和人数
    private TextView groupDescText;    //介绍
    private TextView joinText;     //是否加入
    /**
     * Its size is forced to the screen width by headerHeight in bindGroupInfo.
     */
    private ImageView backgroundImage;

    /**
     * These four views come from the title layout inflated in createTitleView, not from the
     * content layout.
     */
    private LinearLayout backButton;
    private TextView centerTitle;
    private ImageView finishImage;
    private View titleBottomLine;

    /**
     * Index into the guide list that is currently on screen; reset to 0 whenever showGuide starts.
     */
    private int guidePosition;

    /**
     * Header image height computed in bindGroupInfo and reused by the slide listener to scale the
     * title fade; it is 0 until group info has loaded.
     */
    private int headerHeight;

    private int tabCount;

    /**
     * Static, so its value is shared by every instance of this class; the slide listener keeps it
     * true only while the header is fully expanded, and the refresh check requires it.
     */
    private static boolean canPullRefresh = true;

    /**
     * The hosting activity, set in initContentView; the RPC subscribers, dialogs and guide
     * inflation use it.
     */
    private Context context;
    /**
     * Null when the fragment has no arguments; otherwise read from "group_id", and Bundle.getLong
     * gives 0 when that key is absent.
     */
    private Long groupId;

    //bind click listeners
    private void bindClickListeners() {
        // bindCommonInfo later replaces this listener on the post button with its own, so onClick
        // has no case for it.
        tvPostCommunity.setOnClickListener(this);
        // onClick handles both of these ids: back finishes the activity and the join label joins
        // or leaves.
        backButton.setOnClickListener(this);
        joinText.setOnClickListener(this);
    }


    //绘制社区详情页信息
    private void bindGroupInfo(BXCommunityGroup bxGroup) {
        // A null group leaves the header exactly as it was.
        if (bxGroup != null) {
            //圆形头像
            WYImageLoader.getInstance().display(getActivity(), bxGroup.getIconUrl(), groupHeadImage, WYImageOptions.NONE,
                    new CropCircleTransformation(getActivity()));
            //比例

            //处理图片的宽高
            int screenWidth = ScreenUtils.getScreenWidth();
            // Fixed width-to-height ratio; WyUiUtitls turns it into the header height for the
            // current screen width. The result is stored because the slide listener needs it too.
            float defaultRatio = 2.2929935f;
            headerHeight = WyUiUtitls.adjustHeight4specificWidth(screenWidth, defaultRatio);
            // The background is resized and loaded only when the view was found; the texts below
            // are set either way.
            if (backgroundImage != null) {
                ViewGroup.LayoutParams layoutParams = backgroundImage.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = headerHeight;
                backgroundImage.setLayoutParams(layoutParams);
                /*图片*/
                WYImageLoader.getInstance().display(getActivity(), bxGroup.getBackgroundUrl(), backgroundImage, WYImageOptions.NONE);
            }

            // A missing name or description is shown as empty text.
            groupNameText.setText(bxGroup.getGroupName() != null ? bxGroup.getGroupName() : "");
            // Counts are shown as the server's display strings, joined with five spaces.
            groupNumText.setText("关注 " + bxGroup.getMemberCountShow() + "     " + "帖子 " + bxGroup.getNewsCountShow());
            groupDescText.setText(bxGroup.getGroupDesc() != null ? bxGroup.getGroupDesc() : "");
            joinText.setVisibility(View.VISIBLE);
            Long groupUserRelationId = bxGroup.getGroupUserRelationId();
            // A relation id compared against zero and null decides the label; onClick makes the
            // same check to choose between joining and leaving.
            if (groupUserRelationId == Long.valueOf(0L) || groupUserRelationId == null) {
                joinText.setText(getResources().getString(R.string.community_group_unjoin));
            } else {
                joinText.setText(getResources().getString(R.string.community_group_already_join));
            }
            // Sends the freshly bound group to other EventBus subscribers so their group lists can
            // refresh it.
            EventBus.getDefault().post(new CommunityMainUpdateGroupListEvent(bxGroup));
            // Runs on every bind, but the guide appears only until its shown-flag is recorded.
            showJoinGuide();
        }
    }
   //显示加入的引导
    private void showJoinGuide() {
        //是否显示过社区详情页加入的引导页
        if (!WyAppUtils.isGuideShown(context, "community_main_details_guide_show")) {
            List<View> views = new ArrayList<>();
            // Inflated against layoutGuide with attachToRoot false, so it gets RelativeLayout
            // params without being added yet; showGuide adds it.
            View guideView = LayoutInflater.from(context).inflate(R.layout.guide_community_details_top_join, getGuideContainer(), false);
            View v1 = guideView.findViewById(R.id.tv1);
            View v2 = guideView.findViewById(R.id.tv2);
            // Fixed heights of 120dp and 128dp (30 × 4 and 32 × 4), converted to pixels.
            v1.getLayoutParams().height = ConvertUtils.dp2px(30f * 4);
            v2.getLayoutParams().height = ConvertUtils.dp2px(32f * 4);
            views.add(guideView);
            showGuide(views);
        }
    }
    //显示引导页
    public void showGuide(final List<View> guideViews) {
        // Repeats the shown-flag check so any caller of this public method respects it; an empty
        // or null list does nothing.
        if (guideViews == null || guideViews.size() <= 0 ||
                WyAppUtils.isGuideShown(context, "community_main_details_guide_show")) {
            return;
        }
        // Steps through its own copy, so later changes to the caller's list do not change the
        // sequence.
        final List<View> temp = new ArrayList<>();
        temp.addAll(guideViews);
        layoutGuide.setVisibility(View.VISIBLE);
        guidePosition = 0;

        layoutGuide.removeAllViews();
        layoutGuide.addView(getGuideItemView(temp.get(guidePosition)));
        layoutGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Each tap on the overlay advances one view until the last. Example: with three
                // views, taps one and two show views two and three, and tap three hides the
                // overlay. With the single view from showJoinGuide, the first tap hides it.
                if (guidePosition < temp.size() - 1) {
                    guidePosition++;
                    layoutGuide.removeAllViews();
                    layoutGuide.addView(getGuideItemView(temp.get(guidePosition)));
                } else {
                    layoutGuide.setVisibility(View.GONE);
                    // The flag is recorded only after the last view is dismissed, so closing the
                    // fragment mid-sequence shows the guide again next time.
                    WyAppUtils.setIsGuideShown(context, "community_main_details_guide_show", true);
                }
            }
        });
    }
    public ViewGroup getGuideContainer() {
        return layoutGuide;
    }
    /**
     * Returns the given view unchanged; each guide item is displayed as it was inflated.
     */
    private View getGuideItemView(final View view) {
        return view;
    }
    //lucencyMode 窗口透明渐变式
    private void updateTitleAlpha(int alpha) {

        // 255 or more means the title bar is fully opaque: dark status bar icons, grey back arrow,
        // divider line and the group name in the centre.
        if (alpha >= 255) {
            setStatusBarDarkMode(true);
            setTitleBarAlpha(255);
            finishImage.setImageResource(R.mipmap.arrow_left_grey);
            titleBottomLine.setBackgroundColor(getResources().getColor(R.color.divide));
            // mutate() makes the alpha apply to this background alone rather than to drawables
            // sharing its state.
            titleBottomLine.getBackground().mutate().setAlpha(255);
            if (null != group && group.getGroupName() != null) {
                centerTitle.setVisibility(View.VISIBLE);
                centerTitle.setText(group.getGroupName());
            }
        } else {
            // Below 255 the bar is partly transparent: light status bar, white arrow, a white
            // bottom line at the same alpha, and no centre title.
            setStatusBarDarkMode(false);
            setTitleBarAlpha(alpha);
            finishImage.setImageResource(R.mipmap.arrow_left_white);
            titleBottomLine.setBackgroundColor(getResources().getColor(R.color.white));
            titleBottomLine.getBackground().mutate().setAlpha(alpha);
            centerTitle.setVisibility(View.GONE);
        }
    }
    private void bindNewsList(BXCommunityNewsList bxsCommunityNewsList) {
        if (bxsCommunityNewsList != null) {
            // Captured for the click listener below; each bind installs a new listener tied to the
            // newest list.
            final List<BXCommunityNews> newsItems = bxsCommunityNewsList.getCommunityNewsList();
            newsListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, long id) {
                    // Opens an item only when the list, the item and its detail URL are all
                    // present; other taps do nothing.
                    if (newsItems != null && newsItems.get(position) != null && !StringExUtils.isEmpty(newsItems.get(position).getNewsDetailUrl())) {
                        GeneralWebViewActivity.jumpTo(context, newsItems.get(position).getNewsDetailUrl());
                    }
                }
            });
            if (newsAdapter != null) {
                newsAdapter.addAllAndNotifyChanged(newsItems, true);
                // Hides the whole top-post section when the result has no items or a null list.
                if (newsItems != null && newsItems.size() > 0) {
                    newsContainer.setVisibility(View.VISIBLE);
                } else {
                    newsContainer.setVisibility(View.GONE);
                }
            }
        }
    }
   //加入群组
    private void joinGroup2(Long groupId) {
        // On success the relation id returned by the server is stored, so the next tap on the join
        // label offers leaving.
        manageRpcCall(new RxICommunityService().joinGroup(groupId), new UiRpcSubscriber<Long>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(Long result) {
                group.setGroupUserRelationId(result);
                joinText.setText(getResources().getString(R.string.community_group_already_join));
                // Reloads group info without the loading state to pick up new counts, then asks
                // other screens to refresh their group lists.
                loadGroupInfo(false);
                EventBus.getDefault().post(new CommunityMainRequestGroupListEvent());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure opens VerifyPhoneActivity for a result; onActivityResult
                // reacts to its result code 1002.
                VerifyPhoneActivity.jumpToForResult(CommunityMainDetailsFragment.this, 8508);
            }
        });
    }

    private void leaveGroup2(Long groupUserRelationId) {
        manageRpcCall(new RxICommunityService().leaveGroup(groupUserRelationId), new UiRpcSubscriber<Void>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(Void result) {
                // Clearing the relation id makes the next tap on the join label call joinGroup2.
                group.setGroupUserRelationId(null);
                joinText.setText(getResources().getString(R.string.community_group_unjoin));
                loadGroupInfo(false);
                EventBus.getDefault().post(new CommunityMainRequestGroupListEvent());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(CommunityMainDetailsFragment.this, 8508);
            }
        });
    }

    //获取群组信息
    private void loadGroupInfo(boolean flag) {
        // Only the first load from initData passes true and shows the loading state; refreshes and
        // retries reload quietly.
        if (flag) {
            setLoading(emptyLayout);
        }

        manageRpcCall(new RxICommunityService().getCommunityGroupInfo(groupId), new UiRpcSubscriber<BXCommunityGroup>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // The error view's retry reruns the same four loads as initData, but without the
                // loading state.
                setLoadDataError(emptyLayout, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        loadGroupInfo(false);
                        loadTopNewsList();
                        loadCommonInfo();
                        loadNewsTypes();
                    }
                });
            }

            @Override
            public void onSucceed(BXCommunityGroup result) {
                LogUtils.i(tag, "getCommunityGroupInfo " + result);
                // Stored before binding, because onClick and updateTitleAlpha read the field
                // rather than the result.
                group = result;
                bindGroupInfo(group);
                // Only this load clears the empty layout's loading state; failures of the other
                // three loads do not touch it.
                setLoadDataSucceed(emptyLayout);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(CommunityMainDetailsFragment.this, 8508);
            }

        });
    }

    private void toggleLoading(boolean isLoading) {
        // Hides the title bar while a finger is on the refresh header and shows it again on
        // release.
        setTitleBarVisible(isLoading);
    }

   private void findViews() {
        newsListView = (LinearListView) getActivity().findViewById(R.id.lv_community_details_short_news);
        newsContainer = (LinearLayout) getActivity().findViewById(R.id.ll_community_details_short_news);
        groupHeadImage = (ImageView) getActivity().findViewById(R.id.img_head_community_details);
        groupNameText = (TextView) getActivity().findViewById(R.id.tv_community_details_news_name);
        groupNumText = (TextView) getActivity().findViewById(R.id.tv_community_details_news_num);
        groupDescText = (TextView) getActivity().findViewById(R.id.tv_community_details_news_description);
        joinText = (TextView) getActivity().findViewById(R.id.tv_community_details_is_join);
        backgroundImage = (ImageView) getActivity().findViewById(R.id.img_bg_head_community_details);

        // The top-post adapter is attached here, so news results that arrive before findViews has
        // run are not shown.
        newsAdapter = new CommonAdapter<>(context, getHandler(), R.layout.community_main_news_top_item);

        newsListView.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        newsListView.setDividerPadding(1);
        newsListView.setDividerDrawable(getResources().getDrawable(R.drawable.common_line_divider));
        newsListView.setAdapter(newsAdapter);
    }

    //设置可拖拽的头部容器
    private void setupDragLayout() {
        // Nothing is configured when the drag container was not injected.
        if (dtlContainerMainDetailsActivity == null) {
            return;
        }
        dtlContainerMainDetailsActivity.setOverDrag(false);
        final int statusBarHeight = BarUtils.getStatusBarHeight();
        int collapseOffset = 0;
        // The collapsed header keeps the title bar height, plus the status bar height on API 19
        // and later. For example, a 60px status bar and a 132px title bar give a 192px offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            collapseOffset += statusBarHeight + (int) getResources().getDimension(R.dimen.title_bar_height);
        } else {
            collapseOffset += (int) getResources().getDimension(R.dimen.title_bar_height);
        }
        dtlContainerMainDetailsActivity.setCollapseOffset(collapseOffset);
        dtlContainerMainDetailsActivity.setSlideMode(0);
        dtlContainerMainDetailsActivity.setFlingSensitivity(DragTopLayoutEx.Sensitivity.VERY_LOW);

        // A drag is allowed only when the current pager page agrees, through canPullDown2.
        dtlContainerMainDetailsActivity.setDragUIHandler(new DragUIHandler() {
            @Override
            public boolean checkCanDoPull() {
                return canPullDown2();
            }
        });

        dtlContainerMainDetailsActivity.listener(new DragTopLayoutEx.PanelListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onSliding(float slideOffset) {
                // slideOffset reaches 1 only at full expansion; any smaller offset blocks
                // pull-to-refresh.
                if (slideOffset >= 1.f) {
                    canPullRefresh = true;
                } else {
                    canPullRefresh = false;
                }
                int collapseOffset = dtlContainerMainDetailsActivity.getCollapseOffset();
                int topViewHeight = dtlContainerMainDetailsActivity.getTopViewHeight();
                // Interpolates the visible header height between collapsed and full. Example:
                // collapseOffset 200, topViewHeight 800 and slideOffset 0.5 give 600 × 0.5 + 200 =
                // 500.
                float currentHeight = (topViewHeight - collapseOffset) * slideOffset + collapseOffset;
                int statusBarAndToolbarHeight;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The distance the header travels while the title fades in: header height
                    // minus status bar and a 44dp bar, or minus 44dp alone before API 19.
                    statusBarAndToolbarHeight = headerHeight - statusBarHeight - ConvertUtils.dp2px(44);
                } else {
                    statusBarAndToolbarHeight = headerHeight - ConvertUtils.dp2px(44);
                }
                // When the top view is no taller than that distance, there is no room to fade, so
                // the title stays opaque.
                if (topViewHeight - statusBarAndToolbarHeight <= 0) {
                    updateTitleAlpha(255);
                } else {
                    // Example: topViewHeight 800, currentHeight 500 and a fade distance of 400
                    // give percent 0.75 and alpha 191. At full expansion currentHeight is 800, so
                    // alpha is 0; values that pass 255 take the opaque branch.
                    float percent = (topViewHeight - currentHeight) / statusBarAndToolbarHeight;
                    LogUtils.d(tag, "percent: " + percent);
                    updateTitleAlpha((int) (percent * 255.0F));
                }
            }

            @Override
            public void onPanelStateChanged(int panelState) {
            }
        });
    }
    //判断当前的viewpager的滑动事件
    private boolean canPullDown2() {
        // Defaults to allowing the drag when there is no adapter or no pages yet.
        boolean canDo = true;
        if (null != pagerAdapter) {
            List<CommunityMainFragment> fragmentList = pagerAdapter.getFragmentList();

            if (null != fragmentList && fragmentList.size() != 0 && viewPager.getCurrentItem() <= fragmentList.size()) {
                Fragment fragment = fragmentList.get(viewPager.getCurrentItem());
                // Pages that are not BaseFragment never block a drag; BaseFragment pages decide
                // through canPullDown().
                canDo = !(fragment instanceof BaseFragment) || ((BaseFragment) fragment).canPullDown();
            }
        }
        return canDo;
    }
    //得到此Fragment的实例
    public static CommunityMainDetailsFragment newInstance(Long group_id) {
        CommunityMainDetailsFragment main = new CommunityMainDetailsFragment();
        Bundle args = new Bundle();
        args.putLong("group_id", group_id);
        main.setArguments(args);
        return main;
    }

    @Override
    protected View createTitleView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.community_main_details_fragment_title, null);
        backButton = (LinearLayout) view.findViewById(R.id.back_finish);
        centerTitle = (TextView) view.findViewById(R.id.tv_center);
        finishImage = (ImageView) view.findViewById(R.id.img_community_main_details_finish);
        titleBottomLine = view.findViewById(R.id.line_title_bottom);
        // The listener only reports to the analytics agent, but it makes the title bar clickable
        // so it consumes taps instead of letting them reach views beneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
        // The title starts white at alpha 0 with a transparent bottom line and light status bar,
        // matching the fully expanded header before any slide event.
        setTitleBarColor(R.color.white);
        titleBottomLine.setBackgroundColor(getResources().getColor(R.color.lucency_00));
        setTitleBarAlpha(0);
        setTitleDividerVisible(false);
        setStatusBarDarkMode(false);
        return view;
    }


   //得到帖子中数据
    private void loadTopNewsList() {
        manageRpcCall(new RxICommunityService().getCommunityTopNewsList24(groupId), new UiRpcSubscriber<BXCommunityNewsList>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            // The refresh header is closed when this call ends, whether it succeeded or failed, so
            // a pull-to-refresh finishes with the top-post list.
            @Override
            public void onEnd() {
                super.onEnd();
                if (null != ptrDisplay) {
                    ptrDisplay.refreshComplete();
                }
            }

            @Override
            public void onSucceed(BXCommunityNewsList result) {
                LogUtils.i(tag, "getCommunityTopNewsList24 bxsCommunityNewsList " + result);
                bindNewsList(result);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(CommunityMainDetailsFragment.this, 8508);
            }
        });
    }

    private void loadNewsTypes() {
        // The news types are written to a file cache under "NEW_CATEGORY_LIST_DETAILS" on the io
        // scheduler and passed on unchanged, then switched back to the main thread before the
        // subscriber builds the tabs.
        manageRpcCall(new RxICommunityService().getCommunitNewsType(groupId).observeOn(Schedulers.io()).map(new Func1<List<BXCommunityNewsType>, List<BXCommunityNewsType>>() {
            @Override
            public List<BXCommunityNewsType> call(List<BXCommunityNewsType> bxCommunityNewsTypes) {
                Obj2FileUtils.setObject("NEW_CATEGORY_LIST_DETAILS", bxCommunityNewsTypes);
                return bxCommunityNewsTypes;
            }
        }).observeOn(AndroidSchedulers.mainThread()), new UiRpcSubscriber<List<BXCommunityNewsType>>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(List<BXCommunityNewsType> result) {
                LogUtils.i(tag, "getCommunitNewsType " + result);
                initCommunityNewsTypeList(result);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // This verification path uses request code 8507, while the other loads use 8508.
                VerifyPhoneActivity.jumpToForResult(CommunityMainDetailsFragment.this, 8507);
            }
        });
    }

   //用于发帖的权限控制
    private void loadCommonInfo() {
        // Not tied to groupId; the result decides how the post button behaves.
        manageRpcCall(new RxICommunityService().getCommunityCommonInfo(), new UiRpcSubscriber<BXCommunityCommonInfo>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(BXCommunityCommonInfo result) {
                LogUtils.i(tag, "getCommunitySubBanner " + result);
                bindCommonInfo(result);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(CommunityMainDetailsFragment.this, 8508);
            }
        });
    }

    private void bindCommonInfo(BXCommunityCommonInfo result) {
        // The permission and apply URL are read once and captured by the click listener, so they
        // stay fixed until the next common-info load.
        final boolean hasPostAuth = result.getHasPostAuth();
        final String postAuthApplyUrl = result.getPostAuthApplyUrl();
        if (tvPostCommunity != null) {
            tvPostCommunity.setVisibility(View.VISIBLE);
            // Replaces the listener set in bindClickListeners, so taps on the post button are
            // handled here and not in onClick.
            tvPostCommunity.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // With permission and a known groupId, opens the post screen for this group.
                    // Without permission, opens the apply URL in a web view when it is non-empty;
                    // otherwise the tap does nothing.
                    if (hasPostAuth) {
                        if (null != groupId) {
                            Intent intent = CommunityPostActivity.makeIntent(context);
                            intent.putExtra("group_id", groupId);
                            startActivity(intent);
                        }
                    } else {
                        if (!TextUtils.isEmpty(postAuthApplyUrl)) {
                            GeneralWebViewActivity.jumpTo(context, postAuthApplyUrl);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected int getPageType() {
        return 1;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching; the base class decides where the content view goes.
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.activity_community_main_details, container, false);
        return v;
    }

    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        Bundle intent = getArguments();
        if (intent != null) {
            // Only the arguments bundle is read here; views are not ready until onViewCreated.
            groupId = intent.getLong("group_id");
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, because initView uses ptrDisplay, emptyLayout and viewPager.
        ButterKnife.inject(this, view);
        // initView must run before initData: findViews creates joinText and newsAdapter, which
        // bindClickListeners and bindNewsList rely on.
        initView();
        initData();

    }

    @Override
    public void initData() {
        bindClickListeners();
        initialized = false;
        newsList = new ArrayList<>();
        bindClickListeners();
        // Only group info shows the loading state; the other three loads run alongside it and bind
        // whenever each returns.
        loadGroupInfo(true);
        loadTopNewsList();
        loadCommonInfo();
        loadNewsTypes();
    }

    public void initView() {
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.community_no_news, R.mipmap.community_main_no_news);
        }
        // Header visibility changes are routed to the title bar, so the title bar hides while the
        // header is being dragged.
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10));
        header.setPositionChangedListener(new IPtrUIPosition() {
            @Override
            public void onUIPositionChange(float percent) {
            }

            @Override
            public void onUIPositionYChange(int y) {
            }

            @Override
            public void onUIPositionStatusChanged(boolean isUnderTouch) {
                if (isUnderTouch) {
                    toggleLoading(false);
                } else {
                    toggleLoading(true);
                }
            }
        });
        // Horizontal moves are not treated as pulls, so pager swipes are not taken as refresh
        // gestures.
        ptrDisplay.disableWhenHorizontalMove(true);
        // The header takes 1000 ms to close after refreshComplete.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the adapter returns an explicit false for the
                // current page and the drag header is fully expanded; a null entry blocks refresh.
                Boolean listCanBePullDown = CommunityMainDetailsFragmentAdapter.getListCanBePullDown(viewPager.getCurrentItem());
                boolean listCanPullDown = listCanBePullDown != null && !listCanBePullDown;
                return listCanPullDown && canPullRefresh;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // A pull reloads group info, top posts and common info but not the news types, and
                // posts the current page index with the source "from_group_list".
                if (newsList != null) {
                    newsList.clear();
                }
                loadGroupInfo(false);
                loadTopNewsList();
                loadCommonInfo();
                EventBus.getDefault().post(new CommunityMainUpdateCurrentListViewEvent(currentPageIndex, "from_group_list"));
            }
        });
        // The drag layout is configured before findViews.
        setupDragLayout();
        findViews();
    }

    //初始化分类并为viewpager绑定数据
    public void initCommunityNewsTypeList(List<BXCommunityNewsType> bxCommunityNewsTypeList) {
        // Each load replaces the adapter and reconfigures the tab strip; the tab count comes from
        // the adapter's getCount().
        pagerAdapter = new CommunityMainDetailsFragmentAdapter(getActivity()
                .getSupportFragmentManager(), getActivity());
        tabCount = pagerAdapter.getCount();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
        // Up to four tabs get 15dp side margins; more tabs use the full width.
        if (tabCount <= 4) {
            layoutParams.setMargins(ConvertUtils.dp2px(15), 0, ConvertUtils.dp2px(15), 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        tabLayout.setLayoutParams(layoutParams);
        // Listeners are cleared before new ones are added, so repeated type loads do not stack
        // page-change listeners.
        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(pagerAdapter);
        // A single tab hides the whole tab strip and skips linking it to the pager.
        if (tabCount == 1) {
            rlCommunityMainDetailsTabLayout.setVisibility(View.GONE);
        } else {
            rlCommunityMainDetailsTabLayout.setVisibility(View.VISIBLE);
            // More than five tabs scroll; two to five are fixed, and five is fixed with no side
            // margins.
            if (tabCount > 5) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
                    tabLayout));
        }
        // Every rebuild returns to the first page, and currentPageIndex is reset to match.
        viewPager.setCurrentItem(0);
        currentPageIndex = 0;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                // currentPageIndex belongs to this instance. It changes on page selection and
                // resets when the pager is rebuilt, and the refresh event sends it.
                currentPageIndex = i;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled, whatever the request code.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                //  登陆成功
                EventBus.getDefault().post(new CommunityUpdateNewsListEvent());
            } else {
                // Closing the host activity is the outcome of a failed login.
                getActivity().finish();
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                getActivity().finish();
                break;
            case R.id.tv_community_details_is_join:
                if (group != null) {
                    Long groupUserRelationId = group.getGroupUserRelationId();
                    // A relation id compared against zero and null means not joined, so the join
                    // request is sent; otherwise leaving is confirmed in a dialog first.
                    if (groupUserRelationId == Long.valueOf(0L) || groupUserRelationId == null) {
                        joinGroup2(groupId);
                    } else {
                        // Dialog type 8888 is the only type the dialog listener acts on.
                        showLeaveGroupDialog(8888, getResources().getString(R.string.community_leave_group), getResources().getString(R.string.community_group_confirm), getResources().getString(R.string.community_group_cancel), groupUserRelationId);
                    }
                }
                break;
        }
    }

    //退出群组的确认弹窗
    private void showLeaveGroupDialog(final int type, String url, String confirm, String cancel, final Long groupUserRelationId) {
        // The second argument is used as the dialog title.
        new WYCommonDialog.Builder(context)
                .setTitle(url)
                .setPositiveBtn(confirm)
                .setNegativeBtn(cancel)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean leftMode) {
                        // leftMode true leaves the group; the other button does nothing.
                        if (leftMode) {
                            switch (type) {
                                case 8888:
                                    leaveGroup2(groupUserRelationId);
                                    break;
                            }
                        } else {
                            switch (type) {
                                case 8888:
                                    break;
                            }
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so events arrive for the
        // fragment's whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; it clears newsList and reloads all four parts of the page without
     * the loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityUpdateNewsListEvent event) {
        if (newsList != null) {
            newsList.clear();
        }
        loadGroupInfo(false);
        loadTopNewsList();
        loadCommonInfo();
        loadNewsTypes();
    }

    /**
     * 友盟统计页面结束时调用的方法
     */
    @Override
    public void onPause() {
        super.onPause();
        // The page name is tag, which must match the name passed to onPageStart in onResume.
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(getActivity());
    }

    /**
     * 友盟统计页面开始时调用的方法
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(getActivity());
    }
}
