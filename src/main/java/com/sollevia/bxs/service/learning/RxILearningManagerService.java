/*
 * Exposes the learning-manager remote operations as RxJava 1 Observables, one public method per
 * operation. The class has no fields, so its instances carry and share no state of their own. Each
 * method captures its final parameters in an anonymous RequestHolder subclass, whose execute
 * override forwards them in declaration order to the request's call method. The holder and its
 * request object are built when the public method is invoked, before anything subscribes, so every
 * subscription to one returned Observable works with that same holder and request object.
 */
package com.sollevia.bxs.service.learning;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilterParam;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.model.learning.newVersion.BXLNewsRecommendInfo;
import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.List;

import rx.Observable;

/**
 * Every method here follows one pattern. It builds a new request object for the matching
 * ILearningManagerService call and passes it to RpcObservables.createObservable, which supplies the
 * service instance to performCall. No argument is checked or changed on the way, so nulls, empty
 * strings and empty lists reach the remote call as given.
 */
public class RxILearningManagerService {

	/**
	 * 添加资讯评论
	 *
	 * @param newsId newsId
	 * @param replyTo replyTo
	 * @param commentContent commentContent
	 * @return Observable<Boolean>
	 */
	public Observable<Boolean> addLearningComment(final Integer newsId, final Integer replyTo, final String commentContent) {
		// The request object is constructed here, eagerly, and handed to the holder's constructor,
		// and createObservable then receives that holder. The parameters are declared final so the
		// anonymous class can read them inside execute.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.AddLearningComment>(new ILearningManagerService.AddLearningComment()){
			// The annotation turns any mismatch with RequestHolder's execute, such as a changed
			// type argument or parameter type, into a compile error instead of leaving a method
			// that overrides nothing.
			@Override
			protected void execute(ILearningManagerService.AddLearningComment service) {
				// newsId and replyTo are both Integer, so swapping them in this call would still
				// compile but would send each value in the other's place.
				service.call(newsId, replyTo, commentContent);
			}
		});
	}

	/**
	 * 添加文章点赞
	 *
	 * @param learningId learningId
	 * @return Observable<Void>
	 */
	public Observable<Void> addLearningSupport(final Long learningId) {
		// learningId is a Long, and Java will not box an Integer into a Long, so a caller holding
		// an Integer id must widen it before calling.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.AddLearningSupport>(new ILearningManagerService.AddLearningSupport()){
			@Override
			protected void execute(ILearningManagerService.AddLearningSupport service) {
				// The Long is forwarded unchanged, so a null learningId reaches call as null.
				service.call(learningId);
			}
		});
	}

	/**
	 * 修改点赞数量
	 *
	 * @param supportCount supportCount
	 * @return Observable<Integer>
	 */
	public Observable<Integer> addSupportCount(final Integer supportCount) {
		// This takes a count, not an id, and its Integer result type is fixed by the declared
		// return type rather than by anything computed here.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.AddSupportCount>(new ILearningManagerService.AddSupportCount()){
			@Override
			protected void execute(ILearningManagerService.AddSupportCount service) {
				service.call(supportCount);
			}
		});
	}

	/**
	 * 取消文章点赞
	 *
	 * @param learningId learningId
	 * @return Observable<Void>
	 */
	public Observable<Void> cancelLearningSupport(final Long learningId) {
		// Mirrors addLearningSupport with the same Long learningId and Void result; only the
		// request class differs, so a change to the id type has to be made in both methods.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.CancelLearningSupport>(new ILearningManagerService.CancelLearningSupport()){
			@Override
			protected void execute(ILearningManagerService.CancelLearningSupport service) {
				service.call(learningId);
			}
		});
	}

	/**
	 * 取消我的收藏
	 *
	 * @param learningNewsInfoList learningNewsInfoList
	 * @return Observable<Void>
	 */
	public Observable<Void> delLearningFavouriteByIds(final List<BXLLearningNewsInfo> learningNewsInfoList) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.DelLearningFavouriteByIds>(new ILearningManagerService.DelLearningFavouriteByIds()){
			@Override
			protected void execute(ILearningManagerService.DelLearningFavouriteByIds service) {
				// The caller's list reference is passed without being copied, so any change the
				// caller makes to the list before execute runs is what call receives.
				service.call(learningNewsInfoList);
			}
		});
	}

	/**
	 * @param categoryId categoryId
	 * @param uid uid
	 * @return Observable<BXLLearningCategory>
	 */
	public Observable<BXLLearningCategory> getCategoryDetail(final Integer categoryId, final Long uid) {
		// uid is a Long here, while getLearningFavouriteByUid and saveLearningFavourite take an
		// Integer uid, so the same user id may need converting depending on which method is used.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetCategoryDetail>(new ILearningManagerService.GetCategoryDetail()){
			@Override
			protected void execute(ILearningManagerService.GetCategoryDetail service) {
				service.call(categoryId, uid);
			}
		});
	}

	/**
	 * 获取系列栏目列表
	 *
	 * @return Observable<List<BXLLearningCategory>>
	 */
	public Observable<List<BXLLearningCategory>> getCategoryList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetCategoryList>(new ILearningManagerService.GetCategoryList()){
			@Override
			protected void execute(ILearningManagerService.GetCategoryList service) {
				// No parameters are captured, so this anonymous class reads nothing from the
				// enclosing method.
				service.call();
			}
		});
	}

	/**
	 * 获取栏目下的公司列表
	 *
	 * @param sectionId sectionId
	 * @return Observable<List<BXCompany>>
	 */
	public Observable<List<BXCompany>> getCompanyListBySectionId(final Integer sectionId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetCompanyListBySectionId>(new ILearningManagerService.GetCompanyListBySectionId()){
			@Override
			protected void execute(ILearningManagerService.GetCompanyListBySectionId service) {
				// sectionId is an Integer here, but getSectionDetailByCompanyId takes sectionId as
				// a Long, so a section id may need converting between the two.
				service.call(sectionId);
			}
		});
	}

	/**
	 * 获取资讯详情
	 *
	 * @param newsId newsId
	 * @return Observable<BXLLearningNewsInfo>
	 */
	public Observable<BXLLearningNewsInfo> getContentDetail(final Integer newsId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetContentDetail>(new ILearningManagerService.GetContentDetail()){
			@Override
			protected void execute(ILearningManagerService.GetContentDetail service) {
				service.call(newsId);
			}
		});
	}

	/**
	 * 获取资讯评论列表
	 *
	 * @param newsId newsId
	 * @param page page
	 * @param size size
	 * @return Observable<BXLCommentList>
	 */
	public Observable<BXLCommentList> getLearningCommentList(final Integer newsId, final Integer page, final Long size) {
		// page is an Integer but size is a Long. For example, page 2 with size 20 must be written
		// as 2 and 20L, because an int literal will not box to Long.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetLearningCommentList>(new ILearningManagerService.GetLearningCommentList()){
			@Override
			protected void execute(ILearningManagerService.GetLearningCommentList service) {
				service.call(newsId, page, size);
			}
		});
	}

	/**
	 * 获取我的收藏
	 *
	 * @param uid uid
	 * @return Observable<BXLFavouriteInfoList>
	 */
	public Observable<BXLFavouriteInfoList> getLearningFavouriteByUid(final Integer uid) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetLearningFavouriteByUid>(new ILearningManagerService.GetLearningFavouriteByUid()){
			@Override
			protected void execute(ILearningManagerService.GetLearningFavouriteByUid service) {
				// This uid is an Integer, unlike the Long uid taken by getCategoryDetail,
				// getSectionDetail and searchNewsListByTitle.
				service.call(uid);
			}
		});
	}

	/**
	 * 获取筛选条件
	 *
	 * @return Observable<BXLLearningFilter>
	 */
	public Observable<BXLLearningFilter> getLearningFilter() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetLearningFilter>(new ILearningManagerService.GetLearningFilter()){
			@Override
			protected void execute(ILearningManagerService.GetLearningFilter service) {
				// Like getCategoryList, this call takes no arguments, so the returned Observable
				// depends only on the request class.
				service.call();
			}
		});
	}

	/**
	 * 获取推荐资讯
	 *
	 * @param newsId newsId
	 * @return Observable<List<BXLNewsRecommendInfo>>
	 */
	public Observable<List<BXLNewsRecommendInfo>> getNewsRecommend(final Integer newsId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetNewsRecommend>(new ILearningManagerService.GetNewsRecommend()){
			@Override
			protected void execute(ILearningManagerService.GetNewsRecommend service) {
				// newsId is forwarded without any range or null check.
				service.call(newsId);
			}
		});
	}

	/**
	 * 获取资讯分享内容
	 *
	 * @param newsId newsId
	 * @param type type
	 * @return Observable<BXShareInfo>
	 */
	public Observable<BXShareInfo> getNewsShareInfo(final Integer newsId, final Integer type) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetNewsShareInfo>(new ILearningManagerService.GetNewsShareInfo()){
			@Override
			protected void execute(ILearningManagerService.GetNewsShareInfo service) {
				// type is passed as given, and no value of it is checked or mapped here.
				service.call(newsId, type);
			}
		});
	}

	/**
	 * 获取节下的文章列表
	 *
	 * @param sectionId sectionId
	 * @param uid uid
	 * @param seriesId seriesId
	 * @return Observable<BXLLearningSection>
	 */
	public Observable<BXLLearningSection> getSectionDetail(final Integer sectionId, final Long uid, final Long seriesId) {
		// uid and seriesId are both Long and sit next to each other, so reordering them in this
		// call would compile but would swap their meanings.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetSectionDetail>(new ILearningManagerService.GetSectionDetail()){
			@Override
			protected void execute(ILearningManagerService.GetSectionDetail service) {
				service.call(sectionId, uid, seriesId);
			}
		});
	}

	/**
	 * 获取节下的文章列表
	 *
	 * @param companyId companyId
	 * @param sectionId sectionId
	 * @param uid uid
	 * @return Observable<BXLLearningSection>
	 */
	public Observable<BXLLearningSection> getSectionDetailByCompanyId(final Integer companyId, final Long sectionId, final Long uid) {
		// sectionId and uid are both Long and adjacent, so an accidental swap would compile
		// without error, and companyId is the only Integer.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetSectionDetailByCompanyId>(new ILearningManagerService.GetSectionDetailByCompanyId()){
			@Override
			protected void execute(ILearningManagerService.GetSectionDetailByCompanyId service) {
				service.call(companyId, sectionId, uid);
			}
		});
	}

	/**
	 * 获取筛选后的栏目下的文章列表
	 *
	 * @param learningFilterParam learningFilterParam
	 * @return Observable<BXLLearningSection>
	 */
	public Observable<BXLLearningSection> getSectionDetailByFilter(final BXLLearningFilterParam learningFilterParam) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetSectionDetailByFilter>(new ILearningManagerService.GetSectionDetailByFilter()){
			@Override
			protected void execute(ILearningManagerService.GetSectionDetailByFilter service) {
				// The filter object is forwarded as a single reference, so its contents at the
				// moment execute runs are what call sees.
				service.call(learningFilterParam);
			}
		});
	}

	/**
	 * 获取栏目下的文章列表
	 *
	 * @param categoryId categoryId
	 * @param uid uid
	 * @return Observable<BXLLearningSeries>
	 */
	public Observable<BXLLearningSeries> getSeriesDetail(final Integer categoryId, final Long uid) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetSeriesDetail>(new ILearningManagerService.GetSeriesDetail()){
			@Override
			protected void execute(ILearningManagerService.GetSeriesDetail service) {
				// This has the same Integer categoryId and Long uid parameters as
				// getCategoryDetail and differs only in its request class and result type.
				service.call(categoryId, uid);
			}
		});
	}

	/**
	 * 添加我的收藏
	 *
	 * @param uid uid
	 * @param learningId learningId
	 * @return Observable<Boolean>
	 */
	public Observable<Boolean> saveLearningFavourite(final Integer uid, final Integer learningId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.SaveLearningFavourite>(new ILearningManagerService.SaveLearningFavourite()){
			@Override
			protected void execute(ILearningManagerService.SaveLearningFavourite service) {
				// uid and learningId are both Integer, so swapping them would compile and would
				// save under the wrong user or item.
				service.call(uid, learningId);
			}
		});
	}

	/**
	 * 按照关键字搜索我的收藏
	 *
	 * @param title title
	 * @param uid uid
	 * @return Observable<BXLFavouriteInfoList>
	 */
	public Observable<BXLFavouriteInfoList> searchLearningFavourite(final String title, final Integer uid) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.SearchLearningFavourite>(new ILearningManagerService.SearchLearningFavourite()){
			@Override
			protected void execute(ILearningManagerService.SearchLearningFavourite service) {
				// title is forwarded untrimmed, so an empty or null string reaches call exactly as
				// given.
				service.call(title, uid);
			}
		});
	}

	/**
	 * 按照标题搜索资讯
	 *
	 * @param title title
	 * @param uid uid
	 * @return Observable<List<BXLLearningNewsInfo>>
	 */
	public Observable<List<BXLLearningNewsInfo>> searchNewsListByTitle(final String title, final Long uid) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.SearchNewsListByTitle>(new ILearningManagerService.SearchNewsListByTitle()){
			@Override
			protected void execute(ILearningManagerService.SearchNewsListByTitle service) {
				// This matches searchLearningFavourite in shape, but uid is a Long here and an
				// Integer there, and the result is a plain list rather than a favourite list
				// object.
				service.call(title, uid);
			}
		});
	}
}
