/*
 * Links llMore and rvDailyReading of StudyDailyReadingWithMapItem to their views in the inflated
 * hierarchy and nulls them on unbind. A second unbind throws IllegalStateException.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyDailyReadingWithMapItem_ViewBinding implements Unbinder {

    private StudyDailyReadingWithMapItem target;

    public StudyDailyReadingWithMapItem_ViewBinding(StudyDailyReadingWithMapItem target) {
        this(target, target);
    }

    public StudyDailyReadingWithMapItem_ViewBinding(StudyDailyReadingWithMapItem target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not the expected class; lookups use R ids,
        // while the annotations use R2.
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_study_daily_reading_more,
            "field 'llMore'", LinearLayout.class);
        target.rvDailyReading = Utils.findRequiredViewAsType(source, R.id.rv_daily_reading,
            "field 'rvDailyReading'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudyDailyReadingWithMapItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets the null check above catch any repeat call.
        this.target = null;

        target.llMore = null;
        target.rvDailyReading = null;
    }
}
