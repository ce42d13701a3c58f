/*
 * Rows fade in on first appearance, using the wrapper's default alpha animators unchanged.
 */
package com.sollevia.view.recycleranimators.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 行第一次出现时淡入的适配器包装
 */
public class AlphaInAnimationAdapter extends AnimationAdapterWrapper {

    public AlphaInAnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }
}
