/*
 * Finds CircleFragment's list and pull-to-refresh views by id and stores them in its fields, then
 * sets both fields to null on unbind. The constructor fails if either view is missing or has the
 * wrong type. A second unbind throws because the target reference is cleared first.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class CircleFragment_ViewBinding implements Unbinder {

    private CircleFragment target;

    public CircleFragment_ViewBinding(CircleFragment target, View source) {
        this.target = target;
        target.lvCircle = Utils.findRequiredViewAsType(source, R.id.lv_circle, "field 'lvCircle'", ListView.class);
        target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        CircleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvCircle = null;
        target.ptrDisplay = null;

    }

}
