/*
 * Shows the outcome of a withdrawal request. jumpTo passes a BXWithdrawInfo as a serializable
 * extra, initVariable reads it into withdrawInfo, and initData fills the apply and transfer time
 * texts and may show a server-supplied popup. That popup is limited to once per fifteen days
 * through a timestamp kept in global preferences. Its buttons open scheme paths through BxsScheme.
 * The back arrow and the OK button both close the screen, and OK also records a click event.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.common.BXCommonPopup;
import com.sollevia.bxs.model.common.BXCommonPopupActionBtn;
import com.sollevia.bxs.model.sales.BXWithdrawInfo;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;

import java.util.List;

public class WithDrawResultActivity extends BaseActivity {
    @BindView(R.id.tv_arrive_account_time)
    TextView tvArriveAccountTime;
    @BindView(R.id.btn_ok)
    BxsCommonButton btnOk;
    @BindView(R.id.tv_withdraw_request_time)
    TextView tvWithdrawRequestTime;

    /**
     * Null when the activity was started without the extra; initData then leaves every view
     * unchanged.
     */
    private BXWithdrawInfo withdrawInfo;

    /**
     * The key "bxWithDrawInfo" must match the one read in initVariable, which reads the value back
     * as a Serializable.
     */
    public static void jumpTo(Context context, BXWithdrawInfo bxWithdrawInfo) {
        Intent intent = new Intent(context, WithDrawResultActivity.class);
        intent.putExtra("bxWithDrawInfo", bxWithdrawInfo);
        context.startActivity(intent);
    }

    private void showContractPopup(BXCommonPopup bxCommonPopup) {
        if (bxCommonPopup == null) {
            return;
        }
        // Holds the epoch millis of the last time the popup was shown. Null or a non-positive
        // value counts as never shown.
        Long lastContractTime = GlobalPreferencesManager.getInstance().getAppointmentContractShowTime().get();
        // 15 * 24 * 60 * 60 * 1000 is 1,296,000,000 ms (fifteen days), which still fits in an int.
        // For example, a popup shown ten days ago gives 864,000,000, which is less, so the method
        // returns without showing it.
        if (lastContractTime != null && lastContractTime > 0 && System.currentTimeMillis() - lastContractTime < 15 * 24 * 60 * 60 * 1000) {
            return;
        }
        showPopupDialog(bxCommonPopup);
        // The time is saved even when showPopupDialog displays nothing because the popup has no
        // action buttons, which starts a new fifteen-day wait.
        GlobalPreferencesManager.getInstance().getAppointmentContractShowTime().set(System.currentTimeMillis());
    }

    private void onLeftTitleClick(View v) {
        finish();
    }

    /**
     * isOk picks the path. If the chosen path is empty, the click opens nothing.
     */
    private void jumpSchemeByFlag(String bringPath, String cancelPath, boolean isOk) {
        if (isOk) {
            if (!TextUtils.isEmpty(bringPath)) {
                BxsScheme.bxsSchemeJump(this, bringPath);
            }
        } else {
            if (!TextUtils.isEmpty(cancelPath)) {
                BxsScheme.bxsSchemeJump(this, cancelPath);
            }
        }
    }

    private void jumpScheme(String path, boolean isOk) {
        BxsScheme.bxsSchemeJump(this, path);
    }

    private void showPopupDialog(BXCommonPopup bxCommonPopup) {
        if (bxCommonPopup == null) {
            return;
        }

        String title = bxCommonPopup.getTitle();
        String contentText = bxCommonPopup.getContent();
        List<BXCommonPopupActionBtn> actionBtnList = bxCommonPopup.getActionBtnList();

        CommonDialog.CommonDialogBuilder commonDialogBuilder = CommonDialog.createBuilder(this)
                .setTitle(title)
                .setContent(contentText);

        // With a null or empty action list no dialog is shown at all, because create().show() sits
        // inside this check.
        if (actionBtnList != null && actionBtnList.size() > 0) {
            // A single entry gives only a positive button. It is tinted primary when it has a URL
            // and dark text otherwise, and without a URL no listener is attached.
            if (actionBtnList.size() == 1) {
                BXCommonPopupActionBtn item = actionBtnList.get(0);
                String bringPath = item.getActionUrl();
                commonDialogBuilder.setPositiveBtn(item.getName());
                commonDialogBuilder.setPositiveColor(!TextUtils.isEmpty(bringPath) ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_text_primary_dark));
                if (!TextUtils.isEmpty(bringPath)) {
                    commonDialogBuilder.setBtnListener(btnOK -> jumpScheme(bringPath, btnOK));
                }
            } else if (actionBtnList.size() >= 2) {
                BXCommonPopupActionBtn cancelBtn = actionBtnList.get(0);
                BXCommonPopupActionBtn okBtn = actionBtnList.get(1);
                String cancelPath = cancelBtn.getActionUrl();
                String okPath = okBtn.getActionUrl();
                commonDialogBuilder.setNegativeBtn(cancelBtn.getName());
                commonDialogBuilder.setPositiveBtn(okBtn.getName());
                commonDialogBuilder.setPositiveColor(!TextUtils.isEmpty(okPath) ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_text_primary_dark));
                commonDialogBuilder.setNegativeBtnColor(!TextUtils.isEmpty(cancelPath) ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_text_primary_dark));
                // The listener's boolean is forwarded as isOk, so jumpSchemeByFlag picks okPath
                // when it is true and cancelPath when it is false.
                commonDialogBuilder.setBtnListener(btnOk -> jumpSchemeByFlag(okPath, cancelPath, btnOk));
            }
            commonDialogBuilder.create().show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_result;
    }

    @Override
    public void initData() {
        if (withdrawInfo != null) {
            String applyTimeBrief = withdrawInfo.getApplyTimeBrief();
            String transTimeBrief = withdrawInfo.getTransTimeBrief();
            BXCommonPopup popup = withdrawInfo.getPopup();
            // An empty brief explicitly sets "" instead of keeping whatever text the view held
            // before.
            if (!StringUtils.isEmpty(applyTimeBrief)) {
                tvWithdrawRequestTime.setText(applyTimeBrief);
            } else {
                tvWithdrawRequestTime.setText("");
            }
            if (!StringUtils.isEmpty(transTimeBrief)) {
                tvArriveAccountTime.setText(transTimeBrief);
            } else {
                tvArriveAccountTime.setText("");
            }
            if (popup != null) {
                showContractPopup(popup);
            }
        }
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // An absent extra yields null. A Serializable of another type under this key throws
        // ClassCastException.
        withdrawInfo = (BXWithdrawInfo) getIntent().getSerializableExtra("bxWithDrawInfo");
    }

    @Override
    public void initView() {
        // The activity itself is the listener, so a tap on btnOk is routed to onClick below.
        btnOk.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow closes the screen through onLeftTitleClick.
        setLeftTitle(R.string.iconfont_arrows_left, this::onLeftTitleClick);
        setCenterTitle(R.string.title_bar_center_result_detail);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only btn_ok is handled. TAG is inherited and labels the recorded stats event.
        switch (v.getId()) {
            case R.id.btn_ok:
                BxsStatsUtils.recordClickEvent(TAG, "btn");
                finish();
                break;
            default:
                break;
        }
    }
}
