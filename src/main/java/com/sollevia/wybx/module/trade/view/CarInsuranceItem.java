/*
 * Renders one car-insurance product as a list row. onAttachData casts the bound object to
 * BXInsureProduct and hands it to bindProduct, which fills the views ButterKnife attached in
 * onFinishInflate: the icon and an optional company logo, info lines built at bind time, the
 * commission text, the title, the reward text and a colored store badge. Each of these branches
 * sets its view both ways (shown or hidden, text or blank), so a recycled row does not keep the
 * previous product's state for them. showPushMoney is read at bind time, so setShowPushMoney must
 * run before the data is attached to take effect.
 */
package com.sollevia.wybx.module.trade.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.List;

public class CarInsuranceItem extends ListItem {
    @BindView(R.id.imv_item_icon)
    ImageView     imvItemIcon;
    @BindView(R.id.tv_car_insurance_title)
    TextView      tvCarInsuranceTitle;
    @BindView(R.id.tv_pay_count)
    TextView      tvPayCount;
    @BindView(R.id.tv_promotion_info)
    TextView      tvPromotionInfo;
    @BindView(R.id.tv_car_insurance_address)
    TextView      tvCarInsuranceAddress;
    @BindView(R.id.tv_car_info)
    TextView      tvCarInfo;
    @BindView(R.id.tv_promotion_money)
    TextView      tvPromotionMoney;
    @BindView(R.id.imv_item_company_logo)
    ImageView     imvItemCompanyLogo;
    @BindView(R.id.ll_content_container)
    LinearLayout  ll_content_container;
    @BindView(R.id.tv_direct_store)
    TextView      tvDirectStore;
    /**
     * Kept from the constructor and used for image loading and for the info TextViews created in
     * bindProduct.
     */
    private Context context;
    private boolean showPushMoney = true;// 是否显示佣金

    public CarInsuranceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the layout's children have been inflated, so the @BindView lookups can find
        // them; the fields stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_car_insurance;
    }

    @Override
    protected void onAttachData(Object object) {
        // The object must be a non-null BXInsureProduct: another type fails this cast, and null
        // fails at the first getter in bindProduct.
        BXInsureProduct bxInsureProduct = (BXInsureProduct) object;
        bindProduct(bxInsureProduct);
    }

    /**
     * 功能：
     * 绑定数据
     *
     * @param bxInsureProduct
     */
    protected void bindProduct(BXInsureProduct bxInsureProduct) {
        String name = bxInsureProduct.getName();
        String pushMoneyShow = bxInsureProduct.getPushMoneyShow();
        bxInsureProduct.getPushMoney();
        List<String> infoJson = bxInsureProduct.getInfoJson();
        String showReward = bxInsureProduct.getShowReward();
        String earnImgUrl = bxInsureProduct.getEarnImgUrl();
        String earnConpanyLogo = bxInsureProduct.getEarnConpanyLogo();

        // The icon always goes through the loader, even for an empty URL; only the company logo is
        // hidden when its URL is empty.
        WYImageLoader.getInstance().display(context, earnImgUrl, imvItemIcon, WYImageOptions.NONE);
        if (!TextUtils.isEmpty(earnConpanyLogo)) {
            imvItemCompanyLogo.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(context, earnConpanyLogo, imvItemCompanyLogo);
        } else {
            imvItemCompanyLogo.setVisibility(View.GONE);
        }

        if (infoJson != null && infoJson.size() > 0) {
            ll_content_container.setVisibility(View.VISIBLE);
            // Clears lines added by an earlier bind of this row before the new ones are added.
            ll_content_container.removeAllViews();
            for (int i = 0; i < infoJson.size(); i++) {
                String s = infoJson.get(i);
                // Empty entries are skipped, and only lines after the first shown one get the top
                // margin.
                if (!StringUtils.isEmpty(s)) {
                    TextView textView = new TextView(context);
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setTextColor(getResources().getColor(R.color.text_gray));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                    textView.setText(s);

                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The margin depends on the children already added, not on i: for ["A", "",
                    // "B"], A is added with no margin, and B, with a child count of 1 at that
                    // point, gets it.
                    if (ll_content_container.getChildCount() != 0) {
                        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.trade_insurance_list_item_info_text_margin);
                    }
                    textView.setLayoutParams(layoutParams);

                    ll_content_container.addView(textView);
                }
            }
        } else {
            ll_content_container.setVisibility(View.GONE);
        }

        // The commission text is shown as given, even when empty, whenever showPushMoney is set.
        if (showPushMoney) {
            tvPromotionMoney.setVisibility(View.VISIBLE);
            tvPromotionMoney.setText(pushMoneyShow);
        } else {
            tvPromotionMoney.setVisibility(View.GONE);
        }
        // An empty name clears the title, so a reused row does not keep the previous product's
        // title.
        if (!StringUtils.isEmpty(name)) {
            tvCarInsuranceTitle.setText(name);
        } else {
            tvCarInsuranceTitle.setText("");
        }
        if (!StringUtils.isEmpty(showReward)) {
            tvPromotionInfo.setVisibility(View.VISIBLE);
            tvPromotionInfo.setText(showReward);
        } else {
            tvPromotionInfo.setVisibility(View.GONE);
        }

        String storeColor = bxInsureProduct.getStoreColor();
        String storeName = bxInsureProduct.getStoreName();

        if (!TextUtils.isEmpty(storeName)) {
            int storeBackgroundColor = getResources().getColor(R.color.main_blue);
            // The background must be a GradientDrawable or this cast fails; mutate() gives this
            // view its own drawable state, so recoloring one row's badge does not recolor other
            // views sharing the same resource.
            GradientDrawable mGradientDrawable = (GradientDrawable) tvDirectStore.getBackground().mutate();
            try {
                if (!TextUtils.isEmpty(storeColor)) {
                    // The value comes without the leading '#': "FF6600" becomes "#FF6600"; if
                    // parsing throws, storeBackgroundColor keeps the main_blue default.
                    storeBackgroundColor = Color.parseColor("#" + storeColor);
                }

            } catch (Exception e) {

            }
            mGradientDrawable.setColor(storeBackgroundColor);
            tvDirectStore.setText(storeName);
            tvDirectStore.setVisibility(VISIBLE);
        } else {
            tvDirectStore.setVisibility(GONE);
        }
    }

    /**
     * 功能：
     * 是否显示赚钱
     *
     * @param isShowPushMoney
     */
    public void setShowPushMoney(boolean isShowPushMoney) {
        // Only changes the flag; the commission view updates on the next bindProduct.
        showPushMoney = isShowPushMoney;
    }
}
