/*
 * Wraps a fastjson JSONObject as a typed record with eight fields (hitType, id, imageUrl, jType,
 * params, remainSec, timeControlImgUrl, url). Each field can be read and written through instance
 * accessors, or through static helpers that work on any JSONObject. Instance getters read through
 * a lazily created value cache and fall back to ConvertUtils conversion of the raw JSON value.
 * Setters update the cache, then the JSON, then notify an optional observer. convertFrom, merge
 * and _setJSONObject replace or extend the backing object and clear the cache so later reads see
 * the new data. Static maps of field names, counterpart names and Java types are built once, on
 * first use, under a class lock.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances keep their own state without locking of their own; only mValueCache is a concurrent
 * map, while mObj, mChanged and mObserver are plain fields.
 */
public class BXSubBanner implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

   /**
    * Each name constant is paired with a _CONFUSION constant of the same value. Getters and the
    * static read and write helpers use the _CONFUSION form as the JSON and cache key, while
    * instance setters cache and notify under the plain form, so each pair must stay equal for
    * cache entries to line up.
    */
   public static final String FIELD_HITTYPE = "hitType";
   public static final String FIELD_HITTYPE_CONFUSION = "hitType";
   public static final String FIELD_ID = "id";
   public static final String FIELD_ID_CONFUSION = "id";
   public static final String FIELD_IMAGEURL = "imageUrl";
   public static final String FIELD_IMAGEURL_CONFUSION = "imageUrl";
   public static final String FIELD_JTYPE = "jType";
   public static final String FIELD_JTYPE_CONFUSION = "jType";
   public static final String FIELD_PARAMS = "params";
   public static final String FIELD_PARAMS_CONFUSION = "params";
   public static final String FIELD_REMAINSEC = "remainSec";
   public static final String FIELD_REMAINSEC_CONFUSION = "remainSec";
   public static final String FIELD_TIMECONTROLIMGURL = "timeControlImgUrl";
   public static final String FIELD_TIMECONTROLIMGURL_CONFUSION = "timeControlImgUrl";
   public static final String FIELD_URL = "url";
   public static final String FIELD_URL_CONFUSION = "url";

   private static final boolean mHasConfusionField = false;

  /**
   * Built lazily by checkAndInitial; mFieldTypeMap being non-null is the marker that all four maps
   * are filled.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;
  /**
   * Created empty and never filled by this class, so _getGenricFieldTypeStatic returns null for
   * every name.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  /**
   * Plain name to counterpart name; mConfusionToFieldMap below holds the reverse. Both get eight
   * entries, each mapping a name to an equal string.
   */
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, String> mConfusionToFieldMap;
   /**
    * Backing JSON. It is null until a conversion, setter, merge, _setJSONObject or _getAsObject
    * assigns or creates it, and every instance getter returns null while it is null.
    */
   protected JSONObject mObj;
   protected RpcObjectObserver mObserver;
   /**
    * Set true by setters, _setField and merge. It is reset to false only by convertFrom with a
    * non-null argument; _setJSONObject leaves it untouched.
    */
   protected boolean mChanged;
   /**
    * Created on the first non-null write and keyed by field name. Null values are never stored, so
    * an absent field is converted again from mObj on every getter call.
    */
   private ConcurrentHashMap<String, Object> mValueCache = null;
   //constructors
   public BXSubBanner() {
   }

   /**
    * Uses obj itself as the backing object (copy false); the boolean becomes convertFrom's
    * confusing flag.
    */
   public BXSubBanner(JSONObject obj, boolean confusing) {
      this(obj, confusing, false);
   }
   /**
    * The result of convertFrom is ignored; if conversion fails, for example because obj is null,
    * the instance keeps a null backing object and its getters return null.
    */
   public BXSubBanner(JSONObject obj, boolean confusing, boolean copy) {
      this();
      convertFrom(obj,confusing, copy);
   }

   public BXSubBanner(BaseInterface cls) {
      this(cls, false, false);
   }
   public BXSubBanner(BaseInterface cls, boolean strict) {
      this(cls, strict, false);
   }
   /**
    * strict is passed as convertFrom's confusing argument; for a BaseInterface source it has no
    * effect, since that branch does not read it.
    */
   public BXSubBanner(BaseInterface cls, boolean strict, boolean copy) {
      this();
      convertFrom(cls, strict, copy);
   }

   public static BXSubBanner createFrom(JSONObject obj, boolean confusing) {
      return createFrom(obj, confusing, false);
   }

   public static BXSubBanner createFrom(BaseInterface cls) {
      return createFrom(cls, false, false);
   }

   public static BXSubBanner createFrom(BaseInterface cls, boolean confusing) {
      return createFrom(cls, confusing, false);
   }

   public static BXSubBanner createFrom(JSONObject obj, boolean confusing, boolean copy) {
     return createFrom((Object) obj, confusing, copy);
   }

   public static BXSubBanner createFrom(BaseInterface cls, boolean confusing, boolean copy) {
     return createFrom((Object) cls, confusing, copy);
   }

   /**
    * Returns null instead of an empty instance when convertFrom rejects the input. That happens
    * for a null obj, for a type other than JSONObject, BaseInterface or String, and for a String
    * not starting with "{", for example "[1]" or " {}" with a leading space.
    */
   public static BXSubBanner createFrom(Object obj, boolean confusing, boolean copy) {
      BXSubBanner ret = new BXSubBanner();
      if (ret.convertFrom(obj, confusing,  copy )) {
        return ret;
      }
      return null;
   }

   /**
    * Text goes through JSONObject.parseObject in convertFrom, and exceptions it throws for
    * malformed input are not caught anywhere on this path.
    */
   public static BXSubBanner createFrom(String jsonStr) {
      return createFrom(jsonStr, false, false);
   }

   public static BXSubBanner createFrom(String jsonStr, boolean confusing) {
      return createFrom(jsonStr, confusing, false);
   }

   public static BXSubBanner createFrom(String jsonStr, boolean confusing, boolean copy) {
     return createFrom((Object) jsonStr, confusing, copy);
   }

   @Override
   public Object clone() {
      // Builds a new instance from mObj with copy true, so the result holds a cloned JSONObject.
      // The observer, change flag and cache are not carried over, and a null mObj gives a clone
      // whose backing object is also null.
      return new BXSubBanner(mObj, false, true);
   }


   //getter
   public String getHitType() {
      // Reads the cache first, else converts the JSON value via getHitTypeObj and caches it. A
      // null result removes the key instead, so a missing hitType is looked up again on each call.
      if (mObj == null) {
        return null;
      }
      String result = (String)_getFromCache(FIELD_HITTYPE_CONFUSION);
      if (result != null) {
        return result;
      }
      
      result = getHitTypeObj(mObj);
      _setToCache(FIELD_HITTYPE_CONFUSION, result);
      if (result != null) {
        return result;
      } else {
        return null;
      }
   }
   public Long getId() {
      if (mObj == null) {
        return null;
      }
      // Example: after setId(5L) the cache holds 5L under "id", so this returns it without any
      // conversion; after convertFrom or merge, the cache is cleared and the value is read again
      // from mObj.
      Long result = (Long)_getFromCache(FIELD_ID_CONFUSION);
      if (result != null) {
        return result;
      }
      
      result = getIdObj(mObj);
      _setToCache(FIELD_ID_CONFUSION, result);
      if (result != null) {
        return result;
      } else {
        return null;
      }
   }
   public String getImageUrl() {
      if (mObj == null) {
        return null;
      }
      String result = (String)_getFromCache(FIELD_IMAGEURL_CONFUSION);
      if (result != null) {
        return result;
      }
      
      result = getImageUrlObj(mObj);
      _setToCache(FIELD_IMAGEURL_CONFUSION, result);
      if (result != null) {
        return result;
      } else {
        return null;
      }
   }
   /**
    * A conversion failure inside getJTypeObj is printed and turned into null, which this getter
    * returns as if jType were absent.
    */
   public Integer getJType() {
      if (mObj == null) {
        return null;
      }
      Integer result = (Integer)_getFromCache(FIELD_JTYPE_CONFUSION);
      if (result != null) {
        return result;
      }
      
      result = getJTypeObj(mObj);
      _setToCache(FIELD_JTYPE_CONFUSION, result);
      if (result != null) {
        return result;
      } else {
        return null;
      }
   }
   public String getParams() {
      if (mObj == null) {
        return null;
      }
      String result = (String)_getFromCache(FIELD_PARAMS_CONFUSION);
      if (result != null) {
        return result;
      }
      
      result = getParamsObj(mObj);
      _setToCache(FIELD_PARAMS_CONFUSION, result);
      if (result != null) {
        return result;
      } else {
        return null;
      }
   }
   /**
    * remainSec is read as a Long, like id, through the same cache-then-convert path.
    */
   public Long getRemainSec() {
      if (mObj == null) {
        return null;
      }
      Long result = (Long)_getFromCache(FIELD_REMAINSEC_CONFUSION);
      if (result != null) {
        return result;
      }
      
      result = getRemainSecObj(mObj);
      _setToCache(FIELD_REMAINSEC_CONFUSION, result);
      if (result != null) {
        return result;
      } else {
        return null;
      }
   }
   public String getTimeControlImgUrl() {
      if (mObj == null) {
        return null;
      }
      String result = (String)_getFromCache(FIELD_TIMECONTROLIMGURL_CONFUSION);
      if (result != null) {
        return result;
      }
      
      result = getTimeControlImgUrlObj(mObj);
      _setToCache(FIELD_TIMECONTROLIMGURL_CONFUSION, result);
      if (result != null) {
        return result;
      } else {
        return null;
      }
   }
   public String getUrl() {
      if (mObj == null) {
        return null;
      }
      String result = (String)_getFromCache(FIELD_URL_CONFUSION);
      if (result != null) {
        return result;
      }
      
      result = getUrlObj(mObj);
      _setToCache(FIELD_URL_CONFUSION, result);
      if (result != null) {
        return result;
      } else {
        return null;
      }
   }

    /**
     * for direct access for getter
     */
     public static String getHitType(JSONObject mObj) {
        // Static form that reads straight from the given JSONObject with no cache involved; a null
        // argument yields null.
        String obj = getHitTypeObj(mObj);
        if (obj != null) {
          return (String)obj;
        } else {
          return null;
        }
     }
     public static Long getId(JSONObject mObj) {
        Long obj = getIdObj(mObj);
        if (obj != null) {
          return (Long)obj;
        } else {
          return null;
        }
     }
     public static String getImageUrl(JSONObject mObj) {
        String obj = getImageUrlObj(mObj);
        if (obj != null) {
          return (String)obj;
        } else {
          return null;
        }
     }
     public static Integer getJType(JSONObject mObj) {
        Integer obj = getJTypeObj(mObj);
        if (obj != null) {
          return (Integer)obj;
        } else {
          return null;
        }
     }
     public static String getParams(JSONObject mObj) {
        String obj = getParamsObj(mObj);
        if (obj != null) {
          return (String)obj;
        } else {
          return null;
        }
     }
     public static Long getRemainSec(JSONObject mObj) {
        Long obj = getRemainSecObj(mObj);
        if (obj != null) {
          return (Long)obj;
        } else {
          return null;
        }
     }
     public static String getTimeControlImgUrl(JSONObject mObj) {
        String obj = getTimeControlImgUrlObj(mObj);
        if (obj != null) {
          return (String)obj;
        } else {
          return null;
        }
     }
     public static String getUrl(JSONObject mObj) {
        String obj = getUrlObj(mObj);
        if (obj != null) {
          return (String)obj;
        } else {
          return null;
        }
     }

     /**
     * for direct access for getter
     */
     public static String getHitTypeObj(JSONObject mObj) {
      try {
         // A null container passes null to the converter instead of failing on get. Any exception
         // is printed and becomes null, so callers cannot tell a badly typed value from a missing
         // one.
         Object obj = ConvertUtils.jsonObjectToObject(mObj==null?null:mObj.get(FIELD_HITTYPE_CONFUSION), String.class, null, 0, false);
         if (obj != null) {
          return (String)obj;
         } else {
          return null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
     }
     public static Long getIdObj(JSONObject mObj) {
      try {
         // Same path as getHitTypeObj, with Long as the target type for the raw "id" value.
         Object obj = ConvertUtils.jsonObjectToObject(mObj==null?null:mObj.get(FIELD_ID_CONFUSION), Long.class, null, 0, false);
         if (obj != null) {
          return (Long)obj;
         } else {
          return null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
     }
     public static String getImageUrlObj(JSONObject mObj) {
      try {
         Object obj = ConvertUtils.jsonObjectToObject(mObj==null?null:mObj.get(FIELD_IMAGEURL_CONFUSION), String.class, null, 0, false);
         if (obj != null) {
          return (String)obj;
         } else {
          return null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
     }
     public static Integer getJTypeObj(JSONObject mObj) {
      try {
         // Same path, with Integer as the target type for the raw "jType" value.
         Object obj = ConvertUtils.jsonObjectToObject(mObj==null?null:mObj.get(FIELD_JTYPE_CONFUSION), Integer.class, null, 0, false);
         if (obj != null) {
          return (Integer)obj;
         } else {
          return null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
     }
     public static String getParamsObj(JSONObject mObj) {
      try {
         Object obj = ConvertUtils.jsonObjectToObject(mObj==null?null:mObj.get(FIELD_PARAMS_CONFUSION), String.class, null, 0, false);
         if (obj != null) {
          return (String)obj;
         } else {
          return null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
     }
     public static Long getRemainSecObj(JSONObject mObj) {
      try {
         Object obj = ConvertUtils.jsonObjectToObject(mObj==null?null:mObj.get(FIELD_REMAINSEC_CONFUSION), Long.class, null, 0, false);
         if (obj != null) {
          return (Long)obj;
         } else {
          return null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
     }
     public static String getTimeControlImgUrlObj(JSONObject mObj) {
      try {
         Object obj = ConvertUtils.jsonObjectToObject(mObj==null?null:mObj.get(FIELD_TIMECONTROLIMGURL_CONFUSION), String.class, null, 0, false);
         if (obj != null) {
          return (String)obj;
         } else {
          return null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
     }
     public static String getUrlObj(JSONObject mObj) {
      try {
         Object obj = ConvertUtils.jsonObjectToObject(mObj==null?null:mObj.get(FIELD_URL_CONFUSION), String.class, null, 0, false);
         if (obj != null) {
          return (String)obj;
         } else {
          return null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
     }
    /**
     * for direct access for getter
     */
    public static String hitTypeFrom(RpcConvertInterface mObj) {
      // Reads through the source's _getRpcJSONObject, so any RpcConvertInterface exposing a JSON
      // object with a "hitType" key can be read. A null source, or a source whose object is null,
      // gives null.
      Object obj = (mObj == null ? null : getHitTypeObj(mObj._getRpcJSONObject()));
      if (obj != null) {
        return (String)obj;
      } else {
        return null;
      }
    }
    public static Long idFrom(RpcConvertInterface mObj) {
      Object obj = (mObj == null ? null : getIdObj(mObj._getRpcJSONObject()));
      if (obj != null) {
        return (Long)obj;
      } else {
        return null;
      }
    }
    public static String imageUrlFrom(RpcConvertInterface mObj) {
      Object obj = (mObj == null ? null : getImageUrlObj(mObj._getRpcJSONObject()));
      if (obj != null) {
        return (String)obj;
      } else {
        return null;
      }
    }
    public static Integer jTypeFrom(RpcConvertInterface mObj) {
      Object obj = (mObj == null ? null : getJTypeObj(mObj._getRpcJSONObject()));
      if (obj != null) {
        return (Integer)obj;
      } else {
        return null;
      }
    }
    public static String paramsFrom(RpcConvertInterface mObj) {
      Object obj = (mObj == null ? null : getParamsObj(mObj._getRpcJSONObject()));
      if (obj != null) {
        return (String)obj;
      } else {
        return null;
      }
    }
    public static Long remainSecFrom(RpcConvertInterface mObj) {
      Object obj = (mObj == null ? null : getRemainSecObj(mObj._getRpcJSONObject()));
      if (obj != null) {
        return (Long)obj;
      } else {
        return null;
      }
    }
    public static String timeControlImgUrlFrom(RpcConvertInterface mObj) {
      Object obj = (mObj == null ? null : getTimeControlImgUrlObj(mObj._getRpcJSONObject()));
      if (obj != null) {
        return (String)obj;
      } else {
        return null;
      }
    }
    public static String urlFrom(RpcConvertInterface mObj) {
      Object obj = (mObj == null ? null : getUrlObj(mObj._getRpcJSONObject()));
      if (obj != null) {
        return (String)obj;
      } else {
        return null;
      }
    }   


   /**
    * Returns the live backing object, not a copy. Edits made through it bypass the cache, the
    * change flag and the observer, so a previously cached getter value can go stale.
    */
   public JSONObject _getRawJSONObject() {
      return mObj;
   }

   /**
    * Empties the map but keeps it allocated; does nothing when no value was ever cached.
    */
   protected void _clearCache() {
     if (mValueCache != null) {
       mValueCache.clear();
     }
   }

   protected Object  _getFromCache(String key) {
      if (mValueCache == null) {
        return null;
      }
      return mValueCache.get(key);
   }
   /**
    * No map is created for a null value, so clearing a field that was never cached allocates
    * nothing. Otherwise a null value removes the key, since ConcurrentHashMap does not accept null
    * values.
    */
   protected void _setToCache(String key, Object value) {
      if (mValueCache == null) {
        if (value == null) return;
        mValueCache = new ConcurrentHashMap<String, Object>();
      }
      if (value != null) {
        mValueCache.put(key, value);
      } else {
        mValueCache.remove(key);
      }
   }
  //setter
   public void setHitType(String hitType) {
     // Order: mark changed, ensure mObj exists, update the cache, write the JSON, then notify the
     // observer with the field name. The observer therefore sees both the cache and the JSON
     // already updated.
     mChanged = true;
     checkAndCreate();
     _setToCache(FIELD_HITTYPE, hitType);
     // Passing null removes both the cached value and the "hitType" key from mObj.
     setHitType(hitType, mObj);
     if (mObserver != null) mObserver.onChanged(FIELD_HITTYPE);
   }

   public void setId(Long id) {
     mChanged = true;
     checkAndCreate();
     // Same order as setHitType; a null id removes the "id" key rather than storing a JSON null.
     _setToCache(FIELD_ID, id);
     setId(id, mObj);
     if (mObserver != null) mObserver.onChanged(FIELD_ID);
   }

   public void setImageUrl(String imageUrl) {
     mChanged = true;
     checkAndCreate();
     _setToCache(FIELD_IMAGEURL, imageUrl);
     setImageUrl(imageUrl, mObj);
     if (mObserver != null) mObserver.onChanged(FIELD_IMAGEURL);
   }

   public void setJType(Integer jType) {
     mChanged = true;
     checkAndCreate();
     _setToCache(FIELD_JTYPE, jType);
     setJType(jType, mObj);
     if (mObserver != null) mObserver.onChanged(FIELD_JTYPE);
   }

   public void setParams(String params) {
     mChanged = true;
     checkAndCreate();
     _setToCache(FIELD_PARAMS, params);
     setParams(params, mObj);
     if (mObserver != null) mObserver.onChanged(FIELD_PARAMS);
   }

   public void setRemainSec(Long remainSec) {
     mChanged = true;
     checkAndCreate();
     _setToCache(FIELD_REMAINSEC, remainSec);
     setRemainSec(remainSec, mObj);
     if (mObserver != null) mObserver.onChanged(FIELD_REMAINSEC);
   }

   public void setTimeControlImgUrl(String timeControlImgUrl) {
     mChanged = true;
     checkAndCreate();
     _setToCache(FIELD_TIMECONTROLIMGURL, timeControlImgUrl);
     setTimeControlImgUrl(timeControlImgUrl, mObj);
     if (mObserver != null) mObserver.onChanged(FIELD_TIMECONTROLIMGURL);
   }

   public void setUrl(String url) {
     mChanged = true;
     checkAndCreate();
     _setToCache(FIELD_URL, url);
     setUrl(url, mObj);
     if (mObserver != null) mObserver.onChanged(FIELD_URL);
   }

 /**
   * for setter for direct update
   */
   public static void setHitType(String mFrom, JSONObject mContainer) {
     // A null container makes this a no-op. A null value removes the key instead of storing JSON
     // null, so readers see absence and null the same way.
     if (mContainer == null) return;
     try {
      if (null == mFrom) {
        mContainer.remove(FIELD_HITTYPE_CONFUSION);
        return;
      }
      mContainer.put(FIELD_HITTYPE_CONFUSION, mFrom);
     } catch (Exception e) {
      e.printStackTrace();
     }
   }

   public static void setId(Long mFrom, JSONObject mContainer) {
     if (mContainer == null) return;
     try {
      if (null == mFrom) {
        mContainer.remove(FIELD_ID_CONFUSION);
        return;
      }
      mContainer.put(FIELD_ID_CONFUSION, mFrom == null ? null:mFrom);
     } catch (Exception e) {
      e.printStackTrace();
     }
   }

   public static void setImageUrl(String mFrom, JSONObject mContainer) {
     if (mContainer == null) return;
     try {
      if (null == mFrom) {
        mContainer.remove(FIELD_IMAGEURL_CONFUSION);
        return;
      }
      mContainer.put(FIELD_IMAGEURL_CONFUSION, mFrom);
     } catch (Exception e) {
      e.printStackTrace();
     }
   }

   public static void setJType(Integer mFrom, JSONObject mContainer) {
     if (mContainer == null) return;
     try {
      if (null == mFrom) {
        mContainer.remove(FIELD_JTYPE_CONFUSION);
        return;
      }
      mContainer.put(FIELD_JTYPE_CONFUSION, mFrom == null ? null:mFrom);
     } catch (Exception e) {
      e.printStackTrace();
     }
   }

   public static void setParams(String mFrom, JSONObject mContainer) {
     if (mContainer == null) return;
     try {
      if (null == mFrom) {
        mContainer.remove(FIELD_PARAMS_CONFUSION);
        return;
      }
      mContainer.put(FIELD_PARAMS_CONFUSION, mFrom);
     } catch (Exception e) {
      e.printStackTrace();
     }
   }

   public static void setRemainSec(Long mFrom, JSONObject mContainer) {
     if (mContainer == null) return;
     try {
      if (null == mFrom) {
        mContainer.remove(FIELD_REMAINSEC_CONFUSION);
        return;
      }
      mContainer.put(FIELD_REMAINSEC_CONFUSION, mFrom == null ? null:mFrom);
     } catch (Exception e) {
      e.printStackTrace();
     }
   }

   public static void setTimeControlImgUrl(String mFrom, JSONObject mContainer) {
     if (mContainer == null) return;
     try {
      if (null == mFrom) {
        mContainer.remove(FIELD_TIMECONTROLIMGURL_CONFUSION);
        return;
      }
      mContainer.put(FIELD_TIMECONTROLIMGURL_CONFUSION, mFrom);
     } catch (Exception e) {
      e.printStackTrace();
     }
   }

   public static void setUrl(String mFrom, JSONObject mContainer) {
     if (mContainer == null) return;
     try {
      if (null == mFrom) {
        mContainer.remove(FIELD_URL_CONFUSION);
        return;
      }
      mContainer.put(FIELD_URL_CONFUSION, mFrom);
     } catch (Exception e) {
      e.printStackTrace();
     }
   }


  @Override
  public Set<String> _getAllFields() {
    // Returns the key set of the shared static map, which is a view rather than a copy, holding
    // the eight plain field names.
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }

   @Override
   public boolean _setField(String field, Object value) {
      // mChanged is set before the write and stays true even when the write fails and false is
      // returned.
      mChanged = true;
      checkAndCreate();
      // Drops any cache entry under the given name so the next getter reads the new value from
      // mObj; a name outside the eight fields has no entry to drop.
      _setToCache(field, null);
      try {
         // Unlike the typed setters, a null value is put as a JSON null instead of removing the
         // key. A non-null value is first converted by ConvertUtils according to its runtime
         // class.
         mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
      } catch (JSONException e) {
         e.printStackTrace();
         return false;
      }
      // The observer hears about the change only when the write succeeded.
      if (mObserver != null) mObserver.onChanged(field);
      return true;

   }

   public boolean hasChanged() {
      return this.mChanged;
   }

   public String toJSONString() {
      return toString();
   }

   @Override
   public String toString() {
      // An unset instance prints as "{}" without creating a backing object, unlike _getAsObject.
      if (mObj == null) {
        return "{}";
      }
      return mObj.toString();
   }

  public String _getConfusionName(String fieldName) {
    checkAndInitial();
    // Example: "imageUrl" maps to "imageUrl", while a name not among the eight gives null.
    String result = mFieldToConfusionMap.get(fieldName);
    if (result != null) {
      return result;
    }
    return null;
  }

  public String _getRawName(String confusionName) {
    checkAndInitial();
    // Reverse lookup of _getConfusionName; with the equal pairs built here, "url" gives "url", and
    // unknown names give null.
    String result = mConfusionToFieldMap.get(confusionName);
    if (result != null) {
      return result;
    }
    return null;
  }


  public BXSubBanner cloneThis() {
    return (BXSubBanner)this.clone();
  }

  @Override
  public Number _getAsNumber() {
    // _getDefalutField always returns null in this class, so this method and _getAsString return
    // null without reading any field.
    String defaultField = _getDefalutField();
    if (defaultField == null) {
      return null;
    }
    Number retObj = null;
    try {
      retObj = (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return retObj;
  }

  @Override
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean clone) {
    // The cast is needed because _getAsObject returns Object; the confusion flag is fixed to false
    // here.
    return (JSONObject)_getAsObject(false, clone);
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
    // A null backing object is first replaced with an empty JSONObject, so this never returns
    // null. The instance then keeps that empty object, but mChanged is not set.
    if (mObj == null) {
      checkAndCreate();
      return clone? mObj.clone() : mObj;
    }
    
    if (!confusion) {
      return clone ? mObj.clone() : mObj;
    }

    // Reached only with confusion true. toConfusionObject returns the same object or its clone, so
    // the result matches the non-confusion path.
    return toConfusionObject(mObj, clone);
  }

  /**
   * Identity mapping in this class: returns source itself, or its clone when clone is true; null
   * stays null.
   */
  public JSONObject toConfusionObject(JSONObject source, boolean clone) {
    if (source == null) return source;
    return clone ? (JSONObject) source.clone() : source;
  }

  /**
   * Applied by convertFrom and merge to input flagged as confusing; behaves like
   * toConfusionObject, returning source or its clone.
   */
  public JSONObject confusionToRawObject(JSONObject source, boolean clone) {
    if (source == null) return source;
    return clone ? (JSONObject) source.clone() : source;
  }


  @Override
  public String _getAsString() {
    String defaultField = _getDefalutField();
    if (defaultField == null) {
      return null;
    }
    String retObj = null;
    try {
      retObj = (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return retObj;
  }

  @Override
  public boolean convertFrom(Object obj) {
    return convertFrom(obj, false, false);
  }

  @Override
  public boolean convertFrom(Object obj,boolean confusing) {
    return convertFrom(obj, confusing, false);
  }


  @Override
  public boolean convertFrom(Object obj,boolean confusing, boolean copy) {
    if (obj == null) {
      return false;
    }
    // The reset happens before the type checks, so even input that is then rejected, such as a
    // String not starting with "{", clears the flag.
    mChanged = false;

    if (obj instanceof JSONObject) {
        // The cache is cleared before mObj is replaced so getters cannot return values taken from
        // the previous object.
        _clearCache();

        JSONObject jobj = (JSONObject) obj;
        if (confusing) {
            jobj = confusionToRawObject(jobj, copy);
        } else {
            jobj = copy ? (JSONObject)jobj.clone() : jobj;
        }
        mObj = jobj;
        return true;
    }

    if (obj instanceof BaseInterface) {
      _clearCache();
      // Takes the other object's plain-form JSON, cloned when copy is true; the cast assumes the
      // other implementation returns a JSONObject.
      mObj = (JSONObject)(Object)(((BaseInterface)obj)._getAsObject(false, copy));
      return true;
    }
    if (obj instanceof String) {
      String objStr = (String)obj;
      // Only text starting with "{" is parsed; anything else falls through to return false with
      // mObj and the cache unchanged.
      if (objStr.startsWith("{")) {
        _clearCache();
        // Parse exceptions propagate to the caller after the cache has already been cleared, with
        // mObj still pointing at the previous object.
        JSONObject jobj = JSONObject.parseObject(objStr);
        if (confusing) {
            jobj = confusionToRawObject(jobj, copy);
        } else {
            jobj = copy ? (JSONObject)jobj.clone() : jobj;
        }
        mObj = jobj;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface source) {
    // A null source makes this instance convert from its own object. It calls _getAsObject(true),
    // then convertFrom with confusing true and copy false, which here leaves mObj on the same
    // JSONObject, creating an empty one if it was null.
    return convertFrom((source == null ? this : source)._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface target) {
    return convertTo(target, false);
  }

  @Override
  public boolean convertTo(BaseInterface target,boolean copy) {
    if (target == null) {
      return false;
    }
    // Hands over the live backing object unless copy is true. With a null mObj, a target behaving
    // like this class returns false and stays unchanged.
    return target.convertFrom(mObj, false, copy);
  }
  
  @Override
  public JSONObject _getRpcJSONObject() {
      return mObj;
  }

  @Override
  public Object _getField(String name) {
      if (mObj == null) {
        return null;
      }
      return mObj.get(name);
  }

  /**
   * boolean_value decides whether other first passes through confusionToRawObject; since that
   * returns other unchanged here, both modes copy the same keys.
   */
  public boolean merge(JSONObject other, boolean boolean_value) {
    if (other == null) {
      return false;
    }
    
    mChanged = true;
    
    try {
      // The whole cache is cleared before copying, since any field may be overwritten.
      _clearCache();

      JSONObject toMerge = boolean_value ? confusionToRawObject(other, false) : other;
      
      checkAndCreate();
      Iterator<String> it = toMerge.keySet().iterator();
      while (it.hasNext()) {
        String key = it .next();
        // Keys from other overwrite existing ones and keys absent from other are kept. Example:
        // {"id":1,"url":"a"} merged with {"url":"b"} gives {"id":1,"url":"b"}.
        mObj.put(key, toMerge.get(key));
      }
      // Passing null rather than a field name tells the observer that any number of fields may
      // have changed at once.
      if (mObserver != null) mObserver.onChanged(null);      
      return true;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    
    return false;
  }

  @Override
  public boolean merge(BaseInterface other) {
    if (other == null) {
      return false;
    }
    // For another instance of this class, _getAsObject(false) creates an empty backing object in
    // other if it had none. The merge then copies nothing, but still marks this instance changed
    // and returns true.
    return merge((JSONObject) other._getAsObject(false), false);
  }

  /**
   * Replaces any previous observer; passing null stops notifications.
   */
  public void _setObjectObserver(RpcObjectObserver observer) {
    mObserver = observer;
  }



  /**
   * Called before each write so setters, _setField and merge never write into a null mObj.
   */
  protected void checkAndCreate() {
    if (mObj == null) {
      mObj = new JSONObject();
    }
  }

  public BXSubBanner _setJSONObject(JSONObject obj) {
    // Replaces the backing object without touching mChanged. The value cache is cleared, so the
    // getters read the new object.
    _clearCache();
    mObj = obj;
    return this;
  }
  
  /**
   * Every caller enters this synchronized block, so a thread that finds mFieldTypeMap non-null
   * also finds all four maps filled. After the first build, each call costs only the lock and the
   * check.
   */
  private static void checkAndInitial() {
    synchronized (BXSubBanner.class) {
	    if (mFieldTypeMap != null) { 
	      return;
	    }
	    mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
	    mFieldTypeMap = new HashMap<String, Class<?>>();
	    mFieldToConfusionMap = new HashMap<String, String>();
	    mConfusionToFieldMap = new HashMap<String, String>();
		mFieldToConfusionMap.put(FIELD_HITTYPE, FIELD_HITTYPE_CONFUSION);
		mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
		mFieldToConfusionMap.put(FIELD_IMAGEURL, FIELD_IMAGEURL_CONFUSION);
		mFieldToConfusionMap.put(FIELD_JTYPE, FIELD_JTYPE_CONFUSION);
		mFieldToConfusionMap.put(FIELD_PARAMS, FIELD_PARAMS_CONFUSION);
		mFieldToConfusionMap.put(FIELD_REMAINSEC, FIELD_REMAINSEC_CONFUSION);
		mFieldToConfusionMap.put(FIELD_TIMECONTROLIMGURL, FIELD_TIMECONTROLIMGURL_CONFUSION);
		mFieldToConfusionMap.put(FIELD_URL, FIELD_URL_CONFUSION);
		mConfusionToFieldMap.put(FIELD_HITTYPE_CONFUSION, FIELD_HITTYPE);
		mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
		mConfusionToFieldMap.put(FIELD_IMAGEURL_CONFUSION, FIELD_IMAGEURL);
		mConfusionToFieldMap.put(FIELD_JTYPE_CONFUSION, FIELD_JTYPE);
		mConfusionToFieldMap.put(FIELD_PARAMS_CONFUSION, FIELD_PARAMS);
		mConfusionToFieldMap.put(FIELD_REMAINSEC_CONFUSION, FIELD_REMAINSEC);
		mConfusionToFieldMap.put(FIELD_TIMECONTROLIMGURL_CONFUSION, FIELD_TIMECONTROLIMGURL);
		mConfusionToFieldMap.put(FIELD_URL_CONFUSION, FIELD_URL);
		// Types reported by _getFieldType: id and remainSec as Long, jType as Integer, and the
		// rest as String, matching the conversions in the getters.
		mFieldTypeMap.put(FIELD_HITTYPE, String.class);
		mFieldTypeMap.put(FIELD_ID, Long.class);
		mFieldTypeMap.put(FIELD_IMAGEURL, String.class);
		mFieldTypeMap.put(FIELD_JTYPE, Integer.class);
		mFieldTypeMap.put(FIELD_PARAMS, String.class);
		mFieldTypeMap.put(FIELD_REMAINSEC, Long.class);
		mFieldTypeMap.put(FIELD_TIMECONTROLIMGURL, String.class);
		mFieldTypeMap.put(FIELD_URL, String.class);
    }
  }

  @Override
  public Class<?>[] _getGenricFieldType(String name) {
    return _getGenricFieldTypeStatic(name);
  }

  /**
   * A null name returns null before the maps are built.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String name) {
    if (name == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(name);
  }
  
 @Override
 public String _getDefalutField() {
			return null;
	 }
  
  @Override
  public Class<?> _getFieldType(String name) {
    if (name == null) {
      return null;
    }
    checkAndInitial();
    // Example: "remainSec" gives Long.class and "jType" gives Integer.class, while unknown names
    // give null.
    return mFieldTypeMap.get(name);
  }

}
