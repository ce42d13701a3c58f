/*
 * Renders one policy order as a selectable list row and reports user actions as numbered events.
 * ButterKnife binds the child views after inflation, and the list then hands a CheckableOrder to
 * onAttachData, which calls bindOrder to fill the text, logo, labels and bottom buttons. The flags
 * canChecked, locked, paperMode and searchWord are read only inside bindOrder, so they must be set
 * before the data is attached to take effect. Row and checkbox clicks write the checkbox state
 * back into the CheckableOrder and send event 123, while button clicks send events that carry the
 * order itself.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.model.CheckableOrder;
import com.sollevia.invoice.model.PolicyOrderMode;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.List;

public class ApplyPolicyItem extends ListItem {
    @BindView(R2.id.line_divider) View lineDivider;
    @BindView(R2.id.tv_time) TextView tvTime;
    @BindView(R2.id.tv_pay_status) TextView tvPayStatus;
    @BindView(R2.id.cb_select) CheckBox cbSelect;
    @BindView(R2.id.imv_company_logo) ImageView imvCompanyLogo;
    @BindView(R2.id.tv_product_title) TextView tvProductTitle;
    @BindView(R2.id.ll_content_container) LinearLayout llContentContainer;
    @BindView(R2.id.tv_total_promotion_money) TextView tvTotalPromotionMoney;
    @BindView(R2.id.btn_share) BxsCommonButton btnShare;
    @BindView(R2.id.btn_see_policy) BxsCommonButton btnSeePolicy;
    @BindView(R2.id.btn_send_to_email) BxsCommonButton btnSendToEmail;
    @BindView(R2.id.rl_bottom_button) LinearLayout rlBottomButton;
    @BindView(R2.id.formal_policy_label) WyTag formalPolicyLabel;
    @BindView(R2.id.platform_print_label) WyTag platformPrintLabel;

    /**
     * When true, the checkbox is shown, row clicks toggle selection, and in normal mode the bottom
     * buttons are disabled.
     */
    private boolean canChecked;
    private Context context;
    /**
     * Disables the checkbox and blocks row-click toggling; it is set through setIsLock.
     */
    private boolean locked;
    /**
     * Compared against the PolicyOrderMode values in bindOrder; any other value hides the bottom
     * buttons.
     */
    protected int paperMode;
    /**
     * Text to highlight in the title and second lines; null or empty means no highlighting.
     */
    private String searchWord;

    public ApplyPolicyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Rebuilds the container with one single-line, ellipsized gray TextView per non-empty string,
     * and a null or empty list just clears it. Every string before the last index gets a bottom
     * margin, so with three lines the first two are spaced and the third is not.
     */
    private void addSecondLines(LinearLayout linearLayout, List<String> strings) {
        if (strings == null || strings.size() == 0) {
            linearLayout.removeAllViews();
            return;
        }

        linearLayout.removeAllViews();
        for (int i = 0, len = strings.size(); i < len; i++) {
            String line = strings.get(i);

            // An empty entry makes no view, but the index still advances.
            if (StringUtils.isEmpty(line)) {
                continue;
            }

            TextView tv = new TextView(context);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            //text color
            tv.setTextColor(getResources().getColor(R.color.text_gray));
            //font size
            tv.setTextSize(13);

            CharSequence charSequence;
            // Highlights only when a search word is set and occurs in this line; otherwise the raw
            // text is shown.
            if (!StringUtils.isEmpty(searchWord) && line.contains(searchWord)) {
                charSequence = SearchHighlightUtils.getSearchStr(context, line, searchWord);
            } else {
                charSequence = line;
            }
            tv.setText(charSequence);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i < strings.size() - 1) {
                layoutParams.setMargins(0, 0, 0,
                        getResources().getDimensionPixelSize(R.dimen.invoice_secline_space));// no bottom margin on the last line
            }
            tv.setLayoutParams(layoutParams);

            linearLayout.addView(tv);
        }
    }

    /**
     * A direct checkbox tap has already toggled the box, so only its new state is copied into the
     * order before event 123 is sent.
     */
    private void onCheckBoxClick(CheckableOrder checkableOrder, View v) {
        if (canChecked) {
            checkableOrder.setChecked(cbSelect.isChecked());
            obtainEvent(123).sendToTarget();
        }
    }

    /**
     * A tap on the row flips the checkbox itself and then copies the state; a locked row ignores
     * the tap even when selection is allowed.
     */
    private void onItemClick(CheckableOrder checkableOrder, View v) {
        if (canChecked && !locked) {
            cbSelect.setChecked(!cbSelect.isChecked());
            checkableOrder.setChecked(cbSelect.isChecked());

            obtainEvent(123).sendToTarget();
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindOrder((CheckableOrder) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_apply_policy;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields, which bindOrder depends on, so this must run before any data
        // is attached.
        ButterKnife.bind(this);
    }

    public void setCanChecked(boolean canChecked) {
        this.canChecked = canChecked;
    }

    public void setIsLock(boolean lock) {
        this.locked = lock;
    }

    public void setPaperMode(int mode) {
        this.paperMode = mode;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * Reads the order's display fields, pushes them into the views, and wires the click handlers
     * for the current paperMode. Each bind overwrites the listeners, so they always refer to the
     * order passed in the latest call.
     */
    protected void bindOrder(final CheckableOrder checkableOrder) {
        final BXInsurePolicyOrder bxInsurePolicyOrder = checkableOrder.getBxInsurePolicyOrder();
        String time = bxInsurePolicyOrder.getTime();
        bxInsurePolicyOrder.getIsMemberCount();
        String amount = bxInsurePolicyOrder.getAmount();
        bxInsurePolicyOrder.getSendEmailUrl();
        String pic = bxInsurePolicyOrder.getPic();
        String firstLine = bxInsurePolicyOrder.getFirstLine();
        List<String> secLines = bxInsurePolicyOrder.getSecondLine();
        String status = bxInsurePolicyOrder.getStatus();
        String statusColor = bxInsurePolicyOrder.getStatusColor();
        bxInsurePolicyOrder.getUuid();
        String platformPrintLabelStr = bxInsurePolicyOrder.getPlatformPrintLabel();
        String formalPolicyLabelStr = bxInsurePolicyOrder.getFormalPolicyLabel();

        // A locked row gets a disabled checkbox with the disabled drawable, so it cannot be
        // selected.
        cbSelect.setEnabled(!locked);
        cbSelect.setButtonDrawable(locked ? R.drawable.shape_checkbox_disable :
                R.drawable.shape_checkbox_big);
        if (getIsFirst()) {
            lineDivider.setVisibility(GONE);
        } else {
            lineDivider.setVisibility(VISIBLE);
        }

        // Matches of searchWord in the title are colored with the primary color.
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(firstLine,
                searchWord,
                ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        addSecondLines(llContentContainer, secLines);
        tvPayStatus.setText(TextUtils.isEmpty(status) ? "" : status);
        // Falls back to the dark primary text color when the status color cannot be parsed, for
        // instance when it is null or not a valid color string.
        try {
            tvPayStatus.setTextColor(Color.parseColor(statusColor));
        } catch (Exception e) {
            tvPayStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }
        tvTime.setText(TextUtils.isEmpty(time) ? "" : time);
        WYImageLoader.getInstance().display(context, pic, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        tvTotalPromotionMoney.setText(TextUtils.isEmpty(amount) ? "" : amount);
        cbSelect.setVisibility(canChecked ? VISIBLE : GONE);
        // Restores this order's own selection state into the reused checkbox.
        cbSelect.setChecked(checkableOrder.isChecked());

        setOnClickListener(v -> onItemClick(checkableOrder, v));
        cbSelect.setOnClickListener(v -> onCheckBoxClick(checkableOrder, v));

        // Each label is hidden when its text is null or empty.
        formalPolicyLabel.setTagText(formalPolicyLabelStr);
        formalPolicyLabel.setVisibility(TextUtils.isEmpty(formalPolicyLabelStr) ? GONE : VISIBLE);
        platformPrintLabel.setTagText(platformPrintLabelStr);
        platformPrintLabel.setVisibility(TextUtils.isEmpty(platformPrintLabelStr) ? GONE : VISIBLE);
        // Normal mode shows the button bar, but while selection is active it disables the buttons,
        // drops their listeners and makes them non-clickable and non-focusable, so taps only
        // select the row.
        if (paperMode == PolicyOrderMode.MODE_NORMAL) {
            rlBottomButton.setVisibility(VISIBLE);
            btnSeePolicy.setEnabled(!canChecked);
            btnSendToEmail.setEnabled(!canChecked);
            btnShare.setEnabled(!canChecked);
            btnShare.setOnClickListener(canChecked ? null : new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    obtainEvent(789, bxInsurePolicyOrder).sendToTarget();
                }
            });
            btnSeePolicy.setOnClickListener(canChecked ? null : new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    obtainEvent(456,
                            bxInsurePolicyOrder).sendToTarget();
                }
            });
            btnSendToEmail.setOnClickListener(canChecked ? null : new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    obtainEvent(999,
                            bxInsurePolicyOrder).sendToTarget();
                }
            });
            btnSeePolicy.setClickable(!canChecked);
            btnSendToEmail.setClickable(!canChecked);
            btnShare.setClickable(!canChecked);
            btnSeePolicy.setFocusable(!canChecked);
            btnSendToEmail.setFocusable(!canChecked);
            btnShare.setFocusable(!canChecked);
        } else if (paperMode == PolicyOrderMode.MODE_APPLY) {
            rlBottomButton.setVisibility(VISIBLE);
            btnShare.setVisibility(GONE);
            btnSeePolicy.setVisibility(GONE);
            btnSendToEmail.setVisibility(VISIBLE);
            btnSendToEmail.setText("申请保单");
            btnSendToEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    obtainEvent(1111, bxInsurePolicyOrder).sendToTarget();
                }
            });
        } else {// gone
            // Any other mode, such as MODE_DETAIL, hides the whole button bar.
            rlBottomButton.setVisibility(GONE);
        }
    }
}
