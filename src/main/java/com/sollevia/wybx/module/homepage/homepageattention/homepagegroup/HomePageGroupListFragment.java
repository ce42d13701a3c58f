/*
 * Shows a paged, pull-to-refresh list of community groups for the uuid given to newInstance, and
 * opens a group's detail screen when a row is tapped. loadData asks the presenter for a page, and
 * the HomePageGroupView methods (showLoading, showLoadSucceed, showLoadError, setListData) update
 * the list, the footer, the header and the whole-page state for each load mode. Paging is keyed by
 * lastFocusTime, the focus time of the last group received, which a refresh or a new view resets
 * to 0. A load error with return code 3 opens VerifyPhoneActivity, and a result of 1002 carrying
 * isLogin true reloads the list.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagegroup;

import com.sollevia.bigcontent.homepage.homepageattention.homepagegroup.HomePageGroupPresenter;
import com.sollevia.bigcontent.homepage.homepageattention.homepagegroup.HomePageGroupView;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.community.BXCommunityFocusGroupList;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsActivity;

import java.util.List;

public class HomePageGroupListFragment extends
        BaseMvpFragment<HomePageGroupView, HomePageGroupPresenter>
        implements HomePageGroupView, AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler {

    @BindView(R.id.ptr_course_content)
    PtrFrameLayout ptrCourseContent;
    @BindView(R.id.load_more_common_recyclerview_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Only setPresenter assigns this field; createPresenter returns a new instance without storing
     * it, so getPresenter and loadData see null until setPresenter has run.
     */
    private HomePageGroupPresenter presenter;

    /**
     * Read from the arguments in initView and sent with every page request.
     */
    private String uuid ;
    /**
     * Paging cursor: the focus time of the last group in the latest non-empty page, used as the
     * start point of the next load-more request; 0 means start from the first page.
     */
    private long lastFocusTime = 0L;
    private ProviderListAdapter<BXCommunityGroup> adapter;

    /**
     * The uuid goes into the arguments bundle so it is kept when the fragment is recreated;
     * initView reads it back.
     */
    public static HomePageGroupListFragment newInstance(String uuid) {
        HomePageGroupListFragment homePageGroupListFragment = new HomePageGroupListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        homePageGroupListFragment.setArguments(args);
        return homePageGroupListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_community_personal_all_list;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Views must be bound before the steps below, which all use the bound fields.
        ButterKnife.bind(this, rootView);
        uuid = getArguments().getString("uuid");

        com.sollevia.view.pulltorefresh.MyPtrHeader header = new com.sollevia.view.pulltorefresh.MyPtrHeader(getApplication());
        // Adds 10dp of padding above and below the refresh header, which then closes over 1000 ms.
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        ptrCourseContent.addPtrUIHandler(header);
        // The fragment supplies both the pull-to-refresh callbacks (checkCanDoRefresh,
        // onRefreshBegin) and the load-more callback (onLoadMore).
        ptrCourseContent.setPtrHandler(this);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        adapter = new ProviderListAdapter<>(context, getHandler(), R.layout.homepage_attention_group_item);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(this);

        // The empty layout may be absent, so the no-data text and image are set only when it
        // exists.
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.homepage_no_group, R.mipmap.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Decides from the list view, not from the content argument, whether a pull may start a
        // refresh.
        return com.sollevia.view.pulltorefresh.PtrDefaultHandler.checkContentCanBePulledDown(frame, lvList, header);
    }

    @Override
    public HomePageGroupPresenter createPresenter() {
        return new HomePageGroupPresenter();
    }

    @Override
    public HomePageGroupView getMvpView() {
        return this;
    }

    @Override
    public HomePageGroupPresenter getPresenter() {
        return presenter;
    }

    /**
     * load data and more data
     */
    @Override
    public void loadData(boolean isrefresh) {
        // Does nothing until setPresenter has run. A refresh sends 0 so the first page is fetched
        // again; any other call continues from the current cursor.
        if (presenter != null) {
            long focusTime = lastFocusTime;
            if (isrefresh) {
                focusTime = 0L;
            }
            presenter.loadListDetail(isrefresh, uuid, focusTime);
        }
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one showLoadError uses when it opens VerifyPhoneActivity.
        switch (requestCode) {
            case 1:
                // Reloads only for result code 1002 with isLogin true; loadData(false) continues
                // from the current cursor, which is still 0 if no page has arrived yet.
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the tapped group from the list's adapter by position and passes it to the
        // presenter.
        BXCommunityGroup item = (BXCommunityGroup) parent.getAdapter().getItem(position);
        presenter.clickViewList(item);
    }

    @Override
    public void onLoadMore(LoadMoreContainer frame) {
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the cursor so each new view starts from the first page, even if an earlier view
        // of this same fragment instance had paged further.
        lastFocusTime = 0L;
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityFocusGroupList list, boolean loadmore) {
        if (list != null) {
            // The second argument is true for a refresh or first load and false for an appended
            // load-more page; a null list leaves the adapter unchanged.
            adapter.addAllAndNotifyChanged(list.getFocusGroupList(), !loadmore);
        }
    }

    @Override
    public void setPresenter(HomePageGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable throwable, boolean isRefresh, boolean loadmore) {
        // Each load mode ends its own indicator: load-more shows an error in the footer, a refresh
        // closes the header, and a first load shows a page-wide error whose retry loads again
        // without refresh.
        if (loadmore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
            }
        } else if (isRefresh) {
            if (ptrCourseContent != null) {
                ptrCourseContent.refreshComplete();
            }
        } else {
            setLoadDataError(null, v -> loadData(false));
        }
        // In any mode, a return code of 3 also opens VerifyPhoneActivity with request code 1,
        // which onActivityResult handles.
        if (throwable instanceof RpcApiError && ((RpcApiError) throwable).getReturnCode() == 3) {
            VerifyPhoneActivity.jumpToForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityFocusGroupList list, boolean isRefresh, boolean isloadmore) {
        boolean hasMore = true;
        // Taken when this is not load-more and there are no groups (null list, null group list or
        // empty list): close the header if refreshing and show the no-data page. The later
        // branches run only for load-more or when at least one group arrived.
        if (!(isloadmore || (list != null && (list.getFocusGroupList() != null && !list.getFocusGroupList().isEmpty())))) {
            if (isRefresh && ptrCourseContent != null) {
                ptrCourseContent.refreshComplete();
            }
            setNoData(null, null);
        } else if (list == null) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(false, true);
            }
        } else {
            List<BXCommunityGroup> moments = list.getFocusGroupList();
            boolean isEmpty = moments == null || moments.isEmpty();
            // Only the isFinal flag ends paging; an empty page that is not final still reports
            // hasMore as true.
            if (list.getIsFinal()) {
                hasMore = false;
            }

            if (!isEmpty) {
                // Advances the cursor. Example: a load-more page of 20 groups with isFinal false
                // sets lastFocusTime to the 20th group's focus time and calls
                // loadMoreFinish(false, true).
                lastFocusTime = moments.get(moments.size() - 1).getFocusTime();
            }

            if (isloadmore) {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                }

            } else {
                // The footer is updated on a refresh or first load too, so it also learns whether
                // a first page was final.
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                }
                if (isRefresh) {
                    if (ptrCourseContent != null) {
                        ptrCourseContent.refreshComplete();
                    }
                } else {
                    if (isEmpty) {
                        setNoData(null, null);
                    } else {
                        setLoadDataSucceed(null);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean loadmore) {
        // Only a first load covers the page with the loading view; refresh and load-more use the
        // header and footer instead.
        if (!loadmore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXCommunityGroup group) {
        // Does nothing without a group or a context; otherwise opens the group's detail screen and
        // records a click with the group id as a string.
        if (group != null && context != null) {
            PeerHelpCircleDetailsActivity.jumpTo(context, group.getGroupId());
            BxsStatsUtils.recordClickEvent(pageName, "list", String.valueOf(group.getGroupId()));
        }
    }
}
