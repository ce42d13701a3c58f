package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.bxs.model.learning.BXLComment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Model backed by a JSON object (mObj). Typed getters keep what they read in mValueCache under the
 * field name, so a write through _setField must drop that key for the next read to see the new
 * value.
 */
public class BXLLearningNewsInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String,Class<?>> mFieldTypeMap;
    protected boolean mChanged;
    /**
     * Created only when the first non-null value is cached, so a model that is never read carries
     * no map.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    protected RpcObjectObserver mObserver;
    protected JSONObject mObj;

    /**
     * Depends on _getDefalutField. That method returns null here, so this method returns null too.
     * Conversion errors are printed and also give null.
     */
    @Override
	public Number _getAsNumber() {
        String name = _getDefalutField();
        if (name == null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(name),Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean topub) {
        return _getAsObject(topub, false);
    }

    /**
     * When mObj is null an empty JSONObject is created and returned, even if topub is set, so a
     * call that asks for the public form can still get the raw object back.
     */
    @Override
    public Object _getAsObject(boolean topub,boolean cloneobj) {
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            return cloneobj? mObj.clone() : mObj;
        }
        if(!topub) return cloneobj?mObj.clone():mObj;
        return toConfusionObject(mObj, cloneobj);
    }

    /**
     * Same as _getAsNumber: null when there is no default field or when the conversion fails.
     */
    @Override
    public String _getAsString() {
        String name = _getDefalutField();
        if (name == null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(name), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * checkAndInitial runs before the static maps are read. A name with no mapping gives null.
     */
    public String _getConfusionName(String rawname) {
        checkAndInitial();
        String value = mFieldToConfusionMap.get(rawname);
        if(value != null) return value;
        else return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Unlike _setField, this never creates mObj. With no backing object it returns null.
     */
    @Override
    public Object _getField(String name) {
        if (mObj==null) return null;
        return mObj.get(name);
    }

    /**
     * A null name returns null before checkAndInitial runs.
     */
    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }
    /**
     * Null means either "not cached" or "no cache created yet"; callers fall back to mObj in both
     * cases.
     */
    protected Object _getFromCache(String key) {
        if(mValueCache == null) return null;
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse lookup of _getConfusionName; an unknown name gives null.
     */
    public String _getRawName(String confusionname) {
        checkAndInitial();
        String value = mConfusionToFieldMap.get(confusionname);
        if(value != null) return value;
        else return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Marks the model changed and drops the cached value first, so the matching getter re-reads
     * mObj. The value must be non-null because its runtime class picks the conversion. On
     * JSONException it returns false and the observer is not told.
     */
    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            mObj.put(name, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Swaps the backing object but leaves mValueCache as it is. Getters can still return values
     * cached from the earlier object. convertFrom clears the cache when it replaces the object.
     */
    public BXLLearningNewsInfo _setJSONObject(JSONObject obj) {
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }
    /**
     * ConcurrentHashMap rejects null values, so a null here means "remove the key". Null is also
     * never cached, so a getter for an absent field reads mObj again on every call.
     */
    protected void _setToCache(String key, Object obj) {
        if(mValueCache==null) {
            if(obj==null) return;
            mValueCache = new ConcurrentHashMap<String,Object>();
        }
        if(obj != null) mValueCache.put(key, obj);
        else mValueCache.remove(key);
    }


    /**
     * Lazy creation. Writers call this, so the model can exist with mObj still null.
     */
    protected void checkAndCreate() {
        if (mObj==null) {
			mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        return new BXLLearningNewsInfo(mObj, false, true);
    }

    public BXLLearningNewsInfo cloneThis() {
        return (BXLLearningNewsInfo)clone();
    }

    /**
     * Returns null for null. Otherwise it gives the same object, or a copy when clone is set.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if(obj == null) return obj;
        return clone ? (JSONObject) obj.clone() : obj;
    }
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj,false,false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean topub) {
		return convertFrom(obj, topub,false);
    }

    /**
     * Returns false for null or any unsupported type and keeps the current state. mChanged is
     * reset before the type checks, so even a rejected input clears it. A String is parsed only if
     * its first character is "{". Leading whitespace or a JSON array gives false with the cache
     * left alone.
     */
    @Override
    public boolean convertFrom(Object obj, boolean topub, boolean clone) {
        if (obj == null) return false;
        mChanged = false;
        if (obj instanceof JSONObject) {
			_clearCache();
            JSONObject jsonObject = (JSONObject) obj;
            // With topub the input is passed through confusionToRawObject, which copies it only
            // when clone is set. Otherwise clone alone decides whether mObj is shared with the
            // caller.
            if (topub) {
                jsonObject = confusionToRawObject(jsonObject, clone);
            } else if (clone) {
                jsonObject = (JSONObject) jsonObject.clone();
            }
            mObj = jsonObject;
            return true;
        }
        if (obj instanceof BaseInterface) {
			_clearCache();
            // Takes the other model's raw object. Without clone both models share one JSONObject,
            // so a write through either one shows in the other.
            mObj = (JSONObject)((BaseInterface) obj)._getAsObject(false,clone);
            return true;
        }
        if (obj instanceof String) {
			String str = (String) obj;
            if (str.startsWith("{")) {
				_clearCache();
				JSONObject jsonObject = JSONObject.parseObject(str);
                if (topub) {
                    jsonObject = confusionToRawObject(jsonObject, clone);
                } else if (clone) {
                    jsonObject = (JSONObject) jsonObject.clone();
                }
				mObj = jsonObject;
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument converts from this model itself. Its public form is read and fed back with
     * topub set, so the mapping is undone on the way in.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        if(obj == null) obj = this;
        return convertFrom(obj._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    /**
     * Passes the raw mObj with topub false, so the target gets the raw object with no mapping.
     * Without clone the two models share it.
     */
    @Override
    public boolean convertTo(BaseInterface obj,boolean clone) {
        if (obj==null) return  false;
        return obj.convertFrom(mObj, false, clone);
    }

    /**
     * Pattern shared by every getter below. It returns null when mObj is null, then uses the
     * cached value, and otherwise reads mObj and caches the result. The cast trusts that only this
     * getter stores under "advContentId".
     */
    public Integer getAdvContentId() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("advContentId");
        if (obj!=null) return obj;
        obj = getAdvContentIdObj(mObj);
        _setToCache("advContentId",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Integer getAdvContentType() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("advContentType");
        if (obj!=null) return obj;
        obj = getAdvContentTypeObj(mObj);
        _setToCache("advContentType",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Long getAdvDeadline() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("advDeadline");
        if (obj!=null) return obj;
        obj = getAdvDeadlineObj(mObj);
        _setToCache("advDeadline",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getAdvDesc() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("advDesc");
        if (obj!=null) return obj;
        obj = getAdvDescObj(mObj);
        _setToCache("advDesc",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getAdvImg() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("advImg");
        if (obj!=null) return obj;
        obj = getAdvImgObj(mObj);
        _setToCache("advImg",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Integer getAdvNewsType() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("advNewsType");
        if (obj!=null) return obj;
        obj = getAdvNewsTypeObj(mObj);
        _setToCache("advNewsType",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Integer getAdvType() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("advType");
        if (obj!=null) return obj;
        obj = getAdvTypeObj(mObj);
        _setToCache("advType",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getAdvUrl() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("advUrl");
        if (obj!=null) return obj;
        obj = getAdvUrlObj(mObj);
        _setToCache("advUrl",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getArtContent() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("artContent");
        if (obj!=null) return obj;
        obj = getArtContentObj(mObj);
        _setToCache("artContent",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getAuthor() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("author");
        if (obj!=null) return obj;
        obj = getAuthorObj(mObj);
        _setToCache("author",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Long getAuthorId() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("authorId");
        if (obj!=null) return obj;
        obj = getAuthorIdObj(mObj);
        _setToCache("authorId",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getBannerImg() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("bannerImg");
        if (obj!=null) return obj;
        obj = getBannerImgObj(mObj);
        _setToCache("bannerImg",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getBaseUuid() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("baseUuid");
        if (obj!=null) return obj;
        obj = getBaseUuidObj(mObj);
        _setToCache("baseUuid",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * The cached list is the same instance each call, so changes a caller makes to it stay in the
     * cache but are not written to mObj.
     */
    public List<BXBigContentDislikeInfo> getBigContentDislikeInfoList() {
        //ARRAYOF BIGCONTENTDISLIKEINFO
        if (mObj==null) return null;
        java.util.List<BXBigContentDislikeInfo> obj = (java.util.List<BXBigContentDislikeInfo>) _getFromCache("bigContentDislikeInfoList");
        if (obj!=null) return obj;
        obj = getBigContentDislikeInfoListObj(mObj);
        _setToCache("bigContentDislikeInfoList",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Long getCardDeadline() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("cardDeadline");
        if (obj!=null) return obj;
        obj = getCardDeadlineObj(mObj);
        _setToCache("cardDeadline",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getCarefullySelectedStr() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("carefullySelectedStr");
        if (obj!=null) return obj;
        obj = getCarefullySelectedStrObj(mObj);
        _setToCache("carefullySelectedStr",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Integer getCategoryId() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("categoryId");
        if (obj!=null) return obj;
        obj = getCategoryIdObj(mObj);
        _setToCache("categoryId",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getClientCountStr() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("clientCountStr");
        if (obj!=null) return obj;
        obj = getClientCountStrObj(mObj);
        _setToCache("clientCountStr",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getCommentCount() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("commentCount");
        if (obj!=null) return obj;
        obj = getCommentCountObj(mObj);
        _setToCache("commentCount",obj);
        if (obj!=null) return obj;
        return null;
    }
    public List<BXLComment> getCommentList() {
        if (mObj==null) return null;
        java.util.List<BXLComment> obj = (java.util.List<BXLComment>) _getFromCache("commentList");
        if (obj!=null) return obj;
        obj = getCommentListObj(mObj);
        _setToCache("commentList",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getCompanyColour() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("companyColour");
        if (obj!=null) return obj;
        obj = getCompanyColourObj(mObj);
        _setToCache("companyColour",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Long getCompanyId() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("companyId");
        if (obj!=null) return obj;
        obj = getCompanyIdObj(mObj);
        _setToCache("companyId",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getCompanyName() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("companyName");
        if (obj!=null) return obj;
        obj = getCompanyNameObj(mObj);
        _setToCache("companyName",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Integer getContentId() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("contentId");
        if (obj!=null) return obj;
        obj = getContentIdObj(mObj);
        _setToCache("contentId",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Integer getContentType() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("contentType");
        if (obj!=null) return obj;
        obj = getContentTypeObj(mObj);
        _setToCache("contentType",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Long getCurrentTime() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("currentTime");
        if (obj!=null) return obj;
        obj = getCurrentTimeObj(mObj);
        _setToCache("currentTime",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getDataUrl() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("dataUrl");
        if (obj!=null) return obj;
        obj = getDataUrlObj(mObj);
        _setToCache("dataUrl",obj);
        if (obj!=null) return obj;
        return null;
    }
    public String getDuration() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("duration");
        if (obj!=null) return obj;
        obj = getDurationObj(mObj);
        _setToCache("duration",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Boolean getters return false both for a missing field and for a null mObj, so false cannot
     * be told apart from absent. Only true and a read false are cached, since null never is.
     */
    public boolean getFavouriteId() {
        //BOOL
        if (mObj==null) return false;
        Boolean obj = (Boolean) _getFromCache("favouriteId");
        if (obj!=null) return obj;
        obj = getFavouriteIdObj(mObj);
        _setToCache("favouriteId",obj);
        if (obj!=null) return obj;
        return false;
    }
    public Long getFavouriteTime() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("favouriteTime");
        if (obj!=null) return obj;
        obj = getFavouriteTimeObj(mObj);
        _setToCache("favouriteTime",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Long getFinishTime() {
        //LONG
        if (mObj==null) return null;
        Long obj = (Long) _getFromCache("finishTime");
        if (obj!=null) return obj;
        obj = getFinishTimeObj(mObj);
        _setToCache("finishTime",obj);
        if (obj!=null) return obj;
        return null;
    }
    public boolean getIsAlready() {
        //BOOL
        if (mObj==null) return false;
        Boolean obj = (Boolean) _getFromCache("isAlready");
        if (obj!=null) return obj;
        obj = getIsAlreadyObj(mObj);
        _setToCache("isAlready",obj);
        if (obj!=null) return obj;
        return false;
    }
    public boolean getIsCollect() {
        //BOOL
        if (mObj==null) return false;
        Boolean obj = (Boolean) _getFromCache("isCollect");
        if (obj!=null) return obj;
        obj = getIsCollectObj(mObj);
        _setToCache("isCollect",obj);
        if (obj!=null) return obj;
        return false;
    }
    public Integer getIsHot() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("isHot");
        if (obj!=null) return obj;
        obj = getIsHotObj(mObj);
        _setToCache("isHot",obj);
        if (obj!=null) return obj;
        return null;
    }
    public boolean getIsShow() {
        //BOOL
        if (mObj==null) return false;
        Boolean obj = (Boolean) _getFromCache("isShow");
        if (obj!=null) return obj;
        obj = getIsShowObj(mObj);
        _setToCache("isShow",obj);
        if (obj!=null) return obj;
        return false;
    }
    public String getLayoutType() {
        //STRING
        if (mObj==null) return null;
        String obj = (String) _getFromCache("layoutType");
        if (obj!=null) return obj;
        obj = getLayoutTypeObj(mObj);
        _setToCache("layoutType",obj);
        if (obj!=null) return obj;
        return null;
    }
    public Integer getLtype() {
        //INTEGER
        if (mObj==null) return null;
        Integer obj = (Integer) _getFromCache("ltype");
        if (obj!=null) return obj;
        obj = getLtypeObj(mObj);
        _setToCache("ltype",obj);
        if (obj!=null) return obj;
        return null;
    }
    /**
     * Same caching rule as getBigContentDislikeInfoList: callers share the cached list.
     */
    public List<String> getMoreImgs() {
        //ARRAYOF STRING
        if (mObj==null) return null;
        java.util.List<String> obj = (java.util.List<String>) _getFromCache("moreImgs");
        if (obj!=null) return obj;
        obj = getMoreImgsObj(mObj);
        _setToCache("moreImgs",obj);
        if (obj!=null) return obj;
        return null;
    }

}
