/*
 * Bottom-sheet dialog that lays out a withdrawal's details: name/value rows, a list of tips with a
 * rules link, the amount that will arrive, an optional error banner, and buttons for customer
 * service and for continuing. All content is built once in onCreate from the BXWithdrawDetail
 * given to the public constructor. Each action dismisses the dialog. Service, rules and continue
 * (continue only when a listener is set) also record a click event. Only continue reaches the
 * caller, through WithDrawContinueListener. A layout listener caps the window at 70% of screen
 * height.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.sales.BXWithdrawDetail;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现详细规则弹窗（包含提现规则，申报提示，请求返回的错误提示）
 */
public class WithDrawDetailTipsDialog extends AppCompatDialog {
    /**
     * Filled by ButterKnife.bind in onCreate, so none of these may be used before then.
     */
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.if_close) IconFont ifClose;
    @BindView(R.id.ll_tips_container) LinearLayout llTipsContainer;
    @BindView(R.id.tv_with_draw_rule) TextView tvWithDrawRule;
    @BindView(R.id.line_bottom_head) View lineBottomHead;
    @BindView(R.id.tv_server) TextView tvServer;
    @BindView(R.id.tv_arrive_account) TextView tvArriveAccount;
    @BindView(R.id.btn_continue_with_draw) BxsCommonButton btnContinueWithDraw;
    @BindView(R.id.ll_bottom) LinearLayout llBottom;
    @BindView(R.id.content_view) LinearLayout contentView;
    @BindView(R.id.ll_tips_and_rules) LinearLayout llTipsAndRules;
    @BindView(R.id.rl_tips) RelativeLayout rlTips;
    @BindView(R.id.tv_tips) TextView tvTips;
    @BindView(R.id.ll_withdraw_item_container) LinearLayout llWithDrawItemContainer;

    /**
     * Read without a null check in onCreate, so it must be non-null before the dialog is shown.
     */
    private BXWithdrawDetail withdrawDetail;
    private Context context;
    /**
     * May be null; in that case the continue button only dismisses the dialog.
     */
    private WithDrawContinueListener listener;

    private WithDrawDetailTipsDialog(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        this.context = context;
        // Window features must be requested before content is added, and content is added later in
        // onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 构造器
     *
     * @param context       上下文
     * @param withdrawDetail     提现返回的参数
     * @param listener            提现回调
     */
    public WithDrawDetailTipsDialog(Context context, BXWithdrawDetail withdrawDetail, WithDrawContinueListener listener) {
        // Passing 0 makes resolveDialogTheme pick the bottom-sheet theme.
        this(context, 0);
        this.withdrawDetail = withdrawDetail;
        this.listener = listener;
    }

    /**
     * A non-zero id wins. Otherwise the theme's bottomSheetDialogTheme attribute is used, falling
     * back to the design library's light bottom-sheet style.
     */
    private static int resolveDialogTheme(Context context, int themeId) {
        if (themeId != 0) {
            return themeId;
        }

        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
            return outValue.resourceId;
        } else {
            // bottomSheetDialogTheme is not provided; we default to our light theme
            return R.style.Theme_Design_Light_BottomSheetDialog;
        }
    }

    private static void adjustDialogHeight(int screenHeight, Window window, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Caps the dialog at 70% of screen height. With a 2000 px screen the cap is 1400, so 900
        // px of content gets a wrap-content window and 1600 px gets a fixed 1400.
        int height = (int) (screenHeight * 0.7f);
        if ((bottom - top) < height && window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the width always fills the screen.
            window.setLayout(-1, -2);
        } else if (window != null) {
            window.setLayout(-1, height);
        }
    }

    private void onServiceClick(View v) {
        // The customer-service route takes its arguments as a JSON string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", "");
            jsonObject.put("channelId", 6);
            jsonObject.put("isPersonal", false);
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(jsonObject.toString(), false).navigation();
            BxsStatsUtils.recordClickEvent("WithDrawCashV2Activity", "kf");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Dismisses even when building the JSON fails.
        dismiss();
    }

    private void onContinueClick(View v) {
        // The click is counted only when a listener is set; the dialog closes either way.
        if (listener != null) {
            listener.onWithDrawContinue();
            BxsStatsUtils.recordClickEvent("WithDrawCashV2Activity", "jxtx");
        }
        dismiss();
    }

    private void onRuleClick(View v) {
        // Hands the rules address to BxsScheme.bxsSchemeJump, then records the click and
        // dismisses.
        BxsScheme.bxsSchemeJump(context, "http://app.example/rules/getCash");
        BxsStatsUtils.recordClickEvent("WithDrawCashV2Activity", "txgz");
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_withdraw_details_tips);
        ButterKnife.bind(this);

        withdrawDetail.getAmount();
        String errorMsg = withdrawDetail.getErrorMsg();
        double resultAmount = withdrawDetail.getResultAmount();
        withdrawDetail.getServiceCharge();
        withdrawDetail.getTax();
        List<String> tips = withdrawDetail.getTips();
        boolean valid = withdrawDetail.getValid();
        List<BXCommonNameValue> detailItems = withdrawDetail.getDetailItem();

        LinearLayout contentView = (LinearLayout) this.findViewById(R.id.content_view);
        IconFont ifClose = (IconFont) this.findViewById(R.id.if_close);
        if (ifClose != null) {
            // Close works whatever the detail contains.
            ifClose.setOnClickListener(v -> onCloseClick(v));
        }

        // Each detail item becomes one inflated title/description row. The container is emptied
        // first so that it holds only this detail's rows.
        if (detailItems == null || detailItems.isEmpty()) {
            llWithDrawItemContainer.setVisibility(View.GONE);
        } else {
            llWithDrawItemContainer.setVisibility(View.VISIBLE);
            llWithDrawItemContainer.removeAllViews();
            for (int i = 0; i < detailItems.size(); i++) {
                // Inflating against the container with attachToRoot false builds the row without
                // attaching it. addView then adds it with full-width, wrap-height params.
                View childView = LayoutInflater.from(context).inflate(R.layout.item_with_draw_item, llWithDrawItemContainer, false);
                TextView tvWithDrawTitle = (TextView) childView.findViewById(R.id.tv_with_draw_title);
                TextView tvWithDrawDescription = (TextView) childView.findViewById(R.id.tv_with_draw_description);
                BXCommonNameValue nameValue = detailItems.get(i);
                String key = nameValue.getName();
                String value = nameValue.getValue();
                tvWithDrawTitle.setText(key);
                tvWithDrawDescription.setText(value);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llWithDrawItemContainer.addView(childView, lp);
            }
        }

        // With no tips, the whole tips-and-rules block is hidden and the rules link gets no click
        // listener.
        if (tips == null || tips.isEmpty()) {
            llTipsAndRules.setVisibility(View.GONE);
            llTipsContainer.removeAllViews();
        } else {
            llTipsAndRules.setVisibility(View.VISIBLE);
            llTipsContainer.removeAllViews();
            for (int i = 0; i < tips.size(); i++) {
                TextView textView = new TextView(context);
                textView.setTextColor(context.getResources().getColor(R.color.bxs_color_text_primary));
                textView.setTextSize(13);
                // A null tip shows as a blank line. Each tip is 13sp text with a 3 dp gap above
                // it.
                textView.setText(tips.get(i) == null ? "" : tips.get(i));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.topMargin = SizeUtils.dp2px(3);
                llTipsContainer.addView(textView, lp);
            }

            tvWithDrawRule.setOnClickListener(v -> onRuleClick(v));
        }

        // Fills the arrival line by formatting resultAmount into the rule string with the device
        // locale.
        tvArriveAccount.setText(String.format(Locale.getDefault(), context.getString(R.string.with_draw_string_format_rule), resultAmount));
        // Continue is enabled and wired only for a valid detail; otherwise it stays disabled with
        // no listener.
        if (valid) {
            btnContinueWithDraw.setEnabled(true);
            btnContinueWithDraw.setOnClickListener(v -> onContinueClick(v));
        } else {
            btnContinueWithDraw.setEnabled(false);
        }

        // Shows the error banner only for a non-empty message, and clears its text otherwise.
        if (!TextUtils.isEmpty(errorMsg)) {
            rlTips.setVisibility(View.VISIBLE);
            tvTips.setText(errorMsg);
        } else {
            rlTips.setVisibility(View.GONE);
            tvTips.setText("");
        }

        tvServer.setOnClickListener(v -> onServiceClick(v));

        // Screen height and window are captured once and reused by every later layout pass of the
        // content.
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        if (contentView != null) {
            // Re-checks the height cap on every layout change, so content that grows past 70% of
            // the screen stops the window there.
            contentView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    adjustDialogHeight(screenHeight, window, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        }
        if (window != null) {
            // Anchors the dialog to the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Called when the user taps the enabled continue button, just before the dialog dismisses.
     */
    public interface WithDrawContinueListener {
        void onWithDrawContinue();
    }
}
