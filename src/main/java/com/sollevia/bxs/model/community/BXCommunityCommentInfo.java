/*
 * Wraps one comment record, held as a fastjson JSONObject, and gives typed access to its sixteen
 * keys, twelve read and written as String and four as Long. Static get/set helpers work on any
 * JSONObject by key: they convert read values through ConvertUtils and remove a key when given
 * null. The xFrom helpers read the same keys from the JSON that an RpcConvertInterface exposes.
 * Instance getters and setters wrap those helpers around the shared mObj, keep converted values in
 * a per-instance cache, set mChanged and tell the observer which key changed. Instances come from
 * createFrom or the constructors through convertFrom, which clears the cache whenever it replaces
 * mObj, while static maps of field types and name pairs are filled once, lazily, under the class
 * lock.
 */
package com.sollevia.bxs.model.community;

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

public class BXCommunityCommentInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    /**
     * Keys of the wrapped JSON object; the static helpers, the value cache and the type and name
     * maps all use these exact strings, so changing one changes the key read from and written to
     * the JSON.
     */
    public static final String FIELD_COMMENTCONTENT = "commentContent";
    public static final String FIELD_COMMENTCOUNT = "commentCount";
    public static final String FIELD_COMMENTID = "commentId";
    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_NEWSDETAILURL = "newsDetailUrl";
    public static final String FIELD_NEWSID = "newsId";
    public static final String FIELD_NEWSTITLE = "newsTitle";
    public static final String FIELD_NEWSUUID = "newsUuid";
    public static final String FIELD_SHOWTIME = "showTime";
    public static final String FIELD_SUPPORTCOUNT = "supportCount";
    public static final String FIELD_TARGETUSERNAME = "targetUserName";
    public static final String FIELD_THUMBNAILSIMGURL = "thumbnailsImgUrl";
    public static final String FIELD_TIMESTAMP = "timestamp";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERNAME = "userName";
    public static final String FIELD_USERUUID = "userUuid";
    /**
     * 实体类中字段名混化配置，默认false
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Each confusion name holds the same string as its plain FIELD_ constant, so the key chosen
     * through mHasConfusionField is the same either way, and the name maps built in
     * checkAndInitial pair every field with itself.
     */
    public static final String FIELD_COMMENTCONTENT_CONFUSION = "commentContent";
    public static final String FIELD_COMMENTCOUNT_CONFUSION = "commentCount";
    public static final String FIELD_COMMENTID_CONFUSION = "commentId";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    public static final String FIELD_NEWSDETAILURL_CONFUSION = "newsDetailUrl";
    public static final String FIELD_NEWSID_CONFUSION = "newsId";
    public static final String FIELD_NEWSTITLE_CONFUSION = "newsTitle";
    public static final String FIELD_NEWSUUID_CONFUSION = "newsUuid";
    public static final String FIELD_SHOWTIME_CONFUSION = "showTime";
    public static final String FIELD_SUPPORTCOUNT_CONFUSION = "supportCount";
    public static final String FIELD_TARGETUSERNAME_CONFUSION = "targetUserName";
    public static final String FIELD_THUMBNAILSIMGURL_CONFUSION = "thumbnailsImgUrl";
    public static final String FIELD_TIMESTAMP_CONFUSION = "timestamp";
    public static final String FIELD_USERID_CONFUSION = "userId";
    public static final String FIELD_USERNAME_CONFUSION = "userName";
    public static final String FIELD_USERUUID_CONFUSION = "userUuid";
    /**
     * Backing store for every field value; null until a convertFrom succeeds or a write path calls
     * checkAndCreate. It is handed out as is, not copied, by _getRawJSONObject, _getRpcJSONObject
     * and by _getAsObject when clone is false.
     */
    protected JSONObject mObj;
    /**
     * Set true by every instance setter, _setField and merge; reset to false only by convertFrom
     * with non-null input, and left as it was by _setJSONObject.
     */
    protected boolean mChanged; //标识是否被修改
    /**
     * Optional listener: it gets the field name after each instance setter or successful
     * _setField, and null after a merge. clone does not carry it over.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Created on the first non-null _setToCache; it maps a field key to its converted value and
     * never holds null, so a missing key means "read the JSON again".
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * 字段与属性类型匹配map
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * 字段与范型属性类型匹配map
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * 字段名和混化字段名关系map
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * 混化字段名和原始字段名关系map
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Leaves mObj null: getters return null and the first setter creates an empty object.
     */
    public BXCommunityCommentInfo() {
    }
    /**
     * The boolean from convertFrom is dropped, so rejected input, such as a string not starting
     * with "{", gives an instance with null mObj and no error; createFrom returns null for that
     * case instead.
     */
    public BXCommunityCommentInfo(JSONObject obj, boolean isConfusion) {
        this();
        convertFrom(obj, isConfusion);
    }
    public BXCommunityCommentInfo(JSONObject obj, boolean isConfusion, boolean cloneJavaObj) {
        this();
        convertFrom(obj, isConfusion, cloneJavaObj);
    }
    /**
     * From another model, convertFrom takes that model's JSON through its _getAsObject(false,
     * cloneJavaObj); on this path isConfusion has no effect.
     */
    public BXCommunityCommentInfo(BaseInterface model) {
        this();
        convertFrom(model);
    }
    public BXCommunityCommentInfo(BaseInterface model, boolean isConfusion) {
        this();
        convertFrom(model, isConfusion);
    }
    public BXCommunityCommentInfo(BaseInterface model, boolean isConfusion, boolean cloneJavaObj) {
        this();
        convertFrom(model, isConfusion, cloneJavaObj);
    }
    /**
     * Delegates to the three-argument JSONObject overload without cloning, so the returned
     * instance shares obj with the caller.
     */
    public static BXCommunityCommentInfo createFrom(JSONObject obj, boolean isConfusion) {
        return (BXCommunityCommentInfo) createFrom(obj, isConfusion, false);
    }
    public static BXCommunityCommentInfo createFrom(JSONObject obj, boolean isConfusion, boolean cloneJavaObj) {
        // The (Object) cast selects the general createFrom at the end of this group; without it,
        // overload resolution would pick this same method and it would call itself without end.
        return (BXCommunityCommentInfo) createFrom((Object) obj, isConfusion, cloneJavaObj);
    }
    public static BXCommunityCommentInfo createFrom(BaseInterface model) {
        return (BXCommunityCommentInfo) createFrom(model, false);
    }
    public static BXCommunityCommentInfo createFrom(BaseInterface model, boolean isConfusion) {
        return (BXCommunityCommentInfo) createFrom(model, isConfusion, false);
    }
    public static BXCommunityCommentInfo createFrom(BaseInterface model, boolean isConfusion, boolean cloneJavaObj) {
        return (BXCommunityCommentInfo) createFrom((Object) model, isConfusion, cloneJavaObj);
    }
    /**
     * A string is accepted only if its first character is "{"; leading whitespace or a JSON array
     * gives null.
     */
    public static BXCommunityCommentInfo createFrom(String jsonString) {
        return (BXCommunityCommentInfo) createFrom(jsonString, false);
    }
    public static BXCommunityCommentInfo createFrom(String jsonString, boolean isConfusion) {
        return (BXCommunityCommentInfo) createFrom(jsonString, isConfusion, false);
    }
    public static BXCommunityCommentInfo createFrom(String jsonString, boolean isConfusion, boolean cloneJavaObj) {
        return (BXCommunityCommentInfo) createFrom((Object) jsonString, isConfusion, cloneJavaObj);
    }
    /**
     * Returns null when convertFrom rejects the input: null, or anything that is not a JSONObject,
     * a BaseInterface or a String starting with "{". For example, createFrom("[1]") reaches here
     * through the String overloads, fails the "{" test and returns null.
     */
    public static BXCommunityCommentInfo createFrom(Object obj, boolean isConfusion, boolean cloneJavaObj) {
        BXCommunityCommentInfo _inst = new BXCommunityCommentInfo();
        if (_inst.convertFrom(obj, isConfusion, cloneJavaObj)) {
            return _inst;
        }
        return null;
    }
    /**
     *@return commentContent评论内容, jsonType:STRING, 是否集合：false
     */
    public static String getCommentContent(JSONObject obj)
    {

        // Both the null check and the fall-through return null, so this gives exactly what
        // getCommentContentObj gives.
        String _ret = getCommentContentObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Reads by the key chosen from mHasConfusionField and converts the raw value to String with
     * ConvertUtils. A null obj, a missing key or any exception during conversion yields null; the
     * exception is only printed.
     */
    public static String getCommentContentObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_COMMENTCONTENT_CONFUSION : FIELD_COMMENTCONTENT;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setCommentContent(String value, JSONObject obj)
    {
        // A null obj makes the call a no-op, which is why instance setters call checkAndCreate
        // first.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_COMMENTCONTENT_CONFUSION : FIELD_COMMENTCONTENT;
            // A null value removes the key rather than storing null, so a later read gives null
            // through the missing-key path.
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads from whatever object the RpcConvertInterface exposes. A null rpcApi, or one whose object is
     * null, gives null.
     */
    public static String commentContentFrom(RpcConvertInterface rpcApi)
    {
        // Goes through getCommentContentObj, so the same conversion and the same null-on-failure
        // rules apply.
        String _ret = null;
        if (rpcApi != null) {
            _ret = getCommentContentObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return commentCount评论总数, jsonType:STRING, 是否集合：false
     */
    public static String getCommentCount(JSONObject obj)
    {

        // commentCount is typed String in mFieldTypeMap, so a count such as "12" comes back as
        // text and callers must parse it themselves.
        String _ret = getCommentCountObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Same read path as the other String fields: key lookup, then ConvertUtils conversion to
     * String, with errors printed and read as null.
     */
    public static String getCommentCountObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_COMMENTCOUNT_CONFUSION : FIELD_COMMENTCOUNT;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setCommentCount(String value, JSONObject obj)
    {
        // A null obj does nothing; a null value removes commentCount instead of writing a JSON
        // null.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_COMMENTCOUNT_CONFUSION : FIELD_COMMENTCOUNT;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null rpcApi, or one that exposes a null object, gives null.
     */
    public static String commentCountFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getCommentCountObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return commentId评论id, jsonType:LONG, 是否集合：false
     */
    public static Long getCommentId(JSONObject obj)
    {

        // Passes through getCommentIdObj unchanged; the extra null check alters nothing.
        Long _ret = getCommentIdObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * The raw value is converted to Long by ConvertUtils; how other number or text forms become a
     * Long is left to it, and any failure is printed and read as null.
     */
    public static Long getCommentIdObj(JSONObject obj)
    {
        Long _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_COMMENTID_CONFUSION : FIELD_COMMENTID;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (Long) ConvertUtils.jsonObjectToObject(_obj, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setCommentId(Long value, JSONObject obj)
    {
        // Without an object there is nowhere to write, so the call returns silently.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_COMMENTID_CONFUSION : FIELD_COMMENTID;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            // value is non-null at this point, so the put stores the primitive long, which is
            // boxed back to a Long in the map.
            obj.put(_fieldName, value == null ? null : value.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same null rules as the other xFrom readers: a null rpcApi or null object gives null.
     */
    public static Long commentIdFrom(RpcConvertInterface rpcApi)
    {
        Long _ret = null;
        if (rpcApi != null) {
            _ret = getCommentIdObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return imgUrl图片Url, jsonType:STRING, 是否集合：false
     */
    public static String getImgUrl(JSONObject obj)
    {

        // Returns exactly what getImgUrlObj returns.
        String _ret = getImgUrlObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * String field; missing key, null obj or a conversion exception all yield null.
     */
    public static String getImgUrlObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_IMGURL_CONFUSION : FIELD_IMGURL;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setImgUrl(String value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes imgUrl from obj.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_IMGURL_CONFUSION : FIELD_IMGURL;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads imgUrl from the JSON that rpcApi exposes, with the usual null-on-failure rule.
     */
    public static String imgUrlFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getImgUrlObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return newsDetailUrl新闻链接, jsonType:STRING, 是否集合：false
     */
    public static String getNewsDetailUrl(JSONObject obj)
    {

        // Returns exactly what getNewsDetailUrlObj returns.
        String _ret = getNewsDetailUrlObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Key lookup and ConvertUtils conversion to String; errors are printed and give null.
     */
    public static String getNewsDetailUrlObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_NEWSDETAILURL_CONFUSION : FIELD_NEWSDETAILURL;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setNewsDetailUrl(String value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes newsDetailUrl.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_NEWSDETAILURL_CONFUSION : FIELD_NEWSDETAILURL;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null rpcApi gives null without calling into it.
     */
    public static String newsDetailUrlFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getNewsDetailUrlObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return newsId新闻id, jsonType:LONG, 是否集合：false
     */
    public static Long getNewsId(JSONObject obj)
    {

        // Returns exactly what getNewsIdObj returns.
        Long _ret = getNewsIdObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Long field: the value is converted by ConvertUtils to Long, and a failure is printed and
     * read as null.
     */
    public static Long getNewsIdObj(JSONObject obj)
    {
        Long _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_NEWSID_CONFUSION : FIELD_NEWSID;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (Long) ConvertUtils.jsonObjectToObject(_obj, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setNewsId(Long value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes newsId.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_NEWSID_CONFUSION : FIELD_NEWSID;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            // value is non-null here, so the primitive long is stored.
            obj.put(_fieldName, value == null ? null : value.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads newsId through getNewsIdObj from rpcApi's JSON.
     */
    public static Long newsIdFrom(RpcConvertInterface rpcApi)
    {
        Long _ret = null;
        if (rpcApi != null) {
            _ret = getNewsIdObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return newsTitle新闻标题, jsonType:STRING, 是否集合：false
     */
    public static String getNewsTitle(JSONObject obj)
    {

        // Returns exactly what getNewsTitleObj returns.
        String _ret = getNewsTitleObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Key lookup and conversion to String; a null obj, a missing key or an exception gives null.
     */
    public static String getNewsTitleObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_NEWSTITLE_CONFUSION : FIELD_NEWSTITLE;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setNewsTitle(String value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes newsTitle.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_NEWSTITLE_CONFUSION : FIELD_NEWSTITLE;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null rpcApi or a null exposed object gives null.
     */
    public static String newsTitleFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getNewsTitleObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return newsUuid新闻uuid, jsonType:STRING, 是否集合：false
     */
    public static String getNewsUuid(JSONObject obj)
    {

        // Returns exactly what getNewsUuidObj returns.
        String _ret = getNewsUuidObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Key lookup and conversion to String, with errors printed and read as null.
     */
    public static String getNewsUuidObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_NEWSUUID_CONFUSION : FIELD_NEWSUUID;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setNewsUuid(String value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes newsUuid.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_NEWSUUID_CONFUSION : FIELD_NEWSUUID;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads newsUuid through getNewsUuidObj from rpcApi's JSON.
     */
    public static String newsUuidFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getNewsUuidObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return showTime评论时间, jsonType:STRING, 是否集合：false
     */
    public static String getShowTime(JSONObject obj)
    {

        // showTime is a String field, separate from the Long timestamp field; the two are read and
        // written independently.
        String _ret = getShowTimeObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Key lookup and conversion to String; any exception is printed and gives null.
     */
    public static String getShowTimeObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_SHOWTIME_CONFUSION : FIELD_SHOWTIME;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setShowTime(String value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes showTime.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_SHOWTIME_CONFUSION : FIELD_SHOWTIME;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null rpcApi gives null.
     */
    public static String showTimeFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getShowTimeObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return supportCount点赞总数, jsonType:STRING, 是否集合：false
     */
    public static String getSupportCount(JSONObject obj)
    {

        // supportCount is typed String like commentCount, so numeric use needs parsing by the
        // caller.
        String _ret = getSupportCountObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Key lookup and conversion to String, with null on any failure.
     */
    public static String getSupportCountObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_SUPPORTCOUNT_CONFUSION : FIELD_SUPPORTCOUNT;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setSupportCount(String value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes supportCount.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_SUPPORTCOUNT_CONFUSION : FIELD_SUPPORTCOUNT;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads supportCount through getSupportCountObj from rpcApi's JSON.
     */
    public static String supportCountFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getSupportCountObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return targetUserName目标用户昵称, jsonType:STRING, 是否集合：false
     */
    public static String getTargetUserName(JSONObject obj)
    {

        // Returns exactly what getTargetUserNameObj returns.
        String _ret = getTargetUserNameObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Key lookup and conversion to String; a null obj, a missing key or an exception gives null.
     */
    public static String getTargetUserNameObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_TARGETUSERNAME_CONFUSION : FIELD_TARGETUSERNAME;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setTargetUserName(String value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes targetUserName.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_TARGETUSERNAME_CONFUSION : FIELD_TARGETUSERNAME;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null rpcApi or a null exposed object gives null.
     */
    public static String targetUserNameFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getTargetUserNameObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return thumbnailsImgUrl缩略图, jsonType:STRING, 是否集合：false
     */
    public static String getThumbnailsImgUrl(JSONObject obj)
    {

        // Returns exactly what getThumbnailsImgUrlObj returns.
        String _ret = getThumbnailsImgUrlObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Key lookup and conversion to String, with errors printed and read as null.
     */
    public static String getThumbnailsImgUrlObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_THUMBNAILSIMGURL_CONFUSION : FIELD_THUMBNAILSIMGURL;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setThumbnailsImgUrl(String value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes thumbnailsImgUrl.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_THUMBNAILSIMGURL_CONFUSION : FIELD_THUMBNAILSIMGURL;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads thumbnailsImgUrl from rpcApi's JSON.
     */
    public static String thumbnailsImgUrlFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getThumbnailsImgUrlObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return timestamp评论时间, jsonType:LONG, 是否集合：false
     */
    public static Long getTimestamp(JSONObject obj)
    {

        // Returns exactly what getTimestampObj returns.
        Long _ret = getTimestampObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Long field converted by ConvertUtils; a failure is printed and gives null.
     */
    public static Long getTimestampObj(JSONObject obj)
    {
        Long _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_TIMESTAMP_CONFUSION : FIELD_TIMESTAMP;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (Long) ConvertUtils.jsonObjectToObject(_obj, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setTimestamp(Long value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes timestamp.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_TIMESTAMP_CONFUSION : FIELD_TIMESTAMP;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            // value is non-null here, so the primitive long is stored.
            obj.put(_fieldName, value == null ? null : value.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null rpcApi gives null.
     */
    public static Long timestampFrom(RpcConvertInterface rpcApi)
    {
        Long _ret = null;
        if (rpcApi != null) {
            _ret = getTimestampObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return userId评论用户id, jsonType:LONG, 是否集合：false
     */
    public static Long getUserId(JSONObject obj)
    {

        // Returns exactly what getUserIdObj returns.
        Long _ret = getUserIdObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Long field converted by ConvertUtils; a failure is printed and gives null.
     */
    public static Long getUserIdObj(JSONObject obj)
    {
        Long _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_USERID_CONFUSION : FIELD_USERID;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (Long) ConvertUtils.jsonObjectToObject(_obj, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setUserId(Long value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes userId.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_USERID_CONFUSION : FIELD_USERID;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            // value is non-null here, so the primitive long is stored.
            obj.put(_fieldName, value == null ? null : value.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads userId through getUserIdObj from rpcApi's JSON.
     */
    public static Long userIdFrom(RpcConvertInterface rpcApi)
    {
        Long _ret = null;
        if (rpcApi != null) {
            _ret = getUserIdObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return userName用户名, jsonType:STRING, 是否集合：false
     */
    public static String getUserName(JSONObject obj)
    {

        // Returns exactly what getUserNameObj returns.
        String _ret = getUserNameObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Key lookup and conversion to String, with null on any failure.
     */
    public static String getUserNameObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_USERNAME_CONFUSION : FIELD_USERNAME;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setUserName(String value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes userName.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_USERNAME_CONFUSION : FIELD_USERNAME;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null rpcApi or a null exposed object gives null.
     */
    public static String userNameFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getUserNameObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
    /**getter***/
    /**
     *@return userUuid用户uuid, jsonType:STRING, 是否集合：false
     */
    public static String getUserUuid(JSONObject obj)
    {

        // Returns exactly what getUserUuidObj returns.
        String _ret = getUserUuidObj(obj);
        if (_ret != null) {
            return _ret;
        }

        return null;
    }
    /**
     * Key lookup and conversion to String; a null obj, a missing key or an exception gives null.
     */
    public static String getUserUuidObj(JSONObject obj)
    {
        String _ret_obj = null;
        Object _obj = null;
        try {
            String fieldName = mHasConfusionField ? FIELD_USERUUID_CONFUSION : FIELD_USERUUID;
            _obj = obj == null ? null : obj.get(fieldName);
            _ret_obj = (String) ConvertUtils.jsonObjectToObject(_obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _ret_obj;
    }
    /**setter***/
    public static void setUserUuid(String value, JSONObject obj)
    {
        // A null obj is ignored; a null value removes userUuid.
        if (obj == null) {
            return;
        }
        try {
            String _fieldName = mHasConfusionField ? FIELD_USERUUID_CONFUSION : FIELD_USERUUID;
            if (value == null) {
                obj.remove(_fieldName);
                return;
            }
            obj.put(_fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads userUuid through getUserUuidObj from rpcApi's JSON.
     */
    public static String userUuidFrom(RpcConvertInterface rpcApi)
    {
        String _ret = null;
        if (rpcApi != null) {
            _ret = getUserUuidObj(rpcApi._getRpcJSONObject());
        }
        if (_ret != null) {
            return _ret;
        }
        return null;
    }
        /*getter/setter***/
    /**
     * 设置属性类型集合，方便动态获取类型
     */
    private static void checkAndInitial()
    {
        // Every caller takes the class lock and the null test is made inside it, so the maps are
        // filled exactly once and no caller reads them while another thread is still filling them.
        synchronized (BXCommunityCommentInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            // The generic-type map is created but given no entries, so _getGenricFieldTypeStatic
            // returns null for every field.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // 初始化rawname 2 confuse关系
            mFieldToConfusionMap.put(FIELD_COMMENTCONTENT, FIELD_COMMENTCONTENT_CONFUSION);
            // Sixteen pairs in all; each pairs a name with an equal string, so the map acts as the
            // identity on the known names.
            mFieldToConfusionMap.put(FIELD_COMMENTCOUNT, FIELD_COMMENTCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMENTID, FIELD_COMMENTID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSDETAILURL, FIELD_NEWSDETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSID, FIELD_NEWSID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSTITLE, FIELD_NEWSTITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSUUID, FIELD_NEWSUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHOWTIME, FIELD_SHOWTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUPPORTCOUNT, FIELD_SUPPORTCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TARGETUSERNAME, FIELD_TARGETUSERNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_THUMBNAILSIMGURL, FIELD_THUMBNAILSIMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TIMESTAMP, FIELD_TIMESTAMP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERID, FIELD_USERID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERUUID, FIELD_USERUUID_CONFUSION);
            // 初始化confuse 2 rawname关系
            mConfusionToFieldMap.put(FIELD_COMMENTCONTENT_CONFUSION, FIELD_COMMENTCONTENT);
            // Mirror of the map above, used by _getRawName; with equal strings both maps hold the
            // same pairs.
            mConfusionToFieldMap.put(FIELD_COMMENTCOUNT_CONFUSION, FIELD_COMMENTCOUNT);
            mConfusionToFieldMap.put(FIELD_COMMENTID_CONFUSION, FIELD_COMMENTID);
            mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
            mConfusionToFieldMap.put(FIELD_NEWSDETAILURL_CONFUSION, FIELD_NEWSDETAILURL);
            mConfusionToFieldMap.put(FIELD_NEWSID_CONFUSION, FIELD_NEWSID);
            mConfusionToFieldMap.put(FIELD_NEWSTITLE_CONFUSION, FIELD_NEWSTITLE);
            mConfusionToFieldMap.put(FIELD_NEWSUUID_CONFUSION, FIELD_NEWSUUID);
            mConfusionToFieldMap.put(FIELD_SHOWTIME_CONFUSION, FIELD_SHOWTIME);
            mConfusionToFieldMap.put(FIELD_SUPPORTCOUNT_CONFUSION, FIELD_SUPPORTCOUNT);
            mConfusionToFieldMap.put(FIELD_TARGETUSERNAME_CONFUSION, FIELD_TARGETUSERNAME);
            mConfusionToFieldMap.put(FIELD_THUMBNAILSIMGURL_CONFUSION, FIELD_THUMBNAILSIMGURL);
            mConfusionToFieldMap.put(FIELD_TIMESTAMP_CONFUSION, FIELD_TIMESTAMP);
            mConfusionToFieldMap.put(FIELD_USERID_CONFUSION, FIELD_USERID);
            mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, FIELD_USERNAME);
            mConfusionToFieldMap.put(FIELD_USERUUID_CONFUSION, FIELD_USERUUID);
            // 初始化属性类型集合
            mFieldTypeMap.put(FIELD_COMMENTCONTENT, String.class); //baseTypes
            // commentId, newsId, timestamp and userId are registered as Long; the other twelve are
            // String, and these entries must match the types used by the typed getters.
            mFieldTypeMap.put(FIELD_COMMENTCOUNT, String.class); //baseTypes
            mFieldTypeMap.put(FIELD_COMMENTID, Long.class); //baseTypes
            mFieldTypeMap.put(FIELD_IMGURL, String.class); //baseTypes
            mFieldTypeMap.put(FIELD_NEWSDETAILURL, String.class); //baseTypes
            mFieldTypeMap.put(FIELD_NEWSID, Long.class); //baseTypes
            mFieldTypeMap.put(FIELD_NEWSTITLE, String.class); //baseTypes
            mFieldTypeMap.put(FIELD_NEWSUUID, String.class); //baseTypes
            mFieldTypeMap.put(FIELD_SHOWTIME, String.class); //baseTypes
            mFieldTypeMap.put(FIELD_SUPPORTCOUNT, String.class); //baseTypes
            mFieldTypeMap.put(FIELD_TARGETUSERNAME, String.class); //baseTypes
            mFieldTypeMap.put(FIELD_THUMBNAILSIMGURL, String.class); //baseTypes
            mFieldTypeMap.put(FIELD_TIMESTAMP, Long.class); //baseTypes
            mFieldTypeMap.put(FIELD_USERID, Long.class); //baseTypes
            mFieldTypeMap.put(FIELD_USERNAME, String.class); //baseTypes
            mFieldTypeMap.put(FIELD_USERUUID, String.class); //baseTypes

        }

    }
    /**
     * set 数据到 缓存
     *
     * @param key   key
     * @param value 需要存放的值
     */
    protected void _setToCache(String key, final Object value) {
        if (mValueCache == null) {
            if (value == null)
                return; // 如果value为null，也不必要生成一个 ConcurrentHashMap
            else
                mValueCache = new ConcurrentHashMap<>();
        }

        // ConcurrentHashMap rejects null values, so a null removes the key instead, and the next
        // getter reads the JSON again.
        if (value != null)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    /**
     * 从 ValueCache 中 取出key对应的value
     *
     * @param key key
     * @return mValueCache不存在返回null，或者key对应的值
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null)
            return null;
        else
            return mValueCache.get(key);
    }
    /**
     * 清除ValueCache数据
     */
    protected void _clearCache() {
        // Empties the map but keeps it. Called whenever mObj is replaced or merged into, so no
        // cached value outlives the JSON it came from.
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * The given object is adopted as is, without cloning. mChanged and the observer are left
     * unchanged. The value cache is cleared, so the getters read the new object.
     */
    public BXCommunityCommentInfo _setJSONObject(JSONObject jObj) {
        _clearCache();
        mObj = jObj;

        return this;
    }


    /**
     * Creates an empty object when none exists. Write paths and _getAsObject call it; getters,
     * _getField and toString do not, so plain reads leave an empty instance without a backing
     * store.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Returns the live object, possibly null. Writes made directly to it do not touch the cache,
     * so a getter that already cached that key keeps returning the old value until the cache is
     * cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Builds a new instance whose JSON is a JSONObject.clone copy of mObj; the cache, the observer
     * and mChanged are not carried over. With a null mObj the new instance also has a null mObj.
     */
    @Override
    public Object clone() {
        return new BXCommunityCommentInfo(mObj, false, true);
    }
    /**
     * Typed form of clone, with the same copying rules.
     */
    public BXCommunityCommentInfo cloneThis() {
        return (BXCommunityCommentInfo) clone();
    }

    /**
     * 字段名未混化，直接返回obj；cloneJavaObj为true时返回其副本。
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean cloneJavaObj) {
        // A null obj is returned unchanged.
        if (obj == null) {
            return obj;
        }

        JSONObject _ret = obj;

        if (cloneJavaObj) {
            _ret = (JSONObject) obj.clone();
        }

        return _ret;
    }

    /**
     * 字段名未混化，直接返回obj；cloneJavaObj为true时返回其副本。
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean cloneJavaObj) {
        // A null obj is returned unchanged.
        if (obj == null) {
            return obj;
        }

        JSONObject _ret = obj;

        if (cloneJavaObj) {
            _ret = (JSONObject) obj.clone();
        }

        return _ret;
    }

    /**
     * Same as convertFrom(obj, false, false): no name mapping and no copy, so mObj becomes the
     * caller's object.
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false);
    }

    /**
     * No copy is made, so the instance and the caller share the JSON.
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    /**
     * Switches on the runtime type of obj. A JSONObject is adopted directly or copied; another
     * BaseInterface gives its own JSON; a String starting with "{" is parsed. Each accepting path
     * clears the cache and replaces mObj, then returns true; anything else returns false.
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean cloneJavaObj) {
        if (obj == null) {
            return false;
        }

        // Reset before the type checks, so a non-null input that is then rejected still clears the
        // changed flag.
        mChanged = false;

        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject _ret = (JSONObject) obj;
            if (isConfusion) {
                _ret = confusionToRawObject(_ret, cloneJavaObj);
            } else if (cloneJavaObj) { //为了效率，只在第一步clone
                _ret = (JSONObject) _ret.clone();
            }
            mObj = _ret;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The cast assumes the other model's _getAsObject returns a JSONObject; passing false
            // means that model's raw names are requested.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, cloneJavaObj);
            return true;
        } else if (obj instanceof String) {
            String _ret = (String) obj;
            // Only the first character is tested; any other string falls through to false with
            // mObj and the cache untouched.
            if (_ret.startsWith("{")) {
                _clearCache();
                // A malformed string makes parseObject throw; nothing here catches it, and the
                // cache has already been cleared at that point.
                JSONObject pObj = JSONObject.parseObject(_ret);
                if (isConfusion) {
                    pObj = confusionToRawObject(pObj, cloneJavaObj);
                } else if (cloneJavaObj) {
                    // The parsed object is new to this call, so this copy is made only because the
                    // caller asked for cloneJavaObj.
                    pObj = (JSONObject) pObj.clone();
                }
                mObj = pObj;
                return true;
            }
        }

        return false;
    }

    /**
     * With a null argument the instance reconverts its own JSON. The object is requested in
     * confusion form and read back with isConfusion true, without a copy, so mObj ends up as the
     * same object or the other model's object.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    /**
     * Hands mObj to the target's convertFrom without name mapping. Without cloneJavaObj both
     * models share one JSONObject; the result is whatever the target returns, and for a target of
     * this class a null mObj gives false.
     */
    @Override
    public boolean convertTo(BaseInterface obj, boolean cloneJavaObj) {
        if (obj == null) {
            return false;
        }
        return obj.convertFrom(mObj, false, cloneJavaObj);
    }

    /**
     * Raw names and no copy, so the caller receives mObj itself.
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    /**
     * Cast is safe here because _getAsObject in this class always returns a JSONObject.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean cloneJavaObj) {
        return (JSONObject)_getAsObject(false, cloneJavaObj);
    }

    /**
     * Same object as _getRawJSONObject; the static xFrom readers reach the JSON through this
     * method.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Unlike the getters, this creates an empty mObj when there is none, so asking an empty
     * instance for its JSON also gives it a backing store that later setters write into.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean clone) {
        if (mObj == null) {
            checkAndCreate();

            return clone ? mObj.clone() : mObj;
        }

        // toConfusionObject returns mObj or its copy unchanged, so both branches give the same
        // content.
        if (isConfusion) {
            return toConfusionObject(mObj, clone);
        } else {
            return clone ? (JSONObject) mObj.clone() : mObj;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * Returns the stored value for any key as is, with no type conversion and no cache use; null
     * when mObj is null or the key is absent.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(field);
    }

    /**
     * Generic write path used by code that only knows the field name. The field name is not
     * checked against the known fields, so any key can be written. A null value clears the
     * field.
     */
    @Override
    public boolean _setField(String field, Object obj) {
        // Marked changed before the write, so the flag stays true even if the put fails.
        mChanged = true;

        checkAndCreate();
        // Drops any cached value for this key, so the next typed getter reads and converts the
        // newly stored value rather than a stale one.
        _setToCache(field, null);

        try {
            // The value is converted by its runtime class through ConvertUtils. Only JSONException
            // is caught; in that case false is returned and the observer is not told, and other
            // exceptions propagate.
            mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver!=null){
            mObserver.onChanged(field);
        }
        return true;
    }
    /**
     * Replaces any earlier observer; null turns notifications off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Returns the key-set view of the shared static map, holding the sixteen plain names; removing
     * from it would change the map for every instance.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();

    }

    /**
     * No default field is defined, so _getAsString and _getAsNumber always return null.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Unknown names give null. Example: _getFieldType("timestamp") gives Long.class and
     * _getFieldType("showTime") gives String.class.
     */
    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * A null field gives null before any map lookup; every other name also gives null, because the
     * generic map is left empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Delegates to the static form, so the lookup needs no instance state.
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * 根据混化字段名获取实体类中原始属性名称
     */
    public String _getRawName(String field) {
        // Because every pair holds equal strings, a known name comes back unchanged and any other
        // name gives null. Example: _getRawName("userId") is "userId", while _getRawName("uid") is
        // null.
        checkAndInitial();
        String _ret = mConfusionToFieldMap.get(field);
        if (_ret != null) {
            return _ret;
        }
        return null;
    }

    /**
     * 根据原始名获取对应的混化字段名
     */
    public String _getConfusionName(String field) {
        // Same identity behaviour: a known plain name comes back as itself, and an unknown one
        // gives null.
        checkAndInitial();
        String _ret = mFieldToConfusionMap.get(field);
        if (_ret != null) {
            return _ret;
        }
        return null;
    }

    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so this path always ends here with null.
        String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Number _getAsNumber() {
        // Same early null as _getAsString, since there is no default field.
        String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * 字段级别的merge，只合并字段级别
     */
    @Override
    public boolean merge(BaseInterface obj) {
        // Reads the other model's raw JSON without copying, so values merged in are shared
        // objects, not copies.
        if (obj == null) {
            return false;
        }

        JSONObject jObj = (JSONObject) obj._getAsObject(false);
        return merge(jObj, false);
    }

    /**
     * Shallow and key by key: each key in obj overwrites the same key here, and keys only present
     * here are kept. Example: mObj {userName:"a", newsId:1} merged with {userName:"b", imgUrl:"x"}
     * becomes {userName:"b", newsId:1, imgUrl:"x"}.
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }

        // Set before the work and left true if a JSONException ends the merge part way through.
        mChanged = true;
        try {
            // The whole cache is dropped because any key may be overwritten.
            _clearCache();

            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }

            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }

            // A null field name tells the observer that the change is not tied to a single field.
            if(mObserver!=null)
                mObserver.onChanged(null);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * True after any setter, _setField or merge since the last successful convertFrom.
     */
    public boolean hasChanged() {
        return mChanged;
    }
    public String toString() {
        // Gives "{}" when mObj is null without creating it; otherwise the object's own JSON text.
        return this.mObj == null ? "{}" : this.mObj.toString();
    }
    public String toJSONString() {
        return this.toString();
    }

    /**
     * Order matters: checkAndCreate runs first because the static setter ignores a null object,
     * and the cache and the JSON are both written before the observer is called, so the observer
     * can read the new value back.
     */
    public void setCommentContent(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_COMMENTCONTENT, _v);
        setCommentContent(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_COMMENTCONTENT);
    }
    /**
     * Returns null without creating mObj. A cached non-null value wins; on a miss the JSON is read
     * and converted, and only a non-null result is cached, so an absent key is read again on every
     * call.
     */
    public String getCommentContent() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_COMMENTCONTENT;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getCommentContentObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * A null argument removes commentCount from both the cache and the JSON.
     */
    public void setCommentCount(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_COMMENTCOUNT, _v);
        setCommentCount(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_COMMENTCOUNT);
    }
    /**
     * The cached text is returned as is; changes made to the raw JSON after the first read stay
     * hidden until the cache is cleared.
     */
    public String getCommentCount() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_COMMENTCOUNT;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getCommentCountObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * The cache keeps the Long passed in, while the JSON holds its long value; both read back as
     * the same number.
     */
    public void setCommentId(Long _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_COMMENTID, _v);
        setCommentId(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_COMMENTID);
    }
    /**
     * The cast to Long holds because this key's cache entry is written only by setCommentId and
     * this getter, both with a Long; _setField only removes it.
     */
    public Long getCommentId() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_COMMENTID;
        Long _ret_cache = (Long) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        Long _ret = null;
        // from JSONObject
        _ret = getCommentIdObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * A null argument removes imgUrl from the JSON and from the cache, so getImgUrl then returns
     * null.
     */
    public void setImgUrl(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_IMGURL, _v);
        setImgUrl(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_IMGURL);
    }
    /**
     * A cache hit skips the ConvertUtils call; a miss converts once and stores a non-null result.
     */
    public String getImgUrl() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_IMGURL;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getImgUrlObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * The observer is called after both writes, so it can read the new value through
     * getNewsDetailUrl.
     */
    public void setNewsDetailUrl(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_NEWSDETAILURL, _v);
        setNewsDetailUrl(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_NEWSDETAILURL);
    }
    /**
     * Returns null when there is no backing object, even if no setter has run yet.
     */
    public String getNewsDetailUrl() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_NEWSDETAILURL;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getNewsDetailUrlObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * Same pattern as setCommentId: a Long in the cache, the primitive value in the JSON.
     */
    public void setNewsId(Long _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_NEWSID, _v);
        setNewsId(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_NEWSID);
    }
    /**
     * Casts the cache entry to Long; only Long values are cached under newsId.
     */
    public Long getNewsId() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_NEWSID;
        Long _ret_cache = (Long) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        Long _ret = null;
        // from JSONObject
        _ret = getNewsIdObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * A null argument removes newsTitle from both stores and still notifies the observer.
     */
    public void setNewsTitle(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_NEWSTITLE, _v);
        setNewsTitle(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_NEWSTITLE);
    }
    /**
     * Cached after the first non-null read, so repeated calls avoid the conversion.
     */
    public String getNewsTitle() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_NEWSTITLE;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getNewsTitleObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * checkAndCreate before the write means a fresh instance gets an object holding just this key.
     */
    public void setNewsUuid(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_NEWSUUID, _v);
        setNewsUuid(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_NEWSUUID);
    }
    /**
     * Returns null for a missing key and caches nothing in that case.
     */
    public String getNewsUuid() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_NEWSUUID;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getNewsUuidObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * Writes only showTime; timestamp is separate and is not updated by this setter.
     */
    public void setShowTime(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_SHOWTIME, _v);
        setShowTime(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_SHOWTIME);
    }
    /**
     * Same cache-then-JSON read as the other String getters.
     */
    public String getShowTime() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_SHOWTIME;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getShowTimeObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * Stores the text as given; no numeric check is made.
     */
    public void setSupportCount(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_SUPPORTCOUNT, _v);
        setSupportCount(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_SUPPORTCOUNT);
    }
    /**
     * Returns the cached String if present, otherwise the converted JSON value.
     */
    public String getSupportCount() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_SUPPORTCOUNT;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getSupportCountObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * Notifies the observer with FIELD_TARGETUSERNAME after both stores hold the new value.
     */
    public void setTargetUserName(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_TARGETUSERNAME, _v);
        setTargetUserName(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_TARGETUSERNAME);
    }
    /**
     * Returns null without a backing object; otherwise cache first, then JSON.
     */
    public String getTargetUserName() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_TARGETUSERNAME;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getTargetUserNameObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * A null argument clears the key in both the cache and the JSON.
     */
    public void setThumbnailsImgUrl(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_THUMBNAILSIMGURL, _v);
        setThumbnailsImgUrl(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_THUMBNAILSIMGURL);
    }
    /**
     * Cache miss reads through getThumbnailsImgUrlObj and stores a non-null result.
     */
    public String getThumbnailsImgUrl() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_THUMBNAILSIMGURL;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getThumbnailsImgUrlObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * The cache keeps the Long object, and the JSON keeps its long value.
     */
    public void setTimestamp(Long _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_TIMESTAMP, _v);
        setTimestamp(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_TIMESTAMP);
    }
    /**
     * Only Long values are ever cached under timestamp, so the cast holds.
     */
    public Long getTimestamp() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_TIMESTAMP;
        Long _ret_cache = (Long) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        Long _ret = null;
        // from JSONObject
        _ret = getTimestampObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * Same write order as the other setters: flag, object, cache, JSON, then observer.
     */
    public void setUserId(Long _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_USERID, _v);
        setUserId(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_USERID);
    }
    /**
     * Returns the cached Long if present; otherwise converts once and caches a non-null result.
     */
    public Long getUserId() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_USERID;
        Long _ret_cache = (Long) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        Long _ret = null;
        // from JSONObject
        _ret = getUserIdObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * A null argument removes userName and notifies the observer with its key.
     */
    public void setUserName(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_USERNAME, _v);
        setUserName(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_USERNAME);
    }
    /**
     * Cache first, then JSON; an absent key is read again on each call.
     */
    public String getUserName() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_USERNAME;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getUserNameObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
    /**
     * checkAndCreate must come before setUserUuid(_v, mObj), which does nothing on a null object.
     */
    public void setUserUuid(String _v) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_USERUUID, _v);
        setUserUuid(_v, mObj);

        if(mObserver!=null)
            mObserver.onChanged(FIELD_USERUUID);
    }
    /**
     * Returns null without a backing object; otherwise cache first, then converted JSON, caching a
     * non-null result.
     */
    public String getUserUuid() {
        if(mObj==null){
            return null;
        }
        String _key = FIELD_USERUUID;
        String _ret_cache = (String) _getFromCache(_key);
        if (_ret_cache != null) {
            return _ret_cache;
        }

        String _ret = null;
        // from JSONObject
        _ret = getUserUuidObj(mObj);
        // 设置cache
        _setToCache(_key, _ret);

        if(_ret != null) {
            return _ret;
        }

        return null;

    }
}
