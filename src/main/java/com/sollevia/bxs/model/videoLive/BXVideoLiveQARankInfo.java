/*
 * Wraps a fastjson JSONObject holding four fields (totalPrize, userId, userLogo and userName) and
 * exposes them through typed getters and setters. Data enters through the constructors, createFrom
 * or convertFrom. These adopt or clone a JSONObject, read another BaseInterface's object, or parse
 * a string. From then on mObj is the single store that every getter, setter, merge and export
 * reads. Getters convert a field through ConvertUtils and keep the result in a per-instance value
 * cache, so any path that replaces mObj clears that cache. Setters, _setField and merge set
 * mChanged and notify an optional observer, and the static field maps are built lazily on first
 * lookup.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXVideoLiveQARankInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Raw JSON keys read and written by the getters and setters below.
     */
    public static final String FIELD_TOTALPRIZE = "totalPrize";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERLOGO = "userLogo";
    public static final String FIELD_USERNAME = "userName";
    /**
     * Each confusion name equals its raw name, so converting between the two forms changes no
     * keys.
     */
    public static final String FIELD_TOTALPRIZE_CONFUSION = "totalPrize";
    public static final String FIELD_USERID_CONFUSION = "userId";
    public static final String FIELD_USERLOGO_CONFUSION = "userLogo";
    public static final String FIELD_USERNAME_CONFUSION = "userName";

    /**
     * Built lazily by checkAndInitial; a non-null value is the flag that all four static maps
     * exist.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    private static HashMap<String,String> mFieldToConfusionMap = null;
    private static HashMap<String,String> mConfusionToFieldMap = null;
    /**
     * Created empty and never filled, so generic type lookups return null for every field name.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

    /**
     * Per-instance cache of converted getter results, created on the first non-null store; it is
     * cleared whenever mObj is replaced.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Receives onChanged with the field name from each setter and _setField, and with null from
     * merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Backing JSON; it stays null until a conversion, a setter, merge or _getAsObject supplies or
     * creates one.
     */
    protected JSONObject mObj;
    /**
     * Set by setters, _setField and merge; reset to false by any convertFrom call that gets a
     * non-null argument, even one that is then rejected.
     */
    protected boolean mChanged;


    private static final boolean mHasConfusionField = false;

    /**
     * Leaves mObj null; getters then return null and toString gives "{}".
     */
    public BXVideoLiveQARankInfo () {
    }

    public BXVideoLiveQARankInfo (JSONObject obj , boolean isConfusion) {
        this(obj,isConfusion,false);
    }

    /**
     * A conversion that fails, such as a string not starting with "{", leaves the instance empty
     * instead of throwing; createFrom returns null in that case.
     */
    public BXVideoLiveQARankInfo (JSONObject obj , boolean isConfusion , boolean copy) {
        this();
        convertFrom(obj, isConfusion, copy);
    }

    public BXVideoLiveQARankInfo (BaseInterface obj) {
        this(obj,false,false);
    }

    public BXVideoLiveQARankInfo (BaseInterface obj , boolean isConfusion) {
         this(obj,isConfusion,false);
    }

    public BXVideoLiveQARankInfo (BaseInterface obj , boolean isConfusion , boolean copy) {
        this();
        convertFrom(obj, isConfusion, copy);
    }

    /**
     * The check of mFieldTypeMap happens inside the class lock, and every reader calls this method
     * first, so no reader sees a half-filled map.
     */
    private static void checkAndInitial(){
        synchronized (BXVideoLiveQARankInfo.class) {
            if (mFieldTypeMap != null) {
            } else {
                mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
                mFieldTypeMap = new HashMap<String, Class<?>>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();

                // Each field maps to itself in both directions.
                mFieldToConfusionMap.put("totalPrize", "totalPrize");
                mConfusionToFieldMap.put("totalPrize", "totalPrize");
                mFieldToConfusionMap.put("userId", "userId");
                mConfusionToFieldMap.put("userId", "userId");
                mFieldToConfusionMap.put("userLogo", "userLogo");
                mConfusionToFieldMap.put("userLogo", "userLogo");
                mFieldToConfusionMap.put("userName", "userName");
                mConfusionToFieldMap.put("userName", "userName");


                mFieldTypeMap.put("totalPrize", String.class);
                // userId is the only field converted to Long; the other three convert to String.
                mFieldTypeMap.put("userId", Long.class);
                mFieldTypeMap.put("userLogo", String.class);
                mFieldTypeMap.put("userName", String.class);

            }
        }
    }

    public static BXVideoLiveQARankInfo createFrom(JSONObject obj ,boolean isConfusion) {
        return createFrom((Object) obj ,isConfusion ,false);
    }

    public static BXVideoLiveQARankInfo createFrom(JSONObject obj ,boolean isConfusion,boolean copy) {
        return createFrom((Object) obj ,isConfusion ,copy);
    }

    public static BXVideoLiveQARankInfo createFrom(BaseInterface obj) {
        return createFrom((Object) obj ,false ,false);
    }

    public static BXVideoLiveQARankInfo createFrom(BaseInterface obj , boolean isConfusion) {
        return createFrom((Object) obj ,isConfusion ,false);
    }

    public static BXVideoLiveQARankInfo createFrom(BaseInterface obj , boolean isConfusion , boolean copy) {
        return createFrom((Object) obj ,isConfusion ,copy);
    }

    /**
     * All createFrom overloads end here; the result is null when convertFrom rejects the input,
     * for example a null argument, an Integer, or a string such as "[1]" that does not start with
     * "{".
     */
    public static BXVideoLiveQARankInfo createFrom(Object obj , boolean isConfusion , boolean copy) {
        BXVideoLiveQARankInfo retObj = new BXVideoLiveQARankInfo();
        if(retObj.convertFrom(obj , isConfusion  , copy)) {
            return retObj;
        } else {
            return null;
        }
    }

    public static BXVideoLiveQARankInfo createFrom(String obj ) {
        return createFrom((Object) obj ,false , false);
    }

    public static BXVideoLiveQARankInfo createFrom(String obj , boolean isConfusion) {
        return createFrom((Object) obj ,isConfusion , false);
    }

    public static BXVideoLiveQARankInfo createFrom(String obj , boolean isConfusion , boolean copy) {
        return createFrom((Object) obj ,isConfusion , copy);
    }

    //STATICS TO CONVERT BASIC
    public static String getTotalPrize(JSONObject totalPrizeJson)
    {
        // Same result as getTotalPrizeObj: a missing key, a null JSON object or a failed
        // conversion all give null.
        String totalPrizeObj = getTotalPrizeObj(totalPrizeJson);
        if (totalPrizeObj != null)
        {
            return  totalPrizeObj;
        }
        else
        {
            return null;
        }
    }

    public static String getTotalPrizeObj(JSONObject totalPrizeJson)
    {
        try
        {
            // A null JSON object passes null to ConvertUtils instead of throwing; any conversion
            // exception is printed and turned into null.
            return (String)ConvertUtils.jsonObjectToObject(totalPrizeJson == null ? null : totalPrizeJson.get("totalPrize") , String.class , null , 0 , false);
        }
        catch (Exception ignore)
        {
            ignore.printStackTrace();
            return null;
        }
    }

    public static Long getUserId(JSONObject userIdJson)
    {
        Long userIdObj = getUserIdObj(userIdJson);
        if (userIdObj != null)
        {
            return  userIdObj;
        }
        else
        {
            return null;
        }
    }

    public static Long getUserIdObj(JSONObject userIdJson)
    {
        try
        {
            // The target type is Long, so null stands for a missing or unconvertible id rather
            // than zero.
            return (Long)ConvertUtils.jsonObjectToObject(userIdJson == null ? null : userIdJson.get("userId") , Long.class , null , 0 , false);
        }
        catch (Exception ignore)
        {
            ignore.printStackTrace();
            return null;
        }
    }

    public static String getUserLogo(JSONObject userLogoJson)
    {
        String userLogoObj = getUserLogoObj(userLogoJson);
        if (userLogoObj != null)
        {
            return  userLogoObj;
        }
        else
        {
            return null;
        }
    }

    public static String getUserLogoObj(JSONObject userLogoJson)
    {
        try
        {
            return (String)ConvertUtils.jsonObjectToObject(userLogoJson == null ? null : userLogoJson.get("userLogo") , String.class , null , 0 , false);
        }
        catch (Exception ignore)
        {
            ignore.printStackTrace();
            return null;
        }
    }

    public static String getUserName(JSONObject userNameJson)
    {
        String userNameObj = getUserNameObj(userNameJson);
        if (userNameObj != null)
        {
            return  userNameObj;
        }
        else
        {
            return null;
        }
    }

    public static String getUserNameObj(JSONObject userNameJson)
    {
        try
        {
            return (String)ConvertUtils.jsonObjectToObject(userNameJson == null ? null : userNameJson.get("userName") , String.class , null , 0 , false);
        }
        catch (Exception ignore)
        {
            ignore.printStackTrace();
            return null;
        }
    }

    //STATICS TO CONVERT BASIC
    public static void setTotalPrize(String totalPrize , JSONObject retObj)
    {
        // A null target makes the call a no-op.
        if (retObj == null)
        {
            return ;
        }
        try
        {
            // Null removes the key instead of storing a JSON null, so later reads see the field as
            // absent.
            if (totalPrize == null)
            {
                retObj.remove("totalPrize");
                return;
            }
                    retObj.put("totalPrize" , totalPrize);
        }
        catch (Exception ignore)
        {
            ignore.printStackTrace();
        }
    }

    public static void setUserId(Long userId , JSONObject retObj)
    {
        if (retObj == null)
        {
            return ;
        }
        try
        {
            if (userId == null)
            {
                retObj.remove("userId");
                return;
            }
                    retObj.put("userId" , (userId == null) ? null : userId);
        }
        catch (Exception ignore)
        {
            ignore.printStackTrace();
        }
    }

    public static void setUserLogo(String userLogo , JSONObject retObj)
    {
        if (retObj == null)
        {
            return ;
        }
        try
        {
            if (userLogo == null)
            {
                retObj.remove("userLogo");
                return;
            }
                    retObj.put("userLogo" , userLogo);
        }
        catch (Exception ignore)
        {
            ignore.printStackTrace();
        }
    }

    public static void setUserName(String userName , JSONObject retObj)
    {
        if (retObj == null)
        {
            return ;
        }
        try
        {
            if (userName == null)
            {
                retObj.remove("userName");
                return;
            }
                    retObj.put("userName" , userName);
        }
        catch (Exception ignore)
        {
            ignore.printStackTrace();
        }
    }

    //STATICS TO CONVERT RPC
    public static String totalPrizeFrom(RpcConvertInterface obj)
    {
        // Reads through the source's RPC JSON object; a null source, or one whose
        // _getRpcJSONObject is null, yields null.
        String totalPrizeObj = (obj == null) ? null : getTotalPrizeObj(obj._getRpcJSONObject());
        if (totalPrizeObj != null)
        {
            return  totalPrizeObj;
        }
        else
        {
            return null;
        }
    }

    public static Long userIdFrom(RpcConvertInterface obj)
    {
        Long userIdObj = (obj == null) ? null : getUserIdObj(obj._getRpcJSONObject());
        if (userIdObj != null)
        {
            return  userIdObj;
        }
        else
        {
            return null;
        }
    }

    public static String userLogoFrom(RpcConvertInterface obj)
    {
        String userLogoObj = (obj == null) ? null : getUserLogoObj(obj._getRpcJSONObject());
        if (userLogoObj != null)
        {
            return  userLogoObj;
        }
        else
        {
            return null;
        }
    }

    public static String userNameFrom(RpcConvertInterface obj)
    {
        String userNameObj = (obj == null) ? null : getUserNameObj(obj._getRpcJSONObject());
        if (userNameObj != null)
        {
            return  userNameObj;
        }
        else
        {
            return null;
        }
    }


    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean copy) {
        // Null is rejected before mChanged is reset, so a null argument leaves the change flag as
        // it was.
        if (obj == null) {
            return false;
        }
        // The reset comes before the type check, so an unsupported argument still clears the flag
        // while keeping the old mObj and cache.
        mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache is cleared only in branches that replace mObj, because cached values came
            // from the old object.
            _clearCache();
            JSONObject tmpObj = (JSONObject) obj;
            // Confusion names equal raw names, so confusionToRawObject only clones when copy is
            // set; without copy the caller's object is shared, and later edits on either side show
            // in both.
            if(isConfusion == true) {
                tmpObj = confusionToRawObject(tmpObj, copy);
            }
            else if (copy == true) {
                tmpObj = (JSONObject) tmpObj.clone();
            }
            mObj = tmpObj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the other model's non-confusion object, cloned only when copy is true; the
            // cast requires that object to be a JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);
            return true;
        } else if (obj instanceof String) {
            String tmpStr = ((String) obj);
            // Only text starting with "{" is parsed, so leading whitespace or a JSON array makes
            // the method return false. A malformed object makes parseObject throw out of this
            // method after the cache is cleared, with mObj unchanged.
            if (tmpStr.startsWith("{") == true) {
                _clearCache();
                JSONObject tmpObj = JSONObject.parseObject(tmpStr);
                if(isConfusion == true) {
                    tmpObj = confusionToRawObject(tmpObj, copy);
                }
                else if (copy == true) {
                    // The parsed object already belongs to this instance alone, so this clone only
                    // makes a second copy.
                    tmpObj = (JSONObject) tmpObj.clone();
                }
                mObj = tmpObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument re-reads this instance's own confusion-form object.
        BaseInterface useObj = (obj == null) ? this : obj;
        return this.convertFrom(useObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }
        return obj.convertFrom(mObj, false, isConfusion);
    }

    /**
     * True after a setter, _setField or merge since the last convertFrom call with a non-null
     * argument.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    @Override
    public Object clone() {
        // The copy gets its own top-level JSONObject, but it starts with no observer, an empty
        // cache and mChanged false; a null mObj gives a clone whose mObj is also null.
        return new BXVideoLiveQARankInfo(mObj , false, true);
    }

    public BXVideoLiveQARankInfo cloneThis() {
        return (BXVideoLiveQARankInfo)clone();
    }

    @Override
    public boolean merge(BaseInterface model) {
            if (model == null) {
                return false;
            }
        // The other model's object is used without copying and is treated as having raw names.
        return merge((JSONObject)(model._getAsObject(false)) , false);
    }

    public boolean merge(JSONObject rawJsonObject,  boolean isConfusion) {
        if (rawJsonObject == null) {
            return false;
        }
        // The flag is set before the copy, so it stays true even if a JSONException ends the
        // merge.
        mChanged = true;
        try {
            _clearCache();
            JSONObject tmpObj = (isConfusion == true) ? confusionToRawObject(rawJsonObject, false) : rawJsonObject ;
            checkAndCreate();
            // Top-level keys overwrite existing ones one by one, nested values are replaced whole,
            // and keys missing from the source are kept. Example: merging {"userName":"b"} into
            // {"userId":1,"userName":"a"} gives {"userId":1,"userName":"b"}.
            Iterator<String> it = tmpObj.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                Object innerObj = tmpObj.get(key);
                mObj.put(key, innerObj);
            }
            if (mObserver != null) {
                // A null field name tells the observer that any field may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean _setField(String key ,Object obj) {
        mChanged = true;
        checkAndCreate();
        // The cached value is dropped, so the next getter converts the newly stored JSON value.
        // A null value clears the field.
        _setToCache(key,null);
        try {
            // ConvertUtils converts the value based on its runtime class; the key is not checked
            // against the four known fields, so any key can be stored.
            mObj.put(key, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch ( JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    @Override
    public Object _getField(String fieldName) {
        // Returns the raw stored JSON value, not the cached typed value.
        if (mObj == null)
        {
            return null;
        }
        return mObj.get(fieldName);
    }


    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        // Names other than the four fields give null.
        return mFieldTypeMap.get(fieldName);
    }


    public String getTotalPrize()
    {
        if (mObj == null)
        {
            return null;
        }
        String totalPrizeObj = null;
        // A cache hit returns the earlier conversion. Only non-null results are cached, so an
        // absent field is converted again on each call.
        totalPrizeObj = (String)_getFromCache("totalPrize");
        if (totalPrizeObj != null)
        {
            return  totalPrizeObj;
        }
        totalPrizeObj = (String)getTotalPrizeObj(mObj);
        // The first call converts the stored value and caches it; later calls return that cached
        // object until a setter, _setField, merge or convertFrom replaces it.
        _setToCache("totalPrize" , totalPrizeObj);
        if (totalPrizeObj != null)
        {
            return  totalPrizeObj;
        }
        else
        {
            return null;
        }
    }

    public Long getUserId()
    {
        if (mObj == null)
        {
            return null;
        }
        Long userIdObj = null;
        // Cached Long objects are returned as they are. Direct edits to mObj through
        // _getRawJSONObject bypass the cache and are not seen until the cache is cleared.
        userIdObj = (Long)_getFromCache("userId");
        if (userIdObj != null)
        {
            return  userIdObj;
        }
        userIdObj = (Long)getUserIdObj(mObj);
        _setToCache("userId" , userIdObj);
        if (userIdObj != null)
        {
            return  userIdObj;
        }
        else
        {
            return null;
        }
    }

    public String getUserLogo()
    {
        if (mObj == null)
        {
            return null;
        }
        String userLogoObj = null;
        userLogoObj = (String)_getFromCache("userLogo");
        if (userLogoObj != null)
        {
            return  userLogoObj;
        }
        userLogoObj = (String)getUserLogoObj(mObj);
        _setToCache("userLogo" , userLogoObj);
        if (userLogoObj != null)
        {
            return  userLogoObj;
        }
        else
        {
            return null;
        }
    }

    public String getUserName()
    {
        if (mObj == null)
        {
            return null;
        }
        String userNameObj = null;
        userNameObj = (String)_getFromCache("userName");
        if (userNameObj != null)
        {
            return  userNameObj;
        }
        userNameObj = (String)getUserNameObj(mObj);
        _setToCache("userName" , userNameObj);
        if (userNameObj != null)
        {
            return  userNameObj;
        }
        else
        {
            return null;
        }
    }


    public void setTotalPrize(String totalPrize){
        mChanged = true;
        checkAndCreate();
        // The cache takes the exact object passed in, so the getter returns it without conversion;
        // null removes the cache entry instead.
        _setToCache("totalPrize" , totalPrize);
        // The static helper writes the value, or removes the key when the value is null.
        setTotalPrize(totalPrize, mObj);
        if (mObserver != null) {
            // The observer is told only after both the cache and the JSON are updated.
            mObserver.onChanged("totalPrize");
        }
    }

    public void setUserId(Long userId){
        mChanged = true;
        checkAndCreate();
        _setToCache("userId" , userId);
        setUserId(userId, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userId");
        }
    }

    public void setUserLogo(String userLogo){
        mChanged = true;
        checkAndCreate();
        _setToCache("userLogo" , userLogo);
        setUserLogo(userLogo, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userLogo");
        }
    }

    public void setUserName(String userName){
        mChanged = true;
        checkAndCreate();
        _setToCache("userName" , userName);
        setUserName(userName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userName");
        }
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return (JSONObject) _getAsObject(false, false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean copy) {
        return (JSONObject) _getAsObject(false, copy);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean copy) {
        // A missing object is created empty first, so callers never receive null, and this read
        // leaves mObj non-null afterwards.
        if (mObj == null) {
            checkAndCreate();
            return (copy == true) ? mObj.clone() : mObj;
        }
        if (isConfusion == true) {
            // With the current names this returns mObj itself or a clone, the same as the raw
            // branch.
            return toConfusionObject(mObj, copy);
        } else {
            // Without copy the caller gets the live backing object; writes to it bypass the value
            // cache, mChanged and the observer.
            return (copy == true) ? mObj.clone() : mObj;
        }

    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Unlike _getAsObject, this does not create mObj.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * Both directions are identity mappings here, because every confusion name equals its raw
     * name; copy only decides between sharing and cloning.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        return (copy == true) ? (JSONObject) obj.clone() : obj;
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        return (copy == true) ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // May return null, which the static field readers handle.
        return mObj;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public BXVideoLiveQARankInfo _setJSONObject(JSONObject obj) {
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        // The object is stored as given, not copied, and mChanged and the observer are left
        // untouched.
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the live key-set view of the static map, not a copy, holding the four raw field
        // names.
        return mFieldToConfusionMap.keySet();
    }

    public String _getRawName(String fieldName) {
        checkAndInitial();
        // Unknown names give null; the conditional returns the looked-up value either way.
        String retName = mConfusionToFieldMap.get(fieldName);
        return (retName != null) ? retName : null;
    }

    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String retName = mFieldToConfusionMap.get(fieldName);
        return (retName != null) ? retName : null;
    }

    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so this method and _getAsNumber return null
        // without reading any field.
        String fieldName = _getDefalutField();
        String retValue = null;
        if (fieldName != null) {
            try {
                return (String)ConvertUtils.jsonObjectToObject(_getField(fieldName) , String.class , null , 0 , false);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        return retValue;
    }

    @Override
    public Number _getAsNumber() {
        String fieldName = _getDefalutField();
        Number retValue = null;
        if (fieldName != null) {
            try {
                return (Number)ConvertUtils.jsonObjectToObject(_getField(fieldName) , Number.class , null , 0 , false);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        return retValue;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Lazy creation lets setters and merge work on an instance built with the default constructor.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    protected Object _getFromCache(String key) {
        return (mValueCache == null) ? null : mValueCache.get(key);
    }

    /**
     * ConcurrentHashMap refuses null values, so a null value removes the key instead, and no map
     * is created just to store nothing.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            } else {
                mValueCache = new ConcurrentHashMap<String, Object>();
            }
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Empties the map but keeps it for reuse.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

}
