/*
 * Wraps a fastjson JSONObject that holds one record with five fields: a flag, a list of
 * BXLLearningNewsInfo items, an order number, a show count and a title. The constructors,
 * createFrom and convertFrom take in a JSON object, a JSON string or another BaseInterface model,
 * and store the resulting JSON object as mObj. The typed getters convert a field on first read and
 * keep the result in a per-instance value cache. The setters write to both the cache and the JSON,
 * mark the object changed and notify an optional observer. The instance accessors delegate to
 * static get/set helpers that work on any JSONObject, and the name and type tables are static maps
 * shared by every instance.
 */
package com.sollevia.bxs.model.learning.newVersion;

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

public class BXLLearningSeriesGroup implements BaseInterface ,RpcConvertInterface,Serializable,Cloneable{

    
    
    /**
     * Raw JSON keys; every accessor, static helper and table in this class reads and writes these
     * exact strings.
     */
    public static final String FIELD_ISFINNAL = "isFinnal";
    public static final String FIELD_NEWSINFOLIST = "newsInfoList";
    public static final String FIELD_ORDERNUM = "orderNum";
    public static final String FIELD_SHOWNUM = "showNum";
    public static final String FIELD_TITLE = "title";
    
    
    /**
     * Each confusion name equals its raw name, so the two lookup maps built from these pairs map
     * every field to itself.
     */
    public static final String FIELD_ISFINNAL_CONFUSION ="isFinnal";
    public static final String FIELD_NEWSINFOLIST_CONFUSION ="newsInfoList";
    public static final String FIELD_ORDERNUM_CONFUSION ="orderNum";
    public static final String FIELD_SHOWNUM_CONFUSION ="showNum";
    public static final String FIELD_TITLE_CONFUSION ="title";
    private static final boolean mHasConfusionField = false;
    /**
     * Built lazily by checkAndInitial and then shared by all instances; a null value means the
     * tables have not been built yet.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Holds element types only for generic fields; only the news list has an entry, so lookups for
     * other fields return null.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    /**
     * Backing data; it stays null until data is loaded or a write calls checkAndCreate, and
     * several readers return null or false in that state.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set by setters, _setField and merge, and reset to false by convertFrom; _setJSONObject
     * leaves it untouched.
     */
    protected boolean mChanged;
    /**
     * Created on the first non-null store, so objects that are never read through the typed
     * getters allocate no map.
     */
    private ConcurrentHashMap<String,Object> mValueCache=null;
    
    
    public BXLLearningSeriesGroup(){
        
    }
    /**
     * Ignores the result of convertFrom, so a null or unsupported input leaves mObj null instead
     * of failing.
     */
    public BXLLearningSeriesGroup(JSONObject object, boolean isConfusion) {
        this(object,isConfusion,false);
    }

    public BXLLearningSeriesGroup(JSONObject object, boolean isConfusion, boolean cloneObject) {
        this();
        convertFrom(object, isConfusion, cloneObject);
    }
    public BXLLearningSeriesGroup(BaseInterface convertObject) {
        this(convertObject,false,false);
    }
    public BXLLearningSeriesGroup(BaseInterface convertObject, boolean isConfusion) {
        this(convertObject,isConfusion,false);
    }

    public BXLLearningSeriesGroup(BaseInterface convertObject,boolean isConfusion, boolean cloneObject) {
        this();
        convertFrom(convertObject, isConfusion, cloneObject);
    }

    public static BXLLearningSeriesGroup createFrom(JSONObject object, boolean isConfusion) {
        return createFrom((Object)object,isConfusion,false);
    }

    public static BXLLearningSeriesGroup createFrom(JSONObject object, boolean isConfusion, boolean cloneObject) {
        return createFrom((Object)object,isConfusion,cloneObject);
    }

    public static BXLLearningSeriesGroup createFrom(BaseInterface convertObject) {
        return createFrom((Object)convertObject,false,false);
    }

    public static BXLLearningSeriesGroup createFrom(BaseInterface convertObject, boolean isConfusion) {
        return createFrom((Object)convertObject,isConfusion,false);
    }

    public static BXLLearningSeriesGroup createFrom(BaseInterface convertObject, boolean isConfusion, boolean cloneObject) {
        return createFrom((Object)convertObject,isConfusion, cloneObject);
    }
    public static BXLLearningSeriesGroup createFrom(String jsonString) {
        return createFrom((Object)jsonString,false,false);
    }

    public static BXLLearningSeriesGroup createFrom(String jsonString, boolean isConfusion) {
        return createFrom((Object)jsonString,isConfusion,false);
    }

    public static BXLLearningSeriesGroup createFrom(String jsonString, boolean isConfusion, boolean cloneObject) {
        return createFrom((Object)jsonString,isConfusion, cloneObject);
    }
    /**
     * Returns null when convertFrom rejects the input: a null, a string not starting with "{" (for
     * example " {}" with a leading space), or any other type. A parse error in a string that does
     * start with "{" is not caught here.
     */
    public static BXLLearningSeriesGroup createFrom(Object o, boolean isConfusion, boolean cloneObject) {
        BXLLearningSeriesGroup object = new BXLLearningSeriesGroup();
        if (object.convertFrom(o,isConfusion,cloneObject))
            return object;
        return null;
    }
    /**
     * Every path that replaces mObj must call this, or the typed getters would keep returning
     * values read from the previous object.
     */
    protected void _clearCache(){
        if (mValueCache!=null)
            mValueCache.clear();
    }
    
    /**
     * Returns a live key view of the shared static map, so changes made through it would affect
     * every instance.
     */
    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    /**
     *<p>
     * 获取当前对象的JSON数据对象，返回的是对象本身，要修改也只能通过 convertFrom 等方法进行
     * </p>
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    /**
     *<p>
     * 获取当前对象的JSON数据对象，cloneObject 为 true 时返回其副本
     * </p>

     */
    @Override
    public JSONObject _getAsJsonObject(boolean cloneObject) {
        return (JSONObject)_getAsObject(false,cloneObject);
    }

    /**
     *<p>功能描述：尝试获取以 Number 方式获取其内容</p>
     */

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method returns null unless a
        // subclass overrides that method.
        String defaultField=_getDefalutField();
        if (defaultField==null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(this._getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public Object _getAsObject() {
        return _getAsObject(false,false);
    }

    /**
     *<p>功能描述：（该方法一般开发者无须调用）以 Object 的形式返回该模型的数据内容</p>
     */
    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion,false);
    }
    @Override
    public Object _getAsObject(boolean isConfusion,boolean cloneObject) {
        Object result=mObj;
        if (result==null){
            checkAndCreate();
            result=mObj;
            if (cloneObject)
                result= ((JSONObject)result).clone();
            return result;
        }
        if (!isConfusion){
            if (cloneObject)
                result= ((JSONObject)result).clone();
            return result;
        }
        else
            return toConfusionObject((JSONObject)result,cloneObject);
    }

    /**
     *<p>功能描述：尝试获取以 String 方式获取其内容</p>
     */
    @Override
    public String _getAsString() {
        // Same pattern as _getAsNumber; with no default field it returns null.
        String defaultField=_getDefalutField();
        if (defaultField==null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(this._getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Looks up the static table, so an unknown name gives null and each of the five known names
     * comes back unchanged.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String name= mFieldToConfusionMap.get(rawName);
        return (name!=null)?name:null;
    }

    @Override
    public String _getDefalutField(){
        return null;
    }

    /**
     *<p>功能描述：获取指定字段的值</p>
     * <p>调用示例</p>
     * <pre>
     * Object obj=_getField("name");
     * </pre>
     * <p>参数要求</p>
     * <p>fieldName:字段名</p>
     *
     */
    @Override
    public Object _getField(String fieldName) {
        // Reads the raw stored value without conversion or caching, unlike the typed getters.
        if (mObj==null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (null==fieldName)
            return null;
        checkAndInitial();

        return mFieldTypeMap.get(fieldName);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (null==fieldName)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }
    protected Object _getFromCache(String key){
        if (mValueCache==null)
            return null;
        return mValueCache.get(key);//此处的key可以是原始也可以用自定义，只要保持一致性就ok
    }
    /**
     * Unlike _getAsJsonObject, this may return null, because it never creates the backing object.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String name= mConfusionToFieldMap.get(confusionName);
        return (name!=null)?name:null;
    }
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    @Override
    public boolean _setField(String fieldName, Object val) {
        mChanged=true;
        checkAndCreate();

        _setToCache(fieldName,null);//清除缓存字段值

        try {
            mObj.put(fieldName,val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver!=null)
            mObserver.onChanged(fieldName);
        return true;
    }
    /**
     * This swaps the backing object without setting mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXLLearningSeriesGroup _setJSONObject(JSONObject obj){
        _clearCache();
        this.mObj=obj;
        return this;
    }
    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }
    /**
     * A null value removes the key instead of storing it, because ConcurrentHashMap rejects null
     * values. A miss is therefore the same as "not cached" and triggers a fresh read.
     */
    protected void _setToCache(String key,Object val){
        if (mValueCache==null){
            if (null==val)
                return;
            mValueCache=new ConcurrentHashMap<>();
        }
        if (null!=val) {
            mValueCache.put(key,val);
        }
        else
            mValueCache.remove(key);
    }

    protected void checkAndCreate() {
        if (mObj==null)
            mObj=new JSONObject();
    }

    @Override
    public Object clone() {
        return new BXLLearningSeriesGroup(this.mObj,false,true);
    }
    public BXLLearningSeriesGroup cloneThis(){
        return (BXLLearningSeriesGroup) this.clone();
    }
    /**
     * Performs no key renaming: it returns the same object, or its clone when asked, which matches
     * the identity name tables.
     */
    public  JSONObject confusionToRawObject(JSONObject obj, boolean isCloneObject) {
        if (obj==null) return obj;
        return (isCloneObject)?(JSONObject)obj.clone():obj;
    }
    @Override
    public boolean convertFrom(Object o){
        return convertFrom(o,false,false);
    }
    @Override
    public boolean convertFrom(Object o, boolean isConfusion) {
        return convertFrom(o,isConfusion,false);
    }

    @Override
    public boolean convertFrom(Object o, boolean isConfusion, boolean isCloneObject) {
        if (o==null)
            return false;
        mChanged=false;
        if (o instanceof JSONObject){
            _clearCache();
            JSONObject obj=(JSONObject) o;
            if (isConfusion)
                obj=confusionToRawObject(obj,isCloneObject);
            else if (isCloneObject)
                obj=(JSONObject)obj.clone();
            mObj=obj;
            return true;
        }
        else if (o instanceof BaseInterface) {
            _clearCache();
            // With cloneObject false, both models share one JSONObject, so writes through either
            // model are seen by the other.
            JSONObject obj= (JSONObject) ((BaseInterface) o)._getAsObject(false, isCloneObject);//对于接口统一取原始数据
            mObj=obj;
            return true;
        }
        else if (o instanceof String){
            String str=(String) o;
            // Only a leading "{" is accepted; JSON arrays, blank strings and text with leading
            // whitespace fall through to return false.
            if (str.startsWith("{")){
                _clearCache();
                JSONObject obj=JSONObject.parseObject(str);
                if (isConfusion)
                    obj=confusionToRawObject(obj,isCloneObject);
                else if (isCloneObject)
                    obj=(JSONObject)obj.clone();
                mObj=obj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface convertObject) {
        return convertFrom(((convertObject==null)?this:convertObject)._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface convertObject){
        return convertTo(convertObject,false);
    }
    @Override
    public boolean convertTo(BaseInterface convertObject, boolean isConfusion){
        if (convertObject==null)
            return false;

        return convertObject.convertFrom(mObj,false,isConfusion);
    }
    /**
     * The whole check runs under the class lock, so concurrent first callers build the tables
     * once. mFieldTypeMap is the guard, so a non-null map means all four tables are ready.
     */
    private static void checkAndInitial() {
        synchronized(BXLLearningSeriesGroup.class) {
            if (mFieldTypeMap!=null) return ;
            mGenricFieldTypeMap=new HashMap<String,Class<?>[]>();
            mFieldTypeMap=new HashMap<String,Class<?>>();
            mFieldToConfusionMap=new HashMap<String,String>();
            mConfusionToFieldMap=new HashMap<String,String>();
            mFieldToConfusionMap.put(FIELD_ISFINNAL,FIELD_ISFINNAL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSINFOLIST,FIELD_NEWSINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORDERNUM,FIELD_ORDERNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHOWNUM,FIELD_SHOWNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE,FIELD_TITLE_CONFUSION);
            
            mConfusionToFieldMap.put(FIELD_ISFINNAL_CONFUSION,FIELD_ISFINNAL);
            mConfusionToFieldMap.put(FIELD_NEWSINFOLIST_CONFUSION,FIELD_NEWSINFOLIST);
            mConfusionToFieldMap.put(FIELD_ORDERNUM_CONFUSION,FIELD_ORDERNUM);
            mConfusionToFieldMap.put(FIELD_SHOWNUM_CONFUSION,FIELD_SHOWNUM);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);
            
            // The flag is registered as primitive boolean, while the other scalar fields use boxed
            // types, matching how their getters treat absence.
            mFieldTypeMap.put(FIELD_ISFINNAL,boolean.class);
            mFieldTypeMap.put(FIELD_NEWSINFOLIST,List.class);
            mFieldTypeMap.put(FIELD_ORDERNUM,Long.class);
            mFieldTypeMap.put(FIELD_SHOWNUM,Integer.class);
            mFieldTypeMap.put(FIELD_TITLE,String.class);
            
            mGenricFieldTypeMap.put(FIELD_NEWSINFOLIST,new Class<?>[]{BXLLearningNewsInfo.class});
        }
    }
    /**
     * An absent, null or unconvertible value gives false; use getIsFinnalObj to tell absence apart
     * from false.
     */
    public static boolean getIsFinnal(JSONObject json) {
        Boolean value=getIsFinnalObj(json);
        return (value!=null)?value:false;
    }
    public static Boolean getIsFinnalObj(JSONObject json) {
        try {
            return (Boolean)ConvertUtils.jsonObjectToObject(((json==null)?null:json.get(FIELD_ISFINNAL)), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static List<BXLLearningNewsInfo> getNewsInfoList(JSONObject json) {
        List<BXLLearningNewsInfo> value=getNewsInfoListObj(json);
        return (value!=null)?value:null;
    }
    public static List<BXLLearningNewsInfo> getNewsInfoListObj(JSONObject json) {
        try {
            // The element type from the generic table is passed so that the list items come back
            // as BXLLearningNewsInfo; a conversion failure is printed and gives null.
            return (List<BXLLearningNewsInfo>)ConvertUtils.jsonObjectToObject(((json==null)?null:json.get(FIELD_NEWSINFOLIST)), List.class, _getGenricFieldTypeStatic(FIELD_NEWSINFOLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static Long getOrderNum(JSONObject json) {
        Long value=getOrderNumObj(json);
        return (value!=null)?value:null;
    }
    public static Long getOrderNumObj(JSONObject json) {
        try {
            return (Long)ConvertUtils.jsonObjectToObject(((json==null)?null:json.get(FIELD_ORDERNUM)), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static Integer getShowNum(JSONObject json) {
        Integer value=getShowNumObj(json);
        return (value!=null)?value:null;
    }
    public static Integer getShowNumObj(JSONObject json) {
        try {
            return (Integer)ConvertUtils.jsonObjectToObject(((json==null)?null:json.get(FIELD_SHOWNUM)), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String getTitle(JSONObject json) {
        String value=getTitleObj(json);
        return (value!=null)?value:null;
    }
    public static String getTitleObj(JSONObject json) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(((json==null)?null:json.get(FIELD_TITLE)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static boolean isFinnalFrom(RpcConvertInterface rpcObj){
        // A null rpcObj or an absent field gives false; the other From helpers give null in the
        // same cases.
        Boolean ret=(null==rpcObj)?null:getIsFinnalObj(rpcObj._getRpcJSONObject());
        return (ret!=null)?ret:false;
    }
    public static List<BXLLearningNewsInfo> newsInfoListFrom(RpcConvertInterface rpcObj){
        List<BXLLearningNewsInfo> ret=(null==rpcObj)?null:getNewsInfoListObj(rpcObj._getRpcJSONObject());
        return (ret!=null)?ret:null;
    }
    public static Long orderNumFrom(RpcConvertInterface rpcObj){
        Long ret=(null==rpcObj)?null:getOrderNumObj(rpcObj._getRpcJSONObject());
        return (ret!=null)?ret:null;
    }
    public static void setIsFinnal(boolean val,JSONObject json) {
        // A null json makes this a no-op; the flag is always written as a value, never removed.
        if (json==null) return;
        try {
            json.put(FIELD_ISFINNAL,val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setNewsInfoList(List<BXLLearningNewsInfo> val,JSONObject json) {
        if (json==null) return;
        try {
            // A null list removes the key instead of storing a JSON null, so readers then see the
            // field as absent.
            if (val==null){
                json.remove(FIELD_NEWSINFOLIST);
                return;
            }
            com.alibaba.fastjson.JSONArray array= (val==null)?null:new com.alibaba.fastjson.JSONArray();
            if (val!=null)
                for (BXLLearningNewsInfo item:val){
                    // Each item is stored as its own object form, and a null item becomes a null
                    // array slot. Example: a list of two items, the second null, is stored as an
                    // array of an item object followed by null.
                    array.add((item==null)?null:item._getAsObject(false));
                }
            json.put(FIELD_NEWSINFOLIST,array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setOrderNum(Long val,JSONObject json) {
        if (json==null) return;
        try {
            // A null value removes the key; otherwise it is stored as a primitive long, and
            // setShowNum and setTitle follow the same pattern.
            if (val==null){
                json.remove(FIELD_ORDERNUM);
                return;
            }
            json.put(FIELD_ORDERNUM,(val==null)?null:val.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setShowNum(Integer val,JSONObject json) {
        if (json==null) return;
        try {
            if (val==null){
                json.remove(FIELD_SHOWNUM);
                return;
            }
            json.put(FIELD_SHOWNUM,(val==null)?null:val.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setTitle(String val,JSONObject json) {
        if (json==null) return;
        try {
            if (val==null){
                json.remove(FIELD_TITLE);
                return;
            }
            json.put(FIELD_TITLE,val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static Integer showNumFrom(RpcConvertInterface rpcObj){
        Integer ret=(null==rpcObj)?null:getShowNumObj(rpcObj._getRpcJSONObject());
        return (ret!=null)?ret:null;
    }
    public static String titleFrom(RpcConvertInterface rpcObj){
        String ret=(null==rpcObj)?null:getTitleObj(rpcObj._getRpcJSONObject());
        return (ret!=null)?ret:null;
    }

    public boolean hasChanged() {
        return mChanged;
    }
    /**
     * Copies keys one by one, so keys in obj overwrite existing ones and other keys stay. Example:
     * {title:"a",showNum:1} merged with {showNum:2} gives {title:"a",showNum:2}. mChanged is set
     * even for an empty obj, and the observer gets null because no single field applies.
     */
    public boolean merge(JSONObject obj,boolean isConfusion) {
        if (obj==null)
            return false;

        mChanged=true;
        try {
            _clearCache();
            if (isConfusion)
                obj=confusionToRawObject(obj,false);
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key,obj.get(key));
            }

            if (mObserver!=null)
                mObserver.onChanged(null);

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    public boolean merge(BaseInterface convertObjet) {
        if (convertObjet==null)
            return false;

        // The other model's raw object is merged directly, so its values are inserted as the same
        // instances.
        return merge((JSONObject)convertObjet._getAsObject(false),false);
    }
    public boolean getIsFinnal() {
        // When there is no data or the field is absent, false is returned. A null result is never
        // cached, so an absent field is read again on every call.
        if (mObj==null) return false;
        Boolean value=null;

        value=(Boolean)_getFromCache(FIELD_ISFINNAL);

        if (value!=null)
            return value.booleanValue();

        value=getIsFinnalObj(mObj);
        _setToCache(FIELD_ISFINNAL,value);

        return (value!=null)?value.booleanValue():false;
    }
    /**
     * The cached list is returned as the same instance each time, so changes made to it are seen
     * by later calls but are not written to the JSON.
     */
    public List<BXLLearningNewsInfo> getNewsInfoList() {
        if (mObj==null) return null;
        List<BXLLearningNewsInfo> value=null;

        value=(List<BXLLearningNewsInfo>)_getFromCache(FIELD_NEWSINFOLIST);

        if (value!=null)
            return value;

        value=getNewsInfoListObj(mObj);
        _setToCache(FIELD_NEWSINFOLIST,value);

        return (value!=null)?value:null;
    }
    public Long getOrderNum() {
        if (mObj==null) return null;
        Long value=null;

        // Example: the first call on {orderNum:5} misses the cache, converts the value to 5L and
        // caches it, and later calls return the cached value without converting it again.
        value=(Long)_getFromCache(FIELD_ORDERNUM);

        if (value!=null)
            return value.longValue();

        value=getOrderNumObj(mObj);
        _setToCache(FIELD_ORDERNUM,value);

        return (value!=null)?value:null;
    }
    public Integer getShowNum() {
        if (mObj==null) return null;
        Integer value=null;

        value=(Integer)_getFromCache(FIELD_SHOWNUM);

        if (value!=null)
            return value.intValue();

        value=getShowNumObj(mObj);
        _setToCache(FIELD_SHOWNUM,value);

        return (value!=null)?value:null;
    }
    public String getTitle() {
        if (mObj==null) return null;
        String value=null;

        value=(String)_getFromCache(FIELD_TITLE);

        if (value!=null)
            return value;

        value=getTitleObj(mObj);
        _setToCache(FIELD_TITLE,value);

        return (value!=null)?value:null;
    }
    public void setIsFinnal(boolean val) {
        mChanged=true;
        checkAndCreate();

        // The cache is set before the JSON is written, so the next getter returns val as given
        // instead of converting the stored value.
        _setToCache(FIELD_ISFINNAL,val);
        setIsFinnal(val,mObj);
        if (mObserver!=null)
            mObserver.onChanged(FIELD_ISFINNAL);
    }
    public void setNewsInfoList(List<BXLLearningNewsInfo> val) {
        mChanged=true;
        checkAndCreate();

        // The given list instance is cached, while the JSON holds a new array built from it; later
        // changes to that list reach the getter but not the JSON.
        _setToCache(FIELD_NEWSINFOLIST,val);
        setNewsInfoList(val,mObj);
        if (mObserver!=null)
            mObserver.onChanged(FIELD_NEWSINFOLIST);
    }
    public void setOrderNum(Long val) {
        mChanged=true;
        checkAndCreate();

        _setToCache(FIELD_ORDERNUM,val);
        setOrderNum(val,mObj);
        if (mObserver!=null)
            mObserver.onChanged(FIELD_ORDERNUM);
    }
    public void setShowNum(Integer val) {
        mChanged=true;
        checkAndCreate();

        // Example: setShowNum(null) removes the cache entry and the JSON key, so getShowNum then
        // returns null and the observer still receives FIELD_SHOWNUM.
        _setToCache(FIELD_SHOWNUM,val);
        setShowNum(val,mObj);
        if (mObserver!=null)
            mObserver.onChanged(FIELD_SHOWNUM);
    }
    public void setTitle(String val) {
        mChanged=true;
        checkAndCreate();

        _setToCache(FIELD_TITLE,val);
        setTitle(val,mObj);
        if (mObserver!=null)
            mObserver.onChanged(FIELD_TITLE);
    }
    /**
     * Like confusionToRawObject, this returns the same object or its clone without renaming any
     * key.
     */
    public  JSONObject toConfusionObject(JSONObject obj, boolean isCloneObject) {
        if (obj==null) return obj;
        return (isCloneObject)?(JSONObject)obj.clone():obj;
    }

    /**
     *<p>功能描述：该方法对应 toString</p>
     */
    public String toJSONString() {
        return toString();
    }
    @Override
    public String toString() {
        // Prints "{}" when there is no data, without creating a backing object.
        return (mObj==null)?"{}":mObj.toString();
    }
}
