/*
 * A grid list item that shows a poster preview sized to a third of the screen width, with a corner
 * flag shown only for one marked poster. bindPoster sets the flag, sizes the item through its
 * GridLayoutManager layout params, and loads the preview image.
 */
package com.sollevia.sign.poster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.poster.BXPoster;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

public class NewPosterItem extends ListItem {
    @BindView(R2.id.iv_new_poster) ImageView ivPoster;
    @BindView(R2.id.iv_new_tag) CornerFlagView tag;


    public NewPosterItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXPoster; a null poster leaves the item untouched.
        bindPoster((BXPoster) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindPoster(BXPoster poster) {
        if(poster!= null){
            // The flag shows only when the trade URL and the name both equal the fixed marker
            // string and getIsFirst is true. Otherwise it is hidden, which also resets reused
            // items.
            if( "推荐首页图".equals(poster.getTradeUrl())
                    && "推荐首页图".equals(poster.getName()) && getIsFirst()){
                tag.setVisibility(View.VISIBLE);
                tag.setTextContent(poster.getSuperscript());
            }else {
                tag.setVisibility(View.GONE);
            }
            // For example, on a screen 1080 pixels wide where 18dp is 54 pixels, the width is
            // (1080 - 54) / 3 = 342 pixels.
            int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18.0F)) / 3;
            int measureHeight = ViewUtils.adjustHeight4specificWidth(width, 0.54761904f);
            // This cast requires the item's parent to use a GridLayoutManager; any other type of
            // layout params throws ClassCastException.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = measureHeight;
            WYImageLoader.getInstance().display(getContext(),poster.getPreviewImg(),ivPoster);
        }

    }
}
