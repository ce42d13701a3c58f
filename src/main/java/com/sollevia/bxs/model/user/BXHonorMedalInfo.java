/*
 * Holds one honor-medal record as a backing fastjson object and gives typed access to its sixteen
 * keys. Each instance getter checks a per-instance value cache, converts the raw JSON value on a
 * miss, and caches any non-null result. Each setter writes the cache and the JSON object together,
 * marks the instance changed and tells an optional observer which key changed. Static twins of the
 * getters and setters work on any JSONObject without an instance. A lazily built static table
 * gives each key's declared type and the element type of the nested medal list. Conversion, merge
 * and replace methods swap or extend the backing object and clear the cache.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
  * 荣誉勋章相关信息
  */

public class BXHonorMedalInfo implements BaseInterface, RpcConvertInterface , Serializable , Cloneable{

/**
 * Maps a key name to its converted getter result. It stays null until the first non-null value has
 * to be stored, so an instance that is never read or written allocates no map. It is emptied
 * whenever the whole backing object is replaced or merged; _setField drops only the one key it
 * writes.
 */
private ConcurrentHashMap<String, Object> mValueCache = null;
/**
 * Leaves mObj null, so getters return null or false until a setter, convertFrom, merge or
 * _setJSONObject supplies a backing object.
 */
public BXHonorMedalInfo(){
}
/**
 * The result of convertFrom is ignored here, so a null input still gives an instance, just one
 * with a null backing object.
 */
public BXHonorMedalInfo( JSONObject obj , boolean isConfusion ){
this();
this.convertFrom(obj, isConfusion);
}
public BXHonorMedalInfo( JSONObject obj , boolean isConfusion , boolean needClone  ){
this();
this.convertFrom(obj, isConfusion,needClone);
}
/**
 * Delegates with isConfusion false; needClone then defaults to false in convertFrom, so the new
 * instance shares the model's backing JSONObject.
 */
public BXHonorMedalInfo( BaseInterface model ){
this(model, false);
}
public BXHonorMedalInfo( BaseInterface model , boolean isConfusion ){
this();
convertFrom(model, isConfusion);
}
public BXHonorMedalInfo( BaseInterface model , boolean isConfusion, boolean needClone ){
this();
convertFrom(model, isConfusion,needClone);
}
/**
 * Each typed createFrom overload casts its argument to Object so that all of them end up in the
 * single Object-based factory below.
 */
public static BXHonorMedalInfo createFrom( JSONObject obj , boolean isConfusion ){
return createFrom((Object)obj, isConfusion, false);
}
public static BXHonorMedalInfo createFrom( JSONObject obj , boolean isConfusion , boolean needClone ){
return createFrom((Object)obj, isConfusion, needClone);
}
public static BXHonorMedalInfo createFrom( BaseInterface model ){
return createFrom((Object)model, false, false);
}
public static BXHonorMedalInfo createFrom( BaseInterface model , boolean isConfusion ){
return createFrom((Object)model, isConfusion, false);
}
public static BXHonorMedalInfo createFrom( BaseInterface model , boolean isConfusion , boolean needClone ){
return createFrom((Object)model, isConfusion, needClone);
}
/**
 * Returns null rather than an empty instance when convertFrom rejects the input. For example
 * createFrom("[1,2]") gives null because the text does not start with "{", and a null argument
 * gives null because convertFrom refuses null.
 */
public static BXHonorMedalInfo createFrom( Object obj , boolean isConfusion , boolean needClone ){
BXHonorMedalInfo info = new BXHonorMedalInfo();
if (info.convertFrom(obj, isConfusion, needClone)){
return info;
}
return null;
}
/**
 * A string is accepted only when its first character is "{"; anything else makes this return null.
 */
public static BXHonorMedalInfo createFrom( String jsonString ){
return createFrom((Object)jsonString, false, false);
}
public static BXHonorMedalInfo createFrom( String jsonString , boolean isConfusion ){
return createFrom((Object)jsonString, isConfusion, false);
}
public static BXHonorMedalInfo createFrom( String jsonString , boolean isConfusion , boolean needClone ){
return createFrom((Object)jsonString, isConfusion, needClone);
}
/**
 * Backing JSON object that every getter reads and every setter writes. When it was taken without
 * cloning it is the caller's own object, so outside edits show up in getters for any key not
 * already cached.
 */
protected JSONObject mObj;
/**
 * Optional listener. Setters and _setField pass it the key they changed; merge passes null because
 * many keys may have changed.
 */
protected RpcObjectObserver mObserver;
/**
 * Set true by every setter, by _setField and by merge; only convertFrom sets it back to false.
 */
protected boolean mChanged;
private static final boolean mHasConfusionField = false;
/**
 * Both name tables pair each key with itself, so translating between raw and alternate names never
 * renames a key.
 */
private static HashMap<String,String> mFieldToConfusionMap = null;
private static HashMap<String,String> mConfusionToFieldMap = null;
private static HashMap<String,Class<?>> mFieldTypeMap = null;
private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
/**
 * The whole check-and-fill runs inside the class lock, and every caller takes that lock before
 * testing mFieldTypeMap. A caller arriving during the first build therefore waits and never sees
 * half-filled tables.
 */
private static void checkAndInitial(){
synchronized (BXHonorMedalInfo.class) {
//已经有数据，直接返回
if (mFieldTypeMap!=null){
return;
}
mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
mFieldTypeMap = new HashMap<String,Class<?>>();
mFieldToConfusionMap = new HashMap<String,String>();
mConfusionToFieldMap = new HashMap<String,String>();
// Keys of this table are the source of _getAllFields, so a new key must be added here as well as
// in the type table.
mFieldToConfusionMap.put( "businessJumpUrl", "businessJumpUrl");
mFieldToConfusionMap.put( "description", "description");
mFieldToConfusionMap.put( "finishedNum", "finishedNum");
mFieldToConfusionMap.put( "gainText", "gainText");
mFieldToConfusionMap.put( "giftDesc", "giftDesc");
mFieldToConfusionMap.put( "groupId", "groupId");
mFieldToConfusionMap.put( "hasGain", "hasGain");
mFieldToConfusionMap.put( "hasGift", "hasGift");
mFieldToConfusionMap.put( "honorMedalList", "honorMedalList");
mFieldToConfusionMap.put( "id", "id");
mFieldToConfusionMap.put( "imgUrl", "imgUrl");
mFieldToConfusionMap.put( "isGroup", "isGroup");
mFieldToConfusionMap.put( "jumpUrl", "jumpUrl");
mFieldToConfusionMap.put( "title", "title");
mFieldToConfusionMap.put( "totalNum", "totalNum");
mFieldToConfusionMap.put( "wearFlag", "wearFlag");
mConfusionToFieldMap.put( "businessJumpUrl", "businessJumpUrl");
mConfusionToFieldMap.put( "description", "description");
mConfusionToFieldMap.put( "finishedNum", "finishedNum");
mConfusionToFieldMap.put( "gainText", "gainText");
mConfusionToFieldMap.put( "giftDesc", "giftDesc");
mConfusionToFieldMap.put( "groupId", "groupId");
mConfusionToFieldMap.put( "hasGain", "hasGain");
mConfusionToFieldMap.put( "hasGift", "hasGift");
mConfusionToFieldMap.put( "honorMedalList", "honorMedalList");
mConfusionToFieldMap.put( "id", "id");
mConfusionToFieldMap.put( "imgUrl", "imgUrl");
mConfusionToFieldMap.put( "isGroup", "isGroup");
mConfusionToFieldMap.put( "jumpUrl", "jumpUrl");
mConfusionToFieldMap.put( "title", "title");
mConfusionToFieldMap.put( "totalNum", "totalNum");
mConfusionToFieldMap.put( "wearFlag", "wearFlag");
// Types reported by _getFieldType. The four flag keys use the primitive boolean class, matching
// the primitive getters and setters; honorMedalList is only List here and gets its element type
// from the generic table.
mFieldTypeMap.put("businessJumpUrl", java.lang.String.class);
mFieldTypeMap.put("description", java.lang.String.class);
mFieldTypeMap.put("finishedNum", java.lang.Integer.class);
mFieldTypeMap.put("gainText", java.lang.String.class);
mFieldTypeMap.put("giftDesc", java.lang.String.class);
mFieldTypeMap.put("groupId", java.lang.Long.class);
mFieldTypeMap.put("hasGain", boolean.class);
mFieldTypeMap.put("hasGift", boolean.class);
mFieldTypeMap.put("honorMedalList", java.util.List.class);
mFieldTypeMap.put("id", java.lang.Long.class);
mFieldTypeMap.put("imgUrl", java.lang.String.class);
mFieldTypeMap.put("isGroup", boolean.class);
mFieldTypeMap.put("jumpUrl", java.lang.String.class);
mFieldTypeMap.put("title", java.lang.String.class);
mFieldTypeMap.put("totalNum", java.lang.Integer.class);
mFieldTypeMap.put("wearFlag", boolean.class);
// The element type for honorMedalList is this same class, so the list getter asks the converter
// for nested BXHonorMedalInfo entries.
mGenricFieldTypeMap.put("honorMedalList", new java.lang.Class<?>[]{BXHonorMedalInfo.class});
}
}
/**
 * A null key returns null before the tables are built; any key without a generic entry, which is
 * every key except honorMedalList, also gives null.
 */
public static Class<?>[] _getGenricFieldTypeStatic(String field){
if (field==null)
return null;
checkAndInitial();
return mGenricFieldTypeMap.get(field);
}
/**
 * Clears only an existing map; it does not drop the map itself, so later puts reuse it.
 */
protected void _clearCache(){
if (mValueCache!=null){
mValueCache.clear();
}
}
protected Object _getFromCache(String key ){
if (mValueCache==null)
return null;
return mValueCache.get(key);
}
/**
 * A null value removes the key instead of storing it, because ConcurrentHashMap cannot hold null.
 * Absent values are therefore never cached and get converted again on every read.
 */
protected void _setToCache(String key , Object data ){
if (mValueCache==null){
if (data==null)
return;
mValueCache = new ConcurrentHashMap<String,Object>();
}
if (data!=null){
mValueCache.put(key, data);
}else{
mValueCache.remove(key);
}
}
/**
 * Each FIELD_ constant and its _CONFUSION twin hold the same key, in line with the identity name
 * tables.
 */
public static final String FIELD_BUSINESSJUMPURL="businessJumpUrl";
public static final String FIELD_BUSINESSJUMPURL_CONFUSION="businessJumpUrl";
/** 获取 业务跳转地址 */
public String getBusinessJumpUrl(){
if ( mObj==null )
return null;
// The cache is checked first; only on a miss is the raw value converted from mObj. A null result
// is not cached, so a missing key costs a fresh lookup each time.
String value = (String)_getFromCache( FIELD_BUSINESSJUMPURL );
if (value!=null)
return value;
value = getBusinessJumpUrlObj(mObj);
_setToCache(FIELD_BUSINESSJUMPURL, value);
if(value!=null) { return value; }
return null;
}
/** 获取 业务跳转地址 */
public static String getBusinessJumpUrl(JSONObject obj){
// The null check adds nothing: the static variant returns the converted value as it is.
String value = getBusinessJumpUrlObj(obj);
if(value!=null) { return value; }
return null;
}
/** 获取 业务跳转地址 */
public static String getBusinessJumpUrlObj(JSONObject obj){
String value =null;
try {
// A null object passes null to the converter instead of failing on get. If the conversion throws,
// the stack trace is printed and null is returned.
value = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_BUSINESSJUMPURL),
java.lang.String.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
/** 获取 业务跳转地址 */
public static String businessJumpUrlFrom(RpcConvertInterface obj){
String value = null;
if (obj==null){
value = null;
}else{
value = getBusinessJumpUrlObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_DESCRIPTION="description";
public static final String FIELD_DESCRIPTION_CONFUSION="description";
public String getDescription(){
if ( mObj==null )
return null;
// Same cache-then-convert path as the other String getters; a cached value stays in force until a
// setter, _setField or a full clear replaces it.
String value = (String)_getFromCache( FIELD_DESCRIPTION );
if (value!=null)
return value;
value = getDescriptionObj(mObj);
_setToCache(FIELD_DESCRIPTION, value);
if(value!=null) { return value; }
return null;
}
public static String getDescription(JSONObject obj){
String value = getDescriptionObj(obj);
if(value!=null) { return value; }
return null;
}
public static String getDescriptionObj(JSONObject obj){
String value =null;
try {
value = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_DESCRIPTION),
java.lang.String.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
public static String descriptionFrom(RpcConvertInterface obj){
String value = null;
if (obj==null){
value = null;
}else{
value = getDescriptionObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_FINISHEDNUM="finishedNum";
public static final String FIELD_FINISHEDNUM_CONFUSION="finishedNum";
/** 获取 已经获取次数 */
public Integer getFinishedNum(){
if ( mObj==null )
return null;
// The cached value is cast back to Integer. This holds because setFinishedNum and this getter only
// ever store Integer under this key.
Integer value = (Integer)_getFromCache( FIELD_FINISHEDNUM );
if (value!=null)
return value;
value = getFinishedNumObj(mObj);
_setToCache(FIELD_FINISHEDNUM, value);
if(value!=null) { return value; }
return null;
}
/** 获取 已经获取次数 */
public static Integer getFinishedNum(JSONObject obj){
Integer value = getFinishedNumObj(obj);
if(value!=null) { return value; }
return null;
}
/** 获取 已经获取次数 */
public static Integer getFinishedNumObj(JSONObject obj){
Integer value =null;
try {
// The converter is asked for an Integer whatever JSON number type the key holds.
value = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_FINISHEDNUM),
java.lang.Integer.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
/** 获取 已经获取次数 */
public static Integer finishedNumFrom(RpcConvertInterface obj){
Integer value = null;
if (obj==null){
value = null;
}else{
value = getFinishedNumObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_GAINTEXT="gainText";
public static final String FIELD_GAINTEXT_CONFUSION="gainText";
public String getGainText(){
if ( mObj==null )
return null;
String value = (String)_getFromCache( FIELD_GAINTEXT );
if (value!=null)
return value;
value = getGainTextObj(mObj);
_setToCache(FIELD_GAINTEXT, value);
if(value!=null) { return value; }
return null;
}
public static String getGainText(JSONObject obj){
String value = getGainTextObj(obj);
if(value!=null) { return value; }
return null;
}
public static String getGainTextObj(JSONObject obj){
String value =null;
try {
value = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_GAINTEXT),
java.lang.String.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
public static String gainTextFrom(RpcConvertInterface obj){
String value = null;
if (obj==null){
value = null;
}else{
value = getGainTextObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_GIFTDESC="giftDesc";
public static final String FIELD_GIFTDESC_CONFUSION="giftDesc";
public String getGiftDesc(){
if ( mObj==null )
return null;
String value = (String)_getFromCache( FIELD_GIFTDESC );
if (value!=null)
return value;
value = getGiftDescObj(mObj);
_setToCache(FIELD_GIFTDESC, value);
if(value!=null) { return value; }
return null;
}
public static String getGiftDesc(JSONObject obj){
String value = getGiftDescObj(obj);
if(value!=null) { return value; }
return null;
}
public static String getGiftDescObj(JSONObject obj){
String value =null;
try {
value = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_GIFTDESC),
java.lang.String.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
public static String giftDescFrom(RpcConvertInterface obj){
String value = null;
if (obj==null){
value = null;
}else{
value = getGiftDescObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_GROUPID="groupId";
public static final String FIELD_GROUPID_CONFUSION="groupId";
/** 获取 分组id */
public Long getGroupId(){
if ( mObj==null )
return null;
// Long is requested for both id keys, groupId and id.
Long value = (Long)_getFromCache( FIELD_GROUPID );
if (value!=null)
return value;
value = getGroupIdObj(mObj);
_setToCache(FIELD_GROUPID, value);
if(value!=null) { return value; }
return null;
}
/** 获取 分组id */
public static Long getGroupId(JSONObject obj){
Long value = getGroupIdObj(obj);
if(value!=null) { return value; }
return null;
}
/** 获取 分组id */
public static Long getGroupIdObj(JSONObject obj){
Long value =null;
try {
value = (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_GROUPID),
java.lang.Long.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
/** 获取 分组id */
public static Long groupIdFrom(RpcConvertInterface obj){
Long value = null;
if (obj==null){
value = null;
}else{
value = getGroupIdObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_HASGAIN="hasGain";
public static final String FIELD_HASGAIN_CONFUSION="hasGain";
/** 获取 已经获取 */
public boolean getHasGain(){
// Primitive getter, so a missing backing object, a missing key or a failed conversion all read as
// false.
if ( mObj==null )
return false;
Boolean value = (Boolean)_getFromCache( FIELD_HASGAIN );
if (value!=null)
return value;
// getHasGainObj can return null for an absent key. The null is not cached, so the lookup repeats,
// and the method falls through to false.
value = getHasGainObj(mObj);
_setToCache(FIELD_HASGAIN, value);
if(value!=null) { return value; }
return false;
}
/** 获取 已经获取 */
public static boolean getHasGain(JSONObject obj){
Boolean value = getHasGainObj(obj);
if(value!=null) { return value; }
return false;
}
/** 获取 已经获取 */
public static Boolean getHasGainObj(JSONObject obj){
Boolean value =null;
try {
value = (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_HASGAIN),
java.lang.Boolean.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
/** 获取 已经获取 */
public static boolean hasGainFrom(RpcConvertInterface obj){
Boolean value = null;
if (obj==null){
value = null;
}else{
value = getHasGainObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return false;
}
public static final String FIELD_HASGIFT="hasGift";
public static final String FIELD_HASGIFT_CONFUSION="hasGift";
public boolean getHasGift(){
if ( mObj==null )
return false;
Boolean value = (Boolean)_getFromCache( FIELD_HASGIFT );
if (value!=null)
return value;
value = getHasGiftObj(mObj);
_setToCache(FIELD_HASGIFT, value);
if(value!=null) { return value; }
return false;
}
public static boolean getHasGift(JSONObject obj){
Boolean value = getHasGiftObj(obj);
if(value!=null) { return value; }
return false;
}
public static Boolean getHasGiftObj(JSONObject obj){
Boolean value =null;
try {
value = (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_HASGIFT),
java.lang.Boolean.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
public static boolean hasGiftFrom(RpcConvertInterface obj){
Boolean value = null;
if (obj==null){
value = null;
}else{
value = getHasGiftObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return false;
}
public static final String FIELD_HONORMEDALLIST="honorMedalList";
public static final String FIELD_HONORMEDALLIST_CONFUSION="honorMedalList";
@SuppressWarnings("unchecked")
public List<BXHonorMedalInfo> getHonorMedalList(){
if ( mObj==null )
return null;
// A cached list is returned as that same instance, so repeated calls give the caller one shared
// list object until the cache is cleared or the key is set.
List<BXHonorMedalInfo> value = (List<BXHonorMedalInfo>)_getFromCache( FIELD_HONORMEDALLIST );
if (value!=null)
return value;
value = getHonorMedalListObj(mObj);
_setToCache(FIELD_HONORMEDALLIST, value);
if(value!=null) { return value; }
return null;
}
@SuppressWarnings("unchecked")
public static List<BXHonorMedalInfo> getHonorMedalList(JSONObject obj){
List<BXHonorMedalInfo> value = getHonorMedalListObj(obj);
if(value!=null) { return value; }
return null;
}
@SuppressWarnings("unchecked")
public static List<BXHonorMedalInfo> getHonorMedalListObj(JSONObject obj){
List<BXHonorMedalInfo> value =null;
try {
// The element type from the generic table is passed so that list items are converted to this class
// rather than left as raw JSON.
value = (List<BXHonorMedalInfo>)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_HONORMEDALLIST),
java.util.List.class,_getGenricFieldTypeStatic(FIELD_HONORMEDALLIST),0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
@SuppressWarnings("unchecked")
public static List<BXHonorMedalInfo> honorMedalListFrom(RpcConvertInterface obj){
List<BXHonorMedalInfo> value = null;
if (obj==null){
value = null;
}else{
value = getHonorMedalListObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_ID="id";
public static final String FIELD_ID_CONFUSION="id";
/** 获取 id */
public Long getId(){
if ( mObj==null )
return null;
Long value = (Long)_getFromCache( FIELD_ID );
if (value!=null)
return value;
value = getIdObj(mObj);
_setToCache(FIELD_ID, value);
if(value!=null) { return value; }
return null;
}
/** 获取 id */
public static Long getId(JSONObject obj){
Long value = getIdObj(obj);
if(value!=null) { return value; }
return null;
}
/** 获取 id */
public static Long getIdObj(JSONObject obj){
Long value =null;
try {
value = (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_ID),
java.lang.Long.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
/** 获取 id */
public static Long idFrom(RpcConvertInterface obj){
Long value = null;
if (obj==null){
value = null;
}else{
value = getIdObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_IMGURL="imgUrl";
public static final String FIELD_IMGURL_CONFUSION="imgUrl";
public String getImgUrl(){
if ( mObj==null )
return null;
String value = (String)_getFromCache( FIELD_IMGURL );
if (value!=null)
return value;
value = getImgUrlObj(mObj);
_setToCache(FIELD_IMGURL, value);
if(value!=null) { return value; }
return null;
}
public static String getImgUrl(JSONObject obj){
String value = getImgUrlObj(obj);
if(value!=null) { return value; }
return null;
}
public static String getImgUrlObj(JSONObject obj){
String value =null;
try {
value = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_IMGURL),
java.lang.String.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
public static String imgUrlFrom(RpcConvertInterface obj){
String value = null;
if (obj==null){
value = null;
}else{
value = getImgUrlObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_ISGROUP="isGroup";
public static final String FIELD_ISGROUP_CONFUSION="isGroup";
/** 获取 是否分组 */
public boolean getIsGroup(){
if ( mObj==null )
return false;
// A Boolean cached by setIsGroup is unboxed here without touching mObj.
Boolean value = (Boolean)_getFromCache( FIELD_ISGROUP );
if (value!=null)
return value;
value = getIsGroupObj(mObj);
_setToCache(FIELD_ISGROUP, value);
if(value!=null) { return value; }
return false;
}
/** 获取 是否分组 */
public static boolean getIsGroup(JSONObject obj){
Boolean value = getIsGroupObj(obj);
if(value!=null) { return value; }
return false;
}
/** 获取 是否分组 */
public static Boolean getIsGroupObj(JSONObject obj){
Boolean value =null;
try {
// If the key holds a value the converter cannot turn into Boolean and it throws, the trace is
// printed and the primitive getters treat the result as false.
value = (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_ISGROUP),
java.lang.Boolean.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
/** 获取 是否分组 */
public static boolean isGroupFrom(RpcConvertInterface obj){
Boolean value = null;
if (obj==null){
value = null;
}else{
value = getIsGroupObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return false;
}
public static final String FIELD_JUMPURL="jumpUrl";
public static final String FIELD_JUMPURL_CONFUSION="jumpUrl";
/** 获取 跳转地址 */
public String getJumpUrl(){
if ( mObj==null )
return null;
String value = (String)_getFromCache( FIELD_JUMPURL );
if (value!=null)
return value;
value = getJumpUrlObj(mObj);
_setToCache(FIELD_JUMPURL, value);
if(value!=null) { return value; }
return null;
}
/** 获取 跳转地址 */
public static String getJumpUrl(JSONObject obj){
String value = getJumpUrlObj(obj);
if(value!=null) { return value; }
return null;
}
/** 获取 跳转地址 */
public static String getJumpUrlObj(JSONObject obj){
String value =null;
try {
value = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_JUMPURL),
java.lang.String.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
/** 获取 跳转地址 */
public static String jumpUrlFrom(RpcConvertInterface obj){
String value = null;
if (obj==null){
value = null;
}else{
value = getJumpUrlObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_TITLE="title";
public static final String FIELD_TITLE_CONFUSION="title";
public String getTitle(){
if ( mObj==null )
return null;
String value = (String)_getFromCache( FIELD_TITLE );
if (value!=null)
return value;
value = getTitleObj(mObj);
_setToCache(FIELD_TITLE, value);
if(value!=null) { return value; }
return null;
}
public static String getTitle(JSONObject obj){
String value = getTitleObj(obj);
if(value!=null) { return value; }
return null;
}
public static String getTitleObj(JSONObject obj){
String value =null;
try {
value = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_TITLE),
java.lang.String.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
public static String titleFrom(RpcConvertInterface obj){
String value = null;
if (obj==null){
value = null;
}else{
value = getTitleObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_TOTALNUM="totalNum";
public static final String FIELD_TOTALNUM_CONFUSION="totalNum";
/** 获取 总次数 */
public Integer getTotalNum(){
if ( mObj==null )
return null;
Integer value = (Integer)_getFromCache( FIELD_TOTALNUM );
if (value!=null)
return value;
value = getTotalNumObj(mObj);
_setToCache(FIELD_TOTALNUM, value);
if(value!=null) { return value; }
return null;
}
/** 获取 总次数 */
public static Integer getTotalNum(JSONObject obj){
Integer value = getTotalNumObj(obj);
if(value!=null) { return value; }
return null;
}
/** 获取 总次数 */
public static Integer getTotalNumObj(JSONObject obj){
Integer value =null;
try {
value = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_TOTALNUM),
java.lang.Integer.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
/** 获取 总次数 */
public static Integer totalNumFrom(RpcConvertInterface obj){
Integer value = null;
if (obj==null){
value = null;
}else{
value = getTotalNumObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return null;
}
public static final String FIELD_WEARFLAG="wearFlag";
public static final String FIELD_WEARFLAG_CONFUSION="wearFlag";
public boolean getWearFlag(){
if ( mObj==null )
return false;
// Same unboxed-cache path as the other flags; false is the default when nothing is stored.
Boolean value = (Boolean)_getFromCache( FIELD_WEARFLAG );
if (value!=null)
return value;
value = getWearFlagObj(mObj);
_setToCache(FIELD_WEARFLAG, value);
if(value!=null) { return value; }
return false;
}
public static boolean getWearFlag(JSONObject obj){
Boolean value = getWearFlagObj(obj);
if(value!=null) { return value; }
return false;
}
public static Boolean getWearFlagObj(JSONObject obj){
Boolean value =null;
try {
value = (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get( FIELD_WEARFLAG),
java.lang.Boolean.class,null,0,false);
} catch (Exception e) {
e.printStackTrace();
}
return value;
}
public static boolean wearFlagFrom(RpcConvertInterface obj){
Boolean value = null;
if (obj==null){
value = null;
}else{
value = getWearFlagObj(obj._getRpcJSONObject());
}
if(value!=null) { return value; }
return false;
}
/** 设置 业务跳转地址 */
public void setBusinessJumpUrl( String value ){
// The order is: mark changed, make sure a backing object exists, update the cache, write the JSON,
// then notify. The observer runs last, so it sees the cache and the object already holding the new
// value.
mChanged = true;
checkAndCreate();
_setToCache(FIELD_BUSINESSJUMPURL, value);
setBusinessJumpUrl( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_BUSINESSJUMPURL );
}
}
/** 设置 业务跳转地址 */
public static void setBusinessJumpUrl( String value , JSONObject obj){
if (obj==null){
return;
}
try{
// A null value removes the key instead of storing JSON null, so later getters report null either
// way and the key does not appear in toString.
if (value==null){
obj.remove(FIELD_BUSINESSJUMPURL);
return;
}
obj.put( FIELD_BUSINESSJUMPURL, value);
}catch (Exception e){
e.printStackTrace();
}
}
public void setDescription( String value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_DESCRIPTION, value);
setDescription( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_DESCRIPTION );
}
}
public static void setDescription( String value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_DESCRIPTION);
return;
}
obj.put( FIELD_DESCRIPTION, value);
}catch (Exception e){
e.printStackTrace();
}
}
/** 设置 已经获取次数 */
public void setFinishedNum( Integer value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_FINISHEDNUM, value);
// The Integer goes into the JSON object as it is, with no conversion, and the same instance goes
// into the cache.
setFinishedNum( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_FINISHEDNUM );
}
}
/** 设置 已经获取次数 */
public static void setFinishedNum( Integer value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_FINISHEDNUM);
return;
}
obj.put( FIELD_FINISHEDNUM, value==null?null:value);
}catch (Exception e){
e.printStackTrace();
}
}
public void setGainText( String value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_GAINTEXT, value);
setGainText( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_GAINTEXT );
}
}
public static void setGainText( String value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_GAINTEXT);
return;
}
obj.put( FIELD_GAINTEXT, value);
}catch (Exception e){
e.printStackTrace();
}
}
public void setGiftDesc( String value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_GIFTDESC, value);
setGiftDesc( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_GIFTDESC );
}
}
public static void setGiftDesc( String value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_GIFTDESC);
return;
}
obj.put( FIELD_GIFTDESC, value);
}catch (Exception e){
e.printStackTrace();
}
}
/** 设置 分组id */
public void setGroupId( Long value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_GROUPID, value);
setGroupId( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_GROUPID );
}
}
/** 设置 分组id */
public static void setGroupId( Long value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_GROUPID);
return;
}
obj.put( FIELD_GROUPID, value==null?null:value);
}catch (Exception e){
e.printStackTrace();
}
}
/** 设置 已经获取 */
public void setHasGain( boolean value ){
mChanged = true;
checkAndCreate();
// The primitive value is boxed to Boolean for the cache, which matches the cast in getHasGain.
_setToCache(FIELD_HASGAIN, value);
setHasGain( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_HASGAIN );
}
}
/** 设置 已经获取 */
public static void setHasGain( boolean value , JSONObject obj){
if (obj==null){
return;
}
try{
// A primitive flag can never be null, so the key is always written and never removed by this
// setter.
obj.put( FIELD_HASGAIN, value);
}catch (Exception e){
e.printStackTrace();
}
}
public void setHasGift( boolean value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_HASGIFT, value);
setHasGift( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_HASGIFT );
}
}
public static void setHasGift( boolean value , JSONObject obj){
if (obj==null){
return;
}
try{
obj.put( FIELD_HASGIFT, value);
}catch (Exception e){
e.printStackTrace();
}
}
/**
 * The cache keeps the caller's list object itself, while the JSON object gets a newly built array.
 * Later changes to the caller's list show up in getHonorMedalList but not in mObj.
 */
public void setHonorMedalList( List<BXHonorMedalInfo> value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_HONORMEDALLIST, value);
setHonorMedalList( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_HONORMEDALLIST );
}
}
public static void setHonorMedalList( List<BXHonorMedalInfo> value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_HONORMEDALLIST);
return;
}
// Each item is stored as its own backing object from _getAsObject(false), which is not cloned, so
// the array shares those objects with the items. A null item stays a null array entry, and an item
// whose backing object was null gets an empty one created. Example: [a, null] becomes [a's object,
// null].
JSONArray varHonorMedalList = null==value?null:new JSONArray();
if ( value !=null ){
for (BXHonorMedalInfo item_1 : value){
varHonorMedalList.add(null==item_1?null:item_1._getAsObject(false));
}
}
obj.put( FIELD_HONORMEDALLIST, varHonorMedalList);
}catch (Exception e){
e.printStackTrace();
}
}
/** 设置 id */
public void setId( Long value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_ID, value);
setId( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_ID );
}
}
/** 设置 id */
public static void setId( Long value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_ID);
return;
}
obj.put( FIELD_ID, value==null?null:value);
}catch (Exception e){
e.printStackTrace();
}
}
public void setImgUrl( String value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_IMGURL, value);
setImgUrl( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_IMGURL );
}
}
public static void setImgUrl( String value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_IMGURL);
return;
}
obj.put( FIELD_IMGURL, value);
}catch (Exception e){
e.printStackTrace();
}
}
/** 设置 是否分组 */
public void setIsGroup( boolean value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_ISGROUP, value);
setIsGroup( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_ISGROUP );
}
}
/** 设置 是否分组 */
public static void setIsGroup( boolean value , JSONObject obj){
if (obj==null){
return;
}
try{
// Always writes the flag; like the other boolean statics it has no remove branch.
obj.put( FIELD_ISGROUP, value);
}catch (Exception e){
e.printStackTrace();
}
}
/** 设置 跳转地址 */
public void setJumpUrl( String value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_JUMPURL, value);
setJumpUrl( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_JUMPURL );
}
}
/** 设置 跳转地址 */
public static void setJumpUrl( String value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_JUMPURL);
return;
}
obj.put( FIELD_JUMPURL, value);
}catch (Exception e){
e.printStackTrace();
}
}
public void setTitle( String value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_TITLE, value);
setTitle( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_TITLE );
}
}
public static void setTitle( String value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_TITLE);
return;
}
obj.put( FIELD_TITLE, value);
}catch (Exception e){
e.printStackTrace();
}
}
/** 设置 总次数 */
public void setTotalNum( Integer value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_TOTALNUM, value);
setTotalNum( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_TOTALNUM );
}
}
/** 设置 总次数 */
public static void setTotalNum( Integer value , JSONObject obj){
if (obj==null){
return;
}
try{
if (value==null){
obj.remove(FIELD_TOTALNUM);
return;
}
obj.put( FIELD_TOTALNUM, value==null?null:value);
}catch (Exception e){
e.printStackTrace();
}
}
public void setWearFlag( boolean value ){
mChanged = true;
checkAndCreate();
_setToCache(FIELD_WEARFLAG, value);
setWearFlag( value, mObj);
if ( mObserver!=null){
mObserver.onChanged( FIELD_WEARFLAG );
}
}
public static void setWearFlag( boolean value , JSONObject obj){
if (obj==null){
return;
}
try{
obj.put( FIELD_WEARFLAG, value);
}catch (Exception e){
e.printStackTrace();
}
}
/**
 * Lazily gives the instance an empty backing object so that setters, merge and _getAsObject always
 * have something to write into.
 */
protected void checkAndCreate(){
if ( mObj==null ){
mObj=new JSONObject();
}
}
/**
 * Only one observer is kept; passing null turns notification off.
 */
public void _setObjectObserver( RpcObjectObserver observrer){
this.mObserver = observrer;
}
@Override
public boolean convertFrom(Object obj ){
return convertFrom(obj ,false);
}
@Override
public boolean convertFrom(Object obj , boolean isConfusion ){
return convertFrom(obj , isConfusion ,false);
}
@Override
public boolean convertFrom(Object obj, boolean isConfusion, boolean needClone) {
// Returns false for null, for types other than JSONObject, BaseInterface or String, and for
// strings that are not JSON objects.
if (obj == null)
return false;
// The flag is reset before the type checks, so even a non-null input that is then rejected clears
// it.
mChanged = false;
if (obj instanceof JSONObject) {
_clearCache();
JSONObject jsonObj = (JSONObject) obj;
if (isConfusion) {
// With the identity name tables this only copies when needClone is set; without cloning the
// instance keeps the caller's object.
jsonObj = confusionToRawObject(jsonObj, needClone);
} else if (needClone) {
jsonObj = (JSONObject) jsonObj.clone();
}
mObj = jsonObj;
return true;
} else if (obj instanceof BaseInterface) {
_clearCache();
// The model gives its own backing object, cloned only when asked. The isConfusion flag plays no
// part in this branch.
mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, needClone);
return true;
} else if (obj instanceof String) {
String jsonString = (String) obj;
// Only a leading "{" is checked. Leading whitespace makes the method return false, and malformed
// text after the brace lets the parser's exception reach the caller, since nothing catches it
// here.
if (jsonString.startsWith("{")) {
_clearCache();
JSONObject jsonObj = JSONObject.parseObject(jsonString);
if (isConfusion) {
jsonObj = confusionToRawObject(jsonObj, needClone);
} else if (needClone) {
jsonObj = (JSONObject) jsonObj.clone();
}
mObj = jsonObj;
return true;
}
}
return false;
}
/**
 * No key is renamed; the result is the input itself or, when clone is set, its copy. Null input
 * comes back as null.
 */
public JSONObject confusionToRawObject( JSONObject input , boolean clone){
if ( input ==null )
return input;
//没有混淆字段,直接拷贝
return (JSONObject) (clone?input.clone():input);
}
/**
 * The mirror of confusionToRawObject and equally free of renaming, so alternate-name output equals
 * the raw object.
 */
public JSONObject toConfusionObject( JSONObject input , boolean clone){
if ( input ==null )
return input;
//没有混淆字段,直接拷贝
return (JSONObject) (clone?input.clone():input);
}
/**
 * With a null argument the instance converts from itself. The round trip keeps the same backing
 * object, so the net effect is a cleared cache and mChanged set to false.
 */
@Override
public boolean convertFromSuper(BaseInterface superModel ){
if (superModel==null)
superModel =this;
return convertFrom( superModel._getAsObject(true), true);
}
/**
 * Returns the live backing object, not a copy; writes through it skip the cache and the observer.
 */
public JSONObject _getRawJSONObject(){
return mObj;
}
@Override
public JSONObject _getRpcJSONObject() {
return this.mObj;
}
/**
 * The value cache is cleared, so the getters read the new object.
 */
public BXHonorMedalInfo _setJSONObject( JSONObject obj ){
// mChanged is not touched here, and a null argument is accepted, which leaves getters returning
// null or false.
_clearCache();
mObj = obj;
return this;
}
@Override
public boolean convertTo(BaseInterface model) {
return convertTo(model, false);
}
/**
 * When the target is a BXHonorMedalInfo and needClone is false, both instances end up sharing this
 * backing object.
 */
@Override
public boolean convertTo(BaseInterface model, boolean needClone) {
if (model == null)
return false;
return model.convertFrom(mObj, false, needClone);
}
@Override
public String _getAsString(){
// _getDefalutField always returns null here, so this method and _getAsNumber always return null.
String defaultField = _getDefalutField();
if ( defaultField == null )
return null;
try {
return (String)ConvertUtils.jsonObjectToObject( _getField(defaultField) , String.class , null ,0 , false);
} catch (Exception e) {
e.printStackTrace();
}
return null;
}
@Override
public Number _getAsNumber(){
String defaultField = _getDefalutField();
if ( defaultField == null )
return null;
try {
return (Number)ConvertUtils.jsonObjectToObject( _getField(defaultField) , Number.class , null ,0 , false);
} catch (Exception e) {
e.printStackTrace();
}
return null;
}
@Override
public Object _getAsObject(){
return this._getAsObject(false, false);
}
@Override
public Object _getAsObject(boolean isConfusionCopy){
return this._getAsObject(isConfusionCopy, false);
}
@Override
public Object _getAsObject(boolean isConfusionCopy , boolean needClone){
// A null backing object is first replaced by an empty one, so even a read through this method
// gives the instance an object.
Object output = mObj;
if ( output == null ){
checkAndCreate();
return needClone?mObj.clone():mObj;
}
// Without the alternate-name copy the live object is returned unless a clone is asked for; the
// alternate path yields the same content because the name tables are identities.
if ( !isConfusionCopy ){
return needClone?((JSONObject)mObj).clone():mObj;
}
return toConfusionObject( (JSONObject)mObj , needClone);

}
@Override
public JSONObject _getAsJsonObject(){
// Passing false means the caller receives the live backing object.
return (JSONObject) _getAsJsonObject(false);
}
@Override
public JSONObject _getAsJsonObject(boolean needClone){
return (JSONObject)_getAsObject(false , needClone);
}
/**
 * A known key comes back as the same string; any other name, including null, gives null.
 */
public String _getRawName( String name){
checkAndInitial();
String aliasName = mConfusionToFieldMap.get(name);
if ( aliasName!=null){
return aliasName;
}
return null;
}
public String _getConfusionName( String name){
checkAndInitial();
String rawName = mFieldToConfusionMap.get(name);
if ( rawName!=null){
return rawName;
}
return null;
}
/**
 * The sixteen declared keys, returned as the key view of the shared static table rather than a
 * per-instance copy.
 */
@Override
public Set<String> _getAllFields(){
checkAndInitial();
return mFieldToConfusionMap.keySet();
}
@Override
public boolean _setField(String name , Object value){
mChanged = true;
checkAndCreate();
// Only this key's cached value is dropped, so the next typed getter converts the newly written
// JSON value.
_setToCache( name , null);
try {
// A null value clears the field. The name is not checked against the known fields, so any key
// can be written.
mObj.put( name , value == null ? null : ConvertUtils.objectToJSONObject(value , value.getClass(),false));
} catch (JSONException e) {
e.printStackTrace();
return false;
}
if ( mObserver!=null ){
mObserver.onChanged( name );
}
return true;
}
/**
 * Raw JSON value with no conversion and no cache lookup; a null backing object gives null.
 */
@Override
public Object _getField(String name){
if ( mObj==null ){
return null;
}
return mObj.get(name);
}
@Override
public String _getDefalutField(){

return null;
}
@Override
public Class<?>[] _getGenricFieldType(String field){
return BXHonorMedalInfo._getGenricFieldTypeStatic(field);
}
/**
 * Flag keys report boolean.class, the nested list reports List.class, and an unknown or null name
 * gives null.
 */
@Override
public Class<?> _getFieldType(String filed){
if (filed == null)
return null;
checkAndInitial();
return mFieldTypeMap.get(filed);
}
/**
 * The model's backing object is read without cloning. If it is a BXHonorMedalInfo with no backing
 * object, an empty one is created for it, and the merge then copies nothing but still marks this
 * instance changed.
 */
@Override
public boolean merge(BaseInterface model) {
if (model == null)
return false;
return merge((JSONObject)model._getAsObject(false) , false);
}
public boolean hasChanged(){
return mChanged;
}
public boolean merge( JSONObject obj , boolean isConfusionObj){
if ( obj == null){
return false;
}
// Set before anything is copied, so merging an empty object still counts as a change and still
// notifies the observer.
mChanged = true;
try{
_clearCache();
if ( isConfusionObj ){
obj = confusionToRawObject( obj , false );
}
checkAndCreate();
// A shallow overwrite: keys present in obj replace existing values and all other keys stay.
// Example: {id:1,title:"a"} merged with {title:"b",totalNum:3} gives {id:1,title:"b",totalNum:3}.
// Values are put as they are, so nested objects are shared with obj.
Iterator<String> itor = obj.keySet().iterator();
while (itor.hasNext()){
String key = itor.next();
mObj.put(key, obj.get(key));
}
if ( mObserver!=null ){
// Null tells the observer that no single key applies.
mObserver.onChanged( null);
}
return true;
}catch (JSONException e){
e.printStackTrace();
return false;
}
}
/**
 * Typed shortcut over clone for callers that want a BXHonorMedalInfo back.
 */
public BXHonorMedalInfo cloneThis(){
return (BXHonorMedalInfo)clone();
}
@Override
public Object clone(){
// Builds the copy from a cloned top-level backing object, so key writes on either instance do not
// reach the other. Cache, observer and changed flag are not carried over. A null backing object
// makes convertFrom refuse, so the copy's backing object is also null.
return new BXHonorMedalInfo( mObj,false,true);
}
@Override
public String toString(){
// A null backing object prints as "{}" without creating one, unlike _getAsObject.
if (mObj==null)
return "{}";
else
return mObj.toString();
}
public String toJSONString(){
return toString();
}
}
