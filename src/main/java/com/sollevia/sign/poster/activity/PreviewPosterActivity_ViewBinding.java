/*
 * Binds the eight view fields of `PreviewPosterActivity` for ButterKnife. The constructor looks up
 * each view by id in a root view and assigns it to the matching field; `findRequiredViewAsType`
 * throws if a view is missing or has the wrong type. `unbind` sets every field back to null and
 * drops the target, and it can succeed only once.
 */
package com.sollevia.sign.poster.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class PreviewPosterActivity_ViewBinding implements Unbinder {
    private PreviewPosterActivity target;

    public PreviewPosterActivity_ViewBinding(PreviewPosterActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public PreviewPosterActivity_ViewBinding(PreviewPosterActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception message when the lookup fails.
        target.llPreviewPoster = Utils.findRequiredViewAsType(source, R.id.rl_preview_poster_layout, "field 'llPreviewPoster'", RelativeLayout.class);
        target.tvShareFriend = Utils.findRequiredViewAsType(source, R.id.tv_poster_share_friend, "field 'tvShareFriend'", TextView.class);
        target.tvShareMoments = Utils.findRequiredViewAsType(source, R.id.tv_poster_share_moments, "field 'tvShareMoments'", TextView.class);
        target.tvShareQQ = Utils.findRequiredViewAsType(source, R.id.tv_poster_share_qq, "field 'tvShareQQ'", TextView.class);
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_preview_poster, "field 'ivPoster'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_preview_poster_close, "field 'ivClose'", ImageView.class);
        target.llErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
        target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pb_preview_poster_load, "field 'pbLoad'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PreviewPosterActivity target = this.target;
        // A second `unbind` throws, because `target` was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing `target` first means a later call cannot clear the fields twice.
        this.target = null;

        target.llPreviewPoster = null;
        target.tvShareFriend = null;
        target.tvShareMoments = null;
        target.tvShareQQ = null;
        target.ivPoster = null;
        target.ivClose = null;
        target.llErrorLayout = null;
        target.pbLoad = null;
    }
}
