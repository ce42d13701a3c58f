/*
 * Walks the user through cached groups of duplicate customers, one group per screen, so they can
 * merge the ticked duplicates into the group's target client or skip the group. loadMergeList and
 * bindModel load group 0, initData wires the header, footer and adapter, and each later move goes
 * through proceedNext. proceedNext first adjusts the shared lists in advanceGroupData and then
 * redraws through showCurrentGroup. selectedCids and selectedItems hold the current ticks,
 * unmergedItems holds the rows shown, and mergedItems holds what was merged or deleted while
 * consecutive groups share a target name. The yes button submits through submitMerge after one
 * confirmation; on the last group a dialog closes the page and returns resultCode.
 */
package com.sollevia.wybx.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.model.CustomerMergeDateModel;
import com.sollevia.wybx.module.customer.model.CustomerMergeItemModel;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.invoice.view.AvatarImageView;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户的合并到页面
 */

public class CustomerMergeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message code that handleMessage matches to open the brief intro page for a tapped member
     * row.
     */
    private static final int TAG_CLICK = 1;
    /**
     * Number of cached groups, set in loadMergeList; index i is the last group when totalCount ==
     * i + 1, e.g. with 3 groups index 2 is last.
     */
    private int totalCount = 0;
    //记录当前显示的是哪个分组
    private int groupIndex = 0;
    /**
     * Client ids sent to mergeClients; kept in step with selectedItems by rebuildSelection, the
     * row click handler and the 6003 branch of onActivityResult.
     */
    private List<String> selectedCids = new ArrayList<>();
    /**
     * Ticked rows of the current group; advanceGroupData appends them to mergedItems on every
     * move, so the skip, know and 6002 paths clear it first to avoid carrying unmerged rows
     * forward.
     */
    private List<CustomerMergeItemModel> selectedItems = new ArrayList<>();
    /**
     * Rows already merged or deleted under the current target name; advanceGroupData drops them
     * from a following group with the same target name and empties this list when the name
     * changes.
     */
    private List<CustomerMergeItemModel> mergedItems = new ArrayList<>();
    /**
     * Set by bindClient from the shown group's target; the cid is the merge target, and the name
     * is compared with the next group's target name.
     */
    private String targetCid = "";
    private String targetName = "";
    /**
     * Groups read from the preference cache and indexed by groupIndex; its size is copied into
     * totalCount.
     */
    private List<CustomerMergeDateModel> dateModels = new ArrayList<>();
    /**
     * Rows of the current group; after bindModel or advanceGroupData this refers to the model's
     * own list rather than a copy, so removals and selection flags also change the cached group
     * model.
     */
    private List<CustomerMergeItemModel> unmergedItems = new ArrayList<>();
    //用于判断是否是最后一组以及点击弹出应该对何种状态进行提示或者finish界面
    private boolean allGroupsDone = false;
    /**
     * True until the user confirms the merge dialog once; after that the yes button submits
     * without asking.
     */
    private boolean needConfirm = true;
    /**
     * Makes setFooterState show the delete icon and text instead of the merged ones; set when the
     * 6003 result removes a group's last row, and reset when the target changes.
     */
    private boolean isDeleteMode = false;
    /**
     * On the last group, chooses the customer_merge_contain_end dialog text when true and
     * customer_merge_contain_over when false; the no button copies nextPromptShown into it.
     */
    private boolean isEndReached = true;
    /**
     * Whether updateNextPrompt last showed the next-group hint; read by the no button.
     */
    private boolean nextPromptShown = false;
    /**
     * Passed to setResult when the page closes; stays 0 unless a merge succeeds, which sets it to
     * 6004.
     */
    private int resultCode = 0;
    /**
     * Last row opened through TAG_CLICK; the 6003 branch of onActivityResult removes it from the
     * selection and the shown rows.
     */
    private CustomerMergeItemModel currentItem;

    /**
     * These three fields are assigned by CustomerMergeActivity_ViewBinding during ButterKnife.bind
     * in onCreate.
     */
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.lv_customer_merge_member)
    ListView lvCustomerMergeMember;
    /**
     * Created in initData with getHandler(), then refilled through addAllAndNotifyChanged whenever
     * unmergedItems changes.
     */
    private BaseListAdapter<CustomerMergeItemModel> adapter;
    /**
     * Inflated without a parent in initViews and attached to the ListView in initData; the child
     * views below are looked up in them once.
     */
    private View headerView;
    private View footerView;
    private TextView tvCustomerMergePrompt;
    private TextView tvCustomerMergeGroupTag;
    private AvatarImageView imgCustomerMergeHead;
    private TextView tvCustomerMergeName;
    private TextView tvCustomerMergeTel;
    private Button btnCustomerMergeYes;
    private Button btnCustomerMergeNo;
    private Button btnCustomerMergeKnow;
    private TextView tvCustomerMergeMerged;
    private ImageView imgCustomerMergeMerged;
    private LinearLayout llCustomerMergeMerged;
    private TextView tvCustomerMergeNextPrompt;
    private View viewCustomerMergeClickArea;

    //显示当前是第几组
    private void showGroupTag(int count) {
        // count is 1-based; callers pass groupIndex + 1.
        tvCustomerMergeGroupTag.setText(String.format(getString(R.string.customer_merge_group_tag)
                , count));
    }

    //绑定合并目标客户的数据
    private void bindClient(BXSalesClient client) {

        // submitMerge reads targetCid as the merge target; advanceGroupData and updateNextPrompt
        // compare against targetName.
        targetCid = client.getCid();
        targetName = client.getName();

        // Without a logo the avatar shows the name's first character with a colour derived from
        // the name; an empty or null name gives empty text, so substring(0, 1) runs only on a name
        // of at least one character.
        if (TextUtils.isEmpty(client.getLogoImg())) {
            if (TextUtils.isEmpty(client.getName())) {
                imgCustomerMergeHead.setTextAndColor("", UserUtils.getCRMHeadInt(this, client.getName()));
            } else {
                imgCustomerMergeHead.setTextAndColor(client.getName().substring(0, 1), UserUtils.getCRMHeadInt(this, client.getName()));
            }
        } else {
            // With a logo, the image is loaded and cropped to a circle.
            WYImageLoader.getInstance().display(CustomerMergeActivity.this, client.getLogoImg(), imgCustomerMergeHead, WYImageOptions.NONE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
        }

        // A null name or mobile clears the text so values from the previous group do not linger.
        if (client.getName() != null) {
            tvCustomerMergeName.setText(client.getName());
        } else {
            tvCustomerMergeName.setText("");
        }
        if (client.getMobile() != null) {
            tvCustomerMergeTel.setText(client.getMobile());
        } else {
            tvCustomerMergeTel.setText("");
        }

    }

    //绑定数据
    private void bindModel(CustomerMergeDateModel dateModel) {

        unmergedItems.clear();
        //每次绑定之前清空未合并数据队列

        bindClient(dateModel.getConsummateClient());

        // Called only from loadMergeList for the first group; later groups are loaded by
        // advanceGroupData.
        unmergedItems = dateModel.getUnConsummateClientList();

    }

    //切换底部为完成状态或合并按钮状态
    private void setFooterState(Boolean showComplete) {

        // true hides yes and no and shows the know button with the merged or deleted notice;
        // updateNextPrompt reads the know button's visibility, so call this first.
        if (showComplete) {
            llCustomerMergeMerged.setVisibility(View.VISIBLE);
            tvCustomerMergeMerged.setVisibility(View.VISIBLE);
            btnCustomerMergeKnow.setVisibility(View.VISIBLE);
            btnCustomerMergeYes.setVisibility(View.GONE);
            btnCustomerMergeNo.setVisibility(View.GONE);
            if (isDeleteMode) {
                imgCustomerMergeMerged.setImageResource(R.mipmap.icon_customer_merge_delete);
                tvCustomerMergeMerged.setText(getString(R.string.customer_merge_delete_format));
            } else {
                imgCustomerMergeMerged.setImageResource(R.mipmap.icon_customer_merge_block);
                tvCustomerMergeMerged.setText(getString(R.string.customer_merge_merged_format));
            }
        } else {
            llCustomerMergeMerged.setVisibility(View.GONE);
            tvCustomerMergeMerged.setVisibility(View.GONE);
            btnCustomerMergeKnow.setVisibility(View.GONE);
            btnCustomerMergeYes.setVisibility(View.VISIBLE);
            btnCustomerMergeNo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets the selected flag on every row so each new group starts fully ticked; rebuildSelection
     * later copies the same rows into the selection lists.
     */
    private void selectAll(List<CustomerMergeItemModel> items) {
        for (CustomerMergeItemModel item : items) {
            item.setIsSelected(true);
        }
    }

    /**
     * Must run before initData, which writes header texts and adds the header and footer to the
     * list.
     */
    private void initViews() {
        headerView = LayoutInflater.from(this).inflate(R.layout.list_item_customer_merge_header, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.list_item_customer_merge_footer, null);
        tvCustomerMergePrompt = (TextView) headerView.findViewById(R.id.tv_customer_merge_prompt);
        tvCustomerMergeGroupTag = (TextView) headerView.findViewById(R.id.tv_customer_merge_group_tag);
        imgCustomerMergeHead = (AvatarImageView) headerView.findViewById(R.id.img_customer_merge_head);
        tvCustomerMergeName = (TextView) headerView.findViewById(R.id.tv_customer_merge_name);
        tvCustomerMergeTel = (TextView) headerView.findViewById(R.id.tv_customer_merge_tel);
        viewCustomerMergeClickArea = headerView.findViewById(R.id.view_customer_merge_click_area);
        btnCustomerMergeYes = (Button) footerView.findViewById(R.id.btn_customer_merge_yes);
        btnCustomerMergeNo = (Button) footerView.findViewById(R.id.btn_customer_merge_no);
        btnCustomerMergeKnow = (Button) footerView.findViewById(R.id.btn_customer_merge_know);
        tvCustomerMergeMerged = (TextView) footerView.findViewById(R.id.tv_customer_merge_merged);
        imgCustomerMergeMerged = (ImageView) footerView.findViewById(R.id.img_customer_merge_merged);
        llCustomerMergeMerged = (LinearLayout) footerView.findViewById(R.id.ll_customer_merge_merged);
        tvCustomerMergeNextPrompt = (TextView) footerView.findViewById(R.id.tv_customer_merge_next_prompt);
    }

    /**
     * If the preference, its value or the list is missing or empty, totalCount stays 0 and no
     * group is bound, so the list starts with no rows; groupIndex is 0 at this point.
     */
    private void loadMergeList() {


        Preference<List<CustomerMergeDateModel>> modelList = GlobalPreferencesManager.getInstance().getCustomerRepeatMergeList();
        if (modelList != null) {
            dateModels = modelList.get();
            if (dateModels != null) {
                totalCount = dateModels.size();
                if (dateModels.size() > 0) {
                    bindModel(dateModels.get(groupIndex));
                }
            }
        }

    }

    /**
     * Merges every id in selectedCids into targetCid with one RPC; each overridden callback below
     * dismisses the progress dialog shown first.
     */
    private void submitMerge() {

        showProgressDialog(this);

        for (int i = 0; i < selectedCids.size(); i++) {
            LogUtils.d(pageName, "selectMemberList: " + selectedCids.get(i));

        }

        LogUtils.d(pageName, "selectTargetCid: " + targetCid);

        manageRpcCall(new SalesClientRpc().mergeClients(targetCid, selectedCids), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                dismissProgressDialog();
                showShortToast(getString(R.string.customer_merge_contain_fail));
                // Only the return code is logged; the rows and selection stay unchanged, so the
                // user can press yes again.
                LogUtils.i(pageName, "mergeClients error" + error.getReturnCode());


            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(Boolean result) {
                dismissProgressDialog();
                // A false result is handled like a failure: a toast and no move to the next group.
                if (result) {
                    resultCode = 6004;
                    showShortToast(getString(R.string.customer_merge_contain_success));
                    // Example: with 4 groups, a success on index 3 marks all groups done and shows
                    // a dialog whose confirm closes the page; a success on index 1 moves to index
                    // 2 and carries the merged rows into mergedItems.
                    if (totalCount == groupIndex + 1) {
                        allGroupsDone = true;
                        if (isEndReached) {
                            showConfirmDialog(CustomerMergeActivity.this, getString(R.string.customer_merge_contain_end), null, getString(R.string.confirm));

                        } else {
                            showConfirmDialog(CustomerMergeActivity.this, getString(R.string.customer_merge_contain_over), null, getString(R.string.confirm));

                        }
                    } else {
                        proceedNext();
                    }

                } else {
                    showShortToast(getString(R.string.customer_merge_contain_fail));

                }

            }


            @Override
            public void onVerifyError() {
                super.onVerifyError();
                dismissProgressDialog();
                // Opens phone verification; the merge is not retried here.
                VerifyPhoneActivity.jumpTo(CustomerMergeActivity.this);

            }
        });

    }

    /**
     * Order matters: advanceGroupData compares the next target with targetName from the group
     * being left, and only then does showCurrentGroup rebind the target and rebuild the selection.
     */
    private void proceedNext() {
        advanceGroupData();
        showCurrentGroup();
    }

    /**
     * Uses plain startActivity, so no result is requested from here.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, CustomerMergeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 切换到下一组的数据
     */
    private void advanceGroupData() {
        // Does nothing on the last group; e.g. with 3 groups and groupIndex 1, the index becomes
        // 2.
        if (dateModels != null && totalCount > groupIndex + 1) {
            groupIndex++;
            CustomerMergeDateModel currentDateModel = dateModels.get(groupIndex);

            // Same target name as the group just left: rows in mergedItems are removed from the
            // new group with List.remove, which matches by equals, and if no rows remain the
            // footer goes straight to its completed state.
            if (currentDateModel.getConsummateClient().getName().equals(targetName)) {
                //如果缓存中有数据
                if (selectedItems != null) {
                    mergedItems.addAll(selectedItems);
                    //先把selectedItems添加到mergedItems中去
                    for (CustomerMergeItemModel mergedItem : mergedItems) {
                        currentDateModel.getUnConsummateClientList().remove(mergedItem);
                        //将同在一个list中的mergedItem移除
                    }
                    if (currentDateModel.getUnConsummateClientList().size() == 0) {
                        unmergedItems.clear();
                        setFooterState(true);//全部已经合并
                    } else {
                        unmergedItems.clear();
                        unmergedItems = dateModels.get(groupIndex).getUnConsummateClientList();
                        selectAll(unmergedItems);
                        setFooterState(false);
                    }

                } else {
                    unmergedItems.clear();
                    unmergedItems = currentDateModel.getUnConsummateClientList();
                    selectAll(unmergedItems);
                }
            } else {
                // A different target starts fresh: delete mode is off, the yes and no buttons
                // return and the merged history is emptied.
                isDeleteMode = false;
                //清空合并或则删除界面的标识
                setFooterState(false);
                mergedItems.clear();
                unmergedItems.clear();
                unmergedItems = currentDateModel.getUnConsummateClientList();
                selectAll(unmergedItems);
            }

        }
    }

    private void showCurrentGroup() {
        // Skipped once allGroupsDone is set, so a finished page is not redrawn.
        if (dateModels != null && !allGroupsDone && groupIndex <= dateModels.size()) {

            // Rebinds the header to the new group, rebuilds the selection from the preselected
            // rows, refreshes the list and scrolls it to the top.
            showGroupTag(groupIndex + 1);
            bindClient(dateModels.get(groupIndex).getConsummateClient());
            rebuildSelection();
            adapter.addAllAndNotifyChanged(unmergedItems, true);

            lvCustomerMergeMember.setSelection(0);
            //滚动到第一个的位置
            updateNextPrompt();
        }
    }

    /**
     * Replaces both selection lists with every row of unmergedItems, e.g. a group of 3 rows gives
     * 3 cids; with no rows both lists end empty, and the yes button then does nothing.
     */
    private void rebuildSelection() {
        selectedItems.clear();
        selectedCids.clear();
        if (unmergedItems != null && unmergedItems.size() > 0) {
            for (int i = 0; i < unmergedItems.size(); i++) {
                selectedCids.add(unmergedItems.get(i).getBxSalesClient().getCid());
                selectedItems.add(unmergedItems.get(i));
                //在此处给selectedItems添加数据，变为按分组绑定数据，而不是addALl整个集合
            }
        }
    }

    /**
     * Shows a hint about the next group only when one exists, shares the current target name and
     * the footer is not in its completed state; nextPromptShown records the result for the no
     * button.
     */
    private void updateNextPrompt() {

        if (totalCount > groupIndex + 1) {
            CustomerMergeDateModel dateModel = dateModels.get(groupIndex + 1);
            String clientName = dateModel.getConsummateClient().getName();
            String clientTel = dateModel.getConsummateClient().getMobile();
            if (clientName.equals(targetName)) {
                if (btnCustomerMergeKnow.getVisibility() == View.GONE) {
                    String promptMsg = String.format(getString(R.string.customer_merge_footer_next_prompt)
                            , clientName, clientTel);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(promptMsg);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(153, 153, 153));
                    // Greys the text from the last 点 in the formatted prompt to its end with RGB
                    // 153 grey.
                    spannableStringBuilder.setSpan(colorSpan, promptMsg.lastIndexOf("点"), promptMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCustomerMergeNextPrompt.setText(spannableStringBuilder);
                    tvCustomerMergeNextPrompt.setVisibility(View.VISIBLE);
                    nextPromptShown = true;
                } else {
                    tvCustomerMergeNextPrompt.setVisibility(View.GONE);
                    nextPromptShown = false;
                }
            } else {
                tvCustomerMergeNextPrompt.setVisibility(View.GONE);
                nextPromptShown = false;
            }
        } else {
            tvCustomerMergeNextPrompt.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_merge;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {

            case TAG_CLICK:
                if (msg.obj instanceof CustomerMergeItemModel) {
                    currentItem = (CustomerMergeItemModel) msg.obj;

                    if (currentItem != null) {
                        CustomerBriefIntroActivity.jumpToFromMerge(this, currentItem.getBxSalesClient().getCid(), "UnConsummate_From");
                    }
                }
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {
        loadMergeList();
        tvCustomerMergePrompt.setText(String.format(getString(R.string.customer_merge_prompt)
                , totalCount));
        tvCustomerMergeGroupTag.setText(String.format(getString(R.string.customer_merge_group_tag)
                , (groupIndex + 1)));

        adapter = new ProviderListAdapter<>(this, getHandler(), R.layout.item_customer_merge_customer);
        rebuildSelection();

        // Added as not selectable, so taps on the header do not reach the item listener; ListView
        // on older Android versions also refuses a header added after setAdapter.
        lvCustomerMergeMember.addHeaderView(headerView, null, false);
        //此项必须放在setAdapter之前
        lvCustomerMergeMember.addFooterView(footerView);

        lvCustomerMergeMember.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(unmergedItems, true);
        updateNextPrompt();

    }

    @Override
    public void initView() {
        initViews();

        tvTitleHead.setText(R.string.customer_merge_title);
        backFinish.setOnClickListener(this);


        //合并按钮
        btnCustomerMergeYes.setOnClickListener(this);

        //不合并，跳到下一组
        btnCustomerMergeNo.setOnClickListener(this);
        btnCustomerMergeKnow.setOnClickListener(this);
        viewCustomerMergeClickArea.setOnClickListener(this);


        lvCustomerMergeMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                VdsAgent.onItemClick(this, parent, view, position, id);

                // getAdapter() here returns the ListView's header-wrapping adapter, so
                // getItem(position) already allows for the header row.
                CustomerMergeItemModel item = (CustomerMergeItemModel) parent.getAdapter().getItem(position);
                BXSalesClient client = item.getBxSalesClient();
                if (client != null) {

                    final CheckBox cbCustomerMergeItemCheck = (CheckBox) view.findViewById(R.id.cb_customer_merge_item_check);
                    // The row's checkbox, the item's flag and both selection lists are toggled
                    // together; remove drops the first matching cid.
                    if (cbCustomerMergeItemCheck.isChecked()) {
                        cbCustomerMergeItemCheck.setChecked(false);
                        item.setIsSelected(false);
                        selectedCids.remove(client.getCid());
                        selectedItems.remove(item);
                    } else {
                        cbCustomerMergeItemCheck.setChecked(true);
                        item.setIsSelected(true);
                        selectedCids.add(client.getCid());
                        selectedItems.add(item);
                    }
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 6002 acts like the know button: it advances, or on the last group shows the closing
        // dialog.
        if (resultCode == 6002) {
            if (totalCount == groupIndex + 1) {
                showConfirmDialog(CustomerMergeActivity.this, getString(R.string.customer_merge_contain_over), null, getString(R.string.confirm));

            } else {
                selectedItems.clear();
                proceedNext();
            }
        } else if (resultCode == 6003) {

            // 6003 takes currentItem out of the selection and the shown rows and records it in
            // mergedItems; if that empties the group, the footer switches to the deleted state and
            // updateNextPrompt then hides the hint.
            if (selectedCids.contains(currentItem.getBxSalesClient().getCid())) {
                selectedCids.remove(currentItem.getBxSalesClient().getCid());
            }

            if (selectedItems.contains(currentItem)) {
                selectedItems.remove(currentItem);
            }

            unmergedItems.remove(currentItem);
            adapter.addAllAndNotifyChanged(unmergedItems, true);

            if (unmergedItems.size() == 0) {
                isDeleteMode = true;
                mergedItems.add(currentItem);
                setFooterState(true);
                updateNextPrompt();
            } else {
                mergedItems.add(currentItem);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        switch (v.getId()) {
            case R.id.back_finish:
                // Returns 6004 if any merge succeeded on this page, otherwise 0.
                setResult(resultCode);
                finish();
                break;

            case R.id.view_customer_merge_click_area:
                // Fast repeated taps are ignored so the target's page opens once.
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    CustomerBriefIntroActivity.jumpToFromMerge(this, targetCid, "Consummate_From");
                }
                break;

            case R.id.btn_customer_merge_know:
                // The know button is visible only in the completed footer state; it advances, or
                // on the last group shows the closing dialog.
                if (totalCount == groupIndex + 1) {
                    if (isEndReached) {
                        showConfirmDialog(CustomerMergeActivity.this, getString(R.string.customer_merge_contain_end), null, getString(R.string.confirm));

                    } else {
                        showConfirmDialog(CustomerMergeActivity.this, getString(R.string.customer_merge_contain_over), null, getString(R.string.confirm));

                    }
                } else {
                    selectedItems.clear();
                    //在此处清空selectedItems
                    proceedNext();
                }
                break;

            case R.id.btn_customer_merge_yes:
                if (!allGroupsDone) {
                    // With nothing ticked, a toast appears only if the group still has rows; the
                    // first merge asks for confirmation, and the dialog's confirm calls
                    // submitMerge.
                    final int selectCount = selectedCids.size();
                    if (selectCount == 0) {

                        if (unmergedItems.size() != 0) {
                            showShortToast(getString(R.string.customer_merge_toast_select));
                        }

                    } else if (needConfirm) {
                        showConfirmDialog(this, getString(R.string.customer_merge_dialog_prompt), getString(R.string.customer_merge_dialog_btn_cancel), getString(R.string.customer_merge_dialog_btn_contain));
                    } else {
                        submitMerge();
                    }
                } else {
                    //全部完成之后在点击按钮弹出不同的提示框
                    if (isEndReached) {
                        showConfirmDialog(CustomerMergeActivity.this, getString(R.string.customer_merge_contain_end), null, getString(R.string.confirm));

                    } else {
                        showConfirmDialog(CustomerMergeActivity.this, getString(R.string.customer_merge_contain_over), null, getString(R.string.confirm));

                    }
                }

                break;

            case R.id.btn_customer_merge_no:
                if (totalCount == groupIndex + 1) {
                    showConfirmDialog(CustomerMergeActivity.this, getString(R.string.customer_merge_contain_over), null, getString(R.string.confirm));

                } else {

                    // Skipping while the hint is shown sets isEndReached true, otherwise false;
                    // that choice later picks the closing dialog text.
                    if (nextPromptShown) {
                        isEndReached = true;
                    } else {
                        isEndReached = false;
                    }
                    selectedItems.clear();
                    proceedNext();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Empties and drops the lists and restores every flag to its starting value before the
        // base teardown.
        selectedCids.clear();
        selectedItems.clear();
        mergedItems.clear();
        unmergedItems.clear();
        dateModels.clear();

        selectedCids = null;
        selectedItems = null;
        mergedItems = null;
        dateModels = null;
        unmergedItems = null;
        adapter = null;

        totalCount = 0;
        groupIndex = 0;
        allGroupsDone = false;
        isDeleteMode = false;
        needConfirm = true;
        isEndReached = true;
        nextPromptShown = false;

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng page and session timing started in onResume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * A null canalText makes a closing dialog, whose confirm sets the result and finishes the
     * page; a non-null one is the merge prompt, whose confirm turns off needConfirm and submits,
     * and a false confirm does nothing.
     */
    public void showConfirmDialog(final Activity context, String content, String canalText, String contentText) {

        WYCommonDialog.createBuilder(context)
                .setContent(content)
                .setPositiveBtn(contentText)
                //确认按钮文本
                .setNegativeBtn(canalText)
                //取消按钮文本，为null时确认后关闭页面
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean confirm) {

                        if (confirm) {
                            if (canalText == null) {
                                setResult(resultCode);
                                finish();
                            } else {
                                needConfirm = false;
                                submitMerge();
                            }
                        }
                    }
                }).create().show();
    }


}
