/*
 * Renders one row of a book ranking list. onAttachData casts the row data to BXPayBookIndex, and
 * bindBookIndex fills the cover, texts, rank badge and price, then sets a click that opens the
 * detail URL and records a stats event. The view fields are bound in onFinishInflate, after the
 * layout from onAttachView is inflated, so bindBookIndex relies on inflation having finished
 * first.
 */
package com.sollevia.course.ranking.itemview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.course.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

/**
 * 课程排行-书本
 */

public class BookRankingItem extends ListItem {

    /**
     * Constructor context, used later for image loading, scheme jumps and dp-to-pixel conversion.
     */
    private Context context;

    @BindView(R2.id.imv_book_cover)
    ImageView imvBookCover;
    @BindView(R2.id.tv_ranking_number)
    TextView tvRankingNumber;
    @BindView(R2.id.tv_media_type)
    TextView tvMediaType;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.rl_content_container)
    RelativeLayout rlContentContainer;
    


    public BookRankingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    
    @Override
    protected int onAttachView() {
        return R.layout.item_book_ranking;
    }

    @Override
    protected void onAttachData(Object data) {
        bindBookIndex((BXPayBookIndex) data);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Ranks 1, 2 and 3 each get their own colour resource, and every other value, including 0 or
     * negatives, gets course_ranking_other. For example, position 2 gives a course_ranking_2 fill
     * and the text "NO.2". If the background is not a GradientDrawable, only the text is set.
     */
    private void setRankingNumber(int position) {
        Drawable drawable = tvRankingNumber.getBackground();
        int color;
        if (drawable instanceof GradientDrawable) {
            // mutate() gives this badge its own fill, so other badges of the resource keep theirs.
            drawable.mutate();
            GradientDrawable gradientDrawable;
            if (position == 1) {
                gradientDrawable = (GradientDrawable) drawable;
                color = R.color.course_ranking_1;
                gradientDrawable.setColor(getResources().getColor(color));
            } else if (position == 2) {
                gradientDrawable = (GradientDrawable) drawable;
                color = R.color.course_ranking_2;
                gradientDrawable.setColor(getResources().getColor(color));
            } else if (position == 3) {
                gradientDrawable = (GradientDrawable) drawable;
                color = R.color.course_ranking_3;
                gradientDrawable.setColor(getResources().getColor(color));
            } else {
                gradientDrawable = (GradientDrawable) drawable;
                color = R.color.course_ranking_other;
                gradientDrawable.setColor(getResources().getColor(color));
            }
        }
        // The device's default locale is passed to format, so the digits follow that locale's
        // formatting.
        tvRankingNumber.setText(String.format(Locale.getDefault(), "NO.%d", position));
    }

    /**
     * A null id is recorded as "0" in the click event. The view argument is not used.
     */
    private void onClickItem(String jumpUrl, Long id, View view) {
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        BxsStatsUtils.recordClickEvent("BookRankingListActivity", 
                "list", 
                String.valueOf(id == null ? 0 : id));
    }

    /**
     * The variable names do not match their getters: tvTitle shows the book name and tvName shows
     * the sub-heading.
     */
    protected void bindBookIndex(BXPayBookIndex bookIndex) {
        String subHeads = bookIndex.getBookName();
        String subscript = bookIndex.getSubscript();
        String jumpUrl = bookIndex.getDetailUrl();
        String name = bookIndex.getSubHeads();
        String bookCover = bookIndex.getBookCover();
        String price = bookIndex.getPrice();
        boolean isBuy = bookIndex.getIsBuy();
        Long id = bookIndex.getId();

        // The corner radius is the space_6 dimension in pixels, cast to int (fraction dropped),
        // with a margin of 0.
        WYImageLoader.getInstance().display(context, bookCover, imvBookCover, WYImageOptions.NONE,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_6), 0));
        tvName.setText(name);
        tvTitle.setText(subHeads);
        tvMediaType.setText(subscript);
        // The badge number is the row position reported by ListItem, not a field of the book.
        setRankingNumber(this.getPosition());

        // The price shows only when the book is neither bought nor free. For example, isBuy false
        // and isFree true hides it.
        boolean isFree = bookIndex.getIsFree();
        if (!isBuy && !isFree) {
            tvPrice.setVisibility(VISIBLE);
            tvPrice.setText(price);
        } else {
            tvPrice.setVisibility(GONE);
        }
        // The lambda captures this bind's URL and id. Rebinding the recycled row replaces the
        // listener, so a tap always uses the latest data.
        this.setOnClickListener(v -> onClickItem(jumpUrl, id, v));
        // Every row gets 15dp left and top padding. Only the last row also gets 15dp bottom
        // padding, which closes the list.
        if(!this.getIsLast()) {
            this.setPadding(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15), 0
                    , 0);
        } else {
            this.setPadding(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15), 0
                    , DensityUtils.dp2px(context, 15));
        }
    }
}
