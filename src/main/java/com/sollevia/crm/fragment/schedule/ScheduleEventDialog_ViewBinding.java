/*
 * Binds the five views of ScheduleEventDialog from an inflated layout and releases them again. The
 * constructor looks up each id in source and assigns the matching dialog field; unbind nulls those
 * fields and forgets the target.
 */
package com.sollevia.crm.fragment.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class ScheduleEventDialog_ViewBinding implements Unbinder {
    private ScheduleEventDialog target;

    public ScheduleEventDialog_ViewBinding(ScheduleEventDialog target, View source) {
        this.target = target;

        // Each lookup needs the view to exist in source with the stated type; the string names the
        // field in the error.
        target.icEventClose = Utils.findRequiredViewAsType(source, R.id.ic_event_close, "field 'icEventClose'", IconFont.class);
        target.rvEventDefault = Utils.findRequiredViewAsType(source, R.id.rv_event_default, "field 'rvEventDefault'", RecyclerView.class);
        target.rvEventCustom = Utils.findRequiredViewAsType(source, R.id.rv_event_custom, "field 'rvEventCustom'", RecyclerView.class);
        target.tvEventEdit = Utils.findRequiredViewAsType(source, R.id.tv_event_edit, "field 'tvEventEdit'", TextView.class);
        target.btnEventConfirm = Utils.findRequiredViewAsType(source, R.id.btn_event_confirm, "field 'btnEventConfirm'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        ScheduleEventDialog target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icEventClose = null;
        target.rvEventDefault = null;
        target.rvEventCustom = null;
        target.tvEventEdit = null;
        target.btnEventConfirm = null;
    }
}
