/*
 * Exposes the ask question and answer operations as RxJava Observables, one method per AskService
 * request class. Each method builds a fresh request, wraps it in an anonymous RequestHolder whose
 * execute forwards the method's arguments to that request's call, and hands the holder to
 * createObservable. The parameters are final so the anonymous class can capture them. The element
 * type differs by operation: Boolean for the actions, BXPageResult for the paged lists, List types
 * for the tab, tag and relation lists, and the model class itself for the two save methods.
 */
package com.sollevia.bxs.service.ask;

import static com.obbelix.generic.rpc.rx.RpcObservables.createObservable;

import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskRecommendHeadlines;
import com.sollevia.bxs.model.ask.BXAskTagNode;
import com.sollevia.bxs.model.ask.BXAskUserPlayerInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.ask.AskService.AddFavouriteAnswer;
import com.sollevia.bxs.service.ask.AskService.AgreeAnswer;
import com.sollevia.bxs.service.ask.AskService.FollowQuestion;
import com.sollevia.bxs.service.ask.AskService.GetAskUserPlayerInfo;
import com.sollevia.bxs.service.ask.AskService.ListAllAskQuestion;
import com.sollevia.bxs.service.ask.AskService.ListAllAskQuestionFromCache;
import com.sollevia.bxs.service.ask.AskService.ListAskArgumentRelation;
import com.sollevia.bxs.service.ask.AskService.ListAskHomePageTabs;
import com.sollevia.bxs.service.ask.AskService.ListAskQuestionLibraryTabs;
import com.sollevia.bxs.service.ask.AskService.ListAskRecommend;
import com.sollevia.bxs.service.ask.AskService.ListAskRecommendFromCache;
import com.sollevia.bxs.service.ask.AskService.ListAskRecommendHeadlines;
import com.sollevia.bxs.service.ask.AskService.ListFollowQuestion;
import com.sollevia.bxs.service.ask.AskService.ListQuestionTags;
import com.sollevia.bxs.service.ask.AskService.NotAgreeAnswer;
import com.sollevia.bxs.service.ask.AskService.NotFollowQuestion;
import com.sollevia.bxs.service.ask.AskService.RemoveAnswer;
import com.sollevia.bxs.service.ask.AskService.RemoveFavouriteAnswer;
import com.sollevia.bxs.service.ask.AskService.RemoveQuestion;
import com.sollevia.bxs.service.ask.AskService.ReportAnswer;
import com.sollevia.bxs.service.ask.AskService.ReportQuestion;
import com.sollevia.bxs.service.ask.AskService.SaveArgumentRelation;
import com.sollevia.bxs.service.ask.AskService.SaveQuestion;
import com.sollevia.bxs.service.ask.AskService.SaveQuestionAnswer;

import java.util.List;

import rx.Observable;

/**
 * Rx wrappers over the AskService requests. Each method creates one request, and the RPC
 * is issued only from execute, using the final parameters it captures.
 */
public class QuestionService {
	/**
	 * 加入回答到收藏
	 */
	public Observable<Boolean> addFavouriteAnswer( final String answerId) {
	    // The request object is created when this method runs, so each returned Observable holds
	    // its own AddFavouriteAnswer rather than sharing one.
	    return createObservable(new RequestHolder<AddFavouriteAnswer>(new AddFavouriteAnswer()) {
	      @Override protected void execute(AddFavouriteAnswer request) {
	        request.call(answerId );
	      }
	    });
	}

	/**
	 * 赞回答
	 */
	public Observable<Boolean> agreeAnswer( final String answerId) {
	    return createObservable(new RequestHolder<AgreeAnswer>(new AgreeAnswer()) {
	      @Override protected void execute(AgreeAnswer request) {
	        // answerId is forwarded without any null or empty check; validation, if any, is left
	        // to the request.
	        request.call(answerId );
	      }
	    });
	}

	/**
	 * 关注问题
	 */
	public Observable<Boolean> followQuestion( final String questionId) {
	    return createObservable(new RequestHolder<FollowQuestion>(new FollowQuestion()) {
	      @Override protected void execute(FollowQuestion request) {
	        // followQuestion and notFollowQuestion take the same single questionId and differ only
	        // in the request class they wrap.
	        request.call(questionId );
	      }
	    });
	}

	/**
	 * 获取用户信息
	 */
	public Observable<BXAskUserPlayerInfo> getAskUserPlayerInfo( ) {
	    return createObservable(new RequestHolder<GetAskUserPlayerInfo>(new GetAskUserPlayerInfo()) {
	      @Override protected void execute(GetAskUserPlayerInfo request) {
	        // Nothing is captured here, so the holder carries only the request and the no-argument
	        // call overload is used.
	        request.call( );
	      }
	    });
	}

	/**
	 * 获取某人创建的所有问题
	 */
	public Observable<BXPageResult> listAllAskQuestion( final Long userId,  final String offset) {
	    return createObservable(new RequestHolder<ListAllAskQuestion>(new ListAllAskQuestion()) {
	      @Override protected void execute(ListAllAskQuestion request) {
	        // userId is a boxed Long, so a null reaches the request unchanged; the order is userId
	        // then offset, as in the parameter list.
	        request.call(userId , offset );
	      }
	    });
	}

	/**
	 * 获取某人创建的所有问题（缓存）
	 */
	public Observable<BXPageResult> listAllAskQuestionFromCache( final Long userId,  final String offset, final Integer expire) {
	    return createObservable(new RequestHolder<ListAllAskQuestionFromCache>(new ListAllAskQuestionFromCache()) {
	      @Override protected void execute(ListAllAskQuestionFromCache request) {
	        // expire is an Integer here, while listAskRecommendFromCache takes a Long, so the
	        // expire values of the two cached variants are not interchangeable.
	        request.call(userId , offset, expire );
	      }
	    });
	}

	/**
	 * 用户参与问题列表
	 */
	public Observable<List<BXAskArgumentRelation>> listAskArgumentRelation( ) {
	    return createObservable(new RequestHolder<ListAskArgumentRelation>(new ListAskArgumentRelation()) {
	      @Override protected void execute(ListAskArgumentRelation request) {
	        // This list method takes no offset or tab, unlike the paged methods that return
	        // BXPageResult.
	        request.call( );
	      }
	    });
	}

	/**
	 * 首页
	 */
	public Observable<List<BXBigContentSecondTab>> listAskHomePageTabs( ) {
	    return createObservable(new RequestHolder<ListAskHomePageTabs>(new ListAskHomePageTabs()) {
	      @Override protected void execute(ListAskHomePageTabs request) {
	        request.call( );
	      }
	    });
	}


	/**
	 * 问题库Tab列表
	 */
	public Observable<List<BXBigContentSecondTab>> listAskQuestionLibraryTabs( ) {
	    return createObservable(new RequestHolder<ListAskQuestionLibraryTabs>(new ListAskQuestionLibraryTabs()) {
	      @Override protected void execute(ListAskQuestionLibraryTabs request) {
	        request.call( );
	      }
	    });
	}
	
	
	/**
	 * 获取推荐问答列表
	 */
	public Observable<BXPageResult> listAskRecommend( final String tabId) {
	    return createObservable(new RequestHolder<ListAskRecommend>(new ListAskRecommend()) {
	      @Override protected void execute(ListAskRecommend request) {
	        // Only the tab id is sent; no page number is passed, unlike listAskRecommendFromCache.
	        request.call(tabId );
	      }
	    });
	}

	/**
	 * 获取推荐问答列表（缓存）
	 */
	public Observable<BXPageResult> listAskRecommendFromCache( final String tabId, final Integer page, final Long expire) {
	    return createObservable(new RequestHolder<ListAskRecommendFromCache>(new ListAskRecommendFromCache()) {
	      @Override protected void execute(ListAskRecommendFromCache request) {
	        // page and expire are boxed, so nulls pass through; the order tabId, page, expire must
	        // match the request's call parameters.
	        request.call(tabId, page, expire );
	      }
	    });
	}

	/**
	 * 推荐问答顶部标题
	 */
	public Observable<List<BXAskRecommendHeadlines>> listAskRecommendHeadlines( ) {
	    return createObservable(new RequestHolder<ListAskRecommendHeadlines>(new ListAskRecommendHeadlines()) {
	      @Override protected void execute(ListAskRecommendHeadlines request) {
	        request.call( );
	      }
	    });
	}

	/**
	 * 关注问题列表
	 */
	public Observable<List<String>> listFollowQuestion( ) {
	    // The element type is a list of plain Strings, not of question models.
	    return createObservable(new RequestHolder<ListFollowQuestion>(new ListFollowQuestion()) {
	      @Override protected void execute(ListFollowQuestion request) {
	        request.call( );
	      }
	    });
	}

	/**
	 * 获得所有标签
	 */
	public Observable<List<BXAskTagNode>> listQuestionTags( ) {
	    return createObservable(new RequestHolder<ListQuestionTags>(new ListQuestionTags()) {
	      @Override protected void execute(ListQuestionTags request) {
	        request.call( );
	      }
	    });
	}

	/**
	 * 取消点赞
	 */
	public Observable<Boolean> notAgreeAnswer( final String answerId) {
	    return createObservable(new RequestHolder<NotAgreeAnswer>(new NotAgreeAnswer()) {
	      @Override protected void execute(NotAgreeAnswer request) {
	        request.call(answerId );
	      }
	    });
	}

	/**
	 * 取消关注问题
	 */
	public Observable<Boolean> notFollowQuestion( final String questionId) {
	    return createObservable(new RequestHolder<NotFollowQuestion>(new NotFollowQuestion()) {
	      @Override protected void execute(NotFollowQuestion request) {
	        request.call(questionId );
	      }
	    });
	}

	/**
	 * 自己删除自己回答
	 */
	public Observable<Boolean> removeAnswer( final String answerId) {
	    return createObservable(new RequestHolder<RemoveAnswer>(new RemoveAnswer()) {
	      @Override protected void execute(RemoveAnswer request) {
	        request.call(answerId );
	      }
	    });
	}

	/**
	 * 删除收藏的答案
	 */
	public Observable<Boolean> removeFavouriteAnswer( final String answerQuestionId) {
	    return createObservable(new RequestHolder<RemoveFavouriteAnswer>(new RemoveFavouriteAnswer()) {
	      @Override protected void execute(RemoveFavouriteAnswer request) {
	        // The id is named answerQuestionId, unlike the answerId that addFavouriteAnswer takes,
	        // and is forwarded as is.
	        request.call(answerQuestionId );
	      }
	    });
	}

	/**
	 * 自己删除问题
	 */
	public Observable<Boolean> removeQuestion( final String questionId) {
	    return createObservable(new RequestHolder<RemoveQuestion>(new RemoveQuestion()) {
	      @Override protected void execute(RemoveQuestion request) {
	        request.call(questionId );
	      }
	    });
	}

	/**
	 * 举报回答
	 */
	public Observable<Boolean> reportAnswer( final String answerId,  final String reason) {
	    return createObservable(new RequestHolder<ReportAnswer>(new ReportAnswer()) {
	      @Override protected void execute(ReportAnswer request) {
	        // The id goes first and the reason second, as in reportQuestion; both are Strings, so
	        // a swapped order would still compile.
	        request.call(answerId , reason );
	      }
	    });
	}

	/**
	 * 举报问题
	 */
	public Observable<Boolean> reportQuestion( final String questionId,  final String reason) {
	    return createObservable(new RequestHolder<ReportQuestion>(new ReportQuestion()) {
	      @Override protected void execute(ReportQuestion request) {
	        request.call(questionId , reason );
	      }
	    });
	}

	/**
	 * 关注取消点赞回答
	 */
	public Observable<Boolean> saveArgumentRelation( final String argumentId,  final Integer status) {
	    return createObservable(new RequestHolder<SaveArgumentRelation>(new SaveArgumentRelation()) {
	      @Override protected void execute(SaveArgumentRelation request) {
	        // status is a boxed Integer passed unchanged; its allowed values are not checked here.
	        request.call(argumentId , status );
	      }
	    });
	}

	/**
	 * 保存问题
	 */
	public Observable<BXAskQuestion> saveQuestion( final BXAskQuestion question) {
	    return createObservable(new RequestHolder<SaveQuestion>(new SaveQuestion()) {
	      @Override protected void execute(SaveQuestion request) {
	        // The whole BXAskQuestion model is handed to the request, and the Observable is typed
	        // with that same model class.
	        request.call(question );
	      }
	    });
	}

	/**
	 * 保存回答
	 */
	public Observable<BXAskAnswer> saveQuestionAnswer( final BXAskAnswer answer) {
	    return createObservable(new RequestHolder<SaveQuestionAnswer>(new SaveQuestionAnswer()) {
	      @Override protected void execute(SaveQuestionAnswer request) {
	        // As in saveQuestion, the full model is passed and the result is typed as BXAskAnswer.
	        request.call(answer );
	      }
	    });
	}
}
