/*
 * Shows a paged, refreshable list of policy orders that the user can tick and then pass on to a
 * web page, either one at a time from row actions or in bulk from the bottom bar. Subclasses fetch
 * pages in requestPolicyInfo and report the outcome to handlePageResult or handleLoadError, which
 * wrap the orders as CheckableOrder rows in the adapter and advance pageIndex. Row actions arrive
 * as Handler messages in handleFragmentMessage, which either recounts the selection or routes to
 * the abstract hooks, the share dialog or a web route. Selection lives only in the CheckableOrder
 * flags, and the count label, select-all box and next button are all recomputed from them. The
 * fragment arguments supply the policy type, search word, target uuid, lock flag and paper mode,
 * and these decide which URL, button text and checkbox mode apply.
 */
package com.sollevia.invoice.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.constant.NetworkLimits;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.activity.InsuranceApplyPolicyActivity;
import com.sollevia.invoice.activity.PersonalInsuranceApplyPolicyActivity;
import com.sollevia.invoice.model.CheckableOrder;
import com.sollevia.invoice.view.ApplyPolicyItem;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses decide how a page is fetched and what viewing or a row action does. They must pass
 * the same two flags they received in requestPolicyInfo on to handlePageResult or handleLoadError,
 * so that the empty view and the load-more footer end in the right state.
 */
public abstract class InsuranceApplyPolicyFragmentBase extends BaseFragment {
    @BindView(R2.id.btn_next)
    BxsCommonButton btnNext;
    @BindView(R2.id.btn_see_detail)
    BxsCommonButton btnSeeDetail;
    @BindView(R2.id.ll_policy_over_weight_tips)
    LinearLayout llPolicyOverWeightTips;
    @BindView(R2.id.rl_already_apply_policy)
    RelativeLayout rlAlreadyApplyPolicy;
    @BindView(R2.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R2.id.select_all)
    CheckBox selectAll;
    @BindView(R2.id.select_num)
    TextView selectNum;
    @BindView(R2.id.smart_refresh_layout)
    BxsSmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_already_apply_policy)
    TextView tvAlreadyApplyPolicy;
    /**
     * Count of pages added so far. It is reset to 0 before a fresh request and incremented only
     * after a page that holds at least one order, so subclasses can use it as the next page
     * number.
     */
    protected int pageIndex;
    /**
     * Stays true until the first non-null result is handled. It gates the restore of the target
     * selection and the search-page switch, and only reloadFirstPage sets it back to true.
     */
    protected boolean firstLoad;
    protected ApplyPolicyAdapter policyAdapter;
    /**
     * Compared with NetworkLimits.CODE_1 and CODE_2. CODE_1 uses each order's apply URL and can
     * show the over-weight tip. CODE_2 uses the send-email URL and keeps the bottom bar hidden
     * until bulk mode is turned on.
     */
    protected int policyType;
    protected TextView tvTips;
    /**
     * Lives in the list header and is assigned in createHeaderView. Its text also serves as the
     * bulk-mode flag in onBulkOperationToggle.
     */
    protected TextView tvSelectOperation;
    protected String searchWord;
    protected boolean isSearchPage;
    /**
     * Uuid of an order to tick on first load. When policyIsLock is also true, that order stays
     * ticked through both select-all and clear-all.
     */
    protected String policyUuid;
    protected boolean policyIsLock;
    /**
     * Value 1 hides the checkboxes and the bottom bar. Value 2 hides only the select-all box and
     * can open a dialog when a ticked order has a formal policy label.
     */
    protected int paperMode;

    /**
     * Taken from the first order of the latest non-empty page. proceedToNext does nothing while it
     * is empty.
     */
    private String nextActionUrl;

    protected abstract void onViewPolicy(BXInsurePolicyOrder bxInsurePolicyOrder);

    protected abstract void onPolicyItemAction(BXInsurePolicyOrder bxInsurePolicyOrder, String type);

    /**
     * 是否显示批量操作按钮
     */
    protected abstract boolean hasBulkOperation();

    protected abstract String getTipText();

    /**
     * isFirstLoad is true only for pull-to-refresh, and isLoadMore only for load-more. The initial
     * load, search and retry pass false for both, which is the case where the full empty or error
     * page is shown.
     */
    protected abstract void requestPolicyInfo(boolean isFirstLoad, boolean isLoadMore);

    /**
     * 统一构建多选保单时的 initInfo JSON（用于申请保单/发送邮箱等）
     */
    private String buildBatchParams(int type) {
        List<String> selectedUuids = getSelectedUuids();
        // An empty selection yields null, and proceedToNext treats null as nothing to send. With
        // two ticked uuids a and b and type 1, the result is
        // {"policyUuidList":["a","b"],"type":1}.
        if (selectedUuids == null || selectedUuids.isEmpty()) return null;
        JSONObject jo = new JSONObject();
        try {
            JSONArray ja = new JSONArray();
            for (String uuid : selectedUuids) {
                ja.put(uuid);
            }
            jo.put("policyUuidList", ja);
            jo.put("type", type);
            return jo.toString();
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    private String buildSinglePolicyParams(String policyUuidSingle, int type) {
        // Builds the same JSON shape as buildBatchParams but with a one-element list. A null or
        // empty uuid gives null, so the caller skips navigation.
        if (TextUtils.isEmpty(policyUuidSingle)) return null;
        JSONObject jo = new JSONObject();
        try {
            JSONArray ja = new JSONArray();
            ja.put(policyUuidSingle);
            jo.put("policyUuidList", ja);
            jo.put("type", type);
            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setPolicyAlreadyApply(final BXInsurePolicyOrderExt ext) {
        // For CODE_1 the list is replaced by a notice panel whose text and button target come from
        // ext, which must then be non-null. Any other type keeps the list visible.
        if (policyType == NetworkLimits.CODE_1) {
            final String btnJumpUrl = ext.getJumpUrl();
            final String copyWriting = ext.getContent();
            rlAlreadyApplyPolicy.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
            tvAlreadyApplyPolicy.setText(copyWriting);
            // The jump URL is captured when this method runs, so a later call with a new ext
            // replaces the listener.
            btnSeeDetail.setOnClickListener(view -> openScheme(btnJumpUrl, view));
        } else {
            rlAlreadyApplyPolicy.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // getArguments() must be non-null here. Keys that are missing fall back to the Bundle
        // defaults of 0, null or false.
        Bundle bundle = getArguments();
        policyType = bundle.getInt("key_policy_type");
        searchWord = bundle.getString("key_search_word");
        isSearchPage = bundle.getBoolean("key_is_search_page");
        policyUuid = bundle.getString("key_policy_uuid");
        policyIsLock = bundle.getBoolean("key_policy_is_lock");
        paperMode = bundle.getInt("key_paper_mode");
        // Starting with firstLoad true and pageIndex 0 makes the first result count as page one.
        firstLoad = true;
        pageIndex = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A search page loads nothing until doSearch supplies a word.
        if (!isSearchPage) {
            requestPolicyInfo(false, false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insuracne_apply_policy;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must run first, because every init step touches bound views. initRecyclerView
        // must also run before updateViewState, which calls policyAdapter.
        ButterKnife.bind(this, contentView);
        initRefreshListener();
        initRecyclerView();
        initBottomBar();
        updateViewState();
    }

    /**
     * 处理分页结果并更新UI
     */
    protected void handlePageResult(BXPageResult result, boolean isFirstLoad, boolean isLoadMore) {
        // A null result shows the full empty page only for a plain load, and closes the footer as
        // failed for load-more. After a refresh it changes nothing, so the old rows remain.
        if (result == null) {//数据为空
            if (!isLoadMore && !isFirstLoad) {//如果既不是首次加载，也不是加载更多, 则显示空页面
                setNoData(null, null);
            } else {
                //如果是加载更多，结束加载更多
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore(false);
                }

            }
            // Returning here leaves firstLoad unchanged, so the next non-empty page is still
            // handled as the first.
            return;
        }

        boolean isEnd = result.getIsEnd();
        List<BXInsurePolicyOrder> policyList = result.getInsurePolicyOrderList();
        if (policyList != null && policyList.size() > 0) {
            BXInsurePolicyOrder bxInsurePolicyOrder = policyList.get(0);
            // Each non-empty page overwrites the URL with the value from its first order.
            nextActionUrl = policyType == NetworkLimits.CODE_1
                    ? bxInsurePolicyOrder.getApplyPolicyUrl()
                    : bxInsurePolicyOrder.getSendEmailUrl();
            setLoadDataSucceed(null);
            // pageIndex advances only here, so an empty page never moves paging forward.
            pageIndex++;
            // The second argument is true for every load except load-more.
            policyAdapter.addAllAndNotifyChanged(wrapPolicyOrders(policyList), !isLoadMore);
            // Passes isEnd so the footer knows whether more pages follow.
            smartRefreshLayout.loadMoreFinish(isEnd);
            //是否全选
            selectAll.setChecked(isAllChecked());
            updateSelectionState(getCheckedItems().size() > 0);

            //首次加载时，处理保单锁定的情况
            if (firstLoad && !TextUtils.isEmpty(policyUuid)) {
                // For CODE_2 the header still reads the bulk-operation text, meaning checkboxes
                // are hidden, so bulk mode is entered first. That toggle clears all ticks, which
                // is why restoreSelection must run after it.
                if (policyType == NetworkLimits.CODE_2
                        && getString(R.string.apply_policy_bulk_operation).equals(tvSelectOperation.getText().toString())) {
                    onBulkOperationToggle();
                }
                restoreSelection();
            }

            //处理search页面的情况
            if (firstLoad && isSearchPage && policyType == NetworkLimits.CODE_1 && TextUtils.isEmpty(policyUuid)) {
                if (getActivity() instanceof InsuranceApplyPolicyActivity) {
                    ((InsuranceApplyPolicyActivity) getActivity()).switchSearchPage(null, true);
                }
            }

        } else {
            // An empty list gets the full empty page only on a plain load. On a CODE_2 search page
            // with no target, the host activity is also told through switchSearchPage(true, null).
            if (!isLoadMore && !isFirstLoad) {

                setNoData(null, null);
                if (firstLoad && isSearchPage && (policyType == NetworkLimits.CODE_2) && TextUtils.isEmpty(policyUuid)) {
                    if (getActivity() instanceof InsuranceApplyPolicyActivity) {
                        ((InsuranceApplyPolicyActivity) getActivity()).switchSearchPage(true, null);
                    }
                }
            } else {
                //如果是加载更多，结束加载更多
                if (isLoadMore) {
                    // When the server reports the end, the footer is marked as having no more
                    // data. Otherwise the load-more is closed as failed.
                    if (isEnd) {
                        smartRefreshLayout.loadMoreFinish(true);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                }
            }
        }
        firstLoad = false;

    }

    /**
     * 加载数据错误时的处理
     */
    protected void handleLoadError(boolean isFirstLoad, boolean isLoadMore) {
        // Only a plain load replaces the list with the error page, whose retry goes to
        // onRetryClick. A failed load-more closes the footer, and a failed refresh leaves the rows
        // as they are.
        if (!isLoadMore && !isFirstLoad) {
            setLoadDataError(null, v -> onRetryClick(v));
        } else {
            if (isLoadMore) {
                smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    protected void shareToChannel(final BXShareInfo shareInfo, String type) {
        // The three keys are the ones showShareDialog offers. A null shareInfo or any other key
        // does nothing.
        if (shareInfo == null) {
            return;
        }
        switch (type) {
            case "qq_friends":
                ShareDispatcher.Companion.toQQ(getActivity())
                        .share(ShareChannel.QQ, shareInfo);
                break;
            case "wechat_timeline":
                ShareDispatcher.Companion.toWeChat()
                        .share(ShareChannel.WECHAT_TIMELINE, shareInfo);
                break;
            case "wechat_friends":
                ShareDispatcher.Companion.toWeChat()
                        .share(ShareChannel.WECHAT, shareInfo);
                break;
            default:
                break;
        }
    }

    protected void downloadPolicyFile(String pdfUrl, String fileName,
                                      String dirPath,
                                      final String type) {
        // Starts a background download of pdfUrl into dirPath under fileName, and does nothing if
        // the helper is null. type is passed on unchanged to openPdfViewer.
        DownloadFileHelper downloadFileHelper = BaseApplication.getInstance().getApplicationComponent()
                .downloadFileHelper();
        if (downloadFileHelper != null) {
            reattachContext();
            downloadFileHelper.startDownloadBackground(pdfUrl, dirPath, fileName, new DownloadFileHelper.OnDownloadedListener() {
                @Override
                public void notifyDownloadStart() {
                }

                @Override
                public void notifyFileDownloadFailed() {
                    // Callbacks can arrive after the fragment has lost its activity, and this
                    // check skips all UI work in that case.
                    if (getActivity() == null) {
                        return;
                    }
                    dismissLoadingDialog2();
                    showShortToast(getString(R.string.base_tips_download_fail));
                    LogUtils.d(tag, "-------------downloadFile fail");

                }

                @Override
                public void notifyFileDownloadSucceed(File file) {
                    if (getActivity() == null) {
                        return;
                    }
                    dismissLoadingDialog2();
                    LogUtils.d(tag, "-------------downloadFile success: " + file.getAbsolutePath());
                    // Only the absolute path of the downloaded file is handed to the viewer.
                    openPdfViewer(file.getAbsolutePath(), type);
                }
            });
        }
    }

    /**
     * 更新选择状态
     */
    protected void updateSelectionState(boolean hasSelection) {
        // The label counts the ticked rows in the adapter, while hasSelection drives only the
        // enabled state of the button.
        int selectCount = getCheckedItems().size();
        selectNum.setText(getString(R.string.person_invoice_num, selectCount));
        btnNext.setEnabled(hasSelection);
        updateOverWeightTips();
    }

    /**
     * @param isCheck 如果是true,就是全选;反之就是全不选.
     *                设置所有Adapter中的Item被选中，锁定的保单始终选中
     */
    private void setAllChecked(boolean isCheck) {
        // A locked target row is always set to ticked. For example, with policyIsLock true and
        // target u1, clearing all leaves u1 ticked and unticks the rest.
        List<CheckableOrder> ls = policyAdapter.getAllList();
        if (ls == null || ls.size() == 0) return;
        for (CheckableOrder t : ls) {
            boolean isLockOrder = isPolicyLocked() && !TextUtils.isEmpty(policyUuid)
                    && policyUuid.equals(t.getBxInsurePolicyOrder().getUuid());
            if (isLockOrder) {
                t.setChecked(true);
            } else {
                t.setChecked(isCheck);
            }
        }
        // A single full rebind runs after all the flags have changed.
        policyAdapter.notifyDataSetChanged();
    }

    private List<String> getSelectedUuids() {
        // Never returns null. Rows with no order or an empty uuid are skipped, so this list can be
        // shorter than getCheckedItems().
        List<String> selectedUuids = new ArrayList<>();
        List<CheckableOrder> itemList = getCheckedItems();
        if (itemList != null && !itemList.isEmpty()) {
            for (CheckableOrder item : itemList) {
                if (item.getBxInsurePolicyOrder() != null && !TextUtils.isEmpty(item.getBxInsurePolicyOrder().getUuid())) {
                    selectedUuids.add(item.getBxInsurePolicyOrder().getUuid());
                }
            }
        }
        return selectedUuids;
    }

    private void updateOverWeightTips() {
        boolean isShow = false;
        // Applies only to CODE_1. With 6 ticked rows of which 5 are member-counted, 5 < 6, so the
        // tip shows. If all 6 are member-counted it stays hidden, and with 5 or fewer ticked it
        // never shows.
        if (policyType == NetworkLimits.CODE_1) {
            List<CheckableOrder> itemList = getCheckedItems();
            if (itemList != null && itemList.size() > 5) {
                int isMemberNum = 0;
                for (CheckableOrder item : itemList) {
                    // Assumes each ticked row wraps a non-null order.
                    if (item.getBxInsurePolicyOrder().getIsMemberCount()) {
                        isMemberNum++;
                    }
                }
                if (itemList.size() > 5 && isMemberNum < itemList.size()) {
                    //多于5个且不全是计数保单时，需要显示超重提示
                    isShow = true;
                }
            }
        }

        llPolicyOverWeightTips.setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    private void restoreSelection() {
        // Ticks every row whose uuid matches policyUuid, so duplicates are all ticked, then
        // refreshes the select-all box and the counts.
        for (CheckableOrder t : policyAdapter.getAllList()) {
            String uuid = t.getBxInsurePolicyOrder().getUuid();
            if (!TextUtils.isEmpty(policyUuid) && policyUuid.equals(uuid)) {
                t.setChecked(true);
                policyAdapter.notifyDataSetChanged();
            }
        }
        //是否全选
        selectAll.setChecked(isAllChecked());

        //更新角标
        updateSelectionState(getCheckedItems().size() > 0);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void onSelectAllClick(View view) {
        // The click has already toggled the box, so its new state is applied to every row.
        setAllChecked(selectAll.isChecked());
        updateSelectionState(selectAll.isChecked());
        BxsStatsUtils.recordClickEvent(tag, "all");
    }

    /**
     * 重新加载第一页
     */
    private void reloadFirstPage() {
        // Resets the paging state and requests with isFirstLoad true, so an empty or failed
        // refresh keeps the current list.
        pageIndex = 0;
        firstLoad = true;
        requestPolicyInfo(true, false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestPolicyInfo(false, true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The first page is reloaded 500 ms after the pull.
        smartRefreshLayout.postDelayed(this::reloadFirstPage, 500);
    }

    public void doSearch(String input) {
        // Runs as a plain load, so no hits shows the no-search-result empty page. firstLoad is not
        // reset here.
        searchWord = input;
        pageIndex = 0;
        requestPolicyInfo(false, false);
    }

    private View createHeaderView() {
        // Inflated without a parent. The two header views are assigned here, so nothing may use
        // them before initRecyclerView has run.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_apply_policy_header, null, false);
        tvTips = view.findViewById(R.id.tv_tips);
        tvSelectOperation = view.findViewById(R.id.tv_select_operation);
        tvTips.setText(getTipText());
        if (hasBulkOperation()) {
            tvSelectOperation.setVisibility(View.VISIBLE);
            tvSelectOperation.setOnClickListener(this::onBulkOperationClick);
        } else {
            tvSelectOperation.setVisibility(View.GONE);
        }
        return view;
    }

    private void onBulkOperationClick(View view) {
        onBulkOperationToggle();
    }

    protected void onBulkOperationToggle() {
        // The header text holds the mode. Entering bulk mode unticks all rows except a locked
        // target, shows the bar with a zero count and a disabled button, and shows the checkboxes.
        // Leaving it hides the bar and checkboxes but keeps the ticks.
        String tvStr = tvSelectOperation.getText().toString();
        if (getString(R.string.apply_policy_bulk_operation).equals(tvStr)) {
            tvSelectOperation.setText(R.string.apply_policy_operation_cancel);
            rlNext.setVisibility(View.VISIBLE);
            setAllChecked(false);
            selectAll.setChecked(false);
            selectNum.setText(getString(R.string.person_invoice_num, 0));
            btnNext.setEnabled(false);
            policyAdapter.setCanChecked(true);
        } else {
            tvSelectOperation.setText(R.string.apply_policy_bulk_operation);
            rlNext.setVisibility(View.GONE);
            policyAdapter.setCanChecked(false);
        }
        BxsStatsUtils.recordClickEvent(tag, "plcz");
    }

    protected boolean isPolicyLocked() {
        return policyIsLock;
    }

    /**
     * 根据策略类型更新视图状态
     */
    private void updateViewState() {
        // CODE_2 starts with the bar and checkboxes hidden until bulk mode. For other types,
        // paperMode 1 hides both, paperMode 2 keeps the checkboxes but hides select-all, and any
        // other mode shows everything.
        if (policyType == NetworkLimits.CODE_2) {
            rlNext.setVisibility(View.GONE);
            policyAdapter.setCanChecked(false);
        } else {
            rlNext.setVisibility(View.VISIBLE);
            if (paperMode == 1) {
                policyAdapter.setCanChecked(false);
                rlNext.setVisibility(View.GONE);
            } else {
                if (paperMode == 2) {
                    selectAll.setVisibility(View.GONE);
                }
                policyAdapter.setCanChecked(true);
            }
        }

        btnNext.setText(getNextButtonText());

        // 设置无数据文案：如果是搜索结果，显示“暂无搜索结果”，否则显示“暂无数据”
        EmptyLayout emptyLayout = getEmptyLayout();
        // The empty layout can be null, in which case its texts are left as they are.
        if (emptyLayout != null) {
            int stringRes = isSearchPage ? R.string.empty_view_no_search_result : R.string.empty_view_no_data_common;
            int imgRes = isSearchPage ? R.drawable.icon_empty_view_no_search_result : R.drawable.icon_empty_view_no_data_common;
            emptyLayout.setNoDataResIds(stringRes, imgRes);
        }
    }

    /**
     * 获取下一步按钮文本
     */
    protected String getNextButtonText() {
        return policyType == NetworkLimits.CODE_2
                ? getString(R.string.insurance_apply_policy_send_email)
                : getString(R.string.insurance_apply_policy_ensure);
    }

    /**
     * 执行下一步操作
     */
    private void proceedToNext() {
        FragmentActivity activity = getActivity();

        // In the personal activity with the lock flag set, the uuids go to the activity instead of
        // a web page. The cast holds because getSelectedUuids builds an ArrayList.
        if ((activity instanceof PersonalInsuranceApplyPolicyActivity) && policyIsLock) {
            ((PersonalInsuranceApplyPolicyActivity) activity).setSelectUuidList((ArrayList<String>) getSelectedUuids());
            BxsStatsUtils.recordClickEvent(tag, "btn");
        } else {
            String policyUuids = buildBatchParams(policyType);
            // Needs at least one ticked uuid and a URL from a loaded page, and otherwise returns
            // without feedback.
            if (TextUtils.isEmpty(policyUuids) || TextUtils.isEmpty(nextActionUrl)) {
                return;
            }
            WebRoutes.CommonWebRoutes
                    .postcardWithInitInfo(nextActionUrl, policyUuids)
                    .navigation(attachedContext);
            if (policyType == NetworkLimits.CODE_2) {
                //发送邮箱
                BxsStatsUtils.recordClickEvent(tag, "btn_fs2");
            } else {
                BxsStatsUtils.recordClickEvent(tag, "btn_next");
            }
        }
    }

    /**
     * 是否全选
     */
    protected boolean isAllChecked() {
        List<CheckableOrder> ls = policyAdapter.getAllList();
        // An empty list counts as not all ticked, so select-all is never shown ticked with no
        // rows.
        if (ls == null || ls.size() == 0) {
            return false;
        }
        for (CheckableOrder t : ls) {
            if (!t.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取被选中的条目
     */
    protected List<CheckableOrder> getCheckedItems() {
        // Returns a new list on each call, empty rather than null, in adapter order.
        List<CheckableOrder> selectedItems = new ArrayList<>();
        List<CheckableOrder> ls = policyAdapter.getAllList();
        if (ls == null || ls.size() == 0) {
            return selectedItems;
        }

        for (CheckableOrder item : ls) {
            if (item.isChecked()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * 包装保单订单为CheckableOrder
     */
    private List<CheckableOrder> wrapPolicyOrders(List<BXInsurePolicyOrder> policyOrders) {
        // Produces one wrapper per order in the same order, and an empty list for null input.
        List<CheckableOrder> result = new ArrayList<>();
        if (policyOrders == null || policyOrders.size() == 0) {
            return result;
        }

        for (BXInsurePolicyOrder order : policyOrders) {
            result.add(new CheckableOrder(order));
        }
        return result;
    }

    //打开scheme
    private void openScheme(String actionUrl, View v) {
        BxsScheme.bxsSchemeJump(getActivity(), actionUrl);
    }

    private void openPdfViewer(String filePath, String type) {
        boolean share = false;
        // Only two type values act: view_pdf_ext opens the viewer without sharing and sharePdf
        // opens it with sharing. Any other value returns without opening anything.
        if (TextUtils.equals(type, "view_pdf_ext")) {
            share = false;
        } else if (TextUtils.equals(type, "sharePdf")) {
            share = true;
        } else {
            return;
        }
        WybxRouter.PdfView
                .postcard(filePath, share, "", "")
                .navigation(getActivity());
    }

    /**
     * 初始化刷新监听器
     */
    private void initRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRetryClick(View view) {
        pageIndex = 0;
        requestPolicyInfo(false, false);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(attachedContext);
        smartRefreshLayout.setLayoutManager(linearLayoutManager);
        // The adapter receives the fragment's handler, and its header is added before it is
        // wrapped in the alpha animation adapter.
        policyAdapter = new ApplyPolicyAdapter(attachedContext, R.layout.item_apply_policy, getHandler());
        policyAdapter.addHeaderView(createHeaderView());
        //适配动画
        smartRefreshLayout.setAdapter(new AlphaInAnimationAdapter(policyAdapter));
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 初始化底部操作栏
     */
    private void initBottomBar() {
        // The bar starts with nothing counted and the button disabled, until a selection changes
        // it.
        selectAll.setChecked(false);
        selectAll.setOnClickListener(this::onSelectAllClick);
        selectNum.setText(getString(R.string.person_invoice_num, 0));
        btnNext.setEnabled(false);
        btnNext.setOnClickListener(this::onBtnNextClick);
    }

    private void onBtnNextClick(View view) {
        proceedToNext();
    }

    /**
     * 处理Fragment消息
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Each case checks the type of msg.obj before casting. After any case,
        // super.handleFragmentMessage still runs and its result is returned.
        switch (msg.what) {
            case 123:
                // In paperMode 2, ticking an order that has a formal policy label opens a dialog.
                // The select-all box and counts are recomputed in every mode.
                if (paperMode == 2 && msg.obj instanceof CheckableOrder) {
                    CheckableOrder mDataBean = (CheckableOrder) msg.obj;
                    if (mDataBean.isChecked()) {
                        BXInsurePolicyOrder policyOrder = mDataBean.getBxInsurePolicyOrder();
                        if (policyOrder != null && !TextUtils.isEmpty(policyOrder.getFormalPolicyLabel())) {
                            ApplyPolicyDialogKt.showDialog(this, mDataBean);
                        }
                    }
                }
                selectAll.setChecked(isAllChecked());
                updateSelectionState(getCheckedItems().size() > 0);

                BxsStatsUtils.recordClickEvent(tag, "xzk");
                break;
            case 456:
                if (msg.obj instanceof BXInsurePolicyOrder) {
                    BXInsurePolicyOrder policyOrder = (BXInsurePolicyOrder) msg.obj;
                    // Viewing is left to the subclass hook, and the order's uuid is recorded with
                    // the click.
                    onViewPolicy(policyOrder);
                    BxsStatsUtils.recordClickEvent(tag, "btn_ckbd", policyOrder.getUuid());
                }
                break;
            case 999:
                if (msg.obj instanceof BXInsurePolicyOrder) {
                    BXInsurePolicyOrder policyOrder = (BXInsurePolicyOrder) msg.obj;
                    // Sends one order to its own send-email URL, with the fragment's policyType in
                    // the JSON. The click is recorded even when the URL or the uuid is empty.
                    String policyUuidList = buildSinglePolicyParams(policyOrder.getUuid(), policyType);
                    String url = policyOrder.getSendEmailUrl();
                    if (!TextUtils.isEmpty(policyUuidList) && !TextUtils.isEmpty(url)) {
                        WebRoutes.CommonWebRoutes
                                .postcardWithInitInfo(url, policyUuidList)
                                .navigation(attachedContext);
                    }
                    BxsStatsUtils.recordClickEvent(tag, "btn_fs1", policyOrder.getUuid());
                }
                break;
            case 1111:
                if (msg.obj instanceof BXInsurePolicyOrder) {
                    BXInsurePolicyOrder policyOrder = (BXInsurePolicyOrder) msg.obj;
                    String url = policyOrder.getApplyPolicyUrl();
                    // Sends one order to its own apply URL, built and recorded the same way as the
                    // send-email case.
                    String policyUuidList = buildSinglePolicyParams(policyOrder.getUuid(), policyType);
                    if (!TextUtils.isEmpty(policyUuidList) && !TextUtils.isEmpty(url)) {
                        WebRoutes.CommonWebRoutes
                                .postcardWithInitInfo(url, policyUuidList)
                                .navigation(attachedContext);
                    }
                    BxsStatsUtils.recordClickEvent(tag, "btn_sqbd", policyOrder.getUuid());
                }
                break;
            case 789:
                if (msg.obj instanceof BXInsurePolicyOrder) {
                    BXInsurePolicyOrder policyOrder = (BXInsurePolicyOrder) msg.obj;
                    // Opens the three-channel share dialog for this order.
                    showShareDialog(policyOrder);
                    BxsStatsUtils.recordClickEvent(tag, "btn_share", policyOrder.getUuid());
                }
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    protected void showShareDialog(BXInsurePolicyOrder policyOrder) {
        List<String> list = new ArrayList<>();
        list.add("qq_friends");
        list.add("wechat_timeline");
        list.add("wechat_friends");
        // The chosen channel key goes to onPolicyItemAction together with the order, not straight
        // to shareToChannel. Cancelling does nothing.
        CommonToolDialog dialog = new CommonToolDialog(getActivity(), list);
        dialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void onLoadJs(String s) {
                onPolicyItemAction(policyOrder, s);
            }
        });
        dialog.show();
    }

    /**
     * 判断类型是否为pdf
     *
     * @param url 文件地址
     * @return 布尔值
     */
    protected boolean isPdfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Only the URI path is checked, so a query string does not matter. A path /a.pdf followed
        // by a query matches, while a path ending in .PDF does not, because the check is
        // case-sensitive.
        String path = Uri.parse(url).getPath();
        return !TextUtils.isEmpty(path) && path.endsWith(".pdf");
    }

    // 适配器
    public class ApplyPolicyAdapter extends HeaderRvAdapter<CheckableOrder> {
        /**
         * One flag covers every row, so setCanChecked rebinds the whole list.
         */
        private boolean canChecked = false;//是否显示checkbox. true显示, false隐藏

        private ApplyPolicyAdapter(Context context, int itemLayoutId, Handler handler) {
            super(context, itemLayoutId, handler);
        }

        private void setCanChecked(boolean canChecked) {

            this.canChecked = canChecked;
            notifyDataSetChanged();
        }

        @Override
        protected void bindDataToView(ListItem<CheckableOrder> listItem, CheckableOrder data) {
            if (listItem instanceof ApplyPolicyItem) {
                ApplyPolicyItem applyPolicyItem = (ApplyPolicyItem) listItem;
                applyPolicyItem.setCanChecked(canChecked);
                applyPolicyItem.setSearchWord(searchWord);
                applyPolicyItem.setPaperMode(paperMode);
                // A row is marked locked only when the lock flag is on and its uuid equals
                // policyUuid.
                applyPolicyItem.setIsLock(isPolicyLocked() && policyUuid.equals(data.getBxInsurePolicyOrder().getUuid()));
            }
            super.bindDataToView(listItem, data);
        }
    }
}
