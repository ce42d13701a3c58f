/*
 * Exposes the article channel's remote operations as RxJava Observables, one public method per
 * operation. Every method takes the same path: it builds a new call object from a nested type of
 * LearningManagerService and wraps it in an anonymous RpcObservables.RequestHolder. It then
 * overrides execute so that execute hands that call the method's captured arguments in their
 * declared order. The class has no fields, so methods share no state and this class requires no
 * particular call order. Each returned Observable is typed with the result of that single remote
 * call.
 */
package com.sollevia.bxs.service.learning;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.bxs.model.learning.BXRushTopInfo;
import com.sollevia.bxs.model.learning.newVersion.BXArticleClientRankStats;
import com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilterParam;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.model.learning.newVersion.BXLNewsRecommendInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLearningIndividuationModule;
import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.List;

import rx.Observable;

/**
 * 文章相关
 */
public class LearningArticleService {

    /**
     * 获取文章频道内容详情
     */
    public Observable<BXLLearningNewsInfo> getContentDetail(final Integer id) {
        // A new GetContentDetail object is created on every invocation, so separate invocations
        // never share a call object or its arguments.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetContentDetail>(new LearningManagerService.GetContentDetail()) {
            @Override
            protected void execute(LearningManagerService.GetContentDetail getContentDetail) {
                // id is forwarded unchanged; nothing here checks it, so a null id reaches the call
                // as null.
                getContentDetail.call(id);
            }
        });
    }

    /**
     * 获取文章频道分类详情
     *
     * @param type       类型
     * @param categoryId 分类ID
     */
    public Observable<BXLLearningCategory> getCategoryDetail(final Integer type, final Long categoryId) {
        // type and categoryId are captured by the anonymous holder, which is why both parameters
        // are declared final.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetCategoryDetail>(new LearningManagerService.GetCategoryDetail()) {
            @Override
            protected void execute(LearningManagerService.GetCategoryDetail getCategoryDetail) {
                // Order matters: type goes first, then categoryId. Because one is an Integer and
                // the other a Long, swapping them would not compile.
                getCategoryDetail.call(type, categoryId);
            }
        });
    }

    /**
     * 获取文章频道小类列表
     */
    public Observable<List<BXLLearningCategory>> getCategoryList() {
        // No input is sent. The declared element type is a List, so the whole category list
        // arrives as one emitted value rather than one item per category.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetCategoryList>(new LearningManagerService.GetCategoryList()) {
            @Override
            protected void execute(LearningManagerService.GetCategoryList getCategoryList) {
                getCategoryList.call();
            }
        });
    }

    /**
     * 查询文章频道电子杂志小节详情
     *
     * @param type      类型
     * @param sectionId 小节ID
     */
    public Observable<BXLLearningSection> getSectionDetail(final Integer type, final Long sectionId, final Long parentId) {
        // Three identifiers are sent in the order type, sectionId, parentId. parentId is passed as
        // given, including null, since nothing here inspects it.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetSectionDetail>(new LearningManagerService.GetSectionDetail()) {
            @Override
            protected void execute(LearningManagerService.GetSectionDetail getSectionDetail) {
                getSectionDetail.call(type, sectionId, parentId);
            }
        });
    }

    /**
     * 获取文章推荐
     */
    public Observable<List<BXLNewsRecommendInfo>> getNewsRecommend(final Integer type) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetNewsRecommend>(new LearningManagerService.GetNewsRecommend()) {
            @Override
            protected void execute(LearningManagerService.GetNewsRecommend getNewsRecommend) {
                // The recommendations for the given type come back as a single List value,
                // matching the Observable's declared element type.
                getNewsRecommend.call(type);
            }
        });
    }

    /**
     * 查询文章频道电子杂志系列详情
     *
     * @param type     类型
     * @param objectId 文章ID/系列ID
     */
    public Observable<BXLLearningSeries> getSeriesDetail(final Integer type, final Long objectId) {
        // objectId is forwarded as one Long whether it holds an article ID or a series ID; this
        // method does not tell the two apart.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetSeriesDetail>(new LearningManagerService.GetSeriesDetail()) {
            @Override
            protected void execute(LearningManagerService.GetSeriesDetail getSeriesDetail) {
                getSeriesDetail.call(type, objectId);
            }
        });
    }

    /**
     * 获取列表中直接显示top N 信息
     */
    public Observable<BXRushTopInfo> getRushTopInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetRushTopInfo>(new LearningManagerService.GetRushTopInfo()) {
            @Override
            protected void execute(LearningManagerService.GetRushTopInfo getRushTopInfo) {
                // The call takes no arguments, so every invocation sends an identical request and
                // differs only in the BXRushTopInfo it yields.
                getRushTopInfo.call();
            }
        });
    }

    /**
     * 获取文章的分享信息
     *
     * @param newsId  文章ID
     * @param version 版本
     */
    public Observable<BXShareInfo> getNewsShareInfo(final Integer newsId, final Integer version) {
        // LearningHomeService.getNewsShareInfo has the same name but sends a Long nid and a
        // List<String> through a different call type. This one sends an Integer newsId and an
        // Integer version.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetNewsShareInfo>(new LearningManagerService.GetNewsShareInfo()) {
            @Override
            protected void execute(LearningManagerService.GetNewsShareInfo getNewsShareInfo) {
                getNewsShareInfo.call(newsId, version);
            }
        });
    }


    /**
     * 按标题搜索文章
     */
    public Observable<List<BXLLearningNewsInfo>> searchNewsListByTitle(final String title, final Long pageId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.SearchNewsListByTitle>(new LearningManagerService.SearchNewsListByTitle()) {
            @Override
            protected void execute(LearningManagerService.SearchNewsListByTitle searchNewsListByTitle) {
                // The class keeps no paging position, so the caller must supply pageId for each
                // page of title-search results.
                searchNewsListByTitle.call(title, pageId);
            }
        });
    }

    /**
     * 检索企业
     */
    public Observable<List<BXCompany>> getCompanyListBySectionId(final Integer sectionId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetCompanyListBySectionId>(new LearningManagerService.GetCompanyListBySectionId()) {
            @Override
            protected void execute(LearningManagerService.GetCompanyListBySectionId getCompanyListBySectionId) {
                // sectionId is an Integer here, while getSectionDetail and
                // getSectionDetailByCompanyId take it as a Long, so callers may need to convert
                // between them.
                getCompanyListBySectionId.call(sectionId);
            }
        });
    }

    /**
     * 检索企业前的筛选项
     *
     * @param type 文章频道的类型
     */
    public Observable<BXLLearningFilter> getLearningFilter(final Integer type) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetLearningFilter>(new LearningManagerService.GetLearningFilter()) {
            @Override
            protected void execute(LearningManagerService.GetLearningFilter getLearningFilter) {
                // Only the channel type is sent; the filter options come back as one
                // BXLLearningFilter object.
                getLearningFilter.call(type);
            }
        });
    }

    /**
     * 根据筛选项参数检索小节
     */
    public Observable<BXLLearningSection> getSectionDetailByFilter(final BXLLearningFilterParam filterParam) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetSectionDetailByFilter>(new LearningManagerService.GetSectionDetailByFilter()) {
            @Override
            protected void execute(LearningManagerService.GetSectionDetailByFilter getSectionDetailByFilter) {
                // The filter object is captured by reference and not copied here, so the call
                // receives the same BXLLearningFilterParam instance the caller passed.
                getSectionDetailByFilter.call(filterParam);
            }
        });
    }

    /**
     * 检索完企业之后的小节检索
     */
    public Observable<BXLLearningSection> getSectionDetailByCompanyId(final Integer type, final Long companyId, final Long sectionId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetSectionDetailByCompanyId>(new LearningManagerService.GetSectionDetailByCompanyId()) {
            @Override
            protected void execute(LearningManagerService.GetSectionDetailByCompanyId getSectionDetailByCompanyId) {
                // Arguments go in the order type, companyId, sectionId. companyId and sectionId
                // are both Long, so swapping them would compile silently.
                getSectionDetailByCompanyId.call(type, companyId, sectionId);
            }
        });
    }

    /**
     * 获取个性化入口模块
     *
     * @param type 文章频道的类型
     */
    public Observable<List<BXLearningIndividuationModule>> getIndividuationModuleList(final Integer type) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetIndividuationModuleList>(new LearningManagerService.GetIndividuationModuleList()) {
            @Override
            protected void execute(LearningManagerService.GetIndividuationModuleList getIndividuationModuleList) {
                // The type parameter selects the channel; the modules for it arrive as one List
                // emission.
                getIndividuationModuleList.call(type);
            }
        });
    }

    /**
     * 获取评论列表
     */
    public Observable<BXLCommentList> getLearningCommentList(final Integer targetId, final Integer type, final Long page) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetLearningCommentList>(new LearningManagerService.GetLearningCommentList()) {
            @Override
            protected void execute(LearningManagerService.GetLearningCommentList getLearningCommentList) {
                // page is a Long here, whereas LearningHomeService.getCommentList pages with an
                // Integer, so the two comment lists are not called the same way.
                getLearningCommentList.call(targetId, type, page);
            }
        });
    }

    /**
     * 用户添加评论
     *
     * @param targetId 文章Id
     * @param type     类型
     * @param content  评论内容
     */
    public Observable<Boolean> addLearningComment(final Integer targetId, final Integer type, final String content) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.AddLearningComment>(new LearningManagerService.AddLearningComment()) {
            @Override
            protected void execute(LearningManagerService.AddLearningComment addLearningComment) {
                // The Observable yields a Boolean result from the add-comment call; content is
                // sent as given, without trimming or length checks here.
                addLearningComment.call(targetId, type, content);
            }
        });
    }

    /**
     * 保存收藏夹
     *
     * @param targetId 文章Id
     * @param type     类型
     */
    public Observable<Boolean> saveLearningFavourite(final Integer targetId, final Integer type) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.SaveLearningFavourite>(new LearningManagerService.SaveLearningFavourite()) {
            @Override
            protected void execute(LearningManagerService.SaveLearningFavourite saveLearningFavourite) {
                // targetId and type together identify what is saved; the Boolean the Observable
                // yields comes from the call, not from any check in this method.
                saveLearningFavourite.call(targetId, type);
            }
        });
    }


    /**
     * 获取保存的收藏夹列表
     *
     * @param uid 用户ID
     */
    public Observable<BXLFavouriteInfoList> getLearningFavouriteByUid(final Integer uid) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetLearningFavouriteByUid>(new LearningManagerService.GetLearningFavouriteByUid()) {
            @Override
            protected void execute(LearningManagerService.GetLearningFavouriteByUid getLearningFavouriteByUid) {
                // uid is the only input; the favourites list for it comes back as a single
                // BXLFavouriteInfoList.
                getLearningFavouriteByUid.call(uid);
            }
        });
    }


    /**
     * 搜索收藏夹的内容
     */
    public Observable<BXLFavouriteInfoList> searchLearningFavourite(final String keyword, final Integer page) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.SearchLearningFavourite>(new LearningManagerService.SearchLearningFavourite()) {
            @Override
            protected void execute(LearningManagerService.SearchLearningFavourite searchLearningFavourite) {
                // This returns the same BXLFavouriteInfoList type as getLearningFavouriteByUid,
                // but filtered by keyword and paged with an Integer page.
                searchLearningFavourite.call(keyword, page);
            }
        });
    }


    /**
     * 删除收藏夹的内容
     *
     * @param list 要删除的内容列表
     */
    public Observable<Void> delLearningFavouriteByIds(final List<BXLLearningNewsInfo> list) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.DelLearningFavouriteByIds>(new LearningManagerService.DelLearningFavouriteByIds()) {
            @Override
            protected void execute(LearningManagerService.DelLearningFavouriteByIds delLearningFavouriteByIds) {
                // The Observable is typed Void, whose only possible value is null, so subscribers
                // receive no usable payload from this deletion.
                delLearningFavouriteByIds.call(list);
            }
        });
    }


    /**
     * 支持数加一，返回最新数量
     *
     * @param articleId 文章ID
     */
    public Observable<Integer> addSupportCount(final Integer articleId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.AddSupportCount>(new LearningManagerService.AddSupportCount()) {
            @Override
            protected void execute(LearningManagerService.AddSupportCount addSupportCount) {
                // Per the Javadoc the Observable yields the updated count as an Integer; this
                // method does not compute or cache it.
                addSupportCount.call(articleId);
            }
        });
    }

    /**
     * 获取文章热榜榜单
     *
     * @param type 类型
     */
    public Observable<List<BXLLearningNewsInfo>> getArticleClientRank(final Integer type) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetArticleClientRank>(new LearningManagerService.GetArticleClientRank()) {
            @Override
            protected void execute(LearningManagerService.GetArticleClientRank getArticleClientRank) {
                // The ranked articles arrive as one List of BXLLearningNewsInfo for the given
                // type.
                getArticleClientRank.call(type);
            }
        });
    }

    /**
     * 用户对文章热榜点赞
     */
    public Observable<Void> addLearningSupport(final Long articleId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.AddLearningSupport>(new LearningManagerService.AddLearningSupport()) {
            @Override
            protected void execute(LearningManagerService.AddLearningSupport addLearningSupport) {
                // articleId is a Long here but an Integer in addSupportCount, so the same article
                // ID may need converting between the two support calls.
                addLearningSupport.call(articleId);
            }
        });
    }

    /**
     * 获取文章热榜统计信息
     */
    public Observable<BXArticleClientRankStats> getArticleClientStats() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.GetArticleClientStats>(new LearningManagerService.GetArticleClientStats()) {
            @Override
            protected void execute(LearningManagerService.GetArticleClientStats getArticleClientStats) {
                // No arguments are needed; the whole statistics object comes back as one
                // BXArticleClientRankStats.
                getArticleClientStats.call();
            }
        });
    }

    /**
     * 用户对文章热榜取消点赞
     */
    public Observable<Void> cancelLearningSupport(final Long articleId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningManagerService.CancelLearningSupport>(new LearningManagerService.CancelLearningSupport()) {
            @Override
            protected void execute(LearningManagerService.CancelLearningSupport cancelLearningSupport) {
                // This mirrors addLearningSupport: it takes the same Long argument and also yields
                // Void.
                cancelLearningSupport.call(articleId);
            }
        });
    }

}
