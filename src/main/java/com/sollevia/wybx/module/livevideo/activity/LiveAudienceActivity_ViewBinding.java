/*
 * Binds LiveAudienceActivity's single required view by id, under the window's decor view or a
 * given root, and nulls it on unbind. A binder can be unbound only once; a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.live.LiveEmptyView;

/**
 * View binder for LiveAudienceActivity (ButterKnife form): every bound view is required.
 */
public class LiveAudienceActivity_ViewBinding implements Unbinder {
    private LiveAudienceActivity target;

    public LiveAudienceActivity_ViewBinding(LiveAudienceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveAudienceActivity_ViewBinding(LiveAudienceActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists under source or it is not a LiveEmptyView; the
        // quoted field name goes into that error message.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'loadingView'", LiveEmptyView.class);
    }

    @Override
    public void unbind() {
        LiveAudienceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingView = null;
    }
}
