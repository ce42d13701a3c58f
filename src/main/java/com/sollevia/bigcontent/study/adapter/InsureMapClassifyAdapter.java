/*
 * Keeps a single-choice list of map nodes in which the chosen node gets order 1, the node just
 * before it gets order 3 and the node just after it gets order 4. A bulk add picks the first
 * checked node in the new batch, or falls back to index 0, and writes those markers. setSelect
 * writes the same three markers around one position when selecting and resets them to 0 when
 * deselecting.
 */
package com.sollevia.bigcontent.study.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bigcontent.study.model.MapNodeItem;
import com.sollevia.view.commonrecycler.adapter.SingleChoiceRvAdapter;

import java.util.List;

public class InsureMapClassifyAdapter extends SingleChoiceRvAdapter<MapNodeItem> {
    public InsureMapClassifyAdapter(Context context, int layoutId, Handler mHandler) {
        super(context, layoutId, mHandler);
    }

    /**
     * The parent adds and notifies first; the markers are then written on the batch items. The
     * index found is relative to the batch, not to items already in the list. For example, with 5
     * items and item 2 checked, selectedPosition becomes 2, item 1 gets order 3, item 2 gets order
     * 1 and item 3 gets order 4.
     */
    @Override
    public void addAllAndNotifyChanged(List<? extends MapNodeItem> toBeAdded, boolean clearBeforeAdd) {
        super.addAllAndNotifyChanged(toBeAdded, clearBeforeAdd);
        if (null == toBeAdded || toBeAdded.isEmpty()) {
            return;
        }

        for (int i = 0; i < toBeAdded.size(); i++) {
            MapNodeItem mapNodeItem = toBeAdded.get(i);
            if (mapNodeItem.checked) {
                selectedPosition = i;
                break;
            }
        }
        // When no item is checked, the loop leaves selectedPosition at its previous value, so an
        // index past the batch end is reset to 0. For example, a previous 7 with 3 new items
        // becomes 0.
        if (toBeAdded.size() <= selectedPosition) {
            selectedPosition = 0;
        }
        toBeAdded.get(selectedPosition).checked = true;
        toBeAdded.get(selectedPosition).order = 1;
        if (selectedPosition > 0) {
            toBeAdded.get(selectedPosition - 1).order = 3;
        }
        // The size-2 bound keeps position+1 a valid index. With size 3, position 1 marks index 2,
        // while position 2 skips this step.
        if (selectedPosition <= toBeAdded.size() - 2) {
            toBeAdded.get(selectedPosition + 1).order = 4;
        }
    }

    /**
     * Deselecting zeroes the order of the item and of both neighbours, and selecting sets 1, 3 and
     * 4. The neighbour bounds match those in addAllAndNotifyChanged.
     */
    @Override
    public void setSelect(int position, boolean selected) {
        getAllList().get(position).checked = selected;
        if (!selected) {
            getAllList().get(position).order = 0;
            if (position > 0) {
                getAllList().get(position - 1).order = 0;
            }
            if (position <= getAllList().size() - 2) {
                getAllList().get(position + 1).order = 0;
            }
        } else {
            getAllList().get(position).order = 1;
            if (position > 0) {
                getAllList().get(position - 1).order = 3;
            }
            if (position <= getAllList().size() - 2) {
                getAllList().get(position + 1).order = 4;
            }
        }
    }
}
