/*
 * Shows one user's paid courses as a paged list. A tap either opens the course detail or, in
 * select mode, returns the course to the host activity. Loads go through the presenter's
 * loadListDetail with a cursor taken from the order of the last course received. The presenter
 * reports back through showLoading, showLoadSucceed, showLoadError and setListData, which drive
 * the full-page loading, empty and error states, the pull-to-refresh header and the load-more
 * footer. Pull-to-refresh is wired only when is_self_course is set. A return code of 3 sends the
 * user to phone verification, and a login there triggers a reload.
 */
package com.sollevia.wybx.module.homepage.homepageclassicalcourse;

import com.sollevia.bigcontent.homepage.homepageclassicalcourse.HomePageClassicalCoursePresenter;
import com.sollevia.bigcontent.homepage.homepageclassicalcourse.HomePageClassicalCourseView;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.coursedetail.CourseDetailActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class HomePageClassicalCourseListFragment extends BaseMvpFragment<HomePageClassicalCourseView, HomePageClassicalCoursePresenter> implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, HomePageClassicalCourseView {
    @BindView(R.id.ptrlayout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;
    private CommonRvAdapter<BXExcellentCoursePayCourse> adapter;
    /**
     * Paging cursor: the order of the last course received, sent with the next non-refresh load; 0
     * asks for the first page.
     */
    private long order = 0;
    private String uuid;
    private boolean isSelfCourse;
    private boolean selectCourse;
    /**
     * Stays null until setPresenter is called; loadData does nothing while it is null.
     */
    private HomePageClassicalCoursePresenter presenter;

    /**
     * Same as the three-argument form with selectCourse false.
     */
    public static HomePageClassicalCourseListFragment newInstance(String uuid, boolean isSelf) {
        return newInstance(uuid,isSelf,false);
    }

    public static HomePageClassicalCourseListFragment newInstance(String uuid, boolean isSelf,boolean selectCourse) {
        HomePageClassicalCourseListFragment homePageClassicalCourseListFragment = new HomePageClassicalCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putBoolean("select_course", selectCourse);
        bundle.putBoolean("is_self_course", isSelf);
        homePageClassicalCourseListFragment.setArguments(bundle);
        return homePageClassicalCourseListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_community_personal_all_list;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Without arguments uuid stays null and both flags stay false, so no refresh header is
        // installed.
        if (bundle != null) {
            uuid = bundle.getString("uuid");
            selectCourse = bundle.getBoolean("select_course");
            isSelfCourse = bundle.getBoolean("is_self_course");
            if (isSelfCourse) {
                // The header is padded 10dp above and below and takes 1000 ms to close. It is also
                // registered as a UI handler so it follows the pull.
                MyPtrHeader refreshHeaderView = new MyPtrHeader(getApplication());
                refreshHeaderView.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
                ptrFrameLayout.setDurationToCloseHeader(1000);
                ptrFrameLayout.setHeaderView(refreshHeaderView);
                ptrFrameLayout.addPtrUIHandler(refreshHeaderView);
                ptrFrameLayout.setPtrHandler(this);
            }
        }

        // Reaching the end of the list asks for the next page with the current order cursor.
        rvList.setOnLoadingMoreListener(() -> {
            loadData(false);
        });
        // Passing the fragment's handler lets item views send messages that handleFragmentMessage
        // receives.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_good_column, getHandler());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position) -> {
            // The position indexes the adapter's full list, so it must match the row shown at that
            // position.
            BXExcellentCoursePayCourse course = adapter.getAllList().get(position);
            presenter.clickViewList(course, position);
        });
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
            // TextUtils.equals also treats two nulls as equal, so the own-profile message depends
            // only on the uuids matching.
            if (user != null && TextUtils.equals(user.getUuid(),uuid)) {
                emptyLayout.setNoDataResIds(R.string.homepage_my_no_classical_course,R.mipmap.icon_empty_view_no_data_common);
            } else {
                // Only the other-user empty view gets nested scrolling enabled.
                emptyLayout.enableNestedScroll();
                emptyLayout.setNoDataResIds(R.string.homepage_other_no_classical_course,R.mipmap.icon_empty_view_no_data_common);
            }
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // What 0 is the value HomePageClassicalCourseListItem sends when its title logo is
                // tapped. The URL opens only when the message carries a BXCommunityUserInfo with a
                // non-empty title URL.
                if (msg.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
                    String communityTitleUrl = userInfo.getGainCommunityTitleUrl();
                    if (!StringUtils.isEmpty(communityTitleUrl)) {
                        GeneralWebViewActivity.jumpTo(attachedContext, communityTitleUrl);
                    }
                }
                break;
        }
        // The base handler still receives every message, including case 0.
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Inside an TopViewSwitcher, a refresh is allowed only when the parent is fully expanded
        // and the list is at its top. Otherwise the list alone must be pullable down.
        return getParentFragment() instanceof TopViewSwitcher ? ((TopViewSwitcher) getParentFragment()).isFullyExpanded() && rvList.isGettingTop() : DragLayoutHelper.checkContentCanBePulledDown(rvList);
    }

    @Override
    public HomePageClassicalCoursePresenter createPresenter() {
        return new HomePageClassicalCoursePresenter();
    }

    @Override
    public HomePageClassicalCourseView getMvpView() {
        return this;
    }

    @Override
    public HomePageClassicalCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        if (presenter != null) {
            // A refresh always restarts at order 0, while a first load or load-more sends the
            // saved cursor. Example: after a page whose last course had order 57, loadData(false)
            // requests with 57 and loadData(true) requests with 0.
            long lastOrder = order;
            if (pullToRefresh) lastOrder = 0;
            presenter.loadListDetail(pullToRefresh, uuid, lastOrder);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Request code 1 is the one showLoadError uses for VerifyPhoneActivity. Only
                // result 1002 with isLogin true causes a reload.
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        // For the own-course list, the uuid is read again from the signed-in sales
                        // user before reloading.
                        if (isSelfCourse) {
                            uuid = BxSalesUserManager.getInstance().getBXSalesUser().getUuid();
                        }
                        // Reloads with the existing cursor rather than resetting it to 0.
                        loadData(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads the course from the AdapterView's adapter; the RecyclerView rows use the
        // CommonRvAdapter listener set in onContentViewCreated instead.
        BXExcellentCoursePayCourse course = (BXExcellentCoursePayCourse) adapterView.getAdapter().getItem(position);
        presenter.clickViewList(course, position);
    }

    @Override
    public void onLoadMore(LoadMoreContainer parent) {
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the cursor so a recreated view starts from the first page.
        order = 0;
        loadData(false);
    }

    @Override
    public void setListData(BXExcellentCoursePayCourseList data, boolean refresh) {
        if (data!=null){
            // The second argument is the inverse of refresh: false for a refresh result, true for
            // any other.
            adapter.addAllAndNotifyChanged(data.getPayCoursesList(),!refresh);
        }
    }

    @Override
    public void setPresenter(HomePageClassicalCoursePresenter homePageClassicalCourseListPresenter) {
        this.presenter = homePageClassicalCourseListPresenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable error, boolean refresh, boolean loadMore) {
        // The error display follows the kind of load. Load-more gets footer text, a refresh closes
        // the header, and a first load shows a full-page error whose retry calls loadData(false).
        if (loadMore) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else {
            if (refresh) {
                if (ptrFrameLayout != null) {
                    ptrFrameLayout.refreshComplete();
                }
            } else {
                setLoadDataError(null, v -> loadData(false));
            }
        }

        // Besides the display above, return code 3 opens phone verification for result with
        // request code 1; onActivityResult handles the answer.
        if (error instanceof RpcApiError) {
            if (((RpcApiError) error).getReturnCode() == 3) {
                VerifyPhoneActivity.jumpToForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXExcellentCoursePayCourseList data, boolean refresh, boolean loadMore) {
        // Emptiness counts only for first loads and refreshes; an empty load-more page falls
        // through to the branches below.
        boolean isEmpty = !loadMore && (data == null || data.getPayCoursesList() == null || data.getPayCoursesList().isEmpty());
        if (isEmpty) {
            if (refresh && ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
            setNoData(null, null);
        } else if (data == null) {
            // Reached only for a load-more with null data, since a null first load or refresh is
            // caught as empty above.
            rvList.loadMoreFinish(true);
        } else {
            boolean noData = data.getPayCoursesList() == null || data.getPayCoursesList().isEmpty();
            boolean hasMore = data.getHasMore();
            if (!noData) {
                // The last item's order becomes the cursor for the next page; an empty page keeps
                // the old cursor.
                order = data.getPayCoursesList().get(data.getPayCoursesList().size() - 1).getOrder();
            }
            if (loadMore) {
                rvList.loadMoreFinish(hasMore);
            } else {
                // First loads and refreshes also reset the footer's has-more state, so a new first
                // page can enable load-more again.
                rvList.loadMoreFinish(hasMore);
                if (refresh) {
                    if (null != ptrFrameLayout) {
                        ptrFrameLayout.refreshComplete();
                    }
                } else {
                    // 只在头部显示无数据异常
                    if (noData) {
                        setNoData(null, null);
                    } else {
                        setLoadDataSucceed(null);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading(boolean refresh, boolean loadMore) {
        // The full-page loading view appears only for the first load; refresh and load-more use
        // their own indicators.
        if (!loadMore && !refresh) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXExcellentCoursePayCourse data, int position) {
        // A tap is ignored when the course, the context or its payCourseId is missing.
        if (data == null || attachedContext == null) return;
        Long payCourseId = data.getPayCourseId();
        if (payCourseId == null) return;
        // In select mode the host activity finishes with code 101 carrying result_course_name and
        // result_course_id. This is the same code its back handling sets without extras.
        if (selectCourse) {
            String courseName = data.getCourseName();
            Intent intent = new Intent();
            intent.putExtra("result_course_name", courseName);
            intent.putExtra("result_course_id", payCourseId);
            getActivity().setResult(101, intent);
            getActivity().finish();
        } else {
            // The click event records the list position and the course id, with this page's uuid
            // as extra data.
            Map<String, String> extraStats = new HashMap<>();
            extraStats.put("uuid", uuid);
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(payCourseId), position, extraStats);
            attachedContext.startActivity(CourseDetailActivity.makeCourseDetailIntent(attachedContext, payCourseId));
        }
    }
}
