/*
 * Wraps a fastjson JSONObject that holds six string fields (answerWord, answerer, content,
 * shootKeyPoints, title and url) and gives typed access to them. Static getX/setX pairs read and
 * write one key on any JSONObject. The instance getters and setters call them on the wrapped mObj
 * and add a per-instance cache of non-null values, a changed flag and an observer callback. The
 * factories and the argument-taking constructors fill an instance through convertFrom, from a
 * JSONObject, another BaseInterface model or JSON text. Field metadata lives in static maps that
 * checkAndInitial builds once under the class lock. Paths that replace or merge into mObj clear
 * the whole cache, while single-field writes update or drop only their own entry.
 */
package com.sollevia.bxs.model.doubleRecord;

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

public class BXDoubleRecordAudioInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    /**
     * Static metadata shared by all instances: field name to value type, field name to generic
     * type arguments, and the two name maps. They stay null until checkAndInitial fills them, and
     * every method that reads them calls checkAndInitial first.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * This map is created empty and no entries are ever added in this class, so
     * _getGenricFieldTypeStatic returns null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Set true by every instance setter, by _setField and by merge. It is reset to false only in
     * convertFrom, which also runs during construction and cloning; hasChanged reports it.
     */
    protected boolean mChanged;
    /**
     * The backing document that every instance getter and setter works on. It may be null until a
     * setter, _setField, merge or _getAsObject creates an empty one through checkAndCreate. When
     * mIsCopy is false it is the caller's own object, not a copy.
     */
    protected JSONObject mObj;
    /**
     * Optional listener that receives the field name after each setter or _setField write, and
     * null after merge. clone does not carry it over.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Per-instance cache of non-null field values, keyed by field name. It is allocated on the
     * first non-null store and never holds null entries, because _setToCache removes the key
     * instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Maps between raw field names and confusion names, filled in checkAndInitial; in this class
     * each name maps to an equal string.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /** 字段信息定义
     * 属性名称：answerWord
     * 属性类型：String
     */
    public static final String FIELD_ANSWERWORD = "answerWord";
    /**
     * The confusion name is identical to the raw name for this field and for the other five. That
     * is why toConfusionObject and confusionToRawObject only decide whether to copy.
     */
    public static final String FIELD_ANSWERWORD_CONFUSION = "answerWord";
    /** 字段信息定义
     * 属性名称：answerer
     * 属性类型：String
     */
    public static final String FIELD_ANSWERER = "answerer";
    public static final String FIELD_ANSWERER_CONFUSION = "answerer";
    /** 字段信息定义
     * 属性名称：content
     * 属性类型：String
     */
    public static final String FIELD_CONTENT = "content";
    public static final String FIELD_CONTENT_CONFUSION = "content";
    /** 字段信息定义
     * 属性名称：shootKeyPoints
     * 属性类型：String
     */
    public static final String FIELD_SHOOTKEYPOINTS = "shootKeyPoints";
    public static final String FIELD_SHOOTKEYPOINTS_CONFUSION = "shootKeyPoints";
    /** 字段信息定义
     * 属性名称：title
     * 属性类型：String
     */
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";
    /** 字段信息定义
     * 属性名称：url
     * 属性类型：String
     */
    public static final String FIELD_URL = "url";
    public static final String FIELD_URL_CONFUSION = "url";

    /* (非 Javadoc)
     * <p>Title: answerWordFrom</p>
     * <p>Description: 获answerWord字段。</p>
     * @param mModel
     * @return 可能为null的返回结果
     */
    public static String answerWordFrom(RpcConvertInterface mModel)
    {
        // Reads straight from the model's RPC JSON object through the static getter, so any value
        // cache of the model is bypassed; a null model yields null without a lookup.
        String mResult = mModel == null ? null : (getAnswerWordObj(mModel._getRpcJSONObject()));
        return mResult != null ? mResult : null;
    }
    /* (非 Javadoc)
     * <p>Title: answererFrom</p>
     * <p>Description: 获answerer字段。</p>
     * @param mModel
     * @return 可能为null的返回结果
     */
    public static String answererFrom(RpcConvertInterface mModel)
    {
        // Same direct read as answerWordFrom, for the answerer key.
        String mResult = mModel == null ? null : (getAnswererObj(mModel._getRpcJSONObject()));
        return mResult != null ? mResult : null;
    }
    @SuppressWarnings ("unchecked")
    private static void checkAndInitial()
    {
        // The class lock makes check-then-fill atomic: a second caller blocks until the first has
        // filled all maps, then finds mFieldTypeMap non-null and returns. As a result, no reader
        // sees half-built maps.
        synchronized (BXDoubleRecordAudioInfo.class)
        {
            // mFieldTypeMap is the built-once marker. It is assigned before it is filled, which
            // works because every reader passes through this synchronized block first.
            if (mFieldTypeMap != null)
            {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Each raw name maps to an equal confusion name, so both maps are identity mappings
            // over the six field names, e.g. "title" to "title" in both directions.
            mFieldToConfusionMap.put(FIELD_ANSWERWORD, FIELD_ANSWERWORD_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ANSWERER, FIELD_ANSWERER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CONTENT, FIELD_CONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHOOTKEYPOINTS, FIELD_SHOOTKEYPOINTS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_URL, FIELD_URL_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ANSWERWORD_CONFUSION, FIELD_ANSWERWORD);
            mConfusionToFieldMap.put(FIELD_ANSWERER_CONFUSION, FIELD_ANSWERER);
            mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION, FIELD_CONTENT);
            mConfusionToFieldMap.put(FIELD_SHOOTKEYPOINTS_CONFUSION, FIELD_SHOOTKEYPOINTS);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_URL_CONFUSION, FIELD_URL);
            // All six fields are typed as String; _getFieldType returns null for any other name.
            mFieldTypeMap.put(FIELD_ANSWERWORD, String.class);
            mFieldTypeMap.put(FIELD_ANSWERER, String.class);
            mFieldTypeMap.put(FIELD_CONTENT, String.class);
            mFieldTypeMap.put(FIELD_SHOOTKEYPOINTS, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_URL, String.class);
        }
    }
    /* (非 Javadoc)
     * <p>Title: contentFrom</p>
     * <p>Description: 获content字段。</p>
     * @param mModel
     * @return 可能为null的返回结果
     */
    public static String contentFrom(RpcConvertInterface mModel)
    {
        String mResult = mModel == null ? null : (getContentObj(mModel._getRpcJSONObject()));
        return mResult != null ? mResult : null;
    }
    public static BXDoubleRecordAudioInfo createFrom(JSONObject mJSONObj, boolean mConfusion)
    {
        // With the default mIsCopy of false, the new instance shares the caller's JSONObject
        // instead of cloning it.
        return createFrom(mJSONObj, mConfusion, false);
    }
    public static BXDoubleRecordAudioInfo createFrom(JSONObject mJSONObj, boolean mConfusion, boolean mIsCopy)
    {
        // The cast to Object selects the general createFrom overload; without it, this call would
        // resolve back to this same method and recurse without end.
        return createFrom((Object)mJSONObj,mConfusion,mIsCopy);
    }
    public static BXDoubleRecordAudioInfo createFrom(BaseInterface mModel)
    {
        return createFrom(mModel, false, false);
    }
    public static BXDoubleRecordAudioInfo createFrom(BaseInterface mModel, boolean mConfusion)
    {
        return createFrom(mModel, mConfusion, false);
    }
    public static BXDoubleRecordAudioInfo createFrom(BaseInterface mModel, boolean mConfusion, boolean mIsCopy)
    {
        // Cast to Object for the same reason as in the JSONObject overload, so the call reaches
        // the general factory instead of itself.
        return createFrom((Object)mModel,mConfusion,mIsCopy);
    }
    /**
     * <p>Title: createFrom</p>
     * <p>Description: 从JSON串或JSON对象创建，创建成功则返回该对象，失败则返回null。</p>
     * @param mObj JSON串或JSON对象
     * @param mConfusion 是否是混淆对象
     * @param mIsCopy 如果是JSON对象，是否需要使用Copy
     * @return null or new instance
     */
    public static BXDoubleRecordAudioInfo createFrom(Object mObj, boolean mConfusion, boolean mIsCopy)
    {
        // A fresh instance is built first and returned only if conversion succeeds, so a failed
        // conversion hands no partly filled object to the caller.
        BXDoubleRecordAudioInfo mThis = new BXDoubleRecordAudioInfo();
        // Returns null when conversion fails: null input, text not starting with '{', or a type
        // that is neither JSONObject, BaseInterface nor String.
        return mThis.convertFrom(mObj, mConfusion, mIsCopy) ? mThis : null;
    }
    public static BXDoubleRecordAudioInfo createFrom(String mJSONStr)
    {
        // For text input, the parsed JSONObject is always new, so the copy flag would only clone
        // it a second time.
        return createFrom(mJSONStr, false, false);
    }
    public static BXDoubleRecordAudioInfo createFrom(String mJSONStr, boolean mConfusion)
    {
        return createFrom(mJSONStr, mConfusion, false);
    }
    public static BXDoubleRecordAudioInfo createFrom(String mJSONStr, boolean mConfusion, boolean mIsCopy)
    {
        // Cast to Object so the call reaches the general factory rather than this String overload
        // again.
        return createFrom((Object)mJSONStr,mConfusion,mIsCopy);
    }
    /**
     * <p>Title: getAnswerWord</p>
     * <p>Description: 获得answerWord字段。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getAnswerWord(JSONObject mObj)
    {
        // Delegates to getAnswerWordObj; both methods return the same value.
        String mResult = getAnswerWordObj(mObj);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getAnswerWordObj</p>
     * <p>Description: 获得answerWord字段，以Object形式返回。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getAnswerWordObj(JSONObject mObj)
    {
        try
        {
            // A null document or a missing key both pass null to the converter. Whatever
            // ConvertUtils returns is cast to String, and any exception, including a
            // ClassCastException from that cast, is printed and turned into null.
            String mResult = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_ANSWERWORD), String.class, null, 0, false);
            return mResult == null ? null : mResult;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * <p>Title: getAnswerer</p>
     * <p>Description: 获得answerer字段。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getAnswerer(JSONObject mObj)
    {
        String mResult = getAnswererObj(mObj);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getAnswererObj</p>
     * <p>Description: 获得answerer字段，以Object形式返回。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getAnswererObj(JSONObject mObj)
    {
        try
        {
            // Same conversion path as getAnswerWordObj, for the answerer key.
            String mResult = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_ANSWERER), String.class, null, 0, false);
            return mResult == null ? null : mResult;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * <p>Title: getContent</p>
     * <p>Description: 获得content字段。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getContent(JSONObject mObj)
    {
        String mResult = getContentObj(mObj);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getContentObj</p>
     * <p>Description: 获得content字段，以Object形式返回。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getContentObj(JSONObject mObj)
    {
        try
        {
            // Same conversion path as getAnswerWordObj, for the content key.
            String mResult = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_CONTENT), String.class, null, 0, false);
            return mResult == null ? null : mResult;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * <p>Title: getShootKeyPoints</p>
     * <p>Description: 获得shootKeyPoints字段。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getShootKeyPoints(JSONObject mObj)
    {
        String mResult = getShootKeyPointsObj(mObj);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getShootKeyPointsObj</p>
     * <p>Description: 获得shootKeyPoints字段，以Object形式返回。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getShootKeyPointsObj(JSONObject mObj)
    {
        try
        {
            // Same conversion path as getAnswerWordObj, for the shootKeyPoints key.
            String mResult = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_SHOOTKEYPOINTS), String.class, null, 0, false);
            return mResult == null ? null : mResult;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * <p>Title: getTitle</p>
     * <p>Description: 获得title字段。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getTitle(JSONObject mObj)
    {
        String mResult = getTitleObj(mObj);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getTitleObj</p>
     * <p>Description: 获得title字段，以Object形式返回。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getTitleObj(JSONObject mObj)
    {
        try
        {
            // Same conversion path as getAnswerWordObj, for the title key.
            String mResult = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_TITLE), String.class, null, 0, false);
            return mResult == null ? null : mResult;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * <p>Title: getUrl</p>
     * <p>Description: 获得链接。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getUrl(JSONObject mObj)
    {
        String mResult = getUrlObj(mObj);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getUrlObj</p>
     * <p>Description: 获得链接，以Object形式返回。</p>
     * @param mObj
     * @return 可能为null的返回结果
     */
    public static String getUrlObj(JSONObject mObj)
    {
        try
        {
            // Same conversion path as getAnswerWordObj, for the url key.
            String mResult = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_URL), String.class, null, 0, false);
            return mResult == null ? null : mResult;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * <p>Title: setAnswerWord</p>
     * <p>Description: 设置answerWord字段。</p>
     * @param mV
     * @param mObj
     */
    public static void setAnswerWord(String mV, JSONObject mObj)
    {
        // Without a document there is nothing to write into, so the call does nothing. The
        // instance setters call checkAndCreate beforehand so they never reach this case.
        if (mObj == null)
        {
            return;
        }
        try
        {
            // A null value removes the key instead of storing null, so after setAnswerWord(null,
            // o) the key is absent from o.
            if (mV == null)
            {
                mObj.remove(FIELD_ANSWERWORD);
            }
            else
            {
                mObj.put(FIELD_ANSWERWORD, mV);
            }
        }
        catch (Exception e)
        {
            // Exceptions from put or remove are printed and swallowed, and the caller gets no
            // signal of failure.
            e.printStackTrace();
        }
    }
    /**
     * <p>Title: setAnswerer</p>
     * <p>Description: 设置answerer字段。</p>
     * @param mV
     * @param mObj
     */
    public static void setAnswerer(String mV, JSONObject mObj)
    {
        if (mObj == null)
        {
            return;
        }
        try
        {
            // Same null-removes, non-null-puts rule as setAnswerWord.
            if (mV == null)
            {
                mObj.remove(FIELD_ANSWERER);
            }
            else
            {
                mObj.put(FIELD_ANSWERER, mV);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * <p>Title: setContent</p>
     * <p>Description: 设置content字段。</p>
     * @param mV
     * @param mObj
     */
    public static void setContent(String mV, JSONObject mObj)
    {
        if (mObj == null)
        {
            return;
        }
        try
        {
            // Same null-removes, non-null-puts rule as setAnswerWord.
            if (mV == null)
            {
                mObj.remove(FIELD_CONTENT);
            }
            else
            {
                mObj.put(FIELD_CONTENT, mV);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * <p>Title: setShootKeyPoints</p>
     * <p>Description: 设置shootKeyPoints字段。</p>
     * @param mV
     * @param mObj
     */
    public static void setShootKeyPoints(String mV, JSONObject mObj)
    {
        if (mObj == null)
        {
            return;
        }
        try
        {
            // Same null-removes, non-null-puts rule as setAnswerWord.
            if (mV == null)
            {
                mObj.remove(FIELD_SHOOTKEYPOINTS);
            }
            else
            {
                mObj.put(FIELD_SHOOTKEYPOINTS, mV);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * <p>Title: setTitle</p>
     * <p>Description: 设置title字段。</p>
     * @param mV
     * @param mObj
     */
    public static void setTitle(String mV, JSONObject mObj)
    {
        if (mObj == null)
        {
            return;
        }
        try
        {
            // Same null-removes, non-null-puts rule as setAnswerWord.
            if (mV == null)
            {
                mObj.remove(FIELD_TITLE);
            }
            else
            {
                mObj.put(FIELD_TITLE, mV);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * <p>Title: setUrl</p>
     * <p>Description: 设置链接。</p>
     * @param mV
     * @param mObj
     */
    public static void setUrl(String mV, JSONObject mObj)
    {
        if (mObj == null)
        {
            return;
        }
        try
        {
            // Same null-removes, non-null-puts rule as setAnswerWord.
            if (mV == null)
            {
                mObj.remove(FIELD_URL);
            }
            else
            {
                mObj.put(FIELD_URL, mV);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /* (非 Javadoc)
     * <p>Title: shootKeyPointsFrom</p>
     * <p>Description: 获shootKeyPoints字段。</p>
     * @param mModel
     * @return 可能为null的返回结果
     */
    public static String shootKeyPointsFrom(RpcConvertInterface mModel)
    {
        // Direct read from the model's RPC JSON object, bypassing its cache, like answerWordFrom.
        String mResult = mModel == null ? null : (getShootKeyPointsObj(mModel._getRpcJSONObject()));
        return mResult != null ? mResult : null;
    }
    /* (非 Javadoc)
     * <p>Title: titleFrom</p>
     * <p>Description: 获title字段。</p>
     * @param mModel
     * @return 可能为null的返回结果
     */
    public static String titleFrom(RpcConvertInterface mModel)
    {
        // Direct read from the model's RPC JSON object, bypassing its cache, like answerWordFrom.
        String mResult = mModel == null ? null : (getTitleObj(mModel._getRpcJSONObject()));
        return mResult != null ? mResult : null;
    }
    /* (非 Javadoc)
     * <p>Title: urlFrom</p>
     * <p>Description: 获链接。</p>
     * @param mModel
     * @return 可能为null的返回结果
     */
    public static String urlFrom(RpcConvertInterface mModel)
    {
        // Direct read from the model's RPC JSON object, bypassing its cache, like answerWordFrom.
        String mResult = mModel == null ? null : (getUrlObj(mModel._getRpcJSONObject()));
        return mResult != null ? mResult : null;
    }
    /**
     * Leaves mObj null, so the getters return null and toString gives "{}" until something creates
     * the document.
     */
    public BXDoubleRecordAudioInfo()
    {

    }
    public BXDoubleRecordAudioInfo(JSONObject mJSONObj, boolean mConfusion)
    {
        this(mJSONObj, mConfusion, false);
    }
    /**
     * The result of convertFrom is ignored, so a null or unconvertible input yields an instance
     * with a null document rather than an error.
     */
    public BXDoubleRecordAudioInfo(JSONObject mJSONObj, boolean mConfusion, boolean mIsCopy)
    {
        this();
        this.convertFrom(mJSONObj, mConfusion, mIsCopy);
    }
    public BXDoubleRecordAudioInfo(BaseInterface mModel)
    {
        this(mModel, false, false);
    }
    public BXDoubleRecordAudioInfo(BaseInterface mModel, boolean mConfusion)
    {
        this(mModel, mConfusion, false);
    }
    /**
     * As with the JSONObject constructor, a failed conversion is ignored and leaves the document
     * null.
     */
    public BXDoubleRecordAudioInfo(BaseInterface mModel, boolean mConfusion, boolean mIsCopy)
    {
        this();
        this.convertFrom(mModel, mConfusion, mIsCopy);
    }
    /**
     * Drops every cached value but keeps the map; a null cache means nothing has been cached yet.
     */
    protected void _clearCache()
    {
        if (mValueCache != null)
        {
            mValueCache.clear();
        }
    }
    @Override
    public Set<String> _getAllFields()
    {
        // Returns a key-set view backed by the shared static map of six field names, so removing
        // from it would affect every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }
    @Override
    public JSONObject _getAsJsonObject(boolean mConfusion)
    {
        return (JSONObject)_getAsObject(false,mConfusion);
    }
    @Override
    public Number _getAsNumber()
    {
        // Returns null at once because _getDefalutField gives null here; the conversion below is
        // reached only if _getDefalutField is overridden to return a name.
        String mDefalutField = _getDefalutField();
        if (mDefalutField == null)
        {
            return null;
        }
        Object mObj = this._getField(mDefalutField);
        try
        {
            return (Number)ConvertUtils.jsonObjectToObject(mObj, Number.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }
    @Override
    public Object _getAsObject(boolean mConfusion)
    {
        return _getAsObject(mConfusion, false);
    }
    @Override
    public Object _getAsObject(boolean mConfusion,boolean mIsCopy)
    {
        // With no document yet, an empty one is created and returned (cloned if mIsCopy is true),
        // and the confusion flag plays no part.
        if (mObj == null)
        {
            checkAndCreate();
            return mIsCopy ? mObj.clone() : mObj;
        }
        // Returning the document itself lets callers change this instance's data directly, without
        // touching mChanged, the observer or the cache.
        if (!mConfusion)
        {
            return mIsCopy ? mObj.clone() : mObj;
        }
        // toConfusionObject only copies or passes through here, because confusion names equal raw
        // names.
        return toConfusionObject(mObj, mIsCopy);
    }
    @Override
    public String _getAsString()
    {
        // Like _getAsNumber, this returns null here because no default field is defined.
        String mDefalutField = _getDefalutField();
        if (mDefalutField == null)
        {
            return null;
        }
        Object mObj = this._getField(mDefalutField);
        try
        {
            return (String)ConvertUtils.jsonObjectToObject(mObj, String.class, null, 0, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    public String _getConfusionName(String mFieldName)
    {
        // Looks up the confusion name for a raw field name; any name outside the six, or null,
        // gives null.
        checkAndInitial();
        String mConvertedName = mFieldToConfusionMap.get(mFieldName);
        return mConvertedName != null ? mConvertedName : null;
    }
    @Override
    public String _getDefalutField()
    {
        // No default field is defined, which makes both _getAsNumber and _getAsString return null.
        return null;
    }
    @Override
    public Object _getField(String mFieldName)
    {
        // Reads the raw stored value with no conversion and no caching; a null document or an
        // absent key gives null.
        if (mObj == null)
        {
            return null;
        }
        return mObj.get(mFieldName);
    }
    @Override
    public Class<?> _getFieldType(String mFieldName)
    {
        // A null name is answered before checkAndInitial runs, so it never triggers building the
        // maps.
        if (mFieldName == null)
        {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(mFieldName);
    }

    /**
     * Returns null both for a miss and when no cache is allocated; a stored null cannot occur, so
     * null always means "not cached".
     */
    protected Object _getFromCache(String mKey)
    {
        if (mValueCache == null)
        {
            return null;
        }
        return mValueCache.get(mKey);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String mFieldName)
    {
        return _getGenricFieldTypeStatic(mFieldName);
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String mFieldName)
    {
        if (mFieldName == null)
        {
            return null;
        }
        checkAndInitial();
        // Always null here, because mGenricFieldTypeMap gets no entries.
        return mGenricFieldTypeMap.get(mFieldName);
    }
    public JSONObject _getRawJSONObject()
    {
        // Returns the live document, possibly null. Writes made through it skip mChanged, the
        // observer and the cache, so a field that is already cached keeps its old value in the
        // getters until the cache is cleared.
        return this.mObj;
    }
    public String _getRawName(String mFieldName)
    {
        checkAndInitial();
        // Reverse lookup from confusion name to raw name; unknown names give null.
        String mConvertedName = mConfusionToFieldMap.get(mFieldName);
        return mConvertedName != null ? mConvertedName : null;
    }
    @Override
    public JSONObject _getRpcJSONObject()
    {
        // The same object that _getRawJSONObject returns; the static xFrom helpers read through
        // this method.
        return this.mObj;
    }
    @Override
    public boolean _setField(String mFieldName, Object mFieldVal)
    {

        // mChanged is set before the write, so it stays true even if the conversion fails and
        // false is returned.
        mChanged = true;

        checkAndCreate();
        // Dropping the cached entry first makes the next getter read and convert the newly stored
        // value instead of returning the old one.
        _setToCache(mFieldName,null);
        try
        {
            // The value is converted by ConvertUtils according to its runtime class before it is
            // stored. A null value is put under the key as null, whereas the typed setters remove
            // the key.
            mObj.put(mFieldName, mFieldVal == null ? null : ConvertUtils.objectToJSONObject(mFieldVal,mFieldVal.getClass(),false));
        }
        catch (JSONException e)
        {
            // Only JSONException is caught here; in that case the observer is not notified and
            // false is returned, and other exceptions propagate to the caller.
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
        {
            mObserver.onChanged(mFieldName);
        }
        return true;
    }
    public BXDoubleRecordAudioInfo _setJSONObject(JSONObject mReplaceObj)
    {
        // Unlike convertFrom, this does not reset mChanged. The value cache is cleared, so the
        // getters read the new object.
        _clearCache();
        this.mObj = mReplaceObj;
        return this;
    }
    public void _setObjectObserver(RpcObjectObserver mObserver)
    {
        this.mObserver = mObserver;
    }

    protected void _setToCache(String mKey, Object mValue)
    {
        // A null store on an unallocated cache returns early, so reading absent fields or setting
        // null never allocates the map.
        if (mValueCache == null)
        {
            if (mValue == null)
            {
                return;
            }
            mValueCache = new ConcurrentHashMap<String,Object>();
        }
        // ConcurrentHashMap rejects null values, so null becomes a removal: setTitle("A") stores
        // "title", and a later setTitle(null) removes it from the cache again.
        if (mValue != null)
        {
            mValueCache.put(mKey, mValue);
        }
        else
        {
            mValueCache.remove(mKey);
        }
    }

    protected void checkAndCreate()
    {
        // Idempotent. Every write path calls it first, so mObj stays non-null from then on unless
        // _setJSONObject replaces it with null.
        if (mObj == null)
        {
            mObj = new JSONObject();
        }
    }
    @Override
    public Object clone()
    {
        // Builds the clone through the copying constructor, so the clone gets its own cloned
        // document, mChanged false, an empty cache and no observer. If this instance has no
        // document, convertFrom rejects the null and the clone has none either.
        return new BXDoubleRecordAudioInfo(this.mObj, false, true);
    }
    public BXDoubleRecordAudioInfo cloneThis()
    {
        return (BXDoubleRecordAudioInfo)clone();
    }
    // 本类没有混淆字段，只需按要求复制
    public JSONObject confusionToRawObject(JSONObject mJSONObj, boolean mIsCopy)
    {
        // Null passes through unchanged; otherwise the same object or a clone is returned,
        // depending on mIsCopy.
        if (mJSONObj == null)
        {
            return mJSONObj;
        }
        return mIsCopy ? (JSONObject)mJSONObj.clone() : mJSONObj;
    }
    @Override
    public boolean convertFrom(Object mObj)
    {
        return convertFrom(mObj, false, false);
    }
    @Override
    public boolean convertFrom(Object mObj,boolean mConfusion)
    {
        return convertFrom(mObj,mConfusion,false);
    }
    @Override
    public boolean convertFrom(Object mObj, boolean mConfusion, boolean mIsCopy)
    {
        // A null input returns false before touching any state, so mChanged and the current
        // document are kept.
        if(mObj == null)
        {
            return false;
        }
        // Reset before the type checks, so it is cleared even when the input then proves
        // unconvertible and false is returned, e.g. for an Integer or the text "[1]".
        mChanged = false;
        if (mObj instanceof JSONObject)
        {
            _clearCache();
            JSONObject mJSONObj = (JSONObject)mObj;
            // With mConfusion set, the object goes through confusionToRawObject, which only copies
            // when asked, so both branches give the same result here.
            mJSONObj = mConfusion ? confusionToRawObject(mJSONObj, mIsCopy) : (mIsCopy ? (JSONObject)mJSONObj.clone() : mJSONObj);
            this.mObj = mJSONObj;
            return true;
        }
        if (mObj instanceof BaseInterface)
        {
            _clearCache();
            // The source model is asked for its raw document, and mConfusion is not used in this
            // branch. Without mIsCopy, both models end up sharing one JSONObject.
            this.mObj = (JSONObject)((BaseInterface)mObj)._getAsObject(false, mIsCopy);
            return true;
        }
        if (mObj instanceof String)
        {
            String mJSONStr = (String)mObj;
            // Only text whose first character is '{' is parsed. Leading whitespace or a JSON array
            // fails this check and leaves the current document in place.
            if (mJSONStr.startsWith("{"))
            {
                // The cache is cleared before parsing, so if parseObject throws on malformed text,
                // the cache is already empty while mObj is unchanged.
                _clearCache();
                JSONObject mJSONObj = JSONObject.parseObject(mJSONStr);
                // The parsed object is new, so mIsCopy only clones it once more.
                mJSONObj = mConfusion ? confusionToRawObject(mJSONObj, mIsCopy) : (mIsCopy ? (JSONObject)mJSONObj.clone() : mJSONObj);
                this.mObj = mJSONObj;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean convertFromSuper(BaseInterface mSuperModel)
    {
        // With no argument, the instance converts from its own document. _getAsObject(true) and
        // the conversion back both return the same JSONObject, so the net effect is a cleared
        // cache and mChanged reset to false. An empty document is created first if there was none.
        if (mSuperModel == null)
        {
            mSuperModel = this;
        }
        return convertFrom(mSuperModel._getAsObject(true), true);
    }
    @Override
    public boolean convertTo(BaseInterface mModel)
    {
        return convertTo(mModel, false);
    }
    @Override
    public boolean convertTo(BaseInterface mModel, boolean mConfusion)
    {
        // A null target returns false without calling anything.
        if (mModel == null)
        {
            return false;
        }
        return mModel.convertFrom(mObj, false, mConfusion);
    }
    /**
     * <p>Title: getAnswerWord</p>
     * <p>Description: 获answerWord字段。</p>
     * @return 可能为null的返回结果
     */
    public String getAnswerWord()
    {
        // With no document, nothing is read or cached.
        if (mObj == null)
        {
            return null;
        }
        // A cache hit skips the conversion. Only non-null values are ever cached, so an absent
        // field, or one that fails to convert, is re-read on every call.
        String mResult = (String)_getFromCache(FIELD_ANSWERWORD);
        if (mResult != null)
        {
            return mResult;
        }
        mResult = getAnswerWordObj(mObj);
        // Storing a null result does nothing in _setToCache, so missing fields leave no cache
        // entry.
        _setToCache(FIELD_ANSWERWORD, mResult);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getAnswerer</p>
     * <p>Description: 获answerer字段。</p>
     * @return 可能为null的返回结果
     */
    public String getAnswerer()
    {
        if (mObj == null)
        {
            return null;
        }
        // Same check-cache, convert, then cache sequence as getAnswerWord.
        String mResult = (String)_getFromCache(FIELD_ANSWERER);
        if (mResult != null)
        {
            return mResult;
        }
        mResult = getAnswererObj(mObj);
        _setToCache(FIELD_ANSWERER, mResult);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getContent</p>
     * <p>Description: 获content字段。</p>
     * @return 可能为null的返回结果
     */
    public String getContent()
    {
        if (mObj == null)
        {
            return null;
        }
        // Same check-cache, convert, then cache sequence as getAnswerWord.
        String mResult = (String)_getFromCache(FIELD_CONTENT);
        if (mResult != null)
        {
            return mResult;
        }
        mResult = getContentObj(mObj);
        _setToCache(FIELD_CONTENT, mResult);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getShootKeyPoints</p>
     * <p>Description: 获shootKeyPoints字段。</p>
     * @return 可能为null的返回结果
     */
    public String getShootKeyPoints()
    {
        if (mObj == null)
        {
            return null;
        }
        // Same check-cache, convert, then cache sequence as getAnswerWord.
        String mResult = (String)_getFromCache(FIELD_SHOOTKEYPOINTS);
        if (mResult != null)
        {
            return mResult;
        }
        mResult = getShootKeyPointsObj(mObj);
        _setToCache(FIELD_SHOOTKEYPOINTS, mResult);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getTitle</p>
     * <p>Description: 获title字段。</p>
     * @return 可能为null的返回结果
     */
    public String getTitle()
    {
        if (mObj == null)
        {
            return null;
        }
        // Same check-cache, convert, then cache sequence as getAnswerWord.
        String mResult = (String)_getFromCache(FIELD_TITLE);
        if (mResult != null)
        {
            return mResult;
        }
        mResult = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, mResult);
        return mResult != null ? mResult : null;
    }
    /**
     * <p>Title: getUrl</p>
     * <p>Description: 获链接。</p>
     * @return 可能为null的返回结果
     */
    public String getUrl()
    {
        if (mObj == null)
        {
            return null;
        }
        // Same check-cache, convert, then cache sequence as getAnswerWord.
        String mResult = (String)_getFromCache(FIELD_URL);
        if (mResult != null)
        {
            return mResult;
        }
        mResult = getUrlObj(mObj);
        _setToCache(FIELD_URL, mResult);
        return mResult != null ? mResult : null;
    }
    public boolean hasChanged()
    {
        return mChanged;
    }
    public boolean merge(JSONObject mMergeObj, boolean mConfusion)
    {
        // A null source returns false without marking the instance changed.
        if (mMergeObj == null)
        {
            return false;
        }
        // The instance is marked changed before the copy, even when the source has no keys; an
        // empty source still returns true and notifies the observer.
        mChanged=true;
        try
        {
            // The whole cache is dropped, because any field may be overwritten.
            _clearCache();
            mMergeObj = mConfusion ? confusionToRawObject(mMergeObj, false) : mMergeObj;
            checkAndCreate();
            // Top-level keys are copied one by one, overwriting existing ones, and keys the source
            // lacks are kept. E.g. {"title":"A","url":"u"} merged with {"title":"B"} gives
            // {"title":"B","url":"u"}. The values put are the source's own object references.
            for (String mKey : mMergeObj.keySet())
            {
                mObj.put(mKey, mMergeObj.get(mKey));
            }
            if (mObserver != null)
            {
                // Null is passed as the field name because several fields may have changed at
                // once.
                mObserver.onChanged(null);
            }
            return true;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    public boolean merge(BaseInterface mMergeModel)
    {
        if (mMergeModel == null)
        {
            return false;
        }
        // Takes the other model's document without copying and merges it in raw form.
        return merge((JSONObject)mMergeModel._getAsObject(false), false);
    }
    /**
     * <p>Title: setAnswerWord</p>
     * <p>Description: 设置answerWord字段。</p>
     * @param mV
     */
    public void setAnswerWord(String mV)
    {
        // The order is: set the flag, ensure a document, update the cache, write the JSON, then
        // notify. Because the cache is updated before the write, getAnswerWord returns mV right
        // after this call; with mV null, both the cache entry and the key are removed.
        mChanged = true;
        checkAndCreate();
        _setToCache("answerWord", mV);
        setAnswerWord(mV, mObj);
        if (mObserver != null)
        {
            // The observer receives the literal key, the same string as FIELD_ANSWERWORD.
            mObserver.onChanged("answerWord");
        }
    }
    /**
     * <p>Title: setAnswerer</p>
     * <p>Description: 设置answerer字段。</p>
     * @param mV
     */
    public void setAnswerer(String mV)
    {
        mChanged = true;
        checkAndCreate();
        // Same flag, create, cache, write, notify order as setAnswerWord.
        _setToCache("answerer", mV);
        setAnswerer(mV, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("answerer");
        }
    }
    /**
     * <p>Title: setContent</p>
     * <p>Description: 设置content字段。</p>
     * @param mV
     */
    public void setContent(String mV)
    {
        mChanged = true;
        checkAndCreate();
        // Same flag, create, cache, write, notify order as setAnswerWord.
        _setToCache("content", mV);
        setContent(mV, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("content");
        }
    }
    /**
     * <p>Title: setShootKeyPoints</p>
     * <p>Description: 设置shootKeyPoints字段。</p>
     * @param mV
     */
    public void setShootKeyPoints(String mV)
    {
        mChanged = true;
        checkAndCreate();
        // Same flag, create, cache, write, notify order as setAnswerWord.
        _setToCache("shootKeyPoints", mV);
        setShootKeyPoints(mV, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("shootKeyPoints");
        }
    }
    /**
     * <p>Title: setTitle</p>
     * <p>Description: 设置title字段。</p>
     * @param mV
     */
    public void setTitle(String mV)
    {
        mChanged = true;
        checkAndCreate();
        // Same flag, create, cache, write, notify order as setAnswerWord.
        _setToCache("title", mV);
        setTitle(mV, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("title");
        }
    }
    /**
     * <p>Title: setUrl</p>
     * <p>Description: 设置链接。</p>
     * @param mV
     */
    public void setUrl(String mV)
    {
        mChanged = true;
        checkAndCreate();
        // Same flag, create, cache, write, notify order as setAnswerWord.
        _setToCache("url", mV);
        setUrl(mV, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("url");
        }
    }

    // 本类没有混淆字段，只需按要求复制
    public JSONObject toConfusionObject(JSONObject mJSONObj, boolean mIsCopy)
    {
        // Same pass-through or clone handling as confusionToRawObject, since no name changes are
        // needed.
        if (mJSONObj == null)
        {
            return mJSONObj;
        }
        return mIsCopy ? (JSONObject)mJSONObj.clone() : mJSONObj;
    }
    public String toJSONString()
    {
        // Delegates to toString, so an instance with no document gives "{}".
        return toString();
    }
    @Override
    public String toString()
    {
        // An instance with no document prints as "{}" rather than "null", and printing does not
        // create the document.
        return mObj == null ? "{}" : mObj.toString();
    }
}
