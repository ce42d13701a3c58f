/*
 * Shows activity clients in an expandable list with a header, pull-to-refresh and an empty or
 * error layout, acting as the viewer side of a presenter pair. onCreateView adds the header, binds
 * the views and calls setupViews, which creates an ActivityPresenterImpl and asks it to
 * initialise. The presenter then drives the screen through setAdapter, onRefreshCount,
 * onRefreshComplete, setErrorType and setActivityUrl. Reloads come from the pull gesture, the
 * error layout's button and every resume after the first.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.customer.interf.ICustomerClassificationFragment;
import com.sollevia.wybx.module.customer.model.CustomerRefreshEvent;
import com.sollevia.wybx.module.customer.view.EmptyClientsLayout;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class CustomerClassificationEListFragment extends BaseFragment implements
        ICustomerClassificationFragment.IEListViewer {

    private ICustomerClassificationFragment.IEListPresenter presenter;
    /**
     * Supplied by the presenter through setActivityUrl; the go button does nothing while it is
     * null or empty.
     */
    private String activityUrl;

    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tip_info)
    TextView tvTipInfo;
    @BindView(R.id.btn_go)
    Button btGo;
    @BindView(R.id.error_layout)
    EmptyClientsLayout errorLayout;
    @BindView(R.id.lv_customer)
    ExpandableListView lvCustomer;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;

    /**
     * Lets onResume skip the first resume, which follows the initialisation done in setupViews,
     * and refresh only on later ones.
     */
    private boolean firstResume = true;

    @SuppressWarnings("ConstantConditions")
    private void setupViews() {
        LogUtils.e(tag, "on prepare");

        // The presenter is kept when already set, so a recreated view reuses the same instance.
        if (presenter == null)
            presenter = new ActivityPresenterImpl(this);

        tvTipTitle.setText(getString(R.string.customer_no_activity_client_title));
        tvTipInfo.setText(getString(R.string.customer_no_activity_client_info));
        btGo.setText(getString(R.string.customer_create_activity));
        btGo.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!TextUtils.isEmpty(activityUrl)) {
                    GeneralWebViewActivity.jumpTo(getActivity(), activityUrl);
                }
            }
        });
        lvCustomer.setDividerHeight(0);
        // Removes the default group arrow and the dividers between rows.
        lvCustomer.setGroupIndicator(null);

        final MyPtrHeader header = new MyPtrHeader(getApplication());
        // Adds 10 dp of padding above and below the header; at a density of 2.0 that is 20 px on
        // each side.
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrDisplay.disableWhenHorizontalMove(true);
        // The header takes 1000 ms to close after a refresh ends.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        // The header is also registered as a UI handler so it follows the pull and refresh states.
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when lvCustomer is scrolled to its top.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvCustomer, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                HomePageStatsUtils.clickPullRefresh(getActivity());
                // The presenter is asked to refresh 500 ms after the refresh begins; if the
                // presenter is null by then, nothing happens.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null)
                            presenter.refreshData();
                    }
                }, 500);
            }
        });

        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (presenter != null)
                    presenter.initData();
            }
        });

        // If onInit returns false, the error layout is shown with type 0.
        if (!presenter.onInit(getActivity())) {
            LogUtils.e(tag, "init error");
            errorLayout.setErrorType(0);
        }
    }

    public static CustomerClassificationEListFragment getInstance() {
        return new CustomerClassificationEListFragment();
    }

    @Override
    public ExpandableListView getEList() {
        return lvCustomer;
    }

    /**
     * 初始化视图
     *
     * @param inflater           LayoutInflater对象
     * @param container          ViewGroup对象
     * @param savedInstanceState Bundle对象
     * @return View对象
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.customer_fragment_classification_elist, container, false);
        // The header is inflated without a parent and added as a non-selectable header before any
        // adapter is set; the presenter supplies the adapter later through setAdapter.
        View head = View.inflate(getActivity(), R.layout.customer_fragment_classification_header, null);
        ListView eListView = (ListView) view.findViewById(R.id.lv_customer);
        eListView.addHeaderView(head, null, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    /**
     * 销毁视图
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told to finish, but the field keeps it, so setupViews on a new view
        // reuses it.
        if (presenter != null)
            presenter.onFinish();
    }

    @Override
    public void onRefreshComplete(boolean hasMoreData) {
        if (ptrDisplay != null)
            ptrDisplay.refreshComplete();

        // When hasMoreData is true, a CustomerRefreshEvent carrying 2 is posted on the default
        // EventBus for other subscribers.
        if (hasMoreData) {
            // 通知刷新
            EventBus.getDefault().post(new CustomerRefreshEvent(2));
        }
    }

    @Override
    public void onRefreshCount(int totalCount) {
        // Uses a fixed locale so the digits do not depend on device settings; 128 is shown as 128.
        tvTotalNum.setText(String.format(Locale.CHINA, "%d", totalCount));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume and while BXSalesUserManager reports a logout.
        if (!firstResume && presenter != null && !BXSalesUserManager.getInstance().isLogout())
            presenter.refreshData();
        firstResume = false;
    }

    /**
     * 初始化事件监听等
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lvCustomer.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @Instrumented
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                VdsAgent.onGroupClick(this, parent, v, groupPosition, id);
                // Returning true marks the click as handled, so ExpandableListView does not expand
                // or collapse the group itself and the presenter decides what happens.
                presenter.onGroupClick(parent, v, groupPosition, id);
                VdsAgent.handleClickResult(new Boolean(true));
                return true;
            }
        });
        lvCustomer.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @Instrumented
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                VdsAgent.onChildClick(this, parent, v, groupPosition, childPosition, id);
                // Child clicks are likewise consumed and passed to the presenter.
                presenter.onChildClick(parent, v, groupPosition, childPosition, id);
                VdsAgent.handleClickResult(new Boolean(true));
                return true;
            }
        });
    }

    @Override
    public void setActivityUrl(String url) {
        activityUrl = url;
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // A null adapter is ignored and any current adapter stays in place.
        if (adapter != null)
            lvCustomer.setAdapter(adapter);
    }

    @Override
    public void setErrorType(int errorType) {
        if (errorLayout != null) {
            LogUtils.e(tag, "set error type : " + errorType);

            // Type 2 is shown as error type 3 and also reveals the tip title and info; any other
            // type passes through unchanged, so 1 stays 1.
            int tmpType = errorType;
            if (2 == tmpType) {
                tmpType = 3;
                tvTipTitle.setVisibility(View.VISIBLE);
                tvTipInfo.setVisibility(View.VISIBLE);
            }
            errorLayout.setErrorType(tmpType);
        }
    }
}
