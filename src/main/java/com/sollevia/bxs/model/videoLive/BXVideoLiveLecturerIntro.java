/*
 * BXVideoLiveLecturerIntro wraps one fastjson JSONObject, mObj, and exposes two of its keys:
 * hostInfoList as a typed List of BXVideoLiveHostInfo and mainIntro as a String. Data enters
 * through the constructors, createFrom or convertFrom, which adopt or clone a JSONObject, take
 * another BaseInterface's object, or parse a JSON string. Instance getters convert the raw value
 * through the static JSON helpers and keep the result in a per-instance cache. Instance setters
 * write the cache and the JSON together, set the changed flag and notify the observer. Static
 * tables of field names, "confusion" names and types are built lazily once and shared by all
 * instances; each confusion name equals its raw name, so the confusion conversions at most clone.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXVideoLiveLecturerIntro implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Set true by every setter, _setField and merge, and reset to false by convertFrom for any
     * non-null source. _setJSONObject leaves it unchanged.
     */
    protected boolean mChanged;
    /**
     * Optional listener, called after each setter and after _setField with the field name, and
     * after merge with null.
     */
    protected RpcObjectObserver mObserver;
    protected JSONObject mObj;                                               // 保存实际数据的对象引用
    /**
     * Created only when the first non-null value is cached, so reading an object allocates no map
     * until a getter finds a value. Holds converted getter results so repeated reads skip
     * ConvertUtils.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;       // 字段值的缓存

    private static final boolean mHasConfusionField = false;

    /**
     * All four static maps stay null until checkAndInitial runs, and every lookup below calls it
     * first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;         // 转换字段名用的map
    private static HashMap<String, String> mConfusionToFieldMap;         // 转换字段名用的map
    private static HashMap<String, Class<?>> mFieldTypeMap;              // 数据类型对应表
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;      // 多泛型类型的数据类型对应表

    public static final String FIELD_HOSTINFOLIST = "hostInfoList";// [list/object] 导播信息列表
    public static final String FIELD_MAININTRO = "mainIntro";// [string] 导播人介绍

    public static final String FIELD_HOSTINFOLIST_CONFUSION = "hostInfoList";// [list/object] 导播信息列表
    public static final String FIELD_MAININTRO_CONFUSION = "mainIntro";// [string] 导播人介绍

    /**
     * Gives the element classes used to convert a field's value, e.g. {BXVideoLiveHostInfo.class}
     * for hostInfoList. mainIntro, unknown names and a null name all give null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String pFieldName) {
        if (pFieldName == null) {
            return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(pFieldName);
    }

    /**
     * Builds the four maps once under the class lock, with mFieldTypeMap serving as the
     * initialized flag. The null test sits inside the synchronized block, so concurrent first
     * callers wait for the lock rather than see maps that are only partly filled.
     */
    private static void checkAndInitial() {
        synchronized (BXVideoLiveLecturerIntro.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_HOSTINFOLIST, FIELD_HOSTINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MAININTRO, FIELD_MAININTRO_CONFUSION);

            mConfusionToFieldMap.put(FIELD_HOSTINFOLIST_CONFUSION, FIELD_HOSTINFOLIST);
            mConfusionToFieldMap.put(FIELD_MAININTRO_CONFUSION, FIELD_MAININTRO);

            mFieldTypeMap.put(FIELD_HOSTINFOLIST, List.class);// [list/object] 导播信息列表
            mFieldTypeMap.put(FIELD_MAININTRO, String.class);// [string] 导播人介绍

            // Only the list field needs an element type. ConvertUtils uses it to build
            // BXVideoLiveHostInfo elements.
            mGenricFieldTypeMap.put(FIELD_HOSTINFOLIST, new Class<?>[]{BXVideoLiveHostInfo.class});// [list/object] 导播信息列表
        }
    }

    public BXVideoLiveLecturerIntro() {
    }

    public BXVideoLiveLecturerIntro(BaseInterface source) {
        this(source, false, false);
    }

    public BXVideoLiveLecturerIntro(BaseInterface source, boolean isConfusion) {
        this(source, isConfusion, false);
    }

    /**
     * Ignores convertFrom's result, so a null or unsupported source leaves mObj null instead of
     * failing; createFrom returns null in that case instead.
     */
    public BXVideoLiveLecturerIntro(BaseInterface source, boolean isConfusion, boolean cloneFirst) {
        this();
        convertFrom(source, isConfusion, cloneFirst);
    }

    public BXVideoLiveLecturerIntro(JSONObject source, boolean isConfusion) {
        this(source, isConfusion, false);
    }

    public BXVideoLiveLecturerIntro(JSONObject source, boolean isConfusion, boolean cloneFirst) {
        this();
        convertFrom(source, isConfusion, cloneFirst);
    }


    public static BXVideoLiveLecturerIntro createFrom(BaseInterface source) {
        return createFrom(source, false, false);
    }

    public static BXVideoLiveLecturerIntro createFrom(BaseInterface source, boolean isConfusion) {
        return createFrom(source, isConfusion, false);
    }

    public static BXVideoLiveLecturerIntro createFrom(BaseInterface source, boolean isConfusion, boolean cloneFirst) {
        // The cast to Object routes the call to the single factory below; without it this call
        // would resolve back to this same overload.
        return createFrom((Object)source, isConfusion, cloneFirst);
    }

    public static BXVideoLiveLecturerIntro createFrom(JSONObject source, boolean isConfusion) {
        return createFrom(source, isConfusion, false);
    }

    public static BXVideoLiveLecturerIntro createFrom(JSONObject source, boolean isConfusion, boolean cloneFirst) {
        return createFrom((Object)source, isConfusion, cloneFirst);
    }


    public static BXVideoLiveLecturerIntro createFrom(String source) {
        return createFrom(source, false, false);
    }

    public static BXVideoLiveLecturerIntro createFrom(String source, boolean isConfusion) {
        return createFrom(source, isConfusion, false);
    }

    public static BXVideoLiveLecturerIntro createFrom(String source, boolean isConfusion, boolean cloneFirst) {
        return createFrom((Object)source, isConfusion, cloneFirst);
    }


    /**
     * Returns null when convertFrom rejects the source, e.g. null, a Long, or a String such as
     * "[]" that does not start with "{". A malformed string that does start with "{" makes
     * parseObject throw instead.
     */
    public static BXVideoLiveLecturerIntro createFrom(Object source, boolean isConfusion, boolean cloneFirst) {
        BXVideoLiveLecturerIntro ret = new BXVideoLiveLecturerIntro();
        if (ret.convertFrom(source, isConfusion, cloneFirst)) {
            return ret;
        }
        return null;
    }

    /**
     * 获取 [list/object]导播信息列表 (转换失败为null)
     *
     * @param obj BXVideoLiveLecturerIntro对象的JSONObject类型
     * @return 结果对象，失败返回null
     */
    public static List<BXVideoLiveHostInfo> getHostInfoList(JSONObject obj) {
       // Returns exactly what getHostInfoListObj returns, null included.
       List<BXVideoLiveHostInfo> ret = getHostInfoListObj(obj);

       if (ret != null) {
           return ret;
       }

       return null;
    }

    /**
     * Reads the hostInfoList key and lets ConvertUtils build the list, using the element type from
     * the generic type table. Any exception is printed and gives null.
     */
    public static List<BXVideoLiveHostInfo> getHostInfoListObj(JSONObject obj) {
       List<BXVideoLiveHostInfo> ret = null;
    
       try {
           // A null obj is passed on as a null value rather than returned early, which leaves the
           // outcome to ConvertUtils.
           ret = (List<BXVideoLiveHostInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HOSTINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_HOSTINFOLIST), 0, false);// [list/object] 导播信息列表
       } catch (Exception e) {
            e.printStackTrace();
       }

       return ret;
    }

    /**
     * 获取 [str]导播人介绍 (返回对象str，转换失败为null)
     *
     * @param obj BXVideoLiveLecturerIntro对象的JSONObject类型
     * @return 结果对象，失败返回null
     */
    public static String getMainIntro(JSONObject obj) {
       String ret = getMainIntroObj(obj);

       if (ret != null) {
           return ret;
       }

       return null;
    }

    /**
     * Same pattern as getHostInfoListObj, with String as the target class and no element types.
     */
    public static String getMainIntroObj(JSONObject obj) {
       String ret = null;
    
       try {
           ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MAININTRO), String.class, null, 0, false);// [str] 导播人介绍
       } catch (Exception e) {
            e.printStackTrace();
       }

       return ret;
    }

    /**
     * 从RpcObject中直接获取[list/object]导播信息列表
     *
     * @param source BXVideoLiveLecturerIntro对象(RpcObject对象)
     * @return 结果对象，失败返回null
     */
    public static List<BXVideoLiveHostInfo> hostInfoListFrom(RpcConvertInterface source) {
        // Accepts any RpcConvertInterface, not only this class, and reads whatever JSON its
        // _getRpcJSONObject exposes; a null source gives null.
        List<BXVideoLiveHostInfo> ret = source == null ? null: getHostInfoListObj(source._getRpcJSONObject());
        return ret != null ? ret : null;
    };

    /**
     * 从RpcObject中直接获取[str]导播人介绍
     *
     * @param source BXVideoLiveLecturerIntro对象(RpcObject对象)
     * @return 结果对象，失败返回null
     */
    public static String mainIntroFrom(RpcConvertInterface source) {
        String ret = source == null ? null: getMainIntroObj(source._getRpcJSONObject());
        return ret != null ? ret : null;
    };

    /**
     * 设置 [list/object]导播信息列表 (source为null时移除该字段)
     *
     *
     * @param source 待设置的新对象: BXVideoLiveHostInfo标准类型(BXVideoLiveHostInfo)
     * @param obj BXVideoLiveLecturerIntro对象的JSONObject类型
     */
    public static void setHostInfoList(List<BXVideoLiveHostInfo> source, JSONObject obj) {
        // A null target is ignored silently, so the caller gets no sign that nothing was written.
        if (obj == null) {
            return;
        }

        try {
            // Null removes the key instead of storing a JSON null.
            if (source == null) {
                obj.remove(FIELD_HOSTINFOLIST);
                return;
            }

            JSONArray v = source == null ? null : new JSONArray();

            if (source != null) {
                for (BXVideoLiveHostInfo x : source) {
                    // Each element is stored in its JSON form via _getAsObject(false), and null
                    // elements stay null, so a list of three hosts becomes a JSONArray of three
                    // entries in the same order.
                    v.add(x == null ? null : (x)._getAsObject(false));
                }
            }

            // Replaces any existing value. The JSONArray is a new container, so adding or removing
            // items in the source list later does not reach the JSON.
            obj.put(FIELD_HOSTINFOLIST, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 [str]导播人介绍 (source为null时移除该字段)
     *
     *
     * @param source 待设置的新对象: String标准类型(String)
     * @param obj BXVideoLiveLecturerIntro对象的JSONObject类型
     */
    public static void setMainIntro(String source, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            // As in the list setter, null deletes the key rather than writing a JSON null.
            if (source == null) {
                obj.remove(FIELD_MAININTRO);
                return;
            }

            String v = source == null ? null : source;

            obj.put(FIELD_MAININTRO, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the cache but keeps the map, so the next getter calls convert again from mObj.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * 返回本对象的所有字段名
     *
     * @return Fields String
     */
    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the shared static map, which holds the two raw field names; it is
        // the map's own view, not a copy.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * 以JSONObject类型返回本对象
     *
     * @return JSONObject object
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * 以JSONObject类型返回本对象
     *
     * @param cloneFirst 是否先clone一份再返回
     * @return JSONObject object
     */
    @Override
    public JSONObject _getAsJsonObject(boolean cloneFirst) {
        // Always asks for the non-confusion form; because confusion names equal raw names here,
        // the keys would match either way.
        return (JSONObject)_getAsObject(false, cloneFirst);
    }

    /**
     * 返回本对象的数字的表达形式，转换失败返回null
     *
     * @return Number object
     */
    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null in this class, so this returns null without
        // reaching ConvertUtils.
        String field = _getDefalutField();
        if (field == null) {
            return  null;
        }

        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 返回本对象的原始引用
     *
     * @return Object object
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * 返回本对象的原始引用
     *
     * @param isConfusion 是否混淆
     * @return Object object
     */
    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * 返回本对象的原始引用
     *
     * @param isConfusion 是否混淆
     * @param cloneFirst 是否先clone一份在返回，false则返回原始引用: 谨慎使用此方法，避免数据混乱
     * @return Object object
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean cloneFirst) {
        // Has a side effect when no data is held: checkAndCreate installs an empty JSONObject, so
        // mObj is non-null after this call. With cloneFirst false the caller gets mObj itself, and
        // writes through it bypass the cache, mChanged and the observer.
        Object ret = mObj;
        if (ret == null) {
            checkAndCreate();
            // isConfusion is not consulted on this path; toConfusionObject would give the same
            // keys anyway.
            ret = cloneFirst ? ((JSONObject)mObj).clone() : mObj;
        } else if (isConfusion) {
            // toConfusionObject only clones or returns its argument, so this branch gives the same
            // keys as the plain one.
            ret = toConfusionObject((JSONObject)ret, cloneFirst);
        } else if(cloneFirst) {
            ret = ((JSONObject)mObj).clone();
        }
        return ret;
    }

    /**
     * 获取本对象的字符串表达形式，转换失败返回null
     *
     * @return String string
     */
    @Override
    public String _getAsString() {
        // Like _getAsNumber, this returns null here because no default field is defined.
        String field = _getDefalutField();
        if (field == null) {
            return  null;
        }

        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取字段的混淆字段名
     *
     * @param rawName 真实字段名
     * @return String string
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();

        // Unknown names give null; the two known fields map to themselves, e.g. "mainIntro" to
        // "mainIntro".
        String name = mFieldToConfusionMap.get(rawName);
        return name != null ? name : null;
    }

    /**
     * 返回本对象默认代表的字段
     *
     * @return String field
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * 获取一个字段中的原始值，没有数据时为null
     *
     * @param field 字段名称
     * @return Object object
     */
    @Override
    public Object _getField(String field) {
        // Reads mObj directly and skips both conversion and the cache, so for hostInfoList it
        // gives the raw JSON value, such as the JSONArray written by setHostInfoList, not a List
        // of BXVideoLiveHostInfo.
        return mObj == null ? null : mObj.get(field);
    }

    /**
     * 获取字段的标准数据类型
     *
     * @param pFieldName 字段名称
     * @return Class object
     */
    @Override
    public Class<?> _getFieldType(String pFieldName) {
        if (pFieldName == null) {
            return null;
        }

        checkAndInitial();
        // Gives List.class or String.class for the two fields and null for any other name; the
        // list's element class is kept in the generic table instead.
        return mFieldTypeMap.get(pFieldName);
    }

    protected Object _getFromCache(String name) {
        // A miss and an absent value look the same, because null values are never stored.
        return mValueCache == null ? null : mValueCache.get(name);
    }

    /**
     * 获取字段的标准泛型数据类型数组
     *
     * @param pFieldName 字段名称
     * @return Class object
     */
    @Override
    public Class<?>[] _getGenricFieldType(String pFieldName) {
        return _getGenricFieldTypeStatic(pFieldName);
    }

    /**
     * 返回原始数据的JSONObject
     *
     * @return JSONObject object
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * 获取字段的真实字段名
     *
     * @param confusionName 混淆的字段名
     * @return String string
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();

        String name = mConfusionToFieldMap.get(confusionName);
        return name != null ? name : null;
    }

    /**
     * 返回json引用，这样调用者可以自行操作修改json
     *
     * @return JSONObject object
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        // Same reference as _getRawJSONObject. Unlike _getAsObject, this returns null instead of
        // creating an empty object when no data is held.
        return mObj;
    }

    /**
     * 设置一个字段中的值，注意，不是原始值
     *
     * @param field 字段名称
     * @param obj 字段内容的对象，是本字段标准数据类型的对象
     * @return boolean: isSuccess
     */
    @Override
    public boolean _setField(String field, Object obj) {
        // A null value clears the field.
        mChanged = true;
        // mChanged is set before the write and stays true even if conversion fails and false is
        // returned.
        checkAndCreate();
        // The cached entry is dropped rather than replaced, because the cache holds converted
        // getter results and obj may not be in that form. The next getter reads again from mObj.
        _setToCache(field, null);

        try {
            // ConvertUtils turns obj into its JSON form using obj's runtime class. A null obj is
            // put as null, unlike the typed setters, which remove the key.
            mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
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
     * Swaps the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXVideoLiveLecturerIntro _setJSONObject(JSONObject o) {
        // Takes o by reference without cloning. Null is allowed and leaves the object with no
        // data, after which the getters return null.
        _clearCache();
        this.mObj = o;
        return this;
    }

    /**
     * 设置对象级别的数据可变观察器
     *
     * @param observer BXVideoLiveLecturerIntro对象变化的观察器
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        // Only one observer is held; a new call replaces the previous one, and null turns
        // notifications off.
        mObserver = observer;
    }

    protected void _setToCache(String name, Object value) {
        // ConcurrentHashMap rejects null values, so a null value means remove, and the map is
        // never created just to remove an entry.
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (value != null) {
            mValueCache.put(name, value);
        } else {
            mValueCache.remove(name);
        }
    }

    protected void checkAndCreate() {
        // Ensures a target exists before writes. Readers that must not create data test mObj
        // directly instead.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Goes through convertFrom with cloneFirst true, so the copy gets its own JSONObject from
        // JSONObject.clone; the observer and cache are not carried over. If mObj is null,
        // convertFrom receives null and returns false, so the clone holds no data either.
        return new BXVideoLiveLecturerIntro(mObj, false, true);
    }

    public BXVideoLiveLecturerIntro cloneThis() {
        return (BXVideoLiveLecturerIntro)this.clone();
    }

    /**
     * No names differ in this class, so this returns obj itself apart from the optional clone; a
     * null obj is returned as is.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean cloneFirst) {
        if (obj == null) {
            return obj;
        }

        return cloneFirst ? (JSONObject)obj.clone() : obj;
    }

    /**
     * 从一个模型或者JSONObject或者JSON String中转换
     *
     * @param source BXVideoLiveLecturerIntro可表达对象
     * @return boolean: isSuccess
     */
    @Override
    public boolean convertFrom(Object source) {
        return convertFrom(source, false, false);
    }

    /**
     * 从一个模型或者JSONObject或者JSON String中转换
     *
     * @param source BXVideoLiveLecturerIntro可表达对象
     * @param isConfusion 是否从混淆的对象转换
     * @return boolean: isSuccess
     */
    @Override
    public boolean convertFrom(Object source, boolean isConfusion) {
        return convertFrom(source, isConfusion, false);
    }

    /**
     * 从一个模型或者JSONObject或者JSON String中转换
     *
     * @param source BXVideoLiveLecturerIntro可表达对象
     * @param isConfusion 是否从混淆的对象转换
     * @param cloneFirst 是否先clone一份在返回，如果使用false，那么必须要确认之后没有其他地方对source原始对象的引用了，避免数据混乱
     * @return boolean: isSuccess
     */
    @Override
    public boolean convertFrom(Object source, boolean isConfusion, boolean cloneFirst) {
        // A null source leaves all state untouched, including mChanged and the cache.
        if (source == null) {
            return false;
        }

        // Reset before the source type is checked, so a rejected source such as a non-JSON string
        // still clears the flag while the old data stays.
        mChanged = false;

        if (source instanceof JSONObject) {
            _clearCache();

            JSONObject uacSource = (JSONObject)source;
            if (isConfusion) {
                // confusionToRawObject does the clone itself when asked, so the separate clone
                // branch only runs when no name mapping applies.
                uacSource = confusionToRawObject(uacSource, cloneFirst);
            } else if(cloneFirst){
                uacSource = (JSONObject)uacSource.clone();
            }

            mObj = uacSource;
            return true;
        }

        if (source instanceof BaseInterface) {
            _clearCache();
            // Leaves copying to the source: with cloneFirst false, both models then share one
            // JSONObject and writes through either appear in the other, while their caches stay
            // separate. The cast throws ClassCastException if the source's object is not a
            // JSONObject.
            mObj = (JSONObject)(((BaseInterface)source)._getAsObject(false, cloneFirst));
            return true;
        }

        if (source instanceof String) {
            String sourceStr = (String)source;
            // Only strings whose first character is "{" are parsed; " {}" with a leading space, or
            // a JSON array, falls through to return false.
            if (sourceStr.startsWith("{")) {
                _clearCache();

                JSONObject uacSource = JSONObject.parseObject(sourceStr);
                if (isConfusion) {
                    uacSource = confusionToRawObject(uacSource, cloneFirst);
                } else if(cloneFirst){
                    uacSource = (JSONObject)uacSource.clone();
                }

                mObj = uacSource;
                return true;
            }
        }

        return false;
    }

    /**
     * 从UAC等父接口中转换
     *
     * @param source BXVideoLiveLecturerIntro对象或者null
     * @return boolean: isSuccess
     */
    @Override
    public boolean convertFromSuper(BaseInterface source) {
        // A null source makes the object re-read its own data: _getAsObject(true) returns mObj,
        // creating an empty one if needed, and convertFrom adopts that same reference, clearing
        // the cache and mChanged.
        if (source == null) {
            source = this;
        }
        Object obj = source._getAsObject(true);
        return convertFrom(obj, true);
    }

    /**
     * 转换到一个模型或者JSONObject或者JSON String中
     *
     * @param source BXVideoLiveLecturerIntro可表达对象
     * @return boolean: isSuccess
     */
    @Override
    public boolean convertTo(BaseInterface source) {
        return convertTo(source, false);
    }

    /**
     * 转换到一个模型或者JSONObject或者JSON String中
     *
     * @param source BXVideoLiveLecturerIntro可表达对象
     * @param isConfusion 是否转换为混淆的对象
     * @return boolean: isSuccess
     */
    @Override
    public boolean convertTo(BaseInterface source, boolean isConfusion) {
        if (source == null) {
            return false;
        }

        // Passes mObj itself to the target's convertFrom, with false as its second argument and
        // isConfusion as its third.
        return source.convertFrom(mObj, false, isConfusion);
    }

    /**
     * 获取 [list/object]导播信息列表
     *
     * @return 列表对象: BXVideoLiveHostInfo标准类型(BXVideoLiveHostInfo)
     */
    public List<BXVideoLiveHostInfo> getHostInfoList() {
        // Returns null without creating mObj, so reading never allocates data or marks the object
        // changed.
        if (mObj == null) {
            return null;
        }

        // Repeated calls return the same List instance. Changes a caller makes to it are seen by
        // later getters but are not written to mObj until setHostInfoList is called.
        List<BXVideoLiveHostInfo> ret = (List<BXVideoLiveHostInfo>)_getFromCache(FIELD_HOSTINFOLIST);
        if (ret != null) {
            return ret;
        }

        ret = getHostInfoListObj(mObj);
        // A null result is not cached, because _setToCache removes on null, so a missing or
        // unconvertible field is converted again on every call.
        _setToCache(FIELD_HOSTINFOLIST, ret);
        return ret != null ? ret : null;
    }

    /**
     * 获取 [str]导播人介绍
     *
     * @return String标准类型(String)
     */
    public String getMainIntro() {
        if (mObj == null) {
            return null;
        }

        // As with the list, a null result is never cached, so an absent mainIntro is looked up
        // again on each call.
        String ret = (String)_getFromCache(FIELD_MAININTRO);
        if (ret != null) {
            return ret;
        }

        ret = getMainIntroObj(mObj);
        _setToCache(FIELD_MAININTRO, ret);
        return ret != null ? ret : null;
    }

    /**
     * 查看数据是否有过变化
     *
     * @return boolean: hasChanged
     */
    public boolean hasChanged() {
        // True after any setter, _setField or merge since the last convertFrom with a non-null
        // source. _setJSONObject and writes through a returned JSON reference do not affect it.
        return mChanged;
    }

    /**
     * 把source JSONObject的合并到本对象中
     *
     * @param source JSONObject源对象
     * @param isConfusion 是否是混淆的接口
     * @return boolean: isSuccess
     */
    public boolean merge(JSONObject source, boolean isConfusion) {
        if (source == null) {
            return false;
        }
        // Set before the copy, so it stays true even if the loop throws.
        mChanged = true;
    
        try {
            // The whole cache is cleared, because any key, including both typed fields, may be
            // overwritten.
            _clearCache();

            if (isConfusion) {
                // Only rebinds source and never clones, so values are taken over by reference
                // either way.
                source = confusionToRawObject(source,false);
            }
    
            checkAndCreate();
            // Shallow overwrite, key by key. Keys absent from source are kept, and nested values
            // are shared with source. E.g. merging {"mainIntro":"B"} into
            // {"mainIntro":"A","hostInfoList":[...]} keeps the list and changes the intro to "B".
            for (String key : source.keySet()) {
                mObj.put(key, source.get(key));
            }
            if (mObserver != null) {
                // null tells the observer that any number of fields may have changed.
                mObserver.onChanged(null);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 把source BXVideoLiveLecturerIntro可表达对象的合并到本对象中
     *
     * @param source BXVideoLiveLecturerIntro可表达对象
     * @return boolean: isSuccess
     */
    @Override
    public boolean merge(BaseInterface source) {
        if (source == null) {
            return false;
        }

        // Uses the source's own object without cloning, so nested values end up shared between the
        // two models.
        JSONObject uacObj = (JSONObject)source._getAsObject(false);
        return merge(uacObj, false);
    }

    /**
     * 设置 [list/object]导播信息列表
     *
     *
     * @param source BXVideoLiveHostInfo标准类型(BXVideoLiveHostInfo)
     */
    public void setHostInfoList(List<BXVideoLiveHostInfo> source) {
        // The cache keeps the caller's list itself, while the JSON gets a new JSONArray built from
        // it.
        mChanged = true;
        checkAndCreate();
        // A null list drops the cache entry, and the static setter then removes the key from mObj.
        _setToCache(FIELD_HOSTINFOLIST, source);
        setHostInfoList(source, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_HOSTINFOLIST);
        }
    }

    /**
     * 设置 [str]导播人介绍
     *
     *
     * @param source String标准类型(String)
     */
    public void setMainIntro(String source) {
        // Same order as setHostInfoList: flag, ensure storage, cache, JSON, then notify.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MAININTRO, source);
        setMainIntro(source, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MAININTRO);
        }
    }

    /**
     * Mirror of confusionToRawObject: returns obj itself apart from the optional clone.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean cloneFirst) {
        if (obj == null) {
            return obj;
        }

        return cloneFirst ? (JSONObject)obj.clone() : obj;
    }

    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // Serializes mObj through fastjson. An object with no data prints "{}" without creating
        // one, unlike _getAsObject.
        return (mObj == null ? "{}" : mObj.toString());
    }
}
