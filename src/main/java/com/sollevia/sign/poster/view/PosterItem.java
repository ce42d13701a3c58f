/*
 * Shows one entry of a horizontal poster list. onAttachData casts the bound object to a
 * BXPosterSticker, and bindSticker applies it to views that ButterKnife injects once inflation
 * finishes. The inherited bFirst and bLast flags control the edge padding, and the first item
 * shows the material container instead of the cover container. The icon comes from a resource id
 * carried on the sticker, or, when that is null, from its sketch URL through the shared image
 * loader.
 */
package com.sollevia.sign.poster.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.poster.BXPosterSticker;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.view.commonrecycler.rvitem.HorListItem;

public class PosterItem extends HorListItem {

    @BindView(R2.id.left_padding)
    View             leftPadding;
    @BindView(R2.id.right_padding)
    View             rightPadding;
    @BindView(R2.id.iv_icon)
    ImageView        ivIcon;
    @BindView(R2.id.select)
    View             select;
    @BindView(R2.id.cover_container)
    View             coverContainer;
    @BindView(R2.id.rv_material_container)
    View             materialContainer;
    @BindView(R2.id.tv_dot)
    View             redDot;
    @BindView(R2.id.iv_new_tag)
    CornerFlagView tagView;

    public PosterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException for any object that is not a BXPosterSticker, while
        // null passes through to bindSticker's early return.
        bindSticker((BXPosterSticker) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The annotated fields stay null until this bind, so data must not be attached before
        // inflation completes.
        ButterKnife.bind(this);
    }

    protected void bindSticker(BXPosterSticker sticker) {
        // Padding is set before the null check, so an item with no sticker still gets the right
        // spacing at the list ends.
        leftPadding.setVisibility(bFirst?GONE:VISIBLE);
        rightPadding.setVisibility(bLast?GONE:VISIBLE);
        if (sticker == null) return;

        // Only the exact string RECTANGLE stretches the image to fill the view; any other shape,
        // null included, keeps the aspect ratio.
        if ("RECTANGLE".equals(sticker.getShape())) {
            ivIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        coverContainer.setVisibility(bFirst?GONE:VISIBLE);
        materialContainer.setVisibility(bFirst?VISIBLE:GONE);
        tagView.setVisibility(sticker.getIsNew()?VISIBLE:GONE);
        tagView.setTextContent(sticker.getTitle());
        // The select view follows the same new flag, so it shows and hides together with the tag.
        select.setVisibility(sticker.getIsNew()?VISIBLE:GONE);

        if (sticker.getRntId() != null) {
            // Here rntId is used directly as a drawable resource id; if that resource is missing,
            // the error is logged and the icon keeps its current image.
            int resId = sticker.getRntId();
            try {
                ivIcon.setImageResource(resId);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else {
            String imgUrl = sticker.getSketch();
            // A null or empty URL leaves the current image untouched.
            if (!TextUtils.isEmpty(imgUrl)) {
                WYImageLoader.getInstance().display(getContext(), imgUrl, ivIcon, WYImageOptions.OPTION_SKU);
            }
        }
    }
}
