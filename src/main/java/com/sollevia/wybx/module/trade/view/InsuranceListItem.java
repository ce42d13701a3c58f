/*
 * Renders one insurance product as a list row. onAttachData passes the BXInsureProduct to
 * bindProduct. bindProduct sets the name (highlighted when a search keyword is set and found), the
 * product and company images, the reward text, and intro lines built by fillIntroLayout and
 * createInfoView. It also sets the commission and price values with their shared container, and a
 * colored store badge. keywords and showPushMoney are read only during bindProduct, so their
 * setters must run before the data is attached to affect that bind.
 */
package com.sollevia.wybx.module.trade.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.List;

public class InsuranceListItem extends ListItem {
    @BindView(R.id.iv_product_pic)
    ImageView ivProductPic;
    @BindView(R.id.iv_company_logo_pic)
    ImageView ivCompanyLogoPic;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_reward)
    TextView tvProductReward;
    @BindView(R.id.ll_product_intro)
    LinearLayout llProductIntro;
    @BindView(R.id.tv_product_ad_value)
    TextView tvProductAdValue;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.iv_seal)
    ImageView ivSeal;
    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;
    @BindView(R.id.tv_direct_store)
    TextView tvDirectStore;

    /**
     * Search text to highlight in the product name; null or empty means the plain name is shown.
     */
    private String keywords;
    private boolean showSeal;

    private boolean showPushMoney = true;// 是否显示佣金

    public InsuranceListItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    /**
     * Builds one gray, 13sp, single-line intro TextView that ends with an ellipsis when too long;
     * a null entry becomes an empty line rather than failing.
     */
    private TextView createInfoView(String text) {
        TextView textView = new TextView(getContext());
        int color = Color.parseColor("#999999");
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setGravity(Gravity.LEFT);
        textView.setText(text == null ? "" : text);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    /**
     * Replaces the container's children with one line per entry. A null list hides the container;
     * an empty list leaves it visible with no children.
     */
    private void fillIntroLayout(LinearLayout llIntro, List<String> listIntro) {
        if (llIntro == null) return;

        llIntro.removeAllViews();

        if (listIntro == null) {
            llIntro.setVisibility(View.GONE);
            return;
        }

        llIntro.setVisibility(View.VISIBLE);
        for (int i = 0; i < listIntro.size(); i++) {
            TextView item = createInfoView(listIntro.get(i));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.gravity = Gravity.CENTER;
            // Margins go by index, so every entry after the first, empty or not, is spaced: for
            // ["a", "b", "c"], b and c get the top margin.
            if (i != 0) {
                param.topMargin = getResources().getDimensionPixelSize(R.dimen.trade_insurance_list_item_info_text_margin);
            }
            item.setLayoutParams(param);
            llIntro.addView(item);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.trade_item_insurance;
    }

    @Override
    protected void onAttachData(Object object) {
        BXInsureProduct bxInsureProduct = (BXInsureProduct) object;
        bindProduct(bxInsureProduct);
    }


    protected void bindProduct(BXInsureProduct bxInsureProduct) {
        // A null product returns without touching any view, so the row keeps whatever the previous
        // bind showed.
        if (bxInsureProduct != null) {
            String name = bxInsureProduct.getName();
            if (!TextUtils.isEmpty(name)) {
                if (TextUtils.isEmpty(keywords)) {
                    tvProductName.setText(name);
                } else {
                    // The match is a case-sensitive substring test; only when it succeeds is the
                    // span from WyUiUtitls.getSearchStr used, otherwise the plain name is shown.
                    if (name.contains(keywords)) {
                        SpannableString spannableString = WyUiUtitls.getSearchStr(getContext(), name, keywords);
                        tvProductName.setText(spannableString);
                    } else {
                        tvProductName.setText(name);
                    }
                }
            } else {
                tvProductName.setText("");
            }

            String earnImgUrl = bxInsureProduct.getEarnImgUrl();
            WYImageLoader.getInstance().display(getContext(), earnImgUrl, ivProductPic, WYImageOptions.SMALL_IMAGE);

            String earnConpanyLogo = bxInsureProduct.getEarnConpanyLogo();
            if (!TextUtils.isEmpty(earnConpanyLogo)) {
                ivCompanyLogoPic.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), earnConpanyLogo, ivCompanyLogoPic);
            } else {
                ivCompanyLogoPic.setVisibility(GONE);
            }

            if (TextUtils.isEmpty(bxInsureProduct.getShowReward())) {
                tvProductReward.setVisibility(View.GONE);
            } else {
                // An empty reward hides the view regardless of showPushMoney; a non-empty one is
                // shown only when the flag is set.
                if (showPushMoney) {
                    tvProductReward.setVisibility(VISIBLE);
                } else {
                    tvProductReward.setVisibility(GONE);
                }
                tvProductReward.setText(bxInsureProduct.getShowReward());
            }

            fillIntroLayout(llProductIntro, bxInsureProduct.getInfoJson());


            if (showPushMoney && !TextUtils.isEmpty(bxInsureProduct.getPushMoneyShow())) {
                tvProductAdValue.setVisibility(VISIBLE);
                tvProductAdValue.setText(bxInsureProduct.getPushMoneyShow());
            } else {
                // INVISIBLE rather than GONE keeps this view's space in the price row while the
                // price may still show.
                tvProductAdValue.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(bxInsureProduct.getShowPrice())) {
                tvProductPrice.setVisibility(VISIBLE);
                tvProductPrice.setText(bxInsureProduct.getShowPrice());
            } else {
                tvProductPrice.setVisibility(View.INVISIBLE);
            }

            // Must follow the two blocks above because it reads the visibilities they just set:
            // with showPushMoney false and an empty price, both are INVISIBLE and the whole price
            // row is removed; a price of "100" alone keeps the row.
            if (tvProductPrice.getVisibility() == View.INVISIBLE && tvProductAdValue.getVisibility() == View.INVISIBLE) {
                llProductPrice.setVisibility(View.GONE);
            } else {
                llProductPrice.setVisibility(View.VISIBLE);
            }

            ivSeal.setVisibility(View.GONE);

            //直营店
            String storeColor = bxInsureProduct.getStoreColor();
            String storeName = bxInsureProduct.getStoreName();

            if (!TextUtils.isEmpty(storeName)) {
                int storeBackgroundColor = getResources().getColor(R.color.trade_product_sub_title);
                // The background must be a GradientDrawable; mutate() keeps this row's color
                // change from reaching other views that share the drawable.
                GradientDrawable mGradientDrawable = (GradientDrawable) tvDirectStore.getBackground().mutate();
                try {
                    if (!TextUtils.isEmpty(storeColor)) {
                        // storeColor is hex digits without '#', so "FF6600" becomes "#FF6600"; an
                        // unparseable value leaves the trade_product_sub_title default in place.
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
    }


    /**
     * 功能：
     * 设置搜索关键字
     *
     * @param keywords
     */
    public void setKeywords(String keywords) {
        // Like showPushMoney, takes effect on the next bindProduct.
        this.keywords = keywords;
    }


    /**
     * 功能：
     * 是否显示赚荐返佣金
     *
     * @param isShowPushMoney
     */
    public void setShowPushMoney(boolean isShowPushMoney) {
        // Read only in bindProduct, so a change shows on the next bind.
        showPushMoney = isShowPushMoney;
    }


    /**
     * 功能：
     * 是否显示精选图片显示
     *
     * @param showSeal
     */
    public void setShowSeal(boolean showSeal) {
        this.showSeal = showSeal;
    }
}
