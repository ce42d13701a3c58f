/*
 * Connects the record activity's srlSignUp field to the view with id srl_sign_up and clears it on
 * unbind. The one-argument constructor searches the window's decor view; the lookup fails if the
 * view is missing or is not a BxsSmartRefreshLayout.
 */
package com.sollevia.course.easycourse.signup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.course.R;

public class EasyCourseLiveSignUpRecordActivity_ViewBinding implements Unbinder {
    private EasyCourseLiveSignUpRecordActivity target;

    public EasyCourseLiveSignUpRecordActivity_ViewBinding(EasyCourseLiveSignUpRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EasyCourseLiveSignUpRecordActivity_ViewBinding(EasyCourseLiveSignUpRecordActivity target, View source) {
        this.target = target;

        target.srlSignUp = Utils.findRequiredViewAsType(source, R.id.srl_sign_up, "field 'srlSignUp'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EasyCourseLiveSignUpRecordActivity target = this.target;
        // A second unbind() throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlSignUp = null;
    }
}
