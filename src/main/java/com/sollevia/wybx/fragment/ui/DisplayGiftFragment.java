/*
 * Shows the gift product list for the company currently chosen under CompaniesType.GIFT, with a
 * pull-to-refresh header, an error/empty layout and a header row with the count of unused shared
 * coupons. Service callbacks never touch views directly: they post numbered messages to MyHandler,
 * which updates products, the loading state and the badge on the handler's thread. loadingState
 * drives updateViewsForState, and loadProducts only sends a request when the state is neither
 * LOADING nor UNPREPARED, so initViews must run before initData, which switches to PREPARED. The
 * adapter gets this fragment as its score-wait target, and wait4Scroe checks a product's price
 * against the user's left score before opening a present or web screen.
 */
package com.sollevia.wybx.fragment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXReturnCount;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.sales.IInsureCouponService;
import com.sollevia.bxs.service.sales.IInsureProductService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.GiftPresentActivity;
import com.sollevia.wybx.activity.ui.GiftUnreceivedActivity;
import com.sollevia.wybx.activity.ui.InsureDetailActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.fragment.adapter.GiftListAdapter;
import com.sollevia.wybx.interf.CompanyChangedListener;
import com.sollevia.wybx.interf.IStandingCallback;
import com.sollevia.wybx.interf.IWait4Score;
import com.sollevia.wybx.interf.Interf4Gift;
import com.sollevia.wybx.manage.CompaniesType;
import com.sollevia.wybx.manage.StandingControl;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DisplayGiftFragment extends BaseFragment implements CompanyChangedListener, IStandingCallback, IWait4Score {
    /**
     * Used both as the log tag and as the analytics page name in onResume and onPause.
     */
    public static final String TAG = DisplayGiftFragment.class.getCanonicalName();

    private View rootView;
    GiftListAdapter adapter;
    /**
     * The host cached in onCreateView; refreshCompany and the click handlers read companies and
     * custom info from it.
     */
    Interf4Gift giftCallback;

    List<BXInsureProduct> products;
    BXCompany company;
    /**
     * Last count taken from a 1101 message; updateCountBadge shows it as text, capped at "99+".
     */
    long unusedCount;

    private View headerView;

    @InjectView(R.id.lv_display_gift)
    ListView lvDisplayGift;
    @InjectView(R.id.el_error)
    EmptyLayout errorLayout;
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;

    private MyHandler handler;
    /**
     * Only the request held here may post results; assigning a new one makes the older request's
     * callbacks return early.
     */
    IInsureProductService.ListProductByCompanyId productRequest;

    private CustomProgressDialog progressDialog;

    /**
     * Set once a product list has arrived for the current company and cleared by companyChanged.
     * While it is false, a LOADING state shows the full loading type and disables pulling.
     */
    private boolean loaded;

    private LoadingState loadingState;

    /**
     * Picks the parent fragment when this fragment is nested, otherwise the activity; whichever it
     * is must implement Interf4Gift, or the cast throws ClassCastException.
     */
    private Interf4Gift getGiftCallback() {
        return this.getParentFragment() == null ? (Interf4Gift) this.getActivity() : (Interf4Gift) this.getParentFragment();
    }

    /**
     * Relies on handler, which initViews creates, so calling this earlier throws
     * NullPointerException. A null obj leaves message.obj unset.
     */
    final void sendMessage(int what, Object obj) {
        Message message = handler.obtainMessage();
        message.what = what;
        if (obj != null) {
            message.obj = obj;
        }
        message.sendToTarget();
    }

    /**
     * A refresh that arrives while a load is running does nothing here, and neither does one made
     * before initData has replaced initViews' UNPREPARED state.
     */
    void loadProducts(long companyId) {
        if (loadingState != LoadingState.LOADING && loadingState != LoadingState.UNPREPARED) {
            // Only the request held in this field reports back; one replaced by a company change
            // is ignored.
            productRequest = new IInsureProductService.ListProductByCompanyId() {
                @Override
                public void onError() {
                    super.onError();
                    if (this != productRequest) {
                        return;
                    }
                    // MyHandler turns 1002 into the ERROR state.
                    sendMessage(1002, null);
                }

                @Override
                public void onResponse() {
                    super.onResponse();
                    if (this != productRequest) {
                        return;
                    }
                    // The result is posted unchecked; MyHandler validates its type under 1001.
                    sendMessage(1001, getResult());
                }
            };
            productRequest.call(companyId);
            setLoadingState(LoadingState.LOADING);
        }
    }

    /**
     * Every state change that should update the views goes through here. companyChanged writes
     * PREPARED straight into the field without updating the views.
     */
    void setLoadingState(LoadingState state) {
        this.loadingState = state;
        updateViewsForState(this.loadingState);
    }

    private void initViews() {
        // UNPREPARED keeps loadProducts blocked until initData sets PREPARED.
        setLoadingState(LoadingState.UNPREPARED);

        handler = new MyHandler(this);
        // products and adapter live on the fragment and are only created the first time, so they
        // survive a recreated view, while the views themselves are rebound.
        if (products == null) {
            products = new ArrayList<BXInsureProduct>();
        }
        if (adapter == null) {
            adapter = new GiftListAdapter(getActivity());
            adapter.setOnlyPresent(false);
            adapter.setScoreWaitTarget(this);
        }
        adapter.setData(products);

        // Inflated with the list as parent only for layout params; updateCountBadge attaches it as
        // a list header.
        headerView = layoutInflater.inflate(R.layout.item_gift_header, lvDisplayGift, false);

        // Adds the header before refreshList first sets the adapter. At this point it shows the
        // count left from an earlier view, or hides the red dot when unusedCount is still 0.
        updateCountBadge();

        // A 10 dp padding above and below the header; the header closes over 1000 ms after
        // refreshComplete.
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);

        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 1500 ms, then posts 2001, the same message the error layout's button
                // sends.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendMessage(2001, null);
                    }
                }, 1500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks lvDisplayGift rather than the content view passed in, so a pull starts
                // only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvDisplayGift, header);
            }
        });

        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage(2001, null);
            }
        });

        // Registers for GIFT company changes; onDestroyView removes this registration.
        getGiftCallback().addCompanyChangedListener(CompaniesType.GIFT, this);
    }

    private void updateViewsForState(LoadingState state) {
        // After ButterKnife.reset the view fields are null, so later state changes only store the
        // state.
        if (errorLayout == null) {
            return;
        }
        try {
            switch (state) {
                case UNPREPARED:
                    ptrDisplay.refreshComplete();
                    errorLayout.setErrorType(4);
                    ptrDisplay.setEnabled(true);
                    break;
                case PREPARED:
                    ptrDisplay.refreshComplete();
                    errorLayout.setErrorType(4);
                    ptrDisplay.setEnabled(true);
                    break;
                // Before the first successful load, LOADING shows type 2 and blocks pulling.
                // During a pull refresh of a loaded list, the list stays visible and pullable.
                case LOADING:
                    if (loaded) {
                        errorLayout.setErrorType(4);
                        ptrDisplay.setEnabled(true);
                    } else {
                        errorLayout.setErrorType(2);
                        ptrDisplay.setEnabled(false);
                    }
                    break;
                case LOADED:
                    // Type 3 is used when the loaded list is empty, and pulling stays enabled
                    // either way so the user can retry.
                    if (products.size() != 0) {
                        errorLayout.setErrorType(4);
                        ptrDisplay.setEnabled(true);
                    } else {
                        errorLayout.setErrorType(3);
                        ptrDisplay.setEnabled(true);
                    }
                    ptrDisplay.refreshComplete();
                    break;
                case ERROR:
                    // Pulling is disabled here, so the error layout's button, which posts 2001, is
                    // the way to retry.
                    errorLayout.setErrorType(1);
                    ptrDisplay.setEnabled(false);
                    ptrDisplay.refreshComplete();
                    break;
            }
        } catch (NullPointerException e) {
            LogUtils.e(e);
        }
    }

    /**
     * Adds the header only if the list has none yet, so repeated calls don't stack headers. For
     * example, unusedCount 150 shows "99+" and 7 shows "7"; 0 hides the red dot and leaves the
     * previous text in place.
     */
    final void updateCountBadge() {
        if (lvDisplayGift.getHeaderViewsCount() == 0) {
            lvDisplayGift.addHeaderView(headerView, null, true);
            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GiftUnreceivedActivity.jumpTo(getActivity());
                }
            });
        }

        TextView tvCount = (TextView) headerView.findViewById(R.id.tv_count);

        if (unusedCount > 99) {
            lvDisplayGift.findViewById(R.id.tv_red_dot).setVisibility(View.VISIBLE);
            lvDisplayGift.requestLayout();
            tvCount.setText(getResources().getString(R.string.gift_unreceived_gift, "99+"));
        } else if (unusedCount > 0) {
            lvDisplayGift.findViewById(R.id.tv_red_dot).setVisibility(View.VISIBLE);
            lvDisplayGift.requestLayout();
            tvCount.setText(getResources().getString(R.string.gift_unreceived_gift, unusedCount + ""));
        } else {
            lvDisplayGift.findViewById(R.id.tv_red_dot).setVisibility(View.GONE);
            lvDisplayGift.requestLayout();
        }
    }

    /**
     * refreshList runs first, so when LOADED picks between the list and the empty type it sees the
     * new products size.
     */
    final void onProductsLoaded() {
        refreshList();
        setLoadingState(LoadingState.LOADED);
        if (!loaded) {
            loaded = true;
        }
    }

    /**
     * The adapter and click listener are attached only on the first load after the views are
     * bound, so until then the list shows only the header that initViews added.
     */
    private void refreshList() {
        if (lvDisplayGift.getAdapter() == null) {
            lvDisplayGift.setAdapter(adapter);
            lvDisplayGift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // List positions include the header, so with one header a tap at position 1
                    // reads adapter item 0.
                    BXInsureProduct product = (BXInsureProduct) adapter.getItem(position - lvDisplayGift.getHeaderViewsCount());
                    if (product != null) {
                        if (product.getInsureUrl() != null) {
                            // Stores the product's insure URL as the application-wide prefix
                            // before opening the detail screen.
                            BxsApplication.getInstance().setInsureUrlPrefix(product.getInsureUrl());
                        }
                        // Custom info from the host selects crmJumpTo, which also receives it;
                        // without it the plain detail screen opens.
                        if (giftCallback == null || giftCallback.getCustomInfo() == null) {
                            try {
                                InsureDetailActivity.jumpTo(getActivity(), product);
                            } catch (NullPointerException e) {
                                LogUtils.e(e);
                            }
                        } else {
                            try {
                                InsureDetailActivity.crmJumpTo(getActivity(), product, giftCallback.getCustomInfo());
                            } catch (NullPointerException e) {
                                LogUtils.e(e);
                            }
                        }
                    }
                }
            });
        }
        // Passes the list in again before notifyDataSetChanged, so the adapter is given the
        // contents MyHandler just replaced.
        if (products != null) {
            adapter.setData(products);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads through the cached giftCallback, so this is only valid after onCreateView has set it.
     */
    private void refreshCompany() {
        this.company = giftCallback.getCurrentCompany(CompaniesType.GIFT);
    }

    /**
     * This request is not tracked the way productRequest is, so every call's result is posted:
     * 1101 on success, 1102 on failure.
     */
    final void loadUnusedCount() {
        new IInsureCouponService.GetUnUsedSharedCouponCount() {
            @Override
            public void onError() {
                super.onError();
                sendMessage(1102, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                sendMessage(1101, getResult());
            }
        }.call();
    }

    /**
     * Compares company ids before and after the change. For example, going from id 5 to id 7
     * clears products, resets loaded and loads id 7. With the same id and a loaded, non-empty
     * list, the list is only redrawn. With no company, type 1 is shown when offline and type 2
     * otherwise.
     */
    @Override
    public void companyChanged() {
        BXCompany originalCompany = this.company;
        refreshCompany();
        if (this.company != null && (originalCompany == null || !originalCompany.getId().equals(this.company.getId()))) {
            products.clear();
            loaded = false;
            adapter.setData(products);
            // Drops a load still running for the old company: its queued result messages are
            // removed, and the state goes back to PREPARED so the guard in loadProducts lets the
            // new request through.
            if (loadingState == LoadingState.LOADING) {
                handler.removeMessages(1001);
                handler.removeMessages(1002);
                loadingState = LoadingState.PREPARED;
            }
            loadProducts(company.getId());
        } else if (this.company != null && loaded && products != null && products.size() > 0) {
            refreshList();
        } else if (this.company == null) {
            if (!TDevice.hasInternet()) {
                errorLayout.setErrorType(1);
            } else {
                errorLayout.setErrorType(2);
            }
        } else {
            try {
                errorLayout.setErrorType(3);
            } catch (NullPointerException e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        StandingControl.getInstance().refreshUserScoreManual();
        // Must come before loadProducts, whose guard rejects the UNPREPARED state left by
        // initViews.
        setLoadingState(LoadingState.PREPARED);

        BXCompany originalCompany = this.company;
        this.company = null;

        refreshCompany();
        if (this.company != null && (originalCompany == null || !originalCompany.getId().equals(this.company.getId()))) {
            loadProducts(company.getId());
        } else if (this.company != null && loaded && products != null && products.size() > 0) {
            refreshList();
        } else if (this.company == null) {
            if (!TDevice.hasInternet()) {
                errorLayout.setErrorType(1);
            } else {
                errorLayout.setErrorType(2);
            }
            // Without a company, the unused count is not requested either.
            return;
        } else {
            try {
                errorLayout.setErrorType(3);
            } catch (NullPointerException e) {
                LogUtils.e(e);
            }
        }

        // Requests the badge count only after a company was found, whichever branch ran.
        loadUnusedCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1002 is handled; it closes the progress dialog if it is showing.
        switch (resultCode) {
            case 1002:
                data.getBooleanExtra("isLogin", false);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        LogUtils.e(TAG, "onAttach");
        super.onAttach(activity);
        // Registered here and removed in onDetach, so score updates reach onRefreshStanding even
        // while the view is destroyed.
        StandingControl.getInstance().addStandingCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e(TAG, "onCreateView");
        super.onCreateView(inflater, container, savedInstanceState);
        giftCallback = getGiftCallback();
        rootView = inflater.inflate(R.layout.fragment_gift, container, false);
        ButterKnife.inject(this, rootView);
        initViews();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; MyHandler checks isViewDestroyed before touching them, and
        // updateViewsForState checks errorLayout.
        ButterKnife.reset(this);
        getGiftCallback().removeCompanyChangedListener(CompaniesType.GIFT, this);
    }

    @Override
    public void onDetach() {
        LogUtils.e(TAG, "onDetach");
        super.onDetach();
        StandingControl.getInstance().removeStandingCallback(this);
    }

    @Override
    public void onPause() {
        LogUtils.e(TAG, "onPause");
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onRefreshStanding(Long leftScore) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        LogUtils.e(TAG, "onResume");
        super.onResume();
        // Fetches the score again each time the page returns, before the analytics page start.
        StandingControl.getInstance().refreshUserScoreManual();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void wait4Scroe(BXInsureProduct requestProduct, int status) {
        if (requestProduct == null) {
            return;
        }
        Long leftScore = StandingControl.getInstance().getUserLeftScore(this, false);

        if (leftScore == null) {
            if (progressDialog == null) {
                progressDialog = CustomProgressDialog.createDialog(getActivity());
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            return;
        }
        if (requestProduct.getPrice() == null) {
            return;
        }
        switch (status) {
            case 1:
                if (requestProduct.getPrice() > leftScore) {
                    UIUtils.noEnoughScoreAlert(getActivity(), getResources().getString(R.string.gift_alert_noscore_title),
                            getResources().getString(R.string.gift_alert_noscore_message_gift, leftScore, requestProduct.getPrice()));
                } else {
                    GiftPresentActivity.popUp(getActivity(), requestProduct, leftScore);
                }
                break;

            case 2:
                if (requestProduct.getPrice() > leftScore) {
                    UIUtils.noEnoughScoreAlert(getActivity(), getResources().getString(R.string.gift_alert_noscore_title),
                            getResources().getString(R.string.gift_alert_noscore_message_insure, leftScore, requestProduct.getPrice()));
                } else {
                    // Status 2 with no insure URL does nothing, even when the score is enough.
                    if (requestProduct.getInsureUrl() != null) {
                        BxsApplication.getInstance().setInsureUrlPrefix(requestProduct.getInsureUrl());
                        // Without a host, the web view opens without custom info.
                        if (giftCallback == null) {
                            GeneralWebViewActivity.jumpTo(getActivity(), requestProduct.getInsureUrl());
                        } else {
                            GeneralWebViewActivity.jumpTo(getActivity(), requestProduct.getInsureUrl(), giftCallback.getCustomInfo());
                        }
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * Handles the fragment's messages by their what code on the thread where initViews created it.
     * Each message is dropped once the fragment's view is destroyed, so late results never reach
     * views that have been reset.
     */
    static class MyHandler extends Handler {

        private DisplayGiftFragment fragment;

        public MyHandler(DisplayGiftFragment fragment) {
            WeakReference<DisplayGiftFragment> reference = new WeakReference<>(fragment);
            this.fragment = reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment.isViewDestroyed()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001: // product list request succeeded
                    LogUtils.e("gift request success, start checking...");
                    // Rejects a result that is not a List, or a non-empty list whose first element
                    // is not a BXInsureProduct; only the first element is checked. An empty list
                    // passes and ends in LOADED with the empty type.
                    if (!(msg.obj instanceof List)
                            || (((List) msg.obj).size() != 0 && !(((List) msg.obj).get(0) instanceof BXInsureProduct))) {
                        fragment.setLoadingState(LoadingState.ERROR);
                        break;
                    }
                    List<BXInsureProduct> products = (List<BXInsureProduct>) msg.obj;
                    if (products == null) {
                        LogUtils.e("gift result check fail: is null");
                        fragment.setLoadingState(LoadingState.ERROR);
                        break;
                    }
                    LogUtils.e("gift result check success: size is " + products.size());
                    // Replaces the contents of the fragment's own list, which onProductsLoaded
                    // then hands to the adapter.
                    fragment.products.clear();
                    fragment.products.addAll(products);
                    fragment.onProductsLoaded();
                    break;

                case 1002: // product list request failed
                    fragment.setLoadingState(LoadingState.ERROR);
                    break;

                case 2001: // refresh requested
                    // A refresh without a company only closes the pull header.
                    if (fragment.company != null) {
                        // While a load is running, loadProducts ignores this, but loadUnusedCount
                        // still sends a request.
                        fragment.loadProducts(fragment.company.getId());
                        fragment.loadUnusedCount();
                    } else {
                        fragment.ptrDisplay.refreshComplete();
                    }
                    break;

                case 1101: // unused coupon count received
                    BXReturnCount result;
                    // A result of another type is logged and ignored. A null result or a null
                    // count leaves the badge unchanged.
                    try {
                        result = (BXReturnCount) msg.obj;
                    } catch (ClassCastException e) {
                        LogUtils.e(e);
                        break;
                    }
                    if (result != null) {
                        if (result.getUnUsedCount() != null) {
                            fragment.unusedCount = result.getUnUsedCount();
                            fragment.updateCountBadge();
                        }
                    }
                    break;
            }
        }
    }
}
