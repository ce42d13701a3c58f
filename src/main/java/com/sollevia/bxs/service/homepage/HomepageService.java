/*
 * Client-side stub for a remote service filed under category "homepage" and path "homepage/1/".
 * Each of the four public request methods takes a nested Call object or creates one. It passes
 * false to setAsyncCall and lets the Call build a JSONObject of parameters, which goes with this
 * service and the remote method name to RpcCall.invoke. The Call's getResult later turns the
 * return object into a model type. Through ClientInterface, this instance supplies the URL,
 * version, security flag and websocket flag; a null urlPrefix defers to ServerConfig.
 */
package com.sollevia.bxs.service.homepage;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.homepage.BXHomepageContentSection;
import com.sollevia.bxs.model.homepage.BXHomepageWelcomeWord;
import com.sollevia.bxs.model.salesClient.BXClientHomePageTip;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;
import java.util.List;

/**
 * Client stub for the remote homepage service. Each nested Call class builds a JSON parameter
 * object and sends it through RpcCall under the remote method name.
 */
public class HomepageService implements ClientInterface{

    /**
     * Static, so one map is shared by every HomepageService instance; it is created lazily on the
     * first getMethodPathMap call.
     */
    private static HashMap<String, String> methodPathCache = null; // 方法名与路由的对应关系
    /**
     * Defaults to true and changes only through setSecurity; read back by isSecurity.
     */
    private boolean security = true;
    /**
     * Per-instance override; while it stays null, getUrlPrefix asks ServerConfig instead.
     */
    private String urlPrefix = null;  // 接口地址, 运行时修改
    /**
     * Defaults to true, which is also what a service built inside a Call's convenience overload
     * carries.
     */
    private boolean supportWebsocketProxy = true;

    @Override
    public void addTryCount() {
        // Passes getCategory(), so the count is recorded under "homepage".
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public String getCategory() {
        // This category string is used both for retry counting and as the ServerConfig key for the
        // URL prefix.
        return "homepage";
    }

    @Override
    public String getClassName() {
        // The interface name, not this class's own name, is what ServerConfig.getUrlPrefix
        // receives as its second argument.
        return "com.sollevia.bxs.service.homepage.IHomepageService";
    }

    /**
     * Convenience form: the overload below creates a fresh ClientTipCall.
     */
    public ClientTipCall getClientInteractionTip() {
        return getClientInteractionTip(null);
    }

    public ClientTipCall getClientInteractionTip(ClientTipCall callback) {
        if (callback == null) {
            callback = new ClientTipCall();
        }
        // Forced to false on every path, including a caller-supplied callback, overriding whatever
        // it was set to before.
        callback.setAsyncCall(false);
        // Passes this instance, so its urlPrefix, security and websocket settings apply, unlike
        // ClientTipCall.call(), which builds a new default HomepageService.
        callback.call(this);
        // The same object is returned so the caller can read getResult from it.
        return callback;
    }

    @Override
    public String getFullUrl(String serviceName) {
        // Example: with a prefix P from getUrlPrefix, the result is P followed by "homepage/1/".
        return getUrlPrefix(serviceName) + getUrlPath();
    }

    public ContentSectionCall getHomepageContentSection(Long param0, Long param1) {
        return getHomepageContentSection(param0, param1, null);
    }

    /**
     * ContentSectionCall.call sends param0 as companyId and param1 as cityCode.
     */
    public ContentSectionCall getHomepageContentSection(Long param0, Long param1, ContentSectionCall callback) {
        if (callback == null) {
            callback = new ContentSectionCall();
        }
        // Same forcing of setAsyncCall(false) as in getClientInteractionTip, applied to a supplied
        // callback too.
        callback.setAsyncCall(false);
        callback.call(param0, param1, this);
        return callback;
    }

    public TaskBannerCall getHomepageTaskBannerV58(Long param0, Long param1) {
        return getHomepageTaskBannerV58(param0, param1, null);
    }

    /**
     * Same pattern; the remote method name sent is "getHomepageTaskBannerV58" and the result is a
     * list of BXBanner.
     */
    public TaskBannerCall getHomepageTaskBannerV58(Long param0, Long param1, TaskBannerCall callback) {
        if (callback == null) {
            callback = new TaskBannerCall();
        }
        callback.setAsyncCall(false);
        callback.call(param0, param1, this);
        return callback;
    }

    public WelcomeWordCall getHomepageWelcomeWord(Long param0, Long param1) {
        return getHomepageWelcomeWord(param0, param1, null);
    }

    /**
     * Same pattern with WelcomeWordCall, sending companyId and cityCode.
     */
    public WelcomeWordCall getHomepageWelcomeWord(Long param0, Long param1, WelcomeWordCall callback) {
        if (callback == null) {
            callback = new WelcomeWordCall();
        }
        callback.setAsyncCall(false);
        callback.call(param0, param1, this);
        return callback;
    }

    @Override
    public String getMethodCategory(String serviceName) {
        // Every method of this service shares one category; serviceName is not consulted.
        return getCategory();
    }
    
    @Override
    public String getMethodPathMap(String methodName) {
    	// Double-checked creation of the shared static map; the inner null check stops two threads
    	// that both passed the outer check from each creating a map.
    	if (methodPathCache == null) {
    		synchronized (this) {
    			if (methodPathCache == null) {
    				methodPathCache = new HashMap<String, String>();
    			}
    		}
    	}
    	
    	// A name with no entry maps to itself, e.g. "getHomepageWelcomeWord" returns
    	// "getHomepageWelcomeWord".
    	String target = methodPathCache.get(methodName);
    	if (target == null) {
    		target = methodName;
    	}
    	return target;
    }

    @Override
    public String getSimpleClassName() {
        return "IHomepageService";
    }

    @Override
    public String getUrlPath() {
        return "homepage/1/";
    }

    @Override
    public String getUrlPrefix(String serviceName) {
    	// A non-null prefix set through setUrlPrefix overrides configuration. Setting it back to
    	// null restores the ServerConfig lookup by category and getClassName.
    	if (urlPrefix != null) {
    		return urlPrefix;
    	} else {
    		return ServerConfig.getUrlPrefix(getMethodCategory(serviceName), getClassName());
    	}
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * HomepageService().setSecurity(false).setUrlPrefix(p).
     */
    public HomepageService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public HomepageService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    // 运行时动态设置urlPrefix
    public HomepageService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Request for one BXHomepageWelcomeWord; after invoke, getResult reads the reply from
	 * getReturnObject.
	 */
	public static class WelcomeWordCall extends RpcCallBase<BXHomepageWelcomeWord>{
		public WelcomeWordCall(){ }
	
		/**
		 * Only a request given a callback is registered with RpcCall. The no-argument
		 * constructor leaves it unregistered.
		 */
		public WelcomeWordCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
	
		// same to call(param0, param1, new HomepageService());
		public boolean call(Long param0, Long param1){
            // The new HomepageService carries defaults (null urlPrefix, security and websocket
            // proxy true), so a prefix set on any other instance is not used.
            return this.call(param0, param1, new HomepageService());
        }
	
		public boolean call(Long param0, Long param1, HomepageService renderer){
	        // Each key is put even for a null argument, which is stored as a JSON null rather than
	        // left out.
	        JSONObject paramObject = new JSONObject();
	        // Each put has its own try, so a failure on companyId still lets cityCode be added;
	        // failures are only printed and the request is sent anyway.
	        try {
	            paramObject.put("companyId", param0 == null ? null : Long.valueOf(param0));
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        try {
	            paramObject.put("cityCode", param1 == null ?  null : Long.valueOf(param1));
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        // Returns invoke's boolean directly; the string is the remote method name sent with
	        // the parameters.
	        return RpcCall.invoke(renderer, "getHomepageWelcomeWord", paramObject, this);
		}
	
		@Override
		public BXHomepageWelcomeWord getResult() {
			BXHomepageWelcomeWord target = null;
			try {
	            // Single-object conversion: no element classes are passed, unlike the
	            // list-returning calls.
	            target = (BXHomepageWelcomeWord) ConvertUtils.jsonObjectToObject(this.getReturnObject(), BXHomepageWelcomeWord.class, null, 0, this.isConfusionMode());
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
			return target;
		}
	}
	
	/**
	 * Same shape as WelcomeWordCall, but requests "getHomepageTaskBannerV58" and yields a list of
	 * BXBanner.
	 */
	public static class TaskBannerCall extends RpcCallBase<List<BXBanner>>{
		public TaskBannerCall(){ }
	
		/**
		 * Registers through RpcCall.addRequest only when a callback is supplied, as in
		 * WelcomeWordCall.
		 */
		public TaskBannerCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
	
		// same to call(param0, param1, new HomepageService());
		public boolean call(Long param0, Long param1){
            // Uses a default-configured HomepageService, not one with a custom prefix.
            return this.call(param0, param1, new HomepageService());
        }
	
		public boolean call(Long param0, Long param1, HomepageService renderer){
	        JSONObject paramObject = new JSONObject();
	        try {
	            paramObject.put("companyId", param0 == null ? null : Long.valueOf(param0));
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        try {
	            paramObject.put("cityCode", param1 == null ?  null : Long.valueOf(param1));
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        return RpcCall.invoke(renderer, "getHomepageTaskBannerV58", paramObject, this);
		}
	
		@Override
		public List<BXBanner> getResult() {
			List<BXBanner> target = null;
			try {
	            // List.class plus the element class array {BXBanner.class} describes the target as
	            // List<BXBanner>; the cast is unchecked.
	            target = (List<BXBanner>) ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, this.isConfusionMode());
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
			return target;
		}
	}
	
	/**
	 * Same shape, returning one BXHomepageContentSection from "getHomepageContentSection".
	 */
	public static class ContentSectionCall extends RpcCallBase<BXHomepageContentSection>{
		public ContentSectionCall(){ }
	
		public ContentSectionCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
	
		// same to call(param0, param1, new HomepageService());
		public boolean call(Long param0, Long param1){
            return this.call(param0, param1, new HomepageService());
        }
	
		public boolean call(Long param0, Long param1, HomepageService renderer){
	        JSONObject paramObject = new JSONObject();
	        try {
	            paramObject.put("companyId", param0 == null ? null : Long.valueOf(param0));
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        try {
	            paramObject.put("cityCode", param1 == null ?  null : Long.valueOf(param1));
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        return RpcCall.invoke(renderer, "getHomepageContentSection", paramObject, this);
		}
	
		@Override
		public BXHomepageContentSection getResult() {
			BXHomepageContentSection target = null;
			try {
	            target = (BXHomepageContentSection) ConvertUtils.jsonObjectToObject(this.getReturnObject(), BXHomepageContentSection.class, null, 0, this.isConfusionMode());
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
			return target;
		}
	}
	
	/**
	 * Parameterless request whose result is a list of BXClientHomePageTip.
	 */
	public static class ClientTipCall extends RpcCallBase<List<BXClientHomePageTip>>{
		public ClientTipCall(){ }
	
		public ClientTipCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
	
		// same to call(new HomepageService());
		public boolean call(){
            return this.call(new HomepageService());
        }
	
		public boolean call(HomepageService renderer){
	        // No keys are added; an empty JSONObject is still passed to invoke.
	        JSONObject paramObject = new JSONObject();
	        return RpcCall.invoke(renderer, "getClientInteractionTip", paramObject, this);
		}
	
		@Override
		public List<BXClientHomePageTip> getResult() {
			List<BXClientHomePageTip> target = null;
			try {
	            // Element class BXClientHomePageTip, as in TaskBannerCall; if conversion throws,
	            // null is returned.
	            target = (List<BXClientHomePageTip>) ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class[]{BXClientHomePageTip.class}, 0, this.isConfusionMode());
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
			return target;
		}
	}
	
}
