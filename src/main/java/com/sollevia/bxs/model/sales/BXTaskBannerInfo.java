/*
 * Wraps a fastjson JSONObject that holds two entries: a BXBanner under "bannerInfo" and a String
 * under "moreTaskJumpUrl". Typed access comes as static helpers over any JSONObject and as
 * instance getters and setters over the backing object mObj. The constructors and createFrom
 * factories go through convertFrom, which installs mObj from a JSONObject, another BaseInterface
 * or a JSON string, clearing the value cache and resetting mChanged. Instance getters parse a
 * field once and keep non-null results in mValueCache. Setters and _setField write mObj, refresh
 * or drop the cache entry, set mChanged and notify the optional observer. The name maps built
 * lazily by checkAndInitial map each field to itself, so the confusion conversions here only pass
 * the object through or clone it.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXTaskBannerInfo
    implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
  /**
   * Field-to-confusion name table; like the other three static maps, it stays null until
   * checkAndInitial builds all of them under the class lock.
   */
  private static HashMap<String, String> mFieldToConfusionMap;
  /**
   * Declared type of each field by raw name, read by _getFieldType; its being non-null is also
   * what marks initialization as finished.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;
  /**
   * Set true by both setters, _setField and merge, and reset to false only by a successful
   * convertFrom.
   */
  protected boolean mChanged;
  private static HashMap<String, String> mConfusionToFieldMap;
  /**
   * Optional listener; the setters pass the changed field name and merge passes null.
   */
  protected RpcObjectObserver mObserver;
  protected JSONObject mObj;
  /**
   * Parsed field values keyed by raw field name; the map is created on the first non-null store by
   * a getter or setter.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  /**
   * checkAndInitial creates this map but adds no entry, so _getGenricFieldTypeStatic returns null
   * for both fields.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

  public static final String FIELD_BANNERINFO = "bannerInfo";

  public static final String FIELD_BANNERINFO_CONFUSION = "bannerInfo";

  public static final String FIELD_MORETASKJUMPURL = "moreTaskJumpUrl";

  public static final String FIELD_MORETASKJUMPURL_CONFUSION = "moreTaskJumpUrl";

  private static final boolean mHasConfusionField = false;

  public BXTaskBannerInfo() {
  }

  public BXTaskBannerInfo(JSONObject in, boolean isConfusion) {
    this();
    convertFrom (in, isConfusion);
  }

  public BXTaskBannerInfo(JSONObject in, boolean isConfusion, boolean clone) {
    this();
    convertFrom (in, isConfusion, clone);
  }

  public BXTaskBannerInfo(BaseInterface in) {
    this();
    convertFrom (in, false);
  }

  public BXTaskBannerInfo(BaseInterface in, boolean clone) {
    this();
    convertFrom (in, clone);
  }

  public BXTaskBannerInfo(BaseInterface in, boolean isConfusion, boolean clone) {
    this();
    convertFrom (in, isConfusion, clone);
  }

  public static Class<?>[] _getGenricFieldTypeStatic(String field) {
    if (field == null) {
      return null;
    }
      checkAndInitial();
      return mGenricFieldTypeMap.get(field);
  }

  /**
   * Reads the banner from another model's backing object; a model whose object is null makes
   * getBannerInfoObj hand the converter null.
   */
  public static BXBanner bannerInfoFrom(RpcConvertInterface in) {
    if (in == null) {
      return null;
    }

    BXBanner __temp = getBannerInfoObj (in._getRpcJSONObject());
    return __temp != null ? __temp : null;
  }

  private static void checkAndInitial() {
    // The null check sits inside the lock, so a caller that finds mFieldTypeMap set also sees the
    // other maps fully filled by the thread that built them.
    synchronized(BXTaskBannerInfo.class){
      if (mFieldTypeMap != null) {
        return;
      }

      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();

      // Confusion names equal raw names for both fields, so _getConfusionName and _getRawName
      // return their argument for these two keys and null for any other.
      mFieldToConfusionMap.put("bannerInfo","bannerInfo");
      mFieldToConfusionMap.put("moreTaskJumpUrl","moreTaskJumpUrl");

      mConfusionToFieldMap.put("bannerInfo","bannerInfo");
      mConfusionToFieldMap.put("moreTaskJumpUrl","moreTaskJumpUrl");

      mFieldTypeMap.put("bannerInfo",BXBanner.class);
      mFieldTypeMap.put("moreTaskJumpUrl",String.class);
    }
  }

  public static BXTaskBannerInfo createFrom(JSONObject rpcJSONObject, boolean isConfusionRpcObject) {
    return (BXTaskBannerInfo)createFrom((Object) rpcJSONObject, isConfusionRpcObject, false);
  }

  public static BXTaskBannerInfo createFrom(JSONObject rpcJSONObject, boolean isConfusionRpcObject, boolean clone) {
    return (BXTaskBannerInfo)createFrom((Object) rpcJSONObject, isConfusionRpcObject, clone);
  }

  public static BXTaskBannerInfo createFrom(BaseInterface in) {
    return (BXTaskBannerInfo)createFrom((Object) in, false, false);
  }

  /**
   * The second flag fills the isConfusion slot, and clone is always false here.
   */
  public static BXTaskBannerInfo createFrom(BaseInterface in, boolean isCopy) {
    return (BXTaskBannerInfo)createFrom((Object) in, isCopy, false);
  }

  public static BXTaskBannerInfo createFrom(BaseInterface in, boolean isConfusion, boolean clone) {
    return (BXTaskBannerInfo)createFrom((Object) in, isConfusion, clone);
  }

  /**
   * Returns null whenever convertFrom rejects the input: null, a String not starting with '{', or
   * an object that is neither a JSONObject, a BaseInterface nor a String.
   */
  public static BXTaskBannerInfo createFrom(Object in, boolean isConfusion, boolean clone) {
    BXTaskBannerInfo result = new BXTaskBannerInfo();
    if (result.convertFrom (in, isConfusion, clone)) {
      return result;
    }

    return null;
  }

  public static BXTaskBannerInfo createFrom(String in) {
    return (BXTaskBannerInfo)createFrom((Object) in, false, false);
  }

  public static BXTaskBannerInfo createFrom(String in, boolean isConfusion) {
    return (BXTaskBannerInfo)createFrom((Object) in, isConfusion, false);
  }

  public static BXTaskBannerInfo createFrom(String in, boolean isConfusion, boolean clone) {
    return (BXTaskBannerInfo)createFrom((Object) in, isConfusion, clone);
  }

  public static BXBanner getBannerInfo(JSONObject rpcJSONObject) {
    BXBanner __temp = getBannerInfoObj(rpcJSONObject);
    return __temp != null ? __temp : null;
  }

  /**
   * Any exception from the conversion is printed and turned into null, so a value that fails to
   * convert looks the same to callers as an absent key.
   */
  public static BXBanner getBannerInfoObj(JSONObject rpcJSONObject) {
    BXBanner __ret = null;

    try {
      __ret = (BXBanner) ConvertUtils.jsonObjectToObject((rpcJSONObject == null) ? null : rpcJSONObject.get("bannerInfo"), BXBanner.class,null,0,false);
    } catch (Exception e) {
      e.printStackTrace();
      __ret = null;
    }

    return __ret;
  }

  public static String getMoreTaskJumpUrl(JSONObject rpcJSONObject) {
    String __temp = getMoreTaskJumpUrlObj(rpcJSONObject);
    return __temp != null ? __temp : null;
  }

  public static String getMoreTaskJumpUrlObj(JSONObject rpcJSONObject) {
    String __ret = null;

    try {
      __ret = (String) ConvertUtils.jsonObjectToObject((rpcJSONObject == null) ? null : rpcJSONObject.get("moreTaskJumpUrl"), String.class,null,0,false);
    } catch (Exception e) {
      e.printStackTrace();
      __ret = null;
    }

    return __ret;
  }

  public static String moreTaskJumpUrlFrom(RpcConvertInterface in) {
    if (in == null) {
      return null;
    }

    String __temp = getMoreTaskJumpUrlObj (in._getRpcJSONObject());
    return __temp != null ? __temp : null;
  }

  /**
   * A null target is ignored; a null banner removes the key instead of storing a JSON null, so
   * afterwards the key is absent rather than null-valued.
   */
  public static void setBannerInfo(BXBanner in, JSONObject rpcJSONObject) {
    if (rpcJSONObject == null) {
      return;
     }

    try {
      if (in == null) {
        rpcJSONObject.remove("bannerInfo");
        return;
       }

      // The banner is stored in its JSON form from _getAsObject(false), not as the BXBanner
      // instance.
      rpcJSONObject.put("bannerInfo", in == null ? null : in._getAsObject(false));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same null rules as setBannerInfo; the String is stored as it is.
   */
  public static void setMoreTaskJumpUrl(String in, JSONObject rpcJSONObject) {
    if (rpcJSONObject == null) {
      return;
     }

    try {
      if (in == null) {
        rpcJSONObject.remove("moreTaskJumpUrl");
        return;
       }

      rpcJSONObject.put("moreTaskJumpUrl", in);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void _clearCache() {
    ConcurrentHashMap<String, Object> __cache = mValueCache;
    if (__cache != null) {
      __cache.clear();
    }
  }

  @Override
  public Set<String> _getAllFields() {
      checkAndInitial();
      return mFieldToConfusionMap.keySet();
  }

  @Override
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject (false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean clone) {
    return (JSONObject)_getAsObject (false, clone);
  }

  @Override
  public Number _getAsNumber() {
    // _getDefalutField returns null in this class, so this method and _getAsString always return
    // null.
    String field = _getDefalutField();
    if (field == null) {
        return null;
     }

    try {
      return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class,null,0,false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public Object _getAsObject() {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean isConfusion) {
    return _getAsObject(isConfusion, false);
  }

  @Override
  public Object _getAsObject(boolean isConfusion, boolean copy) {
    // A null backing object is first replaced by an empty one, so this method never returns null.
    // When copy is false, later writes land in the same object the caller received.
    if (mObj == null) {
        checkAndCreate();

        return copy ? mObj.clone() : mObj;
      }

    if (isConfusion == false) {
      return copy ? mObj.clone() : mObj;
     }

    // toConfusionObject only clones when copy is true, because names are the same in both forms.
    return toConfusionObject (mObj, copy);
  }

  @Override
  public String _getAsString() {
    String field = _getDefalutField();
    if (field == null) {
        return null;
     }

    try {
      return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class,null,0,false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public String _getConfusionName(String field) {
      checkAndInitial();
      String __temp = mFieldToConfusionMap.get(field);
      return __temp != null ? __temp : null;
  }

  @Override
  public String _getDefalutField() {
    return null;
  }

  @Override
  public Object _getField(String field) {
    if (mObj == null) {
      return null;
    }

    return mObj.get(field);
  }

  @Override
  public Class<?> _getFieldType(String field) {
    if (field == null) {
      return null;
    }
      checkAndInitial();
      return mFieldTypeMap.get(field);
  }

  protected Object _getFromCache(String field) {
    ConcurrentHashMap<String, Object> __cache = mValueCache;
    if (__cache == null) {
      return null;
    }

    return __cache.get(field);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String field) {
    return _getGenricFieldTypeStatic(field);
  }

  public JSONObject _getRawJSONObject() {
    return mObj;
  }

  public String _getRawName(String confusionName) {
      checkAndInitial();
      String __temp = mConfusionToFieldMap.get(confusionName);
      return __temp != null ? __temp : null;
  }

  @Override
  public JSONObject _getRpcJSONObject() {
    return mObj;
  }

  @Override
  public boolean _setField(String field, Object object) {
    // mChanged is set and the field's cache entry dropped before the write. A failed conversion
    // therefore still leaves the object marked changed, and the next getter reparses from mObj.
    mChanged = true;
    checkAndCreate();
    _setToCache (field, null);

    try {
      // The value is converted with ConvertUtils.objectToJSONObject using its runtime class. A
      // null value is stored as an explicit null, unlike the typed setters, which remove the key.
      mObj.put(field, object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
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
   * Replaces the backing object without touching mChanged or the observer. The value cache is
   * cleared, so the getters read the new object.
   */
  public BXTaskBannerInfo _setJSONObject(JSONObject jsonObject) {
    _clearCache();
    mObj = jsonObject;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver observer) {
    mObserver = observer;
  }

  protected void _setToCache(String field, Object object) {
    ConcurrentHashMap<String, Object> __cache = mValueCache;
    if (__cache == null) {
      // A null store with no cache yet has nothing to remove, so the map is not created for it.
      if (object == null) {
        return;
      }

      mValueCache = new ConcurrentHashMap<>();
      __cache = mValueCache;
     }

    // Null is never kept: storing null removes the entry, which is why a getter whose field is
    // absent reparses on every call.
    if (object != null) {
      __cache.put(field, object);
    } else {
      __cache.remove(field);
     }
  }

  protected void checkAndCreate() {
    if (mObj == null) {
      mObj = new JSONObject();
     }
  }

  @Override
  public Object clone() {
    // If mObj is null, convertFrom rejects the null input and the clone also has a null backing
    // object. Otherwise the clone gets a clone of mObj, with mChanged false and an empty cache.
    return new BXTaskBannerInfo (mObj, false, true);
  }

  public BXTaskBannerInfo cloneThis() {
    return (BXTaskBannerInfo)clone();
  }

  /**
   * Raw and confusion names coincide, so conversion is only the optional clone; a null input
   * returns null.
   */
  public JSONObject confusionToRawObject(JSONObject in, boolean copy) {
    JSONObject __ret = in;
    if (__ret == null) {
        return in;
     }

    if (copy) {
      __ret = (JSONObject)__ret.clone ();
     }

    return __ret;
  }

  @Override
  public boolean convertFrom(Object in) {
    return convertFrom(in, false, false);
  }

  @Override
  public boolean convertFrom(Object in, boolean isConfusion) {
    return convertFrom(in, isConfusion, false);
  }

  @Override
  public boolean convertFrom(Object in, boolean isConfusion, boolean clone) {
    if (in == null) {
      return false;
     }

    // The cache is cleared before mObj changes, so no getter returns a value parsed from the old
    // object.
    if (in instanceof JSONObject) {
        _clearCache();

        JSONObject jsonObj = (JSONObject) in;
        if (isConfusion) {
          jsonObj = confusionToRawObject (jsonObj, clone);
        } else if (clone) {
          jsonObj = (JSONObject) jsonObj.clone();
         }

        mObj = jsonObj;
        mChanged = false;
        return true;
       }

    if (in instanceof BaseInterface) {
      _clearCache();

      BaseInterface model = (BaseInterface)in;
      // Takes the other model's raw form. For a model of this class with clone false, both
      // instances then share one JSONObject, so a write through either is seen by the other.
      Object __obj = model._getAsObject (false, clone);
      mObj = (JSONObject)__obj;
      mChanged = false;
      return true;
    }

    if (in instanceof String) {
      String input = (String) in;
      // Only text whose first character is '{' is parsed; leading whitespace or a JSON array makes
      // this return false. The parse is not inside a try, so malformed text throws to the caller.
      if (input.startsWith("{")){
                _clearCache();

                JSONObject jsonObj = JSONObject.parseObject(input);
                if (isConfusion) {
                  jsonObj = confusionToRawObject (jsonObj, clone);
                } else if (clone) {
                  jsonObj = (JSONObject) jsonObj.clone();
                 }

                mObj = jsonObj;
                mChanged = false;
                return true;
               }
    }

    return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface superModel) {
    // With a null argument the instance re-reads its own object. Since _getAsObject(true) returns
    // mObj itself, the effect is a cleared cache and mChanged reset to false.
    if (superModel == null) {
      superModel = this;
     }

    return convertFrom (superModel._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface model) {
    return convertTo(model, false);
  }

  @Override
  public boolean convertTo(BaseInterface model,  boolean isConfusion) {
    if (model == null) {
      return false;
     }

    return model.convertFrom(mObj,false,isConfusion);
  }

  public BXBanner getBannerInfo() {
    if (mObj == null) {
        return null;
     }

    // A cache hit skips conversion; a miss converts from mObj and caches only a non-null result.
    BXBanner __ret = (BXBanner)_getFromCache ("bannerInfo");
    if (__ret != null) {
        return __ret;
     }

    __ret = getBannerInfoObj (mObj);
    _setToCache ("bannerInfo", __ret);
    return __ret != null ? __ret : null;
  }

  public String getMoreTaskJumpUrl() {
    if (mObj == null) {
        return null;
     }

    String __ret = (String)_getFromCache ("moreTaskJumpUrl");
    if (__ret != null) {
        return __ret;
     }

    __ret = getMoreTaskJumpUrlObj (mObj);
    _setToCache ("moreTaskJumpUrl", __ret);
    return __ret != null ? __ret : null;
  }

  public boolean hasChanged() {
    return mChanged;
  }

  public boolean merge(JSONObject in, boolean isConfusion) {
    if (in == null) {
      return false;
     }

    // mChanged is set before the copy, so it stays true even when the merge fails partway.
    mChanged = true;

    try {
      _clearCache ();
      JSONObject __temp = in;
      if (isConfusion) {
        __temp = confusionToRawObject (__temp, false);
      }

      checkAndCreate();

      // Top-level keys from the input overwrite those in mObj, and other keys are kept. For
      // example, {bannerInfo:B, moreTaskJumpUrl:"a"} merged with {moreTaskJumpUrl:"b"} becomes
      // {bannerInfo:B, moreTaskJumpUrl:"b"}. Values are put as they are, without conversion.
      Set<String> keys = __temp.keySet();
      Iterator<String> iterator = keys.iterator();
      while (iterator.hasNext()) {
        String key = iterator.next ();
        mObj.put(key, __temp.get(key));
      }
      // The observer gets null instead of a field name, since any number of keys may have changed.
      if (mObserver != null) {
        mObserver.onChanged(null);
       }
      return true;
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return false;
  }

  @Override
  public boolean merge(BaseInterface in) {
    if (in == null) {
      return false;
     }

    // The other model's object is merged without confusion conversion; the cast requires its raw
    // form to be a JSONObject.
    return merge((JSONObject)in._getAsObject(false), false);
  }

  public void setBannerInfo(BXBanner in) {
    mChanged = true;
    checkAndCreate();
    // The BXBanner instance itself is cached while mObj receives its JSON form, so getBannerInfo
    // returns this same instance until the cache is cleared. A null banner drops both the cache
    // entry and the key.
    _setToCache ("bannerInfo", in);
    setBannerInfo (in, mObj);
    if (mObserver != null) {
      mObserver.onChanged("bannerInfo");
     }
  }

  public void setMoreTaskJumpUrl(String in) {
    mChanged = true;
    checkAndCreate();
    // Same sequence as setBannerInfo; the String goes into both the cache and mObj unchanged.
    _setToCache ("moreTaskJumpUrl", in);
    setMoreTaskJumpUrl (in, mObj);
    if (mObserver != null) {
      mObserver.onChanged("moreTaskJumpUrl");
     }
  }

  public JSONObject toConfusionObject(JSONObject in, boolean copy) {
    JSONObject __ret = in;
    if (__ret == null) {
        return in;
     }

    if (copy) {
      __ret = (JSONObject)__ret.clone ();
     }

    return __ret;
  }

  public String toJSONString() {
    return toString();
  }

  @Override
  public String toString() {
    // A missing backing object prints as an empty JSON object instead of null, and mObj is not
    // created.
    if (mObj == null) {
      return "{}";
     }

    return mObj.toString();
  }

}
