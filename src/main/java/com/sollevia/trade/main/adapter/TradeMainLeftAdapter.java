/*
 * Single-choice category list that keeps each item's backgroundState in step with the selection.
 * The selected item gets 1, the item above it gets 3 and the item below it gets 4, and on
 * deselection all three are reset to 0. After a list is loaded, the selection is restored from the
 * first item flagged as selected.
 */
package com.sollevia.trade.main.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.trade.model.LeftCategoryBean;
import com.sollevia.view.commonrecycler.adapter.SingleChoiceRvAdapter;

import java.util.List;

public class TradeMainLeftAdapter extends SingleChoiceRvAdapter<LeftCategoryBean> {
    public TradeMainLeftAdapter(Context context, int layoutId, Handler handler) {
        super(context, layoutId, handler);
    }

    @Override
    public void addAllAndNotifyChanged(List<? extends LeftCategoryBean> list, boolean clear) {
        // The parent adds the items first; the selection is then worked out on the list that was
        // passed in.
        super.addAllAndNotifyChanged(list, clear);
        if (list == null || list.isEmpty()) {
            return;
        }
        // The first item with selected set wins. If none is flagged, selectedPosition keeps
        // whatever value it held before.
        int index = 0;
        for (LeftCategoryBean leftCategoryBean : list) {
            if (leftCategoryBean.selected) {
                selectedPosition = index;
                break;
            }
            index++;
        }
        // This resets a position that is past the end of the list. Example: with selectedPosition
        // 5 and 3 items, 3 - 5 = -2, so the position becomes 0.
        if (list.size() - selectedPosition <= 0) {
            selectedPosition = 0;
        }
        list.get(selectedPosition).selected = true;
        list.get(selectedPosition).backgroundState = 1;
        if (selectedPosition > 0) {
            list.get(selectedPosition - 1).backgroundState = 3;
        }
        // This condition means a next item exists. Example: with 4 items and position 2, 2 <= 2,
        // so item 3 gets state 4.
        if (selectedPosition <= list.size() - 2) {
            list.get(selectedPosition + 1).backgroundState = 4;
        }
    }

    @Override
    public void setSelect(int position, boolean isSelected) {
        // The neighbour updates mirror those in addAllAndNotifyChanged, so both paths leave the
        // same background pattern.
        getAllList().get(position).selected = isSelected;
        if (!isSelected) {
            getAllList().get(position).backgroundState = 0;
            if (position > 0) {
                getAllList().get(position - 1).backgroundState = 0;
            }
            if (position <= getAllList().size() - 2) {
                getAllList().get(position + 1).backgroundState = 0;
            }
            return;
        }
        getAllList().get(position).backgroundState = 1;
        if (position > 0) {
            getAllList().get(position - 1).backgroundState = 3;
        }
        if (position <= getAllList().size() - 2) {
            getAllList().get(position + 1).backgroundState = 4;
        }
    }
}
