/*
 * Shows a ranking for the user's current region. When the view is created it turns the location
 * manager's province, city and district names into ids, then requests the rank page and fills a
 * header adapter, with the user's own row inserted as a header above the others. Without location
 * info it shows the no-data state and makes no request. Every error path offers a retry that
 * repeats the same request with the same position; a login verification error also opens the login
 * route, and onActivityResult reloads or closes the activity depending on the returned login flag.
 */
package com.sollevia.wybx.module.dailyqa.ranking;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.ask.BXHotNewsExamRank;
import com.sollevia.bxs.model.ask.BXHotNewsExamRankPage;
import com.sollevia.bxs.model.common.BXUserPosition;
import com.sollevia.bxs.service.ask.HotNewsExamService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.location.LocationManager;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.wybx.R;

import java.util.List;
import java.util.Locale;

public class DailyQaHotNewsRankingFragment extends BaseFragment {

	@BindView(R.id.rv_hot_news_ranking)
	LoadMoreRecyclerView rvHotNewsRanking;

	/**
	 * Created by initRankingList; loadRank's success path adds the user's header and the other
	 * rows to it.
	 */
	private HeaderRvAdapter<BXHotNewsExamRank> adapter;
	/**
	 * Set only as a side effect of buildUserPosition and read only for the title; stays null when
	 * no location is known.
	 */
	private String city;
	/**
	 * Kept so onActivityResult can repeat the rank request after a login.
	 */
	private BXUserPosition userPosition;

	public static DailyQaHotNewsRankingFragment newInstance() {
		return new DailyQaHotNewsRankingFragment();
	}

	/**
	 * Marks the page as loading, then subscribes through manageRpcCall; each error callback sets
	 * the error state with a retry lambda that calls loadRank again with the same position.
	 */
	private void loadRank(final BXUserPosition position) {
		setLoading(null);
		manageRpcCall(new HotNewsExamService2().getRank(position), new ErrorHandlingSubscriber<BXHotNewsExamRankPage>() {
			@Override
			public void onApiError(RpcApiError error) {
				super.onApiError(error);
				setLoadDataError(null, (v) -> loadRank(position));
			}

			@Override
			public void onHttpError(RpcHttpError error) {
				super.onHttpError(error);
				setLoadDataError(null, (v) -> loadRank(position));
			}

			@Override
			public void onSucceed(BXHotNewsExamRankPage bxHotNewsExamRankPage) {
				// A null page shows the no-data state and leaves the adapter untouched.
				if(bxHotNewsExamRankPage == null) {
					setNoData(null,null);
					return;
				}
				List<BXHotNewsExamRank> otherRank = bxHotNewsExamRankPage.getOtherRank();
				BXHotNewsExamRank userRank = bxHotNewsExamRankPage.getUserRank();

				setLoadDataSucceed(null);
				if(userRank != null) {
					// The user's own row is inflated separately and added as a header rather than
					// as a list row; isSelf is set before the data is attached because bindRank
					// picks the self styling and shows the ranking text instead of a medal based
					// on it.
					DailyQaHotNewsRankingItem item = (DailyQaHotNewsRankingItem) LayoutInflater.from(attachedContext).inflate(R.layout.item_hot_news_ranking, null);
					item.setIsSelf(true);
					item.attachData(userRank);
					adapter.addHeaderView(item, true);
				}
				adapter.addAllAndNotifyChanged(otherRank,true);
				// Closes the load-more state; getRank takes no page argument, so this method only
				// ever fetches the one page.
				rvHotNewsRanking.loadMoreFinish(false);
			}

			@Override
			public void onVerifyError() {
				super.onVerifyError();
				// The error state with retry is set as well, so the page is not left showing the
				// loading state behind the login screen.
				LoginRouter.LoginRoute.postcard().navigation(attachedContext);
				setLoadDataError(null,v->loadRank(position));
			}
		});
	}

	@Override
	public boolean initializeTitleBar() {
		// The back arrow in the title bar closes the host activity through onBackClick.
		setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
		return true;
	}
	@Override
	protected void initializeVariable() {
		super.initializeVariable();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must run before the title check below, because buildUserPosition is what sets city.
		userPosition = buildUserPosition();
		if(!TextUtils.isEmpty(city)) {
			// With city "Shanghai" the title becomes "Shanghai排行榜"; a null or empty city keeps the
			// default title.
			titleBar.getCenterTitle().setText(String.format(Locale.getDefault(),"%s排行榜",city));
		}
		if(userPosition != null) {
			loadRank(userPosition);
		}else {
			setNoData(null, null);
		}
	}

	private void onBackClick(View view) {
		getActivity().finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1002 is handled: an isLogin extra of true reloads with the stored
		// position, and false or a missing extra closes the activity.
		if(resultCode == 1002){
			if(data.getBooleanExtra("isLogin",false)) {
				loadRank(userPosition);
			}else {
				if(getActivity() != null) {
					getActivity().finish();
				}
			}
		}
	}

	/**
	 * Resolves ids through the address store: the province by province name with an empty city
	 * name, the city by province and city names, and the district by the resolved city id and
	 * district name. Returns null when there is no location manager or it has no location info,
	 * which makes onViewCreated show the no-data state.
	 */
	private BXUserPosition buildUserPosition() {
		LocationManager locationManager = BaseApplication.getInstance().getLocationManager();
		if (locationManager != null && locationManager.getLocationInfo() != null) {
			LocationManager.LocationInfo locationInfo = locationManager.getLocationInfo();
			city = locationInfo.getCity();
			Long provinceId = AddressDaoImpl.getInstance(attachedContext).getCityCode(locationInfo.getProvince(), "");
			Long cityId = AddressDaoImpl.getInstance(attachedContext).getCityCode(locationInfo.getProvince(), locationInfo.getCity());
			Long districtId = AddressDaoImpl.getInstance(attachedContext).getCountyCodeByName(cityId, locationInfo.getDistrict());
			BXUserPosition location = new BXUserPosition();
			location.setProvinceId(provinceId);
			location.setCityId(cityId);
			location.setDistrictId(districtId);
			return location;
		}
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_hot_news_ranking;
	}

	@Override
	protected void onContentViewCreated(View contentView) {
		super.onContentViewCreated(contentView);
		// Binding has to happen first because initRankingList uses rvHotNewsRanking.
		ButterKnife.bind(this, contentView);
		initRankingList();
	}

	private void initRankingList() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
		rvHotNewsRanking.setLayoutManager(layoutManager);
		// Rows use the same item layout that loadRank inflates for the user's own header row.
		adapter = new HeaderRvAdapter<>(attachedContext, R.layout.item_hot_news_ranking);
		rvHotNewsRanking.setAdapter(adapter);
	}

	@Override
	protected int getEmptyLayoutId() {
		return R.layout.widget_empty_view;
	}

}
