package com.sollevia.bxs.service.learning;

import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.rpc.ServerConfig;

import java.util.HashMap;
import java.util.List;

/**
 * Client-side descriptor for the learning service. Each method pair below builds or reuses a call
 * object, makes it synchronous and runs it against this instance. Settings made here, such as the
 * URL prefix or the security flag, therefore apply only to calls made through this instance.
 */
public class ILearningService implements ClientInterface {

	private static HashMap<String, String> methodPathCache = null;
	private String urlPrefix = null;
	private boolean security = true;
	private boolean supportWebsocketProxy = true;

	public String getClassName() {
		return "com.sollevia.bxs.service.learning.ILearningService";
	}

	/**
	 * Appended after the prefix in getFullUrl. The trailing slash lets a method path follow
	 * directly.
	 */
	public String getUrlPath() {
		return "learning/1/";
	}

	/**
	 * Every method reports this same category through getMethodCategory. Prefix lookup and try
	 * counting are therefore keyed by this one value.
	 */
	public String getCategory() {
		return "learningCategory";
	}

	public int getVersion() {
		return 1;
	}

	public String getSimpleClassName() {
		return "ILearningService";
	}

	/**
	 * @return true - security, false - unsecurity
	 */
	public boolean isSecurity() {
		return security;
	}

	/**
	 * @param security
	 * 
	 *            true - security, false - unsecurity
	 */
	public ILearningService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public ILearningService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	public String getMethodCategory(String methodName) {
		return getCategory();
	}

	/**
	 * A prefix set through setUrlPrefix takes precedence. Otherwise the prefix comes from
	 * ServerConfig, keyed by category and class name. The method name only feeds the category
	 * lookup, which ignores it here.
	 */
	public String getUrlPrefix(String httpMethodName) {
		return (this.urlPrefix != null) ? this.urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(httpMethodName),
				getClassName());
	}

	public ILearningService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Example: a prefix of "P/" yields "P/learning/1/".
	 */
	public String getFullUrl(String httpMethodName) {
		return getUrlPrefix(httpMethodName) + getUrlPath();
	}

	public void addTryCount() {
		// Counted per category, so every instance of this service adds to the same counter.
		ServerConfig.addTryCount(getCategory());
	}

	/**
	 * Returns the mapped path for a method name, or the name itself when no mapping exists. The
	 * map is static, so all instances share it, and it is created on first use.
	 */
	public String getMethodPathMap(String httpMethodName) {
		if (methodPathCache == null) {
			synchronized (this) {
				if (methodPathCache == null) {
					methodPathCache = new HashMap<String, String>();
				}
			}
		}
		String mpath = methodPathCache.get(httpMethodName);
		return (mpath == null) ? httpMethodName : mpath;
	}

	/**
	 * 获取分类列表
	 * 
	 */
	public ILearningService$GetCategoryList getCategoryList() {
		return getCategoryList(null);
	}

	/**
	 * 获取分类列表
	 * 
	 */
	public ILearningService$GetCategoryList getCategoryList(ILearningService$GetCategoryList rpcCall) {
		// Passing an existing call object lets the caller keep a callback or other state set on
		// it. Passing null makes a fresh call object.
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetCategoryList();
		}
		// Forces a synchronous call, overriding any async flag already set on a passed-in object.
		rpcCall.setAsyncCall(false);
		rpcCall.call(this);
		return rpcCall;
	}

	/**
	 * 获取课程
	 * 
	 */
	public ILearningService$GetCourceList getCourceList(Integer cid) {
		return getCourceList(cid, null);
	}

	/**
	 * 获取课程
	 * 
	 */
	public ILearningService$GetCourceList getCourceList(Integer cid, ILearningService$GetCourceList rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetCourceList();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(cid, this);
		return rpcCall;
	}

	/**
	 * 获取课程列表
	 * 
	 */
	public ILearningService$GetMoreCource getMoreCource(Integer typeId, Integer page) {
		return getMoreCource(typeId, page, null);
	}

	/**
	 * 获取课程列表
	 * 
	 */
	public ILearningService$GetMoreCource getMoreCource(Integer typeId, Integer page,
			ILearningService$GetMoreCource rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetMoreCource();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(typeId, page, this);
		return rpcCall;
	}

	/**
	 * 根据ID获取课程
	 * 
	 */
	public ILearningService$GetCourceById getCourceById(Long courceId) {
		return getCourceById(courceId, null);
	}

	/**
	 * 根据ID获取课程
	 * 
	 */
	public ILearningService$GetCourceById getCourceById(Long courceId, ILearningService$GetCourceById rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetCourceById();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(courceId, this);
		return rpcCall;
	}

	/**
	 * 增加评论
	 * 
	 */
	public ILearningService$AddLComment addLComment(Long nid, String comment) {
		return addLComment(nid, comment, null);
	}

	/**
	 * 增加评论
	 * 
	 */
	public ILearningService$AddLComment addLComment(Long nid, String comment, ILearningService$AddLComment rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$AddLComment();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, comment, this);
		return rpcCall;
	}

	/**
	 * 获取评论列表
	 * 
	 */
	public ILearningService$GetCommentList getCommentList(Long nid, Integer page) {
		return getCommentList(nid, page, null);
	}

	/**
	 * 获取评论列表
	 * 
	 */
	public ILearningService$GetCommentList getCommentList(Long nid, Integer page,
			ILearningService$GetCommentList rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetCommentList();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, page, this);
		return rpcCall;
	}

	/**
	 * 获取收藏列表
	 * 
	 */
	public ILearningService$GetFavourite getFavourite(Integer page) {
		return getFavourite(page, null);
	}

	/**
	 * 获取收藏列表
	 * 
	 */
	public ILearningService$GetFavourite getFavourite(Integer page, ILearningService$GetFavourite rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetFavourite();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(page, this);
		return rpcCall;
	}

	/**
	 * 收藏
	 * 
	 */
	public ILearningService$Favourite favourite(Long nid) {
		return favourite(nid, null);
	}

	/**
	 * 收藏
	 * 
	 */
	public ILearningService$Favourite favourite(Long nid, ILearningService$Favourite rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$Favourite();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, this);
		return rpcCall;
	}

	/**
	 * 删除收藏
	 * 
	 */
	public ILearningService$DelFavourite delFavourite(List<Long> nids) {
		return delFavourite(nids, null);
	}

	/**
	 * 删除收藏
	 * 
	 */
	public ILearningService$DelFavourite delFavourite(List<Long> nids, ILearningService$DelFavourite rpcCall) {
		// A null list goes out as a JSON null and an empty list as an empty array. See
		// DelFavourite.
		if (rpcCall == null) {
			rpcCall = new ILearningService$DelFavourite();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nids, this);
		return rpcCall;
	}

	public ILearningService$GetNArtById getNArtById(Long nid, Integer cid) {
		return getNArtById(nid, cid, null);
	}

	public ILearningService$GetNArtById getNArtById(Long nid, Integer cid, ILearningService$GetNArtById rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetNArtById();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, cid, this);
		return rpcCall;
	}

	public ILearningService$GetNewsList getNewsList(Long nid, Integer cid) {
		return getNewsList(nid, cid, null);
	}

	public ILearningService$GetNewsList getNewsList(Long nid, Integer cid, ILearningService$GetNewsList rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetNewsList();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, cid, this);
		return rpcCall;
	}

	/**
	 * 获取图集
	 * 
	 */
	public ILearningService$GetNPhotoById getNPhotoById(Long nid, Integer cid) {
		return getNPhotoById(nid, cid, null);
	}

	/**
	 * 获取图集
	 * 
	 */
	public ILearningService$GetNPhotoById getNPhotoById(Long nid, Integer cid, ILearningService$GetNPhotoById rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetNPhotoById();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, cid, this);
		return rpcCall;
	}

	public ILearningService$GetNewsNArtById getNewsNArtById(Long nid, Integer cid) {
		return getNewsNArtById(nid, cid, null);
	}

	public ILearningService$GetNewsNArtById getNewsNArtById(Long nid, Integer cid,
			ILearningService$GetNewsNArtById rpcCall) {
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetNewsNArtById();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, cid, this);
		return rpcCall;
	}

	/**
	 * 获取文章分享信息
	 * 
	 */
	public ILearningService$GetNewsShareInfo getNewsShareInfo(Long nid, List<String> insurUuids) {
		return getNewsShareInfo(nid, insurUuids, null);
	}

	/**
	 * 获取文章分享信息
	 * 
	 */
	public ILearningService$GetNewsShareInfo getNewsShareInfo(Long nid, List<String> insurUuids,
			ILearningService$GetNewsShareInfo rpcCall) {
		// A null insurUuids list goes out as a JSON null, not an empty array. See
		// GetNewsShareInfo.
		if (rpcCall == null) {
			rpcCall = new ILearningService$GetNewsShareInfo();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, insurUuids, this);
		return rpcCall;
	}

}
