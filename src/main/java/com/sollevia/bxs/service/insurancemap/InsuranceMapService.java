/*
 * Client stub for the insurance-map remote service at path "insuranceMap/1/". It is built like the
 * homepage stub, but with a null category and its own class name as the ServerConfig lookup key.
 * getNodeList, getNodeListWithSonNode and getRecommendNewsNodeList each take or create a Call
 * object and force setAsyncCall(false). The Call then sends its JSON parameters, together with
 * this service, to RpcCall.invoke. Each Call converts the reply into a typed list through
 * ConvertUtils and returns null when conversion throws.
 */
package com.sollevia.bxs.service.insurancemap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.bigContent.BXInsuranceMapNodeList;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;

import java.util.HashMap;
import java.util.List;

public class InsuranceMapService implements ClientInterface{

    /**
     * Static and lazily created, so one map serves all InsuranceMapService instances; it is
     * separate from HomepageService's map.
     */
    private static HashMap<String, String> methodPathCache = null; // 方法名与路由的对应关系
    private boolean security = true;
    /**
     * While null, the prefix comes from ServerConfig; a fresh instance made inside a Call's
     * one-argument call keeps it null.
     */
    private String urlPrefix = null;  // 接口地址, 运行时修改
    private boolean supportWebsocketProxy = true;

    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public String getCategory() {
        // The category is null, so addTryCount and the ServerConfig prefix lookup both receive null
        // as the category.
        return null;
    }

    @Override
    public String getClassName() {
        // This class name, not an interface name, is what ServerConfig.getUrlPrefix receives.
        return "com.sollevia.bxs.service.insurancemap.InsuranceMapService";
    }

    @Override
    public String getFullUrl(String serviceName) {
        // Example: a prefix P yields P followed by "insuranceMap/1/".
        return getUrlPrefix(serviceName) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String serviceName) {
        return getCategory();
    }
    
    @Override
    public String getMethodPathMap(String methodName) {
    	// Double-checked creation; the inner check keeps a second thread from replacing a map
    	// another thread has just made.
    	if (methodPathCache == null) {
    		synchronized (this) {
    			if (methodPathCache == null) {
    				methodPathCache = new HashMap<String, String>();
    			}
    		}
    	}
    	
    	// Unmapped names fall back to themselves, e.g. "getNodeList" stays "getNodeList".
    	String target = methodPathCache.get(methodName);
    	if (target == null) {
    		target = methodName;
    	}
    	return target;
    }

    public NodeListCall getNodeList(List<Long> param0) {
        return getNodeList(param0, null);
    }

    /**
     * param0 is the list of parent node ids; NodeListCall sends it as a JSON array under
     * "parentNodeId".
     */
    public NodeListCall getNodeList(List<Long> param0, NodeListCall callback) {
        if (callback == null) {
            callback = new NodeListCall();
        }
        // Forced to false even on a caller-supplied callback; passing this makes this instance's
        // prefix and flags apply.
        callback.setAsyncCall(false);
        callback.call(param0, this);
        return callback;
    }

    public NodeWithSonsCall getNodeListWithSonNode(Long param0) {
        return getNodeListWithSonNode(param0, null);
    }

    /**
     * Single parent id, sent under the same "parentNodeId" key that getNodeList uses for its
     * array.
     */
    public NodeWithSonsCall getNodeListWithSonNode(Long param0, NodeWithSonsCall callback) {
        if (callback == null) {
            callback = new NodeWithSonsCall();
        }
        callback.setAsyncCall(false);
        callback.call(param0, this);
        return callback;
    }

    public RecommendNewsCall getRecommendNewsNodeList(Long param0) {
        return getRecommendNewsNodeList(param0, null);
    }

    /**
     * param0 is sent as "nodeId"; the result is a list of BXLLearningNewsInfo.
     */
    public RecommendNewsCall getRecommendNewsNodeList(Long param0, RecommendNewsCall callback) {
        if (callback == null) {
            callback = new RecommendNewsCall();
        }
        callback.setAsyncCall(false);
        callback.call(param0, this);
        return callback;
    }

    @Override
    public String getSimpleClassName() {
        return "InsuranceMapService";
    }

    @Override
    public String getUrlPath() {
        return "insuranceMap/1/";
    }

    @Override
    public String getUrlPrefix(String serviceName) {
    	// A prefix set through setUrlPrefix wins. When it is null, ServerConfig is asked using the
    	// null category.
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

    public InsuranceMapService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public InsuranceMapService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    // 运行时动态设置urlPrefix
    public InsuranceMapService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Like the homepage calls, each Call class here registers through RpcCall.addRequest only when
	 * its constructor gets a non-null callback.
	 */
	public static class RecommendNewsCall extends RpcCallBase<List<BXLLearningNewsInfo>>{
		public RecommendNewsCall(){ }
	
		public RecommendNewsCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
	
		// same to call(param0, new InsuranceMapService());
		public boolean call(Long param0){
            // A new default InsuranceMapService is used, so a urlPrefix set on another instance
            // does not apply.
            return this.call(param0, new InsuranceMapService());
        }
	
		public boolean call(Long param0, InsuranceMapService renderer){
	        JSONObject paramObject = new JSONObject();
	        try {
	            // A null id is still put, as a JSON null; Long.valueOf only reboxes the same
	            // value.
	            paramObject.put("nodeId", param0 == null ? null : Long.valueOf(param0));
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        return RpcCall.invoke(renderer, "getRecommendNewsNodeList", paramObject, this);
		}
	
		@Override
		public List<BXLLearningNewsInfo> getResult() {
			List<BXLLearningNewsInfo> target = null;
			try {
	            // Target described as a List with element class BXLLearningNewsInfo; on an
	            // exception the trace is printed and null returned.
	            target = (List<BXLLearningNewsInfo>) ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class[]{BXLLearningNewsInfo.class}, 0, this.isConfusionMode());
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
			return target;
		}
	}
	
	public static class NodeWithSonsCall extends RpcCallBase<List<BXInsuranceMapNode>>{
		public NodeWithSonsCall(){ }
	
		public NodeWithSonsCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
	
		// same to call(param0, new InsuranceMapService());
		public boolean call(Long param0){
            return this.call(param0, new InsuranceMapService());
        }
	
		/**
		 * The single Long is stored under "parentNodeId" as a number, not wrapped in an array.
		 */
		public boolean call(Long param0, InsuranceMapService renderer){
	        JSONObject paramObject = new JSONObject();
	        try {
	            paramObject.put("parentNodeId", param0 == null ? null : Long.valueOf(param0));
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        return RpcCall.invoke(renderer, "getNodeListWithSonNode", paramObject, this);
		}
	
		@Override
		public List<BXInsuranceMapNode> getResult() {
			List<BXInsuranceMapNode> target = null;
			try {
	            target = (List<BXInsuranceMapNode>) ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class[]{BXInsuranceMapNode.class}, 0, this.isConfusionMode());
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
			return target;
		}
	}
	
	public static class NodeListCall extends RpcCallBase<List<BXInsuranceMapNodeList>>{
		public NodeListCall(){ }
	
		public NodeListCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
	
		// same to call(param0, new InsuranceMapService());
		public boolean call(List<Long> param0){
            return this.call(param0, new InsuranceMapService());
        }
	
		public boolean call(List<Long> param0, InsuranceMapService renderer){
	        JSONObject paramObject = new JSONObject();
	        try {
	            // A null list stays null, so "parentNodeId" is sent as JSON null rather than an
	            // empty array; an empty list gives [].
	            JSONArray param0Array = param0 == null ? null : new JSONArray();
	            if (param0 != null) {
	                // Order and null entries are preserved, e.g. [3, null, 7] becomes the JSON
	                // array [3,null,7].
	                for (Long param0Data : param0) {
	                    param0Array.add(param0Data == null ? null : Long.valueOf(param0Data));
	                }
	            }
	            // The put comes after the loop, so if anything in the try throws, "parentNodeId"
	            // is left out of the request entirely and the call is still sent.
	            paramObject.put("parentNodeId", param0Array);
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        return RpcCall.invoke(renderer, "getNodeList", paramObject, this);
		}
	
		@Override
		public List<BXInsuranceMapNodeList> getResult() {
			List<BXInsuranceMapNodeList> target = null;
			try {
	            // Element class BXInsuranceMapNodeList, a different type from the
	            // BXInsuranceMapNode list of NodeWithSonsCall.
	            target = (List<BXInsuranceMapNodeList>) ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class[]{BXInsuranceMapNodeList.class}, 0, this.isConfusionMode());
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
			return target;
		}
	}
	
}
