/*
 * Wraps a JSONObject holding one ranking entry with seven fields (current-user flag, VIP flag,
 * logo and medal image URLs, name, rank, study-duration text) and gives typed getters and setters
 * over it. Static helpers read or write one field on any JSONObject, converting through
 * ConvertUtils and turning conversion errors into null or a default; instance accessors delegate
 * to them with mObj as the target. Instance getters keep non-null results in a lazily created
 * value cache, which convertFrom, merge and _setJSONObject clear before swapping in new data.
 * Setters update cache and JSON together, set mChanged and notify an optional observer, and the
 * static field maps are built once on first use under a class lock.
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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXStudyCourseRankDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

    /**
     * Backing JSON for every accessor; null until a conversion assigns it or checkAndCreate makes
     * an empty one. _getRawJSONObject and _getRpcJSONObject hand it out by reference, so edits
     * made through them skip the value cache.
     */
    protected JSONObject mObj;
    /**
     * Optional listener; setters and _setField pass it the changed field name, merge passes null
     * because many keys may change at once.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by setters, merge and _setField, and reset to false by convertFrom for any non-null
     * input, even one it then rejects.
     */
    protected boolean mChanged;


    private static final boolean mHasConfusionField = false;
    /**
     * These static maps stay null until checkAndInitial fills all of them together under the class
     * lock.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Gets no entries during initialisation, so lookups in it return null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    
    /**
     * Each FIELD_ constant is the JSON key of one field; every _CONFUSION partner holds the same
     * text, matching the identity entries made in checkAndInitial.
     */
    public static final String FIELD_ISCURRENTUSER = "isCurrentUser";
    public static final String FIELD_ISCURRENTUSER_CONFUSION = "isCurrentUser";
    public static final String FIELD_ISVIPMEMBER = "isVipMember";
    public static final String FIELD_ISVIPMEMBER_CONFUSION = "isVipMember";
    public static final String FIELD_LOGOIMGURL = "logoImgUrl";
    public static final String FIELD_LOGOIMGURL_CONFUSION = "logoImgUrl";
    public static final String FIELD_MEDALIMGURL = "medalImgUrl";
    public static final String FIELD_MEDALIMGURL_CONFUSION = "medalImgUrl";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_RANK = "rank";
    public static final String FIELD_RANK_CONFUSION = "rank";
    public static final String FIELD_STUDYDURATIONSTR = "studyDurationStr";
    public static final String FIELD_STUDYDURATIONSTR_CONFUSION = "studyDurationStr";

    /**
     * Created on the first non-null store; ConcurrentHashMap rejects null values, so _setToCache
     * removes an entry instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;




    /**
     * Falls back to false when the object is null, the key is absent or conversion fails; for
     * example {"isCurrentUser":true} gives true and {} gives false.
     */
    public static boolean getIsCurrentUser (JSONObject jsonObject){
        Boolean value = getIsCurrentUserObj(jsonObject);
        if(value != null){
            return value.booleanValue();
        }
        return false;
    }

    public static Boolean getIsCurrentUserObj (JSONObject jsonObject){
        try{
        // A null object passes null to ConvertUtils; any exception, including a failed Boolean
        // cast, is printed and turned into null.
        return (Boolean) ConvertUtils.jsonObjectToObject((jsonObject==null? null : jsonObject.get(FIELD_ISCURRENTUSER)), Boolean.class, null, 0, false);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean getIsVipMember (JSONObject jsonObject){
        Boolean value = getIsVipMemberObj(jsonObject);
        if(value != null){
            return value.booleanValue();
        }
        return false;
    }

    public static Boolean getIsVipMemberObj (JSONObject jsonObject){
        try{
        return (Boolean) ConvertUtils.jsonObjectToObject((jsonObject==null? null : jsonObject.get(FIELD_ISVIPMEMBER)), Boolean.class, null, 0, false);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns exactly what getLogoImgUrlObj returns, null when the key is missing or
     * unconvertible.
     */
    public static String getLogoImgUrl (JSONObject jsonObject){
        String value = getLogoImgUrlObj(jsonObject);
        if(value != null){
            return value;
        }
        return null;
    }

    public static String getLogoImgUrlObj (JSONObject jsonObject){
        try{
        return (String) ConvertUtils.jsonObjectToObject((jsonObject==null? null : jsonObject.get(FIELD_LOGOIMGURL)), String.class, null, 0, false);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getMedalImgUrl (JSONObject jsonObject){
        String value = getMedalImgUrlObj(jsonObject);
        if(value != null){
            return value;
        }
        return null;
    }

    public static String getMedalImgUrlObj (JSONObject jsonObject){
        try{
        return (String) ConvertUtils.jsonObjectToObject((jsonObject==null? null : jsonObject.get(FIELD_MEDALIMGURL)), String.class, null, 0, false);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getName (JSONObject jsonObject){
        String value = getNameObj(jsonObject);
        if(value != null){
            return value;
        }
        return null;
    }

    public static String getNameObj (JSONObject jsonObject){
        try{
        return (String) ConvertUtils.jsonObjectToObject((jsonObject==null? null : jsonObject.get(FIELD_NAME)), String.class, null, 0, false);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing or unconvertible rank gives 0, the same as a stored 0; use getRankObj to tell the
     * two apart.
     */
    public static int getRank (JSONObject jsonObject){
        Integer value = getRankObj(jsonObject);
        if(value != null){
            return value.intValue();
        }
        return 0;
    }

    public static Integer getRankObj (JSONObject jsonObject){
        try{
        // If conversion yields something other than an Integer, the ClassCastException is caught
        // below and null is returned.
        return (Integer) ConvertUtils.jsonObjectToObject((jsonObject==null? null : jsonObject.get(FIELD_RANK)), Integer.class, null, 0, false);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getStudyDurationStr (JSONObject jsonObject){
        String value = getStudyDurationStrObj(jsonObject);
        if(value != null){
            return value;
        }
        return null;
    }

    public static String getStudyDurationStrObj (JSONObject jsonObject){
        try{
        return (String) ConvertUtils.jsonObjectToObject((jsonObject==null? null : jsonObject.get(FIELD_STUDYDURATIONSTR)), String.class, null, 0, false);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null RpcConvertInterface gives false, the same as an absent field.
     */
    public static boolean isCurrentUserFrom (RpcConvertInterface RpcConvertInterface){
        Boolean value = RpcConvertInterface == null ? null : BXStudyCourseRankDetail.getIsCurrentUserObj(RpcConvertInterface._getRpcJSONObject());
        if(value != null){
            return value.booleanValue();
        }
        return false;
    }

    /**
     * Reads from the source's _getRpcJSONObject; a null source or absent field gives false.
     */
    public static boolean isVipMemberFrom (RpcConvertInterface RpcConvertInterface){
        Boolean value = RpcConvertInterface == null ? null : BXStudyCourseRankDetail.getIsVipMemberObj(RpcConvertInterface._getRpcJSONObject());
        if(value != null){
            return value.booleanValue();
        }
        return false;
    }

    public static String logoImgUrlFrom (RpcConvertInterface RpcConvertInterface){
        String value = RpcConvertInterface == null ? null : BXStudyCourseRankDetail.getLogoImgUrlObj(RpcConvertInterface._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }

    public static String medalImgUrlFrom (RpcConvertInterface RpcConvertInterface){
        String value = RpcConvertInterface == null ? null : BXStudyCourseRankDetail.getMedalImgUrlObj(RpcConvertInterface._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }

    public static String nameFrom (RpcConvertInterface RpcConvertInterface){
        String value = RpcConvertInterface == null ? null : BXStudyCourseRankDetail.getNameObj(RpcConvertInterface._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }

    /**
     * A null source, absent rank or failed conversion all give 0.
     */
    public static int rankFrom (RpcConvertInterface RpcConvertInterface){
        Integer value = RpcConvertInterface == null ? null : BXStudyCourseRankDetail.getRankObj(RpcConvertInterface._getRpcJSONObject());
        if(value != null){
            return value.intValue();
        }
        return 0;
    }

    /**
     * A null target is ignored silently; boolean and int setters always put a value, so they can
     * never remove the key.
     */
    public static void setIsCurrentUser (boolean value,JSONObject jsonObject){
        if(jsonObject == null){
            return;
        }
        try{
        jsonObject.put(FIELD_ISCURRENTUSER, value);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIsVipMember (boolean value,JSONObject jsonObject){
        if(jsonObject == null){
            return;
        }
        try{
        jsonObject.put(FIELD_ISVIPMEMBER, value);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLogoImgUrl (String value,JSONObject jsonObject){
        if(jsonObject == null){
            return;
        }
        try{
            // A null String removes the key rather than storing JSON null, so later reads see the
            // field as absent.
            if(value == null){
                jsonObject.remove(FIELD_LOGOIMGURL);
                return;
            }
        jsonObject.put(FIELD_LOGOIMGURL, value);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMedalImgUrl (String value,JSONObject jsonObject){
        if(jsonObject == null){
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_MEDALIMGURL);
                return;
            }
        jsonObject.put(FIELD_MEDALIMGURL, value);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setName (String value,JSONObject jsonObject){
        if(jsonObject == null){
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_NAME);
                return;
            }
        jsonObject.put(FIELD_NAME, value);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setRank (int value,JSONObject jsonObject){
        if(jsonObject == null){
            return;
        }
        try{
        jsonObject.put(FIELD_RANK, value);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStudyDurationStr (String value,JSONObject jsonObject){
        if(jsonObject == null){
            return;
        }
        try{
            if(value == null){
                jsonObject.remove(FIELD_STUDYDURATIONSTR);
                return;
            }
        jsonObject.put(FIELD_STUDYDURATIONSTR, value);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null source or missing field gives null.
     */
    public static String studyDurationStrFrom (RpcConvertInterface RpcConvertInterface){
        String value = RpcConvertInterface == null ? null : BXStudyCourseRankDetail.getStudyDurationStrObj(RpcConvertInterface._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }

    /**
     * Leaves mObj null; getters then return their defaults, and toString gives "{}".
     */
    public BXStudyCourseRankDetail (){ }

    public BXStudyCourseRankDetail (BaseInterface cm){
        this(cm,false,false);
    }

    public BXStudyCourseRankDetail (BaseInterface cm,boolean isConfusion){
        this(cm, isConfusion, false);
    }

    /**
     * The boolean result of convertFrom is dropped, so unsupported input leaves a new instance
     * with null mObj and no error.
     */
    public BXStudyCourseRankDetail (BaseInterface cm, boolean isConfusion, boolean copy){
        this();
        convertFrom(cm, isConfusion, copy);
    }

    public BXStudyCourseRankDetail (JSONObject object,boolean isConfusion){
        this(object, isConfusion, false);
    }

    /**
     * With copy false the instance shares the caller's JSONObject, so later edits on either side
     * are visible to both.
     */
    public BXStudyCourseRankDetail (JSONObject object, boolean isConfusion, boolean copy){
        this();
        convertFrom(object, isConfusion, copy);
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the live mObj itself, creating an empty one first if it was null.
     */
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    /**
     * _getDefalutField returns null in this class, so this returns null without reading any field.
     */
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * Calling this on an empty instance mutates it, since mObj is created before being returned.
     * The isConfusion branch ends in toConfusionObject, which only optionally clones, so it yields
     * the same content as the raw branch.
     */
    public Object _getAsObject(boolean isConfusion, boolean copy) {
        Object result;

        if (mObj == null) {
            checkAndCreate();
            result = copy ? mObj.clone() : mObj;
        } else if (isConfusion) {
            result = toConfusionObject(mObj, copy);
        } else {
            result = copy ? mObj.clone() : mObj;
        }

        return result;
    }

    /**
     * Goes through the constructor with copy true, so the clone gets its own JSONObject while the
     * observer and value cache are not carried over. If mObj is null, convertFrom rejects it and
     * the clone is empty too.
     */
    public Object clone() {
        return new BXStudyCourseRankDetail(mObj, false, true);
    }

    public BXStudyCourseRankDetail cloneThis() {
        return (BXStudyCourseRankDetail) clone();
    }

    /**
     * Always null here for the same reason as _getAsNumber: no default field is defined.
     */
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keys are left unchanged; the object is returned as is or cloned when clone is true, and null
     * stays null.
     */
    public JSONObject confusionToRawObject(JSONObject object, boolean clone) {
        if (object == null) {
            return object;
        }

        return clone ? (JSONObject) object.clone() : object;
    }

    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    public boolean convertFrom(Object object, boolean isConfusion) {
        return convertFrom(object, isConfusion, false);
    }

    /**
     * Null input returns false and leaves all state alone. Otherwise mChanged is reset before the
     * type check, so an unsupported type such as Integer returns false with mChanged already false
     * and the cache still intact. JSONObject is tested before BaseInterface.
     */
    public boolean convertFrom(Object object, boolean isConfusion, boolean copy) {
        if (object == null) {
            return false;
        }
        mChanged = false;
        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject result_object = (JSONObject) object;
            if (isConfusion) {
                result_object = confusionToRawObject((JSONObject) object, copy);
            } else if (copy) {
                result_object = (JSONObject)result_object.clone();
            } 

            mObj = result_object;
            return true;
        } else if(object instanceof BaseInterface) {
            _clearCache();
            // Ignores isConfusion and takes the other model's raw JSON, shared by reference unless
            // copy is true.
            mObj = (JSONObject) ((BaseInterface)object)._getAsObject(false, copy);
            return true;
        } else if (object instanceof String) {
            String str = (String) object;
            // Only text whose first character is '{' is parsed, so leading whitespace or a JSON
            // array returns false. Malformed text after '{' is not caught here, so the parse
            // exception reaches the caller.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject result_object = JSONObject.parseObject(str);
                if (isConfusion) {
                    result_object = confusionToRawObject(result_object, copy);
                } else if (copy) {
                    result_object = (JSONObject)result_object.clone();
                } 

                mObj = result_object;
                return true;
            }
        }
        return false;
    }

    /**
     * A null model means this instance re-reads its own data; with the identity field names here
     * that reassigns the same mObj and clears the cache.
     */
    public boolean convertFromSuper(BaseInterface model) {
        if (model == null) {
            model = this;
        }

        Object o = model._getAsObject(true);
        return convertFrom(o, true);
    }

    /**
     * The target then shares this instance's JSONObject with no copy, while each side keeps its
     * own value cache.
     */
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    public boolean convertTo(BaseInterface model, boolean isConfusion) {
        if (model == null) {
            return false;
        }

        return model.convertFrom(mObj, false, isConfusion);
    }

    /**
     * The cache is consulted first; since nulls are never cached, an absent field is reconverted
     * from JSON on every call. After setIsCurrentUser(true) the cached TRUE is returned without
     * touching mObj.
     */
    public boolean getIsCurrentUser(){
        if(mObj == null){
            return false;
        }
        Boolean value = (Boolean)_getFromCache(FIELD_ISCURRENTUSER);
        if (value != null) {
            return value;
        }
        value = getIsCurrentUserObj(mObj);
        // Stores the converted value, or drops any stale entry when the value is null.
        _setToCache(FIELD_ISCURRENTUSER, value);
        if(value != null){
            return value;
        }
        return false;
    }

    public boolean getIsVipMember(){
        if(mObj == null){
            return false;
        }
        Boolean value = (Boolean)_getFromCache(FIELD_ISVIPMEMBER);
        if (value != null) {
            return value;
        }
        value = getIsVipMemberObj(mObj);
        _setToCache(FIELD_ISVIPMEMBER, value);
        if(value != null){
            return value;
        }
        return false;
    }

    public String getLogoImgUrl(){
        if(mObj == null){
            return null;
        }
        String value = (String)_getFromCache(FIELD_LOGOIMGURL);
        if (value != null) {
            return value;
        }
        value = getLogoImgUrlObj(mObj);
        _setToCache(FIELD_LOGOIMGURL, value);
        if(value != null){
            return value;
        }
        return null;
    }

    public String getMedalImgUrl(){
        if(mObj == null){
            return null;
        }
        String value = (String)_getFromCache(FIELD_MEDALIMGURL);
        if (value != null) {
            return value;
        }
        value = getMedalImgUrlObj(mObj);
        _setToCache(FIELD_MEDALIMGURL, value);
        if(value != null){
            return value;
        }
        return null;
    }

    public String getName(){
        if(mObj == null){
            return null;
        }
        String value = (String)_getFromCache(FIELD_NAME);
        if (value != null) {
            return value;
        }
        value = getNameObj(mObj);
        _setToCache(FIELD_NAME, value);
        if(value != null){
            return value;
        }
        return null;
    }

    /**
     * The cache holds the Integer boxed by setRank or getRankObj, so the cast holds for values
     * stored through this class.
     */
    public int getRank(){
        if(mObj == null){
            return 0;
        }
        Integer value = (Integer)_getFromCache(FIELD_RANK);
        if (value != null) {
            return value;
        }
        value = getRankObj(mObj);
        _setToCache(FIELD_RANK, value);
        if(value != null){
            return value;
        }
        return 0;
    }

    public String getStudyDurationStr(){
        if(mObj == null){
            return null;
        }
        String value = (String)_getFromCache(FIELD_STUDYDURATIONSTR);
        if (value != null) {
            return value;
        }
        value = getStudyDurationStrObj(mObj);
        _setToCache(FIELD_STUDYDURATIONSTR, value);
        if(value != null){
            return value;
        }
        return null;
    }

    /**
     * Reports edits made since the last convertFrom; merge, setters and _setField all set it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of the given object into mObj, replacing existing values and
     * sharing nested objects. mChanged is set before any work, so it stays true even when a
     * JSONException makes this return false.
     */
    public boolean merge(JSONObject object, boolean isConfusion) {
        if (object == null) {
            return false;
        }
        mChanged = true;

        try {
            // Cleared first so every typed getter re-reads the merged values instead of returning
            // stale cached ones.
            _clearCache();
            if (isConfusion) {
                object = confusionToRawObject(object, false);
            }

            // Lets a merge into an empty instance start from a fresh object rather than failing on
            // null.
            checkAndCreate();

            Set<String> keys = object.keySet();
            for (String key : keys) {
                mObj.put(key, object.get(key));
            }

            if (mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }

        // Takes the model's raw JSON; with this class as the model, an empty one gets an empty
        // object created by _getAsObject and nothing is copied.
        JSONObject jsonObject = (JSONObject)model._getAsObject(false);
        return merge(jsonObject, false);
    }

    /**
     * Order matters: mObj must exist before the static setter writes to it, and the observer is
     * called last so it sees both cache and JSON already updated.
     */
    public void setIsCurrentUser(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISCURRENTUSER, value);
        setIsCurrentUser(value,mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISCURRENTUSER);
        }
    }

    public void setIsVipMember(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISVIPMEMBER, value);
        setIsVipMember(value,mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISVIPMEMBER);
        }
    }

    /**
     * Passing null removes both the cache entry and the JSON key, so getLogoImgUrl then returns
     * null.
     */
    public void setLogoImgUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOGOIMGURL, value);
        setLogoImgUrl(value,mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LOGOIMGURL);
        }
    }

    public void setMedalImgUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MEDALIMGURL, value);
        setMedalImgUrl(value,mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MEDALIMGURL);
        }
    }

    public void setName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, value);
        setName(value,mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NAME);
        }
    }

    /**
     * The int is boxed for the cache, so a later getRank returns it without reconverting JSON.
     */
    public void setRank(int value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RANK, value);
        setRank(value,mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RANK);
        }
    }

    public void setStudyDurationStr(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STUDYDURATIONSTR, value);
        setStudyDurationStr(value,mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_STUDYDURATIONSTR);
        }
    }

    
    /**
     * Returns the object unchanged or a clone; keys are not renamed.
     */
    public JSONObject toConfusionObject(JSONObject object, boolean clone) {
        if (object == null) {
            return object;
        }

        return clone ? (JSONObject) object.clone() : object;
    }

    
    public static BXStudyCourseRankDetail createFrom(JSONObject objectJSONObject, boolean isConfusion) {
        return createFrom((Object)objectJSONObject, isConfusion, false);
    }

    
    public static BXStudyCourseRankDetail createFrom(JSONObject objectJSONObject, boolean isConfusion, boolean isCopy) {
        return createFrom((Object)objectJSONObject, isConfusion, isCopy);
    }

    
    public static BXStudyCourseRankDetail createFrom(BaseInterface objectCM) {
        return createFrom((Object)objectCM, false, false);
    }

    
    public static BXStudyCourseRankDetail createFrom(BaseInterface objectCM, boolean isConfusion) {
        return createFrom((Object)objectCM, isConfusion, false);
    }

    
    public static BXStudyCourseRankDetail createFrom(BaseInterface objectCM, boolean isConfusion, boolean isCopy) {
        return createFrom((Object)objectCM, isConfusion, isCopy);
    }

    
    /**
     * Every createFrom overload ends here; it returns null whenever convertFrom rejects the input,
     * such as null or text not starting with '{'.
     */
    public static BXStudyCourseRankDetail createFrom(Object object, boolean isConfusion, boolean isCopy) {
        BXStudyCourseRankDetail newInstance = new BXStudyCourseRankDetail();
        if(newInstance.convertFrom(object, isConfusion, isCopy)){
            return newInstance;
        }
        return null;
    }

    
    public static BXStudyCourseRankDetail createFrom(String objectStr) {
        return createFrom((Object)objectStr, false, false);
    }

    
    public static BXStudyCourseRankDetail createFrom(String objectStr, boolean isConfusion) {
        return createFrom((Object)objectStr, isConfusion, false);
    }

    
    public static BXStudyCourseRankDetail createFrom(String objectStr, boolean isConfusion, boolean isCopy) {
        return createFrom((Object)objectStr, isConfusion, isCopy);
    }

    
    /**
     * Known names map to themselves; any other name, including null, gives null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();

        String name_confusion = mFieldToConfusionMap.get(name);
        if (name_confusion != null) {
            return name_confusion;
        }
        return null;
    }

    
    /**
     * No default field exists, which is why _getAsNumber and _getAsString return null.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    
    /**
     * Returns the raw stored value with no conversion and no cache lookup, or null when mObj is
     * null.
     */
    @Override
    public Object _getField(String name) {
        if (mObj == null) {
            return null;
        }

        return mObj.get(name);
    }

    
    /**
     * The two flags and rank map to primitive classes (boolean.class, int.class), the rest to
     * String.class; unknown names give null.
     */
    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) {
            return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(name);
    }
    /**
     * Always null for every name, since the generic-type map is left empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) {
            return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    
    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }


    
    /**
     * Returns the static map's live key set of the seven field names, shared by all instances.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    protected Object _getFromCache(String field) {
        if (mValueCache == null) {
            return null;
        }

        return mValueCache.get(field);
    }

    
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Inverse of _getConfusionName; since both maps are identities, a known name comes back
     * unchanged and an unknown one gives null.
     */
    public String _getRawName(String name_confusion) {
        checkAndInitial();

        String name_raw = mConfusionToFieldMap.get(name_confusion);
        if (name_raw != null) {
            return name_raw;
        }
        return null;
    }

    
    /**
     * Accepts any key, not only the seven declared fields. The cache entry for that name is
     * dropped so a typed getter re-reads it, e.g. _setField("rank", 5) makes getRank convert 5
     * from JSON. Unlike the String setters, a null value is stored as JSON null instead of
     * removing the key.
     */
    @Override
    public boolean _setField(String name, Object value) {

        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    
    /**
     * Adopts the given object by reference without notifying the observer or touching mChanged;
     * passing null empties the instance.
     */
    public BXStudyCourseRankDetail _setJSONObject(JSONObject object) {
        _clearCache();
        this.mObj = object;
        return this;
    }

    
    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * A null value on a cache that does not yet exist returns early, so the map is only created
     * when something is actually stored.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    /**
     * The null check sits inside the lock, so a caller only proceeds after all four maps are fully
     * built; a non-null mFieldTypeMap marks that initialisation is done.
     */
    private static void checkAndInitial() {
        synchronized (BXStudyCourseRankDetail.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put("isCurrentUser", "isCurrentUser");
            mFieldToConfusionMap.put("isVipMember", "isVipMember");
            mFieldToConfusionMap.put("logoImgUrl", "logoImgUrl");
            mFieldToConfusionMap.put("medalImgUrl", "medalImgUrl");
            mFieldToConfusionMap.put("name", "name");
            mFieldToConfusionMap.put("rank", "rank");
            mFieldToConfusionMap.put("studyDurationStr", "studyDurationStr");

            mConfusionToFieldMap.put("isCurrentUser", "isCurrentUser");
            mConfusionToFieldMap.put("isVipMember", "isVipMember");
            mConfusionToFieldMap.put("logoImgUrl", "logoImgUrl");
            mConfusionToFieldMap.put("medalImgUrl", "medalImgUrl");
            mConfusionToFieldMap.put("name", "name");
            mConfusionToFieldMap.put("rank", "rank");
            mConfusionToFieldMap.put("studyDurationStr", "studyDurationStr");

            mFieldTypeMap.put("isCurrentUser", boolean.class);
            mFieldTypeMap.put("isVipMember", boolean.class);
            mFieldTypeMap.put("logoImgUrl", String.class);
            mFieldTypeMap.put("medalImgUrl", String.class);
            mFieldTypeMap.put("name", String.class);
            mFieldTypeMap.put("rank", int.class);
            mFieldTypeMap.put("studyDurationStr", String.class);

        }
    }

    /**
     * Used before every write so setters and merge never write into a null mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" for an empty instance without creating mObj, unlike _getAsObject.
     */
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}
