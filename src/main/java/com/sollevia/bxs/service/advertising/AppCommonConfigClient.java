/*
 * Client stubs for the remote IAppCommonConfigService. Each nested call class packs its arguments
 * into a JSONObject keyed by parameter name and hands it, with the remote method name, to
 * RpcCall.invoke. Later, its getResult turns the stored return object into a typed value. The
 * outer client implements ClientInterface and supplies the class name, URL path, version, security
 * flag and websocket-proxy flag, passing itself to RpcCall.invoke. Its getX wrappers create or
 * reuse a call, mark it non-async, invoke it with this client and return the call. Settings made
 * through the chained setters reach only calls invoked with that same client instance.
 */
package com.sollevia.bxs.service.advertising;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.common.BXAppCommonConfig;
import com.sollevia.bxs.model.common.BXAppSecretTokenShareInfo;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;
import java.util.List;

public class AppCommonConfigClient implements ClientInterface
{	
	/**
	 * Request for getAppCommonConfig, which sends no arguments and whose reply is decoded as a
	 * BXAppCommonConfig.
	 */
	public static class AppCommonConfigCall extends RpcCallBase<BXAppCommonConfig>
	{	
		/**
		 * Sets no callback and does not register with RpcCall; the client's getAppCommonConfig
		 * wrappers build calls this way.
		 */
		public AppCommonConfigCall()
		{
		}

		/**
		 * The request is registered with RpcCall only when a callback is given. The no-argument
		 * constructor leaves it unregistered.
		 */
		public AppCommonConfigCall(RpcContextCallback rc)
		{
			setRpcContextCallback(rc);

			if (rc != null)
			{
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Uses a new AppCommonConfigClient with default settings, so a prefix or flags set on
		 * another client instance are not applied.
		 */
		public boolean call()
		{
			return call(new AppCommonConfigClient());
		}

		public boolean call(AppCommonConfigClient client)
		{
			// The remote method takes no arguments, so an empty parameter object is sent.
			JSONObject parameters0 = new JSONObject();
			
			// Returns what RpcCall.invoke reports; the decoded value is read separately through
			// getResult.
			return RpcCall.invoke(client, "getAppCommonConfig", parameters0, this);
		}
		@Override
		public BXAppCommonConfig getResult()
		{
			BXAppCommonConfig returnT0 = null;
			
			try
			{
				// Decodes with the same confusion-mode flag the call carries. Any exception is
				// printed and null is returned, so the return value alone does not show whether
				// decoding failed.
				returnT0 = (BXAppCommonConfig) ConvertUtils.jsonObjectToObject(getReturnObject(), BXAppCommonConfig.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return returnT0;
		}

	}

	/**
	 * Request for getSecretTokenShare. Its constructors register with RpcCall only when a callback
	 * is given, as in AppCommonConfigCall.
	 */
	public static class SecretTokenShareCall extends RpcCallBase<BXAppSecretTokenShareInfo>
	{	
		public SecretTokenShareCall()
		{
		}

		public SecretTokenShareCall(RpcContextCallback rc)
		{
			setRpcContextCallback(rc);

			if (rc != null)
			{
				RpcCall.addRequest(this);
			}
		}

		public boolean call(java.lang.String secretToken)
		{
			return call(secretToken, new AppCommonConfigClient());
		}

		public boolean call(java.lang.String secretToken, AppCommonConfigClient client)
		{
			JSONObject parameters0 = new JSONObject();
			try
			{
				// The token is stored as given, including null. A failure here is printed and the
				// request is still sent.
				parameters0.put("secretToken", secretToken);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getSecretTokenShare", parameters0, this);
		}
		@Override
		public BXAppSecretTokenShareInfo getResult()
		{
			BXAppSecretTokenShareInfo returnT0 = null;
			
			try
			{
				returnT0 = (BXAppSecretTokenShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXAppSecretTokenShareInfo.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return returnT0;
		}

	}

	/**
	 * Request for getBannerList; the reply is decoded as a List of BXBanner.
	 */
	public static class BannerListCall extends RpcCallBase<List<BXBanner>>
	{	
		public BannerListCall()
		{
		}

		public BannerListCall(RpcContextCallback rc)
		{
			setRpcContextCallback(rc);

			if (rc != null)
			{
				RpcCall.addRequest(this);
			}
		}

		public boolean call(java.lang.Integer bannerType, java.lang.Long companyId, java.lang.Long cityCode)
		{
			return call(bannerType, companyId, cityCode, new AppCommonConfigClient());
		}

		public boolean call(java.lang.Integer bannerType, java.lang.Long companyId, java.lang.Long cityCode, AppCommonConfigClient client)
		{
			JSONObject parameters0 = new JSONObject();
			try
			{
				// Each boxed argument is unboxed when present and stored as null otherwise. Each
				// put has its own try, so one failing key does not stop the others or the invoke
				// below.
				parameters0.put("bannerType", bannerType == null ? null : bannerType.intValue());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				parameters0.put("companyId", companyId == null ? null : companyId.longValue());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				parameters0.put("cityCode", cityCode == null ? null : cityCode.longValue());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getBannerList", parameters0, this);
		}
		@Override
		public List<BXBanner> getResult()
		{
			List<BXBanner> returnT0 = null;
			
			try
			{
				// BXBanner is passed as the element class alongside List.class. The cast to
				// List<BXBanner> is unchecked.
				returnT0 = (List<BXBanner>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return returnT0;
		}

	}

	/**
	 * Private and static, so it is shared by every client instance. Nothing in this class adds
	 * entries, so getMethodPathMap returns its argument unchanged.
	 */
	private static HashMap<String, String> pathMapCache = null;
	
	/**
	 * While this is null, getUrlPrefix asks ServerConfig on every call instead.
	 */
	private String urlPrefix = null;
	/**
	 * Defaults to true for this service; setSecurity changes it for this instance only.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;
	
	public AppCommonConfigCall getAppCommonConfig()
	{
		return getAppCommonConfig(null);
	}
	
	/**
	 * Reuses the given call or makes an unregistered one, forces it non-async and invokes it
	 * against this client, so this instance's prefix and flags apply. The boolean from call is
	 * dropped, so the caller reads the outcome from the returned object.
	 */
	public AppCommonConfigCall getAppCommonConfig(AppCommonConfigCall call)
	{
		if (call == null)
		{
			call = new AppCommonConfigCall();
		}
		
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public SecretTokenShareCall getSecretTokenShare(java.lang.String secretToken)
	{
		return getSecretTokenShare(secretToken, null);
	}
	
	/**
	 * Same pattern as getAppCommonConfig(call). A passed-in call keeps its own callback but is
	 * still set non-async before invoking.
	 */
	public SecretTokenShareCall getSecretTokenShare(java.lang.String secretToken, SecretTokenShareCall call)
	{
		if (call == null)
		{
			call = new SecretTokenShareCall();
		}
		
		call.setAsyncCall(false);
		call.call(secretToken, this);
		return call;
	}

	public BannerListCall getBannerList(java.lang.Integer bannerType, java.lang.Long companyId, java.lang.Long cityCode)
	{
		return getBannerList(bannerType, companyId, cityCode, null);
	}
	
	/**
	 * Same wrapper pattern; null arguments reach the request as null values.
	 */
	public BannerListCall getBannerList(java.lang.Integer bannerType, java.lang.Long companyId, java.lang.Long cityCode, BannerListCall call)
	{
		if (call == null)
		{
			call = new BannerListCall();
		}
		
		call.setAsyncCall(false);
		call.call(bannerType, companyId, cityCode, this);
		return call;
	}

	@Override
	public String getCategory()
	{
	// This null category is what getMethodCategory, the ServerConfig prefix lookup and addTryCount
	// all receive.
	return null;
	}
	
	@Override
	public String getClassName()
	{
	return "com.sollevia.bxs.service.common.IAppCommonConfigService";
	}

	@Override
	public String getFullUrl(String methodName)
	{
		// The method name only reaches the prefix lookup, so every method shares one URL. For
		// example, a prefix "x/" gives "x/appCommonConfig/1/".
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
	return "IAppCommonConfigService";
	}
	
	@Override
	public String getUrlPath()
	{
		return "appCommonConfig/1/";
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
		// Counts the try under the null category, the same key the prefix lookup uses.
		ServerConfig.addTryCount(getCategory());
	}
	
	/**
	 * Setters return this so they can be chained before one of the getX calls.
	 */
	public AppCommonConfigClient setSecurity(boolean security)
	{	
		this.security = security;
		return this;
	}
	
	public AppCommonConfigClient setSupportWebsocketProxy(boolean supportWebsocketProxy)
	{	
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}
	
	public AppCommonConfigClient setUrlPrefix(String urlPrefix)
	{	
		this.urlPrefix = urlPrefix;
		return this;
	}
}
