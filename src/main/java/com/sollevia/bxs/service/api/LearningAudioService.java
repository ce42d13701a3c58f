/*
 * Client binding that calls a remote learning-audio interface through the RpcCall framework.
 * LearningAudioService answers the ClientInterface questions that RpcCall asks: the endpoint, and
 * the security and websocket-proxy flags. The endpoint is an explicit or ServerConfig-supplied
 * prefix plus the fixed path "learningAudio/1/". Each nested request class puts its arguments into
 * a JSONObject and passes it to RpcCall.invoke, with a remote method name and itself as the
 * receiver. Its getResult later turns the stored reply into a typed value with ConvertUtils. The
 * service's own methods run a request synchronously and return the request, so the caller reads
 * getResult from it.
 */
package com.sollevia.bxs.service.api;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherIndex;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;

import java.util.HashMap;

public class LearningAudioService implements ClientInterface {
	/**
	 * Shared by every instance because it is static, and created on first use in getMethodPathMap.
	 * No code here adds entries, so every lookup falls back to the method name.
	 */
	private static HashMap<String,String> methodPathMap;
	/**
	 * Null until setUrlPrefix is called; while it is null, getUrlPrefix asks ServerConfig instead.
	 */
	private String urlPrefix = null;
	/**
	 * Both flags start true for each new instance, including the fresh instances that the request
	 * classes create in their no-service call overloads.
	 */
	private boolean security=true;
	private boolean supportWebsocketProxy=true;


	@Override
	public int getVersion() {
		return 1;
	}
	
	@Override
	public String getClassName() {
		// This fully qualified name is passed to ServerConfig to look up the URL prefix when none has
		// been set, so it must match the server-side interface.
		return "com.sollevia.bxs.service.bigContent.ILearningAudioService";
	}

	@Override
	public String getCategory() {
		// The category is null, so getMethodCategory, the prefix lookup and addTryCount all pass
		// null on to ServerConfig.
		return null;
	}

	@Override
	public String getMethodCategory(String methodName) {
		return getCategory();
	}
	@Override
	public String getSimpleClassName() {
		return "ILearningAudioService";
	}
	
	@Override
	public String getUrlPath() {
		// getFullUrl appends this to the prefix with no separator, so the prefix must end with
		// one: a prefix "api/" gives "api/learningAudio/1/".
		return "learningAudio/1/";
	}
	
	/**
	 * An explicit prefix from setUrlPrefix wins. Otherwise ServerConfig is asked on every call rather
	 * than the answer being cached here.
	 */
	@Override
	public String getUrlPrefix(String methodName) {
		if(urlPrefix!=null){
			return urlPrefix;
		}
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}
	
	/**
	 * Returns this so setters can be chained, as in new
	 * LearningAudioService().setUrlPrefix(p).setSecurity(false). A later call with null brings
	 * back the ServerConfig lookup.
	 */
	public LearningAudioService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}
	@Override
	public boolean isSecurity() {
		return security;
	}	
	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public LearningAudioService setSecurity(boolean security) {
		this.security = security;
		return this;
	}	
	
	
	public LearningAudioService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	@Override
	public String getFullUrl(String methodName){
		return getUrlPrefix(methodName)+getUrlPath();
	}

	@Override
	public void addTryCount() {
		// Forwards to ServerConfig.addTryCount with the null category that getCategory returns.
		ServerConfig.addTryCount(getCategory());
	}
	
	/**
	 * Returns the path mapped to the given method, or the method name itself when none is mapped.
	 */
	@Override
	public String getMethodPathMap(String methodName) {
		if(methodPathMap==null){
			synchronized (this) {
				// Checked again under the lock so that a thread which waited here does not replace
				// a map another thread has just created.
				if(methodPathMap==null){
					methodPathMap = new HashMap<String, String>();
				}
			}
		}
		// A key mapped to null is treated the same as a missing key.
		if(methodPathMap.get(methodName)!=null){
			return methodPathMap.get(methodName);
		}
		return methodName;
	}
	
	
	public AddListenerRequest addListener(Long audioId){
		// Passing null makes the two-argument overload build a new request.
		return addListener(audioId,null);
	}
	
	/**
	 * Works on the caller's request when one is given, so a request built with a callback keeps
	 * it. Async mode is forced off on every call, whatever the caller set. The boolean from call
	 * is dropped, so the caller checks the returned request and its getResult.
	 */
	public AddListenerRequest addListener(Long audioId,AddListenerRequest request){
		if(request==null){
			request=new AddListenerRequest();
		}
		request.setAsyncCall(false);
		request.call(audioId, this);
		return request;
	}
	
	public AllListRequest getAllList(){
		return getAllList(null);
	}
	
	/**
	 * Same pattern as addListener, but no arguments are sent. The other get methods below follow
	 * it too, each with its own request type.
	 */
	public AllListRequest getAllList(AllListRequest request){
		if(request==null){
			request=new AllListRequest();
		}
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	
	public BigContentAudioHigherIndexRequest getBigContentAudioHigherIndex(){
		return getBigContentAudioHigherIndex(null);
	}
	
	public BigContentAudioHigherIndexRequest getBigContentAudioHigherIndex(BigContentAudioHigherIndexRequest request){
		if(request==null){
			request=new BigContentAudioHigherIndexRequest();
		}
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	
	public CommunityAudioListRequest getCommunityAudioList(){
		return getCommunityAudioList(null);
	}
	
	public CommunityAudioListRequest getCommunityAudioList(CommunityAudioListRequest request){
		if(request==null){
			request=new CommunityAudioListRequest();
		}
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	
	public HomePageListRequest getHomePageList(){
		return getHomePageList(null);
	}
	
	public HomePageListRequest getHomePageList(HomePageListRequest request){
		if(request==null){
			request=new HomePageListRequest();
		}
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	
	public HomePageList570Request getHomePageList570(){
		return getHomePageList570(null);
	}
	
	public HomePageList570Request getHomePageList570(HomePageList570Request request){
		if(request==null){
			request=new HomePageList570Request();
		}
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}
	

    /**
     * Request for the remote "addListener" method; it sends one audioId and decodes the reply as a
     * Long.
     */
    public static class AddListenerRequest extends RpcCallBase<Long> {
    	
    	public AddListenerRequest(){
    		super();
    	}
    	
    	/**
    	 * Only a non-null callback registers the request with RpcCall. The no-argument
    	 * constructor never registers it.
    	 */
    	public AddListenerRequest(RpcContextCallback callback){
    		super();
    		setRpcContextCallback(callback);
        	if(callback!=null){
        		RpcCall.addRequest(this);
        	}
    	}
    	
    	/**
    	 * Uses a new LearningAudioService with default settings, so the prefix comes from
    	 * ServerConfig and both flags are true.
    	 */
    	public boolean call(Long audioId){
    		return call(audioId, new LearningAudioService());
    	}
		
		public boolean call(Long audioId, LearningAudioService service){
			JSONObject __jsonObject = new JSONObject();
			try {
			// The conditional yields audioId in both branches, so a null id is stored as a null
			// value under "audioId". Any exception here is only printed, and the invoke below
			// still runs.
			__jsonObject.put("audioId",audioId==null?null: audioId);
			} catch (Exception e) {
			e.printStackTrace();
			}
			// "addListener" is the remote method name given to RpcCall. This request object is
			// passed along to receive the reply.
			return RpcCall.invoke(service, "addListener",__jsonObject,this);
		}
		
		@Override
		public Long getResult(){
			Long _result=null;
			try{
				// Converts the stored reply into a Long. A failed conversion is printed and leaves
				// null, so a null result does not by itself show that the remote call returned
				// null.
				_result= (Long) ConvertUtils.jsonObjectToObject(getReturnObject(), Long.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
    		return _result;
    	}
    }
    
	

    /**
     * Request for the remote "getAllList" method; it takes no arguments and decodes the reply as
     * BXBigContentAudioHigherInfo.
     */
    public static class AllListRequest extends RpcCallBase<BXBigContentAudioHigherInfo> {
    	
    	public AllListRequest(){
    		super();
    	}
    	
    	/**
    	 * As in AddListenerRequest, only a non-null callback registers this request with RpcCall.
    	 */
    	public AllListRequest(RpcContextCallback callback){
    		super();
    		setRpcContextCallback(callback);
        	if(callback!=null){
        		RpcCall.addRequest(this);
        	}
    	}
    	
    	public boolean call(){
    		return call( new LearningAudioService());
    	}
		
		public boolean call(LearningAudioService service){
			JSONObject __jsonObject = new JSONObject();
			// An empty JSONObject is still sent, since this remote method takes no parameters.
			return RpcCall.invoke(service, "getAllList",__jsonObject,this);
		}
		
		@Override
		public BXBigContentAudioHigherInfo getResult(){
			BXBigContentAudioHigherInfo _result=null;
			try{
				_result= (BXBigContentAudioHigherInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentAudioHigherInfo.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
    		return _result;
    	}
    }
    
	

    /**
     * Same shape as AllListRequest, but calls "getBigContentAudioHigherIndex" and decodes the
     * reply as BXBigContentAudioHigherIndex.
     */
    public static class BigContentAudioHigherIndexRequest extends RpcCallBase<BXBigContentAudioHigherIndex> {
    	
    	public BigContentAudioHigherIndexRequest(){
    		super();
    	}
    	
    	public BigContentAudioHigherIndexRequest(RpcContextCallback callback){
    		super();
    		setRpcContextCallback(callback);
        	if(callback!=null){
        		RpcCall.addRequest(this);
        	}
    	}
    	
    	public boolean call(){
    		return call( new LearningAudioService());
    	}
		
		public boolean call(LearningAudioService service){
			JSONObject __jsonObject = new JSONObject();

			return RpcCall.invoke(service, "getBigContentAudioHigherIndex",__jsonObject,this);
		}
		
		@Override
		public BXBigContentAudioHigherIndex getResult(){
			BXBigContentAudioHigherIndex _result=null;
			try{
				// Errors are printed and give null, as in the other getResult methods.
				_result= (BXBigContentAudioHigherIndex) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentAudioHigherIndex.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
    		return _result;
    	}
    }
    
	

    /**
     * Same shape as AllListRequest, with the remote name "getCommunityAudioList"; the string
     * passed to invoke must match the server's method.
     */
    public static class CommunityAudioListRequest extends RpcCallBase<BXBigContentAudioHigherInfo> {
    	
    	public CommunityAudioListRequest(){
    		super();
    	}
    	
    	public CommunityAudioListRequest(RpcContextCallback callback){
    		super();
    		setRpcContextCallback(callback);
        	if(callback!=null){
        		RpcCall.addRequest(this);
        	}
    	}
    	
    	public boolean call(){
    		return call( new LearningAudioService());
    	}
		
		public boolean call(LearningAudioService service){
			JSONObject __jsonObject = new JSONObject();
			return RpcCall.invoke(service, "getCommunityAudioList",__jsonObject,this);
		}
		
		@Override
		public BXBigContentAudioHigherInfo getResult(){
			BXBigContentAudioHigherInfo _result=null;
			try{
				_result= (BXBigContentAudioHigherInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentAudioHigherInfo.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
    		return _result;
    	}
    }
    
	

    /**
     * Same shape as AllListRequest, with the remote name "getHomePageList".
     */
    public static class HomePageListRequest extends RpcCallBase<BXBigContentAudioHigherInfo> {
    	
    	public HomePageListRequest(){
    		super();
    	}
    	
    	public HomePageListRequest(RpcContextCallback callback){
    		super();
    		setRpcContextCallback(callback);
        	if(callback!=null){
        		RpcCall.addRequest(this);
        	}
    	}
    	
    	public boolean call(){
    		return call( new LearningAudioService());
    	}
		
		public boolean call(LearningAudioService service){
			JSONObject __jsonObject = new JSONObject();
			return RpcCall.invoke(service, "getHomePageList",__jsonObject,this);
		}
		
		@Override
		public BXBigContentAudioHigherInfo getResult(){
			BXBigContentAudioHigherInfo _result=null;
			try{
				_result= (BXBigContentAudioHigherInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentAudioHigherInfo.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
    		return _result;
    	}
    }
    
	

    /**
     * Same shape and result type as HomePageListRequest, but it invokes the separate remote method
     * "getHomePageList570".
     */
    public static class HomePageList570Request extends RpcCallBase<BXBigContentAudioHigherInfo> {
    	
    	public HomePageList570Request(){
    		super();
    	}
    	
    	public HomePageList570Request(RpcContextCallback callback){
    		super();
    		setRpcContextCallback(callback);
        	if(callback!=null){
        		RpcCall.addRequest(this);
        	}
    	}
    	
    	public boolean call(){
    		return call( new LearningAudioService());
    	}
		
		public boolean call(LearningAudioService service){
			JSONObject __jsonObject = new JSONObject();
			return RpcCall.invoke(service, "getHomePageList570",__jsonObject,this);
		}
		
		@Override
		public BXBigContentAudioHigherInfo getResult(){
			BXBigContentAudioHigherInfo _result=null;
			try{
				_result= (BXBigContentAudioHigherInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentAudioHigherInfo.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
    		return _result;
    	}
    }
    
	
}
