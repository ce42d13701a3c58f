/*
 * Custom list row that shows one BXPayBookIndex as a cover image, title, subtitle and optional
 * tag. After inflation, ButterKnife fills the view fields. Each data item handed to onAttachData
 * is cast and passed to bindBook, which fills the views and sets padding by the row's position.
 */
package com.sollevia.wybx.module.goodcourses.buycourse;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class ListenBookItem extends ListItem {

    @BindView(R.id.imv_lb_icon)
    ImageView imvLbIcon;

    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context context;

    public ListenBookItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    /**
     * Requires onFinishInflate to have bound the views first. A null book throws
     * NullPointerException at the first getter.
     */
    protected void bindBook(BXPayBookIndex bXPayBookIndex) {
        String bookCover = bXPayBookIndex.getBookCover();
        String bookName = bXPayBookIndex.getBookName();
        bXPayBookIndex.getDetailUrl();
        String subHeads = bXPayBookIndex.getSubHeads();
        String subscript = bXPayBookIndex.getSubscript();
        this.tvTitle.setText(bookName);
        this.tvDescription.setText(subHeads);
        WYImageLoader.getInstance().display(this.context, bookCover, this.imvLbIcon, WYImageOptions.NONE);
        // 8 is View.GONE and 0 is View.VISIBLE. A null or empty subscript hides the tag so it
        // takes no space, and any other text shows it.
        this.tvTag.setVisibility(TextUtils.isEmpty(subscript) ? 8 : 0);
        this.tvTag.setText(subscript);
        // The first row gets only 15 dp of left padding. Every later row also gets 15 dp of top
        // padding, which spaces it from the row above. Right and bottom padding stay 0.
        if (getIsFirst()) {
            setPadding(DensityUtils.dp2px(this.context, 15.0f), 0, 0, 0);
        } else {
            setPadding(DensityUtils.dp2px(this.context, 15.0f), DensityUtils.dp2px(this.context, 15.0f), 0, 0);
        }
    }

    @Override
    protected void onAttachData(Object obj) {
        // Any data object other than a BXPayBookIndex throws ClassCastException here.
        bindBook((BXPayBookIndex) obj);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_listen_book;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children have been inflated, means the view fields stay null
        // until inflation finishes.
        ButterKnife.bind(this);
    }
}
