/*
 * Client stub for an upload endpoint. Each upload method takes raw bytes, plus a secret flag and a
 * folder for the generic upload, fills a matching nested call object, and hands it to
 * RpcCall.invoke together with this service. The service supplies the routing: getFullUrl joins a
 * URL prefix with the fixed path "upload/1/". The prefix is either set through setUrlPrefix or
 * looked up in ServerConfig by category and class name. The wrapper methods reuse a
 * caller-supplied call object or create one, switch it to synchronous mode, run it and return it,
 * so the caller reads the outcome through getResult.
 */
package com.sollevia.bxs.service.user;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;

import java.util.HashMap;

/**
 * 基础文件上传文件
 */
public class IUploadFileService implements ClientInterface {
	/**
	 * Shared by every instance; it is created lazily in getMethodPathMap and only read there, to
	 * translate a method name into a path.
	 */
	private static HashMap<String, String> methodPathMap = null;
	/**
	 * While null, getUrlPrefix asks ServerConfig on every call; a non-null value from setUrlPrefix
	 * overrides that lookup for this instance only.
	 */
	private String urlPrefix = null;

	/**
	 * Defaults to false for this service; it changes only through setSecurity and is read through
	 * isSecurity.
	 */
	private boolean security = false;

	private boolean supportWebsocketProxy = true;

	@Override
	public void addTryCount() {
		// getCategory returns null, so the try count is recorded under a null category.
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getCategory() {
		return null;
	}

	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.user.IUploadFileService";
	}

	@Override
	public String getFullUrl(String methodName) {
		// Example: a prefix of "P/" gives "P/upload/1/"; the method name affects only the prefix
		// lookup, never the path part.
		return getUrlPrefix(methodName) + getUrlPath();
	}

	@Override
	public String getMethodCategory(String methodName) {
		return getCategory();
	}

	@Override
	public String getMethodPathMap(String pathName) {
		// Double-checked lazy creation: the outer test skips the lock once the map exists, and the
		// inner test stops a thread that waited on the lock from replacing a map another thread
		// already made.
		if (methodPathMap == null){
			synchronized (this) {
				if (methodPathMap == null)
					methodPathMap = new HashMap<>();
			}
		}
		String ret = methodPathMap.get(pathName);
		// A name without an entry maps to itself, so "updateAudio" yields "updateAudio" when the
		// map holds no such key.
		if (ret == null)
			ret = pathName;

		return ret;
	}



	@Override
	public String getSimpleClassName() {
		return "IUploadFileService";
	}

	@Override
	public String getUrlPath() {
		return "upload/1/";
	}

	public String getUrlPrefix(String methodName) {
		if (urlPrefix != null)
			return urlPrefix;
		// Looked up afresh on each call, using the null category from getMethodCategory and the
		// fully qualified class name.
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName()); //$NON-NLS-1$
	}

	@Override
	public int getVersion() {
		return 1;
	}

	/**
	 * 内部函数，请勿调用
	 */
	public boolean isSecurity() {
		return security;
	}

	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}



	/**
	 * 本类中没有需要进行身份检测的接口方法，请勿调用
	 * @param security
	 */
	public IUploadFileService setSecurity(boolean security) {
		// Returns this so the setters can be chained, e.g. new
		// IUploadFileService().setUrlPrefix(p).setSecurity(true).
		this.security = security;
		return this;
	}



	public IUploadFileService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * 内部函数，请勿调用
	 * @param urlPrefix
	 */
	public IUploadFileService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * 语音上传接口
	 * @param audio
	 * @return 语音url
	 */
	public UpdateAudio updateAudio(byte[] audio) {
		return updateAudio(audio, null);
	}

	/**
	 * 语音上传接口
	 * @param audio
	 * @return 语音url
	 */
	public UpdateAudio updateAudio(byte[] audio, UpdateAudio updateAudio) {
		if (updateAudio == null)
			updateAudio = new UpdateAudio();
		// Synchronous mode is forced even on a call object the caller passed in; the object is
		// returned so its outcome can be read with getResult, and the same pattern is used by
		// every wrapper below.
		updateAudio.setAsyncCall(false);
		updateAudio.call(audio, this);
		return updateAudio;
	}

	/**
	 * 社区文章图片上传接口
	 * @param img
	 * @return 图片url
	 */
	public UpdateCommunityImg updateCommunityImg(byte[] img) {
		return updateCommunityImg(img, null);
	}

	/**
	 * 社区文章图片上传接口
	 * @param img
	 * @return 图片url
	 */
	public UpdateCommunityImg updateCommunityImg(byte[] img, UpdateCommunityImg updateCommunityImg) {
		if (updateCommunityImg == null)
			updateCommunityImg = new UpdateCommunityImg();
		updateCommunityImg.setAsyncCall(false);
		updateCommunityImg.call(img, this);
		return updateCommunityImg;
	}

	/**
	 * 实名认证（含被保险人认证）身份证等证件上传接口
	 * @param img
	 * @return 图片url
	 */
	public UpdateIdCard updateIdCard(byte[] img) {
		return updateIdCard(img, null);
	}

	/**
	 * 实名认证（含被保险人认证）身份证等证件上传接口
	 * @param img
	 * @return 图片url
	 */
	public UpdateIdCard updateIdCard(byte[] img, UpdateIdCard updateIdCard) {
		if (updateIdCard == null)
			updateIdCard = new UpdateIdCard();
		updateIdCard.setAsyncCall(false);
		updateIdCard.call(img, this);
		return updateIdCard;
	}

	/**
	 * 用户关于我们图片上传接口
	 * @param img
	 * @return 图片url
	 */
	public UpdateUserClientImg updateUserClientImg(byte[] img) {
		return updateUserClientImg(img, null);
	}

	/**
	 * 用户关于我们图片上传接口
	 * @param img
	 * @return 图片url
	 */
	public UpdateUserClientImg updateUserClientImg(byte[] img, UpdateUserClientImg updateUserClientImg) {
		if (updateUserClientImg == null)
			updateUserClientImg = new UpdateUserClientImg();
		updateUserClientImg.setAsyncCall(false);
		updateUserClientImg.call(img, this);
		return updateUserClientImg;
	}

	/**
	 * 用户图标上传接口
	 * @param img
	 * @return 图标url
	 */
	public UpdateUserLogoImg updateUserLogoImg(byte[] img) {
		return updateUserLogoImg(img, null);
	}

	/**
	 * 用户图标上传接口
	 * @param img
	 * @return 图标url
	 */
	public UpdateUserLogoImg updateUserLogoImg(byte[] img, UpdateUserLogoImg updateUserLogoImg) {
		if (updateUserLogoImg == null)
			updateUserLogoImg = new UpdateUserLogoImg();
		updateUserLogoImg.setAsyncCall(false);
		updateUserLogoImg.call(img, this);
		return updateUserLogoImg;
	}


	/**
	 * 个人名片上传文件的Url
	 * @param img
	 */
	public UpdateUserMien updateUserMien(byte[] img) {
		return updateUserMien(img, null);
	}

	public UpdateUserMien updateUserMien(byte[] img, UpdateUserMien updateUserMien) {
		if (updateUserMien == null)
			updateUserMien = new UpdateUserMien();
		updateUserMien.setAsyncCall(false);
		updateUserMien.call(img, this);
		return updateUserMien;
	}

	/**
	 * 通用文件上传接口
	 * @param data
	 * @param isSecret
	 * @param folder
	 * @return 文件url
	 */
	public UploadUnKnownFile uploadUnKnownFile(byte[] data, boolean isSecret, String folder) {
		return uploadUnKnownFile(data, isSecret, folder, null);
	}

	/**
	 * 通用文件上传接口
	 * @param data
	 * @param isSecret
	 * @param folder
	 * @return 文件url
	 */
	public UploadUnKnownFile uploadUnKnownFile(byte[] data, boolean isSecret, String folder, UploadUnKnownFile uploadUnKnownFile) {
		// Same reuse-or-create and synchronous pattern as the other wrappers, with isSecret and
		// folder passed through unchanged.
		if (uploadUnKnownFile == null)
			uploadUnKnownFile = new UploadUnKnownFile();
		uploadUnKnownFile.setAsyncCall(false);
		uploadUnKnownFile.call(data, isSecret, folder, this);
		return uploadUnKnownFile;
	}

	/**
	 * Call object for the audio upload; its String type argument matches what getResult converts
	 * the reply into.
	 */
	public static class UpdateAudio extends RpcCallBase<String> {

		public UpdateAudio() {

		}

		/**
		 * With a non-null callback the call registers itself through RpcCall.addRequest during
		 * construction; with null it only stores the null callback and is not registered.
		 */
		public UpdateAudio(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(byte[] audio) {
			// Uses a new service with default settings, so a prefix or flag set on some other
			// instance does not apply to this call.
			return call(audio, new IUploadFileService());
		}

		public boolean call(byte[] audio, IUploadFileService service) {
			JSONObject args = new JSONObject();
			// The bytes travel through addUploadData under the key "data", not inside args, so
			// args reaches invoke empty.
			addUploadData("data", audio);

			return RpcCall.invoke(service, "updateAudio", args, this);
		}

		/**
		 * Converts the raw return object to a String. If fetching or converting throws, the stack
		 * trace is printed and null is returned, so null can mean either no value or a failure.
		 */
		@Override
		public String getResult() {
			String ret = null;
			try {
				Object obj = getReturnObject();
				ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Same shape as UpdateAudio; only the remote method name "updateCommunityImg" differs.
	 */
	public static class UpdateCommunityImg extends RpcCallBase<String> {

		public UpdateCommunityImg() {

		}

		public UpdateCommunityImg(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(byte[] image) {
			return call(image, new IUploadFileService());
		}

		public boolean call(byte[] image, IUploadFileService service) {
			JSONObject args = new JSONObject();
			addUploadData("data", image);

			return RpcCall.invoke(service, "updateCommunityImg", args, this);
		}

		@Override
		public String getResult() {
			String ret = null;
			try {
				Object obj = getReturnObject();
				ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Same shape as UpdateAudio, calling the remote method "updateIdCard".
	 */
	public static class UpdateIdCard extends RpcCallBase<String> {

		public UpdateIdCard() {

		}

		public UpdateIdCard(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(byte[] image) {
			return call(image, new IUploadFileService());
		}

		public boolean call(byte[] image, IUploadFileService service) {
			JSONObject args = new JSONObject();
			addUploadData("data", image);

			return RpcCall.invoke(service, "updateIdCard", args, this);
		}

		@Override
		public String getResult() {
			String ret = null;
			try {
				Object obj = getReturnObject();
				ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Same shape as UpdateAudio, calling the remote method "updateUserClientImg".
	 */
	public static class UpdateUserClientImg extends RpcCallBase<String> {

		public UpdateUserClientImg() {

		}

		public UpdateUserClientImg(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(byte[] image) {
			return call(image, new IUploadFileService());
		}

		public boolean call(byte[] image, IUploadFileService service) {
			JSONObject args = new JSONObject();
			addUploadData("data", image);

			return RpcCall.invoke(service, "updateUserClientImg", args, this);
		}

		@Override
		public String getResult() {
			String ret = null;
			try {
				Object obj = getReturnObject();
				ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Same shape as UpdateAudio, calling the remote method "updateUserLogoImg".
	 */
	public static class UpdateUserLogoImg extends RpcCallBase<String> {

		public UpdateUserLogoImg() {

		}

		public UpdateUserLogoImg(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(byte[] image) {
			return call(image, new IUploadFileService());
		}

		public boolean call(byte[] image, IUploadFileService service) {
			JSONObject args = new JSONObject();
			addUploadData("data", image);

			return RpcCall.invoke(service, "updateUserLogoImg", args, this);
		}

		@Override
		public String getResult() {
			String ret = null;
			try {
				Object obj = getReturnObject();
				ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Same shape as UpdateAudio, calling the remote method "updateUserMien".
	 */
	public static class UpdateUserMien extends RpcCallBase<String> {

		public UpdateUserMien() {

		}

		public UpdateUserMien(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(byte[] image) {
			return call(image, new IUploadFileService());
		}

		public boolean call(byte[] image, IUploadFileService service) {
			JSONObject args = new JSONObject();
			addUploadData("data", image);

			return RpcCall.invoke(service, "updateUserMien", args, this);
		}

		@Override
		public String getResult() {
			String ret = null;
			try {
				Object obj = getReturnObject();
				ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Generic upload call: unlike the image and audio calls, it also sends the secret flag and the
	 * target folder as named arguments alongside the uploaded bytes.
	 */
	public static class UploadUnKnownFile extends RpcCallBase<String> {

		public UploadUnKnownFile() {

		}

		public UploadUnKnownFile(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(byte[] data, boolean isSecret, String folder) {
			return call(data, isSecret, folder, new IUploadFileService());
		}

		public boolean call(byte[] data, boolean isSecret, String folder, IUploadFileService service) {
			JSONObject args = new JSONObject();
			addUploadData("data", data);
			// Each put has its own try block, so a failure on one argument prints its trace and
			// still lets the other argument and the invoke go ahead; a null folder is put as is.
			try {args.put("isSecret", Boolean.valueOf(isSecret));} catch (Exception e1) {e1.printStackTrace();}
			try {args.put("folder", folder);} catch (Exception e1) {e1.printStackTrace();}

			return RpcCall.invoke(service, "uploadUnKnownFile", args, this);
		}

		@Override
		public String getResult() {
			String ret = null;
			try {
				Object obj = getReturnObject();
				ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

}
