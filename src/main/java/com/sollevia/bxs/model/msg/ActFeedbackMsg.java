/*
 * Wraps a fastjson JSONObject holding one feedback message record with eight keys (createTime,
 * customerId, id, logoUrl, msgBrief, msgTitle, readed, type) and exposes typed getters and setters
 * over it. Data comes in through the constructors, createFrom or convertFrom. These take a
 * JSONObject, another BaseInterface's object or a JSON string and make it the backing object mObj,
 * cloning it only on request. Getters read mObj through ConvertUtils and keep non-null results in
 * a per-instance cache; setters update the cache and mObj together, set the changed flag and
 * notify an optional observer. Paths that replace mObj or bulk-edit it clear the cache first.
 * Static tables, built lazily under a class lock, record each field's type and its confusion name,
 * which equals its raw name here.
 */
package com.sollevia.bxs.model.msg;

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

public class ActFeedbackMsg implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
    /**
     * Leaves mObj null; the first setter, merge or _getAsObject call creates an empty JSONObject,
     * while getters on an empty instance return null, false or 0.
     */
    public ActFeedbackMsg(){};
    public ActFeedbackMsg(JSONObject _rpcObj,boolean confusion){
        this(_rpcObj,confusion,false);
    };
    /**
     * The boolean result of convertFrom is ignored, so a null or unsupported argument leaves the
     * instance empty instead of failing.
     */
    public ActFeedbackMsg(JSONObject _rpcObj,boolean confusion,boolean needCopy){
        this();
        this.convertFrom(_rpcObj,confusion,needCopy);
    };

    public ActFeedbackMsg(BaseInterface model){
        this(model,false,false);
    };
    public ActFeedbackMsg(BaseInterface model,boolean confusion){
        this(model,confusion,false);
    };
    /**
     * The confusion flag is passed on, but the BaseInterface branch of convertFrom always asks the
     * source for its raw object and does not use it.
     */
    public ActFeedbackMsg(BaseInterface model,boolean confusion,boolean needCopy){
        this();
        this.convertFrom(model,confusion,needCopy);
    };
    private static final boolean mHasConfusionField = false;
    /**
     * Backing JSON object that every getter, setter and RPC accessor reads or writes; when no copy
     * was requested it is the caller's own object, so edits show on both sides.
     */
    protected com.alibaba.fastjson.JSONObject mObj;
    /**
     * Single listener that setters, merge and _setField notify after mObj has been written.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set by setters, merge and _setField; cleared at the start of each convertFrom call with a
     * non-null argument.
     */
    protected boolean mChanged = false;
    /**
     * Per-instance store of typed getter results keyed by field name; allocated on the first
     * non-null value and never holds nulls, because ConcurrentHashMap rejects null values.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    /**
     * Static tables shared by all instances and filled once by checkAndInitial; every method that
     * reads them calls checkAndInitial first.
     */
    private static HashMap<String,String> mFieldToConfusionMap = null;
    private static HashMap<String,String> mConfusionToFieldMap = null;
    private static HashMap<String,Class<?>> mFieldTypeMap = null;
    /**
     * Nothing is ever added to this table after it is created, so generic-type lookups return null
     * for every field.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
    private static void checkAndInitial(){
        synchronized(ActFeedbackMsg.class){
            // A non-null mFieldTypeMap means the tables are built; it is set only inside this
            // lock, so a concurrent caller waits here until every table is filled.
            if(mFieldTypeMap!=null){
                return;
            }
            mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
            mFieldTypeMap = new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();

            // Each field maps to an identical confusion name, so moving between raw and confused
            // forms changes no keys.
            mFieldToConfusionMap.put("createTime","createTime");
            mFieldToConfusionMap.put("customerId","customerId");
            mFieldToConfusionMap.put("id","id");
            mFieldToConfusionMap.put("logoUrl","logoUrl");
            mFieldToConfusionMap.put("msgBrief","msgBrief");
            mFieldToConfusionMap.put("msgTitle","msgTitle");
            mFieldToConfusionMap.put("readed","readed");
            mFieldToConfusionMap.put("type","type");

            mConfusionToFieldMap.put("createTime","createTime");
            mConfusionToFieldMap.put("customerId","customerId");
            mConfusionToFieldMap.put("id","id");
            mConfusionToFieldMap.put("logoUrl","logoUrl");
            mConfusionToFieldMap.put("msgBrief","msgBrief");
            mConfusionToFieldMap.put("msgTitle","msgTitle");
            mConfusionToFieldMap.put("readed","readed");
            mConfusionToFieldMap.put("type","type");

            mFieldTypeMap.put("createTime",String.class);
            mFieldTypeMap.put("customerId",String.class);
            mFieldTypeMap.put("id",Long.class);
            mFieldTypeMap.put("logoUrl",String.class);
            mFieldTypeMap.put("msgBrief",String.class);
            mFieldTypeMap.put("msgTitle",String.class);
            mFieldTypeMap.put("readed",boolean.class);
            // readed and type are registered with primitive classes and id with the boxed Long,
            // matching the return types of their getters.
            mFieldTypeMap.put("type",int.class);

        }
    }

    @Override
    public boolean convertFrom(Object rpcObj){
        return this.convertFrom(rpcObj,false,false);
    }
    @Override
    public boolean convertFrom(Object rpcObj,boolean confusion){
        return this.convertFrom(rpcObj,confusion,false);
    }
    @Override
    public boolean convertFrom(Object rpcObj,boolean confusion,boolean needCopy){
        if(rpcObj==null){
            return false;
        }
        // The flag is reset before the type checks, so it is cleared even when the input turns out
        // to be unsupported and false is returned.
        mChanged = false;
        if(rpcObj instanceof com.alibaba.fastjson.JSONObject){
            // The cache is dropped only on branches that go on to replace mObj, so input that is
            // not JSON text keeps the old object and its cached values.
            this._clearCache();
            com.alibaba.fastjson.JSONObject obj = (com.alibaba.fastjson.JSONObject)rpcObj;
            if(confusion){
                obj = this.confusionToRawObject(obj,needCopy);
            }else{
                // Without needCopy the caller's object itself becomes mObj.
                if(needCopy){
                    obj = (com.alibaba.fastjson.JSONObject)obj.clone();
                }
            }
            this.mObj = obj;
            return true;
        }else if(rpcObj instanceof BaseInterface){
            this._clearCache();
            // Copies only when needCopy is set; otherwise this instance and the source share one
            // JSONObject.
            this.mObj = (com.alibaba.fastjson.JSONObject)((BaseInterface)rpcObj)._getAsObject(false,needCopy);
            return true;
        }else if(rpcObj instanceof String){
            String str = (String)rpcObj;
            // Only text whose first character is '{' is parsed; input such as " {}" with leading
            // whitespace, or "[1]", falls through and returns false.
            if(str.startsWith("{")){
                this._clearCache();
               // Malformed text makes fastjson's parseObject throw, and nothing here catches it;
               // the cache has already been cleared by then.
               com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject((String) rpcObj);
                if(confusion){
                    obj = this.confusionToRawObject(obj,needCopy);
                }else{
                    if(needCopy){
                        obj = (com.alibaba.fastjson.JSONObject)obj.clone();
                    }
                }
                this.mObj = obj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface superModel){
        // With a null argument the instance converts from its own object. Neither path clones,
        // because _getAsObject(true) passes needCopy false and the confusion helpers only clone on
        // request, so this instance ends up sharing the source's JSONObject.
        BaseInterface o = this;
        if(superModel!=null){
            o = superModel;
        }
        return this.convertFrom(o._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface toModel){
        return this.convertTo(toModel,false);
    }

    @Override
    public boolean convertTo(BaseInterface toModel,boolean needCopy){
        if(toModel == null){
            return false;
        }
        return toModel.convertFrom(this.mObj,false,needCopy);
    }

    /**
     * Raw and confusion names are identical for this type, so both directions return the input
     * itself or a clone of it with keys unchanged; null passes straight through.
     */
    public JSONObject confusionToRawObject(JSONObject fromObject,boolean needClone){
        if(fromObject==null) { return fromObject;};
        return  needClone?(JSONObject)fromObject.clone():fromObject;
    }

    public JSONObject toConfusionObject(JSONObject fromObject,boolean needClone){
        if(fromObject==null) { return fromObject;};
        return  needClone?(JSONObject)fromObject.clone():fromObject;
    }


    @Override
    public Object clone(){
        return new ActFeedbackMsg(this.mObj,false,true);
    }

    public ActFeedbackMsg cloneThis(){
        return (ActFeedbackMsg)this.clone();
    }
    /**
     * A null name returns null without building the tables; any other name gets null too, since
     * the generic table is empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        if(field==null){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }



    //Field createTime _STRING_

    public static final String FIELD_CREATETIME = "createTime";
    public static final String FIELD_CREATETIME_CONFUSION = "createTime";

    /**
     * Serves a cached value when present; otherwise it converts the stored value to String through
     * ConvertUtils and caches the result. A missing key gives null, which _setToCache never
     * stores, so an absent field is re-read from mObj on every call.
     */
    public String getCreateTime(){
        if(mObj==null) { return null;};
        String _refValue = (String)this._getFromCache(FIELD_CREATETIME);
        if(_refValue!=null){
            return _refValue;
        }
        _refValue = getCreateTimeObj(this.mObj);
        this._setToCache(FIELD_CREATETIME, _refValue);
        if (_refValue != null) {
            return _refValue;
        }
        return null;
    }

    /**
     * The order matters: checkAndCreate must run before the static setter, which ignores a null
     * object. The cache is written first so the next getter sees the new value, and the observer
     * hears of the change only after mObj is updated.
     */
    public void setCreateTime(String createTime){
        mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_CREATETIME,createTime);
        setCreateTime(createTime,this.mObj);
        if(mObserver!=null) mObserver.onChanged(FIELD_CREATETIME);
    }

    public static void setCreateTime(String createTime,JSONObject obj){
        if(obj==null) { return;};
        try{
            // Null removes the key instead of storing a JSON null, so the field disappears from
            // toString output.
            if(createTime==null){
                obj.remove(FIELD_CREATETIME);
                return;
            }
                obj.put(FIELD_CREATETIME, createTime);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Static read that bypasses any instance cache; a null object and a ConvertUtils failure both
     * yield null, the latter after printing the stack trace.
     */
    public static String getCreateTimeObj(JSONObject obj){
        String _refValue = null;
        try{
            _refValue=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CREATETIME),String.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return _refValue;
    }

    public static String getCreateTime(JSONObject obj){
        String _refValue = getCreateTimeObj(obj);
        if(_refValue!=null) {return _refValue;};
        return null;
    }

    /**
     * Reads straight from another RPC object's JSON without going through its cache; a null
     * rpcObject gives null.
     */
    public static String createTimeFrom(RpcConvertInterface rpcObject){
        String _refValue = rpcObject==null?null:getCreateTimeObj(rpcObject._getRpcJSONObject());
        if(_refValue!=null) {return _refValue;};
        return null;
    }

//Field customerId _STRING_

    public static final String FIELD_CUSTOMERID = "customerId";
    public static final String FIELD_CUSTOMERID_CONFUSION = "customerId";

    /**
     * Same cache-then-convert flow as getCreateTime, applied to customerId.
     */
    public String getCustomerId(){
        if(mObj==null) { return null;};
        String _refValue = (String)this._getFromCache(FIELD_CUSTOMERID);
        if(_refValue!=null){
            return _refValue;
        }
        _refValue = getCustomerIdObj(this.mObj);
        this._setToCache(FIELD_CUSTOMERID, _refValue);
        if (_refValue != null) {
            return _refValue;
        }
        return null;
    }

    public void setCustomerId(String customerId){
        mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_CUSTOMERID,customerId);
        setCustomerId(customerId,this.mObj);
        if(mObserver!=null) mObserver.onChanged(FIELD_CUSTOMERID);
    }

    /**
     * A null customerId removes the key; failures are printed, not rethrown.
     */
    public static void setCustomerId(String customerId,JSONObject obj){
        if(obj==null) { return;};
        try{
            if(customerId==null){
                obj.remove(FIELD_CUSTOMERID);
                return;
            }
                obj.put(FIELD_CUSTOMERID, customerId);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static String getCustomerIdObj(JSONObject obj){
        String _refValue = null;
        try{
            _refValue=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CUSTOMERID),String.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return _refValue;
    }

    public static String getCustomerId(JSONObject obj){
        String _refValue = getCustomerIdObj(obj);
        if(_refValue!=null) {return _refValue;};
        return null;
    }

    public static String customerIdFrom(RpcConvertInterface rpcObject){
        String _refValue = rpcObject==null?null:getCustomerIdObj(rpcObject._getRpcJSONObject());
        if(_refValue!=null) {return _refValue;};
        return null;
    }

//Field id _LONG_

    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";

    /**
     * The stored value is converted with target Long.class, so a missing or unconvertible id
     * yields null rather than 0.
     */
    public Long getId(){
        if(mObj==null) { return null;};
        Long _refValue = (Long)this._getFromCache(FIELD_ID);
        if(_refValue!=null){
            return _refValue;
        }
        _refValue = getIdObj(this.mObj);
        this._setToCache(FIELD_ID, _refValue);
        if (_refValue != null) {
            return _refValue;
        }
        return null;
    }

    public void setId(Long id){
        mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_ID,id);
        setId(id,this.mObj);
        if(mObserver!=null) mObserver.onChanged(FIELD_ID);
    }

    public static void setId(Long id,JSONObject obj){
        if(obj==null) { return;};
        try{
            if(id==null){
                obj.remove(FIELD_ID);
                return;
            }
                // id is known to be non-null at this point, so its long value is what gets stored.
                obj.put(FIELD_ID, id==null?null:id.longValue());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static Long getIdObj(JSONObject obj){
        Long _refValue = null;
        try{
            _refValue=(Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ID),Long.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return _refValue;
    }

    public static Long getId(JSONObject obj){
        Long _refValue = getIdObj(obj);
        if(_refValue!=null) {return _refValue;};
        return null;
    }

    public static Long idFrom(RpcConvertInterface rpcObject){
        Long _refValue = rpcObject==null?null:getIdObj(rpcObject._getRpcJSONObject());
        if(_refValue!=null) {return _refValue;};
        return null;
    }

//Field logoUrl _STRING_

    public static final String FIELD_LOGOURL = "logoUrl";
    public static final String FIELD_LOGOURL_CONFUSION = "logoUrl";

    /**
     * Same cache-then-convert flow as the other string getters, applied to logoUrl.
     */
    public String getLogoUrl(){
        if(mObj==null) { return null;};
        String _refValue = (String)this._getFromCache(FIELD_LOGOURL);
        if(_refValue!=null){
            return _refValue;
        }
        _refValue = getLogoUrlObj(this.mObj);
        this._setToCache(FIELD_LOGOURL, _refValue);
        if (_refValue != null) {
            return _refValue;
        }
        return null;
    }

    public void setLogoUrl(String logoUrl){
        mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_LOGOURL,logoUrl);
        setLogoUrl(logoUrl,this.mObj);
        if(mObserver!=null) mObserver.onChanged(FIELD_LOGOURL);
    }

    /**
     * Removes logoUrl for null, like the other string setters.
     */
    public static void setLogoUrl(String logoUrl,JSONObject obj){
        if(obj==null) { return;};
        try{
            if(logoUrl==null){
                obj.remove(FIELD_LOGOURL);
                return;
            }
                obj.put(FIELD_LOGOURL, logoUrl);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static String getLogoUrlObj(JSONObject obj){
        String _refValue = null;
        try{
            _refValue=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_LOGOURL),String.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return _refValue;
    }

    public static String getLogoUrl(JSONObject obj){
        String _refValue = getLogoUrlObj(obj);
        if(_refValue!=null) {return _refValue;};
        return null;
    }

    public static String logoUrlFrom(RpcConvertInterface rpcObject){
        String _refValue = rpcObject==null?null:getLogoUrlObj(rpcObject._getRpcJSONObject());
        if(_refValue!=null) {return _refValue;};
        return null;
    }

//Field msgBrief _STRING_

    public static final String FIELD_MSGBRIEF = "msgBrief";
    public static final String FIELD_MSGBRIEF_CONFUSION = "msgBrief";

    /**
     * Same cached String read, applied to msgBrief.
     */
    public String getMsgBrief(){
        if(mObj==null) { return null;};
        String _refValue = (String)this._getFromCache(FIELD_MSGBRIEF);
        if(_refValue!=null){
            return _refValue;
        }
        _refValue = getMsgBriefObj(this.mObj);
        this._setToCache(FIELD_MSGBRIEF, _refValue);
        if (_refValue != null) {
            return _refValue;
        }
        return null;
    }

    public void setMsgBrief(String msgBrief){
        mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_MSGBRIEF,msgBrief);
        setMsgBrief(msgBrief,this.mObj);
        if(mObserver!=null) mObserver.onChanged(FIELD_MSGBRIEF);
    }

    public static void setMsgBrief(String msgBrief,JSONObject obj){
        if(obj==null) { return;};
        try{
            if(msgBrief==null){
                obj.remove(FIELD_MSGBRIEF);
                return;
            }
                obj.put(FIELD_MSGBRIEF, msgBrief);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static String getMsgBriefObj(JSONObject obj){
        String _refValue = null;
        try{
            _refValue=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_MSGBRIEF),String.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return _refValue;
    }

    public static String getMsgBrief(JSONObject obj){
        String _refValue = getMsgBriefObj(obj);
        if(_refValue!=null) {return _refValue;};
        return null;
    }

    public static String msgBriefFrom(RpcConvertInterface rpcObject){
        String _refValue = rpcObject==null?null:getMsgBriefObj(rpcObject._getRpcJSONObject());
        if(_refValue!=null) {return _refValue;};
        return null;
    }

//Field msgTitle _STRING_

    public static final String FIELD_MSGTITLE = "msgTitle";
    public static final String FIELD_MSGTITLE_CONFUSION = "msgTitle";

    /**
     * Same cached String read, applied to msgTitle.
     */
    public String getMsgTitle(){
        if(mObj==null) { return null;};
        String _refValue = (String)this._getFromCache(FIELD_MSGTITLE);
        if(_refValue!=null){
            return _refValue;
        }
        _refValue = getMsgTitleObj(this.mObj);
        this._setToCache(FIELD_MSGTITLE, _refValue);
        if (_refValue != null) {
            return _refValue;
        }
        return null;
    }

    public void setMsgTitle(String msgTitle){
        mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_MSGTITLE,msgTitle);
        setMsgTitle(msgTitle,this.mObj);
        if(mObserver!=null) mObserver.onChanged(FIELD_MSGTITLE);
    }

    public static void setMsgTitle(String msgTitle,JSONObject obj){
        if(obj==null) { return;};
        try{
            if(msgTitle==null){
                obj.remove(FIELD_MSGTITLE);
                return;
            }
                obj.put(FIELD_MSGTITLE, msgTitle);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null when msgTitle is absent or conversion throws.
     */
    public static String getMsgTitleObj(JSONObject obj){
        String _refValue = null;
        try{
            _refValue=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_MSGTITLE),String.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return _refValue;
    }

    public static String getMsgTitle(JSONObject obj){
        String _refValue = getMsgTitleObj(obj);
        if(_refValue!=null) {return _refValue;};
        return null;
    }

    public static String msgTitleFrom(RpcConvertInterface rpcObject){
        String _refValue = rpcObject==null?null:getMsgTitleObj(rpcObject._getRpcJSONObject());
        if(_refValue!=null) {return _refValue;};
        return null;
    }

//Field readed _BOOLEAN_

    public static final String FIELD_READED = "readed";
    public static final String FIELD_READED_CONFUSION = "readed";

    /**
     * Unlike the object-typed getters, absence maps to false, so a missing key and a stored false
     * read the same; call getReadedObj on the raw object to tell them apart. A cached
     * Boolean.FALSE is non-null, so it is still served from the cache.
     */
    public boolean getReaded(){
        if(mObj==null) { return false;};
        Boolean _refValue = (Boolean)this._getFromCache(FIELD_READED);
        if(_refValue!=null){
            return _refValue;
        }
        _refValue = getReadedObj(this.mObj);
        this._setToCache(FIELD_READED, _refValue);
        if (_refValue != null) {
            return _refValue;
        }
        return false;
    }

    /**
     * The boolean is autoboxed into the cache, so later reads come from the cache until it is
     * cleared.
     */
    public void setReaded(boolean readed){
        mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_READED,readed);
        setReaded(readed,this.mObj);
        if(mObserver!=null) mObserver.onChanged(FIELD_READED);
    }

    /**
     * A primitive cannot be null, so there is no removal case and the key is written on every
     * call.
     */
    public static void setReaded(boolean readed,JSONObject obj){
        if(obj==null) { return;};
        try{
            obj.put(FIELD_READED, readed);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static Boolean getReadedObj(JSONObject obj){
        Boolean _refValue = null;
        try{
            _refValue=(Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_READED),Boolean.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return _refValue;
    }

    public static boolean getReaded(JSONObject obj){
        Boolean _refValue = getReadedObj(obj);
        if(_refValue!=null) {return (_refValue).booleanValue();};
        return false;
    }

    public static boolean readedFrom(RpcConvertInterface rpcObject){
        Boolean _refValue = rpcObject==null?null:getReadedObj(rpcObject._getRpcJSONObject());
        if(_refValue!=null) {return (_refValue).booleanValue();};
        return false;
    }

//Field type _INTEGER_

    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";

    /**
     * Returns 0 when mObj is null and also when type is absent or cannot be converted; getTypeObj
     * tells these apart from a stored 0.
     */
    public int getType(){
        if(mObj==null) { return 0;};
        Integer _refValue = (Integer)this._getFromCache(FIELD_TYPE);
        if(_refValue!=null){
            return _refValue;
        }
        _refValue = getTypeObj(this.mObj);
        this._setToCache(FIELD_TYPE, _refValue);
        if (_refValue != null) {
            return _refValue;
        }
        return 0;
    }

    public void setType(int type){
        mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_TYPE,type);
        setType(type,this.mObj);
        if(mObserver!=null) mObserver.onChanged(FIELD_TYPE);
    }

    /**
     * This setter cannot remove type; it writes the key on every call.
     */
    public static void setType(int type,JSONObject obj){
        if(obj==null) { return;};
        try{
            obj.put(FIELD_TYPE, type);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static Integer getTypeObj(JSONObject obj){
        Integer _refValue = null;
        try{
            _refValue=(Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TYPE),Integer.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return _refValue;
    }

    public static int getType(JSONObject obj){
        Integer _refValue = getTypeObj(obj);
        if(_refValue!=null) {return (_refValue).intValue();};
        return 0;
    }

    /**
     * Reads another object's JSON directly; a null rpcObject or a missing type gives 0.
     */
    public static int typeFrom(RpcConvertInterface rpcObject){
        Integer _refValue = rpcObject==null?null:getTypeObj(rpcObject._getRpcJSONObject());
        if(_refValue!=null) {return (_refValue).intValue();};
        return 0;
    }

    /**
     * Every overload funnels into the Object version, with confusion and needCopy defaulting to
     * false.
     */
    public static ActFeedbackMsg createFrom(BaseInterface source){
        return createFrom(source,false,false);
    }

    public static ActFeedbackMsg createFrom(JSONObject source,boolean confusion){
        return createFrom(source,confusion,false);
    }

    public static ActFeedbackMsg createFrom(BaseInterface source,boolean confusion){
        return createFrom(source,confusion,false);
    }

    public static ActFeedbackMsg createFrom(BaseInterface source,boolean confusion,boolean needCopy){
        return createFrom((Object)source,confusion,needCopy);
    }

    public static ActFeedbackMsg createFrom(JSONObject source,boolean confusion,boolean needCopy){
        return createFrom((Object)source,confusion,needCopy);
    }

    public static ActFeedbackMsg createFrom(String source){
        return createFrom(source,false,false);
    }

    public static ActFeedbackMsg createFrom(String source,boolean confusion){
        return createFrom(source,confusion,false);
    }

    public static ActFeedbackMsg createFrom(String source,boolean confusion,boolean needCopy){
        return createFrom((Object)source,confusion,needCopy);
    }

    /**
     * Returns null when conversion fails: a null source, a String not starting with '{', or an
     * object that is not a JSONObject, BaseInterface or String. For example createFrom("[1]")
     * returns null.
     */
    public static ActFeedbackMsg createFrom(Object source,boolean confusion,boolean needCopy){
        ActFeedbackMsg model = new ActFeedbackMsg();
        if(model.convertFrom(source,confusion,needCopy)){
            return model;
        }
        return null;
    }

    @Override
    public Number _getAsNumber(){
        String defaultField = this._getDefalutField();
        if(defaultField == null){
            return null;
        }
        Object o = this._getField(defaultField);
        try{
            return (Number)ConvertUtils.jsonObjectToObject(o,Number.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getAsString(){
        String defaultField = this._getDefalutField();
        if(defaultField == null){
            return null;
        }
        Object o = this._getField(defaultField);
        try{
            return (String)ConvertUtils.jsonObjectToObject(o,String.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return this._getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion){
        return (JSONObject)this._getAsObject(false,confusion);
    }

    @Override
    public Object _getAsObject(){
        return this._getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean confusion){
        return this._getAsObject(confusion,false);
    }

    @Override
    public Object _getAsObject(boolean confusion,boolean needCopy){
        if(this.mObj == null){
            this.checkAndCreate();
            return needCopy?this.mObj.clone():this.mObj;
        }
        if(!confusion){
            return needCopy?this.mObj.clone():this.mObj;
        }else{
            return this.toConfusionObject(this.mObj,needCopy);
        }
    }

    /**
     * Same text as toString: "{}" for a null mObj, without creating one.
     */
    public String toJSONString(){
        return this.toString();
    }

    /**
     * Only one observer is held; a later call replaces it, and null removes it.
     */
    public void _setObjectObserver(RpcObjectObserver objectObserver){
        this.mObserver = objectObserver;
    }

    /**
     * Creates the backing object only when it is missing; an existing mObj, even one shared with a
     * caller, is kept.
     */
    protected void checkAndCreate(){
        if(mObj==null) mObj = new com.alibaba.fastjson.JSONObject();
    }

    protected Object _getFromCache(String field){
        if(this.mValueCache ==null){
            return null;
        }
        return this.mValueCache.get(field);
    }

    /**
     * Skips allocating the map for a null value; once the map exists, null removes the entry,
     * because ConcurrentHashMap cannot hold null values.
     */
    protected void _setToCache(String field,Object value){
        if(this.mValueCache == null){
            if(value==null){
                return;
            }
            this.mValueCache = new ConcurrentHashMap<String,Object>();
        }
        if(value != null){
            this.mValueCache.put(field,value);
        }else{
            this.mValueCache.remove(field);
        }
    }

    @Override
    public String toString(){
        if(mObj==null) return "{}";
        return mObj.toString();
    }

    /**
     * _setJSONObject leaves this flag untouched, and convertFrom resets it.
     */
    public boolean hasChanged(){
        return this.mChanged;
    }

    @Override
    public boolean merge(BaseInterface target){
        if(target == null){
            return false;
        }
        com.alibaba.fastjson.JSONObject o = (com.alibaba.fastjson.JSONObject)target._getAsObject(false);
        return this.merge(o,false);
    }

    /**
     * Shallow, key-by-key overwrite: mObj {"id":1,"type":2} merged with {"type":3,"readed":true}
     * becomes {"id":1,"type":3,"readed":true}, and keys missing from o are kept. An empty o still
     * sets mChanged and notifies the observer.
     */
    public boolean merge(com.alibaba.fastjson.JSONObject o,boolean confusion){
        if(o == null){
            return false;
        }
        this.mChanged = true;
        try{
            // The whole cache is dropped because any field may be overwritten.
            this._clearCache();
            com.alibaba.fastjson.JSONObject oo = o;
            if(confusion){
                oo = this.confusionToRawObject(o,false);
            }
            this.checkAndCreate();
            for(String s:oo.keySet()){
                this.mObj.put(s,oo.get(s));
            }
            // Passes null instead of a field name, since the change is not tied to one field.
            if(this.mObserver!=null) mObserver.onChanged(null);
            return true;
        }catch(com.alibaba.fastjson.JSONException e){
            e.printStackTrace();
            return false;
        }
    }

    protected void _clearCache(){
        if(this.mValueCache !=null){
            this.mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Known names come back unchanged; unknown names and null give null.
     */
    public String _getConfusionName(String field){
        checkAndInitial();
        String properityName = mFieldToConfusionMap.get(field);
        if(properityName!=null){
            return properityName;
        }
        return null;
    }

    @Override
    public Object _getField(String field){
        if(this.mObj==null){
            return null;
        }
        return this.mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field){
        if(field==null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field){
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Hands out the live backing object, which may be null. Values written into it directly bypass
     * the cache, so a getter that already cached that field keeps returning the old value until
     * the cache is cleared.
     */
    public JSONObject _getRawJSONObject(){
        return this.mObj;
    }

    public String _getRawName(String fieldName){
        checkAndInitial();
        String properityName = mConfusionToFieldMap.get(fieldName);
        if(properityName!=null){
            return properityName;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject(){
        return this.mObj;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public ActFeedbackMsg _setJSONObject(JSONObject _rpcObj){
        _clearCache();
        // Does not reset mChanged or notify the observer; a null argument leaves the instance
        // empty until the next checkAndCreate.
        this.mObj = _rpcObj;
        return this;
    }

    @Override
    public String _getDefalutField(){
        return null;
    }

    @Override
    public boolean _setField(String field,Object value){
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(field,null);
        try{
            // Non-null values are converted by ConvertUtils based on their runtime class before
            // they are stored.
            this.mObj.put(field,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        }catch(JSONException e){
            e.printStackTrace();
            // On failure mChanged is already true, mObj may have been created, and no observer
            // call is made.
            return false;
        }
        if(this.mObserver!=null) this.mObserver.onChanged(field);
        return true;
    }
}
