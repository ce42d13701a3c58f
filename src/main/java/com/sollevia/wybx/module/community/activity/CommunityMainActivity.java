/*
 * Runs the community home screen: a header with search title, back button and message badge, and a
 * pull-to-refresh frame. The frame holds a draggable top panel (banners, a sign-up image and a
 * paged grid of groups) above a tabbed news pager. initData registers for EventBus and starts five
 * independent RPC loads, and each success callback fills its own part of the screen.
 * Pull-to-refresh, the error-layout retry button and incoming events re-run these loads, so the
 * binding methods run many times and rebuild their views. Group red dots compare fresh groups with
 * a list cached in global preferences.
 */
package com.sollevia.wybx.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.f2prateek.rx.preferences.Preference;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;
import com.sollevia.bxs.service.community.RxICommunityService;
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.dragtoplayout.DragUIHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.module.community.adapter.CommunityMainAdapter;
import com.sollevia.wybx.module.community.event.CommunityMainRequestGroupListEvent;
import com.sollevia.wybx.module.community.event.CommunityMainUpdateCurrentListViewEvent;
import com.sollevia.wybx.module.community.event.CommunityMainUpdateEvent;
import com.sollevia.wybx.module.community.event.CommunityMainUpdateGroupListEvent;
import com.sollevia.wybx.module.community.event.CommunityUpdateNewsListEvent;
import com.sollevia.wybx.module.community.fragment.CommunityMainFragment;
import com.sollevia.wybx.module.community.utils.CommunityNewsManager;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.BoxLayout;
import com.sollevia.wybx.ui.DesignLayout;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.CommunityStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements HasComponent so code holding this activity can reach its ActivityComponent through
 * getComponent.
 */
public class CommunityMainActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @InjectView(R.id.ll_back_finish)
    LinearLayout llBackFinish;
    @InjectView(R.id.rl_head_right)
    RelativeLayout rlHeadRight;
    @InjectView(R.id.rl_general_message_head)
    RelativeLayout rlGeneralMessageHead;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @InjectView(R.id.tv_notification_red_num)
    TextView tvNewMessage;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.iv_guide_community_main)
    RelativeLayout layoutGuide;
    @InjectView(R.id.dtl_container_main_activity)
    DragTopLayoutEx dtlContainerMainActivity;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    @InjectView(R.id.sliding_tabs_community_main)
    TabLayout tabLayout;
    @InjectView(R.id.rl_community_main_tablayout)
    RelativeLayout rlCommunityMainTabLayout;


    /**
     * Position, within the guide view list, of the view now shown in layoutGuide. showGuide resets
     * it to 0 and each tap on the overlay advances it.
     */
    private int     guideIndex;

    private CommunityMainAdapter mainAdapter;

    /**
     * Number of news tabs, taken from the adapter in initCommunityNewsTypeList. It decides whether
     * the tab strip is shown, its tab mode and its side margins.
     */
    private int     tabCount;
    /**
     * Static, so every instance shares it and it outlives this one. It holds the selected news tab
     * and is sent with the pull-to-refresh event so that tab's list reloads.
     */
    private static int newsCurrentIndex = 0;

    /**
     * Written by the drag panel's onSliding; the pull-to-refresh check allows a refresh only while
     * this is true.
     */
    private static boolean panelExpanded = true; // 判断是否是展开总页面，此时为true

    public        CommunityNewsManager communityNewsManager;
    /**
     * Last list received by loadGroupList, kept so the group-update event can redraw it. It stays
     * null until the first successful load.
     */
    private       List<BXCommunityGroup> groupList;

    // 社群动态、理财计划、每日签到
    private ImageView    leftBannerImage;
    private LinearLayout newsTopicLayout;


    private ImageView rightBannerImage;

    /**
     * Selected page of the group pager. refreshGroupList restores it after each redraw, so a
     * refresh does not jump back to page one.
     */
    private int groupCurrentIndex;

    /**
     * Set at the start of initView, before anything inflates or loads with it. RPC subscribers,
     * image loading and navigation all use it as their context.
     */
    private Context activityContext;

    // 分割线
    private View newFrontLine;


    /**
     * Holds the two page indicators. It is shown only when the groups fill two pages.
     */
    private RelativeLayout pagesBottomLayout;
    private ImageView pageIndicator0;
    private ImageView pageIndicator1;
    private ViewPager groupViewPager;

    /**
     * The two grid pages and their container views are inflated once in initListView and reused on
     * every redraw; fillBoxLayout clears their children each time.
     */
    private BoxLayout boxLayout1;
    private BoxLayout boxLayout2;
    private View      boxLayoutView1;
    private View      boxLayoutView2;

    private ImageView signUpImage;

    private DesignLayout designLayout;

    /**
     * A null info leaves the sign-up image untouched. Otherwise it sizes, loads and wires the
     * image from the common info.
     */
    private void bindCommonInfo(BXCommunityCommonInfo bxCommunityCommonInfo) {
        if (bxCommunityCommonInfo != null) {
            String everydaySignImg = bxCommunityCommonInfo.getEverydaySignImg();
            final String signUpUrl = bxCommunityCommonInfo.getEverydaySignUrl();
            int adjustHeight;

            // 屏幕宽度的四分之一
            int calculateWidth = ScreenUtils.getScreenWidth() / 4;
            // On a 1080-pixel-wide screen the base width is 270 pixels, and the height is derived
            // from it by the fixed factor passed here. Only the height is applied to the image.
            adjustHeight = WyUiUtitls.adjustHeight4specificWidth(calculateWidth, 0.7894737f);
            // The image is looked up in initListView; if the layout lacks it, nothing below is
            // bound.
            if (signUpImage != null) {
                ViewGroup.LayoutParams layoutParams = signUpImage.getLayoutParams();
                layoutParams.height = adjustHeight;
                signUpImage.setLayoutParams(layoutParams);

                //设置图片
                WYImageLoader.getInstance().display(activityContext, everydaySignImg, signUpImage, WYImageOptions.SMALL_IMAGE);

                // A new listener replaces the old one on each bind, so it captures the latest URL.
                // An empty URL makes a click do nothing; otherwise the plan stat is recorded
                // before the web page opens.
                signUpImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (!StringExUtils.isEmpty(signUpUrl)) {
                            CommunityStatsUtils.clickPlan(CommunityMainActivity.this);
                            GeneralWebViewActivity.jumpTo(activityContext, signUpUrl);
                        }

                    }
                });

            }
        }
    }

    /**
     * Fills one page of the group grid with cells for list indices from indexStart on, binding
     * each cell's name, member count, icon and red dot, and makes a tapped cell open its group.
     * indexEnd arrives as an exclusive end index (4 for the first page, the list size otherwise)
     * and is turned into a cell count below. The grid's child count is set before any cell is
     * added.
     */
    private void fillBoxLayout(BoxLayout boxLayout, final int indexStart, int indexEnd, final List<BXCommunityGroup> communityGroupList, final List<BXCommunityGroup> groupCache) {

        boolean isShowMore = false;
        // An end of exactly 4 or 8 means a full page; any other end adds one extra "more" cell.
        // For example, 3 groups give (0,3), which is 4 cells with the last as "more". 6 groups
        // give a second page (4,6), which is 3 cells: indices 4 and 5 plus "more". 8 groups give
        // (4,8), 4 plain cells. The "more" cell sits at the index passed as indexEnd.
        if (indexEnd != 4 && indexEnd != 8) {
            indexEnd = indexEnd - indexStart + 1;
            isShowMore = true;
        } else {
            indexEnd = indexEnd - indexStart;
        }
        boxLayout.setChildCount(indexEnd);
        // Removing the earlier children first keeps repeated redraws from stacking cells.
        boxLayout.removeAllViews();

        for (int index = indexStart; index < indexStart + indexEnd; index++) {
            View view = LayoutInflater.from(activityContext).inflate(R.layout.community_main_top_boxlayout_item, null, false);
            ImageView communityIcon = (ImageView) view.findViewById(R.id.img_community_icon);
            TextView communityName = (TextView) view.findViewById(R.id.tv_community_name);
            TextView communityNumber = (TextView) view.findViewById(R.id.tv_community_number);
            ImageView communityIconNotification = (ImageView) view.findViewById(R.id.img_community_icon_notification);
            // This is the box layout's own LayoutParams object, reused for every child, so setting
            // it to match parent also changes the params held by the box layout.
            ViewGroup.LayoutParams layoutParams = boxLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            boxLayout.addView(view, layoutParams);

            boolean mIsShowMore = isShowMore;
            // Only the last cell of a page flagged for "more" gets the placeholder text and logo.
            // It reads no list entry, which is why the cell count can pass the end of the list.
            if (index == indexStart + indexEnd - 1 && mIsShowMore) {
                communityName.setText(getResources().getString(R.string.community_group_more));
                communityNumber.setText(getResources().getString(R.string.community_group_stay_tuned));
                communityIcon.setImageResource(R.mipmap.community_group_more_logo);
            } else {
                // A null entry leaves the inflated cell with its layout defaults.
                BXCommunityGroup community = communityGroupList.get(index);
                if (community != null) {
                    // 设置社群名称
                    communityName.setText(community.getGroupName() != null ? community.getGroupName() : "");

                    // 设置社群人数
                    communityNumber.setText(community.getMemberCountShow() + "人");

                    // 设置社群头像
                    WYImageLoader.getInstance().display(activityContext, community.getIconUrl(), communityIcon, WYImageOptions.SMALL_IMAGE);

                    // The loop stops at the first cached entry that decides the dot. If the
                    // group's relation id matches the check against Long.valueOf(0) or null, the
                    // dot is hidden at once. A cached entry with the same group id and an older
                    // last post time shows it, for example cached 100 and fresh 120. Any other
                    // entry hides it and the scan goes on. An empty or null cache hides every dot.
                    if (groupCache != null && groupCache.size() > 0) {
                        for (int i = 0; i < groupCache.size(); i++) {
                            //只有加入了社群，小红点显示才做处理
                            if (community.getGroupUserRelationId() == Long.valueOf(0) || community.getGroupUserRelationId() == null) {
                                communityIconNotification.setVisibility(View.GONE);
                                break;
                            }
                            if (community.getGroupId() != null && groupCache.get(i).getGroupId() != null && community.getGroupId().equals(groupCache.get(i).getGroupId())
                                    && community.getLastPostTime() != null && groupCache.get(i).getLastPostTime() != null && community.getLastPostTime().compareTo(groupCache.get(i).getLastPostTime()) > 0) {
                                communityIconNotification.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                communityIconNotification.setVisibility(View.GONE);

                            }
                        }
                    } else {
                        communityIconNotification.setVisibility(View.GONE);
                    }
                }
            }
        }
        // The list size is captured for the click listener; a tap whose list index equals it is
        // the "more" cell and is ignored.
        final int mListSize = communityGroupList.size();
        boxLayout.setOnChildViewClickListener(new BoxLayout.OnChildViewClickListener() {
            @Override
            public void onChildViewClick(int position) {
                // With 6 groups on the second page (indexStart 4), position 2 maps to index 6,
                // which equals the size, so nothing opens. Positions 0 and 1 open the groups at
                // indices 4 and 5.
                if (mListSize != indexStart + position) {
                    BXCommunityGroup community = communityGroupList.get(indexStart + position);
                    if (community != null && community.getGroupId() != null) {
                        CommunityMainDetailsActivity.jumpTo(activityContext, community.getGroupId());
                    }
                }
            }
        });
        // This runs on every fill, so the listener always holds the latest list and start index.
        boxLayout.enableChildClickListener();
    }

    /**
     * Redraws the group pager from a full group list. Up to 4 groups fit on one page with no
     * indicators; more groups use two pages and show the indicators. A null or empty list hides
     * the whole group area. Either way the guide overlay is offered again, with its group part
     * only when groups exist.
     */
    private void refreshGroupList(List<BXCommunityGroup> communityGroupList) {

        if (communityGroupList != null && communityGroupList.size() > 0) {
            designLayout.setVisibility(View.VISIBLE);
            newFrontLine.setVisibility(View.VISIBLE);
            // The cached list is the baseline for the red dots. It is written only when empty, so
            // the first list ever received becomes the baseline, and later lists are compared with
            // it until the group-update event replaces an entry.
            final Preference<List<BXCommunityGroup>> communityMainGroupCache = GlobalPreferencesManager.getInstance().getCommunityMainGroupCache();
            final List<BXCommunityGroup> groupCache = communityMainGroupCache.get();

            int listSize = communityGroupList.size();
            final ArrayList<View> pageViews = new ArrayList<View>();
            if (listSize <= 4) {
                pageViews.add(boxLayoutView1);
                // listSize (at most 4) is passed as the end: exactly 4 gives a full page, while
                // fewer adds the "more" cell.
                fillBoxLayout(boxLayout1, 0, listSize, communityGroupList, groupCache);
                pagesBottomLayout.setVisibility(View.GONE);
            } else {
                // The second page runs from index 4 to the list size, so 10 groups give it 7
                // cells: indices 4 to 9 plus "more".
                fillBoxLayout(boxLayout1, 0, 4, communityGroupList, groupCache);
                fillBoxLayout(boxLayout2, 4, listSize, communityGroupList, groupCache);
                pageViews.add(boxLayoutView1);
                pageViews.add(boxLayoutView2);
                pagesBottomLayout.setVisibility(View.VISIBLE);
            }
            if (groupCache == null || groupCache.size() == 0)
                communityMainGroupCache.set(communityGroupList);

            // A new adapter is built on every redraw over the same one or two container views.
            // instantiateItem adds the stored view to the pager, and isViewFromObject matches
            // pages by identity.
            PagerAdapter pagerAdapter = new PagerAdapter() {

                @Override
                public Object instantiateItem(View container, int position) {
                    ((ViewPager) container).addView(pageViews.get(position));
                    return pageViews.get(position);
                }

                @Override
                public void destroyItem(View container, int position, Object object) {
                    ((ViewPager) container).removeView(pageViews.get(position));
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public int getCount() {
                    return pageViews.size();
                }
            };

            // This replaces the listener from the previous redraw. It records the page so
            // setCurrentItem below can restore it and swaps the indicator images; any position
            // other than 1 highlights the first indicator.
            groupViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    groupCurrentIndex = position;
                    switch (position) {
                        case 0:
                            pageIndicator0.setImageResource(R.mipmap.community_main_navigation_page_now);
                            pageIndicator1.setImageResource(R.mipmap.community_main_navigation_page);
                            break;
                        case 1:
                            pageIndicator1.setImageResource(R.mipmap.community_main_navigation_page_now);
                            pageIndicator0.setImageResource(R.mipmap.community_main_navigation_page);
                            break;
                        default:
                            pageIndicator0.setImageResource(R.mipmap.community_main_navigation_page_now);
                            pageIndicator1.setImageResource(R.mipmap.community_main_navigation_page);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }


            });

            groupViewPager.setAdapter(pagerAdapter);
            // Restoring groupCurrentIndex after setAdapter keeps the user's page across refreshes.
            groupViewPager.setCurrentItem(groupCurrentIndex);

            //showMessageGuide
            showMessageGuide(true);
        } else {
            // For an empty or null list, the grid and its divider are hidden and the guide can
            // show only its message section.
            designLayout.setVisibility(View.GONE);
            newFrontLine.setVisibility(View.GONE);
            //showMessageGuide
            showMessageGuide(false);
        }


    }

    /**
     * Shows a first-run overlay while the message guide or the group guide is not yet marked as
     * shown. One view holding both sections is inflated. Each section is visible only if its flag
     * is unset, and the group section also needs isShowGroupGuide. Flags are passed on only for
     * the sections actually shown, so a group section hidden for lack of groups stays unmarked and
     * can appear on a later redraw.
     */
    private void showMessageGuide(boolean isShowGroupGuide) {
        if (!WyAppUtils.isGuideShown(activityContext, "community_main_guide_show_message") || !WyAppUtils.isGuideShown(activityContext, "community_main_guide_show_group")) {
            List<View> views = new ArrayList<>();
            // The guide container is passed only for layout params and the view is not attached
            // here; showGuide adds it.
            View view = LayoutInflater.from(activityContext).inflate(R.layout.guide_community_main_message, getGuideContainer(), false);
            LinearLayout layoutMessageGuide = (LinearLayout) view.findViewById(R.id.ll_community_main_message_guide);
            LinearLayout layoutGroupGuide = (LinearLayout) view.findViewById(R.id.ll_community_main_group_guide);
            TextView textMessageGuide = (TextView) view.findViewById(R.id.tv1);


            boolean isMessageGuide;

            boolean isGroupGuide;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The message section's text gets a fixed 43dp height through new LinearLayout params.
            if (!WyAppUtils.isGuideShown(activityContext, "community_main_guide_show_message")) {
                isMessageGuide = true;
                layoutMessageGuide.setVisibility(View.VISIBLE);
                layoutParams.height = ConvertUtils.dp2px(43);
                textMessageGuide.setLayoutParams(layoutParams);
            } else {
                isMessageGuide = false;
                layoutMessageGuide.setVisibility(View.GONE);
            }

            if (!WyAppUtils.isGuideShown(activityContext, "community_main_guide_show_group")) {
                if (isShowGroupGuide) {
                    isGroupGuide = true;
                    layoutGroupGuide.setVisibility(View.VISIBLE);
                    // The group text's height is set to a fixed 146dp on its existing params
                    // object.
                    View textGroupGuide = view.findViewById(R.id.tv2);
                    textGroupGuide.getLayoutParams().height = ConvertUtils.dp2px(146);
                } else {
                    layoutGroupGuide.setVisibility(View.GONE);
                    isGroupGuide = false;
                }

            } else {
                layoutGroupGuide.setVisibility(View.GONE);
                isGroupGuide = false;
            }


            views.add(view);
            showGuide(views, isMessageGuide, isGroupGuide);
        }
    }

    /**
     * The three header views share this activity's onClick, which routes by view ID.
     */
    private void setListeners() {
        tvTitleHead.setOnClickListener(this);
        llBackFinish.setOnClickListener(this);
        rlHeadRight.setOnClickListener(this);
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // With network type 0 the retry button only returns to the content state. Any
                // other type sets error type 3 and re-runs all five loads.
                if (NetworkHelper.getNetworkType() == 0) {
                    showContentState();
                } else {
                    if (errorLayout != null)
                        errorLayout.setErrorType(3);
                    loadNewMsgCount();
                    // 社群订阅banner
                    requestCommunitySubBanner();
                    // 社群公共信息
                    loadCommonInfo();
                    // 群列表
                    loadGroupList();
                    // 社群资讯分类
                    loadNewsType();
                }
            }
        });
    }

    /**
     * Fetches the unread message count and shows it on the badge.
     */
    private void loadNewMsgCount() {
        manageRpcCall(new RxICommunityService().getNewMsgCount(),
                new UiRpcSubscriber<Integer>(activityContext) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                    }

                    // This callback completes the pull-to-refresh header and then re-checks the
                    // network state, so a pull refresh is ended by this request rather than by the
                    // other loads.
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        if (ptrDisplay != null)
                            ptrDisplay.refreshComplete();
                        checkNetworkState();
                    }

                    @Override
                    public void onSucceed(Integer newMsgNum) {
                        LogUtils.i("CommunityMainActivity", "newMsgNum " + newMsgNum);
                        if (tvNewMessage != null) {
                            // The count is shown as-is up to 99 and capped above that, so 150
                            // shows as "99+". Zero or less hides the badge.
                            if (newMsgNum > 0) {
                                tvNewMessage.setVisibility(View.VISIBLE);
                                if (newMsgNum <= 99)
                                    tvNewMessage.setText("" + newMsgNum);
                                else
                                    tvNewMessage.setText("99+");
                            } else {
                                tvNewMessage.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // On a verification failure, phone verification opens for a result with
                        // request code 8507. onActivityResult checks only the result code.
                        VerifyPhoneActivity.jumpToForResult(CommunityMainActivity.this, 8507);
                    }
                });
    }

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, CommunityMainActivity.class);
        context.startActivity(intent);
    }


    /**
     * Fetches the common info; a success binds the sign-up image through bindCommonInfo.
     */
    private void loadCommonInfo() {

        manageRpcCall(new RxICommunityService().getCommunityCommonInfo(),
                new UiRpcSubscriber<BXCommunityCommonInfo>(activityContext) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onSucceed(BXCommunityCommonInfo bxCommunityCommonInfo) {
                        LogUtils.i("CommunityMainActivity", "getCommunitySubBanner " + bxCommunityCommonInfo);
                        bindCommonInfo(bxCommunityCommonInfo);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpToForResult(CommunityMainActivity.this, 8507);
                    }
                });

    }

    // 群组列表请求
    private void loadGroupList() {
        // On success the list is stored in groupList before it is drawn, so the group-update event
        // can redraw the same list later.
        manageRpcCall(new RxICommunityService().getCommunityGroupList(),
                new UiRpcSubscriber<List<BXCommunityGroup>>(activityContext) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onSucceed(List<BXCommunityGroup> bxCommunityGroups) {
                        LogUtils.i("CommunityMainActivity", "getCommunityGroupList " + bxCommunityGroups);
                        groupList = bxCommunityGroups;
                        refreshGroupList(bxCommunityGroups);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpToForResult(CommunityMainActivity.this, 8507);
                    }
                });
    }

    /**
     * Requests the news categories with a null argument; the success callback rebuilds the news
     * tabs.
     */
    private void loadNewsType() {

        // The map runs after observeOn(io), so the category list is written to file under
        // "NEW_CATEGORY_LIST" off the main thread on every response. observeOn(mainThread) then
        // delivers it to the subscriber.
        manageRpcCall(new RxICommunityService().getCommunitNewsType(null).observeOn(Schedulers.io()).map(new Func1<List<BXCommunityNewsType>, List<BXCommunityNewsType>>() {
            @Override
            public List<BXCommunityNewsType> call(List<BXCommunityNewsType> categoryUpdates) {
                //每次请求都将分类列表写入文件
                Obj2FileUtils.setObject("NEW_CATEGORY_LIST", categoryUpdates);
                return categoryUpdates;
            }
        }).observeOn(AndroidSchedulers.mainThread()), new UiRpcSubscriber<List<BXCommunityNewsType>>(activityContext) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(List<BXCommunityNewsType> bxCommunityNewsTypes) {
                LogUtils.i("CommunityMainActivity", "getCommunitNewsType " + bxCommunityNewsTypes);
                initCommunityNewsTypeList(bxCommunityNewsTypes);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(CommunityMainActivity.this, 8507);
            }
        });

    }

    /**
     * Configures the draggable top panel with no over-drag, collapse offset 1, slide mode 0 and
     * very low fling sensitivity. The panel asks canChildPullDown whether it may be pulled, and
     * its listener tracks whether it is fully expanded.
     */
    private void initDragLayout() {
        if (dtlContainerMainActivity != null) {
            dtlContainerMainActivity.setOverDrag(false);
            dtlContainerMainActivity.setCollapseOffset(1);
            dtlContainerMainActivity.setSlideMode(0);
            dtlContainerMainActivity.setFlingSensitivity(DragTopLayoutEx.Sensitivity.VERY_LOW);

            dtlContainerMainActivity.setDragUIHandler(new DragUIHandler() {
                @Override
                public boolean checkCanDoPull() {
                    return canChildPullDown();
                }
            });

            dtlContainerMainActivity.listener(new DragTopLayoutEx.PanelListener() {
                @Override
                public void onSliding(float offset) {
                    // Only a full offset of 1.0 counts as expanded, so a panel caught at 0.99
                    // mid-slide blocks pull-to-refresh.
                    if (offset >= 1.0f) {
                        panelExpanded = true;
                    } else {
                        panelExpanded = false;
                    }
                }

                @Override
                public void onPanelStateChanged(int panelState) {

                }

                @Override
                public void onRefresh() {

                }
            });
        }
    }

    /**
     * Lets the current news fragment decide whether the drag panel may be pulled. It answers true
     * when there is no adapter, no fragments, a current item greater than the fragment count, or a
     * fragment that is not a BaseFragment.
     */
    private boolean canChildPullDown() {
        if (mainAdapter == null)
            return true;
        List<CommunityMainFragment> listFragments = mainAdapter.getFragmentList();
        if (listFragments == null || listFragments.size() == 0)
            return true;
        if (viewPager.getCurrentItem() > listFragments.size())
            return true;
        Fragment fragment = listFragments.get(viewPager.getCurrentItem());
        if (fragment instanceof BaseFragment) {
            return ((BaseFragment) fragment).canPullDown();
        } else {
            return true;
        }
    }

    /**
     * Sets error type 0 and ends any running pull-to-refresh.
     */
    private void showContentState() {
        if (errorLayout != null)
            errorLayout.setErrorType(0);
        if (ptrDisplay != null)
            ptrDisplay.refreshComplete();
    }


    /**
     * With network type 0 this returns to the content state; otherwise the error layout gets error
     * type 3.
     */
    private void checkNetworkState() {
        if (NetworkHelper.getNetworkType() == 0) {
            showContentState();
        } else if (errorLayout != null) {
            errorLayout.setErrorType(3);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_main;
    }

    /**
     * Injects the required dependencies in this Activity.
     */
    @Override
    protected void initFlags() {
        // The DB adapter is set on the shared CommunityNewsManager instance first, and only then
        // are the ids of already read news loaded into its cache.
        super.initFlags();
        communityNewsManager = CommunityNewsManager.INSTANCE;
        communityNewsManager.setDbAdapter(getActivityComponent().communityNewsDbAdapter());
        //把已读资讯id读取到缓存中
        if (communityNewsManager != null) {
            communityNewsManager.initHasReadNewsIdToCache();
        }
    }

    /**
     * Hands out the same component that getActivityComponent returns.
     */
    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * Returns its argument unchanged; showGuide passes each guide view through it.
     */
    private View getGuideView(View guideView) {
        return guideView;
    }

    public ViewGroup getGuideContainer() {
        return layoutGuide;
    }

    /**
     * Rebuilds the news tabs and pager. The adapter is created from the fragment manager and this
     * activity, and the tab count comes from the adapter's getCount.
     */
    public void initCommunityNewsTypeList(List<BXCommunityNewsType> typeList) {
        mainAdapter = new CommunityMainAdapter(getSupportFragmentManager(), this);
        tabCount = mainAdapter.getCount();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
        // Four tabs or fewer get 15dp side margins and five or more get none. Five tabs stay
        // fixed, six or more scroll, and a single tab hides the whole strip.
        if (tabCount <= 4) {
            layoutParams.setMargins(ConvertUtils.dp2px(15), 0, ConvertUtils.dp2px(15), 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        tabLayout.setLayoutParams(layoutParams);

        // This method runs again on every category response and adds listeners each time, so
        // clearing them first keeps them from piling up on the pager.
        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(mainAdapter);
        if (tabCount == 1) {
            rlCommunityMainTabLayout.setVisibility(View.GONE);
        } else {
            rlCommunityMainTabLayout.setVisibility(View.VISIBLE);
            if (tabCount > 5) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            // setupWithViewPager links the tabs to the pager, and the extra
            // TabLayoutOnPageChangeListener also moves the tab indicator during swipes.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        }

        // Each rebuild returns to the first tab and resets the shared index to match.
        viewPager.setCurrentItem(0);
        newsCurrentIndex = 0;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                newsCurrentIndex = position;
                LogUtils.i("CommunityMainActivity", "onPageSelected currentIndex : " + position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Binds the two banners, loading both images with rounded corners of radius_4. The row is
     * hidden when info is null or both image URLs are empty; if only one URL is empty, the row
     * still shows.
     */
    public void initCommunitySubBanner(BXCommunitySubBanner info) {
        if (info != null) {
            String left_img_url = info.getLeftImgUrl();
            final String left_url = info.getLeftUrl();
            String right_img_url = info.getRightImgUrl();
            final String right_url = info.getRightUrl();

            if (TextUtils.isEmpty(left_img_url) && TextUtils.isEmpty(right_img_url)) {
                newsTopicLayout.setVisibility(View.GONE);
            } else {
                newsTopicLayout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams;

                // Both images get the same width: half the screen minus 27dp, for example 540 − 81
                // = 459 px at 1080 px and 3x density. The height is derived from that width by the
                // fixed factor.
                int smallImageWidth = ScreenUtils.getScreenWidth() / 2 - ConvertUtils.dp2px(27);
                int smallImageHeight = WyUiUtitls.adjustHeight4specificWidth(smallImageWidth, 2.2394366f);

                if (leftBannerImage != null) {
                    layoutParams = leftBannerImage.getLayoutParams();
                    layoutParams.width = smallImageWidth;
                    layoutParams.height = smallImageHeight;
                    leftBannerImage.setLayoutParams(layoutParams);
                    WYImageLoader.getInstance().display(activityContext, left_img_url, leftBannerImage, WYImageOptions.SMALL_IMAGE, new RoundedCornersTransformation((int) (activityContext.getResources().getDimension(R.dimen.radius_4)), 0));
                    // A left click records the sign stat and a right click records the plan stat;
                    // an empty target URL makes a click do nothing.
                    leftBannerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            if (!StringExUtils.isEmpty(left_url)) {
                                CommunityStatsUtils.clickSign(CommunityMainActivity.this);
                                GeneralWebViewActivity.jumpTo(activityContext, left_url);
                            }
                        }
                    });
                }

                if (rightBannerImage != null) {
                    layoutParams = rightBannerImage.getLayoutParams();
                    layoutParams.width = smallImageWidth;
                    layoutParams.height = smallImageHeight;
                    rightBannerImage.setLayoutParams(layoutParams);
                    WYImageLoader.getInstance().display(activityContext, right_img_url, rightBannerImage, WYImageOptions.SMALL_IMAGE, new RoundedCornersTransformation((int) (activityContext.getResources().getDimension(R.dimen.radius_4)), 0));
                    rightBannerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            if (!StringExUtils.isEmpty(right_url)) {
                                CommunityStatsUtils.clickPlan(CommunityMainActivity.this);
                                GeneralWebViewActivity.jumpTo(activityContext, right_url);

                            }

                        }
                    });
                }
            }
        } else {
            newsTopicLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The error layout gets error type 1 unless the network type is 0. The five loads then start
     * independently and can finish in any order, since each binds only its own views.
     */
    @Override
    public void initData() {
        if (NetworkHelper.getNetworkType() == 0) {
            showContentState();
        } else if (errorLayout != null) {
            errorLayout.setErrorType(1);
        }

        // Registration comes before the listeners and loads and pairs with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        setListeners();

        //系统消息是否有未读数量
        loadNewMsgCount();

        // 社群订阅banner
        requestCommunitySubBanner();

        // 社群公共信息
        loadCommonInfo();

        // 群列表
        loadGroupList();

        // 社群资讯分类
        loadNewsType();
    }

    /**
     * Looks up the views that are not injected and inflates the two group page containers once,
     * with no parent, for refreshGroupList and fillBoxLayout to reuse. The load callbacks use
     * these fields, so they must be set before a response is bound.
     */
    public void initListView() {
        // 理财计划、每日签到
        leftBannerImage = (ImageView) findViewById(R.id.img_every_day_sign);
        rightBannerImage = (ImageView) findViewById(R.id.img_scheme);
        signUpImage = (ImageView) findViewById(R.id.img_community_sign_up);
        newsTopicLayout = (LinearLayout) findViewById(R.id.ll_community_news_topic);


        // 群列表
        pagesBottomLayout = (RelativeLayout) findViewById(R.id.rl_pages_bottom);
        newFrontLine = findViewById(R.id.view_line_community_new_front);
        designLayout = (DesignLayout) findViewById(R.id.rl_design_layout);
        pageIndicator0 = (ImageView) findViewById(R.id.page0);
        pageIndicator1 = (ImageView) findViewById(R.id.page1);
        groupViewPager = (ViewPager) findViewById(R.id.viewpager_community_groups);
        LayoutInflater layoutInflater = LayoutInflater.from(activityContext);
        boxLayoutView1 = layoutInflater.inflate(R.layout.community_main_boxlayout1, null);
        boxLayout1 = (BoxLayout) boxLayoutView1.findViewById(R.id.boxLayout1);
        boxLayoutView2 = layoutInflater.inflate(R.layout.community_main_boxlayout2, null);
        boxLayout2 = (BoxLayout) boxLayoutView2.findViewById(R.id.boxLayout2);


    }

    @Override
    public void initView() {
        // Assigned first because initListView, called at the end, inflates with this context.
        activityContext = CommunityMainActivity.this;

        rlHeadRight.setVisibility(View.VISIBLE);

        // The header is built on the application context and padded 10dp top and bottom. It is
        // registered both as the header view and as a UI handler so it follows the pull.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // A refresh is allowed only when the adapter reports false for the current tab and
                // the top panel is fully expanded; a null answer blocks the pull.
                Boolean canChildBePulledDown = CommunityMainAdapter.getListCanBePullDown(viewPager.getCurrentItem());
                return canChildBePulledDown != null && !canChildBePulledDown && panelExpanded;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // The refresh reloads the count, banners, common info and groups, but not the
                // categories. It posts the current news tab index so that list refreshes itself.
                // With network type 0 it only ends the refresh.
                if (NetworkHelper.getNetworkType() == 0) {
                    showContentState();
                } else {
                    if (errorLayout != null)
                        errorLayout.setErrorType(3);

                    //系统消息是否有未读数量
                    loadNewMsgCount();

                    // 社群订阅banner
                    requestCommunitySubBanner();

                    // 社群公共信息
                    loadCommonInfo();

                    loadGroupList();

                    EventBus.getDefault().post(new CommunityMainUpdateCurrentListViewEvent(newsCurrentIndex, "from_news_list"));
                }
            }
        });

        // The drag panel is configured before the plain views are looked up.
        initDragLayout();
        initListView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled, whatever the request code. A true "isLogin" extra sets
        // error type 1 and posts CommunityUpdateNewsListEvent, which this activity itself receives
        // and uses to reload everything; otherwise the screen closes.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                if (errorLayout != null)
                    errorLayout.setErrorType(1);
                EventBus.getDefault().post(new CommunityUpdateNewsListEvent());
            } else {
                finish();
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The title opens search and the back area closes the screen. The right header records a
        // stat, opens messages and hides the badge until the next count arrives.
        switch (v.getId()) {
            case R.id.tv_title_head:
                 /*
                    社群搜索按钮点击
                     */
                CommunitySearchActivity.jump(activityContext);

                break;
            case R.id.ll_back_finish:
                finish();
                break;
            case R.id.rl_head_right:
                //点击消息按钮
                CommunityStatsUtils.clickMessage(this);
                CommunityMessageActivity.jump(CommunityMainActivity.this);
                if (tvNewMessage != null)
                    tvNewMessage.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields through the generated injector once super.onCreate has
        // returned.
        ButterKnife.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads only the group list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityMainRequestGroupListEvent event) {
        // 群列表
        loadGroupList();
    }

    /**
     * Reloads only the unread count; its onEnd also ends any pull-to-refresh and re-checks the
     * network state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityMainUpdateEvent event) {
        //系统消息是否有未读数量
        loadNewMsgCount();
    }

    /**
     * Updates one entry of the red-dot cache. The cached group with the same id, compared as
     * strings, is replaced by the event's group only when its last post time is newer, and then
     * the cache is saved. The scan stops at the first id match whether or not it replaced
     * anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityMainUpdateGroupListEvent event) {

        BXCommunityGroup group = event.getBXCommunityGroup();
        final Preference<List<BXCommunityGroup>> communityMainGroupCache = GlobalPreferencesManager.getInstance().getCommunityMainGroupCache();
        List<BXCommunityGroup> groupCache = communityMainGroupCache.get();
        if (groupCache != null && groupCache.size() > 0)
            for (int i = 0; i < groupCache.size(); i++) {
                if (groupCache.get(i) != null)
                    if (group != null && group.getGroupId() != null && String.valueOf(groupCache.get(i).getGroupId()).equals(String.valueOf(group.getGroupId()))) {
                        if (group.getLastPostTime() != null && groupCache.get(i).getLastPostTime() != null && group.getLastPostTime().compareTo(groupCache.get(i).getLastPostTime()) > 0) {
                            groupCache.set(i, group);
                            communityMainGroupCache.set(groupCache);
                        }
                        break;
                    }
            }
        // Redraws the stored list against the updated cache, so a group whose cached time now
        // matches or passes the listed one loses its dot. If no list has loaded yet, the group
        // area is hidden.
        refreshGroupList(groupList);
    }

    /**
     * Does the same as the retry button: with network type 0 it only shows content; otherwise it
     * re-runs all five loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityUpdateNewsListEvent event) {

        if (NetworkHelper.getNetworkType() == 0) {
            showContentState();
        } else {
            if (errorLayout != null)
                errorLayout.setErrorType(3);

            //系统消息是否有未读数量
            loadNewMsgCount();

            // 社群订阅banner
            requestCommunitySubBanner();

            // 社群公共信息
            loadCommonInfo();

            // 群列表
            loadGroupList();

            //社群资讯分类
            loadNewsType();
        }
    }

    /**
     * onPageEnd and onPause here pair with onPageStart and onResume below, so MobclickAgent counts
     * time on this page.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommunityMainActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CommunityMainActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Fetches the banner data; a success hands it to initCommunitySubBanner.
     */
    public void requestCommunitySubBanner() {
        manageRpcCall(new RxICommunityService().getCommunitySubBanner(),
                new UiRpcSubscriber<BXCommunitySubBanner>(activityContext) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onSucceed(BXCommunitySubBanner bxCommunitySubBanner) {
                        LogUtils.i("CommunityMainActivity", "getCommunitySubBanner " + bxCommunitySubBanner);
                        initCommunitySubBanner(bxCommunitySubBanner);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpToForResult(CommunityMainActivity.this, 8507);
                    }
                });
    }

    /**
     * Shows the guide views one at a time in layoutGuide. It returns early when there are no views
     * or both guide flags are already set. The views are copied into a new list, so later changes
     * to the caller's list do not affect the sequence.
     */
    public void showGuide(List<View> views, final boolean isMessageGuide, final boolean isGroupGuide) {
        if (views == null || views.size() <= 0) {
            return;
        }

        if (WyAppUtils.isGuideShown(activityContext, "community_main_guide_show_message") && WyAppUtils.isGuideShown(activityContext, "community_main_guide_show_group")) {
            return;
        }
        final List<View> guideViews = new ArrayList<>();
        guideViews.addAll(views);

        layoutGuide.setVisibility(View.VISIBLE);
        // The index is reset and old children removed so that a repeated call starts from the
        // first view rather than stacking.
        guideIndex = 0;
        layoutGuide.removeAllViews();
        layoutGuide.addView(getGuideView(guideViews.get(guideIndex)));
        layoutGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Each tap advances to the next view. The tap on the last view hides the overlay
                // and marks only the sections flagged as shown; with the single view from
                // showMessageGuide, the first tap closes it.
                if (guideIndex < guideViews.size() - 1) {
                    guideIndex++;
                    layoutGuide.removeAllViews();
                    layoutGuide.addView(getGuideView(guideViews.get(guideIndex)));
                } else {
                    layoutGuide.setVisibility(View.GONE);
                    if (isMessageGuide)
                        WyAppUtils.setIsGuideShown(activityContext, "community_main_guide_show_message", true);
                    if (isGroupGuide)
                        WyAppUtils.setIsGuideShown(activityContext, "community_main_guide_show_group", true);
                }
            }
        });
    }
}
