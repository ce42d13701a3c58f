/*
 * A list row that shows one BXInsureProduct in the search recommendation list. ListItem supplies
 * the row's data through onAttachData, which casts it and passes it to bindData. onFinishInflate
 * must run first, because it binds the views and fills the position badge list that bindData
 * reads. The owner sets isShowPushMoney before binding. That flag gates the custom tag and the
 * promotion text, and long-insurance auth info takes precedence over both. Taps on the promotion
 * area either jump through BxsScheme or open a TradePromotionFeeDialog.
 */
package com.sollevia.module.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.R;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.TradePromotionFeeDialog;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SearchRecommendListItem extends ListItem {
    @BindView(R.id.iv_order)
    ImageView order;
    @BindView(R.id.iv_product_pic)
    ImageView ivProductPic;
    @BindView(R.id.iv_product_pic_brand)
    ImageView ivProductPicBrand;
    @BindView(R.id.iv_company_logo_pic)
    ImageView ivCompanyLogoPic;
    @BindView(R.id.iv_product_name_brand)
    ImageView ivProductNameBrand;
    @BindView(R.id.tv_item_title)
    TextView title;
    @BindView(R.id.tv_item_description)
    TextView description;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;
    @BindView(R.id.ll_product_push_container)
    LinearLayout llProductPushContainer;
    @BindView(R.id.wt_push)
    WyTag wtPush;
    @BindView(R.id.ll_product_ad_value)
    LinearLayout llProductAdValue;
    @BindView(R.id.tv_product_ad_value)
    TextView tvProductAdValue;
    @BindView(R.id.if_arrow_right)
    IconFont ifArrowRight;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Badge drawables indexed by list position, filled once in onFinishInflate, so it always holds
     * seven entries.
     */
    private List<Integer> orderImageIds = new ArrayList<>();
    /**
     * Defaults to false, which hides the custom tag and promotion row until
     * setIsShowPushMoney(true) is called before bindData.
     */
    private boolean isShowPushMoney;

    public SearchRecommendListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_search_recommend;
    }

    @Override
    protected void onAttachData(Object o) {
        // Any data that is not a BXInsureProduct fails here with a ClassCastException.
        bindData((BXInsureProduct) o);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are null until this bind, so bindData cannot run before inflation finishes.
        ButterKnife.bind(this);

        orderImageIds.add(R.drawable.search_recommend_1);
        orderImageIds.add(R.drawable.search_recommend_2);
        orderImageIds.add(R.drawable.search_recommend_3);
        orderImageIds.add(R.drawable.search_recommend_4);
        orderImageIds.add(R.drawable.search_recommend_5);
        orderImageIds.add(R.drawable.search_recommend_6);
        orderImageIds.add(R.drawable.search_recommend_7);
    }

    public void setIsShowPushMoney(boolean isShowPushMoney) {
        this.isShowPushMoney = isShowPushMoney;
    }

    protected void bindData(final BXInsureProduct object) {

        // Null data returns early and leaves every view exactly as the previous bind left it.
        if (object == null) {
            return;
        }

        // Position 0 gets search_recommend_1 and position 2 gets search_recommend_3. The null
        // drawable clears a badge left by earlier data.
        int pos = getPosition();
        // Positions 7 and above get no badge image.
        if (pos < orderImageIds.size()) {
            order.setImageResource(orderImageIds.get(pos));
        } else {
            order.setImageDrawable(null);
        }

        // The main image has all four corners rounded by 6dp, converted to pixels, with no margin.
        WYImageLoader.getInstance().display(getContext(), object.getEarnImgUrl(), ivProductPic, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));

        // Each optional icon sets its visibility in both branches, so a later bind never keeps an
        // icon from earlier data. Only the named corner of each icon is rounded.
        String brandCornerIcon = object.getBrandCornerIcon();
        if (!TextUtils.isEmpty(brandCornerIcon)) {
            ivProductPicBrand.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), brandCornerIcon
                    , ivProductPicBrand, WYImageOptions.NONE, new RoundedCornersTransformation(SizeUtils.dp2px(6), 0, RoundedCornersTransformation.CornerType.TOP_LEFT));
        }else{
            ivProductPicBrand.setVisibility(View.GONE);
        }

        String companyLogo = object.getEarnConpanyLogo();
        if (!TextUtils.isEmpty(companyLogo)) {
            ivCompanyLogoPic.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), companyLogo
                    , ivCompanyLogoPic, WYImageOptions.NONE, new RoundedCornersTransformation(SizeUtils.dp2px(6), 0, RoundedCornersTransformation.CornerType.BOTTOM));
        }else{
            ivCompanyLogoPic.setVisibility(View.GONE);
        }

        String brandTagIcon = object.getBrandTagIcon();
        if (!TextUtils.isEmpty(brandTagIcon)) {
            ivProductNameBrand.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), brandTagIcon, ivProductNameBrand, WYImageOptions.NONE);
        }else{
            ivProductNameBrand.setVisibility(View.GONE);
        }

        String name = object.getName();
        if (!TextUtils.isEmpty(name)) {
            title.setText(name);
        } else {
            title.setText("");
        }
        description.setText(object.getRecommendReason());

        // An empty price hides the whole price row, not just the text.
        if (TextUtils.isEmpty(object.getShowPrice())) {
            llProductPrice.setVisibility(View.GONE);
        }else{
            llProductPrice.setVisibility(View.VISIBLE);
            PriceUtils.bigNum(tvProductPrice, object.getShowPrice(), 15, 9);
        }

        // 页面显示长险授权信息
        String longInsureDesc = object.getLongInsureAuthInfo();
        // With auth info present, the custom tag is always hidden and the arrow shown. The row
        // itself still depends on isShowPushMoney, and a tap opens the auth URL instead of the fee
        // dialog.
        if (!TextUtils.isEmpty(longInsureDesc)) {
            wtPush.setVisibility(View.GONE);
            tvProductAdValue.setText(longInsureDesc);
            // 显示箭头
            ifArrowRight.setVisibility(VISIBLE);
            llProductAdValue.setVisibility(isShowPushMoney ? View.VISIBLE : View.GONE);
            llProductAdValue.setOnClickListener(v -> openLongInsureAuth(object, v));
        } else {
            // 显示定制标签
            String pushCustomText = object.getCustomTag();
            // The tag appears only when the flag is on and the tag text is non-empty. Either
            // missing one hides it.
            if (!isShowPushMoney || TextUtils.isEmpty(pushCustomText)) {
                wtPush.setVisibility(View.GONE);
            } else {
                wtPush.setVisibility(View.VISIBLE);
                wtPush.setTagText(pushCustomText);
            }

            //广告位信息展示
            String pushMoneyShow = object.getPushMoneyShow();
            // The promotion row follows the same rule. For example, with the flag off and
            // non-empty text it stays GONE.
            if (!isShowPushMoney || TextUtils.isEmpty(pushMoneyShow)) {
                llProductAdValue.setVisibility(View.GONE);
            } else {
                tvProductAdValue.setText(pushMoneyShow);
                llProductAdValue.setVisibility(View.VISIBLE);

                String uri = object.getFloatUrl();
                // A float URL makes the row tappable and opens the fee dialog. Without one, the
                // listener is removed and clickable is reset to false, because
                // setOnClickListener(null) marks the view clickable and a stale listener from
                // earlier data must not fire.
                if (!TextUtils.isEmpty(uri)) {
                    ifArrowRight.setVisibility(VISIBLE);
                    llProductAdValue.setOnClickListener(v -> showPromotionFeeDialog(object, uri, v));
                } else {
                    ifArrowRight.setVisibility(GONE);
                    llProductAdValue.setOnClickListener(null);
                    llProductAdValue.setClickable(false);
                }
            }
        }
        // This must run after both branches above, since it reads the final visibility of the tag
        // and the promotion row. It hides the container when neither child is visible.
        llProductPushContainer.setVisibility(wtPush.getVisibility() == VISIBLE || llProductAdValue.getVisibility() == VISIBLE ?
                VISIBLE : GONE);

        // An empty sales volume hides the label rather than showing blank text.
        if (!TextUtils.isEmpty(object.getSalesVolume())) {
            tvNum.setText(object.getSalesVolume());
            tvNum.setVisibility(View.VISIBLE);
        }else{
            tvNum.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the product's long-insurance auth URL to BxsScheme for navigation.
     */
    private void openLongInsureAuth(BXInsureProduct product, View view) {
        String jumpUrl = product.getLongInsureAuthUrl();
        BxsScheme.bxsSchemeJump(getContext(), jumpUrl);
    }

    /**
     * Builds the fee dialog from the product name, the float URL, the recommend-date URL and the
     * detail URL, and sets the product id before showing it.
     */
    private void showPromotionFeeDialog(BXInsureProduct product, String uri, View view) {
        TradePromotionFeeDialog dialog = new TradePromotionFeeDialog(getContext()
                , product.getName()
                , uri
                , product.getRecommendDateUrl()
                , product.getDetailUrl());
        dialog.setProductId(product.getId());
        dialog.show();
    }
}
