/*
 * Wraps a JSONObject that holds six fields (id, jumpUrl, position, status, tag, title) and offers
 * typed getters and setters over it. Static helpers read each field through
 * ConvertUtils.jsonObjectToObject and write it by putting or removing a key. The instance
 * accessors add a per-instance value cache, a changed flag and an observer callback on top of
 * those helpers. Instances are filled by the constructors, createFrom or convertFrom from a
 * JSONObject, a JSON string or another BaseInterface. They are read back through _getAsObject,
 * _getAsJsonObject or toString, while lazily built static maps describe field names, types and
 * confusion names for the RpcConvertInterface methods.
 */
package com.sollevia.bxs.model.community;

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

/**
 * Keeps no Java field per value: every value lives in mObj. clone builds a fresh instance through
 * the copying constructor and does not use Object.clone.
 */
public class BXInsuranceGroupOperationalLocation implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    // 字段名定义
    public static final String FIELD_ID = "id";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_POSITION = "position";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_TAG = "tag";
    public static final String FIELD_TITLE = "title";

    // 混淆后字段名定义
    public static final String FIELD_ID_CONFUSION = FIELD_ID;
    public static final String FIELD_JUMPURL_CONFUSION = FIELD_JUMPURL;
    public static final String FIELD_POSITION_CONFUSION = FIELD_POSITION;
    public static final String FIELD_STATUS_CONFUSION = FIELD_STATUS;
    public static final String FIELD_TAG_CONFUSION = FIELD_TAG;
    public static final String FIELD_TITLE_CONFUSION = FIELD_TITLE;

    /**
     * These four static maps stay null until checkAndInitial fills them once for all instances,
     * and every method that reads them calls checkAndInitial first. Each _CONFUSION constant is
     * the same string as its raw name, so both name maps pair each of the six names with itself.
     */
    private static HashMap<String,String> mFieldToConfusionMap;       // 字段名到混淆名的映射map
    private static HashMap<String,String> mConfusionToFieldMap;       // 混淆名到字段名的映射map
    /**
     * Holds the type each field is converted to: Long for id, Integer for position and status, and
     * String for jumpUrl, tag and title.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;    // 字段名到字段Class的映射map
    /**
     * No entry is ever put into this map, so every generic type lookup finds nothing.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;  // 字段名到字段GenricParasTypeClass的映射map

    private static final boolean mHasConfusionField = false;    // 是否有字段被混淆

    /**
     * Backing store for all six fields. It stays null until a setter, merge, _setField or
     * _getAsObject creates it, or a conversion adopts one. When adopted without bCopy it is the
     * caller's own JSONObject, so changes show on both sides.
     */
    protected JSONObject mObj;                 // 内部使用的JSONObject
    /**
     * Set to true by every setter, by _setField and by merge, and reset to false by convertFrom.
     * It is read back through hasChanged.
     */
    protected boolean mChanged;                             // 是否已被修改
    /**
     * Single optional listener. It gets the field name after each setter or _setField call, and
     * null after a merge.
     */
    protected RpcObjectObserver mObserver;                      // 监视类

    /**
     * Caches converted getter results by field name. It is created on the first non-null store and
     * never holds null, because ConcurrentHashMap rejects null values, so a missing entry means
     * the value must be read from mObj again.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    /**
    * 获得混淆前的名字
    * @param confusedName 待转换名字
    * @return 原始名字
    * */
    public String _getRawName(String confusedName){
        checkAndInitial();
        // Both name maps pair each name with itself, so this returns the given name for the six
        // known fields and null for any other name.
        String orgName = mConfusionToFieldMap.get(confusedName);
        if (orgName==null) return null;
        return orgName;
    }
    /**
     * 获得混淆后的名字
     * @param rawName 原始名字
     * @return 混淆后的名字
     * */
    public String _getConfusionName(String rawName){
        checkAndInitial();
        // Same identity lookup in the other direction: a known name comes back unchanged and an
        // unknown one gives null.
        String confusedName = mFieldToConfusionMap.get(rawName);
        if (confusedName==null) return null;
        return confusedName;
    }
    /**
     * 从cache中获得相应的对象，用于getXXX取key
     * @param key
     * @return 相应对象
     * */
    protected Object _getFromCache(String key){

        // A cache that was never created acts as empty, so the getters fall through to reading
        // mObj.
        if (mValueCache==null){
            return null;
        }
        return mValueCache.get(key);
    }
    /**
     * 清空cache
     * */
    protected void _clearCache(){
        // A cache that was never created needs no clearing. It stays null until the next non-null
        // store creates it.
        if (mValueCache!=null){
            mValueCache.clear();
        }
    }
    /**
     * 像cache中增加缓存项
     * @param key
     * @param obj
     * */
    protected void _setToCache(String key,Object obj){

        // The cache is created lazily and only when there is a non-null value to keep. Storing
        // null into a cache that does not exist does nothing.
        if (mValueCache==null){
            if (obj==null){
                return ;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        // Storing null removes the entry, because ConcurrentHashMap cannot hold null values. A
        // later getter then reads mObj again.
        if (obj!=null){
            mValueCache.put(key, obj);
        }else {
            mValueCache.remove(key);
        }

    }
    /**
     * 检查并初始化各map变量
     * */
    private static void checkAndInitial(){
        // Locks on the class object so that concurrent first calls build the maps only once. The
        // null check on mFieldTypeMap inside the lock marks whether that work is already done.
        synchronized(BXInsuranceGroupOperationalLocation.class){
            if (mFieldTypeMap!=null) return;
            mGenricFieldTypeMap   = new HashMap<String,Class<?>[]>();
            mFieldTypeMap         = new HashMap<String,Class<?>>();
            mFieldToConfusionMap  = new HashMap<String,String>();
            mConfusionToFieldMap  = new HashMap<String,String>();

            // Both name maps are filled from the same constant pairs, so each one stays the
            // inverse of the other.
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POSITION, FIELD_POSITION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STATUS, FIELD_STATUS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TAG, FIELD_TAG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION,FIELD_ID);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_POSITION_CONFUSION,FIELD_POSITION);
            mConfusionToFieldMap.put(FIELD_STATUS_CONFUSION,FIELD_STATUS);
            mConfusionToFieldMap.put(FIELD_TAG_CONFUSION,FIELD_TAG);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);

            // These types match the casts in the static getters, for example the Long cast in
            // getIdObj.
            mFieldTypeMap.put(FIELD_ID,Long.class);

            mFieldTypeMap.put(FIELD_JUMPURL,String.class);

            mFieldTypeMap.put(FIELD_POSITION,Integer.class);

            mFieldTypeMap.put(FIELD_STATUS,Integer.class);

            mFieldTypeMap.put(FIELD_TAG,String.class);

            mFieldTypeMap.put(FIELD_TITLE,String.class);

        }
    }

    /**
     * 检查内部JSONObject是否存在，若不存在则创建之
     * */
    protected void checkAndCreate() {
        // Creates an empty JSONObject on first write so that setters and merge always have a
        // target. The instance getters do not call this and return null instead.
        if (mObj==null){
            mObj = new JSONObject();
        }
    }
    /**
     * 获取字段名为"id"的JSON字段，JSON字段类型:java.lang.Long
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static Long getIdObj(JSONObject obj) {
        Long id;
        try {
            // A null obj passes a null value to the converter. Any exception from the conversion
            // is printed and becomes a null result, so a value that fails to convert looks the
            // same to callers as a missing key.
            id = (Long) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ID),
                    Long.class,null,0,false);
        }catch (Exception e){
            id = null;
            e.printStackTrace();
        }
        return id;
    }
    /**
     * 设置字段名为"id"的JSON字段
     * @param id 目标值
     * @param obj    待设置对象
     */
    public static void setId(Long id, JSONObject obj) {
        // A null target is ignored without any message.
        if (obj==null){
            return;
        }
        try{
            // A null value removes the key rather than storing a JSON null, so after setId(null,
            // obj) the key "id" is absent from obj.
            if(id==null) {
                obj.remove(FIELD_ID);
                return ;
            }
            obj.put(FIELD_ID,id==null?null : Long.valueOf(id));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 获取字段名为"id"的JSON字段，JSON字段类型:java.lang.Long
     * @param rpcObject 待操作对象
     * @return  对应字段对象
     */
    public static Long idFrom(RpcConvertInterface rpcObject){
        // Reads the field from any RpcConvertInterface's JSON, not only from instances of this class. A null
        // rpcObject gives null.
        if (rpcObject == null ) return null ;
        return getIdObj(rpcObject._getRpcJSONObject());
    }
    /**
     * 获取字段名为"jumpUrl"的JSON字段，JSON字段类型:java.lang.String
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static String getJumpUrlObj(JSONObject obj) {
        String id;
        try {
            // Same read pattern as getIdObj with String as the target type. A conversion failure
            // is printed and gives null.
            id = (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_JUMPURL),
                    String.class,null,0,false);
        }catch (Exception e){
            id = null;
            e.printStackTrace();
        }
        return id;
    }
    /**
     * 设置字段名为"jumpUrl"的JSON字段
     * @param jumpUrl 目标值
     * @param obj    待设置对象
     */
    public static void setJumpUrl(String jumpUrl, JSONObject obj) {
        if (obj==null){
            return;
        }
        try{
            // A null value removes the key, as in setId, and any other string is stored as given.
            if(jumpUrl==null) {
                obj.remove(FIELD_JUMPURL);
                return ;
            }
            obj.put(FIELD_JUMPURL,jumpUrl);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 获取字段名为"jumpUrl"的JSON字段，JSON字段类型:java.lang.String
     * @param rpcObject 待操作对象
     * @return  对应字段对象
     */
    public static String jumpUrlFrom(RpcConvertInterface rpcObject){
        // Works like idFrom for jumpUrl: a null rpcObject gives null, otherwise the field is read
        // from its RPC JSONObject.
        if (rpcObject == null ) return null ;
        return getJumpUrlObj(rpcObject._getRpcJSONObject());
    }
    /**
     * 获取字段名为"position"的JSON字段，JSON字段类型:java.lang.Integer
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static Integer getPositionObj(JSONObject obj) {
        Integer id;
        try {
            // Reads position as an Integer. An absent key and a failed conversion both give null,
            // and the failure also prints a stack trace.
            id = (Integer) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_POSITION),
                    Integer.class,null,0,false);
        }catch (Exception e){
            id = null;
            e.printStackTrace();
        }
        return id;
    }
    /**
     * 设置字段名为"position"的JSON字段
     * @param position 目标值
     * @param obj    待设置对象
     */
    public static void setPosition(Integer position, JSONObject obj) {
        if (obj==null){
            return;
        }
        try{
            // A null value removes position from obj rather than storing null. A non-null value is
            // stored as an Integer.
            if(position==null) {
                obj.remove(FIELD_POSITION);
                return ;
            }
            obj.put(FIELD_POSITION,position==null?null : Integer.valueOf(position));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 获取字段名为"position"的JSON字段，JSON字段类型:java.lang.Integer
     * @param rpcObject 待操作对象
     * @return  对应字段对象
     */
    public static Integer positionFrom(RpcConvertInterface rpcObject){
        // Like idFrom: a null rpcObject gives null, otherwise position is read from its RPC
        // JSONObject.
        if (rpcObject == null ) return null ;
        return getPositionObj(rpcObject._getRpcJSONObject());
    }
    /**
     * 获取字段名为"status"的JSON字段，JSON字段类型:java.lang.Integer
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static Integer getStatusObj(JSONObject obj) {
        Integer id;
        try {
            // Same as getPositionObj, applied to status.
            id = (Integer) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_STATUS),
                    Integer.class,null,0,false);
        }catch (Exception e){
            id = null;
            e.printStackTrace();
        }
        return id;
    }
    /**
     * 设置字段名为"status"的JSON字段
     * @param status 目标值
     * @param obj    待设置对象
     */
    public static void setStatus(Integer status, JSONObject obj) {
        if (obj==null){
            return;
        }
        try{
            // A null value removes status from obj rather than storing a JSON null.
            if(status==null) {
                obj.remove(FIELD_STATUS);
                return ;
            }
            obj.put(FIELD_STATUS,status==null?null : Integer.valueOf(status));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 获取字段名为"status"的JSON字段，JSON字段类型:java.lang.Integer
     * @param rpcObject 待操作对象
     * @return  对应字段对象
     */
    public static Integer statusFrom(RpcConvertInterface rpcObject){
        // Like idFrom, for status.
        if (rpcObject == null ) return null ;
        return getStatusObj(rpcObject._getRpcJSONObject());
    }
    /**
     * 获取字段名为"tag"的JSON字段，JSON字段类型:java.lang.String
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static String getTagObj(JSONObject obj) {
        String id;
        try {
            // Reads tag as a String, and a failure prints a stack trace and gives null.
            id = (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TAG),
                    String.class,null,0,false);
        }catch (Exception e){
            id = null;
            e.printStackTrace();
        }
        return id;
    }
    /**
     * 设置字段名为"tag"的JSON字段
     * @param tag 目标值
     * @param obj    待设置对象
     */
    public static void setTag(String tag, JSONObject obj) {
        if (obj==null){
            return;
        }
        try{
            // A null value removes tag. Any other string, including an empty one, is stored as
            // given.
            if(tag==null) {
                obj.remove(FIELD_TAG);
                return ;
            }
            obj.put(FIELD_TAG,tag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 获取字段名为"tag"的JSON字段，JSON字段类型:java.lang.String
     * @param rpcObject 待操作对象
     * @return  对应字段对象
     */
    public static String tagFrom(RpcConvertInterface rpcObject){
        // Like idFrom, for tag.
        if (rpcObject == null ) return null ;
        return getTagObj(rpcObject._getRpcJSONObject());
    }
    /**
     * 获取字段名为"title"的JSON字段，JSON字段类型:java.lang.String
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static String getTitleObj(JSONObject obj) {
        String id;
        try {
            // Reads title as a String, and a failure prints a stack trace and gives null.
            id = (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TITLE),
                    String.class,null,0,false);
        }catch (Exception e){
            id = null;
            e.printStackTrace();
        }
        return id;
    }
    /**
     * 设置字段名为"title"的JSON字段
     * @param title 目标值
     * @param obj    待设置对象
     */
    public static void setTitle(String title, JSONObject obj) {
        if (obj==null){
            return;
        }
        try{
            // A null value removes title, and any other string is stored unchanged.
            if(title==null) {
                obj.remove(FIELD_TITLE);
                return ;
            }
            obj.put(FIELD_TITLE,title);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 获取字段名为"title"的JSON字段，JSON字段类型:java.lang.String
     * @param rpcObject 待操作对象
     * @return  对应字段对象
     */
    public static String titleFrom(RpcConvertInterface rpcObject){
        // Like idFrom, for title.
        if (rpcObject == null ) return null ;
        return getTitleObj(rpcObject._getRpcJSONObject());
    }
    /**
     * 获取字段名为"id"的JSON字段，JSON字段类型:java.lang.Long
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static Long getId(JSONObject obj) {
        // Returns exactly what getIdObj returns, null included. Unlike the instance getId, it
        // never touches a cache.
        Long id = getIdObj(obj);
        if(id!=null) return id;
        return null;
    }
    /**
     * 获取字段名为"jumpUrl"的JSON字段，JSON字段类型:java.lang.String
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static String getJumpUrl(JSONObject obj) {
        // Same result as getJumpUrlObj, with no cache involved.
        String id = getJumpUrlObj(obj);
        if(id!=null) return id;
        return null;
    }
    /**
     * 获取字段名为"position"的JSON字段，JSON字段类型:java.lang.Integer
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static Integer getPosition(JSONObject obj) {
        // Same result as getPositionObj, with no cache involved.
        Integer id = getPositionObj(obj);
        if(id!=null) return id;
        return null;
    }
    /**
     * 获取字段名为"status"的JSON字段，JSON字段类型:java.lang.Integer
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static Integer getStatus(JSONObject obj) {
        // Same result as getStatusObj, with no cache involved.
        Integer id = getStatusObj(obj);
        if(id!=null) return id;
        return null;
    }
    /**
     * 获取字段名为"tag"的JSON字段，JSON字段类型:java.lang.String
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static String getTag(JSONObject obj) {
        // Same result as getTagObj, with no cache involved.
        String id = getTagObj(obj);
        if(id!=null) return id;
        return null;
    }
    /**
     * 获取字段名为"title"的JSON字段，JSON字段类型:java.lang.String
     * @param obj    原始对象
     * @return 对应字段对象
     */
    public static String getTitle(JSONObject obj) {
        // Same result as getTitleObj, with no cache involved.
        String id = getTitleObj(obj);
        if(id!=null) return id;
        return null;
    }

    /**
     * 默认构造函数
     */
    public BXInsuranceGroupOperationalLocation(){ }
    /**
     * 从JSONObject创建实例
     * @param obj JSONObject
     * @param bFromConfusionObject 是否从混淆对象转换
     * @param bCopy 是否复制字段
     */
    public BXInsuranceGroupOperationalLocation(JSONObject obj,boolean bFromConfusionObject,boolean bCopy){
        // Delegates to convertFrom. If obj is null or rejected, the instance is still created and
        // keeps a null mObj, whereas createFrom returns null in that case.
        this();
        convertFrom(obj,bFromConfusionObject,bCopy);
    }
    /**
     * 从JSONObject创建实例,等同于BXInsuranceGroupOperationalLocation(obj,bFromConfusionObject,false)
     * @param obj JSONObject
     * @param bFromConfusionObject 是否从混淆对象转换
     */
    public BXInsuranceGroupOperationalLocation(JSONObject obj,boolean bFromConfusionObject){
        // With bCopy false the new instance adopts obj itself, so later setters also change the
        // caller's JSONObject.
        this(obj,bFromConfusionObject,false);
    }
    /**
     * 从ConvertibleModel创建实例
     * @param convertibleModel 数据模型
     * @param bFromConfusionObject 是否从混淆对象转换
     * @param bCopy 是否复制字段
     */
    public BXInsuranceGroupOperationalLocation(BaseInterface convertibleModel,boolean bFromConfusionObject,boolean bCopy){
        // The source's _getAsObject(false, bCopy) result becomes mObj, so without bCopy both
        // objects share one JSONObject.
        this();
        convertFrom(convertibleModel,bFromConfusionObject,bCopy);
    }

    /**
     * 从ConvertibleModel创建实例,等同于BXInsuranceGroupOperationalLocation(obj,bFromConfusionObject,false)
     * @param convertibleModel 数据模型
     * @param bFromConfusionObject 是否从混淆对象转换
     */
    public BXInsuranceGroupOperationalLocation(BaseInterface convertibleModel,boolean bFromConfusionObject){
        this(convertibleModel,bFromConfusionObject,false);
    }
    /**
     * 从ConvertibleModel创建实例,等同于BXInsuranceGroupOperationalLocation(obj,false,false)
     * @param convertibleModel 数据模型
     */
    public BXInsuranceGroupOperationalLocation(BaseInterface convertibleModel){
        // Both flags default to false, so the new instance shares the source's backing object.
        this(convertibleModel,false,false);
    }
    /**
     * 从JSONObject创建实例
     * @param jsonObj JSONObject
     * @param bFromConfusionObject 是否从混淆对象转换
     */
    public static BXInsuranceGroupOperationalLocation createFrom(JSONObject jsonObj, boolean bFromConfusionObject) {
        // Each overload forwards to createFrom(Object, boolean, boolean) through an Object cast,
        // so all of them share its null-on-failure result.
        return createFrom((Object) jsonObj, bFromConfusionObject, false);
    }
    /**
     * 从JSONObject创建实例
     * @param jsonObj JSONObject
     * @param bFromConfusionObject 是否从混淆对象转换
     * @param bCopy 是否复制字段
     */
    public static BXInsuranceGroupOperationalLocation createFrom(JSONObject jsonObj, boolean bFromConfusionObject, boolean bCopy) {
        return createFrom((Object) jsonObj, bFromConfusionObject, bCopy);
    }
    /**
     * 从ConvertibleModel对象创建实例
     * @param convertibleModel ConvertibleModel对象
     */
    public static BXInsuranceGroupOperationalLocation createFrom(BaseInterface convertibleModel) {
        return createFrom((Object) convertibleModel,false, false);
    }
    /**
     * 从ConvertibleModel对象创建实例
     * @param convertibleModel ConvertibleModel对象
     * @param bFromConfusionObject 是否从混淆对象转换
     */
    public static BXInsuranceGroupOperationalLocation createFrom(BaseInterface convertibleModel, boolean bFromConfusionObject) {
        return createFrom((Object) convertibleModel, bFromConfusionObject, false);
    }
    /**
     * 从ConvertibleModel对象创建实例
     * @param convertibleModel ConvertibleModel对象
     * @param bFromConfusionObject 是否从混淆对象转换
     * @param bCopy 是否复制字段
     */
    public static BXInsuranceGroupOperationalLocation createFrom(BaseInterface convertibleModel, boolean bFromConfusionObject, boolean bCopy) {
        return createFrom((Object) convertibleModel, bFromConfusionObject, bCopy);
    }
    /**
     * 从Object对象创建实例
     * @param obj Object对象
     * @param bFromConfusionObject 是否从混淆对象转换
     * @param bCopy 是否复制字段
     */
    public static BXInsuranceGroupOperationalLocation createFrom(Object obj, boolean bFromConfusionObject, boolean bCopy) {
        // Builds the instance first and keeps it only when convertFrom accepts obj. A null input,
        // an unsupported type or a string that does not start with "{" gives null.
        BXInsuranceGroupOperationalLocation o = new BXInsuranceGroupOperationalLocation();
        if (o.convertFrom(obj,bFromConfusionObject,bCopy)){
            return o;
        }
        return null;
    }
    /**
     * 从JSON字符串创建实例
     * @param json JSON字符串
     */
    public static BXInsuranceGroupOperationalLocation createFrom(String json) {
        // Parse errors from JSONObject.parseObject are not caught on this path and reach the
        // caller.
        return createFrom((Object) json,false,false);
    }
    /**
     * 从JSON字符串创建实例
     * @param json JSON字符串
     * @param bFromConfusionObject 是否从混淆对象转换
     */
    public static BXInsuranceGroupOperationalLocation createFrom(String json,boolean bFromConfusionObject) {
        return createFrom((Object) json,bFromConfusionObject, false);
    }
    /**
     * 从JSON字符串创建实例
     * @param json JSON字符串
     * @param bFromConfusionObject 是否从混淆对象转换
     * @param bCopy 是否复制字段
     */
    public static BXInsuranceGroupOperationalLocation createFrom(String json,boolean bFromConfusionObject,boolean bCopy) {
        return createFrom((Object) json,bFromConfusionObject,bCopy);
    }
    /**
     * 返回内部JSONObject
     * @return 内部JSONObject
     */
    public JSONObject _getRawJSONObject(){
        // Returns the live backing object rather than a copy, and null when none exists yet.
        return mObj;
    }
    /**
     * 获得相应名字的字段对象
     * @param key  字段名
     * @return  相应对象
     */
    @Override
    public Object _getField(String key){
        // Returns the value as it is stored in mObj, without type conversion and without the cache
        // the typed getters use.
        if (mObj==null) return null;
        return mObj.get(key);
    }
    /**
     * getter 获取字段类型
     * @param key 字段名
     * */
    @Override
    public Class<?> _getFieldType(String key){

        // A null key returns before the maps are built, and an unknown key gives null from the
        // map.
        if (key==null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(key);
    }
    /**
     * 设置字段
     * @param key 字段名
     * @param value 待设置的值
     * @return 是否设置成功
     * */
    @Override
    public boolean _setField(String key,Object value){

        // A null value clears the field. mChanged is set first, and it stays true when the put
        // fails.
        mChanged = true;
        // Clearing this key's cache entry makes the next typed getter convert the newly stored
        // value instead of returning an older cached one.
        checkAndCreate();
        _setToCache(key, null);
        try{
            // A non-null value is converted by ConvertUtils.objectToJSONObject using its runtime
            // class. The observer below is called only when this put succeeds.
            mObj.put(key,
                    value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        }catch (JSONException e){
            e.printStackTrace();
            return false;
        }
        if (mObserver!=null){
            mObserver.onChanged(key);
        }
        return true;
    }
    @Override
    public  Class<?>[] _getGenricFieldType(String key){
        // Answers from the static generic-type map, which has no entries, so the result is null
        // for every key.
        return _getGenricFieldTypeStatic(key);
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String key){
        if (key==null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(key);
    }
    /**
     * 设置观察者
     * */
    public void _setObjectObserver(RpcObjectObserver observer){
        // Only one observer is held. A new call replaces the previous one, and null stops
        // notifications.
        mObserver = observer;
    }
    /**
     * 得到全部字段名集合
     */
    @Override
    public Set<String> _getAllFields(){
        // The result is the live key view of the shared static map, not a copy, so it lists the
        // six raw field names and removing from it would change the map for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    @Override
    public JSONObject _getAsJsonObject(){
        // Gives the backing object itself, never a copy.
        return this._getAsJsonObject(false);
    }
    @Override
    public JSONObject _getAsJsonObject(boolean toConfusionObject){
        // The flag is passed in the bCopy position of _getAsObject, so true returns a clone of
        // mObj and false returns mObj itself. The first argument is always false.
        return (JSONObject) _getAsObject(false,toConfusionObject);
    }
    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method returns null unless a
        // subclass names a default field.
        String  defaultField = _getDefalutField();
        if(defaultField!=null){
            try {
                return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField),
                        Number.class,null,0,false);
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
    @Override
    public Object _getAsObject(){
        return _getAsObject(false, false);
    }
    @Override
    public Object _getAsObject(boolean toConfusionObject){
        return _getAsObject(toConfusionObject, false);
    }
    @Override
    public Object _getAsObject(boolean toConfusionObject,boolean bCopy){
        // When mObj is null, an empty JSONObject is created and stored first. This method
        // therefore never returns null, and a plain read can leave the instance holding an empty
        // object.
        Object obj = mObj;
        if (obj==null){
            this.checkAndCreate();
            if (bCopy){
                return mObj.clone();
            }
            return mObj;
        }
        // Without toConfusionObject, bCopy chooses between a clone and the shared instance. With
        // it, toConfusionObject is applied, and here that also only clones or returns mObj.
        if (!toConfusionObject) {
            if (bCopy){
                return mObj.clone();
            }
            return obj;
        }
        else{
            return toConfusionObject(mObj,bCopy);
        }
    }
    @Override
    public String _getAsString(){
        // Follows the same default-field rule as _getAsNumber, so with no default field it returns
        // null.
        String  defaultField = _getDefalutField();
        if(defaultField!=null){
            try {
                return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField),
                        String.class,null,0,false);
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
    @Override
    public String _getDefalutField(){
        // No default field exists for this type, which makes _getAsNumber and _getAsString return
        // null.
        return null;
    }
    @Override
    public JSONObject _getRpcJSONObject(){
        // Same live object as _getRawJSONObject. The static xxxFrom helpers read fields through
        // this method.
        return mObj;
    }

    public BXInsuranceGroupOperationalLocation _setJSONObject(JSONObject obj){
        // The cache is cleared before the new object is adopted, so no value cached from the old
        // one is returned. mChanged and the observer are left as they are, and this is returned
        // for chaining.
        _clearCache();
        mObj = obj;
        return this;
    }
    @Override
    public Object clone() {
        // Goes through the copying constructor, so the clone gets its own cloned mObj. The cache,
        // the observer and the changed flag are not carried over, and a null mObj gives a clone
        // whose mObj is also null.
        return new BXInsuranceGroupOperationalLocation(mObj,false,true);
    }

    public BXInsuranceGroupOperationalLocation cloneThis(){
        return ((BXInsuranceGroupOperationalLocation) this.clone());
    }
    @Override
    public boolean convertFrom(Object obj){
        return convertFrom(obj, false, false);
    }
    @Override
    public boolean convertFrom(Object obj,boolean bFromConfusionObject){
        return convertFrom(obj, bFromConfusionObject, false);
    }
    @Override
    public boolean convertFrom(Object obj,boolean bFromConfusionObject,boolean bCopy){
        // A null source returns false before mChanged is touched. Any other input resets mChanged
        // to false, even when it is then rejected.
        if (obj==null) return false;
        mChanged = false;

        // A JSONObject source is adopted directly unless bCopy asks for a clone. The cache is
        // cleared first so that values cached from the previous object are dropped.
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject) obj;
            if (bFromConfusionObject) {
                // confusionToRawObject only clones or passes the object through here, so this
                // branch and the else branch have the same effect.
                jsonObj = confusionToRawObject(jsonObj,bCopy);
            }else{
                if (bCopy){
                    jsonObj = (JSONObject) jsonObj.clone();
                }
            }
            mObj = jsonObj;
            return true;
        }

        if (obj instanceof BaseInterface){
            _clearCache();
            // The other object's _getAsObject result is cast to JSONObject. With bCopy false, the
            // two instances then share one backing object.
            mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, bCopy);
            return true;
        }

        if (obj instanceof String){
            String jsonStr = (String) obj;
            // Only text whose first character is "{" is parsed. Leading whitespace, arrays and
            // other text fall through to return false, and mObj stays unchanged.
            if (jsonStr.startsWith("{")){
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                if (bFromConfusionObject) {
                    jsonObj = confusionToRawObject(jsonObj,bCopy);
                }
                else{
                    if (bCopy){
                        jsonObj = (JSONObject) jsonObj.clone();
                    }
                }
                mObj = jsonObj;
                return true;
            }
        }

        // Any other type is rejected, and mObj and the cache are left untouched.
        return false;
    }
    @Override
    public boolean convertFromSuper(BaseInterface obj){
        // With a null argument the object converts from itself: _getAsObject(true) returns mObj,
        // which is adopted again. The net effect is a cleared cache and mChanged reset to false.
        return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
    }
    @Override
    public boolean convertTo(BaseInterface targetObject){
        return convertTo(targetObject,false);
    }
    @Override
    public boolean convertTo(BaseInterface targetObject,boolean toConfusionObject){
        if(targetObject==null) return false;
        // The flag goes into the bCopy position of convertFrom. For a target of this class, true
        // gives the target a clone of mObj, false makes it share mObj, and a null mObj makes its
        // convertFrom return false.
        return targetObject.convertFrom(mObj, false,toConfusionObject);
    }
     /**
     * 与混淆对象进行转换（存在字段不一致的情况）
     * @param confusionObj 混淆对象
     * @param bCopy        是否复制
     * @return 原始JSONObject对象
     * */
    public JSONObject confusionToRawObject(JSONObject confusionObj,boolean bCopy){
        // Confusion names equal raw names, so no keys are renamed. The object is returned as is,
        // or cloned when bCopy is set, and null stays null.
        if (confusionObj==null) return confusionObj;
        if (bCopy){
            return (JSONObject) confusionObj.clone();
        }
        return confusionObj;
    }
    /**
     * 转化为混淆对象（存在字段不一致的情况）
     * @param rawJsonObj 原始JSONObject
     * @param bCopy 是否复制
     * @return 混淆JSONObject对象
     * */
    public JSONObject toConfusionObject(JSONObject rawJsonObj,boolean bCopy){
        // Mirrors confusionToRawObject: no key is renamed, and the only effect is an optional
        // clone.
        if(rawJsonObj==null) return rawJsonObj;
        if (bCopy){
            return (JSONObject) rawJsonObj.clone();
        }
        return rawJsonObj;
    }
    /**
     * 是否已被修改
     * @return 是否已被修改
     */
    public boolean hasChanged() {
        // True after any setter, _setField or merge call made since the last convertFrom call with
        // a non-null argument.
        return mChanged;
    }
    /**
     * 将内容与其他共有内容合并
     * @param jsonObj 从JsonObject合并
     * @param bFromConfusionObject 是否为混淆名
     * @return  合并成功与否
     */
    public boolean merge(JSONObject jsonObj,boolean bFromConfusionObject) {
        if (jsonObj == null) return false;
        try {
            // mChanged is set and the cache cleared before the copy, so both have already happened
            // if a put fails partway.
            mChanged = true;
            this._clearCache();
            if (bFromConfusionObject){
                jsonObj = confusionToRawObject(jsonObj,false);
            }
            this.checkAndCreate();
            // Each top-level key overwrites the same key in mObj, keys absent from jsonObj are
            // kept, and values are stored by reference. Example: {"id":1,"tag":"a"} merged with
            // {"tag":"b","title":"t"} becomes {"id":1,"tag":"b","title":"t"}.
            for(String key:jsonObj.keySet()){
                mObj.put(key,jsonObj.get(key));
            }
            if (mObserver!=null){
                // The observer gets null instead of a field name, since any number of keys may
                // have been written.
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    /**
     * 将内容与其他共有内容合并，相当于merge((JSONObject) obj._getAsObject(false),false)
     * @param obj 数据对象
     * @return 合并成功与否
     * */
    @Override
    public boolean merge(BaseInterface obj){
        if (obj==null) return false;
        // For an argument of this class, _getAsObject(false) returns its backing object, creating
        // an empty one on it if it had none. That object's entries are then copied in by key.
        return merge((JSONObject) obj._getAsObject(false), false);
    }
    /**
    * 获取字段名为"id"的JSON字段，JSON字段类型:java.lang.Long
    * @return 对应字段对象
    */
    public Long getId() {
        // No backing object means no value. The getter returns null without creating one.
        if(mObj==null) return null;
        // The cast relies on the "id" cache entry being a Long. In this class only setId and this
        // getter store under that key.
        Long id = (Long) _getFromCache("id");
        // A cache hit skips conversion. A missing entry, which includes an absent field, leads to
        // a fresh read from mObj on every call.
        if (id!=null) return id;
        id = getIdObj(mObj);
        // Caches the converted value, or removes the entry when the read gave null.
        _setToCache("id",id);
        if(id!=null) return id;
        return null;
    }
    /**
    * 获取字段名为"jumpUrl"的JSON字段，JSON字段类型:java.lang.String
    * @return 对应字段对象
    */
    public String getJumpUrl() {
        if(mObj==null) return null;
        // Same cache-then-convert pattern as getId. Only non-null results stay cached.
        String id = (String) _getFromCache("jumpUrl");
        if (id!=null) return id;
        id = getJumpUrlObj(mObj);
        _setToCache("jumpUrl",id);
        if(id!=null) return id;
        return null;
    }
    /**
    * 获取字段名为"position"的JSON字段，JSON字段类型:java.lang.Integer
    * @return 对应字段对象
    */
    public Integer getPosition() {
        if(mObj==null) return null;
        // Same pattern for position. A cached Integer is returned without reading mObj again.
        Integer id = (Integer) _getFromCache("position");
        if (id!=null) return id;
        id = getPositionObj(mObj);
        _setToCache("position",id);
        if(id!=null) return id;
        return null;
    }
    /**
    * 获取字段名为"status"的JSON字段，JSON字段类型:java.lang.Integer
    * @return 对应字段对象
    */
    public Integer getStatus() {
        if(mObj==null) return null;
        // Same pattern for status. An absent status is re-read on every call, because null is
        // never cached.
        Integer id = (Integer) _getFromCache("status");
        if (id!=null) return id;
        id = getStatusObj(mObj);
        _setToCache("status",id);
        if(id!=null) return id;
        return null;
    }
    /**
    * 获取字段名为"tag"的JSON字段，JSON字段类型:java.lang.String
    * @return 对应字段对象
    */
    public String getTag() {
        if(mObj==null) return null;
        // Same pattern for tag, with a String cast on the cached entry.
        String id = (String) _getFromCache("tag");
        if (id!=null) return id;
        id = getTagObj(mObj);
        _setToCache("tag",id);
        if(id!=null) return id;
        return null;
    }
    /**
    * 获取字段名为"title"的JSON字段，JSON字段类型:java.lang.String
    * @return 对应字段对象
    */
    public String getTitle() {
        if(mObj==null) return null;
        // Same pattern for title. The cached entry is only ever stored by setTitle and getTitle.
        String id = (String) _getFromCache("title");
        if (id!=null) return id;
        id = getTitleObj(mObj);
        _setToCache("title",id);
        if(id!=null) return id;
        return null;
    }
    /**
    * 设置字段名为"id"的JSON字段
    * @param id 目标值
    */
    public void setId(Long id) {
        // The changed flag is set and the observer called even when id is null or equals the
        // current value.
        mChanged = true;
        this.checkAndCreate();
        // The cache is updated before the JSON write. A null id removes both the cache entry and
        // the key in mObj, so a following getId returns null.
        _setToCache("id",id);
        setId(id,mObj);
        // The observer is called after the write and receives the field name.
        if(mObserver!=null) mObserver.onChanged("id");
    }
    /**
    * 设置字段名为"jumpUrl"的JSON字段
    * @param jumpUrl 目标值
    */
    public void setJumpUrl(String jumpUrl) {
        // Same steps as setId: flag, create mObj, cache, JSON write, then notify with "jumpUrl".
        mChanged = true;
        this.checkAndCreate();
        _setToCache("jumpUrl",jumpUrl);
        setJumpUrl(jumpUrl,mObj);
        if(mObserver!=null) mObserver.onChanged("jumpUrl");
    }
    /**
    * 设置字段名为"position"的JSON字段
    * @param position 目标值
    */
    public void setPosition(Integer position) {
        mChanged = true;
        this.checkAndCreate();
        // A null position clears both the cache entry and the key, so getPosition then returns
        // null.
        _setToCache("position",position);
        setPosition(position,mObj);
        if(mObserver!=null) mObserver.onChanged("position");
    }
    /**
    * 设置字段名为"status"的JSON字段
    * @param status 目标值
    */
    public void setStatus(Integer status) {
        mChanged = true;
        this.checkAndCreate();
        // Keeps the cache and mObj in step for status before the observer hears of the change.
        _setToCache("status",status);
        setStatus(status,mObj);
        if(mObserver!=null) mObserver.onChanged("status");
    }
    /**
    * 设置字段名为"tag"的JSON字段
    * @param tag 目标值
    */
    public void setTag(String tag) {
        mChanged = true;
        this.checkAndCreate();
        // Tag is cached and written as given. An empty string is kept, while null removes the
        // field.
        _setToCache("tag",tag);
        setTag(tag,mObj);
        if(mObserver!=null) mObserver.onChanged("tag");
    }
    /**
    * 设置字段名为"title"的JSON字段
    * @param title 目标值
    */
    public void setTitle(String title) {
        mChanged = true;
        this.checkAndCreate();
        // Same order as the other setters, so the observer only runs once title is already in
        // mObj.
        _setToCache("title",title);
        setTitle(title,mObj);
        if(mObserver!=null) mObserver.onChanged("title");
    }
    @Override
    public String toString(){
        // With no backing object the text is "{}", the same as an empty object. Otherwise it is
        // mObj's JSON text.
        if (mObj==null) return "{}";
        return mObj.toString();
    }
    /**
     * 与toString相同
     */
    public String toJSONString(){
        // Gives exactly the result of toString.
        return this.toString();
    }
}
