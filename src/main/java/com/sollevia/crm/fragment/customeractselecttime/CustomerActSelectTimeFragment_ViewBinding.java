/*
 * Finds the confirm button and the option list in the fragment's content view and stores them in
 * its fields, then sets them back to null on unbind, which may run only once.
 */
package com.sollevia.crm.fragment.customeractselecttime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.crm.R;

public class CustomerActSelectTimeFragment_ViewBinding implements Unbinder {
    private CustomerActSelectTimeFragment target;

    public CustomerActSelectTimeFragment_ViewBinding(CustomerActSelectTimeFragment target,
                                                     View source) {
        // There is no single-argument constructor; the fragment passes its content view as the
        // source, as onContentViewCreated does.
        this.target = target;

        // Throws if either id is missing from the layout or its view has a different class.
        target.btnActSelectTimeConfirm = Utils.findRequiredViewAsType(source, R.id.btn_act_select_time_confirm, "field 'btnActSelectTimeConfirm'", BxsCommonButton.class);
        target.rvActSelectTime = Utils.findRequiredViewAsType(source, R.id.rv_act_select_time, "field 'rvActSelectTime'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerActSelectTimeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null first so that calling unbind again throws at the check above.
        this.target = null;

        target.btnActSelectTimeConfirm = null;
        target.rvActSelectTime = null;
    }
}
