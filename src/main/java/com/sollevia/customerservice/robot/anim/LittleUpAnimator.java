/*
 * Item animator for a RecyclerView that fades newly added items in while raising them 10dp into
 * place. It uses the base class's add duration and interpolator. Removals, moves and changes start
 * no animation of their own here.
 */
package com.sollevia.customerservice.robot.anim;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.view.recycleranimators.animators.BaseItemAnimator;

public class LittleUpAnimator extends BaseItemAnimator {

    @Override
    protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
        // Start state for an add: invisible and 10dp low. animateAddImpl then brings both values
        // back to normal.
        holder.itemView.setAlpha(0.0f);
        holder.itemView.setTranslationY(SizeUtils.dp2px(10));
    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .alpha(1.0f)
                .translationY(0)
                .setDuration(getAddDuration())
                .setInterpolator(interpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .start();
    }

    /**
     * Body is empty, so removed items get no visual animation from this class.
     */
    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
    }

    @Override
    public boolean animateMove(final RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Returns true without starting any animation for the move.
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        return true;
    }
}
