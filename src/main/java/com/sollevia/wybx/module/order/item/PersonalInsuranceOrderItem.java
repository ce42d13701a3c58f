/*
 * Renders one insurance policy as a row in an order list. bindPolicy, reached through
 * onAttachData, fills the header texts, an optional status icon, the company logo and a variable
 * list of extra lines. Each action button is shown only when the policy carries the matching URL
 * or phone value. Every action click posts an OrderActionEvent on the default EventBus before it
 * opens a web page or the customer service route. The search word and privacy flag are plain
 * fields read during binding, so setSearchWord and setShowPrivacy must be called before data is
 * attached.
 */
package com.sollevia.wybx.module.order.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.OrderActionEvent;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are injected in onFinishInflate, so no view field may be touched before inflation has
 * finished.
 */
public class PersonalInsuranceOrderItem extends RvListItem implements SearchablePrivacyItem {
    // 提交时间
    @BindView(R.id.tv_time)
    TextView tvTime;
    // 状态
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    // 是否生效图标
    @BindView(R.id.imv_order_status)
    ImageView imvOrderStatus;
    // 公司logo
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    // 产品名称
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    // 更多列表布局
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    /**
     * Shows the policy's last line, and is hidden when that line is empty.
     */
    @BindView(R.id.tv_pay_time_out)
    TextView tvPayTimeOut;
    // 推广费
    @BindView(R.id.tv_promotion_money)
    TextView tvPromotionMoney;
    // 保费合计
    @BindView(R.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    //重新购买
    @BindView(R.id.tv_rebuy)
    TextView tvRebuy;
    //支付指导
    @BindView(R.id.tv_payment_guide)
    TextView tvPaymentGuide;
    //联系客服
    @BindView(R.id.tv_contact_server)
    TextView tvContactServer;
    //审核中
    @BindView(R.id.tv_auditing)
    TextView tvAuditing;
    //去支付
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Kept from the constructor for navigation in click listeners, text highlighting, new row
     * views and image loading.
     */
    private Context context;
    /**
     * Term to highlight in the title and the extra lines; when empty, text is shown plain.
     */
    private String searchWord;
    /**
     * Defaults to false, so the promotion fee stays hidden unless setShowPrivacy(true) runs before
     * binding.
     */
    private boolean showPrivacy;

    public PersonalInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Every view is set on both branches (text or empty string, visible or gone), so binding again
     * never leaves values from the previous policy; keep that pattern when adding fields.
     */
    protected void bindPolicy(BXInsurePolicy policy) {
        super.onAttachData(policy);
        // Values used inside click listeners are final so the anonymous listeners can capture
        // them.
        final String customerTel = policy.getCustomerTel();
        final String payUrl = policy.getPayUrl();

        String pushMoney14 = policy.getPushMoney14();
        String policyBaoF = policy.getPolicyBaoF();
        String policyStatus = policy.getPolicyStatus();
        List<String> secLineList = policy.getSecLineList();
        String companyLogo = policy.getCompanyLogo();
        String policyTime = policy.getPolicyTime();
        Integer sealStatus = policy.getSealStatus();
        String firstLine = policy.getFirstLine();
        final String claimsUrl = policy.getClaimsUrl();
        final String insureUrl = policy.getInsureUrl();
        String lastLine = policy.getLastLine();


        if (!StringUtils.isEmpty(lastLine)) {
            tvPayTimeOut.setText(lastLine);
            tvPayTimeOut.setVisibility(VISIBLE);
        } else {
            tvPayTimeOut.setVisibility(GONE);
        }

        // Each URL button follows the same rule: it gets a fresh listener when its URL is
        // non-empty and is gone otherwise. The listener posts OrderActionEvent first, then opens
        // that URL in GeneralWebViewActivity.
        if (!StringUtils.isEmpty(claimsUrl)) {
            tvPaymentGuide.setVisibility(VISIBLE);
            tvPaymentGuide.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventBus.getDefault().post(new OrderActionEvent());
                    GeneralWebViewActivity.jumpTo(context, claimsUrl);
                }
            });
        } else {
            tvPaymentGuide.setVisibility(GONE);
        }

        if (!StringUtils.isEmpty(insureUrl)) {
            tvRebuy.setVisibility(VISIBLE);
            tvRebuy.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventBus.getDefault().post(new OrderActionEvent());
                    GeneralWebViewActivity.jumpTo(context, insureUrl);
                }
            });
        } else {
            tvRebuy.setVisibility(GONE);
        }

        if (!StringUtils.isEmpty(payUrl)) {
            tvPay.setVisibility(VISIBLE);
            tvPay.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventBus.getDefault().post(new OrderActionEvent());
                    GeneralWebViewActivity.jumpTo(context, payUrl);
                }
            });
        } else {
            tvPay.setVisibility(GONE);
        }

        // Only the presence of customerTel decides visibility; the number itself is not passed on,
        // and the click opens the customer service main route.
        if (!StringUtils.isEmpty(customerTel)) {
            tvContactServer.setVisibility(VISIBLE);
            tvContactServer.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventBus.getDefault().post(new OrderActionEvent());

                    CustomerServiceRoutes.CustomerServiceMainRoutes.postcard().navigation(context);
                }
            });
        } else {
            tvContactServer.setVisibility(GONE);
        }

        if (!StringUtils.isEmpty(firstLine)) {
            // Highlight only when the title contains the search word exactly; String.contains is
            // case-sensitive, so searching "Plan" highlights "Gold Plan" but not "gold plan".
            if (!StringUtils.isEmpty(searchWord) && firstLine.contains(searchWord)) {
                tvProductTitle.setText(WyUiUtitls.getSearchStr(context, firstLine, searchWord));
            } else {
                tvProductTitle.setText(firstLine);
            }
        } else {
            tvProductTitle.setText("");
        }

        if (!StringUtils.isEmpty(policyTime)) {
            tvTime.setText(policyTime);
        } else {
            tvTime.setText("");
        }

        if (!StringUtils.isEmpty(policyStatus)) {
            tvPayStatus.setText(policyStatus);
        } else {
            tvPayStatus.setText("");
        }

        if (!StringUtils.isEmpty(pushMoney14)) {
            tvPromotionMoney.setText(pushMoney14);
        } else {
            tvPromotionMoney.setText("");
        }
        // The text is filled either way, but the view is shown only in privacy mode.
        tvPromotionMoney.setVisibility(showPrivacy ? VISIBLE : GONE);

        if (!StringUtils.isEmpty(policyBaoF)) {
            tvTotalPromotionMoney.setText(policyBaoF);
        } else {
            tvTotalPromotionMoney.setText("");
        }


        // Only 100, 200 and 300 show the status icon, each with its own drawable; null, 0 and any
        // other value hide it.
        if (sealStatus != null) {
            switch (sealStatus) {
                case 0:
                    imvOrderStatus.setVisibility(GONE);
                    break;
                case 100:
                    imvOrderStatus.setVisibility(VISIBLE);
                    imvOrderStatus.setImageResource(R.drawable.insurance_ready_validate);
                    break;
                case 200:
                    imvOrderStatus.setVisibility(VISIBLE);
                    imvOrderStatus.setImageResource(R.drawable.insurance_validate);
                    break;
                case 300:
                    imvOrderStatus.setVisibility(VISIBLE);
                    imvOrderStatus.setImageResource(R.drawable.insurance_invalidate);
                    break;
                default:
                    imvOrderStatus.setVisibility(GONE);
            }
        } else {
            imvOrderStatus.setVisibility(GONE);
        }
        // The corner radius is the radius_4 dimension in pixels, truncated to int (8.75 px becomes
        // 8); the margin is 0.
        WYImageLoader.getInstance().display(context, companyLogo, imvCompanyLogo, WYImageOptions.INSURANCE_COMPANY_LOGO,
                new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.radius_4), 0));

        // Clear before adding, otherwise binding again would append a second set of lines under
        // the old ones.
        llContentContainer.removeAllViews();
        if (secLineList != null && secLineList.size() > 0) {
            for (int i = 0; i < secLineList.size(); i++) {
                String s = secLineList.get(i);
                // Empty entries are skipped, so ["Insured: A", "", "Term: 1y"] produces two rows.
                if (!StringUtils.isEmpty(s)) {
                    TextView textView = new TextView(context);
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setTextColor(getResources().getColor(R.color.text_black));
                    // setTextSize(float) takes sp units, giving 13sp text.
                    textView.setTextSize(13);
                    if (!StringUtils.isEmpty(searchWord) && s.contains(searchWord)) {
                        textView.setText(WyUiUtitls.getSearchStr(context, s, searchWord));
                    } else {
                        textView.setText(s);
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Leaves a 5dp gap below each row, converted to pixels for the current screen
                    // density.
                    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(5));
                    textView.setLayoutParams(layoutParams);
                    llContentContainer.addView(textView);
                }
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast: data must be a BXInsurePolicy, or a ClassCastException is thrown.
        bindPolicy((BXInsurePolicy) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_personal_insurance_order;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding here, once the layout's children exist, fills the @BindView fields; binding
        // earlier would find no views.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchWord(String searchWord) {
        // Only stored; it takes effect at the next bind.
        this.searchWord = searchWord;
    }

    @Override
    public void setShowPrivacy(boolean showPrivacy) {
        // Only stored; the promotion fee visibility changes at the next bind.
        this.showPrivacy = showPrivacy;
    }
}
