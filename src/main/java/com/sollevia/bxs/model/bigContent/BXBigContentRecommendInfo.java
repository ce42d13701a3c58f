/*
 * Holds one recommended content record as a fastjson JSONObject and exposes its 24 keys as typed
 * properties. Instance getters parse a key out of mObj through ConvertUtils on first use and keep
 * the result in mValueCache. Instance setters update that cache, write the converted value back
 * into mObj, set mChanged and notify the attached RpcObjectObserver. Static getX(JSONObject),
 * setX(value, JSONObject) and xFrom(RpcConvertInterface) helpers do the same reads and writes on
 * any JSONObject, with no instance and no cache. Static maps, built lazily, give each key's class,
 * its list element class and its paired name, and the BaseInterface methods such as _getFieldType
 * and _getAllFields answer from them.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;
import com.sollevia.bxs.model.learning.BXLearningExpertConsultWrapper;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every property value lives in mObj; the only other copy is the parsed value kept in mValueCache.
 * For that reason convertFrom, merge and _setJSONObject clear the cache whenever they replace or
 * rewrite mObj. Cloneable is met by clone(), which builds a new instance around a copy of mObj.
 */
public class BXBigContentRecommendInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;

	/**
	 * Each FIELD_ constant is the exact JSON key read and written for one property. The static
	 * getters, static setters, observer notifications and the four static maps all use these
	 * strings, so changing one renames that key everywhere at once.
	 */
	public static final String FIELD_ADVBANNERLIST = "advBannerList";

	public static final String FIELD_ADVBANNER = "advBanner";

	public static final String FIELD_ALBUMID = "albumId";

	public static final String FIELD_ASKANSWER = "askAnswer";

	public static final String FIELD_ASKQUESTIONLIST = "askQuestionList";

	public static final String FIELD_ASKQUESTION = "askQuestion";

	public static final String FIELD_AUDIODETAIL = "audioDetail";

	/**
	 * Unlike the other keys this one begins with a capital letter. JSON keys are case sensitive,
	 * so a payload that uses a lower-case d under this name is not found by any reader here.
	 */
	public static final String FIELD_DAILYREADINGCARDITEMLIST = "DailyReadingCardItemList";

	public static final String FIELD_EXPERTCONSULTWRAPPER = "expertConsultWrapper";

	public static final String FIELD_HOSTCARDLIST = "hostCardList";

	public static final String FIELD_HOTTOPICCARDLIST = "hotTopicCardList";

	public static final String FIELD_INSURANCEMAPNODELIST = "insuranceMapNodeList";

	public static final String FIELD_LARGEVIDEOCARD = "largeVideoCard";

	public static final String FIELD_LEARNINGNEWSINFO = "learningNewsInfo";

	public static final String FIELD_LOGINDEX = "logIndex";

	public static final String FIELD_SPECIALTOPICLIST = "specialTopicList";

	public static final String FIELD_SPECIALTOPICMOREURL = "specialTopicMoreUrl";

	public static final String FIELD_SPECIALTOPICWRAPPERID = "specialTopicWrapperId";

	public static final String FIELD_SUBJECTLIST = "subjectList";

	public static final String FIELD_TYPE = "type";

	public static final String FIELD_USERINFOLIST = "userInfoList";

	public static final String FIELD_VIDEOALBUMNAME = "videoAlbumName";

	public static final String FIELD_VIDEOCARDLIST = "videoCardList";

	public static final String FIELD_WEIGHT = "weight";

	/**
	 * Each _CONFUSION constant holds the same string as its plain FIELD_ counterpart. The two name
	 * maps built in checkAndInitial therefore pair every key with itself, and _getConfusionName
	 * and _getRawName return their input for any of the 24 keys.
	 */
	public static final String FIELD_ADVBANNERLIST_CONFUSION = "advBannerList";

	public static final String FIELD_ADVBANNER_CONFUSION = "advBanner";

	public static final String FIELD_ALBUMID_CONFUSION = "albumId";

	public static final String FIELD_ASKANSWER_CONFUSION = "askAnswer";

	public static final String FIELD_ASKQUESTIONLIST_CONFUSION = "askQuestionList";

	public static final String FIELD_ASKQUESTION_CONFUSION = "askQuestion";

	public static final String FIELD_AUDIODETAIL_CONFUSION = "audioDetail";

	public static final String FIELD_DAILYREADINGCARDITEMLIST_CONFUSION = "DailyReadingCardItemList";

	public static final String FIELD_EXPERTCONSULTWRAPPER_CONFUSION = "expertConsultWrapper";

	public static final String FIELD_HOSTCARDLIST_CONFUSION = "hostCardList";

	public static final String FIELD_HOTTOPICCARDLIST_CONFUSION = "hotTopicCardList";

	public static final String FIELD_INSURANCEMAPNODELIST_CONFUSION = "insuranceMapNodeList";

	public static final String FIELD_LARGEVIDEOCARD_CONFUSION = "largeVideoCard";

	public static final String FIELD_LEARNINGNEWSINFO_CONFUSION = "learningNewsInfo";

	public static final String FIELD_LOGINDEX_CONFUSION = "logIndex";

	public static final String FIELD_SPECIALTOPICLIST_CONFUSION = "specialTopicList";

	public static final String FIELD_SPECIALTOPICMOREURL_CONFUSION = "specialTopicMoreUrl";

	public static final String FIELD_SPECIALTOPICWRAPPERID_CONFUSION = "specialTopicWrapperId";

	public static final String FIELD_SUBJECTLIST_CONFUSION = "subjectList";

	public static final String FIELD_TYPE_CONFUSION = "type";

	public static final String FIELD_USERINFOLIST_CONFUSION = "userInfoList";

	public static final String FIELD_VIDEOALBUMNAME_CONFUSION = "videoAlbumName";

	public static final String FIELD_VIDEOCARDLIST_CONFUSION = "videoCardList";

	public static final String FIELD_WEIGHT_CONFUSION = "weight";

	/**
	 * Maps each plain key to its paired name, and its key set also serves as the list of all
	 * fields in _getAllFields. It is filled only inside checkAndInitial, under the class lock.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;

	/**
	 * Reverse of mFieldToConfusionMap, read by _getRawName; a name it does not hold gives null.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Declared class of each property, answered by _getFieldType. List properties map to
	 * List.class, and logIndex maps to int.class even though its readers parse an Integer.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;

	/**
	 * Element class for each of the 10 list properties. It is passed to ConvertUtils as the
	 * generic types when a JSON array is converted; scalar and single-object keys have no entry,
	 * so the lookup gives null for them.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Set to true by every instance setter, by _setField and by a merge with non-null input.
	 * convertFrom resets it to false on any non-null input, even one it then rejects, and
	 * hasChanged reports it.
	 */
	protected boolean mChanged;

	/**
	 * Optional listener. Each instance setter and a successful _setField call onChanged with the
	 * key they wrote, and merge passes null instead of a key. clone does not carry it over to the
	 * copy.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Per-field memo of parsed values, created only on the first non-null store. A
	 * ConcurrentHashMap cannot hold null values, which is why _setToCache removes the entry
	 * instead of storing null; as a result an absent or unconvertible key is parsed again on every
	 * getter call.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * The backing JSON. It stays null until convertFrom succeeds, a writer runs checkAndCreate, or
	 * _setJSONObject installs one. Without clone it is the caller's own object, so edits made to
	 * it elsewhere show through the getters, except where a value is already cached.
	 */
	protected JSONObject mObj;

	/**
	 * Leaves mObj null, so every getter answers null (getLogIndex answers 0) until something is
	 * stored.
	 */
	public BXBigContentRecommendInfo() {
	}

	/**
	 * Keeps the caller's JSONObject without copying it, because clone is false and
	 * confusionToRawObject returns its input unchanged. A null jObj leaves the instance empty:
	 * convertFrom returns false and that result is dropped.
	 */
	public BXBigContentRecommendInfo(JSONObject jObj, boolean is_confusion) {
		this(jObj, is_confusion, false);
	}

	/**
	 * The boolean from convertFrom is ignored, so unusable input yields an empty instance rather
	 * than an error. createFrom reports the same case as null when the caller needs to detect it.
	 */
	public BXBigContentRecommendInfo(JSONObject jObj, boolean mayConfusion, boolean clone) {
		this();
		convertFrom(jObj, mayConfusion, clone);
	}

	/**
	 * Takes the source's object through its _getAsObject(false, false). For a source of this class
	 * that is the source's own mObj, so both instances then share one JSONObject.
	 */
	public BXBigContentRecommendInfo(BaseInterface srcObj) {
		this(srcObj, false, false);
	}

	public BXBigContentRecommendInfo(BaseInterface srcObj, boolean is_confusion) {
		this(srcObj, is_confusion, false);
	}

	/**
	 * mayConfusion has no effect on this path, because convertFrom's BaseInterface branch ignores
	 * it. Only clone is passed on, to the source's _getAsObject.
	 */
	public BXBigContentRecommendInfo(BaseInterface srcObj, boolean mayConfusion, boolean clone) {
		this();
		convertFrom(srcObj, mayConfusion, clone);
	}

	/**
	 * Every createFrom overload funnels into the Object version below, which picks a branch by the
	 * argument's runtime type.
	 */
	public static BXBigContentRecommendInfo createFrom(JSONObject jObj, boolean is_confusion) {
		return createFrom(jObj, is_confusion, false);
	}

	public static BXBigContentRecommendInfo createFrom(JSONObject jObj, boolean is_confusion, boolean clone) {
		return createFrom((Object) jObj, is_confusion, clone);
	}

	public static BXBigContentRecommendInfo createFrom(BaseInterface srcObj) {
		return createFrom(srcObj, false);
	}

	public static BXBigContentRecommendInfo createFrom(BaseInterface srcObj, boolean is_confusion) {
		return createFrom(srcObj, is_confusion, false);
	}

	public static BXBigContentRecommendInfo createFrom(BaseInterface srcObj, boolean is_confusion, boolean clone) {
		return createFrom((Object) srcObj, is_confusion, clone);
	}

	public static BXBigContentRecommendInfo createFrom(String jStr) {
		return createFrom(jStr, false);
	}

	public static BXBigContentRecommendInfo createFrom(String jStr, boolean is_confusion) {
		return createFrom(jStr, is_confusion, false);
	}

	public static BXBigContentRecommendInfo createFrom(String jStr, boolean is_confusion, boolean clone) {
		return createFrom((Object) jStr, is_confusion, clone);
	}

	/**
	 * Returns null rather than an empty instance when convertFrom rejects the input: null, a
	 * String that does not start with '{', or an object of any other type. Example:
	 * createFrom("[1]") gives null, while createFrom("{}") gives an instance with no keys. A
	 * String that starts with '{' but cannot be parsed throws out of JSONObject.parseObject,
	 * because nothing on this path catches it.
	 */
	public static BXBigContentRecommendInfo createFrom(Object obj, boolean is_confusion, boolean clone) {

		BXBigContentRecommendInfo instance = new BXBigContentRecommendInfo();
		return instance.convertFrom(obj, is_confusion, clone) ? instance : null;

	}

	/**
	 * Reads the field straight from another RpcConvertInterface's raw JSON, without building an instance or
	 * using any cache. Returns null for a null object. The other ...From methods work the same
	 * way.
	 */
	public static List<BXBigContentDailyReadingCardItem> DailyReadingCardItemListFrom(RpcConvertInterface obj) {
		// When obj's _getRpcJSONObject is itself null, getDailyReadingCardItemListObj hands null
		// to ConvertUtils instead of dereferencing it.
		List<BXBigContentDailyReadingCardItem> tmp = obj == null ? null
				: getDailyReadingCardItemListObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Static form of the element-class lookup, usable before any instance exists; it builds the
	 * maps first. Example: "DailyReadingCardItemList" gives an array holding
	 * BXBigContentDailyReadingCardItem.class, while "albumId" or an unknown key gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}

		checkAndInitial();

		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Single-object reader. If the key holds JSON that the converter cannot map to BXBanner,
	 * getAdvBannerObj prints the exception and the result here is null.
	 */
	public static BXBanner advBannerFrom(RpcConvertInterface obj) {
		BXBanner tmp = obj == null ? null : getAdvBannerObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Reads another object's advBannerList through getAdvBannerListObj. A missing key, a null obj
	 * and a conversion failure all come back as null.
	 */
	public static List<BXBanner> advBannerListFrom(RpcConvertInterface obj) {
		List<BXBanner> tmp = obj == null ? null : getAdvBannerListObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Stays a boxed Long, so an absent albumId is told apart from a stored zero.
	 */
	public static Long albumIdFrom(RpcConvertInterface obj) {
		Long tmp = obj == null ? null : getAlbumIdObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Same path as the other single-object readers, with BXAskAnswer as the target class.
	 */
	public static BXAskAnswer askAnswerFrom(RpcConvertInterface obj) {
		BXAskAnswer tmp = obj == null ? null : getAskAnswerObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Reads the single askQuestion key, which is separate from the askQuestionList key read by
	 * askQuestionListFrom.
	 */
	public static BXAskQuestion askQuestionFrom(RpcConvertInterface obj) {
		BXAskQuestion tmp = obj == null ? null : getAskQuestionObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * The elements are converted as BXAskQuestion, taken from the generic type map.
	 */
	public static List<BXAskQuestion> askQuestionListFrom(RpcConvertInterface obj) {
		List<BXAskQuestion> tmp = obj == null ? null : getAskQuestionListObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Reads audioDetail as a BXBigContentAudioDetail. The raw JSON of obj is only read, never
	 * written.
	 */
	public static BXBigContentAudioDetail audioDetailFrom(RpcConvertInterface obj) {
		BXBigContentAudioDetail tmp = obj == null ? null : getAudioDetailObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Builds all four static maps once under the class lock. The early return tests mFieldTypeMap,
	 * and every map reader in this class calls this method first, so a reader either waits for the
	 * build to finish or finds it already done. A new property needs a FIELD_ constant and entries
	 * here; a list property also needs an entry in the generic map.
	 */
	private static void checkAndInitial() {
		synchronized (BXBigContentRecommendInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			// All 24 keys are listed, because _getAllFields answers from this map's key set.
			mFieldToConfusionMap.put(FIELD_DAILYREADINGCARDITEMLIST, FIELD_DAILYREADINGCARDITEMLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ADVBANNER, FIELD_ADVBANNER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ADVBANNERLIST, FIELD_ADVBANNERLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ALBUMID, FIELD_ALBUMID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ASKANSWER, FIELD_ASKANSWER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ASKQUESTION, FIELD_ASKQUESTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ASKQUESTIONLIST, FIELD_ASKQUESTIONLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_AUDIODETAIL, FIELD_AUDIODETAIL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_EXPERTCONSULTWRAPPER, FIELD_EXPERTCONSULTWRAPPER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HOSTCARDLIST, FIELD_HOSTCARDLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HOTTOPICCARDLIST, FIELD_HOTTOPICCARDLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_INSURANCEMAPNODELIST, FIELD_INSURANCEMAPNODELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LARGEVIDEOCARD, FIELD_LARGEVIDEOCARD_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LEARNINGNEWSINFO, FIELD_LEARNINGNEWSINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LOGINDEX, FIELD_LOGINDEX_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SPECIALTOPICLIST, FIELD_SPECIALTOPICLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SPECIALTOPICMOREURL, FIELD_SPECIALTOPICMOREURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SPECIALTOPICWRAPPERID, FIELD_SPECIALTOPICWRAPPERID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SUBJECTLIST, FIELD_SUBJECTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERINFOLIST, FIELD_USERINFOLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIDEOALBUMNAME, FIELD_VIDEOALBUMNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIDEOCARDLIST, FIELD_VIDEOCARDLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_WEIGHT, FIELD_WEIGHT_CONFUSION);

			mConfusionToFieldMap.put(FIELD_DAILYREADINGCARDITEMLIST_CONFUSION, FIELD_DAILYREADINGCARDITEMLIST);
			mConfusionToFieldMap.put(FIELD_ADVBANNER_CONFUSION, FIELD_ADVBANNER);
			mConfusionToFieldMap.put(FIELD_ADVBANNERLIST_CONFUSION, FIELD_ADVBANNERLIST);
			mConfusionToFieldMap.put(FIELD_ALBUMID_CONFUSION, FIELD_ALBUMID);
			mConfusionToFieldMap.put(FIELD_ASKANSWER_CONFUSION, FIELD_ASKANSWER);
			mConfusionToFieldMap.put(FIELD_ASKQUESTION_CONFUSION, FIELD_ASKQUESTION);
			mConfusionToFieldMap.put(FIELD_ASKQUESTIONLIST_CONFUSION, FIELD_ASKQUESTIONLIST);
			mConfusionToFieldMap.put(FIELD_AUDIODETAIL_CONFUSION, FIELD_AUDIODETAIL);
			mConfusionToFieldMap.put(FIELD_EXPERTCONSULTWRAPPER_CONFUSION, FIELD_EXPERTCONSULTWRAPPER);
			mConfusionToFieldMap.put(FIELD_HOSTCARDLIST_CONFUSION, FIELD_HOSTCARDLIST);
			mConfusionToFieldMap.put(FIELD_HOTTOPICCARDLIST_CONFUSION, FIELD_HOTTOPICCARDLIST);
			mConfusionToFieldMap.put(FIELD_INSURANCEMAPNODELIST_CONFUSION, FIELD_INSURANCEMAPNODELIST);
			mConfusionToFieldMap.put(FIELD_LARGEVIDEOCARD_CONFUSION, FIELD_LARGEVIDEOCARD);
			mConfusionToFieldMap.put(FIELD_LEARNINGNEWSINFO_CONFUSION, FIELD_LEARNINGNEWSINFO);
			mConfusionToFieldMap.put(FIELD_LOGINDEX_CONFUSION, FIELD_LOGINDEX);
			mConfusionToFieldMap.put(FIELD_SPECIALTOPICLIST_CONFUSION, FIELD_SPECIALTOPICLIST);
			mConfusionToFieldMap.put(FIELD_SPECIALTOPICMOREURL_CONFUSION, FIELD_SPECIALTOPICMOREURL);
			mConfusionToFieldMap.put(FIELD_SPECIALTOPICWRAPPERID_CONFUSION, FIELD_SPECIALTOPICWRAPPERID);
			mConfusionToFieldMap.put(FIELD_SUBJECTLIST_CONFUSION, FIELD_SUBJECTLIST);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			mConfusionToFieldMap.put(FIELD_USERINFOLIST_CONFUSION, FIELD_USERINFOLIST);
			mConfusionToFieldMap.put(FIELD_VIDEOALBUMNAME_CONFUSION, FIELD_VIDEOALBUMNAME);
			mConfusionToFieldMap.put(FIELD_VIDEOCARDLIST_CONFUSION, FIELD_VIDEOCARDLIST);
			mConfusionToFieldMap.put(FIELD_WEIGHT_CONFUSION, FIELD_WEIGHT);

			// Ten keys map to List.class, and each of them has its element class in the generic
			// map below. A List key with no entry there would reach ConvertUtils with null element
			// types.
			mFieldTypeMap.put(FIELD_DAILYREADINGCARDITEMLIST, List.class);
			mFieldTypeMap.put(FIELD_ADVBANNER, BXBanner.class);
			mFieldTypeMap.put(FIELD_ADVBANNERLIST, List.class);
			mFieldTypeMap.put(FIELD_ALBUMID, Long.class);
			mFieldTypeMap.put(FIELD_ASKANSWER, BXAskAnswer.class);
			mFieldTypeMap.put(FIELD_ASKQUESTION, BXAskQuestion.class);
			mFieldTypeMap.put(FIELD_ASKQUESTIONLIST, List.class);
			mFieldTypeMap.put(FIELD_AUDIODETAIL, BXBigContentAudioDetail.class);
			mFieldTypeMap.put(FIELD_EXPERTCONSULTWRAPPER, BXLearningExpertConsultWrapper.class);
			mFieldTypeMap.put(FIELD_HOSTCARDLIST, List.class);
			mFieldTypeMap.put(FIELD_HOTTOPICCARDLIST, List.class);
			mFieldTypeMap.put(FIELD_INSURANCEMAPNODELIST, List.class);
			mFieldTypeMap.put(FIELD_LARGEVIDEOCARD, BXLargeVideoCard.class);
			mFieldTypeMap.put(FIELD_LEARNINGNEWSINFO, BXLLearningNewsInfo.class);
			// Recorded as the primitive int to match getLogIndex and setLogIndex, although
			// getLogIndexObj parses an Integer.
			mFieldTypeMap.put(FIELD_LOGINDEX, int.class);
			mFieldTypeMap.put(FIELD_SPECIALTOPICLIST, List.class);
			mFieldTypeMap.put(FIELD_SPECIALTOPICMOREURL, String.class);
			mFieldTypeMap.put(FIELD_SPECIALTOPICWRAPPERID, Long.class);
			mFieldTypeMap.put(FIELD_SUBJECTLIST, List.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
			mFieldTypeMap.put(FIELD_USERINFOLIST, List.class);
			mFieldTypeMap.put(FIELD_VIDEOALBUMNAME, String.class);
			mFieldTypeMap.put(FIELD_VIDEOCARDLIST, List.class);
			mFieldTypeMap.put(FIELD_WEIGHT, Long.class);

			// Each array holds one class, the element type of that List property.
			mGenricFieldTypeMap.put(FIELD_DAILYREADINGCARDITEMLIST, new Class[] { BXBigContentDailyReadingCardItem.class });
			mGenricFieldTypeMap.put(FIELD_ADVBANNERLIST, new Class[] { BXBanner.class });
			mGenricFieldTypeMap.put(FIELD_ASKQUESTIONLIST, new Class[] { BXAskQuestion.class });
			mGenricFieldTypeMap.put(FIELD_HOSTCARDLIST, new Class[] { BXBigContentHostCard.class });
			mGenricFieldTypeMap.put(FIELD_HOTTOPICCARDLIST, new Class[] { BXBigContentHotTopicCard.class });
			mGenricFieldTypeMap.put(FIELD_INSURANCEMAPNODELIST, new Class[] { BXInsuranceMapNode.class });
			mGenricFieldTypeMap.put(FIELD_SPECIALTOPICLIST, new Class[] { BXBigContentSpecialTopic.class });
			mGenricFieldTypeMap.put(FIELD_SUBJECTLIST, new Class[] { BXCommunityNewsSubject.class });
			mGenricFieldTypeMap.put(FIELD_USERINFOLIST, new Class[] { BXCommunityUserInfo.class });
			mGenricFieldTypeMap.put(FIELD_VIDEOCARDLIST, new Class[] { BXShortVideoInfo.class });
		}
	}

	/**
	 * Reads expertConsultWrapper from obj's raw JSON with no instance of this class involved.
	 */
	public static BXLearningExpertConsultWrapper expertConsultWrapperFrom(RpcConvertInterface obj) {
		BXLearningExpertConsultWrapper tmp = obj == null ? null : getExpertConsultWrapperObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * The static getX(JSONObject) wrappers return exactly what the matching ...Obj method returns.
	 * Only getLogIndex changes the value, turning null into 0.
	 */
	public static BXBanner getAdvBanner(JSONObject jObj) {
		BXBanner tmp = getAdvBannerObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	public static List<BXBanner> getAdvBannerList(JSONObject jObj) {
		List<BXBanner> tmp = getAdvBannerListObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Reads the raw value under the key and asks ConvertUtils for a List with the element class
	 * from the generic map. Any exception is printed and the method returns null, so to a caller a
	 * malformed array looks the same as a missing key.
	 */
	public static List<BXBanner> getAdvBannerListObj(JSONObject jObj) {
		List<BXBanner> mObj = null;
		try {
			// The cast to List<BXBanner> is unchecked. The element type depends on ConvertUtils
			// honouring the element class passed in.
			mObj = (List<BXBanner>) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_ADVBANNERLIST),
					List.class, _getGenricFieldTypeStatic(FIELD_ADVBANNERLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	/**
	 * Passes null as the generic types because the target is a single BXBanner, not a container.
	 * The trailing 0 and false are the same for every reader in this class.
	 */
	public static BXBanner getAdvBannerObj(JSONObject jObj) {
		BXBanner mObj = null;
		try {
			mObj = (BXBanner) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_ADVBANNER),
					BXBanner.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static Long getAlbumId(JSONObject jObj) {
		Long tmp = getAlbumIdObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Asks ConvertUtils for a Long. Which JSON forms it accepts is up to ConvertUtils; a thrown
	 * failure becomes null here.
	 */
	public static Long getAlbumIdObj(JSONObject jObj) {
		Long mObj = null;
		try {
			mObj = (Long) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_ALBUMID),
					Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static BXAskAnswer getAskAnswer(JSONObject jObj) {
		BXAskAnswer tmp = getAskAnswerObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}
	
	/**
	 * Converts the askAnswer value into a BXAskAnswer; a null jObj, a missing key or a failed
	 * conversion gives null.
	 */
	public static BXAskAnswer getAskAnswerObj(JSONObject jObj) {
		BXAskAnswer mObj = null;
		try {
			mObj = (BXAskAnswer) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_ASKANSWER),
					BXAskAnswer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static BXAskQuestion getAskQuestion(JSONObject jObj) {
		BXAskQuestion tmp = getAskQuestionObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	public static List<BXAskQuestion> getAskQuestionList(JSONObject jObj) {
		List<BXAskQuestion> tmp = getAskQuestionListObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * List reader for askQuestionList; its element class comes from the generic map, so that entry
	 * must stay in step with the BXAskQuestion cast.
	 */
	public static List<BXAskQuestion> getAskQuestionListObj(JSONObject jObj) {
		List<BXAskQuestion> mObj = null;
		try {
			mObj = (List<BXAskQuestion>) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_ASKQUESTIONLIST),
					List.class, _getGenricFieldTypeStatic(FIELD_ASKQUESTIONLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static BXAskQuestion getAskQuestionObj(JSONObject jObj) {
		BXAskQuestion mObj = null;
		try {
			mObj = (BXAskQuestion) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_ASKQUESTION),
					BXAskQuestion.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static BXBigContentAudioDetail getAudioDetail(JSONObject jObj) {
		BXBigContentAudioDetail tmp = getAudioDetailObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}
	
	public static BXBigContentAudioDetail getAudioDetailObj(JSONObject jObj) {
		BXBigContentAudioDetail mObj = null;
		try {
			mObj = (BXBigContentAudioDetail) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_AUDIODETAIL),
					BXBigContentAudioDetail.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static List<BXBigContentDailyReadingCardItem> getDailyReadingCardItemList(JSONObject jObj) {
		List<BXBigContentDailyReadingCardItem> tmp = getDailyReadingCardItemListObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * The key read here is the capitalised DailyReadingCardItemList, and its elements are
	 * converted as BXBigContentDailyReadingCardItem.
	 */
	public static List<BXBigContentDailyReadingCardItem> getDailyReadingCardItemListObj(JSONObject jObj) {
		List<BXBigContentDailyReadingCardItem> mObj = null;
		try {
			mObj = (List<BXBigContentDailyReadingCardItem>) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_DAILYREADINGCARDITEMLIST),
					List.class, _getGenricFieldTypeStatic(FIELD_DAILYREADINGCARDITEMLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static BXLearningExpertConsultWrapper getExpertConsultWrapper(JSONObject jObj) {
		BXLearningExpertConsultWrapper tmp = getExpertConsultWrapperObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	public static BXLearningExpertConsultWrapper getExpertConsultWrapperObj(JSONObject jObj) {
		BXLearningExpertConsultWrapper mObj = null;
		try {
			mObj = (BXLearningExpertConsultWrapper) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_EXPERTCONSULTWRAPPER),
					BXLearningExpertConsultWrapper.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static List<BXBigContentHostCard> getHostCardList(JSONObject jObj) {
		List<BXBigContentHostCard> tmp = getHostCardListObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}
	
	/**
	 * Converts hostCardList elements as BXBigContentHostCard; a failure anywhere in the array
	 * returns null for the whole list.
	 */
	public static List<BXBigContentHostCard> getHostCardListObj(JSONObject jObj) {
		List<BXBigContentHostCard> mObj = null;
		try {
			mObj = (List<BXBigContentHostCard>) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_HOSTCARDLIST),
					List.class, _getGenricFieldTypeStatic(FIELD_HOSTCARDLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static List<BXBigContentHotTopicCard> getHotTopicCardList(JSONObject jObj) {
		List<BXBigContentHotTopicCard> tmp = getHotTopicCardListObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}
	
	/**
	 * Converts hotTopicCardList elements as BXBigContentHotTopicCard, with the same
	 * null-on-failure rule as the other list readers.
	 */
	public static List<BXBigContentHotTopicCard> getHotTopicCardListObj(JSONObject jObj) {
		List<BXBigContentHotTopicCard> mObj = null;
		try {
			mObj = (List<BXBigContentHotTopicCard>) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_HOTTOPICCARDLIST),
					List.class, _getGenricFieldTypeStatic(FIELD_HOTTOPICCARDLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static List<BXInsuranceMapNode> getInsuranceMapNodeList(JSONObject jObj) {
		List<BXInsuranceMapNode> tmp = getInsuranceMapNodeListObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}
	
	/**
	 * Converts insuranceMapNodeList elements as BXInsuranceMapNode.
	 */
	public static List<BXInsuranceMapNode> getInsuranceMapNodeListObj(JSONObject jObj) {
		List<BXInsuranceMapNode> mObj = null;
		try {
			mObj = (List<BXInsuranceMapNode>) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_INSURANCEMAPNODELIST),
					List.class, _getGenricFieldTypeStatic(FIELD_INSURANCEMAPNODELIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static BXLargeVideoCard getLargeVideoCard(JSONObject jObj) {
		BXLargeVideoCard tmp = getLargeVideoCardObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Single-object reader for largeVideoCard; nothing here checks which card type the JSON
	 * describes.
	 */
	public static BXLargeVideoCard getLargeVideoCardObj(JSONObject jObj) {
		BXLargeVideoCard mObj = null;
		try {
			mObj = (BXLargeVideoCard) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_LARGEVIDEOCARD),
					BXLargeVideoCard.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}
	
	public static BXLLearningNewsInfo getLearningNewsInfo(JSONObject jObj) {
		BXLLearningNewsInfo tmp = getLearningNewsInfoObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Converts learningNewsInfo into a BXLLearningNewsInfo.
	 */
	public static BXLLearningNewsInfo getLearningNewsInfoObj(JSONObject jObj) {
		BXLLearningNewsInfo mObj = null;
		try {
			mObj = (BXLLearningNewsInfo) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_LEARNINGNEWSINFO),
					BXLLearningNewsInfo.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	/**
	 * The only static reader with a primitive result. A missing logIndex, a null jObj and a failed
	 * conversion all give 0, so a stored 0 cannot be told apart from no value; getLogIndexObj
	 * still reports null for those cases.
	 */
	public static int getLogIndex(JSONObject jObj) {
		Integer tmp = getLogIndexObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return 0;
	}

	/**
	 * Asks for an Integer, not an int; the unboxing to 0 happens only in the callers.
	 */
	public static Integer getLogIndexObj(JSONObject jObj) {
		Integer mObj = null;
		try {
			mObj = (Integer) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_LOGINDEX),
					Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static List<BXBigContentSpecialTopic> getSpecialTopicList(JSONObject jObj) {
		List<BXBigContentSpecialTopic> tmp = getSpecialTopicListObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Converts specialTopicList elements as BXBigContentSpecialTopic.
	 */
	public static List<BXBigContentSpecialTopic> getSpecialTopicListObj(JSONObject jObj) {
		List<BXBigContentSpecialTopic> mObj = null;
		try {
			mObj = (List<BXBigContentSpecialTopic>) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_SPECIALTOPICLIST),
					List.class, _getGenricFieldTypeStatic(FIELD_SPECIALTOPICLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static String getSpecialTopicMoreUrl(JSONObject jObj) {
		String tmp = getSpecialTopicMoreUrlObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}


	/**
	 * Reads specialTopicMoreUrl as a String with no check of its form, so the text is whatever the
	 * payload held under that key.
	 */
	public static String getSpecialTopicMoreUrlObj(JSONObject jObj) {
		String mObj = null;
		try {
			mObj = (String) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_SPECIALTOPICMOREURL),
					String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static Long getSpecialTopicWrapperId(JSONObject jObj) {
		Long tmp = getSpecialTopicWrapperIdObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Reads specialTopicWrapperId as a Long; an absent key gives null rather than 0.
	 */
	public static Long getSpecialTopicWrapperIdObj(JSONObject jObj) {
		Long mObj = null;
		try {
			mObj = (Long) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_SPECIALTOPICWRAPPERID),
					Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static List<BXCommunityNewsSubject> getSubjectList(JSONObject jObj) {
		List<BXCommunityNewsSubject> tmp = getSubjectListObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}
	
	/**
	 * Converts subjectList elements as BXCommunityNewsSubject.
	 */
	public static List<BXCommunityNewsSubject> getSubjectListObj(JSONObject jObj) {
		List<BXCommunityNewsSubject> mObj = null;
		try {
			mObj = (List<BXCommunityNewsSubject>) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_SUBJECTLIST),
					List.class, _getGenricFieldTypeStatic(FIELD_SUBJECTLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	/**
	 * Stays boxed, so callers that compare types must handle null for a record that has no type
	 * key.
	 */
	public static Integer getType(JSONObject jObj) {
		Integer tmp = getTypeObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Asks ConvertUtils for an Integer under the type key.
	 */
	public static Integer getTypeObj(JSONObject jObj) {
		Integer mObj = null;
		try {
			mObj = (Integer) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_TYPE),
					Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}
	
	public static List<BXCommunityUserInfo> getUserInfoList(JSONObject jObj) {
		List<BXCommunityUserInfo> tmp = getUserInfoListObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}
	
	/**
	 * Converts userInfoList elements as BXCommunityUserInfo.
	 */
	public static List<BXCommunityUserInfo> getUserInfoListObj(JSONObject jObj) {
		List<BXCommunityUserInfo> mObj = null;
		try {
			mObj = (List<BXCommunityUserInfo>) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_USERINFOLIST),
					List.class, _getGenricFieldTypeStatic(FIELD_USERINFOLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static String getVideoAlbumName(JSONObject jObj) {
		String tmp = getVideoAlbumNameObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Reads videoAlbumName as a String.
	 */
	public static String getVideoAlbumNameObj(JSONObject jObj) {
		String mObj = null;
		try {
			mObj = (String) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_VIDEOALBUMNAME),
					String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static List<BXShortVideoInfo> getVideoCardList(JSONObject jObj) {
		List<BXShortVideoInfo> tmp = getVideoCardListObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * The JSON key is videoCardList, but its elements are converted as BXShortVideoInfo, as set in
	 * the generic map.
	 */
	public static List<BXShortVideoInfo> getVideoCardListObj(JSONObject jObj) {
		List<BXShortVideoInfo> mObj = null;
		try {
			mObj = (List<BXShortVideoInfo>) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_VIDEOCARDLIST),
					List.class, _getGenricFieldTypeStatic(FIELD_VIDEOCARDLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static Long getWeight(JSONObject jObj) {
		Long tmp = getWeightObj(jObj);
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Reads weight as a Long; a missing key gives null, not 0.
	 */
	public static Long getWeightObj(JSONObject jObj) {
		Long mObj = null;
		try {
			mObj = (Long) ConvertUtils.jsonObjectToObject(jObj == null ? null : jObj.get(FIELD_WEIGHT),
					Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	/**
	 * Reads hostCardList from obj's raw JSON through getHostCardListObj.
	 */
	public static List<BXBigContentHostCard> hostCardListFrom(RpcConvertInterface obj) {
		List<BXBigContentHostCard> tmp = obj == null ? null
				: getHostCardListObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	public static List<BXBigContentHotTopicCard> hotTopicCardListFrom(RpcConvertInterface obj) {
		List<BXBigContentHotTopicCard> tmp = obj == null ? null
				: getHotTopicCardListObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Reads insuranceMapNodeList from another object's raw JSON.
	 */
	public static List<BXInsuranceMapNode> insuranceMapNodeListFrom(RpcConvertInterface obj) {
		List<BXInsuranceMapNode> tmp = obj == null ? null
				: getInsuranceMapNodeListObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	public static BXLargeVideoCard largeVideoCardFrom(RpcConvertInterface obj) {
		BXLargeVideoCard tmp = obj == null ? null : getLargeVideoCardObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	public static BXLLearningNewsInfo learningNewsInfoFrom(RpcConvertInterface obj) {
		BXLLearningNewsInfo tmp = obj == null ? null : getLearningNewsInfoObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Unlike the other ...From helpers, this one turns a null obj, a missing key or a failed
	 * conversion into 0 instead of null.
	 */
	public static int logIndexFrom(RpcConvertInterface obj) {
		// Both branches of the conditional are reference types, so the result stays a boxed
		// Integer and the null branch is not unboxed here. If getLogIndexObj returned a primitive
		// int, a null obj would throw NullPointerException on this line.
		Integer tmp = obj == null ? null : getLogIndexObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return 0;
	}

	/**
	 * The static writers edit the given JSONObject in place. A null value removes the key instead
	 * of storing JSON null, and a non-null object is stored as its _getAsObject(false) form. They
	 * do nothing when jsonObject is null, and they print any exception instead of throwing it.
	 */
	public static void setAdvBanner(BXBanner advBanner, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (advBanner == null) {
				jsonObject.remove(FIELD_ADVBANNER);
			} else {
				jsonObject.put(FIELD_ADVBANNER, advBanner == null ? null : advBanner._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a new JSONArray in list order and keeps null elements as null entries. Example: [a,
	 * null, b] becomes a three-element array with null in the middle. An empty list stores []
	 * rather than removing the key.
	 */
	public static void setAdvBannerList(List<BXBanner> advBannerList, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (advBannerList == null) {
				jsonObject.remove(FIELD_ADVBANNERLIST);
			} else {
				JSONArray mJSONArray = advBannerList == null ? null : new JSONArray();

				if (advBannerList != null) {
					for (BXBanner value : advBannerList) {
						mJSONArray.add(value == null ? null : value._getAsObject(false));
					}
				}
				jsonObject.put(FIELD_ADVBANNERLIST, mJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the primitive long, so the key holds a plain number and not a model object.
	 */
	public static void setAlbumId(Long albumId, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (albumId == null) {
				jsonObject.remove(FIELD_ALBUMID);
			} else {
				jsonObject.put(FIELD_ALBUMID, albumId == null ? null : albumId.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAskAnswer(BXAskAnswer askAnswer, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (askAnswer == null) {
				jsonObject.remove(FIELD_ASKANSWER);
			} else {
				jsonObject.put(FIELD_ASKANSWER, askAnswer == null ? null : askAnswer._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAskQuestion(BXAskQuestion askQuestion, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (askQuestion == null) {
				jsonObject.remove(FIELD_ASKQUESTION);
			} else {
				jsonObject.put(FIELD_ASKQUESTION, askQuestion == null ? null : askQuestion._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAskQuestionList(List<BXAskQuestion> askQuestionList, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (askQuestionList == null) {
				jsonObject.remove(FIELD_ASKQUESTIONLIST);
			} else {
				JSONArray mJSONArray = askQuestionList == null ? null : new JSONArray();

				if (askQuestionList != null) {
					for (BXAskQuestion value : askQuestionList) {
						mJSONArray.add(value == null ? null : value._getAsObject(false));
					}
				}
				jsonObject.put(FIELD_ASKQUESTIONLIST, mJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The value is stored in its _getAsObject(false) form, the same form the other single-object
	 * writers use.
	 */
	public static void setAudioDetail(BXBigContentAudioDetail audioDetail, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (audioDetail == null) {
				jsonObject.remove(FIELD_AUDIODETAIL);
			} else {
				jsonObject.put(FIELD_AUDIODETAIL, audioDetail == null ? null : audioDetail._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes under the capitalised DailyReadingCardItemList key, the same one
	 * getDailyReadingCardItemListObj reads.
	 */
	public static void setDailyReadingCardItemList(List<BXBigContentDailyReadingCardItem> dailyReadingCardItemList, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (dailyReadingCardItemList == null) {
				jsonObject.remove(FIELD_DAILYREADINGCARDITEMLIST);
			} else {
				JSONArray mJSONArray = dailyReadingCardItemList == null ? null : new JSONArray();

				if (dailyReadingCardItemList != null) {
					for (BXBigContentDailyReadingCardItem value : dailyReadingCardItemList) {
						mJSONArray.add(value == null ? null : value._getAsObject(false));
					}
				}
				jsonObject.put(FIELD_DAILYREADINGCARDITEMLIST, mJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setExpertConsultWrapper(BXLearningExpertConsultWrapper expertConsultWrapper, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (expertConsultWrapper == null) {
				jsonObject.remove(FIELD_EXPERTCONSULTWRAPPER);
			} else {
				jsonObject.put(FIELD_EXPERTCONSULTWRAPPER, expertConsultWrapper == null ? null : expertConsultWrapper._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setHostCardList(List<BXBigContentHostCard> hostCardList, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (hostCardList == null) {
				jsonObject.remove(FIELD_HOSTCARDLIST);
			} else {
				JSONArray mJSONArray = hostCardList == null ? null : new JSONArray();

				if (hostCardList != null) {
					for (BXBigContentHostCard value : hostCardList) {
						mJSONArray.add(value == null ? null : value._getAsObject(false));
					}
				}
				jsonObject.put(FIELD_HOSTCARDLIST, mJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setHotTopicCardList(List<BXBigContentHotTopicCard> hotTopicCardList, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (hotTopicCardList == null) {
				jsonObject.remove(FIELD_HOTTOPICCARDLIST);
			} else {
				JSONArray mJSONArray = hotTopicCardList == null ? null : new JSONArray();

				if (hotTopicCardList != null) {
					for (BXBigContentHotTopicCard value : hotTopicCardList) {
						mJSONArray.add(value == null ? null : value._getAsObject(false));
					}
				}
				jsonObject.put(FIELD_HOTTOPICCARDLIST, mJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setInsuranceMapNodeList(List<BXInsuranceMapNode> insuranceMapNodeList, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (insuranceMapNodeList == null) {
				jsonObject.remove(FIELD_INSURANCEMAPNODELIST);
			} else {
				JSONArray mJSONArray = insuranceMapNodeList == null ? null : new JSONArray();

				if (insuranceMapNodeList != null) {
					for (BXInsuranceMapNode value : insuranceMapNodeList) {
						mJSONArray.add(value == null ? null : value._getAsObject(false));
					}
				}
				jsonObject.put(FIELD_INSURANCEMAPNODELIST, mJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLargeVideoCard(BXLargeVideoCard largeVideoCard, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (largeVideoCard == null) {
				jsonObject.remove(FIELD_LARGEVIDEOCARD);
			} else {
				jsonObject.put(FIELD_LARGEVIDEOCARD, largeVideoCard == null ? null : largeVideoCard._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLearningNewsInfo(BXLLearningNewsInfo learningNewsInfo, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (learningNewsInfo == null) {
				jsonObject.remove(FIELD_LEARNINGNEWSINFO);
			} else {
				jsonObject.put(FIELD_LEARNINGNEWSINFO, learningNewsInfo == null ? null : learningNewsInfo._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * There is no remove branch, because an int cannot be null; setLogIndex(0, obj) writes 0
	 * explicitly.
	 */
	public static void setLogIndex(int logIndex, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			jsonObject.put(FIELD_LOGINDEX, logIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSpecialTopicList(List<BXBigContentSpecialTopic> specialTopicList, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (specialTopicList == null) {
				jsonObject.remove(FIELD_SPECIALTOPICLIST);
			} else {
				JSONArray mJSONArray = specialTopicList == null ? null : new JSONArray();

				if (specialTopicList != null) {
					for (BXBigContentSpecialTopic value : specialTopicList) {
						mJSONArray.add(value == null ? null : value._getAsObject(false));
					}
				}
				jsonObject.put(FIELD_SPECIALTOPICLIST, mJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the string as given; an empty string is kept as a value and not treated like null.
	 */
	public static void setSpecialTopicMoreUrl(String specialTopicMoreUrl, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (specialTopicMoreUrl == null) {
				jsonObject.remove(FIELD_SPECIALTOPICMOREURL);
			} else {
				jsonObject.put(FIELD_SPECIALTOPICMOREURL, specialTopicMoreUrl);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the primitive long value of the wrapper id, and null removes the key.
	 */
	public static void setSpecialTopicWrapperId(Long specialTopicWrapperId, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (specialTopicWrapperId == null) {
				jsonObject.remove(FIELD_SPECIALTOPICWRAPPERID);
			} else {
				jsonObject.put(FIELD_SPECIALTOPICWRAPPERID, specialTopicWrapperId == null ? null : specialTopicWrapperId.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSubjectList(List<BXCommunityNewsSubject> subjectList, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (subjectList == null) {
				jsonObject.remove(FIELD_SUBJECTLIST);
			} else {
				JSONArray mJSONArray = subjectList == null ? null : new JSONArray();

				if (subjectList != null) {
					for (BXCommunityNewsSubject value : subjectList) {
						mJSONArray.add(value == null ? null : value._getAsObject(false));
					}
				}
				jsonObject.put(FIELD_SUBJECTLIST, mJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the primitive int value; null removes the key, so a later getType returns null.
	 */
	public static void setType(Integer type, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (type == null) {
				jsonObject.remove(FIELD_TYPE);
			} else {
				jsonObject.put(FIELD_TYPE, type == null ? null : type.intValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setUserInfoList(List<BXCommunityUserInfo> userInfoList, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (userInfoList == null) {
				jsonObject.remove(FIELD_USERINFOLIST);
			} else {
				JSONArray mJSONArray = userInfoList == null ? null : new JSONArray();

				if (userInfoList != null) {
					for (BXCommunityUserInfo value : userInfoList) {
						mJSONArray.add(value == null ? null : value._getAsObject(false));
					}
				}
				jsonObject.put(FIELD_USERINFOLIST, mJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setVideoAlbumName(String videoAlbumName, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (videoAlbumName == null) {
				jsonObject.remove(FIELD_VIDEOALBUMNAME);
			} else {
				jsonObject.put(FIELD_VIDEOALBUMNAME, videoAlbumName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setVideoCardList(List<BXShortVideoInfo> videoCardList, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (videoCardList == null) {
				jsonObject.remove(FIELD_VIDEOCARDLIST);
			} else {
				JSONArray mJSONArray = videoCardList == null ? null : new JSONArray();

				if (videoCardList != null) {
					for (BXShortVideoInfo value : videoCardList) {
						mJSONArray.add(value == null ? null : value._getAsObject(false));
					}
				}
				jsonObject.put(FIELD_VIDEOCARDLIST, mJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setWeight(Long weight, JSONObject jsonObject) {
		// if jsonObject is null, just return
		if (jsonObject == null) {
			return;
		}
		try {
			if (weight == null) {
				jsonObject.remove(FIELD_WEIGHT);
			} else {
				jsonObject.put(FIELD_WEIGHT, weight == null ? null : weight.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads specialTopicList from another object's raw JSON.
	 */
	public static List<BXBigContentSpecialTopic> specialTopicListFrom(RpcConvertInterface obj) {
		List<BXBigContentSpecialTopic> tmp = obj == null ? null
				: getSpecialTopicListObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	public static String specialTopicMoreUrlFrom(RpcConvertInterface obj) {
		String tmp = obj == null ? null : getSpecialTopicMoreUrlObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Stays a boxed Long and returns null for a null obj or a missing key.
	 */
	public static Long specialTopicWrapperIdFrom(RpcConvertInterface obj) {
		Long tmp = obj == null ? null : getSpecialTopicWrapperIdObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	public static List<BXCommunityNewsSubject> subjectListFrom(RpcConvertInterface obj) {
		List<BXCommunityNewsSubject> tmp = obj == null ? null
				: getSubjectListObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Returns null, not 0, when obj is null or has no type key.
	 */
	public static Integer typeFrom(RpcConvertInterface obj) {
		Integer tmp = obj == null ? null : getTypeObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}
	
	public static List<BXCommunityUserInfo> userInfoListFrom(RpcConvertInterface obj) {
		List<BXCommunityUserInfo> tmp = obj == null ? null
				: getUserInfoListObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	public static String videoAlbumNameFrom(RpcConvertInterface obj) {
		String tmp = obj == null ? null : getVideoAlbumNameObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	public static List<BXShortVideoInfo> videoCardListFrom(RpcConvertInterface obj) {
		List<BXShortVideoInfo> tmp = obj == null ? null
				: getVideoCardListObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Reads weight through getWeightObj; null for a null obj, a missing key or a failed
	 * conversion.
	 */
	public static Long weightFrom(RpcConvertInterface obj) {
		Long tmp = obj == null ? null : getWeightObj(obj._getRpcJSONObject());
		if (tmp != null) {
			return tmp;
		}
		return null;
	}

	/**
	 * Empties the memo but keeps the map itself, so later stores reuse it; before the first stored
	 * value there is nothing to clear.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Returns the key set of the shared static map itself: a live view of all 24 keys in HashMap
	 * order. A removal through it would drop the key from the map for every instance.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	/**
	 * Passes its flag as the clone argument of _getAsObject, so true returns a copy of mObj and
	 * false returns mObj itself. No paired-name conversion happens on this path.
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean is_confusion) {
		return (JSONObject) _getAsObject(false, is_confusion);
	}

	/**
	 * Reads the default field, but _getDefalutField returns null, so this method returns null
	 * without reading anything.
	 */
	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field),
					Number.class, null, 0, false);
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
	public Object _getAsObject(boolean is_confusion) {
		return _getAsObject(is_confusion, false);
	}

	/**
	 * When mObj is null it first creates an empty one, so calling this method fills an empty
	 * instance with {} even though no setter was called; is_confusion is not consulted on that
	 * path. Otherwise is_confusion routes through toConfusionObject, which returns mObj or its
	 * clone.
	 */
	@Override
	public Object _getAsObject(boolean is_confusion, boolean clone) {

		Object obj = mObj;
		if (obj == null) {
			checkAndCreate();
			// mObj is non-null here because checkAndCreate has just run.
			obj = clone ? mObj.clone() : mObj;
		} else {
			if (!is_confusion) {
				obj = clone ? mObj.clone() : mObj;
			} else {
				obj = toConfusionObject(mObj, clone);
			}
		}
		return obj;
	}

	@Override
	public String _getAsString() {
		// Like _getAsNumber, this returns null because there is no default field.
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field),
					String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Looks up the paired name for a plain key; a field the map does not hold gives null.
	 */
	public String _getConfusionName(String field) {
		checkAndInitial();

		String tmp = mFieldToConfusionMap.get(field);
		return tmp == null ? null : tmp;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the raw stored value with no conversion and no cache; a list key gives whatever
	 * array value is stored, such as the JSONArray a list setter writes.
	 */
	@Override
	public Object _getField(String field) {
		if (mObj == null)
			return null;
		return mObj.get(field);
	}

	/**
	 * Answers from the static type map, so logIndex gives int.class and the ten list keys give
	 * List.class; null and unknown names give null.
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
	 * Returns null both for a field that was never cached and when no cache exists yet; the
	 * getters then parse from mObj.
	 */
	protected Object _getFromCache(String field) {
		if (mValueCache == null) {
			return null;
		}

		return mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Hands out mObj itself. Edits made through it skip mChanged, the observer and the cache, so a
	 * value cached earlier can hide them.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Maps a paired name back to its plain key; a name the map does not hold gives null.
	 */
	public String _getRawName(String field) {
		checkAndInitial();

		String tmp = mConfusionToFieldMap.get(field);
		return tmp == null ? null : tmp;
	}

	/**
	 * The static ...From helpers read this when given an instance of this class; it is the same
	 * object _getRawJSONObject returns.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Generic writer keyed by name. It drops the cached value first, so the next getter parses
	 * again, and then stores the converted value. A null value is put under the key as null, so
	 * the key stays present, whereas the typed setters remove it. On a JSONException it returns
	 * false with mChanged already true and without notifying the observer.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;

		checkAndCreate();
		// Without this removal a typed getter would keep returning the value cached before this
		// write, since getters read the cache before mObj.
		_setToCache(field, null);

		try {
			// A null value clears the field.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	public BXBigContentRecommendInfo _setJSONObject(JSONObject jsonObject) {
		// The value cache is cleared, so the getters read the new object. mChanged and the
		// observer are also left untouched.
		_clearCache();
		// The object is stored as given, with no copy, and null is accepted, which returns the
		// instance to its empty state.
		mObj = jsonObject;
		return this;
	}

	/**
	 * Replaces any earlier observer; passing null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * Stores or drops one memo entry. A null value removes the entry, and before any entry exists
	 * it returns without creating the map, so an instance that only ever reads absent keys never
	 * allocates a cache.
	 */
	protected void _setToCache(String field, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (value != null) {
			mValueCache.put(field, value);
		} else {
			mValueCache.remove(field);
		}
	}

	/**
	 * Gives the instance an empty JSONObject on first write, so the writers that call this first
	 * always find a non-null mObj.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Copies mObj through convertFrom's clone path. The cache, the observer and mChanged are not
	 * carried over, so the copy reports no changes and parses again on first read. With a null
	 * mObj convertFrom rejects the input, and the copy is simply empty.
	 */
	@Override
	public Object clone() {
		return new BXBigContentRecommendInfo(mObj, false, true);
	}

	/**
	 * Typed form of clone(); the cast always holds because clone() builds this class.
	 */
	public BXBigContentRecommendInfo cloneThis() {
		return (BXBigContentRecommendInfo) clone();
	}

	/**
	 * Returns the input, or its clone when clone is true. No key is renamed, because every paired
	 * name equals its plain key.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone) {
		if (confusionObj == null) {
			return confusionObj;
		}
		return clone ? (JSONObject) confusionObj.clone() : confusionObj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean is_confusion) {
		return convertFrom(obj, is_confusion, false);
	}

	/**
	 * Replaces this instance's content; it does not merge. mChanged is reset before the type is
	 * checked, so even rejected non-null input clears it, and on rejection mObj and the cache are
	 * left as they were.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean mayConfusion, boolean clone) {
		if (obj == null) {
			return false;
		}

		mChanged = false;

		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject jObj = (JSONObject) obj;
			// With mayConfusion the clone choice goes through confusionToRawObject; without it the
			// same choice is made inline, so both paths give jObj or its clone.
			jObj = mayConfusion ? confusionToRawObject(jObj, clone) : clone ? (JSONObject) jObj.clone() : jObj;
			mObj = jObj;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// mayConfusion is ignored here; the source decides what it returns for (false, clone).
			mObj = (JSONObject) (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
			return true;
		} else if (obj instanceof String) {
			String jStr = (String) obj;

			// Only text beginning with '{' is parsed, so leading whitespace or a JSON array makes
			// the method return false. If text that passes this test cannot be parsed, parseObject
			// throws out of this method.
			if (jStr.startsWith("{")) {
				_clearCache();
				JSONObject jObj = JSONObject.parseObject(jStr);
				// The freshly parsed object is used by nothing else, so clone true only adds a
				// second copy here.
				jObj = mayConfusion ? confusionToRawObject(jObj, clone) : clone ? (JSONObject) jObj.clone() : jObj;

				mObj = jObj;
				return true;
			}
		}

		return false;
	}

	/**
	 * Reads superObj's object with is_confusion true and converts it back with mayConfusion true.
	 * With a null superObj it rereads this instance's own mObj, which also resets mChanged and
	 * clears the cache.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface superObj) {
		return convertFrom((superObj == null ? this : superObj)._getAsObject(true),
				true);
	}

	@Override
	public boolean convertTo(BaseInterface dst) {
		return convertTo(dst, false);
	}

	/**
	 * Pushes mObj into dst, copied only when clone is true; what a null mObj means is left to
	 * dst's own convertFrom. This instance is not changed.
	 */
	@Override
	public boolean convertTo(BaseInterface dst, boolean clone) {
		if (dst == null) {
			return false;
		}
		return dst.convertFrom(mObj, false, clone);
	}

	/**
	 * The instance getters check the cache, then parse from mObj and cache any non-null result.
	 * Later calls return that same cached object rather than a fresh parse, until a setter,
	 * _setField, merge, convertFrom or _setJSONObject drops it.
	 */
	public BXBanner getAdvBanner() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_ADVBANNER);
		if (tmp != null) {
			return (BXBanner) tmp;
		}
		// The local mObj shadows the field: this.mObj is the JSON source, and mObj here is the
		// parsed result.
		BXBanner mObj = getAdvBannerObj(this.mObj);
		_setToCache(FIELD_ADVBANNER, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * Once cached, the same List instance is returned on every call, so two callers share it.
	 */
	public List<BXBanner> getAdvBannerList() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_ADVBANNERLIST);
		if (tmp != null) {
			return (List<BXBanner>) tmp;
		}
		List<BXBanner> mObj = getAdvBannerListObj(this.mObj);
		_setToCache(FIELD_ADVBANNERLIST, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * Returns null for an empty instance and for a record without albumId; zero is returned only
	 * when the key holds zero.
	 */
	public Long getAlbumId() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_ALBUMID);
		if (tmp != null) {
			return (Long) tmp;
		}
		Long mObj = getAlbumIdObj(this.mObj);
		_setToCache(FIELD_ALBUMID, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public BXAskAnswer getAskAnswer() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_ASKANSWER);
		if (tmp != null) {
			return (BXAskAnswer) tmp;
		}
		BXAskAnswer mObj = getAskAnswerObj(this.mObj);
		_setToCache(FIELD_ASKANSWER, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public BXAskQuestion getAskQuestion() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_ASKQUESTION);
		if (tmp != null) {
			return (BXAskQuestion) tmp;
		}
		BXAskQuestion mObj = getAskQuestionObj(this.mObj);
		_setToCache(FIELD_ASKQUESTION, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * Independent of getAskQuestion: the two read different keys and keep separate cache entries.
	 */
	public List<BXAskQuestion> getAskQuestionList() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_ASKQUESTIONLIST);
		if (tmp != null) {
			return (List<BXAskQuestion>) tmp;
		}
		List<BXAskQuestion> mObj = getAskQuestionListObj(this.mObj);
		_setToCache(FIELD_ASKQUESTIONLIST, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public BXBigContentAudioDetail getAudioDetail() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_AUDIODETAIL);
		if (tmp != null) {
			return (BXBigContentAudioDetail) tmp;
		}
		BXBigContentAudioDetail mObj = getAudioDetailObj(this.mObj);
		_setToCache(FIELD_AUDIODETAIL, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * Reads the capitalised DailyReadingCardItemList key through the static list reader.
	 */
	public List<BXBigContentDailyReadingCardItem> getDailyReadingCardItemList() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_DAILYREADINGCARDITEMLIST);
		if (tmp != null) {
			return (List<BXBigContentDailyReadingCardItem>) tmp;
		}
		List<BXBigContentDailyReadingCardItem> mObj = getDailyReadingCardItemListObj(this.mObj);
		_setToCache(FIELD_DAILYREADINGCARDITEMLIST, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public BXLearningExpertConsultWrapper getExpertConsultWrapper() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_EXPERTCONSULTWRAPPER);
		if (tmp != null) {
			return (BXLearningExpertConsultWrapper) tmp;
		}
		BXLearningExpertConsultWrapper mObj = getExpertConsultWrapperObj(this.mObj);
		_setToCache(FIELD_EXPERTCONSULTWRAPPER, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public List<BXBigContentHostCard> getHostCardList() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_HOSTCARDLIST);
		if (tmp != null) {
			return (List<BXBigContentHostCard>) tmp;
		}
		List<BXBigContentHostCard> mObj = getHostCardListObj(this.mObj);
		_setToCache(FIELD_HOSTCARDLIST, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public List<BXBigContentHotTopicCard> getHotTopicCardList() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_HOTTOPICCARDLIST);
		if (tmp != null) {
			return (List<BXBigContentHotTopicCard>) tmp;
		}
		List<BXBigContentHotTopicCard> mObj = getHotTopicCardListObj(this.mObj);
		_setToCache(FIELD_HOTTOPICCARDLIST, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * A failed conversion is not cached, so each call retries the parse and prints the exception
	 * again.
	 */
	public List<BXInsuranceMapNode> getInsuranceMapNodeList() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_INSURANCEMAPNODELIST);
		if (tmp != null) {
			return (List<BXInsuranceMapNode>) tmp;
		}
		List<BXInsuranceMapNode> mObj = getInsuranceMapNodeListObj(this.mObj);
		_setToCache(FIELD_INSURANCEMAPNODELIST, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public BXLargeVideoCard getLargeVideoCard() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_LARGEVIDEOCARD);
		if (tmp != null) {
			return (BXLargeVideoCard) tmp;
		}
		BXLargeVideoCard mObj = getLargeVideoCardObj(this.mObj);
		_setToCache(FIELD_LARGEVIDEOCARD, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public BXLLearningNewsInfo getLearningNewsInfo() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_LEARNINGNEWSINFO);
		if (tmp != null) {
			return (BXLLearningNewsInfo) tmp;
		}
		BXLLearningNewsInfo mObj = getLearningNewsInfoObj(this.mObj);
		_setToCache(FIELD_LEARNINGNEWSINFO, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}
	
	/**
	 * Returns 0 for an empty instance and for an absent or unconvertible key. The cast from the
	 * cache holds because setLogIndex autoboxes its int to Integer and this getter caches the
	 * Integer it parsed.
	 */
	public int getLogIndex() {
		if (mObj == null)
			return 0;
		Object tmp = _getFromCache(FIELD_LOGINDEX);
		if (tmp != null) {
			return (Integer) tmp;
		}
		Integer mObj = getLogIndexObj(this.mObj);
		_setToCache(FIELD_LOGINDEX, mObj);
		if (mObj != null) {
			return mObj;
		}
		return 0;
	}

	public List<BXBigContentSpecialTopic> getSpecialTopicList() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_SPECIALTOPICLIST);
		if (tmp != null) {
			return (List<BXBigContentSpecialTopic>) tmp;
		}
		List<BXBigContentSpecialTopic> mObj = getSpecialTopicListObj(this.mObj);
		_setToCache(FIELD_SPECIALTOPICLIST, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public String getSpecialTopicMoreUrl() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_SPECIALTOPICMOREURL);
		if (tmp != null) {
			return (String) tmp;
		}
		String mObj = getSpecialTopicMoreUrlObj(this.mObj);
		_setToCache(FIELD_SPECIALTOPICMOREURL, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public Long getSpecialTopicWrapperId() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_SPECIALTOPICWRAPPERID);
		if (tmp != null) {
			return (Long) tmp;
		}
		Long mObj = getSpecialTopicWrapperIdObj(this.mObj);
		_setToCache(FIELD_SPECIALTOPICWRAPPERID, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public List<BXCommunityNewsSubject> getSubjectList() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_SUBJECTLIST);
		if (tmp != null) {
			return (List<BXCommunityNewsSubject>) tmp;
		}
		List<BXCommunityNewsSubject> mObj = getSubjectListObj(this.mObj);
		_setToCache(FIELD_SUBJECTLIST, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * The boxed Integer lets callers tell a record with no type key apart from one with type 0.
	 */
	public Integer getType() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_TYPE);
		if (tmp != null) {
			return (Integer) tmp;
		}
		Integer mObj = getTypeObj(this.mObj);
		_setToCache(FIELD_TYPE, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}
	
	public List<BXCommunityUserInfo> getUserInfoList() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_USERINFOLIST);
		if (tmp != null) {
			return (List<BXCommunityUserInfo>) tmp;
		}
		List<BXCommunityUserInfo> mObj = getUserInfoListObj(this.mObj);
		_setToCache(FIELD_USERINFOLIST, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public String getVideoAlbumName() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_VIDEOALBUMNAME);
		if (tmp != null) {
			return (String) tmp;
		}
		String mObj = getVideoAlbumNameObj(this.mObj);
		_setToCache(FIELD_VIDEOALBUMNAME, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * Elements come back as BXShortVideoInfo, although the key is named videoCardList.
	 */
	public List<BXShortVideoInfo> getVideoCardList() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_VIDEOCARDLIST);
		if (tmp != null) {
			return (List<BXShortVideoInfo>) tmp;
		}
		List<BXShortVideoInfo> mObj = getVideoCardListObj(this.mObj);
		_setToCache(FIELD_VIDEOCARDLIST, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * Returns null when weight is absent, so callers ordering by weight must handle that case.
	 */
	public Long getWeight() {
		if (mObj == null)
			return null;
		Object tmp = _getFromCache(FIELD_WEIGHT);
		if (tmp != null) {
			return (Long) tmp;
		}
		Long mObj = getWeightObj(this.mObj);
		_setToCache(FIELD_WEIGHT, mObj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * True after any write through this class since the last convertFrom; writes made directly on
	 * the raw JSONObject do not set it.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies each top-level key of jsonObject into mObj, replacing existing values, while keys
	 * absent from jsonObject keep theirs. Values are stored raw, with no conversion and no copy,
	 * and the whole cache is dropped first so the getters parse the new values. Example: {type:1,
	 * weight:5} merged with {type:2} gives {type:2, weight:5}.
	 */
	public boolean merge(JSONObject jsonObject, boolean confusion) {
		if (jsonObject == null) {
			return false;
		}

		mChanged = true;

		try {
			_clearCache();

			if (confusion) {
				// With clone false this returns jsonObject itself, so nothing is copied before the
				// loop.
				jsonObject = confusionToRawObject(jsonObject, false);
			}

			checkAndCreate();

			for (String key : jsonObject.keySet()) {
				mObj.put(key, jsonObject.get(key));
			}

			if (mObserver != null) {
				// Passes null rather than a key, since any number of keys may have changed.
				mObserver.onChanged(null);
			}

			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Takes the source's raw object. If that source's _getAsObject returns something other than a
	 * JSONObject, the cast throws ClassCastException.
	 */
	@Override
	public boolean merge(BaseInterface src) {
		if (src == null) {
			return false;
		}

		return merge((JSONObject) src._getAsObject(false), false);
	}

	/**
	 * The instance setters update the cache, then the JSON, then notify. Passing null drops the
	 * cache entry and removes the key. Example: setAdvBanner(b) followed by setAdvBanner(null)
	 * leaves no advBanner key, and getAdvBanner() then returns null.
	 */
	public void setAdvBanner(BXBanner advBanner) {

		mChanged = true;

		checkAndCreate();
		// The cache keeps the caller's object, so the next getAdvBanner returns that same instance
		// rather than one parsed from the JSON written below.
		_setToCache(FIELD_ADVBANNER, advBanner);
		setAdvBanner(advBanner, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_ADVBANNER);
		}
	}

	/**
	 * The cache keeps the caller's list while mObj gets a JSONArray built from it now. Adding or
	 * removing elements in that list afterwards changes what getAdvBannerList returns but not
	 * mObj.
	 */
	public void setAdvBannerList(List<BXBanner> advBannerList) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_ADVBANNERLIST, advBannerList);
		setAdvBannerList(advBannerList, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_ADVBANNERLIST);
		}
	}

	public void setAlbumId(Long albumId) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_ALBUMID, albumId);
		setAlbumId(albumId, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_ALBUMID);
		}
	}

	public void setAskAnswer(BXAskAnswer askAnswer) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_ASKANSWER, askAnswer);
		setAskAnswer(askAnswer, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_ASKANSWER);
		}
	}

	public void setAskQuestion(BXAskQuestion askQuestion) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_ASKQUESTION, askQuestion);
		setAskQuestion(askQuestion, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_ASKQUESTION);
		}
	}

	public void setAskQuestionList(List<BXAskQuestion> askQuestionList) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_ASKQUESTIONLIST, askQuestionList);
		setAskQuestionList(askQuestionList, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_ASKQUESTIONLIST);
		}
	}

	public void setAudioDetail(BXBigContentAudioDetail audioDetail) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_AUDIODETAIL, audioDetail);
		setAudioDetail(audioDetail, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_AUDIODETAIL);
		}
	}

	public void setDailyReadingCardItemList(List<BXBigContentDailyReadingCardItem> dailyReadingCardItemList) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_DAILYREADINGCARDITEMLIST, dailyReadingCardItemList);
		setDailyReadingCardItemList(dailyReadingCardItemList, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_DAILYREADINGCARDITEMLIST);
		}
	}

	public void setExpertConsultWrapper(BXLearningExpertConsultWrapper expertConsultWrapper) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_EXPERTCONSULTWRAPPER, expertConsultWrapper);
		setExpertConsultWrapper(expertConsultWrapper, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_EXPERTCONSULTWRAPPER);
		}
	}

	public void setHostCardList(List<BXBigContentHostCard> hostCardList) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_HOSTCARDLIST, hostCardList);
		setHostCardList(hostCardList, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_HOSTCARDLIST);
		}
	}

	public void setHotTopicCardList(List<BXBigContentHotTopicCard> hotTopicCardList) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_HOTTOPICCARDLIST, hotTopicCardList);
		setHotTopicCardList(hotTopicCardList, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_HOTTOPICCARDLIST);
		}
	}

	public void setInsuranceMapNodeList(List<BXInsuranceMapNode> insuranceMapNodeList) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_INSURANCEMAPNODELIST, insuranceMapNodeList);
		setInsuranceMapNodeList(insuranceMapNodeList, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_INSURANCEMAPNODELIST);
		}
	}

	public void setLargeVideoCard(BXLargeVideoCard largeVideoCard) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_LARGEVIDEOCARD, largeVideoCard);
		setLargeVideoCard(largeVideoCard, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_LARGEVIDEOCARD);
		}
	}

	public void setLearningNewsInfo(BXLLearningNewsInfo learningNewsInfo) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_LEARNINGNEWSINFO, learningNewsInfo);
		setLearningNewsInfo(learningNewsInfo, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_LEARNINGNEWSINFO);
		}
	}

	/**
	 * The int is autoboxed into the cache, which matches the Integer cast in getLogIndex.
	 */
	public void setLogIndex(int logIndex) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_LOGINDEX, logIndex);
		setLogIndex(logIndex, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_LOGINDEX);
		}
	}

	public void setSpecialTopicList(List<BXBigContentSpecialTopic> specialTopicList) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_SPECIALTOPICLIST, specialTopicList);
		setSpecialTopicList(specialTopicList, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_SPECIALTOPICLIST);
		}
	}

	public void setSpecialTopicMoreUrl(String specialTopicMoreUrl) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_SPECIALTOPICMOREURL, specialTopicMoreUrl);
		setSpecialTopicMoreUrl(specialTopicMoreUrl, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_SPECIALTOPICMOREURL);
		}
	}

	public void setSpecialTopicWrapperId(Long specialTopicWrapperId) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_SPECIALTOPICWRAPPERID, specialTopicWrapperId);
		setSpecialTopicWrapperId(specialTopicWrapperId, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_SPECIALTOPICWRAPPERID);
		}
	}

	public void setSubjectList(List<BXCommunityNewsSubject> subjectList) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_SUBJECTLIST, subjectList);
		setSubjectList(subjectList, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_SUBJECTLIST);
		}
	}

	/**
	 * Setting null removes the type key, and the observer is still told that type changed.
	 */
	public void setType(Integer type) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_TYPE, type);
		setType(type, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_TYPE);
		}
	}

	public void setUserInfoList(List<BXCommunityUserInfo> userInfoList) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_USERINFOLIST, userInfoList);
		setUserInfoList(userInfoList, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_USERINFOLIST);
		}
	}

	public void setVideoAlbumName(String videoAlbumName) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_VIDEOALBUMNAME, videoAlbumName);
		setVideoAlbumName(videoAlbumName, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_VIDEOALBUMNAME);
		}
	}

	public void setVideoCardList(List<BXShortVideoInfo> videoCardList) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_VIDEOCARDLIST, videoCardList);
		setVideoCardList(videoCardList, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_VIDEOCARDLIST);
		}
	}

	/**
	 * A null weight removes the key; any other value is stored as a primitive long.
	 */
	public void setWeight(Long weight) {

		mChanged = true;

		checkAndCreate();
		_setToCache(FIELD_WEIGHT, weight);
		setWeight(weight, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_WEIGHT);
		}
	}

	/**
	 * Returns the input, or its clone when clone is true; keys keep their plain names because each
	 * paired name is identical to its key.
	 */
	public JSONObject toConfusionObject(JSONObject rawObj, boolean clone) {
		if (rawObj == null) {
			return rawObj;
		}
		return clone ? (JSONObject) rawObj.clone() : rawObj;
	}

	/**
	 * Same text as toString, including {} for an empty instance.
	 */
	public String toJSONString() {
		return toString();
	}

	/**
	 * An empty instance prints as {}; otherwise the text comes from mObj, so unset keys are left
	 * out rather than printed as null.
	 */
	@Override
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
}
