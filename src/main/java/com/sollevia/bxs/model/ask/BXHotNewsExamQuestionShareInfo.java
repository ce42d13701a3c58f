/*
 * Wraps a fastjson JSONObject as a record with two string fields, abstractTitle and answerExplain,
 * and reads and writes those fields in place in the wrapped object. Instances are filled by the
 * constructors, createFrom or convertFrom, from a JSONObject, a JSON string or another
 * BaseInterface. Typed getters keep parsed values in a per-instance cache, and every path that
 * replaces or overwrites the JSON clears or updates that cache. Setters, _setField and merge set
 * the changed flag and notify an optional observer, while convertFrom resets the flag. The static
 * field-name maps are built lazily, once per class, by checkAndInitial; here each confusion name
 * equals its raw name, so the confusion conversions either return their input or clone it.
 */
package com.sollevia.bxs.model.ask;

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

public class BXHotNewsExamQuestionShareInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {
		protected RpcObjectObserver mObserver;
	/**
	 * Set to true by every setter, _setField and merge, and reset to false by convertFrom, so it
	 * reports edits made since the last load.
	 */
	protected boolean mChanged;
	/**
	 * Backing JSON, which may stay null until a setter, merge or _getAsObject creates an empty
	 * object; all field reads and writes go straight to it.
	 */
	protected JSONObject mObj;
	/**
	 * Created only when the first non-null value is cached; ConcurrentHashMap cannot hold null
	 * values, which is why _setToCache removes the key instead of storing null.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * Matches the constant pairs below, where each *_CONFUSION name is the same string as its raw
	 * name.
	 */
	private static final boolean mHasConfusionField = false;
	
	/*
	 * abstractTitle
	 */
	public static final String FIELD_ABSTRACTTITLE_CONFUSION = "abstractTitle";
	public static final String FIELD_ABSTRACTTITLE = "abstractTitle";
	/*
	 * answerExplain
	 */
	public static final String FIELD_ANSWEREXPLAIN_CONFUSION = "answerExplain";
	public static final String FIELD_ANSWEREXPLAIN = "answerExplain";

	public BXHotNewsExamQuestionShareInfo()
	{

	}
	public BXHotNewsExamQuestionShareInfo(BaseInterface json) {
		this(json, false, false);
	}
	public BXHotNewsExamQuestionShareInfo(BaseInterface json, boolean isConfusion) {
		this(json, isConfusion, false);
	}
	public BXHotNewsExamQuestionShareInfo(BaseInterface json, boolean isConfusion, boolean deepCopy) {
		this();
		convertFrom(json, isConfusion, deepCopy);
	}
	public BXHotNewsExamQuestionShareInfo(JSONObject json, boolean isConfusion) {
		this(json, isConfusion, false);
	}
	public BXHotNewsExamQuestionShareInfo(JSONObject json, boolean isConfusion, boolean deepCopy) {
		this();
		convertFrom(json, isConfusion, deepCopy);
	}
	
	public boolean hasChanged()
	{
		return mChanged;
	}
	
	/*
	 * abstractTitle From
	 */
	public static String abstractTitleFrom(RpcConvertInterface m)
	{
		String result = null;
		if(m == null)
			result = null;
		else
			result = getAbstractTitleObj(m._getRpcJSONObject());
		if(result != null)
			return result;
		return null;
	}
/*
	 * answerExplain From
	 */
	public static String answerExplainFrom(RpcConvertInterface m)
	{
		String result = null;
		if(m == null)
			result = null;
		else
			result = getAnswerExplainObj(m._getRpcJSONObject());
		if(result != null)
			return result;
		return null;
	}

	/**
	 * Fills the static maps the first time any metadata accessor runs. The null check on
	 * mFieldTypeMap sits inside the class lock, so a second caller waits and then returns without
	 * rebuilding. The generic-type map is created but left empty.
	 */
	private static void checkAndInitial()
	{
		synchronized(BXHotNewsExamQuestionShareInfo.class) {
			
			if(mFieldTypeMap != null)
				return ;


			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
		mFieldToConfusionMap = new HashMap<String, String>();
		mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put(FIELD_ABSTRACTTITLE, FIELD_ABSTRACTTITLE_CONFUSION);
				mFieldToConfusionMap.put(FIELD_ANSWEREXPLAIN, FIELD_ANSWEREXPLAIN_CONFUSION);

				mConfusionToFieldMap.put(FIELD_ABSTRACTTITLE_CONFUSION, FIELD_ABSTRACTTITLE);
				mConfusionToFieldMap.put(FIELD_ANSWEREXPLAIN_CONFUSION, FIELD_ANSWEREXPLAIN);

				mFieldTypeMap.put(FIELD_ABSTRACTTITLE, String.class);
				mFieldTypeMap.put(FIELD_ANSWEREXPLAIN, String.class);

				}
	}

	public Set<String> _getAllFields()
	{
		checkAndInitial();
			return mFieldToConfusionMap.keySet();
	}

	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	
	/**
	 * The cache is cleared before the swap so getters cannot return values parsed from the
	 * previous object.
	 */
	public BXHotNewsExamQuestionShareInfo _setJSONObject(JSONObject json)
	{
		_clearCache();
		mObj = json;
		return this;
	}
	
	protected Object _getFromCache(String key)
	{
		if(mValueCache == null)
			return null;
		return mValueCache.get(key);
	}

	protected void _clearCache()
	{
		if(mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * Storing null removes the key, so a getter that finds nothing in the JSON leaves no entry and
	 * parses again on its next call.
	 */
	protected void _setToCache(String key, Object o)
	{
		if(mValueCache == null)
		{
			if(o == null)
				return ;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(o != null)
		{
			mValueCache.put(key, o);
		}
		else
			mValueCache.remove(key);
	}
	
	protected void checkAndCreate()
	{
		if(mObj == null)
			mObj = new JSONObject();
	}

	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}
	
	public String _getConfusionName(String name)
	{
		checkAndInitial();
		String real = mFieldToConfusionMap.get(name);
		if(real != null)
			return real;
		return null;
	}

		public String _getRawName(String name)
		{
			checkAndInitial();
			String real = mConfusionToFieldMap.get(name);
			if(real != null)
					return real;
			return null;
		}
	/**
	 * Always null, so _getAsString and _getAsNumber always return null for this type.
	 */
	public String _getDefalutField()
	{
		return null;
	}
	
	public Object _getField(String name)
	{
		if(mObj == null)
			return null;
		return mObj.get(name);
	}

	public Class<?> _getFieldType(String name)
	{
		if(name == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}
	
	public Object _getAsObject(boolean isConfusion)
	{
		return _getAsObject(isConfusion, false);
	}
	
	/**
	 * Never returns null: with no backing object, an empty one is created first and kept, so later
	 * writes go to that object. When deepClone is false, callers get the live object and their
	 * edits change this instance without touching its cache or changed flag.
	 */
	public Object _getAsObject(boolean isConfusion, boolean deepClone)
	{
		if(mObj == null)
		{
			checkAndCreate();
			return deepClone ? mObj.clone() : mObj;
		}
		
		if(!isConfusion)
		{
			return deepClone ? mObj.clone() : mObj;
		}
		else
			return toConfusionObject(mObj,deepClone);
	}
	
	public String _getAsString()
	{
		String defaultField = _getDefalutField();
		if(defaultField == null)
			return null;
		try {
			Object tmp = _getField(defaultField);
			return (String)ConvertUtils.jsonObjectToObject(tmp, String.class, null, 0, false);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;

	}

	public Number _getAsNumber()
	{
		String defaultField = _getDefalutField();
		if(defaultField == null)
			return null;
		try {
			Object tmp = _getField(defaultField);
			return (Number)ConvertUtils.jsonObjectToObject(tmp, Number.class, null, 0, false);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;

	}
	
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	
	public JSONObject _getAsJsonObject(boolean deepClone)
	{
		return (JSONObject)_getAsObject(false,deepClone);
	}
	
	/**
	 * The cached value for name is dropped before the write so the next getter parses the stored
	 * form again. On a JSONException it returns false and skips the observer, but mChanged has
	 * already been set to true. The stored value is whatever ConvertUtils.objectToJSONObject
	 * produces for v's runtime class.
	 */
	public boolean _setField(String name, Object v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try {
			mObj.put(name, v == null ? null : (Object)ConvertUtils.objectToJSONObject(v, v.getClass(), false));
		}catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(name);
		return true;
	}
	
	public static String getAbstractTitle(JSONObject jobj)
	{
		String n = getAbstractTitleObj(jobj);
		if(n != null)
			return n;
		return null;
	}
	
	/**
	 * A null value removes the key rather than storing a JSON null, so the field is then absent
	 * from toString output.
	 */
	public static void setAbstractTitle(String v, JSONObject jobj)
	{
		if(jobj == null)
			return ;
		try	{
			if(v == null)
				jobj.remove(FIELD_ABSTRACTTITLE);
			else
				jobj.put(FIELD_ABSTRACTTITLE, v);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Any exception from the conversion is printed and turned into null, so a missing key and a
	 * value of the wrong type look the same to callers.
	 */
	public static String getAbstractTitleObj(JSONObject jobj)
	{
		String n = null;
		try {
			Object tmp;
			tmp = jobj == null ? null : jobj.get(FIELD_ABSTRACTTITLE);
			n  = (String)ConvertUtils.jsonObjectToObject(tmp, String.class, null, 0, false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			n = null;
		}
		return n;
	}
	/**
	 * A cache hit skips parsing. A null result is never cached, so repeated reads of an absent
	 * field parse each time.
	 */
	public String getAbstractTitle()
	{
		if(mObj == null)
			return null;
		String n = (String)_getFromCache(FIELD_ABSTRACTTITLE);
		if(n != null)
			return n;
		n = getAbstractTitleObj(mObj);
		_setToCache(FIELD_ABSTRACTTITLE, n);
		if(n != null)
			return n;
		return null;
	}
	/**
	 * The cache is written before the JSON, and for a null v both the cache entry and the JSON key
	 * are removed. The observer is told the field name only after both writes.
	 */
	public void setAbstractTitle(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ABSTRACTTITLE, v);
		setAbstractTitle(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ABSTRACTTITLE);
	}
	public static String getAnswerExplain(JSONObject jobj)
	{
		String n = getAnswerExplainObj(jobj);
		if(n != null)
			return n;
		return null;
	}

	public static void setAnswerExplain(String v, JSONObject jobj)
	{
		if(jobj == null)
			return ;
		try	{
			if(v == null)
				jobj.remove(FIELD_ANSWEREXPLAIN);
			else
				jobj.put(FIELD_ANSWEREXPLAIN, v);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	public static String getAnswerExplainObj(JSONObject jobj)
	{
		String n = null;
		try {
			Object tmp;
			tmp = jobj == null ? null : jobj.get(FIELD_ANSWEREXPLAIN);
			n  = (String)ConvertUtils.jsonObjectToObject(tmp, String.class, null, 0, false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			n = null;
		}
		return n;
	}
	public String getAnswerExplain()
	{
		if(mObj == null)
			return null;
		String n = (String)_getFromCache(FIELD_ANSWEREXPLAIN);
		if(n != null)
			return n;
		n = getAnswerExplainObj(mObj);
		_setToCache(FIELD_ANSWEREXPLAIN, n);
		if(n != null)
			return n;
		return null;
	}
	/**
	 * Same order as setAbstractTitle: flag, create the backing object, cache, JSON, then the
	 * observer.
	 */
	public void setAnswerExplain(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ANSWEREXPLAIN, v);
		setAnswerExplain(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ANSWEREXPLAIN);
	}

	/*
	 * get the generic type arguments registered for a field
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if(field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/*
	 * get the generic type arguments registered for a field
	 */
	public Class<?>[] _getGenricFieldType(String field)
	{
		return BXHotNewsExamQuestionShareInfo._getGenricFieldTypeStatic(field);
	}
	
	public String toJSONString()
	{
		return toString();
	}

	@Override
	public String toString()
	{
		if(mObj == null)
			return "{}";
		return mObj.toString();
	}
	
	/**
	 * Copies each top-level key of other over this object, so existing keys are overwritten and
	 * others are kept; values are put by reference, not copied. The whole cache is cleared, and
	 * the observer gets null instead of a single field name. Example: merging
	 * {"abstractTitle":"b"} into {"abstractTitle":"a","answerExplain":"c"} gives
	 * {"abstractTitle":"b","answerExplain":"c"}.
	 */
	public boolean merge(JSONObject other, boolean isConfusion)
	{
		if(other == null)
			return false;
		mChanged = true;
		try {
			_clearCache();
			if(isConfusion)
				other = confusionToRawObject(other,false);
			checkAndCreate();
			Set<String> keys = other.keySet();
			for(String k : keys)
			{
				mObj.put(k, other.get(k));
			}
			if(mObserver != null)
				mObserver.onChanged(null);
		}catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Takes o's object with isConfusion false, so o's keys are merged as raw names.
	 */
	public boolean merge(BaseInterface o)
	{
		if(o == null)
			return false;
		return merge((JSONObject)o._getAsObject(false),false);
	}
	
	/**
	 * Builds the copy through convertFrom with deepCopy true, so it gets its own cloned JSONObject
	 * but no observer and an empty cache. If mObj is null, convertFrom rejects the null and the
	 * copy also has no backing object.
	 */
	@Override
	public Object clone()
	{
		return new BXHotNewsExamQuestionShareInfo(mObj,false,true);
	}
	
	public BXHotNewsExamQuestionShareInfo cloneThis()
	{
		return (BXHotNewsExamQuestionShareInfo) clone();
	}
	
	public static BXHotNewsExamQuestionShareInfo createFrom(JSONObject v, boolean isConfusion)
	{
		return (BXHotNewsExamQuestionShareInfo)createFrom(v, isConfusion, false);
	}
	public static BXHotNewsExamQuestionShareInfo createFrom(JSONObject v, boolean isConfusion, boolean isCloned)
	{
		return (BXHotNewsExamQuestionShareInfo) BXHotNewsExamQuestionShareInfo.createFrom((Object)v, isConfusion, isCloned);
	}
	public static BXHotNewsExamQuestionShareInfo createFrom(BaseInterface v)
	{
		return createFrom(v,false, false);
	}
	public static BXHotNewsExamQuestionShareInfo createFrom(BaseInterface v, boolean isConfusion)
	{
		return (BXHotNewsExamQuestionShareInfo)BXHotNewsExamQuestionShareInfo.createFrom((Object)v, isConfusion, false);
	}
	public static BXHotNewsExamQuestionShareInfo createFrom(BaseInterface v, boolean isConfusion, boolean isCloned)
	{
		return (BXHotNewsExamQuestionShareInfo)BXHotNewsExamQuestionShareInfo.createFrom((Object)v, isConfusion, isCloned);
	}

	public static BXHotNewsExamQuestionShareInfo createFrom(String v, boolean isConfusion)
			{
		return (BXHotNewsExamQuestionShareInfo) BXHotNewsExamQuestionShareInfo.createFrom((Object)v, isConfusion, false);
	}

public static BXHotNewsExamQuestionShareInfo createFrom(String v)
{
	return BXHotNewsExamQuestionShareInfo.createFrom(v,false, false);
}

public static BXHotNewsExamQuestionShareInfo createFrom(String v, boolean isConfusion, boolean isCloned)
{
	return (BXHotNewsExamQuestionShareInfo)BXHotNewsExamQuestionShareInfo.createFrom((Object)v, isConfusion, isCloned);
}

/**
 * Returns null when convertFrom rejects the input. For example, createFrom("abc") fails the '{'
 * check and yields null, while createFrom("{\"answerExplain\":\"x\"}") succeeds.
 */
public static BXHotNewsExamQuestionShareInfo createFrom(Object o, boolean isConfusion, boolean deepCopy)
{
	BXHotNewsExamQuestionShareInfo s = new BXHotNewsExamQuestionShareInfo();
	return s.convertFrom(o, isConfusion, deepCopy) ? s : null;
}

public JSONObject _getRawJSONObject()
{
	return mObj;
}
/**
 * Confusion and raw names match here, so only the deepCopy flag affects the result.
 */
public JSONObject confusionToRawObject(JSONObject json, boolean deepCopy)
{
	if(json == null)
		return json;
	return deepCopy ? (JSONObject)json.clone() : json;
	}

	public JSONObject toConfusionObject(JSONObject json, boolean deepClone)
	{
		if(json == null)
			return json;
		return deepClone ? (JSONObject) json.clone() : json;
	}
	
	public boolean convertFrom(Object json)
	{
		return convertFrom(json, false, false);
	}

	public boolean convertFrom(Object json, boolean isConfusion)
	{
		return convertFrom(json, isConfusion, false);
	}
	/**
	 * A null input returns false and leaves the instance unchanged; for any other input the
	 * changed flag is reset before the type check, even if the input is then rejected. The cache
	 * is cleared only in branches that replace mObj. A string must begin with '{', so leading
	 * whitespace or a JSON array returns false, and parse errors from JSONObject.parseObject are
	 * not caught here. The BaseInterface branch assumes the other object's _getAsObject returns a
	 * JSONObject.
	 */
	public boolean convertFrom(Object json, boolean isConfusion, boolean deepCopy)
	{
		if(json == null)
			return false;
		mChanged = false;
		if(json instanceof JSONObject)
		{
			_clearCache();
			JSONObject obj = (JSONObject)json;
			json = isConfusion ? confusionToRawObject(obj,deepCopy) : (deepCopy ? (JSONObject)obj.clone() : obj);
			mObj = (JSONObject)json;
			return true;
		}if(json instanceof BaseInterface)
		{
			_clearCache();
			mObj = (JSONObject)((BaseInterface) json)._getAsObject(false,deepCopy);
			return true;
		} else if (json instanceof String) {
			String s = ((String) json);
			if (s.startsWith("{")) {
				_clearCache();
				JSONObject obj = JSONObject.parseObject((String) json);
				json = isConfusion ? confusionToRawObject(obj, deepCopy) : (deepCopy ? (JSONObject) obj.clone() : obj);
				mObj = (JSONObject) json;
				return true;
			}
		}
		return false;
	}

/**
 * With a null argument this object reloads itself from its own confusion form, which here is the
 * same object unless cloned.
 */
public boolean convertFromSuper(BaseInterface json)
{
		if(json == null)
			json = this;
		return convertFrom(json._getAsObject(true),true);
	}
	
	public boolean convertTo(BaseInterface json)
	{
		return convertTo(json, false);
	}
	
	/**
	 * Hands the live backing object to the target's convertFrom, so unless that call copies it,
	 * both instances share one JSONObject.
	 */
	public boolean convertTo(BaseInterface json, boolean isConfusion)
	{
		if(json == null)
			return false;
		return json.convertFrom(mObj,false, isConfusion);
	}
}
