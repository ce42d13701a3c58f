/*
 * List row that shows one BXInsureIdea as an icon, a title, a subtitle and optional new and hot
 * badges. ButterKnife fills the five view fields in onFinishInflate, and the row expects that to
 * have run before onAttachData passes the attached object to showInsureIdea. onAttachView names
 * exhibition_faith_list_item as the row's layout.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXInsureIdea;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class FaithListItem extends AttachableItemView {
    @BindView(R.id.iv_faith_icon)
    ImageView ivFaithIcon;
    @BindView(R.id.tv_faith_title)
    TextView tvFaithTitle;
    @BindView(R.id.tv_faith_info)
    TextView tvFaithInfo;
    @BindView(R.id.iv_item_new)
    ImageView ivItemNew;
    @BindView(R.id.iv_item_hot)
    ImageView ivItemHot;

    public FaithListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every view is first reset to its default: the banner placeholder, empty texts and hidden
     * badges. This way a row shown again with another idea keeps nothing from the last one. Each
     * non-empty string or true flag then overrides its default, and a null idea leaves the row
     * fully reset.
     */
    protected void showInsureIdea(BXInsureIdea idea){
        ivFaithIcon.setImageResource(R.drawable.bg_common_banner);
        tvFaithTitle.setText("");
        tvFaithInfo.setText("");
        ivItemNew.setVisibility(View.GONE);
        ivItemHot.setVisibility(View.GONE);
        if (idea != null) {
            if (!TextUtils.isEmpty(idea.getImgUrl())) WYImageLoader.getInstance().display(getContext(), idea.getImgUrl(), ivFaithIcon);
            if (!TextUtils.isEmpty(idea.getTitle())) tvFaithTitle.setText(idea.getTitle());
            if (!TextUtils.isEmpty(idea.getSubDesc())) tvFaithInfo.setText(idea.getSubDesc());
            if (idea.getIsNew()) ivItemNew.setVisibility(View.VISIBLE);
            if (idea.getIsHot()) ivItemHot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onAttachData(Object obj) {
        // The cast throws ClassCastException if the attached object is not a BXInsureIdea; null
        // passes through to the reset-only path.
        showInsureIdea((BXInsureIdea) obj);
    }

    @Override
    protected int onAttachView() {
        return R.layout.exhibition_faith_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields are only filled here, after the children exist, so showInsureIdea
        // must not run before inflation finishes.
        ButterKnife.bind(this);
    }
}
