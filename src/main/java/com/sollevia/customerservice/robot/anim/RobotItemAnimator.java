package com.sollevia.customerservice.robot.anim;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Added cards fade in over the add duration; other changes keep the default animations.
 */
public class RobotItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0.0f);
        holder.itemView.animate().alpha(1.0f).setDuration(getAddDuration()).start();
        dispatchAddFinished(holder);
        return false;
    }
}
