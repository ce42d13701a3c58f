/*
 * Binds SignMainCertificateFragment's RecyclerView by id to its rvCertificate field, and unbind
 * sets it back to null. A second unbind call throws an exception.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class SignMainCertificateFragment_ViewBinding implements Unbinder {
    private SignMainCertificateFragment target;

    public SignMainCertificateFragment_ViewBinding(SignMainCertificateFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view there is not a RecyclerView.
        target.rvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_sign_certificate, "field 'rvCertificate'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SignMainCertificateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCertificate = null;
    }
}
