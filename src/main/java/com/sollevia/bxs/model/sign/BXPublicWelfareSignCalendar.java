/*
 * Wraps a fastjson JSONObject holding four values: a date string, a today flag, a piece count and
 * an optional Integer status. Instance getters convert the stored value through ConvertUtils and
 * keep the result in a per-instance cache. Instance setters update that cache, write the JSON,
 * mark the model changed and notify an optional observer. Static helpers run the same conversions
 * on any JSONObject or RPC object without a cache. Name and type tables are static and filled
 * lazily under the class lock, and since each confusion name equals its raw name, confusion
 * conversions at most clone the object.
 */
package com.sollevia.bxs.model.sign;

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
 * <pre>
 * <p>
 * 公共福利签到详情
 * </p>
 * <pre>
 */
public class BXPublicWelfareSignCalendar implements BaseInterface,
    RpcConvertInterface,
    Serializable,
    Cloneable {
  /**
	 * key of field dateStr
	 */
  public static final String FIELD_DATESTR = "dateStr";
  /**
	 * confusion key of field dateStr
	 */
  public static final String FIELD_DATESTR_CONFUSION = "dateStr";

  /**
	 * key of field isToday
	 */
  public static final String FIELD_ISTODAY = "isToday";
  /**
	 * confusion key of field isToday
	 */
  public static final String FIELD_ISTODAY_CONFUSION = "isToday";

  /**
	 * key of field piecesNum
	 */
  public static final String FIELD_PIECESNUM = "piecesNum";
  /**
	 * confusion key of field piecesNum
	 */
  public static final String FIELD_PIECESNUM_CONFUSION = "piecesNum";

  /**
	 * key of field status
	 */
  public static final String FIELD_STATUS = "status";
  /**
	 * confusion key of field status
	 */
  public static final String FIELD_STATUS_CONFUSION = "status";

  /**
   * Reverse of mFieldToConfusionMap, filled by checkAndInitial together with the other tables and
   * read by _getRawName.
   */
  private static HashMap<String, String> mConfusionToFieldMap;

  /**
   * generic field type map
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  /**
   * Maps each field to the type its getter returns: primitive types for isToday and piecesNum, so
   * their getters fall back to false and 0, and the boxed Integer for status, so it can be null.
   * Its null check is also the guard for lazy initialisation.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;
  /**
   * raw name to confusion name map
   */
  private static HashMap<String, String> mFieldToConfusionMap;
  /**
   * Passed to every ConvertUtils conversion. It is false because no field name differs from its
   * confusion name.
   */
  private static final boolean mHasConfusionField = false;

  /**
   * create from reference
   * 
   * @param reference
   *            reference to create from
   * @return object if create successful, null otherwise
   */
  public static BXPublicWelfareSignCalendar createFrom(Object reference,
      boolean confusion, boolean copy) {
    // convertFrom fails, and null is returned, for a null reference, an unsupported type, or a
    // String that does not start with "{". For example, createFrom("[1,2]") returns null.
    BXPublicWelfareSignCalendar sp =
        new BXPublicWelfareSignCalendar();
    if (sp.convertFrom(reference, confusion, copy)) return sp;
    return null;
  }

  /**
   * 创建一个ConvertibleModel
   * 
   * @param refrenceJson
   *            用于创建的Json字符串
   * @return 如果创建成功，返回一个ConvertibleModel，否则返回null
   */
  public static BXPublicWelfareSignCalendar createFrom(String refrenceJson) {
    // Same as createFrom(String, false, false), so the parsed object is used as is and never
    // cloned.
    return createFrom((Object) refrenceJson, false, false);
  }

  /**
   * Reads through the RPC object's backing JSON rather than its getter, so any value cached in the
   * other object is bypassed. A model with no backing object passes null on to the conversion.
   */
  public static String dateStrFrom(RpcConvertInterface rpcObject) {
	    if (rpcObject == null) return null;
	    String ret = getDateStrObj(rpcObject._getRpcJSONObject());
	    if (ret != null) return ret;
	    return null;
	  }

  /**
   * No entry is ever put into mGenricFieldTypeMap, so each lookup returns null once the tables
   * exist.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String field) {
    if (field == null) return null;
    checkAndInitial();
    return mGenricFieldTypeMap.get(field);
  }

  /**
   * Every table is built inside one block that holds the class lock, and the check is inside that
   * block too. So a second thread waits until all four maps are filled rather than seeing them
   * half built.
   */
  private static void checkAndInitial() {
    synchronized (BXPublicWelfareSignCalendar.class) {
      if (mFieldTypeMap != null) return;
      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();

      mFieldToConfusionMap.put("dateStr", FIELD_DATESTR_CONFUSION);
      mFieldToConfusionMap.put("isToday", FIELD_ISTODAY_CONFUSION);
      mFieldToConfusionMap.put("piecesNum", FIELD_PIECESNUM_CONFUSION);
      mFieldToConfusionMap.put("status", FIELD_STATUS_CONFUSION);

      mConfusionToFieldMap.put(FIELD_DATESTR_CONFUSION, "dateStr");
      mConfusionToFieldMap.put(FIELD_ISTODAY_CONFUSION, "isToday");
      mConfusionToFieldMap.put(FIELD_PIECESNUM_CONFUSION, "piecesNum");
      mConfusionToFieldMap.put(FIELD_STATUS_CONFUSION, "status");

      mFieldTypeMap.put("dateStr", String.class);
      mFieldTypeMap.put("isToday", Boolean.TYPE);
      mFieldTypeMap.put("piecesNum", Integer.TYPE);
      mFieldTypeMap.put("status", Integer.class);
    }
  }

  /**
   * create from reference json.
   * 
   * @param reference
   *            reference to create from
   * @param confusion
   *            whether confusion
   * @return object if create successful, null otherwise
   */
  public static BXPublicWelfareSignCalendar createFrom(
      JSONObject reference, boolean confusion) {
    return createFrom((Object) reference, confusion, false);
  }

  /**
   * create from reference json.
   * 
   * @param reference
   *            reference to create from
   * @param confusion
   *            whether confusion
   * @param copy
   *            whether to copy reference object
   * 
   * @return object if create successful, null otherwise
   */
  public static BXPublicWelfareSignCalendar createFrom(JSONObject reference,
      boolean confusion, boolean copy) {
    return createFrom((Object) reference, confusion, copy);
  }

  /**
   * create from reference
   * 
   * @param reference
   *            reference to create from
   * 
   * @return object if create successful, null otherwise
   */
  public static BXPublicWelfareSignCalendar createFrom(BaseInterface reference) {
    return createFrom((Object) reference, false, false);
  }

  /**
   * create from reference
   * 
   * @param reference
   *            reference to create from
   * @param confusion
   *            whether confusion
   * @return object if create successful, null otherwise
   */
  public static BXPublicWelfareSignCalendar createFrom(BaseInterface reference,
      boolean confusion) {
    return createFrom((Object) reference, confusion, false);
  }

  /**
   * create from reference
   * 
   * @param reference
   *            reference to create from
   * @param confusion
   *            whether confusion
   * @param copy
   *            whether to copy reference object
   * 
   * @return object if create successful, null otherwise
   */
  public static BXPublicWelfareSignCalendar createFrom(BaseInterface reference,
      boolean confusion, boolean copy) {
    return createFrom((Object) reference, confusion, copy);
  }

  /**
   * 创建一个ConvertibleModel
   * 
   * @param refrenceJson
   *            用于创建的Json字符串
   * @param confusion
   *            是否混淆
   * @return 如果创建成功，返回一个ConvertibleModel，否则返回null
   */
  public static BXPublicWelfareSignCalendar createFrom(String refrenceJson,
      boolean confusion) {
    return createFrom((Object) refrenceJson, confusion, false);
  }

  /**
   * 创建一个ConvertibleModel
   * 
   * @param refrenceJson
   *            用于创建的Json字符串
   * @param confusion
   *            是否混淆
   * @param copy
   *            是否copy
   * @return 如果创建成功，返回一个ConvertibleModel，否则返回null
   */
  public static BXPublicWelfareSignCalendar createFrom(String refrenceJson,
      boolean confusion, boolean copy) {
    return createFrom((Object) refrenceJson, confusion, copy);
  }

  /**
   * Needs no fallback because a missing or unconvertible date already comes back as null from
   * getDateStrObj.
   */
  public static String getDateStr(JSONObject object) {
	    String ret = getDateStrObj(object);
	    if (ret != null) return ret;
	    return null;
	  }

  public static String getDateStrObj(JSONObject object) {
	    String ret;
	    try {
	      // Any exception from the conversion is printed and becomes null. Callers therefore
	      // cannot tell a missing key from a value that failed to convert.
	      ret = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get(FIELD_DATESTR),
	          String.class,
	          null,
	          0,
	          mHasConfusionField);
	    } catch (Exception e) {
	      e.printStackTrace();
	      ret = null;
	    }
	    return ret;
	  }

  /**
   * A missing, null or unconvertible value reads as false. Use getIsTodayObj to tell it apart from
   * a stored false.
   */
  public static boolean getIsToday(JSONObject object) {
	    Boolean ret = getIsTodayObj(object);
	    if (ret != null) return ret;
	    return false;
	  }

  public static Boolean getIsTodayObj(JSONObject object) {
	    Boolean ret;
	    try {
	      ret = (Boolean) ConvertUtils.jsonObjectToObject(object == null ? null : object.get(FIELD_ISTODAY),
	          Boolean.class,
	          null,
	          0,
	          mHasConfusionField);
	    } catch (Exception e) {
	      e.printStackTrace();
	      ret = null;
	    }
	    return ret;
	  }

  /**
   * Reads 0 when the key is missing or cannot be converted, for example when the stored value is a
   * non-numeric string.
   */
  public static int getPiecesNum(JSONObject object) {
	    Integer ret = getPiecesNumObj(object);
	    if (ret != null) return ret;
	    return 0;
	  }

  public static Integer getPiecesNumObj(JSONObject object) {
	    Integer ret;
	    try {
	      ret = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get(FIELD_PIECESNUM),
	          Integer.class,
	          null,
	          0,
	          mHasConfusionField);
	    } catch (Exception e) {
	      e.printStackTrace();
	      ret = null;
	    }
	    return ret;
	  }

  /**
   * Unlike the two primitive getters, this one keeps null, so a missing status is returned as null
   * and not as 0.
   */
  public static Integer getStatus(JSONObject object) {
	    Integer ret = getStatusObj(object);
	    if (ret != null) return ret;
	    return null;
	  }

  public static Integer getStatusObj(JSONObject object) {
	    Integer ret;
	    try {
	      ret = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get(FIELD_STATUS),
	          Integer.class,
	          null,
	          0,
	          mHasConfusionField);
	    } catch (Exception e) {
	      e.printStackTrace();
	      ret = null;
	    }
	    return ret;
	  }

  /**
   * A null RPC object yields false, the same default as a missing key.
   */
  public static boolean isTodayFrom(RpcConvertInterface rpcObject) {
	    if (rpcObject == null) return false;
	    Boolean ret = getIsTodayObj(rpcObject._getRpcJSONObject());
	    if (ret != null) return ret;
	    return false;
	  }

  /**
   * A null RPC object yields 0, the same default as a missing or unconvertible count.
   */
  public static int piecesNumFrom(RpcConvertInterface rpcObject) {
	    if (rpcObject == null) return 0;
	    Integer ret = getPiecesNumObj(rpcObject._getRpcJSONObject());
	    if (ret != null) return ret;
	    return 0;
	  }

  /**
   * A null value removes the key rather than storing JSON null, so a later read sees the field as
   * absent. A null target object makes the call do nothing.
   */
  public static void setDateStr(String v, JSONObject jsonObject) {
	    if (jsonObject == null) return;
	    try {
	      if (v == null) jsonObject.remove(FIELD_DATESTR);
	      else jsonObject.put(FIELD_DATESTR, v);
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	  }

  /**
   * The primitive value is always written, so this setter has no path that removes the key.
   */
  public static void setIsToday(boolean v, JSONObject jsonObject) {
	    if (jsonObject == null) return;
	    try {
	      jsonObject.put(FIELD_ISTODAY, v);
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	  }

  public static void setPiecesNum(int v, JSONObject jsonObject) {
	    if (jsonObject == null) return;
	    try {
	      jsonObject.put(FIELD_PIECESNUM, v);
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	  }

  /**
   * As with setDateStr, null removes the key, so getStatus then returns null.
   */
  public static void setStatus(Integer v, JSONObject jsonObject) {
	    if (jsonObject == null) return;
	    try {
	      if (v == null) jsonObject.remove(FIELD_STATUS);
	      else jsonObject.put(FIELD_STATUS, v == null ? null : v);
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	  }

  /**
   * A null RPC object yields null, the same as a missing status.
   */
  public static Integer statusFrom(RpcConvertInterface rpcObject) {
	    if (rpcObject == null) return null;
	    Integer ret = getStatusObj(rpcObject._getRpcJSONObject());
	    if (ret != null) return ret;
	    return null;
	  }

  /**
   * cached data
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  /**
   * raw reference
   */
  protected JSONObject mObj;

  /**
   * observer
   */
  protected RpcObjectObserver mObserver;

  /**
   * 判断数据是否发生改变
   */
  protected boolean mChanged;

  /**
   * create a empty object
   */
  public BXPublicWelfareSignCalendar() {}

  /**
   * Wraps the reference without cloning it, so later setters write into the caller's JSONObject.
   */
  public BXPublicWelfareSignCalendar(JSONObject reference, boolean confusion) {
    this(reference, confusion, false);
  }

  /**
   * construct from existed JSONObject.
   * 
   * @param reference
   *            JSONObject used to create from
   * @param confusion
   *            whether to create from confusion
   * @param copy
   *            whether copy reference object
   */
  public BXPublicWelfareSignCalendar(JSONObject reference, boolean confusion,
      boolean copy) {
    // The result of convertFrom is ignored. A null reference leaves an empty model whose backing
    // object is created on the first write.
    this();
    convertFrom(reference, confusion, copy);
  }

  public BXPublicWelfareSignCalendar(BaseInterface reference) {
    this(reference, false, false);
  }

  public BXPublicWelfareSignCalendar(BaseInterface reference,
      boolean confusion) {
    this(reference, confusion, false);
  }

  /**
   * construct from another BaseInterface.
   * 
   * @param reference
   *            BaseInterface used to create from
   * @param confusion
   *            whether create from a confusion Json
   * 
   * @param copy
   *            whether copy reference object
   */
  public BXPublicWelfareSignCalendar(BaseInterface reference,
      boolean confusion, boolean copy) {
    // For another model of this class without copy, both instances share one JSONObject, so a
    // write through either one shows in the other. Each keeps its own value cache, though.
    this();
    convertFrom(reference, confusion, copy);
  }

  /**
   * 清空cache
   */
  protected void _clearCache() {
    if (mValueCache != null) mValueCache.clear();
  }

  @Override
  public Set<String> _getAllFields() {
    // Returns the live key view of the shared static map, so a change made through the returned
    // set would affect every instance.
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }

  @Override
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean confusion) {
    return (JSONObject) _getAsObject(false, confusion);
  }

  @Override
  public Number _getAsNumber() {
    // _getDefalutField returns null in this class, so this returns null. The conversion path runs
    // only when that method yields a field name.
    String field = _getDefalutField();
    if (field == null) return null;
    else {
      try {
        return (Number) ConvertUtils.jsonObjectToObject(_getField(field),
            Number.class,
            null,
            0,
            false);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }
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
  public Object _getAsObject(boolean confusion, boolean copy) {
    // The field is read once into a local, and the later branches use that local.
    JSONObject refrences = mObj;
    Object result = refrences;
    if (result == null) {
      // Asking for the object when none exists creates an empty backing object and keeps it.
      // Without copy, the caller then holds the same JSONObject that later setters write to.
      checkAndCreate();
      return copy ? mObj.clone() : mObj;
    } else if (!confusion) return copy ? ((JSONObject) refrences).clone()
        : refrences;
    // toConfusionObject only returns the object or a clone of it here, so the confusion path gives
    // the same content as the raw path.
    return toConfusionObject(refrences, copy);
  }

  @Override
  public String _getAsString() {
    // Same as _getAsNumber: there is no default field here, so the result is null.
    String field = _getDefalutField();
    if (field == null) return null;
    else {
      try {
        return (String) ConvertUtils.jsonObjectToObject(_getField(field),
            String.class,
            null,
            0,
            false);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }
  }

  public String _getConfusionName(String rawName) {
    checkAndInitial();
    // A name outside the four fields gives null.
    String ret = mFieldToConfusionMap.get(rawName);
    if (ret != null) return ret;
    return null;
  }

  @Override
  public String _getDefalutField() {
    return null;
  }

  @Override
  public Object _getField(String field) {
    // Returns the raw stored value with no conversion and no cache. Fields are keyed by raw name,
    // because confusion names equal raw names.
    if (mObj == null) return null;
    else return mObj.get(field);
  }

  @Override
  public Class<?> _getFieldType(String field) {
    if (field == null) return null;
    checkAndInitial();
    // An unknown name gives null. isToday gives boolean.class, not Boolean.class.
    return mFieldTypeMap.get(field);
  }

  protected Object _getFromCache(String key) {
    // Before the first cached value the map does not exist, so every lookup misses.
    return mValueCache == null ? null : mValueCache.get(key);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String field) {
    return _getGenricFieldTypeStatic(field);
  }

  /**
   * 返回所代表的JSONObject
   * 
   * @return 所代表的JSON对象
   */
  public JSONObject _getRawJSONObject() {
    return mObj;
  }

  public String _getRawName(String confusionName) {
    checkAndInitial();
    // A name outside the four fields gives null.
    String ret = mConfusionToFieldMap.get(confusionName);
    if (ret != null) return ret;
    return null;
  }

  /**
   * 返回所代表的JSONObject
   * 
   * @return 所代表的JSON对象
   */
  @Override
  public JSONObject _getRpcJSONObject() {
    return mObj;
  }

  @Override
  public boolean _setField(String field, Object value) {
    // mChanged is set and the backing object created before the put, so both stay in effect even
    // if the put throws and false is returned.
    mChanged = true;
    checkAndCreate();
    // The cache entry is dropped, not replaced, so the next typed getter converts again from the
    // stored value. The observer is told only after a successful put.
    _setToCache(field, null);
    try {
      mObj.put(field,
          value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    if (mObserver != null) mObserver.onChanged(field);
    return true;
  }

  /**
   * set new JSONObject that represent this model to specified JSONObject.
   * 
   * @param object
   *            new JSONObject
   */
  public BXPublicWelfareSignCalendar _setJSONObject(JSONObject object) {
    // Replaces the backing object without touching mChanged or the observer. The value cache is
    // cleared, so the getters read the new object.
    _clearCache();
    this.mObj = object;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver observer) {
    this.mObserver = observer;
  }

  protected void _setToCache(String key, Object value) {
    // ConcurrentHashMap rejects null values, so null is treated as removal. The map is only
    // created once there is a non-null value to store.
    if (mValueCache == null) {
      if (value == null) return;
      mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (value != null) mValueCache.put(key, value);
    else mValueCache.remove(key);
  }

  /**
   * 检查是否已创建JSONObject，未创建则创建
   */
  protected void checkAndCreate() {
    // Only creates an object when none exists, so data already stored is never replaced.
    if (mObj == null) mObj = new JSONObject();
  }

  /**
   * clone this object. 等同于
   * {@code new BXPublicWelfareSignCalendar(mObj, false, true)}
   * 
   * @return cloned this
   */
  @Override
  public Object clone() {
    // Copies the backing JSONObject, so writes on the clone do not reach this model. If this model
    // has no backing object, convertFrom gets null and the clone stays empty.
    return new BXPublicWelfareSignCalendar(mObj, false, true);
  }

  /**
   * clone this object.等同于
   * {@code new BXPublicWelfareSignCalendar(mObj, false, true)}
   * 
   * @return cloned this
   */
  public BXPublicWelfareSignCalendar cloneThis() {
    return (BXPublicWelfareSignCalendar) clone();
  }

  public JSONObject confusionToRawObject(JSONObject jsonObject, boolean copy) {
    // The names are identical, so the only possible change is cloning when copy is true.
    if (jsonObject == null) return jsonObject;
    return copy ? (JSONObject) jsonObject.clone() : jsonObject;
  }

  @Override
  public boolean convertFrom(Object object) {
    return convertFrom(object, false, false);
  }

  @Override
  public boolean convertFrom(Object object, boolean confusion) {
    return convertFrom(object, confusion, false);
  }

  @Override
  public boolean convertFrom(Object object, boolean confusion, boolean copy) {
    JSONObject jsonObject;
    String strObject;
    // A null argument returns before any state changes. Any other argument resets mChanged, even
    // one that is then rejected by the final branch.
    if (object == null) return false;
    mChanged = false;
    if (object instanceof JSONObject) {
      _clearCache();
      jsonObject = (JSONObject) object;
      // When confusion is set, copy is handled inside confusionToRawObject, so the else-if keeps
      // the object from being cloned twice.
      if (confusion) jsonObject = confusionToRawObject(jsonObject, copy);
      else if (copy) jsonObject = (JSONObject) jsonObject.clone();
      mObj = jsonObject;
      return true;
    } else if (object instanceof BaseInterface) {
      _clearCache();
      mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, copy);
      return true;
    } else if (object instanceof String && ((strObject = (String) object).startsWith("{"))) {
      _clearCache();
      jsonObject = JSONObject.parseObject(strObject);
      if (confusion) jsonObject = confusionToRawObject(jsonObject, copy);
      else if (copy) jsonObject = (JSONObject) jsonObject.clone();
      mObj = jsonObject;
      return true;
    } else return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface base) {
    // A null base converts this model from itself. Since neither step copies, the result keeps the
    // same backing object.
    return convertFrom((base == null ? this : base)._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface clazzModel) {
    return convertTo(clazzModel, false);
  }

  @Override
  public boolean convertTo(BaseInterface clazzModel, boolean copy) {
    if (clazzModel == null) return false;
    // Without copy the target shares this model's JSONObject. If this model has none, the target
    // receives null and returns false.
    return clazzModel.convertFrom(mObj, false, copy);
  }

  public String getDateStr() {
	    if (mObj == null) return null;
	    // Cache first, then conversion. A null result is not cached, so a missing date is
	    // converted again on each call.
	    String ret = (String) _getFromCache(FIELD_DATESTR);
	    if (ret != null) return ret;
	    ret = getDateStrObj(mObj);
	    _setToCache(FIELD_DATESTR, ret);
	    if (ret != null) return ret;
	    return null;
	  }

  public boolean getIsToday() {
	    if (mObj == null) return false;
	    // A cached Boolean.FALSE is non-null and is returned at once. Only a missing or failed
	    // value leads to the false fallback below.
	    Boolean ret = (Boolean) _getFromCache(FIELD_ISTODAY);
	    if (ret != null) return ret;
	    ret = getIsTodayObj(mObj);
	    _setToCache(FIELD_ISTODAY, ret);
	    if (ret != null) return ret;
	    return false;
	  }

  public int getPiecesNum() {
	    if (mObj == null) return 0;
	    // For example, after setPiecesNum(5) the cache holds 5 and this returns it without reading
	    // the JSON. After convertFrom clears the cache, the value is converted from the new
	    // object.
	    Integer ret = (Integer) _getFromCache(FIELD_PIECESNUM);
	    if (ret != null) return ret;
	    ret = getPiecesNumObj(mObj);
	    _setToCache(FIELD_PIECESNUM, ret);
	    if (ret != null) return ret;
	    return 0;
	  }

  public Integer getStatus() {
	    if (mObj == null) return null;
	    // A status that is missing or fails to convert removes the cache entry and returns null.
	    Integer ret = (Integer) _getFromCache(FIELD_STATUS);
	    if (ret != null) return ret;
	    ret = getStatusObj(mObj);
	    _setToCache(FIELD_STATUS, ret);
	    if (ret != null) return ret;
	    return null;
	  }

  /**
   * 判断数据是否发生改变
   * 
   * @return 是否发生改变
   */
  public boolean hasChanged() {
    // True after any setter, _setField or merge, and false again after convertFrom is given a
    // non-null argument.
    return mChanged;
  }

  public boolean merge(JSONObject jobj, boolean confusion) {
    if (jobj == null) return false;
    // Marked changed before the copy, so the flag stays set even if a put throws and false is
    // returned.
    mChanged = true;
    try {
      _clearCache();
      if (confusion) jobj = confusionToRawObject(jobj, false);
      checkAndCreate();
      // Each incoming key overwrites the same key here, and keys missing from jobj are left alone.
      // For example, merging {"status":2} into {"status":1,"piecesNum":3} gives
      // {"status":2,"piecesNum":3}.
      for (String key : jobj.keySet()) {
        mObj.put(key, jobj.get(key));
      }
      // A null field name tells the observer that several fields may have changed at once.
      if (mObserver != null) mObserver.onChanged(null);
      return true;
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
  }

  @Override
  public boolean merge(BaseInterface mObject) {
    if (mObject == null) return false;
    // Gets the other model's backing object without copying it, and its values are put here as
    // they are.
    return merge((JSONObject) mObject._getAsObject(false), false);
  }

  public void setDateStr(String v) {
	    // Order: mark changed, ensure a backing object, update the cache, write the JSON, then
	    // notify. The cache and the JSON then agree before the observer runs.
	    mChanged = true;
	    checkAndCreate();
	    _setToCache(FIELD_DATESTR, v);
	    setDateStr(v, mObj);
	    if (mObserver != null) mObserver.onChanged(FIELD_DATESTR);
	  }

  public void setIsToday(boolean v) {
	    mChanged = true;
	    checkAndCreate();
	    // The primitive is boxed for the cache, so a later getIsToday returns it from the cache.
	    _setToCache(FIELD_ISTODAY, v);
	    setIsToday(v, mObj);
	    if (mObserver != null) mObserver.onChanged(FIELD_ISTODAY);
	  }

  public void setPiecesNum(int v) {
	    mChanged = true;
	    checkAndCreate();
	    _setToCache(FIELD_PIECESNUM, v);
	    setPiecesNum(v, mObj);
	    if (mObserver != null) mObserver.onChanged(FIELD_PIECESNUM);
	  }

  public void setStatus(Integer v) {
	    mChanged = true;
	    checkAndCreate();
	    // A null status removes both the cache entry and the JSON key, so getStatus then returns
	    // null.
	    _setToCache(FIELD_STATUS, v);
	    setStatus(v, mObj);
	    if (mObserver != null) mObserver.onChanged(FIELD_STATUS);
	  }

  public JSONObject toConfusionObject(JSONObject jsonObject, boolean copy) {
    if (jsonObject == null) return jsonObject;
    // Mirror of confusionToRawObject: the names are identical, so the object is returned or cloned
    // unchanged.
    return copy ? (JSONObject) jsonObject.clone() : jsonObject;
  }

  public String toJSONString() {
    return toString();
  }

  @Override
  public String toString() {
    // Prints "{}" without creating a backing object, unlike _getAsObject.
    return mObj == null ? "{}" : mObj.toString();
  }
}
