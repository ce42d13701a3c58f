/*
 * Client stub that turns local Java calls into named remote calls on the account service and turns
 * the JSON replies into model objects. For each remote operation, a service method reuses or
 * creates a nested call object, marks it non-async and passes itself as the service. The call
 * object packs the arguments into a JSONObject under fixed keys and hands them, with the wire
 * method name, to RpcCall.invoke. The ClientInterface methods describe the service: getFullUrl
 * joins the instance prefix override, or the ServerConfig prefix looked up by a null category and
 * the fixed interface name, with the path "account/1/". Results are read later through getResult,
 * which converts getReturnObject() with ConvertUtils and yields null when conversion throws; the
 * Boolean calls turn that null into false.
 */
package com.sollevia.bxs.service.account;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountArea;
import com.sollevia.bxs.model.sales.BXUserAccountCoursePaged;
import com.sollevia.bxs.model.sales.BXUserAccountIncome;
import com.sollevia.bxs.model.sales.BXUserAccountInfo;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.model.sales.BXUserAccountOverview;
import com.sollevia.bxs.model.sales.BXUserSettlementAccount;
import com.sollevia.bxs.model.sales.BXWithdrawDetail;
import com.sollevia.bxs.model.sales.BXWithdrawInfo;
import com.sollevia.bxs.model.sales.BXWithdrawLogResult;

import java.util.HashMap;
import java.util.List;

/**
 * Client stub for the remote IAccountInfoService. Each remote method gets two service methods that
 * run a blocking call, plus a nested RpcCallBase subclass that holds the parameters, the wire
 * method name and the result conversion.
 */
public class AccountInfoService implements ClientInterface {
	/**
	 * Maps method names to paths that replace the name in getMethodPathMap. It is static, so one
	 * map serves every instance, and it stays null until the first getMethodPathMap call creates
	 * it.
	 */
	private static HashMap<String, String> methodPathCache;
	/**
	 * The override belongs to this instance only. The call(...) overloads that take no service
	 * build a fresh AccountInfoService, so an override set here reaches a request only when this
	 * instance is passed in, either directly or through one of its own service methods.
	 */
	private String urlPrefix = null;// when set, used instead of the configured URL prefix

	/**
	 * Starts true and is changed only through setSecurity. A fresh instance built by a call(...)
	 * overload without a service argument always reports true here.
	 */
	private boolean security = true;

	/**
	 * Starts true. Like security, it is per instance, so a fresh service made inside a call(...)
	 * overload reports true whatever another instance was set to.
	 */
	private boolean supportWebsocketProxy = true;

	@Override
	public String getCategory() {
		// The category is always null here. getMethodCategory, the ServerConfig prefix lookup and
		// addTryCount all receive null.
		return null;
	}

	/**
	 * This is the remote interface's fully qualified name, not this class's own name. It is the
	 * second key of the ServerConfig prefix lookup in getUrlPrefix, so editing it changes which
	 * configured prefix is found.
	 */
	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.account.IAccountInfoService";
	}

	@Override
	public String getSimpleClassName() {
		// Kept as the last segment of the name from getClassName. The two strings are separate
		// literals, so a rename must touch both.
		return "IAccountInfoService";
	}

	@Override
	public String getUrlPath() {
		// This is the same relative path for every method. Since getUrlPrefix also looks up the
		// prefix with the same arguments for every method name, getFullUrl produces one URL per
		// instance, and the remote method is picked by the name string passed to RpcCall.invoke.
		String path = "account/1/";
		return path;
	}

	/**
	 * Overrides the configured prefix for every method of this instance. Setting null brings back
	 * the ServerConfig lookup. Returns this so calls can be chained.
	 */
	public AccountInfoService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	@Override
	public String getUrlPrefix(String methodName) {
		// A non-null override is checked first and returned as is, so the configured prefix is
		// never consulted while one is set.
		if (this.urlPrefix != null) {
			return this.urlPrefix;
		}

		// getMethodCategory ends at getCategory and so passes null for every method name. Only the
		// interface name from getClassName distinguishes this lookup.
		String urlPrefix = ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
		return urlPrefix;
	}

	@Override
	public String getFullUrl(String methodName){
		// This is plain concatenation with no separator added. A prefix of "host/api/" gives
		// "host/api/account/1/", while "host/api" would give "host/apiaccount/1/", so the prefix
		// must carry its own trailing slash.
		return getUrlPrefix(methodName) + getUrlPath();
	}

	@Override
	public String getMethodCategory(String methodName) {
		// The methodName argument is ignored. Every method maps to the one service-wide category,
		// so per-method categories are not used here.
		return getCategory();
	}

	// falls back to the method name when no mapped path exists
	@Override
	public String getMethodPathMap(String methodName) {
		// Lazy creation uses a double check. The outer test skips the lock once the map exists,
		// and the inner test stops a thread that waited on the same lock from replacing a map that
		// another thread has just created.
		if (methodPathCache == null) {
			synchronized (this) {
				if (methodPathCache == null) {
					methodPathCache = new HashMap<>();
				}
			}
		}
		// With no entry for "getArea", get returns null and the result is "getArea" itself. An
		// entry with a non-null value replaces the name.
		String path = methodPathCache.get(methodName);
		if (path != null) {
			return path;
		}
		return methodName;
	}

	@Override
	public int getVersion() {
		// This is a hard-coded interface version. It matches the 1 in getUrlPath, but the two are
		// separate literals, so changing one leaves the other as it was.
		return 1;
	}

	@Override
	public void addTryCount() {
		// ServerConfig receives null here, the value of getCategory, so no service-specific
		// category goes with the try count.
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	/**
	 * Returns this for chaining, like setUrlPrefix, and affects only this instance.
	 */
	public AccountInfoService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	/**
	 * Returns this for chaining. Like the other setters, it does not reach the fresh instances
	 * that the no-service call(...) overloads create.
	 */
	public AccountInfoService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * This overload always builds a fresh call object. The boolean from call(...) is dropped in
	 * the wrapper, so the caller learns the outcome only from the returned call object.
	 */
	public ApplyCashWithdrawCall applyCashWithdraw(Integer withdrawCashType){
		return applyCashWithdraw(withdrawCashType, null);
	}

	/**
	 * Reuses a caller-supplied call when one is given, such as one built with a callback and so
	 * already registered with RpcCall, and otherwise makes a plain one that is not registered.
	 */
	public ApplyCashWithdrawCall applyCashWithdraw(Integer withdrawCashType, final ApplyCashWithdrawCall call){
		ApplyCashWithdrawCall ret = call;
		if (ret == null) {
			ret = new ApplyCashWithdrawCall();
		}
		// Set before call(...), so the flag is already in place when RpcCall.invoke receives the
		// object, and any async flag left on a reused call object is overwritten.
		ret.setAsyncCall(false);
		// Passes this, not a new service, so this instance's URL prefix override, security flag
		// and websocket proxy flag are the ones RpcCall sees.
		ret.call(withdrawCashType, this);
		return ret;
	}

	/**
	 * This class sets the pattern that every nested call class below follows. It holds the result
	 * type as its generic argument, builds the parameter map in call(...), names the remote method
	 * by a string literal, and converts the stored reply in getResult on demand.
	 */
	public static class ApplyCashWithdrawCall extends RpcCallBase<BXCashWithdrawWrapper> {
        /**
         * This constructor does not register with RpcCall. Use the callback constructor for
         * that.
         */
        public ApplyCashWithdrawCall() {
        }

        public ApplyCashWithdrawCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            // Only a non-null callback registers the request with RpcCall. A null callback
            // leaves it unregistered, the same as the no-argument constructor.
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Without a service argument, a new AccountInfoService is built, so the defaults apply: no
         * prefix override, security true and websocket proxy true, whatever another instance was
         * configured with.
         */
        public boolean call(Integer withdrawCashType){
			return call(withdrawCashType, new AccountInfoService());
		}

		public boolean call(Integer withdrawCashType, AccountInfoService service){
			// The JSONObject is new on each call, so keys from an earlier request on the same call
			// object are not carried over.
			JSONObject params = new JSONObject();
			// Each put has its own try. If one throws, the trace is printed and the request still
			// goes out with whatever keys were added.
			try {
				params.put("withdrawCashType", withdrawCashType);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The string literal, not the Java class or method name, selects the remote method.
			// The boolean from RpcCall.invoke is returned unchanged.
			return RpcCall.invoke(service, "applyCashWithdraw", params, this);
		}

		@Override
		public BXCashWithdrawWrapper getResult() {
			// The stored return object is converted on each call, with no caching. If ConvertUtils
			// throws, the trace is printed and null is returned, so a caller cannot tell a failed
			// conversion from a null converted value.
			BXCashWithdrawWrapper ret = null;
			try {
				// For a plain object target, the element-type argument is null; only the List
				// results below pass an element class.
				ret = (BXCashWithdrawWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCashWithdrawWrapper.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Builds a fresh BindingCall each time; the five arguments are forwarded in the same order to
	 * the six-argument overload.
	 */
	public BindingCall binding(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName){
		return binding(accountNum, bankId, provinceCode, cityCode, branchName, null);
	}

	/**
	 * The argument order matches the call(...) signature and the keys accountNum, bankId,
	 * provinceCode, cityCode and branchName. Swapping two String arguments would silently send
	 * each value under the other key.
	 */
	public BindingCall binding(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName, final BindingCall call){
		BindingCall ret = call;
		if (ret == null) {
			ret = new BindingCall();
		}
		ret.setAsyncCall(false);
		ret.call(accountNum, bankId, provinceCode, cityCode, branchName, this);
		return ret;
	}

	/**
	 * The result is an Integer, and getResult leaves a failed conversion as null rather than a
	 * default. This differs from the Boolean calls, which map null to false.
	 */
	public static class BindingCall extends RpcCallBase<Integer> {
        public BindingCall() {
        }

        /**
         * Same registration rule as ApplyCashWithdrawCall. The callback is stored before
         * RpcCall.addRequest runs, so it is already in place when the request is registered.
         */
        public BindingCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName){
			return call(accountNum, bankId, provinceCode, cityCode, branchName, new AccountInfoService());
		}

		/**
		 * Five separate try blocks keep the keys independent. If one put threw, the remaining keys
		 * would still be added and invoke would still run with a partial map.
		 */
		public boolean call(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("accountNum", accountNum);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("bankId", bankId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("provinceCode", provinceCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("cityCode", cityCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("branchName", branchName);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "binding", params, this);
		}

		@Override
		public Integer getResult() {
			Integer ret = null;
			try {
				// There is no default for the Integer result, so a caller must check for null
				// before unboxing it to int.
				ret = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * This operation takes no arguments, so the request carries an empty parameter map.
	 */
	public CheckCertiInfoCall checkCertiInfo(){
		return checkCertiInfo(null);
	}

	public CheckCertiInfoCall checkCertiInfo(final CheckCertiInfoCall call){
		CheckCertiInfoCall ret = call;
		if (ret == null) {
			ret = new CheckCertiInfoCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	/**
	 * For the List result, conversion gets List.class plus BXUserAccountNumber as the element
	 * type. The unchecked cast relies on ConvertUtils to build elements of that type.
	 */
	public static class CheckCertiInfoCall extends RpcCallBase<List<BXUserAccountNumber>> {
        public CheckCertiInfoCall() {
        }

        public CheckCertiInfoCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			// An empty but non-null params object is still passed to invoke for operations without
			// arguments.
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "checkCertiInfo", params, this);
		}

		@Override
		public List<BXUserAccountNumber> getResult() {
			List<BXUserAccountNumber> ret = null;
			try {
				ret = (List<BXUserAccountNumber>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { BXUserAccountNumber.class }, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Three values go out under the keys amount, password and cardNo. The amount is a boxed
	 * Double, so the signature allows null here.
	 */
	public ConfirmCashWithdrawCall confirmCashWithdraw(Double amount, String password, String cardNo){
		return confirmCashWithdraw(amount, password, cardNo, null);
	}

	public ConfirmCashWithdrawCall confirmCashWithdraw(Double amount, String password, String cardNo, final ConfirmCashWithdrawCall call){
		ConfirmCashWithdrawCall ret = call;
		if (ret == null) {
			ret = new ConfirmCashWithdrawCall();
		}
		ret.setAsyncCall(false);
		ret.call(amount, password, cardNo, this);
		return ret;
	}

	/**
	 * The Boolean result differs from the object results: getResult never returns null, only true
	 * or false.
	 */
	public static class ConfirmCashWithdrawCall extends RpcCallBase<Boolean> {
        public ConfirmCashWithdrawCall() {
        }

        public ConfirmCashWithdrawCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Double amount, String password, String cardNo){
			return call(amount, password, cardNo, new AccountInfoService());
		}

		public boolean call(Double amount, String password, String cardNo, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("amount", amount);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("password", password);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("cardNo", cardNo);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "confirmCashWithdraw", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean ret = null;
			try {
				ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A null result, whether the reply converted to null or the conversion threw, becomes
			// false. A false here therefore cannot be told apart from a failed conversion.
			if (ret != null) {
				return ret;
			} else {
				return false;
			}
		}
	}

	/**
	 * Takes the same three values as confirmCashWithdraw plus resultAmount and withdrawCashType.
	 * It is sent under its own wire name, confirmCashWithdraw24.
	 */
	public ConfirmCashWithdraw24Call confirmCashWithdraw24(Double amount, String password, String cardNo, Double resultAmount, Integer withdrawCashType){
		return confirmCashWithdraw24(amount, password, cardNo, resultAmount, withdrawCashType, null);
	}

	public ConfirmCashWithdraw24Call confirmCashWithdraw24(Double amount, String password, String cardNo, Double resultAmount, Integer withdrawCashType, final ConfirmCashWithdraw24Call call){
		ConfirmCashWithdraw24Call ret = call;
		if (ret == null) {
			ret = new ConfirmCashWithdraw24Call();
		}
		ret.setAsyncCall(false);
		ret.call(amount, password, cardNo, resultAmount, withdrawCashType, this);
		return ret;
	}

	/**
	 * The result is a BXWithdrawInfo object rather than a Boolean, so a failed conversion shows up
	 * as null, not false.
	 */
	public static class ConfirmCashWithdraw24Call extends RpcCallBase<BXWithdrawInfo> {
        public ConfirmCashWithdraw24Call() {
        }

        public ConfirmCashWithdraw24Call(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Double amount, String password, String cardNo, Double resultAmount, Integer withdrawCashType){
			return call(amount, password, cardNo, resultAmount, withdrawCashType, new AccountInfoService());
		}

		/**
		 * The keys amount, password and cardNo are the same spellings as in
		 * ConfirmCashWithdrawCall, followed by resultAmount and withdrawCashType.
		 */
		public boolean call(Double amount, String password, String cardNo, Double resultAmount, Integer withdrawCashType, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("amount", amount);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("password", password);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("cardNo", cardNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("resultAmount", resultAmount);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("withdrawCashType", withdrawCashType);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "confirmCashWithdraw24", params, this);
		}

		@Override
		public BXWithdrawInfo getResult() {
			BXWithdrawInfo ret = null;
			try {
				ret = (BXWithdrawInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXWithdrawInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Takes no arguments and returns the call object, whose getResult yields a list of strings.
	 */
	public GetActivityAccountNotifyCall getActivityAccountNotify(){
		return getActivityAccountNotify(null);
	}

	public GetActivityAccountNotifyCall getActivityAccountNotify(final GetActivityAccountNotifyCall call){
		GetActivityAccountNotifyCall ret = call;
		if (ret == null) {
			ret = new GetActivityAccountNotifyCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class GetActivityAccountNotifyCall extends RpcCallBase<List<String>> {
        public GetActivityAccountNotifyCall() {
        }

        public GetActivityAccountNotifyCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "getActivityAccountNotify", params, this);
		}

		@Override
		public List<String> getResult() {
			List<String> ret = null;
			try {
				// String.class is passed as the element type, so the reply is converted to a List
				// of String and then cast unchecked.
				ret = (List<String>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { String.class }, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * lastUpdateTime is a boxed Long, so a null value reaches the parameter map rather than
	 * failing at the call site.
	 */
	public GetAreaCall getArea(Long lastUpdateTime){
		return getArea(lastUpdateTime, null);
	}

	public GetAreaCall getArea(Long lastUpdateTime, final GetAreaCall call){
		GetAreaCall ret = call;
		if (ret == null) {
			ret = new GetAreaCall();
		}
		ret.setAsyncCall(false);
		ret.call(lastUpdateTime, this);
		return ret;
	}

	/**
	 * The result is a list of BXUserAccountArea, converted with that class as the element type.
	 */
	public static class GetAreaCall extends RpcCallBase<List<BXUserAccountArea>> {
        public GetAreaCall() {
        }

        public GetAreaCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long lastUpdateTime){
			return call(lastUpdateTime, new AccountInfoService());
		}

		public boolean call(Long lastUpdateTime, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("lastUpdateTime", lastUpdateTime);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "getArea", params, this);
		}

		@Override
		public List<BXUserAccountArea> getResult() {
			List<BXUserAccountArea> ret = null;
			try {
				ret = (List<BXUserAccountArea>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { BXUserAccountArea.class }, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * The single String argument is sent under the key accNumPre.
	 */
	public GetBankInfoByNumCall getBankInfoByNum(String accNumPre){
		return getBankInfoByNum(accNumPre, null);
	}

	public GetBankInfoByNumCall getBankInfoByNum(String accNumPre, final GetBankInfoByNumCall call){
		GetBankInfoByNumCall ret = call;
		if (ret == null) {
			ret = new GetBankInfoByNumCall();
		}
		ret.setAsyncCall(false);
		ret.call(accNumPre, this);
		return ret;
	}

	/**
	 * A single BXBankInfo object is returned, in contrast to the list that getBankList yields.
	 */
	public static class GetBankInfoByNumCall extends RpcCallBase<BXBankInfo> {
        public GetBankInfoByNumCall() {
        }

        public GetBankInfoByNumCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String accNumPre){
			return call(accNumPre, new AccountInfoService());
		}

		public boolean call(String accNumPre, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("accNumPre", accNumPre);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "getBankInfoByNum", params, this);
		}

		@Override
		public BXBankInfo getResult() {
			BXBankInfo ret = null;
			try {
				ret = (BXBankInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBankInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * sourceType is a primitive int, so a value is always sent; 0 is a real value here, not an
	 * absent one.
	 */
	public GetBankListCall getBankList(int sourceType){
		return getBankList(sourceType, null);
	}

	public GetBankListCall getBankList(int sourceType, final GetBankListCall call){
		GetBankListCall ret = call;
		if (ret == null) {
			ret = new GetBankListCall();
		}
		ret.setAsyncCall(false);
		ret.call(sourceType, this);
		return ret;
	}

	public static class GetBankListCall extends RpcCallBase<List<BXBankInfo>> {
        public GetBankListCall() {
        }

        public GetBankListCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(int sourceType){
			return call(sourceType, new AccountInfoService());
		}

		public boolean call(int sourceType, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				// put autoboxes the int to Integer before it enters the map.
				params.put("sourceType", sourceType);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "getBankList", params, this);
		}

		@Override
		public List<BXBankInfo> getResult() {
			List<BXBankInfo> ret = null;
			try {
				// Each element is converted as BXBankInfo, the same class that getBankInfoByNum
				// returns singly.
				ret = (List<BXBankInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { BXBankInfo.class }, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * lastId is sent under the key "lastId" as a String, even where the caller holds a numeric id.
	 */
	public GetCashWithdrawHistoryCall getCashWithdrawHistory(String lastId){
		return getCashWithdrawHistory(lastId, null);
	}

	public GetCashWithdrawHistoryCall getCashWithdrawHistory(String lastId, final GetCashWithdrawHistoryCall call){
		GetCashWithdrawHistoryCall ret = call;
		if (ret == null) {
			ret = new GetCashWithdrawHistoryCall();
		}
		ret.setAsyncCall(false);
		ret.call(lastId, this);
		return ret;
	}

	public static class GetCashWithdrawHistoryCall extends RpcCallBase<BXWithdrawLogResult> {
        public GetCashWithdrawHistoryCall() {
        }

        public GetCashWithdrawHistoryCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String lastId){
			return call(lastId, new AccountInfoService());
		}

		public boolean call(String lastId, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("lastId", lastId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "getCashWithdrawHistory", params, this);
		}

		@Override
		public BXWithdrawLogResult getResult() {
			BXWithdrawLogResult ret = null;
			try {
				// The whole reply converts to one BXWithdrawLogResult object, not to a list.
				ret = (BXWithdrawLogResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXWithdrawLogResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * yearAndMonth is passed through as a String with no format check in this code.
	 */
	public GetIncomeCategoryCall getIncomeCategory(String yearAndMonth){
		return getIncomeCategory(yearAndMonth, null);
	}

	public GetIncomeCategoryCall getIncomeCategory(String yearAndMonth, final GetIncomeCategoryCall call){
		GetIncomeCategoryCall ret = call;
		if (ret == null) {
			ret = new GetIncomeCategoryCall();
		}
		ret.setAsyncCall(false);
		ret.call(yearAndMonth, this);
		return ret;
	}

	public static class GetIncomeCategoryCall extends RpcCallBase<BXUserAccountInfo> {
        public GetIncomeCategoryCall() {
        }

        public GetIncomeCategoryCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String yearAndMonth){
			return call(yearAndMonth, new AccountInfoService());
		}

		public boolean call(String yearAndMonth, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("yearAndMonth", yearAndMonth);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "getIncomeCategory", params, this);
		}

		@Override
		public BXUserAccountInfo getResult() {
			BXUserAccountInfo ret = null;
			try {
				// The result class is BXUserAccountInfo, which is not the BXUserAccountOverview
				// that getUserAccountInfo returns.
				ret = (BXUserAccountInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXUserAccountInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * The service method and wire name are spelled getSettleMentDetail, while the class is
	 * GetSettlementDetailCall. Renaming the wire string would change which remote method is
	 * called.
	 */
	public GetSettlementDetailCall getSettleMentDetail(){
		return getSettleMentDetail(null);
	}

	public GetSettlementDetailCall getSettleMentDetail(final GetSettlementDetailCall call){
		GetSettlementDetailCall ret = call;
		if (ret == null) {
			ret = new GetSettlementDetailCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class GetSettlementDetailCall extends RpcCallBase<List<BXUserSettlementAccount>> {
        public GetSettlementDetailCall() {
        }

        public GetSettlementDetailCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			// This literal keeps the capital M of the service method, not the spelling of the
			// class name.
			return RpcCall.invoke(service, "getSettleMentDetail", params, this);
		}

		@Override
		public List<BXUserSettlementAccount> getResult() {
			List<BXUserSettlementAccount> ret = null;
			try {
				ret = (List<BXUserSettlementAccount>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { BXUserSettlementAccount.class }, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Uses the same yearAndMonth key as getIncomeCategory, but yields a list of BXUserAccount.
	 */
	public GetThisMonthBonusCall getThisMonthBonus(String yearAndMonth){
		return getThisMonthBonus(yearAndMonth, null);
	}

	public GetThisMonthBonusCall getThisMonthBonus(String yearAndMonth, final GetThisMonthBonusCall call){
		GetThisMonthBonusCall ret = call;
		if (ret == null) {
			ret = new GetThisMonthBonusCall();
		}
		ret.setAsyncCall(false);
		ret.call(yearAndMonth, this);
		return ret;
	}

	public static class GetThisMonthBonusCall extends RpcCallBase<List<BXUserAccount>> {
        public GetThisMonthBonusCall() {
        }

        public GetThisMonthBonusCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String yearAndMonth){
			return call(yearAndMonth, new AccountInfoService());
		}

		public boolean call(String yearAndMonth, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("yearAndMonth", yearAndMonth);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "getThisMonthBonus", params, this);
		}

		@Override
		public List<BXUserAccount> getResult() {
			List<BXUserAccount> ret = null;
			try {
				// Elements convert as BXUserAccount; an empty reply list stays distinct from the
				// null returned on a failed conversion.
				ret = (List<BXUserAccount>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { BXUserAccount.class }, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * The Double result has no default, unlike the Boolean calls.
	 */
	public GetThisMonthIncomeCall getThisMonthIncome(){
		return getThisMonthIncome(null);
	}

	public GetThisMonthIncomeCall getThisMonthIncome(final GetThisMonthIncomeCall call){
		GetThisMonthIncomeCall ret = call;
		if (ret == null) {
			ret = new GetThisMonthIncomeCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class GetThisMonthIncomeCall extends RpcCallBase<Double> {
        public GetThisMonthIncomeCall() {
        }

        public GetThisMonthIncomeCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "getThisMonthIncome", params, this);
		}

		@Override
		public Double getResult() {
			Double ret = null;
			try {
				// A failed conversion leaves null, so unboxing this result to double without a
				// check would throw NullPointerException.
				ret = (Double) ConvertUtils.jsonObjectToObject(getReturnObject(), Double.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Takes no arguments; the result is a Double with the same null rule as getThisMonthIncome.
	 */
	public GetTotalIncomeCall getTotalIncome(){
		return getTotalIncome(null);
	}

	public GetTotalIncomeCall getTotalIncome(final GetTotalIncomeCall call){
		GetTotalIncomeCall ret = call;
		if (ret == null) {
			ret = new GetTotalIncomeCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class GetTotalIncomeCall extends RpcCallBase<Double> {
        public GetTotalIncomeCall() {
        }

        public GetTotalIncomeCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "getTotalIncome", params, this);
		}

		@Override
		public Double getResult() {
			Double ret = null;
			try {
				ret = (Double) ConvertUtils.jsonObjectToObject(getReturnObject(), Double.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * The result is a BXUserAccountOverview, converted as a single object.
	 */
	public GetUserAccountInfoCall getUserAccountInfo(){
		return getUserAccountInfo(null);
	}

	public GetUserAccountInfoCall getUserAccountInfo(final GetUserAccountInfoCall call){
		GetUserAccountInfoCall ret = call;
		if (ret == null) {
			ret = new GetUserAccountInfoCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class GetUserAccountInfoCall extends RpcCallBase<BXUserAccountOverview> {
        public GetUserAccountInfoCall() {
        }

        public GetUserAccountInfoCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "getUserAccountInfo", params, this);
		}

		@Override
		public BXUserAccountOverview getResult() {
			BXUserAccountOverview ret = null;
			try {
				ret = (BXUserAccountOverview) ConvertUtils.jsonObjectToObject(getReturnObject(), BXUserAccountOverview.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * The result is a Double, left null on a failed conversion.
	 */
	public GetUserActiveAccountCall getUserActiveAccount(){
		return getUserActiveAccount(null);
	}

	public GetUserActiveAccountCall getUserActiveAccount(final GetUserActiveAccountCall call){
		GetUserActiveAccountCall ret = call;
		if (ret == null) {
			ret = new GetUserActiveAccountCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class GetUserActiveAccountCall extends RpcCallBase<Double> {
        public GetUserActiveAccountCall() {
        }

        public GetUserActiveAccountCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "getUserActiveAccount", params, this);
		}

		@Override
		public Double getResult() {
			Double ret = null;
			try {
				ret = (Double) ConvertUtils.jsonObjectToObject(getReturnObject(), Double.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Uses the same element class, BXUserAccountNumber, as checkCertiInfo, but a different wire
	 * name.
	 */
	public GetUserBankInfoCall getUserBankInfo(){
		return getUserBankInfo(null);
	}

	public GetUserBankInfoCall getUserBankInfo(final GetUserBankInfoCall call){
		GetUserBankInfoCall ret = call;
		if (ret == null) {
			ret = new GetUserBankInfoCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class GetUserBankInfoCall extends RpcCallBase<List<BXUserAccountNumber>> {
        public GetUserBankInfoCall() {
        }

        public GetUserBankInfoCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "getUserBankInfo", params, this);
		}

		@Override
		public List<BXUserAccountNumber> getResult() {
			List<BXUserAccountNumber> ret = null;
			try {
				ret = (List<BXUserAccountNumber>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { BXUserAccountNumber.class }, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Takes no arguments and converts the reply to a single BXBulletinBoard.
	 */
	public GetWithdrawCashBulletinBoardCall getWithdrawCashBulletinBoard(){
		return getWithdrawCashBulletinBoard(null);
	}

	public GetWithdrawCashBulletinBoardCall getWithdrawCashBulletinBoard(final GetWithdrawCashBulletinBoardCall call){
		GetWithdrawCashBulletinBoardCall ret = call;
		if (ret == null) {
			ret = new GetWithdrawCashBulletinBoardCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class GetWithdrawCashBulletinBoardCall extends RpcCallBase<BXBulletinBoard> {
        public GetWithdrawCashBulletinBoardCall() {
        }

        public GetWithdrawCashBulletinBoardCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "getWithdrawCashBulletinBoard", params, this);
		}

		@Override
		public BXBulletinBoard getResult() {
			BXBulletinBoard ret = null;
			try {
				ret = (BXBulletinBoard) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBulletinBoard.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * amount is a primitive double here, unlike the Double in confirmCashWithdraw. A caller
	 * passing a null Double would get an unboxing NullPointerException before this method runs.
	 */
	public GetWithdrawDetailCall getWithdrawDetail(double amount, Integer withdrawCashType){
		return getWithdrawDetail(amount, withdrawCashType, null);
	}

	public GetWithdrawDetailCall getWithdrawDetail(double amount, Integer withdrawCashType, final GetWithdrawDetailCall call){
		GetWithdrawDetailCall ret = call;
		if (ret == null) {
			ret = new GetWithdrawDetailCall();
		}
		ret.setAsyncCall(false);
		ret.call(amount, withdrawCashType, this);
		return ret;
	}

	public static class GetWithdrawDetailCall extends RpcCallBase<BXWithdrawDetail> {
        public GetWithdrawDetailCall() {
        }

        public GetWithdrawDetailCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(double amount, Integer withdrawCashType){
			return call(amount, withdrawCashType, new AccountInfoService());
		}

		public boolean call(double amount, Integer withdrawCashType, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				// The double is autoboxed to Double by put, under the same key name "amount" that
				// the confirm calls use.
				params.put("amount", amount);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("withdrawCashType", withdrawCashType);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "getWithdrawDetail", params, this);
		}

		@Override
		public BXWithdrawDetail getResult() {
			BXWithdrawDetail ret = null;
			try {
				ret = (BXWithdrawDetail) ConvertUtils.jsonObjectToObject(getReturnObject(), BXWithdrawDetail.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * The returned call's getResult gives true or false, never null.
	 */
	public HasPwdCall hasPwd(){
		return hasPwd(null);
	}

	public HasPwdCall hasPwd(final HasPwdCall call){
		HasPwdCall ret = call;
		if (ret == null) {
			ret = new HasPwdCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class HasPwdCall extends RpcCallBase<Boolean> {
        public HasPwdCall() {
        }

        public HasPwdCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "hasPwd", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean ret = null;
			try {
				ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// As with the other Boolean calls, a missing or unconvertible reply reads as false.
			if (ret != null) {
				return ret;
			} else {
				return false;
			}
		}
	}

	/**
	 * Takes no arguments; its getResult applies the same null-to-false rule as hasPwd.
	 */
	public HasRealNameCall hasRealName(){
		return hasRealName(null);
	}

	public HasRealNameCall hasRealName(final HasRealNameCall call){
		HasRealNameCall ret = call;
		if (ret == null) {
			ret = new HasRealNameCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class HasRealNameCall extends RpcCallBase<Boolean> {
        public HasRealNameCall() {
        }

        public HasRealNameCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "hasRealName", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean ret = null;
			try {
				ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (ret != null) {
				return ret;
			} else {
				return false;
			}
		}
	}

	/**
	 * Sends idCard and veriCode as separate keys. Each is put in its own try, so one can be
	 * present without the other.
	 */
	public IdentityVerifyCall identityVerify(String idCard, String veriCode){
		return identityVerify(idCard, veriCode, null);
	}

	public IdentityVerifyCall identityVerify(String idCard, String veriCode, final IdentityVerifyCall call){
		IdentityVerifyCall ret = call;
		if (ret == null) {
			ret = new IdentityVerifyCall();
		}
		ret.setAsyncCall(false);
		ret.call(idCard, veriCode, this);
		return ret;
	}

	public static class IdentityVerifyCall extends RpcCallBase<Boolean> {
        public IdentityVerifyCall() {
        }

        public IdentityVerifyCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String idCard, String veriCode){
			return call(idCard, veriCode, new AccountInfoService());
		}

		public boolean call(String idCard, String veriCode, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("idCard", idCard);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("veriCode", veriCode);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "identityVerify", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean ret = null;
			try {
				ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A false here covers both a false reply and a conversion that threw or gave null.
			if (ret != null) {
				return ret;
			} else {
				return false;
			}
		}
	}

	/**
	 * The single uuid argument is the only key in the request.
	 */
	public ListAccountCourseCall listAccountCourse(String uuid){
		return listAccountCourse(uuid, null);
	}

	public ListAccountCourseCall listAccountCourse(String uuid, final ListAccountCourseCall call){
		ListAccountCourseCall ret = call;
		if (ret == null) {
			ret = new ListAccountCourseCall();
		}
		ret.setAsyncCall(false);
		ret.call(uuid, this);
		return ret;
	}

	public static class ListAccountCourseCall extends RpcCallBase<BXPageResult> {
        public ListAccountCourseCall() {
        }

        public ListAccountCourseCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String uuid){
			return call(uuid, new AccountInfoService());
		}

		public boolean call(String uuid, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("uuid", uuid);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "listAccountCourse", params, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult ret = null;
			try {
				// BXPageResult is converted with no element class list; the null argument is
				// passed as for the other plain object results.
				ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Sends uuid and yearAndMonth, in that order, to the wire name listIncomeCourse.
	 */
	public ListIncomeCourseCall listIncomeCourse(String uuid, String yearAndMonth){
		return listIncomeCourse(uuid, yearAndMonth, null);
	}

	public ListIncomeCourseCall listIncomeCourse(String uuid, String yearAndMonth, final ListIncomeCourseCall call){
		ListIncomeCourseCall ret = call;
		if (ret == null) {
			ret = new ListIncomeCourseCall();
		}
		ret.setAsyncCall(false);
		ret.call(uuid, yearAndMonth, this);
		return ret;
	}

	public static class ListIncomeCourseCall extends RpcCallBase<BXPageResult> {
        public ListIncomeCourseCall() {
        }

        public ListIncomeCourseCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String uuid, String yearAndMonth){
			return call(uuid, yearAndMonth, new AccountInfoService());
		}

		public boolean call(String uuid, String yearAndMonth, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("uuid", uuid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("yearAndMonth", yearAndMonth);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "listIncomeCourse", params, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult ret = null;
			try {
				ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Unlike listIncomeCourse, this takes no uuid. It sends yearAndMonth, type and timestamp, and
	 * returns a BXUserAccountCoursePaged instead of a BXPageResult.
	 */
	public ListIncomeCourseV3Call listIncomeCourseV3(String yearAndMonth, Integer type, Long timestamp){
		return listIncomeCourseV3(yearAndMonth, type, timestamp, null);
	}

	public ListIncomeCourseV3Call listIncomeCourseV3(String yearAndMonth, Integer type, Long timestamp, final ListIncomeCourseV3Call call){
		ListIncomeCourseV3Call ret = call;
		if (ret == null) {
			ret = new ListIncomeCourseV3Call();
		}
		ret.setAsyncCall(false);
		ret.call(yearAndMonth, type, timestamp, this);
		return ret;
	}

	public static class ListIncomeCourseV3Call extends RpcCallBase<BXUserAccountCoursePaged> {
        public ListIncomeCourseV3Call() {
        }

        public ListIncomeCourseV3Call(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String yearAndMonth, Integer type, Long timestamp){
			return call(yearAndMonth, type, timestamp, new AccountInfoService());
		}

		/**
		 * type and timestamp are boxed, so either may be null when put into the map.
		 */
		public boolean call(String yearAndMonth, Integer type, Long timestamp, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("yearAndMonth", yearAndMonth);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("type", type);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("timestamp", timestamp);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "listIncomeCourseV3", params, this);
		}

		@Override
		public BXUserAccountCoursePaged getResult() {
			BXUserAccountCoursePaged ret = null;
			try {
				ret = (BXUserAccountCoursePaged) ConvertUtils.jsonObjectToObject(getReturnObject(), BXUserAccountCoursePaged.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Takes no arguments and yields a list of BXUserAccountIncome.
	 */
	public ListMonthsIncomeCall listMonthsIncome(){
		return listMonthsIncome(null);
	}

	public ListMonthsIncomeCall listMonthsIncome(final ListMonthsIncomeCall call){
		ListMonthsIncomeCall ret = call;
		if (ret == null) {
			ret = new ListMonthsIncomeCall();
		}
		ret.setAsyncCall(false);
		ret.call(this);
		return ret;
	}

	public static class ListMonthsIncomeCall extends RpcCallBase<List<BXUserAccountIncome>> {
        public ListMonthsIncomeCall() {
        }

        public ListMonthsIncomeCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(){
			return call(new AccountInfoService());
		}

		public boolean call(AccountInfoService service){
			JSONObject params = new JSONObject();

			return RpcCall.invoke(service, "listMonthsIncome", params, this);
		}

		@Override
		public List<BXUserAccountIncome> getResult() {
			List<BXUserAccountIncome> ret = null;
			try {
				ret = (List<BXUserAccountIncome>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { BXUserAccountIncome.class }, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	/**
	 * Sends pwd and veriCode to the wire name setPwd; updPwd uses the same two keys under a
	 * different wire name.
	 */
	public SetPwdCall setPwd(String pwd, String veriCode){
		return setPwd(pwd, veriCode, null);
	}

	public SetPwdCall setPwd(String pwd, String veriCode, final SetPwdCall call){
		SetPwdCall ret = call;
		if (ret == null) {
			ret = new SetPwdCall();
		}
		ret.setAsyncCall(false);
		ret.call(pwd, veriCode, this);
		return ret;
	}

	public static class SetPwdCall extends RpcCallBase<Boolean> {
        public SetPwdCall() {
        }

        public SetPwdCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String pwd, String veriCode){
			return call(pwd, veriCode, new AccountInfoService());
		}

		public boolean call(String pwd, String veriCode, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("pwd", pwd);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("veriCode", veriCode);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "setPwd", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean ret = null;
			try {
				ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// As with the other Boolean calls, null becomes false.
			if (ret != null) {
				return ret;
			} else {
				return false;
			}
		}
	}

	/**
	 * Sends uuid and pwd; the result follows the Boolean null-to-false rule.
	 */
	public UnBindingCall unBinding(String uuid, String pwd){
		return unBinding(uuid, pwd, null);
	}

	public UnBindingCall unBinding(String uuid, String pwd, final UnBindingCall call){
		UnBindingCall ret = call;
		if (ret == null) {
			ret = new UnBindingCall();
		}
		ret.setAsyncCall(false);
		ret.call(uuid, pwd, this);
		return ret;
	}

	public static class UnBindingCall extends RpcCallBase<Boolean> {
        public UnBindingCall() {
        }

        public UnBindingCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String uuid, String pwd){
			return call(uuid, pwd, new AccountInfoService());
		}

		public boolean call(String uuid, String pwd, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("uuid", uuid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("pwd", pwd);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "unBinding", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean ret = null;
			try {
				ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (ret != null) {
				return ret;
			} else {
				return false;
			}
		}
	}

	/**
	 * The service method and wire name are updCardImg, while the class is UpdateCardImgCall. Only
	 * the string literal reaches the remote side.
	 */
	public UpdateCardImgCall updCardImg(String imgPos, String imgNeg){
		return updCardImg(imgPos, imgNeg, null);
	}

	public UpdateCardImgCall updCardImg(String imgPos, String imgNeg, final UpdateCardImgCall call){
		UpdateCardImgCall ret = call;
		if (ret == null) {
			ret = new UpdateCardImgCall();
		}
		ret.setAsyncCall(false);
		ret.call(imgPos, imgNeg, this);
		return ret;
	}

	public static class UpdateCardImgCall extends RpcCallBase<Boolean> {
        public UpdateCardImgCall() {
        }

        public UpdateCardImgCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String imgPos, String imgNeg){
			return call(imgPos, imgNeg, new AccountInfoService());
		}

		public boolean call(String imgPos, String imgNeg, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("imgPos", imgPos);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("imgNeg", imgNeg);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// This literal must stay "updCardImg" to reach the same remote method, whatever the
			// class is named.
			return RpcCall.invoke(service, "updCardImg", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean ret = null;
			try {
				ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (ret != null) {
				return ret;
			} else {
				return false;
			}
		}
	}

	/**
	 * Uses the same keys as setPwd, pwd and veriCode; only the wire name, updPwd, differs, and the
	 * class is named UpdatePwdCall.
	 */
	public UpdatePwdCall updPwd(String pwd, String veriCode){
		return updPwd(pwd, veriCode, null);
	}

	public UpdatePwdCall updPwd(String pwd, String veriCode, final UpdatePwdCall call){
		UpdatePwdCall ret = call;
		if (ret == null) {
			ret = new UpdatePwdCall();
		}
		ret.setAsyncCall(false);
		ret.call(pwd, veriCode, this);
		return ret;
	}

	public static class UpdatePwdCall extends RpcCallBase<Boolean> {
        public UpdatePwdCall() {
        }

        public UpdatePwdCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String pwd, String veriCode){
			return call(pwd, veriCode, new AccountInfoService());
		}

		public boolean call(String pwd, String veriCode, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("pwd", pwd);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("veriCode", veriCode);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "updPwd", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean ret = null;
			try {
				ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (ret != null) {
				return ret;
			} else {
				return false;
			}
		}
	}

	/**
	 * avatarUrl is sent unchanged as a String under the key "avatarUrl".
	 */
	public UpdateAvatarCall updateAvatar(String avatarUrl){
		return updateAvatar(avatarUrl, null);
	}

	public UpdateAvatarCall updateAvatar(String avatarUrl, final UpdateAvatarCall call){
		UpdateAvatarCall ret = call;
		if (ret == null) {
			ret = new UpdateAvatarCall();
		}
		ret.setAsyncCall(false);
		ret.call(avatarUrl, this);
		return ret;
	}

	public static class UpdateAvatarCall extends RpcCallBase<Boolean> {
        public UpdateAvatarCall() {
        }

        public UpdateAvatarCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String avatarUrl){
			return call(avatarUrl, new AccountInfoService());
		}

		public boolean call(String avatarUrl, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("avatarUrl", avatarUrl);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "updateAvatar", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean ret = null;
			try {
				ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (ret != null) {
				return ret;
			} else {
				return false;
			}
		}
	}

	/**
	 * Uses the same five keys and argument order as binding, and also returns an Integer. Only the
	 * wire name, updateBinding, differs.
	 */
	public UpdateBindingCall updateBinding(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName){
		return updateBinding(accountNum, bankId, provinceCode, cityCode, branchName, null);
	}

	public UpdateBindingCall updateBinding(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName, final UpdateBindingCall call){
		UpdateBindingCall ret = call;
		if (ret == null) {
			ret = new UpdateBindingCall();
		}
		ret.setAsyncCall(false);
		ret.call(accountNum, bankId, provinceCode, cityCode, branchName, this);
		return ret;
	}

	public static class UpdateBindingCall extends RpcCallBase<Integer> {
        public UpdateBindingCall() {
        }

        public UpdateBindingCall(final RpcContextCallback callback) {
            this.setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName){
			return call(accountNum, bankId, provinceCode, cityCode, branchName, new AccountInfoService());
		}

		public boolean call(String accountNum, Long bankId, String provinceCode, String cityCode, String branchName, AccountInfoService service){
			JSONObject params = new JSONObject();
			try {
				params.put("accountNum", accountNum);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("bankId", bankId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("provinceCode", provinceCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("cityCode", cityCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("branchName", branchName);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(service, "updateBinding", params, this);
		}

		@Override
		public Integer getResult() {
			Integer ret = null;
			try {
				// A failed conversion leaves null, so callers must check before unboxing, as with
				// binding.
				ret = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

}
