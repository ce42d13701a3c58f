/*
 * Client-side stubs for a remote live-video quiz service. Each remote method has a nested request
 * class that packs its arguments into a JSONObject, passes it to RpcCall.invoke with the remote
 * method name, and later converts the returned JSON into a typed result through ConvertUtils. The
 * outer object supplies the endpoint details exposed through ClientInterface: a URL made from a
 * prefix plus a fixed path, version 1, and the security and websocket-proxy flags. Its instance
 * methods create a request or reuse the one passed in, force it synchronous, and call it with this
 * instance, so setter changes made on the instance apply; the requests' own call overloads without
 * a service use a new default instance instead.
 */
package com.sollevia.bxs.service.videolive;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAMissionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAParams;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAQuestionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankingList;

import java.util.HashMap;
import java.util.List;

// RPC client for the remote IVideoLiveQAService interface
public class VideoLiveQAService implements ClientInterface{
	/**
	 * Null means the prefix is looked up in ServerConfig on every call. The setter returns this,
	 * so overrides chain, e.g. new VideoLiveQAService().setUrlPrefix(p).setSecurity(false).
	 */
	private String urlPrefix=null;
	/**
	 * Both flags start true and change only through their setters; isSecurity and
	 * isSupportWebsocketProxy report them as stored.
	 */
	private boolean security=true;
	private boolean supportWebsocketProxy=true;

	/**
	 * Static, so one map is shared by every instance; it starts null and is created on the first
	 * getMethodPathMap call.
	 */
	private static HashMap<String,String> methodPathMap;
	@Override
	public String getSimpleClassName(){
		return "IVideoLiveQAService";
	}
	@Override
	public String getClassName(){
		return "com.sollevia.bxs.service.videoLive.IVideoLiveQAService";
	}
	@Override
	public String getMethodCategory(String method){
		// The method argument is ignored, so every method gets the same category, which
		// getCategory returns as null.
		return getCategory();
	}
	@Override
	public String getCategory(){
		// This null is the category key that getUrlPrefix and addTryCount hand to ServerConfig.
		return null;
	}
	@Override
	public String getUrlPrefix(String method){
		// A prefix set through setUrlPrefix applies to every method of this instance. ServerConfig is
		// consulted only while it is null.
		if(urlPrefix!=null)return urlPrefix;
		String category=getMethodCategory(method);
		// ServerConfig is asked with the null category and the remote interface name from
		// getClassName, not the name of this client class.
		return ServerConfig.getUrlPrefix(category,getClassName());
	}
	@Override
	public String getUrlPath(){
		return "vlqa/1/";
	}
	public VideoLiveQAService setUrlPrefix(String url){
		this.urlPrefix=url;
		return this;
	}
	@Override
	public String getFullUrl(String method){
		// Plain concatenation with no separator added, so a prefix must end with a slash if one is
		// wanted: prefix "srv/" gives "srv/vlqa/1/", while "srv" gives "srvvlqa/1/".
		return getUrlPrefix(method)+getUrlPath();
	}
	@Override
	public int getVersion(){
		// Fixed at 1, matching the "1" segment in getUrlPath.
		return 1;
	}
	@Override
	public boolean isSecurity(){
		return security;
	}
	@Override
	public boolean isSupportWebsocketProxy(){
		return supportWebsocketProxy;
	}
	public VideoLiveQAService setSecurity(boolean security){
		this.security=security;
		return this;
	}
	public VideoLiveQAService setSupportWebsocketProxy(boolean support){
		this.supportWebsocketProxy=support;
		return this;
	}
	@Override
	public void addTryCount(){
		// Counted under the null category, the same key getUrlPrefix passes to ServerConfig.
		ServerConfig.addTryCount(getCategory());
	}
	// Falls back to the method name itself when no path mapping is registered
	@Override
	public String getMethodPathMap(String method){
		// Lazily creates the shared map on the first lookup, checking again after taking the lock
		// on this instance.
		if(methodPathMap==null){
			synchronized(this){
				if(methodPathMap==null){
					methodPathMap=new HashMap<String,String>();
				}
			}
		}
		String path=methodPathMap.get(method);
		if(path!=null)return path;
		return method;
	}
	//=============================revive==============================

	public static class ReviveRequest extends RpcCallBase<BXVideoLiveQAInfo>{
		/**
		 * Unregistered request; the revive wrappers create one of these when no request is passed
		 * in.
		 */
		public ReviveRequest(){

		}
		/**
		 * Only a request given a non-null context callback is registered with RpcCall. The
		 * no-argument constructor leaves it unregistered.
		 */
		public ReviveRequest(RpcContextCallback rpcContextCallback){
			// The callback is stored even when it is null; only the registration below depends on
			// it.
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback!=null){
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Uses a fresh service with defaults: security and websocket proxy on, and the prefix
		 * taken from ServerConfig rather than any override set on another instance.
		 */
		public  boolean call(BXVideoLiveQAParams bxVideoLiveQAParams){
			return call(bxVideoLiveQAParams,new VideoLiveQAService());
		}

		/**
		 * Builds the body {"bxVideoLiveQAParams": ...}. Null params are sent as JSON null without
		 * calling _getAsObject, and the confusion mode comes from this request, so packing and
		 * getResult use the same setting.
		 */
		public  boolean call(BXVideoLiveQAParams bxVideoLiveQAParams,VideoLiveQAService videoLiveQAService){
			JSONObject jsonObject=new JSONObject();
			// An exception while converting the params is printed, and the invocation below still
			// runs with whatever the object holds.
			try{
				jsonObject.put("bxVideoLiveQAParams",bxVideoLiveQAParams==null?null:bxVideoLiveQAParams._getAsObject(isConfusionMode()));
			}catch(Exception e){
				e.printStackTrace();
			}
			// The boolean is whatever RpcCall.invoke reports; the typed value is read later
			// through getResult.
			return RpcCall.invoke(videoLiveQAService, "revive",jsonObject,this);
		}

		@Override
		public  BXVideoLiveQAInfo getResult(){
			BXVideoLiveQAInfo result=null;
			try{
				// getReturnObject is converted to BXVideoLiveQAInfo. A conversion exception is
				// printed and null is returned, so null can mean either a null reply or a failed
				// conversion.
				result=(BXVideoLiveQAInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXVideoLiveQAInfo.class, null,0,isConfusionMode());
			}catch (Exception e){
				e.printStackTrace();
			}

			return result;
		}

	}

	/**
	 * Passing null makes the two-argument overload create a fresh unregistered ReviveRequest.
	 */
	public ReviveRequest revive(BXVideoLiveQAParams bxVideoLiveQAParams){
		return revive(bxVideoLiveQAParams,null);
	}

	public ReviveRequest revive(BXVideoLiveQAParams bxVideoLiveQAParams,ReviveRequest callback){
		ReviveRequest request=callback;
		if(request==null){
			request=new ReviveRequest();
		}
		// Also applied to a request passed in by the caller, overriding any async setting it
		// carried.
		request.setAsyncCall(false);
		// Passes this instance, so its prefix, security and proxy settings are used, unlike
		// ReviveRequest.call(params), which builds a default service.
		request.call(bxVideoLiveQAParams,this);
		// The same request object is returned so the caller can read getResult from it.
		return request;
	}
	//=============================getVlqaInfo==============================

	// 获取答题直播间基础信息
	public static class VlqaInfoRequest extends RpcCallBase<BXVideoLiveQAInfo>{
		public VlqaInfoRequest(){

		}
		public VlqaInfoRequest(RpcContextCallback rpcContextCallback){
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback!=null){
				RpcCall.addRequest(this);
			}
		}

		public  boolean call(){
			return call(new VideoLiveQAService());
		}

		public  boolean call(VideoLiveQAService videoLiveQAService){
			JSONObject jsonObject=new JSONObject();
			// getVlqaInfo takes no arguments, so an empty JSON object is sent as the body.
			return RpcCall.invoke(videoLiveQAService, "getVlqaInfo",jsonObject,this);
		}

		@Override
		public  BXVideoLiveQAInfo getResult(){
			BXVideoLiveQAInfo result=null;
			try{
				// Same conversion as the revive result, with null returned if it throws.
				result=(BXVideoLiveQAInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXVideoLiveQAInfo.class, null,0,isConfusionMode());
			}catch (Exception e){
				e.printStackTrace();
			}

			return result;
		}

	}

	// 获取答题直播间基础信息
	public VlqaInfoRequest getVlqaInfo(){
		return getVlqaInfo(null);
	}

	// 获取答题直播间基础信息
	public VlqaInfoRequest getVlqaInfo(VlqaInfoRequest callback){
		VlqaInfoRequest request=callback;
		if(request==null){
			request=new VlqaInfoRequest();
		}
		request.setAsyncCall(false);
		// As in revive, this instance's settings apply rather than a default service.
		request.call(this);
		return request;
	}
	//=============================setQANotify==============================

	public static class SetQANotifyRequest extends RpcCallBase<Void>{
		public SetQANotifyRequest(){

		}
		public SetQANotifyRequest(RpcContextCallback rpcContextCallback){
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback!=null){
				RpcCall.addRequest(this);
			}
		}

		public  boolean call(){
			return call(new VideoLiveQAService());
		}

		public  boolean call(VideoLiveQAService videoLiveQAService){
			JSONObject jsonObject=new JSONObject();
			// Empty body; the reply is never converted, since getResult below ignores it.
			return RpcCall.invoke(videoLiveQAService, "setQANotify",jsonObject,this);
		}

		@Override
		public  Void getResult(){
			// Always null because Void carries no value, so callers learn the outcome only from
			// the boolean returned by call.
			return null;
		}

	}

	public SetQANotifyRequest setQANotify(){
		return setQANotify(null);
	}

	public SetQANotifyRequest setQANotify(SetQANotifyRequest callback){
		SetQANotifyRequest request=callback;
		if(request==null){
			request=new SetQANotifyRequest();
		}
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	//=============================getRankingList==============================

	public static class RankingListRequest extends RpcCallBase<BXVideoLiveQARankingList>{
		public RankingListRequest(){

		}
		public RankingListRequest(RpcContextCallback rpcContextCallback){
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback!=null){
				RpcCall.addRequest(this);
			}
		}

		public  boolean call(){
			return call(new VideoLiveQAService());
		}

		public  boolean call(VideoLiveQAService videoLiveQAService){
			JSONObject jsonObject=new JSONObject();
			// Empty body; the ranking needs no arguments from the client.
			return RpcCall.invoke(videoLiveQAService, "getRankingList",jsonObject,this);
		}

		@Override
		public  BXVideoLiveQARankingList getResult(){
			BXVideoLiveQARankingList result=null;
			try{
				// Converted to BXVideoLiveQARankingList; a conversion exception is printed and
				// null is returned.
				result=(BXVideoLiveQARankingList)ConvertUtils.jsonObjectToObject(getReturnObject(),BXVideoLiveQARankingList.class, null,0,isConfusionMode());
			}catch (Exception e){
				e.printStackTrace();
			}

			return result;
		}

	}

	public RankingListRequest getRankingList(){
		return getRankingList(null);
	}

	public RankingListRequest getRankingList(RankingListRequest callback){
		RankingListRequest request=callback;
		if(request==null){
			request=new RankingListRequest();
		}
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	//=============================getReviveCard==============================

	public static class ReviveCardRequest extends RpcCallBase<Integer>{
		public ReviveCardRequest(){

		}
		public ReviveCardRequest(RpcContextCallback rpcContextCallback){
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback!=null){
				RpcCall.addRequest(this);
			}
		}

		public  boolean call(String inviteCode){
			return call(inviteCode,new VideoLiveQAService());
		}

		public  boolean call(String inviteCode,VideoLiveQAService videoLiveQAService){
			JSONObject jsonObject=new JSONObject();
			try{
				// The invite code is sent as given, null included, and becomes JSON null in that
				// case.
				jsonObject.put("inviteCode",inviteCode);
			}catch(Exception e){
				e.printStackTrace();
			}
			return RpcCall.invoke(videoLiveQAService, "getReviveCard",jsonObject,this);
		}

		@Override
		public  Integer getResult(){
			Integer result=null;
			try{
				// Boxed Integer, so a missing or unconvertible reply yields null rather than 0;
				// unboxing that result into an int would throw NullPointerException.
				result=(Integer)ConvertUtils.jsonObjectToObject(getReturnObject(),Integer.class, null,0,isConfusionMode());
			}catch (Exception e){
				e.printStackTrace();
			}

			return result;
		}

	}

	public ReviveCardRequest getReviveCard(String inviteCode){
		return getReviveCard(inviteCode,null);
	}

	public ReviveCardRequest getReviveCard(String inviteCode,ReviveCardRequest callback){
		ReviveCardRequest request=callback;
		if(request==null){
			request=new ReviveCardRequest();
		}
		request.setAsyncCall(false);
		// The invite code and this instance go straight to the request; the wrapper does no
		// checking of its own.
		request.call(inviteCode,this);
		return request;
	}
	//=============================answer==============================

	public static class AnswerRequest extends RpcCallBase<Void>{
		public AnswerRequest(){

		}
		public AnswerRequest(RpcContextCallback rpcContextCallback){
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback!=null){
				RpcCall.addRequest(this);
			}
		}

		public  boolean call(BXVideoLiveQAParams bxVideoLiveQAParams){
			return call(bxVideoLiveQAParams,new VideoLiveQAService());
		}

		public  boolean call(BXVideoLiveQAParams bxVideoLiveQAParams,VideoLiveQAService videoLiveQAService){
			JSONObject jsonObject=new JSONObject();
			try{
				// Same packing as revive: null params become JSON null, and otherwise _getAsObject
				// runs with this request's confusion mode.
				jsonObject.put("bxVideoLiveQAParams",bxVideoLiveQAParams==null?null:bxVideoLiveQAParams._getAsObject(isConfusionMode()));
			}catch(Exception e){
				e.printStackTrace();
			}
			return RpcCall.invoke(videoLiveQAService, "answer",jsonObject,this);
		}

		@Override
		public  Void getResult(){
			// Always null; only the boolean from call reflects the answer submission.
			return null;
		}

	}

	public AnswerRequest answer(BXVideoLiveQAParams bxVideoLiveQAParams){
		return answer(bxVideoLiveQAParams,null);
	}

	public AnswerRequest answer(BXVideoLiveQAParams bxVideoLiveQAParams,AnswerRequest callback){
		AnswerRequest request=callback;
		if(request==null){
			request=new AnswerRequest();
		}
		request.setAsyncCall(false);
		request.call(bxVideoLiveQAParams,this);
		return request;
	}
	//=============================getQuestionInfo==============================

	public static class QuestionInfoRequest extends RpcCallBase<BXVideoLiveQAQuestionInfo>{
		public QuestionInfoRequest(){

		}
		public QuestionInfoRequest(RpcContextCallback rpcContextCallback){
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback!=null){
				RpcCall.addRequest(this);
			}
		}

		public  boolean call(BXVideoLiveQAParams bxVideoLiveQAParams){
			return call(bxVideoLiveQAParams,new VideoLiveQAService());
		}

		public  boolean call(BXVideoLiveQAParams bxVideoLiveQAParams,VideoLiveQAService videoLiveQAService){
			JSONObject jsonObject=new JSONObject();
			try{
				// Same params packing as revive and answer, sent under the remote name
				// getQuestionInfo.
				jsonObject.put("bxVideoLiveQAParams",bxVideoLiveQAParams==null?null:bxVideoLiveQAParams._getAsObject(isConfusionMode()));
			}catch(Exception e){
				e.printStackTrace();
			}
			return RpcCall.invoke(videoLiveQAService, "getQuestionInfo",jsonObject,this);
		}

		@Override
		public  BXVideoLiveQAQuestionInfo getResult(){
			BXVideoLiveQAQuestionInfo result=null;
			try{
				// Converted to BXVideoLiveQAQuestionInfo; a conversion exception is printed and
				// null is returned.
				result=(BXVideoLiveQAQuestionInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXVideoLiveQAQuestionInfo.class, null,0,isConfusionMode());
			}catch (Exception e){
				e.printStackTrace();
			}

			return result;
		}

	}

	public QuestionInfoRequest getQuestionInfo(BXVideoLiveQAParams bxVideoLiveQAParams){
		return getQuestionInfo(bxVideoLiveQAParams,null);
	}

	public QuestionInfoRequest getQuestionInfo(BXVideoLiveQAParams bxVideoLiveQAParams,QuestionInfoRequest callback){
		QuestionInfoRequest request=callback;
		if(request==null){
			request=new QuestionInfoRequest();
		}
		request.setAsyncCall(false);
		request.call(bxVideoLiveQAParams,this);
		return request;
	}
	//=============================getShareInfo==============================

	public static class ShareInfoRequest extends RpcCallBase<BXShareInfo>{
		public ShareInfoRequest(){

		}
		public ShareInfoRequest(RpcContextCallback rpcContextCallback){
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback!=null){
				RpcCall.addRequest(this);
			}
		}

		public  boolean call(Long qaId){
			return call(qaId,new VideoLiveQAService());
		}

		public  boolean call(Long qaId,VideoLiveQAService videoLiveQAService){
			JSONObject jsonObject=new JSONObject();
			try{
				// The boxed qaId is stored as it is, so a null id reaches the server as JSON null.
				jsonObject.put("qaId",qaId==null?null:qaId);
			}catch(Exception e){
				e.printStackTrace();
			}
			return RpcCall.invoke(videoLiveQAService, "getShareInfo",jsonObject,this);
		}

		@Override
		public  BXShareInfo getResult(){
			BXShareInfo result=null;
			try{
				// Converted to BXShareInfo; a conversion exception is printed and null is
				// returned.
				result=(BXShareInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXShareInfo.class, null,0,isConfusionMode());
			}catch (Exception e){
				e.printStackTrace();
			}

			return result;
		}

	}

	public ShareInfoRequest getShareInfo(Long qaId){
		return getShareInfo(qaId,null);
	}

	public ShareInfoRequest getShareInfo(Long qaId,ShareInfoRequest callback){
		ShareInfoRequest request=callback;
		if(request==null){
			request=new ShareInfoRequest();
		}
		request.setAsyncCall(false);
		request.call(qaId,this);
		return request;
	}
	//=============================gainReviveCardByMissionCode==============================

	public static class GainReviveCardByMissionCodeRequest extends RpcCallBase<BXVideoLiveQAMissionInfo>{
		public GainReviveCardByMissionCodeRequest(){

		}
		public GainReviveCardByMissionCodeRequest(RpcContextCallback rpcContextCallback){
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback!=null){
				RpcCall.addRequest(this);
			}
		}

		public  boolean call(String missionCode){
			return call(missionCode,new VideoLiveQAService());
		}

		public  boolean call(String missionCode,VideoLiveQAService videoLiveQAService){
			JSONObject jsonObject=new JSONObject();
			try{
				// The mission code is sent unchanged under the key "missionCode", null included.
				jsonObject.put("missionCode",missionCode);
			}catch(Exception e){
				e.printStackTrace();
			}
			return RpcCall.invoke(videoLiveQAService, "gainReviveCardByMissionCode",jsonObject,this);
		}

		@Override
		public  BXVideoLiveQAMissionInfo getResult(){
			BXVideoLiveQAMissionInfo result=null;
			try{
				// Converted to BXVideoLiveQAMissionInfo, the type that missionList also returns
				// per element; null if conversion throws.
				result=(BXVideoLiveQAMissionInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXVideoLiveQAMissionInfo.class, null,0,isConfusionMode());
			}catch (Exception e){
				e.printStackTrace();
			}

			return result;
		}

	}

	public GainReviveCardByMissionCodeRequest gainReviveCardByMissionCode(String missionCode){
		return gainReviveCardByMissionCode(missionCode,null);
	}

	public GainReviveCardByMissionCodeRequest gainReviveCardByMissionCode(String missionCode,GainReviveCardByMissionCodeRequest callback){
		GainReviveCardByMissionCodeRequest request=callback;
		if(request==null){
			request=new GainReviveCardByMissionCodeRequest();
		}
		request.setAsyncCall(false);
		request.call(missionCode,this);
		return request;
	}
	//=============================missionList==============================

	// 获取任务列表
	public static class MissionListRequest extends RpcCallBase<List<BXVideoLiveQAMissionInfo>>{
		public MissionListRequest(){

		}
		public MissionListRequest(RpcContextCallback rpcContextCallback){
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback!=null){
				RpcCall.addRequest(this);
			}
		}

		public  boolean call(){
			return call(new VideoLiveQAService());
		}

		public  boolean call(VideoLiveQAService videoLiveQAService){
			JSONObject jsonObject=new JSONObject();
			// Empty body; the list is requested without arguments.
			return RpcCall.invoke(videoLiveQAService, "missionList",jsonObject,this);
		}

		@Override
		@SuppressWarnings("unchecked")
		public  List<BXVideoLiveQAMissionInfo> getResult(){
			List<BXVideoLiveQAMissionInfo> result=null;
			try{
				// List.class alone does not carry the element type, so the element class is passed
				// in the class array for ConvertUtils to build BXVideoLiveQAMissionInfo items. The
				// cast is unchecked, hence the suppression above.
				result=(List<BXVideoLiveQAMissionInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(),List.class, new Class[]{BXVideoLiveQAMissionInfo.class},0,isConfusionMode());
			}catch (Exception e){
				e.printStackTrace();
			}

			return result;
		}

	}

	// 获取任务列表
	public MissionListRequest missionList(){
		return missionList(null);
	}

	// 获取任务列表
	public MissionListRequest missionList(MissionListRequest callback){
		MissionListRequest request=callback;
		if(request==null){
			request=new MissionListRequest();
		}
		request.setAsyncCall(false);
		// This instance's settings apply here too, and the request is returned for reading
		// getResult.
		request.call(this);
		return request;
	}
}
