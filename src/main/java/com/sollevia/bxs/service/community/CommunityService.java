/*
 * Wraps community, insurance, gossip, moments, upload and search operations as RxJava Observables.
 * Every public method has the same shape: it builds a fresh request object, wraps it in an
 * anonymous RpcObservables.RequestHolder whose execute override passes the method's arguments to
 * that request's call, and returns whatever createObservable builds from the holder. The class has
 * no fields, so calls share no state here and need no particular order. The unqualified request
 * classes resolve through the CommunityRpc.* import or this package. The last five methods use
 * request classes nested in IUploadFileService, UploadFileServiceClient, SearchService and
 * ILearningManagerService instead.
 */
package com.sollevia.bxs.service.community;

import static com.obbelix.generic.rpc.rx.RpcObservables.createObservable;

import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXBrandNewsPageResult;
import com.sollevia.bxs.model.community.BXBulletinBoardAndBanner;
import com.sollevia.bxs.model.community.BXColleagueFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityArticleList;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.bxs.model.community.BXCommunityAskQuestionList;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityCommentInfoList;
import com.sollevia.bxs.model.community.BXCommunityCommentList;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityFansList;
import com.sollevia.bxs.model.community.BXCommunityFocusGroupList;
import com.sollevia.bxs.model.community.BXCommunityFocusQuestionList;
import com.sollevia.bxs.model.community.BXCommunityFocusUserList;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityGroupList;
import com.sollevia.bxs.model.community.BXCommunityLiveHistoryList;
import com.sollevia.bxs.model.community.BXCommunityMsgList;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.model.community.BXCommunityNewsSubjectCategory;
import com.sollevia.bxs.model.community.BXCommunityNewsTopicList;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.bxs.model.community.BXCommunityNewsVote;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;
import com.sollevia.bxs.model.community.BXCommunityTopNewsList;
import com.sollevia.bxs.model.community.BXCommunityTopicList;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXCommunityUserLevelUpPrompt;
import com.sollevia.bxs.model.community.BXCommunityUserList;
import com.sollevia.bxs.model.community.BXInsuranceGroupOperationalLocation;
import com.sollevia.bxs.model.community.BXMomentsTopicInfo;
import com.sollevia.bxs.model.community.BXPublishInsuranceInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsList;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.community.CommunityRpc.*;

import java.util.List;

import rx.Observable;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.service.appconfig.UploadFileServiceClient;
import com.sollevia.bxs.service.content.SearchService;
import com.sollevia.bxs.service.learning.ILearningManagerService;
import com.sollevia.bxs.service.user.IUploadFileService;
import com.obbelix.generic.rpc.rx.RpcObservables;

/**
 * Instances carry no state of their own. What each method returns depends only on its arguments
 * and on the request class it builds.
 */
public class CommunityService {

    /**
     * 举报评论
     *
     * @param commentId 评论id
     */
    public Observable<Void> addCommunityCommentReport(final Long commentId) {
        // A new AddCommunityCommentReport is built on every call, so reporting the same commentId
        // twice produces two separate request objects. Nothing here removes duplicates.
        return createObservable(new RequestHolder<AddCommunityCommentReport>(new AddCommunityCommentReport()) {
            // The @Override annotation binds this anonymous class to RequestHolder's execute
            // signature. If that signature changes, every holder in the class stops compiling
            // rather than silently no longer overriding it.
            @Override
            protected void execute(AddCommunityCommentReport request) {
                // commentId is a boxed Long and reaches call unchecked, so a null id is passed on
                // as null.
                request.call(commentId);
            }
        });
    }

    /**
     * 举报评论
     *
     * @param newsId        新闻ID
     * @param reportContent 举报内容
     */
    public Observable<Void> addCommunityCommentReport24(final Long newsId, final String reportContent) {
        // Unlike addCommunityCommentReport, this form sends two values, the id and the free-text
        // reportContent, and uses AddCommentReport rather than AddCommunityCommentReport.
        return createObservable(new RequestHolder<AddCommentReport>(new AddCommentReport()) {
            @Override
            protected void execute(AddCommentReport request) {
                // newsId goes first and reportContent second, as in the signature. Neither is
                // checked for null or emptiness before the call.
                request.call(newsId, reportContent);
            }
        });
    }

    /**
     * 添加评论赞
     *
     * @param newsId 新闻ID
     */
    public Observable<Void> addCommunityCommentSupport(final Long newsId) {
        // The id goes to AddCommentSupport. Because the element type is Void, any item the stream
        // emits is null, so a subscriber receives no data, only the stream's signals.
        return createObservable(new RequestHolder<AddCommentSupport>(new AddCommentSupport()) {
            @Override
            protected void execute(AddCommentSupport request) {
                request.call(newsId);
            }
        });
    }

    /**
     * 举报
     *
     * @param newsId 新闻ID
     */
    public Observable<Void> addCommunityNewsReport(final Long newsId) {
        // This one-argument report form sends only newsId to AddCommunityNewsReport.
        // addCommunityNewsReport24 is the variant that also carries report text.
        return createObservable(new RequestHolder<AddCommunityNewsReport>(new AddCommunityNewsReport()) {
            @Override
            protected void execute(AddCommunityNewsReport request) {
                request.call(newsId);
            }
        });
    }

    /**
     * 举报
     *
     * @param newsId        新闻ID
     * @param reportContent 举报内容
     */
    public Observable<Void> addCommunityNewsReport24(final Long newsId, final String reportContent) {
        // Uses AddNewsReport, a different class from the AddCommunityNewsReport used by
        // addCommunityNewsReport, and adds reportContent as a second argument.
        return createObservable(new RequestHolder<AddNewsReport>(new AddNewsReport()) {
            @Override
            protected void execute(AddNewsReport request) {
                // reportContent is forwarded as given, so an empty or null string reaches call
                // unchanged.
                request.call(newsId, reportContent);
            }
        });
    }

    /**
     * 添加新闻赞
     *
     * @param newsId 新闻ID
     */
    public Observable<Void> addCommunityNewsSupport(final Long newsId) {
        // This is the Void-typed sibling of addCommunityNewsSupport511. Both take the same newsId,
        // but this one carries no news object back.
        return createObservable(new RequestHolder<AddNewsSupport>(new AddNewsSupport()) {
            @Override
            protected void execute(AddNewsSupport request) {
                // The anonymous holder captures newsId, which is why the parameter must be final
                // (or effectively final) for this line to compile.
                request.call(newsId);
            }
        });
    }

    /**
     * 添加新闻赞
     *
     * @param newsId 新闻ID
     */
    public Observable<BXCommunityNews> addCommunityNewsSupport511(final Long newsId) {
        // The stream is typed to carry a BXCommunityNews instead of Void, unlike
        // addCommunityNewsSupport.
        return createObservable(new RequestHolder<AddCommunityNewsSupport511>(new AddCommunityNewsSupport511()) {
            @Override
            protected void execute(AddCommunityNewsSupport511 request) {
                // Forwards the single argument the same way as addCommunityNewsSupport. Only the
                // request class and the result type differ.
                request.call(newsId);
            }
        });
    }

    /**
     * 给保险评论点踩
     *
     * @param insuranceInfoId 保险评论id
     */
    public Observable<Integer> addInsuranceCommentDisSupport(final Long insuranceInfoId) {
        // The stream is typed to emit an Integer. This method does not read or interpret that
        // value, so its meaning is left to the caller.
        return createObservable(new RequestHolder<AddInsuranceCommentDisSupport>(new AddInsuranceCommentDisSupport()) {
            @Override
            protected void execute(AddInsuranceCommentDisSupport request) {
                // insuranceInfoId is sent as a Long. cancelInsuranceCommpentDisSupport takes the
                // same id through CancelInsuranceCommentDisSupport.
                request.call(insuranceInfoId);
            }
        });
    }

    /**
     * 给保险评论点赞
     *
     * @param insuranceInfoId 保险评论id
     */
    public Observable<Integer> addInsuranceCommentSupport(final Long insuranceInfoId) {
        // Mirrors addInsuranceCommentDisSupport but uses AddInsuranceCommentSupport. Both emit
        // Integer and both take the same insuranceInfoId.
        return createObservable(new RequestHolder<AddInsuranceCommentSupport>(new AddInsuranceCommentSupport()) {
            @Override
            protected void execute(AddInsuranceCommentSupport request) {
                // cancelInsuranceCommentSupport takes the same id through
                // CancelInsuranceCommentSupport.
                request.call(insuranceInfoId);
            }
        });
    }

    /**
     * Sends text content and a list of image strings through AddMyPhoto. It is typed to emit a
     * BXBigContentFocusInfo, the same type that getMyPhoto and getPersonalDynamics emit.
     */
    public Observable<BXBigContentFocusInfo> addMyPhoto(final String content, final List<String> images) {
        return createObservable(new RequestHolder<AddMyPhoto>(new AddMyPhoto()) {
            @Override
            protected void execute(AddMyPhoto request) {
                // The holder keeps the caller's images list reference itself, not a copy. Any
                // change the caller makes to the list before execute runs is visible to the
                // request.
                request.call(content, images);
            }
        });
    }

    /**
     * Takes a list of user ids where focusUser takes a single String userId. Like focusUser, it
     * emits a Boolean.
     */
    public Observable<Boolean> batchFocusUser(final List<String> userIds) {
        return createObservable(new RequestHolder<BatchFocusUser>(new BatchFocusUser()) {
            @Override
            protected void execute(BatchFocusUser request) {
                // An empty or null userIds list is forwarded unchanged. Nothing here rejects it or
                // splits it into single focusUser calls.
                request.call(userIds);
            }
        });
    }

    /**
     * Takes the same insuranceInfoId as addInsuranceCommentSupport but is typed Void, while the
     * add method emits an Integer.
     */
    public Observable<Void> cancelInsuranceCommentSupport(final Long insuranceInfoId) {
        return createObservable(new RequestHolder<CancelInsuranceCommentSupport>(new CancelInsuranceCommentSupport()) {
            @Override
            protected void execute(CancelInsuranceCommentSupport request) {
                // No check is made here that a support exists before it is cancelled; the id goes
                // straight to the request.
                request.call(insuranceInfoId);
            }
        });
    }

    /**
     * Takes the same id as addInsuranceCommentDisSupport. Like cancelInsuranceCommentSupport, it
     * emits Void rather than the Integer the add side returns.
     */
    public Observable<Void> cancelInsuranceCommpentDisSupport(final Long insuranceInfoId) {
        return createObservable(new RequestHolder<CancelInsuranceCommentDisSupport>(new CancelInsuranceCommentDisSupport()) {
            @Override
            protected void execute(CancelInsuranceCommentDisSupport request) {
                // The single id is forwarded exactly as received, including null.
                request.call(insuranceInfoId);
            }
        });
    }

    /**
     * Forwards one Long to CancelNewsSupport and emits Void. The parameter is called plain id,
     * where the add-support methods call theirs newsId.
     */
    public Observable<Void> cancelSupport(final Long id) {
        return createObservable(new RequestHolder<CancelNewsSupport>(new CancelNewsSupport()) {
            @Override
            protected void execute(CancelNewsSupport request) {
                request.call(id);
            }
        });
    }

    /**
     * Sends four values to AddCommunityComment in this order: newsId, content, images, replyId.
     * Here images is one String, not a List as in addMyPhoto or communityPost.
     */
    public Observable<Void> communityComment(final Long newsId, final String content, final String images, final Long replyId) {
        return createObservable(new RequestHolder<AddCommunityComment>(new AddCommunityComment()) {
            @Override
            protected void execute(AddCommunityComment request) {
                // replyId is a boxed Long. The code does not branch on it, and a null replyId is
                // forwarded as null.
                request.call(newsId, content, images, replyId);
            }
        });
    }

    /**
     * Takes the same four arguments as communityComment, but sends them through
     * AddCommunityComment511 and is typed to emit a BXCommunityNews instead of Void.
     */
    public Observable<BXCommunityNews> communityComment511(final Long newsId, final String content, final String images, final Long replyId) {
        return createObservable(new RequestHolder<AddCommunityComment511>(new AddCommunityComment511()) {
            @Override
            protected void execute(AddCommunityComment511 request) {
                // content and images are both Strings, so swapping them would still compile. Keep
                // the order newsId, content, images, replyId in both comment methods.
                request.call(newsId, content, images, replyId);
            }
        });
    }

    /**
     * Forwards title, content, an image list and groupId to PostCommunity, in that order. Since
     * title and content are both Strings, swapping them would compile without complaint.
     */
    public Observable<Void> communityPost(final String title, final String content, final List<String> images, final Long groupId) {
        return createObservable(new RequestHolder<PostCommunity>(new PostCommunity()) {
            @Override
            protected void execute(PostCommunity request) {
                // groupId is a boxed Long, and a null value passes through unchanged. The images
                // list is captured by reference, not copied.
                request.call(title, content, images, groupId);
            }
        });
    }

    /**
     * Takes the live id as a String, unlike most ids in this class, which are Long. It emits an
     * Integer.
     */
    public Observable<Integer> countLive(final String liveId) {
        return createObservable(new RequestHolder<CountLive>(new CountLive()) {
            @Override
            protected void execute(CountLive request) {
                request.call(liveId);
            }
        });
    }

    /**
     * Needs both newsId and commentId, in that order. Both are Long, so a swapped pair would
     * compile and reach DeleteComment reversed.
     */
    public Observable<Void> delComment(final Long newsId, final Long commentId) {
        return createObservable(new RequestHolder<DeleteComment>(new DeleteComment()) {
            @Override
            protected void execute(DeleteComment request) {
                request.call(newsId, commentId);
            }
        });
    }

    /**
     * Takes the same two ids in the same order as delComment, but uses DeleteComment2 and is typed
     * to emit a BXCommunityNews.
     */
    public Observable<BXCommunityNews> delComment511(final Long newsId, final Long commentId) {
        return createObservable(new RequestHolder<DeleteComment2>(new DeleteComment2()) {
            @Override
            protected void execute(DeleteComment2 request) {
                request.call(newsId, commentId);
            }
        });
    }

    /**
     * newsId is a String here, while the report, support and comment methods take newsId as a
     * Long. Callers holding a Long must convert it first.
     */
    public Observable<Void> delCommunityNews(final String newsId) {
        return createObservable(new RequestHolder<DeleteNews>(new DeleteNews()) {
            @Override
            protected void execute(DeleteNews request) {
                request.call(newsId);
            }
        });
    }

    /**
     * Sends newsId through DeleteNewsFavourite. saveCommunityNewsFavourite and isFavourite also
     * take newsId as a String, so all three share one id form.
     */
    public Observable<Void> delCommunityNewsFavourite(final String newsId) {
        return createObservable(new RequestHolder<DeleteNewsFavourite>(new DeleteNewsFavourite()) {
            @Override
            protected void execute(DeleteNewsFavourite request) {
                request.call(newsId);
            }
        });
    }

    /**
     * Only videoId is sent to DownloadVideo. With Void as the element type, the stream carries no
     * file data; any emitted item is null.
     */
    public Observable<Void> downloadVideo(final Long videoId) {
        return createObservable(new RequestHolder<DownloadVideo>(new DownloadVideo()) {
            @Override
            protected void execute(DownloadVideo request) {
                request.call(videoId);
            }
        });
    }

    /**
     * 发布关注
     *
     * @param userId 关注用户id
     */
    public Observable<Boolean> focusUser(final String userId) {
        // Takes one String userId. batchFocusUser takes a list instead, and unFocusUser takes the
        // same userId; all three emit Boolean.
        return createObservable(new RequestHolder<FocusUser>(new FocusUser()) {
            @Override
            protected void execute(FocusUser request) {
                request.call(userId);
            }
        });
    }

    /**
     * 根据分类ID获取其下所有专题
     *
     * @param categoryId 类型ID
     * @param page       页码
     */
    public Observable<BXPageResult> geSubjectListByCategoryId(final Long categoryId, final int page) {
        // page is a primitive int, so it can never be null, unlike the boxed page parameters
        // elsewhere. categoryId is a boxed Long and can be null.
        return createObservable(new RequestHolder<GetSubjectListByCategory>(new GetSubjectListByCategory()) {
            @Override
            protected void execute(GetSubjectListByCategory request) {
                request.call(categoryId, page);
            }
        });
    }

    /**
     * 获取回答列表
     *
     * @param questionId 问题ID
     * @param lastId     最后一个用户ID
     */
    public Observable<BXCommunityAskAnswerList> getAnswerList(final String questionId, final Long lastId) {
        // questionId is a String and lastId a Long, forwarded to GetAnswerList in that order.
        // getInviteAnswer takes the same pair.
        return createObservable(new RequestHolder<GetAnswerList>(new GetAnswerList()) {
            @Override
            protected void execute(GetAnswerList request) {
                request.call(questionId, lastId);
            }
        });
    }

    /**
     * 获取文章列表
     *
     * @param lastId 请求id
     * @param type   类型
     */
    public Observable<BXCommunityArticleList> getArticleList(final String type, final Long lastId) {
        // type goes first and lastId second, both in the signature and in the call to
        // GetArticleList.
        return createObservable(new RequestHolder<GetArticleList>(new GetArticleList()) {
            @Override
            protected void execute(GetArticleList request) {
                request.call(type, lastId);
            }
        });
    }

    /**
     * 获取专题分类列表
     */
    public Observable<List<BXCommunityNewsSubjectCategory>> getCategoryList() {
        // Takes no arguments, so call() is invoked bare. The stream is typed to carry the whole
        // List of categories as each item, not a page of them.
        return createObservable(new RequestHolder<GetCategoryList>(new GetCategoryList()) {
            @Override
            protected void execute(GetCategoryList request) {
                request.call();
            }
        });
    }

    /**
     * 获取同事关注列表
     *
     * @param departmentList 部门列表
     */
    public Observable<BXColleagueFocusInfo> getColleagueFocusUserList(final List<Long> departmentList, final Integer page) {
        // departmentList and page go to GetColleagueFocusUsers in that order. The list reference
        // is kept as is, and page is a boxed Integer that may be null.
        return createObservable(new RequestHolder<GetColleagueFocusUsers>(new GetColleagueFocusUsers()) {
            @Override
            protected void execute(GetColleagueFocusUsers request) {
                request.call(departmentList, page);
            }
        });
    }

    /**
     * 获取评论详情
     *
     * @param commentId 评论ID
     */
    public Observable<BXCommunityComment> getCommentDetailInfo(final Long commentId) {
        // Emits a single BXCommunityComment for one commentId, whereas getInsuranceHotCommentList
        // emits a List of the same type.
        return createObservable(new RequestHolder<GetCommentDetail>(new GetCommentDetail()) {
            @Override
            protected void execute(GetCommentDetail request) {
                request.call(commentId);
            }
        });
    }

    /**
     * 获取专题评论列表
     *
     * @param subjectId 专题ID
     * @param page      分页
     */
    public Observable<BXPageResult> getCommentList(final Long subjectId, final int page) {
        // Keyed by subjectId rather than a news id, and returns the generic BXPageResult. page is
        // a primitive int and so is never null.
        return createObservable(new RequestHolder<GetCommentList>(new GetCommentList()) {
            @Override
            protected void execute(GetCommentList request) {
                request.call(subjectId, page);
            }
        });
    }

    /**
     * 获取新闻类别列表
     */
    public Observable<List<BXCommunityNewsType>> getCommunitNewsType(final Long parentId) {
        // parentId is forwarded to GetNewsTypes as received. A null parentId is passed as null,
        // not replaced with a default.
        return createObservable(new RequestHolder<GetNewsTypes>(new GetNewsTypes()) {
            @Override
            protected void execute(GetNewsTypes request) {
                request.call(parentId);
            }
        });
    }

    /**
     * 根据用户ID获取评论信息
     *
     * @param userId 用户ID
     * @param lastId 用户最后一次查看的消息ID
     */
    public Observable<BXCommunityCommentInfoList> getCommunityCommentInfoByUserId(final String userId, final Long lastId) {
        // userId is a String and lastId a Long, forwarded in that order. getOwnCommunityNewsList,
        // getQuestionList and getLearningListByUserId take the same pair.
        return createObservable(new RequestHolder<GetCommentInfoByUser>(new GetCommentInfoByUser()) {
            @Override
            protected void execute(GetCommentInfoByUser request) {
                request.call(userId, lastId);
            }
        });
    }

    /**
     * 获取评论列表更多
     *
     * @param newsId 新闻ID
     * @param page   分页请求ID
     */
    public Observable<BXCommunityCommentList> getCommunityCommentListMore(final Long newsId, final Long page) {
        // page is a Long here, rather than the int or Integer that most other page parameters in
        // this class use.
        return createObservable(new RequestHolder<GetCommentListMore>(new GetCommentListMore()) {
            @Override
            protected void execute(GetCommentListMore request) {
                request.call(newsId, page);
            }
        });
    }

    /**
     * 获取社区通用信息
     */
    public Observable<BXCommunityCommonInfo> getCommunityCommonInfo() {
        // Each call builds a fresh GetCommonInfo. Nothing is cached in this class, so repeated
        // calls build repeated requests.
        return createObservable(new RequestHolder<GetCommonInfo>(new GetCommonInfo()) {
            @Override
            protected void execute(GetCommonInfo request) {
                request.call();
            }
        });
    }

    /**
     * 获取粉丝列表
     *
     * @param userId 用户ID
     * @param page   分页参数
     */
    public Observable<BXCommunityFansList> getCommunityFansList(final String userId, final Long page) {
        // getCommunityFansList, getCommunityFocusGroupList, getCommunityFocusQuestionList and
        // getCommunityFocusUserList share the (String userId, Long page) shape. They differ only
        // in request class and result type.
        return createObservable(new RequestHolder<GetFansList>(new GetFansList()) {
            @Override
            protected void execute(GetFansList request) {
                request.call(userId, page);
            }
        });
    }

    /**
     * 获取关注群组列表
     *
     * @param userId 用户ID
     * @param page   分页参数
     */
    public Observable<BXCommunityFocusGroupList> getCommunityFocusGroupList(final String userId, final Long page) {
        // userId and page go to GetFocusGroupList in signature order. page is a boxed Long and may
        // be null.
        return createObservable(new RequestHolder<GetFocusGroupList>(new GetFocusGroupList()) {
            @Override
            protected void execute(GetFocusGroupList request) {
                request.call(userId, page);
            }
        });
    }

    /**
     * 获取关注问题列表
     *
     * @param userId 用户ID
     * @param page   分页参数
     */
    public Observable<BXCommunityFocusQuestionList> getCommunityFocusQuestionList(final String userId, final Long page) {
        // Same forwarding as the fans and focus-group lists, here through GetFocusQuestionList.
        return createObservable(new RequestHolder<GetFocusQuestionList>(new GetFocusQuestionList()) {
            @Override
            protected void execute(GetFocusQuestionList request) {
                request.call(userId, page);
            }
        });
    }

    /**
     * 获取关注列表
     *
     * @param userId userId
     * @param page   分页参数
     */
    public Observable<BXCommunityFocusUserList> getCommunityFocusUserList(final String userId, final Long page) {
        // Compare getFocusCommunityUserList, which takes only an Integer lastId and no userId.
        return createObservable(new RequestHolder<GetFocusUserList>(new GetFocusUserList()) {
            @Override
            protected void execute(GetFocusUserList request) {
                request.call(userId, page);
            }
        });
    }

    /**
     * 获取群组信息
     *
     * @param groupId 群组id
     */
    public Observable<BXCommunityGroup> getCommunityGroupInfo(final Long groupId) {
        // Emits one BXCommunityGroup for groupId. getCommunityGroupList emits a List of the same
        // type without an id.
        return createObservable(new RequestHolder<GetGroupInfo>(new GetGroupInfo()) {
            @Override
            protected void execute(GetGroupInfo request) {
                request.call(groupId);
            }
        });
    }

    /**
     * 获取群组列表
     */
    public Observable<List<BXCommunityGroup>> getCommunityGroupList() {
        // Takes no type or paging argument. call() is bare, and each emitted item is a whole
        // List<BXCommunityGroup>.
        return createObservable(new RequestHolder<GetGroupList>(new GetGroupList()) {
            @Override
            protected void execute(GetGroupList request) {
                request.call();
            }
        });
    }

    /**
     * 根据类型获取群组列表
     *
     * @param type 类型
     */
    public Observable<BXCommunityGroupList> getCommunityGroupListFor28(final Integer type) {
        // Unlike getCommunityGroupList, this returns the BXCommunityGroupList wrapper and takes a
        // boxed Integer type, which may be null.
        return createObservable(new RequestHolder<GetGroupListByType>(new GetGroupListByType()) {
            @Override
            protected void execute(GetGroupListByType request) {
                request.call(type);
            }
        });
    }

    /**
     * 获取消息列表
     *
     * @param lastId 最后一次id
     */
    public Observable<BXCommunityMsgList> getCommunityMsgList(final Long lastId) {
        // Only lastId is sent to GetMsgList, and a null lastId reaches call as null.
        return createObservable(new RequestHolder<GetMsgList>(new GetMsgList()) {
            @Override
            protected void execute(GetMsgList request) {
                request.call(lastId);
            }
        });
    }

    /**
     * 获取新闻详情
     *
     * @param newsId 新闻ID
     */
    public Observable<BXCommunityNews> getCommunityNewsDetailInfo(final Long newsId) {
        // Keyed by a Long newsId, whereas delCommunityNews and isFavourite take newsId as a
        // String.
        return createObservable(new RequestHolder<GetNewsDetail>(new GetNewsDetail()) {
            @Override
            protected void execute(GetNewsDetail request) {
                request.call(newsId);
            }
        });
    }

    /**
     * 获取新闻列表
     *
     * @param lastId 用户最后一次查看的新闻ID
     */
    public Observable<BXCommunityNewsList> getCommunityNewsList(final Long lastId) {
        // Of the three getCommunityNewsList methods, this is the only one that sends just lastId.
        // getCommunityNewsList24 and getCommunityNewsList31 add a type and a pageSize.
        return createObservable(new RequestHolder<GetNewsList>(new GetNewsList()) {
            @Override
            protected void execute(GetNewsList request) {
                request.call(lastId);
            }
        });
    }

    /**
     * 获取新闻列表
     *
     * @param type     类型
     * @param lastId   最后一次加载时的新闻id
     * @param pageSize 本次需要加载的新闻条数
     */
    public Observable<BXCommunityNewsList> getCommunityNewsList24(final Long type, final Long lastId, final Integer pageSize) {
        // Sends type, lastId and pageSize to GetNewsListByGroup. Here type is a Long, not the
        // Integer used by the group and insurance type parameters.
        return createObservable(new RequestHolder<GetNewsListByGroup>(new GetNewsListByGroup()) {
            @Override
            protected void execute(GetNewsListByGroup request) {
                // type and lastId are both Long, so swapping them would compile silently. Keep the
                // order type, lastId, pageSize.
                request.call(type, lastId, pageSize);
            }
        });
    }

    /**
     * 获取新闻列表
     *
     * @param type     类型
     * @param lastId   最后一次加载时的新闻id
     * @param pageSize 本次需要加载的新闻条数
     */
    public Observable<BXCommunityNewsList> getCommunityNewsList31(final Long type, final Long lastId, final Integer pageSize) {
        // Takes the same three arguments in the same order as getCommunityNewsList24, but uses
        // NewsListRequest. Only the request class built differs between the two methods.
        return createObservable(new RequestHolder<NewsListRequest>(new NewsListRequest()) {
            @Override
            protected void execute(NewsListRequest request) {
                request.call(type, lastId, pageSize);
            }
        });
    }

    /**
     * 获取专题Banner广告
     */
    public Observable<BXCommunitySubBanner> getCommunitySubBanner() {
        // Takes no arguments and emits a single BXCommunitySubBanner object, not a List of banners
        // as getGossIpBannerList does.
        return createObservable(new RequestHolder<SubBannerRequest>(new SubBannerRequest()) {
            @Override
            protected void execute(SubBannerRequest request) {
                request.call();
            }
        });
    }

    /**
     * 获取头条新闻列表
     */
    public Observable<BXCommunityTopNewsList> getCommunityTopNewsList() {
        // Takes no paging argument and returns BXCommunityTopNewsList. getCommunityTopNewsList24
        // takes lastId and emits BXCommunityNewsList instead.
        return createObservable(new RequestHolder<TopNewsListRequest>(new TopNewsListRequest()) {
            @Override
            protected void execute(TopNewsListRequest request) {
                request.call();
            }
        });
    }

    /**
     * 获取头条新闻列表
     *
     * @param lastId 最后的新闻ID
     */
    public Observable<BXCommunityNewsList> getCommunityTopNewsList24(final Long lastId) {
        // Takes lastId and returns the shared BXCommunityNewsList type, so its items can be
        // handled like the other news lists.
        return createObservable(new RequestHolder<TopNewsList24Request>(new TopNewsList24Request()) {
            @Override
            protected void execute(TopNewsList24Request request) {
                request.call(lastId);
            }
        });
    }

    /**
     * 获取个人信息
     *
     * @param userId 用户ID
     */
    public Observable<BXCommunityUserInfo> getCommunityUserInfo(final String userId) {
        // userId is a String and is sent alone through UserInfoRequest.
        return createObservable(new RequestHolder<UserInfoRequest>(new UserInfoRequest()) {
            @Override
            protected void execute(UserInfoRequest request) {
                request.call(userId);
            }
        });
    }

    /**
     * 获取用户升级弹框提醒
     */
    public Observable<BXCommunityUserLevelUpPrompt> getCommunityUserLevelUpPrompt() {
        // Emits the prompt. updateCommunityUserLevelUpPrompt takes no arguments either, but emits
        // Void.
        return createObservable(new RequestHolder<UserLevelUpPromptRequest>(new UserLevelUpPromptRequest()) {
            @Override
            protected void execute(UserLevelUpPromptRequest request) {
                request.call();
            }
        });
    }

    /**
     * 获取收藏新闻列表
     *
     * @param lastId 最后的新闻ID
     */
    public Observable<BXCommunityNewsList> getFavouriteCommunityNewsList(final Long lastId) {
        // Only lastId is sent. Unlike getOwnCommunityNewsList, this method has no user id
        // parameter.
        return createObservable(new RequestHolder<FavouriteNewsListRequest>(new FavouriteNewsListRequest()) {
            @Override
            protected void execute(FavouriteNewsListRequest request) {
                request.call(lastId);
            }
        });
    }

    /**
     * 获取关注用户列表
     *
     * @param lastId 最后的用户ID
     */
    public Observable<BXCommunityUserList> getFocusCommunityUserList(final Integer lastId) {
        // lastId is an Integer here, while most lastId parameters in this class are Long. The
        // value is forwarded without conversion.
        return createObservable(new RequestHolder<FocusUserListRequest>(new FocusUserListRequest()) {
            @Override
            protected void execute(FocusUserListRequest request) {
                request.call(lastId);
            }
        });
    }

    /**
     * 获取圈子轮播广告列表
     *
     * @param type 轮播广告类型
     */
    public Observable<List<BXBanner>> getGossIpBannerList(final Integer type) {
        // type is a boxed Integer. getInsuranceGroupBannerList returns the same List<BXBanner>
        // type without any argument.
        return createObservable(new RequestHolder<GossipBannerListRequest>(new GossipBannerListRequest()) {
            @Override
            protected void execute(GossipBannerListRequest request) {
                request.call(type);
            }
        });
    }

    /**
     * 获取微播默认内容
     */
    public Observable<String> getGossipDefaultPublishContent() {
        // Typed to emit a single String, and sends no arguments.
        return createObservable(new RequestHolder<GetGossipDefaultPublishContent>(new GetGossipDefaultPublishContent()) {
            @Override
            protected void execute(GetGossipDefaultPublishContent request) {
                request.call();
            }
        });
    }

    /**
     * 获取发布指引默认内容
     */
    public Observable<String> getGossipGuideDefaultContent() {
        // Has the same parameterless, String-returning shape as getGossipDefaultPublishContent and
        // getVisitorAssistantGuideDefaultContent. Only the request class differs.
        return createObservable(new RequestHolder<GetGossipGuideDefaultContent>(new GetGossipGuideDefaultContent()) {
            @Override
            protected void execute(GetGossipGuideDefaultContent request) {
                request.call();
            }
        });
    }

    /**
     * 获取微播列表
     *
     * @param page 页数
     */
    public Observable<BXPageResult> getGossipList(final Integer page, final Integer pageSize) {
        // page and pageSize are both boxed Integers, sent in that order. A swapped pair would
        // still compile and run.
        return createObservable(new RequestHolder<GossipListRequest>(new GossipListRequest()) {
            @Override
            protected void execute(GossipListRequest request) {
                request.call(page, pageSize);
            }
        });
    }

    /**
     * 获取微播消息列表
     *
     * @param page 页数
     */
    public Observable<BXPageResult> getGossipMsgList(final Integer page) {
        // Sends only page. getUnReadGossipMsgList sends page alone too, and
        // getUnReadGossipMsgList520 adds lastId.
        return createObservable(new RequestHolder<GossipMsgListRequest>(new GossipMsgListRequest()) {
            @Override
            protected void execute(GossipMsgListRequest request) {
                request.call(page);
            }
        });
    }

    /**
     * 获取推荐关注用户列表
     */
    public Observable<BXCommunityUserList> getHotCommunityUserList() {
        // Takes no argument. getHotCommunityUserListByType returns the same type and adds a boxed
        // Integer type.
        return createObservable(new RequestHolder<HotUserListRequest>(new HotUserListRequest()) {
            @Override
            protected void execute(HotUserListRequest request) {
                request.call();
            }
        });
    }

    /**
     * 获取推荐关注用户列表
     *
     * @param type 类型
     */
    public Observable<BXCommunityUserList> getHotCommunityUserListByType(final Integer type) {
        // type may be null because it is boxed, and it is forwarded unchanged to
        // HotUserListByTypeRequest.
        return createObservable(new RequestHolder<HotUserListByTypeRequest>(new HotUserListByTypeRequest()) {
            @Override
            protected void execute(HotUserListByTypeRequest request) {
                request.call(type);
            }
        });
    }

    /**
     * 获取热门专题列表
     */
    public Observable<List<BXCommunityNewsSubject>> getHotSubjectLimit5() {
        // No count or trim is applied in this method. The emitted list is whatever
        // GetHotSubjectLimit5 produces.
        return createObservable(new RequestHolder<GetHotSubjectLimit5>(new GetHotSubjectLimit5()) {
            @Override
            protected void execute(GetHotSubjectLimit5 request) {
                request.call();
            }
        });
    }

    /**
     * 获取热门专题列表或全部专题列表
     *
     * @param isHot 是否热门
     */
    public Observable<List<BXCommunityNewsSubject>> getHotSubjectList(final boolean isHot) {
        // isHot is a primitive boolean, so there is no null case. Both true and false are
        // forwarded to GetHotSubjectList as given.
        return createObservable(new RequestHolder<GetHotSubjectList>(new GetHotSubjectList()) {
            @Override
            protected void execute(GetHotSubjectList request) {
                request.call(isHot);
            }
        });
    }

    /**
     * 获取保险评论列表
     *
     * @param insuranceId 保险id
     * @param page        分页参数
     */
    public Observable<BXPageResult> getInsuranceCommentList(final Long insuranceId, final int page) {
        // page is a primitive int. insuranceId is boxed and may be null.
        return createObservable(new RequestHolder<GetInsuranceCommentList>(new GetInsuranceCommentList()) {
            @Override
            protected void execute(GetInsuranceCommentList request) {
                request.call(insuranceId, page);
            }
        });
    }

    /**
     * 获取保险群组轮播
     */
    public Observable<List<BXBanner>> getInsuranceGroupBannerList() {
        // Takes no arguments, and each emitted item is a whole List<BXBanner>.
        return createObservable(new RequestHolder<GetGroupBannerList>(new GetGroupBannerList()) {
            @Override
            protected void execute(GetGroupBannerList request) {
                request.call();
            }
        });
    }

    /**
     * 获取保险群组运营位
     */
    public Observable<List<BXInsuranceGroupOperationalLocation>> getInsuranceGroupOperationalLocation() {
        // Takes no arguments. Each emitted item is a List<BXInsuranceGroupOperationalLocation>,
        // the same model family as the operationalLid that getInsuranceList accepts.
        return createObservable(new RequestHolder<GetOperationalLocations>(new GetOperationalLocations()) {
            @Override
            protected void execute(GetOperationalLocations request) {
                request.call();
            }
        });
    }

    /**
     * 获取热门保险评论列表
     *
     * @param insuranceId 保险id
     */
    public Observable<List<BXCommunityComment>> getInsuranceHotCommentList(final Long insuranceId) {
        // Emits the comments as a plain List, while getInsuranceCommentList pages them through
        // BXPageResult with a page number.
        return createObservable(new RequestHolder<GetInsuranceHotCommentList>(new GetInsuranceHotCommentList()) {
            @Override
            protected void execute(GetInsuranceHotCommentList request) {
                request.call(insuranceId);
            }
        });
    }

    /**
     * 获取保险列表
     *
     * @param type           保险分类type
     * @param lastId         上次查询最后的数据id
     * @param operationalLid 运营位id
     */
    public Observable<BXPageResult> getInsuranceList(final Integer type, final Integer lastId, final Long operationalLid) {
        // Takes three arguments in order: type, lastId, operationalLid. type and lastId are both
        // Integer, so swapping them compiles; operationalLid alone is a Long.
        return createObservable(new RequestHolder<GetInsuranceList>(new GetInsuranceList()) {
            @Override
            protected void execute(GetInsuranceList request) {
                request.call(type, lastId, operationalLid);
            }
        });
    }

    /**
     * 获取保险列表
     *
     * @param type 类型
     */
    public Observable<BXPageResult> getInsuranceListV560(final int type) {
        // Sends only a primitive int type through GetInsuranceListV560, with no lastId or
        // operationalLid.
        return createObservable(new RequestHolder<GetInsuranceListV560>(new GetInsuranceListV560()) {
            @Override
            protected void execute(GetInsuranceListV560 request) {
                request.call(type);
            }
        });
    }

    /**
     * 获取保险消息列表
     *
     * @param page 页数
     */
    public Observable<BXPageResult> getInsuranceMsgList(final Integer page) {
        // Sends page only. getUnReadInsuranceMsgList takes page and also a lastId.
        return createObservable(new RequestHolder<GetInsuranceMsgList>(new GetInsuranceMsgList()) {
            @Override
            protected void execute(GetInsuranceMsgList request) {
                request.call(page);
            }
        });
    }

    /**
     * 获取邀请回答列表
     *
     * @param questionId 问题ID
     * @param lastId     最后一个用户ID
     */
    public Observable<BXCommunityAskAnswerList> getInviteAnswer(final String questionId, final Long lastId) {
        // Has the same (String questionId, Long lastId) shape as getAnswerList, but goes through
        // GetInviteAnswer.
        return createObservable(new RequestHolder<GetInviteAnswer>(new GetInviteAnswer()) {
            @Override
            protected void execute(GetInviteAnswer request) {
                request.call(questionId, lastId);
            }
        });
    }

    /**
     * 获取最新品牌专访列表
     *
     * @param page 当前第几页
     */
    public Observable<BXBrandNewsPageResult> getLatestBrandNews(final int page) {
        // Returns the dedicated BXBrandNewsPageResult rather than BXPageResult. page is a
        // primitive int.
        return createObservable(new RequestHolder<GetLatestBrandNews>(new GetLatestBrandNews()) {
            @Override
            protected void execute(GetLatestBrandNews request) {
                request.call(page);
            }
        });
    }

    /**
     * 获取最新专题
     */
    public Observable<BXCommunityNewsSubject> getLatestSubject() {
        // Emits one BXCommunityNewsSubject with no argument. getSubjectDetailInfo emits the same
        // type for a given subjectId.
        return createObservable(new RequestHolder<GetLatestSubject>(new GetLatestSubject()) {
            @Override
            protected void execute(GetLatestSubject request) {
                request.call();
            }
        });
    }

    /**
     * 获得 最近学习列表
     *
     * @param userId 用户ID
     * @param lastId 最后一次查看的新闻ID
     */
    public Observable<BXLLearningNewsList> getLearningListByUserId(final String userId, final Long lastId) {
        // Typed with BXLLearningNewsList from the learning model package. userId and lastId go to
        // GetLearningList in signature order.
        return createObservable(new RequestHolder<GetLearningList>(new GetLearningList()) {
            @Override
            protected void execute(GetLearningList request) {
                request.call(userId, lastId);
            }
        });
    }

    /**
     * 获取圈子公告牌和广告
     */
    public Observable<BXBulletinBoardAndBanner> getMomentsBulletinBoardAndBanner() {
        // Emits one combined BXBulletinBoardAndBanner, so the bulletin board and the banner arrive
        // together in a single item.
        return createObservable(new RequestHolder<GetMomentsBulletinBoard>(new GetMomentsBulletinBoard()) {
            @Override
            protected void execute(GetMomentsBulletinBoard request) {
                request.call();
            }
        });
    }

    /**
     * 获取精选动态列表
     *
     * @param page     当前第几页
     * @param pageSize 页大小
     */
    public Observable<BXCommunityNewsList> getMomentsList(final Integer page, final Integer pageSize) {
        // page and pageSize are both Integer and go to GetMomentsList in that order.
        return createObservable(new RequestHolder<GetMomentsList>(new GetMomentsList()) {
            @Override
            protected void execute(GetMomentsList request) {
                request.call(page, pageSize);
            }
        });
    }

    /**
     * 获取相关话题下的精选动态列表
     *
     * @param topicId   话题ID
     * @param page      当前第几页
     * @param pageSize  页大小
     */
    public Observable<BXCommunityNewsList> getMomentsListByTopicId(final Long topicId, final Integer page, final Integer pageSize) {
        // topicId comes first, then page and pageSize. getMomentsTopicInfo takes the same topicId
        // alone.
        return createObservable(new RequestHolder<GetMomentsListByTopicId>(new GetMomentsListByTopicId()) {
            @Override
            protected void execute(GetMomentsListByTopicId request) {
                request.call(topicId, page, pageSize);
            }
        });
    }

    /**
     * 获取我的发布列表
     *
     * @param page 当前第几页
     */
    public Observable<BXCommunityNewsList> getMomentsRecordList(final Integer page) {
        // Sends only page, with no pageSize, unlike getMomentsList.
        return createObservable(new RequestHolder<GetMomentsRecordList>(new GetMomentsRecordList()) {
            @Override
            protected void execute(GetMomentsRecordList request) {
                request.call(page);
            }
        });
    }

    /**
     * 获取话题入口列表
     */
    public Observable<BXCommunityNewsTopicList> getMomentsTopicEentryList() {
        // Takes no arguments and returns the BXCommunityNewsTopicList wrapper, while
        // getMomentsTopicList pages topics through BXPageResult.
        return createObservable(new RequestHolder<GetMomentsTopicEntryList>(new GetMomentsTopicEntryList()) {
            @Override
            protected void execute(GetMomentsTopicEntryList request) {
                request.call();
            }
        });
    }

    /**
     * 获取话题信息
     *
     * @param topicId 话题ID
     */
    public Observable<BXMomentsTopicInfo> getMomentsTopicInfo(final Long topicId) {
        // topicId is a boxed Long, forwarded as is.
        return createObservable(new RequestHolder<GetMomentsTopicInfo>(new GetMomentsTopicInfo()) {
            @Override
            protected void execute(GetMomentsTopicInfo request) {
                request.call(topicId);
            }
        });
    }

    /**
     * 获取话题列表
     *
     * @param page 当前第几页
     */
    public Observable<BXPageResult> getMomentsTopicList(final int page) {
        // page is a primitive int here, whereas getMomentsList and getMomentsRecordList take a
        // boxed Integer page.
        return createObservable(new RequestHolder<GetMomentsTopicList>(new GetMomentsTopicList()) {
            @Override
            protected void execute(GetMomentsTopicList request) {
                request.call(page);
            }
        });
    }

    /**
     * 更多专题
     *
     * @param cornerMark 边角标
     */
    public Observable<List<BXCommunityNewsSubject>> getMoreSubject(final Long cornerMark) {
        // cornerMark is a boxed Long forwarded as is, so a null reaches GetMoreSubject as null.
        return createObservable(new RequestHolder<GetMoreSubject>(new GetMoreSubject()) {
            @Override
            protected void execute(GetMoreSubject request) {
                request.call(cornerMark);
            }
        });
    }

    /**
     * 获取发布消息列表
     *
     * @param page 第几页
     */
    public Observable<BXPageResult> getMyGossipList(final Integer page) {
        // page is the only argument; no user id is sent.
        return createObservable(new RequestHolder<GetMyGossipList>(new GetMyGossipList()) {
            @Override
            protected void execute(GetMyGossipList request) {
                request.call(page);
            }
        });
    }

    /**
     * 获取我的专区列表
     *
     * @param page 分页参数
     */
    public Observable<BXPageResult> getMyInsuranceList(final Integer page) {
        // Sends only a boxed Integer page to GetMyInsuranceList.
        return createObservable(new RequestHolder<GetMyInsuranceList>(new GetMyInsuranceList()) {
            @Override
            protected void execute(GetMyInsuranceList request) {
                request.call(page);
            }
        });
    }

    /**
     * 获取我的圈子评论列表
     *
     * @param page 当前第几页
     */
    public Observable<BXPageResult> getMyMomentsCommentList(final int page) {
        // page is a primitive int, so callers cannot pass null.
        return createObservable(new RequestHolder<GetMyMomentsCommentList>(new GetMyMomentsCommentList()) {
            @Override
            protected void execute(GetMyMomentsCommentList request) {
                request.call(page);
            }
        });
    }

    /**
     * 获取我的圈子点赞动态列表
     *
     * @param page 当前第几页
     */
    public Observable<BXCommunityNewsList> getMyMomentsSupportNewsList(final int page) {
        // page is a primitive int. The result is the shared BXCommunityNewsList type, not a
        // BXPageResult.
        return createObservable(new RequestHolder<GetMyMomentsSupportNewsList>(new GetMyMomentsSupportNewsList()) {
            @Override
            protected void execute(GetMyMomentsSupportNewsList request) {
                request.call(page);
            }
        });
    }

    /**
     * 获取自己关注的想法列表
     */
    public Observable<BXBigContentFocusInfo> getMyPhoto(final String userId, final Long lastId) {
        // Takes userId and lastId and emits the same BXBigContentFocusInfo type as addMyPhoto and
        // getPersonalDynamics.
        return createObservable(new RequestHolder<GetMyPhoto>(new GetMyPhoto()) {
            @Override
            protected void execute(GetMyPhoto request) {
                request.call(userId, lastId);
            }
        });
    }

    /**
     * 获取想法列表点赞列表
     */
    public Observable<List<Long>> getMyPhotoSupportList() {
        // Typed to emit a List<Long> and sends no argument.
        return createObservable(new RequestHolder<GetMyPhotoSupportList>(new GetMyPhotoSupportList()) {
            @Override
            protected void execute(GetMyPhotoSupportList request) {
                request.call();
            }
        });
    }

    /**
     * 获取新消息数量
     */
    public Observable<Integer> getNewMsgCount() {
        // Takes no arguments and emits an Integer. hasNewMsg emits a Boolean instead.
        return createObservable(new RequestHolder<GetNewMsgCount>(new GetNewMsgCount()) {
            @Override
            protected void execute(GetNewMsgCount request) {
                request.call();
            }
        });
    }

    /**
     * 获取新微播数量
     */
    public Observable<Integer> getNewlyGossipCount() {
        // Takes no arguments and emits an Integer through GetNewlyGossipCount.
        return createObservable(new RequestHolder<GetNewlyGossipCount>(new GetNewlyGossipCount()) {
            @Override
            protected void execute(GetNewlyGossipCount request) {
                request.call();
            }
        });
    }

    /**
     * 获取自己发的新闻列表
     *
     * @param userId 用户id
     * @param lastId 用户最后一次查看的新闻ID
     */
    public Observable<BXCommunityNewsList> getOwnCommunityNewsList(final String userId, final Long lastId) {
        // userId then lastId, forwarded to GetOwnNewsList in that order.
        return createObservable(new RequestHolder<GetOwnNewsList>(new GetOwnNewsList()) {
            @Override
            protected void execute(GetOwnNewsList request) {
                request.call(userId, lastId);
            }
        });
    }

    /**
     * 获取自己的想法列表
     *
     * @param userId 用户id
     * @param lastId 用户最后一次查看的新闻ID
     */
    public Observable<BXBigContentFocusInfo> getPersonalDynamics(final String userId, final Long lastId) {
        // Has the same (String userId, Long lastId) shape and result type as getMyPhoto, but uses
        // GetPersonalDynamics.
        return createObservable(new RequestHolder<GetPersonalDynamics>(new GetPersonalDynamics()) {
            @Override
            protected void execute(GetPersonalDynamics request) {
                request.call(userId, lastId);
            }
        });
    }

    /**
     * 获取问题列表(用户发起的)
     *
     * @param userId 用户ID
     * @param lastId 最后的问题ID
     */
    public Observable<BXCommunityAskQuestionList> getQuestionList(final String userId, final Long lastId) {
        // userId then lastId, forwarded to GetQuestionList; the result is a
        // BXCommunityAskQuestionList.
        return createObservable(new RequestHolder<GetQuestionList>(new GetQuestionList()) {
            @Override
            protected void execute(GetQuestionList request) {
                request.call(userId, lastId);
            }
        });
    }

    /**
     * 获取推荐群列表
     */
    public Observable<BXCommunityGroupList> getRecommendGroupListFor31() {
        // Takes no argument and returns the same BXCommunityGroupList wrapper as
        // getCommunityGroupListFor28.
        return createObservable(new RequestHolder<GetRecommendGroupList>(new GetRecommendGroupList()) {
            @Override
            protected void execute(GetRecommendGroupList request) {
                request.call();
            }
        });
    }

    /**
     * 获取回复列表
     *
     * @param commentId 评论ID
     * @param page      分页
     */
    public Observable<BXPageResult> getReplyCommentList(final Long commentId, final Integer page) {
        // Sends commentId and a boxed Integer page, in that order.
        return createObservable(new RequestHolder<GetReplyCommentList>(new GetReplyCommentList()) {
            @Override
            protected void execute(GetReplyCommentList request) {
                request.call(commentId, page);
            }
        });
    }

    /**
     * 获取专题详情
     *
     * @param subjectId 专题ID
     */
    public Observable<BXCommunityNewsSubject> getSubjectDetailInfo(final Long subjectId) {
        // subjectId is sent alone and one BXCommunityNewsSubject is emitted.
        return createObservable(new RequestHolder<GetSubjectDetail>(new GetSubjectDetail()) {
            @Override
            protected void execute(GetSubjectDetail request) {
                request.call(subjectId);
            }
        });
    }

    /**
     * 根据专题Name匹配模糊专题
     *
     * @param subjectName 专题name
     */
    public Observable<List<BXCommunityNewsSubject>> getSubjectLikeName(final String subjectName) {
        // subjectName is forwarded without trimming, so an empty string is sent as empty.
        return createObservable(new RequestHolder<SearchSubjectsByName>(new SearchSubjectsByName()) {
            @Override
            protected void execute(SearchSubjectsByName request) {
                request.call(subjectName);
            }
        });
    }

    /**
     * 获取相关话题列表
     *
     * @param keyword 搜索关键字
     * @param page    当前第几页
     */
    public Observable<BXCommunityTopicList> getTopicList(final String keyword, final Long page) {
        // page is a Long here. keyword and page go to GetTopicList in that order.
        return createObservable(new RequestHolder<GetTopicList>(new GetTopicList()) {
            @Override
            protected void execute(GetTopicList request) {
                request.call(keyword, page);
            }
        });
    }

    /**
     * 获取未读微播消息数量
     */
    public Observable<Integer> getUnReadGossipMsgCount() {
        // Takes no arguments and emits an Integer.
        return createObservable(new RequestHolder<GetUnreadGossipMsgCount>(new GetUnreadGossipMsgCount()) {
            @Override
            protected void execute(GetUnreadGossipMsgCount request) {
                request.call();
            }
        });
    }

    /**
     * 获取未读微播消息列表
     *
     * @param page 页数
     */
    public Observable<BXPageResult> getUnReadGossipMsgList(final Integer page) {
        // Sends page only. getUnReadGossipMsgList520 also sends lastId.
        return createObservable(new RequestHolder<GetUnreadGossipMsgList>(new GetUnreadGossipMsgList()) {
            @Override
            protected void execute(GetUnreadGossipMsgList request) {
                request.call(page);
            }
        });
    }

    /**
     * 获取未读微播消息列表
     *
     * @param page   页数
     * @param lastId 上次查询最后一条数据id
     */
    public Observable<BXPageResult> getUnReadGossipMsgList520(final Integer page, final Long lastId) {
        // page first, then lastId. Both are boxed, so either may be null.
        return createObservable(new RequestHolder<GetUnreadGossipMsgListV520>(new GetUnreadGossipMsgListV520()) {
            @Override
            protected void execute(GetUnreadGossipMsgListV520 request) {
                request.call(page, lastId);
            }
        });
    }

    /**
     * 获取保险未读消息数量
     */
    public Observable<Integer> getUnReadInsuranceMsgCount() {
        // Takes no arguments and emits an Integer through GetUnreadInsuranceMsgCount.
        return createObservable(new RequestHolder<GetUnreadInsuranceMsgCount>(new GetUnreadInsuranceMsgCount()) {
            @Override
            protected void execute(GetUnreadInsuranceMsgCount request) {
                request.call();
            }
        });
    }

    /**
     * 获取保险未读消息列表
     *
     * @param page 页数
     */
    public Observable<BXPageResult> getUnReadInsuranceMsgList(final Integer page, final Long lastId) {
        // Takes page and lastId in the same order as getUnReadGossipMsgList520.
        return createObservable(new RequestHolder<GetUnreadInsuranceMsgList>(new GetUnreadInsuranceMsgList()) {
            @Override
            protected void execute(GetUnreadInsuranceMsgList request) {
                request.call(page, lastId);
            }
        });
    }

    /**
     * 获取历史直播列表
     *
     * @param liveCourseId 关联直播id
     * @param page         当前页
     */
    public Observable<BXCommunityLiveHistoryList> getVideoLiveCourseInfoList(final String liveCourseId, final Integer page) {
        // liveCourseId is a String, like countLive's liveId. page is a boxed Integer.
        return createObservable(new RequestHolder<GetLiveHistoryList>(new GetLiveHistoryList()) {
            @Override
            protected void execute(GetLiveHistoryList request) {
                request.call(liveCourseId, page);
            }
        });
    }

    /**
     * 获取访客助手指引默认内容
     */
    public Observable<String> getVisitorAssistantGuideDefaultContent() {
        // Takes no arguments and emits a String.
        return createObservable(new RequestHolder<VisitorAssistantGuideContent>(new VisitorAssistantGuideContent()) {
            @Override
            protected void execute(VisitorAssistantGuideContent request) {
                request.call();
            }
        });
    }

    /**
     * 获取是否有新消息
     */
    public Observable<Boolean> hasNewMsg() {
        // Emits a Boolean, while getNewMsgCount emits an Integer count.
        return createObservable(new RequestHolder<HasNewMsg>(new HasNewMsg()) {
            @Override
            protected void execute(HasNewMsg request) {
                request.call();
            }
        });
    }

    /**
     * 获取是否收藏
     *
     * @param newsId 新闻ID
     */
    public Observable<Boolean> isFavourite(final String newsId) {
        // newsId is a String here, as in saveCommunityNewsFavourite and delCommunityNewsFavourite.
        return createObservable(new RequestHolder<IsFavourite>(new IsFavourite()) {
            @Override
            protected void execute(IsFavourite request) {
                request.call(newsId);
            }
        });
    }

    /**
     * 加入群组
     *
     * @param groupId 群组id
     */
    public Observable<Long> joinGroup(final Long groupId) {
        // Emits a Long, unlike leaveGroup, which is typed Void. This method passes the value on
        // untouched.
        return createObservable(new RequestHolder<JoinGroup>(new JoinGroup()) {
            @Override
            protected void execute(JoinGroup request) {
                request.call(groupId);
            }
        });
    }

    /**
     * 离开群组
     *
     * @param groupId 群组id
     */
    public Observable<Void> leaveGroup(final Long groupId) {
        // Sends groupId through LeaveGroup. Because the element type is Void, any emitted item is
        // null.
        return createObservable(new RequestHolder<LeaveGroup>(new LeaveGroup()) {
            @Override
            protected void execute(LeaveGroup request) {
                request.call(groupId);
            }
        });
    }

    /**
     * 发布微播
     *
     * @param content  内容
     * @param images   图片地址队列
     * @param topic    标签
     * @param location 位置
     */
    public Observable<Void> publishGossip(final String content, final List<String> images, final String topic, final String location) {
        // Takes four arguments: content, images, topic, location. topic and location are both
        // Strings, so nothing but their position keeps them apart.
        return createObservable(new RequestHolder<PublishGossip>(new PublishGossip()) {
            @Override
            protected void execute(PublishGossip request) {
                // images is a List<String> here, while publishMoments and publishMoments520 take
                // images as one String.
                request.call(content, images, topic, location);
            }
        });
    }

    /**
     * 发布保险
     *
     * @param orgName      保险公司名称
     * @param productName  保险产品名称
     * @param productImage 保险产品图片
     * @param insuranceId  保险id
     */
    public Observable<BXPublishInsuranceInfo> publishInsurance(final String orgName, final List<String> productName, final String productImage, final String insuranceId) {
        // productName is a List<String>, while orgName, productImage and insuranceId are single
        // Strings. insuranceId is a String even though the other insurance ids in this class are
        // Long.
        return createObservable(new RequestHolder<PublishInsurance>(new PublishInsurance()) {
            @Override
            protected void execute(PublishInsurance request) {
                // All four are forwarded in signature order with no checks.
                request.call(orgName, productName, productImage, insuranceId);
            }
        });
    }

    /**
     * 发布动态
     *
     * @param content 正文
     * @param images  图片地址
     * @param topic   标签名
     * @param address 地理位置
     * @param top     是否置顶
     */
    public Observable<Void> publishMoments(final String content, final String images, final String topic, final String address, final Long top) {
        // Takes five arguments in order: content, images, topic, address, top. top is a Long, not
        // a boolean.
        return createObservable(new RequestHolder<PublishMoments>(new PublishMoments()) {
            @Override
            protected void execute(PublishMoments request) {
                // content, images, topic and address are all Strings, so reordering any of them
                // compiles. Keep the exact order.
                request.call(content, images, topic, address, top);
            }
        });
    }

    /**
     * 发布动态
     *
     * @param content        正文
     * @param images         图片地址
     * @param topic          标签名
     * @param topicId        话题ID
     * @param locationAddres 地理位置地址
     */
    public Observable<Void> publishMoments520(final String content, final String images, final String topic, final Long topicId, final String locationAddres) {
        // Compared with publishMoments, this inserts a Long topicId after topic and drops top.
        return createObservable(new RequestHolder<PublishMoments520>(new PublishMoments520()) {
            @Override
            protected void execute(PublishMoments520 request) {
                request.call(content, images, topic, topicId, locationAddres);
            }
        });
    }

    /**
     * 收藏新闻
     *
     * @param newsId 新闻ID
     */
    public Observable<Void> saveCommunityNewsFavourite(final String newsId) {
        // Uses NewsFavouriteSaveRpc and takes the same String newsId as isFavourite and
        // delCommunityNewsFavourite.
        return createObservable(new RequestHolder<NewsFavouriteSaveRpc>(new NewsFavouriteSaveRpc()) {
            @Override
            protected void execute(NewsFavouriteSaveRpc request) {
                request.call(newsId);
            }
        });
    }

    /**
     * 搜索新闻列表
     *
     * @param keyword 搜索关键字
     * @param lastId  最后的新闻ID
     */
    public Observable<BXCommunityNewsList> searchCommunityNews(final String keyword, final Long lastId) {
        // keyword then lastId. The result is the same BXCommunityNewsList type as the other news
        // lists.
        return createObservable(new RequestHolder<NewsSearchRpc>(new NewsSearchRpc()) {
            @Override
            protected void execute(NewsSearchRpc request) {
                request.call(keyword, lastId);
            }
        });
    }

    /**
     * 分享动态
     *
     * @param momentsId 动态id
     */
    public Observable<Void> shareMoments(final Long momentsId) {
        // momentsId is a Long and is forwarded alone to ShareMoments. No target or channel is
        // passed.
        return createObservable(new RequestHolder<ShareMoments>(new ShareMoments()) {
            @Override
            protected void execute(ShareMoments request) {
                request.call(momentsId);
            }
        });
    }

    /**
     * 取消关注
     *
     * @param userId 关注用户id
     */
    public Observable<Boolean> unFocusUser(final String userId) {
        // Takes the same String userId as focusUser, and both emit Boolean.
        return createObservable(new RequestHolder<UnFocusUser>(new UnFocusUser()) {
            @Override
            protected void execute(UnFocusUser request) {
                request.call(userId);
            }
        });
    }

    /**
     * 关闭弹框提醒
     */
    public Observable<Void> updateCommunityUserLevelUpPrompt() {
        // Takes no argument and emits Void.
        return createObservable(new RequestHolder<UpdateUserLevelUpPrompt>(new UpdateUserLevelUpPrompt()) {
            @Override
            protected void execute(UpdateUserLevelUpPrompt request) {
                request.call();
            }
        });
    }

    /**
     * 投票
     *
     * @param newsId   新闻ID
     * @param voteType 投票类型
     */
    public Observable<BXCommunityNewsVote> vote(final Long newsId, final int voteType) {
        // voteType is a primitive int, so it always has a value, while newsId is boxed. The result
        // is a BXCommunityNewsVote.
        return createObservable(new RequestHolder<NewsVote>(new NewsVote()) {
            @Override
            protected void execute(NewsVote request) {
                request.call(newsId, voteType);
            }
        });
    }


    /**
     * The holder keeps a reference to the caller's image byte array, not a copy. Changes to the
     * buffer made before execute runs are seen by the request.
     */
    public Observable<String> updateCommunityImg(final byte[] image) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IUploadFileService.UpdateCommunityImg>(new IUploadFileService.UpdateCommunityImg()) {
            @Override
            protected void execute(IUploadFileService.UpdateCommunityImg call) {
                // The execute parameter is named call here rather than request; only the name
                // differs.
                call.call(image);
            }
        });
    }

    /**
     * Has the same byte-array shape as updateCommunityImg, uses IUploadFileService.UpdateAudio,
     * and is also typed to emit a String.
     */
    public Observable<String> updateAudio(final byte[] audio) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IUploadFileService.UpdateAudio>(new IUploadFileService.UpdateAudio()) {
            @Override
            protected void execute(IUploadFileService.UpdateAudio call) {
                call.call(audio);
            }
        });
    }

    /**
     * data, high and width go to UploadImgWithSizeCall in that order. high and width are both int,
     * so a swapped pair compiles.
     */
    public Observable<String> uploadImgWithSize(final byte[] data, final int high, final int width) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileServiceClient.UploadImgWithSizeCall>(new UploadFileServiceClient.UploadImgWithSizeCall()) {
            @Override
            protected void execute(UploadFileServiceClient.UploadImgWithSizeCall call) {
                call.call(data, high, width);
            }
        });
    }

    /**
     * keyword then a boxed Integer pageNo, sent through SearchService.CommunityUserListCall. Each
     * emitted item is a List<BXBigContentHostCard>.
     */
    public Observable<List<BXBigContentHostCard>> getCommunityUserList(final String keyword, final Integer pageNo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.CommunityUserListCall>(new SearchService.CommunityUserListCall()) {
            @Override
            protected void execute(SearchService.CommunityUserListCall call) {
                call.call(keyword, pageNo);
            }
        });
    }

    /**
     * contentId is an Integer here, not a Long. It goes to
     * ILearningManagerService.AddSupportCount, and the stream emits an Integer.
     */
    public Observable<Integer> addSupportCount(final Integer contentId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.AddSupportCount>(new ILearningManagerService.AddSupportCount()) {
            @Override
            protected void execute(ILearningManagerService.AddSupportCount call) {
                call.call(contentId);
            }
        });
    }
}
