/*
 * Client stub for a remote training-camp service. Each remote operation pairs a static nested call
 * class with an outer instance method. The call class packs its arguments into a JSONObject under
 * fixed keys and passes it to RpcCall.invoke with a fixed remote method name. The outer method
 * creates or reuses that call object, clears its async flag and runs it against this instance.
 * RpcCall reads routing data from this ClientInterface implementation: the interface class name, a
 * URL path, version 1, and a URL prefix taken from the urlPrefix field or else from ServerConfig.
 * Results are read afterwards through each call class's getResult, and the three setters return
 * this so routing options can be chained before a call.
 */
package com.sollevia.bxs.service.course;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCoursePay;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseDetail;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePage;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * 保险大学service
 */
public class TrainingCampService implements ClientInterface{

	/**
	 * When set, this overrides the ServerConfig lookup in getUrlPrefix for every method of this
	 * instance. Null means the prefix comes from ServerConfig.
	 */
	private String urlPrefix = null;

	/**
	 * Value reported by isSecurity. It defaults to true and can be changed per instance through
	 * setSecurity.
	 */
	private boolean security = true;

	/**
	 * Value reported by isSupportWebsocketProxy. It defaults to true and can be changed per
	 * instance through setSupportWebsocketProxy.
	 */
	private boolean supportWebsocketProxy = true;

	@Override
	public String getCategory() {
		// This is null for every method. getMethodCategory and addTryCount pass it on to ServerConfig
		// unchanged.
		return null;
	}

	@Override
	public String getClassName() {
		// getUrlPrefix passes this interface name to ServerConfig.getUrlPrefix together with the
		// category.
		return "com.sollevia.bxs.service.trainingCamp.ITrainingCampService";
	}

	@Override
	public String getUrlPrefix(String method) {
		if (urlPrefix != null)
			return urlPrefix;

		// The method name reaches ServerConfig only through getMethodCategory, which always yields
		// null here.
		return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
	}

	/**
	 * 增加重试次数
	 */
	@Override
	public void addTryCount() {
		// ServerConfig receives the same null category that every URL lookup uses, so no
		// per-method distinction reaches it from here.
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	@Override
	public String getMethodCategory(String method) {
		// The method argument is ignored, so every remote method resolves to getCategory's value.
		return getCategory();
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public String getUrlPath() {
		// Fixed path segment that getFullUrl appends after the prefix.
		return "trainingCamp/1/";
	}

	@Override
	public String getFullUrl(String method) {
		// Prefix and path are joined with no separator added. For example, a prefix of "api/"
		// gives "api/trainingCamp/1/", so any slash between them must come from the prefix.
		return getUrlPrefix(method) + getUrlPath();
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	@Override
	public String getSimpleClassName() {
		// Short form of the interface name that getClassName returns in full.
		return "ITrainingCampService";
	}

	/**
	 * Static, so all instances share one map, and it is created lazily by getMethodPathMap.
	 */
	private static HashMap<String, String> sMethodPathCache;

	@Override
	public String getMethodPathMap(String method) {
		// 获取方法映射
		if (sMethodPathCache == null) {
			// The second null check inside the lock stops a thread that waited on the lock from
			// replacing a map that another thread has just created.
			synchronized (TrainingCampService.this) {
				if (sMethodPathCache == null) {
					sMethodPathCache = new HashMap<String, String>();

				}
			}
		}
		// A lookup on the shared map, which happens only after the creation block has guaranteed
		// the map is non-null.
		String path = sMethodPathCache.get(method);
		if (path != null) {
			return path;
		}
		// A method with no entry maps to its own name; for example, "payByPoint" yields
		// "payByPoint".
		return method;
	}

	/**
	 * 获取证书图片
	 */
	public static class GetCertificatePicCall extends RpcCallBase<BXTrainingCampCertificatePic> {
		/**
		 * Plain constructor with no callback and no registration. The outer getCertificatePic
		 * builds this form when no call is supplied.
		 */
		public GetCertificatePicCall() {
		}

		/**
		 * The request registers with RpcCall only when a callback is given. The no-argument
		 * constructor registers nothing.
		 */
		public GetCertificatePicCall(RpcContextCallback rpcContextCallback) {
			// The callback is stored before RpcCall.addRequest runs, so it is already set on the
			// request when it is registered.
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long courseId) {
			// A fresh service with default settings is built here, so urlPrefix, security and
			// websocket settings from any other instance do not apply.
			TrainingCampService service = new TrainingCampService();
			return call(courseId, service);
		}

		public boolean call(Long courseId, TrainingCampService service) {
			JSONObject param = new JSONObject();

			try {
				// A null courseId is passed to put unchanged, so the key is present in the map in
				// both cases.
				param.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				// A failed put is only printed. The request is still sent, without that key.
				e.printStackTrace();
			}

			// Returns the boolean that RpcCall.invoke reports. The converted payload is read later
			// through getResult.
			return RpcCall.invoke(service, "getCertificatePic", param, this);
		}

		@Override
		public BXTrainingCampCertificatePic getResult() {
			BXTrainingCampCertificatePic result = null;

			try {
				// Any conversion exception is printed and leaves the result null, so null covers
				// both "no data" and "could not convert".
				result = (BXTrainingCampCertificatePic) ConvertUtils.jsonObjectToObject(getReturnObject(), BXTrainingCampCertificatePic.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 获取证书图片
	 */
	public GetCertificatePicCall getCertificatePic(Long courseId) {
		return getCertificatePic(courseId, null);
	}
	public GetCertificatePicCall getCertificatePic(Long courseId, GetCertificatePicCall call) {
		if (call == null) {
			call = new GetCertificatePicCall();
		}
		// The async flag is cleared on every call, including one the caller passed in with it set.
		call.setAsyncCall(false);

		// This instance is used, so its own urlPrefix, security and websocket settings apply. The
		// one-argument call builds a default service instead.
		TrainingCampService service = this;
		call.call(courseId, service);
		// The same call object is returned, so the caller reads getResult from it after the
		// invoke.
		return call;
	}

	/**
	 * 获取评论列表 获取评论列表
	 */
	public static class GetCommentListCall extends RpcCallBase<BXExcellentCourseCommentList> {
		public GetCommentListCall() {
		}

		/**
		 * Registers with RpcCall only when a callback is given, the same as the certificate call.
		 */
		public GetCommentListCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long courseId, Long commentId) {
			// Fresh default-configured service, as in the other one-argument call forms.
			TrainingCampService service = new TrainingCampService();
			return call(courseId, commentId, service);
		}

		public boolean call(Long courseId, Long commentId, TrainingCampService service) {
			JSONObject param = new JSONObject();

			try {
				// Both ids are put even when null. For example, courseId 5 and commentId null give
				// {courseId: 5, commentId: null} in the map.
				param.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				param.put("commentId", commentId == null ? null : commentId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The remote name matches the outer method name getCommentList.
			return RpcCall.invoke(service, "getCommentList", param, this);
		}

		@Override
		public BXExcellentCourseCommentList getResult() {
			BXExcellentCourseCommentList result = null;

			try {
				// The result type is an excellent-course comment list, although this call goes
				// through the training-camp service path.
				result = (BXExcellentCourseCommentList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCourseCommentList.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 获取评论列表 获取评论列表
	 */
	public GetCommentListCall getCommentList(Long courseId, Long commentId) {
		return getCommentList(courseId, commentId, null);
	}
	public GetCommentListCall getCommentList(Long courseId, Long commentId, GetCommentListCall call) {
		if (call == null) {
			call = new GetCommentListCall();
		}
		// Cleared even for a caller-supplied call, as in every outer method here.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(courseId, commentId, service);
		return call;
	}

	/**
	 * 获取任务中心链接 获取任务中心链接
	 */
	public static class GetTaskCenterUrlCall extends RpcCallBase<String> {
		public GetTaskCenterUrlCall() {
		}

		/**
		 * Registers with RpcCall only when a callback is non-null.
		 */
		public GetTaskCenterUrlCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			TrainingCampService service = new TrainingCampService();
			return call(service);
		}

		public boolean call(TrainingCampService service) {
			// The operation takes no arguments, yet an empty JSONObject is still passed as the
			// parameter set.
			JSONObject param = new JSONObject();

			return RpcCall.invoke(service, "getTaskCenterUrl", param, this);
		}

		@Override
		public String getResult() {
			String result = null;

			try {
				// A plain String result still goes through ConvertUtils with String.class. A
				// conversion exception yields null.
				result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 获取任务中心链接 获取任务中心链接
	 */
	public GetTaskCenterUrlCall getTaskCenterUrl() {
		return getTaskCenterUrl(null);
	}
	public GetTaskCenterUrlCall getTaskCenterUrl(GetTaskCenterUrlCall call) {
		if (call == null) {
			call = new GetTaskCenterUrlCall();
		}
		// Async flag cleared before running, as in each outer method.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(service);
		return call;
	}

	/**
	 * 保险大学 - 已购课程
	 */
	public static class GetBuyCourseCall extends RpcCallBase<BXTrainingCampCoursePage> {
		public GetBuyCourseCall() {
		}

		public GetBuyCourseCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			TrainingCampService service = new TrainingCampService();
			return call(service);
		}

		public boolean call(TrainingCampService service) {
			JSONObject param = new JSONObject();

			// The remote name getTrainingCampBuyCourse differs from the class name
			// GetBuyCourseCall. This string is the one sent.
			return RpcCall.invoke(service, "getTrainingCampBuyCourse", param, this);
		}

		@Override
		public BXTrainingCampCoursePage getResult() {
			BXTrainingCampCoursePage result = null;

			try {
				// Shares the BXTrainingCampCoursePage model with the index-list call, so both
				// results are read the same way.
				result = (BXTrainingCampCoursePage) ConvertUtils.jsonObjectToObject(getReturnObject(), BXTrainingCampCoursePage.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 保险大学 - 已购课程
	 */
	public GetBuyCourseCall getTrainingCampBuyCourse() {
		return getTrainingCampBuyCourse(null);
	}
	public GetBuyCourseCall getTrainingCampBuyCourse(GetBuyCourseCall call) {
		if (call == null) {
			call = new GetBuyCourseCall();
		}
		call.setAsyncCall(false);

		// This instance supplies the routing settings for the request.
		TrainingCampService service = this;
		call.call(service);
		return call;
	}

	/**
	 * 保险大学 - 课程详情
	 */
	public static class GetCourseDetailCall extends RpcCallBase<BXTrainingCampCourseDetail> {
		public GetCourseDetailCall() {
		}

		public GetCourseDetailCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long courseId) {
			TrainingCampService service = new TrainingCampService();
			return call(courseId, service);
		}

		public boolean call(Long courseId, TrainingCampService service) {
			JSONObject param = new JSONObject();

			try {
				// A null courseId is put as null, so the key is still present.
				param.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The remote name is getTrainingCampCourseDetail, the same as the outer method.
			return RpcCall.invoke(service, "getTrainingCampCourseDetail", param, this);
		}

		@Override
		public BXTrainingCampCourseDetail getResult() {
			BXTrainingCampCourseDetail result = null;

			try {
				// Any conversion exception is printed and the method returns null.
				result = (BXTrainingCampCourseDetail) ConvertUtils.jsonObjectToObject(getReturnObject(), BXTrainingCampCourseDetail.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 保险大学 - 课程详情
	 */
	public GetCourseDetailCall getTrainingCampCourseDetail(Long courseId) {
		return getTrainingCampCourseDetail(courseId, null);
	}
	public GetCourseDetailCall getTrainingCampCourseDetail(Long courseId, GetCourseDetailCall call) {
		if (call == null) {
			call = new GetCourseDetailCall();
		}
		// Async flag cleared even for a caller-supplied call.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(courseId, service);
		return call;
	}

	/**
	 * 保险大学 - 首页
	 */
	public static class GetIndexListCall extends RpcCallBase<BXTrainingCampCoursePage> {
		public GetIndexListCall() {
		}

		public GetIndexListCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			TrainingCampService service = new TrainingCampService();
			return call(service);
		}

		public boolean call(TrainingCampService service) {
			// Empty parameter object, since the index list takes no arguments.
			JSONObject param = new JSONObject();

			// The remote name is getTrainingCampIndexList, while the class is GetIndexListCall.
			return RpcCall.invoke(service, "getTrainingCampIndexList", param, this);
		}

		@Override
		public BXTrainingCampCoursePage getResult() {
			BXTrainingCampCoursePage result = null;

			try {
				// Same page model as GetBuyCourseCall.getResult.
				result = (BXTrainingCampCoursePage) ConvertUtils.jsonObjectToObject(getReturnObject(), BXTrainingCampCoursePage.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 保险大学 - 首页
	 */
	public GetIndexListCall getTrainingCampIndexList() {
		return getTrainingCampIndexList(null);
	}
	public GetIndexListCall getTrainingCampIndexList(GetIndexListCall call) {
		if (call == null) {
			call = new GetIndexListCall();
		}
		// Async flag cleared before the call runs.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(service);
		return call;
	}

	/**
	 * 保险大学 - 获取问题列表
	 */
	public static class GetQuestionListCall extends
			RpcCallBase<List<BXTrainingCampQA>> {
		public GetQuestionListCall() {
		}

		public GetQuestionListCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Keyed by lessonId rather than courseId, unlike the course and payment calls.
		 */
		public boolean call(Long lessonId) {
			TrainingCampService service = new TrainingCampService();
			return call(lessonId, service);
		}

		public boolean call(Long lessonId, TrainingCampService service) {
			JSONObject param = new JSONObject();

			try {
				// A null lessonId is put as null under "lessonId".
				param.put("lessonId", lessonId == null ? null : lessonId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "getTrainingCampQuestionList", param, this);
		}

		@Override
		@SuppressWarnings("unchecked")
		public List<BXTrainingCampQA> getResult() {
			List<BXTrainingCampQA> result = null;

			try {
				// List.class together with a Class array naming BXTrainingCampQA tells
				// ConvertUtils the element type. The cast to the generic list is unchecked, which
				// is why the warning is suppressed.
				result = (List<BXTrainingCampQA>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { BXTrainingCampQA.class }, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 保险大学 - 获取问题列表
	 */
	public GetQuestionListCall getTrainingCampQuestionList(Long lessonId) {
		return getTrainingCampQuestionList(lessonId, null);
	}
	public GetQuestionListCall getTrainingCampQuestionList(Long lessonId, GetQuestionListCall call) {
		if (call == null) {
			call = new GetQuestionListCall();
		}
		// Async flag cleared before running.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(lessonId, service);
		return call;
	}

	/**
	 * 保险大学 - 用户答案列表
	 */
	public static class GetUserAnswerListCall extends
			RpcCallBase<List<BXTrainingCampQA>> {
		public GetUserAnswerListCall() {
		}

		public GetUserAnswerListCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long lessonId) {
			TrainingCampService service = new TrainingCampService();
			return call(lessonId, service);
		}

		public boolean call(Long lessonId, TrainingCampService service) {
			JSONObject param = new JSONObject();

			try {
				// Same lessonId key as the question-list call. Only the remote name differs.
				param.put("lessonId", lessonId == null ? null : lessonId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The remote name is getTrainingCampUserAnswerList.
			return RpcCall.invoke(service, "getTrainingCampUserAnswerList", param, this);
		}

		@Override
		@SuppressWarnings("unchecked")
		public List<BXTrainingCampQA> getResult() {
			List<BXTrainingCampQA> result = null;

			try {
				// Converted the same way as the question list: a List of BXTrainingCampQA, with
				// null on any conversion exception.
				result = (List<BXTrainingCampQA>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { BXTrainingCampQA.class }, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 保险大学 - 用户答案列表
	 */
	public GetUserAnswerListCall getTrainingCampUserAnswerList(Long lessonId) {
		return getTrainingCampUserAnswerList(lessonId, null);
	}
	public GetUserAnswerListCall getTrainingCampUserAnswerList(Long lessonId, GetUserAnswerListCall call) {
		if (call == null) {
			call = new GetUserAnswerListCall();
		}
		// Async flag cleared before running.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(lessonId, service);
		return call;
	}

	/**
	 * 积分购买付费课程
	 */
	public static class PayByPointCall extends RpcCallBase<Boolean> {
		public PayByPointCall() {
		}

		public PayByPointCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long courseId) {
			TrainingCampService service = new TrainingCampService();
			return call(courseId, service);
		}

		public boolean call(Long courseId, TrainingCampService service) {
			JSONObject param = new JSONObject();

			try {
				// A null courseId is put as null under "courseId".
				param.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The remote name is payByPoint, the same as the outer method.
			return RpcCall.invoke(service, "payByPoint", param, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;

			try {
				// The Boolean is converted from the raw return object. A conversion exception is
				// printed and leaves null.
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Null, whether from no return value or from a failed conversion, becomes false. This
			// getResult therefore never returns null, unlike the other result-returning calls
			// here.
			if (result == null) {
				result = false;
			}

			return result;
		}

	}

	/**
	 * 积分购买付费课程
	 */
	public PayByPointCall payByPoint(Long courseId) {
		return payByPoint(courseId, null);
	}
	public PayByPointCall payByPoint(Long courseId, PayByPointCall call) {
		if (call == null) {
			call = new PayByPointCall();
		}
		// Async flag cleared before running.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(courseId, service);
		return call;
	}

	/**
	 * 人民币+积分混合购买付费课程
	 */
	public static class PayByRmbAndPointCall extends RpcCallBase<BXExcellentCoursePayCoursePay> {
		public PayByRmbAndPointCall() {
		}

		public PayByRmbAndPointCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * point is a primitive long, so unlike courseId it can never be null.
		 */
		public boolean call(Long courseId, long point) {
			TrainingCampService service = new TrainingCampService();
			return call(courseId, point, service);
		}

		public boolean call(Long courseId, long point, TrainingCampService service) {
			JSONObject param = new JSONObject();

			try {
				// A null courseId is put as null.
				param.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				// point is always put. For example, 0 is sent as 0, not omitted.
				param.put("point", point);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The remote name is payByRMBAndPoint, with RMB in capitals, while the class spells it
			// Rmb.
			return RpcCall.invoke(service, "payByRMBAndPoint", param, this);
		}

		@Override
		public BXExcellentCoursePayCoursePay getResult() {
			BXExcellentCoursePayCoursePay result = null;

			try {
				// Uses the same pay model as the RMB-or-point call. A conversion exception yields
				// null.
				result = (BXExcellentCoursePayCoursePay) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCoursePay.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 人民币+积分混合购买付费课程
	 */
	public PayByRmbAndPointCall payByRMBAndPoint(Long courseId, long point) {
		return payByRMBAndPoint(courseId, point, null);
	}
	public PayByRmbAndPointCall payByRMBAndPoint(Long courseId, long point, PayByRmbAndPointCall call) {
		if (call == null) {
			call = new PayByRmbAndPointCall();
		}
		// Async flag cleared before running.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(courseId, point, service);
		return call;
	}

	/**
	 * 人民币或积分购买付费课程
	 */
	public static class PayByRmbOrPointCall extends RpcCallBase<BXExcellentCoursePayCoursePay> {
		public PayByRmbOrPointCall() {
		}

		public PayByRmbOrPointCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long courseId) {
			TrainingCampService service = new TrainingCampService();
			return call(courseId, service);
		}

		/**
		 * Only courseId is sent, with no point amount, unlike the mixed-payment call.
		 */
		public boolean call(Long courseId, TrainingCampService service) {
			JSONObject param = new JSONObject();

			try {
				param.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The remote name is payByRMBOrPoint, with RMB in capitals.
			return RpcCall.invoke(service, "payByRMBOrPoint", param, this);
		}

		@Override
		public BXExcellentCoursePayCoursePay getResult() {
			BXExcellentCoursePayCoursePay result = null;

			try {
				// Same pay model and the same null-on-exception handling as PayByRmbAndPointCall.
				result = (BXExcellentCoursePayCoursePay) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCoursePay.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 人民币或积分购买付费课程
	 */
	public PayByRmbOrPointCall payByRMBOrPoint(Long courseId) {
		return payByRMBOrPoint(courseId, null);
	}
	public PayByRmbOrPointCall payByRMBOrPoint(Long courseId, PayByRmbOrPointCall call) {
		if (call == null) {
			call = new PayByRmbOrPointCall();
		}
		// Async flag cleared before running.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(courseId, service);
		return call;
	}

	/**
	 * 保存付费课程评论
	 */
	public static class SavePayCourseCommentCall extends RpcCallBase<Void> {
		public SavePayCourseCommentCall() {
		}

		public SavePayCourseCommentCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Fresh default-configured service, as in the other short call forms.
		 */
		public boolean call(Long courseId, Integer score, String comment) {
			TrainingCampService service = new TrainingCampService();
			return call(courseId, score, comment, service);
		}

		public boolean call(Long courseId, Integer score, String comment, TrainingCampService service) {
			JSONObject param = new JSONObject();

			try {
				param.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				// A null score is put as null, as courseId is.
				param.put("score", score == null ? null : score);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				// The comment string is put as given, so null or an empty string is passed as is.
				param.put("comment", comment);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The remote name is savePayCourseComment.
			return RpcCall.invoke(service, "savePayCourseComment", param, this);
		}

		@Override
		public Void getResult() {
			// Nothing is converted and getReturnObject is not read here. The outcome has to be
			// taken from the boolean returned by call.
			return null;
		}

	}

	/**
	 * 保存付费课程评论
	 */
	public SavePayCourseCommentCall savePayCourseComment(Long courseId, Integer score, String comment) {
		return savePayCourseComment(courseId, score, comment, null);
	}
	public SavePayCourseCommentCall savePayCourseComment(Long courseId, Integer score, String comment, SavePayCourseCommentCall call) {
		if (call == null) {
			call = new SavePayCourseCommentCall();
		}
		// Async flag cleared before running.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(courseId, score, comment, service);
		return call;
	}

	/**
	 * 保险大学 - 保存用户答案
	 */
	public static class SaveTrainingCampUserAnswerCall extends RpcCallBase<String> {
		public SaveTrainingCampUserAnswerCall() {
		}

		public SaveTrainingCampUserAnswerCall(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(List<Integer> userAnswer, Long lessonId) {
			TrainingCampService service = new TrainingCampService();
			return call(userAnswer, lessonId, service);
		}

		public boolean call(List<Integer> userAnswer, Long lessonId, TrainingCampService service) {
			JSONObject param = new JSONObject();

			try {
				// A null list stays null rather than becoming an empty array, so a null list and
				// an empty list are put differently: null versus [].
				JSONArray userAnswer_json = userAnswer == null ? null : new JSONArray();

				if (userAnswer != null) {
					// Elements are copied in order, nulls included. For example, [2, null, 1]
					// becomes a JSONArray of [2, null, 1].
					for (Integer t_userAnswer : userAnswer) {
						userAnswer_json.add(t_userAnswer == null ? null : t_userAnswer);
					}
				}

				// If the loop throws partway through, this put is skipped and "userAnswer" is left
				// out of the request.
				param.put("userAnswer", userAnswer_json);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				// lessonId is put after the answers, in its own try block, so a failure building
				// the answer array does not stop it from being added.
				param.put("lessonId", lessonId == null ? null : lessonId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The remote name is saveTrainingCampUserAnswer.
			return RpcCall.invoke(service, "saveTrainingCampUserAnswer", param, this);
		}

		@Override
		public String getResult() {
			String result = null;

			try {
				// The String result is converted like GetTaskCenterUrlCall's, with null on any
				// conversion exception.
				result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * 保险大学 - 保存用户答案
	 */
	public SaveTrainingCampUserAnswerCall saveTrainingCampUserAnswer(List<Integer> userAnswer, Long lessonId) {
		return saveTrainingCampUserAnswer(userAnswer, lessonId, null);
	}
	public SaveTrainingCampUserAnswerCall saveTrainingCampUserAnswer(List<Integer> userAnswer, Long lessonId, SaveTrainingCampUserAnswerCall call) {
		if (call == null) {
			call = new SaveTrainingCampUserAnswerCall();
		}
		// Async flag cleared before running.
		call.setAsyncCall(false);

		TrainingCampService service = this;
		call.call(userAnswer, lessonId, service);
		return call;
	}

	/**
	 * Passing null restores the ServerConfig lookup in getUrlPrefix. The setter returns this for
	 * chaining.
	 */
	public TrainingCampService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Changes only what isSecurity reports for this instance. The one-argument call forms build
	 * their own default instance and ignore it.
	 */
	public TrainingCampService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	/**
	 * Changes only what isSupportWebsocketProxy reports for this instance, and returns this so the
	 * setters can be chained.
	 */
	public TrainingCampService setSupportWebsocketProxy(
			boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

}
