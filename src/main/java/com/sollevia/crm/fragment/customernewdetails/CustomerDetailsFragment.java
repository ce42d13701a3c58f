/*
 * Shows one customer's detail page: a header with avatar and name, tag chips, an order and family
 * summary card, and a paged, filterable feed of the customer's activity records. initializeData
 * reads the customer id from the arguments and registers for EventBus events, initView binds the
 * views and the feed adapter, and onViewCreated fires the feed, detail, tag and order-summary
 * requests. Feed pages go through the presenter, which calls back showLoading, setListData and
 * showLoadSucceed or showLoadError; the header detail, delete and unbind requests call services
 * directly. pageIndex, dynamicType, tagIdList and salesClient are shared state that these
 * callbacks, the EventBus handlers and activity results read and reset.
 */
package com.sollevia.crm.fragment.customernewdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.sollevia.bxs.model.salesClient.BXPlanBookInsurePlanCrm;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmark;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.activity.CustomerCommunicationRecordActivity;
import com.sollevia.crm.activity.CustomerLabelActivity;
import com.sollevia.crm.fragment.archives.ArchivesInfoActivity;
import com.sollevia.crm.fragment.customerdetailsfiltrate.CustomerDetailsFiltrateActivity;
import com.sollevia.crm.fragment.customerdetailsfiltrate.DynamicFiltrateEvent;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.interfaces.AppBarScrollable;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.CommonTagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.ued.dialog.ItemListDialog;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.module.arouter.LoginRouter;

/**
 * 客户详情
 */
public class CustomerDetailsFragment extends BaseMvpFragment<CustomerDetailsView, CustomerDetailsPresenter> implements CustomerDetailsView, AppBarScrollable, LoadMoreHandler {

    @BindView(R.id.rl_title_bar)
    View titleBar;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.rl_customer_client_footmark_tips)
    RelativeLayout rlCustomerClientFootmarkTips;

    @BindView(R.id.tv_customer_client_footmark_tips)
    TextView tvCustomerClientFootmarkTips;

    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;

    @BindView(R.id.tv_customer_details_name)
    TextView tvCustomerDetailsName;

    @BindView(R.id.tv_title_bg)
    TextView tvTitleBg;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.rl_customer_details_select_dynamic)
    RelativeLayout rlCustomerDetailsSelectDynamic;

    @BindView(R.id.tv_customer_details_record)
    TextView tvCustomerDetailsRecord;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;

    @BindView(R.id.if_left_title)
    IconFont ifLeftTitle;

    @BindView(R.id.rl_customer_details_personal_info)
    RelativeLayout rlCustomerDetailsPersonalInfo;

    @BindView(R.id.rl_customer_details_info_policy)
    RelativeLayout rlCustomerDetailsInfoPolicy;

    @BindView(R.id.if_customer_label_arrow)
    IconFont ifCustomerLabelArrow;

    @BindView(R.id.if_right_title_out_more)
    IconFont ifRightTitleOutMore;

    @BindView(R.id.rl_customer_details_head_phone)
    RelativeLayout rlCustomerDetailsHeadPhone;

    @BindView(R.id.el_widget_empty_view)
    EmptyLayout emptyLayout;

    @BindView(R.id.ll_widget_empty_view)
    LinearLayout llWidgetEmptyView;

    @BindView(R.id.rl_customer_deleted_no_data)
    RelativeLayout rlCustomerDeletedNoData;

    @BindView(R.id.el_customer_deleted_no_data)
    EmptyLayout elCustomerDeletedNoData;

    @BindView(R.id.if_left_title_deleted)
    IconFont ifLeftTitleDeleted;

    @BindView(R.id.rl_customer_label)
    RelativeLayout rlCustomerLabel;

    @BindView(R.id.tfl_customer_label)
    TagFlowLayout tflCustomerLabel;

    @BindView(R.id.cl_order_checkup)
    ConstraintLayout clOrderCheckup;

    @BindView(R.id.cl_order_count)
    ConstraintLayout clOrderCount;

    @BindView(R.id.tv_customer_no_label)
    TextView tvCustomerNoLabel;

    @BindView(R.id.tv_customer_no_label_add)
    TextView tvCustomerNoLabelAdd;
    /**
     * Set through setPresenter and returned by getPresenter; loadData sends no request while it is
     * null.
     */
    private CustomerDetailsPresenter presenter;
    /**
     * Created in initView; setListData pushes each loaded page of feed records into it.
     */
    private CommonRecyclerAdapter<BXSalesUserClientFootmark> clientFootmarkAdapter;
    /**
     * Read from the "cid" argument and sent with every detail, feed, tag, order-summary, delete
     * and unbind request.
     */
    private String customerId;
    //  分页的下标
    private int pageIndex = 0;
    //  全部动态
    private Integer dynamicType = 0;
    //  保存给的标签数据
    private CommonTagAdapter<String> tagFlowAdapter;

    /**
     * Fraction of the 112dp fade distance scrolled, 0 when expanded; it drives the alpha of the
     * title background and the centered title.
     */
    private float appBarRatio = 0f;
    /**
     * Last offset reported by the AppBarLayout; 0 means fully expanded, which isFullyExpanded
     * relies on.
     */
    private int verticalOffset = 0;
    /**
     * JSON array text of the current tag content ids, handed to the label editor so it opens with
     * them; set by viewLabelList or from the editor's result.
     */
    private String tagIdList;
    /**
     * Replaced only by a detail response that has a non-empty name; the policy, personal-info,
     * phone and more-menu taps do nothing while it is null.
     */
    private BXSalesClient salesClient;

    /**
     * Uses ACTION_DIAL, so the dialer opens with the number filled in and the user still confirms
     * the call; the number is inserted after "tel:" as given.
     */
    private void appCall(String phoneNum) {
        Uri uri = Uri.parse(String.format(Locale.CHINA, "tel:%s", phoneNum));
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * A null or empty list returns before any request is sent. On success the host activity is
     * closed because the customer record is gone; on a verification failure the login screen is
     * started for a result on this fragment.
     */
    private void deleteClients(List<String> cids) {
        if (cids == null || cids.size() == 0) return;
        manageRpcCall(CustomerListModel.INSTANCE.delClient(cids), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
                // The response arrives asynchronously, so the fragment may already be detached and
                // have no activity.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.loginForResult(CustomerDetailsFragment.this);
            }
        });
    }

    /**
     * requestDetail uses this to decide whether a response may replace salesClient; a null client
     * or an empty name fails it.
     */
    private boolean isClientNamed(BXSalesClient client) {
        return client != null && !TextUtils.isEmpty(client.getName());
    }

    /**
     * Maps collapse progress to a title fade. Example: if 112dp is 336px on a 3x screen, an offset
     * of -168 gives a ratio of 0.5, so the background and center title show at half opacity; at
     * offset 0 both are hidden.
     */
    private void initAppBarListener() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Forwards the offset to this fragment's own listener implementation when it has one,
            // before the fade logic runs.
            if (CustomerDetailsFragment.this instanceof AppBarLayout.OnOffsetChangedListener) {
                ((AppBarLayout.OnOffsetChangedListener) CustomerDetailsFragment.this).onOffsetChanged(appBarLayout, verticalOffset);
            }
            CustomerDetailsFragment.this.verticalOffset = verticalOffset;

            // The fade distance is a fixed 112dp rather than the bar's measured scroll range, so
            // the ratio grows past 1 if the bar scrolls farther than that.
            int appBarRange = SizeUtils.dp2px(112);

            appBarRatio = (float) Math.abs(verticalOffset) / (float) appBarRange;

            LogUtils.d(pageTag, "appBarRange: " + appBarRange + " verticalOffset: " + verticalOffset + " appBarRatio: " + appBarRatio);

            // Hidden at exactly 0 so the fully expanded header shows no title overlay.
            tvTitleBg.setVisibility(appBarRatio > 0 ? View.VISIBLE : View.GONE);
            tvTitleBg.setAlpha(appBarRatio);

            tvCenter.setVisibility(appBarRatio > 0 ? View.VISIBLE : View.GONE);
            tvCenter.setAlpha(appBarRatio);
        });
    }

    /**
     * Confirmation step before removeRelation; cancelling sends nothing. The text warns that
     * unbinding splits the linked contact's activity records from this customer.
     */
    private void showUnbindDialog() {
        CommonDialog.createBuilder(getContext())
                .setTitle("是否解除关联")
                .setContent("解除后将会拆分微信好友与该客户的动态记录")
                .setContentColor(getResources().getColor(R.color.text_gray))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.color_508cee))
                .setPositiveBtn("解除")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setBtnListener(confirm -> {
                    if (confirm) {
                        removeRelation();
                    }
                })
                .create().show();
    }

    /**
     * Confirmation step before deleteClients, with a warning that deleted customer data cannot be
     * recovered; cancelling sends nothing.
     */
    private void showDeleteDialog() {
        CommonDialog.createBuilder(getContext())
                .setTitle("确定删除吗？")
                .setContent("客户资料删除后不可恢复")
                .setContentColor(getResources().getColor(R.color.text_gray))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.color_508cee))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setBtnListener(confirm -> {
                    if (confirm) {
                        List<String> cids = new ArrayList<>();
                        // With no known id the list stays empty and deleteClients returns at once,
                        // so no request goes out.
                        if (!TextUtils.isEmpty(customerId)) {
                            cids.add(customerId);
                        }
                        deleteClients(cids);
                        // The confirm click is logged whether or not a delete request was sent.
                        BxsStatsUtils.recordClickEvent(pageTag, "qrsc", customerId);
                    }
                })
                .create().show();
    }

    /**
     * Stores the id under "cid", the same key initializeData reads back, so the fragment survives
     * recreation with its customer.
     */
    public static CustomerDetailsFragment newInstance(String cid) {

        CustomerDetailsFragment customerDetailsFragment = new CustomerDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        customerDetailsFragment.setArguments(bundle);
        return customerDetailsFragment;
    }

    @Override
    protected void initializeData() {
        super.initializeData();
        // Paired with the unregister in onDestroyView; the two @Subscribe handlers receive events
        // only between these calls.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments customerId stays null, and requestDetail then skips its request.
            customerId = bundle.getString("cid");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Binding must happen before initAppBarListener and the adapter setup below, which both
        // touch bound views.
        ButterKnife.bind(this, view);
        initAppBarListener();

        clientFootmarkAdapter = new CommonRecyclerAdapter<>(context, R.layout.crm_item_detail_info, getHandler());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(clientFootmarkAdapter);
        clientFootmarkAdapter.setOnItemClickListener((view1, position) -> {

        });
        // Reaching the end of the list asks for the next page with refresh false, so the pageIndex
        // advanced in showLoadSucceed is kept and used.
        rvList.setOnLoadingMoreListener(() -> loadData(false));
        emptyLayout.enableNestedScroll();
        // Sets the empty-state text for the current filter before the first load can report an
        // empty page.
        notifyEmptyLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_client_details;
    }

    @Override
    public CustomerDetailsPresenter createPresenter() {
        return new CustomerDetailsPresenter();
    }

    /**
     * 客户详情页面布局显示
     *
     * @param bxSalesClient 详情数据
     */
    public void doCustomerDetailView(BXSalesClient bxSalesClient) {
        // A null client leaves the header as it was. The avatar is drawn with corners rounded to
        // the radius_6 dimension, and the name fills both the header and the collapsed center
        // title.
        if (bxSalesClient != null) {
            WYImageLoader.getInstance().display(getContext(), bxSalesClient.getLogoImg(), ivHeadPortrait, WYImageOptions.OPTION_HEAD, new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_6), 0));
            tvCustomerDetailsName.setText(bxSalesClient.getName());
            tvCenter.setText(bxSalesClient.getName());
        }
    }

    /**
     * Routes taps on the navigation icons, info rows, phone row, filter row and label views to
     * onClick; onViewCreated calls it after the views are bound.
     */
    void bindClickListeners() {
        ifLeftTitle.setOnClickListener(this);
        rlCustomerDetailsPersonalInfo.setOnClickListener(this);
        rlCustomerDetailsInfoPolicy.setOnClickListener(this);
        ifRightTitleOutMore.setOnClickListener(this);
        rlCustomerDetailsHeadPhone.setOnClickListener(this);
        rlCustomerDetailsSelectDynamic.setOnClickListener(this);
        ifLeftTitleDeleted.setOnClickListener(this);
        rlCustomerLabel.setOnClickListener(this);
        tvCustomerNoLabelAdd.setOnClickListener(this);
        tflCustomerLabel.setOnClickListener(this);
    }

    @Override
    public CustomerDetailsView getMvpView() {
        return this;
    }

    @Override
    public CustomerDetailsPresenter getPresenter() {
        return presenter;
    }

    /**
     * True only while the last reported offset is 0; before the first report the field's initial 0
     * also counts as expanded.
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
     * A refresh resets pageIndex to 0 so the presenter fetches the first page; otherwise the
     * current pageIndex is requested. Example: after two non-empty pages pageIndex is 2, so
     * loading more asks for page 2. With no presenter nothing happens.
     */
    @Override
    public void loadData(boolean refresh) {
        CustomerDetailsPresenter presenter = getPresenter();
        if (presenter != null) {
            if (refresh) {
                pageIndex = 0;
            }
            presenter.loadListDetail(refresh, customerId, dynamicType, pageIndex);
        }
    }

    /**
     * Picks the empty-state text by filter: type 1 uses the interaction text, type 2 the policy
     * text, and any other value the all-records text, each with the same common no-data image.
     */
    public void notifyEmptyLayout() {
        if (emptyLayout != null) {
            if (dynamicType == 1) {
                emptyLayout.setNoDataResIds(R.string.customer_details_no_select_dynamic_interaction, R.mipmap.icon_empty_view_no_data_common);
            } else if (dynamicType == 2) {
                emptyLayout.setNoDataResIds(R.string.customer_details_no_select_dynamic_policy, R.mipmap.icon_empty_view_no_data_common);
            } else {
                emptyLayout.setNoDataResIds(R.string.customer_details_no_select_dynamic_all, R.mipmap.icon_empty_view_no_data_common);
            }
            llWidgetEmptyView.setVisibility(View.VISIBLE);
        } else {
            llWidgetEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11002 is the label editor; result code 6 carries the chosen ids as "tagIdList",
        // which are kept and followed by a fresh tag request so the chips match.
        switch (requestCode) {
            case 11002:
                if (resultCode == 6) {
                    tagIdList = data.getStringExtra("tagIdList");
                    getPresenter().requestLabelList(customerId);
                }
                break;
        }
        // Checked for any request code: result 1002 carries an "isLogin" flag, where true reloads
        // the header, the feed from its first page and the tags, and false closes the activity.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                pageIndex = 0;
                requestDetail(customerId);
                // pageIndex was reset just above, so this non-refresh load still fetches the first
                // page.
                loadData(false); // 获取列表信息
                getPresenter().requestLabelList(customerId);
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.rl_customer_details_info_policy) {
            // The policy and personal-info screens need the client's cid, so both taps are ignored
            // until a named detail has loaded.
            if (salesClient != null) {
                CrmRouter.ClientPolicyInfo.postcard(salesClient.getCid()).navigation();
                BxsStatsUtils.recordClickEvent(pageTag, "bdxx", salesClient.getCid());
            }
        } else if (id == R.id.rl_customer_details_personal_info) {
            if (salesClient != null) {
                startActivity(ArchivesInfoActivity.intent(context, salesClient.getCid()));
                BxsStatsUtils.recordClickEvent(pageTag, "grxx");
            }
        } else if (id == R.id.rl_customer_details_head_phone) {
            if (salesClient != null) {
                // A single number dials directly; several show a picker limited to the first six.
                // Example: eight numbers give a picker listing numbers one to six, and choosing
                // index 2 dials the third.
                List<String> mobileList = salesClient.getMobileList();
                if (mobileList != null && mobileList.size() >= 1) {
                    if (mobileList.size() == 1) {
                        appCall(mobileList.get(0));
                    } else {
                        String[] strings;
                        if (mobileList.size() > 6) {
                            strings = new String[6];
                            mobileList = mobileList.subList(0, 6);
                        } else {
                            strings = new String[mobileList.size()];

                        }
                        mobileList.toArray(strings);
                        // An effectively final copy of the array is needed for the lambda to
                        // capture.
                        final String[] finalStrings = strings;
                        ItemListDialog.createBuilder(getActivity())
                                .setTitles(strings)
                                .setOnItemClickListener(index -> appCall(finalStrings[index]))
                                .build()
                                .show();
                    }
                }
            }

            // Logged on every tap of the phone row, even when no client or no number is available.
            BxsStatsUtils.recordClickEvent(pageTag, "call");
        } else if (id == R.id.if_right_title_out_more) {
            if (salesClient != null) {
                // A linked customer gets an extra unbind item at index 1, so the delete item sits
                // at index 2 in this menu and at index 1 in the other.
                if (salesClient.getHasBeenRelated()) {
                    ItemListDialog.createBuilder(getActivity())
                            .setTitles("沟通记录", "解除关联", "删除客户")
                            .setOnItemClickListener(index -> {
                                if (index == 0) {
                                    // The editor screen receives the whole client serialized as
                                    // JSON text.
                                    startActivityForResult(CustomerCommunicationRecordActivity.makeIntent(context, salesClient.toJSONString()), 11004);
                                    BxsStatsUtils.recordClickEvent(pageTag, "gtjl_list");
                                } else if (index == 1) {
                                    showUnbindDialog();
                                } else if (index == 2) {
                                    showDeleteDialog();
                                    BxsStatsUtils.recordClickEvent(pageTag, "sckh", customerId);
                                }
                            })
                            .build()
                            .show();
                } else {
                    ItemListDialog.createBuilder(getActivity())
                            .setTitles("沟通记录", "删除客户")
                            .setOnItemClickListener(index -> {
                                if (index == 0) {
                                    startActivityForResult(CustomerCommunicationRecordActivity.makeIntent(context, salesClient.toJSONString()), 11004);
                                    BxsStatsUtils.recordClickEvent(pageTag, "gtjl_list");
                                } else if (index == 1) {
                                    showDeleteDialog();
                                    BxsStatsUtils.recordClickEvent(pageTag, "sckh", customerId);
                                }
                            })
                            .build()
                            .show();
                }
                // Logged once per menu opening, before any item is chosen.
                BxsStatsUtils.recordClickEvent(pageTag, "cz");
            }
        } else if (id == R.id.if_left_title) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.rl_customer_details_select_dynamic) {
            // The filter screen starts with the current type; the choice comes back as a
            // DynamicFiltrateEvent on the EventBus, not as an activity result.
            startActivity(CustomerDetailsFiltrateActivity.jumpTo(context, dynamicType));
        } else if (id == R.id.if_left_title_deleted) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.rl_customer_label) {
            // The label row and the chip area both open the editor with the known ids, while the
            // add button opens it with null; all three use request code 11002.
            startActivityForResult(CustomerLabelActivity.makeIntent(context, customerId, tagIdList), 11002);
        } else if (id == R.id.tv_customer_no_label_add) {
            startActivityForResult(CustomerLabelActivity.makeIntent(context, customerId, null), 11002);
            BxsStatsUtils.recordClickEvent(pageTag, "khbq_add");
        } else if (id == R.id.tfl_customer_label) {
            startActivityForResult(CustomerLabelActivity.makeIntent(context, customerId, tagIdList), 11002);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initializeData; without it the bus would keep delivering
        // events to a destroyed view hierarchy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loaderView) {
        // Same path as the list's own load-more callback: the next page, with pageIndex kept.
        loadData(false);
    }

    @Override
    public void onSwitchTopView(boolean expanded, boolean animation) {
        // Posted to the fragment's handler so the expand or collapse runs after the current
        // message instead of inside the caller.
        getHandler().post(() -> appBarLayout.setExpanded(expanded, animation));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view creation resets paging, then issues four independent requests (first feed
        // page, detail, tags, order summary) whose responses may arrive in any order.
        pageIndex = 0;
        bindClickListeners();
        loadData(false);
        requestDetail(customerId);
        getPresenter().requestLabelList(customerId);
        getPresenter().requestOrderAnnualSurvey(customerId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(DynamicFiltrateEvent model) {
        // Stores the new filter, updates the record label and empty-state text to match, then
        // reloads with refresh true so the feed starts again at page 0.
        dynamicType = model.getType();
        if (dynamicType == 1) {
            tvCustomerDetailsRecord.setText(getResources().getString(R.string.customer_details_select_dynamic_interaction));
        } else if (dynamicType == 2) {
            tvCustomerDetailsRecord.setText(getResources().getString(R.string.customer_details_select_dynamic_policy));
        } else {
            tvCustomerDetailsRecord.setText(getResources().getString(R.string.customer_details_select_dynamic_all));
        }
        notifyEmptyLayout();
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(ClientRefreshEvent event) {
        // Only the header detail is reloaded; the feed, tags and order summary are left as they
        // are.
        requestDetail(customerId);
    }


    //解除关联
    public void removeRelation() {

        // On success the local linked flag is cleared first so the more menu drops the unbind item
        // right away, then the detail, first feed page and tags are reloaded; if salesClient is
        // null none of this runs.
        SalesClientService2 service = new SalesClientService2();

        manageRpcCall(service.removeRelation(customerId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void result) {
                if (salesClient != null) {
                    salesClient.setHasBeenRelated(false);
                    showShortToast(getResources().getString(R.string.customer_remove_relation_success));
                    requestDetail(customerId);
                    pageIndex = 0;
                    loadData(false);
                    getPresenter().requestLabelList(customerId);
                }
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.loginForResult(CustomerDetailsFragment.this);
            }
        });
    }

    public void requestDetail(String customerId) {
        // A null or empty id sends nothing. Return code 11001 shows the deleted-customer layout
        // with its no-data text; a response without a name is still drawn but does not replace
        // salesClient, so the actions keep using the previous client.
        if (!TextUtils.isEmpty(customerId)) {
            manageRpcCall(new SalesClientService2().getSalesClientInfo(customerId), new ErrorHandlingSubscriber<BXSalesClient>() {
                @Override
                public void onError(Throwable e) {
                    // The base subscriber handles the error first; the deleted-customer check only
                    // adds to that.
                    super.onError(e);
                    if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 11001) {
                        rlCustomerDeletedNoData.setVisibility(View.VISIBLE);
                        if (elCustomerDeletedNoData != null) {
                            elCustomerDeletedNoData.setNoDataResIds(R.string.customer_deleted_already,
                                    R.mipmap.icon_empty_view_no_data_common);
                            setNoData(elCustomerDeletedNoData, null);
                        }
                    }
                }

                @Override
                public void onSucceed(BXSalesClient result) {
                    if (isClientNamed(result)) {
                        salesClient = result;
                    }
                    doCustomerDetailView(result);
                }

                @Override
                public void onVerifyError() {
                    LoginRouter.LoginRoute.loginForResult(CustomerDetailsFragment.this);
                }
            });
        }
    }

    @Override
    public void setListData(BXSalesUserClientFootmarkPaged dataPaged, boolean clean) {
        // A null page changes nothing; otherwise the page's records go to the adapter with !clean
        // as its second argument, so a cleaning load passes false.
        if (dataPaged != null) {
            clientFootmarkAdapter.addAllAndNotifyChanged(dataPaged.getList(), !clean);
        }
    }

    @Override
    public void setPresenter(CustomerDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable error, boolean refresh, boolean loadMore) {
        // A failed load-more shows the error footer and keeps the loaded rows; a failed first load
        // puts a retry on the empty layout that reloads the detail and the feed from the current
        // pageIndex.
        if (loadMore) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
            llWidgetEmptyView.setVisibility(View.VISIBLE);
        } else {
            setLoadDataError(emptyLayout, v -> {
                requestDetail(customerId);
                loadData(false);
            });
            llWidgetEmptyView.setVisibility(View.VISIBLE);
        }

        // Return code 3 starts the login screen for a result with request code 1, on top of the
        // error display above.
        if (error instanceof RpcApiError) {
            if (((RpcApiError) error).getReturnCode() == 3) {
                //登录失效
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXSalesUserClientFootmarkPaged dataPaged, boolean refresh, boolean loadMore) {
        // A null page, a null list or an empty list all count as empty; hasMore is false for a
        // null page and otherwise follows the page's last flag.
        boolean isEmpty = dataPaged == null || dataPaged.getList() == null || dataPaged.getList().isEmpty();
        boolean hasMore = dataPaged != null && !dataPaged.getLast();
        if (!isEmpty) {
            // Advanced only for a non-empty page, so the next load-more asks for the following
            // page. Example: page 0 with records and last false moves pageIndex to 1 and leaves
            // the load-more footer active.
            pageIndex++;
            // The tips banner appears only for a non-empty page that carries tips text; every
            // other case hides it.
            if (!TextUtils.isEmpty(dataPaged.getTips())) {
                rlCustomerClientFootmarkTips.setVisibility(View.VISIBLE);
                tvCustomerClientFootmarkTips.setText(dataPaged.getTips());
            } else {
                rlCustomerClientFootmarkTips.setVisibility(View.GONE);
            }
        } else {
            rlCustomerClientFootmarkTips.setVisibility(View.GONE);
        }

        if (loadMore) {
            rvList.loadMoreFinish(hasMore);
            llWidgetEmptyView.setVisibility(View.GONE);
        } else {
            rvList.loadMoreFinish(hasMore);
            // An empty first page shows the no-data state, whose text notifyEmptyLayout chose for
            // the current filter.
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
    public void showLoading(boolean refresh, boolean loadMore) {
        // The loading state is shown only for a plain initial load; refreshes and load-more keep
        // the current content visible.
        if (!loadMore && !refresh) {
            setLoading(emptyLayout);
        }
    }

    @Override
    public void viewLabelList(List<BXSalesUserClientTags> list) {
        // A null or empty list shows the no-label hint and add button and leaves tagIdList
        // unchanged.
        if (list != null && list.size() > 0) {
            //标签列表不为空
            tflCustomerLabel.setVisibility(View.VISIBLE);
            ifCustomerLabelArrow.setVisibility(View.VISIBLE);
            tvCustomerNoLabel.setVisibility(View.GONE);
            tvCustomerNoLabelAdd.setVisibility(View.GONE);
            List<String> labels = new ArrayList<>();
            List<Object> ids = new ArrayList<>();
            // Flattens every group's tag contents into one chip list in order, and their ids into
            // JSON array text. Example: groups [A, B] and [C] give chips A, B, C and tagIdList
            // holding their three ids; groups without contents add nothing.
            for (int i = 0; i < list.size(); i++) {
                //每一条标签列表
                List<BXSalesUserClientTagContent> tagContentList = list.get(i).getTagContentList();
                if (tagContentList != null && tagContentList.size() > 0) {
                    for (int j = 0; j < tagContentList.size(); j++) {
                        labels.add(tagContentList.get(j).getTagContent());
                        ids.add(tagContentList.get(j).getTagContentId());
                        // Rewritten after each id, so after the loops it holds every collected id;
                        // if no group has contents it keeps its old value and the chip list is
                        // empty.
                        tagIdList = JSON.toJSONString(ids);
                    }
                }
            }
            // The adapter is created once, bound to the flow layout in display-only mode; later
            // calls only replace its labels.
            if (tagFlowAdapter == null) {
                tagFlowAdapter = new CommonTagAdapter<String>(context, tflCustomerLabel, labels, R.layout.crm_fragment_detail_customer_label);
                tflCustomerLabel.setOnlyShowing(true);
            } else {
                tagFlowAdapter.notifyDataChanged(labels);
            }
        } else {
            tflCustomerLabel.setVisibility(View.GONE);
            ifCustomerLabelArrow.setVisibility(View.GONE);
            tvCustomerNoLabel.setVisibility(View.VISIBLE);
            tvCustomerNoLabelAdd.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void viewListDetail(BXSalesUserClientFootmark data) {

    }

    @Override
    public void viewOrderAnnualSurvey(BXPlanBookInsurePlanCrm data) {
        // A null summary hides both cards. A zero insured count shows the create prompt in the
        // checkup card and hides the count card; otherwise the icon and the count card are shown.
        if (data == null) {
            clOrderCheckup.setVisibility(View.GONE);
            clOrderCount.setVisibility(View.GONE);
        } else if (data.getFamilyInsureCount() == 0) {
            clOrderCheckup.findViewById(R.id.ic_checkup).setVisibility(View.GONE);
            clOrderCheckup.findViewById(R.id.tv_checkup_create).setVisibility(View.VISIBLE);
            clOrderCheckup.findViewById(R.id.tv_checkup_desc).setVisibility(View.VISIBLE);
            // Both non-null branches make the checkup card open the summary's detail URL through
            // the app's scheme handler.
            clOrderCheckup.setOnClickListener(v -> {
                BxsScheme.bxsSchemeJump(context, data.getDetailUrl());
            });
            clOrderCount.setVisibility(View.GONE);
        } else {
            clOrderCheckup.findViewById(R.id.ic_checkup).setVisibility(View.VISIBLE);
            clOrderCheckup.findViewById(R.id.tv_checkup_create).setVisibility(View.GONE);
            clOrderCheckup.findViewById(R.id.tv_checkup_desc).setVisibility(View.GONE);
            clOrderCheckup.setOnClickListener(v -> {
                BxsScheme.bxsSchemeJump(context, data.getDetailUrl());
            });
            clOrderCount.setVisibility(View.VISIBLE);

            TextView tvFamilyNum = (TextView) clOrderCount.findViewById(R.id.tv_family_member_count);
            TextView tvFamilyOrderCount = (TextView) clOrderCount.findViewById(R.id.tv_family_order_count);
            // Each count is rendered bold at 1.2 times the font size, followed by a plain unit
            // suffix.
            tvFamilyNum.setText(new t.a_2().append(String.valueOf(data.getFamilyNumber())).setFontProportion(1.2f).setBold().create().append(" 人"));
            tvFamilyOrderCount.setText(new t.a_2().append(String.valueOf(data.getFamilyInsureCount())).setFontProportion(1.2f).setBold().create().append(" 张"));
        }
    }

}
