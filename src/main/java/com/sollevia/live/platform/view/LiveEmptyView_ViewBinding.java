/*
 * Binds the six views of LiveEmptyView from a source view into its fields: the background image,
 * the end image, the loading container, the two spinners and the text view. Unbind nulls all six
 * fields. The one-argument constructor searches the view itself. Each lookup fails if its id is
 * missing or the view has another type. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveEmptyView_ViewBinding implements Unbinder {
    private LiveEmptyView target;

    public LiveEmptyView_ViewBinding(LiveEmptyView target) {
        this(target, target);
    }

    /**
     * The lookups run in the constructor, so every field is set before LiveEmptyView's
     * onFinishInflate starts the loading animation.
     */
    public LiveEmptyView_ViewBinding(LiveEmptyView target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.ivLoadEnd = Utils.findRequiredViewAsType(source, R.id.iv_load_end, "field 'ivLoadEnd'", ImageView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        target.ivLoadingSmall = Utils.findRequiredViewAsType(source, R.id.iv_loading_small, "field 'ivLoadingSmall'", ImageView.class);
        target.ivLoadingBig = Utils.findRequiredViewAsType(source, R.id.iv_loading_big, "field 'ivLoadingBig'", ImageView.class);
        target.tvLoadingContent = Utils.findRequiredViewAsType(source, R.id.tv_loading_content, "field 'tvLoadingContent'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveEmptyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.ivLoadEnd = null;
        target.rlLoading = null;
        target.ivLoadingSmall = null;
        target.ivLoadingBig = null;
        target.tvLoadingContent = null;
    }
}
