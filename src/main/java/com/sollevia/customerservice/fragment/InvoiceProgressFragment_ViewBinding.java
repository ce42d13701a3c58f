package com.sollevia.customerservice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class InvoiceProgressFragment_ViewBinding implements Unbinder {
    private InvoiceProgressFragment target;

    public InvoiceProgressFragment_ViewBinding(InvoiceProgressFragment target, View source) {
        this.target = target;

        target.tvProgressInquiryChooseType = Utils.findRequiredViewAsType(source, R.id.tv_progress_inquiry_choose_type, "field 'tvProgressInquiryChooseType'", TextView.class);
        target.clProgressInquiryChoose = Utils.findRequiredViewAsType(source, R.id.cl_progress_inquiry_choose, "field 'clProgressInquiryChoose'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceProgressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProgressInquiryChooseType = null;
        target.clProgressInquiryChoose = null;
    }
}
