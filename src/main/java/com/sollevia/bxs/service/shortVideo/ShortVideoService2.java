package com.sollevia.bxs.service.shortVideo;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.shortVideo.BXShortVideoAlbum;
import com.sollevia.bxs.model.shortVideo.BXShortVideoComment;
import com.sollevia.bxs.model.shortVideo.BXShortVideoCommentPage;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

import rx.Observable;

/**
 * Uses the same pattern as ContentService, over ShortVideoCalls. Each method builds a new call
 * object per invocation and forwards its final parameters unchanged.
 */
public class ShortVideoService2 {
	/**
	 * The created BXShortVideoComment is returned, while the delete and report operations return
	 * only a Boolean.
	 */
	public Observable<BXShortVideoComment> createShortVideoComment(final Long videoId, final String content) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.CreateShortVideoComment>(new ShortVideoCalls.CreateShortVideoComment()) {
			@Override
			protected void execute(ShortVideoCalls.CreateShortVideoComment createShortVideoComment) {
				createShortVideoComment.call(videoId, content);
			}
		});
	}

	/**
	 * The Boolean result comes from the call and is passed on without any interpretation, as in
	 * executeShortVideoAction and reportShortVideoComment.
	 */
	public Observable<Boolean> deleteShortVideoComment(final Long commentId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.DeleteShortVideoComment>(new ShortVideoCalls.DeleteShortVideoComment()) {
			@Override
			protected void execute(ShortVideoCalls.DeleteShortVideoComment deleteShortVideoComment) {
				deleteShortVideoComment.call(commentId);
			}
		});
	}

	/**
	 * actionType and value are primitive ints and can never be null, while videoId is a boxed Long
	 * that may be. All three go to the call as given.
	 */
	public Observable<Boolean> executeShortVideoAction(final int actionType, final Long videoId, final int value) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.ExecuteShortVideoAction>(new ShortVideoCalls.ExecuteShortVideoAction()) {
			@Override
			protected void execute(ShortVideoCalls.ExecuteShortVideoAction executeShortVideoAction) {
				executeShortVideoAction.call(actionType, videoId, value);
			}
		});
	}

	public Observable<List<BXShortVideoAlbum>> getShortVideoAlbumList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.GetShortVideoAlbumList>(new ShortVideoCalls.GetShortVideoAlbumList()) {
			@Override
			protected void execute(ShortVideoCalls.GetShortVideoAlbumList getShortVideoAlbumList) {
				getShortVideoAlbumList.call();
			}
		});
	}

	/**
	 * Pages by lastCommentId instead of a page number. The value is passed through as is, null
	 * included.
	 */
	public Observable<BXShortVideoCommentPage> getShortVideoCommentList(final Long videoId, final Long lastCommentId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.GetShortVideoCommentList>(new ShortVideoCalls.GetShortVideoCommentList()) {
			@Override
			protected void execute(ShortVideoCalls.GetShortVideoCommentList getShortVideoCommentList) {
				getShortVideoCommentList.call(videoId, lastCommentId);
			}
		});
	}

	public Observable<BXShortVideoInfo> getShortVideoDetail(final Long videoId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.GetShortVideoDetail>(new ShortVideoCalls.GetShortVideoDetail()) {
			@Override
			protected void execute(ShortVideoCalls.GetShortVideoDetail getShortVideoDetail) {
				getShortVideoDetail.call(videoId);
			}
		});
	}

	/**
	 * pageNum and pageSize are int here, unlike the Integer paging in ContentService. Callers must
	 * pass concrete values and cannot pass null.
	 */
	public Observable<BXShortVideoPage> getShortVideoList(final int pageNum, final int pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.GetShortVideoList>(new ShortVideoCalls.GetShortVideoList()) {
			@Override
			protected void execute(ShortVideoCalls.GetShortVideoList getShortVideoList) {
				getShortVideoList.call(pageNum, pageSize);
			}
		});
	}

	/**
	 * Takes pageNum but no pageSize, as does getShortVideoListByUserUuid. getShortVideoList and
	 * getShortVideoListByType let the caller set both.
	 */
	public Observable<BXShortVideoPage> getShortVideoListByAlbumId(final Long albumId, final int pageNum) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.GetShortVideoListByAlbumId>(new ShortVideoCalls.GetShortVideoListByAlbumId()) {
			@Override
			protected void execute(ShortVideoCalls.GetShortVideoListByAlbumId getShortVideoListByAlbumId) {
				getShortVideoListByAlbumId.call(albumId, pageNum);
			}
		});
	}

	public Observable<BXShortVideoPage> getShortVideoListByType(final int type, final int pageNum, final int pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.GetShortVideoListByType>(new ShortVideoCalls.GetShortVideoListByType()) {
			@Override
			protected void execute(ShortVideoCalls.GetShortVideoListByType getShortVideoListByType) {
				getShortVideoListByType.call(type, pageNum, pageSize);
			}
		});
	}

	public Observable<BXShortVideoPage> getShortVideoListByUserUuid(final String userUuid, final int pageNum) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.GetShortVideoListByUserUuid>(new ShortVideoCalls.GetShortVideoListByUserUuid()) {
			@Override
			protected void execute(ShortVideoCalls.GetShortVideoListByUserUuid getShortVideoListByUserUuid) {
				getShortVideoListByUserUuid.call(userUuid, pageNum);
			}
		});
	}

	public Observable<List<BXBanner>> getSpeakerShortVideoBanner() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.GetSpeakerShortVideoBanner>(new ShortVideoCalls.GetSpeakerShortVideoBanner()) {
			@Override
			protected void execute(ShortVideoCalls.GetSpeakerShortVideoBanner getSpeakerShortVideoBanner) {
				getSpeakerShortVideoBanner.call();
			}
		});
	}

	/**
	 * uuid comes after the paging values here, while getShortVideoListByUserUuid takes its uuid
	 * first.
	 */
	public Observable<BXShortVideoPage> getSpeakerShortVideoList(final int pageNum, final int pageSize, final String uuid) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.GetSpeakerShortVideoList>(new ShortVideoCalls.GetSpeakerShortVideoList()) {
			@Override
			protected void execute(ShortVideoCalls.GetSpeakerShortVideoList getSpeakerShortVideoList) {
				getSpeakerShortVideoList.call(pageNum, pageSize, uuid);
			}
		});
	}

	public Observable<String> getSpeakerShortVideoTitle() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.GetSpeakerShortVideoTitle>(new ShortVideoCalls.GetSpeakerShortVideoTitle()) {
			@Override
			protected void execute(ShortVideoCalls.GetSpeakerShortVideoTitle getSpeakerShortVideoTitle) {
				getSpeakerShortVideoTitle.call();
			}
		});
	}

	public Observable<Boolean> reportShortVideoComment(final Long commentId, final String reason) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoCalls.ReportShortVideoComment>(new ShortVideoCalls.ReportShortVideoComment()) {
			@Override
			protected void execute(ShortVideoCalls.ReportShortVideoComment reportShortVideoComment) {
				reportShortVideoComment.call(commentId, reason);
			}
		});
	}
}
