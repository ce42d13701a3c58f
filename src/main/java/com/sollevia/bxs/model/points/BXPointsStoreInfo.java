/*
 * Wraps a fastjson JSONObject that describes a points store and gives typed access to its fields:
 * a banner list, an icon list, two page URLs and several point counts. Each instance holds four
 * pieces of state: the JSON in mObj, a per-field cache of converted values created on first use, a
 * changed flag and an optional observer. Instance setters update all four in a fixed order, and
 * instance getters fill the cache on their first read. Static helpers read or write the same keys
 * on any JSONObject or RPC object, and the instance methods delegate to them. Static maps of field
 * types, list element types and name pairs are built once, under a class lock, on first use.
 * ConvertUtils from the RPC library does every conversion between JSON values and Java objects.
 */
package com.sollevia.bxs.model.points;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State lives only in the wrapped JSONObject plus the value cache. Cloneable is served by clone()
 * building a new instance over a cloned JSON object, not by Object.clone.
 */
public class BXPointsStoreInfo
implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{

    /**
     * Each FIELD_ constant is the JSON key for one property. Its _CONFUSION twin holds the
     * identical string, so checkAndInitial pairs every key with itself in both name maps.
     */
    public static final String FIELD_BANNERLIST
       	= "bannerList";

    public static final String FIELD_BANNERLIST_CONFUSION
       	= "bannerList";

    public static final String FIELD_EXCHANGERECORDPAGEURL
       	= "exchangeRecordPageUrl";

    public static final String FIELD_EXCHANGERECORDPAGEURL_CONFUSION
       	= "exchangeRecordPageUrl";

    public static final String FIELD_HASPOINTSNUM
       	= "hasPointsNum";

    public static final String FIELD_HASPOINTSNUM_CONFUSION
       	= "hasPointsNum";

    public static final String FIELD_ICONLIST
       	= "iconList";

    public static final String FIELD_ICONLIST_CONFUSION
       	= "iconList";

    public static final String FIELD_POINTSMISSIONCENTERURL
       	= "pointsMissionCenterUrl";

    public static final String FIELD_POINTSMISSIONCENTERURL_CONFUSION
       	= "pointsMissionCenterUrl";

    /**
     * pointsNum is the only count typed as a boxed Long. An absent value reads back as null here,
     * while the int counts read back as 0.
     */
    public static final String FIELD_POINTSNUM
       	= "pointsNum";

    public static final String FIELD_POINTSNUM_CONFUSION
       	= "pointsNum";

    public static final String FIELD_REMAINDERPOINTS
       	= "remainderPoints";

    public static final String FIELD_REMAINDERPOINTS_CONFUSION
       	= "remainderPoints";

    public static final String FIELD_TOTALPOINTSNUM
       	= "totalPointsNum";

    public static final String FIELD_TOTALPOINTSNUM_CONFUSION
       	= "totalPointsNum";


    /**
     * 对象内部原始数据
     */
    protected JSONObject mObj;

    /**
     * 内存字段控制
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * 对象是否有改变
     */
    protected boolean mChanged;

    /**
     * 监听器
     */
    protected RpcObjectObserver mObserver;

    /**
     * 混淆字典
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * 混淆字典逆向映射表
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * 字段类型表
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * 嵌套字段泛型类型表
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * 标识是否存在混淆字段
     */
    private static final boolean mHasConfusionField = false;
    /**
     * 检查字典是否存在
     */
    private static void checkAndInitial()
    {
        // Every call takes the class lock and returns at once if mFieldTypeMap is already built.
        // All four maps are filled inside this one block, and every reader calls this method
        // first, so no reader sees a half-filled map.
        synchronized (BXPointsStoreInfo.class)
        { // 加锁
            if(mFieldTypeMap!=null)
            { // 字典已经初始化
                return;
            }
            // The four maps are created together, and mFieldTypeMap acts as the "already built"
            // marker. It must stay the map tested above, or a second call would rebuild
            // everything.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            // Eight entries. This map's key set is what _getAllFields returns, so a new property
            // has to be added here to be listed.
            mFieldToConfusionMap.put(FIELD_BANNERLIST, FIELD_BANNERLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EXCHANGERECORDPAGEURL, FIELD_EXCHANGERECORDPAGEURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HASPOINTSNUM, FIELD_HASPOINTSNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ICONLIST, FIELD_ICONLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTSMISSIONCENTERURL, FIELD_POINTSMISSIONCENTERURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTSNUM, FIELD_POINTSNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REMAINDERPOINTS, FIELD_REMAINDERPOINTS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOTALPOINTSNUM, FIELD_TOTALPOINTSNUM_CONFUSION);

            // 无混淆字段，逆向映射与原字段相同
            mConfusionToFieldMap.put(FIELD_BANNERLIST, FIELD_BANNERLIST);
            mConfusionToFieldMap.put(FIELD_EXCHANGERECORDPAGEURL, FIELD_EXCHANGERECORDPAGEURL);
            mConfusionToFieldMap.put(FIELD_HASPOINTSNUM, FIELD_HASPOINTSNUM);
            mConfusionToFieldMap.put(FIELD_ICONLIST, FIELD_ICONLIST);
            mConfusionToFieldMap.put(FIELD_POINTSMISSIONCENTERURL, FIELD_POINTSMISSIONCENTERURL);
            mConfusionToFieldMap.put(FIELD_POINTSNUM, FIELD_POINTSNUM);
            mConfusionToFieldMap.put(FIELD_REMAINDERPOINTS, FIELD_REMAINDERPOINTS);
            mConfusionToFieldMap.put(FIELD_TOTALPOINTSNUM, FIELD_TOTALPOINTSNUM);

            // hasPointsNum, remainderPoints and totalPointsNum are registered as primitive int,
            // and pointsNum as boxed Long. These match the return types of their instance getters.
            mFieldTypeMap.put(FIELD_BANNERLIST, List.class);
            mFieldTypeMap.put(FIELD_EXCHANGERECORDPAGEURL, String.class);
            mFieldTypeMap.put(FIELD_HASPOINTSNUM, int.class);
            mFieldTypeMap.put(FIELD_ICONLIST, List.class);
            mFieldTypeMap.put(FIELD_POINTSMISSIONCENTERURL, String.class);
            mFieldTypeMap.put(FIELD_POINTSNUM, Long.class);
            mFieldTypeMap.put(FIELD_REMAINDERPOINTS, int.class);
            mFieldTypeMap.put(FIELD_TOTALPOINTSNUM, int.class);

            // Only the two list properties get element types. The static readers pass these to
            // ConvertUtils so that JSON arrays come back as lists of BXBanner or BXIconInfo.
            mGenricFieldTypeMap.put(FIELD_BANNERLIST, new Class<?>[]{BXBanner.class});
            mGenricFieldTypeMap.put(FIELD_ICONLIST, new Class<?>[]{BXIconInfo.class});
        }
    }

    /**
     * 返回字段的泛型类型
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field)
    {
        // A null name returns before the maps are built. Any other unknown name falls through to
        // the map lookup and also yields null.
        if(field==null)
        { // 无效字段结果
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * 根据JSON对象创建对象，转换失败时返回null
     */
    public static BXPointsStoreInfo createFrom(JSONObject obj, boolean isConfusion)
    {
        // Every createFrom overload ends in the Object version. This one does no deep clone, so
        // the new instance wraps the caller's JSONObject itself, and later setters write into that
        // same object.
        return createFrom((Object)obj, isConfusion, false);
    }

    /**
     * 根据JSON对象创建对象，转换失败时返回null
     */
    public static BXPointsStoreInfo createFrom(JSONObject obj, boolean isConfusion, boolean isDeepClone)
    {
        return createFrom((Object)obj, isConfusion, isDeepClone);
    }

    /**
     * 根据可转换对象创建对象，转换失败时返回null
     */
    public static BXPointsStoreInfo createFrom(BaseInterface convertibleModel)
    {
        // With both flags false, the result wraps whatever JSON object the model's
        // _getAsObject(false, false) returns, without copying it here.
        return createFrom((Object)convertibleModel, false, false);
    }

    /**
     * 根据可转换对象创建对象，转换失败时返回null
     */
    public static BXPointsStoreInfo createFrom(BaseInterface convertibleModel, boolean isConfusion)
    {
        return createFrom((Object)convertibleModel, isConfusion, false);
    }

    /**
     * 根据可转换对象创建对象，转换失败时返回null
     */
    public static BXPointsStoreInfo createFrom(BaseInterface convertibleModel, boolean isConfusion, boolean isDeepClone)
    {
        return createFrom((Object)convertibleModel, isConfusion, isDeepClone);
    }

    /**
     * 根据任意对象创建对象，转换失败时返回null
     */
    public static BXPointsStoreInfo createFrom(Object obj, boolean isConfusion, boolean isDeepClone)
    {
        // A fresh empty instance is converted and is thrown away if conversion fails. Callers get
        // null for a null input, a type that is neither JSONObject, BaseInterface nor String, or a
        // string that does not start with '{'.
        BXPointsStoreInfo result = new BXPointsStoreInfo();
        if(result.convertFrom(obj, isConfusion, isDeepClone))
        { // 转换成功
            return result;
        }
        return null;
    }

    /**
     * 根据json字符串创建对象，转换失败时返回null
     */
    public static BXPointsStoreInfo createFrom(String json)
    {
        // Example: " {\"pointsNum\":3}" has a leading space, fails the startsWith check in
        // convertFrom and yields null. "{\"pointsNum\":3}" is parsed and yields an instance that
        // wraps the parsed object.
        return createFrom((Object)json, false, false);
    }

    /**
     * 根据json字符串创建对象，转换失败时返回null
     */
    public static BXPointsStoreInfo createFrom(String json, boolean isConfusion)
    {
        return createFrom((Object)json, isConfusion, false);
    }

    /**
     * 根据json字符串创建对象，转换失败时返回null
     */
    public static BXPointsStoreInfo createFrom(String json, boolean isConfusion, boolean isDeepClone)
    {
        return createFrom((Object)json, isConfusion, isDeepClone);
    }

    /***
     * 从RPC对象获取Banner列表
     */
    public static List<BXBanner> bannerListFrom(RpcConvertInterface bxabstractrequest)
    {
        // Reads from the RPC object's own JSON. A null request and a missing key both give null.
        return bxabstractrequest==null ? (List<BXBanner>)null : getBannerListObj(bxabstractrequest._getRpcJSONObject());
    }

    /**
     * 获取Banner列表
     */
    public static List<BXBanner> getBannerListObj(JSONObject obj)
    {
        List<BXBanner> result = null;
        try
        {
            // A missing key, or a null obj, hands null to ConvertUtils. If the conversion throws,
            // the stack trace is printed and null is returned, so callers never see the exception.
            result = (List<BXBanner>)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_BANNERLIST), List.class, _getGenricFieldTypeStatic(FIELD_BANNERLIST), 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 从RPC对象获取兑换记录页面地址
     */
    public static String exchangeRecordPageUrlFrom(RpcConvertInterface bxabstractrequest)
    {
        // Same pattern as the banner list, reading the exchange record URL key.
        return bxabstractrequest==null ? (String)null : getExchangeRecordPageUrlObj(bxabstractrequest._getRpcJSONObject());
    }

    /**
     * 获取兑换记录页面地址
     */
    public static String getExchangeRecordPageUrlObj(JSONObject obj)
    {
        String result = null;
        try
        {
            // String fields have no element types, which is why the generic-type argument is null.
            result = (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_EXCHANGERECORDPAGEURL), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 从RPC对象获取已经拥有积分
     */
    public static int hasPointsNumFrom(RpcConvertInterface bxabstractrequest)
    {
        // Maps null to 0. A null request, a missing key and a value that cannot be converted all
        // read as 0, which cannot be told apart from a stored 0.
        Integer result = bxabstractrequest==null ? null : getHasPointsNumObj(bxabstractrequest._getRpcJSONObject());
        return result==null ? 0 : result;
    }

    /**
     * 获取已经拥有积分
     */
    public static Integer getHasPointsNumObj(JSONObject obj)
    {
        Integer result = null;
        try
        {
            // Converted to the boxed Integer here so that absence can show up as null, even though
            // the type map registers this field as int.
            result = (Integer)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_HASPOINTSNUM), Integer.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 从RPC对象获取icon列表
     */
    public static List<BXIconInfo> iconListFrom(RpcConvertInterface bxabstractrequest)
    {
        return bxabstractrequest==null ? (List<BXIconInfo>)null : getIconListObj(bxabstractrequest._getRpcJSONObject());
    }

    /**
     * 获取icon列表
     */
    public static List<BXIconInfo> getIconListObj(JSONObject obj)
    {
        List<BXIconInfo> result = null;
        try
        {
            result = (List<BXIconInfo>)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_ICONLIST), List.class, _getGenricFieldTypeStatic(FIELD_ICONLIST), 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 从RPC对象获取积分任务中心地址
     */
    public static String pointsMissionCenterUrlFrom(RpcConvertInterface bxabstractrequest)
    {
        // Same null handling as the other URL reader.
        return bxabstractrequest==null ? (String)null : getPointsMissionCenterUrlObj(bxabstractrequest._getRpcJSONObject());
    }

    /**
     * 获取积分任务中心地址
     */
    public static String getPointsMissionCenterUrlObj(JSONObject obj)
    {
        String result = null;
        try
        {
            result = (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_POINTSMISSIONCENTERURL), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 从RPC对象获取积分数
     */
    public static Long pointsNumFrom(RpcConvertInterface bxabstractrequest)
    {
        // Unlike the int readers, this keeps null, so a missing pointsNum stays visible to the
        // caller.
        return bxabstractrequest==null ? (Long)null : getPointsNumObj(bxabstractrequest._getRpcJSONObject());
    }

    /**
     * 获取积分数
     */
    public static Long getPointsNumObj(JSONObject obj)
    {
        Long result = null;
        try
        {
            result = (Long)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_POINTSNUM), Long.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 从RPC对象获取剩余积分
     */
    public static int remainderPointsFrom(RpcConvertInterface bxabstractrequest)
    {
        // Same null-to-0 mapping as hasPointsNumFrom.
        Integer result = bxabstractrequest==null ? null : getRemainderPointsObj(bxabstractrequest._getRpcJSONObject());
        return result==null ? 0 : result;
    }

    /**
     * 获取剩余积分
     */
    public static Integer getRemainderPointsObj(JSONObject obj)
    {
        Integer result = null;
        try
        {
            result = (Integer)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_REMAINDERPOINTS), Integer.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 从RPC对象获取总积分数
     */
    public static int totalPointsNumFrom(RpcConvertInterface bxabstractrequest)
    {
        // Same null-to-0 mapping. Example: a request whose JSON lacks totalPointsNum returns 0.
        Integer result = bxabstractrequest==null ? null : getTotalPointsNumObj(bxabstractrequest._getRpcJSONObject());
        return result==null ? 0 : result;
    }

    /**
     * 获取总积分数
     */
    public static Integer getTotalPointsNumObj(JSONObject obj)
    {
        Integer result = null;
        try
        {
            result = (Integer)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_TOTALPOINTSNUM), Integer.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 设置Banner列表
     */
    public static void setBannerList(List<BXBanner> field, JSONObject obj)
    {
        // Static setters do nothing without a target object. Instance setters call checkAndCreate
        // first, so they never take this return.
        if(obj==null)
        { // 没有JSON对象，不能添加数据
            return;
        }
        try
        {
            // A null list removes the key instead of storing JSON null, so later reads treat the
            // property as absent.
            if(field==null)
            { // 需要清除
                obj.remove(FIELD_BANNERLIST);
                return;
            }
            JSONArray jobjs = field==null ? null : new JSONArray();
            if(field!=null)
            {
                // Each item is turned into its own JSON with _getAsObject(false), and null items
                // stay as null entries. Example: [a, null] becomes [aJson, null], which keeps the
                // array length equal to the list size.
                for(BXBanner item : field)
                {
                    jobjs.add(item==null ? null : item._getAsObject(false));
                }
            }
            // put replaces any earlier array stored under the key.
            obj.put(FIELD_BANNERLIST, jobjs);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /***
     * 设置兑换记录页面地址
     */
    public static void setExchangeRecordPageUrl(String field, JSONObject obj)
    {
        // The string setters follow the same null rules as the list setters: no target means
        // nothing happens, and a null value removes the key.
        if(obj==null)
        { // 没有JSON对象，不能添加数据
            return;
        }
        try
        {
            if(field==null)
            { // 需要清除
                obj.remove(FIELD_EXCHANGERECORDPAGEURL);
                return;
            }
            obj.put(FIELD_EXCHANGERECORDPAGEURL, field);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /***
     * 设置已经拥有积分
     */
    public static void setHasPointsNum(int field, JSONObject obj)
    {
        if(obj==null)
        { // 没有JSON对象，不能添加数据
            return;
        }
        try
        {
            // A primitive int cannot be null, so these setters always write and never remove the
            // key. A count cannot be cleared through them, only set to some value such as 0.
            obj.put(FIELD_HASPOINTSNUM, field);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /***
     * 设置icon列表
     */
    public static void setIconList(List<BXIconInfo> field, JSONObject obj)
    {
        if(obj==null)
        { // 没有JSON对象，不能添加数据
            return;
        }
        try
        {
            if(field==null)
            { // 需要清除
                obj.remove(FIELD_ICONLIST);
                return;
            }
            JSONArray jobjs = field==null ? null : new JSONArray();
            if(field!=null)
            {
                for(BXIconInfo item : field)
                {
                    // Same element conversion as the banner list: each BXIconInfo gives its own
                    // JSON and null entries are kept.
                    jobjs.add(item==null ? null : item._getAsObject(false));
                }
            }
            obj.put(FIELD_ICONLIST, jobjs);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /***
     * 设置积分任务中心地址
     */
    public static void setPointsMissionCenterUrl(String field, JSONObject obj)
    {
        if(obj==null)
        { // 没有JSON对象，不能添加数据
            return;
        }
        try
        {
            if(field==null)
            { // 需要清除
                obj.remove(FIELD_POINTSMISSIONCENTERURL);
                return;
            }
            // An empty but non-null string is stored as it is; only null removes the key.
            obj.put(FIELD_POINTSMISSIONCENTERURL, field);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /***
     * 设置积分数
     */
    public static void setPointsNum(Long field, JSONObject obj)
    {
        if(obj==null)
        { // 没有JSON对象，不能添加数据
            return;
        }
        try
        {
            if(field==null)
            { // 需要清除
                obj.remove(FIELD_POINTSNUM);
                return;
            }
            // Past the null check, the Long is unboxed and stored as a long value.
            obj.put(FIELD_POINTSNUM, field==null ? null : (long)field);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /***
     * 设置剩余积分
     */
    public static void setRemainderPoints(int field, JSONObject obj)
    {
        if(obj==null)
        { // 没有JSON对象，不能添加数据
            return;
        }
        try
        {
            // Same unconditional write as setHasPointsNum.
            obj.put(FIELD_REMAINDERPOINTS, field);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /***
     * 设置总积分数
     */
    public static void setTotalPointsNum(int field, JSONObject obj)
    {
        if(obj==null)
        { // 没有JSON对象，不能添加数据
            return;
        }
        try
        {
            // Same unconditional write; a negative value is stored as it is, since nothing here
            // checks the range.
            obj.put(FIELD_TOTALPOINTSNUM, field);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前对象的副本
     */
    public BXPointsStoreInfo cloneThis()
    {
        // Casts the result of clone(), which always builds a BXPointsStoreInfo.
        return (BXPointsStoreInfo)clone();
    }
    
    /**
     * 获取当前对象的副本（克隆内部JSON对象）
     */
    @Override 
    public Object clone()
    {
        // Passes isDeepClone true, so the copy wraps mObj.clone() instead of sharing this object's
        // JSON. The copy starts with no cache entries, changed false and no observer. If mObj is
        // null, convertFrom returns false and the copy has no JSON object either.
        return new BXPointsStoreInfo(mObj, false, true);
    }

    /**
     * 获取对应字段名的类型
     * 
     ** @param name 字段名
     * @return 字段类型，字段无效时返回null
     *
     */
    @Override
    public Class<?> _getFieldType(String name)
    {
        // Looks the name up in the static type map, and unknown names give null. Example:
        // "pointsNum" gives Long.class and "hasPointsNum" gives int.class.
        if(name==null)
        { // 无效字段结果
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * 对象是否改变了
     */
    public boolean hasChanged()
    {
        // Becomes true after any typed setter, _setField or a non-null merge. Only a convertFrom
        // call with non-null input resets it to false.
        return mChanged;
    }
    
    /**
     * 将新添加和替换 JSON对象到当前对象中（属性没有的添加，已有属性替换原值）
     * 
     ** @param added 需要添加的对象
     * @param isConfusion 是否为混淆对象
     * @return 是否成功添加
     *
     */
    public boolean merge(JSONObject added, boolean isConfusion)
    {
        // A null argument returns before the changed flag is touched.
        if(added==null)
        { // 为null，不能合并结果
            return false;
        }
        // The flag is set before the try, so it stays true even if a JSONException stops the merge
        // partway.
        mChanged = true; // 对象已经改变
        try
        {
            // The cache is cleared first so that getters cannot return values the merged keys are
            // about to overwrite.
            _clearCache();
            if(isConfusion)
            { // 混淆对象需要转换
                added = confusionToRawObject(added, false);
            }
            checkAndCreate();
            // Keys are copied one at a time, and keys missing from added keep their old values.
            // Example: {"pointsNum":1,"iconList":[...]} merged with {"pointsNum":2} ends with
            // pointsNum 2 and the icon list untouched. Values are stored by reference, not
            // converted.
            Iterator<String> fields = added.keySet().iterator();
            while(fields.hasNext())
            {
                String field = fields.next();
                mObj.put(field, added.get(field));
            }
            if(mObserver!=null)
            { // 需要通知改变
                // Passes null instead of a field name, because any number of fields may have
                // changed.
                mObserver.onChanged(null);
            }
            return true;
        }
        catch(JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 将可转换对象的属性合并到当前对象中
     */
    @Override
    public boolean merge(BaseInterface convertibleModel)
    {
        if(convertibleModel==null)
        { // 为null，不能合并结果
            return false;
        }
        // Takes the model's JSON without conversion and casts it to JSONObject, so a model whose
        // _getAsObject returns another type causes a ClassCastException here.
        return merge((JSONObject)convertibleModel._getAsObject(false), false);
    }

    /**
     * 构造函数 - 空对象
     */
    public BXPointsStoreInfo()
    {
    }

    /**
     * 构造函数 - 直接使用JSON对象（不克隆对象）
     * 
     ** @param isConfusion 对象是否为混淆对象
     *
     */
    public BXPointsStoreInfo(JSONObject obj, boolean isConfusion)
    {
        // Delegates with no deep clone, so the instance wraps obj directly. A null obj leaves mObj
        // null.
        this(obj, isConfusion, false);
    }

    /**
     * 默认字段名（用于数据转换），无默认字段时返回null
     */
    @Override
    public String _getDefalutField()
    {
        // Returning null here makes _getAsNumber and _getAsString of this class return null.
        return null;
    }

    /**
     * With _getDefalutField as defined in this class, this returns null at the first check. The
     * conversion below runs only when a default field name is supplied.
     */
    @Override
    public Number _getAsNumber()
    {
        String defaultField = _getDefalutField();
        if(defaultField==null)
        { // 没有定义属性，无法返回结果
            return null;
        }
        try
        {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same pattern as _getAsNumber, converting the default field to String instead.
     */
    @Override
    public String _getAsString()
    {
        String defaultField = _getDefalutField();
        if(defaultField==null)
        { // 没有定义属性，无法返回结果
            return null;
        }
        try
        {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes any key, including names outside the eight known fields, after converting the value
     * with ConvertUtils.objectToJSONObject. A null value stores JSON null instead of removing the
     * key, unlike the typed setters. The cache entry is dropped first so the next typed getter
     * reads from JSON again. The flag stays true even when the put fails and false is returned.
     */
    @Override
    public boolean _setField(String field, Object value)
    {
        mChanged = true; // 对象已经改变
        checkAndCreate();
        _setToCache(field, null);
        try
        {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch(JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        if(mObserver!=null)
        { // 需要提供改变通知
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * Replaces any earlier observer, and null turns notifications off. Only one observer is held
     * at a time.
     */
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        mObserver = observer;
    }

    /**
     * 对象转化为JSONObject
     */
    @Override
    public JSONObject _getAsJsonObject()
    {
        // Returns the live backing object, or a newly created empty one, not a copy.
        return _getAsJsonObject(false);
    }

    /**
     * 类型转换
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion)
    {
        return convertFrom(obj, isConfusion, false);
    }

    /**
     * 对象转化为JSONObject
     */
    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion)
    {
        return (JSONObject)_getAsObject(false, isConfusion);
    }

    /**
     * 构造函数 - 直接使用json对象(可将源对象克隆对象获取)
     * 
     ** @param obj 源json对象
     * @param isConfusion 是否混淆对象
     * @param isDeepClone 是否需要深克隆原对象
     *
     */
    public BXPointsStoreInfo(JSONObject obj, boolean isConfusion, boolean isDeepClone)
    {
        // this() first, then convertFrom, whose boolean result is ignored. Unsupported input
        // leaves an instance with mObj null instead of reporting failure.
        this();
        convertFrom(obj, isConfusion, isDeepClone);
    }

    /**
     * 构造函数 - 将可转换对象转换为当前对象(不克隆对象)
     * 
     ** @param convertibleModel 可转换对象
     *
     */
    public BXPointsStoreInfo(BaseInterface convertibleModel)
    {
        this(convertibleModel, false);
    }

    /**
     * 构造函数 - 将可转换对象转换为当前对象(不克隆对象)
     * 
     ** @param convertibleModel 可转换对象
     * @param isConfusion 是否混淆对象
     *
     */
    public BXPointsStoreInfo(BaseInterface convertibleModel, boolean isConfusion)
    {
        this(convertibleModel, isConfusion, false);
    }

    /**
     * 构造函数 - 将可转换对象转换为当前对象
     * 
     ** @param convertibleModel 可转换对象
     * @param isConfusion 是否混淆对象
     * @param isDeepClone 是否需要克隆原对象
     *
     */
    public BXPointsStoreInfo(BaseInterface convertibleModel, boolean isConfusion, boolean isDeepClone)
    {
        // Same as the JSON constructor: a failed conversion of the model leaves an empty instance.
        this();
        convertFrom(convertibleModel, isConfusion, isDeepClone);
    }

    /**
     * 对象转化为JSONObject
     */
    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false);
    }

    /**
     * 对象转化为JsonObject
     */
    @Override
    public Object _getAsObject(boolean isConfusion)
    {
        return _getAsObject(isConfusion, false);
    }

    /**
     * 对象转化为JsonObject
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean isDeepClone)
    {
        // An instance with no JSON creates its backing object here. After this, even a read
        // through this method makes later getters see an empty object instead of taking the
        // null-mObj path. With isDeepClone the caller gets a clone, not the newly stored instance.
        if(mObj==null)
        { // 空对象
            checkAndCreate(); // 创建对象
            return isDeepClone ? mObj.clone() : mObj;
        }
        // The confusion branch goes through toConfusionObject, which only clones or passes the
        // object through. Both branches therefore yield the same keys.
        return isConfusion ? toConfusionObject(mObj, isDeepClone) : (isDeepClone ? mObj.clone() : mObj);
    }

    /**
     * 混淆对象转换为原始对象（无混淆字段，仅按需克隆）
     */
    public JSONObject confusionToRawObject(JSONObject confusion, boolean isDeepClone)
    {
        // Null passes through unchanged. Otherwise keys stay as they are, and isDeepClone alone
        // decides between the argument itself and a clone.
        if(confusion==null)
        { // 空对象
            return confusion;
        }
        return isDeepClone ? (JSONObject) confusion.clone() : confusion;
    }

    /**
     * 类型转换
     */
    @Override
    public boolean convertFrom(Object obj)
    {
        return convertFrom(obj, false);
    }

    /**
     * 将对象的属性转化为混淆对象（无混淆字段，仅按需克隆）
     */
    public JSONObject toConfusionObject(JSONObject origin, boolean isNested)
    {
        // isNested acts as the clone flag here: true returns a clone and false returns origin
        // itself.
        if(origin==null)
        { // 空对象
            return origin;
        }
        return isNested ? (JSONObject) origin.clone() : origin;
    }

    /**
     * 类型转换
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean isDeepClone)
    {
        // A null source is rejected before the changed flag is touched.
        if(obj==null)
        { // 为null，不能转换
            return false;
        }
        // Reset for any non-null input, even one that turns out to be unsupported and returns
        // false below.
        mChanged = false;
        if(obj instanceof JSONObject)
        { // 是JSONObject
            _clearCache();
            // Without deep clone the instance shares the caller's JSONObject, so later setters on
            // this instance change the caller's object too.
            JSONObject objObj = isConfusion ? confusionToRawObject((JSONObject)obj, isDeepClone) : (isDeepClone ? (JSONObject) ((JSONObject)obj).clone() : (JSONObject)obj);
            mObj = objObj;
            return true;
        }
        else if(obj instanceof BaseInterface)
        { // 可转换成JSONObject
            _clearCache();
            // The other model's object is taken as it is or cloned, depending on isDeepClone.
            // isConfusion plays no part in this branch.
            JSONObject reuslt = (JSONObject) ((BaseInterface)obj)._getAsObject(false, isDeepClone);
            mObj = reuslt;
            return true;
        }
        else if(obj instanceof String)
        {
            String objStr = (String)obj;
            // Only a string whose first character is '{' is parsed, so a leading space or a JSON
            // array returns false. A string that starts with '{' but is not valid JSON makes
            // parseObject throw, and nothing here catches it.
            if(objStr.startsWith("{"))
            { // 可以转化为JSON对象
                _clearCache();
                JSONObject objObj = JSONObject.parseObject(objStr);
                // The parsed object is new to this method, so a deep clone at this point only
                // makes a second copy of it.
                objObj = isConfusion ? confusionToRawObject(objObj, isDeepClone) : (isDeepClone ? (JSONObject) objObj.clone() : objObj);
                mObj = objObj;
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves the map allocated but empty. A null cache means nothing has ever been cached.
     */
    protected void _clearCache()
    {
        if(mValueCache!=null)
        {
            mValueCache.clear();
        }
    }

    /**
     * With a null model the instance reads its own mObj, and the confusion round trip returns that
     * same object. The net effect is a cleared cache and a changed flag reset to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface model)
    {
        return convertFrom((model==null ? this : model)._getAsObject(true), true);
    }

    /**
     * 获取对应属性的值
     */
    @Override
    public Object _getField(String field)
    {
        // Returns the raw stored value with no conversion and skips the cache. What it shows is
        // exactly what the JSON holds.
        if(mObj==null)
        { // 未定义属性
            return null;
        }
        return mObj.get(field);
    }

    /**
     * 获取混淆属性名
     * 
     ** @param field 原属性名
     *
     */
    public String _getConfusionName(String field)
    {
        // For the eight known fields the mapping is identity, and anything else gives null.
        // Example: "iconList" gives "iconList" and "foo" gives null.
        checkAndInitial();
        String confusion = mFieldToConfusionMap.get(field);
        if(confusion==null)
        { // 无效属性
            return null;
        }
        return confusion;
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel)
    {
        return convertTo(convertibleModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel, boolean isConfusion)
    {
        // A null target returns false without calling anything.
        if(convertibleModel==null)
        { // 为null，不能转换
            return false;
        }
        return convertibleModel.convertFrom(mObj, false, isConfusion);
    }

    /**
     * 原始属性名
     * 
     ** @param field 混淆属性名
     *
     */
    public String _getRawName(String field)
    {
        // Reverse lookup with the same identity mapping. Example: "pointsNum" gives "pointsNum"
        // and an unknown key gives null.
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(field);
        if(rawName==null)
        { // 无效属性
            return null;
        }
        return rawName;
    }

    /**
     * 所有字段名
     */
    @Override
    public Set<String> _getAllFields()
    {
        // Returns the key-set view of the shared static map, not a copy. Removing from it would
        // remove the field from the map for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * 获取原JSON对象（避免数据复制，使用后的数据不建议返回给调用者）
     */
    public JSONObject _getRawJSONObject()
    {
        // Returns the live object. Writes made through it bypass the changed flag, the observer
        // and the cache, so a getter that already cached a value keeps returning the old one.
        return mObj;
    }

    /**
     * Same object as _getRawJSONObject; the static ...From helpers read other instances through
     * this method.
     */
    @Override
    public JSONObject _getRpcJSONObject()
    {
        return mObj;
    }

    /**
     * 设置JSON对象
     * 
     ** @param obj 新JSON对象
     *
     */
    public BXPointsStoreInfo _setJSONObject(JSONObject obj)
    {
        // Only replaces the backing object. The value cache is cleared, so the getters read the
        // new object.
        _clearCache();
        this.mObj = obj;
        return this;
    }

    protected void _setToCache(String key, Object value)
    {
        // The map is created only when a non-null value has to be stored. ConcurrentHashMap
        // rejects null values, which is why null is treated as "remove this key".
        if(mValueCache==null)
        {
            if(value==null)
            { // 空值不缓存
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value!=null)
        { // 添加缓存
            mValueCache.put(key, value);
        }
        else
        { // 清楚缓存
            mValueCache.remove(key);
        }
    }

    /**
     * 检查并创建对应的JSONObject对象
     */
    protected void checkAndCreate()
    {
        // Called before every write, so the static setters, which skip a null object, always get a
        // target from instance code.
        if(mObj==null)
        {
            mObj = new JSONObject();
        }
    }

    protected Object _getFromCache(String key)
    {
        // A cache that was never created behaves as empty, so getters go straight to the JSON.
        if(mValueCache==null)
        { // 不存在缓存
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field)
    {
        // Instance form of the static element-type lookup, non-null only for the two list fields.
        return _getGenricFieldTypeStatic(field);
    }

    @Override
    public String toString()
    {
        // An instance with no JSON prints as "{}" without creating mObj, unlike _getAsObject.
        return mObj==null ? "{}" : mObj.toString();
    }

    public String toJSONString()
    {
        return toString();
    }

    /**
     * 获取Banner列表
     */
    public List<BXBanner> getBannerList()
    {
        // With no JSON this returns null without creating mObj.
        if(mObj==null)
        { // 对象为null
            return null;
        }
        // The cache is checked first. Because _setToCache drops nulls, a missing key is read from
        // JSON again on every call.
        List<BXBanner> _bannerList = (List<BXBanner>)_getFromCache(FIELD_BANNERLIST);
        if(_bannerList!=null)
        {
            return _bannerList;
        }
        // Converts from JSON and stores the result, so later calls return the same list instance
        // until the cache is cleared.
        _bannerList = getBannerList(mObj);
        _setToCache(FIELD_BANNERLIST, _bannerList);
        return _bannerList==null ? null : _bannerList;
    }

    /**
     * 获取Banner列表
     */
    public static List<BXBanner> getBannerList(JSONObject obj)
    {
        // Thin wrapper over getBannerListObj, which also does the exception handling.
        List<BXBanner> result = getBannerListObj(obj);
        return result==null? (List<BXBanner>)null : result;
    }

    /**
     * 获取兑换记录页面地址
     */
    public String getExchangeRecordPageUrl()
    {
        if(mObj==null)
        { // 对象为null
            return null;
        }
        String _exchangeRecordPageUrl = (String)_getFromCache(FIELD_EXCHANGERECORDPAGEURL);
        if(_exchangeRecordPageUrl!=null)
        {
            return _exchangeRecordPageUrl;
        }
        // Reads and caches in the same way as getBannerList.
        _exchangeRecordPageUrl = getExchangeRecordPageUrl(mObj);
        _setToCache(FIELD_EXCHANGERECORDPAGEURL, _exchangeRecordPageUrl);
        return _exchangeRecordPageUrl==null ? null : _exchangeRecordPageUrl;
    }

    /**
     * 获取兑换记录页面地址
     */
    public static String getExchangeRecordPageUrl(JSONObject obj)
    {
        String result = getExchangeRecordPageUrlObj(obj);
        return result==null? (String)null : result;
    }

    /**
     * 获取已经拥有积分
     */
    public int getHasPointsNum()
    {
        if(mObj==null)
        { // 对象为null
            return 0;
        }
        // Example: with mObj {"hasPointsNum":5}, the first call converts and caches 5, and the
        // second returns 5 from the cache. After merge, _setJSONObject or convertFrom the cache is
        // cleared and 5 is read from JSON again.
        Integer _hasPointsNum = (Integer)_getFromCache(FIELD_HASPOINTSNUM);
        if(_hasPointsNum!=null)
        {
            return _hasPointsNum;
        }
        _hasPointsNum = getHasPointsNumObj(mObj);
        _setToCache(FIELD_HASPOINTSNUM, _hasPointsNum);
        // A missing or unconvertible value is not cached and comes back as 0.
        return _hasPointsNum==null ? 0 : _hasPointsNum;
    }

    /**
     * 获取已经拥有积分
     */
    public static int getHasPointsNum(JSONObject obj)
    {
        // Maps null to 0, matching the instance getter.
        Integer result = getHasPointsNumObj(obj);
        return result==null? (int)0 : result;
    }

    /**
     * 获取icon列表
     */
    public List<BXIconInfo> getIconList()
    {
        if(mObj==null)
        { // 对象为null
            return null;
        }
        List<BXIconInfo> _iconList = (List<BXIconInfo>)_getFromCache(FIELD_ICONLIST);
        if(_iconList!=null)
        {
            return _iconList;
        }
        // Same read-through caching as the banner list.
        _iconList = getIconList(mObj);
        _setToCache(FIELD_ICONLIST, _iconList);
        return _iconList==null ? null : _iconList;
    }

    /**
     * 获取icon列表
     */
    public static List<BXIconInfo> getIconList(JSONObject obj)
    {
        List<BXIconInfo> result = getIconListObj(obj);
        return result==null? (List<BXIconInfo>)null : result;
    }

    /**
     * 获取积分任务中心地址
     */
    public String getPointsMissionCenterUrl()
    {
        if(mObj==null)
        { // 对象为null
            return null;
        }
        String _pointsMissionCenterUrl = (String)_getFromCache(FIELD_POINTSMISSIONCENTERURL);
        if(_pointsMissionCenterUrl!=null)
        {
            return _pointsMissionCenterUrl;
        }
        // Same read-through caching as the exchange record URL.
        _pointsMissionCenterUrl = getPointsMissionCenterUrl(mObj);
        _setToCache(FIELD_POINTSMISSIONCENTERURL, _pointsMissionCenterUrl);
        return _pointsMissionCenterUrl==null ? null : _pointsMissionCenterUrl;
    }

    /**
     * 获取积分任务中心地址
     */
    public static String getPointsMissionCenterUrl(JSONObject obj)
    {
        String result = getPointsMissionCenterUrlObj(obj);
        return result==null? (String)null : result;
    }

    /**
     * 获取积分数
     */
    public Long getPointsNum()
    {
        if(mObj==null)
        { // 对象为null
            // Returns null, not 0, when there is no JSON, because pointsNum is a boxed Long.
            return null;
        }
        Long _pointsNum = (Long)_getFromCache(FIELD_POINTSNUM);
        if(_pointsNum!=null)
        {
            return _pointsNum;
        }
        // A missing key gives null, which is returned and not cached.
        _pointsNum = getPointsNum(mObj);
        _setToCache(FIELD_POINTSNUM, _pointsNum);
        return _pointsNum==null ? null : _pointsNum;
    }

    /**
     * 获取积分数
     */
    public static Long getPointsNum(JSONObject obj)
    {
        Long result = getPointsNumObj(obj);
        return result==null? (Long)null : result;
    }

    /**
     * 获取剩余积分
     */
    public int getRemainderPoints()
    {
        if(mObj==null)
        { // 对象为null
            return 0;
        }
        Integer _remainderPoints = (Integer)_getFromCache(FIELD_REMAINDERPOINTS);
        if(_remainderPoints!=null)
        {
            return _remainderPoints;
        }
        // Same caching and null-to-0 handling as getHasPointsNum.
        _remainderPoints = getRemainderPointsObj(mObj);
        _setToCache(FIELD_REMAINDERPOINTS, _remainderPoints);
        return _remainderPoints==null ? 0 : _remainderPoints;
    }

    /**
     * 获取剩余积分
     */
    public static int getRemainderPoints(JSONObject obj)
    {
        Integer result = getRemainderPointsObj(obj);
        return result==null? (int)0 : result;
    }

    /**
     * 获取总积分数
     */
    public int getTotalPointsNum()
    {
        if(mObj==null)
        { // 对象为null
            return 0;
        }
        Integer _totalPointsNum = (Integer)_getFromCache(FIELD_TOTALPOINTSNUM);
        if(_totalPointsNum!=null)
        {
            return _totalPointsNum;
        }
        // Same caching and null-to-0 handling as getHasPointsNum.
        _totalPointsNum = getTotalPointsNumObj(mObj);
        _setToCache(FIELD_TOTALPOINTSNUM, _totalPointsNum);
        return _totalPointsNum==null ? 0 : _totalPointsNum;
    }

    /**
     * 获取总积分数
     */
    public static int getTotalPointsNum(JSONObject obj)
    {
        // Maps null to 0 for callers holding only a JSONObject.
        Integer result = getTotalPointsNumObj(obj);
        return result==null? (int)0 : result;
    }

    /***
     * 设置Banner列表
     */
    public void setBannerList(List<BXBanner> field)
    {
        // The order matters. The flag is set first, checkAndCreate gives the static setter a
        // target, then come the cache, the JSON, and finally the notification, so an observer
        // reading the field already sees the new value.
        mChanged = true;
        checkAndCreate();
        // The cache holds the caller's own list, while the JSON holds converted copies of its
        // items. A null list removes both the cache entry and the key.
        _setToCache(FIELD_BANNERLIST, field);
        setBannerList(field, mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged(FIELD_BANNERLIST);
        }
    }

    /***
     * 设置兑换记录页面地址
     */
    public void setExchangeRecordPageUrl(String field)
    {
        mChanged = true;
        checkAndCreate();
        // A null URL removes the cache entry and the JSON key, so the getter then returns null.
        _setToCache(FIELD_EXCHANGERECORDPAGEURL, field);
        setExchangeRecordPageUrl(field, mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged(FIELD_EXCHANGERECORDPAGEURL);
        }
    }

    /***
     * 设置已经拥有积分
     */
    public void setHasPointsNum(int field)
    {
        mChanged = true;
        checkAndCreate();
        // The int is autoboxed into the cache, so the next getHasPointsNum returns it without any
        // conversion.
        _setToCache(FIELD_HASPOINTSNUM, field);
        setHasPointsNum(field, mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged(FIELD_HASPOINTSNUM);
        }
    }

    /***
     * 设置icon列表
     */
    public void setIconList(List<BXIconInfo> field)
    {
        mChanged = true;
        checkAndCreate();
        // Same caching as setBannerList: the caller's list is cached and its items are converted
        // into the JSON.
        _setToCache(FIELD_ICONLIST, field);
        setIconList(field, mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged(FIELD_ICONLIST);
        }
    }

    /***
     * 设置积分任务中心地址
     */
    public void setPointsMissionCenterUrl(String field)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTSMISSIONCENTERURL, field);
        setPointsMissionCenterUrl(field, mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged(FIELD_POINTSMISSIONCENTERURL);
        }
    }

    /***
     * 设置积分数
     */
    public void setPointsNum(Long field)
    {
        mChanged = true;
        checkAndCreate();
        // A null value removes both the cache entry and the key, and the getter then returns null.
        _setToCache(FIELD_POINTSNUM, field);
        setPointsNum(field, mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged(FIELD_POINTSNUM);
        }
    }

    /***
     * 设置剩余积分
     */
    public void setRemainderPoints(int field)
    {
        mChanged = true;
        checkAndCreate();
        // Autoboxed into the cache like the other int setters.
        _setToCache(FIELD_REMAINDERPOINTS, field);
        setRemainderPoints(field, mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged(FIELD_REMAINDERPOINTS);
        }
    }

    /***
     * 设置总积分数
     */
    public void setTotalPointsNum(int field)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOTALPOINTSNUM, field);
        setTotalPointsNum(field, mObj);
        if(mObserver!=null)
        {
            // The observer gets this field's name, unlike merge, which passes null.
            mObserver.onChanged(FIELD_TOTALPOINTSNUM);
        }
    }

}
