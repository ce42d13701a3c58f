/*
 * Shows one combined search result list that mixes several kinds of content for the current
 * keyword, all fetched by one request. onSearch (or onViewCreated when nothing is cached) calls
 * requestSearchData, which reads the search type from the host activity and calls ContentService.
 * processSearchResult then converts the tabs into rows, and onDataLoaded fills searchItems and the
 * adapter or shows the no-data or error view. Direct row clicks go to handleItemClick. Other row
 * actions arrive as handler messages in handleFragmentMessage. Following a host needs login: a
 * verify error opens login for result, and onActivityResult retries the follow with the stored
 * hostCard.
 */
package com.sollevia.wybx.module.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.search.BXAllTabSearch;
import com.sollevia.bxs.model.search.BXWikiInfo;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.live.common.danmu.LivingCourseInfo;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.interfaces.SearchTabSwitcher;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.adapter.AllSearchAdapter;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;
import com.sollevia.wybx.module.search.tabs.SearchPageTypes;
import com.sollevia.wybx.module.search.view.module.AllSearchModules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AllSearchResultFragment extends SearchResultFragmentBase {
    public static final Integer TYPE_FIRST = 1;
    public static final Integer TYPE_SECOND = 2;
    public static final Integer TYPE_THIRD = 3;
    Unbinder unbinder;
    @BindView(R.id.rv_search_result)
    LoadMoreRecyclerView loadMoreRv;
    private AllSearchAdapter adapter;
    private List<AllSearchItemModel> searchItems = new ArrayList<>();
    private BXBigContentHostCard hostCard;
    private boolean loginPending;
    private int searchType;

    /**
     * Builds the parameter map sent with click stats. location is the item's index inside its
     * module and mkindex is the module's index. cid is added only when not empty. qd comes from
     * searchType, so it reflects the last requestSearchData call, or 0 before any. Example: order
     * 2, type "cp", cid "15", mkIndex 1 gives kw, location "2", uuid, type "cp", cid "15", qd and
     * mkindex "1".
     */
    private Map<String, String> buildStatsParams(String uuid, int order, String type, String cid, int mkIndex) {

        Map<String, String> map = new HashMap<>();
        map.put("kw", keyWord);
        map.put("location", order + "");
        map.put("uuid", uuid);
        map.put("type", type);
        if (!StringUtils.isEmpty(cid)) {
            map.put("cid", cid + "");

        }
        map.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        map.put("mkindex", mkIndex + "");
        return map;
    }

    /**
     * pos is the adapter position and indexes searchItems directly, so both must hold the same
     * rows (see convertModules). The item type picks which model to read and which stats label to
     * send. Stats get pos + 1 as an overall 1-based position, while location in the parameters is
     * the index within the module. Unknown types return without navigating.
     */
    private void handleItemClick(final View v, final int pos) {
        if (searchItems != null) {
            Context context = null;
            String jumpUrl = null;
            int type = searchItems.get(pos).getType();
            int mkIndex = searchItems.get(pos).getModuleIndex();
            int location = searchItems.get(pos).getItemIndex();
            if (type == 2) {
                BXInsuranceType planbook = searchItems.get(pos).getPlanBook();
                BxsStatsUtils.recordClickEvent(tag, "list", planbook.getTypeId() + "", pos + 1,
                        buildStatsParams(planbook.getTypeId() + "", location, "jhs", planbook.getCompanyId() + "", mkIndex));
                context = attachedContext;
                jumpUrl = planbook.getPlanbookUrl();
            } else if (type == 3) {
                BXInsureProduct product = searchItems.get(pos).getProduct();
                BxsStatsUtils.recordClickEvent(tag, "list", product.getId() + "", pos + 1,
                        buildStatsParams(product.getId() + "", location, "cp", product.getCompanyId() + "", mkIndex));
                // The click is recorded before this check, so it is counted even when the product
                // has no detail page to open.
                if (TextUtils.isEmpty(product.getDetailUrl())) {
                    return;
                }
                context = attachedContext;
                jumpUrl = product.getDetailUrl();
            } else if (type == 7) {
                BXExcellentCoursePayCourse payCourses = searchItems.get(pos).getPayCourses();
                context = attachedContext;
                jumpUrl = payCourses.getCourseDetailUrl();
                BxsStatsUtils.recordClickEvent(tag, "list", payCourses.getPayCourseId() + "", pos + 1,
                        buildStatsParams(payCourses.getPayCourseId() + "", location, "jpk", null, mkIndex));
            } else if (type == 8) {

                LivingCourseInfo livingCourseModel = searchItems.get(pos).getLivingCourseModel();
                // A live item needs interaction info to get its jump URL; without it the click
                // does nothing. This branch records no click stats.
                if (livingCourseModel == null || livingCourseModel.getInteractionInfo() == null) {
                    return;
                }
                context = attachedContext;
                jumpUrl = livingCourseModel.getInteractionInfo().getJumpUrl();
            } else if (type == 10) {
                // Uses the same product model as type 3 but reports it under the label "ppjhs"
                // instead of "cp".
                BXInsureProduct product = searchItems.get(pos).getProduct();
                BxsStatsUtils.recordClickEvent(tag, "list", product.getId() + "", pos + 1,
                        buildStatsParams(product.getId() + "", location, "ppjhs", String.valueOf(product.getCompanyId()), mkIndex));
                if (TextUtils.isEmpty(product.getDetailUrl())) {
                    return;
                }
                context = attachedContext;
                jumpUrl = product.getDetailUrl();
            } else {
                return;
            }
            // Every branch that gets here has set context to attachedContext and jumpUrl from the
            // item's model.
            BxsScheme.bxsSchemeJump(context, jumpUrl);
        }
    }

    /**
     * searchType is reset to 0 on each request and replaced by the host activity's value when it
     * implements SearchTypeProvider. The same value later feeds the qd stats parameter. API and
     * HTTP errors show the error view after the default handling in super. A successful response
     * goes on to processSearchResult.
     */
    private void requestSearchData(String keyword) {

        searchType = 0;
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
        ContentService service = new ContentService();
        Observable<List<BXAllTabSearch>> listObservable = service.searchAllTab(searchType, keyword, BxSalesUserUtils.getCompanyId());
        manageRpcCall(listObservable, new ErrorHandlingSubscriber<List<BXAllTabSearch>>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                showLoadError();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                showLoadError();
            }

            @Override
            public void onSucceed(final List<BXAllTabSearch> hotwords) {
                processSearchResult(hotwords);
            }
        });
    }

    private static void handleError(final Throwable e) {
        // errors while converting the search result are ignored
    }

    /**
     * Conversion runs on the computation scheduler, and the result reaches the view on the main
     * thread. Conversion errors go to handleError and then show the error view, which offers a
     * retry.
     */
    private void processSearchResult(final List<BXAllTabSearch> searchTabs) {
        Observable
                .just(searchTabs)
                .map(new Func1<List<BXAllTabSearch>, List>() {
                    @Override
                    public List call(List<BXAllTabSearch> tabSearches) {
                        return convertModules(tabSearches);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Action1<List>() {
                    @Override
                    public void call(List items) {
                        onDataLoaded(items);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                        showLoadError();
                    }
                });
    }

    /**
     * Wired to the empty layout's refresh action. It shows the loading state and repeats the
     * search with the current keyWord.
     */
    private void onRetryClick(View view) {
        setLoading(null);
        requestSearchData(keyWord);
    }

    /**
     * searchItems is cleared before the size check, so an empty new result also drops the old
     * rows. Null or empty input shows the no-data view. When the view is unbound (loadMoreRv null
     * after onDestroyView), only searchItems is updated; onViewCreated redisplays it later. The
     * list scrolls to the top so the new results start at the first row.
     */
    private void onDataLoaded(final List loadedItems) {
        searchItems.clear();
        if (loadedItems != null && loadedItems.size() > 0) {
            searchItems.addAll(loadedItems);
            setLoadDataSucceed(null);
            if (loadMoreRv != null && adapter != null) {
                loadMoreRv.scrollToPosition(0);
                adapter.clearRefresh(searchItems, true);
            }
        } else {
            setNoData(null, null);
        }
    }

    /**
     * Returns a new list. onDataLoaded copies it into searchItems on the main thread, so adapter
     * positions and handleItemClick indexes refer to the same list.
     */
    private List convertModules(final List<BXAllTabSearch> searchTabs) {
        return new ArrayList<AllSearchItemModel>(AllSearchModules.convertToModule(searchTabs));
    }

    /**
     * The adapter gets this fragment's handler, so row actions it posts reach
     * handleFragmentMessage. Load-more is off because the list shows only the results of one
     * request. Row clicks pass the adapter position to handleItemClick.
     */
    private void setupRecyclerView() {
        adapter = new AllSearchAdapter(getContext(), getHandler());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        loadMoreRv.setLayoutManager(linearLayoutManager);
        loadMoreRv.setAdapter(adapter);
        loadMoreRv.setLoadingMoreEnabled(false);
        adapter.setOnItemClickListener((v, pos) -> handleItemClick(v, pos));
    }

    /**
     * Sets the no-search-result text and image, and routes the refresh action to onRetryClick.
     * Nothing is set when the base class has no empty layout.
     */
    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(view -> onRetryClick(view));
        }
    }


    private void showLoadError() {
        setLoadDataError(null, null);
    }

    /**
     * Only resultCode 1002 is handled, and only when data carries an isLogin extra. If login
     * succeeded and a card was stored by the follow message, the follow is retried. Otherwise
     * loginPending is cleared here; in the retry path, processFocusClick clears it in onEnd.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            // after logging in, retry following the host card that was clicked
            loginPending = data.getBooleanExtra("isLogin", false);
            if (loginPending) {
                if (hostCard != null) {
                    processFocusClick(hostCard);
                } else
                    loginPending = false;
            }
        }
    }

    /**
     * unbind sets loadMoreRv to null, which is why onDataLoaded checks it. unbinder is assigned in
     * onContentViewCreated, so that must have run before this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Stores the keyword used by stats and by retry. It also clears old rows before the request,
     * so a view rebuilt in the meantime triggers a fresh search rather than showing stale rows.
     */
    @Override
    public void onSearch(String keyword) {
        setLoading(null);
        keyWord = keyword;
        searchItems.clear();
        requestSearchData(keyWord);
    }

    /**
     * If rows survived while the view was rebuilt, they are shown again without a network request.
     * Otherwise a search runs only when a keyword is known. adapter must already exist here,
     * created by setupRecyclerView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (searchItems == null || searchItems.size() == 0) {
            if (keyWord != null) {
                onSearch(keyWord);
            }
        } else {
            setLoadDataSucceed(null);
            adapter.clearRefresh(searchItems, true);
        }
    }

    /**
     * Follows the card's user. On true, the card is marked as followed and the whole list is
     * refreshed so the follow state redraws. False or an API error shows the failure toast. A
     * verify error opens login for a result, which comes back through onActivityResult. onEnd
     * clears loginPending once the call finishes.
     */
    public void processFocusClick(final BXBigContentHostCard hostCard) {
        CommunityService service = new CommunityService();
        Observable<Boolean> booleanObservable = service.focusUser(hostCard.getUserUuid());
        manageRpcCall(booleanObservable, new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                showShortToast(getString(R.string.follow_fail));
            }

            @Override
            public void onEnd() {
                super.onEnd();
                loginPending = false;
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean) {
                    hostCard.setHasFocus(true);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    showShortToast(getString(R.string.follow_success));
                } else {
                    showShortToast(getString(R.string.follow_fail));
                }

            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(AllSearchResultFragment.this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_list;
    }

    /**
     * Binding must come first, because setupRecyclerView uses loadMoreRv and onDestroyView needs
     * unbinder.
     */
    @Override
    protected void onContentViewCreated(final View baseFragmentView) {
        super.onContentViewCreated(baseFragmentView);
        unbinder = ButterKnife.bind(this, baseFragmentView);
        initEmptyLayout();
        setupRecyclerView();

    }

    /**
     * Dispatches actions that rows post through the handler, keyed by message.what. For list
     * clicks, arg1 is the position used in stats and arg2 is the module index. Each message is
     * passed on to super afterwards, whether or not it was handled here.
     */
    @Override
    protected boolean handleFragmentMessage(final Message message) {
        if (message.what == 53) {
            if (message.obj instanceof BXBigContentHostCard) {

                // Kept in the field so onActivityResult can retry this follow after login.
                hostCard = (BXBigContentHostCard) message.obj;
                BxsStatsUtils.recordClickEvent(tag, "gz", hostCard.getUserUuid());
                processFocusClick(hostCard);
            }
        } else if (message.what == 55) {
            if (message.obj instanceof BXBigContentHostCard) {
                // This local variable shadows the field, so opening a user's home page does not
                // replace the card stored for a pending follow.
                BXBigContentHostCard hostCard = (BXBigContentHostCard) message.obj;
                BxsStatsUtils.recordClickEvent(tag, "list", hostCard.getUserUuid() + "", message.arg1, buildStatsParams(hostCard.getUserUuid() + "", message.arg1, "dr", null, message.arg2));
                Intent intent = HomePageActivity.makeHomeIntent(attachedContext, hostCard.getUserUuid());
                startActivity(intent);
            }
        } else if (message.what == 45) {
            if (message.obj instanceof BXAskSearchResult) {
                BXAskSearchResult askSearchResult = (BXAskSearchResult) message.obj;
                String jumpUrl = askSearchResult.getJumpUrl();
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(askSearchResult.getQuestionUUID()), message.arg1, buildStatsParams(String.valueOf(askSearchResult.getQuestionUUID()), message.arg1, "wd", null, message.arg2));
                if (!TextUtils.isEmpty(jumpUrl)) {
                    BxsScheme.bxsSchemeJump(attachedContext, jumpUrl);
                }
            }
        } else if (message.what == 105) {
            if (message.obj instanceof BXWikiInfo) {
                BXWikiInfo wikiInfo = (BXWikiInfo) message.obj;
                String jumpUrl = wikiInfo.getJumpUrl();
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(wikiInfo.getWikiId()), message.arg1, buildStatsParams(String.valueOf(wikiInfo.getWikiId()), message.arg1, "bk", null, message.arg2));
                if (!StringUtils.isEmpty(jumpUrl)) {
                    BxsScheme.bxsSchemeJump(attachedContext, jumpUrl);
                }
            }
        } else if (message.what == 102) {
            if (message.obj instanceof BXLLearningNewsInfo) {
                BXLLearningNewsInfo bxlLearningNewsInfo = (BXLLearningNewsInfo) message.obj;
                Integer ltype = bxlLearningNewsInfo.getLtype();
                Integer contentType = bxlLearningNewsInfo.getContentType();
                Integer contentId = bxlLearningNewsInfo.getContentId();
                String newsUrl = bxlLearningNewsInfo.getNewsDetailUrl();
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(bxlLearningNewsInfo.getContentId()), message.arg1, buildStatsParams(String.valueOf(bxlLearningNewsInfo.getContentId()), message.arg1, "zx", null, message.arg2));
                // News opens through StudyNewsUtils with the item's type, id and URL, not through
                // the scheme jump used for other rows.
                StudyNewsUtils.jumpTo(getContext(), 2, newsUrl,
                        ltype, contentId, contentType, false);
            }
        } else if (message.what == 101) {
            // Handles a module's "more" button. Nothing happens unless the parent fragment can
            // switch tabs.
            Fragment fragment = getParentFragment();
            if (fragment instanceof SearchTabSwitcher) {
                SearchTabSwitcher parentFagment = (SearchTabSwitcher) fragment;
                if (message.obj instanceof AllSearchItemModel) {
                    String type = "";
                    // "more" button of a module: switch to the matching search tab
                    switch (((AllSearchItemModel) message.obj).getTitleType()) {
                        case 5:
                            parentFagment.switchToSearchTab(SearchPageTypes.NEWS);
                            type = "zx";
                            break;
                        case 3:
                            parentFagment.switchToSearchTab(SearchPageTypes.PRODUCT);
                            type = "cp";
                            break;
                        case 2:
                            parentFagment.switchToSearchTab(SearchPageTypes.PLANBOOK);
                            type = "jhs";
                            break;
                        case 6:
                            parentFagment.switchToSearchTab(SearchPageTypes.QA);
                            type = "wd";
                            break;
                        case 7:
                            parentFagment.switchToSearchTab(SearchPageTypes.EXCELLENT_COURSE);
                            type = "jpk";
                            break;
                        case 8:
                            parentFagment.switchToSearchTab(SearchPageTypes.LIVING);
                            type = "zb";
                            break;
                        case 4:
                            parentFagment.switchToSearchTab(SearchPageTypes.EXPERT);
                            type = "dr";
                            break;
                        // Title type 10 opens the same product tab as type 3 but is reported as
                        // "ppjhs".
                        case 10:
                            parentFagment.switchToSearchTab(SearchPageTypes.PRODUCT);
                            type = "ppjhs";
                            break;
                    }
                    // For a title type not listed above, no tab switch happens and the event is
                    // recorded with an empty type.
                    BxsStatsUtils.recordClickEvent(tag, "mo", type);
                }
            }
        }
        return super.handleFragmentMessage(message);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }


}
