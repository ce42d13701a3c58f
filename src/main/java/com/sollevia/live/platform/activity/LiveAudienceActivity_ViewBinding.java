/*
 * Binds the loadingView field of LiveAudienceActivity to the required empty_view in its layout, by
 * default found under the window's decor view. unbind clears the field and allows only one unbind.
 */
package com.sollevia.live.platform.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.live.platform.view.LiveEmptyView;

public class LiveAudienceActivity_ViewBinding implements Unbinder {
    private LiveAudienceActivity activity;

    public LiveAudienceActivity_ViewBinding(LiveAudienceActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public LiveAudienceActivity_ViewBinding(LiveAudienceActivity activity, View source) {
        this.activity = activity;
        activity.loadingView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'loadingView'", LiveEmptyView.class);
    }

    @Override
    public void unbind() {
        LiveAudienceActivity activity = this.activity;
        // After the first unbind the activity reference is null, so any later call throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.loadingView = null;
    }
}
