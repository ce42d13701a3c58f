/*
 * Renders one policy order as a row in a list. bindPolicyOrder reads the order held by an
 * ApplyPolicyData, highlights the current search word in the title and detail lines, tints the
 * status text, loads the insurer image, and shows or hides the selection checkbox and the bottom
 * buttons. The four setters only store flags that binding reads, so they must be called before
 * data is attached. Row taps and checkbox taps write the checked state back into the item and
 * report through notifyHandler, while each bottom button reports the order with its own code.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.search.SearchTextUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.List;

public class ApplyPolicyItem extends RvListItem {
    @BindView(R.id.line_divider)
    View lineDivider;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    @BindView(R.id.rl_bottom_button)
    LinearLayout rlBottomButton;

    @BindView(R.id.btn_share)
    BxsCommonButton btnShare;
    @BindView(R.id.btn_see_policy)
    BxsCommonButton btnSeePolicy;
    @BindView(R.id.btn_send_to_email)
    BxsCommonButton btnSendToEmail;
    /**
     * When true the row is in selection mode: the checkbox is shown, row taps toggle it, and the
     * bottom buttons are disabled and have no listeners.
     */
    private boolean canChecked;

    private Context context;

    /**
     * Text to highlight in the title and detail lines; null or empty turns highlighting off.
     */
    private String searchWord;

    /**
     * Disables and greys the checkbox and makes row taps do nothing; the checkbox still shows the
     * item's stored state.
     */
    private boolean locked;
    private boolean bottomVisible;

    public ApplyPolicyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The container is emptied on every call, so a row that is bound again never keeps lines from
     * its previous data; a null or empty list just leaves it empty. Each non-empty string becomes
     * a single-line, end-ellipsized, gray 13sp TextView, and empty strings are skipped.
     */
    private void fillContentLines(LinearLayout llContainer, List<String> lines) {
        if (null == lines || 0 == lines.size()) {
            llContainer.removeAllViews();
            return;
        }
        llContainer.removeAllViews();
        for (int i = 0; i < lines.size(); i++) {
            String secondLine = lines.get(i);
            if (StringUtils.isEmpty(secondLine)) continue;
            TextView textView = new TextView(context);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(getResources().getColor(R.color.text_gray));
            textView.setTextSize(13);
            // Highlighting applies only when the line contains the word exactly, because
            // String.contains is case-sensitive.
            if (!StringUtils.isEmpty(searchWord) && secondLine.contains(searchWord)) {
                textView.setText(SearchTextUtils.getSearchStr(context, secondLine, searchWord));
            } else textView.setText(secondLine);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The spacing margin goes below every entry except the last by index. For example,
            // with three lines, indexes 0 and 1 get the margin and index 2 does not.
            if (i < lines.size() - 1) {
                layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen
                        .order_secline_space));
            }
            textView.setLayoutParams(layoutParams);
            llContainer.addView(textView);
        }
    }

    protected void bindPolicyOrder(final ApplyPolicyData item) {
        // Calls the base implementation directly, because calling onAttachData on this object
        // would route straight back into this method.
        super.onAttachData(item);
        final BXInsurePolicyOrder order = item.getBxInsurePolicyOrder();

        String time = order.getTime();
        order.getIsMemberCount();
        String payBtnText = order.getAmount();
        order.getSendEmailUrl();
        String imvCompanyUrl = order.getPic();
        String firstLineText = order.getFirstLine();
        List<String> secondLineTexts = order.getSecondLine();
        String policyStatus = order.getStatus();
        String policyStatusColor = order.getStatusColor();
        order.getUuid();

        // The checkbox's enabled state and drawable both follow locked, so a locked row looks
        // disabled and ignores taps.
        cbSelect.setEnabled(!locked);

        if (locked) {
            cbSelect.setButtonDrawable(R.drawable.shape_checkbox_disable);
        } else {
            cbSelect.setButtonDrawable(R.drawable.shape_checkbox_big);
        }
        // The first row in the list gets no divider above it.
        if (getIsFirst()) {
            lineDivider.setVisibility(GONE);
        } else {
            lineDivider.setVisibility(VISIBLE);
        }
        CharSequence convertedFirstLine = ViewUtils.convertHighLightSpanned(firstLineText, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
        tvProductTitle.setText(convertedFirstLine);
        fillContentLines(llContentContainer, secondLineTexts);
        tvPayStatus.setText(TextUtils.isEmpty(policyStatus) ? "" : policyStatus);
        // Color.parseColor throws on a null or malformed string such as "red-ish", and the catch
        // then falls back to the dark primary text color.
        try {
            tvPayStatus.setTextColor(Color.parseColor(policyStatusColor));
        } catch (Exception e) {
            tvPayStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }
        tvTime.setText(TextUtils.isEmpty(time) ? "" : time);
        WYImageLoader.getInstance().display(context, imvCompanyUrl,
                imvCompanyLogo, WYImageOptions.OPTION_SKU);
        tvTotalPromotionMoney.setText(TextUtils.isEmpty(payBtnText) ? "" : payBtnText);
        if (canChecked) {
            cbSelect.setVisibility(VISIBLE);
        } else cbSelect.setVisibility(GONE);
        // Selection lives in the item rather than the view, so the checkbox is reset from the item
        // on every bind.
        cbSelect.setChecked(item.isChecked());

        // Listeners are replaced on every bind, so the lambdas always capture the item and order
        // currently shown.
        setOnClickListener(v -> {
            if (canChecked) {
                if (locked) {
                    return;
                }
                cbSelect.setChecked(!cbSelect.isChecked());
                item.setChecked(cbSelect.isChecked());
                // The row path and the checkbox path send the same code, so the handler sees one
                // kind of selection event.
                notifyHandler(100 + 23);
            }
        });
        // A CheckBox has already flipped its own state by the time its click listener runs, so
        // this only copies the new state into the item.
        cbSelect.setOnClickListener(v -> {
            if (canChecked) {
                item.setChecked(cbSelect.isChecked());
                notifyHandler(100 + 23);
            }
        });
        if (bottomVisible) {
            rlBottomButton.setVisibility(VISIBLE);
            btnSeePolicy.setEnabled(!canChecked);
            btnSendToEmail.setEnabled(!canChecked);
            btnShare.setEnabled(!canChecked);
            // @SingleClick lets the aspect filter out repeated taps
            btnShare.setOnClickListener(canChecked ? null : new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    notifyHandler(100 + 689, order);
                }
            });
            btnSeePolicy.setOnClickListener(canChecked ? null : new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    notifyHandler(100 + 356, order);
                }
            });
            btnSendToEmail.setOnClickListener(canChecked ? null : new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    notifyHandler(100 + 899, order);
                }
            });
            // Passing a null listener does not make a view unclickable, so clickable and focusable
            // are set explicitly to match canChecked.
            btnSeePolicy.setClickable(!canChecked);
            btnSendToEmail.setClickable(!canChecked);
            btnShare.setClickable(!canChecked);
            btnSeePolicy.setFocusable(!canChecked);
            btnSendToEmail.setFocusable(!canChecked);
            btnShare.setFocusable(!canChecked);
        } else {
            rlBottomButton.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachData(Object item) {
        bindPolicyOrder((ApplyPolicyData) item);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_apply_policy;
    }

    @Override
    protected void onFinishInflate() {
        // ButterKnife.bind fills the @BindView fields, so those fields can be used only after
        // inflation finishes.
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setBottomVisible(boolean bottomVisible) {
        this.bottomVisible = bottomVisible;
    }

    public void setCanChecked(boolean canChecked) {
        this.canChecked = canChecked;
    }

    /**
     * Like the other setters, this affects only the next bind and does not change views that are
     * already bound.
     */
    public void setIsLock(boolean isLock) {
        this.locked = isLock;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
