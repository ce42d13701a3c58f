/*
 * Client-side stubs for a remote sign service: each nested call class packs its arguments into a
 * JSONObject under fixed keys, hands it to RpcCall.invoke with a remote method name, and later
 * converts RpcCall's return object into a typed result through ConvertUtils. The outer class is
 * the endpoint descriptor passed to invoke; its URL prefix, path, category, security and
 * websocket-proxy settings describe where and how requests go. Each remote method has a pair of
 * outer convenience methods that create or reuse a call object, mark it synchronous, send it with
 * this instance as the endpoint, and return it so the caller can read getResult(). A call object
 * can also be used alone: built with a callback it registers with RpcCall, and its one-argument
 * call() uses a new default SignService instead of a configured one. Conversion and
 * request-building exceptions are printed and swallowed, so failures show up as null or false
 * results, never as thrown errors.
 */
package com.sollevia.bxs.service.sign;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.sign.BXInterruptSignInfo;
import com.sollevia.bxs.model.sign.BXMorningSign;
import com.sollevia.bxs.model.sign.BXPublicWelfareSign;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignCertificate;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignEvent;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignEventPage;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignPictureWall;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignPictureWrap;
import com.sollevia.bxs.model.sign.BXReceiveHonorMedalParam;
import com.sollevia.bxs.model.sign.BXSign;
import com.sollevia.bxs.model.sign.BXSignCalendarWrap;
import com.sollevia.bxs.model.sign.BXSignHomePageInfo;
import com.sollevia.bxs.model.sign.BXSignHonorInfo;
import com.sollevia.bxs.model.sign.BXSignPuzzlePiece;
import com.sollevia.bxs.model.sign.BXSignRankHeadInfo;
import com.sollevia.bxs.model.sign.BXSignRankPage;
import com.sollevia.bxs.model.sign.BXSignReqParam;
import com.sollevia.bxs.model.sign.BXUserHonorMedalReceiveInfo;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;

import java.util.HashMap;
import java.util.List;

/**
 * Each instance carries its own urlPrefix override, security flag and websocket-proxy flag, while
 * methodPathMap is static and shared by all instances. The settings only take effect on requests
 * whose call() receives this instance as obj, which the outer convenience methods do by passing
 * this.
 */
public class SignService implements ClientInterface {
	/**
	 * Sends the "status" value and reads back a Boolean. getResult() never returns null for this
	 * call, unlike the object- and list-returning calls further down.
	 */
	public static class UpdateSignRemindStatusCall extends RpcCallBase<Boolean> {

		/**
		 * Leaves the callback unset and does not register with RpcCall; this is the form the outer
		 * convenience method uses when it gets no call object.
		 */
		public UpdateSignRemindStatusCall() {
		}

		public UpdateSignRemindStatusCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			// Registration with RpcCall happens only when a callback is supplied. A null
			// callback leaves the request unregistered, the same as the no-argument constructor.
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Uses a new SignService built with its defaults, so a prefix or flag set on some other
		 * instance does not apply here. Use the two-argument form to send through a configured
		 * instance.
		 */
		public boolean call(Integer pStatus) {
			return call(pStatus,new SignService());
		}

		public boolean call(Integer pStatus, SignService obj) {
			// A fresh JSONObject is built on every call, so reusing a call object never carries
			// earlier arguments into the next request.
			JSONObject $json = new JSONObject();
			try {
				// Both branches give pStatus, so a null status is put under "status" with a null
				// value rather than being left out by this code.
				$json.put("status",pStatus == null ? null : pStatus);
			} catch(Exception e) {
				// If put throws, the trace is printed and execution continues to invoke, so the
				// request still goes out with whatever the JSON object holds.
				e.printStackTrace();
			}

			// The returned boolean is RpcCall's result for the dispatch. The server's answer is
			// read separately through getResult().
			return RpcCall.invoke(obj,"updateSignRemindStatus", $json, this);
		}

		/**
		 * Reads whatever RpcCall stored as the return object for this call; before a response
		 * arrives that object may be absent, which ends in the false fallback below.
		 */
		@Override
		public Boolean getResult() {
			Boolean $result = null;
			try {
                // The converter is given the target class, no generic element types and this
                // call's confusion-mode flag; a conversion exception is printed and leaves $result
                // null.
                $result = (java.lang.Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), java.lang.Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Example: a server answer of true gives true; a missing or unconvertible answer
			// leaves $result null and gives false. A false result therefore cannot tell "server
			// said false" from "nothing usable came back".
			return $result != null? $result : false;
		}
	}

	/**
	 * Sends an event id and expects no payload; success is visible only through the boolean
	 * returned by call().
	 */
	public static class ThumbUpForEventCall extends RpcCallBase<Void> {

		public ThumbUpForEventCall() {
		}

		public ThumbUpForEventCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Same default-endpoint rule as the other one-argument call forms: a new SignService is
		 * used, not a configured one.
		 */
		public boolean call(Long pEventId) {
			return call(pEventId,new SignService());
		}

		public boolean call(Long pEventId, SignService obj) {
			JSONObject $json = new JSONObject();
			try {
				// The id goes under the "eventId" key; a null id is put as a null value.
				$json.put("eventId",pEventId == null ? null : pEventId);
			} catch(Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(obj,"thumbUpForEvent", $json, this);
		}

		/**
		 * Always null, whatever the server returned, because the return type is Void; nothing here
		 * reads getReturnObject().
		 */
		@Override
		public Void getResult() {return null;
		}
	}

	/**
	 * Turns the sign reminder on or off; the argument is a primitive boolean, so "openRemind"
	 * always carries true or false and can never be null.
	 */
	public static class SwitchSignRemindCall extends RpcCallBase<Void> {

		public SwitchSignRemindCall() {
		}

		public SwitchSignRemindCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Autoboxing is not involved here: the primitive flag passes straight through to the
		 * two-argument form.
		 */
		public boolean call(boolean pOpenRemind) {
			return call(pOpenRemind,new SignService());
		}

		public boolean call(boolean pOpenRemind, SignService obj) {
			JSONObject $json = new JSONObject();
			try {
				// No null check is needed because a primitive boolean is put directly.
				$json.put("openRemind",pOpenRemind);
			} catch(Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(obj,"switchSignRemind", $json, this);
		}

		/**
		 * Returns null on every call; the request carries no typed response.
		 */
		@Override
		public Void getResult() {return null;
		}
	}

	/**
	 * Sends an int type code under "type"; because the parameter is primitive, a value is always
	 * present, e.g. 0 when the caller passes 0.
	 */
	public static class SharePictureCall extends RpcCallBase<Void> {

		public SharePictureCall() {
		}

		public SharePictureCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(int pType) {
			return call(pType,new SignService());
		}

		public boolean call(int pType, SignService obj) {
			JSONObject $json = new JSONObject();
			try {
				// The int is boxed on put; its meaning is defined by the server side, not by this
				// code.
				$json.put("type",pType);
			} catch(Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(obj,"sharePicture", $json, this);
		}

		@Override
		public Void getResult() {return null;
		}
	}

	/**
	 * Sends a structured request object and expects no typed response.
	 */
	public static class ReceiveHonorMedalCall extends RpcCallBase<Void> {

		public ReceiveHonorMedalCall() {
		}

		public ReceiveHonorMedalCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Delegates with a new default SignService as the endpoint.
		 */
		public boolean call(BXReceiveHonorMedalParam pReqParam) {
			return call(pReqParam,new SignService());
		}

		public boolean call(BXReceiveHonorMedalParam pReqParam, SignService obj) {
			JSONObject $json = new JSONObject();
			try {
				// The parameter object is turned into its wire form by _getAsObject with the same
				// confusion-mode flag this call uses when reading results, so request and response
				// use matching encoding; a null parameter skips that call and puts null.
				$json.put("reqParam",pReqParam == null ? null : pReqParam._getAsObject(isConfusionMode()));
			} catch(Exception e) {
				e.printStackTrace();
			}

			// The boolean from invoke is the only outcome reported, since getResult is fixed to
			// null.
			return RpcCall.invoke(obj,"receiveHonorMedal", $json, this);
		}

		@Override
		public Void getResult() {return null;
		}
	}

	/**
	 * Fetches the public-welfare sign home page; the request has no arguments.
	 */
	public static class PublicWelfareSignHomePageCall extends RpcCallBase<BXPublicWelfareSign> {

		public PublicWelfareSignHomePageCall() {
		}

		public PublicWelfareSignHomePageCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			// An empty JSONObject is still sent instead of null, so invoke always receives an
			// argument object even for parameterless methods.
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"publicWelfareSignHomePage", $json, this);
		}

		/**
		 * Returns null when there is no usable answer or conversion fails, so callers must check
		 * for null before reading fields.
		 */
		@Override
		public BXPublicWelfareSign getResult() {
			BXPublicWelfareSign $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXPublicWelfareSign) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXPublicWelfareSign.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Asks whether a given user honor medal was received; the answer is a Boolean that falls back
	 * to false.
	 */
	public static class IsReceivedHonorMedalCall extends RpcCallBase<Boolean> {

		public IsReceivedHonorMedalCall() {
		}

		public IsReceivedHonorMedalCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long pUserHonorMedalId) {
			return call(pUserHonorMedalId,new SignService());
		}

		public boolean call(Long pUserHonorMedalId, SignService obj) {
			JSONObject $json = new JSONObject();
			try {
				// Uses the "userHonorMedalId" key, which GetReceiveInfoCall also uses for the same
				// kind of id.
				$json.put("userHonorMedalId",pUserHonorMedalId == null ? null : pUserHonorMedalId);
			} catch(Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(obj,"isReceivedHonorMedal", $json, this);
		}

		@Override
		public Boolean getResult() {
			Boolean $result = null;
			try {
                $result = (java.lang.Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), java.lang.Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// False here also covers a missing or unconvertible response, so it does not prove the
			// medal was not received.
			return $result != null? $result : false;
		}
	}

	/**
	 * Fetches the puzzle pieces not yet collected, as a list; pairs with CollectPuzzlePiecesCall,
	 * which sends one piece id.
	 */
	public static class GetUnCollectedPiecesCall extends RpcCallBase<List<BXSignPuzzlePiece>> {

		public GetUnCollectedPiecesCall() {
		}

		public GetUnCollectedPiecesCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getUnCollectedPieces", $json, this);
		}

		/**
		 * May return null as well as an empty list; callers need a null check before iterating.
		 */
		@Override
		public List<BXSignPuzzlePiece> getResult() {
			List<BXSignPuzzlePiece> $result = null;
			try {
                // The one-element class array tells the converter which type to build for each
                // list item; the raw List cast is unchecked, so item types depend entirely on that
                // converter.
                $result = (java.util.List) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class<?>[] {com.sollevia.bxs.model.sign.BXSignPuzzlePiece.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Same empty request and same result type as GetSignRankHeadCall; the only difference is the
	 * remote method name "getSignRankHeadV512", so choosing the class chooses the server method.
	 */
	public static class GetSignRankHeadV512Call extends RpcCallBase<List<BXSignRankHeadInfo>> {

		public GetSignRankHeadV512Call() {
		}

		public GetSignRankHeadV512Call(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getSignRankHeadV512", $json, this);
		}

		@Override
		public List<BXSignRankHeadInfo> getResult() {
			List<BXSignRankHeadInfo> $result = null;
			try {
                // Conversion mirrors GetSignRankHeadCall exactly, with BXSignRankHeadInfo as the
                // item type.
                $result = (java.util.List) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class<?>[] {com.sollevia.bxs.model.sign.BXSignRankHeadInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Plain rank-head request; see GetSignRankHeadV512Call for the variant with the same shape.
	 */
	public static class GetSignRankHeadCall extends RpcCallBase<List<BXSignRankHeadInfo>> {

		public GetSignRankHeadCall() {
		}

		public GetSignRankHeadCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getSignRankHead", $json, this);
		}

		@Override
		public List<BXSignRankHeadInfo> getResult() {
			List<BXSignRankHeadInfo> $result = null;
			try {
                $result = (java.util.List) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class<?>[] {com.sollevia.bxs.model.sign.BXSignRankHeadInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches a ranking page described by a BXSignReqParam; the result is a single page object,
	 * not a list.
	 */
	public static class GetSignRankCall extends RpcCallBase<BXSignRankPage> {

		public GetSignRankCall() {
		}

		public GetSignRankCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(BXSignReqParam pReqParam) {
			return call(pReqParam,new SignService());
		}

		public boolean call(BXSignReqParam pReqParam, SignService obj) {
			JSONObject $json = new JSONObject();
			try {
				// Same serialization rule as the other request-object calls: _getAsObject with
				// this call's confusion-mode flag, or null when no parameter is given.
				$json.put("reqParam",pReqParam == null ? null : pReqParam._getAsObject(isConfusionMode()));
			} catch(Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(obj,"getSignRank", $json, this);
		}

		/**
		 * Null on a missing answer or a conversion failure.
		 */
		@Override
		public BXSignRankPage getResult() {
			BXSignRankPage $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXSignRankPage) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXSignRankPage.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches the caller's sign honor info; the request has no arguments.
	 */
	public static class GetSignHonorCall extends RpcCallBase<BXSignHonorInfo> {

		public GetSignHonorCall() {
		}

		public GetSignHonorCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getSignHonor", $json, this);
		}

		@Override
		public BXSignHonorInfo getResult() {
			BXSignHonorInfo $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXSignHonorInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXSignHonorInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches sign home-page info. GetMorningVoiceInfoCall converts into the same
	 * BXSignHomePageInfo type from a different remote method.
	 */
	public static class GetSignHomePageInfoCall extends RpcCallBase<BXSignHomePageInfo> {

		public GetSignHomePageInfoCall() {
		}

		public GetSignHomePageInfoCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getSignHomePageInfo", $json, this);
		}

		@Override
		public BXSignHomePageInfo getResult() {
			BXSignHomePageInfo $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXSignHomePageInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXSignHomePageInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches recent events as a plain list; GetMoreEventCall fetches further events as a page
	 * keyed by a last id.
	 */
	public static class GetRecentEventCall extends RpcCallBase<List<BXPublicWelfareSignEvent>> {

		public GetRecentEventCall() {
		}

		public GetRecentEventCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getRecentEvent", $json, this);
		}

		@Override
		public List<BXPublicWelfareSignEvent> getResult() {
			List<BXPublicWelfareSignEvent> $result = null;
			try {
                // Each item is converted to BXPublicWelfareSignEvent; a failure yields null for
                // the whole list.
                $result = (java.util.List) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class<?>[] {com.sollevia.bxs.model.sign.BXPublicWelfareSignEvent.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches receive info for one user honor medal id; GetMyReceiveInfoListCall returns a list of
	 * the same type without an id.
	 */
	public static class GetReceiveInfoCall extends RpcCallBase<BXUserHonorMedalReceiveInfo> {

		public GetReceiveInfoCall() {
		}

		public GetReceiveInfoCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Delegates with a new default SignService as the endpoint.
		 */
		public boolean call(Long pUserHonorMedalId) {
			return call(pUserHonorMedalId,new SignService());
		}

		public boolean call(Long pUserHonorMedalId, SignService obj) {
			JSONObject $json = new JSONObject();
			try {
				$json.put("userHonorMedalId",pUserHonorMedalId == null ? null : pUserHonorMedalId);
			} catch(Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(obj,"getReceiveInfo", $json, this);
		}

		@Override
		public BXUserHonorMedalReceiveInfo getResult() {
			BXUserHonorMedalReceiveInfo $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXUserHonorMedalReceiveInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXUserHonorMedalReceiveInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Returns the same BXSignRankPage type as GetSignRankCall but sends no request parameter, so
	 * the server alone decides which page comes back.
	 */
	public static class GetPuzzlePieceRankCall extends RpcCallBase<BXSignRankPage> {

		public GetPuzzlePieceRankCall() {
		}

		public GetPuzzlePieceRankCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getPuzzlePieceRank", $json, this);
		}

		@Override
		public BXSignRankPage getResult() {
			BXSignRankPage $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXSignRankPage) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXSignRankPage.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Returns a list whose item type comes from the user model package, not the sign package like
	 * most results here.
	 */
	public static class GetPublicWelfareSignHonorMedalPopUpCall extends RpcCallBase<List<BXHonorMedalInfo>> {

		public GetPublicWelfareSignHonorMedalPopUpCall() {
		}

		public GetPublicWelfareSignHonorMedalPopUpCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getPublicWelfareSignHonorMedalPopUp", $json, this);
		}

		@Override
		public List<BXHonorMedalInfo> getResult() {
			List<BXHonorMedalInfo> $result = null;
			try {
                // Null on failure; an empty list and null are different outcomes callers may need
                // to handle separately.
                $result = (java.util.List) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class<?>[] {com.sollevia.bxs.model.user.BXHonorMedalInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Returns a BXHonorMedalWrapper, the same type GetMySignHonorMedalListCall returns from a
	 * different remote method.
	 */
	public static class GetPublicWelfareSignHonorMedalListCall extends RpcCallBase<BXHonorMedalWrapper> {

		public GetPublicWelfareSignHonorMedalListCall() {
		}

		public GetPublicWelfareSignHonorMedalListCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getPublicWelfareSignHonorMedalList", $json, this);
		}

		@Override
		public BXHonorMedalWrapper getResult() {
			BXHonorMedalWrapper $result = null;
			try {
                $result = (com.sollevia.bxs.model.user.BXHonorMedalWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXHonorMedalWrapper.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches the public-welfare sign calendar wrapper; the request has no arguments.
	 */
	public static class GetPublicWelfareSignCalendarCall extends RpcCallBase<BXSignCalendarWrap> {

		public GetPublicWelfareSignCalendarCall() {
		}

		public GetPublicWelfareSignCalendarCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getPublicWelfareSignCalendar", $json, this);
		}

		@Override
		public BXSignCalendarWrap getResult() {
			BXSignCalendarWrap $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXSignCalendarWrap) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXSignCalendarWrap.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Returns the same certificate item type as GetPublicWelfareCertificateListCall; only the
	 * remote method name differs.
	 */
	public static class GetPublicWelfareCertificatePopUpCall extends RpcCallBase<List<BXPublicWelfareSignCertificate>> {

		public GetPublicWelfareCertificatePopUpCall() {
		}

		public GetPublicWelfareCertificatePopUpCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getPublicWelfareCertificatePopUp", $json, this);
		}

		@Override
		public List<BXPublicWelfareSignCertificate> getResult() {
			List<BXPublicWelfareSignCertificate> $result = null;
			try {
                $result = (java.util.List) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class<?>[] {com.sollevia.bxs.model.sign.BXPublicWelfareSignCertificate.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Full certificate list; converted the same way as the pop-up variant above.
	 */
	public static class GetPublicWelfareCertificateListCall extends RpcCallBase<List<BXPublicWelfareSignCertificate>> {

		public GetPublicWelfareCertificateListCall() {
		}

		public GetPublicWelfareCertificateListCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getPublicWelfareCertificateList", $json, this);
		}

		@Override
		public List<BXPublicWelfareSignCertificate> getResult() {
			List<BXPublicWelfareSignCertificate> $result = null;
			try {
                $result = (java.util.List) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class<?>[] {com.sollevia.bxs.model.sign.BXPublicWelfareSignCertificate.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches the picture wall as one object; no arguments are sent.
	 */
	public static class GetPictureWallCall extends RpcCallBase<BXPublicWelfareSignPictureWall> {

		public GetPictureWallCall() {
		}

		public GetPictureWallCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getPictureWall", $json, this);
		}

		@Override
		public BXPublicWelfareSignPictureWall getResult() {
			BXPublicWelfareSignPictureWall $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXPublicWelfareSignPictureWall) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXPublicWelfareSignPictureWall.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches the caller's medal list as a wrapper object, converted like the public-welfare medal
	 * list.
	 */
	public static class GetMySignHonorMedalListCall extends RpcCallBase<BXHonorMedalWrapper> {

		public GetMySignHonorMedalListCall() {
		}

		public GetMySignHonorMedalListCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getMySignHonorMedalList", $json, this);
		}

		@Override
		public BXHonorMedalWrapper getResult() {
			BXHonorMedalWrapper $result = null;
			try {
                $result = (com.sollevia.bxs.model.user.BXHonorMedalWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXHonorMedalWrapper.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * List form of the receive info that GetReceiveInfoCall returns one at a time.
	 */
	public static class GetMyReceiveInfoListCall extends RpcCallBase<List<BXUserHonorMedalReceiveInfo>> {

		public GetMyReceiveInfoListCall() {
		}

		public GetMyReceiveInfoListCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getMyReceiveInfoList", $json, this);
		}

		@Override
		public List<BXUserHonorMedalReceiveInfo> getResult() {
			List<BXUserHonorMedalReceiveInfo> $result = null;
			try {
                $result = (java.util.List) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class<?>[] {com.sollevia.bxs.model.sign.BXUserHonorMedalReceiveInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches the caller's picture list as a single wrapper object, not a raw list.
	 */
	public static class GetMyPictureListCall extends RpcCallBase<BXPublicWelfareSignPictureWrap> {

		public GetMyPictureListCall() {
		}

		public GetMyPictureListCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getMyPictureList", $json, this);
		}

		@Override
		public BXPublicWelfareSignPictureWrap getResult() {
			BXPublicWelfareSignPictureWrap $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXPublicWelfareSignPictureWrap) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXPublicWelfareSignPictureWrap.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Reuses BXSignHomePageInfo as its result type, so the same model carries both home-page and
	 * morning-voice data.
	 */
	public static class GetMorningVoiceInfoCall extends RpcCallBase<BXSignHomePageInfo> {

		public GetMorningVoiceInfoCall() {
		}

		public GetMorningVoiceInfoCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getMorningVoiceInfo", $json, this);
		}

		@Override
		public BXSignHomePageInfo getResult() {
			BXSignHomePageInfo $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXSignHomePageInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXSignHomePageInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches a page of events after a given id; passing null sends "lastId" as null, and how that
	 * is read is up to the server.
	 */
	public static class GetMoreEventCall extends RpcCallBase<BXPublicWelfareSignEventPage> {

		public GetMoreEventCall() {
		}

		public GetMoreEventCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long pLastId) {
			return call(pLastId,new SignService());
		}

		public boolean call(Long pLastId, SignService obj) {
			JSONObject $json = new JSONObject();
			try {
				// The Long is put as is under "lastId"; no default id is filled in by this code.
				$json.put("lastId",pLastId == null ? null : pLastId);
			} catch(Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(obj,"getMoreEvent", $json, this);
		}

		@Override
		public BXPublicWelfareSignEventPage getResult() {
			BXPublicWelfareSignEventPage $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXPublicWelfareSignEventPage) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXPublicWelfareSignEventPage.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Fetches interrupted-sign info; no arguments are sent.
	 */
	public static class GetInterruptSignInfoCall extends RpcCallBase<BXInterruptSignInfo> {

		public GetInterruptSignInfoCall() {
		}

		public GetInterruptSignInfoCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"getInterruptSignInfo", $json, this);
		}

		@Override
		public BXInterruptSignInfo getResult() {
			BXInterruptSignInfo $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXInterruptSignInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXInterruptSignInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Requests a fill-in sign and reads back a Boolean that falls back to false when nothing
	 * usable returns.
	 */
	public static class FillSignCall extends RpcCallBase<Boolean> {

		public FillSignCall() {
		}

		public FillSignCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"fillSign", $json, this);
		}

		@Override
		public Boolean getResult() {
			Boolean $result = null;
			try {
                $result = (java.lang.Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), java.lang.Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Example: a missing answer gives false, the same as a refusal from the server.
			return $result != null? $result : false;
		}
	}

	/**
	 * Creates a sign and returns the resulting BXSign, or null if no usable answer comes back.
	 */
	public static class CreateSignCall extends RpcCallBase<BXSign> {

		public CreateSignCall() {
		}

		public CreateSignCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"createSign", $json, this);
		}

		@Override
		public BXSign getResult() {
			BXSign $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXSign) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXSign.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Shares the BXSign result type with CreateSignCall; only the remote method name differs.
	 */
	public static class CreatePublicWelfareSignCall extends RpcCallBase<BXSign> {

		public CreatePublicWelfareSignCall() {
		}

		public CreatePublicWelfareSignCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new SignService());
		}

		public boolean call(SignService obj) {
			JSONObject $json = new JSONObject();

			return RpcCall.invoke(obj,"createPublicWelfareSign", $json, this);
		}

		@Override
		public BXSign getResult() {
			BXSign $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXSign) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXSign.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Creates a morning sign from a BXSignReqParam, the same parameter type GetSignRankCall takes.
	 */
	public static class CreateMorningSignCall extends RpcCallBase<BXMorningSign> {

		public CreateMorningSignCall() {
		}

		public CreateMorningSignCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(BXSignReqParam pParam) {
			return call(pParam,new SignService());
		}

		public boolean call(BXSignReqParam pParam, SignService obj) {
			JSONObject $json = new JSONObject();
			try {
				// The parameter named pParam is still sent under the "reqParam" key, the same key
				// GetSignRankCall uses.
				$json.put("reqParam",pParam == null ? null : pParam._getAsObject(isConfusionMode()));
			} catch(Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(obj,"createMorningSign", $json, this);
		}

		@Override
		public BXMorningSign getResult() {
			BXMorningSign $result = null;
			try {
                $result = (com.sollevia.bxs.model.sign.BXMorningSign) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sign.BXMorningSign.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return $result;
		}
	}

	/**
	 * Sends one piece id to collect; the request expects no typed response.
	 */
	public static class CollectPuzzlePiecesCall extends RpcCallBase<Void> {

		public CollectPuzzlePiecesCall() {
		}

		public CollectPuzzlePiecesCall(RpcContextCallback rpcContextCallback) {
			this.setRpcContextCallback(rpcContextCallback);
			if(rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long pPieceId) {
			return call(pPieceId,new SignService());
		}

		public boolean call(Long pPieceId, SignService obj) {
			JSONObject $json = new JSONObject();
			try {
				// The id goes under "pieceId"; a null id is put as a null value.
				$json.put("pieceId",pPieceId == null ? null : pPieceId);
			} catch(Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(obj,"collectPuzzlePieces", $json, this);
		}

		@Override
		public Void getResult() {return null;
		}
	}

	/**
	 * Convenience form: passing null makes the two-argument form build a new, unregistered call
	 * object.
	 */
	public CollectPuzzlePiecesCall collectPuzzlePieces(Long pPieceId) {
		return collectPuzzlePieces(pPieceId,null);
	}

	/**
	 * The boolean returned by call() is dropped here; callers get only the call object and must
	 * read getResult() from it.
	 */
	public CollectPuzzlePiecesCall collectPuzzlePieces(Long pPieceId,
			CollectPuzzlePiecesCall $call) {
		// A passed-in call object is reused as is, including any callback set on it. A new one is
		// created with the no-argument constructor, which registers nothing with RpcCall.
		if($call == null) {
			$call = new CollectPuzzlePiecesCall();
		}
		// The synchronous flag is forced on every time, even on a caller-supplied call object that
		// was previously marked async. The flag must be set before call() runs, because that is
		// when the request goes to RpcCall.
		$call.setAsyncCall(false);
		// Passing this makes the instance the endpoint, so its urlPrefix, security and proxy
		// settings apply, unlike the call object's one-argument call().
		$call.call(pPieceId, this);
		// Returned even when invoke reported failure; a Void call like this one then gives no
		// further signal.
		return $call;
	}

	/**
	 * Forwards with a null call object so a new CreateMorningSignCall is created.
	 */
	public CreateMorningSignCall createMorningSign(BXSignReqParam pParam) {
		return createMorningSign(pParam,null);
	}

	/**
	 * Follows the same create-or-reuse, force-synchronous, send-with-this pattern as
	 * collectPuzzlePieces; read the BXMorningSign through getResult() on the returned object.
	 */
	public CreateMorningSignCall createMorningSign(BXSignReqParam pParam,
			CreateMorningSignCall $call) {
		if($call == null) {
			$call = new CreateMorningSignCall();
		}
		$call.setAsyncCall(false);
		$call.call(pParam, this);
		return $call;
	}

	public CreatePublicWelfareSignCall createPublicWelfareSign() {
		return createPublicWelfareSign(null);
	}

	/**
	 * Parameterless remote method, so the call goes out with an empty JSON object and this
	 * instance as endpoint.
	 */
	public CreatePublicWelfareSignCall createPublicWelfareSign(
			CreatePublicWelfareSignCall $call) {
		if($call == null) {
			$call = new CreatePublicWelfareSignCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public CreateSignCall createSign() {
		return createSign(null);
	}

	/**
	 * Same pattern; a caller-supplied CreateSignCall keeps any callback it was built with.
	 */
	public CreateSignCall createSign(CreateSignCall $call) {
		if($call == null) {
			$call = new CreateSignCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public FillSignCall fillSign() {
		return fillSign(null);
	}

	/**
	 * The returned FillSignCall reports false from getResult() whenever no usable Boolean came
	 * back.
	 */
	public FillSignCall fillSign(FillSignCall $call) {
		if($call == null) {
			$call = new FillSignCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetInterruptSignInfoCall getInterruptSignInfo() {
		return getInterruptSignInfo(null);
	}

	/**
	 * Same pattern for the interrupted-sign info request.
	 */
	public GetInterruptSignInfoCall getInterruptSignInfo(
			GetInterruptSignInfoCall $call) {
		if($call == null) {
			$call = new GetInterruptSignInfoCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetMoreEventCall getMoreEvent(Long pLastId) {
		return getMoreEvent(pLastId,null);
	}

	/**
	 * The last id is passed through unchanged, null included.
	 */
	public GetMoreEventCall getMoreEvent(Long pLastId,
			GetMoreEventCall $call) {
		if($call == null) {
			$call = new GetMoreEventCall();
		}
		$call.setAsyncCall(false);
		$call.call(pLastId, this);
		return $call;
	}

	public GetMorningVoiceInfoCall getMorningVoiceInfo() {
		return getMorningVoiceInfo(null);
	}

	/**
	 * Same pattern; the result type matches getSignHomePageInfo.
	 */
	public GetMorningVoiceInfoCall getMorningVoiceInfo(
			GetMorningVoiceInfoCall $call) {
		if($call == null) {
			$call = new GetMorningVoiceInfoCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetMyPictureListCall getMyPictureList() {
		return getMyPictureList(null);
	}

	/**
	 * Same create-or-reuse, synchronous pattern.
	 */
	public GetMyPictureListCall getMyPictureList(
			GetMyPictureListCall $call) {
		if($call == null) {
			$call = new GetMyPictureListCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetMyReceiveInfoListCall getMyReceiveInfoList() {
		return getMyReceiveInfoList(null);
	}

	/**
	 * Result list may be null; check it on the returned call's getResult().
	 */
	public GetMyReceiveInfoListCall getMyReceiveInfoList(
			GetMyReceiveInfoListCall $call) {
		if($call == null) {
			$call = new GetMyReceiveInfoListCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetMySignHonorMedalListCall getMySignHonorMedalList() {
		return getMySignHonorMedalList(null);
	}

	/**
	 * Same pattern for the caller's medal wrapper.
	 */
	public GetMySignHonorMedalListCall getMySignHonorMedalList(
			GetMySignHonorMedalListCall $call) {
		if($call == null) {
			$call = new GetMySignHonorMedalListCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetPictureWallCall getPictureWall() {
		return getPictureWall(null);
	}

	/**
	 * Same pattern for the picture wall.
	 */
	public GetPictureWallCall getPictureWall(
			GetPictureWallCall $call) {
		if($call == null) {
			$call = new GetPictureWallCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetPublicWelfareCertificateListCall getPublicWelfareCertificateList() {
		return getPublicWelfareCertificateList(null);
	}

	/**
	 * Same pattern for the certificate list.
	 */
	public GetPublicWelfareCertificateListCall getPublicWelfareCertificateList(
			GetPublicWelfareCertificateListCall $call) {
		if($call == null) {
			$call = new GetPublicWelfareCertificateListCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetPublicWelfareCertificatePopUpCall getPublicWelfareCertificatePopUp() {
		return getPublicWelfareCertificatePopUp(null);
	}

	/**
	 * Same pattern for the certificate pop-up list.
	 */
	public GetPublicWelfareCertificatePopUpCall getPublicWelfareCertificatePopUp(
			GetPublicWelfareCertificatePopUpCall $call) {
		if($call == null) {
			$call = new GetPublicWelfareCertificatePopUpCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetPublicWelfareSignCalendarCall getPublicWelfareSignCalendar() {
		return getPublicWelfareSignCalendar(null);
	}

	/**
	 * Same pattern for the calendar.
	 */
	public GetPublicWelfareSignCalendarCall getPublicWelfareSignCalendar(
			GetPublicWelfareSignCalendarCall $call) {
		if($call == null) {
			$call = new GetPublicWelfareSignCalendarCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetPublicWelfareSignHonorMedalListCall getPublicWelfareSignHonorMedalList() {
		return getPublicWelfareSignHonorMedalList(null);
	}

	/**
	 * Same pattern for the public-welfare medal wrapper.
	 */
	public GetPublicWelfareSignHonorMedalListCall getPublicWelfareSignHonorMedalList(
			GetPublicWelfareSignHonorMedalListCall $call) {
		if($call == null) {
			$call = new GetPublicWelfareSignHonorMedalListCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetPublicWelfareSignHonorMedalPopUpCall getPublicWelfareSignHonorMedalPopUp() {
		return getPublicWelfareSignHonorMedalPopUp(null);
	}

	/**
	 * Same pattern for the medal pop-up list.
	 */
	public GetPublicWelfareSignHonorMedalPopUpCall getPublicWelfareSignHonorMedalPopUp(
			GetPublicWelfareSignHonorMedalPopUpCall $call) {
		if($call == null) {
			$call = new GetPublicWelfareSignHonorMedalPopUpCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetPuzzlePieceRankCall getPuzzlePieceRank() {
		return getPuzzlePieceRank(null);
	}

	/**
	 * Same pattern; sends no ranking parameters.
	 */
	public GetPuzzlePieceRankCall getPuzzlePieceRank(
			GetPuzzlePieceRankCall $call) {
		if($call == null) {
			$call = new GetPuzzlePieceRankCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetReceiveInfoCall getReceiveInfo(Long pUserHonorMedalId) {
		return getReceiveInfo(pUserHonorMedalId,null);
	}

	/**
	 * The id is passed through unchanged to the call object.
	 */
	public GetReceiveInfoCall getReceiveInfo(Long pUserHonorMedalId,
			GetReceiveInfoCall $call) {
		if($call == null) {
			$call = new GetReceiveInfoCall();
		}
		$call.setAsyncCall(false);
		$call.call(pUserHonorMedalId, this);
		return $call;
	}

	public GetRecentEventCall getRecentEvent() {
		return getRecentEvent(null);
	}

	/**
	 * Same pattern for the recent event list.
	 */
	public GetRecentEventCall getRecentEvent(GetRecentEventCall $call) {
		if($call == null) {
			$call = new GetRecentEventCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetSignHomePageInfoCall getSignHomePageInfo() {
		return getSignHomePageInfo(null);
	}

	/**
	 * Same pattern for home-page info.
	 */
	public GetSignHomePageInfoCall getSignHomePageInfo(
			GetSignHomePageInfoCall $call) {
		if($call == null) {
			$call = new GetSignHomePageInfoCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetSignHonorCall getSignHonor() {
		return getSignHonor(null);
	}

	/**
	 * Same pattern for honor info.
	 */
	public GetSignHonorCall getSignHonor(GetSignHonorCall $call) {
		if($call == null) {
			$call = new GetSignHonorCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetSignRankCall getSignRank(BXSignReqParam pReqParam) {
		return getSignRank(pReqParam,null);
	}

	/**
	 * The request parameter is serialized by the call object, not here.
	 */
	public GetSignRankCall getSignRank(BXSignReqParam pReqParam,
			GetSignRankCall $call) {
		if($call == null) {
			$call = new GetSignRankCall();
		}
		$call.setAsyncCall(false);
		$call.call(pReqParam, this);
		return $call;
	}

	public GetSignRankHeadCall getSignRankHead() {
		return getSignRankHead(null);
	}

	/**
	 * Calls the plain rank-head method; getSignRankHeadV512 targets the other name.
	 */
	public GetSignRankHeadCall getSignRankHead(GetSignRankHeadCall $call) {
		if($call == null) {
			$call = new GetSignRankHeadCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetSignRankHeadV512Call getSignRankHeadV512() {
		return getSignRankHeadV512(null);
	}

	/**
	 * Calls the V512 rank-head method through the same pattern.
	 */
	public GetSignRankHeadV512Call getSignRankHeadV512(
			GetSignRankHeadV512Call $call) {
		if($call == null) {
			$call = new GetSignRankHeadV512Call();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public GetUnCollectedPiecesCall getUnCollectedPieces() {
		return getUnCollectedPieces(null);
	}

	/**
	 * Same pattern for the uncollected pieces list.
	 */
	public GetUnCollectedPiecesCall getUnCollectedPieces(
			GetUnCollectedPiecesCall $call) {
		if($call == null) {
			$call = new GetUnCollectedPiecesCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public IsReceivedHonorMedalCall isReceivedHonorMedal(Long pUserHonorMedalId) {
		return isReceivedHonorMedal(pUserHonorMedalId,null);
	}

	/**
	 * The returned call's getResult() gives false both for "not received" and for no usable
	 * answer.
	 */
	public IsReceivedHonorMedalCall isReceivedHonorMedal(Long pUserHonorMedalId,
			IsReceivedHonorMedalCall $call) {
		if($call == null) {
			$call = new IsReceivedHonorMedalCall();
		}
		$call.setAsyncCall(false);
		$call.call(pUserHonorMedalId, this);
		return $call;
	}

	public PublicWelfareSignHomePageCall publicWelfareSignHomePage() {
		return publicWelfareSignHomePage(null);
	}

	/**
	 * Same pattern for the public-welfare home page.
	 */
	public PublicWelfareSignHomePageCall publicWelfareSignHomePage(
			PublicWelfareSignHomePageCall $call) {
		if($call == null) {
			$call = new PublicWelfareSignHomePageCall();
		}
		$call.setAsyncCall(false);
		$call.call(this);
		return $call;
	}

	public ReceiveHonorMedalCall receiveHonorMedal(BXReceiveHonorMedalParam pReqParam) {
		return receiveHonorMedal(pReqParam,null);
	}

	/**
	 * Same pattern; the request object is serialized by the call object.
	 */
	public ReceiveHonorMedalCall receiveHonorMedal(BXReceiveHonorMedalParam pReqParam,
			ReceiveHonorMedalCall $call) {
		if($call == null) {
			$call = new ReceiveHonorMedalCall();
		}
		$call.setAsyncCall(false);
		$call.call(pReqParam, this);
		return $call;
	}

	public SharePictureCall sharePicture(int pType) {
		return sharePicture(pType,null);
	}

	/**
	 * The primitive type code is passed through unchanged.
	 */
	public SharePictureCall sharePicture(int pType,
			SharePictureCall $call) {
		if($call == null) {
			$call = new SharePictureCall();
		}
		$call.setAsyncCall(false);
		$call.call(pType, this);
		return $call;
	}

	public SwitchSignRemindCall switchSignRemind(boolean pOpenRemind) {
		return switchSignRemind(pOpenRemind,null);
	}

	/**
	 * The primitive flag is passed through unchanged.
	 */
	public SwitchSignRemindCall switchSignRemind(boolean pOpenRemind,
			SwitchSignRemindCall $call) {
		if($call == null) {
			$call = new SwitchSignRemindCall();
		}
		$call.setAsyncCall(false);
		$call.call(pOpenRemind, this);
		return $call;
	}

	public ThumbUpForEventCall thumbUpForEvent(Long pEventId) {
		return thumbUpForEvent(pEventId,null);
	}

	/**
	 * Same pattern; the result is always null.
	 */
	public ThumbUpForEventCall thumbUpForEvent(Long pEventId,
			ThumbUpForEventCall $call) {
		if($call == null) {
			$call = new ThumbUpForEventCall();
		}
		$call.setAsyncCall(false);
		$call.call(pEventId, this);
		return $call;
	}

	public UpdateSignRemindStatusCall updateSignRemindStatus(Integer pStatus) {
		return updateSignRemindStatus(pStatus,null);
	}

	/**
	 * Same pattern; the call object's getResult() falls back to false.
	 */
	public UpdateSignRemindStatusCall updateSignRemindStatus(Integer pStatus,
			UpdateSignRemindStatusCall $call) {
		if($call == null) {
			$call = new UpdateSignRemindStatusCall();
		}
		$call.setAsyncCall(false);
		$call.call(pStatus, this);
		return $call;
	}

	@Override
	public String getCategory() {
		// A null category is passed to ServerConfig from both getUrlPrefix and addTryCount.
		return null;
	}
	@Override
	public String getClassName() {
		// This string is the class-name key handed to ServerConfig.getUrlPrefix. Changing it changes
		// which prefix is looked up for all methods below.
		return  "com.sollevia.bxs.service.sign.ISignService";
	}

	/**
	 * Example: with a prefix of "P", the result is "Psign/1/". The method name only chooses the
	 * prefix and is not appended by this method.
	 */
	@Override
	public String getFullUrl(String methodName){
		return getUrlPrefix(methodName) + getUrlPath();
	}

	/**
	 * The method name is ignored, so every method gets the class-wide category.
	 */
	@Override
	public String getMethodCategory(String $method) {
		return getCategory();
	}


	/**
	 * Static, so one map is shared by every SignService instance; nothing in this class puts
	 * entries into it.
	 */
	private static HashMap<String, String> methodPathMap;
	@Override
	public String getMethodPathMap(String $method) {
		// The map is created on first lookup; the second null check inside the lock keeps a thread
		// that waited from replacing a map created under the same lock.
		if(methodPathMap == null){
			synchronized(this){
				if(methodPathMap == null){
					methodPathMap = new HashMap<>();
				}
			}
		}
		// A stored entry, if any, replaces the method name in the returned path.
		String $mapped = methodPathMap.get($method);
		if($mapped != null) {
			return $mapped;
		}
		// With no entry, the name is returned unchanged; e.g. "getSignRank" maps to "getSignRank".
		return $method;
	}

	@Override
	public String getSimpleClassName() {
		// Short form of the name returned by getClassName.
		return  "ISignService";
	}

	@Override
	public String getUrlPath() {
		// Fixed path appended after the prefix by getFullUrl for every method.
		return  "sign/1/";
	}

	/**
	 * This holds a per-instance override. Null means "ask ServerConfig on every call".
	 */
	private String urlPrefix = null;
	@Override
	public String getUrlPrefix(String $method) {
		// A prefix set through setUrlPrefix takes precedence for every method on this instance.
		// Otherwise ServerConfig is asked again on each call, because its answer is not stored in
		// urlPrefix.
		if(urlPrefix != null){
			return urlPrefix;
		}
		return ServerConfig.getUrlPrefix(getMethodCategory($method), getClassName());
	}
	@Override
	public int getVersion() {
		// Constant 1 for every instance and method.
		return 1;
	}
	/**
	 * Defaults to true; changed only through setSecurity.
	 */
	private boolean security = true;
	@Override
	public boolean isSecurity() {
		return security;
	}
	/**
	 * Returns this so settings can be chained, e.g. new
	 * SignService().setSecurity(false).setUrlPrefix(p).
	 */
	public SignService setSecurity(boolean security) {
		this.security = security;
		return this;
	}
	@Override
	public boolean isSupportWebsocketProxy() {
		// Reports the per-instance flag declared below, which defaults to true.
		return this.supportWebsocketProxy;
	}

	/**
	 * Chainable like setSecurity; affects only requests sent through this instance.
	 */
	public SignService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	private boolean supportWebsocketProxy = true;


	/**
	 * Passing null restores the ServerConfig lookup in getUrlPrefix.
	 */
	public SignService setUrlPrefix(String prefix){
		// The new prefix is used by every later getUrlPrefix and getFullUrl call on this instance.
		urlPrefix = prefix;
		return this;
	}

	@Override
	public void addTryCount(){
		// Increments the try count for the class-wide category, which is null here.
		ServerConfig.addTryCount(getCategory());
	}


}
