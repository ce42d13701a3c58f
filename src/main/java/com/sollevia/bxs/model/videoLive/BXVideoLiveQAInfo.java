/*
 * Wraps a fastjson JSONObject holding twenty typed fields (strings, longs, doubles, an integer,
 * booleans, two string lists and a nested BXVideoLiveQANotifyInfo) and gives each field two sets
 * of accessors: static ones that work on any JSONObject, and instance ones that work on the
 * wrapped object mObj. Instance getters convert the stored JSON value once through ConvertUtils
 * and keep the result in a per-instance cache. Instance setters make sure mObj exists, update both
 * cache and JSON, mark the object changed and notify an optional observer. Static maps, built
 * lazily under a class lock, record each field's type, its list element type and an alternative
 * name that here always equals the field name, so the confusion conversions return the same object
 * or a clone. convertFrom, _setJSONObject, merge and clone replace, extend or copy the backing
 * JSON and clear the cache so the getters read it afresh.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class BXVideoLiveQAInfo implements BaseInterface,RpcConvertInterface, Serializable ,Cloneable {

	// Constant Definition
	public static final String FIELD_ADVIMGURL = "advImgUrl";
	// Each FIELD_ constant is a key in the backing JSONObject and the name handed to the observer.
	// The instance setters key the cache with string literals equal to these constants, so
	// renaming a key means changing both.
	public static final String FIELD_AUDIENCENUMBER = "audienceNumber";
	public static final String FIELD_BANNERIMGURL = "bannerImgUrl";
	public static final String FIELD_GROUPID = "groupId";
	public static final String FIELD_HASCOMMISSION = "hasComMission";
	public static final String FIELD_HASINVITED = "hasInvited";
	public static final String FIELD_HASNOTIFY = "hasNotify";
	public static final String FIELD_INVITECODE = "inviteCode";
	public static final String FIELD_NOTIFYINFO = "notifyInfo";
	public static final String FIELD_PRIZEAMOUNT = "prizeAmount";
	public static final String FIELD_QAID = "qaId";
	public static final String FIELD_QATOTALACCOUNT = "qaTotalAccount";
	public static final String FIELD_QUESTIONBANKURL = "questionBankUrl";
	public static final String FIELD_REVIVECARDNUM = "reviveCardNum";
	public static final String FIELD_REVIVERULES = "reviveRules";
	public static final String FIELD_REVIVESTATUS = "reviveStatus";
	public static final String FIELD_RULESURL = "rulesUrl";
	public static final String FIELD_STARTTIME = "startTime";
	public static final String FIELD_SYSTIME = "sysTime";
	public static final String FIELD_TIPS = "tips";
	// Every _CONFUSION constant holds exactly the same string as its plain counterpart, which
	// matches the identity entries put into the two name maps below.
	public static final String FIELD_ADVIMGURL_CONFUSION = "advImgUrl";
	public static final String FIELD_AUDIENCENUMBER_CONFUSION = "audienceNumber";
	public static final String FIELD_BANNERIMGURL_CONFUSION = "bannerImgUrl";
	public static final String FIELD_GROUPID_CONFUSION = "groupId";
	public static final String FIELD_HASCOMMISSION_CONFUSION = "hasComMission";
	public static final String FIELD_HASINVITED_CONFUSION = "hasInvited";
	public static final String FIELD_HASNOTIFY_CONFUSION = "hasNotify";
	public static final String FIELD_INVITECODE_CONFUSION = "inviteCode";
	public static final String FIELD_NOTIFYINFO_CONFUSION = "notifyInfo";
	public static final String FIELD_PRIZEAMOUNT_CONFUSION = "prizeAmount";
	public static final String FIELD_QAID_CONFUSION = "qaId";
	public static final String FIELD_QATOTALACCOUNT_CONFUSION = "qaTotalAccount";
	public static final String FIELD_QUESTIONBANKURL_CONFUSION = "questionBankUrl";
	public static final String FIELD_REVIVECARDNUM_CONFUSION = "reviveCardNum";
	public static final String FIELD_REVIVERULES_CONFUSION = "reviveRules";
	public static final String FIELD_REVIVESTATUS_CONFUSION = "reviveStatus";
	public static final String FIELD_RULESURL_CONFUSION = "rulesUrl";
	public static final String FIELD_STARTTIME_CONFUSION = "startTime";
	public static final String FIELD_SYSTIME_CONFUSION = "sysTime";
	public static final String FIELD_TIPS_CONFUSION = "tips";
	// Backing store for all field values. It stays null until a setter, _setField, merge or
	// _getAsObject creates it, or until convertFrom or _setJSONObject assigns one, and it may be
	// the caller's own object when no clone was requested.
	protected JSONObject mObj;
	// Set to true by every instance setter, by _setField and by merge; only convertFrom resets it
	// to false.
	protected boolean mChanged = false;
	// Single listener that is replaced, not added to, by _setObjectObserver. It is called after
	// each change with the field name, or with null after a merge.
	protected RpcObjectObserver mObserver = null;

	// Converted values keyed by field name. The map is created only when the first non-null value
	// is stored, and null values are never kept because _setToCache removes the entry instead.
	private ConcurrentHashMap<String ,Object> mValueCache = null; 
	private static final boolean mHasConfusionField = false;

	// These maps are static, so every instance shares them. They stay null until checkAndInitial
	// fills them, and nothing in this class writes to them afterwards.
	private static HashMap<String ,Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String ,Class<?>> mFieldTypeMap = null;
	private static HashMap<String ,String> mFieldToConfusionMap = null;
	private static HashMap<String ,String> mConfusionToFieldMap = null;

	// Mapping between fields
	private static void checkAndInitial(){

		// Every caller takes the class lock before testing, so a thread that gets past this block
		// never sees the maps half filled, even though they are assigned before their entries are
		// added.
		synchronized (BXVideoLiveQAInfo.class) {
			// A non-null mFieldTypeMap marks that initialisation has finished, because all four
			// maps are created and filled inside the same locked block.
			if(mFieldTypeMap != null){
				return;
			}

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String ,String>();
			// Both name maps hold identity pairs for all twenty fields, so looking a name up in
			// either direction returns the name itself.
			mConfusionToFieldMap = new HashMap<String ,String>();

			// Mapping Name To Confusion;
			mFieldToConfusionMap.put("advImgUrl", "advImgUrl");
			mFieldToConfusionMap.put("audienceNumber", "audienceNumber");
			mFieldToConfusionMap.put("bannerImgUrl", "bannerImgUrl");
			mFieldToConfusionMap.put("groupId", "groupId");
			mFieldToConfusionMap.put("hasComMission", "hasComMission");
			mFieldToConfusionMap.put("hasInvited", "hasInvited");
			mFieldToConfusionMap.put("hasNotify", "hasNotify");
			mFieldToConfusionMap.put("inviteCode", "inviteCode");
			mFieldToConfusionMap.put("notifyInfo", "notifyInfo");
			mFieldToConfusionMap.put("prizeAmount", "prizeAmount");
			mFieldToConfusionMap.put("qaId", "qaId");
			mFieldToConfusionMap.put("qaTotalAccount", "qaTotalAccount");
			mFieldToConfusionMap.put("questionBankUrl", "questionBankUrl");
			mFieldToConfusionMap.put("reviveCardNum", "reviveCardNum");
			mFieldToConfusionMap.put("reviveRules", "reviveRules");
			mFieldToConfusionMap.put("reviveStatus", "reviveStatus");
			mFieldToConfusionMap.put("rulesUrl", "rulesUrl");
			mFieldToConfusionMap.put("startTime", "startTime");
			mFieldToConfusionMap.put("sysTime", "sysTime");
			mFieldToConfusionMap.put("tips", "tips");
			// Mapping Confusion Name To Name;
			mConfusionToFieldMap.put("advImgUrl", "advImgUrl");
			mConfusionToFieldMap.put("audienceNumber", "audienceNumber");
			mConfusionToFieldMap.put("bannerImgUrl", "bannerImgUrl");
			mConfusionToFieldMap.put("groupId", "groupId");
			mConfusionToFieldMap.put("hasComMission", "hasComMission");
			mConfusionToFieldMap.put("hasInvited", "hasInvited");
			mConfusionToFieldMap.put("hasNotify", "hasNotify");
			mConfusionToFieldMap.put("inviteCode", "inviteCode");
			mConfusionToFieldMap.put("notifyInfo", "notifyInfo");
			mConfusionToFieldMap.put("prizeAmount", "prizeAmount");
			mConfusionToFieldMap.put("qaId", "qaId");
			mConfusionToFieldMap.put("qaTotalAccount", "qaTotalAccount");
			mConfusionToFieldMap.put("questionBankUrl", "questionBankUrl");
			mConfusionToFieldMap.put("reviveCardNum", "reviveCardNum");
			mConfusionToFieldMap.put("reviveRules", "reviveRules");
			mConfusionToFieldMap.put("reviveStatus", "reviveStatus");
			mConfusionToFieldMap.put("rulesUrl", "rulesUrl");
			mConfusionToFieldMap.put("startTime", "startTime");
			mConfusionToFieldMap.put("sysTime", "sysTime");
			mConfusionToFieldMap.put("tips", "tips");

			// Mapping Field Type 
			mFieldTypeMap.put("advImgUrl", java.lang.String.class);
			// Booleans are registered as primitive boolean.class and the other scalars as wrapper
			// classes. The two lists are registered as raw List, with their element type kept in
			// mGenricFieldTypeMap.
			mFieldTypeMap.put("audienceNumber", java.lang.Long.class);
			mFieldTypeMap.put("bannerImgUrl", java.lang.String.class);
			mFieldTypeMap.put("groupId", java.lang.String.class);
			mFieldTypeMap.put("hasComMission", boolean.class);
			mFieldTypeMap.put("hasInvited", boolean.class);
			mFieldTypeMap.put("hasNotify", boolean.class);
			mFieldTypeMap.put("inviteCode", java.lang.String.class);
			mFieldTypeMap.put("notifyInfo", com.sollevia.bxs.model.videoLive.BXVideoLiveQANotifyInfo.class);
			mFieldTypeMap.put("prizeAmount", java.lang.Double.class);
			mFieldTypeMap.put("qaId", java.lang.Long.class);
			mFieldTypeMap.put("qaTotalAccount", java.lang.Double.class);
			mFieldTypeMap.put("questionBankUrl", java.lang.String.class);
			mFieldTypeMap.put("reviveCardNum", java.lang.Integer.class);
			mFieldTypeMap.put("reviveRules", java.util.List.class);
			mFieldTypeMap.put("reviveStatus", boolean.class);
			mFieldTypeMap.put("rulesUrl", java.lang.String.class);
			mFieldTypeMap.put("startTime", java.lang.Long.class);
			mFieldTypeMap.put("sysTime", java.lang.Long.class);
			mFieldTypeMap.put("tips", java.util.List.class);

			// Mapping Field Generic Type 
			mGenricFieldTypeMap.put("reviveRules", new Class[]{java.lang.String.class});
			// Only reviveRules and tips have generic entries. A lookup for any other field returns
			// null.
			mGenricFieldTypeMap.put("tips", new Class[]{java.lang.String.class});
		}
	}

	// A null name returns null before the maps are touched. Otherwise this returns the element
	// types for list fields, for example {String.class} for "tips", and null for non-list or
	// unknown names.
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	// Leaves mObj null. The getters then return null, or false for the boolean fields, until
	// something assigns or creates the JSON.
	public BXVideoLiveQAInfo() {
	}

	public BXVideoLiveQAInfo(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	// The boolean result of convertFrom is ignored here, so input that is rejected (for example a
	// String not starting with "{") yields an empty instance instead of an error. Use createFrom
	// when rejection must be detected.
	public BXVideoLiveQAInfo(JSONObject obj, boolean isConfusion, boolean cloneJson) {
		this();
		convertFrom(obj, isConfusion, cloneJson);
	}

	// Takes the other object's plain JSON via _getAsObject(false, false), so both objects then
	// read and write the same JSONObject.
	public BXVideoLiveQAInfo(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXVideoLiveQAInfo(BaseInterface obj, boolean asConfusion) {
		this(obj, asConfusion, false);
	}

	public BXVideoLiveQAInfo(BaseInterface obj, boolean asConfusion, boolean cloneJson) {
		this();
		convertFrom(obj, asConfusion, cloneJson);
	}

	public static BXVideoLiveQAInfo createFrom(JSONObject obj, boolean isConfusion) {
		return createFrom(obj, isConfusion, false);
	}

	public static BXVideoLiveQAInfo createFrom(JSONObject obj, boolean isConfusion, boolean cloneJson) {
		return createFrom((Object)obj, isConfusion, cloneJson);
	}

	public static BXVideoLiveQAInfo createFrom(BaseInterface obj) {
		return createFrom(obj, false, false);
	}

	public static BXVideoLiveQAInfo createFrom(BaseInterface obj, boolean asConfusion) {
		return createFrom(obj, asConfusion, false);
	}

	public static BXVideoLiveQAInfo createFrom(BaseInterface obj, boolean asConfusion, boolean cloneJson) {
		return createFrom((Object)obj, asConfusion, cloneJson);
	}

	// Every createFrom overload ends here. It returns null when convertFrom rejects the input:
	// null, a String that does not start with "{", or any type other than JSONObject,
	// BaseInterface or String. For example, createFrom("[1,2]") returns null.
	public static BXVideoLiveQAInfo createFrom(Object obj, boolean asConfusion, boolean cloneJson) {
		BXVideoLiveQAInfo ret = new BXVideoLiveQAInfo();
		if(!ret.convertFrom(obj, asConfusion, cloneJson)) {
			return null;
		}
		return ret;
	}

	// Parses a JSON text. Because no clone is requested, the freshly parsed object simply becomes
	// mObj.
	public static BXVideoLiveQAInfo createFrom(String obj) {
		return createFrom(obj, false, false);
	}

	public static BXVideoLiveQAInfo createFrom(String obj, boolean asConfusion) {
		return createFrom(obj, asConfusion, false);
	}

	public static BXVideoLiveQAInfo createFrom(String obj, boolean asConfusion, boolean cloneJson) {
		return createFrom((Object)obj, asConfusion, cloneJson);
	}

	// For reference-typed fields the plain static getter returns exactly what the Obj variant
	// returns; only the boolean fields substitute a default.
	public static String getAdvImgUrl(JSONObject obj){
		String ret = getAdvImgUrlObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	// A null obj passes null into ConvertUtils. Any exception from the conversion is printed and
	// turned into a null result, so a caller cannot tell a missing key from a value that failed to
	// convert.
	public static String getAdvImgUrlObj(JSONObject obj){
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ADVIMGURL), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Long getAudienceNumber(JSONObject obj){
		Long ret = getAudienceNumberObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Long getAudienceNumberObj(JSONObject obj){
		Long ret = null;
		try {
			// Conversion targets Long.class, so the cast after the call relies on ConvertUtils
			// returning a Long for that target.
			ret = (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_AUDIENCENUMBER), java.lang.Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getBannerImgUrl(JSONObject obj){
		String ret = getBannerImgUrlObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static String getBannerImgUrlObj(JSONObject obj){
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_BANNERIMGURL), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getGroupId(JSONObject obj){
		String ret = getGroupIdObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static String getGroupIdObj(JSONObject obj){
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_GROUPID), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	// Returns false whenever the Obj variant yields null, so an absent key and a stored false look
	// the same here. Call getHasComMissionObj when the difference matters.
	public static boolean getHasComMission(JSONObject obj){
		Boolean ret = getHasComMissionObj(obj);
		if(ret != null){
			return ret;
		}
		return false;
	}

	public static Boolean getHasComMissionObj(JSONObject obj){
		Boolean ret = null;
		try {
			// The conversion here uses Boolean.class, while mFieldTypeMap registers this field as
			// primitive boolean.class.
			ret = (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_HASCOMMISSION), java.lang.Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static boolean getHasInvited(JSONObject obj){
		Boolean ret = getHasInvitedObj(obj);
		if(ret != null){
			return ret;
		}
		return false;
	}

	public static Boolean getHasInvitedObj(JSONObject obj){
		Boolean ret = null;
		try {
			ret = (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_HASINVITED), java.lang.Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static boolean getHasNotify(JSONObject obj){
		Boolean ret = getHasNotifyObj(obj);
		if(ret != null){
			return ret;
		}
		return false;
	}

	public static Boolean getHasNotifyObj(JSONObject obj){
		Boolean ret = null;
		try {
			ret = (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_HASNOTIFY), java.lang.Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getInviteCode(JSONObject obj){
		String ret = getInviteCodeObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static String getInviteCodeObj(JSONObject obj){
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_INVITECODE), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static BXVideoLiveQANotifyInfo getNotifyInfo(JSONObject obj){
		BXVideoLiveQANotifyInfo ret = getNotifyInfoObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static BXVideoLiveQANotifyInfo getNotifyInfoObj(JSONObject obj){
		BXVideoLiveQANotifyInfo ret = null;
		try {
			// The nested record is built by ConvertUtils from the raw value under notifyInfo, with
			// BXVideoLiveQANotifyInfo.class as the target type.
			ret = (BXVideoLiveQANotifyInfo)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_NOTIFYINFO), com.sollevia.bxs.model.videoLive.BXVideoLiveQANotifyInfo.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Double getPrizeAmount(JSONObject obj){
		Double ret = getPrizeAmountObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Double getPrizeAmountObj(JSONObject obj){
		Double ret = null;
		try {
			ret = (Double)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_PRIZEAMOUNT), java.lang.Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Long getQaId(JSONObject obj){
		Long ret = getQaIdObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Long getQaIdObj(JSONObject obj){
		Long ret = null;
		try {
			ret = (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_QAID), java.lang.Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Double getQaTotalAccount(JSONObject obj){
		Double ret = getQaTotalAccountObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Double getQaTotalAccountObj(JSONObject obj){
		Double ret = null;
		try {
			ret = (Double)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_QATOTALACCOUNT), java.lang.Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getQuestionBankUrl(JSONObject obj){
		String ret = getQuestionBankUrlObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static String getQuestionBankUrlObj(JSONObject obj){
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_QUESTIONBANKURL), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Integer getReviveCardNum(JSONObject obj){
		Integer ret = getReviveCardNumObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Integer getReviveCardNumObj(JSONObject obj){
		Integer ret = null;
		try {
			// Conversion targets Integer.class, while the audience number, ids and times use
			// Long.class.
			ret = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_REVIVECARDNUM), java.lang.Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static List<String> getReviveRules(JSONObject obj){
		List<String> ret = getReviveRulesObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static List<String> getReviveRulesObj(JSONObject obj){
		List<String> ret = null;
		try {
			// The element types come from _getGenricFieldTypeStatic, so ConvertUtils is told the
			// list holds Strings. This call also triggers the one-time map setup when the maps are
			// not built yet.
			ret = (List)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_REVIVERULES), java.util.List.class, _getGenricFieldTypeStatic(FIELD_REVIVERULES), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static boolean getReviveStatus(JSONObject obj){
		Boolean ret = getReviveStatusObj(obj);
		if(ret != null){
			return ret;
		}
		return false;
	}

	public static Boolean getReviveStatusObj(JSONObject obj){
		Boolean ret = null;
		try {
			ret = (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_REVIVESTATUS), java.lang.Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getRulesUrl(JSONObject obj){
		String ret = getRulesUrlObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static String getRulesUrlObj(JSONObject obj){
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_RULESURL), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Long getStartTime(JSONObject obj){
		Long ret = getStartTimeObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Long getStartTimeObj(JSONObject obj){
		Long ret = null;
		try {
			ret = (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_STARTTIME), java.lang.Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Long getSysTime(JSONObject obj){
		Long ret = getSysTimeObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Long getSysTimeObj(JSONObject obj){
		Long ret = null;
		try {
			ret = (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SYSTIME), java.lang.Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static List<String> getTips(JSONObject obj){
		List<String> ret = getTipsObj(obj);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static List<String> getTipsObj(JSONObject obj){
		List<String> ret = null;
		try {
			// Same list handling as reviveRules, with the element type looked up under FIELD_TIPS.
			ret = (List)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TIPS), java.util.List.class, _getGenricFieldTypeStatic(FIELD_TIPS), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	// A null parent gives null without any lookup. Otherwise the field is read from the parent's
	// _getRpcJSONObject; for an instance of this class that is mObj itself, so the instance cache
	// is bypassed and the value is converted anew.
	public static String advImgUrlFrom(RpcConvertInterface parent){
		String ret = parent==null?null:getAdvImgUrlObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Long audienceNumberFrom(RpcConvertInterface parent){
		Long ret = parent==null?null:getAudienceNumberObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static String bannerImgUrlFrom(RpcConvertInterface parent){
		String ret = parent==null?null:getBannerImgUrlObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static String groupIdFrom(RpcConvertInterface parent){
		String ret = parent==null?null:getGroupIdObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	// A null parent, a missing key and a failed conversion all produce false.
	public static boolean hasComMissionFrom(RpcConvertInterface parent){
		Boolean ret = parent==null?null:getHasComMissionObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return false;
	}

	public static boolean hasInvitedFrom(RpcConvertInterface parent){
		Boolean ret = parent==null?null:getHasInvitedObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return false;
	}

	public static boolean hasNotifyFrom(RpcConvertInterface parent){
		Boolean ret = parent==null?null:getHasNotifyObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return false;
	}

	public static String inviteCodeFrom(RpcConvertInterface parent){
		String ret = parent==null?null:getInviteCodeObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static BXVideoLiveQANotifyInfo notifyInfoFrom(RpcConvertInterface parent){
		BXVideoLiveQANotifyInfo ret = parent==null?null:getNotifyInfoObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Double prizeAmountFrom(RpcConvertInterface parent){
		Double ret = parent==null?null:getPrizeAmountObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Long qaIdFrom(RpcConvertInterface parent){
		Long ret = parent==null?null:getQaIdObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Double qaTotalAccountFrom(RpcConvertInterface parent){
		Double ret = parent==null?null:getQaTotalAccountObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static String questionBankUrlFrom(RpcConvertInterface parent){
		String ret = parent==null?null:getQuestionBankUrlObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Integer reviveCardNumFrom(RpcConvertInterface parent){
		Integer ret = parent==null?null:getReviveCardNumObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static List<String> reviveRulesFrom(RpcConvertInterface parent){
		List<String> ret = parent==null?null:getReviveRulesObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static boolean reviveStatusFrom(RpcConvertInterface parent){
		Boolean ret = parent==null?null:getReviveStatusObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return false;
	}

	public static String rulesUrlFrom(RpcConvertInterface parent){
		String ret = parent==null?null:getRulesUrlObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Long startTimeFrom(RpcConvertInterface parent){
		Long ret = parent==null?null:getStartTimeObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static Long sysTimeFrom(RpcConvertInterface parent){
		Long ret = parent==null?null:getSysTimeObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static List<String> tipsFrom(RpcConvertInterface parent){
		List<String> ret = parent==null?null:getTipsObj(parent._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	// A null parent makes this a no-op. A null value removes the key rather than storing a JSON
	// null, so the field is absent afterwards.
	public static void setAdvImgUrl(String obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_ADVIMGURL);
				return;
			}
			parent.put(FIELD_ADVIMGURL, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAudienceNumber(Long obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_AUDIENCENUMBER);
				return;
			}
			// The value is unboxed with longValue before it is stored, so the JSON holds a
			// primitive long wrapped by autoboxing rather than the caller's Long instance.
			parent.put(FIELD_AUDIENCENUMBER, obj==null?null:obj.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBannerImgUrl(String obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_BANNERIMGURL);
				return;
			}
			parent.put(FIELD_BANNERIMGURL, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setGroupId(String obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_GROUPID);
				return;
			}
			parent.put(FIELD_GROUPID, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// A primitive can't be null, so the boolean setters always write the key and have no removal
	// path.
	public static void setHasComMission(boolean obj, JSONObject parent){
		if(parent==null)return;
		try {
			parent.put(FIELD_HASCOMMISSION, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setHasInvited(boolean obj, JSONObject parent){
		if(parent==null)return;
		try {
			parent.put(FIELD_HASINVITED, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setHasNotify(boolean obj, JSONObject parent){
		if(parent==null)return;
		try {
			parent.put(FIELD_HASNOTIFY, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setInviteCode(String obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_INVITECODE);
				return;
			}
			parent.put(FIELD_INVITECODE, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setNotifyInfo(BXVideoLiveQANotifyInfo obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_NOTIFYINFO);
				return;
			}
			// What goes into the JSON is the nested object's own form from _getAsObject(false),
			// not the BXVideoLiveQANotifyInfo wrapper.
			parent.put(FIELD_NOTIFYINFO, obj==null?null:obj._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPrizeAmount(Double obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_PRIZEAMOUNT);
				return;
			}
			// Unboxed to a double before it is stored, like the other Double fields.
			parent.put(FIELD_PRIZEAMOUNT, obj==null?null:obj.doubleValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setQaId(Long obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_QAID);
				return;
			}
			parent.put(FIELD_QAID, obj==null?null:obj.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setQaTotalAccount(Double obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_QATOTALACCOUNT);
				return;
			}
			parent.put(FIELD_QATOTALACCOUNT, obj==null?null:obj.doubleValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setQuestionBankUrl(String obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_QUESTIONBANKURL);
				return;
			}
			parent.put(FIELD_QUESTIONBANKURL, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setReviveCardNum(Integer obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_REVIVECARDNUM);
				return;
			}
			// Unboxed to an int before it is stored.
			parent.put(FIELD_REVIVECARDNUM, obj==null?null:obj.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setReviveRules(List<String> obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_REVIVERULES);
				return;
			}
			// The elements are copied into a new JSONArray, so later changes to the caller's list
			// do not reach the JSON. For example, ["a","b"] is stored as a separate JSONArray
			// ["a","b"].
			com.alibaba.fastjson.JSONArray _field_tmp_array = obj==null?null:new com.alibaba.fastjson.JSONArray();
			if(obj != null)for(java.lang.String _ele_tmp:obj){
				_field_tmp_array.add(_ele_tmp);
			}

			parent.put(FIELD_REVIVERULES,_field_tmp_array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setReviveStatus(boolean obj, JSONObject parent){
		if(parent==null)return;
		try {
			// Written on every call, so after this the key is present even when the value is
			// false.
			parent.put(FIELD_REVIVESTATUS, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setRulesUrl(String obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_RULESURL);
				return;
			}
			parent.put(FIELD_RULESURL, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setStartTime(Long obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_STARTTIME);
				return;
			}
			parent.put(FIELD_STARTTIME, obj==null?null:obj.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSysTime(Long obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_SYSTIME);
				return;
			}
			parent.put(FIELD_SYSTIME, obj==null?null:obj.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTips(List<String> obj, JSONObject parent){
		if(parent==null)return;
		try {
			if(obj == null){
				parent.remove(FIELD_TIPS);
				return;
			}
			// Same copy into a fresh JSONArray as in setReviveRules.
			com.alibaba.fastjson.JSONArray _field_tmp_array = obj==null?null:new com.alibaba.fastjson.JSONArray();
			if(obj != null)for(java.lang.String _ele_tmp:obj){
				_field_tmp_array.add(_ele_tmp);
			}

			parent.put(FIELD_TIPS,_field_tmp_array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// A cache hit is returned without reading mObj again. Changes made directly to mObj, for
	// example through a JSONObject shared with convertFrom, therefore stay invisible until the
	// cache is cleared or this field is set. A null result is not cached, so a missing field is
	// converted again on every call.
	public String getAdvImgUrl(){
		// This check comes first, so an instance with no JSON returns null even though nothing has
		// been cached.
		if(mObj == null)return null;

		String ret = null;

		Object _obj = _getFromCache(FIELD_ADVIMGURL);
		if(_obj != null){
			return (String)_obj;
		}

		ret = getAdvImgUrlObj(mObj);
		// Storing a null result removes any cache entry instead of keeping null.
		_setToCache(FIELD_ADVIMGURL,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public Long getAudienceNumber(){
		if(mObj == null)return null;

		Long ret = null;

		Object _obj = _getFromCache(FIELD_AUDIENCENUMBER);
		if(_obj != null){
			return (Long)_obj;
		}

		// Same cache-then-convert path as getAdvImgUrl; the cached value is cast to Long on a hit.
		ret = getAudienceNumberObj(mObj);
		_setToCache(FIELD_AUDIENCENUMBER,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public String getBannerImgUrl(){
		if(mObj == null)return null;

		String ret = null;

		Object _obj = _getFromCache(FIELD_BANNERIMGURL);
		if(_obj != null){
			return (String)_obj;
		}

		ret = getBannerImgUrlObj(mObj);
		_setToCache(FIELD_BANNERIMGURL,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public String getGroupId(){
		if(mObj == null)return null;

		String ret = null;

		Object _obj = _getFromCache(FIELD_GROUPID);
		if(_obj != null){
			return (String)_obj;
		}

		ret = getGroupIdObj(mObj);
		_setToCache(FIELD_GROUPID,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	// Returns false when mObj is null or the value converts to null. A converted Boolean,
	// including false, is non-null and is cached, so later calls skip conversion.
	public boolean getHasComMission(){
		if(mObj == null)return false;

		Boolean ret = null;

		Object _obj = _getFromCache(FIELD_HASCOMMISSION);
		if(_obj != null){
			return (Boolean)_obj;
		}

		ret = getHasComMissionObj(mObj);
		_setToCache(FIELD_HASCOMMISSION,ret);
		if(ret != null){
			return ret;
		}
		return false;
	}

	public boolean getHasInvited(){
		if(mObj == null)return false;

		Boolean ret = null;

		Object _obj = _getFromCache(FIELD_HASINVITED);
		if(_obj != null){
			return (Boolean)_obj;
		}

		ret = getHasInvitedObj(mObj);
		_setToCache(FIELD_HASINVITED,ret);
		if(ret != null){
			return ret;
		}
		return false;
	}

	public boolean getHasNotify(){
		if(mObj == null)return false;

		Boolean ret = null;

		Object _obj = _getFromCache(FIELD_HASNOTIFY);
		if(_obj != null){
			return (Boolean)_obj;
		}

		ret = getHasNotifyObj(mObj);
		_setToCache(FIELD_HASNOTIFY,ret);
		if(ret != null){
			return ret;
		}
		return false;
	}

	public String getInviteCode(){
		if(mObj == null)return null;

		String ret = null;

		Object _obj = _getFromCache(FIELD_INVITECODE);
		if(_obj != null){
			return (String)_obj;
		}

		ret = getInviteCodeObj(mObj);
		_setToCache(FIELD_INVITECODE,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	// Once converted, the same BXVideoLiveQANotifyInfo instance is returned on every call until
	// this field is set or the cache is cleared.
	public BXVideoLiveQANotifyInfo getNotifyInfo(){
		if(mObj == null)return null;

		BXVideoLiveQANotifyInfo ret = null;

		Object _obj = _getFromCache(FIELD_NOTIFYINFO);
		if(_obj != null){
			return (BXVideoLiveQANotifyInfo)_obj;
		}

		ret = getNotifyInfoObj(mObj);
		_setToCache(FIELD_NOTIFYINFO,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public Double getPrizeAmount(){
		if(mObj == null)return null;

		Double ret = null;

		Object _obj = _getFromCache(FIELD_PRIZEAMOUNT);
		if(_obj != null){
			return (Double)_obj;
		}

		ret = getPrizeAmountObj(mObj);
		_setToCache(FIELD_PRIZEAMOUNT,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public Long getQaId(){
		if(mObj == null)return null;

		Long ret = null;

		Object _obj = _getFromCache(FIELD_QAID);
		if(_obj != null){
			return (Long)_obj;
		}

		ret = getQaIdObj(mObj);
		_setToCache(FIELD_QAID,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public Double getQaTotalAccount(){
		if(mObj == null)return null;

		Double ret = null;

		Object _obj = _getFromCache(FIELD_QATOTALACCOUNT);
		if(_obj != null){
			return (Double)_obj;
		}

		ret = getQaTotalAccountObj(mObj);
		_setToCache(FIELD_QATOTALACCOUNT,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public String getQuestionBankUrl(){
		if(mObj == null)return null;

		String ret = null;

		Object _obj = _getFromCache(FIELD_QUESTIONBANKURL);
		if(_obj != null){
			return (String)_obj;
		}

		ret = getQuestionBankUrlObj(mObj);
		_setToCache(FIELD_QUESTIONBANKURL,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public Integer getReviveCardNum(){
		if(mObj == null)return null;

		Integer ret = null;

		Object _obj = _getFromCache(FIELD_REVIVECARDNUM);
		if(_obj != null){
			return (Integer)_obj;
		}

		ret = getReviveCardNumObj(mObj);
		_setToCache(FIELD_REVIVECARDNUM,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	// After setReviveRules(list), the cache holds the caller's list object itself while mObj holds
	// a copied JSONArray. This getter returns that same list, and changing it later does not
	// update the JSON.
	public List<String> getReviveRules(){
		if(mObj == null)return null;

		List<String> ret = null;

		Object _obj = _getFromCache(FIELD_REVIVERULES);
		if(_obj != null){
			return (List<String>)_obj;
		}

		ret = getReviveRulesObj(mObj);
		_setToCache(FIELD_REVIVERULES,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public boolean getReviveStatus(){
		if(mObj == null)return false;

		Boolean ret = null;

		Object _obj = _getFromCache(FIELD_REVIVESTATUS);
		if(_obj != null){
			return (Boolean)_obj;
		}

		ret = getReviveStatusObj(mObj);
		_setToCache(FIELD_REVIVESTATUS,ret);
		if(ret != null){
			return ret;
		}
		return false;
	}

	public String getRulesUrl(){
		if(mObj == null)return null;

		String ret = null;

		Object _obj = _getFromCache(FIELD_RULESURL);
		if(_obj != null){
			return (String)_obj;
		}

		ret = getRulesUrlObj(mObj);
		_setToCache(FIELD_RULESURL,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public Long getStartTime(){
		if(mObj == null)return null;

		Long ret = null;

		Object _obj = _getFromCache(FIELD_STARTTIME);
		if(_obj != null){
			return (Long)_obj;
		}

		ret = getStartTimeObj(mObj);
		_setToCache(FIELD_STARTTIME,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	public Long getSysTime(){
		if(mObj == null)return null;

		Long ret = null;

		Object _obj = _getFromCache(FIELD_SYSTIME);
		if(_obj != null){
			return (Long)_obj;
		}

		ret = getSysTimeObj(mObj);
		_setToCache(FIELD_SYSTIME,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	// Behaves like getReviveRules: after setTips the caller's own list comes back from the cache.
	public List<String> getTips(){
		if(mObj == null)return null;

		List<String> ret = null;

		Object _obj = _getFromCache(FIELD_TIPS);
		if(_obj != null){
			return (List<String>)_obj;
		}

		ret = getTipsObj(mObj);
		_setToCache(FIELD_TIPS,ret);
		if(ret != null){
			return ret;
		}
		return null;
	}

	// The order matters. mChanged is set first, checkAndCreate makes mObj non-null, then the cache
	// and the JSON are updated, and only then is the observer told, so a listener that reads the
	// field sees the new value.
	public void setAdvImgUrl(String var){
		mChanged = true;
		// Without this call the static setter would return early on a null parent, and the first
		// value set on a fresh instance would go only to the cache.
		checkAndCreate();
		// The raw value goes into the cache, and null removes the entry. The next getter call then
		// reads the JSON, where the key has been removed.
		_setToCache("advImgUrl",var);

		setAdvImgUrl(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ADVIMGURL);
		}
	}

	public void setAudienceNumber(Long var){
		mChanged = true;
		checkAndCreate();
		_setToCache("audienceNumber",var);

		// The cache keeps the boxed Long given here, while the JSON receives its unboxed long.
		setAudienceNumber(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_AUDIENCENUMBER);
		}
	}

	public void setBannerImgUrl(String var){
		mChanged = true;
		checkAndCreate();
		_setToCache("bannerImgUrl",var);

		setBannerImgUrl(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_BANNERIMGURL);
		}
	}

	public void setGroupId(String var){
		mChanged = true;
		checkAndCreate();
		_setToCache("groupId",var);

		setGroupId(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_GROUPID);
		}
	}

	// The boxed Boolean goes into the cache, so getHasComMission returns it without looking at the
	// JSON.
	public void setHasComMission(boolean var){
		mChanged = true;
		checkAndCreate();
		_setToCache("hasComMission",var);

		setHasComMission(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_HASCOMMISSION);
		}
	}

	public void setHasInvited(boolean var){
		mChanged = true;
		checkAndCreate();
		_setToCache("hasInvited",var);

		setHasInvited(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_HASINVITED);
		}
	}

	public void setHasNotify(boolean var){
		mChanged = true;
		checkAndCreate();
		_setToCache("hasNotify",var);

		setHasNotify(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_HASNOTIFY);
		}
	}

	public void setInviteCode(String var){
		mChanged = true;
		checkAndCreate();
		_setToCache("inviteCode",var);

		setInviteCode(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_INVITECODE);
		}
	}

	// The cache keeps this wrapper instance, while the JSON receives the nested object's JSON
	// form, so the getter returns the very object that was passed in.
	public void setNotifyInfo(BXVideoLiveQANotifyInfo var){
		mChanged = true;
		checkAndCreate();
		_setToCache("notifyInfo",var);

		setNotifyInfo(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NOTIFYINFO);
		}
	}

	public void setPrizeAmount(Double var){
		mChanged = true;
		checkAndCreate();
		_setToCache("prizeAmount",var);

		setPrizeAmount(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_PRIZEAMOUNT);
		}
	}

	public void setQaId(Long var){
		mChanged = true;
		checkAndCreate();
		_setToCache("qaId",var);

		setQaId(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_QAID);
		}
	}

	public void setQaTotalAccount(Double var){
		mChanged = true;
		checkAndCreate();
		_setToCache("qaTotalAccount",var);

		setQaTotalAccount(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_QATOTALACCOUNT);
		}
	}

	public void setQuestionBankUrl(String var){
		mChanged = true;
		checkAndCreate();
		_setToCache("questionBankUrl",var);

		setQuestionBankUrl(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_QUESTIONBANKURL);
		}
	}

	public void setReviveCardNum(Integer var){
		mChanged = true;
		checkAndCreate();
		_setToCache("reviveCardNum",var);

		setReviveCardNum(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_REVIVECARDNUM);
		}
	}

	// The cache holds this very list while the JSON holds a copy made by the static setter.
	public void setReviveRules(List<String> var){
		mChanged = true;
		checkAndCreate();
		_setToCache("reviveRules",var);

		setReviveRules(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_REVIVERULES);
		}
	}

	public void setReviveStatus(boolean var){
		mChanged = true;
		checkAndCreate();
		_setToCache("reviveStatus",var);

		setReviveStatus(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_REVIVESTATUS);
		}
	}

	public void setRulesUrl(String var){
		mChanged = true;
		checkAndCreate();
		_setToCache("rulesUrl",var);

		setRulesUrl(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_RULESURL);
		}
	}

	public void setStartTime(Long var){
		mChanged = true;
		checkAndCreate();
		_setToCache("startTime",var);

		setStartTime(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_STARTTIME);
		}
	}

	public void setSysTime(Long var){
		mChanged = true;
		checkAndCreate();
		_setToCache("sysTime",var);

		setSysTime(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SYSTIME);
		}
	}

	// Same split as setReviveRules: the caller's list is cached and a copied JSONArray is stored
	// in mObj.
	public void setTips(List<String> var){
		mChanged = true;
		checkAndCreate();
		_setToCache("tips",var);

		setTips(var,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TIPS);
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean shouldBeConfusion) {
		return _getAsObject(shouldBeConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean shouldBeConfusion, boolean cloneJson) {
		// On an instance with no JSON, this creates an empty JSONObject and keeps it. The call
		// therefore changes mObj from null to {} but leaves mChanged untouched.
		if(mObj == null) {
			checkAndCreate();
			return (cloneJson?mObj.clone():mObj);
		} 

		if(!shouldBeConfusion) {
			return (cloneJson?mObj.clone():mObj);
		}else {
			// With identity name maps, toConfusionObject renames nothing: it returns mObj itself
			// or, when cloneJson is set, a clone.
			return toConfusionObject(mObj, cloneJson);
		}
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean shouldBeConfusion) {
		return (JSONObject)_getAsObject(false, shouldBeConfusion);
	}

	@Override
	public String _getAsString() {
		// _getDefalutField returns null in this class, so this method returns null without
		// touching the JSON.
		String defField = _getDefalutField();
		if(defField == null) {
			return null;
		}

		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
		}catch(Exception e) {
			e.printStackTrace();	
			return null;
		}
	}

	@Override
	public Number _getAsNumber() {
		// Like _getAsString, this returns null here because there is no default field.
		String defField = _getDefalutField();
		if(defField == null) {
			return null;
		}

		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
		}catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// Returns the backing object itself with no copy, the same reference _getRpcJSONObject gives.
	// Writing to it bypasses the cache, the changed flag and the observer.
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	@Override
	public Set<String> _getAllFields() {
		// The result is the key set of the shared static map, holding the twenty field names, and
		// is a live view of that map rather than a copy.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	public String _getConfusionName(String key) {
		checkAndInitial();
		// Because the names map to themselves, _getConfusionName("qaId") returns "qaId", and a key
		// that is not a field returns null.
		String _ret = mFieldToConfusionMap.get(key);
		if(_ret != null){
			return _ret;
		}
		return null;
	}

	public String _getRawName(String key) {
		checkAndInitial();
		// Reverse lookup over the same identity pairs, so a known name maps to itself and anything
		// else gives null.
		String _ret = mConfusionToFieldMap.get(key);
		if(_ret != null){
			return _ret;
		}
		return null;
	}

	@Override
	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}

	@Override
	public Class<?> _getFieldType(String key){
		// A null key returns null before the maps are touched. For example, "hasNotify" gives
		// boolean.class, "tips" gives List.class, and an unknown key gives null.
		if(key == null){
			return null;
		}
		checkAndInitial();
		return (Class<?>)mFieldTypeMap.get(key);
	}

	@Override
	public Object _getField(String name) {
		if(mObj == null){
			return null;
		}

		// Returns the raw JSON value with no conversion and no cache lookup. A nested record comes
		// back in its JSON form, not as a BXVideoLiveQANotifyInfo.
		return mObj.get(name);
	}

	// The cache entry for name is dropped rather than filled, so the next typed getter re-converts
	// from the JSON value stored here. A null value clears the field.
	@Override
	public boolean _setField(String name,Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(name,null);

		try{
			mObj.put(name,value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}

		if(mObserver != null){
			mObserver.onChanged(name);
		}
		return true;
	}

	// Passing null removes the current listener.
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	// The cache is created lazily and only for a non-null value, so clearing an entry never
	// allocates a map. Null leads to removal, because ConcurrentHashMap does not accept null
	// values.
	protected void _setToCache(String key,Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if(value != null){
			mValueCache.put(key, value);
		}else {
			mValueCache.remove(key);
		}
	}

	// Returns null when there is no cache yet or no entry for the key. Callers treat that as a
	// miss and convert from the JSON.
	protected Object _getFromCache(String key){
		if(mValueCache == null)return null;
		return mValueCache.get(key);
	}

	// Clears the entries but keeps the map itself, so later stores reuse it.
	protected void _clearCache() {
		if(mValueCache != null){
			mValueCache.clear();
		}
	}

	@Override
	public String _getDefalutField() {
		return null;
	}


	// Called before every write that needs mObj. It never replaces an existing object.
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	// Reflects changes made through this class's setters, _setField and merge since the last
	// convertFrom. Direct edits to the JSON are not tracked.
	public boolean hasChanged() {
		return mChanged;
	}

	// Replaces the store by reference without copying. The value cache is cleared, so the
	// getters read the new object.
	public BXVideoLiveQAInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	@Override
	public boolean convertFrom(Object obj,boolean asConfusion) {		
		return convertFrom(obj, asConfusion,false);
	}

	// Accepts a JSONObject, another BaseInterface, or a String whose first character is "{" ("
	// {" with a leading space is rejected). mChanged is reset to false before the type check, so
	// even a rejected input clears it. Without cloneJsonObject, mObj is the caller's own
	// JSONObject, and setters here alter it in place.
	@Override
	public boolean convertFrom(Object obj,boolean asConfusion, boolean cloneJsonObject){
		if(obj == null)return false;
		mChanged = false;

		if(obj instanceof  JSONObject) {
			_clearCache();
			JSONObject jobj = (JSONObject)obj;
			// Both branches give the same result here, because confusionToRawObject only clones or
			// passes through, exactly like the non-confusion branch.
			jobj = (asConfusion)?confusionToRawObject(jobj, cloneJsonObject):(cloneJsonObject?(JSONObject)jobj.clone():jobj);
			mObj = jobj;
		}else if(obj instanceof BaseInterface) {
			_clearCache();
			// This branch ignores asConfusion and takes the other object's plain JSON. Without
			// cloneJsonObject, both objects then share one JSONObject.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, cloneJsonObject);
		}else if(obj instanceof String && ((String)obj).startsWith("{")) {
			// format for json string only; 
			_clearCache();
			// Malformed text that still begins with "{" makes parseObject throw, and this method
			// does not catch it. In that case mChanged has already been reset and the cache
			// cleared, but mObj is unchanged.
			JSONObject jobj = JSONObject.parseObject((String)obj);
			jobj = (asConfusion)?confusionToRawObject(jobj, cloneJsonObject):(cloneJsonObject?(JSONObject)jobj.clone():jobj);
			mObj = jobj;
		}else {
			return false;
		}

		return true;
	}

	// No keys are renamed, because every confusion name equals its field name. cloneJson alone
	// decides whether the caller gets a copy.
	public JSONObject confusionToRawObject(JSONObject obj, boolean cloneJson){
		if(obj == null)return obj;
		return (cloneJson)?(JSONObject)obj.clone():obj;
	}

	// Same pass-through as confusionToRawObject, used by _getAsObject when the confusion form is
	// requested.
	public JSONObject toConfusionObject(JSONObject obj, boolean cloneJson){
		if(obj == null)return obj;
		return (cloneJson)?(JSONObject)obj.clone():obj;
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj){
		// A null argument makes the object reload from itself. That reassigns the same mObj,
		// resets mChanged to false and clears the cache.
		if(obj == null){
			obj = this;
		}
		// The source's confusion form is read back as confusion input. With identity names here,
		// this amounts to taking the source's JSON without cloning.
		return convertFrom(obj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean asConfusion){
		// A null target returns false. Otherwise the target receives this object's mObj and the
		// target's own convertFrom decides how to take it in.
		if(obj == null)return false;
		return obj.convertFrom(mObj, false, asConfusion);
	}

	@Override
	public boolean convertFrom(Object obj){		
		return convertFrom(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj){
		return convertTo(obj,false);
	}

	@Override
	public boolean merge(BaseInterface obj) {
		if(obj == null){
			return false;
		}

		return merge((JSONObject)obj._getAsObject(false), false);
	}

	// Copies top-level keys only: existing keys are overwritten, keys missing from obj stay, and
	// the values themselves are shared, not copied. For example, {"qaId":1,"tips":["a"]} merged
	// with {"qaId":2} becomes {"qaId":2,"tips":["a"]}.
	public boolean merge(JSONObject obj,boolean asConfusion) {
		try {
			if(obj == null)return false;
			mChanged = true;
			// Every cached value is dropped, because any key may have been overwritten.
			_clearCache();

			if(asConfusion) {
				obj = confusionToRawObject(obj, false);
			}

			checkAndCreate();

			Iterator<String> iterator = obj.keySet().iterator();
			while(iterator.hasNext()){
				String key = iterator.next();
				mObj.put(key, obj.get(key));
			}
			if(mObserver != null){
				// A null name tells the listener that several fields may have changed at once.
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public BXVideoLiveQAInfo cloneThis(){
		return (BXVideoLiveQAInfo)clone();
	}

	@Override
	public Object clone(){
		// The new instance gets a cloned JSONObject through the cloneJson constructor, while the
		// observer and cache are not carried over and its mChanged starts false. If mObj is null,
		// convertFrom rejects it and the copy also has no JSON.
		BXVideoLiveQAInfo mInstance = new BXVideoLiveQAInfo(mObj,false, true);
		return mInstance;
	}

	public String toJSONString() {
	    return toString();
	}

	@Override
	public String toString() {
		// An instance with no JSON prints as "{}" without creating mObj. Otherwise the text is
		// fastjson's serialisation of the backing object.
		if(mObj == null){
			return "{}";
		}else {
			return mObj.toString();
		}
	}
}
