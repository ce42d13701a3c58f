/*
 * Pairs a view interface with a presenter interface for short-video screens. When a presenter
 * request succeeds, the answer comes back through the matching bind callback on the view.
 * Position, comment id and page index arguments travel through to that callback, so the view can
 * update the right list item or page. onVerifyError is a single callback that every kind of
 * request shares.
 */
package com.sollevia.sign.video.fragment;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.shortVideo.BXShortVideoComment;
import com.sollevia.bxs.model.shortVideo.BXShortVideoCommentPage;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;

public class ShortVideoContract {

    /**
     * Package-private, so only types in this package can implement or call it, while the presenter
     * interface is public.
     */
    interface ShortVideoView extends MvpView {

        void bindShortVideoList(BXShortVideoPage pageList, int pageIndex);

        void bindShortVideoDetail(BXShortVideoInfo videoInfo);

        void bindShortVideoCommentList(int position, BXShortVideoCommentPage commentPage);

        /**
         * Echoes every argument of executeShortVideoAction back to the view, together with the
         * server's result flag.
         */
        void bindShortVideoAction(int position, int action, long targetId, int clickAction, boolean result);

        void bindDeleteShortVideoComment(int position, long commentId, boolean success);

        void bindCreateShortVideoComment(int position, BXShortVideoComment comment);

        void bindReportShortVideoComment(boolean success);

        void bindCreateShortVideoCommentError(int position, String message);


        void onVerifyError();
    }

    public interface ShortVideoPresenter extends MvpPresenter<ShortVideoView> {

        void getShortVideoDetail(long shortVideoId);

        void getShortVideoCommentList(int position, long shortVideoId, long lastCommentId);

        void executeShortVideoAction(int position, int actionType, long targetId, int clickAction);

        void deleteShortVideoComment(int position, long commentId);

        void reportShortVideoComment(long commentId, String reason);

        void createShortVideoComment(int position, long shortVideoId, String comment);

        void getShortVideoListByAlbumId(long albumId, int pageIndex);


        void getShortVideoListByType(int typeId, int sortType, int pageIndex);


        void getShortVideoList(int sortType, int pageIndex, String tag);
    }
}
