/*
 * Shows a paged list of a user's paid courses, which either opens a tapped course's detail link
 * or, in pick mode, hands its name and id back to the hosting activity. initTitleAndContent reads
 * uuid and the two mode flags from the newInstance arguments and wires the refresh layout, the
 * adapter and the empty view. onViewCreated resets the cursor and calls loadData, which passes
 * refresh, uuid and a cursor to the presenter; results come back through showLoading, setListData,
 * showLoadSucceed and showLoadError. nextOrder is the only paging state: each non-empty page moves
 * it to the order of its last course, and a refresh sends 0. Server return code 3 starts login,
 * and a successful login result reloads the list.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.provider.IModuleItemViewProvider;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageClassicalCourseListFragment
        extends BaseMvpFragment<HomePageClassicalCourseView, HomePageClassicalCoursePresenter>
        implements AdapterView.OnItemClickListener, HomePageClassicalCourseView {
    /**
     * Refresh layout that also holds the recycler and adapter; it is bound in initTitleAndContent,
     * so it is null before that.
     */
    @BindView(R.id.srl_homepage_list) BxsSmartRefreshLayout srlList;
    private CommonRvAdapter<BXExcellentCoursePayCourse> adapter;
    private String uuid;
    private boolean isSelfCourse;
    private boolean selectCourse;
    /**
     * Paging cursor: the order value of the last course received, 0 before the first page.
     * Non-refresh loads send it as the order argument.
     */
    private long nextOrder = 0;

    /**
     * Assigned in setPresenter; loadData skips its work while this is null.
     */
    private HomePageClassicalCoursePresenter presenter;

    /**
     * Browse-mode factory; forwards with selectCourse false.
     */
    public static HomePageClassicalCourseListFragment newInstance(String uuid, boolean isSelfCourse) {
        return newInstance(uuid, isSelfCourse, false);
    }

    public static HomePageClassicalCourseListFragment newInstance(String uuid, boolean isSelfCourse, boolean selectCourse) {
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        args.putBoolean("select_course", selectCourse);
        args.putBoolean("is_self_course", isSelfCourse);
        HomePageClassicalCourseListFragment fragment = new HomePageClassicalCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    protected void initTitleAndContent(View rootView) {
        super.initTitleAndContent(rootView);
        ButterKnife.bind(this, rootView);

        Bundle bundle = getArguments();
        if (null != bundle) {
            uuid = bundle.getString("uuid");
            selectCourse = bundle.getBoolean("select_course");
            isSelfCourse = bundle.getBoolean("is_self_course");
            // Pull-to-refresh is enabled only for the user's own list; other users' lists can only
            // page forward with load more.
            if(isSelfCourse) {
                srlList.setEnableRefresh(true);
                srlList.setOnRefreshListener(this::onRefresh);
            }else{
                srlList.setEnableRefresh(false);
            }
        }
        srlList.setOnLoadMoreListener(this::onLoadMore);

        // Looks up an optional item view provider by route path; when the lookup returns null, no
        // provider is set on the adapter.
        IModuleItemViewProvider courseModule = (IModuleItemViewProvider) ARouter.getInstance()
                .build("/wybx/courseProvider").navigation();

        //noinspection unchecked
        adapter = new CommonRvAdapter<>(attachedContext, -1, getHandler());
        if (null != courseModule) {
            //noinspection unchecked
            adapter.setItemViewProvider(courseModule::getModuleItemView);
        }
        srlList.setLayoutManager(new LinearLayoutManager(getContext()));
        srlList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onCourseItemClick);

        EmptyLayout emptyLayout = getEmptyLayout();
        if (null != emptyLayout) {
            @StringRes int emptyStringRes;
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // The empty message compares the signed-in user's uuid with the list owner's, not
            // isSelfCourse: a match gets the "my" text. Anyone else, or no signed-in user, gets
            // the other-user text, and nested scroll is turned on for the empty view.
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                emptyStringRes = R.string.homepage_my_no_classical_course;
            } else {
                emptyLayout.enableNestedScroll();
                emptyStringRes = R.string.homepage_other_no_classical_course;
            }
            emptyLayout.setNoDataResIds(emptyStringRes, R.drawable.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Message 0 carries a BXCommunityUserInfo; a non-empty title URL is opened through the
        // scheme router. Every message, handled or not, is then passed to the base class.
        switch (msg.what) {
            case 0:
                Object object = msg.obj;
                if (object instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo bxCommunityUserInfo = (BXCommunityUserInfo) object;
                    if (!StringUtils.isEmpty(bxCommunityUserInfo.getGainCommunityTitleUrl())) {
                        BxsScheme.bxsSchemeJump(attachedContext, bxCommunityUserInfo.getGainCommunityTitleUrl());
                    }
                }
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    /**
     * The position indexes the adapter's full list, so it must match the order of the bound items;
     * the presenter receives both the course and the position.
     */
    private void onCourseItemClick(View view, int position) {
        BXExcellentCoursePayCourse course = adapter.getAllList().get(position);
        presenter.clickViewList(course, position);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * Retry sends nextOrder like load more does, so a retry after a failed first load starts from
     * the cursor, which is 0 at that point.
     */
    private void onRetryClick(View view) {
        loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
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

    /**
     * Request 1 is the login started by showLoadError. Result 1002 with isLogin true triggers a
     * reload. In the self view, uuid is first replaced by the now signed-in user's uuid, so the
     * list follows that account.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                if (resultCode == 1002
                        && data.getBooleanExtra("isLogin", false)) {
                    if(isSelfCourse){
                        uuid = BxSalesUserManager.getInstance().getBXSalesUser().getUuid();
                    }
                    loadData(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXExcellentCoursePayCourse payCourse = (BXExcellentCoursePayCourse) parent.getAdapter().getItem(position);
        presenter.clickViewList(payCourse, position);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cursor is reset each time a view is created, because the fragment instance can
        // outlive its view and would otherwise keep an old nextOrder.
        nextOrder = 0;
        loadData(false);
    }

    @Override
    public void viewListDetail(BXExcellentCoursePayCourse payCourse, int position) {
        // Returns early when the course or the context is missing; courses without a payCourseId
        // are also ignored below.
        if (payCourse == null || attachedContext == null) {
            return;
        }
        Long payCourseId = payCourse.getPayCourseId();
        if (payCourseId != null) {
            // Pick mode: the course name and id go back to the activity's caller under code 101,
            // and the activity finishes.
            if(selectCourse){
                String courseType = payCourse.getCourseName();
                Intent intent = new Intent();
                intent.putExtra("result_course_name", courseType);
                intent.putExtra("result_course_id", payCourseId);
                getActivity().setResult(101, intent);
                getActivity().finish();
            }else{
                // Browse mode: records a click stat with the course id, the position and the list
                // owner's uuid, then opens the course's detail URL.
                Map<String, String> properties = new HashMap<>(1);
                properties.put("uuid", uuid);
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(payCourseId), position, properties);
                String courseDetailUrl = payCourse.getCourseDetailUrl();
                BxsScheme.bxsSchemeJump(attachedContext, courseDetailUrl);
            }
        }
    }

    @Override
    public void loadData(boolean refresh) {
        // Loads are dropped until setPresenter has run. A refresh sends 0 in place of the cursor.
        if (presenter != null) {
            long order = nextOrder;
            if (refresh) {
                order = 0;
            }
            presenter.loadListDetail(refresh, uuid, order);
        }
    }

    @Override
    public void setPresenter(HomePageClassicalCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setListData(BXExcellentCoursePayCourseList bxExcellentCoursePayCourseList, boolean isRefresh) {
        if (bxExcellentCoursePayCourseList != null) {
            adapter.addAllAndNotifyChanged(bxExcellentCoursePayCourseList.getPayCoursesList(), !isRefresh);
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void showLoadSucceed(BXExcellentCoursePayCourseList bxExcellentCoursePayCourseList, boolean isRefresh, boolean isLoadMore) {
        // Empty means no courses on a first load or a refresh. On load more, an empty page never
        // counts as empty here and falls through to the paging path.
        boolean isEmpty = (!isLoadMore) &&
                (bxExcellentCoursePayCourseList == null
                        || bxExcellentCoursePayCourseList.getPayCoursesList() == null
                        || bxExcellentCoursePayCourseList.getPayCoursesList().isEmpty());

        if (isEmpty) {
            if (isRefresh && null != srlList) srlList.finishRefresh();
            setNoData(null, null);
            return;
        }
        // A null list can reach this line only on load more, since any other case already returned
        // above; the load-more indicator is closed as a success.
        if (null == bxExcellentCoursePayCourseList) {
            srlList.finishLoadMore(true);
            return;
        }
        List<BXExcellentCoursePayCourse> payCourseList = bxExcellentCoursePayCourseList.getPayCoursesList();
        boolean isPayCourseListEmpty = null == payCourseList || payCourseList.isEmpty();
        boolean hasMore = bxExcellentCoursePayCourseList.getHasMore();
        if(!isPayCourseListEmpty) {
            // Example: if the last course on a page has order 57, nextOrder becomes 57 and the
            // next load more sends 57. An empty page leaves the cursor unchanged.
            nextOrder = payCourseList.get(payCourseList.size() - 1).getOrder();
        }
        // Passes true when getHasMore is false, which closes paging for the list.
        srlList.loadMoreFinish(!hasMore);
        if (!isLoadMore) {
            if (isRefresh) {
                if (null != srlList) {
                    srlList.finishRefresh();
                }
            }else{
                if(isPayCourseListEmpty){
                    setNoData(null, null);
                }else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // Each mode closes its own indicator: load more ends as failed, refresh just stops, and a
        // first load shows the error page with a retry that calls loadData(false).
        if (isLoadMore) {
            srlList.finishLoadMore(false);
        }else if(isRefresh){
            if(srlList != null){
                srlList.finishRefresh();
            }
        }else {
            setLoadDataError(null, this::onRetryClick);
        }

        // Return code 3 starts login with request code 1, and onActivityResult handles the result;
        // this runs after the indicator has been closed.
        if (e instanceof RpcApiError) {
            if (3 == ((RpcApiError) e).getReturnCode()) {
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }
}
