/*
 * Searches community users by keyword and shows them in a paged list that loads more rows on
 * scroll; a row can open the user's home page or follow that user. loadResults fetches the current
 * page, and showResults appends it to resultList and advances page, so each load-more asks for the
 * next page. A follow that fails verification starts login. onActivityResult then repeats the
 * follow, and while loggingIn is set, loadData skips its reload and a successful follow reloads
 * from page 1.
 */
package com.sollevia.wybx.module.study.search.expert;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.callback.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.module.arouter.LoginRouter;

public class ExpertSearchResultFragment extends SearchResultFragmentBase {

    @BindView(R.id.rv_study_search_expert_result)
    LoadMoreRecyclerView loadMoreRv;

    Unbinder unbinder;

    private CommonRvAdapter adapter;
    /**
     * One-based number of the next page to request. It is reset to 1 for a fresh search and
     * advanced only when a page returns rows.
     */
    private int page = 1;
    /**
     * Number of the latest list request; responses of earlier requests are ignored.
     */
    private int requestSeq;
    /**
     * Holds every row loaded for the current search across pages. The adapter is refilled from it,
     * and onViewCreated shows it again when the view is rebuilt.
     */
    private final List<BXBigContentHostCard> resultList = new ArrayList<>();
    /**
     * Set by a successful login result and cleared when the follow request it triggers ends.
     */
    private boolean loggingIn;
    /**
     * The card most recently sent for following, kept so the follow can be repeated after login.
     */
    private BXBigContentHostCard focusedCard;
    /**
     * Read from the activity in onViewCreated; it stays null when the activity is not a
     * SearchTypeProvider.
     */
    private Integer searchType;

    private Map<String, String> buildSearchParams(String uuid, int position) {
        Map<String, String> searchParam = new HashMap<>(6);
        searchParam.put("kw", searchKeyword);
        searchParam.put("location", String.valueOf(position));
        searchParam.put("uuid", uuid);
        searchParam.put("type", "dr");
        searchParam.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        return searchParam;
    }

    private void loadResults(String keyword) {
        // Each request takes a new sequence number, and a callback whose number is no longer the
        // latest returns early. Example: searching "a" sends request 1 and searching "b" sends
        // request 2. If request 1 answers late, 1 != 2, so its rows are dropped.
        final int seq = ++requestSeq;
        manageRpcCall(new CommunityService().getCommunityUserList(keyword, page), new ApiCallback<List<BXBigContentHostCard>>(context) {
            @Override
            public void onSucceed(List<BXBigContentHostCard> bxStudySearchExpertInfos) {
                if (seq != requestSeq) return;
                showResults(bxStudySearchExpertInfos);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (seq != requestSeq) return;
                showLoadError();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (seq != requestSeq) return;
                showLoadError();
            }
        });
    }

    private void showResults(List<BXBigContentHostCard> results) {
        // Ignores responses that arrive after the view is unbound, since loadMoreRv is null then.
        if (loadMoreRv == null) {
            return;
        }
        // A first page replaces the old rows and scrolls back to the top.
        if (page == 1) {
            resultList.clear();
            loadMoreRv.scrollToPosition(0);
        }
        if (results == null || results.size() == 0) {
            // An empty page leaves page unchanged. The no-data view appears only when no rows have
            // been loaded at all.
            loadMoreRv.loadMoreFinish(false);
            if (resultList.size() == 0) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        } else {
            // Example: page 1 returns 10 rows, so resultList holds 10 and page becomes 2, and the
            // next load-more requests page 2.
            resultList.addAll(results);
            loadMoreRv.loadMoreFinish(true);
            page++;
            setLoadDataSucceed(null);
        }
        adapter.addAllAndNotifyChanged(resultList, true);
    }

    private void initRecyclerView() {
        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_expert_search_result, getHandler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        loadMoreRv.setLayoutManager(layoutManager);
        loadMoreRv.setAdapter(adapter);
        loadMoreRv.setOnLoadingMoreListener(() -> loadResults(searchKeyword));
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(v -> {
                page = 1;
                setLoading(null);
                loadResults(searchKeyword);
            });
        }
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        switch (msg.what) {
            // Message 55 carries a card in obj and its row position in arg1. It opens that user's
            // home page and records a list click with the search parameters.
            case 55:
                if (msg.obj instanceof BXBigContentHostCard) {
                    BXBigContentHostCard expertInfo = (BXBigContentHostCard) msg.obj;
                    context.startActivity(HomePageActivity.makeHomeIntent(context, expertInfo.getUserUuid()));
                    BxsStatsUtils.recordClickEvent(pageName, "list", expertInfo.getUserUuid(), msg.arg1, buildSearchParams(expertInfo.getUserUuid(), msg.arg1));
                }
                break;
            // Message 53 carries the card to follow. It is stored in focusedCard before the
            // request, so a later login can repeat it.
            case 53:
                if (msg.obj instanceof BXBigContentHostCard) {
                    focusedCard = (BXBigContentHostCard) msg.obj;
                    BxsStatsUtils.recordClickEvent(pageName, "gz", focusedCard.getUserUuid());
                    processFocusClick(focusedCard);
                }
                break;
            default:
                break;
        }
        return super.onHandleMessage(msg);
    }

    public void processFocusClick(final BXBigContentHostCard expertInfo) {
        manageRpcCall(new CommunityService().focusUser(expertInfo.getUserUuid()), new ApiCallback<Boolean>(context) {
            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean) {
                    if (expertInfo != null) {
                        // After a login, the whole list is reloaded from page 1 instead of marking
                        // only this card as followed.
                        if (loggingIn) {
                            page = 1;
                            loadResults(searchKeyword);
                        } else {
                            expertInfo.setHasFocus(true);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    BxsToastUtils.showShortToast(R.string.follow_success);
                } else {
                    BxsToastUtils.showShortToast(R.string.follow_fail);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Starts login for a result, which comes back through onActivityResult.
                LoginRouter.LoginRoute.loginForResult(ExpertSearchResultFragment.this);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToast(R.string.follow_fail);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                loggingIn = false;
            }
        });
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // While a follow started by a login is pending, the reload is left to that follow's
        // success handler.
        if (!loggingIn) {
            page = 1;
            loadResults(searchKeyword);
        }
    }

    private void showLoadError() {
        if (loadMoreRv == null) {
            return;
        }
        // An error after rows are already shown keeps them on screen instead of showing the error
        // view.
        if (resultList.size() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
        }
        loadMoreRv.loadMoreFinish(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows kept from before the view was rebuilt are shown again without a new request;
        // otherwise a known keyword starts a fresh search.
        if (resultList.size() != 0) {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(resultList, true);
            loadMoreRv.loadMoreFinish(true);
        } else if (searchKeyword != null) {
            onSearch(searchKeyword);
        }
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        unbinder = ButterKnife.bind(this, view);
        initEmptyLayout();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_search_result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSearch(String keyword) {
        setLoading(null);
        searchKeyword = keyword;
        page = 1;
        resultList.clear();
        loadResults(searchKeyword);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only result code 1002 with data. The "isLogin" extra decides whether the stored
        // follow is sent again.
        if (resultCode == 1002 && data != null) {
            loggingIn = data.getBooleanExtra("isLogin", false);
            if (loggingIn) {
                if (focusedCard != null) {
                    processFocusClick(focusedCard);
                } else {
                    // With no card to follow, the login flag is dropped at once, so loadData is
                    // not blocked.
                    loggingIn = false;
                }
            }
        }
    }
}
