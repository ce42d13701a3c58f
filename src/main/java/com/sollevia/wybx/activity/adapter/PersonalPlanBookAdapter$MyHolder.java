/*
 * Holds the views of one item_plan_book_square cell, found by id once in the constructor so each
 * later bind reuses them. PersonalPlanBookAdapter.onBindViewHolder sets the icon image, the name
 * text and its visibility, and the divider visibility through these fields.
 */
package com.sollevia.wybx.activity.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

class PersonalPlanBookAdapter$MyHolder extends RecyclerView.ViewHolder {
    final PersonalPlanBookAdapter adapter;
    View divider;
    ImageView ivIcon;
    private RelativeLayout layout;
    TextView tvName;

    public PersonalPlanBookAdapter$MyHolder(PersonalPlanBookAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.layout = (RelativeLayout) view.findViewById(R.id.item_plan_book_icon_rl);
        this.ivIcon = (ImageView) view.findViewById(R.id.item_plan_book_square_icon_img);
        this.divider = view.findViewById(R.id.item_plan_book_divider);
        this.tvName = (TextView) view.findViewById(R.id.item_plan_book_square_name_tv);
    }
}
