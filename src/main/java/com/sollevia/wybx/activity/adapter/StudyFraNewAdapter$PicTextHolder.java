/*
 * Holds the views of a three-image news row for StudyFraNewAdapter. The constructor keeps the
 * adapter and then has ButterKnife fill every @InjectView field from the row's item view through
 * the matching $$ViewInjector. The fields are therefore null until that call returns, and all the
 * ids must exist in the inflated layout.
 */
package com.sollevia.wybx.activity.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class StudyFraNewAdapter$PicTextHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_tag)
    TextView tvTag;
    @InjectView(R.id.tv_source)
    TextView tvSource;
    @InjectView(R.id.tv_time)
    TextView tvTime;

    @InjectView(R.id.ll_promote)
    LinearLayout llPromote;

    @InjectView(R.id.imv1)
    ImageView imv1;
    @InjectView(R.id.relative1)
    RelativeLayout relative1;
    @InjectView(R.id.imv2)
    ImageView imv2;
    @InjectView(R.id.relative2)
    RelativeLayout relative2;
    @InjectView(R.id.imv3)
    ImageView imv3;
    @InjectView(R.id.relative3)
    RelativeLayout relative3;
    @InjectView(R.id.ll_image)
    LinearLayout llImage;
    final StudyFraNewAdapter adapter;

    public StudyFraNewAdapter$PicTextHolder(StudyFraNewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
