/*
 * Butter Knife binding for LiveOneKeyFollowActivity: it finds the required ListView by id under
 * the decor view, or under a given root, and assigns it to lvRecommend. unbind clears that field
 * and drops the target.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveOneKeyFollowActivity_ViewBinding implements Unbinder {
    private LiveOneKeyFollowActivity target;

    public LiveOneKeyFollowActivity_ViewBinding(LiveOneKeyFollowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveOneKeyFollowActivity_ViewBinding(LiveOneKeyFollowActivity target, View source) {
        this.target = target;

        target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lvRecommend'", ListView.class);
    }

    @Override
    public void unbind() {
        LiveOneKeyFollowActivity target = this.target;
        // A second unbind throws instead of silently clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lvRecommend = null;
    }
}
