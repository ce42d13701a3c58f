/*
 * Wraps a fastjson JSONObject holding two fields, the text "resume" and the long "resumeId", and
 * exposes them through typed getters and setters plus the generic conversion methods of
 * BaseInterface and RpcConvertInterface. Instances are filled by convertFrom from a JSONObject,
 * another BaseInterface or JSON text beginning with "{", and all createFrom overloads funnel into
 * that path. Getters read the backing object through ConvertUtils and keep non-null results in a
 * per-instance cache made on first use. Setters write the cache and the object together, set the
 * change flag and notify any observer. Static tables of field names and types are built once, on
 * first use, by checkAndInitial.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSalesResume implements
		BaseInterface, RpcConvertInterface, Serializable, Cloneable {
		public static final String FIELD_RESUMEID = "resumeId";

		/**
		 * Raw and confusion names are the same string, so name translation maps each field to
		 * itself.
		 */
		public static final String FIELD_RESUMEID_CONFUSION = "resumeId";

		public static final String FIELD_RESUME = "resume";

		public static final String FIELD_RESUME_CONFUSION = "resume";

		private static final boolean mHasConfusionField = false;

		/**
		 * Null until checkAndInitial runs; its null check is what marks the tables as not yet
		 * built.
		 */
		private static HashMap<String, Class<?>> mFieldTypeMap;
		private static HashMap<String, String> mFieldToConfusionMap;
		private static HashMap<String, String> mConfusionToFieldMap;
		/**
		 * Created empty and never filled, so every generic-type lookup returns null.
		 */
		private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
		/**
		 * Backing object; null until a conversion, setter, merge or _getAsObject creates or
		 * assigns one. It is shared with the caller whenever needClone is false.
		 */
		protected JSONObject mObj;
		/**
		 * Set by every setter, _setField and merge, and cleared by convertFrom.
		 */
		protected boolean mChanged;
		protected RpcObjectObserver mObserver;
		/**
		 * Stays null until the first non-null value is stored.
		 */
		private ConcurrentHashMap<String, Object> mValueCache = null;

		/**
		 * Leaves mObj null, so getters return null and toString gives "{}".
		 */
		public BXSalesResume() {
		}

		public BXSalesResume(JSONObject obj, boolean isConfusion) {
			this(obj, isConfusion, false);
		}

		/**
		 * The boolean from convertFrom is dropped; for a null or unsupported input mObj stays
		 * null.
		 */
		public BXSalesResume(JSONObject obj, boolean isConfusion, boolean needClone) {
			this();
			convertFrom(obj, isConfusion, needClone);
		}

		public BXSalesResume(BaseInterface obj) {
			this(obj, false, false);
		}

		public BXSalesResume(BaseInterface obj, boolean isConfusion) {
			this(obj, isConfusion, false);

		}

		public BXSalesResume(BaseInterface obj, boolean isConfusion, boolean needClone) {
			this();
			convertFrom(obj, isConfusion, needClone);
		}

		/**
		 * Null name returns null; any other name returns null as well, because the generic table
		 * is empty.
		 */
		public static Class<?>[] _getGenricFieldTypeStatic(String name) {
			if (name == null) {
				return null;
			}
			checkAndInitial();
			return mGenricFieldTypeMap.get(name);
		}

		/**
		 * The null check runs inside the class lock, so threads racing on first use build the
		 * tables once.
		 */
		private static void checkAndInitial() {
			synchronized (BXSalesResume.class) {
				if (mFieldTypeMap == null) {
					mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
					mFieldTypeMap = new HashMap<String, Class<?>>();
					mFieldToConfusionMap = new HashMap<String, String>();
					mConfusionToFieldMap = new HashMap<String, String>();
					mFieldToConfusionMap.put("resume", FIELD_RESUME_CONFUSION);
					mFieldToConfusionMap.put("resumeId", FIELD_RESUMEID_CONFUSION);
					mConfusionToFieldMap.put(FIELD_RESUME_CONFUSION, "resume");
					mConfusionToFieldMap.put(FIELD_RESUMEID_CONFUSION, "resumeId");

					mFieldTypeMap.put("resume", String.class);
					mFieldTypeMap.put("resumeId", Long.class);

				}
			}
		}

		public static BXSalesResume createFrom(JSONObject obj, boolean isConfusion) {
			return createFrom((Object) obj, isConfusion, false);
		}

		public static BXSalesResume createFrom(JSONObject obj, boolean isConfusion,
				boolean needClone) {
			return createFrom((Object) obj, isConfusion, needClone);
		}

		public static BXSalesResume createFrom(BaseInterface obj) {
			return createFrom((Object) obj, false, false);
		}

		public static BXSalesResume createFrom(BaseInterface obj, boolean isConfusion) {
			return createFrom((Object) obj, isConfusion, false);

		}

		public static BXSalesResume createFrom(BaseInterface obj, boolean isConfusion,
				boolean needClone) {
			return createFrom((Object) obj, isConfusion, needClone);
		}

		/**
		 * Returns null when convertFrom rejects the input, e.g. null, an Integer, or a string not
		 * starting with "{".
		 */
		public static BXSalesResume createFrom(Object obj, boolean isConfusion,
				boolean needClone) {
			BXSalesResume newObj = new BXSalesResume();
			if (newObj.convertFrom(obj, isConfusion, needClone)) {
				return newObj;
			}
			return null;
		}

		/**
		 * "{\"resumeId\":5}" is parsed; text such as " {..." with a leading space fails the
		 * startsWith check and yields null.
		 */
		public static BXSalesResume createFrom(String jsonObj) {
			return createFrom((Object) jsonObj, false, false);
		}

		public static BXSalesResume createFrom(String jsonObj, boolean isConfusion) {
			return createFrom((Object) jsonObj, isConfusion, false);

		}

		public static BXSalesResume createFrom(String jsonObj, boolean isConfusion,
				boolean needClone) {
			return createFrom((Object) jsonObj, isConfusion, needClone);
		}

		/**
		 * Same result as getResumeObj.
		 */
		public static String getResume(JSONObject obj) {
			String result = getResumeObj(obj);
			if (result != null) {
				return result;
			}
			return null;
		}

		public static Long getResumeId(JSONObject obj) {
			Long result = getResumeIdObj(obj);
			if (result != null) {
				return result;
			}
			return null;
		}

		/**
		 * Any exception from the conversion is printed and turned into null, so a bad value and a
		 * missing key both read as null.
		 */
		public static Long getResumeIdObj(JSONObject obj) {

			Long tempResult;
			try {
				tempResult = (Long) ConvertUtils.jsonObjectToObject((obj == null ? null
						: obj.get("resumeId")), Long.class, null, 0,
						false);
			} catch (Exception e) {
				tempResult = null;
				e.printStackTrace();
			}
			return tempResult;
		}

		public static String getResumeObj(JSONObject obj) {

			String tempResult;
			try {
				tempResult = (String) ConvertUtils.jsonObjectToObject((obj == null ? null
						: obj.get("resume")), String.class, null, 0,
						false);
			} catch (Exception e) {
				tempResult = null;
				e.printStackTrace();
			}
			return tempResult;
		}

		/**
		 * Reads through the RPC JSON view of rpcObj; a null rpcObj gives null.
		 */
		public static String resumeFrom(RpcConvertInterface rpcObj) {
			String result = (rpcObj == null ? null : BXSalesResume
					.getResumeObj(rpcObj._getRpcJSONObject()));
			if (result != null) {
				return result;
			}
			return null;
		}

		public static Long resumeIdFrom(RpcConvertInterface rpcObj) {
			Long result = (rpcObj == null ? null : BXSalesResume
					.getResumeIdObj(rpcObj._getRpcJSONObject()));
			if (result != null) {
				return result;
			}
			return null;
		}

		/**
		 * A null value removes the key instead of storing JSON null; a null target is ignored.
		 */
		public static void setResume(String resume, JSONObject obj) {

			if (obj == null) {
				return;
			}
			try {
				if (resume == null) {
					obj.remove(FIELD_RESUME);
				} else {
					obj.put(FIELD_RESUME, resume);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public static void setResumeId(Long resumeId, JSONObject obj) {

			if (obj == null) {
				return;
			}
			try {
				if (resumeId == null) {
					obj.remove(FIELD_RESUMEID);
				} else {
					// Stored unboxed as a primitive long.
					obj.put(FIELD_RESUMEID, (resumeId == null ? null : (long) resumeId));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		protected void _clearCache() {
			if (mValueCache != null) {
				mValueCache.clear();
			}
		}

		@Override
		public Set<String> _getAllFields() {
			checkAndInitial();
			// Returns the live key view of the shared static map, containing "resume" and
			// "resumeId".
			Set<String> fieldSet = mFieldToConfusionMap.keySet();
			return fieldSet;
		}

		@Override
		public JSONObject _getAsJsonObject() {
			return _getAsJsonObject(false);
		}

		@Override
		public JSONObject _getAsJsonObject(boolean isConfusion) {
			return (JSONObject) _getAsObject(false, isConfusion);
		}

		@Override
		public Number _getAsNumber() {
			// _getDefalutField returns null here, so this method always returns null; _getAsString
			// behaves the same.
			String defaultField = _getDefalutField();
			if (defaultField == null) {
				return null;
			}
			try {
				return (Number) ConvertUtils.jsonObjectToObject(
						_getField(defaultField), Number.class, null, 0,
						false);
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
		public Object _getAsObject(boolean isConfusion) {
			return _getAsObject(isConfusion, false);
		}

		@Override
		public Object _getAsObject(boolean isToConfusion, boolean needClone) {
			// Three cases: no backing object creates an empty one and returns it or a clone,
			// ignoring isToConfusion; raw form returns mObj or a clone; confusion form goes
			// through toConfusionObject.
			Object result = mObj;
			if (result == null) {
				// Side effect: a read on an empty instance leaves it with an empty backing object.
				checkAndCreate();
				if (needClone) {
					result = mObj.clone();
				} else {
					result = mObj;
				}

			} else if (!isToConfusion) {
				if (needClone) {
					result = ((JSONObject) mObj).clone();
				}
			} else {
				result = toConfusionObject(mObj, needClone);
			}

			return result;
		}

		@Override
		public String _getAsString() {
			String defaultField = _getDefalutField();
			if (defaultField == null) {
				return null;
			}
			try {
				return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField),
						String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		public String _getConfusionName(String fieldName) {
			checkAndInitial();
			String confusionName = (String) mFieldToConfusionMap.get(fieldName);
			if (confusionName != null) {
				return confusionName;
			} else {
				return null;
			}
		}

		@Override
		public String _getDefalutField() {
			return null;
		}

		@Override
		public Object _getField(String rawJSONName) {
			if (mObj == null) {
				return null;
			}
			return mObj.get(rawJSONName);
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
		public Class<?>[] _getGenricFieldType(String name) {
			return _getGenricFieldTypeStatic(name);
		}

		/**
		 * Returns the backing object itself; edits made through it skip the cache, the change flag
		 * and the observer, so a cached getter value can go stale.
		 */
		public JSONObject _getRawJSONObject() {
			return mObj;
		}

		public String _getRawName(String confusionName) {
			checkAndInitial();
			String confusionName2 = (String) mConfusionToFieldMap.get(confusionName);
			if (confusionName2 != null) {
				return confusionName2;
			} else {
				return null;
			}
		}

		@Override
		public JSONObject _getRpcJSONObject() {
			return mObj;
		}

		@Override
		public boolean _setField(String rawJSONName, Object object) {
			// The cache entry is dropped rather than filled because the stored value is the
			// converted form. If put throws, mChanged stays true and false is returned.
			mChanged = true;
			checkAndCreate();
			_setToCache(rawJSONName, null);
			try {
				mObj.put(rawJSONName,
						object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
			if (mObserver != null) {
				mObserver.onChanged(rawJSONName);
			}
			return true;
		}

		/**
		 * Replaces the object without touching mChanged or notifying the observer.
		 */
		public BXSalesResume _setJSONObject(JSONObject obj) {
			_clearCache();
			mObj = obj;
			return this;
		}

		public void _setObjectObserver(RpcObjectObserver observer) {

			mObserver = observer;
		}

		/**
		 * ConcurrentHashMap rejects null values, so a null removes the entry instead; a null with
		 * no map yet does nothing.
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
			if (mObj == null) {
				mObj = new JSONObject();
			}
		}

		@Override
		public Object clone() {
			return new BXSalesResume(mObj, false, true);
		}

		public BXSalesResume cloneThis() {
			return (BXSalesResume) clone();
		}

		/**
		 * Because names map to themselves, the only work is the optional clone.
		 */
		public JSONObject confusionToRawObject(JSONObject obj, boolean needClone) {
			if (obj == null) {
				return obj;
			}
			return needClone ? (JSONObject) obj.clone() : obj;
		}

		@Override
		public boolean convertFrom(Object obj) {
			return convertFrom(obj, false, false);
		}

		@Override
		public boolean convertFrom(Object obj, boolean isConfusion) {
			return convertFrom(obj, isConfusion, false);
		}

		@Override
		public boolean convertFrom(Object obj, boolean isConfusion, boolean needClone) {
			if (obj == null) {
				return false;
			}
			mChanged = false;

			if (obj instanceof JSONObject) {
				_clearCache();
				JSONObject jsonObj = (JSONObject) obj;
				if (isConfusion) {
					jsonObj = (jsonObj = confusionToRawObject(jsonObj, needClone));
				} else {
					if (needClone) {
						jsonObj = (JSONObject) jsonObj.clone();
					}
				}
				mObj = jsonObj;
				return true;
			} else if (obj instanceof BaseInterface) {
				_clearCache();
				// isConfusion is ignored here; the other object is asked for its raw form, and
				// without needClone both instances share one JSONObject.
				JSONObject jsonObj = (JSONObject) ((BaseInterface) obj)
						._getAsObject(false, needClone);
				mObj = jsonObj;
				return true;
			} else if (obj instanceof String) {

				String objStr = (String) obj;
				if (objStr.startsWith("{")) {
					_clearCache();
					// Malformed text after the "{" makes parseObject throw, and nothing here
					// catches it.
					JSONObject jsonObj = JSONObject.parseObject(objStr);
					if (isConfusion) {
						jsonObj = (jsonObj = confusionToRawObject(jsonObj, needClone));
					} else {
						if (needClone) {
							jsonObj = (JSONObject) jsonObj.clone();
						}
					}
					mObj = jsonObj;
					return true;
				}
				return false;
			} else {
				return false;
			}

		}

		@Override
		public boolean convertFromSuper(BaseInterface otherObj) {
			// A null argument converts this instance from its own confusion form.
			return convertFrom((otherObj == null ? this : otherObj)._getAsObject(true), true);
		}

		@Override
		public boolean convertTo(BaseInterface target) {
			return convertTo(target, false);
		}

		@Override
		public boolean convertTo(BaseInterface target, boolean needClone) {
			if (target == null) {
				return false;
			}
			// The target gets the raw object; without needClone both share it.
			return target.convertFrom(mObj, false, needClone);
		}

		public String getResume() {
			if (mObj == null) {
				return null;
			}
			// Null results are never cached, so a missing field rereads the JSON on every call.
			String result = (String) _getFromCache(FIELD_RESUME);
			if (result != null) {
				return result;
			}
			result = getResumeObj(mObj);
			_setToCache(FIELD_RESUME, result);

			if (result != null) {
				return result;
			}
			return null;
		}

		public Long getResumeId() {
			if (mObj == null) {
				return null;
			}
			Long result = (Long) _getFromCache(FIELD_RESUMEID);
			if (result != null) {
				return result;
			}
			result = getResumeIdObj(mObj);
			_setToCache(FIELD_RESUMEID, result);

			if (result != null) {
				return result;
			}
			return null;
		}

		public boolean hasChanged() {
			return mChanged;
		}

		/**
		 * Copies each top-level key of obj over mObj, keeping keys obj lacks; values are not
		 * cloned. The observer gets null, meaning no single field.
		 */
		public boolean merge(JSONObject obj, boolean isConfusion) {
			if (obj == null) {
				return false;
			}
			mChanged = true;
			try {
				_clearCache();
				JSONObject targetObj = isConfusion ? confusionToRawObject(obj, false) : obj;
				checkAndCreate();
				for (String field : targetObj.keySet()) {
					mObj.put(field, targetObj.get(field));
				}
				if (mObserver != null) {
					mObserver.onChanged(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}

		@Override
		public boolean merge(BaseInterface otherObj) {
			if (otherObj == null) {
				return false;
			}
			// If otherObj has no backing object, _getAsObject creates an empty one, so nothing is
			// copied but mChanged is still set.
			return merge((JSONObject) otherObj._getAsObject(false), false);
		}

		public void setResume(String resume) {
			mChanged = true;
			checkAndCreate();
			// Cache is updated before the JSON; a null clears both the cache entry and the key.
			_setToCache(FIELD_RESUME, resume);
			setResume(resume, mObj);
			if (mObserver != null) {
				mObserver.onChanged(FIELD_RESUME);
			}
		}

		public void setResumeId(Long resumeId) {
			mChanged = true;
			checkAndCreate();
			_setToCache(FIELD_RESUMEID, resumeId);
			setResumeId(resumeId, mObj);
			if (mObserver != null) {
				mObserver.onChanged(FIELD_RESUMEID);
			}
		}

		public JSONObject toConfusionObject(JSONObject obj, boolean needClone) {
			if (obj == null) {
				return obj;
			}
			return needClone ? (JSONObject) obj.clone() : obj;
		}

		public String toJSONString() {
			return this.toString();
		}

		@Override
		public String toString() {
			if (mObj == null) {
				return "{}";
			} else {
				return mObj.toString();
			}
		}
}
