/*
 * Shows one sticker in a horizontal list. A small index on the sticker selects one of eight
 * bundled poster drawables; when the index is null, the sticker image URL is loaded instead. Views
 * and the drawable table are set up in onFinishInflate, and onAttachData casts each bound object
 * to BXPosterSticker before binding.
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

import java.util.ArrayList;
import java.util.List;
import com.sollevia.sign.R;

public class PosterStickerItem extends HorListItem {

    @BindView(R2.id.left_padding)
    View             leftPadding;
    @BindView(R2.id.right_padding)
    View             rightPadding;
    @BindView(R2.id.iv_icon)
    ImageView        ivIcon;

    /**
     * Maps a sticker's rntId position to a drawable id; filled in order, so position 0 is the
     * first poster.
     */
    private List<Integer> posterResIds = new ArrayList<>();

    public PosterStickerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindSticker((BXPosterSticker) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        posterResIds.add(R.drawable.sign_poster_01);
        posterResIds.add(R.drawable.sign_poster_02);
        posterResIds.add(R.drawable.sign_poster_03);
        posterResIds.add(R.drawable.sign_poster_04);
        posterResIds.add(R.drawable.sign_poster_05);
        posterResIds.add(R.drawable.sign_poster_06);
        posterResIds.add(R.drawable.sign_poster_07);
        posterResIds.add(R.drawable.sign_poster_08);
    }

    protected void bindSticker(BXPosterSticker sticker) {
        // Padding is set before the null check, so an empty item still gets the right spacing at
        // the list ends.
        leftPadding.setVisibility(bFirst?GONE:VISIBLE);
        rightPadding.setVisibility(bLast?GONE:VISIBLE);
        if (sticker == null) return;
        if (sticker.getRntId() != null) {
            // Here rntId is a position in posterResIds, not a resource id. For example, 0 shows
            // sign_poster_01, while 8 or -1 falls outside 0 to 7 and returns with the icon
            // unchanged.
            int resId = sticker.getRntId();
            if (resId < 0 || resId >= posterResIds.size()) {
                return;
            }
            try {
                ivIcon.setImageResource(posterResIds.get(resId));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else {
            String imgUrl = sticker.getStickerImg();
            // A null or empty URL leaves the current image untouched.
            if (!TextUtils.isEmpty(imgUrl)) {
                WYImageLoader.getInstance().display(getContext(), imgUrl, ivIcon, WYImageOptions.OPTION_SKU);
            }
        }
    }
}
