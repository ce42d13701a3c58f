/*
 * Renders one gift-insurance order row in a recycler list from a BXInsurePolicy. After inflation,
 * onFinishInflate lets ButterKnife fill the @BindView fields. onAttachData then casts the data,
 * and bindPolicy writes every view from it. The search word and the privacy flag are plain fields
 * that bindPolicy reads, so setSearchWord and setShowPrivacy only take effect on the next bind and
 * must be called before data is attached. Each bind rebuilds the sub-lines from scratch in the
 * content container and replaces the mall button's listener.
 */
package com.sollevia.wybx.module.order.item;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.module.search.SearchTextUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.personal.activity.PersonalInsuranceMallActivity;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;

import java.util.List;

public class GiftInsuranceOrderItem extends RvListItem implements OrderItem {
    /**
     * Kept from the constructor and used to build sub-line views, load the logo and start the mall
     * screen.
     */
    private Context context;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_pay_status) TextView tvPayStatus;
    @BindView(R.id.imv_order_status) ImageView imvOrderStatus;
    @BindView(R.id.imv_company_logo) ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title) TextView tvProductTitle;
    @BindView(R.id.ll_content_container) LinearLayout llContentContainer;
    @BindView(R.id.tv_pay_time_out) TextView tvPayTimeOut;
    @BindView(R.id.tv_promotion_money) TextView tvPromotionMoney;
    @BindView(R.id.tv_total_promotion_money) TextView tvTotalPromotionMoney;
    @BindView(R.id.btn_turn_personal_mall) Button btnTurnPersonalMall;
    /**
     * Text to highlight in the title and the sub-lines; null or empty turns highlighting off.
     */
    private String searchWord;
    /**
     * When false, the promotion money view is hidden even if the policy carries a value.
     */
    private boolean showPrivacy;

    public GiftInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_gift_insurance_order;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields through the matching binding class; they stay null until this
        // runs, so no bind may happen before inflation finishes.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type throws ClassCastException here.
        BXInsurePolicy bxInsurePolicy = (BXInsurePolicy) data;
        bindPolicy(bxInsurePolicy);
    }

    /**
     * Rebuilds the sub-line rows. The container is cleared first, so a null or empty list leaves
     * it without views.
     */
    private void fillSecLines(LinearLayout llSecLines, List<String> secLines) {
        if (llSecLines == null) {
            return;
        }
        llSecLines.removeAllViews();
        if (secLines == null || secLines.size() <= 0) {
            return;
        }

        int size = secLines.size();
        for (int i = 0; i < size; i++) {
            String secLine = secLines.get(i);
            // An empty entry produces no row but still counts toward the index used by the margin
            // rule below.
            if (StringUtils.isEmpty(secLine)) {
                continue;
            }

            TextView tvSecLine = new TextView(context);
            tvSecLine.setMaxLines(1);
            tvSecLine.setEllipsize(TextUtils.TruncateAt.END);
            tvSecLine.setTextColor(getResources().getColor(R.color.text_gray));
            // The single-argument setTextSize takes scaled pixels, so this is 13sp.
            tvSecLine.setTextSize(13);

            // Only lines that literally contain the search word (case-sensitive String.contains)
            // get the highlighted spannable; all others are set as plain text.
            if (!StringUtils.isEmpty(searchWord) && secLine.contains(searchWord)) {
                tvSecLine.setText(SearchTextUtils.getSearchStr(context, secLine, searchWord));
            } else {
                tvSecLine.setText(secLine);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every row except the one at the last list index gets a bottom gap. The rule follows
            // list indices, not shown rows: for ["a", "b", ""] both "a" and "b" get the gap,
            // because the empty last entry is skipped.
            if (i < size - 1)
                params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
            tvSecLine.setLayoutParams(params);

            llSecLines.addView(tvSecLine);
        }
    }

    protected void bindPolicy(BXInsurePolicy data) {
        // The base class receives the policy first; the views below are then filled from it.
        super.onAttachData(data);

        Integer statusCode = data.getStatusCode();
        String policyStatus = data.getPolicyStatus();
        String productLogo = data.getProductLogo();
        String firstLine = data.getFirstLine();
        List<String> secLines = data.getSecLineList();
        String lastLine = data.getLastLine();
        String promotionMoney = data.getPushMoney14();
        String totalPromotion = data.getPolicyBaoF();

        //创建时间
        tvTime.setText(data.getCreateDatetime() != null ? DateUtils.getDateDetailsStringEx(data.getCreateDatetime()) : "");

        //支付状态
        if (statusCode != null && (statusCode == 55 || statusCode == 300)) {
            // Status codes 55 and 300 get the red push-money color; a null code or any other value
            // falls back to black. The label text itself comes from policyStatus.
            tvPayStatus.setTextColor(getResources().getColor(R.color.order_red_status_push_money));
        } else {
            tvPayStatus.setTextColor(getResources().getColor(R.color.text_black));
        }
        tvPayStatus.setText(StringUtils.isEmpty(policyStatus) ? "" : policyStatus);

        // The validity badge appears only for status code 200, with its image chosen by
        // getIsValid. Every other code, including null, hides it instead of leaving whatever image
        // was set before.
        if (statusCode != null && statusCode == 200) {
            imvOrderStatus.setVisibility(View.VISIBLE);
            if (!data.getIsValid()) {
                imvOrderStatus.setImageResource(R.drawable.insurance_invalidate);
            } else {
                imvOrderStatus.setImageResource(R.drawable.insurance_validate);
            }
        } else {
            imvOrderStatus.setVisibility(View.GONE);
        }

        //公司LOGO
        WYImageLoader.getInstance().display(context, productLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        //产品名称
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(firstLine, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        //第三行
        fillSecLines(llContentContainer, secLines);
        //过期时间
        if (!StringUtils.isEmpty(lastLine)) {
            // Shown only for non-empty text; otherwise GONE, so no space is reserved.
            tvPayTimeOut.setText(lastLine);
            tvPayTimeOut.setVisibility(View.VISIBLE);
        } else {
            tvPayTimeOut.setVisibility(View.GONE);
        }
        //促成签单
        tvPromotionMoney.setText(StringUtils.isEmpty(promotionMoney) ? "" : promotionMoney);
        // Visibility follows the showPrivacy flag as it stands at bind time.
        tvPromotionMoney.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);
        //礼包价值
        tvTotalPromotionMoney.setText(StringUtils.isEmpty(totalPromotion) ? "" : totalPromotion);
        //前往个人商城
        btnTurnPersonalMall.setVisibility(View.VISIBLE);
        // Each bind sets a new listener that replaces the previous one; a tap opens the personal
        // mall screen and then records a click event.
        btnTurnPersonalMall.setOnClickListener(v -> {
            PersonalInsuranceMallActivity.jumpTo(context);
            BxsStatsUtils.recordClickEvent("InsuranceOrderRecordFragment", "cz_zx", "bztj");
        });
    }

    @Override
    public void setSearchWord(String searchWord) {
        // Read during bindPolicy, so it affects only binds that happen after this call.
        this.searchWord = searchWord;
    }

    @Override
    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }
}
