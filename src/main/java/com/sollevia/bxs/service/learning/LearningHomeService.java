/*
 * Wraps the learning channel's remote calls as RxJava Observables; these cover comments,
 * favourites, courses, news, user portrait, pop-up and roll-word data. Each method creates a new
 * call object from a nested LearningService type and places it in an anonymous
 * RpcObservables.RequestHolder. The holder's execute override passes the method's final parameters
 * to that object's call method in order. No fields are kept, so invocations are independent and
 * this class requires no call order. getCategoryList and getNewsShareInfo share names with
 * LearningArticleService methods, but they use different argument and result types.
 */
package com.sollevia.bxs.service.learning;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXLearningPopUpWindows;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.BXLCategory;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.bxs.model.learning.BXLCource;
import com.sollevia.bxs.model.learning.BXLCourceList;
import com.sollevia.bxs.model.learning.BXLFavouriteList;
import com.sollevia.bxs.model.learning.BXLHomepageInfo;
import com.sollevia.bxs.model.learning.BXLList;
import com.sollevia.bxs.model.learning.BXLMoreCource;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.bxs.model.learning.BXLearningCompanySearchConfig;
import com.sollevia.bxs.model.learning.BXLearningHomePageRollWordInfo;
import com.sollevia.bxs.model.learning.BXLearningPortraitData;
import com.sollevia.bxs.model.learning.BXLearningPortraitPageInfo;

import java.util.List;

import rx.Observable;

/**
 * Holds no state, so one instance can serve every caller; each method builds its own call object.
 */
public class LearningHomeService {

    /**
     * 添加文章评论
     *
     * @param articleId 文章ID
     * @param content   评论内容
     */
    public Observable<Boolean> addLComment(final Long articleId, final String content) {
        // articleId is captured as a Long and content as a String, and both are sent unchanged.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.AddLCommentCall>(new LearningService.AddLCommentCall()) {
            @Override
            protected void execute(LearningService.AddLCommentCall addLComment) {
                addLComment.call(articleId, content);
            }
        });
    }


    /**
     * 取消收藏
     *
     * @param articleIds 文章ID列表
     */
    public Observable<Boolean> delFavourite(final List<Long> articleIds) {
        // The whole list of IDs is sent in one call, and the caller's list is passed by reference,
        // not copied here. The Boolean comes back from the call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.DelFavouriteCall>(new LearningService.DelFavouriteCall()) {
            @Override
            protected void execute(LearningService.DelFavouriteCall delFavourite) {
                delFavourite.call(articleIds);
            }
        });
    }


    /**
     * 文章收藏
     *
     * @param articleId 文章ID
     */
    public Observable<Boolean> favourite(final Long articleId) {
        // This is the single-article counterpart of delFavourite; it sends one Long ID instead of
        // a list.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.FavouriteCall>(new LearningService.FavouriteCall()) {
            @Override
            protected void execute(LearningService.FavouriteCall favourite) {
                favourite.call(articleId);
            }
        });
    }


    /**
     * 获取学习频道-精品课程小节
     *
     * @return 列表BXLCategory.java
     */
    public Observable<List<BXLCategory>> getCategoryList() {
        // Unlike LearningArticleService.getCategoryList, this emits a List of BXLCategory built
        // from LearningService.GetCategoryListCall.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetCategoryListCall>(new LearningService.GetCategoryListCall()) {
            @Override
            protected void execute(LearningService.GetCategoryListCall getCategoryList) {
                getCategoryList.call();
            }
        });
    }


    /**
     * 获取文章评论列表
     *
     * @param articleId 文章ID
     * @param page      页码
     */
    public Observable<BXLCommentList> getCommentList(final Long articleId, final Integer page) {
        // page is an Integer here, while LearningArticleService.getLearningCommentList takes a
        // Long page.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetCommentListCall>(new LearningService.GetCommentListCall()) {
            @Override
            protected void execute(LearningService.GetCommentListCall getCommentList) {
                getCommentList.call(articleId, page);
            }
        });
    }


    /**
     * 获取文章相关课程
     *
     * @param articleId 文章id
     * @return BXLMoreCource
     */
    public Observable<BXLMoreCource> getMoreCource(final Integer articleId, final Integer type) {
        // articleId is an Integer here, although addLComment and getCommentList take article IDs
        // as Long.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetMoreCourceCall>(new LearningService.GetMoreCourceCall()) {
            @Override
            protected void execute(LearningService.GetMoreCourceCall getMoreCource) {
                getMoreCource.call(articleId, type);
            }
        });
    }


    /**
     * 获取课程列表
     *
     * @param type 类别
     * @return 课程列表BXLCourceList.java
     */
    public Observable<List<BXLCourceList>> getCourceList(final Integer type) {
        // The course lists for the given type arrive as one List emission.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetCourceListCall>(new LearningService.GetCourceListCall()) {
            @Override
            protected void execute(LearningService.GetCourceListCall getCourceList) {
                getCourceList.call(type);
            }
        });
    }


    /**
     * 获取收藏列表
     *
     * @param page 页码
     * @return BXLFavouriteList.java
     */
    public Observable<BXLFavouriteList> getFavourite(final Integer page) {
        // The caller supplies page each time, because the service keeps no paging state.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetFavouriteCall>(new LearningService.GetFavouriteCall()) {
            @Override
            protected void execute(LearningService.GetFavouriteCall getFavourite) {
                getFavourite.call(page);
            }
        });
    }

    /**
     * 获取学习频道新闻部分信息
     *
     * @return BXLHomepageInfo
     */
    public Observable<BXLHomepageInfo> getLearningHomepageInfo() {
        // This call takes no arguments and yields one BXLHomepageInfo per invocation.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetLearningHomepageInfoCall>(new LearningService.GetLearningHomepageInfoCall()) {
            @Override
            protected void execute(LearningService.GetLearningHomepageInfoCall getLearningHomepageInfo) {
                getLearningHomepageInfo.call();
            }
        });
    }

    /**
     * 获取学习频道弹出模块
     *
     * @return BXLearningPopUpWindows
     */
    public Observable<BXLearningPopUpWindows> getLearningPopUpWindows() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetLearningPopUpWindowsCall>(new LearningService.GetLearningPopUpWindowsCall()) {
            @Override
            protected void execute(LearningService.GetLearningPopUpWindowsCall getLearningPopUpWindows) {
                // Like getLearningHomepageInfo, this request sends no arguments.
                getLearningPopUpWindows.call();
            }
        });
    }

    /**
     * 获取学习频道的用户画像
     *
     * @return BXLearningPortraitPageInfo
     */
    public Observable<BXLearningPortraitPageInfo> getLearningPortraitInfo() {
        // This fetches the portrait page that submitUserPortraitData later answers; the method
        // itself does not enforce that order.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetLearningPortraitInfoCall>(new LearningService.GetLearningPortraitInfoCall()) {
            @Override
            protected void execute(LearningService.GetLearningPortraitInfoCall getLearningPortraitInfo) {
                getLearningPortraitInfo.call();
            }
        });
    }

    /**
     * 提交学习频道的用户画像
     *
     * @param learningPortraitData 提交画像所需的数据BXLearningPortraitData.java
     * @return 结果
     */
    public Observable<String> submitUserPortraitData(final List<BXLearningPortraitData> learningPortraitData) {
        // The portrait entries are sent as one list by reference, and the Observable yields the
        // call's String result.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.SubmitUserPortraitDataCall>(new LearningService.SubmitUserPortraitDataCall()) {
            @Override
            protected void execute(LearningService.SubmitUserPortraitDataCall submitUserPortraitData) {
                submitUserPortraitData.call(learningPortraitData);
            }
        });
    }

    /**
     * 获取学习频道的弹出轮播文字列表
     *
     * @return BXLearningHomePageRollWordInfo
     */
    public Observable<BXLearningHomePageRollWordInfo> getLearningHomePageRollWordList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetLearningHomePageRollWordListCall>(new LearningService.GetLearningHomePageRollWordListCall()) {
            @Override
            protected void execute(LearningService.GetLearningHomePageRollWordListCall getLearningHomePageRollWordList) {
                // A parameterless request whose one emission is a BXLearningHomePageRollWordInfo.
                getLearningHomePageRollWordList.call();
            }
        });
    }

    /**
     * 获取课程详情
     *
     * @param courceId 课程ID
     * @return 课程详情BXLCource.java
     */
    public Observable<BXLCource> getCourceById(final Long courceId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetCourceByIdCall>(new LearningService.GetCourceByIdCall()) {
            @Override
            protected void execute(LearningService.GetCourceByIdCall getCourceById) {
                // courceId is forwarded unchanged as a Long, with no null check here.
                getCourceById.call(courceId);
            }
        });
    }


    /**
     * 获取新闻列表
     *
     * @param type 新闻类型
     * @param page 页码
     */
    public Observable<BXLList> getNewsList(final Long type, final Integer page) {
        // type is a Long here, and page is an Integer.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetNewsListCall>(new LearningService.GetNewsListCall()) {
            @Override
            protected void execute(LearningService.GetNewsListCall getNewsList) {
                getNewsList.call(type, page);
            }
        });
    }


    /**
     * 查询新闻文章信息
     *
     * @param nid 新闻ID
     * @param sid 子新闻ID
     */
    public Observable<BXLNews> getNewsNArtById(final Long nid, final Integer sid) {
        // nid and sid are sent in that order through GetNewsNArtByIdCall.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetNewsNArtByIdCall>(new LearningService.GetNewsNArtByIdCall()) {
            @Override
            protected void execute(LearningService.GetNewsNArtByIdCall getNewsNArtById) {
                getNewsNArtById.call(nid, sid);
            }
        });
    }


    /**
     * 查询新闻文章信息
     *
     * @param nid 新闻ID
     * @param sid 新闻子ID
     * @return 文章信息BXLNews.java
     */
    public Observable<BXLNews> getNArtById(final Long nid, final Integer sid) {
        // This has the same signature and result type as getNewsNArtById, but it uses the separate
        // GetNArtByIdCall type.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetNArtByIdCall>(new LearningService.GetNArtByIdCall()) {
            @Override
            protected void execute(LearningService.GetNArtByIdCall getNArtById) {
                getNArtById.call(nid, sid);
            }
        });
    }


    /**
     * 获取新闻分享信息
     *
     * @param nid 新闻id
     * @param ext 附加信息
     * @return 分享信息 BXShareInfo.java
     */
    public Observable<BXShareInfo> getNewsShareInfo(final Long nid, final List<String> ext) {
        // ext is sent as the caller's List<String> reference and is not copied here.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetNewsShareInfoCall>(new LearningService.GetNewsShareInfoCall()) {
            @Override
            protected void execute(LearningService.GetNewsShareInfoCall getNewsShareInfo) {
                getNewsShareInfo.call(nid, ext);
            }
        });
    }


    /**
     * 查询昨日学习时长
     *
     * @return 时长String
     */
    public Observable<String> getYesterdayLearningTime() {
        // The learning time comes back as a String; this method does no parsing.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetYesterdayLearningTimeCall>(new LearningService.GetYesterdayLearningTimeCall()) {
            @Override
            protected void execute(LearningService.GetYesterdayLearningTimeCall getYesterdayLearningTime) {
                getYesterdayLearningTime.call();
            }
        });
    }


    /**
     * 查询新闻图片信息
     *
     * @param nid 新闻ID
     * @param sid 新闻子ID
     * @return 文章信息BXLNews.java
     */
    public Observable<BXLNews> getNPhotoById(final Long nid, final Integer sid) {
        // Same nid and sid inputs and BXLNews result as getNArtById, but sent through
        // GetNPhotoByIdCall.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetNPhotoByIdCall>(new LearningService.GetNPhotoByIdCall()) {
            @Override
            protected void execute(LearningService.GetNPhotoByIdCall getNPhotoById) {
                getNPhotoById.call(nid, sid);
            }
        });
    }


    /**
     * 回复文章评论
     *
     * @param reviewId 评论ID
     * @param content  评论内容
     */
    public Observable<Boolean> replyNewsComment(final Long reviewId, final String content) {
        // The reply targets a review ID, not an article ID, so it must not be confused with
        // addLComment's articleId.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.ReplyNewsCommentCall>(new LearningService.ReplyNewsCommentCall()) {
            @Override
            protected void execute(LearningService.ReplyNewsCommentCall replyNewsComment) {
                replyNewsComment.call(reviewId, content);
            }
        });
    }

    /**
     * 获取学习频道搜索企业的配置项列表
     *
     * @return List<BXLearningCompanySearchConfig>
     */
    public Observable<List<BXLearningCompanySearchConfig>> getLearningCompanySearchConfig() {
        // No arguments are sent; the configuration entries arrive as one List emission.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningService.GetLearningCompanySearchConfigCall>(new LearningService.GetLearningCompanySearchConfigCall()) {
            @Override
            protected void execute(LearningService.GetLearningCompanySearchConfigCall getLearningCompanySearchConfig) {
                getLearningCompanySearchConfig.call();
            }
        });
    }
}
