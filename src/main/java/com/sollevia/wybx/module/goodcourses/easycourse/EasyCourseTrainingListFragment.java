/*
 * Shows one course's training lessons as a paged list with pull-to-refresh and load-more. The
 * course id arrives through the arguments that newInstance sets. Each request to
 * ExcellentCourseService sends that id together with lastOrderNum, the order number of the last
 * lesson received, which serves as the paging cursor. The first load, the pull refresh, the
 * load-more listener and the return from login all go through loadTrainingList, and its two flags
 * decide which loading state the success and error paths settle. A verify error opens login, and a
 * successful login result clears the cursor and reloads from the start.
 */
package com.sollevia.wybx.module.goodcourses.easycourse;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourseDetail;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingLesson;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;

import java.util.List;
import com.sollevia.module.arouter.LoginRouter;

public class EasyCourseTrainingListFragment extends BaseFragment {


    @BindView(R.id.rv_training_list)
    LoadMoreRecyclerView rvTrainingList;
    @BindView(R.id.ptr_training_list)
    PtrFrameLayout ptrTrainingList;
    private Long courseId;
    private CommonRecyclerAdapter adapter;
    /**
     * Paging cursor sent with each request: null asks for the first page, otherwise it holds the
     * order number of the last lesson of the most recent non-empty page.
     */
    private Long lastOrderNum;

    /**
     * putLong unboxes the id into a long, so a null courseId throws here.
     */
    public static Fragment newInstance(Long courseId) {
        Fragment fragment = new EasyCourseTrainingListFragment();

        Bundle args = new Bundle();
        args.putLong("extra_course_id",courseId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getLong gives 0 when the key is absent; courseId stays null only when the
            // fragment has no arguments at all.
            courseId = bundle.getLong("extra_course_id");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Binding must come first because initPtrHeader and initRecyclerView both use the bound
        // views.
        ButterKnife.bind(this,view);

        initPtrHeader();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_course_training_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean initializeTitleBar() {

        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1002 carrying isLogin true marks a completed login; the cursor is
        // cleared and the reload runs as an initial load, with both flags false.
        if(resultCode == 1002 && data != null && data.getBooleanExtra("isLogin",false)){
            lastOrderNum = null;
            loadTrainingList(false, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the loading state before the first request, which runs while lastOrderNum is still
        // null.
        setLoading(null);
        loadTrainingList(false,false);
    }

    /**
     * isRefresh marks a pull refresh and isLoadMore a next-page request; with both false the call
     * is an initial load, whose outcome shows through the page-level loading, no-data or error
     * states.
     */
    private void loadTrainingList(final boolean isRefresh, final boolean isLoadMore){
        ErrorHandlingSubscriber<BXMeetingTrainingCourseDetail> callback = new ErrorHandlingSubscriber<BXMeetingTrainingCourseDetail>(){
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleLoadError(isLoadMore,isRefresh);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                handleLoadError(isLoadMore,isRefresh);
            }

            @Override
            public void onSucceed(BXMeetingTrainingCourseDetail result) {
                // An empty page counts as no data only when it is not a load-more: an initial or
                // refresh load with a null result, null list or empty list shows the no-data state
                // and keeps the cursor unchanged.
                boolean isEmpty = !isLoadMore && (result == null || result.getLessonList() == null || result.getLessonList().isEmpty());
                if (isEmpty) {
                    if (isRefresh && ptrTrainingList != null) {
                        ptrTrainingList.refreshComplete();
                    }
                    setNoData(null,null);
                    return;
                }
                // Reached only on load-more with a null result, which turns load-more off.
                if (result == null) {
                    rvTrainingList.loadMoreFinish(false);
                    return;
                }
                String courseName = result.getCourseName();

                if(!TextUtils.isEmpty(courseName)){
                    // The title is replaced only by a non-empty course name, so an earlier title
                    // stays when a page has none.
                    titleBar.getCenterTitle().setText(courseName);
                }
                List<BXMeetingTrainingLesson> trainingLessonList = result.getLessonList();
                isEmpty = trainingLessonList == null || trainingLessonList.isEmpty();
                boolean hasNext = result.getHasNext();
                if (!isEmpty) {
                    int listSize = trainingLessonList.size();
                    // Example: lessons with order numbers 4, 7 and 9 set the cursor to 9, which
                    // the next load-more sends; a load-more page with no lessons leaves the cursor
                    // as it was.
                    lastOrderNum = trainingLessonList.get(listSize - 1).getOrderNum();
                }
                // The second argument is !isLoadMore: true for initial and refresh loads, false
                // for load-more pages.
                adapter.addAllAndNotifyChanged(trainingLessonList,!isLoadMore);
                // With more pages the load-more view stays enabled; a refresh only closes the pull
                // header, an initial load shows success, and a load-more needs nothing further.
                if (hasNext) {
                    rvTrainingList.loadMoreFinish(true);
                    if (isRefresh) {
                        if (ptrTrainingList != null) {
                            ptrTrainingList.refreshComplete();
                        }
                    } else if (!isLoadMore) {
                        setLoadDataSucceed(null);
                    }
                } else {
                    rvTrainingList.loadMoreFinish(false);
                    // The loading states below are settled for every kind of load when no more pages follow.
                    if (isRefresh) {
                        if (ptrTrainingList != null) {
                            ptrTrainingList.refreshComplete();
                        }
                    } else {
                        if (isEmpty) {
                            setNoData(null,null);
                        }else{
                            setLoadDataSucceed(null);
                        }
                    }
                }

            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                handleLoadError(isLoadMore, isRefresh);
                // The error state is set first, then login is opened for a result that comes back
                // through onActivityResult.
                LoginRouter.LoginRoute.loginForResult(EasyCourseTrainingListFragment.this);
            }
        };
        // Both arguments are read when the request is built, which is what lets onRefreshBegin
        // restore the cursor right after calling this method.
        manageRpcCall(new ExcellentCourseService().getMeetingTrainingCourseDetail(courseId,lastOrderNum), callback);
    }

    /**
     * Failures show where the request started: an inline load-more error message, a closed header
     * for a refresh (the list is left as it was), or otherwise a full error page whose retry
     * repeats the initial load.
     */
    private void handleLoadError(boolean isLoadMore, boolean isRefresh){
        if (isLoadMore) {
            rvTrainingList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else {
            if (isRefresh) {
                if (ptrTrainingList != null) {
                    ptrTrainingList.refreshComplete();
                }
            } else {
                setLoadDataError(null, v -> loadTrainingList(false, false));
            }
        }
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvTrainingList.setLayoutManager(layoutManager);
        adapter = new CommonRecyclerAdapter<BXMeetingTrainingLesson>(context,R.layout.item_easy_course_training_list,getHandler());
        rvTrainingList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // Looks up the lesson by the clicked position in the adapter's full list, follows its
            // detail URL through the scheme router and records the click with the course id.
            List<BXMeetingTrainingLesson> lessonList = adapter.getAllList();
            if (lessonList != null && lessonList.size() > 0) {
                BXMeetingTrainingLesson lesson = lessonList.get(position);
                String url = lesson.getDetailUrl();
                BxsScheme.bxsSchemeJump(context, url);
                BxsStatsUtils.recordClickEvent(pageName, "list",String.valueOf(courseId));
            }
        });

        // Reaching the end of the list requests the next page with the current cursor.
        rvTrainingList.setOnLoadingMoreListener(() -> loadTrainingList(false,true));

    }

    private void initPtrHeader(){
        MyPtrHeader header = new MyPtrHeader(getApplication());
        // 10 dp of top and bottom padding around the refresh header.
        int padding = SizeUtils.dp2px(10);
        header.setPadding(0, padding, 0, padding);

        ptrTrainingList.disableWhenHorizontalMove(true);
        ptrTrainingList.setDurationToCloseHeader(1000);
        ptrTrainingList.setHeaderView(header);
        // The header is both the shown view and a UI handler, so it receives the pull state
        // callbacks.
        ptrTrainingList.addPtrUIHandler(header);
        ptrTrainingList.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the recycler view can be pulled down; the check
                // uses rvTrainingList rather than the content view passed in.
                return PtrContentChecker.checkContentCanBePulledDown(frame, rvTrainingList, header);
            }

            // The reload starts 500 ms after the pull begins and runs as a refresh load with a
            // cleared cursor.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The cursor is cleared only while the reload request is made and then restored,
                // so it stays in step with the list shown until the reload succeeds.
                ptrTrainingList.postDelayed(() -> {
                    Long previousOrderNum = lastOrderNum;
                    lastOrderNum = null;
                    loadTrainingList(true, false);
                    lastOrderNum = previousOrderNum;
                }, 500);
            }
        });
    }



}
