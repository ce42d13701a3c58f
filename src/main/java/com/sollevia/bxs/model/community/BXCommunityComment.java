/*
 * Wraps one community comment record, held as a fastjson JSONObject, behind typed getters and
 * setters for 40 named keys, one of which, replyList, holds nested comments of the same type.
 * Instance getters read mObj through ConvertUtils and keep non-null results in a per-object
 * ConcurrentHashMap. Instance setters update that cache, write mObj, set mChanged and notify an
 * optional RpcObjectObserver with the changed key. Static twins of each accessor work on any
 * JSONObject or RpcConvertInterface without an instance. The constructors, convertFrom and the
 * createFrom factories load mObj from a JSONObject, another BaseInterface or JSON text, clearing
 * the cache first, and merge copies keys in. Field names, declared types and name mappings live in
 * static maps that are built once, lazily, under the class lock.
 */
package com.sollevia.bxs.model.community;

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

/**
 * Each instance owns one mutable JSON object plus a value cache keyed by the same JSON key
 * strings. The FIELD_ constants below are those keys, and every typed accessor pairs one constant
 * with one Java type. The class keeps no other per-field state, so whatever reaches mObj is what
 * toString, the static readers and other holders of the same JSON object see.
 */
public class BXCommunityComment implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * 评论内容
     */
	public static final String FIELD_COMMENTCONTENT = "commentContent";

    /**
     * 评论Id
     */
	public static final String FIELD_COMMENTID = "commentId";

    /**
     * 已踩的总数
     */
	public static final String FIELD_DISSUPPORTCOUNTNUM = "disSupportCountNum";

    /**
     * 已踩（格式化String）
     */
	public static final String FIELD_DISSUPPORTCOUNTSTR = "disSupportCountStr";

    /**
     * 是否已踩
     */
	public static final String FIELD_HASDISSUPPORT = "hasDisSupport";

    /**
     * 是否已赞
     */
	public static final String FIELD_HASSUPPORT = "hasSupport";

	public static final String FIELD_HOSTDETAILURL = "hostDetailUrl";

	public static final String FIELD_IMGURL = "imgUrl";

    /**
     * 是否是楼主
     */
	public static final String FIELD_ISFLOORHOST = "isFloorHost";

    /**
     * 是否是自己的评论
     */
	public static final String FIELD_ISOWN = "isOwn";

	public static final String FIELD_JUMPURL = "jumpUrl";

    /**
     * 等级
     */
	public static final String FIELD_LEVEL = "level";

	public static final String FIELD_LOGOIMG = "logoImg";

	public static final String FIELD_MEMBERICONIMG = "memberIconImg";

	public static final String FIELD_NEWSIMGURL = "newsImgUrl";

	public static final String FIELD_NEWSTYPE = "newsType";

    /**
     * 文章uuid
     */
	public static final String FIELD_NEWSUUID = "newsUuid";

	public static final String FIELD_NEWSVIDEOIMGURL = "newsVideoImgUrl";

    /**
     * 回复评论用户发布的内容
     */
	public static final String FIELD_REPLYCOMMENTCONTENT = "replyCommentContent";

    /**
     * 回复评论用户发布的评论Id
     */
	public static final String FIELD_REPLYCOMMENTID = "replyCommentId";

    /**
     * 回复的整数类型
     */
	public static final String FIELD_REPLYCOUNTNUM = "replyCountNum";

    /**
     * 回复数量
     */
	public static final String FIELD_REPLYCOUNTSTR = "replyCountStr";

	public static final String FIELD_REPLYIMGURL = "replyImgUrl";

	public static final String FIELD_REPLYISOWN = "replyIsOwn";

    /**
     * 回复列表
     */
	public static final String FIELD_REPLYLIST = "replyList";

	public static final String FIELD_REPLYTHUMBNAILSIMGURL = "replyThumbnailsImgUrl";

    /**
     * 回复评论用户Id
     */
	public static final String FIELD_REPLYUSERID = "replyUserId";

    /**
     * 回复评论用户名
     */
	public static final String FIELD_REPLYUSERNAME = "replyUserName";

    /**
     * 回复用户的ID
     */
	public static final String FIELD_REPLYUSERUUID = "replyUserUuid";

    /**
     * 展示时间
     */
	public static final String FIELD_SHOWTIME = "showTime";

	public static final String FIELD_SUBSTITUTETYPE = "substituteType";

    /**
     * 赞（格式化）
     */
	public static final String FIELD_SUPPORTCOUNT = "supportCount";

    /**
     * 已赞的数量（整数）
     */
	public static final String FIELD_SUPPORTCOUNTNUM = "supportCountNum";

	public static final String FIELD_TARGETUSERNAME = "targetUserName";

	public static final String FIELD_THUMBNAILSIMGURL = "thumbnailsImgUrl";

    /**
     * 时间
     */
	public static final String FIELD_TIMESTAMP = "timestamp";

    /**
     * 评论的类型
     */
	public static final String FIELD_TYPE = "type";

    /**
     * 用户ID
     */
	public static final String FIELD_USERID = "userId";

    /**
     * 用户名
     */
	public static final String FIELD_USERNAME = "userName";

    /**
     * 评论用户的ID
     */
	public static final String FIELD_USERUUID = "userUuid";

	/**
	 * Each _CONFUSION constant spells the same string as its plain FIELD_ counterpart, so
	 * mFieldToConfusionMap and mConfusionToFieldMap map every key to itself. For example
	 * _getConfusionName("userId") returns "userId", and an unknown key such as "foo" gives null
	 * from either lookup.
	 */
	public static final String FIELD_COMMENTCONTENT_CONFUSION = "commentContent";

	public static final String FIELD_COMMENTID_CONFUSION = "commentId";

	public static final String FIELD_DISSUPPORTCOUNTNUM_CONFUSION = "disSupportCountNum";

	public static final String FIELD_DISSUPPORTCOUNTSTR_CONFUSION = "disSupportCountStr";

	public static final String FIELD_HASDISSUPPORT_CONFUSION = "hasDisSupport";

	public static final String FIELD_HASSUPPORT_CONFUSION = "hasSupport";

	public static final String FIELD_HOSTDETAILURL_CONFUSION = "hostDetailUrl";

	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";

	public static final String FIELD_ISFLOORHOST_CONFUSION = "isFloorHost";

	public static final String FIELD_ISOWN_CONFUSION = "isOwn";

	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

	public static final String FIELD_LEVEL_CONFUSION = "level";

	public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";

	public static final String FIELD_MEMBERICONIMG_CONFUSION = "memberIconImg";

	public static final String FIELD_NEWSIMGURL_CONFUSION = "newsImgUrl";

	public static final String FIELD_NEWSTYPE_CONFUSION = "newsType";

	public static final String FIELD_NEWSUUID_CONFUSION = "newsUuid";

	public static final String FIELD_NEWSVIDEOIMGURL_CONFUSION = "newsVideoImgUrl";

	public static final String FIELD_REPLYCOMMENTCONTENT_CONFUSION = "replyCommentContent";

	public static final String FIELD_REPLYCOMMENTID_CONFUSION = "replyCommentId";

	public static final String FIELD_REPLYCOUNTNUM_CONFUSION = "replyCountNum";

	public static final String FIELD_REPLYCOUNTSTR_CONFUSION = "replyCountStr";

	public static final String FIELD_REPLYIMGURL_CONFUSION = "replyImgUrl";

	public static final String FIELD_REPLYISOWN_CONFUSION = "replyIsOwn";

	public static final String FIELD_REPLYLIST_CONFUSION = "replyList";

	public static final String FIELD_REPLYTHUMBNAILSIMGURL_CONFUSION = "replyThumbnailsImgUrl";

	public static final String FIELD_REPLYUSERID_CONFUSION = "replyUserId";

	public static final String FIELD_REPLYUSERNAME_CONFUSION = "replyUserName";

	public static final String FIELD_REPLYUSERUUID_CONFUSION = "replyUserUuid";

	public static final String FIELD_SHOWTIME_CONFUSION = "showTime";

	public static final String FIELD_SUBSTITUTETYPE_CONFUSION = "substituteType";

	public static final String FIELD_SUPPORTCOUNT_CONFUSION = "supportCount";

	public static final String FIELD_SUPPORTCOUNTNUM_CONFUSION = "supportCountNum";

	public static final String FIELD_TARGETUSERNAME_CONFUSION = "targetUserName";

	public static final String FIELD_THUMBNAILSIMGURL_CONFUSION = "thumbnailsImgUrl";

	public static final String FIELD_TIMESTAMP_CONFUSION = "timestamp";

	public static final String FIELD_TYPE_CONFUSION = "type";

	public static final String FIELD_USERID_CONFUSION = "userId";

	public static final String FIELD_USERNAME_CONFUSION = "userName";

	public static final String FIELD_USERUUID_CONFUSION = "userUuid";


    /**
     * Backing JSON for all fields. It is null until a setter, _setField, merge, _getAsObject or a
     * successful convertFrom creates or assigns it. Conversions without clone keep the caller's
     * reference, so it can be the very object a caller passed in or another model's object, and
     * writes through it are seen by every holder.
     */
    protected JSONObject mObj;
    /**
     * Single listener, replaced by each _setObjectObserver call. It receives the key name after an
     * instance setter or a successful _setField, and null after merge(JSONObject). Conversions,
     * clone and _setJSONObject never notify it.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by every instance setter, _setField and merge(JSONObject) before they write. It
     * is reset to false by convertFrom on any non-null argument, and read only by hasChanged.
     */
    protected boolean mChanged;
    /**
     * Element types for generic fields, keyed by JSON key. Only replyList has an entry, mapping to
     * BXCommunityComment, so any other name yields null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Declared Java type for each of the 40 keys. The five flag keys are registered as the
     * primitive boolean.class, although their readers convert to Boolean.class.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Passed to ConvertUtils by every static getter. false matches the identity confusion maps.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Shared by all instances and filled once by checkAndInitial. Its key set is what
     * _getAllFields hands out.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Reverse of mFieldToConfusionMap, filled in the same pass. With identical spellings on both
     * sides it returns its argument for any of the 40 keys.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Instance entry point for the same static lookup, so the answer never depends on this
     * object's data. For example "replyList" gives a one-element array holding
     * BXCommunityComment.class, and "userId" gives null.
     */
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * No key is designated as the default, which makes _getAsString and _getAsNumber return null
     * for every instance.
     */
    public String _getDefalutField() {
        return null;
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        // Null names return before checkAndInitial, so a null call never builds the maps. Any
        // other name forces the one-time initialisation first.
        if(fieldName == null)
            return null;
        checkAndInitial();
        // The returned array is the one stored in the shared map, not a copy, so writing into it
        // would change the element type seen by every later getReplyList call.
        return mGenricFieldTypeMap.get(fieldName);
    }

    public String _getConfusionName(String rawFiledName) {
        checkAndInitial();
        // Looks the raw key up in the shared forward map. Keys outside the 40 known ones give
        // null, and so does null, because HashMap accepts a null lookup.
        String name = mFieldToConfusionMap.get(rawFiledName);
        return name != null ? name : null;
    }

    public String _getRawName(String confusionFieldName) {
        checkAndInitial();
        // Reverse lookup in the shared map. Because both spellings match, any known key comes back
        // unchanged and anything else comes back null.
        String name = mConfusionToFieldMap.get(confusionFieldName);
        return name != null ? name : null;
    }

    /**
     * Reports the registered type of a key, never the runtime type of the value stored in mObj,
     * which it does not look at. For example "commentId" gives Long.class and "isOwn" gives
     * boolean.class.
     */
    public Class<?> _getFieldType(String fieldName) {
        if(fieldName == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    public Object _getField(String fieldName) {
        // With no backing object yet it answers null without creating one. Otherwise the stored
        // value is returned as is, with no conversion and no cache lookup, so a list set through
        // setReplyList comes back in its JSONArray form.
        if(mObj == null)
            return null;
        return mObj.get(fieldName);
    }

    /**
     * Sets any field by name. A null value clears the field.
     */
    public boolean _setField(String fieldName, Object value) {
        // mChanged is set before the conversion, so it stays true even when the conversion fails
        // and false is returned.
        mChanged = true;
        checkAndCreate();
        // Drops only this key's cached value, so the next typed getter re-reads the freshly
        // converted JSON value instead of an object cached earlier. Other keys keep their cache
        // entries.
        _setToCache(fieldName, null);
        try {
            // The value is converted by its runtime class. A null value is stored as a JSON null
            // under the key, so the key stays present in mObj, whereas the typed setters remove
            // the key for null.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer hears about the key only after a successful put. A JSONException returns
        // false before this point, so the observer is not notified.
        if(mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    public JSONObject _getRawJSONObject() {
        // Hands out the live backing object, which may be null. Direct edits to it bypass
        // mValueCache, so a typed getter that already cached a value keeps returning the old one.
        // This lasts until that entry is dropped by the key's setter or _setField, or the whole
        // cache is cleared by convertFrom, merge or _setJSONObject.
        return mObj;
    }

    public JSONObject confusionToRawObject(JSONObject confusion, boolean doClone) {
        // No key renaming happens here. The input comes back as is, or as its JSONObject.clone
        // copy when doClone is true, and null stays null.
        if(confusion == null)
            return confusion;
        return doClone ? (JSONObject) confusion.clone() : confusion;
    }

    /**
     * Same live object as _getRawJSONObject. The static xxxFrom(RpcConvertInterface) readers go through this
     * and skip the other object's cache.
     */
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    public Set<String> _getAllFields() {
        // Returns the shared map's own key-set view, not a copy. It lists all 40 keys regardless
        // of which ones this object holds, and removing from it would remove the key from the
        // shared mapping for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    private static void checkAndInitial() {
        // Every call takes the class lock, even long after initialisation. The null test sits
        // inside the lock, so concurrent first callers build the maps exactly once.
        synchronized (BXCommunityComment.class) {
            // A non-null mFieldTypeMap marks completed setup. It becomes non-null partway through
            // this block, but any other thread is held at the lock until the block ends and all
            // four maps are filled.
            if(mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Forward name map: 40 entries, one per key, each mapping a key to the identical
            // string.
            mFieldToConfusionMap.put(FIELD_COMMENTCONTENT, FIELD_COMMENTCONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMENTID, FIELD_COMMENTID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DISSUPPORTCOUNTNUM, FIELD_DISSUPPORTCOUNTNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DISSUPPORTCOUNTSTR, FIELD_DISSUPPORTCOUNTSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HASDISSUPPORT, FIELD_HASDISSUPPORT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HASSUPPORT, FIELD_HASSUPPORT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HOSTDETAILURL, FIELD_HOSTDETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISFLOORHOST, FIELD_ISFLOORHOST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISOWN, FIELD_ISOWN_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LEVEL, FIELD_LEVEL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MEMBERICONIMG, FIELD_MEMBERICONIMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSIMGURL, FIELD_NEWSIMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSTYPE, FIELD_NEWSTYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSUUID, FIELD_NEWSUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSVIDEOIMGURL, FIELD_NEWSVIDEOIMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYCOMMENTCONTENT, FIELD_REPLYCOMMENTCONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYCOMMENTID, FIELD_REPLYCOMMENTID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYCOUNTNUM, FIELD_REPLYCOUNTNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYCOUNTSTR, FIELD_REPLYCOUNTSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYIMGURL, FIELD_REPLYIMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYISOWN, FIELD_REPLYISOWN_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYLIST, FIELD_REPLYLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYTHUMBNAILSIMGURL, FIELD_REPLYTHUMBNAILSIMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYUSERID, FIELD_REPLYUSERID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYUSERNAME, FIELD_REPLYUSERNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_REPLYUSERUUID, FIELD_REPLYUSERUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHOWTIME, FIELD_SHOWTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBSTITUTETYPE, FIELD_SUBSTITUTETYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUPPORTCOUNT, FIELD_SUPPORTCOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUPPORTCOUNTNUM, FIELD_SUPPORTCOUNTNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TARGETUSERNAME, FIELD_TARGETUSERNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_THUMBNAILSIMGURL, FIELD_THUMBNAILSIMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TIMESTAMP, FIELD_TIMESTAMP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERID, FIELD_USERID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERUUID, FIELD_USERUUID_CONFUSION);
            // Reverse map, filled from the same constants in the same order, so both maps always
            // hold the same 40 keys.
            mConfusionToFieldMap.put(FIELD_COMMENTCONTENT_CONFUSION, FIELD_COMMENTCONTENT);
            mConfusionToFieldMap.put(FIELD_COMMENTID_CONFUSION, FIELD_COMMENTID);
            mConfusionToFieldMap.put(FIELD_DISSUPPORTCOUNTNUM_CONFUSION, FIELD_DISSUPPORTCOUNTNUM);
            mConfusionToFieldMap.put(FIELD_DISSUPPORTCOUNTSTR_CONFUSION, FIELD_DISSUPPORTCOUNTSTR);
            mConfusionToFieldMap.put(FIELD_HASDISSUPPORT_CONFUSION, FIELD_HASDISSUPPORT);
            mConfusionToFieldMap.put(FIELD_HASSUPPORT_CONFUSION, FIELD_HASSUPPORT);
            mConfusionToFieldMap.put(FIELD_HOSTDETAILURL_CONFUSION, FIELD_HOSTDETAILURL);
            mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
            mConfusionToFieldMap.put(FIELD_ISFLOORHOST_CONFUSION, FIELD_ISFLOORHOST);
            mConfusionToFieldMap.put(FIELD_ISOWN_CONFUSION, FIELD_ISOWN);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_LEVEL_CONFUSION, FIELD_LEVEL);
            mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION, FIELD_LOGOIMG);
            mConfusionToFieldMap.put(FIELD_MEMBERICONIMG_CONFUSION, FIELD_MEMBERICONIMG);
            mConfusionToFieldMap.put(FIELD_NEWSIMGURL_CONFUSION, FIELD_NEWSIMGURL);
            mConfusionToFieldMap.put(FIELD_NEWSTYPE_CONFUSION, FIELD_NEWSTYPE);
            mConfusionToFieldMap.put(FIELD_NEWSUUID_CONFUSION, FIELD_NEWSUUID);
            mConfusionToFieldMap.put(FIELD_NEWSVIDEOIMGURL_CONFUSION, FIELD_NEWSVIDEOIMGURL);
            mConfusionToFieldMap.put(FIELD_REPLYCOMMENTCONTENT_CONFUSION, FIELD_REPLYCOMMENTCONTENT);
            mConfusionToFieldMap.put(FIELD_REPLYCOMMENTID_CONFUSION, FIELD_REPLYCOMMENTID);
            mConfusionToFieldMap.put(FIELD_REPLYCOUNTNUM_CONFUSION, FIELD_REPLYCOUNTNUM);
            mConfusionToFieldMap.put(FIELD_REPLYCOUNTSTR_CONFUSION, FIELD_REPLYCOUNTSTR);
            mConfusionToFieldMap.put(FIELD_REPLYIMGURL_CONFUSION, FIELD_REPLYIMGURL);
            mConfusionToFieldMap.put(FIELD_REPLYISOWN_CONFUSION, FIELD_REPLYISOWN);
            mConfusionToFieldMap.put(FIELD_REPLYLIST_CONFUSION, FIELD_REPLYLIST);
            mConfusionToFieldMap.put(FIELD_REPLYTHUMBNAILSIMGURL_CONFUSION, FIELD_REPLYTHUMBNAILSIMGURL);
            mConfusionToFieldMap.put(FIELD_REPLYUSERID_CONFUSION, FIELD_REPLYUSERID);
            mConfusionToFieldMap.put(FIELD_REPLYUSERNAME_CONFUSION, FIELD_REPLYUSERNAME);
            mConfusionToFieldMap.put(FIELD_REPLYUSERUUID_CONFUSION, FIELD_REPLYUSERUUID);
            mConfusionToFieldMap.put(FIELD_SHOWTIME_CONFUSION, FIELD_SHOWTIME);
            mConfusionToFieldMap.put(FIELD_SUBSTITUTETYPE_CONFUSION, FIELD_SUBSTITUTETYPE);
            mConfusionToFieldMap.put(FIELD_SUPPORTCOUNT_CONFUSION, FIELD_SUPPORTCOUNT);
            mConfusionToFieldMap.put(FIELD_SUPPORTCOUNTNUM_CONFUSION, FIELD_SUPPORTCOUNTNUM);
            mConfusionToFieldMap.put(FIELD_TARGETUSERNAME_CONFUSION, FIELD_TARGETUSERNAME);
            mConfusionToFieldMap.put(FIELD_THUMBNAILSIMGURL_CONFUSION, FIELD_THUMBNAILSIMGURL);
            mConfusionToFieldMap.put(FIELD_TIMESTAMP_CONFUSION, FIELD_TIMESTAMP);
            mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
            mConfusionToFieldMap.put(FIELD_USERID_CONFUSION, FIELD_USERID);
            mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, FIELD_USERNAME);
            mConfusionToFieldMap.put(FIELD_USERUUID_CONFUSION, FIELD_USERUUID);
            // Declared types: Long for commentId, replyCommentId, replyUserId, timestamp and
            // userId, Integer for seven count and type keys, List for replyList, and primitive
            // boolean for the five flags. String covers the remaining 22 keys.
            mFieldTypeMap.put(FIELD_COMMENTCONTENT, java.lang.String.class);
            mFieldTypeMap.put(FIELD_COMMENTID, java.lang.Long.class);
            mFieldTypeMap.put(FIELD_DISSUPPORTCOUNTNUM, java.lang.Integer.class);
            mFieldTypeMap.put(FIELD_DISSUPPORTCOUNTSTR, java.lang.String.class);
            mFieldTypeMap.put(FIELD_HASDISSUPPORT, boolean.class);
            mFieldTypeMap.put(FIELD_HASSUPPORT, boolean.class);
            mFieldTypeMap.put(FIELD_HOSTDETAILURL, java.lang.String.class);
            mFieldTypeMap.put(FIELD_IMGURL, java.lang.String.class);
            mFieldTypeMap.put(FIELD_ISFLOORHOST, boolean.class);
            mFieldTypeMap.put(FIELD_ISOWN, boolean.class);
            mFieldTypeMap.put(FIELD_JUMPURL, java.lang.String.class);
            mFieldTypeMap.put(FIELD_LEVEL, java.lang.Integer.class);
            mFieldTypeMap.put(FIELD_LOGOIMG, java.lang.String.class);
            mFieldTypeMap.put(FIELD_MEMBERICONIMG, java.lang.String.class);
            mFieldTypeMap.put(FIELD_NEWSIMGURL, java.lang.String.class);
            mFieldTypeMap.put(FIELD_NEWSTYPE, java.lang.Integer.class);
            mFieldTypeMap.put(FIELD_NEWSUUID, java.lang.String.class);
            mFieldTypeMap.put(FIELD_NEWSVIDEOIMGURL, java.lang.String.class);
            mFieldTypeMap.put(FIELD_REPLYCOMMENTCONTENT, java.lang.String.class);
            mFieldTypeMap.put(FIELD_REPLYCOMMENTID, java.lang.Long.class);
            mFieldTypeMap.put(FIELD_REPLYCOUNTNUM, java.lang.Integer.class);
            mFieldTypeMap.put(FIELD_REPLYCOUNTSTR, java.lang.String.class);
            mFieldTypeMap.put(FIELD_REPLYIMGURL, java.lang.String.class);
            mFieldTypeMap.put(FIELD_REPLYISOWN, boolean.class);
            mFieldTypeMap.put(FIELD_REPLYLIST, java.util.List.class);
            mFieldTypeMap.put(FIELD_REPLYTHUMBNAILSIMGURL, java.lang.String.class);
            mFieldTypeMap.put(FIELD_REPLYUSERID, java.lang.Long.class);
            mFieldTypeMap.put(FIELD_REPLYUSERNAME, java.lang.String.class);
            mFieldTypeMap.put(FIELD_REPLYUSERUUID, java.lang.String.class);
            mFieldTypeMap.put(FIELD_SHOWTIME, java.lang.String.class);
            mFieldTypeMap.put(FIELD_SUBSTITUTETYPE, java.lang.Integer.class);
            mFieldTypeMap.put(FIELD_SUPPORTCOUNT, java.lang.String.class);
            mFieldTypeMap.put(FIELD_SUPPORTCOUNTNUM, java.lang.Integer.class);
            mFieldTypeMap.put(FIELD_TARGETUSERNAME, java.lang.String.class);
            mFieldTypeMap.put(FIELD_THUMBNAILSIMGURL, java.lang.String.class);
            mFieldTypeMap.put(FIELD_TIMESTAMP, java.lang.Long.class);
            mFieldTypeMap.put(FIELD_TYPE, java.lang.Integer.class);
            mFieldTypeMap.put(FIELD_USERID, java.lang.Long.class);
            mFieldTypeMap.put(FIELD_USERNAME, java.lang.String.class);
            mFieldTypeMap.put(FIELD_USERUUID, java.lang.String.class);
            // The only generic entry. getReplyList passes this array to ConvertUtils, so each list
            // element is built as a BXCommunityComment.
            mGenricFieldTypeMap.put(FIELD_REPLYLIST, new Class[]{com.sollevia.bxs.model.community.BXCommunityComment.class});
        }
    }

    public boolean hasChanged() {
        // True after any instance setter, _setField or merge(JSONObject) since the last non-null
        // convertFrom. A fresh instance from the no-argument constructor reports false.
        return mChanged;
    }

    protected void _clearCache() {
        // Empties the cache but keeps the map once it exists. There is nothing to do while no
        // value has ever been cached.
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Created lazily by the first non-null _setToCache, so an instance that is only read, or only
     * ever stores nulls, never allocates it. ConcurrentHashMap rejects null values, which is why
     * _setToCache turns a null into a removal.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    protected Object _getFromCache(String field) {
        // A null result means either that no cache exists yet or that it has no entry. Callers
        // cannot tell these apart and simply fall back to converting from mObj.
        if(mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }

    protected void _setToCache(String field, Object value) {
        // Null never enters the map. With an existing cache a null removes the key, and with no
        // cache it returns without creating one. For example _setToCache("level", 3) on a new
        // object allocates the map and stores 3, and a following _setToCache("level", null)
        // removes that entry and leaves an empty map.
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    /**
     * Leaves mObj null. The first write or _getAsObject call creates it.
     */
    public BXCommunityComment() {
    }

    public BXCommunityComment(BaseInterface model) {
        // Shares the other model's JSON object, because clone is false, instead of copying it.
        this(model, false, false);
    }
    
    public BXCommunityComment(BaseInterface model, boolean confusion) {
        // For a BaseInterface source the confusion flag has no effect, because convertFrom's
        // BaseInterface branch uses only the clone flag.
        this(model, confusion, false);
    }
    
    public BXCommunityComment(BaseInterface model, boolean confusion, boolean doClone) {
        // Delegates to convertFrom. A null model leaves mObj null, and the false result is dropped
        // because a constructor cannot return it.
        this();
        convertFrom(model, confusion, doClone);
    }

    public BXCommunityComment(JSONObject jobject, boolean confusion) {
        this(jobject, confusion, false);
    }
    
    public BXCommunityComment(JSONObject jobject, boolean confusion, boolean doClone) {
        // A null jobject leaves mObj null. Otherwise mObj is the given object itself, or its clone
        // when doClone is true.
        this();
        convertFrom(jobject, confusion, doClone);
    }

    public JSONObject toConfusionObject(JSONObject raw, boolean doClone) {
        // Mirror of confusionToRawObject: it returns raw itself or its clone, with keys unchanged.
        if(raw == null)
            return raw;
        return doClone ? (JSONObject) raw.clone() : raw;
    }

    @Override
	public String _getAsString() {
        // With no default field defined this returns null before touching mObj. Otherwise the
        // default key's value is converted to String, and a conversion error is printed and also
        // gives null.
        String defal = _getDefalutField();
        if(defal == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defal), java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
	public Number _getAsNumber() {
        // Same path as _getAsString but converting to Number, so it too returns null while
        // _getDefalutField gives null.
        String defal = _getDefalutField();
        if(defal == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defal), java.lang.Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
	public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
	public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
	public Object _getAsObject(boolean confusion, boolean clone) {
        Object obj = mObj;
        // Reading through this method can allocate. When mObj is null, an empty JSONObject is
        // created and kept, so a later toString prints it instead of taking the null branch.
        if(mObj == null) {
            checkAndCreate();
            return clone ? (JSONObject)mObj.clone() : (JSONObject)mObj;
        }
        if(!confusion) {
            // Without clone the caller gets the live object, and its edits bypass this object's
            // cache.
            return clone ? (JSONObject)mObj.clone() : obj;
        } else {
            // toConfusionObject leaves keys unchanged, so the confusion branch returns the same
            // object, or the same kind of copy, as the plain branch.
            obj = toConfusionObject((JSONObject) mObj, clone);
        }
        return obj;
    }

    @Override
	public JSONObject _getAsJsonObject() {
        // Live backing object, created empty if absent.
        return (JSONObject)_getAsObject(false, false);
    }

    @Override
	public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject)_getAsObject(false, confusion);
    }

    @Override
	public boolean convertFromSuper(BaseInterface model) {
        // With a null model the object reloads from itself. _getAsObject(true) returns its own
        // mObj, creating one if needed, and convertFrom then reassigns it, clears the cache and
        // resets mChanged. With another model, this object ends up sharing that model's JSON
        // object, since no clone is requested.
        if(model == null) model = this;
        Object o = model._getAsObject(true);
        return convertFrom(o, true);
    }
    
    @Override
	public boolean convertFrom(Object raw) {
        // Plain conversion without copying: the result shares the source JSON object.
        return convertFrom(raw, false, false);
    }

    @Override
	public boolean convertFrom(Object obj, boolean confusion) {
        // Without clone, a JSONObject or BaseInterface source is shared rather than copied.
        return convertFrom(obj, confusion, false);
    }

    /**
     * Replaces mObj with the content of a JSONObject, another BaseInterface, or JSON text. For
     * null, for any other type, and for text not starting with "{", it returns false and leaves
     * mObj as it was. mChanged is cleared on every non-null call, even one that returns false. The
     * observer is never told about a conversion.
     */
    @Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        if(obj == null) return false;
        mChanged = false;
        if(obj instanceof JSONObject) {
            // The cache is cleared before mObj is replaced, so no value read from the old object
            // survives. With clone false, mObj becomes the caller's own object.
            _clearCache();
            mObj = confusion ? confusionToRawObject((JSONObject)obj, clone) : (JSONObject)(clone ? ((JSONObject)obj).clone() : obj);
            return true;
        } else if(obj instanceof BaseInterface) {
            _clearCache();
            // Takes the other model's JSON through its _getAsObject. With clone false, both models
            // then hold one JSON object but keep separate caches, so a setter on one does not
            // update values the other has already cached.
            mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
            return true;
        }  else if(obj instanceof String) {
            String content = (String)obj;
            // Only text whose first character is '{' is parsed. Text with a leading space before
            // the brace, or a JSON array such as "[1]", falls through to return false.
            if(content.startsWith("{")) {
                // The cache is cleared and mChanged reset before parsing, so malformed text that
                // starts with '{' makes parseObject throw out of this method after both have
                // already happened, with mObj still the old object.
                _clearCache();
                JSONObject jo = JSONObject.parseObject(content);
                mObj = confusion ? confusionToRawObject(jo, clone) : (JSONObject)(clone ? jo.clone() : jo);
                return true;
            }
        }
        return false;
    }

    public String toJSONString() {
        // Gives the same text as toString.
        return toString();
    }

    @Override
	public String toString() { 
        // An object that was never written prints as "{}" without allocating mObj. Otherwise the
        // result is the backing object's own JSON text.
        if(mObj == null)
            return "{}";
        return mObj.toString();
    }

    @Override
	public Object clone() {
        // The copy gets a JSONObject.clone of mObj, but no observer, an empty cache and mChanged
        // false. If mObj is null, convertFrom receives null and returns false, so the copy also
        // has no backing object.
        return new BXCommunityComment(mObj, false, true);
    }

    public BXCommunityComment cloneThis() {
        // Typed form of clone. The cast always holds because clone builds a BXCommunityComment.
        return (BXCommunityComment) clone();
    }

    public boolean convertTo(BaseInterface to) {
        return convertTo(to, false);
    }

    public boolean convertTo(BaseInterface to, boolean confusion) {
        // A null target returns false. Otherwise the result is the target's own convertFrom answer
        // for this object's mObj, which may still be null.
        if(to == null) return false;
        return to.convertFrom(mObj, false, confusion);
    }

    protected void checkAndCreate() {
        // Lazily creates the backing object. Every instance setter, _setField and merge call this
        // before writing, so they never write into a null mObj.
        if(mObj == null) {
            mObj = new JSONObject();
        }
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        // Replaces any earlier observer. Passing null stops notifications.
        mObserver = observer;
    }

    public BXCommunityComment _setJSONObject(JSONObject jobj) {
        // Adopts the given object without copying. It clears the cache but neither touches
        // mChanged nor notifies the observer. A null argument returns the instance to the
        // never-written state, and the method returns this for chaining.
        _clearCache();
        mObj = jobj;
        return this;
    }

    @Override
	public boolean merge(BaseInterface model) {
        // A null model returns false and leaves mChanged alone. Otherwise the other model's live
        // JSON is taken, created empty there if absent, and its keys are merged into this one.
        if(model == null)
            return false;
        JSONObject obj = (JSONObject) model._getAsObject(false);
        return merge(obj, false);
    }

    public boolean merge(JSONObject jobj, boolean confusion) {
        if(jobj == null)
            return false;
        // mChanged is set before the copy, so it stays true even if the copy throws and false is
        // returned.
        mChanged = true;
        try {
            // The whole cache is cleared because any copied key may replace a cached value.
            _clearCache();
            if(confusion)
                jobj = confusionToRawObject(jobj, false);
            checkAndCreate();
            // Shallow and key by key: each key from jobj overwrites this object's value, and keys
            // present only here survive. For example {"level":1,"type":2} merged with {"level":5}
            // becomes {"level":5,"type":2}. Values are put as the same references, not copies.
            for(String key : jobj.keySet()) {
                mObj.put(key, jobj.get(key));
            }
            // The observer gets null rather than a key name, since the set of changed keys is not
            // tracked here.
            if(mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*------------- static method -------------*/
    
    public static BXCommunityComment createFrom(BaseInterface raw) {
        return createFrom((Object)raw, false, false);
    }
    
    public static BXCommunityComment createFrom(BaseInterface raw, boolean confusion) {
        return createFrom((Object)raw, confusion, false);
    }

    public static BXCommunityComment createFrom(String raw) {
        // Parses JSON text without the confusion or clone options. For example createFrom("{}")
        // returns an empty model, while createFrom("[]") returns null.
        return createFrom((Object)raw, false, false);
    }
    
    public static BXCommunityComment createFrom(String raw, boolean confusion) {
        return createFrom((Object)raw, confusion, false);
    }

    public static BXCommunityComment createFrom(String raw, boolean confusion, boolean doClone) {
        return createFrom((Object)raw, confusion, doClone);
    }

    public static BXCommunityComment createFrom(BaseInterface raw, boolean confusion, boolean doClone) {
        return createFrom((Object)raw, confusion, doClone);
    }

    public static BXCommunityComment createFrom(JSONObject raw, boolean confusion) {
        return createFrom((Object)raw, confusion, false);
    }
    
    public static BXCommunityComment createFrom(JSONObject raw, boolean confusion, boolean doClone) {
        return createFrom((Object)raw, confusion, doClone);
    }

    public static BXCommunityComment createFrom(Object raw, boolean confusion, boolean doClone) {
        // Builds a fresh instance and returns it only if convertFrom accepted raw. A null source,
        // an unsupported type or text not starting with '{' gives null instead of an empty model.
        BXCommunityComment model = new BXCommunityComment();
        if(model.convertFrom(raw, confusion, doClone))
            return model;
        return null;
    }


    /*------------- For RPC field methods -------------*/

    public static String getCommentContentObj(JSONObject jobj) {
        // For non-flag keys the Obj variant is a plain alias. Only the five boolean keys give it a
        // different role, as the nullable base reader.
        return getCommentContent(jobj);
    }

    public static String getCommentContent(JSONObject jobj) {
        // Reads the key from any JSONObject, not just this object's backing one, and converts it
        // to String through ConvertUtils. A null jobj passes null to the conversion instead of
        // failing, and any exception is printed and turned into a null result.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_COMMENTCONTENT), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String commentContentFrom(RpcConvertInterface modelObj) {
        // A null modelObj short-circuits to null. Otherwise the other object's RPC JSON goes
        // through the same static reader.
        String jobj = modelObj == null ? null : getCommentContentObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getCommentContent() {
        // Checked before the cache, so an instance with no backing object answers null without
        // creating anything.
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_COMMENTCONTENT);
        if(temp != null) return temp;

        String obj = getCommentContentObj(mObj);
        // Only a non-null result is cached. When the conversion yields null, nothing is stored and
        // each later call repeats the conversion.
        _setToCache(FIELD_COMMENTCONTENT, obj);
        return obj != null ? obj : null;
    }

    public static void setCommentContent(String content, JSONObject jobj) {
        // Writes into any JSONObject, and a null jobj is ignored. A null content removes the key
        // rather than storing a JSON null, so a later read sees the key as absent.
        if(jobj == null)
            return;
        try {
            if(content == null) {
                jobj.remove(FIELD_COMMENTCONTENT);
            } else {
                jobj.put(FIELD_COMMENTCONTENT, content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCommentContent(String commentContent) {
        // Order matters: mChanged, then the backing object if absent, then the cache (a null drops
        // the entry), then the JSON, and only then the observer, so an observer calling
        // getCommentContent sees the new value. For example setCommentContent("hi") on a new
        // object leaves mObj as {"commentContent":"hi"} and the observer receives
        // "commentContent".
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMENTCONTENT, commentContent);
        setCommentContent(commentContent, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_COMMENTCONTENT);
        }
    }

    public static Long getCommentIdObj(JSONObject jobj) {
        return getCommentId(jobj);
    }

    /**
     * A stored value that ConvertUtils cannot turn into a Long yields null, not an exception.
     */
    public static Long getCommentId(JSONObject jobj) {
        Long result = null;
        try {
			result = (Long) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_COMMENTID), java.lang.Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Long commentIdFrom(RpcConvertInterface modelObj) {
        Long jobj = modelObj == null ? null : getCommentIdObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Long getCommentId() {
        // Same cache-then-convert path as getCommentContent, with Long results. A cached Long is
        // returned by cast without converting again.
        if(mObj == null) return null;
        Long temp = (Long) _getFromCache(FIELD_COMMENTID);
        if(temp != null) return temp;

        Long obj = getCommentIdObj(mObj);
        _setToCache(FIELD_COMMENTID, obj);
        return obj != null ? obj : null;
    }

    public static void setCommentId(Long commentId, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(commentId == null) {
                jobj.remove(FIELD_COMMENTID);
            } else {
                // The cast unboxes, so the JSON holds a primitive long. For example
                // setCommentId(42L, jobj) leaves commentId 42 in jobj, and setCommentId(null,
                // jobj) removes commentId entirely.
                jobj.put(FIELD_COMMENTID, commentId == null ? null : (long)commentId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCommentId(Long commentId) {
        mChanged = true;
        checkAndCreate();
        // The cache takes the Long object as passed, so getCommentId returns that same instance
        // afterwards rather than a value read back from the JSON.
        _setToCache(FIELD_COMMENTID, commentId);
        setCommentId(commentId, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_COMMENTID);
        }
    }

    public static Integer getDisSupportCountNumObj(JSONObject jobj) {
        return getDisSupportCountNum(jobj);
    }

    public static Integer getDisSupportCountNum(JSONObject jobj) {
        // Integer conversion of disSupportCountNum. This key and disSupportCountStr are stored
        // separately and nothing here derives one from the other, so setting the number leaves the
        // string as it was.
        Integer result = null;
        try {
			result = (Integer) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_DISSUPPORTCOUNTNUM), java.lang.Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Integer disSupportCountNumFrom(RpcConvertInterface modelObj) {
        Integer jobj = modelObj == null ? null : getDisSupportCountNumObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Integer getDisSupportCountNum() {
        if(mObj == null) return null;
        Integer temp = (Integer) _getFromCache(FIELD_DISSUPPORTCOUNTNUM);
        if(temp != null) return temp;

        Integer obj = getDisSupportCountNumObj(mObj);
        _setToCache(FIELD_DISSUPPORTCOUNTNUM, obj);
        return obj != null ? obj : null;
    }

    public static void setDisSupportCountNum(Integer disSupportCountNum, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(disSupportCountNum == null) {
                jobj.remove(FIELD_DISSUPPORTCOUNTNUM);
            } else {
                // Stored as a primitive int after unboxing. A null argument never reaches this
                // branch.
                jobj.put(FIELD_DISSUPPORTCOUNTNUM, disSupportCountNum == null ? null : (int)disSupportCountNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDisSupportCountNum(Integer disSupportCountNum) {
        // Notifies with disSupportCountNum only. The observer is not told about
        // disSupportCountStr, which this setter does not touch.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DISSUPPORTCOUNTNUM, disSupportCountNum);
        setDisSupportCountNum(disSupportCountNum, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_DISSUPPORTCOUNTNUM);
        }
    }

    public static String getDisSupportCountStrObj(JSONObject jobj) {
        return getDisSupportCountStr(jobj);
    }

    public static String getDisSupportCountStr(JSONObject jobj) {
        // String form of the dislike count, read independently of disSupportCountNum. Whatever
        // value is stored under this key is handed to ConvertUtils for String conversion.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_DISSUPPORTCOUNTSTR), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String disSupportCountStrFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getDisSupportCountStrObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getDisSupportCountStr() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_DISSUPPORTCOUNTSTR);
        if(temp != null) return temp;

        String obj = getDisSupportCountStrObj(mObj);
        _setToCache(FIELD_DISSUPPORTCOUNTSTR, obj);
        return obj != null ? obj : null;
    }

    /**
     * Null removes disSupportCountStr from jobj. Any non-null String is written as given, with no
     * formatting applied here.
     */
    public static void setDisSupportCountStr(String disSupportCountStr, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(disSupportCountStr == null) {
                jobj.remove(FIELD_DISSUPPORTCOUNTSTR);
            } else {
                jobj.put(FIELD_DISSUPPORTCOUNTSTR, disSupportCountStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDisSupportCountStr(String disSupportCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DISSUPPORTCOUNTSTR, disSupportCountStr);
        setDisSupportCountStr(disSupportCountStr, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_DISSUPPORTCOUNTSTR);
        }
    }

    public static Boolean getHasDisSupportObj(JSONObject jobj) {
        // For flag keys this nullable reader is the base and the primitive reader wraps it, the
        // reverse of the other fields. It returns null when the conversion yields null or throws,
        // which lets callers tell an unreadable flag from a stored false.
        Boolean result = null;
        try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_HASDISSUPPORT), java.lang.Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean getHasDisSupport(JSONObject jobj) {
        // Maps null to false, so an unreadable or missing flag and a stored false read the same.
        Boolean result = getHasDisSupportObj(jobj);
        return result != null ? result : false;
    }

    public static boolean hasDisSupportFrom(RpcConvertInterface modelObj) {
        // A null modelObj and a null conversion result both give false.
        Boolean jobj = modelObj == null ? null : getHasDisSupportObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return false;
    }

    public boolean getHasDisSupport() {
        // Returns false without a backing object. A null Boolean is not cached, because
        // _setToCache turns it into a removal, while a readable flag is cached as a Boolean.
        if(mObj == null) return false;
        Boolean temp = (Boolean) _getFromCache(FIELD_HASDISSUPPORT);
        if(temp != null) return temp;

        Boolean obj = getHasDisSupportObj(mObj);
        _setToCache(FIELD_HASDISSUPPORT, obj);
        return obj != null ? obj : false;
    }

    /**
     * Always writes the key, false included. Unlike the nullable fields there is no null case that
     * removes it, so setHasDisSupport(false, jobj) leaves hasDisSupport: false in jobj.
     */
    public static void setHasDisSupport(boolean hasDisSupport, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            jobj.put(FIELD_HASDISSUPPORT, hasDisSupport);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHasDisSupport(boolean hasDisSupport) {
        mChanged = true;
        checkAndCreate();
        // The primitive is autoboxed into the cache, so this setter always leaves a cache entry,
        // true or false.
        _setToCache(FIELD_HASDISSUPPORT, hasDisSupport);
        setHasDisSupport(hasDisSupport, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_HASDISSUPPORT);
        }
    }

    public static Boolean getHasSupportObj(JSONObject jobj) {
        Boolean result = null;
        try {
			// Converts to Boolean.class, although mFieldTypeMap lists hasSupport as the primitive
			// boolean.class.
			result = (Boolean) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_HASSUPPORT), java.lang.Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean getHasSupport(JSONObject jobj) {
        // Any null from getHasSupportObj, including the case of a null jobj if the conversion
        // gives null for it, comes out as false.
        Boolean result = getHasSupportObj(jobj);
        return result != null ? result : false;
    }

    public static boolean hasSupportFrom(RpcConvertInterface modelObj) {
        Boolean jobj = modelObj == null ? null : getHasSupportObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return false;
    }

    public boolean getHasSupport() {
        // After setHasSupport(true) this returns true straight from the cache, without converting
        // mObj again.
        if(mObj == null) return false;
        Boolean temp = (Boolean) _getFromCache(FIELD_HASSUPPORT);
        if(temp != null) return temp;

        Boolean obj = getHasSupportObj(mObj);
        _setToCache(FIELD_HASSUPPORT, obj);
        return obj != null ? obj : false;
    }

    public static void setHasSupport(boolean hasSupport, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // The flag is written as a JSON boolean. Keys are never removed by this setter.
            jobj.put(FIELD_HASSUPPORT, hasSupport);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHasSupport(boolean hasSupport) {
        mChanged = true;
        checkAndCreate();
        // The cache and the JSON get the same boolean before the observer is told "hasSupport".
        _setToCache(FIELD_HASSUPPORT, hasSupport);
        setHasSupport(hasSupport, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_HASSUPPORT);
        }
    }

    public static String getHostDetailUrlObj(JSONObject jobj) {
        return getHostDetailUrl(jobj);
    }

    public static String getHostDetailUrl(JSONObject jobj) {
        // String reader for hostDetailUrl. It is converted by ConvertUtils with the shared
        // mHasConfusionField flag, and exceptions are printed and yield null.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_HOSTDETAILURL), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String hostDetailUrlFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getHostDetailUrlObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getHostDetailUrl() {
        // No backing object means null, with nothing created. A cached URL string is returned
        // before mObj is read.
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_HOSTDETAILURL);
        if(temp != null) return temp;

        String obj = getHostDetailUrlObj(mObj);
        _setToCache(FIELD_HOSTDETAILURL, obj);
        return obj != null ? obj : null;
    }

    public static void setHostDetailUrl(String hostDetailUrl, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes hostDetailUrl. Any non-null String is stored exactly as passed.
            if(hostDetailUrl == null) {
                jobj.remove(FIELD_HOSTDETAILURL);
            } else {
                jobj.put(FIELD_HOSTDETAILURL, hostDetailUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHostDetailUrl(String hostDetailUrl) {
        // The observer is told "hostDetailUrl" after both the cache and the JSON hold the new
        // value.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HOSTDETAILURL, hostDetailUrl);
        setHostDetailUrl(hostDetailUrl, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_HOSTDETAILURL);
        }
    }

    public static String getImgUrlObj(JSONObject jobj) {
        return getImgUrl(jobj);
    }

    public static String getImgUrl(JSONObject jobj) {
        // Reads imgUrl from the given object only. This key is unrelated to newsImgUrl and
        // replyImgUrl, which have their own readers.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_IMGURL), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String imgUrlFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getImgUrlObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getImgUrl() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_IMGURL);
        if(temp != null) return temp;

        String obj = getImgUrlObj(mObj);
        _setToCache(FIELD_IMGURL, obj);
        return obj != null ? obj : null;
    }

    public static void setImgUrl(String imgUrl, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes imgUrl. A non-null value overwrites any earlier one.
            if(imgUrl == null) {
                jobj.remove(FIELD_IMGURL);
            } else {
                jobj.put(FIELD_IMGURL, imgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setImgUrl(String imgUrl) {
        // The setter records the change, caches the value, writes it and then notifies "imgUrl",
        // in that order.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMGURL, imgUrl);
        setImgUrl(imgUrl, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_IMGURL);
        }
    }

    public static Boolean getIsFloorHostObj(JSONObject jobj) {
        // Nullable reader for the isFloorHost flag. Null means the conversion gave nothing, which
        // the primitive reader turns into false.
        Boolean result = null;
        try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_ISFLOORHOST), java.lang.Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean getIsFloorHost(JSONObject jobj) {
        Boolean result = getIsFloorHostObj(jobj);
        return result != null ? result : false;
    }

    public static boolean isFloorHostFrom(RpcConvertInterface modelObj) {
        // Checked with the other object's RPC JSON, not its cache, and defaults to false.
        Boolean jobj = modelObj == null ? null : getIsFloorHostObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return false;
    }

    public boolean getIsFloorHost() {
        // Without a backing object this returns false, the same answer as a stored false.
        if(mObj == null) return false;
        Boolean temp = (Boolean) _getFromCache(FIELD_ISFLOORHOST);
        if(temp != null) return temp;

        Boolean obj = getIsFloorHostObj(mObj);
        _setToCache(FIELD_ISFLOORHOST, obj);
        return obj != null ? obj : false;
    }

    public static void setIsFloorHost(boolean isFloorHost, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Always puts the flag, so even false leaves isFloorHost present in jobj.
            jobj.put(FIELD_ISFLOORHOST, isFloorHost);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIsFloorHost(boolean isFloorHost) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISFLOORHOST, isFloorHost);
        setIsFloorHost(isFloorHost, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ISFLOORHOST);
        }
    }

    public static Boolean getIsOwnObj(JSONObject jobj) {
        // Nullable reader for isOwn, built the same way as the other four flag readers.
        Boolean result = null;
        try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_ISOWN), java.lang.Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean getIsOwn(JSONObject jobj) {
        Boolean result = getIsOwnObj(jobj);
        return result != null ? result : false;
    }

    public static boolean isOwnFrom(RpcConvertInterface modelObj) {
        Boolean jobj = modelObj == null ? null : getIsOwnObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return false;
    }

    public boolean getIsOwn() {
        // False without a backing object. Once read, a readable value is cached as a Boolean until
        // the key's setter, _setField or a cache clear.
        if(mObj == null) return false;
        Boolean temp = (Boolean) _getFromCache(FIELD_ISOWN);
        if(temp != null) return temp;

        Boolean obj = getIsOwnObj(mObj);
        _setToCache(FIELD_ISOWN, obj);
        return obj != null ? obj : false;
    }

    public static void setIsOwn(boolean isOwn, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Writes a JSON boolean under isOwn. There is no removal path through this setter.
            jobj.put(FIELD_ISOWN, isOwn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIsOwn(boolean isOwn) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISOWN, isOwn);
        setIsOwn(isOwn, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ISOWN);
        }
    }

    public static String getJumpUrlObj(JSONObject jobj) {
        return getJumpUrl(jobj);
    }

    public static String getJumpUrl(JSONObject jobj) {
        // String reader for jumpUrl. A failure inside ConvertUtils is printed and gives null.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_JUMPURL), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String jumpUrlFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getJumpUrlObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getJumpUrl() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_JUMPURL);
        if(temp != null) return temp;

        String obj = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, obj);
        return obj != null ? obj : null;
    }

    public static void setJumpUrl(String jumpUrl, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes jumpUrl from jobj.
            if(jumpUrl == null) {
                jobj.remove(FIELD_JUMPURL);
            } else {
                jobj.put(FIELD_JUMPURL, jumpUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setJumpUrl(String jumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, jumpUrl);
        setJumpUrl(jumpUrl, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    public static Integer getLevelObj(JSONObject jobj) {
        return getLevel(jobj);
    }

    public static Integer getLevel(JSONObject jobj) {
        // Integer reader for level. A non-numeric stored value is left for ConvertUtils to convert
        // or reject, and a rejection comes back as null.
        Integer result = null;
        try {
			result = (Integer) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_LEVEL), java.lang.Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Integer levelFrom(RpcConvertInterface modelObj) {
        Integer jobj = modelObj == null ? null : getLevelObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Integer getLevel() {
        if(mObj == null) return null;
        Integer temp = (Integer) _getFromCache(FIELD_LEVEL);
        if(temp != null) return temp;

        Integer obj = getLevelObj(mObj);
        _setToCache(FIELD_LEVEL, obj);
        return obj != null ? obj : null;
    }

    public static void setLevel(Integer level, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(level == null) {
                jobj.remove(FIELD_LEVEL);
            } else {
                // For example setLevel(3, jobj) stores the int 3 under level, and setLevel(null,
                // jobj) deletes level.
                jobj.put(FIELD_LEVEL, level == null ? null : (int)level);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLevel(Integer level) {
        // setLevel(null) removes both the cache entry and the JSON key, so getLevel then converts
        // from the missing key again.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEVEL, level);
        setLevel(level, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_LEVEL);
        }
    }

    public static String getLogoImgObj(JSONObject jobj) {
        return getLogoImg(jobj);
    }

    public static String getLogoImg(JSONObject jobj) {
        // String reader for logoImg, with failures printed and returned as null.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_LOGOIMG), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String logoImgFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getLogoImgObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getLogoImg() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_LOGOIMG);
        if(temp != null) return temp;

        String obj = getLogoImgObj(mObj);
        _setToCache(FIELD_LOGOIMG, obj);
        return obj != null ? obj : null;
    }

    public static void setLogoImg(String logoImg, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes logoImg. Otherwise the given String is stored.
            if(logoImg == null) {
                jobj.remove(FIELD_LOGOIMG);
            } else {
                jobj.put(FIELD_LOGOIMG, logoImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLogoImg(String logoImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOGOIMG, logoImg);
        setLogoImg(logoImg, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_LOGOIMG);
        }
    }

    public static String getMemberIconImgObj(JSONObject jobj) {
        return getMemberIconImg(jobj);
    }

    public static String getMemberIconImg(JSONObject jobj) {
        // String reader for memberIconImg, working on any JSONObject passed in.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_MEMBERICONIMG), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String memberIconImgFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getMemberIconImgObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getMemberIconImg() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_MEMBERICONIMG);
        if(temp != null) return temp;

        String obj = getMemberIconImgObj(mObj);
        _setToCache(FIELD_MEMBERICONIMG, obj);
        return obj != null ? obj : null;
    }

    public static void setMemberIconImg(String memberIconImg, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes memberIconImg from jobj.
            if(memberIconImg == null) {
                jobj.remove(FIELD_MEMBERICONIMG);
            } else {
                jobj.put(FIELD_MEMBERICONIMG, memberIconImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMemberIconImg(String memberIconImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MEMBERICONIMG, memberIconImg);
        setMemberIconImg(memberIconImg, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_MEMBERICONIMG);
        }
    }

    public static String getNewsImgUrlObj(JSONObject jobj) {
        return getNewsImgUrl(jobj);
    }

    public static String getNewsImgUrl(JSONObject jobj) {
        // String reader for newsImgUrl, separate from newsVideoImgUrl and imgUrl.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_NEWSIMGURL), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String newsImgUrlFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getNewsImgUrlObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getNewsImgUrl() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_NEWSIMGURL);
        if(temp != null) return temp;

        String obj = getNewsImgUrlObj(mObj);
        _setToCache(FIELD_NEWSIMGURL, obj);
        return obj != null ? obj : null;
    }

    public static void setNewsImgUrl(String newsImgUrl, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes newsImgUrl.
            if(newsImgUrl == null) {
                jobj.remove(FIELD_NEWSIMGURL);
            } else {
                jobj.put(FIELD_NEWSIMGURL, newsImgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNewsImgUrl(String newsImgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEWSIMGURL, newsImgUrl);
        setNewsImgUrl(newsImgUrl, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_NEWSIMGURL);
        }
    }

    public static Integer getNewsTypeObj(JSONObject jobj) {
        return getNewsType(jobj);
    }

    public static Integer getNewsType(JSONObject jobj) {
        // Integer reader for newsType. The value is returned as converted; this class defines no
        // named values for it.
        Integer result = null;
        try {
			result = (Integer) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_NEWSTYPE), java.lang.Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Integer newsTypeFrom(RpcConvertInterface modelObj) {
        Integer jobj = modelObj == null ? null : getNewsTypeObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Integer getNewsType() {
        if(mObj == null) return null;
        Integer temp = (Integer) _getFromCache(FIELD_NEWSTYPE);
        if(temp != null) return temp;

        Integer obj = getNewsTypeObj(mObj);
        _setToCache(FIELD_NEWSTYPE, obj);
        return obj != null ? obj : null;
    }

    public static void setNewsType(Integer newsType, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(newsType == null) {
                jobj.remove(FIELD_NEWSTYPE);
            } else {
                // Stored as a primitive int. Null was already handled by removal above.
                jobj.put(FIELD_NEWSTYPE, newsType == null ? null : (int)newsType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNewsType(Integer newsType) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEWSTYPE, newsType);
        setNewsType(newsType, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_NEWSTYPE);
        }
    }

    public static String getNewsUuidObj(JSONObject jobj) {
        return getNewsUuid(jobj);
    }

    public static String getNewsUuid(JSONObject jobj) {
        // String reader for newsUuid, returned without any format check.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_NEWSUUID), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String newsUuidFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getNewsUuidObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getNewsUuid() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_NEWSUUID);
        if(temp != null) return temp;

        String obj = getNewsUuidObj(mObj);
        _setToCache(FIELD_NEWSUUID, obj);
        return obj != null ? obj : null;
    }

    public static void setNewsUuid(String newsUuid, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes newsUuid from jobj.
            if(newsUuid == null) {
                jobj.remove(FIELD_NEWSUUID);
            } else {
                jobj.put(FIELD_NEWSUUID, newsUuid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNewsUuid(String newsUuid) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEWSUUID, newsUuid);
        setNewsUuid(newsUuid, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_NEWSUUID);
        }
    }

    public static String getNewsVideoImgUrlObj(JSONObject jobj) {
        return getNewsVideoImgUrl(jobj);
    }

    public static String getNewsVideoImgUrl(JSONObject jobj) {
        // String reader for newsVideoImgUrl, with errors printed and turned into null.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_NEWSVIDEOIMGURL), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String newsVideoImgUrlFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getNewsVideoImgUrlObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getNewsVideoImgUrl() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_NEWSVIDEOIMGURL);
        if(temp != null) return temp;

        String obj = getNewsVideoImgUrlObj(mObj);
        _setToCache(FIELD_NEWSVIDEOIMGURL, obj);
        return obj != null ? obj : null;
    }

    public static void setNewsVideoImgUrl(String newsVideoImgUrl, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes newsVideoImgUrl.
            if(newsVideoImgUrl == null) {
                jobj.remove(FIELD_NEWSVIDEOIMGURL);
            } else {
                jobj.put(FIELD_NEWSVIDEOIMGURL, newsVideoImgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNewsVideoImgUrl(String newsVideoImgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEWSVIDEOIMGURL, newsVideoImgUrl);
        setNewsVideoImgUrl(newsVideoImgUrl, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_NEWSVIDEOIMGURL);
        }
    }

    public static String getReplyCommentContentObj(JSONObject jobj) {
        return getReplyCommentContent(jobj);
    }

    public static String getReplyCommentContent(JSONObject jobj) {
        // String reader for replyCommentContent, a flat key of this comment that is independent of
        // the nested replyList.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYCOMMENTCONTENT), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String replyCommentContentFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getReplyCommentContentObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getReplyCommentContent() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_REPLYCOMMENTCONTENT);
        if(temp != null) return temp;

        String obj = getReplyCommentContentObj(mObj);
        _setToCache(FIELD_REPLYCOMMENTCONTENT, obj);
        return obj != null ? obj : null;
    }

    public static void setReplyCommentContent(String replyCommentContent, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes replyCommentContent.
            if(replyCommentContent == null) {
                jobj.remove(FIELD_REPLYCOMMENTCONTENT);
            } else {
                jobj.put(FIELD_REPLYCOMMENTCONTENT, replyCommentContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyCommentContent(String replyCommentContent) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYCOMMENTCONTENT, replyCommentContent);
        setReplyCommentContent(replyCommentContent, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYCOMMENTCONTENT);
        }
    }

    public static Long getReplyCommentIdObj(JSONObject jobj) {
        return getReplyCommentId(jobj);
    }

    public static Long getReplyCommentId(JSONObject jobj) {
        // Long reader for replyCommentId. It is not linked to commentId or to any entry of
        // replyList by this class.
        Long result = null;
        try {
			result = (Long) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYCOMMENTID), java.lang.Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Long replyCommentIdFrom(RpcConvertInterface modelObj) {
        Long jobj = modelObj == null ? null : getReplyCommentIdObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Long getReplyCommentId() {
        if(mObj == null) return null;
        Long temp = (Long) _getFromCache(FIELD_REPLYCOMMENTID);
        if(temp != null) return temp;

        Long obj = getReplyCommentIdObj(mObj);
        _setToCache(FIELD_REPLYCOMMENTID, obj);
        return obj != null ? obj : null;
    }

    public static void setReplyCommentId(Long replyCommentId, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(replyCommentId == null) {
                jobj.remove(FIELD_REPLYCOMMENTID);
            } else {
                // Unboxed and stored as a primitive long. For example setReplyCommentId(7L, jobj)
                // writes replyCommentId 7.
                jobj.put(FIELD_REPLYCOMMENTID, replyCommentId == null ? null : (long)replyCommentId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyCommentId(Long replyCommentId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYCOMMENTID, replyCommentId);
        setReplyCommentId(replyCommentId, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYCOMMENTID);
        }
    }

    public static Integer getReplyCountNumObj(JSONObject jobj) {
        return getReplyCountNum(jobj);
    }

    public static Integer getReplyCountNum(JSONObject jobj) {
        // Integer reader for replyCountNum. It is not computed from replyList, so it can differ
        // from that list's size.
        Integer result = null;
        try {
			result = (Integer) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYCOUNTNUM), java.lang.Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Integer replyCountNumFrom(RpcConvertInterface modelObj) {
        Integer jobj = modelObj == null ? null : getReplyCountNumObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Integer getReplyCountNum() {
        if(mObj == null) return null;
        Integer temp = (Integer) _getFromCache(FIELD_REPLYCOUNTNUM);
        if(temp != null) return temp;

        Integer obj = getReplyCountNumObj(mObj);
        _setToCache(FIELD_REPLYCOUNTNUM, obj);
        return obj != null ? obj : null;
    }

    public static void setReplyCountNum(Integer replyCountNum, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(replyCountNum == null) {
                jobj.remove(FIELD_REPLYCOUNTNUM);
            } else {
                // Stored as a primitive int after unboxing.
                jobj.put(FIELD_REPLYCOUNTNUM, replyCountNum == null ? null : (int)replyCountNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyCountNum(Integer replyCountNum) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYCOUNTNUM, replyCountNum);
        setReplyCountNum(replyCountNum, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYCOUNTNUM);
        }
    }

    public static String getReplyCountStrObj(JSONObject jobj) {
        return getReplyCountStr(jobj);
    }

    public static String getReplyCountStr(JSONObject jobj) {
        // String reader for replyCountStr, kept apart from replyCountNum. Neither setter updates
        // the other key.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYCOUNTSTR), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String replyCountStrFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getReplyCountStrObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getReplyCountStr() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_REPLYCOUNTSTR);
        if(temp != null) return temp;

        String obj = getReplyCountStrObj(mObj);
        _setToCache(FIELD_REPLYCOUNTSTR, obj);
        return obj != null ? obj : null;
    }

    public static void setReplyCountStr(String replyCountStr, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes replyCountStr.
            if(replyCountStr == null) {
                jobj.remove(FIELD_REPLYCOUNTSTR);
            } else {
                jobj.put(FIELD_REPLYCOUNTSTR, replyCountStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyCountStr(String replyCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYCOUNTSTR, replyCountStr);
        setReplyCountStr(replyCountStr, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYCOUNTSTR);
        }
    }

    public static String getReplyImgUrlObj(JSONObject jobj) {
        return getReplyImgUrl(jobj);
    }

    public static String getReplyImgUrl(JSONObject jobj) {
        // String reader for replyImgUrl, a flat key of this comment.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYIMGURL), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String replyImgUrlFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getReplyImgUrlObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getReplyImgUrl() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_REPLYIMGURL);
        if(temp != null) return temp;

        String obj = getReplyImgUrlObj(mObj);
        _setToCache(FIELD_REPLYIMGURL, obj);
        return obj != null ? obj : null;
    }

    public static void setReplyImgUrl(String replyImgUrl, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes replyImgUrl.
            if(replyImgUrl == null) {
                jobj.remove(FIELD_REPLYIMGURL);
            } else {
                jobj.put(FIELD_REPLYIMGURL, replyImgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyImgUrl(String replyImgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYIMGURL, replyImgUrl);
        setReplyImgUrl(replyImgUrl, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYIMGURL);
        }
    }

    public static Boolean getReplyIsOwnObj(JSONObject jobj) {
        // Nullable reader for the replyIsOwn flag, the fifth of the flag keys typed as
        // boolean.class in mFieldTypeMap.
        Boolean result = null;
        try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYISOWN), java.lang.Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean getReplyIsOwn(JSONObject jobj) {
        // Null from the nullable reader becomes false.
        Boolean result = getReplyIsOwnObj(jobj);
        return result != null ? result : false;
    }

    public static boolean replyIsOwnFrom(RpcConvertInterface modelObj) {
        Boolean jobj = modelObj == null ? null : getReplyIsOwnObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return false;
    }

    public boolean getReplyIsOwn() {
        // Returns false without a backing object, and otherwise follows the cache-then-convert
        // path.
        if(mObj == null) return false;
        Boolean temp = (Boolean) _getFromCache(FIELD_REPLYISOWN);
        if(temp != null) return temp;

        Boolean obj = getReplyIsOwnObj(mObj);
        _setToCache(FIELD_REPLYISOWN, obj);
        return obj != null ? obj : false;
    }

    public static void setReplyIsOwn(boolean replyIsOwn, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Always puts replyIsOwn, whether true or false.
            jobj.put(FIELD_REPLYISOWN, replyIsOwn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyIsOwn(boolean replyIsOwn) {
        mChanged = true;
        checkAndCreate();
        // Autoboxed into the cache before the JSON write, so getReplyIsOwn reads it back from the
        // cache.
        _setToCache(FIELD_REPLYISOWN, replyIsOwn);
        setReplyIsOwn(replyIsOwn, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYISOWN);
        }
    }

    public static List<BXCommunityComment> getReplyListObj(JSONObject jobj) {
        // Alias of the static list reader.
        return getReplyList(jobj);
    }

    /**
     * The element type comes from mGenricFieldTypeMap, so ConvertUtils builds each element as a
     * BXCommunityComment. Replies can nest to any depth. A missing key or a failed conversion
     * gives null, not an empty list.
     */
    public static List<BXCommunityComment> getReplyList(JSONObject jobj) {
        List<BXCommunityComment> result = null;
        try {
			// _getGenricFieldTypeStatic also triggers the one-time map setup if nothing has done
			// so yet.
			result = (List<BXCommunityComment>) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYLIST), java.util.List.class, _getGenricFieldTypeStatic(FIELD_REPLYLIST), 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static List<BXCommunityComment> replyListFrom(RpcConvertInterface modelObj) {
        // Null when modelObj is null or the reader gives null. There is no empty-list default.
        List<BXCommunityComment> jobj = modelObj == null ? null : getReplyListObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public List<BXCommunityComment> getReplyList() {
        // The cached list instance is returned on later calls, so every caller after the first
        // shares one list object until the entry is dropped by setReplyList, _setField or a full
        // cache clear.
        if(mObj == null) return null;
        List<BXCommunityComment> temp = (List<BXCommunityComment>) _getFromCache(FIELD_REPLYLIST);
        if(temp != null) return temp;

        List<BXCommunityComment> obj = getReplyListObj(mObj);
        _setToCache(FIELD_REPLYLIST, obj);
        return obj != null ? obj : null;
    }

    public static void setReplyList(List<BXCommunityComment> replyList, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // A null list removes replyList, and an empty list stores an empty JSON array.
            if(replyList == null) {
                jobj.remove(FIELD_REPLYLIST);
            } else {
                // Builds a new JSONArray holding each element's live JSON object, so later field
                // setters on those elements show up in jobj, but adding or removing list entries
                // afterwards does not.
                JSONArray replyListJObj = replyList == null ? null : new JSONArray();
                if(replyList != null) {
                    for (BXCommunityComment replyListTemp : replyList) {
                        // _getAsObject(false) returns the element's own object, creating an empty
                        // one on an element that had none. A null element becomes a JSON null.
                        replyListJObj.add(replyListTemp == null ? null : replyListTemp._getAsObject(false));
                    }
                }
                jobj.put(FIELD_REPLYLIST, replyListJObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyList(List<BXCommunityComment> replyList) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list itself while mObj gets the array built now. So after
        // setReplyList(list) and then list.add(x), getReplyList includes x, but toString and the
        // static readers do not.
        _setToCache(FIELD_REPLYLIST, replyList);
        setReplyList(replyList, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYLIST);
        }
    }

    public static String getReplyThumbnailsImgUrlObj(JSONObject jobj) {
        return getReplyThumbnailsImgUrl(jobj);
    }

    public static String getReplyThumbnailsImgUrl(JSONObject jobj) {
        // String reader for replyThumbnailsImgUrl, with failures printed and returned as null.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYTHUMBNAILSIMGURL), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String replyThumbnailsImgUrlFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getReplyThumbnailsImgUrlObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getReplyThumbnailsImgUrl() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_REPLYTHUMBNAILSIMGURL);
        if(temp != null) return temp;

        String obj = getReplyThumbnailsImgUrlObj(mObj);
        _setToCache(FIELD_REPLYTHUMBNAILSIMGURL, obj);
        return obj != null ? obj : null;
    }

    public static void setReplyThumbnailsImgUrl(String replyThumbnailsImgUrl, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes replyThumbnailsImgUrl.
            if(replyThumbnailsImgUrl == null) {
                jobj.remove(FIELD_REPLYTHUMBNAILSIMGURL);
            } else {
                jobj.put(FIELD_REPLYTHUMBNAILSIMGURL, replyThumbnailsImgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyThumbnailsImgUrl(String replyThumbnailsImgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYTHUMBNAILSIMGURL, replyThumbnailsImgUrl);
        setReplyThumbnailsImgUrl(replyThumbnailsImgUrl, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYTHUMBNAILSIMGURL);
        }
    }

    public static Long getReplyUserIdObj(JSONObject jobj) {
        return getReplyUserId(jobj);
    }

    public static Long getReplyUserId(JSONObject jobj) {
        // Long reader for replyUserId, separate from the String key replyUserUuid.
        Long result = null;
        try {
			result = (Long) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYUSERID), java.lang.Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Long replyUserIdFrom(RpcConvertInterface modelObj) {
        Long jobj = modelObj == null ? null : getReplyUserIdObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Long getReplyUserId() {
        if(mObj == null) return null;
        Long temp = (Long) _getFromCache(FIELD_REPLYUSERID);
        if(temp != null) return temp;

        Long obj = getReplyUserIdObj(mObj);
        _setToCache(FIELD_REPLYUSERID, obj);
        return obj != null ? obj : null;
    }

    public static void setReplyUserId(Long replyUserId, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(replyUserId == null) {
                jobj.remove(FIELD_REPLYUSERID);
            } else {
                // Stored as a primitive long after unboxing.
                jobj.put(FIELD_REPLYUSERID, replyUserId == null ? null : (long)replyUserId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyUserId(Long replyUserId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYUSERID, replyUserId);
        setReplyUserId(replyUserId, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYUSERID);
        }
    }

    public static String getReplyUserNameObj(JSONObject jobj) {
        return getReplyUserName(jobj);
    }

    public static String getReplyUserName(JSONObject jobj) {
        // String reader for replyUserName, read from the given object with no cache.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYUSERNAME), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String replyUserNameFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getReplyUserNameObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getReplyUserName() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_REPLYUSERNAME);
        if(temp != null) return temp;

        String obj = getReplyUserNameObj(mObj);
        _setToCache(FIELD_REPLYUSERNAME, obj);
        return obj != null ? obj : null;
    }

    public static void setReplyUserName(String replyUserName, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes replyUserName.
            if(replyUserName == null) {
                jobj.remove(FIELD_REPLYUSERNAME);
            } else {
                jobj.put(FIELD_REPLYUSERNAME, replyUserName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyUserName(String replyUserName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYUSERNAME, replyUserName);
        setReplyUserName(replyUserName, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYUSERNAME);
        }
    }

    public static String getReplyUserUuidObj(JSONObject jobj) {
        return getReplyUserUuid(jobj);
    }

    public static String getReplyUserUuid(JSONObject jobj) {
        // String reader for replyUserUuid, separate from the numeric replyUserId.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_REPLYUSERUUID), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String replyUserUuidFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getReplyUserUuidObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getReplyUserUuid() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_REPLYUSERUUID);
        if(temp != null) return temp;

        String obj = getReplyUserUuidObj(mObj);
        _setToCache(FIELD_REPLYUSERUUID, obj);
        return obj != null ? obj : null;
    }

    public static void setReplyUserUuid(String replyUserUuid, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes replyUserUuid.
            if(replyUserUuid == null) {
                jobj.remove(FIELD_REPLYUSERUUID);
            } else {
                jobj.put(FIELD_REPLYUSERUUID, replyUserUuid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReplyUserUuid(String replyUserUuid) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REPLYUSERUUID, replyUserUuid);
        setReplyUserUuid(replyUserUuid, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_REPLYUSERUUID);
        }
    }

    public static String getShowTimeObj(JSONObject jobj) {
        return getShowTime(jobj);
    }

    public static String getShowTime(JSONObject jobj) {
        // String reader for showTime. The text is returned as stored, and nothing here computes it
        // from timestamp.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_SHOWTIME), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String showTimeFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getShowTimeObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getShowTime() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_SHOWTIME);
        if(temp != null) return temp;

        String obj = getShowTimeObj(mObj);
        _setToCache(FIELD_SHOWTIME, obj);
        return obj != null ? obj : null;
    }

    public static void setShowTime(String showTime, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes showTime. A non-null String is stored without parsing.
            if(showTime == null) {
                jobj.remove(FIELD_SHOWTIME);
            } else {
                jobj.put(FIELD_SHOWTIME, showTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setShowTime(String showTime) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHOWTIME, showTime);
        setShowTime(showTime, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_SHOWTIME);
        }
    }

    public static Integer getSubstituteTypeObj(JSONObject jobj) {
        return getSubstituteType(jobj);
    }

    public static Integer getSubstituteType(JSONObject jobj) {
        // Integer reader for substituteType, returned as converted with no range check.
        Integer result = null;
        try {
			result = (Integer) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_SUBSTITUTETYPE), java.lang.Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Integer substituteTypeFrom(RpcConvertInterface modelObj) {
        Integer jobj = modelObj == null ? null : getSubstituteTypeObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Integer getSubstituteType() {
        if(mObj == null) return null;
        Integer temp = (Integer) _getFromCache(FIELD_SUBSTITUTETYPE);
        if(temp != null) return temp;

        Integer obj = getSubstituteTypeObj(mObj);
        _setToCache(FIELD_SUBSTITUTETYPE, obj);
        return obj != null ? obj : null;
    }

    public static void setSubstituteType(Integer substituteType, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(substituteType == null) {
                jobj.remove(FIELD_SUBSTITUTETYPE);
            } else {
                // Stored as a primitive int after unboxing.
                jobj.put(FIELD_SUBSTITUTETYPE, substituteType == null ? null : (int)substituteType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSubstituteType(Integer substituteType) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBSTITUTETYPE, substituteType);
        setSubstituteType(substituteType, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_SUBSTITUTETYPE);
        }
    }

    public static String getSupportCountObj(JSONObject jobj) {
        return getSupportCount(jobj);
    }

    public static String getSupportCount(JSONObject jobj) {
        // String reader for supportCount, which is stored separately from the Integer key
        // supportCountNum.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_SUPPORTCOUNT), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String supportCountFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getSupportCountObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getSupportCount() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_SUPPORTCOUNT);
        if(temp != null) return temp;

        String obj = getSupportCountObj(mObj);
        _setToCache(FIELD_SUPPORTCOUNT, obj);
        return obj != null ? obj : null;
    }

    public static void setSupportCount(String supportCount, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes supportCount. The numeric supportCountNum is left untouched either way.
            if(supportCount == null) {
                jobj.remove(FIELD_SUPPORTCOUNT);
            } else {
                jobj.put(FIELD_SUPPORTCOUNT, supportCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSupportCount(String supportCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUPPORTCOUNT, supportCount);
        setSupportCount(supportCount, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_SUPPORTCOUNT);
        }
    }

    public static Integer getSupportCountNumObj(JSONObject jobj) {
        return getSupportCountNum(jobj);
    }

    public static Integer getSupportCountNum(JSONObject jobj) {
        // Integer reader for supportCountNum. It is independent of supportCount and of the
        // hasSupport flag, so toggling that flag changes no count here.
        Integer result = null;
        try {
			result = (Integer) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_SUPPORTCOUNTNUM), java.lang.Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Integer supportCountNumFrom(RpcConvertInterface modelObj) {
        Integer jobj = modelObj == null ? null : getSupportCountNumObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Integer getSupportCountNum() {
        if(mObj == null) return null;
        Integer temp = (Integer) _getFromCache(FIELD_SUPPORTCOUNTNUM);
        if(temp != null) return temp;

        Integer obj = getSupportCountNumObj(mObj);
        _setToCache(FIELD_SUPPORTCOUNTNUM, obj);
        return obj != null ? obj : null;
    }

    public static void setSupportCountNum(Integer supportCountNum, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(supportCountNum == null) {
                jobj.remove(FIELD_SUPPORTCOUNTNUM);
            } else {
                // Stored as a primitive int. For example setSupportCountNum(12, jobj) writes
                // supportCountNum 12.
                jobj.put(FIELD_SUPPORTCOUNTNUM, supportCountNum == null ? null : (int)supportCountNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSupportCountNum(Integer supportCountNum) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUPPORTCOUNTNUM, supportCountNum);
        setSupportCountNum(supportCountNum, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_SUPPORTCOUNTNUM);
        }
    }

    public static String getTargetUserNameObj(JSONObject jobj) {
        return getTargetUserName(jobj);
    }

    public static String getTargetUserName(JSONObject jobj) {
        // String reader for targetUserName, a key separate from userName and replyUserName.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_TARGETUSERNAME), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String targetUserNameFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getTargetUserNameObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getTargetUserName() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_TARGETUSERNAME);
        if(temp != null) return temp;

        String obj = getTargetUserNameObj(mObj);
        _setToCache(FIELD_TARGETUSERNAME, obj);
        return obj != null ? obj : null;
    }

    public static void setTargetUserName(String targetUserName, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes targetUserName.
            if(targetUserName == null) {
                jobj.remove(FIELD_TARGETUSERNAME);
            } else {
                jobj.put(FIELD_TARGETUSERNAME, targetUserName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTargetUserName(String targetUserName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TARGETUSERNAME, targetUserName);
        setTargetUserName(targetUserName, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_TARGETUSERNAME);
        }
    }

    public static String getThumbnailsImgUrlObj(JSONObject jobj) {
        return getThumbnailsImgUrl(jobj);
    }

    public static String getThumbnailsImgUrl(JSONObject jobj) {
        // String reader for thumbnailsImgUrl, distinct from replyThumbnailsImgUrl.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_THUMBNAILSIMGURL), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String thumbnailsImgUrlFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getThumbnailsImgUrlObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getThumbnailsImgUrl() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_THUMBNAILSIMGURL);
        if(temp != null) return temp;

        String obj = getThumbnailsImgUrlObj(mObj);
        _setToCache(FIELD_THUMBNAILSIMGURL, obj);
        return obj != null ? obj : null;
    }

    public static void setThumbnailsImgUrl(String thumbnailsImgUrl, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes thumbnailsImgUrl.
            if(thumbnailsImgUrl == null) {
                jobj.remove(FIELD_THUMBNAILSIMGURL);
            } else {
                jobj.put(FIELD_THUMBNAILSIMGURL, thumbnailsImgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setThumbnailsImgUrl(String thumbnailsImgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_THUMBNAILSIMGURL, thumbnailsImgUrl);
        setThumbnailsImgUrl(thumbnailsImgUrl, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_THUMBNAILSIMGURL);
        }
    }

    public static Long getTimestampObj(JSONObject jobj) {
        return getTimestamp(jobj);
    }

    public static Long getTimestamp(JSONObject jobj) {
        // Long reader for timestamp. The value is returned as converted, and this class attaches
        // no unit to it.
        Long result = null;
        try {
			result = (Long) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_TIMESTAMP), java.lang.Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Long timestampFrom(RpcConvertInterface modelObj) {
        Long jobj = modelObj == null ? null : getTimestampObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Long getTimestamp() {
        if(mObj == null) return null;
        Long temp = (Long) _getFromCache(FIELD_TIMESTAMP);
        if(temp != null) return temp;

        Long obj = getTimestampObj(mObj);
        _setToCache(FIELD_TIMESTAMP, obj);
        return obj != null ? obj : null;
    }

    public static void setTimestamp(Long timestamp, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(timestamp == null) {
                jobj.remove(FIELD_TIMESTAMP);
            } else {
                // Unboxed into a primitive long before the put. A null timestamp never reaches
                // here because the key is removed instead.
                jobj.put(FIELD_TIMESTAMP, timestamp == null ? null : (long)timestamp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTimestamp(Long timestamp) {
        // setTimestamp(null) drops both the cache entry and the JSON key before the observer is
        // told "timestamp".
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TIMESTAMP, timestamp);
        setTimestamp(timestamp, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_TIMESTAMP);
        }
    }

    public static Integer getTypeObj(JSONObject jobj) {
        return getType(jobj);
    }

    public static Integer getType(JSONObject jobj) {
        // Integer reader for type, the key also listed as Integer.class in mFieldTypeMap.
        Integer result = null;
        try {
			result = (Integer) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_TYPE), java.lang.Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Integer typeFrom(RpcConvertInterface modelObj) {
        Integer jobj = modelObj == null ? null : getTypeObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Integer getType() {
        if(mObj == null) return null;
        Integer temp = (Integer) _getFromCache(FIELD_TYPE);
        if(temp != null) return temp;

        Integer obj = getTypeObj(mObj);
        _setToCache(FIELD_TYPE, obj);
        return obj != null ? obj : null;
    }

    public static void setType(Integer type, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(type == null) {
                jobj.remove(FIELD_TYPE);
            } else {
                // Stored as a primitive int after unboxing.
                jobj.put(FIELD_TYPE, type == null ? null : (int)type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setType(Integer type) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TYPE, type);
        setType(type, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_TYPE);
        }
    }

    public static Long getUserIdObj(JSONObject jobj) {
        return getUserId(jobj);
    }

    public static Long getUserId(JSONObject jobj) {
        // Long reader for userId, separate from the String key userUuid.
        Long result = null;
        try {
			result = (Long) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_USERID), java.lang.Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static Long userIdFrom(RpcConvertInterface modelObj) {
        Long jobj = modelObj == null ? null : getUserIdObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public Long getUserId() {
        if(mObj == null) return null;
        Long temp = (Long) _getFromCache(FIELD_USERID);
        if(temp != null) return temp;

        Long obj = getUserIdObj(mObj);
        _setToCache(FIELD_USERID, obj);
        return obj != null ? obj : null;
    }

    public static void setUserId(Long userId, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            if(userId == null) {
                jobj.remove(FIELD_USERID);
            } else {
                // Stored as a primitive long. For example setUserId(5L, jobj) writes userId 5, and
                // setUserId(null, jobj) removes userId.
                jobj.put(FIELD_USERID, userId == null ? null : (long)userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserId(Long userId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERID, userId);
        setUserId(userId, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_USERID);
        }
    }

    public static String getUserNameObj(JSONObject jobj) {
        return getUserName(jobj);
    }

    public static String getUserName(JSONObject jobj) {
        // String reader for userName, with conversion errors printed and given back as null.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_USERNAME), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String userNameFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getUserNameObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getUserName() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_USERNAME);
        if(temp != null) return temp;

        String obj = getUserNameObj(mObj);
        _setToCache(FIELD_USERNAME, obj);
        return obj != null ? obj : null;
    }

    public static void setUserName(String userName, JSONObject jobj) {
        if(jobj == null)
            return;
        try {
            // Null removes userName.
            if(userName == null) {
                jobj.remove(FIELD_USERNAME);
            } else {
                jobj.put(FIELD_USERNAME, userName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserName(String userName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERNAME, userName);
        setUserName(userName, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_USERNAME);
        }
    }

    public static String getUserUuidObj(JSONObject jobj) {
        return getUserUuid(jobj);
    }

    public static String getUserUuid(JSONObject jobj) {
        // String reader for userUuid, the last of the 40 keys and independent of userId.
        String result = null;
        try {
			result = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_USERUUID), java.lang.String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result : null;
    }

    public static String userUuidFrom(RpcConvertInterface modelObj) {
        String jobj = modelObj == null ? null : getUserUuidObj(modelObj._getRpcJSONObject());
        if(jobj != null) return jobj;
        return null;
    }

    public String getUserUuid() {
        if(mObj == null) return null;
        String temp = (String) _getFromCache(FIELD_USERUUID);
        if(temp != null) return temp;

        String obj = getUserUuidObj(mObj);
        _setToCache(FIELD_USERUUID, obj);
        return obj != null ? obj : null;
    }

    public static void setUserUuid(String userUuid, JSONObject jobj) {
        // A null jobj is ignored. A null userUuid removes the key, and any other value overwrites
        // it.
        if(jobj == null)
            return;
        try {
            if(userUuid == null) {
                jobj.remove(FIELD_USERUUID);
            } else {
                jobj.put(FIELD_USERUUID, userUuid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserUuid(String userUuid) {
        // Like every instance setter, this marks the object changed and creates mObj if needed
        // before caching and writing, then notifies with "userUuid".
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERUUID, userUuid);
        setUserUuid(userUuid, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_USERUUID);
        }
    }
}
