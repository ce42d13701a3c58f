/*
 * Holds the views of one selectable contact row for PinyinSelectAdapter; they are found by id once
 * when the row is inflated and reused through the row's tag.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PinyinSelectAdapter$ViewHolder {
    public TextView lastNameView;
    public ImageView headImage;
    public TextView nameView;
    public TextView addedView;
    public ImageView selectImage;
    public LinearLayout itemLayout;
    final PinyinSelectAdapter adapter;

    public PinyinSelectAdapter$ViewHolder(PinyinSelectAdapter adapter) {
        this.adapter = adapter;
    }
}
