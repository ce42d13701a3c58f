package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.learning.BXLNewsContent;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯信息
 */
public class BXLLearningNewsInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	/**
	 * Backing JSON object for this model. It may be null, and toString renders that as an empty
	 * JSON object. Each setter calls checkAndCreate before passing this to its two-argument
	 * overload.
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener. Every setter tests it for null, so with no observer attached a setter
	 * only updates the flag, the cache and mObj.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by every setter, whatever the value. Nothing in this class resets it.
	 */
	protected boolean mChanged;

	/**
	 * Every setter follows the same order. It sets the flag, calls checkAndCreate, writes the
	 * cache, writes mObj and then notifies. The flag is set before any step that could throw, so a
	 * failed write still leaves the model marked changed.
	 */
	public void setBigContentDislikeInfoList(List<BXBigContentDislikeInfo> val)
	{
		mChanged = true;
		checkAndCreate();
		// The key string here has to match the one passed to onChanged below. Renaming a property
		// means changing both, or the observer reports a name the cache does not use.
		_setToCache("bigContentDislikeInfoList", val);
		setBigContentDislikeInfoList(val, mObj);
		// Notification comes last, so an observer reading the model back sees the new value in
		// both the cache and mObj. No check against the old value exists, so setting an equal
		// value still marks the model changed and notifies.
		if (mObserver != null)
			mObserver.onChanged("bigContentDislikeInfoList");
	}

	public void setCardDeadline(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("cardDeadline", val);
		setCardDeadline(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("cardDeadline");
	}

	public void setCarefullySelectedStr(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("carefullySelectedStr", val);
		setCarefullySelectedStr(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("carefullySelectedStr");
	}

	public void setCategoryId(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("categoryId", val);
		setCategoryId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("categoryId");
	}

	public void setClientCountStr(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("clientCountStr", val);
		setClientCountStr(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("clientCountStr");
	}

	public void setCommentCount(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("commentCount", val);
		setCommentCount(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("commentCount");
	}

	public void setCommentList(List<BXLComment> val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("commentList", val);
		setCommentList(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("commentList");
	}

	public void setCompanyColour(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("companyColour", val);
		setCompanyColour(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("companyColour");
	}

	public void setCompanyId(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("companyId", val);
		setCompanyId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("companyId");
	}

	public void setCompanyName(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("companyName", val);
		setCompanyName(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("companyName");
	}

	public void setContentId(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("contentId", val);
		setContentId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("contentId");
	}

	public void setContentType(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("contentType", val);
		setContentType(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("contentType");
	}

	public void setCurrentTime(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("currentTime", val);
		setCurrentTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("currentTime");
	}

	public void setDataUrl(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("dataUrl", val);
		setDataUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("dataUrl");
	}

	public void setDuration(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("duration", val);
		setDuration(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("duration");
	}

	/**
	 * Takes a primitive boolean, so null cannot be stored through this setter, unlike the boxed
	 * setters around it.
	 */
	public void setFavouriteId(boolean val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("favouriteId", val);
		setFavouriteId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("favouriteId");
	}

	public void setFavouriteTime(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("favouriteTime", val);
		setFavouriteTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("favouriteTime");
	}

	public void setFinishTime(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("finishTime", val);
		setFinishTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("finishTime");
	}

	/**
	 * Primitive boolean parameter, so callers cannot clear this property with null.
	 */
	public void setIsAlready(boolean val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("isAlready", val);
		setIsAlready(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("isAlready");
	}

	/**
	 * Primitive boolean parameter, so callers cannot clear this property with null.
	 */
	public void setIsCollect(boolean val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("isCollect", val);
		setIsCollect(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("isCollect");
	}

	public void setIsHot(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("isHot", val);
		setIsHot(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("isHot");
	}

	/**
	 * Primitive boolean parameter, so callers cannot clear this property with null.
	 */
	public void setIsShow(boolean val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("isShow", val);
		setIsShow(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("isShow");
	}

	public void setLayoutType(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("layoutType", val);
		setLayoutType(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("layoutType");
	}

	public void setLtype(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("ltype", val);
		setLtype(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("ltype");
	}

	public void setMoreImgs(List<String > val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("moreImgs", val);
		setMoreImgs(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("moreImgs");
	}

	public void setMoreImgsStr(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("moreImgsStr", val);
		setMoreImgsStr(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("moreImgsStr");
	}

	public void setNewsDesc(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("newsDesc", val);
		setNewsDesc(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("newsDesc");
	}

	public void setNewsDetailUrl(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("newsDetailUrl", val);
		setNewsDetailUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("newsDetailUrl");
	}

	public void setNewsId(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("newsId", val);
		setNewsId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("newsId");
	}

	public void setNodeId(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("nodeId", val);
		setNodeId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("nodeId");
	}

	public void setNodeName(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("nodeName", val);
		setNodeName(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("nodeName");
	}

	public void setOrderNum(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("orderNum", val);
		setOrderNum(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("orderNum");
	}

	public void setOriginType(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("originType", val);
		setOriginType(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("originType");
	}

	public void setOutShowLabel(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("outShowLabel", val);
		setOutShowLabel(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("outShowLabel");
	}

	public void setPayStatus(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("payStatus", val);
		setPayStatus(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("payStatus");
	}

	public void setPhotoContent(List<BXLNewsContent> val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("photoContent", val);
		setPhotoContent(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("photoContent");
	}

	public void setPoster(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("poster", val);
		setPoster(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("poster");
	}

	public void setPrice(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("price", val);
		setPrice(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("price");
	}

	public void setPublishTime(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("publishTime", val);
		setPublishTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("publishTime");
	}

	public void setReadCount(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("readCount", val);
		setReadCount(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("readCount");
	}

	public void setRealSupportCount(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("realSupportCount", val);
		setRealSupportCount(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("realSupportCount");
	}

	public void setRecommendType(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("recommendType", val);
		setRecommendType(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("recommendType");
	}

	public void setSectionId(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("sectionId", val);
		setSectionId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("sectionId");
	}

	public void setSeriesGroupName(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("seriesGroupName", val);
		setSeriesGroupName(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("seriesGroupName");
	}

	public void setSeriesId(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("seriesId", val);
		setSeriesId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("seriesId");
	}

	public void setSeriesImg(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("seriesImg", val);
		setSeriesImg(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("seriesImg");
	}

	public void setShareCount(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("shareCount", val);
		setShareCount(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("shareCount");
	}

	public void setShareCountStr(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("shareCountStr", val);
		setShareCountStr(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("shareCountStr");
	}

	public void setShortDataUrl(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("shortDataUrl", val);
		setShortDataUrl(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("shortDataUrl");
	}

	public void setShowTime(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("showTime", val);
		setShowTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("showTime");
	}

	public void setSource(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("source", val);
		setSource(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("source");
	}

	public void setSubSeriesId(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("subSeriesId", val);
		setSubSeriesId(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("subSeriesId");
	}

	public void setSubSeriesOrderNum(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("subSeriesOrderNum", val);
		setSubSeriesOrderNum(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("subSeriesOrderNum");
	}

	public void setSubSeriesTitle(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("subSeriesTitle", val);
		setSubSeriesTitle(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("subSeriesTitle");
	}

	public void setSupportCount(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("supportCount", val);
		setSupportCount(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("supportCount");
	}

	public void setSupportCountShow(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("supportCountShow", val);
		setSupportCountShow(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("supportCountShow");
	}

	public void setTagColour(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("tagColour", val);
		setTagColour(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("tagColour");
	}

	public void setTagList(List<String> val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("tagList", val);
		setTagList(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("tagList");
	}

	public void setTagName(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("tagName", val);
		setTagName(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("tagName");
	}

	public void setThumbnails(List<String > val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("thumbnails", val);
		setThumbnails(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("thumbnails");
	}

	public void setThumbnailsFromMysql(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("thumbnailsFromMysql", val);
		setThumbnailsFromMysql(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("thumbnailsFromMysql");
	}

	public void setTimestamp(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("timestamp", val);
		setTimestamp(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("timestamp");
	}

	public void setTitle(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("title", val);
		setTitle(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("title");
	}

	public void setUpdTime(String val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("updTime", val);
		setUpdTime(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("updTime");
	}

	public void setUserInfo(BXCommunityUserInfo val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("userInfo", val);
		setUserInfo(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("userInfo");
	}

	public void setVideoType(Integer val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("videoType", val);
		setVideoType(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("videoType");
	}

	public void setWeight(Long val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("weight", val);
		setWeight(val, mObj);
		if (mObserver != null)
			mObserver.onChanged("weight");
	}

	/**
	 * Returns the given JSON object, or a copy of it
	 * 
	 * @param obj hosted object
	 * @param clone whether to clone the json object
	 * @return JSONObject
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone)
	{
		// A null input gives null here, not an empty object, unlike toString.
		if (obj == null)
			return null;
		// With clone false the caller gets the same instance, so later edits to the result also
		// change obj.
		return clone ? (JSONObject)obj.clone() : obj;
	}

	/**
	 * alias(JSON) for toString()
	 * 
	 * @return String identical with {@link #toString()}
	 */
	public String toJSONString()
	{
		// Delegates so both methods always give the same text, including "{}" when mObj is null.
		return toString();
	}

	@Override
	public String toString()
	{
		// A model that has never been written renders as "{}" rather than "null", so the output is
		// always a JSON object.
		if (mObj == null)
			return "{}";
		else
			return mObj.toString();
	}
}
