/*
 * Wraps a fastjson JSONObject that holds one gossip message record and gives typed, cached access
 * to its fifteen keys. Static get and set methods convert or write a single key on any JSONObject.
 * The xxxFrom methods apply those getters to the object behind an RpcConvertInterface. The
 * instance getters and setters route through the same static methods over mObj and keep
 * mValueCache in step with it. Data comes in through the constructors, createFrom, convertFrom,
 * merge or _setJSONObject and goes out through _getAsObject, _getField and toString. The static
 * name and type tables are built once, on first use, and shared by all instances.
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
 * Serializable and Cloneable are declared, but clone does not use Object.clone: it builds a new
 * instance from a copy of mObj through convertFrom.
 */
public class BXGossipMsg
implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    private static final boolean mHasConfusionField = false;


    /**
     * Each FIELD_ constant is the JSON key read and written for one property. Its _CONFUSION twin
     * holds the same string, so the name tables built in checkAndInitial map every key to itself.
     */
    public final static String FIELD_COMMENTCONTENT = "commentContent";
    public final static String FIELD_COMMENTCONTENT_CONFUSION = "commentContent";


    public final static String FIELD_COMMENTID = "commentId";
    public final static String FIELD_COMMENTID_CONFUSION = "commentId";


    public final static String FIELD_COMMENTISDELETE = "commentIsDelete";
    public final static String FIELD_COMMENTISDELETE_CONFUSION = "commentIsDelete";


    public final static String FIELD_CONTENT = "content";
    public final static String FIELD_CONTENT_CONFUSION = "content";


    public final static String FIELD_CONTENTTYPE = "contentType";
    public final static String FIELD_CONTENTTYPE_CONFUSION = "contentType";


    public final static String FIELD_CREATETIMESTR = "createTimeStr";
    public final static String FIELD_CREATETIMESTR_CONFUSION = "createTimeStr";


    public final static String FIELD_GOSSIPTYPE = "gossipType";
    public final static String FIELD_GOSSIPTYPE_CONFUSION = "gossipType";


    public final static String FIELD_ID = "id";
    public final static String FIELD_ID_CONFUSION = "id";


    public final static String FIELD_ISDELETED = "isDeleted";
    public final static String FIELD_ISDELETED_CONFUSION = "isDeleted";


    public final static String FIELD_ISREAD = "isRead";
    public final static String FIELD_ISREAD_CONFUSION = "isRead";


    public final static String FIELD_JUMPURL = "jumpUrl";
    public final static String FIELD_JUMPURL_CONFUSION = "jumpUrl";


    public final static String FIELD_MESSAGETYPE = "messageType";
    public final static String FIELD_MESSAGETYPE_CONFUSION = "messageType";


    public final static String FIELD_NEWSID = "newsId";
    public final static String FIELD_NEWSID_CONFUSION = "newsId";


    public final static String FIELD_USERLOGOIMG = "userLogoImg";
    public final static String FIELD_USERLOGOIMG_CONFUSION = "userLogoImg";


    public final static String FIELD_USERNAME = "userName";
    public final static String FIELD_USERNAME_CONFUSION = "userName";


    /**
     * These four tables stay null until checkAndInitial fills them. Every method that reads them
     * calls checkAndInitial first.
     */
    static private HashMap<String, String> mFieldToConfusionMap = null;
    static private HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * checkAndInitial creates this map empty and adds no entries to it, so
     * _getGenricFieldTypeStatic finds nothing for any of the fifteen keys.
     */
    static private HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    static private HashMap<String, String> mConfusionToFieldMap = null;



    /**
     * Optional listener. While it is null, the setters, _setField and merge skip notification.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Backing object that holds every value. It stays null until convertFrom, _setJSONObject or
     * checkAndCreate assigns it, and while it is null the getters return their null, false or 0
     * defaults. When it came from a JSONObject without copy, it is the caller's own object, so
     * writes made here show up there too.
     */
    protected JSONObject mObj;

    /**
     * Set true by each setter, by _setField and at the start of merge. convertFrom resets it to
     * false for any non-null input, even one it then rejects.
     */
    protected boolean mChanged;



    /**
     * Per-instance cache of converted getter results, keyed by field name and created on the first
     * non-null store. It is not refreshed when mObj is edited directly, for example through
     * _getRawJSONObject. A getter that already cached a value keeps returning it until the cache
     * is cleared.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj, the cache and the observer null. The first setter call or _getAsObject call
     * creates an empty JSONObject.
     */
    public BXGossipMsg() {
    }

    /**
     * Delegates with confusion and copy both false, so mObj becomes the very object returned by
     * json._getAsObject(false, false).
     */
    public BXGossipMsg(BaseInterface json) {
        this(json, false, false);
    }

    public BXGossipMsg(BaseInterface json, boolean confusion) {
        this(json, confusion, false);
    }

    /**
     * The boolean result of convertFrom is dropped. A null or unsupported input therefore gives an
     * instance whose mObj is still null rather than an error; createFrom returns null in that case
     * instead.
     */
    public BXGossipMsg(BaseInterface json, boolean confusion, boolean copy) {
        this();
        convertFrom(json, confusion, copy);
    }


    /**
     * Without copy, the new instance keeps the given JSONObject itself, so later setter calls also
     * change the caller's object.
     */
    public BXGossipMsg(JSONObject json, boolean confusion) {
        this(json, confusion, false);
    }

    public BXGossipMsg(JSONObject json, boolean confusion, boolean copy) {
        this();
        convertFrom(json, confusion, copy);
    }

    static public BXGossipMsg createFrom(BaseInterface json) {
        return createFrom(json, false, false);
    }

    static public BXGossipMsg createFrom(BaseInterface json, boolean confusion) {
        return createFrom(json, confusion, false);
    }

    /**
     * Returns null when convertFrom rejects the input, for example when json is null.
     */
    static public BXGossipMsg createFrom(BaseInterface json, boolean confusion, boolean copy) {
        BXGossipMsg model = new BXGossipMsg();
        if (model.convertFrom(json, confusion, copy)) {
            return model;
        } else {
            return null;
        }
    }

    static public BXGossipMsg createFrom(JSONObject json, boolean confusion) {
        return createFrom(json, confusion, false);
    }

    static public BXGossipMsg createFrom(JSONObject json, boolean confusion, boolean copy) {
        BXGossipMsg model = new BXGossipMsg();
        if (model.convertFrom(json, confusion, copy)) {
            return model;
        } else {
            return null;
        }
    }

    /**
     * Delegates with confusion and copy false. The parsed object is always new, so copy would only
     * add a second clone in the String path.
     */
    static public BXGossipMsg createFrom(String json) {
        return createFrom(json, false, false);
    }

    static public BXGossipMsg createFrom(String json, boolean confusion) {
        return createFrom(json, confusion, false);
    }

    /**
     * A string is accepted only when its first character is '{'. For example "[1,2]", or " {}"
     * with a leading space, gives null. Malformed text that does start with '{' reaches
     * JSONObject.parseObject, and its parse exception passes out to the caller.
     */
    static public BXGossipMsg createFrom(String json, boolean confusion, boolean copy) {
        BXGossipMsg model = new BXGossipMsg();
        if (model.convertFrom(json, confusion, copy)) {
            return model;
        } else {
            return null;
        }
    }

    /**
     * This accepts a JSONObject, a BaseInterface or a String starting with '{'. Any other type
     * gives null.
     */
    static public BXGossipMsg createFrom(Object json, boolean confusion, boolean copy) {
        // Overload resolution is static, so calls reach this version only when the argument's
        // declared type is Object. All the createFrom versions share convertFrom, so they accept
        // the same inputs.
        BXGossipMsg model = new BXGossipMsg();
        if (model.convertFrom(json, confusion, copy)) {
            return model;
        } else {
            return null;
        }
    }

    // Lazily builds the static field-name and field-type tables.
    private static void checkAndInitial() {
        // The lock is on the class, and a non-null mFieldTypeMap marks that all four tables are
        // built, so each later call returns at once. Every reader passes through this block before
        // reading, so no reader sees a partly filled table.
        synchronized (BXGossipMsg.class) {
            if(null != mFieldTypeMap)
            {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();


            // Both name tables map each key to itself because each FIELD_ constant equals its
            // _CONFUSION twin. A name not listed here gives null from _getRawName and
            // _getConfusionName.
            mFieldToConfusionMap.put(FIELD_COMMENTCONTENT, FIELD_COMMENTCONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMENTID, FIELD_COMMENTID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMENTISDELETE, FIELD_COMMENTISDELETE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CONTENT, FIELD_CONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CONTENTTYPE, FIELD_CONTENTTYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CREATETIMESTR, FIELD_CREATETIMESTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_GOSSIPTYPE, FIELD_GOSSIPTYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISDELETED, FIELD_ISDELETED_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISREAD, FIELD_ISREAD_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MESSAGETYPE, FIELD_MESSAGETYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSID, FIELD_NEWSID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERLOGOIMG, FIELD_USERLOGOIMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME_CONFUSION);

            mConfusionToFieldMap.put(FIELD_COMMENTCONTENT_CONFUSION, FIELD_COMMENTCONTENT);
            mConfusionToFieldMap.put(FIELD_COMMENTID_CONFUSION, FIELD_COMMENTID);
            mConfusionToFieldMap.put(FIELD_COMMENTISDELETE_CONFUSION, FIELD_COMMENTISDELETE);
            mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION, FIELD_CONTENT);
            mConfusionToFieldMap.put(FIELD_CONTENTTYPE_CONFUSION, FIELD_CONTENTTYPE);
            mConfusionToFieldMap.put(FIELD_CREATETIMESTR_CONFUSION, FIELD_CREATETIMESTR);
            mConfusionToFieldMap.put(FIELD_GOSSIPTYPE_CONFUSION, FIELD_GOSSIPTYPE);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_ISDELETED_CONFUSION, FIELD_ISDELETED);
            mConfusionToFieldMap.put(FIELD_ISREAD_CONFUSION, FIELD_ISREAD);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_MESSAGETYPE_CONFUSION, FIELD_MESSAGETYPE);
            mConfusionToFieldMap.put(FIELD_NEWSID_CONFUSION, FIELD_NEWSID);
            mConfusionToFieldMap.put(FIELD_USERLOGOIMG_CONFUSION, FIELD_USERLOGOIMG);
            mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, FIELD_USERNAME);

            // Boolean and int keys are registered with their primitive classes, matching the
            // primitive parameters of their setters. The three id keys use the boxed Long.class
            // because their setters take Long and accept null. So _getFieldType("isRead") returns
            // boolean.class and _getFieldType("newsId") returns Long.class.
            mFieldTypeMap.put(FIELD_COMMENTCONTENT, String.class);
            mFieldTypeMap.put(FIELD_COMMENTID, Long.class);
            mFieldTypeMap.put(FIELD_COMMENTISDELETE, Boolean.TYPE);
            mFieldTypeMap.put(FIELD_CONTENT, String.class);
            mFieldTypeMap.put(FIELD_CONTENTTYPE, Integer.TYPE);
            mFieldTypeMap.put(FIELD_CREATETIMESTR, String.class);
            mFieldTypeMap.put(FIELD_GOSSIPTYPE, Integer.TYPE);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_ISDELETED, Boolean.TYPE);
            mFieldTypeMap.put(FIELD_ISREAD, Boolean.TYPE);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_MESSAGETYPE, Integer.TYPE);
            mFieldTypeMap.put(FIELD_NEWSID, Long.class);
            mFieldTypeMap.put(FIELD_USERLOGOIMG, String.class);
            mFieldTypeMap.put(FIELD_USERNAME, String.class);

        }

    }


    static public String commentContentFrom(RpcConvertInterface json)
    {
        // A null RpcConvertInterface gives null here; the boolean and int variants give false and 0 instead.
        String ret = json == null ? null : getCommentContentObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }


    static public Long commentIdFrom(RpcConvertInterface json)
    {
        Long ret = json == null ? null : getCommentIdObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }


    /**
     * A null json, a missing key and a value that does not convert to Boolean all give false here,
     * so false cannot be told apart from absent. Call getCommentIsDeleteObj on _getRpcJSONObject()
     * to see the null.
     */
    static public boolean commentIsDeleteFrom(RpcConvertInterface json)
    {
        Boolean ret = json == null ? null : getCommentIsDeleteObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return false;
        }
    }


    static public String contentFrom(RpcConvertInterface json)
    {
        String ret = json == null ? null : getContentObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }


    /**
     * A null json, a missing key and an unconvertible value all give 0, the same result a stored 0
     * gives.
     */
    static public int contentTypeFrom(RpcConvertInterface json)
    {
        Integer ret = json == null ? null : getContentTypeObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return 0;
        }
    }


    static public String createTimeStrFrom(RpcConvertInterface json)
    {
        String ret = json == null ? null : getCreateTimeStrObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    /**
     * Returns the same value as getCommentContentObj. The String and Long getters have no default
     * to put in place of null, unlike the int and boolean getters, which map null to 0 or false.
     */
    static public String getCommentContent(JSONObject json)
    {

        String ret = getCommentContentObj(json);
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    static public String getCommentContentObj(JSONObject json)
    {
        try {

            // The null check lets a null json reach the converter as a null value instead of
            // throwing. Any exception from the conversion is printed and the method returns null,
            // so a value of the wrong shape reads the same as a missing key.
            String ret = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_COMMENTCONTENT), String.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public Long getCommentId(JSONObject json)
    {

        Long ret = getCommentIdObj(json);
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    static public Long getCommentIdObj(JSONObject json)
    {
        try {

            // The static and instance getters for commentId, id and newsId all return null, not 0,
            // when nothing converts.
            Long ret = (Long)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_COMMENTID), Long.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public boolean getCommentIsDelete(JSONObject json)
    {

        Boolean ret = getCommentIsDeleteObj(json);
        if(ret != null) {
            return ret;
        } else {
            return false;
        }
    }

    static public Boolean getCommentIsDeleteObj(JSONObject json)
    {
        try {

            // Converts to the boxed Boolean.class even though the type table lists Boolean.TYPE,
            // so null can signal absence before getCommentIsDelete turns it into false.
            Boolean ret = (Boolean)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_COMMENTISDELETE), Boolean.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public String getContent(JSONObject json)
    {

        String ret = getContentObj(json);
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    static public String getContentObj(JSONObject json)
    {
        try {

            String ret = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_CONTENT), String.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 for a missing key. Callers that must tell a stored 0 from an absent key should
     * call getContentTypeObj.
     */
    static public int getContentType(JSONObject json)
    {

        Integer ret = getContentTypeObj(json);
        if(ret != null) {
            return ret;
        } else {
            return 0;
        }
    }

    static public Integer getContentTypeObj(JSONObject json)
    {
        try {

            Integer ret = (Integer)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_CONTENTTYPE), Integer.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public String getCreateTimeStr(JSONObject json)
    {

        String ret = getCreateTimeStrObj(json);
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    static public String getCreateTimeStrObj(JSONObject json)
    {
        try {

            String ret = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_CREATETIMESTR), String.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public int getGossipType(JSONObject json)
    {

        Integer ret = getGossipTypeObj(json);
        if(ret != null) {
            return ret;
        } else {
            return 0;
        }
    }

    static public Integer getGossipTypeObj(JSONObject json)
    {
        try {

            Integer ret = (Integer)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_GOSSIPTYPE), Integer.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public Long getId(JSONObject json)
    {

        Long ret = getIdObj(json);
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    static public Long getIdObj(JSONObject json)
    {
        try {

            Long ret = (Long)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_ID), Long.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public boolean getIsDeleted(JSONObject json)
    {

        Boolean ret = getIsDeletedObj(json);
        if(ret != null) {
            return ret;
        } else {
            return false;
        }
    }

    static public Boolean getIsDeletedObj(JSONObject json)
    {
        try {

            Boolean ret = (Boolean)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_ISDELETED), Boolean.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public boolean getIsRead(JSONObject json)
    {

        Boolean ret = getIsReadObj(json);
        if(ret != null) {
            return ret;
        } else {
            return false;
        }
    }

    static public Boolean getIsReadObj(JSONObject json)
    {
        try {

            Boolean ret = (Boolean)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_ISREAD), Boolean.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public String getJumpUrl(JSONObject json)
    {

        String ret = getJumpUrlObj(json);
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    static public String getJumpUrlObj(JSONObject json)
    {
        try {

            String ret = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_JUMPURL), String.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public int getMessageType(JSONObject json)
    {

        Integer ret = getMessageTypeObj(json);
        if(ret != null) {
            return ret;
        } else {
            return 0;
        }
    }

    static public Integer getMessageTypeObj(JSONObject json)
    {
        try {

            Integer ret = (Integer)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_MESSAGETYPE), Integer.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public Long getNewsId(JSONObject json)
    {

        Long ret = getNewsIdObj(json);
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    static public Long getNewsIdObj(JSONObject json)
    {
        try {

            Long ret = (Long)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_NEWSID), Long.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public String getUserLogoImg(JSONObject json)
    {

        String ret = getUserLogoImgObj(json);
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    static public String getUserLogoImgObj(JSONObject json)
    {
        try {

            String ret = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_USERLOGOIMG), String.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public String getUserName(JSONObject json)
    {

        String ret = getUserNameObj(json);
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    static public String getUserNameObj(JSONObject json)
    {
        try {

            String ret = (String)ConvertUtils.jsonObjectToObject(null == json ? null : json.get(FIELD_USERNAME), String.class, null, 0, false);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives 0 when json is null, when its object has no gossipType key, or when the value does not
     * convert to Integer.
     */
    static public int gossipTypeFrom(RpcConvertInterface json)
    {
        Integer ret = json == null ? null : getGossipTypeObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return 0;
        }
    }


    static public Long idFrom(RpcConvertInterface json)
    {
        Long ret = json == null ? null : getIdObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }


    static public boolean isDeletedFrom(RpcConvertInterface json)
    {
        Boolean ret = json == null ? null : getIsDeletedObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return false;
        }
    }


    static public boolean isReadFrom(RpcConvertInterface json)
    {
        Boolean ret = json == null ? null : getIsReadObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return false;
        }
    }


    static public String jumpUrlFrom(RpcConvertInterface json)
    {
        String ret = json == null ? null : getJumpUrlObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }


    static public int messageTypeFrom(RpcConvertInterface json)
    {
        Integer ret = json == null ? null : getMessageTypeObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return 0;
        }
    }


    static public Long newsIdFrom(RpcConvertInterface json)
    {
        Long ret = json == null ? null : getNewsIdObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    /**
     * A null value removes the key rather than storing null, so after setCommentContent(null, jo)
     * the key is absent and getCommentContentObj(jo) returns null. A null jo makes the call do
     * nothing, with no error.
     */
    static public void setCommentContent(String value, JSONObject json)
    {
        try {
            if (value == null) {
                if(null != json) {
                    json.remove(FIELD_COMMENTCONTENT);
                }
                return;
            }
            if(null != json) {
                json.put(FIELD_COMMENTCONTENT, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the unboxed long. As in the String setters, a null value removes the key.
     */
    static public void setCommentId(Long value, JSONObject json)
    {
        try {
            if (value == null) {
                if(null != json) {
                    json.remove(FIELD_COMMENTID);
                }
                return;
            }
            if(null != json) {
                json.put(FIELD_COMMENTID, (value == null ? null : value.longValue()));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A primitive parameter cannot be null, so the key is always written when json is non-null.
     * This setter offers no way to remove the key.
     */
    static public void setCommentIsDelete(boolean value, JSONObject json)
    {
        try {
            if(null != json) {
                json.put(FIELD_COMMENTISDELETE, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setContent(String value, JSONObject json)
    {
        try {
            if (value == null) {
                if(null != json) {
                    json.remove(FIELD_CONTENT);
                }
                return;
            }
            if(null != json) {
                json.put(FIELD_CONTENT, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setContentType(int value, JSONObject json)
    {
        try {
            if(null != json) {
                json.put(FIELD_CONTENTTYPE, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setCreateTimeStr(String value, JSONObject json)
    {
        try {
            if (value == null) {
                if(null != json) {
                    json.remove(FIELD_CREATETIMESTR);
                }
                return;
            }
            if(null != json) {
                json.put(FIELD_CREATETIMESTR, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setGossipType(int value, JSONObject json)
    {
        try {
            if(null != json) {
                json.put(FIELD_GOSSIPTYPE, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setId(Long value, JSONObject json)
    {
        try {
            if (value == null) {
                if(null != json) {
                    json.remove(FIELD_ID);
                }
                return;
            }
            if(null != json) {
                json.put(FIELD_ID, (value == null ? null : value.longValue()));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setIsDeleted(boolean value, JSONObject json)
    {
        try {
            if(null != json) {
                json.put(FIELD_ISDELETED, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setIsRead(boolean value, JSONObject json)
    {
        try {
            if(null != json) {
                json.put(FIELD_ISREAD, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setJumpUrl(String value, JSONObject json)
    {
        try {
            if (value == null) {
                if(null != json) {
                    json.remove(FIELD_JUMPURL);
                }
                return;
            }
            if(null != json) {
                json.put(FIELD_JUMPURL, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setMessageType(int value, JSONObject json)
    {
        try {
            if(null != json) {
                json.put(FIELD_MESSAGETYPE, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setNewsId(Long value, JSONObject json)
    {
        try {
            if (value == null) {
                if(null != json) {
                    json.remove(FIELD_NEWSID);
                }
                return;
            }
            if(null != json) {
                json.put(FIELD_NEWSID, (value == null ? null : value.longValue()));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setUserLogoImg(String value, JSONObject json)
    {
        try {
            if (value == null) {
                if(null != json) {
                    json.remove(FIELD_USERLOGOIMG);
                }
                return;
            }
            if(null != json) {
                json.put(FIELD_USERLOGOIMG, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public void setUserName(String value, JSONObject json)
    {
        try {
            if (value == null) {
                if(null != json) {
                    json.remove(FIELD_USERNAME);
                }
                return;
            }
            if(null != json) {
                json.put(FIELD_USERNAME, value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public String userLogoImgFrom(RpcConvertInterface json)
    {
        String ret = json == null ? null : getUserLogoImgObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }


    static public String userNameFrom(RpcConvertInterface json)
    {
        String ret = json == null ? null : getUserNameObj(json._getRpcJSONObject());
        if(ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    /**
     * Empties the existing map instead of dropping it. The callers are convertFrom, merge and
     * _setJSONObject, each of which replaces or rewrites mObj, so any cached value may be out of
     * date.
     */
    protected void _clearCache() {
        if(mValueCache != null)
        {
            mValueCache.clear();
        }
    }

    @Override
    public boolean convertFrom(Object json) {
        return convertFrom(json, false, false);
    }

    @Override
    public boolean convertFrom(Object json, boolean confusion) {
        return convertFrom(json, confusion, false);
    }

    @Override
    public boolean convertFrom(Object json, boolean confusion, boolean copy) {

        if(json == null ) {
            return false;
        }

        // mChanged is reset before the type checks. A rejected String or an unsupported type still
        // clears it, while mObj and the cache stay as they were.
        mChanged = false;

        if(json instanceof JSONObject) {
            _clearCache();
            JSONObject jo =  (JSONObject)json;
            // With confusion true, confusionToRawObject receives the copy flag and does the
            // copying itself. Otherwise the object is cloned only when copy is true; without copy,
            // mObj is the caller's instance.
            if(confusion) {
                jo = confusionToRawObject(jo, copy);
            } else if(copy) {
                jo = (JSONObject)jo.clone();
            }
            mObj = (JSONObject)jo;
            return true;
        } else if(json instanceof BaseInterface) {
            _clearCache();
            // This branch does not consult the confusion flag. copy decides whether the other
            // object hands over its own JSONObject or a clone, and the cast assumes its
            // _getAsObject returns a JSONObject.
            mObj = (JSONObject) ((BaseInterface)json)._getAsObject(false, copy);
            return true;
        } else if(json instanceof String) {
            String js = (String)json;
            // A string that does not start with '{' is rejected before the cache is cleared, so
            // the old state is kept. For example "[]", or " {"id":1}" with a leading space, both
            // return false.
            if(!js.startsWith("{")) {
                return false;
            }
            _clearCache();
            // parseObject builds a new object, so in this branch mObj is never the caller's
            // object, whatever copy says.
            JSONObject jo =  (JSONObject)JSONObject.parseObject(js);
            if(confusion) {
                jo = confusionToRawObject(jo, copy);
            } else if(copy) {
                jo = (JSONObject)jo.clone();
            }
            mObj = (JSONObject)jo;
            return true;
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface json) {
        // With null, the instance re-reads its own object. _getAsObject(true) creates mObj if
        // needed and returns it uncopied through toConfusionObject. convertFrom with confusion
        // true then passes it through confusionToRawObject unchanged. The result is the same mObj
        // with the cache cleared and mChanged reset.
        return convertFrom((null == json ? this : json)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(BaseInterface target, boolean confusion) {
        if(null == target) {
            return false;
        }
        // The target reads this instance's mObj through its own convertFrom, with false as the
        // second argument and this method's flag as the third. For a BXGossipMsg target that third
        // argument is copy: true gives the target a clone, and false makes both instances share
        // mObj.
        return target.convertFrom(mObj, false, confusion);
    }


    public String getCommentContent()
        {
        if(mObj == null) {
            return null;
        }

        // A cached non-null value is returned without touching mObj. A miss converts from mObj and
        // stores the result. Because _setToCache drops nulls, a key that converts to null is
        // converted again on every call.
        String ret =(String) _getFromCache(FIELD_COMMENTCONTENT);
        if(ret != null) {
            return (String)ret;
        }

        ret = getCommentContentObj(mObj);

        _setToCache(FIELD_COMMENTCONTENT, ret);
        if(ret != null) {
            return (String)ret;
        } else {
            return null;
        }
    }


    public Long getCommentId()
        {
        if(mObj == null) {
            return null;
        }

        Long ret =(Long) _getFromCache(FIELD_COMMENTID);
        if(ret != null) {
            return (Long)ret;
        }

        ret = getCommentIdObj(mObj);

        _setToCache(FIELD_COMMENTID, ret);
        if(ret != null) {
            return (Long)ret;
        } else {
            return null;
        }
    }


    /**
     * Once TRUE or FALSE is cached, later calls return it even if commentIsDelete in mObj was
     * changed directly. If the conversion gives null, the result is false and nothing is cached.
     */
    public boolean getCommentIsDelete()
        {
        if(mObj == null) {
            return false;
        }

        Boolean ret =(Boolean) _getFromCache(FIELD_COMMENTISDELETE);
        if(ret != null) {
            return (Boolean)ret;
        }

        ret = getCommentIsDeleteObj(mObj);

        _setToCache(FIELD_COMMENTISDELETE, ret);
        if(ret != null) {
            return (Boolean)ret;
        } else {
            return false;
        }
    }


    public String getContent()
        {
        if(mObj == null) {
            return null;
        }

        String ret =(String) _getFromCache(FIELD_CONTENT);
        if(ret != null) {
            return (String)ret;
        }

        ret = getContentObj(mObj);

        _setToCache(FIELD_CONTENT, ret);
        if(ret != null) {
            return (String)ret;
        } else {
            return null;
        }
    }


    /**
     * While mObj is null this returns 0 without looking at the cache.
     */
    public int getContentType()
        {
        if(mObj == null) {
            return 0;
        }

        Integer ret =(Integer) _getFromCache(FIELD_CONTENTTYPE);
        if(ret != null) {
            return (Integer)ret;
        }

        ret = getContentTypeObj(mObj);

        _setToCache(FIELD_CONTENTTYPE, ret);
        if(ret != null) {
            return (Integer)ret;
        } else {
            return 0;
        }
    }


    public String getCreateTimeStr()
        {
        if(mObj == null) {
            return null;
        }

        String ret =(String) _getFromCache(FIELD_CREATETIMESTR);
        if(ret != null) {
            return (String)ret;
        }

        ret = getCreateTimeStrObj(mObj);

        _setToCache(FIELD_CREATETIMESTR, ret);
        if(ret != null) {
            return (String)ret;
        } else {
            return null;
        }
    }


    public int getGossipType()
        {
        if(mObj == null) {
            return 0;
        }

        Integer ret =(Integer) _getFromCache(FIELD_GOSSIPTYPE);
        if(ret != null) {
            return (Integer)ret;
        }

        ret = getGossipTypeObj(mObj);

        _setToCache(FIELD_GOSSIPTYPE, ret);
        if(ret != null) {
            return (Integer)ret;
        } else {
            return 0;
        }
    }


    /**
     * Returns null rather than 0 when no id converts, so callers that unbox into long must check
     * first.
     */
    public Long getId()
        {
        if(mObj == null) {
            return null;
        }

        Long ret =(Long) _getFromCache(FIELD_ID);
        if(ret != null) {
            return (Long)ret;
        }

        ret = getIdObj(mObj);

        _setToCache(FIELD_ID, ret);
        if(ret != null) {
            return (Long)ret;
        } else {
            return null;
        }
    }


    /**
     * setIsDeleted writes cache entries too, so a value set through the setter comes back from the
     * cache without reconverting mObj.
     */
    public boolean getIsDeleted()
        {
        if(mObj == null) {
            return false;
        }

        Boolean ret =(Boolean) _getFromCache(FIELD_ISDELETED);
        if(ret != null) {
            return (Boolean)ret;
        }

        ret = getIsDeletedObj(mObj);

        _setToCache(FIELD_ISDELETED, ret);
        if(ret != null) {
            return (Boolean)ret;
        } else {
            return false;
        }
    }


    public boolean getIsRead()
        {
        if(mObj == null) {
            return false;
        }

        Boolean ret =(Boolean) _getFromCache(FIELD_ISREAD);
        if(ret != null) {
            return (Boolean)ret;
        }

        ret = getIsReadObj(mObj);

        _setToCache(FIELD_ISREAD, ret);
        if(ret != null) {
            return (Boolean)ret;
        } else {
            return false;
        }
    }


    public String getJumpUrl()
        {
        if(mObj == null) {
            return null;
        }

        String ret =(String) _getFromCache(FIELD_JUMPURL);
        if(ret != null) {
            return (String)ret;
        }

        ret = getJumpUrlObj(mObj);

        _setToCache(FIELD_JUMPURL, ret);
        if(ret != null) {
            return (String)ret;
        } else {
            return null;
        }
    }


    public int getMessageType()
        {
        if(mObj == null) {
            return 0;
        }

        Integer ret =(Integer) _getFromCache(FIELD_MESSAGETYPE);
        if(ret != null) {
            return (Integer)ret;
        }

        ret = getMessageTypeObj(mObj);

        _setToCache(FIELD_MESSAGETYPE, ret);
        if(ret != null) {
            return (Integer)ret;
        } else {
            return 0;
        }
    }


    public Long getNewsId()
        {
        if(mObj == null) {
            return null;
        }

        Long ret =(Long) _getFromCache(FIELD_NEWSID);
        if(ret != null) {
            return (Long)ret;
        }

        ret = getNewsIdObj(mObj);

        _setToCache(FIELD_NEWSID, ret);
        if(ret != null) {
            return (Long)ret;
        } else {
            return null;
        }
    }


    public String getUserLogoImg()
        {
        if(mObj == null) {
            return null;
        }

        String ret =(String) _getFromCache(FIELD_USERLOGOIMG);
        if(ret != null) {
            return (String)ret;
        }

        ret = getUserLogoImgObj(mObj);

        _setToCache(FIELD_USERLOGOIMG, ret);
        if(ret != null) {
            return (String)ret;
        } else {
            return null;
        }
    }


    public String getUserName()
        {
        if(mObj == null) {
            return null;
        }

        String ret =(String) _getFromCache(FIELD_USERNAME);
        if(ret != null) {
            return (String)ret;
        }

        ret = getUserNameObj(mObj);

        _setToCache(FIELD_USERNAME, ret);
        if(ret != null) {
            return (String)ret;
        } else {
            return null;
        }
    }


    @Override
    public boolean merge(BaseInterface json) {

        if(json == null ) {
            return false;
        }

        // Takes the other object's JSONObject without copying and merges it with confusion false.
        // Its values are put into mObj by reference, so nested objects end up shared between the
        // two instances.
        return merge((JSONObject)json._getAsObject(false), false);
    }

    public boolean merge(JSONObject json, boolean confusion) {

        if(json == null ) {
            return false;
        }

        // mChanged is set before anything can fail, so it stays true even if a JSONException stops
        // the merge.
        mChanged = true;

        try{
            _clearCache();
            JSONObject jo =  (JSONObject)json;
            if(confusion) {
                jo = confusionToRawObject(jo, false);
            }

            checkAndCreate();


            // Keys are copied one by one and overwrite existing ones; keys absent from json stay
            // in mObj. For example, mObj {"id":1,"isRead":false} merged with
            // {"isRead":true,"extra":2} becomes {"id":1,"isRead":true,"extra":2}, because keys
            // outside the fifteen fields are copied too.
            for(String key:jo.keySet())
            {
                mObj.put(key, jo.get(key));
            }


            if(null != mObserver) {
                // null tells the observer that any number of fields may have changed. The field
                // setters pass their own key instead.
                mObserver.onChanged(null);
            }

            return true;
        }catch(JSONException jsone)
        {
            jsone.printStackTrace();
        }

        return false;
    }

    /**
     * Returning null means there is no default field, so _getAsNumber and _getAsString both return
     * null unless a subclass overrides this method.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Number _getAsNumber() {
        String df = _getDefalutField();
        if(df == null)
        {
            return null;
        }
        try {
            // The default field's raw value from _getField is converted to Number. Conversion
            // errors are printed and give null.
            return (Number)ConvertUtils.jsonObjectToObject(_getField(df), Number.class, null, 0, false);
        }catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getAsString() {
        String df = _getDefalutField();
        if(df == null)
        {
            return null;
        }
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(df), String.class, null, 0, false);
        }catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public boolean _setField(String fieldName, Object fieldValue) {
        // mChanged is set and mObj created before the put, so both take effect even if the put
        // fails and false is returned. The cache entry is removed rather than set, so the next
        // getter converts the stored form again. Any field name is accepted, not only the fifteen
        // keys.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try{
            // Unlike the typed setters, a value goes through ConvertUtils.objectToJSONObject with
            // its runtime class before storage. A null value is stored under the key instead of
            // removing it.
            mObj.put(fieldName,fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false)) ;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(null != mObserver) {
            mObserver.onChanged(fieldName);
        }
        return true;

    }


    /**
     * This replaces mObj directly. The value cache is cleared, so the getters read the new
     * object.
     */
    public BXGossipMsg _setJSONObject(JSONObject json)
    {
        _clearCache();
        // mChanged is left as it was and the observer is not told. Passing null makes the getters
        // return their defaults again.
        mObj = json;
        return this;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean raw) {
        return _getAsObject(raw, false);
    }

    @Override
    public Object _getAsObject(boolean raw, boolean copy) {
        // Even a read creates an empty mObj when none exists, so after this call _getRpcJSONObject
        // no longer returns null. Without copy the live object is returned, and callers can change
        // it behind the value cache.
        if(mObj == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        }

        if(!raw) {
            return copy ? mObj.clone() : mObj;
        }

        // raw true goes through toConfusionObject, which clones only when copy is true, so raw and
        // non-raw results hold the same keys.
        return toConfusionObject(mObj, copy);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean copy) {
        return (JSONObject)_getAsObject(false, copy);
    }

    public boolean hasChanged()
    {
        return mChanged;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns mObj as it is, possibly null, without creating or copying it. The static xxxFrom
        // methods rely on this and pass a null straight on to the getXObj methods.
        return mObj;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    protected void checkAndCreate() {
        // The setters call this before each write so that the static setters never receive a null
        // json, which they would skip without a sign.
        if (null == mObj) {
            mObj = new JSONObject();
        }
    }

    public BXGossipMsg cloneThis()
    {
        // Typed form of clone. It returns a new instance holding a copy of mObj.
        return (BXGossipMsg)this.clone();
    }

    @Override
    public Object clone() {
        // Copies mObj through convertFrom with copy true. The observer, the cache and mChanged are
        // not carried over. If mObj is null, convertFrom rejects it and the clone starts with mObj
        // null.
        return new BXGossipMsg(mObj, false, true);
    }

    public void setCommentContent(String value) {
        // The order matters. mObj is created before the static setter runs, so the write is not
        // skipped. The cache is updated so a getter sees the value at once. The observer runs
        // last, when both the cache and mObj hold the new value. A null value removes both the
        // cache entry and the JSON key.
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_COMMENTCONTENT, value);

        setCommentContent(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_COMMENTCONTENT);
    }
}


public void setCommentId(Long value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_COMMENTID, value);

        setCommentId(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_COMMENTID);
    }
}


public void setCommentIsDelete(boolean value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_COMMENTISDELETE, value);

        setCommentIsDelete(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_COMMENTISDELETE);
    }
}


public void setContent(String value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_CONTENT, value);

        setContent(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_CONTENT);
    }
}


public void setContentType(int value) {
        mChanged = true;
        checkAndCreate();
    // The int is boxed into the cache. For example, setContentType(3) caches Integer 3, writes 3
    // under contentType in mObj and reports "contentType".
    _setToCache(FIELD_CONTENTTYPE, value);

        setContentType(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_CONTENTTYPE);
    }
}


public void setCreateTimeStr(String value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_CREATETIMESTR, value);

        setCreateTimeStr(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_CREATETIMESTR);
    }
}


public void setGossipType(int value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_GOSSIPTYPE, value);

        setGossipType(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_GOSSIPTYPE);
    }
}


public void setId(Long value) {
        mChanged = true;
        checkAndCreate();
    // With null, _setToCache removes the entry and setId removes the key, so getId then returns
    // null.
    _setToCache(FIELD_ID, value);

        setId(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_ID);
    }
}


public void setIsDeleted(boolean value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_ISDELETED, value);

        setIsDeleted(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_ISDELETED);
    }
}


public void setIsRead(boolean value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_ISREAD, value);

        setIsRead(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_ISREAD);
    }
}


public void setJumpUrl(String value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_JUMPURL, value);

        setJumpUrl(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_JUMPURL);
    }
}


public void setMessageType(int value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_MESSAGETYPE, value);

        setMessageType(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_MESSAGETYPE);
    }
}


public void setNewsId(Long value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_NEWSID, value);

        setNewsId(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_NEWSID);
    }
}


public void setUserLogoImg(String value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_USERLOGOIMG, value);

        setUserLogoImg(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_USERLOGOIMG);
    }
}


public void setUserName(String value) {
        mChanged = true;
        checkAndCreate();
    _setToCache(FIELD_USERNAME, value);

        setUserName(value, mObj);

    if(null != mObserver) {
    mObserver.onChanged(FIELD_USERNAME);
    }
}


@Override
public Object _getField(String fieldName)
{
        // Returns the stored value unconverted and bypasses the value cache. After _setField it
        // shows the form that ConvertUtils produced.
        if(mObj == null) {
        return null;
    }
        return mObj.get(fieldName);
}

    public JSONObject toConfusionObject(JSONObject jo, boolean clone)
    {
        // Keys are left as they are. The result is jo itself, or a clone of it when clone is true,
        // and a null jo is returned as null.
        if(jo == null) {
            return jo;
        }

        if(clone) {
            return (JSONObject)jo.clone();
        } else {
            return jo;
        }
    }

    public JSONObject confusionToRawObject(JSONObject jo, boolean clone)
    {
        // convertFrom passes its copy flag here, so in the confusion branch this is where the
        // copying happens; without clone the caller's object is returned unchanged.
        if(jo == null) {
            return jo;
        }

        if(clone) {
            return (JSONObject)jo.clone();
        } else {
            return jo;
        }
    }

    public String _getRawName(String rawName)
    {
        checkAndInitial();
        // Looks up the reverse table. For example, _getRawName("userName") returns "userName", and
        // an unknown name such as "foo" returns null.
        String confusionName = mConfusionToFieldMap.get(rawName);
        if(confusionName != null) {
            return confusionName;
        }

        return null;
    }

    public String _getConfusionName(String rawName)
    {
        checkAndInitial();
        // Forward table lookup. Both tables hold the same self-mapped pairs, so this method and
        // _getRawName give the same answer for every name.
        String confusionName = mFieldToConfusionMap.get(rawName);
        if(confusionName != null) {
            return confusionName;
        }

        return null;
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        // A null fieldName returns null before the tables are touched. For other names the lookup
        // finds nothing, because checkAndInitial adds no entries to this table.
        if(fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if(fieldName == null) {
            return null;
        }
        // Answers from the static table, so the result is the same for every instance. Names
        // outside the fifteen keys give null.
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        // Replaces any earlier observer; null turns notification off.
        mObserver = observer;
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set view of the shared static map, not a copy, holding the fifteen key
        // names. Removing from it would change the result for every instance.
        return (Set<String>)mFieldToConfusionMap.keySet();
    }

    protected void _setToCache(String fieldName, Object obj) {
        ConcurrentHashMap<String, Object> vc = mValueCache;
        // The map is created only when there is something to store, so an instance that never
        // caches a value keeps mValueCache null.
        if(null == vc) {
            if(null == obj) {
                return;
            }
            vc = new ConcurrentHashMap<String, Object>();
            mValueCache = vc;
        }

        // ConcurrentHashMap does not accept null values, so storing null is done as a removal.
        // This is why getters cannot cache a null result.
        if(null == obj) {
            vc.remove(fieldName);
        } else {
            vc.put(fieldName, obj);
        }
    }

    protected Object _getFromCache(String fieldName) {
        ConcurrentHashMap<String, Object> vc = mValueCache;
        // A null result means either that no cache exists yet or that the key has no entry, and
        // getters treat both as a miss.
        if(null == vc) {
            return null;
        }

        return vc.get(fieldName);
    }

    public String toJSONString()
    {
        // Gives the same text as toString.
        return toString();
    }

    @Override
    public String toString() {
        // An instance with no mObj prints as "{}", the same as an empty object, and this does not
        // create mObj.
        if(null == mObj) {
        return "{}";
        }
        // fastjson renders mObj as JSON text, including any keys outside the fifteen fields that
        // merge or _setField stored.
        return mObj.toString();
    }
}
