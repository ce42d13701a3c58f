/*
 * Shows the easy-course index as one mixed-type grid list built from four separate server
 * responses: banner and sub-banner, live courses, excellent courses, and training courses.
 * refreshData fires all four presenter requests. Each response callback turns its data into typed
 * EasyCourseModel entries cached in fields, stops the pull-to-refresh indicator and calls
 * bindListData, which rebuilds the whole list from those fields in a fixed order and sets the page
 * state. Each rebuild shows whichever sections are cached at that moment, so the list fills in as
 * callbacks arrive. The type number on each model picks the item layout, its grid span and what a
 * click does.
 */
package com.sollevia.wybx.module.goodcourses.easycourse;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingAdv;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourse;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourseIndex;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.easycourse.itemview.EasyCourseBannerView;
import com.sollevia.wybx.module.goodcourses.easycourse.model.EasyCourseHeaderModel;
import com.sollevia.wybx.module.goodcourses.easycourse.model.EasyCourseModel;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.GoodCourseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import com.sollevia.module.arouter.LoginRouter;

public class EasyCourseFragment extends BaseMvpFragment<EasyCourseView, EasyCoursePresenter> implements EasyCourseView {
    /**
     * Filled by injectDependencies; createPresenter takes the presenter from it.
     */
    @Inject
    Provider<EasyCoursePresenter> presenterProvider;
    @BindView(R.id.rv_easy_course)
    RecyclerView rvEasyCourse;
    @BindView(R.id.ptr_easy_course)
    PtrFrameLayout ptrEasyCourse;
    /**
     * Assigned in setPresenter; refreshData uses it from onViewCreated onward, so it must be set
     * by then.
     */
    private EasyCoursePresenter presenter;
    private FragmentActivity activity;
    /**
     * Its items are replaced wholesale on every bindListData call, and each item's view type is
     * read from the model's type field.
     */
    private CommonRecyclerAdapter<EasyCourseModel> adapter;
    private EasyCourseModel bannerModel;//banner视图对应的Model
    private EasyCourseModel subBannerModel;//金刚区banner对应的Model
    private EasyCourseModel liveModel;//直播视图对应的Model
    List<EasyCourseModel> excellentCourseModels;//精品课程
    List<EasyCourseModel> compulsoryModels;//强制模式培训课程
    List<EasyCourseModel> nonCompulsoryModels;//非强制模式培训课程
    /**
     * Read by bindListData to choose between the error page and the no-data page;
     * refreshTrainingCourse resets it to false and dealRequestFail sets it.
     */
    private boolean requestFailed = false;
    public static Fragment newInstance() {
        return new EasyCourseFragment();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        activity = getActivity();
        // Must run before createPresenter, which throws while presenterProvider is still null.
        injectDependencies();
    }

    protected void injectDependencies() {
        // Builds the fragment's component on top of the host's ActivityComponent, which
        // EasyCourseActivity supplies through HasComponent.
        DaggerEasyCourseComponent.builder()
                .easyCourseModule(new EasyCourseModule())
                .activityComponent(getComponent(ActivityComponent.class))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_course_index;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Binding has to come before the two init calls, because both use rvEasyCourse and
        // ptrEasyCourse.
        ButterKnife.bind(this, rootView);
        initPullRefresh();
        initRecyclerView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state stays until the first bindListData call switches it to content, error
        // or no data.
        setLoading(null);
        refreshData(false);//从服务器获取banner以及直播，优良课程相关数据
    }

    @Override
    public void onResume() {
        super.onResume();
        // getChildAt(0) is the first attached child, which is the banner view only when the banner
        // section exists and sits at the top; otherwise the lifecycle call is skipped.
        View childAt = rvEasyCourse.getChildAt(0);
        if (childAt!=null&&childAt instanceof EasyCourseBannerView){
            ((EasyCourseBannerView)childAt).onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume so the banner view receives the matching pause.
        View childAt = rvEasyCourse.getChildAt(0);
        if (childAt!=null&&childAt instanceof EasyCourseBannerView){
            ((EasyCourseBannerView)childAt).onPause();
        }
    }

    private void initPullRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // Ignores pulls that move mostly sideways, so horizontal swipes inside the list do not
        // start a refresh.
        ptrEasyCourse.disableWhenHorizontalMove(true);
        // The header takes 1000 ms to close after refreshComplete is called.
        ptrEasyCourse.setDurationToCloseHeader(1000);
        ptrEasyCourse.setHeaderView(header);
        ptrEasyCourse.addPtrUIHandler(header);
        ptrEasyCourse.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when rvEasyCourse itself can no longer scroll up; the
                // content argument is not used.
                return PtrContentChecker.checkContentCanBePulledDown(frame, rvEasyCourse, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 500 ms before reloading; the indicator is stopped later by refreshComplete
                // in the response callbacks.
                ptrEasyCourse.postDelayed(() -> {
                    refreshData(true);
                }, 500);
            }
        });
    }

    /**
     * Fires all four requests together; isLoadMore reaches only the training request. It is true
     * for a pull refresh and false for the first load, a retry or a return from login.
     */
    private void refreshData(boolean isLoadMore) {
        presenter.requestBanner();
        presenter.requestLiveCourses();
        presenter.requestExcellentCourses();
        presenter.requestTrainingCourses(isLoadMore);

    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        rvEasyCourse.setLayoutManager(gridLayoutManager);
        // The adapter's view type is each model's type field, registered below against seven
        // layouts.
        adapter = new CommonRecyclerAdapter<EasyCourseModel>(activity, getHandler()) {
            @Override
            public int getDefItemViewType(int position) {
                return adapter.getAllList().get(position).getType();
            }
        };
        adapter.addItemType(1, R.layout.item_easy_course_banner);
        adapter.addItemType(2, R.layout.item_easy_course_divider);
        adapter.addItemType(3, R.layout.item_easy_course_excellent_course);
        adapter.addItemType(4, R.layout.item_easy_course_header);
        adapter.addItemType(5, R.layout.item_easy_course_live);
        adapter.addItemType(6, R.layout.item_easy_course_training_course);
        adapter.addItemType(7, R.layout.item_easy_course_training);

        // The grid has two columns. Excellent courses (3) and training courses (6) take one column
        // each, so they sit two per row, while every other type fills the row. Example: three
        // excellent courses fill one row of 2, then a row of 1, and the following divider starts a
        // new row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getDefItemViewType(position)){
                    case 3:
                    case 6:
                        return 1;
                    case 2:
                    default:
                        return 2;
                }
            }
        });

        rvEasyCourse.setAdapter(adapter);
        adapter.setOnItemClickListener((v, pos) -> {
            List<EasyCourseModel> easyCourseModels = adapter.getAllList();
            // Ignores a click that arrives while the list is empty.
            if (easyCourseModels != null && easyCourseModels.size() > 0) {
                EasyCourseModel easyCourseModel = easyCourseModels.get(pos);
                switch (easyCourseModel.getType()) {
                    case 1:
                        break;
                    case 2:
                        break;
                    // An excellent course opens its detail URL as a scheme link and records its
                    // pay course id for stats.
                    case 3:
                        Long payCourseId = easyCourseModel.getBxExcellentCoursePayCourseIndex().getPayCourseId();
                        String courseDetailUrl = easyCourseModel.getBxExcellentCoursePayCourseIndex().getCourseDetailUrl();
                        BxsScheme.bxsSchemeJump(activity, courseDetailUrl);
                        //埋点：精品课程入口点击
                        BxsStatsUtils.recordClickEvent(pageName, "list_jykt", String.valueOf(payCourseId));
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    // A training course opens the training list for its course id. Stats use one
                    // tag for type 1 courses and another for all other types.
                    case 6:
                        BXMeetingTrainingCourse bxMeetingTrainingCourse = easyCourseModel.getBxMeetingTrainingCourse();
                        Long courseId = bxMeetingTrainingCourse.getCourseId();
                        startActivity(EasyCourseTrainingListActivity.makeIntent(activity, courseId));
                        //埋点：点击精品课程下方的课程
                        if (bxMeetingTrainingCourse.getType()==1){//强制型
                            BxsStatsUtils.recordClickEvent(pageName, "zspx", String.valueOf(courseId));

                        }else {//非强制型
                            BxsStatsUtils.recordClickEvent(pageName, "fzspx", String.valueOf(courseId));

                        }
                        break;
                    case 7:
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds the full list from the cached fields in a fixed order: banner, sub-banner, live,
     * excellent courses, compulsory, non-compulsory. A field that is null or empty drops its whole
     * section, including header and divider. Each present section is followed by a 9 dp background
     * divider, except non-compulsory, which gets 20 dp.
     */
    private void bindListData() {
        List<EasyCourseModel> easyCourseModels = new ArrayList<>();
        if (bannerModel != null) {
            easyCourseModels.add(bannerModel);
            easyCourseModels.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if (subBannerModel != null) {
            easyCourseModels.add(subBannerModel);
            easyCourseModels.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if (liveModel != null) {
            easyCourseModels.add(liveModel);
            easyCourseModels.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if (excellentCourseModels != null && excellentCourseModels.size() > 0) {
            // Section header whose click listener opens GoodCourseActivity and records a stats
            // click.
            easyCourseModels.add(createHeaderModel(getString(R.string.easy_course_title_excellent_course), getString(R.string.easy_course_my_course),
                    v -> {
                        startActivity(GoodCourseActivity.makeGoodCourseIntent(activity));
                        //点击埋点
                        BxsStatsUtils.recordClickEvent(pageName, "mo_kc");
            }));
            easyCourseModels.addAll(excellentCourseModels);
            easyCourseModels.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if (compulsoryModels != null && compulsoryModels.size() > 0) {
            // Training headers get an empty description and no listener, so clicking them does
            // nothing.
            easyCourseModels.add(createHeaderModel(getString(R.string.easy_course_compulsory_mode), "", null));
            easyCourseModels.addAll(compulsoryModels);
            //插入一个白色条
            easyCourseModels.add(createColoredDividerModel(6, getResources().getColor(R.color.bxs_color_white)));
            easyCourseModels.add(createDividerModel(SizeUtils.dp2px(9)));
        }
        if (nonCompulsoryModels != null && nonCompulsoryModels.size() > 0) {
            easyCourseModels.add(createHeaderModel(getString(R.string.easy_course_non_compulsory_mode), "", null));
            easyCourseModels.addAll(nonCompulsoryModels);
            //插入一个白色条
            easyCourseModels.add(createColoredDividerModel(6, getResources().getColor(R.color.bxs_color_white)));
            easyCourseModels.add(createDividerModel(SizeUtils.dp2px(20)));
        }
        // Content is shown only for a non-empty list with no failure. After a failure the error
        // page appears, with a retry that reloads all sections as a first load. An empty list
        // without failure shows the no-data page. Example: with only the banner cached and
        // requestFailed true, the error page shows even though the list holds two items.
        if (easyCourseModels.size()>0&&!requestFailed){
            setLoadDataSucceed(null);
        }else {
            if (requestFailed){
                setLoadDataError(null,view -> refreshData(false));
            }else {
                setNoData(null,null);
            }
        }
        // The list is handed to the adapter in every branch, replacing the previous items.
        adapter.addAllAndNotifyChanged(easyCourseModels, true);

    }

    /**
     * The default divider uses the page background colour.
     */
    private EasyCourseModel createDividerModel(int height) {
        return createColoredDividerModel(height,
                getResources().getColor(R.color.bxs_color_bg));
    }
    private EasyCourseModel createColoredDividerModel(int height,int color) {
        EasyCourseModel dividerModel = new EasyCourseModel();
        // Type 2 maps to the divider layout and a full-row span.
        dividerModel.setType(2);
        dividerModel.setDividerHeight(height);
        dividerModel.setDividerColor(color);
        return dividerModel;
    }
    private EasyCourseModel createHeaderModel(String titleStr, String description, View.OnClickListener clickListener) {
        EasyCourseModel headModel = new EasyCourseModel();
        // Type 4 is the full-width section header layout.
        headModel.setType(4);
        EasyCourseHeaderModel easyCourseHeaderModel = new EasyCourseHeaderModel(titleStr, description, clickListener);
        headModel.setEasyCourseHeaderModel(easyCourseHeaderModel);
        return headModel;
    }


    @Override
    public EasyCoursePresenter createPresenter() {
        // Fails fast when injectDependencies did not run or injection left the provider empty.
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override
    public void setPresenter(EasyCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public EasyCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void login() {
        // The outcome of the login screen is handled in onActivityResult.
        LoginRouter.LoginRoute.loginForResult(this);
    }

    @Override
    public void loadData(boolean loadMore) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            default:
                break;
            // On result code 1002, the isLogin extra decides the next step. A successful login
            // reloads all four sections, while returning without logging in closes the host
            // activity. If data is null, nothing happens.
            case 1002:
                if (data!=null){
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin){//跳转登陆界面并登陆成功，重新发送banner和直播间，精品课程入口，培训信息请求
                        refreshData(false);
                    }else {//从登陆界面返回但未登录
                        if (getActivity()!=null){
                            getActivity().finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void setListData(List<String> list, boolean isRefresh) {

    }

    @Override
    public void showLoading(boolean isRefresh, boolean isFirstPage) {

    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isFirstPage) {

    }

    @Override
    public void showLoadSucceed(List<String> list, boolean hasNext, boolean isFirstPage) {

    }

    @Override
    public void dealRequestFail(boolean isFailed) {
        // Stops the pull-to-refresh indicator; requestFailed is then set from the argument and
        // used by the next bindListData.
        if (ptrEasyCourse != null) {
            ptrEasyCourse.refreshComplete();
        }
        if (!isFailed){
            requestFailed=true;
        }else {
            requestFailed=false;
        }

    }

    @Override
    public void refreshBannerAndLiveModule(BXMeetingTrainingAdv bxMeetingTrainingAdv) {
        // A null response clears both banner fields; the cleared state shows at the next
        // bindListData.
        if (bxMeetingTrainingAdv == null) {
            bannerModel = null;
            subBannerModel = null;

        } else {
            List<BXBanner> bxBannerList = bxMeetingTrainingAdv.getBxBannerList();
            // The banner section (type 1) is created only when the list has entries.
            if (bxBannerList != null && bxBannerList.size() > 0) {
                bannerModel = new EasyCourseModel();
                bannerModel.setType(1);
                bannerModel.setBxBannerList(bxBannerList);
            } else {
                bannerModel = null;
            }

            BXJumpInfo subBanner = bxMeetingTrainingAdv.getSubBanner();
            if (subBanner!=null){
                subBannerModel=new EasyCourseModel();
                // The sub-banner is a type 7 item that fills the full row.
                subBannerModel.setType(7);
                subBannerModel.setBxJumpInfo(subBanner);
            }else {
                subBannerModel=null;
            }

            if (ptrEasyCourse != null) {
                ptrEasyCourse.refreshComplete();
            }
            bindListData();
        }
    }

    @Override
    public void refreshLiveModule(List<BXVideoLiveCourseInfo> liveInfos) {
        // The live section is a single type 5 item holding the whole list; a null or empty list
        // removes the section.
        if (liveInfos != null && liveInfos.size() > 0) {
            liveModel = new EasyCourseModel();
            liveModel.setBxVideoLiveCourseInfoList(liveInfos);
            liveModel.setType(5);
        } else {
            liveModel = null;
        }
        if (ptrEasyCourse != null) {
            ptrEasyCourse.refreshComplete();
        }
        bindListData();
    }

    @Override
    public void refreshExcellentCourse(List<BXExcellentCoursePayCourseIndex> bxExcellentCoursePayCourseIndexList) {
        // Each pay course becomes its own type 3 item, so the grid lays them out two per row; a
        // null or empty list drops the section.
        if (bxExcellentCoursePayCourseIndexList != null && bxExcellentCoursePayCourseIndexList.size() > 0) {
            excellentCourseModels = new ArrayList<>();
            for (int i = 0; i < bxExcellentCoursePayCourseIndexList.size(); i++) {
                EasyCourseModel easyCourseModel = new EasyCourseModel();
                easyCourseModel.setType(3);
                easyCourseModel.setBxExcellentCoursePayCourseIndex(bxExcellentCoursePayCourseIndexList.get(i));
                excellentCourseModels.add(easyCourseModel);
            }
        } else {
            excellentCourseModels = null;
        }
        if (ptrEasyCourse != null) {
            ptrEasyCourse.refreshComplete();
        }
        bindListData();
    }

    @Override
    public void refreshTrainingCourse(BXMeetingTrainingCourseIndex bxMeetingTrainingCourseIndex) {
        // A training response clears the failure flag before the rebuild, so bindListData can show
        // content again.
        requestFailed=false;
        if (bxMeetingTrainingCourseIndex == null) {
            compulsoryModels = null;
            nonCompulsoryModels = null;
        } else {
            // Both lists map to type 6 items, and bindListData gives each list its own header, so
            // an empty list removes only that section.
            List<BXMeetingTrainingCourse> compulsoryCourseList = bxMeetingTrainingCourseIndex.getCompulsoryCourseList();
            if (compulsoryCourseList != null && compulsoryCourseList.size() > 0) {
                compulsoryModels = new ArrayList<>();
                for (int i = 0; i < compulsoryCourseList.size(); i++) {
                    EasyCourseModel easyCourseModel = new EasyCourseModel();
                    easyCourseModel.setType(6);
                    easyCourseModel.setBxMeetingTrainingCourse(compulsoryCourseList.get(i));
                    compulsoryModels.add(easyCourseModel);
                }
            } else {
                compulsoryModels = null;
            }

            List<BXMeetingTrainingCourse> nonCompulsoryCourseList = bxMeetingTrainingCourseIndex.getNonCompulsoryCourseList();
            if (nonCompulsoryCourseList != null && nonCompulsoryCourseList.size() > 0) {
                nonCompulsoryModels = new ArrayList<>();
                for (int i = 0; i < nonCompulsoryCourseList.size(); i++) {
                    EasyCourseModel easyCourseModel = new EasyCourseModel();
                    easyCourseModel.setType(6);
                    easyCourseModel.setBxMeetingTrainingCourse(nonCompulsoryCourseList.get(i));
                    nonCompulsoryModels.add(easyCourseModel);
                }
            } else {
                nonCompulsoryModels = null;
            }
            if (ptrEasyCourse != null) {
                ptrEasyCourse.refreshComplete();
            }
            bindListData();
        }
    }

    @Override
    public EasyCourseView getMvpView() {
        return this;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

}
