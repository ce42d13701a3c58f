/*
 * Click handler for one preview cell: at click time it takes the holder's position and passes it,
 * with the cell's root view, to the listener stored on the preview adapter.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;

class PersonalPlanBookPreviewAdapter$1 implements View.OnClickListener {
    final PersonalPlanBookPreviewAdapter adapter;
    final PersonalPlanBookPreviewAdapter$MyHolder holder;

    PersonalPlanBookPreviewAdapter$1(PersonalPlanBookPreviewAdapter adapter, PersonalPlanBookPreviewAdapter$MyHolder myHolder) {
        this.adapter = adapter;
        this.holder = myHolder;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getPosition();
        this.adapter.listener.onItemClick(this.holder.itemView, position);
    }
}
