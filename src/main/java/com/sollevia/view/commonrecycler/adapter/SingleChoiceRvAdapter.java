/*
 * Keeps one selected row in a single-layout list. A click on another row clears the old selection
 * through setSelect, marks the new one and refreshes the list, then passes the click on to the
 * caller's listener. setSelect does nothing here and is the hook subclasses fill in to mark
 * selection in their data.
 */
package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class SingleChoiceRvAdapter<D> extends CommonRvAdapter<D> {
    /**
     * Starts at 0, so the first row counts as selected before any click.
     */
    protected int selectedPosition = 0;
    private ItemClickListener itemClickListener;

    public SingleChoiceRvAdapter(Context context, int layoutId, Handler handler) {
        super(context, layoutId, handler);
        registerClickListener();
    }

    private void registerClickListener() {
        // super is used to reach the base registration, because this class's own
        // setOnItemClickListener only stores the caller's listener.
        super.setOnItemClickListener((view, position) -> {
            handleItemClick(view, position);
        });
    }

    private void handleItemClick(View view, int position) {
        // Clicking the already selected row skips the refresh but still reaches the caller's
        // listener; with row 0 selected, a click on 3 calls setSelect(0, false) and setSelect(3,
        // true).
        if (selectedPosition != position) {
            setSelect(selectedPosition, false);
            setSelect(position, true);
            selectedPosition = position;
            notifyDataSetChanged();
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public void setSelect(int position, boolean select) {
    }

    @Override
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
