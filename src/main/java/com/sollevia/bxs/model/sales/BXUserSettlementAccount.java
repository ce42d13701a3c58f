/*
 * Wraps a fastjson JSONObject holding a settlement account's amount, isRed flag and name, and
 * exposes typed getters and setters over it. Instances are filled from a JSONObject, a
 * "{"-prefixed JSON string or another BaseInterface through the constructors, createFrom or
 * convertFrom. Getters convert a raw value once and cache it per instance until convertFrom, merge
 * or _setJSONObject clears the cache. Setters write through to the JSON object, set the changed
 * flag and notify an optional observer. Raw and confusion names are identical here and
 * mHasConfusionField is false, so the name mapping changes nothing.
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

public class BXUserSettlementAccount implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
  public BXUserSettlementAccount() {
  }

  /**
   * Optional listener; setters pass it their field name, merge passes null, and convertFrom never
   * calls it.
   */
  protected RpcObjectObserver mObserver;
  /**
   * Backing store for every field; it may stay null until a setter, merge or _getAsObject creates
   * it.
   */
  protected JSONObject mObj;
  protected boolean mChanged;
  /**
   * Created lazily on the first non-null cached value; it maps field names to converted getter
   * results.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  public BXUserSettlementAccount(JSONObject pObjOrigin, boolean pConfusion) {
    this(pObjOrigin, pConfusion, false);
  }

  /**
   * If pObjOrigin is null or unsupported, convertFrom returns false and mObj stays null, so
   * getters return null or false.
   */
  public BXUserSettlementAccount(JSONObject pObjOrigin, boolean pConfusion, boolean pClone) {
    this();
    convertFrom(pObjOrigin, pConfusion, pClone);
  }

  public BXUserSettlementAccount(BaseInterface pObjOrigin) {
    this(pObjOrigin, false);
  }

  public BXUserSettlementAccount(BaseInterface pObjOrigin, boolean pConfusion) {
    this(pObjOrigin, pConfusion, false);
  }

  public BXUserSettlementAccount(BaseInterface pObjOrigin, boolean pConfusion, boolean pClone) {
    this();
    convertFrom(pObjOrigin, pConfusion, pClone);
  }

  protected void checkAndCreate() {
    if (mObj == null) {
      mObj = new JSONObject();
    }
  }

  /**
   * Nothing is ever put into mGenricFieldTypeMap, so generic type lookups return null for every
   * field.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static HashMap<String, Class<?>> mFieldTypeMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  /**
   * Being false, this makes confusionToRawObject and toConfusionObject skip renaming and only
   * optionally clone.
   */
  private static final boolean mHasConfusionField = false;
  private static HashMap<String, String> mConfusionToFieldMap;

  public static Class<?>[] _getGenricFieldTypeStatic(String pField) {
    if (pField == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(pField);
  }

  /**
   * Every reader of the static maps calls this first and the whole fill happens inside the class
   * lock, so no caller sees a half-filled table; mFieldTypeMap being non-null is the marker that
   * the fill already ran.
   */
  private static void checkAndInitial() {
    synchronized (BXUserSettlementAccount.class) {
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();;
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();
      mFieldToConfusionMap.put("amount", "amount");
      mFieldToConfusionMap.put("isRed", "isRed");
      mFieldToConfusionMap.put("name", "name");
      mConfusionToFieldMap.put("amount", "amount");
      mConfusionToFieldMap.put("isRed", "isRed");
      mConfusionToFieldMap.put("name", "name");
      mFieldTypeMap.put("amount", java.lang.String.class);
      mFieldTypeMap.put("isRed", boolean.class);
      mFieldTypeMap.put("name", java.lang.String.class);
    }
  }

  /**
   * Each confusion name equals its raw name, so renaming a key to itself would leave the object
   * unchanged.
   */
  public static final String FIELD_AMOUNT = "amount";
  public static final String FIELD_AMOUNT_CONFUSION = "amount";
  public static final String FIELD_ISRED = "isRed";
  public static final String FIELD_ISRED_CONFUSION = "isRed";
  public static final String FIELD_NAME = "name";
  public static final String FIELD_NAME_CONFUSION = "name";

  public static BXUserSettlementAccount createFrom(String pObjOrigin, boolean pConfusion) {
    return createFrom((Object)pObjOrigin, pConfusion, false);
  }
  public static BXUserSettlementAccount createFrom(String pObjOrigin, boolean pConfusion, boolean pClone) {
    return createFrom((Object)pObjOrigin, pConfusion, pClone);
  }
  public static BXUserSettlementAccount createFrom(String pObjOrigin) {
    return createFrom((Object)pObjOrigin, false, false);
  }
  public static BXUserSettlementAccount createFrom(JSONObject pObjOrigin, boolean pConfusion, boolean pClone) {
    return createFrom((Object)pObjOrigin, pConfusion, pClone);
  }
  public static BXUserSettlementAccount createFrom(JSONObject pObjOrigin, boolean pConfusion) {
    return createFrom((Object)pObjOrigin, pConfusion, false);
  }
  public static BXUserSettlementAccount createFrom(BaseInterface pObjOrigin) {
    return createFrom((Object)pObjOrigin, false, false);
  }
  public static BXUserSettlementAccount createFrom(BaseInterface pObjOrigin, boolean pConfusion) {
    return createFrom((Object)pObjOrigin, pConfusion, false);
  }
  public static BXUserSettlementAccount createFrom(BaseInterface pObjOrigin, boolean pConfusion, boolean pClone) {
    return createFrom((Object)pObjOrigin, pConfusion, pClone);
  }
  /**
   * Returns null instead of a half-built object when conversion fails, e.g. for null, an Integer,
   * or a string like " {}" or "[1]" that does not start with "{".
   */
  public static BXUserSettlementAccount createFrom(Object pObjOrigin, boolean pConfusion, boolean pClone) {
    BXUserSettlementAccount pObject = new BXUserSettlementAccount();
    if (pObject.convertFrom(pObjOrigin, pConfusion, pClone)) {
      return pObject;
    }else {
      return null;
    }
  }
  /**
   * A null argument means the instance converts from itself: it takes its own object in confusion
   * form and maps it back with pConfusion true, which here reassigns mObj to the same object,
   * clears the cache and resets mChanged.
   */
  public boolean convertFromSuper(BaseInterface pObjOrigin) {
    if(pObjOrigin == null) {
      pObjOrigin = this;
    }
    return convertFrom(pObjOrigin._getAsObject(true), true);
  }

  public boolean convertTo(BaseInterface pObjOrigin) {
    return convertTo(pObjOrigin, false);
  }

  public boolean convertTo(BaseInterface pObjOrigin, boolean pConfusion) {
    if(pObjOrigin == null) {
      return false;
    }
    // Hands the backing object to the target's convertFrom; the result is whatever that target
    // reports.
    return pObjOrigin.convertFrom(mObj, false, pConfusion);
  }

  public boolean convertFrom(Object pObjOrigin) {
    return convertFrom(pObjOrigin, false);
  }

  public boolean convertFrom(Object pObjOrigin, boolean pConfusion) {
    return convertFrom(pObjOrigin, pConfusion, false);
  }

  /**
   * The checks run in order, so a JSONObject is handled before the BaseInterface branch. mChanged
   * is reset before the type checks, so even an unsupported input or a string without a leading
   * "{" leaves it false while mObj is untouched.
   */
  public boolean convertFrom(Object pObjOrigin, boolean pConfusion, boolean pClone) {
    if (pObjOrigin == null) {
      return false;
    }
    mChanged = false;
    if (pObjOrigin instanceof JSONObject) {
      _clearCache();
      JSONObject pObj_temp = (JSONObject) pObjOrigin;
      if (pConfusion) {
        pObj_temp = confusionToRawObject(pObj_temp, pClone);
      } else if (pClone) {
        pObj_temp = (JSONObject) pObj_temp.clone();
      }
      mObj = pObj_temp;
      return true;
    } else if (pObjOrigin instanceof BaseInterface) {
      _clearCache();
      // The other object's own _getAsObject decides whether mObj is shared with it or is a copy,
      // depending on pClone; pConfusion plays no part in this branch.
      mObj = (JSONObject) ((BaseInterface) pObjOrigin)._getAsObject(false, pClone);
      return true;
    } else if (pObjOrigin instanceof String) {
      if (((String) pObjOrigin).startsWith("{")) {
        _clearCache();
        JSONObject pObj_temp = JSONObject.parseObject((String) pObjOrigin);
        if (pConfusion) {
          pObj_temp = confusionToRawObject(pObj_temp, pClone);
        } else if (pClone) {
          pObj_temp = (JSONObject) pObj_temp.clone();
        }
        mObj = pObj_temp;
        return true;
      }
    }
    return false;
  }

  /**
   * Copies each top-level key into mObj, overwriting keys that already exist and keeping keys
   * absent from pObj. mChanged is set before the try, so it stays true even when a JSONException
   * makes this return false.
   */
  public boolean merge(JSONObject pObj, boolean pConfusion) {
    if (pObj == null) {
      return false;
    }
    mChanged = true;
    try {
      _clearCache();
      if (pConfusion) {
        pObj = confusionToRawObject(pObj, false);
      }
      checkAndCreate();
      Set<String> pKeySet = pObj.keySet();
      for (String pID : pKeySet) {
        mObj.put(pID, pObj.get(pID));
      }
      if(mObserver!=null){
        // A null field name tells the observer that several fields may have changed at once.
        mObserver.onChanged(null);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }
  @Override
  public boolean merge(BaseInterface pObjOrigin) {
    if (pObjOrigin == null) {
      return false;
    }
    // Takes the other object's unconfused form and merges it without renaming.
    return merge((JSONObject) pObjOrigin._getAsObject(false), false);
  }

  protected void _clearCache() {
    if (mValueCache != null) {
      mValueCache.clear();
    }
  }

  /**
   * ConcurrentHashMap rejects null values, so a null value removes the entry instead; that is also
   * why a missing field is never cached and is converted again on each getter call.
   */
  protected void _setToCache(String pField, Object pValue) {
    if (mValueCache == null) {
      if (pValue == null) {
        return;
      }
      mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (pValue!= null){
      mValueCache.put(pField, pValue);
    } else {
      mValueCache.remove(pField);
    }
  }

  protected Object _getFromCache(String pField) {
    if (mValueCache == null) {
      return null;
    }
    return mValueCache.get(pField);
  }

  /**
   * Returns null both for a null argument and for a missing or unconvertible amount; conversion
   * errors are printed and swallowed by getAmountObj.
   */
  public static String amountFrom(RpcConvertInterface pObj) {
    String pResult = null;
    if (pObj == null){
      pResult = null;
    }else{
      pResult = getAmountObj(pObj._getRpcJSONObject());
    }
    if (pResult != null) {
      return pResult;
    }
    return null;
  }
  public static String getAmount(JSONObject pObj_para) {
    return getAmountObj(pObj_para);
  }

  public static String getAmountObj(JSONObject pObj_para) {
    try {
      // A null JSONObject yields a null source value, so the result then depends only on how
      // ConvertUtils treats null.
      return (java.lang.String) ConvertUtils.jsonObjectToObject(pObj_para == null ? null : pObj_para.get("amount"), java.lang.String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public String getAmount() {
    if (mObj == null) {
      return null;
    }
    // A cached value is returned only if non-null, so an absent amount falls through to a fresh
    // conversion every time.
    String pResult = (java.lang.String)_getFromCache("amount");
    if (pResult != null) {
      return pResult;
    }
    pResult = getAmountObj(mObj);
    _setToCache("amount", pResult);
    if (pResult != null) {
      return pResult;
    }
    return null;
  }

  public static void setAmount(String pValue_para, JSONObject pObj_para) {
    if (pObj_para == null) {
      return;
    }
    try {
      if (pValue_para == null) {
        pObj_para.remove("amount");
      }else {
        pObj_para.put("amount", pValue_para);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * checkAndCreate guarantees mObj is non-null, so the static setter below never takes its early
   * return. The cache is updated before the write so the next getAmount returns the new value;
   * null removes both the cache entry and the key.
   */
  public void setAmount(String pValue_para) {
    mChanged = true;
    checkAndCreate();
    _setToCache("amount", (java.lang.String)pValue_para);
    setAmount(pValue_para, mObj);
    if (mObserver != null){
      mObserver.onChanged("amount");
    }
  }

  /**
   * Unlike the string fields, a missing, null or unconvertible isRed reads as false, so callers
   * cannot tell absent from false.
   */
  public static boolean isRedFrom(RpcConvertInterface pObj) {
    Boolean pResult = null;
    if (pObj == null){
      pResult = null;
    }else{
      pResult = getIsRedObj(pObj._getRpcJSONObject());
    }
    if (pResult != null) {
      return pResult;
    }
    return false;
  }
  public static boolean getIsRed(JSONObject pObj_para) {
    Boolean pResult = getIsRedObj(pObj_para);
    if (pResult != null) {
      return pResult;
    }
    return false;
  }

  public static Boolean getIsRedObj(JSONObject pObj_para) {
    try {
      return (java.lang.Boolean) ConvertUtils.jsonObjectToObject(pObj_para == null ? null : pObj_para.get("isRed"), java.lang.Boolean.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public boolean getIsRed() {
    if (mObj == null) {
      return false;
    }
    Boolean pResult = (java.lang.Boolean)_getFromCache("isRed");
    if (pResult != null) {
      return pResult;
    }
    pResult = getIsRedObj(mObj);
    _setToCache("isRed", pResult);
    if (pResult != null) {
      return pResult;
    }
    return false;
  }

  /**
   * A primitive is always put, so unlike setAmount and setName this never removes the key.
   */
  public static void setIsRed(boolean pValue_para, JSONObject pObj_para) {
    if (pObj_para == null) {
      return;
    }
    try {
        pObj_para.put("isRed", pValue_para);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setIsRed(boolean pValue_para) {
    mChanged = true;
    checkAndCreate();
    // Autoboxing here means the cache always holds a non-null Boolean after a set, so getIsRed
    // skips conversion until the cache is cleared.
    _setToCache("isRed", (java.lang.Boolean)pValue_para);
    setIsRed(pValue_para, mObj);
    if (mObserver != null){
      mObserver.onChanged("isRed");
    }
  }

  public static String nameFrom(RpcConvertInterface pObj) {
    String pResult = null;
    if (pObj == null){
      pResult = null;
    }else{
      pResult = getNameObj(pObj._getRpcJSONObject());
    }
    if (pResult != null) {
      return pResult;
    }
    return null;
  }
  public static String getName(JSONObject pObj_para) {
    return getNameObj(pObj_para);
  }

  public static String getNameObj(JSONObject pObj_para) {
    try {
      return (java.lang.String) ConvertUtils.jsonObjectToObject(pObj_para == null ? null : pObj_para.get("name"), java.lang.String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Follows the same cache-then-convert path as getAmount: a cached non-null name is returned
   * directly, otherwise getNameObj reads mObj and a non-null result is cached.
   */
  public String getName() {
    if (mObj == null) {
      return null;
    }
    String pResult = (java.lang.String)_getFromCache("name");
    if (pResult != null) {
      return pResult;
    }
    pResult = getNameObj(mObj);
    _setToCache("name", pResult);
    if (pResult != null) {
      return pResult;
    }
    return null;
  }

  public static void setName(String pValue_para, JSONObject pObj_para) {
    if (pObj_para == null) {
      return;
    }
    try {
      if (pValue_para == null) {
        pObj_para.remove("name");
      }else {
        pObj_para.put("name", pValue_para);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A null name removes the "name" key rather than storing a null.
   */
  public void setName(String pValue_para) {
    mChanged = true;
    checkAndCreate();
    _setToCache("name", (java.lang.String)pValue_para);
    setName(pValue_para, mObj);
    if (mObserver != null){
      mObserver.onChanged("name");
    }
  }

  public boolean hasChanged() {
    return mChanged;
  }
  public void _setObjectObserver(RpcObjectObserver pChangeObserver) {
    mObserver = pChangeObserver;
  }
  /**
   * Replaces the backing object without touching mChanged. The value cache is cleared, so the
   * getters read the new object.
   */
  public BXUserSettlementAccount _setJSONObject(JSONObject pObj) {
    _clearCache();
    mObj = pObj;
    return this;
  }
  public JSONObject _getRawJSONObject() {
    return mObj;
  }

  /**
   * The copy gets a cloned backing object but no observer, and its mChanged starts false. If mObj
   * is null, the copy's convertFrom gets null and its mObj stays null too.
   */
  public BXUserSettlementAccount cloneThis() {
    return (BXUserSettlementAccount) clone();
  }

  @Override
  public Object clone() {
    return new BXUserSettlementAccount(mObj, false, true);
  }

  @Override
  public String _getAsString() {
    // _getDefalutField returns null here, so this and _getAsNumber always return null without
    // reading any field.
    String pField = _getDefalutField();
    if (pField == null) {
      return null;
    }
    try {
      return (java.lang.String)ConvertUtils.jsonObjectToObject(_getField(pField), String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
  public Number _getAsNumber() {
    String pField = _getDefalutField();
    if (pField == null) {
      return null;
    }
    try {
      return (Number)ConvertUtils.jsonObjectToObject(_getField(pField), Number.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean pConfusion) {
    return (JSONObject) _getAsObject(false, pConfusion);
  }

  @Override
  public Object _getAsObject() {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean pConfusion) {
    return _getAsObject(pConfusion, false);
  }

  /**
   * Reading through this method has a side effect when mObj is null: an empty object is created
   * and kept, so the instance no longer prints through the null branch of toString. With pClone
   * the caller gets a copy of that new empty object.
   */
  @Override
  public Object _getAsObject(boolean pConfusion, boolean pClone) {
    if (mObj == null) {
      checkAndCreate();
      return pClone? mObj.clone() : mObj;
    }
    if (pConfusion) {
      return toConfusionObject(mObj, pClone);
    } else {
      return pClone? mObj.clone() : mObj;
    }
  }

  @Override
  public Set<String> _getAllFields() {
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }

  @Override
  public Class<?> _getFieldType(String pField) {
    if (pField == null) {
      return null;
    }
    checkAndInitial();
    return mFieldTypeMap.get(pField);
  }

  @Override
  public String _getDefalutField() {
    return null;
  }

  @Override
  public Class<?>[]  _getGenricFieldType(String pField) {
    return _getGenricFieldTypeStatic(pField);
  }

  @Override
  public Object _getField(String pField) {
    if (mObj == null) {
      return null;
    }
    return mObj.get(pField);
  }

  /**
   * A null value clears the field. The cache entry is dropped so the next typed getter converts
   * the stored value.
   */
  @Override
  public boolean _setField(String pField, Object pValue) {
    mChanged = true;
    checkAndCreate();
    _setToCache(pField, null);
    try {
      // The value is stored after ConvertUtils turns it into its JSON form using its runtime
      // class; a null value is passed to put as null rather than removing the key as the typed
      // setters do.
      mObj.put(pField, pValue == null ? null : ConvertUtils.objectToJSONObject(pValue, pValue.getClass(), false));
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    if (mObserver != null){
      mObserver.onChanged(pField);
    }
    return true;
  }
  /**
   * Both lookups return null for names outside the three known fields; for known fields the result
   * equals the input.
   */
  public String _getConfusionName(String pName) {
    checkAndInitial();
    String pName_tmp = mFieldToConfusionMap.get(pName);
    if (pName_tmp != null) {
      return pName_tmp;
    }
    return null;
  }
  public String _getRawName(String pName) {
    checkAndInitial();
    String pName_tmp = mConfusionToFieldMap.get(pName);
    if (pName_tmp != null) {
      return pName_tmp;
    }
    return null;
  }

  /**
   * With the renaming branch active the object would be changed in place and pClone ignored; as
   * things stand the else branch runs, returning the same object or a clone of it.
   */
  public JSONObject confusionToRawObject(JSONObject pObj, boolean pClone) {
    if (pObj == null) {
      return pObj;
    }
    if(mHasConfusionField){
      pObj.put(FIELD_AMOUNT, pObj.get(FIELD_AMOUNT_CONFUSION));
      pObj.remove(FIELD_AMOUNT_CONFUSION);
      pObj.put(FIELD_ISRED, pObj.get(FIELD_ISRED_CONFUSION));
      pObj.remove(FIELD_ISRED_CONFUSION);
      pObj.put(FIELD_NAME, pObj.get(FIELD_NAME_CONFUSION));
      pObj.remove(FIELD_NAME_CONFUSION);
      return pObj;
    }else{
      return pClone? (JSONObject) pObj.clone() : pObj;
    }
  }

  /**
   * Mirror of confusionToRawObject with the name direction swapped; here it likewise returns pObj
   * or its clone unchanged.
   */
  public JSONObject toConfusionObject(JSONObject pObj, boolean pClone) {
    if (pObj == null) {
      return pObj;
    }
    if(mHasConfusionField){
      pObj.put(FIELD_AMOUNT_CONFUSION, pObj.get(FIELD_AMOUNT));
      pObj.remove(FIELD_AMOUNT);
      pObj.put(FIELD_ISRED_CONFUSION, pObj.get(FIELD_ISRED));
      pObj.remove(FIELD_ISRED);
      pObj.put(FIELD_NAME_CONFUSION, pObj.get(FIELD_NAME));
      pObj.remove(FIELD_NAME);
      return pObj;
    }else{
      return pClone? (JSONObject) pObj.clone() : pObj;
    }
  }
  public String toJSONString() {
    return this.toString();
  }

  @Override
  public String toString() {
    // A null backing object prints as an empty JSON object without creating mObj.
    if (mObj == null) {
      return "{}";
    }
    return mObj.toString();
  }
  @Override
  public JSONObject _getRpcJSONObject() {
    return mObj;
  }
}
