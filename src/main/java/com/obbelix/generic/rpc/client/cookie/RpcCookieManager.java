/*
 * Keeps a process-wide map of RPC cookies. It fills the map from Set-Cookie response headers,
 * returns it as a Cookie request header, and persists it as JSON through SecureFileStore in a file
 * named .co under the delegate center's data directory. The single instance loads the file once
 * when it is first built. Each mutating method saves after changing the map unless told not to,
 * and every save first drops expired entries.
 */
package com.obbelix.generic.rpc.client.cookie;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcDelegateCenter;
import com.obbelix.generic.rpc.client.RpcUtils;
import com.obbelix.generic.rpc.security.SecureFileStore;
import com.obbelix.generic.rpc.security.SecureData;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpcCookieManager{
	private static final Logger logger=LoggerFactory.getLogger(RpcCookieManager.class);
	/**
	 * Volatile so the double-checked lock in singleton() publishes a fully constructed instance to
	 * other threads.
	 */
	private static volatile RpcCookieManager instance=null;
	/**
	 * A concurrent map, so parsing, reads and saves from different threads can iterate and update
	 * it without locking; keys are decoded cookie names.
	 */
	private Map<String,RpcCookieValue>cookies=new ConcurrentHashMap<String,RpcCookieValue>();
	
	private RpcCookieManager(){
		try{
			// A missing or unreadable file is only logged, leaving the manager empty instead of
			// failing construction.
			loadFromFile();
		}catch(Exception e){
			logger.error("loadFromFile",e);
		}
	}
	
	/**
	 * Returns null when no data directory is set, which turns both load and save into silent
	 * no-ops; otherwise it creates the directory first.
	 */
	private String getCookieFilePath(){
		String z=RpcDelegateCenter.singleton().getDataDir();
		if(z==null){
			return null;
		}
		File dir=new File(z);
		if(!dir.exists()){
			dir.mkdirs();
		}
		return new File(dir,".co").getAbsolutePath();
	}
	
	/**
	 * Only the first '; '-separated segment supplies the name and value; later segments are
	 * checked for Expires only, so Path and the like are ignored. For "sid=abc; Path=/" the result
	 * is name sid, value abc and expiry 0, meaning it never expires.
	 */
	private void setCookieFromHeader(String h){
		if(h==null){
			return;
		}
		String name=null;
		String value=null;
		long exp=0;
		String []tt=h.split("; ");
		int l=tt.length;
		for(int i=0;i<l;i++){
			String t=tt[i];
			if(i==0){
				// Limit -1 keeps a trailing empty value, so "sid=" gives two parts and an empty
				// value that setCookie turns into a removal; "a=b=c" gives three parts and is
				// skipped.
				String []kv=t.split("=",-1);
				if(kv.length==2){
					name=RpcUtils.decodeUrl(kv[0]);
					value=RpcUtils.decodeUrl(kv[1]);
				}
			}else{
				if(t.toLowerCase(Locale.ROOT).startsWith("expires=")){
					try{
						// 8 is the length of "expires="; the date is read in the HTTP format with
						// English names in GMT, and a parse failure leaves exp at 0.
						String zz=t.substring(8);
						DateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
						sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
				        Date d=sdf.parse(zz);
				        if(d!=null){
				        	exp=d.getTime();
				        }
					}catch(Exception e){
						logger.error("setCookieFromHeader",e);
					}
				}
			}
		}
		if(name!=null){
			setCookie(name,value,exp,false);
		}
	}
	
	private boolean isCookieValid(RpcCookieValue cv){
		if(cv==null){
			return false;
		}
		// An expireTime below 1 marks a cookie with no expiry.
		if(cv.expireTime<1){
			return true;
		}
		if(System.currentTimeMillis()<cv.expireTime){
			return true;
		}
		return false;
	}
	
	public static RpcCookieManager singleton(){
		if(instance!=null){
			return instance;
		}
		synchronized (RpcCookieManager.class) {
			if(instance!=null){
				return instance;
			}
			instance=new RpcCookieManager();
		}
		return instance;
	}
	
	public Set<String> getAllKeys(){
		return cookies.keySet();
	}
	
	public String getCookie(String key){
		return getCookie(key, null);
	}
	
	public String getCookie(String key,String defaultValue){
		RpcCookieValue cv=cookies.get(key);
		String v=null;
		if(isCookieValid(cv)){
			v=cv.value;
		}
		// An empty stored value counts as absent, so the default is returned.
		if(v!=null&&v.length()<1){
			v=null;
		}
		return v!=null?v:defaultValue;
	}
	
	/**
	 * Pairs are joined with "; " and no leading separator; the method returns null rather than an
	 * empty string when no cookie is unexpired.
	 */
	public String getCookieHeaderString(){
		StringBuilder sb=new StringBuilder();
		int ii=0;
		for(String key:cookies.keySet()){
			RpcCookieValue cv=cookies.get(key);
			if(isCookieValid(cv)){
				String v=cv.value;
				if(ii!=0){
					sb.append("; ");
				}
				ii++;
				sb.append(RpcUtils.encodeUrl(key));
				sb.append("=");
				sb.append(RpcUtils.encodeUrl(v));
			}
		}
		return sb.length()<1?null:sb.toString();
	}
	
	public void loadFromFile(){
		String filePath=getCookieFilePath();
		if(filePath==null){
			return;
		}
		SecureData fd=SecureFileStore.read(filePath);
		if(fd==null||fd.body==null){
			return;
		}
		// Expects an object keyed by cookie name whose members carry expireTime and value, the
		// shape saveToFile writes. A missing expireTime reads as 0, which means no expiry, and
		// expired entries are kept here and filtered out on read.
		JSONObject jo=JSON.parseObject(new String(fd.body));
		if(jo==null){
			return;
		}
		for(String key:jo.keySet()){
			JSONObject j=jo.getJSONObject(key);
			if(j!=null){
				RpcCookieValue cv=new RpcCookieValue();
				cv.expireTime=j.getLongValue("expireTime");
				cv.value=j.getString("value");
				cookies.put(key, cv);
			}
		}
	}

	public void parseCookieHeader(List<String>l){
		if(l==null||l.size()<1){
			return;
		}
		for(String z:l){
			setCookieFromHeader(z);
		}
		saveToFile();
	}
	
	public void parseCookieHeader(Map<String,Object>resp){
		if(resp==null){
			return;
		}
		List<String>l=new LinkedList<String>();
		Object z=resp.get("Set-Cookie");
		if(z!=null){
			// Set-Cookie may be one string or a list of strings; any other type adds nothing, and
			// the empty list then returns early without saving.
			if(z instanceof List){
				for(Object x:(List)z){
					l.add((String)x);
				}
			}else if(z instanceof String){
				l.add((String) z);
			}
			
			parseCookieHeader(l);
		}
	}
	
	public void remove(String key){
		remove(key,true);
	}
	
	public void remove(String key,boolean isSave){
		if(cookies.containsKey(key)){
			cookies.remove(key);
			if(isSave){
				saveToFile();
			}
		}
	}
	
	public void removeAll(){
		removeAll(true);
	}
	
	public void removeAll(boolean isSave){
		cookies.clear();
		if(isSave){
			saveToFile();
		}
	}
	
	public void saveToFile(){
		String filePath=getCookieFilePath();
		if(filePath==null){
			return;
		}
		Set<String>keys=new HashSet<String>();
		for(String key:cookies.keySet()){
			if(!isCookieValid(cookies.get(key))){
				keys.add(key);
			}
		}
		for(String key:keys){
			cookies.remove(key);
		}
		SecureData fd=new SecureData();
		fd.body=JSON.toJSONBytes(cookies);
		SecureFileStore.write(fd, filePath);
	}
	
	public void setCookie(String key,String value){
		setCookie(key, value, 0, true);
	}
	
	public void setCookie(String key,String value,long expireTime,boolean isSave){
		// A null or empty value deletes the key instead of storing it.
		if(value==null||value.length()<1){
			remove(key,isSave);
			return;
		}
		RpcCookieValue cv=new RpcCookieValue();
		cv.value=value;
		cv.expireTime=expireTime;
		cookies.put(key, cv);
		if(isSave){
			saveToFile();
		}
	}
	
	public void setCookie(String key,String value,boolean isSave){
		setCookie(key, value,0,isSave);
	}
}
