/*
 * Shows one category of customers in a pull-to-refresh list, chosen by the "page" argument that
 * getInstance stores. onCreateView inflates the layout, adds two non-selectable header rows to the
 * list, binds the views and calls initData. initData picks a presenter and the empty-state texts
 * by page type, wires the refresh, retry and button listeners, then asks the presenter to start.
 * From then on the presenter drives the screen through the IViewer callbacks setAdapter,
 * onRefreshCount, onRefreshComplete and setErrorType. onResume asks for fresh data on every resume
 * after the first, and onDestroyView tells the presenter to finish.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.customer.interf.ICustomerClassificationFragment;
import com.sollevia.wybx.module.customer.model.CustomerRefreshEvent;
import com.sollevia.wybx.module.customer.view.EmptyClientsLayout;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity;
import com.sollevia.invoice.activity.GiftOrderManagerActivity;
import com.sollevia.wybx.module.trade.activity.PersonalInsuranceMallActivity;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * 客户分类列表展示
 */
public class CustomerClassificationListFragment extends BaseFragment implements ICustomerClassificationFragment.IViewer {

    @BindView(R.id.tv_total_num) TextView tvTotalNum;//客户个数
    @BindView(R.id.tip_title) TextView tvTipTitle;//提示文案
    @BindView(R.id.tip_info) TextView tvTipInfo;
    @BindView(R.id.btn_go) Button btGo;//跳转按钮
    @BindView(R.id.error_layout) EmptyClientsLayout errorLayout;
    @BindView(R.id.lv_customer) ListView lvCustomer;//客户列表
    @BindView(R.id.ptr_display) PtrFrameLayout ptrDisplay;
    TextView initView;
    ICustomerClassificationFragment.IPresenter presenter;
    /**
     * Stays true until the first onResume, which follows onCreateView and so the presenter's
     * onInit; that first resume therefore skips refreshData instead of loading a second time.
     */
    private boolean firstResume = true;//第一次onResume
    /**
     * Read from the "page" argument: 3 picks the GiftPresenterImpl branch, 4 the
     * SalesPresenterImpl branch, and any other value, including 0 when no arguments were set,
     * falls to the PlanbookPresenterImpl branch.
     */
    private int pageType;//页面类型

    /**
     * Runs from onCreateView after binding, so every bound field is set. Each branch creates its
     * presenter only when none exists yet, so a presenter outlives a rebuilt view. All three
     * branches assign one, so presenter is non-null by the time onInit is called at the end.
     */
    public void initData() {
        LogUtils.e(tag, "on prepare");
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageType = arguments.getInt("page");
        }
        switch (pageType) {
            default:
                if (presenter == null) {
                    presenter = new PlanbookPresenterImpl(this);
                }
                tvTipTitle.setText(getString(R.string.customer_no_planbook_client_title));
                tvTipInfo.setText(getString(R.string.customer_no_planbook_client_info));
                btGo.setText(getString(R.string.customer_go_plan_book));
                btGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        context.startActivity(SecondaryPlanActivity.intent(context, false));
                    }
                });
                break;
            case 3:
                if (presenter == null) {
                    presenter = new GiftPresenterImpl(this);
                }
                tvTipTitle.setText(getString(R.string.customer_no_gift_client_title));
                tvTipInfo.setText(getString(R.string.customer_no_gift_client_info));
                btGo.setText(getString(R.string.customer_send_gift));
                btGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        GiftActivity.jumpTo(getActivity());
                    }
                });

                //礼品赠送记录
                initView = (TextView)getActivity().findViewById(R.id.tv_customer_gift_record);
                if (initView != null) {
                    initView.setVisibility(View.VISIBLE);
                    initView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            GiftOrderManagerActivity.jumpTo(getActivity(), 3);
                        }
                    });
                }

                break;
            case 4:
                if (presenter == null) {
                    presenter = new SalesPresenterImpl(this);
                }
                tvTipTitle.setText(getString(R.string.customer_no_sale_client_title));
                tvTipInfo.setText(getString(R.string.customer_no_sale_client_info));
                btGo.setText(getString(R.string.customer_no_sale_client_btn));
                btGo.setOnClickListener(new View.OnClickListener() {
                    @Override @Instrumented public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        PersonalInsuranceMallActivity.jumpTo(getActivity());
                    }
                });
                break;
        }
        lvCustomer.setDividerHeight(0);
        // The header is registered both as the frame's header view and as a UI handler, so the
        // same object is drawn and receives the frame's pull callbacks.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests lvCustomer, not the content view passed in, for whether the content can be
                // pulled down.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvCustomer, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                HomePageStatsUtils.clickPullRefresh(getActivity());
                // Waits 500 ms before asking the presenter for data. Within this class the header
                // is only closed by refreshComplete in onRefreshComplete.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null) {
                            presenter.refreshData();
                        }
                    }
                }, 500);
            }
        });
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The retry button on the error layout reruns the presenter's initData rather than
                // a refresh.
                if (presenter != null) {
                    presenter.initData();
                }
            }
        });
        // A false return from onInit shows the error layout with type 0 straight away.
        if (!presenter.onInit(getActivity())) {
            LogUtils.e(tag, "init error");
            errorLayout.setErrorType(0);
        }
    }

    //实例化
    public static CustomerClassificationListFragment getInstance(int page) {
        // Stores page under the same "page" key that initData reads; e.g. getInstance(3) leads
        // initData into the GiftPresenterImpl branch.
        CustomerClassificationListFragment fragment = new CustomerClassificationListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.customer_fragment_classification_list, container, false);
        View headerView = View.inflate(getActivity(), R.layout.customer_fragment_classification_header, null);
        // Looked up locally because ButterKnife.bind has not run yet. The headers are added here,
        // before the presenter can call setAdapter.
        ListView lvCustomer = (ListView) view.findViewById(R.id.lv_customer);
        // Passing false for isSelectable keeps this header from being selected or clicked as a
        // list row.
        lvCustomer.addHeaderView(headerView, null, false);
        // A 10 dp blank view is added as a second header, so getHeaderViewsCount returns 2, which
        // onItemClick subtracts.
        View spacerView = new View(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(10)
        );
        spacerView.setLayoutParams(params);
        lvCustomer.addHeaderView(spacerView, null, false);
        // Binding has to come before initData, which reads every bound view.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only notifies the presenter; the presenter field itself is kept and reused if the view
        // is built again.
        if (presenter != null) {
            presenter.onFinish();
        }
    }

    @Override
    public void onRefreshComplete(boolean success) {
        // Closes the pull header whether or not the refresh worked. Only a successful refresh
        // posts a CustomerRefreshEvent with this page type to the default EventBus.
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
        if (success) {
            EventBus.getDefault().post(new CustomerRefreshEvent(pageType));
        }
    }

    @Override
    public void onRefreshCount(int count) {
        // Formats with a fixed locale so the digits do not depend on the device locale; e.g. 12 is
        // shown as "12".
        tvTotalNum.setText(String.format(Locale.CHINA, "%d", count));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only on resumes after the first, and only while BXSalesUserManager does not
        // report a logged-out user.
        if (!firstResume) {
            if (presenter != null) {
                if (!BXSalesUserManager.getInstance().isLogout()) {
                    presenter.refreshData();
                }
            }
        }
        firstResume = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so lvCustomer is bound and presenter is set when the listener
        // is attached.
        super.onViewCreated(view, savedInstanceState);

        lvCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // ListView positions include the two header rows, so position 2 becomes data index
                // 0 before it reaches the presenter.
                int i = position - lvCustomer.getHeaderViewsCount();

                presenter.onItemClick(parent, view, i, id);
            }
        });
    }

    @Override
    public void setAdapter(CommonAdapter adapter) {
        // A null adapter is ignored, and any adapter already set stays in place.
        if (adapter != null) {
            lvCustomer.setAdapter(adapter);
        }
    }

    @Override
    public void setErrorType(int type) {
        if (errorLayout != null) {
            LogUtils.e(tag, "set error type : " + type);
            //空数据时显示提示文案
            if (2 == type) {
                type = 3;
                tvTipTitle.setVisibility(View.VISIBLE);
                tvTipInfo.setVisibility(View.VISIBLE);
            }
            errorLayout.setErrorType(type);
        }

    }
}
