/*
 * Binds SignCertificateItem's image and title fields by id and clears them in unbind. The
 * one-argument constructor searches the item's own view tree, and a missing or wrongly typed view
 * makes the lookup throw with the field name.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignCertificateItem_ViewBinding implements Unbinder {
    private SignCertificateItem target;

    public SignCertificateItem_ViewBinding(SignCertificateItem target) {
        this(target, target);
    }

    public SignCertificateItem_ViewBinding(SignCertificateItem target, View source) {
        this.target = target;

        target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_sign_main_certificate, "field 'ivCertificate'", ImageView.class);
        target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_certificate, "field 'tvCertificate'", TextView.class);
    }

    @Override
    public void unbind() {
        SignCertificateItem target = this.target;
        // Unbinding twice throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCertificate = null;
        target.tvCertificate = null;
    }
}
