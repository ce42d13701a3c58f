/*
 * Renders one brand-news entry as a list row that shows a cover image and a title. The list
 * framework asks onAttachView for the layout, onFinishInflate binds the inflated views with
 * ButterKnife, and onAttachData then passes the data object to renderNews. renderNews fills the
 * title and loads the cover through the shared image loader with rounded corners. It relies on the
 * bound views, so it can only work after inflation.
 */
package com.sollevia.course.branddisplay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXBrandNews;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 品牌主页多图文文章Item
 */
public class BrandDisplayArticleImageItem extends ListItem {

    @BindView(R2.id.imv_cover)
    ImageView imvCover;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    /**
     * Kept from the constructor for the image loader and the dp-to-pixel conversion.
     */
    private Context context;

    public BrandDisplayArticleImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the list feeds this row anything other than a
        // BXBrandNews.
        renderNews((BXBrandNews) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_brand_display_article_image;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills imvCover and tvTitle; until this runs they are null and renderNews would throw.
        ButterKnife.bind(this);

    }

    protected void renderNews(BXBrandNews news) {
        String coverImage = news.getImage();
        String title = news.getTitle();
        String jumpUrl = news.getJumpUrl();

        tvTitle.setText(title);

        // The corner radius is 6 dp converted for the screen density, e.g. 18 px on a 3x display;
        // the margin of 0 keeps the rounded image flush with the view.
        WYImageLoader.getInstance().display(
                context,
                coverImage,
                imvCover,
                WYImageOptions.OPTION_BRAND_BXS,
                new RoundedCornersTransformation(DensityUtils.dp2px(context, 6.0f), 0));


    }
}
