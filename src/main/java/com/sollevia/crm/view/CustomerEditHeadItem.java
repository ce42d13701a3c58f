/*
 * Shows a customer's avatar with rounded corners, opens a large-image viewer when tapped, and
 * hides the whole view when there is no image. Both constructors inflate the layout into this
 * FrameLayout and bind the image view at once, so setHeadIcon can be called right after
 * construction.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CustomerEditHeadItem extends FrameLayout {
    @BindView(R2.id.iv_head_icon)
    ImageView ivHeadIcon;

    public CustomerEditHeadItem(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomerEditHeadItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this as the root adds the layout's views as children before ButterKnife
        // looks them up.
        inflate(getContext(), R.layout.crm_item_edit_head, this);
        ButterKnife.bind(this);
    }

    public void setHeadIcon(final String headIcon) {
        // Null or empty hides the whole view; a click listener set by an earlier call is not
        // removed.
        if (TextUtils.isEmpty(headIcon)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            // Loads with the head-image options and rounds the corners by the radius_4 dimension
            // cut to whole pixels, with zero margin.
            WYImageLoader.getInstance().display(getContext(), headIcon, ivHeadIcon, WYImageOptions.OPTION_HEAD,
                    new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.radius_4), 0));

            // The lambda captures this call's headIcon, so each call replaces the listener with
            // one that opens the latest image.
            setOnClickListener(v -> showLargeImage(headIcon, v));
        }
    }

    private void showLargeImage(String headIcon, View view) {
        // The view argument is unused; only the image string is passed to the viewer.
        ImageBrowserUtils.viewLargeImage(getContext(), headIcon);
    }
}
