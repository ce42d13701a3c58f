/*
 * Builds a three-variant re-sign dialog. show records which variant is wanted, and onCreateView
 * then inflates the matching layout and fills it from the BXInterruptSignInfo passed to bindData.
 * Variant 0 shows the interrupted date and streak with a re-sign button. Variant 1 lists ways to
 * get re-sign cards plus an order link. Variant 2 is a plain notice with a close button. The host
 * hears about button taps through the two listener interfaces. onActivityCreated then sizes the
 * window by variant: a full-width bottom sheet for 1, a centred 270dp box otherwise.
 */
package com.sollevia.sign.signmain.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sign.BXGainSignCardContent;
import com.sollevia.bxs.model.sign.BXGainSignCardContentItem;
import com.sollevia.bxs.model.sign.BXInterruptSignInfo;
import com.sollevia.module.arouter.TradeRoutes;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.view.widgets.IconFont;

import java.util.List;

public class SignReSignDialog extends BaseDialogFragment {

    /**
     * Layout selector read by onCreateView and onActivityCreated: 0 re-sign, 1 no card, 2 no
     * re-sign. It is set only through show(manager, tag, dialogType), so a plain show call leaves
     * it at 0.
     */
    private int dialogType;
    /**
     * Data from bindData; it must be bound before the view is created, because the setup methods
     * read it only once while inflating.
     */
    private BXInterruptSignInfo interruptSignInfo;
    OnOrderClickListener orderClickListener;
    OnResignClickListener resignClickListener;

    /**
     * Picks the layout from dialogType and wires it. Any value other than 0, 1 or 2 matches no
     * branch, so the method returns a null view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        if (dialogType == 0) {
            view = inflater.inflate(R.layout.sign_dialog_resign, container, false);
            setupResignView(view);
        } else if (dialogType == 1) {
            view = inflater.inflate(R.layout.sign_dialog_resign_no_card, container, false);
            setupResignNoCardView(view);
        } else if (dialogType == 2) {
            view = inflater.inflate(R.layout.sign_dialog_no_resign, container, false);
            setupNoResignView(view);
        }

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here in onCreate, because it has to be in place before the dialog
        // is built.
        setStyle(STYLE_NORMAL, R.style.MyDialogStyle);
    }

    private void setupResignView(View view) {
        IconFont icClose = view.findViewById(R.id.ic_dialog_resign_close);
        TextView tvResignTime = view.findViewById(R.id.tv_dialog_resign_time);
        TextView tvResignDays = view.findViewById(R.id.tv_dialog_resign_days);
        Button btResign = view.findViewById(R.id.btn_dialog_resign);
        // Without sign info the date and streak keep their layout defaults, and the re-sign button
        // gets no click listener at all.
        if (interruptSignInfo != null) {
            tvResignTime.setText(interruptSignInfo.getInterruptDate());
            String days = getString(R.string.sign_dialog_resign_days);
            // Inserts the continue-days count into the localized format string.
            String format = String.format(days, interruptSignInfo.getContinueDays());
            SpannableStringBuilder span = new SpannableStringBuilder(format);
            // Colours only the digits, from fixed offset 11 for the length of the number. For
            // example, 15 days colours characters 11 to 13 (end exclusive), so the template must
            // put the number at index 11.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9900")), 11, 11 + String.valueOf(interruptSignInfo.getContinueDays()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvResignDays.setText(span);
            btResign.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (resignClickListener != null) {
                        resignClickListener.OnResignClick();
                    }
                }
            });
        }
        // The close icon is wired even when no sign info was bound.
        icClose.setOnClickListener(SignReSignDialog.this::onResignCloseClick);
    }

    private void setupResignNoCardView(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_dialog_resign_no_card_title);
        IconFont icClose = view.findViewById(R.id.ic_dialog_resign_no_card_close);
        LinearLayout llContainer = view.findViewById(R.id.ll_dialog_no_card_content_container);
        TextView tvOrder = view.findViewById(R.id.tv_dialog_no_card_order);

        // The card list is shown only when both the info and its card content exist; otherwise the
        // else branch sets a fixed fallback title.
        if (interruptSignInfo != null && interruptSignInfo.getGainSignCardContent() != null) {
            BXGainSignCardContent content = interruptSignInfo.getGainSignCardContent();
            List<BXGainSignCardContentItem> item = content.getItems();
            tvTitle.setText(content.getTitle());
            if (item != null && item.size() > 0) {
                // Clears placeholder children from the layout before adding one row per item.
                llContainer.removeAllViews();
                for (int i = 0; i < item.size(); i++) {
                    // Inflated with a null parent, so the row's root layout params are dropped and
                    // the container applies its own defaults.
                    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.sign_item_resign_no_card_content, null);
                    TextView title = itemView.findViewById(R.id.tv_item_resign_no_card_title);
                    TextView desc = itemView.findViewById(R.id.tv_item_resign_no_card_desc);
                    title.setText(item.get(i).getTitle());
                    desc.setText(item.get(i).getDesc());
                    llContainer.addView(itemView);
                }
            }
        } else {
            tvTitle.setText("您暂无补签卡");
        }
        icClose.setOnClickListener(SignReSignDialog.this::onNoCardCloseClick);
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Logs the click, opens the insurance mall route, notifies the host, then closes
                // the dialog. The listener therefore runs after navigation has started.
                BxsStatsUtils.recordClickEvent("SignMainFragment", "fc_qcd");
                TradeRoutes.PersonalInsuranceMallRoutes.postcard()
                        .navigation(getContext());
                if (orderClickListener != null) {
                    orderClickListener.OnOrderClick();
                }
                dismiss();
            }
        });
    }

    private void setupNoResignView(View view) {
        TextView btClose = view.findViewById(R.id.tv_dialog_no_resign);
        btClose.setOnClickListener(SignReSignDialog.this::onNoResignClick);
    }

    private void onResignCloseClick(View v) {
        dismiss();
    }

    private void onNoCardCloseClick(View v) {
        dismiss();
    }

    private void onNoResignClick(View v) {
        dismiss();
    }

    /**
     * Only stores the reference. Call it before show, since the view reads it during onCreateView.
     */
    public void bindData(BXInterruptSignInfo signInfo) {
        interruptSignInfo = signInfo;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The window background is made transparent before super runs, so the layout's own rounded
        // background shows instead of the default dialog frame.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        super.onActivityCreated(savedInstanceState);

        // 获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The no-card variant fills the screen width and docks at the bottom. The others use a
        // fixed 270dp width converted to pixels and sit centred.
        if (dialogType == 1) {
            params.width = dm.widthPixels;//宽度铺满屏幕
            params.gravity = Gravity.BOTTOM;
        } else {
            params.width = SizeUtils.dp2px(270);
            params.gravity = Gravity.CENTER;
        }

        getDialog().getWindow().setAttributes(params);
        this.setCancelable(true);

    }

    /**
     * Stores the variant before super.show, because the fragment's view is created later and reads
     * dialogType then.
     */
    public void show(FragmentManager manager, String tag, int dialogType) {
        this.dialogType = dialogType;
        super.show(manager, tag);
    }

    // 外部监听补签点击事件
    public void setOnResignClickListener(OnResignClickListener onResignClickListener) {
        resignClickListener = onResignClickListener;
    }

    // 外部监听出单点击事件
    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        orderClickListener = onOrderClickListener;
    }

    public interface OnResignClickListener {

        void OnResignClick();

    }

    public interface OnOrderClickListener {

        void OnOrderClick();

    }
}
