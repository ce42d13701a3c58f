/*
 * Shows a full-width claim dialog whose content depends on an integer type from the intent. Type 7
 * asks ClaimService2 for half-screen popup data for a product and case uuid, then either fills a
 * dimmed bottom list whose rows jump to scheme URLs or jumps directly to the returned URL. Types 8
 * and 9 show a confirmation dialog that, when accepted, confirms receipt or cancels the claim
 * application for the uuid. Fields read in initVariable drive initView and initData, so it must
 * run before them. Successful confirm and cancel calls post a ClaimUpdateEvent, and most outcomes
 * end in finish().
 */
package com.sollevia.order.compensate.claim.activity;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.bxs.model.claim.BXClaimHalfPopup;
import com.sollevia.bxs.model.claim.BXClaimHalfPopupItem;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.order.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.sollevia.order.R;

/**
 * 受益人和撤单中间件的弹框页面
 */
public class ClaimDialogActivity extends BaseActivity {

    @BindView(R2.id.cl_claim_dialog_container)
    ConstraintLayout clClaimDialogContainer;
    @BindView(R2.id.cl_claim_dialog_bottom)
    ConstraintLayout clClaimDialogBottom;
    @BindView(R2.id.tv_claim_dialog_bottom_title)
    TextView tvClaimDialogBottomTitle;
    @BindView(R2.id.rv_claim_dialog_bottom)
    RecyclerView rvClaimDialogBottom;
    @BindView(R2.id.tv_claim_dialog_bottom_cancel)
    TextView tvClaimDialogBottomCancel;

    /**
     * Read from the intent in initVariable; 7, 8 and 9 select the behaviour, and any other value
     * leaves only the tap-to-close container.
     */
    private int type;
    private Long productId;
    private String uuid;

    /**
     * Kept so a later popup result can raise the dim level and reapply the same window attributes.
     */
    private WindowManager.LayoutParams attributes;
    private CommonRvAdapter<BXClaimHalfPopupItem> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_claim_dialog;
    }

    @Override
    protected void initVariable() {
        // Missing extras fall back to type 0, product id 0 and a null uuid.
        type = getIntent().getIntExtra("EXTRA_KEY_TYPE", 0);
        productId = getIntent().getLongExtra("EXTRA_KEY_PRODUCT_ID", 0L);
        uuid = getIntent().getStringExtra("EXTRA_KEY_UUID");
    }

    @Override
    public void initView() {
        attributes = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window spans the full display width and the full height.
        attributes.width = dm.widthPixels;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The list and its cancel button are only wired for type 7, so the adapter exists only on
        // that path.
        if (type == 7) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvClaimDialogBottom.setLayoutManager(layoutManager);
            adapter = new CommonRvAdapter<>(this, R.layout.order_recycle_item_claim_apply, getHandler());
            rvClaimDialogBottom.setAdapter(adapter);

            tvClaimDialogBottomCancel.setOnClickListener(this::onCancelClick);
        }
        // Starts with no dim, so nothing darkens before the popup data says a popup is needed.
        attributes.dimAmount = 0f;
        getWindow().setAttributes(attributes);
        // A tap on the outer container closes the activity for every type.
        clClaimDialogContainer.setOnClickListener(this::onContainerClick);
    }

    @Override
    public void initData() {
        // Type 7 relies on the adapter built in initView, so initView has to run before this.
        if (type == 7) {
            loadClaimPopup(productId, uuid);
        } else if (type == 8) {
            CommonDialog.createBuilder(this)
                    .setNegativeBtn(getResources().getString(R.string.order_claim_confirm_negative))
                    .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                    .setPositiveBtn(getResources().getString(R.string.order_claim_confirm_positive))
                    .setContent(getResources().getString(R.string.order_claim_confirm_beneficiary_tip))
                    .setBtnListener(this::onConfirmDialogResult)
                    .create()
                    .show();
        } else if (type == 9) {
            CommonDialog.createBuilder(this)
                    .setNegativeBtn(getResources().getString(R.string.order_claim_confirm_negative))
                    .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                    .setPositiveBtn(getResources().getString(R.string.order_claim_confirm_positive))
                    .setContent(getResources().getString(R.string.order_claim_confirm_undo_tip))
                    .setBtnListener(this::onUndoDialogResult)
                    .create()
                    .show();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 加载理赔半屏弹框信息
     */
    private void loadClaimPopup(Long productId, String caseUuid) {
        ClaimService2 claimService = new ClaimService2();
        manageRpcCall(claimService.getClaimHalfPopup(productId, caseUuid), new ErrorHandlingSubscriber<BXClaimHalfPopup>() {
            @Override
            public void onError(Throwable e) {
                // On failure the error goes to the base subscriber first, then the activity
                // closes.
                super.onError(e);
                finish();
            }

            @Override
            public void onSucceed(BXClaimHalfPopup result) {
                if (result != null) {
                    if (result.getNeedPopup()) {
                        // The window is only dimmed to 0.5 once a popup is actually shown;
                        // setAttributes is needed for the new dim to apply.
                        attributes.dimAmount = 0.5f;
                        getWindow().setAttributes(attributes);
                        clClaimDialogBottom.setVisibility(View.VISIBLE);
                        String title = result.getHeadContent();
                        tvClaimDialogBottomTitle.setText(title);
                        // The title row is hidden when the head content is null or empty.
                        tvClaimDialogBottomTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                        final List<BXClaimHalfPopupItem> data = result.getItemList();
                        // The listener captures this same list, so a tapped position indexes the
                        // rows the adapter shows.
                        adapter.setOnItemClickListener((items, position) -> onPopupItemClick(data, items, position));
                        adapter.addAllAndNotifyChanged(data, true);
                    } else {
                        BxsScheme.bxsSchemeJump(ClaimDialogActivity.this, result.getJumpUrl());
                        finish();
                    }
                } else {
                    // A null result closes the activity without showing anything.
                    finish();
                }
            }
        });
    }

    private void onPopupItemClick(List<BXClaimHalfPopupItem> data, View items, int position) {
        String jumpUrl = data.get(position).getJumpUrl();
        // The position is logged one-based: tapping the first row records 1.
        BxsStatsUtils.recordClickEvent(TAG, "list", jumpUrl, position + 1);
        BxsScheme.bxsSchemeJump(ClaimDialogActivity.this, jumpUrl);
        finish();
    }

    private void onCancelClick(View view) {
        // The cancel click is logged with the case uuid before closing.
        BxsStatsUtils.recordClickEvent(TAG, "qx", uuid);
        finish();
    }

    private void onContainerClick(View view) {
        finish();
    }

    /**
     * A negative answer just closes; a positive one leaves closing to the service call's onEnd.
     */
    private void onConfirmDialogResult(boolean confirmed) {
        if (confirmed) {
            confirmReceive();
        } else {
            finish();
        }
    }

    private void onUndoDialogResult(boolean confirmed) {
        if (confirmed) {
            cancelApply();
        } else {
            finish();
        }
    }

    /**
     * 受益人点击后确认领取接口
     */
    private void confirmReceive() {
        ClaimService2 claimService = new ClaimService2();
        manageRpcCall(claimService.confirmReceiveMoney(uuid), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
                // The Boolean value is not inspected: any successful response shows the toast and
                // posts ClaimUpdateEvent.
                BxsToastUtils.showShortToast(R.string.order_claim_beneficiary_confirmed);
                EventBus.getDefault().post(new ClaimUpdateEvent());
            }

            @Override
            public void onEnd() {
                // Closing sits in onEnd rather than onSucceed, so it does not depend on the
                // success callback running.
                finish();
            }
        });
    }

    /**
     * 撤销理赔申请
     */
    private void cancelApply() {
        ClaimService2 claimService = new ClaimService2();
        manageRpcCall(claimService.cancelClaimApply(uuid), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
                // Mirrors confirmReceive, with the undo service and its own toast text.
                BxsToastUtils.showShortToast(R.string.order_claim_undo_confirmed);
                EventBus.getDefault().post(new ClaimUpdateEvent());
            }

            @Override
            public void onEnd() {
                finish();
            }
        });
    }

    /**
     * Carries no data; its type alone is the signal to subscribers on the default EventBus.
     */
    public static class ClaimUpdateEvent {

    }
}
