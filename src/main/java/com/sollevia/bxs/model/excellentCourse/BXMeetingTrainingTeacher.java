/*
 * Wraps a fastjson JSONObject holding a teacher record with seven keys (cornerColor, cornerMark,
 * id, lessonNum, logoImg, name, userId) and exposes typed getters and setters over it. Each
 * instance getter reads through a per-instance ConcurrentHashMap cache and falls back to a static
 * getXObj helper that converts the raw value with ConvertUtils. Each setter writes both the cache
 * and the JSON, marks the instance changed and notifies an optional RpcObjectObserver. The
 * convertFrom family and the createFrom factories load the backing object from a JSONObject,
 * another BaseInterface or a JSON string, either sharing it or cloning it. Static maps of field
 * names and types are built once, lazily, under a class lock.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 培训老师实体
 */
public class BXMeetingTrainingTeacher implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Receives onChanged with the field name after each setter or _setField, and with null after
     * merge; while null, no one is told.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Backing JSON that every getter reads and every setter writes. It stays null until
     * convertFrom, _setJSONObject, a setter or _getAsObject supplies one. Without cloning it is
     * the same object the caller passed in, so changes show on both sides.
     */
    protected JSONObject mObj;

    /**
     * Set true by the setters, _setField and merge, and reset to false by convertFrom for any
     * non-null input, even one it then rejects; _setJSONObject leaves it alone.
     */
    protected boolean mChanged;

    /**
     * Shared by all instances and filled by checkAndInitial; each name maps to an equal string
     * here.
     */
    private static HashMap<String, String> mFieldToConfusionMap;

    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Its null state is the only flag checkAndInitial checks, so the four static maps must be
     * created and filled together.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * checkAndInitial creates this map but adds no entries to it.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static final boolean mHasConfusionField = false;

    /**
     * Created on the first non-null cache write. ConcurrentHashMap rejects null values, so a null
     * is recorded as a removed key; null field values are therefore never cached and are read from
     * the JSON again on each call.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

	
    public static final String FIELD_CORNERCOLOR = "cornerColor";
    public static final String FIELD_CORNERCOLOR_CONFUSION = "cornerColor";
	
    public static final String FIELD_CORNERMARK = "cornerMark";
    public static final String FIELD_CORNERMARK_CONFUSION = "cornerMark";
	
    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
	
    public static final String FIELD_LESSONNUM = "lessonNum";
    public static final String FIELD_LESSONNUM_CONFUSION = "lessonNum";
	
    public static final String FIELD_LOGOIMG = "logoImg";
    public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
	
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
	
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERID_CONFUSION = "userId";
	

    public BXMeetingTrainingTeacher() {
    }
	
    /**
     * Shares obj unless cloning is asked for through the three-argument form.
     */
    public BXMeetingTrainingTeacher(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * A null obj leaves the instance empty, because convertFrom returns false without touching
     * mObj.
     */
    public BXMeetingTrainingTeacher(JSONObject obj, boolean confusion, boolean cloneData) {
        this();
        convertFrom(obj, confusion, cloneData);
    }

    public BXMeetingTrainingTeacher(BaseInterface other) {
        this(other, false, false);
    }

    public BXMeetingTrainingTeacher(BaseInterface other, boolean confusion) {
        this(other, confusion, false);
    }

    /**
     * The third argument reaches convertFrom as its cloneData flag.
     */
    public BXMeetingTrainingTeacher(BaseInterface other, boolean confusion, boolean removeOther) {
        this();
        convertFrom(other, confusion, removeOther);
    }
    /**
     * Same copy as clone(), returned with this type.
     */
    public BXMeetingTrainingTeacher cloneThis(){
        return (BXMeetingTrainingTeacher) clone();
    }
    /**
     * Keys are spelled the same in both naming schemes here, so this returns the input itself or
     * its JSONObject.clone copy; null passes straight through.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean isCloneData) {
        if(confusionObj == null){
            return confusionObj;
        }
        return isCloneData ? (JSONObject) confusionObj.clone() : confusionObj;
    }
    /**
     * The reverse direction; like confusionToRawObject, it only optionally clones.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean isCloneData) {
        if(obj == null){
            return obj;
        }
        return isCloneData ? (JSONObject) obj.clone() : obj;
    }
    /**
     * This replaces the backing object without changing mChanged or calling the observer. The
     * value cache is cleared, so the getters read the new object.
     */
    public BXMeetingTrainingTeacher _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }
    /**
     * Returns the raw stored value, with no type conversion and no cache lookup; null when there
     * is no backing object.
     */
    @Override
    public Object _getField(String key) {
        if(mObj == null){
            return null;
        }
        return mObj.get(key);
    }

    /**
     * Unlike the typed setters, this accepts any key, including names outside the seven fields,
     * and stores whatever ConvertUtils.objectToJSONObject returns for the value.
     */
    @Override
    public boolean _setField(String key, Object field) {
        mChanged = true;
        checkAndCreate();
        // The cached value is dropped first so the next getter reads the newly stored one. A
        // null value clears the field. If conversion throws JSONException, mChanged is already
        // true and the observer is not called.
        _setToCache(key, null);
        try {
            mObj.put(key, field == null ? null : ConvertUtils.objectToJSONObject(field,field.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (null != mObserver) mObserver.onChanged(key);
        return true;
    }

    /**
     * Replaces any earlier observer; passing null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * _getDefalutField returns null here, so both this and _getAsString return null for this type.
     */
    @Override
    public Number _getAsNumber() {
        final String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public String _getAsString() {
        final String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * With no backing object, an empty JSONObject is created and kept, so later calls and getters
     * see that same object. isCloneData true returns a JSONObject.clone copy instead of mObj
     * itself.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean isCloneData) {
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            return isCloneData ? mObj.clone() : mObj;
        }
        if(!confusion){
            return isCloneData ? mObj.clone() : mObj;
        }
        return toConfusionObject(mObj,isCloneData);
    }
    /**
     * 返回类中所有字段名
     *
     * @return 所有字段名的set集合
     */
    @Override
    public Set<String> _getAllFields() {
        // Returns the key view of the shared static map rather than a copy; it holds the seven
        // field names.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    @Override
    public JSONObject _getAsJsonObject(boolean usingConfusion) {
        return (JSONObject) _getAsObject(false, usingConfusion);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * The copy gets a cloned backing object but no observer and no cache, and its mChanged is
     * false. If mObj is null, the copy has no backing object either.
     */
    @Override
    public Object clone() {
        return new BXMeetingTrainingTeacher(mObj,false,true);
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Lazily gives setters and merge an object to write into.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    /**
     * A null result means either that no cache exists yet or that no value is cached; getters then
     * fall back to reading the JSON.
     */
    protected Object _getFromCache(String key){
        if(mValueCache == null){
            return null;
        }
        return mValueCache.get(key);
    }
    /**
     * Example: the first setName("x") creates the map and stores "x"; a later setName(null)
     * removes the key instead of storing null.
     */
    protected void _setToCache(String key,Object value){
        if(null == mValueCache){
            if(value == null){
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null){
            mValueCache.put(key, value);
        }else{
            mValueCache.remove(key);
        }
    }

    @Override
    public boolean convertFrom(Object other) {
        return convertFrom(other, false, false);
    }

    @Override
    public boolean convertFrom(Object other, boolean confusion) {
        return convertFrom(other,confusion,false);
    }

    /**
     * Returns true only when mObj was replaced. Null, an unsupported type, or a string whose first
     * character is not "{" give false and leave mObj as it was. Example: "[1]" and " {}" (with a
     * leading space) are both rejected.
     */
    @Override
    public boolean convertFrom(Object other,boolean confusion,boolean cloneData){
        if (other == null) {
            return false;
        }

        // Reset before the type checks, so a rejected non-null input still clears the flag.
        mChanged = false;
        if (other instanceof JSONObject) {
            // The cache is cleared first so getters do not return values from the previous object.
            _clearCache();
            JSONObject jsonObject = (JSONObject) other;
            if(confusion){
                jsonObject= confusionToRawObject(jsonObject,cloneData);
            } else if(cloneData){
                jsonObject = (JSONObject) jsonObject.clone();
            }
            mObj = jsonObject;
            return true;
        }

        if (other instanceof BaseInterface) {
            _clearCache();
            // The confusion flag plays no part in this branch, and the result is cast, so the
            // other model's object must be a JSONObject.
            mObj = (JSONObject) ((BaseInterface) other)._getAsObject(false, cloneData);
            return true;
        }

        if (other instanceof String) {
            String str = (String)other;
            if (str.startsWith("{")) {
                _clearCache();
                // There is no try block here, so a parse exception goes to the caller after the
                // cache is cleared but before mObj is replaced.
                JSONObject jsonObject = JSONObject.parseObject(str);
                if(confusion){
                    jsonObject= confusionToRawObject(jsonObject,cloneData);
                } else if(cloneData){
                    jsonObject = (JSONObject) jsonObject.clone();
                }
                mObj = jsonObject;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean convertFromSuper(BaseInterface fromSuperModel) {
        if(fromSuperModel == null){
            fromSuperModel = this;
        }
        return convertFrom(fromSuperModel._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface other) {
        return convertTo(other,false);
    }

    /**
     * Without cloneData the other model ends up holding this same JSONObject. A later setter here
     * updates the shared JSON but not the other model's value cache.
     */
    @Override
    public boolean convertTo(BaseInterface other, boolean cloneData) {
        if(other == null){
            return false;
        }
        return other.convertFrom(mObj, false, cloneData);
    }

    /**
     * Direct edits to the returned object bypass the value cache, so getters may keep returning
     * earlier cached values until the cache is cleared.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean merge(BaseInterface another) {
        if(another == null){
            return false;
        }
        return merge((JSONObject)another._getAsObject(false), false);
    }

    /**
     * A shallow, key-by-key overwrite: keys in another replace those here, and keys found only
     * here stay. Example: {"name":"a","id":1} merged with {"name":"b"} gives {"name":"b","id":1}.
     * Values are put as they are, not copied.
     */
    public boolean merge(JSONObject another, boolean confusion) {
        if(another == null){
            return false;
        }
        // Set before the copy, so it stays true even if a JSONException stops the merge.
        mChanged = true;
        try {
            _clearCache();
            if(confusion){
                another = confusionToRawObject(another,false);
            }
            checkAndCreate();
            for (String key : another.keySet()) {
                mObj.put(key, another.get(key));
            }
            // A null key tells the observer that several fields may have changed.
            if (null != mObserver) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean hasChanged() {
        return mChanged;
    }
    @Override
    public Class<?> _getFieldType(String field){
        if(null == field){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }
    /**
     * Returns null for names outside the seven fields.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(rawName);
        return name != null ? name : null;
    }
    public String _getRawName(String confusionName){
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionName);
        return name != null ? name : null;
    }

    /**
     * The body runs once: later calls see mFieldTypeMap non-null and return. Holding the class
     * lock makes concurrent first calls wait until all four maps are filled.
     */
    private static void checkAndInitial(){
        synchronized (BXMeetingTrainingTeacher.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
	mFieldToConfusionMap.put(FIELD_CORNERCOLOR, FIELD_CORNERCOLOR_CONFUSION);
	mFieldToConfusionMap.put(FIELD_CORNERMARK, FIELD_CORNERMARK_CONFUSION);
	mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
	mFieldToConfusionMap.put(FIELD_LESSONNUM, FIELD_LESSONNUM_CONFUSION);
	mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG_CONFUSION);
	mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
	mFieldToConfusionMap.put(FIELD_USERID, FIELD_USERID_CONFUSION);
	mConfusionToFieldMap.put(FIELD_CORNERCOLOR, FIELD_CORNERCOLOR);
	mConfusionToFieldMap.put(FIELD_CORNERMARK, FIELD_CORNERMARK);
	mConfusionToFieldMap.put(FIELD_ID, FIELD_ID);
	mConfusionToFieldMap.put(FIELD_LESSONNUM, FIELD_LESSONNUM);
	mConfusionToFieldMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG);
	mConfusionToFieldMap.put(FIELD_NAME, FIELD_NAME);
	mConfusionToFieldMap.put(FIELD_USERID, FIELD_USERID);
	mFieldTypeMap.put(FIELD_CORNERCOLOR, String.class);
	mFieldTypeMap.put(FIELD_CORNERMARK, String.class);
	mFieldTypeMap.put(FIELD_ID, Long.class);
	mFieldTypeMap.put(FIELD_LESSONNUM, String.class);
	mFieldTypeMap.put(FIELD_LOGOIMG, String.class);
	mFieldTypeMap.put(FIELD_NAME, String.class);
	mFieldTypeMap.put(FIELD_USERID, Long.class);
        }
    }

        public static BXMeetingTrainingTeacher createFrom(JSONObject obj, boolean confusion)
        {
                return createFrom(obj, confusion, false);
        }

        /**
         * Returns null rather than an empty model when convertFrom rejects the input, including a
         * null obj.
         */
        public static BXMeetingTrainingTeacher createFrom(JSONObject obj, boolean confusion, boolean cloneData)
        {
                BXMeetingTrainingTeacher model = new BXMeetingTrainingTeacher();
                if (! model.convertFrom(obj, confusion, cloneData)) model = null;
                return model;
        }

        public static BXMeetingTrainingTeacher createFrom(BaseInterface other)
        {
                return createFrom(other, false, false);
        }

        public static BXMeetingTrainingTeacher createFrom(BaseInterface other, boolean confusion)
        {
                return createFrom(other, confusion, false);
        }

        public static BXMeetingTrainingTeacher createFrom(BaseInterface other, boolean confusion, boolean removeOther)
        {
                BXMeetingTrainingTeacher model = new BXMeetingTrainingTeacher();
                if (! model.convertFrom(other, confusion, removeOther)) model = null;
                return model;
        }

        public static BXMeetingTrainingTeacher createFrom(Object other, boolean confusion, boolean cloneData)
        {
                BXMeetingTrainingTeacher model = new BXMeetingTrainingTeacher();
                if (! model.convertFrom(other, confusion, cloneData)) model = null;
                return model;
        }

        public static BXMeetingTrainingTeacher createFrom(String json)
        {
                return createFrom(json, false, false);
        }

        public static BXMeetingTrainingTeacher createFrom(String json, boolean confusion)
        {
                return createFrom(json, confusion, false);
        }

        /**
         * Example: createFrom("abc") returns null, because the string does not start with "{".
         */
        public static BXMeetingTrainingTeacher createFrom(String json, boolean confusion, boolean removeOther)
        {
                BXMeetingTrainingTeacher model = new BXMeetingTrainingTeacher();
                if (! model.convertFrom(json, confusion, removeOther)) model = null;
                return model;
        }
	
        /**
         * A null field returns null before initialising; every other lookup also returns null,
         * because the map has no entries.
         */
        public static Class<?>[] _getGenricFieldTypeStatic(String field){
                if(null == field){
                         return null;
                }
                checkAndInitial();
                return mGenricFieldTypeMap.get(field);
        }

        @Override
        public Class<?>[] _getGenricFieldType(String field){
                return _getGenricFieldTypeStatic(field);
        }

	

    /**
     * Empties the map but keeps it allocated.
     */
    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }


    
    /**
     * Example: with mObj {"cornerColor":"red"}, the first call misses the cache, reads "red"
     * through getCornerColorObj and caches it; the second call returns the cached "red". A missing
     * key yields null and nothing is cached, so each later call reads the JSON again. The other
     * six getters follow the same pattern.
     */
    public String getCornerColor() {
        if(mObj == null){
            return null;
        }
        String value = (String) _getFromCache(FIELD_CORNERCOLOR);
        if(value != null){
            return value;
        }
        String cornerColor = getCornerColorObj(mObj);
        _setToCache(FIELD_CORNERCOLOR, cornerColor);
        if (cornerColor != null) {
            return cornerColor;
        } 
        return null;
    }
	
    /**
     * Updates the cache before the JSON and tells the observer last; null removes the key from
     * both. mObj is created if absent, so a setter on an empty model starts a new object. The
     * other six setters work the same way.
     */
    public void setCornerColor(String cornerColor) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CORNERCOLOR,cornerColor);
        setCornerColor(cornerColor, mObj);
        if (null != mObserver) mObserver.onChanged(FIELD_CORNERCOLOR);
    }
    
    public String getCornerMark() {
        if(mObj == null){
            return null;
        }
        String value = (String) _getFromCache(FIELD_CORNERMARK);
        if(value != null){
            return value;
        }
        String cornerMark = getCornerMarkObj(mObj);
        _setToCache(FIELD_CORNERMARK, cornerMark);
        if (cornerMark != null) {
            return cornerMark;
        } 
        return null;
    }
	
    public void setCornerMark(String cornerMark) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CORNERMARK,cornerMark);
        setCornerMark(cornerMark, mObj);
        if (null != mObserver) mObserver.onChanged(FIELD_CORNERMARK);
    }
    
    /**
     * The value is read as a Long through ConvertUtils; any conversion exception is printed and
     * yields null.
     */
    public Long getId() {
        if(mObj == null){
            return null;
        }
        Long value = (Long) _getFromCache(FIELD_ID);
        if(value != null){
            return value;
        }
        Long id = getIdObj(mObj);
        _setToCache(FIELD_ID, id);
        if (id != null) {
            return id;
        } 
        return null;
    }
	
    public void setId(Long id) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID,id);
        setId(id, mObj);
        if (null != mObserver) mObserver.onChanged(FIELD_ID);
    }
    
    public String getLessonNum() {
        if(mObj == null){
            return null;
        }
        String value = (String) _getFromCache(FIELD_LESSONNUM);
        if(value != null){
            return value;
        }
        String lessonNum = getLessonNumObj(mObj);
        _setToCache(FIELD_LESSONNUM, lessonNum);
        if (lessonNum != null) {
            return lessonNum;
        } 
        return null;
    }
	
    public void setLessonNum(String lessonNum) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LESSONNUM,lessonNum);
        setLessonNum(lessonNum, mObj);
        if (null != mObserver) mObserver.onChanged(FIELD_LESSONNUM);
    }
    
    public String getLogoImg() {
        if(mObj == null){
            return null;
        }
        String value = (String) _getFromCache(FIELD_LOGOIMG);
        if(value != null){
            return value;
        }
        String logoImg = getLogoImgObj(mObj);
        _setToCache(FIELD_LOGOIMG, logoImg);
        if (logoImg != null) {
            return logoImg;
        } 
        return null;
    }
	
    public void setLogoImg(String logoImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOGOIMG,logoImg);
        setLogoImg(logoImg, mObj);
        if (null != mObserver) mObserver.onChanged(FIELD_LOGOIMG);
    }
    
    public String getName() {
        if(mObj == null){
            return null;
        }
        String value = (String) _getFromCache(FIELD_NAME);
        if(value != null){
            return value;
        }
        String name = getNameObj(mObj);
        _setToCache(FIELD_NAME, name);
        if (name != null) {
            return name;
        } 
        return null;
    }
	
    public void setName(String name) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME,name);
        setName(name, mObj);
        if (null != mObserver) mObserver.onChanged(FIELD_NAME);
    }
    
    /**
     * Read as a Long like id, with the same caching and null handling.
     */
    public Long getUserId() {
        if(mObj == null){
            return null;
        }
        Long value = (Long) _getFromCache(FIELD_USERID);
        if(value != null){
            return value;
        }
        Long userId = getUserIdObj(mObj);
        _setToCache(FIELD_USERID, userId);
        if (userId != null) {
            return userId;
        } 
        return null;
    }
	
    public void setUserId(Long userId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERID,userId);
        setUserId(userId, mObj);
        if (null != mObserver) mObserver.onChanged(FIELD_USERID);
    }
    

    public static String getCornerColor(JSONObject obj) {
        String o = getCornerColorObj(obj);
        if (o != null) {
            return o;
        } 
        return null;
    }

    /**
     * The static readers work on any JSONObject, not only this model's. A null obj is passed on as
     * null data, and any exception from the conversion is printed and turned into null.
     */
    public static String getCornerColorObj(JSONObject obj) {
        String cornerColor;
        try {
            Object data = obj == null ? null : obj.get(FIELD_CORNERCOLOR);
            cornerColor = (String)ConvertUtils.
             jsonObjectToObject(data,String.class,null,0,false);
        } catch (Exception ex) {
            ex.printStackTrace();
            cornerColor = null;
        }
        return cornerColor;        
    }

    /**
     * Does nothing on a null obj; a null value removes the key instead of storing null.
     */
    public static void setCornerColor(String cornerColor, JSONObject obj) {
        if (obj == null) return;
        try {
            if (cornerColor == null) obj.remove(FIELD_CORNERCOLOR);
            else obj.put(FIELD_CORNERCOLOR, cornerColor);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads from another model's RPC JSON object; a null source gives null.
     */
    public static String cornerColorFrom(RpcConvertInterface from) {
        String o = (from == null) ? null : getCornerColorObj(from._getRpcJSONObject());
        if (o != null) {
            return o;
        } 
        return null;
    }
    public static String getCornerMark(JSONObject obj) {
        String o = getCornerMarkObj(obj);
        if (o != null) {
            return o;
        } 
        return null;
    }

    public static String getCornerMarkObj(JSONObject obj) {
        String cornerMark;
        try {
            Object data = obj == null ? null : obj.get(FIELD_CORNERMARK);
            cornerMark = (String)ConvertUtils.
             jsonObjectToObject(data,String.class,null,0,false);
        } catch (Exception ex) {
            ex.printStackTrace();
            cornerMark = null;
        }
        return cornerMark;        
    }

    public static void setCornerMark(String cornerMark, JSONObject obj) {
        if (obj == null) return;
        try {
            if (cornerMark == null) obj.remove(FIELD_CORNERMARK);
            else obj.put(FIELD_CORNERMARK, cornerMark);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String cornerMarkFrom(RpcConvertInterface from) {
        String o = (from == null) ? null : getCornerMarkObj(from._getRpcJSONObject());
        if (o != null) {
            return o;
        } 
        return null;
    }
    public static Long getId(JSONObject obj) {
        Long o = getIdObj(obj);
        if (o != null) {
            return o;
        } 
        return null;
    }

    /**
     * Same conversion path as the String readers, but with Long as the target type.
     */
    public static Long getIdObj(JSONObject obj) {
        Long id;
        try {
            Object data = obj == null ? null : obj.get(FIELD_ID);
            id = (Long)ConvertUtils.
             jsonObjectToObject(data,Long.class,null,0,false);
        } catch (Exception ex) {
            ex.printStackTrace();
            id = null;
        }
        return id;        
    }

    /**
     * Stores the Long under "id"; null removes the key.
     */
    public static void setId(Long id, JSONObject obj) {
        if (obj == null) return;
        try {
            if (id == null) obj.remove(FIELD_ID);
            else obj.put(FIELD_ID, id == null ? null : Long.valueOf(id));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static Long idFrom(RpcConvertInterface from) {
        Long o = (from == null) ? null : getIdObj(from._getRpcJSONObject());
        if (o != null) {
            return o;
        } 
        return null;
    }
    /**
     * Adds nothing to getLessonNumObj; lessonNum is held as a String.
     */
    public static String getLessonNum(JSONObject obj) {
        String o = getLessonNumObj(obj);
        if (o != null) {
            return o;
        } 
        return null;
    }

    public static String getLessonNumObj(JSONObject obj) {
        String lessonNum;
        try {
            Object data = obj == null ? null : obj.get(FIELD_LESSONNUM);
            lessonNum = (String)ConvertUtils.
             jsonObjectToObject(data,String.class,null,0,false);
        } catch (Exception ex) {
            ex.printStackTrace();
            lessonNum = null;
        }
        return lessonNum;        
    }

    /**
     * Stored as the String given, with no check that it holds digits.
     */
    public static void setLessonNum(String lessonNum, JSONObject obj) {
        if (obj == null) return;
        try {
            if (lessonNum == null) obj.remove(FIELD_LESSONNUM);
            else obj.put(FIELD_LESSONNUM, lessonNum);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String lessonNumFrom(RpcConvertInterface from) {
        String o = (from == null) ? null : getLessonNumObj(from._getRpcJSONObject());
        if (o != null) {
            return o;
        } 
        return null;
    }
    public static String getLogoImg(JSONObject obj) {
        String o = getLogoImgObj(obj);
        if (o != null) {
            return o;
        } 
        return null;
    }

    /**
     * Same String conversion as the other readers; any failure is printed and yields null.
     */
    public static String getLogoImgObj(JSONObject obj) {
        String logoImg;
        try {
            Object data = obj == null ? null : obj.get(FIELD_LOGOIMG);
            logoImg = (String)ConvertUtils.
             jsonObjectToObject(data,String.class,null,0,false);
        } catch (Exception ex) {
            ex.printStackTrace();
            logoImg = null;
        }
        return logoImg;        
    }

    public static void setLogoImg(String logoImg, JSONObject obj) {
        if (obj == null) return;
        try {
            if (logoImg == null) obj.remove(FIELD_LOGOIMG);
            else obj.put(FIELD_LOGOIMG, logoImg);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String logoImgFrom(RpcConvertInterface from) {
        String o = (from == null) ? null : getLogoImgObj(from._getRpcJSONObject());
        if (o != null) {
            return o;
        } 
        return null;
    }
    public static String getName(JSONObject obj) {
        String o = getNameObj(obj);
        if (o != null) {
            return o;
        } 
        return null;
    }

    /**
     * Same String conversion as the other readers; any failure is printed and yields null.
     */
    public static String getNameObj(JSONObject obj) {
        String name;
        try {
            Object data = obj == null ? null : obj.get(FIELD_NAME);
            name = (String)ConvertUtils.
             jsonObjectToObject(data,String.class,null,0,false);
        } catch (Exception ex) {
            ex.printStackTrace();
            name = null;
        }
        return name;        
    }

    /**
     * Null removes "name" instead of storing a JSON null.
     */
    public static void setName(String name, JSONObject obj) {
        if (obj == null) return;
        try {
            if (name == null) obj.remove(FIELD_NAME);
            else obj.put(FIELD_NAME, name);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String nameFrom(RpcConvertInterface from) {
        String o = (from == null) ? null : getNameObj(from._getRpcJSONObject());
        if (o != null) {
            return o;
        } 
        return null;
    }
    public static Long getUserId(JSONObject obj) {
        Long o = getUserIdObj(obj);
        if (o != null) {
            return o;
        } 
        return null;
    }

    /**
     * Reads userId as a Long; any conversion exception is printed and yields null.
     */
    public static Long getUserIdObj(JSONObject obj) {
        Long userId;
        try {
            Object data = obj == null ? null : obj.get(FIELD_USERID);
            userId = (Long)ConvertUtils.
             jsonObjectToObject(data,Long.class,null,0,false);
        } catch (Exception ex) {
            ex.printStackTrace();
            userId = null;
        }
        return userId;        
    }

    /**
     * Stores the Long under "userId"; null removes the key.
     */
    public static void setUserId(Long userId, JSONObject obj) {
        if (obj == null) return;
        try {
            if (userId == null) obj.remove(FIELD_USERID);
            else obj.put(FIELD_USERID, userId == null ? null : Long.valueOf(userId));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads from another model's RPC JSON object; a null source gives null.
     */
    public static Long userIdFrom(RpcConvertInterface from) {
        Long o = (from == null) ? null : getUserIdObj(from._getRpcJSONObject());
        if (o != null) {
            return o;
        } 
        return null;
    }
    /**
     * Gives the same text as toString.
     */
    public String toJSONString(){
        return this.toString();
    }

   /**
    * A model with no backing object prints as "{}", the same as one whose object is empty.
    */
   @Override
    public String toString() {
        if (mObj == null) return "{}";
        return mObj.toString();
    }

}
