/*
 * Shows a paged list of a user's articles. The fragment reads the uuid from its arguments and asks
 * the presenter for pages. Results come back through the HomePageArticleListView callbacks, and
 * the fragment keeps the order number of the last item shown so the next load-more continues after
 * it. Pull-to-refresh is turned on only for the signed-in user's own page. Tapping an item is
 * reported to statistics and opens the article. An RPC return code of 3 sends the user to login,
 * after which the list reloads.
 */
package com.sollevia.bigcontent.homepage.homepageinfomation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.bigcontent.R;

public class HomePageArticleListFragment extends BaseMvpFragment<HomePageArticleListView, HomePageArticleListPresenter> implements HomePageArticleListView {
    @BindView(R2.id.srl_homepage_list)
    BxsSmartRefreshLayout srlList;
    private CommonRvAdapter<BXLLearningNewsInfo> adapter;
    private HomePageArticleListPresenter presenter;
    /**
     * Order number of the last item received. 0 means no page has loaded yet, and the presenter
     * reads it as a first load rather than a load-more.
     */
    private long lastOrderNum = 0;
    private String uuid;


    public HomePageArticleListFragment() {
    }


    /**
     * 列表实例化
     *
     * @param uuid :uuid
     * @return 返回实例
     */
    public static HomePageArticleListFragment newInstance(String uuid) {
        HomePageArticleListFragment fragment = new HomePageArticleListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset so that a recreated view starts again from the first page.
        lastOrderNum = 0;
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Nothing is requested until setPresenter has stored a presenter.
        if (presenter != null) {
            long orderNum = lastOrderNum;
            if (isRefresh) {
                // A refresh always restarts from the top. For example, with lastOrderNum at 57 a
                // load-more sends 57, while a refresh sends 0.
                orderNum = 0;
            }
            presenter.loadListDetail(isRefresh, uuid, orderNum);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void onRetryClick(View v) {
        loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the login started in showLoadError. The reload keeps the current
        // lastOrderNum, so it counts as a first load only if no page had arrived.
        if (requestCode == 1 && resultCode == 1002) {
            //登录成功返回
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadData(false);
            }
        }
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            uuid = bundle.getString("uuid");
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            //是否是当前用户的页面
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                srlList.setEnableRefresh(true);
                srlList.setOnRefreshListener(this::onRefresh);
            } else {
                srlList.setEnableRefresh(false);
            }
        }
        srlList.setOnLoadMoreListener(this::onLoadMore);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_study_discovery_article, getHandler());
        srlList.setLayoutManager(new LinearLayoutManager(getContext()));
        srlList.setAdapter(adapter);

        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            int emptyId;
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            //是否是当前用户的页面
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                emptyId = R.string.homepage_personal_my_no_article;
            } else {
                emptyLayout.enableNestedScroll();
                emptyId = R.string.homepage_personal_other_no_article;
            }
            emptyLayout.setNoDataResIds(emptyId, R.mipmap.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Only message 14 carrying an article is handled here. Its arg1 is passed to the click
        // record along with the news id and this page's uuid, and then the article is opened.
        if (msg.what == 14 && msg.obj != null && msg.obj instanceof BXLLearningNewsInfo) {
            BXLLearningNewsInfo item = (BXLLearningNewsInfo) msg.obj;
            // 前往相应页面
            if (attachedContext != null) {
                Map<String, String> map = new HashMap<>(1);
                map.put("uuid", uuid);
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(item.getNewsId()), msg.arg1, map);
                StudyNewsUtils.jumpTo(attachedContext, 2, item.getNewsDetailUrl(), item.getLtype(), item.getContentId(), item.getContentType(), false);
            }
        }
        // Every message, handled or not, still goes on to the base class.
        return super.handleFragmentMessage(msg);
    }

    @Override
    public HomePageArticleListPresenter createPresenter() {
        return new HomePageArticleListPresenter();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }


    @Override
    public HomePageArticleListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(HomePageArticleListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public HomePageArticleListView getMvpView() {
        return this;
    }

    @Override
    public void viewListDetail(BXLLearningNewsInfo bxCommunityUserInfo) {

    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Only the first load shows the full-page loading state; refresh and load-more use the
        // refresh layout's own indicators.
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // Each path ends its own indicator. A failed load-more is finished as unsuccessful and a
        // refresh just stops. A first load shows the error page, whose retry reloads from
        // lastOrderNum.
        if (isLoadMore) {
            srlList.finishLoadMore(false);
        } else if (isRefresh) {
            if (srlList != null) {
                srlList.finishRefresh();
            }
        } else {
            setLoadDataError(null, this::onRetryClick);
        }

        // An RPC return code of 3 starts login with request code 1, which onActivityResult uses to
        // reload.
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void setListData(BXLLearningNewsList data, boolean isRefresh) {
        if (data != null) {
            // The second argument is true for first loads and load-more pages and false for a
            // refresh.
            adapter.addAllAndNotifyChanged(data.getLearningNewsInfoList(), !isRefresh);
        }
    }

    @Override
    public void showLoadSucceed(BXLLearningNewsList data, boolean isRefresh, boolean isLoadMore) {
        // Empty data counts as no data only on a first load or a refresh. An empty load-more page
        // falls through and only updates the end-of-list state.
        boolean isNoData = !isLoadMore && (data == null || data.getLearningNewsInfoList() == null || data.getLearningNewsInfoList().isEmpty());
        if (isNoData) {
            if (isRefresh && srlList != null) {
                srlList.finishRefresh();
            }
            setNoData(null, null);
            return;
        }

        List<BXLLearningNewsInfo> learningNewsInfoList = data.getLearningNewsInfoList();
        boolean listNull = learningNewsInfoList == null || learningNewsInfoList.isEmpty();
        if (!listNull) {
            // Remember the last item's order number for the next load-more; an empty page keeps
            // the previous value.
            lastOrderNum = learningNewsInfoList.get(learningNewsInfoList.size() - 1).getOrderNum();
        }

        // The server's final flag decides whether further pages can still be loaded.
        srlList.loadMoreFinish(data.getIsFinal());
        // Load-more needs no page-state change. A refresh only stops its spinner, and a first load
        // switches the page to content or to no data.
        if (!isLoadMore) {
            if (isRefresh) {
                if (srlList != null) {
                    srlList.finishRefresh();
                }
            } else {
                if (listNull) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }
}
