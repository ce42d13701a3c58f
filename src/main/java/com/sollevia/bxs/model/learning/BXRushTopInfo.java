/*
 * Wraps a fastjson JSONObject with six keys (two image URLs, a jump URL, a Long participant value,
 * its string form, and a list of roll words) and gives typed getters and setters over it. Static
 * helpers read or write those keys on any JSONObject. The instance getters and setters call those
 * helpers on the backing object mObj. Reads go through a per-instance value cache; setters fill
 * it, and convertFrom, merge and _setJSONObject clear it. Writes set mChanged and notify an
 * optional observer. Field names, types and name mappings sit in static tables that
 * checkAndInitial builds on first use, and every name there maps to itself.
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

public class BXRushTopInfo
    implements
        BaseInterface,
        RpcConvertInterface,
        Serializable,
        Cloneable
{
    /**
     * These four static tables stay null until checkAndInitial fills them, so each reader calls
     * checkAndInitial before touching them.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Backing JSON; null until a conversion, checkAndCreate or a setter assigns it. With refMode
     * false it is the caller's own object, so edits on either side show in the other.
     */
    protected JSONObject mObj;
    /**
     * Set true by every setter, _setField and merge; convertFrom resets it to false for any
     * non-null input, even one it then rejects.
     */
    protected boolean mChanged;
    /**
     * Optional listener; setters and _setField pass it the field name, while merge passes null
     * because many keys may change at once.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Created only when the first non-null value is stored. ConcurrentHashMap rejects null values,
     * so a null is stored as a removal instead.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    private static final boolean mHasConfusionField = false;
    /**
     * Each raw key is paired with a mapped key of the same text, matching the identity entries
     * built in checkAndInitial.
     */
    public static final String FIELD_CHALLENGEIMGURL = "challengeImgUrl";
    public static final String FIELD_CHALLENGEIMGURL_CONFUSION = "challengeImgUrl";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_PARTICIPANT = "participant";
    public static final String FIELD_PARTICIPANT_CONFUSION = "participant";
    public static final String FIELD_PARTICIPANTSTR = "participantStr";
    public static final String FIELD_PARTICIPANTSTR_CONFUSION = "participantStr";
    public static final String FIELD_ROLLWORDLIST = "rollWordList";
    public static final String FIELD_ROLLWORDLIST_CONFUSION = "rollWordList";
    public static final String FIELD_RUSHTOPIMGURL = "rushTopImgUrl";
    public static final String FIELD_RUSHTOPIMGURL_CONFUSION = "rushTopImgUrl";

    /**
     * Leaves mObj null: getters then return null, and the first setter creates an empty object.
     */
    public BXRushTopInfo()
    {}

    public BXRushTopInfo(JSONObject obj, boolean confusion)
    {
        this(obj, confusion, false);
    }

    /**
     * If convertFrom rejects obj (for example null), the instance is still built, with mObj left
     * null.
     */
    public BXRushTopInfo(JSONObject obj, boolean confusion, boolean refMode)
    {
        this();
        convertFrom(obj, confusion, refMode);
    }

    public BXRushTopInfo(BaseInterface obj)
    {
        this(obj, false, false);
    }

    public BXRushTopInfo(BaseInterface obj, boolean confusion)
    {
        this(obj, confusion, false);
    }

    /**
     * The BaseInterface source is read through its _getAsObject, with refMode deciding whether its
     * JSON is cloned or shared.
     */
    public BXRushTopInfo(BaseInterface obj, boolean confusion, boolean refMode)
    {
        this();
        convertFrom(obj, confusion, refMode);
    }

    public static BXRushTopInfo createFrom(JSONObject obj, boolean confusion)
    {
        return createFrom(obj, confusion, false);
    }

    public static BXRushTopInfo createFrom(JSONObject obj, boolean confusion, boolean refMode)
    {
        return createFrom((Object) obj, confusion, refMode);
    }

    public static BXRushTopInfo createFrom(BaseInterface obj)
    {
        return createFrom(obj, false, false);
    }

    public static BXRushTopInfo createFrom(BaseInterface obj, boolean confusion)
    {
        return createFrom(obj, confusion, false);
    }

    public static BXRushTopInfo createFrom(BaseInterface obj, boolean confusion, boolean refMode)
    {
        return createFrom((Object) obj, confusion, refMode);
    }

    public static BXRushTopInfo createFrom(String json)
    {
        return createFrom(json, false, false);
    }

    public static BXRushTopInfo createFrom(String json, boolean confusion)
    {
        return createFrom(json, confusion, false);
    }

    public static BXRushTopInfo createFrom(String json, boolean confusion, boolean refMode)
    {
        return createFrom((Object) json, confusion, refMode);
    }

    /**
     * Returns null rather than an empty instance when convertFrom rejects the input, e.g. null, an
     * Integer, or a String such as "[1]" that does not start with "{".
     */
    public static BXRushTopInfo createFrom(Object any, boolean confusion, boolean refMode)
    {
        BXRushTopInfo res = new BXRushTopInfo();
        if(res.convertFrom((Object) any, confusion, refMode))
        {
            return res;
        }
        return null;
    }

    public static String challengeImgUrlFrom(RpcConvertInterface rpcObj)
    {
        String tmp = null;
        // A null rpcObj gives null without a lookup; otherwise the key is read from the object
        // returned by _getRpcJSONObject.
        tmp=rpcObj==null?null:getChallengeImgUrlObj(rpcObj._getRpcJSONObject());
        return tmp!=null?tmp:null;
    }

    public static String getChallengeImgUrl(JSONObject obj)
    {
        String tmp = null;
        tmp=getChallengeImgUrlObj(obj);
        return tmp!=null?tmp:null;
    }

    public static String getChallengeImgUrlObj(JSONObject obj)
    {
        String res = null;
        try
        {
            // Any exception from the conversion is printed and turned into null, so callers cannot
            // tell a missing key from a value that failed to convert.
            res = (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("challengeImgUrl"), String.class, null, 0, false);
        } catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return res;
    }

    public static String getJumpUrl(JSONObject obj)
    {
        String tmp = null;
        tmp=getJumpUrlObj(obj);
        return tmp!=null?tmp:null;
    }

    public static String getJumpUrlObj(JSONObject obj)
    {
        String res = null;
        try
        {
            res = (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("jumpUrl"), String.class, null, 0, false);
        } catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return res;
    }

    public static Long getParticipant(JSONObject obj)
    {
        Long tmp = null;
        tmp=getParticipantObj(obj);
        return tmp!=null?tmp:null;
    }

    public static Long getParticipantObj(JSONObject obj)
    {
        Long res = null;
        try
        {
            // Read through ConvertUtils with target Long.class; if that throws, the catch below
            // prints it and returns null.
            res = (Long) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("participant"), Long.class, null, 0, false);
        } catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return res;
    }

    public static String getParticipantStr(JSONObject obj)
    {
        String tmp = null;
        tmp=getParticipantStrObj(obj);
        return tmp!=null?tmp:null;
    }

    public static String getParticipantStrObj(JSONObject obj)
    {
        String res = null;
        try
        {
            res = (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("participantStr"), String.class, null, 0, false);
        } catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return res;
    }

    public static List<String> getRollWordList(JSONObject obj)
    {
        List<String> tmp = null;
        tmp=getRollWordListObj(obj);
        return tmp!=null?tmp:null;
    }

    public static List<String> getRollWordListObj(JSONObject obj)
    {
        List<String> res = null;
        try
        {
            // Passes the element type table for rollWordList ({String.class}) so ConvertUtils can
            // build a typed list instead of a raw one.
            res = (List<String>) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("rollWordList"), List.class, _getGenricFieldTypeStatic("rollWordList"), 0, false);
        } catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return res;
    }

    public static String getRushTopImgUrl(JSONObject obj)
    {
        String tmp = null;
        tmp=getRushTopImgUrlObj(obj);
        return tmp!=null?tmp:null;
    }

    public static String getRushTopImgUrlObj(JSONObject obj)
    {
        String res = null;
        try
        {
            res = (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("rushTopImgUrl"), String.class, null, 0, false);
        } catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return res;
    }

    public static String jumpUrlFrom(RpcConvertInterface rpcObj)
    {
        String tmp = null;
        tmp=rpcObj==null?null:getJumpUrlObj(rpcObj._getRpcJSONObject());
        return tmp!=null?tmp:null;
    }

    public static Long participantFrom(RpcConvertInterface rpcObj)
    {
        Long tmp = null;
        tmp=rpcObj==null?null:getParticipantObj(rpcObj._getRpcJSONObject());
        return tmp!=null?tmp:null;
    }

    public static String participantStrFrom(RpcConvertInterface rpcObj)
    {
        String tmp = null;
        tmp=rpcObj==null?null:getParticipantStrObj(rpcObj._getRpcJSONObject());
        return tmp!=null?tmp:null;
    }

    public static List<String> rollWordListFrom(RpcConvertInterface rpcObj)
    {
        List<String> tmp = null;
        tmp=rpcObj==null?null:getRollWordListObj(rpcObj._getRpcJSONObject());
        return tmp!=null?tmp:null;
    }

    public static String rushTopImgUrlFrom(RpcConvertInterface rpcObj)
    {
        String tmp = null;
        tmp=rpcObj==null?null:getRushTopImgUrlObj(rpcObj._getRpcJSONObject());
        return tmp!=null?tmp:null;
    }

    /**
     * A null jsonObj makes this a no-op; a null value removes the key rather than storing a JSON
     * null.
     */
    public static void setChallengeImgUrl(String value, JSONObject jsonObj)
    {
        if(jsonObj == null)
            return;
        try
        {
            if(value == null)
            {
                jsonObj.remove("challengeImgUrl");
            } else
            {
                jsonObj.put("challengeImgUrl", value);
            }
            
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        return;
        
    }

    public static void setJumpUrl(String value, JSONObject jsonObj)
    {
        if(jsonObj == null)
            return;
        try
        {
            if(value == null)
            {
                jsonObj.remove("jumpUrl");
            } else
            {
                jsonObj.put("jumpUrl", value);
            }
            
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        return;
        
    }

    public static void setParticipant(Long value, JSONObject jsonObj)
    {
        if(jsonObj == null)
            return;
        try
        {
            if(value == null)
            {
                jsonObj.remove("participant");
            } else
            {
                jsonObj.put("participant", value);
            }
            
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        return;
        
    }

    public static void setParticipantStr(String value, JSONObject jsonObj)
    {
        if(jsonObj == null)
            return;
        try
        {
            if(value == null)
            {
                jsonObj.remove("participantStr");
            } else
            {
                jsonObj.put("participantStr", value);
            }
            
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        return;
        
    }

    public static void setRollWordList(List<String> value, JSONObject jsonObj)
    {
        if(jsonObj == null)
            return;
        try
        {
            if(value == null)
            {
                jsonObj.remove("rollWordList");
            } else
            {
                // Copies the items into a new JSONArray, so later edits to the caller's list do
                // not reach the JSON. An empty list is stored as an empty array, not removed, and
                // null items are added as null.
                JSONArray arr = new JSONArray();
                for(String item : value)
                    arr.add(item);
                jsonObj.put("rollWordList", arr);
            }
            
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        return;
        
    }

    public static void setRushTopImgUrl(String value, JSONObject jsonObj)
    {
        if(jsonObj == null)
            return;
        try
        {
            if(value == null)
            {
                jsonObj.remove("rushTopImgUrl");
            } else
            {
                jsonObj.put("rushTopImgUrl", value);
            }
            
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        return;
        
    }

    protected void _clearCache()
    {
        if(mValueCache != null)
            mValueCache.clear();
    }

    /**
     * Never returns null: when mObj is missing, an empty object is created and kept. refMode true
     * hands back a clone, false the live backing object.
     */
    public Object _getAsObject(boolean confusion, boolean refMode)
    {
        Object obj = mObj;
        if(obj == null)
        {
            // Creating mObj here means a later setter writes into the same object that was just
            // returned, when refMode was false.
            checkAndCreate();
            return refMode?mObj.clone():mObj;
        }
        if(!confusion)
            return refMode?((JSONObject)obj).clone():obj;
        // toConfusionObject only returns mObj or its clone, so with confusion true the result
        // matches the non-confusion path.
        return toConfusionObject(mObj, refMode);
    }

    protected Object _getFromCache(String cacheKey)
    {
        if(mValueCache == null)
            return null;
        else
            return mValueCache.get(cacheKey);
    }

    public JSONObject _getRawJSONObject()
    {
        return mObj;
    }

    public JSONObject _getRpcJSONObject()
    {
        return mObj;
    }

    /**
     * A null value removes the entry, which forces the next getter to parse the JSON again.
     * Storing null into a map not yet created is skipped, so the map is not allocated just to hold
     * nothing.
     */
    protected void _setToCache(String cacheKey, Object value)
    {
        if(mValueCache == null)
        {
            if(value == null)
                return;
            mValueCache = new ConcurrentHashMap();
        }
        if(value != null)
            mValueCache.put(cacheKey, value);
        else
            mValueCache.remove(cacheKey);
    }

    protected void checkAndCreate()
    {
        if(mObj != null)
            return;
        mObj = new JSONObject();
    }

    /**
     * refMode true makes convertFrom clone mObj, so the copy does not share the top-level map. If
     * mObj is null, convertFrom rejects it and the clone is left with a null backing object.
     */
    public Object clone()
    {
        return new BXRushTopInfo(mObj, false, true);
    }

    public BXRushTopInfo cloneThis()
    {
        return (BXRushTopInfo) clone();
    }

    /**
     * Only "rollWordList" has an entry ({String.class}); every other name, and a null name, gives
     * null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
    {
        if(fieldName == null)
            return null;
        else
            checkAndInitial();
        return (Class[]) mGenricFieldTypeMap.get(fieldName);
    }

    public Class<?>[] _getGenricFieldType(String fieldName)
    {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * E.g. "participant" gives Long.class and "rollWordList" gives List.class; unknown names give
     * null.
     */
    public Class<?> _getFieldType(String fieldName)
    {
        if(fieldName == null)
            return null;
        else
            checkAndInitial();
        return (Class<?>) mFieldTypeMap.get(fieldName);
    }

    /**
     * Returns the key set of the shared static map itself, holding the six raw names.
     */
    public Set<String> _getAllFields()
    {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * No default field, so _getAsNumber and _getAsString return null without reading anything.
     */
    public String _getDefalutField()
    {
        return null;
    }

    public Number _getAsNumber()
    {
        String fieldName = _getDefalutField();
        if(fieldName == null)
            return null;
        try
        {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(fieldName), java.lang.Number.class, null, 0, false);
        } catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean refMode)
    {
        return (JSONObject) _getAsObject(false, refMode);
    }

    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean confusion)
    {
        return _getAsObject(confusion, false);
    }

    public String _getAsString()
    {
        String fieldName = _getDefalutField();
        if(fieldName == null)
            return null;
        try
        {
            return (String) ConvertUtils.jsonObjectToObject(_getField(fieldName), java.lang.String.class, null, 0, false);
        } catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Identity lookup: "jumpUrl" gives "jumpUrl", while a name outside the six gives null.
     */
    public String _getConfusionName(String rawName)
    {
        String tmp = null;
        checkAndInitial();
        tmp = (String) mFieldToConfusionMap.get(rawName);
        if(tmp != null)
            return tmp;
        return null;
    }

    public Object _getField(String fieldName)
    {
        if(mObj == null)
            return null;
        else
            return mObj.get(fieldName);
    }

    public String _getRawName(String name)
    {
        String tmp = null;
        checkAndInitial();
        tmp = (String) mConfusionToFieldMap.get(name);
        if(tmp != null)
            return tmp;
        return null;
    }

    /**
     * Keys need no renaming here, so only refMode matters: true gives a clone, false the same
     * object.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean refMode)
    {
        if(obj == null)
        {
            return obj;
        } else
        {
            return refMode?(JSONObject)obj.clone():obj;
        }
    }

    public boolean convertFrom(Object obj)
    {
        return convertFrom(obj, false, false);
    }

    public boolean convertFrom(Object obj, boolean confusion)
    {
        return convertFrom(obj, confusion, false);
    }

    /**
     * Three input kinds are accepted: a JSONObject, another BaseInterface, or a String whose first
     * character is "{". Anything else returns false and leaves mObj as it was.
     */
    public boolean convertFrom(Object obj, boolean confusion, boolean refMode)
    {
        if(obj == null)
            return false;
        mChanged=false;
        if(obj instanceof JSONObject)
        {
            // The cache is cleared before mObj is swapped, so getters cannot return values cached
            // from the previous object.
            _clearCache();
            JSONObject jobj;
            // With confusion true, refMode is applied inside confusionToRawObject, so the object
            // is cloned once, not twice.
            if(confusion)
                jobj = (JSONObject) confusionToRawObject((JSONObject) obj, refMode);
            else if(refMode)
                jobj = (JSONObject) ((JSONObject) obj).clone();
            else
                jobj = (JSONObject) obj;
            mObj = jobj;
            return true;
        }
        if(obj instanceof BaseInterface)
        {
            _clearCache();
            BaseInterface model = (BaseInterface) obj;
            // The source applies refMode itself: true yields its clone and false its live object,
            // and the result is cast to JSONObject.
            Object tmp = model._getAsObject(false, refMode);
            mObj = (JSONObject) tmp;
            return true;
        }
        // Only the first character is checked, so " {}" with a leading space is rejected.
        // Malformed text after "{" is not caught here, so whatever parseObject throws leaves this
        // method.
        if((obj instanceof String) && ((String) obj).startsWith("{"))
        {
            _clearCache();
            // The freshly parsed object belongs to no caller yet, so the refMode clone below only
            // copies it once more.
            JSONObject jobj = JSONObject.parseObject((String) obj);
            if(confusion)
                jobj = (JSONObject) confusionToRawObject((JSONObject) jobj, refMode);
            else if(refMode)
                jobj = (JSONObject) ((JSONObject) jobj).clone();
            mObj = jobj;
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * A null argument converts from this instance itself. The object comes back through
     * _getAsObject(true), and convertFrom runs with refMode false, so it is shared, not copied.
     */
    public boolean convertFromSuper(BaseInterface obj)
    {
        if(obj == null)
            obj = this;
        return convertFrom(obj._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface obj)
    {
        return convertTo(obj, false);
    }

    /**
     * The strict flag is passed as the target's refMode: true makes the target clone this mObj,
     * false makes both share it. A null mObj makes the target's convertFrom return false.
     */
    public boolean convertTo(BaseInterface obj, boolean strict)
    {
        if(obj == null)
            return false;
        else
            return obj.convertFrom(mObj, false, strict);
    }

    public String getChallengeImgUrl()
    {
        if(mObj == null)
            return null;
        // A cached null counts as a miss, and null is never stored, so a missing key is parsed
        // again on every call.
        String tmp = (String)_getFromCache("challengeImgUrl");
        if(tmp != null)
            return tmp;
        tmp = getChallengeImgUrlObj(mObj);
        _setToCache("challengeImgUrl", tmp);
        return tmp!=null?tmp:null;
    }

    public String getJumpUrl()
    {
        if(mObj == null)
            return null;
        String tmp = (String)_getFromCache("jumpUrl");
        if(tmp != null)
            return tmp;
        tmp = getJumpUrlObj(mObj);
        _setToCache("jumpUrl", tmp);
        return tmp!=null?tmp:null;
    }

    public Long getParticipant()
    {
        if(mObj == null)
            return null;
        Long tmp = (Long)_getFromCache("participant");
        if(tmp != null)
            return tmp;
        // For example, a JSON value of 42 is read through ConvertUtils as Long 42 and cached. The
        // next call returns that cached object until a setter or conversion changes it.
        tmp = getParticipantObj(mObj);
        _setToCache("participant", tmp);
        return tmp!=null?tmp:null;
    }

    public String getParticipantStr()
    {
        if(mObj == null)
            return null;
        String tmp = (String)_getFromCache("participantStr");
        if(tmp != null)
            return tmp;
        tmp = getParticipantStrObj(mObj);
        _setToCache("participantStr", tmp);
        return tmp!=null?tmp:null;
    }

    public List<String> getRollWordList()
    {
        if(mObj == null)
            return null;
        // The cached list is the one a setter received or the one parsed earlier, so callers get
        // the same List instance on repeated reads.
        List<String> tmp = (List<String>)_getFromCache("rollWordList");
        if(tmp != null)
            return tmp;
        tmp = getRollWordListObj(mObj);
        _setToCache("rollWordList", tmp);
        return tmp!=null?tmp:null;
    }

    public String getRushTopImgUrl()
    {
        if(mObj == null)
            return null;
        String tmp = (String)_getFromCache("rushTopImgUrl");
        if(tmp != null)
            return tmp;
        tmp = getRushTopImgUrlObj(mObj);
        _setToCache("rushTopImgUrl", tmp);
        return tmp!=null?tmp:null;
    }

    public boolean hasChanged()
    {
        return mChanged;
    }

    /**
     * Copies every top-level key of jsonObj into mObj, replacing existing values; nested values
     * are not merged. mChanged is set before the copy, so it stays true even when the copy fails.
     */
    public boolean merge(JSONObject jsonObj, boolean strict)
    {
        if(jsonObj == null)
            return false;
        mChanged = true;
        try
        {
            _clearCache();
            // confusionToRawObject with refMode false returns jsonObj itself, so this step changes
            // nothing but keeps the mapping path in one place.
            if(strict)
                jsonObj = confusionToRawObject(jsonObj, false);
            // Merging into an instance without a backing object starts from an empty one, so the
            // result holds exactly jsonObj's keys.
            checkAndCreate();
            java.util.Iterator<String> iter = jsonObj.keySet().iterator();
            do
            {
                if(!iter.hasNext())
                    break;
                String key = (String) iter.next();
                mObj.put(key, jsonObj.get(key));
            } while(true);
            // The observer is told only after all keys are copied. A JSONException skips it and
            // returns false, with some keys possibly already written.
            if(mObserver != null)
                mObserver.onChanged(null);
        } catch(JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean merge(BaseInterface obj)
    {
        if(obj == null)
            return false;
        else
            return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * Writes any key, listed or not. The value goes through ConvertUtils.objectToJSONObject, and
     * null is stored as an explicit JSON null, not removed.
     */
    public boolean _setField(String fieldName, Object value)
    {
        mChanged = true;
        checkAndCreate();
        // Drops the cached typed value so the next getter reads the converted JSON instead of
        // stale data.
        _setToCache(fieldName, null);
        try
        {
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch(JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        // The observer is skipped when conversion fails, though mChanged has already been set.
        if(mObserver != null)
            mObserver.onChanged(fieldName);
        return true;
    }

    /**
     * Swaps the backing object directly. The value cache is cleared, so the getters read the
     * new object.
     */
    public BXRushTopInfo _setJSONObject(JSONObject json)
    {
        _clearCache();
        // Unlike the setters, this leaves mChanged as it is and notifies no observer.
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer)
    {
        mObserver = observer;
    }

    /**
     * The order matters: mObj must exist before the static helper writes, since that helper does
     * nothing for a null object. The cache is filled first with the same value, so the next get
     * needs no parse.
     */
    public void setChallengeImgUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        // Caching null removes the entry, matching the key removal the helper performs below.
        _setToCache("challengeImgUrl", value);
        setChallengeImgUrl(value, mObj);
        if(mObserver != null)
            mObserver.onChanged("challengeImgUrl");
    }

    public void setJumpUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("jumpUrl", value);
        setJumpUrl(value, mObj);
        if(mObserver != null)
            mObserver.onChanged("jumpUrl");
    }

    public void setParticipant(Long value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("participant", value);
        setParticipant(value, mObj);
        if(mObserver != null)
            mObserver.onChanged("participant");
    }

    public void setParticipantStr(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("participantStr", value);
        setParticipantStr(value, mObj);
        if(mObserver != null)
            mObserver.onChanged("participantStr");
    }

    public void setRollWordList(List<String> value)
    {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list itself, while the JSON gets a JSONArray copy, so
        // getRollWordList returns this very list until the cache is cleared.
        _setToCache("rollWordList", value);
        setRollWordList(value, mObj);
        if(mObserver != null)
            mObserver.onChanged("rollWordList");
    }

    public void setRushTopImgUrl(String value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("rushTopImgUrl", value);
        setRushTopImgUrl(value, mObj);
        if(mObserver != null)
            mObserver.onChanged("rushTopImgUrl");
    }

    // Lazily builds the field name and field type tables once.
    private static void checkAndInitial()
    {
        // The null test and all the puts run under the class lock, so first calls that race each
        // other build the tables only once. mFieldTypeMap serves as the marker of a finished
        // build.
        synchronized(BXRushTopInfo.class)
        {
            if(mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap();
            mFieldTypeMap = new HashMap();
            mFieldToConfusionMap = new HashMap();
            mConfusionToFieldMap = new HashMap();
            mFieldToConfusionMap.put("challengeImgUrl", "challengeImgUrl");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mFieldToConfusionMap.put("participant", "participant");
            mFieldToConfusionMap.put("participantStr", "participantStr");
            mFieldToConfusionMap.put("rollWordList", "rollWordList");
            mFieldToConfusionMap.put("rushTopImgUrl", "rushTopImgUrl");
            mConfusionToFieldMap.put("challengeImgUrl", "challengeImgUrl");
            mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
            mConfusionToFieldMap.put("participant", "participant");
            mConfusionToFieldMap.put("participantStr", "participantStr");
            mConfusionToFieldMap.put("rollWordList", "rollWordList");
            mConfusionToFieldMap.put("rushTopImgUrl", "rushTopImgUrl");
            mFieldTypeMap.put("challengeImgUrl", String.class);
            mFieldTypeMap.put("jumpUrl", String.class);
            mFieldTypeMap.put("participant", Long.class);
            mFieldTypeMap.put("participantStr", String.class);
            mFieldTypeMap.put("rollWordList", List.class);
            mFieldTypeMap.put("rushTopImgUrl", String.class);
            // Only rollWordList has a generic element type; the other five fields are plain types
            // with no entry here.
            mGenricFieldTypeMap.put("rollWordList", new Class[] {
                String.class
            });
        }
    }

    /**
     * No names are renamed, so like confusionToRawObject this returns obj or a clone, and a null
     * obj passes through.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean refMode)
    {
        if(obj == null)
            return obj;
        return refMode?(JSONObject)obj.clone():obj;
    }

    /**
     * Same text as toString, so an empty instance gives "{}".
     */
    public String toJSONString()
    {
        return toString();
    }

    @Override
    public String toString()
    {
        // Without a backing object, "{}" is returned instead of "null"; otherwise fastjson's
        // toString gives the object's JSON text.
        if(mObj == null)
            return "{}";
        else
            return mObj.toString();
    }
}
