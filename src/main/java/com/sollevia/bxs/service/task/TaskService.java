/*
 * Client stub for a remote task interface's createTaskMsg operation. TaskMsgCall packs type and
 * businessId into a JSON object and passes it to RpcCall.invoke with the method name and a
 * TaskService, then returns the boolean that invoke gives back. TaskService supplies the routing
 * data. The URL is a prefix followed by the fixed path task/1/, where the prefix is the instance's
 * own if set, otherwise ServerConfig's for a null category and the interface name. The service's
 * createTaskMsg forces a synchronous call and returns the call object, whose result is always
 * null.
 */
package com.sollevia.bxs.service.task;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;

import java.util.HashMap;

public class TaskService implements ClientInterface{
    private String urlPrefix = null;
    private boolean security = true;
    private boolean supportWebsocketProxy = true;
    public TaskService setUrlPrefix(String urlPrefix) {this.urlPrefix = urlPrefix;return this;}

    /**
     * Static, so it is shared by every instance and created empty on first lookup; this class
     * never adds entries, so each lookup falls back to the key.
     */
    private static HashMap<String,String> methodPathMap;

    /**
     * Request for createTaskMsg, sending the task type and the business id.
     */
    public static class TaskMsgCall extends RpcCallBase<Void> {
         /**
          * This constructor sets no callback and does not register the request through
          * RpcCall.addRequest.
          */
         public TaskMsgCall(){}
         public TaskMsgCall(RpcContextCallback callback) {
             setRpcContextCallback(callback);
             // Only requests that carry a callback are passed to
             // RpcCall.addRequest.
             if(callback != null) RpcCall.addRequest(this);
         }

        public boolean call(String type, String businessId) {
            // This overload builds a new TaskService, so a URL prefix or security flag set on
            // another instance does not apply here.
            return call(type, businessId,new TaskService());
        }
        public boolean call(String type, String businessId, TaskService service) {
                    JSONObject object = new JSONObject();

                // Each put has its own try block, so a failure on type still lets businessId be
                // added; failures are only printed, and invoke runs regardless.
                try {
                    object.put("type", type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    object.put("businessId", businessId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return RpcCall.invoke(service,"createTaskMsg", object, this);
        }


        @Override
        public Void getResult() {
            return null;
        }
    }

    @Override
    public void addTryCount() {
                ServerConfig.addTryCount(this.getCategory());
    }

    public TaskMsgCall createTaskMsg(String type, String businessId) {
        return createTaskMsg(type, businessId,null);
    }

    public TaskMsgCall createTaskMsg(String type, String businessId, TaskMsgCall call) {
        if(call == null) call = new TaskMsgCall();
        // Set to false even when the caller passes a call configured otherwise, so this path is
        // always synchronous.
        call.setAsyncCall(false);
        call.call(type, businessId, this);
        return call;
    }
    @Override
    public String getCategory() {

        // Always null, so addTryCount and every method category hand null to ServerConfig.
        return null;
    }

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.task.ITaskService";
    }

    @Override
    public String getFullUrl(String method) {
        // For example, a prefix of "api/" gives "api/task/1/"; the method name affects only the
        // prefix, through its category.
        return getUrlPrefix(method) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String method) {
        return getCategory();
    }

    // Falls back to the key itself when no mapped path exists.
    @Override
    public String getMethodPathMap(String key) {
           if(methodPathMap == null){
               synchronized (this){
                   if(methodPathMap == null){
                       methodPathMap = new HashMap<>();
                   }
               }
           }
           String path =  methodPathMap.get(key);
           if(path != null)return path;
           return key;
    }

    @Override
    public String getSimpleClassName() {
        return "ITaskService";
    }

    @Override
    public String getUrlPath() {
        return "task/1/";
    }

    @Override
    public String getUrlPrefix(String method) {
        // A prefix set on this instance wins for every method; otherwise ServerConfig resolves it
        // from category and interface name.
        if(urlPrefix != null)return urlPrefix;
        // getMethodCategory yields the null category, so ServerConfig receives null and the full
        // ITaskService interface name.
        return ServerConfig.getUrlPrefix(getMethodCategory(method),getClassName());
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    public TaskService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    public TaskService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }
}
