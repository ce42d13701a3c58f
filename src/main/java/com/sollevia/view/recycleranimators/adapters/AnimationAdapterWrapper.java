/*
 * Wraps another RecyclerView adapter and forwards creation, binding, counts, types, ids, lifecycle
 * callbacks and observer registration to it. The only addition is that binding a row beyond the
 * furthest row already animated plays the animators from getAnimators, which subclasses may
 * override. Rows at or before that point are set to full opacity.
 */
package com.sollevia.view.recycleranimators.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 包装一个RecyclerView适配器：行第一次出现时播放进入动画（默认淡入），其余全部交给被包装的适配器
 */
public class AnimationAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private int duration = 300;
    /**
     * The highest adapter position that has played its animation. It starts at -1 so position 0
     * animates, and it only ever grows.
     */
    private int lastPosition = -1;

    @SuppressWarnings("unchecked")
    public AnimationAdapterWrapper(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        // Mirrors the wrapped adapter's stable-id setting, so ids from getItemId are treated the
        // same way as by the inner adapter.
        super.setHasStableIds(adapter.hasStableIds());
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getWrappedAdapter() {
        return adapter;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    protected Animator[] getAnimators(View view) {
        // A fresh animator is made for each bind, so several rows can fade at the same time.
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        // Example: with last = 7, binding row 8 animates and sets last = 8. Binding row 3
        // afterwards, when scrolling back, skips the animation.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition > lastPosition) {
            for (Animator animator : getAnimators(holder.itemView)) {
                animator.setDuration(duration);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
            }
            lastPosition = adapterPosition;
        } else {
            // A recycled view may still carry a partial alpha from an earlier fade, so rows bound
            // without animation are set back to fully opaque.
            holder.itemView.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        adapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        // Observers are registered on both adapters, so change notifications raised by the wrapped
        // adapter reach the RecyclerView directly.
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        adapter.unregisterAdapterDataObserver(observer);
    }
}
