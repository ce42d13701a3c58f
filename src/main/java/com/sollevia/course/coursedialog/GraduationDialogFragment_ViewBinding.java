/*
 * Connects the graduation dialog's views to GraduationDialogFragment fields and later clears them.
 * The constructor looks up eleven views in the source tree and assigns each to its matching target
 * field, which the fragment relies on from onViewCreated onward. unbind nulls the same eleven
 * fields. The binding keeps the fragment in target, and unbind uses it to detect a repeat call, so
 * unbind works once per binding.
 */
package com.sollevia.course.coursedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.widgets.IconFont;

public class GraduationDialogFragment_ViewBinding implements Unbinder {
    private GraduationDialogFragment target;

    public GraduationDialogFragment_ViewBinding(GraduationDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has a different type, and
        // the quoted text names the field in that error. A layout change therefore fails at bind
        // time instead of leaving a null field.
        target.rlGraduationAll = Utils.findRequiredViewAsType(source, R.id.rl_graduation_all, "field 'rlGraduationAll'", RelativeLayout.class);
        target.ifGraduationClose = Utils.findRequiredViewAsType(source, R.id.if_graduation_close, "field 'ifGraduationClose'", IconFont.class);
        target.rlGraduation = Utils.findRequiredViewAsType(source, R.id.rl_graduation, "field 'rlGraduation'", RelativeLayout.class);
        target.tvGraduationMoment = Utils.findRequiredViewAsType(source, R.id.tv_graduation_moment, "field 'tvGraduationMoment'", TextView.class);
        target.tvGraduationWechat = Utils.findRequiredViewAsType(source, R.id.tv_graduation_wechat, "field 'tvGraduationWechat'", TextView.class);
        target.tvGraduationDownload = Utils.findRequiredViewAsType(source, R.id.tv_graduation_download, "field 'tvGraduationDownload'", TextView.class);
        target.ivGraduationBackground = Utils.findRequiredViewAsType(source, R.id.iv_graduation_background, "field 'ivGraduationBackground'", ImageView.class);
        target.ivGraduationHead = Utils.findRequiredViewAsType(source, R.id.iv_graduation_head, "field 'ivGraduationHead'", ImageView.class);
        target.tvGraduationName = Utils.findRequiredViewAsType(source, R.id.tv_graduation_name, "field 'tvGraduationName'", TextView.class);
        target.tvGraduationPapalName = Utils.findRequiredViewAsType(source, R.id.tv_graduation_papal_name, "field 'tvGraduationPapalName'", TextView.class);
        target.rlGraduationShare = Utils.findRequiredViewAsType(source, R.id.rl_graduation_share, "field 'rlGraduationShare'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GraduationDialogFragment target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references into the view tree once the
        // view is gone.
        target.rlGraduationAll = null;
        target.ifGraduationClose = null;
        target.rlGraduation = null;
        target.tvGraduationMoment = null;
        target.tvGraduationWechat = null;
        target.tvGraduationDownload = null;
        target.ivGraduationBackground = null;
        target.ivGraduationHead = null;
        target.tvGraduationName = null;
        target.tvGraduationPapalName = null;
        target.rlGraduationShare = null;
    }
}
