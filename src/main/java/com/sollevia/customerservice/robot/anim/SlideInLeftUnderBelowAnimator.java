package com.sollevia.customerservice.robot.anim;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Added items slide in from the left edge over the add duration, drawn under the items below.
 */
public class SlideInLeftUnderBelowAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationX(-holder.itemView.getRootView().getWidth());
        holder.itemView.setTranslationZ(-1f);
        holder.itemView.animate().translationX(0).setDuration(getAddDuration())
                .withEndAction(() -> holder.itemView.setTranslationZ(0f)).start();
        dispatchAddFinished(holder);
        return false;
    }
}
