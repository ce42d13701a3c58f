/*
 * Wraps one advertisement record held as a fastjson JSONObject. It offers typed getters and
 * setters for eleven fields: seven strings, Long endTime, id and startTime, and an Integer
 * showTimes. It also implements the generic field, conversion and merge calls of BaseInterface and
 * RpcConvertInterface. Data enters through the constructors, createFrom or convertFrom, which
 * install a JSONObject that is either shared with the caller or cloned, and leaves through
 * _getAsObject, convertTo and toString. Instance getters parse a field once and keep the result in
 * a per-instance cache, while setters, _setField and merge write the JSONObject, update or clear
 * that cache, mark the object changed and notify an optional observer. Static name and type maps
 * are built lazily on first use, and every name maps to itself, so the confusion conversions only
 * pass the object through or copy it.
 */
package com.sollevia.bxs.model.common;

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

/**
 * 广告
 */
public class BXAdvertising implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	/**
	 * The backing data, null until an input is installed or a writing call runs checkAndCreate.
	 * When installed without a copy it is the caller's own object, so later edits on either side
	 * are seen by both.
	 */
	protected JSONObject mObj;
    /**是否改变**/
    protected boolean mChanged;
    /**变化检测接口**/
	protected RpcObjectObserver mObserver;
    // 缓存记录
	private ConcurrentHashMap<String, Object> mValueCache = null;
    //字段类型映射表
    private static HashMap<String, Class<?>> mFieldTypeMap;
    //混肴字段映射表
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Reverse of mFieldToConfusionMap. Both maps hold the same eleven name pairs, each name mapped
     * to itself, and both stay null until checkAndInitial fills them.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    // 泛型参数
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    //是否有混肴字段
    private static final boolean mHasConfusionField = false;

	    /**
	     * Each field has a raw-name constant and a _CONFUSION constant holding the same string,
	     * matching the identity entries in the name maps. The static getters and setters use the
	     * raw names as JSON keys.
	     */
	    public static final String FIELD_ADVURL = "advUrl";
	    public static final String FIELD_ADVURL_CONFUSION = "advUrl";
	    public static final String FIELD_BUTTONWORD = "buttonWord";
	    public static final String FIELD_BUTTONWORD_CONFUSION = "buttonWord";
	    public static final String FIELD_CARDIMGURL = "cardImgUrl";
	    public static final String FIELD_CARDIMGURL_CONFUSION = "cardImgUrl";
	    public static final String FIELD_CONTENT = "content";
	    public static final String FIELD_CONTENT_CONFUSION = "content";
	    public static final String FIELD_ENDTIME = "endTime";
	    public static final String FIELD_ENDTIME_CONFUSION = "endTime";
	    public static final String FIELD_GREETINGS = "greetings";
	    public static final String FIELD_GREETINGS_CONFUSION = "greetings";
	    public static final String FIELD_HITTYPE = "hitType";
	    public static final String FIELD_HITTYPE_CONFUSION = "hitType";
	    public static final String FIELD_ID = "id";
	    public static final String FIELD_ID_CONFUSION = "id";
	    public static final String FIELD_JURL = "jUrl";
	    public static final String FIELD_JURL_CONFUSION = "jUrl";
	    public static final String FIELD_SHOWTIMES = "showTimes";
	    public static final String FIELD_SHOWTIMES_CONFUSION = "showTimes";
	    public static final String FIELD_STARTTIME = "startTime";
	    public static final String FIELD_STARTTIME_CONFUSION = "startTime";


    /**
     * Leaves mObj null, so getters return null and the first setter creates an empty JSONObject.
     */
    public BXAdvertising()
    {
    }

	/**
	 * Installs whatever the source's _getAsObject(false, false) returns. For a BXAdvertising
	 * source that is its own mObj, so both models share one JSONObject.
	 */
	public BXAdvertising(BaseInterface o)
    {
        this(o, false, false);
    }


	/**
	 * For a BaseInterface source doNotConvertCopy has no effect, because convertFrom passes on
	 * only doNotReleasePoint.
	 */
	public BXAdvertising(BaseInterface o, boolean doNotConvertCopy)
    {
        this(o, doNotConvertCopy, false);
    }


	/**
	 * Unlike createFrom, a rejected input such as null or an unsupported type is not reported: the
	 * result of convertFrom is dropped, and the new object simply keeps mObj null.
	 */
	public BXAdvertising(BaseInterface o, boolean doNotConvertCopy, boolean doNotReleasePoint)
    {
        this();
        convertFrom(o, doNotConvertCopy, doNotReleasePoint);
    }


	/**
	 * Defaults doNotReleasePoint to false, so the passed JSONObject itself becomes mObj. Later
	 * edits to it show in this model, except for getter values that are already cached.
	 */
	public BXAdvertising(JSONObject o, boolean doNotConvertCopy)
    {
        this(o, doNotConvertCopy, false);
    }


	/**
	 * Both flag paths end the same for a JSONObject, because confusionToRawObject only clones. The
	 * object is cloned when doNotReleasePoint is true and shared otherwise.
	 */
	public BXAdvertising(JSONObject o, boolean doNotConvertCopy, boolean doNotReleasePoint)
    {
        this();
        convertFrom(o, doNotConvertCopy, doNotReleasePoint);
    }




    /**
     * 创建 BXAdvertising 可包装 JSONObject、BaseInterface 或 JSON 字符串
     * @param o 源对象
     * @return 创建成功时返回 BXAdvertising 对象
     */


	public static BXAdvertising createFrom(String o)
    {
        // Parses only text that begins with "{". For example, "{}" gives a model with an empty
        // object, while " {}" or "[]" gives null. Text that starts with "{" but is not valid JSON
        // makes parseObject throw, and nothing on this path catches it.
        return createFrom(o, false, false);
    }

	public static BXAdvertising createFrom(String o, boolean doNotConvertCopy)
    {
        return createFrom(o, doNotConvertCopy, false);
    }

	public static BXAdvertising createFrom(String o, boolean doNotConvertCopy, boolean doNotReleasePoint)
    {
		// The cast to Object sends the call to createFrom(Object, ...). Without it, overload
		// resolution would bind back to this String overload and recurse until the stack
		// overflows.
		return createFrom((Object)o, doNotConvertCopy, doNotReleasePoint);
    }


    /**
     * 创建 BXAdvertising 可包装 JSONObject、BaseInterface 或 JSON 字符串
     * @param o 源对象
     * @return 创建成功时返回 BXAdvertising 对象
     */
	public static BXAdvertising createFrom(BaseInterface o)
    {
        return createFrom(o, false, false);
    }

	public static BXAdvertising createFrom(BaseInterface o, boolean doNotConvertCopy)
    {
        return createFrom(o, doNotConvertCopy, false);
    }

	public static BXAdvertising createFrom(BaseInterface o, boolean doNotConvertCopy, boolean doNotReleasePoint)
    {
		// Same cast reason as the String overload. What gets installed is whatever the source's
		// _getAsObject(false, doNotReleasePoint) returns.
		return createFrom((Object)o, doNotConvertCopy, doNotReleasePoint);
    }


    /**
     * 创建 BXAdvertising 可包装 JSONObject、BaseInterface 或 JSON 字符串
     * @param o 源对象
     * @return 创建成功时返回 BXAdvertising 对象
     */

	public static BXAdvertising createFrom(JSONObject o, boolean doNotConvertCopy)
    {
        return createFrom(o, doNotConvertCopy, false);
    }

	public static BXAdvertising createFrom(JSONObject o, boolean doNotConvertCopy, boolean doNotReleasePoint)
    {
		// The JSONObject is cloned only when doNotReleasePoint is true; otherwise the returned
		// model wraps the caller's object.
		return createFrom((Object)o, doNotConvertCopy, doNotReleasePoint);
    }


    /**
     * 创建 BXAdvertising 可包装 JSONObject、BaseInterface 或 JSON 字符串
     * @param o 源对象
     * @return 创建成功时返回 BXAdvertising 对象
     */

	public static BXAdvertising createFrom(Object o, boolean doNotConvertCopy, boolean doNotReleasePoint)
    {
        // Returns null rather than a half-filled model when convertFrom rejects the input: null, a
        // string not starting with "{", or an object that is neither a JSONObject nor a
        // BaseInterface.
        BXAdvertising model = new BXAdvertising();
        // convertFrom also resets mChanged, so any returned model starts out unchanged.
        if (model.convertFrom(o, doNotConvertCopy, doNotReleasePoint))
        {
            return model;
        }
        else
        {
            return null;
        }
    }

    /**
     * Lazily creates the empty backing object. Every writer calls this first so it can put keys,
     * while getters skip it and return null when mObj is null.
     */
    protected void checkAndCreate()
    {
        if (mObj == null)
            mObj = new JSONObject();
    }

	/**
	 * Drops every cached getter value but keeps the map. This is needed whenever mObj is replaced
	 * or bulk-edited, because getters trust a cached entry over the JSON.
	 */
	protected void _clearCache()
	{
		if (mValueCache != null)
			mValueCache.clear();
	}

    /*********************************************** 变量初始化 ***********************************************/

    private static void checkAndInitial()
    {
        // Locking on the class with the null check inside the lock means concurrent first callers
        // build the maps once, and a second caller waits until they are filled. All four maps are
        // built together, so a non-null mFieldTypeMap stands for all of them.
        synchronized (BXAdvertising.class)
        {
            if (mFieldTypeMap != null)
                return;

            //声明所有字段对象
            mGenricFieldTypeMap = new HashMap<>();
    		mFieldTypeMap = new HashMap<>();
    		mFieldToConfusionMap = new HashMap<>();
    		mConfusionToFieldMap = new HashMap<>();
    		
            //添加字段
			mFieldToConfusionMap.put("advUrl", "advUrl");
			mFieldToConfusionMap.put("buttonWord", "buttonWord");
			mFieldToConfusionMap.put("cardImgUrl", "cardImgUrl");
			mFieldToConfusionMap.put("content", "content");
			mFieldToConfusionMap.put("endTime", "endTime");
			mFieldToConfusionMap.put("greetings", "greetings");
			mFieldToConfusionMap.put("hitType", "hitType");
			mFieldToConfusionMap.put("id", "id");
			mFieldToConfusionMap.put("jUrl", "jUrl");
			mFieldToConfusionMap.put("showTimes", "showTimes");
			mFieldToConfusionMap.put("startTime", "startTime");
            
            mConfusionToFieldMap.put("advUrl", "advUrl");
            mConfusionToFieldMap.put("buttonWord", "buttonWord");
            mConfusionToFieldMap.put("cardImgUrl", "cardImgUrl");
            mConfusionToFieldMap.put("content", "content");
            mConfusionToFieldMap.put("endTime", "endTime");
            mConfusionToFieldMap.put("greetings", "greetings");
            mConfusionToFieldMap.put("hitType", "hitType");
            mConfusionToFieldMap.put("id", "id");
            mConfusionToFieldMap.put("jUrl", "jUrl");
            mConfusionToFieldMap.put("showTimes", "showTimes");
            mConfusionToFieldMap.put("startTime", "startTime");
            
            //添加字段类型
			mFieldTypeMap.put("advUrl", String.class);
			mFieldTypeMap.put("buttonWord", String.class);
			mFieldTypeMap.put("cardImgUrl", String.class);
			mFieldTypeMap.put("content", String.class);
			mFieldTypeMap.put("endTime", Long.class);
			mFieldTypeMap.put("greetings", String.class);
			mFieldTypeMap.put("hitType", String.class);
			mFieldTypeMap.put("id", Long.class);
			mFieldTypeMap.put("jUrl", String.class);
			mFieldTypeMap.put("showTimes", Integer.class);
			mFieldTypeMap.put("startTime", Long.class);
        }
    }
    
    
    /*********************************************** BaseInterface ***********************************************/

	public JSONObject _getRawJSONObject() 
	{
		// Returns mObj itself, possibly null, with no copy. Edits made through it bypass mChanged,
		// the observer and the value cache.
		return mObj;
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
		// Returns the same object as _getRawJSONObject. The static xxxFrom helpers read fields
		// through this call.
		return mObj;
	}

    /**
     * 混淆转换为原始数据对象
     * @param corJSONObj 混淆转换前的数据
     * @param needCopy 是否需要复制后在转换
     * @return 返回转换后的数据
     */
    public JSONObject confusionToRawObject(final com.alibaba.fastjson.JSONObject corJSONObj, boolean needCopy)
    {
        // A null input comes back as null. Otherwise no keys need renaming, since every confusion
        // name equals its raw name, so the method returns the input itself or, when needCopy is
        // true, a JSONObject.clone of it.
        if (corJSONObj == null)
        	return corJSONObj;
        
        com.alibaba.fastjson.JSONObject o = (com.alibaba.fastjson.JSONObject)(needCopy ? corJSONObj.clone() : corJSONObj);
		return o;
    }
    
    /**
     * 原始数据对象转换为混淆对象
     * @param rawJSONObj 原始数据
     * @param needCopy 是否需要复制后在转换
     * @return 返回转换后的数据
     */
    public JSONObject toConfusionObject(final com.alibaba.fastjson.JSONObject rawJSONObj, boolean needCopy)
    {
        // Mirror of confusionToRawObject, with the same null rule and the same pass-through or
        // clone.
        if (rawJSONObj == null)
        	return rawJSONObj;

        com.alibaba.fastjson.JSONObject o = (com.alibaba.fastjson.JSONObject)(needCopy ? rawJSONObj.clone() : rawJSONObj);
		return o;
    }
    
	/**
	 * 设置数据对象（原始未混淆数据）
     * @param obj 对象的原始 JSONObject 对象
     */
	public BXAdvertising _setJSONObject(JSONObject obj)
	{
		// Installs obj as it is, without touching mChanged. The value cache is cleared, so the
		// getters read the new object.
		_clearCache();
		// A null obj is accepted and returns the model to its empty state, where getters give
		// null.
		mObj = obj;
		return this;
	}   

	public void _setObjectObserver(RpcObjectObserver observer)
	{
		// Replaces any previous observer, and null turns notification off. Typed setters and
		// _setField call onChanged with the field name; merge calls it with null.
		mObserver = observer;
	}
	
	/**
	 * 从另外一个Object中拷贝属性
	 * @param o 对象
	 * @return boolean 结果
	 */
	@Override
	public boolean convertFrom(Object o)
	{
		// Both flags are false, so a JSONObject input becomes mObj itself with no copy.
		return convertFrom(o, false, false);
	}
	
	/**
	 * 从另外一个 Object 中拷贝属性
	 * @param o 对象
	 * @param doNotConvertCopy 源数据是否为混淆数据
	 * @return boolean 结果
	 */
	@Override
	public boolean convertFrom(Object o, boolean doNotConvertCopy)
	{
		return convertFrom(o, doNotConvertCopy, false);
	}
	
	/**
	 * 从另外一个Object中拷贝属性
	 * @param o 对象
	 * @param doNotConvertCopy 源数据是否为混淆数据
	 * @param doNotReleasePoint 是否复制源数据
	 * @return boolean 结果
	 */
    @Override
	public boolean convertFrom(Object o, boolean doNotConvertCopy, boolean doNotReleasePoint)
	{
		// A null input fails before anything changes. Every other input resets mChanged first,
		// even one rejected at the end, and each accepted branch clears the cache before replacing
		// mObj.
		if (o == null)
			return false;
		
		mChanged = false;

		if (o instanceof com.alibaba.fastjson.JSONObject)
		{
			_clearCache();
			
			com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject)o;
			
			// doNotConvertCopy picks confusionToRawObject, but that method only clones on request.
			// In both branches, then, doNotReleasePoint alone decides: true installs a clone and
			// false installs the caller's object. For example, convertFrom(json, true, false)
			// leaves mObj == json.
			if (doNotConvertCopy)
			{
                object = confusionToRawObject((com.alibaba.fastjson.JSONObject)object, doNotReleasePoint);
			}
			else
			{
				if (doNotReleasePoint)
				{
					object = (com.alibaba.fastjson.JSONObject)(object).clone();
				}
			}
			
			mObj = object;
			return true;
		}
		else if (o instanceof BaseInterface)
		{
			_clearCache();
			
			// This branch ignores doNotConvertCopy and hands doNotReleasePoint on as the source's
			// clone flag. For a BXAdvertising source, true returns a clone and false returns its
			// own mObj, created empty if it was null. A source whose result is not a JSONObject
			// fails this cast with ClassCastException.
			com.alibaba.fastjson.JSONObject corJSONObj = (com.alibaba.fastjson.JSONObject)((BaseInterface)o)._getAsObject(false, doNotReleasePoint);
			
			mObj = corJSONObj;
			return true;
		}
        else if(o instanceof String)
        {
            String str = (String) o;
            // Only text whose first character is "{" is parsed; anything else falls through to
            // return false. Malformed text starting with "{" makes parseObject throw out of this
            // method after the cache has already been cleared.
            if(str.startsWith("{"))
            {
                _clearCache();
                com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(str);
                if (doNotConvertCopy)
                {
                    object = confusionToRawObject((com.alibaba.fastjson.JSONObject)object, doNotReleasePoint);
                }
                else
                {
                    if (doNotReleasePoint)
                    {
                        object = (com.alibaba.fastjson.JSONObject)(object).clone();
                    }
                }

                mObj = object;
                return true;
            }
        }
		
		return false;
	}
	
	/**
	 * 把 trackerModel 对象继承到 this 对象，注意，这个操作可能会导致底层 被当前值替换
	 * @param trackerModel BaseInterface 对象
	 * @return boolean 成功
	 */
	@Override
	public boolean convertFromSuper(BaseInterface trackerModel)
	{
		// A null argument re-imports this model's own data. The source's object from
		// _getAsObject(true) goes to convertFrom with doNotConvertCopy true and doNotReleasePoint
		// false, so no copy is made. For a BXAdvertising source, mObj becomes that source's own
		// JSONObject, shared by both models, and mChanged is reset.
		if (trackerModel == null)
			trackerModel = this;
		
		Object corJSONObj = trackerModel._getAsObject(true);
		return convertFrom(corJSONObj, true);
	}
	
	/**
	 * 把 this 对象所有属性拷贝给 bizModel，这个过程不会更改原属性 
	 * @param bizModel BaseInterface 对象
	 * @return boolean 成功
	 */
	@Override
	public boolean convertTo(BaseInterface bizModel)
	{
		return convertTo(bizModel, false);
	}
	
	/**
	 * 把 this 对象所有属性拷贝给 bizModel
	 * @param bizModel BaseInterface 对象
	 * @param noClone 是否复制数据
	 * @return boolean 成功
	 */
    @Override
	public boolean convertTo(BaseInterface bizModel, boolean noClone)
	{
		// noClone is passed as the target's doNotReleasePoint: for a BXAdvertising target, true
		// makes it clone mObj and false makes it share it. With mObj null the target receives
		// null, which a BXAdvertising target rejects with false.
		if (bizModel == null)
			return false;
		else
			return bizModel.convertFrom(mObj, false, noClone);
	}
	
    /** 数据更新接口 **/
    
    /**
     * 更新当前对象数据
     */
    public boolean merge(JSONObject obj, boolean doNotConvertCopy)
    {
        // Performs a shallow key-by-key overwrite. Keys present in obj replace ours, keys found
        // only here stay, and values are put as they are. mChanged is set before the try block, so
        // it stays true even when the catch path returns false.
        if (obj == null)
            return false;

        mChanged = true;
        try
        {
        	// The whole cache is dropped rather than only the merged keys, so every getter
        	// re-reads the JSON on its next call.
        	_clearCache();
            JSONObject pobj = (JSONObject)obj;
			// With needCopy false, confusionToRawObject returns pobj itself, so no copy is made on
			// this path.
			if (doNotConvertCopy)
			{
				pobj = confusionToRawObject(pobj, false);
			}
            
            checkAndCreate();
            // Even an empty obj marks the model changed and calls the observer with null, which
            // this class uses for a change not tied to one field.
            for (String key : pobj.keySet())
            {
                mObj.put((String)key, pobj.get(key));
            }

            // 属性改变
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        }
        catch (com.alibaba.fastjson.JSONException e)
        {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean merge(BaseInterface bizModel)
    {
        if (bizModel == null)
            return false;

        // Reads the source's object without a clone. A BXAdvertising source with no data gets an
        // empty JSONObject created as a side effect, and merging that empty object only marks this
        // model changed.
        JSONObject obj = (JSONObject)bizModel._getAsObject(false);
        return merge(obj, false);
    }
    
    /**
     * 检查修改变化
     * @return 是否有变化
     */
	public boolean hasChanged()
    {
        // Becomes true after any typed setter, _setField or merge. It is reset to false only by
        // convertFrom with a non-null input, which includes the constructors and createFrom, and
        // not by _setJSONObject.
        return mChanged;
    }
	
    /**
     * 复制对象
     */
    @Override
    public Object clone()
    {
    	// Copies mObj through the constructor with doNotReleasePoint true, so the clone gets its
    	// own JSONObject.clone. The observer, cache and changed flag are not carried over. With
    	// mObj null the constructor's convertFrom rejects null, and the clone is empty too.
    	Object o = new BXAdvertising(mObj, false, true);
        return o;
    }
    
    public BXAdvertising cloneThis()
    {
        return (BXAdvertising)clone();
    }
    
	@Override
	public String _getDefalutField()
	{
		// With no default field, _getAsNumber and _getAsString return null before any lookup or
		// conversion.
		return null;
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		// Null is rejected before checkAndInitial runs, so a null name never triggers building the
		// maps.
		if (field == null)
			return null;

		checkAndInitial();
			
		return mGenricFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?> _getFieldType(String field)
	{
		// For example, _getFieldType("showTimes") gives Integer.class, while a name outside the
		// eleven fields, such as "title", gives null.
		if (field == null)
			return null;

		checkAndInitial();
			
		return mFieldTypeMap.get(field);
	}
    @Override
	public Set<String> _getAllFields()
	{
    	checkAndInitial();
		// Returns the key set view of the shared static map: eleven names in HashMap order, the
		// same object for every instance and not a copy.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public Object _getField(String field)
	{
		// Returns the raw JSON value for any key, listed or not, with no type conversion and no
		// cache use. A model with no data gives null without creating mObj.
		if (mObj == null)
			return null;
		Object obj = mObj.get(field);
		return obj;
	}

	@Override
	public boolean _setField(String field, Object value)
	{
		// Unlike the typed setters, a null value is stored as a JSON null under the key instead of
		// removing it. Non-null values go through ConvertUtils.objectToJSONObject with their
		// runtime class first.
		mChanged = true;
		checkAndCreate();

		// Only this field's cache entry is dropped, so the next typed getter re-reads and
		// re-converts the stored value. If the put throws, mChanged is already true and the entry
		// already gone, but the observer is not called and false is returned.
		_setToCache(field, null);
		
		try
		{
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		catch (com.alibaba.fastjson.JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(field);
		return true;
	}
	
	
	/**
	 * A null result means either that no cache exists yet or that nothing is cached for the field.
	 * Getters then fall back to parsing mObj.
	 */
	protected Object _getFromCache(String field)
	{
		if (mValueCache == null)
			return null;
		return mValueCache.get(field);
	}
	
	protected void _setToCache(String field, Object value)
	{
		// ConcurrentHashMap accepts no null values, so null here means removing the entry. The map
		// is created only when a non-null value first needs storing, so a model whose getters only
		// meet absent fields never allocates one.
		if (mValueCache == null)
		{
			if (value == null)
				return;
			
			mValueCache = new ConcurrentHashMap<>();
		}
		if (value != null)
			mValueCache.put(field, value);
		else
			mValueCache.remove(field);
	}

	public String _getConfusionName(String field)
	{
		checkAndInitial();
			
		// For example, "jUrl" gives "jUrl", and a name outside the eleven fields gives null.
		String str = mFieldToConfusionMap.get(field);
		if (str != null)
		{
			return str;
		}
		return null;
	}

	public String _getRawName(String confusionField)
	{
		checkAndInitial();
			
		// Reverse lookup over the same identity pairs, so any listed name comes back unchanged.
		String str = mConfusionToFieldMap.get(confusionField);
		if (str != null)
			return str;
		return null;
	}

	@Override
	public Number _getAsNumber()
	{
		String field = _getDefalutField();
		if (field == null)
			return null;

		try
		{
			// Reached only with a non-null default field. A conversion failure is printed and
			// reported as null.
			Object val = ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);

			return (Number)val;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getAsString()
	{
		String field = _getDefalutField();
		if (field == null)
			return null;

		try
		{
			Object val = ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);

			return (String)val;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean ignoreConfusion)
	{
		// ignoreConfusion is passed as the clone flag, with withConfusion fixed to false, so true
		// yields a copy of mObj and false the live object.
		JSONObject json = (JSONObject)_getAsObject(false, ignoreConfusion);
		return json;
	}

	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean withConfusion)
	{
		return _getAsObject(withConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean withConfusion, boolean ignoreClone)
	{
		// Reading through here has a side effect: a model with null mObj gets a fresh empty
		// JSONObject that stays as its data. ignoreClone true returns a clone; false returns the
		// live mObj.
		JSONObject out = mObj;
        if (out == null)
        {
        	checkAndCreate();
        	out = mObj;
        	if (ignoreClone)
				out = (JSONObject)out.clone();
            return out;
        }

        // withConfusion only routes through toConfusionObject, which returns the same object or,
        // with ignoreClone true, a clone. Both branches therefore give the same result.
        if (withConfusion)
        {
			out = (JSONObject)toConfusionObject(mObj, ignoreClone);
        }
        else
        {
			if (ignoreClone)
				out = (JSONObject)out.clone();
        }
		return out;
	}

    public String toJSONString()
    {
        return toString();
    }

    @Override
    public String toString()
    {
        // A model with no data prints as "{}" without creating mObj. Otherwise the current JSON
        // text is returned, including keys written through _setField or merge.
        if (mObj == null)
        {
            return "{}";
        }
        return mObj.toString();
    }
    
	/*********************************************** 解析对象 ***********************************************/

	public static String advUrlFrom(RpcConvertInterface obj)
    {
        // Reads through _getRpcJSONObject and the static parser, bypassing any instance cache, so
        // the value is converted fresh from the JSON on every call.
        if (obj == null)
            return null;
        // A null RpcConvertInterface and a null JSON object both give null.
        JSONObject jobj = obj._getRpcJSONObject();
        String out = BXAdvertising.getAdvUrlObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    public static String buttonWordFrom(RpcConvertInterface obj)
    {
        if (obj == null)
            return null;
        JSONObject jobj = obj._getRpcJSONObject();
        String out = BXAdvertising.getButtonWordObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    public static String cardImgUrlFrom(RpcConvertInterface obj)
    {
        if (obj == null)
            return null;
        JSONObject jobj = obj._getRpcJSONObject();
        String out = BXAdvertising.getCardImgUrlObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    public static String contentFrom(RpcConvertInterface obj)
    {
        if (obj == null)
            return null;
        JSONObject jobj = obj._getRpcJSONObject();
        String out = BXAdvertising.getContentObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    /**
     * Long fields take the same path with Long.class as the conversion target.
     */
    public static Long endTimeFrom(RpcConvertInterface obj)
    {
        if (obj == null)
            return null;
        JSONObject jobj = obj._getRpcJSONObject();
        Long out = BXAdvertising.getEndTimeObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    public static String greetingsFrom(RpcConvertInterface obj)
    {
        if (obj == null)
            return null;
        JSONObject jobj = obj._getRpcJSONObject();
        String out = BXAdvertising.getGreetingsObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    public static String hitTypeFrom(RpcConvertInterface obj)
    {
        if (obj == null)
            return null;
        JSONObject jobj = obj._getRpcJSONObject();
        String out = BXAdvertising.getHitTypeObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    public static Long idFrom(RpcConvertInterface obj)
    {
        if (obj == null)
            return null;
        JSONObject jobj = obj._getRpcJSONObject();
        Long out = BXAdvertising.getIdObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    public static String jUrlFrom(RpcConvertInterface obj)
    {
        if (obj == null)
            return null;
        JSONObject jobj = obj._getRpcJSONObject();
        String out = BXAdvertising.getJUrlObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    /**
     * showTimes converts to Integer, matching the type listed in mFieldTypeMap.
     */
    public static Integer showTimesFrom(RpcConvertInterface obj)
    {
        if (obj == null)
            return null;
        JSONObject jobj = obj._getRpcJSONObject();
        Integer out = BXAdvertising.getShowTimesObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    public static Long startTimeFrom(RpcConvertInterface obj)
    {
        if (obj == null)
            return null;
        JSONObject jobj = obj._getRpcJSONObject();
        Long out = BXAdvertising.getStartTimeObj(jobj);
        if (out != null)
            return out;
        return null;
    }

    
    public static String getAdvUrl(JSONObject obj)
	{
		// Static getters take a plain JSONObject, so they work on any record using these keys, not
		// only on a BXAdvertising's data.
		return getAdvUrlObj(obj);
	}

    public static String getAdvUrlObj(JSONObject obj)
	{
        try
        {
            // A null obj passes null on to ConvertUtils instead of failing here. Any exception
            // from the conversion, including a ClassCastException when the result is not a String,
            // is caught, printed and turned into null.
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ADVURL), String.class, null, 0, false);
            return (String)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setAdvUrl(String value,JSONObject obj)
	{
        // A null target is ignored. A null value removes the key rather than storing a JSON null,
        // so the field reads back as absent.
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_ADVURL);
                return;
            }
            
			obj.put(FIELD_ADVURL, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    public void setAdvUrl(String value)
	{
		// Order: mark changed, make sure mObj exists, refresh the cache, write the JSON, then
		// notify. An observer reading the field therefore sees the new value both through the
		// getter and in the JSON.
		mChanged = true;
		checkAndCreate();

		// A null value removes the cache entry, matching the removal of the key by the static
		// setter below.
		_setToCache(FIELD_ADVURL, value);

		setAdvUrl(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_ADVURL);
	}

    public String getAdvUrl()
	{
		// No data gives null without creating mObj. A cached value wins over the JSON, so direct
		// edits to the JSONObject, made through _getRawJSONObject or a shared source object, stay
		// hidden until the cache is cleared.
		if (mObj == null)
			return null;

		String value = (String)_getFromCache(FIELD_ADVURL);
		if (value != null)
			return value;

        // Only non-null results are cached, so a missing field is parsed again on every call.
        value = getAdvUrlObj(mObj);
        _setToCache(FIELD_ADVURL, value);
        if (value != null)
            return value;
		return null;
	}

    public static String getButtonWord(JSONObject obj)
	{
		return getButtonWordObj(obj);
	}

    public static String getButtonWordObj(JSONObject obj)
	{
        try
        {
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BUTTONWORD), String.class, null, 0, false);
            return (String)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setButtonWord(String value,JSONObject obj)
	{
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_BUTTONWORD);
                return;
            }
            
			obj.put(FIELD_BUTTONWORD, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    public void setButtonWord(String value)
	{
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_BUTTONWORD, value);

		setButtonWord(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_BUTTONWORD);
	}

    public String getButtonWord()
	{
		if (mObj == null)
			return null;

		String value = (String)_getFromCache(FIELD_BUTTONWORD);
		if (value != null)
			return value;

        value = getButtonWordObj(mObj);
        _setToCache(FIELD_BUTTONWORD, value);
        if (value != null)
            return value;
		return null;
	}

    public static String getCardImgUrl(JSONObject obj)
	{
		return getCardImgUrlObj(obj);
	}

    public static String getCardImgUrlObj(JSONObject obj)
	{
        try
        {
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CARDIMGURL), String.class, null, 0, false);
            return (String)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setCardImgUrl(String value,JSONObject obj)
	{
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_CARDIMGURL);
                return;
            }
            
			obj.put(FIELD_CARDIMGURL, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    public void setCardImgUrl(String value)
	{
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_CARDIMGURL, value);

		setCardImgUrl(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_CARDIMGURL);
	}

    /**
     * For example, after setCardImgUrl("a.png") this returns the cached "a.png" without reading
     * mObj. After setCardImgUrl(null) both the entry and the key are gone, and the next call
     * parses mObj again.
     */
    public String getCardImgUrl()
	{
		if (mObj == null)
			return null;

		String value = (String)_getFromCache(FIELD_CARDIMGURL);
		if (value != null)
			return value;

        value = getCardImgUrlObj(mObj);
        _setToCache(FIELD_CARDIMGURL, value);
        if (value != null)
            return value;
		return null;
	}

    public static String getContent(JSONObject obj)
	{
		return getContentObj(obj);
	}

    public static String getContentObj(JSONObject obj)
	{
        try
        {
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CONTENT), String.class, null, 0, false);
            return (String)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setContent(String value,JSONObject obj)
	{
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_CONTENT);
                return;
            }
            
			obj.put(FIELD_CONTENT, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    /**
     * On a model with no data, this first creates an empty JSONObject, so afterwards the JSON
     * holds only the content key.
     */
    public void setContent(String value)
	{
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_CONTENT, value);

		setContent(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_CONTENT);
	}

    public String getContent()
	{
		if (mObj == null)
			return null;

		String value = (String)_getFromCache(FIELD_CONTENT);
		if (value != null)
			return value;

        value = getContentObj(mObj);
        _setToCache(FIELD_CONTENT, value);
        if (value != null)
            return value;
		return null;
	}

    public static Long getEndTime(JSONObject obj)
	{
		return getEndTimeObj(obj);
	}

    public static Long getEndTimeObj(JSONObject obj)
	{
        try
        {
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ENDTIME), Long.class, null, 0, false);
            return (Long)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setEndTime(Long value,JSONObject obj)
	{
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_ENDTIME);
                return;
            }
            
			obj.put(FIELD_ENDTIME, value == null ? null : value.longValue());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    /**
     * The Long is cached as given and written to the JSON as a boxed long, so getEndTime returns
     * this same Long until the cache is cleared.
     */
    public void setEndTime(Long value)
	{
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_ENDTIME, value);

		setEndTime(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_ENDTIME);
	}

    public Long getEndTime()
	{
		if (mObj == null)
			return null;

		Long value = (Long)_getFromCache(FIELD_ENDTIME);
		if (value != null)
			return value;

        value = getEndTimeObj(mObj);
        _setToCache(FIELD_ENDTIME, value);
        if (value != null)
            return value;
		return null;
	}

    public static String getGreetings(JSONObject obj)
	{
		return getGreetingsObj(obj);
	}

    public static String getGreetingsObj(JSONObject obj)
	{
        try
        {
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GREETINGS), String.class, null, 0, false);
            return (String)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setGreetings(String value,JSONObject obj)
	{
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_GREETINGS);
                return;
            }
            
			obj.put(FIELD_GREETINGS, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    /**
     * The observer receives "greetings", the same string used as the JSON key.
     */
    public void setGreetings(String value)
	{
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_GREETINGS, value);

		setGreetings(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_GREETINGS);
	}

    public String getGreetings()
	{
		if (mObj == null)
			return null;

		String value = (String)_getFromCache(FIELD_GREETINGS);
		if (value != null)
			return value;

        value = getGreetingsObj(mObj);
        _setToCache(FIELD_GREETINGS, value);
        if (value != null)
            return value;
		return null;
	}

    public static String getHitType(JSONObject obj)
	{
		return getHitTypeObj(obj);
	}

    public static String getHitTypeObj(JSONObject obj)
	{
        try
        {
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HITTYPE), String.class, null, 0, false);
            return (String)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setHitType(String value,JSONObject obj)
	{
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_HITTYPE);
                return;
            }
            
			obj.put(FIELD_HITTYPE, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    public void setHitType(String value)
	{
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_HITTYPE, value);

		setHitType(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_HITTYPE);
	}

    public String getHitType()
	{
		if (mObj == null)
			return null;

		String value = (String)_getFromCache(FIELD_HITTYPE);
		if (value != null)
			return value;

        value = getHitTypeObj(mObj);
        _setToCache(FIELD_HITTYPE, value);
        if (value != null)
            return value;
		return null;
	}

    public static Long getId(JSONObject obj)
	{
		return getIdObj(obj);
	}

    public static Long getIdObj(JSONObject obj)
	{
        try
        {
            // id converts to Long like the two times. A failed conversion gives null, which getId
            // then does not cache.
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID), Long.class, null, 0, false);
            return (Long)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setId(Long value,JSONObject obj)
	{
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_ID);
                return;
            }
            
			obj.put(FIELD_ID, value == null ? null : value.longValue());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    /**
     * Passing null removes id from the JSON but still marks the model changed and notifies the
     * observer.
     */
    public void setId(Long value)
	{
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_ID, value);

		setId(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_ID);
	}

    public Long getId()
	{
		if (mObj == null)
			return null;

		Long value = (Long)_getFromCache(FIELD_ID);
		if (value != null)
			return value;

        value = getIdObj(mObj);
        _setToCache(FIELD_ID, value);
        if (value != null)
            return value;
		return null;
	}

    public static String getJUrl(JSONObject obj)
	{
		return getJUrlObj(obj);
	}

    public static String getJUrlObj(JSONObject obj)
	{
        try
        {
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_JURL), String.class, null, 0, false);
            return (String)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setJUrl(String value,JSONObject obj)
	{
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_JURL);
                return;
            }
            
			obj.put(FIELD_JURL, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    public void setJUrl(String value)
	{
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_JURL, value);

		setJUrl(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_JURL);
	}

    public String getJUrl()
	{
		if (mObj == null)
			return null;

		String value = (String)_getFromCache(FIELD_JURL);
		if (value != null)
			return value;

        value = getJUrlObj(mObj);
        _setToCache(FIELD_JURL, value);
        if (value != null)
            return value;
		return null;
	}

    public static Integer getShowTimes(JSONObject obj)
	{
		return getShowTimesObj(obj);
	}

    public static Integer getShowTimesObj(JSONObject obj)
	{
        try
        {
            // The setter stores value.intValue(), so a value written through setShowTimes is read
            // back here as an Integer with the same number.
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SHOWTIMES), Integer.class, null, 0, false);
            return (Integer)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setShowTimes(Integer value,JSONObject obj)
	{
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_SHOWTIMES);
                return;
            }
            
			obj.put(FIELD_SHOWTIMES, value == null ? null : value.intValue());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    /**
     * A showTimes of zero is an ordinary value: it is stored, cached and returned, unlike null,
     * which removes the key.
     */
    public void setShowTimes(Integer value)
	{
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_SHOWTIMES, value);

		setShowTimes(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_SHOWTIMES);
	}

    public Integer getShowTimes()
	{
		if (mObj == null)
			return null;

		Integer value = (Integer)_getFromCache(FIELD_SHOWTIMES);
		if (value != null)
			return value;

        value = getShowTimesObj(mObj);
        _setToCache(FIELD_SHOWTIMES, value);
        if (value != null)
            return value;
		return null;
	}

    public static Long getStartTime(JSONObject obj)
	{
		return getStartTimeObj(obj);
	}

    public static Long getStartTimeObj(JSONObject obj)
	{
        try
        {
            Object out = ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_STARTTIME), Long.class, null, 0, false);
            return (Long)out;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
	}

    public static void setStartTime(Long value,JSONObject obj)
	{
        if (obj == null)
            return;

        try
        {
            if (value == null)
            {
				obj.remove(FIELD_STARTTIME);
                return;
            }
            
			obj.put(FIELD_STARTTIME, value == null ? null : value.longValue());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    public void setStartTime(Long value)
	{
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_STARTTIME, value);

		setStartTime(value, mObj);
            
		// 值修改
		if (mObserver != null)
			mObserver.onChanged(FIELD_STARTTIME);
	}

    /**
     * startTime and endTime are parsed and cached separately, and nothing here checks their order
     * relative to each other.
     */
    public Long getStartTime()
	{
		if (mObj == null)
			return null;

		Long value = (Long)_getFromCache(FIELD_STARTTIME);
		if (value != null)
			return value;

        value = getStartTimeObj(mObj);
        _setToCache(FIELD_STARTTIME, value);
        if (value != null)
            return value;
		return null;
	}
}
