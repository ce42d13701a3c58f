/*
 * Binds one BXInsurePolicy into a list row showing its time, pay status, status icon, company
 * logo, highlighted title, secondary lines, coloured notes, money fields, a selection checkbox and
 * action buttons. onFinishInflate binds the view fields, and onAttachData hands the data to
 * bindPolicy, which fills every view. The flags searchWord, showPrivacy, showSelected and showBtn
 * are read only inside bindPolicy, so callers must set them before data is attached. Buttons are
 * split into a visible row and an overflow popup; the popup is cached in a field and dropped on
 * every rebind and on detach. A button click opens ClaimDialogActivity, sends an event to the list
 * owner, or delegates to OrderUtils, and then reports the click.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.module.search.SearchTextUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.order.compensate.claim.activity.ClaimDialogActivity;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.popup.ListPopup;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.item.OrderItem;
import com.sollevia.wybx.module.order.utils.OrderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个险订单列表item
 */

public class PersonalInsuranceOrderItem extends ListItem implements OrderItem {

    @BindView(R.id.fl_container) FrameLayout flContainer;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_pay_status) TextView tvPayStatus;
    @BindView(R.id.imv_order_status) ImageView imvOrderStatus;
    @BindView(R.id.imv_company_logo) ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title) TextView tvProductTitle;
    @BindView(R.id.ll_content_container) LinearLayout llContentContainer;
    @BindView(R.id.tv_stage_msg) TextView tvStageMsg;
    @BindView(R.id.tv_pay_time_out) protected TextView tvPayTimeOut;
    @BindView(R.id.tv_renewed_insure_info) TextView tvRenewedInsureInfo;
    @BindView(R.id.tv_black_info) TextView tvBlackInfo;
    @BindView(R.id.tv_red_info) TextView tvRedInfo;
    @BindView(R.id.tv_promotion_money) protected TextView tvPromotionMoney;
    @BindView(R.id.tv_total_promotion_money) TextView tvTotalPromotionMoney;

    @BindView(R.id.tv_more_btn) TextView tvMoreBtn;
    @BindView(R.id.ll_btn_container)protected LinearLayout llBtnContainer;
    @BindView(R.id.lv_policy_btn_list) LinearListView lvPolicyBtnList;

    @BindView(R.id.cb_select) CheckBox cbSelected;

    private Context context;
    private String searchWord;
    private boolean showPrivacy;
    /**
     * Lazily built overflow popup; null means the next tap on tvMoreBtn builds it again from the
     * current policy's overflow buttons.
     */
    private ListPopup popup;

    private boolean showSelected;
    /**
     * Defaults to true, so buttons show unless a caller turns them off before binding.
     */
    private boolean showBtn = true;

    public PersonalInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Returns a width in dp, which the caller converts with dp2px: 102 if any non-empty button
     * name is longer than 5 characters, otherwise 76. For example, names "Renew" (5) and "View
     * policy" (11) give 102. Empty names are skipped, and an empty list gives 76.
     */
    private float getButtonWidth(List<BXPolicyButton> policyButtonList) {
        boolean isLong = false;
        for (BXPolicyButton button : policyButtonList) {
            String btnName = button.getBtnName();
            if (!TextUtils.isEmpty(btnName)) {
                if (btnName.length() > 5) {
                    isLong = true;
                    break;
                }
            }
        }
        return isLong ? 102 : 76;
    }

    /**
     * The popup is built on the first call and then cached until the view detaches or is rebound.
     * Later calls return the cached instance whatever list is passed.
     */
    private ListPopup getMorePopup(Context context, final List<BXPolicyButton> policyBtnList) {
        if (popup == null) {
            // Thirty dp per button, so three overflow buttons give a 90 dp popup. The same value
            // is used as the popup height and as its minimum top and bottom margin.
            int btnHeight = policyBtnList.size() * SizeUtils.dp2px(30);
            BaseListAdapter adapter = new BaseListAdapter<>(context, getEventHandler(), R.layout.list_item_order_policy_more_btn, policyBtnList);
            popup = new ListPopup(context, 2, 2, adapter);
            popup.setAnimStyle(3);
            popup.setShowMask(false);
            popup.setPopupTopBottomMinMargin(btnHeight);
            // On a click, the button's action runs first. The click is reported with the policy
            // uuid only when row data is present, and the popup is then dismissed.
            popup.create(SizeUtils.dp2px(getButtonWidth(policyBtnList)), btnHeight, (parent, view, position, id) -> {
                BXPolicyButton policyButton = policyBtnList.get(position);
                OrderUtils.clickBXPolicyButton(getContext(), policyButton);
                BXInsurePolicy policy = (BXInsurePolicy) getData();
                if (policy != null) {
                    OrderUtils.insurePolicyButtonClicked(getContext(), policy.getUuid(), policyButton.getBtnId());
                }
                popup.dismiss();
            });
        }

        return popup;
    }

    /**
     * A null view is ignored. A null status, 0 or any code outside 100, 200, 300 and 500 hides the
     * icon, so a recycled row never keeps a stale image.
     */
    private void setStatusIcon(ImageView imvStatus, Integer status) {
        if (imvStatus != null) {
            if (status != null) {
                switch (status) {
                    case 0:
                        imvStatus.setVisibility(GONE);
                        break;
                    case 100:
                        imvStatus.setVisibility(VISIBLE);
                        imvStatus.setImageResource(R.drawable.insurance_ready_validate);
                        break;
                    case 200:
                        imvStatus.setVisibility(VISIBLE);
                        imvStatus.setImageResource(R.drawable.insurance_validate);
                        break;
                    case 300:
                        imvStatus.setVisibility(VISIBLE);
                        imvStatus.setImageResource(R.drawable.insurance_invalidate);
                        break;
                    case 500:
                        imvStatus.setVisibility(VISIBLE);
                        imvStatus.setImageResource(R.mipmap.insurance_stop);
                        break;
                    default:
                        imvStatus.setVisibility(GONE);
                        break;
                }
            } else {imvStatus.setVisibility(GONE);}
        }
    }

    /**
     * Adds one single-line, end-ellipsized gray TextView per non-empty line. The container is
     * cleared first, so a null or empty list leaves it without views.
     */
    private void fillSecLines(LinearLayout llContentContainer, List<String> secLines) {
        if (llContentContainer != null) {
            llContentContainer.removeAllViews();
            if (secLines != null && secLines.size() > 0) {
                for (int i = 0; i < secLines.size(); i++) {
                    String secLine = secLines.get(i);
                    if (!StringUtils.isEmpty(secLine)) {
                        TextView textView = new TextView(context);
                        textView.setMaxLines(1);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setTextColor(getResources().getColor(R.color.text_gray));
                        textView.setTextSize(13);

                        // Highlighting is applied only when the line actually contains the search
                        // word; otherwise the plain text is set.
                        if (!StringUtils.isEmpty(searchWord) && secLine.contains(searchWord)) {
                            textView.setText(SearchTextUtils.getSearchStr(context, secLine, searchWord));
                        } else {textView.setText(secLine);}

                        // Both dimensions are WRAP_CONTENT (-2). Every line except the one at the
                        // last index gets the bottom spacing.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        if (i < secLines.size() - 1) {
                            layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
                        }
                        textView.setLayoutParams(layoutParams);
                        llContentContainer.addView(textView);
                    }
                }
            }
        }
    }

    /**
     * Each text is shown only when it is non-empty and is hidden otherwise, so a recycled row
     * drops the previous policy's notes. A null policy leaves both views as they were.
     */
    private void bindColorTexts(BXInsurePolicy policy) {
        if (policy != null) {
            String blackInfo = policy.getBlackColorText();
            String redInfo = policy.getRedColorText();

            if (!StringUtils.isEmpty(blackInfo)) {
                tvBlackInfo.setText(blackInfo);
                tvBlackInfo.setVisibility(VISIBLE);
            } else {tvBlackInfo.setVisibility(GONE);}
            if (!StringUtils.isEmpty(redInfo)) {
                tvRedInfo.setText(redInfo);
                tvRedInfo.setVisibility(VISIBLE);
            } else {tvRedInfo.setVisibility(GONE);}

        }
    }

    /**
     * Expects a non-null policy, because it is dereferenced straight away.
     */
    protected void bindPolicy(BXInsurePolicy policy) {
        cbSelected.setVisibility(showSelected ? VISIBLE : GONE);
        // The old listener is removed before the checked state is restored. Otherwise setChecked
        // would fire the previous policy's listener, send a spurious event and write the state
        // into that policy.
        cbSelected.setOnCheckedChangeListener(null);
        cbSelected.setChecked(policy.getSelected());
        // A user toggle notifies the handler and stores the new state back on the policy, so the
        // selection survives recycling.
        cbSelected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            obtainEvent(69905).sendToTarget();
            policy.setSelected(isChecked);
        });

        String time = policy.getPolicyTime();
        Integer payStatusCode = policy.getStatusCode();
        String payStatus = policy.getPolicyStatus();
        Integer state = policy.getSealStatus();
        String companyLogo = policy.getCompanyLogo();
        String productName = policy.getFirstLine();
        List<String> secLines = policy.getSecLineList();
        String promotionMoney = policy.getPushMoney14();
        String totalPromotionMoney = policy.getPolicyBaoF();

        tvTime.setText(StringUtils.isEmpty(time) ? "" : time);
        // Pay status codes 55 and 300 use the red colour. Every other code, including null, uses
        // black.
        if (payStatusCode != null && (payStatusCode==55 || payStatusCode==300)) {
            tvPayStatus.setTextColor(getResources().getColor(R.color.order_red_status_push_money));
        } else {
            tvPayStatus.setTextColor(getResources().getColor(R.color.text_black));
        }
        tvPayStatus.setText(StringUtils.isEmpty(payStatus) ? "" : payStatus);
        setStatusIcon(imvOrderStatus, state);
        WYImageLoader.getInstance().display(context, companyLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(productName, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        fillSecLines(llContentContainer, secLines);
        bindColorTexts(policy);
        tvPromotionMoney.setText(StringUtils.isEmpty(promotionMoney) ? "" : promotionMoney);
        tvPromotionMoney.setVisibility(showPrivacy ? VISIBLE : GONE);
        tvTotalPromotionMoney.setText(StringUtils.isEmpty(totalPromotionMoney) ? "" : totalPromotionMoney);

        List<BXPolicyButton> policyButtonList = policy.getPolicyButtonList();
        if (policyButtonList != null && !policyButtonList.isEmpty()) {
            // Button visibility follows showBtn only when the policy has buttons; with no buttons
            // the container is always hidden.
            llBtnContainer.setVisibility(showBtn ? VISIBLE : GONE);

            // Element 0 holds the buttons shown inline. When the result has two elements, element
            // 1 feeds the overflow popup.
            List<List<BXPolicyButton>> policyPairBtnList = OrderUtils.splitTwoPartList(policyButtonList, 3);
            List<BXPolicyButton> firstBtnList = policyPairBtnList.get(0);
            List<BXPolicyButton> firstBtnTotalList = new ArrayList<>();
            // Reverses the first part, so [A, B, C] is displayed as C, B, A.
            for (int i = firstBtnList.size() -1; i >= 0; i--) {
                firstBtnTotalList.add(firstBtnList.get(i));
            }
            BaseListAdapter btnListAdapter = new BaseListAdapter<>(context, getEventHandler(), R.layout.list_item_order_policy_btn, firstBtnTotalList);
            btnListAdapter.setParentId(policy.getUuid());
            lvPolicyBtnList.setAdapter(btnListAdapter);
            lvPolicyBtnList.setOnItemClickListener((parent, view, position, id) -> {
                // The button is read from the adapter's reversed list, so the position matches the
                // displayed order.
                BXPolicyButton bt = (BXPolicyButton) btnListAdapter.getAllList().get(position);
                // action types 6-9 open the claim dialog, 10 goes to the renewed product
                if (bt.getActionType() == 6
                        || bt.getActionType() == 7
                        || bt.getActionType() == 8
                        || bt.getActionType() == 9) {
                    Intent intent = new Intent(getContext(), ClaimDialogActivity.class);
                    intent.putExtra("EXTRA_KEY_TYPE", bt.getActionType());
                    intent.putExtra("EXTRA_KEY_UUID", policy.getUuid());
                    intent.putExtra("EXTRA_KEY_PRODUCT_ID", policy.getProductId());
                    getContext().startActivity(intent);
                } else if (bt.getActionType() == 10) {
                    obtainEvent(139810).arg1(getPosition()).sendToTarget();
                } else {
                    OrderUtils.clickBXPolicyButton(getContext(), bt);
                }
                // Every click is reported, whichever branch ran, using the parent id and the
                // button id.
                OrderUtils.insurePolicyButtonClicked(getContext(), getParentId(), bt.getBtnId());
            });

            // The overflow button appears only when there is a second part. Otherwise it is hidden
            // so a recycled view does not keep it. The cached popup holds the previous policy's
            // buttons, so it is dropped.
            popup = null;
            if (policyPairBtnList.size() == 2) {
                List<BXPolicyButton> moreBtnList = policyPairBtnList.get(1);
                tvMoreBtn.setVisibility(VISIBLE);
                // moreBtnList is captured per bind, so the popup rebuilt after popup = null shows
                // this policy's overflow buttons.
                tvMoreBtn.setOnClickListener(view -> {
                    ListPopup popup = getMorePopup(getContext(), moreBtnList);
                    popup.show(view);
                });
            } else {tvMoreBtn.setVisibility(GONE);}
        } else {llBtnContainer.setVisibility(GONE);}
    }

    @Override
    protected void onAttachData(Object o) {
        // Row data must be a BXInsurePolicy; any other type fails the cast.
        bindPolicy((BXInsurePolicy) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_personal_insurance_order;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the cached popup means the next tap after the row reattaches builds a fresh
        // one.
        popup = null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding right after inflation sets the @BindView fields before any data reaches
        // bindPolicy.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * Takes effect on the next bindPolicy, and only when the policy has buttons.
     */
    public void setShowBtn(boolean showBtn) {this.showBtn = showBtn;}

    /**
     * Changes the top margin of the container's existing layout params in place: 10 dp with the
     * divider, 0 without.
     */
    public void setShowDivider(boolean showDivider) {
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) flContainer.getLayoutParams();
        if (showDivider){
            params1.topMargin = SizeUtils.dp2px(10);
        }else {
            params1.topMargin = 0;
        }
    }

    @Override
    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }

    /**
     * Read at bind time for checkbox visibility; set it before data attaches.
     */
    public void setShowSelected(boolean showSelected) {this.showSelected = showSelected;}
}
