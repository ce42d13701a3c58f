/*
 * Renders one paid audiobook entry as a list row with a cover, a title, a description and an
 * optional tag. onAttachView supplies the layout, onFinishInflate binds the views, and
 * onAttachData casts the data to BXPayBookIndex for renderIndex. The cover loads with
 * WYImageOptions.NONE and no rounded-corner transformation, unlike the course and brand rows.
 */
package com.sollevia.course.buycourse;

import android.content.Context;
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
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class ListenBookItem extends ListItem {
    /**
     * Constructor context, needed by the image loader.
     */
    private Context context;

    @BindView(R2.id.imv_lb_icon)
    ImageView imvLbIcon;
    @BindView(R2.id.tv_tag)
    TextView tvTag;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.ll_content_container)
    LinearLayout llContentContainer;

    public ListenBookItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the row is fed any type other than BXPayBookIndex.
        renderIndex((BXPayBookIndex) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_listen_book;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    protected void renderIndex(BXPayBookIndex index) {
        String bookCover = index.getBookCover();
        String bookName = index.getBookName();
        String detailUrl = index.getDetailUrl();
        String subHeads = index.getSubHeads();
        String tagName = index.getSubscript();

        tvTitle.setText(bookName);
        tvDescription.setText(subHeads);

        WYImageLoader.getInstance().display(context, bookCover, imvLbIcon, WYImageOptions.NONE);
        // A null or empty subscript hides the tag. The text is still set, so a reused row does not
        // keep an earlier entry's tag.
        tvTag.setVisibility(TextUtils.isEmpty(tagName) ? View.GONE : View.VISIBLE);
        tvTag.setText(tagName);
    }
}
