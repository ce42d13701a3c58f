/*
 * Renders one recommended product as a full-width list cell. After inflation it binds three views
 * and fixes the image height from the screen width once. Each data attach fills the title and
 * price and loads the banner image with only its top corners rounded. On every attach without a
 * price, the price view is reset to empty, so it never keeps a value from earlier data.
 */
package com.sollevia.wybx.module.me.mvp.personalcenter.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.trade.util.PriceTextUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MineRecommendItem extends ListItem {
    @BindView(R.id.imv_mine_recommend)
    ImageView imvMineRecommend;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.tv_recommend_product_price)
    TextView tvRecommendProductPrice;

    /**
     * Passed to the image loader in bindBanner.
     */
    private Context context;

    public MineRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_mine_recommend;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Runs right after binding because it needs imvMineRecommend, which ButterKnife.bind has
        // just set.
        adjustImageHeight();
    }

    private void adjustImageHeight() {
        // Example at density 3 on a 1080 px screen: dp2px(30) is 90, so the image width is 990 px.
        int screenWidth = ScreenUtils.getScreenWidth();
        int marginDp = 30;
        // The image spans the screen width less SizeUtils.dp2px(marginDp), and its height comes from that
        // width and the fixed ratio below.
        int width = screenWidth - SizeUtils.dp2px(marginDp);
        float widthRatio = 4.0588236f;
        // ViewUtils turns that width and the 4.0588236 ratio into the height set below. Only the
        // height is written; the width stays as the layout gives it.
        int height = ViewUtils.adjustHeight4specificWidth(width, widthRatio);
        ((RelativeLayout.LayoutParams) imvMineRecommend.getLayoutParams()).height = height;
    }

    @Override
    protected void onAttachData(Object data) {
        // A payload that is not a BXBanner throws ClassCastException here.
        bindBanner((BXBanner) data);
    }

    protected void bindBanner(BXBanner data) {
        String imageUrl = data.getImageUrl();
        String url = data.getUrl();
        String firstTitle = data.getFirstTitle();
        String price = data.getPrice();
        // The title is set even when null, which leaves the view empty.
        tvRecommendTitle.setText(firstTitle);
        if (!TextUtils.isEmpty(price)) {
            // PriceTextUtils writes the formatted price into the view; a null or empty price skips
            // it.
            PriceTextUtils.bigNum(tvRecommendProductPrice, price);
        }else {
            // Clears any price shown from earlier data, so an item without a price shows none.
            tvRecommendProductPrice.setText("");
        }

        // Only the top corners are rounded, with radius SizeUtils.dp2px(6) and no margin.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(SizeUtils.dp2px(6), 0,
            RoundedCornersTransformation.CornerType.TOP);
        WYImageLoader.getInstance().display(context, imageUrl, imvMineRecommend, WYImageOptions.NONE, transformation);

    }

}
