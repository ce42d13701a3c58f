/*
 * Click handler for one plan book cell: at click time it reads the holder's position and passes
 * it, with the cell's root view, to the listener stored on the adapter.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;

class PersonalPlanBookAdapter$1 implements View.OnClickListener {
    final PersonalPlanBookAdapter adapter;
    final PersonalPlanBookAdapter$MyHolder holder;

    PersonalPlanBookAdapter$1(PersonalPlanBookAdapter adapter, PersonalPlanBookAdapter$MyHolder myHolder) {
        this.adapter = adapter;
        this.holder = myHolder;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getPosition();
        this.adapter.listener.onItemClick(this.holder.itemView, position);
    }
}
