/*
 * Shows everything the user has bought on one scrolling screen: paid courses, training camps and
 * paid books sit in a header above a paged list of live courses. loadAllData starts four
 * independent RPCs. Each one clears its loaded flag when it starts, sets it again when it
 * finishes, and keeps its result in a field. dealNoData uses those fields to show the empty state
 * only when all four are done and all four came back empty. Clicks from header rows and list rows
 * arrive as handler messages and open detail or evaluation screens, each with a stats event. A
 * verification error in any call opens login, and the login result either reloads everything or
 * closes the screen.
 */
package com.sollevia.wybx.module.goodcourses.buycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePage;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.bxs.service.excellentcourse.PayBookApi;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.bxs.service.course.CourseService;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.LiveCourseAdapter;
import com.sollevia.view.commonrecycler.adapter.SimpleAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.GoodColumnItem;
import com.sollevia.wybx.module.goodcourses.coursedetail.CourseDetailActivity;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.CourseVideoDetailActivity;
import com.sollevia.wybx.module.goodcourses.goodcourse.CourseEvaluatedEvent;
import com.sollevia.wybx.module.goodcourses.goodcourse.GoodCourseEvaluateActivity;
import com.sollevia.wybx.module.goodcourses.trainingbattalion.TcCourseEvaluateActivity;
import com.sollevia.wybx.module.goodcourses.trainingbattalion.TrainingCampCourseDetailActivity;
import com.sollevia.wybx.module.goodcourses.trainingbattalion.TrainingCampRefreshEvent;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlreadyBuyCourseFragment extends BaseFragment {
    /**
     * Checked in onActivityResult. A result under this code either reloads the page or finishes
     * the activity.
     */
    private static final int REQ_CODE_LOGIN = 1001;

    @BindView(R.id.rv_already_buy_course)
    LoadMoreRecyclerView rvAlreadyBuyCourse;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Paging cursor for live courses: the course id of the last row loaded, sent with the next
     * request. It is null until set, so the first load from onViewCreated sends null. Refresh
     * paths reset it to 0 before loading.
     */
    private Long lastCourseId;

    private LiveCourseAdapter<BXVideoLiveCourseInfo> liveCourseAdapter;

    /**
     * Taken from the latest live-course response. The load-more footer is told more pages exist
     * only while this is false.
     */
    private boolean isFinal;

    private LinearLayout payCourseContainer;

    private SimpleAdapter<BXTrainingCampCourseCover> trainingCampAdapter;
    private SimpleAdapter<BXPayBookIndex> listenBookAdapter;

    private RecyclerView trainingCampRecyclerView;
    private RecyclerView listenBookRecyclerView;

    private Context context;

    /* sign for all*/
    private boolean payCourseLoaded = false;
    private boolean trainingCampLoaded = false;
    private boolean liveLoaded = false;
    private boolean payBookLoaded = false;

    /**
     * Latest result of each loader, read only by dealNoData. Live courses keep only their first
     * page here, because load-more responses do not replace it.
     */
    BXTrainingCampCoursePage trainingCampPage;
    List<BXExcellentCoursePayCourse> payCourseList;
    BXVideoLiveCourseInfoList liveCourseInfoList;
    private List<BXPayBookIndex> payBookList;

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> getActivity().finish());
        setCenterTitle(R.string.title_bar_center_buy_course);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_buy_course;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // The host activity is cached as the Context for inflating views, starting activities and
        // building intents.
        context = getActivity();
        // Registration is paired with unregister in onDestroy. The two CourseEvaluatedEvent /
        // TrainingCampRefreshEvent subscribers below only receive events in between.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initializeViews(View view) {
        super.initializeViews(view);
        ButterKnife.bind(this, view);
        // Order matters here. initHeaderView adds the header to liveCourseAdapter, so
        // initLiveCourseList must create the adapter first.
        initPtrFrame();
        initLiveCourseList();
        initHeaderView();
        emptyLayout.setNoDataResIds(R.string.no_pay_course_data, R.mipmap.icon_empty_view_no_data_common);
        // The retry from the empty view reloads only the live-course list from the first page. The
        // other three sections keep their last results.
        emptyLayout.setOnRefreshListener(v -> {
            lastCourseId = 0L;
            loadLiveCourses(false, false);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty layout shows its loading state until some loader reports data with
        // setLoadDataSucceed, an error or no data.
        setLoading(emptyLayout);
        loadAllData(false);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Codes 1003–1006 come from header and row views given this fragment's handler. Any other
        // code, and every handled one as well, still goes on to the base class.
        switch (msg.what) {
            case 1003:
                if (msg.obj instanceof BXExcellentCoursePayCourse) {
                    BXExcellentCoursePayCourse payCourse = (BXExcellentCoursePayCourse) msg.obj;
                    Long courseId = payCourse.getPayCourseId();
                    Integer courseType = payCourse.getLessonMediaType();
                    Map<String, String> extraMap = new HashMap<>();
                    // The stats extra "type" is "1" for media-type lessons and "2" for anything
                    // else, including a null media type. The same value picks the target screen
                    // below.
                    extraMap.put("type", BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(courseType) ? "1" : "2");
                    if (BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(courseType)) {
                        // Media courses open the video detail screen; the trailing 2 is passed
                        // through as that screen's argument. Other courses open the regular course
                        // detail screen.
                        startActivity(CourseVideoDetailActivity.makeCourseDetailIntent(context, courseId, 2));
                    } else {
                        Intent intent = CourseDetailActivity.makeCourseDetailIntent(context, true, true, courseId);
                        context.startActivity(intent);
                    }

                    BxsStatsUtils.recordClickEvent(pageName, "ckpj", String.valueOf(courseId), 0, extraMap);
                }
                break;
            case 1004:
                if (msg.obj instanceof BXExcellentCoursePayCourse) {
                    BXExcellentCoursePayCourse payCourse = (BXExcellentCoursePayCourse) msg.obj;
                    String courseName = payCourse.getCommentCourseName();
                    Long courseId = payCourse.getPayCourseId();
                    GoodCourseEvaluateActivity.jumpTo(context, courseId, courseName);
                    BxsStatsUtils.recordClickEvent(pageName, "pj", String.valueOf(courseId));
                }
                break;
            case 1005:
                // For training camps the payload is only the course id, not a cover object, so
                // this case checks for Long.
                if (msg.obj instanceof Long) {
                    Long courseId = (Long) msg.obj;
                    Intent courseDetailIntent = TrainingCampCourseDetailActivity.makeCourseDetailIntent(context, true, true, courseId);
                    context.startActivity(courseDetailIntent);
                    BxsStatsUtils.recordClickEvent(pageName, "tc_ckpj", String.valueOf(courseId));
                }
                break;
            case 1006:
                //评价课程
                if (msg.obj instanceof BXTrainingCampCourseCover) {
                    BXTrainingCampCourseCover cover = (BXTrainingCampCourseCover) msg.obj;
                    String courseName = cover.getCourseName();
                    Long courseId = cover.getCourseId();
                    // The course name is wrapped as <<name>> before it is handed to the evaluation
                    // screen. For example, "Basics" becomes "<<Basics>>".
                    TcCourseEvaluateActivity.jumpTo(context, courseId, String.format(Locale.getDefault(), "<<%s>>", courseName));
                    BxsStatsUtils.recordClickEvent(pageName, "tc_pj", String.valueOf(courseId));
                }
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_LOGIN:
                // Only result code 1002 with isLogin=true keeps the screen: the cursor is reset
                // and all four sections reload. Any other result code, or isLogin false, finishes
                // the host activity.
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        lastCourseId = 0L;
                        loadAllData(false);
                    } else {
                        getActivity().finish();
                    }
                } else {
                    getActivity().finish();
                }
                break;
            default:break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(CourseEvaluatedEvent event) {
        // After a paid course is evaluated, only the paid-course section reloads, with useCache
        // false. A failure therefore puts the whole page into its error state.
        loadPayCourses(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(TrainingCampRefreshEvent event) {
        // A training-camp refresh event reloads only the training-camp section.
        loadTrainingCamp();
    }


    public static AlreadyBuyCourseFragment newInstance() {
        return new AlreadyBuyCourseFragment();
    }

    private void initPtrFrame() {
        MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        myPtrHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrFramelayout.disableWhenHorizontalMove(true);
        // The header takes 1000 ms to close after refreshComplete. Each loader calls
        // refreshComplete in its onEnd.
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(myPtrHeader);
        ptrFramelayout.addPtrUIHandler(myPtrHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull is allowed only when the recycler view can be pulled down, as judged by
                // PtrContentChecker, not the content view passed in.
                return PtrContentChecker.checkContentCanBePulledDown(frame, rvAlreadyBuyCourse, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The reload starts 500 ms after the pull. It resets the cursor and uses useCache
                // true, which in loadPayCourses and loadLiveCourses skips the whole-page error and
                // the no-data check.
                ptrFramelayout.postDelayed(() -> {
                    lastCourseId = 0L;
                    loadAllData(true);
                }, 500);
            }
        });
    }

    private void initLiveCourseList() {
        liveCourseAdapter = new LiveCourseAdapter<>(context, R.layout.item_live_course_new, getHandler());
        rvAlreadyBuyCourse.setLayoutManager(new LinearLayoutManager(context));
        rvAlreadyBuyCourse.setAdapter(liveCourseAdapter);
        // Reaching the end loads the next live-course page from lastCourseId. A fresh load is not
        // marked as load-more.
        rvAlreadyBuyCourse.setOnLoadingMoreListener(() ->
                loadLiveCourses(true, false));
        liveCourseAdapter.setOnItemClickListener((view, position) -> {
            // Position 0 is the header view, so adapter positions are shifted by one. Clicking
            // position 3 opens the live course at list index 2.
            if (position != 0) {
                BXVideoLiveCourseInfo liveCourseInfo = liveCourseAdapter.getAllList().get(position - 1);
                String coverUrl = liveCourseInfo.getJumpUrl();
                BxsStatsUtils.recordClickEvent(pageName, "list_zb", String.valueOf(liveCourseInfo.getCourseId()));
                GeneralWebViewActivity.jumpTo(context, coverUrl);
            }
        });
    }

    private void initHeaderView() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_already_buy_course_head, rvAlreadyBuyCourse, false);

        // One header view holds all three bought sections: the paid-course container plus the
        // training-camp and listen-book recycler views. They scroll together above the live-course
        // rows.
        liveCourseAdapter.addHeaderView(headerView);
        payCourseContainer = (LinearLayout) headerView.findViewById(R.id.ll_buy_good_page_container);
        trainingCampRecyclerView = (RecyclerView) headerView.findViewById(R.id.rv_training_battalion);
        listenBookRecyclerView = (RecyclerView) headerView.findViewById(R.id.rv_listen_book);

        initTrainingCampList();

        initListenBookList();

    }

    /*"item_training_battalion_already_pay"*/
    private void initTrainingCampList() {
        trainingCampRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Passing the fragment's handler lets row views send messages such as 1005/1006 back to
        // handleFragmentMessage.
        trainingCampRecyclerView.setAdapter(trainingCampAdapter = new SimpleAdapter<BXTrainingCampCourseCover>(context, R.layout.item_training_battalion_already_pay, getHandler()));
        trainingCampAdapter.setOnItemClickListener((view, position) -> {
            List<BXTrainingCampCourseCover> datas = trainingCampAdapter.getAllList();
            // A click on an empty list does nothing. A cover with a null course id still opens the
            // detail screen, with id 0.
            if (datas != null && datas.size() > 0) {
                BXTrainingCampCourseCover cover = datas.get(position);
                if (cover != null) {
                    Long courseId = cover.getCourseId();
                    startActivity(TrainingCampCourseDetailActivity.makeCourseDetailIntent(context, courseId == null ? 0L : courseId));
                    BxsStatsUtils.recordClickEvent(pageName, "list_tc", String.valueOf(cover.getCourseId()));
                }
            }
        });
    }

    /**
     * item_listen_book
     */
    private void initListenBookList() {
        listenBookRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        listenBookRecyclerView.setAdapter(listenBookAdapter = new SimpleAdapter<BXPayBookIndex>(context, R.layout.item_listen_book, getHandler()));
        listenBookAdapter.setOnItemClickListener((view, position) -> {
            List<BXPayBookIndex> datas = listenBookAdapter.getAllList();
            if (datas != null && datas.size() > 0) {
                BXPayBookIndex payBookIndex = datas.get(position);
                String detailUrl = payBookIndex.getDetailUrl();
                // The book's detail URL is routed through the app scheme handler rather than
                // opened as a plain web page.
                BxsScheme.bxsSchemeJump(context, detailUrl);
                BxsStatsUtils.recordClickEvent(pageName, "list_ts", String.valueOf(payBookIndex.getId()));
            }
        });
    }

    private boolean isAllLoaded() {
        // All four sections must have finished, whether with data or not, before the empty state
        // can be decided.
        return trainingCampLoaded && payCourseLoaded && liveLoaded && payBookLoaded;
    }

    /**
     * 加载培训营课程
     */
    private void loadTrainingCamp() {
        trainingCampLoaded = false;
        // A verification error sends the user to login for a result. The outcome comes back
        // through onActivityResult.
        manageRpcCall(new CourseService().getTrainingCampBuyCourse(), new ErrorHandlingSubscriber<BXTrainingCampCoursePage>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginNavigator.jumpToForResult(AlreadyBuyCourseFragment.this);
            }

            @Override
            public void onSucceed(BXTrainingCampCoursePage result) {
                trainingCampPage = result;
                // A null page, a null cover list and an empty cover list are all treated as no
                // data. The adapter is cleared, and the flag is set before dealNoData, because
                // onEnd has not run yet.
                if (result == null || result.getBxTrainingCampCourseCoverList() == null || result.getBxTrainingCampCourseCoverList().size() == 0) {
                    trainingCampAdapter.addAllAndNotifyChanged(null, true);
                    //提供给最后的判断
                    trainingCampLoaded = true;
                    dealNoData();
                    return;
                }

                List<BXTrainingCampCourseCover> bxTrainingCampCourseCoverList = result.getBxTrainingCampCourseCoverList();
                trainingCampAdapter.addAllAndNotifyChanged(bxTrainingCampCourseCoverList, true);

                // Any section with data marks the page as loaded, even if the other sections are
                // still pending.
                setLoadDataSucceed(emptyLayout);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Also set here, not only on success, so a call that ends without data still
                // counts as finished for isAllLoaded.
                trainingCampLoaded = true;
                ptrFramelayout.refreshComplete();
            }
        });
    }

    /**
     * 加载付费课程
     */
    private void loadPayCourses(boolean useCache) {
        // useCache only affects onError: a cached refresh keeps the current screen instead of
        // showing the full-page error.
        payCourseLoaded = false;
        manageRpcCall(new ExcellentCourseApi().getPayCourseBuyList(), new ErrorHandlingSubscriber<List<BXExcellentCoursePayCourse>>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginNavigator.jumpToForResult(AlreadyBuyCourseFragment.this);
            }

            @Override
            public void onSucceed(List<BXExcellentCoursePayCourse> result) {
                // Set at the start of onSucceed so that dealNoData in the empty branch below sees
                // this section as finished.
                payCourseLoaded = true;
                payCourseList = result;
                if (result != null && result.size() > 0) {
                    payCourseContainer.setVisibility(View.VISIBLE);
                    // The container is rebuilt from scratch on each success, so a reload never
                    // duplicates items.
                    payCourseContainer.removeAllViews();
                    for (int i = 0; i < result.size(); i++) {
                        final BXExcellentCoursePayCourse course = result.get(i);
                        GoodColumnItem goodColumnItem = (GoodColumnItem) LayoutInflater.from(context).inflate(R.layout.item_good_column, null, false);
                        goodColumnItem.setHandler(getHandler());
                        goodColumnItem.setAlreadyPay(true);
                        // Every row gets 15 dp left padding. Every row except the first also gets
                        // 15 dp top padding, and the last row is flagged with setLast. With three
                        // courses, row 0 has no top gap and row 2 is marked last.
                        if (i == result.size() - 1) {
                            goodColumnItem.setLast(true);
                        }
                        if (i == 0) {
                            goodColumnItem.setPadding(SizeUtils.dp2px(15), 0, 0, 0);
                        } else {
                            goodColumnItem.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0, 0);
                        }
                        goodColumnItem.attachData(course);
                        // Unlike message 1003, a click on the row itself opens the course's detail
                        // URL through the app scheme and records "list_jp".
                        goodColumnItem.setOnClickListener(v -> {
                            Long courseId = course.getPayCourseId();
                            Integer courseType = course.getLessonMediaType();
                            Map<String, String> extraMap = new HashMap<>();
                            extraMap.put("type", BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(courseType) ? "1" : "2");
                            BxsStatsUtils.recordClickEvent(pageName, "list_jp", String.valueOf(courseId), 0, extraMap);
                            BxsScheme.bxsSchemeJump(context, course.getCourseDetailUrl());
                        });
                        payCourseContainer.addView(goodColumnItem);
                    }
                    setLoadDataSucceed(emptyLayout);
                } else {
                    payCourseContainer.removeAllViews();
                    payCourseContainer.setVisibility(View.GONE);

                    dealNoData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!useCache) {
                    // The retry in the error view resets the live-course cursor and reloads all
                    // four sections, not just paid courses.
                    setLoadDataError(emptyLayout, (View v) -> {
                        lastCourseId = 0L;
                        loadAllData(false);
                    });//设置整个界面错误
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                payCourseLoaded = true;
                ptrFramelayout.refreshComplete();
            }
        });
    }


    /**
     * The four calls are started one after another without waiting, so they may finish in any
     * order. That is why every path that reports no data goes through dealNoData.
     */
    private void loadAllData(boolean useCache) {
        //加载精品课程
        loadPayCourses(useCache);

        //加载训练营
        loadTrainingCamp();

        //加载付费书籍
        loadPayBooks();

        //加载直播课程
        loadLiveCourses(false, useCache);
    }

    /**
     * 加载付费书籍
     */
    private void loadPayBooks() {
        payBookLoaded = false;
        manageRpcCall(new PayBookApi().getBuyPayBookList(), new ErrorHandlingSubscriber<List<BXPayBookIndex>>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginNavigator.jumpToForResult(AlreadyBuyCourseFragment.this);
            }

            @Override
            public void onSucceed(List<BXPayBookIndex> payBookIndexes) {
                payBookList = payBookIndexes;
                // A null or empty list clears the adapter and marks this section finished before
                // checking the empty state.
                if (payBookIndexes == null || payBookIndexes.size() == 0) {
                    //刷新付费书籍
                    listenBookAdapter.addAllAndNotifyChanged(null, true);
                    payBookLoaded = true;
                    dealNoData();
                    return;
                }
                listenBookAdapter.addAllAndNotifyChanged(payBookIndexes, true);

                setLoadDataSucceed(emptyLayout);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                payBookLoaded = true;
                ptrFramelayout.refreshComplete();
            }
        });

    }

    private void loadLiveCourses(boolean isLoadMore, boolean useCache) {
        // Every failure callback below also marks the load-more footer as failed when this call
        // was a page request, so the footer can offer a retry.
        liveLoaded = false;
        manageRpcCall(new VideoLiveService3().getVideoLiveCourseSeriesListByUserIdMore(lastCourseId), new ErrorHandlingSubscriber<BXVideoLiveCourseInfoList>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                if (isLoadMore) {
                    rvAlreadyBuyCourse.loadMoreError("");
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginNavigator.jumpToForResult(AlreadyBuyCourseFragment.this);
                if (isLoadMore) {
                    rvAlreadyBuyCourse.loadMoreError("");
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                if (isLoadMore) {
                    rvAlreadyBuyCourse.loadMoreError("");
                }
            }

            @Override
            public void onSucceed(BXVideoLiveCourseInfoList courseInfos) {
                // Only a fresh load replaces the stored first page. Load-more pages are shown but
                // never stored for dealNoData.
                if (!isLoadMore) {
                    liveCourseInfoList = courseInfos;
                }

                liveLoaded = true;
                // A null result leads to the no-data check on a normal first load and to a footer
                // error on load-more. A cached refresh only clears the list.
                if (courseInfos == null) {
                    // A null response clears the list on a fresh load. It reports no data only
                    // when the load was not cached, and marks the footer failed on load-more.
                    if (!isLoadMore) {
                        liveCourseAdapter.addAllAndNotifyChanged(new ArrayList<>(), true);
                    }
                    if (!isLoadMore && !useCache) {
                        dealNoData();
                    } else if (isLoadMore) {
                        rvAlreadyBuyCourse.loadMoreError("");
                    }
                    return;
                }
                isFinal = courseInfos.getIsFinal();
                List<BXVideoLiveCourseInfo> courseInfoList = courseInfos.getCourseInfoList();
                if (courseInfoList != null && courseInfoList.size() > 0) {
                    setLoadDataSucceed(emptyLayout);
                    // The cursor moves to the last row of this page. If a page ends with course id
                    // 35, the next load-more asks from 35.
                    lastCourseId = courseInfoList.get(courseInfoList.size() - 1).getCourseId();
                    // The second argument is true for a fresh load and false for a further page,
                    // which are added after the existing rows.
                    liveCourseAdapter.addAllAndNotifyChanged(courseInfoList, !isLoadMore);
                    // loadMoreFinish receives the inverse of isFinal: true keeps load-more
                    // enabled, false marks the list complete.
                    rvAlreadyBuyCourse.loadMoreFinish(!isFinal);
                } else {
                    if (isLoadMore) {
                        rvAlreadyBuyCourse.loadMoreFinish(!isFinal);
                    } else {
                        liveCourseAdapter.addAllAndNotifyChanged(new ArrayList<>(), true);
                        if (!useCache) {
                            dealNoData();
                        }
                    }
                }
                // The current time is saved as the course list's last-entered time after each
                // successful live-course response.
                GlobalPreferencesManager.getInstance().getCourseLastInTime().set(System.currentTimeMillis());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                ptrFramelayout.refreshComplete();
                liveLoaded = true;
                // The no-data check runs again here for fresh, uncached loads, so a call that ends
                // without onSucceed can still trigger the empty state once the other three are
                // done.
                if (!isLoadMore && !useCache) {
                    dealNoData();
                }
            }
        });
    }

    public void dealNoData() {
        if (isAllLoaded()) {
            // Each section counts as empty if its stored result is null, its inner list is null,
            // or the list has zero items. setNoData runs only when all four are empty.
            if ((liveCourseInfoList == null || liveCourseInfoList.getCourseInfoList() == null || liveCourseInfoList.getCourseInfoList().size() == 0)
                    && (payCourseList == null || payCourseList.size() == 0)
                    && (trainingCampPage == null || trainingCampPage.getBxTrainingCampCourseCoverList() == null || trainingCampPage.getBxTrainingCampCourseCoverList().size() == 0)
                    && (payBookList == null || payBookList.size() == 0)) {
                setNoData(emptyLayout, null);
            }
        }
    }
}
