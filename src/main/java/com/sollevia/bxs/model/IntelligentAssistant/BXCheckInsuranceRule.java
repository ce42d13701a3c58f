/*
 * Wraps a fastjson JSONObject holding four fields (commonDescription, commonImgUrl, ruleDetailList
 * and subTitle) and exposes them through typed getters and setters. Static helpers read or write
 * one field directly on any JSONObject. Instance getters call those helpers on mObj and keep
 * results in a lazily created per-instance value cache. Instance setters update that cache, write
 * mObj, set mChanged and notify an optional observer. The convertFrom, createFrom and constructor
 * paths load mObj from a JSONObject, a JSON string or another BaseInterface model, clearing the
 * cache whenever they replace mObj; static maps of field types, element types and names are built
 * once under a class lock on first use.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

/**
 * Holds no typed fields: all data lives in mObj, and the shared static maps describe the four
 * known keys. Instances built from a JSONObject or another model without copyData store writes
 * into that same JSONObject, so both sides see them in the map.
 */
public class BXCheckInsuranceRule implements com.obbelix.generic.rpc.common.BaseInterface,com.obbelix.generic.rpc.common.RpcConvertInterface,java.io.Serializable,Cloneable
{
    /**
     * 
     * 详见{@link BXCheckInsuranceRule#getCommonDescription()}
     * @return commonDescription obj
     */
    public static String commonDescriptionFrom(com.obbelix.generic.rpc.common.RpcConvertInterface obj){
        // Reads from obj._getRpcJSONObject() with the static parser rather than through obj's own
        // getters; a null model, a missing key or a conversion that throws all give null.
        String ret = null;
        if(obj == null){
            ret = null;
        }else{
            ret = getCommonDescriptionObj(obj._getRpcJSONObject());
        }
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * 
     * 详见{@link BXCheckInsuranceRule#getCommonImgUrl()}
     * @return commonImgUrl obj
     */
    public static java.util.List<String> commonImgUrlFrom(com.obbelix.generic.rpc.common.RpcConvertInterface obj){
        // Same path as commonDescriptionFrom, but the list is converted with the element class
        // registered for commonImgUrl.
        java.util.List<String> ret = null;
        if(obj == null){
            ret = null;
        }else{
            ret = getCommonImgUrlObj(obj._getRpcJSONObject());
        }
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * create a object with a jsonobject.
     * @param json jsonobject
     * @param isConfusionObj if this jsonobject's keys are confusioned
     * @return object created, if success, else null
     */
    public static BXCheckInsuranceRule createFrom(com.alibaba.fastjson.JSONObject json,boolean isConfusionObj){
        // Every createFrom overload ends in createFrom(Object, boolean, boolean), with copyData
        // false unless it is passed in.
        return createFrom(json,isConfusionObj,false);
    }
    
    /**
     * create a object with a jsonobject.
     * @param json jsonobject
     * @param isConfusionObj if this jsonobject's keys are confusioned
     * @param copyData if copy jsonobject in order to avoid json data is changed from out side and inside at same time
     * @return object created, if success, else null
     */
    public static BXCheckInsuranceRule createFrom(com.alibaba.fastjson.JSONObject json,boolean isConfusionObj,boolean copyData){
        return createFrom((Object)json,isConfusionObj,copyData);
    }
    
    /**
     * create a object from another object with Convertible interface.
     * @param model object
     * @return object created, if success, else null
     */
    public static BXCheckInsuranceRule createFrom(com.obbelix.generic.rpc.common.BaseInterface model){
        return createFrom(model,false,false);
    }
    
    /**
     * create a object from another object with Convertible interface.
     * @param model object
     * @param isConfusionObj if src's keys are confusioned
     * @return object created, if success, else null
     */
    public static BXCheckInsuranceRule createFrom(com.obbelix.generic.rpc.common.BaseInterface model,boolean isConfusionObj){
        return createFrom(model,isConfusionObj,false);
    }
    
    /**
     * create a object from another object with Convertible interface.
     * @param model object
     * @param isConfusionObj if src's keys are confusioned
     * @param copyData if copy jsonobject in order to avoid json data is changed from out side and inside at same time
     * @return object created, if success, else null
     */
    public static BXCheckInsuranceRule createFrom(com.obbelix.generic.rpc.common.BaseInterface model,boolean isConfusionObj,boolean copyData){
        return createFrom((Object)model,isConfusionObj,copyData);
    }
    
    /**
     * create a object with a object(JSONObject,ConvertibleModel,String)
     * @param obj object to convert
     * @param isConfusionObj if this jsonobject's keys are confusioned when value object is from a JSONObject or a ConvertibleModel's JSONObject
     * @param copyData if copy jsonobject in order to avoid json data is changed from out side and inside at same time
     * @return object created, if success, else null
     */
    public static BXCheckInsuranceRule createFrom(Object obj,boolean isConfusionObj,boolean copyData){
        // A fresh instance is always built, but it is returned only if convertFrom accepts the
        // input. For example the string "[1,2]" fails the leading-brace check and gives null, and
        // so do a null or an Integer argument.
        BXCheckInsuranceRule model = new BXCheckInsuranceRule();
        boolean success = model.convertFrom(obj,isConfusionObj,copyData);
        if(success){
            return model;
        }
        return null;
    }
    
    /**
     * create a object with a json string.
     * @param json jsonstring
     * @return object created, if success, else null
     */
    public static BXCheckInsuranceRule createFrom(String json){
        return createFrom((Object)json,false,false);
    }
    
    /**
     * create a object with a json string.
     * @param json jsonstring
     * @param isConfusionObj if this jsonobject's keys are confusioned
     * @return object created, if success, else null
     */
    public static BXCheckInsuranceRule createFrom(String json,boolean isConfusionObj){
        return createFrom((Object)json,isConfusionObj,false);
    }
    
    /**
     * create a object with a json string.
     * @param json jsonstring
     * @param isConfusionObj if this jsonobject's keys are confusioned
     * @param copyData if copy jsonobject in order to avoid json data is changed from out side and inside at same time
     * @return object created, if success, else null
     */
    public static BXCheckInsuranceRule createFrom(String json,boolean isConfusionObj,boolean copyData){
        return createFrom((Object)json,isConfusionObj,copyData);
    }
    
    /**
     * 定制开关说明
     *
     * @return commonDescription
     */
    public static String getCommonDescription(com.alibaba.fastjson.JSONObject obj){
        String ret = null;
        ret = getCommonDescriptionObj(obj);
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * 定制开关说明
     *
     * @return commonDescription
     */
    public static String getCommonDescriptionObj(com.alibaba.fastjson.JSONObject obj){
        String commonDescription = null;
        try{
            // A null obj passes null to ConvertUtils; if the conversion throws, the stack trace is
            // printed and null is returned, the same result as a missing key.
            commonDescription = (String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj == null?null:obj.get("commonDescription"),String.class,null,0,BXCheckInsuranceRule.mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return commonDescription;
    }
    
    /**
     * 开关icon数组
     *
     * @return commonImgUrl
     */
    public static java.util.List<String> getCommonImgUrl(com.alibaba.fastjson.JSONObject obj){
        java.util.List<String> ret = null;
        ret = getCommonImgUrlObj(obj);
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * 开关icon数组
     *
     * @return commonImgUrl
     */
    public static java.util.List<String> getCommonImgUrlObj(com.alibaba.fastjson.JSONObject obj){
        java.util.List<String> commonImgUrl = null;
        try{
            // The element types come from the static generic-type map, here {String.class};
            // _getGenricFieldTypeStatic also triggers the one-time map initialisation before the
            // lookup.
            commonImgUrl = (java.util.List)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj == null?null:obj.get("commonImgUrl"),java.util.List.class,BXCheckInsuranceRule._getGenricFieldTypeStatic("commonImgUrl"),0,BXCheckInsuranceRule.mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return commonImgUrl;
    }
    
    /**
     * 定制开关List
     *
     * @return ruleDetailList
     */
    public static java.util.List<BXCheckInsuranceRuleDetail> getRuleDetailList(com.alibaba.fastjson.JSONObject obj){
        java.util.List<BXCheckInsuranceRuleDetail> ret = null;
        ret = getRuleDetailListObj(obj);
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * 定制开关List
     *
     * @return ruleDetailList
     */
    public static java.util.List<BXCheckInsuranceRuleDetail> getRuleDetailListObj(com.alibaba.fastjson.JSONObject obj){
        java.util.List<BXCheckInsuranceRuleDetail> ruleDetailList = null;
        try{
            // Same as the image list, but ConvertUtils receives List.class together with
            // {BXCheckInsuranceRuleDetail.class} from the generic-type map.
            ruleDetailList = (java.util.List)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj == null?null:obj.get("ruleDetailList"),java.util.List.class,BXCheckInsuranceRule._getGenricFieldTypeStatic("ruleDetailList"),0,BXCheckInsuranceRule.mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return ruleDetailList;
    }
    
    /**
     * 副标题
     *
     * @return subTitle
     */
    public static String getSubTitle(com.alibaba.fastjson.JSONObject obj){
        String ret = null;
        ret = getSubTitleObj(obj);
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * 副标题
     *
     * @return subTitle
     */
    public static String getSubTitleObj(com.alibaba.fastjson.JSONObject obj){
        String subTitle = null;
        try{
            // Unlike the list fields, string fields pass null as the generic types.
            subTitle = (String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj == null?null:obj.get("subTitle"),String.class,null,0,BXCheckInsuranceRule.mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return subTitle;
    }
    
    /**
     * 
     * 详见{@link BXCheckInsuranceRule#getRuleDetailList()}
     * @return ruleDetailList obj
     */
    public static java.util.List<BXCheckInsuranceRuleDetail> ruleDetailListFrom(com.obbelix.generic.rpc.common.RpcConvertInterface obj){
        java.util.List<BXCheckInsuranceRuleDetail> ret = null;
        if(obj == null){
            ret = null;
        }else{
            ret = getRuleDetailListObj(obj._getRpcJSONObject());
        }
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    /**
     * 定制开关说明
     *
     * @param commonDescription field
     */
    public static void setCommonDescription(String commonDescription,com.alibaba.fastjson.JSONObject dst){
        // A null dst is ignored silently. A null value removes the key instead of storing null, so
        // later reads see the field as absent.
        if(dst == null){
            return;
        }
        try{
            if(commonDescription == null){
                dst.remove("commonDescription");
            }else{
                dst.put("commonDescription",commonDescription);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * 开关icon数组
     *
     * @param commonImgUrl field
     */
    public static void setCommonImgUrl(java.util.List<String> commonImgUrl,com.alibaba.fastjson.JSONObject dst){
        if(dst == null){
            return;
        }
        try{
            if(commonImgUrl == null){
                dst.remove("commonImgUrl");
            }else{
                // The caller's list is copied element by element into a new JSONArray, so later
                // edits to that list do not reach dst; null elements are copied as null, and an
                // empty list writes an empty array rather than removing the key.
                com.alibaba.fastjson.JSONArray array = commonImgUrl == null?null:new com.alibaba.fastjson.JSONArray();
                        if(commonImgUrl != null){
                for(String val : commonImgUrl)
                {
                    array.add(val);
                }
                        }
        dst.put("commonImgUrl",array);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * 定制开关List
     *
     * @param ruleDetailList field
     */
    public static void setRuleDetailList(java.util.List<BXCheckInsuranceRuleDetail> ruleDetailList,com.alibaba.fastjson.JSONObject dst){
        if(dst == null){
            return;
        }
        try{
            if(ruleDetailList == null){
                dst.remove("ruleDetailList");
            }else{
                com.alibaba.fastjson.JSONArray array = ruleDetailList == null?null:new com.alibaba.fastjson.JSONArray();
                        if(ruleDetailList != null){
                for(BXCheckInsuranceRuleDetail val : ruleDetailList)
                {
                    // Each detail is stored as whatever its _getAsObject returns with the
                    // confusion flag false; null entries stay null in the array.
                    array.add(val == null?null:val._getAsObject(BXCheckInsuranceRule.mHasConfusionField));
                }
                        }
        dst.put("ruleDetailList",array);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * 副标题
     *
     * @param subTitle field
     */
    public static void setSubTitle(String subTitle,com.alibaba.fastjson.JSONObject dst){
        if(dst == null){
            return;
        }
        try{
            if(subTitle == null){
                dst.remove("subTitle");
            }else{
                dst.put("subTitle",subTitle);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * 
     * 详见{@link BXCheckInsuranceRule#getSubTitle()}
     * @return subTitle obj
     */
    public static String subTitleFrom(com.obbelix.generic.rpc.common.RpcConvertInterface obj){
        String ret = null;
        if(obj == null){
            ret = null;
        }else{
            ret = getSubTitleObj(obj._getRpcJSONObject());
        }
        if(ret!=null){
            return ret;
        }
        return null;
    }
    
    
    /**
     * Returns null for a null name and for fields without generic types; for example "subTitle"
     * gives null while "commonImgUrl" gives {String.class}.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName==null){
            return null;
        }
        checkAndInitial();
        return BXCheckInsuranceRule.mGenricFieldTypeMap.get(fieldName);
    }
    
    /**
     * Builds all four static maps inside one lock on the class, with mFieldTypeMap as the guard.
     * Every map is assigned and filled in the same synchronized block, so a thread that gets past
     * the check sees them complete. Every method in this class that reads these maps calls this
     * first.
     */
    private static void checkAndInitial(){
        synchronized(BXCheckInsuranceRule.class){
            if(BXCheckInsuranceRule.mFieldTypeMap != null){
                return;
            }
            BXCheckInsuranceRule.mGenricFieldTypeMap = new java.util.HashMap<String,Class<?>[]>();
            BXCheckInsuranceRule.mFieldTypeMap = new java.util.HashMap<String,Class<?>>();
            BXCheckInsuranceRule.mFieldToConfusionMap = new java.util.HashMap<String,String>();
            BXCheckInsuranceRule.mConfusionToFieldMap = new java.util.HashMap<String,String>();
            // Each name maps to itself in both directions, which is why the confusion conversions
            // below reduce to returning the object or a clone of it.
            BXCheckInsuranceRule.mFieldToConfusionMap.put("commonDescription","commonDescription");
            BXCheckInsuranceRule.mFieldToConfusionMap.put("commonImgUrl","commonImgUrl");
            BXCheckInsuranceRule.mFieldToConfusionMap.put("ruleDetailList","ruleDetailList");
            BXCheckInsuranceRule.mFieldToConfusionMap.put("subTitle","subTitle");
            BXCheckInsuranceRule.mConfusionToFieldMap.put("commonDescription","commonDescription");
            BXCheckInsuranceRule.mConfusionToFieldMap.put("commonImgUrl","commonImgUrl");
            BXCheckInsuranceRule.mConfusionToFieldMap.put("ruleDetailList","ruleDetailList");
            BXCheckInsuranceRule.mConfusionToFieldMap.put("subTitle","subTitle");
            
            BXCheckInsuranceRule.mFieldTypeMap.put("commonDescription",String.class);
            BXCheckInsuranceRule.mFieldTypeMap.put("commonImgUrl",java.util.List.class);
            BXCheckInsuranceRule.mFieldTypeMap.put("ruleDetailList",java.util.List.class);
            BXCheckInsuranceRule.mFieldTypeMap.put("subTitle",String.class);
            
            
            // Only the two list fields get element types; the string fields have no entry, so
            // their lookups return null.
            BXCheckInsuranceRule.mGenricFieldTypeMap.put("commonImgUrl",new Class[]{String.class});
            BXCheckInsuranceRule.mGenricFieldTypeMap.put("ruleDetailList",new Class[]{BXCheckInsuranceRuleDetail.class});
        }
    }
    /**
     * Filled only by checkAndInitial and null until the first lookup.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Raw JSON keys, used by the instance getters and setters both as keys in mObj and as cache
     * keys.
     */
    public static final String FIELD_COMMONDESCRIPTION = "commonDescription";
    public static final String FIELD_COMMONIMGURL = "commonImgUrl";
    public static final String FIELD_RULEDETAILLIST = "ruleDetailList";
    public static final String FIELD_SUBTITLE = "subTitle";
    //fields end
    
    //confused name
    public static final String FIELD_COMMONDESCRIPTION_CONFUSION = "commonDescription";
    /**
     * Like FIELD_COMMONDESCRIPTION_CONFUSION, each confusion name here equals its raw key.
     */
    public static final String FIELD_COMMONIMGURL_CONFUSION = "commonImgUrl";
    public static final String FIELD_RULEDETAILLIST_CONFUSION = "ruleDetailList";
    public static final String FIELD_SUBTITLE_CONFUSION = "subTitle";
    
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    /**
     * Always false here; it is the confusion flag passed to ConvertUtils, to the detail items'
     * _getAsObject and to the clone constructor.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Leaves mObj null; getters then return null until a setter or convertFrom supplies an object.
     */
    public BXCheckInsuranceRule(){
    }
    
    public BXCheckInsuranceRule(com.obbelix.generic.rpc.common.BaseInterface model){
        this(model,false,false);
    }
    
    public BXCheckInsuranceRule(com.obbelix.generic.rpc.common.BaseInterface model,boolean confusion){
        this(model,confusion,false);
    }
    
    /**
     * The boolean result of convertFrom is dropped, so a null or unusable model leaves this
     * instance empty instead of failing. With copyData false it keeps whatever object the model's
     * _getAsObject hands out.
     */
    public BXCheckInsuranceRule(com.obbelix.generic.rpc.common.BaseInterface model,boolean confusion,boolean copyData){
        this();
        convertFrom(model,confusion,copyData);
    }
    public BXCheckInsuranceRule(com.alibaba.fastjson.JSONObject obj,boolean confusion){
        this(obj,confusion,false);
    }
    
    /**
     * A null obj leaves mObj null, since convertFrom rejects null.
     */
    public BXCheckInsuranceRule(com.alibaba.fastjson.JSONObject obj,boolean confusion,boolean copy){
        this();
        convertFrom(obj,confusion,copy);
    }
    
    
    
    /**
     * Created only when a non-null value is first cached. A ConcurrentHashMap cannot hold null
     * values, so _setToCache removes the key for null instead of storing it.
     */
    private java.util.concurrent.ConcurrentHashMap<String,Object> mValueCache = null;
    /**
     * Receives the field name after each setter or _setField, and null after a merge.
     */
    protected com.obbelix.generic.rpc.common.RpcObjectObserver mObserver;
    /**
     * Set by every setter, _setField and merge. convertFrom resets it to false for any non-null
     * value, even one it then rejects.
     */
    protected boolean mChanged;
    
    
    /**
     * 定制开关说明
     *
     * @return commonDescription
     */
    public String getCommonDescription(){
        if(mObj == null){
            return null;
        }
        String commonDescription = null;
        // A cached non-null value takes precedence over mObj, so direct edits to the JSONObject
        // are not seen until convertFrom, merge or _setJSONObject clears the cache.
        commonDescription = (String)_getFromCache(this.FIELD_COMMONDESCRIPTION);
    
        if(commonDescription!=null){
            return commonDescription;
        }
    
        commonDescription = getCommonDescription(mObj);
        // A null result is not cached because _setToCache removes the key, so a missing field is
        // re-read from mObj on every call.
        _setToCache(this.FIELD_COMMONDESCRIPTION,commonDescription);
        if(commonDescription!=null){
            return commonDescription;
        }
        return null;
    }
    
    /**
     * 定制开关说明
     *
     * @param commonDescription field
     */
    public void setCommonDescription(String commonDescription){
        // Steps run in order: mark changed, make sure mObj exists so the static setter does not
        // skip a null dst, update the cache, write the JSON, then notify the observer with the
        // field name.
        mChanged = true;
        checkAndCreate();
        _setToCache(this.FIELD_COMMONDESCRIPTION,commonDescription);
        setCommonDescription(commonDescription,mObj);
        if(mObserver != null){
            mObserver.onChanged(this.FIELD_COMMONDESCRIPTION);
        }
    }
    
    /**
     * 开关icon数组
     *
     * @return commonImgUrl
     */
    public java.util.List<String> getCommonImgUrl(){
        if(mObj == null){
            return null;
        }
        java.util.List<String> commonImgUrl = null;
        commonImgUrl = (java.util.List)_getFromCache(this.FIELD_COMMONIMGURL);
    
        if(commonImgUrl!=null){
            return commonImgUrl;
        }
    
        commonImgUrl = getCommonImgUrl(mObj);
        _setToCache(this.FIELD_COMMONIMGURL,commonImgUrl);
        if(commonImgUrl!=null){
            return commonImgUrl;
        }
        return null;
    }
    
    /**
     * 开关icon数组
     *
     * @param commonImgUrl field
     */
    public void setCommonImgUrl(java.util.List<String> commonImgUrl){
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list itself while mObj receives a copied JSONArray, so
        // getCommonImgUrl returns that same list until the cache is cleared.
        _setToCache(this.FIELD_COMMONIMGURL,commonImgUrl);
        setCommonImgUrl(commonImgUrl,mObj);
        if(mObserver != null){
            mObserver.onChanged(this.FIELD_COMMONIMGURL);
        }
    }
    
    /**
     * 定制开关List
     *
     * @return ruleDetailList
     */
    public java.util.List<BXCheckInsuranceRuleDetail> getRuleDetailList(){
        if(mObj == null){
            return null;
        }
        java.util.List<BXCheckInsuranceRuleDetail> ruleDetailList = null;
        ruleDetailList = (java.util.List)_getFromCache(this.FIELD_RULEDETAILLIST);
    
        if(ruleDetailList!=null){
            return ruleDetailList;
        }
    
        // The detail objects are rebuilt from mObj on each cache miss; once cached, later calls
        // return the same list instance.
        ruleDetailList = getRuleDetailList(mObj);
        _setToCache(this.FIELD_RULEDETAILLIST,ruleDetailList);
        if(ruleDetailList!=null){
            return ruleDetailList;
        }
        return null;
    }
    
    /**
     * 定制开关List
     *
     * @param ruleDetailList field
     */
    public void setRuleDetailList(java.util.List<BXCheckInsuranceRuleDetail> ruleDetailList){
        mChanged = true;
        checkAndCreate();
        // As with the image list, the cache holds the caller's list while mObj gets the converted
        // array.
        _setToCache(this.FIELD_RULEDETAILLIST,ruleDetailList);
        setRuleDetailList(ruleDetailList,mObj);
        if(mObserver != null){
            mObserver.onChanged(this.FIELD_RULEDETAILLIST);
        }
    }
    
    /**
     * 副标题
     *
     * @return subTitle
     */
    public String getSubTitle(){
        if(mObj == null){
            return null;
        }
        String subTitle = null;
        subTitle = (String)_getFromCache(this.FIELD_SUBTITLE);
    
        if(subTitle!=null){
            return subTitle;
        }
    
        subTitle = getSubTitle(mObj);
        _setToCache(this.FIELD_SUBTITLE,subTitle);
        if(subTitle!=null){
            return subTitle;
        }
        return null;
    }
    
    /**
     * 副标题
     *
     * @param subTitle field
     */
    public void setSubTitle(String subTitle){
        mChanged = true;
        checkAndCreate();
        _setToCache(this.FIELD_SUBTITLE,subTitle);
        setSubTitle(subTitle,mObj);
        if(mObserver != null){
            mObserver.onChanged(this.FIELD_SUBTITLE);
        }
    }
    
    /**
     * The backing JSON, null until a setter, _getAsObject, convertFrom or _setJSONObject sets it.
     * _getRpcJSONObject and _getRawJSONObject return it as is, so callers share it.
     */
    protected JSONObject mObj;
    
    /**
     * Returns null for names outside the four known fields; known names map to themselves.
     */
    public String _getConfusionName(String name){
        checkAndInitial();
        Object ret = BXCheckInsuranceRule.mFieldToConfusionMap.get(name);
        if(ret!=null){
            return (String)ret;
        }
        return null;
    }
    
    @Override
    public String _getDefalutField(){
        // Returning null makes _getAsString and _getAsNumber always return null for this class.
        return null;
    }
    
    @Override
    public Object _getField(String field){
        // Reads any key, known or not, straight from mObj with no cache and no conversion.
        if(mObj==null){
            return null;
        }
        return mObj.get(field);
    }
    
    @Override
    public Class<?> _getFieldType(String fieldName){
        if(fieldName==null){
            return null;
        }
        checkAndInitial();
        return BXCheckInsuranceRule.mFieldTypeMap.get(fieldName);
    }
    
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }
    
    public String _getRawName(String name){
        checkAndInitial();
        Object ret = BXCheckInsuranceRule.mConfusionToFieldMap.get(name);
        if(ret!=null){
            return (String)ret;
        }
        return null;
    }
    
    @Override
    public java.util.Set<String> _getAllFields(){
        checkAndInitial();
        return BXCheckInsuranceRule.mFieldToConfusionMap.keySet();
    }
    
    /**
     * Because every confusion name equals its raw name, this only returns src or, with needCopy, a
     * clone of it.
     */
    public JSONObject confusionToRawObject(JSONObject src,boolean needCopy){
        if(src==null){
            return src;
        }
        if(needCopy){
            JSONObject dst = (JSONObject)src.clone();
            return dst;
        }else{
            return src;
        }
    }
    
    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }
    
    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean copyData){
        return (com.alibaba.fastjson.JSONObject)_getAsObject(false,copyData);
    }
    
    @Override
    public Object _getAsObject(){
        return _getAsObject(false,false);
    }
    
    @Override
    public Object _getAsObject(boolean confusion){
        return _getAsObject(confusion,false);
    }
    
    @Override
    public Object _getAsObject(boolean confusion,boolean copyData){
        // When mObj is null, an empty one is created first, so this call changes the instance;
        // that object or a clone is returned. With confusion false, mObj or a clone is returned.
        // With confusion true, the result goes through toConfusionObject, which clones only when
        // copyData is set. For example _getAsObject(false,false) hands out mObj itself.
        Object ret = mObj;
        if(ret == null){
            checkAndCreate();
            ret = mObj;
            if(copyData){
                return ((com.alibaba.fastjson.JSONObject)ret).clone();
            }
        }else if(!confusion){
            if(copyData){
                return ((com.alibaba.fastjson.JSONObject)ret).clone();
            }
        }else{
            ret = toConfusionObject(mObj, copyData);
        }
        return ret;
    }
    
    @Override
    public String _getAsString(){
        String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }
        String ret = null;
        try{
            ret = (String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class ,null,0,BXCheckInsuranceRule.mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    
    @Override
    public Number _getAsNumber(){
        String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }
        Number ret = null;
        try{
            ret = (Number)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class ,null,0,BXCheckInsuranceRule.mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    
    @Override
    public com.alibaba.fastjson.JSONObject _getRpcJSONObject(){
        return mObj;
    }
    
    
    /**
     * Mirror of confusionToRawObject: the name mapping is identity, so only the copy flag matters.
     */
    public com.alibaba.fastjson.JSONObject toConfusionObject(JSONObject src,boolean needCopy){
        if(src==null){
            return src;
        }
        if(needCopy){
            JSONObject ret = (JSONObject)src.clone();
            
            return ret;
        }else{
            return src;
        }
    }
    
    
    /**
     * Empties the cache but keeps the map instance for reuse.
     */
    protected void _clearCache(){
        if(mValueCache!=null){
            mValueCache.clear();
        }
    }
    
    protected Object _getFromCache(String fieldName){
        if(mValueCache == null){
            return null;
        }
        Object value = mValueCache.get(fieldName);
        return value;
    }
    
    public boolean hasChanged(){
        return this.mChanged;
    }
    
    /**
     * Example: caching null on an instance with no cache map does nothing; caching "x" creates the
     * map and stores it; a later null for that field removes the entry.
     */
    protected void _setToCache(String fieldName,Object value){
        if(mValueCache == null){
            if(value == null){
                return;
            }
            mValueCache = new java.util.concurrent.ConcurrentHashMap<String,Object>();
        }
        if(value != null){
            mValueCache.put(fieldName,value);
        }else{
            mValueCache.remove(fieldName);
        }
    }
    
    @Override
    public boolean convertFrom(Object value){
        return convertFrom(value,false,false);
    }
    
    @Override
    public boolean convertFrom(Object value,boolean isConfusionObj){
        return convertFrom(value,isConfusionObj,false);
    }
    
    @Override
    public boolean convertFrom(Object value,boolean isConfusionObj,boolean copyData){
        // A null value returns false without touching mChanged, mObj or the cache.
        if(value == null){
            return false;
        }
        // The flag is reset before the type checks, so a rejected String or an unsupported type
        // still clears it while leaving mObj as it was.
        mChanged = false;
        if(value instanceof JSONObject){
            _clearCache();
            JSONObject v = (JSONObject)value;
            // With isConfusionObj set, copyData is applied inside confusionToRawObject; otherwise
            // it is applied here.
            if(isConfusionObj){
                v = confusionToRawObject(v, copyData);
            }else if(copyData){
                v = (JSONObject)v.clone();
            }
            mObj = v;
            return true;
            
        }else if(value instanceof com.obbelix.generic.rpc.common.BaseInterface){
            _clearCache();
            com.obbelix.generic.rpc.common.BaseInterface model = (com.obbelix.generic.rpc.common.BaseInterface)value;
            // When model is another BXCheckInsuranceRule and copyData is false, both instances end
            // up holding the same JSONObject, since its _getAsObject returns mObj directly. If
            // that model has no object yet, it creates an empty one first.
            mObj = (JSONObject)model._getAsObject(false,copyData);
            return true;
            
        }else if(value instanceof String){
            String v = (String)value;
            // Only a leading brace is checked, so leading whitespace or a JSON array yields false.
            // Malformed text is not caught here, so fastjson's parse exception reaches the caller
            // after the cache has been cleared, with mObj unchanged.
            if(v.startsWith("{")){//simple check, for a json
                _clearCache();
                JSONObject parsed = com.alibaba.fastjson.JSONObject.parseObject(v);
                if(isConfusionObj){
                    parsed = confusionToRawObject(parsed, copyData);
                }else if(copyData){
                    parsed = (JSONObject)parsed.clone();
                }
                mObj = parsed;
                return true;
                
            }
        }
        return false;
    }
    
    @Override
    public boolean convertFromSuper(com.obbelix.generic.rpc.common.BaseInterface baseModel){
        // Trace with null or this: _getAsObject(true) gives mObj unchanged, creating an empty one
        // if absent, and convertFrom with isConfusionObj true keeps that same object. The net
        // effect is clearing the cache and resetting mChanged.
        if(baseModel == null){
            baseModel = this;
        }
        return convertFrom(baseModel._getAsObject(true),true);
    }
    
    @Override
    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface model){
        return convertTo(model,false);
    }
    
    @Override
    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface model,boolean copyData){
        if(model == null){
            return false;
        }
        // Hands over mObj itself, so with copyData false a target of this class shares it. If mObj
        // is null, such a target's convertFrom returns false.
        return model.convertFrom(mObj,false,copyData);
    }
    
    /**
     * Called before every write, so setters, _setField and merge work on a model that never had an
     * object.
     */
    protected void checkAndCreate(){
        if(mObj == null){
            mObj = new JSONObject();
        }
    }
    
    
    public String toJSONString(){
        return toString();
    }
    
    @Override
    public String toString(){
        // Gives "{}" when mObj is null, so toJSONString never returns null.
        if(mObj == null){
            return "{}";
        }else{
            return mObj.toString();
        }
    }
    
    /**
     * Only one observer is kept; a new call replaces the previous one and null removes it.
     */
    public void _setObjectObserver(com.obbelix.generic.rpc.common.RpcObjectObserver observer){
        this.mObserver = observer;
    }
    
    /**
     * A null value clears the field. mChanged and the cache entry are cleared before the write, so
     * a failed conversion still leaves the field uncached and the model marked as changed. Only
     * JSONException is caught here.
     */
    @Override
    public boolean _setField(String field,Object value){
        this.mChanged = true;
        checkAndCreate();
        //clear from cache
        this._setToCache(field,null);
        try{
            // A null value stores an explicit null entry instead of removing the key as the static
            // setters do. The field name is not checked against the four known fields.
            Object write = value == null ? null : com.obbelix.generic.rpc.common.ConvertUtils.objectToJSONObject(value,value.getClass(),false);
            mObj.put(field,write);
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
        if(mObserver != null){
            mObserver.onChanged(field);
        }
        return true;
    }
    
    @Override
    public boolean merge(com.obbelix.generic.rpc.common.BaseInterface src){
        if(src == null){
            return false;
        }
        // Reading src with _getAsObject(false) may create an empty object on a source that has
        // none; its map is then merged without copying.
        com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject)src._getAsObject(false);
        return merge(object,false);
    }
    public boolean merge(com.alibaba.fastjson.JSONObject src,boolean confusion){
        if(src == null){
            return false;
        }
        // mChanged is set before anything else, so it stays true even if a JSONException aborts
        // the merge.
        mChanged = true;
        try{
            _clearCache();
            if(confusion){
                src = confusionToRawObject(src, false);
            }
            checkAndCreate();
            java.util.Set<String> keys = src.keySet();
            // Shallow merge: each top-level key of src overwrites the same key in mObj, and the
            // values are shared with src. Keys missing from src are kept; for example, merging
            // {subTitle:"b"} into {subTitle:"a",commonDescription:"c"} gives
            // {subTitle:"b",commonDescription:"c"}.
            for(String key:keys){
                mObj.put(key,src.get(key));
            }
            if(mObserver != null){
                // A null field name tells the observer that any field may have changed.
                mObserver.onChanged(null);
            }
            return true;
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXCheckInsuranceRule _setJSONObject(com.alibaba.fastjson.JSONObject obj){
        // Unlike convertFrom, mChanged is left as is, the object is never copied and null is
        // accepted, which empties the model.
        _clearCache();
        mObj = obj;
        return this;
    }
    
    public com.alibaba.fastjson.JSONObject _getRawJSONObject(){
        return mObj;
    }
    
    public BXCheckInsuranceRule cloneThis(){
        return (BXCheckInsuranceRule)clone();
    }
    @Override
    public Object clone(){
        // The clone gets a cloned mObj through copyData true, a fresh cache and mChanged false;
        // the observer is not carried over. With mObj null, the constructor's convertFrom rejects
        // null, so the clone is empty too.
        return new BXCheckInsuranceRule(mObj,BXCheckInsuranceRule.mHasConfusionField,true);
    }
}
