/*
 * Renders one gift-insurance order as a list row. onAttachView names the layout, onFinishInflate
 * binds the view fields, and onAttachData casts the row's data to a BXInsurePolicy and hands it to
 * bindPolicy, which fills in the status, logo, title, detail lines, amounts and a button. The
 * search word and the privacy flag are read only during binding, so setSearchWord and
 * setShowPrivacy must be called before data is attached for them to take effect. fillSecLines
 * rebuilds the detail lines on each bind, so a reused row shows no stale lines.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.util.HighlightUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.module.arouter.RouterHelper;
import com.sollevia.module.search.SearchHighlighter;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.personalinsurance.item.SearchableItem;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.Date;
import java.util.List;

public class GiftInsuranceOrderItem extends ListItem implements SearchableItem{

    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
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
    @BindView(R.id.tv_pay_time_out)
    TextView tvPayTimeOut;
    @BindView(R.id.tv_promotion_money)
    TextView tvPromotionMoney;
    @BindView(R.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    @BindView(R.id.btn_turn_personal_mall)
    Button btnTurnPersonalMall;
    /**
     * Set through setSearchWord and read only inside bindPolicy and fillSecLines; when it is null
     * or empty, no detail line is highlighted.
     */
    private String searchWord;
    /**
     * When false, which is the default, bindPolicy hides tvPromotionMoney until
     * setShowPrivacy(true) is called before a bind.
     */
    private boolean showPrivacy;
    /**
     * Used by the image loader, by router navigation and to build the TextViews created in
     * fillSecLines.
     */
    private Context context;

    public GiftInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Every bound view is set on each call, either filled or hidden, so a row reused for another
     * policy keeps nothing from the previous one.
     */
    protected void bindPolicy(final BXInsurePolicy policy) {

        Integer statusCode = policy.getStatusCode();
        String policyStatus = policy.getPolicyStatus();
        String productLogo = policy.getProductLogo();
        String firstLine = policy.getFirstLine();
        List<String> secLineList = policy.getSecLineList();
        String lastLine = policy.getLastLine();
        String pushMoney14 = policy.getPushMoney14();
        String policyBaoF = policy.getPolicyBaoF();

        // A null creation time gives an empty date; otherwise the value goes to new Date as epoch
        // milliseconds and only the day is shown, as yyyy-MM-dd.
        tvTime.setText(policy.getCreateDatetime() != null ? TimeUtils.date2String(new Date(policy.getCreateDatetime()), "yyyy-MM-dd") : "");
        //状态码 55 和 300 显示为红色
        if (statusCode != null && (statusCode == 55 || statusCode == 300)){
            tvPayStatus.setTextColor(getResources().getColor(R.color.order_red_status_push_money));
        }else {
            tvPayStatus.setTextColor(getResources().getColor(R.color.text_black));
        }
        tvPayStatus.setText(StringUtils.isEmpty(policyStatus) ? "" : policyStatus);

        // Only status 200 shows the badge, and its image depends on getIsValid; any other status,
        // or a null one, hides the badge.
        if (statusCode != null && statusCode == 200){
            imvOrderStatus.setVisibility(View.VISIBLE);
            if (policy.getIsValid() == false){
                imvOrderStatus.setImageResource(R.drawable.order_insurance_invalidate);
            }else{
                imvOrderStatus.setImageResource(R.drawable.order_insurance_validate);
            }
        }else{
            imvOrderStatus.setVisibility(View.GONE);
        }
        WYImageLoader.getInstance().display(context,productLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        tvProductTitle.setText(HighlightUtils.convertHighLightSpanned(firstLine,searchWord, ResourcesCompat.getColor(getResources(),R.color.bxs_color_primary,null)));
        fillSecLines(llContentContainer, secLineList);
        // A null or empty last line sets the view to GONE, so it takes no space instead of leaving
        // a blank gap.
        if (!StringUtils.isEmpty(lastLine)) {
            tvPayTimeOut.setText(lastLine);
            tvPayTimeOut.setVisibility(View.VISIBLE);
        }else{
            tvPayTimeOut.setVisibility(View.GONE);
        }
        tvPromotionMoney.setText(StringUtils.isEmpty(pushMoney14) ? "" : pushMoney14);
        // The amount text is written even when showPrivacy is false; only its visibility depends
        // on the flag.
        tvPromotionMoney.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);
        tvTotalPromotionMoney.setText(StringUtils.isEmpty(policyBaoF) ? "" : policyBaoF);
        btnTurnPersonalMall.setVisibility(View.VISIBLE);
        // Each bind installs a new listener that replaces the previous one; a tap opens the
        // personal mall first and then records the click event.
        btnTurnPersonalMall.setOnClickListener(view -> {
            RouterHelper.PersonalMall.postcard()
                    .navigation(context);
            BxsStatsUtils.recordClickEvent("InsuranceOrderRecordFragment",
                    "cz_zx", "bztj");
        });
    }

    //每行一个 TextView，包含搜索词时高亮显示
    private void fillSecLines(LinearLayout llContentContainer, List<String> secLineList) {
        // A null container returns at once. A null or empty list leaves the container empty.
        if (llContentContainer == null){
            return;
        }

        // Clearing first keeps lines from an earlier bind from piling up when the row is reused.
        llContentContainer.removeAllViews();
        if (secLineList == null || secLineList.size() <= 0){
            return;
        }

        for (int index = 0; index < secLineList.size(); index ++) {
            String secLine = secLineList.get(index);
            // Null or empty entries produce no view.
            if (StringUtils.isEmpty(secLine)) {
                continue;
            }
            TextView tvContent = new TextView(context);
            tvContent.setMaxLines(1);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            tvContent.setTextColor(getResources().getColor(R.color.text_gray));
            // TextView.setTextSize(float) takes scaled pixels, so this is 13sp.
            tvContent.setTextSize(13);
            // String.contains is case-sensitive, so a term that differs only in case is shown
            // without highlighting.
            if (!StringUtils.isEmpty(searchWord) && secLine.contains(searchWord)) {
                tvContent.setText(SearchHighlighter.getSearchStr(context, secLine, searchWord));
            } else {
                tvContent.setText(secLine);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The spacing goes below each entry whose list index is not the last. For three
            // entries, indexes 0 and 1 get the bottom margin and index 2 does not.
            if (index < secLineList.size() - 1) {
                layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
            }
            tvContent.setLayoutParams(layoutParams);
            llContentContainer.addView(tvContent);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXInsurePolicy; any other type fails the cast with a
        // ClassCastException.
        bindPolicy((BXInsurePolicy) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_gift_insurance_order;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bound fields point at children of the inflated layout, so they stay null until this
        // runs, and bindPolicy cannot work before it.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchWord(String s) {
        // Only stored here; it takes effect on the next bindPolicy.
        this.searchWord = s;
    }

    @Override
    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }
}
