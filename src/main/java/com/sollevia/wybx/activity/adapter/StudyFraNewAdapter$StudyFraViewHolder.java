/*
 * Holds the views of a single-image news row: thumbnail, title, tag, source, date and play badge.
 * The constructor keeps the adapter and lets ButterKnife fill the annotated fields from the item
 * view, so those fields can be used only after construction finishes.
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

class StudyFraNewAdapter$StudyFraViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.iv_display)
    ImageView ivDisplay;
    @InjectView(R.id.rl_im_container)
    RelativeLayout rlImContainer;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_tag)
    TextView tvTag;
    @InjectView(R.id.tv_source)
    TextView tvSource;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.imv_play)
    ImageView imvPlay;
    @InjectView(R.id.rl_container)
    LinearLayout rlContainer;

    final StudyFraNewAdapter adapter;

    public StudyFraNewAdapter$StudyFraViewHolder(StudyFraNewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
