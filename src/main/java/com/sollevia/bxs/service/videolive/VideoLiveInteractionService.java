/*
 * Exposes the remote videoLiveInteraction methods as request objects over the obbelix generic RPC
 * layer. Each request object puts its arguments into a JSONObject under fixed keys. It then passes
 * those params, the remote method name and itself to RpcCall.invoke, together with a service
 * instance that supplies the endpoint and the security and websocket-proxy flags. After invoke
 * returns, getResult converts the stored return object into the declared type through
 * ConvertUtils. The service instance holds three settings changed by fluent setters: a URL prefix
 * override, a security flag and a websocket-proxy flag. Requests are either built with a callback,
 * which registers them with RpcCall at construction, or run through the service's wrapper methods,
 * which switch off async mode before invoking.
 */
package com.sollevia.bxs.service.videolive;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;

import java.util.HashMap;
import java.util.List;

/**
 * Client stub for the video live interaction service. Each remote method has a nested Call class
 * that builds JSON params and invokes through RpcCall. Each also has a pair of methods on this
 * class that run that call synchronously and return it, so its result can be read.
 */
public class VideoLiveInteractionService implements ClientInterface{

	/**
	 * Returns null, so getMethodCategory, addTryCount and the prefix lookup in getUrlPrefix all
	 * pass a null category to ServerConfig for this service; a non-null value here would change
	 * all three keys at once.
	 */
	@Override
	public String getCategory() {
		return null;
	}

	/**
	 * Version 1 and the "1" segment in getUrlPath are separate literals, so changing one leaves
	 * the other as it was.
	 */
	@Override
	public int getVersion() {
		return 1;
	}

	/**
	 * Appended after the prefix in getFullUrl; it has a trailing slash but no leading one, so it
	 * relies on the prefix for the separator.
	 */
	@Override
	public String getUrlPath() {
		return "videoLiveInteraction/1/";
	}

	@Override
	public String getUrlPrefix(String methodName) {
		// An explicit prefix set through setUrlPrefix takes priority. Otherwise the prefix comes
		// from ServerConfig, keyed by the method category and the interface class name.
		// getMethodCategory returns getCategory() for every method, so all methods of this service
		// resolve to the same prefix.
		return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}

	/**
	 * Null means no override. Calling setUrlPrefix(null) restores the ServerConfig lookup.
	 */
	private String urlPrefix = null;

	/**
	 * Returns this so setters can be chained. The prefix only affects requests invoked with this
	 * same instance; the one-argument Call.call overloads build their own new instance and never
	 * see it.
	 */
	public VideoLiveInteractionService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	@Override
	public String getFullUrl(String methodName){
		// The path is the same for every remote method, so the full URL never carries the method
		// name. The name is passed to RpcCall.invoke as its own argument. The two parts are
		// joined as they are, so with prefix P the URL is P + "videoLiveInteraction/1/". Any
		// separator between them must come from P.
		return getUrlPrefix(methodName) + getUrlPath();
	}

	/**
	 * Reports a retry to ServerConfig under getCategory(), which is null here, so the count is
	 * keyed by that null category rather than by the method being retried.
	 */
	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	/**
	 * Exposes securityEnabled through ClientInterface; it stays true until setSecurity(false) is
	 * called on this instance.
	 */
	@Override
	public boolean isSecurity() {
		return securityEnabled;
	}

	/**
	 * Starts true, so every fresh instance, including the one each one-argument Call.call creates,
	 * reports security enabled.
	 */
	private boolean securityEnabled = true;
		/**
		 * Fluent like setUrlPrefix; the flag is per instance, not shared.
		 */
		public VideoLiveInteractionService setSecurity(boolean securityEnabled) {
		this.securityEnabled = securityEnabled;
		return this;
	}


		/**
		 * Exposes websocketProxySupported through ClientInterface for the RPC layer to read.
		 */
		@Override
	public boolean isSupportWebsocketProxy() {
		return websocketProxySupported;
	}

	/**
	 * Starts true, so instances created inside Call.call overloads always report websocket proxy
	 * support.
	 */
	private boolean websocketProxySupported = true;
	public VideoLiveInteractionService setSupportWebsocketProxy(boolean websocketProxySupported) {
		this.websocketProxySupported = websocketProxySupported;
		return this;
	}
		/**
		 * Ignores methodName and returns the service-wide category, so no method of this service
		 * can get its own prefix or try counter through this lookup.
		 */
		@Override
	public String getMethodCategory(String methodName) {
		return getCategory();
	}

		/**
		 * Unqualified form of the name returned by getClassName; the two are separate literals and
		 * must be edited together.
		 */
		@Override
	public String getSimpleClassName() {
		return "IVideoLiveInteractionService";
	}

		@Override
	public String getClassName() {
		// This name is the key ServerConfig uses to look up the URL prefix. Its "videoLive" package
		// segment is spelled differently from this class's own "videolive" package. Changing the
		// string changes which prefix is found.
		return "com.sollevia.bxs.service.videoLive.IVideoLiveInteractionService";
	}

	/**
	 * Static, so one map is shared by all instances of this service. It stays null until the first
	 * getMethodPathMap call creates it empty.
	 */
	private static HashMap<String, String> pathMapCache = null;
	
	/**
	 * Translates a remote method name through pathMapCache and falls back to the name itself. For
	 * example, "beginLive" with no entry comes back as "beginLive".
	 */
	@Override
	public String getMethodPathMap(String methodName) {
		if (pathMapCache == null) {
			synchronized (this) {
				if (pathMapCache == null) {
					pathMapCache = new HashMap<String, String>();
				}
			}
		}
		// A null from get covers both a missing key and a key mapped to null, and in both cases
		// the caller gets methodName unchanged.
		String method = pathMapCache.get(methodName);
		if (method != null) {
			return method;
		}
		return methodName;
	}

		
	/**
	 * Request for remote "beginLive". Its reply is decoded into a single
	 * BXVideoLiveInfoInteractionInfo.
	 */
	public static class BeginLiveCall extends RpcCallBase<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo> {

		/**
		 * Sets no callback and does not register with RpcCall. The service wrapper uses this form,
		 * then sets sync mode before sending.
		 */
		public BeginLiveCall() {}

		/**
		 * A non-null callback registers this request with RpcCall as soon as it is constructed.
		 * With a null callback nothing is registered, which makes it the same as the no-argument
		 * constructor.
		 */
		public BeginLiveCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Sends through a new service instance with default settings: no prefix override, security
		 * on and websocket proxy on. Settings made on any other instance do not apply.
		 */
		public boolean call(String liveCode){
			return this.call(liveCode, new VideoLiveInteractionService());
		}

		public boolean call(String liveCode, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			// The key is "liveCode", unlike the "liveUuid" key used by most other calls here. If
			// put throws, the trace is printed and invoke still runs with whatever params then
			// holds.
			try{params.put("liveCode",liveCode);}catch(Exception e){ e.printStackTrace();}
			// The boolean comes straight from RpcCall.invoke. The decoded value is not returned
			// here; it is read afterwards through getResult.
			return RpcCall.invoke(service, "beginLive", params, this);
		}

		/**
		 * Passes getReturnObject(), the target class, no element types, depth 0 and this call's
		 * confusion mode to ConvertUtils. Any exception is printed and turned into null, so a null
		 * result does not tell a failed conversion apart from a null converted value.
		 */
		@Override
		public com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo getResult(){
			try{
				return (com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo.class, null, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Same as the two-argument form with no Call supplied, so a new BeginLiveCall is made.
	 */
	public BeginLiveCall beginLive(String liveCode){
		return this.beginLive(liveCode, null);
	}

	/**
	 * Reuses the caller's Call object when one is given. setAsyncCall(false) must come before call
	 * so the request is sent in sync mode. The boolean from call is dropped, so the caller reads
	 * the outcome from the returned Call.
	 */
	public BeginLiveCall beginLive(String liveCode, BeginLiveCall call){
		if(call == null){
			call = new BeginLiveCall();
		}
		call.setAsyncCall(false);
		call.call(liveCode, this);
		return call;
	}
		
		
	/**
	 * Request for remote "finishVideoLive" with a Void result. getResult never looks at the return
	 * object, so only the boolean from invoke shows success.
	 */
	public static class FinishVideoLiveCall extends RpcCallBase<Void> {

		public FinishVideoLiveCall() {}

		/**
		 * Registers with RpcCall only for a non-null callback, the same rule as BeginLiveCall.
		 */
		public FinishVideoLiveCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Uses a default-configured service, so a prefix or flags set elsewhere are not used.
		 */
		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			// Sends the single key "liveUuid"; a null liveUuid is passed on to put as is.
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "finishVideoLive", params, this);
		}

		/**
		 * Always null whatever the server returned, since the declared type is Void.
		 */
		@Override
		public Void getResult(){
			return null;		}
	}

	public FinishVideoLiveCall finishVideoLive(String liveUuid){
		return this.finishVideoLive(liveUuid, null);
	}

	/**
	 * Forces sync mode before sending; the returned object is the one passed in when it is
	 * non-null.
	 */
	public FinishVideoLiveCall finishVideoLive(String liveUuid, FinishVideoLiveCall call){
		if(call == null){
			call = new FinishVideoLiveCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}
		
		
	/**
	 * Request for remote "getApplyVideoLiveList". Its result type is the
	 * BXVideoLiveInfoInteractionInfoList model, not a java.util.List, so it is decoded as one
	 * object with no element types.
	 */
	public static class GetApplyVideoLiveListCall extends RpcCallBase<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList> {

		public GetApplyVideoLiveListCall() {}

		public GetApplyVideoLiveListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(int page){
			return this.call(page, new VideoLiveInteractionService());
		}

		/**
		 * Takes an explicit service so the caller's prefix and flags are used; the one-argument
		 * form uses defaults instead.
		 */
		public boolean call(int page, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			// page is an int and is boxed to Integer in the params. No range check is made, so 0
			// or a negative page is sent unchanged.
			try{params.put("page",page);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getApplyVideoLiveList", params, this);
		}

		@Override
		public com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList getResult(){
			try{
				return (com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList.class, null, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetApplyVideoLiveListCall getApplyVideoLiveList(int page){
		return this.getApplyVideoLiveList(page, null);
	}

	/**
	 * The wrapper sets sync mode and then sends with this instance's settings.
	 */
	public GetApplyVideoLiveListCall getApplyVideoLiveList(int page, GetApplyVideoLiveListCall call){
		if(call == null){
			call = new GetApplyVideoLiveListCall();
		}
		call.setAsyncCall(false);
		call.call(page, this);
		return call;
	}
		
		
	/**
	 * Request for remote "getVideoLiveInteractionInfo". It decodes into the same model class as
	 * BeginLiveCall but is keyed by "liveUuid".
	 */
	public static class GetVideoLiveInteractionInfoCall extends RpcCallBase<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo> {

		public GetVideoLiveInteractionInfoCall() {}

		public GetVideoLiveInteractionInfoCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getVideoLiveInteractionInfo", params, this);
		}

		@Override
		public com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo getResult(){
			try{
				// Any conversion exception is printed and gives null instead of propagating to the
				// caller.
				return (com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo.class, null, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetVideoLiveInteractionInfoCall getVideoLiveInteractionInfo(String liveUuid){
		return this.getVideoLiveInteractionInfo(liveUuid, null);
	}

	/**
	 * A null call argument makes a new request object, so callers that pass one in keep hold of
	 * the same instance.
	 */
	public GetVideoLiveInteractionInfoCall getVideoLiveInteractionInfo(String liveUuid, GetVideoLiveInteractionInfoCall call){
		if(call == null){
			call = new GetVideoLiveInteractionInfoCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}
		
		
	/**
	 * Request for remote "getVideoLiveInteractionList". It returns a java.util.List, so getResult
	 * gives ConvertUtils List.class plus a one-element Class array naming the element model.
	 */
	public static class GetVideoLiveInteractionListCall extends RpcCallBase<List<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo>> {

		public GetVideoLiveInteractionListCall() {}

		public GetVideoLiveInteractionListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(){
			return this.call(new VideoLiveInteractionService());
		}

		public boolean call(VideoLiveInteractionService service){
			// With no arguments the params object stays empty, but it is still created, so invoke
			// always gets a non-null JSONObject.
			JSONObject params = new JSONObject();
			
			return RpcCall.invoke(service, "getVideoLiveInteractionList", params, this);
		}

		@Override
		public List<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo> getResult(){
			try{
				// The cast to the parameterized List is unchecked. The element type rests on the
				// Class array passed beside List.class, not on the cast.
				return (List<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo.class}, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetVideoLiveInteractionListCall getVideoLiveInteractionList(){
		return this.getVideoLiveInteractionList(null);
	}

	/**
	 * No argument of its own, so only the optional Call is forwarded.
	 */
	public GetVideoLiveInteractionListCall getVideoLiveInteractionList(GetVideoLiveInteractionListCall call){
		if(call == null){
			call = new GetVideoLiveInteractionListCall();
		}
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}
		
		
	/**
	 * Same shape as GetVideoLiveInteractionListCall, with empty params and a list of the same
	 * element model, but it calls remote "getVideoLiveInteractionLookbackList".
	 */
	public static class GetVideoLiveInteractionLookbackListCall extends RpcCallBase<List<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo>> {

		public GetVideoLiveInteractionLookbackListCall() {}

		public GetVideoLiveInteractionLookbackListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(){
			return this.call(new VideoLiveInteractionService());
		}

		public boolean call(VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			
			return RpcCall.invoke(service, "getVideoLiveInteractionLookbackList", params, this);
		}

		@Override
		public List<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo> getResult(){
			try{
				// The element class is given as the single entry of the Class array; the depth
				// argument 0 matches the other calls here.
				return (List<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo.class}, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetVideoLiveInteractionLookbackListCall getVideoLiveInteractionLookbackList(){
		return this.getVideoLiveInteractionLookbackList(null);
	}

	public GetVideoLiveInteractionLookbackListCall getVideoLiveInteractionLookbackList(GetVideoLiveInteractionLookbackListCall call){
		if(call == null){
			call = new GetVideoLiveInteractionLookbackListCall();
		}
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}
		
		
	/**
	 * Request for remote "getVideoLiveUrlByPassword" that decodes a String.
	 */
	public static class GetVideoLiveUrlByPasswordCall extends RpcCallBase<String> {

		public GetVideoLiveUrlByPasswordCall() {}

		public GetVideoLiveUrlByPasswordCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String password){
			return this.call(password, new VideoLiveInteractionService());
		}

		public boolean call(String password, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			// The password travels as the "password" field of the JSON params, the same way as
			// every other argument here.
			try{params.put("password",password);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getVideoLiveUrlByPassword", params, this);
		}

		@Override
		public String getResult(){
			try{
				// Even a plain String result goes through ConvertUtils. A conversion failure
				// yields null, the same as in the object-typed calls.
				return (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetVideoLiveUrlByPasswordCall getVideoLiveUrlByPassword(String password){
		return this.getVideoLiveUrlByPassword(password, null);
	}

	/**
	 * The wrapper runs in sync mode; the String is read afterwards from the returned Call's
	 * getResult.
	 */
	public GetVideoLiveUrlByPasswordCall getVideoLiveUrlByPassword(String password, GetVideoLiveUrlByPasswordCall call){
		if(call == null){
			call = new GetVideoLiveUrlByPasswordCall();
		}
		call.setAsyncCall(false);
		call.call(password, this);
		return call;
	}
		
		
	/**
	 * Request for remote "openTreasureBox". It sends two keys and decodes a single
	 * BXVideoLiveInteractionTreasureBox.
	 */
	public static class OpenTreasureBoxCall extends RpcCallBase<com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox> {

		public OpenTreasureBoxCall() {}

		public OpenTreasureBoxCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid, String boxId){
			return this.call(liveUuid, boxId, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, String boxId, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			// Each put has its own try, so a failure on "liveUuid" does not stop "boxId" from
			// being added.
			try{params.put("boxId",boxId);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "openTreasureBox", params, this);
		}

		@Override
		public com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox getResult(){
			try{
				return (com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox.class, null, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public OpenTreasureBoxCall openTreasureBox(String liveUuid, String boxId){
		return this.openTreasureBox(liveUuid, boxId, null);
	}

	/**
	 * Both arguments go through unchanged; the Call object is reused when supplied.
	 */
	public OpenTreasureBoxCall openTreasureBox(String liveUuid, String boxId, OpenTreasureBoxCall call){
		if(call == null){
			call = new OpenTreasureBoxCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, boxId, this);
		return call;
	}
		
		
	/**
	 * Request for remote "sendCoupon" with a Void result.
	 */
	public static class SendCouponCall extends RpcCallBase<Void> {

		public SendCouponCall() {}

		public SendCouponCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid, Long couponId){
			return this.call(liveUuid, couponId, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, Long couponId, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			// couponId is a boxed Long, so a caller can pass null, which is handed to put
			// unchanged.
			try{params.put("couponId",couponId);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "sendCoupon", params, this);
		}

		@Override
		public Void getResult(){
			return null;		}
	}

	public SendCouponCall sendCoupon(String liveUuid, Long couponId){
		return this.sendCoupon(liveUuid, couponId, null);
	}

	/**
	 * Like the other Void wrappers, the caller checks the Call or RpcCall state, since getResult
	 * gives nothing.
	 */
	public SendCouponCall sendCoupon(String liveUuid, Long couponId, SendCouponCall call){
		if(call == null){
			call = new SendCouponCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, couponId, this);
		return call;
	}
		
		
	/**
	 * Request for remote "sendExCourse" with a Void result. Its params are "liveUuid" and a boxed
	 * Long "courseId".
	 */
	public static class SendExCourseCall extends RpcCallBase<Void> {

		public SendExCourseCall() {}

		public SendExCourseCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid, Long courseId){
			return this.call(liveUuid, courseId, new VideoLiveInteractionService());
		}

		/**
		 * courseId may be null because it is a Long; no check is made before put.
		 */
		public boolean call(String liveUuid, Long courseId, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			try{params.put("courseId",courseId);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "sendExCourse", params, this);
		}

		@Override
		public Void getResult(){
			return null;		}
	}

	public SendExCourseCall sendExCourse(String liveUuid, Long courseId){
		return this.sendExCourse(liveUuid, courseId, null);
	}

	/**
	 * Sync mode is set first, then the request is sent with this instance's prefix and flags.
	 */
	public SendExCourseCall sendExCourse(String liveUuid, Long courseId, SendExCourseCall call){
		if(call == null){
			call = new SendExCourseCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, courseId, this);
		return call;
	}
		
		
	/**
	 * Request for remote "sendGoodsGift" with a Void result. Unlike sendProduct, the goods are
	 * identified by a String "goodsUuid" rather than a numeric id.
	 */
	public static class SendGoodsGiftCall extends RpcCallBase<Void> {

		public SendGoodsGiftCall() {}

		public SendGoodsGiftCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid, String goodsUuid){
			return this.call(liveUuid, goodsUuid, new VideoLiveInteractionService());
		}

		/**
		 * The two keys are added in separate try blocks so one failing put does not drop the
		 * other.
		 */
		public boolean call(String liveUuid, String goodsUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			try{params.put("goodsUuid",goodsUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "sendGoodsGift", params, this);
		}

		@Override
		public Void getResult(){
			return null;		}
	}

	public SendGoodsGiftCall sendGoodsGift(String liveUuid, String goodsUuid){
		return this.sendGoodsGift(liveUuid, goodsUuid, null);
	}

	public SendGoodsGiftCall sendGoodsGift(String liveUuid, String goodsUuid, SendGoodsGiftCall call){
		if(call == null){
			call = new SendGoodsGiftCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, goodsUuid, this);
		return call;
	}
		
		
	/**
	 * Request for remote "sendProduct" with a Void result. It takes a boxed Long "productId" along
	 * with "liveUuid".
	 */
	public static class SendProductCall extends RpcCallBase<Void> {

		public SendProductCall() {}

		public SendProductCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid, Long productId){
			return this.call(liveUuid, productId, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, Long productId, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			try{params.put("productId",productId);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "sendProduct", params, this);
		}

		@Override
		public Void getResult(){
			return null;		}
	}

	public SendProductCall sendProduct(String liveUuid, Long productId){
		return this.sendProduct(liveUuid, productId, null);
	}

	/**
	 * Reuses the given call or creates one, then sends synchronously.
	 */
	public SendProductCall sendProduct(String liveUuid, Long productId, SendProductCall call){
		if(call == null){
			call = new SendProductCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, productId, this);
		return call;
	}
		
		
	/**
	 * Request for remote "sendStartPushStreamMsg" with a Void result, keyed only by "liveUuid".
	 */
	public static class SendStartPushStreamMsgCall extends RpcCallBase<Void> {

		public SendStartPushStreamMsgCall() {}

		public SendStartPushStreamMsgCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "sendStartPushStreamMsg", params, this);
		}

		@Override
		public Void getResult(){
			return null;		}
	}

	public SendStartPushStreamMsgCall sendStartPushStreamMsg(String liveUuid){
		return this.sendStartPushStreamMsg(liveUuid, null);
	}

	/**
	 * The wrapper's returned Call carries no decoded value, because getResult for this type is
	 * always null.
	 */
	public SendStartPushStreamMsgCall sendStartPushStreamMsg(String liveUuid, SendStartPushStreamMsgCall call){
		if(call == null){
			call = new SendStartPushStreamMsgCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}
		
		
	/**
	 * Request for remote "setLiveRemind" with a Void result and the single key "liveUuid".
	 */
	public static class SetLiveRemindCall extends RpcCallBase<Void> {

		public SetLiveRemindCall() {}

		public SetLiveRemindCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		/**
		 * An explicit service is used here, so the caller's prefix and flags apply.
		 */
		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "setLiveRemind", params, this);
		}

		@Override
		public Void getResult(){
			return null;		}
	}

	public SetLiveRemindCall setLiveRemind(String liveUuid){
		return this.setLiveRemind(liveUuid, null);
	}

	public SetLiveRemindCall setLiveRemind(String liveUuid, SetLiveRemindCall call){
		if(call == null){
			call = new SetLiveRemindCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}
		
		
	/**
	 * Request for remote "signUp" with a Void result and the single key "liveUuid".
	 */
	public static class SignUpCall extends RpcCallBase<Void> {

		public SignUpCall() {}

		public SignUpCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "signUp", params, this);
		}

		@Override
		public Void getResult(){
			return null;		}
	}

	public SignUpCall signUp(String liveUuid){
		return this.signUp(liveUuid, null);
	}

	/**
	 * Sets sync mode on the call object before sending it with this service instance.
	 */
	public SignUpCall signUp(String liveUuid, SignUpCall call){
		if(call == null){
			call = new SignUpCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}

		/**
		 * Request for remote "getHostVideoLiveInteractionListV512". It decodes into the paged list
		 * model and sends "hostUuid" plus "currentLiveUuId".
		 */
		public static class GetHostVideoLiveInteractionListV512Call extends RpcCallBase<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList> {

		public GetHostVideoLiveInteractionListV512Call() {}

		public GetHostVideoLiveInteractionListV512Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String hostUuid, String currentLiveUuId){
			return this.call(hostUuid, currentLiveUuId, new VideoLiveInteractionService());
		}

		public boolean call(String hostUuid, String currentLiveUuId, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("hostUuid",hostUuid);}catch(Exception e){ e.printStackTrace();}
			// The key "currentLiveUuId" is sent exactly as spelled, so changing its spelling
			// changes the parameter the server receives.
			try{params.put("currentLiveUuId",currentLiveUuId);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getHostVideoLiveInteractionListV512", params, this);
		}

		@Override
		public com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList getResult(){
			try{
				return (com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList.class, null, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetHostVideoLiveInteractionListV512Call getHostVideoLiveInteractionListV512(String hostUuid, String currentLiveUuId){
		return this.getHostVideoLiveInteractionListV512(hostUuid, currentLiveUuId, null);
	}

	/**
	 * Both strings are forwarded unchanged, and the Call is reused when supplied.
	 */
	public GetHostVideoLiveInteractionListV512Call getHostVideoLiveInteractionListV512(String hostUuid, String currentLiveUuId, GetHostVideoLiveInteractionListV512Call call){
		if(call == null){
			call = new GetHostVideoLiveInteractionListV512Call();
		}
		call.setAsyncCall(false);
		call.call(hostUuid, currentLiveUuId, this);
		return call;
	}
		
		
	/**
	 * Request for remote "getHostVideoLiveInteractionListByPage". It decodes into the paged list
	 * model from a host id and a page number.
	 */
	public static class GetHostVideoLiveInteractionListByPageCall extends RpcCallBase<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList> {

		public GetHostVideoLiveInteractionListByPageCall() {}

		public GetHostVideoLiveInteractionListByPageCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String hostUuid, int page){
			return this.call(hostUuid, page, new VideoLiveInteractionService());
		}

		public boolean call(String hostUuid, int page, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("hostUuid",hostUuid);}catch(Exception e){ e.printStackTrace();}
			// page is boxed from int and sent without a range check.
			try{params.put("page",page);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getHostVideoLiveInteractionListByPage", params, this);
		}

		@Override
		public com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList getResult(){
			try{
				return (com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList.class, null, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetHostVideoLiveInteractionListByPageCall getHostVideoLiveInteractionListByPage(String hostUuid, int page){
		return this.getHostVideoLiveInteractionListByPage(hostUuid, page, null);
	}

	/**
	 * The wrapper sets sync mode before sending, like every wrapper in this class.
	 */
	public GetHostVideoLiveInteractionListByPageCall getHostVideoLiveInteractionListByPage(String hostUuid, int page, GetHostVideoLiveInteractionListByPageCall call){
		if(call == null){
			call = new GetHostVideoLiveInteractionListByPageCall();
		}
		call.setAsyncCall(false);
		call.call(hostUuid, page, this);
		return call;
	}
		
		
	/**
	 * Takes the same arguments and keys as the V512 request, but calls remote
	 * "getHostVideoLiveInteractionList" and decodes a java.util.List instead of the paged model.
	 */
	public static class GetHostVideoLiveInteractionListCall extends RpcCallBase<List<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo>> {

		public GetHostVideoLiveInteractionListCall() {}

		public GetHostVideoLiveInteractionListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String hostUuid, String currentLiveUuId){
			return this.call(hostUuid, currentLiveUuId, new VideoLiveInteractionService());
		}

		public boolean call(String hostUuid, String currentLiveUuId, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("hostUuid",hostUuid);}catch(Exception e){ e.printStackTrace();}
			try{params.put("currentLiveUuId",currentLiveUuId);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getHostVideoLiveInteractionList", params, this);
		}

		@Override
		public List<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo> getResult(){
			try{
				// The element model is passed in the Class array so each list entry can be built
				// as that type.
				return (List<com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo.class}, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetHostVideoLiveInteractionListCall getHostVideoLiveInteractionList(String hostUuid, String currentLiveUuId){
		return this.getHostVideoLiveInteractionList(hostUuid, currentLiveUuId, null);
	}

	public GetHostVideoLiveInteractionListCall getHostVideoLiveInteractionList(String hostUuid, String currentLiveUuId, GetHostVideoLiveInteractionListCall call){
		if(call == null){
			call = new GetHostVideoLiveInteractionListCall();
		}
		call.setAsyncCall(false);
		call.call(hostUuid, currentLiveUuId, this);
		return call;
	}
		
		
	/**
	 * Request for remote "getHostImList". It decodes a java.util.List of
	 * BXVideoLiveGroupMsgContent.
	 */
	public static class GetHostImListCall extends RpcCallBase<List<com.sollevia.bxs.model.videoLive.BXVideoLiveGroupMsgContent>> {

		public GetHostImListCall() {}

		public GetHostImListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getHostImList", params, this);
		}

		@Override
		public List<com.sollevia.bxs.model.videoLive.BXVideoLiveGroupMsgContent> getResult(){
			try{
				// Conversion failures are printed and yield null instead of an empty list.
				return (List<com.sollevia.bxs.model.videoLive.BXVideoLiveGroupMsgContent>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {com.sollevia.bxs.model.videoLive.BXVideoLiveGroupMsgContent.class}, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetHostImListCall getHostImList(String liveUuid){
		return this.getHostImList(liveUuid, null);
	}

	public GetHostImListCall getHostImList(String liveUuid, GetHostImListCall call){
		if(call == null){
			call = new GetHostImListCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}
		
		
	/**
	 * Request for remote "getGoodsGiftList". It decodes a java.util.List of BXGiftMsg from the
	 * single key "liveUuid".
	 */
	public static class GetGoodsGiftListCall extends RpcCallBase<List<com.sollevia.bxs.model.videoLive.BXGiftMsg>> {

		public GetGoodsGiftListCall() {}

		public GetGoodsGiftListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getGoodsGiftList", params, this);
		}

		@Override
		public List<com.sollevia.bxs.model.videoLive.BXGiftMsg> getResult(){
			try{
				return (List<com.sollevia.bxs.model.videoLive.BXGiftMsg>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {com.sollevia.bxs.model.videoLive.BXGiftMsg.class}, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetGoodsGiftListCall getGoodsGiftList(String liveUuid){
		return this.getGoodsGiftList(liveUuid, null);
	}

	/**
	 * The Call is reused when supplied; otherwise a new one is made and run synchronously.
	 */
	public GetGoodsGiftListCall getGoodsGiftList(String liveUuid, GetGoodsGiftListCall call){
		if(call == null){
			call = new GetGoodsGiftListCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}
		
		
	/**
	 * Request for remote "getExCourseList". It decodes a single BXExcellentCoursePayCourseList
	 * from the excellentCourse model package, not a java.util.List.
	 */
	public static class GetExCourseListCall extends RpcCallBase<com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList> {

		public GetExCourseListCall() {}

		public GetExCourseListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getExCourseList", params, this);
		}

		@Override
		public com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList getResult(){
			try{
				// With no element types, ConvertUtils builds the list model as one object.
				return (com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList.class, null, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetExCourseListCall getExCourseList(String liveUuid){
		return this.getExCourseList(liveUuid, null);
	}

	public GetExCourseListCall getExCourseList(String liveUuid, GetExCourseListCall call){
		if(call == null){
			call = new GetExCourseListCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}
		
		
	/**
	 * Request for remote "getExCourseCouponList". It decodes a java.util.List of BXCoupon.
	 */
	public static class GetExCourseCouponListCall extends RpcCallBase<List<com.sollevia.bxs.model.coupon.BXCoupon>> {

		public GetExCourseCouponListCall() {}

		public GetExCourseCouponListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getExCourseCouponList", params, this);
		}

		@Override
		public List<com.sollevia.bxs.model.coupon.BXCoupon> getResult(){
			try{
				return (List<com.sollevia.bxs.model.coupon.BXCoupon>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {com.sollevia.bxs.model.coupon.BXCoupon.class}, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetExCourseCouponListCall getExCourseCouponList(String liveUuid){
		return this.getExCourseCouponList(liveUuid, null);
	}

	/**
	 * Forwards liveUuid and sends synchronously through this instance.
	 */
	public GetExCourseCouponListCall getExCourseCouponList(String liveUuid, GetExCourseCouponListCall call){
		if(call == null){
			call = new GetExCourseCouponListCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}
		
		
	/**
	 * Has the same argument, key and element type as GetExCourseCouponListCall; only the remote
	 * name "getCouponList" differs.
	 */
	public static class GetCouponListCall extends RpcCallBase<List<com.sollevia.bxs.model.coupon.BXCoupon>> {

		public GetCouponListCall() {}

		public GetCouponListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getCouponList", params, this);
		}

		@Override
		public List<com.sollevia.bxs.model.coupon.BXCoupon> getResult(){
			try{
				return (List<com.sollevia.bxs.model.coupon.BXCoupon>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {com.sollevia.bxs.model.coupon.BXCoupon.class}, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetCouponListCall getCouponList(String liveUuid){
		return this.getCouponList(liveUuid, null);
	}

	/**
	 * The wrapper sets sync mode before sending, so the result can be read from the returned Call.
	 */
	public GetCouponListCall getCouponList(String liveUuid, GetCouponListCall call){
		if(call == null){
			call = new GetCouponListCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}
		
		
	/**
	 * Request for remote "getCoupon". Despite the name, its result type is Void and nothing is
	 * decoded.
	 */
	public static class GetCouponCall extends RpcCallBase<Void> {

		public GetCouponCall() {}

		public GetCouponCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid, Long couponId){
			return this.call(liveUuid, couponId, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, Long couponId, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			// couponId is a boxed Long and may be null when it reaches put.
			try{params.put("couponId",couponId);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getCoupon", params, this);
		}

		@Override
		public Void getResult(){
			return null;		}
	}

	public GetCouponCall getCoupon(String liveUuid, Long couponId){
		return this.getCoupon(liveUuid, couponId, null);
	}

	/**
	 * Reuses or creates the Call, then sends it in sync mode with both arguments.
	 */
	public GetCouponCall getCoupon(String liveUuid, Long couponId, GetCouponCall call){
		if(call == null){
			call = new GetCouponCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, couponId, this);
		return call;
	}
		
		
	/**
	 * Request for remote "getMemberPopup" with no arguments. It decodes a single BXMemberPopup.
	 */
	public static class GetMemberPopupCall extends RpcCallBase<com.sollevia.bxs.model.videoLive.BXMemberPopup> {

		public GetMemberPopupCall() {}

		public GetMemberPopupCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(){
			return this.call(new VideoLiveInteractionService());
		}

		public boolean call(VideoLiveInteractionService service){
			// The params object stays empty but is still sent, the same as in the other
			// no-argument requests.
			JSONObject params = new JSONObject();
			
			return RpcCall.invoke(service, "getMemberPopup", params, this);
		}

		@Override
		public com.sollevia.bxs.model.videoLive.BXMemberPopup getResult(){
			try{
				return (com.sollevia.bxs.model.videoLive.BXMemberPopup) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.videoLive.BXMemberPopup.class, null, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetMemberPopupCall getMemberPopup(){
		return this.getMemberPopup(null);
	}

	/**
	 * Only the optional Call is taken, since the remote method has no arguments.
	 */
	public GetMemberPopupCall getMemberPopup(GetMemberPopupCall call){
		if(call == null){
			call = new GetMemberPopupCall();
		}
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}
		
		
	/**
	 * Request for remote "getTreasureBoxList" with no arguments. It decodes a java.util.List of
	 * the same treasure box model that OpenTreasureBoxCall returns singly.
	 */
	public static class GetTreasureBoxListCall extends RpcCallBase<List<com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox>> {

		public GetTreasureBoxListCall() {}

		public GetTreasureBoxListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(){
			return this.call(new VideoLiveInteractionService());
		}

		public boolean call(VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			
			return RpcCall.invoke(service, "getTreasureBoxList", params, this);
		}

		@Override
		public List<com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox> getResult(){
			try{
				return (List<com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox.class}, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetTreasureBoxListCall getTreasureBoxList(){
		return this.getTreasureBoxList(null);
	}

	/**
	 * The wrapper sets sync mode and sends empty params through this instance.
	 */
	public GetTreasureBoxListCall getTreasureBoxList(GetTreasureBoxListCall call){
		if(call == null){
			call = new GetTreasureBoxListCall();
		}
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}
		
		
	/**
	 * Request for remote "getProductList". It decodes a java.util.List of BXInsureProduct from the
	 * sales model package.
	 */
	public static class GetProductListCall extends RpcCallBase<List<com.sollevia.bxs.model.sales.BXInsureProduct>> {

		public GetProductListCall() {}

		public GetProductListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String liveUuid){
			return this.call(liveUuid, new VideoLiveInteractionService());
		}

		public boolean call(String liveUuid, VideoLiveInteractionService service){
			JSONObject params = new JSONObject();
			try{params.put("liveUuid",liveUuid);}catch(Exception e){ e.printStackTrace();}
			return RpcCall.invoke(service, "getProductList", params, this);
		}

		@Override
		public List<com.sollevia.bxs.model.sales.BXInsureProduct> getResult(){
			try{
				// Uses the same unchecked list conversion as the other list requests, with the
				// element class supplied in the array.
				return (List<com.sollevia.bxs.model.sales.BXInsureProduct>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {com.sollevia.bxs.model.sales.BXInsureProduct.class}, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
	}

	public GetProductListCall getProductList(String liveUuid){
		return this.getProductList(liveUuid, null);
	}

	/**
	 * Reuses or creates the Call and sends it synchronously through this instance's prefix and
	 * flags.
	 */
	public GetProductListCall getProductList(String liveUuid, GetProductListCall call){
		if(call == null){
			call = new GetProductListCall();
		}
		call.setAsyncCall(false);
		call.call(liveUuid, this);
		return call;
	}
		
		
}
