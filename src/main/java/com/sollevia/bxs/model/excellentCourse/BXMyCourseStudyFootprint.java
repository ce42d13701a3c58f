/*
 * Wraps one JSON record of a course study footprint entry (id, title, subtitle, picture, jump URL,
 * study time, subscript, last read time, VIP flag and type) and gives typed access to it. All
 * state lives in the JSONObject mObj. Typed getters convert a key's value through ConvertUtils and
 * keep the result in a per-instance cache. Setters write the cache and the JSON together, set
 * mChanged and notify an optional observer. convertFrom, merge and _setJSONObject replace or
 * overlay mObj and clear the cache first, so cached values never outlive the JSON they came from.
 * The static helpers apply the same per-key reads and writes to any JSONObject. The "confusion"
 * name maps are built lazily and map every key to itself, so confusion conversion only ever clones
 * or passes the object through.
 */
package com.sollevia.bxs.model.excellentCourse;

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
 * 我的课程学习足迹
 * 学习足迹
 */
@SuppressWarnings({"ALL"})
public class BXMyCourseStudyFootprint implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{

    // Backing store for every field. It stays null until convertFrom, merge, a setter or
    // _getAsObject creates it, so the instance getters first check for null and return null, or
    // false for the VIP flag.
    protected JSONObject mObj;


    // Leaves mObj null; toString on such an instance gives "{}" without creating the object.
    public BXMyCourseStudyFootprint(){
    }

    public BXMyCourseStudyFootprint(JSONObject obj,boolean fromConfusion){
        this(obj,fromConfusion,false);
    }

    // The boolean from convertFrom is dropped here. A null argument leaves a constructed instance
    // whose mObj is still null, with no error raised.
    public BXMyCourseStudyFootprint(JSONObject obj,boolean fromConfusion,boolean copy){
        this();
        convertFrom(obj,fromConfusion,copy);
    }

    public BXMyCourseStudyFootprint(BaseInterface common){
        this(common,false,false);
    }

    public BXMyCourseStudyFootprint(BaseInterface common,boolean fromConfusion){
        this(common,fromConfusion,false);
    }

    // Stores whatever JSONObject common._getAsObject(false, copy) returns; fromConfusion has no
    // effect on the BaseInterface branch of convertFrom.
    public BXMyCourseStudyFootprint(BaseInterface common,boolean fromConfusion,boolean copy){
        this();
        convertFrom(common,fromConfusion,copy);
    }

    // Told about a change after it has been written to mObj. It gets the field name from the
    // setters and from _setField, and null from merge because many keys may change at once.
    protected RpcObjectObserver mObserver;
    // Set to true by the setters, merge and _setField. convertFrom resets it to false, so it
    // tracks edits made since the last full load.
    protected boolean mChanged;

    public void _setObjectObserver(RpcObjectObserver co){
        mObserver=co;
    }

    // Passes copy=true so the new instance holds mObj.clone() rather than this instance's map. The
    // observer and the value cache are not carried over. If mObj is null, convertFrom returns
    // false and the clone also has a null mObj.
    public Object clone(){
        BXMyCourseStudyFootprint newObj=new BXMyCourseStudyFootprint(mObj,false,true);
        return newObj;
    }

    public BXMyCourseStudyFootprint cloneThis(){
        return (BXMyCourseStudyFootprint)clone();
    }

    // The other object's JSON is read with fromConfusion false and cast to JSONObject; a null from
    // _getAsObject makes the inner merge return false.
    public boolean merge(BaseInterface objectC){
        if(objectC==null)return false;
        return merge((JSONObject)objectC._getAsObject(false),false);
    }

    // Overlays keys instead of replacing the object. For example, with mObj {"title":"A","id":1}
    // and obj {"title":"B"}, the result is {"title":"B","id":1}. mChanged is set before the try,
    // so it stays true even when a JSONException makes this return false.
    public boolean merge(JSONObject obj,boolean fromConfusion){
        if(obj==null)return false;
        mChanged=true;
        try{
            // The whole cache is cleared because any key may be overwritten. Without this,
            // getTitle in the example would keep returning the cached "A".
            _clearCache();
            obj=fromConfusion ? confusionToRawObject(obj,false) : obj;

            // Needed because merge may be the first write to a fresh instance whose mObj is still
            // null.
            checkAndCreate();
            for(String key:obj.keySet()){
                mObj.put(key,obj.get(key));
            }
            if(mObserver!=null){
                mObserver.onChanged(null);
            }
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    protected void checkAndCreate(){
        if(mObj==null)mObj=new JSONObject();
    }


    // With a null argument this reads its own JSON through the confusion path and loads it back.
    // Because both confusion conversions return the same object when copy is false, mObj ends up
    // unchanged, but the cache is cleared and mChanged reset. If mObj was null, _getAsObject first
    // creates an empty one.
    public boolean convertFromSuper(BaseInterface obj){
        Object jobj=(obj==null ? this : obj)._getAsObject(true);
        return convertFrom(jobj,true);
    }

    public static BXMyCourseStudyFootprint createFrom(JSONObject obj,boolean fromConfusion){
        return createFrom((Object)obj,fromConfusion,false);
    }

    public static BXMyCourseStudyFootprint createFrom(JSONObject obj,boolean fromConfusion,boolean copy){
        return createFrom((Object)obj,fromConfusion,copy);
    }

    public static BXMyCourseStudyFootprint createFrom(BaseInterface common){
        return createFrom((Object)common,false,false);
    }

    public static BXMyCourseStudyFootprint createFrom(BaseInterface common,boolean fromConfusion){
        return createFrom((Object)common,fromConfusion,false);
    }

    public static BXMyCourseStudyFootprint createFrom(BaseInterface common,boolean fromConfusion,boolean copy){
        return createFrom((Object)common,fromConfusion,copy);
    }

    public static BXMyCourseStudyFootprint createFrom(String common){
        return createFrom((Object)common,false,false);
    }

    public static BXMyCourseStudyFootprint createFrom(String common,boolean fromConfusion){
        return createFrom((Object)common,fromConfusion,false);
    }

    public static BXMyCourseStudyFootprint createFrom(String common,boolean fromConfusion,boolean copy){
        return createFrom((Object)common,fromConfusion,copy);
    }

    // All createFrom overloads end here. It returns null instead of a half-built object when
    // convertFrom rejects the input: null, a type other than JSONObject, BaseInterface or String,
    // or a string not starting with "{".
    public static BXMyCourseStudyFootprint createFrom(Object obj,boolean fromConfusion,boolean copy){
        BXMyCourseStudyFootprint newObj=new BXMyCourseStudyFootprint();
        boolean b=newObj.convertFrom(obj,fromConfusion,copy);
        if(b)return newObj;
        return null;
    }


    // Created on the first non-null store only, so instances that are never read through the typed
    // getters allocate no map. ConcurrentHashMap rejects null values, which is why _setToCache
    // removes the entry on null instead of storing it.
    private ConcurrentHashMap<String,Object> mValueCache=null;
    protected void _clearCache(){
        if(mValueCache!=null)mValueCache.clear();
    }

    // Returns null both when there is no cache and when the name is absent. A field whose JSON
    // value converts to null is therefore never cached and is converted again on every get.
    protected Object _getFromCache(String name){
        return mValueCache==null ? null : mValueCache.get(name);
    }

    protected void _setToCache(String name,Object value){
        if(mValueCache==null){
            // A null store into a cache that does not exist yet has nothing to remove, so it
            // returns without creating the map.
            if(value==null)return;
            mValueCache=new ConcurrentHashMap<>();
        }
        if(value!=null){
            mValueCache.put(name,value);
        }else{
            mValueCache.remove(name);
        }

    }

    public boolean convertTo(BaseInterface objectC){
        return convertTo(objectC,false);
    }

    // Hands this instance's mObj to objectC.convertFrom and returns objectC's result; a null
    // target gives false.
    public boolean convertTo(BaseInterface objectC,boolean fromConfusion){
        if(objectC==null)return false;
        return objectC.convertFrom(mObj,false,fromConfusion);
    }

    // The confusion and raw names are identical in the maps below, so no keys are renamed. Only
    // copy matters: true returns a clone, false returns the same object.
    public JSONObject confusionToRawObject(JSONObject obj,boolean copy){
        if(obj==null)return obj;
        return copy ? (JSONObject)obj.clone() : obj;
    }

    // Same pass-through as confusionToRawObject, used by _getAsObject when fromConfusion is true.
    public JSONObject toConfusionObject(JSONObject obj,boolean copy){
        if(obj==null)return obj;
        return copy ? (JSONObject)obj.clone() : obj;
    }

    @SuppressWarnings("unchecked")
    public boolean convertFrom(Object obj){
        return convertFrom(obj,false,false);
    }

    @SuppressWarnings("unchecked")
    public boolean convertFrom(Object obj,boolean fromConfusion){
        return convertFrom(obj,fromConfusion,false);
    }

    @SuppressWarnings("unchecked")
    public boolean convertFrom(Object obj,boolean fromConfusion,boolean copy){
        if(obj==null)return false;
        mChanged=false;
        if(obj instanceof JSONObject){
            JSONObject jobj=(JSONObject)obj;
            _clearCache();
                    // With copy false the caller's JSONObject becomes mObj itself, so later edits
                    // on either side are seen by both.
                    jobj=fromConfusion ? confusionToRawObject(jobj,copy) : (copy ? (JSONObject)jobj.clone() : jobj);
            this.mObj=jobj;
            return true;
        }else if(obj instanceof BaseInterface){
            _clearCache();
            // fromConfusion is ignored here; copy is forwarded so the source decides whether to
            // return its own object or a clone.
            this.mObj=(JSONObject)((BaseInterface)obj)._getAsObject(false,copy);
            return true;
        }else if(obj instanceof String){
            String str=(String)obj;
            // Only text whose first character is "{" is parsed. Leading whitespace or a JSON array
            // makes this return false. A parse error from JSONObject.parseObject is not caught
            // here and propagates to the caller.
            if(str.startsWith("{")){
                _clearCache();
                JSONObject jobj=JSONObject.parseObject(str);
                jobj=fromConfusion ? confusionToRawObject(jobj,copy) : (copy ? (JSONObject)jobj.clone() : jobj);
                this.mObj=jobj;
                return true;
            }
        }
        return false;
    }

    public boolean hasChanged(){
        return mChanged;
    }





    // Reads the flag from any RPC object's JSON without building an instance; it gives false when
    // rpc is null or the value is missing or converts to null.
    public static boolean isVipMemberFrom(RpcConvertInterface rpc){
        Boolean objRet=rpc==null ? null : getIsVipMemberObj(rpc._getRpcJSONObject());
        if(objRet!=null)return objRet;
        return false;
    }

    // Unlike the other getters this returns a primitive. A converted false is a non-null Boolean,
    // so it is cached too, and only a missing or unconvertible value is re-read on each call.
    public boolean getIsVipMember(){
        if(mObj==null)return false;

        Boolean objRet=(Boolean)_getFromCache("isVipMember");
        if(objRet!=null)return objRet;

        objRet=getIsVipMemberObj(mObj);

        _setToCache("isVipMember",objRet);
        if(objRet!=null)return objRet;
        return false;
    }

    // The static name and type tables are shared by all instances and filled once by
    // checkAndInitial; every reader below calls checkAndInitial first.
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String,Class<?>> mFieldTypeMap;
    private static HashMap<String,Class<?>[]>  mGenricFieldTypeMap;
    // mFieldTypeMap doubles as the "already built" flag. Both the check and the filling happen
    // under the class lock, so a second thread waits and then sees fully built maps instead of
    // half-filled ones.
    private static void checkAndInitial(){
        synchronized(BXMyCourseStudyFootprint.class){
            if(mFieldTypeMap==null){
                // No entries are ever added to this map here, so _getGenricFieldTypeStatic returns
                // null for every name.
                mGenricFieldTypeMap=new HashMap<String,Class<?>[]>();
                mFieldTypeMap=new HashMap<String,Class<?>>();

                mFieldToConfusionMap=new HashMap<String,String>();
                mConfusionToFieldMap=new HashMap<String,String>();

                mFieldToConfusionMap.put("id","id");
                mFieldToConfusionMap.put("isVipMember","isVipMember");
                mFieldToConfusionMap.put("jumpUrl","jumpUrl");
                mFieldToConfusionMap.put("lastReadTime","lastReadTime");
                mFieldToConfusionMap.put("pic","pic");
                mFieldToConfusionMap.put("studyTime","studyTime");
                mFieldToConfusionMap.put("subTitle","subTitle");
                mFieldToConfusionMap.put("subscript","subscript");
                mFieldToConfusionMap.put("title","title");
                mFieldToConfusionMap.put("type","type");


                mConfusionToFieldMap.put("id","id");
                mConfusionToFieldMap.put("isVipMember","isVipMember");
                mConfusionToFieldMap.put("jumpUrl","jumpUrl");
                mConfusionToFieldMap.put("lastReadTime","lastReadTime");
                mConfusionToFieldMap.put("pic","pic");
                mConfusionToFieldMap.put("studyTime","studyTime");
                mConfusionToFieldMap.put("subTitle","subTitle");
                mConfusionToFieldMap.put("subscript","subscript");
                mConfusionToFieldMap.put("title","title");
                mConfusionToFieldMap.put("type","type");

                mFieldTypeMap.put("id",Long.class);
                // The VIP flag is recorded as primitive boolean.class while the numeric keys use
                // boxed types, matching a getter that returns boolean and getters that can return
                // null.
                mFieldTypeMap.put("isVipMember",boolean.class);
                mFieldTypeMap.put("jumpUrl",String.class);
                mFieldTypeMap.put("lastReadTime",Long.class);
                mFieldTypeMap.put("pic",String.class);
                mFieldTypeMap.put("studyTime",String.class);
                mFieldTypeMap.put("subTitle",String.class);
                mFieldTypeMap.put("subscript",String.class);
                mFieldTypeMap.put("title",String.class);
                mFieldTypeMap.put("type",Integer.class);

            }
        }
    }

    // Maps a raw key to its confusion name, which here is the same string. For example, "title"
    // gives "title", and an unknown key such as "foo" gives null.
    public String _getConfusionName(String name){
        checkAndInitial();
        String retName=mFieldToConfusionMap.get(name);
        if(retName!=null)return retName;
        return null;
    }

    // Reverse lookup of _getConfusionName; it also returns null for unknown names.
    public String _getRawName(String name){
        checkAndInitial();
        String retName=mConfusionToFieldMap.get(name);
        if(retName!=null)return retName;
        return null;
    }

    // Static counterpart of getId that reads straight from rpc._getRpcJSONObject() with no
    // caching; it returns null for a null rpc.
    public static Long idFrom(RpcConvertInterface rpc){
        Long objRet=rpc==null ? null : getIdObj(rpc._getRpcJSONObject());
        if(objRet!=null)return objRet;
        return null;
    }

    // On the first call the value is converted from mObj and cached. Later calls return the cached
    // Long until a setter, merge, convertFrom or _setField replaces or drops the entry. For
    // example, after setId(7) the next getId returns 7 from the cache without converting.
    public Long getId(){
        if(mObj==null)return null;

        // The cast assumes that only a Long is ever cached under "id". _setField removes the entry
        // instead of caching its raw value, which keeps this true.
        Long objRet=(Long)_getFromCache("id");
        if(objRet!=null)return objRet;

        objRet=getIdObj(mObj);

        _setToCache("id",objRet);
        if(objRet!=null)return objRet;
        return null;
    }

    public static Long lastReadTimeFrom(RpcConvertInterface rpc){
        Long objRet=rpc==null ? null : getLastReadTimeObj(rpc._getRpcJSONObject());
        if(objRet!=null)return objRet;
        return null;
    }

    // Same cache-then-convert path as getId, under the "lastReadTime" key.
    public Long getLastReadTime(){
        if(mObj==null)return null;

        Long objRet=(Long)_getFromCache("lastReadTime");
        if(objRet!=null)return objRet;

        objRet=getLastReadTimeObj(mObj);

        _setToCache("lastReadTime",objRet);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String titleFrom(RpcConvertInterface rpc){
        String objRet=rpc==null ? null : getTitleObj(rpc._getRpcJSONObject());
        if(objRet!=null)return objRet;
        return null;
    }

    // Same cache-then-convert path, returning null when the key is absent or the conversion fails.
    public String getTitle(){
        if(mObj==null)return null;

        String objRet=(String)_getFromCache("title");
        if(objRet!=null)return objRet;

        objRet=getTitleObj(mObj);

        _setToCache("title",objRet);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String jumpUrlFrom(RpcConvertInterface rpc){
        String objRet=rpc==null ? null : getJumpUrlObj(rpc._getRpcJSONObject());
        if(objRet!=null)return objRet;
        return null;
    }

    public String getJumpUrl(){
        if(mObj==null)return null;

        String objRet=(String)_getFromCache("jumpUrl");
        if(objRet!=null)return objRet;

        objRet=getJumpUrlObj(mObj);

        _setToCache("jumpUrl",objRet);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String picFrom(RpcConvertInterface rpc){
        String objRet=rpc==null ? null : getPicObj(rpc._getRpcJSONObject());
        if(objRet!=null)return objRet;
        return null;
    }

    public String getPic(){
        if(mObj==null)return null;

        String objRet=(String)_getFromCache("pic");
        if(objRet!=null)return objRet;

        objRet=getPicObj(mObj);

        _setToCache("pic",objRet);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String studyTimeFrom(RpcConvertInterface rpc){
        String objRet=rpc==null ? null : getStudyTimeObj(rpc._getRpcJSONObject());
        if(objRet!=null)return objRet;
        return null;
    }

    public String getStudyTime(){
        if(mObj==null)return null;

        String objRet=(String)_getFromCache("studyTime");
        if(objRet!=null)return objRet;

        objRet=getStudyTimeObj(mObj);

        _setToCache("studyTime",objRet);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String subscriptFrom(RpcConvertInterface rpc){
        String objRet=rpc==null ? null : getSubscriptObj(rpc._getRpcJSONObject());
        if(objRet!=null)return objRet;
        return null;
    }

    public String getSubscript(){
        if(mObj==null)return null;

        String objRet=(String)_getFromCache("subscript");
        if(objRet!=null)return objRet;

        objRet=getSubscriptObj(mObj);

        _setToCache("subscript",objRet);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String subTitleFrom(RpcConvertInterface rpc){
        String objRet=rpc==null ? null : getSubTitleObj(rpc._getRpcJSONObject());
        if(objRet!=null)return objRet;
        return null;
    }

    public String getSubTitle(){
        if(mObj==null)return null;

        String objRet=(String)_getFromCache("subTitle");
        if(objRet!=null)return objRet;

        objRet=getSubTitleObj(mObj);

        _setToCache("subTitle",objRet);
        if(objRet!=null)return objRet;
        return null;
    }

    // Static read of the type code; the value is not checked against the TYPE_ constants.
    public static Integer typeFrom(RpcConvertInterface rpc){
        Integer objRet=rpc==null ? null : getTypeObj(rpc._getRpcJSONObject());
        if(objRet!=null)return objRet;
        return null;
    }

    // Returns the raw Integer code; null means the key is missing or did not convert.
    public Integer getType(){
        if(mObj==null)return null;

        Integer objRet=(Integer)_getFromCache("type");
        if(objRet!=null)return objRet;

        objRet=getTypeObj(mObj);

        _setToCache("type",objRet);
        if(objRet!=null)return objRet;
        return null;
    }

    // The primitive parameter has no null case, so this always writes the key and never removes
    // it, unlike the boxed setters below.
    public static void setIsVipMember(boolean isVipMember,JSONObject obj){
        if(obj==null){
            return;
        }

        try{
            obj.put("isVipMember", isVipMember);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // The cache is written before the JSON, and the observer is called last, so a listener that
    // reads the field back sees the new value.
    public void setIsVipMember(boolean isVipMember){
        mChanged=true;
        checkAndCreate();
        _setToCache("isVipMember",isVipMember);
        setIsVipMember(isVipMember,mObj);
        if(mObserver!=null){
            mObserver.onChanged("isVipMember");
        }
    }

    // A null id removes the key instead of storing JSON null, so afterwards getIdObj finds no
    // value and returns null.
    public static void setId(Long id,JSONObject obj){
        if(obj==null){
            return;
        }

        try{
            if(id==null){
                obj.remove("id");
                return;
            }
            obj.put("id", id==null? null : id.longValue());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // _setToCache with null drops any cached id, so after setId(null) getId goes back to the JSON,
    // where the key is now absent.
    public void setId(Long id){
        mChanged=true;
        checkAndCreate();
        _setToCache("id",id);
        setId(id,mObj);
        if(mObserver!=null){
            mObserver.onChanged("id");
        }
    }

    // The same remove-on-null rule as setId, applied to the "lastReadTime" key.
    public static void setLastReadTime(Long lastReadTime,JSONObject obj){
        if(obj==null){
            return;
        }

        try{
            if(lastReadTime==null){
                obj.remove("lastReadTime");
                return;
            }
            obj.put("lastReadTime", lastReadTime==null? null : lastReadTime.longValue());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void setLastReadTime(Long lastReadTime){
        mChanged=true;
        checkAndCreate();
        _setToCache("lastReadTime",lastReadTime);
        setLastReadTime(lastReadTime,mObj);
        if(mObserver!=null){
            mObserver.onChanged("lastReadTime");
        }
    }

    // Writes or removes "title" only. Exceptions from the map are printed and swallowed, so a
    // failed write is silent for the caller.
    public static void setTitle(String title,JSONObject obj){
        if(obj==null){
            return;
        }

        try{
            if(title==null){
                obj.remove("title");
                return;
            }
            obj.put("title", title);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // The title goes to the cache before the JSON, so even if the static write fails, getTitle
    // returns the new title until the cache is cleared.
    public void setTitle(String title){
        mChanged=true;
        checkAndCreate();
        _setToCache("title",title);
        setTitle(title,mObj);
        if(mObserver!=null){
            mObserver.onChanged("title");
        }
    }

    public static void setJumpUrl(String jumpUrl,JSONObject obj){
        if(obj==null){
            return;
        }

        try{
            if(jumpUrl==null){
                obj.remove("jumpUrl");
                return;
            }
            obj.put("jumpUrl", jumpUrl);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void setJumpUrl(String jumpUrl){
        mChanged=true;
        checkAndCreate();
        _setToCache("jumpUrl",jumpUrl);
        setJumpUrl(jumpUrl,mObj);
        if(mObserver!=null){
            mObserver.onChanged("jumpUrl");
        }
    }

    public static void setPic(String pic,JSONObject obj){
        if(obj==null){
            return;
        }

        try{
            if(pic==null){
                obj.remove("pic");
                return;
            }
            obj.put("pic", pic);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void setPic(String pic){
        mChanged=true;
        checkAndCreate();
        _setToCache("pic",pic);
        setPic(pic,mObj);
        if(mObserver!=null){
            mObserver.onChanged("pic");
        }
    }

    public static void setStudyTime(String studyTime,JSONObject obj){
        if(obj==null){
            return;
        }

        try{
            if(studyTime==null){
                obj.remove("studyTime");
                return;
            }
            obj.put("studyTime", studyTime);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void setStudyTime(String studyTime){
        mChanged=true;
        checkAndCreate();
        _setToCache("studyTime",studyTime);
        setStudyTime(studyTime,mObj);
        if(mObserver!=null){
            mObserver.onChanged("studyTime");
        }
    }

    public static void setSubscript(String subscript,JSONObject obj){
        if(obj==null){
            return;
        }

        try{
            if(subscript==null){
                obj.remove("subscript");
                return;
            }
            obj.put("subscript", subscript);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void setSubscript(String subscript){
        mChanged=true;
        checkAndCreate();
        _setToCache("subscript",subscript);
        setSubscript(subscript,mObj);
        if(mObserver!=null){
            mObserver.onChanged("subscript");
        }
    }

    public static void setSubTitle(String subTitle,JSONObject obj){
        if(obj==null){
            return;
        }

        try{
            if(subTitle==null){
                obj.remove("subTitle");
                return;
            }
            obj.put("subTitle", subTitle);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void setSubTitle(String subTitle){
        mChanged=true;
        checkAndCreate();
        _setToCache("subTitle",subTitle);
        setSubTitle(subTitle,mObj);
        if(mObserver!=null){
            mObserver.onChanged("subTitle");
        }
    }

    // Stores the unboxed int. The value is not limited to the TYPE_ codes below.
    public static void setType(Integer type,JSONObject obj){
        if(obj==null){
            return;
        }

        try{
            if(type==null){
                obj.remove("type");
                return;
            }
            obj.put("type", type==null? null : type.intValue());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void setType(Integer type){
        mChanged=true;
        checkAndCreate();
        _setToCache("type",type);
        setType(type,mObj);
        if(mObserver!=null){
            mObserver.onChanged("type");
        }
    }

    // Static alias of getIdObj. The null check adds nothing, so both return the same result.
    public static Long getId(JSONObject obj){
        Long objRet=getIdObj(obj);
        if(objRet!=null)return objRet;
        return null;
    }

    // Any exception during conversion is printed and turned into null, so callers cannot tell a
    // failed conversion from a missing key. A null obj passes null to the converter instead of
    // failing here.
    public static Long getIdObj(JSONObject obj){
        try{
            Long objRet=null;
            objRet=(Long)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get("id"),Long.class,null,0,false);
            return objRet;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static Boolean getIsVipMemberObj(JSONObject obj){
        try{
            Boolean objRet=null;
            objRet=(Boolean)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get("isVipMember"),Boolean.class,null,0,false);
            return objRet;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    // Static form with the same default as the instance getter: missing or unconvertible values
    // read as false.
    public static boolean getIsVipMember(JSONObject obj){
        Boolean objRet=getIsVipMemberObj(obj);
        if(objRet!=null)return objRet;
        return false;
    }

    public static Long getLastReadTime(JSONObject obj){
        Long objRet=getLastReadTimeObj(obj);
        if(objRet!=null)return objRet;
        return null;
    }

    public static Long getLastReadTimeObj(JSONObject obj){
        try{
            Long objRet=null;
            objRet=(Long)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get("lastReadTime"),Long.class,null,0,false);
            return objRet;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getTitle(JSONObject obj){
        String objRet=getTitleObj(obj);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String getTitleObj(JSONObject obj){
        try{
            String objRet=null;
            objRet=(String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get("title"),String.class,null,0,false);
            return objRet;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getJumpUrl(JSONObject obj){
        String objRet=getJumpUrlObj(obj);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String getJumpUrlObj(JSONObject obj){
        try{
            String objRet=null;
            objRet=(String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get("jumpUrl"),String.class,null,0,false);
            return objRet;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getPic(JSONObject obj){
        String objRet=getPicObj(obj);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String getPicObj(JSONObject obj){
        try{
            String objRet=null;
            objRet=(String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get("pic"),String.class,null,0,false);
            return objRet;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getStudyTime(JSONObject obj){
        String objRet=getStudyTimeObj(obj);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String getStudyTimeObj(JSONObject obj){
        try{
            String objRet=null;
            objRet=(String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get("studyTime"),String.class,null,0,false);
            return objRet;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getSubscript(JSONObject obj){
        String objRet=getSubscriptObj(obj);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String getSubscriptObj(JSONObject obj){
        try{
            String objRet=null;
            objRet=(String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get("subscript"),String.class,null,0,false);
            return objRet;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getSubTitle(JSONObject obj){
        String objRet=getSubTitleObj(obj);
        if(objRet!=null)return objRet;
        return null;
    }

    public static String getSubTitleObj(JSONObject obj){
        try{
            String objRet=null;
            objRet=(String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get("subTitle"),String.class,null,0,false);
            return objRet;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getType(JSONObject obj){
        Integer objRet=getTypeObj(obj);
        if(objRet!=null)return objRet;
        return null;
    }

    // The result is cast to Integer, so the converter must return an Integer for Integer.class or
    // the ClassCastException is caught and null returned.
    public static Integer getTypeObj(JSONObject obj){
        try{
            Integer objRet=null;
            objRet=(Integer)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get("type"),Integer.class,null,0,false);
            return objRet;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    // Public names for the JSON keys. They are the same strings used in the maps and the getters
    // above, so they can be passed to _getField or _setField.
    public static final String FIELD_ID = "id";
    public static final String FIELD_LASTREADTIME = "lastReadTime";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_PIC = "pic";
    public static final String FIELD_STUDYTIME = "studyTime";
    public static final String FIELD_SUBSCRIPT = "subscript";
    public static final String FIELD_SUBTITLE = "subTitle";
    public static final String FIELD_ISVIPMEMBER = "isVipMember";
    public static final String FIELD_TYPE = "type";

    // Known values for the "type" key; setType does not enforce them.
    public static final int TYPE_PAY_COURSE = 0;   //付费课程
    public static final int TYPE_PAY_TRAINING_CAMP = 1;   //训练营
    public static final int TYPE_PAY_PAY_BOOK = 2;   //钱不钱书

    private static final boolean mHasConfusionField=false;

    // Each confusion name equals its raw key, in line with the identity mappings in
    // checkAndInitial.
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_LASTREADTIME_CONFUSION = "lastReadTime";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_PIC_CONFUSION = "pic";
    public static final String FIELD_STUDYTIME_CONFUSION = "studyTime";
    public static final String FIELD_SUBSCRIPT_CONFUSION = "subscript";
    public static final String FIELD_SUBTITLE_CONFUSION = "subTitle";
    public static final String FIELD_ISVIPMEMBER_CONFUSION = "isVipMember";
    public static final String FIELD_TYPE_CONFUSION = "type";

    // Does not create mObj, so printing a fresh instance leaves it untouched.
    public String toString(){
        if(mObj==null)return "{}";
        return mObj.toString();
    }



    public String toJSONString(){
        return toString();
    }


    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean fromConfusion){
        return (JSONObject)_getAsObject(false,fromConfusion);
    }

    public Object _getAsObject(){
        return _getAsObject(false,false);
    }

    public Object _getAsObject(boolean fromConfusion){
        return  _getAsObject(fromConfusion,false);
    }

    // When mObj is null an empty object is created as a side effect, so later getters and toString
    // see an empty record instead of null. fromConfusion is ignored on that path. With copy true
    // the caller gets a clone, and edits to it do not reach mObj.
    public Object _getAsObject(boolean fromConfusion,boolean copy){
        if(mObj==null){
            checkAndCreate();
            return copy ? (JSONObject)mObj.clone() : mObj;
        }
        if(!fromConfusion){
            return (JSONObject)(copy ? (JSONObject)mObj.clone() : mObj);
        }else{
            return (JSONObject)(toConfusionObject(mObj,copy));
        }
    }


    // Depends on _getDefalutField; since it returns null in this class, this method returns null
    // here without reading any field.
    public String _getAsString(){
        String  defaultFieldName =_getDefalutField();
        if(defaultFieldName==null)return null;
        try{
            return (String)ConvertUtils.jsonObjectToObject(_getField(defaultFieldName),String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    // Same default-field lookup as _getAsString, converted to Number instead; it also returns null
    // while no default field is named.
    public Number _getAsNumber(){
        String  defaultFieldName =_getDefalutField();
        if(defaultFieldName==null)return null;
        try{
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultFieldName), Number.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    // Returns the live mObj, which may be null, with no copy; changes made through it skip the
    // cache, mChanged and the observer.
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    //使用RPC调用中的函数与String()不同会返回全部类型的数据
    public JSONObject _getRpcJSONObject(){
        // Same live object as _getRawJSONObject; the static xFrom helpers read through this
        // method.
        return mObj;
    }


    // The returned set is the live key view of the static map shared by all instances, not a
    // snapshot.
    public Set<String> _getAllFields(){
        checkAndInitial();
        return (Set<String>)mFieldToConfusionMap.keySet();
    }

    public String _getDefalutField(){
        return null;
    }

    // Returns the stored JSON value as is, without type conversion and without the cache, so a
    // number may come back as a type other than the getter's.
    public Object _getField(String name){
        if(mObj==null)return null;
        return mObj.get(name);
    }

    // Returns the type registered in checkAndInitial, or null for an unknown name; the VIP flag
    // gives boolean.class.
    public Class<?> _getFieldType(String name){
        if(name==null)return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    public Class<?>[] _getGenricFieldType(String name){
        return _getGenricFieldTypeStatic(name);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String name){
        if(name==null)return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }


    // A null value clears the field. The cache entry for name is dropped first so the typed
    // getter re-reads the converted JSON value.
    public boolean _setField(String name,Object value){
        // mChanged is set before the write, so it stays true even when this returns false after a
        // JSONException.
        mChanged=true;
        checkAndCreate();
        // Only this name's cache entry is dropped; other cached fields stay valid because only
        // this key changes.
        _setToCache(name,null);
        try{
            // The value is converted using its runtime class. Unlike the typed setters, a null
            // value is passed to put rather than removed.
            mObj.put(name,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
        if(mObserver!=null){
            mObserver.onChanged(name);
        }
        return true;
    }

    // Swaps in the given object, which may be null, and returns this for chaining. It neither
    // changes mChanged nor notifies the observer, unlike convertFrom and the setters.
    public BXMyCourseStudyFootprint _setJSONObject(JSONObject jobj){
        _clearCache();
        mObj=jobj;
        return this;
    }

}
