/*
 * Wraps a fastjson JSONObject that carries a page of articles: a list of BXLLearningNewsInfo, a
 * final-page flag and a total count. Constructors and createFrom funnel into convertFrom, which
 * installs the backing object mObj. Instance getters parse from mObj through the static getXObj
 * helpers and keep results in a per-instance cache. Setters write the cache first, then mObj, then
 * notify the observer. Field metadata lives in static maps that checkAndInitial builds once under
 * the class lock, and every static accessor calls it before reading them.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCommunityArticleList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    public BXCommunityArticleList() {}

    /**
     * No cloning is requested, so the wrapper shares the caller's JSONObject and later writes show
     * up in it.
     */
    public BXCommunityArticleList(JSONObject jsonObject, boolean doConfusionToRaw) {
        this(jsonObject, doConfusionToRaw, false);
    }

    /**
     * The boolean from convertFrom is dropped, so a null input leaves mObj null instead of failing
     * the constructor.
     */
    public BXCommunityArticleList(JSONObject jsonObject, boolean doConfusionToRaw, boolean cloneInput){
        this();
        convertFrom(jsonObject, doConfusionToRaw, cloneInput);
    }

    public BXCommunityArticleList(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXCommunityArticleList(BaseInterface obj, boolean doConfusionToRaw) {
        this(obj, doConfusionToRaw, false);
    }

    public BXCommunityArticleList(BaseInterface obj, boolean doConfusionToRaw, boolean cloneInput) {
        this();
        convertFrom(obj, doConfusionToRaw, cloneInput);
    }

    /**
     * Gives the element types used to convert generic fields. Only articleDetails has an entry, so
     * any other name, or null, yields null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * mFieldTypeMap acts as the "already built" marker. Every reader enters this synchronized
     * block first, so no caller sees the maps half filled.
     */
    private static void checkAndInitial() {
        synchronized (BXCommunityArticleList.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            // Each confusion constant equals its raw name, so both maps translate a name to
            // itself.
            mFieldToConfusionMap.put(FIELD_ARTICLEDETAILS, FIELD_ARTICLEDETAILS);
            mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL);
            mFieldToConfusionMap.put(FIELD_TOTALCOUNT, FIELD_TOTALCOUNT);

            mConfusionToFieldMap.put(FIELD_ARTICLEDETAILS_CONFUSION, FIELD_ARTICLEDETAILS);
            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
            mConfusionToFieldMap.put(FIELD_TOTALCOUNT_CONFUSION, FIELD_TOTALCOUNT);

            mFieldTypeMap.put(FIELD_ARTICLEDETAILS, java.util.List.class);
            mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
            mFieldTypeMap.put(FIELD_TOTALCOUNT, int.class);

            // Tells ConvertUtils to build each list element as a BXLLearningNewsInfo.
            mGenricFieldTypeMap.put(FIELD_ARTICLEDETAILS, new Class<?>[]{
                    BXLLearningNewsInfo.class
            });

        }

    }

    public static BXCommunityArticleList createFrom(JSONObject json, boolean doConfusionToRaw) {
        return createFrom((Object)json, doConfusionToRaw, false);
    }

    public static BXCommunityArticleList createFrom(JSONObject json, boolean doConfusionToRaw, boolean cloneInput){
        return createFrom((Object)json, doConfusionToRaw, cloneInput);
    }

    public static BXCommunityArticleList createFrom(BaseInterface obj) {
        return createFrom((Object)obj, false, false);
    }


    public static BXCommunityArticleList createFrom(BaseInterface obj, boolean doConfusionToRaw) {
        return createFrom((Object)obj, doConfusionToRaw, false);
    }

    public static BXCommunityArticleList createFrom(BaseInterface obj, boolean doConfusionToRaw, boolean cloneInput) {
        return createFrom((Object)obj, doConfusionToRaw, cloneInput);
    }

    /**
     * Returns null whenever convertFrom refuses the input: null, a String not starting with "{",
     * or any other type that is neither JSONObject nor BaseInterface. Exceptions from parsing a
     * malformed "{...}" string are not caught here.
     */
    public static BXCommunityArticleList createFrom(Object obj, boolean doConfusionToRaw, boolean cloneInput) {
        BXCommunityArticleList _retValue = new BXCommunityArticleList();
        boolean _ret = _retValue.convertFrom(obj, doConfusionToRaw, cloneInput);
        return _ret ? _retValue : null;
    }

    /**
     * For example, "{\"totalCount\":3}" yields a wrapper whose getTotalCount() is 3, while "[1]"
     * yields null.
     */
    public static BXCommunityArticleList createFrom(String json) {
        return createFrom((Object)json, false, false);
    }


    public static BXCommunityArticleList createFrom(String json, boolean doConfusionToRaw) {
        return createFrom((Object)json, doConfusionToRaw, false);
    }

    public static BXCommunityArticleList createFrom(String json, boolean doConfusionToRaw, boolean cloneInput) {
        return createFrom((Object)json, doConfusionToRaw, cloneInput);
    }


    /**
     * Null when the key is missing or conversion fails; no empty-list default is substituted.
     */
    public static java.util.List<BXLLearningNewsInfo> getArticleDetails(JSONObject obj) {
        java.util.List<BXLLearningNewsInfo> _tmp = getArticleDetailsObj(obj);
        return _tmp != null ? _tmp : null;
    }


    public static java.util.List<BXLLearningNewsInfo> getArticleDetailsObj(JSONObject obj) {
        java.util.List<BXLLearningNewsInfo> _tmp = null;
        try {
            // A null obj passes null to ConvertUtils. Any conversion exception is printed and
            // swallowed, leaving the result null.
            _tmp = (java.util.List<BXLLearningNewsInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ARTICLEDETAILS),
                    java.util.List.class, _getGenricFieldTypeStatic(FIELD_ARTICLEDETAILS), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return _tmp;
    }

    /**
     * A missing, null or unconvertible value becomes false.
     */
    public static boolean getIsFinal(JSONObject obj) {
        Boolean _tmp = getIsFinalObj(obj);
        return _tmp != null ? _tmp : false;
    }


    public static Boolean getIsFinalObj(JSONObject obj) {
        Boolean _tmp = null;
        try {
            _tmp = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISFINAL),
                    Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return _tmp;
    }

    /**
     * A missing, null or unconvertible value becomes 0.
     */
    public static int getTotalCount(JSONObject obj) {
        Integer _tmp = getTotalCountObj(obj);
        return _tmp != null ? _tmp : 0;
    }


    public static Integer getTotalCountObj(JSONObject obj) {
        Integer _tmp = null;
        try {
            _tmp = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TOTALCOUNT),
                    Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return _tmp;
    }

    /**
     * Reads from any wrapper's RPC JSON object, so it works without knowing the concrete class; a
     * null wrapper gives null.
     */
    public static java.util.List<BXLLearningNewsInfo> articleDetailsFrom(RpcConvertInterface obj) {
        java.util.List<BXLLearningNewsInfo> _tmp = obj == null ? null : getArticleDetailsObj(obj._getRpcJSONObject());
        return _tmp != null ? _tmp : null;
    }


    public static boolean isFinalFrom(RpcConvertInterface obj) {
        Boolean _tmp = obj == null ? null : getIsFinalObj(obj._getRpcJSONObject());
        return _tmp != null ? _tmp : false;
    }


    public static int totalCountFrom(RpcConvertInterface obj) {
        Integer _tmp = obj == null ? null : getTotalCountObj(obj._getRpcJSONObject());
        return _tmp != null ? _tmp : 0;
    }


    /**
     * A null target is a no-op. A null list removes the key rather than storing a JSON null.
     */
    public static void setArticleDetails(java.util.List<BXLLearningNewsInfo> value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_ARTICLEDETAILS);
                return;
            }

            com.alibaba.fastjson.JSONArray tmpValue = null;
            tmpValue = value == null ? null : new com.alibaba.fastjson.JSONArray();
            if (value != null) {
                // Each element is stored as its own JSON form. Null elements stay as null entries
                // so positions match the input list.
                for (BXLLearningNewsInfo tmpItem: value) {
                    tmpValue.add(tmpItem == null ? null : tmpItem._getAsObject(false));
                }
            }
            obj.put(FIELD_ARTICLEDETAILS, tmpValue);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void setIsFinal(boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_ISFINAL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void setTotalCount(int value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.put(FIELD_TOTALCOUNT, value);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The cache is created lazily by _setToCache, so it may still be null here.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the map's own key set, holding the three raw field names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean cloneIt) {
        return (JSONObject)_getAsObject(false, cloneIt);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null in this class, so this method always returns null.
        String defaultField = _getDefalutField();

        if (defaultField == null) {
            return null;
        }

        Number _ret = null;
        try {
            _ret = (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField),
                    Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean rawObject) {
        return _getAsObject(rawObject, false);
    }

    @Override
    public Object _getAsObject(boolean rawObject, boolean cloneIt) {
        // With no backing object, an empty one is created first, so callers always get a non-null
        // JSONObject; rawObject is not consulted on this path.
        if (mObj == null) {
            checkAndCreate();
            if (cloneIt) {
                return mObj.clone();
            } else {
                return mObj;
            }
        } else if (!rawObject){
            if (cloneIt) {
                return mObj.clone();
            } else {
                return mObj;
            }
        } else {
            // The raw form goes through toConfusionObject, which here hands back mObj or its
            // clone, because the names need no translation.
            return toConfusionObject(mObj, cloneIt);
        }
    }

    @Override
    public String _getAsString() {
        // Same as _getAsNumber: with no default field this always returns null.
        String defaultField = _getDefalutField();

        if (defaultField == null) {
            return null;
        }

        String _ret = null;
        try {
            _ret = (String) ConvertUtils.jsonObjectToObject(_getField(defaultField),
                    String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret;

    }

    public String _getConfusionName(String name) {
        checkAndInitial();
        // Null for names that are not one of the three fields.
        String ret = mFieldToConfusionMap.get(name);

        return ret != null ? ret : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        // Returns the stored JSON value unconverted and bypasses the value cache.
        if (mObj == null) {
            return null;
        }

        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }


    protected Object _getFromCache(String name) {
        if (mValueCache == null) {
            return null;
        }

        return mValueCache.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        // The live backing object, not a copy.
        return mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(name);

        return ret != null ? ret : null;
    }


    @Override
    public JSONObject _getRpcJSONObject() {
    	return mObj;
    }

    /**
     * A null value clears the field. The cache entry is dropped first so the next getter parses
     * the new value. Only JSONException is caught and reported as false.
     */
    @Override
    public boolean _setField(String name, Object value) {
        // The flag is set before the write is tried, so a failed put still leaves the object
        // marked as changed.
        mChanged = true;
        checkAndCreate();
        // A null value removes the name from the cache rather than caching a null.
        _setToCache(name, null);

        try {
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        // The observer is notified only after a successful put, with the single field name.
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Replaces the backing object without setting mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXCommunityArticleList _setJSONObject(JSONObject obj) {
        // Clearing first ensures no value parsed from the old object survives the swap.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null obj means "forget this name". The map is only allocated once a real value must be
     * stored, so removing from a missing cache is a no-op.
     */
    protected void _setToCache(String name, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }

            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (obj != null) {
            mValueCache.put(name, obj);
        } else {
            mValueCache.remove(name);
        }
    }

    protected void checkAndCreate() {
        // Lazily creates the backing object so setters and merge always have a target.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // The copy gets mObj's clone() result but neither the observer nor the cache. A null mObj
        // makes convertFrom refuse, so the clone also has a null backing object.
        return new BXCommunityArticleList(mObj, false, true);
    }

    public BXCommunityArticleList cloneThis() {
        return (BXCommunityArticleList)clone();
    }

    /**
     * No key renaming is needed because raw and confusion names match; the object is only copied
     * when cloneIt is true.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean cloneIt) {
        if (obj == null) {
            return obj;
        }

        return cloneIt ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean withConfusion) {
        return convertFrom(obj, withConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean withConfusion, boolean cloneInput) {
        if (obj == null) {
            return false;
        }

		// The flag is reset before the type checks, so even a refused input clears hasChanged
		// while leaving mObj as it was.
		mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();

            JSONObject tmp = (JSONObject) obj;

            if (withConfusion) {
                tmp = confusionToRawObject(tmp, cloneInput);
            } else {
                if (cloneInput) {
                    tmp = (JSONObject) tmp.clone();
                }
            }

            mObj = tmp;

            return true;

        } else if (!(obj instanceof BaseInterface)) {
            // Only text whose first character is "{" is parsed; leading whitespace or a JSON array
            // makes the call return false.
            if (obj instanceof String) {
                String value = (String)obj;
                if (value.startsWith("{")) {
                    _clearCache();

                    JSONObject tmp = JSONObject.parseObject(value);

                    if (withConfusion) {
                        tmp = confusionToRawObject(tmp, cloneInput);
                    } else {
                        if (cloneInput) {
                            tmp = (JSONObject) tmp.clone();
                        }
                    }

                    mObj = tmp;
                    return true;
                }
            }

            return false;
        } else {
            _clearCache();
            // withConfusion is ignored for wrapper inputs. The source's non-raw object is taken,
            // cloned only if cloneInput is set, and must be a JSONObject.
            mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, cloneInput);
            return true;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument makes the object re-read itself.
        if (obj == null) {
            obj = this;
        }

        // Round-trips through the raw form and back. Since both conversions are identity here,
        // mObj ends up the same object, but the cache is cleared and mChanged reset.
        return convertFrom(obj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface targetObj) {
        return convertTo(targetObj, false);
    }

    @Override
    public boolean convertTo(BaseInterface targetObj, boolean doClone) {
        if (targetObj == null) {
            return false;
        }

        // Without doClone the target shares this object's mObj, so writes through either are seen
        // by both.
        return targetObj.convertFrom(mObj, false, doClone);
    }


    public java.util.List<BXLLearningNewsInfo> getArticleDetails() {
        if (mObj == null) {
            return null;
        }

        // A cached list is the same instance handed out before, so changes to it are not written
        // back into mObj.
        java.util.List<BXLLearningNewsInfo> _tmp = (java.util.List<BXLLearningNewsInfo>) _getFromCache(FIELD_ARTICLEDETAILS);
        if (_tmp != null) {
            return _tmp;
        }

        _tmp = getArticleDetailsObj(mObj);

        // A null parse result is not cached, so a missing field is parsed again on each call.
        _setToCache(FIELD_ARTICLEDETAILS, _tmp);

        return _tmp != null ? _tmp : null;
    }


    public boolean getIsFinal() {
        if (mObj == null) {
            return false;
        }

        // A cached false is a non-null Boolean, so it is served from the cache like true.
        Boolean _tmp = (Boolean) _getFromCache(FIELD_ISFINAL);
        if (_tmp != null) {
            return _tmp;
        }

        _tmp = getIsFinalObj(mObj);

        _setToCache(FIELD_ISFINAL, _tmp);

        return _tmp != null ? _tmp : false;
    }


    public int getTotalCount() {
        if (mObj == null) {
            return 0;
        }

        // A parsed 0 is cached; only a missing or unconvertible value is re-parsed each time.
        Integer _tmp = (Integer) _getFromCache(FIELD_TOTALCOUNT);
        if (_tmp != null) {
            return _tmp;
        }

        _tmp = getTotalCountObj(mObj);

        _setToCache(FIELD_TOTALCOUNT, _tmp);

        return _tmp != null ? _tmp : 0;
    }


	/**
	 * True after any setter, _setField or merge; convertFrom resets it, and _setJSONObject leaves
	 * it unchanged.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }

        // Marked changed before any copying, including when obj has no keys.
        mChanged = true;

        try {
            _clearCache();

            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }

            checkAndCreate();

            // Copies top-level keys only; existing keys are overwritten and keys absent from obj
            // are kept.
            for (String tmpName: obj.keySet()) {
                mObj.put(tmpName, obj.get(tmpName));
            }

            if (mObserver != null) {
                // A null name signals that several fields may have changed at once.
                mObserver.onChanged(null);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }

        // Uses the other wrapper's non-raw JSONObject; its values are put into mObj as they are.
        JSONObject rawObj = (JSONObject) obj._getAsObject(false);
        return merge(rawObj, false);
    }


    public void setArticleDetails(java.util.List<BXLLearningNewsInfo> value) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list instance, so a later getArticleDetails returns that
        // same list. A null value drops the cache entry and, through the static setter, the JSON
        // key.
        _setToCache(FIELD_ARTICLEDETAILS, value);
        setArticleDetails(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_ARTICLEDETAILS);
        }
    }

    public void setIsFinal(boolean value) {
        mChanged = true;
        checkAndCreate();
        // The boolean is boxed, so the cache always holds a value for this field after the call.
        _setToCache(FIELD_ISFINAL, value);
        setIsFinal(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISFINAL);
        }
    }

    public void setTotalCount(int value) {
        mChanged = true;
        checkAndCreate();
        // Caching the boxed int means getTotalCount no longer parses mObj until the cache is
        // cleared.
        _setToCache(FIELD_TOTALCOUNT, value);
        setTotalCount(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TOTALCOUNT);
        }
    }


    public JSONObject toConfusionObject(JSONObject obj, boolean cloneIt) {
        if (obj == null) {
            return obj;
        }

        // Outgoing names equal stored names, so the object is returned as is or cloned.
        return cloneIt ? (JSONObject) obj.clone() : obj;

    }

	public String toJSONString() {
		// Same text as toString, including "{}" when there is no backing object.
		return toString();
	}

    @Override
    public String toString() {
        if (mObj == null) {
            // Prints "{}" without creating mObj, so printing has no side effects.
            return "{}";
        }

        return mObj.toString();
    }


    /**
     * Single source of truth for all field values; the cache only mirrors parsed results from it.
     */
    protected JSONObject mObj;
    protected boolean mChanged;

    /**
     * Holds parsed getter results keyed by raw field name; a concurrent map so it can be read and
     * written from several threads.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Optional listener told the name of each field written, or null after a merge.
     */
    protected RpcObjectObserver mObserver;
    private static final boolean mHasConfusionField = false;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Raw JSON key names used both for mObj and as cache keys.
     */
    public static final String FIELD_ARTICLEDETAILS = "articleDetails";
    public static final String FIELD_ISFINAL = "isFinal";
    public static final String FIELD_TOTALCOUNT = "totalCount";


    /**
     * Names used in the confusion form; identical to the raw names, which is why every conversion
     * here is identity.
     */
    public static final String FIELD_ARTICLEDETAILS_CONFUSION = "articleDetails";
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    public static final String FIELD_TOTALCOUNT_CONFUSION = "totalCount";

}
