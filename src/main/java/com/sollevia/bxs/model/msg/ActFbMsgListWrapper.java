/*
 * Wraps a fastjson object holding two RPC message fields: a list of ActFeedbackMsg items and a
 * boolean final flag. Static get/set helpers read and write those fields on any JSONObject through
 * ConvertUtils. Instance getters decode from the backing object once, then serve later reads from
 * a per-instance cache. Instance setters mark the wrapper changed, create the backing object if
 * needed, update both cache and JSON, then notify the observer. The convertFrom overloads load the
 * backing object from a JSONObject, another BaseInterface model, or a string starting with "{".
 */
package com.sollevia.bxs.model.msg;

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

public class ActFbMsgListWrapper implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	/**
	 * Field name to declared type; all four static maps stay null until checkAndInitial builds
	 * them on first use.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	/**
	 * Every confusion constant equals its raw field name, so the confusion/raw conversions below
	 * never rename keys; they only optionally clone.
	 */
	private static final boolean mHasConfusionField = false;
	
	public static final String FIELD_ACTFEEDBACKMSGLIST = "actFeedbackMsgList";
	public static final String FIELD_ACTFEEDBACKMSGLIST_CONFUSION = "actFeedbackMsgList";
	public static final String FIELD_FINALFLAG = "finalFlag";
	public static final String FIELD_FINALFLAG_CONFUSION = "finalFlag";
	
	/**
	 * Set by every setter, _setField and merge; reset to false only at the start of convertFrom
	 * when the input is non-null.
	 */
	protected boolean mChanged;
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	
	public ActFbMsgListWrapper() {
		super();
	}
	
	public ActFbMsgListWrapper(JSONObject obj,boolean confusionData) {
		this(obj,confusionData,false);
	}
	
	public ActFbMsgListWrapper(BaseInterface model) {
		this(model,false,false);
	}
	
	public ActFbMsgListWrapper(JSONObject obj,boolean confusionData,boolean copy) {
		this();
		convertFrom(obj,confusionData,copy);
	}
	
	public ActFbMsgListWrapper(BaseInterface model,boolean confusionData) {
		this(model,confusionData,false);
	}
	
	public ActFbMsgListWrapper(BaseInterface model,boolean confusionData,boolean copy) {
		this();
		convertFrom(model,confusionData,copy);
	}
	
	
	public static ActFbMsgListWrapper createFrom(JSONObject obj, boolean confusionData) {
		return createFrom(obj,confusionData,false);
	}
	
	public static ActFbMsgListWrapper createFrom(JSONObject obj, boolean confusionData,boolean copy) {
		return createFrom((Object)obj,confusionData,copy);
	}
	
	public static ActFbMsgListWrapper createFrom(String jsonString) {
		return createFrom(jsonString,false);
	}
	
	public static ActFbMsgListWrapper createFrom(String jsonString,boolean confusionData) {
		return createFrom(jsonString,confusionData,false);
	}
	
	public static ActFbMsgListWrapper createFrom(String jsonString,boolean confusionData,boolean copy) {
		return createFrom((Object)jsonString,confusionData,copy);
	}
	
	public static ActFbMsgListWrapper createFrom(BaseInterface model) {
		return createFrom(model,false);
	}
	
	public static ActFbMsgListWrapper createFrom(BaseInterface model,boolean confusionData) {
		return createFrom(model,confusionData,false);
	}
	
	public static ActFbMsgListWrapper createFrom(BaseInterface model,boolean confusionData,boolean copy) {
		return createFrom((Object)model,confusionData,copy);
	}
	
	/**
	 * Returns null when convertFrom rejects the input, e.g. a null object or the string "[1]",
	 * which does not start with "{".
	 */
	public static ActFbMsgListWrapper createFrom(Object obj,boolean confusionData,boolean copy) {
		ActFbMsgListWrapper newObj = new ActFbMsgListWrapper();
		if(newObj.convertFrom(obj, confusionData,copy)) {
			return newObj;
		}
		return null;
	}
	
	/**
	 * Lazily builds the static maps under the class lock; mFieldTypeMap being non-null marks them
	 * as built, so repeat calls return at once. Every static-map reader calls this first.
	 */
	private static void checkAndInitial() {
    synchronized (ActFbMsgListWrapper.class) {
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String,String>();
      mConfusionToFieldMap = new HashMap<String,String>();
       mFieldToConfusionMap.put("actFeedbackMsgList", FIELD_ACTFEEDBACKMSGLIST_CONFUSION);
       mFieldToConfusionMap.put("finalFlag", FIELD_FINALFLAG_CONFUSION);
      mConfusionToFieldMap.put(FIELD_ACTFEEDBACKMSGLIST_CONFUSION, "actFeedbackMsgList");
      mConfusionToFieldMap.put(FIELD_FINALFLAG_CONFUSION, "finalFlag");
      mFieldTypeMap.put("actFeedbackMsgList", List.class);
      mFieldTypeMap.put("finalFlag", boolean.class);
      // Gives the element type of the list, so ConvertUtils can build ActFeedbackMsg items
      // rather than raw JSON.
      mGenricFieldTypeMap.put("actFeedbackMsgList", new Class[]{ActFeedbackMsg.class});
    }
  }
	
	public static List<ActFeedbackMsg> actFeedbackMsgListFrom(RpcConvertInterface obj) {
		// A null wrapper yields null instead of a call on it; otherwise decoding is delegated to
		// the static JSON getter on its backing object.
		List<ActFeedbackMsg> field = obj == null ? null : ActFbMsgListWrapper.getActFeedbackMsgListObj(obj._getRpcJSONObject());
		if(field != null) {
			return field;
		}
		return null;
	}
	public static boolean finalFlagFrom(RpcConvertInterface obj) {
		// A null wrapper or an absent flag both give false, so callers cannot tell "false" from
		// "missing".
		Boolean field = obj == null ? null : ActFbMsgListWrapper.getFinalFlagObj(obj._getRpcJSONObject());
		if(field != null) {
			return field;
		}
		return false;
	}
	
	public static void setActFeedbackMsgList(List<ActFeedbackMsg> arg0,JSONObject json) {
		if(json == null) {
			return;
		}
		try {
			// Passing null deletes the key rather than storing a JSON null.
			if(arg0 == null) {
				json.remove(FIELD_ACTFEEDBACKMSGLIST);
				return;
			}
      JSONArray arr = ( arg0 == null ? null : new JSONArray() );
      if (arg0 != null) {
        for (ActFeedbackMsg obj : arg0) {
          // Each element is stored as its own JSON form, and null elements stay null. The array is
          // built at call time, so later adds or removes on the passed list are not written back
          // until this setter runs again.
          arr.add(obj == null ? null : obj._getAsObject(false));
        }
      }
      json.put(FIELD_ACTFEEDBACKMSGLIST, arr);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
	
	public static void setFinalFlag(boolean arg0,JSONObject json) {
		if(json == null) {
			return;
		}
		try {
			json.put(FIELD_FINALFLAG, arg0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static List<ActFeedbackMsg> getActFeedbackMsgList(JSONObject obj) {
		List<ActFeedbackMsg> field = getActFeedbackMsgListObj(obj);
		if(field != null) {
			return field;
		}
		return null;
	}
	
	public static List<ActFeedbackMsg> getActFeedbackMsgListObj(JSONObject obj) {
		List<ActFeedbackMsg> field = null;
		try {
			// The element class from the generic map lets ConvertUtils build a typed list. Any
			// conversion error is printed and yields null instead of propagating.
			field = (List<ActFeedbackMsg>)
        ConvertUtils.jsonObjectToObject((obj==null ? null : obj.get(FIELD_ACTFEEDBACKMSGLIST)),
            List.class, _getGenricFieldTypeStatic(FIELD_ACTFEEDBACKMSGLIST), 0, false);
    } catch (Exception e) {
			e.printStackTrace();
		}
		return field;
	}
	public static boolean getFinalFlag(JSONObject obj) {
		Boolean field = getFinalFlagObj(obj);
		if(field != null) {
			return field;
		}
		return false;
	}
	
	public static Boolean getFinalFlagObj(JSONObject obj) {
		Boolean field = null;
		try {
			// No generic types are passed because the value is a plain Boolean; conversion errors
			// are printed and leave the result null.
			field = (Boolean)
        ConvertUtils.jsonObjectToObject((obj==null ? null : obj.get(FIELD_FINALFLAG)),
            Boolean.class, null, 0, false);
    } catch (Exception e) {
			e.printStackTrace();
		}
		return field;
	}
	
	
	public List<ActFeedbackMsg> getActFeedbackMsgList() {
		if(mObj == null) {
			return null;
		}
		// The first successful read decodes from mObj and caches the list; later calls return that
		// same cached instance.
		List<ActFeedbackMsg> field = (List<ActFeedbackMsg>)_getFromCache("actFeedbackMsgList");
		if(field != null) {
			return field;
		}
		field = getActFeedbackMsgListObj(mObj);
		// A null result is not stored, because _setToCache drops null values, so a missing field
		// is decoded again on every call.
		_setToCache("actFeedbackMsgList",field);
		if(field != null) {
			return field;
		}
		return null;
	}
	
	public boolean getFinalFlag() {
		if(mObj == null) {
			return false;
		}
		// Same cache-then-decode path as the list getter. An absent flag is never cached and falls
		// through to false.
		Boolean field = (Boolean)_getFromCache("finalFlag");
		if(field != null) {
			return field;
		}
		field = getFinalFlagObj(mObj);
		_setToCache("finalFlag",field);
		if(field != null) {
			return field;
		}
		return false;
	}

	public void setActFeedbackMsgList(List<ActFeedbackMsg> value) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON so that the getter immediately returns exactly the
		// value that was passed in.
		_setToCache("actFeedbackMsgList",value);
		setActFeedbackMsgList(value,mObj);
		if(mObserver != null) {
			mObserver.onChanged("actFeedbackMsgList");
		}
	}
	
	public void setFinalFlag(boolean value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("finalFlag",value);
		setFinalFlag(value,mObj);
		if(mObserver != null) {
			mObserver.onChanged("finalFlag");
		}
	}
	
	@Override
	public String toString() {
		if(mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
	
	public String toJSONString() {
		return this.toString();
	}
	
	/**
	 * Builds a new wrapper over a cloned backing object. The value cache and observer are not
	 * carried over, and hasChanged starts false.
	 */
	@Override
	public Object clone() {
		return new ActFbMsgListWrapper(mObj,false,true);
	}
	
	public ActFbMsgListWrapper cloneThis() {
		return (ActFbMsgListWrapper)clone();
	}
	
	/**
	 * Created lazily on the first non-null store; a ConcurrentHashMap allows getters and setters
	 * on different threads to share it.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	protected Object _getFromCache(String key) {
		if(mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}
	
	/**
	 * A null value removes the key, and the map is not allocated just to hold nothing.
	 */
	protected void _setToCache(String key,Object value) {
		if(mValueCache == null) {
			if(value == null) {
				return;
			}
			else {
				mValueCache = new ConcurrentHashMap<String,Object>();
			}
		}
		if(value != null) {
			mValueCache.put(key, value);
		}
		else {
			mValueCache.remove(key);
		}
	}
	
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean needConvertToRawField) {
		return (JSONObject)_getAsObject(false, needConvertToRawField);
	}

	/**
	 * Drops cached values first, because they were decoded from the previous backing object and
	 * would otherwise be returned for the new one.
	 */
	public ActFbMsgListWrapper _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	protected void checkAndCreate() {
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false,false);
	}

	@Override
	public boolean convertFrom(Object object, boolean needConvertToRawField) {
		return convertFrom(object, needConvertToRawField,false);
	}
	
	@Override
	public boolean convertFrom(Object object, boolean needConvertToRawField,boolean copy) {
		if(object == null) {
			return false;
		}
		mChanged = false;
		// With confusion names equal to raw names, needConvertToRawField only affects whether the
		// input is cloned; without copy, the wrapper shares the caller's object.
		if(object instanceof JSONObject) {
			_clearCache();
			JSONObject obj = (JSONObject)object;
			if(needConvertToRawField) {
				obj = confusionToRawObject(obj,copy);
			}
			else {
				if(copy) {
					obj = (JSONObject)obj.clone();
				}
			}
			mObj = obj;
			return true;
		}
		else if(object instanceof BaseInterface) {
			_clearCache();
			// Here copy is passed as the clone flag of the source's _getAsObject, and
			// needConvertToRawField is not used.
			JSONObject obj = (JSONObject)((BaseInterface)object)._getAsObject(false,copy);
			mObj = obj;
			return true;
		}
		else if(object instanceof String) {
			String str = (String)object;
			// Strings not starting with "{" fall through to false without touching mObj, although
			// mChanged has already been reset.
			if(str.startsWith("{")) {
				_clearCache();
				JSONObject obj = JSONObject.parseObject(str);
				if(needConvertToRawField) {
					obj = confusionToRawObject(obj,copy);
				}
				else {
					if(copy) {
						obj = (JSONObject)obj.clone();
					}
				}
				mObj = obj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// With a null model the wrapper reloads its own current object through the raw-field
		// conversion path.
		return convertFrom((model == null ? this : model)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface outObj) {
		return convertTo(outObj, false);
	}

	@Override
	public boolean convertTo(BaseInterface outObj, boolean confusionField) {
		if(outObj == null) {
			return false;
		}
		// The second argument lands in the copy position of outObj.convertFrom, so true makes the
		// target clone this wrapper's backing object.
		return outObj.convertFrom(mObj,false,confusionField);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	public JSONObject toConfusionObject(JSONObject rawObj,boolean copy) {
		if(rawObj == null) {
			return rawObj;
		}
		if(copy) {
			return (JSONObject)rawObj.clone();
		}
		return rawObj;
	}

	public JSONObject confusionToRawObject(JSONObject confusionObj,boolean copy) {
		if(confusionObj == null) {
			return confusionObj;
		}
		if(copy) {
			return (JSONObject)confusionObj.clone();
		}
		return confusionObj;
	}
	
  @Override
  public boolean merge(BaseInterface obj) {
    if (obj == null) {
      return false;
    }
    return merge((JSONObject) obj._getAsObject(false), false);
  }
  
  /**
   * Copies each top-level key into mObj, overwriting existing values; nested objects are not
   * merged. Creates mObj if absent and clears the whole cache so getters re-decode.
   */
  public boolean merge(JSONObject obj, boolean isConfusionField) {
    if (obj == null) {
      return false;
    }
    mChanged = true;
    try {
      _clearCache();
      if (isConfusionField) {
        obj = confusionToRawObject(obj, false);
      }
      checkAndCreate();
      Set<String> keys = obj.keySet();
      for (String key : keys) {
        mObj.put(key, obj.get(key));
      }
      if(mObserver != null) {
        // A null field name tells the observer that more than one field may have changed.
        mObserver.onChanged(null);
      }
      return true;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return false;
  }

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this path yields null before any
		// conversion.
		String key = _getDefalutField();
		if(key == null) {
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(key),Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString() {
		String key = _getDefalutField();
		if(key == null) {
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(key),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// The returned set is a live view of the shared static map.
		return mFieldToConfusionMap.keySet();
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(name);
		if(confusionName != null) {
			return confusionName;
		}
		return null;
	}
	
	public String _getRawName(String name) {
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(name);
		if(rawName != null) {
			return rawName;
		}
		return null;
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String arg0) {
		if(mObj == null) {
			return null;
		}
		return mObj.get(arg0);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	@Override
	public Object _getAsObject(boolean needConvertToRawField) {
		return _getAsObject(needConvertToRawField,false);
	}

	@Override
	public Object _getAsObject(boolean needConvertToRawField, boolean close) {
		// Never returns null: a wrapper with no data gets an empty backing object created as a
		// side effect. The close flag selects a clone over the live object.
		if(mObj == null) {
			checkAndCreate();
			return close ? mObj.clone() : mObj;
		}
		if(!needConvertToRawField) {
			return close ? mObj.clone() : mObj;
		}
		return toConfusionObject(mObj,close);
	}

	@Override
	public boolean _setField(String fieldName, Object fieldValue) {
		mChanged = true;
		checkAndCreate();
		// Only the cache entry for this name is dropped, so the next typed getter re-decodes from
		// the new JSON value.
		_setToCache(fieldName,null);
		try {
			// The value is converted to its JSON form using its runtime class. A JSONException
			// returns false with no observer call, but mChanged is already true.
			mObj.put(fieldName, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) {
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Only the list field has an entry, so any other name yields null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if(fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
}
