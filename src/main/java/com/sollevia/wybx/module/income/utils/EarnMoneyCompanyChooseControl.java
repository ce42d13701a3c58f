/*
 * Keeps one app-wide cache of the earning-money company list and of the picked company. RPC calls
 * fill the cache, and the results are pushed to registered watchers rather than returned. Each
 * getter answers from the cache when it can; otherwise it starts a request and returns null, and
 * the data arrives later through ICompaniesCallback.setCompany or
 * IChosePlanCompanyCallback.setChosePlanCompany. A stored JSON string of the last pick supplies
 * the company id to load. Login, logout and user-info changes empty both caches, so the next
 * getter call reloads them.
 */
package com.sollevia.wybx.module.income.utils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.planbook.RxICompanyService;
import com.sollevia.bxs.service.sales.RxIEarnMoneyRpcService;
import com.sollevia.wybx.interf.IChosePlanCompanyCallback;
import com.sollevia.wybx.interf.ICompaniesCallback;
import com.sollevia.wybx.interf.OnLoginListener;
import com.sollevia.wybx.interf.OnLogoutListener;
import com.sollevia.wybx.interf.OnUserInfoChangedListener;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class EarnMoneyCompanyChooseControl implements OnLoginListener , OnLogoutListener ,OnUserInfoChangedListener{

	public final static String className = EarnMoneyCompanyChooseControl.class.getCanonicalName();
	private static EarnMoneyCompanyChooseControl instance;
	/**
	 * Gates loadCompanyById, which starts a load only when this is neither LOADING nor UNPREPARED.
	 * The constructor moves it to PREPARED, and a load moves it through LOADING to LOADED or
	 * ERROR, both of which allow another load.
	 */
	LoadingState loadingState = LoadingState.UNPREPARED;
	private List<ICompaniesCallback> companiesCallbacks;
	List<IChosePlanCompanyCallback> chosePlanCompanyCallbacks;
	/**
	 * getCompanies hands out this same list object, so later clears and refills are seen by
	 * callers that kept it.
	 */
	private List<BXCompany> companies;
	/**
	 * Null means no pick is known yet, which makes getChoseCompany start a load.
	 */
	BXCompany choseCompany;

	/**
	 * Subscribes to the application's login, logout and user-info events, so those events reset
	 * the caches below.
	 */
	private EarnMoneyCompanyChooseControl(){

		loadingState = LoadingState.PREPARED;
		companies = new ArrayList();
		if (companiesCallbacks == null){
			companiesCallbacks = new ArrayList<>();
		}
		if (chosePlanCompanyCallbacks == null){
			chosePlanCompanyCallbacks = new ArrayList<>();
		}
		BxsApplication.getInstance().addLogoutListener(this);
		BxsApplication.getInstance().addLoginListener(this);
		BxsApplication.getInstance().addUserInfoChangedListener(this);
	}


	/**
	 * Sends a request on every call, with no check for one already running. Errors are only logged
	 * and leave the cache and the watchers untouched.
	 */
	private void requestCompanies() {
		new RxIEarnMoneyRpcService().getCompanyList().subscribe(new UiRpcSubscriber<List<BXCompany>>(BxsApplication.getContext()) {
			@Override
			public void onApiError(RpcApiError error) {
				super.onApiError(error);
				LogUtils.e("companies info request error");
			}

			@Override
			public void onSucceed(List<BXCompany> data) {
				LogUtils.e("companies info request success");
				handleCompaniesResult(data);
			}
		});
	}


	/**
	 * 根据公司id 加载相关信息，并将结果缓存在该类中。
	 */
	private void loadCompanyById(long companyId) {
		// After a load ends in LOADED or ERROR, a new call runs again, so a failed load can be
		// retried through getChoseCompany. While LOADING, a second call does nothing.
		if (loadingState != LoadingState.LOADING && loadingState != LoadingState.UNPREPARED){
			LogUtils.e("CompanyId=" + companyId);
			new RxICompanyService().getCompanyById(companyId).subscribe(new UiRpcSubscriber<BXCompany>(BxsApplication.getContext()) {
				@Override
				public void onApiError(RpcApiError error) {
					super.onApiError(error);
					LogUtils.e("company info request fail");
					if (chosePlanCompanyCallbacks != null){
						for (int i = 0;i < chosePlanCompanyCallbacks.size();i ++){
							// On failure the watchers are still called, with whatever pick is
							// cached, which can be null.
							chosePlanCompanyCallbacks.get(i).setChosePlanCompany(choseCompany);
						}
					}
					loadingState = LoadingState.ERROR;
				}

				@Override
				public void onSucceed(BXCompany data) {
					choseCompany = data;
					LogUtils.e("company info request success");
					// A null reply still replaces the cached pick, but no watcher is told.
					if (choseCompany != null && chosePlanCompanyCallbacks != null){
						for (int i = 0;i < chosePlanCompanyCallbacks.size();i ++){
							chosePlanCompanyCallbacks.get(i).setChosePlanCompany(choseCompany);
						}
					}
					loadingState = LoadingState.LOADED;
				}
			});
			// Set right after subscribing; the reply callbacks then move the state on to LOADED or
			// ERROR.
			loadingState = LoadingState.LOADING;
		}
	}
	private void handleCompaniesResult(List<BXCompany> data) {
		// A null reply reaches no watcher.
		if (data == null){
			LogUtils.e("companies result is null");
		}else{
			LogUtils.e("companies size is " + data.size());
			// An empty reply keeps the old cache, yet the watchers are still told: with three
			// companies cached and an empty reply, each watcher gets those three.
			if (data.size() != 0){
				companies.clear();
				companies.addAll(data);
			}
			if (companiesCallbacks != null ){
				for (int i = 0; i < companiesCallbacks.size();i ++){
					companiesCallbacks.get(i).setCompany(companies);
				}
			}
		}
	}


	/**
	 * 是否已经加载过 companies。
	 */
	private boolean hasCompanies() {
		return companies != null && companies.size() != 0;
	}



	private long getLastChoseCompanyId(){
		String jsonChoseCompany = getLastChoseCompanyJson();
		LogUtils.e("get last chose json: "+jsonChoseCompany);
		// Returns 0 when the stored string is null or empty, or when the parsed company or its id
		// is null.
		if (jsonChoseCompany != null & !"".equals(jsonChoseCompany)){
			BXCompany lastChoseCompany = BXCompany.createFrom(jsonChoseCompany);
			if (lastChoseCompany != null && lastChoseCompany.getId() != null){
				LogUtils.e("get last chose bx company: "+ lastChoseCompany.toString() + "__" + lastChoseCompany.toJSONString());
				return lastChoseCompany.getId();
			}
		}
		return 0;
	}

	private String getLastChoseCompanyJson(){
		return SpUtil.getinstance().getString("latest_earn_money_company");
	}

	/**
	 * Created lazily on the first call, which is also when the constructor's listener registration
	 * happens.
	 */
	public static EarnMoneyCompanyChooseControl getInstance(){
		if (instance == null){
			instance = new EarnMoneyCompanyChooseControl();
		}
		return instance;
	}

	public void addChoseCompanyWatcher(IChosePlanCompanyCallback watcher){

		// Duplicates are ignored here. addCompaniesWatcher has no such check, so a watcher added
		// twice gets every list twice.
		if (watcher != null && !chosePlanCompanyCallbacks.contains(watcher)){
			chosePlanCompanyCallbacks.add(watcher);
		}
	}

	public void addCompaniesWatcher(ICompaniesCallback watcher){
		if (watcher != null){
			companiesCallbacks.add(watcher);
		}
	}

	@Override
	protected void finalize() {
		// Undoes the constructor's three listener registrations when the object is finalized.
		BxsApplication.getInstance().removeLoginListener(this);
		BxsApplication.getInstance().removeLogoutListener(this);
		BxsApplication.getInstance().removeUserInfoChangedListener(this);
		try {
			super.finalize();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	/**
	 * 获取上一次选择的公司
	 * 1、如果有缓存的公司，直接使用
	 * 2、加载上一次选择的公司信息
	 */
	public BXCompany getChoseCompany() {
		// Returns null whenever no pick is cached; the loaded company reaches callers only through
		// chose-company watchers. With no stored pick the id is 0, and that id is requested.
		if (choseCompany != null){
			LogUtils.e("mChoseCompany is : " + choseCompany.toString());
			return choseCompany;
		}else{
			//本地未缓存上次选择公司信息

			//从缓存中获取companyId
			long companyId = getLastChoseCompanyId();
			//下载最新的company 信息
			loadCompanyById(companyId);
		}
		return null;
	}

	public List<BXCompany> getCompanies(boolean refresh){
		// Returns the cached list only when refresh is false and the cache is non-empty. Every
		// other path returns null and delivers the list later to the companies watchers.
		if (refresh){
			LogUtils.e("refresh is true, requesting...please wait callback...");
			requestCompanies();
		}else{

			LogUtils.e("refresh is false, no need to refresh, checking data...");
			if (hasCompanies()){
				return companies;
			}else{
				//首次加载数据，去请求数据
				requestCompanies();
			}
		}
		return null;
	}

	/**
	 * 返回公司列表
	 */
	public List<BXCompany> getCompaniesOrderByUser(long productId,boolean effectiveCache){

		// Behaves like getCompanies with effectiveCache in the role of refresh: true always sends
		// a request and returns null.
		if (effectiveCache){
			LogUtils.e("refresh is true, requesting...please wait callback...");
			requestCompanies();
		}else{
			LogUtils.e("refresh is false, checking data...");
			if (hasCompanies()){
				return companies;
			}else{
				//首次加载数据，去请求数据
				requestCompanies();
			}
		}
		return null;
	}

	@Override
	public void onLogin() {
		// Clears in place, so lists already returned by getCompanies become empty too. Together
		// with the reset pick, this makes the next getter calls reload.
		if (companies == null){
			companies = new ArrayList<>();
		}else{
			companies.clear();
		}
		choseCompany = null;
	}

	@Override
	public void onLogout() {
		if (companies != null){
			companies.clear();
		}
		choseCompany = null;
	}

	@Override
	public void onUserInfoChanged() {
		if (companies == null){
			companies = new ArrayList<>();
		}else{
			companies.clear();
		}
		choseCompany = null;
	}

	/**
	 * Clears every watcher of both kinds, not only the caller's.
	 */
	public void removeAllCallback() {
		companiesCallbacks.clear();
		chosePlanCompanyCallbacks.clear();
	}

	public void removeChoseCompanyWatcher(IChosePlanCompanyCallback watcher) {
		if (watcher != null && chosePlanCompanyCallbacks.contains(watcher)){
			chosePlanCompanyCallbacks.remove(watcher);
		}
	}
	public void removeCompaniesWatcher(ICompaniesCallback watcher) {
		if (watcher != null && companiesCallbacks.contains(watcher)){
			companiesCallbacks.remove(watcher);
		}
	}

	/**
	 * A null argument is ignored. The pick is only cached: no watcher is told, and nothing is
	 * written to the stored JSON that getLastChoseCompanyId reads.
	 */
	public void setChoseCompany(BXCompany bxCompany) {
		if (bxCompany != null){
			choseCompany = bxCompany;
		}
	}
}
