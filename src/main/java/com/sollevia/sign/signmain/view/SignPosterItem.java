/*
 * Shows one BXPoster as a list item: its preview image with rounded corners and an optional corner
 * label. The item's left and right margins depend on whether it is first, last or in the middle of
 * the list.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.poster.BXPoster;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.trianglelabel.TriangleLabelView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SignPosterItem extends ListItem {

    @BindView(R2.id.iv_sign_poster_item) ImageView ivPoster;
    @BindView(R2.id.iv_sign_poster_new_icon) TriangleLabelView cornerFlagView;

    public SignPosterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onAttachData(Object data) {
        // An unchecked cast: a payload of another type throws ClassCastException.
        BXPoster poster = (BXPoster) data;
        bindPoster(poster);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindPoster(BXPoster poster) {
       // A null poster changes nothing, so the views keep whatever they showed before.
       if (poster != null) {

           // The cast assumes the parent is a RecyclerView; a parent with other LayoutParams would
           // throw here.
           RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getLayoutParams();
           // First is checked before last, so a single item that is both gets only the 15dp left
           // margin. A middle item gets 9dp on the left, and the last item gets 9dp left and 15dp
           // right.
           if (getIsFirst()) {
               layoutParams.setMargins(SizeUtils.dp2px(15), 0, 0, 0);
           } else if (getIsLast()) {
               layoutParams.setMargins(SizeUtils.dp2px(9), 0, SizeUtils.dp2px(15), 0);
           } else {
               layoutParams.setMargins(SizeUtils.dp2px(9), 0, 0, 0);
           }

           // The image corners are rounded with a 6dp radius and a margin of 0.
           WYImageLoader.getInstance().display(getContext(), poster.getPreviewImg(), ivPoster, WYImageOptions.NONE, new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));

           // An empty superscript hides the label; otherwise the label shows the superscript text.
           if (StringUtils.isEmpty(poster.getSuperscript())) {
               cornerFlagView.setVisibility(GONE);
           } else {
               cornerFlagView.setVisibility(VISIBLE);
               cornerFlagView.setPrimaryText(poster.getSuperscript());
           }
       }
    }
}
