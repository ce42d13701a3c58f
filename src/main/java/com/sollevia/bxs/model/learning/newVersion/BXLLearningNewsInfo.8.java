package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.BXLNewsContent;

import java.io.Serializable;
import java.util.List;

// Wraps a JSON object of learning news and exposes cached getters and setters for its fields.
public class BXLLearningNewsInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Getters never create the backing object. With no mObj every getter returns null, unlike the
     * setters, which call checkAndCreate first.
     */
    public String getMoreImgsStr() {
        if (mObj == null)
            return null;

        // A cached null counts as a miss, so a field that is absent or null is read from mObj
        // again on every call. Only non-null results are served from the cache.
        String property = (String) _getFromCache("moreImgsStr");
        if (property != null)
            return property;

        String obj = getMoreImgsStrObj(mObj);
        // The result is cached even when it is null. That keeps the cache in step with mObj
        // without making the absent case cheaper on later calls.
        _setToCache("moreImgsStr", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getNewsDesc() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("newsDesc");
        if (property != null)
            return property;

        String obj = getNewsDescObj(mObj);
        _setToCache("newsDesc", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getNewsDetailUrl() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("newsDetailUrl");
        if (property != null)
            return property;

        String obj = getNewsDetailUrlObj(mObj);
        _setToCache("newsDetailUrl", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getNewsId() {
        if (mObj == null)
            return null;

        // The cast assumes whatever was stored under "newsId" is an Integer. Storing another type
        // under the same key throws ClassCastException here. The same holds for every getter and
        // its key.
        Integer property = (Integer) _getFromCache("newsId");
        if (property != null)
            return property;

        Integer obj = getNewsIdObj(mObj);
        _setToCache("newsId", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Follows the same cache-then-mObj lookup as the other getters, with Long values cast from the
     * cache under "nodeId".
     */
    public Long getNodeId() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("nodeId");
        if (property != null)
            return property;

        Long obj = getNodeIdObj(mObj);
        _setToCache("nodeId", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getNodeName() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("nodeName");
        if (property != null)
            return property;

        String obj = getNodeNameObj(mObj);
        _setToCache("nodeName", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Long getOrderNum() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("orderNum");
        if (property != null)
            return property;

        Long obj = getOrderNumObj(mObj);
        _setToCache("orderNum", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getOriginType() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("originType");
        if (property != null)
            return property;

        Integer obj = getOriginTypeObj(mObj);
        _setToCache("originType", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getOutShowLabel() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("outShowLabel");
        if (property != null)
            return property;

        String obj = getOutShowLabelObj(mObj);
        _setToCache("outShowLabel", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getPayStatus() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("payStatus");
        if (property != null)
            return property;

        Integer obj = getPayStatusObj(mObj);
        _setToCache("payStatus", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Once a non-null list is cached, repeat calls return that same list instance, not a fresh
     * one.
     */
    public List<BXLNewsContent> getPhotoContent() {
        if (mObj == null)
            return null;

        List<BXLNewsContent> property = (List<BXLNewsContent>) _getFromCache("photoContent");
        if (property != null)
            return property;

        List<BXLNewsContent> obj = getPhotoContentObj(mObj);
        _setToCache("photoContent", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getPoster() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("poster");
        if (property != null)
            return property;

        String obj = getPosterObj(mObj);
        _setToCache("poster", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getPrice() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("price");
        if (property != null)
            return property;

        Integer obj = getPriceObj(mObj);
        _setToCache("price", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Long getPublishTime() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("publishTime");
        if (property != null)
            return property;

        Long obj = getPublishTimeObj(mObj);
        _setToCache("publishTime", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getReadCount() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("readCount");
        if (property != null)
            return property;

        String obj = getReadCountObj(mObj);
        _setToCache("readCount", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getRealSupportCount() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("realSupportCount");
        if (property != null)
            return property;

        Integer obj = getRealSupportCountObj(mObj);
        _setToCache("realSupportCount", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getRecommendType() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("recommendType");
        if (property != null)
            return property;

        Integer obj = getRecommendTypeObj(mObj);
        _setToCache("recommendType", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getSectionId() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("sectionId");
        if (property != null)
            return property;

        Integer obj = getSectionIdObj(mObj);
        _setToCache("sectionId", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getSeriesGroupName() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("seriesGroupName");
        if (property != null)
            return property;

        String obj = getSeriesGroupNameObj(mObj);
        _setToCache("seriesGroupName", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getSeriesId() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("seriesId");
        if (property != null)
            return property;

        Integer obj = getSeriesIdObj(mObj);
        _setToCache("seriesId", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getSeriesImg() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("seriesImg");
        if (property != null)
            return property;

        String obj = getSeriesImgObj(mObj);
        _setToCache("seriesImg", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Long getShareCount() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("shareCount");
        if (property != null)
            return property;

        Long obj = getShareCountObj(mObj);
        _setToCache("shareCount", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getShareCountStr() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("shareCountStr");
        if (property != null)
            return property;

        String obj = getShareCountStrObj(mObj);
        _setToCache("shareCountStr", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getShortDataUrl() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("shortDataUrl");
        if (property != null)
            return property;

        String obj = getShortDataUrlObj(mObj);
        _setToCache("shortDataUrl", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getShowTime() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("showTime");
        if (property != null)
            return property;

        String obj = getShowTimeObj(mObj);
        _setToCache("showTime", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getSource() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("source");
        if (property != null)
            return property;

        String obj = getSourceObj(mObj);
        _setToCache("source", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getSubSeriesId() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("subSeriesId");
        if (property != null)
            return property;

        Integer obj = getSubSeriesIdObj(mObj);
        _setToCache("subSeriesId", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Long getSubSeriesOrderNum() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("subSeriesOrderNum");
        if (property != null)
            return property;

        Long obj = getSubSeriesOrderNumObj(mObj);
        _setToCache("subSeriesOrderNum", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getSubSeriesTitle() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("subSeriesTitle");
        if (property != null)
            return property;

        String obj = getSubSeriesTitleObj(mObj);
        _setToCache("subSeriesTitle", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getSupportCount() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("supportCount");
        if (property != null)
            return property;

        Integer obj = getSupportCountObj(mObj);
        _setToCache("supportCount", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getSupportCountShow() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("supportCountShow");
        if (property != null)
            return property;

        String obj = getSupportCountShowObj(mObj);
        _setToCache("supportCountShow", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getTagColour() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("tagColour");
        if (property != null)
            return property;

        String obj = getTagColourObj(mObj);
        _setToCache("tagColour", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * As with the other list getters, the cached instance is returned on every later call until
     * the cache is cleared.
     */
    public List<String> getTagList() {
        if (mObj == null)
            return null;

        List<String> property = (List<String>) _getFromCache("tagList");
        if (property != null)
            return property;

        List<String> obj = getTagListObj(mObj);
        _setToCache("tagList", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getTagName() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("tagName");
        if (property != null)
            return property;

        String obj = getTagNameObj(mObj);
        _setToCache("tagName", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public List<String> getThumbnails() {
        if (mObj == null)
            return null;

        List<String> property = (List<String>) _getFromCache("thumbnails");
        if (property != null)
            return property;

        List<String> obj = getThumbnailsObj(mObj);
        _setToCache("thumbnails", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getThumbnailsFromMysql() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("thumbnailsFromMysql");
        if (property != null)
            return property;

        String obj = getThumbnailsFromMysqlObj(mObj);
        _setToCache("thumbnailsFromMysql", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Long getTimestamp() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("timestamp");
        if (property != null)
            return property;

        Long obj = getTimestampObj(mObj);
        _setToCache("timestamp", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getTitle() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("title");
        if (property != null)
            return property;

        String obj = getTitleObj(mObj);
        _setToCache("title", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public String getUpdTime() {
        if (mObj == null)
            return null;

        String property = (String) _getFromCache("updTime");
        if (property != null)
            return property;

        String obj = getUpdTimeObj(mObj);
        _setToCache("updTime", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public BXCommunityUserInfo getUserInfo() {
        if (mObj == null)
            return null;

        // The cached value is returned as the same instance, so changes made to it through the
        // returned reference show up in later calls.
        BXCommunityUserInfo property = (BXCommunityUserInfo) _getFromCache("userInfo");
        if (property != null)
            return property;

        BXCommunityUserInfo obj = getUserInfoObj(mObj);
        _setToCache("userInfo", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Integer getVideoType() {
        if (mObj == null)
            return null;

        Integer property = (Integer) _getFromCache("videoType");
        if (property != null)
            return property;

        Integer obj = getVideoTypeObj(mObj);
        _setToCache("videoType", obj);
        if (obj != null)
            return obj;

        return null;
    }

    public Long getWeight() {
        if (mObj == null)
            return null;

        Long property = (Long) _getFromCache("weight");
        if (property != null)
            return property;

        Long obj = getWeightObj(mObj);
        _setToCache("weight", obj);
        if (obj != null)
            return obj;

        return null;
    }

    /**
     * Set to true by every setter and by any merge that gets past its null check, even when that
     * merge fails.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Returns false for a null object without touching mChanged, the cache or the observer.
     */
    public boolean merge(JSONObject object, boolean isObf) {
        if (object == null)
            return false;

        // The object is marked changed before the try block. A merge that fails with JSONException
        // still leaves hasChanged() true.
        mChanged = true;
        try {
            // The cache is cleared before any key is written, so every getter re-reads from mObj
            // afterwards. If a JSONException stops the loop partway, the cache stays empty and
            // mObj keeps the keys already put.
            _clearCache();
            // With isObf set, the incoming object is first passed through confusionToRawObject.
            // The loop below copies the keys of the converted object, not of the one passed in.
            if (isObf)
                object = confusionToRawObject(object, false);
            checkAndCreate();
            // This is a shallow key-by-key copy. Keys missing from object keep their current
            // values in mObj. Keys present overwrite, including when their value is null.
            for (String propName : object.keySet()) {
                (mObj).put(propName, (object).get(propName));
            }
            if (mObserver != null) {
                // A null name tells the observer that the whole object may have changed, not a
                // single field. It fires only after every key has been copied.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException je) {
            je.printStackTrace();
        }

        // Reached only when a JSONException was thrown. Callers get false, while mChanged and the
        // cleared cache have already taken effect.
        return false;
    }

    @Override
    public boolean merge(BaseInterface object) {
        // A null model returns false before any state is touched, as in the JSON overload.
        if (object == null)
            return false;

        // The other model's backing object is read with a false flag and merged with isObf false.
        // If _getAsObject returns anything other than a JSONObject, the cast throws
        // ClassCastException.
        JSONObject job = (JSONObject) object._getAsObject(false);
        return merge(job, false);
    }

    public void setAdvContentId(Integer value) {
        // Every setter follows the same order: mark changed, ensure mObj exists, update the cache,
        // write the JSON, then notify. The cache and mObj both hold the new value before the
        // observer runs, so a listener reading it back sees the update.
        mChanged = true;
        checkAndCreate();
        // Caching null here behaves like a miss in the getters, so a null set value is later
        // re-read from mObj rather than served from the cache.
        _setToCache("advContentId", value);
        // This overload writes into the given JSON object. It is a different method from the
        // public one-argument setter, not a recursive call.
        setAdvContentId(value, mObj);
        if (mObserver != null) {
            // The observer receives the field's key, the same string used for the cache, so
            // listeners can tell which property changed.
            mObserver.onChanged("advContentId");
        }
    }

    public void setAdvContentType(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("advContentType", value);
        setAdvContentType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advContentType");
        }
    }

    public void setAdvDeadline(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("advDeadline", value);
        setAdvDeadline(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advDeadline");
        }
    }

    public void setAdvDesc(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("advDesc", value);
        setAdvDesc(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advDesc");
        }
    }

    public void setAdvImg(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("advImg", value);
        setAdvImg(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advImg");
        }
    }

    public void setAdvNewsType(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("advNewsType", value);
        setAdvNewsType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advNewsType");
        }
    }

    public void setAdvType(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("advType", value);
        setAdvType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advType");
        }
    }

    public void setAdvUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("advUrl", value);
        setAdvUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("advUrl");
        }
    }

    public void setArtContent(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("artContent", value);
        setArtContent(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("artContent");
        }
    }

    public void setAuthor(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("author", value);
        setAuthor(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("author");
        }
    }

    public void setAuthorId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("authorId", value);
        setAuthorId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("authorId");
        }
    }

    public void setBannerImg(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("bannerImg", value);
        setBannerImg(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bannerImg");
        }
    }

    public void setBaseUuid(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("baseUuid", value);
        setBaseUuid(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("baseUuid");
        }
    }

    /**
     * This is the backing JSON. It stays null until checkAndCreate runs, and while it is null
     * every getter returns null.
     */
    protected JSONObject mObj;

    /**
     * This is optional. When it is null, setters and merge skip notification.
     */
    protected RpcObjectObserver mObserver;

    /**
     * This is set by setters and merge and reported by hasChanged().
     */
    protected boolean mChanged;
}
