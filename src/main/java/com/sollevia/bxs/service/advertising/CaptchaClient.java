/*
 * Client stubs for the remote ICaptchaService with four requests: voice and SMS verification by
 * mobile number, and voice and SMS identity verification with no arguments. Each nested call class
 * builds a JSONObject of its arguments and passes it, with the remote method name, to
 * RpcCall.invoke. In getResult it turns the stored return object into a BXCaptchaRecord, printing
 * any error and yielding null. The outer client supplies the class name, the path "captcha/1/",
 * version 1, and security and websocket-proxy flags that both default to true. Its getX wrappers
 * create or reuse a call, mark it non-async, invoke it with this client and hand the call back.
 */
package com.sollevia.bxs.service.advertising;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;

import java.util.HashMap;

public class CaptchaClient implements ClientInterface
{	
	/**
	 * Request for getVoiceVerifyByMobile, carrying a single mobile value.
	 */
	public static class VoiceVerifyCall extends RpcCallBase<BXCaptchaRecord>
	{	
		/**
		 * Not registered with RpcCall; the client's wrappers build calls this way.
		 */
		public VoiceVerifyCall()
		{
		}

		public VoiceVerifyCall(RpcContextCallback rc)
		{
			// The callback is stored even when null, but addRequest happens only for a non-null
			// one.
			setRpcContextCallback(rc);

			if (rc != null)
			{
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Builds a fresh CaptchaClient with default settings, so a prefix set on another client is
		 * ignored.
		 */
		public boolean call(java.lang.String mobile)
		{
			return call(mobile, new CaptchaClient());
		}

		public boolean call(java.lang.String mobile, CaptchaClient client)
		{
			JSONObject parameters0 = new JSONObject();
			try
			{
				// The mobile string is passed through without checks. A failure is printed and the
				// request is still sent with whatever the object holds.
				parameters0.put("mobile", mobile);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getVoiceVerifyByMobile", parameters0, this);
		}
		@Override
		public BXCaptchaRecord getResult()
		{
			BXCaptchaRecord returnT0 = null;
			
			try
			{
				// Any conversion error is printed and the method returns null.
				returnT0 = (BXCaptchaRecord) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCaptchaRecord.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return returnT0;
		}

	}

	/**
	 * Request for getVoiceIdentityVerify. Unlike the voice-by-mobile call, it sends no arguments.
	 */
	public static class VoiceIdentityVerifyCall extends RpcCallBase<BXCaptchaRecord>
	{	
		public VoiceIdentityVerifyCall()
		{
		}

		public VoiceIdentityVerifyCall(RpcContextCallback rc)
		{
			setRpcContextCallback(rc);

			if (rc != null)
			{
				RpcCall.addRequest(this);
			}
		}

		public boolean call()
		{
			return call(new CaptchaClient());
		}

		public boolean call(CaptchaClient client)
		{
			// Empty parameter object, since the remote method takes no arguments.
			JSONObject parameters0 = new JSONObject();
			
			return RpcCall.invoke(client, "getVoiceIdentityVerify", parameters0, this);
		}
		@Override
		public BXCaptchaRecord getResult()
		{
			BXCaptchaRecord returnT0 = null;
			
			try
			{
				returnT0 = (BXCaptchaRecord) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCaptchaRecord.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return returnT0;
		}

	}

	/**
	 * Request for getSMSVerifyByMobile. It has the same shape as VoiceVerifyCall but a different
	 * remote method name.
	 */
	public static class SmsVerifyCall extends RpcCallBase<BXCaptchaRecord>
	{	
		public SmsVerifyCall()
		{
		}

		public SmsVerifyCall(RpcContextCallback rc)
		{
			setRpcContextCallback(rc);

			if (rc != null)
			{
				RpcCall.addRequest(this);
			}
		}

		public boolean call(java.lang.String mobile)
		{
			return call(mobile, new CaptchaClient());
		}

		public boolean call(java.lang.String mobile, CaptchaClient client)
		{
			JSONObject parameters0 = new JSONObject();
			try
			{
				parameters0.put("mobile", mobile);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// All four calls go to the same URL, "captcha/1/" after the prefix. Only the method
			// name handed to RpcCall tells them apart.
			return RpcCall.invoke(client, "getSMSVerifyByMobile", parameters0, this);
		}
		@Override
		public BXCaptchaRecord getResult()
		{
			BXCaptchaRecord returnT0 = null;
			
			try
			{
				returnT0 = (BXCaptchaRecord) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCaptchaRecord.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return returnT0;
		}

	}

	/**
	 * Request for getSMSIdentityVerify, sent with an empty parameter object.
	 */
	public static class SmsIdentityVerifyCall extends RpcCallBase<BXCaptchaRecord>
	{	
		public SmsIdentityVerifyCall()
		{
		}

		public SmsIdentityVerifyCall(RpcContextCallback rc)
		{
			setRpcContextCallback(rc);

			if (rc != null)
			{
				RpcCall.addRequest(this);
			}
		}

		public boolean call()
		{
			return call(new CaptchaClient());
		}

		public boolean call(CaptchaClient client)
		{
			JSONObject parameters0 = new JSONObject();
			
			return RpcCall.invoke(client, "getSMSIdentityVerify", parameters0, this);
		}
		@Override
		public BXCaptchaRecord getResult()
		{
			BXCaptchaRecord returnT0 = null;
			
			try
			{
				returnT0 = (BXCaptchaRecord) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCaptchaRecord.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return returnT0;
		}

	}

	/**
	 * Static and private, so it is shared across all CaptchaClient instances. Nothing here fills
	 * it, so each lookup falls back to the method name.
	 */
	private static HashMap<String, String> pathMapCache = null;
	
	/**
	 * When left null, getUrlPrefix resolves the prefix through ServerConfig each time.
	 */
	private String urlPrefix = null;
	private boolean security = true;
	private boolean supportWebsocketProxy = true;
	
	public VoiceVerifyCall getVoiceVerifyByMobile(java.lang.String mobile)
	{
		return getVoiceVerifyByMobile(mobile, null);
	}
	
	/**
	 * Uses the given call or a new unregistered one, forces non-async mode and invokes it against
	 * this client, so this instance's prefix and flags apply. The call is returned and the boolean
	 * outcome of call is discarded.
	 */
	public VoiceVerifyCall getVoiceVerifyByMobile(java.lang.String mobile, VoiceVerifyCall call)
	{
		if (call == null)
		{
			call = new VoiceVerifyCall();
		}
		
		call.setAsyncCall(false);
		call.call(mobile, this);
		return call;
	}

	public VoiceIdentityVerifyCall getVoiceIdentityVerify()
	{
		return getVoiceIdentityVerify(null);
	}
	
	/**
	 * Same wrapper pattern, with no request arguments.
	 */
	public VoiceIdentityVerifyCall getVoiceIdentityVerify(VoiceIdentityVerifyCall call)
	{
		if (call == null)
		{
			call = new VoiceIdentityVerifyCall();
		}
		
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public SmsVerifyCall getSMSVerifyByMobile(java.lang.String mobile)
	{
		return getSMSVerifyByMobile(mobile, null);
	}
	
	/**
	 * Same pattern as getVoiceVerifyByMobile; only the call type and remote method name differ.
	 */
	public SmsVerifyCall getSMSVerifyByMobile(java.lang.String mobile, SmsVerifyCall call)
	{
		if (call == null)
		{
			call = new SmsVerifyCall();
		}
		
		call.setAsyncCall(false);
		call.call(mobile, this);
		return call;
	}

	public SmsIdentityVerifyCall getSMSIdentityVerify()
	{
		return getSMSIdentityVerify(null);
	}
	
	public SmsIdentityVerifyCall getSMSIdentityVerify(SmsIdentityVerifyCall call)
	{
		if (call == null)
		{
			call = new SmsIdentityVerifyCall();
		}
		
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	@Override
	public String getCategory()
	{
	// A null category is what getMethodCategory, the ServerConfig prefix lookup and addTryCount
	// all receive.
	return null;
	}
	
	@Override
	public String getClassName()
	{
	return "com.sollevia.bxs.service.common.ICaptchaService";
	}

	@Override
	public String getFullUrl(String methodName)
	{
		// Concatenates without adding a separator, so the prefix must end with one. For example,
		// "x/" gives "x/captcha/1/", while "x" gives "xcaptcha/1/".
		return getUrlPrefix(methodName) + getUrlPath();
	}

	@Override
	public String getMethodCategory(String methodName)
	{
	return getCategory();
	}
	
	// Maps a method name to its remote path, falling back to the name itself
	@Override
	public String getMethodPathMap(String methodName)
	{
		if (pathMapCache == null)
		{
			synchronized (this)
			{
				if (pathMapCache == null)
				{
					pathMapCache = new HashMap<String, String>();
				}
			}
		}
		
		String returnT0 = pathMapCache.get(methodName);

		if (returnT0 != null)
		{
			return returnT0;
		}

		return methodName;
	}
	
	@Override
	public String getSimpleClassName()
	{
	return "ICaptchaService";
	}
	
	@Override
	public String getUrlPath()
	{
		return "captcha/1/";
	}

	@Override
	public String getUrlPrefix(String methodName)
	{
		// A prefix set through setUrlPrefix wins. Otherwise ServerConfig resolves one from the null
		// category and the service class name.
		if (urlPrefix != null)
		{
			return urlPrefix;
		}

		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}
	
	@Override
	public int getVersion()
	{
		// Fixed at 1 for every method, matching the "1" segment in getUrlPath.
		return 1;
	}

	@Override
	public boolean isSecurity()
	{
		return security;
	}
	
	@Override
	public boolean isSupportWebsocketProxy()
	{
		return supportWebsocketProxy;
	}
	
	@Override
	public void addTryCount()
	{
		// Counts a try under the null category.
		ServerConfig.addTryCount(getCategory());
	}
	
	/**
	 * Setters return this for chaining before a getX call, and they change only this instance.
	 */
	public CaptchaClient setSecurity(boolean security)
	{	
		this.security = security;
		return this;
	}
	
	public CaptchaClient setSupportWebsocketProxy(boolean supportWebsocketProxy)
	{	
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}
	
	public CaptchaClient setUrlPrefix(String urlPrefix)
	{	
		this.urlPrefix = urlPrefix;
		return this;
	}
}
