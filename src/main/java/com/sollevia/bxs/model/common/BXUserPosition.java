/*
 * Holds a user's province, city and district ids as Long values inside a fastjson JSONObject
 * (mObj), and converts that object to and from JSON strings, JSON objects and other BaseInterface
 * models. The non-default constructors and all createFrom factories go through convertFrom, which
 * replaces mObj. The typed getters read through a per-instance value cache, and setters, merge and
 * convertFrom keep that cache in step with mObj. Static get/set helpers do the actual JSON reads
 * and writes, so they also work on any JSONObject or RpcConvertInterface. Class-wide name and type
 * tables are built lazily, once, under a lock.
 */
package com.sollevia.bxs.model.common;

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
 * 类功能描述：用户地址信息
 */


public class BXUserPosition implements BaseInterface,RpcConvertInterface ,Serializable,Cloneable{
        private static final boolean mHasConfusionField = false;
            public final static String FIELD_CITYID = "cityId";
            /**
             * Each *_CONFUSION constant equals its raw field name, so the name tables built in
             * checkAndInitial map every field to itself and the renaming passes change no keys.
             */
            public final static String FIELD_CITYID_CONFUSION = FIELD_CITYID;
            public final static String FIELD_DISTRICTID = "districtId";
            public final static String FIELD_DISTRICTID_CONFUSION = FIELD_DISTRICTID;
            public final static String FIELD_PROVINCEID = "provinceId";
            public final static String FIELD_PROVINCEID_CONFUSION = FIELD_PROVINCEID;
        /**
         * These class-wide tables stay null until checkAndInitial fills them, and every method
         * that reads one calls checkAndInitial first.
         */
        private static HashMap<String,String> mFieldToConfusionMap = null;
        private static HashMap<String,String> mConfusionToFieldMap = null;
        /**
         * This map is created empty and nothing in the class adds to it, so generic type lookups
         * return null for every field name.
         */
        private static HashMap<String,Class<?> []>  mGenricFieldTypeMap = null;
        private static HashMap<String,Class<?>>  mFieldTypeMap  = null;
        /**
         * Called after each typed setter, _setField and merge; merge passes null instead of a
         * field name because any number of keys may have changed.
         */
        protected RpcObjectObserver mObserver;
        /**
         * Backing JSON, null until convertFrom accepts input or checkAndCreate makes an empty one.
         * When no clone was requested it is the very object the caller passed in, so writes
         * through this model show up in the caller's object too.
         */
        protected JSONObject mObj;
        /**
         * Set true by the typed setters, merge and _setField. Each convertFrom call with a
         * non-null argument resets it to false, even when that call then returns false.
         */
        protected boolean mChanged;


        /**
         * Wraps obj without cloning it. The constructor ignores convertFrom's result, so a null
         * obj leaves mObj null.
         */
        public BXUserPosition(JSONObject obj,boolean isConfusion) {
        this(obj,isConfusion,false);
        }

        public BXUserPosition(JSONObject obj,boolean isConfusion,boolean useClone) {
                this();
                convertFrom(obj, isConfusion, useClone);
        }


        /**
         * Takes the source model's raw JSON object through its _getAsObject, with no renaming and
         * no clone.
         */
        public BXUserPosition(BaseInterface convertibleModel) {
        this(convertibleModel,false,false);
        }

        public BXUserPosition(BaseInterface convertibleModel,boolean isConfusion) {
        this(convertibleModel,isConfusion,false);
        }

        public BXUserPosition(BaseInterface convertibleModel,boolean isConfusion,boolean useClone) {
                this();
                convertFrom(convertibleModel, isConfusion, useClone);
        }

        /**
         * Leaves mObj null; the first setter, merge or _getAsObject call creates it.
         */
        public BXUserPosition() {
        }

        @Override
        public boolean convertFrom(Object obj) {
        return convertFrom(obj,false,false);
        }

        @Override
        public boolean convertFrom(Object obj,boolean isConfusion) {
        return convertFrom(obj,isConfusion,false);
        }

        @Override
        public boolean convertFrom(Object obj,boolean isConfusion,boolean useClone) {
        if(obj==null)
        return false;
            //reset changed status
            mChanged = false;

        JSONObject newJSON = null;
        if(obj instanceof JSONObject)
        {
        //直接是JSON对象
        _clearCache();

            // The cache was cleared first so getters don't return values cached from the previous
            // object. Without useClone, mObj becomes the caller's own object.
            newJSON = (JSONObject) obj;


            // confusionToRawObject changes no keys here, so this branch only decides whether the
            // object is cloned.
            if(isConfusion)
            newJSON = confusionToRawObject((JSONObject)newJSON,useClone);
            else if(useClone)
            newJSON = (JSONObject)newJSON.clone();
        mObj = newJSON;
        return true;
        }
        else if(obj instanceof BaseInterface)
        {
        //通用转换接口
        _clearCache();
            // The isConfusion flag is not passed on, so the source is always asked for its raw
            // form, cloned when useClone is set. The cast requires the source to yield a
            // JSONObject.
            newJSON = (JSONObject)((BaseInterface) obj)._getAsObject(false,useClone);
        mObj = newJSON;
        return true;
        }
        else if(obj instanceof String)
        {
            //检查首字符并做简单验证
            if(((String)obj).startsWith("{"))
            {
                //清除缓存
                _clearCache();
            // Only the first character was checked. A string like "{bad" reaches parseObject, and
            // a parse exception propagates out of convertFrom after the cache was cleared, because
            // nothing here catches it.
            newJSON = JSONObject.parseObject((String)obj);

            if(isConfusion)
                newJSON = confusionToRawObject((JSONObject)newJSON,useClone);
                else if(useClone)
                newJSON = (JSONObject)newJSON.clone();

                mObj = newJSON;
                return true;
            }
        }
        // Reached for strings such as "[1,2]" or " {}" with a leading space, and for any other
        // object type.
        return false;
        }

        @Override
        public boolean convertTo(BaseInterface convertibleModel) {
        return convertTo(convertibleModel,false);
        }

        @Override
        public boolean convertTo(BaseInterface convertibleModel, boolean isConfusion) {
        if(convertibleModel==null)
        return false;

        // Hands mObj to the target's own convertFrom as is. When mObj is null and the target is a
        // BXUserPosition, that call returns false.
        return convertibleModel.convertFrom(mObj,false,isConfusion);
        }

        /**
         * No field of this class has a separate wire name, so the input comes back unchanged, or
         * as a fresh clone when copy is true; null passes through.
         */
        public JSONObject confusionToRawObject(JSONObject jsonObject,
                boolean copy) {
        if(jsonObject==null)
        return jsonObject;

        //无混淆字段直接返回
        return copy?(JSONObject)jsonObject.clone():jsonObject;
        }

        /**
         * Same identity mapping in the other direction: the same object, or its clone when copy is
         * true.
         */
        public JSONObject toConfusionObject(JSONObject jsonObject,
                boolean copy) {
        if(jsonObject==null)
        return jsonObject;

        //无混淆字段直接返回
        return copy?(JSONObject)jsonObject.clone():jsonObject;
        }

        public static BXUserPosition createFrom(BaseInterface convertibleModel) {
        return createFrom(convertibleModel,false,false);
        }

        public static BXUserPosition createFrom(String jsonString) {
        return createFrom(jsonString,false,false);
        }

        public static BXUserPosition createFrom(BaseInterface convertibleModel,boolean isConfusion) {
        return createFrom(convertibleModel,isConfusion,false);
        }

        public static BXUserPosition createFrom(JSONObject jsonObject,boolean isConfusion) {
        return createFrom(jsonObject,isConfusion,false);
        }

        public static BXUserPosition createFrom(String jsonString,boolean isConfusion) {
        return createFrom(jsonString,isConfusion,false);
        }

        public static BXUserPosition createFrom(BaseInterface convertibleModel,boolean isConfusion,boolean useClone) {
            // The cast to Object selects the general overload; without it, the call would resolve
            // back to this same method and recurse.
            return createFrom((Object)convertibleModel,isConfusion, useClone);
            }

            public static BXUserPosition createFrom(JSONObject jsonObject,boolean isConfusion,boolean useClone) {
            return createFrom((Object)jsonObject,isConfusion, useClone);
            }

            public static BXUserPosition createFrom(String jsonString,boolean isConfusion,boolean useClone) {
            return createFrom((Object)jsonString,isConfusion, useClone);
            }


        /**
         * Returns null when convertFrom rejects the input. For example, createFrom("[1]", false,
         * false) gives null because the string does not start with "{". A malformed string that
         * does start with "{" throws instead.
         */
        public static BXUserPosition createFrom(Object obj,boolean isConfusion,boolean useClone) {
            BXUserPosition newObj = new BXUserPosition();
            if(newObj.convertFrom(obj,isConfusion, useClone))
            return newObj;
            else
            return null;
        }

        //fast converter methods define
            /**
             * provinceId(获取类方法)
             *
             * @param json_object 用于处理数据的json对象
             */
            public static Long getProvinceId(JSONObject json_object) {
                            // Yields exactly what getProvinceIdObj returns: null when the key is
                            // absent or the conversion fails.
                            Long provinceId = getProvinceIdObj(json_object);
                            if(provinceId!=null)
                            return provinceId;
                        return null;
                            }
            
                            /**
                             * Converts the stored "provinceId" value to Long through ConvertUtils.
                             * A null json_object hands null to the converter, and any exception is
                             * printed and turned into a null result instead of propagating.
                             */
                            public static Long getProvinceIdObj(JSONObject json_object)
                            {
                            Long provinceId = null;
                    try
                    {
                        provinceId = (Long)ConvertUtils.jsonObjectToObject(json_object==null?null:
                                json_object.get(FIELD_PROVINCEID), Long.class, null,0, false);
                    }
                    catch(Exception e)
                    {
                    e.printStackTrace();
                    }
                          return provinceId;
                            }

            /**
             * provinceId(设置类方法)
             *
             * @param provinceId 设置provinceId数据
             * @param obj 用于设置数据的json对象
             */
            public static void setProvinceId(Long provinceId, JSONObject obj) {
                //null check
                if(obj==null)
                return;

                // A null value removes the key rather than storing JSON null, so later reads find
                // the key absent. A null obj was already ignored above.
                try
                {
                if(provinceId==null)
                {
                    obj.remove(FIELD_PROVINCEID);
                return;
                }
                obj.put(FIELD_PROVINCEID,

                provinceId==null?null:  provinceId);
                }
                catch(Exception e)
                {
                e.printStackTrace();
                }
            }

            /**
             * provinceId(快速获取类方法)
             *
             * @param rpcObj 用于处理的数据对象
             */
            public static Long provinceIdFrom(RpcConvertInterface rpcObj) {
                            Long provinceId = null;
                    // Reads rpcObj's backing JSON directly, bypassing that object's value cache;
                    // an rpcObj with no backing object yields null.
                    provinceId = (rpcObj==null?null:getProvinceIdObj(rpcObj._getRpcJSONObject()));
                if(provinceId!=null)
                return provinceId;
                return null;}

            /**
             * provinceId(获取方法)
             */
            public Long getProvinceId() {
                // Returns null without creating mObj, unlike _getAsObject.
                if(mObj==null)
                return null;
            // A null is never kept in the cache, because _setToCache removes the key instead. A
            // missing value is therefore looked up in mObj again on every call.
            Long valueObject= (Long)_getFromCache(FIELD_PROVINCEID);
            if(valueObject!=null)
            return valueObject;

            Long provinceId = getProvinceId(mObj);
                // Caches a found value; a null result removes any stale entry.
                _setToCache(FIELD_PROVINCEID,provinceId);
                if(provinceId!=null)
                return provinceId;
            return null;
            }

            /**
             * provinceId(设置方法)
             *
             * @param provinceId 设置provinceId数据
             */
            public void setProvinceId(Long provinceId) {
            // Steps run in this order: set the flag, create mObj so the static setter (which
            // ignores a null object) has somewhere to write, update the cache, write the JSON,
            // then notify with this field's name. For example, setProvinceId(null) drops both the
            // cache entry and the key, then notifies "provinceId".
            mChanged = true;
            checkAndCreate();
            _setToCache(FIELD_PROVINCEID,provinceId);
                setProvinceId(provinceId,mObj);
                if(mObserver!=null)
                    mObserver.onChanged(FIELD_PROVINCEID);
            }



            /**
             * cityId(获取类方法)
             *
             * @param json_object 用于处理数据的json对象
             */
            public static Long getCityId(JSONObject json_object) {
                            Long cityId = getCityIdObj(json_object);
                            if(cityId!=null)
                            return cityId;
                        return null;
                            }
            
                            public static Long getCityIdObj(JSONObject json_object)
                            {
                            Long cityId = null;
                    try
                    {
                        // Same conversion and error handling as getProvinceIdObj, applied to the
                        // "cityId" key.
                        cityId = (Long)ConvertUtils.jsonObjectToObject(json_object==null?null:
                                json_object.get(FIELD_CITYID), Long.class, null,0, false);
                    }
                    catch(Exception e)
                    {
                    e.printStackTrace();
                    }
                          return cityId;
                            }

            /**
             * cityId(设置类方法)
             *
             * @param cityId 设置cityId数据
             * @param obj 用于设置数据的json对象
             */
            public static void setCityId(Long cityId, JSONObject obj) {
                //null check
                if(obj==null)
                return;

                try
                {
                if(cityId==null)
                {
                    obj.remove(FIELD_CITYID);
                return;
                }
                obj.put(FIELD_CITYID,

                cityId==null?null:  cityId);
                }
                catch(Exception e)
                {
                e.printStackTrace();
                }
            }

            /**
             * cityId(快速获取类方法)
             *
             * @param rpcObj 用于处理的数据对象
             */
            public static Long cityIdFrom(RpcConvertInterface rpcObj) {
                            Long cityId = null;
                    // Like provinceIdFrom: this reads rpcObj's backing JSON, not its cache.
                    cityId = (rpcObj==null?null:getCityIdObj(rpcObj._getRpcJSONObject()));
                if(cityId!=null)
                return cityId;
                return null;}

            /**
             * cityId(获取方法)
             */
            public Long getCityId() {
                if(mObj==null)
                return null;
            // Same cache-then-JSON lookup as getProvinceId.
            Long valueObject= (Long)_getFromCache(FIELD_CITYID);
            if(valueObject!=null)
            return valueObject;

            Long cityId = getCityId(mObj);
                _setToCache(FIELD_CITYID,cityId);
                if(cityId!=null)
                return cityId;
            return null;
            }

            /**
             * cityId(设置方法)
             *
             * @param cityId 设置cityId数据
             */
            public void setCityId(Long cityId) {
            // Same step order as setProvinceId; observers receive "cityId".
            mChanged = true;
            checkAndCreate();
            _setToCache(FIELD_CITYID,cityId);
                setCityId(cityId,mObj);
                if(mObserver!=null)
                    mObserver.onChanged(FIELD_CITYID);
            }



            /**
             * districtId(获取类方法)
             *
             * @param json_object 用于处理数据的json对象
             */
            public static Long getDistrictId(JSONObject json_object) {
                            Long districtId = getDistrictIdObj(json_object);
                            if(districtId!=null)
                            return districtId;
                        return null;
                            }
            
                            public static Long getDistrictIdObj(JSONObject json_object)
                            {
                            Long districtId = null;
                    try
                    {
                        // Same conversion and error handling as getProvinceIdObj, applied to the
                        // "districtId" key.
                        districtId = (Long)ConvertUtils.jsonObjectToObject(json_object==null?null:
                                json_object.get(FIELD_DISTRICTID), Long.class, null,0, false);
                    }
                    catch(Exception e)
                    {
                    e.printStackTrace();
                    }
                          return districtId;
                            }

            /**
             * districtId(设置类方法)
             *
             * @param districtId 设置districtId数据
             * @param obj 用于设置数据的json对象
             */
            public static void setDistrictId(Long districtId, JSONObject obj) {
                //null check
                if(obj==null)
                return;

                try
                {
                if(districtId==null)
                {
                    // Null removes the "districtId" key, as in the other static setters.
                    obj.remove(FIELD_DISTRICTID);
                return;
                }
                obj.put(FIELD_DISTRICTID,

                districtId==null?null:  districtId);
                }
                catch(Exception e)
                {
                e.printStackTrace();
                }
            }

            /**
             * districtId(快速获取类方法)
             *
             * @param rpcObj 用于处理的数据对象
             */
            public static Long districtIdFrom(RpcConvertInterface rpcObj) {
                            Long districtId = null;
                    districtId = (rpcObj==null?null:getDistrictIdObj(rpcObj._getRpcJSONObject()));
                if(districtId!=null)
                return districtId;
                return null;}

            /**
             * districtId(获取方法)
             */
            public Long getDistrictId() {
                if(mObj==null)
                return null;
            Long valueObject= (Long)_getFromCache(FIELD_DISTRICTID);
            if(valueObject!=null)
            return valueObject;

            Long districtId = getDistrictId(mObj);
                _setToCache(FIELD_DISTRICTID,districtId);
                if(districtId!=null)
                return districtId;
            return null;
            }

            /**
             * districtId(设置方法)
             *
             * @param districtId 设置districtId数据
             */
            public void setDistrictId(Long districtId) {
            // Same step order as setProvinceId; observers receive "districtId".
            mChanged = true;
            checkAndCreate();
            _setToCache(FIELD_DISTRICTID,districtId);
                setDistrictId(districtId,mObj);
                if(mObserver!=null)
                    mObserver.onChanged(FIELD_DISTRICTID);
            }




                private static void checkAndInitial()
                {
                        // The null check sits inside the lock, so concurrent first calls build the
                        // tables only once; mFieldTypeMap serves as the "already built" marker.
                        synchronized(BXUserPosition.class)
                        {
                            if(mFieldTypeMap!=null)
                            return;

                        mGenricFieldTypeMap = new HashMap<String,Class<?> []>();
                        mFieldTypeMap = new HashMap<String,Class<?>>();
                        mFieldToConfusionMap = new HashMap<String,String>();
                        mConfusionToFieldMap = new HashMap<String,String>();


                        // Both name maps receive identical pairs, because every confusion name
                        // equals its raw name.
                        mFieldToConfusionMap.put(FIELD_CITYID_CONFUSION,FIELD_CITYID);
                        mFieldToConfusionMap.put(FIELD_DISTRICTID_CONFUSION,FIELD_DISTRICTID);
                        mFieldToConfusionMap.put(FIELD_PROVINCEID_CONFUSION,FIELD_PROVINCEID);


                        mConfusionToFieldMap.put(FIELD_CITYID,FIELD_CITYID_CONFUSION);
                        mConfusionToFieldMap.put(FIELD_DISTRICTID,FIELD_DISTRICTID_CONFUSION);
                        mConfusionToFieldMap.put(FIELD_PROVINCEID,FIELD_PROVINCEID_CONFUSION);

                        // All three fields are typed Long, which matches the casts in the typed
                        // getters.
                        mFieldTypeMap.put(FIELD_CITYID, Long.class);
                        mFieldTypeMap.put(FIELD_DISTRICTID, Long.class);
                        mFieldTypeMap.put(FIELD_PROVINCEID, Long.class);

                        }
                }

                /**
                 * For the three known field names this returns the same name; for anything else,
                 * including null, it returns null.
                 */
                public String _getRawName(String confusionField)
                {

                        checkAndInitial();

                        String rawName = mConfusionToFieldMap.get(confusionField);
                        if(rawName!=null)
                            return rawName;

                        return null;
                }

                public String _getConfusionName(String rawName)
                {

                        checkAndInitial();

                        // Identity lookup again: known field names map to themselves, unknown
                        // names give null.
                        String confusionName = mFieldToConfusionMap.get(rawName);
                        if(confusionName!=null)
                            return confusionName;
                        return null;
                }


                @Override
                public JSONObject _getAsJsonObject()
                {
                        return _getAsJsonObject(false);
                }


                @Override
                public JSONObject _getAsJsonObject(boolean isConfusion)
                {
                        return (JSONObject)_getAsObject(false,isConfusion);
                }

                @Override
                public Number _getAsNumber()
                {
                        // _getDefalutField returns null in this class, so this method returns null
                        // without reading mObj.
                        String defaultFieldName
        = _getDefalutField();
                        if(defaultFieldName == null)
                        {
                            return null;
                        }
                        else
                        {
                            //具有主字段
                            try
                    {
                        return (Number)ConvertUtils.jsonObjectToObject(
                        
                        _getField(defaultFieldName), Number.class, null, 0, false);
                    }
                    catch(Exception e)
                    {
                    e.printStackTrace();
                        return null;
                    }
                        }
                }

                @Override
                public Object _getAsObject()
                {

                        return _getAsObject(false,false);
                }

                @Override
                public Object _getAsObject(boolean isConfusion)
                {
                    return _getAsObject(isConfusion,false);
                }

                /**
                 * Returns the backing object itself unless useClone is set. Puts made directly on
                 * the returned object change this model without touching its value cache or
                 * mChanged.
                 */
                @Override
                public Object _getAsObject(boolean isConfusion,boolean useClone)
                {

                        if(mObj==null)
                        {
                            // Even this read creates an empty mObj, so from then on mObj is
                            // non-null.
                            checkAndCreate();
                            return useClone?mObj.clone():mObj;
                        }


                        if(!isConfusion)
                        {
                            return useClone?mObj.clone():mObj;
                        }

                        // toConfusionObject renames nothing, so this is mObj or its clone, just as
                        // on the raw path.
                        return toConfusionObject(mObj,useClone);
                }

                @Override
                public String _getAsString()
                {
                        String defaultFieldName
        = _getDefalutField();
                        // Always null here for the same reason as _getAsNumber: there is no
                        // default field.
                        if(defaultFieldName == null)
                        {
                            return null;
                        }
                        else
                        {
                            //具有主字段
                            try
                    {
                        return (String)ConvertUtils.jsonObjectToObject(
                        
                        _getField(defaultFieldName), String.class, null, 0, false);
                    }
                    catch(Exception e)
                    {
                    e.printStackTrace();
                        return null;
                    }
                        }
                }

                @Override
                public Object _getField(String fieldName)
                {
                    if(mObj==null)
                    return null;
                    // Reads mObj directly, skipping the value cache, and returns the stored JSON
                    // value without type conversion.
                    return mObj.get(fieldName);
                }
                @Override
                public boolean merge(BaseInterface obj)
                {
                    if(obj==null)
                    return false;
                    // Uses the source's raw JSON object; the renaming step is not involved.
                    return merge((JSONObject)obj._getAsObject(false),false);
                }

                public boolean merge(JSONObject obj,boolean isConfusion)
                {
                    if(obj==null)
                    return false;
                mChanged = true;
                    try
                    {
                        // The cache is cleared so getters re-read the merged values from mObj.
                        _clearCache();
                    if(isConfusion)
                    obj = confusionToRawObject(obj,false);
                    checkAndCreate();
                    // A shallow copy of keys: values from obj are stored as the same instances,
                    // and keys absent from obj are kept. Merging {"cityId":5} into
                    // {"provinceId":1,"cityId":2} gives {"provinceId":1,"cityId":5}.
                    for(String key:obj.keySet())
                    {
                        mObj.put(key, obj.get(key));
                    }
                    if(mObserver!=null)
                    mObserver.onChanged(null);
                    return true;
                    }
                    catch(JSONException e)
                    {
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                public boolean _setField(String fieldName, Object value)
                {
                    // Unlike the typed setters, a null value is stored as an explicit JSON null
                    // key rather than removed. A non-null value is converted by ConvertUtils using
                    // its runtime class. Dropping the cache entry first makes the next getter read
                    // the new value.
                    mChanged = true;
                    checkAndCreate();
                    _setToCache(fieldName,null);
                    try
                    {
                    mObj.put(fieldName,value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
                    }
                    catch(JSONException e)
                    {
                        e.printStackTrace();
                        return false;
                    }
                    if(mObserver!=null)
                    mObserver.onChanged(fieldName);
                    return true;
                }

                @Override
                public Set<String> _getAllFields()
                {
                    checkAndInitial();

                // Yields the three field names, the keys of a class-wide map, so every instance
                // gets a view of the same set.
                return mFieldToConfusionMap.keySet();
                }


                @Override
                public JSONObject _getRpcJSONObject()
                {
                    // Can be null; it is the same object that _getRawJSONObject returns.
                    return mObj;
                }

                @Override
                public Class<?> _getFieldType(String fieldName)
                {
                    if(fieldName==null)
                    return null;

                    checkAndInitial();

                    // Long.class for the three fields; null for any other name.
                    return mFieldTypeMap.get(fieldName);
                }

                @Override
                public Class<?> [] _getGenricFieldType(String fieldName)
                {
                    return _getGenricFieldTypeStatic(fieldName);
                }

                @Override
                public String _getDefalutField()
                {
                    return null;
                }

                public static Class<?> [] _getGenricFieldTypeStatic(String fieldName)
                {
                    if(fieldName==null)
                    return null;

                    checkAndInitial();

                    // The generic type map is never filled, so this returns null for every name.
                    return mGenricFieldTypeMap.get(fieldName);
                }

                @Override()
                public Object clone()
                {
                    // Copies mObj through JSONObject.clone. The observer and value cache are not
                    // carried over, and the copy's mChanged is false. When mObj is null,
                    // convertFrom fails and the copy's mObj is null too.
                    return new BXUserPosition(mObj,false,true);
                }

                public BXUserPosition cloneThis()
                {
                    return (BXUserPosition) clone();
                }


                public JSONObject _getRawJSONObject()
                {
                        return mObj;
                }


                /**
                 * Per-instance cache of typed getter results, created on the first non-null store.
                 */
                private ConcurrentHashMap<String,Object> mValueCache = null;

                protected void _setToCache(String key,Object value)
                {

            // Before the map exists there is nothing to remove, so a null store returns early
            // without allocating.
            if(mValueCache==null)
            {
                if(value==null)
                return;
            else
            mValueCache = new ConcurrentHashMap<String,Object>();
            }

                // ConcurrentHashMap rejects null values, so a null means remove the entry.
                if(value!=null)
                mValueCache.put(key,value);
                else
                mValueCache.remove(key);
                }

                protected Object _getFromCache(String fieldName)
                {
                if(mValueCache==null)
                return null;
                return mValueCache.get(fieldName);
                }

                protected void _clearCache()
                {
                if(mValueCache!=null)
                mValueCache.clear();
                }

                protected void checkAndCreate()
                {
                // Lets writers assume a backing object exists; an existing mObj is never replaced
                // here.
                if(mObj==null)
                mObj = new JSONObject();
                }

                /**
                 * Swaps the backing object without touching mChanged or the observer. The value
                 * cache is cleared, so the getters read the new object.
                 */
                public BXUserPosition _setJSONObject(JSONObject obj)
                {
                    _clearCache();
                    mObj = obj;
                    return this;
                }

                public void _setObjectObserver(RpcObjectObserver observer)
                {
                    // Replaces any earlier observer, so at most one observer is notified.
                    mObserver = observer;
                }

                public String toJSONString()
                {
                    return toString();
                }

                @Override
                public String toString()
                {
                    // Gives "{}" without creating mObj, unlike _getAsObject.
                    if(mObj==null)
                    return "{}";
                    else
                    return mObj.toString();
                }

                public boolean hasChanged()
                {
                    return mChanged;
                }
                @Override
                public boolean convertFromSuper(BaseInterface model) {
                        // A null model means this instance. The model's confused-name object goes
                        // through convertFrom with isConfusion true. When the model is this
                        // instance, that is the same backing object (created first if mObj was
                        // null), so the call only clears the value cache and resets mChanged.
                        if(model==null)
                        model = this;
                    return convertFrom(model._getAsObject(true),true);
                }

        }
