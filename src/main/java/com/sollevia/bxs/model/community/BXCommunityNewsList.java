/*
 * A data model for one page of community news: a list of BXCommunityNews items under
 * "communityNewsList" and a boolean under "isFinal", both kept in a single fastjson JSONObject
 * (mObj). Typed getters convert values out of mObj through ConvertUtils and keep the results in a
 * per-instance cache. Setters write to both the cache and mObj, mark the instance as changed and
 * notify the observer. Static helpers read and write the same keys on any JSONObject. Class-wide
 * field metadata is built once, on first use, by checkAndInitial. Every confusion name equals its
 * raw name, so confusion conversions only return the object or a clone of it.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCommunityNewsList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Maps each field name to its declared type. It stays null until checkAndInitial builds all
     * four static maps, and checkAndInitial uses it as the flag that the maps are ready.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * Holds the element types of generic fields; only communityNewsList has an entry.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Reverse of mFieldToConfusionMap; because the names are identical, each key maps to itself.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    private static HashMap<String, String> mFieldToConfusionMap;

    /**
     * Holds converted getter results keyed by field name. It is created lazily by _setToCache.
     * ConcurrentHashMap rejects null values, which is why _setToCache removes an entry instead of
     * storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by the setters, _setField and merge; reset to false by convertFrom.
     */
    protected boolean mChanged;

    public static final String FIELD_COMMUNITYNEWSLIST = "communityNewsList";
    public static final String FIELD_COMMUNITYNEWSLIST_CONFUSION = "communityNewsList";
    public static final String FIELD_ISFINAL = "isFinal";
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    /**
     * Passed as the last argument to every ConvertUtils.jsonObjectToObject call in the static
     * getters.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * The backing JSON. It is null until a conversion, a setter or checkAndCreate supplies one,
     * and it is shared with the caller unless a clone flag asks for a copy.
     */
    protected JSONObject mObj;

    public BXCommunityNewsList() {
    }

    public BXCommunityNewsList(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The result of convertFrom is ignored, so unsupported input leaves mObj null instead of
     * failing.
     */
    public BXCommunityNewsList(JSONObject obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    public BXCommunityNewsList(BaseInterface model) {
        this(model, false, false);
    }

    public BXCommunityNewsList(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    public BXCommunityNewsList(BaseInterface model, boolean confusion, boolean clone) {
        this();
        convertFrom(model, confusion, clone);
    }

    /**
     * Must run whenever mObj is replaced or merged, or the getters would return values converted
     * from the old object.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // This is the static map's own key set, a view shared by every instance rather than a
        // copy.
        Set<String> fields = mFieldToConfusionMap.keySet();

        return fields;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        Object obj = _getAsObject(false, confusion);
        return (JSONObject) obj;
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null here, so this returns null without converting
        // anything; _getAsString behaves the same way.
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        // With no backing object, this creates an empty JSONObject and stores it, so callers
        // always get a non-null result, but the instance itself is modified.
        Object o = mObj;
        if (o == null) {
            checkAndCreate();
            o = mObj;
            return clone ? ((JSONObject) o).clone() : o;
        } else if (!confusion) {
            return (clone && (o instanceof JSONObject)) ? ((JSONObject) o).clone() : o;
        } else {
            // toConfusionObject renames nothing, so this branch only decides whether to clone.
            return toConfusionObject(mObj, clone);
        }

    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String field) {
        checkAndInitial();

        // Unknown field names give null.
        String ret = mFieldToConfusionMap.get(field);
        if (ret != null)
            return ret;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        // Returns the raw JSON value, bypassing both conversion and the cache.
        if (mObj == null)
            return null;
        Object fieldObj = mObj.get(field);
        return fieldObj;
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        Class<?> ret = mFieldTypeMap.get(field);
        return ret;
    }

    protected Object _getFromCache(String field) {
        if (mValueCache == null)
            return null;
        Object ret = mValueCache.get(field);
        return ret;
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

  public JSONObject _getRawJSONObject() {
    return mObj;
  }

    public String _getRawName(String confusionField) {
        checkAndInitial();

        String ret = mConfusionToFieldMap.get(confusionField);
        if (ret != null)
            return ret;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String field, Object value) {
        // The cached entry is dropped before the put so the typed getter converts the new value
        // next time. If the put throws, the method returns false, but mChanged is already true and
        // the entry is already gone. The observer is notified only on success.
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(field);
        return true;
    }

    /**
     * Unlike convertFrom, this leaves mChanged as it is. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXCommunityNewsList _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    protected void _setToCache(String field, Object value) {
        // A null value with no cache yet is a no-op, so clearing a field never allocates the map.
        if (mValueCache == null) {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null)
            mValueCache.put(field, value);
        else
            mValueCache.remove(field);
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // With clone=true, convertFrom copies mObj using JSONObject.clone. If mObj is null,
        // convertFrom returns false and the new instance also has a null mObj.
        Object obj = new BXCommunityNewsList(mObj, false, true);
        return obj;
    }

    public BXCommunityNewsList cloneThis() {
        return (BXCommunityNewsList) clone();
    }

    /**
     * Raw and confusion names are the same, so no keys are renamed; the object is returned as is
     * or cloned.
     */
    public JSONObject confusionToRawObject(JSONObject jobj, boolean clone) {
        if (jobj == null)
            return jobj;

        return clone ? (JSONObject) jobj.clone() : jobj;
    }

    @Override
    public boolean convertFrom(Object fromObj) {
        return convertFrom(fromObj, false, false);
    }

    @Override
    public boolean convertFrom(Object fromObj, boolean confusion) {
        return convertFrom(fromObj, confusion, false);
    }

    @Override
    public boolean convertFrom(Object fromObj, boolean confusion, boolean clone) {
        if (fromObj == null)
            return false;

        // This is reset before the type checks, so even input that is rejected (an unsupported
        // type or a string not starting with "{") clears mChanged.
        mChanged = false;

        if (fromObj instanceof JSONObject) {
            _clearCache();
            if (confusion)
                mObj = confusionToRawObject((JSONObject) fromObj, clone);
            else
                mObj = clone ? (JSONObject) ((JSONObject) fromObj).clone() : (JSONObject) fromObj;
            return true;
        }
        // The confusion flag is ignored for models. The other model's raw object is cast to
        // JSONObject and adopted, or cloned if clone is set.
        if (fromObj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) fromObj)._getAsObject(false, clone);
            return true;
        }

        if (fromObj instanceof String) {
            String str = (String) fromObj;
            // Only text that begins exactly with "{" is parsed. For example, " {}" with a leading
            // space or "[1]" falls through to return false and leaves mObj untouched. Malformed
            // text makes parseObject throw, and nothing here catches that exception.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject jobj = JSONObject.parseObject(str);
                if (confusion)
                  jobj = confusionToRawObject(jobj, clone);
                else
                  jobj = clone ? (JSONObject) jobj.clone() : jobj;
                mObj = jobj;

                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface fromObj) {
        // A null argument makes the instance reload from its own confusion-form object.
        if (fromObj == null) {
            fromObj = this;
        }
        return convertFrom(fromObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface toObj) {
        return convertTo(toObj, false);
    }

    @Override
    public boolean convertTo(BaseInterface toObj, boolean clone) {
        if (toObj == null)
            return false;

        // Hands over mObj itself unless clone is set, so both models can end up sharing one
        // JSONObject.
        return toObj.convertFrom(mObj, false, clone);
    }

    public static List<BXCommunityNews> communityNewsListFrom(RpcConvertInterface rpcObj) {
        List<BXCommunityNews> ret = null;
        // A null rpcObj gives null without calling the converter.
        ret = rpcObj == null ? null : getCommunityNewsListObj(rpcObj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        } else
            return null;
    }

    public static BXCommunityNewsList createFrom(JSONObject jsonObj, boolean confusion) {
        return createFrom((Object) jsonObj, confusion, false);
    }

    public static BXCommunityNewsList createFrom(JSONObject jsonObj, boolean confusion, boolean clone) {
        return createFrom((Object) jsonObj, confusion, clone);
    }

    public static BXCommunityNewsList createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXCommunityNewsList createFrom(BaseInterface obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXCommunityNewsList createFrom(BaseInterface obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }

    /**
     * Returns null whenever convertFrom rejects the input (null, an unsupported type, or a non-"{"
     * string), so callers must check the result.
     */
    public static BXCommunityNewsList createFrom(Object obj, boolean confusion, boolean clone) {
        BXCommunityNewsList ret = new BXCommunityNewsList();
        if (ret.convertFrom(obj, confusion, clone))
            return ret;
        return null;
    }

    public static BXCommunityNewsList createFrom(String jsonStr) {
        return createFrom((Object) jsonStr, false, false);
    }

    public static BXCommunityNewsList createFrom(String jsonStr, boolean confusion) {
        return createFrom((Object) jsonStr, confusion, false);
    }

    public static BXCommunityNewsList createFrom(String jsonStr, boolean confusion, boolean clone) {
        return createFrom((Object) jsonStr, confusion, clone);
    }

    public static List<BXCommunityNews> getCommunityNewsList(JSONObject rpcJSONObject) {
        List<BXCommunityNews> ret = null;
        ret = getCommunityNewsListObj(rpcJSONObject);
        if (ret != null) {
            return ret;
        } else
            return null;
    }

    public static List<BXCommunityNews> getCommunityNewsListObj(JSONObject rpcJSONObject) {
        List<BXCommunityNews> ret = null;

        try {
            // The element type comes from mGenricFieldTypeMap (BXCommunityNews), so ConvertUtils
            // can build typed items. A null object passes a null value in. Any exception is
            // printed and the method returns null.
            ret = (List<BXCommunityNews>) ConvertUtils.jsonObjectToObject((rpcJSONObject == null ? null : rpcJSONObject.get(FIELD_COMMUNITYNEWSLIST)), List.class, _getGenricFieldTypeStatic(FIELD_COMMUNITYNEWSLIST), 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Collapses a missing or unconvertible value to false. For example, a JSON object without
     * "isFinal" makes getIsFinalObj return null, and this returns false.
     */
    public static boolean getIsFinal(JSONObject rpcJSONObject) {
        Boolean ret = getIsFinalObj(rpcJSONObject);
        if (ret != null) {
            return ret;
        } else
            return false;
    }

    public static Boolean getIsFinalObj(JSONObject rpcJSONObject) {
        Boolean ret = null;

        try {
            ret = (Boolean) ConvertUtils.jsonObjectToObject((rpcJSONObject == null ? null : rpcJSONObject.get(FIELD_ISFINAL)), Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean isFinalFrom(RpcConvertInterface rpcObj) {
        Boolean ret = null;
        ret = rpcObj == null ? null : getIsFinalObj(rpcObj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        } else
            return false;
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        Class<?>[] ret = mGenricFieldTypeMap.get(field);
        return ret;
    }

    private static void checkAndInitial() {
        // Every reader of the static maps goes through this method and locks on the class, so none
        // of them reads the maps until the block that fills them has finished.
        synchronized (BXCommunityNewsList.class) {
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();

            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_COMMUNITYNEWSLIST, FIELD_COMMUNITYNEWSLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);

            mConfusionToFieldMap.put(FIELD_COMMUNITYNEWSLIST_CONFUSION, FIELD_COMMUNITYNEWSLIST);
            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);

            mFieldTypeMap.put(FIELD_COMMUNITYNEWSLIST, List.class);
            // Boolean.TYPE is the primitive boolean class. There is no generic entry for isFinal,
            // so _getGenricFieldTypeStatic returns null for it.
            mFieldTypeMap.put(FIELD_ISFINAL, Boolean.TYPE);

            mGenricFieldTypeMap.put(FIELD_COMMUNITYNEWSLIST, new Class[] {BXCommunityNews.class});
        }
    }

    public List<BXCommunityNews> getCommunityNewsList() {
        if (mObj == null)
            return null;

        List<BXCommunityNews> ret = null;
        // The cached list is returned as the same instance on each call. A null result is never
        // cached, so a missing list is converted again on every call.
        ret = (List<BXCommunityNews>) _getFromCache(FIELD_COMMUNITYNEWSLIST);
        if (ret != null)
            return ret;
        ret = getCommunityNewsListObj(mObj);

        _setToCache(FIELD_COMMUNITYNEWSLIST, ret);

        if (ret != null) {
            return ret;
        } else
            return null;
    }

    public boolean getIsFinal() {
        if (mObj == null)
            return false;

        Boolean ret = null;
        // Works like getCommunityNewsList, but a missing value or a null mObj gives false.
        ret = (Boolean) _getFromCache(FIELD_ISFINAL);
        if (ret != null)
            return ret;
        ret = getIsFinalObj(mObj);

        _setToCache(FIELD_ISFINAL, ret);

        if (ret != null) {
            return ret;
        } else
            return false;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null)
            return false;

        // This is set before the copy. An empty obj still marks the instance changed and notifies
        // the observer.
        mChanged = true;

        try {
            _clearCache();
            if (confusion)
                obj = confusionToRawObject(obj, false);
            checkAndCreate();
            // Top-level keys are copied as they are and overwrite existing ones; nested values are
            // not merged.
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                // The observer receives null rather than a field name, since any number of keys
                // may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface cm) {
        if (cm == null)
            return false;
        // If cm has no backing object, _getAsObject gives it an empty one, so nothing is merged
        // but the instance is still marked changed.
        return merge((JSONObject) cm._getAsObject(false), false);
    }

    public void setCommunityNewsList(List<BXCommunityNews> communityNewsList) {
        mChanged = true;

        checkAndCreate();
        // The caller's list instance itself is cached, so the getter returns that exact list. mObj
        // holds a JSONArray built at this point, so later changes to the list are not written into
        // mObj.
        _setToCache(FIELD_COMMUNITYNEWSLIST, communityNewsList);
        setCommunityNewsList(communityNewsList, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMMUNITYNEWSLIST);
        }
    }

  /**
   * A null obj does nothing and a null list removes the key. Otherwise each item's raw object goes
   * into a new JSONArray, with null items kept as null. Exceptions are printed and swallowed.
   */
  public static void setCommunityNewsList(List<BXCommunityNews> communityNewsList, JSONObject obj) {
    if (obj == null)
      return;
    try {
      if (communityNewsList == null) {
        obj.remove(FIELD_COMMUNITYNEWSLIST);
      } else {
        JSONArray arr = communityNewsList == null ? null : new JSONArray();
        if (communityNewsList != null) {
          for (BXCommunityNews item : communityNewsList) {
            arr.add(item == null ? null : item._getAsObject(false));
          }
        }
        obj.put(FIELD_COMMUNITYNEWSLIST, arr);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

    public void setIsFinal(boolean isFinal) {
        mChanged = true;

        checkAndCreate();
        // The value is autoboxed to Boolean for the cache, so getIsFinal finds it without
        // converting.
        _setToCache(FIELD_ISFINAL, isFinal);
        setIsFinal(isFinal, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISFINAL);
        }
    }

  public static void setIsFinal(boolean isFinal, JSONObject obj) {
    if (obj == null)
      return;
    try {
      obj.put(FIELD_ISFINAL, isFinal);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

    /**
     * Mirrors confusionToRawObject: the names are identical, so this only returns or clones.
     */
    public JSONObject toConfusionObject(JSONObject jobj, boolean clone) {
        if (jobj == null)
            return jobj;

        return clone ? (JSONObject) jobj.clone() : jobj;
    }

    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        Object obj = mObj;

        // Gives "{}" when there is no backing object; otherwise it gives the JSONObject's own
        // string form. toJSONString returns the same text.
        return obj == null ? "{}" : obj.toString();
    }

}
