/*
 * Wraps one customer record, held as a fastjson JSONObject in mObj, behind typed getters and
 * setters for fourteen keys. Reads check a lazily created ConcurrentHashMap cache first, then fall
 * back to the static getXxxObj helpers, which convert the raw JSON value with ConvertUtils and
 * turn any exception into null. Instance setters mark the object changed, make sure mObj exists,
 * update the cache, write or remove the key through the matching static setter, and then tell the
 * observer which key changed. convertFrom, merge and _setJSONObject replace or merge the backing
 * object and clear the cache, so later reads see the new data. The static tables of field types
 * and name mappings are built once, under a class lock, the first time any lookup needs them.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Client-side view of a customer record that keeps all of its state in one fastjson JSONObject
 * (mObj). Typed getters read through a per-instance value cache. Setters write both the cache and
 * the JSON, mark the object changed and notify an optional RpcObjectObserver. Static helpers with the
 * same names read or write the same keys on any JSONObject.
 */
public class BXCustomerClientVO implements BaseInterface, RpcConvertInterface, Cloneable, Serializable {

    //Constant Fields

    public static final String FIELD_CID = "cid";

    public static final String FIELD_UUID = "uuid";

    /** 事件 */
    public static final String FIELD_EVENT = "event";

    /** 事件时间，此时间点是事件发生的时间 */
    public static final String FIELD_EVENTTIME = "eventTime";

    /** 事件时间时间戳， 此时间点是事件发生的时间 */
    public static final String FIELD_EVENTTIMESTAMP = "eventtimestamp";

    /** 累计操作次数 */
    public static final String FIELD_OPERATECOUNT = "operateCount";

    public static final String FIELD_SALESLEADS = "salesLeads";

    /** 客户昵称 */
    public static final String FIELD_NICKNAME = "nickName";

    /** 联系人头像url */
    public static final String FIELD_HEADIMGURL = "headImgUrl";

    /** 是否是联系人 */
    public static final String FIELD_ISCONTACT = "isContact";

    /** 是否还有未查看事件 */
    public static final String FIELD_HASNEWEVENT = "hasNewEvent";

    public static final String FIELD_MARKMOBILE = "markMobile";

    public static final String FIELD_MARKNAME = "markName";

    public static final String FIELD_SOURCETYPE = "sourceType";

    /** (original field name : cid) */
    public static final String FIELD_CID_CONFUSION = "cid";

    /** (original field name : uuid) */
    public static final String FIELD_UUID_CONFUSION = "uuid";

    /** 事件  (original field name : event) */
    public static final String FIELD_EVENT_CONFUSION = "event";

    /** 事件时间，此时间点是事件发生的时间  (original field name : eventTime) */
    public static final String FIELD_EVENTTIME_CONFUSION = "eventTime";

    /** 事件时间时间戳， 此时间点是事件发生的时间  (original field name : eventtimestamp) */
    public static final String FIELD_EVENTTIMESTAMP_CONFUSION = "eventtimestamp";

    /** 累计操作次数  (original field name : operateCount) */
    public static final String FIELD_OPERATECOUNT_CONFUSION = "operateCount";

    /** (original field name : salesLeads) */
    public static final String FIELD_SALESLEADS_CONFUSION = "salesLeads";

    /** 客户昵称  (original field name : nickName) */
    public static final String FIELD_NICKNAME_CONFUSION = "nickName";

    /** 联系人头像url  (original field name : headImgUrl) */
    public static final String FIELD_HEADIMGURL_CONFUSION = "headImgUrl";

    /** 是否是联系人  (original field name : isContact) */
    public static final String FIELD_ISCONTACT_CONFUSION = "isContact";

    /** 是否还有未查看事件  (original field name : hasNewEvent) */
    public static final String FIELD_HASNEWEVENT_CONFUSION = "hasNewEvent";

    /** (original field name : markMobile) */
    public static final String FIELD_MARKMOBILE_CONFUSION = "markMobile";

    /** (original field name : markName) */
    public static final String FIELD_MARKNAME_CONFUSION = "markName";

    /** (original field name : sourceType) */
    public static final String FIELD_SOURCETYPE_CONFUSION = "sourceType";

    private static final boolean mHasConfusionField = false;
    /**
     * Maps each field name to its value class, as returned by _getFieldType. It stays null until
     * checkAndInitial runs, and a non-null value is the signal that all four static maps have been
     * built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * checkAndInitial creates this map but never fills it, so every generic type lookup returns
     * null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Maps each plain key to its _CONFUSION key. Each pair holds the same string, so every known
     * key maps to itself. The key set of this map is also what _getAllFields returns.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Reverse of mFieldToConfusionMap, and also an identity mapping for the fourteen known keys.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Holds the record itself. It is null until a constructor, convertFrom or _setJSONObject
     * supplies one, or until checkAndCreate makes an empty one. While it is null, the instance
     * getters return null, 0 or false.
     */
    protected JSONObject mObj;
    /**
     * The single listener notified after each instance setter, after _setField and after merge.
     * Null means nobody is notified.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by every instance setter, by _setField and by merge. Reset to false by
     * convertFrom, even when convertFrom then rejects its argument.
     */
    protected boolean mChanged;

    /**
     * Per-key cache of converted getter results, created on the first non-null store.
     * ConcurrentHashMap rejects null values, so _setToCache removes an entry instead of storing
     * null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null. The backing object is created later, by the first setter or by
     * _getAsObject.
     */
    public BXCustomerClientVO() {
    }

    /**
     * The JSONObject becomes the backing object by reference, with no copy, so later setters write
     * into the caller's object.
     */
    public BXCustomerClientVO(JSONObject obj, boolean dataFromServer) {
        this(obj, dataFromServer, false);
    }

    /**
     * The boolean result of convertFrom is dropped, so a null obj leaves this instance with mObj
     * null instead of failing.
     */
    public BXCustomerClientVO(JSONObject obj, boolean dataFromServer, boolean copy) {
        this();
        convertFrom(obj, dataFromServer, copy);
    }

    /**
     * Shares the other model's object without copying and treats it as local data, not server
     * data.
     */
    public BXCustomerClientVO(BaseInterface model) {
        this(model, false, false);
    }

    public BXCustomerClientVO(BaseInterface model, boolean dataFromServer) {
        this(model, dataFromServer, false);
    }

    /**
     * For a BaseInterface argument, convertFrom ignores dataFromServer and passes copy on to the
     * model's _getAsObject.
     */
    public BXCustomerClientVO(BaseInterface model, boolean dataFromServer, boolean copy) {
        this();
        convertFrom(model, dataFromServer, copy);
    }


    /**
     * Builds the static tables on demand. The generic map is never filled, so the result is null
     * for every field, and also for a null field.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        if(field == null){
            return null;
        }
        checkAndInitial();

        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Every call takes the class lock, and a non-null mFieldTypeMap ends it at once, so the maps
     * are filled only once. mFieldTypeMap is assigned before it is filled, but every reader
     * reaches the maps only through this synchronized method, so readers wait until the block has
     * finished.
     */
    private static void checkAndInitial(){
        synchronized(BXCustomerClientVO.class){
            if(mFieldTypeMap != null){
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();

            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            // Each key is paired with its _CONFUSION twin, which holds the same string, so both
            // maps send every known key to itself.
            mFieldToConfusionMap.put(FIELD_CID, FIELD_CID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EVENT, FIELD_EVENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EVENTTIME, FIELD_EVENTTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EVENTTIMESTAMP, FIELD_EVENTTIMESTAMP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HASNEWEVENT, FIELD_HASNEWEVENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HEADIMGURL, FIELD_HEADIMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISCONTACT, FIELD_ISCONTACT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MARKMOBILE, FIELD_MARKMOBILE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MARKNAME, FIELD_MARKNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NICKNAME, FIELD_NICKNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_OPERATECOUNT, FIELD_OPERATECOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SALESLEADS, FIELD_SALESLEADS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SOURCETYPE, FIELD_SOURCETYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_UUID, FIELD_UUID_CONFUSION);

            mConfusionToFieldMap.put(FIELD_CID_CONFUSION, FIELD_CID);
            mConfusionToFieldMap.put(FIELD_EVENT_CONFUSION, FIELD_EVENT);
            mConfusionToFieldMap.put(FIELD_EVENTTIME_CONFUSION, FIELD_EVENTTIME);
            mConfusionToFieldMap.put(FIELD_EVENTTIMESTAMP_CONFUSION, FIELD_EVENTTIMESTAMP);
            mConfusionToFieldMap.put(FIELD_HASNEWEVENT_CONFUSION, FIELD_HASNEWEVENT);
            mConfusionToFieldMap.put(FIELD_HEADIMGURL_CONFUSION, FIELD_HEADIMGURL);
            mConfusionToFieldMap.put(FIELD_ISCONTACT_CONFUSION, FIELD_ISCONTACT);
            mConfusionToFieldMap.put(FIELD_MARKMOBILE_CONFUSION, FIELD_MARKMOBILE);
            mConfusionToFieldMap.put(FIELD_MARKNAME_CONFUSION, FIELD_MARKNAME);
            mConfusionToFieldMap.put(FIELD_NICKNAME_CONFUSION, FIELD_NICKNAME);
            mConfusionToFieldMap.put(FIELD_OPERATECOUNT_CONFUSION, FIELD_OPERATECOUNT);
            mConfusionToFieldMap.put(FIELD_SALESLEADS_CONFUSION, FIELD_SALESLEADS);
            mConfusionToFieldMap.put(FIELD_SOURCETYPE_CONFUSION, FIELD_SOURCETYPE);
            mConfusionToFieldMap.put(FIELD_UUID_CONFUSION, FIELD_UUID);
            // Primitive classes mark the three fields whose instance getters return 0 or false
            // when the value is absent: hasNewEvent, isContact and operateCount. The boxed Long
            // and Integer fields return null instead.
            mFieldTypeMap.put(FIELD_CID, String.class);
            mFieldTypeMap.put(FIELD_EVENT, String.class);
            mFieldTypeMap.put(FIELD_EVENTTIME, String.class);
            mFieldTypeMap.put(FIELD_EVENTTIMESTAMP, Long.class);
            mFieldTypeMap.put(FIELD_HASNEWEVENT, boolean.class);
            mFieldTypeMap.put(FIELD_HEADIMGURL, String.class);
            mFieldTypeMap.put(FIELD_ISCONTACT, boolean.class);
            mFieldTypeMap.put(FIELD_MARKMOBILE, String.class);
            mFieldTypeMap.put(FIELD_MARKNAME, String.class);
            mFieldTypeMap.put(FIELD_NICKNAME, String.class);
            mFieldTypeMap.put(FIELD_OPERATECOUNT, long.class);
            mFieldTypeMap.put(FIELD_SALESLEADS, String.class);
            mFieldTypeMap.put(FIELD_SOURCETYPE, Integer.class);
            mFieldTypeMap.put(FIELD_UUID, String.class);
        }
    }

    /**
     *  转换为BXCustomerClientVO
     *
     * **/
    public static BXCustomerClientVO createFrom(BaseInterface model){
        // Uses neither server mapping nor copy, so the result shares the model's backing object.
        return createFrom(model, false, false);
    }

    public static BXCustomerClientVO createFrom(BaseInterface model, boolean dataFromServer){
        return createFrom(model, dataFromServer, false);
    }

    public static BXCustomerClientVO createFrom(BaseInterface model, boolean dataFromServer, boolean copy){
        // The cast to Object selects the general overload. Without it, this call would resolve to
        // this same method and recurse.
        return createFrom((Object)model, dataFromServer, copy);
    }

    public static BXCustomerClientVO createFrom(JSONObject json, boolean dataFromServer){
        return createFrom(json, dataFromServer, false);
    }
    public static BXCustomerClientVO createFrom(JSONObject json, boolean dataFromServer, boolean copy){
        // Same routing through the Object overload as the BaseInterface variant above.
        return createFrom((Object)json, dataFromServer, copy);
    }

    public static BXCustomerClientVO createFrom(String jsonStr){
        return createFrom(jsonStr, false, false);
    }

    public static BXCustomerClientVO createFrom(String jsonStr, boolean dataFromServer){
        return createFrom(jsonStr, dataFromServer, false);
    }
    public static BXCustomerClientVO createFrom(String jsonStr, boolean dataFromServer, boolean copy){
        // A string argument is parsed by convertFrom only when it begins with an opening brace.
        return createFrom((Object)jsonStr, dataFromServer, copy);
    }

    /**
     * Builds an empty instance and fills it through convertFrom. It returns null for a null obj,
     * for a type other than JSONObject, BaseInterface or String, and for a string not starting
     * with '{'; for example " {}" with a leading space gives null. A malformed string that does
     * start with '{' reaches JSONObject.parseObject, and that exception is not caught here.
     */
    public static BXCustomerClientVO createFrom(Object obj, boolean dataFromServer, boolean copy){
        BXCustomerClientVO mObj = new BXCustomerClientVO();
        if(mObj.convertFrom(obj, dataFromServer, copy)){
            return mObj;
        }

        return null;
    }

    /**
     *  获取cid  (original field name : cid) 
     * **/
    public String getCid(){
        // A missing backing object reads as null, and this getter does not create one.
        if(mObj == null){
            return null;
        }
        
        // A cache hit skips the JSON read and the conversion. Entries are cleared by convertFrom,
        // merge and _setJSONObject and replaced by the instance setters. A direct write to the
        // backing object, through _getRawJSONObject or the static setters, leaves the entry stale.
        String cid = (String)_getFromCache(FIELD_CID);
        if(cid != null){
            return cid;
        }

        // The converted value is cached even though the cache may not exist yet. A null result is
        // removed rather than stored, so an absent cid is looked up in the JSON again on every
        // call.
        cid = getCidObj(mObj);
        _setToCache(FIELD_CID, cid);
        if(cid != null){
            return cid;
        }
        return null;
    }

    /**
     * Reads through the other object's RPC JSON view without any caching. A null rpcObj, or a null
     * view, yields null.
     */
    public static String cidFrom(RpcConvertInterface rpcObj){
        String cid = null;
        if(rpcObj != null){
            cid = getCidObj(rpcObj._getRpcJSONObject());
        }
        if(cid != null){
            return cid;
        }
        return null;
    }

    /**
     * Returns exactly what getCidObj returns and does no caching.
     */
    public static String getCid(JSONObject json){
        String cid = getCidObj(json);
        if(cid != null){
            return cid;
        }

        return null;
    }

    /**
     * Looks up the key and passes the raw value to ConvertUtils for conversion to String. A null
     * json or a missing key passes null to the conversion. Any exception is printed and the method
     * returns null.
     */
    public static String getCidObj(JSONObject json){
        String cid = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_CID);
            cid = (String)ConvertUtils.jsonObjectToObject(obj , String.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return cid;
    }

    /**
     * A null json is ignored. A null cid removes the key instead of storing a JSON null, so both
     * the record and its string form then lack cid entirely.
     */
    public static void setCid(String cid, JSONObject json){
        if(json == null){
            return;
        }
        try{
        if(cid == null){
            json.remove(FIELD_CID);
            return;
        }
        json.put(FIELD_CID, cid);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取uuid  (original field name : uuid) 
     * **/
    public String getUuid(){
        // Follows the same path as getCid: null for a missing mObj, then the cache, then
        // conversion from the JSON with the result cached.
        if(mObj == null){
            return null;
        }
        
        String uuid = (String)_getFromCache(FIELD_UUID);
        if(uuid != null){
            return uuid;
        }

        uuid = getUuidObj(mObj);
        _setToCache(FIELD_UUID, uuid);
        if(uuid != null){
            return uuid;
        }
        return null;
    }

    public static String uuidFrom(RpcConvertInterface rpcObj){
        String uuid = null;
        if(rpcObj != null){
            uuid = getUuidObj(rpcObj._getRpcJSONObject());
        }
        if(uuid != null){
            return uuid;
        }
        return null;
    }

    public static String getUuid(JSONObject json){
        String uuid = getUuidObj(json);
        if(uuid != null){
            return uuid;
        }

        return null;
    }

    /**
     * Same String conversion as getCidObj, applied to the uuid key.
     */
    public static String getUuidObj(JSONObject json){
        String uuid = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_UUID);
            uuid = (String)ConvertUtils.jsonObjectToObject(obj , String.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return uuid;
    }

    /**
     * A null uuid removes the key; any other value overwrites it.
     */
    public static void setUuid(String uuid, JSONObject json){
        if(json == null){
            return;
        }
        try{
        if(uuid == null){
            json.remove(FIELD_UUID);
            return;
        }
        json.put(FIELD_UUID, uuid);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取事件  (original field name : event) 
     * **/
    public String getEvent(){
        // Same cache-then-JSON path as getCid, for the event key.
        if(mObj == null){
            return null;
        }
        
        String event = (String)_getFromCache(FIELD_EVENT);
        if(event != null){
            return event;
        }

        event = getEventObj(mObj);
        _setToCache(FIELD_EVENT, event);
        if(event != null){
            return event;
        }
        return null;
    }

    public static String eventFrom(RpcConvertInterface rpcObj){
        String event = null;
        if(rpcObj != null){
            event = getEventObj(rpcObj._getRpcJSONObject());
        }
        if(event != null){
            return event;
        }
        return null;
    }

    public static String getEvent(JSONObject json){
        String event = getEventObj(json);
        if(event != null){
            return event;
        }

        return null;
    }

    public static String getEventObj(JSONObject json){
        String event = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_EVENT);
            event = (String)ConvertUtils.jsonObjectToObject(obj , String.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return event;
    }

    /**
     * A null e removes the event key instead of storing a JSON null.
     */
    public static void setEvent(String e, JSONObject json){
        if(json == null){
            return;
        }
        try{
        if(e == null){
            json.remove(FIELD_EVENT);
            return;
        }
        json.put(FIELD_EVENT, e);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取事件时间，此时间点是事件发生的时间  (original field name : eventTime) 
     * **/
    public String getEventTime(){
        // Converts only to String. The Long value under eventtimestamp is read separately, by
        // getEventtimestamp.
        if(mObj == null){
            return null;
        }
        
        String eventTime = (String)_getFromCache(FIELD_EVENTTIME);
        if(eventTime != null){
            return eventTime;
        }

        eventTime = getEventTimeObj(mObj);
        _setToCache(FIELD_EVENTTIME, eventTime);
        if(eventTime != null){
            return eventTime;
        }
        return null;
    }

    public static String eventTimeFrom(RpcConvertInterface rpcObj){
        String eventTime = null;
        if(rpcObj != null){
            eventTime = getEventTimeObj(rpcObj._getRpcJSONObject());
        }
        if(eventTime != null){
            return eventTime;
        }
        return null;
    }

    public static String getEventTime(JSONObject json){
        String eventTime = getEventTimeObj(json);
        if(eventTime != null){
            return eventTime;
        }

        return null;
    }

    public static String getEventTimeObj(JSONObject json){
        String eventTime = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_EVENTTIME);
            eventTime = (String)ConvertUtils.jsonObjectToObject(obj , String.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return eventTime;
    }

    public static void setEventTime(String eTime, JSONObject json){
        if(json == null){
            return;
        }
        try{
        if(eTime == null){
            json.remove(FIELD_EVENTTIME);
            return;
        }
        json.put(FIELD_EVENTTIME, eTime);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取事件时间时间戳， 此时间点是事件发生的时间  (original field name : eventtimestamp) 
     * **/
    public Long getEventtimestamp(){
        // The boxed return type lets null show that the key is absent or could not be converted,
        // which a primitive return could not express.
        if(mObj == null){
            return null;
        }
        
        // The cast expects a Long in the cache. setEventtimestamp stores its Long argument, and
        // getEventtimestampObj converts to Long, so both writers agree.
        Long eventtimestamp = (Long)_getFromCache(FIELD_EVENTTIMESTAMP);
        if(eventtimestamp != null){
            return eventtimestamp;
        }

        eventtimestamp = getEventtimestampObj(mObj);
        _setToCache(FIELD_EVENTTIMESTAMP, eventtimestamp);
        if(eventtimestamp != null){
            return eventtimestamp;
        }
        return null;
    }

    public static Long eventtimestampFrom(RpcConvertInterface rpcObj){
        Long eventtimestamp = null;
        if(rpcObj != null){
            eventtimestamp = getEventtimestampObj(rpcObj._getRpcJSONObject());
        }
        if(eventtimestamp != null){
            return eventtimestamp;
        }
        return null;
    }

    public static Long getEventtimestamp(JSONObject json){
        Long eventtimestamp = getEventtimestampObj(json);
        if(eventtimestamp != null){
            return eventtimestamp;
        }

        return null;
    }

    public static Long getEventtimestampObj(JSONObject json){
        Long eventtimestamp = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_EVENTTIMESTAMP);
            // The conversion target is Long. Integer-looking JSON values therefore come back as
            // whatever ConvertUtils produces for Long.class.
            eventtimestamp = (Long)ConvertUtils.jsonObjectToObject(obj , Long.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return eventtimestamp;
    }

    public static void setEventtimestamp(Long eTimestamp, JSONObject json){
        if(json == null){
            return;
        }
        try{
        // A null timestamp removes the key, so a stored null is never left behind.
        if(eTimestamp == null){
            json.remove(FIELD_EVENTTIMESTAMP);
            return;
        }
        json.put(FIELD_EVENTTIMESTAMP, eTimestamp == null?null:eTimestamp);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取累计操作次数  (original field name : operateCount) 
     * **/
    public long getOperateCount(){
        // Returns 0 both when mObj is null and when the key is missing, so a stored 0 and an
        // absent count look the same here. getOperateCountObj tells them apart by returning null.
        if(mObj == null){
            return 0;
        }
        
        // The cache holds a Long because setOperateCount autoboxes its long argument before
        // storing it, and the return below unboxes it.
        Long operateCount = (Long)_getFromCache(FIELD_OPERATECOUNT);
        if(operateCount != null){
            return operateCount;
        }

        operateCount = getOperateCountObj(mObj);
        _setToCache(FIELD_OPERATECOUNT, operateCount);
        if(operateCount != null){
            return operateCount;
        }
        return 0;
    }

    /**
     * Gives 0 for a null rpcObj as well as for a missing or unconvertible value.
     */
    public static long operateCountFrom(RpcConvertInterface rpcObj){
        Long operateCount = null;
        if(rpcObj != null){
            operateCount = getOperateCountObj(rpcObj._getRpcJSONObject());
        }
        if(operateCount != null){
            return operateCount;
        }
        return 0;
    }

    public static long getOperateCount(JSONObject json){
        Long operateCount = getOperateCountObj(json);
        if(operateCount != null){
            return operateCount;
        }

        return 0;
    }

    public static Long getOperateCountObj(JSONObject json){
        Long operateCount = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_OPERATECOUNT);
            operateCount = (Long)ConvertUtils.jsonObjectToObject(obj , Long.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return operateCount;
    }

    /**
     * Takes a primitive, so unlike the String setters it can never remove the key; every call
     * writes a number.
     */
    public static void setOperateCount(long oCount, JSONObject json){
        if(json == null){
            return;
        }
        try{
        json.put(FIELD_OPERATECOUNT, oCount);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取salesLeads  (original field name : salesLeads) 
     * **/
    public String getSalesLeads(){
        // Same cache-then-JSON path as getCid, for salesLeads.
        if(mObj == null){
            return null;
        }
        
        String salesLeads = (String)_getFromCache(FIELD_SALESLEADS);
        if(salesLeads != null){
            return salesLeads;
        }

        salesLeads = getSalesLeadsObj(mObj);
        _setToCache(FIELD_SALESLEADS, salesLeads);
        if(salesLeads != null){
            return salesLeads;
        }
        return null;
    }

    public static String salesLeadsFrom(RpcConvertInterface rpcObj){
        String salesLeads = null;
        if(rpcObj != null){
            salesLeads = getSalesLeadsObj(rpcObj._getRpcJSONObject());
        }
        if(salesLeads != null){
            return salesLeads;
        }
        return null;
    }

    public static String getSalesLeads(JSONObject json){
        String salesLeads = getSalesLeadsObj(json);
        if(salesLeads != null){
            return salesLeads;
        }

        return null;
    }

    public static String getSalesLeadsObj(JSONObject json){
        String salesLeads = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_SALESLEADS);
            salesLeads = (String)ConvertUtils.jsonObjectToObject(obj , String.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return salesLeads;
    }

    /**
     * A null salesLeads removes the key rather than storing a JSON null.
     */
    public static void setSalesLeads(String salesLeads, JSONObject json){
        if(json == null){
            return;
        }
        try{
        if(salesLeads == null){
            json.remove(FIELD_SALESLEADS);
            return;
        }
        json.put(FIELD_SALESLEADS, salesLeads);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取客户昵称  (original field name : nickName) 
     * **/
    public String getNickName(){
        // Same cache-then-JSON path as getCid, for nickName.
        if(mObj == null){
            return null;
        }
        
        String nickName = (String)_getFromCache(FIELD_NICKNAME);
        if(nickName != null){
            return nickName;
        }

        nickName = getNickNameObj(mObj);
        _setToCache(FIELD_NICKNAME, nickName);
        if(nickName != null){
            return nickName;
        }
        return null;
    }

    public static String nickNameFrom(RpcConvertInterface rpcObj){
        String nickName = null;
        if(rpcObj != null){
            nickName = getNickNameObj(rpcObj._getRpcJSONObject());
        }
        if(nickName != null){
            return nickName;
        }
        return null;
    }

    public static String getNickName(JSONObject json){
        String nickName = getNickNameObj(json);
        if(nickName != null){
            return nickName;
        }

        return null;
    }

    public static String getNickNameObj(JSONObject json){
        String nickName = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_NICKNAME);
            nickName = (String)ConvertUtils.jsonObjectToObject(obj , String.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return nickName;
    }

    public static void setNickName(String nickName, JSONObject json){
        if(json == null){
            return;
        }
        try{
        if(nickName == null){
            json.remove(FIELD_NICKNAME);
            return;
        }
        json.put(FIELD_NICKNAME, nickName);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取联系人头像url  (original field name : headImgUrl) 
     * **/
    public String getHeadImgUrl(){
        // Same cache-then-JSON path as getCid, for headImgUrl.
        if(mObj == null){
            return null;
        }
        
        String headImgUrl = (String)_getFromCache(FIELD_HEADIMGURL);
        if(headImgUrl != null){
            return headImgUrl;
        }

        headImgUrl = getHeadImgUrlObj(mObj);
        _setToCache(FIELD_HEADIMGURL, headImgUrl);
        if(headImgUrl != null){
            return headImgUrl;
        }
        return null;
    }

    public static String headImgUrlFrom(RpcConvertInterface rpcObj){
        String headImgUrl = null;
        if(rpcObj != null){
            headImgUrl = getHeadImgUrlObj(rpcObj._getRpcJSONObject());
        }
        if(headImgUrl != null){
            return headImgUrl;
        }
        return null;
    }

    public static String getHeadImgUrl(JSONObject json){
        String headImgUrl = getHeadImgUrlObj(json);
        if(headImgUrl != null){
            return headImgUrl;
        }

        return null;
    }

    public static String getHeadImgUrlObj(JSONObject json){
        String headImgUrl = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_HEADIMGURL);
            headImgUrl = (String)ConvertUtils.jsonObjectToObject(obj , String.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return headImgUrl;
    }

    /**
     * A null headImg removes the key; any other string replaces it.
     */
    public static void setHeadImgUrl(String headImg, JSONObject json){
        if(json == null){
            return;
        }
        try{
        if(headImg == null){
            json.remove(FIELD_HEADIMGURL);
            return;
        }
        json.put(FIELD_HEADIMGURL, headImg);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取是否是联系人  (original field name : isContact) 
     * **/
    public boolean getIsContact(){
        // A null mObj, an absent key and a failed conversion all read as false, so false alone
        // does not show that the key was stored.
        if(mObj == null){
            return false;
        }
        
        // The cache entry is a Boolean because setIsContact autoboxes its argument before caching.
        Boolean _ret = (Boolean)_getFromCache(FIELD_ISCONTACT);
        if(_ret != null){
            return _ret;
        }        
        
        _ret = getIsContactObj(mObj);
        _setToCache(FIELD_ISCONTACT, _ret);
        if(_ret != null){
            return _ret;
        }
        return false;
    }

    public static boolean isContactFrom(RpcConvertInterface rpcObj){
        Boolean _ret = null;
        if(rpcObj != null){
            _ret = getIsContactObj(rpcObj._getRpcJSONObject());
        }
        if(_ret != null){
            return _ret;
        }
        return false;
    }

    public static boolean getIsContact(JSONObject json){
        Boolean _ret = getIsContactObj(json);
        if(_ret != null){
            return _ret;
        }

        return false;
    }

    public static Boolean getIsContactObj(JSONObject json){
        Boolean _ret = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_ISCONTACT);
            // Converts the raw value to Boolean. An exception here is printed and leaves the
            // result null, which the callers turn into false.
            _ret = (Boolean)ConvertUtils.jsonObjectToObject(obj , Boolean.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return _ret;
    }

    /**
     * Always writes true or false and never removes the key.
     */
    public static void setIsContact(boolean isContact, JSONObject json){
        if(json == null){
            return;
        }
        try{
        json.put(FIELD_ISCONTACT, isContact);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取是否还有未查看事件  (original field name : hasNewEvent) 
     * **/
    public boolean getHasNewEvent(){
        // Same rules as getIsContact: a missing object, key or conversion gives false.
        if(mObj == null){
            return false;
        }
        
        Boolean _ret = (Boolean)_getFromCache(FIELD_HASNEWEVENT);
        if(_ret != null){
            return _ret;
        }        
        
        _ret = getHasNewEventObj(mObj);
        _setToCache(FIELD_HASNEWEVENT, _ret);
        if(_ret != null){
            return _ret;
        }
        return false;
    }

    public static boolean hasNewEventFrom(RpcConvertInterface rpcObj){
        Boolean _ret = null;
        if(rpcObj != null){
            _ret = getHasNewEventObj(rpcObj._getRpcJSONObject());
        }
        if(_ret != null){
            return _ret;
        }
        return false;
    }

    public static boolean getHasNewEvent(JSONObject json){
        Boolean _ret = getHasNewEventObj(json);
        if(_ret != null){
            return _ret;
        }

        return false;
    }

    public static Boolean getHasNewEventObj(JSONObject json){
        Boolean _ret = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_HASNEWEVENT);
            _ret = (Boolean)ConvertUtils.jsonObjectToObject(obj , Boolean.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return _ret;
    }

    /**
     * Primitive argument, so the key is always written and never removed.
     */
    public static void setHasNewEvent(boolean hasNewEvent, JSONObject json){
        if(json == null){
            return;
        }
        try{
        json.put(FIELD_HASNEWEVENT, hasNewEvent);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取markMobile  (original field name : markMobile) 
     * **/
    public String getMarkMobile(){
        // Same cache-then-JSON path as getCid, for markMobile.
        if(mObj == null){
            return null;
        }
        
        String markMobile = (String)_getFromCache(FIELD_MARKMOBILE);
        if(markMobile != null){
            return markMobile;
        }

        markMobile = getMarkMobileObj(mObj);
        _setToCache(FIELD_MARKMOBILE, markMobile);
        if(markMobile != null){
            return markMobile;
        }
        return null;
    }

    public static String markMobileFrom(RpcConvertInterface rpcObj){
        String markMobile = null;
        if(rpcObj != null){
            markMobile = getMarkMobileObj(rpcObj._getRpcJSONObject());
        }
        if(markMobile != null){
            return markMobile;
        }
        return null;
    }

    public static String getMarkMobile(JSONObject json){
        String markMobile = getMarkMobileObj(json);
        if(markMobile != null){
            return markMobile;
        }

        return null;
    }

    public static String getMarkMobileObj(JSONObject json){
        String markMobile = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_MARKMOBILE);
            markMobile = (String)ConvertUtils.jsonObjectToObject(obj , String.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return markMobile;
    }

    /**
     * A null markMobile removes the key.
     */
    public static void setMarkMobile(String markMobile, JSONObject json){
        if(json == null){
            return;
        }
        try{
        if(markMobile == null){
            json.remove(FIELD_MARKMOBILE);
            return;
        }
        json.put(FIELD_MARKMOBILE, markMobile);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取markName  (original field name : markName) 
     * **/
    public String getMarkName(){
        // Same cache-then-JSON path as getCid, for markName.
        if(mObj == null){
            return null;
        }
        
        String markName = (String)_getFromCache(FIELD_MARKNAME);
        if(markName != null){
            return markName;
        }

        markName = getMarkNameObj(mObj);
        _setToCache(FIELD_MARKNAME, markName);
        if(markName != null){
            return markName;
        }
        return null;
    }

    public static String markNameFrom(RpcConvertInterface rpcObj){
        String markName = null;
        if(rpcObj != null){
            markName = getMarkNameObj(rpcObj._getRpcJSONObject());
        }
        if(markName != null){
            return markName;
        }
        return null;
    }

    public static String getMarkName(JSONObject json){
        String markName = getMarkNameObj(json);
        if(markName != null){
            return markName;
        }

        return null;
    }

    public static String getMarkNameObj(JSONObject json){
        String markName = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_MARKNAME);
            markName = (String)ConvertUtils.jsonObjectToObject(obj , String.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return markName;
    }

    public static void setMarkName(String markName, JSONObject json){
        if(json == null){
            return;
        }
        try{
        if(markName == null){
            json.remove(FIELD_MARKNAME);
            return;
        }
        json.put(FIELD_MARKNAME, markName);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  获取sourceType  (original field name : sourceType) 
     * **/
    public Integer getSourceType(){
        // The boxed Integer return keeps null distinguishable from 0.
        if(mObj == null){
            return null;
        }
        
        Integer sourceType = (Integer)_getFromCache(FIELD_SOURCETYPE);
        if(sourceType != null){
            return sourceType;
        }

        sourceType = getSourceTypeObj(mObj);
        _setToCache(FIELD_SOURCETYPE, sourceType);
        if(sourceType != null){
            return sourceType;
        }
        return null;
    }

    public static Integer sourceTypeFrom(RpcConvertInterface rpcObj){
        Integer sourceType = null;
        if(rpcObj != null){
            sourceType = getSourceTypeObj(rpcObj._getRpcJSONObject());
        }
        if(sourceType != null){
            return sourceType;
        }
        return null;
    }

    public static Integer getSourceType(JSONObject json){
        Integer sourceType = getSourceTypeObj(json);
        if(sourceType != null){
            return sourceType;
        }

        return null;
    }

    public static Integer getSourceTypeObj(JSONObject json){
        Integer sourceType = null;
        try{
            Object obj =  json == null?null:json.get(FIELD_SOURCETYPE);
            // Converts to Integer, which matches the Integer that setSourceType stores in the
            // cache.
            sourceType = (Integer)ConvertUtils.jsonObjectToObject(obj , Integer.class , null, 0, false);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return sourceType;
    }

    /**
     * A null sourceType removes the key; otherwise the Integer is stored as it is.
     */
    public static void setSourceType(Integer sourceType, JSONObject json){
        if(json == null){
            return;
        }
        try{
        if(sourceType == null){
            json.remove(FIELD_SOURCETYPE);
            return;
        }
        json.put(FIELD_SOURCETYPE, sourceType == null?null:sourceType);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     *  设置cid 
     * **/
    public void setCid(String cid){
        // Marks the object changed before writing. checkAndCreate ensures the static setter below
        // never receives a null object. The value goes into the cache so the next getCid skips
        // conversion, and then into the JSON. The observer is told last, once cache and JSON
        // agree. A null cid removes both the cache entry and the key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CID, cid);
        
        setCid(cid, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_CID);
    }

    /**
     *  设置uuid 
     * **/
    public void setUuid(String uuid){
        // Same sequence as setCid: flag, create, cache, JSON, notify. A null uuid clears the cache
        // entry and the key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_UUID, uuid);
        
        setUuid(uuid, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_UUID);
    }

    /**
     *  设置事件 
     * **/
    public void setEvent(String e){
        // Same sequence as setCid, for the event key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EVENT, e);
        
        setEvent(e, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_EVENT);
    }

    /**
     *  设置事件时间，此时间点是事件发生的时间 
     * **/
    public void setEventTime(String eTime){
        // Same sequence as setCid, for eventTime.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EVENTTIME, eTime);
        
        setEventTime(eTime, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_EVENTTIME);
    }

    /**
     *  设置事件时间时间戳， 此时间点是事件发生的时间 
     * **/
    public void setEventtimestamp(Long eTimestamp){
        // Same sequence as setCid. A null timestamp drops both the cached value and the key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EVENTTIMESTAMP, eTimestamp);
        
        setEventtimestamp(eTimestamp, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_EVENTTIMESTAMP);
    }

    /**
     *  设置累计操作次数 
     * **/
    public void setOperateCount(long oCount){
        // The long is boxed to Long in the cache, which matches the cast in getOperateCount.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_OPERATECOUNT, oCount);
        
        setOperateCount(oCount, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_OPERATECOUNT);
    }

    /**
     *  设置salesLeads 
     * **/
    public void setSalesLeads(String salesLeads){
        // Same sequence as setCid, for salesLeads.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SALESLEADS, salesLeads);
        
        setSalesLeads(salesLeads, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_SALESLEADS);
    }

    /**
     *  设置客户昵称 
     * **/
    public void setNickName(String nickName){
        // Same sequence as setCid, for nickName.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NICKNAME, nickName);
        
        setNickName(nickName, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_NICKNAME);
    }

    /**
     *  设置联系人头像url 
     * **/
    public void setHeadImgUrl(String headImgUrl){
        // Same sequence as setCid, for headImgUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HEADIMGURL, headImgUrl);
        
        setHeadImgUrl(headImgUrl, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_HEADIMGURL);
    }

    /**
     *  设置是否是联系人 
     * **/
    public void setIsContact(boolean isContact){
        // The boolean is cached as a Boolean and always written to the JSON, because a primitive
        // cannot request removal.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISCONTACT, isContact);
        
        setIsContact(isContact, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_ISCONTACT);
    }

    /**
     *  设置是否还有未查看事件 
     * **/
    public void setHasNewEvent(boolean hasNewEvent){
        // Same as setIsContact, for hasNewEvent.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HASNEWEVENT, hasNewEvent);
        
        setHasNewEvent(hasNewEvent, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_HASNEWEVENT);
    }

    /**
     *  设置markMobile 
     * **/
    public void setMarkMobile(String markMobile){
        // Same sequence as setCid, for markMobile.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MARKMOBILE, markMobile);
        
        setMarkMobile(markMobile, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_MARKMOBILE);
    }

    /**
     *  设置markName 
     * **/
    public void setMarkName(String markName){
        // Same sequence as setCid, for markName.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MARKNAME, markName);
        
        setMarkName(markName, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_MARKNAME);
    }

    /**
     *  设置sourceType 
     * **/
    public void setSourceType(Integer sourceType){
        // Same sequence as setCid. A null sourceType removes the cache entry and the key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SOURCETYPE, sourceType);
        
        setSourceType(sourceType, mObj);

        if(mObserver != null)
            mObserver.onChanged(FIELD_SOURCETYPE);
    }

    /**
     * Returns false only for a null update or for a JSONException raised during the copy.
     */
    public boolean merge(JSONObject update, boolean dataFromServer) {
        if(update == null){
            return false;
        }

        // mChanged is set before the try block, so it stays true even when the merge then fails.
        mChanged = true;
        try {
            // The whole cache is dropped, because any cached key may be overwritten below.
            _clearCache();
            if(dataFromServer){
                // As shown, confusionToRawObject returns this same update object, and copy false
                // means no clone is made.
                update = confusionToRawObject(update, false);
            }

            // Merging into an instance with no backing object starts from an empty one, so the
            // result holds exactly the update's keys.
            checkAndCreate();

            // A shallow, key-by-key overwrite: keys present only in mObj survive. For example,
            // mObj {cid:a, uuid:b} merged with {cid:c} becomes {cid:c, uuid:b}. Values, including
            // nested objects, are shared with update rather than copied.
            Set<String> keySet = update.keySet();
            for(String key : keySet){
                mObj.put(key, update.get(key));
            }
            
            if(mObserver != null){
                // Passes null instead of a field name, because any number of keys may have
                // changed.
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public boolean merge(BaseInterface update) {
        if(update == null){
            return false;
        }

        // Asks update for its object with forConfustion false, which for this class is the live
        // backing object, and merges it as local data.
        JSONObject obj = (JSONObject)update._getAsObject(false);
        return merge(obj, false);
    }


    /**
     * Creates an empty backing object the first time one is needed. An existing object is kept,
     * even if it is empty.
     */
    protected void checkAndCreate(){
        if(mObj == null){
            mObj = new JSONObject();
        }
    }

    /**
     * There is no default field, so _getAsString and _getAsNumber return null before looking
     * anything up.
     */
    @Override
    public String _getDefalutField(){
        return null;
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean forServer){
        // forServer is passed as the copy flag, so true returns a clone and false returns the live
        // object. The first argument, false, skips toConfusionObject.
        return (JSONObject)_getAsObject(false, forServer);
    }

    @Override
    public Object _getAsObject(){
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean forConfustion){
        return _getAsObject(forConfustion, false);
    }

    @Override
    public Object _getAsObject(boolean forConfustion, boolean copy){
        // Calling this while mObj is null creates an empty backing object as a side effect, so
        // later getters read {} instead of treating the record as missing.
        if(mObj == null){
            checkAndCreate();
            return copy?mObj.clone():mObj;
        }

        if(!forConfustion){
            return copy?mObj.clone():mObj;
        }

        // toConfusionObject returns the object or its clone, so this branch gives the same result
        // as the unmapped branch above.
        return toConfusionObject(mObj, copy);
    }

    @Override
    public String _getAsString(){
        // Because _getDefalutField returns null, this method exits here without calling _getField.
        String field = _getDefalutField();
        if(field == null){
            return null;
        }

        try{
            Object value = _getField(field);
            return (String)ConvertUtils.jsonObjectToObject(value , String.class , null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public Number _getAsNumber(){
        // Exits here for the same reason as _getAsString, so the Number conversion below is never
        // reached.
        String field = _getDefalutField();
        if(field == null){
            return null;
        }

        try{
            Object value = _getField(field);
            return (Number)ConvertUtils.jsonObjectToObject(value , Number.class , null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean dataFromServer) {
        return convertFrom(obj, dataFromServer, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean dataFromServer, boolean copy) {
        if(obj == null){
            return false;
        }

        // mChanged is reset to false even when obj is of an unsupported type and false is
        // returned. Each accepted branch clears the cache before replacing mObj. The rejecting
        // paths leave both mObj and the cache untouched.
        mChanged = false;
        if(obj instanceof JSONObject){
            _clearCache();
            JSONObject json = (JSONObject)obj;
            // Without copy, the caller's JSONObject becomes the backing object, so later setters
            // write into it. With dataFromServer, confusionToRawObject makes the clone when copy
            // is set, so the else-if avoids cloning twice.
            if(dataFromServer){
                json = confusionToRawObject(json, copy);
            }else if(copy){
                json = (JSONObject)json.clone();
            }
            mObj = json;
            return true;
        }else if(obj instanceof BaseInterface){
            _clearCache();
            BaseInterface model = (BaseInterface)obj;
            // The model decides what copy means. For another instance of this class, _getAsObject
            // returns that instance's object, or its clone, and creates an empty one if it had
            // none.
            mObj = (JSONObject)model._getAsObject(false, copy);
            return true;
        }else if(obj instanceof String){
            String json = (String)obj;
            // Only a string whose first character is '{' is parsed. Leading whitespace, arrays and
            // other text fall through to false.
            if(json.startsWith("{")){
                _clearCache();
                JSONObject newJson = JSONObject.parseObject(json);
                if(dataFromServer){
                    newJson = confusionToRawObject(newJson, copy);
                }else if(copy){
                    newJson = (JSONObject)newJson.clone();
                }
                mObj = newJson;
                return true;
            }
        }

        return false;

    }

    @Override
    public boolean convertFromSuper(BaseInterface model){
        // A null model means this object is re-read through itself.
        if(model == null){
            model = this;
        }

        // Reads the model with forConfustion true and converts the result again as server data.
        // For this class both mappings return their input, so the backing object is re-adopted,
        // the cache is cleared and mChanged is reset to false.
        Object json = model._getAsObject(true);
        return convertFrom(json, true);
    }

    @Override
    public boolean convertTo(BaseInterface model){
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean compatible){
        if(model == null){
            return false;
        }

        // Passes the live backing object, with compatible used as the target's copy flag. For a
        // target of this class, false makes the target share this object and true gives it a
        // clone. A null mObj makes that convertFrom return false.
        return (model.convertFrom(mObj, false, compatible));
    }

    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();

        // Returns the key set of the shared static map: a view of all fourteen keys, not a copy.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Class<?> _getFieldType(String field){
        if(field == null){
            return null;
        }
        checkAndInitial();

        // Returns null for a null field or an unknown field.
        return mFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field){
        return _getGenricFieldTypeStatic(field);
    }

    @Override
    public Object _getField(String field){
        if(mObj == null){
            return null;
        }

        // Returns the raw stored value, with no cache lookup and no conversion.
        return mObj.get(field);
    }

    @Override
    public boolean _setField(String field, Object value){
        mChanged = true;
        checkAndCreate();
        // The cache entry is removed rather than set, so the next typed getter converts afresh
        // from the JSON value written below.
        _setToCache(field, null);

        try {
            // Unlike the typed setters, a null value is stored as a null mapping instead of
            // removing the key. Other values are converted by ConvertUtils according to their
            // runtime class.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass() , false));
        } catch (JSONException e) {
            // On failure the cache entry is already gone and mChanged is already true, but the
            // observer is not told.
            e.printStackTrace();
            return false;
        }
        if(mObserver != null)
            mObserver.onChanged(field);

        return true;
    }

    public BXCustomerClientVO cloneThis() {
        return (BXCustomerClientVO) clone();
    }

    @Override
    public Object clone(){
        // The clone gets its own shallow JSONObject copy through convertFrom with copy true. The
        // observer and the cache are not carried over, and mChanged starts false. A null mObj
        // gives a clone whose mObj is also null.
        return new BXCustomerClientVO(mObj, false, true);
    }

    public String _getRawName(String confusionName){
        checkAndInitial();
        // An unknown name gives null. A known name maps to itself, because each pair holds equal
        // strings.
        String rawName = mConfusionToFieldMap.get(confusionName);
        if(rawName != null){
            return rawName;
        }

        return null;
    }

    public String _getConfusionName(String rawName){
        checkAndInitial();
        // Same identity lookup in the other direction, with null for names outside the fourteen
        // keys.
        String confusionName = mFieldToConfusionMap.get(rawName);
        if(confusionName != null){
            return confusionName;
        }

        return null;
    }

    /**
     * Uses the given object as the new backing object and returns this for chaining. The value
     * cache is cleared, so the getters read the new object.
     */
    public BXCustomerClientVO _setJSONObject(JSONObject json){
        // mChanged and the observer are left as they were. A null json is accepted and makes the
        // instance getters return null, 0 or false.
        _clearCache();
        mObj = json;
        return this;
    }

    /**
     * for rpc
     */
    @Override
    public JSONObject _getRpcJSONObject(){
        // Hands out the live backing object, which may be null. The static xxxFrom readers of
        // other objects go through this view.
        return mObj;
    }

    public JSONObject _getRawJSONObject(){
        // Writes made through this live object bypass the cache, mChanged and the observer, so
        // cached getter values can go stale.
        return mObj;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        // Replaces any earlier observer; null turns notification off.
        mObserver = observer;
    }

    @Override
    public String toString(){
        // Returns "{}" for a missing object without creating one, unlike _getAsObject.
        if(mObj == null){
        return "{}";
    }
        return mObj.toString();
    }

    public String toJSONString(){
        return toString();
    }

    protected Object _getFromCache(String name){
        // Null means the value is not cached, and callers then fall back to reading the JSON.
        if(mValueCache == null){
            return null;
        }

        return mValueCache.get(name);
    }

    protected void _setToCache(String name, Object obj){
        // The map is created only for a non-null value, so clearing a key on an instance without a
        // cache allocates nothing. For example, _setToCache(cid, null) with no cache returns at
        // once; with a cache it removes cid.
        if(mValueCache == null){
            if(obj == null){
                return;
            }

            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if(obj != null){
            mValueCache.put(name, obj);
        }else{
            mValueCache.remove(name);
        }
    }

    protected void _clearCache(){
        // Keeps the map and only empties it, so a later store does not need to allocate again.
        if(mValueCache != null){
            mValueCache.clear();
        }
    }

    public boolean hasChanged(){
        // Values are not compared: setting a key to its current value still counts as a change.
        return mChanged;
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean copy){
        // Returns obj itself, or a shallow clone when copy is set. No keys are renamed, which
        // matches the identity name maps.
        if(obj == null){
            return obj;
        }

        return copy?(JSONObject)obj.clone():obj;
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean copy){
        // Also leaves keys unchanged, so data marked as coming from the server is used as it is.
        // copy only decides whether the caller's object is cloned.
        if(obj == null){
            return obj;
        }

        return copy?(JSONObject)obj.clone():obj;
    }
}
