/*
 * Renders one policy expire-remind record as a card: a logo, a highlighted title, a list of detail
 * lines and a bottom area. The buttons, amount and bonus text in that bottom area depend on the
 * category and on the record's policy type. bindRemind, reached through onAttachData, sets shared
 * click listeners and the common fields, then dispatches to one of seven private bind methods that
 * each toggle the bottom views. setCategory, setSearchWord and setShowPrivacy must be called
 * before data is attached, because binding reads those fields. Clicks are reported as events
 * through obtainEvent rather than handled here.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.constant.RemindConstants;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.item.BaseRecyclerItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.model.RenewalStatus;

import java.util.List;

public class RenewalOrderBaseItem extends BaseRecyclerItem {
    @BindView(R.id.line_divider) View divider;
    @BindView(R.id.imv_company_logo) ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title) TextView tvProductTitle;
    @BindView(R.id.ll_content_container) LinearLayout llContentContainer;
    @BindView(R.id.warning_info) TextView message;
    @BindView(R.id.bottom_right_total) TextView tvOrderAmount;
    @BindView(R.id.right_top_btn) View menu;
    @BindView(R.id.bottom_left_total) TextView bonus;
    @BindView(R.id.bottom_right_btn) TextView btn;
    @BindView(R.id.bottom_right_btn2) TextView btn2;
    @BindView(R.id.view_bottom_divider) View viewBottomDivider;
    @BindView(R.id.rl_bottom_layout) RelativeLayout rlBottomLayout;

    /**
     * Context from the constructor, used to create the detail TextViews and to load the logo
     * image.
     */
    private Context context;
    /**
     * Term highlighted in the primary color within the title and the detail lines; if it was never
     * set, it is passed on as null.
     */
    private String searchWord;
    /**
     * Defaults to true, so bonus text shows unless the owner turns it off.
     */
    private boolean showPrivacy = true;
    /**
     * Selects the pending, paid or bonus layout in bindRemind; a value matching none of them
     * leaves the bottom views as they were.
     */
    private int category;

    public RenewalOrderBaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Rebuilds the container with one single-line, end-ellipsized, 13sp gray TextView per
     * non-empty entry. Clearing first stops lines from an earlier record from piling up when the
     * item is reused.
     */
    private void fillDetailList(LinearLayout container, List<String> contents) {
        container.removeAllViews();

        if (contents == null || contents.isEmpty()) {
            return;
        }

        for (int i = 0; i < contents.size(); i++) {
            String content = contents.get(i);
            // Empty entries are skipped but still count in the index, so the margin check below
            // uses the full list size.
            if (StringUtils.isEmpty(content)) {
                continue;
            }

            TextView textView = new TextView(context);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(getResources().getColor(R.color.text_gray));
            textView.setTextSize(13);
            textView.setText(ViewUtils.convertHighLightSpanned(content, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every entry except the one at the list's last index gets a bottom gap. For ["a",
            // "b", ""] both "a" and "b" get the gap, because the skipped empty entry holds the
            // last index.
            if (i < contents.size() - 1) {
                layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
            }
            textView.setLayoutParams(layoutParams);
            container.addView(textView);
        }
    }

    /**
     * Pending license layout: the title is replaced by the plain license number, and the amount,
     * bonus and menu are hidden. A single main button shows the immediate-renewal text.
     */
    private void bindLicenseView(final BXPolicyExpireRemind remind) {
        tvOrderAmount.setVisibility(GONE);
        bonus.setVisibility(GONE);
        menu.setVisibility(GONE);

        tvProductTitle.setText(remind.getLicenseNo());

        btn.setVisibility(VISIBLE);
        btn.setText(getResources().getString(R.string.renewal_btn_immediately));

        btn2.setVisibility(GONE);
    }

    /**
     * Pending group layout: the title becomes the group name and the main button reads continue;
     * unlike the license layout, it leaves the menu visibility alone.
     */
    private void bindGroupView(final BXPolicyExpireRemind remind) {
        tvProductTitle.setText(remind.getGroupName());

        tvOrderAmount.setVisibility(GONE);
        bonus.setVisibility(GONE);

        btn.setVisibility(VISIBLE);
        btn.setText(getResources().getString(R.string.renewal_btn_continue));

        btn2.setVisibility(GONE);
    }

    /**
     * Pending layout for short-term and renewal policies; both the warning line and the main
     * button text follow the policy type.
     */
    private void bindRenewalPolicyView(BXPolicyExpireRemind remind) {
        String infoMessage = null;
        // Hidden first, so a reused item shows the second button only when the short-term branch
        // below turns it on.
        btn2.setVisibility(GONE);
        if (RemindConstants.POLICY_TYPE_SHORT_TERM.equals(remind.getPolicyType())) {
            infoMessage = remind.getShortTermMessage();
        } else if (RemindConstants.POLICY_TYPE_RENEWAL.equals(remind.getPolicyType())) {
            infoMessage = remind.getRenewalMessage();
        }
        // The warning line shows only for a non-empty message; any other type leaves infoMessage
        // null and so hides it.
        message.setVisibility(TextUtils.isEmpty(infoMessage) ? GONE : VISIBLE);
        message.setText(infoMessage);

        tvOrderAmount.setVisibility(GONE);

        if (RemindConstants.POLICY_TYPE_SHORT_TERM.equals(remind.getPolicyType())) {
            // For a true renewal, the main button text depends on the renewal URL: an empty URL
            // gives the bank-hold text and a present one gives renew-now. A non-empty
            // remind-renewal message also reveals the second button, which posts event 8193.
            if (RenewalStatus.RENEWAL_TRUE.equals(remind.getTrueRenewal())) {
                if (TextUtils.isEmpty(remind.getRenewalUrl())) {
                    btn.setText(getResources().getString(R.string.renewal_with_hold_bank));
                } else {
                    btn.setText(getResources().getString(R.string.renewal_btn_immediately));
                }
                if (!TextUtils.isEmpty(remind.getRemindRenewalMessage())) {
                    btn2.setVisibility(VISIBLE);
                    btn2.setText(getResources().getString(R.string.renewal_btn_renewal));
                    btn2.setOnClickListener(v -> obtainEvent(8193).sendToTarget());
                }
            } else {
                // Not a true renewal, so the button offers the recommendation text instead.
                btn.setText(getResources().getString(R.string.renewal_btn_recommend));
            }
            btn.setVisibility(VISIBLE);
        } else if (RemindConstants.POLICY_TYPE_RENEWAL.equals(remind.getPolicyType())) {
            // The reinstate message takes precedence, and the renewal message decides only when it
            // is empty. With reinstate empty and renewal "x", the button gets the renewal text and
            // stays visible; with both empty, it is hidden and keeps its earlier text.
            String btnText = remind.getRemindReinstateMessage();
            if (!TextUtils.isEmpty(btnText)) {
                btn.setText(getResources().getString(R.string.renewal_btn_reinstate));
            }

            if (TextUtils.isEmpty(btnText)) {
                btnText = remind.getRemindRenewalMessage();
                if (!TextUtils.isEmpty(btnText)) {
                    btn.setText(getResources().getString(R.string.renewal_btn_renewal));
                }
            }

            if (TextUtils.isEmpty(btnText)) {
                btn.setVisibility(GONE);
            } else {
                btn.setVisibility(VISIBLE);
            }
        }

        // The bonus text is set even when the privacy flag hides it.
        bonus.setVisibility(showPrivacy ? VISIBLE : GONE);
        bonus.setText(remind.getPushBonusMessage());
    }

    /**
     * Paid license layout: every action is hidden and the order amount is shown beside the license
     * number.
     */
    private void bindLicenseAmountView(final BXPolicyExpireRemind remind) {
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        bonus.setVisibility(GONE);

        tvProductTitle.setText(remind.getLicenseNo());

        tvOrderAmount.setVisibility(VISIBLE);
        tvOrderAmount.setText(remind.getOrderAmount());
    }

    private void bindGroupAmountView(final BXPolicyExpireRemind remind) {
        tvProductTitle.setText(remind.getGroupName());

        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        // The bonus shows only when the privacy flag is on and the message is non-empty; the empty
        // check overrides the privacy result.
        bonus.setVisibility(showPrivacy ? VISIBLE : GONE);
        if (StringUtils.isEmpty(remind.getPushBonusMessage())) {
            bonus.setVisibility(GONE);
        } else {
            bonus.setText(remind.getPushBonusMessage());
        }

        tvOrderAmount.setVisibility(VISIBLE);
        tvOrderAmount.setText(remind.getOrderAmount());
    }

    /**
     * Same steps as the paid group layout, except that the highlighted policy name stays as the
     * title.
     */
    private void bindGroupAmountAltView(final BXPolicyExpireRemind remind) {
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        bonus.setVisibility(showPrivacy ? VISIBLE : GONE);
        if (StringUtils.isEmpty(remind.getPushBonusMessage())) {
            bonus.setVisibility(GONE);
        } else {
            bonus.setText(remind.getPushBonusMessage());
        }
        tvOrderAmount.setVisibility(VISIBLE);
        tvOrderAmount.setText(remind.getOrderAmount());
    }

    /**
     * Bonus layout: the whole bottom row is removed unless the privacy flag is on and a bonus
     * message exists. The divider becomes INVISIBLE rather than GONE, so it keeps its space.
     */
    private void bindBonusDividerView(final BXPolicyExpireRemind remind) {
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);

        if (showPrivacy) {
            if (StringUtils.isEmpty(remind.getPushBonusMessage())) {
                bonus.setVisibility(GONE);
                viewBottomDivider.setVisibility(INVISIBLE);
                rlBottomLayout.setVisibility(GONE);
            } else {
                bonus.setText(remind.getPushBonusMessage());
                bonus.setVisibility(VISIBLE);
                viewBottomDivider.setVisibility(VISIBLE);
                rlBottomLayout.setVisibility(VISIBLE);
            }
        } else {
            bonus.setVisibility(GONE);
            viewBottomDivider.setVisibility(INVISIBLE);
            rlBottomLayout.setVisibility(GONE);
        }
    }

    /**
     * Listeners, the tag and the divider are set before the null check, so a null record still
     * gets them while the content views keep their old values.
     */
    protected void bindRemind(final BXPolicyExpireRemind remind) {
        super.onAttachData(remind);

        // A menu click sends event 4096 carrying the clicked view and this item's position; the
        // view's tag gives the receiver the record.
        menu.setOnClickListener(v -> obtainEvent(4096, v).arg1(getPosition()).sendToTarget());
        btn.setOnClickListener(v -> obtainEvent(8192).sendToTarget());
        menu.setTag(remind);

        // The top divider is hidden on the item marked first.
        divider.setVisibility(getIsFirst() ? GONE : VISIBLE);

        if (remind != null) {
            String productImageUrl = remind.getProductImage();
            String productTitle = remind.getPolicyName();
            List<String> productDetails = remind.getPolicyDetailList();

            WYImageLoader.getInstance().display(context, productImageUrl, imvCompanyLogo, WYImageOptions.INSURANCE_COMPANY_LOGO);
            // Set here for every record; the license and group branches later overwrite it without
            // highlighting.
            tvProductTitle.setText(ViewUtils.convertHighLightSpanned(productTitle, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
            fillDetailList(llContentContainer, productDetails);

            // The int category is boxed for the equals call against each category constant; a
            // policy type outside a branch's list leaves the bottom views untouched.
            if (RemindConstants.CATEGORY_PENDING.equals(category)) {
                if (RemindConstants.POLICY_TYPE_LICENSE.equals(remind.getPolicyType())) {
                    bindLicenseView(remind);
                } else if (RemindConstants.POLICY_TYPE_GROUP.equals(remind.getPolicyType())) {
                    bindGroupView(remind);
                } else if (RemindConstants.POLICY_TYPE_SHORT_TERM.equals(remind.getPolicyType()) ||
                        RemindConstants.POLICY_TYPE_RENEWAL.equals(remind.getPolicyType())) {
                    bindRenewalPolicyView(remind);
                }
            } else if (RemindConstants.CATEGORY_PAID.equals(category)) {
                if (RemindConstants.POLICY_TYPE_LICENSE.equals(remind.getPolicyType())) {
                    bindLicenseAmountView(remind);
                } else if (RemindConstants.POLICY_TYPE_GROUP.equals(remind.getPolicyType())) {
                    bindGroupAmountView(remind);
                } else if (RemindConstants.POLICY_TYPE_SHORT_TERM.equals(remind.getPolicyType()) ||
                        RemindConstants.POLICY_TYPE_RENEWAL.equals(remind.getPolicyType())) {
                    bindGroupAmountAltView(remind);
                }
            } else if (RemindConstants.CATEGORY_BONUS.equals(category)) {
                if (RemindConstants.POLICY_TYPE_SHORT_TERM.equals(remind.getPolicyType()) ||
                        RemindConstants.POLICY_TYPE_RENEWAL.equals(remind.getPolicyType())) {
                    bindBonusDividerView(remind);
                }
            }
        }
    }

    /**
     * The cast is unchecked, so data of any other type throws ClassCastException.
     */
    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }

    /**
     * Layout resource handed to the base class for this item.
     */
    @Override
    protected int onAttachView() {
        return R.layout.item_renewal_order_base;
    }

    /**
     * Fields are bound once the children are inflated, and every bind method depends on them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Like the other two setters, this value is read only at bind time, so call it before
     * attaching data.
     */
    public void setCategory(int category) {
        this.category = category;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }
}
