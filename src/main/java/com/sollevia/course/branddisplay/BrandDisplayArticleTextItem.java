/*
 * Renders one brand-news entry as a text-style list row with a small icon, a title and a publish
 * date. As in the other ListItem rows, onAttachView supplies the layout, onFinishInflate binds the
 * three views, and onAttachData casts the data and passes it to renderNews. renderNews sets the
 * title, formats the publish time as a date-only string and loads the icon with rounded corners.
 */
package com.sollevia.course.branddisplay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.community.BXBrandNews;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 品牌主页文章Item
 */
public class BrandDisplayArticleTextItem extends ListItem {

    @BindView(R2.id.imv_article_icon)
    ImageView imvArticleIcon;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    private Context context;

    public BrandDisplayArticleTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        renderNews((BXBrandNews) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_brand_display_article_text;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

    }

    protected void renderNews(BXBrandNews news) {
        String jumpUrl = news.getJumpUrl();
        String coverImage = news.getImage();
        String title = news.getTitle();
        // publishTime is a boxed Long, and new Date(publishTime) unboxes it, so a null value
        // throws NullPointerException.
        Long publishTime = news.getPublishTime();

        tvTitle.setText(title);

        // Date reads the value as epoch milliseconds, and the pattern drops the time of day, e.g.
        // 0 gives 1970-01-01 in a UTC zone.
        String strTime = TimeUtils.date2String(new Date(publishTime), "yyyy-MM-dd");

        tvTime.setText(strTime);

        // Uses the same 6 dp radius and options as the image article row, so both row kinds look
        // alike.
        WYImageLoader.getInstance().display(
                context,
                coverImage,
                imvArticleIcon,
                WYImageOptions.OPTION_BRAND_BXS,
                new RoundedCornersTransformation(DensityUtils.dp2px(context, 6.0f), 0));
    }
}
