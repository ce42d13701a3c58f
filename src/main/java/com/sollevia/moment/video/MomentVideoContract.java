/*
 * Pairs the presenter and view interfaces for the moment video screen. The presenter takes
 * requests: support, disagree and their cancels, reports, deletes, news and comment detail loads,
 * main, hot and reply comment lists, posting a comment and a video download. View2 declares a bind
 * method named after each of those requests, plus onVerifyError, through which results reach the
 * screen.
 */
package com.sollevia.moment.video;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityNews;

import java.util.List;

public class MomentVideoContract {

    /**
     * Typed on View2, so a presenter can only be attached to a view implementing that interface.
     */
    public interface Presenter extends MvpPresenter<View2> {

        /**
         * Cancels support
         *
         * @param id id
         */
        void cancelSupport(Long id);

        /**
         * Reports a news item
         *
         * @param id     id
         * @param reason cause
         */
        void addCommunityNewsReport24(Long id, String reason);

        /**
         * Reports a comment
         *
         * @param id     id
         * @param reason cause
         */
        void addCommunityCommentReport24(Long id, String reason);


        /**
         * Takes the comment id and a root id; its View2 counterpart, bindDelComment, carries an id
         * and an operateType instead.
         */
        void delComment(Long id, Long rooId);

        void delCommunityNews(String id);

        void cancelInsuranceCommpentDisSupport(Long commentId);

        void cancelInsuranceCommentSupport(Long id);

        void addInsuranceCommentSupport(Long id);

        void addCommunityNewsSupport(Long id);

        void addInsuranceCommentDisSupport(Long id);

        void getCommunityNewsDetailInfo(Long id);

        void getCommentDetailInfo(Long id);

        /**
         * The type passed here is also a parameter of bindInsuranceCommentList, which adds a
         * hasMore flag for paging.
         */
        void getInsuranceCommentList(Long itemId, Integer type);

        /**
         * Takes no type, and its View2 counterpart receives only the list, with no hasMore flag.
         */
        void getInsuranceHotCommentList(Long itemId);

        void getReplyCommentList(Long itemId, Integer type);

        /**
         * Its View2 counterpart receives the posted content, a returned id and a BXCommunityNews.
         */
        void communityComment511(Long itemId, String content, Long rootId);

        void downloadVideo(Long get);
    }

    /**
     * Package-private, unlike Presenter, so only this package can implement or name it.
     */
    interface View2 extends MvpView {

        /**
         * Binds the result of cancelling support
         *
         * @param newsId id
         */
        void bindCancelSupport(Long newsId);

        /**
         * Binds the result of reporting a news item
         *
         * @param adviseId id
         */
        void bindAddCommunityNewsReport24(Long adviseId);

        /**
         * Binds the result of reporting a comment
         *
         * @param commentId id
         */
        void bindAddCommunityCommentReport24(Long commentId);

        void bindDelComment(Long id, Long operateType);

        void bindDelCommunityNews(String id);

        void bindCommentDetailInfo(BXCommunityComment detail);

        void bindCommunityNewsDetailInfo(BXCommunityNews detail);

        void bindCancelInsuranceCommentDisSupport(Long id);

        void bindCancelInsuranceCommentSupport(Long id);

        /**
         * The hasMore flag and the echoed type arrive together, so one method serves every comment
         * list type.
         */
        void bindInsuranceCommentList(List<BXCommunityComment> list, boolean hasMore, Integer type);

        void bindInsuranceHotCommentList(List<BXCommunityComment> list);

        void bindReplyCommentList(List<BXCommunityComment> list, boolean hasMore, Integer type);

        void bindCommunityComment511(String content, Long returnId, BXCommunityNews news);

        void bindAddInsuranceCommentSupport(Long id, Integer type);

        void bindAddCommunityNewsSupport(Long id);

        void bindInsuranceCommentDisSupport(Long id, Integer type);

        /**
         * Has no matching Presenter request.
         */
        void onVerifyError();

        void bindDownloadVideo(Long videoUrl);
    }
}
