/*
 * Wraps a fastjson JSONObject (mObj) that holds four keys: isInRank as a boolean, and premium,
 * pushMoney and rankStr as strings. Static getters and setters read and write those keys on any
 * JSONObject through ConvertUtils. The instance getters call the static ones and keep non-null
 * results in a lazily created ConcurrentHashMap. The instance setters update that cache and the
 * JSON, set mChanged and notify mObserver. Instances come from createFrom, the constructors or
 * convertFrom, which share the caller's JSONObject unless a clone is asked for. Static name and
 * type maps are built once, under the class lock, the first time any of them is needed.
 */
package com.sollevia.bxs.model.earnmoney;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXEarnMoneyRankInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {
private static final boolean mHasConfusionField=false;
/**
 * Each *_CONFUSION name equals its raw name, so the confusion-to-raw conversions below either
 * return the same JSONObject or a clone of it.
 */
public final static String FIELD_ISINRANK="isInRank";public static final String FIELD_ISINRANK_CONFUSION="isInRank";public final static String FIELD_PREMIUM="premium";public static final String FIELD_PREMIUM_CONFUSION="premium";public final static String FIELD_PUSHMONEY="pushMoney";public static final String FIELD_PUSHMONEY_CONFUSION="pushMoney";public final static String FIELD_RANKSTR="rankStr";public static final String FIELD_RANKSTR_CONFUSION="rankStr";private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;private static HashMap<String,Class<?>> mFieldTypeMap;private static HashMap<String,String> mFieldToConfusionMap;private static HashMap<String,String> mConfusionToFieldMap;protected JSONObject mObj;
protected boolean mChanged;
private ConcurrentHashMap<String,Object> mValueCache=null;
protected RpcObjectObserver mObserver;
/**
 * mGenricFieldTypeMap is created empty by checkAndInitial and nothing puts into it, so this
 * returns null for every field, known or not.
 */
public static Class<?>[] _getGenricFieldTypeStatic(String _field){if(_field==null){return null;}
checkAndInitial();
return mGenricFieldTypeMap.get(_field);}
private static void checkAndInitial(){
// mFieldTypeMap being non-null is the "already built" flag, so all four maps must be created and
// filled together inside this synchronized block; readers enter only through checkAndInitial and
// so wait on the same lock.
synchronized(BXEarnMoneyRankInfo.class){if(mFieldTypeMap!=null){return;}
mGenricFieldTypeMap=new HashMap<>();mFieldTypeMap=new HashMap<>();mFieldToConfusionMap=new HashMap<>();mConfusionToFieldMap=new HashMap<>();mFieldToConfusionMap.put(FIELD_ISINRANK,FIELD_ISINRANK_CONFUSION);mFieldToConfusionMap.put(FIELD_PREMIUM,FIELD_PREMIUM_CONFUSION);mFieldToConfusionMap.put(FIELD_PUSHMONEY,FIELD_PUSHMONEY_CONFUSION);mFieldToConfusionMap.put(FIELD_RANKSTR,FIELD_RANKSTR_CONFUSION);mConfusionToFieldMap.put(FIELD_ISINRANK_CONFUSION,FIELD_ISINRANK);mConfusionToFieldMap.put(FIELD_PREMIUM_CONFUSION,FIELD_PREMIUM);mConfusionToFieldMap.put(FIELD_PUSHMONEY_CONFUSION,FIELD_PUSHMONEY);mConfusionToFieldMap.put(FIELD_RANKSTR_CONFUSION,FIELD_RANKSTR);mFieldTypeMap.put(FIELD_ISINRANK,boolean.class);mFieldTypeMap.put(FIELD_PREMIUM,String.class);mFieldTypeMap.put(FIELD_PUSHMONEY,String.class);mFieldTypeMap.put(FIELD_RANKSTR,String.class);}
}
public static BXEarnMoneyRankInfo createFrom(JSONObject _json,boolean _isRawContent){return createFrom((Object)_json,_isRawContent,false);}
public static BXEarnMoneyRankInfo createFrom(JSONObject _json,boolean _isRawContent,boolean _isClone){return createFrom((Object)_json,_isRawContent,_isClone);}
public static BXEarnMoneyRankInfo createFrom(BaseInterface _from){return createFrom((Object)_from,false,false);}
public static BXEarnMoneyRankInfo createFrom(BaseInterface _from,boolean _isRawContent){return createFrom((Object)_from,_isRawContent,false);}
public static BXEarnMoneyRankInfo createFrom(BaseInterface _from,boolean _isRawContent,boolean _isClone){return createFrom((Object)_from,_isRawContent,_isClone);}
public static BXEarnMoneyRankInfo createFrom(Object _obj,boolean _isRawContent,boolean _isClone){
// Returns null whenever convertFrom rejects the input: null, a String not starting with "{", or
// any other type.
BXEarnMoneyRankInfo _m=new BXEarnMoneyRankInfo();if(!_m.convertFrom(_obj,_isRawContent,_isClone)){return null;}
return _m;}
public static BXEarnMoneyRankInfo createFrom(String _json){return createFrom((Object)_json,false,false);}
public static BXEarnMoneyRankInfo createFrom(String _json,boolean _isRawContent){return createFrom((Object)_json,_isRawContent,false);}
public static BXEarnMoneyRankInfo createFrom(String _json,boolean _isRawContent,boolean _isClone){return createFrom((Object)_json,_isRawContent,_isClone);}
/**
是否进榜
*/@SuppressWarnings("unused")
public static boolean getIsInRank(JSONObject obj){
// A missing key, a null obj or a value ConvertUtils cannot turn into a Boolean all read as false.
Boolean _ret=getIsInRankObj(obj);return _ret==null?false:_ret.booleanValue();}
/**
是否进榜
*/@SuppressWarnings("unused")
public static Boolean getIsInRankObj(JSONObject obj){
// Conversion exceptions are printed and swallowed, so a bad value looks the same to callers as an
// absent one (null).
try{return (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ISINRANK), Boolean.class,null,0,false);}catch(Exception e){e.printStackTrace();}
return null;}
@SuppressWarnings("unused")
public static String getPremium(JSONObject obj){
// Same result as getPremiumObj; there is no primitive default for a String, so null passes
// through.
String _ret=getPremiumObj(obj);return _ret==null?null:_ret;}
@SuppressWarnings("unused")
public static String getPremiumObj(JSONObject obj){
try{return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_PREMIUM), String.class,null,0,false);}catch(Exception e){e.printStackTrace();}
return null;}
@SuppressWarnings("unused")
public static String getPushMoney(JSONObject obj){
String _ret=getPushMoneyObj(obj);return _ret==null?null:_ret;}
@SuppressWarnings("unused")
public static String getPushMoneyObj(JSONObject obj){
try{return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_PUSHMONEY), String.class,null,0,false);}catch(Exception e){e.printStackTrace();}
return null;}
/**
名次描述
*/@SuppressWarnings("unused")
public static String getRankStr(JSONObject obj){
String _ret=getRankStrObj(obj);return _ret==null?null:_ret;}
/**
名次描述
*/@SuppressWarnings("unused")
public static String getRankStrObj(JSONObject obj){
try{return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_RANKSTR), String.class,null,0,false);}catch(Exception e){e.printStackTrace();}
return null;}
/**
是否进榜
*/@SuppressWarnings("unused")
public static boolean isInRankFrom(RpcConvertInterface _ro){
// A null RpcConvertInterface reads as false.
Boolean _ret=_ro==null?null:getIsInRankObj(_ro._getRpcJSONObject());return _ret==null?false:_ret.booleanValue();}
@SuppressWarnings("unused")
public static String premiumFrom(RpcConvertInterface _ro){
String _ret=_ro==null?null:getPremiumObj(_ro._getRpcJSONObject());return _ret==null?null:_ret;}
@SuppressWarnings("unused")
public static String pushMoneyFrom(RpcConvertInterface _ro){
String _ret=_ro==null?null:getPushMoneyObj(_ro._getRpcJSONObject());return _ret==null?null:_ret;}
/**
名次描述
*/@SuppressWarnings("unused")
public static String rankStrFrom(RpcConvertInterface _ro){
String _ret=_ro==null?null:getRankStrObj(_ro._getRpcJSONObject());return _ret==null?null:_ret;}
/**
是否进榜
*/@SuppressWarnings("unused")
public static void setIsInRank(boolean value,JSONObject obj){if(obj==null){return;}
// A primitive cannot be null, so this always writes the key, unlike the String setters, which
// remove it.
try{obj.put(FIELD_ISINRANK,value);}catch(Exception e){e.printStackTrace();}
}
@SuppressWarnings("unused")
public static void setPremium(String value,JSONObject obj){if(obj==null){return;}
// A null value removes the key, so later reads return null instead of a stored JSON null.
try{if(value==null){obj.remove(FIELD_PREMIUM);}else{obj.put(FIELD_PREMIUM,value);}}catch(Exception e){e.printStackTrace();}
}
@SuppressWarnings("unused")
public static void setPushMoney(String value,JSONObject obj){if(obj==null){return;}
try{if(value==null){obj.remove(FIELD_PUSHMONEY);}else{obj.put(FIELD_PUSHMONEY,value);}}catch(Exception e){e.printStackTrace();}
}
/**
名次描述
*/@SuppressWarnings("unused")
public static void setRankStr(String value,JSONObject obj){if(obj==null){return;}
try{if(value==null){obj.remove(FIELD_RANKSTR);}else{obj.put(FIELD_RANKSTR,value);}}catch(Exception e){e.printStackTrace();}
}
/**
 * Leaves mObj null: getters return false or null, and the first setter creates an empty
 * JSONObject.
 */
public BXEarnMoneyRankInfo(){}
public BXEarnMoneyRankInfo(JSONObject _json,boolean _isRawContent){this(_json,_isRawContent,false);}
/**
 * The boolean from convertFrom is ignored, so rejected input leaves an empty object instead of
 * failing.
 */
public BXEarnMoneyRankInfo(JSONObject _json,boolean _isRawContent,boolean _isClone){this();convertFrom(_json,_isRawContent,_isClone);}
public BXEarnMoneyRankInfo(BaseInterface _from){this(_from,false,false);}
public BXEarnMoneyRankInfo(BaseInterface _from,boolean _isRawContent){this(_from,_isRawContent,false);}
public BXEarnMoneyRankInfo(BaseInterface _from,boolean _isRawContent,boolean _isClone){this();convertFrom(_from,_isRawContent,_isClone);}
/**
清除缓存，下次将会重新读取
*/protected void _clearCache(){
// Called whenever mObj is replaced, so values cached from the old JSON are never returned for the
// new one.
if(mValueCache!=null){mValueCache.clear();}
}
/**
 * The key set of the static map, holding the four raw field names.
 */
public Set<String> _getAllFields(){checkAndInitial();
return mFieldToConfusionMap.keySet();}
//直接返回字段里面存储的JSONObject，由当前对象拥有
public JSONObject _getAsJsonObject(){return _getAsJsonObject(false);}
public JSONObject _getAsJsonObject(boolean _isRawContent){return(JSONObject)_getAsObject(false,_isRawContent);
}
/**
 * _getDefalutField always returns null, so _getAsNumber and _getAsString (below) always return
 * null.
 */
public Number _getAsNumber(){String _field=_getDefalutField();if(_field==null){return null;}
try{return (Number)ConvertUtils.jsonObjectToObject(_getField(_field),Number.class,null,0,false);}catch(Exception e){e.printStackTrace();}
return null;}
public Object _getAsObject(){return _getAsObject(false,false);}
public Object _getAsObject(boolean _isConfusion){return _getAsObject(_isConfusion,false);}
public Object _getAsObject(boolean _isConfusion,boolean _isClone){
// With no JSON yet, an empty JSONObject is created and kept, so this never returns null and it
// changes the object's state.
if(mObj==null){checkAndCreate();return _isClone?mObj.clone():mObj;}else{
if(!_isConfusion){
return _isClone?mObj.clone():mObj;}else{
return toConfusionObject(mObj,_isClone);}
}
}
public String _getAsString(){String _field=_getDefalutField();if(_field==null){return null;}
try{
return (String)ConvertUtils.jsonObjectToObject(_getField(_field),String.class,null,0,false);}catch(Exception e){e.printStackTrace();}
return null;}
/**
 * Returns null for a name outside the four known fields.
 */
public String _getConfusionName(String rawName){checkAndInitial();
String _name=mFieldToConfusionMap.get(rawName);if(_name!=null){
return _name;
}
return null;}
public String _getDefalutField(){return null;
}
public Object _getField(String field){
// Reads the stored value directly, with no type conversion and no use of the value cache.
if(mObj==null){return null;}
return mObj.get(field);}
/**
获取对应字段的类型
*@param field  字段名称
*/@SuppressWarnings("rawtypes")
public Class<?> _getFieldType(String field){if(field==null){return null;}
checkAndInitial();
return mFieldTypeMap.get(field);}
protected Object _getFromCache(String _key){
if(mValueCache==null){return null;}
return mValueCache.get(_key);}
public Class<?>[] _getGenricFieldType(String _field){
return _getGenricFieldTypeStatic(_field);}
public JSONObject _getRawJSONObject(){
return mObj;}
//注意，这里返回的是null的时候，则表示没有找到
public String _getRawName(String confusionName){checkAndInitial();
String _name=mConfusionToFieldMap.get(confusionName);if(_name!=null){return _name;}
return null;
}
/**
 * The same object as _getRawJSONObject; the static xxxFrom helpers read fields through this
 * method.
 */
public JSONObject _getRpcJSONObject(){return mObj;
}
/**
 * A null value clears the field. The cache entry is dropped first so the next getter rereads
 * the new value.
 */
public boolean _setField(String field,Object obj){mChanged=true;checkAndCreate();
_setToCache(field, null);
try{mObj.put(field,obj == null ? null : ConvertUtils.objectToJSONObject(obj,obj.getClass(),false));}catch(JSONException e){e.printStackTrace();return false;}
if(mObserver!=null){mObserver.onChanged(field);}
return true;}
/**
 * Adopts _json as is, without copying it; neither mChanged nor the observer is touched.
 */
public BXEarnMoneyRankInfo _setJSONObject(JSONObject _json){_clearCache();mObj=_json;
return this;}
public void _setObjectObserver(RpcObjectObserver _observer){mObserver=_observer;
}
protected void _setToCache(String _key,Object _v){
// Removing a value never creates the map. Since null is never stored, an absent field is reread
// from mObj on every get.
if(mValueCache==null){if(_v==null){return;}
mValueCache=new ConcurrentHashMap<String,Object>();}
if(_v!=null){mValueCache.put(_key,_v);}else{mValueCache.remove(_key);}
}
protected void checkAndCreate(){if(mObj==null){mObj=new JSONObject();}
}
/**
 * Passes _isClone true, so the copy does not share this mObj object; if mObj is null,
 * convertFrom(null) returns false and the copy stays empty.
 */
public Object clone(){return new BXEarnMoneyRankInfo(mObj,false,true);
}
public BXEarnMoneyRankInfo cloneThis(){return(BXEarnMoneyRankInfo)clone();
}
public JSONObject confusionToRawObject(JSONObject _json,boolean _isClone){if(_json==null){ return _json;}
// An identity or clone step, because confusion names match raw names.
return _isClone?(JSONObject)_json.clone():_json;
}
public boolean convertFrom(Object _from){
return convertFrom(_from,false,false);
}
/**
将对应的对象转成当前对象,如果_from 是JSONObject，则对象与之共享，**这点要注意
*只接受 JSONObject、ConvertibleModel或者以"{"开头的String
*/public boolean convertFrom(Object _from,boolean _isRawContent){
return convertFrom(_from,_isRawContent,false);
}
/**
将对应的对象转成当前对象
*只接受 JSONObject、ConvertibleModel或者以"{"开头的String
*/public boolean convertFrom(Object _from,boolean _isRawContent,boolean _isClone){
if(_from==null){return false;}
// A successful conversion marks the object unchanged; a null input leaves mChanged as it was.
mChanged=false;
if(_from instanceof JSONObject){
_clearCache();
JSONObject _tmp=(JSONObject)_from;
if(_isRawContent){_tmp=confusionToRawObject(_tmp,_isClone);}else{
// Without _isClone, this object and the caller share one JSONObject, so later edits on either side
// show up in both.
_tmp=_isClone?(JSONObject)_tmp.clone():_tmp;}
mObj=_tmp;
return true;
}else if(_from instanceof BaseInterface){
_clearCache();
// Assumes the other model's _getAsObject returns a JSONObject; that call also creates an empty one
// in the source if it had none.
mObj=(JSONObject)((BaseInterface)_from)._getAsObject(false,_isClone);
return true;
}else if(_from instanceof String){
String _s=(String)_from;
// Only text whose first character is "{" is parsed; for example " {}" with a leading space or "[]"
// falls through and returns false. Parse errors from parseObject are not caught here.
if(_s.startsWith("{")){_clearCache();JSONObject _tmp=JSONObject.parseObject(_s);if(_isRawContent){_tmp=confusionToRawObject(_tmp,_isClone);}else{
_tmp=_isClone?(JSONObject)_tmp.clone():_tmp;}
mObj=_tmp;return true;}
}
return false;}
/**
 * A null _from makes this object reload its own JSON through the raw-content path.
 */
public boolean convertFromSuper(BaseInterface _from){return convertFrom((_from==null?this:_from)._getAsObject(true),true);}
/**
将当前对象转成对应的对象
*/public boolean convertTo(BaseInterface _to){
return convertTo(_to,false);
}
/**
将当前对象转成对应的对象
*/public boolean convertTo(BaseInterface _to,boolean _isClone){if(_to==null){return false;}
// Without _isClone, the target ends up sharing this mObj.
return _to.convertFrom(mObj,false,_isClone);}
/**
是否进榜
*/
@SuppressWarnings("unused")
public boolean getIsInRank(){
if(mObj==null){return false;}
// The cache is checked first; it holds the Boolean autoboxed by setIsInRank or stored by an
// earlier read.
Boolean _ret=(Boolean)_getFromCache("isInRank");if(_ret!=null){return _ret.booleanValue();}
// A null result is not cached, so a missing key is looked up again on each call.
_ret=BXEarnMoneyRankInfo.getIsInRankObj(mObj);_setToCache("isInRank",_ret);return _ret==null?false:_ret.booleanValue();
}
@SuppressWarnings("unused")
public String getPremium(){
if(mObj==null){return null;}
String _ret=(String)_getFromCache("premium");if(_ret!=null){return _ret;}
_ret=BXEarnMoneyRankInfo.getPremiumObj(mObj);_setToCache("premium",_ret);return _ret==null?null:_ret;
}
@SuppressWarnings("unused")
public String getPushMoney(){
if(mObj==null){return null;}
String _ret=(String)_getFromCache("pushMoney");if(_ret!=null){return _ret;}
_ret=BXEarnMoneyRankInfo.getPushMoneyObj(mObj);_setToCache("pushMoney",_ret);return _ret==null?null:_ret;
}
/**
名次描述
*/
@SuppressWarnings("unused")
public String getRankStr(){
if(mObj==null){return null;}
String _ret=(String)_getFromCache("rankStr");if(_ret!=null){return _ret;}
_ret=BXEarnMoneyRankInfo.getRankStrObj(mObj);_setToCache("rankStr",_ret);return _ret==null?null:_ret;
}
public boolean hasChanged(){return mChanged;}
public boolean merge(JSONObject _from,boolean _isRawContent){
if(_from==null){return false;}
// mChanged is set before any work, so it stays true even if the merge fails.
mChanged=true;try{
this._clearCache();
if(_isRawContent){_from=confusionToRawObject(_from,false);}
// Copies only top-level keys, overwriting existing ones; nested objects are put in by reference,
// not merged.
checkAndCreate();for(String fieldt:_from.keySet()){mObj.put(fieldt,_from.get(fieldt));}
// The observer receives null as the field name, since any number of keys may have changed.
if(mObserver!=null){mObserver.onChanged(null);}return true;}catch(JSONException e){e.printStackTrace();}
return false;}
public boolean merge(BaseInterface from){
if(from==null){return false;}
// _getAsObject(false) does not clone, so values from the other model's JSON are put into this one
// directly.
return merge((JSONObject)from._getAsObject(false),false);}
/**
是否进榜
*/@SuppressWarnings("unused")
public void setIsInRank(boolean value){mChanged=true;this.checkAndCreate();
// Cache and JSON are updated before the observer runs, so the observer sees the new value from
// either path.
_setToCache("isInRank",value);BXEarnMoneyRankInfo.setIsInRank(value,this.mObj);if(mObserver!=null){mObserver.onChanged("isInRank");}
}
@SuppressWarnings("unused")
public void setPremium(String value){mChanged=true;this.checkAndCreate();
// A null value removes both the cache entry and the JSON key.
_setToCache("premium",value);BXEarnMoneyRankInfo.setPremium(value,this.mObj);if(mObserver!=null){mObserver.onChanged("premium");}
}
@SuppressWarnings("unused")
public void setPushMoney(String value){mChanged=true;this.checkAndCreate();
_setToCache("pushMoney",value);BXEarnMoneyRankInfo.setPushMoney(value,this.mObj);if(mObserver!=null){mObserver.onChanged("pushMoney");}
}
/**
名次描述
*/@SuppressWarnings("unused")
public void setRankStr(String value){mChanged=true;this.checkAndCreate();
_setToCache("rankStr",value);BXEarnMoneyRankInfo.setRankStr(value,this.mObj);if(mObserver!=null){mObserver.onChanged("rankStr");}
}
public JSONObject toConfusionObject(JSONObject _json,boolean _isClone){if(_json==null){ return _json;}
return _isClone?(JSONObject)_json.clone():_json;
}
public String toJSONString(){return toString();
}
/**
 * Returns "{}" without creating mObj; otherwise it returns fastjson's serialization of the shared
 * JSONObject.
 */
public String toString(){if(mObj==null){return "{}";}
return mObj.toString();
}
}
