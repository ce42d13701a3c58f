/*
 * Client-side stubs for a remote sales-client service. ISalesClientService supplies routing data:
 * category, version, URL prefix and path, and a per-method path. It also has one synchronous entry
 * method per remote operation. Each nested RpcCallBase subclass packs its operation's arguments
 * into a JSONObject and passes it, with the operation name and the service, to RpcCall.invoke.
 * Later it turns getReturnObject() into a typed value through ConvertUtils. Each entry method
 * reuses a caller's call object or creates one, sets it non-asynchronous, runs call(...) with this
 * service and returns that object for getResult(). Boolean results fall back to false when nothing
 * converts; the other result types stay null.
 */
package com.sollevia.bxs.service.salesclient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXActivityRecordWrap;
import com.sollevia.bxs.model.salesClient.BXPlanBookSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.bxs.model.salesClient.BXSalesClientRecommend;

import java.util.HashMap;
import java.util.List;

/**
 * Implements ClientInterface, so its category, version, method category, method path and try-count
 * hooks are the values the RPC layer can route with. Nested call classes take an instance of it as
 * their target.
 */
public class ISalesClientService implements ClientInterface{
		
	/**
	 * Static, so one map is shared by every instance. It starts null and is created on the first
	 * getMethodPathMap call. Within this class nothing puts entries into it.
	 */
	private static HashMap<String,String> methodPathMap =null; //方法名--->路径
	
    /**
     * Stays null unless setUrlPrefix is called. While null, getUrlPrefix asks ServerConfig for the
     * prefix on every call instead of caching it.
     */
    private String urlPrefix = null;
	/**
	 * Both flags default to true and are only read back through their getters in this class.
	 * Instances made by the nested one-argument call(...) methods keep these defaults.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;

	/**
	 * Returns this so the setters can be chained on one instance, for example new
	 * ISalesClientService().setUrlPrefix(p).setSecurity(false).
	 */
	public ISalesClientService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	public ISalesClientService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	public boolean isSecurity() {
		return security;
	}


	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	/**
	 * A non-null prefix set here wins over ServerConfig for every method of this instance. Setting
	 * null restores the ServerConfig lookup.
	 */
	public ISalesClientService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}




    /**
     * Constant category string. getMethodCategory returns it for every method name, and
     * addTryCount reports under it.
     */
    @Override
	public String getCategory() {
		return "salesClientCategory";
	}
	
	@Override
	public int getVersion(){
		return 1;
	}

	public String getSimpleClassName() {
		return "ISalesClientService";
	}

	/**
	 * Passed with the method category to ServerConfig.getUrlPrefix when no explicit prefix is set.
	 */
	public String getClassName() {
		return "com.sollevia.bxs.service.salesClient.ISalesClientService";
	}

	/**
	 * funcName only matters through getMethodCategory, which ignores it, so every method of one
	 * instance gets the same prefix.
	 */
	public String getUrlPrefix(String funcName){
		// The explicit prefix is checked first. ServerConfig is only consulted when it is null.
		return urlPrefix!=null?urlPrefix: ServerConfig.getUrlPrefix(getMethodCategory(funcName),getClassName());
	}
	
	@Override
	public  void addTryCount(){
		ServerConfig.addTryCount(getCategory());		
	}
	
	/**
	 * 获取方法在http访问中的路径 
	 * @param funcName  方法名
	 */
	@Override
	public  String getMethodPathMap(String funcName){
		// Double-checked creation: the outer null test skips locking once the map exists, and the
		// inner test stops a second thread that waited on the lock from replacing a map already
		// built. The lock is this instance, while the map is static.
		if(methodPathMap==null){
			synchronized(this){
			if(methodPathMap==null){
				methodPathMap= new HashMap<String, String>();
			}
			}
		}
		// Falls back to the method name itself when there is no mapping. With the map empty,
		// getMethodPathMap("addClient") returns "addClient".
		String mappingPath=methodPathMap.get(funcName);
		return mappingPath==null?funcName:mappingPath;
	}
	
	/**
	 * 获取方法所属的种类，负责分类路由
	 */
	@Override
	public String getMethodCategory(String funcName){
		// The name argument is not consulted. All methods route under the single class category.
		return getCategory();
	}

	/**
	 * Prefix plus the fixed path. With setUrlPrefix("api/") and any funcName, the result is
	 * "api/salesClient/1/". The method path from getMethodPathMap is not appended here.
	 */
	public String getFullUrl(String funcName) {
		return getUrlPrefix(funcName)+getUrlPath();
	}
	
	
	/**
	 * Fixed path segment shared by all methods of this service.
	 */
	public String getUrlPath(){
		return "salesClient/1/";
	}



	/**
	 * Convenience form that passes a null callback, so the two-argument overload builds a fresh
	 * AddClient.
	 */
	public AddClient addClient(BXSalesClient client) { return addClient(client,null);}
    
	/**
	 * Same pattern as every entry method below. A supplied call object is reused and a null one is
	 * replaced. The boolean returned by call(...) is discarded, and the call object itself is
	 * returned so the caller reads getResult() from it.
	 */
	public AddClient addClient(BXSalesClient client,AddClient callback) {
		if(callback==null){
			callback = new AddClient();
		}
		// Forces synchronous mode even on a caller-supplied object that was set to asynchronous
		// before.
		callback.setAsyncCall(false);
		// Passes this instance, so its URL prefix and flags apply instead of the defaults used by
		// the nested one-argument call(...).
		callback.call(client,this);
		return callback;
	}
	

	public EditClient editClient(BXSalesClient client) { return editClient(client,null);}
    
	public EditClient editClient(BXSalesClient client,EditClient callback) {
		if(callback==null){
			callback = new EditClient();
		}
		callback.setAsyncCall(false);
		callback.call(client,this);
		return callback;
	}
	

	/**
	 * The cid string is sent unchanged under the key "cid". A null cid is still sent as a null
	 * value.
	 */
	public GetClientInfo getClientInfo(String cid) { return getClientInfo(cid,null);}
    
	public GetClientInfo getClientInfo(String cid,GetClientInfo callback) {
		if(callback==null){
			callback = new GetClientInfo();
		}
		callback.setAsyncCall(false);
		callback.call(cid,this);
		return callback;
	}
	

	/**
	 * Takes no arguments, so the request body is an empty JSONObject.
	 */
	public GetSalesClientList getSalesClientList() { return getSalesClientList(null);}
    
	public GetSalesClientList getSalesClientList(GetSalesClientList callback) {
		if(callback==null){
			callback = new GetSalesClientList();
		}
		callback.setAsyncCall(false);
		callback.call(this);
		return callback;
	}
	

	/**
	 * The whole list goes in one request under "cList".
	 */
	public LeadingIn leadingIn(List<BXSalesClient> cList) { return leadingIn(cList,null);}
    
	public LeadingIn leadingIn(List<BXSalesClient> cList,LeadingIn callback) {
		if(callback==null){
			callback = new LeadingIn();
		}
		callback.setAsyncCall(false);
		callback.call(cList,this);
		return callback;
	}
	

	public GetRecommendClientsInfo getRecommendClientsInfo() { return getRecommendClientsInfo(null);}
    
	public GetRecommendClientsInfo getRecommendClientsInfo(GetRecommendClientsInfo callback) {
		if(callback==null){
			callback = new GetRecommendClientsInfo();
		}
		callback.setAsyncCall(false);
		callback.call(this);
		return callback;
	}
	

	public GetSalesClientInfo getSalesClientInfo(String cid) { return getSalesClientInfo(cid,null);}
    
	public GetSalesClientInfo getSalesClientInfo(String cid,GetSalesClientInfo callback) {
		if(callback==null){
			callback = new GetSalesClientInfo();
		}
		callback.setAsyncCall(false);
		callback.call(cid,this);
		return callback;
	}
	

	/**
	 * Deletes by a list of ids sent as a JSON array under "cids".
	 */
	public DelClient delClient(List<String> cids) { return delClient(cids,null);}
    
	public DelClient delClient(List<String> cids,DelClient callback) {
		if(callback==null){
			callback = new DelClient();
		}
		callback.setAsyncCall(false);
		callback.call(cids,this);
		return callback;
	}
	

	/**
	 * Sends the client id and the member object as two separate keys of one request.
	 */
	public AddMember addMember(String cid,BXSalesClientMember member) { return addMember(cid,member,null);}
    
	public AddMember addMember(String cid,BXSalesClientMember member,AddMember callback) {
		if(callback==null){
			callback = new AddMember();
		}
		callback.setAsyncCall(false);
		callback.call(cid,member,this);
		return callback;
	}
	

	public DelMember delMember(String cid,String mid) { return delMember(cid,mid,null);}
    
	public DelMember delMember(String cid,String mid,DelMember callback) {
		if(callback==null){
			callback = new DelMember();
		}
		callback.setAsyncCall(false);
		callback.call(cid,mid,this);
		return callback;
	}
	

	public EditMember editMember(String cid,BXSalesClientMember member) { return editMember(cid,member,null);}
    
	public EditMember editMember(String cid,BXSalesClientMember member,EditMember callback) {
		if(callback==null){
			callback = new EditMember();
		}
		callback.setAsyncCall(false);
		callback.call(cid,member,this);
		return callback;
	}
	

	public GetMajor getMajor() { return getMajor(null);}
    
	public GetMajor getMajor(GetMajor callback) {
		if(callback==null){
			callback = new GetMajor();
		}
		callback.setAsyncCall(false);
		callback.call(this);
		return callback;
	}
	

	public GetSalesClients getSalesClients() { return getSalesClients(null);}
    
	public GetSalesClients getSalesClients(GetSalesClients callback) {
		if(callback==null){
			callback = new GetSalesClients();
		}
		callback.setAsyncCall(false);
		callback.call(this);
		return callback;
	}
	

	public GetMemberList getMemberList(String cid) { return getMemberList(cid,null);}
    
	public GetMemberList getMemberList(String cid,GetMemberList callback) {
		if(callback==null){
			callback = new GetMemberList();
		}
		callback.setAsyncCall(false);
		callback.call(cid,this);
		return callback;
	}
	

	/**
	 * cid and cidList travel as separate keys. Which one is kept is decided by the remote side,
	 * not here.
	 */
	public MergeClients mergeClients(String cid,List<String> cidList) { return mergeClients(cid,cidList,null);}
    
	public MergeClients mergeClients(String cid,List<String> cidList,MergeClients callback) {
		if(callback==null){
			callback = new MergeClients();
		}
		callback.setAsyncCall(false);
		callback.call(cid,cidList,this);
		return callback;
	}
	

	/**
	 * The four paged list methods here and below send only "page". A null page is sent as a null
	 * value, not defaulted to a number.
	 */
	public GetFreeInsureSalesClientList getFreeInsureSalesClientList(Integer page) { return getFreeInsureSalesClientList(page,null);}
    
	public GetFreeInsureSalesClientList getFreeInsureSalesClientList(Integer page,GetFreeInsureSalesClientList callback) {
		if(callback==null){
			callback = new GetFreeInsureSalesClientList();
		}
		callback.setAsyncCall(false);
		callback.call(page,this);
		return callback;
	}
	

	public GetUnFreeInsureSalesClientList getUnFreeInsureSalesClientList(Integer page) { return getUnFreeInsureSalesClientList(page,null);}
    
	public GetUnFreeInsureSalesClientList getUnFreeInsureSalesClientList(Integer page,GetUnFreeInsureSalesClientList callback) {
		if(callback==null){
			callback = new GetUnFreeInsureSalesClientList();
		}
		callback.setAsyncCall(false);
		callback.call(page,this);
		return callback;
	}
	

	public GetPlanbookSalesClientList getPlanbookSalesClientList(Integer page) { return getPlanbookSalesClientList(page,null);}
    
	public GetPlanbookSalesClientList getPlanbookSalesClientList(Integer page,GetPlanbookSalesClientList callback) {
		if(callback==null){
			callback = new GetPlanbookSalesClientList();
		}
		callback.setAsyncCall(false);
		callback.call(page,this);
		return callback;
	}
	

	/**
	 * carId is a boxed Long and may be null. The nested call unboxes it only when it is non-null.
	 */
	public DelClientCarInfo delClientCarInfo(String cid,Long carId) { return delClientCarInfo(cid,carId,null);}
    
	public DelClientCarInfo delClientCarInfo(String cid,Long carId,DelClientCarInfo callback) {
		if(callback==null){
			callback = new DelClientCarInfo();
		}
		callback.setAsyncCall(false);
		callback.call(cid,carId,this);
		return callback;
	}
	

	public DelPlanbook delPlanbook(List<String> uuids) { return delPlanbook(uuids,null);}
    
	public DelPlanbook delPlanbook(List<String> uuids,DelPlanbook callback) {
		if(callback==null){
			callback = new DelPlanbook();
		}
		callback.setAsyncCall(false);
		callback.call(uuids,this);
		return callback;
	}
	

	public GetActivitySalesClientList getActivitySalesClientList(Integer page) { return getActivitySalesClientList(page,null);}
    
	public GetActivitySalesClientList getActivitySalesClientList(Integer page,GetActivitySalesClientList callback) {
		if(callback==null){
			callback = new GetActivitySalesClientList();
		}
		callback.setAsyncCall(false);
		callback.call(page,this);
		return callback;
	}
	

	/**
	 * Sends a single id under "activityRecordId". The result is reduced to a Boolean like the
	 * other deletes.
	 */
	public DelActivityRecord delActivityRecord(Long activityRecordId) { return delActivityRecord(activityRecordId,null);}
    
	public DelActivityRecord delActivityRecord(Long activityRecordId,DelActivityRecord callback) {
		if(callback==null){
			callback = new DelActivityRecord();
		}
		callback.setAsyncCall(false);
		callback.call(activityRecordId,this);
		return callback;
	}
    



    /**
     * Call object for "addClient". Every nested class below has the same shape: two constructors,
     * a one-argument call that builds a default service, a call that packs parameters and invokes,
     * and a getResult that converts the reply.
     */
    public static class AddClient extends RpcCallBase<Boolean>{

        public AddClient(){
		}
		/**
		 * With a non-null callback, the object registers itself through RpcCall.addRequest at
		 * construction. With null, it only stores the callback and is not registered.
		 */
		public AddClient(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 /**
		  * Uses a new default ISalesClientService, so its urlPrefix is null and ServerConfig
		  * supplies the prefix, whatever another instance was configured with.
		  */
		 public boolean call(BXSalesClient client){
			return call(client,new ISalesClientService());
		 }

        public boolean call(BXSalesClient client,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					// A null client is stored as a null value rather than omitted. Otherwise
					// _getAsObject converts it using this call's isConfusionMode setting. If
					// conversion throws, the trace is printed and the key is absent, but the
					// invoke below still runs.
					jsonParamObject.put("client",client==null?null:client._getAsObject(this.isConfusionMode()));
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				// The operation name string must match the remote method. The boolean from
				// RpcCall.invoke is returned to the caller.
				return RpcCall.invoke(service,"addClient",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				// A null conversion result or a conversion exception both end as false. So false
				// here covers both a false reply and an unreadable one.
				return result==null?false:result;
		 }
    }
    

    /**
     * Same packing as AddClient, sent under "editClient". The Boolean result follows the same
     * false fallback.
     */
    public static class EditClient extends RpcCallBase<Boolean>{

        public EditClient(){
		}
		public EditClient(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(BXSalesClient client){
			return call(client,new ISalesClientService());
		 }

        public boolean call(BXSalesClient client,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					jsonParamObject.put("client",client==null?null:client._getAsObject(this.isConfusionMode()));
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"editClient",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result==null?false:result;
		 }
    }
    

    /**
     * Fetches one BXSalesClient by cid under the operation name "getClientInfo".
     */
    public static class GetClientInfo extends RpcCallBase<BXSalesClient>{

        public GetClientInfo(){
		}
		public GetClientInfo(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(String cid){
			return call(cid,new ISalesClientService());
		 }

        public boolean call(String cid,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					// A plain String needs no conversion, so this try block only guards the put.
					jsonParamObject.put("cid",cid);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"getClientInfo",jsonParamObject,this);
		 }

		 @Override
        public BXSalesClient getResult(){
				BXSalesClient result = null;
				try{
                    result = (BXSalesClient) ConvertUtils.jsonObjectToObject(getReturnObject(),BXSalesClient.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				// Unlike the Boolean calls, there is no fallback here: a null reply or a failed
				// conversion returns null.
				return result;
		 }
    }
    

    /**
     * Returns a List of BXSalesClient built from the reply.
     */
    public static class GetSalesClientList extends RpcCallBase<List<BXSalesClient>>{

        public GetSalesClientList(){
		}
		public GetSalesClientList(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(){
			return call(new ISalesClientService());
		 }

        public boolean call(ISalesClientService service){
                // No parameters, so an empty JSONObject is invoked.
                JSONObject jsonParamObject=new JSONObject();
				
				return RpcCall.invoke(service,"getSalesClientList",jsonParamObject,this);
		 }

		 @Override
        public List<BXSalesClient> getResult(){
				List<BXSalesClient> result = null;
				try{
                    // List.class with an element-type array of BXSalesClient tells ConvertUtils
                    // what each entry should become. The unchecked cast relies on that.
                    result = (List<BXSalesClient>) ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXSalesClient.class,},0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result;
		 }
    }
    

    /**
     * Sends a whole list of clients in one request.
     */
    public static class LeadingIn extends RpcCallBase<Boolean>{

        public LeadingIn(){
		}
		public LeadingIn(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(List<BXSalesClient> cList){
			return call(cList,new ISalesClientService());
		 }

        public boolean call(List<BXSalesClient> cList,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					// A null list stays null under "cList", while an empty list becomes an empty
					// array. The two cases reach the server differently.
					JSONArray jsonArray=cList==null?null:new JSONArray();
					if(cList!=null){
						for(BXSalesClient o:cList){
							// Null entries are kept as null so positions line up with cList. For
							// example, [a, null, b] sends three elements.
							jsonArray.add(o==null?null:o._getAsObject(this.isConfusionMode()));
						}
					}

					// The put comes after the loop, so if _getAsObject throws for any element,
					// "cList" is not put at all and the request is sent without it.
					jsonParamObject.put("cList",jsonArray);
					
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"leadingIn",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result==null?false:result;
		 }
    }
    

    /**
     * Returns a single BXSalesClientRecommend. The request carries no arguments.
     */
    public static class GetRecommendClientsInfo extends RpcCallBase<BXSalesClientRecommend>{

        public GetRecommendClientsInfo(){
		}
		public GetRecommendClientsInfo(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(){
			return call(new ISalesClientService());
		 }

        /**
         * Empty parameter object, the same as the other no-argument calls.
         */
        public boolean call(ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				
				return RpcCall.invoke(service,"getRecommendClientsInfo",jsonParamObject,this);
		 }

		 @Override
        public BXSalesClientRecommend getResult(){
				BXSalesClientRecommend result = null;
				try{
                    // Null when the reply is missing or cannot be converted.
                    result = (BXSalesClientRecommend) ConvertUtils.jsonObjectToObject(getReturnObject(),BXSalesClientRecommend.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result;
		 }
    }
    

    /**
     * Same request shape as GetClientInfo (only "cid"), sent under "getSalesClientInfo". It
     * returns the same result type.
     */
    public static class GetSalesClientInfo extends RpcCallBase<BXSalesClient>{

        public GetSalesClientInfo(){
		}
		public GetSalesClientInfo(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(String cid){
			return call(cid,new ISalesClientService());
		 }

        public boolean call(String cid,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					jsonParamObject.put("cid",cid);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"getSalesClientInfo",jsonParamObject,this);
		 }

		 @Override
        public BXSalesClient getResult(){
				BXSalesClient result = null;
				try{
                    result = (BXSalesClient) ConvertUtils.jsonObjectToObject(getReturnObject(),BXSalesClient.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result;
		 }
    }
    

    /**
     * Sends the ids to remove as an array under "cids".
     */
    public static class DelClient extends RpcCallBase<Boolean>{

        public DelClient(){
		}
		public DelClient(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(List<String> cids){
			return call(cids,new ISalesClientService());
		 }

        public boolean call(List<String> cids,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					// Null list means a null "cids" value. Each string is copied in order, nulls
					// included.
					JSONArray jsonArray=cids==null?null:new JSONArray();
					if(cids!=null){
						for(String o:cids){
							jsonArray.add(o);
						}
					}

					jsonParamObject.put("cids",jsonArray);
					
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"delClient",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result==null?false:result;
		 }
    }
    

    /**
     * Two independent try blocks: a failure converting member still leaves "cid" in the request,
     * and the invoke runs with whatever keys were put.
     */
    public static class AddMember extends RpcCallBase<Boolean>{

        public AddMember(){
		}
		public AddMember(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(String cid,BXSalesClientMember member){
			return call(cid,member,new ISalesClientService());
		 }

        public boolean call(String cid,BXSalesClientMember member,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				// cid is put first, so it is present even when the member conversion below fails.
				try{
					jsonParamObject.put("cid",cid);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				try{
					// A null member is sent as a null value. Otherwise _getAsObject uses this
					// call's isConfusionMode setting.
					jsonParamObject.put("member",member==null?null:member._getAsObject(this.isConfusionMode()));
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"addMember",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result==null?false:result;
		 }
    }
    

    /**
     * Identifies the member by both the client id and the member id.
     */
    public static class DelMember extends RpcCallBase<Boolean>{

        public DelMember(){
		}
		public DelMember(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(String cid,String mid){
			return call(cid,mid,new ISalesClientService());
		 }

        public boolean call(String cid,String mid,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					jsonParamObject.put("cid",cid);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				// Separate try, so a failure here cannot remove "cid" already put.
				try{
					jsonParamObject.put("mid",mid);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"delMember",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result==null?false:result;
		 }
    }
    

    /**
     * Same parameter layout as AddMember, sent under "editMember". It uses the same Boolean
     * fallback to false.
     */
    public static class EditMember extends RpcCallBase<Boolean>{

        public EditMember(){
		}
		public EditMember(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(String cid,BXSalesClientMember member){
			return call(cid,member,new ISalesClientService());
		 }

        public boolean call(String cid,BXSalesClientMember member,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					jsonParamObject.put("cid",cid);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				try{
					jsonParamObject.put("member",member==null?null:member._getAsObject(this.isConfusionMode()));
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"editMember",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result==null?false:result;
		 }
    }
    

    /**
     * Returns a single BXSalesClientMajorInfo. The request has no arguments.
     */
    public static class GetMajor extends RpcCallBase<BXSalesClientMajorInfo>{

        public GetMajor(){
		}
		public GetMajor(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(){
			return call(new ISalesClientService());
		 }

        /**
         * Empty parameter object.
         */
        public boolean call(ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				
				return RpcCall.invoke(service,"getMajor",jsonParamObject,this);
		 }

		 @Override
        public BXSalesClientMajorInfo getResult(){
				BXSalesClientMajorInfo result = null;
				try{
                    result = (BXSalesClientMajorInfo) ConvertUtils.jsonObjectToObject(getReturnObject(),BXSalesClientMajorInfo.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result;
		 }
    }
    

    /**
     * Same no-argument request and List of BXSalesClient result as GetSalesClientList, but under
     * the operation name "getSalesClients".
     */
    public static class GetSalesClients extends RpcCallBase<List<BXSalesClient>>{

        public GetSalesClients(){
		}
		public GetSalesClients(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(){
			return call(new ISalesClientService());
		 }

        public boolean call(ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				
				return RpcCall.invoke(service,"getSalesClients",jsonParamObject,this);
		 }

		 @Override
        public List<BXSalesClient> getResult(){
				List<BXSalesClient> result = null;
				try{
                    result = (List<BXSalesClient>) ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXSalesClient.class,},0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result;
		 }
    }
    

    /**
     * Lists members of one client given its cid.
     */
    public static class GetMemberList extends RpcCallBase<List<BXSalesClientMember>>{

        public GetMemberList(){
		}
		public GetMemberList(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(String cid){
			return call(cid,new ISalesClientService());
		 }

        public boolean call(String cid,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					jsonParamObject.put("cid",cid);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"getMemberList",jsonParamObject,this);
		 }

		 @Override
        public List<BXSalesClientMember> getResult(){
				List<BXSalesClientMember> result = null;
				try{
                    // The element type is BXSalesClientMember, so each entry of the reply list is
                    // converted to that class.
                    result = (List<BXSalesClientMember>) ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXSalesClientMember.class,},0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result;
		 }
    }
    

    /**
     * Sends a target cid together with a list of other client ids.
     */
    public static class MergeClients extends RpcCallBase<Boolean>{

        public MergeClients(){
		}
		public MergeClients(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(String cid,List<String> cidList){
			return call(cid,cidList,new ISalesClientService());
		 }

        public boolean call(String cid,List<String> cidList,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					// Put first in its own try, so it survives a failure while building the list.
					jsonParamObject.put("cid",cid);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				try{
					// A null cidList becomes a null "cidList" value, while an empty list becomes
					// an empty array.
					JSONArray jsonArray=cidList==null?null:new JSONArray();
					if(cidList!=null){
						for(String o:cidList){
							jsonArray.add(o);
						}
					}

					jsonParamObject.put("cidList",jsonArray);
					
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"mergeClients",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result==null?false:result;
		 }
    }
    

    /**
     * Paged list whose elements are converted to BXInsurePolicy.
     */
    public static class GetFreeInsureSalesClientList extends RpcCallBase<List<BXInsurePolicy>>{

        public GetFreeInsureSalesClientList(){
		}
		public GetFreeInsureSalesClientList(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(Integer page){
			return call(page,new ISalesClientService());
		 }

        public boolean call(Integer page,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					// Unboxes page only when it is non-null, so a null page is sent as null
					// instead of throwing NullPointerException.
					jsonParamObject.put("page",page==null?null:page.intValue());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"getFreeInsureSalesClientList",jsonParamObject,this);
		 }

		 @Override
        public List<BXInsurePolicy> getResult(){
				List<BXInsurePolicy> result = null;
				try{
                    result = (List<BXInsurePolicy>) ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXInsurePolicy.class,},0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result;
		 }
    }
    

    /**
     * Same paging parameter and BXInsurePolicy list result as GetFreeInsureSalesClientList, but
     * under "getUnFreeInsureSalesClientList".
     */
    public static class GetUnFreeInsureSalesClientList extends RpcCallBase<List<BXInsurePolicy>>{

        public GetUnFreeInsureSalesClientList(){
		}
		public GetUnFreeInsureSalesClientList(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(Integer page){
			return call(page,new ISalesClientService());
		 }

        public boolean call(Integer page,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					jsonParamObject.put("page",page==null?null:page.intValue());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"getUnFreeInsureSalesClientList",jsonParamObject,this);
		 }

		 @Override
        public List<BXInsurePolicy> getResult(){
				List<BXInsurePolicy> result = null;
				try{
                    result = (List<BXInsurePolicy>) ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXInsurePolicy.class,},0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result;
		 }
    }
    

    /**
     * Paged list whose elements are converted to BXPlanBookSalesClient.
     */
    public static class GetPlanbookSalesClientList extends RpcCallBase<List<BXPlanBookSalesClient>>{

        public GetPlanbookSalesClientList(){
		}
		public GetPlanbookSalesClientList(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(Integer page){
			return call(page,new ISalesClientService());
		 }

        /**
         * Only "page" is sent. A null page is forwarded as a null value.
         */
        public boolean call(Integer page,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					jsonParamObject.put("page",page==null?null:page.intValue());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"getPlanbookSalesClientList",jsonParamObject,this);
		 }

		 @Override
        public List<BXPlanBookSalesClient> getResult(){
				List<BXPlanBookSalesClient> result = null;
				try{
                    result = (List<BXPlanBookSalesClient>) ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXPlanBookSalesClient.class,},0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result;
		 }
    }
    

    /**
     * Deletes one car entry identified by the client id plus a numeric carId.
     */
    public static class DelClientCarInfo extends RpcCallBase<Boolean>{

        public DelClientCarInfo(){
		}
		public DelClientCarInfo(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(String cid,Long carId){
			return call(cid,carId,new ISalesClientService());
		 }

        public boolean call(String cid,Long carId,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					jsonParamObject.put("cid",cid);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				try{
					// Unboxed only when non-null, the same guard as the page parameters.
					jsonParamObject.put("carId",carId==null?null:carId.longValue());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"delClientCarInfo",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result==null?false:result;
		 }
    }
    

    /**
     * Sends a list of uuid strings to delete in one request.
     */
    public static class DelPlanbook extends RpcCallBase<Boolean>{

        public DelPlanbook(){
		}
		public DelPlanbook(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(List<String> uuids){
			return call(uuids,new ISalesClientService());
		 }

        public boolean call(List<String> uuids,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					// Null uuids becomes a null "uuids" value. Otherwise each string is copied in
					// order into a new array.
					JSONArray jsonArray=uuids==null?null:new JSONArray();
					if(uuids!=null){
						for(String o:uuids){
							jsonArray.add(o);
						}
					}

					jsonParamObject.put("uuids",jsonArray);
					
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"delPlanbook",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result==null?false:result;
		 }
    }
    

    /**
     * Paged list whose elements are converted to BXActivityRecordWrap.
     */
    public static class GetActivitySalesClientList extends RpcCallBase<List<BXActivityRecordWrap>>{

        public GetActivitySalesClientList(){
		}
		public GetActivitySalesClientList(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(Integer page){
			return call(page,new ISalesClientService());
		 }

        public boolean call(Integer page,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					jsonParamObject.put("page",page==null?null:page.intValue());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"getActivitySalesClientList",jsonParamObject,this);
		 }

		 @Override
        public List<BXActivityRecordWrap> getResult(){
				List<BXActivityRecordWrap> result = null;
				try{
                    // BXActivityRecordWrap in the element-type array drives conversion of each
                    // list entry.
                    result = (List<BXActivityRecordWrap>) ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXActivityRecordWrap.class,},0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return result;
		 }
    }
    

    /**
     * Deletes a single activity record by its numeric id.
     */
    public static class DelActivityRecord extends RpcCallBase<Boolean>{

        public DelActivityRecord(){
		}
		public DelActivityRecord(RpcContextCallback callback){
			setRpcContextCallback(callback);
			if(callback!=null){
				RpcCall.addRequest(this);
			}
		}

		 public boolean call(Long activityRecordId){
			return call(activityRecordId,new ISalesClientService());
		 }

        public boolean call(Long activityRecordId,ISalesClientService service){
                JSONObject jsonParamObject=new JSONObject();
				try{
					// A null id is sent as a null value. A non-null one is unboxed to a primitive
					// long before the put.
					jsonParamObject.put("activityRecordId",activityRecordId==null?null:activityRecordId.longValue());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
				return RpcCall.invoke(service,"delActivityRecord",jsonParamObject,this);
		 }

		 @Override
        public Boolean getResult(){
				Boolean result = null;
				try{
                    result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0,this.isConfusionMode());
				}catch(Exception ex){
					ex.printStackTrace();
				}
				// As with every Boolean call here, a missing or unconvertible reply yields false
				// rather than null.
				return result==null?false:result;
		 }
    }
    
}
