/*
 * Client stubs for the remote IImageTemplateService, with two requests. One fetches a single
 * template by id and decodes the reply as a String; the other fetches a list of BXImageTemplate
 * for a BXImageTemplateParams object. Each nested call class puts its argument into a JSONObject
 * and passes it, with the remote method name, to RpcCall.invoke. It then decodes the stored reply
 * in getResult, printing any error and returning null. The outer client provides the class name,
 * the path "imageTemplate/1/", version 1 and the flags. Security defaults to false here.
 */
package com.sollevia.bxs.service.advertising;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.common.BXImageTemplate;
import com.sollevia.bxs.model.common.BXImageTemplateParams;

import java.util.HashMap;
import java.util.List;

public class ImageTemplateClient implements ClientInterface
{	
	/**
	 * Request for getImgTemplateById; the reply is decoded as a plain String rather than as a
	 * template object.
	 */
	public static class ImageTemplateByIdCall extends RpcCallBase<String>
	{	
		public ImageTemplateByIdCall()
		{
		}

		public ImageTemplateByIdCall(RpcContextCallback rc)
		{
			setRpcContextCallback(rc);

			if (rc != null)
			{
				RpcCall.addRequest(this);
			}
		}

		public boolean call(java.lang.Long templateId)
		{
			return call(templateId, new ImageTemplateClient());
		}

		public boolean call(java.lang.Long templateId, ImageTemplateClient client)
		{
			JSONObject parameters0 = new JSONObject();
			try
			{
				// A null id is stored as null, otherwise as the unboxed long. Errors are printed
				// and the request still goes out.
				parameters0.put("templateId", templateId == null ? null : templateId.longValue());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getImgTemplateById", parameters0, this);
		}
		@Override
		public String getResult()
		{
			String returnT0 = null;
			
			try
			{
				// Decodes into String.class; any failure is printed and null comes back.
				returnT0 = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return returnT0;
		}

	}

	/**
	 * Request for getImgTemplateList, taking one structured params object.
	 */
	public static class ImageTemplateListCall extends RpcCallBase<List<BXImageTemplate>>
	{	
		public ImageTemplateListCall()
		{
		}

		public ImageTemplateListCall(RpcContextCallback rc)
		{
			setRpcContextCallback(rc);

			if (rc != null)
			{
				RpcCall.addRequest(this);
			}
		}

		public boolean call(BXImageTemplateParams params)
		{
			return call(params, new ImageTemplateClient());
		}

		public boolean call(BXImageTemplateParams params, ImageTemplateClient client)
		{
			JSONObject parameters0 = new JSONObject();
			try
			{
				// The params object is converted through its own _getAsObject using the call's
				// confusion-mode flag, the same flag getResult passes when decoding. A null params
				// is sent as null.
				parameters0.put("params", params == null ? null : params._getAsObject(isConfusionMode()));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getImgTemplateList", parameters0, this);
		}
		@Override
		public List<BXImageTemplate> getResult()
		{
			List<BXImageTemplate> returnT0 = null;
			
			try
			{
				// BXImageTemplate is passed as the element class alongside List.class, and the
				// cast is unchecked.
				returnT0 = (List<BXImageTemplate>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXImageTemplate.class}, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return returnT0;
		}

	}

	/**
	 * Private and static and never filled here, so getMethodPathMap returns each method name
	 * unchanged.
	 */
	private static HashMap<String, String> pathMapCache = null;
	
	private String urlPrefix = null;
	/**
	 * Defaults to false for this service; setSecurity changes it for this instance only.
	 */
	private boolean security = false;
	private boolean supportWebsocketProxy = true;
	
	public ImageTemplateByIdCall getImgTemplateById(java.lang.Long templateId)
	{
		return getImgTemplateById(templateId, null);
	}
	
	/**
	 * Creates or reuses a call, sets it non-async, invokes it against this client and returns it.
	 * The call's boolean outcome is not passed back.
	 */
	public ImageTemplateByIdCall getImgTemplateById(java.lang.Long templateId, ImageTemplateByIdCall call)
	{
		if (call == null)
		{
			call = new ImageTemplateByIdCall();
		}
		
		call.setAsyncCall(false);
		call.call(templateId, this);
		return call;
	}

	public ImageTemplateListCall getImgTemplateList(BXImageTemplateParams params)
	{
		return getImgTemplateList(params, null);
	}
	
	/**
	 * Same wrapper pattern for the list request.
	 */
	public ImageTemplateListCall getImgTemplateList(BXImageTemplateParams params, ImageTemplateListCall call)
	{
		if (call == null)
		{
			call = new ImageTemplateListCall();
		}
		
		call.setAsyncCall(false);
		call.call(params, this);
		return call;
	}

	@Override
	public String getCategory()
	{
	return null;
	}
	
	@Override
	public String getClassName()
	{
	return "com.sollevia.bxs.service.common.IImageTemplateService";
	}

	@Override
	public String getFullUrl(String methodName)
	{
		// No separator is inserted, so prefix "x/" yields "x/imageTemplate/1/" for any method
		// name.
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
	return "IImageTemplateService";
	}
	
	@Override
	public String getUrlPath()
	{
		return "imageTemplate/1/";
	}

	@Override
	public String getUrlPrefix(String methodName)
	{
		// A prefix set through setUrlPrefix wins. Otherwise ServerConfig resolves one from the null
		// category and the class name.
		if (urlPrefix != null)
		{
			return urlPrefix;
		}

		// Reached only while urlPrefix is null; the lookup key is the null category and the class
		// name.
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
		// Records the try under the null category.
		ServerConfig.addTryCount(getCategory());
	}
	
	/**
	 * Chainable setters that affect only this instance's later calls.
	 */
	public ImageTemplateClient setSecurity(boolean security)
	{	
		this.security = security;
		return this;
	}
	
	public ImageTemplateClient setSupportWebsocketProxy(boolean supportWebsocketProxy)
	{	
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}
	
	public ImageTemplateClient setUrlPrefix(String urlPrefix)
	{	
		this.urlPrefix = urlPrefix;
		return this;
	}
}
