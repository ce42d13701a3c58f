/*
 * Shows a header with a flow of category tags, which can be single or multi select, and keeps the
 * chosen sub-classifications in a list that both tag clicks and setSelect overwrite. getHeader
 * must run first, because it inflates the layout and binds tagFlowLayout. bindCategory then builds
 * the tags and restores the selection by matching ids from that list. Each tag click records a
 * stats event, rebuilds the list from the layout's selected positions and hands it to the
 * listener.
 */
package com.sollevia.trade.main.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArraySet;
import androidx.collection.LongSparseArray;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TradeCommonHelper extends BannerHelper {

    /**
     * Current selection, shared by setSelect, collectSelection and the click handler. The listener
     * receives this same list object, so its contents change on the next click or setSelect.
     */
    private final List<BXInsureProductSubClassification> selectedItems = new ArrayList<>();

    @BindView(R2.id.tag_flow)
    TagFlowLayout tagFlowLayout;

    private OnCategoryChangeListener listener;

    public TradeCommonHelper(Context context) {
        super(context);
    }

    public View getHeader(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.header_view_common, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * With multi true every tag can be selected at once, so 5 classifications allow up to 5
     * selected tags; otherwise only one. A null or empty list hides the tag flow and leaves the
     * stored selection as it is.
     */
    public void bindCategory(List<BXInsureProductSubClassification> classifications, boolean multi) {
        if (classifications == null || classifications.isEmpty()) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }

        TagAdapter<String> adapter = new TagAdapter<>(context, tagFlowLayout, null, R.layout.item_trade_category_tag);
        adapter.setOnTagClickListener((tagView, position, parent) -> {
            BxsStatsUtils.recordClickEvent("TradeMainFragment", "qt_tab", classifications.get(position).getSubClassificationName());
            // The list is rebuilt from scratch on each click, so it mirrors the layout's selected
            // positions, mapped back through the classifications bound in this call.
            selectedItems.clear();
            if (tagFlowLayout.getSelectedList() != null && tagFlowLayout.getSelectedList().size() != 0) {
                for (Integer integer : tagFlowLayout.getSelectedList()) {
                    if (integer != null) {
                        selectedItems.add(classifications.get(integer));
                    }
                }
            }
            if (listener != null) {
                listener.onChange(selectedItems);
            }
            return false;
        });
        tagFlowLayout.setVisibility(View.VISIBLE);
        tagFlowLayout.setMaxSelectCount(multi ? classifications.size() : 1);
        Set<Integer> positions = new ArraySet<>();
        List<String> strings = new ArrayList<>();
        collectSelection(classifications, positions, strings);
        // Positions come from matching ids. With classification ids 10, 20 and 30 and a stored
        // selection holding id 30, positions is {2}. Stored items whose id is absent select
        // nothing.
        tagFlowLayout.getAdapter().setSelectedList(positions);
        adapter.notifyDataChanged(strings);
    }

    // Fills the tag labels and the positions of the currently selected items within the given list.
    private void collectSelection(List<BXInsureProductSubClassification> classifications, Set<Integer> positions, List<String> labels) {
        // Maps each sub-classification id to its index in the given list. Items with a null id get
        // a label but no entry. With duplicate ids, the later index wins.
        LongSparseArray<Integer> longSparseArray = new LongSparseArray<>();
        for (int i = 0; i < classifications.size(); i++) {
            BXInsureProductSubClassification subClassification = classifications.get(i);
            if (subClassification != null) {
                labels.add(subClassification.getSubClassificationName());
                if (subClassification.getSubClassificationId() != null) {
                    longSparseArray.put(subClassification.getSubClassificationId(), i);
                }
            }
        }
        for (BXInsureProductSubClassification subClassification : selectedItems) {
            if (subClassification != null
                    && subClassification.getSubClassificationId() != null
                    && longSparseArray.containsKey(subClassification.getSubClassificationId())) {
                positions.add(longSparseArray.get(subClassification.getSubClassificationId()));
            }
        }
    }

    public void setListener(OnCategoryChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only replaces the stored selection; the tags show it on the next bindCategory, and the
     * listener is not called. Passing null clears the selection.
     */
    public void setSelect(BXInsureProductSubClassification subClassification) {
        selectedItems.clear();
        if (subClassification != null) {
            selectedItems.add(subClassification);
        }
    }
    /**
     * Works like the single form; a null or empty list clears the selection.
     */
    public void setSelect(List<BXInsureProductSubClassification> subClassifications) {
        selectedItems.clear();
        if (subClassifications != null && subClassifications.size() != 0) {
            selectedItems.addAll(subClassifications);
        }
    }

    public interface OnCategoryChangeListener {
        void onChange(List<BXInsureProductSubClassification> selectedItems);
    }
}
