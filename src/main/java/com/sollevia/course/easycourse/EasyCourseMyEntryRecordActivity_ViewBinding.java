/*
 * ButterKnife binding that finds the rv_entry_record view, assigns it to rvEntryRecord and clears
 * that reference again on unbind.
 */
package com.sollevia.course.easycourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class EasyCourseMyEntryRecordActivity_ViewBinding implements Unbinder {
    private EasyCourseMyEntryRecordActivity target;

    public EasyCourseMyEntryRecordActivity_ViewBinding(EasyCourseMyEntryRecordActivity target) {
        // Binds against the decor view, the root of the activity's window, so the content layout
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public EasyCourseMyEntryRecordActivity_ViewBinding(EasyCourseMyEntryRecordActivity target, View source) {
        this.target = target;

        target.rvEntryRecord = Utils.findRequiredViewAsType(source, R.id.rv_entry_record, "field 'rvEntryRecord'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        EasyCourseMyEntryRecordActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvEntryRecord = null;
    }
}
