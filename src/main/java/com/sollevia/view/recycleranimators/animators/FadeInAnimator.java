/*
 * Gives BaseItemAnimator alpha-only animations: an added view is made transparent when queued and
 * animated to opaque when the batch runs, a removed view animated to transparent, each with the
 * base class's duration, interpolator and position-based delay.
 */
package com.sollevia.view.recycleranimators.animators;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Added items fade in from transparent; removed items fade out.
 */
public class FadeInAnimator extends BaseItemAnimator {

    @Override
    protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0.0f);
    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .alpha(1.0f)
                .setDuration(getAddDuration())
                .setInterpolator(interpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .alpha(0.0f)
                .setDuration(getRemoveDuration())
                .setInterpolator(interpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }
}
