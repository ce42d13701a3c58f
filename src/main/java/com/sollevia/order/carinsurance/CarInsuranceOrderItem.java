/*
 * Renders one car-insurance policy as a list row. onAttachData hands the policy to bindPolicy,
 * which fills the header, status icon, company logo, product titles and money fields, and then
 * wires the action buttons. Up to seven actions are tried in a fixed order: the first three that
 * apply show inline, and the rest become rows in an OrderButtonPopup opened by the "more" view.
 * setSearchWord and setShowPrivacy only store state, so they must be called before data is
 * attached. Each click handler opens a scheme, route or share screen and then logs a click stat
 * keyed by the policy uuid.
 */
package com.sollevia.order.carinsurance;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R2;
import com.sollevia.order.groupinsurance.OrderButtonPopup;
import com.sollevia.order.personalinsurance.item.SearchPrivacyItem;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.order.R;

/**
 * The views below are injected by ButterKnife in onFinishInflate. They are not private, because
 * the binding class assigns them directly.
 */
public class CarInsuranceOrderItem extends ListItem implements SearchPrivacyItem {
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
    @BindView(R2.id.tv_promotion_money)
    protected TextView tvPromotionMoney;
    @BindView(R2.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    @BindView(R2.id.btn_send_customer)
    Button btnSendCustomer;
    @BindView(R2.id.btn_contact_server)
    Button btnContactServer;
    @BindView(R2.id.btn_auditing)
    Button btnAuditing;
    @BindView(R2.id.btn_view_order)
    Button btnViewOrder;
    @BindView(R2.id.btn_order_immediately)
    Button btnOrderImmediately;
    @BindView(R2.id.btn_pay)
    Button btnPay;
    @BindView(R2.id.btn_upload_file)
    Button btnUploadFile;
    @BindView(R2.id.ll_btn_container)
    protected LinearLayout llBtnContainer;
    @BindView(R2.id.tv_more_btn)
    TextView tvMoreBtn;
    /**
     * Page name sent with every click stat from recordClick. It is static, so all rows share it.
     */
    private static String pageName = "CarInsuranceOrderFragment";
    /**
     * Context from the constructor, used for image loading, scheme jumps, share navigation and
     * building the extra title views.
     */
    private Context context;
    /**
     * Highlight term for product titles. Null or empty disables highlighting in the extra titles.
     */
    private String searchWord;
    /**
     * Read only when bindPolicy runs, so changing it later has no effect until the row is bound
     * again.
     */
    private boolean privacyVisible;

    public CarInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes the list supplies only BXInsurePolicy objects. A null value is ignored
        // by bindPolicy.
        bindPolicy((BXInsurePolicy) data);
    }

    @Override
    protected int onAttachView() {
        // Layout whose ids must match every @BindView field above.
        return R.layout.order_item_car_insurance_order;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow inflation so the injected views exist before any data is bound.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    @Override
    public void setShowPrivacy(boolean visible) {
        this.privacyVisible = visible;
    }

    /**
     * Rebinds every view from the policy. The same row can be bound again, so each branch sets
     * both the shown and hidden states and resets text; nothing from a previous policy remains. A
     * null policy leaves the views as they were.
     */
    protected void bindPolicy(BXInsurePolicy bxInsurePolicy) {
        if (bxInsurePolicy == null) return;
        String time = bxInsurePolicy.getPolicyTime();
        String policyStatus = bxInsurePolicy.getPolicyStatus();
        Integer sealStatus = bxInsurePolicy.getSealStatus();
        String companyLogo = bxInsurePolicy.getCompanyLogo();
        List<String> productTitle = bxInsurePolicy.getPolicyInfoList();
        String payTimeOut = bxInsurePolicy.getLastLine();
        String promotionMoney = bxInsurePolicy.getPushMoney14();
        String toalPromotionMoney = bxInsurePolicy.getPolicyBaoF();
        BXShareInfo bxShareInfo = bxInsurePolicy.getShareInfo();
        String customerServicePhoneNum = bxInsurePolicy.getCustomerTel();
        boolean canAuditing = bxInsurePolicy.getIsVerify();
        String paySchemeUrl = bxInsurePolicy.getPayUrl();
        String uploadFileSchemUrl = bxInsurePolicy.getUploadFile();
        String orderCode = bxInsurePolicy.getUuid();
        // Null or empty values are shown as blank text.
        tvTime.setText(TextUtils.isEmpty(time) ? "" : time);
        tvPayStatus.setText(TextUtils.isEmpty(policyStatus) ? "" : policyStatus);
        // Maps the seal status code to an icon or hides the icon; see setOrderStatusIcon.
        setOrderStatusIcon(imvOrderStatus, sealStatus);
        WYImageLoader.getInstance().display(context, companyLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        setProductTitles(tvProductTitle, llContentContainer, productTitle);
        // The pay-timeout line collapses entirely when empty, so it takes no space.
        if (!TextUtils.isEmpty(payTimeOut)) {
            tvPayTimeOut.setText(payTimeOut);
            tvPayTimeOut.setVisibility(View.VISIBLE);
        } else {
            tvPayTimeOut.setVisibility(View.GONE);
        }
        tvPromotionMoney.setText(TextUtils.isEmpty(promotionMoney) ? "" : promotionMoney);
        // Only this amount is hidden by the privacy flag. The total amount below is always
        // visible.
        tvPromotionMoney.setVisibility(privacyVisible ? View.VISIBLE : View.GONE);
        tvTotalPromotionMoney.setText(TextUtils.isEmpty(toalPromotionMoney) ? "" : toalPromotionMoney);
        // A fresh popup and fresh lists are made on each bind, so overflow rows from an earlier
        // policy are never reused. The click lambdas below capture these instances.
        OrderButtonPopup orderButtonPopup = new OrderButtonPopup(getContext());
        List<View> visibleButtons = new ArrayList<>();
        List<View> popButtonList = new ArrayList<>();
        // Actions are tried in this order: upload, pay, order-immediately, view-order, auditing,
        // contact service, send to customer. Each present action goes inline while fewer than
        // three are visible, and otherwise into the popup list. Example: with upload, pay,
        // view-order and a customer phone set, the first three show inline, contact service goes
        // to the popup, and the more view appears.
        if (!TextUtils.isEmpty(uploadFileSchemUrl)) {
            if (visibleButtons.size() < 3) {
                btnUploadFile.setVisibility(View.VISIBLE);
                // The inline and popup variants call separate handlers that make the same jump and
                // log the same action code.
                btnUploadFile.setOnClickListener(v -> openUploadSchemeFromButton(uploadFileSchemUrl, orderCode, v));
                visibleButtons.add(btnUploadFile);
            } else {
                btnUploadFile.setVisibility(View.GONE);
                TextView btnUploadFileInPopup = createPopupButton(orderButtonPopup, getResources().getString(R.string.order_button_upload));
                btnUploadFileInPopup.setOnClickListener(v -> openUploadScheme(uploadFileSchemUrl, orderCode, v));
                popButtonList.add(btnUploadFileInPopup);
            }
        } else {
            btnUploadFile.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(paySchemeUrl)) {
            if (visibleButtons.size() < 3) {
                btnPay.setVisibility(View.VISIBLE);
                btnPay.setOnClickListener(v -> openPaySchemeFromButton(paySchemeUrl, orderCode, v));
                visibleButtons.add(btnPay);
            } else {
                btnPay.setVisibility(View.GONE);
                TextView btnPayInPopup = createPopupButton(orderButtonPopup, getResources().getString(R.string.order_button_pay));
                btnPayInPopup.setOnClickListener(v -> openPayScheme(paySchemeUrl, orderCode, v));
                popButtonList.add(btnPayInPopup);
            }
        } else {
            btnPay.setVisibility(View.GONE);
        }
        String orderImmeSchemeUrl = bxInsurePolicy.getAppointmentUrl();
        if (!TextUtils.isEmpty(orderImmeSchemeUrl)) {
            if (visibleButtons.size() < 3) {
                btnOrderImmediately.setVisibility(View.VISIBLE);
                btnOrderImmediately.setOnClickListener(v -> openOrderImmediatelySchemeFromButton(orderImmeSchemeUrl, orderCode, v));
                visibleButtons.add(btnOrderImmediately);
            } else {
                btnOrderImmediately.setVisibility(View.GONE);
                TextView orderImmeInPopup = createPopupButton(orderButtonPopup, getResources().getString(R.string.order_button_order_immediately));
                orderImmeInPopup.setOnClickListener(v -> openOrderImmediatelyScheme(orderImmeSchemeUrl, orderCode, v));
                popButtonList.add(orderImmeInPopup);
            }
        } else {
            btnOrderImmediately.setVisibility(View.GONE);
        }
        String orderViewSchemeUrl = bxInsurePolicy.getViewAppointmentUrl();
        if (!TextUtils.isEmpty(orderViewSchemeUrl)) {
            if (visibleButtons.size() < 3) {
                btnViewOrder.setVisibility(View.VISIBLE);
                btnViewOrder.setOnClickListener(v -> openViewOrderSchemeFromButton(orderViewSchemeUrl, orderCode, v));
                visibleButtons.add(btnViewOrder);
            } else {
                btnViewOrder.setVisibility(View.GONE);
                TextView orderViewInPopup = createPopupButton(orderButtonPopup, getResources().getString(R.string.order_button_view_order));
                orderViewInPopup.setOnClickListener(v -> openViewOrderScheme(orderViewSchemeUrl, orderCode, v));
                popButtonList.add(orderViewInPopup);
            }
        } else {
            btnViewOrder.setVisibility(View.GONE);
        }
        // Auditing is offered based on a boolean flag rather than a URL.
        if (canAuditing) {
            if (visibleButtons.size() < 3) {
                btnAuditing.setVisibility(View.VISIBLE);
                btnAuditing.setOnClickListener(v -> onAuditingClick(v));
                visibleButtons.add(btnAuditing);
            } else {
                btnAuditing.setVisibility(View.GONE);
                TextView btnAuditingInPopup = createPopupButton(orderButtonPopup, getResources().getString(R.string.order_button_auditing));
                popButtonList.add(btnAuditingInPopup);
            }
        } else {
            btnAuditing.setVisibility(View.GONE);
        }
        // The phone number only decides whether this action appears. The handlers open the
        // customer-service route and do not use the number.
        if (!TextUtils.isEmpty(customerServicePhoneNum)) {
            if (visibleButtons.size() < 3) {
                btnContactServer.setVisibility(View.VISIBLE);
                btnContactServer.setOnClickListener(v -> contactCustomerService(orderCode, v));
                visibleButtons.add(btnContactServer);
            } else {
                btnContactServer.setVisibility(View.GONE);
                TextView custmerTextInPopup = createPopupButton(orderButtonPopup, getResources().getString(R.string.order_button_customer_service));
                custmerTextInPopup.setOnClickListener(v -> callCustomerService(orderCode, v));
                popButtonList.add(custmerTextInPopup);
            }
        } else {
            btnContactServer.setVisibility(View.GONE);
        }
        // Sending to the customer is offered whenever share info exists.
        if (bxShareInfo != null) {
            if (visibleButtons.size() < 3) {
                btnSendCustomer.setVisibility(View.VISIBLE);
                btnSendCustomer.setOnClickListener(v -> sendShareToCustomer(bxShareInfo, orderCode, v));
                visibleButtons.add(btnSendCustomer);
            } else {
                btnSendCustomer.setVisibility(View.GONE);
                TextView shareInPopup = createPopupButton(orderButtonPopup, getResources().getString(R.string.order_button_send_to_customer));
                shareInPopup.setOnClickListener(v -> shareToCustomer(bxShareInfo, orderCode, v));
                popButtonList.add(shareInPopup);
            }
        } else {
            btnSendCustomer.setVisibility(View.GONE);
        }
        // The more view appears only when at least one action overflowed. Its click passes the
        // prepared rows to the popup and shows the popup anchored to that view.
        if (popButtonList.size() > 0) {
            tvMoreBtn.setVisibility(View.VISIBLE);
            tvMoreBtn.setOnClickListener(v -> showMoreButtons(orderButtonPopup, popButtonList, v));
        } else {
            tvMoreBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates against the popup's container without attaching, so the row gets layout params
     * suited to that container. The row is added to the popup later, in showMoreButtons.
     */
    private TextView createPopupButton(OrderButtonPopup orderButtonPopup, String text) {
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.order_item_popup_order_button, orderButtonPopup.getPopupContainer(), false);
        textView.setText(text);
        return textView;
    }

    /**
     * Logs a click under pageName with element type "btn", the given action code and the policy
     * uuid as the "pid" property.
     */
    private void recordClick(String uuid, String clickStr) {
        Map<String, String> props = new HashMap<>();
        props.put("pid", uuid);
        BxsStatsUtils.recordClickEvent(pageName, "btn", clickStr, 0, props);
    }

    /**
     * Maps the codes 100, 200, 300 and 500 to their icons; any other code, or null, hides the
     * icon. The 500 icon comes from mipmap and the others from drawable.
     */
    private void setOrderStatusIcon(ImageView imvOrderStatus, Integer status) {
        if (imvOrderStatus == null) return;
        if (status != null) {
            switch (status) {
                case 100:
                    imvOrderStatus.setVisibility(View.VISIBLE);
                    imvOrderStatus.setImageResource(R.drawable.order_insurance_ready_validate);
                    break;
                case 200:
                    imvOrderStatus.setVisibility(View.VISIBLE);
                    imvOrderStatus.setImageResource(R.drawable.order_insurance_validate);
                    break;
                case 300:
                    imvOrderStatus.setVisibility(View.VISIBLE);
                    imvOrderStatus.setImageResource(R.drawable.order_insurance_invalidate);
                    break;
                case 500:
                    imvOrderStatus.setVisibility(View.VISIBLE);
                    imvOrderStatus.setImageResource(R.mipmap.order_insurance_stop);
                    break;
                default:
                    imvOrderStatus.setVisibility(View.GONE);
            }
        } else {
            imvOrderStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the first title, highlighted in the primary color, in the fixed TextView, then builds a
     * small TextView for each further non-empty title. The container is cleared on every path, so
     * rebinding never stacks titles. Example: three titles put the first in tvFirstProductTitle
     * and add two views, with bottom spacing only on index 1.
     */
    private void setProductTitles(TextView tvFirstProductTitle, LinearLayout llOtherProductTitle, List<String> productTitles) {
        if (productTitles == null || productTitles.size() == 0) {
            tvFirstProductTitle.setText("");
            llOtherProductTitle.removeAllViews();
        } else if (productTitles.size() == 1) {
            tvFirstProductTitle.setText(ViewUtils.convertHighLightSpanned(productTitles.get(0), searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
            llOtherProductTitle.removeAllViews();
        } else {
            tvFirstProductTitle.setText(ViewUtils.convertHighLightSpanned(productTitles.get(0), searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
            llOtherProductTitle.removeAllViews();
            for (int i = 1; i < productTitles.size(); i++) {
                String title = productTitles.get(i);
                if (!TextUtils.isEmpty(title)) {
                    TextView tvTemp = new TextView(context);
                    tvTemp.setMaxLines(1);
                    tvTemp.setEllipsize(TextUtils.TruncateAt.END);
                    tvTemp.setTextColor(getResources().getColor(R.color.text_gray));
                    // The single-argument setTextSize uses scaled pixels, so this is 13sp.
                    tvTemp.setTextSize(13);
                    CharSequence content = title;
                    // Extra titles are highlighted only when they contain the search word. They
                    // use a different helper from the one used for the first title.
                    if (!TextUtils.isEmpty(searchWord) && title.contains(searchWord)) {
                        content = SearchHighlightUtils.getSearchStr(context, title, searchWord);
                    }
                    tvTemp.setText(content);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Spacing goes below every extra title except the one at the last index.
                    if (i < productTitles.size() - 1) {
                        lp.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_sec_line_space));
                    }
                    tvTemp.setLayoutParams(lp);
                    llOtherProductTitle.addView(tvTemp);
                }
            }
        }
    }

    /**
     * Jumps to the view-order URL through the app's scheme router, then logs the view-order action
     * code.
     */
    private void openViewOrderSchemeFromButton(String orderViewSchemeUrl, String uuid, View v) {
        BxsScheme.bxsSchemeJump(context, orderViewSchemeUrl);
        recordClick(uuid, "ckyy");
    }

    private void openViewOrderScheme(String orderViewSchemeUrl, String uuid, View v) {
        BxsScheme.bxsSchemeJump(context, orderViewSchemeUrl);
        recordClick(uuid, "ckyy");
    }

    /**
     * Opens the general share screen with this policy's share info. The second postcard argument
     * is passed as null.
     */
    private void shareToCustomer(BXShareInfo bxShareInfo, String uuid, View v) {
        WybxRouter.GeneralShare.postcard(bxShareInfo, null).navigation(context);
        recordClick(uuid, "fskh");
    }

    private void sendShareToCustomer(BXShareInfo bxShareInfo, String uuid, View v) {
        WybxRouter.GeneralShare.postcard(bxShareInfo, null).navigation(context);
        recordClick(uuid, "fskh");
    }

    /**
     * Runs on each click of the more view. It hands the rows built in bindPolicy to the popup and
     * anchors the popup to the clicked view.
     */
    private static void showMoreButtons(OrderButtonPopup orderButtonPopup, List<View> popButtonList, View v) {
        orderButtonPopup.addOrderButtonList(popButtonList);
        orderButtonPopup.showPopupWindow(v);
    }

    /**
     * Opens the customer-service main route. This navigation call, unlike the scheme jumps, is
     * given no context.
     */
    private void callCustomerService(String uuid,
                                     View v) {
        CustomerServiceRoutes.CustomerServiceMainRoutes.postcard().navigation();
        recordClick(uuid, "lxkf");
    }

    private void contactCustomerService(String uuid, View v) {
        CustomerServiceRoutes.CustomerServiceMainRoutes.postcard().navigation();
        recordClick(uuid, "lxkf");
    }

    private void openOrderImmediatelySchemeFromButton(String orderImmeSchemeUrl, String uuid, View v) {
        BxsScheme.bxsSchemeJump(context, orderImmeSchemeUrl);
        recordClick(uuid, "ljyy");
    }

    private void openOrderImmediatelyScheme(String orderImmeSchemeUrl, String uuid, View v) {
        BxsScheme.bxsSchemeJump(context, orderImmeSchemeUrl);
        recordClick(uuid, "ljyy");
    }

    private static void onAuditingClick(View v) {
    }

    /**
     * Jumps to the policy's pay URL and logs the pay action code. The popup variant below does the
     * same.
     */
    private void openPaySchemeFromButton(String paySchemeUrl, String uuid, View v) {
        BxsScheme.bxsSchemeJump(context, paySchemeUrl);
        recordClick(uuid, "fk");
    }

    private void openPayScheme(String paySchemeUrl, String uuid, View v) {
        BxsScheme.bxsSchemeJump(context, paySchemeUrl);
        recordClick(uuid, "fk");
    }

    private void openUploadSchemeFromButton(String uploadFileSchemUrl, String uuid, View v) {
        BxsScheme.bxsSchemeJump(context, uploadFileSchemUrl);
        recordClick(uuid, "sccl");
    }

    private void openUploadScheme(String uploadFileSchemUrl, String uuid, View v) {
        BxsScheme.bxsSchemeJump(context, uploadFileSchemUrl);
        recordClick(uuid, "sccl");
    }
}
