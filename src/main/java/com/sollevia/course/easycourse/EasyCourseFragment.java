/*
 * Builds the index page as one mixed RecyclerView list. refreshAll starts six presenter loads at
 * once, and each result callback stores its own section in a field and calls rebuildListItems.
 * That method reads every field in a fixed order, so callbacks can arrive in any order and the
 * page fills in step by step. Item type numbers tie three places together: the type each callback
 * sets on its models, the layout registered in setupRecyclerView, and the span and click handling
 * keyed on the same numbers. Pull-to-refresh, retry and a successful login each restart the full
 * load.
 */
package com.sollevia.course.easycourse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.excellentCourse.BXClassroomTypeInfo;
import com.sollevia.bxs.model.excellentCourse.BXEClassLive;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingAdv;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourse;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.course.R2;
import com.sollevia.course.easycourse.itemview.EasyCourseBannerView;
import com.sollevia.course.easycourse.model.EasyCourseHeaderModel;
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.course.easycourse.signup.EasyCourseLiveSignUpRecordActivity;
import com.sollevia.course.goodcourse.excellentcourse.GoodCourseActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import com.sollevia.course.R;

public class EasyCourseFragment extends BaseMvpFragment<EasyCourseView, EasyCoursePresenter>
        implements EasyCourseView {

    /**
     * Host activity, captured in initializeVariable; used as the Context for intents and for the
     * adapter.
     */
    private FragmentActivity activity;
    // 统计用的页面名
    private final String pageTag = "EasyCourseFragment";
    /**
     * Single-row sections. Each is null when its last response was empty, and rebuildListItems
     * then leaves that section out.
     */
    private EasyCourseModel bannerModel;
    private EasyCourseModel liveModule;
    private EasyCourseModel iconModel;
    private EasyCourseModel subBannerModel;
    /**
     * Multi-item sections hold one model per response entry. They are null rather than empty when
     * there is nothing to show.
     */
    List<EasyCourseModel> trainingCategoryList;
    List<EasyCourseModel> excellentCourseList;
    List<EasyCourseModel> liveCourseList;
    private List<EasyCourseModel> teacherList;
    /**
     * Set when a live course item opens its link, so onResume reloads live courses once on return.
     */
    boolean needRefresh = false;

    /**
     * Set when dealRequestFail reports a failure and cleared by a training-category response.
     * While it is true, rebuildListItems shows the error view even if some sections have content.
     */
    private boolean loadFailed = false;
    // 显示数据
    private MultiRvAdapter<EasyCourseModel> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_course_index;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    public static Fragment newInstance() {
        return new EasyCourseFragment();
    }

    /**
     * Filled by Dagger in initInjector and read in createPresenter.
     */
    @Inject
    Provider<EasyCoursePresenter> presenterProvider;        // mvpPresenter provider

    @BindView(R2.id.srl_easy_course)
    BxsSmartRefreshLayout smartRefreshLayout;


    @Override
    protected void initializeVariable() {
        // Injection happens here. createPresenter depends on it, because without it the provider
        // is null and createPresenter throws.
        super.initializeVariable();
        activity = getActivity();
        initInjector();
    }


    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // Must bind first: both setup methods dereference smartRefreshLayout.
        ButterKnife.bind(this, rootView);
        setupRefreshLayout();
        setupRecyclerView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the loading state, then starts every section load. showMsg is false here, unlike
        // on pull-to-refresh.
        setLoading(null);
        refreshAll(false);
    }

    //创建presenter
    @Override
    public EasyCoursePresenter createPresenter() {
        // Each call yields whatever the injected provider returns. The exception signals that
        // initInjector never ran or failed.
        if (presenterProvider != null) {
            return presenterProvider.get();
        } else {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
    }

    @Override
    public void showLoading(boolean clickLoad, boolean pullToRefresh) {

    }

    @Override
    public void showLoadError(Throwable e, boolean clickError, boolean pullToRefresh) {

    }

    @Override
    public void dealRequestFail(boolean isSuccess) {
        // Ends the refresh animation and records the outcome. It does not rebuild, so the error
        // view appears at the next rebuildListItems.
        smartRefreshLayout.finishRefresh();
        loadFailed = !isSuccess;
    }

    @Override
    public void setListData(List<String> list, boolean hasMore) {

    }

    @Override
    public void showLoadSucceed(List<String> list, boolean hasMore, boolean pullToRefresh) {

    }

    /**
     * The fragment serves as its own MVP view.
     */
    @Override
    public EasyCourseView getMvpView() {
        return this;
    }

    @Override
    public EasyCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(EasyCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void loadData(boolean isLoadMore) {

    }


    /**
     * Set through setPresenter. refreshAll, handleFragmentMessage and onResume all call into it.
     */
    private EasyCoursePresenter presenter;

    private EasyCourseModel createDividerModel(int height) {
        // A divider tinted with the page background colour.
        return createColoredDividerModel(height, getResources().getColor(R.color.bxs_color_bg));
    }

    private EasyCourseModel createColoredDividerModel(int height, int color) {
        // Type 2 divider. The height is in pixels, so callers convert dp first (9dp via SizeUtils)
        // or pass raw pixels, as the training section does with 6.
        EasyCourseModel easyCourseModel = new EasyCourseModel();
        easyCourseModel.setType(2);
        easyCourseModel.setDividerHeight(height);
        easyCourseModel.setDividerColor(color);
        return easyCourseModel;
    }


    private EasyCourseModel createHeaderModel(String title, String buttonTitle, View.OnClickListener onClickListener) {
        // Type 4 section header. The training section passes an empty button title and a null
        // listener because it has no button.
        EasyCourseModel topicModel = new EasyCourseModel();
        topicModel.setType(4);
        topicModel.setEasyCourseHeaderModel(new EasyCourseHeaderModel(title, buttonTitle, onClickListener));
        return topicModel;
    }

    /**
     * Dispatches on the tapped model's type. Types 6, 3 and 10 open their target and reach one
     * shared click event built from page, action and module. Types 9 and 11 return early, and only
     * 11 records its own event. Any other type, including headers and dividers, is ignored.
     */
    private void onItemClick(View view, int position) {
        String page = "";
        String module = "";
        String action = "";
        List<EasyCourseModel> allList = adapter.getAllList();
        if (allList != null && allList.size() > 0) {
            // position indexes the adapter's full list, the same list getDefItemViewType reads.
            EasyCourseModel easyCourseModel = allList.get(position);
            switch (easyCourseModel.getType()) {
                case 6:
                    BXMeetingTrainingCourse bxMeetingTrainingCourse = easyCourseModel.getBxMeetingTrainingCourse();
                    Long bxMeetingCourseId = bxMeetingTrainingCourse.getCourseId();
                    Intent intent = EasyCourseTrainingListActivity.makeIntent(activity,
                            bxMeetingCourseId);
                    startActivity(intent);
                    // Course type 1 and any other value differ only in the action string recorded.
                    if (bxMeetingTrainingCourse.getType() == 1) {
                        page = pageTag;
                        action = "zspx";
                        module = bxMeetingCourseId + "";
                    } else {
                        page = pageTag;
                        action = "fzspx";
                        module = bxMeetingCourseId + "";
                    }
                    break;
                case 9:
                    BXMeetingTrainingTeacher bxMeetingTrainingTeacher = easyCourseModel.getBxMeetingTrainingTeacher();
                    if(bxMeetingTrainingTeacher!=null){
                        Long userId = bxMeetingTrainingTeacher.getUserId();
                        startActivity(RecommendTeacherDetailActivity.intent(activity,userId));
                    }
                    // Teacher taps record no click event.
                    return;
                case 3:
                    Long payCourseId = easyCourseModel.getBxExcellentCoursePayCourseIndex().getPayCourseId();
                    String courseDetailUrl = easyCourseModel.getBxExcellentCoursePayCourseIndex().getCourseDetailUrl();
                    BxsScheme.bxsSchemeJump(activity, courseDetailUrl);
                    page = pageTag;
                    action = "list_jykt";
                    module = payCourseId + "";
                    break;
                case 10:
                    // The padding placeholder from refreshTrainingCategory carries an empty info
                    // object, so taps on it are dropped before any navigation.
                    if(easyCourseModel.isDefaultTrainingCourse()){
                        return;
                    }
                    BXClassroomTypeInfo bxClassroomTypeInfo = easyCourseModel.getBxClassroomTypeInfo();
                    if(bxClassroomTypeInfo != null) {
                        Long categoryId = bxClassroomTypeInfo.getId();
                        String title = bxClassroomTypeInfo.getTitle();
                        Intent categoryIntent = EasyCourseTrainingCategoryListActivity.intent(activity, categoryId, title);
                        startActivity(categoryIntent);
                        page = pageTag;
                        action = "list_flkc";
                        // A null category id is recorded as an empty module string.
                        module = categoryId == null ? "" : String.valueOf(categoryId);
                        break;
                    }
                    // A category model without info neither navigates nor records an event.
                    return;
                case 11:
                    BXEClassLive bxeClassLive = easyCourseModel.getBxeClassLive();
                    if (bxeClassLive != null) {
                        String itemJumpUrl = bxeClassLive.getItemJumpUrl();
                        BxsScheme.bxsSchemeJump(activity, itemJumpUrl);
                        // The position is reported 1-based: the live course at trainingIndex 0 is
                        // recorded as 1.
                        BxsStatsUtils.recordClickEvent(pageTag, "kbmkc_click", bxeClassLive.getId() + "", easyCourseModel.getTrainingIndex() + 1);
                        needRefresh = true;
                    }
                    return;
                default:
                    return;
            }
            BxsStatsUtils.recordClickEvent(page, action, module);
        }
    }

    private void setupRefreshLayout() {
        // Only pull-to-refresh is used; the page has no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The reload starts 500 ms after the pull. The data callbacks or dealRequestFail later
        // stop the refresh indicator.
        smartRefreshLayout.postDelayed(() -> {
            reloadData();
        }, 500);
    }

    private void setupRecyclerView() {
        // Six spans divide evenly into halves and thirds, which the span lookup below relies on.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 6);
        smartRefreshLayout.setLayoutManager(layoutManager);

        adapter = new MultiRvAdapter<EasyCourseModel>(activity, getHandler()) {
            @Override
            public int getDefItemViewType(int position) {
                // The view type is the model's own type, so every type placed in the list needs a
                // layout registered below.
                return adapter.getAllList().get(position).getType();
            }
        };
        // Type 7 is the sub-banner row built in refreshBannerAndLiveModule.
        adapter.addItemType(1, R.layout.item_easy_course_banner);
        adapter.addItemType(8, R.layout.item_icon_entrance);
        adapter.addItemType(2, R.layout.item_easy_course_divider);
        adapter.addItemType(3, R.layout.item_easy_course_excellent_course);
        adapter.addItemType(4, R.layout.item_easy_course_header);
        adapter.addItemType(5, R.layout.item_easy_course_live);
        adapter.addItemType(10, R.layout.item_easy_course_training_category);
        adapter.addItemType(7, R.layout.item_easy_course_training);
        adapter.addItemType(9, R.layout.item_easy_course_teacher_recommend);
        adapter.addItemType(11, R.layout.item_easy_course_live_course);

        // 6-column grid: two-column items take 3 spans, teachers 3 per row, the rest full width
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: 5 teachers fill one row of three and a second row of two. 5 categories
                // are padded to 6 and fill three full rows.
                int viewType = adapter.getDefItemViewType(position);
                switch (viewType) {
                    case 6:
                    case 10:
                        return 3;
                    case 3:
                        return 3;
                    case 9:
                        return 2;
                    default:
                        return 6;
                }
            }
        });
        smartRefreshLayout.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // sign-up click sent by a live course item
        if (msg.what == 1009 && msg.obj instanceof Long) {
            Long liveId = (Long) msg.obj;
            presenter.requestSignUp(liveId);
        }
        // The message is always passed on to the base handler, whether or not it was acted on
        // here.
        return super.handleFragmentMessage(msg);
    }

    private void refreshAll(boolean showMsg) {
        // Only the training-category load receives showMsg. It is true on pull-to-refresh and
        // false on first load, retry and after login.
        presenter.loadBannerAndLive();
        presenter.loadLiveModule();
        presenter.loadTrainingCategory(showMsg);
        presenter.loadIconList();
        presenter.loadRecommendTeacher();
        presenter.loadLiveCourse();
    }

    private void onRetryClick(View rootView) {
        // Bound to the error view's retry action in rebuildListItems.
        refreshAll(false);
    }

    private void onSignUpRecordClick(View view) {
        startActivity(EasyCourseLiveSignUpRecordActivity.intent(activity));
        BxsStatsUtils.recordClickEvent(pageTag, "btn_bmjl");
    }

    private void onGoodCourseClick(View view) {
        startActivity(GoodCourseActivity.makeGoodCourseIntent(activity));
        BxsStatsUtils.recordClickEvent(pageTag, "mo_kc");
    }

    private void onTeacherMoreClick(View view) {
        startActivity(RecommendTeacherListActivity.makeGoodCourseIntent(activity));
    }


    /**
     * Rebuilds the whole list from the section fields on every callback, in this order: banner,
     * icons, sub-banner, live module, teachers, excellent courses, training categories, live
     * courses. Each present section is followed by a 9dp page-coloured divider. The training
     * section instead ends with a 6px white one, and live courses, being last, get none.
     */
    private void rebuildListItems() {
        List<EasyCourseModel> combined = new ArrayList<>();
        if (bannerModel != null) {
            combined.add(bannerModel);
            // The banner gets its own divider only when no icon row follows, because the icon row
            // adds one. Banner plus icons therefore yields banner, icons, divider.
            if(iconModel == null)combined.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if(iconModel != null){
            combined.add(iconModel);
            combined.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if (subBannerModel != null) {
            combined.add(subBannerModel);
            combined.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if (liveModule != null) {
            combined.add(liveModule);
            combined.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if (teacherList != null && teacherList.size() > 0) {
            combined.add(createHeaderModel(getString(R.string.easy_course_title_teacher_recommend), getString(R.string.easy_course_more_teacher), view -> onTeacherMoreClick(view)));
            combined.addAll(teacherList);
            combined.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if (excellentCourseList != null && excellentCourseList.size() > 0) {
            combined.add(createHeaderModel(getString(R.string.easy_course_title_excellent_course), getString(R.string.easy_course_my_course), view -> onGoodCourseClick(view)));
            combined.addAll(excellentCourseList);
            combined.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if (trainingCategoryList != null && trainingCategoryList.size() > 0) {
            combined.add(createHeaderModel(getString(R.string.easy_course_compulsory_mode), "", null));
            combined.addAll(trainingCategoryList);
            combined.add(createColoredDividerModel(6, getResources().getColor(R.color.bxs_color_white)));
        }
        if (liveCourseList != null && liveCourseList.size() > 0) {
            combined.add(createHeaderModel(getString(R.string.easy_course_can_sign_up), getString(R.string.easy_course_sign_up_record), view -> onSignUpRecordClick(view)));
            combined.addAll(liveCourseList);
        }
        // loadFailed wins over content: one failed request shows the error view with retry even
        // when other sections loaded. With no failure, an empty list, for example when every
        // response was empty, shows the no-data view.
        if (combined.size() > 0 && !loadFailed) {
            setLoadDataSucceed(null);
        } else if(loadFailed){
            setLoadDataError(null, view -> onRetryClick(view));
        } else {
            setNoData(null, null);
        }
        // Replaces the adapter's contents with the freshly built list rather than appending.
        adapter.addAllAndNotifyChanged(combined, true);
        smartRefreshLayout.loadMoreFinish(true);
    }

    protected void initInjector() {
        // Builds the component from EasyCourseModule and the host's ActivityComponent, which
        // EasyCourseActivity supplies through HasComponent, then injects presenterProvider.
        DaggerEasyCourseComponent.builder()
                .easyCourseModule(new EasyCourseModule())
                .activityComponent(getComponent(ActivityComponent.class))
                .build()
                .inject(this);
    }

    @Override
    public void refreshLiveModule(List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfo) {
        // The whole live list goes into a single type 5 row that spans the full width.
        if (bxVideoLiveCourseInfo != null && bxVideoLiveCourseInfo.size() > 0) {
            liveModule = new EasyCourseModel();
            liveModule.setBxVideoLiveCourseInfoList(bxVideoLiveCourseInfo);
            liveModule.setType(5);
        } else {
            liveModule = null;
        }
        smartRefreshLayout.finishRefresh();
        rebuildListItems();
    }

    @Override
    public void refreshTrainingCourse(BXMeetingTrainingCourseIndex bxMeetingTrainingCourseIndex) {

    }

    @Override
    public void refreshTrainingCategory(List<BXClassroomTypeInfo> bxClassroomTypeInfoList) {
        // A training-category response clears an earlier failure, so the next rebuild can show
        // content again.
        loadFailed = false;
        if (bxClassroomTypeInfoList != null && bxClassroomTypeInfoList.size() != 0) {
            trainingCategoryList = new ArrayList<>();
            for (int i = 0; i < bxClassroomTypeInfoList.size(); i++) {
                EasyCourseModel model = new EasyCourseModel();
                model.setType(10);
                model.setBxClassroomTypeInfo(bxClassroomTypeInfoList.get(i));
                // trainingIndex is the position within the section. onItemClick uses it for live
                // course stats.
                model.setTrainingIndex(i);
                trainingCategoryList.add(model);
            }
            // pad an odd count with a placeholder so the two-column grid stays even
            if(bxClassroomTypeInfoList.size() > 0 && bxClassroomTypeInfoList.size() % 2 == 1){
                // Example: 3 categories get a 4th placeholder at trainingIndex 3, giving two full
                // rows. 4 categories get none.
                EasyCourseModel model = new EasyCourseModel();
                model.setType(10);
                model.setBxClassroomTypeInfo(new BXClassroomTypeInfo());
                model.setDefaultTrainingCourse(true);
                model.setTrainingIndex(bxClassroomTypeInfoList.size());
                trainingCategoryList.add(model);
            }
            smartRefreshLayout.finishRefresh();
            rebuildListItems();
        }else{
            // An empty or null response drops the whole section, header included.
            trainingCategoryList = null;
            rebuildListItems();
        }
    }


    @Override
    public void refreshExcellentCourse(List<BXExcellentCoursePayCourseIndex> list) {
        if (list != null && list.size() > 0) {
            excellentCourseList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                EasyCourseModel model = new EasyCourseModel();
                model.setType(3);
                model.setBxExcellentCoursePayCourseIndex(list.get(i));
                model.setTrainingIndex(i);
                excellentCourseList.add(model);
            }
        } else {
            excellentCourseList = null;
        }
        smartRefreshLayout.finishRefresh();
        rebuildListItems();
    }

    @Override
    public void refreshBannerAndLiveModule(BXMeetingTrainingAdv bxMeetingTrainingAdv) {
        if (bxMeetingTrainingAdv == null) {
            bannerModel = null;
            subBannerModel = null;
        } else {
            // The banner and sub-banner are set independently. An advert with a sub-banner but no
            // banner list yields only the type 7 row.
            List<BXBanner> bxBannerList = bxMeetingTrainingAdv.getBxBannerList();
            if (bxBannerList != null && bxBannerList.size() > 0) {
                bannerModel = new EasyCourseModel();
                bannerModel.setType(1);
                bannerModel.setBxBannerList(bxBannerList);
            } else {
                bannerModel = null;
            }
            BXJumpInfo subBanner = bxMeetingTrainingAdv.getSubBanner();
            if (subBanner != null) {
                subBannerModel = new EasyCourseModel();
                subBannerModel.setType(7);
                subBannerModel.setBxJumpInfo(subBanner);
            } else {
                subBannerModel = null;
            }
            smartRefreshLayout.finishRefresh();
            rebuildListItems();
        }
    }

    @Override
    public void refreshIconList(List<BXIconInfo> iconInfoList) {
        // All icons share one type 8 row.
        if (iconInfoList != null && iconInfoList.size() > 0) {
            iconModel = new EasyCourseModel();
            iconModel.setType(8);
            iconModel.setIconInfoList(iconInfoList);
        } else {
            iconModel = null;
        }
        smartRefreshLayout.finishRefresh();
        rebuildListItems();
    }

    @Override
    public void refreshLiveCourse(List<BXEClassLive> bxeClassLiveList) {
        // Each live course becomes its own type 11 row, indexed for click stats.
        if (bxeClassLiveList != null && bxeClassLiveList.size() > 0) {
            liveCourseList = new ArrayList<>();
            for (int i = 0; i < bxeClassLiveList.size(); i++) {
                EasyCourseModel model = new EasyCourseModel();
                model.setBxeClassLive(bxeClassLiveList.get(i));
                model.setType(11);
                model.setTrainingIndex(i);
                liveCourseList.add(model);
            }
        } else {
            liveCourseList = null;
        }
        smartRefreshLayout.finishRefresh();
        rebuildListItems();
    }


    private void reloadData() {
        refreshAll(true);
    }

    @Override
    public void refreshRecommendTeacher(List<BXMeetingTrainingTeacher> bxMeetingTrainingTeacherList) {
        if (bxMeetingTrainingTeacherList != null && bxMeetingTrainingTeacherList.size() > 0) {
            teacherList = new ArrayList<>();
            for (int i = 0; i < bxMeetingTrainingTeacherList.size(); i++) {
                EasyCourseModel model = new EasyCourseModel();
                model.setType(9);
                model.setBxMeetingTrainingTeacher(bxMeetingTrainingTeacherList.get(i));
                model.setTrainingIndex(i);
                teacherList.add(model);
            }
        } else {
            teacherList = null;
        }
        smartRefreshLayout.finishRefresh();
        rebuildListItems();
    }

    @Override
    public void login() {
        // onActivityResult handles the outcome, keyed on result code 1002 and an isLogin extra.
        LoginRouter.LoginRoute.loginForResult(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. isLogin true reloads the whole page, false closes the
        // host activity, and a missing Intent is ignored.
        if (resultCode == 1002) {
            if (data == null) return;
            if (data.getBooleanExtra("isLogin", false)) {
                refreshAll(false);
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the first attached child is checked. The banner is paused or resumed only while it
        // is that child, which happens when the list is scrolled to its top.
        View view = smartRefreshLayout.getRecyclerView().getChildAt(0);
        if (view != null) {
            if (view instanceof EasyCourseBannerView) {
                ((EasyCourseBannerView) view).onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = smartRefreshLayout.getRecyclerView().getChildAt(0);
        if (view != null) {
            if (view instanceof EasyCourseBannerView) {
                ((EasyCourseBannerView) view).onResume();
            }
        }
        // The flag is cleared after one reload, so later resumes do not refetch.
        if (needRefresh) {
            presenter.loadLiveCourse();
            needRefresh = false;
        }
    }
}
