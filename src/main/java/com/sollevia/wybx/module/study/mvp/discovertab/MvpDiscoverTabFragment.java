/*
 * Shows one discover sub-tab as a pull-to-refresh, load-more list whose rows the adapter builds
 * from converted recommend modules. A recommend tab (tabType 1) that is not independent also gets
 * the course, summit marquee and banner headers. Tabs that support filtering get a company and
 * planbook chooser header. The fragment asks the injected presenter for pages keyed by
 * secondTabId, and the presenter answers through the DiscoverTabView callbacks, which drop any
 * reply whose reqIndex is not this tab's id. pageIndex and lastOrderNum form the paging cursor:
 * refreshes, retries and filter changes reset them to 1 and 0, and successful non-final pages
 * advance them. Header data is written to preferences, so the next start can redraw the headers at
 * once before the network answers.
 */
package com.sollevia.wybx.module.study.mvp.discovertab;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.utils.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseFree;
import com.sollevia.bxs.model.learning.BXLearningCompanySearchConfig;
import com.sollevia.bxs.model.learning.BXRushTopInfo;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.scheme.SchemeJumpHelper;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.StatusBarHelper;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.view.badge.Badge;
import com.sollevia.view.badge.BadgeView;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.buycourse.AlreadyBuyCourseActivity;
import com.sollevia.wybx.module.goodcourses.coursedetail.CourseDetailActivity;
import com.sollevia.wybx.module.goodcourses.goodcourse.GoodCourseActivity;
import com.sollevia.wybx.module.study.activity.StudyChoiceCompanyActivity;
import com.sollevia.wybx.module.study.adapter.DiscoverModuleAdapter;
import com.sollevia.wybx.module.study.event.QuestionArgumentEvent;
import com.sollevia.wybx.module.study.event.QuestionFollowEvent;
import com.sollevia.wybx.module.study.fragment.AudioBarHost;
import com.sollevia.wybx.module.study.utils.AskRelationManager;
import com.sollevia.wybx.module.study.utils.StudyArticleManager;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.study.view.QAPKListItem;
import com.sollevia.wybx.module.study.view.StudyQARecommendItem;
import com.sollevia.wybx.module.study.view.StudySubTabView;
import com.sollevia.wybx.module.study.view.modules.base.DiscoverModules;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment is both the MVP view and the PtrHandler of its pull-to-refresh container, so pull
 * gestures land in checkCanDoRefresh and onRefreshBegin.
 */
public class MvpDiscoverTabFragment extends BaseMvpFragment<DiscoverTabView, DiscoverTabPresenter> implements PtrHandler, DiscoverTabView {
    @BindView(R.id.ptr_study_discover_content)
    PtrFrameLayout ptrStudyContent;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.rv_study_discover_module)
    LoadMoreRecyclerView loadMoreRv;
    /**
     * Bound for layout completeness, but onViewCreated hides it and nothing else here uses it.
     */
    @BindView(R.id.rv_sub_tab)
    StudySubTabView subTabView;

    /**
     * These header views exist only after initHeaderViews, which runs only for a recommend tab
     * that is not independent. On other tabs they stay null, and the bind and update methods that
     * touch them expect the recommend case.
     */
    private View recommendHeaderView;
    private RelativeLayout teacherLayout;
    private RelativeLayout courseLayout;
    private ConstraintLayout buyCourseLayout;
    private TextView buyCourseNameText;
    private TextView buyCourseLookText;
    /**
     * Persisted copy of the last pay course. initCourseHeader reads it, and updatePayCourseHeader
     * overwrites it before binding.
     */
    private Preference<BXExcellentCoursePayCourseFree> payCoursePreference;
    private View dividerView;
    private View bottomDivider;
    private ConstraintLayout bannerLayout;
    private ImageView bannerImage;
    private Preference<BXBanner> bannerPreference;

    private View summitHeaderView;
    private View companyHeaderView;
    private RelativeLayout summitContainer;
    private MarqueeView summitMarquee;
    private TextView summitNumText;
    private View summitDivider;
    RelativeLayout companyContainer;
    RelativeLayout companyChooseLayout;
    TextView companyNameText;
    /**
     * Empty-state view inside the company header. When the company filter is on, showEmpty uses it
     * instead of the page-level emptyLayout, so the filter row stays visible and tappable.
     */
    private EmptyLayout headerEmptyLayout;
    private Preference<BXRushTopInfo> summitPreference;
    private RelativeLayout courseRedDotLayout;
    private Badge courseBadge;
    /**
     * Holds the time of the last tap on the course entry. It is loaded only for recommend tabs,
     * and its value is sent with getPayCourseSuperscript.
     */
    private Preference<Long> courseBadgeTimePreference;

    /**
     * The argument keys "TAB" and "Independence" must match the keys read back in initArguments.
     */
    public static MvpDiscoverTabFragment newInstance(BXBigContentSecondTab secondTab, boolean independence) {
        MvpDiscoverTabFragment mvpDiscoverTabFragment = new MvpDiscoverTabFragment();

        Bundle args = new Bundle();
        args.putSerializable("TAB", secondTab);
        args.putBoolean("Independence", independence);

        mvpDiscoverTabFragment.setArguments(args);
        return mvpDiscoverTabFragment;
    }

    private DiscoverModuleAdapter adapter;
    /**
     * Restored from saved state in onViewCreated, then applied once in initBackTop.
     */
    private int backTopVisibility = View.GONE;
    /**
     * Number of positions one screen spans, measured on the first scroll and then kept. For
     * example, if rows 0 to 6 are visible at first, it becomes 6, and back-to-top appears once the
     * first visible row reaches index 6.
     */
    private int lastPosition = 0;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Also serves as the request tag. setListData, showLoadSucceed and showLoadError ignore any
     * reply whose reqIndex is not this Long.
     */
    private Long secondTabId = 0L;
    private int tabType = 1;
    private boolean companyFilterSupported;
    /**
     * Paging cursor. lastOrderNum comes from the last non-final response in setListData, and
     * pageIndex grows by one on each non-empty, non-final success in showLoadSucceed.
     */
    private Long lastOrderNum = 0L;
    private int pageIndex = 1;
    /**
     * The load-more listener sets this to true, and refreshes clear it. When it is true,
     * loadInitialData scrolls back to the top after re-showing the kept list.
     */
    private boolean refreshing = false;
    /**
     * Records whether a cached list is on screen. A failed silent first load then keeps that list
     * instead of showing the error layout.
     */
    private boolean hasCachedData = false;
    private Long companyId = 0L;
    private Long planbookId = 0L;
    private String today;
    /**
     * Set when showCompany receives null. While it is true, refresh and retry request the company
     * list again instead of the feed.
     */
    private boolean companyRequestFailed = false;
    private BXLearningCompanySearchConfig companySearchConfig;
    /**
     * Module list of the latest first page. Clearing loads replace it, appends leave it alone, and
     * an empty first page sets it to null.
     */
    private List<BXBigContentRecommendInfo> recommendList;
    private boolean independent = false;
    private long courseBadgeTime = 0;
    /**
     * The three pending fields hold the item a tap acted on, so the action can be replayed in
     * onActivityResult once phone verification reports a login.
     */
    private BXAskQuestion pendingQuestion;
    private BXAskArgumentRelation pendingArgumentRelation;
    private BXCommunityUserInfo pendingUserInfo;

    @Inject
    DiscoverTabPresenter presenter;
    @Inject
    StudyArticleManager articleManager;

    /* 已读文章 id 回调 */
    private StudyArticleManager.HasReadArticleCallback readArticleCallback = (hasReadArticleIdArray) -> {
        if (hasReadArticleIdArray != null && hasReadArticleIdArray.size() > 0) {
            if (adapter != null) {
                adapter.setHasReadArticleIdArray(hasReadArticleIdArray);
            }
        }
    };

    /**
     * Keyed by today, so it must run after onViewCreated has set that date string.
     */
    private void registerArticleCallback() {
        if (articleManager != null) {
            articleManager.setHasReadArticleIdCallback(today, readArticleCallback);
        }
    }

    @Override
    public void setArticleReadInSql(String articleId) {
        if (articleId != null) {
            // Recording is posted with a 200 ms delay on the fragment handler. A null id records
            // nothing.
            getHandler().postDelayed(() -> {
                if (articleManager != null) {
                    articleManager.recordHasReadArticleId(articleId, readArticleCallback);
                }
            }, 200);
        }
    }

    /**
     * Returns the filter to the "全部" label with company and planbook ids of 0, then reloads page 1
     * with order number 0 and no loading indicator.
     */
    private void resetCompanyFilter() {
        if (companyNameText != null) {
            companyNameText.setText("全部");
        }
        companyId = 0L;
        planbookId = 0L;
        loadGeneralList(false, secondTabId, StudyJumpUtils.getCompanyId(), 0L, companyId, planbookId, 1);
    }

    /**
     * The clear flag goes to both the converter and the adapter. Only a clearing load replaces the
     * kept recommendList.
     */
    private void applyRecommendList(BXBigContentRecommendList bxBigContentRecommendList, boolean isClear) {
        List<BXBigContentRecommendInfo> mlist = DiscoverModules.convertToModule(bxBigContentRecommendList.getRecommendInfoList(),
                isClear, companyFilterSupported);
        if (isClear) {
            recommendList = mlist;
        }
        adapter.clearRefresh(mlist, isClear);
    }

    /**
     * With a pay course, the row is shown, the summit divider shrinks to 0.5 dp, and the clicks
     * open the course detail or the bought-course list and log stats. Without one, the row is
     * hidden, the divider grows to 9 dp and both listeners are removed.
     */
    private void bindPayCourse(BXExcellentCoursePayCourseFree payCourse) {
        if (payCourse != null) {
            buyCourseLayout.setVisibility(View.VISIBLE);
            summitDivider.getLayoutParams().height = com.blankj.utilcode.utils.u.dp2px(0.5f);
            buyCourseNameText.setText(payCourse.getCourseInfo());
            buyCourseLayout.setOnClickListener((v) -> {
                startActivity(CourseDetailActivity.makeCourseDetailIntent(context, payCourse.getPayCourseId()));
                BxsStatsUtils.recordClickEvent(pageName, "styp", payCourse.getPayCourseId().toString());
            });
            buyCourseLookText.setOnClickListener((v) -> {
                AlreadyBuyCourseActivity.jumpTo(context);
                BxsStatsUtils.recordClickEvent(pageName, "ygkc");
            });
        } else {
            buyCourseLayout.setVisibility(View.GONE);
            summitDivider.getLayoutParams().height = com.blankj.utilcode.utils.u.dp2px(9);
            buyCourseLayout.setOnClickListener(null);
            buyCourseLookText.setOnClickListener(null);
        }
    }

    /**
     * Only the first planbook counts. The label is "全部" when both names are "全部", and otherwise
     * "company planbook", for example "X" plus " " plus "Y" gives "X Y". With no planbooks the
     * name is "" and planbookId keeps its previous value. companyNameText must already exist.
     */
    private void bindCompanyConfig(BXLearningCompanySearchConfig companyConfig) {
        String planbookName = "";
        if (companyConfig.getPlanbookInfoList() != null && companyConfig.getPlanbookInfoList().size() > 0) {
            planbookName = companyConfig.getPlanbookInfoList().get(0).getName();
            planbookId = companyConfig.getPlanbookInfoList().get(0).getId();
        }

        String name;
        if ("全部".equals(companyConfig.getCompanyName()) && "全部".equals(planbookName)) {
            name = "全部";
        } else {
            name = companyConfig.getCompanyName() + " " + planbookName;
        }

        companyNameText.setText(name);

        companyId = companyConfig.getCompanyId();
    }

    /**
     * Divider choice depends on the visibility that bindPayCourse and the summit binding have
     * already set. With a banner, only the top divider shows. Without one, a visible pay-course
     * row gives the same result. Otherwise the bottom divider shows, and the top divider shows
     * only when the summit is also hidden.
     */
    private void bindBanner(BXBanner banner) {
        if (banner != null) {
            bannerLayout.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(context, banner.getImageUrl(), bannerImage, WYImageOptions.BIG_IMAGE);
            bannerImage.setOnClickListener((v) -> SchemeJumpHelper.bxsSchemeJump(context, banner.getUrl()));
            bottomDivider.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            bannerLayout.setVisibility(View.GONE);
            if (buyCourseLayout.getVisibility() == View.GONE) {
                bottomDivider.setVisibility(View.VISIBLE);
                if (summitContainer.getVisibility() == View.GONE) {
                    dividerView.setVisibility(View.VISIBLE);
                } else {
                    dividerView.setVisibility(View.GONE);
                }
            } else {
                bottomDivider.setVisibility(View.GONE);
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Old rows are removed first, then one row is inflated per word, with empty or null words
     * shown as "". Flipping starts only for two or more words. A null or empty list leaves the
     * marquee empty without changing its flipping state.
     */
    private void bindRollWords(List<String> rollWords) {
        if (summitMarquee.getChildCount() > 0) {
            summitMarquee.removeAllViews();
        }

        if (rollWords != null && rollWords.size() > 0) {
            for (int i = 0; i < rollWords.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_study_recommend_header_marquee, summitMarquee, false);
                TextView textView = (TextView) view.findViewById(R.id.tv_study_recommend_header_marquee);
                String rollWord = rollWords.get(i);
                if (TextUtils.isEmpty(rollWord)) {
                    rollWord = "";
                }
                textView.setText(rollWord);

                summitMarquee.addView(view);
            }
            if (rollWords.size() > 1) {
                summitMarquee.startFlipping();
            } else {
                summitMarquee.stopFlipping();
            }
        }
    }

    /**
     * Sends the user's company id and this tab's id. It does nothing while the presenter is null.
     */
    private void loadRecommendCards(boolean showLoading, int pageIndex, Long orderNum) {
        if (presenter != null) {
            presenter.getRecommendCardList(context, showLoading, StudyJumpUtils.getCompanyId(), pageIndex, orderNum, secondTabId);
        }
    }

    private void loadGeneralList(boolean showLoading, Long tabId, Long userCompanyId, Long orderNum, Long companyId, Long planbookId, int pageIndex) {
        if (presenter != null) {
            presenter.getGeneralLearningListByTabId(showLoading, tabId, userCompanyId, orderNum, companyId, planbookId, pageIndex);
        }
    }

    /**
     * Only the number prefix is colored. For example, "120" followed by the suffix string colors
     * characters 0 to 3.
     */
    private void setSummitNum(String num) {
        String re = num + getString(R.string.study_recommend_header_summit_num);
        SpannableStringBuilder ssb = new SpannableStringBuilder(re);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#ff5e00"));
        ssb.setSpan(colorSpan1, 0, num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        summitNumText.setText(ssb);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrStudyContent.setDurationToCloseHeader(1000);
        ptrStudyContent.setHeaderView(header);
        ptrStudyContent.addPtrUIHandler(header);
        ptrStudyContent.setPtrHandler(this);
        ptrStudyContent.disableWhenHorizontalMove(true);
        // Load-more continues from the current cursor on whichever endpoint matches the tab type.
        // pageIndex itself only advances in showLoadSucceed.
        loadMoreRv.setOnLoadingMoreListener(() -> {
            if (isRecommendTab()) {
                loadRecommendCards(false, pageIndex, lastOrderNum);
            } else {
                loadGeneralList(false, secondTabId, StudyJumpUtils.getCompanyId(), lastOrderNum, companyId, planbookId, pageIndex);
            }
            refreshing = true;
        });
    }

    /**
     * 初始化返回顶部
     */
    private void initBackTop() {
        ivBackTop.setOnClickListener((v) -> loadMoreRv.scrollToPosition(0));
        ivBackTop.setVisibility(backTopVisibility);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // The adapter gets the fragment's handler, so item actions arrive as messages in
        // onHandleMessage.
        adapter = new DiscoverModuleAdapter(getContext(), getHandler());
        linearLayoutManager = new LinearLayoutManager(getContext());
        loadMoreRv.setLayoutManager(linearLayoutManager);
        loadMoreRv.setAdapter(adapter);

        // Call order sets the header order: the course header is added first, then the summit
        // header, and the company header later if allowed. Banner binding comes last because
        // bindBanner reads visibilities set by the two earlier bindings.
        if (isRecommendTab() && !independent) {
            initHeaderViews();
            initCourseHeader();
            initSummitHeader();
            initBannerHeader();
            courseBadge = new BadgeView(context)
                    .bindTarget(courseRedDotLayout);
        }

        // The saved filter is read and bound first. When the tab does not support filtering, the
        // ids are zeroed anyway and the company header is never added.
        if (!independent) {
            initCompanyHeader();
            companySearchConfig = GlobalPreferencesManager.getInstance().getStudyProductFilterPreference().get();
            if (companySearchConfig == null) {
                companyNameText.setText("全部");
                companyId = 0L;
                planbookId = 0L;
            } else {
                bindCompanyConfig(companySearchConfig);
            }

            if (!companyFilterSupported) {
                companyId = 0L;
                planbookId = 0L;
                companyChooseLayout.setOnClickListener(null);
            } else {
                adapter.addHeaderView(companyHeaderView);
                companyChooseLayout.setOnClickListener((v) -> {
                    BxsStatsUtils.recordClickEvent(pageName, "sx");
                    StudyChoiceCompanyActivity.jumpToForResult(this, companySearchConfig);
                });
            }
        }

        /* 向下滑动的时候隐藏audioBar , 向上滑动出现 */
        loadMoreRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition;

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                // The screen span is measured only while lastPosition is still 0, so later scrolls
                // reuse the first measurement.
                if (lastPosition == 0) {
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition > firstVisiblePosition) {
                        lastPosition = lastVisiblePosition - firstVisiblePosition;
                    }
                }
                if (firstVisiblePosition >= lastPosition && lastPosition > 0) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.INVISIBLE);
                }
                // Only moves larger than 30 px toggle the parent's audio bar: downward scrolls
                // hide it and upward scrolls show it. Smaller jitters are ignored.
                if (Math.abs(dy) > 30) {
                    if (dy > 0) {
                        if (getParentFragment() instanceof AudioBarHost) {
                            ((AudioBarHost) getParentFragment()).hideAudio();
                        }
                    } else {
                        if (getParentFragment() instanceof AudioBarHost) {
                            ((AudioBarHost) getParentFragment()).showAudio();
                        }
                    }
                }
            }

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE. When scrolling stops on a recommend tab, it
                // logs the one-based position of the last visible row.
                if (newState == 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                        if (isRecommendTab()) {
                            int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
                            BxsStatsUtils.recordClickEvent(pageName, "load", String.valueOf(lastVisibleItemPosition + 1));
                        }
                    }
                }
            }
        });
    }

    private void initHeaderViews() {
        recommendHeaderView = LayoutInflater.from(context).inflate(R.layout.header_study_recommend_tab, null);
        teacherLayout = (RelativeLayout) recommendHeaderView.findViewById(R.id.rl_study_recommend_header_teacher);
        courseLayout = (RelativeLayout) recommendHeaderView.findViewById(R.id.rl_study_recommend_header_course);
        buyCourseLayout = (ConstraintLayout) recommendHeaderView.findViewById(R.id.cl_study_recommend_header_buy_course);
        buyCourseNameText = (TextView) recommendHeaderView.findViewById(R.id.tv_study_recommend_header_buy_course_name);
        buyCourseLookText = (TextView) recommendHeaderView.findViewById(R.id.tv_study_recommend_header_buy_course_look);
        dividerView = recommendHeaderView.findViewById(R.id.view_study_recommend_header_divide);
        bottomDivider = recommendHeaderView.findViewById(R.id.view_study_recommend_header_divide_bottom);
        bannerLayout = (ConstraintLayout) recommendHeaderView.findViewById(R.id.cl_study_recommend_header_banner);
        bannerImage = (ImageView) recommendHeaderView.findViewById(R.id.iv_study_recommend_header_banner);
        courseRedDotLayout = (RelativeLayout) recommendHeaderView.findViewById(R.id.rl_course_red_dot);

        // The summit section is inflated as its own view so it can be added as a separate adapter
        // header.
        summitHeaderView = LayoutInflater.from(context).inflate(R.layout.header_study_recommend_summit, null);
        summitContainer = (RelativeLayout) summitHeaderView.findViewById(R.id.rl_study_recommend_header_summit_container);
        summitNumText = (TextView) summitHeaderView.findViewById(R.id.tv_study_recommend_header_summit_num);
        summitMarquee = (MarqueeView) summitHeaderView.findViewById(R.id.mv_study_recommend_header_summit);
        summitDivider = summitHeaderView.findViewById(R.id.view_study_recommend_header_summit_divide);
    }

    private void initSummitHeader() {
        Animation inMarqueeAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in_marquee);
        inMarqueeAnimation.setDuration(500);
        Animation outMarqueeAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_top_out_marquee);
        outMarqueeAnimation.setDuration(500);
        summitMarquee.setInAnimation(inMarqueeAnimation);
        summitMarquee.setOutAnimation(outMarqueeAnimation);

        adapter.addHeaderView(summitHeaderView);

        summitPreference = GlobalPreferencesManager.getInstance().getStudyHeaderSummitPreference();
        BXRushTopInfo bxRushTopInfo = summitPreference.get();
        if (bxRushTopInfo != null) {
            summitContainer.setVisibility(View.VISIBLE);
            Long participant = bxRushTopInfo.getParticipant();
            // When the cached info has no participant count, a fixed fallback number is shown.
            setSummitNum(participant != null ? participant.toString() : String.valueOf(271963));
            bindRollWords(bxRushTopInfo.getRollWordList());
        } else {
            summitContainer.setVisibility(View.GONE);
        }
    }

    private void initCourseHeader() {
        teacherLayout.setOnClickListener((v) -> {
            GeneralWebViewActivity.jumpTo(context, "https://content.example/app-content-misc/mentor-detail.html");
            BxsStatsUtils.recordClickEvent(pageName, "xrds");
        });
        courseLayout.setOnClickListener((v) -> {
            context.startActivity(GoodCourseActivity.makeGoodCourseIntent(context));
            // Tapping the course entry stores the current time. That time is later passed to
            // getPayCourseSuperscript to refresh the badge.
            courseBadgeTime = System.currentTimeMillis();
            if (courseBadgeTimePreference != null) {
                courseBadgeTimePreference.set(courseBadgeTime);
            }
            BxsStatsUtils.recordClickEvent(pageName, "jykt");
        });

        adapter.addHeaderView(recommendHeaderView);

        payCoursePreference = GlobalPreferencesManager.getInstance().getStudyHeaderPayCoursePreference();
        bindPayCourse(payCoursePreference.get());
    }

    private void initBannerHeader() {
        bannerPreference = GlobalPreferencesManager.getInstance().getStudyHeaderBannerPreference();
        bindBanner(bannerPreference.get());
    }

    private void initCompanyHeader() {
        companyHeaderView = LayoutInflater.from(context).inflate(R.layout.header_study_product_company, null);
        companyContainer = (RelativeLayout) companyHeaderView.findViewById(R.id.rl_study_choose_company_container);
        companyChooseLayout = (RelativeLayout) companyHeaderView.findViewById(R.id.rl_study_choose_company);
        companyNameText = (TextView) companyHeaderView.findViewById(R.id.tv_study_choose_company_name);
        headerEmptyLayout = (EmptyLayout) companyHeaderView.findViewById(R.id.empty_layout_header);
        // The header empty view is sized as the screen height minus 189 dp and the status bar
        // height, so it fills the area below the fixed chrome.
        headerEmptyLayout.getLayoutParams().height = com.blankj.utilcode.utils.s.getScreenHeight() - SizeUtils.dp2px(137 + 52) - StatusBarHelper.getStatusBarHeight(getActivity());
    }

    /**
     * The kept list or the per-tab cached page is shown first, then the cursor is reset and page 1
     * is requested silently. A filtered tab with no saved filter asks for the company list
     * instead, and showCompany then loads the feed.
     */
    private void loadInitialData() {
        if (recommendList != null) {
            adapter.clearRefresh(recommendList, true);
            if (refreshing) {
                loadMoreRv.postDelayed(() -> loadMoreRv.scrollToPosition(0), 100);
            }
            refreshing = false;
        } else {
            Preference<BXBigContentRecommendList> preference = GlobalPreferencesManager.getInstance().getStudyDiscoverPreference(secondTabId);
            if (preference != null) {
                BXBigContentRecommendList bxBigContentRecommendList = preference.get();
                if (bxBigContentRecommendList != null) {
                    hasCachedData = true;
                    applyRecommendList(bxBigContentRecommendList, true);
                    loadMoreRv.postDelayed(() -> loadMoreRv.scrollToPosition(0), 100);
                } else {
                    hasCachedData = false;
                    emptyLayout.setErrorType(1);
                }
            }
        }
        pageIndex = 1;
        lastOrderNum = 0L;
        if (!isRecommendTab()) {
            if (companyFilterSupported) {
                if (companySearchConfig == null) {
                    if (presenter != null) {
                        presenter.requestCompaniesOrderById(false, secondTabId, StudyJumpUtils.getCompanyId());
                    }
                } else {
                    loadGeneralList(false, secondTabId, StudyJumpUtils.getCompanyId(), 0L, companyId, planbookId,
                            pageIndex);
                }
            } else {
                loadGeneralList(false, secondTabId, StudyJumpUtils.getCompanyId(), 0L, companyId, planbookId,
                        pageIndex);
            }
        } else {
            loadRecommendCards(false, pageIndex, 0L);
        }

    }

    private boolean isRecommendTab() {
        return tabType == 1;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_study_discover;
    }

    /**
     * ButterKnife must bind before the init steps, because they use the bound views.
     */
    @Override protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        initRefresh();
        initBackTop();
        initList();
    }

    @Override protected boolean onHandleMessage(Message msg) {
        if (presenter != null) {
            // The presenter sees every message first. The checks after that only keep the
            // message's object when both the what code and the object type match, for a later
            // replay.
            presenter.onClick(context, msg, secondTabId);
        }
        if (msg.what == 0x28 && msg.obj instanceof BXAskQuestion) {
            pendingQuestion = (BXAskQuestion) msg.obj;
        }
        if (msg.what == 0x27 && msg.obj instanceof BXAskArgumentRelation) {
            pendingArgumentRelation = (BXAskArgumentRelation) msg.obj;
        }
        if (msg.what == 0x33 && msg.obj instanceof BXCommunityUserInfo) {
            pendingUserInfo = (BXCommunityUserInfo) msg.obj;
        }
        return super.onHandleMessage(msg);
    }

    /**
     * The item is found by its question uuid tag anywhere in the window's view tree. The relation
     * is stored in the shared manager whether or not the view is found.
     */
    @Override public void argumentSuccess(Boolean result, BXAskArgumentRelation relation) {
        if (result) {
            View viewByTag = getActivity().getWindow().getDecorView().findViewWithTag(relation.getQuestionUuid());
            if (viewByTag != null && viewByTag instanceof QAPKListItem) {
                ((QAPKListItem) viewByTag).playAnimation();
            }
            AskRelationManager.getInstance().add(relation);
            BxsToastUtils.showShortToast(R.string.vote_success);
        } else {
            BxsToastUtils.showShortToast(R.string.vote_fail);
        }
    }

    @Override protected void initArguments() {
        super.initArguments();
        // Without a tab, the defaults apply: id 0, tabType 1 (recommend) and no filter. The badge
        // time falls back to 0 when its preference is null.
        BXBigContentSecondTab secondTab = (BXBigContentSecondTab) getArguments().getSerializable("TAB");
        independent = getArguments().getBoolean("Independence", false);
        if (secondTab != null) {
            secondTabId = secondTab.getSecondTabId();
            tabType = secondTab.getType();
            companyFilterSupported = secondTab.getIsSupportCompanyFilter();
        }

        if (isRecommendTab()) {
            courseBadgeTimePreference = GlobalPreferencesManager.getInstance().getStudyCourseBadgeTime();
            courseBadgeTime = courseBadgeTimePreference != null ? courseBadgeTimePreference.get() : 0;
        }
    }

    @Override public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return DragLayoutHelper.checkContentCanBePulledDown(loadMoreRv);
    }

    @Override public DiscoverTabPresenter createPresenter() {
        return presenter;
    }

    /**
     * Runs at the start of onViewCreated, before the superclass call, so the presenter and article
     * manager are injected before use.
     */
    protected void injectDependencies() {
        DiscoverTabComponent.builder()
                .mvpDiscoverTabModule(new DiscoverTabModule())
                .activityComponent(getComponent(ActivityComponent.class))
                .build()
                .inject(this);
    }

    @Override public void focusSuccess(Boolean result, BXCommunityUserInfo userInfo) {
        if (result) {
            // The user info is marked as followed before it is re-attached to the row tagged with
            // the user uuid. The notification dialog appears only on success.
            userInfo.setHasFocus(true);
            View viewByTag = getActivity().getWindow().getDecorView().findViewWithTag(userInfo.getUserUuid());
            if (viewByTag != null && viewByTag instanceof StudyQARecommendItem) {
                ((StudyQARecommendItem) viewByTag).attachData(userInfo);
            }
            BxsToastUtils.showShortToast(R.string.follow_success);
            NotificationsUtils.showOpenNotifyDialog(context, getResources().getString(R.string
                    .notification_dialog_study_intelligent_suggestion));
        } else {
            BxsToastUtils.showShortToast(R.string.follow_fail);
        }
    }

    @Override public DiscoverTabView getMvpView() {
        return this;
    }

    @Override public DiscoverTabPresenter getPresenter() {
        return presenter;
    }

    /**
     * hide empty layout
     */
    public void hideEmptyLayout() {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        emptyLayout.setErrorType(3);
        if (headerEmptyLayout != null) {
            headerEmptyLayout.setErrorType(3);
        }
        loadMoreRv.setLoadingMoreEnabled(true);
        loadMoreRv.setFootViewVisibility(View.VISIBLE);
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    @Override public void jumpToVerify() {
        VerifyPhoneActivity.jumpToForResult(this);
    }

    @Override protected void onFragmentVisible() {
        super.onFragmentVisible();
        if (isRecommendTab()) {
            if (presenter != null) {
                presenter.getPayCourseSuperscript(courseBadgeTime);
            }
        }
    }

    @Override public void loadData(boolean loadTab) {

    }

    @Override public void notifyUpdate() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1002 with a login replays each pending action through the presenter. One Message
        // is reused, with its obj set before each call. All three pending fields are cleared
        // afterwards, even when the presenter is null.
        if (resultCode == 1002) {
            if (data != null) {
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (isLogin) {
                    Message message = getHandler().obtainMessage();
                    if (presenter != null) {
                        if (pendingQuestion != null) {
                            presenter.processFollowClick(pendingQuestion);
                        }
                        if (pendingArgumentRelation != null) {
                            message.obj = pendingArgumentRelation;
                            presenter.processQuestionArgument(message);
                        }
                        if (pendingUserInfo != null) {
                            message.obj = pendingUserInfo;
                            presenter.processRecommendFocus(message);
                        }
                    }
                    pendingQuestion = null;
                    pendingArgumentRelation = null;
                    pendingUserInfo = null;
                }
            }
        } else if (resultCode == 101) {
            if (data != null) {
                companySearchConfig = (BXLearningCompanySearchConfig) data.getSerializableExtra("CHOOSE_COMPANY");
                if (companySearchConfig != null && companyNameText != null) {
                    bindCompanyConfig(companySearchConfig);

                    GlobalPreferencesManager.getInstance().getStudyProductFilterPreference().set(companySearchConfig);

                    lastOrderNum = 0L;
                    pageIndex = 1;
                    loadGeneralList(true, secondTabId, StudyJumpUtils.getCompanyId(), lastOrderNum, companyId,
                            planbookId, pageIndex);
                }
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        MediaPlayerWrapper.getInstance().stop();
    }

    @Override public void onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so each view lifetime
        // registers once.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuestionFollowEvent event) {
        if (event.isFollow()) {
            AskRelationManager.getInstance().add(event.getQuestionUUID());
        } else {
            AskRelationManager.getInstance().remove(event.getQuestionUUID());
        }
        notifyUpdate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuestionArgumentEvent event) {
        BXAskArgumentRelation rel = new BXAskArgumentRelation();
        rel.setQuestionUuid(event.getQuestionUUID());
        rel.setArgumentType(event.getArgumentType());
        AskRelationManager.getInstance().add(rel);
        notifyUpdate();
    }

    @Override public void onPause() {
        super.onPause();
        MediaPlayerWrapper.getInstance().pause();
        // Pausing also drops the keep-screen-on flag, so the screen can sleep while the page is
        // not in front.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Resets the cursor and shows the loading indicator. A non-independent recommend tab also
     * refreshes its header info and course badge. A tab whose company request failed asks for
     * companies again instead of the feed.
     */
    @Override public void onRefreshBegin(PtrFrameLayout frame) {
        refreshing = false;
        lastOrderNum = 0L;
        pageIndex = 1;
        if (isRecommendTab()) {
            loadRecommendCards(true, pageIndex, lastOrderNum);
            if (presenter != null && !independent) {
                presenter.getHeaderInfo();
                presenter.getPayCourseSuperscript(courseBadgeTime);
            }
        } else {
            if (companyRequestFailed) {
                if (presenter != null) {
                    presenter.requestCompaniesOrderById(true, secondTabId, StudyJumpUtils.getCompanyId());
                }
            } else {
                loadGeneralList(true, secondTabId, StudyJumpUtils.getCompanyId(), lastOrderNum, companyId, planbookId,
                        pageIndex);
            }
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        if (ivBackTop != null) {
            // The saved values are read back in onViewCreated.
            outState.putInt("backTop", ivBackTop.getVisibility());
        }
        outState.putInt("lastPosition", lastPosition);
        super.onSaveInstanceState(outState);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);

        EventBus.getDefault().register(this);

        if (savedInstanceState != null) {
            backTopVisibility = savedInstanceState.getInt("backTop", View.GONE);
            lastPosition = savedInstanceState.getInt("lastPosition", 0);
        }

        // The read-article cache is keyed per day by a date string in yyyy-MM-dd form.
        today = DateUtils.getDateString("yyyy-MM-dd", new Date(System.currentTimeMillis()));
        articleManager.initHasReadArticleIdToCache(today);
        registerArticleCallback();

        subTabView.setVisibility(View.GONE);
        loadInitialData();
        if (isRecommendTab() && !independent) {
            if (presenter != null) {
                presenter.getHeaderInfo();
            }
        }
        loadMoreRv.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        loadMoreRv.stopNestedScroll();
    }

    @Override public void setListData(BXBigContentRecommendList bxBigContentRecommendList, boolean isLoadMore,
                                      Object reqIndex) {
        // Replies are dropped when they are null, untagged or tagged for another tab.
        if (bxBigContentRecommendList == null) {
            return;
        }
        if (reqIndex == null || !(reqIndex instanceof Long)) {
            return;
        }
        if (!((Long) reqIndex).equals(secondTabId)) {
            return;
        }
        if (bxBigContentRecommendList.getRecommendInfoList() != null && bxBigContentRecommendList
                .getRecommendInfoList().size
                        () > 0) {
            // On a computation thread, a first page is compared with the presenter's cache and
            // then stored as the new cache. Load-more pages are always treated as changed.
            // Unchanged data maps to null, so the main-thread step skips the adapter but still
            // hides the empty layout.
            Observable.<Boolean>create(emitter -> {
                        if (presenter != null) {
                            boolean needUpdate = true;
                            if (!isLoadMore) {
                                //说明要比较一下同当前的数据是否相同
                                needUpdate = presenter.compareCacheSubData(secondTabId, bxBigContentRecommendList);
                                presenter.setCacheData(secondTabId, bxBigContentRecommendList);
                            }
                            emitter.onNext(needUpdate);
                            emitter.onCompleted();
                        }
                    })
                    .map(needUpdate -> {
                        if (needUpdate) {
                            return DiscoverModules.convertToModule(bxBigContentRecommendList.getRecommendInfoList(),
                                    !isLoadMore, companyFilterSupported);
                        } else {
                            return null;
                        }
                    }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        if (list != null) {
                            if (!isLoadMore) recommendList = list;
                            adapter.clearRefresh(list, !isLoadMore);
                        }
                        if (recommendList == null) {
                            loadMoreRv.scrollToPosition(0);
                        }
                        hideEmptyLayout();
                    });
        } else {
            // An empty first page forgets the kept list, so loadInitialData will not re-show stale
            // rows.
            if (!isLoadMore) {
                recommendList = null;
            }
        }
        // Runs synchronously, before the async list update finishes. A final page leaves the order
        // number unchanged.
        if (!bxBigContentRecommendList.getIsFinal()) {
            lastOrderNum = bxBigContentRecommendList.getOrderNum();
        }
    }

    /**
     * load error
     */
    public void setLoadError() {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        emptyLayout.setOnRefreshListener((v) -> {
            refreshing = false;
            lastOrderNum = 0L;
            pageIndex = 1;
            if (isRecommendTab()) {
                loadRecommendCards(true, pageIndex, lastOrderNum);
            } else {
                if (companyRequestFailed) {
                    if (presenter != null) {
                        presenter.requestCompaniesOrderById(true, secondTabId, StudyJumpUtils.getCompanyId());
                    }
                } else {
                    loadGeneralList(true, secondTabId, StudyJumpUtils.getCompanyId(), lastOrderNum, companyId,
                            planbookId, pageIndex);
                }
            }
        });
        emptyLayout.setErrorType(0);
        ivBackTop.setVisibility(View.GONE);
        loadMoreRv.setLoadingMoreEnabled(false);
        loadMoreRv.setFootViewVisibility(View.GONE);
    }

    @Override public void setPresenter(DiscoverTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Audio pauses when the tab stops being visible to the user.
        if (!isVisibleToUser) {
            MediaPlayerWrapper.getInstance().pause();
        }
    }

    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * Only a non-empty cached list counts as cached data. Anything else goes to showEmpty.
     */
    @Override public void showCacheData(BXBigContentRecommendList recommendList) {
        if (recommendList != null && recommendList.getRecommendInfoList() != null && recommendList
                .getRecommendInfoList()
                .size
                        () > 0) {
            hasCachedData = true;
            hideEmptyLayout();
            applyRecommendList(recommendList, true);
        } else {
            hasCachedData = false;
            showEmpty();
        }
    }

    /**
     * A null list marks the company request as failed. If the user's company is in the list, the
     * filter becomes that company with the planbook label "全部" and id 0. Otherwise the filter is
     * reset. Every path reloads page 1.
     */
    @Override public void showCompany(List<BXCompany> companies) {
        if (companies != null) {
            companyRequestFailed = false;
            Long userCompanyId = StudyJumpUtils.getCompanyId();
            if (userCompanyId != null) {
                boolean hasCompany = false;
                for (int i = 0; i < companies.size(); i++) {
                    if (userCompanyId.equals(companies.get(i).getId())) {
                        hasCompany = true;
                        break;
                    }
                }

                if (hasCompany) {
                    String name = StudyJumpUtils.getCompanyName() + " " + "全部";
                    if (companyNameText != null) {
                        companyNameText.setText(name);
                    }
                    companyId = userCompanyId;
                    planbookId = 0L;
                    companySearchConfig = new BXLearningCompanySearchConfig();
                    companySearchConfig.setCompanyId(userCompanyId);
                    companySearchConfig.setCompanyName(StudyJumpUtils.getCompanyName());
                    loadGeneralList(false, secondTabId, StudyJumpUtils.getCompanyId(), 0L, companyId, planbookId, 1);
                } else {
                    resetCompanyFilter();
                }
            } else {
                resetCompanyFilter();
            }
        } else {
            companyRequestFailed = true;
            resetCompanyFilter();
        }
    }

    /**
     * empty layout
     */
    public void showEmpty() {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        if (companyFilterSupported && headerEmptyLayout != null) {
            if (adapter != null) {
                adapter.clearRefresh(null, true);
            }
            headerEmptyLayout.setErrorType(2);
            loadMoreRv.setLoadingMoreEnabled(false);
            loadMoreRv.setFootViewVisibility(View.GONE);
        } else {
            emptyLayout.setErrorType(2);
        }
        ivBackTop.setVisibility(View.GONE);
    }

    /**
     * Load-more failures mark the footer. Refreshes with a spinner just end the refresh. A silent
     * first load keeps the cached list if there is one, and otherwise shows the error layout. The
     * toast appears for every reply that matches this tab.
     */
    @Override public void showLoadError(Throwable throwable, boolean showLoading, boolean isLoadMore, Object reqIndex) {
        if (reqIndex == null || !(reqIndex instanceof Long)) {
            return;
        }
        if (!((Long) reqIndex).equals(secondTabId)) {
            return;
        }
        if (isLoadMore) {
            loadMoreRv.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else {
            if (showLoading) {
                if (ptrStudyContent != null) {
                    ptrStudyContent.refreshComplete();
                }
            } else {
                if (hasCachedData && recommendList != null) {
                    loadMoreRv.loadMoreFinish(false);
                } else {
                    setLoadError();
                }
            }
        }
        BxsToastUtils.showShortToastSafe(getString(R.string.network_error));
    }

    /**
     * Example: a non-final page 1 with items moves pageIndex to 2 and leaves load-more enabled. A
     * pull refresh also clears the presenter's cache. An empty load-more page just finishes the
     * footer, and an empty first page shows the empty state.
     */
    @Override public void showLoadSucceed(BXBigContentRecommendList recommendList, boolean showLoading, boolean
            isLoadMore, Object reqIndex) {
        if (recommendList == null) {
            return;
        }
        if (reqIndex == null || !(reqIndex instanceof Long)) {
            return;
        }
        if (!((Long) reqIndex).equals(secondTabId)) {
            return;
        }
        if (recommendList.getRecommendInfoList() != null && recommendList.getRecommendInfoList().size() > 0) {
            if (!recommendList.getIsFinal()) {
                pageIndex++;
            }
            if (showLoading) {
                if (presenter != null) {
                    presenter.clearCacheData(secondTabId);
                }
            }
            loadMoreRv.loadMoreFinish(recommendList.getIsFinal() ? false : true);
        } else {
            if (isLoadMore) {
                loadMoreRv.loadMoreFinish(recommendList.getIsFinal() ? false : true);
            } else {
                showEmpty();
            }
        }
    }

    @Override public void showLoading(boolean showLoading, boolean isLoadMore) {

    }

    /**
     * The banner is persisted before binding, so the next header init shows it at once.
     */
    @Override public void updateBanner(BXBanner banner) {
        bannerPreference.set(banner);
        bindBanner(banner);
    }

    /**
     * Only recommend tabs have a badge. An empty text hides it.
     */
    @Override public void updateCourseSuperscript(String courseSuperscript) {
        if (courseBadge != null) {
            if (!StringUtils.isEmpty(courseSuperscript)) {
                courseBadge.setBadgeText(courseSuperscript);
            } else {
                courseBadge.hide();
            }
        }
    }

    @Override public void updatePayCourseHeader(BXExcellentCoursePayCourseFree payCourse) {
        payCoursePreference.set(payCourse);
        bindPayCourse(payCourse);
    }

    /**
     * The info is persisted first, and null hides the summit. A null participant keeps the number
     * already shown. The click handler is attached to the whole summit header and opens the
     * returned jump URL.
     */
    @Override public void updateSummitHeader(BXRushTopInfo bxRushTopInfo) {
        summitPreference.set(bxRushTopInfo);
        if (bxRushTopInfo != null) {
            summitContainer.setVisibility(View.VISIBLE);
            bindRollWords(bxRushTopInfo.getRollWordList());
            Long participant = bxRushTopInfo.getParticipant();
            if (participant != null) {
                setSummitNum(participant.toString());
            }
            summitHeaderView.setOnClickListener((v) -> {
                GeneralWebViewActivity.jumpTo(context, bxRushTopInfo.getJumpUrl());
                BxsStatsUtils.recordClickEvent(pageName, "cdbxs");
            });
        } else {
            summitContainer.setVisibility(View.GONE);
        }
    }
}
