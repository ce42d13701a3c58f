/*
 * Connects an EasyCourseRankingItem to its seven child views: the one-argument constructor uses
 * the item itself as the view to search, and the two-argument one looks each ID up in the given
 * view, throwing if any view is missing or of the wrong type. unbind clears every field and the
 * stored target so the views can be released, and throws IllegalStateException if called a second
 * time.
 */
package com.sollevia.course.easycourse.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class EasyCourseRankingItem_ViewBinding implements Unbinder {
    private EasyCourseRankingItem target;

    public EasyCourseRankingItem_ViewBinding(EasyCourseRankingItem target) {
        this(target, target);
    }

    public EasyCourseRankingItem_ViewBinding(EasyCourseRankingItem target, View view) {
        this.target = target;

        // The string names the field in the error message raised when the ID is absent.
        target.tvRankingNumber = Utils.findRequiredViewAsType(view, R.id.tv_ranking_number, "field 'tvRankingNumber'", TextView.class);
        target.imvRankingIcon = Utils.findRequiredViewAsType(view, R.id.imv_ranking_icon, "field 'imvRankingIcon'", ImageView.class);
        target.imvHeader = Utils.findRequiredViewAsType(view, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(view, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    }

    @Override
    public void unbind() {
        EasyCourseRankingItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRankingNumber = null;
        target.imvRankingIcon = null;
        target.imvHeader = null;
        target.tvName = null;
        target.tvTotalTime = null;
        target.tvTime = null;
        target.tvLocation = null;
    }
}
