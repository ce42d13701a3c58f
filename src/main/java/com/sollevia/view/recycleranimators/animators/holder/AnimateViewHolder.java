/*
 * A RecyclerView view holder base in which each subclass supplies its own add and remove
 * animations. The pre-animation setup hooks do nothing unless a subclass overrides them.
 */
package com.sollevia.view.recycleranimators.animators.holder;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimateViewHolder extends RecyclerView.ViewHolder {
    public AnimateViewHolder(View itemView) {
        super(itemView);
    }

    public void preAnimateAddImpl() {

    }

    public abstract void animateAddImpl(ViewPropertyAnimatorListener listener);

    public void preAnimateRemoveImpl() {

    }

    public abstract void animateRemoveImpl(ViewPropertyAnimatorListener listener);
}
