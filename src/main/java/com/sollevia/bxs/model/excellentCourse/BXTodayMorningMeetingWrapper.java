/*
 * Wraps a JSON object holding two fields, a jump URL string and a list of
 * BXTodayMorningMeetingInfo entries, and gives typed read and write access to them. Each instance
 * keeps its backing JSONObject in mObj. Getters decode a field through ConvertUtils on first read
 * and keep the result in a per-instance cache. Setters update that cache and mObj together and
 * then notify an optional observer. Static helpers do the same reads and writes on any JSONObject
 * without a wrapper, and convertFrom accepts a JSONObject, another BaseInterface or a string
 * starting with "{", either sharing or cloning the source.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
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

public class BXTodayMorningMeetingWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	
    /**
     * These four maps stay null until checkAndInitial fills them all at once, so every static
     * reader calls checkAndInitial before using any of them.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;

    public static final String FIELD_MOREJUMPURL_CONFUSION = "moreJumpUrl";
    public static final String FIELD_MORNINGMEETINGINFOLIST_CONFUSION = "morningMeetingInfoList";

    public static final String FIELD_MOREJUMPURL = "moreJumpUrl";
    public static final String FIELD_MORNINGMEETINGINFOLIST = "morningMeetingInfoList";

    private static final boolean mHasConfusionField = false;

    /**
     * The null check sits inside the class lock, so every call takes the lock and no caller can
     * see the maps half filled; a non-null mFieldTypeMap means setup already ran.
     */
    private static void checkAndInitial() {
        synchronized (BXTodayMorningMeetingWrapper.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();

            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            // Each CONFUSION constant has the same text as its raw constant, so both directions
            // map every name to itself.
            mFieldToConfusionMap.put(FIELD_MOREJUMPURL, FIELD_MOREJUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MORNINGMEETINGINFOLIST, FIELD_MORNINGMEETINGINFOLIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_MOREJUMPURL_CONFUSION, FIELD_MOREJUMPURL);
            mConfusionToFieldMap.put(FIELD_MORNINGMEETINGINFOLIST_CONFUSION, FIELD_MORNINGMEETINGINFOLIST);

            mFieldTypeMap.put(FIELD_MOREJUMPURL, String.class);
            // Only the raw List class goes here; the element type is kept in mGenricFieldTypeMap
            // and looked up separately when decoding.
            mFieldTypeMap.put(FIELD_MORNINGMEETINGINFOLIST, java.util.List.class);

            // The element type lets ConvertUtils build each list entry as a
            // BXTodayMorningMeetingInfo rather than leaving it as raw JSON.
            mGenricFieldTypeMap.put(FIELD_MORNINGMEETINGINFOLIST, new Class[] { com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo.class });
        }
    }

    /**
     * mChanged is set by setters, _setField and merge, and is reset by convertFrom; mObj may stay
     * null until the first write or _getAsObject call creates it.
     */
    protected RpcObjectObserver mObserver;
    protected boolean mChanged;
    protected JSONObject mObj;
    /**
     * Holds decoded field values keyed by field name and is created only when a non-null value is
     * first stored; ConcurrentHashMap rejects null values, which is why _setToCache removes a key
     * instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXTodayMorningMeetingWrapper() {
        super();
    }

        public BXTodayMorningMeetingWrapper(JSONObject jsonObject, boolean isConfusionProperty) {
            this(jsonObject, isConfusionProperty, false);
        }
        
        public BXTodayMorningMeetingWrapper(BaseInterface json) {
            this(json, false, false);
        }
        
                /**
                 * If convertFrom rejects the input, for example a null JSONObject, no error is
                 * raised and the wrapper keeps a null mObj.
                 */
                public BXTodayMorningMeetingWrapper(JSONObject jsonObject, boolean isConfusionProperty, boolean isDeepClone) {
                    this();
                    convertFrom(jsonObject, isConfusionProperty, isDeepClone);
                }
                
        public BXTodayMorningMeetingWrapper(BaseInterface json, boolean isConfusionProperty) {
            this(json, isConfusionProperty, false);
        }
        
        /**
         * Same as above; a null source leaves mObj null rather than throwing.
         */
        public BXTodayMorningMeetingWrapper(BaseInterface json, boolean isConfusionProperty, boolean isDeepClone) {
            this();
            convertFrom(json, isConfusionProperty, isDeepClone);
        }

        protected void _clearCache() {
            if (mValueCache != null) {
                mValueCache.clear();
            }
        }
        
    /**
     * For example, morningMeetingInfoList yields {BXTodayMorningMeetingInfo.class}, while
     * moreJumpUrl or an unknown name yields null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }

        checkAndInitial();
        
        Class<?>[] types = mGenricFieldTypeMap.get(field);
        return types;
    }
    
        public static BXTodayMorningMeetingWrapper createFrom(JSONObject jsonObject, boolean isConfusionProperty) {
            return createFrom(jsonObject, isConfusionProperty, false);
        }

        public static BXTodayMorningMeetingWrapper createFrom(JSONObject jsonObject, boolean isConfusionProperty, boolean isDeepClone) {
            return (BXTodayMorningMeetingWrapper) createFrom((Object) jsonObject, isConfusionProperty, isDeepClone);
        }
        
        public static BXTodayMorningMeetingWrapper createFrom(BaseInterface json) {
            return createFrom(json, false, false);
        }
        
        public static BXTodayMorningMeetingWrapper createFrom(BaseInterface json, boolean isConfusionProperty) {
            return createFrom(json, isConfusionProperty, false);
        }
        
        public static BXTodayMorningMeetingWrapper createFrom(BaseInterface json, boolean isConfusionProperty, boolean isDeepClone) {
            return (BXTodayMorningMeetingWrapper) createFrom((Object) json, isConfusionProperty, isDeepClone);
        }

        /**
         * Unlike the constructors, this returns null when input is not accepted, such as null, a
         * Number or a string not starting with "{", so callers must check the result.
         */
        public static BXTodayMorningMeetingWrapper createFrom(Object value, boolean isConfusionProperty, boolean isDeepClone) {
            BXTodayMorningMeetingWrapper wrapper = new BXTodayMorningMeetingWrapper();
            if (wrapper.convertFrom(value, isConfusionProperty, isDeepClone)) {
                return wrapper;
            } else {
                return null;
            }
        }

        public static BXTodayMorningMeetingWrapper createFrom(String jsonString) {
            return createFrom(jsonString, false, false);
        }
            
        public static BXTodayMorningMeetingWrapper createFrom(String jsonString, boolean isConfusionProperty) {
            return createFrom(jsonString, isConfusionProperty, false);
        }
            
        /**
         * Routed through the Object overload so that convertFrom takes its String branch and
         * parses the text.
         */
        public static BXTodayMorningMeetingWrapper createFrom(String jsonString, boolean isConfusionProperty, boolean isDeepClone) {
            return (BXTodayMorningMeetingWrapper) createFrom((Object) jsonString, isConfusionProperty, isDeepClone);
        }

    /**
     * A null json passes null to ConvertUtils, and a missing key gives a null value from get, so
     * both cases end in whatever ConvertUtils returns for null input.
     */
    public static String getMoreJumpUrl(JSONObject json) {
        String value = getMoreJumpUrlObj(json);
        if (value != null) {
            return value;
        } else {
            return null;        }
    }
        
    /**
     * Any conversion exception is printed and swallowed and null is returned, so callers cannot
     * tell a missing field from a value of the wrong type.
     */
    public static String getMoreJumpUrlObj(JSONObject json) {
    	String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_MOREJUMPURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
    public static java.util.List<com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo> getMorningMeetingInfoList(JSONObject json) {
        java.util.List<com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo> value = getMorningMeetingInfoListObj(json);
        if (value != null) {
            return value;
        } else {
            return null;        }
    }
        
    /**
     * Passing the element types makes ConvertUtils build each entry as a
     * BXTodayMorningMeetingInfo; the raw List cast means entry types are not checked by the
     * compiler here.
     */
    public static java.util.List<com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo> getMorningMeetingInfoListObj(JSONObject json) {
    	java.util.List value = null;
        try {
            value = (java.util.List) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_MORNINGMEETINGINFOLIST), java.util.List.class, _getGenricFieldTypeStatic(FIELD_MORNINGMEETINGINFOLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Reads another object's backing JSON, which may itself be null; the value is decoded fresh
     * and this wrapper's cache is not used.
     */
    public static String moreJumpUrlFrom(RpcConvertInterface o) {
        String value = (o == null ? null : getMoreJumpUrlObj(o._getRpcJSONObject()));
        if (value != null) {
            return value;
        } else {
            return null;        }
    }
    public static java.util.List<com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo> morningMeetingInfoListFrom(RpcConvertInterface o) {
        java.util.List<com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo> value = (o == null ? null : getMorningMeetingInfoListObj(o._getRpcJSONObject()));
        if (value != null) {
            return value;
        } else {
            return null;        }
    }

        /**
         * A null value removes the key instead of storing a JSON null, so later reads see the
         * field as absent.
         */
        public static void setMoreJumpUrl(String value, JSONObject json) {
            if (json == null) return;
            try {
                if (value == null) {
                    json.remove(FIELD_MOREJUMPURL);
                } else {
                    json.put(FIELD_MOREJUMPURL, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * Each entry is stored in its JSON form and null entries stay null, so a list [a, null]
         * becomes a two-element array; an empty list stores an empty array rather than removing
         * the key.
         */
        public static void setMorningMeetingInfoList(java.util.List<com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo> value, JSONObject json) {
            if (json == null) return;
            try {
                if (value == null) {
                    json.remove(FIELD_MORNINGMEETINGINFOLIST);
                } else {
                    JSONArray array = (value == null ? null : new JSONArray());
                    if (value != null) {
                        for (com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo v : value) {
                            array.add((v == null ? null : v._getAsObject(false)));
                        }
                    }
                    json.put(FIELD_MORNINGMEETINGINFOLIST, array);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Set<String> _getAllFields() {
            checkAndInitial();
            // Returns the live key set of the shared static map, holding both field names; callers
            // that modify it would change it for every instance.
            return mFieldToConfusionMap.keySet();
        }

        @Override
        public JSONObject _getAsJsonObject() {
            return _getAsJsonObject(false);
        }
        
        @Override
        public JSONObject _getAsJsonObject(boolean isConfusionProperty) {
            return (JSONObject) _getAsObject(false, isConfusionProperty);
        }
        
        @Override
        public Number _getAsNumber() {
            // _getDefalutField returns null in this class, so this method returns null at the next
            // check without touching mObj.
            String defaultField = _getDefalutField();
            if (defaultField == null) {
                return null;
            }
    
            Number number = null;
            try {
                number = (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
    
            return number;
        }

        @Override
        public Object _getAsObject() {
            return _getAsObject(false, false);
        }

        @Override
        public Object _getAsObject(boolean isConfusionProperty) {
            return _getAsObject(isConfusionProperty, false);
        }

        @Override
        public Object _getAsObject(boolean isConfusionProperty, boolean isDeepClone) {
            // With no backing object, an empty one is created first, so the result is never null;
            // without deep clone the caller receives mObj itself, and edits made through it skip
            // the value cache and the observer.
            if (mObj == null) {
                checkAndCreate();
                return isDeepClone ? mObj.clone() : mObj;
            } else {
                if (!isConfusionProperty) {
                    return isDeepClone ? mObj.clone() : mObj; 
                } else {
                    // toConfusionObject only returns the object or its clone, so both branches
                    // give the same keys.
                    return toConfusionObject(mObj, isDeepClone);
                }
            }
        }

        /**
         * Returns null for a name that is not one of the two known fields.
         */
        public String _getConfusionName(String originalField) {
            checkAndInitial();
            String confusionField = mFieldToConfusionMap.get(originalField);
            if (confusionField != null) {
                return confusionField;
            } else {
                return null;
            }
        }
        
        @Override
        public String _getDefalutField() {
            return null;
        }
            
        @Override
        public String _getAsString() {
            // As with _getAsNumber, the default field is null here, so this returns null.
            String defaultField = _getDefalutField();
            if (defaultField == null) {
                return null;
            }
    
            String str = null;
            try {
                str = (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
    
            return str;
        }

        /**
         * Returns the stored JSON value as is, for example a JSONArray for the list field, not the
         * decoded list, and never consults the cache.
         */
        @Override
        public Object _getField(String field) {
            if (mObj == null) {
                return null;
            } else {
                return mObj.get(field);
            }
        }

        @Override
        public Class<?> _getFieldType(String field) {
            if (field == null) {
                return null;
            }

            checkAndInitial();
            return mFieldTypeMap.get(field);
        }
        
        protected Object _getFromCache(String key) {
            if (mValueCache == null) {
                return null;
            }
            return mValueCache.get(key);
        }
        
        @Override
        public Class<?>[] _getGenricFieldType(String field) {
            return _getGenricFieldTypeStatic(field);
        }
    
        /**
         * Hands out the backing object without copying; edits made to it do not clear the value
         * cache, so typed getters may keep returning earlier decoded values.
         */
        public JSONObject _getRawJSONObject() {
            return mObj;
        }
        
        public String _getRawName(String confusionField) {
            checkAndInitial();
            
            String rawField = mConfusionToFieldMap.get(confusionField);
            if (rawField != null) {
                return rawField;
            } else {
                return null;
            }
        }
        
        @Override
        public JSONObject _getRpcJSONObject() {
            return mObj;
        }
        
        /**
         * mChanged is set before conversion, so it stays true even when the put fails and false is
         * returned; the observer is notified only after a successful write.
         */
        @Override
        public boolean _setField(String field, Object value) {
            mChanged = true;
            checkAndCreate();

            // Drops any cached decoded value so the next typed getter decodes the newly stored
            // JSON instead of returning the old value.
            _setToCache(field, null);
            
            try {
                mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            
            if (mObserver != null) {
                mObserver.onChanged(field);
            }
            
            return true;
        }
        
        /**
         * Swaps in the caller's object without copying; mChanged and the observer are left
         * untouched, and the cache is cleared so getters decode the new content.
         */
        public BXTodayMorningMeetingWrapper _setJSONObject(JSONObject json) {
            _clearCache();
            mObj = json;
            return this;
        }
        
        public void _setObjectObserver(RpcObjectObserver observer) {
            mObserver = observer;
        }
        
        /**
         * A null value removes the key, and if the cache was never created it stays uncreated,
         * since there is nothing to remove.
         */
        protected void _setToCache(String key, Object value) {
            if (mValueCache == null) {
                if (value == null) {
                    return;
                }
                mValueCache = new ConcurrentHashMap<>();
            }
            
            if (value != null) {
                mValueCache.put(key, value);
            } else {
                mValueCache.remove(key);
            }
        }
        
        protected void checkAndCreate() {
            if (mObj == null) {
                mObj = new JSONObject();
            }
        }

        /**
         * Goes through the deep-clone constructor, so the copy does not share mObj, and the
         * observer and cache are not carried over; a null mObj gives a clone whose mObj is also
         * null.
         */
        @Override
        public Object clone() {
            return new BXTodayMorningMeetingWrapper(mObj, false, true);
        }
        
    public BXTodayMorningMeetingWrapper cloneThis() {
        return (BXTodayMorningMeetingWrapper) clone();
        }
    
        /**
         * Renames nothing; it returns the same object, or a clone when isDeepClone is true, and
         * null stays null.
         */
        public JSONObject confusionToRawObject(JSONObject json, boolean isDeepClone) {
            if (json == null) {
                return json;
            } else {
            
            return isDeepClone ? (JSONObject) json.clone() : json;
            }
    
        }
    
        @Override
        public boolean convertFrom(Object value) {
            return convertFrom(value, false, false);
        }
        
        @Override
        public boolean convertFrom(Object value, boolean isConfusionProperty) {
            return convertFrom(value, isConfusionProperty, false);
        }

        /**
         * mChanged is reset for any non-null input, including one that is then rejected, such as
         * an Integer, in which case mObj is kept as it was.
         */
        @Override
        public boolean convertFrom(Object value, boolean isConfusionProperty, boolean isDeepClone) {
            if (value == null) {
                return false;
            }

            mChanged = false;

            if (value instanceof JSONObject) {
                _clearCache();
                if (!isConfusionProperty) {
                    // Without deep clone the wrapper shares the caller's object, so later edits on
                    // either side are seen by both.
                    mObj = isDeepClone ? (JSONObject) ((JSONObject) value).clone() : ((JSONObject) value);
                } else {
                    mObj = confusionToRawObject((JSONObject) value, isDeepClone);
                }
                return true;
            } else if (value instanceof BaseInterface) {
                _clearCache();
                // The cast assumes the source's object form is a JSONObject; any other type makes
                // the cast throw ClassCastException.
                mObj = (JSONObject) ((BaseInterface) value)._getAsObject(false, isDeepClone);
                return true;
            } else if (value instanceof String && ((String) value).startsWith("{")) {
                _clearCache();
                JSONObject json = JSONObject.parseObject((String) value);
                if (!isConfusionProperty) {
                    mObj = isDeepClone ? (JSONObject) json.clone() : json;
                } else {
                    mObj = confusionToRawObject(json, isDeepClone);
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean convertFromSuper(BaseInterface object) {
        	
            // With a null argument the wrapper reads its own confusion-named form and converts it
            // back, which resets mChanged and clears the cache.
            if (object == null) object = this;            Object json = object._getAsObject(true);
            return convertFrom(json, true);
        }
        
        @Override
        public boolean convertTo(BaseInterface value) {
            return convertTo(value, false);
        }

        /**
         * The target receives this wrapper's mObj; without deep clone both objects then share one
         * JSONObject.
         */
        @Override
        public boolean convertTo(BaseInterface value, boolean isDeepClone) {
            if (value == null) {
                return false;
            }
            return value.convertFrom(mObj, false, isDeepClone);
        }
        
    /**
     * A null result is never cached, because _setToCache removes keys on null, so an absent field
     * is decoded again on every call.
     */
    public String getMoreJumpUrl() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_MOREJUMPURL);
        if (value != null) {
            return value;
        } else {
            value = getMoreJumpUrlObj(mObj);
            _setToCache(FIELD_MOREJUMPURL, value);
                    if (value != null) {
                        return value;
                    } else {
                        return null;                    }
        }
    }
    /**
     * The returned list is the cached instance itself; changing it alters what later calls return
     * but does not change the JSON in mObj.
     */
    public java.util.List<com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo> getMorningMeetingInfoList() {
        if (mObj == null) {
            return null;
        }
        java.util.List<com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo> value = (java.util.List<com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo>) _getFromCache(FIELD_MORNINGMEETINGINFOLIST);
        if (value != null) {
            return value;
        } else {
            value = getMorningMeetingInfoListObj(mObj);
            _setToCache(FIELD_MORNINGMEETINGINFOLIST, value);
                    if (value != null) {
                        return value;
                    } else {
                        return null;                    }
        }
    }

        public boolean hasChanged() {
            return mChanged;
        }

        /**
         * mChanged is set even if the merge later fails; top-level keys are copied over existing
         * ones, while nested values are shared with the source, not copied.
         */
        public boolean merge(JSONObject json, boolean isConfusionProperty) {
            if (json == null) {
                return false;
            }

            mChanged = true;

            try {
                _clearCache();
                
                if (isConfusionProperty) {
                    json = confusionToRawObject(json, false);
                }
                
                checkAndCreate();
                
                for (String key : json.keySet()) {
                    mObj.put(key, json.get(key));
                }
                
                if (mObserver != null) {
                    // Null is passed instead of a field name because any number of keys may have
                    // changed in one merge.
                    mObserver.onChanged(null);
                }
                
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        
    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        
        // The cast assumes the model's object form is a JSONObject, as _getAsObject returns for
        // this class.
        JSONObject json = (JSONObject) model._getAsObject(false);
        return merge(json, false);
    }

        /**
         * The cache keeps the given String itself, so the getter returns it without decoding, and
         * a null value removes both the cache entry and the JSON key.
         */
        public void setMoreJumpUrl(String value) {
            mChanged = true;
            checkAndCreate();
            
            _setToCache(FIELD_MOREJUMPURL, value);

            setMoreJumpUrl(value, mObj);
            
            if (mObserver != null) {
                mObserver.onChanged(FIELD_MOREJUMPURL);
            }
        }
        /**
         * The cache keeps the caller's list while mObj gets a converted JSONArray snapshot, so
         * later edits to that list show in the getter but not in mObj or toString.
         */
        public void setMorningMeetingInfoList(java.util.List<com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo> value) {
            mChanged = true;
            checkAndCreate();
            
            _setToCache(FIELD_MORNINGMEETINGINFOLIST, value);

            setMorningMeetingInfoList(value, mObj);
            
            if (mObserver != null) {
                mObserver.onChanged(FIELD_MORNINGMEETINGINFOLIST);
            }
        }
    
    /**
     * Performs no renaming, matching confusionToRawObject, since raw and confusion names are the
     * same for both fields.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean isDeepClone) {
        
            if (json == null) {
                return json;
            } else {
            
            return isDeepClone ? (JSONObject) json.clone() : json;
            }
    
        }

    public String toJSONString() {
		return toString();
    }

    @Override
    public String toString() {
        // A wrapper with no backing object prints as an empty JSON object; otherwise fastjson's
        // serialization of mObj is returned.
        return mObj == null ? "{}" : mObj.toString();
    }
}
