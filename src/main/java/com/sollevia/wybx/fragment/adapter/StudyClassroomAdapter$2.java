/*
 * Handles a tap on the "more" label of a classroom section, opening the full list for that
 * section's type id and title.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import com.sollevia.wybx.activity.ui.StudyCrMoreActivity;

class StudyClassroomAdapter$2 implements View.OnClickListener {
    final StudyClassroomAdapter adapter;
    final Integer typeId;
    final String title;

    StudyClassroomAdapter$2(StudyClassroomAdapter adapter, Integer typeId, String title) {
        this.adapter = adapter;
        this.typeId = typeId;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // The activity is started from the context the adapter was constructed with.
        StudyCrMoreActivity.jumpTo(this.adapter.context, this.typeId, this.title);
    }
}
