/*
 * Wraps a fastjson JSONObject that holds two fields, a String under "pointDescription" and a Long
 * under "pointValue", and exposes it through the BaseInterface and RpcConvertInterface contracts.
 * Instances are filled by the constructors, by the createFrom factories or by convertFrom. The
 * input can be a JSONObject, another BaseInterface model or a JSON string starting with "{", and
 * every one of these paths ends in convertFrom(Object, boolean, boolean). Typed getters read the
 * JSON through static helpers and keep non-null results in a per-instance cache. Setters update
 * the cache and the JSON together, raise the changed flag and notify an optional observer. Static
 * name and type maps are built lazily, once per class, by checkAndInitial before any lookup.
 */
package com.sollevia.bxs.model.videoLive;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All data lives in mObj and every read and write goes through it. When an instance is built with
 * clone false, it shares the caller's JSONObject, so changes made through either side show up in
 * the other.
 */
public class BXVIdeoLiveVideoPoint implements com.obbelix.generic.rpc.common.BaseInterface,com.obbelix.generic.rpc.common.RpcConvertInterface,java.io.Serializable,Cloneable
{
    /**
     * Per-instance cache of parsed field values, keyed by plain field name. It stays null until
     * the first non-null value is stored and only ever holds non-null values, so a missing field
     * is read again on each get.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Static map from plain name to confusion name, filled by checkAndInitial. Each _CONFUSION
     * constant holds the same string as its plain counterpart, so this map and
     * mConfusionToFieldMap send every name to itself.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    /**
     * Reverse lookup used by _getRawName; it holds the same two self-mapping entries.
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /**
     * Key used when mHasConfusionField is true. It equals FIELD_POINTDESCRIPTION, so both branches
     * of every key choice read and write the same JSON entry.
     */
    public final static String FIELD_POINTDESCRIPTION_CONFUSION = "pointDescription";
    public static final String FIELD_POINTDESCRIPTION="pointDescription";
    public final static String FIELD_POINTVALUE_CONFUSION = "pointValue";
    public static final String FIELD_POINTVALUE="pointValue";
    /**
     * 数据对象
     */
    protected com.alibaba.fastjson.JSONObject mObj = null;
    /**
     * 数据是否发生过使用setXXX修改结果
     */
    protected boolean mChanged = false;
    /**
     * 实体类数据变化观察者
     */
    protected com.obbelix.generic.rpc.common.RpcObjectObserver mObserver = null;

    /**
     * Compile-time false, so every key choice below takes the plain-name branch and mFieldTypeMap
     * is keyed by the plain names.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * 字段类型
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * 泛型类
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    /**
     * 用于对象初始化
     */
    public BXVIdeoLiveVideoPoint()
    {

    }

    /**
     * 从JSONObject对象创建实体对象
     * @param obj JSONObject对象
     */
    public BXVIdeoLiveVideoPoint(com.alibaba.fastjson.JSONObject obj,boolean supportConfusion)
    {
        // Delegates with clone false, so the instance keeps the caller's JSONObject rather than a
        // copy.
        this(obj,supportConfusion, false);
    }
    
    /**
     * 从JSONObject对象创建实体对象
     * @param obj 数据对象
     * @param supportConfusion 如果实体类支持混淆，是否对数据对象进行解混淆
     * @param clone 是否需要对数据对象进行复制
     */
    public BXVIdeoLiveVideoPoint(com.alibaba.fastjson.JSONObject obj,boolean supportConfusion,boolean clone)
    {
       this();
       // The boolean result of convertFrom is dropped. For a null obj the instance just stays
       // empty with mObj null; use createFrom to find out whether conversion worked.
       convertFrom(obj, supportConfusion, clone);
    }
 
    /**
     * 将ConvertibleModel对象的数据转为当前实体类
     * @param model 任意实现ConvertibleModel类的实例对象
     */
    public BXVIdeoLiveVideoPoint(com.obbelix.generic.rpc.common.BaseInterface model)
    {
        // Neither renaming nor cloning applies here, so the model's own object is adopted unless
        // the model hands back a copy.
        this(model, false, false);
    }
    
    /**
     * 将ConvertibleModel对象的数据转为当前实体类
     * @param model 任意实现ConvertibleModel类的实例对象
     * @param supportConfusion 如果实体类支持混淆，是否对数据对象进行解混淆
     */
    public BXVIdeoLiveVideoPoint(com.obbelix.generic.rpc.common.BaseInterface model,boolean supportConfusion)
    {
        this(model, supportConfusion, false);
    }
    
    /**
     * 从ConvertibleModel类型对象创建实体对象
     * @param model 任意实现ConvertibleModel类的实例对象
     * @param supportConfusion 如果实体类支持混淆，是否对数据对象进行解混淆
     * @param clone 是否对对象进行复制
     */
    public BXVIdeoLiveVideoPoint(com.obbelix.generic.rpc.common.BaseInterface model,boolean supportConfusion,boolean clone)
    {
        this();
        convertFrom(model, supportConfusion, clone);
    }
 
    /**
     * 获取某一属性的泛型。这是一个静态方法
     * 
     * @param fieldName 属性名
     * @return 属性的泛型类型
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
    {
        // Null names return before the static maps are built.
        if(fieldName == null){
            return null;
        }
        checkAndInitial();
        // mGenricFieldTypeMap is created empty and never filled, so this returns null for every
        // field, pointDescription and pointValue included.
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * 初始化相关代码
     */
    private static void checkAndInitial()
    {
        // Locking on the class ensures the build runs once even when several threads reach the
        // first lookup together. Every caller takes the lock, including after initialisation.
        synchronized(BXVIdeoLiveVideoPoint.class)
        {
            // mFieldTypeMap doubles as the "already built" flag. It is assigned before the other
            // maps are filled, but the lock keeps other callers waiting until the whole block
            // finishes.
            if(mFieldTypeMap != null)
            {
                return;
            }
            
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_POINTDESCRIPTION_CONFUSION, FIELD_POINTDESCRIPTION);
            mFieldToConfusionMap.put(FIELD_POINTVALUE_CONFUSION,FIELD_POINTVALUE);
            mConfusionToFieldMap.put(FIELD_POINTDESCRIPTION_CONFUSION, FIELD_POINTDESCRIPTION);
            mConfusionToFieldMap.put(FIELD_POINTVALUE_CONFUSION,FIELD_POINTVALUE);
            // With mHasConfusionField false only the else branch runs. Either way the keys are the
            // same two strings, mapped to String for the description and Long for the value.
            if(mHasConfusionField)
            {
                mFieldTypeMap.put(FIELD_POINTDESCRIPTION_CONFUSION, String.class);
                mFieldTypeMap.put(FIELD_POINTVALUE_CONFUSION,Long.class);
            }
            else
            {
                mFieldTypeMap.put(FIELD_POINTDESCRIPTION, String.class);
                mFieldTypeMap.put(FIELD_POINTVALUE,Long.class);
            }
        }
    }
     

    /**
     * 创建关于VideoPoint的实体对象。如果创建失败，返回null
     * 
     * @param obj 有效的JSONObject对象
     * @param supportConfusion 标识对应的obj对象是否已完成字段混淆,并且对象本身是否支持混淆。true 表示已经混淆并且支持混淆，false则表示无效
     * @return 创建的实体对象实例。
     */
    public static BXVIdeoLiveVideoPoint createFrom(com.alibaba.fastjson.JSONObject obj,boolean supportConfusion)
    {
        return createFrom(obj, supportConfusion, false);
    }
    
    /**
     * 创建关于VideoPoint的实体对象。如果创建失败，返回null
     * 
     * @param obj 有效的JSONObject对象
     * @param supportConfusion 标识对应的obj对象是否已完成字段混淆,并且对象本身是否支持混淆。true 表示已经混淆并且支持混淆，false则表示无效
     * @param clone 是否需要对obj对象进行复制
     * @return 创建的实体对象实例。
     */
    public static BXVIdeoLiveVideoPoint createFrom(com.alibaba.fastjson.JSONObject obj,boolean supportConfusion,boolean clone)
    {
        // The cast to Object selects the general overload. Without it this call would resolve to
        // this same JSONObject overload and recurse without end.
        return createFrom((Object)obj, supportConfusion, clone);
    }
    
    /**
     * 创建关于VideoPoint的实体对象。该方法内部会执行类型的检测，如果类型不匹配，将返回空。
     * @param model 有效的可转换类
     * @return 创建的实体对象
     */
    public static BXVIdeoLiveVideoPoint createFrom(com.obbelix.generic.rpc.common.BaseInterface model)
    {
        return createFrom(model, false, false);
    }

    /**
     * 创建关于VideoPoint的实体对象。该方法内部会执行类型的检测，如果类型不匹配，将返回空。
     * @param model 有效的可转换类
     * @param supportConfusion 标识对应的model对象是否已完成字段混淆,并且对象本身是否支持混淆。true 表示已经混淆并且支持混淆，false则表示无效
     * @return 创建的实体对象
     */
    public static BXVIdeoLiveVideoPoint createFrom(com.obbelix.generic.rpc.common.BaseInterface model,boolean supportConfusion)
    {
        return createFrom(model, supportConfusion,false);
    }
    
    /**
     * 创建关于VideoPoint的实体对象。该方法内部会执行类型的检测，如果类型不匹配，将返回空。
     * @param model 有效的可转换类
     * @param supportConfusion 标识对应的model对象是否已完成字段混淆,并且对象本身是否支持混淆。true 表示已经混淆并且支持混淆，false则表示无效
     * @param clone 是否对model对象进行复制
     * @return 创建的实体对象
     */
    public static BXVIdeoLiveVideoPoint createFrom(com.obbelix.generic.rpc.common.BaseInterface model,boolean supportConfusion,boolean clone)
    {
        return createFrom((Object)model, supportConfusion, clone);
    }

    /**
     * Builds a fresh instance and returns it only if convertFrom accepts the input. A null, an
     * unsupported type or a string not starting with "{" gives null; for example createFrom(" {}")
     * returns null because of the leading space.
     */
    public static BXVIdeoLiveVideoPoint createFrom(Object obj,boolean supportConfusion,boolean clone)
    {
        BXVIdeoLiveVideoPoint ret = new BXVIdeoLiveVideoPoint();
        return ret.convertFrom(obj, supportConfusion,clone) ? ret: null;
    }
    
    /**
     * 创建关于VideoPoint的实体对象。该方法内部会执行类型的检测，如果类型不匹配，将返回空。
     * @param json 有效的json字符串，应该为合法的JSON字符串。
     * @return 创建的实体对象
     */
    public static BXVIdeoLiveVideoPoint createFrom(String json)
    {
        return createFrom(json, false, false);
    }
    
    /**
     * 创建关于VideoPoint的实体对象。该方法内部会执行类型的检测，如果类型不匹配，将返回空。
     * @param json 有效的json字符串，应该为合法的JSON字符串。
     * @param supportConfusion 标识对应的json对象是否已完成字段混淆,并且对象本身是否支持混淆。true 表示已经混淆并且支持混淆，false则表示无效
     * @return 创建的实体对象
     */
    public static BXVIdeoLiveVideoPoint createFrom(String json,boolean supportConfusion)
    {
        return createFrom(json, supportConfusion, false);
    }
    
    /**
     * 创建关于VideoPoint的实体对象。该方法内部会执行类型的检测，如果类型不匹配，将返回空。
     * @param json 有效的json字符串，应该为合法的JSON字符串。
     * @param supportConfusion 标识对应的json对象是否已完成字段混淆,并且对象本身是否支持混淆。true 表示已经混淆并且支持混淆，false则表示无效
     * @param clone 是否对json对象进行复制
     * @return 创建的实体对象
     */
    public static BXVIdeoLiveVideoPoint createFrom(String json,boolean supportConfusion,boolean clone)
    {
        // Same cast to Object as the JSONObject overload, so the String input reaches the general
        // factory instead of recursing here.
        return createFrom((Object)json, supportConfusion, clone);
    }

    /**
     * 获取字段pointDescription，说明文字
     *
     * @param _source_ 需要解析的原始数据对象
     * @return 解析出来的字段值，可能为null
     */
    
    public static String getPointDescription(com.alibaba.fastjson.JSONObject _source_)
    {
        String result = getPointDescriptionObj(_source_);
        return result == null ? null : result;
    }
    
    /**
     * Reads the key chosen by mHasConfusionField and converts it to String through ConvertUtils.
     * Any exception from the lookup or the conversion is printed and becomes a null result, so
     * callers cannot tell a missing field from an unreadable one.
     */
    public static String getPointDescriptionObj(com.alibaba.fastjson.JSONObject _source_)
    {
        Object value = null;
        String result = null;
        try
        {
            value = _source_ == null ? null : _source_.get(mHasConfusionField ? FIELD_POINTDESCRIPTION_CONFUSION : FIELD_POINTDESCRIPTION);
            result = (java.lang.String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
    
    /**
     * 获取字段pointValue，数值
     *
     * @param _source_ 需要解析的原始数据对象
     * @return 解析出来的字段值，可能为null
     */
    
    public static Long getPointValue(com.alibaba.fastjson.JSONObject _source_)
    {
        Long result = getPointValueObj(_source_);
        return result == null ? null : result;
    }
    
    /**
     * Same pattern for the Long field: the raw JSON value goes through ConvertUtils with Long as
     * the target, and exceptions give null.
     */
    public static Long getPointValueObj(com.alibaba.fastjson.JSONObject _source_)
    {
        Object value = null;
        Long result = null;
        try
        {
            value = _source_ == null ? null : _source_.get(mHasConfusionField ? FIELD_POINTVALUE_CONFUSION : FIELD_POINTVALUE);
            result = (java.lang.Long)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(value, Long.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
    
    /**
     * 获取字段pointDescription，说明文字
     *
     * @param _source_ 需要解析的原始数据对象
     * @return 解析出来的字段值，可能为null
     */
    
    public static String pointDescriptionFrom(com.obbelix.generic.rpc.common.RpcConvertInterface _source_)
    {
        // A null source yields null without calling the helper; otherwise the source's RPC
        // JSONObject is read, and that object may itself be null.
        String result = _source_ == null ? null : getPointDescriptionObj(_source_._getRpcJSONObject());
        return result == null ? null : result;
    }
    
    /**
     * 获取字段pointValue，数值
     *
     * @param _source_ 需要解析的原始数据对象
     * @return 解析出来的字段值，可能为null
     */
    
    public static Long pointValueFrom(com.obbelix.generic.rpc.common.RpcConvertInterface _source_)
    {
        Long result = _source_ == null ? null : getPointValueObj(_source_._getRpcJSONObject());
        return result == null ? null : result;
    }
    
    /**
     * 设置字段pointDescription，说明文字
     *
     * @param _source_ 需要设置的原始json数据对象
     */
    
    public static void setPointDescription(String pointDescription,com.alibaba.fastjson.JSONObject _source_)
    {
        // A null target makes the call a silent no-op, which is why the instance setter calls
        // checkAndCreate first.
        if(_source_ == null)
        {
            return;
        }
        try
        {
            // Null removes the key instead of storing a JSON null. After setPointDescription(null,
            // obj) the key is absent from obj, and toString leaves it out.
            if(pointDescription == null)
            {
                _source_.remove(mHasConfusionField ? FIELD_POINTDESCRIPTION_CONFUSION : FIELD_POINTDESCRIPTION);
                return;
            }
            _source_.put(mHasConfusionField ? FIELD_POINTDESCRIPTION_CONFUSION : FIELD_POINTDESCRIPTION, pointDescription);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * 设置字段pointValue，数值
     *
     * @param _source_ 需要设置的原始json数据对象
     */
    
    public static void setPointValue(Long pointValue,com.alibaba.fastjson.JSONObject _source_)
    {
        if(_source_ == null)
        {
            return;
        }
        try
        {
            if(pointValue == null)
            {
                _source_.remove(mHasConfusionField ? FIELD_POINTVALUE_CONFUSION : FIELD_POINTVALUE);
                return;
            }
            // Stores the unboxed long, which put boxes again into a Long.
            _source_.put(mHasConfusionField ? FIELD_POINTVALUE_CONFUSION : FIELD_POINTVALUE, pointValue == null ? null : pointValue.longValue());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * 执行克隆操作，该方法会复制本实例的数据对象并创建出一个新的实例。
     * @return 包含本实例数据的新实例
     */
    @Override
    public Object clone()
    {
        // Builds a new instance over a clone of mObj. The observer, the cache and the changed flag
        // are not carried over, so the copy starts with mChanged false. If mObj is null,
        // convertFrom rejects the null and the copy has no data either.
        return new BXVIdeoLiveVideoPoint(mObj,false,true);
    }

    /**
     * 执行克隆操作，该方法会根据当前实例创建出一个新的实例。
     * @return 一个BXVIdeoLiveVideoPoint类的实例对象。
     */
    public BXVIdeoLiveVideoPoint cloneThis()
    {
        return (BXVIdeoLiveVideoPoint)clone();
    }
    
    /**
     * 清除所有的缓存项
     */
    protected void _clearCache()
    {
        // The cache map stays allocated; only its entries are dropped.
        if(mValueCache != null)
        {
            mValueCache.clear();
        }
    }

    @Override
    public java.util.Set<String> _getAllFields()
    {
        checkAndInitial();
        // Returns a view of the shared static map's keys, the two plain field names, not a
        // per-instance set.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }
    
    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean supportConfusion)
    {
        return (com.alibaba.fastjson.JSONObject)_getAsObject(false, supportConfusion);
    }

    @Override
    public Number _getAsNumber()
    {
        // _getDefalutField returns null in this class, so this method returns null without reading
        // any field; the same holds for _getAsString.
        String f = _getDefalutField();
        if(f == null)
        {
            return null;
        }
        try
        {
            return (Number)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    
    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean isRaw)
    {
        return _getAsObject(isRaw,false);
    }

    @Override
    public Object _getAsObject(boolean supportConfusion,boolean toClone)
    {
        Object ret = mObj;
        // Reading an empty instance has a side effect: checkAndCreate installs an empty JSONObject
        // that later getters and setters will use.
        if(mObj == null)
        {
            checkAndCreate();
            return (toClone ? mObj.clone():mObj);
        }
        // Without supportConfusion, the instance's own object or its clone is returned. With it,
        // toConfusionObject does the same, because it renames nothing.
        if(!supportConfusion)
        {
            return (toClone ? mObj.clone() : ret);
        }
        return toConfusionObject(mObj, toClone);
    }

    @Override
    public String _getAsString()
    {
        String f = _getDefalutField();
        if(f == null)
        {
            return null;
        }
        try
        {
            return (String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(f), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String rawName)
    {
        String ret = null;
        checkAndInitial();
        // Maps a plain name to its confusion name, and unknown names give null. Here "pointValue"
        // maps to "pointValue".
        ret = mFieldToConfusionMap.get(rawName);
        return (ret == null ? null : ret);
    }

    /**
     * 获取默认字段的名称
     * @return 默认字段名称
     */
    @Override
    public String _getDefalutField()
    {
        return null;
    }

    @Override
    public Object _getField(String fieldName)
    {
        // Raw access by JSON key, with no cache and without the String or Long conversion the
        // typed getters apply.
        return mObj == null ? null : mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName)
    {
        if(fieldName == null)
        {
            return null;
        }
        checkAndInitial();
        // Keys are the plain names because mHasConfusionField is false, so a lookup of
        // "pointValue" gives Long.class.
        return mFieldTypeMap.get(fieldName);
    }
    
    /**
     * 从本地缓存中获取某个对象，取值计算后的对象放入缓存中，下次获取的时候直接使用，不需要重复进行计算
     * @param key 缓存键，即属性名
     * @return 该属性名对应的对象，对象的类型不定。当找不到数据则返回空
     */
    protected Object _getFromCache(String key)
    {
        return mValueCache == null ? null : mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName)
    {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * 直接获取内部的数据对象，这里并不存在拷贝等内容，直接返回，慎重使用
     * @return 实体类内部数据对象
     */
    public com.alibaba.fastjson.JSONObject _getRawJSONObject()
    {
        return this.mObj;
    }

    public String _getRawName(String confusionName)
    {
        String ret = null;
        checkAndInitial();
        ret = mConfusionToFieldMap.get(confusionName);
        return (ret == null ? null : ret);
    }

    @Override
    public com.alibaba.fastjson.JSONObject _getRpcJSONObject()
    {
        return mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object value)
    {
        // The changed flag is raised before the write, so it stays true even if the conversion
        // fails and false is returned.
        mChanged = true;
        checkAndCreate();
        // Passing null drops any cached value for this key, so the next typed getter reads and
        // converts the new JSON value.
        _setToCache(fieldName, null);
        try
        {
            // Unlike the static setters, a null value is stored as an explicit null entry rather
            // than removing the key. Only JSONException is caught; other exceptions from the
            // conversion reach the caller.
            mObj.put(fieldName, value == null ? null : com.obbelix.generic.rpc.common.ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }  
        catch(com.alibaba.fastjson.JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null)
        {
            // The observer hears only writes that succeeded, and receives the field name.
            mObserver.onChanged(fieldName);
        }
        return true;
    }
    
    /**
     * 直接设置内部的数据对象，这里不进行拷贝，直接设置，慎重使用
     * @param obj 新的数据对象
     * @return 当前实体类实例
     */
    public BXVIdeoLiveVideoPoint _setJSONObject(com.alibaba.fastjson.JSONObject obj)
    {
        // Emptying the cache stops getters returning values parsed from the previous object. The
        // new object is adopted as is; null is accepted and leaves the instance empty.
        _clearCache();
        this.mObj = obj;
        return this;
    }

    /**
     * 设置实体类对象的观察者
     *
     * @param observer 观察者
     */
    public void _setObjectObserver(com.obbelix.generic.rpc.common.RpcObjectObserver observer)
    {
        mObserver = observer;
    }
    
    protected void _setToCache(String key,Object value)
    {
        // The cache is created only when there is something to store, so removing a key before it
        // exists does nothing.
        if(mValueCache == null)
        {
            if(value == null)
            {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        // A null value means "forget". A getter that parsed null therefore leaves no entry and
        // reads the JSON again next time.
        if(value != null)
        {
            mValueCache.put(key, value);
        }
        else
        {
            mValueCache.remove(key);
        }
    }

    /**
     * 检测内部数据对象是否为空，并创建
     */
    protected void checkAndCreate()
    {
        if(mObj == null)
        {
            mObj = new com.alibaba.fastjson.JSONObject();
        }
    }

    /**
     * @param json 数据对象
     * @param clone 是否对数据对象进行复制
     * @return 解混淆后的数据对象
     */
    public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject json,boolean clone)
    {
        // No key renaming takes place: the object is returned as given or cloned, so
        // supportConfusion only decides whether a copy is made.
        if(json == null)
        {
            return json;
        }
        return clone ? (com.alibaba.fastjson.JSONObject)json.clone() : json;
    }
    
    @Override
    public boolean convertFrom(Object obj)
    {
        return convertFrom(obj, false, false);
    }


    @Override
    public boolean convertFrom(final Object obj,boolean supportConfusion)
    {
        return convertFrom(obj, supportConfusion, false);
    }
    
    @Override
    public boolean convertFrom(final Object obj,boolean supportConfusion,boolean clone)
    {
        // Null is rejected before the changed flag is touched.
        if(obj == null)
        {
            return false;
        }
        
        // The reset happens for every non-null input, even one later rejected as an unsupported
        // type that leaves mObj unchanged.
        mChanged = false;
        Object tempObj = null;
        if(obj instanceof com.alibaba.fastjson.JSONObject)
        {
            _clearCache();
            tempObj = (com.alibaba.fastjson.JSONObject)obj;
            // With supportConfusion, the clone decision passes to confusionToRawObject, which
            // applies the same rule, so both branches give the same object for a given clone flag.
            if(supportConfusion)
            {
                tempObj = confusionToRawObject((com.alibaba.fastjson.JSONObject)tempObj, clone);
            }
            else if(clone)
            {
                tempObj = ((com.alibaba.fastjson.JSONObject)tempObj).clone();
            }
            mObj = (com.alibaba.fastjson.JSONObject)tempObj;
            return true;
        }
        
        if(obj instanceof com.obbelix.generic.rpc.common.BaseInterface)
        {
            _clearCache();
            com.obbelix.generic.rpc.common.BaseInterface model = (com.obbelix.generic.rpc.common.BaseInterface)obj;
            // supportConfusion plays no part here; the model's object, cloned if asked, is taken
            // and cast to JSONObject.
            tempObj = model._getAsObject(false,clone);
            this.mObj = (com.alibaba.fastjson.JSONObject)tempObj;
            return true;            
        }
        
        if(obj instanceof String)
        {
            String string = (String)obj;
            // Text is parsed only if its very first character is "{"; leading whitespace or a JSON
            // array falls through to false. Parse errors are not caught and reach the caller.
            if(string.startsWith("{"))
            {
                _clearCache();
                tempObj = com.alibaba.fastjson.JSONObject.parseObject(string);
                if(supportConfusion)
                {
                    tempObj = confusionToRawObject((com.alibaba.fastjson.JSONObject)tempObj,clone);
                }
                else if(clone)
                {
                    // The freshly parsed object is referenced nowhere else, so this clone only
                    // adds a copy.
                    tempObj = ((com.alibaba.fastjson.JSONObject)tempObj).clone();
                }
                mObj = (com.alibaba.fastjson.JSONObject)tempObj;
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public boolean convertFromSuper(com.obbelix.generic.rpc.common.BaseInterface superObject)
    {
        // With a null argument the instance converts from its own object. _getAsObject(true)
        // returns mObj, creating it if null, and convertFrom adopts it again, which clears the
        // cache and resets mChanged.
        Object obj = (superObject == null ? this : superObject)._getAsObject(true);
        return convertFrom(obj,true);
    }

    @Override
    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface target)
    {
        return convertTo(target, false);
    }
    
    @Override
    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface target,boolean clone)
    {
        if(target == null)
        {
            return false;
        }
        // Passes this instance's object with no confusion handling. With clone false, the target
        // and this instance share one JSONObject.
        return target.convertFrom(mObj,false,clone);
    }

    /**
     * 获取字段pointDescription，说明文字
     * @return 解析出来的字段值，可能为null
     */
    public String getPointDescription()
    {
        // With no object there is no field to return, and unlike _getAsObject nothing is created
        // here.
        if(mObj == null)
        {
            return null;
        }
        // A cache hit skips parsing. Setters keep the cache in step, so it matches what was last
        // set or read.
        String ret = (String)_getFromCache(FIELD_POINTDESCRIPTION);
        if(ret != null)
        {
            return ret;
        }
        ret = getPointDescriptionObj(mObj);
        // Null results are not cached, so an absent field is parsed again on each call.
        _setToCache(FIELD_POINTDESCRIPTION, ret);
        return (ret == null ? null : ret);
    }
    
    /**
     * 获取字段pointValue，数值
     * @return 解析出来的字段值，可能为null
     */
    public Long getPointValue()
    {
        if(mObj == null)
        {
            return null;
        }
        Long ret = (Long)_getFromCache(FIELD_POINTVALUE);
        if(ret != null)
        {
            return ret;
        }
        ret = getPointValueObj(mObj);
        _setToCache(FIELD_POINTVALUE, ret);
        return (ret == null ? null : ret);
    }

    /**
     * 确定对本实例的数据是否发生了修改。该方法只会判断是否调用了形如setXXXXXXX的方法
     * @return true 表示本实例内部的数据发生了改变，false则表示没有发生任何修改
     */
    
    public boolean hasChanged()
    {
        return this.mChanged;
    }
    /**
     * Copies each top-level key of json onto this instance's object, replacing existing values and
     * leaving other keys untouched. For example, {"pointValue":1,"pointDescription":"a"} merged
     * with {"pointValue":2} becomes {"pointValue":2,"pointDescription":"a"}. An empty json still
     * sets mChanged and notifies the observer.
     */
    public boolean merge(com.alibaba.fastjson.JSONObject json,boolean hasConfusion)
    {
        if(json == null)
        {
            return false;
        }
        this.mChanged = true;
        try
        {
            _clearCache();
            com.alibaba.fastjson.JSONObject tempObj = hasConfusion ? confusionToRawObject(json, false) : json;
            checkAndCreate();
            for(String str : tempObj.keySet())
            {
                mObj.put(str, tempObj.get(str));
            }
            if(mObserver != null)
            {
                // A null field name tells the observer that any field may have changed.
                mObserver.onChanged(null);
            }
            return true;
        }
        catch(com.alibaba.fastjson.JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }
    
    @Override
    public boolean merge(com.obbelix.generic.rpc.common.BaseInterface obj)
    {
        if(obj == null)
        {
            return false;
        }
        // The other model's object is merged as plain keys, without confusion handling.
        return merge((com.alibaba.fastjson.JSONObject)obj._getAsObject(false),false);
    }

    /**
     * 设置字段pointDescription，说明文字
     * @param pointDescription 待进行设置的值
     */
    public void setPointDescription(String pointDescription)
    {
        this.mChanged = true;
        // The object is created first because the static setter silently ignores a null target.
        checkAndCreate();
        // The cache is written before the JSON, so the next getter returns this value directly. A
        // null value removes both the cache entry and the JSON key.
        _setToCache(FIELD_POINTDESCRIPTION, pointDescription);
        setPointDescription(pointDescription,mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_POINTDESCRIPTION);
        }
    }
    
    /**
     * 设置字段pointValue，数值
     * @param pointValue 待进行设置的值
     */
    public void setPointValue(Long pointValue)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTVALUE, pointValue);
        setPointValue(pointValue,mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(FIELD_POINTVALUE);
        }
    }
    
    /**
     * 
     * @param json 数据对象
     * @param clone 是否对数据对象进行复制
     * @return 一个完成混淆的数据对象
     */
    public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject json,boolean clone)
    {
        // Like confusionToRawObject, returns the object itself or its clone without renaming any
        // key.
        return json == null ? json : (clone?(com.alibaba.fastjson.JSONObject)json.clone():json);
    }
    
    public String toJSONString()
    {
        return toString();
    }
    
    /**
     * 获取实体类对象的JSON文本
     * @return JSON文本
     */
    @Override
    public String toString()
    {
        // An empty instance prints as "{}" without allocating mObj, so toString changes nothing.
        if(mObj == null)
        {
            return "{}";
        }
        return mObj.toString();
    }
}
