/*
 * Wraps one community news record in a fastjson JSONObject and exposes each of its 55 keys through
 * typed accessors. For every key there is a static getter, decoder and setter that work on any
 * JSONObject. Instance getters and setters run those statics against the backing object mObj, and
 * a *From helper reads the key from any RpcConvertInterface. Instance getters decode a key on
 * first use and keep the result in a per-instance cache, which convertFrom, merge and
 * _setJSONObject empty. Instance setters update the cache and the JSON together, mark the object
 * changed and then notify the observer. Static tables, built once under a class lock, give each
 * key's declared type, the element type of each list and its alternate name.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All state lives in mObj; the cache, changed flag and observer only sit around it. Two instances
 * that share one JSONObject, as convertFrom with a model and no clone can arrange, see each
 * other's writes in the JSON but keep separate caches.
 */
public class BXCommunityNews implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Keys are the raw FIELD_ names. Stays null until a writer calls checkAndCreate or a
	 * conversion supplies an object, and every instance getter treats a null here as all fields
	 * absent.
	 */
	protected JSONObject mObj;
	/**
	 * Field name to decoded value, filled by getters and setters. It never holds a null value, and
	 * it is created only when the first non-null value is cached.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Set true by every setter, _setField and merge; set false by convertFrom. _setJSONObject
	 * leaves it alone, so swapping the backing object does not by itself count as a change.
	 */
	protected boolean mChanged;
	/**
	 * At most one listener. Setters call it with the key they wrote, and merge calls it with null;
	 * a null observer means no notifications.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Passed as the alternate-name flag to ConvertUtils, to nested _getAsObject calls and by
	 * clone(). Being false, nested values are read and written under their raw names.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * Raw name to alternate name. Its key set doubles as the list of known fields returned by
	 * _getAllFields.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Reverse of the table above, used by _getRawName.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Declared class per raw name. The four flag fields are listed as primitive boolean.class,
	 * while their decoders ask ConvertUtils for Boolean.class.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Element classes for the list-typed fields only; other names have no entry.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Raw JSON keys, one per field. Every accessor below reads and writes mObj under these names.
	 */
	public static final String FIELD_ADDRESS = "address";
	public static final String FIELD_ARTCONTENT = "artContent";
	public static final String FIELD_BXCOMMUNITYNEWSVOTE = "bxCommunityNewsVote";
	public static final String FIELD_COMMENTCOUNT = "commentCount";
	public static final String FIELD_COMMENTCOUNTNUM = "commentCountNum";
	public static final String FIELD_COMMENTINFOLIST = "commentInfoList";
	public static final String FIELD_COMMENTLIST = "commentList";
	public static final String FIELD_COMMUNITYNEWSSUBJECTID = "communityNewsSubjectId";
	public static final String FIELD_COMMUNITYUSERTITLE = "communityUserTitle";
	public static final String FIELD_COMMUNITYUSERTITLEIMGURL = "communityUserTitleImgUrl";
	public static final String FIELD_COMPANYNAME = "companyName";
	public static final String FIELD_DEVICE = "device";
	public static final String FIELD_GAINCOMMUNITYTITLEURL = "gainCommunityTitleUrl";
	public static final String FIELD_GOSSIPTYPE = "gossipType";
	public static final String FIELD_GROUPID = "groupId";
	public static final String FIELD_GROUPNAME = "groupName";
	public static final String FIELD_HASPIC = "hasPic";
	public static final String FIELD_HASSUPPORT = "hasSupport";
	public static final String FIELD_HOSTDETAILURL = "hostDetailUrl";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_IMGURLS = "imgUrls";
	public static final String FIELD_ISOWN = "isOwn";
	public static final String FIELD_ISTOP = "isTop";
	public static final String FIELD_ISVOTE = "isVote";
	public static final String FIELD_LASTREPLYTIME = "lastReplyTime";
	public static final String FIELD_LEVEL = "level";
	public static final String FIELD_LOGOIMG = "logoImg";
	public static final String FIELD_MEMBERICONIMG = "memberIconImg";
	public static final String FIELD_NEWSDETAILURL = "newsDetailUrl";
	public static final String FIELD_NEWSID = "newsId";
	public static final String FIELD_NEWSUUID = "newsUuid";
	public static final String FIELD_PUBLISHTIMESTR = "publishTimeStr";
	public static final String FIELD_SHAREINFO = "shareInfo";
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_SUBJECTNAME = "subjectName";
	public static final String FIELD_SUBSTITUTETYPE = "substituteType";
	public static final String FIELD_SUPPORTCOUNT = "supportCount";
	public static final String FIELD_SUPPORTCOUNTNUM = "supportCountNum";
	public static final String FIELD_SUPPORTLIST = "supportList";
	public static final String FIELD_TAG = "tag";
	public static final String FIELD_TAGCOLOR = "tagColor";
	public static final String FIELD_TIMESTAMP = "timestamp";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TOPCONTENT = "topContent";
	public static final String FIELD_UNAUDITEDCOMMENTCOUNT = "unauditedCommentCount";
	public static final String FIELD_URL = "url";
	public static final String FIELD_USERID = "userId";
	public static final String FIELD_USERISVOTE = "userIsVote";
	public static final String FIELD_USERNAME = "userName";
	public static final String FIELD_USERUUID = "userUuid";
	public static final String FIELD_VIDEODOWNLOADCOUNT = "videoDownLoadCount";
	public static final String FIELD_VIDEODOWNLOADCOUNTNUM = "videoDownLoadCountNum";
	public static final String FIELD_VIDEOIMGURL = "videoImgUrl";
	public static final String FIELD_VIDEOURL = "videoUrl";
	public static final String FIELD_VIEWPOINT = "viewPoint";

	/**
	 * Alternate names used on the isSuper paths. Each one equals its raw name above, so mapping
	 * between the two forms changes no key.
	 */
	public static final String FIELD_ADDRESS_CONFUSION = "address";
	public static final String FIELD_ARTCONTENT_CONFUSION = "artContent";
	public static final String FIELD_BXCOMMUNITYNEWSVOTE_CONFUSION = "bxCommunityNewsVote";
	public static final String FIELD_COMMENTCOUNT_CONFUSION = "commentCount";
	public static final String FIELD_COMMENTCOUNTNUM_CONFUSION = "commentCountNum";
	public static final String FIELD_COMMENTINFOLIST_CONFUSION = "commentInfoList";
	public static final String FIELD_COMMENTLIST_CONFUSION = "commentList";
	public static final String FIELD_COMMUNITYNEWSSUBJECTID_CONFUSION = "communityNewsSubjectId";
	public static final String FIELD_COMMUNITYUSERTITLE_CONFUSION = "communityUserTitle";
	public static final String FIELD_COMMUNITYUSERTITLEIMGURL_CONFUSION = "communityUserTitleImgUrl";
	public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
	public static final String FIELD_DEVICE_CONFUSION = "device";
	public static final String FIELD_GAINCOMMUNITYTITLEURL_CONFUSION = "gainCommunityTitleUrl";
	public static final String FIELD_GOSSIPTYPE_CONFUSION = "gossipType";
	public static final String FIELD_GROUPID_CONFUSION = "groupId";
	public static final String FIELD_GROUPNAME_CONFUSION = "groupName";
	public static final String FIELD_HASPIC_CONFUSION = "hasPic";
	public static final String FIELD_HASSUPPORT_CONFUSION = "hasSupport";
	public static final String FIELD_HOSTDETAILURL_CONFUSION = "hostDetailUrl";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_IMGURLS_CONFUSION = "imgUrls";
	public static final String FIELD_ISOWN_CONFUSION = "isOwn";
	public static final String FIELD_ISTOP_CONFUSION = "isTop";
	public static final String FIELD_ISVOTE_CONFUSION = "isVote";
	public static final String FIELD_LASTREPLYTIME_CONFUSION = "lastReplyTime";
	public static final String FIELD_LEVEL_CONFUSION = "level";
	public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
	public static final String FIELD_MEMBERICONIMG_CONFUSION = "memberIconImg";
	public static final String FIELD_NEWSDETAILURL_CONFUSION = "newsDetailUrl";
	public static final String FIELD_NEWSID_CONFUSION = "newsId";
	public static final String FIELD_NEWSUUID_CONFUSION = "newsUuid";
	public static final String FIELD_PUBLISHTIMESTR_CONFUSION = "publishTimeStr";
	public static final String FIELD_SHAREINFO_CONFUSION = "shareInfo";
	public static final String FIELD_STATUS_CONFUSION = "status";
	public static final String FIELD_SUBJECTNAME_CONFUSION = "subjectName";
	public static final String FIELD_SUBSTITUTETYPE_CONFUSION = "substituteType";
	public static final String FIELD_SUPPORTCOUNT_CONFUSION = "supportCount";
	public static final String FIELD_SUPPORTCOUNTNUM_CONFUSION = "supportCountNum";
	public static final String FIELD_SUPPORTLIST_CONFUSION = "supportList";
	public static final String FIELD_TAG_CONFUSION = "tag";
	public static final String FIELD_TAGCOLOR_CONFUSION = "tagColor";
	public static final String FIELD_TIMESTAMP_CONFUSION = "timestamp";
	public static final String FIELD_TITLE_CONFUSION = "title";
	public static final String FIELD_TOPCONTENT_CONFUSION = "topContent";
	public static final String FIELD_UNAUDITEDCOMMENTCOUNT_CONFUSION = "unauditedCommentCount";
	public static final String FIELD_URL_CONFUSION = "url";
	public static final String FIELD_USERID_CONFUSION = "userId";
	public static final String FIELD_USERISVOTE_CONFUSION = "userIsVote";
	public static final String FIELD_USERNAME_CONFUSION = "userName";
	public static final String FIELD_USERUUID_CONFUSION = "userUuid";
	public static final String FIELD_VIDEODOWNLOADCOUNT_CONFUSION = "videoDownLoadCount";
	public static final String FIELD_VIDEODOWNLOADCOUNTNUM_CONFUSION = "videoDownLoadCountNum";
	public static final String FIELD_VIDEOIMGURL_CONFUSION = "videoImgUrl";
	public static final String FIELD_VIDEOURL_CONFUSION = "videoUrl";
	public static final String FIELD_VIEWPOINT_CONFUSION = "viewPoint";

    /**
     * Leaves mObj null. The first setter, _setField, merge or _getAsObject call creates an empty
     * object.
     */
    public BXCommunityNews() {}
	/**
	 * fromServer is forwarded as isSuper. A rejected input such as null still yields an instance,
	 * just one whose mObj stays null.
	 */
	public BXCommunityNews(JSONObject object, boolean fromServer) {
		this(object, fromServer, false);
	}
	/**
	 * copy is forwarded as isClone. Without it the instance adopts the caller's JSONObject, so
	 * later edits made on either side show in both.
	 */
	public BXCommunityNews(JSONObject object, boolean fromServer, boolean copy){
		this();
		convertFrom(object, fromServer, copy);
	}
	/**
	 * Takes the other model's raw JSON with no clone, so both wrap the JSONObject that model's
	 * _getAsObject returned.
	 */
	public BXCommunityNews(BaseInterface model) {
		this(model, false, false);
	}
	public BXCommunityNews(BaseInterface model, boolean isSuper) {
		this(model, isSuper, false);
	}
	/**
	 * isClone makes the taken object a copy made by the source's _getAsObject, so later writes do
	 * not reach the source's JSON.
	 */
	public BXCommunityNews(BaseInterface model, boolean isSuper, boolean isClone){
		this();
		convertFrom(model, isSuper, isClone);
	}

	/**
	 * Unlike the constructors, the createFrom family returns null when the input is rejected, so
	 * callers never get an instance that silently has no backing object.
	 */
	public static BXCommunityNews createFrom(JSONObject object, boolean isSuper) {
		return createFrom((Object) object, isSuper, false);
	}

	public static BXCommunityNews createFrom(JSONObject object, boolean isSuper, boolean isClone) {
		return createFrom((Object) object, isSuper, isClone);
	}

	public static BXCommunityNews createFrom(BaseInterface model) {
		return createFrom((Object) model, false, false);
	}

	public static BXCommunityNews createFrom(BaseInterface model, boolean isSuper) {
		return createFrom((Object) model, isSuper, false);
	}

	public static BXCommunityNews createFrom(BaseInterface model, boolean isSuper, boolean isClone) {
		return createFrom((Object) model, isSuper, isClone);
	}

	public static BXCommunityNews createFrom(String str) {
		return createFrom((Object) str, false, false);
	}

	public static BXCommunityNews createFrom(String str, boolean isSuper) {
		return createFrom((Object) str, isSuper, false);
	}

	public static BXCommunityNews createFrom(String str, boolean isSuper, boolean isClone) {
		return createFrom((Object) str, isSuper, isClone);
	}

	/**
	 * Worked cases: a JSONObject or a string such as "{\"title\":\"T\"}" yields an instance. Null,
	 * "[1]" or " {}" with a leading space yield null, because convertFrom returns false for them.
	 */
	public static BXCommunityNews createFrom(Object value, boolean isSuper, boolean isClone) {
		BXCommunityNews news = new BXCommunityNews();
		if (news.convertFrom(value, isSuper, isClone)) {
			return news;
		}
		return null;
	}
    
	/**
	 * Swaps in object as the backing store without resetting mChanged or notifying the observer.
	 * The value cache is cleared, so the getters read the new object. The object is adopted as
	 * is.
	 */
	public BXCommunityNews _setJSONObject(JSONObject object){
		_clearCache();
		mObj = object;
		return this;
    }
    
	/**
	 * Returns the raw stored value with no decoding and no cache. For a list written by its typed
	 * setter, this is the JSONArray built there, not a typed list.
	 */
	@Override
	public Object _getField(String fieldName){
		if (mObj == null) {
			return null;
		} else {
		    return mObj.get(fieldName);
		}
	}
    
	/**
	 * Stores value under fieldName as given, with no check against the field tables. The cache
	 * entry is dropped rather than filled, so the next typed getter decodes what was actually
	 * stored. A null value clears the field.
	 */
	@Override
	public boolean _setField(String fieldName, Object value){
		mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
		try {
			// Non-null values go through ConvertUtils.objectToJSONObject with the flag false, so
			// the stored form is whatever that converter gives for the value's runtime class.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// Reached only after the put succeeded. On a JSONException the method has already returned
		// false, with mChanged left true.
		if(mObserver != null){
			mObserver.onChanged(fieldName);
		}
		return true;
	}
	
	/**
	 * Looks the name up in the static type table; names that are not fields give null. For
	 * hasSupport, isOwn, isTop and userIsVote the answer is boolean.class.
	 */
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) return null;
    	checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}
	
	/**
	 * Returns the key set of the shared static map itself, not a copy. Removing a name from it
	 * would drop that field for every instance. It holds all 55 raw names.
	 */
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Never null: the chain ends in _getAsObject, which creates mObj when it is missing.
	 */
	@Override
	public JSONObject _getAsJsonObject(){
    	return _getAsJsonObject(false);
    }

	@Override
	public JSONObject _getAsJsonObject(boolean isSuper){
		return (JSONObject) _getAsObject(false, isSuper);
	}
    
	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isSuper){
		return _getAsObject(isSuper, false);
	}

	/**
	 * Unlike toString and _getRpcJSONObject, this creates an empty mObj when none exists, so even
	 * a read through it leaves the instance with a backing object. Without isClone the caller
	 * receives mObj itself, and writes through it bypass the cache, mChanged and the observer.
	 */
	@Override
	public Object _getAsObject(boolean isSuper, boolean isClone){
		if(mObj == null){
			checkAndCreate();
			return isClone?mObj.clone():mObj;
		} else {
			// isSuper routes through toConfusionObject. Because the names are identical, that step
			// only clones or passes the object through.
			if(isSuper){
				return toConfusionObject(mObj, isClone);
			}
			return isClone?mObj.clone():mObj;
		}
	}
	
	/**
	 * Reads the field named by _getDefalutField and asks ConvertUtils for a String. With
	 * _getDefalutField returning null in this class, the method returns null before anything is
	 * decoded.
	 */
	@Override
	public String _getAsString() {
		String dfield = _getDefalutField();
		if (dfield == null) return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(dfield), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

    /**
     * Same path as _getAsString, but the target is Number, and conversion errors are printed and
     * turned into null.
     */
    @Override
    public Number _getAsNumber() {
        String dfield = _getDefalutField();
        if (dfield == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(dfield), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * No default field is defined, so _getAsString and _getAsNumber give null unless a subclass
     * overrides this method.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Element classes for a list field. Four fields have entries: commentInfoList, commentList,
     * imgUrls and supportList; any other name gives null. The list decoders pass this array to
     * ConvertUtils so that elements come back as their model type.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
    	if (fieldName == null) return null;
    	checkAndInitial();
    	return mGenricFieldTypeMap.get(fieldName);
    }
    
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
    	return _getGenricFieldTypeStatic(fieldName);
    }
    
    /**
     * Maps an alternate name back to its raw name. Unknown names give null. Since both forms match
     * here, a known name maps to itself.
     */
    public String _getRawName(String origName) {
    	checkAndInitial();
    	String name = mConfusionToFieldMap.get(origName);
    	return name != null ? name : null;
    }

    /**
     * Maps a raw name to its alternate name. Null means the name is not a field of this class.
     */
    public String _getConfusionName(String origName) {
    	checkAndInitial();
    	String confusionName= mFieldToConfusionMap.get(origName);
    	return confusionName != null ? confusionName : null;
    }

	/**
	 * Builds all four static tables on first use. mFieldTypeMap serves as the built flag, and the
	 * check and every fill happen under the class lock, so no caller ever sees a half-filled
	 * table. Later calls take the lock and return at once.
	 */
	private static void checkAndInitial() {
		synchronized (BXCommunityNews.class) {
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();

			// One entry per field. These keys are what _getAllFields reports.
			mFieldToConfusionMap.put(FIELD_ADDRESS, FIELD_ADDRESS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ARTCONTENT, FIELD_ARTCONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BXCOMMUNITYNEWSVOTE, FIELD_BXCOMMUNITYNEWSVOTE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMENTCOUNT, FIELD_COMMENTCOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMENTCOUNTNUM, FIELD_COMMENTCOUNTNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMENTINFOLIST, FIELD_COMMENTINFOLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMENTLIST, FIELD_COMMENTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMUNITYNEWSSUBJECTID, FIELD_COMMUNITYNEWSSUBJECTID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMUNITYUSERTITLE, FIELD_COMMUNITYUSERTITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMUNITYUSERTITLEIMGURL, FIELD_COMMUNITYUSERTITLEIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DEVICE, FIELD_DEVICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_GAINCOMMUNITYTITLEURL, FIELD_GAINCOMMUNITYTITLEURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_GOSSIPTYPE, FIELD_GOSSIPTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_GROUPID, FIELD_GROUPID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_GROUPNAME, FIELD_GROUPNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HASPIC, FIELD_HASPIC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HASSUPPORT, FIELD_HASSUPPORT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HOSTDETAILURL, FIELD_HOSTDETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURLS, FIELD_IMGURLS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISOWN, FIELD_ISOWN_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISTOP, FIELD_ISTOP_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISVOTE, FIELD_ISVOTE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LASTREPLYTIME, FIELD_LASTREPLYTIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LEVEL, FIELD_LEVEL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MEMBERICONIMG, FIELD_MEMBERICONIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEWSDETAILURL, FIELD_NEWSDETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEWSID, FIELD_NEWSID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEWSUUID, FIELD_NEWSUUID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PUBLISHTIMESTR, FIELD_PUBLISHTIMESTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHAREINFO, FIELD_SHAREINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STATUS, FIELD_STATUS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SUBJECTNAME, FIELD_SUBJECTNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SUBSTITUTETYPE, FIELD_SUBSTITUTETYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SUPPORTCOUNT, FIELD_SUPPORTCOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SUPPORTCOUNTNUM, FIELD_SUPPORTCOUNTNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SUPPORTLIST, FIELD_SUPPORTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TAG, FIELD_TAG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TAGCOLOR, FIELD_TAGCOLOR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TIMESTAMP, FIELD_TIMESTAMP_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOPCONTENT, FIELD_TOPCONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UNAUDITEDCOMMENTCOUNT, FIELD_UNAUDITEDCOMMENTCOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_URL, FIELD_URL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERID, FIELD_USERID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERISVOTE, FIELD_USERISVOTE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERUUID, FIELD_USERUUID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIDEODOWNLOADCOUNT, FIELD_VIDEODOWNLOADCOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIDEODOWNLOADCOUNTNUM, FIELD_VIDEODOWNLOADCOUNTNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIDEOIMGURL, FIELD_VIDEOIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIDEOURL, FIELD_VIDEOURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIEWPOINT, FIELD_VIEWPOINT_CONFUSION);

			// The mirror entries, so lookups work in both directions.
			mConfusionToFieldMap.put(FIELD_ADDRESS_CONFUSION, FIELD_ADDRESS);
			mConfusionToFieldMap.put(FIELD_ARTCONTENT_CONFUSION, FIELD_ARTCONTENT);
			mConfusionToFieldMap.put(FIELD_BXCOMMUNITYNEWSVOTE_CONFUSION, FIELD_BXCOMMUNITYNEWSVOTE);
			mConfusionToFieldMap.put(FIELD_COMMENTCOUNT_CONFUSION, FIELD_COMMENTCOUNT);
			mConfusionToFieldMap.put(FIELD_COMMENTCOUNTNUM_CONFUSION, FIELD_COMMENTCOUNTNUM);
			mConfusionToFieldMap.put(FIELD_COMMENTINFOLIST_CONFUSION, FIELD_COMMENTINFOLIST);
			mConfusionToFieldMap.put(FIELD_COMMENTLIST_CONFUSION, FIELD_COMMENTLIST);
			mConfusionToFieldMap.put(FIELD_COMMUNITYNEWSSUBJECTID_CONFUSION, FIELD_COMMUNITYNEWSSUBJECTID);
			mConfusionToFieldMap.put(FIELD_COMMUNITYUSERTITLE_CONFUSION, FIELD_COMMUNITYUSERTITLE);
			mConfusionToFieldMap.put(FIELD_COMMUNITYUSERTITLEIMGURL_CONFUSION, FIELD_COMMUNITYUSERTITLEIMGURL);
			mConfusionToFieldMap.put(FIELD_COMPANYNAME_CONFUSION, FIELD_COMPANYNAME);
			mConfusionToFieldMap.put(FIELD_DEVICE_CONFUSION, FIELD_DEVICE);
			mConfusionToFieldMap.put(FIELD_GAINCOMMUNITYTITLEURL_CONFUSION, FIELD_GAINCOMMUNITYTITLEURL);
			mConfusionToFieldMap.put(FIELD_GOSSIPTYPE_CONFUSION, FIELD_GOSSIPTYPE);
			mConfusionToFieldMap.put(FIELD_GROUPID_CONFUSION, FIELD_GROUPID);
			mConfusionToFieldMap.put(FIELD_GROUPNAME_CONFUSION, FIELD_GROUPNAME);
			mConfusionToFieldMap.put(FIELD_HASPIC_CONFUSION, FIELD_HASPIC);
			mConfusionToFieldMap.put(FIELD_HASSUPPORT_CONFUSION, FIELD_HASSUPPORT);
			mConfusionToFieldMap.put(FIELD_HOSTDETAILURL_CONFUSION, FIELD_HOSTDETAILURL);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_IMGURLS_CONFUSION, FIELD_IMGURLS);
			mConfusionToFieldMap.put(FIELD_ISOWN_CONFUSION, FIELD_ISOWN);
			mConfusionToFieldMap.put(FIELD_ISTOP_CONFUSION, FIELD_ISTOP);
			mConfusionToFieldMap.put(FIELD_ISVOTE_CONFUSION, FIELD_ISVOTE);
			mConfusionToFieldMap.put(FIELD_LASTREPLYTIME_CONFUSION, FIELD_LASTREPLYTIME);
			mConfusionToFieldMap.put(FIELD_LEVEL_CONFUSION, FIELD_LEVEL);
			mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION, FIELD_LOGOIMG);
			mConfusionToFieldMap.put(FIELD_MEMBERICONIMG_CONFUSION, FIELD_MEMBERICONIMG);
			mConfusionToFieldMap.put(FIELD_NEWSDETAILURL_CONFUSION, FIELD_NEWSDETAILURL);
			mConfusionToFieldMap.put(FIELD_NEWSID_CONFUSION, FIELD_NEWSID);
			mConfusionToFieldMap.put(FIELD_NEWSUUID_CONFUSION, FIELD_NEWSUUID);
			mConfusionToFieldMap.put(FIELD_PUBLISHTIMESTR_CONFUSION, FIELD_PUBLISHTIMESTR);
			mConfusionToFieldMap.put(FIELD_SHAREINFO_CONFUSION, FIELD_SHAREINFO);
			mConfusionToFieldMap.put(FIELD_STATUS_CONFUSION, FIELD_STATUS);
			mConfusionToFieldMap.put(FIELD_SUBJECTNAME_CONFUSION, FIELD_SUBJECTNAME);
			mConfusionToFieldMap.put(FIELD_SUBSTITUTETYPE_CONFUSION, FIELD_SUBSTITUTETYPE);
			mConfusionToFieldMap.put(FIELD_SUPPORTCOUNT_CONFUSION, FIELD_SUPPORTCOUNT);
			mConfusionToFieldMap.put(FIELD_SUPPORTCOUNTNUM_CONFUSION, FIELD_SUPPORTCOUNTNUM);
			mConfusionToFieldMap.put(FIELD_SUPPORTLIST_CONFUSION, FIELD_SUPPORTLIST);
			mConfusionToFieldMap.put(FIELD_TAG_CONFUSION, FIELD_TAG);
			mConfusionToFieldMap.put(FIELD_TAGCOLOR_CONFUSION, FIELD_TAGCOLOR);
			mConfusionToFieldMap.put(FIELD_TIMESTAMP_CONFUSION, FIELD_TIMESTAMP);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			mConfusionToFieldMap.put(FIELD_TOPCONTENT_CONFUSION, FIELD_TOPCONTENT);
			mConfusionToFieldMap.put(FIELD_UNAUDITEDCOMMENTCOUNT_CONFUSION, FIELD_UNAUDITEDCOMMENTCOUNT);
			mConfusionToFieldMap.put(FIELD_URL_CONFUSION, FIELD_URL);
			mConfusionToFieldMap.put(FIELD_USERID_CONFUSION, FIELD_USERID);
			mConfusionToFieldMap.put(FIELD_USERISVOTE_CONFUSION, FIELD_USERISVOTE);
			mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, FIELD_USERNAME);
			mConfusionToFieldMap.put(FIELD_USERUUID_CONFUSION, FIELD_USERUUID);
			mConfusionToFieldMap.put(FIELD_VIDEODOWNLOADCOUNT_CONFUSION, FIELD_VIDEODOWNLOADCOUNT);
			mConfusionToFieldMap.put(FIELD_VIDEODOWNLOADCOUNTNUM_CONFUSION, FIELD_VIDEODOWNLOADCOUNTNUM);
			mConfusionToFieldMap.put(FIELD_VIDEOIMGURL_CONFUSION, FIELD_VIDEOIMGURL);
			mConfusionToFieldMap.put(FIELD_VIDEOURL_CONFUSION, FIELD_VIDEOURL);
			mConfusionToFieldMap.put(FIELD_VIEWPOINT_CONFUSION, FIELD_VIEWPOINT);

			// String counts such as commentCount sit beside Integer twins such as commentCountNum.
			// Ids and timestamp are Long.
			mFieldTypeMap.put(FIELD_ADDRESS, String.class );
			mFieldTypeMap.put(FIELD_ARTCONTENT, String.class );
			mFieldTypeMap.put(FIELD_BXCOMMUNITYNEWSVOTE, BXCommunityNewsVote.class );
			mFieldTypeMap.put(FIELD_COMMENTCOUNT, String.class );
			mFieldTypeMap.put(FIELD_COMMENTCOUNTNUM, Integer.class );
			mFieldTypeMap.put(FIELD_COMMENTINFOLIST, List.class );
			mFieldTypeMap.put(FIELD_COMMENTLIST, List.class );
			mFieldTypeMap.put(FIELD_COMMUNITYNEWSSUBJECTID, Long.class );
			mFieldTypeMap.put(FIELD_COMMUNITYUSERTITLE, String.class );
			mFieldTypeMap.put(FIELD_COMMUNITYUSERTITLEIMGURL, String.class );
			mFieldTypeMap.put(FIELD_COMPANYNAME, String.class );
			mFieldTypeMap.put(FIELD_DEVICE, String.class );
			mFieldTypeMap.put(FIELD_GAINCOMMUNITYTITLEURL, String.class );
			mFieldTypeMap.put(FIELD_GOSSIPTYPE, Integer.class );
			mFieldTypeMap.put(FIELD_GROUPID, Long.class );
			mFieldTypeMap.put(FIELD_GROUPNAME, String.class );
			mFieldTypeMap.put(FIELD_HASPIC, Integer.class );
			mFieldTypeMap.put(FIELD_HASSUPPORT, boolean.class );
			mFieldTypeMap.put(FIELD_HOSTDETAILURL, String.class );
			mFieldTypeMap.put(FIELD_IMGURL, String.class );
			mFieldTypeMap.put(FIELD_IMGURLS, List.class );
			mFieldTypeMap.put(FIELD_ISOWN, boolean.class );
			mFieldTypeMap.put(FIELD_ISTOP, boolean.class );
			mFieldTypeMap.put(FIELD_ISVOTE, boolean.class );
			mFieldTypeMap.put(FIELD_LASTREPLYTIME, String.class );
			mFieldTypeMap.put(FIELD_LEVEL, Integer.class );
			mFieldTypeMap.put(FIELD_LOGOIMG, String.class );
			mFieldTypeMap.put(FIELD_MEMBERICONIMG, String.class );
			mFieldTypeMap.put(FIELD_NEWSDETAILURL, String.class );
			mFieldTypeMap.put(FIELD_NEWSID, Long.class );
			mFieldTypeMap.put(FIELD_NEWSUUID, String.class );
			mFieldTypeMap.put(FIELD_PUBLISHTIMESTR, String.class );
			mFieldTypeMap.put(FIELD_SHAREINFO, BXShareInfo.class );
			mFieldTypeMap.put(FIELD_STATUS, Integer.class );
			mFieldTypeMap.put(FIELD_SUBJECTNAME, String.class );
			mFieldTypeMap.put(FIELD_SUBSTITUTETYPE, Integer.class );
			mFieldTypeMap.put(FIELD_SUPPORTCOUNT, String.class );
			mFieldTypeMap.put(FIELD_SUPPORTCOUNTNUM, Integer.class );
			mFieldTypeMap.put(FIELD_SUPPORTLIST, List.class );
			mFieldTypeMap.put(FIELD_TAG, String.class );
			mFieldTypeMap.put(FIELD_TAGCOLOR, String.class );
			mFieldTypeMap.put(FIELD_TIMESTAMP, Long.class );
			mFieldTypeMap.put(FIELD_TITLE, String.class );
			mFieldTypeMap.put(FIELD_TOPCONTENT, String.class );
			mFieldTypeMap.put(FIELD_UNAUDITEDCOMMENTCOUNT, Integer.class );
			mFieldTypeMap.put(FIELD_URL, String.class );
			mFieldTypeMap.put(FIELD_USERID, Long.class );
			mFieldTypeMap.put(FIELD_USERISVOTE, boolean.class );
			mFieldTypeMap.put(FIELD_USERNAME, String.class );
			mFieldTypeMap.put(FIELD_USERUUID, String.class );
			mFieldTypeMap.put(FIELD_VIDEODOWNLOADCOUNT, String.class );
			mFieldTypeMap.put(FIELD_VIDEODOWNLOADCOUNTNUM, Integer.class );
			mFieldTypeMap.put(FIELD_VIDEOIMGURL, String.class );
			mFieldTypeMap.put(FIELD_VIDEOURL, String.class );
			mFieldTypeMap.put(FIELD_VIEWPOINT, Integer.class );

			// Only the List-typed fields get an entry, and each array holds that list's single
			// element class.
			mGenricFieldTypeMap.put(FIELD_COMMENTINFOLIST, new Class<?>[]{ BXCommunityCommentInfo.class });
			mGenricFieldTypeMap.put(FIELD_COMMENTLIST, new Class<?>[]{ BXCommunityComment.class });
			mGenricFieldTypeMap.put(FIELD_IMGURLS, new Class<?>[]{ String.class });
			mGenricFieldTypeMap.put(FIELD_SUPPORTLIST, new Class<?>[]{ BXSalesUser.class });
		}
	}
	
    @Override
    public boolean convertFrom(Object value) {
        return convertFrom(value, false, false);
    }

	@Override
	public boolean convertFrom(Object value, boolean isSuper) {
		return convertFrom(value, isSuper, false);
	}

	/**
	 * Replaces the whole state. Accepted inputs are a JSONObject, another BaseInterface, or a
	 * String whose first character is '{'. On success the cache is cleared so no value decoded
	 * from the old object survives, and the changed flag is false, because the new content counts
	 * as the baseline.
	 */
	@Override
	public boolean convertFrom(Object value, boolean isSuper, boolean isClone){
		// Null is rejected before anything changes, so mChanged and mObj keep their values.
		if(value == null) return false;
		// Reset before the type checks. A rejected non-null input, such as a string not starting
		// with '{', still clears the flag while leaving mObj as it was.
		mChanged = false;
		if(value instanceof JSONObject){
			_clearCache();
			JSONObject object = (JSONObject)value;
			// isSuper maps alternate names to raw ones. With identical names here, only the
			// isClone copy makes a difference.
			if (isSuper) {
				object = confusionToRawObject(object, isClone);
			} else if (isClone) {
				object = (JSONObject)object.clone();
			}
		    mObj = object;
		    return true;
	    } else if(value instanceof BaseInterface){
		    _clearCache();
		    // No isSuper mapping is applied; the source's raw object is taken. With isClone false
		    // and a BXCommunityNews source, this is that source's own mObj, so the two instances
		    // share one JSONObject from then on. A source with no object gets an empty one created
		    // for it.
		    mObj = (JSONObject) ((BaseInterface)value)._getAsObject(false, isClone);
		    return true;
	    } else if(value instanceof String){
			String str = (String)value;
			// Only an object literal that starts at the very first character is parsed; "[...]" or
			// leading whitespace falls through to false. The cache is cleared before parsing, so a
			// malformed literal that makes parseObject throw still leaves the cache empty.
			if(str.startsWith("{")){
				_clearCache();
				JSONObject object = JSONObject.parseObject(str);
				if (isSuper) {
					object = confusionToRawObject(object, isClone);
				} else if (isClone) {
					object = (JSONObject)object.clone();
				}
				mObj = object;
			    return true;
			}
		}
		return false;
	}

	/**
	 * With a null model it re-reads this instance. _getAsObject(true) returns mObj, creating it if
	 * missing, and convertFrom with isSuper installs that same object again. The net effect is an
	 * emptied cache and mChanged set to false.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface model) {
		return convertFrom((model == null ? this : model)._getAsObject(true), true);
	}
	
	/**
	 * Converts JSON with alternate names to raw names. With identical names it only returns obj
	 * or, when isclone is set, a JSONObject.clone of it. Null passes through.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean isclone) {
		if (obj == null) return obj;
		return isclone?(JSONObject)obj.clone():obj;
	}
	
	/**
	 * The reverse direction of confusionToRawObject, with the same pass-through or clone
	 * behaviour.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean isclone) {
		if (obj == null) return obj;
		return isclone?(JSONObject)obj.clone():obj;
	}
	
	@Override
	public boolean convertTo(BaseInterface to){
    	return convertTo(to, false);
    }

	/**
	 * Hands this instance's backing JSON to the target's convertFrom. A null target gives false,
	 * and mObj is passed even when it is null.
	 */
	@Override
	public boolean convertTo(BaseInterface to, boolean isSuper){
		return to==null?false:to.convertFrom(mObj, false, isSuper);
	}
	
    /**
     * Builds a fresh instance over a JSONObject.clone of mObj. The clone starts with an empty
     * cache, mChanged false and no observer. If mObj is null, convertFrom rejects it and the clone
     * has no backing object either.
     */
    @Override
    public Object clone(){
        return new BXCommunityNews(mObj, mHasConfusionField , true);
    }

    /**
     * Typed form of clone(), so callers can skip the cast.
     */
    public BXCommunityNews cloneThis(){
        return (BXCommunityNews)this.clone();
    }
    
    public String toJSONString(){
    	return this.toString();
    }

    /**
     * Does not create mObj: an empty instance prints as {} and stays empty.
     */
    @Override
    public String toString(){
    	return mObj == null ? "{}" : mObj.toString();
    }
	
	/**
	 * Returns mObj itself, possibly null, and the *From helpers read through it. Writes made
	 * through the returned object skip mChanged, the observer and the cache, so a getter that has
	 * already cached that field keeps returning the old value.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Same object as _getRpcJSONObject; the same rules about bypassing the cache apply.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	/**
	 * True after any setter, _setField or merge since the last convertFrom.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Overlays the keys of object onto this instance's JSON. A null object gives false and changes
	 * nothing; otherwise the instance is marked changed, even for an empty object.
	 */
	public boolean merge(JSONObject object, boolean isSuper) {
		if (object == null) return false;
		mChanged = true;
		try {
			// Cleared before the copy, so no getter returns a value decoded before the merge.
			_clearCache();
			if (isSuper) {
				object = confusionToRawObject(object, false);
			}
			checkAndCreate();
			// Copies each top-level key over the current value, and keys absent from object stay.
			// A key whose value is null is stored as null rather than removed, as the typed
			// setters would do. Nested objects are not merged, so a shareInfo in object replaces
			// the whole existing one.
			for (String key : object.keySet()) {
				mObj.put(key, object.get(key));
			}
			// One notification with a null field name covers every key merged.
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Merges the other model's raw JSON; a null model gives false. For a BXCommunityNews source
	 * with no object, _getAsObject creates an empty one, so the merge adds nothing but still marks
	 * this instance changed.
	 */
	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) return false;
		return merge((JSONObject) model._getAsObject(false), false);
	}

	/**
	 * A new call replaces the previous observer, and null stops notifications. Setters call the
	 * observer after writing, so it reads the new value.
	 */
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
    }
    
	/**
	 * A miss and a cached null look alike, because null is never stored. Getters therefore decode
	 * absent fields again on every call.
	 */
	protected Object _getFromCache(String field){
		if(mValueCache == null) return null;
		return mValueCache.get(field);
	}

	/**
	 * ConcurrentHashMap rejects null values, so null means removal here. The map itself is created
	 * only when the first non-null value arrives, so instances that are never read go without one.
	 */
	protected void _setToCache(String field, Object value){
		if(mValueCache == null){
			if(value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(field, value);
		} else {
			mValueCache.remove(field);
		}
	}

	/**
	 * Keeps the map and empties it; a missing map means there is nothing to clear.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}
	
    /**
     * Every writer calls this first, so the static setters, which do nothing on a null object,
     * always have a target.
     */
    protected void checkAndCreate(){
    	if (mObj == null) {
    		mObj = new JSONObject();
    	}
    }

	/**
	 * The static getX(JSONObject) methods forward to getXObj. For object-typed fields the null
	 * test passes null through, so both return the same value.
	 */
	public static String getAddress(JSONObject obj){
		String val = getAddressObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils for a String under the key. A null obj or a conversion exception, which is
	 * printed and swallowed, gives null, so callers cannot tell a missing key from a bad value.
	 */
	public static String getAddressObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ADDRESS), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Null removes the key instead of storing JSON null, so a cleared field disappears from the
	 * serialized object. A null obj makes the call a no-op.
	 */
	public static void setAddress(String address, JSONObject obj) {
		if(obj == null) return;
		try {
			if (address == null) {
				obj.remove(FIELD_ADDRESS);
				return;
			}
			obj.put(FIELD_ADDRESS, address);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cache first, then decode. A first call on {"address":"A"} decodes "A" and caches it, and
	 * later calls return it without reading mObj. An absent key decodes to null, which is not
	 * cached, so it is decoded again next time.
	 */
	public String getAddress(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_ADDRESS);
		if(val != null) return val;
		Object obj = getAddressObj(mObj);
		_setToCache(FIELD_ADDRESS, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Order: mark changed, make sure mObj exists, cache the given value (null drops the entry),
	 * write the JSON, then notify with the key name. An observer that reads back therefore sees
	 * the new value in both cache and JSON.
	 */
	public void setAddress(String address) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ADDRESS, address);
		setAddress(address, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ADDRESS);
		}
	}

	/**
	 * Reads another model's RPC JSON, never its cache. A null model or JSON without the key gives
	 * null.
	 */
	public static String addressFrom(RpcConvertInterface object){
		Object obj = object == null?null:getAddressObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	/**
	 * Works on any JSONObject, including one not wrapped by an instance, so no cache or observer
	 * is involved.
	 */
	public static String getArtContent(JSONObject obj){
		String val = getArtContentObj(obj);
		return val != null ? val : null;
	}

	public static String getArtContentObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ARTCONTENT), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Writing straight into a JSONObject that an instance wraps skips that instance's cache,
	 * changed flag and observer. Prefer the instance setter there.
	 */
	public static void setArtContent(String artContent, JSONObject obj) {
		if(obj == null) return;
		try {
			if (artContent == null) {
				obj.remove(FIELD_ARTCONTENT);
				return;
			}
			obj.put(FIELD_ARTCONTENT, artContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * After an edit made straight to mObj, for example _getRawJSONObject().put("artContent", "B"),
	 * this still returns the earlier cached text. It refreshes only after convertFrom, merge,
	 * _setJSONObject or setArtContent.
	 */
	public String getArtContent(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_ARTCONTENT);
		if(val != null) return val;
		Object obj = getArtContentObj(mObj);
		_setToCache(FIELD_ARTCONTENT, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Passing null drops both the cache entry and the key, after which getArtContent and _getField
	 * both return null.
	 */
	public void setArtContent(String artContent) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ARTCONTENT, artContent);
		setArtContent(artContent, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ARTCONTENT);
		}
	}

	/**
	 * A fresh decode on each call, since no cache sits behind this path.
	 */
	public static String artContentFrom(RpcConvertInterface object){
		Object obj = object == null?null:getArtContentObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static BXCommunityNewsVote getBxCommunityNewsVote(JSONObject obj){
		BXCommunityNewsVote val = getBxCommunityNewsVoteObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils to build a BXCommunityNewsVote from the nested JSON, with the flag false
	 * so nested keys are read by their raw names. Each uncached call builds a new instance.
	 */
	public static BXCommunityNewsVote getBxCommunityNewsVoteObj(JSONObject obj){
		try {
			return (BXCommunityNewsVote)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_BXCOMMUNITYNEWSVOTE), BXCommunityNewsVote.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Stores what the vote's _getAsObject(false) returns, not the vote instance, so the JSON holds
	 * the nested model's plain form.
	 */
	public static void setBxCommunityNewsVote(BXCommunityNewsVote bxCommunityNewsVote, JSONObject obj) {
		if(obj == null) return;
		try {
			if (bxCommunityNewsVote == null) {
				obj.remove(FIELD_BXCOMMUNITYNEWSVOTE);
				return;
			}
			obj.put(FIELD_BXCOMMUNITYNEWSVOTE, bxCommunityNewsVote==null?null:bxCommunityNewsVote._getAsObject(mHasConfusionField));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cached instances are handed out as they are, so two calls return the same vote object until
	 * the cache is cleared.
	 */
	public BXCommunityNewsVote getBxCommunityNewsVote(){
		if(mObj == null) return null;
		BXCommunityNewsVote val = (BXCommunityNewsVote)_getFromCache(FIELD_BXCOMMUNITYNEWSVOTE);
		if(val != null) return val;
		Object obj = getBxCommunityNewsVoteObj(mObj);
		_setToCache(FIELD_BXCOMMUNITYNEWSVOTE, obj);
		return obj != null ? (BXCommunityNewsVote)obj : null;
	}

	/**
	 * The cache keeps the very instance passed in, so getBxCommunityNewsVote returns it, not a
	 * decoded copy, until the cache is cleared.
	 */
	public void setBxCommunityNewsVote(BXCommunityNewsVote bxCommunityNewsVote) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BXCOMMUNITYNEWSVOTE, bxCommunityNewsVote);
		setBxCommunityNewsVote(bxCommunityNewsVote, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_BXCOMMUNITYNEWSVOTE);
		}
	}

	/**
	 * Decodes a new vote object on every call, separate from any instance's cached one.
	 */
	public static BXCommunityNewsVote bxCommunityNewsVoteFrom(RpcConvertInterface object){
		Object obj = object == null?null:getBxCommunityNewsVoteObj(object._getRpcJSONObject());
		return obj != null ? (BXCommunityNewsVote)obj : null;
	}

	/**
	 * commentCount is a String, while commentCountNum carries an Integer. They are separate keys
	 * and nothing here keeps them in step.
	 */
	public static String getCommentCount(JSONObject obj){
		String val = getCommentCountObj(obj);
		return val != null ? val : null;
	}

	public static String getCommentCountObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_COMMENTCOUNT), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The text is stored exactly as given; "12" and "12 " are different values to the JSON.
	 */
	public static void setCommentCount(String commentCount, JSONObject obj) {
		if(obj == null) return;
		try {
			if (commentCount == null) {
				obj.remove(FIELD_COMMENTCOUNT);
				return;
			}
			obj.put(FIELD_COMMENTCOUNT, commentCount);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getCommentCount(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_COMMENTCOUNT);
		if(val != null) return val;
		Object obj = getCommentCountObj(mObj);
		_setToCache(FIELD_COMMENTCOUNT, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Setting "12" here leaves commentCountNum untouched, so callers that show both must set both.
	 */
	public void setCommentCount(String commentCount) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTCOUNT, commentCount);
		setCommentCount(commentCount, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMMENTCOUNT);
		}
	}

	/**
	 * Reads only the String key; it never falls back to commentCountNum.
	 */
	public static String commentCountFrom(RpcConvertInterface object){
		Object obj = object == null?null:getCommentCountObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	/**
	 * Integer fields get no default: the static getter returns the decoded Integer as is, null
	 * included, never 0.
	 */
	public static Integer getCommentCountNum(JSONObject obj){
		Integer val = getCommentCountNumObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils for Integer. A failed conversion is printed and comes back as null.
	 */
	public static Integer getCommentCountNumObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_COMMENTCOUNTNUM), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Stores the boxed Integer. A null removes the key, so a later getCommentCountNum returns null
	 * rather than 0.
	 */
	public static void setCommentCountNum(Integer commentCountNum, JSONObject obj) {
		if(obj == null) return;
		try {
			if (commentCountNum == null) {
				obj.remove(FIELD_COMMENTCOUNTNUM);
				return;
			}
			obj.put(FIELD_COMMENTCOUNTNUM, commentCountNum==null?null:commentCountNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A missing count is decoded again each call, because null is never cached; a present one is
	 * decoded once.
	 */
	public Integer getCommentCountNum(){
		if(mObj == null) return null;
		Integer val = (Integer)_getFromCache(FIELD_COMMENTCOUNTNUM);
		if(val != null) return val;
		Object obj = getCommentCountNumObj(mObj);
		_setToCache(FIELD_COMMENTCOUNTNUM, obj);
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * Notifies with "commentCountNum", the key name, so observers can tell it from commentCount.
	 */
	public void setCommentCountNum(Integer commentCountNum) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTCOUNTNUM, commentCountNum);
		setCommentCountNum(commentCountNum, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMMENTCOUNTNUM);
		}
	}

	public static Integer commentCountNumFrom(RpcConvertInterface object){
		Object obj = object == null?null:getCommentCountNumObj(object._getRpcJSONObject());
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * Returns the decoded list as is; no empty list is substituted for null.
	 */
	public static List<BXCommunityCommentInfo> getCommentInfoList(JSONObject obj){
		List<BXCommunityCommentInfo> val = getCommentInfoListObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Decodes a list whose elements become BXCommunityCommentInfo, using the element class from
	 * the generic type table. The unchecked cast relies on ConvertUtils honouring that class.
	 */
	public static List<BXCommunityCommentInfo> getCommentInfoListObj(JSONObject obj){
		try {
			Object objField = ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_COMMENTINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_COMMENTINFOLIST), 0, mHasConfusionField);
			return objField==null?null:(List<BXCommunityCommentInfo>)objField;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds a new JSONArray from each element's _getAsObject(false). Null elements stay as null
	 * slots, so [a, null] is written as two entries. An empty list writes an empty array rather
	 * than removing the key.
	 */
	public static void setCommentInfoList(List<BXCommunityCommentInfo> commentInfoList, JSONObject obj) {
		if(obj == null) return;
		try {
			if (commentInfoList == null) {
				obj.remove(FIELD_COMMENTINFOLIST);
				return;
			}
			JSONArray objJSONArray = commentInfoList==null?null:new JSONArray();
			if(commentInfoList != null){
				for(BXCommunityCommentInfo temp : commentInfoList){
					objJSONArray.add(temp==null?null:temp._getAsObject(mHasConfusionField));
				}
			}
			obj.put(FIELD_COMMENTINFOLIST, objJSONArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The decoded list is cached and returned as the same instance on later calls until the cache
	 * is cleared.
	 */
	public List<BXCommunityCommentInfo> getCommentInfoList(){
		if(mObj == null) return null;
		List<BXCommunityCommentInfo> val = (List<BXCommunityCommentInfo>)_getFromCache(FIELD_COMMENTINFOLIST);
		if(val != null) return val;
		Object obj = getCommentInfoListObj(mObj);
		_setToCache(FIELD_COMMENTINFOLIST, obj);
		return obj != null ? (List<BXCommunityCommentInfo>)obj : null;
	}

	/**
	 * The caller's list is cached as given, while the JSON gets an array built now. Adding to that
	 * list later shows through getCommentInfoList but not in mObj until the setter is called
	 * again.
	 */
	public void setCommentInfoList(List<BXCommunityCommentInfo> commentInfoList) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTINFOLIST, commentInfoList);
		setCommentInfoList(commentInfoList, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMMENTINFOLIST);
		}
	}

	/**
	 * Decodes a fresh list on every call, since it reads the RPC JSON and no cache.
	 */
	public static List<BXCommunityCommentInfo> commentInfoListFrom(RpcConvertInterface object){
		Object obj = object == null?null:getCommentInfoListObj(object._getRpcJSONObject());
		return obj != null ? (List<BXCommunityCommentInfo>)obj : null;
	}

	public static List<BXCommunityComment> getCommentList(JSONObject obj){
		List<BXCommunityComment> val = getCommentListObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Same as the info list but with BXCommunityComment elements, taken from the commentList entry
	 * in the generic table.
	 */
	public static List<BXCommunityComment> getCommentListObj(JSONObject obj){
		try {
			Object objField = ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_COMMENTLIST), List.class, _getGenricFieldTypeStatic(FIELD_COMMENTLIST), 0, mHasConfusionField);
			return objField==null?null:(List<BXCommunityComment>)objField;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Converted element by element. For a two-comment list, the array holds two nested objects in
	 * list order.
	 */
	public static void setCommentList(List<BXCommunityComment> commentList, JSONObject obj) {
		if(obj == null) return;
		try {
			if (commentList == null) {
				obj.remove(FIELD_COMMENTLIST);
				return;
			}
			JSONArray objJSONArray = commentList==null?null:new JSONArray();
			if(commentList != null){
				for(BXCommunityComment temp : commentList){
					objJSONArray.add(temp==null?null:temp._getAsObject(mHasConfusionField));
				}
			}
			obj.put(FIELD_COMMENTLIST, objJSONArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null from a missing key is not cached, so each call on a news item without comments repeats
	 * the decode.
	 */
	public List<BXCommunityComment> getCommentList(){
		if(mObj == null) return null;
		List<BXCommunityComment> val = (List<BXCommunityComment>)_getFromCache(FIELD_COMMENTLIST);
		if(val != null) return val;
		Object obj = getCommentListObj(mObj);
		_setToCache(FIELD_COMMENTLIST, obj);
		return obj != null ? (List<BXCommunityComment>)obj : null;
	}

	/**
	 * A null list removes the key and the cache entry. An empty list instead writes [], and
	 * getCommentList then decodes that.
	 */
	public void setCommentList(List<BXCommunityComment> commentList) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTLIST, commentList);
		setCommentList(commentList, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMMENTLIST);
		}
	}

	/**
	 * Reads the comments of any RPC model that stores them under "commentList".
	 */
	public static List<BXCommunityComment> commentListFrom(RpcConvertInterface object){
		Object obj = object == null?null:getCommentListObj(object._getRpcJSONObject());
		return obj != null ? (List<BXCommunityComment>)obj : null;
	}

	public static Long getCommunityNewsSubjectId(JSONObject obj){
		Long val = getCommunityNewsSubjectIdObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils for a Long. Any exception from the conversion is printed and turned into
	 * null.
	 */
	public static Long getCommunityNewsSubjectIdObj(JSONObject obj){
		try {
			return (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_COMMUNITYNEWSSUBJECTID), Long.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Stores the Long itself; null removes the key.
	 */
	public static void setCommunityNewsSubjectId(Long communityNewsSubjectId, JSONObject obj) {
		if(obj == null) return;
		try {
			if (communityNewsSubjectId == null) {
				obj.remove(FIELD_COMMUNITYNEWSSUBJECTID);
				return;
			}
			obj.put(FIELD_COMMUNITYNEWSSUBJECTID, communityNewsSubjectId==null?null:communityNewsSubjectId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A cached Long is returned without touching mObj; only a miss decodes.
	 */
	public Long getCommunityNewsSubjectId(){
		if(mObj == null) return null;
		Long val = (Long)_getFromCache(FIELD_COMMUNITYNEWSSUBJECTID);
		if(val != null) return val;
		Object obj = getCommunityNewsSubjectIdObj(mObj);
		_setToCache(FIELD_COMMUNITYNEWSSUBJECTID, obj);
		return obj != null ? (Long)obj : null;
	}

	/**
	 * Caches the same Long that goes into the JSON, so the getter returns it without a decode.
	 */
	public void setCommunityNewsSubjectId(Long communityNewsSubjectId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMUNITYNEWSSUBJECTID, communityNewsSubjectId);
		setCommunityNewsSubjectId(communityNewsSubjectId, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMMUNITYNEWSSUBJECTID);
		}
	}

	public static Long communityNewsSubjectIdFrom(RpcConvertInterface object){
		Object obj = object == null?null:getCommunityNewsSubjectIdObj(object._getRpcJSONObject());
		return obj != null ? (Long)obj : null;
	}

	/**
	 * Plain String field following the address pattern: null passes through, nothing is defaulted.
	 */
	public static String getCommunityUserTitle(JSONObject obj){
		String val = getCommunityUserTitleObj(obj);
		return val != null ? val : null;
	}

	public static String getCommunityUserTitleObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_COMMUNITYUSERTITLE), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setCommunityUserTitle(String communityUserTitle, JSONObject obj) {
		if(obj == null) return;
		try {
			if (communityUserTitle == null) {
				obj.remove(FIELD_COMMUNITYUSERTITLE);
				return;
			}
			obj.put(FIELD_COMMUNITYUSERTITLE, communityUserTitle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The mObj null check comes before the cache check, so an instance with no backing object
	 * returns null even though nothing was ever cached.
	 */
	public String getCommunityUserTitle(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_COMMUNITYUSERTITLE);
		if(val != null) return val;
		Object obj = getCommunityUserTitleObj(mObj);
		_setToCache(FIELD_COMMUNITYUSERTITLE, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Creates mObj if needed, so setting a title on an empty instance also gives it a backing
	 * object.
	 */
	public void setCommunityUserTitle(String communityUserTitle) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMUNITYUSERTITLE, communityUserTitle);
		setCommunityUserTitle(communityUserTitle, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMMUNITYUSERTITLE);
		}
	}

	public static String communityUserTitleFrom(RpcConvertInterface object){
		Object obj = object == null?null:getCommunityUserTitleObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getCommunityUserTitleImgUrl(JSONObject obj){
		String val = getCommunityUserTitleImgUrlObj(obj);
		return val != null ? val : null;
	}

	public static String getCommunityUserTitleImgUrlObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_COMMUNITYUSERTITLEIMGURL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Any non-null string is stored as is, including an empty one; only null removes the key.
	 */
	public static void setCommunityUserTitleImgUrl(String communityUserTitleImgUrl, JSONObject obj) {
		if(obj == null) return;
		try {
			if (communityUserTitleImgUrl == null) {
				obj.remove(FIELD_COMMUNITYUSERTITLEIMGURL);
				return;
			}
			obj.put(FIELD_COMMUNITYUSERTITLEIMGURL, communityUserTitleImgUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Decodes once and keeps the result, like the other String getters.
	 */
	public String getCommunityUserTitleImgUrl(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_COMMUNITYUSERTITLEIMGURL);
		if(val != null) return val;
		Object obj = getCommunityUserTitleImgUrlObj(mObj);
		_setToCache(FIELD_COMMUNITYUSERTITLEIMGURL, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * The observer hears "communityUserTitleImgUrl" after the JSON is updated.
	 */
	public void setCommunityUserTitleImgUrl(String communityUserTitleImgUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMUNITYUSERTITLEIMGURL, communityUserTitleImgUrl);
		setCommunityUserTitleImgUrl(communityUserTitleImgUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMMUNITYUSERTITLEIMGURL);
		}
	}

	public static String communityUserTitleImgUrlFrom(RpcConvertInterface object){
		Object obj = object == null?null:getCommunityUserTitleImgUrlObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getCompanyName(JSONObject obj){
		String val = getCompanyNameObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Conversion errors are printed and reported as null, the same as a missing key.
	 */
	public static String getCompanyNameObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_COMPANYNAME), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setCompanyName(String companyName, JSONObject obj) {
		if(obj == null) return;
		try {
			if (companyName == null) {
				obj.remove(FIELD_COMPANYNAME);
				return;
			}
			obj.put(FIELD_COMPANYNAME, companyName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the cached name when present; otherwise it decodes from mObj and caches a non-null
	 * result.
	 */
	public String getCompanyName(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_COMPANYNAME);
		if(val != null) return val;
		Object obj = getCompanyNameObj(mObj);
		_setToCache(FIELD_COMPANYNAME, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Marks the instance changed even when the new name equals the stored one; no comparison is
	 * made.
	 */
	public void setCompanyName(String companyName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMPANYNAME, companyName);
		setCompanyName(companyName, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMPANYNAME);
		}
	}

	/**
	 * Null for a null model, a model without JSON, or a missing key.
	 */
	public static String companyNameFrom(RpcConvertInterface object){
		Object obj = object == null?null:getCompanyNameObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getDevice(JSONObject obj){
		String val = getDeviceObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils for a String under "device".
	 */
	public static String getDeviceObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_DEVICE), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setDevice(String device, JSONObject obj) {
		if(obj == null) return;
		try {
			if (device == null) {
				obj.remove(FIELD_DEVICE);
				return;
			}
			obj.put(FIELD_DEVICE, device);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With mObj null it returns null at once, without creating a backing object.
	 */
	public String getDevice(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_DEVICE);
		if(val != null) return val;
		Object obj = getDeviceObj(mObj);
		_setToCache(FIELD_DEVICE, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Null clears the cache entry and removes the key in one call.
	 */
	public void setDevice(String device) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DEVICE, device);
		setDevice(device, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_DEVICE);
		}
	}

	public static String deviceFrom(RpcConvertInterface object){
		Object obj = object == null?null:getDeviceObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getGainCommunityTitleUrl(JSONObject obj){
		String val = getGainCommunityTitleUrlObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Same decode path as the other URL strings; no URL checking takes place.
	 */
	public static String getGainCommunityTitleUrlObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_GAINCOMMUNITYTITLEURL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setGainCommunityTitleUrl(String gainCommunityTitleUrl, JSONObject obj) {
		if(obj == null) return;
		try {
			if (gainCommunityTitleUrl == null) {
				obj.remove(FIELD_GAINCOMMUNITYTITLEURL);
				return;
			}
			obj.put(FIELD_GAINCOMMUNITYTITLEURL, gainCommunityTitleUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Served from the cache after the first successful decode.
	 */
	public String getGainCommunityTitleUrl(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_GAINCOMMUNITYTITLEURL);
		if(val != null) return val;
		Object obj = getGainCommunityTitleUrlObj(mObj);
		_setToCache(FIELD_GAINCOMMUNITYTITLEURL, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * The given string is cached and written unchanged.
	 */
	public void setGainCommunityTitleUrl(String gainCommunityTitleUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GAINCOMMUNITYTITLEURL, gainCommunityTitleUrl);
		setGainCommunityTitleUrl(gainCommunityTitleUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_GAINCOMMUNITYTITLEURL);
		}
	}

	public static String gainCommunityTitleUrlFrom(RpcConvertInterface object){
		Object obj = object == null?null:getGainCommunityTitleUrlObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static Integer getGossipType(JSONObject obj){
		Integer val = getGossipTypeObj(obj);
		return val != null ? val : null;
	}

	/**
	 * gossipType is an Integer code; no range is checked on read or write.
	 */
	public static Integer getGossipTypeObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_GOSSIPTYPE), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Any Integer is accepted as is; null removes the key.
	 */
	public static void setGossipType(Integer gossipType, JSONObject obj) {
		if(obj == null) return;
		try {
			if (gossipType == null) {
				obj.remove(FIELD_GOSSIPTYPE);
				return;
			}
			obj.put(FIELD_GOSSIPTYPE, gossipType==null?null:gossipType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null, not 0, when the key is missing or mObj is null.
	 */
	public Integer getGossipType(){
		if(mObj == null) return null;
		Integer val = (Integer)_getFromCache(FIELD_GOSSIPTYPE);
		if(val != null) return val;
		Object obj = getGossipTypeObj(mObj);
		_setToCache(FIELD_GOSSIPTYPE, obj);
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * Setting the same code again still marks the instance changed and notifies.
	 */
	public void setGossipType(Integer gossipType) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GOSSIPTYPE, gossipType);
		setGossipType(gossipType, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_GOSSIPTYPE);
		}
	}

	public static Integer gossipTypeFrom(RpcConvertInterface object){
		Object obj = object == null?null:getGossipTypeObj(object._getRpcJSONObject());
		return obj != null ? (Integer)obj : null;
	}

	public static Long getGroupId(JSONObject obj){
		Long val = getGroupIdObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils for a Long under "groupId".
	 */
	public static Long getGroupIdObj(JSONObject obj){
		try {
			return (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_GROUPID), Long.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setGroupId(Long groupId, JSONObject obj) {
		if(obj == null) return;
		try {
			if (groupId == null) {
				obj.remove(FIELD_GROUPID);
				return;
			}
			obj.put(FIELD_GROUPID, groupId==null?null:groupId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null result is not cached, so a news item without a group decodes again each call.
	 */
	public Long getGroupId(){
		if(mObj == null) return null;
		Long val = (Long)_getFromCache(FIELD_GROUPID);
		if(val != null) return val;
		Object obj = getGroupIdObj(mObj);
		_setToCache(FIELD_GROUPID, obj);
		return obj != null ? (Long)obj : null;
	}

	/**
	 * The Long passed in is both cached and written.
	 */
	public void setGroupId(Long groupId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GROUPID, groupId);
		setGroupId(groupId, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_GROUPID);
		}
	}

	public static Long groupIdFrom(RpcConvertInterface object){
		Object obj = object == null?null:getGroupIdObj(object._getRpcJSONObject());
		return obj != null ? (Long)obj : null;
	}

	/**
	 * Plain String field; the static getter only forwards to getGroupNameObj.
	 */
	public static String getGroupName(JSONObject obj){
		String val = getGroupNameObj(obj);
		return val != null ? val : null;
	}

	public static String getGroupNameObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_GROUPNAME), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setGroupName(String groupName, JSONObject obj) {
		if(obj == null) return;
		try {
			if (groupName == null) {
				obj.remove(FIELD_GROUPNAME);
				return;
			}
			obj.put(FIELD_GROUPNAME, groupName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getGroupName(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_GROUPNAME);
		if(val != null) return val;
		Object obj = getGroupNameObj(mObj);
		_setToCache(FIELD_GROUPNAME, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Notifies with "groupName" after the cache and JSON agree.
	 */
	public void setGroupName(String groupName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GROUPNAME, groupName);
		setGroupName(groupName, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_GROUPNAME);
		}
	}

	public static String groupNameFrom(RpcConvertInterface object){
		Object obj = object == null?null:getGroupNameObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	/**
	 * hasPic is an Integer, not a flag: the getters return null, not false, when it is missing.
	 */
	public static Integer getHasPic(JSONObject obj){
		Integer val = getHasPicObj(obj);
		return val != null ? val : null;
	}

	public static Integer getHasPicObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_HASPIC), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Stores the Integer unchanged; no 0/1 range is enforced.
	 */
	public static void setHasPic(Integer hasPic, JSONObject obj) {
		if(obj == null) return;
		try {
			if (hasPic == null) {
				obj.remove(FIELD_HASPIC);
				return;
			}
			obj.put(FIELD_HASPIC, hasPic==null?null:hasPic);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Decoded as Integer and cached on first read.
	 */
	public Integer getHasPic(){
		if(mObj == null) return null;
		Integer val = (Integer)_getFromCache(FIELD_HASPIC);
		if(val != null) return val;
		Object obj = getHasPicObj(mObj);
		_setToCache(FIELD_HASPIC, obj);
		return obj != null ? (Integer)obj : null;
	}

	public void setHasPic(Integer hasPic) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HASPIC, hasPic);
		setHasPic(hasPic, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_HASPIC);
		}
	}

	public static Integer hasPicFrom(RpcConvertInterface object){
		Object obj = object == null?null:getHasPicObj(object._getRpcJSONObject());
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * For flags the static getter turns a null decode into false, so an absent key and an explicit
	 * false read the same.
	 */
	public static boolean getHasSupport(JSONObject obj){
		Boolean val = getHasSupportObj(obj);
		return val != null ? val : false;
	}

	/**
	 * The Obj form keeps null, which lets callers tell a missing hasSupport from false.
	 */
	public static Boolean getHasSupportObj(JSONObject obj){
		try {
			return (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_HASSUPPORT), Boolean.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Takes a primitive, so there is no null path: the key is always written, as true or false.
	 */
	public static void setHasSupport(boolean hasSupport, JSONObject obj) {
		if(obj == null) return;
		try {
			obj.put(FIELD_HASSUPPORT, hasSupport);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cache holds a Boolean. The mObj null check returns false before any lookup, matching the
	 * default for a missing key.
	 */
	public boolean getHasSupport(){
		if(mObj == null) return false;
		Boolean val = (Boolean)_getFromCache(FIELD_HASSUPPORT);
		if(val != null) return val;
		Object obj = getHasSupportObj(mObj);
		_setToCache(FIELD_HASSUPPORT, obj);
		return obj != null ? (Boolean)obj : false;
	}

	/**
	 * Autoboxes the flag into the cache, so after setHasSupport(false) the getter reads the cached
	 * false without decoding.
	 */
	public void setHasSupport(boolean hasSupport) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HASSUPPORT, hasSupport);
		setHasSupport(hasSupport, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_HASSUPPORT);
		}
	}

	/**
	 * False for a null model as well as for a missing or undecodable key.
	 */
	public static boolean hasSupportFrom(RpcConvertInterface object){
		Object obj = object == null?null:getHasSupportObj(object._getRpcJSONObject());
		return obj != null ? (Boolean)obj : false;
	}

	public static String getHostDetailUrl(JSONObject obj){
		String val = getHostDetailUrlObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Decoded as String; the value is not checked as a URL.
	 */
	public static String getHostDetailUrlObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_HOSTDETAILURL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setHostDetailUrl(String hostDetailUrl, JSONObject obj) {
		if(obj == null) return;
		try {
			if (hostDetailUrl == null) {
				obj.remove(FIELD_HOSTDETAILURL);
				return;
			}
			obj.put(FIELD_HOSTDETAILURL, hostDetailUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Refreshes only when the cache is cleared or the setter runs.
	 */
	public String getHostDetailUrl(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_HOSTDETAILURL);
		if(val != null) return val;
		Object obj = getHostDetailUrlObj(mObj);
		_setToCache(FIELD_HOSTDETAILURL, obj);
		return obj != null ? (String)obj : null;
	}

	public void setHostDetailUrl(String hostDetailUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HOSTDETAILURL, hostDetailUrl);
		setHostDetailUrl(hostDetailUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_HOSTDETAILURL);
		}
	}

	public static String hostDetailUrlFrom(RpcConvertInterface object){
		Object obj = object == null?null:getHostDetailUrlObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getImgUrl(JSONObject obj){
		String val = getImgUrlObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Conversion failures print a stack trace and yield null.
	 */
	public static String getImgUrlObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_IMGURL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setImgUrl(String imgUrl, JSONObject obj) {
		if(obj == null) return;
		try {
			if (imgUrl == null) {
				obj.remove(FIELD_IMGURL);
				return;
			}
			obj.put(FIELD_IMGURL, imgUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Caches a non-null decode result for later calls.
	 */
	public String getImgUrl(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_IMGURL);
		if(val != null) return val;
		Object obj = getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * The JSON and cache both receive the caller's string.
	 */
	public void setImgUrl(String imgUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, imgUrl);
		setImgUrl(imgUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_IMGURL);
		}
	}

	public static String imgUrlFrom(RpcConvertInterface object){
		Object obj = object == null?null:getImgUrlObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	/**
	 * List of plain strings; null is returned as null, not as an empty list.
	 */
	public static List<String> getImgUrls(JSONObject obj){
		List<String> val = getImgUrlsObj(obj);
		return val != null ? val : null;
	}

	/**
	 * The element class comes from the generic table entry for imgUrls, which is String.
	 */
	public static List<String> getImgUrlsObj(JSONObject obj){
		try {
			Object objField = ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_IMGURLS), List.class, _getGenricFieldTypeStatic(FIELD_IMGURLS), 0, mHasConfusionField);
			return objField==null?null:(List<String>)objField;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Copies each string into a new JSONArray, null entries included, so ["a", null] is written as
	 * two slots.
	 */
	public static void setImgUrls(List<String> imgUrls, JSONObject obj) {
		if(obj == null) return;
		try {
			if (imgUrls == null) {
				obj.remove(FIELD_IMGURLS);
				return;
			}
			JSONArray objJSONArray = imgUrls==null?null:new JSONArray();
			if(imgUrls != null){
				for(String temp : imgUrls){
					objJSONArray.add(temp==null?null:temp);
				}
			}
			obj.put(FIELD_IMGURLS, objJSONArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The decoded list is cached and returned as the same instance on later calls.
	 */
	public List<String> getImgUrls(){
		if(mObj == null) return null;
		List<String> val = (List<String>)_getFromCache(FIELD_IMGURLS);
		if(val != null) return val;
		Object obj = getImgUrlsObj(mObj);
		_setToCache(FIELD_IMGURLS, obj);
		return obj != null ? (List<String>)obj : null;
	}

	/**
	 * The caller's list goes into the cache as given, and the JSON gets the array built from it at
	 * this moment.
	 */
	public void setImgUrls(List<String> imgUrls) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURLS, imgUrls);
		setImgUrls(imgUrls, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_IMGURLS);
		}
	}

	public static List<String> imgUrlsFrom(RpcConvertInterface object){
		Object obj = object == null?null:getImgUrlsObj(object._getRpcJSONObject());
		return obj != null ? (List<String>)obj : null;
	}

	/**
	 * Missing or undecodable isOwn reads as false.
	 */
	public static boolean getIsOwn(JSONObject obj){
		Boolean val = getIsOwnObj(obj);
		return val != null ? val : false;
	}

	public static Boolean getIsOwnObj(JSONObject obj){
		try {
			return (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ISOWN), Boolean.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Always writes the key; there is no way to clear it through this setter.
	 */
	public static void setIsOwn(boolean isOwn, JSONObject obj) {
		if(obj == null) return;
		try {
			obj.put(FIELD_ISOWN, isOwn);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false without a lookup when mObj is null.
	 */
	public boolean getIsOwn(){
		if(mObj == null) return false;
		Boolean val = (Boolean)_getFromCache(FIELD_ISOWN);
		if(val != null) return val;
		Object obj = getIsOwnObj(mObj);
		_setToCache(FIELD_ISOWN, obj);
		return obj != null ? (Boolean)obj : false;
	}

	/**
	 * The boxed flag is cached before the JSON write, and observers are told "isOwn".
	 */
	public void setIsOwn(boolean isOwn) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISOWN, isOwn);
		setIsOwn(isOwn, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ISOWN);
		}
	}

	public static boolean isOwnFrom(RpcConvertInterface object){
		Object obj = object == null?null:getIsOwnObj(object._getRpcJSONObject());
		return obj != null ? (Boolean)obj : false;
	}

	/**
	 * Missing isTop reads as false, the same as an explicit false.
	 */
	public static boolean getIsTop(JSONObject obj){
		Boolean val = getIsTopObj(obj);
		return val != null ? val : false;
	}

	/**
	 * Keeps null for a missing key, so the caller can tell it from false.
	 */
	public static Boolean getIsTopObj(JSONObject obj){
		try {
			return (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ISTOP), Boolean.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setIsTop(boolean isTop, JSONObject obj) {
		if(obj == null) return;
		try {
			obj.put(FIELD_ISTOP, isTop);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * After the first read the cached Boolean is returned until the cache is cleared.
	 */
	public boolean getIsTop(){
		if(mObj == null) return false;
		Boolean val = (Boolean)_getFromCache(FIELD_ISTOP);
		if(val != null) return val;
		Object obj = getIsTopObj(mObj);
		_setToCache(FIELD_ISTOP, obj);
		return obj != null ? (Boolean)obj : false;
	}

	/**
	 * Always writes true or false; the key is never removed.
	 */
	public void setIsTop(boolean isTop) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISTOP, isTop);
		setIsTop(isTop, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ISTOP);
		}
	}

	public static boolean isTopFrom(RpcConvertInterface object){
		Object obj = object == null?null:getIsTopObj(object._getRpcJSONObject());
		return obj != null ? (Boolean)obj : false;
	}

	/**
	 * isVote defaults to false like the other flags; userIsVote is a separate key.
	 */
	public static boolean getIsVote(JSONObject obj){
		Boolean val = getIsVoteObj(obj);
		return val != null ? val : false;
	}

	public static Boolean getIsVoteObj(JSONObject obj){
		try {
			return (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ISVOTE), Boolean.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setIsVote(boolean isVote, JSONObject obj) {
		if(obj == null) return;
		try {
			obj.put(FIELD_ISVOTE, isVote);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cached as a Boolean on first decode.
	 */
	public boolean getIsVote(){
		if(mObj == null) return false;
		Boolean val = (Boolean)_getFromCache(FIELD_ISVOTE);
		if(val != null) return val;
		Object obj = getIsVoteObj(mObj);
		_setToCache(FIELD_ISVOTE, obj);
		return obj != null ? (Boolean)obj : false;
	}

	/**
	 * Updates only isVote; userIsVote and bxCommunityNewsVote are not touched.
	 */
	public void setIsVote(boolean isVote) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISVOTE, isVote);
		setIsVote(isVote, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ISVOTE);
		}
	}

	public static boolean isVoteFrom(RpcConvertInterface object){
		Object obj = object == null?null:getIsVoteObj(object._getRpcJSONObject());
		return obj != null ? (Boolean)obj : false;
	}

	public static String getLastReplyTime(JSONObject obj){
		String val = getLastReplyTimeObj(obj);
		return val != null ? val : null;
	}

	/**
	 * lastReplyTime is kept as text, so no date parsing happens here.
	 */
	public static String getLastReplyTimeObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_LASTREPLYTIME), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setLastReplyTime(String lastReplyTime, JSONObject obj) {
		if(obj == null) return;
		try {
			if (lastReplyTime == null) {
				obj.remove(FIELD_LASTREPLYTIME);
				return;
			}
			obj.put(FIELD_LASTREPLYTIME, lastReplyTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The stored string comes back as written; nothing is formatted.
	 */
	public String getLastReplyTime(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_LASTREPLYTIME);
		if(val != null) return val;
		Object obj = getLastReplyTimeObj(mObj);
		_setToCache(FIELD_LASTREPLYTIME, obj);
		return obj != null ? (String)obj : null;
	}

	public void setLastReplyTime(String lastReplyTime) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LASTREPLYTIME, lastReplyTime);
		setLastReplyTime(lastReplyTime, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_LASTREPLYTIME);
		}
	}

	public static String lastReplyTimeFrom(RpcConvertInterface object){
		Object obj = object == null?null:getLastReplyTimeObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	/**
	 * Integer field with no default; null when absent.
	 */
	public static Integer getLevel(JSONObject obj){
		Integer val = getLevelObj(obj);
		return val != null ? val : null;
	}

	public static Integer getLevelObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_LEVEL), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Any Integer is stored; no bounds are applied.
	 */
	public static void setLevel(Integer level, JSONObject obj) {
		if(obj == null) return;
		try {
			if (level == null) {
				obj.remove(FIELD_LEVEL);
				return;
			}
			obj.put(FIELD_LEVEL, level==null?null:level);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Decoded as Integer once, then served from the cache.
	 */
	public Integer getLevel(){
		if(mObj == null) return null;
		Integer val = (Integer)_getFromCache(FIELD_LEVEL);
		if(val != null) return val;
		Object obj = getLevelObj(mObj);
		_setToCache(FIELD_LEVEL, obj);
		return obj != null ? (Integer)obj : null;
	}

	public void setLevel(Integer level) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LEVEL, level);
		setLevel(level, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_LEVEL);
		}
	}

	public static Integer levelFrom(RpcConvertInterface object){
		Object obj = object == null?null:getLevelObj(object._getRpcJSONObject());
		return obj != null ? (Integer)obj : null;
	}

	public static String getLogoImg(JSONObject obj){
		String val = getLogoImgObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils for a String under "logoImg".
	 */
	public static String getLogoImgObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_LOGOIMG), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setLogoImg(String logoImg, JSONObject obj) {
		if(obj == null) return;
		try {
			if (logoImg == null) {
				obj.remove(FIELD_LOGOIMG);
				return;
			}
			obj.put(FIELD_LOGOIMG, logoImg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null when there is no backing object or no such key.
	 */
	public String getLogoImg(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_LOGOIMG);
		if(val != null) return val;
		Object obj = getLogoImgObj(mObj);
		_setToCache(FIELD_LOGOIMG, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Null removes the logo key; any other string replaces it.
	 */
	public void setLogoImg(String logoImg) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LOGOIMG, logoImg);
		setLogoImg(logoImg, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_LOGOIMG);
		}
	}

	public static String logoImgFrom(RpcConvertInterface object){
		Object obj = object == null?null:getLogoImgObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getMemberIconImg(JSONObject obj){
		String val = getMemberIconImgObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Errors during decoding are printed and reported as null.
	 */
	public static String getMemberIconImgObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_MEMBERICONIMG), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setMemberIconImg(String memberIconImg, JSONObject obj) {
		if(obj == null) return;
		try {
			if (memberIconImg == null) {
				obj.remove(FIELD_MEMBERICONIMG);
				return;
			}
			obj.put(FIELD_MEMBERICONIMG, memberIconImg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A non-null decode is cached for later calls.
	 */
	public String getMemberIconImg(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_MEMBERICONIMG);
		if(val != null) return val;
		Object obj = getMemberIconImgObj(mObj);
		_setToCache(FIELD_MEMBERICONIMG, obj);
		return obj != null ? (String)obj : null;
	}

	public void setMemberIconImg(String memberIconImg) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MEMBERICONIMG, memberIconImg);
		setMemberIconImg(memberIconImg, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_MEMBERICONIMG);
		}
	}

	public static String memberIconImgFrom(RpcConvertInterface object){
		Object obj = object == null?null:getMemberIconImgObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getNewsDetailUrl(JSONObject obj){
		String val = getNewsDetailUrlObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Plain String decode under "newsDetailUrl".
	 */
	public static String getNewsDetailUrlObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_NEWSDETAILURL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setNewsDetailUrl(String newsDetailUrl, JSONObject obj) {
		if(obj == null) return;
		try {
			if (newsDetailUrl == null) {
				obj.remove(FIELD_NEWSDETAILURL);
				return;
			}
			obj.put(FIELD_NEWSDETAILURL, newsDetailUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cached after the first non-null read.
	 */
	public String getNewsDetailUrl(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_NEWSDETAILURL);
		if(val != null) return val;
		Object obj = getNewsDetailUrlObj(mObj);
		_setToCache(FIELD_NEWSDETAILURL, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Notifies observers with "newsDetailUrl" after writing.
	 */
	public void setNewsDetailUrl(String newsDetailUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEWSDETAILURL, newsDetailUrl);
		setNewsDetailUrl(newsDetailUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NEWSDETAILURL);
		}
	}

	public static String newsDetailUrlFrom(RpcConvertInterface object){
		Object obj = object == null?null:getNewsDetailUrlObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static Long getNewsId(JSONObject obj){
		Long val = getNewsIdObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils for a Long under "newsId".
	 */
	public static Long getNewsIdObj(JSONObject obj){
		try {
			return (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_NEWSID), Long.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The Long is stored unchanged; null removes the key.
	 */
	public static void setNewsId(Long newsId, JSONObject obj) {
		if(obj == null) return;
		try {
			if (newsId == null) {
				obj.remove(FIELD_NEWSID);
				return;
			}
			obj.put(FIELD_NEWSID, newsId==null?null:newsId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when the id is absent, never a sentinel number.
	 */
	public Long getNewsId(){
		if(mObj == null) return null;
		Long val = (Long)_getFromCache(FIELD_NEWSID);
		if(val != null) return val;
		Object obj = getNewsIdObj(mObj);
		_setToCache(FIELD_NEWSID, obj);
		return obj != null ? (Long)obj : null;
	}

	/**
	 * Caches and writes the same Long, then notifies with "newsId".
	 */
	public void setNewsId(Long newsId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEWSID, newsId);
		setNewsId(newsId, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NEWSID);
		}
	}

	public static Long newsIdFrom(RpcConvertInterface object){
		Object obj = object == null?null:getNewsIdObj(object._getRpcJSONObject());
		return obj != null ? (Long)obj : null;
	}

	public static String getNewsUuid(JSONObject obj){
		String val = getNewsUuidObj(obj);
		return val != null ? val : null;
	}

	/**
	 * newsUuid is a separate String key; nothing keeps it in step with newsId.
	 */
	public static String getNewsUuidObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_NEWSUUID), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setNewsUuid(String newsUuid, JSONObject obj) {
		if(obj == null) return;
		try {
			if (newsUuid == null) {
				obj.remove(FIELD_NEWSUUID);
				return;
			}
			obj.put(FIELD_NEWSUUID, newsUuid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cached like the other String fields.
	 */
	public String getNewsUuid(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_NEWSUUID);
		if(val != null) return val;
		Object obj = getNewsUuidObj(mObj);
		_setToCache(FIELD_NEWSUUID, obj);
		return obj != null ? (String)obj : null;
	}

	public void setNewsUuid(String newsUuid) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEWSUUID, newsUuid);
		setNewsUuid(newsUuid, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NEWSUUID);
		}
	}

	public static String newsUuidFrom(RpcConvertInterface object){
		Object obj = object == null?null:getNewsUuidObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getPublishTimeStr(JSONObject obj){
		String val = getPublishTimeStrObj(obj);
		return val != null ? val : null;
	}

	/**
	 * The publish time stays as the stored text, with no parsing.
	 */
	public static String getPublishTimeStrObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_PUBLISHTIMESTR), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setPublishTimeStr(String publishTimeStr, JSONObject obj) {
		if(obj == null) return;
		try {
			if (publishTimeStr == null) {
				obj.remove(FIELD_PUBLISHTIMESTR);
				return;
			}
			obj.put(FIELD_PUBLISHTIMESTR, publishTimeStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Decoded once and cached.
	 */
	public String getPublishTimeStr(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_PUBLISHTIMESTR);
		if(val != null) return val;
		Object obj = getPublishTimeStrObj(mObj);
		_setToCache(FIELD_PUBLISHTIMESTR, obj);
		return obj != null ? (String)obj : null;
	}

	public void setPublishTimeStr(String publishTimeStr) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PUBLISHTIMESTR, publishTimeStr);
		setPublishTimeStr(publishTimeStr, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_PUBLISHTIMESTR);
		}
	}

	public static String publishTimeStrFrom(RpcConvertInterface object){
		Object obj = object == null?null:getPublishTimeStrObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	/**
	 * Nested model; null passes through with no empty default.
	 */
	public static BXShareInfo getShareInfo(JSONObject obj){
		BXShareInfo val = getShareInfoObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils to build a BXShareInfo from the nested JSON under "shareInfo".
	 */
	public static BXShareInfo getShareInfoObj(JSONObject obj){
		try {
			return (BXShareInfo)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SHAREINFO), BXShareInfo.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Writes the share info's _getAsObject(false) form, not the BXShareInfo instance.
	 */
	public static void setShareInfo(BXShareInfo shareInfo, JSONObject obj) {
		if(obj == null) return;
		try {
			if (shareInfo == null) {
				obj.remove(FIELD_SHAREINFO);
				return;
			}
			obj.put(FIELD_SHAREINFO, shareInfo==null?null:shareInfo._getAsObject(mHasConfusionField));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the cached BXShareInfo instance when one is present.
	 */
	public BXShareInfo getShareInfo(){
		if(mObj == null) return null;
		BXShareInfo val = (BXShareInfo)_getFromCache(FIELD_SHAREINFO);
		if(val != null) return val;
		Object obj = getShareInfoObj(mObj);
		_setToCache(FIELD_SHAREINFO, obj);
		return obj != null ? (BXShareInfo)obj : null;
	}

	/**
	 * The instance passed in is what later getShareInfo calls return, until the cache is cleared.
	 */
	public void setShareInfo(BXShareInfo shareInfo) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHAREINFO, shareInfo);
		setShareInfo(shareInfo, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SHAREINFO);
		}
	}

	public static BXShareInfo shareInfoFrom(RpcConvertInterface object){
		Object obj = object == null?null:getShareInfoObj(object._getRpcJSONObject());
		return obj != null ? (BXShareInfo)obj : null;
	}

	public static Integer getStatus(JSONObject obj){
		Integer val = getStatusObj(obj);
		return val != null ? val : null;
	}

	/**
	 * status is an Integer code; no set of allowed values is enforced.
	 */
	public static Integer getStatusObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_STATUS), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setStatus(Integer status, JSONObject obj) {
		if(obj == null) return;
		try {
			if (status == null) {
				obj.remove(FIELD_STATUS);
				return;
			}
			obj.put(FIELD_STATUS, status==null?null:status);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null, not 0, when status is missing.
	 */
	public Integer getStatus(){
		if(mObj == null) return null;
		Integer val = (Integer)_getFromCache(FIELD_STATUS);
		if(val != null) return val;
		Object obj = getStatusObj(mObj);
		_setToCache(FIELD_STATUS, obj);
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * Marks changed and notifies with "status" even for an unchanged value.
	 */
	public void setStatus(Integer status) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STATUS, status);
		setStatus(status, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_STATUS);
		}
	}

	public static Integer statusFrom(RpcConvertInterface object){
		Object obj = object == null?null:getStatusObj(object._getRpcJSONObject());
		return obj != null ? (Integer)obj : null;
	}

	public static String getSubjectName(JSONObject obj){
		String val = getSubjectNameObj(obj);
		return val != null ? val : null;
	}

	/**
	 * String decode under "subjectName".
	 */
	public static String getSubjectNameObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SUBJECTNAME), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setSubjectName(String subjectName, JSONObject obj) {
		if(obj == null) return;
		try {
			if (subjectName == null) {
				obj.remove(FIELD_SUBJECTNAME);
				return;
			}
			obj.put(FIELD_SUBJECTNAME, subjectName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Served from the cache after the first non-null decode.
	 */
	public String getSubjectName(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_SUBJECTNAME);
		if(val != null) return val;
		Object obj = getSubjectNameObj(mObj);
		_setToCache(FIELD_SUBJECTNAME, obj);
		return obj != null ? (String)obj : null;
	}

	public void setSubjectName(String subjectName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SUBJECTNAME, subjectName);
		setSubjectName(subjectName, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SUBJECTNAME);
		}
	}

	public static String subjectNameFrom(RpcConvertInterface object){
		Object obj = object == null?null:getSubjectNameObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static Integer getSubstituteType(JSONObject obj){
		Integer val = getSubstituteTypeObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Integer code stored and read as is.
	 */
	public static Integer getSubstituteTypeObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SUBSTITUTETYPE), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setSubstituteType(Integer substituteType, JSONObject obj) {
		if(obj == null) return;
		try {
			if (substituteType == null) {
				obj.remove(FIELD_SUBSTITUTETYPE);
				return;
			}
			obj.put(FIELD_SUBSTITUTETYPE, substituteType==null?null:substituteType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * No default: a missing substituteType gives null.
	 */
	public Integer getSubstituteType(){
		if(mObj == null) return null;
		Integer val = (Integer)_getFromCache(FIELD_SUBSTITUTETYPE);
		if(val != null) return val;
		Object obj = getSubstituteTypeObj(mObj);
		_setToCache(FIELD_SUBSTITUTETYPE, obj);
		return obj != null ? (Integer)obj : null;
	}

	public void setSubstituteType(Integer substituteType) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SUBSTITUTETYPE, substituteType);
		setSubstituteType(substituteType, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SUBSTITUTETYPE);
		}
	}

	public static Integer substituteTypeFrom(RpcConvertInterface object){
		Object obj = object == null?null:getSubstituteTypeObj(object._getRpcJSONObject());
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * String form of the support count; supportCountNum holds the Integer form separately.
	 */
	public static String getSupportCount(JSONObject obj){
		String val = getSupportCountObj(obj);
		return val != null ? val : null;
	}

	public static String getSupportCountObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SUPPORTCOUNT), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Writes only the String key; supportCountNum is not derived from it.
	 */
	public static void setSupportCount(String supportCount, JSONObject obj) {
		if(obj == null) return;
		try {
			if (supportCount == null) {
				obj.remove(FIELD_SUPPORTCOUNT);
				return;
			}
			obj.put(FIELD_SUPPORTCOUNT, supportCount);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getSupportCount(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_SUPPORTCOUNT);
		if(val != null) return val;
		Object obj = getSupportCountObj(mObj);
		_setToCache(FIELD_SUPPORTCOUNT, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Setting "3" here leaves supportCountNum as it was.
	 */
	public void setSupportCount(String supportCount) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SUPPORTCOUNT, supportCount);
		setSupportCount(supportCount, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SUPPORTCOUNT);
		}
	}

	public static String supportCountFrom(RpcConvertInterface object){
		Object obj = object == null?null:getSupportCountObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static Integer getSupportCountNum(JSONObject obj){
		Integer val = getSupportCountNumObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils for Integer under "supportCountNum".
	 */
	public static Integer getSupportCountNumObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SUPPORTCOUNTNUM), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setSupportCountNum(Integer supportCountNum, JSONObject obj) {
		if(obj == null) return;
		try {
			if (supportCountNum == null) {
				obj.remove(FIELD_SUPPORTCOUNTNUM);
				return;
			}
			obj.put(FIELD_SUPPORTCOUNTNUM, supportCountNum==null?null:supportCountNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null result is not cached and is decoded again on the next call.
	 */
	public Integer getSupportCountNum(){
		if(mObj == null) return null;
		Integer val = (Integer)_getFromCache(FIELD_SUPPORTCOUNTNUM);
		if(val != null) return val;
		Object obj = getSupportCountNumObj(mObj);
		_setToCache(FIELD_SUPPORTCOUNTNUM, obj);
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * Does not touch supportCount or supportList.
	 */
	public void setSupportCountNum(Integer supportCountNum) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SUPPORTCOUNTNUM, supportCountNum);
		setSupportCountNum(supportCountNum, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SUPPORTCOUNTNUM);
		}
	}

	public static Integer supportCountNumFrom(RpcConvertInterface object){
		Object obj = object == null?null:getSupportCountNumObj(object._getRpcJSONObject());
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * List of BXSalesUser; null passes through unchanged.
	 */
	public static List<BXSalesUser> getSupportList(JSONObject obj){
		List<BXSalesUser> val = getSupportListObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Elements are decoded as BXSalesUser, the class given for supportList in the generic table.
	 */
	public static List<BXSalesUser> getSupportListObj(JSONObject obj){
		try {
			Object objField = ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SUPPORTLIST), List.class, _getGenricFieldTypeStatic(FIELD_SUPPORTLIST), 0, mHasConfusionField);
			return objField==null?null:(List<BXSalesUser>)objField;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Each user is stored as its _getAsObject(false) form. Null users become null slots, and an
	 * empty list writes [].
	 */
	public static void setSupportList(List<BXSalesUser> supportList, JSONObject obj) {
		if(obj == null) return;
		try {
			if (supportList == null) {
				obj.remove(FIELD_SUPPORTLIST);
				return;
			}
			JSONArray objJSONArray = supportList==null?null:new JSONArray();
			if(supportList != null){
				for(BXSalesUser temp : supportList){
					objJSONArray.add(temp==null?null:temp._getAsObject(mHasConfusionField));
				}
			}
			obj.put(FIELD_SUPPORTLIST, objJSONArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The decoded list is cached and the same instance is returned on later calls.
	 */
	public List<BXSalesUser> getSupportList(){
		if(mObj == null) return null;
		List<BXSalesUser> val = (List<BXSalesUser>)_getFromCache(FIELD_SUPPORTLIST);
		if(val != null) return val;
		Object obj = getSupportListObj(mObj);
		_setToCache(FIELD_SUPPORTLIST, obj);
		return obj != null ? (List<BXSalesUser>)obj : null;
	}

	/**
	 * The caller's list is cached as given, while the JSON gets the array built from it now.
	 */
	public void setSupportList(List<BXSalesUser> supportList) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SUPPORTLIST, supportList);
		setSupportList(supportList, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SUPPORTLIST);
		}
	}

	/**
	 * Decodes a new list on every call from the model's RPC JSON.
	 */
	public static List<BXSalesUser> supportListFrom(RpcConvertInterface object){
		Object obj = object == null?null:getSupportListObj(object._getRpcJSONObject());
		return obj != null ? (List<BXSalesUser>)obj : null;
	}

	public static String getTag(JSONObject obj){
		String val = getTagObj(obj);
		return val != null ? val : null;
	}

	/**
	 * String decode under "tag".
	 */
	public static String getTagObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TAG), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setTag(String tag, JSONObject obj) {
		if(obj == null) return;
		try {
			if (tag == null) {
				obj.remove(FIELD_TAG);
				return;
			}
			obj.put(FIELD_TAG, tag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the cached tag once it has been read.
	 */
	public String getTag(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_TAG);
		if(val != null) return val;
		Object obj = getTagObj(mObj);
		_setToCache(FIELD_TAG, obj);
		return obj != null ? (String)obj : null;
	}

	public void setTag(String tag) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TAG, tag);
		setTag(tag, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TAG);
		}
	}

	public static String tagFrom(RpcConvertInterface object){
		Object obj = object == null?null:getTagObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getTagColor(JSONObject obj){
		String val = getTagColorObj(obj);
		return val != null ? val : null;
	}

	/**
	 * tagColor is kept as the stored text; no colour parsing happens here.
	 */
	public static String getTagColorObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TAGCOLOR), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setTagColor(String tagColor, JSONObject obj) {
		if(obj == null) return;
		try {
			if (tagColor == null) {
				obj.remove(FIELD_TAGCOLOR);
				return;
			}
			obj.put(FIELD_TAGCOLOR, tagColor);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cached on first non-null read.
	 */
	public String getTagColor(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_TAGCOLOR);
		if(val != null) return val;
		Object obj = getTagColorObj(mObj);
		_setToCache(FIELD_TAGCOLOR, obj);
		return obj != null ? (String)obj : null;
	}

	public void setTagColor(String tagColor) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TAGCOLOR, tagColor);
		setTagColor(tagColor, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TAGCOLOR);
		}
	}

	public static String tagColorFrom(RpcConvertInterface object){
		Object obj = object == null?null:getTagColorObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static Long getTimestamp(JSONObject obj){
		Long val = getTimestampObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils for a Long under "timestamp".
	 */
	public static Long getTimestampObj(JSONObject obj){
		try {
			return (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TIMESTAMP), Long.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Stores the Long unchanged; null removes the key.
	 */
	public static void setTimestamp(Long timestamp, JSONObject obj) {
		if(obj == null) return;
		try {
			if (timestamp == null) {
				obj.remove(FIELD_TIMESTAMP);
				return;
			}
			obj.put(FIELD_TIMESTAMP, timestamp==null?null:timestamp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null when the timestamp is missing; no current time is substituted.
	 */
	public Long getTimestamp(){
		if(mObj == null) return null;
		Long val = (Long)_getFromCache(FIELD_TIMESTAMP);
		if(val != null) return val;
		Object obj = getTimestampObj(mObj);
		_setToCache(FIELD_TIMESTAMP, obj);
		return obj != null ? (Long)obj : null;
	}

	/**
	 * Caches and writes the Long, then notifies with "timestamp".
	 */
	public void setTimestamp(Long timestamp) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TIMESTAMP, timestamp);
		setTimestamp(timestamp, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TIMESTAMP);
		}
	}

	public static Long timestampFrom(RpcConvertInterface object){
		Object obj = object == null?null:getTimestampObj(object._getRpcJSONObject());
		return obj != null ? (Long)obj : null;
	}

	public static String getTitle(JSONObject obj){
		String val = getTitleObj(obj);
		return val != null ? val : null;
	}

	/**
	 * String decode under "title".
	 */
	public static String getTitleObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TITLE), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setTitle(String title, JSONObject obj) {
		if(obj == null) return;
		try {
			if (title == null) {
				obj.remove(FIELD_TITLE);
				return;
			}
			obj.put(FIELD_TITLE, title);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the cached title when present.
	 */
	public String getTitle(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_TITLE);
		if(val != null) return val;
		Object obj = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Null clears the title from both the cache and the JSON.
	 */
	public void setTitle(String title) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, title);
		setTitle(title, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TITLE);
		}
	}

	public static String titleFrom(RpcConvertInterface object){
		Object obj = object == null?null:getTitleObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getTopContent(JSONObject obj){
		String val = getTopContentObj(obj);
		return val != null ? val : null;
	}

	/**
	 * String decode under "topContent".
	 */
	public static String getTopContentObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TOPCONTENT), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setTopContent(String topContent, JSONObject obj) {
		if(obj == null) return;
		try {
			if (topContent == null) {
				obj.remove(FIELD_TOPCONTENT);
				return;
			}
			obj.put(FIELD_TOPCONTENT, topContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Served from the cache after the first read.
	 */
	public String getTopContent(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_TOPCONTENT);
		if(val != null) return val;
		Object obj = getTopContentObj(mObj);
		_setToCache(FIELD_TOPCONTENT, obj);
		return obj != null ? (String)obj : null;
	}

	public void setTopContent(String topContent) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOPCONTENT, topContent);
		setTopContent(topContent, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TOPCONTENT);
		}
	}

	public static String topContentFrom(RpcConvertInterface object){
		Object obj = object == null?null:getTopContentObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static Integer getUnauditedCommentCount(JSONObject obj){
		Integer val = getUnauditedCommentCountObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Integer decode under "unauditedCommentCount".
	 */
	public static Integer getUnauditedCommentCountObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_UNAUDITEDCOMMENTCOUNT), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setUnauditedCommentCount(Integer unauditedCommentCount, JSONObject obj) {
		if(obj == null) return;
		try {
			if (unauditedCommentCount == null) {
				obj.remove(FIELD_UNAUDITEDCOMMENTCOUNT);
				return;
			}
			obj.put(FIELD_UNAUDITEDCOMMENTCOUNT, unauditedCommentCount==null?null:unauditedCommentCount);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null, not 0, when the count is missing.
	 */
	public Integer getUnauditedCommentCount(){
		if(mObj == null) return null;
		Integer val = (Integer)_getFromCache(FIELD_UNAUDITEDCOMMENTCOUNT);
		if(val != null) return val;
		Object obj = getUnauditedCommentCountObj(mObj);
		_setToCache(FIELD_UNAUDITEDCOMMENTCOUNT, obj);
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * Independent of commentCount and commentCountNum; only this key changes.
	 */
	public void setUnauditedCommentCount(Integer unauditedCommentCount) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UNAUDITEDCOMMENTCOUNT, unauditedCommentCount);
		setUnauditedCommentCount(unauditedCommentCount, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_UNAUDITEDCOMMENTCOUNT);
		}
	}

	public static Integer unauditedCommentCountFrom(RpcConvertInterface object){
		Object obj = object == null?null:getUnauditedCommentCountObj(object._getRpcJSONObject());
		return obj != null ? (Integer)obj : null;
	}

	public static String getUrl(JSONObject obj){
		String val = getUrlObj(obj);
		return val != null ? val : null;
	}

	/**
	 * String decode under "url"; the text is not checked as a URL.
	 */
	public static String getUrlObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_URL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setUrl(String url, JSONObject obj) {
		if(obj == null) return;
		try {
			if (url == null) {
				obj.remove(FIELD_URL);
				return;
			}
			obj.put(FIELD_URL, url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cached after the first non-null read.
	 */
	public String getUrl(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_URL);
		if(val != null) return val;
		Object obj = getUrlObj(mObj);
		_setToCache(FIELD_URL, obj);
		return obj != null ? (String)obj : null;
	}

	public void setUrl(String url) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_URL, url);
		setUrl(url, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_URL);
		}
	}

	public static String urlFrom(RpcConvertInterface object){
		Object obj = object == null?null:getUrlObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static Long getUserId(JSONObject obj){
		Long val = getUserIdObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Asks ConvertUtils for a Long under "userId".
	 */
	public static Long getUserIdObj(JSONObject obj){
		try {
			return (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_USERID), Long.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setUserId(Long userId, JSONObject obj) {
		if(obj == null) return;
		try {
			if (userId == null) {
				obj.remove(FIELD_USERID);
				return;
			}
			obj.put(FIELD_USERID, userId==null?null:userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null when there is no backing object or no such key.
	 */
	public Long getUserId(){
		if(mObj == null) return null;
		Long val = (Long)_getFromCache(FIELD_USERID);
		if(val != null) return val;
		Object obj = getUserIdObj(mObj);
		_setToCache(FIELD_USERID, obj);
		return obj != null ? (Long)obj : null;
	}

	/**
	 * Caches and writes the Long, then notifies with "userId".
	 */
	public void setUserId(Long userId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERID, userId);
		setUserId(userId, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_USERID);
		}
	}

	public static Long userIdFrom(RpcConvertInterface object){
		Object obj = object == null?null:getUserIdObj(object._getRpcJSONObject());
		return obj != null ? (Long)obj : null;
	}

	/**
	 * Missing userIsVote reads as false.
	 */
	public static boolean getUserIsVote(JSONObject obj){
		Boolean val = getUserIsVoteObj(obj);
		return val != null ? val : false;
	}

	public static Boolean getUserIsVoteObj(JSONObject obj){
		try {
			return (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_USERISVOTE), Boolean.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Always writes the key as true or false.
	 */
	public static void setUserIsVote(boolean userIsVote, JSONObject obj) {
		if(obj == null) return;
		try {
			obj.put(FIELD_USERISVOTE, userIsVote);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the cached Boolean after the first read.
	 */
	public boolean getUserIsVote(){
		if(mObj == null) return false;
		Boolean val = (Boolean)_getFromCache(FIELD_USERISVOTE);
		if(val != null) return val;
		Object obj = getUserIsVoteObj(mObj);
		_setToCache(FIELD_USERISVOTE, obj);
		return obj != null ? (Boolean)obj : false;
	}

	/**
	 * Changes only userIsVote; isVote is a separate key.
	 */
	public void setUserIsVote(boolean userIsVote) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERISVOTE, userIsVote);
		setUserIsVote(userIsVote, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_USERISVOTE);
		}
	}

	/**
	 * False for a null model or a missing key.
	 */
	public static boolean userIsVoteFrom(RpcConvertInterface object){
		Object obj = object == null?null:getUserIsVoteObj(object._getRpcJSONObject());
		return obj != null ? (Boolean)obj : false;
	}

	public static String getUserName(JSONObject obj){
		String val = getUserNameObj(obj);
		return val != null ? val : null;
	}

	/**
	 * String decode under "userName".
	 */
	public static String getUserNameObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_USERNAME), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setUserName(String userName, JSONObject obj) {
		if(obj == null) return;
		try {
			if (userName == null) {
				obj.remove(FIELD_USERNAME);
				return;
			}
			obj.put(FIELD_USERNAME, userName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cached on first non-null read.
	 */
	public String getUserName(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_USERNAME);
		if(val != null) return val;
		Object obj = getUserNameObj(mObj);
		_setToCache(FIELD_USERNAME, obj);
		return obj != null ? (String)obj : null;
	}

	public void setUserName(String userName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERNAME, userName);
		setUserName(userName, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_USERNAME);
		}
	}

	public static String userNameFrom(RpcConvertInterface object){
		Object obj = object == null?null:getUserNameObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getUserUuid(JSONObject obj){
		String val = getUserUuidObj(obj);
		return val != null ? val : null;
	}

	/**
	 * userUuid is a String key separate from the Long userId.
	 */
	public static String getUserUuidObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_USERUUID), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setUserUuid(String userUuid, JSONObject obj) {
		if(obj == null) return;
		try {
			if (userUuid == null) {
				obj.remove(FIELD_USERUUID);
				return;
			}
			obj.put(FIELD_USERUUID, userUuid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Served from the cache after the first read.
	 */
	public String getUserUuid(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_USERUUID);
		if(val != null) return val;
		Object obj = getUserUuidObj(mObj);
		_setToCache(FIELD_USERUUID, obj);
		return obj != null ? (String)obj : null;
	}

	public void setUserUuid(String userUuid) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERUUID, userUuid);
		setUserUuid(userUuid, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_USERUUID);
		}
	}

	public static String userUuidFrom(RpcConvertInterface object){
		Object obj = object == null?null:getUserUuidObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	/**
	 * String form of the download count; the Integer form lives under videoDownLoadCountNum.
	 */
	public static String getVideoDownLoadCount(JSONObject obj){
		String val = getVideoDownLoadCountObj(obj);
		return val != null ? val : null;
	}

	public static String getVideoDownLoadCountObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_VIDEODOWNLOADCOUNT), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Writes only the String key; the Num twin is not updated.
	 */
	public static void setVideoDownLoadCount(String videoDownLoadCount, JSONObject obj) {
		if(obj == null) return;
		try {
			if (videoDownLoadCount == null) {
				obj.remove(FIELD_VIDEODOWNLOADCOUNT);
				return;
			}
			obj.put(FIELD_VIDEODOWNLOADCOUNT, videoDownLoadCount);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getVideoDownLoadCount(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_VIDEODOWNLOADCOUNT);
		if(val != null) return val;
		Object obj = getVideoDownLoadCountObj(mObj);
		_setToCache(FIELD_VIDEODOWNLOADCOUNT, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Setting the text count leaves videoDownLoadCountNum as it was.
	 */
	public void setVideoDownLoadCount(String videoDownLoadCount) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIDEODOWNLOADCOUNT, videoDownLoadCount);
		setVideoDownLoadCount(videoDownLoadCount, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_VIDEODOWNLOADCOUNT);
		}
	}

	public static String videoDownLoadCountFrom(RpcConvertInterface object){
		Object obj = object == null?null:getVideoDownLoadCountObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static Integer getVideoDownLoadCountNum(JSONObject obj){
		Integer val = getVideoDownLoadCountNumObj(obj);
		return val != null ? val : null;
	}

	/**
	 * Integer decode under "videoDownLoadCountNum".
	 */
	public static Integer getVideoDownLoadCountNumObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_VIDEODOWNLOADCOUNTNUM), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setVideoDownLoadCountNum(Integer videoDownLoadCountNum, JSONObject obj) {
		if(obj == null) return;
		try {
			if (videoDownLoadCountNum == null) {
				obj.remove(FIELD_VIDEODOWNLOADCOUNTNUM);
				return;
			}
			obj.put(FIELD_VIDEODOWNLOADCOUNTNUM, videoDownLoadCountNum==null?null:videoDownLoadCountNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null, not 0, when the count is absent.
	 */
	public Integer getVideoDownLoadCountNum(){
		if(mObj == null) return null;
		Integer val = (Integer)_getFromCache(FIELD_VIDEODOWNLOADCOUNTNUM);
		if(val != null) return val;
		Object obj = getVideoDownLoadCountNumObj(mObj);
		_setToCache(FIELD_VIDEODOWNLOADCOUNTNUM, obj);
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * Notifies with "videoDownLoadCountNum" after writing.
	 */
	public void setVideoDownLoadCountNum(Integer videoDownLoadCountNum) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIDEODOWNLOADCOUNTNUM, videoDownLoadCountNum);
		setVideoDownLoadCountNum(videoDownLoadCountNum, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_VIDEODOWNLOADCOUNTNUM);
		}
	}

	public static Integer videoDownLoadCountNumFrom(RpcConvertInterface object){
		Object obj = object == null?null:getVideoDownLoadCountNumObj(object._getRpcJSONObject());
		return obj != null ? (Integer)obj : null;
	}

	public static String getVideoImgUrl(JSONObject obj){
		String val = getVideoImgUrlObj(obj);
		return val != null ? val : null;
	}

	/**
	 * String decode under "videoImgUrl".
	 */
	public static String getVideoImgUrlObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_VIDEOIMGURL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setVideoImgUrl(String videoImgUrl, JSONObject obj) {
		if(obj == null) return;
		try {
			if (videoImgUrl == null) {
				obj.remove(FIELD_VIDEOIMGURL);
				return;
			}
			obj.put(FIELD_VIDEOIMGURL, videoImgUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cached after the first non-null decode.
	 */
	public String getVideoImgUrl(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_VIDEOIMGURL);
		if(val != null) return val;
		Object obj = getVideoImgUrlObj(mObj);
		_setToCache(FIELD_VIDEOIMGURL, obj);
		return obj != null ? (String)obj : null;
	}

	public void setVideoImgUrl(String videoImgUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIDEOIMGURL, videoImgUrl);
		setVideoImgUrl(videoImgUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_VIDEOIMGURL);
		}
	}

	public static String videoImgUrlFrom(RpcConvertInterface object){
		Object obj = object == null?null:getVideoImgUrlObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static String getVideoUrl(JSONObject obj){
		String val = getVideoUrlObj(obj);
		return val != null ? val : null;
	}

	/**
	 * String decode under "videoUrl".
	 */
	public static String getVideoUrlObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_VIDEOURL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setVideoUrl(String videoUrl, JSONObject obj) {
		if(obj == null) return;
		try {
			if (videoUrl == null) {
				obj.remove(FIELD_VIDEOURL);
				return;
			}
			obj.put(FIELD_VIDEOURL, videoUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the cached URL when present.
	 */
	public String getVideoUrl(){
		if(mObj == null) return null;
		String val = (String)_getFromCache(FIELD_VIDEOURL);
		if(val != null) return val;
		Object obj = getVideoUrlObj(mObj);
		_setToCache(FIELD_VIDEOURL, obj);
		return obj != null ? (String)obj : null;
	}

	/**
	 * Null removes the video URL from both the cache and the JSON.
	 */
	public void setVideoUrl(String videoUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIDEOURL, videoUrl);
		setVideoUrl(videoUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_VIDEOURL);
		}
	}

	public static String videoUrlFrom(RpcConvertInterface object){
		Object obj = object == null?null:getVideoUrlObj(object._getRpcJSONObject());
		return obj != null ? (String)obj : null;
	}

	public static Integer getViewPoint(JSONObject obj){
		Integer val = getViewPointObj(obj);
		return val != null ? val : null;
	}

	/**
	 * viewPoint is an Integer despite its name; it is decoded with Integer as the target class.
	 */
	public static Integer getViewPointObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_VIEWPOINT), Integer.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Any Integer is stored unchanged; null removes the key.
	 */
	public static void setViewPoint(Integer viewPoint, JSONObject obj) {
		if(obj == null) return;
		try {
			if (viewPoint == null) {
				obj.remove(FIELD_VIEWPOINT);
				return;
			}
			obj.put(FIELD_VIEWPOINT, viewPoint==null?null:viewPoint);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null when viewPoint is missing; the result is cached once present.
	 */
	public Integer getViewPoint(){
		if(mObj == null) return null;
		Integer val = (Integer)_getFromCache(FIELD_VIEWPOINT);
		if(val != null) return val;
		Object obj = getViewPointObj(mObj);
		_setToCache(FIELD_VIEWPOINT, obj);
		return obj != null ? (Integer)obj : null;
	}

	/**
	 * Caches, writes, then notifies with "viewPoint".
	 */
	public void setViewPoint(Integer viewPoint) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIEWPOINT, viewPoint);
		setViewPoint(viewPoint, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_VIEWPOINT);
		}
	}

	/**
	 * Reads viewPoint from any RPC model's JSON without a cache.
	 */
	public static Integer viewPointFrom(RpcConvertInterface object){
		Object obj = object == null?null:getViewPointObj(object._getRpcJSONObject());
		return obj != null ? (Integer)obj : null;
	}
}
