/*
 * A list item that shows one poster sticker with a thumbnail, a new tag, a download or use button,
 * and a progress bar. The value from getPublishTime drives the button and the bar. Null shows the
 * download button with the bar hidden, 100 shows the use icon with the bar hidden, and any other
 * value hides the button and shows the bar at that value. Clicking download sends event 34816 with
 * this item's position as arg1.
 */
package com.sollevia.sign.poster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.poster.BXPosterSticker;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

public class MaterialPosterItem extends ListItem {
    @BindView(R2.id.iv_new_tag) ImageView newTag;
    @BindView(R2.id.iv_material_poster) ImageView ivPoster;
    @BindView(R2.id.iv_material_download_btn) ImageView downBtn;
    @BindView(R2.id.progressbar) ProgressBar progressBar;

    public MaterialPosterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onDownloadClick(View view) {
        // Event 34816 carries the item's position in arg1 to whatever receives this item's events.
        obtainEvent(34816).arg1(getPosition()).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXPosterSticker; any other type throws ClassCastException.
        bindSticker((BXPosterSticker) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindSticker(BXPosterSticker sticker) {
        // Null stickers are skipped, so the item keeps whatever it showed from its last bind.
        if(sticker == null) return;
        newTag.setVisibility(sticker.getIsNew() ? VISIBLE : GONE);
        if(sticker.getPublishTime() == null){
            downBtn.setVisibility(VISIBLE);
            downBtn.setImageResource(R.mipmap.sign_poster_material_download);
            downBtn.setOnClickListener(this::onDownloadClick);
        }else{
            // Items are reused, so the listener from an earlier download-state bind is removed
            // whenever the value is non-null.
            downBtn.setOnClickListener(null);
            downBtn.setClickable(false);
            // For example, a value of 100 shows the use icon and hides the bar, while 40 hides the
            // button and shows the bar at 40.
            long download = sticker.getPublishTime().intValue();
            if(100 == download){
                downBtn.setVisibility(VISIBLE);
                downBtn.setImageResource(R.mipmap.sign_poster_material_use);
            }else{
                downBtn.setVisibility(GONE);
            }
        }
        if (sticker.getPublishTime() == null){
            this.progressBar.setVisibility(GONE);
        }else {
            this.progressBar.setVisibility(100 == sticker.getPublishTime().intValue() ? GONE : VISIBLE);
            this.progressBar.setProgress(sticker.getPublishTime().intValue());
        }
        // The sketch image loads into the thumbnail for every non-null sticker, using the shared
        // image options.
        WYImageLoader.getInstance().display(getContext(),sticker.getSketch(),ivPoster, WYImageOptions.OPTION_BRAND_BXS);
    }
}
