/*
 * Renders one group-insurance order row in a recycler list from a BXInsurePolicy. After inflation
 * the view fields are bound, then onAttachData hands the policy to bindPolicy, which fills the
 * header, status icon, logo, highlighted company name, info lines, coloured notes and money
 * fields. Action buttons are placed in a fixed order: the first three with a non-empty URL, or a
 * phone number for customer service, stay inline and the rest become entries in a popup behind a
 * "more" button. searchWord and showPrivacy are plain state read during binding, so their setters
 * must run before data is attached to take effect.
 */
package com.sollevia.wybx.module.order.groupinsurance;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.module.arouter.ARouterHelper;
import com.sollevia.module.search.SearchTextUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.popup.OrderButtonPopup;
import com.sollevia.wybx.module.order.item.OrderItem;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupInsuranceOrderItem extends RvListItem implements OrderItem {

    /**
     * Context from the constructor; used to build info-line text views, dialogs, image loading and
     * web navigation.
     */
    private Context context;
    /**
     * Term to highlight in the company name and info lines; null or empty turns highlighting off.
     */
    private String searchWord;
    /**
     * Decides whether the commission field is visible; false until setShowPrivacy is called.
     */
    private boolean showPrivacy;

    /**
     * Bound by ButterKnife in onFinishInflate; these fields are null until then, so binding data
     * before inflation completes fails.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;

    @BindView(R.id.imv_order_status)
    ImageView imvOrderStatus;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;

    /** 支付倒计时 */
    @BindView(R.id.tv_pay_time_out)
    protected TextView tvPayTimeOut;
    /** 黑色Info */
    @BindView(R.id.tv_black_info)
    TextView tvBlackInfo;
    /** 红色Info */
    @BindView(R.id.tv_red_info)
    TextView tvRedInfo;
    /** 总佣金 */
    @BindView(R.id.tv_promotion_money)
    protected TextView tvPromotionMoney;
    /** 总保费 */
    @BindView(R.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    /** 按钮容器 */
    @BindView(R.id.ll_btn_container)
    protected LinearLayout llBtnContainer;

    /** 重启投保 */
    @BindView(R.id.btn_restart_insure)
    Button btnRestartInsure;
    /** 联系客服 */
    @BindView(R.id.btn_customer_service)
    Button btnCustomerService;
    /** 我要理赔 */
    @BindView(R.id.btn_settle_claim)
    Button btnSettleClaim;
    /** 申请保单 */
    @BindView(R.id.btn_get_policy)
    Button btnGetPolicy;
    /** 申请发票 */
    @BindView(R.id.btn_get_invoice)
    Button btnGetInvoice;
    /** 再次投保 */
    @BindView(R.id.btn_insure_again)
    Button btnInsureAgain;
    /** 保全 */
    @BindView(R.id.btn_baoquan)
    Button btnBaoquan;
    /** 立即续保 */
    @BindView(R.id.btn_policy_renewal)
    Button btnPolicyRenewal;
    /** 去付款 */
    @BindView(R.id.btn_pay)
    Button btnPay;
    /** 删除 */
    @BindView(R.id.btn_delete_order)
    Button btnDelete;
    /** 到期推荐 */
    @BindView(R.id.btn_policy_recommend)
    Button btnRecommend;

    /** 更多按钮 */
    @BindView(R.id.tv_more_btn)
    TextView tvMoreBtn;


    /**
     * Keeps the inflating context; the view fields stay unbound until onFinishInflate runs.
     */
    public GroupInsuranceOrderItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_group_insurance_order;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds every @BindView field to this view; bindPolicy dereferences them without null
        // checks, so they must all be found here.
        ButterKnife.bind(this);
    }

    /**
     * Inflates with the popup's container as layout parent so its layout params apply, but does
     * not attach it; the caller adds it to the overflow list instead.
     */
    private TextView createPopupButton(OrderButtonPopup popup, String content) {
        TextView btn = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_popup_order_button, popup.getPopupContainer(), false);
        btn.setText(content);
        return btn;
    }

    /**
     * A null imageView is ignored; a null, 0 or unlisted seal status hides the icon. For example,
     * 200 shows insurance_validate and 999 hides it.
     */
    private void setStatusIcon(ImageView imageView, Integer sealStatus) {
        if (imageView != null) {
            if (sealStatus != null) {
                switch (sealStatus) {
                    case 0://保单初始状态
                        imageView.setVisibility(GONE);
                        break;
                    case 500://保单终止
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(R.mipmap.insurance_stop);
                        break;
                    case 100://等待生效
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(R.drawable.insurance_ready_validate);
                        break;
                    case 200://已生效
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(R.drawable.insurance_validate);
                        break;
                    case 300://已失效
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(R.drawable.insurance_invalidate);
                        break;
                    default:
                        imageView.setVisibility(GONE);
                        break;
                }
            } else {
                imageView.setVisibility(GONE);
            }
        }
    }

    /**
     * The container is always cleared; when lines is non-empty it is then
     * rebuilt. Empty entries are skipped.
     */
    private void addInfoLines(LinearLayout container, List<String> lines) {
        if (container != null) {
            container.removeAllViews();
        }
        if (container != null && lines != null && lines.size() > 0) {
            for (int i = 0; i < lines.size(); i++) {
                String lineText = lines.get(i);
                if (!StringUtils.isEmpty(lineText)) {
                    TextView lineView = new TextView(context);
                    lineView.setMaxLines(1);
                    lineView.setEllipsize(TextUtils.TruncateAt.END);
                    lineView.setTextColor(getResources().getColor(R.color.text_gray));
                    lineView.setTextSize(13);
                    // Highlights only when a search word is set and actually occurs in this line;
                    // otherwise the plain text is shown.
                    if (!StringUtils.isEmpty(searchWord) && lineText.contains(searchWord)) {
                        lineView.setText(SearchTextUtils.getSearchStr(context, lineText, searchWord));
                    } else {
                        lineView.setText(lineText);
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The margin is chosen by index, not by visible lines: for ["a", "b", ""] both
                    // a and b get the bottom gap, because b's index 1 is below 2 even though the
                    // empty last entry is skipped.
                    if (i < lines.size() - 1)
                        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
                    lineView.setLayoutParams(layoutParams);
                    container.addView(lineView);
                }
            }
        }
    }

    private void showMessageDialog(String message) {
        CommonDialog.createBuilder(context)
                .setContent(message)
                .setPositiveBtn(getResources().getString(R.string.dialog_common_btn_known))
                .create()
                .show();
    }

    /**
     * Logs a click with the policy uuid as "pid" under a fixed page name; moduleType is what tells
     * the buttons apart in the stats.
     */
    private void recordButtonClick(String targetId, String moduleType) {
        Map<String, String> props = new HashMap<>();
        props.put("pid", targetId);
        BxsStatsUtils.recordClickEvent("GroupInsuranceOrderFragment", "btn", moduleType, 0, props);
    }

    /**
     * Same as the full overload with an empty toast, so this button's click never opens a dialog.
     */
    private void addOrderButton(List<View> buttonList, List<View> popupButtonList, OrderButtonPopup popup,
                                Button directButton, int resId, String url, final String targetId, final
    String modelType) {
        addOrderButton(buttonList, popupButtonList, popup, directButton, resId, url, targetId, modelType, "");
    }

    /**
     * An empty url hides the direct button and adds nothing. Otherwise buttonList.size() decides
     * placement: below 3, the direct button is shown and counted; at 3 or more, it is hidden and a
     * popup entry with the resId text is made. Both placements use the same click handling.
     */
    private void addOrderButton(List<View> buttonList, List<View> popupButtonList, OrderButtonPopup popup,
                                Button directButton, int resId, String url, final String targetId, final
    String modelType, final String toast) {
        if (!StringUtils.isEmpty(url)) {
            if (buttonList.size() < 3) {
                directButton.setVisibility(VISIBLE);
                // Renewal and recommend show their toast in a dialog instead of opening the url
                // when a toast exists; delete sends event 139810 through the base class; any other
                // button opens the url in the web view. The click is recorded in every case.
                directButton.setOnClickListener(view -> {
                    if (resId == R.string.order_button_policy_renewal && !TextUtils.isEmpty(toast)) {
                        showMessageDialog(toast);
                    } else if (resId == R.string.order_button_recommend && !TextUtils.isEmpty(toast)) {
                        showMessageDialog(toast);
                    } else if (resId == R.string.order_button_delete) {
                        obtainEvent(139810).sendToTarget();
                    } else {
                        GeneralWebViewActivity.jumpTo(context, url);
                    }
                    recordButtonClick(targetId, modelType);
                });
                // Counting the direct button here is what caps the inline buttons at three.
                buttonList.add(directButton);
            } else {
                directButton.setVisibility(GONE);
                TextView btn = createPopupButton(popup, getResources().getString(resId));
                // Same click handling as the direct button, so a button behaves alike whether it
                // sits inline or in the popup.
                btn.setOnClickListener(view -> {
                    if (resId == R.string.order_button_policy_renewal && !TextUtils.isEmpty(toast)) {
                        showMessageDialog(toast);
                    } else if (resId == R.string.order_button_recommend && !TextUtils.isEmpty(toast)) {
                        showMessageDialog(toast);
                    } else if (resId == R.string.order_button_delete) {
                        obtainEvent(139810).sendToTarget();
                    } else {
                        GeneralWebViewActivity.jumpTo(context, url);
                    }
                    recordButtonClick(targetId, modelType);
                });
                popupButtonList.add(btn);
            }
        } else {
            directButton.setVisibility(GONE);
        }
    }

    /**
     * A null policy leaves both notes as they were; otherwise each note is shown only when its
     * text is non-empty and hidden when it is not.
     */
    private void setColorInfo(BXInsurePolicy bxInsurePolicy) {
        if (bxInsurePolicy != null) {
            String tvBlackInfoString = bxInsurePolicy.getBlackColorText();
            String tvRedInfoString = bxInsurePolicy.getRedColorText();
            if (!StringUtils.isEmpty(tvBlackInfoString)) {
                tvBlackInfo.setText(tvBlackInfoString);
                tvBlackInfo.setVisibility(View.VISIBLE);
            } else {
                tvBlackInfo.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(tvRedInfoString)) {
                tvRedInfo.setText(tvRedInfoString);
                tvRedInfo.setVisibility(View.VISIBLE);
            } else {
                tvRedInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * bxInsurePolicy must be non-null, since its getters are called without a check. Each call
     * resets every view from the policy, so a later call overwrites whatever an earlier one set:
     * empty strings clear text and empty URLs hide buttons.
     */
    protected void bindPolicy(BXInsurePolicy bxInsurePolicy) {
        super.onAttachData(bxInsurePolicy);

        String policyTime = bxInsurePolicy.getPolicyTime();
        Integer statusCode = bxInsurePolicy.getStatusCode();
        String policyStatus = bxInsurePolicy.getPolicyStatus();
        Integer sealStatus = bxInsurePolicy.getSealStatus();
        String productLogo = bxInsurePolicy.getProductLogo();
        String companyName = bxInsurePolicy.getCompanyName();

        List<String> policyInfoList = bxInsurePolicy.getPolicyInfoList();
        String failMsg = bxInsurePolicy.getFailMsg();
        String pushMoney = bxInsurePolicy.getPushMoney();
        String policyBaoF = bxInsurePolicy.getPolicyBaoF();

        String customerTel = bxInsurePolicy.getCustomerTel();
        String claimsUrl = bxInsurePolicy.getClaimsUrl();
        String applyPolicyUrl = bxInsurePolicy.getApplyPolicyUrl();
        String applyInvoiceUrl = bxInsurePolicy.getApplyInvoiceUrl();
        String insureUrl = bxInsurePolicy.getInsureUrl();
        String preservationUrl = bxInsurePolicy.getPreservationUrl();
        String renewedInsureUrl = bxInsurePolicy.getRenewedInsureUrl();
        String renewedInsureToast = bxInsurePolicy.getRenewedInsureToast();
        String payUrl = bxInsurePolicy.getPayUrl();
        String uuid0 = bxInsurePolicy.getUuid();
        String reInsureUrl = bxInsurePolicy.getReInsureUrl();
        String expireRecommendUrl = bxInsurePolicy.getExpireRecommendUrl();
        String expireRecommendToast = bxInsurePolicy.getExpireRecommendToast();

        // A null or empty time is shown as blank rather than leaving an earlier value.
        tvTime.setText(StringUtils.isEmpty(policyTime) ? "" : policyTime);

        // Status code 55 colours the status text red; every other code, and null, uses black.
        if (statusCode != null && statusCode.intValue() == 55) {
            tvPayStatus.setTextColor(getResources().getColor(R.color.order_red_status_push_money));
        } else {
            tvPayStatus.setTextColor(getResources().getColor(R.color.text_black));
        }
        tvPayStatus.setText(StringUtils.isEmpty(policyStatus) ? "" : policyStatus);

        // 订单对应的保单的状态 0 保单初始状态 100 等待生效 200 已生效 300 已失效 500 保单终止
        setStatusIcon(imvOrderStatus, sealStatus);

        WYImageLoader.getInstance().display(context, productLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        // Company name with the search word drawn in the primary colour.
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(companyName, searchWord, ResourcesCompat.getColor
                (getResources(), R.color.bxs_color_primary, null)));

        addInfoLines(llContentContainer, policyInfoList);

        setColorInfo(bxInsurePolicy);

        tvPromotionMoney.setText(StringUtils.isEmpty(pushMoney) ? "" : pushMoney);
        // The commission text is always set but is only visible when showPrivacy is true.
        tvPromotionMoney.setVisibility(showPrivacy ? VISIBLE : GONE);

        tvTotalPromotionMoney.setText(StringUtils.isEmpty(policyBaoF) ? "" : policyBaoF);

        // A fresh popup and fresh lists are made on each bind; the "more" listener below captures
        // these, replacing any earlier binding's.
        OrderButtonPopup popup = new OrderButtonPopup(getContext());
        List<View> buttonList = new ArrayList<>();
        List<View> popupButtonList = new ArrayList<>();

        // Call order is display priority. For example, with payUrl, preservationUrl and claimsUrl
        // set and delete allowed, pay, baoquan and claim stay inline while delete goes to the
        // popup.
        addOrderButton(buttonList, popupButtonList, popup, btnPay, R.string.order_button_pay, payUrl, uuid0, "fk");
        addOrderButton(buttonList, popupButtonList, popup, btnPolicyRenewal, R.string.order_button_policy_renewal,
                renewedInsureUrl, uuid0, "ljxb", renewedInsureToast);
        addOrderButton(buttonList, popupButtonList, popup, btnRecommend, R.string.order_button_recommend,
                expireRecommendUrl, uuid0, "dqtj", expireRecommendToast);
        addOrderButton(buttonList, popupButtonList, popup, btnBaoquan, R.string.order_button_baoquan, preservationUrl,
                uuid0, "fqbq");
        addOrderButton(buttonList, popupButtonList, popup, btnRestartInsure, R.string.order_button_restart_insure,
                reInsureUrl, uuid0, "cxtb");
        addOrderButton(buttonList, popupButtonList, popup, btnInsureAgain, R.string.order_button_insure_again,
                insureUrl, uuid0, "zctb");
        addOrderButton(buttonList, popupButtonList, popup, btnGetPolicy, R.string.order_button_get_policy,
                applyPolicyUrl, uuid0, "sqbd");
        addOrderButton(buttonList, popupButtonList, popup, btnGetInvoice, R.string.order_button_get_invoice,
                applyInvoiceUrl, uuid0, "sqfp");
        addOrderButton(buttonList, popupButtonList, popup, btnSettleClaim, R.string.order_button_settle_claim,
                claimsUrl, uuid0, "wylp");
        //删除
        addOrderButton(buttonList, popupButtonList, popup, btnDelete, R.string.order_button_delete, bxInsurePolicy
                .getShowDeleteButton() ? "http://service.example" : "", uuid0, "scdd");

        // Customer service follows the same three-inline rule but is keyed on the phone number and
        // opens a routed page rather than a url. It comes last, so it is inline only when fewer
        // than three other buttons are.
        if (!StringUtils.isEmpty(customerTel)) {
            if (buttonList.size() < 3) {
                btnCustomerService.setVisibility(VISIBLE);
                btnCustomerService.setOnClickListener(view -> {
                    ARouterHelper.RouteCommand.postcard().navigation();
                    recordButtonClick(uuid0, "lxkf");
                });
                buttonList.add(btnCustomerService);
            } else {
                btnCustomerService.setVisibility(GONE);
                TextView btn = createPopupButton(popup, getResources().getString(R.string
                        .order_button_customer_service));
                btn.setOnClickListener(view -> {
                    ARouterHelper.RouteCommand.postcard().navigation();
                    recordButtonClick(uuid0, "lxkf");
                });
                popupButtonList.add(btn);
            }
        } else {
            btnCustomerService.setVisibility(GONE);
        }

        // The "more" button appears only when some button overflowed; each tap hands the overflow
        // list to the popup and shows it anchored at the tapped view.
        if (popupButtonList.size() > 0) {
            tvMoreBtn.setVisibility(VISIBLE);
            tvMoreBtn.setOnClickListener(view -> {
                popup.addOrderButtonList(popupButtonList);
                popup.showPopupWindow(view);
            });
        } else {
            tvMoreBtn.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException for any data that is not a BXInsurePolicy.
        bindPolicy((BXInsurePolicy) data);
    }

    @Override
    public void setSearchWord(String searchWord) {
        // Only read during bindPolicy, so it must be set before data is attached to affect
        // highlighting.
        this.searchWord = searchWord;
    }

    @Override
    public void setShowPrivacy(boolean showPrivacy) {
        // Like searchWord, this is only read during bindPolicy; changing it later has no effect
        // until the next bind.
        this.showPrivacy = showPrivacy;
    }
}
