/*
 * Wraps a fastjson JSONObject holding one paged result: a page number, an end flag, a last id and
 * a last UUID used as cursors, one order extension object and thirty typed lists, each under its
 * own key. Static helpers read and write each key on any JSONObject through ConvertUtils. The
 * instance getters and setters route through those helpers against the backing object mObj.
 * Getters keep parsed values in a per-instance ConcurrentHashMap so repeated reads skip
 * conversion, and every write path updates or clears that cache, sets mChanged and notifies an
 * optional RpcObjectObserver. Lazily built static tables give each key's declared class, its
 * element class for lists, and a name mapping that returns the same name.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskComment;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.claim.BXClaimInfo;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.model.community.BXCommunityNewsTopic;
import com.sollevia.bxs.model.community.BXGossipMsg;
import com.sollevia.bxs.model.community.BXInvitationLetter;
import com.sollevia.bxs.model.community.BXInvitationLetterRecordUser;
import com.sollevia.bxs.model.community.BXInvitationLetterUserTemplate;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher;
import com.sollevia.bxs.model.excellentCourse.BXMyCourseStudyFootprint;
import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.bxs.model.learning.BXBigGuyShareInfo;
import com.sollevia.bxs.model.msg.BXFeedbackMsg;
import com.sollevia.bxs.model.sales.BXInsureCoupon;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.model.sign.BXUserHonorMedalReceiveInfo;
import com.sollevia.bxs.model.user.BXUserPointsChangeCourse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXPageResult implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Parsed values keyed by JSON field name, created on the first non-null store.
     * ConcurrentHashMap rejects null values, so _setToCache removes a key instead of storing null.
     * A field that is absent from the JSON is therefore converted again on every read.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Backing JSON for every field. It stays null until a setter, merge, _setField, a successful
     * convertFrom or a call to _getAsObject creates or adopts one. With needClone false it is the
     * caller's own object, not a copy, so writes here show up in the caller's object too.
     */
    protected JSONObject mObj;
    /**
     * Set true by every typed setter, by merge and by _setField; cleared by convertFrom even when
     * it goes on to reject the input type. _setJSONObject leaves it alone.
     */
    protected boolean mChanged;
    /**
     * Optional listener that gets the field name after each typed setter or successful _setField,
     * and null after merge. Nothing is sent by convertFrom, _setJSONObject or clone.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Leaves mObj null; until something writes or converts, the getters return null, false or 0
     * without creating JSON.
     */
    public BXPageResult() {
    }

    /**
     * Same as the three-argument form with needClone false, so later setters write straight into
     * obj.
     */
    public BXPageResult(JSONObject obj, boolean conFusion) {
        this(obj, conFusion, false);
    }

    /**
     * The boolean result of convertFrom is dropped here, so null or a rejected type yields an
     * empty model instead of an error; createFrom returns null in those cases.
     */
    public BXPageResult(JSONObject obj, boolean conFusion, boolean needClone) {
        this();
        convertFrom(obj, conFusion, needClone);
    }

    /**
     * Whatever model returns from _getAsObject(false, false) becomes mObj, and no copy is made on
     * this side.
     */
    public BXPageResult(BaseInterface model) {
        this(model, false, false);
    }

    public BXPageResult(BaseInterface model, boolean conFusion) {
        this(model, conFusion, false);
    }

    /**
     * needClone is passed on to model._getAsObject, which decides the copying; conFusion is not
     * read on the BaseInterface branch of convertFrom.
     */
    public BXPageResult(BaseInterface model, boolean conFusion, boolean needClone) {
        this();
        convertFrom(model, conFusion, needClone);
    }

    /**
     * Empties the cache but keeps the map instance; a cache that was never created stays null.
     * Every path that replaces mObj or rewrites many keys calls this first, so no getter returns a
     * value parsed from older JSON.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Swaps the backing object without touching mChanged or the observer. The value cache is
     * cleared, so the getters read the new object.
     */
    public BXPageResult _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Gives null both for a missing entry and for a cache that was never created. Because null is
     * never stored, null here always means the caller must convert from mObj.
     */
    @SuppressWarnings("unchecked")
    protected Object _getFromCache(String fName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fName);
    }

    /**
     * A null value on a cache that was never created is a no-op, so clearing a field does not
     * allocate the map. Example: the first _setToCache("pageNo", 3) creates the map and stores 3;
     * a later _setToCache("pageNo", null) removes that entry.
     */
    protected void _setToCache(String fName, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (obj != null) {
            mValueCache.put(fName, obj);
        } else {
            mValueCache.remove(fName);
        }
    }

    /**
     * Returns mObj itself, possibly null, with no copy and no lazy creation, unlike _getAsObject.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Read by the static ...From helpers; a null mObj means those helpers hand a null value to
     * ConvertUtils.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Generic write by key name. Unlike the typed setters it drops the cache entry instead of
     * storing the value, so the next typed getter converts again from the JSON written here.
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // A non-null value is converted by ConvertUtils using its runtime class, and a null
            // value is stored as an explicit JSON null instead of removing the key. mChanged is
            // set and the cache entry dropped before this runs, so a failure still leaves the
            // model marked changed.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Raw JSON value by key, with no conversion and no cache; a list field comes back as the
     * stored JSON value, not as model objects.
     */
    @Override
    public Object _getField(String fieldName) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    /**
     * Defaults to no confusion and no clone, so obj is adopted as is.
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    /**
     * needClone defaults to false here, so a JSONObject argument is adopted, not copied.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    /**
     * Rebinds this model to new JSON. Accepted inputs are a JSONObject, another BaseInterface,
     * or a String starting with '{'. Anything else, including null, returns false. With needClone
     * false the given JSON is adopted as is, so later setters write into the caller's object.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean needClone) {
        // A null input returns before mChanged is reset, so the model keeps its JSON, cache and
        // flag.
        if (obj == null) return false;
        // The reset comes before the type checks, so unsupported input such as an Integer still
        // clears mChanged while keeping mObj and the cache.
        mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache is cleared before mObj is replaced so no getter returns a value parsed
            // from the previous JSON.
            _clearCache();
            JSONObject jobj = (JSONObject) obj;
            // For this class confusionToRawObject only clones when asked, so both branches end the
            // same way: adopt jobj, or a clone of it when needClone is true.
            if (confusion) {
                jobj = confusionToRawObject(jobj, needClone);
            } else {
                if (needClone) {
                    jobj = (JSONObject) jobj.clone();
                }
            }
            mObj = jobj;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the other model's JSON and casts it to JSONObject; confusion is not read on
            // this branch, and copying is left to the other model's _getAsObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, needClone);
        } else if (obj instanceof String) {
            String s = (String) obj;
            // Only text whose first character is '{' is parsed; a leading space or an array string
            // returns false and leaves the cache alone. Example: "{\"pageNo\":2}" is accepted, "
            // {\"pageNo\":2}" is not.
            if (s.startsWith("{")) {
                _clearCache();
                // fastjson throws on malformed text; that exception is not caught here and reaches
                // the caller after the cache has already been cleared.
                JSONObject jobj = JSONObject.parseObject(s);
                if (confusion) {
                    jobj = confusionToRawObject(jobj, needClone);
                } else {
                    if (needClone) {
                        jobj = (JSONObject) jobj.clone();
                    }
                }
                mObj = jobj;
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;

    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // With a null model it reads its own JSON through _getAsObject(true), which creates an
        // empty mObj if none exists, and adopts it again. Either way the cache is cleared and
        // mChanged reset.
        return convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean needClone) {
        // Pushes mObj into model, cloned only when needClone is true; a null mObj makes the
        // target's convertFrom return false. When the target is a BXPageResult and needClone is
        // false, both models share one JSONObject, while each keeps its own value cache.
        if (model == null) return false;
        return model.convertFrom(mObj, false, needClone);
    }

    @Override
    public boolean merge(BaseInterface model) {
        // Reads the other model's JSON without cloning and copies its top-level keys over this
        // one; values are put by reference, so nested JSON objects end up shared by both models.
        if (model == null) return false;
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * Called before each write so setters never meet a null mObj; it touches neither the cache nor
     * mChanged.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        return new BXPageResult(mObj, false, true);
    }

    /**
     * The cast holds because clone always builds a BXPageResult.
     */
    public BXPageResult cloneThis() {
        return (BXPageResult) clone();
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean needClone) {
        if (mObj == null) {
            // The new empty JSONObject is kept as mObj, and with needClone the caller gets a
            // separate clone of it.
            checkAndCreate();
            return needClone ? mObj.clone() : mObj;
        }
        // Without cloning, the caller gets the live object, and writes made through it bypass
        // mChanged, the cache and the observer, so a cached getter value can then differ from the
        // JSON.
        if (isConfusion == false) {
            return needClone ? mObj.clone() : mObj;
        }
        JSONObject jobj = toConfusionObject(this.mObj, needClone);
        return jobj;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean needClone) {
        return (JSONObject) _getAsObject(false, needClone);
    }

    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so this returns null without reading mObj.
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Number _getAsNumber() {
        // Same default-field lookup as _getAsString; with no default field declared the result is
        // null.
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Shallow top-level overwrite: each key of obj replaces the same key in mObj, and keys absent
     * from obj stay. Example: mObj {"pageNo":1,"isEnd":false} merged with {"pageNo":2,"lastId":9}
     * becomes {"pageNo":2,"isEnd":false,"lastId":9}.
     */
    public boolean merge(JSONObject obj, boolean isConfuison) {
        if (obj == null) return false;
        // mChanged is set before the copy and stays set even if a JSONException then makes the
        // method return false.
        mChanged = true;
        try {
            // The whole cache is dropped, not only the merged keys, because obj may carry any
            // field.
            _clearCache();
            JSONObject jobj = obj;
            if (isConfuison) {
                jobj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            // A null value in obj is copied as an explicit JSON null instead of removing the key.
            for (String k : jobj.keySet()) {
                mObj.put(k, jobj.get(k));
            }
            if (mObserver != null) {
                // null as the field name tells the observer that any number of fields may have
                // changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    // Field names are not obfuscated for this model, so only cloning applies.
    public JSONObject toConfusionObject(JSONObject obj, boolean isClone) {
        if (obj == null) return obj;
        return isClone ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Used when reading input in convertFrom and merge; null comes back unchanged.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean isClone) {
        if (obj == null) return obj;
        return isClone ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Same text as toString, so an empty model gives "{}" rather than "null".
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Reads mObj into a local once so the null check and the serialisation see the same
        // reference; unlike _getAsObject, this does not create mObj.
        JSONObject jobj = mObj;
        if (jobj == null) return "{}";
        return jobj.toString();
    }

    /**
     * Looks up the static name table, building it on first use; each of the 35 known keys maps to
     * itself, and any other name gives null.
     */
    public String _getConfusionName(String fName) {
        checkAndInitial();
        String cName = mFieldToConfusionMap.get(fName);
        if (cName != null) {
            return cName;
        }
        return null;
    }

    /**
     * Reverse lookup over the same 35 names; an unknown or null name gives null.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String fName = mConfusionToFieldMap.get(confusionName);
        if (fName != null) {
            return fName;
        }
        return null;
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * A model built by a constructor or createFrom starts false, and the first typed setter, merge
     * or _setField turns it true.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * One observer per model: a new call replaces the old one, and null turns notifications off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * JSON keys of the page result; every static helper, instance accessor and static table uses
     * these exact strings.
     */
    public static final String FIELD_ACCOUNTCOURSELIST = "accountCourseList";
    public static final String FIELD_ADDRESSLIST = "addressList";
    public static final String FIELD_ANSWERLIST = "answerList";
    public static final String FIELD_ASKCOMMENTLIST = "askCommentList";
    public static final String FIELD_ASKSEARCHRESULTS = "askSearchResults";
    public static final String FIELD_BIGCONTENTRECOMMENDINFOLIST = "bigContentRecommendInfoList";
    public static final String FIELD_BIGGUYSHAREINFOLIST = "bigGuyShareInfoList";
    public static final String FIELD_BXGOSSIPMSGLIST = "bxGossipMsgList";
    public static final String FIELD_BXPAYBOOKINDEXLIST = "bxPayBookIndexList";
    public static final String FIELD_CLAIMINFOLIST = "claimInfoList";
    public static final String FIELD_CLIENTFOOTMARKLIST = "clientFootmarkList";
    public static final String FIELD_COMMUNITYCOMMENTLIST = "communityCommentList";
    public static final String FIELD_COMMUNITYNEWSLIST = "communityNewsList";
    public static final String FIELD_COMMUNITYNEWSSUBJECTLIST = "communityNewsSubjectList";
    public static final String FIELD_COMMUNITYNEWSTOPICLIST = "communityNewsTopicList";
    public static final String FIELD_COUPONLIST = "couponList";
    public static final String FIELD_COURSELIST = "courseList";
    public static final String FIELD_CUSTOMERCLIENTVOLIST = "customerClientVOList";
    public static final String FIELD_FEEDBACKLIST = "feedbackList";
    public static final String FIELD_INSUREPOLICYORDEREXT = "insurePolicyOrderExt";
    public static final String FIELD_INSUREPOLICYORDERLIST = "insurePolicyOrderList";
    public static final String FIELD_INSURESHAREINFOLIST = "insureShareInfoList";
    public static final String FIELD_INTERACTIONLIST = "interactionList";
    public static final String FIELD_INVITATIONLETTERLIST = "invitationLetterList";
    public static final String FIELD_INVITATIONLETTERRECORDLIST = "invitationLetterRecordList";
    public static final String FIELD_INVITATIONLETTERRECORDUSERLIST = "invitationLetterRecordUserList";
    public static final String FIELD_ISEND = "isEnd";
    public static final String FIELD_LASTID = "lastId";
    public static final String FIELD_LASTUUID = "lastUUID";
    public static final String FIELD_MEETINGTRAININGTEACHERLIST = "meetingTrainingTeacherList";
    public static final String FIELD_MYCOURSESTUDYFOOTPRINTLIST = "myCourseStudyFootprintList";
    public static final String FIELD_PAGENO = "pageNo";
    public static final String FIELD_POLICYEXPIREREMINDLIST = "policyExpireRemindList";
    public static final String FIELD_POLICYLIST = "policyList";
    public static final String FIELD_USERHONORMEDALRECEIVEINFOLIST = "userHonorMedalReceiveInfoList";

    private static final boolean mHasConfusionField = false;
    /**
     * Wire names used by the name tables; each equals its raw counterpart, so both name maps
     * return the name they are given.
     */
    public static final String FIELD_ACCOUNTCOURSELIST_CONFUSION = "accountCourseList";
    public static final String FIELD_ADDRESSLIST_CONFUSION = "addressList";
    public static final String FIELD_ANSWERLIST_CONFUSION = "answerList";
    public static final String FIELD_ASKCOMMENTLIST_CONFUSION = "askCommentList";
    public static final String FIELD_ASKSEARCHRESULTS_CONFUSION = "askSearchResults";
    public static final String FIELD_BIGCONTENTRECOMMENDINFOLIST_CONFUSION = "bigContentRecommendInfoList";
    public static final String FIELD_BIGGUYSHAREINFOLIST_CONFUSION = "bigGuyShareInfoList";
    public static final String FIELD_BXGOSSIPMSGLIST_CONFUSION = "bxGossipMsgList";
    public static final String FIELD_BXPAYBOOKINDEXLIST_CONFUSION = "bxPayBookIndexList";
    public static final String FIELD_CLAIMINFOLIST_CONFUSION = "claimInfoList";
    public static final String FIELD_CLIENTFOOTMARKLIST_CONFUSION = "clientFootmarkList";
    public static final String FIELD_COMMUNITYCOMMENTLIST_CONFUSION = "communityCommentList";
    public static final String FIELD_COMMUNITYNEWSLIST_CONFUSION = "communityNewsList";
    public static final String FIELD_COMMUNITYNEWSSUBJECTLIST_CONFUSION = "communityNewsSubjectList";
    public static final String FIELD_COMMUNITYNEWSTOPICLIST_CONFUSION = "communityNewsTopicList";
    public static final String FIELD_COUPONLIST_CONFUSION = "couponList";
    public static final String FIELD_COURSELIST_CONFUSION = "courseList";
    public static final String FIELD_CUSTOMERCLIENTVOLIST_CONFUSION = "customerClientVOList";
    public static final String FIELD_FEEDBACKLIST_CONFUSION = "feedbackList";
    public static final String FIELD_INSUREPOLICYORDEREXT_CONFUSION = "insurePolicyOrderExt";
    public static final String FIELD_INSUREPOLICYORDERLIST_CONFUSION = "insurePolicyOrderList";
    public static final String FIELD_INSURESHAREINFOLIST_CONFUSION = "insureShareInfoList";
    public static final String FIELD_INTERACTIONLIST_CONFUSION = "interactionList";
    public static final String FIELD_INVITATIONLETTERLIST_CONFUSION = "invitationLetterList";
    public static final String FIELD_INVITATIONLETTERRECORDLIST_CONFUSION = "invitationLetterRecordList";
    public static final String FIELD_INVITATIONLETTERRECORDUSERLIST_CONFUSION = "invitationLetterRecordUserList";
    public static final String FIELD_ISEND_CONFUSION = "isEnd";
    public static final String FIELD_LASTID_CONFUSION = "lastId";
    public static final String FIELD_LASTUUID_CONFUSION = "lastUUID";
    public static final String FIELD_MEETINGTRAININGTEACHERLIST_CONFUSION = "meetingTrainingTeacherList";
    public static final String FIELD_MYCOURSESTUDYFOOTPRINTLIST_CONFUSION = "myCourseStudyFootprintList";
    public static final String FIELD_PAGENO_CONFUSION = "pageNo";
    public static final String FIELD_POLICYEXPIREREMINDLIST_CONFUSION = "policyExpireRemindList";
    public static final String FIELD_POLICYLIST_CONFUSION = "policyList";
    public static final String FIELD_USERHONORMEDALRECEIVEINFOLIST_CONFUSION = "userHonorMedalReceiveInfoList";
    /**
     * Raw-to-wire name table, filled once by checkAndInitial and shared by every instance; its key
     * set is what _getAllFields returns.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Wire-to-raw name table, filled from the same constants, read by _getRawName.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Declared class of each key, read by _getFieldType.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element classes for list keys, handed to ConvertUtils by every list helper so the array
     * entries are built as the right model class.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Static form used by the parsing helpers, which have no instance; it builds the tables on the
     * first call. Example: FIELD_COUPONLIST gives an array holding BXInsureCoupon.class, and
     * FIELD_PAGENO gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Reads the list straight from an RPC return object's JSON without any instance cache, so each
     * call converts again. A null argument gives null.
     */
    public static List<BXUserAccountCourse> accountCourseListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXUserAccountCourse> ret = _rpcRetObj == null ? null : BXPageResult.getAccountCourseListObj(_rpcRetObj._getRpcJSONObject());
        // The labeled block only routes a null result to the explicit return null and any other
        // result to return ret, so the caller gets the converted list or null.
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Thin wrapper over getAccountCourseListObj; a missing key, a null root and a failed
     * conversion all give null.
     */
    @SuppressWarnings("all")
    public static List<BXUserAccountCourse> getAccountCourseList(JSONObject _rootObj) {
        List<BXUserAccountCourse> ret = getAccountCourseListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Converts the stored value to a List whose entries are built as BXUserAccountCourse through
     * the generic type table. Any exception from ConvertUtils is printed and swallowed, leaving
     * ret null.
     */
    @SuppressWarnings("all")
    public static List<BXUserAccountCourse> getAccountCourseListObj(JSONObject _rootObj) {
        List<BXUserAccountCourse> ret = null;
        // do-while(false) runs the body once; it gives these helpers a block that break can leave
        // early.
        do {
            try {
                // A null root passes a null value to ConvertUtils instead of returning early.
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_ACCOUNTCOURSELIST), List.class, _getGenricFieldTypeStatic(FIELD_ACCOUNTCOURSELIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Writes under accountCourseList in _rootObj: a null root does nothing, a null list removes
     * the key, and otherwise a fresh JSONArray replaces any earlier value.
     */
    @SuppressWarnings("all")
    public static void setAccountCourseList(List<BXUserAccountCourse> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    // Removing the key instead of storing null leaves the root in the same state
                    // as a field that was never set.
                    _rootObj.remove(FIELD_ACCOUNTCOURSELIST);
                    break;
                }
                {
                    // An empty list stores an empty JSON array, so the key is present with no
                    // entries.
                    JSONArray jobj_accountcourselist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.sales.BXUserAccountCourse o : jValue) {
                            // Each element contributes its JSON through _getAsObject(false); a
                            // null element becomes a null array entry, so [a, null] is stored as
                            // [a's JSON, null].
                            jobj_accountcourselist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_ACCOUNTCOURSELIST, jobj_accountcourselist);
                }
            } catch (Exception e) {
                // Failures are printed and swallowed, and the method then returns with _rootObj
                // possibly unchanged or only partly written.
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * These factory overloads all funnel into the Object overload and differ only in the defaults
     * they pass for conFusion and needClone.
     */
    public static BXPageResult createFrom(JSONObject obj, boolean conFusion) {
        return createFrom(obj, conFusion, false);
    }

    public static BXPageResult createFrom(BaseInterface model) {
        return createFrom(model, false, false);
    }

    public static BXPageResult createFrom(BaseInterface model, boolean conFusion) {
        return createFrom(model, conFusion, false);
    }

    /**
     * Unlike the constructors this reports rejected input: null, an unsupported type or a String
     * not starting with '{' gives null instead of an empty model. Example:
     * createFrom("{\"isEnd\":true}") yields a model whose getIsEnd() is true, and createFrom("[]")
     * yields null.
     */
    public static BXPageResult createFrom(Object obj, boolean conFusion, boolean needClone) {
        BXPageResult m = new BXPageResult();
        boolean ret = m.convertFrom(obj, conFusion, needClone);
        // The labeled block returns m only when convertFrom succeeded; a false result breaks out
        // to return null.
        rnk:
        {
            if (ret) {
            } else {
                break rnk;
            }
            return m;
        }
        return null;
    }

    /**
     * The cast to Object selects the general overload; without it this call would resolve to this
     * same method and recurse.
     */
    public static BXPageResult createFrom(JSONObject obj, boolean conFusion, boolean needClone) {
        return createFrom((Object) obj, conFusion, needClone);
    }

    public static BXPageResult createFrom(BaseInterface model, boolean conFusion, boolean needClone) {
        return createFrom((Object) model, conFusion, needClone);
    }

    /**
     * String input takes the same path, where fastjson parse errors on malformed text are not
     * caught.
     */
    public static BXPageResult createFrom(String str) {
        return createFrom((Object) str, false, false);
    }

    public static BXPageResult createFrom(String str, boolean conFusion) {
        return createFrom((Object) str, conFusion, false);
    }

    public static BXPageResult createFrom(String str, boolean conFusion, boolean needClone) {
        return createFrom((Object) str, conFusion, needClone);
    }

    /**
     * Cache-free read of addressList from an RPC object's JSON; a null argument or missing key
     * gives null.
     */
    public static List<BXSalesUserCommonlyUsedAddress> addressListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXSalesUserCommonlyUsedAddress> ret = _rpcRetObj == null ? null : BXPageResult.getAddressListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Returns the converted address list, or null for a null root, a missing key or a failed
     * conversion.
     */
    @SuppressWarnings("all")
    public static List<BXSalesUserCommonlyUsedAddress> getAddressList(JSONObject _rootObj) {
        List<BXSalesUserCommonlyUsedAddress> ret = getAddressListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are built as BXSalesUserCommonlyUsedAddress from the generic type table; conversion
     * errors are printed and give null.
     */
    @SuppressWarnings("all")
    public static List<BXSalesUserCommonlyUsedAddress> getAddressListObj(JSONObject _rootObj) {
        List<BXSalesUserCommonlyUsedAddress> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_ADDRESSLIST), List.class, _getGenricFieldTypeStatic(FIELD_ADDRESSLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Null list removes addressList from the root; otherwise each address's JSON, or null for a
     * null entry, goes into a new array.
     */
    @SuppressWarnings("all")
    public static void setAddressList(List<BXSalesUserCommonlyUsedAddress> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_ADDRESSLIST);
                    break;
                }
                {
                    JSONArray jobj_addresslist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress o : jValue) {
                            jobj_addresslist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_ADDRESSLIST, jobj_addresslist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads answerList without caching; null argument or missing key gives null.
     */
    public static List<BXAskAnswer> answerListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXAskAnswer> ret = _rpcRetObj == null ? null : BXPageResult.getAnswerListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of answerList; null for a null root, a missing key or a failed conversion.
     */
    @SuppressWarnings("all")
    public static List<BXAskAnswer> getAnswerList(JSONObject _rootObj) {
        List<BXAskAnswer> ret = getAnswerListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Array entries become BXAskAnswer objects per the generic type table; an exception is printed
     * and yields null.
     */
    @SuppressWarnings("all")
    public static List<BXAskAnswer> getAnswerListObj(JSONObject _rootObj) {
        List<BXAskAnswer> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_ANSWERLIST), List.class, _getGenricFieldTypeStatic(FIELD_ANSWERLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null list removes answerList; a non-null list is replaced wholesale by a new array of each
     * answer's JSON.
     */
    @SuppressWarnings("all")
    public static void setAnswerList(List<BXAskAnswer> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_ANSWERLIST);
                    break;
                }
                {
                    JSONArray jobj_answerlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.ask.BXAskAnswer o : jValue) {
                            jobj_answerlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_ANSWERLIST, jobj_answerlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of askCommentList from the RPC object's JSON.
     */
    public static List<BXAskComment> askCommentListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXAskComment> ret = _rpcRetObj == null ? null : BXPageResult.getAskCommentListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of askCommentList; missing or unconvertible values give null.
     */
    @SuppressWarnings("all")
    public static List<BXAskComment> getAskCommentList(JSONObject _rootObj) {
        List<BXAskComment> ret = getAskCommentListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are converted to BXAskComment; ConvertUtils errors are printed and leave null.
     */
    @SuppressWarnings("all")
    public static List<BXAskComment> getAskCommentListObj(JSONObject _rootObj) {
        List<BXAskComment> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_ASKCOMMENTLIST), List.class, _getGenricFieldTypeStatic(FIELD_ASKCOMMENTLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Writes askCommentList as a new array; a null list removes the key and a null root is
     * ignored.
     */
    @SuppressWarnings("all")
    public static void setAskCommentList(List<BXAskComment> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_ASKCOMMENTLIST);
                    break;
                }
                {
                    JSONArray jobj_askcommentlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.ask.BXAskComment o : jValue) {
                            jobj_askcommentlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_ASKCOMMENTLIST, jobj_askcommentlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads askSearchResults from the RPC object's JSON without caching.
     */
    public static List<BXAskSearchResult> askSearchResultsFrom(RpcConvertInterface _rpcRetObj) {
        List<BXAskSearchResult> ret = _rpcRetObj == null ? null : BXPageResult.getAskSearchResultsObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of askSearchResults, null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXAskSearchResult> getAskSearchResults(JSONObject _rootObj) {
        List<BXAskSearchResult> ret = getAskSearchResultsObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * This key has no List suffix but is still declared as a List of BXAskSearchResult in the type
     * tables.
     */
    @SuppressWarnings("all")
    public static List<BXAskSearchResult> getAskSearchResultsObj(JSONObject _rootObj) {
        List<BXAskSearchResult> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_ASKSEARCHRESULTS), List.class, _getGenricFieldTypeStatic(FIELD_ASKSEARCHRESULTS), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Null list removes askSearchResults; otherwise a fresh array of each result's JSON replaces
     * the old value.
     */
    @SuppressWarnings("all")
    public static void setAskSearchResults(List<BXAskSearchResult> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_ASKSEARCHRESULTS);
                    break;
                }
                {
                    JSONArray jobj_asksearchresults = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.ask.BXAskSearchResult o : jValue) {
                            jobj_asksearchresults.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_ASKSEARCHRESULTS, jobj_asksearchresults);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of bigContentRecommendInfoList; a null argument gives null.
     */
    public static List<BXBigContentRecommendInfo> bigContentRecommendInfoListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXBigContentRecommendInfo> ret = _rpcRetObj == null ? null : BXPageResult.getBigContentRecommendInfoListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of bigContentRecommendInfoList; null for a null root, a missing key or a
     * failure.
     */
    @SuppressWarnings("all")
    public static List<BXBigContentRecommendInfo> getBigContentRecommendInfoList(JSONObject _rootObj) {
        List<BXBigContentRecommendInfo> ret = getBigContentRecommendInfoListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are built as BXBigContentRecommendInfo; conversion errors are printed and give null.
     */
    @SuppressWarnings("all")
    public static List<BXBigContentRecommendInfo> getBigContentRecommendInfoListObj(JSONObject _rootObj) {
        List<BXBigContentRecommendInfo> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_BIGCONTENTRECOMMENDINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_BIGCONTENTRECOMMENDINFOLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Replaces bigContentRecommendInfoList with a new array, or removes it for a null list.
     */
    @SuppressWarnings("all")
    public static void setBigContentRecommendInfoList(List<BXBigContentRecommendInfo> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_BIGCONTENTRECOMMENDINFOLIST);
                    break;
                }
                {
                    JSONArray jobj_bigcontentrecommendinfolist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo o : jValue) {
                            jobj_bigcontentrecommendinfolist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_BIGCONTENTRECOMMENDINFOLIST, jobj_bigcontentrecommendinfolist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads bigGuyShareInfoList from the RPC object's JSON, converting on every call.
     */
    public static List<BXBigGuyShareInfo> bigGuyShareInfoListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXBigGuyShareInfo> ret = _rpcRetObj == null ? null : BXPageResult.getBigGuyShareInfoListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of bigGuyShareInfoList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXBigGuyShareInfo> getBigGuyShareInfoList(JSONObject _rootObj) {
        List<BXBigGuyShareInfo> ret = getBigGuyShareInfoListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries become BXBigGuyShareInfo through the generic type table; exceptions are printed and
     * give null.
     */
    @SuppressWarnings("all")
    public static List<BXBigGuyShareInfo> getBigGuyShareInfoListObj(JSONObject _rootObj) {
        List<BXBigGuyShareInfo> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_BIGGUYSHAREINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_BIGGUYSHAREINFOLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Writes bigGuyShareInfoList as a new array of each item's JSON; a null list removes the key.
     */
    @SuppressWarnings("all")
    public static void setBigGuyShareInfoList(List<BXBigGuyShareInfo> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_BIGGUYSHAREINFOLIST);
                    break;
                }
                {
                    JSONArray jobj_bigguysharepraiselist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.learning.BXBigGuyShareInfo o : jValue) {
                            jobj_bigguysharepraiselist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_BIGGUYSHAREINFOLIST, jobj_bigguysharepraiselist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of bxGossipMsgList; null argument or missing key gives null.
     */
    public static List<BXGossipMsg> bxGossipMsgListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXGossipMsg> ret = _rpcRetObj == null ? null : BXPageResult.getBxGossipMsgListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of bxGossipMsgList, null on a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static List<BXGossipMsg> getBxGossipMsgList(JSONObject _rootObj) {
        List<BXGossipMsg> ret = getBxGossipMsgListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are converted to BXGossipMsg; ConvertUtils errors are printed and leave null.
     */
    @SuppressWarnings("all")
    public static List<BXGossipMsg> getBxGossipMsgListObj(JSONObject _rootObj) {
        List<BXGossipMsg> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_BXGOSSIPMSGLIST), List.class, _getGenricFieldTypeStatic(FIELD_BXGOSSIPMSGLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null list removes bxGossipMsgList; otherwise each message's JSON, or null, fills a new
     * array.
     */
    @SuppressWarnings("all")
    public static void setBxGossipMsgList(List<BXGossipMsg> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_BXGOSSIPMSGLIST);
                    break;
                }
                {
                    JSONArray jobj_bxgossipmsglistlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.community.BXGossipMsg o : jValue) {
                            jobj_bxgossipmsglistlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_BXGOSSIPMSGLIST, jobj_bxgossipmsglistlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads bxPayBookIndexList from the RPC object's JSON without caching.
     */
    public static List<BXPayBookIndex> bxPayBookIndexListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXPayBookIndex> ret = _rpcRetObj == null ? null : BXPageResult.getBxPayBookIndexListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of bxPayBookIndexList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXPayBookIndex> getBxPayBookIndexList(JSONObject _rootObj) {
        List<BXPayBookIndex> ret = getBxPayBookIndexListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are built as BXPayBookIndex from the generic type table; errors are printed and give
     * null.
     */
    @SuppressWarnings("all")
    public static List<BXPayBookIndex> getBxPayBookIndexListObj(JSONObject _rootObj) {
        List<BXPayBookIndex> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_BXPAYBOOKINDEXLIST), List.class, _getGenricFieldTypeStatic(FIELD_BXPAYBOOKINDEXLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Replaces bxPayBookIndexList with a new array, or removes the key for a null list.
     */
    @SuppressWarnings("all")
    public static void setBxPayBookIndexList(List<BXPayBookIndex> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_BXPAYBOOKINDEXLIST);
                    break;
                }
                {
                    JSONArray jobj_bxpaybookindexlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.excellentCourse.BXPayBookIndex o : jValue) {
                            jobj_bxpaybookindexlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_BXPAYBOOKINDEXLIST, jobj_bxpaybookindexlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of claimInfoList; a null argument gives null.
     */
    public static List<BXClaimInfo> claimInfoListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXClaimInfo> ret = _rpcRetObj == null ? null : BXPageResult.getClaimInfoListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of claimInfoList, null for a null root, a missing key or a failed conversion.
     */
    @SuppressWarnings("all")
    public static List<BXClaimInfo> getClaimInfoList(JSONObject _rootObj) {
        List<BXClaimInfo> ret = getClaimInfoListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries become BXClaimInfo objects; a conversion exception is printed and yields null.
     */
    @SuppressWarnings("all")
    public static List<BXClaimInfo> getClaimInfoListObj(JSONObject _rootObj) {
        List<BXClaimInfo> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_CLAIMINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_CLAIMINFOLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Writes claimInfoList as a fresh array of each claim's JSON; a null list removes it.
     */
    @SuppressWarnings("all")
    public static void setClaimInfoList(List<BXClaimInfo> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_CLAIMINFOLIST);
                    break;
                }
                {
                    JSONArray jobj_claimlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.claim.BXClaimInfo o : jValue) {
                            jobj_claimlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_CLAIMINFOLIST, jobj_claimlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads clientFootmarkList from the RPC object's JSON, converting each time.
     */
    public static List<BXSalesUserClientFootmarkPaged> clientFootmarkListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXSalesUserClientFootmarkPaged> ret = _rpcRetObj == null ? null : BXPageResult.getClientFootmarkListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of clientFootmarkList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXSalesUserClientFootmarkPaged> getClientFootmarkList(JSONObject _rootObj) {
        List<BXSalesUserClientFootmarkPaged> ret = getClientFootmarkListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are built as BXSalesUserClientFootmarkPaged per the generic type table; errors are
     * printed and give null.
     */
    @SuppressWarnings("all")
    public static List<BXSalesUserClientFootmarkPaged> getClientFootmarkListObj(JSONObject _rootObj) {
        List<BXSalesUserClientFootmarkPaged> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_CLIENTFOOTMARKLIST), List.class, _getGenricFieldTypeStatic(FIELD_CLIENTFOOTMARKLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null list removes clientFootmarkList; otherwise a new array of each footmark's JSON
     * replaces it.
     */
    @SuppressWarnings("all")
    public static void setClientFootmarkList(List<BXSalesUserClientFootmarkPaged> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_CLIENTFOOTMARKLIST);
                    break;
                }
                {
                    JSONArray jobj_clientfootmarklist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (BXSalesUserClientFootmarkPaged o : jValue) {
                            jobj_clientfootmarklist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_CLIENTFOOTMARKLIST, jobj_clientfootmarklist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of communityCommentList; null argument or missing key gives null.
     */
    public static List<BXCommunityComment> communityCommentListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXCommunityComment> ret = _rpcRetObj == null ? null : BXPageResult.getCommunityCommentListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of communityCommentList, null on a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static List<BXCommunityComment> getCommunityCommentList(JSONObject _rootObj) {
        List<BXCommunityComment> ret = getCommunityCommentListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are converted to BXCommunityComment; exceptions are printed and leave null.
     */
    @SuppressWarnings("all")
    public static List<BXCommunityComment> getCommunityCommentListObj(JSONObject _rootObj) {
        List<BXCommunityComment> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_COMMUNITYCOMMENTLIST), List.class, _getGenricFieldTypeStatic(FIELD_COMMUNITYCOMMENTLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Replaces communityCommentList with a new array, or removes it when the list is null.
     */
    @SuppressWarnings("all")
    public static void setCommunityCommentList(List<BXCommunityComment> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_COMMUNITYCOMMENTLIST);
                    break;
                }
                {
                    JSONArray jobj_communitycommentlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.community.BXCommunityComment o : jValue) {
                            jobj_communitycommentlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_COMMUNITYCOMMENTLIST, jobj_communitycommentlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads communityNewsList from the RPC object's JSON without caching.
     */
    public static List<BXCommunityNews> communityNewsListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXCommunityNews> ret = _rpcRetObj == null ? null : BXPageResult.getCommunityNewsListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of communityNewsList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXCommunityNews> getCommunityNewsList(JSONObject _rootObj) {
        List<BXCommunityNews> ret = getCommunityNewsListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries become BXCommunityNews through the generic type table; errors are printed and give
     * null.
     */
    @SuppressWarnings("all")
    public static List<BXCommunityNews> getCommunityNewsListObj(JSONObject _rootObj) {
        List<BXCommunityNews> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_COMMUNITYNEWSLIST), List.class, _getGenricFieldTypeStatic(FIELD_COMMUNITYNEWSLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Writes communityNewsList as a fresh array of each item's JSON; a null list removes the key.
     */
    @SuppressWarnings("all")
    public static void setCommunityNewsList(List<BXCommunityNews> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_COMMUNITYNEWSLIST);
                    break;
                }
                {
                    JSONArray jobj_communitynewslist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.community.BXCommunityNews o : jValue) {
                            jobj_communitynewslist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_COMMUNITYNEWSLIST, jobj_communitynewslist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of communityNewsSubjectList; a null argument gives null.
     */
    public static List<BXCommunityNewsSubject> communityNewsSubjectListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXCommunityNewsSubject> ret = _rpcRetObj == null ? null : BXPageResult.getCommunityNewsSubjectListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of communityNewsSubjectList, null for a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static List<BXCommunityNewsSubject> getCommunityNewsSubjectList(JSONObject _rootObj) {
        List<BXCommunityNewsSubject> ret = getCommunityNewsSubjectListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are built as BXCommunityNewsSubject; conversion errors are printed and give null.
     */
    @SuppressWarnings("all")
    public static List<BXCommunityNewsSubject> getCommunityNewsSubjectListObj(JSONObject _rootObj) {
        List<BXCommunityNewsSubject> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_COMMUNITYNEWSSUBJECTLIST), List.class, _getGenricFieldTypeStatic(FIELD_COMMUNITYNEWSSUBJECTLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null list removes communityNewsSubjectList; otherwise each subject's JSON, or null, fills
     * a new array.
     */
    @SuppressWarnings("all")
    public static void setCommunityNewsSubjectList(List<BXCommunityNewsSubject> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_COMMUNITYNEWSSUBJECTLIST);
                    break;
                }
                {
                    JSONArray jobj_communitynewssubjectlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.community.BXCommunityNewsSubject o : jValue) {
                            jobj_communitynewssubjectlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_COMMUNITYNEWSSUBJECTLIST, jobj_communitynewssubjectlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads communityNewsTopicList from the RPC object's JSON, converting each time.
     */
    public static List<BXCommunityNewsTopic> communityNewsTopicListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXCommunityNewsTopic> ret = _rpcRetObj == null ? null : BXPageResult.getCommunityNewsTopicListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of communityNewsTopicList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXCommunityNewsTopic> getCommunityNewsTopicList(JSONObject _rootObj) {
        List<BXCommunityNewsTopic> ret = getCommunityNewsTopicListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are converted to BXCommunityNewsTopic; exceptions are printed and leave null.
     */
    @SuppressWarnings("all")
    public static List<BXCommunityNewsTopic> getCommunityNewsTopicListObj(JSONObject _rootObj) {
        List<BXCommunityNewsTopic> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_COMMUNITYNEWSTOPICLIST), List.class, _getGenricFieldTypeStatic(FIELD_COMMUNITYNEWSTOPICLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Replaces communityNewsTopicList with a new array, or removes the key for a null list.
     */
    @SuppressWarnings("all")
    public static void setCommunityNewsTopicList(List<BXCommunityNewsTopic> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_COMMUNITYNEWSTOPICLIST);
                    break;
                }
                {
                    JSONArray jobj_communitynewstopiclist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.community.BXCommunityNewsTopic o : jValue) {
                            jobj_communitynewstopiclist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_COMMUNITYNEWSTOPICLIST, jobj_communitynewstopiclist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of couponList; null argument or missing key gives null.
     */
    public static List<BXInsureCoupon> couponListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXInsureCoupon> ret = _rpcRetObj == null ? null : BXPageResult.getCouponListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of couponList, null on a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static List<BXInsureCoupon> getCouponList(JSONObject _rootObj) {
        List<BXInsureCoupon> ret = getCouponListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries become BXInsureCoupon objects from the generic type table; errors are printed and
     * give null.
     */
    @SuppressWarnings("all")
    public static List<BXInsureCoupon> getCouponListObj(JSONObject _rootObj) {
        List<BXInsureCoupon> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_COUPONLIST), List.class, _getGenricFieldTypeStatic(FIELD_COUPONLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Writes couponList as a fresh array of each coupon's JSON; a null list removes it.
     */
    @SuppressWarnings("all")
    public static void setCouponList(List<BXInsureCoupon> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_COUPONLIST);
                    break;
                }
                {
                    JSONArray jobj_couponlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.sales.BXInsureCoupon o : jValue) {
                            jobj_couponlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_COUPONLIST, jobj_couponlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads courseList from the RPC object's JSON without caching.
     */
    public static List<BXUserPointsChangeCourse> courseListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXUserPointsChangeCourse> ret = _rpcRetObj == null ? null : BXPageResult.getCourseListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of courseList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXUserPointsChangeCourse> getCourseList(JSONObject _rootObj) {
        List<BXUserPointsChangeCourse> ret = getCourseListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries under courseList are built as BXUserPointsChangeCourse, not BXUserAccountCourse,
     * which belongs to accountCourseList.
     */
    @SuppressWarnings("all")
    public static List<BXUserPointsChangeCourse> getCourseListObj(JSONObject _rootObj) {
        List<BXUserPointsChangeCourse> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_COURSELIST), List.class, _getGenricFieldTypeStatic(FIELD_COURSELIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null list removes courseList; otherwise a new array of each entry's JSON replaces it.
     */
    @SuppressWarnings("all")
    public static void setCourseList(List<BXUserPointsChangeCourse> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_COURSELIST);
                    break;
                }
                {
                    JSONArray jobj_courselist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.user.BXUserPointsChangeCourse o : jValue) {
                            jobj_courselist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_COURSELIST, jobj_courselist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of customerClientVOList; a null argument gives null.
     */
    public static List<BXCustomerClientVO> customerClientVOListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXCustomerClientVO> ret = _rpcRetObj == null ? null : BXPageResult.getCustomerClientVOListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of customerClientVOList, null for a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static List<BXCustomerClientVO> getCustomerClientVOList(JSONObject _rootObj) {
        List<BXCustomerClientVO> ret = getCustomerClientVOListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are converted to BXCustomerClientVO; exceptions are printed and leave null.
     */
    @SuppressWarnings("all")
    public static List<BXCustomerClientVO> getCustomerClientVOListObj(JSONObject _rootObj) {
        List<BXCustomerClientVO> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_CUSTOMERCLIENTVOLIST), List.class, _getGenricFieldTypeStatic(FIELD_CUSTOMERCLIENTVOLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Replaces customerClientVOList with a new array, or removes the key for a null list.
     */
    @SuppressWarnings("all")
    public static void setCustomerClientVOList(List<BXCustomerClientVO> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_CUSTOMERCLIENTVOLIST);
                    break;
                }
                {
                    JSONArray jobj_customerclientlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.salesClient.BXCustomerClientVO o : jValue) {
                            jobj_customerclientlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_CUSTOMERCLIENTVOLIST, jobj_customerclientlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads feedbackList from the RPC object's JSON, converting each time.
     */
    public static List<BXFeedbackMsg> feedbackListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXFeedbackMsg> ret = _rpcRetObj == null ? null : BXPageResult.getFeedbackListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of feedbackList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXFeedbackMsg> getFeedbackList(JSONObject _rootObj) {
        List<BXFeedbackMsg> ret = getFeedbackListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries become BXFeedbackMsg through the generic type table; errors are printed and give
     * null.
     */
    @SuppressWarnings("all")
    public static List<BXFeedbackMsg> getFeedbackListObj(JSONObject _rootObj) {
        List<BXFeedbackMsg> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_FEEDBACKLIST), List.class, _getGenricFieldTypeStatic(FIELD_FEEDBACKLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Writes feedbackList as a fresh array of each message's JSON; a null list removes the key.
     */
    @SuppressWarnings("all")
    public static void setFeedbackList(List<BXFeedbackMsg> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_FEEDBACKLIST);
                    break;
                }
                {
                    JSONArray jobj_feedbacklist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.msg.BXFeedbackMsg o : jValue) {
                            jobj_feedbacklist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_FEEDBACKLIST, jobj_feedbacklist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of the single order extension object; a null argument or missing key gives
     * null.
     */
    public static BXInsurePolicyOrderExt insurePolicyOrderExtFrom(RpcConvertInterface _rpcRetObj) {
        BXInsurePolicyOrderExt ret = _rpcRetObj == null ? null : BXPageResult.getInsurePolicyOrderExtObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of insurePolicyOrderExt; null for a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static BXInsurePolicyOrderExt getInsurePolicyOrderExt(JSONObject _rootObj) {
        BXInsurePolicyOrderExt ret = getInsurePolicyOrderExtObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * A single object rather than a list, so it is converted straight to BXInsurePolicyOrderExt
     * with no element types.
     */
    @SuppressWarnings("all")
    public static BXInsurePolicyOrderExt getInsurePolicyOrderExtObj(JSONObject _rootObj) {
        BXInsurePolicyOrderExt ret = null;
        do {
            try {
                ret = (BXInsurePolicyOrderExt) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_INSUREPOLICYORDEREXT), BXInsurePolicyOrderExt.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Stores the extension's JSON under insurePolicyOrderExt, or removes the key when the value is
     * null.
     */
    @SuppressWarnings("all")
    public static void setInsurePolicyOrderExt(BXInsurePolicyOrderExt jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_INSUREPOLICYORDEREXT);
                    break;
                }

                // The object's JSON from _getAsObject(false) is stored as the value, with no array
                // around it.
                _rootObj.put(FIELD_INSUREPOLICYORDEREXT, jValue == null ? null : jValue._getAsObject(false));

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads insurePolicyOrderList from the RPC object's JSON without caching.
     */
    public static List<BXInsurePolicyOrder> insurePolicyOrderListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXInsurePolicyOrder> ret = _rpcRetObj == null ? null : BXPageResult.getInsurePolicyOrderListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of insurePolicyOrderList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXInsurePolicyOrder> getInsurePolicyOrderList(JSONObject _rootObj) {
        List<BXInsurePolicyOrder> ret = getInsurePolicyOrderListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are built as BXInsurePolicyOrder; conversion errors are printed and give null.
     */
    @SuppressWarnings("all")
    public static List<BXInsurePolicyOrder> getInsurePolicyOrderListObj(JSONObject _rootObj) {
        List<BXInsurePolicyOrder> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_INSUREPOLICYORDERLIST), List.class, _getGenricFieldTypeStatic(FIELD_INSUREPOLICYORDERLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null list removes insurePolicyOrderList; otherwise each order's JSON, or null, fills a new
     * array.
     */
    @SuppressWarnings("all")
    public static void setInsurePolicyOrderList(List<BXInsurePolicyOrder> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_INSUREPOLICYORDERLIST);
                    break;
                }
                {
                    JSONArray jobj_instrumentpolicylist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.sales.BXInsurePolicyOrder o : jValue) {
                            jobj_instrumentpolicylist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_INSUREPOLICYORDERLIST, jobj_instrumentpolicylist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of insureShareInfoList; a null argument gives null.
     */
    public static List<BXInsureShareInfo> insureShareInfoListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXInsureShareInfo> ret = _rpcRetObj == null ? null : BXPageResult.getInsureShareInfoListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of insureShareInfoList, null on a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static List<BXInsureShareInfo> getInsureShareInfoList(JSONObject _rootObj) {
        List<BXInsureShareInfo> ret = getInsureShareInfoListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are converted to BXInsureShareInfo; exceptions are printed and leave null.
     */
    @SuppressWarnings("all")
    public static List<BXInsureShareInfo> getInsureShareInfoListObj(JSONObject _rootObj) {
        List<BXInsureShareInfo> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_INSURESHAREINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_INSURESHAREINFOLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Replaces insureShareInfoList with a new array, or removes it for a null list.
     */
    @SuppressWarnings("all")
    public static void setInsureShareInfoList(List<BXInsureShareInfo> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_INSURESHAREINFOLIST);
                    break;
                }
                {
                    JSONArray jobj_insureshareinfolist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.sales.BXInsureShareInfo o : jValue) {
                            jobj_insureshareinfolist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_INSURESHAREINFOLIST, jobj_insureshareinfolist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads interactionList from the RPC object's JSON, converting each time.
     */
    public static List<BXCustomerInteraction> interactionListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXCustomerInteraction> ret = _rpcRetObj == null ? null : BXPageResult.getInteractionListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of interactionList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXCustomerInteraction> getInteractionList(JSONObject _rootObj) {
        List<BXCustomerInteraction> ret = getInteractionListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries become BXCustomerInteraction through the generic type table; errors are printed and
     * give null.
     */
    @SuppressWarnings("all")
    public static List<BXCustomerInteraction> getInteractionListObj(JSONObject _rootObj) {
        List<BXCustomerInteraction> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_INTERACTIONLIST), List.class, _getGenricFieldTypeStatic(FIELD_INTERACTIONLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Writes interactionList as a fresh array of each interaction's JSON; a null list removes the
     * key.
     */
    @SuppressWarnings("all")
    public static void setInteractionList(List<BXCustomerInteraction> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_INTERACTIONLIST);
                    break;
                }
                {
                    JSONArray jobj_interactionlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.salesClient.BXCustomerInteraction o : jValue) {
                            jobj_interactionlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_INTERACTIONLIST, jobj_interactionlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of invitationLetterList; null argument or missing key gives null.
     */
    public static List<BXInvitationLetter> invitationLetterListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXInvitationLetter> ret = _rpcRetObj == null ? null : BXPageResult.getInvitationLetterListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of invitationLetterList, null for a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static List<BXInvitationLetter> getInvitationLetterList(JSONObject _rootObj) {
        List<BXInvitationLetter> ret = getInvitationLetterListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are built as BXInvitationLetter; conversion errors are printed and give null.
     */
    @SuppressWarnings("all")
    public static List<BXInvitationLetter> getInvitationLetterListObj(JSONObject _rootObj) {
        List<BXInvitationLetter> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_INVITATIONLETTERLIST), List.class, _getGenricFieldTypeStatic(FIELD_INVITATIONLETTERLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null list removes invitationLetterList; otherwise a new array of each letter's JSON
     * replaces it.
     */
    @SuppressWarnings("all")
    public static void setInvitationLetterList(List<BXInvitationLetter> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_INVITATIONLETTERLIST);
                    break;
                }
                {
                    JSONArray jobj_invitationletterlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.community.BXInvitationLetter o : jValue) {
                            jobj_invitationletterlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_INVITATIONLETTERLIST, jobj_invitationletterlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads invitationLetterRecordList without caching; its entries are
     * BXInvitationLetterUserTemplate objects.
     */
    public static List<BXInvitationLetterUserTemplate> invitationLetterRecordListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXInvitationLetterUserTemplate> ret = _rpcRetObj == null ? null : BXPageResult.getInvitationLetterRecordListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of invitationLetterRecordList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXInvitationLetterUserTemplate> getInvitationLetterRecordList(JSONObject _rootObj) {
        List<BXInvitationLetterUserTemplate> ret = getInvitationLetterRecordListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * The generic type table builds these entries as BXInvitationLetterUserTemplate, while the
     * similarly named invitationLetterRecordUserList holds BXInvitationLetterRecordUser.
     */
    @SuppressWarnings("all")
    public static List<BXInvitationLetterUserTemplate> getInvitationLetterRecordListObj(JSONObject _rootObj) {
        List<BXInvitationLetterUserTemplate> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_INVITATIONLETTERRECORDLIST), List.class, _getGenricFieldTypeStatic(FIELD_INVITATIONLETTERRECORDLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Replaces invitationLetterRecordList with a new array of each template's JSON, or removes the
     * key for a null list.
     */
    @SuppressWarnings("all")
    public static void setInvitationLetterRecordList(List<BXInvitationLetterUserTemplate> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_INVITATIONLETTERRECORDLIST);
                    break;
                }
                {
                    JSONArray jobj_invitationletterrecordlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.community.BXInvitationLetterUserTemplate o : jValue) {
                            jobj_invitationletterrecordlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_INVITATIONLETTERRECORDLIST, jobj_invitationletterrecordlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of invitationLetterRecordUserList; a null argument gives null.
     */
    public static List<BXInvitationLetterRecordUser> invitationLetterRecordUserListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXInvitationLetterRecordUser> ret = _rpcRetObj == null ? null : BXPageResult.getInvitationLetterRecordUserListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of invitationLetterRecordUserList, null on a null root, a missing key or a
     * failure.
     */
    @SuppressWarnings("all")
    public static List<BXInvitationLetterRecordUser> getInvitationLetterRecordUserList(JSONObject _rootObj) {
        List<BXInvitationLetterRecordUser> ret = getInvitationLetterRecordUserListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are converted to BXInvitationLetterRecordUser; exceptions are printed and leave
     * null.
     */
    @SuppressWarnings("all")
    public static List<BXInvitationLetterRecordUser> getInvitationLetterRecordUserListObj(JSONObject _rootObj) {
        List<BXInvitationLetterRecordUser> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_INVITATIONLETTERRECORDUSERLIST), List.class, _getGenricFieldTypeStatic(FIELD_INVITATIONLETTERRECORDUSERLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Writes invitationLetterRecordUserList as a fresh array; a null list removes the key.
     */
    @SuppressWarnings("all")
    public static void setInvitationLetterRecordUserList(List<BXInvitationLetterRecordUser> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_INVITATIONLETTERRECORDUSERLIST);
                    break;
                }
                {
                    JSONArray jobj_invitationletterrecorduserlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.community.BXInvitationLetterRecordUser o : jValue) {
                            jobj_invitationletterrecorduserlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_INVITATIONLETTERRECORDUSERLIST, jobj_invitationletterrecorduserlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads isEnd from the RPC object's JSON; a null argument, a missing key or a failed
     * conversion reads as false, since the primitive return cannot carry null.
     */
    public static boolean isEndFrom(RpcConvertInterface _rpcRetObj) {
        Boolean ret = _rpcRetObj == null ? null : BXPageResult.getIsEndObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return false;
        }
        return ret;
    }

    /**
     * Primitive form of getIsEndObj: a null Boolean becomes false, a converted value is unboxed.
     */
    @SuppressWarnings("all")
    public static boolean getIsEnd(JSONObject _rootObj) {
        Boolean ret = getIsEndObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return false;
        }
        return ret;
    }

    /**
     * Boxed read that keeps missing and unconvertible apart from false by returning null; the
     * value is converted to Boolean with no element types.
     */
    @SuppressWarnings("all")
    public static Boolean getIsEndObj(JSONObject _rootObj) {
        Boolean ret = null;
        do {
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_ISEND), Boolean.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Takes a primitive, so there is no null branch and the key can only be written, never
     * removed, through this helper.
     */
    @SuppressWarnings("all")
    public static void setIsEnd(boolean jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {

                {
                    // The boolean is stored as a JSON boolean, replacing any earlier value under
                    // isEnd.
                    _rootObj.put(FIELD_ISEND, jValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads lastId from the RPC object's JSON; a null argument or missing key gives null rather
     * than 0.
     */
    public static Long lastIdFrom(RpcConvertInterface _rpcRetObj) {
        Long ret = _rpcRetObj == null ? null : BXPageResult.getLastIdObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of lastId that keeps null for a missing key, so 0 and absent stay distinct.
     */
    @SuppressWarnings("all")
    public static Long getLastId(JSONObject _rootObj) {
        Long ret = getLastIdObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Converted to Long by ConvertUtils; errors are printed and give null.
     */
    @SuppressWarnings("all")
    public static Long getLastIdObj(JSONObject _rootObj) {
        Long ret = null;
        do {
            try {
                ret = (Long) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_LASTID), Long.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null id removes lastId from the root; any other value is stored as a Long.
     */
    @SuppressWarnings("all")
    public static void setLastId(Long jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_LASTID);
                    break;
                }

                // Long.valueOf of the unboxed value stores a Long equal to jValue.
                _rootObj.put(FIELD_LASTID, jValue == null ? null : Long.valueOf(jValue.longValue()));

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads lastUUID from the RPC object's JSON without caching; a null argument gives null.
     */
    public static String lastUUIDFrom(RpcConvertInterface _rpcRetObj) {
        String ret = _rpcRetObj == null ? null : BXPageResult.getLastUUIDObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of lastUUID; null for a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static String getLastUUID(JSONObject _rootObj) {
        String ret = getLastUUIDObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Converted to String by ConvertUtils; errors are printed and give null.
     */
    @SuppressWarnings("all")
    public static String getLastUUIDObj(JSONObject _rootObj) {
        String ret = null;
        do {
            try {
                ret = (String) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_LASTUUID), String.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null string removes lastUUID; an empty string is stored as is, so it stays distinct from
     * absent.
     */
    @SuppressWarnings("all")
    public static void setLastUUID(String jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_LASTUUID);
                    break;
                }

                _rootObj.put(FIELD_LASTUUID, jValue);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of meetingTrainingTeacherList; null argument or missing key gives null.
     */
    public static List<BXMeetingTrainingTeacher> meetingTrainingTeacherListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXMeetingTrainingTeacher> ret = _rpcRetObj == null ? null : BXPageResult.getMeetingTrainingTeacherListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of meetingTrainingTeacherList, null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXMeetingTrainingTeacher> getMeetingTrainingTeacherList(JSONObject _rootObj) {
        List<BXMeetingTrainingTeacher> ret = getMeetingTrainingTeacherListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries become BXMeetingTrainingTeacher through the generic type table; errors are printed
     * and give null.
     */
    @SuppressWarnings("all")
    public static List<BXMeetingTrainingTeacher> getMeetingTrainingTeacherListObj(JSONObject _rootObj) {
        List<BXMeetingTrainingTeacher> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_MEETINGTRAININGTEACHERLIST), List.class, _getGenricFieldTypeStatic(FIELD_MEETINGTRAININGTEACHERLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null list removes meetingTrainingTeacherList; otherwise each teacher's JSON, or null,
     * fills a new array.
     */
    @SuppressWarnings("all")
    public static void setMeetingTrainingTeacherList(List<BXMeetingTrainingTeacher> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_MEETINGTRAININGTEACHERLIST);
                    break;
                }
                {
                    JSONArray jobj_teachlist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher o : jValue) {
                            jobj_teachlist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_MEETINGTRAININGTEACHERLIST, jobj_teachlist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads myCourseStudyFootprintList from the RPC object's JSON, converting each time.
     */
    public static List<BXMyCourseStudyFootprint> myCourseStudyFootprintListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXMyCourseStudyFootprint> ret = _rpcRetObj == null ? null : BXPageResult.getMyCourseStudyFootprintListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of myCourseStudyFootprintList; null on a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static List<BXMyCourseStudyFootprint> getMyCourseStudyFootprintList(JSONObject _rootObj) {
        List<BXMyCourseStudyFootprint> ret = getMyCourseStudyFootprintListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are built as BXMyCourseStudyFootprint; conversion errors are printed and give null.
     */
    @SuppressWarnings("all")
    public static List<BXMyCourseStudyFootprint> getMyCourseStudyFootprintListObj(JSONObject _rootObj) {
        List<BXMyCourseStudyFootprint> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_MYCOURSESTUDYFOOTPRINTLIST), List.class, _getGenricFieldTypeStatic(FIELD_MYCOURSESTUDYFOOTPRINTLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Replaces myCourseStudyFootprintList with a new array, or removes the key for a null list.
     */
    @SuppressWarnings("all")
    public static void setMyCourseStudyFootprintList(List<BXMyCourseStudyFootprint> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_MYCOURSESTUDYFOOTPRINTLIST);
                    break;
                }
                {
                    JSONArray jobj_myfootmarkpagelist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.excellentCourse.BXMyCourseStudyFootprint o : jValue) {
                            jobj_myfootmarkpagelist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_MYCOURSESTUDYFOOTPRINTLIST, jobj_myfootmarkpagelist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads pageNo from the RPC object's JSON; a null argument, missing key or failed conversion
     * gives 0, the same as an explicit page 0.
     */
    public static int pageNoFrom(RpcConvertInterface _rpcRetObj) {
        Integer ret = _rpcRetObj == null ? null : BXPageResult.getPageNoObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return 0;
        }
        return ret;
    }

    /**
     * Primitive form of getPageNoObj: a null Integer becomes 0. Example: {"pageNo":3} gives 3, and
     * {} gives 0.
     */
    @SuppressWarnings("all")
    public static int getPageNo(JSONObject _rootObj) {
        Integer ret = getPageNoObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return 0;
        }
        return ret;
    }

    /**
     * Boxed read that returns null for a missing or unconvertible pageNo; the value is converted
     * to Integer with no element types.
     */
    @SuppressWarnings("all")
    public static Integer getPageNoObj(JSONObject _rootObj) {
        Integer ret = null;
        do {
            try {
                ret = (Integer) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_PAGENO), Integer.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Takes a primitive int, so pageNo is always written and never removed through this helper.
     */
    @SuppressWarnings("all")
    public static void setPageNo(int jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {

                {
                    // The int is stored as a JSON number, replacing any earlier page number.
                    _rootObj.put(FIELD_PAGENO, jValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cache-free read of policyExpireRemindList; a null argument gives null.
     */
    public static List<BXPolicyExpireRemind> policyExpireRemindListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXPolicyExpireRemind> ret = _rpcRetObj == null ? null : BXPageResult.getPolicyExpireRemindListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of policyExpireRemindList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXPolicyExpireRemind> getPolicyExpireRemindList(JSONObject _rootObj) {
        List<BXPolicyExpireRemind> ret = getPolicyExpireRemindListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are converted to BXPolicyExpireRemind; exceptions are printed and leave null.
     */
    @SuppressWarnings("all")
    public static List<BXPolicyExpireRemind> getPolicyExpireRemindListObj(JSONObject _rootObj) {
        List<BXPolicyExpireRemind> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_POLICYEXPIREREMINDLIST), List.class, _getGenricFieldTypeStatic(FIELD_POLICYEXPIREREMINDLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Writes policyExpireRemindList as a fresh array of each reminder's JSON; a null list removes
     * it.
     */
    @SuppressWarnings("all")
    public static void setPolicyExpireRemindList(List<BXPolicyExpireRemind> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_POLICYEXPIREREMINDLIST);
                    break;
                }
                {
                    JSONArray jobj_policyexpiredreminds = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (BXPolicyExpireRemind o : jValue) {
                            jobj_policyexpiredreminds.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_POLICYEXPIREREMINDLIST, jobj_policyexpiredreminds);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Reads policyList from the RPC object's JSON without caching; null argument or missing key
     * gives null.
     */
    public static List<BXInsurePolicy> policyListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXInsurePolicy> ret = _rpcRetObj == null ? null : BXPageResult.getPolicyListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of policyList, null for a null root, a missing key or a failure.
     */
    @SuppressWarnings("all")
    public static List<BXInsurePolicy> getPolicyList(JSONObject _rootObj) {
        List<BXInsurePolicy> ret = getPolicyListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries become BXInsurePolicy objects, unlike insurePolicyOrderList, whose entries are
     * BXInsurePolicyOrder.
     */
    @SuppressWarnings("all")
    public static List<BXInsurePolicy> getPolicyListObj(JSONObject _rootObj) {
        List<BXInsurePolicy> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_POLICYLIST), List.class, _getGenricFieldTypeStatic(FIELD_POLICYLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * A null list removes policyList; otherwise a new array of each policy's JSON replaces it.
     */
    @SuppressWarnings("all")
    public static void setPolicyList(List<BXInsurePolicy> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_POLICYLIST);
                    break;
                }
                {
                    JSONArray jobj_polisylist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.sales.BXInsurePolicy o : jValue) {
                            jobj_polisylist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_POLICYLIST, jobj_polisylist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    // Lazily builds the name and type tables shared by all instances.
    private static void checkAndInitial() {
        // Every caller takes the class lock, so a second thread waits until the tables are full
        // instead of reading half-built maps; once built, the check returns at once and the tables
        // are never rebuilt.
        synchronized (BXPageResult.class) {
            // mFieldTypeMap serves as the built flag; it is assigned before being filled, which is
            // safe only because all readers pass through this same lock first.
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Each raw name maps to its wire name, and the two are identical strings for all 35
            // fields.
            mFieldToConfusionMap.put(FIELD_ACCOUNTCOURSELIST, FIELD_ACCOUNTCOURSELIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ADDRESSLIST, FIELD_ADDRESSLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ANSWERLIST, FIELD_ANSWERLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ASKCOMMENTLIST, FIELD_ASKCOMMENTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ASKSEARCHRESULTS, FIELD_ASKSEARCHRESULTS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BIGCONTENTRECOMMENDINFOLIST, FIELD_BIGCONTENTRECOMMENDINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BIGGUYSHAREINFOLIST, FIELD_BIGGUYSHAREINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BXGOSSIPMSGLIST, FIELD_BXGOSSIPMSGLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BXPAYBOOKINDEXLIST, FIELD_BXPAYBOOKINDEXLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CLAIMINFOLIST, FIELD_CLAIMINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CLIENTFOOTMARKLIST, FIELD_CLIENTFOOTMARKLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMUNITYCOMMENTLIST, FIELD_COMMUNITYCOMMENTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMUNITYNEWSLIST, FIELD_COMMUNITYNEWSLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMUNITYNEWSSUBJECTLIST, FIELD_COMMUNITYNEWSSUBJECTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COMMUNITYNEWSTOPICLIST, FIELD_COMMUNITYNEWSTOPICLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COUPONLIST, FIELD_COUPONLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSELIST, FIELD_COURSELIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CUSTOMERCLIENTVOLIST, FIELD_CUSTOMERCLIENTVOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FEEDBACKLIST, FIELD_FEEDBACKLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INSUREPOLICYORDEREXT, FIELD_INSUREPOLICYORDEREXT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INSUREPOLICYORDERLIST, FIELD_INSUREPOLICYORDERLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INSURESHAREINFOLIST, FIELD_INSURESHAREINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INTERACTIONLIST, FIELD_INTERACTIONLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INVITATIONLETTERLIST, FIELD_INVITATIONLETTERLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INVITATIONLETTERRECORDLIST, FIELD_INVITATIONLETTERRECORDLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INVITATIONLETTERRECORDUSERLIST, FIELD_INVITATIONLETTERRECORDUSERLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISEND, FIELD_ISEND_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LASTID, FIELD_LASTID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LASTUUID, FIELD_LASTUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MEETINGTRAININGTEACHERLIST, FIELD_MEETINGTRAININGTEACHERLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MYCOURSESTUDYFOOTPRINTLIST, FIELD_MYCOURSESTUDYFOOTPRINTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PAGENO, FIELD_PAGENO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POLICYEXPIREREMINDLIST, FIELD_POLICYEXPIREREMINDLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POLICYLIST, FIELD_POLICYLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERHONORMEDALRECEIVEINFOLIST, FIELD_USERHONORMEDALRECEIVEINFOLIST_CONFUSION);
            // Reverse direction of the same 35 pairs, read by _getRawName.
            mConfusionToFieldMap.put(FIELD_ACCOUNTCOURSELIST_CONFUSION, FIELD_ACCOUNTCOURSELIST);
            mConfusionToFieldMap.put(FIELD_ADDRESSLIST_CONFUSION, FIELD_ADDRESSLIST);
            mConfusionToFieldMap.put(FIELD_ANSWERLIST_CONFUSION, FIELD_ANSWERLIST);
            mConfusionToFieldMap.put(FIELD_ASKCOMMENTLIST_CONFUSION, FIELD_ASKCOMMENTLIST);
            mConfusionToFieldMap.put(FIELD_ASKSEARCHRESULTS_CONFUSION, FIELD_ASKSEARCHRESULTS);
            mConfusionToFieldMap.put(FIELD_BIGCONTENTRECOMMENDINFOLIST_CONFUSION, FIELD_BIGCONTENTRECOMMENDINFOLIST);
            mConfusionToFieldMap.put(FIELD_BIGGUYSHAREINFOLIST_CONFUSION, FIELD_BIGGUYSHAREINFOLIST);
            mConfusionToFieldMap.put(FIELD_BXGOSSIPMSGLIST_CONFUSION, FIELD_BXGOSSIPMSGLIST);
            mConfusionToFieldMap.put(FIELD_BXPAYBOOKINDEXLIST_CONFUSION, FIELD_BXPAYBOOKINDEXLIST);
            mConfusionToFieldMap.put(FIELD_CLAIMINFOLIST_CONFUSION, FIELD_CLAIMINFOLIST);
            mConfusionToFieldMap.put(FIELD_CLIENTFOOTMARKLIST_CONFUSION, FIELD_CLIENTFOOTMARKLIST);
            mConfusionToFieldMap.put(FIELD_COMMUNITYCOMMENTLIST_CONFUSION, FIELD_COMMUNITYCOMMENTLIST);
            mConfusionToFieldMap.put(FIELD_COMMUNITYNEWSLIST_CONFUSION, FIELD_COMMUNITYNEWSLIST);
            mConfusionToFieldMap.put(FIELD_COMMUNITYNEWSSUBJECTLIST_CONFUSION, FIELD_COMMUNITYNEWSSUBJECTLIST);
            mConfusionToFieldMap.put(FIELD_COMMUNITYNEWSTOPICLIST_CONFUSION, FIELD_COMMUNITYNEWSTOPICLIST);
            mConfusionToFieldMap.put(FIELD_COUPONLIST_CONFUSION, FIELD_COUPONLIST);
            mConfusionToFieldMap.put(FIELD_COURSELIST_CONFUSION, FIELD_COURSELIST);
            mConfusionToFieldMap.put(FIELD_CUSTOMERCLIENTVOLIST_CONFUSION, FIELD_CUSTOMERCLIENTVOLIST);
            mConfusionToFieldMap.put(FIELD_FEEDBACKLIST_CONFUSION, FIELD_FEEDBACKLIST);
            mConfusionToFieldMap.put(FIELD_INSUREPOLICYORDEREXT_CONFUSION, FIELD_INSUREPOLICYORDEREXT);
            mConfusionToFieldMap.put(FIELD_INSUREPOLICYORDERLIST_CONFUSION, FIELD_INSUREPOLICYORDERLIST);
            mConfusionToFieldMap.put(FIELD_INSURESHAREINFOLIST_CONFUSION, FIELD_INSURESHAREINFOLIST);
            mConfusionToFieldMap.put(FIELD_INTERACTIONLIST_CONFUSION, FIELD_INTERACTIONLIST);
            mConfusionToFieldMap.put(FIELD_INVITATIONLETTERLIST_CONFUSION, FIELD_INVITATIONLETTERLIST);
            mConfusionToFieldMap.put(FIELD_INVITATIONLETTERRECORDLIST_CONFUSION, FIELD_INVITATIONLETTERRECORDLIST);
            mConfusionToFieldMap.put(FIELD_INVITATIONLETTERRECORDUSERLIST_CONFUSION, FIELD_INVITATIONLETTERRECORDUSERLIST);
            mConfusionToFieldMap.put(FIELD_ISEND_CONFUSION, FIELD_ISEND);
            mConfusionToFieldMap.put(FIELD_LASTID_CONFUSION, FIELD_LASTID);
            mConfusionToFieldMap.put(FIELD_LASTUUID_CONFUSION, FIELD_LASTUUID);
            mConfusionToFieldMap.put(FIELD_MEETINGTRAININGTEACHERLIST_CONFUSION, FIELD_MEETINGTRAININGTEACHERLIST);
            mConfusionToFieldMap.put(FIELD_MYCOURSESTUDYFOOTPRINTLIST_CONFUSION, FIELD_MYCOURSESTUDYFOOTPRINTLIST);
            mConfusionToFieldMap.put(FIELD_PAGENO_CONFUSION, FIELD_PAGENO);
            mConfusionToFieldMap.put(FIELD_POLICYEXPIREREMINDLIST_CONFUSION, FIELD_POLICYEXPIREREMINDLIST);
            mConfusionToFieldMap.put(FIELD_POLICYLIST_CONFUSION, FIELD_POLICYLIST);
            mConfusionToFieldMap.put(FIELD_USERHONORMEDALRECEIVEINFOLIST_CONFUSION, FIELD_USERHONORMEDALRECEIVEINFOLIST);
            // Declared classes; isEnd and pageNo use the primitive classes that match their
            // getters' return types.
            mFieldTypeMap.put(FIELD_ACCOUNTCOURSELIST, List.class);
            mFieldTypeMap.put(FIELD_ADDRESSLIST, List.class);
            mFieldTypeMap.put(FIELD_ANSWERLIST, List.class);
            mFieldTypeMap.put(FIELD_ASKCOMMENTLIST, List.class);
            mFieldTypeMap.put(FIELD_ASKSEARCHRESULTS, List.class);
            mFieldTypeMap.put(FIELD_BIGCONTENTRECOMMENDINFOLIST, List.class);
            mFieldTypeMap.put(FIELD_BIGGUYSHAREINFOLIST, List.class);
            mFieldTypeMap.put(FIELD_BXGOSSIPMSGLIST, List.class);
            mFieldTypeMap.put(FIELD_BXPAYBOOKINDEXLIST, List.class);
            mFieldTypeMap.put(FIELD_CLAIMINFOLIST, List.class);
            mFieldTypeMap.put(FIELD_CLIENTFOOTMARKLIST, List.class);
            mFieldTypeMap.put(FIELD_COMMUNITYCOMMENTLIST, List.class);
            mFieldTypeMap.put(FIELD_COMMUNITYNEWSLIST, List.class);
            mFieldTypeMap.put(FIELD_COMMUNITYNEWSSUBJECTLIST, List.class);
            mFieldTypeMap.put(FIELD_COMMUNITYNEWSTOPICLIST, List.class);
            mFieldTypeMap.put(FIELD_COUPONLIST, List.class);
            mFieldTypeMap.put(FIELD_COURSELIST, List.class);
            mFieldTypeMap.put(FIELD_CUSTOMERCLIENTVOLIST, List.class);
            mFieldTypeMap.put(FIELD_FEEDBACKLIST, List.class);
            mFieldTypeMap.put(FIELD_INSUREPOLICYORDEREXT, BXInsurePolicyOrderExt.class);
            mFieldTypeMap.put(FIELD_INSUREPOLICYORDERLIST, List.class);
            mFieldTypeMap.put(FIELD_INSURESHAREINFOLIST, List.class);
            mFieldTypeMap.put(FIELD_INTERACTIONLIST, List.class);
            mFieldTypeMap.put(FIELD_INVITATIONLETTERLIST, List.class);
            mFieldTypeMap.put(FIELD_INVITATIONLETTERRECORDLIST, List.class);
            mFieldTypeMap.put(FIELD_INVITATIONLETTERRECORDUSERLIST, List.class);
            mFieldTypeMap.put(FIELD_ISEND, boolean.class);
            mFieldTypeMap.put(FIELD_LASTID, Long.class);
            mFieldTypeMap.put(FIELD_LASTUUID, String.class);
            mFieldTypeMap.put(FIELD_MEETINGTRAININGTEACHERLIST, List.class);
            mFieldTypeMap.put(FIELD_MYCOURSESTUDYFOOTPRINTLIST, List.class);
            mFieldTypeMap.put(FIELD_PAGENO, int.class);
            mFieldTypeMap.put(FIELD_POLICYEXPIREREMINDLIST, List.class);
            mFieldTypeMap.put(FIELD_POLICYLIST, List.class);
            mFieldTypeMap.put(FIELD_USERHONORMEDALRECEIVEINFOLIST, List.class);
            // Element classes exist only for the thirty list fields; the extension object, isEnd,
            // lastId, lastUUID and pageNo have no entry and read as null.
            mGenricFieldTypeMap.put(FIELD_ACCOUNTCOURSELIST, new Class[]{com.sollevia.bxs.model.sales.BXUserAccountCourse.class});
            mGenricFieldTypeMap.put(FIELD_ADDRESSLIST, new Class[]{com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress.class});
            mGenricFieldTypeMap.put(FIELD_ANSWERLIST, new Class[]{com.sollevia.bxs.model.ask.BXAskAnswer.class});
            mGenricFieldTypeMap.put(FIELD_ASKCOMMENTLIST, new Class[]{com.sollevia.bxs.model.ask.BXAskComment.class});
            mGenricFieldTypeMap.put(FIELD_ASKSEARCHRESULTS, new Class[]{com.sollevia.bxs.model.ask.BXAskSearchResult.class});
            mGenricFieldTypeMap.put(FIELD_BIGCONTENTRECOMMENDINFOLIST, new Class[]{com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo.class});
            mGenricFieldTypeMap.put(FIELD_BIGGUYSHAREINFOLIST, new Class[]{com.sollevia.bxs.model.learning.BXBigGuyShareInfo.class});
            mGenricFieldTypeMap.put(FIELD_BXGOSSIPMSGLIST, new Class[]{com.sollevia.bxs.model.community.BXGossipMsg.class});
            mGenricFieldTypeMap.put(FIELD_BXPAYBOOKINDEXLIST, new Class[]{com.sollevia.bxs.model.excellentCourse.BXPayBookIndex.class});
            mGenricFieldTypeMap.put(FIELD_CLAIMINFOLIST, new Class[]{com.sollevia.bxs.model.claim.BXClaimInfo.class});
            mGenricFieldTypeMap.put(FIELD_CLIENTFOOTMARKLIST, new Class[]{BXSalesUserClientFootmarkPaged.class});
            mGenricFieldTypeMap.put(FIELD_COMMUNITYCOMMENTLIST, new Class[]{com.sollevia.bxs.model.community.BXCommunityComment.class});
            mGenricFieldTypeMap.put(FIELD_COMMUNITYNEWSLIST, new Class[]{com.sollevia.bxs.model.community.BXCommunityNews.class});
            mGenricFieldTypeMap.put(FIELD_COMMUNITYNEWSSUBJECTLIST, new Class[]{com.sollevia.bxs.model.community.BXCommunityNewsSubject.class});
            mGenricFieldTypeMap.put(FIELD_COMMUNITYNEWSTOPICLIST, new Class[]{com.sollevia.bxs.model.community.BXCommunityNewsTopic.class});
            mGenricFieldTypeMap.put(FIELD_COUPONLIST, new Class[]{com.sollevia.bxs.model.sales.BXInsureCoupon.class});
            mGenricFieldTypeMap.put(FIELD_COURSELIST, new Class[]{com.sollevia.bxs.model.user.BXUserPointsChangeCourse.class});
            mGenricFieldTypeMap.put(FIELD_CUSTOMERCLIENTVOLIST, new Class[]{com.sollevia.bxs.model.salesClient.BXCustomerClientVO.class});
            mGenricFieldTypeMap.put(FIELD_FEEDBACKLIST, new Class[]{com.sollevia.bxs.model.msg.BXFeedbackMsg.class});
            mGenricFieldTypeMap.put(FIELD_INSUREPOLICYORDERLIST, new Class[]{com.sollevia.bxs.model.sales.BXInsurePolicyOrder.class});
            mGenricFieldTypeMap.put(FIELD_INSURESHAREINFOLIST, new Class[]{com.sollevia.bxs.model.sales.BXInsureShareInfo.class});
            mGenricFieldTypeMap.put(FIELD_INTERACTIONLIST, new Class[]{com.sollevia.bxs.model.salesClient.BXCustomerInteraction.class});
            mGenricFieldTypeMap.put(FIELD_INVITATIONLETTERLIST, new Class[]{com.sollevia.bxs.model.community.BXInvitationLetter.class});
            mGenricFieldTypeMap.put(FIELD_INVITATIONLETTERRECORDLIST, new Class[]{com.sollevia.bxs.model.community.BXInvitationLetterUserTemplate.class});
            mGenricFieldTypeMap.put(FIELD_INVITATIONLETTERRECORDUSERLIST, new Class[]{com.sollevia.bxs.model.community.BXInvitationLetterRecordUser.class});
            mGenricFieldTypeMap.put(FIELD_MEETINGTRAININGTEACHERLIST, new Class[]{com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher.class});
            mGenricFieldTypeMap.put(FIELD_MYCOURSESTUDYFOOTPRINTLIST, new Class[]{com.sollevia.bxs.model.excellentCourse.BXMyCourseStudyFootprint.class});
            mGenricFieldTypeMap.put(FIELD_POLICYEXPIREREMINDLIST, new Class[]{BXPolicyExpireRemind.class});
            mGenricFieldTypeMap.put(FIELD_POLICYLIST, new Class[]{com.sollevia.bxs.model.sales.BXInsurePolicy.class});
            mGenricFieldTypeMap.put(FIELD_USERHONORMEDALRECEIVEINFOLIST, new Class[]{com.sollevia.bxs.model.sign.BXUserHonorMedalReceiveInfo.class});
            return;
        }
    }

    /**
     * Cache-free read of userHonorMedalReceiveInfoList; null argument or missing key gives null.
     */
    public static List<BXUserHonorMedalReceiveInfo> userHonorMedalReceiveInfoListFrom(RpcConvertInterface _rpcRetObj) {
        List<BXUserHonorMedalReceiveInfo> ret = _rpcRetObj == null ? null : BXPageResult.getUserHonorMedalReceiveInfoListObj(_rpcRetObj._getRpcJSONObject());
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Static read of userHonorMedalReceiveInfoList; null when missing or unconvertible.
     */
    @SuppressWarnings("all")
    public static List<BXUserHonorMedalReceiveInfo> getUserHonorMedalReceiveInfoList(JSONObject _rootObj) {
        List<BXUserHonorMedalReceiveInfo> ret = getUserHonorMedalReceiveInfoListObj(_rootObj);
        rnk:
        {
            if (ret == null) {
            } else {
                break rnk;
            }
            return null;
        }
        return ret;
    }

    /**
     * Entries are built as BXUserHonorMedalReceiveInfo; conversion errors are printed and give
     * null.
     */
    @SuppressWarnings("all")
    public static List<BXUserHonorMedalReceiveInfo> getUserHonorMedalReceiveInfoListObj(JSONObject _rootObj) {
        List<BXUserHonorMedalReceiveInfo> ret = null;
        do {
            try {
                ret = (List) ConvertUtils.jsonObjectToObject(_rootObj == null ? null : _rootObj.get(FIELD_USERHONORMEDALRECEIVEINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_USERHONORMEDALRECEIVEINFOLIST), 0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } while (false);
        return ret;
    }

    /**
     * Replaces userHonorMedalReceiveInfoList with a new array of each item's JSON, or removes the
     * key for a null list.
     */
    @SuppressWarnings("all")
    public static void setUserHonorMedalReceiveInfoList(List<BXUserHonorMedalReceiveInfo> jValue, JSONObject _rootObj) {
        do {
            if (_rootObj == null) {
                break;
            }
            try {
                if (jValue == null) {
                    _rootObj.remove(FIELD_USERHONORMEDALRECEIVEINFOLIST);
                    break;
                }
                {
                    JSONArray jobj_userhonormedalreceiveinfolist = jValue == null ? null : new JSONArray();
                    if (jValue != null) {
                        for (com.sollevia.bxs.model.sign.BXUserHonorMedalReceiveInfo o : jValue) {
                            jobj_userhonormedalreceiveinfolist.add(o == null ? null : o._getAsObject(false));
                        }
                    }

                    _rootObj.put(FIELD_USERHONORMEDALRECEIVEINFOLIST, jobj_userhonormedalreceiveinfolist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } while (false);
    }

    /**
     * Cached read: with no mObj it returns null without creating JSON; otherwise the cache is
     * tried first and the static helper converts on a miss.
     */
    @SuppressWarnings("unchecked")
    public List<BXUserAccountCourse> getAccountCourseList() {
        if (mObj == null) return null;
        List<BXUserAccountCourse> cached = (List<BXUserAccountCourse>) _getFromCache(FIELD_ACCOUNTCOURSELIST);
        // A cached list is handed out as the same instance on every call until the cache is
        // cleared or the key is rewritten.
        if (cached != null) return cached;
        List<BXUserAccountCourse> ret = getAccountCourseListObj(mObj);
        // Storing a null result removes the entry, so a missing key is converted again on every
        // call.
        _setToCache(FIELD_ACCOUNTCOURSELIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of addressList; null without mObj, and a miss is converted by getAddressListObj
     * and stored.
     */
    @SuppressWarnings("unchecked")
    public List<BXSalesUserCommonlyUsedAddress> getAddressList() {
        if (mObj == null) return null;
        List<BXSalesUserCommonlyUsedAddress> cached = (List<BXSalesUserCommonlyUsedAddress>) _getFromCache(FIELD_ADDRESSLIST);
        if (cached != null) return cached;
        List<BXSalesUserCommonlyUsedAddress> ret = getAddressListObj(mObj);
        _setToCache(FIELD_ADDRESSLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of answerList; returns the same list instance until a write or convert clears
     * it.
     */
    @SuppressWarnings("unchecked")
    public List<BXAskAnswer> getAnswerList() {
        if (mObj == null) return null;
        List<BXAskAnswer> cached = (List<BXAskAnswer>) _getFromCache(FIELD_ANSWERLIST);
        if (cached != null) return cached;
        List<BXAskAnswer> ret = getAnswerListObj(mObj);
        _setToCache(FIELD_ANSWERLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of askCommentList; a missing key is not cached and is re-read each time.
     */
    @SuppressWarnings("unchecked")
    public List<BXAskComment> getAskCommentList() {
        if (mObj == null) return null;
        List<BXAskComment> cached = (List<BXAskComment>) _getFromCache(FIELD_ASKCOMMENTLIST);
        if (cached != null) return cached;
        List<BXAskComment> ret = getAskCommentListObj(mObj);
        _setToCache(FIELD_ASKCOMMENTLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of askSearchResults; null when there is no backing JSON.
     */
    @SuppressWarnings("unchecked")
    public List<BXAskSearchResult> getAskSearchResults() {
        if (mObj == null) return null;
        List<BXAskSearchResult> cached = (List<BXAskSearchResult>) _getFromCache(FIELD_ASKSEARCHRESULTS);
        if (cached != null) return cached;
        List<BXAskSearchResult> ret = getAskSearchResultsObj(mObj);
        _setToCache(FIELD_ASKSEARCHRESULTS, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of bigContentRecommendInfoList; a hit skips ConvertUtils.
     */
    @SuppressWarnings("unchecked")
    public List<BXBigContentRecommendInfo> getBigContentRecommendInfoList() {
        if (mObj == null) return null;
        List<BXBigContentRecommendInfo> cached = (List<BXBigContentRecommendInfo>) _getFromCache(FIELD_BIGCONTENTRECOMMENDINFOLIST);
        if (cached != null) return cached;
        List<BXBigContentRecommendInfo> ret = getBigContentRecommendInfoListObj(mObj);
        _setToCache(FIELD_BIGCONTENTRECOMMENDINFOLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of bigGuyShareInfoList; a miss converts through the static helper and stores a
     * non-null result.
     */
    @SuppressWarnings("unchecked")
    public List<BXBigGuyShareInfo> getBigGuyShareInfoList() {
        if (mObj == null) return null;
        List<BXBigGuyShareInfo> cached = (List<BXBigGuyShareInfo>) _getFromCache(FIELD_BIGGUYSHAREINFOLIST);
        if (cached != null) return cached;
        List<BXBigGuyShareInfo> ret = getBigGuyShareInfoListObj(mObj);
        _setToCache(FIELD_BIGGUYSHAREINFOLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of bxGossipMsgList; null without mObj or when the key is missing.
     */
    @SuppressWarnings("unchecked")
    public List<BXGossipMsg> getBxGossipMsgList() {
        if (mObj == null) return null;
        List<BXGossipMsg> cached = (List<BXGossipMsg>) _getFromCache(FIELD_BXGOSSIPMSGLIST);
        if (cached != null) return cached;
        List<BXGossipMsg> ret = getBxGossipMsgListObj(mObj);
        _setToCache(FIELD_BXGOSSIPMSGLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of bxPayBookIndexList; the cached instance survives until a setter, merge or
     * convert.
     */
    @SuppressWarnings("unchecked")
    public List<BXPayBookIndex> getBxPayBookIndexList() {
        if (mObj == null) return null;
        List<BXPayBookIndex> cached = (List<BXPayBookIndex>) _getFromCache(FIELD_BXPAYBOOKINDEXLIST);
        if (cached != null) return cached;
        List<BXPayBookIndex> ret = getBxPayBookIndexListObj(mObj);
        _setToCache(FIELD_BXPAYBOOKINDEXLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of claimInfoList; nothing is cached when conversion gives null.
     */
    @SuppressWarnings("unchecked")
    public List<BXClaimInfo> getClaimInfoList() {
        if (mObj == null) return null;
        List<BXClaimInfo> cached = (List<BXClaimInfo>) _getFromCache(FIELD_CLAIMINFOLIST);
        if (cached != null) return cached;
        List<BXClaimInfo> ret = getClaimInfoListObj(mObj);
        _setToCache(FIELD_CLAIMINFOLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of clientFootmarkList; with no backing JSON it gives null without creating any.
     */
    @SuppressWarnings("unchecked")
    public List<BXSalesUserClientFootmarkPaged> getClientFootmarkList() {
        if (mObj == null) return null;
        List<BXSalesUserClientFootmarkPaged> cached = (List<BXSalesUserClientFootmarkPaged>) _getFromCache(FIELD_CLIENTFOOTMARKLIST);
        if (cached != null) return cached;
        List<BXSalesUserClientFootmarkPaged> ret = getClientFootmarkListObj(mObj);
        _setToCache(FIELD_CLIENTFOOTMARKLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of communityCommentList; the same instance is returned while cached.
     */
    @SuppressWarnings("unchecked")
    public List<BXCommunityComment> getCommunityCommentList() {
        if (mObj == null) return null;
        List<BXCommunityComment> cached = (List<BXCommunityComment>) _getFromCache(FIELD_COMMUNITYCOMMENTLIST);
        if (cached != null) return cached;
        List<BXCommunityComment> ret = getCommunityCommentListObj(mObj);
        _setToCache(FIELD_COMMUNITYCOMMENTLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of communityNewsList; a miss is converted by getCommunityNewsListObj.
     */
    @SuppressWarnings("unchecked")
    public List<BXCommunityNews> getCommunityNewsList() {
        if (mObj == null) return null;
        List<BXCommunityNews> cached = (List<BXCommunityNews>) _getFromCache(FIELD_COMMUNITYNEWSLIST);
        if (cached != null) return cached;
        List<BXCommunityNews> ret = getCommunityNewsListObj(mObj);
        _setToCache(FIELD_COMMUNITYNEWSLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of communityNewsSubjectList; null results are not stored.
     */
    @SuppressWarnings("unchecked")
    public List<BXCommunityNewsSubject> getCommunityNewsSubjectList() {
        if (mObj == null) return null;
        List<BXCommunityNewsSubject> cached = (List<BXCommunityNewsSubject>) _getFromCache(FIELD_COMMUNITYNEWSSUBJECTLIST);
        if (cached != null) return cached;
        List<BXCommunityNewsSubject> ret = getCommunityNewsSubjectListObj(mObj);
        _setToCache(FIELD_COMMUNITYNEWSSUBJECTLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of communityNewsTopicList; null when mObj is null.
     */
    @SuppressWarnings("unchecked")
    public List<BXCommunityNewsTopic> getCommunityNewsTopicList() {
        if (mObj == null) return null;
        List<BXCommunityNewsTopic> cached = (List<BXCommunityNewsTopic>) _getFromCache(FIELD_COMMUNITYNEWSTOPICLIST);
        if (cached != null) return cached;
        List<BXCommunityNewsTopic> ret = getCommunityNewsTopicListObj(mObj);
        _setToCache(FIELD_COMMUNITYNEWSTOPICLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of couponList; a hit skips conversion entirely.
     */
    @SuppressWarnings("unchecked")
    public List<BXInsureCoupon> getCouponList() {
        if (mObj == null) return null;
        List<BXInsureCoupon> cached = (List<BXInsureCoupon>) _getFromCache(FIELD_COUPONLIST);
        if (cached != null) return cached;
        List<BXInsureCoupon> ret = getCouponListObj(mObj);
        _setToCache(FIELD_COUPONLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of courseList, whose entries are BXUserPointsChangeCourse.
     */
    @SuppressWarnings("unchecked")
    public List<BXUserPointsChangeCourse> getCourseList() {
        if (mObj == null) return null;
        List<BXUserPointsChangeCourse> cached = (List<BXUserPointsChangeCourse>) _getFromCache(FIELD_COURSELIST);
        if (cached != null) return cached;
        List<BXUserPointsChangeCourse> ret = getCourseListObj(mObj);
        _setToCache(FIELD_COURSELIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of customerClientVOList; missing keys are re-read on each call.
     */
    @SuppressWarnings("unchecked")
    public List<BXCustomerClientVO> getCustomerClientVOList() {
        if (mObj == null) return null;
        List<BXCustomerClientVO> cached = (List<BXCustomerClientVO>) _getFromCache(FIELD_CUSTOMERCLIENTVOLIST);
        if (cached != null) return cached;
        List<BXCustomerClientVO> ret = getCustomerClientVOListObj(mObj);
        _setToCache(FIELD_CUSTOMERCLIENTVOLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of feedbackList; null without backing JSON.
     */
    @SuppressWarnings("unchecked")
    public List<BXFeedbackMsg> getFeedbackList() {
        if (mObj == null) return null;
        List<BXFeedbackMsg> cached = (List<BXFeedbackMsg>) _getFromCache(FIELD_FEEDBACKLIST);
        if (cached != null) return cached;
        List<BXFeedbackMsg> ret = getFeedbackListObj(mObj);
        _setToCache(FIELD_FEEDBACKLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of the single extension object; on a hit the same BXInsurePolicyOrderExt
     * instance is returned again.
     */
    public BXInsurePolicyOrderExt getInsurePolicyOrderExt() {
        if (mObj == null) return null;
        BXInsurePolicyOrderExt cached = (BXInsurePolicyOrderExt) _getFromCache(FIELD_INSUREPOLICYORDEREXT);
        if (cached != null) return cached;
        BXInsurePolicyOrderExt ret = getInsurePolicyOrderExtObj(mObj);
        _setToCache(FIELD_INSUREPOLICYORDEREXT, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of insurePolicyOrderList; a miss converts and stores a non-null result.
     */
    @SuppressWarnings("unchecked")
    public List<BXInsurePolicyOrder> getInsurePolicyOrderList() {
        if (mObj == null) return null;
        List<BXInsurePolicyOrder> cached = (List<BXInsurePolicyOrder>) _getFromCache(FIELD_INSUREPOLICYORDERLIST);
        if (cached != null) return cached;
        List<BXInsurePolicyOrder> ret = getInsurePolicyOrderListObj(mObj);
        _setToCache(FIELD_INSUREPOLICYORDERLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of insureShareInfoList; null when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public List<BXInsureShareInfo> getInsureShareInfoList() {
        if (mObj == null) return null;
        List<BXInsureShareInfo> cached = (List<BXInsureShareInfo>) _getFromCache(FIELD_INSURESHAREINFOLIST);
        if (cached != null) return cached;
        List<BXInsureShareInfo> ret = getInsureShareInfoListObj(mObj);
        _setToCache(FIELD_INSURESHAREINFOLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of interactionList; the cached instance lives until a write or convert clears
     * it.
     */
    @SuppressWarnings("unchecked")
    public List<BXCustomerInteraction> getInteractionList() {
        if (mObj == null) return null;
        List<BXCustomerInteraction> cached = (List<BXCustomerInteraction>) _getFromCache(FIELD_INTERACTIONLIST);
        if (cached != null) return cached;
        List<BXCustomerInteraction> ret = getInteractionListObj(mObj);
        _setToCache(FIELD_INTERACTIONLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of invitationLetterList; null without mObj.
     */
    @SuppressWarnings("unchecked")
    public List<BXInvitationLetter> getInvitationLetterList() {
        if (mObj == null) return null;
        List<BXInvitationLetter> cached = (List<BXInvitationLetter>) _getFromCache(FIELD_INVITATIONLETTERLIST);
        if (cached != null) return cached;
        List<BXInvitationLetter> ret = getInvitationLetterListObj(mObj);
        _setToCache(FIELD_INVITATIONLETTERLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of invitationLetterRecordList, whose entries are BXInvitationLetterUserTemplate.
     */
    @SuppressWarnings("unchecked")
    public List<BXInvitationLetterUserTemplate> getInvitationLetterRecordList() {
        if (mObj == null) return null;
        List<BXInvitationLetterUserTemplate> cached = (List<BXInvitationLetterUserTemplate>) _getFromCache(FIELD_INVITATIONLETTERRECORDLIST);
        if (cached != null) return cached;
        List<BXInvitationLetterUserTemplate> ret = getInvitationLetterRecordListObj(mObj);
        _setToCache(FIELD_INVITATIONLETTERRECORDLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of invitationLetterRecordUserList; null results are not stored.
     */
    @SuppressWarnings("unchecked")
    public List<BXInvitationLetterRecordUser> getInvitationLetterRecordUserList() {
        if (mObj == null) return null;
        List<BXInvitationLetterRecordUser> cached = (List<BXInvitationLetterRecordUser>) _getFromCache(FIELD_INVITATIONLETTERRECORDUSERLIST);
        if (cached != null) return cached;
        List<BXInvitationLetterRecordUser> ret = getInvitationLetterRecordUserListObj(mObj);
        _setToCache(FIELD_INVITATIONLETTERRECORDUSERLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * A missing, null or unconvertible isEnd reads as false, and only a converted Boolean is
     * cached. Example: JSON {"isEnd":true} converts to true on the first call, and later calls
     * unbox the cached Boolean.
     */
    public boolean getIsEnd() {
        if (mObj == null) return false;
        Boolean cached = (Boolean) _getFromCache(FIELD_ISEND);
        if (cached != null) return cached;
        Boolean ret = getIsEndObj(mObj);
        _setToCache(FIELD_ISEND, ret);
        if (ret != null) return ret;
        return false;
    }

    /**
     * Cached read of lastId; stays null when absent instead of defaulting to 0.
     */
    public Long getLastId() {
        if (mObj == null) return null;
        Long cached = (Long) _getFromCache(FIELD_LASTID);
        if (cached != null) return cached;
        Long ret = getLastIdObj(mObj);
        _setToCache(FIELD_LASTID, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of lastUUID; null results are not stored, so an absent key is re-read each time.
     */
    public String getLastUUID() {
        if (mObj == null) return null;
        String cached = (String) _getFromCache(FIELD_LASTUUID);
        if (cached != null) return cached;
        String ret = getLastUUIDObj(mObj);
        _setToCache(FIELD_LASTUUID, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of meetingTrainingTeacherList; null without backing JSON.
     */
    @SuppressWarnings("unchecked")
    public List<BXMeetingTrainingTeacher> getMeetingTrainingTeacherList() {
        if (mObj == null) return null;
        List<BXMeetingTrainingTeacher> cached = (List<BXMeetingTrainingTeacher>) _getFromCache(FIELD_MEETINGTRAININGTEACHERLIST);
        if (cached != null) return cached;
        List<BXMeetingTrainingTeacher> ret = getMeetingTrainingTeacherListObj(mObj);
        _setToCache(FIELD_MEETINGTRAININGTEACHERLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of myCourseStudyFootprintList; a hit skips ConvertUtils.
     */
    @SuppressWarnings("unchecked")
    public List<BXMyCourseStudyFootprint> getMyCourseStudyFootprintList() {
        if (mObj == null) return null;
        List<BXMyCourseStudyFootprint> cached = (List<BXMyCourseStudyFootprint>) _getFromCache(FIELD_MYCOURSESTUDYFOOTPRINTLIST);
        if (cached != null) return cached;
        List<BXMyCourseStudyFootprint> ret = getMyCourseStudyFootprintListObj(mObj);
        _setToCache(FIELD_MYCOURSESTUDYFOOTPRINTLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Returns 0 when there is no JSON or no convertible pageNo. Example: {"pageNo":3} returns 3
     * and caches Integer 3, so a second call skips conversion.
     */
    public int getPageNo() {
        if (mObj == null) return 0;
        Integer cached = (Integer) _getFromCache(FIELD_PAGENO);
        if (cached != null) return cached;
        Integer ret = getPageNoObj(mObj);
        _setToCache(FIELD_PAGENO, ret);
        if (ret != null) return ret;
        return 0;
    }

    /**
     * Cached read of policyExpireRemindList; null when the key is missing.
     */
    @SuppressWarnings("unchecked")
    public List<BXPolicyExpireRemind> getPolicyExpireRemindList() {
        if (mObj == null) return null;
        List<BXPolicyExpireRemind> cached = (List<BXPolicyExpireRemind>) _getFromCache(FIELD_POLICYEXPIREREMINDLIST);
        if (cached != null) return cached;
        List<BXPolicyExpireRemind> ret = getPolicyExpireRemindListObj(mObj);
        _setToCache(FIELD_POLICYEXPIREREMINDLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of policyList; the same instance is returned while cached.
     */
    @SuppressWarnings("unchecked")
    public List<BXInsurePolicy> getPolicyList() {
        if (mObj == null) return null;
        List<BXInsurePolicy> cached = (List<BXInsurePolicy>) _getFromCache(FIELD_POLICYLIST);
        if (cached != null) return cached;
        List<BXInsurePolicy> ret = getPolicyListObj(mObj);
        _setToCache(FIELD_POLICYLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Cached read of userHonorMedalReceiveInfoList; a miss converts and stores a non-null result.
     */
    @SuppressWarnings("unchecked")
    public List<BXUserHonorMedalReceiveInfo> getUserHonorMedalReceiveInfoList() {
        if (mObj == null) return null;
        List<BXUserHonorMedalReceiveInfo> cached = (List<BXUserHonorMedalReceiveInfo>) _getFromCache(FIELD_USERHONORMEDALRECEIVEINFOLIST);
        if (cached != null) return cached;
        List<BXUserHonorMedalReceiveInfo> ret = getUserHonorMedalReceiveInfoListObj(mObj);
        _setToCache(FIELD_USERHONORMEDALRECEIVEINFOLIST, ret);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Order: flag the change, ensure mObj exists, cache the caller's list, write the JSON, then
     * notify. The getter afterwards returns this same list instance from the cache, while mObj
     * holds the array built at this moment. A failure inside the static setter is swallowed, and
     * the flag and observer still fire.
     */
    public void setAccountCourseList(List<BXUserAccountCourse> jValue) {
        mChanged = true;
        checkAndCreate();
        // A null list removes the cache entry, matching the static setter removing the key.
        _setToCache(FIELD_ACCOUNTCOURSELIST, jValue);
        setAccountCourseList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ACCOUNTCOURSELIST);
        }
    }

    /**
     * Caches the given address list and writes its array form; null clears both the cache entry
     * and the key.
     */
    public void setAddressList(List<BXSalesUserCommonlyUsedAddress> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ADDRESSLIST, jValue);
        setAddressList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ADDRESSLIST);
        }
    }

    /**
     * Stores the answer list in the cache and as a new array in mObj, then notifies with
     * answerList.
     */
    public void setAnswerList(List<BXAskAnswer> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ANSWERLIST, jValue);
        setAnswerList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ANSWERLIST);
        }
    }

    /**
     * Same write sequence for askCommentList; the observer hears the key name after the JSON is
     * updated.
     */
    public void setAskCommentList(List<BXAskComment> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ASKCOMMENTLIST, jValue);
        setAskCommentList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ASKCOMMENTLIST);
        }
    }

    /**
     * Writes askSearchResults to cache and JSON; a null list removes both.
     */
    public void setAskSearchResults(List<BXAskSearchResult> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ASKSEARCHRESULTS, jValue);
        setAskSearchResults(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ASKSEARCHRESULTS);
        }
    }

    /**
     * Caches and writes bigContentRecommendInfoList, marking the model changed even if the write
     * fails.
     */
    public void setBigContentRecommendInfoList(List<BXBigContentRecommendInfo> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BIGCONTENTRECOMMENDINFOLIST, jValue);
        setBigContentRecommendInfoList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BIGCONTENTRECOMMENDINFOLIST);
        }
    }

    /**
     * Same write sequence for bigGuyShareInfoList; mObj is created first if the model was empty.
     */
    public void setBigGuyShareInfoList(List<BXBigGuyShareInfo> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BIGGUYSHAREINFOLIST, jValue);
        setBigGuyShareInfoList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BIGGUYSHAREINFOLIST);
        }
    }

    /**
     * Caches and writes bxGossipMsgList, then notifies with its key.
     */
    public void setBxGossipMsgList(List<BXGossipMsg> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BXGOSSIPMSGLIST, jValue);
        setBxGossipMsgList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BXGOSSIPMSGLIST);
        }
    }

    /**
     * Writes bxPayBookIndexList; later getters return the passed list from the cache.
     */
    public void setBxPayBookIndexList(List<BXPayBookIndex> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BXPAYBOOKINDEXLIST, jValue);
        setBxPayBookIndexList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BXPAYBOOKINDEXLIST);
        }
    }

    /**
     * Caches and writes claimInfoList; null removes the key and the cache entry.
     */
    public void setClaimInfoList(List<BXClaimInfo> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLAIMINFOLIST, jValue);
        setClaimInfoList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CLAIMINFOLIST);
        }
    }

    /**
     * Same write sequence for clientFootmarkList, notifying with its key.
     */
    public void setClientFootmarkList(List<BXSalesUserClientFootmarkPaged> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLIENTFOOTMARKLIST, jValue);
        setClientFootmarkList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CLIENTFOOTMARKLIST);
        }
    }

    /**
     * Writes communityCommentList to cache and JSON; mChanged becomes true.
     */
    public void setCommunityCommentList(List<BXCommunityComment> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMUNITYCOMMENTLIST, jValue);
        setCommunityCommentList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMMUNITYCOMMENTLIST);
        }
    }

    /**
     * Caches and writes communityNewsList; mObj is created if it was null.
     */
    public void setCommunityNewsList(List<BXCommunityNews> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMUNITYNEWSLIST, jValue);
        setCommunityNewsList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMMUNITYNEWSLIST);
        }
    }

    /**
     * Same write sequence for communityNewsSubjectList.
     */
    public void setCommunityNewsSubjectList(List<BXCommunityNewsSubject> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMUNITYNEWSSUBJECTLIST, jValue);
        setCommunityNewsSubjectList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMMUNITYNEWSSUBJECTLIST);
        }
    }

    /**
     * Writes communityNewsTopicList, then tells the observer the key changed.
     */
    public void setCommunityNewsTopicList(List<BXCommunityNewsTopic> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMUNITYNEWSTOPICLIST, jValue);
        setCommunityNewsTopicList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMMUNITYNEWSTOPICLIST);
        }
    }

    /**
     * Caches and writes couponList; null clears both sides.
     */
    public void setCouponList(List<BXInsureCoupon> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COUPONLIST, jValue);
        setCouponList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COUPONLIST);
        }
    }

    /**
     * Writes courseList entries of BXUserPointsChangeCourse to cache and JSON.
     */
    public void setCourseList(List<BXUserPointsChangeCourse> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSELIST, jValue);
        setCourseList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COURSELIST);
        }
    }

    /**
     * Same write sequence for customerClientVOList.
     */
    public void setCustomerClientVOList(List<BXCustomerClientVO> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CUSTOMERCLIENTVOLIST, jValue);
        setCustomerClientVOList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CUSTOMERCLIENTVOLIST);
        }
    }

    /**
     * Caches and writes feedbackList, then notifies with its key.
     */
    public void setFeedbackList(List<BXFeedbackMsg> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FEEDBACKLIST, jValue);
        setFeedbackList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_FEEDBACKLIST);
        }
    }

    /**
     * Caches the extension object itself and stores its JSON under insurePolicyOrderExt; null
     * removes both.
     */
    public void setInsurePolicyOrderExt(BXInsurePolicyOrderExt jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INSUREPOLICYORDEREXT, jValue);
        setInsurePolicyOrderExt(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INSUREPOLICYORDEREXT);
        }
    }

    /**
     * Same write sequence for insurePolicyOrderList.
     */
    public void setInsurePolicyOrderList(List<BXInsurePolicyOrder> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INSUREPOLICYORDERLIST, jValue);
        setInsurePolicyOrderList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INSUREPOLICYORDERLIST);
        }
    }

    /**
     * Caches and writes insureShareInfoList; null removes the key.
     */
    public void setInsureShareInfoList(List<BXInsureShareInfo> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INSURESHAREINFOLIST, jValue);
        setInsureShareInfoList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INSURESHAREINFOLIST);
        }
    }

    /**
     * Writes interactionList to cache and JSON, then notifies.
     */
    public void setInteractionList(List<BXCustomerInteraction> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INTERACTIONLIST, jValue);
        setInteractionList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INTERACTIONLIST);
        }
    }

    /**
     * Same write sequence for invitationLetterList.
     */
    public void setInvitationLetterList(List<BXInvitationLetter> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVITATIONLETTERLIST, jValue);
        setInvitationLetterList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INVITATIONLETTERLIST);
        }
    }

    /**
     * Caches and writes invitationLetterRecordList, whose entries are
     * BXInvitationLetterUserTemplate.
     */
    public void setInvitationLetterRecordList(List<BXInvitationLetterUserTemplate> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVITATIONLETTERRECORDLIST, jValue);
        setInvitationLetterRecordList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INVITATIONLETTERRECORDLIST);
        }
    }

    /**
     * Same write sequence for invitationLetterRecordUserList.
     */
    public void setInvitationLetterRecordUserList(List<BXInvitationLetterRecordUser> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVITATIONLETTERRECORDUSERLIST, jValue);
        setInvitationLetterRecordUserList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INVITATIONLETTERRECORDUSERLIST);
        }
    }

    /**
     * The primitive is boxed for the cache and written as a JSON boolean; this setter has no way
     * to remove the key.
     */
    public void setIsEnd(boolean jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISEND, jValue);
        setIsEnd(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISEND);
        }
    }

    /**
     * A null id removes lastId from both the cache and the JSON; any other value is cached as
     * given and stored as a Long.
     */
    public void setLastId(Long jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LASTID, jValue);
        setLastId(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LASTID);
        }
    }

    /**
     * A null string removes lastUUID from cache and JSON; an empty string is kept.
     */
    public void setLastUUID(String jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LASTUUID, jValue);
        setLastUUID(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LASTUUID);
        }
    }

    /**
     * Same write sequence for meetingTrainingTeacherList.
     */
    public void setMeetingTrainingTeacherList(List<BXMeetingTrainingTeacher> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MEETINGTRAININGTEACHERLIST, jValue);
        setMeetingTrainingTeacherList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MEETINGTRAININGTEACHERLIST);
        }
    }

    /**
     * Caches and writes myCourseStudyFootprintList, then notifies with its key.
     */
    public void setMyCourseStudyFootprintList(List<BXMyCourseStudyFootprint> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MYCOURSESTUDYFOOTPRINTLIST, jValue);
        setMyCourseStudyFootprintList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MYCOURSESTUDYFOOTPRINTLIST);
        }
    }

    /**
     * setPageNo(0) stores an explicit 0, which the getters cannot tell apart from a missing key
     * since both return 0.
     */
    public void setPageNo(int jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAGENO, jValue);
        setPageNo(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAGENO);
        }
    }

    /**
     * Same write sequence for policyExpireRemindList.
     */
    public void setPolicyExpireRemindList(List<BXPolicyExpireRemind> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POLICYEXPIREREMINDLIST, jValue);
        setPolicyExpireRemindList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POLICYEXPIREREMINDLIST);
        }
    }

    /**
     * Caches and writes policyList; null removes the key and the cache entry.
     */
    public void setPolicyList(List<BXInsurePolicy> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POLICYLIST, jValue);
        setPolicyList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POLICYLIST);
        }
    }

    /**
     * Caches and writes userHonorMedalReceiveInfoList, then notifies with its key.
     */
    public void setUserHonorMedalReceiveInfoList(List<BXUserHonorMedalReceiveInfo> jValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERHONORMEDALRECEIVEINFOLIST, jValue);
        setUserHonorMedalReceiveInfoList(jValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_USERHONORMEDALRECEIVEINFOLIST);
        }
    }
}
