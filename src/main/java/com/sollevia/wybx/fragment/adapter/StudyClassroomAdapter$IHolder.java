/*
 * Caches the views of one classroom section row: the section tag, the "more" label, the header
 * layout and the container that receives one tile per course.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class StudyClassroomAdapter$IHolder {
    @InjectView(R.id.tv_tag)
    TextView tvTag;
    @InjectView(R.id.tv_more)
    TextView tvMore;
    // 头部
    @InjectView(R.id.rl_top)
    RelativeLayout rlHeader;
    @InjectView(R.id.ll_container)
    LinearLayout llContainer;
    final StudyClassroomAdapter adapter;

    StudyClassroomAdapter$IHolder(StudyClassroomAdapter adapter, View view) {
        this.adapter = adapter;
        // ButterKnife fills the @InjectView fields from the given row view, so those fields are
        // usable only after this call.
        ButterKnife.inject(this, view);
    }
}
