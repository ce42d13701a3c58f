/*
 * Shows a paged, searchable list of the user's policy orders for invoicing, lets the user select
 * orders and their instalment stages, and opens the invoice application web page with that
 * selection as JSON. requestInvoiceList asks PolicyOrderService for one page using keyWord, uuid,
 * invoiceType and pageIndex. handleSearchResult converts each order into BXInsurePolicyOrderEx
 * with Stage children and hands the list to the adapter. Selection lives on each order's
 * isMemberCount flag and each Stage's isChecked. selectItem and selectAll keep the select-all box,
 * the count text and the next button in step with those flags. Call setType and disableRefresh
 * before the view is created, because the header text and the empty layout read them only once.
 */
package com.sollevia.invoice.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.constant.InvoiceType;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.insurance.PolicyOrderService;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.adapter.InvoiceSearchAdapter;
import com.sollevia.invoice.list.OrderListView;
import com.sollevia.invoice.list.SearchResultListener;
import com.sollevia.invoice.model.BXInsurePolicyOrderEx;
import com.sollevia.invoice.model.BXInsurePolicyOrderEx.Stage;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonInvoiceFragment extends SearchResultFragmentBase implements OrderListView {

    /**
     * Hosts the list through setLayoutManager and setAdapter, and drives pull-to-refresh and
     * load-more.
     */
    @BindView(R2.id.srl_person_invoice)
    BxsSmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.select_all)
    CheckBox cbSelectAll;
    @BindView(R2.id.select_num)
    TextView tvNum;
    @BindView(R2.id.btn_next)
    protected Button btnNext;

    /**
     * Raw type from setType: 11 selects the paper invoice type and the paper header tip, and any
     * other value selects electronic.
     */
    protected int type;
    /**
     * Read from the "extra_uuid" argument and passed to both the adapter and every service
     * request.
     */
    protected String uuid;
    protected InvoiceSearchAdapter adapter;

    /**
     * Overwritten with the first order's apply URL on each non-empty page; goToInvoiceApply does
     * not navigate until it is set.
     */
    private String invoiceUrl;
    protected int invoiceType;

    /**
     * Number of pages loaded so far, which is also the next page to request. After a search loads
     * page 0 it becomes 1, so load-more asks for page 1 and then 2.
     */
    private int pageIndex;
    /**
     * Read only in onContentViewCreated, so disableRefresh has no effect once the view exists.
     */
    private boolean refreshDisabled;

    /**
     * Stores the uuid under the same "extra_uuid" key that initializeVariable reads back.
     */
    public static PersonInvoiceFragment getInstance(String uuid) {
        PersonInvoiceFragment personInvoiceFragment = new PersonInvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_uuid", uuid);
        personInvoiceFragment.setArguments(bundle);
        return personInvoiceFragment;
    }

    @Override
    public void disableRefresh(boolean disable) {
        this.refreshDisabled = disable;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Depends on the arguments set by getInstance; without them getArguments() returns null
        // and this line throws.
        uuid = getArguments().getString("extra_uuid");
    }

    @Override
    public void onSearch(String keyWord) {
        this.keyWord = keyWord;
        // Resets paging so the result is treated as a fresh first page rather than appended.
        pageIndex = 0;
        requestInvoiceList(false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestInvoiceList(false, false);
    }

    @Override
    public void setType(int type) {
        this.type = type;
        // invoiceType goes both to the service call and to the "type" field of the JSON sent to
        // the apply page.
        invoiceType = type == 11 ? InvoiceType.PAPER : InvoiceType.ELECTRONIC;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_invoice;
    }

    @Override
    protected void onContentViewCreated(View v) {
        // Must run first, because every helper below uses the bound views.
        ButterKnife.bind(this, v);
        // When true, the empty layout shows the search-empty text and icon, and its retry button
        // reruns the current keyword.
        if (refreshDisabled) setupEmptyLayout();
        setupRefresh();
        initAdapter();
        bindListeners();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onRetrySearch);
        }
    }

    private void setupRefresh() {
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(attachedContext);
        smartRefreshLayout.setLayoutManager(linearLayoutManager);
        // The fragment's handler is given to the adapter; messages with what 1001 or 1002 arrive
        // in handleFragmentMessage.
        adapter = new InvoiceSearchAdapter(attachedContext, R.layout.item_person_invoice, uuid, getHandler());
        adapter.addHeaderView(createHeaderView());
        // Rows fade in through AlphaInAnimationAdapter, and load-more and item clicks are wired
        // here.
        smartRefreshLayout.setAdapter(new AlphaInAnimationAdapter(adapter));
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private View createHeaderView() {
        View headView = LayoutInflater.from(attachedContext).inflate(R.layout.person_invoice_header_tip, null);
        TextView textView = headView.findViewById(R.id.tip_text);
        // The tip is chosen from type at bind time, so a later setType does not change it.
        textView.setText(getText(type == 11 ? R.string.person_invoice_header_tip_paper : R.string.person_invoice_header_tip_electric));
        return headView;
    }

    private void bindListeners() {
        // Runs before the select-all listener is attached, so unchecking the box here does not
        // trigger selectAll.
        resetSelection();
        cbSelectAll.setOnCheckedChangeListener(this::onSelectAllChecked);
        btnNext.setOnClickListener(this::onNextClick);
    }

    private void onRetrySearch(View view) {
        // onSearch resets pageIndex to 0 before requesting.
        setLoading(null);
        onSearch(keyWord);
    }

    /**
     * Each order is round-tripped through its fastjson string into BXInsurePolicyOrderEx
     * (collapsed) and each instalment into a Stage (unchecked). A null or empty instalment list
     * becomes an empty list, and the output keeps the input's order and size.
     */
    private List<BXInsurePolicyOrder> toExpandableOrders(List<BXInsurePolicyOrder> data) {
        List<BXInsurePolicyOrder> insurePolicyOrders = new ArrayList<>();
        for (BXInsurePolicyOrder bxInsurePolicyOrder : data) {
            BXInsurePolicyOrderEx bxInsurePolicyOrderEx = JSON.parseObject(bxInsurePolicyOrder.toJSONString(), BXInsurePolicyOrderEx.class);
            bxInsurePolicyOrderEx.isExpand = false;
            List<BXInstalmentInfo> children = bxInsurePolicyOrderEx.getInstalmentInfoList();
            List<BXInstalmentInfo> stages = new ArrayList<>();
            if (children != null && !children.isEmpty()) {
                for (BXInstalmentInfo instalmentInfo : children) {
                    BXInsurePolicyOrderEx.Stage stage = JSON.parseObject(instalmentInfo.toJSONString(), BXInsurePolicyOrderEx.Stage.class);
                    stage.isChecked = false;
                    stages.add(stage);
                }
            }
            bxInsurePolicyOrderEx.setInstalmentInfoList(stages);
            insurePolicyOrders.add(bxInsurePolicyOrderEx);
        }
        return insurePolicyOrders;
    }

    /**
     * If the box is checked and a listener is attached, unchecking it here also runs
     * selectAll(false) on the rows still in the adapter.
     */
    private void resetSelection() {
        cbSelectAll.setChecked(false);
        tvNum.setText(getString(R.string.person_invoice_num, 0));
        btnNext.setEnabled(false);
    }

    /**
     * Applies one flag to every loaded order and its stages; selectAll relies on this.
     */
    protected void setAllMemberCount(boolean isMemberCount) {
        List<BXInsurePolicyOrder> data = adapter.getAllList();
        for (BXInsurePolicyOrder policyOrder : data) {
            policyOrder.setIsMemberCount(isMemberCount);
            setStagesChecked(policyOrder, isMemberCount);
        }
    }

    /**
     * The size of this list drives the count text and decides whether select-all shows as checked.
     */
    protected List<String> getSelectedUuids() {
        List<String> selectedUuids = new ArrayList<>();
        if (adapter.getAllList().isEmpty()) return selectedUuids;
        for (BXInsurePolicyOrder policyOrder : adapter.getAllList()) {
            if (policyOrder.getIsMemberCount()) selectedUuids.add(policyOrder.getUuid());
        }
        return selectedUuids;
    }

    @Override
    protected boolean handleFragmentMessage(android.os.Message msg) {
        // msg.obj carries the row position as an Integer; 1001 toggles that row without touching
        // its stages, and 1002 only redraws it.
        int position = (int) msg.obj;
        switch (msg.what) {
            case 1001:
                selectItem(position, false);
                break;
            case 1002:
                adapter.notifyItemChanged(position);
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Waits 500 ms before requesting page 0 again.
        smartRefreshLayout.postDelayed(this::refreshFromFirstPage, 500L);
    }

    private void refreshFromFirstPage() {
        requestInvoiceList(false, true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestInvoiceList(true, false);
    }

    private void onSelectAllChecked(CompoundButton buttonView, boolean isChecked) {
        selectAll(isChecked);
    }

    /**
     * These four select-all listeners all call selectAll; they differ only in where they are
     * attached.
     */
    private void onSelectAllCheckedAfterLoad(CompoundButton buttonView, boolean isChecked) {
        selectAll(isChecked);
    }

    private void onItemClick(View view, int position) {
        selectItem(position, true);
    }

    private void onSelectAllCheckedOnSelect(CompoundButton buttonView, boolean isChecked) {
        selectAll(isChecked);
    }

    private void onSelectAllCheckedOnDeselect(CompoundButton buttonView, boolean isChecked) {
        selectAll(isChecked);
    }

    /**
     * Toggles one order through isOrderSelected, copies the new state to its stages only on a
     * direct click, redraws the row and recounts. Example: with 3 rows and 2 already selected,
     * clicking the third gives selectedNum 3, which equals the list size, so select-all is checked
     * and next is enabled.
     */
    private void selectItem(int position, boolean toSetStagesChecked) {
        BXInsurePolicyOrder policyOrder = adapter.getItem(position);
        if (policyOrder == null) return;
        boolean isMemberCount = isOrderSelected(policyOrder);
        if (toSetStagesChecked) setStagesChecked(policyOrder, isMemberCount);
        policyOrder.setIsMemberCount(isMemberCount);
        BxsStatsUtils.recordClickEvent(tag, "xzk", policyOrder.getUuid());
        adapter.notifyItemChanged(position);
        int selectedNum = getSelectedUuids().size();
        if (isMemberCount) {// 选中时按选中数量更新全选状态
            // The listener is removed while setting the box; otherwise setChecked would run
            // selectAll and overwrite the individual selections.
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(selectedNum == adapter.getAllList().size());
            btnNext.setEnabled(true);
            cbSelectAll.setOnCheckedChangeListener(this::onSelectAllCheckedOnSelect);
        } else {  // 存在未选中的则全选关闭
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(false);
            cbSelectAll.setOnCheckedChangeListener(this::onSelectAllCheckedOnDeselect);
            // After deselecting one of two selected rows, selectedNum is 1, so next stays enabled.
            btnNext.setEnabled(selectedNum > 0);
        }
        tvNum.setText(getString(R.string.person_invoice_num, selectedNum));
    }

    // 点击后切换选中状态
    protected boolean isOrderSelected(BXInsurePolicyOrder policyOrder) {
        // Protected so that a subclass can change how a click maps to a selected state.
        return !policyOrder.getIsMemberCount();
    }

    private void selectAll(boolean select) {
        // The click is recorded even when the list is empty and nothing changes.
        BxsStatsUtils.recordClickEvent(tag, "all");
        if (adapter.getAllList().isEmpty()) return;
        setAllMemberCount(select);
        // A full redraw is used because every row's state may have changed.
        adapter.notifyDataSetChanged();
        tvNum.setText(getString(R.string.person_invoice_num, getSelectedUuids().size()));
        // Next is enabled from the select flag, not from the count.
        btnNext.setEnabled(select);
    }

    private void setStagesChecked(BXInsurePolicyOrder policyOrder, boolean isChecked) {
        // Only converted orders carry Stage children; plain orders and non-Stage items are left
        // alone.
        if (!(policyOrder instanceof BXInsurePolicyOrderEx)) return;
        List<BXInstalmentInfo> stages = policyOrder.getInstalmentInfoList();
        if (stages.isEmpty()) return;
        for (BXInstalmentInfo stage : stages) {
            if (stage instanceof Stage) ((Stage) stage).isChecked = isChecked;
        }
    }

    /**
     * Handles three modes: initial or search load (both flags false), refresh, and load-more.
     */
    private void handleSearchResult(BXPageResult pr, boolean isRefresh, boolean isLoadMore) {
        if (pr == null) {
            // A null page marks load-more as failed, does nothing extra for refresh (onEnd stops
            // that indicator), and shows no-data for an initial load.
            if (isLoadMore || isRefresh) {
                if (isLoadMore) smartRefreshLayout.finishLoadMore(false);
            } else {
                setNoData(null, null);
            }
            return;
        }
        boolean isEnd = pr.getIsEnd();
        List<BXInsurePolicyOrder> orderList = pr.getInsurePolicyOrderList();
        if (orderList != null && orderList.size() > 0) {
            invoiceUrl = orderList.get(0).getApplyInvoiceUrl();
            // Only an initial load swaps to content and tells the parent that results exist (false
            // means not empty).
            if (!isLoadMore && !isRefresh) {
                setLoadDataSucceed(getEmptyLayout());
                if (getParentFragment() instanceof SearchResultListener)
                    ((SearchResultListener) getParentFragment()).notifySearchResult(type, false);
            }
            if (isLoadMore) {
                // Load-more keeps existing selections but unchecks select-all without firing
                // selectAll, because the new rows arrive unselected.
                cbSelectAll.setOnCheckedChangeListener(null);
                cbSelectAll.setChecked(false);
                cbSelectAll.setOnCheckedChangeListener(this::onSelectAllCheckedAfterLoad);
            } else {
                resetSelection();
            }
            // A refresh resets the count, so after it pageIndex is 1 and the next load-more
            // requests page 1.
            if (isRefresh) pageIndex = 0;
            pageIndex++;
            // The second argument is true for initial and refresh loads and false for load-more.
            adapter.addAllAndNotifyChanged(toExpandableOrders(orderList), !isLoadMore, keyWord);
            // isEnd stops further load-more once the last page has arrived.
            smartRefreshLayout.loadMoreFinish(isEnd);
        } else if (isLoadMore || isRefresh) {
            if (isLoadMore) {// 加载更多时没有可显示的Item，结束加载状态
                if (isEnd) smartRefreshLayout.loadMoreFinish(true);
                else smartRefreshLayout.finishLoadMore(false);
            }
        } else {
            // An empty initial result shows no-data and notifies the parent with true.
            setNoData(null, null);
            if (getParentFragment() instanceof SearchResultListener)
                ((SearchResultListener) getParentFragment()).notifySearchResult(type, true);
        }
    }

    /**
     * Uses the current keyWord and pageIndex (a refresh always asks for page 0), so callers reset
     * pageIndex before a fresh search. Only an initial load shows the loading layout.
     */
    private void requestInvoiceList(boolean isLoadMore, boolean isRefresh) {
        if (!isLoadMore && !isRefresh) setLoading(getEmptyLayout());
        // The request's page index is the value fixed here; pageIndex changes only after a page
        // arrives.
        manageRpcCall(new PolicyOrderService().getInsureInvoiceList420(keyWord, uuid, invoiceType, isRefresh ? 0 : pageIndex), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult pr) {
                handleSearchResult(pr, isRefresh, isLoadMore);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Each error path runs the base handling first, then resets this screen's loading
                // state.
                onLoadFailed(isRefresh, isLoadMore);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                onLoadFailed(isRefresh, isLoadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                onLoadFailed(isRefresh, isLoadMore);
                // A verify error also opens the login route.
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the refresh indicator when the call ends, after the success or error
                // callbacks.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * An initial load shows the error layout with retry, a load-more is marked failed, and a
     * refresh needs nothing extra.
     */
    private void onLoadFailed(boolean isRefresh, boolean isLoadMore) {
        if (isLoadMore || isRefresh) {
            if (isLoadMore) smartRefreshLayout.finishLoadMore(false);
        } else {
            setLoadDataError(null, this::onRetryClick);
        }
    }

    private void onRetryClick(View view) {
        // Reruns an initial load with the current keyWord and pageIndex.
        requestInvoiceList(false, false);
    }

    private void onNextClick(View v) {
        goToInvoiceApply();
    }

    private void goToInvoiceApply() {
        BxsStatsUtils.recordClickEvent(tag, "btn_xyb");
        String data = buildPolicyJson(invoiceType);
        // Nothing happens unless both the JSON and the URL exist. With no order selected the JSON
        // still holds empty arrays, so navigation goes ahead.
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(invoiceUrl))
            WebRoutes.CommonWebRoutes.postcardWithInitInfo(invoiceUrl, data).navigation(attachedContext);
    }

    // 将已选保单及勾选的分期序号组装为 JSON
    private String buildPolicyJson(int invoiceType) {
        List<BXInsurePolicyOrder> list = adapter.getAllList();
        // Returns null only when nothing is loaded; otherwise each selected order adds its uuid to
        // policyUuidList and an entry to policyInfoList.
        if (list == null || list.isEmpty()) return null;
        JSONObject mainJSON = new JSONObject();
        try {
            JSONArray policyUuidArray = new JSONArray();
            JSONArray policyInfoArray = new JSONArray();
            for (BXInsurePolicyOrder policyOrder : list) {
                if (!policyOrder.getIsMemberCount()) continue;
                JSONObject policyInfo = new JSONObject();
                policyInfo.put("policyUUID", policyOrder.getUuid());
                // A payMode of null or 0 gives policyType 1, and any other value gives 2; for
                // example, payMode 3 gives 2.
                policyInfo.put("policyType", policyOrder.getPayMode() == null || policyOrder.getPayMode() == 0
                        ? 1 : 2);

                policyUuidArray.put(policyOrder.getUuid());
                if (policyOrder.getInstalmentInfoList() != null && !policyOrder.getInstalmentInfoList().isEmpty()) {
                    List<BXInstalmentInfo> stages = policyOrder.getInstalmentInfoList();
                    JSONArray renewalNoList = new JSONArray();
                    for (BXInstalmentInfo stage : stages) {
                        // Only checked Stage items are listed, so an order whose stages are all
                        // unchecked gets an empty renewalNoList.
                        if (stage instanceof Stage && ((Stage) stage).isChecked)
                            renewalNoList.put(stage.getRenewalNo());
                    }
                    policyInfo.put("renewalNoList", renewalNoList);
                }
                policyInfoArray.put(policyInfo);
            }
            mainJSON.put("policyUuidList", policyUuidArray);
            mainJSON.put("policyInfoList", policyInfoArray);
            mainJSON.put("type", invoiceType);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null makes goToInvoiceApply skip navigation.
            return null;
        }
        return mainJSON.toString();
    }
}
