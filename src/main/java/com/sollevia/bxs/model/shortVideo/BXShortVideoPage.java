/*
 * A JSON-backed data object for one page of short-video results, with three fields: a boolean
 * isFinal flag, a list of BXShortVideoInfo, and a string tag. All state lives in one fastjson
 * JSONObject. Typed getters convert stored values through ConvertUtils and keep the results in a
 * per-instance cache. Setters update the cache, then the JSON, then notify an optional observer.
 * Static tables giving each field's type and its confusion name are built lazily, once, under a
 * class lock. Conversion from JSON, text or another BaseInterface replaces the backing JSON and
 * clears the cache, cloning it when asked.
 */
package com.sollevia.bxs.model.shortVideo;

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

public class BXShortVideoPage implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Because this is false, every field maps to itself in both name tables, so the confusion
     * conversions only pass the object through or clone it.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Element types for generic fields, handed to ConvertUtils so it can build typed lists; only
     * the video list has an entry.
     */
    private static HashMap<String, Class<?> []> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Stays null until a setter, _setField, merge or a conversion supplies one; the getters return
     * their defaults on null without creating it.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by every setter and merge, reset to false by convertFrom, and reported by
     * hasChanged.
     */
    protected boolean mChanged;
    /**
     * Created on the first non-null store; it must be cleared whenever mObj is replaced, or
     * getters would return values from the old JSON.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;// 属性缓存

    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    public static final String FIELD_ISFINAL = "isFinal";

    public static final String FIELD_SHORTVIDEOINFOLIST_CONFUSION = "shortVideoInfoList";
    public static final String FIELD_SHORTVIDEOINFOLIST = "shortVideoInfoList";

    public static final String FIELD_TAG_CONFUSION = "tag";
    public static final String FIELD_TAG = "tag";

    public BXShortVideoPage(){

    }

    public BXShortVideoPage(JSONObject obj, boolean isConfusion){
        this(obj, isConfusion, false);
    }

    /**
     * With needCopy true the given JSON is cloned, so later edits to the caller's object do not
     * show up here.
     */
    public BXShortVideoPage(JSONObject obj, boolean isConfusion, boolean needCopy){
        this();
        convertFrom(obj, isConfusion, needCopy);
    }

    public BXShortVideoPage(BaseInterface obj){
        this(obj, false, false);
    }

    public BXShortVideoPage(BaseInterface obj, boolean isConfusion){
        this(obj, isConfusion, false);
    }

    public BXShortVideoPage(BaseInterface obj, boolean isConfusion, boolean needCopy){
        this();
        convertFrom(obj, isConfusion, needCopy);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        // The flag goes into the needCopy position of the three-argument overload, so true returns
        // a clone of the backing JSON; the keys are the same either way, because the name tables
        // are identities.
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    @Override
    public Number _getAsNumber(){
        String f = _getDefalutField();
        if (f == null) return null;

        try {
            // _getDefalutField always returns null here, so this method and _getAsString always
            // return null.
            return (Number) ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean needCopy) {
		// This branch creates an empty backing object, so the method never returns null and it
		// leaves the instance holding {}; isConfusion is ignored on this path.
		if (mObj == null) {
			checkAndCreate();
			return needCopy ? mObj.clone() : mObj;
		} else if (!isConfusion) {
			return needCopy ? mObj.clone() : mObj;
		} else {
			return toConfusionObject(mObj, needCopy);
		}
    }

    @Override
    public String _getAsString() {
        String f = _getDefalutField();
        if (f == null) return null;

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(f), String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public String _getConfusionName(String rawName){
        checkAndInitial();
        if (mFieldToConfusionMap.containsKey(rawName)){
            return mFieldToConfusionMap.get(rawName);
        } else return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        return mObj == null ? null : mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field){
        if (field == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    protected Object _getFromCache(String field){
        // Returns null both when nothing is cached and when the cache was never created.
        return mValueCache == null ? null : mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field){
        return _getGenricFieldTypeStatic(field);
    }

    public static Class<?> [] _getGenricFieldTypeStatic(String field){
        if (field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName){
        checkAndInitial();
        if (mConfusionToFieldMap.containsKey(confusionName)){
            return mConfusionToFieldMap.get(confusionName);
        } else return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String field, Object value) {
        // The cached value is dropped before the write so the next getter converts the new JSON
        // value. If conversion throws JSONException, the method returns false and skips the
        // observer, but mChanged is already true.
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);

        try {
            // The value is converted by its runtime class; null is stored as an explicit JSON null
            // rather than removing the key.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null){
            mObserver.onChanged(field);
        }

        return true;
    }

    /**
     * The given object is adopted without copying, and mChanged and the observer are left alone.
     */
    public BXShortVideoPage _setJSONObject(JSONObject json){
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }

    protected void _setToCache(String field, Object o){
        // A null store into a missing cache returns early, so the cache is never allocated just to
        // remove a key.
        if (mValueCache == null){
            if (o == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        // Nulls are never cached, so a missing field is converted again from the JSON on every
        // getter call.
        if (o == null) mValueCache.remove(field);
        else mValueCache.put(field, o);
    }

    protected void checkAndCreate(){
        if (mObj == null){
            mObj = new JSONObject();
        }
    }

    private static void checkAndInitial(){
        // Every reader enters this lock, and mFieldTypeMap serves as the done marker, so the
        // tables are filled once and seen complete by all threads.
        synchronized (BXShortVideoPage.class){
            if (mFieldTypeMap != null) return;

            // 属性范型类初始化
            {
                mGenricFieldTypeMap = new HashMap<>();

                mFieldTypeMap = new HashMap<String, Class<?>>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();

                mFieldToConfusionMap.put(FIELD_ISFINAL, mHasConfusionField ? FIELD_ISFINAL_CONFUSION : FIELD_ISFINAL);
                mFieldToConfusionMap.put(FIELD_SHORTVIDEOINFOLIST, mHasConfusionField ? FIELD_SHORTVIDEOINFOLIST_CONFUSION : FIELD_SHORTVIDEOINFOLIST);
                mFieldToConfusionMap.put(FIELD_TAG, mHasConfusionField ? FIELD_TAG_CONFUSION : FIELD_TAG);
                mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
                mConfusionToFieldMap.put(FIELD_SHORTVIDEOINFOLIST_CONFUSION, FIELD_SHORTVIDEOINFOLIST);
                mConfusionToFieldMap.put(FIELD_TAG_CONFUSION, FIELD_TAG);

                mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
                mFieldTypeMap.put(FIELD_SHORTVIDEOINFOLIST, List.class);
                mFieldTypeMap.put(FIELD_TAG, String.class);

                // Lets ConvertUtils turn each JSON element of the list into a BXShortVideoInfo.
                mGenricFieldTypeMap.put(FIELD_SHORTVIDEOINFOLIST, new Class<?>[]{BXShortVideoInfo.class});
            }
        }
    }

    @Override
    public Object clone() {
        // The copy gets its own cloned JSONObject and starts with no observer, no cache and
        // mChanged false. If mObj is null, convertFrom returns false and the copy also has no
        // backing JSON.
        return new BXShortVideoPage(mObj, false, true);
    }

    /**
     * 克隆自身的接口
     * @return copy
     */
    public BXShortVideoPage cloneThis(){
        return (BXShortVideoPage) clone();
    }

    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean needCopy){
        // The name tables are identities, so no keys are renamed; the object is only cloned when
        // requested.
        if (confusionObj == null) return confusionObj;
        return needCopy ? (JSONObject) confusionObj.clone() : confusionObj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean needCopy) {
        // Null input returns false and leaves every field, including mChanged, untouched.
        if (obj == null) return false;

        // mChanged is reset even for unsupported inputs that end up returning false.
        mChanged = false;
        if (obj instanceof JSONObject){
            _clearCache();

            JSONObject o = ((JSONObject) obj);
            mObj = isConfusion ? confusionToRawObject(o, needCopy) : (needCopy ? (JSONObject) o.clone() : o);
            return true;
        } else if (obj instanceof BaseInterface){
            _clearCache();

            // isConfusion is ignored here; the source's raw JSON is taken, cloned if needCopy is
            // set, and the cast expects it to be a JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, needCopy);
            return true;
        } else if (obj instanceof String){
            String jsonStr = (String) obj;

            // Only text starting with "{" is parsed. For example " {...}" with a leading space, or
            // "[...]", returns false and keeps the old JSON and cache. Malformed text after "{"
            // makes parseObject throw, which this method does not catch.
            if (jsonStr.startsWith("{")){
                _clearCache();

                JSONObject o = JSONObject.parseObject(jsonStr);
                mObj = isConfusion ? confusionToRawObject(o, needCopy) : (needCopy ? (JSONObject) o.clone() : o);
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument makes the object re-read its own confusion form; with identity tables
        // this only resets mChanged and clears the cache.
        BaseInterface py =  (obj == null) ? this : obj;
        return convertFrom(py._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean needPrivate) {
        if (obj == null) return false;
        // needPrivate becomes the target's needCopy flag: false makes both objects share this same
        // JSONObject, while true gives the target its own clone.
        return obj.convertFrom(mObj, false, needPrivate);
    }

    public static boolean getIsFinal(JSONObject obj){
        Boolean result = getIsFinalObj(obj);
        // A missing key and an unconvertible value both give false.
        if (result != null) return result;

        return false;
    }

    public static boolean isFinalFrom(RpcConvertInterface obj){
        Boolean result = obj == null ? null : getIsFinalObj(obj._getRpcJSONObject());
        if (result != null) return result;

        return false;
    }

    public static void setIsFinal(boolean field, JSONObject obj){
        if (obj == null) return;


        try {
            // Writes straight into the given JSON; it does not touch any instance cache, observer
            // or change flag.
            obj.put(FIELD_ISFINAL, field);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static Boolean getIsFinalObj(JSONObject obj){
        Boolean result = null;
        try {

            Object field = obj == null ? null : obj.get(FIELD_ISFINAL);
            // Any conversion exception is printed and gives null, so callers cannot tell a missing
            // value from a bad one.
            result = (Boolean) ConvertUtils.jsonObjectToObject(field, Boolean.class, null, 0, false);

        } catch (Exception e){
            e.printStackTrace();
        }

        if (result != null) return result;
        return null;
    }

    public boolean getIsFinal(){
        if (mObj == null) return false;
        
        // Only non-null values are cached, so a missing flag is read from the JSON on every call.
        Boolean result = (Boolean) _getFromCache(FIELD_ISFINAL);
        if (result != null) return result;

        result = getIsFinalObj(mObj);
        _setToCache(FIELD_ISFINAL, result);

        if (result != null) return result;
        return false;
    }

    public void setIsFinal(boolean field){
        mChanged = true;
        checkAndCreate();

        // The cache is written before the JSON and the observer is told last, so the observer sees
        // both already updated.
        _setToCache(FIELD_ISFINAL, field);
		BXShortVideoPage.setIsFinal(field, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_ISFINAL);
        }
    }

    public static List<BXShortVideoInfo> getShortVideoInfoList(JSONObject obj){
        List<BXShortVideoInfo> result = getShortVideoInfoListObj(obj);
        if (result != null) return result;

        return null;
    }

    public static List<BXShortVideoInfo> shortVideoInfoListFrom(RpcConvertInterface obj){
        List<BXShortVideoInfo> result = obj == null ? null : getShortVideoInfoListObj(obj._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static void setShortVideoInfoList(List<BXShortVideoInfo> field, JSONObject obj){
        if (obj == null) return;


        try {
            // Null removes the key instead of storing a JSON null, so getShortVideoInfoList then
            // returns null.
            if (field == null) obj.remove(FIELD_SHORTVIDEOINFOLIST);
            else {

                JSONArray array = field == null ? null : new JSONArray();

                if (field != null){
                    for (BXShortVideoInfo f : field){
                        // Null entries stay as JSON nulls so positions are kept; for example [a,
                        // null] becomes a two-element array.
                        array.add( f == null ? null : f._getAsObject(false));
                    }
                }

                obj.put(FIELD_SHORTVIDEOINFOLIST, array);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static List<BXShortVideoInfo> getShortVideoInfoListObj(JSONObject obj){
        List<BXShortVideoInfo> result = null;
        try {

            Object field = obj == null ? null : obj.get(FIELD_SHORTVIDEOINFOLIST);
            // The element type from the generic table lets ConvertUtils return BXShortVideoInfo
            // objects instead of raw JSON.
            result = (List<BXShortVideoInfo>) ConvertUtils.jsonObjectToObject(field, List.class, _getGenricFieldTypeStatic(FIELD_SHORTVIDEOINFOLIST), 0, false);

        } catch (Exception e){
            e.printStackTrace();
        }

        if (result != null) return result;
        return null;
    }

    public List<BXShortVideoInfo> getShortVideoInfoList(){
        if (mObj == null) return null;
        
        List<BXShortVideoInfo> result = (List<BXShortVideoInfo>) _getFromCache(FIELD_SHORTVIDEOINFOLIST);
        // The same list instance is returned on later calls until a setter, merge or conversion
        // clears the cache.
        if (result != null) return result;

        result = getShortVideoInfoListObj(mObj);
        _setToCache(FIELD_SHORTVIDEOINFOLIST, result);

        if (result != null) return result;
        return null;
    }

    public void setShortVideoInfoList(List<BXShortVideoInfo> field){
        mChanged = true;
        checkAndCreate();

        // The caller's own list is cached, while the JSON gets a separate array built from it, so
        // later edits to that list appear in the getter but not in the JSON.
        _setToCache(FIELD_SHORTVIDEOINFOLIST, field);
		BXShortVideoPage.setShortVideoInfoList(field, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_SHORTVIDEOINFOLIST);
        }
    }

    public static String getTag(JSONObject obj){
        String result = getTagObj(obj);
        if (result != null) return result;

        return null;
    }

    public static String tagFrom(RpcConvertInterface obj){
        String result = obj == null ? null : getTagObj(obj._getRpcJSONObject());
        if (result != null) return result;

        return null;
    }

    public static void setTag(String field, JSONObject obj){
        if (obj == null) return;


        try {
            // As with the video list, null deletes the key rather than storing a JSON null.
            if (field == null) obj.remove(FIELD_TAG);
            else obj.put(FIELD_TAG, field);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getTagObj(JSONObject obj){
        String result = null;
        try {

            Object field = obj == null ? null : obj.get(FIELD_TAG);
            // A non-string value is handed to ConvertUtils for conversion; if that throws, the
            // error is printed and null is returned.
            result = (String) ConvertUtils.jsonObjectToObject(field, String.class, null, 0, false);

        } catch (Exception e){
            e.printStackTrace();
        }

        if (result != null) return result;
        return null;
    }

    public String getTag(){
        if (mObj == null) return null;
        
        String result = (String) _getFromCache(FIELD_TAG);
        // As with the other getters, a missing tag is not cached and is read again on each call.
        if (result != null) return result;

        result = getTagObj(mObj);
        _setToCache(FIELD_TAG, result);

        if (result != null) return result;
        return null;
    }

    public void setTag(String field){
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_TAG, field);
		BXShortVideoPage.setTag(field, mObj);

        if (mObserver != null){
            mObserver.onChanged(FIELD_TAG);
        }
    }

    public boolean hasChanged(){
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean isConfusion){
		if (obj == null) return false;

		// The flag is set before the copy, so it stays true even if a JSONException aborts the
		// merge.
		mChanged = true;
		try {
				// The whole cache is cleared because any field may be overwritten.
				_clearCache();

				// Without copying, and with identity name tables, this returns obj itself.
				if (isConfusion) obj = confusionToRawObject(obj, false);

				checkAndCreate();
				// This overwrites one key at a time and keeps keys not present in obj: merging
				// {tag:"b"} into {tag:"a", isFinal:true} gives {tag:"b", isFinal:true}. Values are
				// inserted as they are, not copied.
				for (String s : obj.keySet()){
						mObj.put(s, obj.get(s));
				}

				// A null field name tells the observer that any number of fields may have changed.
				if (mObserver != null) mObserver.onChanged(null);

				return true;
		} catch (JSONException e) {
				e.printStackTrace();
		}

		return false;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) return false;
        // Takes the other object's raw JSON without a copy; the merge then copies its top-level
        // entries across.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    protected void _clearCache(){
        if (mValueCache != null) mValueCache.clear();
    }

    public JSONObject toConfusionObject(JSONObject rawObj, boolean needCopy){
        if (rawObj == null) return rawObj;
        // Mirrors confusionToRawObject: keys stay the same and a clone is made only when needCopy
        // is set.
        return needCopy ? (JSONObject) rawObj.clone() : rawObj;
    }

    /**
     * 将对象转化为JSONString
     * @return json_string
     */
    public String toJSONString(){
        return toString();
    }

    @Override
    public String toString() {
        // "{}" is returned for a null backing object without creating one.
        return mObj == null ? "{}" : mObj.toString();
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static table, the three raw field names, rather than a
        // copy.
        return mFieldToConfusionMap.keySet();
    }
}
