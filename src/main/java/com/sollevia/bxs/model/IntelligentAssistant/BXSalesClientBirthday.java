/*
 * Wraps a JSONObject that holds a client birthday record with five fields: birthday as a Long, and
 * birthdayDate, clientUUID, giveWishesUrl and name as Strings. Constructors and the createFrom
 * factories all go through convertFrom, which accepts a JSONObject, another BaseInterface, or a
 * JSON string starting with "{". The instance getters check a per-instance value cache first, then
 * read the backing object through the static get...Obj helpers and store the result in the cache.
 * The setters write the cache and then the backing object, set mChanged and notify the observer.
 * Static field-name and type maps are built lazily under the class lock on first use.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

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

public class BXSalesClientBirthday implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Set to true by every setter, by _setField and by merge. convertFrom resets it to false, but
     * only after its null check passes. _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;
    /**
     * Stays null until convertFrom, _setJSONObject or checkAndCreate assigns it. Without isCopy it
     * is the caller's own object, so later setters write straight into that object.
     */
    protected JSONObject mObj;

    public static final String FIELD_BIRTHDAY = "birthday";
    public static final String FIELD_BIRTHDAYDATE = "birthdayDate";
    public static final String FIELD_CLIENTUUID = "clientUUID";
    public static final String FIELD_GIVEWISHESURL = "giveWishesUrl";
    public static final String FIELD_NAME = "name";
    private static final boolean mHasConfusionField = false;
    /**
     * Each name here equals its raw field name, so the two static name maps pair every field with
     * itself.
     */
    public static final String FIELD_BIRTHDAY_CONFUSION = "birthday";
    public static final String FIELD_BIRTHDAYDATE_CONFUSION = "birthdayDate";
    public static final String FIELD_CLIENTUUID_CONFUSION = "clientUUID";
    public static final String FIELD_GIVEWISHESURL_CONFUSION = "giveWishesUrl";
    public static final String FIELD_NAME_CONFUSION = "name";
    /**
     * A null value here marks the static maps as not yet built; checkAndInitial tests this inside
     * the lock.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * checkAndInitial creates this map but puts nothing in it, so _getGenricFieldType returns null
     * for every name.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String,String> mFieldToConfusionMap = null;
    private static HashMap<String,String> mConfusionToFieldMap = null;
    protected RpcObjectObserver mObserver;
    /**
     * Created on the first non-null put and holds only non-null values. A missing key means the
     * getter must read mObj again.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;

    /**
     * The whole check runs inside the class lock, so at most one thread builds the maps. Every
     * later call finds mFieldTypeMap non-null and returns at once.
     */
    private static void checkAndInitial(){
        synchronized(BXSalesClientBirthday.class){
            if(mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();mFieldTypeMap = new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();mConfusionToFieldMap = new HashMap<String,String>();
            mFieldToConfusionMap.put("birthday","birthday");mFieldToConfusionMap.put("birthdayDate","birthdayDate");
            mFieldToConfusionMap.put("clientUUID","clientUUID");mFieldToConfusionMap.put("giveWishesUrl","giveWishesUrl");
            mFieldToConfusionMap.put("name","name");
            mConfusionToFieldMap.put("birthday","birthday");mConfusionToFieldMap.put("birthdayDate","birthdayDate");
            mConfusionToFieldMap.put("clientUUID","clientUUID");mConfusionToFieldMap.put("giveWishesUrl","giveWishesUrl");
            mConfusionToFieldMap.put("name","name");
            // birthday is the only Long field; _getFieldType hands back these classes, and an
            // unknown name gives null.
            mFieldTypeMap.put("birthday",Long.class);mFieldTypeMap.put("birthdayDate",String.class);
            mFieldTypeMap.put("clientUUID",String.class);mFieldTypeMap.put("giveWishesUrl",String.class);
            mFieldTypeMap.put("name",String.class);
        }
    }

    public BXSalesClientBirthday(){
    }

    public BXSalesClientBirthday(JSONObject obj, boolean isConfusionField){
        this(obj, isConfusionField, false);
    }

    public BXSalesClientBirthday(JSONObject obj, boolean isConfusionField, boolean isCopy){
        this();
        // The boolean from convertFrom is dropped, so an unsupported source yields an instance
        // whose mObj is still null instead of an error.
        convertFrom(obj, isConfusionField, isCopy);
    }

    public BXSalesClientBirthday(BaseInterface obj){
        this(obj, false);
    }

    public BXSalesClientBirthday(BaseInterface obj, boolean isConfusionField){
        this(obj, isConfusionField, false);
    }

    public BXSalesClientBirthday(BaseInterface obj, boolean isConfusionField, boolean isCopy){
        this();
        convertFrom(obj, isConfusionField, isCopy);
    }

    public static BXSalesClientBirthday createFrom(BaseInterface obj){
        return createFrom(obj, false);
    }

    public static BXSalesClientBirthday createFrom(BaseInterface obj, boolean isConfusionField){
        return createFrom(obj, isConfusionField, false);
    }

    /**
     * Returns null rather than an empty instance when convertFrom rejects the source, for example
     * a null argument.
     */
    public static BXSalesClientBirthday createFrom(BaseInterface obj, boolean isConfusionField, boolean isCopy){
        BXSalesClientBirthday bxsalesclientbirthday = new BXSalesClientBirthday();
        if(bxsalesclientbirthday.convertFrom(obj, isConfusionField, isCopy)) return bxsalesclientbirthday;
        return null;
    }

    public static BXSalesClientBirthday createFrom(JSONObject obj,boolean isConfusionField){
        return createFrom(obj, isConfusionField, false);
    }

    public static BXSalesClientBirthday createFrom(JSONObject obj, boolean isConfusionField, boolean isCopy){
        BXSalesClientBirthday bxsalesclientbirthday = new BXSalesClientBirthday();
        if(bxsalesclientbirthday.convertFrom(obj, isConfusionField, isCopy)) return bxsalesclientbirthday;
        return null;
    }

    public static BXSalesClientBirthday createFrom(String obj){
        return createFrom(obj, false);
    }

    public static BXSalesClientBirthday createFrom(String obj, boolean isConfusionField){
        return createFrom(obj, isConfusionField, false);
    }

    /**
     * A string is parsed only when it starts with "{". For example, createFrom("{\"name\":\"x\"}")
     * gives an instance whose getName returns "x", while createFrom("x") returns null.
     */
    public static BXSalesClientBirthday createFrom(String obj, boolean isConfusionField, boolean isCopy){
        BXSalesClientBirthday bxsalesclientbirthday = new BXSalesClientBirthday();
        if(bxsalesclientbirthday.convertFrom(obj, isConfusionField, isCopy)) return bxsalesclientbirthday;
        return null;
    }

    /**
     * Accepts any of the three source kinds that convertFrom handles and returns null for all
     * others.
     */
    public static BXSalesClientBirthday createFrom(Object obj, boolean isConfusionField, boolean isCopy){
        BXSalesClientBirthday bxsalesclientbirthday = new BXSalesClientBirthday();
        if(bxsalesclientbirthday.convertFrom(obj, isConfusionField, isCopy)) return bxsalesclientbirthday;
        return null;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusionField) {
        return convertFrom(obj, isConfusionField, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusionField, boolean isCopy) {
        // A null source returns false before anything is reset, so the current mObj, cache and
        // mChanged are kept.
        if(obj == null) return false;
        mChanged = false;
        if(obj instanceof JSONObject){
            JSONObject jObj = (JSONObject)obj;
            // The cache must be emptied before mObj is replaced, because getters return cached
            // values first and would otherwise report values from the old object.
            _clearCache();
            // confusionToRawObject copies only when isCopy is set, so this branch also covers the
            // copy case on its own.
            if(isConfusionField) jObj = confusionToRawObject(jObj, isCopy);
            else if(isCopy) jObj = (JSONObject)jObj.clone();
            mObj = jObj;
            return true;
        }else if(obj instanceof BaseInterface){
            _clearCache();
            // For a BaseInterface source, isConfusionField is not used; the other object's raw
            // JSONObject is taken, and it is cloned only when isCopy is set.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, isCopy);
            return true;
        }else if(obj instanceof String){
            String bxsalesclientbirthdayStr = (String)obj;
            // startsWith checks only the first character, so a string with leading whitespace
            // falls through to return false.
            if(bxsalesclientbirthdayStr.startsWith("{")) {
                _clearCache();
                JSONObject jObj = JSONObject.parseObject(bxsalesclientbirthdayStr);
                if(isConfusionField) jObj = confusionToRawObject(jObj, isCopy);
                else if(isCopy) jObj = (JSONObject)jObj.clone();
                mObj = (JSONObject)jObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj){
        // A null argument makes the instance read its own object back. Because the names map to
        // themselves, mObj ends up the same object; only the cache is cleared and mChanged reset.
        return convertFrom(((obj== null)? this:obj)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj){
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean isConfusionField){
        // Returns false for a null target; otherwise returns whatever the target's convertFrom
        // reports for this instance's mObj.
        if(obj == null) return false;
        return obj.convertFrom(mObj, false, isConfusionField);
    }

    public boolean hasChanged(){
        return mChanged;
    }

    @Override
    public boolean merge(BaseInterface obj){
        if(obj == null) return false;
        mChanged = true;
        if(mValueCache != null) mValueCache.clear();
        checkAndCreate();
        mObj.putAll((JSONObject) obj._getAsObject(false));
        if(mObserver != null) mObserver.onChanged(null);
        return true;
    }

    /**
     * No key is renamed. Both this method and confusionToRawObject only choose between returning
     * the same object and a clone.
     */
    public JSONObject toConfusionObject(JSONObject obj,boolean isCopy){
        if(obj == null) return obj;
        if(isCopy) return (JSONObject)obj.clone();
        return obj;
    }

    public JSONObject confusionToRawObject(JSONObject obj,boolean isCopy){
        if(obj == null) return obj;
        if(isCopy) return (JSONObject)obj.clone();
        return obj;
    }

    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public BXSalesClientBirthday cloneThis(){
        return (BXSalesClientBirthday) clone();
    }

    public Object clone(){
        // Copies the backing object through convertFrom with isCopy set. The observer and mChanged
        // are not carried over, and the cache starts empty. If mObj is null, convertFrom returns
        // false and the clone also has no backing object.
        return new BXSalesClientBirthday(mObj, false, true);
    }

    public String toJSONString(){
        return this.toString();
    }

    public String toString(){
        // Returns "{}" while there is no backing object, without creating one.
        if(mObj == null) return "{}";
        return mObj.toString();
    }

    /**
     * Returns null for any name outside the five fields.
     */
    public String _getRawName(String confusionName){
        checkAndInitial();
        String fName = mConfusionToFieldMap.get(confusionName);
        if(fName != null) return fName;
        return null;
    }

    public String _getConfusionName(String fieldName){
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(fieldName);
        if(confusionName != null) return confusionName;
        return null;
    }

    @Override
    public Object _getField(String name){
        // Reads mObj directly, bypassing the value cache and any type conversion.
        if(mObj == null) return null;
        else return mObj.get(name);
    }

    protected Object _getFromCache(String fName){
        // A null result means either that no cache exists or that the field is not cached; callers
        // then read mObj.
        if(mValueCache == null) return null;
        return mValueCache.get(fName);
    }

    @Override
    public Class<?> _getFieldType(String name){
        if(name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name){
        return _getGenricFieldTypeStatic(name);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String name){
        if(name == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    @Override
    public boolean _setField(String name, Object obj){
        // A null value clears the field. mChanged is set before the conversion, so it stays true
        // even when the put fails and false is returned.
        mChanged = true;
        this.checkAndCreate();
        // Passing null removes the cached entry, so the next typed getter converts again from mObj
        // instead of returning a stale value.
        this._setToCache(name, null);
        try {
            // The name is not checked against the five fields. The value is converted by
            // ConvertUtils according to its runtime class before it is stored.
            mObj.put(name, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null) mObserver.onChanged(name);
        return true;
    }

    protected void _setToCache(String fName, Object obj){
        // A null value never creates the cache, and it removes any existing entry, since
        // ConcurrentHashMap cannot store null.
        if(mValueCache == null){
            if(obj == null) return;
            mValueCache = new ConcurrentHashMap<String,Object>();
        }
        if(obj != null) mValueCache.put(fName, obj);
        else mValueCache.remove(fName);
    }

    protected void _clearCache(){
        if(mValueCache != null) mValueCache.clear();
    }

    @Override
    public Object _getAsObject(){
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusionField){
        return _getAsObject(isConfusionField, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusionField,boolean isCopy){
        // Unlike _getRpcJSONObject, this creates an empty backing object when none exists, so even
        // a read leaves mObj non-null. isConfusionField makes no difference to the content,
        // because toConfusionObject only copies or shares.
        if(mObj == null) {
            checkAndCreate();
            return isCopy? mObj.clone():mObj;
        }else if(!isConfusionField) {
            return isCopy? mObj.clone():mObj;
        }else return toConfusionObject(mObj, isCopy);
    }

    @Override
    public String _getAsString(){
        // _getDefalutField returns null in this class, so this method returns null without reading
        // any field; _getAsNumber behaves the same way.
        String fieldName = _getDefalutField();
        if(fieldName == null) return null;
        try{
            Object value = _getField(fieldName);
            return (String)ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Number _getAsNumber(){
        String fieldName = _getDefalutField();
        if(fieldName == null) return null;
        try{
            Object value = _getField(fieldName);
            return (Number)ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean isConfusionField){
        return (JSONObject)_getAsObject(false, isConfusionField);
    }

    /**
     * Swaps the backing object and clears the value cache, without setting mChanged. Getters then
     * read values from the new object.
     */
    public BXSalesClientBirthday _setJSONObject(JSONObject obj){
        // The object is stored as given, without a copy. A null argument is accepted and makes
        // each getter return null until a setter creates a new object.
        _clearCache();
        mObj = obj;
        return this;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns mObj as is, including null. The static ...From helpers read other instances
        // through this method, not through their caches.
        return mObj;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        // Only one observer is held. Each call replaces the previous one, and null turns
        // notifications off.
        mObserver = observer;
    }

    public String _getDefalutField(){
        return null;
    }

    protected void checkAndCreate(){
        // Called before every write so that setters, merge and _setField never work on a null
        // object.
        if(mObj == null) mObj = new JSONObject();
    }

    public Long getBirthday() {
        if(mObj == null) return null;
        // A cache hit returns at once; otherwise the value is read and converted from mObj and
        // then cached.
        Long _tmp = (Long)_getFromCache(FIELD_BIRTHDAY);
        if(_tmp != null) return _tmp;
        _tmp = getBirthdayObj(mObj);
        // A null result is not cached, because _setToCache removes null entries, so a missing
        // field is read from mObj again on every call.
        _setToCache(FIELD_BIRTHDAY, _tmp);
        if(_tmp != null) return _tmp;
        return null;
    }

    public void setBirthday(Long birthday) {
        // The cache is written before the JSON object, so a null birthday removes it from both.
        // The observer is told only after both writes.
        mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_BIRTHDAY, birthday);
        // Calls the static two-argument overload, which removes the key when the value is null and
        // puts it otherwise.
        this.setBirthday(birthday, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_BIRTHDAY);
    }

    /**
     * Same cache-first read as getBirthday, converting the stored value to String.
     */
    public String getBirthdayDate() {
        if(mObj == null) return null;
        String _tmp = (String)_getFromCache(FIELD_BIRTHDAYDATE);
        if(_tmp != null) return _tmp;
        _tmp = getBirthdayDateObj(mObj);
        _setToCache(FIELD_BIRTHDAYDATE, _tmp);
        if(_tmp != null) return _tmp;
        return null;
    }

    /**
     * Same order as setBirthday: mark changed, create the object if needed, write the cache, write
     * the JSON, then notify.
     */
    public void setBirthdayDate(String birthdayDate) {
        mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_BIRTHDAYDATE, birthdayDate);
        this.setBirthdayDate(birthdayDate, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_BIRTHDAYDATE);
    }

    /**
     * Cache-first read of clientUUID; a missing key is not cached and is read again next time.
     */
    public String getClientUUID() {
        if(mObj == null) return null;
        String _tmp = (String)_getFromCache(FIELD_CLIENTUUID);
        if(_tmp != null) return _tmp;
        _tmp = getClientUUIDObj(mObj);
        _setToCache(FIELD_CLIENTUUID, _tmp);
        if(_tmp != null) return _tmp;
        return null;
    }

    /**
     * A null clientUUID removes the key from both the cache and the JSON object.
     */
    public void setClientUUID(String clientUUID) {
        mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_CLIENTUUID, clientUUID);
        this.setClientUUID(clientUUID, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_CLIENTUUID);
    }

    /**
     * Cache-first read of giveWishesUrl, converted to String by ConvertUtils.
     */
    public String getGiveWishesUrl() {
        if(mObj == null) return null;
        String _tmp = (String)_getFromCache(FIELD_GIVEWISHESURL);
        if(_tmp != null) return _tmp;
        _tmp = getGiveWishesUrlObj(mObj);
        _setToCache(FIELD_GIVEWISHESURL, _tmp);
        if(_tmp != null) return _tmp;
        return null;
    }

    /**
     * Follows the same five steps as the other setters and notifies with FIELD_GIVEWISHESURL.
     */
    public void setGiveWishesUrl(String giveWishesUrl) {
        mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_GIVEWISHESURL, giveWishesUrl);
        this.setGiveWishesUrl(giveWishesUrl, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_GIVEWISHESURL);
    }

    /**
     * Cache-first read of name; the cached value is reused until a setter, convertFrom, merge or
     * _setJSONObject changes it.
     */
    public String getName() {
        if(mObj == null) return null;
        String _tmp = (String)_getFromCache(FIELD_NAME);
        if(_tmp != null) return _tmp;
        _tmp = getNameObj(mObj);
        _setToCache(FIELD_NAME, _tmp);
        if(_tmp != null) return _tmp;
        return null;
    }

    /**
     * Notifies with FIELD_NAME after both the cache and the JSON object hold the new value.
     */
    public void setName(String name) {
        mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_NAME, name);
        this.setName(name, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_NAME);
    }

    /**
     * Returns null for a null source; otherwise reads the source's raw JSON object directly, with
     * no cache involved.
     */
    public static String birthdayDateFrom(RpcConvertInterface obj){
        String _tmp = null;
        if(obj == null) _tmp = null;
        else _tmp = getBirthdayDateObj(obj._getRpcJSONObject());
        if(_tmp != null) return _tmp;
        return null;
    }

    public static String getBirthdayDateObj(JSONObject obj){
        try {
            // A missing key or null object passes null to ConvertUtils. Any exception from the
            // conversion is printed and turns into a null return.
            Object value = ((obj == null)? null:obj.get(FIELD_BIRTHDAYDATE));
            return (String) ConvertUtils.jsonObjectToObject(value, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setBirthdayDate(String birthdayDate, JSONObject obj){
        if(obj == null) return;
        try {
            // A null value removes the key instead of storing a JSON null, so toString no longer
            // lists it. For example, {"birthdayDate":"x"} becomes {}.
            if(birthdayDate == null) {
                obj.remove(FIELD_BIRTHDAYDATE);
                return;
            }
            Object value = birthdayDate;
            obj.put(FIELD_BIRTHDAYDATE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns exactly what getBirthdayDateObj returns.
     */
    public static String getBirthdayDate(JSONObject obj){
        String _tmp = null;
        _tmp = getBirthdayDateObj(obj);
        if(_tmp != null) return _tmp;
        return null;
    }

    /**
     * Null-safe static read of clientUUID from another instance's raw object.
     */
    public static String clientUUIDFrom(RpcConvertInterface obj){
        String _tmp = null;
        if(obj == null) _tmp = null;
        else _tmp = getClientUUIDObj(obj._getRpcJSONObject());
        if(_tmp != null) return _tmp;
        return null;
    }

    public static String getClientUUIDObj(JSONObject obj){
        try {
            // The stored value goes through ConvertUtils, so a value that is not a String is
            // converted rather than cast directly.
            Object value = ((obj == null)? null:obj.get(FIELD_CLIENTUUID));
            return (String) ConvertUtils.jsonObjectToObject(value, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setClientUUID(String clientUUID, JSONObject obj){
        if(obj == null) return;
        try {
            // A null clientUUID deletes the key; any other value is stored unchanged.
            if(clientUUID == null) {
                obj.remove(FIELD_CLIENTUUID);
                return;
            }
            Object value = clientUUID;
            obj.put(FIELD_CLIENTUUID, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns exactly what getClientUUIDObj returns.
     */
    public static String getClientUUID(JSONObject obj){
        String _tmp = null;
        _tmp = getClientUUIDObj(obj);
        if(_tmp != null) return _tmp;
        return null;
    }

    /**
     * Null-safe static read of giveWishesUrl from another instance's raw object.
     */
    public static String giveWishesUrlFrom(RpcConvertInterface obj){
        String _tmp = null;
        if(obj == null) _tmp = null;
        else _tmp = getGiveWishesUrlObj(obj._getRpcJSONObject());
        if(_tmp != null) return _tmp;
        return null;
    }

    public static String getGiveWishesUrlObj(JSONObject obj){
        try {
            // Exceptions from the lookup or the conversion are printed and give a null return.
            Object value = ((obj == null)? null:obj.get(FIELD_GIVEWISHESURL));
            return (String) ConvertUtils.jsonObjectToObject(value, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setGiveWishesUrl(String giveWishesUrl, JSONObject obj){
        if(obj == null) return;
        try {
            // A null value deletes the key rather than storing null.
            if(giveWishesUrl == null) {
                obj.remove(FIELD_GIVEWISHESURL);
                return;
            }
            Object value = giveWishesUrl;
            obj.put(FIELD_GIVEWISHESURL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns exactly what getGiveWishesUrlObj returns.
     */
    public static String getGiveWishesUrl(JSONObject obj){
        String _tmp = null;
        _tmp = getGiveWishesUrlObj(obj);
        if(_tmp != null) return _tmp;
        return null;
    }

    /**
     * Null-safe static read of name from another instance's raw object.
     */
    public static String nameFrom(RpcConvertInterface obj){
        String _tmp = null;
        if(obj == null) _tmp = null;
        else _tmp = getNameObj(obj._getRpcJSONObject());
        if(_tmp != null) return _tmp;
        return null;
    }

    public static String getNameObj(JSONObject obj){
        try {
            // A missing key passes null to ConvertUtils; an exception is printed and gives a null
            // return.
            Object value = ((obj == null)? null:obj.get(FIELD_NAME));
            return (String) ConvertUtils.jsonObjectToObject(value, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setName(String name, JSONObject obj){
        if(obj == null) return;
        try {
            // A null name deletes the key; for example, {"name":"a"} becomes {}.
            if(name == null) {
                obj.remove(FIELD_NAME);
                return;
            }
            Object value = name;
            obj.put(FIELD_NAME, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns exactly what getNameObj returns.
     */
    public static String getName(JSONObject obj){
        String _tmp = null;
        _tmp = getNameObj(obj);
        if(_tmp != null) return _tmp;
        return null;
    }

    /**
     * Null-safe static read of birthday as a Long from another instance's raw object.
     */
    public static Long birthdayFrom(RpcConvertInterface obj){
        Long _tmp = null;
        if(obj == null) _tmp = null;
        else _tmp = getBirthdayObj(obj._getRpcJSONObject());
        if(_tmp != null) return _tmp;
        return null;
    }

    /**
     * The stored value is converted to Long by ConvertUtils. If the conversion fails, the stack
     * trace is printed and null is returned.
     */
    public static Long getBirthdayObj(JSONObject obj){
        try {
            Object value = ((obj == null)? null:obj.get(FIELD_BIRTHDAY));
            return (Long) ConvertUtils.jsonObjectToObject(value, java.lang.Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null birthday deletes the key; otherwise the Long is stored as is, so a later read
     * converts it back to Long through ConvertUtils.
     */
    public static void setBirthday(Long birthday, JSONObject obj){
        if(obj == null) return;
        try {
            if(birthday == null) {
                obj.remove(FIELD_BIRTHDAY);
                return;
            }
            Object value = birthday;
            obj.put(FIELD_BIRTHDAY, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns exactly what getBirthdayObj returns.
     */
    public static Long getBirthday(JSONObject obj){
        Long _tmp = null;
        _tmp = getBirthdayObj(obj);
        if(_tmp != null) return _tmp;
        return null;
    }

}
