/*
 * Fills the seven view fields of a LiveCourseNewItem by id and clears them on unbind. Every lookup
 * is required and checked against the declared field type, so a layout missing an id, or holding
 * the wrong view class, fails as soon as it is bound. The single-argument constructor serves views
 * that are their own layout root, as the item is when bound in onFinishInflate. After unbind the
 * target reference is dropped, so the binding object cannot be reused.
 */
package com.sollevia.live.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveCourseNewItem_ViewBinding implements Unbinder {
    private LiveCourseNewItem target;

    /**
     * Uses the item as both target and source because its child views sit inside the item itself.
     */
    public LiveCourseNewItem_ViewBinding(LiveCourseNewItem target) {
        this(target, target);
    }

    /**
     * Each error text names the field being filled, so a failed lookup points at the matching
     * field.
     */
    public LiveCourseNewItem_ViewBinding(LiveCourseNewItem target, View source) {
        this.target = target;

        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.ivLivingFlashPoint = Utils.findRequiredViewAsType(source, R.id.iv_living_flash_point, "field 'ivLivingFlashPoint'", ImageView.class);
        target.clStatusContainer = Utils.findRequiredViewAsType(source, R.id.cl_status_container, "field 'clStatusContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        LiveCourseNewItem target = this.target;
        // Clearing the target before the fields makes a repeated unbind fail instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadIcon = null;
        target.tvTitle = null;
        target.tvAuthorName = null;
        target.tvSubTitle = null;
        target.tvDescription = null;
        target.ivLivingFlashPoint = null;
        target.clStatusContainer = null;
    }
}
