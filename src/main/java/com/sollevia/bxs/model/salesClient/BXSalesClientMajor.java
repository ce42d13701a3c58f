/*
 * Wraps a JSONObject that holds two fields: a list of BXSalesClient entries under "clientList" and
 * an Integer under "majorType". Typed getters and setters work on top of it. Instances are filled
 * by the constructors, the createFrom factories or convertFrom, which adopt a JSONObject, another
 * BaseInterface's object, or a string that begins with "{". The source object is shared by default
 * and copied only when cloneRawObject is true. Getters convert raw values through ConvertUtils and
 * keep the results in a lazily created cache, while setters update the cache and the JSON, set the
 * changed flag and notify the observer. Static tables of field names and types are built once, on
 * first use, under a class lock.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSalesClientMajor implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
    /**
     * Stays null until a conversion or checkAndCreate assigns it; typed getters return null while
     * it is null, but setters and _getAsObject first create an empty object.
     */
    protected JSONObject mObj;
    /**
     * Set true by the setters, _setField and merge; convertFrom resets it to false, and
     * _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;
    /**
     * Receives the field name after each single-field change, or null after a merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     *
     * static Fields
     */
    public static final String FIELD_CLIENTLIST="clientList";
    public static final String FIELD_MAJORTYPE="majorType";
    /**
     * The _CONFUSION constants hold the same strings as the raw names, so both lookup maps built
     * in checkAndInitial map each name to itself.
     */
    public static final String FIELD_CLIENTLIST_CONFUSION="clientList";
    public static final String FIELD_MAJORTYPE_CONFUSION="majorType";


    /**
     *
     * json field map
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * mFieldTypeMap being non-null is the marker checkAndInitial tests; all four maps are filled
     * together inside the same lock.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static final boolean mHasConfusionField=false;






    /**
     * Holds converted getter results keyed by field name and is only created when a non-null value
     * is first stored.
     */
    private ConcurrentHashMap<String,Object> mValueCache=null;

    protected void _clearCache(){
        if(mValueCache!=null){
            mValueCache.clear();
        }
    }

    protected Object _getFromCache(String key){
        if(mValueCache==null){
            return null;
        }
        return mValueCache.get(key);
    }
    /**
     * A null obj removes the key instead of storing it, since ConcurrentHashMap rejects null
     * values with a NullPointerException.
     */
    protected void _setToCache(String key,Object obj){
        if(mValueCache==null){
            if(obj==null){
                return;
            }
            mValueCache=new ConcurrentHashMap<String, Object>();
        }
        if(obj!=null){
            mValueCache.put(key,obj);
        }else{
            mValueCache.remove(key);
        }
    }


    public BXSalesClientMajor(){

    }
    public BXSalesClientMajor(JSONObject json,boolean hasConfusionField){
        this(json, hasConfusionField,false);
    }
    /**
     * convertFrom's result is ignored here, so a null or unsupported source leaves mObj null
     * instead of failing the constructor.
     */
    public BXSalesClientMajor(JSONObject json,boolean hasConfusionField,boolean cloneRawObject){
        this();
        convertFrom(json, hasConfusionField,cloneRawObject);
    }

    public boolean hasChanged(){
        return mChanged;
    }

    public BXSalesClientMajor(BaseInterface model){
        this();
        convertFrom(model);
    }

    public BXSalesClientMajor(BaseInterface model, boolean hasConfusionField) {
        this(model,hasConfusionField,false);
    }
    public BXSalesClientMajor(BaseInterface model, boolean hasConfusionField,boolean cloneRawObject) {
        this();
        convertFrom(model,hasConfusionField,cloneRawObject);
    }

    /**
     * Returns null whenever convertFrom rejects the source; for example createFrom("[1]") yields
     * null because the string does not start with "{".
     */
    public static BXSalesClientMajor createFrom(Object source, boolean hasConfusionField, boolean cloneRawObject){
        BXSalesClientMajor major=new BXSalesClientMajor();
        if(major.convertFrom(source, hasConfusionField, cloneRawObject)){
            return major;
        }
        return null;
    }
    public static BXSalesClientMajor createFrom(JSONObject json, boolean hasConfusionField){
        return createFrom((Object)json, hasConfusionField, false);
    }
    public static BXSalesClientMajor createFrom(JSONObject json, boolean hasConfusionField, boolean cloneRawObject){
        return createFrom((Object)json, hasConfusionField, cloneRawObject);
    }
    public static BXSalesClientMajor createFrom(BaseInterface model){
        return createFrom((Object)model, false, false);
    }
    public static BXSalesClientMajor createFrom(BaseInterface model, boolean hasConfusionField){
        return createFrom((Object)model, hasConfusionField, false);
    }
    public static BXSalesClientMajor createFrom(BaseInterface model, boolean hasConfusionField, boolean cloneRawObject){
        return createFrom((Object)model, hasConfusionField, cloneRawObject);
    }
    public static BXSalesClientMajor createFrom(String jsonStr){
        return createFrom((Object)jsonStr, false, false);
    }
    public static BXSalesClientMajor createFrom(String jsonStr, boolean hasConfusionField){
        return createFrom((Object)jsonStr, hasConfusionField, false);
    }
    public static BXSalesClientMajor createFrom(String jsonStr, boolean hasConfusionField, boolean cloneRawObject){
        return createFrom((Object)jsonStr, hasConfusionField, cloneRawObject);
    }

    @Override
    public String _getDefalutField() {
        // With no default field, _getAsString and _getAsNumber return null at their first check.
        return null;
    }

    @Override
    public String _getAsString() {
        String field=_getDefalutField();
        if(field==null){
            return null;
        }
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Number _getAsNumber() {
        String field=_getDefalutField();
        if(field==null){
            return null;
        }
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * return inner json object
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    @Override
    public JSONObject _getAsJsonObject(boolean isConfusionObject) {
        return (JSONObject)_getAsObject(false, isConfusionObject);
    }
    @Override
    public Object _getAsObject(){
        return _getAsObject(false, false);
    }
    @Override
    public Object _getAsObject(boolean hasConfusionField) {
        return _getAsObject(hasConfusionField,false);
    }
    @Override
    public Object _getAsObject(boolean hasConfusionField,boolean isConfusionObject) {
        // A null object is created empty first, so callers always receive a non-null object, and
        // it is the same instance this wrapper keeps unless a clone is requested.
        if(mObj == null){
            checkAndCreate();
            return isConfusionObject?mObj.clone():mObj;
        }
        if(!hasConfusionField){
            return isConfusionObject?mObj.clone():mObj;
        }
        // toConfusionObject keeps the keys unchanged and only clones when isConfusionObject is
        // true.
        return toConfusionObject(mObj,isConfusionObject);
    }
    protected void checkAndCreate(){
        if(mObj == null){
            mObj=new JSONObject();
        }
    }

    /**
     * 获取字段的值信息
     */
    @Override
    public Object _getField(String fieldName) {
        if(mObj == null){
            return null;
        }
        return mObj.get(fieldName);
    }

    /**
     * 设置对应field的值
     */
    @Override
    public boolean _setField(String fieldName,Object value) {
        // The flag is set before conversion, so it stays true even when the put fails and false is
        // returned.
        mChanged=true;
        checkAndCreate();
        // Dropping the cached typed value makes the next getter reconvert from the newly stored
        // JSON value.
        _setToCache(fieldName, null);
        try {
            // A non-null value is converted to its JSON form according to its runtime class before
            // being stored.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null){
            mObserver.onChanged(fieldName);
        }
        return true;
    }



    /**
     * The object is replaced without touching the changed flag. The value cache is cleared, so
     * the getters read the new object.
     */
    public BXSalesClientMajor _setJSONObject(JSONObject svrJson){
        // Clearing the cache first prevents getters from returning typed values that were
        // converted from the previous object.
        _clearCache();
        mObj = svrJson;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }

    @Override
    public JSONObject _getRpcJSONObject(){
        // Returns the live inner object, not a copy, and it may be null.
        return mObj;
    }


    /**
     * merge inner field with jsonObject
     * @param hasConfusionField jsonObject field key is confused or not
     */
    public boolean merge(JSONObject jsonObject,boolean hasConfusionField) {
        if(jsonObject == null){
            return false;
        }
        // Keys from the argument overwrite same-named keys, and other existing keys are kept; for
        // example {"majorType":1,"x":2} merged with {"majorType":3} gives {"majorType":3,"x":2}.
        mChanged=true;

        try {
            _clearCache();
            Object newJSONObject=hasConfusionField?confusionToRawObject(jsonObject,false):jsonObject;
            checkAndCreate();
            // Values are copied by reference, so nested arrays and objects end up shared with the
            // argument.
            Iterator<String> it=((JSONObject)newJSONObject).keySet().iterator();
            while(it.hasNext()){
                String key=it.next();
                mObj.put(key,((JSONObject)newJSONObject).get(key));
            }
            if(mObserver != null){
                // Null tells the observer that any number of fields may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface model){
        if(model == null){
            return false;
        }
        // Merges the model's own object as returned by _getAsObject(false), without cloning.
        return merge((JSONObject)model._getAsObject(false), false);
    }


    //get raw json object
    public JSONObject _getRawJSONObject(){
        return mObj;
    }



    /**
     * confusionToRawObject and toConfusionObject are reverse calculation.
     */
    public JSONObject confusionToRawObject(JSONObject hasConfusionField,boolean cloneRawObject){
        // The parameter named hasConfusionField is the JSON object itself; no keys are renamed,
        // and the result is either that object or its clone.
        if(hasConfusionField == null){
            return hasConfusionField;
        }
        return cloneRawObject?(JSONObject)hasConfusionField.clone():hasConfusionField;
    }
    public JSONObject toConfusionObject(JSONObject rawField,boolean isConfusionObject){
        if(rawField==null){
            return rawField;
        }
        return isConfusionObject?(JSONObject)rawField.clone():rawField;
    }
    public String _getConfusionName(String rawName){
        checkAndInitial();
        String confusionName=mFieldToConfusionMap.get(rawName);
        // Returns null for any name other than the two known fields.
        return confusionName!=null?confusionName:null;
    }

    public String _getRawName(String confusionName){
        checkAndInitial();
        String rawName=mConfusionToFieldMap.get(confusionName);
        return rawName!=null?rawName:null;
    }


    private static void checkAndInitial(){
        // The lock plus the null check build the tables exactly once; later callers return at the
        // check.
        synchronized (BXSalesClientMajor.class) {
            if(mFieldTypeMap!=null){
                return;
            }
            mGenricFieldTypeMap=new HashMap<String, Class<?>[]>();
            mFieldTypeMap=new HashMap<String, Class<?>>();
            mFieldToConfusionMap=new HashMap<String, String>();
            mConfusionToFieldMap=new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_CLIENTLIST,FIELD_CLIENTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MAJORTYPE,FIELD_MAJORTYPE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CLIENTLIST_CONFUSION,FIELD_CLIENTLIST);
            mConfusionToFieldMap.put(FIELD_MAJORTYPE_CONFUSION,FIELD_MAJORTYPE);
            mFieldTypeMap.put(FIELD_CLIENTLIST, List.class);
            mFieldTypeMap.put(FIELD_MAJORTYPE, java.lang.Integer.class);
            // Only clientList has a generic element type, which ConvertUtils uses to build
            // BXSalesClient entries.
            mGenricFieldTypeMap.put(FIELD_CLIENTLIST, new Class<?>[]{BXSalesClient.class});

        }
    }
    @Override
    public Class<?> _getFieldType(String fieldName){
        if(fieldName==null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName==null){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }
    @Override
    public boolean convertFrom(Object source, boolean hasConfusionField){
        return convertFrom(source,hasConfusionField,false);
    }
    @Override
    public boolean convertFrom(Object source){
        return convertFrom(source,false,false);
    }
    @Override
    //!!!! from的是生产者不是消费者，所以默认是获取cache，如果想要获取独立拷贝，需要增加一个参数指定
    public boolean convertFrom(Object source, boolean hasConfusionField,boolean cloneRawObject) {
        if(source==null){
            return false;
        }
        // The flag is cleared before the type checks, so an unsupported source or a string not
        // starting with "{" still clears it while mObj and the cache stay as they were.
        mChanged=false;
        if(source instanceof JSONObject){
            _clearCache();
            JSONObject jsonObject=(JSONObject)source;
            // Without cloning, this wrapper and the caller share one JSONObject, so later edits
            // through either side are seen by both.
            mObj=(JSONObject)(hasConfusionField?confusionToRawObject(jsonObject,cloneRawObject):(cloneRawObject?jsonObject.clone():jsonObject));
            return true;
        }
        if(source instanceof BaseInterface){
            _clearCache();
            // The other model supplies its object, or a clone of it when cloneRawObject is true;
            // no confusion handling is applied to this source.
            mObj=(JSONObject)(JSONObject)((BaseInterface) source)._getAsObject(false,cloneRawObject);
            return true;
        }
        if(source instanceof String){
            String jsonStr=(String)source;
            // Only strings whose first character is "{" are parsed, so leading whitespace or a
            // JSON array is rejected; exceptions from parseObject are not caught here.
            if(jsonStr.startsWith("{")){
                _clearCache();
                JSONObject jsonObject=JSONObject.parseObject((String)source);
                mObj=(JSONObject)(hasConfusionField?confusionToRawObject(jsonObject,cloneRawObject):(cloneRawObject?jsonObject.clone():jsonObject));
                return true;
            }else{
                return false;
            }
        }
        return false;
    }
    @Override
    public boolean convertTo(BaseInterface target,boolean cloneRawObject){
        if(target==null){
            return false;
        }
        // The target adopts mObj directly unless cloning is asked for; when mObj is null the
        // target's convertFrom receives null.
        return target.convertFrom(mObj,false,cloneRawObject);
    }
    @Override
    public boolean convertTo(BaseInterface target){
        return convertTo(target,false);
    }
    @Override
    public boolean convertFromSuper(BaseInterface source){
        if(source==null){
            // A null source makes the wrapper reconvert from its own object.
            source=this;
        }
        // When the source is this class, _getAsObject(true) returns the raw object unchanged, and
        // re-adopting it clears the cache and the changed flag.
        return convertFrom(source._getAsObject(true), true);
    }
    @Override
    public String toString(){
        if(mObj==null){
            // A null object prints as an empty JSON object rather than "null".
            return "{}";
        }
        return mObj.toString();
    }
    public String toJSONString(){
        return toString();
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, which holds the two raw field names.
        return mFieldToConfusionMap.keySet();
    }
    @Override
    public Object clone(){
        // The copy is built through cloneRawObject, so it holds a cloned JSONObject, an empty
        // cache and a cleared changed flag, and it has no observer. When mObj is null, the copy's
        // mObj also stays null.
        return new BXSalesClientMajor(mObj, false, true);
    }
    public BXSalesClientMajor cloneThis(){
        return (BXSalesClientMajor)this.clone();
    }


    /**
     * getter & setter
     */

    public List<BXSalesClient> getClientList() {
        if (mObj == null) {
            return null;
        }
        // A cache hit returns the same list instance each time; mutating that list without calling
        // setClientList changes the cached list but not the JSON.
        List<BXSalesClient> value = (List<BXSalesClient>) _getFromCache(FIELD_CLIENTLIST);
        if (value != null) {
            return value;
        }
        // A null result is not cached, so when the field is absent, every call converts again.
        List<BXSalesClient> ret = getClientListObj(mObj);


        _setToCache(FIELD_CLIENTLIST,ret);

        return (ret != null) ? ret:null;
    }
    public void setClientList(List<BXSalesClient> clientList){
        mChanged = true;
        checkAndCreate();
        // The given list is cached as-is, while the JSON receives a fresh JSONArray built from the
        // entries.
        _setToCache(FIELD_CLIENTLIST, clientList);
        setClientList(clientList, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_CLIENTLIST);
        }
    }

    public static List<BXSalesClient> clientListFrom(RpcConvertInterface rpcObject) {
        List<BXSalesClient> ret = (rpcObject == null)? null: getClientListObj(rpcObject._getRpcJSONObject());
        return (ret == null) ? null: ret;
    }
    public static List<BXSalesClient> getClientList(JSONObject jsonObject){
        List<BXSalesClient> ret = getClientListObj(jsonObject);
        return (ret == null) ? null: ret;
    }
    public static List<BXSalesClient> getClientListObj(JSONObject jsonObject){
        List<BXSalesClient> objRet = null;
        try {
            // The raw value is converted to a List of BXSalesClient using the generic type table;
            // any exception is printed and null is returned.
            objRet = (List<BXSalesClient>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null: (jsonObject.get(FIELD_CLIENTLIST)), List.class,_getGenricFieldTypeStatic(FIELD_CLIENTLIST), 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return objRet;
    }


    public static void setClientList(List<BXSalesClient> clientList, JSONObject jsonObject) {
        if (jsonObject == null) {return;}
        try {
            // A null list removes the key rather than storing a null value.
            if (clientList == null) {
                jsonObject.remove(FIELD_CLIENTLIST);
                return;
            }

            JSONArray tmpObjList = ((clientList == null)? null: new JSONArray());
            if(clientList != null){
                for(int i=0,j=clientList.size();i<j;i++){
                    BXSalesClient tmpEntry = clientList.get(i);
                    // Null entries stay as null elements so indexes line up; every other entry
                    // contributes the object from its _getAsObject(false).
                    tmpObjList.add(((tmpEntry == null)? null: tmpEntry._getAsObject(false)));
                }
            }

            jsonObject.put(FIELD_CLIENTLIST, tmpObjList);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }



    public Integer getMajorType() {
        if (mObj == null) {
            return null;
        }
        // The cache holds the Integer stored by the setter or by an earlier get.
        Integer value = (Integer) _getFromCache(FIELD_MAJORTYPE);
        if (value != null) {
            return value;
        }
        Integer ret = getMajorTypeObj(mObj);


        _setToCache(FIELD_MAJORTYPE,ret);

        return (ret != null) ? ret:null;
    }
    public void setMajorType(Integer majorType){
        mChanged = true;
        checkAndCreate();
        // A null majorType removes both the cache entry and the JSON key.
        _setToCache(FIELD_MAJORTYPE, majorType);
        setMajorType(majorType, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_MAJORTYPE);
        }
    }

    public static Integer majorTypeFrom(RpcConvertInterface rpcObject) {
        Integer ret = (rpcObject == null)? null: getMajorTypeObj(rpcObject._getRpcJSONObject());
        return (ret == null) ? null: ret;
    }
    public static Integer getMajorType(JSONObject jsonObject){
        Integer ret = getMajorTypeObj(jsonObject);
        return (ret == null) ? null: ret;
    }
    public static Integer getMajorTypeObj(JSONObject jsonObject){
        Integer objRet = null;
        try {
            // Conversion failures are printed and yield null, which callers cannot tell apart from
            // an absent field.
            objRet = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null: (jsonObject.get(FIELD_MAJORTYPE)), java.lang.Integer.class,null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return objRet;
    }


    public static void setMajorType(Integer majorType, JSONObject jsonObject) {
        if (jsonObject == null) {return;}
        try {
            if (majorType == null) {
                // Null removes the key, so the field is absent rather than explicitly null.
                jsonObject.remove(FIELD_MAJORTYPE);
                return;
            }

            jsonObject.put(FIELD_MAJORTYPE, ((majorType == null)? null: majorType));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


}
