/*
 * Loads meeting training material courses into a paged list. The first request runs once the view
 * exists; later pages are requested when the list asks to load more, each call sending
 * lastOrderNum as the cursor. Successful pages go to the adapter, an empty first page shows the
 * empty layout, and failures show a retry view on the first page or a load-more error otherwise.
 * Item clicks come back as handler messages and are logged.
 */
package com.sollevia.course.easycourse.meeting;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingMaterialCourse;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingMaterialCoursePage;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi2;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.course.R;

public class EasyCourseMeetingListFragment extends BaseFragment {

    @BindView(R2.id.rv_easy_course_meeting)
    LoadMoreRecyclerView rvEasyCourseMeeting;

    private CommonRvAdapter<BXMeetingTrainingMaterialCourse> adapter;

    /**
     * Paging cursor: 0 before anything is loaded and after a retry, otherwise the order number of
     * the last course in the latest non-empty page.
     */
    private long lastOrderNum = 0;

    public static Fragment newInstance() {
        return new EasyCourseMeetingListFragment();
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page request; loads triggered by scrolling go through onLoadMore instead.
        requestCourses(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_course_meeting_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        setupRecyclerView();
    }

    private void requestCourses(final boolean isLoadMore) {
        if (!isLoadMore) {
            // Only a first-page load shows the full-screen loading state; a load-more keeps the
            // current list visible.
            setLoading(null);
        }
        ExcellentCourseApi2 excellentCourseApi = new ExcellentCourseApi2();
        manageRpcCall(excellentCourseApi.getMeetingTrainingMaterialCoursePage(lastOrderNum), new ErrorHandlingSubscriber<BXMeetingTrainingMaterialCoursePage>() {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                showLoadError(isLoadMore);
                // The list is told of the error on first-page and load-more failures alike.
                rvEasyCourseMeeting.loadMoreError("");
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                showLoadError(isLoadMore);
                rvEasyCourseMeeting.loadMoreError("");
            }

            @Override
            public void onSucceed(BXMeetingTrainingMaterialCoursePage courseModel) {
                if (courseModel == null || courseModel.getCourseList() == null ||
                        courseModel.getCourseList().size() == 0) {
                    // An empty first page shows the no-data view; an empty later page ends paging
                    // with the server's hasMore flag, and a null later page counts as an error.
                    if (!isLoadMore) {
                        setNoData(null, null);
                    } else {
                        if (courseModel == null) {
                            rvEasyCourseMeeting.loadMoreError("");
                        } else {
                            boolean hasMore = courseModel.getHasMore();
                            rvEasyCourseMeeting.loadMoreFinish(hasMore);
                        }
                    }
                    return;
                }

                List<BXMeetingTrainingMaterialCourse> courseList = courseModel.getCourseList();
                setLoadDataSucceed(null);

                // Example: a page whose courses have order numbers 5, 9 and 12 leaves lastOrderNum
                // at 12, which the next load-more sends.
                lastOrderNum = courseList.get(courseList.size() - 1).getOrderNum();
                // The second argument is true only for a first-page load.
                adapter.addAllAndNotifyChanged(courseList,!isLoadMore);
                rvEasyCourseMeeting.loadMoreFinish(courseModel.getHasMore());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error opens the login route, then is handled like any other failure.
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
                showLoadError(isLoadMore);
                rvEasyCourseMeeting.loadMoreError("");
            }
        });
    }

    private void onRetryClick(View view) {
        // Resetting the cursor makes the retry fetch the first page again.
        lastOrderNum = 0;
        requestCourses(false);
    }

    private void showLoadError(boolean isLoadMore) {
        if (!isLoadMore) {
            // Only the first page gets a retry view; load-more failures do not.
            setLoadDataError(null, EasyCourseMeetingListFragment.this::onRetryClick);
        }
    }

    private void setupRecyclerView() {
        rvEasyCourseMeeting.setLayoutManager(new LinearLayoutManager(attachedContext));
        // The adapter gets the fragment's handler, the target of the messages handled in
        // handleFragmentMessage.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_course_meeting_list, getHandler());
        rvEasyCourseMeeting.setAdapter(adapter);

        rvEasyCourseMeeting.setOnLoadingMoreListener(this::onLoadMore);
    }

    private void onLoadMore() {
        requestCourses(true);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // item click sent by EasyCourseMeetingListItem, obj is the course's order number
            case 1234:
                BxsStatsUtils.recordClickEvent(tag, "hxzl", String.valueOf(msg.obj));
                break;
        }
        // Messages still reach the base class after logging, so its own handling is kept.
        return super.handleFragmentMessage(msg);
    }
}
