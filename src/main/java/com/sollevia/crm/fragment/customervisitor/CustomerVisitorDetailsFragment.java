/*
 * Shows one visitor client's details screen: a header with avatar and name, filled from a separate
 * detail request, and a paged list of footmark records that the presenter delivers through the
 * view callbacks. newInstance stores the uuid in the arguments and initParams reads it back.
 * initView binds the views and wires the adapter, load-more and app-bar fade, and onViewCreated
 * starts the first list and detail requests. pageIndex is shared by loadData and showLoadSucceed:
 * it grows by one per non-empty page and goes back to 0 on refresh or re-login. The profile rows
 * open CreateCustomerProfileActivity for request 9001, and its result can lead to a relate dialog,
 * then to the presenter, and then to viewLoadRelation.
 */
package com.sollevia.crm.fragment.customervisitor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmark;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.model.salesClient.BXWxClient;
import com.sollevia.bxs.service.salesclient.WxClientObservable;
import com.sollevia.crm.activity.CreateCustomerProfileActivity;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.interfaces.TopViewSwitchable;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.loadmore.LoadMoreCallback;
import com.sollevia.view.loadmore.LoadMoreLayout;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CustomerVisitorDetailsFragment extends BaseMvpFragment<CustomerVisitorDetailsView, CustomerVisitorDetailsPresenter> implements CustomerVisitorDetailsView, TopViewSwitchable, LoadMoreCallback {
    /**
     * Client id read from the "uuid" argument and passed to the detail request, the list paging,
     * the profile intents and the relation call; it stays null when the fragment has no arguments.
     */
    private String clientUuid;

    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_customer_details_name)
    TextView tvCustomerDetailsName;
    @BindView(R.id.rl_customer_visitor_details)
    RelativeLayout rlCustomerVisitorDetails;
    @BindView(R.id.rl_customer_visitor_label)
    RelativeLayout rlCustomerVisitorLabel;
    @BindView(R.id.rl_customer_visitor_communite_record)
    RelativeLayout rlCustomerVisitorCommuniteRecord;
    @BindView(R.id.if_left_title)
    IconFont ifLeftTitle;
    @BindView(R.id.if_left_title_deleted)
    IconFont ifLeftTitleDeleted;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_bg)
    TextView tvTitleBg;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;
    @BindView(R.id.el_widget_empty_view)
    EmptyLayout emptyLayout;
    @BindView(R.id.el_customer_deleted_no_data)
    EmptyLayout elCustomerDeletedNoData;
    @BindView(R.id.rl_title_bar)
    View titleBar;
    @BindView(R.id.ll_widget_empty_view)
    LinearLayout llWidgetEmptyView;
    @BindView(R.id.rl_customer_deleted_no_data)
    RelativeLayout rlCustomerDeletedNoData;
    @BindView(R.id.rl_customer_client_footmark_tips)
    RelativeLayout rlCustomerClientFootmarkTips;
    @BindView(R.id.tv_customer_client_footmark_tips)
    TextView tvCustomerClientFootmarkTips;
    @BindView(R.id.tv_right_title_feedback)
    TextView tvRightTitleFeedback;

    /**
     * Fraction of the 112dp collapse range the app bar has scrolled, used as alpha for the
     * collapsed title; 0 when fully expanded.
     */
    private float appBarRatio = 0.0f;
    /**
     * Last offset reported by the app bar; 0 means fully expanded, which is also the value before
     * any callback arrives.
     */
    private int verticalOffset = 0;

    private CommonRvAdapter<BXSalesUserClientFootmark> footmarkAdapter;
    private CustomerVisitorDetailsPresenter presenter;

    /**
     * Index of the next page to request. It is reset to 0 on refresh, on re-login and on first
     * view creation, and incremented only by showLoadSucceed when a page is non-empty.
     */
    private int pageIndex = 0;

    /**
     * Asks whether to link this visitor with the profile cid; only the positive button calls the
     * presenter, and cancelling does nothing.
     */
    private void showRelateDialog(final String cid) {
        CommonDialog.createBuilder(getContext()).setTitle("是否关联客户档案？")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn("关联")
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(positive -> {
                    if (positive) {
                        getPresenter().loadRelationClient(clientUuid, cid);
                    }
                }).create().show();
    }

    /**
     * Fades the title background and centre title in as the bar collapses. With 112dp at density 3
     * the range is 336px, so an offset of -168 gives a ratio of 0.5 and both views show at half
     * alpha; an offset of 0 gives 0 and both are GONE.
     */
    private void initAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (CustomerVisitorDetailsFragment.this instanceof AppBarLayout.OnOffsetChangedListener) {
                    ((AppBarLayout.OnOffsetChangedListener) CustomerVisitorDetailsFragment.this).onOffsetChanged(appBarLayout, i);
                }
                // The offset is stored before the ratio is computed, so isFullyExpanded always
                // sees the latest position.
                verticalOffset = i;
                //上下滚动监听
                int appBarRange = SizeUtils.dp2px(112);
                appBarRatio = Math.abs(verticalOffset / (float) appBarRange);
                LogUtils.d(TAG, "appBarRange: " + appBarRange + " verticalOffset: " + verticalOffset + " appBarRatio: " + appBarRatio);

                tvTitleBg.setVisibility(appBarRatio > 0 ? View.VISIBLE : View.GONE);
                tvTitleBg.setAlpha(appBarRatio);

                tvCenter.setVisibility(appBarRatio > 0 ? View.VISIBLE : View.GONE);
                tvCenter.setAlpha(appBarRatio);
            }
        });
    }

    /**
     * Factory; the "uuid" key must match the one initParams reads.
     */
    public static CustomerVisitorDetailsFragment newInstance(String uuid) {
        CustomerVisitorDetailsFragment fragment = new CustomerVisitorDetailsFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams() {
        super.initParams();
        Bundle arguments = getArguments();
        // Without arguments clientUuid stays null, so requestDetail skips its call while the list
        // load still passes null on.
        if (arguments != null) {
            clientUuid = arguments.getString("uuid");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Binding must come before initAppBarListener and the adapter setup, because both use
        // bound views.
        ButterKnife.bind(this, view);
        initAppBarListener();
        footmarkAdapter = new CommonRvAdapter<>(mContext, R.layout.crm_item_visitor_detail_info, getHandler());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(footmarkAdapter);
        footmarkAdapter.setOnItemClickListener((itemView, position) -> {
        });
        // Reaching the list end requests the next page without reset, the same path onLoadMore
        // takes.
        rvList.setOnLoadingMoreListener(() -> loadData(false));
        emptyLayout.enableNestedScroll();
        // Sets the no-data text and icon up front so the empty view is ready before any response.
        notifyEmptyLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_visitor_details;
    }

    @Override
    public CustomerVisitorDetailsPresenter createPresenter() {
        return new CustomerVisitorDetailsPresenter();
    }

    /**
     * Fills the avatar with rounded corners, the header name and the collapsed title text; a null
     * client leaves them unchanged. Tapping the name copies it to the clipboard and shows a toast.
     */
    public void doCustomerDetailView(BXWxClient bxWxClient) {
        if (bxWxClient != null) {
            WYImageLoader.getInstance().display(getContext(), bxWxClient.getLogoImg(), ivHeadPortrait, WYImageOptions.OPTION_HEAD, new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.radius_6), 0));
            tvCustomerDetailsName.setText(bxWxClient.getName());
            tvCustomerDetailsName.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText(null, bxWxClient.getName()));
                BxsToastUtils.showShortToast(getResources().getString(R.string.customer_clip_board_success));
            });
            tvCenter.setText(bxWxClient.getName());
        }
    }

    /**
     * Routes every tappable view to this fragment's onClick, where the view id picks the action.
     */
    void initClickListeners() {
        ifLeftTitle.setOnClickListener(this);
        rlCustomerVisitorDetails.setOnClickListener(this);
        ifLeftTitle.setOnClickListener(this);
        ifLeftTitleDeleted.setOnClickListener(this);
        rlCustomerVisitorLabel.setOnClickListener(this);
        rlCustomerVisitorCommuniteRecord.setOnClickListener(this);
        tvRightTitleFeedback.setOnClickListener(this);
    }


    @Override
    public CustomerVisitorDetailsView getMvpView() {
        return this;
    }

    @Override
    public CustomerVisitorDetailsPresenter getPresenter() {
        return presenter;
    }

    /**
     * True only while the last reported offset is 0.
     */
    @Override
    public boolean isFullyExpanded() {
        return verticalOffset == 0;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * A refresh restarts at page 0; otherwise the current pageIndex is sent. For example, after
     * two non-empty pages loadData(false) requests page 2 and loadData(true) requests page 0. The
     * call does nothing while no presenter is set.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            if (isRefresh) {
                pageIndex = 0;
            }
            presenter.loadListDetail(isRefresh, clientUuid, pageIndex);
        }
    }

    /**
     * When the empty layout is bound, sets its no-data content and shows its container; otherwise
     * hides the container.
     */
    public void notifyEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.customer_details_no_select_dynamic_interaction, R.mipmap.icon_empty_view_no_data_common);
            llWidgetEmptyView.setVisibility(View.VISIBLE);
        } else {
            llWidgetEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * For request 9001 the result code picks relate or close. After that, for any request, result
     * code 1002 decides between reload and exit from the "isLogin" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9001:
                // Result 34304 carries the chosen profile as JSON under "client_info"; it is
                // parsed into a BXSalesClient and its cid is offered for linking. Missing data,
                // extras or empty text do nothing.
                if (resultCode == 34304) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String content = bundle.getString("client_info");
                            if (!TextUtils.isEmpty(content)) {
                                //按照json串解析成客户信息
                                BXSalesClient client = JSON.parseObject(content, BXSalesClient.class);
                                showRelateDialog(client.getCid());
                            }
                        }
                    }
                    break;
                } else if (resultCode == -1) {
                    getActivity().finish();//退出当前回访详情页面
                }
                break;
            default:
                break;
        }
        // Checked apart from the request code, so it also covers the login started with request
        // code 1. The page is reset by hand so that loadData(false) fetches page 0 again,
        // alongside a fresh detail request.
        if (resultCode == 1002) {
            //重新刷新数据
            if (data.getBooleanExtra("isLogin", false)) {
                pageIndex = 0;
                requestDetail(clientUuid);
                loadData(false);
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * The three profile rows open the same intent with mode 1 and request 9001, differing only in
     * the stats key. Both back icons finish the host activity, and feedback opens a fixed page
     * through BxsScheme.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.rl_customer_visitor_details) {  //客户档案
            startActivityForResult(CreateCustomerProfileActivity.makeIntent(mContext, clientUuid, 1), 9001);
            BxsStatsUtils.recordClickEvent(TAG, "khda");
        } else if (i == R.id.rl_customer_visitor_label) { //客户标签
            startActivityForResult(CreateCustomerProfileActivity.makeIntent(mContext, clientUuid, 1), 9001);

            BxsStatsUtils.recordClickEvent(TAG, "bq");
        } else if (i == R.id.rl_customer_visitor_communite_record) { //沟通记录
            startActivityForResult(CreateCustomerProfileActivity.makeIntent(mContext, clientUuid, 1), 9001);
            BxsStatsUtils.recordClickEvent(TAG, "gt");
        } else if (i == R.id.if_left_title) {
            getActivity().finish();
        } else if (i == R.id.if_left_title_deleted) {
            getActivity().finish();
        } else if (i == R.id.tv_right_title_feedback) {
            //反馈链接
            BxsScheme.bxsSchemeJump(mContext, "https://feedback.example/planBook/projectGroup/feedback/index.html?type=7");
            BxsStatsUtils.recordClickEvent(TAG, "fk");
        }
    }

    @Override
    public void onLoadMore(LoadMoreLayout loadMoreView) {
        loadData(false);
    }

    /**
     * Posts the change through the fragment's handler so the app bar expands or collapses on a
     * later loop pass, not inside the caller.
     */
    @Override
    public void onSwitchTopView(final boolean isExpand, final boolean animate) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                appBarLayout.setExpanded(isExpand, animate);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // First load: the page is reset, clicks are wired, then the list and detail requests start
        // on their own, in that order.
        super.onViewCreated(view, savedInstanceState);
        //首次调用
        pageIndex = 0;
        initClickListeners();
        loadData(false);
        requestDetail(clientUuid);
    }

    /**
     * 请求详情协议
     */
    public void requestDetail(String clientUuid) {
        // An empty or null uuid skips the request entirely, leaving the header blank.
        if (!TextUtils.isEmpty(clientUuid)) {
            // manageRpcCall ties the detail call to this fragment; the subscriber fills the header
            // on success and handles deletion and login errors.
            manageRpcCall(new WxClientObservable().getWxClient(clientUuid), new ErrorHandlingSubscriber<BXWxClient>(getContext()) {
                @Override
                public void onEnd() {
                    super.onEnd();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (e instanceof RpcApiError) {
                        RpcApiError rpcApiError = (RpcApiError) e;
                        // Return code 17001 shows the deleted-profile panel with its own no-data
                        // message, over the normal content.
                        if (rpcApiError.getReturnCode() == 17001) {
                            //客户档案被删除
                            rlCustomerDeletedNoData.setVisibility(View.VISIBLE);
                            if (elCustomerDeletedNoData != null) {
                                elCustomerDeletedNoData.setNoDataResIds(R.string.customer_deleted_already, R.mipmap.icon_empty_view_no_data_common);
                                setNoData(elCustomerDeletedNoData, null);
                            }
                        }
                    }
                }

                @Override
                public void onSucceed(BXWxClient data) {
                    doCustomerDetailView(data);
                }

                @Override
                public void onVerifyError() {
                    LogUtils.e(TAG, "go to login");
                    // Starts login with request code 1; its result comes back through
                    // onActivityResult, where code 1002 is handled for any request code.
                    LoginNavigator.jumpToForResult(CustomerVisitorDetailsFragment.this, 1);
                }
            });
        }
    }

    @Override
    public void setListData(BXSalesUserClientFootmarkPaged bxClientMorphPaged, boolean isRefresh) {
        if (bxClientMorphPaged != null) {
            footmarkAdapter.addAllAndNotifyChanged(bxClientMorphPaged.getList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(CustomerVisitorDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean isEmpty, boolean isLoadMore) {
        if (isLoadMore) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
            llWidgetEmptyView.setVisibility(View.VISIBLE);
        } else {
            setLoadDataError(emptyLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDetail(clientUuid);
                    loadData(false);
                }
            });
            llWidgetEmptyView.setVisibility(View.VISIBLE);
        }

        if (e instanceof RpcApiError) {
            RpcApiError apiError = (RpcApiError) e;
            if (apiError.getReturnCode() == 3) {
                LoginNavigator.jumpToForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXSalesUserClientFootmarkPaged bxClientMorphPaged, boolean isEmpty, boolean isLoadMore) {
        // The isEmpty argument is replaced: a null page, a null list or an empty list all count as
        // empty.
        isEmpty = bxClientMorphPaged == null || bxClientMorphPaged.getList() == null || bxClientMorphPaged.getList().isEmpty();
        boolean hasMore = bxClientMorphPaged != null && !bxClientMorphPaged.getLast();
        if (!isEmpty) {
            // Only non-empty pages advance the index, so after an empty page the next request asks
            // for the same index.
            pageIndex++;
            // Tips appear only with a non-empty page that has non-empty tip text; every other case
            // hides the tip row.
            if (!TextUtils.isEmpty(bxClientMorphPaged.getTips())) {
                rlCustomerClientFootmarkTips.setVisibility(View.VISIBLE);
                tvCustomerClientFootmarkTips.setText(bxClientMorphPaged.getTips());
            } else {
                rlCustomerClientFootmarkTips.setVisibility(View.GONE);
            }
        } else {
            rlCustomerClientFootmarkTips.setVisibility(View.GONE);
        }
        if (isLoadMore) {
            rvList.loadMoreFinish(hasMore);
            llWidgetEmptyView.setVisibility(View.GONE);
        } else {
            rvList.loadMoreFinish(hasMore);
            if (isEmpty) {
                setNoData(emptyLayout, null);
                llWidgetEmptyView.setVisibility(View.VISIBLE);
            } else {
                setLoadDataSucceed(emptyLayout);
                llWidgetEmptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading(boolean isEmpty, boolean isLoadMore) {
        if (!isLoadMore && !isEmpty) {
            setLoading(emptyLayout);
        }
    }

    @Override
    public void viewListDetail(BXSalesUserClientFootmark morphDetail) {

    }

    @Override
    public void viewLoadFailRelation(String msg) {
        BxsToastUtils.showShortToast(msg);
    }

    @Override
    public void viewLoadRelation(String unRelationUuid) {
        CustomerDetailActivity.jumpTo(mContext, unRelationUuid);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();//关闭当前页面
            }
        }, 500);
    }

}
