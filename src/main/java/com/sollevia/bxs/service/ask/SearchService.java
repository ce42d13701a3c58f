/*
 * Wraps the question-and-answer search request in an RxJava Observable; the search text, page
 * index and page size are captured as finals and forwarded in that order to the request's call.
 */
package com.sollevia.bxs.service.ask;

import static com.obbelix.generic.rpc.rx.RpcObservables.createObservable;

import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.ask.AskSearchService.SearchQuestionAndAnswerRequest;

import rx.Observable;

public class SearchService {
	/**
	 * 搜索
	 *
	 * @param content    搜索内容
	 * @param pageIndex  页码
	 * @param pageSize   每页大小
	 * @return pageResult
	 */
	public Observable<BXPageResult> searchQuestionAndAnswer(final String content, final int pageIndex, final int pageSize) {
		return createObservable(new RequestHolder<SearchQuestionAndAnswerRequest>(new SearchQuestionAndAnswerRequest()) {
			@Override protected void execute(SearchQuestionAndAnswerRequest request) {
				// pageIndex and pageSize are primitive ints, so unlike the boxed parameters in the
				// other services they cannot be null.
				request.call(content, pageIndex, pageSize);
			}
		});
	}
}
