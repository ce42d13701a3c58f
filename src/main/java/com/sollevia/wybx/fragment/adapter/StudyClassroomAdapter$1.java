/*
 * Handles a tap on one course tile by opening VideoDetailActivity for the course captured when the
 * tile was bound.
 */
package com.sollevia.wybx.fragment.adapter;

import android.content.Intent;
import android.view.View;

import com.sollevia.bxs.model.learning.BXLCource;
import com.sollevia.wybx.activity.ui.VideoDetailActivity;

class StudyClassroomAdapter$1 implements View.OnClickListener {
    final StudyClassroomAdapter adapter;
    final BXLCource item;

    StudyClassroomAdapter$1(StudyClassroomAdapter adapter, BXLCource item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, VideoDetailActivity.class);
        // The detail screen receives the course id under the "id" extra.
        intent.putExtra("id", this.item.getCourceId());
        this.adapter.context.startActivity(intent);
    }
}
