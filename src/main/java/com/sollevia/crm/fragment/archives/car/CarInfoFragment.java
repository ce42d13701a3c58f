/*
 * Shows a customer's cars as a list and sends the user on to add, detail, offer or login pages.
 * loadData asks CarInfoPresenter for the car info of cid, and the presenter answers through
 * showLoading, showLoadSucceed or showLoadError and setListData. A successful load also caches the
 * add-car URL and pushes the list into ArchivesModel. Message code 1 in handleFragmentMessage may
 * start an auth check; its result, like the login result, returns through onActivityResult.
 */
package com.sollevia.crm.fragment.archives.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.archives.ArchivesModel;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.TradeRoutes;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.crm.R;

public class CarInfoFragment extends BaseMvpFragment<CarInfoView, CarInfoPresenter> implements AdapterView.OnItemClickListener, CarInfoView {


    @BindView(R2.id.rv_list)
    LoadMoreRecyclerView rvList;
    @BindView(R2.id.btn_add_car)
    Button btnAddCar;
    @BindView(R2.id.el_widget_empty_view)
    EmptyLayout emptyLayout;

    private CommonRvAdapter<BXSalesClientCarInfo> carAdapter;
    private String cid;
    /**
     * Set only in showLoadSucceed from the server result; until the first successful load,
     * onAddCarClick passes null.
     */
    private String carAddUrl;
    /**
     * Kept between handleFragmentMessage and onActivityResult, so the offer page can still be
     * opened after the auth check returns with request code 10000.
     */
    private String carOfferUrl;

    private CarInfoPresenter presenter;

    @Override
    public CarInfoPresenter createPresenter() {
        return new CarInfoPresenter();
    }

    @Override
    public CarInfoPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(CarInfoPresenter car_customer_presenter) {
        this.presenter = car_customer_presenter;
    }

    @Override
    public CarInfoView getMvpView() {
        return this;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_car_info;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);

        ButterKnife.bind(this, rootView);
        // Requires the fragment to be built by newInstance; otherwise the arguments bundle is null
        // and this throws.
        cid = getArguments().getString("cid");
        // The adapter receives this fragment's handler, so rows built from crm_item_car_info can
        // post events to it.
        carAdapter = new CommonRvAdapter<>(attachedContext, R.layout.crm_item_car_info, getHandler());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(carAdapter);

        carAdapter.setOnItemClickListener((view, position) -> {
            onCarItemClick(view, position);
        });

        emptyLayout.setNoDataResIds(R.string.customer_no_car_info, R.mipmap.icon_empty_view_no_data_common);
        btnAddCar.setOnClickListener(view -> onAddCarClick(view));


    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so the list is fresh after returning from
        // another page.
        loadData(false);
    }

    public static CarInfoFragment newInstance(String cid) {
        CarInfoFragment fragment = new CarInfoFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXSalesClientCarInfo car_customer = (BXSalesClientCarInfo) parent.getAdapter().getItem(position);
        presenter.clickViewList(car_customer);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // The presenter arrives through setPresenter; before that, a load request is dropped.
        if (presenter != null) {
            presenter.loadListDetail(isLoadMore, cid);
        }
    }

    @Override
    public void showLoading(boolean refresh, boolean loadMore) {
        // Only the first load shows the full-page loading state; a refresh or load-more keeps the
        // current list visible.
        if (!loadMore && !refresh) {
            setLoading(emptyLayout);
        }

    }

    @Override
    public void showLoadError(Throwable error, boolean refresh, boolean loadMore) {
        // A load-more failure goes to the list footer. A first-load failure swaps in the error
        // page, whose retry reloads from the start. A failed refresh changes nothing on screen.
        if (loadMore) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else if (!refresh) {
            setLoadDataError(emptyLayout, view -> onRetryClick(view));
        }
        // Return code 3 opens the login page in every load mode, and its answer comes back under
        // request code 1.
        if (error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    private void onRetryClick(View view) {
        loadData(false);
    }

    @Override
    public void showLoadSucceed(BXSalesClient result, boolean refresh, boolean loadMore) {
        List<BXSalesClientCarInfo> carCustomers = null;
        if (result != null) {
            carAddUrl = result.getCarAddUrl();
            carCustomers = result.getCarInfoList();
            // ArchivesModel is updated even when the list is null or empty, so it mirrors the
            // latest answer for cid.
            ArchivesModel.INSTANCE.updateCar(cid, carCustomers);
        }

        //当数据为空的时候，显示没有数据，加载更多的时候不显示没有数据
        boolean isListDataNull = !loadMore && (result == null || result.getCarInfoList() == null || result.getCarInfoList().isEmpty());

        // Example: a first load with zero cars shows the no-data page and returns before
        // loadMoreFinish. An empty load-more page skips this and only finishes the footer.
        if (isListDataNull) {
            setNoData(emptyLayout, null);
            return;
        }

        boolean carCustomerTrueIsEmpty = (carCustomers == null) || (carCustomers.isEmpty());

        rvList.loadMoreFinish(false);
        if (!loadMore && !refresh) {
            if (carCustomerTrueIsEmpty) {
                setNoData(emptyLayout, null);
            } else {
                setLoadDataSucceed(emptyLayout);
            }
        }
    }

    @Override
    public void setListData(BXSalesClient result, boolean loadMore) {
        if (result != null) {
            // The second argument is true for a first page and false when appending.
            carAdapter.addAllAndNotifyChanged(result.getCarInfoList(), !loadMore);
        }
    }

    @Override
    public void viewListDetail(BXSalesClientCarInfo result) {
        if (result != null) {
            Context context = attachedContext;
        }
    }


    private static void onCarItemClick(View view, int position) {
    }

    @Override
    protected boolean handleFragmentMessage(Message message) {
        // Code 1 is the value CarInfoItem sends from its quick button. The message must also carry
        // a BXSalesClientCarInfo, or it goes straight to the base class.
        if (message != null && message.what == 1 && message.obj instanceof BXSalesClientCarInfo) {
            BXSalesClientCarInfo car_info = (BXSalesClientCarInfo) message.obj;
            Integer carOfferChannel = car_info.getCarOfferChannel();
            carOfferUrl = car_info.getCarOfferUrl();
            if (carOfferChannel != null && carOfferChannel.equals(BXSalesClientCarInfo.CAR_OFFER_CHANNEL_ANT)) { // 蚂蚁认证流程
                // Starts the auth check with request code 10000; the offer page opens later, in
                // onActivityResult, if auth succeeds.
                TradeRoutes.AliAuthCheckRoutes.aliAuthCheckForResult(this, Activity.RESULT_CANCELED, 10000);
            } else {
                // Any other or missing channel opens the offer URL directly, but only when it is
                // not empty.
                if (!TextUtils.isEmpty(carOfferUrl)) {
                    BxsScheme.bxsSchemeJump(attachedContext, carOfferUrl);
                }
            }
            // The click is recorded on both paths; a null car id is logged as an empty string.
            BxsStatsUtils.recordClickEvent(TAG, "btn_ksbj", car_info.getCarId() == null ? "" : car_info.getCarId().toString());
        }
        return super.handleFragmentMessage(message);
    }

    private void onAddCarClick(View view) {
        BxsScheme.bxsSchemeJump(getContext(), carAddUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 1002) {
                    // Result code 1002 must come with data. A successful login reloads the list;
                    // otherwise the whole activity closes.
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadData(false);
                    } else {
                        getActivity().finish();
                    }
                }
                break;
            case 10000:
                if (resultCode == Activity.RESULT_OK) {
                    boolean auth_result = data.getBooleanExtra("auth_result", false);
                    String auth_info = data.getStringExtra("auth_info");
                    LogUtils.d(TAG, "AliAuth info: " + auth_info);
                    // Opens the carOfferUrl stored from the tapped row, but only if the auth
                    // result is true and the URL is not empty.
                    if (auth_result && !TextUtils.isEmpty(carOfferUrl)) {
                        BxsScheme.bxsSchemeJump(getActivity(), carOfferUrl);
                    }
                }
                break;
            default:
                break;
        }
    }
}
