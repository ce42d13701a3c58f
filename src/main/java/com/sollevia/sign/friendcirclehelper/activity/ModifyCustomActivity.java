/*
 * Lets the user edit a custom content setup: one management plan picked from a vertical list and
 * up to three content tags picked from a three-column grid. initData loads the current choices
 * over RPC. That fills the plans and contentTags lists the adapters show, and records the starting
 * plan id and the starting tags. Taps flip the selected flags on those model objects. Confirm
 * compares the current choice with the starting one and then does one of three things: closes,
 * asks for confirmation when the plan changed, or submits the selected items and finishes with a
 * result code.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomContentTag;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomModify;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistManagementPlan;
import com.sollevia.bxs.service.friendcircleassist.FriendCircleAssistApi;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class ModifyCustomActivity extends BaseActivity {

    @BindView(R2.id.tv_modify_custom_reset)
    TextView             tvReset;
    @BindView(R2.id.tv_modify_custom_confirm)
    TextView             tvConfirm;

    @BindView(R2.id.rv_modify_custom_plan)
    RecyclerView                                             rvPlan;
    private CommonRvAdapter<BXFriendCircleAssistManagementPlan>             planAdapter;

    @BindView(R2.id.rv_modify_custom_content)
    RecyclerView rvContent;
    private CommonRvAdapter<BXFriendCircleAssistCustomContentTag>       contentAdapter;


    /**
     * Backing lists for the two adapters; the tap handlers flip selected flags on the objects in
     * these lists and then ask the adapter to redraw.
     */
    private List<BXFriendCircleAssistCustomContentTag> contentTags = new ArrayList<>();
    private List<BXFriendCircleAssistManagementPlan>   plans       = new ArrayList<>();

    /**
     * Number of tags currently flagged selected, kept in step by onTagClick, loadModifyInfo and
     * onResetClick and checked against maxSelectCount.
     */
    private int     selectedTagCount = 0;
    /**
     * Id of the plan selected when the data loaded, 0 when none was; hasPlanChanged and
     * submitModify compare against it.
     */
    private Long selectedPlanId  = 0L;

    private final int maxSelectCount = 3;

    /**
     * Tags selected at load time, in list order; submitModify uses it to skip the request when
     * nothing changed.
     */
    private List<BXFriendCircleAssistCustomContentTag> initialTags = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_modify_custom;
    }

    @Override
    public void initData() {
        loadModifyInfo();
    }

    @Override
    public void initView() {

        // 营销计划
        rvPlan.setLayoutManager(new LinearLayoutManager(this));
        planAdapter = new CommonRvAdapter<>(this, R.layout.sign_item_custom_modify_plan, getHandler());
        rvPlan.setAdapter(planAdapter);

        planAdapter.setOnItemClickListener((view, position) -> onPlanClick(view, position));
        // 内容标签
        rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        contentAdapter = new CommonRvAdapter<>(this, R.layout.sign_item_custom_modify_grid, getHandler());
        rvContent.setAdapter(contentAdapter);

        contentAdapter.setOnItemClickListener((view, position) -> onTagClick(view, position));
        tvReset.setOnClickListener(v -> onResetClick(v));
        // setOnClickListener makes a view clickable, so setClickable(false) must follow it; both
        // buttons stay inert until loadModifyInfo gets a non-null response.
        tvReset.setClickable(false);
        tvConfirm.setOnClickListener(v -> onConfirmClick(v));
        tvConfirm.setClickable(false);

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.sign_friend_circle_helper_modify_custom_title);
        setLeftTitle(R.string.iconfont_close_line, leftView -> onBackClick(leftView));
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Toggles one tag while capping the selection at maxSelectCount. Below the cap a tap flips the
     * tag and moves the count by one, e.g. count 2 plus an unselected tag gives 3. At the cap an
     * unselected tag only shows a toast, while a selected one is cleared and the count drops back
     * to 2.
     */
    private void onTagClick(View view, int position) {
        BXFriendCircleAssistCustomContentTag tag = contentTags.get(position);

        if (selectedTagCount < maxSelectCount) {
            selectedTagCount = tag.getSelected() ? selectedTagCount - 1 : selectedTagCount + 1;
            tag.setSelected(!tag.getSelected());
        } else {
            if (!tag.getSelected()) {
                BxsToastUtils.showShortToast("最多选3项");
            } else {
                selectedTagCount--;
                tag.setSelected(!tag.getSelected());
            }
        }
        contentAdapter.notifyItemChanged(position);
    }

    /**
     * On a non-null response it enables both buttons and records the starting plan id, which is
     * the last flagged plan if several are flagged. It also records the starting tags and count,
     * then refills both lists and adapters. A null response leaves the lists empty and the buttons
     * unclickable.
     */
    private void loadModifyInfo() {

        manageRpcCall(new FriendCircleAssistApi().getCustomContentInfoForModify(), new ErrorHandlingSubscriber<BXFriendCircleAssistCustomModify>() {
            @Override
            public void onSucceed(BXFriendCircleAssistCustomModify modify) {
                if (modify != null) {
                    tvReset.setClickable(true);
                    tvConfirm.setClickable(true);
                    if (modify.getPlanList() != null && modify.getPlanList().size() > 0) {
                        for (BXFriendCircleAssistManagementPlan plan : modify.getPlanList()) {
                            if (plan.getSelected()) {
                                selectedPlanId = plan.getId();
                            }
                        }
                    }
                    if (modify.getContentTagList() != null && modify.getContentTagList().size() > 0) {
                        for (BXFriendCircleAssistCustomContentTag tag : modify.getContentTagList()) {
                            if (tag.getSelected()) {
                                initialTags.add(tag);
                                selectedTagCount++;
                            }
                        }
                    }
                    plans.clear();
                    if (modify.getPlanList() != null) {
                        plans.addAll(modify.getPlanList());
                    }
                    planAdapter.addAllAndNotifyChanged(plans, true);

                    contentTags.clear();
                    if (modify.getContentTagList() != null) {
                        contentTags.addAll(modify.getContentTagList());
                    }
                    contentAdapter.addAllAndNotifyChanged(contentTags, true);
                }
            }
        });
    }

    /**
     * Single choice: the tapped plan is flagged and every other one cleared, so tapping the
     * selected plan keeps it selected; only reset clears all plans.
     */
    private void onPlanClick(View view, int position) {
        for (int i = 0; i < plans.size(); i++) {
            BXFriendCircleAssistManagementPlan plan = plans.get(i);
            if (i == position) {
                plan.setSelected(true);
            } else {
                plan.setSelected(false);
            }
        }

        planAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every flag and the count but leaves selectedPlanId and initialTags alone, so a later
     * confirm is still measured against the loaded state.
     */
    private void onResetClick(View view) {

        for (BXFriendCircleAssistManagementPlan plan : plans) {
            plan.setSelected(false);
        }
        for (BXFriendCircleAssistCustomContentTag tag : contentTags) {
            tag.setSelected(false);
        }
        selectedTagCount = 0;
        planAdapter.notifyDataSetChanged();
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * 提交修改
     */
    private void submitModify() {

        // Stays 0 when no plan is selected, which matches a selectedPlanId of 0 from a load
        // without a selected plan.
        Long planId = 0L;
        List<BXFriendCircleAssistManagementPlan> list_plan = new ArrayList<>();
        for (BXFriendCircleAssistManagementPlan plan : plans) {
            if (plan.getSelected()) {
                list_plan.add(plan);
                planId = plan.getId();
            }
        }

        List<BXFriendCircleAssistCustomContentTag> list_content = new ArrayList<>();
        for (BXFriendCircleAssistCustomContentTag tag : contentTags) {
            if (tag.getSelected()) {
                list_content.add(tag);
            }
        }

        // 比较初始数组是否有改变
        if (list_content.equals(initialTags) && selectedPlanId.equals(planId)) {
            // List.equals compares element by element in order; both lists come from walking the
            // tag list from the start, so picking the same tags again closes here without a
            // request.
            finish();
            return;
        }

        // Only the selected plans and tags are sent.
        BXFriendCircleAssistCustomModify modify = new BXFriendCircleAssistCustomModify();
        modify.setPlanList(list_plan);
        modify.setContentTagList(list_content);
        manageRpcCall(new FriendCircleAssistApi().modifyCustomContent(modify), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onError(Throwable e) {
                BxsToastUtils.showShortToast("修改失败");
            }

            @Override
            public void onSucceed(Void aVoid) {
                // On success the caller gets this result code; on error the screen stays open with
                // its current choices.
                setResult(20562);
                finish();
            }
        });

    }

    /**
     * 完成点击事件
     */
    private void onConfirmClick(View view) {
        // The dialog appears only when a selected plan differs from the starting one; with no plan
        // selected the change goes straight to submitModify.
        if (hasPlanChanged()) {
            showConfirmDialog();
        } else {
            submitModify();
        }
    }

    /**
     * 判断方案是否有改变
     */
    private boolean hasPlanChanged() {

        // Only the first selected plan is checked; e.g. starting id 5 and a selected plan with id
        // 7 gives true.
        for (BXFriendCircleAssistManagementPlan plan : plans) {
            if (plan.getSelected()) {
                return !selectedPlanId.equals(plan.getId());
            }
        }
        return false;
    }

    /**
     * 弹出确认弹窗
     */
    private void showConfirmDialog() {


        CommonDialog.createBuilder(this)
                .setTitle(getString(R.string.sign_friend_circle_helper_modify_dialog_title))
                .setDesc(getString(R.string.sign_friend_circle_helper_modify_dialog_desc))
                .setDescSize(14)
                .setNegativeBtn("取消")
                .setNegativeBtnColor(Color.parseColor("#333333"))
                .setPositiveBtn("确定")
                .setBtnListener((button) -> onConfirmDialogResult(button))
                .create().show();
    }


    /**
     * 弹窗结果
     */
    private void onConfirmDialogResult(boolean button) {
        // Submits only when the dialog reports true; otherwise the screen keeps its choices.
        if (button) {
            submitModify();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
