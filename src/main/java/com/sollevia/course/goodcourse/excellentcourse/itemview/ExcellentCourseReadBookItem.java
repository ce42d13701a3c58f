/*
 * Shows one featured book card from the model's BXPayBookIndex. The card holds a cover, a name, a
 * sub-heading, a type label, an optional coloured corner tag and an unlock button carrying the
 * price. Every bind either shows or hides the tag and the button, so the card does not keep them
 * from a previous book. Tapping anywhere on the card opens the book's detail URL and records a
 * stats event with the book id.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;

public class ExcellentCourseReadBookItem extends EcListItem {

    @BindView(R2.id.imv_book_icon)
    ImageView imvBookIcon;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_new_course_tag)
    TextView tvNewCourseTag;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_book_type)
    TextView tvBookType;
    @BindView(R2.id.btn_unlock)
    BxsCommonButton btnUnLock;
    @BindView(R2.id.ll_content_container)
    LinearLayout llContentContainer;

    private Context context;

    public ExcellentCourseReadBookItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_good_book_fast_read;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ExcellentCourseModel) data);
    }

    protected void bindData(ExcellentCourseModel excellentCourseModels) {
        // All the values below come from this single BXPayBookIndex, which bindData reads without
        // a null check.
        BXPayBookIndex bxPayBookIndex = excellentCourseModels.getBxPayBookIndex();
        String name = bxPayBookIndex.getBookName();
        String bookType = bxPayBookIndex.getSubscript();
        String jumpUrl = bxPayBookIndex.getDetailUrl();
        String newTag = bxPayBookIndex.getCorner();
        String title = bxPayBookIndex.getSubHeads();
        String url = bxPayBookIndex.getBookCover();
        String price = bxPayBookIndex.getPrice();
        boolean isBuy = bxPayBookIndex.getIsBuy();
        String tagColor = bxPayBookIndex.getCornerColor();
        Long idL = bxPayBookIndex.getId();
        WYImageLoader.getInstance().display(context, url, imvBookIcon, WYImageOptions.NONE);
        tvName.setText(title);
        tvTitle.setText(name);
        tvBookType.setText(bookType);
        // An empty or null corner text hides the tag and clears its text.
        if (!TextUtils.isEmpty(newTag)) {
            tvNewCourseTag.setText(newTag);
            tvNewCourseTag.setVisibility(VISIBLE);
            int backgroundColor;
            try {
                // Color.parseColor accepts forms such as "#RRGGBB". A null or malformed value
                // throws, and the fixed fallback colour is used instead.
                backgroundColor = Color.parseColor(tagColor);
            } catch (Exception e) {
                backgroundColor = Color.parseColor("#FF5000");
            }
            // mutate() gives this view its own drawable state, so recolouring does not change
            // other views that share the same background. If the background is not a
            // GradientDrawable, a new one replaces it.
            GradientDrawable drawable = tvNewCourseTag.getBackground() instanceof GradientDrawable ? (GradientDrawable) tvNewCourseTag.getBackground().mutate() : new GradientDrawable();
            drawable.setColor(backgroundColor);
            tvNewCourseTag.setBackground(drawable);
        } else {
            tvNewCourseTag.setText("");
            tvNewCourseTag.setVisibility(GONE);
        }
        boolean free = bxPayBookIndex.getIsFree();
        // A book that is bought or free needs no unlock, so the button is hidden. Only a book that
        // is neither bought nor free shows the button, with the price string as its text.
        if (isBuy || free) {
            btnUnLock.setVisibility(GONE);
        } else {
            btnUnLock.setVisibility(VISIBLE);
            btnUnLock.setText(price);
        }
        // The whole card is the click target. Each bind replaces the listener with one holding the
        // current book's URL and id.
        setOnClickListener(view -> onBookClick(jumpUrl,idL,view));
    }


    private void onBookClick(String jumpUrl,Long id,View view) {
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        // Logs under the same page name as the other sections, with "hskd" as this card's event
        // key.
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "hskd", String.valueOf(id));
    }
}
