/*
 * Holds the views of one news row, including three image cells with their containers, so the
 * adapter can fill a recycled row without searching its view tree again. The constructor binds
 * every annotated field through ButterKnife.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class StudyFraAdapter$NewsHolder {
    @InjectView(2131624910)
    RelativeLayout relative1;

    @InjectView(2131624911)
    ImageView imv1;

    @InjectView(2131624912)
    RelativeLayout relative2;

    @InjectView(2131624913)
    ImageView imv2;

    @InjectView(2131624914)
    RelativeLayout relative3;

    @InjectView(2131624915)
    ImageView imv3;

    @InjectView(2131624170)
    TextView tvTitle;

    @InjectView(2131624909)
    LinearLayout llImage;

    @InjectView(2131624381)
    TextView tvTag;

    @InjectView(2131624842)
    TextView tvSource;

    @InjectView(2131624857)
    TextView tvTime;

    @InjectView(2131624950)
    LinearLayout llPromote;

    final StudyFraAdapter adapter;

    /**
     * The fields stay null until inject returns. The view must contain every annotated id, or
     * binding fails.
     */
    StudyFraAdapter$NewsHolder(StudyFraAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
