/*
 * Shows a course's lessons as a refreshable, pageable list and opens a lesson's detail URL when it
 * is tapped. Every load goes through loadCourseDetail with two flags. A first load (both false)
 * comes from onViewCreated, a retry or a login result; a refresh comes 500 ms after the pull; a
 * load-more comes from the load-more listener. lastOrderNum, the order number of the last lesson
 * received, is the paging cursor. A verification error routes to login, and a successful login
 * result clears the cursor and reloads.
 */
package com.sollevia.course.easycourse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourseDetail;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingLesson;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi2;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

public class EasyCourseTrainingListFragment extends BaseFragment {

    @BindView(R2.id.srl_training_list)
    BxsSmartRefreshLayout smartRefreshLayout;
    private CommonRvAdapter<BXMeetingTrainingLesson> adapter;
    /**
     * Read from the arguments in initializeVariable and sent with every request. It stays null
     * only if there are no arguments.
     */
    private Long courseId;
    /**
     * The paging cursor, where null means the first page. Example: a page whose last lesson has
     * orderNum 13 sets it to 13, and the next load-more sends 13.
     */
    private Long lastOrderNum;

    public static Fragment newInstance(Long courseId) {
        EasyCourseTrainingListFragment fragment = new EasyCourseTrainingListFragment();
        Bundle args = new Bundle();
        args.putLong("extra_course_id", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle arguments = getArguments();
        if (arguments != null) {
            courseId = arguments.getLong("extra_course_id");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 with isLogin true leads to a reload. The cursor is cleared first so the
        // reload starts from the first page instead of continuing from an old cursor.
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                lastOrderNum = null;
                loadCourseDetail(false, false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoading(null);
        loadCourseDetail(false, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_course_training_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding has to come before the two init calls, because both use smartRefreshLayout.
        ButterKnife.bind(this, contentView);
        initRefreshListener();
        initRecyclerView();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        smartRefreshLayout.setLayoutManager(layoutManager);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_easy_course_training_list, getHandler());
        smartRefreshLayout.setAdapter(adapter);
        adapter.setOnItemClickListener((v, pos) -> onItemClick(v, pos));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onItemClick(View v, int pos) {
        List<BXMeetingTrainingLesson> trainingLessonList = adapter.getAllList();
        // Guards the empty case before indexing. The click is then recorded with the tag, the
        // label "list" and the course id as text.
        if (trainingLessonList == null || trainingLessonList.size() <= 0) {
            return;
        }
        BXMeetingTrainingLesson lesson = trainingLessonList.get(pos);
        String detailUrl = lesson.getDetailUrl();
        BxsScheme.bxsSchemeJump(attachedContext, detailUrl);
        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(courseId));
    }

    private void initRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The refresh request starts 500 ms after the pull and is posted to the layout's own
        // message queue.
        smartRefreshLayout.postDelayed(()->refreshData(), 500);
    }

    private void refreshData() {
        // A refresh requests the first page (a null cursor); the cursor only moves when it succeeds.
        loadCourseDetail(true, false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadCourseDetail(false, true);
    }

    private void loadCourseDetail(boolean isRefresh, boolean isLoadMore) {
        ExcellentCourseApi2 excellentCourseApi2 = new ExcellentCourseApi2();
        // Only a refresh drops the cursor. A first load and a load-more both send lastOrderNum,
        // which is null until a page has succeeded or after a login reset.
        manageRpcCall(excellentCourseApi2.getMeetingTrainingCourseDetail(courseId, isRefresh ? null : lastOrderNum), new ErrorHandlingSubscriber<BXMeetingTrainingCourseDetail>() {
            @Override
            public void onSucceed(BXMeetingTrainingCourseDetail bxMeetingTrainingCourseDetail) {
                // A missing detail or lesson list counts as no data only outside load-more. For a
                // load-more, an empty page falls through to the paging logic below.
                boolean noData = !isLoadMore && (
                        (bxMeetingTrainingCourseDetail == null) ||
                        (bxMeetingTrainingCourseDetail.getLessonList() == null ||
                        bxMeetingTrainingCourseDetail.getLessonList().isEmpty()));
                if (noData) {
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh();
                    }
                    setNoData(null, null);
                    return;
                }
                // This can only be reached during a load-more: a null detail closes paging with
                // true and leaves the rows as they are.
                if (bxMeetingTrainingCourseDetail == null) {
                    smartRefreshLayout.loadMoreFinish(true);
                    return;
                }
                String courseName = bxMeetingTrainingCourseDetail.getCourseName();
                if (!TextUtils.isEmpty(courseName)) {
                    titleBar.getCenterTitle().setText(courseName);
                }

                List<BXMeetingTrainingLesson> trainingLessonList = bxMeetingTrainingCourseDetail.getLessonList();
                // Recomputed so that a load-more also knows whether this page was empty.
                noData = trainingLessonList == null || trainingLessonList.isEmpty();
                boolean hasNext = bxMeetingTrainingCourseDetail.getHasNext();
                if (!noData) {
                    int size = trainingLessonList.size();
                    // The cursor advances only on a non-empty page, so an empty page keeps the
                    // previous cursor.
                    lastOrderNum = trainingLessonList.get(size - 1).getOrderNum();
                }
                // The flag is true for a first load and a refresh, and false only for a load-more.
                adapter.addAllAndNotifyChanged(trainingLessonList, !isLoadMore);
                // The refresh header and page state are settled whether or not there is a next page.
                if (hasNext) {
                    // More pages remain, so load-more is closed with false. A first load also
                    // switches the page to content, while a load-more changes no page state.
                    smartRefreshLayout.loadMoreFinish(false);
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh();
                    } else if (!isLoadMore) {
                        setLoadDataSucceed(null);
                    }
                } else {
                    // This is the last page, so load-more is closed with true. A non-refresh call
                    // picks content or no-data from this page alone, so a load-more that returns
                    // an empty last page also switches the whole page to no-data.
                    smartRefreshLayout.loadMoreFinish(true);
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh();
                    } else {
                        if (noData) {
                            setNoData(null, null);
                        } else {
                            setLoadDataSucceed(null);
                        }
                    }
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleLoadError(isRefresh, isLoadMore);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                handleLoadError(isRefresh, isLoadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                handleLoadError(isRefresh, isLoadMore);
                // The error state is set before the login route starts. The login result comes
                // back through onActivityResult.
                LoginRouter.LoginRoute.loginForResult(EasyCourseTrainingListFragment.this);
            }
        });
    }

    private void handleLoadError(boolean isRefresh, boolean isLoadMore) {
        // A failed load-more closes with false. A failed refresh only stops the header and keeps
        // the current rows. Only a failed first load shows the error page with a retry.
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else {
            if (isRefresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                setLoadDataError(null, (v) -> onRetryClick(v));
            }
        }
    }

    private void onRetryClick(View v) {
        // The retry repeats a first load with the current cursor.
        loadCourseDetail(false, false);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        return true;
    }

    private void onBackClick(View v) {
        // getActivity is null once the fragment is detached, and the back arrow then does nothing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
