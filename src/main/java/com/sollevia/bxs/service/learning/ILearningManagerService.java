/*
 * Client-side proxy for the remote learning-manager service. It answers the endpoint questions the
 * RPC layer asks through ClientInterface, and it has one nested RpcCallBase subclass per remote
 * method. Each nested call puts its arguments into a fastjson JSONObject under fixed key names,
 * then passes that object, the method name string and a service instance to RpcCall.invoke. Its
 * getResult later converts the returned object into a model type through ConvertUtils. Most calls
 * also have a pair of instance methods that reuse or create the call object, set its async flag to
 * false and run it against this configured instance.
 */
package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilterParam;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.model.learning.newVersion.BXLNewsRecommendInfo;
import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.HashMap;
import java.util.List;

/**
 * Each instance holds one endpoint configuration. A fresh instance makes secure calls, allows the
 * websocket proxy and takes its URL prefix from ServerConfig until setters change these.
 */
public class ILearningManagerService implements ClientInterface{
	/**
	 * Static, so it is shared by every instance. It stays null until the first getMethodPathMap
	 * lookup creates it.
	 */
	private static HashMap<String, String> methodPathMap = null;
	
	@Override
	public String getCategory()
	{
		return "learningCategory";//代表远程调用的类的分类，主要用来做负载均衡
	}
	
	@Override
	public boolean isSecurity() // return true表示加密调用，false表示明文调用
	{
		return security;
	}

	@Override
	public String getUrlPrefix(String methodName) // return http[s]://aaa.bbb.ccc:8080那一段
	{
		// A prefix set through setUrlPrefix wins. Otherwise ServerConfig resolves one from the
		// method category and the class-name string. getMethodCategory ignores its argument, so
		// every method of this service resolves the same fallback prefix.
		return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}
	
	@Override
	public String getUrlPath() // return包括'/'，就是url中的path，含aaa这一段
	{
		// getFullUrl appends this right after the prefix. The path has no leading slash, so any
		// separator between host part and path must already end the prefix.
		return "learningManager/1/";
	}
	
	@Override
	public String getFullUrl(String methodName) 
	{
		// Plain string concatenation. The method name only selects the prefix and does not itself
		// appear in the URL built here.
		return getUrlPrefix(methodName) + getUrlPath();
	}
	
	@Override
	public void addTryCount()
	{
		// Passes the service category, not a method name, so every method of this service reports
		// retries under the same key.
		ServerConfig.addTryCount(getCategory());
	}
	
	@Override
	public String getClassName()
	{
		// Handed to ServerConfig.getUrlPrefix as a lookup key. Moving or renaming the class
		// without editing this literal keeps the lookup under the old name.
		return "com.sollevia.bxs.service.learning.ILearningManagerService";
	}
	
	@Override
	public String getSimpleClassName()
	{
		return "ILearningManagerService";
	}

	@Override
	public String getMethodCategory(String methodName)
	{
		// Every method lands in the one service category whatever its name. This makes prefix
		// resolution and retry reporting per-service rather than per-method.
		return getCategory();
	}

	@Override
	public String getMethodPathMap(String methodName)
	{
		// Double-checked creation: the outer test skips locking once the map exists, and the inner
		// test stops a thread that waited on the lock from replacing a map another thread created
		// meanwhile.
		if(methodPathMap == null)
			synchronized(this)
			{
				if(methodPathMap == null)
					methodPathMap = new HashMap<String, String>();
			}
		
		// A method without an entry is sent under its own name. For example, "getCategoryList"
		// maps to "getCategoryList" unless the map holds another path for it.
		String path = methodPathMap.get(methodName);
		return path != null ? path : methodName;
	}

	/**
	 * Null means no override, so getUrlPrefix falls back to ServerConfig.
	 */
	private String urlPrefix = null;
	/**
	 * Returns this so setters can be chained while configuring an instance before passing it to a
	 * call's overload that takes a service instance.
	 */
	public ILearningManagerService setUrlPrefix(String urlPrefix) 
	{
		this.urlPrefix = urlPrefix;
		
		return this;
	}
	
	@Override
	public int getVersion()
	{
		// The same digit appears as the second segment of getUrlPath, but the two are separate
		// literals; changing one leaves the other as it was.
		return 1;
	}
	
	/**
	 * Defaults to true. Instances created inside the short call overloads therefore always report
	 * secure calls.
	 */
	private boolean security = true;
	public ILearningManagerService setSecurity(boolean security)
	{
		this.security = security;
		
		return this;
	}

	/**
	 * Defaults to true. It is read back only through isSupportWebsocketProxy and changed only
	 * through the chainable setter below.
	 */
	private boolean supportWebsocketProxy = true;
	public ILearningManagerService setSupportWebsocketProxy(boolean supportWebsocketProxy)
	{
		this.supportWebsocketProxy = supportWebsocketProxy;
		
		return this;
	}
	
	@Override
	public boolean isSupportWebsocketProxy()
	{
		return supportWebsocketProxy;
	}
	

	/**
	 * Fetches the category list. It sends no parameters and decodes the reply as a List whose
	 * elements are BXLLearningCategory.
	 */
	public static class GetCategoryList extends RpcCallBase<List<BXLLearningCategory>>
	{
		/**
		 * A non-null callback is stored and the call is registered through RpcCall.addRequest.
		 * With null, the callback field is set to null and nothing is registered.
		 */
		public GetCategoryList(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		/**
		 * Used by the outer wrapper methods: it sets no callback and registers nothing.
		 */
		public GetCategoryList()
		{
		}
		
		public boolean call()
		{
			// Builds a brand-new service instance, so prefix, security or proxy settings made on
			// some other instance are not applied. Pass a configured instance to the next overload
			// to keep them.
			return call(new ILearningManagerService());
		}
		
		public boolean call(ILearningManagerService clientInterface)
		{
			// An empty object is passed rather than null, even though this method takes no
			// arguments.
			JSONObject requestObject = new JSONObject();
			
			// The boolean from RpcCall.invoke is returned unchanged. The decoded payload is read
			// separately through getResult.
			return RpcCall.invoke(clientInterface, "getCategoryList", requestObject, this);
		}
		
		@Override
		public List<BXLLearningCategory> getResult()
		{
			java.util.List<BXLLearningCategory> _ret = null;
			
			try
			{
				// The List class plus the one-element class array tell ConvertUtils what to build
				// for each entry. Any conversion exception is printed and swallowed, leaving the
				// result null rather than an empty list.
				_ret =(java.util.List<BXLLearningCategory>)ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class[]{BXLLearningCategory.class}, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	/**
	 * Convenience form that lets the two-argument method create a new call object.
	 */
	public GetCategoryList getCategoryList()
	{
		return getCategoryList(null);
	}
	
	/**
	 * Reuses a caller-supplied call object when given, for example one built with a callback. In
	 * both cases the async flag is set to false before call runs, and the same object is returned
	 * so the caller can read getResult from it.
	 */
	public GetCategoryList getCategoryList(GetCategoryList getCategoryList)
	{
		if(getCategoryList == null)
			getCategoryList = new GetCategoryList();
		
		getCategoryList.setAsyncCall(false);
		getCategoryList.call(this);
		return getCategoryList;
	}


	/**
	 * Looks up one category for a company. The two ids go under the keys categoryId and companyId.
	 */
	public static class GetCategoryDetail extends RpcCallBase<BXLLearningCategory>
	{
		public GetCategoryDetail(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetCategoryDetail()
		{
		}
		
		public boolean call(Integer categoryId, Long companyId)
		{
			return call(categoryId, companyId, new ILearningManagerService());
		}
		
		public boolean call(Integer categoryId, Long companyId, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			// Each put sits in its own try. A failure on one key is printed and skipped, and the
			// other keys are still added. The invoke below runs even if every put failed.
			try
			{
				requestObject.put("categoryId", categoryId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("companyId", companyId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "getCategoryDetail", requestObject, this);
		}
		
		@Override
		public BXLLearningCategory getResult()
		{
			com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory _ret = null;
			
			try
			{
				// No element classes are passed because the target is a single object. A failed
				// decode yields null instead of an exception.
				_ret =(com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetCategoryDetail getCategoryDetail(Integer categoryId, Long companyId)
	{
		return getCategoryDetail(categoryId, companyId, null);
	}
	
	/**
	 * Same reuse-or-create pattern as getCategoryList, with the two ids passed through unchanged,
	 * nulls included.
	 */
	public GetCategoryDetail getCategoryDetail(Integer categoryId, Long companyId, GetCategoryDetail getCategoryDetail)
	{
		if(getCategoryDetail == null)
			getCategoryDetail = new GetCategoryDetail();
		
		getCategoryDetail.setAsyncCall(false);
		getCategoryDetail.call(categoryId, companyId, this);
		return getCategoryDetail;
	}


	/**
	 * Sends a whole filter object instead of separate ids and decodes a single BXLLearningSection.
	 */
	public static class GetSectionDetailByFilter extends RpcCallBase<BXLLearningSection>
	{
		public GetSectionDetailByFilter(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetSectionDetailByFilter()
		{
		}
		
		public boolean call(BXLLearningFilterParam params)
		{
			return call(params, new ILearningManagerService());
		}
		
		public boolean call(BXLLearningFilterParam params, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				// A null filter is sent as a null params entry. Otherwise the model serializes
				// itself with the same isConfusionMode flag that getResult uses, so the request
				// and the reply decoding use one mode.
				requestObject.put("params", params == null ? null : params._getAsObject(isConfusionMode()));
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "getSectionDetailByFilter", requestObject, this);
		}
		
		@Override
		public BXLLearningSection getResult()
		{
			com.sollevia.bxs.model.learning.newVersion.BXLLearningSection _ret = null;
			
			try
			{
				_ret =(com.sollevia.bxs.model.learning.newVersion.BXLLearningSection)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.learning.newVersion.BXLLearningSection.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetSectionDetailByFilter getSectionDetailByFilter(BXLLearningFilterParam params)
	{
		return getSectionDetailByFilter(params, null);
	}
	
	public GetSectionDetailByFilter getSectionDetailByFilter(BXLLearningFilterParam params, GetSectionDetailByFilter getSectionDetailByFilter)
	{
		if(getSectionDetailByFilter == null)
			getSectionDetailByFilter = new GetSectionDetailByFilter();
		
		getSectionDetailByFilter.setAsyncCall(false);
		getSectionDetailByFilter.call(params, this);
		return getSectionDetailByFilter;
	}


	/**
	 * Sends one content id and reads the reply as an Integer.
	 */
	public static class AddSupportCount extends RpcCallBase<Integer>
	{
		public AddSupportCount(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public AddSupportCount()
		{
		}
		
		public boolean call(Integer contentId)
		{
			return call(contentId, new ILearningManagerService());
		}
		
		public boolean call(Integer contentId, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("contentId", contentId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "addSupportCount", requestObject, this);
		}
		
		@Override
		public Integer getResult()
		{
			java.lang.Integer _ret = null;
			
			try
			{
				_ret =(java.lang.Integer)ConvertUtils.jsonObjectToObject(getReturnObject(), java.lang.Integer.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			// A missing or undecodable reply becomes 0, so getResult here never returns null. A
			// genuine 0 and a failed decode look the same to callers.
			if(_ret == null)
				_ret = 0;

			return _ret;
		}
	}
	
	public AddSupportCount addSupportCount(Integer contentId)
	{
		return addSupportCount(contentId, null);
	}
	
	public AddSupportCount addSupportCount(Integer contentId, AddSupportCount addSupportCount)
	{
		if(addSupportCount == null)
			addSupportCount = new AddSupportCount();
		
		addSupportCount.setAsyncCall(false);
		// The boolean returned by call is dropped here. Callers of this wrapper get only the call
		// object, not whether invoke succeeded.
		addSupportCount.call(contentId, this);
		return addSupportCount;
	}


	/**
	 * Takes a Long comment id, unlike the Integer content ids used by most other calls in this
	 * class, and decodes no payload.
	 */
	public static class AddLearningSupport extends RpcCallBase<Void>
	{
		public AddLearningSupport(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public AddLearningSupport()
		{
		}
		
		public boolean call(Long commentId)
		{
			return call(commentId, new ILearningManagerService());
		}
		
		public boolean call(Long commentId, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("commentId", commentId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "addLearningSupport", requestObject, this);
		}
		
		@Override
		public Void getResult()
		{
			// Whatever the server returned is ignored. Callers who keep the boolean from call
			// learn whether invoke succeeded, and nothing else.
			return null;
		}
	}
	
	public AddLearningSupport addLearningSupport(Long commentId)
	{
		return addLearningSupport(commentId, null);
	}
	
	public AddLearningSupport addLearningSupport(Long commentId, AddLearningSupport addLearningSupport)
	{
		if(addLearningSupport == null)
			addLearningSupport = new AddLearningSupport();
		
		addLearningSupport.setAsyncCall(false);
		addLearningSupport.call(commentId, this);
		return addLearningSupport;
	}


	/**
	 * Same commentId key and Void result as AddLearningSupport; only the remote method name string
	 * differs.
	 */
	public static class CancelLearningSupport extends RpcCallBase<Void>
	{
		public CancelLearningSupport(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public CancelLearningSupport()
		{
		}
		
		public boolean call(Long commentId)
		{
			return call(commentId, new ILearningManagerService());
		}
		
		public boolean call(Long commentId, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("commentId", commentId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "cancelLearningSupport", requestObject, this);
		}
		
		@Override
		public Void getResult()
		{
			return null;
		}
	}
	
	public CancelLearningSupport cancelLearningSupport(Long commentId)
	{
		return cancelLearningSupport(commentId, null);
	}
	
	public CancelLearningSupport cancelLearningSupport(Long commentId, CancelLearningSupport cancelLearningSupport)
	{
		if(cancelLearningSupport == null)
			cancelLearningSupport = new CancelLearningSupport();
		
		cancelLearningSupport.setAsyncCall(false);
		cancelLearningSupport.call(commentId, this);
		return cancelLearningSupport;
	}


	/**
	 * Returns the companies for a section as a list of BXCompany.
	 */
	public static class GetCompanyListBySectionId extends RpcCallBase<List<BXCompany>>
	{
		public GetCompanyListBySectionId(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetCompanyListBySectionId()
		{
		}
		
		public boolean call(Integer sectionId)
		{
			return call(sectionId, new ILearningManagerService());
		}
		
		public boolean call(Integer sectionId, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("sectionId", sectionId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "getCompanyListBySectionId", requestObject, this);
		}
		
		@Override
		public List<BXCompany> getResult()
		{
			java.util.List<BXCompany> _ret = null;
			
			try
			{
				// Unlike AddSupportCount, there is no default: a failed decode stays null here and
				// is not turned into an empty list.
				_ret =(java.util.List<BXCompany>)ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetCompanyListBySectionId getCompanyListBySectionId(Integer sectionId)
	{
		return getCompanyListBySectionId(sectionId, null);
	}
	
	public GetCompanyListBySectionId getCompanyListBySectionId(Integer sectionId, GetCompanyListBySectionId getCompanyListBySectionId)
	{
		if(getCompanyListBySectionId == null)
			getCompanyListBySectionId = new GetCompanyListBySectionId();
		
		getCompanyListBySectionId.setAsyncCall(false);
		getCompanyListBySectionId.call(sectionId, this);
		return getCompanyListBySectionId;
	}


	/**
	 * Sends contentId together with contentType and reads the reply as a Boolean.
	 */
	public static class SaveLearningFavourite extends RpcCallBase<Boolean>
	{
		public SaveLearningFavourite(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public SaveLearningFavourite()
		{
		}
		
		public boolean call(Integer contentId, Integer contentType)
		{
			return call(contentId, contentType, new ILearningManagerService());
		}
		
		public boolean call(Integer contentId, Integer contentType, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("contentId", contentId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("contentType", contentType);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "saveLearningFavourite", requestObject, this);
		}
		
		@Override
		public Boolean getResult()
		{
			java.lang.Boolean _ret = null;
			
			try
			{
				_ret =(java.lang.Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), java.lang.Boolean.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			// Null from a missing reply or a failed decode becomes false. A server that answers
			// false and a reply that could not be read look the same.
			if(_ret == null)
				_ret = false;

			return _ret;
		}
	}
	
	public SaveLearningFavourite saveLearningFavourite(Integer contentId, Integer contentType)
	{
		return saveLearningFavourite(contentId, contentType, null);
	}
	
	public SaveLearningFavourite saveLearningFavourite(Integer contentId, Integer contentType, SaveLearningFavourite saveLearningFavourite)
	{
		if(saveLearningFavourite == null)
			saveLearningFavourite = new SaveLearningFavourite();
		
		saveLearningFavourite.setAsyncCall(false);
		saveLearningFavourite.call(contentId, contentType, this);
		return saveLearningFavourite;
	}


	/**
	 * Asks for recommendations tied to one content id. The reply is a list of
	 * BXLNewsRecommendInfo, or null if decoding fails.
	 */
	public static class GetNewsRecommend extends RpcCallBase<List<BXLNewsRecommendInfo>>
	{
		public GetNewsRecommend(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetNewsRecommend()
		{
		}
		
		public boolean call(Integer contentId)
		{
			return call(contentId, new ILearningManagerService());
		}
		
		public boolean call(Integer contentId, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("contentId", contentId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "getNewsRecommend", requestObject, this);
		}
		
		@Override
		public List<BXLNewsRecommendInfo> getResult()
		{
			java.util.List<BXLNewsRecommendInfo> _ret = null;
			
			try
			{
				_ret =(java.util.List<BXLNewsRecommendInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class[]{BXLNewsRecommendInfo.class}, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetNewsRecommend getNewsRecommend(Integer contentId)
	{
		return getNewsRecommend(contentId, null);
	}
	
	public GetNewsRecommend getNewsRecommend(Integer contentId, GetNewsRecommend getNewsRecommend)
	{
		if(getNewsRecommend == null)
			getNewsRecommend = new GetNewsRecommend();
		
		getNewsRecommend.setAsyncCall(false);
		getNewsRecommend.call(contentId, this);
		return getNewsRecommend;
	}


	/**
	 * Searches favourites by keyword and page number. Both are sent as given, null included, and
	 * the reply is one BXLFavouriteInfoList.
	 */
	public static class SearchLearningFavourite extends RpcCallBase<BXLFavouriteInfoList>
	{
		public SearchLearningFavourite(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public SearchLearningFavourite()
		{
		}
		
		public boolean call(String keyword, Integer page)
		{
			return call(keyword, page, new ILearningManagerService());
		}
		
		public boolean call(String keyword, Integer page, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("keyword", keyword);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("page", page);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "searchLearningFavourite", requestObject, this);
		}
		
		@Override
		public BXLFavouriteInfoList getResult()
		{
			com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList _ret = null;
			
			try
			{
				_ret =(com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public SearchLearningFavourite searchLearningFavourite(String keyword, Integer page)
	{
		return searchLearningFavourite(keyword, page, null);
	}
	
	public SearchLearningFavourite searchLearningFavourite(String keyword, Integer page, SearchLearningFavourite searchLearningFavourite)
	{
		if(searchLearningFavourite == null)
			searchLearningFavourite = new SearchLearningFavourite();
		
		searchLearningFavourite.setAsyncCall(false);
		searchLearningFavourite.call(keyword, page, this);
		return searchLearningFavourite;
	}


	/**
	 * Sends the full news info objects under favouriteInfoList rather than bare ids.
	 */
	public static class DelLearningFavouriteByIds extends RpcCallBase<Void>
	{
		public DelLearningFavouriteByIds(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public DelLearningFavouriteByIds()
		{
		}
		
		public boolean call(List<BXLLearningNewsInfo> favouriteInfoList)
		{
			return call(favouriteInfoList, new ILearningManagerService());
		}
		
		public boolean call(List<BXLLearningNewsInfo> favouriteInfoList, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				// The array is created only for a non-null list. A null argument is therefore sent
				// as a null entry, while an empty list goes out as an empty array.
				JSONArray objectJSONArray = null;
				
				if(favouriteInfoList != null)
					objectJSONArray = new JSONArray();
			
				if(favouriteInfoList != null)
				{
					// Order and length are kept because a null element becomes a null entry
					// instead of being dropped. For example, [a, null, b] produces a three-entry
					// array.
					for(com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo object:favouriteInfoList)
						objectJSONArray.add(object == null ? null : object._getAsObject(isConfusionMode()));
				}
			
				// If serializing any element throws, control jumps to the catch before this put.
				// The request then goes out without the favouriteInfoList key.
				requestObject.put("favouriteInfoList", objectJSONArray);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "delLearningFavouriteByIds", requestObject, this);
		}
		
		@Override
		public Void getResult()
		{
			return null;
		}
	}
	
	public DelLearningFavouriteByIds delLearningFavouriteByIds(List<BXLLearningNewsInfo> favouriteInfoList)
	{
		return delLearningFavouriteByIds(favouriteInfoList, null);
	}
	
	public DelLearningFavouriteByIds delLearningFavouriteByIds(List<BXLLearningNewsInfo> favouriteInfoList, DelLearningFavouriteByIds delLearningFavouriteByIds)
	{
		if(delLearningFavouriteByIds == null)
			delLearningFavouriteByIds = new DelLearningFavouriteByIds();
		
		delLearningFavouriteByIds.setAsyncCall(false);
		delLearningFavouriteByIds.call(favouriteInfoList, this);
		return delLearningFavouriteByIds;
	}


	/**
	 * Fetches a section for a company with an orderNum. It sends the same three keys as
	 * GetSectionDetailByCompanyId.
	 */
	public static class GetSectionDetail extends RpcCallBase<BXLLearningSection>
	{
		public GetSectionDetail(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetSectionDetail()
		{
		}
		
		public boolean call(Integer sectionId, Long companyId, Long orderNum)
		{
			return call(sectionId, companyId, orderNum, new ILearningManagerService());
		}
		
		public boolean call(Integer sectionId, Long companyId, Long orderNum, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("sectionId", sectionId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("companyId", companyId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("orderNum", orderNum);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			// Only this method-name string separates the request from
			// GetSectionDetailByCompanyId's; the body built above is identical.
			return RpcCall.invoke(clientInterface, "getSectionDetail", requestObject, this);
		}
		
		@Override
		public BXLLearningSection getResult()
		{
			com.sollevia.bxs.model.learning.newVersion.BXLLearningSection _ret = null;
			
			try
			{
				_ret =(com.sollevia.bxs.model.learning.newVersion.BXLLearningSection)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.learning.newVersion.BXLLearningSection.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetSectionDetail getSectionDetail(Integer sectionId, Long companyId, Long orderNum)
	{
		return getSectionDetail(sectionId, companyId, orderNum, null);
	}
	
	public GetSectionDetail getSectionDetail(Integer sectionId, Long companyId, Long orderNum, GetSectionDetail getSectionDetail)
	{
		if(getSectionDetail == null)
			getSectionDetail = new GetSectionDetail();
		
		getSectionDetail.setAsyncCall(false);
		getSectionDetail.call(sectionId, companyId, orderNum, this);
		return getSectionDetail;
	}


	/**
	 * Same id-plus-company shape as GetCategoryDetail, with the key seriesId and a
	 * BXLLearningSeries result.
	 */
	public static class GetSeriesDetail extends RpcCallBase<BXLLearningSeries>
	{
		public GetSeriesDetail(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetSeriesDetail()
		{
		}
		
		public boolean call(Integer seriesId, Long companyId)
		{
			return call(seriesId, companyId, new ILearningManagerService());
		}
		
		public boolean call(Integer seriesId, Long companyId, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("seriesId", seriesId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("companyId", companyId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "getSeriesDetail", requestObject, this);
		}
		
		@Override
		public BXLLearningSeries getResult()
		{
			com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries _ret = null;
			
			try
			{
				_ret =(com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetSeriesDetail getSeriesDetail(Integer seriesId, Long companyId)
	{
		return getSeriesDetail(seriesId, companyId, null);
	}
	
	public GetSeriesDetail getSeriesDetail(Integer seriesId, Long companyId, GetSeriesDetail getSeriesDetail)
	{
		if(getSeriesDetail == null)
			getSeriesDetail = new GetSeriesDetail();
		
		getSeriesDetail.setAsyncCall(false);
		getSeriesDetail.call(seriesId, companyId, this);
		return getSeriesDetail;
	}


	/**
	 * Reads comments for a content item. This call sends timeStamp with a capital S while
	 * SearchNewsListByTitle sends lowercase timestamp, and each key has to match its own remote
	 * method.
	 */
	public static class GetLearningCommentList extends RpcCallBase<BXLCommentList>
	{
		public GetLearningCommentList(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetLearningCommentList()
		{
		}
		
		public boolean call(Integer contentId, Integer contentType, Long timeStamp)
		{
			return call(contentId, contentType, timeStamp, new ILearningManagerService());
		}
		
		public boolean call(Integer contentId, Integer contentType, Long timeStamp, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("contentId", contentId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("contentType", contentType);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("timeStamp", timeStamp);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "getLearningCommentList", requestObject, this);
		}
		
		@Override
		public BXLCommentList getResult()
		{
			com.sollevia.bxs.model.learning.BXLCommentList _ret = null;
			
			try
			{
				_ret =(com.sollevia.bxs.model.learning.BXLCommentList)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.learning.BXLCommentList.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetLearningCommentList getLearningCommentList(Integer contentId, Integer contentType, Long timeStamp)
	{
		return getLearningCommentList(contentId, contentType, timeStamp, null);
	}
	
	public GetLearningCommentList getLearningCommentList(Integer contentId, Integer contentType, Long timeStamp, GetLearningCommentList getLearningCommentList)
	{
		if(getLearningCommentList == null)
			getLearningCommentList = new GetLearningCommentList();
		
		getLearningCommentList.setAsyncCall(false);
		getLearningCommentList.call(contentId, contentType, timeStamp, this);
		return getLearningCommentList;
	}


	/**
	 * Parameterless like GetCategoryList: it sends an empty object and decodes a single
	 * BXLLearningFilter.
	 */
	public static class GetLearningFilter extends RpcCallBase<BXLLearningFilter>
	{
		public GetLearningFilter(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetLearningFilter()
		{
		}
		
		public boolean call()
		{
			return call(new ILearningManagerService());
		}
		
		public boolean call(ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			
			return RpcCall.invoke(clientInterface, "getLearningFilter", requestObject, this);
		}
		
		@Override
		public BXLLearningFilter getResult()
		{
			com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter _ret = null;
			
			try
			{
				_ret =(com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetLearningFilter getLearningFilter()
	{
		return getLearningFilter(null);
	}
	
	public GetLearningFilter getLearningFilter(GetLearningFilter getLearningFilter)
	{
		if(getLearningFilter == null)
			getLearningFilter = new GetLearningFilter();
		
		getLearningFilter.setAsyncCall(false);
		getLearningFilter.call(this);
		return getLearningFilter;
	}


	/**
	 * Loads one item by content id as BXLLearningNewsInfo, the type whose instances
	 * DelLearningFavouriteByIds serializes into its request.
	 */
	public static class GetContentDetail extends RpcCallBase<BXLLearningNewsInfo>
	{
		public GetContentDetail(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetContentDetail()
		{
		}
		
		public boolean call(Integer contentId)
		{
			return call(contentId, new ILearningManagerService());
		}
		
		public boolean call(Integer contentId, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("contentId", contentId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "getContentDetail", requestObject, this);
		}
		
		@Override
		public BXLLearningNewsInfo getResult()
		{
			com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo _ret = null;
			
			try
			{
				_ret =(com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetContentDetail getContentDetail(Integer contentId)
	{
		return getContentDetail(contentId, null);
	}
	
	public GetContentDetail getContentDetail(Integer contentId, GetContentDetail getContentDetail)
	{
		if(getContentDetail == null)
			getContentDetail = new GetContentDetail();
		
		getContentDetail.setAsyncCall(false);
		getContentDetail.call(contentId, this);
		return getContentDetail;
	}


	/**
	 * Sends a title and a Long timestamp and returns a list of BXLLearningNewsInfo, or null on a
	 * failed decode.
	 */
	public static class SearchNewsListByTitle extends RpcCallBase<List<BXLLearningNewsInfo>>
	{
		public SearchNewsListByTitle(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public SearchNewsListByTitle()
		{
		}
		
		public boolean call(String title, Long timestamp)
		{
			return call(title, timestamp, new ILearningManagerService());
		}
		
		public boolean call(String title, Long timestamp, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("title", title);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("timestamp", timestamp);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "searchNewsListByTitle", requestObject, this);
		}
		
		@Override
		public List<BXLLearningNewsInfo> getResult()
		{
			java.util.List<BXLLearningNewsInfo> _ret = null;
			
			try
			{
				_ret =(java.util.List<BXLLearningNewsInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class[]{BXLLearningNewsInfo.class}, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public SearchNewsListByTitle searchNewsListByTitle(String title, Long timestamp)
	{
		return searchNewsListByTitle(title, timestamp, null);
	}
	
	public SearchNewsListByTitle searchNewsListByTitle(String title, Long timestamp, SearchNewsListByTitle searchNewsListByTitle)
	{
		if(searchNewsListByTitle == null)
			searchNewsListByTitle = new SearchNewsListByTitle();
		
		searchNewsListByTitle.setAsyncCall(false);
		searchNewsListByTitle.call(title, timestamp, this);
		return searchNewsListByTitle;
	}


	/**
	 * Same keys and result type as GetSectionDetail; the remote method name is the only difference
	 * in what is sent.
	 */
	public static class GetSectionDetailByCompanyId extends RpcCallBase<BXLLearningSection>
	{
		public GetSectionDetailByCompanyId(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetSectionDetailByCompanyId()
		{
		}
		
		public boolean call(Integer sectionId, Long companyId, Long orderNum)
		{
			return call(sectionId, companyId, orderNum, new ILearningManagerService());
		}
		
		public boolean call(Integer sectionId, Long companyId, Long orderNum, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("sectionId", sectionId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("companyId", companyId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("orderNum", orderNum);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "getSectionDetailByCompanyId", requestObject, this);
		}
		
		@Override
		public BXLLearningSection getResult()
		{
			com.sollevia.bxs.model.learning.newVersion.BXLLearningSection _ret = null;
			
			try
			{
				_ret =(com.sollevia.bxs.model.learning.newVersion.BXLLearningSection)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.learning.newVersion.BXLLearningSection.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetSectionDetailByCompanyId getSectionDetailByCompanyId(Integer sectionId, Long companyId, Long orderNum)
	{
		return getSectionDetailByCompanyId(sectionId, companyId, orderNum, null);
	}
	
	public GetSectionDetailByCompanyId getSectionDetailByCompanyId(Integer sectionId, Long companyId, Long orderNum, GetSectionDetailByCompanyId getSectionDetailByCompanyId)
	{
		if(getSectionDetailByCompanyId == null)
			getSectionDetailByCompanyId = new GetSectionDetailByCompanyId();
		
		getSectionDetailByCompanyId.setAsyncCall(false);
		getSectionDetailByCompanyId.call(sectionId, companyId, orderNum, this);
		return getSectionDetailByCompanyId;
	}


	/**
	 * Identifies content by contentId plus contentType, as SaveLearningFavourite does, and decodes
	 * a BXShareInfo.
	 */
	public static class GetNewsShareInfo extends RpcCallBase<BXShareInfo>
	{
		public GetNewsShareInfo(RpcContextCallback rpcContextCallback)
		{
			setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		
		public GetNewsShareInfo()
		{
		}
		
		public boolean call(Integer contentId, Integer contentType)
		{
			return call(contentId, contentType, new ILearningManagerService());
		}
		
		public boolean call(Integer contentId, Integer contentType, ILearningManagerService clientInterface)
		{
			JSONObject requestObject = new JSONObject();
			try
			{
				requestObject.put("contentId", contentId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				requestObject.put("contentType", contentType);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return RpcCall.invoke(clientInterface, "getNewsShareInfo", requestObject, this);
		}
		
		@Override
		public BXShareInfo getResult()
		{
			com.sollevia.bxs.model.common.BXShareInfo _ret = null;
			
			try
			{
				_ret =(com.sollevia.bxs.model.common.BXShareInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.common.BXShareInfo.class, null, 0, isConfusionMode());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return _ret;
		}
	}
	
	public GetNewsShareInfo getNewsShareInfo(Integer contentId, Integer contentType)
	{
		return getNewsShareInfo(contentId, contentType, null);
	}
	
	public GetNewsShareInfo getNewsShareInfo(Integer contentId, Integer contentType, GetNewsShareInfo getNewsShareInfo)
	{
		if(getNewsShareInfo == null)
			getNewsShareInfo = new GetNewsShareInfo();
		
		getNewsShareInfo.setAsyncCall(false);
		getNewsShareInfo.call(contentId, contentType, this);
		return getNewsShareInfo;
	}


	/**
	 * Posts a comment with newsId, replyTo and commentContent under those exact keys. Build it,
	 * optionally with a callback, then run one of the call overloads directly.
	 */
	public static class AddLearningComment extends RpcCallBase<Boolean> {
		public AddLearningComment() {
			super();
		}

		/**
		 * Same registration rule as the other calls: a non-null callback is stored and the request
		 * is added through RpcCall.addRequest.
		 */
		public AddLearningComment(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Integer newsId, Integer replyTo, String commentContent) {
			return call(newsId, replyTo, commentContent, new ILearningManagerService());
		}

		public boolean call(Integer newsId, Integer replyTo, String commentContent, ILearningManagerService iService) {
			// Built like the other request objects, with one try per key so a failing put skips
			// only that key.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("newsId", newsId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("replyTo", replyTo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("commentContent", commentContent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "addLearningComment", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			// Unlike SaveLearningFavourite, a null or failed decode is returned as null. Code that
			// unboxes this Boolean must check for null first, or unboxing throws a
			// NullPointerException.
			Boolean _returnValue__ = null;
			try {
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Fetches favourites for a given uid and returns the same BXLFavouriteInfoList type as
	 * SearchLearningFavourite.
	 */
	public static class GetLearningFavouriteByUid extends RpcCallBase<BXLFavouriteInfoList> {
		public GetLearningFavouriteByUid() {
			super();
		}

		public GetLearningFavouriteByUid(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Integer uid) {
			// Default overload: it uses a fresh service instance with the default settings.
			return call(uid, new ILearningManagerService());
		}

		public boolean call(Integer uid, ILearningManagerService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("uid", uid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The uid is sent as given, so a null uid reaches the server as a null entry.
			return RpcCall.invoke(iService, "getLearningFavouriteByUid", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXLFavouriteInfoList getResult() {
			BXLFavouriteInfoList _returnValue__ = null;
			try {
				// A failed decode is printed and returns null, with no default object supplied.
				_returnValue__ = (BXLFavouriteInfoList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLFavouriteInfoList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}
}
