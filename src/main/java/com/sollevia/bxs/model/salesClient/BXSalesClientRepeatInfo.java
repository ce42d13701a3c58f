/*
 * Wraps a fastjson JSONObject that carries two fields, a list of BXSalesClient under "clientList"
 * and a string under "uuid", and exposes it through the BaseInterface and RpcConvertInterface
 * contracts. The backing object mObj is the single store: typed getters convert its raw values
 * through ConvertUtils and memoize the results in a per-instance cache, and setters write mObj,
 * refresh the cache, set the change flag and notify an optional observer. Static helpers apply the
 * same read and write rules to any JSONObject. The field-name and type tables are static, built
 * once on first use, and map every "confusion" name to itself, so the confusion flags here only
 * decide whether a clone is made.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSalesClientRepeatInfo
implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

   public static final String FIELD_CLIENTLIST = "clientList";
   public static final String FIELD_UUID = "uuid";


   private static final boolean mHasConfusionField = false;
   /**
    * Set true by every setter, _setField and merge; reset to false by convertFrom, even when the
    * input is then rejected; reported by hasChanged.
    */
   protected boolean mChanged;
   /**
    * Stays null after the no-arg constructor until convertFrom, _setJSONObject or checkAndCreate
    * assigns it; getters return null and toString returns "{}" meanwhile.
    */
   protected JSONObject mObj;
   /**
    * Receives the field name after a single-field write, and null after merge, where several keys
    * may change at once.
    */
   protected RpcObjectObserver mObserver;

   /**
    * All four static tables stay null until checkAndInitial fills them; every reader calls that
    * method before using them.
    */
   private static HashMap<String, String> mConfusionToFieldMap;
   private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
   private static HashMap<String, Class<?>> mFieldTypeMap;

   private static HashMap<String, String> mFieldToConfusionMap;

   public static final String FIELD_CLIENTLIST_CONFUSION = "clientList";
   public static final String FIELD_UUID_CONFUSION = "uuid";
   /**
    * Created lazily by _setToCache on the first non-null value and keyed by raw field name; it
    * holds converted values so repeated gets skip ConvertUtils.
    */
   private ConcurrentHashMap<String, Object> mValueCache = null;


   public BXSalesClientRepeatInfo()
   {
      super();
   }


   public BXSalesClientRepeatInfo(BaseInterface obj)
   {
      this(obj, false, false);
   }


   public BXSalesClientRepeatInfo(BaseInterface obj, boolean confusion)
   {
      this(obj, confusion, false);
   }


   /**
    * The boolean result of convertFrom is dropped, so a null or unsupported source leaves mObj
    * null instead of failing; with copy true the instance gets its own cloned top-level map.
    */
   public BXSalesClientRepeatInfo(BaseInterface obj, boolean confusion, boolean copy)
   {
      this();
      convertFrom(obj, confusion, copy);
   }


   public BXSalesClientRepeatInfo(JSONObject obj, boolean confusion)
   {
      this(obj, confusion, false);
   }


   public BXSalesClientRepeatInfo(JSONObject obj, boolean confusion, boolean copy)
   {
      this();
      convertFrom(obj, confusion, copy);
   }


   /**
    * Only "clientList" has an entry, so this returns null for "uuid", for unknown names and for
    * null.
    */
   public static Class<?>[] _getGenricFieldTypeStatic(String field)
   {
      if (field == null) return null;
      checkAndInitial();
      return (Class<?>[])mGenricFieldTypeMap.get(field);
   }


   /**
    * The null check on mFieldTypeMap inside the class lock is the only marker of completed setup;
    * a second caller blocks on the lock and then returns at once.
    */
   private static void checkAndInitial() {
      synchronized (BXSalesClientRepeatInfo.class)
      {
         if (mFieldTypeMap != null) return;
         mGenricFieldTypeMap = new HashMap();
         mFieldTypeMap = new HashMap();
         mFieldToConfusionMap = new HashMap();
         mConfusionToFieldMap = new HashMap();

         mFieldToConfusionMap.put("clientList", "clientList");
         mFieldToConfusionMap.put("uuid", "uuid");



         mConfusionToFieldMap.put("clientList", "clientList");
         mConfusionToFieldMap.put("uuid", "uuid");



         mFieldTypeMap.put("clientList", List.class);
         mFieldTypeMap.put("uuid", String.class);



         // Element type for clientList, which ConvertUtils uses to build BXSalesClient entries.
         mGenricFieldTypeMap.put("clientList", new Class[] { BXSalesClient.class });




      }

   }


   /**
    * Reads from another object's RPC JSON; a null argument, a missing key or a failed conversion
    * all yield null.
    */
   public static List<BXSalesClient> clientListFrom(RpcConvertInterface obj)
   {
      List<BXSalesClient> vRet = obj == null ? null : getClientListObj(obj._getRpcJSONObject());
      return vRet != null ? vRet : null;
   }


   public static BXSalesClientRepeatInfo createFrom(JSONObject obj, boolean confusion)
   {
      return createFrom(obj, confusion, false);
   }


   public static BXSalesClientRepeatInfo createFrom(JSONObject obj, boolean confusion, boolean copy)
   {
      return createFrom((Object)obj, confusion, copy);
   }


   public static BXSalesClientRepeatInfo createFrom(BaseInterface obj)
   {
      return createFrom(obj, false, false);
   }


   public static BXSalesClientRepeatInfo createFrom(BaseInterface obj, boolean confusion)
   {
      return createFrom(obj, confusion, false);
   }


   public static BXSalesClientRepeatInfo createFrom(BaseInterface obj, boolean confusion, boolean copy)
   {
      return createFrom((Object)obj, confusion, copy);
   }


   /**
    * Returns null instead of an empty instance whenever convertFrom rejects the input, for example
    * a null argument or a String such as "[1]" that does not start with "{".
    */
   public static BXSalesClientRepeatInfo createFrom(Object objStr, boolean confusion, boolean copy)
   {
      BXSalesClientRepeatInfo v = new BXSalesClientRepeatInfo();
      if (!v.convertFrom(objStr, confusion, copy)) return null;
      return v;
   }


   public static BXSalesClientRepeatInfo createFrom(String jsonString)
   {
      return createFrom(jsonString, false, false);
   }


   public static BXSalesClientRepeatInfo createFrom(String jsonString, boolean confusion)
   {
      return createFrom(jsonString, confusion, false);
   }


   public static BXSalesClientRepeatInfo createFrom(String jsonString, boolean confusion, boolean copy)
   {
      return createFrom((Object)jsonString, confusion, copy);
   }


   public static List<BXSalesClient> getClientList(JSONObject obj)
   {
      List<BXSalesClient> vRet = getClientListObj(obj);
      return vRet != null ? vRet : null;
   }


   public static List<BXSalesClient> getClientListObj(JSONObject obj)
   {
      List<BXSalesClient> vRet = null;
      try {
         // An absent key passes null to ConvertUtils; the element type BXSalesClient comes from
         // the generic-type table, and any conversion exception is printed and turned into a null
         // result.
         vRet = (List)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("clientList"), List.class, _getGenricFieldTypeStatic("clientList"), 0, false);
      }
      catch (Exception e) {
         e.printStackTrace();
      }
      return vRet;
   }


   public static String getUuid(JSONObject obj)
   {
      String vRet = getUuidObj(obj);
      return vRet != null ? vRet : null;
   }


   public static String getUuidObj(JSONObject obj)
   {
      String vRet = null;
      try {
         vRet = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("uuid"), String.class, null, 0, false);
      }
      catch (Exception e) {
         e.printStackTrace();
      }
      return vRet;
   }


   /**
    * A null list removes the key instead of storing a JSON null; null elements are kept as null
    * array entries, so element positions in the JSON array match the list.
    */
   public static void setClientList(List<BXSalesClient> v, JSONObject obj)
   {
      if (obj == null) { return;
      }
      try {
         if (v == null) {
            obj.remove("clientList");
            return; }
         JSONArray newJsonVal = v == null ? null : new JSONArray();
         if (v != null) {
            for (BXSalesClient i : v) {
               newJsonVal.add(i == null ? null : i._getAsObject(false));
            }
         }
         obj.put("clientList", newJsonVal);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }


   public static void setUuid(String v, JSONObject obj)
   {
      if (obj == null) { return;
      }
      // As with clientList, null removes the key, and a missing target object makes the call a
      // no-op.
      try {
         if (v == null) {
            obj.remove("uuid");
            return; }
         obj.put("uuid", v);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }


   public static String uuidFrom(RpcConvertInterface obj)
   {
      String vRet = obj == null ? null : getUuidObj(obj._getRpcJSONObject());
      return vRet != null ? vRet : null;
   }


   protected void _clearCache()
   {
      if (mValueCache != null) mValueCache.clear();
   }


   @Override
   public Set<String> _getAllFields()
   {
      checkAndInitial();
      return mFieldToConfusionMap.keySet();
   }


   @Override
   public JSONObject _getAsJsonObject()
   {
      return _getAsJsonObject(false);
   }


   @Override
   public JSONObject _getAsJsonObject(boolean confusion)
   {
      return (JSONObject)_getAsObject(false, confusion);
   }


   /**
    * _getDefalutField returns null here, so this method and _getAsString return null on every call
    * without touching mObj.
    */
   @Override
   public Number _getAsNumber()
   {
      String defKey = _getDefalutField();
      if (defKey == null) return null;
      try {
         return (Number)ConvertUtils.jsonObjectToObject(_getField(defKey), Number.class, null, 0, false);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
   }


   @Override
   public Object _getAsObject()
   {
      return _getAsObject(false, false);
   }


   @Override
   public Object _getAsObject(boolean confusion)
   {
      return _getAsObject(confusion, false);
   }


   @Override
   public Object _getAsObject(boolean confusion, boolean copy)
   {
      // With no backing object yet, an empty JSONObject is created and kept, so this never returns
      // null and has the side effect of initializing mObj.
      if (mObj == null) {
         checkAndCreate();
         return copy ? mObj.clone() : mObj;
      }if (!confusion) {
         return copy ? mObj.clone() : mObj;
      }
      // toConfusionObject only clones or returns its argument, so the confusion path yields the
      // same content as the plain one.
      return toConfusionObject(mObj, copy);
   }


   @Override
   public String _getAsString()
   {
      String defKey = _getDefalutField();
      if (defKey == null) return null;
      try {
         return (String)ConvertUtils.jsonObjectToObject(_getField(defKey), String.class, null, 0, false);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
   }


   /**
    * Returns null for names outside the two known fields.
    */
   public String _getConfusionName(String name)
   {
      checkAndInitial();
      String vRet = (String)mFieldToConfusionMap.get(name);
      return vRet != null ? vRet : null;
   }


   @Override
   public String _getDefalutField()
   {
      return null;
   }


   @Override
   public Object _getField(String fieldName)
   {
      if (mObj == null) { return null;
      }
      return mObj.get(fieldName);
   }


   @Override
   public Class<?> _getFieldType(String field)
   {
      if (field == null) return null;
      checkAndInitial();
      return (Class)mFieldTypeMap.get(field);
   }


   protected Object _getFromCache(String fieldName)
   {
      if (mValueCache == null) return null;
      return mValueCache.get(fieldName);
   }


   @Override
   public Class<?>[] _getGenricFieldType(String field) {
      return _getGenricFieldTypeStatic(field);
   }


   public JSONObject _getRawJSONObject()
   {
      return mObj;
   }


   public String _getRawName(String confusionName)
   {
      checkAndInitial();
      String vRet = (String)mConfusionToFieldMap.get(confusionName);
      return vRet != null ? vRet : null;
   }


   @Override
   public JSONObject _getRpcJSONObject()
   {
      return mObj;
   }


   /**
    * The cache entry is dropped first so the next typed get re-converts the stored value; if
    * conversion throws, the method returns false with mChanged already true and without notifying
    * the observer.
    */
   @Override
   public boolean _setField(String field, Object value)
   {
      mChanged = true;
      checkAndCreate();
      _setToCache(field, null);
      try
      {
         mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
      }
      catch (JSONException e) {
         e.printStackTrace();
         return false;
      }
      if (mObserver != null) mObserver.onChanged(field);
      return true;
   }


   /**
    * Replaces the backing object by reference, not by copy, and leaves mChanged as it was.
    */
   public BXSalesClientRepeatInfo _setJSONObject(JSONObject obj)
   {
      _clearCache();
      mObj = obj;
      return this;
   }


   public void _setObjectObserver(RpcObjectObserver observer)
   {
      mObserver = observer;
   }


   /**
    * A null value removes the entry, and no map is created just to remove something.
    */
   protected void _setToCache(String fieldName, Object value)
   {
      if (mValueCache == null) {
         if (value == null) return;
         mValueCache = new ConcurrentHashMap();
      }
      if (value != null) mValueCache.put(fieldName, value); else
         mValueCache.remove(fieldName);
   }


   protected void checkAndCreate() {
      if (mObj == null) mObj = new JSONObject(); 
   }


   /**
    * Builds a new instance with copy true, so it gets a cloned top-level map but no observer,
    * cache or change flag; a null mObj gives a clone with mObj also null.
    */
   @Override
   public Object clone()
   {
      return new BXSalesClientRepeatInfo(mObj, false, true);
   }


   public BXSalesClientRepeatInfo cloneThis()
   {
      return (BXSalesClientRepeatInfo)clone();
   }


   public JSONObject confusionToRawObject(JSONObject obj, boolean copy)
   {
      if (obj == null) return obj;
      return copy ? (JSONObject)obj.clone() : obj;
   }


   @Override
   public boolean convertFrom(Object obj)
   {
      return convertFrom(obj, false, false);
   }


   @Override
   public boolean convertFrom(Object obj, boolean confusion)
   {
      return convertFrom(obj, confusion, false);
   }


   /**
    * The JSONObject check comes before the BaseInterface check, and the BaseInterface branch
    * ignores the confusion flag and casts the other object's form to JSONObject. Strings are
    * accepted only when the first character is "{", so leading whitespace is rejected, and parse
    * errors from parseObject are not caught here.
    */
   @Override
   public boolean convertFrom(Object obj, boolean confusion, boolean copy)
   {
      if (obj == null) return false;
      mChanged = false;
      if ((obj instanceof JSONObject)) {
         _clearCache();
         JSONObject jsonObj = (JSONObject)obj;
         if (confusion)
            jsonObj = confusionToRawObject(jsonObj, copy);
         else if (copy) jsonObj = (JSONObject)jsonObj.clone();
         mObj = jsonObj;
         return true;
      }if ((obj instanceof BaseInterface)) {
         _clearCache();
         mObj = ((JSONObject)((BaseInterface)obj)._getAsObject(false, copy));
         return true;
      }if ((obj instanceof String)) {
         String jsonString = (String)obj;
         if (jsonString.startsWith("{")) {
            _clearCache();
            JSONObject jsonObj = JSONObject.parseObject(jsonString);
            if (confusion)
               jsonObj = confusionToRawObject(jsonObj, copy);
            else if (copy) jsonObj = (JSONObject)jsonObj.clone();
            mObj = jsonObj;
            return true; } }
      return false;
   }


   /**
    * A null argument means this object re-imports its own content; since both confusion
    * conversions are identity with copy false, mObj ends up as the same object with the cache
    * cleared and mChanged reset.
    */
   @Override
   public boolean convertFromSuper(BaseInterface obj)
   {
      if (obj == null) obj = this;
      return convertFrom(obj._getAsObject(true), true);
   }


   @Override
   public boolean convertTo(BaseInterface obj)
   {
      return convertTo(obj, false);
   }


   /**
    * The flag is passed in the copy position of the target's convertFrom, so true hands the target
    * a cloned map while false lets it share this mObj.
    */
   @Override
   public boolean convertTo(BaseInterface obj, boolean confusion)
   {
      if (obj == null) return false;
      return obj.convertFrom(mObj, false, confusion);
   }


   /**
    * A null result is not cached because _setToCache drops nulls, so a missing key is converted
    * again on each call.
    */
   public List<BXSalesClient> getClientList()
   {
      if (mObj == null) { return null;
      }
      List vRet = (List)_getFromCache("clientList");
      if (vRet != null) { return vRet;
      }vRet = getClientListObj(mObj);
      _setToCache("clientList", vRet);
      return vRet != null ? vRet : null;
   }


   public String getUuid()
   {
      if (mObj == null) { return null;
      }
      String vRet = (String)_getFromCache("uuid");
      if (vRet != null) { return vRet;
      }vRet = getUuidObj(mObj);
      _setToCache("uuid", vRet);
      return vRet != null ? vRet : null;
   }


   public boolean hasChanged()
   {
      return mChanged;
   }


   /**
    * Performs a shallow, top-level overwrite: given mObj {"uuid":"a","clientList":[...]} and input
    * {"uuid":"b"}, uuid becomes "b" and clientList is kept. The whole cache is cleared because any
    * key may have changed.
    */
   public boolean merge(JSONObject jsonObj, boolean confusion)
   {
      if (jsonObj == null) return false;
      mChanged = true;
      try
      {
         _clearCache();
         if (confusion) jsonObj = confusionToRawObject(jsonObj, false);
         checkAndCreate();
         for (String k : jsonObj.keySet()) {
            mObj.put(k, jsonObj.get(k));
         }
         if (mObserver != null) { mObserver.onChanged(null); }
         return true;
      } catch (JSONException e) {
         e.printStackTrace();
      }
      return false;
   }


   @Override
   public boolean merge(BaseInterface obj)
   {
      if (obj == null) return false;
      // The source is read in its non-copied form, so its top-level values are put into mObj as
      // they are.
      return merge((JSONObject)obj._getAsObject(false), false);
   }


   /**
    * The cache is set to the given list before the JSON array is written, so getClientList returns
    * this same list instance; null clears both the key and the cache entry.
    */
   public void setClientList(List<BXSalesClient> v)
   {
      mChanged = true;
      checkAndCreate();
      _setToCache("clientList", v);
      setClientList(v, mObj);
      if (mObserver != null) mObserver.onChanged("clientList");
   }


   /**
    * Same order as setClientList: flag, backing object, cache, JSON, then observer.
    */
   public void setUuid(String v)
   {
      mChanged = true;
      checkAndCreate();
      _setToCache("uuid", v);
      setUuid(v, mObj);
      if (mObserver != null) mObserver.onChanged("uuid"); 
   }

   public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
      if (obj == null) return obj;
      return copy ? (JSONObject)obj.clone() : obj;
   }


   /**
    * Same text as toString, so an instance with no backing object gives "{}".
    */
   public String toJSONString()
   {
      return toString();
   }


   @Override
   public String toString()
   {
      if (mObj == null) return "{}"; 
      return mObj.toString();
   }
}
