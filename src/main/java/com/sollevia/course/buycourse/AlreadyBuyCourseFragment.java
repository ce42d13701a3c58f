/*
 * Shows one of six lists of the user's purchased or in-progress content, chosen by the
 * "EXTRA_KEY_TYPE" argument: 1 paid courses, 2 training camps, 3 pay books, 4 video live courses,
 * 5 study records and 6 live applications. initializeVariable reads the type, onContentViewCreated
 * binds views and builds the matching adapter, and onViewCreated runs the first load. Every loader
 * returns at once unless the type matches, so loadData, the EventBus handlers and the load-more
 * listeners can call them freely. Types 4 and 5 page by the shared cursor, type 6 by pageNo, and
 * types 1 to 3 load everything at once. A verify error opens login for a result, and
 * onActivityResult then reloads or closes the host activity.
 */
package com.sollevia.course.buycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.model.excellentCourse.BXMyCourseStudyFootprint;
import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePage;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.bxs.service.excellentcourse.PayBookApi;
import com.sollevia.bxs.service.course.CourseService;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.course.R;
import com.sollevia.course.goodcourse.GoodCourseEvaluateActivity;
import com.sollevia.course.goodcourse.CourseEvaluatedEvent;
import com.sollevia.course.trainingbattalion.TcCourseEvaluateActivity;
import com.sollevia.course.trainingbattalion.TrainingCampCourseDetailActivity;
import com.sollevia.course.trainingbattalion.TrainingCampRefreshEvent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.provider.IModuleAdapterProvider;
import com.sollevia.module.arouter.provider.IModuleItemIdProvider;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.DataConvertListener;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlreadyBuyCourseFragment extends BaseFragment {

    /**
     * Status view for types 1 to 5; type 6 hides it and reports through liveEmptyLayout instead.
     */
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Wraps the RecyclerView and drives both pull-to-refresh and load-more for every list type.
     */
    @BindView(R.id.rc_good_course)
    BxsSmartRefreshLayout smartRefreshLayout;
    /**
     * Used only by the type 6 application list, for its loading, empty and error states.
     */
    @BindView(R.id.live_empty_layout)
    EmptyLayout liveEmptyLayout;
    /**
     * Created only for types 1 to 5, so it stays null when type is 6.
     */
    private CommonRvAdapter adapter;
    /**
     * Supplied by adapterProvider and set only for type 6, which is the only list with a header
     * row.
     */
    private HeaderRvAdapter headerAdapter;

    /**
     * Stays 0 when no arguments exist, and then no loader, click branch or layout case matches.
     */
    private int type = 0;
    /**
     * Written only by the type 4 and type 5 loaders and passed to loadMoreFinish after each page.
     */
    private boolean isEnd;
    /**
     * Null on the first load, reset to 0 by a refresh or a login result, and then set to a key
     * taken from the last row of each non-empty page.
     */
    private Long cursor;
    private Context context;
    /**
     * Page index for the type 6 list; it starts at 0 and goes up by one after each non-empty page.
     */
    private int pageNo;

    /**
     * Resolved through ARouter when the fragment is constructed and may be null; when it is, type
     * 4 gets no load-more listener and keeps layout id 0.
     */
    IModuleItemIdProvider itemIdProvider = (IModuleItemIdProvider) ARouter.getInstance()
            .build("/live/liveProvider").navigation();
    /**
     * Supplies the header adapter for type 6; if null, type 6 gets no load-more listener and no
     * adapter.
     */
    IModuleAdapterProvider adapterProvider = (IModuleAdapterProvider) ARouter.getInstance()
            .build("/live/newLiveProvider").navigation();

    /**
     * Puts the list type into the arguments, where initializeVariable reads it back before any
     * view work.
     */
    public static AlreadyBuyCourseFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("EXTRA_KEY_TYPE", type);
        AlreadyBuyCourseFragment fragment = new AlreadyBuyCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Row taps from the CommonRvAdapter come here; the position indexes the adapter's full list,
     * whose element class depends on type. Type 6 never reaches this method because its adapter
     * gets no click listener.
     */
    private void onItemClick(View itemView, int position) {
        Map<String, String> map;
        switch (type) {
            case 1: {
                List list = adapter.getAllList();
                if (list != null && list.size() > 0) {
                    BXExcellentCoursePayCourse goodCourse = (BXExcellentCoursePayCourse) list.get(position);
                    Long courseId = goodCourse.getPayCourseId();
                    Integer mediaType = goodCourse.getLessonMediaType();
                    String url = goodCourse.getCourseDetailUrl();
                    map = new HashMap<>();
                    // Sends "1" when the lesson media type equals MEDIA_TYPE_MEDIA and "2"
                    // otherwise, which includes a null media type.
                    map.put("type", BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(mediaType) ? "1" : "2");
                    // The statistics event is recorded before the scheme jump, and the course id
                    // is sent as its string form, so a null id becomes "null".
                    BxsStatsUtils.recordClickEvent(tag, "list_jp", String.valueOf(courseId), 0, map);
                    BxsScheme.bxsSchemeJump(context, url);
                }
            }
            break;
            case 2: {
                List list = adapter.getAllList();
                if (list != null && list.size() > 0) {
                    BXTrainingCampCourseCover bean = (BXTrainingCampCourseCover) list.get(position);
                    // A null row ends the whole method, so neither navigation nor a statistics
                    // event happens.
                    if (bean == null) {
                        return;
                    }

                    Long courseId = bean.getCourseId();
                    // A null course id is sent to the detail screen as 0.
                    startActivity(TrainingCampCourseDetailActivity.makeCourseDetailIntent(context, null == courseId ? 0 : courseId));
                    BxsStatsUtils.recordClickEvent(tag, "list_tc", String.valueOf(bean.getCourseId()));
                }
            }
            break;
            case 3: {
                List list = adapter.getAllList();
                if (list != null && list.size() > 0) {
                    BXPayBookIndex goodCourse = (BXPayBookIndex) list.get(position);
                    String url = goodCourse.getDetailUrl();
                    BxsScheme.bxsSchemeJump(context, url);
                    BxsStatsUtils.recordClickEvent(tag, "list_ts", String.valueOf(goodCourse.getId()));
                }
            }
            break;
            case 4: {
                // Unlike the other branches, this one reads the list without a null or size check
                // before taking the row.
                List<BXVideoLiveCourseInfo> listInfo = adapter.getAllList();
                BXVideoLiveCourseInfo liveCourse = listInfo.get(position);
                String url = liveCourse.getJumpUrl();
                BxsStatsUtils.recordClickEvent(tag, "list_zb", String.valueOf(liveCourse.getCourseId()));
                BxsScheme.bxsSchemeJump(context, url);
            }
            break;
        }

    }

    /**
     * Waits 500 ms on the refresh view's handler and then calls reload, so a refresh always
     * restarts from the first page.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        smartRefreshLayout.postDelayed(() -> reload(), 500);
    }

    /**
     * Sends the load to the loader for the current type. showProgress is true only from refreshes
     * and login results; types 1 to 3 ignore it, while types 4 to 6 use it to keep the current
     * rows on screen instead of showing an empty state when a refresh fails.
     */
    private void loadData(boolean showProgress) {
        switch (type) {
            case 1:
                loadPayCourses();
                break;
            case 2:
                loadTrainingCamp();
                break;
            case 3:
                loadPayBooks();
                break;
            case 4:
                loadVideoLiveCourses(false, showProgress);
                break;
            case 5:
                loadStudyRecords(false, showProgress);
                break;
            case 6:
                loadLiveApplyList(false, showProgress);
                break;
        }
    }

    /**
     * Loads one cursor page of study footprints; loadMore is true only from the load-more
     * listener. The first load sends a null cursor and later pages send the lastReadTime of the
     * last row received.
     */
    private void loadStudyRecords(boolean loadMore, boolean showProgress) {
        if (type != 5) return;
        ExcellentCourseApi excellentCourseApi = new ExcellentCourseApi();
        manageRpcCall(excellentCourseApi.getMyCourseStudyFootprint(cursor), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                handleLoadError(loadMore, showProgress);
            }

            @Override
            public void onEnd() {
                // Ends the pull-to-refresh animation after any result, success or failure.
                super.onEnd();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                handleLoadError(loadMore, showProgress);
            }

            @Override
            public void onSucceed(BXPageResult list) {
                // A null page ends a first load with the empty state, or ends a load-more as
                // failed, without touching isEnd.
                if (list == null) {
                    if (!loadMore) {
                        setNoData(emptyLayout, null);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    return;
                }
                isEnd = list.getIsEnd();
                List<BXMyCourseStudyFootprint> footprintList = list.getMyCourseStudyFootprintList();
                // An empty list during load-more falls through to loadMoreFinish with the server's
                // end flag; an empty first load shows the empty state and returns before it.
                if (footprintList == null || footprintList.size() <= 0) {
                    if (!loadMore) {
                        setNoData(emptyLayout, null);
                        return;
                    }
                } else {
                    setLoadDataSucceed(emptyLayout);
                    // Example: if three footprints come back, the third one's lastReadTime becomes
                    // the cursor for the next load-more.
                    cursor = footprintList.get(footprintList.size() - 1).getLastReadTime();
                    // The flag is true only for first loads and refreshes, not for appended pages.
                    adapter.addAllAndNotifyChanged(footprintList, !loadMore);
                }
                smartRefreshLayout.loadMoreFinish(isEnd);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The login is started for a result, and onActivityResult handles request 1001 by
                // reloading or closing the activity; the error state is also shown here.
                LoginRouter.LoginRoute.loginForResult(AlreadyBuyCourseFragment.this);
                handleLoadError(loadMore, showProgress);
            }
        });
    }


    /**
     * Retry button on the error view; it passes showProgress false so failures can show the empty
     * view again.
     */
    private void onRetryClick(View view) {
        loadData(false);

    }

    /**
     * Always a load-more without progress, so errors here only end the load-more as failed.
     */
    private void onLoadMoreStudyRecords(RefreshLayout refreshlayout) {
        loadStudyRecords(true, false);
    }

    /**
     * Loads one cursor page of the user's video live courses. The cursor here is the course id of
     * the last row received, not a time.
     */
    private void loadVideoLiveCourses(boolean loadMore, boolean showProgress) {
        if (type != 4) return;
        VideoLiveService3 service3 = new VideoLiveService3();
        manageRpcCall(service3.getVideoLiveCourseSeriesListByUserIdMore(cursor), new ErrorHandlingSubscriber<BXVideoLiveCourseInfoList>() {
            @Override
            public void onEnd() {
                super.onEnd();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                handleLoadError(loadMore, showProgress);
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                handleLoadError(loadMore, showProgress);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(AlreadyBuyCourseFragment.this);
                handleLoadError(loadMore, showProgress);
            }

            @Override
            public void onSucceed(BXVideoLiveCourseInfoList list) {
                if (list == null) {
                    if (!loadMore) {
                        setNoData(emptyLayout, null);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    return;
                }
                // The end flag comes from getIsFinal here, while the other paged lists read
                // getIsEnd.
                isEnd = list.getIsFinal();
                List<BXVideoLiveCourseInfo> videoLiveCourseInfo = list.getCourseInfoList();
                if (videoLiveCourseInfo == null || videoLiveCourseInfo.size() <= 0) {
                    if (!loadMore) {
                        setNoData(emptyLayout, null);
                    } else {
                        // An empty load-more still reports the end flag, so the footer stops if
                        // the server marked this page as the last.
                        smartRefreshLayout.loadMoreFinish(isEnd);
                    }
                } else {
                    setLoadDataSucceed(emptyLayout);
                    // Example: if the last course in the page has id 57, the next load-more passes
                    // 57 as the cursor.
                    cursor = videoLiveCourseInfo.get(videoLiveCourseInfo.size() - 1).getCourseId();
                    adapter.addAllAndNotifyChanged(videoLiveCourseInfo, !loadMore);
                    smartRefreshLayout.loadMoreFinish(isEnd);
                }
                // Stores the current time whenever a non-null result arrives, even when its list
                // is empty.
                GlobalPreferencesManager.getInstance().getCourseLastInTime().set(System.currentTimeMillis());
            }
        });
    }


    /**
     * Tapping the header of the type 6 list opens the older live course list screen.
     */
    private void onRetryLiveList(View view) {
        startActivity(OldLiveCourseListActivity.makeIntent(context));
    }

    private void onLoadMoreVideoLive(RefreshLayout refreshlayout) {
        loadVideoLiveCourses(true, false);
    }

    /**
     * Loads one page of live applications through the header adapter. Unlike the other loaders, it
     * reports through liveEmptyLayout and may turn pull-to-refresh off after a failed first load.
     */
    private void loadLiveApplyList(boolean loadMore, boolean showProgress) {
        if (type != 6) {
            return;
        }
        // Hides the shared status view so that only liveEmptyLayout shows for this list.
        setLoadDataSucceed(emptyLayout);
        // The loading state shows only on a first load or a retry; refreshes and load-more keep
        // the current rows.
        if (!loadMore && !showProgress) {
            setLoading(liveEmptyLayout);
        }
        // Turns refresh back on, since an earlier failed first load may have turned it off.
        smartRefreshLayout.setEnableRefresh(true);
        VideoLiveService2 service2 = new VideoLiveService2();
        // Sends pageNo, which is 0 on the first load and after a refresh, and goes up after each
        // non-empty page.
        manageRpcCall(service2.getApplyVideoLiveList(pageNo), new ErrorHandlingSubscriber<BXVideoLiveInfoInteractionInfoList>() {
            @Override
            public void onEnd() {
                super.onEnd();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                // The same three-way branch appears in every error callback: a load-more ends as
                // failed, a first load shows the empty view, stops load-more and turns off
                // refresh, and a refresh keeps the current rows.
                if (loadMore) {
                    smartRefreshLayout.finishLoadMore(false);
                } else {
                    if (!showProgress) {
                        setNoData(liveEmptyLayout, null);
                        smartRefreshLayout.loadMoreFinish(true);
                        smartRefreshLayout.setEnableRefresh(false);
                    }
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                if (loadMore) {
                    smartRefreshLayout.finishLoadMore(false);
                } else {
                    if (!showProgress) {
                        setNoData(liveEmptyLayout, null);
                        smartRefreshLayout.loadMoreFinish(true);
                        smartRefreshLayout.setEnableRefresh(false);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(AlreadyBuyCourseFragment.this);
                if (loadMore) {
                    smartRefreshLayout.finishLoadMore(false);
                } else {
                    if (!showProgress) {
                        setNoData(liveEmptyLayout, null);
                        smartRefreshLayout.loadMoreFinish(true);
                        smartRefreshLayout.setEnableRefresh(false);
                    }
                }
            }

            @Override
            public void onSucceed(BXVideoLiveInfoInteractionInfoList list) {
                // A null result on a refresh or a load-more only ends the load-more as failed;
                // only a first load shows the empty state.
                if (list == null) {
                    if (!loadMore && !showProgress) {
                        setNoData(liveEmptyLayout, null);
                        smartRefreshLayout.loadMoreFinish(true);
                        smartRefreshLayout.setEnableRefresh(false);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    return;
                }
                boolean isFinish = list.getIsEnd();
                List<BXVideoLiveInfoInteractionInfo> videoLiveCourseInfo = list.getVideoLiveList();
                // An empty first load returns before loadMoreFinish, while an empty load-more
                // falls through and reports the end flag.
                if (videoLiveCourseInfo == null || videoLiveCourseInfo.size() <= 0) {
                    if (!loadMore) {
                        if (!showProgress) {
                            setNoData(liveEmptyLayout, null);
                            smartRefreshLayout.loadMoreFinish(true);
                            smartRefreshLayout.setEnableRefresh(false);
                        }
                        return;
                    }
                } else {
                    setLoadDataSucceed(liveEmptyLayout);
                    // Example: the first load asks for page 0 and, if it gets rows, pageNo becomes
                    // 1, so the next load-more asks for page 1.
                    pageNo++;
                    // Rows are added only when the supplied adapter also implements
                    // DataConvertListener; otherwise the page is dropped, though pageNo has
                    // already moved on.
                    if (headerAdapter instanceof DataConvertListener) {
                        ((DataConvertListener) headerAdapter).addConvertDataAndNotify(videoLiveCourseInfo, !loadMore);
                    }
                }
                smartRefreshLayout.loadMoreFinish(isFinish);
            }
        });
    }

    private void onLoadMoreLiveApply(RefreshLayout refreshlayout) {
        loadLiveApplyList(true, false);
    }

    /**
     * Error handling shared by the type 4 and type 5 loaders. A load-more ends as failed, a first
     * load shows the empty view with a retry action, and a refresh leaves the list unchanged.
     */
    private void handleLoadError(boolean loadMore, boolean showProgress) {
        if (loadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else {
            if (!showProgress)
                setNoData(emptyLayout, view -> onRetryClick(view));
        }
    }

    /**
     * Picks the row layout and load-more listener for the type, then builds and attaches one
     * adapter. This must run after ButterKnife binding because it uses smartRefreshLayout.
     */
    private void initList() {
        // Stays 0 for type 6 and for type 4 when its provider is missing.
        int layoutId = 0;
        switch (type) {
            case 1:  //优质好课
                layoutId = R.layout.item_excellent_course;
                break;
            case 2:  //训练营
                layoutId = R.layout.item_training_battalion_already_pay;
                break;
            case 3:  //听书
                layoutId = R.layout.item_listen_book;
                break;
            case 4:  //视频直播
                if (itemIdProvider != null) {
                    layoutId = itemIdProvider.getModuleItemId();
                    smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> onLoadMoreVideoLive(refreshlayout));
                }
                break;
            case 5:  //学习记录
                layoutId = R.layout.item_course_study_record;
                smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> onLoadMoreStudyRecords(refreshlayout));
                break;
            case 6:  //申请中
                if (adapterProvider != null) {
                    smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> onLoadMoreLiveApply(refreshlayout));
                }
                break;
        }
        // Stays null when type is 6 and adapterProvider is missing, and that null is what gets
        // attached.
        BasicRvAdapter rvAdapter = null;
        if (type == 6 && adapterProvider != null) {
            // The provider result is cast to HeaderRvAdapter, so it must return that type or this
            // cast throws.
            headerAdapter = (HeaderRvAdapter) adapterProvider.getModuleAdapter(tag);
            smartRefreshLayout.setLayoutManager(new LinearLayoutManager(context));
            // The header is inflated against the RecyclerView without being attached, so the
            // adapter can add it as its own first row.
            View headerView = LayoutInflater.from(context).inflate(R.layout.layout_already_buy_course_live_header,
                    smartRefreshLayout.getRecyclerView(), false);
            ((ConstraintLayout) headerView.findViewById(R.id.cl_header_container)).setOnClickListener(view -> onRetryLiveList(view));
            headerAdapter.addHeaderView(headerView);
            rvAdapter = headerAdapter;
        } else if (type != 6) {
            // The fragment handler goes into the adapter, and messages 1004 to 1006 from row
            // buttons return through handleFragmentMessage.
            adapter = new CommonRvAdapter(context, layoutId, getHandler());
            smartRefreshLayout.setLayoutManager(new LinearLayoutManager(context));
            adapter.setOnItemClickListener((itemView, position) -> onItemClick(itemView, position));
            rvAdapter = adapter;
        }
        smartRefreshLayout.setAdapter(rvAdapter);
    }

    /**
     * Every type gets pull-to-refresh; type 6 may turn it off later after a failed first load.
     */
    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
    }

    /**
     * Loads the whole purchased course list in one call, with no cursor. It is also called by the
     * course-evaluated event and returns unless type is 1.
     */
    private void loadPayCourses() {
        if (type != 1) return;
        ExcellentCourseApi excellentCourseApi = new ExcellentCourseApi();
        manageRpcCall(excellentCourseApi.getPayCourseBuyList(), new ErrorHandlingSubscriber<List<BXExcellentCoursePayCourse>>() {

            @Override
            public void onEnd() {
                super.onEnd();
                smartRefreshLayout.finishRefresh();
            }

            // Overrides the general error callback, so any failure shows the empty state without a
            // retry action.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                setNoData(emptyLayout, null);
            }

            @Override
            public void onSucceed(List<BXExcellentCoursePayCourse> list) {
                // On success the full list is passed with the first-load flag set and load-more is
                // marked finished, since this list has no later pages.
                if (list != null && list.size() > 0) {
                    adapter.addAllAndNotifyChanged(list, true);
                    smartRefreshLayout.loadMoreFinish(true);
                    setLoadDataSucceed(emptyLayout);
                } else setNoData(emptyLayout, null);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(AlreadyBuyCourseFragment.this);
            }
        });
    }

    /**
     * Loads all purchased training camp courses at once; it is also called by the training camp
     * refresh event and returns unless type is 2.
     */
    private void loadTrainingCamp() {
        if (type != 2) return;
        CourseService courseService = new CourseService();
        manageRpcCall(courseService.getTrainingCampBuyCourse(), new ErrorHandlingSubscriber<BXTrainingCampCoursePage>() {

            @Override
            public void onEnd() {
                super.onEnd();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                setNoData(emptyLayout, null);
            }

            @Override
            public void onSucceed(BXTrainingCampCoursePage page) {
                // A null page, a null list and an empty list all give the same empty state.
                if (page == null || page.getBxTrainingCampCourseCoverList() == null || page.getBxTrainingCampCourseCoverList().size() == 0) {
                    setNoData(emptyLayout, null);
                } else {
                    List<BXTrainingCampCourseCover> trainingCampCourseCovers = page.getBxTrainingCampCourseCoverList();
                    adapter.addAllAndNotifyChanged(trainingCampCourseCovers, true);
                    setLoadDataSucceed(emptyLayout);
                    smartRefreshLayout.loadMoreFinish(true);
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                setNoData(emptyLayout, null);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(AlreadyBuyCourseFragment.this);
            }
        });
    }

    /**
     * Loads all purchased pay books at once; there is no cursor and no load-more listener for this
     * type.
     */
    private void loadPayBooks() {
        if (type != 3) return;
        PayBookApi payBookApi = new PayBookApi();
        manageRpcCall(payBookApi.getBuyPayBookList(), new ErrorHandlingSubscriber<List<BXPayBookIndex>>() {

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                setNoData(emptyLayout, null);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                setNoData(emptyLayout, null);
            }

            @Override
            public void onSucceed(List<BXPayBookIndex> list) {
                if (list == null || list.size() == 0) {
                    setNoData(emptyLayout, null);
                } else {
                    adapter.addAllAndNotifyChanged(list, true);
                    setLoadDataSucceed(emptyLayout);
                    smartRefreshLayout.loadMoreFinish(true);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(AlreadyBuyCourseFragment.this);
            }
        });
    }

    /**
     * Resets both paging keys so cursor-paged lists start with cursor 0 and the application list
     * with page 0, then loads with showProgress true so failures keep the current rows.
     */
    private void reload() {
        cursor = 0L;
        pageNo = 0;
        loadData(true);
    }


    /**
     * Runs before the content view is created, so type and context are ready for initList.
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        context = getActivity();
        if (getArguments() != null) {
            type = getArguments().getInt("EXTRA_KEY_TYPE");
        }
        // Registration here is paired with unregistration in onDestroy, and the two event handlers
        // depend on it.
        EventBus.getDefault().register(this);
    }

    /**
     * Handles only request code 1001: result 1002 with a true "isLogin" extra reloads from the
     * start, and any other result for that code closes the host activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                cursor = 0L;
                pageNo = 0;
                loadData(true);
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread after a course is evaluated; it reloads only when this instance
     * shows paid courses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(CourseEvaluatedEvent event) {
        loadPayCourses();
    }

    /**
     * Runs on the main thread on a training camp refresh event; it reloads only when this instance
     * shows training camps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(TrainingCampRefreshEvent event) {
        loadTrainingCamp();
    }


    /**
     * Shows the loading state and starts the first load with showProgress false, so a failure here
     * shows the empty or retry view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoading(emptyLayout);
        loadData(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_buy_course;
    }

    /**
     * Binds views before initRefresh and initList, both of which use smartRefreshLayout.
     */
    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        ButterKnife.bind(this, rootView);
        initRefresh();
        initList();
    }

    /**
     * Handles button messages that rows post through the handler given to CommonRvAdapter. Each
     * case checks the payload's class before acting, and the message always goes on to the base
     * class afterwards.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 1004:
                // Message 1004 opens the evaluation screen for a paid course and records a
                // statistics event.
                if (msg.obj instanceof BXExcellentCoursePayCourse) {
                    BXExcellentCoursePayCourse course = (BXExcellentCoursePayCourse) msg.obj;
                    String courseName = course.getCommentCourseName();
                    Long courseId = course.getPayCourseId();
                    GoodCourseEvaluateActivity.jumpTo(context, courseId, courseName);
                    BxsStatsUtils.recordClickEvent(tag, "pj", String.valueOf(courseId));
                }
                break;
            case 1005:
                // Message 1005 carries only a course id and opens the training camp detail screen
                // with both boolean options set to true.
                if (msg.obj instanceof Long) {
                    Long courseId = (Long) msg.obj;
                    Intent intent = TrainingCampCourseDetailActivity.makeCourseDetailIntent(context, true, true, courseId.longValue());
                    context.startActivity(intent);
                    BxsStatsUtils.recordClickEvent(tag, "tc_ckpj", String.valueOf(courseId));
                }
                break;
            case 1006:
                if (msg.obj instanceof BXTrainingCampCourseCover) {
                    BXTrainingCampCourseCover bean = (BXTrainingCampCourseCover) msg.obj;
                    String courseName = bean.getCourseName();
                    Long courseId = bean.getCourseId();
                    // Message 1006 opens the training camp evaluation screen, with the course name
                    // wrapped in double angle brackets as the title text.
                    TcCourseEvaluateActivity.jumpTo(context, courseId, String.format(Locale.getDefault(), "<<%s>>", courseName));
                    BxsStatsUtils.recordClickEvent(tag, "tc_pj", String.valueOf(courseId));
                }
                break;
        }
        return super.handleFragmentMessage(msg);
    }


}
