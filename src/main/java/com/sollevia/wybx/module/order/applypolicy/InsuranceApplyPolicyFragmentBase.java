/*
 * Shared base for a fragment that lists insurance policy orders page by page, lets the user tick
 * some or all of them, and hands the ticked uuids either to a web page or to the hosting activity.
 * Subclasses fetch data in requestPolicyInfo and report back through handlePolicyResult or
 * handleLoadError; the base keeps pageNo and loadingFirstPage consistent across those calls. Row
 * events arrive as Handler messages in handleFragmentMessage, which routes share, email, view and
 * tick-change actions. Selection lives only on the ApplyPolicyData items inside the adapter, so
 * the select-all box, the count label, the next button and the overweight tips are all recomputed
 * from that list after every change. View setup reads the argument fields filled in
 * initializeData, so that method has to have run first.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.PolicyOperationType;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AnimationAdapterWrapper;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.tool.PDFViewActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the tips text, whether bulk mode exists, the page request, policy viewing and
 * the action taken for a share-panel choice.
 */
public abstract class InsuranceApplyPolicyFragmentBase extends BaseFragment {

    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.select_all)
    CheckBox selectAll;
    @BindView(R.id.btn_next)
    BxsCommonButton btnNext;
    @BindView(R.id.select_num)
    TextView selectNum;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R.id.ll_policy_over_weight_tips)
    LinearLayout llPolicyOverWeightTips;
    /**
     * Not bound by ButterKnife: both are looked up in the list header inside createHeaderView, so
     * they stay null until setupRecyclerView has run.
     */
    protected TextView tvTips;
    protected TextView tvSelectOperation;
    @BindView(R.id.rl_already_apply_policy)
    RelativeLayout rlAlreadyApplyPolicy;
    @BindView(R.id.tv_already_apply_policy)
    TextView tvAlreadyApplyPolicy;
    @BindView(R.id.btn_see_detail)
    BxsCommonButton btnSeeDetail;

    /**
     * 投保单类型
     */
    protected int policyType;

    /**
     * searchWord
     */
    protected String searchWord;
    /**
     * 是否是搜索状态
     */
    protected boolean isSearchPage;

    /**
     * Created in setupRecyclerView; every selection helper reads it, so none of them may be called
     * before initializeView.
     */
    private ApplyPolicyAdapter adapter;
    /**
     * 当前页码
     */
    protected int pageNo;
    /**
     * True from creation, refresh, search or retry until the next non-null page result; it gates
     * the one-time preselect of policyUuid and the search-page callbacks to the host activity.
     */
    protected boolean loadingFirstPage;

    /**
     * Taken from the first order of the latest non-empty page: the apply URL in APPLY_POLICY mode,
     * otherwise the send-email URL. While it is empty, the next button does nothing.
     */
    private String applyUrl;

    /**
     * 附带的已选中订单uuid, 如果该uuid不为空，就选中该订单
     */
    protected String policyUuid;
    /**
     * 是否是锁定
     */
    protected boolean isPolicyLock;

    /**
     * 判断是否全选中了
     * @return 是否全选中了
     */
    private boolean isAllSelected() {
        // An empty or missing list counts as not all selected, so the select-all box is unchecked
        // when no rows are loaded.
        List<ApplyPolicyData> list = adapter.getAllList();
        if (list == null || list.size() == 0) {
            return false;
        } else {
            for (ApplyPolicyData data : list) {
                if (!data.isChecked()) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 获取选中的订单
     * @return 订单选中的列表
     */
    private List<ApplyPolicyData> getCheckedList() {
        // Never returns null; each call builds a new list in adapter order, so callers may use
        // size() directly.
        List<ApplyPolicyData> result = new ArrayList<>();
        List<ApplyPolicyData> list = adapter.getAllList();
        if (list != null && list.size() != 0) {
            for (ApplyPolicyData data : list) {
                if (data.isChecked()) {
                    result.add(data);
                }
            }
        }
        return result;
    }

    private void updateOverWeightTips() {
        // The tips panel is used only in apply mode; every other type always hides it.
        if (policyType == PolicyOperationType.APPLY_POLICY.intValue()) {
            List<ApplyPolicyData> list = getCheckedList();
            boolean overWeight = false;
            // Only more than five ticked orders can trigger the tips. With six ticked and all six
            // reporting getIsMemberCount true, count is 6, which is not below 6, so the panel
            // stays hidden; with six ticked and five true, 5 < 6 and it shows. Five ticked never
            // shows it.
            if (list != null && list.size() > 5) {
                int count = 0;
                for (ApplyPolicyData data : list) {
                    count = data.getBxInsurePolicyOrder().getIsMemberCount() ? count + 1 : count;
                }
                overWeight = list.size() > 5 && (count < list.size());
            }
            llPolicyOverWeightTips.setVisibility(overWeight ? View.VISIBLE : View.GONE);
        } else {
            llPolicyOverWeightTips.setVisibility(View.GONE);
        }
    }

    /**
     * 选中对应的订单
     */
    private void selectInitialPolicy() {
        // Ticks every row whose uuid equals policyUuid, so duplicate rows are all ticked, then
        // syncs select-all and the bottom bar to the new state.
        List<ApplyPolicyData> list = adapter.getAllList();
        for (ApplyPolicyData data : list) {
            String uuid = data.getBxInsurePolicyOrder().getUuid();
            if (!TextUtils.isEmpty(policyUuid) && policyUuid.equals(uuid)) {
                data.setChecked(true);
                adapter.notifyDataSetChanged();
            }
        }
        selectAll.setChecked(isAllSelected());
        updateSelectionState(getCheckedList().size() > 0);
    }

    /**
     * 构架选中的订单列表的json
     * @return json
     */
    private String buildSelectedPolicyJson(int handlerType){
        // Produces {"policyUuidList":[uuid,...],"type":handlerType} from the ticked rows that have
        // a uuid. Returns null when nothing usable is ticked or the JSON build throws, and callers
        // treat null as nothing to send.
        List<String> selectedUuids = getSelectedUuids();
        if (selectedUuids != null && !selectedUuids.isEmpty()) {
            JSONObject object = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {
                for (String uuid : selectedUuids) {
                    jsonArray.put(uuid);
                }
                object.put("policyUuidList", jsonArray);
                object.put("type", handlerType);
                return object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same JSON shape as buildSelectedPolicyJson but for one order; null when the uuid is empty.
     */
    private String buildPolicyJson(String uuid,int handlerType){
        if (!TextUtils.isEmpty(uuid)) {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            try {
                array.put(uuid);
                object.put("policyUuidList", array);
                object.put("type", handlerType);
                return object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Null or empty input gives an empty, non-null list.
     */
    private List<ApplyPolicyData> toPolicyModels(List<BXInsurePolicyOrder> policies) {
        List<ApplyPolicyData> models = new ArrayList<>();
        if (policies == null || policies.size() == 0) {
            return models;
        }
        for (BXInsurePolicyOrder order : policies) {
            models.add(new ApplyPolicyData(order));
        }
        return models;
    }

    /**
     * Only the type keys "view_pdf_ext" and "sharePdf" open the viewer; "sharePdf" passes the
     * extra true flag to makePdfViewIntent, and any other key does nothing.
     */
    private void openPdfByType(String path, String type) {
        if (TextUtils.equals(type, "view_pdf_ext")) {
            startActivity(PDFViewActivity.makePdfViewIntent(getActivity(), path));
        } else if (TextUtils.equals(type, "sharePdf")) {
            startActivity(PDFViewActivity.makePdfViewIntent(getActivity(), path, true));
        }
    }

    /**
     * Sets every row to checked, except that in locked mode the row matching policyUuid is forced
     * on. Clearing all therefore still leaves the locked order ticked. An empty list returns
     * before notifying the adapter.
     */
    private void selectAllPolicies(boolean checked) {
        List<ApplyPolicyData> list = adapter.getAllList();
        if (list == null || list.size() == 0) {
            return;
        }
        boolean lockFlag = false;
        for (ApplyPolicyData data : list) {
            lockFlag = isPolicyLocked() && !TextUtils.isEmpty(policyUuid) && policyUuid.equals(data.getBxInsurePolicyOrder().getUuid());
            if (lockFlag) {
                data.setChecked(true);
            } else {
                data.setChecked(checked);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void updateSelectionState(boolean hasSelected) {
        // The count always comes from the list itself; hasSelected only drives the next button.
        // The overweight tips are refreshed on every call.
        selectNum.setText(getString(R.string.person_invoice_num, getCheckedList().size()));
        btnNext.setEnabled(hasSelected);
        updateOverWeightTips();
    }


    @Override
    protected void initializeData() {
        super.initializeData();
        // Arguments must have been supplied; every value below is read from them without a null
        // check.
        Bundle extras = getArguments();
        policyType = extras.getInt("key_policy_type");
        searchWord = extras.getString("key_search_word");
        isSearchPage = extras.getBoolean("key_is_search_page");
        policyUuid = extras.getString("key_policy_uuid");
        isPolicyLock = extras.getBoolean("key_policy_is_lock");

        // Starts the paging state as a fresh first load, the same reset that refresh, search and
        // retry perform.
        loadingFirstPage = true;
        pageNo = 0;
    }

    @Override
    protected void initializeView(View view) {
        super.initializeView(view);
        // Binding has to come first because each setup step below touches bound views.
        ButterKnife.bind(this, view);
        setupPullToRefresh();
        setupRecyclerView();
        setupBottomActions();
        // Runs after setupRecyclerView because it calls adapter.setCheckable.
        updateUiByPolicyType();
    }

    private void setupPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh may start only while the list is scrolled to its top.
                return loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 500 ms delay, paging is reset and the first page is requested with
                // pullToRefresh true, so a failed or empty refresh leaves the current rows in
                // place instead of showing the empty view.
                ptrFramelayout.postDelayed(() -> {
                    pageNo = 0;
                    loadingFirstPage = true;
                    requestPolicyInfo(true, false);
                }, 500);
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given the fragment's handler, the route by which row events reach
        // handleFragmentMessage.
        adapter = new ApplyPolicyAdapter(context, R.layout.item_apply_policy, this.getHandler());
        // The header carries the tips text and the bulk-operation toggle, so tvTips and
        // tvSelectOperation exist only after this call.
        adapter.addHeaderView(createHeaderView());
        // The animation wrapper goes to the view, but all data and checkable updates go through
        // the inner adapter.
        loadMoreRecyclerView.setAdapter(new AnimationAdapterWrapper(adapter));
        // Load-more requests the next page with loadMore true and never resets pageNo, so pages
        // keep appending.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> requestPolicyInfo(false, true));
    }

    private View createHeaderView() {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_apply_policy_header, null, false);
        tvTips = (TextView) header.findViewById(R.id.tv_tips);
        tvSelectOperation = (TextView) header.findViewById(R.id.tv_select_operation);
        tvTips.setText(getTipsText());
        // The bulk toggle is shown and wired only when the subclass reports a bulk operation.
        if (hasBulkOperation()) {
            tvSelectOperation.setVisibility(View.VISIBLE);
            tvSelectOperation.setOnClickListener(v -> toggleBulkOperation());
        } else {
            tvSelectOperation.setVisibility(View.GONE);
        }
        return header;
    }

    protected abstract boolean hasBulkOperation();

    protected abstract String getTipsText();

    /**
     * The mode is read from the label text itself. If it still shows the bulk-operation text,
     * selection mode starts: the bottom bar appears, all ticks are cleared (a locked order stays
     * ticked), the count shows 0, next is disabled and rows become checkable. Otherwise the bar is
     * hidden and rows stop being checkable.
     */
    protected void toggleBulkOperation() {
        String operationText = tvSelectOperation.getText().toString();
        if (getString(R.string.apply_policy_bulk_operation).equals(operationText)) {
            tvSelectOperation.setText(R.string.apply_policy_operation_cancel);
            rlNext.setVisibility(View.VISIBLE);
            selectAllPolicies(false);
            selectAll.setChecked(false);
            selectNum.setText(getString(R.string.person_invoice_num, 0));
            btnNext.setEnabled(false);
            adapter.setCheckable(true);
        } else {
            tvSelectOperation.setText(R.string.apply_policy_bulk_operation);
            rlNext.setVisibility(View.GONE);
            adapter.setCheckable(false);
        }
        BxsStatsUtils.recordClickEvent(TAG, "plcz");
    }

    private void setupBottomActions() {
        selectAll.setChecked(false);
        // The box has already flipped when the click fires, so its new state is both the target
        // for every row and the enabled state of next.
        selectAll.setOnClickListener(v -> {
            selectAllPolicies(selectAll.isChecked());
            updateSelectionState(selectAll.isChecked());
            //全选点击
            BxsStatsUtils.recordClickEvent(TAG, "all");
        });
        // Initial bar state: zero selected and next disabled until something is ticked.
        selectNum.setText(getString(R.string.person_invoice_num, 0));
        btnNext.setEnabled(false);
        btnNext.setOnClickListener(v -> onNextClicked());
    }

    private void updateUiByPolicyType() {
        // Send-email mode starts with the bottom bar hidden and rows not checkable, since
        // selection there is entered through toggleBulkOperation; every other type is checkable
        // from the start.
        if (policyType == PolicyOperationType.SEND_EMAIL) {
            rlNext.setVisibility(View.GONE);
            adapter.setCheckable(false);
            btnNext.setText(getNextButtonText());
        } else {
            rlNext.setVisibility(View.VISIBLE);
            adapter.setCheckable(true);
            btnNext.setText(getNextButtonText());
        }
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
                // Empty-state text and icon depend on whether this is a search page.
                if (isSearchPage) {
                    emptyLayout.setNoDataResIds(R.string.empty_view_no_search_result, R.mipmap.icon_empty_view_no_search_result);
                } else {
                    emptyLayout.setNoDataResIds(R.string.empty_view_no_data_common, R.mipmap.icon_empty_view_no_data_common);
                }
        }
    }

    private void onNextClicked() {
        FragmentActivity activity = getActivity();
        // With a PersonalInsuranceApplyPolicyActivity host and the lock set, the ticked uuids go
        // back to that activity and no web page opens. The cast is valid because getSelectedUuids
        // builds an ArrayList.
        if (activity instanceof PersonalInsuranceApplyPolicyActivity && isPolicyLock) {
            ((PersonalInsuranceApplyPolicyActivity) activity).setSelectUuidList((ArrayList<String>) getSelectedUuids());
            BxsStatsUtils.recordClickEvent(TAG,"btn");
        } else {
            String selectedPolicyJson = buildSelectedPolicyJson(policyType);
            // Otherwise a web page opens only when something is ticked and applyUrl is known; when
            // either is missing, nothing happens and no click stat is recorded.
            if (!TextUtils.isEmpty(selectedPolicyJson) && !TextUtils.isEmpty(applyUrl)) {
                startActivity(GeneralWebViewActivity.makeWebViewWithInitInfo(context, applyUrl,
                        selectedPolicyJson));
                if(policyType == PolicyOperationType.SEND_EMAIL){
                    BxsStatsUtils.recordClickEvent(TAG,"btn_fs2");
                }else{
                    BxsStatsUtils.recordClickEvent(TAG,"btn_next");
                }
            }
        }
    }

    private List<String> getSelectedUuids() {
        List<String> selectedUuids = new ArrayList<>();
        List<ApplyPolicyData> selectedPolicies = getCheckedList();
        if (selectedPolicies == null || selectedPolicies.isEmpty()) {
            return selectedUuids;
        }
        for (ApplyPolicyData policyData : selectedPolicies) {
            // Rows lacking an order or a uuid are skipped, so the result can be shorter than
            // getCheckedList.
            if (policyData.getBxInsurePolicyOrder() == null || TextUtils.isEmpty(policyData.getBxInsurePolicyOrder().getUuid())) {
                continue;
            }
            selectedUuids.add(policyData.getBxInsurePolicyOrder().getUuid());
        }
        return selectedUuids;
    }

    protected String getNextButtonText() {
        // The label is the send-email text in send-email mode; otherwise the confirm text when
        // locked, else the next text.
        return policyType == PolicyOperationType.SEND_EMAIL ? getString(R.string.insurance_apply_policy_send_email)
                : isPolicyLock ? getString(R.string.insurance_apply_policy_ensure)
                : getString(R.string.insurance_apply_policy_next);
    }

    protected abstract void requestPolicyInfo(boolean pullToRefresh, boolean loadMore);

    /**
     * The word is also what the adapter hands to each row at bind time. Neither flag is set, so an
     * empty or failed result shows the full empty or error view.
     */
    public void doSearch(String searchWord) {
        this.searchWord = searchWord;
        pageNo = 0;
        loadingFirstPage = true;
        requestPolicyInfo(false,false);
    }

    public void setPolicyAlreadyApply(BXInsurePolicyOrderExt bxInsurePolicyOrderExt) {
        // Only apply mode swaps the list for the already-applied notice; other types keep the list
        // visible. The jump URL is captured now for the detail button.
        if (policyType == PolicyOperationType.APPLY_POLICY) {
            final String jumpUrl  = bxInsurePolicyOrderExt.getJumpUrl();
            String content = bxInsurePolicyOrderExt.getContent();
            rlAlreadyApplyPolicy.setVisibility(View.VISIBLE);
            ptrFramelayout.setVisibility(View.GONE);
            tvAlreadyApplyPolicy.setText(content);
            btnSeeDetail.setOnClickListener(v -> GeneralWebViewActivity.jumpTo(getActivity(), jumpUrl));
        } else {
            rlAlreadyApplyPolicy.setVisibility(View.GONE);
            ptrFramelayout.setVisibility(View.VISIBLE);
        }
    }


    protected void handlePolicyResult(BXPageResult pageResult, boolean pullToRefresh, boolean loadMore) {
        // A null result means no page. Load-more shows a load-more error, refresh is left as it
        // is, and a first load shows the no-data view. loadingFirstPage stays unchanged in this
        // case.
        if (pageResult == null) {
            if (loadMore || pullToRefresh) {
                if (loadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            } else {
                setNoData(null, null);
            }
        }else {
            boolean isEnd = pageResult.getIsEnd();
            List<BXInsurePolicyOrder> list = pageResult.getInsurePolicyOrderList();
            if (list != null && list.size() > 0) {
                BXInsurePolicyOrder order = list.get(0);
                // Overwritten by each non-empty page, so later pages can replace the URL from
                // earlier ones.
                applyUrl = policyType == PolicyOperationType.APPLY_POLICY ? order.getApplyPolicyUrl() : order.getSendEmailUrl();
                setLoadDataSucceed(null);
                // pageNo counts only pages that returned rows.
                pageNo++;
                // The second argument is false only for load-more pages and true for first,
                // refreshed and searched pages.
                adapter.addAllAndNotifyChanged(toPolicyModels(list), !loadMore);
                loadMoreRecyclerView.loadMoreFinish(!isEnd);
                selectAll.setChecked(isAllSelected());
                // 携带uuid进来的，直接选中那一条
                if (loadingFirstPage && !TextUtils.isEmpty(policyUuid)) {
                    if (policyType == PolicyOperationType.SEND_EMAIL) {
                        // 展开多选的开关
                        toggleBulkOperation();
                    }
                    selectInitialPolicy();
                }
                // The host is told to switch its search page only on a first-page search in apply
                // mode with rows and no preset uuid; the empty branch below does the same for
                // send-email mode with no rows.
                if (loadingFirstPage && isSearchPage &&
                        policyType == PolicyOperationType.APPLY_POLICY && TextUtils.isEmpty(policyUuid) &&
                        getActivity() instanceof InsuranceApplyPolicyActivity) {
                    ((InsuranceApplyPolicyActivity) getActivity()).switchSearchPage(null, true);
                }
            } else {
                if (loadMore || pullToRefresh) {
                    if (loadMore) {
                        // An empty load-more page ends loading when the server marks it as the
                        // end; otherwise it is shown as a load-more error.
                        if (isEnd) {
                            loadMoreRecyclerView.loadMoreFinish(false);
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }
                } else {
                    setNoData(null, null);
                    if (loadingFirstPage && isSearchPage && policyType == PolicyOperationType.SEND_EMAIL &&
                            TextUtils.isEmpty(policyUuid) &&
                            getActivity() instanceof InsuranceApplyPolicyActivity) {
                        ((InsuranceApplyPolicyActivity) getActivity()).switchSearchPage(true, null);
                    }
                }
            }
            // Any non-null result ends the first-page phase, even an empty one.
            loadingFirstPage = false;
        }
    }

    /**
     * 处理请求发生错误的情况
     * @param pullToRefresh 下拉刷新
     * @param loadMore 加载更多
     */
    protected void handleLoadError(boolean pullToRefresh, boolean loadMore) {
        // Refresh failures show nothing here. Only a first load or search shows the error view,
        // whose retry resets pageNo and requests again.
        if (loadMore || pullToRefresh) {
        if (loadMore) {
            loadMoreRecyclerView.loadMoreError("");
        }
        } else {
            setLoadDataError(null, v -> {
                pageNo = 0;
                requestPolicyInfo(false, false);
            });
        }
    }

    // 123: 选中状态变化, 456: 查看保单, 789: 分享, 999: 发送邮件
    @Override
    protected boolean handleFragmentMessage(Message message) {
        switch (message.what) {
            case 789:
                if (message.obj instanceof BXInsurePolicyOrder) {
                    BXInsurePolicyOrder order = (BXInsurePolicyOrder) message.obj;
                    showSharePanel(order);
                    BxsStatsUtils.recordClickEvent(TAG,"btn_share",order.getUuid());
                }
                break;
            case 999:
                if (message.obj instanceof BXInsurePolicyOrder) {
                    BXInsurePolicyOrder order = (BXInsurePolicyOrder) message.obj;
                    // The email page gets a one-uuid JSON built with the current policyType and is
                    // opened only when both that JSON and the order's send-email URL are present;
                    // the click stat is recorded either way.
                    String selectedPolicyJson = buildPolicyJson(order.getUuid(),policyType);
                    if (!TextUtils.isEmpty(selectedPolicyJson) && !TextUtils.isEmpty(order.getSendEmailUrl())) {
                        startActivity(GeneralWebViewActivity.makeWebViewWithInitInfo(context, order.getSendEmailUrl(),
                                selectedPolicyJson));
                    }
                    BxsStatsUtils.recordClickEvent(TAG,"btn_fs1",order.getUuid());
                }
                break;
            case 456:
                if (message.obj instanceof BXInsurePolicyOrder) {
                    BXInsurePolicyOrder order = (BXInsurePolicyOrder) message.obj;
                    onViewPolicy(order);
                    BxsStatsUtils.recordClickEvent(TAG,"btn_ckbd",order.getUuid());
                }
                break;
            case 123:
                // After a tick change, select-all, the count, next and the overweight tips are
                // recomputed from the adapter list.
                selectAll.setChecked(isAllSelected());
                updateSelectionState(getCheckedList().size() > 0);
                BxsStatsUtils.recordClickEvent(TAG,"xzk");
                break;
            default:
                break;
        }
        // Every message, handled or not, is also passed on to the base class.
        return super.handleFragmentMessage(message);
    }

    protected abstract void onViewPolicy(BXInsurePolicyOrder order);

    protected abstract void onPolicyAction(BXInsurePolicyOrder order, String action);

    protected void downloadPolicyFile(String url, String fileName, final String folder, final String type) {
        // When no download helper is available, the method does nothing and shows no progress
        // dialog.
        DownloadFileHelper downloadFileHelper = BxsApplication.getInstance().getApplicationComponent().downloadFileHelper();
        if (downloadFileHelper != null) {
            showProgressDialog();
            downloadFileHelper.startDownloadBackground(url, folder, fileName, new DownloadFileHelper.OnDownloadedListener() {
                @Override
                public void notifyFileDownloadFailed() {
                    // Callbacks check getActivity so nothing touches the UI once the fragment is
                    // detached; the dialog is dismissed on both success and failure.
                    if (getActivity() != null) {
                        dismissProgressDialog();
                        showToast("打开失败，请重试");
                        LogUtils.d(TAG, "-------------downloadFile fail");
                    }
                }

                @Override
                public void notifyFileDownloadSucceed(File file) {
                    if (getActivity() != null) {
                        dismissProgressDialog();
                        LogUtils.d(TAG, "-------------downloadFile success: " + file.getAbsolutePath());
                        // The downloaded file is opened according to the caller's type key, and
                        // unknown keys are ignored by openPdfByType.
                        openPdfByType(file.getAbsolutePath(), type);
                    }
                }
            });
        }
    }

    protected void shareTo(BXShareInfo shareInfo, String shareType) {
        if (shareInfo != null) {
            // The keys match those offered in showSharePanel; a null shareInfo or an unknown key
            // shares nothing.
            switch (shareType) {
                case "wechat_friends":
                    ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, shareInfo);
                    break;
                case "wechat_timeline":
                    ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, shareInfo);
                    break;
                case "qq_friends":
                    ShareDispatcher.Companion.toQQ(getActivity()).share(ShareChannel.QQ, shareInfo);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insuracne_apply_policy;
    }

    protected void showSharePanel(final BXInsurePolicyOrder order) {
        // The panel offers three share keys; the chosen key reaches the subclass through
        // onPolicyAction with the same order, and cancel does nothing.
        List<String> templates = new ArrayList<>();
        templates.add("qq_friends");
        templates.add("wechat_timeline");
        templates.add("wechat_friends");

        CommonToolDialog commonToolDialog = new CommonToolDialog(getActivity(), templates);
        commonToolDialog.setOnItemClickListener(new CommonToolDialog.OnItemClickListener() {
            @Override
            public void cancelClick() {
            }

            @Override
            public void onLoadJs(final String s) {
                onPolicyAction(order, s);
            }
        });
        commonToolDialog.show();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * @return 是否锁定了携带的订单
     */
    protected boolean isPolicyLocked() {
        return isPolicyLock;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Normal pages load at once, while a search page waits until doSearch supplies a word.
        if (!isSearchPage) {
            requestPolicyInfo(false, false);
        }
    }

    /**
     * Only the URI path is checked, so a query is ignored: "a/b.pdf?v=1" gives the path "a/b.pdf"
     * and returns true. The match is case-sensitive, so ".PDF" returns false.
     */
    protected boolean isPdfUrl(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)){
            String path = Uri.parse(imageUrl).getPath();
            return !TextUtils.isEmpty(path) && path.endsWith(".pdf");
        }
        return false;
    }


    /**
     * 适配器
     */
    public class ApplyPolicyAdapter extends CommonRecyclerAdapter<ApplyPolicyData> {

        /**
         * False until setCheckable is called, which updateUiByPolicyType does during view setup.
         */
        private boolean canChecked;

        private ApplyPolicyAdapter(Context context, int layoutId, Handler handler) {
            super(context, layoutId, handler);
        }

        /**
         * Every row is redrawn so the checkbox visibility change shows at once.
         */
        private void setCheckable(boolean canChecked) {
            this.canChecked = canChecked;
            notifyDataSetChanged();
        }

        @Override
        protected void bindDataToView(ListItem<ApplyPolicyData> item, ApplyPolicyData itemData) {
            boolean isLock = true;
            if (item instanceof ApplyPolicyItem) {
                ((ApplyPolicyItem) item).setCanChecked(canChecked);
                ((ApplyPolicyItem) item).setSearchWord(searchWord);
                ((ApplyPolicyItem) item).setBottomVisible(policyType == PolicyOperationType.SEND_EMAIL);
                // Only the row whose uuid equals policyUuid is locked, and only in locked mode;
                // rows that are not ApplyPolicyItem are left untouched.
                isLock  =  isPolicyLocked() && policyUuid.equals(itemData.getBxInsurePolicyOrder().getUuid());
                ((ApplyPolicyItem) item).setIsLock(isLock);
            }
            super.bindDataToView(item, itemData);
        }
    }
}
