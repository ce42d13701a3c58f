/*
 * Collects add and remove requests from RecyclerView, runs them as one batch and reports each
 * item's start and finish back to it. animateAdd and animateRemove end any current animation of
 * the holder, put its view in the starting state and queue it. runPendingAnimations then moves
 * each queued holder into a running list and starts its animation, in the subclass or, for an
 * AnimateViewHolder, in the holder itself. The two listener classes dispatch start and finish and
 * drop the holder from its running list, and when all four lists are empty the batch is reported
 * finished.
 */
package com.sollevia.view.recycleranimators.animators;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sollevia.view.recycleranimators.animators.holder.AnimateViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose subclasses give the add and remove animations (animateAddImpl/animateRemoveImpl, with an
 * optional preAnimateAddImpl); an AnimateViewHolder animates itself instead. Moves and changes jump to their end.
 * Pending adds start after the pending removes, each one a little later than the one before.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    /**
     * Read when each animation is built, so setInterpolator affects only animations started
     * afterwards.
     */
    protected Interpolator interpolator = new LinearInterpolator();

    /**
     * Holders queued by animateRemove and animateAdd whose animation has not started yet;
     * runPendingAnimations empties both lists.
     */
    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    /**
     * Holders whose animation has started and has not been ended by a listener or endAnimation;
     * isRunning stays true while any of the four lists has an entry.
     */
    private final List<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Hooks called when an item is queued, before the batch runs, to put the view in its starting
     * state; both do nothing unless overridden.
     */
    protected void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
    }

    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    /**
     * Staggers removals by former position, a quarter of the duration per step: old position 3
     * with a 120 ms duration gives 3 * 120 / 4 = 90 ms. Math.abs turns a position of -1 into a
     * delay of 30 ms instead of -30.
     */
    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        return Math.abs(holder.getOldPosition() * getRemoveDuration() / 4);
    }

    /**
     * Same stagger by current adapter position, so a holder with no adapter position (-1) still
     * gets a quarter of the add duration.
     */
    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        return Math.abs(holder.getAdapterPosition() * getAddDuration() / 4);
    }

    @Override
    public void runPendingAnimations() {
        // Each holder enters the running list before its animation starts, so the listener's
        // removal at the end always finds it there.
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            removeAnimations.add(holder);
            // An AnimateViewHolder animates itself and is handed the default listener that reports
            // the finish; for other holders the subclass's animation must attach one or the holder
            // stays in the running list.
            if (holder instanceof AnimateViewHolder) {
                ((AnimateViewHolder) holder).animateRemoveImpl(new DefaultRemoveVpaListener(holder));
            } else {
                animateRemoveImpl(holder);
            }
        }
        // Cleared after the loop so the list is not changed while it is being iterated.
        pendingRemovals.clear();
        for (RecyclerView.ViewHolder holder : pendingAdditions) {
            addAnimations.add(holder);
            if (holder instanceof AnimateViewHolder) {
                ((AnimateViewHolder) holder).animateAddImpl(new DefaultAddVpaListener(holder));
            } else {
                animateAddImpl(holder);
            }
        }
        pendingAdditions.clear();
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ending first keeps a holder in each queue at most once and stops a running animation
        // from fighting the new one.
        endAnimation(holder);
        if (holder instanceof AnimateViewHolder) {
            ((AnimateViewHolder) holder).preAnimateRemoveImpl();
        } else {
            preAnimateRemoveImpl(holder);
        }
        pendingRemovals.add(holder);
        // Returning true asks RecyclerView to call runPendingAnimations for this batch.
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        if (holder instanceof AnimateViewHolder) {
            ((AnimateViewHolder) holder).preAnimateAddImpl();
        } else {
            preAnimateAddImpl(holder);
        }
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Finished at once; returning false tells RecyclerView there is nothing to run for this
        // move.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        if (oldHolder != null) {
            dispatchChangeFinished(oldHolder, true);
        }
        // Old and new holder can be the same object; it is then reported only once, as the old
        // one.
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        ViewCompat.animate(item.itemView).cancel();
        // A holder still queued never started, so its view is reset and it is reported finished
        // here.
        if (pendingRemovals.remove(item)) {
            clear(item.itemView);
            dispatchRemoveFinished(item);
        }
        if (pendingAdditions.remove(item)) {
            clear(item.itemView);
            dispatchAddFinished(item);
        }
        // Removed from the running lists whether or not a listener already did so, after which the
        // batch is reported finished if nothing is left.
        removeAnimations.remove(item);
        addAnimations.remove(item);
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        // Copies are iterated because endAnimation removes from the live lists.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(removeAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(addAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty() || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Resets every property the animators here move, so a view handed back to RecyclerView is not
     * left faded, scaled, shifted or rotated.
     */
    private static void clear(View view) {
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
    }

    /**
     * Reports start and finish to RecyclerView and removes the holder from the running adds; its
     * cancel callback only resets the view.
     */
    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            // The view is reset before the finish is dispatched, so RecyclerView gets the holder
            // back in its normal state.
            clear(view);
            dispatchAddFinished(holder);
            addAnimations.remove(holder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            clear(view);
        }
    }

    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            clear(view);
            dispatchRemoveFinished(holder);
            removeAnimations.remove(holder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            clear(view);
        }
    }
}
