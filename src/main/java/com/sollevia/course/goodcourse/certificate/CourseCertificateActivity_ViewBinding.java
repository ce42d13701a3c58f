/*
 * Connects the certificate activity's view fields to the views in its layout by resource id. Each
 * lookup fails at once if a view is missing or has the wrong type. unbind resets every field to
 * null and can be called once only.
 */
package com.sollevia.course.goodcourse.certificate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.course.R;

public class CourseCertificateActivity_ViewBinding implements Unbinder {
    private CourseCertificateActivity target;

    public CourseCertificateActivity_ViewBinding(CourseCertificateActivity target) {
        // With no source view given, the window's decor view is used as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CourseCertificateActivity_ViewBinding(CourseCertificateActivity target, View source) {
        this.target = target;

        // The quoted field name is only used in the error message if the view is missing or of
        // another type.
        target.tvCertificateTitle = Utils.findRequiredViewAsType(source, R.id.tv_certificate_title, "field 'tvCertificateTitle'", TextView.class);
        target.tvCertificateReceiver = Utils.findRequiredViewAsType(source, R.id.tv_certificate_receiver, "field 'tvCertificateReceiver'", TextView.class);
        target.llCertificateContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_certificate_content_container, "field 'llCertificateContentContainer'", LinearLayout.class);
        target.llCertificateSignatureContainer = Utils.findRequiredViewAsType(source, R.id.ll_certificate_signature_container, "field 'llCertificateSignatureContainer'", LinearLayout.class);
        target.llCertificateContainer = Utils.findRequiredViewAsType(source, R.id.ll_certificate_container, "field 'llCertificateContainer'", LinearLayout.class);
        // This field is a plain View, so it is looked up without a type check.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvGetCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_get_certificate_number, "field 'tvGetCertificateNumber'", TextView.class);
        target.tvCertificateSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_certificate_sub_title, "field 'tvCertificateSubTitle'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        CourseCertificateActivity target = this.target;
        // A second call finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so any later unbind call
        // fails at the check above.
        this.target = null;

        target.tvCertificateTitle = null;
        target.tvCertificateReceiver = null;
        target.llCertificateContentContainer = null;
        target.llCertificateSignatureContainer = null;
        target.llCertificateContainer = null;
        target.viewLine = null;
        target.tvGetCertificateNumber = null;
        target.tvCertificateSubTitle = null;
        target.btnShare = null;
    }
}
