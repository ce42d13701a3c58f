/*
 * Shows one paid book entry in the course list. bindBookData reads the BXPayBookIndex from the
 * ExcellentCourseData given to onAttachData and fills the cover, title, subtitle and type text. It
 * shows or hides a colored corner tag, and shows the unlock button with the price only when the
 * book is neither bought nor free. ButterKnife looks up the views in onFinishInflate, so that bind
 * must have run before any data is attached. A click on the whole item opens the book's detail
 * link through BxsScheme and records a click event carrying the book id.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

public class ExcellentCourseReadBookItem extends EcListItem {
    @BindView(R.id.imv_book_icon)
    ImageView imvBookIcon;
    @BindView(R.id.tv_new_course_tag)
    TextView tvNewCourseTag;
    @BindView(R.id.tv_book_type)
    TextView tvBookType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_unlock)
    BxsCommonButton btnUnLock;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;

    /**
     * Context kept from the constructor; it loads the cover image and opens the detail link on
     * click.
     */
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
        // Fills the @BindView fields once the layout's children exist; every one of them is null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast assumes the attached object is an ExcellentCourseData; any other type throws
        // ClassCastException.
        bindBookData((ExcellentCourseData) o);
    }

    protected void bindBookData(ExcellentCourseData data){
        // There is no null check, so a data item without a book index fails at the first getter
        // below.
        BXPayBookIndex bxPayBookIndex = data.getBxPayBookIndex();

        String bookName = bxPayBookIndex.getBookName();
        String subscript = bxPayBookIndex.getSubscript();
        // detailUrl and id are final because the click lambda at the end of this method captures
        // them.
        final String detailUrl = bxPayBookIndex.getDetailUrl();
        String corner = bxPayBookIndex.getCorner();
        String subHeads = bxPayBookIndex.getSubHeads();
        String bookCover = bxPayBookIndex.getBookCover();
        String price = bxPayBookIndex.getPrice();
        boolean isBuy = bxPayBookIndex.getIsBuy();
        String cornerColor = bxPayBookIndex.getCornerColor();
        final Long id = bxPayBookIndex.getId();

        WYImageLoader.getInstance().display(context, bookCover, imvBookIcon, WYImageOptions.NONE);
        tvName.setText(subHeads);
        tvTitle.setText(bookName);
        tvBookType.setText(subscript);


        // A null or empty corner text hides the tag and clears its text, so a tag from an earlier
        // bind does not stay visible.
        if (!TextUtils.isEmpty(corner)) {
            tvNewCourseTag.setText(corner);
            tvNewCourseTag.setVisibility(VISIBLE);

            // fall back to the default tag color when the server color is missing or malformed
            int color;
            try {
                color = Color.parseColor(cornerColor);
            } catch (Exception e) {
                color = Color.parseColor("#FF5000");
            }

            GradientDrawable gradientDrawable;
            // The existing background is mutated before it is recolored, so the new color stays on
            // this view instead of reaching drawables that share its state. Any other background
            // type is replaced by a new GradientDrawable.
            if (tvNewCourseTag.getBackground() instanceof GradientDrawable) {
                gradientDrawable = (GradientDrawable) tvNewCourseTag.getBackground().mutate();
            } else {
                gradientDrawable = new GradientDrawable();
            }
            gradientDrawable.setColor(color);
            tvNewCourseTag.setBackground(gradientDrawable);

        } else {
            tvNewCourseTag.setText("");
            tvNewCourseTag.setVisibility(GONE);
        }

        boolean isFree = bxPayBookIndex.getIsFree();
        // Either flag hides the button. For example, isBuy false and isFree false shows the button
        // with the price string as its text.
        if (isBuy || isFree) {
            btnUnLock.setVisibility(GONE);
        } else {
            btnUnLock.setVisibility(VISIBLE);
            btnUnLock.setText(price);
        }

        // The listener is replaced on every bind, so a click uses the url and id of the latest
        // data.
        setOnClickListener(view -> {
            BxsScheme.bxsSchemeJump(context, detailUrl);
            BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment","hskd",String.valueOf(id));
        });
    }
}
