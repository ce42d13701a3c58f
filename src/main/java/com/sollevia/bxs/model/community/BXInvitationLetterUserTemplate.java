/*
 * Wraps a fastjson JSONObject that holds eight named values (activity time, id, image and jump
 * URLs, sign-up count, subtitle, title and user template id) and gives typed getters and setters
 * over it. Data enters through the constructors, createFrom or convertFrom, which take a
 * JSONObject, a JSON string or another BaseInterface and store the object in mObj, by reference
 * unless clone is set. Reads go through a per-instance value cache in front of static readers that
 * pull a key from any JSONObject and convert it. Every write sets mChanged, updates both the cache
 * and mObj, then notifies the optional observer, and a lazily built set of static maps describes
 * field names and types.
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
 * Instance state is not locked: mObj, mChanged and the cache are read and written without
 * synchronization, and only the static metadata setup in checkAndInitial takes a lock.
 */
public class BXInvitationLetterUserTemplate implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    //fields cache
    private ConcurrentHashMap<String, Object> mValueCache = null;
    //wrapped
    protected JSONObject mObj;
    //changed
    protected boolean mChanged;
    //observer
    protected RpcObjectObserver mObserver;

    /**
     * 约定的原名
     */
    public static final String FIELD_ACTIVITYTIME = "activityTime";
    /**
     * Keys under which the values are stored in mObj; the static readers, the setters and
     * checkAndInitial all use these names.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_SIGNUPNUM = "signUpNum";
    public static final String FIELD_SUBTITLE = "subTitle";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_USERTEMPLATEID = "userTemplateId";

    /**
     * 混淆和去混淆
     */
    public static final String FIELD_ACTIVITYTIME_CONFUSION = "activityTime";
    /**
     * Each of these has the same text as its raw counterpart, so the two name maps built in
     * checkAndInitial map every name to itself.
     */
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_SIGNUPNUM_CONFUSION = "signUpNum";
    public static final String FIELD_SUBTITLE_CONFUSION = "subTitle";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_USERTEMPLATEID_CONFUSION = "userTemplateId";

    private static final boolean mHasConfusionField = false;

    /**
     * Static metadata shared by all instances and built once by checkAndInitial. The generic type
     * map is left empty, so it has no entry for any field.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;


    /**
     * Leaves mObj null; getters then return null until data is attached, and the first write
     * creates an empty object.
     */
    public BXInvitationLetterUserTemplate() {

    }

    public BXInvitationLetterUserTemplate(JSONObject datas, boolean isField) {
        this(datas, isField, false);
    }

    /**
     * The boolean from convertFrom is discarded, so a null or rejected input yields an instance
     * whose mObj stays null instead of an error. isField is passed as the confusion flag.
     */
    public BXInvitationLetterUserTemplate(JSONObject datas, boolean isField, boolean clone) {
        this();
        convertFrom(datas, isField, clone);
    }

    public BXInvitationLetterUserTemplate(BaseInterface model) {
        this(model, false, false);
    }

    public BXInvitationLetterUserTemplate(BaseInterface model, boolean isField) {
        this(model, isField, false);
    }

    /**
     * Takes the other model's object through _getAsObject; with clone false both instances share
     * one JSONObject.
     */
    public BXInvitationLetterUserTemplate(BaseInterface model, boolean isField, boolean clone) {
        this();
        convertFrom(model, isField, clone);
    }

    public static BXInvitationLetterUserTemplate createFrom(JSONObject obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    /**
     * Casting to Object routes every typed overload into the single createFrom(Object, boolean,
     * boolean).
     */
    public static BXInvitationLetterUserTemplate createFrom(JSONObject obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }

    /**
     * Defaults to confusion false and no clone; the parsed object is new, so no other holder
     * shares it.
     */
    public static BXInvitationLetterUserTemplate createFrom(String json) {
        return createFrom(json, false);
    }

    public static BXInvitationLetterUserTemplate createFrom(String json, boolean confusion) {
        return createFrom(json, confusion, false);
    }

    public static BXInvitationLetterUserTemplate createFrom(String json, boolean confusion, boolean clone) {
        return createFrom((Object) json, confusion, clone);
    }

    public static BXInvitationLetterUserTemplate createFrom(BaseInterface model) {
        return createFrom(model, false);
    }

    public static BXInvitationLetterUserTemplate createFrom(BaseInterface model, boolean confusion) {
        return createFrom(model, confusion, false);
    }

    public static BXInvitationLetterUserTemplate createFrom(BaseInterface model, boolean confusion, boolean clone) {
        return createFrom((Object) model, confusion, clone);
    }

    /**
     * All createFrom overloads end here. Unlike the constructors, this returns null when
     * convertFrom rejects the input, for example a null argument, a string not starting with '{',
     * or an object of another type.
     */
    public static BXInvitationLetterUserTemplate createFrom(Object object, boolean confusion, boolean clone) {
        BXInvitationLetterUserTemplate instance = new BXInvitationLetterUserTemplate();
        if (instance.convertFrom(object, confusion, clone)) {
            return instance;
        }
        return null;
    }

    /**
     * 接口
     */

    public boolean convertFrom(Object object, boolean confusion, boolean clone) {
        // Tries three input kinds in turn and returns false for anything else. Example: the string
        // " {}" with a leading space fails the startsWith check and returns false, leaving mObj
        // untouched but mChanged already cleared.
        if (object == null) {
            return false;
        }
        // Cleared before the type check, so even a rejected input resets the change flag.
        mChanged = false;
        if (object instanceof JSONObject) {
            // Cache entries belong to the previous object and must be dropped before mObj is
            // replaced.
            _clearCache();
            JSONObject obj = (JSONObject) object;
            if (confusion) {
                // confusionToRawObject clones on request itself, so the separate clone branch is
                // only needed when confusion is false.
                obj = confusionToRawObject(obj, clone);
            } else if (clone) {
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
            return true;
        } else if (object instanceof BaseInterface) {
            _clearCache();
            // The confusion argument is not passed on here; the other model is asked for its plain
            // object, copied only when clone is set. The cast requires that object to be a
            // JSONObject.
            JSONObject tmpObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, clone);
            mObj = tmpObj;
            return true;
        } else if (object instanceof String) {
            String json = (String) object;
            // Only a string whose first character is '{' is parsed; errors thrown by parseObject
            // are not caught here and reach the caller.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(json);
                if (confusion) {
                    obj = confusionToRawObject(obj, clone);
                } else if (clone) {
                    obj = (JSONObject) obj.clone();
                }
                mObj = obj;
                return true;
            }
            return false;
        }
        return false;
    }

    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    public boolean convertFrom(Object object, boolean confusion) {
        return convertFrom(object, confusion, false);
    }

    /**
     * 此接口专门用于对象继承的场景中，用于从父类创建trans
     *
     * @param obj 父类对象
     * @return true-创建成功，false-创建失败
     */
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument rebinds this instance to its own object: the cache is cleared and
        // mChanged reset, but mObj stays the same JSONObject.
        if (obj == null) {
            obj = this;
        }
        // Reads the parent with confusion true and converts back with confusion true and no clone,
        // so the result wraps the same JSONObject the parent returns.
        Object json = obj._getAsObject(true);
        return convertFrom(json, true);
    }

    public boolean convertTo(BaseInterface cObj) {
        return convertTo(cObj, false);
    }

    public boolean convertTo(BaseInterface cObj, boolean confusion) {
        // Hands mObj to the target's convertFrom and passes back its result; false means the
        // target did not accept the object.
        if (cObj == null) {
            return false;
        }
        return cObj.convertFrom(mObj, false, confusion);
    }

    /**
     * Copies every top-level key of obj into mObj, overwriting equal keys and keeping keys obj
     * lacks. Example: mObj {title:"A", id:1} merged with {title:"B"} becomes {title:"B", id:1}.
     * The whole cache is cleared because any field may have changed, and the observer gets null
     * instead of a field name.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        // Set before the copy, so it stays true even when a JSONException makes the method return
        // false.
        mChanged = true;
        try {
            _clearCache();
            if (confusion) {
                obj = confusionToRawObject(obj, false);
            }
            // Creates an empty object when nothing is wrapped yet, so merging into a fresh
            // instance works.
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null model is rejected before anything changes, so mChanged and the cache stay as they
     * were.
     */
    public boolean merge(BaseInterface cObj) {
        if (cObj == null) {
            return false;
        }

         // Reads the other model's object without cloning; its entries are put into mObj, but mObj
         // itself is not replaced by it.
         return merge((JSONObject) cObj._getAsObject(false), false);
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * For this type both directions only clone on request, since every raw name equals its
     * confusion name; keys pass through unchanged, and a null object comes back as null.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Ensures the metadata exists before the lookup; with the generic map empty, every field
     * yields null here.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return BXInvitationLetterUserTemplate.mGenricFieldTypeMap.get(field);
    }

    /**
     * Instance form of the static lookup, with the same null result for every field.
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }
    /**
     * Returns the live object, or null when nothing is wrapped, without creating one; the static
     * xxxFrom readers read through this.
     */
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * get -- return confusion
     */
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * When nothing is wrapped, an empty object is created and kept, so this call makes mObj
     * non-null and the confusion flag has no effect. Otherwise clone decides whether the caller
     * gets mObj itself or a copy.
     */
    public Object _getAsObject(boolean confusion, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        } else if (confusion) {
            return toConfusionObject(mObj, clone);
        }
        return clone ? mObj.clone() : mObj;
    }

    /**
     * Same live object as _getRpcJSONObject, also without creating one.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reads the raw stored value by any key, with no conversion and no cache.
     */
    public Object _getField(String key) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(key);
    }

    /**
     * Generic write by key: the value passes through ConvertUtils.objectToJSONObject before
     * storing, and null data is stored as an explicit null instead of removing the key, unlike the
     * typed setters. The cache entry is dropped first, so the next typed getter re-reads and
     * converts the new value.
     */
    public boolean _setField(final String key, Object data) {
        mChanged = true;
        checkAndCreate();

        _setToCache(key, null);
        try {
            mObj.put(key, data == null ? null : ConvertUtils.objectToJSONObject(data, data.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    /**
     * Replaces the wrapped object without setting mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXInvitationLetterUserTemplate _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    /**
     * Reads the field named by _getDefalutField, which returns null in this class, so this returns
     * null unless a subclass names a field; conversion errors are printed and give null.
     */
    public Number _getAsNumber() {
        String key = _getDefalutField();
        if (key == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup as _getAsNumber but converted to String, with the same null result while no
     * default field is named.
     */
    public String _getAsString() {
        String key = _getDefalutField();
        if (key == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 确定化时getField的key
     */
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the key set of the shared static map, which is a view, so removing from it would
     * change the field list for every instance.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
        return BXInvitationLetterUserTemplate.mFieldToConfusionMap.keySet();
    }

    /**
     * Names outside the eight fields give null; the eight fields map to themselves.
     */
    public String _getConfusionName(String originName) {
        checkAndInitial();
        String obscureName = BXInvitationLetterUserTemplate.mFieldToConfusionMap.get(originName);
        return obscureName != null ? obscureName : null;
    }

    /**
     * Reverse of _getConfusionName with the same identity mapping and null for unknown names.
     */
    public String _getRawName(String obscureName) {
        checkAndInitial();
        String originName = BXInvitationLetterUserTemplate.mConfusionToFieldMap.get(obscureName);
        return originName != null ? originName : null;
    }

    /**
     * Gives the declared class for one of the eight fields, or null for a null or unknown name.
     */
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        Class<?> cls = BXInvitationLetterUserTemplate.mFieldTypeMap.get(field);
        return cls;
    }

    /**
     * Replaces any earlier observer; passing null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Builds the four static maps once under the class lock. mFieldTypeMap doubles as the done
     * flag, and every static lookup calls this before reading a map.
     */
    private static void checkAndInitial() {
        synchronized (BXInvitationLetterUserTemplate.class) {
            if (BXInvitationLetterUserTemplate.mFieldTypeMap != null) {
                return;
            }

            BXInvitationLetterUserTemplate.mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            BXInvitationLetterUserTemplate.mFieldTypeMap = new HashMap<String, Class<?>>();
            BXInvitationLetterUserTemplate.mFieldToConfusionMap = new HashMap<String, String>();
            BXInvitationLetterUserTemplate.mConfusionToFieldMap = new HashMap<String, String>();

            BXInvitationLetterUserTemplate.mFieldToConfusionMap.put(FIELD_ACTIVITYTIME,FIELD_ACTIVITYTIME_CONFUSION);
            BXInvitationLetterUserTemplate.mFieldToConfusionMap.put(FIELD_ID,FIELD_ID_CONFUSION);
            BXInvitationLetterUserTemplate.mFieldToConfusionMap.put(FIELD_IMGURL,FIELD_IMGURL_CONFUSION);
            BXInvitationLetterUserTemplate.mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL_CONFUSION);
            BXInvitationLetterUserTemplate.mFieldToConfusionMap.put(FIELD_SIGNUPNUM,FIELD_SIGNUPNUM_CONFUSION);
            BXInvitationLetterUserTemplate.mFieldToConfusionMap.put(FIELD_SUBTITLE,FIELD_SUBTITLE_CONFUSION);
            BXInvitationLetterUserTemplate.mFieldToConfusionMap.put(FIELD_TITLE,FIELD_TITLE_CONFUSION);
            BXInvitationLetterUserTemplate.mFieldToConfusionMap.put(FIELD_USERTEMPLATEID,FIELD_USERTEMPLATEID_CONFUSION);
            BXInvitationLetterUserTemplate.mConfusionToFieldMap.put(FIELD_ACTIVITYTIME_CONFUSION,FIELD_ACTIVITYTIME);
            BXInvitationLetterUserTemplate.mConfusionToFieldMap.put(FIELD_ID_CONFUSION,FIELD_ID);
            BXInvitationLetterUserTemplate.mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION,FIELD_IMGURL);
            BXInvitationLetterUserTemplate.mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
            BXInvitationLetterUserTemplate.mConfusionToFieldMap.put(FIELD_SIGNUPNUM_CONFUSION,FIELD_SIGNUPNUM);
            BXInvitationLetterUserTemplate.mConfusionToFieldMap.put(FIELD_SUBTITLE_CONFUSION,FIELD_SUBTITLE);
            BXInvitationLetterUserTemplate.mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);
            BXInvitationLetterUserTemplate.mConfusionToFieldMap.put(FIELD_USERTEMPLATEID_CONFUSION,FIELD_USERTEMPLATEID);

            // These types match the casts in the static readers: id and userTemplateId are Long,
            // signUpNum is Integer, the rest are String.
            BXInvitationLetterUserTemplate.mFieldTypeMap.put(FIELD_ACTIVITYTIME, String.class);
            BXInvitationLetterUserTemplate.mFieldTypeMap.put(FIELD_ID, Long.class);
            BXInvitationLetterUserTemplate.mFieldTypeMap.put(FIELD_IMGURL, String.class);
            BXInvitationLetterUserTemplate.mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            BXInvitationLetterUserTemplate.mFieldTypeMap.put(FIELD_SIGNUPNUM, Integer.class);
            BXInvitationLetterUserTemplate.mFieldTypeMap.put(FIELD_SUBTITLE, String.class);
            BXInvitationLetterUserTemplate.mFieldTypeMap.put(FIELD_TITLE, String.class);
            BXInvitationLetterUserTemplate.mFieldTypeMap.put(FIELD_USERTEMPLATEID, Long.class);

        }
    }

    /**
     * Needed before any write, because the static setters silently do nothing on a null object.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    /**
     * A null value removes the key instead of storing null, which ConcurrentHashMap would reject;
     * the map is only allocated once a non-null value arrives.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

	/**
	 * Keeps the map allocated and only empties it, so the next cached value needs no new map.
	 */
	protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
    /**
     * Reads another object's wrapped JSON through the static reader, bypassing that object's
     * cache; a null argument or a missing key gives null.
     */
    public static String activityTimeFrom(RpcConvertInterface obj) {
        String value;
        if (obj == null) {
            value = null;
        } else {
            value = getActivityTimeObj(obj._getRpcJSONObject());
        }

        return value != null ? value : null;
    }

    /**
     * Same pattern as activityTimeFrom, converted to Long.
     */
    public static Long idFrom(RpcConvertInterface obj) {
        Long value;
        if (obj == null) {
            value = null;
        } else {
            value = getIdObj(obj._getRpcJSONObject());
        }

        return value != null ? value : null;
    }

    public static String imgUrlFrom(RpcConvertInterface obj) {
        String value;
        if (obj == null) {
            value = null;
        } else {
            value = getImgUrlObj(obj._getRpcJSONObject());
        }

        return value != null ? value : null;
    }

    public static String jumpUrlFrom(RpcConvertInterface obj) {
        String value;
        if (obj == null) {
            value = null;
        } else {
            value = getJumpUrlObj(obj._getRpcJSONObject());
        }

        return value != null ? value : null;
    }

    /**
     * Same pattern, converted to Integer; a value that fails conversion reads as null.
     */
    public static Integer signUpNumFrom(RpcConvertInterface obj) {
        Integer value;
        if (obj == null) {
            value = null;
        } else {
            value = getSignUpNumObj(obj._getRpcJSONObject());
        }

        return value != null ? value : null;
    }

    public static String subTitleFrom(RpcConvertInterface obj) {
        String value;
        if (obj == null) {
            value = null;
        } else {
            value = getSubTitleObj(obj._getRpcJSONObject());
        }

        return value != null ? value : null;
    }

    public static String titleFrom(RpcConvertInterface obj) {
        String value;
        if (obj == null) {
            value = null;
        } else {
            value = getTitleObj(obj._getRpcJSONObject());
        }

        return value != null ? value : null;
    }

    public static Long userTemplateIdFrom(RpcConvertInterface obj) {
        Long value;
        if (obj == null) {
            value = null;
        } else {
            value = getUserTemplateIdObj(obj._getRpcJSONObject());
        }

        return value != null ? value : null;
    }


    /**
     * Cache first, then mObj: a hit returns the stored value, a miss converts the raw value and
     * caches it. A null result is not cached, so an absent key costs a lookup on every call. The
     * cast needs the cache to hold a String for this key, which this getter and the matching
     * setter keep true.
     */
    public String getActivityTime() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_ACTIVITYTIME);
        if (value != null) {
            return value;
        }
        String value1 = getActivityTimeObj(mObj);
        _setToCache(FIELD_ACTIVITYTIME,value1);
        return value1 != null ? value1 : null;
    }

    /**
     * Same cached read as getActivityTime, for a Long.
     */
    public Long getId() {
        if (mObj == null) {
            return null;
        }
        Long value = (Long) _getFromCache(FIELD_ID);
        if (value != null) {
            return value;
        }
        Long value1 = getIdObj(mObj);
        _setToCache(FIELD_ID,value1);
        return value1 != null ? value1 : null;
    }

    public String getImgUrl() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_IMGURL);
        if (value != null) {
            return value;
        }
        String value1 = getImgUrlObj(mObj);
        _setToCache(FIELD_IMGURL,value1);
        return value1 != null ? value1 : null;
    }

    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_JUMPURL);
        if (value != null) {
            return value;
        }
        String value1 = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL,value1);
        return value1 != null ? value1 : null;
    }

    /**
     * Same cached read for an Integer; the static reader casts inside its try, so the cached
     * object is always an Integer.
     */
    public Integer getSignUpNum() {
        if (mObj == null) {
            return null;
        }
        Integer value = (Integer) _getFromCache(FIELD_SIGNUPNUM);
        if (value != null) {
            return value;
        }
        Integer value1 = getSignUpNumObj(mObj);
        _setToCache(FIELD_SIGNUPNUM,value1);
        return value1 != null ? value1 : null;
    }

    public String getSubTitle() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_SUBTITLE);
        if (value != null) {
            return value;
        }
        String value1 = getSubTitleObj(mObj);
        _setToCache(FIELD_SUBTITLE,value1);
        return value1 != null ? value1 : null;
    }

    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_TITLE);
        if (value != null) {
            return value;
        }
        String value1 = getTitleObj(mObj);
        _setToCache(FIELD_TITLE,value1);
        return value1 != null ? value1 : null;
    }

    public Long getUserTemplateId() {
        if (mObj == null) {
            return null;
        }
        Long value = (Long) _getFromCache(FIELD_USERTEMPLATEID);
        if (value != null) {
            return value;
        }
        Long value1 = getUserTemplateIdObj(mObj);
        _setToCache(FIELD_USERTEMPLATEID,value1);
        return value1 != null ? value1 : null;
    }

    /**
     * Static reader for any JSONObject: gets the raw value by key and converts it with
     * ConvertUtils. Every exception, including a failed cast of the result, is printed and turned
     * into null, so callers cannot tell a bad value from a missing one.
     */
    public static String getActivityTimeObj(JSONObject mObj) {
        String value = null;
        try {
            Object rawObj = mObj == null ? null : mObj.get(BXInvitationLetterUserTemplate.FIELD_ACTIVITYTIME);
            value = (String) ConvertUtils.jsonObjectToObject(rawObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value != null ? value : null;
    }

    /**
     * Delegates to getActivityTimeObj and returns its result unchanged.
     */
    public static String getActivityTime(JSONObject mObj) {
        String value = getActivityTimeObj(mObj);

        return value != null ? value : null;
    }

    /**
     * Converts the stored id to Long the same way; a value that cannot become a Long reads as
     * null.
     */
    public static Long getIdObj(JSONObject mObj) {
        Long value = null;
        try {
            Object rawObj = mObj == null ? null : mObj.get(BXInvitationLetterUserTemplate.FIELD_ID);
            value = (Long) ConvertUtils.jsonObjectToObject(rawObj, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value != null ? value : null;
    }

    public static Long getId(JSONObject mObj) {
        Long value = getIdObj(mObj);

        return value != null ? value : null;
    }

    public static String getImgUrlObj(JSONObject mObj) {
        String value = null;
        try {
            Object rawObj = mObj == null ? null : mObj.get(BXInvitationLetterUserTemplate.FIELD_IMGURL);
            value = (String) ConvertUtils.jsonObjectToObject(rawObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value != null ? value : null;
    }

    public static String getImgUrl(JSONObject mObj) {
        String value = getImgUrlObj(mObj);

        return value != null ? value : null;
    }

    public static String getJumpUrlObj(JSONObject mObj) {
        String value = null;
        try {
            Object rawObj = mObj == null ? null : mObj.get(BXInvitationLetterUserTemplate.FIELD_JUMPURL);
            value = (String) ConvertUtils.jsonObjectToObject(rawObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value != null ? value : null;
    }

    public static String getJumpUrl(JSONObject mObj) {
        String value = getJumpUrlObj(mObj);

        return value != null ? value : null;
    }

    /**
     * Converts the stored count to Integer; with a null object the raw value is null and the
     * result is null.
     */
    public static Integer getSignUpNumObj(JSONObject mObj) {
        Integer value = null;
        try {
            Object rawObj = mObj == null ? null : mObj.get(BXInvitationLetterUserTemplate.FIELD_SIGNUPNUM);
            value = (Integer) ConvertUtils.jsonObjectToObject(rawObj, Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value != null ? value : null;
    }

    /**
     * Delegates to getSignUpNumObj unchanged.
     */
    public static Integer getSignUpNum(JSONObject mObj) {
        Integer value = getSignUpNumObj(mObj);

        return value != null ? value : null;
    }

    public static String getSubTitleObj(JSONObject mObj) {
        String value = null;
        try {
            Object rawObj = mObj == null ? null : mObj.get(BXInvitationLetterUserTemplate.FIELD_SUBTITLE);
            value = (String) ConvertUtils.jsonObjectToObject(rawObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value != null ? value : null;
    }

    public static String getSubTitle(JSONObject mObj) {
        String value = getSubTitleObj(mObj);

        return value != null ? value : null;
    }

    public static String getTitleObj(JSONObject mObj) {
        String value = null;
        try {
            Object rawObj = mObj == null ? null : mObj.get(BXInvitationLetterUserTemplate.FIELD_TITLE);
            value = (String) ConvertUtils.jsonObjectToObject(rawObj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value != null ? value : null;
    }

    public static String getTitle(JSONObject mObj) {
        String value = getTitleObj(mObj);

        return value != null ? value : null;
    }

    /**
     * Converts the stored user template id to Long with the same error handling as getIdObj.
     */
    public static Long getUserTemplateIdObj(JSONObject mObj) {
        Long value = null;
        try {
            Object rawObj = mObj == null ? null : mObj.get(BXInvitationLetterUserTemplate.FIELD_USERTEMPLATEID);
            value = (Long) ConvertUtils.jsonObjectToObject(rawObj, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value != null ? value : null;
    }

    public static Long getUserTemplateId(JSONObject mObj) {
        Long value = getUserTemplateIdObj(mObj);

        return value != null ? value : null;
    }


    /**
     * Order matters: checkAndCreate must run before the static setter, which ignores a null
     * object, and the cache takes the new value so the next getter returns it without conversion.
     * A null value removes both the cache entry and the key.
     */
    public void setActivityTime(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ACTIVITYTIME,value);

        BXInvitationLetterUserTemplate.setActivityTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ACTIVITYTIME);
        }
    }

    /**
     * Same write sequence as setActivityTime; the boxed Long is cached as is, matching the cast in
     * getId.
     */
    public void setId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID,value);

        BXInvitationLetterUserTemplate.setId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    public void setImgUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMGURL,value);

        BXInvitationLetterUserTemplate.setImgUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_IMGURL);
        }
    }

    public void setJumpUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL,value);

        BXInvitationLetterUserTemplate.setJumpUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    /**
     * Same write sequence; caching the Integer directly keeps getSignUpNum's cast valid.
     */
    public void setSignUpNum(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SIGNUPNUM,value);

        BXInvitationLetterUserTemplate.setSignUpNum(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SIGNUPNUM);
        }
    }

    public void setSubTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBTITLE,value);

        BXInvitationLetterUserTemplate.setSubTitle(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUBTITLE);
        }
    }

    public void setTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE,value);

        BXInvitationLetterUserTemplate.setTitle(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    /**
     * Same write sequence as the other setters, notifying with FIELD_USERTEMPLATEID.
     */
    public void setUserTemplateId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERTEMPLATEID,value);

        BXInvitationLetterUserTemplate.setUserTemplateId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_USERTEMPLATEID);
        }
    }


    /**
     * A null value removes the key, so the JSON never holds an explicit null for this field; a
     * null object is ignored without error.
     */
    public static void setActivityTime(String value, JSONObject mObj) {
        if (mObj == null) {
            return;
        }
        try {
            if (value == null) {
                mObj.remove(BXInvitationLetterUserTemplate.FIELD_ACTIVITYTIME);
            } else {
                mObj.put(BXInvitationLetterUserTemplate.FIELD_ACTIVITYTIME, value);
            }
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    /**
     * The boxed Long is stored as is, with no conversion; the inner null check cannot trigger
     * because null was handled above.
     */
    public static void setId(Long value, JSONObject mObj) {
        if (mObj == null) {
            return;
        }
        try {
            if (value == null) {
                mObj.remove(BXInvitationLetterUserTemplate.FIELD_ID);
            } else {
                mObj.put(BXInvitationLetterUserTemplate.FIELD_ID, value == null ? null : value);
            }
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    public static void setImgUrl(String value, JSONObject mObj) {
        if (mObj == null) {
            return;
        }
        try {
            if (value == null) {
                mObj.remove(BXInvitationLetterUserTemplate.FIELD_IMGURL);
            } else {
                mObj.put(BXInvitationLetterUserTemplate.FIELD_IMGURL, value);
            }
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    public static void setJumpUrl(String value, JSONObject mObj) {
        if (mObj == null) {
            return;
        }
        try {
            if (value == null) {
                mObj.remove(BXInvitationLetterUserTemplate.FIELD_JUMPURL);
            } else {
                mObj.put(BXInvitationLetterUserTemplate.FIELD_JUMPURL, value);
            }
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    /**
     * Same rules as setId for the Integer count: null removes the key, a null object is ignored.
     */
    public static void setSignUpNum(Integer value, JSONObject mObj) {
        if (mObj == null) {
            return;
        }
        try {
            if (value == null) {
                mObj.remove(BXInvitationLetterUserTemplate.FIELD_SIGNUPNUM);
            } else {
                mObj.put(BXInvitationLetterUserTemplate.FIELD_SIGNUPNUM, value == null ? null : value);
            }
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    public static void setSubTitle(String value, JSONObject mObj) {
        if (mObj == null) {
            return;
        }
        try {
            if (value == null) {
                mObj.remove(BXInvitationLetterUserTemplate.FIELD_SUBTITLE);
            } else {
                mObj.put(BXInvitationLetterUserTemplate.FIELD_SUBTITLE, value);
            }
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    public static void setTitle(String value, JSONObject mObj) {
        if (mObj == null) {
            return;
        }
        try {
            if (value == null) {
                mObj.remove(BXInvitationLetterUserTemplate.FIELD_TITLE);
            } else {
                mObj.put(BXInvitationLetterUserTemplate.FIELD_TITLE, value);
            }
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    public static void setUserTemplateId(Long value, JSONObject mObj) {
        if (mObj == null) {
            return;
        }
        try {
            if (value == null) {
                mObj.remove(BXInvitationLetterUserTemplate.FIELD_USERTEMPLATEID);
            } else {
                mObj.put(BXInvitationLetterUserTemplate.FIELD_USERTEMPLATEID, value == null ? null : value);
            }
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    /**
     * Copies through the cloning constructor, so the result has a cloned JSONObject, an empty
     * cache, no observer and mChanged false. When nothing is wrapped, convertFrom rejects null and
     * the copy's mObj also stays null.
     */
    @Override
    public Object clone() {
        BXInvitationLetterUserTemplate clone = new BXInvitationLetterUserTemplate(mObj, false, true);
        return clone;
    }

    /**
     * Typed shortcut for clone with the same copy rules.
     */
    public BXInvitationLetterUserTemplate cloneThis() {
        return (BXInvitationLetterUserTemplate) clone();
    }

    /**
     * Returns "{}" when nothing is wrapped, without creating an object.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }


    /**
     * Same text as toString, including "{}" for an empty instance.
     */
    public String toJSONString() {
        return this.toString();
    }
}
