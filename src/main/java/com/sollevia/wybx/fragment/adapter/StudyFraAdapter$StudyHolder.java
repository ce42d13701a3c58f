/*
 * Holds the views of one study row (a single thumbnail, a play icon, and title, source, date and
 * tag texts) so the adapter can reuse the row. The constructor binds the annotated fields through
 * ButterKnife before the holder is used.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class StudyFraAdapter$StudyHolder {
    @InjectView(2131624170)
    TextView tvTitle;

    @InjectView(2131624722)
    ImageView ivDisplay;

    @InjectView(2131624841)
    RelativeLayout rlImContainer;

    @InjectView(2131624842)
    TextView tvSource;

    @InjectView(2131624843)
    TextView tvDate;

    @InjectView(2131624381)
    TextView tvTag;

    @InjectView(2131624717)
    LinearLayout rlContainer;

    @InjectView(2131624844)
    ImageView imvPlay;

    final StudyFraAdapter adapter;

    StudyFraAdapter$StudyHolder(StudyFraAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
