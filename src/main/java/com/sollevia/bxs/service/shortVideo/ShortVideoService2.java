/*
 * Exposes the ShortVideoService requests as rx Observables. These requests create, list, delete
 * and report comments, execute actions, and fetch videos, albums, banners and a title. Every
 * method has the same shape: a new nested call object goes into an anonymous RequestHolder, whose
 * execute forwards the method's arguments to that object's call. The class keeps no fields, so
 * requests share nothing and can be made in any order.
 */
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
 * Uses the same pattern as ContentService, over ShortVideoService. Each method builds a new call
 * object per invocation and forwards its final parameters unchanged.
 */
public class ShortVideoService2 {
	/**
	 * Sends videoId and then content; content is forwarded exactly as given, including null or
	 * empty text.
	 */
	public Observable<BXShortVideoComment> createShortVideoComment(final Long videoId, final String content) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.CreateShortVideoComment>(new ShortVideoService.CreateShortVideoComment()) {
			@Override
			protected void execute(ShortVideoService.CreateShortVideoComment createShortVideoComment) {
				createShortVideoComment.call(videoId, content);
			}
		});
	}

	/**
	 * Only the comment id is sent, and the Observable emits a Boolean.
	 */
	public Observable<Boolean> deleteShortVideoComment(final Long commentId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.DeleteShortVideoComment>(new ShortVideoService.DeleteShortVideoComment()) {
			@Override
			protected void execute(ShortVideoService.DeleteShortVideoComment deleteShortVideoComment) {
				deleteShortVideoComment.call(commentId);
			}
		});
	}

	/**
	 * actionType and value are primitive ints, so they can never be null and zero is forwarded as
	 * an ordinary value; videoId stays a boxed Long and may be null.
	 */
	public Observable<Boolean> executeShortVideoAction(final int actionType, final Long videoId, final int value) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.ExecuteShortVideoAction>(new ShortVideoService.ExecuteShortVideoAction()) {
			@Override
			protected void execute(ShortVideoService.ExecuteShortVideoAction executeShortVideoAction) {
				executeShortVideoAction.call(actionType, videoId, value);
			}
		});
	}

	/**
	 * Takes no arguments and emits the album list from GetShortVideoAlbumList.
	 */
	public Observable<List<BXShortVideoAlbum>> getShortVideoAlbumList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.GetShortVideoAlbumList>(new ShortVideoService.GetShortVideoAlbumList()) {
			@Override
			protected void execute(ShortVideoService.GetShortVideoAlbumList getShortVideoAlbumList) {
				getShortVideoAlbumList.call();
			}
		});
	}

	/**
	 * Takes a Long lastCommentId where the other list methods take a page number. Both arguments
	 * are Long, so swapping them compiles silently; keep videoId first.
	 */
	public Observable<BXShortVideoCommentPage> getShortVideoCommentList(final Long videoId, final Long lastCommentId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.GetShortVideoCommentList>(new ShortVideoService.GetShortVideoCommentList()) {
			@Override
			protected void execute(ShortVideoService.GetShortVideoCommentList getShortVideoCommentList) {
				getShortVideoCommentList.call(videoId, lastCommentId);
			}
		});
	}

	/**
	 * Fetches a single BXShortVideoInfo by videoId.
	 */
	public Observable<BXShortVideoInfo> getShortVideoDetail(final Long videoId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.GetShortVideoDetail>(new ShortVideoService.GetShortVideoDetail()) {
			@Override
			protected void execute(ShortVideoService.GetShortVideoDetail getShortVideoDetail) {
				getShortVideoDetail.call(videoId);
			}
		});
	}

	/**
	 * The paging values are primitive ints, so unlike the Integer paging in ContentService they
	 * cannot be null; unboxing a null Integer at a call site would throw before this method runs.
	 */
	public Observable<BXShortVideoPage> getShortVideoList(final int pageNum, final int pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.GetShortVideoList>(new ShortVideoService.GetShortVideoList()) {
			@Override
			protected void execute(ShortVideoService.GetShortVideoList getShortVideoList) {
				getShortVideoList.call(pageNum, pageSize);
			}
		});
	}

	/**
	 * Only pageNum accompanies the album id; there is no page size argument here.
	 */
	public Observable<BXShortVideoPage> getShortVideoListByAlbumId(final Long albumId, final int pageNum) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.GetShortVideoListByAlbumId>(new ShortVideoService.GetShortVideoListByAlbumId()) {
			@Override
			protected void execute(ShortVideoService.GetShortVideoListByAlbumId getShortVideoListByAlbumId) {
				getShortVideoListByAlbumId.call(albumId, pageNum);
			}
		});
	}

	/**
	 * All three arguments are int, so a reordered argument still compiles; keep type, pageNum,
	 * pageSize in this order.
	 */
	public Observable<BXShortVideoPage> getShortVideoListByType(final int type, final int pageNum, final int pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.GetShortVideoListByType>(new ShortVideoService.GetShortVideoListByType()) {
			@Override
			protected void execute(ShortVideoService.GetShortVideoListByType getShortVideoListByType) {
				getShortVideoListByType.call(type, pageNum, pageSize);
			}
		});
	}

	/**
	 * userUuid comes first here, while getSpeakerShortVideoList takes its uuid last.
	 */
	public Observable<BXShortVideoPage> getShortVideoListByUserUuid(final String userUuid, final int pageNum) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.GetShortVideoListByUserUuid>(new ShortVideoService.GetShortVideoListByUserUuid()) {
			@Override
			protected void execute(ShortVideoService.GetShortVideoListByUserUuid getShortVideoListByUserUuid) {
				getShortVideoListByUserUuid.call(userUuid, pageNum);
			}
		});
	}

	/**
	 * Takes no arguments and emits a list of BXBanner.
	 */
	public Observable<List<BXBanner>> getSpeakerShortVideoBanner() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.GetSpeakerShortVideoBanner>(new ShortVideoService.GetSpeakerShortVideoBanner()) {
			@Override
			protected void execute(ShortVideoService.GetSpeakerShortVideoBanner getSpeakerShortVideoBanner) {
				getSpeakerShortVideoBanner.call();
			}
		});
	}

	/**
	 * The uuid comes after the two paging ints, the reverse of getShortVideoListByUserUuid's
	 * order.
	 */
	public Observable<BXShortVideoPage> getSpeakerShortVideoList(final int pageNum, final int pageSize, final String uuid) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.GetSpeakerShortVideoList>(new ShortVideoService.GetSpeakerShortVideoList()) {
			@Override
			protected void execute(ShortVideoService.GetSpeakerShortVideoList getSpeakerShortVideoList) {
				getSpeakerShortVideoList.call(pageNum, pageSize, uuid);
			}
		});
	}

	/**
	 * Emits a plain String rather than a model object.
	 */
	public Observable<String> getSpeakerShortVideoTitle() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.GetSpeakerShortVideoTitle>(new ShortVideoService.GetSpeakerShortVideoTitle()) {
			@Override
			protected void execute(ShortVideoService.GetSpeakerShortVideoTitle getSpeakerShortVideoTitle) {
				getSpeakerShortVideoTitle.call();
			}
		});
	}

	/**
	 * Sends commentId and then reason, and emits a Boolean.
	 */
	public Observable<Boolean> reportShortVideoComment(final Long commentId, final String reason) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ShortVideoService.ReportShortVideoComment>(new ShortVideoService.ReportShortVideoComment()) {
			@Override
			protected void execute(ShortVideoService.ReportShortVideoComment reportShortVideoComment) {
				reportShortVideoComment.call(commentId, reason);
			}
		});
	}
}
