/*
 * Connects JoinTrainingCourseActivity's three view fields to views found by id, and clears them
 * again on unbind.
 */
package com.sollevia.course.listenranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class JoinTrainingCourseActivity_ViewBinding implements Unbinder {
    private JoinTrainingCourseActivity target;

    public JoinTrainingCourseActivity_ViewBinding(JoinTrainingCourseActivity target) {
        // Without an explicit root, lookups search the activity window's decor view, so the
        // content layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public JoinTrainingCourseActivity_ViewBinding(JoinTrainingCourseActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist and hold the stated view type; the quoted field
        // name labels the failure if it does not.
        target.tvJoinDesc = Utils.findRequiredViewAsType(source, R.id.tv_join_desc, "field 'tvJoinDesc'", TextView.class);
        target.imvQrCode = Utils.findRequiredViewAsType(source, R.id.imv_qr_code, "field 'imvQrCode'", ImageView.class);
        target.btnSaveQrCode = Utils.findRequiredViewAsType(source, R.id.btn_save_qr_code, "field 'btnSaveQrCode'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        JoinTrainingCourseActivity target = this.target;
        // A second unbind throws, because the target reference is dropped the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJoinDesc = null;
        target.imvQrCode = null;
        target.btnSaveQrCode = null;
    }
}
