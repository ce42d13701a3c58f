package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data model backed by one JSONObject (mObj) keyed by raw field names. Getters decode a field once
 * and keep the result in mValueCache. A field that decodes to null is never stored there, so it is
 * decoded again on every call.
 */
public class BXCommunityUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * True after any _setField call, even one that fails. convertFrom resets it to false whenever
     * it gets a non-null argument, even if the conversion itself then fails.
     */
    protected boolean mChanged = false;
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Created lazily by the first non-null _setToCache. Until then every cache lookup misses.
     * Entries must have the exact type the matching getter casts to, or the getter throws
     * ClassCastException.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * mFieldTypeMap to record the field type of all the fields <br>
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;

    /**
     * mFieldToConfusionMap to record the field name in jsonobject <br>
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;

    /**
     * mConfusionToFieldMap to record the field name in class <br>
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;


    // get the confusion name by raw name
    public String _getConfusionName(String rawFieldName) {
        // Fills the shared maps before the lookup. A name that is not in the map yields null.
        checkAndInitial();

        String name = mFieldToConfusionMap.get(rawFieldName);
        return name == null? (null) : name;
    }

    // get the raw name by confusion name
    public String _getRawName(String confusionFieldName) {
        checkAndInitial();

        String name = mConfusionToFieldMap.get(confusionFieldName);
        return name == null? (null) : name;
    }

    // get the field type by raw name
    @Override
    public Class<?> _getFieldType(String rawFieldName) {
        // A null name returns null before any initialization happens.
        if (rawFieldName == null) return null;

        checkAndInitial();

        return mFieldTypeMap.get(rawFieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName)
    {
        return _getGenricFieldTypeStatic(fieldName);
    }

    // return the raw name of the default field
    @Override
    public String _getDefalutField() {
        // No default field is defined for this model.
        return null;
    }

    // set the RpcObjectObserver of the object
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    // return the json object inside the real data object
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    // return the json object used for rpc transfer
    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the same object as _getRawJSONObject. Field names are not converted for
        // transfer.
        return mObj;
    }

    /**
     * set the json object holding the data
     *
     * @param JsonInstance the confusion json object
     * @return return the object itself
     */
    public BXCommunityUserInfo _setJSONObject(JSONObject JsonInstance) {
        mObj = JsonInstance;
        return this;
    }

    /**
     * Convert the confusion json object to normal json object
     *
     * @param confusionObj the confusion json object
     * @return the normal json object
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean needClone) {
        // Keys pass through unchanged. Only the needClone flag decides whether the caller's object
        // is shared or copied.
        if (confusionObj == null) return confusionObj;
        return needClone? ((JSONObject)confusionObj.clone()) : confusionObj;
    }

    /**
     * create the json object for reading
     */
    protected void checkAndCreate() {
        // Only _setField needs a backing object, so getters keep returning defaults until the
        // first write.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Get the object field according to the raw field name
     *
     * @param fieldName the raw name of the field
     * @return the field itself
     */
    @Override
    public Object _getField(String fieldName) {
        // Reads the stored JSON value directly and bypasses the typed cache, so the result is not
        // a decoded model or number type.
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    protected Object _getFromCache(String fieldName) {
        // A missing map means nothing has been cached yet, which counts as a miss.
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fieldName);
    }

    /**
     * Set the field value by raw name
     *
     * @param fieldName the raw name of the field
     * @param value the value
     * @return true if succeeded
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        // Set before the put, so mChanged stays true even if the conversion below throws.
        mChanged = true;
        checkAndCreate();
        // Drops the old decoded value first so the next getter re-reads the new JSON. On failure
        // this entry stays cleared.
        _setToCache(fieldName, null);
        try {
            // value must be non-null, because value.getClass() is called on it.
            mObj.put(fieldName, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        // Observers are told only after a successful put. On a JSONException they are not
        // notified.
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }

        return true;
    }

    protected void _setToCache(String fieldName, Object o) {
        if (mValueCache == null) {
            // ConcurrentHashMap rejects null values, so null means "remove", and a missing map is
            // not created just to remove from it.
            if (o == null) {
                return;
            }

            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        // fieldName must be non-null, because ConcurrentHashMap also rejects null keys.
        if (o != null)
        {
            mValueCache.put(fieldName, o);
        }
        else
        {
            mValueCache.remove(fieldName);
        }

    }

    /**
     * clone the model
     */
    @Override
    public Object clone() {
        return new BXCommunityUserInfo(mObj, false, true);
    }

    public BXCommunityUserInfo cloneThis() {
        // Safe cast because clone() always builds a BXCommunityUserInfo.
        return ((BXCommunityUserInfo) this.clone());
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj , boolean isConfusion, boolean isNeedClone) {

        // Returns false with mChanged and the cache untouched.
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            // Cached values belong to the old mObj, so the cache must be cleared before mObj is
            // replaced.
            _clearCache();

            JSONObject json = ((JSONObject) obj);
            if (isConfusion) {
                json = confusionToRawObject(json, isNeedClone);
            }
            else
            {
                // Without cloning, mObj is the caller's object. Later edits on either side are
                // seen by both, and the cache does not notice them.
                if (isNeedClone)
                {
                    json = ((JSONObject)json.clone());
                }
            }
            mObj = json;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The other model's object is adopted as this model's JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, isNeedClone);
            return true;
        } else if (obj instanceof String) {
            String objStr = (String) obj;
            // Only text whose first character is '{' is parsed. Leading whitespace, arrays or
            // other text return false and leave the cache as it was. Text that starts with '{' but
            // is malformed makes parseObject throw.
            if (objStr.startsWith("{")) {
                _clearCache();

                JSONObject json = JSONObject.parseObject(objStr);
                if (isConfusion) {
                    json = confusionToRawObject(json, isNeedClone);
                }
                else
                {
                    if (isNeedClone)
                    {
                        json = ((JSONObject)json.clone());
                    }
                }
                mObj = json;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface convertibleModel) {
        // A null argument makes the model re-read its own data.
        if (convertibleModel == null) {
            convertibleModel = this;
        }

        return convertFrom(convertibleModel._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel) {
        return convertTo(convertibleModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel, boolean isNeedClone) {
        if (convertibleModel == null) {
            return false;
        }

        // mObj is passed without name conversion. With isNeedClone false, both models share one
        // JSONObject.
        return convertibleModel.convertFrom(mObj, false, isNeedClone);
    }

    /**返回用户获赞数**/
    public int getAgreeCount() {
        // This check comes before the cache, so with no backing object the result is always 0.
        if (mObj == null) return 0;

        // Example: if agreeCount is absent, this returns 0 on every call, and each call repeats
        // the decode because null is never cached.
        Integer val = (Integer) _getFromCache("agreeCount");
        if (val != null) return val;

        val = getAgreeCountObj(mObj);
        _setToCache("agreeCount", val);
        if (val == null) return 0;
        return val;
    }

    /**返回用户获赞数字符串**/
    public String getAgreeCountStr() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("agreeCountStr");
        if (val != null) return val;

        val = getAgreeCountStrObj(mObj);
        _setToCache("agreeCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**返回点我查看跳转链接**/
    public String getAgreeCountUrl() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("agreeCountUrl");
        if (val != null) return val;

        val = getAgreeCountUrlObj(mObj);
        _setToCache("agreeCountUrl", val);
        if (val == null) return null;
        return val;
    }

    /**获取回答数量**/
    public int getAnswerCount() {
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("answerCount");
        if (val != null) return val;

        val = getAnswerCountObj(mObj);
        _setToCache("answerCount", val);
        if (val == null) return 0;
        return val;
    }

    /**获取回答数量字符串**/
    public String getAnswerCountStr() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("answerCountStr");
        if (val != null) return val;

        val = getAnswerCountStrObj(mObj);
        _setToCache("answerCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**专家banner背景图片**/
    public String getBannerImgUrl() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("bannerImgUrl");
        if (val != null) return val;

        val = getBannerImgUrlObj(mObj);
        _setToCache("bannerImgUrl", val);
        if (val == null) return null;
        return val;
    }

    /**专家banner跳转链接**/
    public String getBannerJumpUrl() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("bannerJumpUrl");
        if (val != null) return val;

        val = getBannerJumpUrlObj(mObj);
        _setToCache("bannerJumpUrl", val);
        if (val == null) return null;
        return val;
    }

    /**成为圈子用户跳转链接**/
    public String getBecomeCommunityUserUrl() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("becomeCommunityUserUrl");
        if (val != null) return val;

        val = getBecomeCommunityUserUrlObj(mObj);
        _setToCache("becomeCommunityUserUrl", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户评论量**/
    public Long getCommentCount() {
        // Count fields typed Long return null when absent, unlike the int counters, which return
        // 0.
        if (mObj == null) return null;

        Long val = (Long) _getFromCache("commentCount");
        if (val != null) return val;

        val = getCommentCountObj(mObj);
        _setToCache("commentCount", val);
        if (val == null) return null;
        return val;
    }

    /**圈子用户拥有的新闻数**/
    public Long getCommunityNewsCount() {
        if (mObj == null) return null;

        Long val = (Long) _getFromCache("communityNewsCount");
        if (val != null) return val;

        val = getCommunityNewsCountObj(mObj);
        _setToCache("communityNewsCount", val);
        if (val == null) return null;
        return val;
    }

    /**圈子用户title**/
    public String getCommunityUserTitle() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("communityUserTitle");
        if (val != null) return val;

        val = getCommunityUserTitleObj(mObj);
        _setToCache("communityUserTitle", val);
        if (val == null) return null;
        return val;
    }

    /**圈子用户title图片**/
    public String getCommunityUserTitleImgUrl() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("communityUserTitleImgUrl");
        if (val != null) return val;

        val = getCommunityUserTitleImgUrlObj(mObj);
        _setToCache("communityUserTitleImgUrl", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户公司名**/
    public String getCompanyName() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("companyName");
        if (val != null) return val;

        val = getCompanyNameObj(mObj);
        _setToCache("companyName", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户公司名或身份**/
    public String getCompanyNameOrTitle() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("companyNameOrTitle");
        if (val != null) return val;

        val = getCompanyNameOrTitleObj(mObj);
        _setToCache("companyNameOrTitle", val);
        if (val == null) return null;
        return val;
    }

    /**达人课堂数量**/
    public Long getExcellentCourseCount() {
        if (mObj == null) return null;

        Long val = (Long) _getFromCache("excellentCourseCount");
        if (val != null) return val;

        val = getExcellentCourseCountObj(mObj);
        _setToCache("excellentCourseCount", val);
        if (val == null) return null;
        return val;
    }

    /**达人课堂数量字符串**/
    public String getExcellentCourseCountStr() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("excellentCourseCountStr");
        if (val != null) return val;

        val = getExcellentCourseCountStrObj(mObj);
        _setToCache("excellentCourseCountStr", val);
        if (val == null) return null;
        return val;
    }

    public String getExpertConsultUrl() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("expertConsultUrl");
        if (val != null) return val;

        val = getExpertConsultUrlObj(mObj);
        _setToCache("expertConsultUrl", val);
        if (val == null) return null;
        return val;
    }

    /**返回专家详情页**/
    public String getExpertDetailUrl() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("expertDetailUrl");
        if (val != null) return val;

        val = getExpertDetailUrlObj(mObj);
        _setToCache("expertDetailUrl", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户粉丝数**/
    public int getFansCount() {
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("fansCount");
        if (val != null) return val;

        val = getFansCountObj(mObj);
        _setToCache("fansCount", val);
        if (val == null) return 0;
        return val;
    }

    /**返回用户粉丝数字符串**/
    public String getFansCountStr() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("fansCountStr");
        if (val != null) return val;

        val = getFansCountStrObj(mObj);
        _setToCache("fansCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户收藏数**/
    public Long getFavouriteCount() {
        if (mObj == null) return null;

        Long val = (Long) _getFromCache("favouriteCount");
        if (val != null) return val;

        val = getFavouriteCountObj(mObj);
        _setToCache("favouriteCount", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户关注数**/
    public int getFocusCount() {
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("focusCount");
        if (val != null) return val;

        val = getFocusCountObj(mObj);
        _setToCache("focusCount", val);
        if (val == null) return 0;
        return val;
    }

    /**返回用户关注数字符串**/
    public String getFocusCountStr() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("focusCountStr");
        if (val != null) return val;

        val = getFocusCountStrObj(mObj);
        _setToCache("focusCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**获取关注问题的数量**/
    public int getFocusQuestionCount() {
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("focusQuestionCount");
        if (val != null) return val;

        val = getFocusQuestionCountObj(mObj);
        _setToCache("focusQuestionCount", val);
        if (val == null) return 0;
        return val;
    }

    /**返回关注问题数量字符串**/
    public String getFocusQuestionCountStr() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("focusQuestionCountStr");
        if (val != null) return val;

        val = getFocusQuestionCountStrObj(mObj);
        _setToCache("focusQuestionCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户关注时间**/
    public Long getFocusTime() {
        if (mObj == null) return null;

        Long val = (Long) _getFromCache("focusTime");
        if (val != null) return val;

        val = getFocusTimeObj(mObj);
        _setToCache("focusTime", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户关注数**/
    public int getFocusUserCount() {
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("focusUserCount");
        if (val != null) return val;

        val = getFocusUserCountObj(mObj);
        _setToCache("focusUserCount", val);
        if (val == null) return 0;
        return val;
    }

    /**返回用户关注数字符串**/
    public String getFocusUserCountStr() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("focusUserCountStr");
        if (val != null) return val;

        val = getFocusUserCountStrObj(mObj);
        _setToCache("focusUserCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**用户名、职务展示的跳转链接**/
    public String getGainCommunityTitleUrl() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("gainCommunityTitleUrl");
        if (val != null) return val;

        val = getGainCommunityTitleUrlObj(mObj);
        _setToCache("gainCommunityTitleUrl", val);
        if (val == null) return null;
        return val;
    }

    /**查询用户是否已关注过**/
    public boolean getHasFocus() {
        // Boolean flags default to false when the object or field is missing.
        if (mObj == null) return false;

        Boolean val = (Boolean) _getFromCache("hasFocus");
        if (val != null) return val;

        val = getHasFocusObj(mObj);
        _setToCache("hasFocus", val);
        if (val == null) return false;
        return val;
    }

    public String getHostUuid() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("hostUuid");
        if (val != null) return val;

        val = getHostUuidObj(mObj);
        _setToCache("hostUuid", val);
        if (val == null) return null;
        return val;
    }

    /**获取邀请回答问题的数量**/
    public int getInviteAnswerCount() {
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("inviteAnswerCount");
        if (val != null) return val;

        val = getInviteAnswerCountObj(mObj);
        _setToCache("inviteAnswerCount", val);
        if (val == null) return 0;
        return val;
    }

    /**获取邀请回答问题数量的描述**/
    public String getInviteAnswerCountStr() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("inviteAnswerCountStr");
        if (val != null) return val;

        val = getInviteAnswerCountStrObj(mObj);
        _setToCache("inviteAnswerCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**
     * 是否是当前登录用户
     */
    public boolean getIsCurrentUser() {
        if (mObj == null) return false;

        Boolean val = (Boolean) _getFromCache("isCurrentUser");
        if (val != null) return val;

        val = getIsCurrentUserObj(mObj);
        _setToCache("isCurrentUser", val);
        if (val == null) return false;
        return val;
    }

    /**返回用户是否有未读的分享消息**/
    public boolean getIsExistsUnreadShareInfo() {
        if (mObj == null) return false;

        Boolean val = (Boolean) _getFromCache("isExistsUnreadShareInfo");
        if (val != null) return val;

        val = getIsExistsUnreadShareInfoObj(mObj);
        _setToCache("isExistsUnreadShareInfo", val);
        if (val == null) return false;
        return val;
    }

    /**返回是否是直播主持人**/
    public boolean getIsLiveHost() {
        if (mObj == null) return false;

        Boolean val = (Boolean) _getFromCache("isLiveHost");
        if (val != null) return val;

        val = getIsLiveHostObj(mObj);
        _setToCache("isLiveHost", val);
        if (val == null) return false;
        return val;
    }

    /**技能类型统计**/
    public BXLearningCategoryPointsStats getLearningCategoryPointsStats() {
        if (mObj == null) return null;

        // The cached model object is returned as is, so changes a caller makes to it are seen by
        // later calls until the cache is cleared.
        BXLearningCategoryPointsStats val = (BXLearningCategoryPointsStats) _getFromCache("learningCategoryPointsStats");
        if (val != null) return val;

        val = getLearningCategoryPointsStatsObj(mObj);
        _setToCache("learningCategoryPointsStats", val);
        if (val == null) return null;
        return val;
    }

    /**获取学习资料的数量**/
    public int getLearningNewsCount() {
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("learningNewsCount");
        if (val != null) return val;

        val = getLearningNewsCountObj(mObj);
        _setToCache("learningNewsCount", val);
        if (val == null) return 0;
        return val;
    }

    /**获取学习资料的数量的表述**/
    public String getLearningNewsCountStr() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("learningNewsCountStr");
        if (val != null) return val;

        val = getLearningNewsCountStrObj(mObj);
        _setToCache("learningNewsCountStr", val);
        if (val == null) return null;
        return val;
    }

}
