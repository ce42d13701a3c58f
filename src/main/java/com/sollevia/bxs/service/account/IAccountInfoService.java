/*
 * Client-side stub for a remote account service: each remote operation has a static nested call
 * class extending RpcCallBase, plus a pair of convenience methods on the outer class. A call packs
 * its arguments into a JSONObject under fixed key names. It then hands itself, a service instance
 * and the remote method name to RpcCall.invoke. Its getResult converts the raw return object into
 * the declared type through ConvertUtils. The outer instance supplies routing through its
 * ClientInterface methods: the URL prefix (its own or ServerConfig's), the fixed path, a
 * per-method path, and the security and websocket-proxy flags. The convenience methods create or
 * reuse a call object, turn off its async flag and run it against this instance before returning
 * it.
 */
package com.sollevia.bxs.service.account;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountIncome;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.model.sales.BXUserSettlementAccount;
import com.sollevia.bxs.model.sales.BXWithdrawInfo;
import com.sollevia.bxs.model.sales.BXWithdrawLogResult;

import java.util.HashMap;
import java.util.List;

/**
 * Each instance carries its own routing settings, changed through the chaining setters, and is the
 * interface object RpcCall.invoke receives. The call() overloads without a service argument build
 * a fresh instance, so they always run with the defaults below, not with settings made on some
 * other instance.
 */
public class IAccountInfoService implements ClientInterface {

	/**
	 * Null means no override: getUrlPrefix then asks ServerConfig, using the method's category and
	 * the class name.
	 */
	private String urlPrefix = null;
	/**
	 * Reported by isSecurity; stays true unless setSecurity(false) is called on this same
	 * instance.
	 */
	private boolean security = true;
	/**
	 * Reported by isSupportWebsocketProxy; stays true unless switched off through the setter on
	 * this instance.
	 */
	private boolean supportWebsocketProxy = true;

	@Override
	public int getVersion() {
		// Reported as the interface version; it is the same digit that appears in urlPath.
		return 1;
	}

	@Override
	public String getClassName() {
		// Written as a literal rather than taken from the class object, so moving or renaming the
		// class does not change it. This string is the key passed to ServerConfig.getUrlPrefix.
		return "com.sollevia.bxs.service.account.IAccountInfoService";
	}

	@Override
	public String getSimpleClassName() {
		return "IAccountInfoService";
	}

	@Override
	public String getCategory() {
		// No category: null flows into addTryCount and, through getMethodCategory, into the
		// ServerConfig prefix lookup for every method.
		return null;
	}

	@Override
	public void addTryCount() {
		// The counting is done by ServerConfig, keyed by the category, which is null here.
		ServerConfig.addTryCount(this.getCategory());
	}

	@Override
	public String getMethodCategory(String methodName) {
		// The methodName argument is ignored, so every remote method shares the class category.
		return this.getCategory();
	}

	/**
	 * Fixed path segment that getFullUrl appends after the prefix; it is static, so it can be read
	 * without an instance.
	 */
	public static final String urlPath = "account/1/";
	/**
	 * Path overrides keyed by method name; methods without an entry use their own name as path.
	 */
	private static HashMap<String, String> methodPathMap = null;

	@Override
	public String getUrlPath() {
		return urlPath;
	}

	@Override
	public String getMethodPathMap(String methodName) {
		// Double-checked creation. The outer test skips the lock once the map exists. The inner
		// test makes a thread that waited on the lock reuse the map another thread has just
		// created.
		if (methodPathMap == null) {
			synchronized (this) {
				if (methodPathMap == null) {
					methodPathMap = new HashMap<String, String>();
				}
			}
		}
		// With no entry, the remote method name itself is the path; for example, a lookup of
		// "hasPwd" yields "hasPwd".
		String path = methodPathMap.get(methodName);
		if (path == null) {
			path = methodName;
		}
		return path;
	}

	public IAccountInfoService setUrlPrefix(String urlPrefix) {
		// Returns this so setters can be chained, for example new
		// IAccountInfoService().setUrlPrefix(p).setSecurity(false).
		this.urlPrefix = urlPrefix;
		return this;
	}

	@Override
	public String getUrlPrefix(String methodName) {
		// An explicit prefix wins for every method. Otherwise ServerConfig is asked again on each
		// call, with the method's category and the class name.
		return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}

	@Override
	public String getFullUrl(String methodName) {
		// Plain concatenation with no separator: a prefix "x/" gives "x/account/1/", so the prefix
		// must end with whatever separator the path needs. The method name only selects the
		// prefix; the per-method path comes from getMethodPathMap.
		return getUrlPrefix(methodName) + getUrlPath();
	}

	public IAccountInfoService setSecurity(boolean security) {
		// Returns this for chaining; only this instance is affected.
		this.security = security;
		return this;
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	public IAccountInfoService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		// Returns this for chaining, like the other setters.
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}


	/**
	 * Call object for remote method "checkCertiInfo", which takes no arguments and yields a list
	 * of BXUserAccountNumber. Every nested call class below follows the same shape: two
	 * constructors, call overloads, and a converting getResult.
	 */
	public static class CheckCertiInfo extends RpcCallBase<List<BXUserAccountNumber>> {
		public CheckCertiInfo(){}
		/**
		 * Only a non-null callback also registers the call through RpcCall.addRequest. The
		 * no-argument constructor and a null callback both skip that registration.
		 */
		public CheckCertiInfo(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			// Runs against a new, default-configured service instance, so a prefix or flag set on
			// another instance does not apply.
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			// The map is sent empty, so the remote method receives no parameters.
			JSONObject args = new JSONObject();
			
			// The string must equal the server's method name; getMethodPathMap also uses it as the
			// lookup key for the path. The boolean from RpcCall.invoke is passed back unchanged.
			return RpcCall.invoke(rpcInterface, "checkCertiInfo", args, this);
		}

		

		@Override
		public List<BXUserAccountNumber> getResult() {
			List<BXUserAccountNumber> result = null;
			
								try {
					// Nothing is cached in this class, so the raw payload is converted again on
					// each getResult call.
					Object json = this.getReturnObject();
					// Passing List.class with a one-element type array gives ConvertUtils the
					// element type. The 0 and isConfusionMode() arguments are passed the same way
					// by every call class here.
					result = (List<com.sollevia.bxs.model.sales.BXUserAccountNumber>)ConvertUtils.jsonObjectToObject(json, List.class,new Class[] {
						com.sollevia.bxs.model.sales.BXUserAccountNumber.class
					}, 0,this.isConfusionMode());
				}catch(Exception e){
					// Any exception from reading or converting the payload is printed and
					// swallowed, leaving null as the result, so callers must check for null.
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	public CheckCertiInfo checkCertiInfo(){
		return checkCertiInfo(null);
	}
	/**
	 * A caller may pass in a prepared call, such as one built with a callback, to reuse it; null
	 * means a fresh call with no callback.
	 */
	public CheckCertiInfo checkCertiInfo(CheckCertiInfo call) {
		if(null == call){
			call = new CheckCertiInfo();
		}
		// Clears the async flag on every call passed in, even one the caller had set to async.
		call.setAsyncCall(false);
		// The boolean that call returns is dropped here; the caller reads status and result from
		// the returned object.
		call.call(this);
		return call;
	}


	/**
	 * Same shape as CheckCertiInfo, but it targets "getBankList" and yields a list of BXBankInfo.
	 */
	public static class GetBankList extends RpcCallBase<List<BXBankInfo>> {
		public GetBankList(){}
		public GetBankList(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			// No arguments are sent.
			JSONObject args = new JSONObject();
			
			return RpcCall.invoke(rpcInterface, "getBankList", args, this);
		}

		

		@Override
		public List<BXBankInfo> getResult() {
			List<BXBankInfo> result = null;
			
								try {
					Object json = this.getReturnObject();
					// Elements are converted to BXBankInfo; if conversion fails the result is
					// null, not an empty list.
					result = (List<com.sollevia.bxs.model.sales.BXBankInfo>)ConvertUtils.jsonObjectToObject(json, List.class,new Class[] {
						com.sollevia.bxs.model.sales.BXBankInfo.class
					}, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	public GetBankList getBankList(){
		return getBankList(null);
	}
	public GetBankList getBankList(GetBankList call) {
		if(null == call){
			call = new GetBankList();
		}
		call.setAsyncCall(false);
		// Runs against this instance, so its prefix and flags apply.
		call.call(this);
		return call;
	}


	/**
	 * Remote "binding" call with two arguments. Its Integer result is whatever number the server
	 * returns; this class gives it no meaning.
	 */
	public static class Binding extends RpcCallBase<Integer> {
		public Binding(){}
		public Binding(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String accountNum,Long bankId) {
			// Delegates to the three-argument overload with a fresh default service instance.
			return call(accountNum,bankId,new IAccountInfoService());
		}
		public boolean call(String accountNum,Long bankId, IAccountInfoService rpcInterface) {

		
			// The keys "accountNum" and "bankId" must match the server's parameter names; the
			// values are put in as given.
			JSONObject args = new JSONObject();
			
			
								// Each put has its own try block, so a failure on one key is
								// printed and the next key is still added before the call goes
								// out.
								try {
					args.put("accountNum", accountNum);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("bankId", bankId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			return RpcCall.invoke(rpcInterface, "binding", args, this);
		}

		

		@Override
		public Integer getResult() {
			Integer result = null;
			
								try {
					Object json = this.getReturnObject();
					// Converted to Integer without element types. Unlike the Boolean calls there
					// is no fallback, so null reaches the caller when conversion fails.
					result = (Integer)ConvertUtils.jsonObjectToObject(json, Integer.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <br>【添加账号 绑定信息】
	 * @param accountNum 银行卡号
	 * @param bankId 对应的银行id
	*/
	public Binding binding(String accountNum,Long bankId){
		// Passes null so the three-argument overload builds a new Binding.
		return binding(accountNum,bankId,null);
	}
	public Binding binding(String accountNum,Long bankId,Binding call) {
		if(null == call){
			call = new Binding();
		}
		call.setAsyncCall(false);
		// Arguments are forwarded in declaration order, accountNum then bankId, together with this
		// instance.
		call.call(accountNum,bankId,this);
		return call;
	}


	/**
	 * Remote "updPwd" with a new password and a verification code; success is reported as a
	 * Boolean.
	 */
	public static class UpdPwd extends RpcCallBase<Boolean> {
		public UpdPwd(){}
		public UpdPwd(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String pwd,String veriCode) {
			return call(pwd,veriCode,new IAccountInfoService());
		}
		public boolean call(String pwd,String veriCode, IAccountInfoService rpcInterface) {

		
			// The two keys, "pwd" and "veriCode", are the same names SetPwd uses for a different
			// remote method.
			JSONObject args = new JSONObject();
			
			
								try {
					args.put("pwd", pwd);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("veriCode", veriCode);
				} catch (Exception e) {
					e.printStackTrace();
				}
			return RpcCall.invoke(rpcInterface, "updPwd", args, this);
		}

		

		@Override
		public Boolean getResult() {
			Boolean result = null;
			
								try {
					Object json = this.getReturnObject();
					result = (Boolean)ConvertUtils.jsonObjectToObject(json, Boolean.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			// A null result becomes false, so this getResult never returns null. A false therefore
			// does not tell a server refusal apart from a failed conversion.
			return result == null ? false:result;
			    
		}
	}

	/**
	 * <br>【修改用户密码】
	 * @param pwd 密码
	 * @param veriCode 验证码
	*/
	public UpdPwd updPwd(String pwd,String veriCode){
		return updPwd(pwd,veriCode,null);
	}
	public UpdPwd updPwd(String pwd,String veriCode,UpdPwd call) {
		if(null == call){
			call = new UpdPwd();
		}
		call.setAsyncCall(false);
		// Runs with this instance's routing rather than a fresh default one.
		call.call(pwd,veriCode,this);
		return call;
	}


	/**
	 * Remote "getCashWithdrawHistory" with one cursor argument; the result is a single
	 * BXWithdrawLogResult.
	 */
	public static class GetCashWithdrawHistory extends RpcCallBase<BXWithdrawLogResult> {
		public GetCashWithdrawHistory(){}
		public GetCashWithdrawHistory(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String lastId) {
			return call(lastId,new IAccountInfoService());
		}
		public boolean call(String lastId, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					// lastId is a String here, not a number, so a numeric id must be turned into
					// text by the caller.
					args.put("lastId", lastId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			return RpcCall.invoke(rpcInterface, "getCashWithdrawHistory", args, this);
		}

		

		@Override
		public BXWithdrawLogResult getResult() {
			BXWithdrawLogResult result = null;
			
								try {
					Object json = this.getReturnObject();
					// Converted as a single object with no element types; null on failure.
					result = (BXWithdrawLogResult)ConvertUtils.jsonObjectToObject(json, BXWithdrawLogResult.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <b>【查询提现历史】</b>
	 * @param lastId 断点id是最后一条提现记录id
	*/
	public GetCashWithdrawHistory getCashWithdrawHistory(String lastId){
		return getCashWithdrawHistory(lastId,null);
	}
	/**
	 * Reuses the given call if there is one; otherwise builds a new one without a callback.
	 */
	public GetCashWithdrawHistory getCashWithdrawHistory(String lastId,GetCashWithdrawHistory call) {
		if(null == call){
			call = new GetCashWithdrawHistory();
		}
		call.setAsyncCall(false);
		call.call(lastId,this);
		return call;
	}


	/**
	 * Three-argument "confirmCashWithdraw" returning a Boolean. ConfirmCashWithdraw24 below sends
	 * the same keys to a different remote method and returns a BXWithdrawInfo instead.
	 */
	public static class ConfirmCashWithdraw extends RpcCallBase<Boolean> {
		public ConfirmCashWithdraw(){}
		public ConfirmCashWithdraw(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Double amount,String password,String cardNo) {
			return call(amount,password,cardNo,new IAccountInfoService());
		}
		public boolean call(Double amount,String password,String cardNo, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					// amount is a boxed Double, so a value such as 100.5 goes in as a
					// floating-point number; nothing here rounds it.
					args.put("amount", amount);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("password", password);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("cardNo", cardNo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			// The three keys are put in the order amount, password, cardNo before the single
			// invoke.
			return RpcCall.invoke(rpcInterface, "confirmCashWithdraw", args, this);
		}

		

		@Override
		public Boolean getResult() {
			Boolean result = null;
			
								try {
					Object json = this.getReturnObject();
					result = (Boolean)ConvertUtils.jsonObjectToObject(json, Boolean.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			// Null maps to false, so a failed read looks the same as a declined withdrawal.
			return result == null ? false:result;
			    
		}
	}

	/**
	 * <br>【确认提现】
	 * @param amount 提现金额
	 * @param password 支付密码
	 * @param cardNo 银行卡id
	*/
	public ConfirmCashWithdraw confirmCashWithdraw(Double amount,String password,String cardNo){
		return confirmCashWithdraw(amount,password,cardNo,null);
	}
	public ConfirmCashWithdraw confirmCashWithdraw(Double amount,String password,String cardNo,ConfirmCashWithdraw call) {
		if(null == call){
			call = new ConfirmCashWithdraw();
		}
		call.setAsyncCall(false);
		// Forwards amount, password and cardNo in the same order the nested call expects.
		call.call(amount,password,cardNo,this);
		return call;
	}


	/**
	 * Remote "getThisMonthBonus" with one string argument, yielding a list of BXUserAccount.
	 */
	public static class GetThisMonthBonus extends RpcCallBase<List<BXUserAccount>> {
		public GetThisMonthBonus(){}
		public GetThisMonthBonus(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String yearAndMonth) {
			return call(yearAndMonth,new IAccountInfoService());
		}
		public boolean call(String yearAndMonth, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					// Sent unchanged with no format check, so a malformed value reaches the server
					// as is.
					args.put("yearAndMonth", yearAndMonth);
				} catch (Exception e) {
					e.printStackTrace();
				}
			return RpcCall.invoke(rpcInterface, "getThisMonthBonus", args, this);
		}

		

		@Override
		public List<BXUserAccount> getResult() {
			List<BXUserAccount> result = null;
			
								try {
					Object json = this.getReturnObject();
					// Elements are converted to BXUserAccount; null on failure.
					result = (List<com.sollevia.bxs.model.sales.BXUserAccount>)ConvertUtils.jsonObjectToObject(json, List.class,new Class[] {
						com.sollevia.bxs.model.sales.BXUserAccount.class
					}, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <b>【获得当前月各种奖励】</b>
	 * @param yearAndMonth 时间 yyyyMM
	*/
	public GetThisMonthBonus getThisMonthBonus(String yearAndMonth){
		return getThisMonthBonus(yearAndMonth,null);
	}
	public GetThisMonthBonus getThisMonthBonus(String yearAndMonth,GetThisMonthBonus call) {
		if(null == call){
			call = new GetThisMonthBonus();
		}
		call.setAsyncCall(false);
		// Forwards the single argument and this instance.
		call.call(yearAndMonth,this);
		return call;
	}


	/**
	 * Remote "listIncomeCourse" sending "uuid" and "yearAndMonth"; it yields a BXPageResult.
	 */
	public static class ListIncomeCourse extends RpcCallBase<BXPageResult> {
		public ListIncomeCourse(){}
		public ListIncomeCourse(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String uuid,String yearAndMonth) {
			return call(uuid,yearAndMonth,new IAccountInfoService());
		}
		public boolean call(String uuid,String yearAndMonth, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					args.put("uuid", uuid);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("yearAndMonth", yearAndMonth);
				} catch (Exception e) {
					e.printStackTrace();
				}
			// Both keys go into one map, and the map is sent in a single invoke.
			return RpcCall.invoke(rpcInterface, "listIncomeCourse", args, this);
		}

		

		@Override
		public BXPageResult getResult() {
			BXPageResult result = null;
			
								try {
					Object json = this.getReturnObject();
					// BXPageResult is converted without element types, so the types held inside
					// the page come from BXPageResult and ConvertUtils, not from this call.
					result = (BXPageResult)ConvertUtils.jsonObjectToObject(json, BXPageResult.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * @param uuid 用户id
	 * @param yearAndMonth 年月yyyyMM
	*/
	public ListIncomeCourse listIncomeCourse(String uuid,String yearAndMonth){
		return listIncomeCourse(uuid,yearAndMonth,null);
	}
	public ListIncomeCourse listIncomeCourse(String uuid,String yearAndMonth,ListIncomeCourse call) {
		if(null == call){
			call = new ListIncomeCourse();
		}
		call.setAsyncCall(false);
		// Argument order uuid then yearAndMonth must match the nested call's signature.
		call.call(uuid,yearAndMonth,this);
		return call;
	}


	/**
	 * Remote "getTotalIncome" with no arguments, yielding a Double.
	 */
	public static class GetTotalIncome extends RpcCallBase<Double> {
		public GetTotalIncome(){}
		public GetTotalIncome(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			return RpcCall.invoke(rpcInterface, "getTotalIncome", args, this);
		}

		

		@Override
		public Double getResult() {
			Double result = null;
			
								try {
					Object json = this.getReturnObject();
					// There is no null fallback here: unboxing the result to a primitive double
					// after a failed conversion throws NullPointerException.
					result = (Double)ConvertUtils.jsonObjectToObject(json, Double.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <b>【查询我的总收益】</b>
	*/
	public GetTotalIncome getTotalIncome(){
		return getTotalIncome(null);
	}
	public GetTotalIncome getTotalIncome(GetTotalIncome call) {
		if(null == call){
			call = new GetTotalIncome();
		}
		call.setAsyncCall(false);
		// Runs the no-argument call against this instance.
		call.call(this);
		return call;
	}


	/**
	 * Same empty request and element type as CheckCertiInfo, but it targets "getUserBankInfo"; the
	 * two classes differ only in the method name string.
	 */
	public static class GetUserBankInfo extends RpcCallBase<List<BXUserAccountNumber>> {
		public GetUserBankInfo(){}
		public GetUserBankInfo(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			// Only this name string sets it apart from CheckCertiInfo.
			return RpcCall.invoke(rpcInterface, "getUserBankInfo", args, this);
		}

		

		@Override
		public List<BXUserAccountNumber> getResult() {
			List<BXUserAccountNumber> result = null;
			
								try {
					Object json = this.getReturnObject();
					// Elements are converted to BXUserAccountNumber; null on failure.
					result = (List<com.sollevia.bxs.model.sales.BXUserAccountNumber>)ConvertUtils.jsonObjectToObject(json, List.class,new Class[] {
						com.sollevia.bxs.model.sales.BXUserAccountNumber.class
					}, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <br>【查询 用户申请可提现银行账户列表】
	*/
	public GetUserBankInfo getUserBankInfo(){
		return getUserBankInfo(null);
	}
	public GetUserBankInfo getUserBankInfo(GetUserBankInfo call) {
		if(null == call){
			call = new GetUserBankInfo();
		}
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}


	/**
	 * Remote "listAccountCourse" with a single "uuid" argument, yielding a BXPageResult like
	 * listIncomeCourse.
	 */
	public static class ListAccountCourse extends RpcCallBase<BXPageResult> {
		public ListAccountCourse(){}
		public ListAccountCourse(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String uuid) {
			return call(uuid,new IAccountInfoService());
		}
		public boolean call(String uuid, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					args.put("uuid", uuid);
				} catch (Exception e) {
					e.printStackTrace();
				}
			// The same "uuid" key name is also used by listIncomeCourse and unBinding.
			return RpcCall.invoke(rpcInterface, "listAccountCourse", args, this);
		}

		

		@Override
		public BXPageResult getResult() {
			BXPageResult result = null;
			
								try {
					Object json = this.getReturnObject();
					// Single-object conversion; null on failure.
					result = (BXPageResult)ConvertUtils.jsonObjectToObject(json, BXPageResult.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <b>【提现历史】</b>
	 * @param uuid 用户id
	*/
	public ListAccountCourse listAccountCourse(String uuid){
		return listAccountCourse(uuid,null);
	}
	public ListAccountCourse listAccountCourse(String uuid,ListAccountCourse call) {
		if(null == call){
			call = new ListAccountCourse();
		}
		call.setAsyncCall(false);
		// Forwards uuid with this instance.
		call.call(uuid,this);
		return call;
	}


	/**
	 * Remote "unBinding" sending "uuid" and "pwd" and reporting success as a Boolean.
	 */
	public static class UnBinding extends RpcCallBase<Boolean> {
		public UnBinding(){}
		public UnBinding(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String uuid,String pwd) {
			return call(uuid,pwd,new IAccountInfoService());
		}
		public boolean call(String uuid,String pwd, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					args.put("uuid", uuid);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("pwd", pwd);
				} catch (Exception e) {
					e.printStackTrace();
				}
			// The name keeps its capital B, and getMethodPathMap uses that same spelling as the
			// path.
			return RpcCall.invoke(rpcInterface, "unBinding", args, this);
		}

		

		@Override
		public Boolean getResult() {
			Boolean result = null;
			
								try {
					Object json = this.getReturnObject();
					result = (Boolean)ConvertUtils.jsonObjectToObject(json, Boolean.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			// A null result is returned as false.
			return result == null ? false:result;
			    
		}
	}

	/**
	 * <br>【解绑账户】
	 * @param uuid  银行账号id
	 * @param pwd 支付密码
	*/
	public UnBinding unBinding(String uuid,String pwd){
		return unBinding(uuid,pwd,null);
	}
	public UnBinding unBinding(String uuid,String pwd,UnBinding call) {
		if(null == call){
			call = new UnBinding();
		}
		call.setAsyncCall(false);
		// Arguments are forwarded as uuid, pwd.
		call.call(uuid,pwd,this);
		return call;
	}


	/**
	 * Remote "getBankInfoByNum" that sends the leading part of a card number and yields one
	 * BXBankInfo.
	 */
	public static class GetBankInfoByNum extends RpcCallBase<BXBankInfo> {
		public GetBankInfoByNum(){}
		public GetBankInfoByNum(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String accNumPre) {
			return call(accNumPre,new IAccountInfoService());
		}
		public boolean call(String accNumPre, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					// accNumPre is a String, so leading zeros in the digits are kept, which a
					// numeric type would drop.
					args.put("accNumPre", accNumPre);
				} catch (Exception e) {
					e.printStackTrace();
				}
			return RpcCall.invoke(rpcInterface, "getBankInfoByNum", args, this);
		}

		

		@Override
		public BXBankInfo getResult() {
			BXBankInfo result = null;
			
								try {
					Object json = this.getReturnObject();
					// Single BXBankInfo, or null when conversion fails.
					result = (BXBankInfo)ConvertUtils.jsonObjectToObject(json, BXBankInfo.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <b>【通过银行卡号码号段，查询指定银行信息】</b>
	 * @param accNumPre 银行卡号起始号段
	*/
	public GetBankInfoByNum getBankInfoByNum(String accNumPre){
		return getBankInfoByNum(accNumPre,null);
	}
	public GetBankInfoByNum getBankInfoByNum(String accNumPre,GetBankInfoByNum call) {
		if(null == call){
			call = new GetBankInfoByNum();
		}
		call.setAsyncCall(false);
		// Forwards the prefix string with this instance.
		call.call(accNumPre,this);
		return call;
	}


	/**
	 * Remote "identityVerify" sending an id card value and a verification code; the answer is a
	 * Boolean.
	 */
	public static class IdentityVerify extends RpcCallBase<Boolean> {
		public IdentityVerify(){}
		public IdentityVerify(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String idCard,String veriCode) {
			return call(idCard,veriCode,new IAccountInfoService());
		}
		public boolean call(String idCard,String veriCode, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					args.put("idCard", idCard);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("veriCode", veriCode);
				} catch (Exception e) {
					e.printStackTrace();
				}
			// The keys "idCard" and "veriCode" are put separately, so one failing put does not
			// stop the other.
			return RpcCall.invoke(rpcInterface, "identityVerify", args, this);
		}

		

		@Override
		public Boolean getResult() {
			Boolean result = null;
			
								try {
					Object json = this.getReturnObject();
					result = (Boolean)ConvertUtils.jsonObjectToObject(json, Boolean.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			// Null becomes false, so a failed read reads as a failed verification.
			return result == null ? false:result;
			    
		}
	}

	/**
	 * <br>【修改用户真实信息】
	 * @param idCard 身份证号码
	 * @param veriCode 验证码
	*/
	public IdentityVerify identityVerify(String idCard,String veriCode){
		return identityVerify(idCard,veriCode,null);
	}
	public IdentityVerify identityVerify(String idCard,String veriCode,IdentityVerify call) {
		if(null == call){
			call = new IdentityVerify();
		}
		call.setAsyncCall(false);
		// Forwards idCard then veriCode.
		call.call(idCard,veriCode,this);
		return call;
	}


	/**
	 * Remote "applyCashWithdraw" with no arguments, yielding a BXCashWithdrawWrapper.
	 */
	public static class ApplyCashWithdraw extends RpcCallBase<BXCashWithdrawWrapper> {
		public ApplyCashWithdraw(){}
		public ApplyCashWithdraw(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			// The map is sent empty.
			return RpcCall.invoke(rpcInterface, "applyCashWithdraw", args, this);
		}

		

		@Override
		public BXCashWithdrawWrapper getResult() {
			BXCashWithdrawWrapper result = null;
			
								try {
					Object json = this.getReturnObject();
					// Converted as a single object; null on failure, with no fallback.
					result = (BXCashWithdrawWrapper)ConvertUtils.jsonObjectToObject(json, BXCashWithdrawWrapper.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <b>【申请提现】</b>
	*/
	public ApplyCashWithdraw applyCashWithdraw(){
		return applyCashWithdraw(null);
	}
	public ApplyCashWithdraw applyCashWithdraw(ApplyCashWithdraw call) {
		if(null == call){
			call = new ApplyCashWithdraw();
		}
		call.setAsyncCall(false);
		// Runs the argument-free call against this instance.
		call.call(this);
		return call;
	}


	/**
	 * Remote "hasRealName" with no arguments, returning a Boolean.
	 */
	public static class HasRealName extends RpcCallBase<Boolean> {
		public HasRealName(){}
		public HasRealName(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			return RpcCall.invoke(rpcInterface, "hasRealName", args, this);
		}

		

		@Override
		public Boolean getResult() {
			Boolean result = null;
			
								try {
					Object json = this.getReturnObject();
					result = (Boolean)ConvertUtils.jsonObjectToObject(json, Boolean.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			// A failed read gives false, the same as a negative answer from the server.
			return result == null ? false:result;
			    
		}
	}

	/**
	 * <br>【查询用户是否实名认证】
	*/
	public HasRealName hasRealName(){
		return hasRealName(null);
	}
	public HasRealName hasRealName(HasRealName call) {
		if(null == call){
			call = new HasRealName();
		}
		call.setAsyncCall(false);
		// The async flag is cleared before the call runs.
		call.call(this);
		return call;
	}


	/**
	 * Remote "getSettleMentDetail" with no arguments, yielding a list of BXUserSettlementAccount.
	 */
	public static class GetSettleMentDetail extends RpcCallBase<List<BXUserSettlementAccount>> {
		public GetSettleMentDetail(){}
		public GetSettleMentDetail(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			// The capital M in the name is part of both the remote name and the default path.
			return RpcCall.invoke(rpcInterface, "getSettleMentDetail", args, this);
		}

		

		@Override
		public List<BXUserSettlementAccount> getResult() {
			List<BXUserSettlementAccount> result = null;
			
								try {
					Object json = this.getReturnObject();
					// Elements are converted to BXUserSettlementAccount; null on failure.
					result = (List<com.sollevia.bxs.model.sales.BXUserSettlementAccount>)ConvertUtils.jsonObjectToObject(json, List.class,new Class[] {
						com.sollevia.bxs.model.sales.BXUserSettlementAccount.class
					}, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <b>【查询提现金额明细】</b>
	*/
	public GetSettleMentDetail getSettleMentDetail(){
		return getSettleMentDetail(null);
	}
	public GetSettleMentDetail getSettleMentDetail(GetSettleMentDetail call) {
		if(null == call){
			call = new GetSettleMentDetail();
		}
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}


	/**
	 * Takes the same three arguments as ConfirmCashWithdraw but calls the separate remote method
	 * "confirmCashWithdraw24", returning a BXWithdrawInfo.
	 */
	public static class ConfirmCashWithdraw24 extends RpcCallBase<BXWithdrawInfo> {
		public ConfirmCashWithdraw24(){}
		public ConfirmCashWithdraw24(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Double amount,String password,String cardNo) {
			return call(amount,password,cardNo,new IAccountInfoService());
		}
		public boolean call(Double amount,String password,String cardNo, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					args.put("amount", amount);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("password", password);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("cardNo", cardNo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			// The args map is built exactly as in ConfirmCashWithdraw; only the method name
			// differs.
			return RpcCall.invoke(rpcInterface, "confirmCashWithdraw24", args, this);
		}

		

		@Override
		public BXWithdrawInfo getResult() {
			BXWithdrawInfo result = null;
			
								try {
					Object json = this.getReturnObject();
					// Unlike ConfirmCashWithdraw, null is returned as is on failure rather than
					// mapped to false.
					result = (BXWithdrawInfo)ConvertUtils.jsonObjectToObject(json, BXWithdrawInfo.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <br>【确认提现】
	 * @param amount 提现金额
	 * @param password 支付密码
	 * @param cardNo 银行卡id
	*/
	public ConfirmCashWithdraw24 confirmCashWithdraw24(Double amount,String password,String cardNo){
		return confirmCashWithdraw24(amount,password,cardNo,null);
	}
	public ConfirmCashWithdraw24 confirmCashWithdraw24(Double amount,String password,String cardNo,ConfirmCashWithdraw24 call) {
		if(null == call){
			call = new ConfirmCashWithdraw24();
		}
		call.setAsyncCall(false);
		// Forwards amount, password and cardNo in that order.
		call.call(amount,password,cardNo,this);
		return call;
	}


	/**
	 * Remote "getUserActiveAccount" with no arguments, yielding a Double.
	 */
	public static class GetUserActiveAccount extends RpcCallBase<Double> {
		public GetUserActiveAccount(){}
		public GetUserActiveAccount(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			return RpcCall.invoke(rpcInterface, "getUserActiveAccount", args, this);
		}

		

		@Override
		public Double getResult() {
			Double result = null;
			
								try {
					Object json = this.getReturnObject();
					// The Double may be null after a failure; check it before unboxing.
					result = (Double)ConvertUtils.jsonObjectToObject(json, Double.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <b>【查询多以域 活动金额】</b>
	*/
	public GetUserActiveAccount getUserActiveAccount(){
		return getUserActiveAccount(null);
	}
	public GetUserActiveAccount getUserActiveAccount(GetUserActiveAccount call) {
		if(null == call){
			call = new GetUserActiveAccount();
		}
		call.setAsyncCall(false);
		// Runs against this instance's routing.
		call.call(this);
		return call;
	}


	/**
	 * Remote "updCardImg" sending two string values, "imgPos" and "imgNeg", and reporting success
	 * as a Boolean.
	 */
	public static class UpdCardImg extends RpcCallBase<Boolean> {
		public UpdCardImg(){}
		public UpdCardImg(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String imgPos,String imgNeg) {
			return call(imgPos,imgNeg,new IAccountInfoService());
		}
		public boolean call(String imgPos,String imgNeg, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					// Only the two strings are sent; no image bytes pass through this call.
					args.put("imgPos", imgPos);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("imgNeg", imgNeg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			return RpcCall.invoke(rpcInterface, "updCardImg", args, this);
		}

		

		@Override
		public Boolean getResult() {
			Boolean result = null;
			
								try {
					Object json = this.getReturnObject();
					result = (Boolean)ConvertUtils.jsonObjectToObject(json, Boolean.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			// A null result is returned as false.
			return result == null ? false:result;
			    
		}
	}

	/**
	 * <br>【上传身份证 图片】
	 * @param imgPos 身份证正面存储路径
	 * @param imgNeg 其他存储路径
	*/
	public UpdCardImg updCardImg(String imgPos,String imgNeg){
		return updCardImg(imgPos,imgNeg,null);
	}
	public UpdCardImg updCardImg(String imgPos,String imgNeg,UpdCardImg call) {
		if(null == call){
			call = new UpdCardImg();
		}
		call.setAsyncCall(false);
		call.call(imgPos,imgNeg,this);
		// Forwards imgPos then imgNeg.
		return call;
	}


	/**
	 * Remote "listMonthsIncome" with no arguments, yielding a list of BXUserAccountIncome.
	 */
	public static class ListMonthsIncome extends RpcCallBase<List<BXUserAccountIncome>> {
		public ListMonthsIncome(){}
		public ListMonthsIncome(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			// No arguments, so the server alone decides which months are listed.
			return RpcCall.invoke(rpcInterface, "listMonthsIncome", args, this);
		}

		

		@Override
		public List<BXUserAccountIncome> getResult() {
			List<BXUserAccountIncome> result = null;
			
								try {
					Object json = this.getReturnObject();
					// Elements are converted to BXUserAccountIncome; null on failure.
					result = (List<com.sollevia.bxs.model.sales.BXUserAccountIncome>)ConvertUtils.jsonObjectToObject(json, List.class,new Class[] {
						com.sollevia.bxs.model.sales.BXUserAccountIncome.class
					}, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <br>【查询月度收益】
	*/
	public ListMonthsIncome listMonthsIncome(){
		return listMonthsIncome(null);
	}
	public ListMonthsIncome listMonthsIncome(ListMonthsIncome call) {
		if(null == call){
			call = new ListMonthsIncome();
		}
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}


	/**
	 * Remote "getThisMonthIncome" with no arguments, yielding a Double.
	 */
	public static class GetThisMonthIncome extends RpcCallBase<Double> {
		public GetThisMonthIncome(){}
		public GetThisMonthIncome(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			return RpcCall.invoke(rpcInterface, "getThisMonthIncome", args, this);
		}

		

		@Override
		public Double getResult() {
			Double result = null;
			
								try {
					Object json = this.getReturnObject();
					// No null fallback; callers unboxing the result must guard against null.
					result = (Double)ConvertUtils.jsonObjectToObject(json, Double.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			return result;
			    
		}
	}

	/**
	 * <b>【查询当月我的收益】</b>
	*/
	public GetThisMonthIncome getThisMonthIncome(){
		return getThisMonthIncome(null);
	}
	public GetThisMonthIncome getThisMonthIncome(GetThisMonthIncome call) {
		if(null == call){
			call = new GetThisMonthIncome();
		}
		call.setAsyncCall(false);
		// Runs the argument-free call against this instance.
		call.call(this);
		return call;
	}


	/**
	 * Remote "setPwd" with the same "pwd" and "veriCode" keys as UpdPwd. Only the remote method
	 * name separates setting a password from changing it.
	 */
	public static class SetPwd extends RpcCallBase<Boolean> {
		public SetPwd(){}
		public SetPwd(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String pwd,String veriCode) {
			return call(pwd,veriCode,new IAccountInfoService());
		}
		public boolean call(String pwd,String veriCode, IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			
								try {
					args.put("pwd", pwd);
				} catch (Exception e) {
					e.printStackTrace();
				}
			
								try {
					args.put("veriCode", veriCode);
				} catch (Exception e) {
					e.printStackTrace();
				}
			// Only this remote name differs from UpdPwd; the arguments are built the same way.
			return RpcCall.invoke(rpcInterface, "setPwd", args, this);
		}

		

		@Override
		public Boolean getResult() {
			Boolean result = null;
			
								try {
					Object json = this.getReturnObject();
					result = (Boolean)ConvertUtils.jsonObjectToObject(json, Boolean.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			// Null maps to false, so a failed read looks like an unsuccessful set.
			return result == null ? false:result;
			    
		}
	}

	/**
	 * <b>【设置收益明细 提现支付密码】</b>
	 * @param pwd 密码
	 * @param veriCode 验证码
	*/
	public SetPwd setPwd(String pwd,String veriCode){
		return setPwd(pwd,veriCode,null);
	}
	public SetPwd setPwd(String pwd,String veriCode,SetPwd call) {
		if(null == call){
			call = new SetPwd();
		}
		call.setAsyncCall(false);
		// Forwards pwd then veriCode.
		call.call(pwd,veriCode,this);
		return call;
	}


	/**
	 * Remote "hasPwd" with no arguments, returning a Boolean.
	 */
	public static class HasPwd extends RpcCallBase<Boolean> {
		public HasPwd(){}
		public HasPwd(RpcContextCallback callBack){
			this.setRpcContextCallback(callBack);
			if(null != callBack){
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IAccountInfoService());
		}
		public boolean call(IAccountInfoService rpcInterface) {

		
			JSONObject args = new JSONObject();
			
			// The map is sent empty.
			return RpcCall.invoke(rpcInterface, "hasPwd", args, this);
		}

		

		@Override
		public Boolean getResult() {
			Boolean result = null;
			
								try {
					Object json = this.getReturnObject();
					result = (Boolean)ConvertUtils.jsonObjectToObject(json, Boolean.class, null, 0,this.isConfusionMode());
				}catch(Exception e){
					e.printStackTrace();
				}
			    
			// A failed read reports false, the same as a user with no password set.
			return result == null ? false:result;
			    
		}
	}

	/**
	 * <br>【查询用户是否设置提现密码】
	*/
	public HasPwd hasPwd(){
		return hasPwd(null);
	}
	public HasPwd hasPwd(HasPwd call) {
		if(null == call){
			call = new HasPwd();
		}
		// As in every convenience method here, the async flag is cleared before the call runs and
		// the call object is returned so its result can be read.
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}
}
