/*
 * ViewHolder for the list's trailing footer row: it keeps the owning adapter and the footer
 * TextView, whose text StudyFraNewAdapter rewrites from its load-more status on each bind.
 */
package com.sollevia.wybx.activity.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sollevia.wybx.R;

class StudyFraNewAdapter$FooterViewHolder extends RecyclerView.ViewHolder {
    TextView tvFooter;
    final StudyFraNewAdapter adapter;
    private View rootView;

    public StudyFraNewAdapter$FooterViewHolder(StudyFraNewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        rootView = view;
        tvFooter = (TextView) view.findViewById(R.id.tv_footer);
    }
}
