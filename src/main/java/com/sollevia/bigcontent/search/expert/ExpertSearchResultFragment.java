/*
 * Shows paged expert search results for the current keyword in a load-more list and handles
 * following an expert from a row. Each request goes through searchExperts, and its reply lands in
 * handleUserList or showLoadFailure. The shared results list and page counter are reset to page 1
 * by every new search, retry or page start, while scrolling to the end fetches the next page. Row
 * clicks arrive in handleFragmentMessage as message 53 (follow) or 55 (open home page). If a
 * follow fails verification, login opens for a result; onActivityResult then retries the follow on
 * the remembered card, and the list reloads.
 */
package com.sollevia.bigcontent.search.expert;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bigcontent.R2;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.bigcontent.R;

public class ExpertSearchResultFragment extends SearchResultFragmentBase {

    @BindView(R2.id.rv_study_search_expert_result)
    LoadMoreRecyclerView loadMoreRv;
    Unbinder unbinder;

    /**
     * Page to request next. It moves on only after a non-empty page arrives, so a failed or empty
     * page is asked for again on the next load-more.
     */
    private int page = 1;
    /**
     * Number of the latest list request; responses of earlier requests are ignored.
     */
    private int requestSeq;
    /**
     * Holds every page received since the last reset; the adapter is always handed this whole
     * list, not just the newest page.
     */
    private final List<BXBigContentHostCard> results = new ArrayList<>();
    private CommonRvAdapter<BXBigContentHostCard> adapter;
    /**
     * Set from the login result and cleared in onEnd of every follow call. While it is true, a
     * successful follow reloads page 1 instead of marking the card, and trackPageStart skips its
     * reload.
     */
    private boolean loggedIn;
    /**
     * The last card whose follow icon was clicked, kept so the follow can be retried after login.
     */
    private BXBigContentHostCard card;

    /**
     * Filled in onViewCreated only when the host activity is a SearchTypeProvider; otherwise it
     * stays null.
     */
    private Integer searchType;


    /**
     * Builds the stats parameters for a row click. pos is the 1-based row number from message 55,
     * so the third row gives location "3", and qd comes from searchType.
     */
    private Map<String, String> buildParams(String userUUID, int pos) {
        Map<String, String> params = new HashMap<>(6);
        params.put("kw", keyWord);
        params.put("location", String.valueOf(pos));
        params.put("uuid", userUUID);
        params.put("type","dr");
        String channel = SearchChannelUtils.getDataFromChannel(searchType);
        params.put("qd", channel);
        return params;
    }

    /**
     * 按关键字分页获取专家列表数据
     */
    private void searchExperts(String keyWord) {
        ContentService service = new ContentService();
        // Each call takes a new number, and the callbacks compare it with requestSeq so only the
        // latest request updates the list. For example, searching "a" and then "ab" gives seq 1
        // and 2, and a late reply for seq 1 is dropped.
        final int seq = ++requestSeq;
        manageRpcCall(service.getCommunityUserList(keyWord, page), new ErrorHandlingSubscriber<List<BXBigContentHostCard>>(attachedContext) {
            @Override
            public void onApiError(RpcApiError error) {
                // The base error handling still runs for stale replies; only the list update below
                // is skipped.
                super.onApiError(error);
                if (seq != requestSeq) return;
                showLoadFailure();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (seq != requestSeq) return;
                showLoadFailure();
            }

            @Override
            public void onSucceed(List<BXBigContentHostCard> result) {
                if (seq != requestSeq) return;
                handleUserList(result);
            }
        });
    }


    /**
     * 处理搜索结果数据
     *
     * @param list 后台返回集合
     */
    private void handleUserList(List<BXBigContentHostCard> list) {
        // A first page replaces all earlier results and jumps back to the top.
        if (page == 1) {
            results.clear();
            loadMoreRv.scrollToPosition(0);
        }
        if (list != null && list.size() != 0) {
            // After a non-empty page, page moves on so the next load-more asks for the following
            // one; when page 1 returns cards, page becomes 2.
            results.addAll(list);
            loadMoreRv.loadMoreFinish(true);
            page++;
            setLoadDataSucceed(null);
        } else {
            // An empty page ends load-more with false. The no-data view appears only if nothing
            // was loaded before; otherwise the loaded rows stay.
            loadMoreRv.loadMoreFinish(false);
            if (results.size() == 0) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
        adapter.addAllAndNotifyChanged(results, true);
    }

    /**
     * 空页面刷新：从第一页重新加载
     *
     * @param view view
     */
    private void onRetryClick(View view) {
        // Restarts from the first page; the old rows are cleared when that page arrives.
        page = 1;
        setLoading(null);
        searchExperts(keyWord);
    }

    /**
     * 初始化列表与适配器
     */
    private void initRecyclerView() {
        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_expert_search_result,getHandler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        loadMoreRv.setLayoutManager(layoutManager);
        loadMoreRv.setAdapter(adapter);
        // Scrolling to the end requests the current page, which handleUserList has already
        // advanced.
        loadMoreRv.setOnLoadingMoreListener(() -> loadNextPage());
    }

    /**
     * 初始化空页面
     */
    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(view -> onRetryClick(view));
        }
    }

    /**
     * 显示加载失败(无数据时显示错误页，否则保留已加载内容)
     */
    private void showLoadFailure() {
        // With nothing loaded the error view is shown; otherwise the loaded rows stay visible and
        // only load-more is ended.
        if (results.size() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
        }
        loadMoreRv.loadMoreFinish(true);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        searchExperts(keyWord);
    }


    /**
     * 登录回调结果
     *
     * @param requestCode 调用登录时，所传递的请求码
     * @param resultCode  登录成功回调是1002
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        if (resultCode == 1002) {
            if (data == null) return;
            // loggedIn stays true only while a card is waiting for its follow, which is then
            // retried. With no such card it is reset, so trackPageStart keeps reloading.
            loggedIn = data.getBooleanExtra("isLogin", false);
            if (loggedIn) {
                BXBigContentHostCard card = this.card;
                if (card != null) {
                    processFocusClick(card);
                } else {
                    loggedIn = false;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per bound view; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * 搜索文字变化
     *
     * @param keyword 搜索关键字
     */
    @Override
    public void onSearch(String keyword) {
        setLoading(null);
        keyWord = keyword;
        page = 1;
        // Cleared before the request, so a failure shows the error view rather than the previous
        // keyword's rows.
        results.clear();
        searchExperts(keyWord);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is recreated with results kept, the list is redrawn from memory without a
        // request; otherwise a stored keyword is searched again.
        if (results.size() != 0) {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(results, true);
            loadMoreRv.loadMoreFinish(true);
        } else if (keyWord != null) {
            onSearch(keyWord);
        }
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }

    public  void processFocusClick(BXBigContentHostCard card) {
        CommunityService service = new CommunityService();
        // Follows the card's user and reports the outcome by toast; onEnd clears loggedIn whatever
        // the result.
        manageRpcCall(service.focusUser(card.getUserUuid()), new ErrorHandlingSubscriber<Boolean>(attachedContext) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToast(R.string.follow_fail);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // On a verification failure, login opens with this fragment as the result target,
                // so the answer comes back to onActivityResult.
                LoginRouter.LoginRoute.loginForResult(ExpertSearchResultFragment.this);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                loggedIn = false;
            }

            @Override
            public void onSucceed(Boolean result) {
                int toastId;

                if (result) {
                    toastId =R.string.follow_success;
                    if (card != null) {
                        // After a login the whole list is reloaded from page 1; otherwise only
                        // this card is marked followed and the adapter is redrawn.
                        if (loggedIn) {
                            page = 1;
                            searchExperts(keyWord);
                        } else {
                            card.setHasFocus(true);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    toastId = R.string.follow_fail;
                }

                BxsToastUtils.showShortToast(toastId);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_search_result;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must come before initRecyclerView, which configures loadMoreRv.
        unbinder = ButterKnife.bind(this, contentView);
        initEmptyLayout();
        initRecyclerView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // 点击关注
            case 53: {
                if (msg.obj instanceof BXBigContentHostCard) {
                    // Stored before the call so onActivityResult can retry the follow on this card
                    // after login.
                    card = (BXBigContentHostCard) msg.obj;
                    BxsStatsUtils.recordClickEvent(tag, "gz", card.getUserUuid());
                    processFocusClick(card);
                }
                break;
            }
            // 点击条目，打开主页
            case 55:{
                if (msg.obj instanceof BXBigContentHostCard) {
                    BXBigContentHostCard host = (BXBigContentHostCard) msg.obj;
                    attachedContext.startActivity(HomePageActivity.makeHomeIntent
                            (attachedContext, host.getUserUuid()));
                    // arg1 is the 1-based row number sent by ExpertSearchResultItem and becomes
                    // the location parameter.
                    BxsStatsUtils.recordClickEvent(tag, "list", host.getUserUuid(), msg.arg1, buildParams(host.getUserUuid(), msg.arg1));
                }
                break;
            }
            default:
                break;
        }

        // Every message, handled or not, is still passed on to the base class.
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void trackPageStart() {
        super.trackPageStart();
        // Each page start reloads page 1, except while loggedIn is set; in that case the pending
        // follow does the reload.
        if (!loggedIn) {
            page = 1;
            searchExperts(keyWord);
        }
    }
}
