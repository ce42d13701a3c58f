/*
 * Connects LiveEmptyView's view fields to views with matching ids inside a root view, and clears
 * them again later. The constructor looks up seven views and writes each one straight into a
 * target field. unbind may be called once; it drops the target reference and every field it set.
 */
package com.sollevia.wybx.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveEmptyView_ViewBinding implements Unbinder {
    private LiveEmptyView target;

    /**
     * Uses the target itself as the root to search, so its own children must carry every id below.
     */
    public LiveEmptyView_ViewBinding(LiveEmptyView target) {
        this(target, target);
    }

    public LiveEmptyView_ViewBinding(LiveEmptyView target, View source) {
        this.target = target;

        // Each lookup throws at once if the id is absent or the view found is not the given class,
        // and the quoted field name goes into the message.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.ivLoadEnd = Utils.findRequiredViewAsType(source, R.id.iv_load_end, "field 'ivLoadEnd'", ImageView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        target.ivLoadingSmall = Utils.findRequiredViewAsType(source, R.id.iv_loading_small, "field 'ivLoadingSmall'", ImageView.class);
        target.ivLoadingBig = Utils.findRequiredViewAsType(source, R.id.iv_loading_big, "field 'ivLoadingBig'", ImageView.class);
        target.tvLoadingContent = Utils.findRequiredViewAsType(source, R.id.tv_loading_content, "field 'tvLoadingContent'", TextView.class);
        target.ivToBack = Utils.findRequiredViewAsType(source, R.id.iv_to_back, "field 'ivToBack'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LiveEmptyView target = this.target;
        // A second unbind throws here, because the first one already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.ivLoadEnd = null;
        target.rlLoading = null;
        target.ivLoadingSmall = null;
        target.ivLoadingBig = null;
        target.tvLoadingContent = null;
        target.ivToBack = null;
    }
}
