/*
 * Assigns the fragment's RecyclerView field from its inflated view by id and nulls it on unbind,
 * which may run only once.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class CollectWorkTimeFragment_ViewBinding implements Unbinder {

    private CollectWorkTimeFragment target;

    /**
     * source is the fragment's content view; the lookup fails if the list view is absent or of
     * another type.
     */
    public CollectWorkTimeFragment_ViewBinding(CollectWorkTimeFragment target, View source) {
        this.target = target;

        target.rvWorkTime = Utils.findRequiredViewAsType(source, R.id.rv_collect_info_work_time, "field 'rvWorkTime'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        CollectWorkTimeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvWorkTime = null;
    }
}
