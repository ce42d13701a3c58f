/*
 * Sends RPC calls over HTTP POST, or through a websocket proxy when allowed, optionally encrypting
 * and gzip-compressing the JSON arguments, and records the reply as a return code, error string
 * and return object on an RpcCallBase. invoke validates its input and runs doRequest either inline
 * or on a shared thread pool. doRequest builds the URL and body, reads any on-disk cache for the
 * call, executes the POST and passes the status, body and headers to handleResponse.
 * handleResponse decrypts or parses the body, writes the client cache, and reports outcomes
 * through finishRequest, which unregisters the call from requestsByContext and fires endRequest.
 * The DES key and its expiry are static state shared by all encrypted requests and updated from
 * response headers.
 */
package com.obbelix.generic.rpc.client;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.obbelix.generic.rpc.base.RpcErrorCodeMap;
import com.obbelix.generic.rpc.build.BuildMode;
import com.obbelix.generic.rpc.client.cookie.RpcCookieManager;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.common.ThreadPoolExecutorWithName;
import com.obbelix.generic.rpc.security.SecureFileStore;
import com.obbelix.generic.rpc.security.SecureData;
import com.obbelix.rpc.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpcCall {
	
	/**
	 * Shared pool for async calls, created lazily under the RpcCall.class lock in invoke: one core
	 * thread, up to five threads, a 90-second keep-alive and a queue of 100 tasks.
	 */
	private static ThreadPoolExecutorWithName executor;
	
	private static final Logger logger = LoggerFactory.getLogger(RpcCall.class);
	
	/**
	 * Query prefix holding v and t, built from the first request's delegate and then reused
	 * unchanged for every later URL.
	 */
	private static String commonParams = null;

	/**
	 * DES key reused across encrypted requests; it and the two fields below are read and replaced
	 * only while holding the ".RpcCaches" string lock.
	 */
	private static byte[] desKey = null;
	private static String desPassKey = null;
	/**
	 * Absolute expiry in milliseconds since the epoch; 0 means no expiry, so the key is kept until
	 * setDesPass replaces it.
	 */
	private static long desPassExpireTime = 0;
	
	/**
	 * In-flight calls grouped by context id so that cancelAllRequest can cancel them together;
	 * every access synchronizes on this map.
	 */
	private static HashMap<String, List<RpcCallBase>> requestsByContext = new HashMap<String, List<RpcCallBase>>();
			
	/**
	 * Reverses the encrypted reply: it DES-decrypts the body, lets parseHttpStyleData split the
	 * header lines into responseHeaders and return the body after them, then parses that body as
	 * JSON. Any failure, including a thrown exception, yields null, which handleResponse reports
	 * as an empty response.
	 */
	private static JSONObject decryptResponse(byte[] responseBody, byte[] key, Map<String, Object> responseHeaders){
		JSONObject responseObject = null;
		if(responseBody != null){
			try {
				byte[] data = CipherUtil.DESDecrypt(responseBody, key);
				if(data == null){
					logger.error("decryptData failed");
				}else {
					byte[] ungzipBytes = RpcUtils.parseHttpStyleData(data, responseHeaders);
					if(ungzipBytes != null)
						responseObject = RpcUtils.parseJSONObject(ungzipBytes);
				}
			} catch (Exception e) {
				logger.error("desDecrypt", e);
			}
		}
		
		return responseObject;
	}
			
	private static String userAgentOf(RpcCallBase context){
		return context.getRpcDelegate().getUserAgent();
	}
			
	/**
	 * Maps a cache key to a file under dataDir/.RpcCaches named by its MD5 digest in hex.
	 * BigInteger.toString drops leading zeros, so a name can be shorter than 32 characters.
	 * Returns null when there is no data dir or when hashing throws.
	 */
	private static String getCacheFilePath(RpcDelegate delegate, String url){
		String path = null;
		String dataDir = delegate.getDataDir();
		if(dataDir != null) {
			try {
				File rpcDir = new File(dataDir, ".RpcCaches");
				MessageDigest digest = MessageDigest.getInstance("MD5");
				digest.update(url.getBytes(), 0, url.length());
				
				String urlDig = new BigInteger(1, digest.digest()).toString(16);
				path = new File(rpcDir, urlDig).getAbsolutePath();
			}catch (Exception e) {
				logger.error("getCacheFilePath", e);
			}
		}
		
		return path;
	}
			
	/**
	 * Posts onRpcKickOut to the main looper so that the delegate center is notified on the UI
	 * thread.
	 */
	private static void notifyKickOut(final int code){
		final RpcDelegateCenter center = RpcDelegateCenter.singleton();

		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
		
			@Override
			public void run() {
				center.onRpcKickOut(code);
			}
		});
	}
	
	/**
	 * Delivers cached data before the network reply arrives. The return object is set on the
	 * calling worker thread, while notifyCacheLoaded is posted to the main thread and skipped if
	 * the call has been canceled by then.
	 */
	private static void loadCachedResult(final RpcCallBase context, CacheInfo cacheInfo){
		Object returnObject = JSON.parse(cacheInfo.content);
		if(returnObject != null && context.isCanceledOrFinished() == false) {
			context.setReturnObject(returnObject);
			
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					if(context.isCanceled() == false)
						context.notifyCacheLoaded();
				}
			});
		}
	}
	
	/**
	 * Common exit for a finished call: releases it from BlockRequestChecker, drops it from
	 * requestsByContext, then runs endRequest. Async calls that want UI callbacks get endRequest
	 * posted to the main looper; other calls run it on the current thread. In debug builds
	 * exceptions from endRequest propagate; otherwise they are only logged.
	 */
	private static void finishRequest(final RpcCallBase context, final boolean success){
		BlockRequestChecker.notifyDone(context);
		removeRequest(context);
		
		if(context.callbackInUIThread() && context.isAsyncCall()) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					if(BuildMode.isDebugMode())
						context.endRequest(success);
					else {
						try{
							context.endRequest(success);
						}catch (Exception e) {
							logger.error("notifyDone", e);
						}
					}
				}
			});
		}else {
			if(BuildMode.isDebugMode())
				context.endRequest(success);
			else {
				try{
					context.endRequest(success);
				}catch (Exception e) {
					logger.error("notifyDone", e);
				}
			}
		}
	}
	
	/**
	 * Feeds the response cookies to the shared cookie manager and compares the resulting "cookie"
	 * value with the delegate's session key. When a session exists and the two differ,
	 * onSessionChanged is posted to the main thread with the new value, which may be null.
	 */
	private static void handleSessionCookie(Map<String, Object> responseHeaders, RpcCallBase context){
		String session = context.getRpcDelegate().getSesionKey();
		
		final RpcCookieManager cookieMngr = RpcCookieManager.singleton();
		cookieMngr.parseCookieHeader(responseHeaders);
		
		final String cookie = cookieMngr.getCookie("cookie");
		if(session != null && RpcUtils.isSameString(cookie, session) == false){
			Handler handler = new Handler(Looper.getMainLooper()); 
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					context.getRpcDelegate().onSessionChanged(cookie);
				}
			});
		}
	}
		
	/**
	 * Wraps a gzip-encoded entity so that reads return decompressed bytes; the length is reported
	 * as -1 because the inflated size is not known in advance.
	 */
	private static class InflatingEntity extends HttpEntityWrapper {
	    public InflatingEntity(HttpEntity entity) {
	        super(entity);
	    }

	    @Override
	    public InputStream getContent() throws IOException {
	        return new GZIPInputStream(wrappedEntity.getContent());
	    }

	    @Override
	    public long getContentLength() {
	        return -1;
	    }
	}
	
	/**
	 * Flattens headers into a map where a single value stays a String and repeated names become a
	 * list. For example, two Set-Cookie headers a and b become Set-Cookie -> [a, b], and a third
	 * header appends to that list.
	 */
	private static void copyResponseHeaders(HttpResponse response, Map<String, Object> headers){
		Header[] allHeaders = response.getAllHeaders();
		if (allHeaders != null) {
			for(Header head : allHeaders){
				String key = head.getName();
				String val = head.getValue();
				
				Object old = headers.get(key);
				if(old != null) {
					if(old instanceof List) {
						@SuppressWarnings("unchecked")
						List<String> vals = (List<String>)old;
						vals.add(val);
					}else {
						List<String> vals = new LinkedList<String>();
						vals.add((String)old);
						vals.add(val);
						
						headers.put(key, vals);
					}
				}else
					headers.put(key, val);
			}
		}
	}
	
	/**
	 * Debug logging is limited to debug-mode calls whose interface category is not "Log".
	 */
	private static boolean shouldLogDebug(ClientInterface ci, RpcCallBase context){
		if(context.isDebugMode() && !"Log".equals(ci.getCategory()))
			return true;
		else
			return false;
	}
	
	/**
	 * Turns a raw HTTP result into fields on the context and returns true when the call finished
	 * with success, false otherwise. Statuses 200, 304 and 281 take the JSON path; any other
	 * status records the status and the body text as an error. desKey is the key the request was
	 * sent with, or null for plain requests.
	 */
	protected static boolean handleResponse(ClientInterface ci, RpcCallBase context, CacheInfo cacheInfo, byte[] desKey,
			int statusCode,  byte[] responseBody, Map<String, Object> headers) throws IOException{
		
		JSONObject outObject = null;
		final String debugInfo = context.getDebugUrl();
		
		// Status 496 clears the shared DES key and pass, so the next encrypted request generates a
		// fresh key.
		if(statusCode == 496)
			setDesPass(null, null, 0);
		
		String cacheVersion;
		if(statusCode == 200 || statusCode == 304 || statusCode == 281){
			context.setHttpCode(200);
			
			cacheVersion = (String)headers.get("RTag");
			String cache = null;
			// A 304 rebuilds the envelope from the cached body read before the request, with c=0
			// and that content as r. Since 0 is not 200, the call then finishes through the
			// non-200 branch below, with r as the return object.
			if(statusCode == 304){
				cache = new String(cacheInfo.content);
				outObject = new JSONObject();
				outObject.put("c", 0);
				
				Object returnObject = JSON.parse(cache);
				outObject.put("r", returnObject);
				
				context.setReturnObject(returnObject);
			}else{
				if(desKey != null){
					outObject = decryptResponse(responseBody, desKey, headers);
					
					// When headers k and ke are both present, the key is recorded as a pass that
					// expires ke seconds from now.
					String handleKey = (String)headers.get("k");
					String hantTime = (String)headers.get("ke");
					if(handleKey != null && hantTime != null){
						setDesPass(desKey, handleKey, Integer.parseInt(hantTime));
					}
				}else if(responseBody != null){
					outObject = RpcUtils.parseJSONObject(responseBody);
				}
			}
		
			if(outObject == null){
				if(shouldLogDebug(ci, context) && logger.isDebugEnabled())
					logger.debug(debugInfo + " response null");
				
				// A body that could not be decrypted or parsed is reported as HTTP 502 with return
				// code -14.
				context.setHttpCode(502);
				context.setReturnCode(-14);
			
				finishRequest(context, false);
				return false;
			}else{
				if(shouldLogDebug(ci, context) && logger.isDebugEnabled()){
					StringBuilder sb = new StringBuilder();
					sb.append(debugInfo);
					sb.append(" response:");
					sb.append(JSON.toJSONString(outObject));
					
					// Log text is capped at 512 characters plus an ellipsis, so a large response
					// logs only its start.
					if(sb.length() > 512){
						sb.setLength(512);
						sb.append("...");
					}
					
					logger.debug(sb.toString());
				}
			}
			
			handleSessionCookie(headers, context);
			String version = outObject.getString("v");
			if(version != null){
				RpcDelegateCenter.singleton().onNeedUpgrade(version);
			}
			
			// A missing c field counts as success code 200. Any other value makes the call finish
			// here, with the server's error text as the error string and r as the return object.
			Integer retCodeV = outObject.getInteger("c");
			int retCode;
			if(retCodeV != null)
				retCode = retCodeV.intValue();
			else
				retCode = 200;
			
			context.setReturnCode(retCode);
			
			if(retCode != 200) {
				String errorStr = outObject.getString("e");
				context.setErrorString(errorStr);
				context.setReturnObject(outObject.get("r"));

				if(shouldLogDebug(ci, context) && logger.isDebugEnabled()){
					if(errorStr == null)
						errorStr = RpcErrorCodeMap.getCodeDesc(retCode, ci.getClassName());
					
					logger.debug("returnCode=" + retCode + ", errorStr=" + errorStr);
				}
				
				// Return codes -3 and -22 also trigger onRpcKickOut on the main thread; the call
				// is still finished with success set to true.
				if(retCode == -3
						|| retCode == -22)
					notifyKickOut(retCode);
						
				finishRequest(context, true);
				return true;
			}
		}else{
			context.setHttpCode(statusCode);
			// The error body is decoded as UTF-8; a missing body leaves the error string null.
			String errorStr = responseBody == null ? null : new String(responseBody, "UTF-8");
			
			if(errorStr != null && shouldLogDebug(ci, context) && logger.isDebugEnabled()){
				logger.debug(debugInfo + " error:" + errorStr);
			}
			
			context.setErrorString(errorStr);
					
			finishRequest(context, false);
			return false;
		}
				
		// Caching applies when the context asks for it or when the server sent an RTag version.
		boolean supportClientCache = context.isSupportClientCache();
		
		if(supportClientCache || cacheVersion != null)
			supportClientCache = true;
		
		byte[] responseBytes = null;
		// Only a 200 sets r as the return object and serializes it for the cache; a 281 finishes
		// as a success without either.
		if(statusCode == 200){
			Object returnObject = outObject.get("r");
			context.setReturnObject(returnObject);
			
			if(supportClientCache)
				responseBytes = JSON.toJSONString(returnObject, SerializerFeature.DisableCircularReferenceDetect).getBytes();
		}
		
		// The caller is notified before the cache file is written.
		finishRequest(context, true);
		
		// The stored record keeps the RTag version as a header, so the next readCacheInfo can send
		// it back in the RTag request header.
		if(supportClientCache && responseBytes != null && cacheInfo.key != null){
			Map<String, Object> headerMap = new HashMap<String, Object>();
			headerMap.put("RTag", cacheVersion);
			
			SecureData data = new SecureData();
			data.body = responseBytes;
			data.headers = headerMap;

			SecureFileStore.write(data, cacheInfo.key);
		}
		
		// Releases the cached bytes once the response has been handled.
		cacheInfo.content = null;
		return true;
	}
	
	/**
	 * Registers a call under its context id; calls without an id are not tracked and cannot be
	 * canceled through cancelAllRequest.
	 */
	public static void addRequest(RpcCallBase context){
		String contextId = context.getContextId();
		if(contextId != null){
			synchronized (requestsByContext) {
				List<RpcCallBase> list = requestsByContext.get(contextId);
				if(list == null){
					list = new LinkedList<RpcCallBase>();
					requestsByContext.put(contextId, list);
				}
				
				list.add(context);
			}
		}
	}
	
	/**
	 * Always returns a CacheInfo. key is set whenever a cache path could be built, while content
	 * and version are filled in only if the stored body is at least 2 bytes long. The body is
	 * split like a response, so version comes from its RTag header line.
	 */
	private static CacheInfo readCacheInfo(RpcDelegate delegate, String url){
		CacheInfo cacheInfo = new CacheInfo();
		
		String cacheFile = getCacheFilePath(delegate, url);
		if(cacheFile != null) {
			cacheInfo.key = cacheFile;
			
			SecureData fileData = SecureFileStore.read(cacheFile);
			byte[] content = fileData != null ? fileData.body : null;
			
			if((content != null ? content.length : 0) >= 2){
				Map<String, Object> headers = new HashMap<String, Object>();
				
				cacheInfo.content = RpcUtils.parseHttpStyleData(content, headers);
				cacheInfo.version = (String)headers.get("RTag");
			}
		}
		
		return cacheInfo;
	}
	
	/**
	 * Runs one call to completion on the current thread. Returns true if the websocket proxy
	 * accepted the call or if an HTTP response reached handleResponse, whatever that returned.
	 * Returns false on cancellation before sending, a user change or any error; each of these
	 * except the early cancellation is reported through finishRequest.
	 */
	private static boolean doRequest(ClientInterface ci, String method, JSONObject args, RpcCallBase context){
		
		BlockRequestChecker.check(context);
		context.setMethodName(method);
		
		StringBuilder url = new StringBuilder();
		url.append(ci.getFullUrl(method));
		url.append(ci.getMethodPathMap(method));
		
		int verCodePort = ServerConfig.getCertVersion();
		
		// Encryption needs a security-flagged interface and a positive certificate version from
		// ServerConfig.
		boolean encrypt = (ci != null && ci.isSecurity() && verCodePort > 0);
		
		byte[] desKey = null;
		PublicKey certData = null;
		String handshakeKey = null;
		
		if(encrypt){
			certData = ServerConfig.getCertData();
			desKey = getOrCreateDesKey();
			handshakeKey = getEncryptKeyId();
		}
		
		RpcDelegate rpcDelegate = context.getRpcDelegate();
		
		// Built only once, so later changes to the delegate's version string or device type do not
		// reach the URL.
		if(commonParams == null){
			StringBuilder commonParamStr = new StringBuilder();
			commonParamStr.append("?");
			commonParamStr.append("v").append("=").append(RpcUtils.encodeUrl(rpcDelegate.getVersionStr()));
			commonParamStr.append("&").append("t").append("=").append(rpcDelegate.getDeviceType());
			
			commonParams = commonParamStr.toString();
		}
		url.append(commonParams);
		
		String userId = rpcDelegate.getUid();
		String UUID = rpcDelegate.getUUID();
		
		url.append("&").append("n").append("=").append(rpcDelegate.getNetworkType());
		if(userId != null && userId.length() > 0)
			url.append("&").append("u").append("=").append(RpcUtils.encodeUrl(userId));
		if(UUID != null)
			url.append("&").append("di").append("=").append(RpcUtils.encodeUrl(UUID));
		if(context.isConfusionMode())
			url.append("&").append("m").append("=").append("1");

		String session = rpcDelegate.getSesionKey();
		final RpcCookieManager cookieMngr = RpcCookieManager.singleton();
		// The session key travels as cookie s through the shared cookie manager rather than as a
		// query parameter.
		cookieMngr.setCookie("s", session, 0, false);
		
		// Without a key id, the URL carries the certificate version as c and the DES key goes
		// inside the RSA-encrypted body. With a key id, only k is sent and the body is
		// DES-encrypted.
		if(encrypt){
			if(handshakeKey == null)
				url.append("&").append("c").append("=").append(verCodePort);
			else
				url.append("&").append("k").append("=").append(handshakeKey);
		}

		int timeout = context.getTimeout();		
		// The cache key is the interface path, then the method name plus "/", then the user id
		// plus "/", so cached results are kept per method and per user; for example, path /a,
		// method get and user 7 give /aget/7/.
		StringBuilder cacheKey = new StringBuilder();
		if(ci != null)
			cacheKey.append(ci.getUrlPath());
		if(context != null){
			cacheKey.append(context.getMethodName());
			cacheKey.append("/");
		}
		if(userId != null){
			cacheKey.append(userId);
			cacheKey.append("/");
		}
		
		CacheInfo cacheInfo = readCacheInfo(rpcDelegate, cacheKey.toString());
		// Cached content is delivered early only to contexts that opt in, but cacheInfo is
		// attached either way so that a 304 can use it.
		if(context != null && context.isSupportClientCache()){
			if(cacheInfo.content != null && cacheInfo.content.length > 1)
				loadCachedResult(context, cacheInfo);
		}
		
		String argsContent = args.toJSONString();
		if(context != null){
			context.setCacheInfo(cacheInfo);
			
			if(context.isDebugMode())
				context.setDebugUrl(url.toString() + "&d=" + RpcUtils.encodeUrl(argsContent));
			
			context.setCallArgObj(ci);
			context.setUserId(userId);
		}

		boolean handled = false;
		HashMap<String, byte[]> uploadData = context.getUploadData();
		
		// requests without uploads may be sent through the websocket proxy instead of HTTP
		if(uploadData == null || uploadData.size() < 1){
			if(ci.isSupportWebsocketProxy() && RpcConfigs.supportWebscoketProxy(context.isDebugMode())){
				// When the proxy accepts the request, no HTTP request is made; otherwise the call
				// falls through to HTTP.
				handled = RpcProxyManager.singleton().sendRequest(argsContent, context);
		
				if(handled)
					return true;
			}
		}
		
		DefaultHttpClient httpClient = null;
		try{
			httpClient = new DefaultHttpClient();
			
			httpClient.getParams().setParameter("http.useragent", userAgentOf(context));
			
			HttpPost httpPost = new HttpPost(url.toString());
			String accept = rpcDelegate.getAcceptLanguage();
			if(accept != null){
				httpPost.setHeader("Accept-Language", accept);
			}
			
			if(cacheInfo.version != null)
				httpPost.setHeader("RTag", cacheInfo.version);
			httpPost.setHeader("Accept-Encoding", "gzip");
			
			StringBuilder reqHeaders = new StringBuilder();
			
			// For encrypted calls the cookie is moved into the encrypted pseudo-header block
			// instead of a real Cookie header.
			String cookie = cookieMngr.getCookieHeaderString();
			if(cookie != null && cookie.length() > 0){
				if(encrypt){
					reqHeaders.append("Cookie").append(":").append(cookie).append("\n");
				}else
					httpPost.setHeader("Cookie", cookie);
			}
			
			ByteArrayEntity bEntity = null;
			MultipartEntity multiEntity = null;
				
			if(uploadData != null)
				multiEntity = new MultipartEntity();
			
			// cacheKey has already been used for the cache lookup, so appending the arguments here
			// does not change which cache file is read or written.
			if(argsContent != null)
				cacheKey.append(argsContent);
			
			byte[] priData;
			// The encrypted payload mimics an HTTP message: Name:value lines, a blank line, then
			// the JSON arguments. The DES key is Base64-encoded without line wrapping (flag 2) so
			// that it fits on one header line.
			if(encrypt){
				if(handshakeKey == null){
					reqHeaders.append("dk").append(":").append(Base64.encodeToString(desKey, 2)).append("\n");
				}
				
				reqHeaders.append("\n");
				reqHeaders.append(argsContent);
				
				if(handshakeKey == null)
					priData = CipherUtil.RSAEncrypt(reqHeaders.toString(), certData);
				else
					priData = CipherUtil.DESEncrypt(reqHeaders.toString(), desKey);
			}else
				priData = argsContent.getBytes("UTF-8");
			
			byte[] zipData = null;
			// Payloads under 100 bytes are sent as they are. Larger payloads are zipped, and the
			// zipped form is used only if it is strictly smaller, with content type e/bzip or
			// t/jzip instead of e/b or t/j.
			if(priData.length >= 100)
				zipData = RpcUtils.zip(priData);
			if(zipData != null && zipData.length > 0 && zipData.length < priData.length){
				String contentType;
				if(encrypt)
					contentType = "e/bzip";
				else
					contentType = "t/jzip";
				
				if(uploadData != null)
					multiEntity.addPart("d", new ByteArrayBody(zipData, contentType, "d"));
				else{	
					bEntity = new ByteArrayEntity(zipData);
					httpPost.setHeader("Content-Type", contentType);
				}
			}else{
				String contentType;
				if(encrypt)
					contentType = "e/b";
				else
					contentType = "t/j";
				
				// Bodies of 2 bytes or less are not attached; for example, unencrypted empty
				// arguments {} are 2 bytes and produce a POST without a d body.
				if(priData.length > 2){
					if(uploadData != null)
						multiEntity.addPart("d", new ByteArrayBody(priData, contentType, "d"));
					else{
						bEntity = new ByteArrayEntity(priData);
						httpPost.setHeader("Content-Type", contentType);
					}
				}
			}
			
			// Large compressed bodies extend the timeout by 30 seconds per full 8192 bytes; for
			// example, 20000 bytes adds 2 * 30 = 60 seconds.
			if(zipData != null && zipData.length > 8192)
				timeout += (zipData.length/8192) * 30;
			
			// Caller-supplied headers are set after the ones above, so they can replace
			// Accept-Language, RTag, Accept-Encoding, Cookie or Content-Type.
			HashMap<String, String> requestHeaders = context.getRequestHeaders();
			if(requestHeaders != null){
				Iterator<Entry<String, String>> iter = requestHeaders.entrySet().iterator();
				while(iter.hasNext()) {
					Entry<String, String> entry = iter.next();
					httpPost.setHeader(entry.getKey(), entry.getValue());
				}
			}
	
			if(uploadData != null) {
				Iterator<Entry<String, byte[]>> iter = uploadData.entrySet().iterator();
				while(iter.hasNext()){
					Entry<String, byte[]> entry = iter.next();
					String key = entry.getKey();
					multiEntity.addPart(key, new ByteArrayBody(entry.getValue(), "application/octet-stream", key));
					
					// Each uploaded part adds 60 seconds to the timeout, so three files add 180
					// seconds.
					timeout += 60;
				}
			}
			
			if(shouldLogDebug(ci, context) && logger.isDebugEnabled()){
				StringBuilder sb = new StringBuilder();
				sb.append("request(timout=").append(timeout);
				sb.append(" encrypt=").append(encrypt);
				sb.append(") ");
				
				sb.append(url);
				
				if(session != null)
					sb.append("&").append("s").append("=").append(RpcUtils.encodeUrl(session));
				sb.append("&").append("d").append("=").append(RpcUtils.encodeUrl(argsContent));
				
				if(sb.length() > 512){
					sb.setLength(512);
					sb.append("...");
				}
				
				logger.debug(sb.toString());
			}
			
			if(bEntity != null)
				httpPost.setEntity(bEntity);
			else if(multiEntity != null)
				httpPost.setEntity(multiEntity);

			// The connect timeout and the socket read timeout both use the total, converted from
			// seconds to milliseconds.
			HttpParams params = httpClient.getParams();
			HttpConnectionParams.setConnectionTimeout(params, timeout * 1000);
			HttpConnectionParams.setSoTimeout(params, timeout * 1000);
			
			// Inflates gzip replies transparently, matching the Accept-Encoding: gzip header sent
			// above.
			httpClient.addResponseInterceptor(new HttpResponseInterceptor() {
		        @Override
		        public void process(
		                final HttpResponse response,
		                final HttpContext context) {
		            HttpEntity entity = response.getEntity();
		            Header ceheader = entity != null ? entity.getContentEncoding() : null;
		            if (ceheader != null) {
		                HeaderElement[] codecs = ceheader.getElements();
		                for (HeaderElement codec : codecs) {
		                    if (codec.getName().equalsIgnoreCase("gzip")) {
		                        response.setEntity(new InflatingEntity(response.getEntity()));
		                        return;
		                    }
		                }
		            }
		        }
		    });
			// A last cancellation check before sending; the request object is handed to the
			// context only if the call is still live.
			if(context != null){
				if(context.isCanceledOrFinished())
					return false;
				else
					context._setHttpRequestObj(httpPost);
			}
			
			HttpResponse response = null;
			response = httpClient.execute(httpPost);
			if(response == null){
				if(context != null){
					context.setReturnCode(-13);
					finishRequest(context, false);
				}
			}else{
				byte[] responseBody = null;
				String curUserId = context.getUserId();
				// If the delegate's user id changed while the request was in flight, the reply is
				// discarded and the call ends with -16 and "user changed".
				if(curUserId == null || ConvertUtils.isSameString(curUserId, rpcDelegate.getUid())){
					try{
						int responseCode;
						HashMap<String, Object> responseHeaders = new HashMap<String, Object>();

						HttpEntity resEntity = response.getEntity();
			            if(resEntity != null)
			            	responseBody = EntityUtils.toByteArray(resEntity);
			            
			            responseCode = response.getStatusLine().getStatusCode();
			            copyResponseHeaders(response, responseHeaders);
			
			            handleResponse(ci, context, cacheInfo, desKey, responseCode, responseBody, responseHeaders);
			            return true;
					}catch (Exception e) {
						logger.error("processResponse " + url, e);
	
						context.setReturnCode(-14);
						context.setHttpCode(502);
						context.setErrorString(e.toString());
						
						finishRequest(context, false);
						return false;
					}
				}else{
					context.setReturnCode(-16);
					context.setErrorString("user changed");
					
					finishRequest(context, false);
					return false;
				}
			}
		}catch (ConnectTimeoutException e) {
			logger.error("ConnectTimeoutException " + url, e);
			if(context != null){
				context.setReturnCode(-15);
				
				if(context.isChangeServerAfterFail())
					ci.addTryCount();
				finishRequest(context, false);
			}
		}catch (SocketTimeoutException e) {
			logger.error("SocketTimeoutException " + url, e);
			if(context != null){
				context.setReturnCode(-15);
				
				if(context.isChangeServerAfterFail())
					ci.addTryCount();
				finishRequest(context, false);
			}
		}catch (Exception e) {
			logger.error("Exception " + url, e);
			if(context != null){
				context.setReturnCode(-13);
				context.setErrorString(e.toString());
				
				finishRequest(context, false);
			}
		}finally {
			if(httpClient != null)
				httpClient.getConnectionManager().shutdown();
		}
		
		return false;
	}
	
	/**
	 * Returns the shared DES key. If the expiry has passed, the key and its pass are first
	 * discarded; a new key is generated whenever none is held.
	 */
	private static byte[] getOrCreateDesKey(){
		synchronized (".RpcCaches") {
			if(desPassExpireTime > 0){
				if(System.currentTimeMillis() > desPassExpireTime){
					desPassExpireTime = 0;
					desPassKey = null;
					desKey = null;
				}
			}
			
			if(desKey == null)
				desKey = CipherUtil.generateDESKey();
			
			return desKey;
		}
	}
	
	private static String getEncryptKeyId(){
		return null;
	}
	
	/**
	 * Resolves the callback's context id and cancels every call registered under it; a null
	 * callback cancels nothing and returns 0.
	 */
	public static int cancelAllRequest(RpcContextCallback context){
		return context == null ? 0 : cancelAllRequest(context.getRpcContextId(null));
	}
	
	/**
	 * Removes the whole group under the lock and copies it, then cancels outside the lock, so
	 * later changes to the map cannot affect the iteration. Each call's context callback is
	 * cleared before cancel. Returns how many calls were canceled.
	 */
	public static int cancelAllRequest(String contextId){
		if(contextId == null)
			return 0;
		
		List<RpcCallBase> list;
		synchronized (requestsByContext) {
			list = requestsByContext.get(contextId);
			requestsByContext.remove(contextId);
			
			if(list == null || list.size() < 1)
				return 0;
			
			list = new LinkedList<RpcCallBase>(list);
		}
		
		Iterator<RpcCallBase> iter = list.iterator();
		while(iter.hasNext()){
			RpcCallBase context = iter.next();
			context.setRpcContextCallback(null);
			context.cancel();
		}
		
		return list.size();
	}

	/**
	 * Entry point. Rejects an empty method, a null interface or a null context with false, then
	 * marks the context started. Sync calls run doRequest directly and return its result; async
	 * calls are queued on the shared pool and return true.
	 */
	public static boolean invoke(final ClientInterface ci, final String method, final JSONObject args, final RpcCallBase context){
		
		if(method == null || method.length() < 1){
			logger.error("method empty");
			return false;
		}
		
		if(ci == null){
			logger.error("cls == null");
			return false;
		}
		
		if(context == null){
			logger.error("context == null");
			return false;
		}
		
		context.startRequest();

		boolean isAsync = context.isAsyncCall();
		if(isAsync == false)
			if(RpcConfigs.isDebug() && Looper.myLooper() == Looper.getMainLooper()){
				logger.error("sync call in main thread will cause deadlock");
				
				assert(false);
			}
		
		if(isAsync) {
			// Double-checked creation, so concurrent first calls share one pool.
			if(executor == null) {
				synchronized (RpcCall.class) {
					if(executor == null){
						executor = new ThreadPoolExecutorWithName(1, 5, 90, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(100));
						executor.setNamePrefix("rpc");
					}
				}
			}
						
			executor.execute(new Runnable() {
				@Override
				public void run() {
					doRequest(ci, method, args, context);
				}
			});
			
			return true;
		}else
			return doRequest(ci, method, args, context);
	}
	
	/**
	 * Reports a transport failure as return code -15 with the given status and error text; only a
	 * status of -15 increases the interface's try count.
	 */
	public static void onNetworkError(ClientInterface ci, RpcCallBase context, String errorString, int httpStatusCode){
		
		if(shouldLogDebug(ci, context) && logger.isDebugEnabled()){
			logger.debug(context.getDebugUrl() + " request error=" + errorString);
		}
		
		context.setReturnCode(-15);
		context.setHttpCode(httpStatusCode);
		context.setErrorString(errorString);

		if(httpStatusCode == -15)
			ci.addTryCount();
		
		finishRequest(context, false);
	}
	
	/**
	 * Clears the context callback and unregisters the call, removing the context id entry once its
	 * list is empty.
	 */
	public static void removeRequest(RpcCallBase context){
		String contextId = context.getContextId();
		context.setRpcContextCallback(null);
		if(contextId != null){
			synchronized (requestsByContext) {
				List<RpcCallBase> list = requestsByContext.get(contextId);
				if(list != null && list.size() >= 1){
					list.remove(context);
					if(list.size() < 1)
						requestsByContext.remove(contextId);
				}
			}
		}
	}

	/**
	 * Sets the shared DES key and pass; expireTime is in seconds, so 3600 expires an hour from
	 * now. A null handleKey keeps the given key with no expiry, and setDesPass(null, null, 0)
	 * discards everything so that getOrCreateDesKey generates a new key.
	 */
	public static void setDesPass(byte[] key, String handleKey, int expireTime){
		synchronized (".RpcCaches") {
			desKey = key;
			desPassKey = handleKey;
			
			if(handleKey != null) {
				desPassExpireTime = System.currentTimeMillis() + expireTime * 1000;
			}else {
				desPassExpireTime = 0;
				desPassKey = null;
			}
		}
	}
	
}
