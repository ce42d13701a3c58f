/*
 * Connects the applicant dialog to its inflated view: the constructor finds the close icon, title,
 * list and content container by id and stores them in the dialog's fields, and unbind sets those
 * fields back to null.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class ApplicantDescriptionDialog_ViewBinding implements Unbinder {
    private ApplicantDescriptionDialog target;

    public ApplicantDescriptionDialog_ViewBinding(ApplicantDescriptionDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type, so the
        // layout must contain all four views.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bottom_sheet, "field 'recyclerView'", RecyclerView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ApplicantDescriptionDialog target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.contentView = null;
    }
}
