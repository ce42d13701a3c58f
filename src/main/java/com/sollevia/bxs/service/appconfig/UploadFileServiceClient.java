/*
 * Exposes a remote upload interface as client-side request objects that send byte payloads and
 * small JSON arguments, and read back typed replies. Each public method on the outer class creates
 * a nested Call object or takes one from the caller, forces it to synchronous mode, and passes it
 * this client. The Call packs its arguments and hands them to RpcCall.invoke under a fixed
 * method-name string. Scalar and object arguments go into a JSON object, while byte arrays go
 * through addUploadData. The client supplies the endpoint: getFullUrl joins a prefix, taken from
 * setUrlPrefix or looked up in ServerConfig, with the fixed path "upload/1/". After the call, the
 * caller reads the reply from the Call's getResult, which decodes the stored return object and
 * gives null on any decoding error.
 */
package com.sollevia.bxs.service.appconfig;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.datacollector.BXDataCollectorToken;
import com.sollevia.bxs.model.uploadFile.BXFileUploadAuthInfo;
import com.sollevia.bxs.model.uploadFile.BXFileUploadHostInfo;
import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;

import java.util.HashMap;

/**
 * 文件上传 服务
 */
public class UploadFileServiceClient implements ClientInterface{

	@Override
    public void addTryCount(){
        // Only the category is passed here, not the class name or a method name, so this call
        // cannot record retries separately for each interface or method.
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * 获取APP的文件上传权限
     */
    public GetAppFileUploadAuthInfoCall getAppFileUploadAuthInfo(){
    	// Passing null makes the full overload build a new request object, so each call of this
    	// form sends a fresh request. The caller reads the reply through getResult on the returned
    	// object.
    	return getAppFileUploadAuthInfo(null);
    }

    /**
     * Takes an optional request so a caller can supply one it built itself, for example with a
     * callback. Whichever object is used, it is returned so the caller can read the result from
     * it.
     */
    public GetAppFileUploadAuthInfoCall getAppFileUploadAuthInfo(GetAppFileUploadAuthInfoCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new GetAppFileUploadAuthInfoCall();
        }
        // Runs on every path, so a request passed in with an earlier async setting loses that
        // setting here before call runs.
        rpcRequest.setAsyncCall(false);
        // Passes this instance, so the request uses this client's prefix override and its security
        // and websocket settings. The no-client call() on the Call would instead build a new
        // client with default settings.
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * 获取APP的文件上传host信息
     */
    public GetAppFileUploadHostInfoCall getAppFileUploadHostInfo(){
    	// Same pattern as getAppFileUploadAuthInfo, but for the host-information method.
    	return getAppFileUploadHostInfo(null);
    }

    /**
     * Sends no arguments; the reply decodes into BXFileUploadHostInfo through the Call's
     * getResult.
     */
    public GetAppFileUploadHostInfoCall getAppFileUploadHostInfo(GetAppFileUploadHostInfoCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new GetAppFileUploadHostInfoCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    @Override
    public String getCategory(){
        // This returns null, so getMethodCategory, getUrlPrefix and addTryCount all hand ServerConfig
        // a null category. Every lookup for this service is therefore keyed by the null category
        // plus the class name.
        return null;
    }

    @Override
    public String getClassName(){
        // This is the fully qualified remote interface name that ServerConfig uses to resolve the
        // prefix. getSimpleClassName returns its last segment, so the two should change together.
        return "com.sollevia.bxs.service.user.IUploadFileService";
    }

    /**
     * 获取客户端数据收集上传token
     */
    public GetDataCollectorTokenCall getDataCollectorToken(){
    	// Null here makes the overload create a new GetDataCollectorTokenCall.
    	return getDataCollectorToken(null);
    }

    /**
     * Sends no arguments; the reply decodes into BXDataCollectorToken through the Call's
     * getResult.
     */
    public GetDataCollectorTokenCall getDataCollectorToken(GetDataCollectorTokenCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new GetDataCollectorTokenCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * 获取组织的文件上传权限
     */
    public GetFileUploadAuthInfoByOrgCall getFileUploadAuthInfoByOrg(BXFileUploadRequest fileUploadRequest){
    	// The file request is passed through unchanged, and null is allowed.
    	return getFileUploadAuthInfoByOrg(fileUploadRequest,null);
    }

    /**
     * Unlike the app-level methods, this one carries a BXFileUploadRequest, which the Call
     * serializes under the key "fileUploadRequest".
     */
    public GetFileUploadAuthInfoByOrgCall getFileUploadAuthInfoByOrg(BXFileUploadRequest fileUploadRequest, GetFileUploadAuthInfoByOrgCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new GetFileUploadAuthInfoByOrgCall();
        }
        rpcRequest.setAsyncCall(false);
        // The argument order is request object first and client last, matching the two-argument
        // call on the nested type.
        rpcRequest.call(fileUploadRequest,this);
        return rpcRequest;
    }

    /**
     * 获取组织的文件上传host信息
     */
    public GetFileUploadHostInfoByOrgCall getFileUploadHostInfoByOrg(BXFileUploadRequest fileUploadRequest){
    	// Same pattern as getFileUploadAuthInfoByOrg, but for host information.
    	return getFileUploadHostInfoByOrg(fileUploadRequest,null);
    }

    public GetFileUploadHostInfoByOrgCall getFileUploadHostInfoByOrg(BXFileUploadRequest fileUploadRequest, GetFileUploadHostInfoByOrgCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new GetFileUploadHostInfoByOrgCall();
        }
        rpcRequest.setAsyncCall(false);
        // The reply is read later from the returned object as BXFileUploadHostInfo.
        rpcRequest.call(fileUploadRequest,this);
        return rpcRequest;
    }

    @Override
    public String getFullUrl(String method){
    	// The prefix and path are joined with no separator, and the method name is not appended,
    	// so any separator must come from the prefix. For example, the prefix "P/" gives
    	// "P/upload/1/". Because getMethodCategory ignores its argument, every method on one
    	// client resolves to the same URL.
    	return getUrlPrefix(method) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String method){
        // The method name is ignored, so no method can get its own category unless this method
        // changes.
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String method){
    	// The map is static, so all instances share it. It is created on the first lookup, and the
    	// null test is repeated inside the synchronized block.
    	if(methodPathCache == null){
            synchronized (this){
                if(methodPathCache == null){
                    methodPathCache = new HashMap<>();
                }
            }
        }
        String cachedPath;
        // A stored non-null entry replaces the name. With no entry, the method name itself is
        // returned; for example, "updateAudio" stays "updateAudio".
        if((cachedPath = methodPathCache.get(method)) != null){
            return cachedPath;
        }
    	// Reached when the map has no entry for the method or holds null for it.
    	return method;
    }

    @Override
    public String getSimpleClassName(){
        return "IUploadFileService";
    }

    @Override
    public String getUrlPath(){
        // This path is the same for every method; getFullUrl appends it directly after the prefix.
        return "upload/1/";
    }

    @Override
    public String getUrlPrefix(String method){
        // A prefix set through setUrlPrefix is used for every method on this instance. Only when
        // it is null is the prefix looked up in ServerConfig on each call, so later ServerConfig changes
        // have no effect on a client with an override.
        if(urlPrefix != null){
            return urlPrefix;
        }else {
            return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
        }
    }

    @Override
    public int getVersion(){
        // This is a separate literal from the "1" inside getUrlPath, so changing one does not
        // change the other.
        return 1;
    }

    @Override
    public boolean isSecurity(){
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy(){
        return supportWebsocketProxy;
    }

    /**
     * Returns this so setters can be chained, as in new
     * UploadFileServiceClient().setSecurity(true).setUrlPrefix(p). Only this instance changes: a
     * Call's no-client call() builds its own client, which still has the default false.
     */
    public UploadFileServiceClient setSecurity(boolean security){
        this.security = security;
        return this;
    }

    /**
     * Returns this for chaining. The setting applies only to this instance, and the default is
     * true.
     */
    public UploadFileServiceClient setSupportWebsocketProxy(boolean supportWebsocketProxy){
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Setting null removes the override, and the prefix goes back to the ServerConfig lookup.
     */
    public UploadFileServiceClient setUrlPrefix(String urlPrefix){
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * 上传语音文件
     */
    public UpdateAudioCall updateAudio(byte[] data){
    	// The bytes are passed on as given, including null or empty arrays; the reply is a String.
    	return updateAudio(data,null);
    }

    /**
     * Follows the same create-or-reuse, set-synchronous, call, return sequence as the other
     * methods.
     */
    public UpdateAudioCall updateAudio(byte[] data, UpdateAudioCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new UpdateAudioCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(data,this);
        return rpcRequest;
    }

    /**
     * 上传社区图片
     */
    public UpdateCommunityImgCall updateCommunityImg(byte[] data){
    	// Null makes the overload create a new UpdateCommunityImgCall.
    	return updateCommunityImg(data,null);
    }

    /**
     * Same as updateAudio except for the remote method name that the Call sends.
     */
    public UpdateCommunityImgCall updateCommunityImg(byte[] data, UpdateCommunityImgCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new UpdateCommunityImgCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(data,this);
        return rpcRequest;
    }

    /**
     * 上传证件信息
     */
    public UpdateIdCardCall updateIdCard(byte[] data){
    	// Null makes the overload create a new UpdateIdCardCall.
    	return updateIdCard(data,null);
    }

    /**
     * Same as updateAudio except for the remote method name that the Call sends.
     */
    public UpdateIdCardCall updateIdCard(byte[] data, UpdateIdCardCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new UpdateIdCardCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(data,this);
        return rpcRequest;
    }

    /**
     * 上传用户客户端图片
     */
    public UpdateUserClientImgCall updateUserClientImg(byte[] data){
    	// Null makes the overload create a new UpdateUserClientImgCall.
    	return updateUserClientImg(data,null);
    }

    /**
     * Same as updateAudio except for the remote method name that the Call sends.
     */
    public UpdateUserClientImgCall updateUserClientImg(byte[] data, UpdateUserClientImgCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new UpdateUserClientImgCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(data,this);
        return rpcRequest;
    }

    /**
     * 上传用户logo图片
     */
    public UpdateUserLogoImgCall updateUserLogoImg(byte[] data){
    	// Null makes the overload create a new UpdateUserLogoImgCall.
    	return updateUserLogoImg(data,null);
    }

    /**
     * Same as updateAudio except for the remote method name that the Call sends.
     */
    public UpdateUserLogoImgCall updateUserLogoImg(byte[] data, UpdateUserLogoImgCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new UpdateUserLogoImgCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(data,this);
        return rpcRequest;
    }

    /**
     * 上传用户风采图片
     */
    public UpdateUserMienCall updateUserMien(byte[] data){
    	// Null makes the overload create a new UpdateUserMienCall.
    	return updateUserMien(data,null);
    }

    /**
     * Same as updateAudio except for the remote method name that the Call sends.
     */
    public UpdateUserMienCall updateUserMien(byte[] data, UpdateUserMienCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new UpdateUserMienCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(data,this);
        return rpcRequest;
    }

    /**
     * 上传指定尺寸的图片
     */
    public UploadImgWithSizeCall uploadImgWithSize(byte[] data,int high,int width){
    	// The argument order is data, high, width. The two ints are sent under the JSON keys
    	// "high" and "width" without any range check here.
    	return uploadImgWithSize(data,high,width,null);
    }

    public UploadImgWithSizeCall uploadImgWithSize(byte[] data,int high,int width, UploadImgWithSizeCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new UploadImgWithSizeCall();
        }
        rpcRequest.setAsyncCall(false);
        // Passes the arguments in the same order that UploadImgWithSizeCall.call declares.
        rpcRequest.call(data,high,width,this);
        return rpcRequest;
    }

    /**
     * 上传未知类型文件
     */
    public UploadUnKnownFileCall uploadUnKnownFile(byte[] data,boolean secret,String folder){
    	// The boolean reaches the server under the key "isSecret", not "secret". The folder is
    	// sent as given, including null.
    	return uploadUnKnownFile(data,secret,folder,null);
    }

    public UploadUnKnownFileCall uploadUnKnownFile(byte[] data,boolean secret,String folder, UploadUnKnownFileCall rpcRequest){
        if(rpcRequest == null){
            rpcRequest = new UploadUnKnownFileCall();
        }
        rpcRequest.setAsyncCall(false);
        // Passes data, secret, folder and then this client, matching UploadUnKnownFileCall.call.
        rpcRequest.call(data,secret,folder,this);
        return rpcRequest;
    }

    /**
     * This field is static, so entries are shared by every instance of this client, unlike the
     * three fields below.
     */
    private static HashMap<String,String> methodPathCache;

    /**
     * While this stays null, getUrlPrefix asks ServerConfig on every call.
     */
    private String urlPrefix = null;
    /**
     * Defaults to off; isSecurity reports it and setSecurity changes it for this instance only.
     */
    private boolean security = false;
    /**
     * Defaults to on, so a new client, including the one a Call's no-client call() builds, reports
     * websocket proxy support.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * Each Call type wraps one remote method. The reply type is given by the RpcCallBase type
     * argument; here it is decoded into BXFileUploadAuthInfo.
     */
    public static class GetAppFileUploadAuthInfoCall extends RpcCallBase<BXFileUploadAuthInfo>{

        public GetAppFileUploadAuthInfoCall(){

        }

        /**
         * Only a non-null callback registers this request with RpcCall. With null, the result
         * is the same as the no-argument constructor apart from the callback being set to null.
         */
        public GetAppFileUploadAuthInfoCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * Builds a fresh client with default settings: no prefix override, security off and
         * websocket proxy on. Use call(client) to apply a client that has been configured.
         */
        public boolean call(){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(rpcClient);
        }

        public boolean call(UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            // The remote method takes no arguments, so an empty JSON object is sent. The method
            // name is a string literal, so renaming the Java method does not change what is
            // invoked.
            return RpcCall.invoke(client,"getAppFileUploadAuthInfo",jsonObject,this);
        }

        @Override
        public BXFileUploadAuthInfo getResult(){
            BXFileUploadAuthInfo result = null;
            try
            {
                // Any exception during decoding is printed and swallowed. A null result can
                // therefore mean a null reply or a failed conversion, and this method alone cannot
                // tell them apart.
                result = (BXFileUploadAuthInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXFileUploadAuthInfo.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Same shape as GetAppFileUploadAuthInfoCall, but the reply decodes into BXFileUploadHostInfo.
     */
    public static class GetAppFileUploadHostInfoCall extends RpcCallBase<BXFileUploadHostInfo>{

        public GetAppFileUploadHostInfoCall(){

        }

        public GetAppFileUploadHostInfoCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
            // Defaults apply here as well: the prefix comes from ServerConfig, security is off and
            // websocket proxy is on.
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(rpcClient);
        }

        public boolean call(UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            // Sends an empty JSON object under the literal name "getAppFileUploadHostInfo".
            return RpcCall.invoke(client,"getAppFileUploadHostInfo",jsonObject,this);
        }

        @Override
        public BXFileUploadHostInfo getResult(){
            BXFileUploadHostInfo result = null;
            try
            {
                // A failed conversion is printed and returns null, as in every Call type in this
                // class.
                result = (BXFileUploadHostInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXFileUploadHostInfo.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Same shape again, but the reply decodes into BXDataCollectorToken.
     */
    public static class GetDataCollectorTokenCall extends RpcCallBase<BXDataCollectorToken>{

        public GetDataCollectorTokenCall(){

        }

        public GetDataCollectorTokenCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(rpcClient);
        }

        public boolean call(UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            // Sends an empty JSON object under the literal name "getDataCollectorToken".
            return RpcCall.invoke(client,"getDataCollectorToken",jsonObject,this);
        }

        @Override
        public BXDataCollectorToken getResult(){
            BXDataCollectorToken result = null;
            try
            {
                result = (BXDataCollectorToken)ConvertUtils.jsonObjectToObject(getReturnObject(),BXDataCollectorToken.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Differs from the argument-free calls because it serializes a BXFileUploadRequest into the
     * JSON body.
     */
    public static class GetFileUploadAuthInfoByOrgCall extends RpcCallBase<BXFileUploadAuthInfo>{

        public GetFileUploadAuthInfoByOrgCall(){

        }

        public GetFileUploadAuthInfoByOrgCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(BXFileUploadRequest fileUploadRequest){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(fileUploadRequest,rpcClient);
        }

        public boolean call(BXFileUploadRequest fileUploadRequest,UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            try
            {
                // A null request is sent as an explicit null value under "fileUploadRequest"
                // rather than left out. Otherwise the object is converted with the same
                // confusion-mode flag that getResult uses for decoding.
                jsonObject.put("fileUploadRequest",fileUploadRequest==null?null:fileUploadRequest._getAsObject(isConfusionMode()));
            }
            catch(Exception e)
            {
                // If the conversion throws, the key is never added, and invoke still runs with the
                // JSON built so far.
                e.printStackTrace();
            }
            return RpcCall.invoke(client,"getFileUploadAuthInfoByOrg",jsonObject,this);
        }

        @Override
        public BXFileUploadAuthInfo getResult(){
            BXFileUploadAuthInfo result = null;
            try
            {
                result = (BXFileUploadAuthInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXFileUploadAuthInfo.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Same argument handling as GetFileUploadAuthInfoByOrgCall, but the reply type is
     * BXFileUploadHostInfo.
     */
    public static class GetFileUploadHostInfoByOrgCall extends RpcCallBase<BXFileUploadHostInfo>{

        public GetFileUploadHostInfoByOrgCall(){

        }

        public GetFileUploadHostInfoByOrgCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(BXFileUploadRequest fileUploadRequest){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(fileUploadRequest,rpcClient);
        }

        public boolean call(BXFileUploadRequest fileUploadRequest,UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            try
            {
                // The null handling and conversion match the auth-info variant, so the two remote
                // methods receive the same body for the same request.
                jsonObject.put("fileUploadRequest",fileUploadRequest==null?null:fileUploadRequest._getAsObject(isConfusionMode()));
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return RpcCall.invoke(client,"getFileUploadHostInfoByOrg",jsonObject,this);
        }

        @Override
        public BXFileUploadHostInfo getResult(){
            BXFileUploadHostInfo result = null;
            try
            {
                result = (BXFileUploadHostInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXFileUploadHostInfo.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * The upload Call types from here down return a String reply and send their bytes through
     * addUploadData.
     */
    public static class UpdateAudioCall extends RpcCallBase<String>{

        public UpdateAudioCall(){

        }

        public UpdateAudioCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(byte[] data){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(data,rpcClient);
        }

        public boolean call(byte[] data,UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            // The bytes are registered on the request instead of being put into the JSON, so the
            // JSON object passed to invoke stays empty for this call.
            addUploadData("data",data);
            return RpcCall.invoke(client,"updateAudio",jsonObject,this);
        }

        @Override
        public String getResult(){
            String result = null;
            try
            {
                // The reply is decoded as a String; a failed conversion gives null.
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(),String.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    public static class UpdateCommunityImgCall extends RpcCallBase<String>{

        public UpdateCommunityImgCall(){

        }

        public UpdateCommunityImgCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(byte[] data){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(data,rpcClient);
        }

        public boolean call(byte[] data,UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            addUploadData("data",data);
            // Differs from UpdateAudioCall only in this remote method name.
            return RpcCall.invoke(client,"updateCommunityImg",jsonObject,this);
        }

        @Override
        public String getResult(){
            String result = null;
            try
            {
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(),String.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    public static class UpdateIdCardCall extends RpcCallBase<String>{

        public UpdateIdCardCall(){

        }

        public UpdateIdCardCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(byte[] data){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(data,rpcClient);
        }

        public boolean call(byte[] data,UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            addUploadData("data",data);
            // Differs from UpdateAudioCall only in this remote method name.
            return RpcCall.invoke(client,"updateIdCard",jsonObject,this);
        }

        @Override
        public String getResult(){
            String result = null;
            try
            {
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(),String.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    public static class UpdateUserClientImgCall extends RpcCallBase<String>{

        public UpdateUserClientImgCall(){

        }

        public UpdateUserClientImgCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(byte[] data){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(data,rpcClient);
        }

        public boolean call(byte[] data,UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            addUploadData("data",data);
            // Differs from UpdateAudioCall only in this remote method name.
            return RpcCall.invoke(client,"updateUserClientImg",jsonObject,this);
        }

        @Override
        public String getResult(){
            String result = null;
            try
            {
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(),String.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    public static class UpdateUserLogoImgCall extends RpcCallBase<String>{

        public UpdateUserLogoImgCall(){

        }

        public UpdateUserLogoImgCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(byte[] data){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(data,rpcClient);
        }

        public boolean call(byte[] data,UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            addUploadData("data",data);
            // Differs from UpdateAudioCall only in this remote method name.
            return RpcCall.invoke(client,"updateUserLogoImg",jsonObject,this);
        }

        @Override
        public String getResult(){
            String result = null;
            try
            {
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(),String.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    public static class UpdateUserMienCall extends RpcCallBase<String>{

        public UpdateUserMienCall(){

        }

        public UpdateUserMienCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(byte[] data){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(data,rpcClient);
        }

        public boolean call(byte[] data,UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            addUploadData("data",data);
            // Differs from UpdateAudioCall only in this remote method name.
            return RpcCall.invoke(client,"updateUserMien",jsonObject,this);
        }

        @Override
        public String getResult(){
            String result = null;
            try
            {
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(),String.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Combines a byte upload with two int arguments in the JSON body.
     */
    public static class UploadImgWithSizeCall extends RpcCallBase<String>{

        public UploadImgWithSizeCall(){

        }

        public UploadImgWithSizeCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(byte[] data,int high,int width){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(data,high,width,rpcClient);
        }

        public boolean call(byte[] data,int high,int width,UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            // The bytes are added before the JSON keys are filled, and the order of those keys
            // does not affect the bytes.
            addUploadData("data",data);
            try
            {
                // Each put has its own try block, so a failure on "high" still lets "width" be
                // added and the call go ahead.
                jsonObject.put("high",high);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            try
            {
                jsonObject.put("width",width);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            // Sends a JSON body holding both dimensions, for example {"high":100,"width":200},
            // together with the registered bytes.
            return RpcCall.invoke(client,"uploadImgWithSize",jsonObject,this);
        }

        @Override
        public String getResult(){
            String result = null;
            try
            {
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(),String.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Combines a byte upload with a boolean flag and a folder string in the JSON body.
     */
    public static class UploadUnKnownFileCall extends RpcCallBase<String>{

        public UploadUnKnownFileCall(){

        }

        public UploadUnKnownFileCall(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if(callback != null){
                RpcCall.addRequest(this);
            }
        }

        public boolean call(byte[] data,boolean secret,String folder){
            UploadFileServiceClient rpcClient = new UploadFileServiceClient();
            return call(data,secret,folder,rpcClient);
        }

        public boolean call(byte[] data,boolean secret,String folder,UploadFileServiceClient client){
            JSONObject jsonObject = new JSONObject();
            addUploadData("data",data);
            try
            {
                // The Java parameter secret is written under the key "isSecret".
                jsonObject.put("isSecret",secret);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            try
            {
                // A null folder is still put under "folder" as a null value.
                jsonObject.put("folder",folder);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            // Invokes "uploadUnKnownFile" with the bytes and a JSON body such as
            // {"isSecret":true,"folder":"f"}.
            return RpcCall.invoke(client,"uploadUnKnownFile",jsonObject,this);
        }

        @Override
        public String getResult(){
            String result = null;
            try
            {
                // As in the other Call types, a failed decode is printed and the method returns
                // null instead of throwing.
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(),String.class,null,0,isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }
    }

}
