/*
 * Exposes the SearchService search requests as rx Observables, with one method per nested call
 * class. Each method creates a fresh call object and passes it to an anonymous RequestHolder. That
 * holder's execute override forwards the captured arguments to the call's call method, in the
 * order the method received them. RpcObservables.createObservable then turns the holder into the
 * returned Observable. The class keeps no fields, so methods share no state, one instance can
 * serve any number of requests, and no call order is required.
 */
package com.sollevia.bxs.service.content;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.search.BXAllTabSearch;
import com.sollevia.bxs.model.search.BXGroupSearch;
import com.sollevia.bxs.model.search.BXInsureProductSearch;
import com.sollevia.bxs.model.search.BXInsureProductSortType;
import com.sollevia.bxs.model.search.BXProductSearchFilterOption;
import com.sollevia.bxs.model.search.BXSearchWords;
import com.sollevia.bxs.model.search.BXSuggestionWord;
import com.sollevia.bxs.model.search.BXVideoLiveSearch;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;

import java.util.List;

import rx.Observable;

/**
 * Each method wraps one SearchService request in an Observable through RpcObservables. Nothing here
 * validates arguments, so null keywords or null Integer page values reach the call as given.
 */
public class ContentService {
	/**
	 * The result type is the raw BXPageResult with no type argument, so element types inside the
	 * page are not checked at compile time; getSuggestAsk returns the same raw type.
	 */
	public Observable<BXPageResult> getAskQuestion310(final String keyword, final Integer pageNum, final Integer pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.AskQuestion310Call>(new SearchService.AskQuestion310Call()) {
			@Override
			protected void execute(SearchService.AskQuestion310Call askQuestion310Call) {
				// pageNum and pageSize are both Integer, so swapping them here would still
				// compile; the order must match the call's own parameter order.
				askQuestion310Call.call(keyword, pageNum, pageSize);
			}
		});
	}

	/**
	 * Only a page number is sent with the keyword; there is no page size argument, so the page
	 * length is left to the call.
	 */
	public Observable<List<BXBigContentHostCard>> getCommunityUserList(final String keyword, final Integer pageNum) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.CommunityUserListCall>(new SearchService.CommunityUserListCall()) {
			@Override
			protected void execute(SearchService.CommunityUserListCall communityUserListCall) {
				communityUserListCall.call(keyword, pageNum);
			}
		});
	}

	/**
	 * A single-keyword lookup with no paging arguments, forwarded unchanged to CompanyListCall.
	 */
	public Observable<List<BXCompany>> getCompanyList(final String keyword) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.CompanyListCall>(new SearchService.CompanyListCall()) {
			@Override
			protected void execute(SearchService.CompanyListCall companyListCall) {
				companyListCall.call(keyword);
			}
		});
	}

	/**
	 * Follows the same keyword, pageNum, pageSize order as getAskQuestion310 and getGroupResult,
	 * but yields one BXExcellentCoursePayCourseList instead of a page result.
	 */
	public Observable<BXExcellentCoursePayCourseList> getExcellentCourseList(final String keyword, final Integer pageNum, final Integer pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.ExcellentCourseListCall>(new SearchService.ExcellentCourseListCall()) {
			@Override
			protected void execute(SearchService.ExcellentCourseListCall excellentCourseListCall) {
				excellentCourseListCall.call(keyword, pageNum, pageSize);
			}
		});
	}

	/**
	 * Returns a single BXGroupSearch object rather than a list, even though it takes paging
	 * arguments.
	 */
	public Observable<BXGroupSearch> getGroupResult(final String keyword, final Integer pageNum, final Integer pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.GroupResultCall>(new SearchService.GroupResultCall()) {
			@Override
			protected void execute(SearchService.GroupResultCall groupResultCall) {
				groupResultCall.call(keyword, pageNum, pageSize);
			}
		});
	}

	/**
	 * The first argument is named title rather than keyword, yet it fills the same leading String
	 * slot as the keyword in the other search methods.
	 */
	public Observable<List<BXLLearningNewsInfo>> getNewsListByTitle(final String title, final Integer pageNum, final Integer pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.NewsListByTitleCall>(new SearchService.NewsListByTitleCall()) {
			@Override
			protected void execute(SearchService.NewsListByTitleCall newsListByTitleCall) {
				newsListByTitleCall.call(title, pageNum, pageSize);
			}
		});
	}

	/**
	 * getPlanbook and getPlanbook420 take the same keyword but yield different element types,
	 * BXPlanbookSearch here and BXInsuranceType there, so switching between them changes what
	 * subscribers receive.
	 */
	public Observable<List<BXPlanbookSearch>> getPlanbook(final String keyword) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.PlanbookCall>(new SearchService.PlanbookCall()) {
			@Override
			protected void execute(SearchService.PlanbookCall planbookCall) {
				planbookCall.call(keyword);
			}
		});
	}

	/**
	 * Same single-keyword shape as getPlanbook, routed through Planbook420Call and emitting
	 * BXInsuranceType items.
	 */
	public Observable<List<BXInsuranceType>> getPlanbook420(final String keyword) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.Planbook420Call>(new SearchService.Planbook420Call()) {
			@Override
			protected void execute(SearchService.Planbook420Call planbook420Call) {
				planbook420Call.call(keyword);
			}
		});
	}

	/**
	 * The third argument is a Long id, not a page size, unlike the other three-argument keyword
	 * searches; there is no page size at all.
	 */
	public Observable<BXInsureProductSearch> getProductList(final String keyword, final Integer pageNum, final Long id) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.ProductListCall>(new SearchService.ProductListCall()) {
			@Override
			protected void execute(SearchService.ProductListCall productListCall) {
				productListCall.call(keyword, pageNum, id);
			}
		});
	}

	/**
	 * Every criterion travels in one BXInsureProductReqParam. Only its reference is captured, so
	 * any change made to that object before execute runs is what the call sees.
	 */
	public Observable<BXInsureProductSearch> getProductListV512(final BXInsureProductReqParam reqParam) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.ProductListV512Call>(new SearchService.ProductListV512Call()) {
			@Override
			protected void execute(SearchService.ProductListV512Call productListV512Call) {
				productListV512Call.call(reqParam);
			}
		});
	}

	/**
	 * Takes only the Long id that getProductList also accepts, and emits one
	 * BXProductSearchFilterOption.
	 */
	public Observable<BXProductSearchFilterOption> getProductSearchFilterOption(final Long id) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.ProductSearchFilterOptionCall>(new SearchService.ProductSearchFilterOptionCall()) {
			@Override
			protected void execute(SearchService.ProductSearchFilterOptionCall productSearchFilterOptionCall) {
				productSearchFilterOptionCall.call(id);
			}
		});
	}

	/**
	 * Takes no arguments; each subscription path builds its own ProductSortTypeListCall through a
	 * fresh holder.
	 */
	public Observable<List<BXInsureProductSortType>> getProductSortTypeList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.ProductSortTypeListCall>(new SearchService.ProductSortTypeListCall()) {
			@Override
			protected void execute(SearchService.ProductSortTypeListCall productSortTypeListCall) {
				productSortTypeListCall.call();
			}
		});
	}

	/**
	 * type comes before id here, the same leading order that searchAllTab uses.
	 */
	public Observable<BXSearchWords> getSearchWords(final Integer type, final Long id) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.SearchWordsCall>(new SearchService.SearchWordsCall()) {
			@Override
			protected void execute(SearchService.SearchWordsCall searchWordsCall) {
				searchWordsCall.call(type, id);
			}
		});
	}

	/**
	 * Both arguments are boxed, so a null insuranceType or id is forwarded to the call as is.
	 */
	public Observable<List<BXInsureProductSubClassification>> getSubClassificationListByInsuranceType(final Integer insuranceType, final Long id) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.SubClassificationListCall>(new SearchService.SubClassificationListCall()) {
			@Override
			protected void execute(SearchService.SubClassificationListCall subClassificationListCall) {
				subClassificationListCall.call(insuranceType, id);
			}
		});
	}

	/**
	 * type comes last among four arguments, whereas getSuggestionWords and searchAllTab put type
	 * first, so check the argument order when moving code between them.
	 */
	public Observable<BXPageResult> getSuggestAsk(final String keyword, final Integer pageNum, final Integer pageSize, final Integer type) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.SuggestAskCall>(new SearchService.SuggestAskCall()) {
			@Override
			protected void execute(SearchService.SuggestAskCall suggestAskCall) {
				suggestAskCall.call(keyword, pageNum, pageSize, type);
			}
		});
	}

	/**
	 * type precedes keyword; an Integer and a String cannot be swapped without a compile error.
	 */
	public Observable<BXSuggestionWord> getSuggestionWords(final Integer type, final String keyword) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.SuggestionWordsCall>(new SearchService.SuggestionWordsCall()) {
			@Override
			protected void execute(SearchService.SuggestionWordsCall suggestionWordsCall) {
				suggestionWordsCall.call(type, keyword);
			}
		});
	}

	/**
	 * getVideoLive emits one BXVideoLiveSearch, while getVideoLiveV512 takes the same keyword but
	 * emits a list of BXVideoLiveInfoInteractionInfo.
	 */
	public Observable<BXVideoLiveSearch> getVideoLive(final String keyword) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.VideoLiveCall>(new SearchService.VideoLiveCall()) {
			@Override
			protected void execute(SearchService.VideoLiveCall videoLiveCall) {
				videoLiveCall.call(keyword);
			}
		});
	}

	/**
	 * Same keyword-only input as getVideoLive, routed through VideoLiveV512Call.
	 */
	public Observable<List<BXVideoLiveInfoInteractionInfo>> getVideoLiveV512(final String keyword) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.VideoLiveV512Call>(new SearchService.VideoLiveV512Call()) {
			@Override
			protected void execute(SearchService.VideoLiveV512Call videoLiveV512Call) {
				videoLiveV512Call.call(keyword);
			}
		});
	}

	/**
	 * Forwards type, keyword and id in that order and emits a list of BXAllTabSearch entries.
	 */
	public Observable<List<BXAllTabSearch>> searchAllTab(final Integer type, final String keyword, final Long id) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.SearchAllTabCall>(new SearchService.SearchAllTabCall()) {
			@Override
			protected void execute(SearchService.SearchAllTabCall searchAllTabCall) {
				searchAllTabCall.call(type, keyword, id);
			}
		});
	}
}
