/*
 * Wraps a fastjson JSONObject that holds six entry fields (descr, iconUrl, id, needAuth, title,
 * url) and exposes typed getters and setters that read from and write into that object. Instance
 * getters check a per-instance value cache first and otherwise convert the raw JSON value through
 * ConvertUtils. Setters update the cache, the JSON object, the changed flag and an optional
 * observer, in that order. Static helpers do the same reads and writes on any JSONObject or
 * RpcConvertInterface. Lazily built static maps describe field names and types to generic RPC
 * conversion code, and every raw name maps to an identical confusion name.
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

/**
 * The only backing state is mObj; every other instance field either caches values read from it or
 * tracks writes to it.
 */
public class BXCarInsureEntry implements BaseInterface , RpcConvertInterface , Serializable , Cloneable {
    private static final boolean mHasConfusionField = false;

    /**
     * Filled in checkAndInitial, where each of the six names maps to itself, so name translation
     * in either direction returns its input.
     */
    private static HashMap<String , String> mFieldToConfusionMap;

    private static HashMap<String , String> mConfusionToFieldMap;

    /**
     * Declared Java type per field: "id" is Long, "needAuth" is primitive boolean, and the other
     * four are String.
     */
    private static HashMap<String , Class<?>> mFieldTypeMap;

    /**
     * Created empty and never filled here, so generic type lookups return null.
     */
    private static HashMap<String , Class<?>[]> mGenricFieldTypeMap;

    /**
     * Each raw field name and its confusion name are the same string.
     */
    public static final String FIELD_DESCR = "descr";
    public static final String FIELD_DESCR_CONFUSION = "descr";

    public static final String FIELD_ICONURL = "iconUrl";
    public static final String FIELD_ICONURL_CONFUSION = "iconUrl";

    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";

    public static final String FIELD_NEEDAUTH = "needAuth";
    public static final String FIELD_NEEDAUTH_CONFUSION = "needAuth";

    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";

    public static final String FIELD_URL = "url";
    public static final String FIELD_URL_CONFUSION = "url";


    /**
     * Created on the first non-null store; holds converted getter results keyed by field name so
     * repeated reads skip conversion. It never holds null because _setToCache removes the key
     * instead.
     */
    private ConcurrentHashMap<String , Object> mValueCache = null;

    /**
     * 从缓存中获取某个域的值
     */
    protected Object _getFromCache(String key)
    {
        // A missing cache and an absent key both return null, and callers treat null as a miss.
        if(mValueCache == null)
            return null;
        return mValueCache.get(key);
    }

    /**
     * 将缓存中某个键的值设置
     */
    protected void _setToCache(String key , Object o)
    {
        if(mValueCache == null)
        {
            // Avoids allocating a map only to remove a key from it.
            if(o == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        // Null means invalidate; ConcurrentHashMap does not accept null values.
        if(o == null)
        {
            mValueCache.remove(key);
        }else{
            mValueCache.put(key , o);
        }
    }

    /**
     * 清空内存中的缓存
     */
    protected void _clearCache()
    {
        // Called whenever mObj is replaced or bulk-modified, so values cached from an older object
        // are not returned.
        if(mValueCache != null)
            mValueCache.clear();
    }

    /**
     * 从源码对象转为混淆对象
     */
    @SuppressWarnings("UnusedParameters")
    public JSONObject toConfusionObject(JSONObject o , boolean clone)
    {
        // No keys are renamed because every confusion name equals its raw name. The result is the
        // input itself or, with clone set, its clone. Null passes through.
        if(o == null)
            return o;
        return clone ? (JSONObject) o.clone() : o;
    }

    /**
     * 从混淆对象转为源码对象
     */
    @SuppressWarnings("UnusedParameters")
    public JSONObject confusionToRawObject(JSONObject o , boolean clone)
    {
        // Same identity mapping as toConfusionObject, in the reverse direction.
        if(o == null)
            return o;
        return clone ? (JSONObject) o.clone() : o;
    }

    /**
     * Set true by every setter, _setField and merge; reset to false by convertFrom for any
     * non-null input.
     */
    protected boolean mChanged;

    /**
     * May stay null until the first write; checkAndCreate supplies an empty object.
     */
    protected JSONObject mObj;
    /**
     * Told the field name after each single-field write, or null after a merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Leaves mObj null, so getters return null or false until data is loaded.
     */
    public BXCarInsureEntry() {
    }

    public BXCarInsureEntry(JSONObject o , boolean confusion)
    {
        this(o , confusion , false);
    }

    /**
     * If convertFrom rejects o, for example a null, the entry stays empty rather than throwing.
     */
    public BXCarInsureEntry(JSONObject o , boolean confusion , boolean clone)
    {
        this();
        convertFrom(o , confusion , clone);
    }

    public BXCarInsureEntry(BaseInterface o)
    {
        this(o , false);
    }

    public BXCarInsureEntry(BaseInterface o , boolean confusion)
    {
        this(o , confusion , false);
    }

    /**
     * As with the JSONObject form, a rejected input leaves the entry empty.
     */
    public BXCarInsureEntry(BaseInterface o , boolean confusion , boolean clone)
    {
        this();
        convertFrom(o , confusion , clone);
    }

    /**
     * The null check runs inside the class lock, so concurrent first callers build the maps only
     * once. Every metadata accessor calls this first.
     */
    private static void checkAndInitial()
    {
        synchronized(BXCarInsureEntry.class)
        {
            if(mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put("descr" , "descr");
            mFieldToConfusionMap.put("iconUrl" , "iconUrl");
            mFieldToConfusionMap.put("id" , "id");
            mFieldToConfusionMap.put("needAuth" , "needAuth");
            mFieldToConfusionMap.put("title" , "title");
            mFieldToConfusionMap.put("url" , "url");
            mConfusionToFieldMap.put("descr" , "descr");
            mConfusionToFieldMap.put("iconUrl" , "iconUrl");
            mConfusionToFieldMap.put("id" , "id");
            mConfusionToFieldMap.put("needAuth" , "needAuth");
            mConfusionToFieldMap.put("title" , "title");
            mConfusionToFieldMap.put("url" , "url");
            mFieldTypeMap.put("descr" , String.class);
            mFieldTypeMap.put("iconUrl" , String.class);
            mFieldTypeMap.put("id" , Long.class);
            mFieldTypeMap.put("needAuth" , boolean.class);
            mFieldTypeMap.put("title" , String.class);
            mFieldTypeMap.put("url" , String.class);
        }
    }

    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    /**
     * Returns mObj as it is, possibly null; _getAsJsonObject instead creates an empty object when
     * none exists.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion)
    {
        // The cast holds because _getAsObject returns mObj, its clone or its confusion form.
        return (JSONObject)_getAsObject(false , confusion);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method returns null without
        // converting anything.
        String field = _getDefalutField();
        if(field == null)
            return null;
        try
        {
            Number number = (Number) ConvertUtils.jsonObjectToObject(_getField(field) , Number.class , null , 0 , false);
            return number;
        }catch (Exception e)
        {
            // A conversion failure is printed and reported as null.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false , false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion , false);
    }

    @Override
    public Object _getAsObject(boolean confusion , boolean clone) {
        // On an empty entry, mObj is created first, so callers always get a non-null object that
        // the entry now owns. For example, a fresh entry returns a new {} here, and a later
        // setTitle writes into that same object. With data present, confusion false returns mObj
        // or its clone, and confusion true defers to toConfusionObject.
        Object o = mObj;
        if(o == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        if(!confusion)
            return clone ? mObj.clone() : o;
        return toConfusionObject(mObj, clone);
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if(field == null)
            return null;
        try
        {
            String ret = (String) ConvertUtils.jsonObjectToObject(_getField(field) , String.class , null , 0 , false);
            return ret;
        }catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    @SuppressWarnings({"SameReturnValue", "UnusedParameters"})
    public String _getDefalutField() {
        // With no default field, _getAsNumber and _getAsString both return null.
        return null;
    }

    public String _getConfusionName(String name)
    {
        // Returns null for any name outside the six fields.
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(name);
        if(ret == null)
            return null;
        return ret;
    }

    public String _getRawName(String confusionName)
    {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if(ret == null)
            return null;
        return ret;
    }

    /**
     * Static so it can be queried without an instance. A null name returns before initialization,
     * and any other name also gets null because the map is empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name)
    {
        if(name == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name)
    {
        return _getGenricFieldTypeStatic(name);
    }

    @Override
    public Class<?> _getFieldType(String name)
    {
        // For example "id" gives Long.class, "needAuth" gives boolean.class, and an unknown name
        // gives null.
        if(name == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    @Override
    public Set<String> _getAllFields()
    {
        // Returns the key set of the shared static map, not a copy, so changing it affects the
        // metadata of every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Object _getField(String name)
    {
        // Reads the raw stored value, bypassing both the cache and type conversion.
        if(mObj == null)
            return null;
        return mObj.get(name);
    }

    @Override
    public boolean _setField(String key, Object o)
    {

        // The flag is set before the write is attempted, so a failed conversion still leaves
        // mChanged true. The observer is notified only when the put succeeds.
        mChanged = true;
        checkAndCreate();
        // The cached entry is dropped rather than replaced with o because the stored, converted
        // form may differ from o; the next typed getter re-reads mObj.
        _setToCache(key , null);
        try
        {
            // The value is converted by its runtime class; a null value is stored under the key as
            // an explicit null rather than removing the key.
            mObj.put(key , o == null ? null : ConvertUtils.objectToJSONObject(o, o.getClass(), false));
        }catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null)
            mObserver.onChanged(key);
        return true;
    }

    @Override
    public JSONObject _getRpcJSONObject()
    {
        // Returns the same object as _getRawJSONObject, possibly null.
        return mObj;
    }

    public BXCarInsureEntry _setJSONObject(JSONObject o)
    {
        // The cache is cleared before the swap so old values are not served; mChanged is left
        // untouched.
        _clearCache();
        mObj = o;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver changeObserver)
    {
        // Holds one observer; a new call replaces the previous one, and null stops notifications.
        mObserver = changeObserver;
    }

    protected void checkAndCreate()
    {
        // Lazily creates the backing object; every write path calls this before touching mObj.
        if(mObj == null)
        {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Passes clone as true so the new entry gets its own copy of the JSONObject. The cache,
        // observer and changed flag are not carried over. If mObj is null, convertFrom rejects it
        // and the clone is empty too.
        return new BXCarInsureEntry(mObj , false , true);
    }

    public BXCarInsureEntry cloneThis() {
        return (BXCarInsureEntry)clone();
    }

    public boolean hasChanged() {
        return mChanged;
    }

    @Override
    public boolean convertFrom(Object o) {
        return convertFrom(o , false , false);
    }

    @Override
    public boolean convertFrom(Object o, boolean confusion) {
        return convertFrom(o , confusion , false);
    }

    @Override
    public boolean convertFrom(Object o, boolean confusion, boolean clone) {
        if(o == null)
            return false;
        // The flag is reset before the type checks, so unsupported input such as an Integer or
        // "abc" returns false with the flag cleared but mObj kept.
        mChanged = false;
        if(o instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject)o;
            // confusionToRawObject applies the clone flag itself, so the explicit clone happens
            // only in the else branch.
            if(confusion)
                obj = confusionToRawObject(obj, clone);
            else if(clone)
                obj = (JSONObject) obj.clone();
            mObj = obj;
            return true;
        }
        if(o instanceof BaseInterface)
        {
            _clearCache();
            // Takes the other model's raw form and lets it do the cloning; the confusion flag is
            // not consulted in this branch.
            mObj = (JSONObject)((BaseInterface)o)._getAsObject(false , clone);
            return true;
        }
        if(o instanceof String)
        {
            String s = (String)o;
            // Only strings starting with "{" are parsed; for example " {}" with a leading space or
            // "[1]" returns false and leaves mObj unchanged.
            if(s.startsWith("{"))
            {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(s);
                if(confusion)
                    obj = confusionToRawObject(obj, clone);
                else if(clone)
                    obj = (JSONObject) obj.clone();
                mObj = obj;
                return true;
            }
        }
        return false;
    }

    /**
     * 通过父类创建子类
     */
    @Override
    @SuppressWarnings("unused")
    public boolean convertFromSuper(BaseInterface convertibleModel) {
        // A null model falls back to this entry, which reloads its own object.
        if(convertibleModel == null)
            convertibleModel = this;
        // The object is fetched in confusion form and passed with confusion true, so the two
        // translations pair up. Because the maps are identity and clone is false, the entry ends
        // up with the same object, but with its cache cleared and mChanged false.
        Object copy = convertibleModel._getAsObject(true);
        return convertFrom(copy , true);
    }


    @Override
    public boolean convertTo(BaseInterface convertibleModel) {
        return convertTo(convertibleModel , false);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel, boolean confusion) {
        // A null target gives false; otherwise the backing mObj is handed to the target's
        // three-argument convertFrom and its result is returned.
        if(convertibleModel == null)
            return false;
        return convertibleModel.convertFrom((JSONObject)mObj , false , confusion);
    }

    @Override
    public boolean merge(BaseInterface convertibleModel) {
        if(convertibleModel == null)
            return false;
        // Takes the other model's raw object, creating an empty one there if it had none, and
        // merges it without confusion translation.
        return merge((JSONObject)convertibleModel._getAsObject(false) , false);
    }

    public boolean merge(JSONObject o, boolean confusion)
    {
        if(o == null)
            return false;
        // Set before the loop, so the flag stays true even if a put throws.
        mChanged = true;
        try
        {
            // Cleared up front because any key may be overwritten.
            _clearCache();
            if(confusion)
                o = confusionToRawObject(o , false);
            checkAndCreate();
            // Top-level shallow copy: values are stored by reference, keys in o overwrite, and
            // other keys are kept. Example: {"id":1,"title":"a"} merged with
            // {"title":"b","url":"u"} gives {"id":1,"title":"b","url":"u"}.
            for (String key : o.keySet())
            {
                mObj.put(key , o.get(key));
            }
            // Passes null instead of a field name because several fields may have changed at once.
            if(mObserver != null)
                mObserver.onChanged(null);
            return true;
        }catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public static BXCarInsureEntry createFrom(JSONObject o , boolean confusion)
    {
        return createFrom((Object)o , confusion , false);
    }

    public static BXCarInsureEntry createFrom(JSONObject o , boolean confusion , boolean clone)
    {
        return createFrom((Object)o , confusion , clone);
    }

    public static BXCarInsureEntry createFrom(BaseInterface o)
    {
        return createFrom((Object)o , false , false);
    }

    public static BXCarInsureEntry createFrom(BaseInterface o , boolean confusion)
    {
        return createFrom((Object)o , confusion , false);
    }

    public static BXCarInsureEntry createFrom(BaseInterface o , boolean confusion , boolean clone)
    {
        return createFrom((Object)o , confusion , clone);
    }

    /**
     * Returns null whenever convertFrom rejects the input, for example a null, a string not
     * starting with "{", or any other type.
     */
    public static BXCarInsureEntry createFrom(Object o , boolean confusion , boolean clone)
    {
        BXCarInsureEntry ret = new BXCarInsureEntry();
        boolean flag = ret.convertFrom(o , confusion , clone);
        return flag ? ret : null;
    }

    public static BXCarInsureEntry createFrom(String o)
    {
        return createFrom((Object)o , false , false);
    }

    public static BXCarInsureEntry createFrom(String o , boolean confusion)
    {
        return createFrom((Object)o , confusion , false);
    }

    public static BXCarInsureEntry createFrom(String o , boolean confusion , boolean clone)
    {
        return createFrom((Object)o , confusion , clone);
    }

    @Override
    public String toString() {
        // An empty entry prints as "{}" without creating mObj.
        if(mObj == null)
            return "{}";
        return mObj.toString();
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * A null value removes the key instead of storing a JSON null, so getters then see the field
     * as absent. Exceptions are printed, not thrown.
     */
    public static void setDescr(String value, JSONObject o) {
        if(o == null)
            return;
        try {
            if(value == null)
                o.remove("descr");
            else
                o.put("descr", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same null-removes-key rule as setDescr, for iconUrl.
     */
    public static void setIconUrl(String value, JSONObject o) {
        if(o == null)
            return;
        try {
            if(value == null)
                o.remove("iconUrl");
            else
                o.put("iconUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null id removes the key; otherwise the Long is stored as given.
     */
    public static void setId(Long value, JSONObject o) {
        if(o == null)
            return;
        try {
            if(value == null)
                o.remove("id");
            else
                o.put("id", value == null ? null : value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The value is primitive, so the key is always written and there is no removal path.
     */
    public static void setNeedAuth(boolean value, JSONObject o) {
        if(o == null)
            return;
        try {
            o.put("needAuth", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same null-removes-key rule, for title.
     */
    public static void setTitle(String value, JSONObject o) {
        if(o == null)
            return;
        try {
            if(value == null)
                o.remove("title");
            else
                o.put("title", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same null-removes-key rule, for url.
     */
    public static void setUrl(String value, JSONObject o) {
        if(o == null)
            return;
        try {
            if(value == null)
                o.remove("url");
            else
                o.put("url", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Checks the cache first; on a miss it converts from mObj and caches the result. A null result
     * is not cached, so an absent key is converted again on each call.
     */
    public String getDescr() {
        if(mObj == null)
            return null;
        String ret = (String)_getFromCache("descr");
        if(ret != null)
            return ret;
        ret =  getDescrObj(mObj);
        _setToCache("descr" , ret);
        return ret == null ? null : ret;
    }

    public static String getDescr(JSONObject o) {
        String s = getDescrObj(o);
        return s == null ? null : s;
    }

    /**
     * A null object or a missing key sends null to ConvertUtils; any conversion exception is
     * printed and null is returned.
     */
    public static String getDescrObj(JSONObject o)
    {
        String ret = null;
        try
        {
            ret = (String) ConvertUtils.jsonObjectToObject(o == null ? null : o.get("descr") , String.class , null , 0 , false);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret == null ? null : ret;
    }

    /**
     * Reads from the model's RPC JSON object; a null model gives null.
     */
    public static String descrFrom(RpcConvertInterface o)
    {
        String ret = null;
        ret = o == null ? null : getDescrObj(o._getRpcJSONObject());
        return ret == null ? null : ret;
    }


    /**
     * The cache gets the new value before the JSON write, so a later getter returns it directly. A
     * null clears the cache entry and removes the key. The observer is called after both steps.
     */
    public void setDescr(String descr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("descr" , descr);
        BXCarInsureEntry.setDescr(descr, mObj);
        if(mObserver != null)
            mObserver.onChanged("descr");
    }


    /**
     * Same cache-then-convert path as getDescr, keyed by "iconUrl".
     */
    public String getIconUrl() {
        if(mObj == null)
            return null;
        String ret = (String)_getFromCache("iconUrl");
        if(ret != null)
            return ret;
        ret =  getIconUrlObj(mObj);
        _setToCache("iconUrl" , ret);
        return ret == null ? null : ret;
    }

    public static String getIconUrl(JSONObject o) {
        String s = getIconUrlObj(o);
        return s == null ? null : s;
    }

    public static String getIconUrlObj(JSONObject o)
    {
        String ret = null;
        try
        {
            ret = (String) ConvertUtils.jsonObjectToObject(o == null ? null : o.get("iconUrl") , String.class , null , 0 , false);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret == null ? null : ret;
    }

    public static String iconUrlFrom(RpcConvertInterface o)
    {
        String ret = null;
        ret = o == null ? null : getIconUrlObj(o._getRpcJSONObject());
        return ret == null ? null : ret;
    }


    /**
     * Same ordering as setDescr: flag, create, cache, JSON write, then observer.
     */
    public void setIconUrl(String iconUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("iconUrl" , iconUrl);
        BXCarInsureEntry.setIconUrl(iconUrl, mObj);
        if(mObserver != null)
            mObserver.onChanged("iconUrl");
    }


    /**
     * Cache hits are cast to Long, which matches what getIdObj stores through _setToCache.
     */
    public Long getId() {
        if(mObj == null)
            return null;
        Long ret = (Long)_getFromCache("id");
        if(ret != null)
            return ret;
        ret =  getIdObj(mObj);
        _setToCache("id" , ret);
        return ret == null ? null : ret;
    }

    public static Long getId(JSONObject o) {
        Long s = getIdObj(o);
        return s == null ? null : s;
    }

    public static Long getIdObj(JSONObject o)
    {
        Long ret = null;
        try
        {
            // Requests Long.class; any value ConvertUtils cannot convert is printed and read as
            // null.
            ret = (Long) ConvertUtils.jsonObjectToObject(o == null ? null : o.get("id") , Long.class , null , 0 , false);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret == null ? null : ret;
    }

    public static Long idFrom(RpcConvertInterface o)
    {
        Long ret = null;
        ret = o == null ? null : getIdObj(o._getRpcJSONObject());
        return ret == null ? null : ret;
    }


    /**
     * A null id clears both the cached entry and the JSON key.
     */
    public void setId(Long id) {
        mChanged = true;
        checkAndCreate();
        _setToCache("id" , id);
        BXCarInsureEntry.setId(id, mObj);
        if(mObserver != null)
            mObserver.onChanged("id");
    }


    /**
     * A missing mObj, an absent key and an unconvertible value all yield false, so use
     * getNeedAuthObj to tell false apart from absent.
     */
    public boolean getNeedAuth() {
        if(mObj == null)
            return false;
        Boolean ret = (Boolean)_getFromCache("needAuth");
        if(ret != null)
            return ret;
        ret =  getNeedAuthObj(mObj);
        _setToCache("needAuth" , ret);
        return ret == null ? false : ret;
    }

    public static boolean getNeedAuth(JSONObject o) {
        Boolean s = getNeedAuthObj(o);
        return s == null ? false : s;
    }

    /**
     * Returns a boxed Boolean so an absent key stays null rather than false.
     */
    public static Boolean getNeedAuthObj(JSONObject o)
    {
        Boolean ret = null;
        try
        {
            ret = (Boolean) ConvertUtils.jsonObjectToObject(o == null ? null : o.get("needAuth") , Boolean.class , null , 0 , false);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret == null ? null : ret;
    }

    /**
     * A null model or a missing key yields false.
     */
    public static boolean needAuthFrom(RpcConvertInterface o)
    {
        Boolean ret = null;
        ret = o == null ? null : getNeedAuthObj(o._getRpcJSONObject());
        return ret == null ? false : ret;
    }


    /**
     * The value is boxed into the cache and always written to the JSON, so needAuth can never be
     * removed through this setter.
     */
    public void setNeedAuth(boolean needAuth) {
        mChanged = true;
        checkAndCreate();
        _setToCache("needAuth" , needAuth);
        BXCarInsureEntry.setNeedAuth(needAuth, mObj);
        if(mObserver != null)
            mObserver.onChanged("needAuth");
    }


    /**
     * Same cache-then-convert path, keyed by "title".
     */
    public String getTitle() {
        if(mObj == null)
            return null;
        String ret = (String)_getFromCache("title");
        if(ret != null)
            return ret;
        ret =  getTitleObj(mObj);
        _setToCache("title" , ret);
        return ret == null ? null : ret;
    }

    public static String getTitle(JSONObject o) {
        String s = getTitleObj(o);
        return s == null ? null : s;
    }

    public static String getTitleObj(JSONObject o)
    {
        String ret = null;
        try
        {
            ret = (String) ConvertUtils.jsonObjectToObject(o == null ? null : o.get("title") , String.class , null , 0 , false);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret == null ? null : ret;
    }

    public static String titleFrom(RpcConvertInterface o)
    {
        String ret = null;
        ret = o == null ? null : getTitleObj(o._getRpcJSONObject());
        return ret == null ? null : ret;
    }


    /**
     * Null removes the title key and its cached value.
     */
    public void setTitle(String title) {
        mChanged = true;
        checkAndCreate();
        _setToCache("title" , title);
        BXCarInsureEntry.setTitle(title, mObj);
        if(mObserver != null)
            mObserver.onChanged("title");
    }


    /**
     * Same cache-then-convert path, keyed by "url".
     */
    public String getUrl() {
        if(mObj == null)
            return null;
        String ret = (String)_getFromCache("url");
        if(ret != null)
            return ret;
        ret =  getUrlObj(mObj);
        _setToCache("url" , ret);
        return ret == null ? null : ret;
    }

    public static String getUrl(JSONObject o) {
        String s = getUrlObj(o);
        return s == null ? null : s;
    }

    public static String getUrlObj(JSONObject o)
    {
        String ret = null;
        try
        {
            ret = (String) ConvertUtils.jsonObjectToObject(o == null ? null : o.get("url") , String.class , null , 0 , false);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret == null ? null : ret;
    }

    public static String urlFrom(RpcConvertInterface o)
    {
        String ret = null;
        ret = o == null ? null : getUrlObj(o._getRpcJSONObject());
        return ret == null ? null : ret;
    }


    /**
     * Null removes the url key and its cached value; the observer receives "url".
     */
    public void setUrl(String url) {
        mChanged = true;
        checkAndCreate();
        _setToCache("url" , url);
        BXCarInsureEntry.setUrl(url, mObj);
        if(mObserver != null)
            mObserver.onChanged("url");
    }




}
