/*
 * Shows the products of the company currently selected for the GIFT category in the host
 * DisplayQuickEntryActivity, and reloads them on pull-to-refresh, on the error layout's button or
 * when the activity reports a company change. onCreateView binds the views and calls setupViews,
 * which builds the adapter, refresh header and listeners and sets UNPREPARED, then initData, which
 * sets PREPARED and decides whether to load, redraw or show the error layout. Request callbacks
 * only post message codes to MyHandler, which refills the shared products list and calls
 * onProductsLoaded or sets ERROR. Each state change goes through setLoadingState, so the error
 * layout and the refresh frame's enabled flag follow the state.
 */
package com.sollevia.wybx.fragment.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.sales.IInsureProductService.ListProductByCompanyId;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.DisplayQuickEntryActivity;
import com.sollevia.wybx.activity.ui.InsureDetailActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.fragment.adapter.GiftListAdapter;
import com.sollevia.wybx.interf.CompanyChangedListener;
import com.sollevia.wybx.manage.CompaniesType;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives company changes from the host activity between setupViews, which registers it, and
 * onDestroyView, which removes it.
 */
@Deprecated()
public class QuickEntryGiftFragment extends BaseFragment implements CompanyChangedListener {
    @InjectView(R.id.lv_display_gift)
    ListView lvDisplayGift;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    /**
     * Cached in onCreateView and read by updateCompany.
     */
    private DisplayQuickEntryActivity activity;

    /**
     * One list instance shared with the adapter: the handler clears and refills it in place, and
     * companyChanged empties it.
     */
    List<BXInsureProduct> products;
    GiftListAdapter adapter;
    BXCompany company;

    /**
     * Latest request; each callback compares itself to this field, so results from a superseded
     * request are dropped.
     */
    IInsureProductService.ListProductByCompanyId productRequest;

    private View rootView;
    private MyHandler handler;
    /**
     * True after a successful load and reset by companyChanged; during LOADING it decides whether
     * the list stays visible with pull enabled or the error layout shows type 2 with pull
     * disabled.
     */
    private boolean dataLoaded;
    private LoadingState loadingState;
    /**
     * Id of the latest request, checked in loadProducts so a repeat for the same company during
     * LOADING is ignored.
     */
    private long requestedCompanyId;

    // Message codes: 1001 request success, 1002 request error, 2001 reload products
    private static class MyHandler extends Handler {
        private QuickEntryGiftFragment fragment;

        public MyHandler(QuickEntryGiftFragment fragment) {
            this.fragment = new WeakReference<>(fragment).get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages can arrive after the fragment is destroyed, for example the refresh posted
            // 1500 ms later or a late network reply, so they are dropped then.
            if (fragment.isFragmentDestroyed()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                // Nothing is reloaded before a company is known, and loadProducts may still ignore
                // the call if the same company is already loading.
                case 2001:
                    if (fragment.company != null) {
                        fragment.loadProducts(fragment.company.getId());
                    }
                    break;
                case 1001:
                    LogUtils.e("gift request success, start checking...");
                    if (msg.obj instanceof List) {
                        // Only the first element is type-checked; an empty list passes and ends in
                        // LOADED with no products, which shows error type 3.
                        if (((List) msg.obj).size() == 0 || ((List) msg.obj).get(0)
                                instanceof BXInsureProduct) {

                            @SuppressWarnings({"unchecked"})
                            List<BXInsureProduct> products = (List<BXInsureProduct>) msg.obj;
                            if (products != null) {
                                LogUtils.e("gift result check success: size is " + products.size());
                                // Refilled in place rather than replaced, so the list the adapter
                                // was given stays current.
                                fragment.products.clear();
                                fragment.products.addAll(products);
                                fragment.onProductsLoaded();
                            } else {
                                LogUtils.e("gift result check fail: is null");
                                fragment.setLoadingState(LoadingState.ERROR);
                            }

                        } else {
                            fragment.setLoadingState(LoadingState.ERROR);
                        }
                    } else {
                        fragment.setLoadingState(LoadingState.ERROR);
                    }
                    break;
                case 1002:
                    fragment.setLoadingState(LoadingState.ERROR);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Used as the analytics page key in onResume and onPause.
     */
    public static final String pageName = QuickEntryGiftFragment.class.getCanonicalName();

    final DisplayQuickEntryActivity getDisplayActivity() {
        return (DisplayQuickEntryActivity) getActivity();
    }

    /**
     * Requires setupViews to have created the handler; the message is queued and handled on the
     * handler's looper, not inside this call.
     */
    final void sendMessage(int what, Object object) {
        Message message = handler.obtainMessage();
        message.what = what;
        if (object != null) {
            message.obj = object;
        }
        message.sendToTarget();
    }

    private void loadProducts(long id) {
        // Calls are dropped while a request for the same company is in flight and before initData
        // has moved the state out of UNPREPARED. A company change during LOADING starts a new
        // request, and only the latest request delivers its result.
        if ((loadingState == LoadingState.LOADING && id == requestedCompanyId)
                || loadingState == LoadingState.UNPREPARED) {
            return;
        }
        requestedCompanyId = id;
        // Assigned before call so the identity check in the callbacks sees this request as
        // current; a later loadProducts replaces it and silences this one.
        productRequest = new IInsureProductService.ListProductByCompanyId() {
            @Override
            public void onError() {
                super.onError();
                if (productRequest != this) {
                    return;
                }
                sendMessage(1002, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (productRequest != this) {
                    return;
                }
                sendMessage(1001, getResult());
            }
        };
        productRequest.call(id);

        // Results come back through the handler's queue, so when loadProducts runs on the
        // handler's thread their LOADED or ERROR state lands after this LOADING.
        setLoadingState(LoadingState.LOADING);
    }

    private void setLoadingState(LoadingState loadingState) {
        this.loadingState = loadingState;
        updateViewsForState(this.loadingState);
    }

    private void setupViews() {
        // While UNPREPARED, loadProducts ignores reload messages and company changes until
        // initData sets PREPARED.
        setLoadingState(LoadingState.UNPREPARED);
        handler = new MyHandler(this);
        if (products == null) {
            products = new ArrayList<>();
        }

        if (adapter == null) {
            adapter = new GiftListAdapter(getActivity());
            // The same custom-info test later chooses crmJumpTo over jumpTo when an item is
            // clicked.
            adapter.setOnlyPresent(getDisplayActivity().getCustomInfo() != null);
        }
        adapter.setData(products);

        MyPtrHeader header = new MyPtrHeader(getApplication());
        int padding = UIUtils.dip2px(10);
        header.setPadding(0, padding, 0, padding);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the list itself can't scroll further up, so a
                // scrolled list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvDisplayGift, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload is posted after 1500 ms; the header stays open until a LOADED or
                // ERROR state calls refreshComplete, then closes over 1000 ms.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendMessage(2001, null);
                    }
                }, 1500);
            }
        });

        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage(2001, null);
            }
        });
        // Registered last because companyChanged uses the handler, products list and adapter set
        // up above.
        getDisplayActivity().addCompanyChangedListener(CompaniesType.GIFT, this);
    }

private void updateViewsForState(LoadingState loadingState) {
    // ButterKnife.reset in onDestroyView clears the bound views, so state changes after that
    // update nothing.
    if (errorLayout != null) {
        // guarantee that only state-corresponding view is visible
        try {
            switch (loadingState) {
                case UNPREPARED:
                case PREPARED:
                    ptrDisplay.refreshComplete();
                    errorLayout.setErrorType(4);
                    ptrDisplay.setEnabled(true);
                    break;
                case LOADING:
                    // Example: a pull-to-refresh on a filled list keeps the list and pulling
                    // enabled, while the first load for a company shows type 2 and blocks pulling.
                    if (dataLoaded) {
                        errorLayout.setErrorType(4);
                        ptrDisplay.setEnabled(true);
                    } else {
                        errorLayout.setErrorType(2);
                        ptrDisplay.setEnabled(false);
                    }
                    break;
                case LOADED:
                    // An empty result shows type 3 but keeps pulling enabled so the user can retry
                    // by pulling.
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
                    // the retry path.
                    errorLayout.setErrorType(1);
                    ptrDisplay.setEnabled(false);
                    ptrDisplay.refreshComplete();
                    break;
                default:
                    break;
            }

        } catch (NullPointerException e) {
            LogUtils.e(e);
        }
    }
}

    final void onProductsLoaded() {
        // After the views are reset only the state is updated; the products list itself is already
        // refilled.
        if (lvDisplayGift != null) {
            refreshList();
        }
        setLoadingState(LoadingState.LOADED);
        if (!dataLoaded) {
            dataLoaded = true;
        }
    }

    private void refreshList() {
        // Adapter and click listener are attached once, on the first refresh; later calls only
        // reset the data and notify.
        if (lvDisplayGift.getAdapter() == null) {
            lvDisplayGift.setAdapter(adapter);
            lvDisplayGift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    BXInsureProduct product = (BXInsureProduct) adapter.getItem(position);
                    if (product != null) {
                        if (product.getInsureUrl() != null) {
                            // Stores the product's insure URL app-wide before the detail screen
                            // opens, and keeps the previous one when the product has none.
                            BxsApplication.getInstance().setInsureUrlPrefix(product.getInsureUrl());
                        }
                        if (getDisplayActivity().getCustomInfo() == null) {
                            try {
                                InsureDetailActivity.jumpTo(getActivity(), product);
                            } catch (NullPointerException e) {
                                LogUtils.e(e);
                            }
                        } else {
                            try {
                                InsureDetailActivity.crmJumpTo(getActivity(), product, getDisplayActivity().getCustomInfo());
                            } catch (NullPointerException e) {
                                LogUtils.e(e);
                            }
                        }
                    }
                }
            });
        }
        if (products != null) {
            adapter.setData(products);
        }
        adapter.notifyDataSetChanged();
    }

    private void updateCompany() {
        // Keeps the current company when the activity has none, and replaces it only when the id
        // differs.
        BXCompany latestCompany = activity.getCurrentCompany(CompaniesType.GIFT);
        if (latestCompany != null) {
            if (company == null) {
                company = latestCompany;
            } else {
                if (!latestCompany.getId().equals(company.getId())) {
                    company = latestCompany;
                }
            }
        }
    }

    @Override
    public void companyChanged() {
        updateCompany();
        if (company != null) {
            // Clearing the list and dataLoaded makes the LOADING view show type 2 instead of the
            // previous company's products.
            products.clear();
            dataLoaded = false;
            adapter.setData(products);
            loadProducts(company.getId());
        }
    }

    @Override
    public void initData() {
        super.initData();
        setLoadingState(LoadingState.PREPARED);
        // Company is cleared so updateCompany always takes the activity's current company;
        // lastCompany keeps the old one for comparison.
        BXCompany lastCompany = company;
        company = null;
        updateCompany();
        // Example: if the fragment kept company 5 and the activity now holds 7, products are
        // loaded; if it still holds 5 with products loaded, the list is only redrawn.
        if (company != null && (lastCompany == null || !(lastCompany.getId().equals(company.getId())))) {
            loadProducts(company.getId());
        } else if (company != null && dataLoaded && products !=null && products.size() > 0) {
            refreshList();
        } else if (company == null) {
            // No company yet: error type 1 without network, type 2 with network.
            if (!TDevice.hasInternet()) {
                errorLayout.setErrorType(1);
            } else {
                errorLayout.setErrorType(2);
            }
        } else {
            // Same company as before but nothing to show, so error type 3.
            try {
                errorLayout.setErrorType(3);
            } catch (NullPointerException e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = getDisplayActivity();
        rootView = inflater.inflate(R.layout.fragment_display_gift, container, false);
        ButterKnife.inject(this, rootView);
        setupViews();
        // Must follow setupViews, because initData needs the handler, adapter and UNPREPARED state
        // it sets up.
        initData();
        return rootView;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Paired with the registration in setupViews so the activity stops calling a fragment with
        // no views.
        getDisplayActivity().removeCompanyChangedListener(CompaniesType.GIFT, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so each visible period is reported as one page view.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }
}
