/*
 * Turns calls on the short video service into remote invocations. Each operation has a static
 * request class that puts named arguments into a JSONObject and passes them, with a remote method
 * name, to RpcCall.invoke. The same class later converts the returned JSON into a typed result
 * through ConvertUtils. The outer instance methods create or reuse a request, set it to
 * synchronous mode and pass this service object, so its prefix, security and websocket proxy
 * settings take part in the call. The ClientInterface methods at the end give the RPC layer the
 * address: a prefix from setUrlPrefix or ServerConfig, followed by the fixed path "shortVideo/1/".
 */
package com.sollevia.bxs.service.shortVideo;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.shortVideo.BXShortVideoAlbum;
import com.sollevia.bxs.model.shortVideo.BXShortVideoComment;
import com.sollevia.bxs.model.shortVideo.BXShortVideoCommentPage;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;
import java.util.List;

/**
 * Client stub for the remote IShortVideoService. Each nested request class packs its arguments
 * into a JSONObject keyed by parameter name and passes it to RpcCall under the remote method
 * name. The outer methods wrap that in a non-async call and return the request so the caller can
 * read its result.
 */
public class ShortVideoService implements ClientInterface{
	/**
	 * When null, getUrlPrefix asks ServerConfig for the prefix on every call; a non-null value set
	 * through setUrlPrefix replaces that lookup.
	 */
	private String urlPrefix = null;
	/**
	 * Reported through isSecurity. It starts true, and only setSecurity changes it, separately for
	 * each instance.
	 */
	private boolean security = true;
	/**
	 * Reported through isSupportWebsocketProxy. It starts true, and only setSupportWebsocketProxy
	 * changes it, separately for each instance.
	 */
	private boolean supportWebsocketProxy = true;
	/**
	 * Request for the remote method "createShortVideoComment", taking a video id and the comment
	 * text. getResult gives the returned comment as a BXShortVideoComment, or null when conversion
	 * fails.
	 */
	public static class CreateShortVideoComment extends RpcCallBase< BXShortVideoComment> {
		public CreateShortVideoComment() {
		}

		/**
		 * Only a non-null callback registers the request with RpcCall; the no-argument
		 * constructor leaves it unregistered.
		 */
		public CreateShortVideoComment(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Builds a fresh ShortVideoService with default settings, so a prefix or flags set on
		 * another instance are not used here. To keep them, pass that instance to the
		 * three-argument overload, as createShortVideoComment does.
		 */
		public boolean call(Long videoId, String content) {
			return call(videoId, content, new ShortVideoService());
		}

		public boolean call(Long videoId, String content, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			// The conditional keeps a null videoId as a JSON null instead of unboxing it, which
			// would throw NullPointerException; a value of 42 is stored as the long 42. Each put
			// has its own try, so an exception on one key is printed and the later keys are still
			// added.
			try{paramJSONObject.put("videoId", videoId == null ? null : videoId.longValue());}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("content", content);}catch(Exception e){e.printStackTrace();}
			// The string must match the remote method name. It is also the key getMethodPathMap
			// looks up, and that lookup falls back to the same string.
			return RpcCall.invoke(service, "createShortVideoComment", paramJSONObject, this);
		}

		/**
		 * @return BX视频评论信息
		 */
		@Override
		public BXShortVideoComment getResult() {
			// Stays null when getReturnObject cannot be converted. The exception is only printed,
			// never rethrown, so callers have to check for null.
			BXShortVideoComment result = null;
			try {
				result = (BXShortVideoComment)ConvertUtils.jsonObjectToObject(getReturnObject(), BXShortVideoComment.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	/**
	 * Passes no cached request, so each call allocates a new request object.
	 */
	public CreateShortVideoComment createShortVideoComment(Long videoId, String content) {
		return createShortVideoComment(videoId, content, null);
	}

	/**
	 * A request passed in is reused, not copied. Its async flag is overwritten with false and call
	 * runs again with the new arguments. The boolean returned by call is not kept here, so the
	 * caller reads the outcome from the returned request.
	 */
	public CreateShortVideoComment createShortVideoComment(Long videoId, String content, CreateShortVideoComment cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new CreateShortVideoComment();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(videoId, content, this);
		return cacheRequest;
	}
	/**
	 * Request for "deleteShortVideoComment", sending only commentId and returning a Boolean.
	 */
	public static class DeleteShortVideoComment extends RpcCallBase<Boolean>    {
		public DeleteShortVideoComment() {
		}

		public DeleteShortVideoComment(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long commentId) {
			return call(commentId, new ShortVideoService());
		}

		public boolean call(Long commentId, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			// A null commentId goes out as a JSON null. A non-null one is unboxed to its long
			// value before being stored.
			try{paramJSONObject.put("commentId", commentId == null ? null : commentId.longValue());}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(service, "deleteShortVideoComment", paramJSONObject, this);
		}

		/**
		 * @return 删除成功
		 */
		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				// Converts the raw return object to Boolean. A conversion failure leaves result
				// null, and the next step handles that case.
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			// A null or unconvertible return becomes false, so this getResult never yields null. A
			// failed conversion looks the same to the caller as a false answer from the server.
			return result != null ? result : false;
		}

	}
	public DeleteShortVideoComment deleteShortVideoComment(Long commentId) {
		return deleteShortVideoComment(commentId, null);
	}

	public DeleteShortVideoComment deleteShortVideoComment(Long commentId, DeleteShortVideoComment cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new DeleteShortVideoComment();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(commentId, this);
		return cacheRequest;
	}
	/**
	 * Request for "executeShortVideoAction". It sends two ints and a video id, and the Boolean
	 * result falls back to false the same way as in the delete request.
	 */
	public static class ExecuteShortVideoAction extends RpcCallBase<Boolean>    {
		public ExecuteShortVideoAction() {
		}

		public ExecuteShortVideoAction(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(int type, Long videoId, int status) {
			return call(type, videoId, status, new ShortVideoService());
		}

		public boolean call(int type, Long videoId, int status, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			// The int arguments are always present in the JSON, unlike the Long videoId, which may
			// be null.
			try{paramJSONObject.put("type", type);}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("videoId", videoId == null ? null : videoId.longValue());}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("status", status);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(service, "executeShortVideoAction", paramJSONObject, this);
		}

		/**
		 * @return 执行成功
		 */
		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			// Unboxing to false here means a caller can test the result directly without a null
			// check.
			return result != null ? result : false;
		}

	}
	public ExecuteShortVideoAction executeShortVideoAction(int type, Long videoId, int status) {
		return executeShortVideoAction(type, videoId, status, null);
	}

	public ExecuteShortVideoAction executeShortVideoAction(int type, Long videoId, int status, ExecuteShortVideoAction cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new ExecuteShortVideoAction();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(type, videoId, status, this);
		return cacheRequest;
	}
	/**
	 * Request for "getShortVideoAlbumList". It takes no arguments and returns a list of
	 * BXShortVideoAlbum, or null.
	 */
	public static class GetShortVideoAlbumList extends RpcCallBase< List<BXShortVideoAlbum>> {
		public GetShortVideoAlbumList() {
		}

		public GetShortVideoAlbumList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new ShortVideoService());
		}

		public boolean call(ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			// An empty JSONObject is sent, so the remote method receives no named parameters.
			return RpcCall.invoke(service, "getShortVideoAlbumList", paramJSONObject, this);
		}

		/**
		 * @return BX视频相册列表
		 */
		@Override
		public List<BXShortVideoAlbum> getResult() {
			List<BXShortVideoAlbum> result = null;
			try {
				// Passes List.class together with a one-element class array naming
				// BXShortVideoAlbum as the element type. Single-object results pass null in that
				// position instead.
				result = (List<BXShortVideoAlbum>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.shortVideo.BXShortVideoAlbum.class}, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	public GetShortVideoAlbumList getShortVideoAlbumList() {
		return getShortVideoAlbumList(null);
	}

	public GetShortVideoAlbumList getShortVideoAlbumList(GetShortVideoAlbumList cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new GetShortVideoAlbumList();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(this);
		return cacheRequest;
	}
	/**
	 * Request for "getShortVideoCommentList", keyed by video id and the lastPublishTime value. The
	 * result is one BXShortVideoCommentPage.
	 */
	public static class GetShortVideoCommentList extends RpcCallBase< BXShortVideoCommentPage> {
		public GetShortVideoCommentList() {
		}

		public GetShortVideoCommentList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long videoId, Long lastPublishTime) {
			return call(videoId, lastPublishTime, new ShortVideoService());
		}

		public boolean call(Long videoId, Long lastPublishTime, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			try{paramJSONObject.put("videoId", videoId == null ? null : videoId.longValue());}catch(Exception e){e.printStackTrace();}
			// lastPublishTime follows the same null rule as videoId: null is sent as a JSON null,
			// and any other value as its long.
			try{paramJSONObject.put("lastPublishTime", lastPublishTime == null ? null : lastPublishTime.longValue());}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(service, "getShortVideoCommentList", paramJSONObject, this);
		}

		/**
		 * @return BX视频评论分页信息
		 */
		@Override
		public BXShortVideoCommentPage getResult() {
			BXShortVideoCommentPage result = null;
			try {
				result = (BXShortVideoCommentPage)ConvertUtils.jsonObjectToObject(getReturnObject(), BXShortVideoCommentPage.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	public GetShortVideoCommentList getShortVideoCommentList(Long videoId, Long lastPublishTime) {
		return getShortVideoCommentList(videoId, lastPublishTime, null);
	}

	public GetShortVideoCommentList getShortVideoCommentList(Long videoId, Long lastPublishTime, GetShortVideoCommentList cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new GetShortVideoCommentList();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(videoId, lastPublishTime, this);
		return cacheRequest;
	}
	/**
	 * Request for "getShortVideoDetail", taking one video id and returning a BXShortVideoInfo, or
	 * null.
	 */
	public static class GetShortVideoDetail extends RpcCallBase< BXShortVideoInfo> {
		public GetShortVideoDetail() {
		}

		public GetShortVideoDetail(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long videoId) {
			return call(videoId, new ShortVideoService());
		}

		public boolean call(Long videoId, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			// A null videoId is sent as a JSON null rather than causing an unboxing exception.
			try{paramJSONObject.put("videoId", videoId == null ? null : videoId.longValue());}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(service, "getShortVideoDetail", paramJSONObject, this);
		}

		/**
		 * @return BX视频信息
		 */
		@Override
		public BXShortVideoInfo getResult() {
			BXShortVideoInfo result = null;
			try {
				result = (BXShortVideoInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXShortVideoInfo.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	public GetShortVideoDetail getShortVideoDetail(Long videoId) {
		return getShortVideoDetail(videoId, null);
	}

	public GetShortVideoDetail getShortVideoDetail(Long videoId, GetShortVideoDetail cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new GetShortVideoDetail();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(videoId, this);
		return cacheRequest;
	}
	/**
	 * Request for "getShortVideoList", taking sortType and pageNo as plain ints and returning a
	 * BXShortVideoPage.
	 */
	public static class GetShortVideoList extends RpcCallBase< BXShortVideoPage> {
		public GetShortVideoList() {
		}

		public GetShortVideoList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(int sortType, int pageNo) {
			return call(sortType, pageNo, new ShortVideoService());
		}

		public boolean call(int sortType, int pageNo, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			// The keys are named explicitly, so argument order in the JSON does not matter. The
			// order of the Java parameters still does: swapping two ints compiles without
			// complaint.
			try{paramJSONObject.put("sortType", sortType);}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("pageNo", pageNo);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(service, "getShortVideoList", paramJSONObject, this);
		}

		/**
		 * @return BX视频分页信息
		 */
		@Override
		public BXShortVideoPage getResult() {
			BXShortVideoPage result = null;
			try {
				result = (BXShortVideoPage)ConvertUtils.jsonObjectToObject(getReturnObject(), BXShortVideoPage.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	public GetShortVideoList getShortVideoList(int sortType, int pageNo) {
		return getShortVideoList(sortType, pageNo, null);
	}

	public GetShortVideoList getShortVideoList(int sortType, int pageNo, GetShortVideoList cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new GetShortVideoList();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(sortType, pageNo, this);
		return cacheRequest;
	}
	/**
	 * Request for "getShortVideoListByAlbumId". It pairs a nullable Long album id with an int page
	 * number.
	 */
	public static class GetShortVideoListByAlbumId extends RpcCallBase< BXShortVideoPage> {
		public GetShortVideoListByAlbumId() {
		}

		public GetShortVideoListByAlbumId(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long albumId, int pageNo) {
			return call(albumId, pageNo, new ShortVideoService());
		}

		public boolean call(Long albumId, int pageNo, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			try{paramJSONObject.put("albumId", albumId == null ? null : albumId.longValue());}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("pageNo", pageNo);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(service, "getShortVideoListByAlbumId", paramJSONObject, this);
		}

		/**
		 * @return BX视频分页信息
		 */
		@Override
		public BXShortVideoPage getResult() {
			BXShortVideoPage result = null;
			try {
				result = (BXShortVideoPage)ConvertUtils.jsonObjectToObject(getReturnObject(), BXShortVideoPage.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	public GetShortVideoListByAlbumId getShortVideoListByAlbumId(Long albumId, int pageNo) {
		return getShortVideoListByAlbumId(albumId, pageNo, null);
	}

	public GetShortVideoListByAlbumId getShortVideoListByAlbumId(Long albumId, int pageNo, GetShortVideoListByAlbumId cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new GetShortVideoListByAlbumId();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(albumId, pageNo, this);
		return cacheRequest;
	}
	/**
	 * Request for "getShortVideoListByType", which sends three ints: sortType, type and pageNo.
	 */
	public static class GetShortVideoListByType extends RpcCallBase< BXShortVideoPage> {
		public GetShortVideoListByType() {
		}

		public GetShortVideoListByType(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(int sortType, int type, int pageNo) {
			// Parameter order is sortType, type, pageNo; because all three are int, a mix-up is
			// not caught by the compiler.
			return call(sortType, type, pageNo, new ShortVideoService());
		}

		public boolean call(int sortType, int type, int pageNo, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			try{paramJSONObject.put("sortType", sortType);}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("type", type);}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("pageNo", pageNo);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(service, "getShortVideoListByType", paramJSONObject, this);
		}

		/**
		 * @return BX视频分页信息
		 */
		@Override
		public BXShortVideoPage getResult() {
			BXShortVideoPage result = null;
			try {
				result = (BXShortVideoPage)ConvertUtils.jsonObjectToObject(getReturnObject(), BXShortVideoPage.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	public GetShortVideoListByType getShortVideoListByType(int sortType, int type, int pageNo) {
		return getShortVideoListByType(sortType, type, pageNo, null);
	}

	public GetShortVideoListByType getShortVideoListByType(int sortType, int type, int pageNo, GetShortVideoListByType cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new GetShortVideoListByType();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(sortType, type, pageNo, this);
		return cacheRequest;
	}
	/**
	 * Request for "getShortVideoListByUserUuid". The user id is a String and is put into the JSON
	 * as given, including null.
	 */
	public static class GetShortVideoListByUserUuid extends RpcCallBase< BXShortVideoPage> {
		public GetShortVideoListByUserUuid() {
		}

		public GetShortVideoListByUserUuid(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String userUuid, int pageNo) {
			return call(userUuid, pageNo, new ShortVideoService());
		}

		public boolean call(String userUuid, int pageNo, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			try{paramJSONObject.put("userUuid", userUuid);}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("pageNo", pageNo);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(service, "getShortVideoListByUserUuid", paramJSONObject, this);
		}

		/**
		 * @return BX视频分页信息
		 */
		@Override
		public BXShortVideoPage getResult() {
			BXShortVideoPage result = null;
			try {
				result = (BXShortVideoPage)ConvertUtils.jsonObjectToObject(getReturnObject(), BXShortVideoPage.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	public GetShortVideoListByUserUuid getShortVideoListByUserUuid(String userUuid, int pageNo) {
		return getShortVideoListByUserUuid(userUuid, pageNo, null);
	}

	public GetShortVideoListByUserUuid getShortVideoListByUserUuid(String userUuid, int pageNo, GetShortVideoListByUserUuid cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new GetShortVideoListByUserUuid();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(userUuid, pageNo, this);
		return cacheRequest;
	}
	/**
	 * Request for "getSpeakerShortVideoBanner", taking no arguments. Its result is a list of
	 * BXBanner from the user model package, not a short video type.
	 */
	public static class GetSpeakerShortVideoBanner extends RpcCallBase< List<BXBanner>>  {
		public GetSpeakerShortVideoBanner() {
		}

		public GetSpeakerShortVideoBanner(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new ShortVideoService());
		}

		public boolean call(ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			return RpcCall.invoke(service, "getSpeakerShortVideoBanner", paramJSONObject, this);
		}

		/**
		 * @return BX简介短视频广告列表
		 */
		@Override
		public List<BXBanner> getResult() {
			List<BXBanner> result = null;
			try {
				// The element class array names BXBanner, so elements are converted to that type,
				// not to a short video model.
				result = (List<BXBanner>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.user.BXBanner.class}, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	public GetSpeakerShortVideoBanner getSpeakerShortVideoBanner() {
		return getSpeakerShortVideoBanner(null);
	}

	public GetSpeakerShortVideoBanner getSpeakerShortVideoBanner(GetSpeakerShortVideoBanner cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new GetSpeakerShortVideoBanner();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(this);
		return cacheRequest;
	}
	/**
	 * Request for "getSpeakerShortVideoList". Its parameters start with pageNo, unlike
	 * getShortVideoList, which starts with sortType.
	 */
	public static class GetSpeakerShortVideoList extends RpcCallBase< BXShortVideoPage> {
		public GetSpeakerShortVideoList() {
		}

		public GetSpeakerShortVideoList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(int pageNo, int sortType, String tag) {
			// The order is pageNo, sortType, tag; swapping the two ints still compiles but sends
			// the values under the wrong keys.
			return call(pageNo, sortType, tag, new ShortVideoService());
		}

		public boolean call(int pageNo, int sortType, String tag, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			try{paramJSONObject.put("pageNo", pageNo);}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("sortType", sortType);}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("tag", tag);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(service, "getSpeakerShortVideoList", paramJSONObject, this);
		}

		/**
		 * @return BX视频分页信息
		 */
		@Override
		public BXShortVideoPage getResult() {
			BXShortVideoPage result = null;
			try {
				result = (BXShortVideoPage)ConvertUtils.jsonObjectToObject(getReturnObject(), BXShortVideoPage.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	public GetSpeakerShortVideoList getSpeakerShortVideoList(int pageNo, int sortType, String tag) {
		return getSpeakerShortVideoList(pageNo, sortType, tag, null);
	}

	public GetSpeakerShortVideoList getSpeakerShortVideoList(int pageNo, int sortType, String tag, GetSpeakerShortVideoList cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new GetSpeakerShortVideoList();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(pageNo, sortType, tag, this);
		return cacheRequest;
	}
	/**
	 * Request for "getSpeakerShortVideoTitle", taking no arguments and returning a String, or null
	 * when conversion fails.
	 */
	public static class GetSpeakerShortVideoTitle extends RpcCallBase< String>  {
		public GetSpeakerShortVideoTitle() {
		}

		public GetSpeakerShortVideoTitle(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new ShortVideoService());
		}

		public boolean call(ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			return RpcCall.invoke(service, "getSpeakerShortVideoTitle", paramJSONObject, this);
		}

		/**
		 * @return BX简介短视频页面标题
		 */
		@Override
		public String getResult() {
			String result = null;
			try {
				// Even a plain string result goes through ConvertUtils with String.class, the same
				// as the object results.
				result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}

	}
	public GetSpeakerShortVideoTitle getSpeakerShortVideoTitle() {
		return getSpeakerShortVideoTitle(null);
	}

	public GetSpeakerShortVideoTitle getSpeakerShortVideoTitle(GetSpeakerShortVideoTitle cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new GetSpeakerShortVideoTitle();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(this);
		return cacheRequest;
	}
	/**
	 * Request for "reportShortVideoComment", sending a comment id and a text. Its Boolean result
	 * falls back to false like the other Boolean requests.
	 */
	public static class ReportShortVideoComment extends RpcCallBase<Boolean>    {
		public ReportShortVideoComment() {
		}

		public ReportShortVideoComment(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long commentId, String content) {
			return call(commentId, content, new ShortVideoService());
		}

		public boolean call(Long commentId, String content, ShortVideoService service) {
			JSONObject paramJSONObject = new JSONObject();
			try{paramJSONObject.put("commentId", commentId == null ? null : commentId.longValue());}catch(Exception e){e.printStackTrace();}
			try{paramJSONObject.put("content", content);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(service, "reportShortVideoComment", paramJSONObject, this);
		}

		/**
		 * @return 执行成功
		 */
		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch(Exception e) {
				e.printStackTrace();
			}
			// null becomes false, so a report whose reply cannot be converted reads as
			// unsuccessful.
			return result != null ? result : false;
		}

	}
	public ReportShortVideoComment reportShortVideoComment(Long commentId, String content) {
		return reportShortVideoComment(commentId, content, null);
	}

	public ReportShortVideoComment reportShortVideoComment(Long commentId, String content, ReportShortVideoComment cacheRequest) {
		if (cacheRequest == null) {
			cacheRequest = new ReportShortVideoComment();
		}

		cacheRequest.setAsyncCall(false);
		cacheRequest.call(commentId, content, this);
		return cacheRequest;
	}
	/**
	 * Static, so one map is shared by all instances. It is created lazily in getMethodPathMap, and
	 * nothing in this class adds entries, so every lookup currently falls back to the method name.
	 */
	private static HashMap<String, String> methodPathMap;
	@Override
	public String getMethodPathMap(String methodName) {
		// Double-checked creation: the inner test stops two threads that both saw null from each
		// creating a map. The lock is taken on the current instance.
		if (methodPathMap == null) {
			synchronized(this) {
				if (methodPathMap == null) {
					methodPathMap = new HashMap<String, String>();
				}
			}
		}

		// For example, "getShortVideoDetail" has no entry, so get returns null and the name itself
		// is returned as the path.
		if(methodPathMap.get(methodName) != null){
			return methodPathMap.get(methodName);
		}

		return methodName;
	}

	@Override
	public String getMethodCategory(String methodName) {
		// The methodName argument is ignored, so every method gets the same category as the
		// service as a whole.
		return getCategory();
	}

	@Override
	public String getUrlPrefix(String methodName) {
		// After setUrlPrefix("abc/"), every method gets "abc/" without asking ServerConfig.
		// Calling setUrlPrefix(null) turns the lookup back on.
		if(urlPrefix != null){
			return urlPrefix;
		}else{
			// ServerConfig is asked with the category from getMethodCategory and the full remote
			// interface name from getClassName.
			return ServerConfig.getUrlPrefix(getMethodCategory(methodName),getClassName());
		}
	}

	@Override
	public String getCategory() {
		// Because this returns null, the category passed to ServerConfig is null in both the prefix
		// lookup and the try count.
		return null;
	}

	@Override
	public String getClassName() {
		// This name is the second key in the ServerConfig prefix lookup, so changing it changes
		// where calls are routed.
		return "com.sollevia.bxs.service.shortVideo.IShortVideoService";
	}

	@Override
	public String getSimpleClassName(){
		return "IShortVideoService";
	}

	@Override
	public String getUrlPath(){
		// Appended after the prefix in getFullUrl. Its "1" and the 1 returned by getVersion are
		// separate literals, so changing one does not change the other.
		return "shortVideo/1/";
	}

	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getFullUrl(String method) {
		// The two parts are joined with no separator added: a prefix of "abc/" gives
		// "abc/shortVideo/1/", while "abc" gives "abcshortVideo/1/".
		return getUrlPrefix(method) + getUrlPath();
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	/**
	 * Returns this so settings can be chained, as in new
	 * ShortVideoService().setUrlPrefix(p).setSecurity(false). The setting affects only calls that
	 * pass this instance.
	 */
	public ShortVideoService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	/**
	 * Stores the prefix used by getUrlPrefix for every method of this instance. Request calls made
	 * without a service argument build their own instance and do not see it.
	 */
	public ShortVideoService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	@Override
	public int getVersion() {
		// Returned as a constant; it does not read the "1" in getUrlPath.
		return 1;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	/**
	 * Returns this for chaining. Only calls that go through this instance see the changed flag.
	 */
	public ShortVideoService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}
}
