/*
 * Base for one RPC call: callers set the method, arguments, headers, upload data, timeout and
 * grouping, and the transport code records results and drives the lifecycle. startRequest stamps
 * the start time. Whichever of endRequest or cancel runs first stamps the end time, and later
 * calls to either only drop the HTTP and context references. endRequest routes the outcome first
 * to the delegate, then to the overridable onResponse or onError hooks and the optional
 * RequestCallback. Typed getters read fields of the returned object when it is a JSON object.
 */
package com.obbelix.generic.rpc.request;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import com.obbelix.generic.rpc.util.JsonConverter2;
import com.obbelix.generic.rpc.util.RpcContextCallback;

import java.util.HashMap;

import org.apache.http.client.methods.HttpPost;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RpcRequest<T> {
	private boolean mCallbackInUIThread = false;
	/**
	 * Start and end times are wall-clock milliseconds; 0 means not started or not yet finished,
	 * which isTimeout and isCanceledOrFinished rely on.
	 */
	private long mStartRequestTime = 0;
	private long mEndRequestTime = 0;
	private boolean mCanceled = false;
	private HttpPost mHttpRequestObj = null;
	private RpcContextCallback mContextCallback = null;
	private String mUid;
	private String mMethodName = null;
	private CallArgObj mArgObj = null;
	private boolean mIsAsync = true;
	private boolean mConfusionMode = true;
	private boolean mSupportClientCache = false;
	private CacheInfo mCacheInfo = null;
	private HashMap<String, byte[]> mUploadData = null;
	private HashMap<String, String> mCustomHeaders = null;
	private String mDebugUrl = null;
	/**
	 * Read once at construction, so RpcSwitches.setDebug only affects requests created afterwards.
	 */
	private boolean mDebugMode = RpcSwitches.isDebug();
	/**
	 * Null means the shared RpcDelegateHolder is used; see getRpcDelegate.
	 */
	private RpcDelegate mDelegate = null;
	private RequestCallback mRequestCallback = null;
	private boolean mBlockOtherRequest = false;
	private String mRequestGroup = null;

	private static final Logger logger = LoggerFactory.getLogger(RpcRequest.class);

	public interface RequestCallback {
		void onCacheLoaded();

		void onResponse();

		void onError();
	}

	protected void _setHttpRequestObj(HttpPost httpPost) {
		mHttpRequestObj = httpPost;
	}

	/**
	 * A null key or null data is ignored; the map is created on first use, and a repeated key
	 * replaces the earlier bytes.
	 */
	public void addUploadData(String key, byte[] ba) {
		if (key == null || ba == null)
			return;
		if (mUploadData == null) {
			mUploadData = new HashMap<String, byte[]>();
		}
		mUploadData.put(key, ba);
	}

	/**
	 * 返回是否运行阻塞其他相同group的请求的执行
	 */
	public boolean blockOtherRequest() {
		return mBlockOtherRequest;
	}

	public boolean callbackInUIThread() {
		return mCallbackInUIThread;
	}

	public void cancel() {
		// This request is passed to CourseAudioDetailModule.removeRequest only while a context
		// callback is still set; the callback is then nulled, so a second cancel skips this step.
		if (mContextCallback != null) {
			CourseAudioDetailModule.removeRequest(this);
			mContextCallback = null;
		}
		// If the request is already finished or canceled, only the HTTP object is released, and
		// the first end time and outcome are kept.
		if (mEndRequestTime > 0 || mCanceled) {
			mHttpRequestObj = null;
			return;
		}
		// The flags are set before aborting, so an endRequest that arrives from the transport
		// afterwards returns early and fires no onResponse or onError.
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

	}

	public void endRequest(boolean isSuccess) {
		// A second end, or an end after cancel, only clears references, so the callbacks fire at
		// most once per request.
		if (mEndRequestTime > 0 || mCanceled) {
			mHttpRequestObj = null;
			mContextCallback = null;
			return;
		}
		mEndRequestTime = System.currentTimeMillis();
		mHttpRequestObj = null;
		mContextCallback = null;
		if (isSuccess) {
			// A delegate that returns true consumes the response, and neither onResponse nor the
			// RequestCallback runs.
			if (getRpcDelegate().onProcessResponse(this))
				return;
			if (!mCanceled)
				onResponse();
			if (mRequestCallback != null)
				mRequestCallback.onResponse();
		} else {
			// A failure that still carries HTTP 200 is rewritten to 500 so that hasHttpError and
			// isOK report it; other codes such as 404 are kept.
			if (mHttpCode == 200) {
				mHttpCode = 500;
			}
			if (!mCanceled)
				onError();
			if (mRequestCallback != null)
				mRequestCallback.onError();
		}
	}

	public void freeUnuseData() {
		if (mUploadData != null)
			mUploadData.clear();
	}

	public abstract T getResult();

	public Object getByKey(String key) {
		// Only a JSONObject result can be read by key; a null, array or other result gives null.
		if (!(mRetObj instanceof JSONObject))
			return null;
		JSONObject retObj = (JSONObject) mRetObj;
		try {
			return retObj.get(key);
		} catch (JSONException e) {
			logger.error("getByKey", e);
			return null;
		}
	}

	public CacheInfo getCacheInfo() {
		return mCacheInfo;
	}

	public CallArgObj getCallArgObj() {
		return mArgObj;
	}

	public String getContextId() {
		// Returns null once the request has ended or been canceled, because both of those clear
		// the context callback.
		if (mContextCallback == null)
			return null;
		return mContextCallback.getRpcContextId(this);
	}

	public String getDebugUrl() {
		return mDebugUrl;
	}

	public double getDobuleByKey(String key, double defaultValue) {
		if (!(mRetObj instanceof JSONObject))
			return defaultValue;
		JSONObject retObj = (JSONObject) mRetObj;

		try {
			return JsonConverter2.jsonObjectToDouble(retObj.get(key));
		} catch (JSONException e) {
			logger.error("getDobuleByKey", e);
			return defaultValue;
		}
	}

	public String getErrorString() {
		return mErrorString;
	}

	public float getFloatByKey(String key, float defaultValue) {
		if (!(mRetObj instanceof JSONObject))
			return defaultValue;
		JSONObject retObj = (JSONObject) mRetObj;
		try {
			return JsonConverter2.jsonObjectToFloat(retObj.get(key));
		} catch (JSONException e) {
			logger.error("getFloatByKey", e);
			return defaultValue;
		}
	}

	public int getHttpCode() {
		return mHttpCode;
	}

	public int getIntByKey(String key, int defaultValue) {
		if (!(mRetObj instanceof JSONObject))
			return defaultValue;
		JSONObject retObj = (JSONObject) mRetObj;
		try {
			// Any exception, not only JSONException, yields defaultValue here.
			return JsonConverter2.jsonObjectToInteger(retObj.get(key));
		} catch (Exception e) {
			logger.error("getIntByKey", e);
			return defaultValue;
		}
	}

	public String getMethodName() {
		return mMethodName;
	}

	public String getRequestGroup() {
		return mRequestGroup;
	}

	public HashMap<String, String> getRequestHeaders() {
		return mCustomHeaders;
	}

	public int getReturnCode() {
		return mReturnCode;
	}

	public Object getReturnObject() {
		return mRetObj;
	}

	public RpcDelegate getRpcDelegate() {
		return mDelegate != null ? mDelegate : RpcDelegateHolder.singleton();
	}

	public String getStringByKey(String key) {
		if (!(mRetObj instanceof JSONObject))
			return null;
		JSONObject retObj = (JSONObject) mRetObj;
		try {
			return JsonConverter2.jsonObjectToString(retObj.get(key));
		} catch (JSONException e) {
			logger.error("getStringByKey", e);
			return null;
		}
	}

	public int getTimeout() {
		return mTimeout;
	}

	public HashMap<String, byte[]> getUploadData() {
		return mUploadData;
	}

	public String getUserId() {
		return mUid;
	}

	/**
	 * Also true before any code is set, since mHttpCode starts at 0.
	 */
	public boolean hasHttpError() {
		return mHttpCode != 200;
	}

	public boolean isAsyncCall() {
		return mIsAsync;
	}

	public boolean isCanceled() {
		return mCanceled;
	}

	public boolean isCanceledOrFinished() {
		return mCanceled || mEndRequestTime > 0;
	}

	public boolean isChangeServerAfterFail() {
		return mChageServerAfterFail;
	}

	public boolean isConfusionMode() {
		return mConfusionMode;
	}

	public boolean isDebugMode() {
		return mDebugMode;
	}

	public boolean isOK() {
		// A fresh request is not OK, because the return code starts at -1 and the HTTP code at 0.
		return mHttpCode == 200 && mReturnCode == 200;
	}

	/**
	 * 返回和指定group是同一个group
	 */
	public boolean isSameRequestGroup(String group) {
		// Requests without a group never match, even against another ungrouped request, since null
		// on either side gives false.
		if (group == null || mRequestGroup == null)
			return false;
		return mRequestGroup.equals(group);
	}

	public boolean isSupportClientCache() {
		return mSupportClientCache;
	}

	public boolean isTimeout() {
		// A request is never timed out before startRequest. The timeout is in seconds with a
		// one-second margin: with the default 15, more than 14000 ms elapsed, measured to the end
		// time or to now if still running, counts as timed out.
		if (mStartRequestTime < 1)
			return false;
		long curTime = mEndRequestTime;
		if (curTime < 1) {
			curTime = System.currentTimeMillis();
		}
		long usedTime = curTime - mStartRequestTime;
		if (usedTime > mTimeout * 1000 - 1000)
			return true;
		return false;
	}

	public void onError() {

	}

	public void onLoadedCache() {

	}

	public void onResponse() {
	}

	public void setAsyncCall(boolean useAsync) {
		this.mIsAsync = useAsync;
	}

	public void setBlockOtherRequest(boolean isBlock) {
		mBlockOtherRequest = isBlock;
	}

	public void setCacheInfo(CacheInfo cacheInfo) {
		mCacheInfo = cacheInfo;
	}

	public void setCallArgObj(CallArgObj arg) {
		mArgObj = arg;
	}

	public void setCallbackInUIThread(boolean callbackInUIThread) {
		mCallbackInUIThread = callbackInUIThread;
	}

	public void setChangeServerAfterFail(boolean mChageServerAfterFail) {
		this.mChageServerAfterFail = mChageServerAfterFail;
	}

	public void setConfusionMode(boolean mConfusionMode) {
		this.mConfusionMode = mConfusionMode;
	}

	public void setDebugUrl(String mDebugUrl) {
		this.mDebugUrl = mDebugUrl;
	}

	public void setErrorString(String errorString) {
		this.mErrorString = errorString;
	}

	public void setHttpCode(int mHttpCode) {
		this.mHttpCode = mHttpCode;
	}

	public void setMethodName(String methodName) {
		mMethodName = methodName;
	}

	public void setRequestCallback(RequestCallback callback) {
		mRequestCallback = callback;
	}

	/**
	 * 请求的group，同一group的请求会因为其中一个阻塞，而阻塞其他请求
	 */
	public void setRequestGroup(String group) {
		mRequestGroup = group;
	}

	public void setRequestHeader(String headKey, String headValue) {
		if (headKey == null || headValue == null)
			return;
		if (mCustomHeaders == null)
			mCustomHeaders = new HashMap<String, String>();
		mCustomHeaders.put(headKey, headValue);
	}

	public void setReturnCode(int mReturnCode) {
		this.mReturnCode = mReturnCode;
	}

	public void setReturnObject(Object retObj) {
		mRetObj = retObj;
	}

	public void setRpcContextCallback(RpcContextCallback callback) {
		mContextCallback = callback;
	}

	public void setRpcDelegate(RpcDelegate delegate) {
		this.mDelegate = delegate;
	}

	public void setSupportClientCache(boolean supportClientCache) {
		this.mSupportClientCache = supportClientCache;
	}

	public void setTimeout(int timeout) {
		this.mTimeout = timeout;
	}

	public void setUserId(String uid) {
		mUid = uid;
	}

	public void startRequest() {
		mStartRequestTime = System.currentTimeMillis();
	}

	void notifyCacheLoaded() {
		this.onLoadedCache();
		// Runs the onLoadedCache hook before the RequestCallback; cancellation is not checked
		// here.
		if (mRequestCallback != null)
			mRequestCallback.onCacheLoaded();
	}

	private String mErrorString = null;
	private Object mRetObj = null;
	private int mReturnCode = -1;
	private int mHttpCode = 0;
	private boolean mChageServerAfterFail = false;
	/**
	 * Seconds, since isTimeout multiplies it by 1000.
	 */
	private int mTimeout = 15;
}
