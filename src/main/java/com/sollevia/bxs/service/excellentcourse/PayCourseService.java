/*
 * Turns each operation of one remote pay-course interface into a blocking client call. A public
 * method on PayCourseService passes its arguments to a nested request object. That object copies
 * each argument into a JSON body under the parameter's own name. It then hands the body, the
 * remote method name, itself and a service instance to RpcCall.invoke. The caller reads the typed
 * reply from the same request's getResult, which catches conversion exceptions instead of throwing
 * them. Address, security and websocket-proxy settings live on each PayCourseService instance,
 * while the method-path map is static and shared by all instances.
 */
package com.sollevia.bxs.service.excellentcourse;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseAndPayLesson;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseDetail;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseFree;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamAddress;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamAnswer;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamIndex;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQa;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQaResult;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;
import java.util.List;

/**
 * Client for the remote interface named in getClassName. Each remote method has a nested
 * RpcCallBase subclass that builds the JSON body and converts the reply. Each also has two methods
 * here that run that request synchronously against this instance's settings.
 */
public class PayCourseService implements ClientInterface {

	/**
	 * Explicit base address. While it is null, getUrlPrefix asks ServerConfig instead. It is kept
	 * per instance, so a request sent through another PayCourseService does not see it, and that
	 * includes the fresh instance each no-service call overload creates.
	 */
	private String urlPrefix = null;


	/**
	 * Optional renames from remote method name to request path. Because the field is static, every
	 * instance shares one map. It starts null and getMethodPathMap creates it empty on first use.
	 */
	private static HashMap<String, String> methodPathMap;
	/**
	 * Reported by isSecurity. It starts true and only setSecurity changes it.
	 */
	private boolean security = true;
	/**
	 * Reported by isSupportWebsocketProxy. It starts true and only setSupportWebsocketProxy
	 * changes it.
	 */
	private boolean supportWebsocketProxy = true;

	@Override
	public String getClassName() {
		// The remote interface name. getUrlPrefix passes it to ServerConfig when no explicit prefix
		// is set.
		return "com.sollevia.bxs.service.excellentCourse.IExcellentCoursePayCourseService";
	}

	@Override
	public String getSimpleClassName() {
		return "IExcellentCoursePayCourseService";
	}

	@Override
	public String getCategory() {
		// Null for this service. getMethodCategory returns it for every method, and addTryCount
		// passes it to ServerConfig.
		return null;
	}

	@Override
	public String getMethodCategory(String methodName) {
		// No method has a category of its own, so every name maps to the class-wide value and
		// getUrlPrefix does the same lookup whichever method is asked about.
		return getCategory();
	}

	@Override
	public String getUrlPrefix(String methodName) {
		// An explicitly set prefix wins for every method. Null falls back to the ServerConfig lookup.
		if (urlPrefix != null) {
			return urlPrefix;
		}
		// The category is null here, so ServerConfig receives a null category together with the
		// interface name.
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}

	/**
	 * Returns this so settings can be chained before a call, as in new
	 * PayCourseService().setUrlPrefix(p).setSecurity(false). Passing null brings back the
	 * ServerConfig lookup in getUrlPrefix.
	 */
	public PayCourseService setUrlPrefix(String url) {
		urlPrefix = url;
		return this;
	}

	@Override
	public String getUrlPath() {
		// The path is the same for every method; getFullUrl appends it to the prefix.
		return "payCourse/1/";
	}

	@Override
	public String getFullUrl(String method) {
		// The two parts are joined without a separator, so a slash must already end the prefix if
		// one is wanted. For example, a prefix api/ gives api/payCourse/1/, while a prefix api
		// gives apipayCourse/1/.
		return getUrlPrefix(method) + getUrlPath();
	}

	@Override
	public String getMethodPathMap(String methodName) {
		// The map is created lazily on the first lookup. The second null test runs while the lock
		// is held, so creation is skipped if the map was set while this caller waited.
		if (methodPathMap == null) {
			synchronized (this) {
				if (methodPathMap == null) {
					methodPathMap = new HashMap<>();
				}
			}
		}
		// A stored entry replaces the method name; otherwise the name itself is the path. For
		// example, with no entry for addOpenCount, the lookup returns addOpenCount unchanged.
		String path = methodPathMap.get(methodName);
		if (path != null) {
			return path;
		}
		return methodName;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	/**
	 * Stores the value on this instance only and returns this, so it can be chained with the other
	 * setters.
	 */
	public PayCourseService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	@Override
	public int getVersion() {
		// The version is the constant 1 for every method of this interface.
		return 1;
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	/**
	 * Changes only this instance. The no-service call overloads build a fresh instance, on which
	 * security is left at its starting value of true.
	 */
	public PayCourseService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	@Override
	public void addTryCount() {
		// Passes the class-wide category, which is null, so ServerConfig receives a null category
		// whichever method was being tried.
		ServerConfig.addTryCount(getCategory());

	}

	/**
	 * 根据课程包ID查询用户是否购买了课程包
	 * @param packId
	 * @return Boolean 是否购买
	 * @category null
	 */
	public CheckPackCourseHasBuy checkPackCourseHasBuy(Long packId) {
		// Convenience form that passes a null request, so the two-argument overload creates a new,
		// unregistered one.
		return checkPackCourseHasBuy(packId, null);
	}

		/**
		 * Sends a request through this instance. A request supplied by the caller is reused, so
		 * one built with a callback keeps it; otherwise a new unregistered request is made.
		 * setAsyncCall(false) comes before call, so the request runs synchronously even if the
		 * caller had set it to async. The boolean from call is dropped, and the caller reads the
		 * outcome from getResult on the returned request. Every operation below repeats this
		 * shape.
		 */
		public CheckPackCourseHasBuy checkPackCourseHasBuy(Long packId, CheckPackCourseHasBuy callback) {
		if(callback == null){
			callback = new CheckPackCourseHasBuy();
		}
		callback.setAsyncCall(false);
		callback.call(packId, this);
        return callback;
   }
	/**
	 * Request object for the checkPackCourseHasBuy operation, typed by its Boolean reply.
	 */
	public static class CheckPackCourseHasBuy extends RpcCallBase<Boolean> {
		/**
		 * Builds an unregistered request, the kind the wrapper creates when the caller passes
		 * none.
		 */
		public CheckPackCourseHasBuy(){
		}
		/**
		 * A request is registered with RpcCall only when it is built with a non-null callback.
		 * The no-argument constructor leaves it unregistered.
		 */
		public CheckPackCourseHasBuy(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		/**
		 * Uses a fresh PayCourseService, so a prefix or flags set on any other instance are
		 * ignored. To apply them, pass that instance to the overload below.
		 */
		public boolean call(Long packId) {
			return call(packId, new PayCourseService());
		}
		public boolean call(Long packId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				// Sends the id under the key packId. A null id is still stored under that key with
				// a null value. A failing put is only printed, and the request is sent anyway.
				body.put("packId", packId == null ? null : packId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       // Passes the service, the remote method name, the body and this request to
	       // RpcCall.invoke, and returns its boolean unchanged. getMethodPathMap falls back to
	       // this exact string when no mapping exists, so it must match the remote method.
	       return RpcCall.invoke(service, "checkPackCourseHasBuy", body, this);
		}
		@Override
		public Boolean getResult() {
			Boolean result = null; 
			try {
				// Converts the stored return object to Boolean. A conversion exception is printed
				// and leaves result null.
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A reply that converts to null and one that converts to false both yield false, so a
			// Boolean from this request is never null.
			if(result != null){
				return result;
			}
			return false;
		}
	}

	/**
	 * @param payCourseId
	 * @param couponUserId
	 * @return String 充宝石地址
	 * @category null
	 */
	public GetPayCourseRechargeUrl430 getPayCourseRechargeUrl430(Long payCourseId, Long couponUserId) {
		// Passes both ids and a null request to the three-argument overload.
		return getPayCourseRechargeUrl430(payCourseId, couponUserId, null);
	}

		/**
		 * Builds or reuses the request, makes it synchronous, and sends payCourseId and
		 * couponUserId through this instance's settings.
		 */
		public GetPayCourseRechargeUrl430 getPayCourseRechargeUrl430(Long payCourseId, Long couponUserId, GetPayCourseRechargeUrl430 callback) {
		if(callback == null){
			callback = new GetPayCourseRechargeUrl430();
		}
		callback.setAsyncCall(false);
		callback.call(payCourseId, couponUserId, this);
        return callback;
   }
	/**
	 * Request with a String reply for the remote method getPayCourseRechargeUrl430.
	 */
	public static class GetPayCourseRechargeUrl430 extends RpcCallBase<String> {
		public GetPayCourseRechargeUrl430(){
		}
		/**
		 * Only a non-null callback registers the request with RpcCall. A call with null stores the
		 * null callback and otherwise behaves like the no-argument constructor.
		 */
		public GetPayCourseRechargeUrl430(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long payCourseId, Long couponUserId) {
			return call(payCourseId, couponUserId, new PayCourseService());
		}
		public boolean call(Long payCourseId, Long couponUserId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				// Each key is added in its own try block, so a failure on payCourseId does not
				// stop couponUserId from being added.
				body.put("payCourseId", payCourseId == null ? null : payCourseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				body.put("couponUserId", couponUserId == null ? null : couponUserId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getPayCourseRechargeUrl430", body, this);
		}
		@Override
		public String getResult() {
			String result = null; 
			try {
				// Unlike the Boolean replies, a String result gets no default. A conversion that
				// throws or yields null returns null, so callers must check for it.
				result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * @param payCourseId
	 * @param couponUserId
	 * @return Boolean 是否支付成功
	 * @category null
	 */
	public PayByGemstone430 payByGemstone430(Long payCourseId, Long couponUserId) {
		// Same two ids as getPayCourseRechargeUrl430, but the returned request carries a Boolean
		// reply.
		return payByGemstone430(payCourseId, couponUserId, null);
	}

		public PayByGemstone430 payByGemstone430(Long payCourseId, Long couponUserId, PayByGemstone430 callback) {
		if(callback == null){
			callback = new PayByGemstone430();
		}
		callback.setAsyncCall(false);
		callback.call(payCourseId, couponUserId, this);
        return callback;
   }
	/**
	 * Request for payByGemstone430. Its body has the same two keys as GetPayCourseRechargeUrl430,
	 * but its reply is read as Boolean.
	 */
	public static class PayByGemstone430 extends RpcCallBase<Boolean> {
		public PayByGemstone430(){
		}
		public PayByGemstone430(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long payCourseId, Long couponUserId) {
			return call(payCourseId, couponUserId, new PayCourseService());
		}
		/**
		 * The body holds payCourseId, then couponUserId. Both are boxed Longs and may be null.
		 */
		public boolean call(Long payCourseId, Long couponUserId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("payCourseId", payCourseId == null ? null : payCourseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				body.put("couponUserId", couponUserId == null ? null : couponUserId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       // This name differs from payByGemstone only in its suffix, so the two requests must not
	       // be swapped; the older one also sends no couponUserId.
	       return RpcCall.invoke(service, "payByGemstone430", body, this);
		}
		@Override
		public Boolean getResult() {
			Boolean result = null; 
			try {
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(result != null){
				return result;
			}
			return false;
		}
	}

	/**
	 * 返回 充值地址
	 * @param payCourseId
	 * @return String 充宝石地址
	 * @category null
	 */
	public GetPayCourseRechargeUrl getPayCourseRechargeUrl(Long payCourseId) {
		// Single-id form: passes payCourseId and a null request on.
		return getPayCourseRechargeUrl(payCourseId, null);
	}

		public GetPayCourseRechargeUrl getPayCourseRechargeUrl(Long payCourseId, GetPayCourseRechargeUrl callback) {
		if(callback == null){
			callback = new GetPayCourseRechargeUrl();
		}
		callback.setAsyncCall(false);
		callback.call(payCourseId, this);
        return callback;
   }
	/**
	 * Single-argument counterpart of GetPayCourseRechargeUrl430. The body holds only payCourseId,
	 * with no couponUserId, and the reply is a String.
	 */
	public static class GetPayCourseRechargeUrl extends RpcCallBase<String> {
		public GetPayCourseRechargeUrl(){
		}
		public GetPayCourseRechargeUrl(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long payCourseId) {
			return call(payCourseId, new PayCourseService());
		}
		public boolean call(Long payCourseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("payCourseId", payCourseId == null ? null : payCourseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getPayCourseRechargeUrl", body, this);
		}
		@Override
		public String getResult() {
			String result = null; 
			try {
				// The return object is converted with String.class. If that throws, the stack
				// trace is printed and null is returned.
				result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * @param packId
	 * @param points
	 * @return String
	 * @category null
	 */
	public PayPackCourse payPackCourse(Long packId, Long points) {
		// Sends packId and points, and returns the request that holds a String reply.
		return payPackCourse(packId, points, null);
	}

		public PayPackCourse payPackCourse(Long packId, Long points, PayPackCourse callback) {
		if(callback == null){
			callback = new PayPackCourse();
		}
		callback.setAsyncCall(false);
		callback.call(packId, points, this);
        return callback;
   }
	/**
	 * Request for payPackCourse. Both keys are boxed Longs, so a null points value is sent as null
	 * rather than as zero.
	 */
	public static class PayPackCourse extends RpcCallBase<String> {
		public PayPackCourse(){
		}
		public PayPackCourse(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long packId, Long points) {
			return call(packId, points, new PayCourseService());
		}
		public boolean call(Long packId, Long points, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("packId", packId == null ? null : packId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// points is stored exactly as given. No sign or range check happens on the client,
				// so a negative value reaches the server unchanged.
				body.put("points", points == null ? null : points);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "payPackCourse", body, this);
		}
		@Override
		public String getResult() {
			String result = null; 
			try {
				result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * @param payCourseId
	 * @return Boolean 是否支付成功
	 * @category null
	 */
	public PayByGemstone payByGemstone(Long payCourseId) {
		// Passes only payCourseId, together with a null request.
		return payByGemstone(payCourseId, null);
	}

		public PayByGemstone payByGemstone(Long payCourseId, PayByGemstone callback) {
		if(callback == null){
			callback = new PayByGemstone();
		}
		callback.setAsyncCall(false);
		callback.call(payCourseId, this);
        return callback;
   }
	/**
	 * Request for payByGemstone. The body holds only payCourseId, and the Boolean reply defaults
	 * to false when it cannot be read.
	 */
	public static class PayByGemstone extends RpcCallBase<Boolean> {
		public PayByGemstone(){
		}
		public PayByGemstone(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long payCourseId) {
			return call(payCourseId, new PayCourseService());
		}
		public boolean call(Long payCourseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("payCourseId", payCourseId == null ? null : payCourseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       // The remote name has no suffix here. That, together with the missing couponUserId, is
	       // what separates this request from PayByGemstone430.
	       return RpcCall.invoke(service, "payByGemstone", body, this);
		}
		@Override
		public Boolean getResult() {
			Boolean result = null; 
			try {
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(result != null){
				return result;
			}
			return false;
		}
	}

	/**
	 * @param payCourseId
	 * @param couponUserId
	 * @param point
	 * @return String
	 * @category null
	 */
	public PayByRmbAndPoint payByRMBAndPoint(Long payCourseId, Long couponUserId, long point) {
		// The Java method is spelled payByRMBAndPoint and the request class PayByRmbAndPoint; the
		// string sent to the server is payByRMBAndPoint.
		return payByRMBAndPoint(payCourseId, couponUserId, point, null);
	}

		/**
		 * point is a primitive long, so it can never be null. A caller must always supply a
		 * number, such as 0.
		 */
		public PayByRmbAndPoint payByRMBAndPoint(Long payCourseId, Long couponUserId, long point, PayByRmbAndPoint callback) {
		if(callback == null){
			callback = new PayByRmbAndPoint();
		}
		callback.setAsyncCall(false);
		callback.call(payCourseId, couponUserId, point, this);
        return callback;
   }
	/**
	 * Request with a String reply that sends two nullable ids and one numeric point value.
	 */
	public static class PayByRmbAndPoint extends RpcCallBase<String> {
		public PayByRmbAndPoint(){
		}
		public PayByRmbAndPoint(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long payCourseId, Long couponUserId, long point) {
			return call(payCourseId, couponUserId, point, new PayCourseService());
		}
		public boolean call(Long payCourseId, Long couponUserId, long point, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("payCourseId", payCourseId == null ? null : payCourseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				body.put("couponUserId", couponUserId == null ? null : couponUserId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Because point is primitive, this key always holds a number, unlike the ids above
				// it, which may be stored as null.
				body.put("point", point);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "payByRMBAndPoint", body, this);
		}
		@Override
		public String getResult() {
			String result = null; 
			try {
				result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * @param userAddress
	 * @return Void 
	 * @category null
	 */
	public SaveUserAddress saveUserAddress(BXPayCourseExamAddress userAddress) {
		// Passes the address object on with a null request.
		return saveUserAddress(userAddress, null);
	}

		public SaveUserAddress saveUserAddress(BXPayCourseExamAddress userAddress, SaveUserAddress callback) {
		if(callback == null){
			callback = new SaveUserAddress();
		}
		callback.setAsyncCall(false);
		callback.call(userAddress, this);
        return callback;
   }
	/**
	 * Request with a Void reply. getResult never reads the return object and always returns null,
	 * so only the boolean from call shows how the call went.
	 */
	public static class SaveUserAddress extends RpcCallBase<Void> {
		public SaveUserAddress(){
		}
		public SaveUserAddress(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(BXPayCourseExamAddress userAddress) {
			return call(userAddress, new PayCourseService());
		}
		public boolean call(BXPayCourseExamAddress userAddress, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				// The address object is not put as it is. It is first turned into the form
				// returned by its _getAsObject, with this request's isConfusionMode flag passed
				// in. A null address is stored as null under userAddress.
				body.put("userAddress", userAddress == null ? null : userAddress._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "saveUserAddress", body, this);
		}
		@Override
		public Void getResult() {
			Void result = null; 
			return result;
		}
	}

	/**
	 * 
	 * @param courseId
	 * @param score
	 * @param comment
	 * @return Void 
	 * @category null
	 */
	public SavePayCourseComment savePayCourseComment(Long courseId, Integer score, String comment) {
		// Sends a course id, a score and the comment text, and returns a request whose reply is
		// never read.
		return savePayCourseComment(courseId, score, comment, null);
	}

		public SavePayCourseComment savePayCourseComment(Long courseId, Integer score, String comment, SavePayCourseComment callback) {
		if(callback == null){
			callback = new SavePayCourseComment();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, score, comment, this);
        return callback;
   }
	/**
	 * Request for savePayCourseComment with a Void reply.
	 */
	public static class SavePayCourseComment extends RpcCallBase<Void> {
		public SavePayCourseComment(){
		}
		public SavePayCourseComment(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId, Integer score, String comment) {
			return call(courseId, score, comment, new PayCourseService());
		}
		public boolean call(Long courseId, Integer score, String comment, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// score is a boxed Integer, so null is allowed and stored as null. No range check
				// happens on the client.
				body.put("score", score == null ? null : score);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// The comment string is stored directly. A null string is put under comment as
				// null.
				body.put("comment", comment);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "savePayCourseComment", body, this);
		}
		@Override
		public Void getResult() {
			Void result = null; 
			return result;
		}
	}

	/**
	 * 
	 * @param courseId
	 * @param commentId
	 * @param reply
	 * @return BXExcellentCourseComment 
	 * @category null
	 */
	public SavePayCourseReply savePayCourseReply(Long courseId, Long commentId, String reply) {
		// Like savePayCourseComment, except that a commentId takes the place of the score, and the
		// reply is a comment object rather than nothing.
		return savePayCourseReply(courseId, commentId, reply, null);
	}

		public SavePayCourseReply savePayCourseReply(Long courseId, Long commentId, String reply, SavePayCourseReply callback) {
		if(callback == null){
			callback = new SavePayCourseReply();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, commentId, reply, this);
        return callback;
   }
	/**
	 * Unlike the comment save, saving a reply yields a value, which is converted to
	 * BXExcellentCourseComment.
	 */
	public static class SavePayCourseReply extends RpcCallBase<BXExcellentCourseComment> {
		public SavePayCourseReply(){
		}
		public SavePayCourseReply(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId, Long commentId, String reply) {
			return call(courseId, commentId, reply, new PayCourseService());
		}
		public boolean call(Long courseId, Long commentId, String reply, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				body.put("commentId", commentId == null ? null : commentId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// The reply text is the third key, after courseId and commentId.
				body.put("reply", reply);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "savePayCourseReply", body, this);
		}
		@Override
		public BXExcellentCourseComment getResult() {
			BXExcellentCourseComment result = null; 
			try {
				// A failed conversion prints the stack trace and leaves the result null.
				result = (BXExcellentCourseComment) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCourseComment.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 
	 * @param examUserId
	 * @return Void 
	 * @category null
	 */
	public RemainderNextExam remainderNextExam(Long examUserId) {
		// Passes examUserId with a null request; the returned request's result is always null.
		return remainderNextExam(examUserId, null);
	}

		public RemainderNextExam remainderNextExam(Long examUserId, RemainderNextExam callback) {
		if(callback == null){
			callback = new RemainderNextExam();
		}
		callback.setAsyncCall(false);
		callback.call(examUserId, this);
        return callback;
   }
	/**
	 * Request for the remote method remainderNextExam, keyed by examUserId. Its Void reply is
	 * never read.
	 */
	public static class RemainderNextExam extends RpcCallBase<Void> {
		public RemainderNextExam(){
		}
		public RemainderNextExam(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long examUserId) {
			return call(examUserId, new PayCourseService());
		}
		public boolean call(Long examUserId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("examUserId", examUserId == null ? null : examUserId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "remainderNextExam", body, this);
		}
		@Override
		public Void getResult() {
			Void result = null; 
			return result;
		}
	}

	/**
	 * 
	 * @param courseId
	 * @return Boolean 
	 * @category null
	 */
	public ReceivePayCourseMaxCoupon receivePayCourseMaxCoupon(Long courseId) {
		// Passes courseId and returns a request whose Boolean reply defaults to false.
		return receivePayCourseMaxCoupon(courseId, null);
	}

		public ReceivePayCourseMaxCoupon receivePayCourseMaxCoupon(Long courseId, ReceivePayCourseMaxCoupon callback) {
		if(callback == null){
			callback = new ReceivePayCourseMaxCoupon();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, this);
        return callback;
   }
	/**
	 * Request keyed by courseId with a Boolean reply. A missing or unreadable reply reads as
	 * false.
	 */
	public static class ReceivePayCourseMaxCoupon extends RpcCallBase<Boolean> {
		public ReceivePayCourseMaxCoupon(){
		}
		public ReceivePayCourseMaxCoupon(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId) {
			return call(courseId, new PayCourseService());
		}
		public boolean call(Long courseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "receivePayCourseMaxCoupon", body, this);
		}
		@Override
		public Boolean getResult() {
			Boolean result = null; 
			try {
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(result != null){
				return result;
			}
			return false;
		}
	}

	/**
	 * 
	 * @param couponId
	 * @return Void 
	 * @category null
	 */
	public ReceivePayCourseCoupon receivePayCourseCoupon(Long couponId) {
		// Takes a coupon id, not a course id, and returns a request with no readable result.
		return receivePayCourseCoupon(couponId, null);
	}

		public ReceivePayCourseCoupon receivePayCourseCoupon(Long couponId, ReceivePayCourseCoupon callback) {
		if(callback == null){
			callback = new ReceivePayCourseCoupon();
		}
		callback.setAsyncCall(false);
		callback.call(couponId, this);
        return callback;
   }
	/**
	 * Keyed by couponId rather than courseId, and it returns nothing: getResult always yields
	 * null.
	 */
	public static class ReceivePayCourseCoupon extends RpcCallBase<Void> {
		public ReceivePayCourseCoupon(){
		}
		public ReceivePayCourseCoupon(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long couponId) {
			return call(couponId, new PayCourseService());
		}
		public boolean call(Long couponId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("couponId", couponId == null ? null : couponId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "receivePayCourseCoupon", body, this);
		}
		@Override
		public Void getResult() {
			Void result = null; 
			return result;
		}
	}

	/**
	 * 
	 * @param payCourseId
	 * @return String 
	 * @category null
	 */
	public ReceivePayCourse receivePayCourse(Long payCourseId) {
		// Passes payCourseId and returns the request whose String result may be null.
		return receivePayCourse(payCourseId, null);
	}

		public ReceivePayCourse receivePayCourse(Long payCourseId, ReceivePayCourse callback) {
		if(callback == null){
			callback = new ReceivePayCourse();
		}
		callback.setAsyncCall(false);
		callback.call(payCourseId, this);
        return callback;
   }
	/**
	 * Request with a String reply keyed by payCourseId. The result is null if conversion fails.
	 */
	public static class ReceivePayCourse extends RpcCallBase<String> {
		public ReceivePayCourse(){
		}
		public ReceivePayCourse(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long payCourseId) {
			return call(payCourseId, new PayCourseService());
		}
		public boolean call(Long payCourseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("payCourseId", payCourseId == null ? null : payCourseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "receivePayCourse", body, this);
		}
		@Override
		public String getResult() {
			String result = null; 
			try {
				result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 
	 * @param examUserId
	 * @return Void 
	 * @category null
	 */
	public InterruptPayCourseExam interruptPayCourseExam(Long examUserId) {
		// Passes examUserId on, as remainderNextExam does.
		return interruptPayCourseExam(examUserId, null);
	}

		public InterruptPayCourseExam interruptPayCourseExam(Long examUserId, InterruptPayCourseExam callback) {
		if(callback == null){
			callback = new InterruptPayCourseExam();
		}
		callback.setAsyncCall(false);
		callback.call(examUserId, this);
        return callback;
   }
	/**
	 * Sends examUserId, the same key RemainderNextExam uses, under the remote name
	 * interruptPayCourseExam. Its Void reply is never read.
	 */
	public static class InterruptPayCourseExam extends RpcCallBase<Void> {
		public InterruptPayCourseExam(){
		}
		public InterruptPayCourseExam(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long examUserId) {
			return call(examUserId, new PayCourseService());
		}
		public boolean call(Long examUserId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("examUserId", examUserId == null ? null : examUserId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "interruptPayCourseExam", body, this);
		}
		@Override
		public Void getResult() {
			Void result = null; 
			return result;
		}
	}

	/**
	 * 获取分享信息
	 * @param courseId
	 * @return BXShareInfo 用于分享的接口
	 * @category null
	 */
	public GetShareInfo getShareInfo(Long courseId) {
		// Passes courseId and returns the request that holds a BXShareInfo reply.
		return getShareInfo(courseId, null);
	}

		public GetShareInfo getShareInfo(Long courseId, GetShareInfo callback) {
		if(callback == null){
			callback = new GetShareInfo();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, this);
        return callback;
   }
	/**
	 * The reply is converted from the stored return object to BXShareInfo, and is null on failure.
	 */
	public static class GetShareInfo extends RpcCallBase<BXShareInfo> {
		public GetShareInfo(){
		}
		public GetShareInfo(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId) {
			return call(courseId, new PayCourseService());
		}
		public boolean call(Long courseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getShareInfo", body, this);
		}
		@Override
		public BXShareInfo getResult() {
			BXShareInfo result = null; 
			try {
				result = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXShareInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 
	 * @param courseId
	 * @return BXCouponList 
	 * @category null
	 */
	public GetPayCourseCouponCanReceive getPayCourseCouponCanReceive(Long courseId, Integer type, boolean containUnreceived) {
		// Sends courseId, type and containUnreceived. type is a nullable Integer, while
		// containUnreceived is a primitive flag.
		return getPayCourseCouponCanReceive(courseId, type, containUnreceived, null);
	}

		public GetPayCourseCouponCanReceive getPayCourseCouponCanReceive(Long courseId, Integer type, boolean containUnreceived, GetPayCourseCouponCanReceive callback) {
		if(callback == null){
			callback = new GetPayCourseCouponCanReceive();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, type, containUnreceived, this);
        return callback;
   }
	/**
	 * The reply is converted to BXCouponList, the same type GetPayCourseCoupon returns.
	 */
	public static class GetPayCourseCouponCanReceive extends RpcCallBase<BXCouponList> {
		public GetPayCourseCouponCanReceive(){
		}
		public GetPayCourseCouponCanReceive(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId, Integer type, boolean containUnreceived) {
			return call(courseId, type, containUnreceived, new PayCourseService());
		}
		public boolean call(Long courseId, Integer type, boolean containUnreceived, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				body.put("type", type == null ? null : type);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// containUnreceived is primitive, so this key is always present as true or false.
				body.put("containUnreceived", containUnreceived);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getPayCourseCouponCanReceive", body, this);
		}
		@Override
		public BXCouponList getResult() {
			BXCouponList result = null; 
			try {
				result = (BXCouponList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCouponList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 获取优惠券信息
	 * @param courseId
	 * @return BXCouponList 
	 * @category null
	 */
	public GetPayCourseCoupon getPayCourseCoupon(Long courseId, boolean containUnreceived) {
		// The two-argument form has no type value. It forwards courseId and the flag with a null
		// request.
		return getPayCourseCoupon(courseId, containUnreceived, null);
	}

		public GetPayCourseCoupon getPayCourseCoupon(Long courseId, boolean containUnreceived, GetPayCourseCoupon callback) {
		if(callback == null){
			callback = new GetPayCourseCoupon();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, containUnreceived, this);
        return callback;
   }
	/**
	 * Like GetPayCourseCouponCanReceive without the type key: the body holds only courseId and
	 * containUnreceived.
	 */
	public static class GetPayCourseCoupon extends RpcCallBase<BXCouponList> {
		public GetPayCourseCoupon(){
		}
		public GetPayCourseCoupon(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId, boolean containUnreceived) {
			return call(courseId, containUnreceived, new PayCourseService());
		}
		public boolean call(Long courseId, boolean containUnreceived, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				body.put("containUnreceived", containUnreceived);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getPayCourseCoupon", body, this);
		}
		@Override
		public BXCouponList getResult() {
			BXCouponList result = null; 
			try {
				result = (BXCouponList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCouponList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 获取课程banner
	 * @return BXBanner 
	 * @category null
	 */
	public GetPayCourseBanner getPayCourseBanner() {
		// Takes no arguments and passes only a null request on.
		return getPayCourseBanner(null);
	}

		public GetPayCourseBanner getPayCourseBanner(GetPayCourseBanner callback) {
		if(callback == null){
			callback = new GetPayCourseBanner();
		}
		callback.setAsyncCall(false);
		callback.call(this);
        return callback;
   }
	/**
	 * Request with a BXBanner reply that sends no parameters.
	 */
	public static class GetPayCourseBanner extends RpcCallBase<BXBanner> {
		public GetPayCourseBanner(){
		}
		public GetPayCourseBanner(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new PayCourseService());
		}
		/**
		 * The body is an empty JSONObject, not null, so RpcCall.invoke gets an object even though
		 * nothing is put in it.
		 */
		public boolean call(PayCourseService service) {
	       JSONObject body = new JSONObject();
	       return RpcCall.invoke(service, "getPayCourseBanner", body, this);
		}
		@Override
		public BXBanner getResult() {
			BXBanner result = null; 
			try {
				result = (BXBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 
	 * @param courseId
	 * @return BXExcellentCoursePayCourseAndPayLesson 
	 * @category null
	 */
	public GetPageByUserType getPageByUserType(Long courseId) {
		// Passes courseId and returns the request whose reply combines course and lesson data in
		// one object.
		return getPageByUserType(courseId, null);
	}

		public GetPageByUserType getPageByUserType(Long courseId, GetPageByUserType callback) {
		if(callback == null){
			callback = new GetPageByUserType();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, this);
        return callback;
   }
	/**
	 * Only courseId goes into the body. The reply is converted to
	 * BXExcellentCoursePayCourseAndPayLesson.
	 */
	public static class GetPageByUserType extends RpcCallBase<BXExcellentCoursePayCourseAndPayLesson> {
		public GetPageByUserType(){
		}
		public GetPageByUserType(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId) {
			return call(courseId, new PayCourseService());
		}
		public boolean call(Long courseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getPageByUserType", body, this);
		}
		@Override
		public BXExcellentCoursePayCourseAndPayLesson getResult() {
			BXExcellentCoursePayCourseAndPayLesson result = null; 
			try {
				result = (BXExcellentCoursePayCourseAndPayLesson) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseAndPayLesson.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 获取课程包购买信息
	 * @param courseId
	 * @return BXExcellentCoursePackBuyInfo 
	 * @category null
	 */
	public GetPackBuyMoreInfo getPackBuyMoreInfo(Long courseId) {
		// Passes courseId with a null request to the wrapper below.
		return getPackBuyMoreInfo(courseId, null);
	}

		public GetPackBuyMoreInfo getPackBuyMoreInfo(Long courseId, GetPackBuyMoreInfo callback) {
		if(callback == null){
			callback = new GetPackBuyMoreInfo();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, this);
        return callback;
   }
	/**
	 * This class, GetPackBuyInfo540 and GetPackBuyInfo each send only courseId and convert the
	 * reply to BXExcellentCoursePackBuyInfo. They differ only in the remote method name passed to
	 * RpcCall.invoke.
	 */
	public static class GetPackBuyMoreInfo extends RpcCallBase<BXExcellentCoursePackBuyInfo> {
		public GetPackBuyMoreInfo(){
		}
		public GetPackBuyMoreInfo(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId) {
			return call(courseId, new PayCourseService());
		}
		public boolean call(Long courseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       // The string getPackBuyMoreInfo is all that sends this request to a different remote
	       // method than the other two pack-buy requests.
	       return RpcCall.invoke(service, "getPackBuyMoreInfo", body, this);
		}
		@Override
		public BXExcellentCoursePackBuyInfo getResult() {
			BXExcellentCoursePackBuyInfo result = null; 
			try {
				result = (BXExcellentCoursePackBuyInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePackBuyInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 获取课程包购买信息
	 * @param courseId
	 * @return BXExcellentCoursePackBuyInfo 
	 * @category null
	 */
	public GetPackBuyInfo540 getPackBuyInfo540(Long courseId) {
		// Passes courseId with a null request.
		return getPackBuyInfo540(courseId, null);
	}

		public GetPackBuyInfo540 getPackBuyInfo540(Long courseId, GetPackBuyInfo540 callback) {
		if(callback == null){
			callback = new GetPackBuyInfo540();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, this);
        return callback;
   }
	public static class GetPackBuyInfo540 extends RpcCallBase<BXExcellentCoursePackBuyInfo> {
		public GetPackBuyInfo540(){
		}
		public GetPackBuyInfo540(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId) {
			return call(courseId, new PayCourseService());
		}
		public boolean call(Long courseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       // The remote name getPackBuyInfo540 picks this variant. The body is the same as the one
	       // getPackBuyInfo sends.
	       return RpcCall.invoke(service, "getPackBuyInfo540", body, this);
		}
		@Override
		public BXExcellentCoursePackBuyInfo getResult() {
			BXExcellentCoursePackBuyInfo result = null; 
			try {
				result = (BXExcellentCoursePackBuyInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePackBuyInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 获取课程包购买信息
	 * @param courseId
	 * @return BXExcellentCoursePackBuyInfo 
	 * @category null
	 */
	public GetPackBuyInfo getPackBuyInfo(Long courseId) {
		// Passes courseId with a null request.
		return getPackBuyInfo(courseId, null);
	}

	/**
	 * Follows the same flow as the other wrappers: reuse or create the request, make it
	 * synchronous, then send it through this instance.
	 */
	public GetPackBuyInfo getPackBuyInfo(Long courseId, GetPackBuyInfo callback) {
		if(callback == null){
			callback = new GetPackBuyInfo();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, this);
        return callback;
   }
	public static class GetPackBuyInfo extends RpcCallBase<BXExcellentCoursePackBuyInfo> {
		public GetPackBuyInfo(){
		}
		public GetPackBuyInfo(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId) {
			return call(courseId, new PayCourseService());
		}
		public boolean call(Long courseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       // The remote name has no suffix, so this goes to getPackBuyInfo rather than to
	       // getPackBuyInfo540.
	       return RpcCall.invoke(service, "getPackBuyInfo", body, this);
		}
		@Override
		public BXExcellentCoursePackBuyInfo getResult() {
			BXExcellentCoursePackBuyInfo result = null; 
			try {
				result = (BXExcellentCoursePackBuyInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePackBuyInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 获取用户最后购买的课程
	 * @return BXExcellentCoursePayCourseFree 
	 * @category null
	 */
	public GetLastBuyCourse getLastBuyCourse() {
		// Takes no arguments and returns the request holding one BXExcellentCoursePayCourseFree.
		return getLastBuyCourse(null);
	}

		public GetLastBuyCourse getLastBuyCourse(GetLastBuyCourse callback) {
		if(callback == null){
			callback = new GetLastBuyCourse();
		}
		callback.setAsyncCall(false);
		callback.call(this);
        return callback;
   }
	/**
	 * Request with no arguments. Its reply is a single BXExcellentCoursePayCourseFree, while
	 * GetCourseFreeLessonList returns a list of the same type.
	 */
	public static class GetLastBuyCourse extends RpcCallBase<BXExcellentCoursePayCourseFree> {
		public GetLastBuyCourse(){
		}
		public GetLastBuyCourse(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new PayCourseService());
		}
		public boolean call(PayCourseService service) {
	       JSONObject body = new JSONObject();
	       return RpcCall.invoke(service, "getLastBuyCourse", body, this);
		}
		@Override
		public BXExcellentCoursePayCourseFree getResult() {
			BXExcellentCoursePayCourseFree result = null; 
			try {
				result = (BXExcellentCoursePayCourseFree) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseFree.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 获取课程热评
	 * @param courseId
	 * @return BXExcellentCourseCommentList 
	 * @category null
	 */
	public GetHotCommentList getHotCommentList(Long courseId) {
		// Passes courseId with a null request.
		return getHotCommentList(courseId, null);
	}

		public GetHotCommentList getHotCommentList(Long courseId, GetHotCommentList callback) {
		if(callback == null){
			callback = new GetHotCommentList();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, this);
        return callback;
   }
	/**
	 * Sends only courseId and converts the reply to BXExcellentCourseCommentList, the same type
	 * GetCommentList returns; GetCommentList also sends commentId.
	 */
	public static class GetHotCommentList extends RpcCallBase<BXExcellentCourseCommentList> {
		public GetHotCommentList(){
		}
		public GetHotCommentList(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId) {
			return call(courseId, new PayCourseService());
		}
		public boolean call(Long courseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getHotCommentList", body, this);
		}
		@Override
		public BXExcellentCourseCommentList getResult() {
			BXExcellentCourseCommentList result = null; 
			try {
				result = (BXExcellentCourseCommentList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCourseCommentList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 获取试听课列表
	 * @param courseId
	 * @return BXExcellentCoursePayLesson 
	 * @category null
	 */
	public GetFreeLessonList getFreeLessonList(Long courseId) {
		// Passes courseId with a null request.
		return getFreeLessonList(courseId, null);
	}

		public GetFreeLessonList getFreeLessonList(Long courseId, GetFreeLessonList callback) {
		if(callback == null){
			callback = new GetFreeLessonList();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, this);
        return callback;
   }
	/**
	 * The reply is converted to one BXExcellentCoursePayLesson, not a List, for the given
	 * courseId.
	 */
	public static class GetFreeLessonList extends RpcCallBase<BXExcellentCoursePayLesson> {
		public GetFreeLessonList(){
		}
		public GetFreeLessonList(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId) {
			return call(courseId, new PayCourseService());
		}
		public boolean call(Long courseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getFreeLessonList", body, this);
		}
		@Override
		public BXExcellentCoursePayLesson getResult() {
			BXExcellentCoursePayLesson result = null; 
			try {
				result = (BXExcellentCoursePayLesson) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayLesson.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 
	 * @param payCourseId
	 * @param lessonId
	 * @return BXExcellentCoursePayLesson 
	 * @category null
	 */
	public GetExcellentCoursePayLessonDetail getExcellentCoursePayLessonDetail(Long payCourseId, Long lessonId) {
		// Sends a course id and a lesson id, and returns the request holding one lesson.
		return getExcellentCoursePayLessonDetail(payCourseId, lessonId, null);
	}

		public GetExcellentCoursePayLessonDetail getExcellentCoursePayLessonDetail(Long payCourseId, Long lessonId, GetExcellentCoursePayLessonDetail callback) {
		if(callback == null){
			callback = new GetExcellentCoursePayLessonDetail();
		}
		callback.setAsyncCall(false);
		callback.call(payCourseId, lessonId, this);
        return callback;
   }
	/**
	 * Sends payCourseId and lessonId. The reply type matches GetFreeLessonList's.
	 */
	public static class GetExcellentCoursePayLessonDetail extends RpcCallBase<BXExcellentCoursePayLesson> {
		public GetExcellentCoursePayLessonDetail(){
		}
		public GetExcellentCoursePayLessonDetail(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long payCourseId, Long lessonId) {
			return call(payCourseId, lessonId, new PayCourseService());
		}
		public boolean call(Long payCourseId, Long lessonId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("payCourseId", payCourseId == null ? null : payCourseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				body.put("lessonId", lessonId == null ? null : lessonId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getExcellentCoursePayLessonDetail", body, this);
		}
		@Override
		public BXExcellentCoursePayLesson getResult() {
			BXExcellentCoursePayLesson result = null; 
			try {
				result = (BXExcellentCoursePayLesson) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayLesson.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * @param payCourseId
	 * @return BXExcellentCoursePayCourseDetail 
	 * @category null
	 */
	public GetExcellentCoursePayCourseDetail getExcellentCoursePayCourseDetail(Long payCourseId) {
		// Passes payCourseId with a null request.
		return getExcellentCoursePayCourseDetail(payCourseId, null);
	}

		public GetExcellentCoursePayCourseDetail getExcellentCoursePayCourseDetail(Long payCourseId, GetExcellentCoursePayCourseDetail callback) {
		if(callback == null){
			callback = new GetExcellentCoursePayCourseDetail();
		}
		callback.setAsyncCall(false);
		callback.call(payCourseId, this);
        return callback;
   }
	/**
	 * Sends only payCourseId and converts the reply to BXExcellentCoursePayCourseDetail.
	 */
	public static class GetExcellentCoursePayCourseDetail extends RpcCallBase<BXExcellentCoursePayCourseDetail> {
		public GetExcellentCoursePayCourseDetail(){
		}
		public GetExcellentCoursePayCourseDetail(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long payCourseId) {
			return call(payCourseId, new PayCourseService());
		}
		public boolean call(Long payCourseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("payCourseId", payCourseId == null ? null : payCourseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getExcellentCoursePayCourseDetail", body, this);
		}
		@Override
		public BXExcellentCoursePayCourseDetail getResult() {
			BXExcellentCoursePayCourseDetail result = null; 
			try {
				result = (BXExcellentCoursePayCourseDetail) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseDetail.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 
	 * @return BXPayCourseExamIndex 
	 * @category null
	 */
	public GetExamCertificate getExamCertificate() {
		// Takes no arguments.
		return getExamCertificate(null);
	}

		public GetExamCertificate getExamCertificate(GetExamCertificate callback) {
		if(callback == null){
			callback = new GetExamCertificate();
		}
		callback.setAsyncCall(false);
		callback.call(this);
        return callback;
   }
	/**
	 * Sends an empty body and converts the reply to BXPayCourseExamIndex.
	 */
	public static class GetExamCertificate extends RpcCallBase<BXPayCourseExamIndex> {
		public GetExamCertificate(){
		}
		public GetExamCertificate(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new PayCourseService());
		}
		public boolean call(PayCourseService service) {
	       JSONObject body = new JSONObject();
	       return RpcCall.invoke(service, "getExamCertificate", body, this);
		}
		@Override
		public BXPayCourseExamIndex getResult() {
			BXPayCourseExamIndex result = null; 
			try {
				result = (BXPayCourseExamIndex) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPayCourseExamIndex.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 
	 * @return List<BXExcellentCoursePayCourseFree> 
	 * @category null
	 */
	public GetCourseFreeLessonList getCourseFreeLessonList() {
		// Takes no arguments and returns the request holding a list.
		return getCourseFreeLessonList(null);
	}

		public GetCourseFreeLessonList getCourseFreeLessonList(GetCourseFreeLessonList callback) {
		if(callback == null){
			callback = new GetCourseFreeLessonList();
		}
		callback.setAsyncCall(false);
		callback.call(this);
        return callback;
   }
	/**
	 * The only request in this class whose reply is a collection. getResult asks ConvertUtils for
	 * a List and gives BXExcellentCoursePayCourseFree as the element class in the third argument.
	 */
	public static class GetCourseFreeLessonList extends RpcCallBase<List<BXExcellentCoursePayCourseFree>> {
		public GetCourseFreeLessonList(){
		}
		public GetCourseFreeLessonList(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new PayCourseService());
		}
		public boolean call(PayCourseService service) {
	       JSONObject body = new JSONObject();
	       return RpcCall.invoke(service, "getCourseFreeLessonList", body, this);
		}
		@Override
		public List<BXExcellentCoursePayCourseFree> getResult() {
			List<BXExcellentCoursePayCourseFree> result = null; 
			try {
				// The cast to List<BXExcellentCoursePayCourseFree> is unchecked, so the element
				// type depends on the class array handed to ConvertUtils. On failure the result
				// stays null rather than becoming an empty list.
				result = (List<BXExcellentCoursePayCourseFree>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCoursePayCourseFree.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 
	 * @param courseId
	 * @param commentId
	 * @return BXExcellentCourseCommentList 
	 * @category null
	 */
	public GetCommentList getCommentList(Long courseId, Long commentId) {
		// Passes both ids with a null request.
		return getCommentList(courseId, commentId, null);
	}

		public GetCommentList getCommentList(Long courseId, Long commentId, GetCommentList callback) {
		if(callback == null){
			callback = new GetCommentList();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, commentId, this);
        return callback;
   }
	public static class GetCommentList extends RpcCallBase<BXExcellentCourseCommentList> {
		public GetCommentList(){
		}
		public GetCommentList(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId, Long commentId) {
			return call(courseId, commentId, new PayCourseService());
		}
		/**
		 * courseId and commentId are both nullable. A null commentId is stored as null under its
		 * key.
		 */
		public boolean call(Long courseId, Long commentId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				body.put("commentId", commentId == null ? null : commentId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "getCommentList", body, this);
		}
		@Override
		public BXExcellentCourseCommentList getResult() {
			BXExcellentCourseCommentList result = null; 
			try {
				result = (BXExcellentCourseCommentList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCourseCommentList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 
	 * @param courseId
	 * @param commentId
	 * @return BXExcellentCourseComment 
	 * @category null
	 */
	public DeletePayCourseReply deletePayCourseReply(Long courseId, Long commentId) {
		// Passes both ids with a null request.
		return deletePayCourseReply(courseId, commentId, null);
	}

		public DeletePayCourseReply deletePayCourseReply(Long courseId, Long commentId, DeletePayCourseReply callback) {
		if(callback == null){
			callback = new DeletePayCourseReply();
		}
		callback.setAsyncCall(false);
		callback.call(courseId, commentId, this);
        return callback;
   }
	/**
	 * Sends the same two keys as GetCommentList, but calls deletePayCourseReply and converts the
	 * reply to a single BXExcellentCourseComment.
	 */
	public static class DeletePayCourseReply extends RpcCallBase<BXExcellentCourseComment> {
		public DeletePayCourseReply(){
		}
		public DeletePayCourseReply(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long courseId, Long commentId) {
			return call(courseId, commentId, new PayCourseService());
		}
		public boolean call(Long courseId, Long commentId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("courseId", courseId == null ? null : courseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				body.put("commentId", commentId == null ? null : commentId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "deletePayCourseReply", body, this);
		}
		@Override
		public BXExcellentCourseComment getResult() {
			BXExcellentCourseComment result = null; 
			try {
				result = (BXExcellentCourseComment) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCourseComment.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 
	 * @param payCourseId
	 * @param payLessonId
	 * @param studyTime
	 * @return Void 
	 * @category null
	 */
	public AddStudyTime addStudyTime(Long payCourseId, Long payLessonId, Long studyTime) {
		// Passes the three values on with a null request; the result is always null.
		return addStudyTime(payCourseId, payLessonId, studyTime, null);
	}

		public AddStudyTime addStudyTime(Long payCourseId, Long payLessonId, Long studyTime, AddStudyTime callback) {
		if(callback == null){
			callback = new AddStudyTime();
		}
		callback.setAsyncCall(false);
		callback.call(payCourseId, payLessonId, studyTime, this);
        return callback;
   }
	/**
	 * The body holds three nullable Longs, payCourseId, payLessonId and studyTime, and the reply
	 * is Void.
	 */
	public static class AddStudyTime extends RpcCallBase<Void> {
		public AddStudyTime(){
		}
		public AddStudyTime(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long payCourseId, Long payLessonId, Long studyTime) {
			return call(payCourseId, payLessonId, studyTime, new PayCourseService());
		}
		public boolean call(Long payCourseId, Long payLessonId, Long studyTime, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("payCourseId", payCourseId == null ? null : payCourseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				body.put("payLessonId", payLessonId == null ? null : payLessonId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// studyTime is sent as given, with no unit conversion or bounds check on the
				// client.
				body.put("studyTime", studyTime == null ? null : studyTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "addStudyTime", body, this);
		}
		@Override
		public Void getResult() {
			Void result = null; 
			return result;
		}
	}

	/**
	 * 增加浏览量
	 * @param payCourseId
	 * @return Boolean
	 * @category null
	 */
	public AddOpenCount addOpenCount(Long payCourseId) {
		// Passes payCourseId with a null request.
		return addOpenCount(payCourseId, null);
	}

		public AddOpenCount addOpenCount(Long payCourseId, AddOpenCount callback) {
		if(callback == null){
			callback = new AddOpenCount();
		}
		callback.setAsyncCall(false);
		callback.call(payCourseId, this);
        return callback;
   }
	/**
	 * Sends only payCourseId. In the Boolean reply, an unreadable value counts as false.
	 */
	public static class AddOpenCount extends RpcCallBase<Boolean> {
		public AddOpenCount(){
		}
		public AddOpenCount(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long payCourseId) {
			return call(payCourseId, new PayCourseService());
		}
		public boolean call(Long payCourseId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("payCourseId", payCourseId == null ? null : payCourseId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "addOpenCount", body, this);
		}
		@Override
		public Boolean getResult() {
			Boolean result = null; 
			try {
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(result != null){
				return result;
			}
			return false;
		}
	}

	/**
	 * 增加点赞数
	 * @param commentId
	 * @return Boolean 点赞是否成功
	 * @category null
	 */
	public AddCommentSupport addCommentSupport(Long commentId) {
		// Passes commentId with a null request.
		return addCommentSupport(commentId, null);
	}

		public AddCommentSupport addCommentSupport(Long commentId, AddCommentSupport callback) {
		if(callback == null){
			callback = new AddCommentSupport();
		}
		callback.setAsyncCall(false);
		callback.call(commentId, this);
        return callback;
   }
	/**
	 * Paired with CancelCommentSupport: both send only commentId and read a Boolean, and they
	 * differ only in the remote method name.
	 */
	public static class AddCommentSupport extends RpcCallBase<Boolean> {
		public AddCommentSupport(){
		}
		public AddCommentSupport(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long commentId) {
			return call(commentId, new PayCourseService());
		}
		public boolean call(Long commentId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("commentId", commentId == null ? null : commentId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "addCommentSupport", body, this);
		}
		@Override
		public Boolean getResult() {
			Boolean result = null; 
			try {
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(result != null){
				return result;
			}
			return false;
		}
	}

	/**
	 * 取消点赞
	 * @param commentId
	 * @return Boolean
	 * @category null
	 */
	public CancelCommentSupport cancelCommentSupport(Long commentId) {
		// Passes commentId with a null request.
		return cancelCommentSupport(commentId, null);
	}

		public CancelCommentSupport cancelCommentSupport(Long commentId, CancelCommentSupport callback) {
		if(callback == null){
			callback = new CancelCommentSupport();
		}
		callback.setAsyncCall(false);
		callback.call(commentId, this);
        return callback;
   }
	public static class CancelCommentSupport extends RpcCallBase<Boolean> {
		public CancelCommentSupport(){
		}
		public CancelCommentSupport(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long commentId) {
			return call(commentId, new PayCourseService());
		}
		public boolean call(Long commentId, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				body.put("commentId", commentId == null ? null : commentId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	       // The bodies are the same, so this string alone separates the request from
	       // AddCommentSupport.
	       return RpcCall.invoke(service, "cancelCommentSupport", body, this);
		}
		@Override
		public Boolean getResult() {
			Boolean result = null; 
			try {
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(result != null){
				return result;
			}
			return false;
		}
	}

	/**
	 * 获取提问列表
	 * @return BXPayCourseExamQa 
	 * @category null
	 */
	public GetPayCourseExamQaList getPayCourseExamQaList() {
		// Takes no arguments.
		return getPayCourseExamQaList(null);
	}

		public GetPayCourseExamQaList getPayCourseExamQaList(GetPayCourseExamQaList callback) {
		if(callback == null){
			callback = new GetPayCourseExamQaList();
		}
		callback.setAsyncCall(false);
		callback.call(this);
        return callback;
   }
	/**
	 * Sends an empty body and converts the reply to BXPayCourseExamQa.
	 */
	public static class GetPayCourseExamQaList extends RpcCallBase<BXPayCourseExamQa> {
		public GetPayCourseExamQaList(){
		}
		public GetPayCourseExamQaList(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new PayCourseService());
		}
		public boolean call(PayCourseService service) {
	       JSONObject body = new JSONObject();
	       return RpcCall.invoke(service, "getPayCourseExamQaList", body, this);
		}
		@Override
		public BXPayCourseExamQa getResult() {
			BXPayCourseExamQa result = null; 
			try {
				result = (BXPayCourseExamQa) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPayCourseExamQa.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * 回答提问并返回提问结果
	 * @param answer
	 * @return BXPayCourseExamQaResult 
	 * @category null
	 */
	public AnswerPayCourseExam answerPayCourseExam(BXPayCourseExamAnswer answer) {
		// Passes the answer object with a null request.
		return answerPayCourseExam(answer, null);
	}

		public AnswerPayCourseExam answerPayCourseExam(BXPayCourseExamAnswer answer, AnswerPayCourseExam callback) {
		if(callback == null){
			callback = new AnswerPayCourseExam();
		}
		callback.setAsyncCall(false);
		callback.call(answer, this);
        return callback;
   }
	/**
	 * Sends the answer object in the same converted form that SaveUserAddress uses, and reads a
	 * BXPayCourseExamQaResult.
	 */
	public static class AnswerPayCourseExam extends RpcCallBase<BXPayCourseExamQaResult> {
		public AnswerPayCourseExam(){
		}
		public AnswerPayCourseExam(RpcContextCallback c){
			setRpcContextCallback(c);
			if (c != null){
				RpcCall.addRequest(this);
			}
		}
		public boolean call(BXPayCourseExamAnswer answer) {
			return call(answer, new PayCourseService());
		}
		public boolean call(BXPayCourseExamAnswer answer, PayCourseService service) {
	       JSONObject body = new JSONObject();
			try {
				// The answer goes through _getAsObject with this request's isConfusionMode flag
				// before it is placed under answer. A null answer stays null.
				body.put("answer", answer == null ? null : answer._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
	       return RpcCall.invoke(service, "answerPayCourseExam", body, this);
		}
		@Override
		public BXPayCourseExamQaResult getResult() {
			BXPayCourseExamQaResult result = null; 
			try {
				// The result is null when conversion throws, as with the other object replies.
				result = (BXPayCourseExamQaResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPayCourseExamQaResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}




}
