/*
 * Holds one live-room record as a fastjson JSONObject and exposes its 31 keys through typed
 * getters and setters. Instance getters look in a per-instance value cache first, then convert the
 * raw JSON value with ConvertUtils and cache any non-null result. Instance setters update the
 * cache and the JSON together, mark the object changed, and then tell an optional
 * RpcObjectObserver which key changed. Static twins of each getter and setter read or write any
 * JSONObject, or the JSON of any RpcConvertInterface, and never touch a cache. Objects are filled
 * through the createFrom factories, the constructors, convertFrom, merge or _setJSONObject. Static
 * maps, built once on first use, record each key's type, its generic element type and its
 * FIELD_*_CONFUSION counterpart.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cloneable is declared, but clone() below builds a fresh instance from the JSON instead of
 * calling Object.clone. The copy therefore starts with no value cache, no observer and mChanged
 * false.
 */
public class BXVideoLiveRoomInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Backing JSON for every field. It stays null until a conversion, a setter, _setField, merge
     * or _getAsObject creates or assigns it; while it is null, instance getters return null (false
     * for bought and needSec) and toString gives "{}". When it is assigned without cloning, it is
     * shared with whoever passed it in, so their later edits show through any getter that misses
     * the cache.
     */
    protected JSONObject mObj;


    /**
     * Set true by each instance setter, by _setField and by merge. convertFrom resets it to false
     * as soon as its input is non-null, even when that input is then rejected; _setJSONObject
     * leaves it unchanged.
     */
    protected boolean mChanged;

    /**
     * The JSON keys of the 31 fields. Getters, setters and the static maps all use these strings,
     * so editing one changes the key read from and written to the JSON.
     */
    public static final String FIELD_AUDIENCEAMOUNT = "audienceAmount";
    public static final String FIELD_BOUGHT = "bought";
    public static final String FIELD_BXBULLETINBOARD = "bxBulletinBoard";
    public static final String FIELD_CHANNELID = "channelId";
    public static final String FIELD_COURSEID = "courseId";
    public static final String FIELD_COURSENAME = "courseName";
    public static final String FIELD_GROUPID = "groupId";
    public static final String FIELD_HOSTINFO = "hostInfo";
    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_MEMBERICONURL = "memberIconUrl";
    public static final String FIELD_MEMBERNAME = "memberName";
    public static final String FIELD_NEEDPOINTS = "needPoints";
    public static final String FIELD_NEEDPOINTSSHOW = "needPointsShow";
    public static final String FIELD_NEEDSEC = "needSec";
    public static final String FIELD_POPMSG = "popMsg";

    public static final String FIELD_ROOMADVID = "roomAdvId";
    public static final String FIELD_ROOMADVIMGURL = "roomAdvImgUrl";
    public static final String FIELD_ROOMADVJUMPURL = "roomAdvJumpUrl";
    public static final String FIELD_ROOMID = "roomId";
    public static final String FIELD_ROOMTAGS = "roomTags";
    public static final String FIELD_ROOMTITLE = "roomTitle";
    public static final String FIELD_RTMPADDR = "rtmpAddr";
    public static final String FIELD_SERIESSMALLIMG = "seriesSmallImg";
    public static final String FIELD_SHOWMSG = "showMsg";
    public static final String FIELD_STARTTIME = "startTime";
    public static final String FIELD_SUBHEAD = "subHead";
    public static final String FIELD_SUBTITLE = "subTitle";
    public static final String FIELD_TRUMPETMSG = "trumpetMsg";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_VSTATUS = "vStatus";

    /**
     * Each of these holds exactly the same string as its FIELD_ counterpart above, so the two name
     * maps built from them send every key to itself; for example, _getConfusionName("roomId")
     * returns "roomId".
     */
    public static final String FIELD_AUDIENCEAMOUNT_CONFUSION = "audienceAmount";
    public static final String FIELD_BOUGHT_CONFUSION = "bought";
    public static final String FIELD_BXBULLETINBOARD_CONFUSION = "bxBulletinBoard";
    public static final String FIELD_CHANNELID_CONFUSION = "channelId";
    public static final String FIELD_COURSEID_CONFUSION = "courseId";
    public static final String FIELD_COURSENAME_CONFUSION = "courseName";
    public static final String FIELD_GROUPID_CONFUSION = "groupId";
    public static final String FIELD_HOSTINFO_CONFUSION = "hostInfo";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_MEMBERICONURL_CONFUSION = "memberIconUrl";
    public static final String FIELD_MEMBERNAME_CONFUSION = "memberName";
    public static final String FIELD_NEEDPOINTS_CONFUSION = "needPoints";
    public static final String FIELD_NEEDPOINTSSHOW_CONFUSION = "needPointsShow";
    public static final String FIELD_NEEDSEC_CONFUSION = "needSec";
    public static final String FIELD_POPMSG_CONFUSION = "popMsg";
    public static final String FIELD_ROOMADVID_CONFUSION = "roomAdvId";
    public static final String FIELD_ROOMADVIMGURL_CONFUSION = "roomAdvImgUrl";
    public static final String FIELD_ROOMADVJUMPURL_CONFUSION = "roomAdvJumpUrl";
    public static final String FIELD_ROOMID_CONFUSION = "roomId";
    public static final String FIELD_ROOMTAGS_CONFUSION = "roomTags";
    public static final String FIELD_ROOMTITLE_CONFUSION = "roomTitle";
    public static final String FIELD_RTMPADDR_CONFUSION = "rtmpAddr";
    public static final String FIELD_SERIESSMALLIMG_CONFUSION = "seriesSmallImg";
    public static final String FIELD_SHOWMSG_CONFUSION = "showMsg";
    public static final String FIELD_STARTTIME_CONFUSION = "startTime";
    public static final String FIELD_SUBHEAD_CONFUSION = "subHead";
    public static final String FIELD_SUBTITLE_CONFUSION = "subTitle";
    public static final String FIELD_TRUMPETMSG_CONFUSION = "trumpetMsg";
    public static final String FIELD_TYPE_CONFUSION = "type";
    public static final String FIELD_VSTATUS_CONFUSION = "vStatus";

    /**
     * Default flag for overloads that take no hasConfusionField argument. Because it is false,
     * createFrom(String) and convertFrom(Object) keep the JSON as given and skip
     * confusionToRawObject.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Maps each key to its declared Java type and is read by _getFieldType. It is null until
     * checkAndInitial runs, and checkAndInitial uses that null as its "not yet built" test.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * Maps a key to the element types of a generic field. Only roomTags has an entry, so this
     * lookup returns null for every other key.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Reverse of mFieldToConfusionMap, read by _getRawName; names it does not hold give null
     * there.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Maps each raw key to its FIELD_*_CONFUSION name. Its key set is also what _getAllFields
     * hands out.
     */
    private static HashMap<String, String> mFieldToConfusionMap;

    /**
     * Per-instance getter cache, allocated by _setToCache on the first non-null write. A
     * ConcurrentHashMap cannot hold null values, so a null result is stored as an absent key, and
     * an absent key sends the getter back to the JSON.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Builds the four static maps once per loaded class. The whole body runs under the class lock,
     * and every method that reads a map calls this first, so a second thread waits for the first
     * to finish filling rather than seeing half-built maps.
     */
    private static void checkAndInitial() {
        synchronized (BXVideoLiveRoomInfo.class) {
            // mFieldTypeMap doubles as the "built" flag. It is assigned inside the same locked
            // block as the other maps, and readers only reach the maps after passing through this
            // lock, so none can use them before all are filled.
            if (mFieldTypeMap != null) {
                return;
            }
            // The maps are created and filled within this block and are never replaced afterwards,
            // so references obtained from them stay valid for the life of the class.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Raw-to-name pairs for all 31 keys; because each pair holds two equal strings, every
            // put maps a key to itself.
            mFieldToConfusionMap.put(FIELD_AUDIENCEAMOUNT, FIELD_AUDIENCEAMOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BOUGHT, FIELD_BOUGHT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BXBULLETINBOARD, FIELD_BXBULLETINBOARD_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CHANNELID, FIELD_CHANNELID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSEID, FIELD_COURSEID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_COURSENAME, FIELD_COURSENAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_GROUPID, FIELD_GROUPID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HOSTINFO, FIELD_HOSTINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MEMBERICONURL, FIELD_MEMBERICONURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MEMBERNAME, FIELD_MEMBERNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEEDPOINTS, FIELD_NEEDPOINTS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEEDPOINTSSHOW, FIELD_NEEDPOINTSSHOW_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEEDSEC, FIELD_NEEDSEC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POPMSG, FIELD_POPMSG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ROOMADVID, FIELD_ROOMADVID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ROOMADVIMGURL, FIELD_ROOMADVIMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ROOMADVJUMPURL, FIELD_ROOMADVJUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ROOMID, FIELD_ROOMID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ROOMTAGS, FIELD_ROOMTAGS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ROOMTITLE, FIELD_ROOMTITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RTMPADDR, FIELD_RTMPADDR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SERIESSMALLIMG, FIELD_SERIESSMALLIMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHOWMSG, FIELD_SHOWMSG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STARTTIME, FIELD_STARTTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBHEAD, FIELD_SUBHEAD_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBTITLE, FIELD_SUBTITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TRUMPETMSG, FIELD_TRUMPETMSG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_VSTATUS, FIELD_VSTATUS_CONFUSION);
            // The same 31 pairs in the reverse direction, so _getRawName and _getConfusionName
            // give matching answers.
            mConfusionToFieldMap.put(FIELD_AUDIENCEAMOUNT_CONFUSION, FIELD_AUDIENCEAMOUNT);
            mConfusionToFieldMap.put(FIELD_BOUGHT_CONFUSION, FIELD_BOUGHT);
            mConfusionToFieldMap.put(FIELD_BXBULLETINBOARD_CONFUSION, FIELD_BXBULLETINBOARD);
            mConfusionToFieldMap.put(FIELD_CHANNELID_CONFUSION, FIELD_CHANNELID);
            mConfusionToFieldMap.put(FIELD_COURSEID_CONFUSION, FIELD_COURSEID);
            mConfusionToFieldMap.put(FIELD_COURSENAME_CONFUSION, FIELD_COURSENAME);
            mConfusionToFieldMap.put(FIELD_GROUPID_CONFUSION, FIELD_GROUPID);
            mConfusionToFieldMap.put(FIELD_HOSTINFO_CONFUSION, FIELD_HOSTINFO);
            mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_MEMBERICONURL_CONFUSION, FIELD_MEMBERICONURL);
            mConfusionToFieldMap.put(FIELD_MEMBERNAME_CONFUSION, FIELD_MEMBERNAME);
            mConfusionToFieldMap.put(FIELD_NEEDPOINTS_CONFUSION, FIELD_NEEDPOINTS);
            mConfusionToFieldMap.put(FIELD_NEEDPOINTSSHOW_CONFUSION, FIELD_NEEDPOINTSSHOW);
            mConfusionToFieldMap.put(FIELD_NEEDSEC_CONFUSION, FIELD_NEEDSEC);
            mConfusionToFieldMap.put(FIELD_POPMSG_CONFUSION, FIELD_POPMSG);
            mConfusionToFieldMap.put(FIELD_ROOMADVID_CONFUSION, FIELD_ROOMADVID);
            mConfusionToFieldMap.put(FIELD_ROOMADVIMGURL_CONFUSION, FIELD_ROOMADVIMGURL);
            mConfusionToFieldMap.put(FIELD_ROOMADVJUMPURL_CONFUSION, FIELD_ROOMADVJUMPURL);
            mConfusionToFieldMap.put(FIELD_ROOMID_CONFUSION, FIELD_ROOMID);
            mConfusionToFieldMap.put(FIELD_ROOMTAGS_CONFUSION, FIELD_ROOMTAGS);
            mConfusionToFieldMap.put(FIELD_ROOMTITLE_CONFUSION, FIELD_ROOMTITLE);
            mConfusionToFieldMap.put(FIELD_RTMPADDR_CONFUSION, FIELD_RTMPADDR);
            mConfusionToFieldMap.put(FIELD_SERIESSMALLIMG_CONFUSION, FIELD_SERIESSMALLIMG);
            mConfusionToFieldMap.put(FIELD_SHOWMSG_CONFUSION, FIELD_SHOWMSG);
            mConfusionToFieldMap.put(FIELD_STARTTIME_CONFUSION, FIELD_STARTTIME);
            mConfusionToFieldMap.put(FIELD_SUBHEAD_CONFUSION, FIELD_SUBHEAD);
            mConfusionToFieldMap.put(FIELD_SUBTITLE_CONFUSION, FIELD_SUBTITLE);
            mConfusionToFieldMap.put(FIELD_TRUMPETMSG_CONFUSION, FIELD_TRUMPETMSG);
            mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
            mConfusionToFieldMap.put(FIELD_VSTATUS_CONFUSION, FIELD_VSTATUS);
            // Declared types: Long for audienceAmount, courseId, needPoints, roomAdvId, roomId and
            // startTime; Integer for type and vStatus; primitive boolean for bought and needSec;
            // List for roomTags; BXBulletinBoard and BXVideoLiveHostInfo for the two nested
            // objects; String for the rest.
            mFieldTypeMap.put(FIELD_AUDIENCEAMOUNT, Long.class);
            mFieldTypeMap.put(FIELD_BOUGHT, boolean.class);
            mFieldTypeMap.put(FIELD_BXBULLETINBOARD, BXBulletinBoard.class);
            mFieldTypeMap.put(FIELD_CHANNELID, String.class);
            mFieldTypeMap.put(FIELD_COURSEID, Long.class);
            mFieldTypeMap.put(FIELD_COURSENAME, String.class);
            mFieldTypeMap.put(FIELD_GROUPID, String.class);
            mFieldTypeMap.put(FIELD_HOSTINFO, BXVideoLiveHostInfo.class);
            mFieldTypeMap.put(FIELD_IMGURL, String.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_MEMBERICONURL, String.class);
            mFieldTypeMap.put(FIELD_MEMBERNAME, String.class);
            mFieldTypeMap.put(FIELD_NEEDPOINTS, Long.class);
            mFieldTypeMap.put(FIELD_NEEDPOINTSSHOW, String.class);
            mFieldTypeMap.put(FIELD_NEEDSEC, boolean.class);
            mFieldTypeMap.put(FIELD_POPMSG, String.class);
            mFieldTypeMap.put(FIELD_ROOMADVID, Long.class);
            mFieldTypeMap.put(FIELD_ROOMADVIMGURL, String.class);
            mFieldTypeMap.put(FIELD_ROOMADVJUMPURL, String.class);
            mFieldTypeMap.put(FIELD_ROOMID, Long.class);
            mFieldTypeMap.put(FIELD_ROOMTAGS, List.class);
            mFieldTypeMap.put(FIELD_ROOMTITLE, String.class);
            mFieldTypeMap.put(FIELD_RTMPADDR, String.class);
            mFieldTypeMap.put(FIELD_SERIESSMALLIMG, String.class);
            mFieldTypeMap.put(FIELD_SHOWMSG, String.class);
            mFieldTypeMap.put(FIELD_STARTTIME, Long.class);
            mFieldTypeMap.put(FIELD_SUBHEAD, String.class);
            mFieldTypeMap.put(FIELD_SUBTITLE, String.class);
            mFieldTypeMap.put(FIELD_TRUMPETMSG, String.class);
            mFieldTypeMap.put(FIELD_TYPE, Integer.class);
            mFieldTypeMap.put(FIELD_VSTATUS, Integer.class);
            // roomTags is the only field with a generic parameter. ConvertUtils receives String
            // as its element type.
            mGenricFieldTypeMap.put(FIELD_ROOMTAGS, new Class[] { String.class });
        }
    }

    /**
     * Entry point for a JSONObject without cloning: the new instance keeps the caller's JSONObject
     * itself as its mObj.
     */
    public static BXVideoLiveRoomInfo createFrom(JSONObject obj, boolean hasConfusionField) {
        return createFrom(obj, hasConfusionField, false);
    }

    /**
     * The cast to Object sends each typed overload to the single dispatcher below, where
     * convertFrom chooses a branch by the runtime type.
     */
    public static BXVideoLiveRoomInfo createFrom(JSONObject obj, boolean hasConfusionField, boolean clone) {
        return createFrom((Object) obj, hasConfusionField, clone);
    }

    /**
     * Uses the class default flag, which is false, so the source's plain JSON is taken.
     */
    public static BXVideoLiveRoomInfo createFrom(BaseInterface obj) {
        return createFrom(obj, mHasConfusionField);
    }

    /**
     * With clone false, a BXVideoLiveRoomInfo source and the result end up sharing one JSONObject.
     */
    public static BXVideoLiveRoomInfo createFrom(BaseInterface obj, boolean hasConfusionField) {
        return createFrom(obj, hasConfusionField, false);
    }

    /**
     * Passing clone true gives the new instance its own cloned JSONObject, so key-level edits do
     * not cross between the two objects.
     */
    public static BXVideoLiveRoomInfo createFrom(BaseInterface obj, boolean hasConfusionField, boolean clone) {
        return createFrom((Object) obj, hasConfusionField, clone);
    }

    /**
     * Shared factory. It returns null instead of an empty instance when convertFrom rejects the
     * input: for null, for types other than JSONObject, BaseInterface or String, and for strings
     * that do not start with '{'. The constructors, by contrast, keep the empty instance in those
     * cases.
     */
    public static BXVideoLiveRoomInfo createFrom(Object obj, boolean hasConfusionField, boolean clone) {
        BXVideoLiveRoomInfo m = new BXVideoLiveRoomInfo();
        // Only an accepted input yields an instance, so a non-null result always has a non-null
        // mObj unless the parsed text or the source's JSON was itself null.
        if (m.convertFrom(obj, hasConfusionField, clone)) {
            return m;
        }
        return null;
    }

    /**
     * Parses JSON text. For example, {"roomId":7} yields an instance whose getRoomId() returns 7,
     * while the same text with a leading space yields null because of the '{' prefix test in
     * convertFrom.
     */
    public static BXVideoLiveRoomInfo createFrom(String jsonString) {
        return createFrom(jsonString, mHasConfusionField);
    }

    /**
     * The flag is handed on to convertFrom, where it only routes the parsed object through
     * confusionToRawObject.
     */
    public static BXVideoLiveRoomInfo createFrom(String jsonString, boolean hasConfusionField) {
        return createFrom(jsonString, hasConfusionField, false);
    }

    /**
     * With clone true the freshly parsed object is cloned once more; since nobody else holds the
     * parsed object, the result is the same content either way.
     */
    public static BXVideoLiveRoomInfo createFrom(String jsonString, boolean hasConfusionField, boolean clone) {
        return createFrom((Object) jsonString, hasConfusionField, clone);
    }

    /**
     * Leaves mObj null. The first setter, _setField, merge or _getAsObject call creates an empty
     * JSONObject.
     */
    public BXVideoLiveRoomInfo() {
    }

    /**
     * Delegates with clone false, so the instance shares the caller's JSONObject.
     */
    public BXVideoLiveRoomInfo(JSONObject obj, boolean hasConfusionField) {
        this(obj, hasConfusionField, false);
    }

    /**
     * The boolean from convertFrom is dropped. On rejected input the object stays as the empty
     * constructor left it, with mObj null.
     */
    public BXVideoLiveRoomInfo(JSONObject obj, boolean hasConfusionField, boolean clone) {
        this();
        convertFrom(obj, hasConfusionField, clone);
    }

    /**
     * Uses the default flag; with clone false, a BXVideoLiveRoomInfo source and this object end up
     * holding the same JSONObject.
     */
    public BXVideoLiveRoomInfo(BaseInterface obj) {
        this(obj, mHasConfusionField);
    }

    /**
     * Forwards with clone false, so sharing with the source is the rule unless the three-argument
     * form is used.
     */
    public BXVideoLiveRoomInfo(BaseInterface obj, boolean hasConfusionField) {
        this(obj, hasConfusionField, false);
    }

    /**
     * Same as the JSONObject constructor, but it goes through the BaseInterface branch of
     * convertFrom, which asks the source for its plain JSON and ignores the flag.
     */
    public BXVideoLiveRoomInfo(BaseInterface obj, boolean hasConfusionField, boolean clone) {
        this();
        convertFrom(obj, hasConfusionField, clone);
    }

    /**
     * Builds a new instance over a clone of mObj, so puts and removes on the copy's keys do not
     * reach this object. When mObj is null, convertFrom(null) fails and the copy also has a null
     * mObj.
     */
    @Override
    public Object clone() {
        return new BXVideoLiveRoomInfo(this.mObj, false, true);
    }

    /**
     * Typed wrapper around clone(); the cast cannot fail because clone() constructs this class.
     */
    public BXVideoLiveRoomInfo cloneThis() {
        return (BXVideoLiveRoomInfo) clone();
    }

    /**
     * Same text as toString(): the serialized mObj, or "{}" when mObj is null.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * Serialization goes through fastjson's own toString of mObj, so key order and formatting are
     * whatever that library produces.
     */
    @Override
    public String toString() {
        // The "{}" default is returned without creating mObj, unlike _getAsObject, so printing an
        // empty instance has no side effect.
        String ret = "{}";
        if (mObj != null) {
            ret = mObj.toString();
        }
        return ret;
    }

    /**
     * Uses the default flag, which is false, so this returns the live plain JSON.
     */
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(mHasConfusionField);
    }

    /**
     * The cast holds for both flags, because toConfusionObject returns the JSONObject it was given
     * or a clone of it.
     */
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    /**
     * Converts the value under _getDefalutField to a Number. That method returns null in this
     * class, so this method returns null at the first check; any conversion error is printed and
     * also gives null.
     */
    public Number _getAsNumber() {
        String def = _getDefalutField();
        if (def == null) {
            return null;
        }
        try {
            // The Number cast is inside the try, so a non-numeric result is caught along with any
            // ConvertUtils exception.
            Object o = ConvertUtils.jsonObjectToObject(_getField(def), Number.class, null, 0, false);
            if (o != null) {
                return (Number) o;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * No-clone, default-flag form: returns mObj itself, creating it first if it is null.
     */
    public Object _getAsObject() {
        return _getAsObject(mHasConfusionField, false);
    }

    /**
     * Passes clone false, so the caller receives the live mObj, and edits made through it bypass
     * mChanged, the observer and the cache.
     */
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * Returns the backing JSON, either as is or cloned. Asking for a clone of an empty instance
     * returns a clone of a freshly created empty object, and this instance keeps the new mObj.
     */
    public Object _getAsObject(boolean confusion, boolean clone) {
        if (mObj == null) {
            // Creating mObj here means this method never returns null, so merge(BaseInterface) and
            // the BaseInterface branch of convertFrom can cast and iterate the result of a source
            // of this class directly.
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        // With confusion true the JSON goes through toConfusionObject, which here returns it
        // unchanged or cloned, so both branches yield the same content.
        if (confusion) {
            return toConfusionObject(mObj, clone);
        } else {
            return clone ? mObj.clone() : mObj;
        }

    }

    /**
     * Same pattern as _getAsNumber but converting to String. With no default field declared, it
     * returns null at the first check.
     */
    public String _getAsString() {
        String def = _getDefalutField();
        if (def == null) {
            return null;
        }
        try {
            Object o = ConvertUtils.jsonObjectToObject(_getField(def), String.class, null, 0, false);
            if (o != null) {
                return (String) o;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the FIELD_*_CONFUSION name for a raw key. For each of the 31 keys that is the key
     * itself; anything else, including null, gives null.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String cn = mFieldToConfusionMap.get(rawName);
        if (cn != null) {
            return cn;
        }
        return null;
    }

    /**
     * No default field is declared, so _getAsNumber and _getAsString stop at their null checks.
     */
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw stored value without conversion or caching, so a number comes back as
     * whatever type fastjson holds it in. A null mObj gives null and is not created here.
     */
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(field);
    }

    /**
     * Null and unknown keys give null. For example, "roomTags" gives List.class and "bought" gives
     * boolean.class.
     */
    public Class<?> _getFieldType(String key) {
        if (key == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(key);
    }

    /**
     * Null both when no cache exists yet and when the key has no entry; the getters treat either
     * as a miss.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    /**
     * Instance form of the static lookup below; getRoomTagsObj calls the static form directly.
     */
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }

    /**
     * Returns {String.class} for "roomTags" and null for any other key or a null key.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String key) {
        if (key == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(key);
    }

    /**
     * Same reference that _getAsObject returns, but without creating mObj, so it can be null.
     * Edits made through it do not clear the getter cache.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Maps a FIELD_*_CONFUSION name back to its raw key. Each known name maps to itself, and
     * unknown names give null.
     */
    public String _getRawName(String name) {
        checkAndInitial();
        String cn = mConfusionToFieldMap.get(name);
        if (cn != null) {
            return cn;
        }
        return null;
    }

    /**
     * This is the same live object that the static *From(RpcConvertInterface) readers use.
     */
    public JSONObject _getRpcJSONObject() {
        // Returns null while mObj is null; nothing is created here.
        return mObj;
    }

    /**
     * Generic write path. It marks the object changed, makes sure mObj exists, drops the cache
     * entry, and stores the value after ConvertUtils.objectToJSONObject converts it by its runtime
     * class. The key is not checked against the field maps, so any name can be written.
     */
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        // The entry is removed rather than refilled, so the next typed getter re-reads the stored
        // JSON form and converts it.
        _setToCache(field, null);
        try {
            // A null value is stored as the key with a null value, unlike the typed setters, which
            // remove the key.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            // On a JSONException, mChanged is already true and the cache entry already gone, but
            // mObj keeps its old value and the observer is not notified.
            e.printStackTrace();
            return false;
        }
        // The observer hears about the field only after the JSON holds the new value, so it can
        // read that value back through a getter.
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXVideoLiveRoomInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        // The object is kept by reference, so its owner's later edits show through. mChanged and
        // the observer are left untouched, and a null argument leaves the instance as if it were
        // empty.
        this.mObj = obj;
        return this;
    }

    /**
     * Empties the map but keeps it allocated, so later writes do not have to create it again.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Stores a getter result or a setter value. A null value deletes the key, because
     * ConcurrentHashMap rejects null values; on an instance with no cache yet, a null value
     * returns early without allocating one.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            // Skipping allocation here means reading absent fields on a fresh instance never
            // creates a cache.
            if(value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        // A non-null value replaces any earlier entry, so a setter's value wins over a previously
        // converted one.
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Receives the field name after each typed setter and after _setField, and null after merge.
     * Conversions and _setJSONObject do not notify it.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Only one observer is kept: a second call replaces the first, and passing null turns
     * notification off.
     */
    public void _setObjectObserver(RpcObjectObserver ob) {
        this.mObserver = ob;
    }

    /**
     * Returns the key set of the shared static map, which holds the 31 raw keys. It is a live
     * view, so removing from it changes the map for every instance.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Creates the backing JSON on demand. Setters call it before writing, so their static
     * counterparts never receive a null destination from an instance setter.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Converts FIELD_*_CONFUSION keys to raw keys. Since the two sets are identical here, it
     * returns its input, or a clone when asked; null stays null.
     */
    public JSONObject confusionToRawObject(JSONObject confusion, boolean clone) {
        if (confusion == null) {
            return confusion;
        }
        return clone ? (JSONObject) confusion.clone() : confusion;
    }


    /**
     * Default-flag form, equal to convertFrom(obj, false, false).
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, mHasConfusionField);
    }

    /**
     * No-clone form; on acceptance this object holds the caller's JSONObject itself.
     */
    @Override
    public boolean convertFrom(Object obj, boolean hasConfusionField) {
        return convertFrom(obj, hasConfusionField, false);
    }

    /**
     * Central loader used by the factories, constructors, convertFromSuper and convertTo. It
     * accepts a JSONObject, another BaseInterface, or JSON text starting with '{'; on acceptance
     * it clears the cache and replaces mObj. For null or any other input it returns false and
     * leaves mObj as it was.
     */
    @Override
    public boolean convertFrom(Object obj, boolean hasConfusionField, boolean clone) {
        if (obj == null) {
            return false;
        }
        // Reset before the type checks, so even a rejected non-null input clears the changed flag.
        mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache is cleared before mObj is replaced, so no getter can return a value taken
            // from the previous JSON.
            _clearCache();
            JSONObject jo = (JSONObject) obj;
            // With the flag set, the input passes through confusionToRawObject, which also handles
            // the clone. Otherwise clone copies it on the next branch, and with neither the
            // caller's object itself becomes mObj.
            if (hasConfusionField) {
                jo = confusionToRawObject(jo, clone);
            } else if (clone) {
                jo = (JSONObject) jo.clone();
            }
            mObj = jo;
            return true;
        } else if (obj instanceof BaseInterface) {
            // The hasConfusionField flag plays no part on this branch; only clone is handed on to
            // the source.
            _clearCache();
            // The source supplies its plain JSON, cloned when asked. For a BXVideoLiveRoomInfo
            // source this is its mObj, created empty if it had none, so without clone both objects
            // share it. If a source returns something that is not a JSONObject, the cast throws
            // ClassCastException.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        } else if (obj instanceof String) {
            // Only the String branch parses text; a String that is not JSON object text falls
            // through to the final false.
            String str = (String) obj;
            // Only text whose first character is '{' is parsed. "{}" gives an empty mObj, while
            // leading whitespace or a JSON array returns false without clearing the cache.
            if (str.startsWith("{")) {
                _clearCache();
                // JSONObject.parseObject throws on malformed text. That exception is not caught
                // here, and at that point the cache is already cleared while mObj is unchanged.
                JSONObject jo = JSONObject.parseObject(str);
                if (hasConfusionField) {
                    jo = confusionToRawObject(jo, clone);
                } else if (clone) {
                    jo = (JSONObject) jo.clone();
                }
                mObj = jo;
                return true;
            }
        }
        // Reached for strings that do not start with '{' and for any other type.
        return false;
    }

    /**
     * Reloads from a parent's JSON, as given by its _getAsObject(true), treating the keys as
     * FIELD_*_CONFUSION names. A null parent means this object itself: mObj is then reassigned to
     * itself, the cache is cleared and mChanged becomes false.
     */
    public boolean convertFromSuper(BaseInterface parent) {
        parent = parent == null ? this : parent;
        return convertFrom(parent._getAsObject(true), true);
    }

    /**
     * No-clone form: the destination may end up sharing this object's JSONObject.
     */
    public boolean convertTo(BaseInterface dest) {
        return convertTo(dest, false);
    }

    /**
     * Pushes this object's JSON into another model through that model's convertFrom with the plain
     * flag, and returns the destination's answer. A null mObj is passed as is, and this class's
     * own convertFrom rejects it with false.
     */
    public boolean convertTo(BaseInterface dest, boolean clone) {
        if (dest == null) {
            return false;
        }

        // With clone false and a BXVideoLiveRoomInfo destination, both objects hold one JSONObject
        // afterwards, so a setter on either writes into the other's JSON, though not into its
        // cache.
        return dest.convertFrom(mObj, false, clone);
    }

    /**
     * Cache first, then JSON. For mObj {"audienceAmount":120}, the first call misses the cache,
     * converts 120 to a Long through getAudienceAmountObj, caches it and returns 120. Later calls
     * return the cached Long until a setter, _setField, merge, convertFrom or _setJSONObject
     * replaces or clears the entry.
     */
    public Long getAudienceAmount() {
        if (mObj == null) {
            return null;
        }
        // A miss is signalled by null, which _getFromCache returns both when the cache is absent
        // and when the key is not there.
        Long ret = (Long) _getFromCache(FIELD_AUDIENCEAMOUNT);
        if (ret != null) {
            return ret;
        }
        Long r = getAudienceAmountObj(mObj);
        // A null result is not stored, so an absent key is looked up and converted again on every
        // call.
        _setToCache(FIELD_AUDIENCEAMOUNT, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Reads the RPC JSON of any RpcConvertInterface directly, with no cache involved. A null rpcObj gives
     * null.
     */
    public static Long audienceAmountFrom(RpcConvertInterface rpcObj) {
        // For an instance of this class, _getRpcJSONObject is mObj, so this reader sees setter
        // writes at once; a null mObj gives null.
        Long r = rpcObj == null ? null : getAudienceAmountObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Reads and converts one key from any JSONObject. The Long cast sits inside the try, so a
     * result ConvertUtils cannot give as a Long is printed and returned as null rather than
     * thrown.
     */
    public static Long getAudienceAmountObj(JSONObject obj) {
        Long r = null;
        try {
            // A null obj is turned into a null input for ConvertUtils rather than being
            // dereferenced.
            r = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_AUDIENCEAMOUNT), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Same result as getAudienceAmountObj; a null result is returned as is.
     */
    public static Long getAudienceAmount(JSONObject obj) {
        Long r = getAudienceAmountObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Primitive-boolean getter: a null mObj, an absent key or a failed conversion all give false.
     * A cached Boolean.FALSE counts as a hit, because only null means a miss.
     */
    public boolean getBought() {
        if (mObj == null) {
            return false;
        }
        // The cache holds a boxed Boolean here, put there either by this getter or by setBought's
        // autoboxed argument.
        Boolean ret = (Boolean) _getFromCache(FIELD_BOUGHT);
        if (ret != null) {
            return ret;
        }
        Boolean r = getBoughtObj(mObj);
        _setToCache(FIELD_BOUGHT, r);
        if(r != null) {
            return r;
        }
        return false;
    }

    /**
     * A null rpcObj, null JSON, absent key or failed conversion all map to false, so here false
     * cannot be told apart from absent; getBoughtObj keeps that distinction.
     */
    public static boolean boughtFrom(RpcConvertInterface rpcObj) {
        Boolean r = rpcObj == null ? null : getBoughtObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return false;
        }
    }

    /**
     * Returns null rather than false when the key is absent or cannot be converted, for callers
     * that need to tell the two apart.
     */
    public static Boolean getBoughtObj(JSONObject obj) {
        Boolean r = null;
        try {
            r = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BOUGHT), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Static twin of getBought with no cache: {"bought":true} gives true and {} gives false.
     */
    public static boolean getBought(JSONObject obj) {
        Boolean r = getBoughtObj(obj);
        if(r != null) {
            return r;
        } else {
            return false;
        }
    }

    /**
     * Converts the nested JSON into a BXBulletinBoard through ConvertUtils and caches that object,
     * so later calls return the same instance until the entry is dropped or replaced.
     */
    public BXBulletinBoard getBxBulletinBoard() {
        if (mObj == null) {
            return null;
        }
        // Hits return the very object an earlier call or setBxBulletinBoard stored, not a new
        // conversion.
        BXBulletinBoard ret = (BXBulletinBoard) _getFromCache(FIELD_BXBULLETINBOARD);
        if (ret != null) {
            return ret;
        }
        BXBulletinBoard r = getBxBulletinBoardObj(mObj);
        _setToCache(FIELD_BXBULLETINBOARD, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Builds a new BXBulletinBoard on every call, since this path has no cache.
     */
    public static BXBulletinBoard bxBulletinBoardFrom(RpcConvertInterface rpcObj) {
        BXBulletinBoard r = rpcObj == null ? null : getBxBulletinBoardObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * The BXBulletinBoard cast is inside the try, so a conversion result of another type, or any
     * exception ConvertUtils throws, is printed and gives null.
     */
    public static BXBulletinBoard getBxBulletinBoardObj(JSONObject obj) {
        BXBulletinBoard r = null;
        try {
            r = (BXBulletinBoard) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BXBULLETINBOARD), BXBulletinBoard.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Same result as getBxBulletinBoardObj; kept as a separate static entry point beside it.
     */
    public static BXBulletinBoard getBxBulletinBoard(JSONObject obj) {
        BXBulletinBoard r = getBxBulletinBoardObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * channelId is declared as a String. If ConvertUtils hands back another type for the stored
     * value, the cast inside getChannelIdObj fails there and this getter returns null.
     */
    public String getChannelId() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_CHANNELID);
        if (ret != null) {
            return ret;
        }
        String r = getChannelIdObj(mObj);
        _setToCache(FIELD_CHANNELID, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached: each call converts the stored value again.
     */
    public static String channelIdFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getChannelIdObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Null obj, absent key and a failed conversion all give null.
     */
    public static String getChannelIdObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CHANNELID), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Identical in result to getChannelIdObj.
     */
    public static String getChannelId(JSONObject obj) {
        String r = getChannelIdObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * For example, after setCourseId(55L) the cache and the JSON both hold 55, so this returns the
     * cached value with no conversion.
     */
    public Long getCourseId() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_COURSEID);
        if (ret != null) {
            return ret;
        }
        Long r = getCourseIdObj(mObj);
        _setToCache(FIELD_COURSEID, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Reads through _getRpcJSONObject, so it works on any RpcConvertInterface, not only this
     * class.
     */
    public static Long courseIdFrom(RpcConvertInterface rpcObj) {
        Long r = rpcObj == null ? null : getCourseIdObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Long conversion with no generic types; exceptions and cast failures become null.
     */
    public static Long getCourseIdObj(JSONObject obj) {
        Long r = null;
        try {
            r = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSEID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Same as getCourseIdObj; a null result passes through.
     */
    public static Long getCourseId(JSONObject obj) {
        Long r = getCourseIdObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * An empty string in the JSON is non-null, so it is cached and returned as is; only a missing
     * or null value makes this return null.
     */
    public String getCourseName() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_COURSENAME);
        if (ret != null) {
            return ret;
        }
        String r = getCourseNameObj(mObj);
        _setToCache(FIELD_COURSENAME, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Null rpcObj gives null without calling the reader.
     */
    public static String courseNameFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getCourseNameObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion of the courseName key; failures are printed and give null.
     */
    public static String getCourseNameObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSENAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getCourseName(JSONObject obj) {
        String r = getCourseNameObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Edits made straight to a shared mObj, such as through _getRawJSONObject, do not clear this
     * entry. Once a value is cached, such an edit stays invisible here until the cache is cleared.
     */
    public String getGroupId() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_GROUPID);
        if (ret != null) {
            return ret;
        }
        String r = getGroupIdObj(mObj);
        _setToCache(FIELD_GROUPID, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Bypasses the cache, so unlike getGroupId it always reflects the JSON as it is now.
     */
    public static String groupIdFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getGroupIdObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Converts the groupId value to a String; failures are printed and give null.
     */
    public static String getGroupIdObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GROUPID), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Same result as getGroupIdObj.
     */
    public static String getGroupId(JSONObject obj) {
        String r = getGroupIdObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Like getBxBulletinBoard: the converted BXVideoLiveHostInfo is cached, and each hit returns
     * that same instance.
     */
    public BXVideoLiveHostInfo getHostInfo() {
        if (mObj == null) {
            return null;
        }
        BXVideoLiveHostInfo ret = (BXVideoLiveHostInfo) _getFromCache(FIELD_HOSTINFO);
        if (ret != null) {
            return ret;
        }
        BXVideoLiveHostInfo r = getHostInfoObj(mObj);
        _setToCache(FIELD_HOSTINFO, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Each call yields a freshly converted BXVideoLiveHostInfo, or null.
     */
    public static BXVideoLiveHostInfo hostInfoFrom(RpcConvertInterface rpcObj) {
        BXVideoLiveHostInfo r = rpcObj == null ? null : getHostInfoObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Used by getHostInfo and hostInfoFrom. The nested JSON is converted into a
     * BXVideoLiveHostInfo by ConvertUtils with no generic type arguments.
     */
    public static BXVideoLiveHostInfo getHostInfoObj(JSONObject obj) {
        BXVideoLiveHostInfo r = null;
        try {
            r = (BXVideoLiveHostInfo) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HOSTINFO), BXVideoLiveHostInfo.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Same result as getHostInfoObj.
     */
    public static BXVideoLiveHostInfo getHostInfo(JSONObject obj) {
        BXVideoLiveHostInfo r = getHostInfoObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter; a hit skips ConvertUtils entirely.
     */
    public String getImgUrl() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_IMGURL);
        if (ret != null) {
            return ret;
        }
        String r = getImgUrlObj(mObj);
        _setToCache(FIELD_IMGURL, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Reads the imgUrl key of any RpcConvertInterface's JSON.
     */
    public static String imgUrlFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getImgUrlObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * A failed conversion is printed and gives null, the same as an absent key.
     */
    public static String getImgUrlObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_IMGURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getImgUrl(JSONObject obj) {
        String r = getImgUrlObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Same cache-then-convert flow as the other String getters; a null result is not cached.
     */
    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_JUMPURL);
        if (ret != null) {
            return ret;
        }
        String r = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * No cache involved; null in gives null out.
     */
    public static String jumpUrlFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getJumpUrlObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Converts the jumpUrl value to a String inside the try.
     */
    public static String getJumpUrlObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_JUMPURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getJumpUrl(JSONObject obj) {
        String r = getJumpUrlObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter for memberIconUrl; a miss reads it through getMemberIconUrlObj.
     */
    public String getMemberIconUrl() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_MEMBERICONURL);
        if (ret != null) {
            return ret;
        }
        String r = getMemberIconUrlObj(mObj);
        _setToCache(FIELD_MEMBERICONURL, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached reader over any RpcConvertInterface.
     */
    public static String memberIconUrlFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getMemberIconUrlObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Exceptions from ConvertUtils or the String cast are printed and give null.
     */
    public static String getMemberIconUrlObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MEMBERICONURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getMemberIconUrl(JSONObject obj) {
        String r = getMemberIconUrlObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter; once a value is stored, repeated calls cost one map lookup.
     */
    public String getMemberName() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_MEMBERNAME);
        if (ret != null) {
            return ret;
        }
        String r = getMemberNameObj(mObj);
        _setToCache(FIELD_MEMBERNAME, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Null rpcObj or absent key gives null.
     */
    public static String memberNameFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getMemberNameObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion of memberName; failures give null.
     */
    public static String getMemberNameObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MEMBERNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getMemberName(JSONObject obj) {
        String r = getMemberNameObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Long getter that returns null, not 0, when the key is missing or unconvertible, so callers
     * must check before unboxing.
     */
    public Long getNeedPoints() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_NEEDPOINTS);
        if (ret != null) {
            return ret;
        }
        Long r = getNeedPointsObj(mObj);
        _setToCache(FIELD_NEEDPOINTS, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Static reader; null and absent both give null.
     */
    public static Long needPointsFrom(RpcConvertInterface rpcObj) {
        Long r = rpcObj == null ? null : getNeedPointsObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Long conversion of needPoints; a cast failure is caught and gives null.
     */
    public static Long getNeedPointsObj(JSONObject obj) {
        Long r = null;
        try {
            r = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_NEEDPOINTS), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Same result as getNeedPointsObj.
     */
    public static Long getNeedPoints(JSONObject obj) {
        Long r = getNeedPointsObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * needPointsShow is a separate String key; nothing in this class derives it from needPoints.
     */
    public String getNeedPointsShow() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_NEEDPOINTSSHOW);
        if (ret != null) {
            return ret;
        }
        String r = getNeedPointsShowObj(mObj);
        _setToCache(FIELD_NEEDPOINTSSHOW, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached reader of needPointsShow.
     */
    public static String needPointsShowFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getNeedPointsShowObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion; failures give null.
     */
    public static String getNeedPointsShowObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_NEEDPOINTSSHOW), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getNeedPointsShow(JSONObject obj) {
        String r = getNeedPointsShowObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Primitive-boolean getter like getBought: a null mObj, an absent key or a failed conversion
     * gives false.
     */
    public boolean getNeedSec() {
        if (mObj == null) {
            return false;
        }
        Boolean ret = (Boolean) _getFromCache(FIELD_NEEDSEC);
        if (ret != null) {
            return ret;
        }
        Boolean r = getNeedSecObj(mObj);
        _setToCache(FIELD_NEEDSEC, r);
        if(r != null) {
            return r;
        }
        return false;
    }

    /**
     * Absent and false both give false here; use getNeedSecObj to tell them apart.
     */
    public static boolean needSecFrom(RpcConvertInterface rpcObj) {
        Boolean r = rpcObj == null ? null : getNeedSecObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return false;
        }
    }

    /**
     * Returns null, not false, when the key is absent or cannot be converted to a Boolean.
     */
    public static Boolean getNeedSecObj(JSONObject obj) {
        Boolean r = null;
        try {
            r = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_NEEDSEC), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Static twin of getNeedSec with no cache.
     */
    public static boolean getNeedSec(JSONObject obj) {
        Boolean r = getNeedSecObj(obj);
        if(r != null) {
            return r;
        } else {
            return false;
        }
    }

    /**
     * Cached String getter for popMsg.
     */
    public String getPopMsg() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_POPMSG);
        if (ret != null) {
            return ret;
        }
        String r = getPopMsgObj(mObj);
        _setToCache(FIELD_POPMSG, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached; reflects the JSON at the moment of the call.
     */
    public static String popMsgFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getPopMsgObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion of popMsg; failures are printed and give null.
     */
    public static String getPopMsgObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POPMSG), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getPopMsg(JSONObject obj) {
        String r = getPopMsgObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Long getter; null when roomAdvId is absent, never a default number.
     */
    public Long getRoomAdvId() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_ROOMADVID);
        if (ret != null) {
            return ret;
        }
        Long r = getRoomAdvIdObj(mObj);
        _setToCache(FIELD_ROOMADVID, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Null rpcObj gives null without any conversion.
     */
    public static Long roomAdvIdFrom(RpcConvertInterface rpcObj) {
        Long r = rpcObj == null ? null : getRoomAdvIdObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Long conversion with the cast inside the try, so a non-Long result gives null.
     */
    public static Long getRoomAdvIdObj(JSONObject obj) {
        Long r = null;
        try {
            r = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ROOMADVID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static Long getRoomAdvId(JSONObject obj) {
        Long r = getRoomAdvIdObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter for roomAdvImgUrl.
     */
    public String getRoomAdvImgUrl() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_ROOMADVIMGURL);
        if (ret != null) {
            return ret;
        }
        String r = getRoomAdvImgUrlObj(mObj);
        _setToCache(FIELD_ROOMADVIMGURL, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached reader over any RpcConvertInterface.
     */
    public static String roomAdvImgUrlFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getRoomAdvImgUrlObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion; failures give null.
     */
    public static String getRoomAdvImgUrlObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ROOMADVIMGURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getRoomAdvImgUrl(JSONObject obj) {
        String r = getRoomAdvImgUrlObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter for roomAdvJumpUrl.
     */
    public String getRoomAdvJumpUrl() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_ROOMADVJUMPURL);
        if (ret != null) {
            return ret;
        }
        String r = getRoomAdvJumpUrlObj(mObj);
        _setToCache(FIELD_ROOMADVJUMPURL, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * No cache; null in gives null out.
     */
    public static String roomAdvJumpUrlFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getRoomAdvJumpUrlObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion of roomAdvJumpUrl; failures give null.
     */
    public static String getRoomAdvJumpUrlObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ROOMADVJUMPURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getRoomAdvJumpUrl(JSONObject obj) {
        String r = getRoomAdvJumpUrlObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * For mObj {"roomId":7}, the first call converts 7 to a Long and caches it, and the second
     * returns the cached 7. After setRoomId(null), both the cache entry and the key are gone, so
     * this returns null.
     */
    public Long getRoomId() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_ROOMID);
        if (ret != null) {
            return ret;
        }
        Long r = getRoomIdObj(mObj);
        _setToCache(FIELD_ROOMID, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Reads the JSON of any RpcConvertInterface; for this class that is mObj.
     */
    public static Long roomIdFrom(RpcConvertInterface rpcObj) {
        Long r = rpcObj == null ? null : getRoomIdObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Long conversion of roomId; exceptions and cast failures give null.
     */
    public static Long getRoomIdObj(JSONObject obj) {
        Long r = null;
        try {
            r = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ROOMID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Same result as getRoomIdObj.
     */
    public static Long getRoomId(JSONObject obj) {
        Long r = getRoomIdObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * The list is converted with element type String and cached as is. Callers get the same List
     * instance on every hit, so changing that list changes what later calls return but not the
     * JSON.
     */
    public List<String> getRoomTags() {
        if (mObj == null) {
            return null;
        }
        // Unchecked cast: the cache holds whichever List setRoomTags or an earlier call to this
        // getter stored.
        List<String> ret = (List<String>) _getFromCache(FIELD_ROOMTAGS);
        if (ret != null) {
            return ret;
        }
        List<String> r = getRoomTagsObj(mObj);
        _setToCache(FIELD_ROOMTAGS, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Each call converts the JSON array again into a new List.
     */
    public static List<String> roomTagsFrom(RpcConvertInterface rpcObj) {
        List<String> r = rpcObj == null ? null : getRoomTagsObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * This is the only reader that passes generic element types, taken from mGenricFieldTypeMap,
     * so ConvertUtils knows the list holds Strings.
     */
    public static List<String> getRoomTagsObj(JSONObject obj) {
        List<String> r = null;
        try {
            // _getGenricFieldTypeStatic calls checkAndInitial, so this static reader works even
            // before any instance method has built the maps.
            r = (List<String>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ROOMTAGS), List.class, _getGenricFieldTypeStatic(FIELD_ROOMTAGS), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Same result as getRoomTagsObj.
     */
    public static List<String> getRoomTags(JSONObject obj) {
        List<String> r = getRoomTagsObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter for roomTitle.
     */
    public String getRoomTitle() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_ROOMTITLE);
        if (ret != null) {
            return ret;
        }
        String r = getRoomTitleObj(mObj);
        _setToCache(FIELD_ROOMTITLE, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached reader of roomTitle.
     */
    public static String roomTitleFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getRoomTitleObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion; failures give null.
     */
    public static String getRoomTitleObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ROOMTITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getRoomTitle(JSONObject obj) {
        String r = getRoomTitleObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter for rtmpAddr; the stored text is returned unchanged.
     */
    public String getRtmpAddr() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_RTMPADDR);
        if (ret != null) {
            return ret;
        }
        String r = getRtmpAddrObj(mObj);
        _setToCache(FIELD_RTMPADDR, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * No cache; null rpcObj gives null.
     */
    public static String rtmpAddrFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getRtmpAddrObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion of rtmpAddr; failures are printed and give null.
     */
    public static String getRtmpAddrObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RTMPADDR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getRtmpAddr(JSONObject obj) {
        String r = getRtmpAddrObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter for seriesSmallImg.
     */
    public String getSeriesSmallImg() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_SERIESSMALLIMG);
        if (ret != null) {
            return ret;
        }
        String r = getSeriesSmallImgObj(mObj);
        _setToCache(FIELD_SERIESSMALLIMG, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached reader over any RpcConvertInterface.
     */
    public static String seriesSmallImgFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getSeriesSmallImgObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion; failures give null.
     */
    public static String getSeriesSmallImgObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SERIESSMALLIMG), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getSeriesSmallImg(JSONObject obj) {
        String r = getSeriesSmallImgObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter for showMsg.
     */
    public String getShowMsg() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_SHOWMSG);
        if (ret != null) {
            return ret;
        }
        String r = getShowMsgObj(mObj);
        _setToCache(FIELD_SHOWMSG, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached; null in gives null out.
     */
    public static String showMsgFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getShowMsgObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion of showMsg; failures give null.
     */
    public static String getShowMsgObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SHOWMSG), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getShowMsg(JSONObject obj) {
        String r = getShowMsgObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Long getter for startTime. The number is returned exactly as converted, with no unit
     * handling in this class.
     */
    public Long getStartTime() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_STARTTIME);
        if (ret != null) {
            return ret;
        }
        Long r = getStartTimeObj(mObj);
        _setToCache(FIELD_STARTTIME, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Static reader for startTime; null when absent.
     */
    public static Long startTimeFrom(RpcConvertInterface rpcObj) {
        Long r = rpcObj == null ? null : getStartTimeObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Long conversion; a cast failure is caught and gives null.
     */
    public static Long getStartTimeObj(JSONObject obj) {
        Long r = null;
        try {
            r = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_STARTTIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static Long getStartTime(JSONObject obj) {
        Long r = getStartTimeObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter for subHead.
     */
    public String getSubHead() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_SUBHEAD);
        if (ret != null) {
            return ret;
        }
        String r = getSubHeadObj(mObj);
        _setToCache(FIELD_SUBHEAD, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached reader of subHead.
     */
    public static String subHeadFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getSubHeadObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion; failures give null.
     */
    public static String getSubHeadObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SUBHEAD), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getSubHead(JSONObject obj) {
        String r = getSubHeadObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter for subTitle, which is a different key from subHead.
     */
    public String getSubTitle() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_SUBTITLE);
        if (ret != null) {
            return ret;
        }
        String r = getSubTitleObj(mObj);
        _setToCache(FIELD_SUBTITLE, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * No cache; null rpcObj gives null.
     */
    public static String subTitleFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getSubTitleObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion of subTitle; failures give null.
     */
    public static String getSubTitleObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SUBTITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getSubTitle(JSONObject obj) {
        String r = getSubTitleObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Cached String getter for trumpetMsg.
     */
    public String getTrumpetMsg() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_TRUMPETMSG);
        if (ret != null) {
            return ret;
        }
        String r = getTrumpetMsgObj(mObj);
        _setToCache(FIELD_TRUMPETMSG, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached reader of trumpetMsg.
     */
    public static String trumpetMsgFrom(RpcConvertInterface rpcObj) {
        String r = rpcObj == null ? null : getTrumpetMsgObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * String conversion; failures are printed and give null.
     */
    public static String getTrumpetMsgObj(JSONObject obj) {
        String r = null;
        try {
            r = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TRUMPETMSG), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static String getTrumpetMsg(JSONObject obj) {
        String r = getTrumpetMsgObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Integer getter. If ConvertUtils returns another type for the stored value, the cast inside
     * getTypeObj fails and this returns null.
     */
    public Integer getType() {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_TYPE);
        if (ret != null) {
            return ret;
        }
        Integer r = getTypeObj(mObj);
        _setToCache(FIELD_TYPE, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Static reader; absent or unconvertible gives null.
     */
    public static Integer typeFrom(RpcConvertInterface rpcObj) {
        Integer r = rpcObj == null ? null : getTypeObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Integer conversion of the type key with the cast inside the try.
     */
    public static Integer getTypeObj(JSONObject obj) {
        Integer r = null;
        try {
            r = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    public static Integer getType(JSONObject obj) {
        Integer r = getTypeObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Integer getter for vStatus, cached like the others; null when absent.
     */
    public Integer getVStatus() {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_VSTATUS);
        if (ret != null) {
            return ret;
        }
        Integer r = getVStatusObj(mObj);
        _setToCache(FIELD_VSTATUS, r);
        if(r != null) {
            return r;
        }
        return null;
    }

    /**
     * Uncached reader of vStatus.
     */
    public static Integer vStatusFrom(RpcConvertInterface rpcObj) {
        Integer r = rpcObj == null ? null : getVStatusObj(rpcObj._getRpcJSONObject());
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * Integer conversion; failures give null.
     */
    public static Integer getVStatusObj(JSONObject obj) {
        Integer r = null;
        try {
            r = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_VSTATUS), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return r;
    }

    /**
     * Same result as getVStatusObj.
     */
    public static Integer getVStatus(JSONObject obj) {
        Integer r = getVStatusObj(obj);
        if(r != null) {
            return r;
        } else {
            return null;
        }
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom. A fresh instance
     * starts false, and direct edits to the JSON do not set it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies every top-level key of other into mObj, overwriting existing ones: merging
     * {"type":3,"x":4} into {"roomId":1,"type":2} gives {"roomId":1,"type":3,"x":4}. Values are
     * put as they are, with no conversion, and keys outside the 31 fields are kept.
     */
    public boolean merge(JSONObject other, boolean hasConfusionField) {
        if (other == null) {
            return false;
        }
        // Set before the try, so the object counts as changed even if copying stops partway.
        mChanged = true;
        try {
            // The whole cache is cleared because any key may be overwritten.
            _clearCache();
            if (hasConfusionField) {
                // Here confusionToRawObject returns other itself, so the loop reads the caller's
                // object directly.
                other = confusionToRawObject(other, false);
            }
            checkAndCreate();
            // A null value in other is copied as a null entry rather than removing the key, and
            // nested values are shared by reference with other.
            for (String key : other.keySet()) {
                mObj.put(key, other.get(key));
            }
            if (mObserver != null) {
                // Null tells the observer that any number of fields may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            // On failure the keys already copied stay in mObj, and the method returns false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes the other model's plain JSON without cloning. A BXVideoLiveRoomInfo with no JSON
     * yields an empty object, so the merge then only sets mChanged, clears the cache and notifies.
     */
    @Override
    public boolean merge(BaseInterface other) {
        if (other == null) {
            return false;
        }
        return merge((JSONObject) other._getAsObject(false), false);
    }

    /**
     * Marks the object changed, makes sure mObj exists, updates the cache and the JSON, then
     * notifies. With a null argument both the cache entry and the JSON key are removed, so
     * getAudienceAmount returns null afterwards.
     */
    public void setAudienceAmount(Long audienceAmount) {
        mChanged = true;
        checkAndCreate();
        // The cache is written before the JSON, and both are done before the observer runs, so the
        // observer reads the new value.
        _setToCache(FIELD_AUDIENCEAMOUNT, audienceAmount);
        setAudienceAmount(audienceAmount, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_AUDIENCEAMOUNT);
        }
    }

    /**
     * Static writer for any JSONObject. A null destination is ignored, and exceptions are printed
     * rather than thrown.
     */
    public static void setAudienceAmount(Long audienceAmount, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            // Null removes the key instead of storing a null value, so the key disappears from
            // serialized output.
            if (audienceAmount == null) {
                _dest.remove(FIELD_AUDIENCEAMOUNT);
            } else {
                // Long.valueOf re-boxes the same value, so setAudienceAmount(120L, o) leaves o
                // holding "audienceAmount": 120.
                _dest.put(FIELD_AUDIENCEAMOUNT, audienceAmount == null ? null : Long.valueOf(audienceAmount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Primitive argument, so this setter never removes the key; setBought(false) stores false
     * explicitly.
     */
    public void setBought(boolean bought) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BOUGHT, bought);
        setBought(bought, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BOUGHT);
        }
    }

    /**
     * Unlike the object-typed writers, there is no null case here; the key is always put when the
     * destination is non-null.
     */
    public static void setBought(boolean bought, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            // Autoboxing stores a Boolean in the JSON.
            _dest.put(FIELD_BOUGHT, bought);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The cache keeps the caller's BXBulletinBoard object while the JSON receives its
     * _getAsObject(false) form, so getBxBulletinBoard returns that same object until the cache is
     * cleared.
     */
    public void setBxBulletinBoard(BXBulletinBoard bxBulletinBoard) {
        mChanged = true;
        checkAndCreate();
        // A null argument removes the cache entry, and the static writer then removes the key.
        _setToCache(FIELD_BXBULLETINBOARD, bxBulletinBoard);
        setBxBulletinBoard(bxBulletinBoard, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BXBULLETINBOARD);
        }
    }

    /**
     * Static writer for the nested board; a null destination is ignored.
     */
    public static void setBxBulletinBoard(BXBulletinBoard bxBulletinBoard, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (bxBulletinBoard == null) {
                _dest.remove(FIELD_BXBULLETINBOARD);
            } else {
                // Stores what the board's _getAsObject(false) returns, not the board object
                // itself, so JSON readers of this key see that form.
                _dest.put(FIELD_BXBULLETINBOARD, bxBulletinBoard == null ? null : bxBulletinBoard._getAsObject(false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the string as given, including an empty one; only null removes the key.
     */
    public void setChannelId(String channelId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CHANNELID, channelId);
        setChannelId(channelId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CHANNELID);
        }
    }

    /**
     * Static writer; a null destination is ignored and exceptions are printed.
     */
    public static void setChannelId(String channelId, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (channelId == null) {
                _dest.remove(FIELD_CHANNELID);
            } else {
                _dest.put(FIELD_CHANNELID, channelId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Long setter; a null argument clears both the cache entry and the key.
     */
    public void setCourseId(Long courseId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSEID, courseId);
        setCourseId(courseId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COURSEID);
        }
    }

    /**
     * Long.valueOf re-boxes the same number before it is stored.
     */
    public static void setCourseId(Long courseId, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (courseId == null) {
                _dest.remove(FIELD_COURSEID);
            } else {
                _dest.put(FIELD_COURSEID, courseId == null ? null : Long.valueOf(courseId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter following the same order: changed flag, mObj, cache, JSON, observer.
     */
    public void setCourseName(String courseName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSENAME, courseName);
        setCourseName(courseName, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COURSENAME);
        }
    }

    public static void setCourseName(String courseName, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (courseName == null) {
                _dest.remove(FIELD_COURSENAME);
            } else {
                _dest.put(FIELD_COURSENAME, courseName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores groupId in the cache and the JSON, then notifies.
     */
    public void setGroupId(String groupId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GROUPID, groupId);
        setGroupId(groupId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_GROUPID);
        }
    }

    public static void setGroupId(String groupId, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (groupId == null) {
                _dest.remove(FIELD_GROUPID);
            } else {
                _dest.put(FIELD_GROUPID, groupId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like setBxBulletinBoard: the cache keeps the caller's BXVideoLiveHostInfo while the JSON
     * receives its _getAsObject(false) form.
     */
    public void setHostInfo(BXVideoLiveHostInfo hostInfo) {
        mChanged = true;
        checkAndCreate();
        // Caching the argument lets getHostInfo return it without converting the JSON back.
        _setToCache(FIELD_HOSTINFO, hostInfo);
        setHostInfo(hostInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_HOSTINFO);
        }
    }

    /**
     * Static writer for the nested host info; a null destination is ignored.
     */
    public static void setHostInfo(BXVideoLiveHostInfo hostInfo, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (hostInfo == null) {
                _dest.remove(FIELD_HOSTINFO);
            } else {
                // Stores the host info's JSON form as returned by _getAsObject(false).
                _dest.put(FIELD_HOSTINFO, hostInfo == null ? null : hostInfo._getAsObject(false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for imgUrl; null removes the key.
     */
    public void setImgUrl(String imgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMGURL, imgUrl);
        setImgUrl(imgUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_IMGURL);
        }
    }

    public static void setImgUrl(String imgUrl, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (imgUrl == null) {
                _dest.remove(FIELD_IMGURL);
            } else {
                _dest.put(FIELD_IMGURL, imgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for jumpUrl; null removes the key.
     */
    public void setJumpUrl(String jumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, jumpUrl);
        setJumpUrl(jumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    public static void setJumpUrl(String jumpUrl, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (jumpUrl == null) {
                _dest.remove(FIELD_JUMPURL);
            } else {
                _dest.put(FIELD_JUMPURL, jumpUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for memberIconUrl; the observer is told after the write.
     */
    public void setMemberIconUrl(String memberIconUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MEMBERICONURL, memberIconUrl);
        setMemberIconUrl(memberIconUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MEMBERICONURL);
        }
    }

    public static void setMemberIconUrl(String memberIconUrl, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (memberIconUrl == null) {
                _dest.remove(FIELD_MEMBERICONURL);
            } else {
                _dest.put(FIELD_MEMBERICONURL, memberIconUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for memberName; null removes the key.
     */
    public void setMemberName(String memberName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MEMBERNAME, memberName);
        setMemberName(memberName, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MEMBERNAME);
        }
    }

    public static void setMemberName(String memberName, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (memberName == null) {
                _dest.remove(FIELD_MEMBERNAME);
            } else {
                _dest.put(FIELD_MEMBERNAME, memberName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Long setter for needPoints; it does not touch needPointsShow.
     */
    public void setNeedPoints(Long needPoints) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEEDPOINTS, needPoints);
        setNeedPoints(needPoints, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NEEDPOINTS);
        }
    }

    /**
     * Null removes the key; other values are re-boxed with Long.valueOf and stored.
     */
    public static void setNeedPoints(Long needPoints, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (needPoints == null) {
                _dest.remove(FIELD_NEEDPOINTS);
            } else {
                _dest.put(FIELD_NEEDPOINTS, needPoints == null ? null : Long.valueOf(needPoints));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for needPointsShow, independent of needPoints.
     */
    public void setNeedPointsShow(String needPointsShow) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEEDPOINTSSHOW, needPointsShow);
        setNeedPointsShow(needPointsShow, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NEEDPOINTSSHOW);
        }
    }

    public static void setNeedPointsShow(String needPointsShow, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (needPointsShow == null) {
                _dest.remove(FIELD_NEEDPOINTSSHOW);
            } else {
                _dest.put(FIELD_NEEDPOINTSSHOW, needPointsShow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Primitive setter like setBought; it always stores true or false and never removes the key.
     */
    public void setNeedSec(boolean needSec) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEEDSEC, needSec);
        setNeedSec(needSec, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NEEDSEC);
        }
    }

    /**
     * No null case; a null destination is the only early exit.
     */
    public static void setNeedSec(boolean needSec, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            _dest.put(FIELD_NEEDSEC, needSec);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for popMsg; null removes the key.
     */
    public void setPopMsg(String popMsg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POPMSG, popMsg);
        setPopMsg(popMsg, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POPMSG);
        }
    }

    public static void setPopMsg(String popMsg, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (popMsg == null) {
                _dest.remove(FIELD_POPMSG);
            } else {
                _dest.put(FIELD_POPMSG, popMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Long setter for roomAdvId; null clears the cache entry and the key.
     */
    public void setRoomAdvId(Long roomAdvId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ROOMADVID, roomAdvId);
        setRoomAdvId(roomAdvId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ROOMADVID);
        }
    }

    public static void setRoomAdvId(Long roomAdvId, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (roomAdvId == null) {
                _dest.remove(FIELD_ROOMADVID);
            } else {
                _dest.put(FIELD_ROOMADVID, roomAdvId == null ? null : Long.valueOf(roomAdvId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for roomAdvImgUrl.
     */
    public void setRoomAdvImgUrl(String roomAdvImgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ROOMADVIMGURL, roomAdvImgUrl);
        setRoomAdvImgUrl(roomAdvImgUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ROOMADVIMGURL);
        }
    }

    public static void setRoomAdvImgUrl(String roomAdvImgUrl, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (roomAdvImgUrl == null) {
                _dest.remove(FIELD_ROOMADVIMGURL);
            } else {
                _dest.put(FIELD_ROOMADVIMGURL, roomAdvImgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for roomAdvJumpUrl.
     */
    public void setRoomAdvJumpUrl(String roomAdvJumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ROOMADVJUMPURL, roomAdvJumpUrl);
        setRoomAdvJumpUrl(roomAdvJumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ROOMADVJUMPURL);
        }
    }

    public static void setRoomAdvJumpUrl(String roomAdvJumpUrl, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (roomAdvJumpUrl == null) {
                _dest.remove(FIELD_ROOMADVJUMPURL);
            } else {
                _dest.put(FIELD_ROOMADVJUMPURL, roomAdvJumpUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For example, setRoomId(7L) caches 7, stores "roomId": 7 and tells the observer "roomId";
     * setRoomId(null) removes both the cache entry and the key.
     */
    public void setRoomId(Long roomId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ROOMID, roomId);
        setRoomId(roomId, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ROOMID);
        }
    }

    /**
     * Static writer for roomId; null removes the key.
     */
    public static void setRoomId(Long roomId, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (roomId == null) {
                _dest.remove(FIELD_ROOMID);
            } else {
                _dest.put(FIELD_ROOMID, roomId == null ? null : Long.valueOf(roomId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The cache keeps the caller's list itself while the JSON gets a copy. After setting ["a","b"]
     * and then adding "c" to that list, getRoomTags shows three tags while the JSON and toString()
     * still hold two.
     */
    public void setRoomTags(List<String> roomTags) {
        mChanged = true;
        checkAndCreate();
        // Caching the caller's list makes the next getRoomTags skip conversion of the JSON array.
        _setToCache(FIELD_ROOMTAGS, roomTags);
        setRoomTags(roomTags, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ROOMTAGS);
        }
    }

    /**
     * Static writer that builds a JSONArray from the list; null removes the key.
     */
    public static void setRoomTags(List<String> roomTags, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (roomTags == null) {
                _dest.remove(FIELD_ROOMTAGS);
            } else {
                // Each element is copied into a fresh JSONArray, so later changes to the caller's
                // list do not reach the JSON; null elements are copied as nulls, and an empty list
                // stores an empty array.
                JSONArray ja_roomTags = roomTags == null ? null : new JSONArray();
                if (roomTags != null) {
                    for (String item : roomTags) {
                        ja_roomTags.add(item);
                    }
                }
                // Replaces any earlier array under this key as a whole.
                _dest.put(FIELD_ROOMTAGS, ja_roomTags);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for roomTitle; null removes the key.
     */
    public void setRoomTitle(String roomTitle) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ROOMTITLE, roomTitle);
        setRoomTitle(roomTitle, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ROOMTITLE);
        }
    }

    public static void setRoomTitle(String roomTitle, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (roomTitle == null) {
                _dest.remove(FIELD_ROOMTITLE);
            } else {
                _dest.put(FIELD_ROOMTITLE, roomTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for rtmpAddr; the text is stored unchanged.
     */
    public void setRtmpAddr(String rtmpAddr) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RTMPADDR, rtmpAddr);
        setRtmpAddr(rtmpAddr, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RTMPADDR);
        }
    }

    public static void setRtmpAddr(String rtmpAddr, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (rtmpAddr == null) {
                _dest.remove(FIELD_RTMPADDR);
            } else {
                _dest.put(FIELD_RTMPADDR, rtmpAddr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for seriesSmallImg.
     */
    public void setSeriesSmallImg(String seriesSmallImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SERIESSMALLIMG, seriesSmallImg);
        setSeriesSmallImg(seriesSmallImg, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SERIESSMALLIMG);
        }
    }

    public static void setSeriesSmallImg(String seriesSmallImg, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (seriesSmallImg == null) {
                _dest.remove(FIELD_SERIESSMALLIMG);
            } else {
                _dest.put(FIELD_SERIESSMALLIMG, seriesSmallImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for showMsg.
     */
    public void setShowMsg(String showMsg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHOWMSG, showMsg);
        setShowMsg(showMsg, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SHOWMSG);
        }
    }

    public static void setShowMsg(String showMsg, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (showMsg == null) {
                _dest.remove(FIELD_SHOWMSG);
            } else {
                _dest.put(FIELD_SHOWMSG, showMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Long setter for startTime; the number is stored as given, with no conversion.
     */
    public void setStartTime(Long startTime) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STARTTIME, startTime);
        setStartTime(startTime, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_STARTTIME);
        }
    }

    public static void setStartTime(Long startTime, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (startTime == null) {
                _dest.remove(FIELD_STARTTIME);
            } else {
                _dest.put(FIELD_STARTTIME, startTime == null ? null : Long.valueOf(startTime));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for subHead.
     */
    public void setSubHead(String subHead) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBHEAD, subHead);
        setSubHead(subHead, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUBHEAD);
        }
    }

    public static void setSubHead(String subHead, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (subHead == null) {
                _dest.remove(FIELD_SUBHEAD);
            } else {
                _dest.put(FIELD_SUBHEAD, subHead);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for subTitle.
     */
    public void setSubTitle(String subTitle) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBTITLE, subTitle);
        setSubTitle(subTitle, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SUBTITLE);
        }
    }

    public static void setSubTitle(String subTitle, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (subTitle == null) {
                _dest.remove(FIELD_SUBTITLE);
            } else {
                _dest.put(FIELD_SUBTITLE, subTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * String setter for trumpetMsg; the observer is told after the write.
     */
    public void setTrumpetMsg(String trumpetMsg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TRUMPETMSG, trumpetMsg);
        setTrumpetMsg(trumpetMsg, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TRUMPETMSG);
        }
    }

    public static void setTrumpetMsg(String trumpetMsg, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (trumpetMsg == null) {
                _dest.remove(FIELD_TRUMPETMSG);
            } else {
                _dest.put(FIELD_TRUMPETMSG, trumpetMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Integer setter; null clears both the cache entry and the key.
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

    /**
     * Static writer for type; a null destination is ignored.
     */
    public static void setType(Integer type, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (type == null) {
                _dest.remove(FIELD_TYPE);
            } else {
                // Integer.valueOf re-boxes the same number, so setType(2) stores "type": 2.
                _dest.put(FIELD_TYPE, type == null ? null : Integer.valueOf(type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Integer setter for vStatus, with the same order of steps as the other setters.
     */
    public void setVStatus(Integer vStatus) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_VSTATUS, vStatus);
        setVStatus(vStatus, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_VSTATUS);
        }
    }

    /**
     * Static writer for vStatus; null removes the key.
     */
    public static void setVStatus(Integer vStatus, JSONObject _dest) {
        if (_dest == null) {
            return;
        }
        try {
            if (vStatus == null) {
                _dest.remove(FIELD_VSTATUS);
            } else {
                _dest.put(FIELD_VSTATUS, vStatus == null ? null : Integer.valueOf(vStatus));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Converts raw keys to FIELD_*_CONFUSION keys. Because the names are identical, it returns raw
     * itself or a clone of it, and null stays null; _getAsObject uses it whenever the confusion
     * flag is true.
     */
    public JSONObject toConfusionObject(JSONObject raw, boolean clone) {
        if (raw == null) {
            return raw;
        }
        return clone ? (JSONObject) raw.clone() : raw;
    }

}
