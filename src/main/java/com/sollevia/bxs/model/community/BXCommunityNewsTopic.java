/*
 * Wraps one fastjson JSONObject as a community news topic record with nine typed fields, turning
 * raw JSON values into String, Integer, Long or boolean through ConvertUtils. Data enters through
 * the constructors, convertFrom, createFrom, merge or _setJSONObject. It is read and written by
 * the per-field getters and setters, and it leaves through _getAsObject, convertTo or toString.
 * Instance getters keep converted non-null values in a lazily built per-instance cache, and every
 * bulk replacement clears that cache. Each instance setter marks the record changed and notifies
 * an optional observer with the field key, while static field metadata is built once, under a
 * class lock, on first lookup.
 */
package com.sollevia.bxs.model.community;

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
 * Typed view over a fastjson JSONObject held in mObj. Each field has an instance getter and
 * setter, plus static helpers that work on any JSONObject or RpcConvertInterface. Every confusion name
 * equals its raw name, so the "confusion" conversions only pass the object through or copy it.
 */
public class BXCommunityNewsTopic implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{

    /**
     * Maps each raw name to its confusion name; checkAndInitial fills it, and _getAllFields and
     * _getConfusionName read it, so its key set is the field list.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Reverse of the map above, read by _getRawName.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Declared Java type of each field, looked up by _getFieldType; checkAndInitial treats this
     * map being non-null as the sign that all maps are built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element types of generic fields; checkAndInitial creates it empty, so _getGenricFieldType
     * yields null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Notified after each instance setter, _setField and merge; stays null until
     * _setObjectObserver sets it, and no notification is sent while it is null.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Dirty flag read by hasChanged; setters, _setField and merge set it and convertFrom resets
     * it.
     */
    protected boolean mChanged;
    /**
     * Backing JSON, null until a conversion, a setter, _setField, merge or _getAsObject assigns or
     * creates one; when no clone is requested the given reference is stored as is and accessors
     * hand it back, so others may hold this same object.
     */
    protected JSONObject mObj;


    private static final boolean mHasConfusionField = false;

    /**
     * Per-instance cache of converted getter results, created on the first non-null store;
     * ConcurrentHashMap rejects null values, which is why _setToCache removes the key instead of
     * storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null, so instance getters return null (false for start) until a setter or
     * conversion runs.
     */
    public BXCommunityNewsTopic ()
    {

    }

    public BXCommunityNewsTopic (JSONObject obj, boolean isConfusion)
    {
    	// Stores obj itself without copying; if obj is null, convertFrom returns false and mObj
    	// stays null.
    	this(obj, isConfusion, false);
    }

    /**
     * With needClone set, mObj becomes a clone of obj rather than obj itself.
     */
    public BXCommunityNewsTopic(JSONObject obj, boolean isConfusion, boolean needClone)
    {
    	this();
        convertFrom(obj, isConfusion, needClone);
    }

    public BXCommunityNewsTopic (BaseInterface model)
    {
    	// For a model of this class both instances end up holding the same JSONObject, since no
    	// clone is requested.
    	this(model, false);
    }

    public BXCommunityNewsTopic(BaseInterface model, boolean isConfusion)
    {
    	this(model, isConfusion, false);
    }

    public BXCommunityNewsTopic(BaseInterface model, boolean isConfusion, boolean needClone)
    {
    	this();
        // Reads the model's JSON via _getAsObject(false, needClone); a model of this class with no
        // JSON first gets an empty one created, which both then hold unless needClone is set.
        convertFrom(model, isConfusion, needClone);
    }

    protected void _clearCache()
    {
        // Called before mObj is replaced or merged so getters do not return values converted from
        // the previous JSON.
        if (mValueCache != null)
        {
            mValueCache.clear();
        }
    }

    @SuppressWarnings("unused")
    protected Object _getFromCache(String k)
    {
        if (mValueCache == null)
        {
            // No cache yet means nothing has been stored, so every field reads as a miss.
            return null;
        }
        return mValueCache.get(k);
    }

    @SuppressWarnings("unused")
    protected void _setToCache(String k, Object v)
    {
        if (mValueCache == null)
        {
            // A null store on a missing cache is a no-op; the map is only allocated when a real
            // value arrives.
            if (v == null)
            {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (v != null)
        {
            mValueCache.put(k, v);
        }
        else
        {
            // Removing the key makes the next getter reconvert from mObj.
            mValueCache.remove(k);
        }
    }

    public Set<String> _getAllFields()
    {
        // Returns the key set of the shared static map, the nine raw names here; it is backed by
        // that map, so a caller removing from it changes it for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public String _getDefalutField()
    {
        // No default field is defined, so _getAsNumber and _getAsString return null before
        // converting anything.
        return null;
    }

    public Number _getAsNumber()
    {
        String f = _getDefalutField();
        if(f == null)
            return null;
        try {
            @SuppressWarnings("unchecked")
            Number n = (Number) ConvertUtils.jsonObjectToObject (_getField(f), Number.class, null, 0, false);
            if(n != null)
                return n;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public String _getAsString()
    {
        String f = _getDefalutField();
        if(f == null)
            return null;
        try {
            @SuppressWarnings("unchecked")
            String s = (String) ConvertUtils.jsonObjectToObject (_getField(f), String.class, null, 0, false);
            if(s != null)
                return s;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public JSONObject _getAsJsonObject()
    {
    	return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean isConfusion)
    {
    	return (JSONObject)_getAsObject(false, isConfusion);
    }

    public Object _getAsObject()
    {
    	return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean isConfusion)
    {
    	return _getAsObject(isConfusion, false);
    }

    public Object _getAsObject(boolean isConfusion, boolean needClone)
    {
        // With no JSON yet an empty one is created first, so this read also sets mObj; isConfusion
        // has no effect on an empty object.
        if (mObj == null)
        {
            checkAndCreate();
            return needClone ? mObj.clone() : mObj;
        }
        // Without cloning the caller gets mObj itself, and edits made through it bypass the value
        // cache and mChanged.
        if(!isConfusion)
            return needClone ? mObj.clone() : mObj;
        else
        	return toConfusionObject(mObj, needClone);
    }

    /**
     * Identity conversion because raw and confusion names match: returns the input, or its clone
     * when cloneNeed is set, and null stays null.
     */
    public JSONObject toConfusionObject(JSONObject jsonObject, boolean cloneNeed)
    {
    	if (jsonObject == null)
    	{
    		return jsonObject;
    	}
    	return cloneNeed ? (JSONObject)jsonObject.clone() : jsonObject;
    }

    public boolean _setField(String k, Object v)
    {
        // Set before the write, so a failed conversion still leaves mChanged true.
        mChanged = true;
        checkAndCreate();
        // Drops any cached typed value for k, since v is stored in converted form and the getter
        // must reconvert it.
        _setToCache(k, null);
        try {
            // A null v stores an explicit null under k, whereas the typed setters remove the key;
            // otherwise ConvertUtils converts v using its runtime class.
            mObj.put(k, v == null ? null : ConvertUtils.objectToJSONObject(v, v.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null)
            mObserver.onChanged(k);
        return true;
    }

    private static void checkAndInitial()
    {
        // The whole check runs under the class lock, so a second thread waits until every map is
        // filled instead of seeing a half-built set.
        synchronized (BXCommunityNewsTopic.class)
        {
            if(mFieldTypeMap != null)
                return;

            // Left empty: no field is given generic type parameters.
            mGenricFieldTypeMap  = new HashMap<String, Class<?>[]> ();

            mFieldTypeMap = new HashMap<String, Class<?>> ();
            mFieldToConfusionMap = new HashMap<String, String> ();
            mConfusionToFieldMap = new HashMap<String, String> ();

            mFieldToConfusionMap.put(FIELD_DEFAULTTITLE, FIELD_DEFAULTTITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ENTRANCEIMGURL, FIELD_ENTRANCEIMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PERIODSNUMBER, FIELD_PERIODSNUMBER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_START, FIELD_START_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STATUS, FIELD_STATUS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOPICID, FIELD_TOPICID_CONFUSION);

            mConfusionToFieldMap.put(FIELD_DEFAULTTITLE_CONFUSION, FIELD_DEFAULTTITLE);
            mConfusionToFieldMap.put(FIELD_ENTRANCEIMGURL_CONFUSION, FIELD_ENTRANCEIMGURL);
            mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_PERIODSNUMBER_CONFUSION, FIELD_PERIODSNUMBER);
            mConfusionToFieldMap.put(FIELD_START_CONFUSION, FIELD_START);
            mConfusionToFieldMap.put(FIELD_STATUS_CONFUSION, FIELD_STATUS);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_TOPICID_CONFUSION, FIELD_TOPICID);

            Class<?> cc = null;


            cc = String.class;
            mFieldTypeMap.put(FIELD_DEFAULTTITLE, cc);
            cc = String.class;
            mFieldTypeMap.put(FIELD_ENTRANCEIMGURL, cc);
            cc = String.class;
            mFieldTypeMap.put(FIELD_IMGURL, cc);
            cc = String.class;
            mFieldTypeMap.put(FIELD_JUMPURL, cc);
            cc = Integer.class;
            mFieldTypeMap.put(FIELD_PERIODSNUMBER, cc);
            // start is the only field recorded with a primitive class; the others use wrapper
            // classes.
            cc = boolean.class;
            mFieldTypeMap.put(FIELD_START, cc);
            cc = Integer.class;
            mFieldTypeMap.put(FIELD_STATUS, cc);
            cc = String.class;
            mFieldTypeMap.put(FIELD_TITLE, cc);
            cc = Long.class;
            mFieldTypeMap.put(FIELD_TOPICID, cc);
        }
    }

    protected void checkAndCreate()
    {
        if(mObj == null)
            mObj = new JSONObject();
    }

    @Override
    public Object clone()
    {
        // Builds a new instance with needClone set, so it holds a clone of mObj; with mObj null,
        // convertFrom rejects the null and the copy also has no JSON.
        return new BXCommunityNewsTopic (mObj, false, true);
    }

    /**
     * Mirror of toConfusionObject: pass-through or clone, since both name sets are identical.
     */
    public JSONObject confusionToRawObject(JSONObject jsonObject, boolean cloneNeed)
    {
    	if (jsonObject == null)
    	{
    		return jsonObject;
    	}
    	return cloneNeed ? (JSONObject)jsonObject.clone() : jsonObject;
    }

    public boolean convertFrom(Object obj, boolean isConfusion)
    {
    	return convertFrom(obj, isConfusion, false);
    }

    /**
     * Returns false without touching mObj for null, for types other than JSONObject,
     * BaseInterface or String, and for strings not starting with "{" (leading whitespace
     * included).
     */
    public boolean convertFrom(Object obj, boolean isConfusion, boolean needClone)
    {
    	// Null is rejected before mChanged is reset, so a null input leaves the change flag as it
    	// was.
    	if (obj == null)
    	{
    		return false;
    	}
        // The reset happens before the type checks, so even a rejected non-null input clears the
        // flag.
        mChanged = false;
        if(obj instanceof JSONObject)
        {
            // Cleared before mObj changes, because cached values were converted from the old JSON.
            _clearCache();
            Object tmpObj = obj;
            // isConfusion with needClone clones inside confusionToRawObject, and needClone alone
            // clones here, so each path makes at most one clone.
            if(isConfusion)
            	tmpObj = confusionToRawObject((JSONObject)obj, needClone);
            else if (needClone)
            	tmpObj = ((JSONObject) tmpObj).clone();
            mObj = (JSONObject)tmpObj;
            return true;
        }
        else if(obj instanceof BaseInterface)
        {
            _clearCache();
        	// Takes the model's raw object; the cast requires that the model's _getAsObject return
        	// a JSONObject.
        	Object tmpObj = ((BaseInterface)obj)._getAsObject(false, needClone);
            mObj = (JSONObject)tmpObj;
            return true;
        }
        else if(obj instanceof String)
        {
            String tmp = (String)obj;
            // Example: {"status":2} is parsed and accepted, while [1] or abc falls through to
            // return false; a malformed string such as {bad reaches JSONObject.parseObject, whose
            // error propagates since nothing here catches it, after the cache was already cleared.
            if(tmp.startsWith("{"))
            {
                _clearCache();
                JSONObject tmpObj = JSONObject.parseObject(tmp);
                if(isConfusion)
                	tmpObj = confusionToRawObject(tmpObj, needClone);
                else if (needClone)
    				tmpObj = (JSONObject)tmpObj.clone();
                mObj = tmpObj;
                return true;
            }
        }
        return false;
    }

    public boolean convertFromSuper(BaseInterface model)
    {
        // With a null model the instance reloads its own JSON, creating an empty one first if it
        // has none; both flags route through the identity confusion conversions, so the object is
        // stored without a copy.
        return convertFrom((model != null ? model : this)._getAsObject(true), true);
    }

    public boolean convertFrom(Object obj) {
		return convertFrom(obj, false);
	}

    public boolean convertTo(BaseInterface model)
    {
        return convertTo(model, false);
    }

    public boolean convertTo(BaseInterface model, boolean needClone)
    {
        if(model == null)
            return false;
        // Hands mObj over with isConfusion false; a null mObj makes a target of this class return
        // false, and without needClone such a target then shares this JSONObject.
        return model.convertFrom(mObj, false, needClone);
    }

    public static BXCommunityNewsTopic createFrom(JSONObject obj, boolean confusion)
    {
        // The cast to Object makes the call resolve to the general createFrom overload instead of
        // recursing into this one.
        Object tmpObj = (Object)obj;
        return createFrom(tmpObj,confusion,false);
    }

    public static BXCommunityNewsTopic createFrom(JSONObject obj, boolean confusion, boolean cloneNeed)
    {
    	Object tmpObj = (Object)obj;
        return createFrom(tmpObj,confusion,cloneNeed);
    }

    public static BXCommunityNewsTopic createFrom(BaseInterface model)
    {
        return createFrom(model, false);
    }

    public static BXCommunityNewsTopic createFrom(BaseInterface model, boolean confusion)
    {
    	Object tmpObj = (Object)model;
        return createFrom(tmpObj, confusion, false);
    }

    public static BXCommunityNewsTopic createFrom(BaseInterface model, boolean confusion, boolean cloneNeed)
    {
    	Object tmpObj = (Object)model;
    	return createFrom(tmpObj,confusion,cloneNeed);
    }

    public static BXCommunityNewsTopic createFrom(String r)
    {
        return createFrom(r, false);
    }

    public static BXCommunityNewsTopic createFrom(String r, boolean confusion)
    {
    	Object tmpObj = (Object)r;
        return createFrom(tmpObj, confusion, false);
    }

    public static BXCommunityNewsTopic createFrom(String r, boolean confusion, boolean cloneNeed)
    {
    	Object tmpObj = (Object)r;
    	return createFrom(tmpObj,confusion,cloneNeed);
    }

    public static BXCommunityNewsTopic createFrom(Object obj, boolean confusion, boolean cloneNeed)
    {

    	BXCommunityNewsTopic p = new BXCommunityNewsTopic ();
        // Example: createFrom("[1]") yields null rather than an empty instance, while
        // createFrom("{}") yields an instance holding an empty JSON object.
        return p.convertFrom(obj, confusion, cloneNeed) ? p : null;
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if(field == null)
            return null;
        checkAndInitial();
        // Example: topicId gives Long.class, start gives boolean.class, and an unknown name gives
        // null.
        return mFieldTypeMap.get(field);
    }

    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    public boolean hasChanged()
    {
        // True after any setter, _setField or merge since the last non-null convertFrom;
        // _setJSONObject leaves it as it was.
        return mChanged;
    }

    public Object _getField(String field)
    {
        // Returns the stored value unconverted and bypasses the cache; gives null both for a
        // missing key and when there is no JSON.
        return mObj == null ? null : mObj.get(field);
    }

    public boolean merge(BaseInterface model)
    {
        if(model == null)
            return false;
        // Uses the model's raw object, so its keys overwrite same-named keys here.
        return merge((JSONObject)model._getAsObject(false), false);
    }

    public boolean merge(JSONObject otherObj, boolean isConfusion)
    {
        if(otherObj == null)
            return false;
        // Set before the copy, so a thrown JSONException still leaves the record marked changed.
        mChanged = true;
        try {
            _clearCache();
            if(isConfusion)
            	otherObj = confusionToRawObject(otherObj, false);
            checkAndCreate();
        	// Overwrites key by key with values put as they are: with mObj {title:a, status:1} and
        	// otherObj {status:2}, the result is {title:a, status:2}, and keys absent from
        	// otherObj are kept.
        	for (String key : otherObj.keySet())
        	{
				mObj.put(key, otherObj.get(key));
			}
            if (mObserver != null)
            {
                // Notifies with null rather than a field name, since any number of keys may have
                // been written.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

    }

    public String _getConfusionName(String key)
    {
        checkAndInitial();
        String res = mFieldToConfusionMap.get(key);
    	// Unknown keys give null; known ones map to the same string here.
    	return res != null ? res : null;
    }

    public String _getRawName(String cKey)
    {
        checkAndInitial();
        String res = mConfusionToFieldMap.get(cKey);
    	return res != null ? res : null;
    }

    public JSONObject _getRpcJSONObject()
    {
        // Both accessors return mObj itself, possibly null; static helpers such as titleFrom read
        // through this one.
        return mObj;
    }

    public JSONObject _getRawJSONObject()
    {
        return mObj;
    }

    public BXCommunityNewsTopic cloneThis()
    {
        return (BXCommunityNewsTopic)clone();
    }

    @Override
    public String toString()
    {
        // A record with no JSON prints as {} so the output is always JSON object text.
        return (mObj == null ? "{}" : mObj.toString());
    }

    public String toJSONString()
    {
        return toString();
    }

    /** 设置对象观察者 */
    public void _setObjectObserver(RpcObjectObserver observer) {
        // Replaces any previous observer; passing null turns notification off.
        mObserver = observer;
    }

    public BXCommunityNewsTopic _setJSONObject(JSONObject obj){
        // Stores obj by reference without resetting mChanged or notifying the observer; a null obj
        // puts the record back into its no-JSON state.
        _clearCache();
        this.mObj = obj;
        return this;
    }

    /** 获取字段值 */
    public String getDefaultTitle()
    {
        // Cache first, then conversion from mObj; only non-null results are cached, so an absent
        // key is reconverted on every call. Example: after setDefaultTitle("x") the next call
        // returns x from the cache without reading mObj.
        if (mObj == null)
        {
            return null;
        }
        String res = (String)_getFromCache(FIELD_DEFAULTTITLE);
        if (res != null)
            return res;
        res = getDefaultTitleObj(mObj);
        _setToCache(FIELD_DEFAULTTITLE, res);
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static String defaultTitleFrom(RpcConvertInterface model)
    {
        // Reads the model's RPC object directly and does not use any cache the model holds; a null
        // model or missing key gives null.
        String res = (model == null ? null : getDefaultTitleObj(model._getRpcJSONObject()));
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static String getDefaultTitle(JSONObject obj)
    {
        String res = getDefaultTitleObj(obj);
        if(res != null)
            return res;
        return null;
    }

    /** 设置字段*/
    public void setDefaultTitle(String r)
    {
        // The cache is updated before the JSON, so a null argument removes both the cached entry
        // and, in the static setter, the key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DEFAULTTITLE, r);
        setDefaultTitle(r, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_DEFAULTTITLE);
    }

    public static void setDefaultTitle(String r, JSONObject obj)
    {
        // With no target object the value is dropped without error.
        if(obj == null)
            return;
        try {
            if(r == null)
            {
                // Null removes the key rather than storing JSON null, so getters then see the
                // field as absent.
                obj.remove(FIELD_DEFAULTTITLE);
                return;
            }
            obj.put(FIELD_DEFAULTTITLE, (String)r);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取字段值*/
    @SuppressWarnings("unchecked")
    public static String getDefaultTitleObj(JSONObject obj)
    {
        try {
            // A null obj still goes through ConvertUtils with a null value. Any conversion
            // failure is printed and yields null.
            return (String) ConvertUtils.jsonObjectToObject (obj == null ? null : obj.get(FIELD_DEFAULTTITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * JSON key used for this field by every accessor below and by checkAndInitial.
     */
    public static final String FIELD_DEFAULTTITLE = "defaultTitle";
    public static final String FIELD_DEFAULTTITLE_CONFUSION = "defaultTitle";
    /** 获取字段值 */
    public String getEntranceImgUrl()
    {
        if (mObj == null)
        {
            return null;
        }
        // Same cache-then-convert path as getDefaultTitle, keyed by the entranceImgUrl constant.
        String res = (String)_getFromCache(FIELD_ENTRANCEIMGURL);
        if (res != null)
            return res;
        res = getEntranceImgUrlObj(mObj);
        _setToCache(FIELD_ENTRANCEIMGURL, res);
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static String entranceImgUrlFrom(RpcConvertInterface model)
    {
        String res = (model == null ? null : getEntranceImgUrlObj(model._getRpcJSONObject()));
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static String getEntranceImgUrl(JSONObject obj)
    {
        String res = getEntranceImgUrlObj(obj);
        if(res != null)
            return res;
        return null;
    }

    /** 设置字段*/
    public void setEntranceImgUrl(String r)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ENTRANCEIMGURL, r);
        // Writes through the static setter on mObj, which checkAndCreate has just made sure
        // exists.
        setEntranceImgUrl(r, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_ENTRANCEIMGURL);
    }

    public static void setEntranceImgUrl(String r, JSONObject obj)
    {
        if(obj == null)
            return;
        try {
            if(r == null)
            {
                obj.remove(FIELD_ENTRANCEIMGURL);
                return;
            }
            obj.put(FIELD_ENTRANCEIMGURL, (String)r);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取字段值*/
    @SuppressWarnings("unchecked")
    public static String getEntranceImgUrlObj(JSONObject obj)
    {
        try {
            return (String) ConvertUtils.jsonObjectToObject (obj == null ? null : obj.get(FIELD_ENTRANCEIMGURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static final String FIELD_ENTRANCEIMGURL = "entranceImgUrl";
    public static final String FIELD_ENTRANCEIMGURL_CONFUSION = "entranceImgUrl";
    /** 获取字段值 */
    public String getImgUrl()
    {
        if (mObj == null)
        {
            return null;
        }
        String res = (String)_getFromCache(FIELD_IMGURL);
        if (res != null)
            return res;
        res = getImgUrlObj(mObj);
        _setToCache(FIELD_IMGURL, res);
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static String imgUrlFrom(RpcConvertInterface model)
    {
        // This static path never caches and never creates JSON in the model.
        String res = (model == null ? null : getImgUrlObj(model._getRpcJSONObject()));
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static String getImgUrl(JSONObject obj)
    {
        String res = getImgUrlObj(obj);
        if(res != null)
            return res;
        return null;
    }

    /** 设置字段*/
    public void setImgUrl(String r)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMGURL, r);
        setImgUrl(r, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_IMGURL);
    }

    public static void setImgUrl(String r, JSONObject obj)
    {
        if(obj == null)
            return;
        try {
            if(r == null)
            {
                obj.remove(FIELD_IMGURL);
                return;
            }
            obj.put(FIELD_IMGURL, (String)r);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取字段值*/
    @SuppressWarnings("unchecked")
    public static String getImgUrlObj(JSONObject obj)
    {
        try {
            return (String) ConvertUtils.jsonObjectToObject (obj == null ? null : obj.get(FIELD_IMGURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    /** 获取字段值 */
    public String getJumpUrl()
    {
        if (mObj == null)
        {
            return null;
        }
        String res = (String)_getFromCache(FIELD_JUMPURL);
        if (res != null)
            return res;
        res = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, res);
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static String jumpUrlFrom(RpcConvertInterface model)
    {
        String res = (model == null ? null : getJumpUrlObj(model._getRpcJSONObject()));
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static String getJumpUrl(JSONObject obj)
    {
        String res = getJumpUrlObj(obj);
        if(res != null)
            return res;
        return null;
    }

    /** 设置字段*/
    public void setJumpUrl(String r)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, r);
        // The observer is told only after both the cache and the JSON hold the new URL, so a
        // listener calling getJumpUrl sees it.
        setJumpUrl(r, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_JUMPURL);
    }

    public static void setJumpUrl(String r, JSONObject obj)
    {
        if(obj == null)
            return;
        try {
            if(r == null)
            {
                obj.remove(FIELD_JUMPURL);
                return;
            }
            obj.put(FIELD_JUMPURL, (String)r);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取字段值*/
    @SuppressWarnings("unchecked")
    public static String getJumpUrlObj(JSONObject obj)
    {
        try {
            return (String) ConvertUtils.jsonObjectToObject (obj == null ? null : obj.get(FIELD_JUMPURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    /** 获取字段值 */
    public Integer getPeriodsNumber()
    {
        if (mObj == null)
        {
            return null;
        }
        Integer res = (Integer)_getFromCache(FIELD_PERIODSNUMBER);
        if (res != null)
            return res;
        // ConvertUtils is asked for Integer.class. Example: after setPeriodsNumber(12), calls
        // return 12 from the cache until convertFrom, merge or _setJSONObject clears it.
        res = getPeriodsNumberObj(mObj);
        _setToCache(FIELD_PERIODSNUMBER, res);
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static Integer periodsNumberFrom(RpcConvertInterface model)
    {
        Integer res = (model == null ? null : getPeriodsNumberObj(model._getRpcJSONObject()));
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static Integer getPeriodsNumber(JSONObject obj)
    {
        Integer res = getPeriodsNumberObj(obj);
        if(res != null)
            return res;
        return null;
    }

    /** 设置字段*/
    public void setPeriodsNumber(Integer r)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PERIODSNUMBER, r);
        setPeriodsNumber(r, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_PERIODSNUMBER);
    }

    public static void setPeriodsNumber(Integer r, JSONObject obj)
    {
        if(obj == null)
            return;
        try {
            if(r == null)
            {
                obj.remove(FIELD_PERIODSNUMBER);
                return;
            }
            obj.put(FIELD_PERIODSNUMBER, r == null ? null : (Integer)r);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取字段值*/
    @SuppressWarnings("unchecked")
    public static Integer getPeriodsNumberObj(JSONObject obj)
    {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject (obj == null ? null : obj.get(FIELD_PERIODSNUMBER), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static final String FIELD_PERIODSNUMBER = "periodsNumber";
    public static final String FIELD_PERIODSNUMBER_CONFUSION = "periodsNumber";
    /** 获取字段值 */
    public boolean getStart()
    {
        // No JSON reads as false, as does a missing or unconvertible value, so callers cannot tell
        // an absent flag from false.
        if (mObj == null)
        {
            return false;
        }
        Boolean res = (Boolean)_getFromCache(FIELD_START);
        if (res != null)
            return res;
        // getStartObj returns a Boolean, so a missing value stays null and is not cached; only the
        // primitive return turns it into false.
        res = getStartObj(mObj);
        _setToCache(FIELD_START, res);
        if(res != null)
            return res;
        return false;
    }

    /** 获取字段值 */
    public static boolean startFrom(RpcConvertInterface model)
    {
        Boolean res = (model == null ? null : getStartObj(model._getRpcJSONObject()));
        if(res != null)
            return res;
        return false;
    }

    /** 获取字段值 */
    public static boolean getStart(JSONObject obj)
    {
        Boolean res = getStartObj(obj);
        if(res != null)
            return res;
        return false;
    }

    /** 设置字段*/
    public void setStart(boolean r)
    {
        mChanged = true;
        checkAndCreate();
        // r is boxed to Boolean for the cache; unlike the other setters there is no removal case,
        // since a primitive cannot be null.
        _setToCache(FIELD_START, r);
        setStart(r, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_START);
    }

    public static void setStart(boolean r, JSONObject obj)
    {
        if(obj == null)
            return;
        try {
            // Always writes the key, so after setStart(false) the JSON holds start:false rather
            // than lacking the key.
            obj.put(FIELD_START, (boolean)r);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取字段值*/
    @SuppressWarnings("unchecked")
    public static Boolean getStartObj(JSONObject obj)
    {
        try {
            return (Boolean) ConvertUtils.jsonObjectToObject (obj == null ? null : obj.get(FIELD_START), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static final String FIELD_START = "start";
    public static final String FIELD_START_CONFUSION = "start";
    /** 获取字段值 */
    public Integer getStatus()
    {
        if (mObj == null)
        {
            return null;
        }
        // A cached Integer is returned without re-reading mObj, so once a value is cached an edit
        // made directly on the shared JSON is not seen here.
        Integer res = (Integer)_getFromCache(FIELD_STATUS);
        if (res != null)
            return res;
        res = getStatusObj(mObj);
        _setToCache(FIELD_STATUS, res);
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static Integer statusFrom(RpcConvertInterface model)
    {
        Integer res = (model == null ? null : getStatusObj(model._getRpcJSONObject()));
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static Integer getStatus(JSONObject obj)
    {
        Integer res = getStatusObj(obj);
        if(res != null)
            return res;
        return null;
    }

    /** 设置字段*/
    public void setStatus(Integer r)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STATUS, r);
        setStatus(r, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_STATUS);
    }

    public static void setStatus(Integer r, JSONObject obj)
    {
        if(obj == null)
            return;
        try {
            if(r == null)
            {
                // Example: setStatus(null) removes status from the JSON and from the cache, so
                // getStatus then returns null and caches nothing.
                obj.remove(FIELD_STATUS);
                return;
            }
            obj.put(FIELD_STATUS, r == null ? null : (Integer)r);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取字段值*/
    @SuppressWarnings("unchecked")
    public static Integer getStatusObj(JSONObject obj)
    {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject (obj == null ? null : obj.get(FIELD_STATUS), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_STATUS_CONFUSION = "status";
    /** 获取字段值 */
    public String getTitle()
    {
        if (mObj == null)
        {
            return null;
        }
        String res = (String)_getFromCache(FIELD_TITLE);
        if (res != null)
            return res;
        res = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, res);
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static String titleFrom(RpcConvertInterface model)
    {
        String res = (model == null ? null : getTitleObj(model._getRpcJSONObject()));
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static String getTitle(JSONObject obj)
    {
        String res = getTitleObj(obj);
        if(res != null)
            return res;
        return null;
    }

    /** 设置字段*/
    public void setTitle(String r)
    {
        mChanged = true;
        checkAndCreate();
        // Caching r first means the next getTitle serves a non-null title from the cache without
        // conversion.
        _setToCache(FIELD_TITLE, r);
        setTitle(r, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_TITLE);
    }

    public static void setTitle(String r, JSONObject obj)
    {
        if(obj == null)
            return;
        try {
            if(r == null)
            {
                obj.remove(FIELD_TITLE);
                return;
            }
            obj.put(FIELD_TITLE, (String)r);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取字段值*/
    @SuppressWarnings("unchecked")
    public static String getTitleObj(JSONObject obj)
    {
        try {
            return (String) ConvertUtils.jsonObjectToObject (obj == null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";
    /** 获取字段值 */
    public Long getTopicId()
    {
        if (mObj == null)
        {
            return null;
        }
        Long res = (Long)_getFromCache(FIELD_TOPICID);
        if (res != null)
            return res;
        // Converted with a Long.class target, matching the Long type recorded for topicId in
        // checkAndInitial.
        res = getTopicIdObj(mObj);
        _setToCache(FIELD_TOPICID, res);
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static Long topicIdFrom(RpcConvertInterface model)
    {
        Long res = (model == null ? null : getTopicIdObj(model._getRpcJSONObject()));
        if(res != null)
            return res;
        return null;
    }

    /** 获取字段值 */
    public static Long getTopicId(JSONObject obj)
    {
        Long res = getTopicIdObj(obj);
        if(res != null)
            return res;
        return null;
    }

    /** 设置字段*/
    public void setTopicId(Long r)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOPICID, r);
        setTopicId(r, mObj);
        if(mObserver != null)
            mObserver.onChanged(FIELD_TOPICID);
    }

    public static void setTopicId(Long r, JSONObject obj)
    {
        if(obj == null)
            return;
        try {
            if(r == null)
            {
                obj.remove(FIELD_TOPICID);
                return;
            }
            obj.put(FIELD_TOPICID, r == null ? null : (Long)r);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取字段值*/
    @SuppressWarnings("unchecked")
    public static Long getTopicIdObj(JSONObject obj)
    {
        try {
            // Any exception from the conversion is printed and gives null.
            return (Long) ConvertUtils.jsonObjectToObject (obj == null ? null : obj.get(FIELD_TOPICID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Last field key; the tables in checkAndInitial list all nine keys.
     */
    public static final String FIELD_TOPICID = "topicId";
    public static final String FIELD_TOPICID_CONFUSION = "topicId";
}
