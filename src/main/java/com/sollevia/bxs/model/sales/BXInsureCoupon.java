/*
 * Holds a coupon record as a fastjson JSONObject and exposes fourteen typed properties, each read
 * from and written to that object. Input comes through the constructors, createFrom or convertFrom
 * as a JSONObject, another BaseInterface, or JSON text starting with "{". Without clone, the
 * instance keeps a reference to the caller's object. Values are converted with ConvertUtils and
 * stored in a per-instance ConcurrentHashMap cache, which every mutating path here updates or
 * clears. Static maps of names and types are filled once under the class lock. Writes set mChanged
 * and notify an optional RpcObjectObserver.
 */
package com.sollevia.bxs.model.sales;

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
 * clone() is overridden to build a new instance through the copying constructor rather than
 * Object.clone. The copy therefore gets its own backing JSONObject, an empty cache, no observer
 * and mChanged false.
 */
public class BXInsureCoupon implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * A blank instance has a null mObj, and its getters return null, or false for isEnable. A
     * setter, _setField or merge creates the backing object on first write.
     */
    public BXInsureCoupon() {
    }

    /**
     * 从JSONObject创建一个BXInsureCoupon实例
     * @param obj
     * @param isRaw 字段名是否为混淆后的字段名
     */
    public BXInsureCoupon(JSONObject obj, boolean isRaw){
        // clone is false here, so the instance holds the caller's JSONObject itself, and later
        // setters write into that same object.
        this(obj,isRaw,false);
    }

    /**
     * 从JSONObject创建一个BXInsureCoupon实例
     * @param obj
     * @param isRaw 字段名是否为混淆后的字段名
     * @param clone 是否对输入进行拷贝
     */
    public BXInsureCoupon(JSONObject obj, boolean isRaw, boolean clone){
        // The boolean from convertFrom is ignored, so a null obj gives a blank instance rather
        // than a failure. createFrom is the variant that reports rejection, by returning null.
        this();
        convertFrom(obj, isRaw, clone);
    }

    /**
     * 从ConvertibleModel创建一个BXInsureCoupon实例
     * @param obj
     */
    public BXInsureCoupon(BaseInterface obj){
        // The source's object is taken through its _getAsObject(false, clone). With clone false,
        // both instances then share one JSONObject, and an uncached read on either sees writes
        // made through the other.
        this(obj, false, false);
    }

    /**
     * 从ConvertibleModel创建一个BXInsureCoupon实例
     * @param obj
     * @param isRaw 字段名是否为混淆后的字段名
     */
    public BXInsureCoupon(BaseInterface obj, boolean isRaw){
        this(obj, isRaw, false);
    }

    /**
     * 从ConvertibleModel创建一个BXInsureCoupon实例
     * @param obj
     * @param isRaw 字段名是否为混淆后的字段名
     * @param clone 是否对输入进行拷贝
     */
    public BXInsureCoupon(BaseInterface obj, boolean isRaw, boolean clone){
        this();
        // isRaw has no effect for BaseInterface input, because that branch of convertFrom never
        // reads it.
        convertFrom(obj, isRaw, clone);
    }

    /**
     *创建一个BXInsureCoupon实例，并执行convertFrom
     * @param input
     * @param isRaw
     * @return
     */
    public static BXInsureCoupon createFrom(JSONObject input, boolean isRaw){
        return createFrom(input,isRaw,false);
    }

    /**
     *创建一个BXInsureCoupon实例，并执行convertFrom
     * @param input
     * @param isRaw
     * @param clone
     * @return
     */
    public static BXInsureCoupon createFrom(JSONObject input, boolean isRaw, boolean clone){
        // The cast to Object selects createFrom(Object, boolean, boolean). Without it, this call
        // would resolve to this same overload and recurse.
        return createFrom((Object)input,isRaw,clone);
    }

    /**
     * 创建一个BXInsureCoupon实例，并执行convertFrom
     * @param input
     * @return
     */
    public static BXInsureCoupon createFrom(BaseInterface input){
        return createFrom((Object)input,false,false);
    }

    /**
     * 创建一个BXInsureCoupon实例，并执行convertFrom
     * @param input
     * @param isRaw
     * @return
     */
    public static BXInsureCoupon createFrom(BaseInterface input, boolean isRaw){
        return createFrom((Object)input,isRaw,false);
    }

    /**
     * 创建一个BXInsureCoupon实例，并执行convertFrom
     * @param input
     * @param isRaw
     * @param clone
     * @return
     */
    public static BXInsureCoupon createFrom(BaseInterface input, boolean isRaw, boolean clone){
        return createFrom((Object)input,isRaw,clone);
    }

    /**
     * The text must be a JSON object that begins with "{". For example, "{\"id\":3}" yields an
     * instance backed by the parsed object, while "[]" or " {}" with a leading space yields null.
     */
    public static BXInsureCoupon createFrom(String input){
        return createFrom((Object)input,false,false);
    }

    public static BXInsureCoupon createFrom(String input, boolean isRaw){
        return createFrom((Object)input,isRaw,false);
    }

    public static BXInsureCoupon createFrom(String input, boolean isRaw, boolean clone){
        return createFrom((Object)input,isRaw,clone);
    }

    /**
     * 创建一个BXInsureCoupon实例，并执行convertFrom
     * @param input
     * @param isRaw
     * @return
     */
    public static BXInsureCoupon createFrom(Object input, boolean isRaw, boolean clone){
        // Returns null, not an empty instance, whenever convertFrom rejects the input. That
        // happens for null input, a string that does not begin with "{", or a type other than
        // JSONObject, BaseInterface or String.
        BXInsureCoupon obj = new BXInsureCoupon();
        // A string that starts with "{" but is malformed makes JSONObject.parseObject throw inside
        // convertFrom. That exception is not caught here, so it reaches the caller instead of
        // becoming null.
        boolean result = obj.convertFrom(input, isRaw, clone);
        if (result){
            return obj;
        }
        return null;
    }

    //////////////////////////////////////////////////////////////////
    // 缓存相关定义
    private ConcurrentHashMap<String,Object> mValueCache = null;

    /**
     * mValueCache is created lazily by _setToCache, and until then every lookup misses. Null is
     * never stored, so a null result always means "not cached", and the getters then read mObj
     * again.
     */
    protected Object _getFromCache(String fieldName){
        if (mValueCache == null){
            return null;
        }
        return mValueCache.get(fieldName);
    }

    /**
     * ConcurrentHashMap rejects null values, so a null value becomes a removal. For example,
     * _setToCache("price", null) drops a cached price, and on an instance with no cache yet it
     * returns without allocating a map.
     */
    protected void _setToCache(String fieldName, Object value){
        if (mValueCache == null){
            if (value == null){
                // 如果不存在缓存，又要删，则放弃
                return;
            }
        	mValueCache = new ConcurrentHashMap<String,Object>();
        }
        if (value != null){
            mValueCache.put(fieldName, value);
        }else{
            mValueCache.remove(fieldName);
        }
    }

    /**
     * The map is emptied but kept for reuse. A cache that was never created stays null.
     */
    protected void _clearCache(){
        if (mValueCache != null){
            mValueCache.clear();
        }
    }

    //////////////////////////////////////////////////////////
    // field names

    public static final String FIELD_COMPANYID = "companyId";
    /**
     * Each *_CONFUSION constant holds the same text as its plain counterpart. The two name maps
     * built in checkAndInitial therefore map every name to itself, and the isRaw paths see field
     * names unchanged.
     */
    public static final String FIELD_COMPANYID_CONFUSION = "companyId";
    public static final String FIELD_DESCJSON = "descJson";
    public static final String FIELD_DESCJSON_CONFUSION = "descJson";
    public static final String FIELD_ENDDATETIME = "endDatetime";
    public static final String FIELD_ENDDATETIME_CONFUSION = "endDatetime";
    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_ISENABLE = "isEnable";
    public static final String FIELD_ISENABLE_CONFUSION = "isEnable";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_ORDERTAG = "orderTag";
    public static final String FIELD_ORDERTAG_CONFUSION = "orderTag";
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_PRICE_CONFUSION = "price";
    public static final String FIELD_SHAREUUID = "shareUUID";
    public static final String FIELD_SHAREUUID_CONFUSION = "shareUUID";
    public static final String FIELD_STARTDATETIME = "startDatetime";
    public static final String FIELD_STARTDATETIME_CONFUSION = "startDatetime";
    public static final String FIELD_STATUSCODE = "statusCode";
    public static final String FIELD_STATUSCODE_CONFUSION = "statusCode";
    public static final String FIELD_TYPEID = "typeId";
    public static final String FIELD_TYPEID_CONFUSION = "typeId";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERID_CONFUSION = "userId";
    public static final String FIELD_UUID = "uuid";
    public static final String FIELD_UUID_CONFUSION = "uuid";

    //////////////////////////////////////////////////////////
    // static fields

    private static HashMap<String,String> mFieldToConfusionMap = null;
    /**
     * These maps are shared by all instances and stay null until checkAndInitial fills them. Every
     * reader calls checkAndInitial first.
     */
    private static HashMap<String,String> mConfusionToFieldMap = null;
    private static HashMap<String,Class<?>> mFieldTypeMap = null;
    /**
     * No entries are ever added to this map, so _getGenricFieldType returns null for every field
     * name.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

    private static final boolean mHasConfusionField = false;

    /**
     * Every call takes the class lock, even after initialization. mFieldTypeMap serves as the done
     * marker, and all four maps are assigned and filled inside the same synchronized block, so a
     * caller returning from here sees them complete. A new field needs a put in each of the three
     * populated maps.
     */
    private static void checkAndInitial(){
        synchronized (BXInsureCoupon.class){
            // 已初始化则立即返回
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_COMPANYID,FIELD_COMPANYID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DESCJSON,FIELD_DESCJSON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ENDDATETIME,FIELD_ENDDATETIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID,FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISENABLE,FIELD_ISENABLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NAME,FIELD_NAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORDERTAG,FIELD_ORDERTAG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRICE,FIELD_PRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHAREUUID,FIELD_SHAREUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STARTDATETIME,FIELD_STARTDATETIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STATUSCODE,FIELD_STATUSCODE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TYPEID,FIELD_TYPEID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERID,FIELD_USERID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_UUID,FIELD_UUID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_COMPANYID,FIELD_COMPANYID);
            mConfusionToFieldMap.put(FIELD_DESCJSON,FIELD_DESCJSON);
            mConfusionToFieldMap.put(FIELD_ENDDATETIME,FIELD_ENDDATETIME);
            mConfusionToFieldMap.put(FIELD_ID,FIELD_ID);
            mConfusionToFieldMap.put(FIELD_ISENABLE,FIELD_ISENABLE);
            mConfusionToFieldMap.put(FIELD_NAME,FIELD_NAME);
            mConfusionToFieldMap.put(FIELD_ORDERTAG,FIELD_ORDERTAG);
            mConfusionToFieldMap.put(FIELD_PRICE,FIELD_PRICE);
            mConfusionToFieldMap.put(FIELD_SHAREUUID,FIELD_SHAREUUID);
            mConfusionToFieldMap.put(FIELD_STARTDATETIME,FIELD_STARTDATETIME);
            mConfusionToFieldMap.put(FIELD_STATUSCODE,FIELD_STATUSCODE);
            mConfusionToFieldMap.put(FIELD_TYPEID,FIELD_TYPEID);
            mConfusionToFieldMap.put(FIELD_USERID,FIELD_USERID);
            mConfusionToFieldMap.put(FIELD_UUID,FIELD_UUID);
            mFieldTypeMap.put(FIELD_COMPANYID,Long.class);
            mFieldTypeMap.put(FIELD_DESCJSON,String.class);
            mFieldTypeMap.put(FIELD_ENDDATETIME,Long.class);
            mFieldTypeMap.put(FIELD_ID,Long.class);
            // isEnable is recorded as primitive boolean.class, matching its primitive getter and
            // setter. Every other entry is a boxed number type or String.
            mFieldTypeMap.put(FIELD_ISENABLE,boolean.class);
            mFieldTypeMap.put(FIELD_NAME,String.class);
            mFieldTypeMap.put(FIELD_ORDERTAG,Integer.class);
            mFieldTypeMap.put(FIELD_PRICE,Double.class);
            mFieldTypeMap.put(FIELD_SHAREUUID,String.class);
            mFieldTypeMap.put(FIELD_STARTDATETIME,Long.class);
            mFieldTypeMap.put(FIELD_STATUSCODE,Integer.class);
            mFieldTypeMap.put(FIELD_TYPEID,Long.class);
            mFieldTypeMap.put(FIELD_USERID,Long.class);
            mFieldTypeMap.put(FIELD_UUID,String.class);
        }
    }

    //////////////////////////////////////////////////////////
    // 成员定义

    protected JSONObject mObj;
    /**
     * mObserver is optional and set through _setObjectObserver. It receives the field name after
     * each instance setter and _setField, and null after merge to signal that any key may have
     * changed. convertFrom and _setJSONObject do not notify it.
     */
    protected RpcObjectObserver mObserver;
    /**
     * mChanged becomes true after any instance setter, _setField, or merge with a non-null patch.
     * Only convertFrom resets it, and it does so for any non-null input, even input it then
     * rejects.
     */
    protected boolean mChanged;

    //////////////////////////////////////////////////////////
    // 通过字段名获得字段值

    protected void checkAndCreate(){
        // Creates the backing object only when missing, so writes on a blank instance have a
        // target. Getters do not call this, so reading a blank instance allocates nothing.
        if (mObj == null){
            mObj = new JSONObject();
        }
    }

    /**
     * 将混淆的json对象转换为原始对象
     * @param srcObj 输入的源对象
     * @param clone 是否需要对输入对象进行拷贝
     * @return  本类不涉及混淆，clone=true时返回源对象的拷贝，否则返回源对象
     */
    public JSONObject confusionToRawObject(JSONObject srcObj, boolean clone){
        // Because the name maps are identities, this only chooses between sharing srcObj and
        // returning a copy from JSONObject.clone. A null srcObj is passed straight back.
        if(srcObj==null) return srcObj;
        return clone ? (JSONObject)srcObj.clone() : srcObj;
    }

    /**
     * 将原始的json对象混淆为新json对象
     * @param srcObj 输入的源对象
     * @param clone 是否需要对输入对象进行拷贝
     * @return  本类不涉及混淆，clone=true时返回源对象的拷贝，否则返回源对象
     */
    public JSONObject toConfusionObject(JSONObject srcObj, boolean clone){
        if(srcObj==null) return srcObj;
        return clone ? (JSONObject)srcObj.clone() : srcObj;
    }

    //////////////////////////////////////////////////////////
    // 实现 RpcConvertInterface

    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        // Returns the key set of the shared static map, which holds fourteen names. The set is a
        // view, so removing from it would change the result for every instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isRaw) {
        return (JSONObject)_getAsObject(false, isRaw);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so _getAsNumber returns null before any
        // conversion runs.
        String key = _getDefalutField();
        if (key==null) return null;
        try{
            return (Number)ConvertUtils.jsonObjectToObject(_getField(key),Number.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean isRaw) {
        return _getAsObject(isRaw, false);
    }

    @Override
    public Object _getAsObject(boolean isRaw, boolean clone) {
        // On a blank instance this creates an empty backing object, so a getter call changes
        // state. Afterwards mObj is non-null, and a caller holding the uncloned result sees later
        // setters and merges.
        if (mObj == null) {
            checkAndCreate();
            return clone ? (JSONObject)mObj.clone() : mObj;
        }
        if (!isRaw){
            return clone ? (JSONObject)mObj.clone() : mObj;
        }
        // toConfusionObject only returns mObj or its copy here, so isRaw true and false give the
        // same content.
        return toConfusionObject(mObj, clone);
    }

    @Override
    public String _getAsString() {
        // As in _getAsNumber, the null default field makes this return null every time.
        String key = _getDefalutField();
        if (key==null) return null;
        try{
            return (String)ConvertUtils.jsonObjectToObject(_getField(key),String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        // Because the map is an identity map, this returns fieldName itself for one of the
        // fourteen names and null for anything else. For example, "price" gives "price" and "cost"
        // gives null.
        String temp = mFieldToConfusionMap.get(fieldName);
        if (temp == null){
            return null;
        }
        return temp;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Returns the stored value as it is, with no type conversion and without consulting the
        // cache.
        if (mObj == null){
            return null;
        }
        return mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName){
        // A null name returns before the static maps are initialized. Any unknown name gets null
        // from the map.
        if (fieldName == null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if (fieldName == null){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        // This is the live backing object, not a copy, and it is null on a blank instance. Writing
        // into it directly leaves the cache untouched, so a getter that already cached a field
        // keeps returning the old value until a cache-clearing path runs.
        return mObj;
    }

    public String _getRawName(String confusionName){
        checkAndInitial();
        String temp = mConfusionToFieldMap.get(confusionName);
        if (temp == null){
            return null;
        }
        return temp;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // This is the same live object as _getRawJSONObject, and the static xxxFrom readers take
        // their input from here.
        return mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object fieldValue) {
        // mChanged is set and the cache entry dropped before the write. A failed conversion
        // therefore still leaves the instance marked changed with that field uncached. The
        // observer is told only after a successful put. A null value clears the field.
        mChanged = true;
        checkAndCreate();
        // 首先删除缓存
        _setToCache(fieldName, null);
        try {
            // Conversion uses the value's runtime class. Only JSONException is caught, so any
            // other exception from the conversion or the put propagates to the caller.
            mObj.put(fieldName, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver!=null){
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Replaces the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXInsureCoupon _setJSONObject(JSONObject obj) {
        _clearCache();
        // obj is stored by reference. A null obj makes the instance blank again. The observer is
        // not notified.
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        // Only one observer is kept: a new one replaces the old, and null removes it.
        mObserver = observer;
    }

    //////////////////////////////////////////////////////////////////
    // 实现 BaseInterface

    @Override
    public boolean convertFrom(Object input){
        return convertFrom(input, false, false);
    }

    @Override
    public boolean convertFrom(Object input, boolean isRaw){
        return convertFrom(input, isRaw, false);
    }

    @Override
    public boolean convertFrom(Object input, boolean isRaw, boolean clone) {
        // Null input returns false before anything changes, so mChanged, mObj and the cache keep
        // their state.
        if (input==null) return false;
        // 置为非修改状态
        mChanged = false;
        if (input instanceof JSONObject){
        	// 新输入时只需要清除缓存即可
        	_clearCache();
            JSONObject inputObj = (JSONObject)input;
            if (isRaw){
                // The name maps are identities, so both branches share inputObj when clone is
                // false and copy it when clone is true.
                inputObj = confusionToRawObject(inputObj, clone);
            }else{
                inputObj = clone ? (JSONObject) inputObj.clone() :inputObj;
            }
            mObj = inputObj;
        }else if(input instanceof BaseInterface){
        	// 新输入时只需要清除缓存即可
        	_clearCache();
            BaseInterface inputObj = (BaseInterface)input;
            // A BXInsureCoupon source with no backing object gets one created here through
            // _getAsObject. With clone false, the two instances then share it.
            mObj = (JSONObject)inputObj._getAsObject(false, clone);
        }else if (input instanceof String){
            String inputString = (String)input;
            // Only the first character is checked. Leading whitespace fails, while "{" followed by
            // bad JSON reaches parseObject and throws out of this method after the cache has
            // already been cleared.
            if(inputString.startsWith("{")){
            	// 新输入时只需要清除缓存即可
            	_clearCache();
                JSONObject inputObj = JSONObject.parseObject(inputString);
                if (isRaw){
                    inputObj = confusionToRawObject(inputObj, clone);
                }else{
                    // The parsed object is new and referenced nowhere else, so clone true only
                    // makes a second copy of it.
                    inputObj = clone ? (JSONObject) inputObj.clone() : inputObj;
                }
                mObj = inputObj;
            }else{
                return false;
            }
        }else{
            return false;
        }
        return true;
    }

    @Override
    public boolean convertFromSuper(BaseInterface input) {
        // A null input converts from this instance's own object. Since raw conversion without
        // clone returns the same JSONObject, mObj is kept, but the cache is cleared and mChanged
        // is reset.
        if (input == null) input = this;
        // _getAsObject(true) passes clone false, so afterwards both instances share the source's
        // backing object.
        return convertFrom(input._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface output){
        return convertTo(output, false);
    }

    @Override
    public boolean convertTo(BaseInterface output, boolean clone) {
        // Pushes mObj into output through output.convertFrom, and with clone false both share it.
        // On a blank instance mObj is null, so a BXInsureCoupon output rejects it and this returns
        // false.
        if (output == null) return false;
        return output.convertFrom(mObj, false, clone);
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of patch into mObj and leaves other keys alone. For example,
     * {"price":1.5,"name":"a"} merged with {"price":2} gives {"price":2,"name":"a"}. Values are
     * put by reference.
     */
    public boolean merge(JSONObject patch, boolean isRaw) {
        if (patch == null){
            return false;
        }
        // 置为已修改状态
        mChanged = true;
        try{
        	// 只能清除缓存
            _clearCache();
            if (isRaw){
                patch = confusionToRawObject(patch, false);
            }
            checkAndCreate();
            for (String key : patch.keySet()){
                mObj.put(key,patch.get(key));
            }
            if (mObserver!=null){
                mObserver.onChanged(null);
            }
        }catch(JSONException ex){
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(BaseInterface patch) {
        if (patch == null){
            return false;
        }
        // A blank BXInsureCoupon patch returns an empty object from _getAsObject(false). The merge
        // then copies nothing but still sets mChanged and notifies the observer.
        JSONObject patchObj = (JSONObject)patch._getAsObject(false);
        return merge(patchObj, false);
    }

    @Override
    public Object clone(){
        // When mObj is null, the constructor's convertFrom rejects it, so the result is a blank
        // instance rather than null. Otherwise the copy comes from JSONObject.clone.
        return new BXInsureCoupon(mObj, false, true);
    }

    public BXInsureCoupon cloneThis(){
        return (BXInsureCoupon)clone();
    }

    @Override
    public String toString(){
        // A blank instance prints "{}", but its backing object stays null.
        if(null==mObj){
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * json字符串
     *
     * @return
     */
    public String toJSONString(){
        return toString();
    }

    //////////////////////////////////////////////////////////
    // 对象转换
    public static Long getCompanyIdObj(JSONObject companyId){
        Long value = null;
        try{
            Object obj = companyId==null?null:companyId.get(FIELD_COMPANYID);
            // A null object or a missing key gives null. Any exception inside the try, including a
            // ClassCastException if the conversion returns another type, is printed and turns into
            // null.
            value = (Long)ConvertUtils.jsonObjectToObject(obj, Long.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static Long getCompanyId(JSONObject obj){
        Long value = getCompanyIdObj(obj);
        if (value!=null) return value;
        return null;
    }

    public Long getCompanyId(){
        if (mObj == null){
            return null;
        }
        // Only non-null values are ever cached, so an absent companyId is looked up in mObj on
        // every call. With {"companyId":7}, the first call converts and caches the result, and the
        // second returns it without reading mObj.
        Long cacheValue = (Long)_getFromCache(FIELD_COMPANYID);
        if (cacheValue != null){
            return cacheValue;
        }
        Long value = getCompanyIdObj(mObj);
        _setToCache(FIELD_COMPANYID, value);
        if (value!=null) return value;
        return null;
    }

    public static Long companyIdFrom(RpcConvertInterface obj){
        // Reads straight from the other object's _getRpcJSONObject and bypasses that object's
        // cache. A null obj gives null.
        Long value = obj==null?null:getCompanyIdObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    /**
     * This static setter touches only the given JSONObject, never an instance's cache or mChanged.
     * Called on a BXInsureCoupon's backing object, it leaves a cached companyId in place.
     */
    public static void setCompanyId(Long companyId, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (companyId == null){
                // Null removes the key rather than storing a JSON null, so companyId disappears
                // from toString output.
                obj.remove(FIELD_COMPANYID);
            }else{
                obj.put(FIELD_COMPANYID,(companyId==null?null:companyId));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setCompanyId(Long companyId){
        // The steps run in a fixed order: mark changed, ensure a backing object, update the cache
        // (null drops the entry), write the JSON, then notify. The cache receives the same Long
        // object that was passed in.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMPANYID, companyId);
        setCompanyId(companyId, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_COMPANYID);
    }

    ///////// primitive ///////////

    public static String getDescJsonObj(JSONObject descJson){
        String value = null;
        try{
            Object obj = descJson==null?null:descJson.get(FIELD_DESCJSON);
            // descJson is typed String in mFieldTypeMap. Whatever is stored under that key goes
            // through ConvertUtils with String.class, and a failure yields null.
            value = (String)ConvertUtils.jsonObjectToObject(obj, String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static String getDescJson(JSONObject obj){
        String value = getDescJsonObj(obj);
        if (value!=null) return value;
        return null;
    }

    public String getDescJson(){
        if (mObj == null){
            return null;
        }
        // A cached String is returned as it is. An absent descJson is never cached, so each call
        // reads mObj again.
        String cacheValue = (String)_getFromCache(FIELD_DESCJSON);
        if (cacheValue != null){
            return cacheValue;
        }
        String value = getDescJsonObj(mObj);
        _setToCache(FIELD_DESCJSON, value);
        if (value!=null) return value;
        return null;
    }

    public static String descJsonFrom(RpcConvertInterface obj){
        String value = obj==null?null:getDescJsonObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setDescJson(String descJson, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (descJson == null){
                obj.remove(FIELD_DESCJSON);
            }else{
                // The String is stored as given, without parsing or validation.
                obj.put(FIELD_DESCJSON,descJson);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setDescJson(String descJson){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DESCJSON, descJson);
        // The static setter runs on the just-ensured mObj, so its null check never short-circuits
        // on this path.
        setDescJson(descJson, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_DESCJSON);
    }

    ///////// primitive ///////////

    public static Long getEndDatetimeObj(JSONObject endDatetime){
        Long value = null;
        try{
            Object obj = endDatetime==null?null:endDatetime.get(FIELD_ENDDATETIME);
            // endDatetime is converted to Long like startDatetime. The two fields are read and
            // written independently of each other.
            value = (Long)ConvertUtils.jsonObjectToObject(obj, Long.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static Long getEndDatetime(JSONObject obj){
        Long value = getEndDatetimeObj(obj);
        if (value!=null) return value;
        return null;
    }

    public Long getEndDatetime(){
        if (mObj == null){
            return null;
        }
        Long cacheValue = (Long)_getFromCache(FIELD_ENDDATETIME);
        if (cacheValue != null){
            return cacheValue;
        }
        // The converted value goes into the cache only when non-null; a null leaves the cache
        // entry absent.
        Long value = getEndDatetimeObj(mObj);
        _setToCache(FIELD_ENDDATETIME, value);
        if (value!=null) return value;
        return null;
    }

    public static Long endDatetimeFrom(RpcConvertInterface obj){
        Long value = obj==null?null:getEndDatetimeObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setEndDatetime(Long endDatetime, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (endDatetime == null){
                obj.remove(FIELD_ENDDATETIME);
            }else{
                // A non-null Long is stored as the boxed value passed in.
                obj.put(FIELD_ENDDATETIME,(endDatetime==null?null:endDatetime));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setEndDatetime(Long endDatetime){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ENDDATETIME, endDatetime);
        setEndDatetime(endDatetime, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_ENDDATETIME);
    }

    ///////// primitive ///////////

    public static Long getIdObj(JSONObject id){
        Long value = null;
        try{
            Object obj = id==null?null:id.get(FIELD_ID);
            // A key that cannot be converted to Long yields null after the exception is printed,
            // the same as a missing key.
            value = (Long)ConvertUtils.jsonObjectToObject(obj, Long.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static Long getId(JSONObject obj){
        Long value = getIdObj(obj);
        if (value!=null) return value;
        return null;
    }

    public Long getId(){
        if (mObj == null){
            return null;
        }
        Long cacheValue = (Long)_getFromCache(FIELD_ID);
        if (cacheValue != null){
            return cacheValue;
        }
        // Later reads of id return this cached value until a setter, _setField, merge, convertFrom
        // or _setJSONObject replaces or clears it.
        Long value = getIdObj(mObj);
        _setToCache(FIELD_ID, value);
        if (value!=null) return value;
        return null;
    }

    public static Long idFrom(RpcConvertInterface obj){
        Long value = obj==null?null:getIdObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setId(Long id, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (id == null){
                obj.remove(FIELD_ID);
            }else{
                obj.put(FIELD_ID,(id==null?null:id));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setId(Long id){
        // setId writes only the id key and leaves uuid and the other keys alone.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, id);
        setId(id, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_ID);
    }

    ///////// boolean ///////////

    public static Boolean getIsEnableObj(JSONObject isEnable){
        Boolean value = null;
        Object obj = null;
        try{
            obj = isEnable==null?null:isEnable.get(FIELD_ISENABLE);
            // A missing or unconvertible isEnable yields a null Boolean here. Callers that must
            // tell "absent" from false need this method, because the primitive getters map null to
            // false.
            value = (Boolean)ConvertUtils.jsonObjectToObject(obj, Boolean.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static boolean getIsEnable(JSONObject obj){
        Boolean value = getIsEnableObj(obj);
        if (value!=null) return value;
        // A null from getIsEnableObj becomes false.
        return false;
    }

    public boolean getIsEnable(){
        if (mObj == null){
            return false;
        }
        // A false value is a non-null Boolean, so it is cached just like true. A blank instance
        // has already returned false above without touching the cache.
        Boolean cacheValue = (Boolean)_getFromCache(FIELD_ISENABLE);
        if (cacheValue != null){
            return cacheValue;
        }
        Boolean value = getIsEnableObj(mObj);
        _setToCache(FIELD_ISENABLE, value);
        if (value!=null) return value;
        return false;
    }

    public static boolean isEnableFrom(RpcConvertInterface obj){
        Boolean value = obj==null?null:getIsEnableObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return false;
    }

    /**
     * The parameter is primitive, so there is no removal branch, and this setter always writes a
     * boolean under isEnable.
     */
    public static void setIsEnable(boolean isEnable, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            obj.put(FIELD_ISENABLE,isEnable);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setIsEnable(boolean isEnable){
        mChanged = true;
        checkAndCreate();
        // isEnable is autoboxed to Boolean for the cache, which cannot hold primitives.
        _setToCache(FIELD_ISENABLE, isEnable);
        setIsEnable(isEnable, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_ISENABLE);
    }

    ///////// primitive ///////////

    public static String getNameObj(JSONObject name){
        String value = null;
        try{
            Object obj = name==null?null:name.get(FIELD_NAME);
            // Conversion uses String.class. A missing name gives null.
            value = (String)ConvertUtils.jsonObjectToObject(obj, String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static String getName(JSONObject obj){
        String value = getNameObj(obj);
        if (value!=null) return value;
        return null;
    }

    public String getName(){
        if (mObj == null){
            return null;
        }
        String cacheValue = (String)_getFromCache(FIELD_NAME);
        if (cacheValue != null){
            return cacheValue;
        }
        // The result comes from mObj and is cached only when non-null.
        String value = getNameObj(mObj);
        _setToCache(FIELD_NAME, value);
        if (value!=null) return value;
        return null;
    }

    public static String nameFrom(RpcConvertInterface obj){
        String value = obj==null?null:getNameObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setName(String name, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            // A null name removes the key instead of storing a JSON null.
            if (name == null){
                obj.remove(FIELD_NAME);
            }else{
                obj.put(FIELD_NAME,name);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setName(String name){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, name);
        setName(name, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_NAME);
    }

    ///////// primitive ///////////

    public static Integer getOrderTagObj(JSONObject orderTag){
        Integer value = null;
        try{
            Object obj = orderTag==null?null:orderTag.get(FIELD_ORDERTAG);
            // orderTag is typed Integer in mFieldTypeMap. A conversion failure prints the
            // exception and yields null.
            value = (Integer)ConvertUtils.jsonObjectToObject(obj, Integer.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static Integer getOrderTag(JSONObject obj){
        Integer value = getOrderTagObj(obj);
        if (value!=null) return value;
        return null;
    }

    public Integer getOrderTag(){
        if (mObj == null){
            return null;
        }
        Integer cacheValue = (Integer)_getFromCache(FIELD_ORDERTAG);
        if (cacheValue != null){
            return cacheValue;
        }
        // The instance getter caches the converted Integer, so later reads skip the conversion.
        Integer value = getOrderTagObj(mObj);
        _setToCache(FIELD_ORDERTAG, value);
        if (value!=null) return value;
        return null;
    }

    public static Integer orderTagFrom(RpcConvertInterface obj){
        Integer value = obj==null?null:getOrderTagObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setOrderTag(Integer orderTag, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            // A null orderTag removes the key instead of storing a JSON null.
            if (orderTag == null){
                obj.remove(FIELD_ORDERTAG);
            }else{
                obj.put(FIELD_ORDERTAG,(orderTag==null?null:orderTag));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setOrderTag(Integer orderTag){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORDERTAG, orderTag);
        setOrderTag(orderTag, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_ORDERTAG);
    }

    ///////// primitive ///////////

    public static Double getPriceObj(JSONObject price){
        Double value = null;
        try{
            Object obj = price==null?null:price.get(FIELD_PRICE);
            // price is converted with Double.class. Any failure, including a failed cast, yields
            // null.
            value = (Double)ConvertUtils.jsonObjectToObject(obj, Double.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static Double getPrice(JSONObject obj){
        Double value = getPriceObj(obj);
        if (value!=null) return value;
        return null;
    }

    public Double getPrice(){
        if (mObj == null){
            return null;
        }
        Double cacheValue = (Double)_getFromCache(FIELD_PRICE);
        if (cacheValue != null){
            return cacheValue;
        }
        // A non-null converted Double is cached, so repeated reads return the same object.
        Double value = getPriceObj(mObj);
        _setToCache(FIELD_PRICE, value);
        if (value!=null) return value;
        return null;
    }

    public static Double priceFrom(RpcConvertInterface obj){
        Double value = obj==null?null:getPriceObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setPrice(Double price, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (price == null){
                obj.remove(FIELD_PRICE);
            }else{
                // A non-null Double is stored as the boxed value passed in.
                obj.put(FIELD_PRICE,(price==null?null:price));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setPrice(Double price){
        mChanged = true;
        checkAndCreate();
        // A null price drops the cache entry here, and the static setter then removes the key.
        _setToCache(FIELD_PRICE, price);
        setPrice(price, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_PRICE);
    }

    ///////// primitive ///////////

    public static String getShareUUIDObj(JSONObject shareUUID){
        String value = null;
        try{
            Object obj = shareUUID==null?null:shareUUID.get(FIELD_SHAREUUID);
            // shareUUID is converted with String.class. No format is checked.
            value = (String)ConvertUtils.jsonObjectToObject(obj, String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static String getShareUUID(JSONObject obj){
        String value = getShareUUIDObj(obj);
        if (value!=null) return value;
        return null;
    }

    public String getShareUUID(){
        if (mObj == null){
            return null;
        }
        String cacheValue = (String)_getFromCache(FIELD_SHAREUUID);
        if (cacheValue != null){
            return cacheValue;
        }
        // The value read from mObj is cached only when non-null.
        String value = getShareUUIDObj(mObj);
        _setToCache(FIELD_SHAREUUID, value);
        if (value!=null) return value;
        return null;
    }

    public static String shareUUIDFrom(RpcConvertInterface obj){
        String value = obj==null?null:getShareUUIDObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setShareUUID(String shareUUID, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (shareUUID == null){
                obj.remove(FIELD_SHAREUUID);
            }else{
                // The String is stored as given.
                obj.put(FIELD_SHAREUUID,shareUUID);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setShareUUID(String shareUUID){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHAREUUID, shareUUID);
        setShareUUID(shareUUID, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_SHAREUUID);
    }

    ///////// primitive ///////////

    public static Long getStartDatetimeObj(JSONObject startDatetime){
        Long value = null;
        try{
            Object obj = startDatetime==null?null:startDatetime.get(FIELD_STARTDATETIME);
            // startDatetime is converted to Long. A missing or unconvertible value yields null.
            value = (Long)ConvertUtils.jsonObjectToObject(obj, Long.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static Long getStartDatetime(JSONObject obj){
        Long value = getStartDatetimeObj(obj);
        if (value!=null) return value;
        return null;
    }

    public Long getStartDatetime(){
        if (mObj == null){
            return null;
        }
        Long cacheValue = (Long)_getFromCache(FIELD_STARTDATETIME);
        if (cacheValue != null){
            return cacheValue;
        }
        // Both datetime getters follow the same cache-then-read path.
        Long value = getStartDatetimeObj(mObj);
        _setToCache(FIELD_STARTDATETIME, value);
        if (value!=null) return value;
        return null;
    }

    public static Long startDatetimeFrom(RpcConvertInterface obj){
        Long value = obj==null?null:getStartDatetimeObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setStartDatetime(Long startDatetime, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (startDatetime == null){
                obj.remove(FIELD_STARTDATETIME);
            }else{
                obj.put(FIELD_STARTDATETIME,(startDatetime==null?null:startDatetime));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setStartDatetime(Long startDatetime){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STARTDATETIME, startDatetime);
        // Only the startDatetime key is written; endDatetime is left as it was.
        setStartDatetime(startDatetime, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_STARTDATETIME);
    }

    ///////// primitive ///////////

    public static Integer getStatusCodeObj(JSONObject statusCode){
        Integer value = null;
        try{
            Object obj = statusCode==null?null:statusCode.get(FIELD_STATUSCODE);
            // statusCode is converted to Integer. Failures are printed and give null.
            value = (Integer)ConvertUtils.jsonObjectToObject(obj, Integer.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static Integer getStatusCode(JSONObject obj){
        Integer value = getStatusCodeObj(obj);
        if (value!=null) return value;
        return null;
    }

    public Integer getStatusCode(){
        if (mObj == null){
            return null;
        }
        Integer cacheValue = (Integer)_getFromCache(FIELD_STATUSCODE);
        if (cacheValue != null){
            return cacheValue;
        }
        // A null statusCode is not cached, so each call reads mObj again until a value is set.
        Integer value = getStatusCodeObj(mObj);
        _setToCache(FIELD_STATUSCODE, value);
        if (value!=null) return value;
        return null;
    }

    public static Integer statusCodeFrom(RpcConvertInterface obj){
        Integer value = obj==null?null:getStatusCodeObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setStatusCode(Integer statusCode, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (statusCode == null){
                obj.remove(FIELD_STATUSCODE);
            }else{
                obj.put(FIELD_STATUSCODE,(statusCode==null?null:statusCode));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setStatusCode(Integer statusCode){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STATUSCODE, statusCode);
        // The observer receives FIELD_STATUSCODE after the JSON write.
        setStatusCode(statusCode, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_STATUSCODE);
    }

    ///////// primitive ///////////

    public static Long getTypeIdObj(JSONObject typeId){
        Long value = null;
        try{
            Object obj = typeId==null?null:typeId.get(FIELD_TYPEID);
            // typeId is converted to Long. A missing key gives null.
            value = (Long)ConvertUtils.jsonObjectToObject(obj, Long.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static Long getTypeId(JSONObject obj){
        Long value = getTypeIdObj(obj);
        if (value!=null) return value;
        return null;
    }

    public Long getTypeId(){
        if (mObj == null){
            return null;
        }
        Long cacheValue = (Long)_getFromCache(FIELD_TYPEID);
        if (cacheValue != null){
            return cacheValue;
        }
        // The cached Long is reused until a write or clear drops it.
        Long value = getTypeIdObj(mObj);
        _setToCache(FIELD_TYPEID, value);
        if (value!=null) return value;
        return null;
    }

    public static Long typeIdFrom(RpcConvertInterface obj){
        Long value = obj==null?null:getTypeIdObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setTypeId(Long typeId, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (typeId == null){
                obj.remove(FIELD_TYPEID);
            }else{
                // A non-null typeId is stored as the boxed value passed in.
                obj.put(FIELD_TYPEID,(typeId==null?null:typeId));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setTypeId(Long typeId){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TYPEID, typeId);
        setTypeId(typeId, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_TYPEID);
    }

    ///////// primitive ///////////

    public static Long getUserIdObj(JSONObject userId){
        Long value = null;
        try{
            Object obj = userId==null?null:userId.get(FIELD_USERID);
            // userId is converted to Long. A conversion failure is printed and gives null.
            value = (Long)ConvertUtils.jsonObjectToObject(obj, Long.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static Long getUserId(JSONObject obj){
        Long value = getUserIdObj(obj);
        if (value!=null) return value;
        return null;
    }

    public Long getUserId(){
        if (mObj == null){
            return null;
        }
        Long cacheValue = (Long)_getFromCache(FIELD_USERID);
        if (cacheValue != null){
            return cacheValue;
        }
        // The getter caches the non-null result, and null is left uncached.
        Long value = getUserIdObj(mObj);
        _setToCache(FIELD_USERID, value);
        if (value!=null) return value;
        return null;
    }

    public static Long userIdFrom(RpcConvertInterface obj){
        Long value = obj==null?null:getUserIdObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setUserId(Long userId, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (userId == null){
                obj.remove(FIELD_USERID);
            }else{
                obj.put(FIELD_USERID,(userId==null?null:userId));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setUserId(Long userId){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERID, userId);
        // The static setter writes into mObj and then the observer is told about FIELD_USERID.
        setUserId(userId, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_USERID);
    }

    ///////// primitive ///////////

    public static String getUuidObj(JSONObject uuid){
        String value = null;
        try{
            Object obj = uuid==null?null:uuid.get(FIELD_UUID);
            // uuid is converted with String.class. A missing key gives null.
            value = (String)ConvertUtils.jsonObjectToObject(obj, String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    public static String getUuid(JSONObject obj){
        String value = getUuidObj(obj);
        if (value!=null) return value;
        return null;
    }

    public String getUuid(){
        if (mObj == null){
            return null;
        }
        String cacheValue = (String)_getFromCache(FIELD_UUID);
        if (cacheValue != null){
            return cacheValue;
        }
        // The value read from mObj is cached only when non-null.
        String value = getUuidObj(mObj);
        _setToCache(FIELD_UUID, value);
        if (value!=null) return value;
        return null;
    }

    public static String uuidFrom(RpcConvertInterface obj){
        String value = obj==null?null:getUuidObj(obj._getRpcJSONObject());
        if (value!=null){
            return value;
        }
        return null;
    }

    public static void setUuid(String uuid, JSONObject obj){
        if ( obj == null){
            return;
        }
        try{
            if (uuid == null){
                obj.remove(FIELD_UUID);
            }else{
                // The String is stored as given.
                obj.put(FIELD_UUID,uuid);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setUuid(String uuid){
        mChanged = true;
        checkAndCreate();
        // Like every instance setter, this updates the cache before the JSON write, so getUuid
        // returns the new value immediately afterwards.
        _setToCache(FIELD_UUID, uuid);
        setUuid(uuid, mObj);
        if (mObserver!=null) mObserver.onChanged(FIELD_UUID);
    }
}
