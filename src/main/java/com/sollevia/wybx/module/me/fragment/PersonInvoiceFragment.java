/*
 * Lists the user's insurance policy orders that can be invoiced, lets the user pick orders, and
 * opens a web page to apply for a paper or electronic invoice. Pages come from InvoiceService and
 * go through handlePageResult, which copies each order into the extended model that carries an
 * expand flag and per-instalment check flags. Selection is kept on the orders themselves through
 * the member-count flag and the stage check flags, and toggleItem, onSelectAllChanged and
 * setAllChecked keep the select-all box, the count text and the next button in step with it.
 * setType must run before initViews, because the list header text and the invoice type code are
 * derived from it.
 */
package com.sollevia.wybx.module.me.fragment;

import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.InvoiceType;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.sales.InvoiceService;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AnimationAdapterWrapper;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.InvoiceListAdapter;
import com.sollevia.wybx.module.me.contract.InvoiceListView;
import com.sollevia.wybx.module.me.model.BXInsurePolicyOrderEx;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonInvoiceFragment extends SearchResultFragmentBase implements InvoiceListView {
    @BindView(R.id.loadMoreRecyclerView) LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout) PtrFrameLayout ptrFramelayout;
    @BindView(R.id.select_all) CheckBox cbSelectAll;
    @BindView(R.id.select_num) TextView tvNum;
    @BindView(R.id.btn_next) Button btnNext;

    protected String uuid;
    private boolean refreshDisabled;

    /**
     * Raw type value from setType; 11 selects paper, any other value selects electronic.
     */
    int type;
    protected int typeCode;
    protected InvoiceListAdapter adapter;
    /**
     * Application URL taken from the first order of the latest non-empty page; stays null until
     * such a page arrives, which keeps openInvoiceWeb from doing anything.
     */
    private String invoiceUrl;
    private int pageIndex;

    /**
     * Turns each server order into a BXInsurePolicyOrderEx by serialising it to JSON and parsing
     * it back, and does the same for each instalment. Every order starts collapsed and every stage
     * starts unchecked. The stage list it sets is never null, only empty when the order has no
     * instalments, which setStagesChecked relies on.
     */
    private List<BXInsurePolicyOrder> toExOrders(List<BXInsurePolicyOrder> orders) {
        List<BXInsurePolicyOrder> result = new ArrayList<>();
        for (BXInsurePolicyOrder order : orders) {
            String orderString = order.toJSONString();
            BXInsurePolicyOrderEx orderEx = JSON.parseObject(orderString, BXInsurePolicyOrderEx.class);
            orderEx.isExpand = false;
            List<BXInstalmentInfo> stages = orderEx.getInstalmentInfoList();
            List<BXInstalmentInfo> stageExs = new ArrayList<>();
            if (stages != null && !stages.isEmpty()) {
                for (BXInstalmentInfo stage : stages) {
                    String stageString = stage.toJSONString();
                    BXInsurePolicyOrderEx.Stage stageEx = JSON.parseObject(stageString, BXInsurePolicyOrderEx.Stage.class);
                    stageEx.isChecked = false;
                    stageExs.add(stageEx);
                }
            }
            orderEx.setInstalmentInfoList(stageExs);
            result.add(orderEx);
        }
        return result;
    }

    /**
     * Updates the UI after one order's selection flips. canSelect is read before the flag is
     * written, so it yields the new state. For example, with 3 orders of which 2 are selected,
     * tapping the third gives isIntegrity true and count 3, which equals the total, so select-all
     * becomes checked. Tapping a selected one gives count 2, select-all unchecked and the button
     * still enabled. isChanged false leaves the stage checks as they are.
     */
    private void toggleItem(int position, boolean isChanged) {
        BXInsurePolicyOrder item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        boolean isIntegrity = canSelect(item);
        if (isChanged) {
            setStagesChecked(item, isIntegrity);
        }
        item.setIsMemberCount(isIntegrity);
        BxsStatsUtils.recordClickEvent(statsPageName, "xzk", item.getUuid());
        adapter.notifyItemChanged(position);
        int count = getSelectedUuids().size();
        if (isIntegrity) {
            // The listener is removed while the box is set in code, so onSelectAllChanged does not
            // run and overwrite every order's selection.
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(count == adapter.getAllList().size());
            btnNext.setEnabled(true);
            cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllChanged(isChecked));
        } else {
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(false);
            cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllChanged(isChecked));
            btnNext.setEnabled(count > 0);
        }
        tvNum.setText(getString(R.string.person_invoice_num, count));
    }

    /**
     * Routes one page result by mode: an initial load (both flags false) drives the empty layout
     * and tells the parent whether the search found anything, a load-more drives the list footer,
     * and a refresh only replaces the data. A null result or an empty page shows the no-data state
     * on an initial load, does nothing on a refresh, and on a load-more ends the footer when isEnd
     * is true or shows an error otherwise.
     */
    private void handlePageResult(BXPageResult bxPageResult, boolean isRefresh, boolean isLoadmore) {
        if (bxPageResult == null) {
            if (isLoadmore || isRefresh) {
                if (isLoadmore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            } else {
                setNoData(null, null);
            }
            return;
        }

        boolean isEnd = bxPageResult.getIsEnd();

        List<BXInsurePolicyOrder> data = bxPageResult.getInsurePolicyOrderList();
        if (data != null && data.size() > 0) {
            invoiceUrl = data.get(0).getApplyInvoiceUrl();
            if (!(isLoadmore || isRefresh)) {
                setLoadDataSucceed(getEmptyLayout());
                if (getParentFragment() instanceof SearchResultListener) {
                    ((SearchResultListener) getParentFragment()).notifySearchResult(type, false);
                }
            }

            // Appended orders arrive unselected, so select-all is cleared quietly while existing
            // selections are kept; other loads replace the list and reset the whole selection.
            if (isLoadmore) {
                cbSelectAll.setOnCheckedChangeListener(null);
                cbSelectAll.setChecked(false);
                cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllChanged(isChecked));
            } else {
                resetSelection();
            }
            // pageIndex only advances after a non-empty page, so an empty page is requested again
            // next time. onSearch sets it back to 0, and a refresh that loads page 0 sets it to 1.
            pageIndex = isRefresh ? 1 : pageIndex + 1;

            // The flag passed is true for initial loads and refreshes and false for load-more.
            adapter.addAllAndNotifyChanged(toExOrders(data), !isLoadmore, keyword);
            if (!isEnd) {
                loadMoreRecyclerView.loadMoreFinish(true);
            } else {
                loadMoreRecyclerView.loadMoreFinish(false);
            }

        } else {
            if (isLoadmore || isRefresh) {
                if (isLoadmore) {
                    if (isEnd) {
                        loadMoreRecyclerView.loadMoreFinish(false);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
            } else {
                setNoData(null, null);
                if (getParentFragment() instanceof SearchResultListener) {
                    ((SearchResultListener) getParentFragment()).notifySearchResult(type, true);
                }
            }
        }
    }

    /**
     * Only extended orders and stages carry check flags, so plain models are skipped. The stage
     * list must not be null, which holds for orders built by toExOrders.
     */
    private void setStagesChecked(BXInsurePolicyOrder orderEx, boolean isChecked) {
        if (orderEx instanceof BXInsurePolicyOrderEx) {
            List<BXInstalmentInfo> stages = orderEx.getInstalmentInfoList();
            if (!stages.isEmpty()) {
                for (BXInstalmentInfo stageEx : stages) {
                    if (stageEx instanceof BXInsurePolicyOrderEx.Stage) {
                        ((BXInsurePolicyOrderEx.Stage) stageEx).isChecked = isChecked;
                    }
                }
            }
        }
    }

    /**
     * A refresh always requests page 0; other loads request pageIndex. Only an initial load shows
     * the loading state. Every error path goes through handleLoadError, and onEnd stops the
     * pull-to-refresh header whatever the outcome.
     */
    private void loadInvoiceList(final boolean isLoadmore, final boolean isRefresh) {
        if (!(isLoadmore || isRefresh)) {
            setLoading(getEmptyLayout());
        }
        InvoiceService service = new InvoiceService();
        manageRpcCall(service.getInsureInvoiceList420(keyword, uuid, typeCode, isRefresh ? 0 : pageIndex), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleLoadError(isRefresh, isLoadmore);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                handleLoadError(isRefresh, isLoadmore);
            }

            @Override
            public void onSucceed(BXPageResult result) {
                handlePageResult(result, isRefresh, isLoadmore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                handleLoadError(isRefresh, isLoadmore);
                // A verification error also sends the user to the login screen.
                LoginNavigator.jumpTo(PersonInvoiceFragment.this.context);
            }
        });
    }

    /**
     * The click is recorded even when the list is empty. Otherwise every order and stage takes the
     * box's state, and the next button is enabled only when the box is checked.
     */
    private void onSelectAllChanged(boolean isChecked) {
        BxsStatsUtils.recordClickEvent(this.statsPageName, "all");
        if (adapter.getAllList().isEmpty()) {
            return;
        }

        setAllChecked(isChecked);
        adapter.notifyDataSetChanged();
        tvNum.setText(getString(R.string.person_invoice_num, getSelectedUuids().size()));
        btnNext.setEnabled(isChecked);
    }

    /**
     * Only a failed initial load shows the error layout, and its retry repeats an initial load. A
     * failed load-more shows the footer error, and a failed refresh shows nothing beyond closing
     * the header.
     */
    private void handleLoadError(boolean isRefresh, boolean isLoadmore) {
        if (isLoadmore || isRefresh) {
            if (isLoadmore) {
                loadMoreRecyclerView.loadMoreError("");
            }
        } else {
            setLoadDataError(null, view -> loadInvoiceList(false, false));
        }
    }

    /**
     * The uuid is stored under the key that readArguments reads back into the uuid field.
     */
    public static PersonInvoiceFragment getInstance(String uuid) {
        PersonInvoiceFragment fragment = new PersonInvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used only when refresh is disabled; its retry runs onSearch, which restarts from page 0 with
     * the current keyword.
     */
    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(v -> {
                setLoading(null);
                onSearch(keyword);
            });
        }
    }

    private void initPullRefresh() {
        // 以下是下拉刷新header的处理
        MyPtrHeader pullHeader = new MyPtrHeader(getApplication());
        pullHeader.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        // header
        ptrFramelayout.setHeaderView(pullHeader);
        ptrFramelayout.addPtrUIHandler(pullHeader);
        // Pull-to-refresh starts only when it is not disabled and the list is scrolled to the top.
        // The load begins 500 ms after the header appears, as a refresh of page 0.
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 禁用状态检测
                if (refreshDisabled) {
                    return false;
                }
                // 可以滚动状态检测
                return loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFramelayout.postDelayed(() -> {
                    loadInvoiceList(false, true);
                },500);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager ll = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(ll);
        // The adapter gets the fragment's handler; handleFragmentMessage reacts to messages 1001
        // and 1002 that carry an item position.
        adapter = new InvoiceListAdapter(context, R.layout.item_person_invoice, uuid, getHandler());
        adapter.addHeaderView(createHeaderView());
        AnimationAdapterWrapper animationAdapterWrapper = new AnimationAdapterWrapper(adapter);
        loadMoreRecyclerView.setAdapter(animationAdapterWrapper);
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadInvoiceList(true, false));
        // A tap changes both the order's flag and all of its stage checks.
        adapter.setOnItemClickListener((view, position) -> toggleItem(position, true));
    }

    private View createHeaderView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.person_invoice_header_tip, null);
        TextView tvKindTip = (TextView) layout.findViewById(R.id.tip_text);
        // The header is built once in initViews, so type must already be set; 11 shows the paper
        // tip.
        tvKindTip.setText(type == 11 ?
                getText(R.string.person_invoice_header_tip_paper) :
                getText(R.string.person_invoice_header_tip_electric));
        return layout;
    }

    private void initListeners() {
        resetSelection();
        cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllChanged(isChecked));
        btnNext.setOnClickListener(v -> openInvoiceWeb());
    }

    private void resetSelection() {
        cbSelectAll.setChecked(false);
        tvNum.setText(getString(R.string.person_invoice_num, 0));
        btnNext.setEnabled(false);
    }

    /**
     * Builds the JSON given to the invoice page from the selected orders, meaning those with the
     * member-count flag set. policyType is 1 when payMode is 0 or null and 2 otherwise.
     * renewalNoList holds only checked stages and is left out when an order has no instalments.
     * Example: one selected order "a" with payMode 3 gives policyUuidList ["a"] and policyInfoList
     * [{"policyUUID":"a","policyType":2,...}]. It returns null for an empty list or a JSON error,
     * and arrays with no entries when nothing is selected.
     */
    private String buildSubmitParams(int type) {
        List<BXInsurePolicyOrder> orderExList = adapter.getAllList();
        if (orderExList == null || orderExList.isEmpty()) {
            return null;
        }

        JSONObject joParent = new JSONObject();
        try {
            JSONArray jaUuids = new JSONArray();
            JSONArray jaServices = new JSONArray();
            for (BXInsurePolicyOrder orderEx : orderExList) {
                if (!orderEx.getIsMemberCount()) {
                    continue;
                }
                // 订单
                JSONObject joService = new JSONObject();
                joService.put("policyUUID", orderEx.getUuid());
                if (orderEx.getPayMode() != null) {
                    joService.put("policyType", orderEx.getPayMode() == 0 ? 1 : 2);
                } else {
                    joService.put("policyType", 1);
                }
                jaUuids.put(orderEx.getUuid());

                List<BXInstalmentInfo> stages = orderEx.getInstalmentInfoList();
                if (stages != null && !stages.isEmpty()) {
                    JSONArray stageList = new JSONArray();
                    for (BXInstalmentInfo stage : stages) {
                        if (stage instanceof BXInsurePolicyOrderEx.Stage && ((BXInsurePolicyOrderEx.Stage) stage).isChecked) {
                            stageList.put(stage.getRenewalNo());
                        }
                    }
                    joService.put("renewalNoList", stageList);
                }

                jaServices.put(joService);
            }

            // 所有订单的uuid
            joParent.put("policyUuidList", jaUuids);
            // 所有订单
            joParent.put("policyInfoList", jaServices);
            // 发票类型
            joParent.put("type", type);

            return joParent.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does nothing when there are no orders, when building the parameters failed, or when no page
     * has supplied an application URL yet.
     */
    private void openInvoiceWeb() {
        BxsStatsUtils.recordClickEvent(statsPageName, "btn_xyb");

        String initInfo = buildSubmitParams(typeCode);
        if (TextUtils.isEmpty(initInfo) || TextUtils.isEmpty(invoiceUrl)) {
            return;
        }
        startActivity(GeneralWebViewActivity.makeWebViewWithInitInfo(context, invoiceUrl, initInfo));
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle bundle = getArguments();
        uuid = bundle.getString("extra_uuid");
    }

    @Override
    protected void initViews(View view) {
        // Binding must come first because every later step uses the bound views.
        ButterKnife.bind(this, view);
        if (refreshDisabled) {
            initEmptyLayout();
        }
        initPullRefresh();
        initRecyclerView();
        initListeners();
    }

    /**
     * Applies one state to every loaded order and to all of its stages, without redrawing; callers
     * notify the adapter.
     */
    protected void setAllChecked(boolean isChecked) {
        for (BXInsurePolicyOrder order : adapter.getAllList()) {
            order.setIsMemberCount(isChecked);
            setStagesChecked(order, isChecked);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // msg.obj is read as the item position. 1001 flips the order's selection but keeps its
        // stage checks, while 1002 only redraws the row.
        int position = (Integer) msg.obj;
        switch (msg.what) {
            case 1001:
                toggleItem(position, false);
                break;
            case 1002:
                adapter.notifyItemChanged(position);
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    /**
     * True when the order is not yet selected, so toggleItem turns the flag to the opposite state.
     */
    protected boolean canSelect(BXInsurePolicyOrder order) {
        return !order.getIsMemberCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_invoice;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void setType(int type) {
        this.type = type;
        typeCode = type == 11 ? InvoiceType.PAPER : InvoiceType.ELECTRONIC;
    }

    @Override
    public void disableRefresh(boolean disable) {
        refreshDisabled = disable;
    }

    /**
     * Collects the uuids of selected orders in list order; its size drives the count text and the
     * select-all check.
     */
    protected List<String> getSelectedUuids() {
        List<String> uuids = new ArrayList<>();
        if (!adapter.getAllList().isEmpty()) {
            for (BXInsurePolicyOrder orderEx : adapter.getAllList()) {
                if (orderEx.getIsMemberCount()) {
                    uuids.add(orderEx.getUuid());
                }
            }
        }
        return uuids;
    }

    @Override
    public void onSearch(String q) {
        keyword = q;
        pageIndex = 0;
        loadInvoiceList(false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first load uses the current keyword and pageIndex, which are whatever the fields
        // hold at that point.
        super.onViewCreated(view, savedInstanceState);
        loadInvoiceList(false, false);
    }
}
