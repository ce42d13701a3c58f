/*
 * Renders one insurance product row. onAttachData hands the attached object to bindProduct, which
 * fills the bound views from the product and sets each one VISIBLE or GONE, so the same views can
 * be rebound to another product. Three flags, set before binding, control the product image and
 * company block, the promotion strip and its arrow, and whether strip clicks do anything. The
 * strip has two exclusive modes: a long-insurance authorization message, or a custom tag with an
 * optional countdown plus commission text. Its container is hidden when neither the tag nor the
 * text ends up visible, and a finished countdown rebinds the same product.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.TradePromotionFeeDialog;
import com.sollevia.module.utils.BXBrandingTagUtils;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.main.TagFlowAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.ColorCountDownView;
import com.sollevia.view.widgets.IconFont;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 保险item
 */

public class InsuranceListItem extends ListItem {
    @BindView(R2.id.iv_product_pic)
    ImageView ivProductPic;
    @BindView(R2.id.tv_product_name)
    TextView tvProductName;
    @BindView(R2.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R2.id.tfl_insurance_service_tags)
    TagFlowLayout tflInsuranceServiceTags;
    @BindView(R2.id.wt_count_down)
    WyTag wtCountDown;
    @BindView(R2.id.cdv_product)
    ColorCountDownView cdvProduct;
    @BindView(R2.id.iv_company_logo_pic)
    ImageView ivCompanyLogoPic;
    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R2.id.ll_product_push_container)
    View llProductPushContainer;
    @BindView(R2.id.wt_push)
    WyTag wtPush;
    @BindView(R2.id.ll_product_ad_value)
    LinearLayout llProductAdValue;
    @BindView(R2.id.tv_product_ad_value)
    TextView tvProductAdValue;
    @BindView(R2.id.ll_product_intro)
    LinearLayout llProductIntro;
    @BindView(R2.id.tv_product_desc)
    TextView tvProductDesc;

    /**
     * Display flags are read only in bindProduct and the click handlers, so a setter call takes
     * effect at the next bind or click. All three default to true.
     */
    private boolean showPushMoney = true;
    private boolean showLogo = true;
    /**
     * Besides the arrow icon, this flag decides whether clicks on the strip do anything.
     */
    private boolean showPushMoneyArrow = true;
    @BindView(R2.id.tv_product_sell_num)
    TextView tvProductSellNum;
    @BindView(R2.id.if_arrow_right)
    IconFont ifArrowRight;
    @BindView(R2.id.rv_record)
    View rvRecord;
    @BindView(R2.id.tv_record_num)
    TextView tvRecordNum;
    @BindView(R2.id.iv_product_pic_brand)
    ImageView ivProductPicBrand;
    @BindView(R2.id.iv_product_name_brand)
    ImageView ivProductNameBrand;
    @BindView(R2.id.tv_recommend_reason)
    TextView tvRecommendReason;

    public InsuranceListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // A null product passes the cast and is ignored by bindProduct; any other type throws
        // ClassCastException.
        bindProduct((BXInsureProduct) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.trade_item_insurance;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs here, after inflation, so the view fields stay null until the layout's
        // children exist.
        ButterKnife.bind(this);
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public void setShowPushMoney(boolean showPushMoney) {
        this.showPushMoney = showPushMoney;
    }

    public void setShowPushMoneyArrow(boolean showPushMoneyArrow) {
        this.showPushMoneyArrow = showPushMoneyArrow;
    }

    private void onLongInsureAuthClick(BXInsureProduct product, View view) {
        // When the arrow is hidden the click is ignored. Otherwise the click is logged with the
        // detail URL as its value, and the app jumps to the authorization URL through BxsScheme.
        if (showPushMoneyArrow) {
            String longInsureAuthUrl = product.getLongInsureAuthUrl();
            BxsStatsUtils.recordClickEvent("InsuranceListItem", "qxrz", product.getDetailUrl());
            BxsScheme.bxsSchemeJump(getContext(), longInsureAuthUrl);
        }
    }

    private void onPromotionFeeClick(BXInsureProduct product, String link, View view) {
        if (showPushMoneyArrow) {
            // This click is logged with the product id rather than a URL. The dialog is then built
            // from the product name, the float link passed in, and the product's recommend-date
            // and detail URLs.
            BxsStatsUtils.recordClickEvent("InsuranceListItem", "bqtgf", String.valueOf(product.getId()));
            TradePromotionFeeDialog dialog = new TradePromotionFeeDialog(
                    getContext(),
                    product.getName(),
                    link,
                    product.getRecommendDateUrl(),
                    product.getDetailUrl()
            );
            dialog.setProductId(product.getId());
            dialog.show();
        }
    }

    private Spanned parseHtmlText(String htmlText) {
        // Null or empty input yields an empty Spanned instead of going to Html.fromHtml, so the
        // name view is cleared rather than keeping text from an earlier bind.
        return TextUtils.isEmpty(htmlText) ? new SpannableString("") : Html.fromHtml(htmlText);
    }

    protected void bindProduct(final BXInsureProduct product) {
        // A null product leaves every view showing whatever was bound before.
        if (product == null) return;

        //产品图像
        if (showLogo) {
            ivProductPic.setVisibility(VISIBLE);
            // The product image has every corner rounded by the trade_sku_logo_radius dimension
            // with zero margin. The corner badge below rounds only its top-left corner, and the
            // company logo only its bottom edge.
            String earnImgUrl = product.getEarnImgUrl();
            //加载图片，圆角四周,圆角角度从dimen中读取
            WYImageLoader.getInstance().display(getContext(), earnImgUrl, ivProductPic,
                    WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation(
                            getResources().getDimensionPixelSize(R.dimen.trade_sku_logo_radius),
                            0));

            //产品图标角标icon
            String brandCornerIcon = product.getBrandCornerIcon();
            if (!TextUtils.isEmpty(brandCornerIcon)) {
                ivProductPicBrand.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), brandCornerIcon, ivProductPicBrand
                        , WYImageOptions.NONE, new RoundedCornersTransformation(
                                getResources().getDimensionPixelSize(R.dimen.trade_sku_logo_radius),
                                0, RoundedCornersTransformation.CornerType.TOP_LEFT));
            } else {
                ivProductPicBrand.setVisibility(GONE);
            }

            //公司logo
            String logoUrl = product.getEarnConpanyLogo();
            if (!TextUtils.isEmpty(logoUrl)) {
                ivCompanyLogoPic.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), logoUrl, ivCompanyLogoPic,
                        WYImageOptions.NONE,
                        new RoundedCornersTransformation(
                                getResources().getDimensionPixelSize(R.dimen.trade_sku_logo_radius),
                                0,
                                RoundedCornersTransformation.CornerType.BOTTOM
                        ));
            } else {
                ivCompanyLogoPic.setVisibility(GONE);
            }
            //公司名
            String companyName = product.getCompanyName();
            if (!TextUtils.isEmpty(companyName)) {
                tvCompanyName.setVisibility(VISIBLE);
                tvCompanyName.setText(companyName);
            } else {
                tvCompanyName.setVisibility(GONE);
            }
        } else {
            ivProductPic.setVisibility(GONE);
            ivProductPicBrand.setVisibility(GONE);
            ivCompanyLogoPic.setVisibility(GONE);
            tvCompanyName.setVisibility(GONE);
        }

        //记录浏览次数
        if (!TextUtils.isEmpty(product.getClientViewNumStr())) {
            // A non-empty view count also suppresses the static custom tag further down.
            tvRecordNum.setText(product.getClientViewNumStr());
            rvRecord.setVisibility(VISIBLE);
        } else {
            rvRecord.setVisibility(GONE);
        }

        // The brand icon beside the name loads without any corner transformation.
        String brandTagIcon = product.getBrandTagIcon();
        if (!TextUtils.isEmpty(brandTagIcon)) {
            ivProductNameBrand.setVisibility(VISIBLE);
            WYImageLoader.getInstance().display(getContext(), brandTagIcon, ivProductNameBrand, WYImageOptions.NONE);
        } else {
            ivProductNameBrand.setVisibility(GONE);
        }

        //产品名
        tvProductName.setText(parseHtmlText(product.getName()));

        //价格
        if (!TextUtils.isEmpty(product.getShowPrice())) {
            // PriceUtils.bigNum writes the formatted price into the view itself, so there is no
            // setText here.
            tvProductPrice.setVisibility(VISIBLE);
            PriceUtils.bigNum(tvProductPrice, product.getShowPrice());
        } else {
            tvProductPrice.setVisibility(GONE);
        }

        //销量描述
        if (!TextUtils.isEmpty(product.getSalesVolume())) {
            tvProductSellNum.setVisibility(VISIBLE);
            tvProductSellNum.setText(product.getSalesVolume());
        } else {
            tvProductSellNum.setVisibility(GONE);
        }

        // 优先显示JsonInfo
        if (product.getUseInfoJsonPattern()) {
            // With the JSON pattern flag set, the intro lines replace the plain description.
            // fillLines hides the container again if the line list is null.
            tvProductDesc.setVisibility(GONE);
            llProductIntro.setVisibility(VISIBLE);
            fillLines(llProductIntro, product.getInfoJson());
        } else {
            llProductIntro.setVisibility(GONE);
            //产品描述
            String describe = product.getDescribe();
            if (!TextUtils.isEmpty(describe)) {
                tvProductDesc.setVisibility(VISIBLE);
                tvProductDesc.setText(describe);
            } else {
                tvProductDesc.setVisibility(GONE);
            }
        }

        //服务标签
        List serviceTagList = product.getServiceTagList();
        // A null list and an empty list are handled the same way.
        if (serviceTagList == null || serviceTagList.isEmpty()) {
            tflInsuranceServiceTags.setVisibility(GONE);
        } else {
            tflInsuranceServiceTags.setVisibility(VISIBLE);
            // A new adapter is built on every bind and notified, so the flow layout redraws with
            // this product's tags.
            new TagFlowAdapter<>(getContext(), tflInsuranceServiceTags, serviceTagList).notifyDataChanged();
        }

        //长险认证
        String longInsureAuthInfo = product.getLongInsureAuthInfo();
        // Authorization mode: when auth info is present, the tag and countdown views are all
        // cleared and the strip shows the auth text instead of the commission.
        if (!TextUtils.isEmpty(longInsureAuthInfo)) {
            wtPush.setVisibility(GONE);
            wtCountDown.setVisibility(GONE);
            // Cancelling before hiding stops a timer started by an earlier bind of this view from
            // continuing to tick.
            cdvProduct.cancel();//停掉定时器
            cdvProduct.setVisibility(GONE);

            tvProductAdValue.setText(longInsureAuthInfo);
            ifArrowRight.setVisibility(showPushMoneyArrow ? VISIBLE : GONE);
            // Strip visibility follows showPushMoney, but the listener is attached either way;
            // onLongInsureAuthClick itself checks showPushMoneyArrow.
            llProductAdValue.setVisibility(showPushMoney ? VISIBLE : GONE);
            llProductAdValue.setOnClickListener((View v) -> onLongInsureAuthClick(product, v));
        } else {
            //倒计时
            String customTag = product.getCustomTag();
            Long customTagCountDown = product.getCustomTagCountDown();
            // The tag shows only when its text is non-empty and showPushMoney is true. With no
            // deadline it is a static tag, hidden if a view count is shown. With a future deadline
            // it becomes a countdown, and with a past deadline nothing shows.
            if (!TextUtils.isEmpty(customTag) && showPushMoney) {
                if (customTagCountDown == null) {
                    if (TextUtils.isEmpty(product.getClientViewNumStr())) {
                        wtPush.setVisibility(VISIBLE);
                        wtPush.setTagText(customTag);
                    } else {
                        wtPush.setVisibility(GONE);
                    }
                    wtCountDown.setVisibility(GONE);
                    cdvProduct.cancel();//停掉定时器
                    cdvProduct.setVisibility(GONE);
                } else if (customTagCountDown > System.currentTimeMillis()) {
                    wtPush.setVisibility(GONE);
                    wtCountDown.setVisibility(VISIBLE);
                    wtCountDown.setTagText(customTag);
                    cdvProduct.setVisibility(VISIBLE);
                    // The left label may be absent, hence the null check before hiding it.
                    if (cdvProduct.getLeftLable() != null) {
                        cdvProduct.getLeftLable().setVisibility(View.GONE);
                    }
                    cdvProduct.setCountDownNumBgRadius(2);
                    // Cancel comes before the new listener and time are set, so a countdown from a
                    // previous bind does not keep running alongside this one.
                    cdvProduct.cancel();//停掉定时器
                    // When the countdown ends the same product is rebound, which repeats the
                    // deadline comparison against the new current time.
                    cdvProduct.setOnCountFinishListener(() -> refreshProduct(product));
                    // Remaining time is passed in whole seconds by integer division. A deadline
                    // 90,750 ms ahead gives 90750 / 1000 = 90.
                    cdvProduct.setTime((customTagCountDown - System.currentTimeMillis()) / 1000);
                } else {
                    wtPush.setVisibility(GONE);
                    wtCountDown.setVisibility(GONE);
                    cdvProduct.cancel();//停掉定时器
                    cdvProduct.setVisibility(GONE);
                }
            } else {
                wtPush.setVisibility(GONE);
                wtCountDown.setVisibility(GONE);
                cdvProduct.cancel();//停掉定时器
                cdvProduct.setVisibility(GONE);
            }

            //佣金
            String pushMoneyShow = product.getPushMoneyShow();
            // Commission mode needs showPushMoney and non-empty text. The arrow and the dialog
            // click apply only when the product also has a float link.
            if (showPushMoney && !TextUtils.isEmpty(pushMoneyShow)) {
                tvProductAdValue.setText(pushMoneyShow);
                llProductAdValue.setVisibility(VISIBLE);
                String floatLink = product.getFloatUrl();
                if (!TextUtils.isEmpty(floatLink)) {
                    ifArrowRight.setVisibility(showPushMoneyArrow ? VISIBLE : GONE);
                    llProductAdValue.setOnClickListener((View v) -> onPromotionFeeClick(product, floatLink, v));
                } else {
                    ifArrowRight.setVisibility(GONE);
                    // Clearing the listener and clickability keeps a handler attached during an
                    // earlier bind from firing for this product.
                    llProductAdValue.setOnClickListener(null);
                    llProductAdValue.setClickable(false);
                }
            } else {
                llProductAdValue.setVisibility(GONE);
            }
        }
        //无可见时隐藏
        llProductPushContainer.setVisibility(wtPush.getVisibility() == VISIBLE
                || llProductAdValue.getVisibility() == VISIBLE ? VISIBLE : GONE);

        //推荐理由
        String recommendReason = product.getRecommendReason();
        if (!TextUtils.isEmpty(recommendReason)) {
            tvRecommendReason.setVisibility(VISIBLE);
            // Type 3 uses the group recommend drawable and 47 as the numeric argument. Every other
            // type, including a null type, uses the plain recommend drawable and 77.
            if (product.getType() != null && product.getType() == 3) {
                tvRecommendReason.setText(BXBrandingTagUtils.getBrandingTag(ResourcesCompat.getDrawable(getResources(), R.drawable.trade_item_group_recommend, null),
                        recommendReason, 43+4, 18, true));
            } else {
                tvRecommendReason.setText(BXBrandingTagUtils.getBrandingTag(ResourcesCompat.getDrawable(getResources(), R.drawable.trade_item_recommend, null),
                        recommendReason, 73+4, 18, true));
            }
        } else {
            tvRecommendReason.setVisibility(GONE);
        }
    }

    private void refreshProduct(BXInsureProduct product) {
        // Runs as the countdown finish callback. Rebinding the whole product also recomputes the
        // strip and container visibility, not just the tag.
        bindProduct(product);
    }

    private void fillLines(LinearLayout llContainer, List<String> lines) {
        if (llContainer == null) return;
        // Old rows are removed first, so repeated binds replace the lines rather than append to
        // them.
        llContainer.removeAllViews();
        // A null list hides the container; an empty list leaves it visible with no children.
        if (lines == null) {
            llContainer.setVisibility(GONE);
        } else {
            llContainer.setVisibility(VISIBLE);
            for (int i = 0; i < lines.size(); i++) {
                TextView tvLine = createTextView(lines.get(i));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                // Only rows after the first get the interval margin. Three lines get top margins
                // 0, d and d, where d is trade_sku_product_info_interval in pixels.
                if (i != 0) {
                    params.topMargin = getResources().getDimensionPixelSize(R.dimen.trade_sku_product_info_interval);
                }
                tvLine.setLayoutParams(params);
                llContainer.addView(tvLine);
            }
        }
    }

    private TextView createTextView(String text) {
        TextView tvTextView = new TextView(getContext());
        tvTextView.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        tvTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.bxs_text_size_small_1));
        tvTextView.setGravity(Gravity.START);
        // A null line is shown as an empty row rather than passed to setText.
        tvTextView.setText(text == null ? "" : text);
        // Each line stays on a single row, truncated with an ellipsis at its end.
        tvTextView.setMaxLines(1);
        tvTextView.setEllipsize(TextUtils.TruncateAt.END);
        return tvTextView;
    }
}
