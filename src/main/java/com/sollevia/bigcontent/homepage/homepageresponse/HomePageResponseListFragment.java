/*
 * MVP fragment that lists a user's question answers in a refreshable, paged RecyclerView and shows
 * load state through the base fragment's loading, empty, error and content views. Paging uses
 * lastPublishTime as a cursor. Each successful page stores its last item's publish time, and
 * loadData sends that value to the presenter, or 0 on a refresh so the first page is fetched
 * again. Only the signed-in user's own page gets pull-to-refresh and its own empty text. Item
 * clicks arrive as handler messages that record a stats event and open the answer's detail URL. An
 * API return code of 3 sends the user to login and reloads once login succeeds.
 */
package com.sollevia.bigcontent.homepage.homepageresponse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.RecycleViewDivider;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageResponseListFragment extends BaseMvpFragment<HomePageResponseView, HomePageResponsePresenter> implements AdapterView.OnItemClickListener, HomePageResponseView {
    @BindView(R2.id.srl_homepage_list)
    BxsSmartRefreshLayout srlList;

    /**
     * This stays null until setPresenter is called, and loadData does nothing while it is null.
     */
    private HomePageResponsePresenter presenter;
    private CommonRvAdapter<BXAskAnswer> adapter;
    private String uuid;
    /**
     * Publish time of the last loaded answer; it is 0 before any page has loaded.
     */
    private long lastPublishTime = 0;

    /**
     * The uuid travels in the arguments bundle that onContentViewCreated reads; a fragment created
     * without arguments keeps uuid null.
     */
    public static HomePageResponseListFragment newInstance(String uuid) {
        HomePageResponseListFragment fragment = new HomePageResponseListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HomePageResponsePresenter createPresenter() {
        return new HomePageResponsePresenter();
    }


    @Override
    public HomePageResponseView getMvpView() {
        return this;
    }

    @Override
    public HomePageResponsePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }


    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean refresh) {
        // Without a presenter nothing loads. A refresh sends 0 so the first page is fetched again.
        if (presenter != null) {
            long publishTime = lastPublishTime;
            if (refresh) {
                publishTime = 0;
            }
            presenter.loadListDetail(refresh, uuid, publishTime);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pairs with loginForResult(this, 1) in showLoadError: result code 1002 with isLogin true
        // reloads from the stored cursor.
        if (requestCode == 1 && resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadData(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared MediaPlayerWrapper is stopped here, while onPause and onRefresh only pause
        // it.
        MediaPlayerWrapper.getInstance().stop();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerWrapper.getInstance().pause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the cursor makes each new view start from the first page, even though
        // loadData(false) is used.
        lastPublishTime = 0;
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityAskAnswerList data, boolean isLoadMore) {
        if (data != null) {
            adapter.addAllAndNotifyChanged(data.getAnswerList(), !isLoadMore);
        }
    }

    @Override
    public void setPresenter(HomePageResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // A failed load-more only ends the footer with failure, and a failed refresh only ends the
        // refresh animation. Only a plain first load shows the error view, with a retry that calls
        // loadData(false).
        if (isLoadMore) {
            srlList.finishLoadMore(false);
        } else if (!isLoadMore && isRefresh) {
            if (srlList != null) srlList.finishRefresh();
        } else {
            setLoadDataError(null, this::onRetryClick);
        }

        // Whichever view state was updated, return code 3 starts login with request code 1, and
        // onActivityResult handles the result.
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityAskAnswerList data, boolean isRefresh, boolean isLoadMore) {
        // Empty means a result that is not load-more and has no answers; an empty load-more page
        // goes to the else branch instead.
        boolean isEmpty = !isLoadMore && (data == null || data.getAnswerList() == null || data.getAnswerList().isEmpty());
        if (isEmpty) {
            if (isRefresh && srlList != null) srlList.finishRefresh();
            setNoData(null, null);
        } else {
            List<BXAskAnswer> lists = data.getAnswerList();
            boolean isListEmpty = lists == null || lists.isEmpty();
            if (!isListEmpty) {
                // The last item's publish time becomes the cursor for the next loadData(false).
                // For example, a page ending at 1500 makes the next request send 1500.
                lastPublishTime = lists.get(lists.size() - 1).getPublishTime();
            }
            // The server's isFinal flag is passed to the layout's load-more state on every
            // non-empty result, including load-more pages.
            srlList.loadMoreFinish(data.getIsFinal());
            // Load-more results need no page-level change. A refresh only ends its animation, and
            // a first load switches from loading to content.
            if (!isLoadMore) {
                if (isRefresh) {
                    if (srlList != null) srlList.finishRefresh();
                } else if (isListEmpty) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Only a plain first load shows the full loading view; refresh and load-more use the
        // layout's own indicators.
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXAskAnswer item) {

    }


    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @SuppressWarnings("all")
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @SuppressWarnings("all")
    private void onRetryClick(View view) {
        loadData(false);
    }

    @SuppressWarnings("all")
    private void onRefresh(RefreshLayout refreshLayout) {
        MediaPlayerWrapper.getInstance().pause();
        loadData(true);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            uuid = bundle.getString("uuid");
            BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
            //是否为本人主页，只有本人可下拉刷新
            if (user != null && TextUtils.equals(user.getUuid(), uuid)) {
                srlList.setEnableRefresh(true);
                srlList.setOnRefreshListener(this::onRefresh);
            } else {
                srlList.setEnableRefresh(false);
            }
        }

        srlList.setOnLoadMoreListener(this::onLoadMore);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_study_new_qa, getHandler());
        srlList.setLayoutManager(new LinearLayoutManager(getContext()));
        srlList.getRecyclerView().addItemDecoration(new RecycleViewDivider(getContext(), 1, SizeUtils.dp2px(0.6f), getResources().getColor(R.color.divide)));

        srlList.setAdapter(adapter);

        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
            int emptyStrId;
            // Uses the same own-page test as for refresh. The signed-in user's page gets the
            // personal empty text; another user's page gets the other text, and nested scrolling
            // is enabled on its empty view.
            if (user != null && TextUtils.equals(user.getUuid(), uuid)) {
                //本人主页
                emptyStrId = R.string.homepage_personal_my_no_response;
            } else {
                //他人主页
                emptyLayout.enableNestedScroll();
                emptyStrId = R.string.homepage_personal_other_no_response;
            }
            emptyLayout.setNoDataResIds(emptyStrId, R.mipmap.icon_empty_view_no_data_common);
        }

    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Both message codes are handled the same way. Answers without a detail URL are
            // ignored. Otherwise a list click event is recorded, carrying the answer UUID,
            // msg.arg1 as the position and the page uuid, and then the app jumps to the detail
            // URL.
            case 62:
            case 63:
                if (msg.obj instanceof BXAskAnswer) {
                    BXAskAnswer data = (BXAskAnswer) msg.obj;
                    if (StringUtils.isEmpty(data.getDetailUrl())) {
                        break;
                    }
                    //采集
                    Map<String, String> customParams = new HashMap<>(1);
                    customParams.put("uuid", uuid);
                    BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(data.getAnswerUUID()), msg.arg1, customParams);
                    BxsScheme.bxsSchemeJump(attachedContext, data.getDetailUrl());
                }
                break;
            default:
                break;
        }
        // The base handler still runs for every message, including the ones handled above.
        return super.handleFragmentMessage(msg);
    }
}
