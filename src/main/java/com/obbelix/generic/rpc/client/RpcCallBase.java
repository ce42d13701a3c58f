/*
 * Holds the state and result of one RPC call: options set by the caller (headers, upload data,
 * timeout, grouping), the HTTP and server return codes, and the parsed reply object, which the
 * typed key getters read. A call is driven by startRequest, gets its HttpPost through
 * _setHttpRequestObj, and finishes with either endRequest or cancel. mEndRequestTime and mCanceled
 * let only the first of those two end the call; later calls just drop the request and context
 * references. Subclasses supply getResult and may override the onResponse, onError and
 * onLoadedCache hooks.
 */
package com.obbelix.generic.rpc.client;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;

import java.util.HashMap;

import org.apache.http.client.methods.HttpPost;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RpcCallBase<T> {
    private static final Logger logger = LoggerFactory.getLogger(RpcCallBase.class);
    private String mUid;
	private boolean mIsAsync = true;
	private boolean mConfusionMode = true;
	private int mHttpCode = 0; 
	/**
	 * Starts at -1 while mHttpCode starts at 0, so isOK is false and hasHttpError is true until
	 * real codes are set.
	 */
	private int mReturnCode = -1; 
	private String mErrorString = null;
	private Object mRetObj = null;
	private boolean mChageServerAfterFail = false;
	private HashMap<String, byte[]> mUploadData = null;
	private HashMap<String, String> mCustomHeaders = null;
	/**
	 * Seconds; isTimeout multiplies it by 1000 to compare against millisecond timestamps.
	 */
	private int mTimeout = 15;
	/**
	 * Read once when the call object is built, so a later RpcConfigs.setDebug does not change
	 * calls that already exist.
	 */
	private boolean mDebugMode = RpcConfigs.isDebug();
	private boolean mCallbackInUIThread = false;
	/**
	 * Zero means not started; a positive mEndRequestTime marks the call ended, which
	 * isCanceledOrFinished, cancel and endRequest all test.
	 */
	private long mStartRequestTime = 0;
	private long mEndRequestTime = 0;
    private boolean mCanceled = false;
	private HttpPost mHttpRequestObj = null;
	private RpcContextCallback mContextCallback = null;
	private boolean mSupportClientCache = false;
	private String mMethodName = null;
	private ClientInterface mArgObj = null;
	private CacheInfo mCacheInfo = null;
	private String mDebugUrl = null;
	private RpcDelegate mDelegate = null;
	private RequestCallback mRequestCallback = null;
	private boolean mBlockOtherRequest = false;
	private String mRequestGroup = null;
	
	/**
	 * Observer set with setRequestCallback; each method fires right after the matching overridable
	 * hook on this class.
	 */
	public interface RequestCallback {
		public void onCacheLoaded();
		public void onResponse();
		public void onError();
	}

	public String getContextId() {
		// Null once cancel or endRequest has cleared the context callback.
		return mContextCallback == null ? null : mContextCallback.getRpcContextId(this);
	}
	
	public void setRpcContextCallback(RpcContextCallback callback) {
		mContextCallback = callback;
	}
	
	public void startRequest() {
		mStartRequestTime = System.currentTimeMillis();
	}
	
	public boolean isCanceledOrFinished() {
		return mCanceled || (mEndRequestTime > 0);
	}
	
	public boolean isTimeout() {
		// An unstarted call never times out. There is one second of slack: with the default 15 s,
		// the call times out after more than 14000 ms, so 14500 ms after start gives true. An
		// ended call is measured up to its end time, so the answer stops changing.
		if (mStartRequestTime < 1) {
			return false;
		}
		long timenow = mEndRequestTime < 1 ? System.currentTimeMillis() : mEndRequestTime;
		long timeDiff = timenow - mStartRequestTime;
		return timeDiff > (mTimeout * 1000 - 1000);
	}
 
	public void setUserId(String uid) {
		this.mUid = uid;
	}
	
	public String getUserId() {
		return this.mUid;
	}
	
	public void setRequestHeader(String key, String value) {
		// A null key or value is dropped; the map is created on the first header, so
		// getRequestHeaders returns null until then.
		if (key != null && value != null) {
			if (mCustomHeaders == null) {
				mCustomHeaders = new HashMap<String, String>();
			}
			mCustomHeaders.put(key, value);
		}
	}
	
	public HashMap<String, String> getRequestHeaders() {
		return mCustomHeaders;
	}
	
	
	public void setAsyncCall(boolean isAsync){
		this.mIsAsync = isAsync;
	}
	
	public boolean isAsyncCall(){
		return this.mIsAsync;
	}
	
	public void setConfusionMode(boolean enabled) {
		mConfusionMode = enabled;
	}
	
	public boolean isConfusionMode() {
		return mConfusionMode;
	}
	
	public int getHttpCode(){
		return this.mHttpCode;
	}
	
	public void setHttpCode(int httpCode) {
	    mHttpCode = httpCode;
	}
	
	public boolean hasHttpError() {
	    return mHttpCode != 200;
	}
	
	public void setReturnCode(int retCode) {
	    mReturnCode = retCode;
	}
	
	public int getReturnCode() {
	    return mReturnCode;
	}
	
	public boolean isOK(){
		// Both the transport status and the server's own return code must be exactly 200.
		return (this.mHttpCode == 200) && (this.mReturnCode == 200);
	}
	
	public void setErrorString(String s){
		this.mErrorString = s;
	}
	
	public String getErrorString() {
		return this.mErrorString;
	}

	public void setReturnObject(Object retObj){
		this.mRetObj = retObj;
	}
	
	public Object getReturnObject(){
	    return this.mRetObj;
	}
	
	public Object getByKey(String key) {
		// A null reply, or any reply that is not a JSONObject, yields null here and the caller's
		// default in the typed getters.
		if (!(this.mRetObj instanceof JSONObject)) {
			return null;
		}
		JSONObject obj = (JSONObject)this.mRetObj;
		Object value = null;
		try {
			value = obj.get(key);
		} catch (JSONException e) {
			logger.error("getByKey",e);
		}
		return value;
	}
	
	public int getIntByKey(String key, int defaultValue){
		int retValue = defaultValue;
		if(this.mRetObj instanceof JSONObject){
			JSONObject obj = (JSONObject)this.mRetObj;
			try {
			    // Any conversion failure is logged and leaves defaultValue in place.
			    retValue = ConvertUtils.jsonObjectToInteger(obj.get(key));
			} catch (Exception e) {
				logger.error("getIntByKey",e);
			} 			
		}
		return retValue;
	}
	
	public double getDobuleByKey(String key, double defaultValue){
		double retValue = defaultValue;
		if(this.mRetObj instanceof JSONObject){
			JSONObject obj = (JSONObject)this.mRetObj;
			try {
			    retValue = ConvertUtils.jsonObjectToDouble(obj.get(key));
			} catch (JSONException e) {
				logger.error("getDobuleByKey",e);
			} 			
		}
		return retValue;
	}
	
	public float getFloatByKey(String key, float defaultValue){
		float retValue = defaultValue;
		if(this.mRetObj instanceof JSONObject){
			JSONObject obj = (JSONObject)this.mRetObj;
			try {
			    retValue = ConvertUtils.jsonObjectToFloat(obj.get(key));
			} catch (JSONException e) {
				logger.error("getFloatByKey",e);
			} 			
		}
		return retValue;
	}
	
	public String getStringByKey(String key){
	    String retValue = null;
		if(!(this.mRetObj instanceof JSONObject)){
			return retValue; 
		}
		JSONObject obj = (JSONObject)this.mRetObj;
		try {
            retValue = ConvertUtils.jsonObjectToString(obj.get(key));
		} catch (JSONException e) {
			logger.error("getStringByKey",e);
		}
		return retValue;
	}
	
	abstract public T getResult();
	
	public void setChangeServerAfterFail(boolean changeServer) {
		this.mChageServerAfterFail = changeServer;
	}

	public boolean isChangeServerAfterFail() {
		return mChageServerAfterFail;
	}
	
	public boolean isDebugMode() {
        return mDebugMode;
    }

    protected void _setHttpRequestObj(HttpPost req) {
	    mHttpRequestObj = req;
	}
    
    public HashMap<String, byte[]> getUploadData() {
        return mUploadData;
    }
    
    public void addUploadData(String key, byte[] data) {
        // A null key or data is ignored; the map is created lazily, like the header map.
        if (key == null || data == null) {
            return;
        }
        if (mUploadData == null) {
            mUploadData = new HashMap<String, byte[]>();
        }
        mUploadData.put(key, data);
    }
	
	public void freeUnuseData() {
	    // Empties the map but keeps it, so getUploadData returns an empty map rather than null
	    // afterwards.
	    if (mUploadData != null) {
	        mUploadData.clear();
	    }
	}
	
	public void setTimeout(int timeout) {
		mTimeout = timeout;
	}

	public int getTimeout() {
		return mTimeout;
	}
	
	public void setCallbackInUIThread(boolean enable) {
		mCallbackInUIThread = enable;
	}
	
	public boolean callbackInUIThread() {
		return mCallbackInUIThread;
	}
	
	public boolean isCanceled() {
		return mCanceled;
	}
	
	public void cancel() {
	    // Runs only while the context callback is still held; both this method and endRequest
	    // clear it.
	    if (mContextCallback != null) {
	        RpcCall.removeRequest(this);
	        mContextCallback = null;
	    }
	    
		// Aborts the HTTP request only if the call has not already ended; a cancel fires neither
		// onError nor the request callback.
		if (mEndRequestTime <= 0 && !mCanceled) {
			mCanceled = true;
			mEndRequestTime = System.currentTimeMillis();
			try {
				if (mHttpRequestObj != null) {
					mHttpRequestObj.abort();
					mHttpRequestObj = null;
				}
			} catch (Exception e) {
				logger.error("cancel", e);
			}
		} else {
		    mHttpRequestObj = null;
		}
	}
	
	public void endRequest(boolean reponse) {
		// The first end wins: a call that is already canceled or ended only drops its request and
		// context references.
		if (mEndRequestTime <= 0 && !mCanceled) {
			mEndRequestTime = System.currentTimeMillis();           
			mHttpRequestObj = null;
			mContextCallback = null;
	        if (reponse) {
	        	// The delegate may consume the reply by returning true, which skips both
	        	// onResponse and the request callback. With the default RpcDelegateCenter and no
	        	// inner delegate, this returns false, so both run.
	        	if (!getRpcDelegate().onProcessResponse(this)) {
		            if (!mCanceled) {
		                onResponse();
		            }
		            if (mRequestCallback != null) {
		            	mRequestCallback.onResponse();
		            }
	        	}
	        } else {
	        	// A failure that still carries HTTP 200 is changed to 500, so hasHttpError and
	        	// isOK report the failure.
	        	if (mHttpCode == 200) {
	        		mHttpCode = 500;
	        	}
	        	if (!mCanceled) {
	        		onError();
	        	}
	        	if (mRequestCallback != null) {
	        		mRequestCallback.onError();
	        	}
	        }
		} else {
		    mHttpRequestObj = null;
		    mContextCallback = null;
		}
	}
	
	public void setSupportClientCache(boolean support) {
		mSupportClientCache = support;
	}
	
	public boolean isSupportClientCache() {
		return mSupportClientCache;
	}
	
	public void onResponse() {}
	
	public void onError() {}
	
	public void onLoadedCache() {}
	
	/**
	 * Runs the onLoadedCache hook first, then the request callback's onCacheLoaded.
	 */
	void notifyCacheLoaded() {
		onLoadedCache();
		if (mRequestCallback != null) {
			mRequestCallback.onCacheLoaded();
		}
	}
	
	public void setCacheInfo(CacheInfo info) {
		mCacheInfo = info;
	}
	
	public CacheInfo getCacheInfo() {
		return mCacheInfo;
	}
	
	public void setMethodName(String name) {
		mMethodName = name;
	}
	
	public String getMethodName() {
		return mMethodName;
	}
	
	public void setCallArgObj(ClientInterface arg) {
		mArgObj = arg;
	}
	
	public ClientInterface getCallArgObj() {
		return mArgObj;
	}
	
	public void setDebugUrl(String url) {
		mDebugUrl = url;
	}
	
	public String getDebugUrl() {
		return mDebugUrl;
	}
	
	public void setRpcDelegate(RpcDelegate delegate) {
		mDelegate = delegate;
	}
	
	public RpcDelegate getRpcDelegate() {
		// Falls back to the shared RpcDelegateCenter when this call has no delegate of its own.
		return mDelegate != null ? mDelegate : RpcDelegateCenter.singleton();
	}
	
	public void setRequestCallback(RequestCallback callback) {
		mRequestCallback = callback;
	}
	
	public void setRequestGroup(String group) {
		mRequestGroup = group;
	}
	
	public String getRequestGroup() {
		return mRequestGroup;
	}
	
	public boolean isSameRequestGroup(String group) {
		// A null group on either side never matches, so two ungrouped calls are never in the same
		// group.
		if (group == null || mRequestGroup == null) {
			return false;
		}
		return mRequestGroup.equals(group);
	}
	
	public void setBlockOtherRequest(boolean block) {
		mBlockOtherRequest = block;
	}
	
	//返回true的话，表示忽略其它请求
	public boolean blockOtherRequest() {
		return mBlockOtherRequest; 
	}
}
