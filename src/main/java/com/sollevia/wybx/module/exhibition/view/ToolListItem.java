/*
 * List row that shows one BXInsureIdeaItem as a logo, name, description and optional hot and new
 * badges. It binds the same view ids as FaithListItem, but onAttachView names
 * exhibition_tool_list_item as its layout. ButterKnife fills the fields in onFinishInflate, before
 * onAttachData passes the attached object to showToolItem.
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

import com.sollevia.bxs.model.planbook.BXInsureIdeaItem;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class ToolListItem extends AttachableItemView {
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

    public ToolListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each view is reset to its default first: the banner placeholder, empty texts and hidden
     * badges. A row shown again with another tool therefore keeps nothing from the last one. Each
     * non-empty string or true flag then overrides its default, and a null item leaves only the
     * defaults.
     */
    protected void showToolItem(BXInsureIdeaItem toolItem){
        ivFaithIcon.setImageResource(R.drawable.bg_common_banner);
        tvFaithTitle.setText("");
        tvFaithInfo.setText("");
        ivItemNew.setVisibility(View.GONE);
        ivItemHot.setVisibility(View.GONE);
        if (toolItem != null) {
            if (!TextUtils.isEmpty(toolItem.getLogoUrl())) WYImageLoader.getInstance().display(getContext(), toolItem.getLogoUrl(), ivFaithIcon);
            if (!TextUtils.isEmpty(toolItem.getName())) tvFaithTitle.setText(toolItem.getName());
            if (!TextUtils.isEmpty(toolItem.getDescription())) tvFaithInfo.setText(toolItem.getDescription());
            if (toolItem.getIsHot()) ivItemHot.setVisibility(View.VISIBLE);
            if (toolItem.getIsNew()) ivItemNew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onAttachData(Object obj) {
        // A non-BXInsureIdeaItem object throws ClassCastException here, while null reaches the
        // reset-only path.
        showToolItem((BXInsureIdeaItem) obj);
    }

    @Override
    protected int onAttachView() {
        return R.layout.exhibition_tool_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this runs, so showToolItem depends on inflation
        // having finished.
        ButterKnife.bind(this);
    }
}
