/*
 * Wraps a fastjson JSONObject as a model with two fields, a Long nodeId and a List of
 * BXInsuranceMapNode nodeList, and converts it to and from JSON objects, JSON strings and other
 * BaseInterface models. Reads go through static helpers that convert the raw JSON value with
 * ConvertUtils, and instance getters memoise the result in a per-object cache. Setters mark the
 * object changed, refresh the cache, write the JSON and then notify an optional observer. Field
 * metadata lives in static maps that are filled once, on first use, under the class lock. Each
 * confusion name equals its raw name, so the confusion conversions only choose between sharing and
 * cloning the JSON.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXInsuranceMapNodeList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
  
  /**
   * Field-name to confusion-name lookup; its key set doubles as the list of all fields returned by
   * _getAllFields.
   */
  private static HashMap<String, String>                              mFieldToConfusionMap;
  private static HashMap<String, String>                              mConfusionToFieldMap;
  /**
   * Declared type of each field, used by _getFieldType; null until checkAndInitial runs, which
   * makes it the initialisation sentinel.
   */
  private static HashMap<String, Class<?>>                            mFieldTypeMap;
  /**
   * Element types for generic fields; only nodeList has an entry, telling ConvertUtils to build
   * BXInsuranceMapNode items.
   */
  private static HashMap<String, Class<?>[]>                          mGenricFieldTypeMap;
  private static final boolean                                        mHasConfusionField = false;
  
  protected RpcObjectObserver                                                       mObserver;
  protected JSONObject                                                             mObj;
  /**
   * Converted field values keyed by field name; created lazily by _setToCache on the first
   * non-null value and emptied whenever mObj is replaced or merged.
   */
  private   ConcurrentHashMap<String, Object>                              mValueCache        = null;
  /**
   * Set by every setter and merge, and reset to false only by a successful non-null convertFrom.
   */
  protected boolean                                                                  mChanged;
  
  /** 节点id */
  public static final String                                                   FIELD_NODEID = "nodeId";
  /**
   * Identical to the raw name, so both lookup maps are identity mappings.
   */
  public static final String                                                   FIELD_NODEID_CONFUSION = "nodeId";
  /** 节点列表 */
  public static final String                                                   FIELD_NODELIST = "nodeList";
  public static final String                                                   FIELD_NODELIST_CONFUSION = "nodeList";
  
  public BXInsuranceMapNodeList() { }
  
  public BXInsuranceMapNodeList(JSONObject obj, boolean confusion) {
    this(obj, confusion, false);
  }
  
  public BXInsuranceMapNodeList(JSONObject obj, boolean confusion, boolean cloneIt) {
    this();
    convertFrom(obj, confusion, cloneIt);
  }
  
  public BXInsuranceMapNodeList(BaseInterface model) {
    this(model, false, false);
  }
  
  public BXInsuranceMapNodeList(BaseInterface model, boolean confusion) {
    this(model, confusion, false);
  }
  
  public BXInsuranceMapNodeList(BaseInterface model, boolean confusion, boolean cloneIt) {
    this();
    convertFrom(model, confusion, cloneIt);
  }
  
  /**
	 * 生成对象从给定的 JSONObject 对象中
	 * @param json JSONObject 对象
	 * @param valueIsConfusionKey 是否使用 confusion key
	 * @return 生成后的对象
	 */
  public static BXInsuranceMapNodeList createFrom(JSONObject json, boolean valueIsConfusionKey) {
    return createFrom((Object)json, valueIsConfusionKey, false);
  }
  
  /**
	 * 生成对象从给定的 JSONObject 对象中
	 * @param json JSONObject 对象
	 * @param valueIsConfusionKey 是否使用 confusion key
	 * @param cloned 是否Clone
	 * @return 生成后的对象
	 */
  public static BXInsuranceMapNodeList createFrom(JSONObject json, boolean valueIsConfusionKey, boolean cloned) {
    return createFrom((Object)json, valueIsConfusionKey, cloned);
  }
  

  /**
	 * 生成对象从给定的 BaseInterface 对象中
	 * @param json BaseInterface 对象
	 * @return 生成后的对象
	 */
  public static BXInsuranceMapNodeList createFrom(BaseInterface json) {
    return createFrom((Object)json, false, false);
  }
  
  /**
	 * 生成对象从给定的 BaseInterface 对象中
	 * @param json BaseInterface 对象
	 * @param valueIsConfusionKey 是否使用 confusion key
	 * @return 生成后的对象
	 */
  public static BXInsuranceMapNodeList createFrom(BaseInterface json, boolean valueIsConfusionKey) {
    return createFrom((Object)json, valueIsConfusionKey, false);
  }
  
  /**
	 * 生成对象从给定的 BaseInterface 对象中
	 * @param json BaseInterface 对象
	 * @param valueIsConfusionKey 是否使用 confusion key
	 * @param cloned 是否Clone
	 * @return 生成后的对象
	 */
  public static BXInsuranceMapNodeList createFrom(BaseInterface json, boolean valueIsConfusionKey, boolean cloned) {
    return createFrom((Object)json, valueIsConfusionKey, cloned);
  }
  
  /**
	 * 生成对象从给定的 JSON 字符串 对象中
	 * @param json JSON 字符串 对象
	 * @return 生成后的对象
	 */
  public static BXInsuranceMapNodeList createFrom(String json) {
    return createFrom((Object)json, false, false);
  }
  
  /**
	 * 生成对象从给定的 JSON 字符串 对象中
	 * @param json JSON 字符串 对象
	 * @param valueIsConfusionKey 是否使用 confusion key
	 * @return 生成后的对象
	 */
  public static BXInsuranceMapNodeList createFrom(String json, boolean valueIsConfusionKey) {
    return createFrom((Object)json, valueIsConfusionKey, false);
  }
  
  /**
	 * 生成对象从给定的 String 对象中
	 * @param json 对象
	 * @param valueIsConfusionKey 是否使用 confusion key
	 * @param cloned 是否Clone
	 * @return 生成后的对象
	 */
  public static BXInsuranceMapNodeList createFrom(String json, boolean valueIsConfusionKey, boolean cloned) {
    return createFrom((Object)json, valueIsConfusionKey, cloned);
  }
  
  /**
	 * 生成对象从给定的 Object 对象中
	 * @param jsonObj 对象
	 * @param valueIsConfusionKey 是否使用 confusion key
	 * @param cloned 是否Clone
	 * @return 生成后的对象
	 */
  public static BXInsuranceMapNodeList createFrom(Object jsonObj, boolean valueIsConfusionKey, boolean cloned) {
    // A failed conversion yields null rather than an empty instance, e.g. for a null argument, an
    // unsupported type, or a string whose first character is not "{".
    BXInsuranceMapNodeList retObj = new BXInsuranceMapNodeList();
    if (retObj.convertFrom(jsonObj, valueIsConfusionKey, cloned))
      return retObj;
    return null;
  }
  
  public static Class<?>[] _getGenricFieldTypeStatic(String field) {
    if (field == null) 
      return null;
    checkAndInitial();
    return mGenricFieldTypeMap.get(field);
  }
  
  private static void checkAndInitial() {
    synchronized (BXInsuranceMapNodeList.class) {
      // Checking inside the lock means concurrent first callers fill the maps only once.
      if (mFieldTypeMap != null) 
        return;
      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();
      mFieldToConfusionMap.put(FIELD_NODEID, FIELD_NODEID_CONFUSION);
      mFieldToConfusionMap.put(FIELD_NODELIST, FIELD_NODELIST_CONFUSION);
      mConfusionToFieldMap.put(FIELD_NODEID_CONFUSION, FIELD_NODEID);
      mConfusionToFieldMap.put(FIELD_NODELIST_CONFUSION, FIELD_NODELIST);
      mFieldTypeMap.put(FIELD_NODEID, Long.class);
      mFieldTypeMap.put(FIELD_NODELIST, List.class);
      // Without this entry getNodeListObj would get no element type for the list conversion.
      mGenricFieldTypeMap.put(FIELD_NODELIST, new Class[]{BXInsuranceMapNode.class});
    }
  }
  
  public static Long getNodeId(JSONObject rpcJson) {
    Long obj = getNodeIdObj(rpcJson);
    if (obj != null) 
      return obj;
    return null;
  }
  
  public static void setNodeId(Long value, JSONObject rpcJson) {
    if (rpcJson == null) 
      return;
    try {
      if (value == null) {
        rpcJson.remove(FIELD_NODEID);
        return;
      }
      // A non-null value is stored as a primitive long; a null value has already removed the key
      // above.
      rpcJson.put(FIELD_NODEID, (value == null) ? null : (long)(value));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public static Long nodeIdFrom(RpcConvertInterface json) {
    Long v = (json == null ? null : getNodeIdObj(json._getRpcJSONObject()));
    if (v != null) 
      return v;
    return null;
  }
  
  /**
   * Any conversion exception is printed and swallowed, so a malformed value reads as null, just
   * like a missing key or a null rpcJson.
   */
  public static Long getNodeIdObj(JSONObject rpcJson) {
    Object value = null;
    Long ret = null;
    try {
      value = rpcJson == null ? null : rpcJson.get(FIELD_NODEID);
      // Converts the raw JSON value to a Long.
      ret = (Long)ConvertUtils.jsonObjectToObject(value, Long.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return ret;
  }
  
  public static List<BXInsuranceMapNode> getNodeList(JSONObject rpcJson) {
    List<BXInsuranceMapNode> obj = getNodeListObj(rpcJson);
    if (obj != null) 
      return obj;
    return null;
  }
  
  public static void setNodeList(List<BXInsuranceMapNode> value, JSONObject rpcJson) {
    if (rpcJson == null) 
      return;
    try {
      if (value == null) {
        rpcJson.remove(FIELD_NODELIST);
        return;
      }
      // Each element must implement BaseInterface; a null element becomes a null array entry, and
      // a non-BaseInterface element throws into the catch below, leaving the key unwritten.
      JSONArray array = (value == null) ? null : new JSONArray();
      if (value != null) {
        for (Object obj : value) {
          array.add((obj == null) ? null : ((BaseInterface)obj)._getAsObject(false));
        }
      }
      // The array is put only after every element converted, so a failure never leaves a partial
      // list in rpcJson.
      rpcJson.put(FIELD_NODELIST, array);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public static List<BXInsuranceMapNode> nodeListFrom(RpcConvertInterface json) {
    List<BXInsuranceMapNode> v = (json == null ? null : getNodeListObj(json._getRpcJSONObject()));
    if (v != null) 
      return v;
    return null;
  }
  
  public static List<BXInsuranceMapNode> getNodeListObj(JSONObject rpcJson) {
    Object value = null;
    List<BXInsuranceMapNode> ret = null;
    try {
      value = rpcJson == null ? null : rpcJson.get(FIELD_NODELIST);
      // The element type comes from the static generic map, which makes ConvertUtils produce
      // BXInsuranceMapNode items rather than raw JSON objects.
      ret = (List<BXInsuranceMapNode>)ConvertUtils.jsonObjectToObject(value, List.class, _getGenricFieldTypeStatic(FIELD_NODELIST), 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return ret;
  }
  
  protected void _clearCache() {
    if (mValueCache != null)
      mValueCache.clear();
  }
  
  @Override
  public Set<String> _getAllFields() {
    checkAndInitial();
    // Returns the key set of the shared static map, so every instance gets the same two-name view.
    return mFieldToConfusionMap.keySet();
  }
  
  @Override
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }
  
  @Override
  public JSONObject _getAsJsonObject(boolean valueForConfusionKey) {
    return (JSONObject)_getAsObject(false, valueForConfusionKey);
  }
  
  @Override
  public Number _getAsNumber() {
    // _getDefalutField always returns null here, so this method and _getAsString always return
    // null.
    String key = _getDefalutField();
    if (key == null) 
      return null;
    try {
      return (Number)ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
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
  public Object _getAsObject(boolean valueForConfusionKey) {
    return _getAsObject(valueForConfusionKey, false);
  }
  
  @Override
  public Object _getAsObject(boolean valueForConfusionKey, boolean cloneIt) {
    Object retObj = mObj;
    if (retObj == null) {
      // With no backing JSON an empty JSONObject is created and kept, so even a read call gives
      // the object a backing map.
      checkAndCreate();
      return cloneIt ? mObj.clone() : mObj;
    } else if (!valueForConfusionKey) {
      return cloneIt ? mObj.clone() : retObj;
    } else {
      // Because confusion names equal raw names, this returns mObj itself or its clone, with keys
      // unchanged.
      return toConfusionObject(mObj, cloneIt);
    }
  }
  
  @Override
  public String _getAsString() {
    String key = _getDefalutField();
    if (key == null) 
    	return null;
    try {
      return (String)ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
  
  public String _getConfusionName(String name) {
    checkAndInitial();
    String value = mFieldToConfusionMap.get(name);
    if (value != null) 
      return value;
    return null;
  }
  
  @Override
  public String _getDefalutField() {
    return null;
  }
  
  @Override
  public Object _getField(String name) {
    if (mObj == null) 
      return null;
    else
      return mObj.get(name);
  }
  
  @Override
  public Class<?> _getFieldType(String name) {
    if (name == null) 
      return null;
    checkAndInitial();
    return mFieldTypeMap.get(name);
  }
  
  protected Object _getFromCache(String key) {
    if (mValueCache == null) 
      return null;
    else
      return mValueCache.get(key);
  }
  
  @Override
  public Class<?>[] _getGenricFieldType(String field) {
    return _getGenricFieldTypeStatic(field);
  }
  
  public JSONObject _getRawJSONObject() {
    return mObj;
  }
  
  public String _getRawName(String confuedName) {
    checkAndInitial();
    String value = mConfusionToFieldMap.get(confuedName);
    if (value != null) 
      return value;
    return null;
  }
  
  @Override
  public JSONObject _getRpcJSONObject() {
    return mObj;
  }
  
  @Override
  public boolean _setField(String name, Object value) {
    // The changed flag and cache invalidation happen before the write, so a failed put still
    // leaves the object marked changed with that field uncached.
    mChanged = true;
    checkAndCreate();
    _setToCache(name, null);
    try {
      // The value is converted by its runtime class; a null value is stored as an explicit null
      // rather than removing the key.
      mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    // The observer is told only after a successful write, with the field name that changed.
    if (mObserver != null) 
      mObserver.onChanged(name);
    return true;
  }
  
  public BXInsuranceMapNodeList _setJSONObject(JSONObject obj) {
    _clearCache();
    mObj = obj;
    return this;
  }
  
  public void _setObjectObserver(RpcObjectObserver observer) {
    mObserver = observer;
  }
  
  protected void _setToCache(String key, Object value) {
    // ConcurrentHashMap rejects null values, so a null value means removal, and no cache is
    // created just to remove something.
    if (mValueCache == null) {
      if (value == null) 
        return;
      mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (value != null)
      mValueCache.put(key, value);
    else
      mValueCache.remove(key);
  }
  
  protected void checkAndCreate() {
    if (mObj == null) 
      mObj = new JSONObject();
  }
  
  @Override
  public Object clone() {
    // The copy holds a clone of mObj instead of sharing it; the observer, cache and changed flag
    // are not carried over, and a null mObj makes convertFrom return false, leaving the copy
    // empty.
    return new BXInsuranceMapNodeList(mObj, false, true);
  }
  
  public BXInsuranceMapNodeList cloneThis() {
    return (BXInsuranceMapNodeList)clone();
  }
  
  /**
   * With identity confusion names no keys are renamed; the flag only decides between returning
   * orig and its clone.
   */
  public JSONObject confusionToRawObject(JSONObject orig, boolean cloned) {
    if (orig == null) 
      return orig;
    return cloned ? (JSONObject)orig.clone() : orig;
  }
  
  @Override
  public boolean convertFrom(Object jsonObj) {
    return convertFrom(jsonObj, false, false);
  }
  
  @Override
  public boolean convertFrom(Object json, boolean valueKeyIsConfusion) {
    return convertFrom(json, valueKeyIsConfusion, false);
  }
  
  @Override
  public boolean convertFrom(Object json, boolean valueKeyIsConfusion, boolean cloneIt) {
    // A null input returns before mChanged is reset, so the object keeps its previous state.
    if (json == null) 
      return false;
    mChanged = false;
    if (json instanceof JSONObject) {
      _clearCache();
      // In the default case the given JSONObject is adopted by reference, so later edits through
      // either side are visible to both.
      mObj = valueKeyIsConfusion ? confusionToRawObject((JSONObject)json, cloneIt) : (cloneIt ? (JSONObject)((JSONObject)json).clone() : (JSONObject)json);
      return true;
    }
    if (json instanceof BaseInterface) {
      _clearCache();
      // The source's raw (non-confusion) object is taken, and valueKeyIsConfusion plays no part in
      // this branch.
      mObj = (JSONObject)((BaseInterface)json)._getAsObject(false, cloneIt);
      return true;
    }
    if (json instanceof String) {
      // Only a string whose first character is "{" is parsed; leading whitespace, arrays and other
      // text fall through to return false.
      if (((String)json).startsWith("{")) {
        _clearCache();
        JSONObject jsob = JSONObject.parseObject((String)json);
        mObj = valueKeyIsConfusion ? confusionToRawObject(jsob, cloneIt) : (cloneIt ? (JSONObject)jsob.clone() : jsob);
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean convertFromSuper(BaseInterface parent) {
    // With a null parent the object re-reads its own confusion-keyed JSON, which here is mObj
    // itself.
    Object obj = (parent == null ? this : parent)._getAsObject(true);
    return convertFrom(obj, true);
  }
  
  @Override
  public boolean convertTo(BaseInterface newObj) {
    return convertTo(newObj, false);
  }
  
  @Override
  public boolean convertTo(BaseInterface newObj, boolean ignoreConfusion) {
    // The target adopts this object's mObj, with ignoreConfusion passed as the target's third
    // convertFrom argument.
    if (newObj != null) 
      return newObj.convertFrom(mObj, false, ignoreConfusion);
    return false;
  }
  
  public Long getNodeId() {
    if (mObj == null) 
      return null;
    // A cached non-null value wins; a null result is never cached, so a missing or invalid nodeId
    // is re-read from JSON on each call.
    Long value = (Long)_getFromCache(FIELD_NODEID);
    if (value != null) 
      return value;
    Long obj = getNodeIdObj(mObj);
    _setToCache(FIELD_NODEID, obj);
    if (obj != null) 
      return obj;
    return null;
  }
  
  public List<BXInsuranceMapNode> getNodeList() {
    if (mObj == null) 
      return null;
    // The cache may hold the very list handed to setNodeList, so later edits to that list show up
    // here but not in the JSON.
    List<BXInsuranceMapNode> value = (List<BXInsuranceMapNode>)_getFromCache(FIELD_NODELIST);
    if (value != null) 
      return value;
    List<BXInsuranceMapNode> obj = getNodeListObj(mObj);
    // A null result removes the entry, so only a successfully converted list is memoised.
    _setToCache(FIELD_NODELIST, obj);
    if (obj != null) 
      return obj;
    return null;
  }
  
  public boolean hasChanged() {
    return mChanged;
  }
  
  public boolean merge(JSONObject mergee, boolean mergeeKeyIsConfusion) {
    if (mergee == null) 
      return false;
    // Flagged as changed before the null check of mObj, and cached values are cleared because any
    // key may be overwritten.
    mChanged = true;
    try {
      _clearCache();
      mergee = (mergeeKeyIsConfusion ? confusionToRawObject(mergee, false) : mergee);
      checkAndCreate();
      // Copies top-level keys only; a key in mergee replaces the existing value wholesale, and
      // keys absent from mergee are kept.
      for (String key : mergee.keySet()) {
        mObj.put(key, mergee.get(key));
      }
      // Null tells the observer that an unspecified set of fields changed.
      if (mObserver != null) 
        mObserver.onChanged(null);
      return true;
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
  }
  
  @Override
  public boolean merge(BaseInterface mergee) {
    if (mergee == null) 
      return false;
    return merge((JSONObject)mergee._getAsObject(false), false);
  }
  
  public void setNodeId(Long nodeId) {
    mChanged = true;
    checkAndCreate();
    // The cache is filled with the given value before the JSON write, so getNodeId returns it
    // without conversion; a null value clears both.
    _setToCache(FIELD_NODEID, nodeId);
    setNodeId(nodeId, mObj);
    if (mObserver != null) 
      mObserver.onChanged(FIELD_NODEID);
  }
  
  public void setNodeList(List<BXInsuranceMapNode> nodeList) {
    mChanged = true;
    checkAndCreate();
    // The caller's list object itself is cached, while the JSON gets a separate array of converted
    // elements.
    _setToCache(FIELD_NODELIST, nodeList);
    setNodeList(nodeList, mObj);
    if (mObserver != null) 
      mObserver.onChanged(FIELD_NODELIST);
  }
  
  /**
   * Raw and confusion keys are identical, so this only decides whether the caller gets raw or its
   * clone.
   */
  public JSONObject toConfusionObject(JSONObject raw, boolean cloned) {
    if (raw == null) 
      return raw;
    return (cloned ? (JSONObject)raw.clone() : raw);
  }
  
  public String toJSONString() {
    return toString();
  }
  
  @Override
  public String toString() {
    // An absent backing object prints as an empty JSON object, matching what _getAsObject would
    // create.
    if (mObj == null) 
      return "{}";
    else
      return mObj.toString();
  }
}
