package com.sollevia.bxs.service.ask;

import static com.obbelix.generic.rpc.rx.RpcObservables.createObservable;

import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.ask.AskCommentService.LikeCommentRequest;
import com.sollevia.bxs.service.ask.AskCommentService.ListCommentsOfAnswerRequest;
import com.sollevia.bxs.service.ask.AskCommentService.ListCommentsOfCommentRequest;
import com.sollevia.bxs.service.ask.AskCommentService.NotLikeCommentRequest;
import com.sollevia.bxs.service.ask.AskCommentService.RemoveCommentRequest;
import com.sollevia.bxs.service.ask.AskCommentService.ReportCommentRequest;
import com.sollevia.bxs.service.ask.AskCommentService.SaveCommentForAnswerRequest;
import com.sollevia.bxs.service.ask.AskCommentService.SaveCommentForCommentRequest;

import rx.Observable;

/**
 * Rx wrappers over the AskCommentService requests. Each method wraps a new request in a
 * RequestHolder, and the RPC is issued from execute, not from the method itself.
 */
public class CommentService {

	/**
	 * 赞
	 *
	 * @param id 评论ID
	 * @return OK or error
	 */
	public Observable<Boolean> likeComment(final String id) {
		// The parameters are final because the anonymous holder captures them. One request object
		// is created per call of this method.
		return createObservable(new RequestHolder<LikeCommentRequest>(new LikeCommentRequest()) {
			@Override protected void execute(LikeCommentRequest request) {
				request.call(id);
			}
		});
	}

	/**
	 * 获取回答下的评论
	 *
	 * @param answerId 回答ID
	 * @param offset   偏移量
	 * @return pageResult
	 */
	public Observable<BXPageResult> listCommentsOfAnswer(final String answerId, final String offset) {
		return createObservable(new RequestHolder<ListCommentsOfAnswerRequest>(new ListCommentsOfAnswerRequest()) {
			@Override protected void execute(ListCommentsOfAnswerRequest request) {
				// The offset string is forwarded as given, with no parsing and no default for
				// null.
				request.call(answerId, offset);

			}
		});
	}

	/**
	 * 获取评论下的评论
	 *
	 * @param commentId 评论ID
	 * @param offset    偏移量
	 * @return pageResult
	 */
	public Observable<BXPageResult> listCommentsOfComment(final String commentId, final String offset) {
		return createObservable(new RequestHolder<ListCommentsOfCommentRequest>(new ListCommentsOfCommentRequest()) {
			@Override protected void execute(ListCommentsOfCommentRequest request) {
				request.call(commentId, offset);
			}
		});
	}

	/**
	 * 撤回赞
	 *
	 * @param id 评论ID
	 * @return OK or error
	 */
	public Observable<Boolean> notLikeComment(final String id) {
		return createObservable(new RequestHolder<NotLikeCommentRequest>(new NotLikeCommentRequest()) {
			@Override protected void execute(NotLikeCommentRequest request) {
				request.call(id);
			}
		});
	}

	/**
	 * 自己删除回复
	 *
	 * @param id 评论ID
	 * @return OK or error
	 */
	public Observable<Boolean> removeComment(final String id) {
		return createObservable(new RequestHolder<RemoveCommentRequest>(new RemoveCommentRequest()) {
			@Override protected void execute(RemoveCommentRequest request) {
				request.call(id);
			}
		});
	}

	/**
	 * 举报
	 *
	 * @param id     评论ID
	 * @param reason 举报理由
	 * @return OK or error
	 */
	public Observable<Boolean> reportComment(final String id, final String reason) {
		return createObservable(new RequestHolder<ReportCommentRequest>(new ReportCommentRequest()) {
			@Override protected void execute(ReportCommentRequest request) {
				// Both arguments are strings, so swapping them still compiles. Keep the order id,
				// then reason.
				request.call(id, reason);
			}
		});
	}

	/**
	 * 回复回答
	 *
	 * @param content 回复内容
	 * @param id      回答ID
	 * @return OK or error
	 */
	public Observable<Boolean> saveCommentForAnswer(final String content, final String id) {
		return createObservable(new RequestHolder<SaveCommentForAnswerRequest>(new SaveCommentForAnswerRequest()) {
			@Override protected void execute(SaveCommentForAnswerRequest request) {
				request.call(content, id);
			}
		});
	}

	/**
	 * 回复评论
	 *
	 * @param content 回复内容
	 * @param answerId 回答ID
	 * @param id      评论ID
	 * @return OK or error
	 */
	public Observable<Boolean> saveCommentForComment(final String content, final String answerId, final String id) {
		return createObservable(new RequestHolder<SaveCommentForCommentRequest>(new SaveCommentForCommentRequest()) {
			@Override protected void execute(SaveCommentForCommentRequest request) {
				// Three strings go in the order content, answerId, id. A swapped order would still
				// compile.
				request.call(content, answerId, id);
			}
		});
	}
}
