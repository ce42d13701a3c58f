/*
 * Renders one group-insurance order as a list row. onAttachData casts the row data to
 * BXInsurePolicy, and bindPolicy fills the time, status, seal badge, logo, highlighted title, info
 * lines, colored notes and amounts from it. Each non-empty action URL becomes a button: the first
 * three sit inline and the rest become text rows that an OrderButtonPopup shows when the "more"
 * view is tapped. A click shows a toast dialog, posts a delete event or jumps to the URL, and
 * every click records a stats event keyed by the policy uuid.
 */
package com.sollevia.order.groupinsurance;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.personalinsurance.item.SearchPrivacyItem;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupInsuranceOrderItem extends ListItem implements SearchPrivacyItem {

    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R2.id.imv_order_status)
    ImageView imvOrderStatus;
    @BindView(R2.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R2.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R2.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R2.id.tv_pay_time_out)
    protected TextView tvPayTimeOut;
    @BindView(R2.id.tv_black_info)
    TextView tvBlackInfo;
    @BindView(R2.id.tv_red_info)
    TextView tvRedInfo;
    @BindView(R2.id.tv_promotion_money)
    protected TextView tvPromotionMoney;
    @BindView(R2.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    @BindView(R2.id.ll_btn_container)
    protected LinearLayout llBtnContainer;
    @BindView(R2.id.btn_restart_insure)
    Button btnRestartInsure;
    @BindView(R2.id.btn_customer_service)
    Button btnCustomerService;
    @BindView(R2.id.btn_settle_claim)
    Button btnSettleClaim;
    @BindView(R2.id.btn_get_policy)
    Button btnGetPolicy;
    @BindView(R2.id.btn_get_invoice)
    Button btnGetInvoice;
    @BindView(R2.id.btn_insure_again)
    Button btnInsureAgain;
    @BindView(R2.id.btn_baoquan)
    Button btnBaoquan;
    @BindView(R2.id.btn_policy_renewal)
    Button btnPolicyRenewal;
    @BindView(R2.id.btn_pay)
    Button btnPay;
    @BindView(R2.id.btn_delete_order)
    Button btnDelete;
    @BindView(R2.id.btn_policy_recommend)
    Button btnRecommend;
    @BindView(R2.id.tv_more_btn)
    TextView tvMoreBtn;

    /**
     * The search term used to highlight the title and info lines. bindPolicy reads it, so a new
     * value shows only after the next bind.
     */
    private String searchWord;
    /**
     * Defaults to false, which hides the push-money text. Like searchWord, it is read only when
     * bindPolicy runs.
     */
    private boolean showPrivacy;
    /**
     * The constructor's context, used for image loading, creating info TextViews, dialogs and
     * scheme jumps.
     */
    private Context context;

    public GroupInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException for any data that is not a BXInsurePolicy.
        bindPolicy(((BXInsurePolicy) data));
    }

    @Override
    protected int onAttachView() {
        return R.layout.order_item_group_insurance_order;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills every @BindView field from the inflated layout; bindPolicy depends on these views
        // being set.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    @Override
    public void setShowPrivacy(boolean isShowPrivacy) {
        this.showPrivacy = isShowPrivacy;
    }

    /**
     * Sets every view's text and visibility on each call, so a row bound a second time keeps no
     * state from the previous policy. The info container is also cleared, and each action button
     * is explicitly made VISIBLE or GONE.
     */
    protected void bindPolicy(final BXInsurePolicy policy) {
        final String policyTime = policy.getPolicyTime();
        final Integer statusCode = policy.getStatusCode();
        final String policyStatus = policy.getPolicyStatus();
        final Integer sealStatus = policy.getSealStatus();
        final String productLogo = policy.getProductLogo();
        final String companyName = policy.getCompanyName();
        final List<String> policyInfoList = policy.getPolicyInfoList();
        final String pushMoney = policy.getPushMoney();
        final String policyBaoF = policy.getPolicyBaoF();
        final String customerTel = policy.getCustomerTel();
        final String uuid = policy.getUuid();
        //按钮
        final String payUrl = policy.getPayUrl();
        final String claimsUrl = policy.getClaimsUrl();//理赔
        final String applyPolicyUrl = policy.getApplyPolicyUrl();//电子保单
        final String applyInvoiceUrl = policy.getApplyInvoiceUrl();//发票
        final String insureUrl = policy.getInsureUrl();
        final String preservationUrl = policy.getPreservationUrl();//保全
        final String expireRecommendUrl = policy.getExpireRecommendUrl();
        final String expireRecommendToast = policy.getExpireRecommendToast();
        final String renewedInsureUrl = policy.getRenewedInsureUrl();//续保
        final String renewedInsureToast = policy.getRenewedInsureToast();
        final String reInsureUrl = policy.getReInsureUrl();//重启投保

        tvTime.setText(StringUtils.isEmpty(policyTime) ? "" : policyTime);
        // Only status code 55 uses the order_red_status_push_money color; every other value, and
        // null, uses text_black. The null check avoids an unboxing NullPointerException.
        tvPayStatus.setTextColor(statusCode != null && statusCode == 55 ? getResources().getColor(R.color.order_red_status_push_money) : getResources().getColor(R.color.text_black));
        tvPayStatus.setText(StringUtils.isEmpty(policyStatus) ? "" : policyStatus);
        setStatusIcon(imvOrderStatus, sealStatus);
        WYImageLoader.getInstance().display(context, productLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(companyName, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        addInfoViews(llContentContainer, policyInfoList);
        bindColorInfo(policy);
        tvPromotionMoney.setText(StringUtils.isEmpty(pushMoney) ? "" : pushMoney);
        // The amount is set even when hidden, so flipping showPrivacy and rebinding is enough to
        // reveal it.
        tvPromotionMoney.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);
        tvTotalPromotionMoney.setText(StringUtils.isEmpty(policyBaoF) ? "" : policyBaoF);

        //按钮
        final OrderButtonPopup orderButtonPopup = new OrderButtonPopup(getContext());
        final List<View> buttonGroupViews = new ArrayList<>();
        final List<View> buttonMoreViews = new ArrayList<>();
        // Call order is display priority: the first three actions with non-empty URLs go inline.
        // For example, if only the pay, renewal, preservation and invoice URLs are set, pay,
        // renewal and preservation are inline and invoice moves to the popup.
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, btnPay, R.string.order_button_pay, payUrl, uuid, "fk");
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, btnPolicyRenewal, R.string.order_button_policy_renewal, renewedInsureUrl, uuid, "ljxb", renewedInsureToast);//续保
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, btnRecommend, R.string.order_button_recommend, expireRecommendUrl, uuid, "dqtj", expireRecommendToast);
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, btnBaoquan, R.string.order_button_baoquan, preservationUrl, uuid, "fqbq");
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, btnRestartInsure, R.string.order_button_restart_insure, reInsureUrl, uuid, "cxtb");
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, btnInsureAgain, R.string.order_button_insure_again, insureUrl, uuid, "zctb");
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, btnGetPolicy, R.string.order_button_get_policy, applyPolicyUrl, uuid, "sqbd");//电子保单
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, btnGetInvoice, R.string.order_button_get_invoice, applyInvoiceUrl, uuid, "sqfp");
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, btnSettleClaim, R.string.order_button_settle_claim, claimsUrl, uuid, "wylp"); //理赔
        // The delete button gets a fixed non-empty URL only so that it passes the emptiness check.
        // Its click posts the delete event and never jumps to that URL.
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, btnDelete, R.string.order_button_delete, policy.getShowDeleteButton() ? "http://service.example" : "", uuid, "scdd");
        // Customer service is placed last. It takes an inline slot only if fewer than three
        // actions were placed inline; otherwise it becomes a popup row.
        if (!StringUtils.isEmpty(customerTel)) {
            if (buttonGroupViews.size() < 3) {
                btnCustomerService.setVisibility(View.VISIBLE);
                btnCustomerService.setOnClickListener(v -> callCustomerServiceAgain(uuid, v));
                buttonGroupViews.add(btnCustomerService);
            } else {
                btnCustomerService.setVisibility(View.GONE);
                TextView textView = createPopupButton(orderButtonPopup, getResources().getString(R.string.order_button_customer_service));
                textView.setOnClickListener(v -> callCustomerService(uuid, v));
                buttonMoreViews.add(textView);
            }
        } else {
            btnCustomerService.setVisibility(View.GONE);
        }
        // The "more" view appears only when at least one action overflowed the three inline slots.
        if (buttonMoreViews.size() > 0) {
            tvMoreBtn.setVisibility(View.VISIBLE);
            tvMoreBtn.setOnClickListener(v -> showMoreButtons(orderButtonPopup, buttonMoreViews, v));
        } else {
            tvMoreBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on each tap of "more": it hands the overflow rows to the popup and shows it anchored at
     * the tapped view.
     */
    private static void showMoreButtons(OrderButtonPopup orderButtonPopup, List buttons, View view) {
        orderButtonPopup.addOrderButtonList(buttons);
        orderButtonPopup.showPopupWindow(view);
    }

    /**
     * Each note is shown only when its text is non-empty. A null policy returns early and leaves
     * both notes' visibility as it was.
     */
    private void bindColorInfo(BXInsurePolicy bxInsurePolicy) {
        if (bxInsurePolicy == null) {
            return;
        }
        String blackColorInfo = bxInsurePolicy.getBlackColorText();
        String redColorInfo = bxInsurePolicy.getRedColorText();
        if (!StringUtils.isEmpty(blackColorInfo)) {
            tvBlackInfo.setText(blackColorInfo);
            tvBlackInfo.setVisibility(View.VISIBLE);
        } else {
            tvBlackInfo.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(redColorInfo)) {
            tvRedInfo.setText(redColorInfo);
            tvRedInfo.setVisibility(View.VISIBLE);
        } else {
            tvRedInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 设置状态角标
     *
     * @param orderStatus imageView
     * @param sealStatus  状态码
     */
    private void setStatusIcon(ImageView orderStatus, Integer sealStatus) {
        // Seal status 100, 200, 300 and 500 each select their own badge drawable. Any other value,
        // including null and 0, hides the badge.
        if (orderStatus == null) {
            return;
        }

        if (sealStatus != null && sealStatus != 0) {
            if (sealStatus == 100) {
                orderStatus.setVisibility(View.VISIBLE);
                orderStatus.setImageResource(R.drawable.order_insurance_ready_validate);
            } else if (sealStatus == 200) {
                orderStatus.setVisibility(View.VISIBLE);
                orderStatus.setImageResource(R.drawable.order_insurance_validate);
            } else if (sealStatus == 300) {
                orderStatus.setVisibility(View.VISIBLE);
                orderStatus.setImageResource(R.drawable.order_insurance_invalidate);
            } else if (sealStatus == 500) {
                orderStatus.setVisibility(View.VISIBLE);
                orderStatus.setImageResource(R.mipmap.order_insurance_stop);
            } else {
                orderStatus.setVisibility(View.GONE);
            }
        } else {
            orderStatus.setVisibility(View.GONE);
        }
    }

    /**
     * @param itemContainerLayout llContentContainer
     * @param personInfos         List<String>
     */
    private void addInfoViews(LinearLayout itemContainerLayout, List<String> personInfos) {
        // A null container is ignored; otherwise the info lines are rebuilt from scratch on every
        // bind.
        if (itemContainerLayout == null) {
            return;
        }

        // Clearing first keeps a rebind from appending a second copy of the lines.
        itemContainerLayout.removeAllViews();
        if (personInfos != null && personInfos.size() > 0) {
            for (int i = 0; i < personInfos.size(); i++) {
                String info = personInfos.get(i);
                CharSequence infoText = info;
                // Null or empty entries are skipped and add no view.
                if (!StringUtils.isEmpty(info)) {

                    TextView textView = new TextView(context);
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setTextColor(getResources().getColor(R.color.text_gray));
                    // The single-argument setTextSize uses sp units, so this is 13sp.
                    textView.setTextSize(13);

                    // Highlighting needs a case-sensitive literal match; "Abc" with search word
                    // "abc" stays plain.
                    if (!StringUtils.isEmpty(searchWord) && info.contains(searchWord)) {
                        infoText = SearchHighlightUtils.getSearchStr(context, info, searchWord);
                    }
                    textView.setText(infoText);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Every list position except the last gets a bottom margin of
                    // order_sec_line_space. For three entries, positions 0 and 1 are spaced.
                    if (i < personInfos.size() - 1) {
                        params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_sec_line_space));
                    }
                    textView.setLayoutParams(params);

                    itemContainerLayout.addView(textView);
                }
            }
        }
    }

    /**
     * Passes an empty toast, so these actions never open the toast dialog on click.
     */
    private void addOrderButton(List<View> buttonGroupViews, List<View> buttonMoreViews, OrderButtonPopup orderButtonPopup, Button button, int order_button_string, String url, String uuid, String btnSensor) {
        addOrderButton(buttonGroupViews, buttonMoreViews, orderButtonPopup, button, order_button_string, url, uuid, btnSensor, "");
    }

    /**
     * An empty URL hides the button. Otherwise the layout Button is used while fewer than three
     * actions are inline; past that, the Button is hidden and a popup TextView with the same label
     * and the same click behavior takes its place.
     */
    private void addOrderButton(List<View> buttonGroupViews, List<View> buttonMoreViews, OrderButtonPopup orderButtonPopup, Button button, int order_button_string, String url, String uuid, String btnSensor, String toastTip) {
        if (!StringUtils.isEmpty(url)) {
            if (buttonGroupViews.size() < 3) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(v -> handleButtonClickAgain(order_button_string, toastTip, url, uuid, btnSensor, v));
                buttonGroupViews.add(button);
            } else {
                button.setVisibility(View.GONE);
                TextView textView = createPopupButton(orderButtonPopup, getResources().getString(order_button_string));
                textView.setOnClickListener(v -> handleButtonClick(order_button_string, toastTip, url, uuid, btnSensor, v));
                buttonMoreViews.add(textView);
            }
        } else {
            button.setVisibility(View.GONE);
        }
    }
    /**
     * Click handler for inline buttons. Renewal or recommendation with a non-empty toast shows the
     * dialog instead of navigating. Delete posts event 139810 through obtainEvent. Every other
     * action jumps to its URL. All branches then record the click.
     */
    private void handleButtonClickAgain(final int type, final String toast, final String url, final String pid, final String sensor, final View view) {
        if ((type == R.string.order_button_policy_renewal && !TextUtils.isEmpty(toast))
                ||(type == R.string.order_button_recommend && !TextUtils.isEmpty(toast))) {
            showDialog(toast);
        } else {
            if (type == R.string.order_button_delete) {
                //发送删除订单事件
                obtainEvent(139810).sendToTarget();
            } else {
                BxsScheme.bxsSchemeJump(context, url);
            }
        }
        trackClick(pid, sensor);
    }

    /**
     * Click handler for popup rows; it makes the same decisions as handleButtonClickAgain.
     */
    private void handleButtonClick(final int type, final String toast, final String url, final String pid, final String sensor, final View view) {
        if ((type == R.string.order_button_policy_renewal && !TextUtils.isEmpty(toast))
                ||(type == R.string.order_button_recommend && !TextUtils.isEmpty(toast))) {
            showDialog(toast);
        } else {
            if (type == R.string.order_button_delete) {
                //发送删除订单事件
                obtainEvent(139810).sendToTarget();
            } else {
                BxsScheme.bxsSchemeJump(context, url);
            }
        }
        trackClick(pid, sensor);
    }

    private TextView createPopupButton(OrderButtonPopup popup, String btnText) {
        // Inflates against the popup container without attaching, so the row gets that container's
        // layout params. Here it is only collected in a list.
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.order_item_popup_order_button, popup.getPopupContainer(), false);
        textView.setText(btnText);
        return textView;
    }

    /**
     * The dialog's only button uses the order_dialog_common_btn_known label.
     */
    private void showDialog(String content) {
        CommonDialog.createBuilder(context)
                .setContent(content)
                .setPositiveBtn(getResources().getString(R.string.order_dialog_common_btn_known))
                .create()
                .show();
    }

    /**
     * Used by the inline customer-service button. It opens the customer-service route and records
     * the click under sensor "lxkf".
     */
    private void callCustomerServiceAgain(String uuid, View v) {
        CustomerServiceRoutes.CustomerServiceMainRoutes.postcard().navigation();
        trackClick(uuid, "lxkf");
    }

    /**
     * Used by the popup customer-service row. It does the same as callCustomerServiceAgain.
     */
    private void callCustomerService(String uuid, View v) {
        CustomerServiceRoutes.CustomerServiceMainRoutes.postcard().navigation();
        trackClick(uuid, "lxkf");
    }

    /**
     * Every tracked click is logged under page "GroupInsuranceOrderFragment" and type "btn", with
     * the action's sensor code, a fixed 0, and the policy uuid as "pid".
     */
    private void trackClick(String uuid, String btnSensor) {
        Map<String, String> trackParamsMap = new HashMap<>();
        trackParamsMap.put("pid", uuid);
        BxsStatsUtils.recordClickEvent("GroupInsuranceOrderFragment", "btn", btnSensor, 0, trackParamsMap);
    }
}
