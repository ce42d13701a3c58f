/*
 * Wraps a fastjson JSONObject holding a member record with three keys, isMember, jumpUrl and
 * memberImg, and exposes it through typed getters and setters plus generic RPC conversion methods.
 * Typed getters read the backing object through static per-field helpers that convert values with
 * ConvertUtils, then keep the result in a per-instance cache. Each write path either updates or
 * clears that cache, sets the changed flag and notifies the observer. Static field-name and
 * field-type tables are built once, lazily, under a class lock. The confusion names equal the raw
 * names, so confusion conversions only decide whether to clone.
 */
package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.BaseInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** 个人原始信息
 */
 public class BXMemberInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable
{
    /**
     * Per-instance cache of converted getter results, keyed by raw field name; it is created only
     * when the first non-null value is stored, and is cleared whenever the backing JSON is
     * replaced or merged.
     */
    private ConcurrentHashMap<String,Object> mValueCache=null;
    /**
     * Backing JSON holding the record; it may stay null until a write, or _getAsObject, creates an
     * empty one.
     */
    protected JSONObject mObj;
    /**
     * Optional listener called on writes: with the field name for single-field writes, and with
     * null for merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by every setter, _setField and merge; reset to false by convertFrom.
     */
    protected boolean mChanged;
    private static final boolean mHasConfusionField=false;
    /**
     * These lookup tables stay null until checkAndInitial fills them; the two confusion maps hold
     * identity mappings for the three fields.
     */
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    /**
    * 会员标识
    */
    public static final String FIELD_ISMEMBER="isMember";
    public static final String FIELD_ISMEMBER_CONFUSION="isMember";
    /**
    * 跳转链接
    */
    public static final String FIELD_JUMPURL="jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION="jumpUrl";
    /**
    * 会员图标
    */
    public static final String FIELD_MEMBERIMG="memberImg";
    public static final String FIELD_MEMBERIMG_CONFUSION="memberImg";
    /**
     * Drops all cached getter values so the next getter call re-reads mObj; needed whenever mObj
     * is swapped or bulk-changed.
     */
    protected void _clearCache()
    {
        if(mValueCache!=null)
        {
            mValueCache.clear();
        }
    }
    /**
     * 获取所有字段名
     */
    @Override
    public Set<String> _getAllFields()
    {
        checkAndInitial();
        // Returns the key view of the static field-to-confusion map, which holds exactly the three
        // field constants.
        return mFieldToConfusionMap.keySet();
    }
    /**
     * 返回为JSONObject类型对象
     */
    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }
    /**
     * 返回为JSONObject类型对象
     */
    @Override
    public JSONObject _getAsJsonObject(boolean confusion)
    {
        return (JSONObject)_getAsObject(false,confusion);
    }
    /**
    * 返回为数字类型对象
    */
    @Override
    public Number _getAsNumber()
    {
        // In this class _getDefalutField returns null, so this returns null unless a subclass
        // supplies a default field.
        String defaultField=_getDefalutField();
        if(defaultField==null)
        {
            return null;
        }
        try
        {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class,null,0,false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    /**
    * 返回为Object类型对象
    */
    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false,false);
    }
    /**
    * 返回为Object类型对象
    */
    @Override
    public Object _getAsObject(boolean confusion)
    {
        return _getAsObject(confusion,false);
    }
    /**
    * 返回为Object类型对象
    */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone)
    {
        Object obj=mObj;
        // With no backing object yet, an empty one is created and kept, so callers always get a
        // non-null object and this instance is changed as a side effect.
        if(obj==null)
        {
            this.checkAndCreate();
            if(clone)
            {
                return mObj.clone();
            }
            else
            {
                return mObj;
            }
        }
        // The non-confused form is the stored object itself, or a clone when requested; returning
        // it uncloned lets callers edit this instance's data directly.
        if(!confusion)
        {
            if(clone)
            {
                return mObj.clone();
            }
            else
            {
                return obj;
            }
        }
        // toConfusionObject returns the object as is or a clone, because confusion names match raw
        // names.
        return toConfusionObject(mObj,clone);
    }
    /**
    * 返回为字符串
    */
    @Override
    public String _getAsString()
    {
        // As with _getAsNumber, a null default field makes this return null.
        String defaultField=_getDefalutField();
        if(defaultField==null)
        {
            return null;
        }
        try
        {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class,null,0,false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 获取字段的混淆字段名
     */
    public String _getConfusionName(String fieldName)
    {
        checkAndInitial();
        // Unknown names return null; for the three known fields the confusion name equals the
        // name, e.g. jumpUrl maps to jumpUrl.
        String res= mFieldToConfusionMap.get(fieldName);
        if(res!=null)
        {
            return res;
        }
        return null;
    }
    /**
    * 获取默认字段名
    */
    @Override
    public String _getDefalutField()
    {
        // Returning null here makes _getAsNumber and _getAsString return null, since both depend
        // on a default field.
        return null;
    }
    /**
     * 获取字段值
     */
    @Override
    public Object _getField(String fieldName)
    {
        if(mObj==null)
        {
            return null;
        }
        // Reads the stored value directly, bypassing mValueCache and any type conversion, so
        // isMember comes back as whatever JSON type was stored.
        Object res=mObj.get(fieldName);
        return res;
    }
    /**
    * 获取字段对应的字段类型
    */
    @Override
    public Class<?> _getFieldType(String fieldName)
    {
        if(fieldName==null)
        {
            return null;
        }
        checkAndInitial();
        // isMember maps to the primitive boolean.class and the other two fields to String.class;
        // unknown names yield null.
        Class<?> tcls=mFieldTypeMap.get(fieldName);
        return tcls;
    }
    /**
     * Returns null both when nothing is cached and when the cache was never created, so callers
     * treat null as a miss.
     */
    protected Object _getFromCache(String fieldName)
    {
        if(mValueCache==null)
        {
            return null;
        }
        return mValueCache.get(fieldName);
    }
    /**
    * 获取字段对应的泛型字段类型
    */
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        // No field is registered in the generic-type map, so this returns null for every name.
        Class<?>[] tcls = _getGenricFieldTypeStatic(fieldName);
        return tcls;
    }
    /**
     * 返回原始的JSONObject
     */
    public JSONObject _getRawJSONObject()
    {
        // Returns the live backing object, possibly null; edits made through it don't clear
        // mValueCache, so typed getters may keep returning earlier cached values.
        return mObj;
    }
    /**
     * 获取原始的字段名
     */
    public String _getRawName(String confusionName)
    {
        checkAndInitial();
        // Inverse of _getConfusionName; null for names outside the three fields.
        String res= mConfusionToFieldMap.get(confusionName);
        if(res!=null)
        {
            return res;
        }
        return null;
    }
	 /**
     * 返回RPC所需的JSONObject
     */
    @Override
    public JSONObject _getRpcJSONObject()
    {
        // Same live object as _getRawJSONObject; the static isMemberFrom, jumpUrlFrom and
        // memberImgFrom helpers read records through this method.
        return mObj;
    }
    /**
     * 设置字段值
     */
    @Override
    public boolean _setField(String fieldName, Object value)
    {
        // The changed flag is set before conversion, so it stays true even when the put fails,
        // false is returned and the observer is not called.
        mChanged=true;
        checkAndCreate();
        // The cached entry is dropped rather than updated, so the next typed getter re-converts
        // from the new JSON value.
        _setToCache(fieldName,null);
        try
        {
            // Non-null values are converted by ConvertUtils according to their runtime class
            // before storing; null is stored as an explicit null entry.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        if(mObserver!=null)
        {
            mObserver.onChanged(fieldName);
        }
        return true;
    }
    /**
    * 设置原始的JSONObject
    */
    public BXMemberInfo _setJSONObject(JSONObject jsonObj)
    {
        // The cache is cleared first so no value from the old object survives; the given reference
        // is adopted as is, and mChanged is left untouched.
        _clearCache();
        mObj=jsonObj;
        return this;
    }
    /**
    * 设置观察者对象
    */
    public void _setObjectObserver(RpcObjectObserver obs)
    {
        mObserver=obs;
    }
    protected void _setToCache(String fieldName, Object value)
    {
        if(mValueCache==null)
        {
            // Removing with a null value never creates the map; the map is created lazily on the
            // first non-null store.
            if(value==null)
            {
                return;
            }
            mValueCache=new ConcurrentHashMap<String,Object>();
        }
        if(value!=null)
        {
            mValueCache.put(fieldName,value);
        }
        else
        {
            mValueCache.remove(fieldName);
        }
    }
    /**
     * Ensures mObj exists before a write; read paths mostly return defaults instead of calling it.
     */
    protected void checkAndCreate()
    {
        if(mObj==null)
        {
            mObj=new JSONObject();
        }
    }
    private static void checkAndInitial()
    {
        // The whole body runs under the class lock, so concurrent first calls build the tables
        // once and every caller sees them fully filled; a non-null mFieldTypeMap marks completion.
        synchronized (BXMemberInfo.class)
        {
            if (mFieldTypeMap != null)
            {
                return;
            }
            // The generic-type map stays empty, since no field is registered in it.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();
            mFieldToConfusionMap.put(BXMemberInfo.FIELD_ISMEMBER,BXMemberInfo.FIELD_ISMEMBER_CONFUSION);
            mFieldToConfusionMap.put(BXMemberInfo.FIELD_JUMPURL,BXMemberInfo.FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(BXMemberInfo.FIELD_MEMBERIMG,BXMemberInfo.FIELD_MEMBERIMG_CONFUSION);
            mConfusionToFieldMap.put(BXMemberInfo.FIELD_ISMEMBER_CONFUSION,BXMemberInfo.FIELD_ISMEMBER);
            mConfusionToFieldMap.put(BXMemberInfo.FIELD_JUMPURL_CONFUSION,BXMemberInfo.FIELD_JUMPURL);
            mConfusionToFieldMap.put(BXMemberInfo.FIELD_MEMBERIMG_CONFUSION,BXMemberInfo.FIELD_MEMBERIMG);
            mFieldTypeMap.put(BXMemberInfo.FIELD_ISMEMBER, boolean.class);
            mFieldTypeMap.put(BXMemberInfo.FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(BXMemberInfo.FIELD_MEMBERIMG, String.class);
        }
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if(fieldName==null)
        {
            return null;
        }
        checkAndInitial();
        Class<?>[] tcls = mGenricFieldTypeMap.get(fieldName);
        return tcls;
    }
    @Override
    public Object clone()
    {
        // Copies through the JSON constructor with clone set, so the copy gets a cloned JSONObject
        // but no cache, observer or changed flag; if mObj is null, convertFrom rejects it and the
        // copy's mObj stays null.
        BXMemberInfo res=new BXMemberInfo(mObj,false,true);
        return res;
    }
    public BXMemberInfo cloneThis()
    {
        return (BXMemberInfo)clone();
    }
    /**
     * Because raw and confusion names match, converting is a no-op apart from optional cloning;
     * null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject jsonObj,boolean clone)
    {
        if(jsonObj==null)
        {
            return jsonObj;
        }
        if(clone)
        {
            return (JSONObject)jsonObj.clone();
        }
        else
        {
            return jsonObj;
        }
    }
    /**
     * 转换为JSONObject对象
     */
    @Override
    public boolean convertFrom(Object obj)
    {
        return convertFrom(obj,false,false);
    }
    /**
     * 转换为JSONObject对象
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion)
    {
        return convertFrom(obj,confusion,false);
    }
    /**
     * 转换为JSONObject对象
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone)
    {
        if(obj==null)
        {
            return false;
        }
        // The changed flag is reset before the type checks, so it is cleared even when the input
        // type is unsupported and false is returned.
        mChanged=false;
        if(obj instanceof JSONObject)
        {
            _clearCache();
            JSONObject jsonObj=(JSONObject) obj;
            // Confused input goes through confusionToRawObject, which also does the cloning; plain
            // input is cloned here only when asked, otherwise the caller's object is adopted
            // directly.
            if(confusion)
            {
                jsonObj=confusionToRawObject(jsonObj,clone);
            }
            else 
            {
                if(clone)
                {
                    jsonObj=(JSONObject)jsonObj.clone();
                }
            }
            mObj=jsonObj;
            return true;
        }
        else if(obj instanceof BaseInterface)
        {
            _clearCache();
            // Another model contributes its raw JSON; the confusion flag is not used on this path,
            // and the source creates an empty object if it had none.
            mObj=(JSONObject)((BaseInterface)obj)._getAsObject(false,clone);
            return true;
        }
        else if(obj instanceof String)
        {
        	String jsonStr=(String)obj;
        	// Only text whose first character is '{' is parsed; a string such as " {}" with a
        	// leading space, or a JSON array, falls through to false.
        	if(jsonStr.startsWith("{"))
        	{
                _clearCache();
                JSONObject jsonObj= JSONObject.parseObject(jsonStr);
                if(confusion)
                {
                    jsonObj=confusionToRawObject(jsonObj,clone);
                }
                else 
                {
                    if(clone)
                    {
                        jsonObj=(JSONObject)jsonObj.clone();
                    }
                }
            mObj=jsonObj;
            return true;
        	}
        }
        return false;
    }
    /**
     * 从父类转换为当前类对象
     */
    @Override
    public boolean convertFromSuper(BaseInterface superClsObj)
    {
    	if(superClsObj==null)
    	{
    		// A null argument falls back to this instance, so the call re-reads its own data; the
    		// source is read in confused form and converted back with confusion set.
    		superClsObj=this;
    	}
    	Object jo= superClsObj._getAsObject(true);
        return this.convertFrom(jo,true);
    }
    /**
     * 转换为JSONObject对象
     */
    @Override
    public boolean convertTo(BaseInterface obj)
    {
        return convertTo(obj,false);
    }
    /**
     * 转换为JSONObject对象
     */
    @Override
    public boolean convertTo(BaseInterface obj, boolean confusion)
    {
        if(obj==null)
        {
            return false;
        }
        return obj.convertFrom(mObj,false,confusion);
    }
    public boolean getIsMember()
    {
        // Without a backing object false is returned without touching the cache.
        if(mObj==null)
        {
            return false;
        }
        // A cached Boolean.FALSE is non-null, so false results are cached too; only a missing or
        // unconvertible value stays uncached.
        Boolean res=(Boolean) _getFromCache(BXMemberInfo.FIELD_ISMEMBER);
        if(res != null)
        {
            return (boolean) res;
        }
        res = BXMemberInfo.getIsMemberObj(mObj);
        // Storing null removes any entry, so an absent key is re-read on every call and the method
        // returns false.
        _setToCache(BXMemberInfo.FIELD_ISMEMBER,res);
        if(res != null)
        {
            return (boolean) res;
        }
        return false;
    }
    public String getJumpUrl()
    {
        if(mObj==null)
        {
            return null;
        }
        // Same cache-then-convert path as getIsMember; a missing key yields null and leaves no
        // cache entry.
        String res=(String) _getFromCache(BXMemberInfo.FIELD_JUMPURL);
        if(res != null)
        {
            return (String) res;
        }
        res = BXMemberInfo.getJumpUrlObj(mObj);
        _setToCache(BXMemberInfo.FIELD_JUMPURL,res);
        if(res != null)
        {
            return (String) res;
        }
        return null;
    }
    public String getMemberImg()
    {
        if(mObj==null)
        {
            return null;
        }
        // Mirrors getJumpUrl for the memberImg key.
        String res=(String) _getFromCache(BXMemberInfo.FIELD_MEMBERIMG);
        if(res != null)
        {
            return (String) res;
        }
        res = BXMemberInfo.getMemberImgObj(mObj);
        _setToCache(BXMemberInfo.FIELD_MEMBERIMG,res);
        if(res != null)
        {
            return (String) res;
        }
        return null;
    }
    public boolean hasChanged()
    {
        return mChanged;
    }
    /**
     * Copies each top-level key from jsonObj into mObj as is, overwriting existing values; e.g.
     * merging {jumpUrl:"b"} into {isMember:true,jumpUrl:"a"} gives {isMember:true,jumpUrl:"b"}.
     */
    public boolean merge(JSONObject jsonObj,boolean isConfusion)
    {
        if(jsonObj==null)
        {
            return false;
        }
        // The changed flag is set before any work, so it stays set even if the merge later fails.
        mChanged=true;
        try
        {
            // The whole cache is cleared, since any key may be overwritten.
            _clearCache();
            if(isConfusion)
            {
                jsonObj=confusionToRawObject(jsonObj,false);
            }
            checkAndCreate();
            for(String key:jsonObj.keySet())
            {
                mObj.put(key, jsonObj.get(key));
            }
            if(mObserver!=null)
            {
                // A null field name tells the observer that several fields may have changed.
                mObserver.onChanged(null);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    /**
     * 混入属性
     */
    @Override
    public boolean merge(BaseInterface obj)
    {
        if(obj==null)
        {
            return false;
        }
        // The other object's raw, uncloned JSON is merged in; that object creates an empty one if
        // it had none.
        return merge((JSONObject)obj._getAsObject(false),false);
    }
    public BXMemberInfo()
    {

    }
    public BXMemberInfo(JSONObject jsonObj,boolean isConfusion)
    {
        this(jsonObj,isConfusion,false);
    }
    public BXMemberInfo(JSONObject jsonObj,boolean isConfusion,boolean clone)
    {
        this();
        // A rejected input, such as null, leaves mObj null rather than failing the constructor.
        convertFrom(jsonObj,isConfusion,clone);
    }
    public BXMemberInfo(BaseInterface obj)
    {
        this(obj,false,false);
    }
    public BXMemberInfo(BaseInterface obj,boolean isConfusion)
    {
        this(obj,isConfusion,false);
    }
    public BXMemberInfo(BaseInterface obj,boolean isConfusion,boolean clone)
    {
        this();
        convertFrom(obj,isConfusion,clone);
    }
    public static BXMemberInfo createFrom(JSONObject jsonObj,boolean isConfusion)
    {
        return createFrom(jsonObj,isConfusion,false);
    }
    public static BXMemberInfo createFrom(JSONObject jsonObj,boolean isConfusion,boolean clone)
    {
        return (BXMemberInfo) createFrom((Object)jsonObj,isConfusion,clone);
    }
    public static BXMemberInfo createFrom(BaseInterface obj)
    {
        return createFrom(obj,false,false);
    }
    public static BXMemberInfo createFrom(BaseInterface obj,boolean isConfusion)
    {
        return createFrom(obj,isConfusion,false);
    }
    public static BXMemberInfo createFrom(BaseInterface obj,boolean isConfusion,boolean clone)
    {
        return (BXMemberInfo) createFrom((Object)obj,isConfusion,clone);
    }
    public static BXMemberInfo createFrom(String jsonStr)
    {
        return createFrom(jsonStr,false,false);
    }
    public static BXMemberInfo createFrom(String jsonStr,boolean isConfusion)
    {
        return createFrom(jsonStr,isConfusion,false);
    }
    public static BXMemberInfo createFrom(String jsonStr,boolean isConfusion,boolean clone)
    {
        return (BXMemberInfo) createFrom((Object)jsonStr,isConfusion,clone);
    }
    public static BXMemberInfo createFrom(Object obj,boolean isConfusion,boolean clone)
    {
        // Returns null instead of an empty instance when convertFrom rejects the input: null, an
        // unsupported type, or a string not starting with '{'.
        BXMemberInfo res=new BXMemberInfo();
        if(res.convertFrom(obj,isConfusion,clone))
        {
            return res;
        }
        return null;
    }
    /**
     * Null input, a missing key and unconvertible values all become false; getIsMemberObj tells
     * absence apart from false.
     */
    public static boolean getIsMember(JSONObject jsonObj)
    {
        Boolean tempObj= BXMemberInfo.getIsMemberObj(jsonObj);
        if(tempObj != null)
        {
            return tempObj;
        }
        return false;
    }
    public static Boolean getIsMemberObj(JSONObject jsonObj)
    {
        Boolean res=null;
        try
        {
            // Conversion errors are printed and swallowed, leaving res null.
            res= (Boolean) ConvertUtils.jsonObjectToObject((jsonObj==null? null: jsonObj.get(BXMemberInfo.FIELD_ISMEMBER)), Boolean.class,null,0,false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }
    public static String getJumpUrl(JSONObject jsonObj)
    {
        String tempObj= BXMemberInfo.getJumpUrlObj(jsonObj);
        if(tempObj != null)
        {
            return tempObj;
        }
        return null;
    }
    public static String getJumpUrlObj(JSONObject jsonObj)
    {
        String res=null;
        try
        {
            res= (String) ConvertUtils.jsonObjectToObject((jsonObj==null? null: jsonObj.get(BXMemberInfo.FIELD_JUMPURL)), String.class,null,0,false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }
    public static String getMemberImg(JSONObject jsonObj)
    {
        String tempObj= BXMemberInfo.getMemberImgObj(jsonObj);
        if(tempObj != null)
        {
            return tempObj;
        }
        return null;
    }
    public static String getMemberImgObj(JSONObject jsonObj)
    {
        String res=null;
        try
        {
            res= (String) ConvertUtils.jsonObjectToObject((jsonObj==null? null: jsonObj.get(BXMemberInfo.FIELD_MEMBERIMG)), String.class,null,0,false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }
    /**
     * Reads through _getRpcJSONObject, so it works on any RpcConvertInterface, not just this class.
     */
    public static boolean isMemberFrom(RpcConvertInterface obj)
    {
        Boolean tempObj= BXMemberInfo.getIsMemberObj(obj==null? null: obj._getRpcJSONObject());
        if(tempObj != null)
        {
            return tempObj;
        }
        return false;
    }
    /**
     * Like isMemberFrom, this works on any RpcConvertInterface; a null argument or missing key
     * yields null.
     */
    public static String jumpUrlFrom(RpcConvertInterface obj)
    {
        String tempObj= BXMemberInfo.getJumpUrlObj(obj==null? null: obj._getRpcJSONObject());
        if(tempObj != null)
        {
            return tempObj;
        }
        return null;
    }
    public static String memberImgFrom(RpcConvertInterface obj)
    {
        String tempObj= BXMemberInfo.getMemberImgObj(obj==null? null: obj._getRpcJSONObject());
        if(tempObj != null)
        {
            return tempObj;
        }
        return null;
    }
    /**
     * Unlike the string setters, this always stores a value, since a primitive can't be null; a
     * null target object is ignored.
     */
    public static void setIsMember(boolean isMember,JSONObject jsonObj)
    {
        if(jsonObj==null)
        {
            return;
        }
        try
        {
            jsonObj.put(BXMemberInfo.FIELD_ISMEMBER,isMember);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public static void setJumpUrl(String jumpUrl,JSONObject jsonObj)
    {
        if(jsonObj==null)
        {
            return;
        }
        try
        {
            // A null URL removes the key instead of storing an explicit null, so getJumpUrlObj
            // later sees it as absent.
            if(jumpUrl == null)
            {
                jsonObj.remove(BXMemberInfo.FIELD_JUMPURL);
                return;
            }
            jsonObj.put(BXMemberInfo.FIELD_JUMPURL,jumpUrl);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public static void setMemberImg(String memberImg,JSONObject jsonObj)
    {
        if(jsonObj==null)
        {
            return;
        }
        try
        {
            if(memberImg == null)
            {
                jsonObj.remove(BXMemberInfo.FIELD_MEMBERIMG);
                return;
            }
            jsonObj.put(BXMemberInfo.FIELD_MEMBERIMG,memberImg);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * The cache and the JSON receive the same value, so the next getter returns it without
     * re-conversion; the observer is notified last, after both agree.
     */
    public void setIsMember(boolean isMember)
    {
        mChanged=true;
        checkAndCreate();
        _setToCache(BXMemberInfo.FIELD_ISMEMBER,isMember);
        BXMemberInfo.setIsMember(isMember,mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged(BXMemberInfo.FIELD_ISMEMBER);
        }
    }
    public void setJumpUrl(String jumpUrl)
    {
        mChanged=true;
        checkAndCreate();
        // A null jumpUrl removes both the cache entry and the JSON key.
        _setToCache(BXMemberInfo.FIELD_JUMPURL,jumpUrl);
        BXMemberInfo.setJumpUrl(jumpUrl,mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged(BXMemberInfo.FIELD_JUMPURL);
        }
    }
    public void setMemberImg(String memberImg)
    {
        mChanged=true;
        checkAndCreate();
        _setToCache(BXMemberInfo.FIELD_MEMBERIMG,memberImg);
        BXMemberInfo.setMemberImg(memberImg,mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged(BXMemberInfo.FIELD_MEMBERIMG);
        }
    }
    /**
     * Identity apart from optional cloning, because confusion names match raw names; null input is
     * returned as null.
     */
    public JSONObject toConfusionObject(JSONObject jsonObj,boolean clone)
    {
        if(jsonObj==null)
        {
            return jsonObj;
        }
        if(clone)
        {
            return (JSONObject)jsonObj.clone();
        }
        else
        {
            return jsonObj;
        }
    }
    public String toJSONString()
    {
        return toString();
    }
    /**
     * 字符串形式
     */
    @Override
    public String toString()
    {
        // An instance with no backing object prints as {}; otherwise the object's own JSON text is
        // returned, which toJSONString also uses.
        if(mObj==null)
        {
            return "{}";
        }
        return mObj.toString();
    }
}
