/*
 * Wraps a fastjson JSONObject holding one roll-message record with the keys jumpUrl, title,
 * suffix, status and statusStr, and offers typed access to it. Static getters and setters work on
 * any JSONObject, and the instance getters and setters run through them against the held object
 * mObj. Instance getters keep results in a per-instance cache. Setters update that cache, write
 * the JSON, set mChanged and notify an optional observer. Each raw key maps to an identical
 * "confusion" name, so the confusion conversions only choose between sharing and cloning the
 * object.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXVideoLiveRollInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
public static final String FIELD_JUMPURL = "jumpUrl";
public static final String FIELD_TITLE = "title";
public static final String FIELD_SUFFIX = "suffix";
public static final String FIELD_STATUS = "status";
public static final String FIELD_STATUSSTR = "statusStr";
/**
 * Each confusion constant equals its raw key, matching the identity entries built in
 * checkAndInitial.
 */
public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
public static final String FIELD_TITLE_CONFUSION = "title";
public static final String FIELD_SUFFIX_CONFUSION = "suffix";
public static final String FIELD_STATUS_CONFUSION = "status";
public static final String FIELD_STATUSSTR_CONFUSION = "statusStr";
private static final boolean mHasConfusionField = false;
/**
 * Receives onChanged with the key from each setter and _setField, and with null after a merge.
 */
protected RpcObjectObserver mObserver;
/**
 * Backing JSON; it stays null until a conversion supplies one or a write or _getAsObject calls
 * checkAndCreate, and without copy it is shared with the caller.
 */
protected JSONObject mObj;
/**
 * Set true by every setter, _setField and merge; reset to false only by convertFrom with a
 * non-null argument.
 */
protected boolean mChanged;
/**
 * Created lazily on the first non-null cached value; null values are never stored, so absent keys
 * are re-read from mObj on each get.
 */
private ConcurrentHashMap<String,Object> mValueCache = null;
public BXVideoLiveRollInfo(){
}
public BXVideoLiveRollInfo(JSONObject jsonObject,boolean confusion){
this(jsonObject,confusion,false);
}
public BXVideoLiveRollInfo(JSONObject jsonObject,boolean confusion,boolean copy){
this();
convertFrom(jsonObject, confusion, copy);
}
public BXVideoLiveRollInfo(BaseInterface model){
this(model,false,false);
}
public BXVideoLiveRollInfo(BaseInterface model,boolean confusion){
this(model,confusion,false);
}
public BXVideoLiveRollInfo(BaseInterface model,boolean confusion,boolean copy){
this();
convertFrom(model, confusion, copy);
}
public static BXVideoLiveRollInfo createFrom(JSONObject jsonObject,boolean confusion){
return createFrom(jsonObject, confusion, false);
}
public static BXVideoLiveRollInfo createFrom(JSONObject jsonObject,boolean confusion,boolean copy){
return (BXVideoLiveRollInfo)createFrom((Object)jsonObject, confusion, copy);
}
public static BXVideoLiveRollInfo createFrom(BaseInterface model){
return createFrom(model, false,false);
}
public static BXVideoLiveRollInfo createFrom(BaseInterface model,boolean confusion){
return createFrom(model, confusion, false);
}
public static BXVideoLiveRollInfo createFrom(BaseInterface model,boolean confusion,boolean copy){
return (BXVideoLiveRollInfo)createFrom((Object)model, confusion, copy);
}
public static BXVideoLiveRollInfo createFrom(String jsonStr){
return createFrom(jsonStr, false, false);
}
public static BXVideoLiveRollInfo createFrom(String jsonStr,boolean confusion){
return createFrom(jsonStr, confusion, false);
}
public static BXVideoLiveRollInfo createFrom(String jsonStr,boolean confusion,boolean copy){
return (BXVideoLiveRollInfo)createFrom((Object)jsonStr, confusion, copy);
}
/**
 * Returns null rather than an empty instance when convertFrom rejects the input: null, an
 * unsupported type, or a string not starting with "{".
 */
public static BXVideoLiveRollInfo createFrom(Object obj,boolean confusion, boolean copy){
BXVideoLiveRollInfo object= new BXVideoLiveRollInfo();
if(object.convertFrom(obj, confusion, copy)){
return object;
}
return null;
}
public static String getJumpUrl(JSONObject jsonObject){
String re = getJumpUrlObj(jsonObject);
if(re!=null){
return re;
}else{
return null;
}
}
/**
 * Any exception from the conversion is printed and swallowed, so a missing key, a null object and
 * an unconvertible value all yield null.
 */
public static String getJumpUrlObj(JSONObject jsonObject){
String re = null;
try{
re = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("jumpUrl"), String.class,null,0,false);
}catch(Exception e){
e.printStackTrace();
}
return re;
}
/**
 * A missing or unconvertible status reads as 0, the same as a stored 0; use getStatusObj to tell
 * them apart.
 */
public static int getStatus(JSONObject jsonObject){
Integer re = getStatusObj(jsonObject);
if(re!=null){
return re;
}else{
return 0;
}
}
public static Integer getStatusObj(JSONObject jsonObject){
Integer re = null;
try{
re = (Integer)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("status"), Integer.class,null,0,false);
}catch(Exception e){
e.printStackTrace();
}
return re;
}
public static String getStatusStr(JSONObject jsonObject){
String re = getStatusStrObj(jsonObject);
if(re!=null){
return re;
}else{
return null;
}
}
public static String getStatusStrObj(JSONObject jsonObject){
String re = null;
try{
re = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("statusStr"), String.class,null,0,false);
}catch(Exception e){
e.printStackTrace();
}
return re;
}
public static String getSuffix(JSONObject jsonObject){
String re = getSuffixObj(jsonObject);
if(re!=null){
return re;
}else{
return null;
}
}
public static String getSuffixObj(JSONObject jsonObject){
String re = null;
try{
re = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("suffix"), String.class,null,0,false);
}catch(Exception e){
e.printStackTrace();
}
return re;
}
public static String getTitle(JSONObject jsonObject){
String re = getTitleObj(jsonObject);
if(re!=null){
return re;
}else{
return null;
}
}
public static String getTitleObj(JSONObject jsonObject){
String re = null;
try{
re = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("title"), String.class,null,0,false);
}catch(Exception e){
e.printStackTrace();
}
return re;
}
public static String jumpUrlFrom(RpcConvertInterface rpcObj){
String re = rpcObj==null ? null : getJumpUrlObj(rpcObj._getRpcJSONObject());
if(re!=null){
return re;
}else{
return null;
}
}
/**
 * A null object is ignored, and a null value removes the key instead of storing a JSON null.
 */
public static void setJumpUrl(String jumpUrl,JSONObject jsonObject){
if(jsonObject==null){
return ;
}
try{
if(jumpUrl==null){
jsonObject.remove("jumpUrl");
}else{
jsonObject.put("jumpUrl", jumpUrl);
}
}catch(Exception e){
e.printStackTrace();
}
}
/**
 * The primitive int cannot be null, so this always writes the key and never removes it.
 */
public static void setStatus(int status,JSONObject jsonObject){
if(jsonObject==null){
return ;
}
try{
jsonObject.put("status", status);
}catch(Exception e){
e.printStackTrace();
}
}
public static void setStatusStr(String statusStr,JSONObject jsonObject){
if(jsonObject==null){
return ;
}
try{
if(statusStr==null){
jsonObject.remove("statusStr");
}else{
jsonObject.put("statusStr", statusStr);
}
}catch(Exception e){
e.printStackTrace();
}
}
public static void setSuffix(String suffix,JSONObject jsonObject){
if(jsonObject==null){
return ;
}
try{
if(suffix==null){
jsonObject.remove("suffix");
}else{
jsonObject.put("suffix", suffix);
}
}catch(Exception e){
e.printStackTrace();
}
}
public static void setTitle(String title,JSONObject jsonObject){
if(jsonObject==null){
return ;
}
try{
if(title==null){
jsonObject.remove("title");
}else{
jsonObject.put("title", title);
}
}catch(Exception e){
e.printStackTrace();
}
}
/**
 * A null rpcObj or an absent status both give 0.
 */
public static int statusFrom(RpcConvertInterface rpcObj){
Integer re = rpcObj==null ? null : getStatusObj(rpcObj._getRpcJSONObject());
if(re!=null){
return re;
}else{
return 0;
}
}
public static String statusStrFrom(RpcConvertInterface rpcObj){
String re = rpcObj==null ? null : getStatusStrObj(rpcObj._getRpcJSONObject());
if(re!=null){
return re;
}else{
return null;
}
}
public static String suffixFrom(RpcConvertInterface rpcObj){
String re = rpcObj==null ? null : getSuffixObj(rpcObj._getRpcJSONObject());
if(re!=null){
return re;
}else{
return null;
}
}
public static String titleFrom(RpcConvertInterface rpcObj){
String re = rpcObj==null ? null : getTitleObj(rpcObj._getRpcJSONObject());
if(re!=null){
return re;
}else{
return null;
}
}
protected void _clearCache(){
if(mValueCache!=null){
mValueCache.clear();
}
}
/**
 * Returns the key set of the shared static map, so the five raw names, not a copy.
 */
public Set<String> _getAllFields(){
checkAndInitial();
return mFieldToConfusionMap.keySet();
}
public JSONObject _getAsJsonObject(){
return _getAsJsonObject(false);
}
public JSONObject _getAsJsonObject(boolean copy){
Object obj= _getAsObject(false,copy);
return (JSONObject)obj;
}
/**
 * _getDefalutField returns null here, so this and _getAsString always return null for this class.
 */
public Number _getAsNumber(){
String defaultF = _getDefalutField();
if(defaultF==null){
return null;
}
try{
return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultF),Number.class,null,0,false);
}catch(Exception e){
e.printStackTrace();
}
return null;
}
public Object _getAsObject(){
return _getAsObject(false);
}
public Object _getAsObject(boolean useConfusion){
return _getAsObject(useConfusion,false);
}
/**
 * A null mObj is first replaced by a new empty object, so this getter can create state. The
 * confusion path gives the same content as the raw path, because toConfusionObject only clones
 * when copy is true.
 */
public Object _getAsObject(boolean useConfusion,boolean copy){
if(mObj==null){
checkAndCreate();
return copy ? mObj.clone() : mObj;
}
if(!useConfusion){
return copy ? mObj.clone() : mObj;
}
JSONObject obj= toConfusionObject(mObj,copy);
return obj;
}
public String _getAsString(){
String defaultField = _getDefalutField();
if(defaultField==null){
return null;
}
try{
return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class,null,0,false);
}catch(Exception e){
e.printStackTrace();
}
return null;
}
public String _getConfusionName(String rawName){
checkAndInitial();
String re = mFieldToConfusionMap.get(rawName);
if(re!=null){
return re;
}
return null;
}
public String _getDefalutField(){
return null;
}
public Object _getField(String key){
if(mObj==null){
return null;
}
return mObj.get(key);
}
public Class<?> _getFieldType(String rawName){
if(rawName==null){
return null;
}
checkAndInitial();
return mFieldTypeMap.get(rawName);
}
protected Object _getFromCache(String key){
if(mValueCache==null){
return null;
}
return mValueCache.get(key);
}
public Class<?>[] _getGenricFieldType(String rawName){
return _getGenricFieldTypeStatic(rawName);
}
/**
 * mGenricFieldTypeMap never gets entries in checkAndInitial, so this returns null for every name.
 */
public static  Class<?>[] _getGenricFieldTypeStatic(String rawName){
if(rawName==null){
return null;
}
checkAndInitial();
return mGenricFieldTypeMap.get(rawName);
}
public JSONObject _getRawJSONObject(){
return mObj;
}
public String _getRawName(String confusionName){
checkAndInitial();
String re = mConfusionToFieldMap.get(confusionName);
if(re!=null){
return re;
}
return null;
}
public JSONObject _getRpcJSONObject(){
return mObj;
}
/**
 * Drops the cached entry before writing, so the next typed getter re-reads mObj. The value is
 * stored after conversion by ConvertUtils using its runtime class. If conversion throws
 * JSONException, it returns false with mChanged already true and the observer not told.
 */
public boolean _setField(String rawName,Object value){
this.mChanged = true;
checkAndCreate();
_setToCache(rawName, null);
try{
mObj.put(rawName, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(), false));
}catch(JSONException e){
e.printStackTrace();
return false;
}
if(mObserver!=null){
mObserver.onChanged(rawName);
}
return true;
}
/**
 * Adopts the given object without copying and clears the cache, but leaves mChanged and the
 * observer unchanged.
 */
public BXVideoLiveRollInfo _setJSONObject(JSONObject jsonObject){
_clearCache();
this.mObj = jsonObject;
return this;
}
public void _setObjectObserver(RpcObjectObserver watcher){
this.mObserver = watcher;
}
/**
 * A null value removes the key, and an absent map is not created just to hold nothing. For
 * example, setTitle(null) evicts "title" and setTitle("a") stores "a".
 */
protected void _setToCache(String key,Object value){
if(mValueCache==null){
if(value==null){
return ;
}
mValueCache = new ConcurrentHashMap<String,Object>();
}
if(value!=null){
mValueCache.put(key, value);
}else{
mValueCache.remove(key);
}
}
protected void checkAndCreate(){
if(mObj==null){
mObj = new JSONObject();
}
}
/**
 * The class lock makes concurrent first calls build the maps once. mFieldTypeMap acts as the
 * "already built" flag, and all four maps are filled before the lock is released.
 */
private static void checkAndInitial(){
synchronized(BXVideoLiveRollInfo.class){
if(mFieldTypeMap!=null){
return ;
}
mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
mFieldTypeMap = new HashMap<String,Class<?>>();
mFieldToConfusionMap = new HashMap<String,String>();
mConfusionToFieldMap = new HashMap<String,String>();
mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
mFieldToConfusionMap.put("status", "status");
mFieldToConfusionMap.put("statusStr", "statusStr");
mFieldToConfusionMap.put("suffix", "suffix");
mFieldToConfusionMap.put("title", "title");
mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
mConfusionToFieldMap.put("status", "status");
mConfusionToFieldMap.put("statusStr", "statusStr");
mConfusionToFieldMap.put("suffix", "suffix");
mConfusionToFieldMap.put("title", "title");
mFieldTypeMap.put("jumpUrl", String.class);
// status is the only non-String field; getStatus and setStatus treat it as int.
mFieldTypeMap.put("status", int.class);
mFieldTypeMap.put("statusStr", String.class);
mFieldTypeMap.put("suffix", String.class);
mFieldTypeMap.put("title", String.class);
}
}
/**
 * Deep-copies state only through convertFrom with copy=true. If mObj is null, convertFrom rejects
 * it and the clone also has a null mObj. The observer and the cache are not carried over, and
 * mChanged starts false.
 */
@Override
public Object clone() {
return new BXVideoLiveRollInfo(mObj,false,true);
}
public BXVideoLiveRollInfo cloneThis(){
return (BXVideoLiveRollInfo)clone();
}
/**
 * Since confusion and raw names are identical, the result is either the same instance or its
 * clone.
 */
public JSONObject confusionToRawObject(JSONObject confusionObj,boolean copy){
if(confusionObj==null){
return confusionObj;
}
return copy ? (JSONObject)confusionObj.clone() : confusionObj;
}
@Override
public boolean convertFrom(Object obj){
return convertFrom(obj, false,false);
}
@Override
public boolean convertFrom(Object obj,boolean useConfusion){
return convertFrom(obj, useConfusion, false);
}
/**
 * Every accepted branch clears the cache and replaces mObj. Without copy, the instance shares the
 * caller's JSON, and later outside edits are visible here.
 */
@Override
public boolean convertFrom(Object obj,boolean useConfusion,boolean copy){
if(obj==null){
return false;
}
// Reset before the type checks, so even an unsupported non-null type clears the change flag while
// returning false.
this.mChanged = false;
if(obj instanceof JSONObject){
_clearCache();
JSONObject jsonObj = (JSONObject)obj;
if(useConfusion){
jsonObj = confusionToRawObject(jsonObj, copy);
}else{
jsonObj = copy?(JSONObject)jsonObj.clone():jsonObj;
}
mObj = jsonObj;
return true;
}
if(obj instanceof BaseInterface){
_clearCache();
// For another model the useConfusion flag is ignored; its raw object is taken, cloned only if copy
// is true.
JSONObject data = (JSONObject)((BaseInterface)obj)._getAsObject(false,copy);
mObj = data;
return true;
}
if(obj instanceof String){
String objStr = (String)obj;
// Only text whose first character is "{" is parsed; leading whitespace or a JSON array makes this
// return false.
if(objStr.startsWith("{")){
_clearCache();
JSONObject json = JSONObject.parseObject(objStr);
if(useConfusion){
json = confusionToRawObject(json, copy);
}else{
json = copy?(JSONObject)json.clone():json;
}
mObj = json;
return true;
}
}
return false;
}
/**
 * A null argument re-reads this instance's own object, which without copy reassigns mObj to itself
 * and clears the cache and mChanged.
 */
@Override
public boolean convertFromSuper(BaseInterface superObj) {
BaseInterface sObj = superObj==null?this:superObj;
return convertFrom(sObj._getAsObject(true),true);
}
public boolean convertTo(BaseInterface to){
return convertTo(to,false);
}
/**
 * Hands over the raw mObj; with copy false the target and this instance share one JSONObject.
 */
public boolean convertTo(BaseInterface to,boolean copy){
if(to==null){
return false;
}
return to.convertFrom(this.mObj,false,copy);
}
/**
 * A cache hit skips parsing. Values cached earlier stay valid only while mObj is changed through
 * this class, because edits made directly on the shared JSON do not evict them.
 */
public String getJumpUrl(){
if(mObj==null){
return null;
}
String f = (String)_getFromCache("jumpUrl");
if(f!=null){
return f;
}
f = getJumpUrlObj(mObj);
_setToCache("jumpUrl", f);
if(f!=null){
return f;
}else{
return null;
}
}
/**
 * Returns 0 both when mObj is null and when status is absent.
 */
public int getStatus(){
if(mObj==null){
return 0;
}
Integer f = (Integer)_getFromCache("status");
if(f!=null){
return f;
}
f = getStatusObj(mObj);
_setToCache("status", f);
if(f!=null){
return f;
}else{
return 0;
}
}
public String getStatusStr(){
if(mObj==null){
return null;
}
String f = (String)_getFromCache("statusStr");
if(f!=null){
return f;
}
f = getStatusStrObj(mObj);
_setToCache("statusStr", f);
if(f!=null){
return f;
}else{
return null;
}
}
public String getSuffix(){
if(mObj==null){
return null;
}
String f = (String)_getFromCache("suffix");
if(f!=null){
return f;
}
f = getSuffixObj(mObj);
_setToCache("suffix", f);
if(f!=null){
return f;
}else{
return null;
}
}
public String getTitle(){
if(mObj==null){
return null;
}
String f = (String)_getFromCache("title");
if(f!=null){
return f;
}
f = getTitleObj(mObj);
_setToCache("title", f);
if(f!=null){
return f;
}else{
return null;
}
}
public boolean hasChanged(){
return this.mChanged;
}
/**
 * Shallow merge: each top-level key of the source overwrites the same key here, and nested objects
 * are put by reference. The cache is cleared first so no getter returns a pre-merge value.
 */
public boolean merge(JSONObject srcJsonObj,boolean useConfusion){
if(srcJsonObj==null){
return false;
}
this.mChanged = true;
try{
_clearCache();
JSONObject orgJsonObj = srcJsonObj;
if(useConfusion){
orgJsonObj = confusionToRawObject(srcJsonObj, false);
}
checkAndCreate();
Iterator<String> keys =orgJsonObj.keySet().iterator();
while (keys.hasNext()) {
String key =keys.next();
mObj.put(key, orgJsonObj.get(key));
}
if(mObserver!=null){
// Null tells the observer that several keys may have changed at once.
mObserver.onChanged(null);
}
return true;
}catch(JSONException e){
e.printStackTrace();
return false;
}
}
/**
 * Merges the model's raw JSON; a null model returns false without touching mChanged.
 */
public boolean merge(BaseInterface model){
if(model==null)
return false;
return merge((JSONObject)model._getAsObject(false),false);
}
/**
 * The cache is updated before the JSON write, so a null jumpUrl both evicts the cached entry and
 * removes the key.
 */
public void setJumpUrl(String jumpUrl){
this.mChanged = true;
checkAndCreate();
_setToCache("jumpUrl", jumpUrl);
setJumpUrl(jumpUrl,mObj);
if(mObserver!=null){
mObserver.onChanged("jumpUrl");
}
}
public void setStatus(int status){
this.mChanged = true;
checkAndCreate();
_setToCache("status", status);
setStatus(status,mObj);
if(mObserver!=null){
mObserver.onChanged("status");
}
}
public void setStatusStr(String statusStr){
this.mChanged = true;
checkAndCreate();
_setToCache("statusStr", statusStr);
setStatusStr(statusStr,mObj);
if(mObserver!=null){
mObserver.onChanged("statusStr");
}
}
public void setSuffix(String suffix){
this.mChanged = true;
checkAndCreate();
_setToCache("suffix", suffix);
setSuffix(suffix,mObj);
if(mObserver!=null){
mObserver.onChanged("suffix");
}
}
public void setTitle(String title){
this.mChanged = true;
checkAndCreate();
_setToCache("title", title);
setTitle(title,mObj);
if(mObserver!=null){
mObserver.onChanged("title");
}
}
public JSONObject toConfusionObject(JSONObject rawObject,boolean copy){
if(rawObject==null){
return rawObject;
}
return copy ? (JSONObject)rawObject.clone() : rawObject;
}
public String toJSONString(){
return toString();
}
/**
 * An instance with no backing object serializes as an empty JSON object.
 */
@Override
public String toString(){
if(mObj==null){
return "{}";
}
return mObj.toString();
}
/**
 * Static maps shared by all instances; they stay null until checkAndInitial first runs.
 */
private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
private static HashMap<String,Class<?>> mFieldTypeMap;
private static HashMap<String,String> mFieldToConfusionMap;
private static HashMap<String,String> mConfusionToFieldMap;
}
