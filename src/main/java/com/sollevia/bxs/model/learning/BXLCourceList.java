/*
 * Gives typed access to four keys of one fastjson JSONObject: a course list, a show flag, a type
 * id and type text. Each field has a static reader that converts the raw JSON value through
 * ConvertUtils, a static writer that puts or removes the key, and instance versions that add a
 * value cache, a changed flag and an observer callback. Constructors, createFrom and merge all
 * reach mObj through convertFrom or checkAndCreate. Whenever mObj is replaced or bulk-updated, the
 * cache must be cleared so the getters do not serve values from the old JSON. The confusion names
 * equal the raw names, so confusion conversions only decide whether to clone.
 */
package com.sollevia.bxs.model.learning;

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

/**
 * Model over a fastjson JSONObject whose keys are cList, isShow, typeId and typeInfo. Getters
 * convert on demand and cache the result per field, setters write through to the JSON, and an
 * optional RpcObjectObserver hears of every change.
 */
public class BXLCourceList implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
    /**
     * Each FIELD_*_CONFUSION constant holds the same string as its FIELD_* partner, so the two
     * name maps built in checkAndInitial map every field to itself.
     */
    public static final String FIELD_CLIST="cList";
    public static final String FIELD_CLIST_CONFUSION="cList";
    public static final String FIELD_ISSHOW="isShow";
    public static final String FIELD_ISSHOW_CONFUSION="isShow";
    public static final String FIELD_TYPEID="typeId";
    public static final String FIELD_TYPEID_CONFUSION="typeId";
    public static final String FIELD_TYPEINFO="typeInfo";
    public static final String FIELD_TYPEINFO_CONFUSION="typeInfo";

    private static final boolean mHasConfusionField=false;
    /**
     * Field metadata shared by all instances; it is null until checkAndInitial fills it under the
     * class lock, and every reader calls checkAndInitial first.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;

    /**
     * The backing JSON may be null until a conversion or checkAndCreate sets it. Without cloning
     * it is the very object another caller or model passed in, so edits made through either one
     * are seen by both.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set true by every instance setter, merge and _setField. It is reset to false only by
     * convertFrom with a non-null source, even when that source's type is then rejected.
     */
    protected boolean mChanged;
    /**
     * Converted field values keyed by field name, created on the first non-null value.
     * ConcurrentHashMap rejects null values, which is why _setToCache removes an entry instead of
     * storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null; getters then return null or false, and the first setter creates an empty
     * object.
     */
    public BXLCourceList(){
    }

    public BXLCourceList(JSONObject srcObj,boolean confusion){
        this(srcObj, confusion,false);
    }

    /**
     * The boolean from convertFrom is dropped here, so a null source gives a model whose mObj
     * stays null rather than an error.
     */
    public BXLCourceList(JSONObject srcObj,boolean confusion,boolean needClone){
        this();
        convertFrom(srcObj, confusion, needClone);
    }

    public BXLCourceList(BaseInterface srcObj){
        this(srcObj,false,false);
    }

    public BXLCourceList(BaseInterface srcObj,boolean confusion){
        this(srcObj, confusion,false);
    }

    public BXLCourceList(BaseInterface srcObj,boolean confusion,boolean needClone){
        this();
        convertFrom(srcObj, confusion, needClone);
    }

    public static BXLCourceList createFrom(JSONObject srcObj,boolean confusion){
        return createFrom((Object)srcObj,confusion,false);
    }

    public static BXLCourceList createFrom(JSONObject srcObj,boolean confusion,boolean needClone){
        return createFrom((Object)srcObj,confusion,needClone);
    }

    public static BXLCourceList createFrom(BaseInterface srcObj){
        return createFrom((Object)srcObj,false,false);
    }

    public static BXLCourceList createFrom(BaseInterface srcObj,boolean confusion){
        return createFrom((Object)srcObj,confusion,false);
    }

    public static BXLCourceList createFrom(BaseInterface srcObj,boolean confusion,boolean needClone){
        return createFrom((Object)srcObj,confusion,needClone);
    }

    public static BXLCourceList createFrom(String srcObj){
        return createFrom((Object)srcObj,false,false);
    }

    public static BXLCourceList createFrom(String srcObj,boolean confusion){
        return createFrom((Object)srcObj,confusion,false);
    }

    public static BXLCourceList createFrom(String srcObj,boolean confusion,boolean needClone){
        return createFrom((Object)srcObj,confusion,needClone);
    }

    /**
     * Every createFrom overload lands here. Unlike the constructors, it returns null when
     * convertFrom rejects the source, for example a null or a string not beginning with "{".
     */
    public static BXLCourceList createFrom(Object srcObj,boolean confusion,boolean needClone){
        BXLCourceList obj = new BXLCourceList();
        if(obj.convertFrom(srcObj,confusion,needClone)){
            return obj;
        }
        return null;
    }

    /**
     * Since raw and confusion names are identical, no key is renamed: the result is srcObj itself,
     * or its clone when needClone is true, and null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject srcObj,boolean needClone){
        if(srcObj==null){return srcObj;}
        if(needClone==false){return srcObj;}
        return (JSONObject)srcObj.clone();
    }

    /**
     * Mirror of confusionToRawObject with the same return-as-is-or-clone behaviour.
     */
    public JSONObject toConfusionObject(JSONObject srcObj,boolean needClone){
        if(srcObj==null){return srcObj;}
        if(needClone==false){return srcObj;}
        return (JSONObject)srcObj.clone();
    }

    /**
     * Converts the raw cList value into a list of BXLCource, using the element type registered for
     * cList in mGenricFieldTypeMap. A missing key, a null srcObj or any conversion exception gives
     * null; the exception is only printed.
     */
    public static List<BXLCource> getCListObj(JSONObject srcObj){
        List<BXLCource> value;
        try {
            value = (List<BXLCource>)ConvertUtils.jsonObjectToObject((srcObj==null)?null:srcObj.get(BXLCourceList.FIELD_CLIST),java.util.List.class,_getGenricFieldTypeStatic(BXLCourceList.FIELD_CLIST),0,false);
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    /**
     * Returns exactly what getCListObj returns, null included.
     */
    public static List<BXLCource> getCList(JSONObject srcObj){
        List<BXLCource> objValue = getCListObj(srcObj);
        if(objValue != null){
            return objValue;
        }
        return null;
    }

    /**
     * A cache hit skips conversion, so repeated calls return the same list instance. A null result
     * is not cached, so a missing cList is converted again on every call.
     */
    public List<BXLCource> getCList(){
        if(mObj==null){return null;}
        List<BXLCource> objValue = (List<BXLCource>)_getFromCache(FIELD_CLIST);
        if(objValue!=null){return objValue;}
        objValue = BXLCourceList.getCListObj(mObj);
        _setToCache(FIELD_CLIST,objValue);
        if(objValue!=null){return objValue;}
        return null;
    }

    /**
     * Reads straight from the source's RPC JSONObject and bypasses any cache that source keeps; a
     * null source gives null.
     */
    public static List<BXLCource> cListFrom(RpcConvertInterface srcObj){
        List<BXLCource> objValue = null;
        if(srcObj!=null){
            objValue = BXLCourceList.getCListObj(srcObj._getRpcJSONObject());
        }
        if(objValue != null){
            return objValue;
        }
        return null;
    }

    public static Boolean getIsShowObj(JSONObject srcObj){
        Boolean value;
        try {
            value = (Boolean)ConvertUtils.jsonObjectToObject((srcObj==null)?null:srcObj.get(BXLCourceList.FIELD_ISSHOW),java.lang.Boolean.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    /**
     * Unwraps to a primitive, mapping a missing, null or unconvertible isShow to false.
     */
    public static boolean getIsShow(JSONObject srcObj){
        Boolean objValue = getIsShowObj(srcObj);
        if(objValue != null){
            return objValue.booleanValue();
        }
        return false;
    }

    /**
     * When isShow is absent the reader returns null, which is not cached, so false is recomputed
     * on each call. A stored false is cached as Boolean.FALSE, just like true.
     */
    public boolean getIsShow(){
        if(mObj==null){return false;}
        Boolean objValue = (Boolean)_getFromCache(FIELD_ISSHOW);
        if(objValue!=null){return objValue.booleanValue();}
        objValue = BXLCourceList.getIsShowObj(mObj);
        _setToCache(FIELD_ISSHOW,objValue);
        if(objValue!=null){return objValue.booleanValue();}
        return false;
    }

    public static boolean isShowFrom(RpcConvertInterface srcObj){
        Boolean objValue = null;
        if(srcObj!=null){
            objValue = BXLCourceList.getIsShowObj(srcObj._getRpcJSONObject());
        }
        if(objValue != null){
            return objValue.booleanValue();
        }
        return false;
    }

    /**
     * What non-integer JSON values are accepted depends on ConvertUtils; a failure is printed and
     * gives null.
     */
    public static Integer getTypeIdObj(JSONObject srcObj){
        Integer value;
        try {
            value = (Integer)ConvertUtils.jsonObjectToObject((srcObj==null)?null:srcObj.get(BXLCourceList.FIELD_TYPEID),java.lang.Integer.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    public static Integer getTypeId(JSONObject srcObj){
        Integer objValue = getTypeIdObj(srcObj);
        if(objValue != null){
            return objValue;
        }
        return null;
    }

    /**
     * As with getCList, only non-null conversions are cached, and a null mObj returns null without
     * creating one.
     */
    public Integer getTypeId(){
        if(mObj==null){return null;}
        Integer objValue = (Integer)_getFromCache(FIELD_TYPEID);
        if(objValue!=null){return objValue;}
        objValue = BXLCourceList.getTypeIdObj(mObj);
        _setToCache(FIELD_TYPEID,objValue);
        if(objValue!=null){return objValue;}
        return null;
    }

    public static Integer typeIdFrom(RpcConvertInterface srcObj){
        Integer objValue = null;
        if(srcObj!=null){
            objValue = BXLCourceList.getTypeIdObj(srcObj._getRpcJSONObject());
        }
        if(objValue != null){
            return objValue;
        }
        return null;
    }

    public static String getTypeInfoObj(JSONObject srcObj){
        String value;
        try {
            value = (String)ConvertUtils.jsonObjectToObject((srcObj==null)?null:srcObj.get(BXLCourceList.FIELD_TYPEINFO),java.lang.String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    public static String getTypeInfo(JSONObject srcObj){
        String objValue = getTypeInfoObj(srcObj);
        if(objValue != null){
            return objValue;
        }
        return null;
    }

    public String getTypeInfo(){
        if(mObj==null){return null;}
        String objValue = (String)_getFromCache(FIELD_TYPEINFO);
        if(objValue!=null){return objValue;}
        objValue = BXLCourceList.getTypeInfoObj(mObj);
        _setToCache(FIELD_TYPEINFO,objValue);
        if(objValue!=null){return objValue;}
        return null;
    }

    public static String typeInfoFrom(RpcConvertInterface srcObj){
        String objValue = null;
        if(srcObj!=null){
            objValue = BXLCourceList.getTypeInfoObj(srcObj._getRpcJSONObject());
        }
        if(objValue != null){
            return objValue;
        }
        return null;
    }

    /**
     * A null list removes the cList key rather than storing null. Otherwise each element becomes
     * its JSON form through _getAsObject(false) and null elements stay null, so order and count
     * match the list. A failure is printed before the put, so the key keeps its old value.
     */
    public static void setCList(List<BXLCource> fieldValue,JSONObject srcObj){
        if(srcObj==null){return;}
        try{
            if(fieldValue==null){
                srcObj.remove(BXLCourceList.FIELD_CLIST);
                return;
            }
            JSONArray fArray = null;
            if(fieldValue != null){
                fArray = new JSONArray();
                if(fieldValue != null){
                    for (BXLCource itertor:fieldValue) {
                        Object fitertor= (itertor==null)?null:itertor._getAsObject(false);
                        fArray.add(fitertor);
                    }
                }
            }
            srcObj.put(BXLCourceList.FIELD_CLIST,fArray);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The caller's list goes into the cache, while the JSON receives a freshly built array. Later
     * edits to that list therefore show through getCList but reach the JSON only on the next
     * setCList. checkAndCreate must run before the static writer, which does nothing on a null
     * object.
     */
    public void setCList(List<BXLCource> fieldValue){
        mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_CLIST,fieldValue);
        BXLCourceList.setCList(fieldValue,mObj);
        if(mObserver!=null){
            mObserver.onChanged(FIELD_CLIST);
        }
    }

    /**
     * The primitive is stored directly, so this writer has no removal path and isShow is present
     * afterwards.
     */
    public static void setIsShow(boolean fieldValue,JSONObject srcObj){
        if(srcObj==null){return;}
        try{
            srcObj.put(BXLCourceList.FIELD_ISSHOW,fieldValue);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The boolean is autoboxed into the cache, and the observer hears FIELD_ISSHOW only after the
     * JSON has been written.
     */
    public void setIsShow(boolean fieldValue){
        mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_ISSHOW,fieldValue);
        BXLCourceList.setIsShow(fieldValue,mObj);
        if(mObserver!=null){
            mObserver.onChanged(FIELD_ISSHOW);
        }
    }

    /**
     * A null value removes typeId; otherwise the unboxed int is stored.
     */
    public static void setTypeId(Integer fieldValue,JSONObject srcObj){
        if(srcObj==null){return;}
        try{
            if(fieldValue==null){
                srcObj.remove(BXLCourceList.FIELD_TYPEID);
                return;
            }
            srcObj.put(BXLCourceList.FIELD_TYPEID,(fieldValue==null)?null:fieldValue.intValue());
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The cache is updated before the JSON write, so if the static writer only prints an
     * exception, getTypeId still returns the new value.
     */
    public void setTypeId(Integer fieldValue){
        mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_TYPEID,fieldValue);
        BXLCourceList.setTypeId(fieldValue,mObj);
        if(mObserver!=null){
            mObserver.onChanged(FIELD_TYPEID);
        }
    }

    /**
     * Null removes typeInfo; any other string, empty included, is stored as given.
     */
    public static void setTypeInfo(String fieldValue,JSONObject srcObj){
        if(srcObj==null){return;}
        try{
            if(fieldValue==null){
                srcObj.remove(BXLCourceList.FIELD_TYPEINFO);
                return;
            }
            srcObj.put(BXLCourceList.FIELD_TYPEINFO,fieldValue);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void setTypeInfo(String fieldValue){
        mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_TYPEINFO,fieldValue);
        BXLCourceList.setTypeInfo(fieldValue,mObj);
        if(mObserver!=null){
            mObserver.onChanged(FIELD_TYPEINFO);
        }
    }

    /**
     * Called whenever mObj is replaced or bulk-updated, so that getters cannot return values
     * converted from the previous JSON.
     */
    protected void _clearCache(){
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * A null value removes the field's entry and never forces the map into existence. For example,
     * _setToCache("typeId", 5) creates the map and stores 5; a later _setToCache("typeId", null)
     * removes the entry but keeps the map.
     */
    protected void _setToCache(String fieldName, Object fvalue) {
        if (mValueCache == null) {
            if (fvalue == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (fvalue != null) {
            mValueCache.put(fieldName, fvalue);
        } else {
            mValueCache.remove(fieldName);
        }
    }

    /**
     * Returns null both for an absent entry and for a cache that was never created, so callers
     * treat both as a miss.
     */
    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fieldName);
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean needClone){
        return (JSONObject)_getAsObject(false,needClone);
    }

    /**
     * Converts the default field's value to a String. Because _getDefalutField returns null in
     * this class, this returns null unless a subclass names a default field.
     */
    @Override
    public String _getAsString(){
        String df = _getDefalutField();
        if(df==null){return null;}
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(df),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup as _getAsString but converting to Number, with the same null result while no
     * default field is named.
     */
    @Override
    public Number _getAsNumber(){
        String df = _getDefalutField();
        if(df==null){return null;}
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(df),Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject(){
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean confusion){
        return _getAsObject(confusion,false);
    }

    /**
     * A null mObj is first replaced by an empty JSONObject, so this call can change the model.
     * Without needClone the live backing object is returned, and edits to it bypass the cache, the
     * changed flag and the observer.
     */
    @Override
    public Object _getAsObject(boolean confusion,boolean needClone){
        if(mObj==null){
            this.checkAndCreate();
            return (needClone==true)?mObj.clone():mObj;
        }
        if(confusion==false){return (needClone==true)?mObj.clone():mObj;}
        return toConfusionObject(mObj,needClone);
    }

    public BXLCourceList cloneThis(){
        return (BXLCourceList)this.clone();
    }

    /**
     * Builds a new model from a clone of mObj, without the observer, the cache or the changed
     * flag. When mObj is null, convertFrom rejects it and the copy also has a null mObj.
     */
    @Override
    public Object clone(){
        return new BXLCourceList(mObj,false,true);
    }

    @Override
    public boolean merge(BaseInterface srcObj){
        // Takes the source's backing object without cloning; the cast assumes that source's
        // _getAsObject returns a JSONObject.
        if(srcObj==null){return false;}
        return merge((JSONObject)srcObj._getAsObject(false),false);
    }

    /**
     * Top-level keys of srcObj overwrite or add to mObj, keys found only in mObj are kept, and
     * values are put by reference. For example, {typeId:1,isShow:true} merged with {typeId:2}
     * gives {typeId:2,isShow:true}. The observer receives null as the field name to mark a bulk
     * change.
     */
    public boolean merge(JSONObject srcObj,boolean confusion){
        if(srcObj==null) return false;
        mChanged = true;
        try{
            _clearCache();
            if(confusion==true){srcObj = confusionToRawObject(srcObj,false);}
            this.checkAndCreate();
            for(Object key:srcObj.keySet()){
                mObj.put((String)key,srcObj.get(key));
            }
            if(this.mObserver!=null){
                mObserver.onChanged(null);
            }
            return true;
        }catch(JSONException ex){
            ex.printStackTrace();
            return false;
        }
    }

    public String toJSONString(){
        return toString();
    }

    @Override
    public String toString(){
        // A null mObj prints as "{}" without creating an object, unlike _getAsObject.
        if(mObj==null){return "{}";}
        return mObj.toString();
    }

    public boolean hasChanged() {
        return mChanged;
    }

    @Override
    public boolean convertFrom(Object srcObj){
        return convertFrom(srcObj,false,false);
    }

    @Override
    public boolean convertFrom(Object srcObj,boolean confusion){
        return convertFrom(srcObj,confusion,false);
    }

    /**
     * Accepts a JSONObject, a BaseInterface, or a String starting with "{". Anything else returns
     * false and leaves mObj and the cache untouched, though mChanged has already been reset.
     */
    @Override
    public boolean convertFrom(Object srcObj,boolean confusion,boolean needClone){
        if(srcObj==null){return false;}
        mChanged = false;

        if(srcObj instanceof com.alibaba.fastjson.JSONObject){
            _clearCache();
            if(confusion==true){
                srcObj = confusionToRawObject((com.alibaba.fastjson.JSONObject)srcObj,needClone);
            }
            else if(needClone==true){
                srcObj = ((com.alibaba.fastjson.JSONObject)srcObj).clone();
            }
            mObj = (com.alibaba.fastjson.JSONObject)srcObj;
            return true;
        }
        else if(srcObj instanceof BaseInterface){
            _clearCache();
            // The confusion flag is not passed on: the source's raw object is taken, cloned only
            // when needClone is true, and cast on the assumption that it is a JSONObject.
            srcObj = ((BaseInterface)srcObj)._getAsObject(false,needClone);
            mObj = (com.alibaba.fastjson.JSONObject)srcObj;
            return true;
        }
        else if(srcObj instanceof java.lang.String){
            String srcStr = (String)srcObj;
            // Only text whose first character is "{" is parsed, so leading whitespace or a JSON
            // array is rejected. An exception from parseObject is not caught here and reaches the
            // caller after the cache has already been cleared.
            if(srcStr.startsWith("{")){
                _clearCache();
                srcObj = com.alibaba.fastjson.JSONObject.parseObject(srcStr);
                if(confusion==true){
                    srcObj = confusionToRawObject((com.alibaba.fastjson.JSONObject)srcObj,needClone);
                }
                else if(needClone==true){
                    srcObj = ((com.alibaba.fastjson.JSONObject)srcObj).clone();
                }
                mObj = (com.alibaba.fastjson.JSONObject)srcObj;
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument converts this object from itself. The source's confusion form is converted
     * back with confusion true and no clone, so a source of this class ends up sharing its backing
     * object with this one.
     */
    @Override
    public boolean convertFromSuper(BaseInterface srcObj){
        if (srcObj == null) {
            srcObj = this;
        }
        Object raw = srcObj._getAsObject(true);
        return convertFrom(raw,true);
    }

    @Override
    public boolean convertTo(BaseInterface dstObj){
        return convertTo(dstObj,false);
    }

    @Override
    public boolean convertTo(BaseInterface dstObj,boolean needClone){
        if(dstObj==null){return false;}
        // Hands over this object's mObj, which may be null; with needClone false, a destination of
        // this class then shares the same JSONObject.
        return dstObj.convertFrom(mObj,false,needClone);
    }

    /**
     * A null value clears the field. Only JSONException is caught. The cache entry is dropped
     * before writing so the typed getter converts the new value again.
     */
    @Override
    public boolean _setField(String fieldName,Object fValue){
        mChanged = true;
        this.checkAndCreate();
        _setToCache(fieldName,null);
        try {
            // The value is passed through ConvertUtils.objectToJSONObject using its runtime class
            // before being stored. fieldName is not checked against the four known fields.
            mObj.put(fieldName,fValue == null ? null : ConvertUtils.objectToJSONObject(fValue,fValue.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver!=null){
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Lazily supplies an empty backing object; every setter, merge and _setField call it first
     * because the static writers return early on a null object.
     */
    protected void checkAndCreate(){
        if(mObj==null){mObj = new JSONObject();}
    }

    @Override
    public Object _getField(String fieldName){
        if(mObj==null){return null;}
        return (Object)mObj.get(fieldName);
    }

    /**
     * 获取混淆字段名对应的原字段名
     * @param name 混淆后的字段名
     * @return 原字段名
     */
    public String _getRawName(String name){
        checkAndInitial();
        // The maps hold identity pairs, so a known field name comes back unchanged and any other
        // name gives null.
        String rstStr = mConfusionToFieldMap.get(name);
        if(rstStr!=null){return rstStr;}
        return null;
    }

    /**
     * 获取原字段名对应的混淆字段名
     * @param name 原字段名
     * @return 混淆字段名
     */
    public String _getConfusionName(String name){
        checkAndInitial();
        // Same identity mapping in the other direction; an unknown name gives null.
        String rstStr = mFieldToConfusionMap.get(name);
        if(rstStr!=null){return rstStr;}
        return null;
    }

    @Override
    public Class<?> _getFieldType(String fieldName){
        // isShow is registered as primitive boolean.class although its getters convert through
        // Boolean. cList is registered as List.class, with its element type kept separately;
        // unknown names give null.
        if(fieldName==null){return null;}
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Only cList has an entry, holding the BXLCource element class; other fields and unknown names
     * give null. Being static lets getCListObj use it without an instance.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName==null){return null;}
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        // Returns the key set of the shared static map, holding the four field names; it is a view
        // of that map, not a copy.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public String _getDefalutField(){
        return null;
    }

    /**
     * Returns the live backing object, possibly null, without creating one; edits to it bypass the
     * cache, mChanged and the observer.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    /**
     * Same object as _getRawJSONObject; the static *From readers use it to read other models.
     */
    @Override
    public JSONObject _getRpcJSONObject(){return mObj;}

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXLCourceList _setJSONObject(JSONObject srcObj){
        _clearCache();
        // mChanged is left unchanged and the observer is not told; a null argument leaves the
        // model empty.
        this.mObj = srcObj;
        return this;
    }

    /**
     * Only one observer is kept: a later call replaces it, and null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }

    /**
     * The null test on mFieldTypeMap sits inside the synchronized block, so a caller that arrives
     * during the first fill waits until all four maps are complete.
     */
    private static void checkAndInitial(){
        synchronized(BXLCourceList.class){
            if(mFieldTypeMap!=null){return;}

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(BXLCourceList.FIELD_CLIST,BXLCourceList.FIELD_CLIST_CONFUSION);
            mFieldToConfusionMap.put(BXLCourceList.FIELD_ISSHOW,BXLCourceList.FIELD_ISSHOW_CONFUSION);
            mFieldToConfusionMap.put(BXLCourceList.FIELD_TYPEID,BXLCourceList.FIELD_TYPEID_CONFUSION);
            mFieldToConfusionMap.put(BXLCourceList.FIELD_TYPEINFO,BXLCourceList.FIELD_TYPEINFO_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CLIST_CONFUSION,FIELD_CLIST);
            mConfusionToFieldMap.put(FIELD_ISSHOW_CONFUSION,FIELD_ISSHOW);
            mConfusionToFieldMap.put(FIELD_TYPEID_CONFUSION,FIELD_TYPEID);
            mConfusionToFieldMap.put(FIELD_TYPEINFO_CONFUSION,FIELD_TYPEINFO);

            mFieldTypeMap.put(BXLCourceList.FIELD_CLIST,java.util.List.class);
            mFieldTypeMap.put(BXLCourceList.FIELD_ISSHOW,boolean.class);
            mFieldTypeMap.put(BXLCourceList.FIELD_TYPEID,java.lang.Integer.class);
            mFieldTypeMap.put(BXLCourceList.FIELD_TYPEINFO,java.lang.String.class);

            mGenricFieldTypeMap.put(BXLCourceList.FIELD_CLIST,new Class<?>[]{BXLCource.class});
        }
    }

}
