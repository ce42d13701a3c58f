/*
 * Renders one BXInsureProductClassification as a list row: its name, a single-select tag flow of
 * sub-classification names, and a manage link that is shown only under a condition. User actions
 * leave the row as events from obtainEvent: a tag tap sends 39168 with the tapped
 * sub-classification, and a manage tap sends 39169. onFinishInflate binds the views and wires the
 * manage click before any data is attached.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.constant.SourceCodes;
import com.sollevia.bxs.model.sales.BXInsureProductClassification;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.order.R2;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.order.R;

/**
 * 个险险种
 */
public class PersonalInsuranceCategoryItem extends ListItem {
    public PersonalInsuranceCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R2.id.category_name)
    TextView tvCategory;
    @BindView(R2.id.category_manage)
    TextView tvCategoryManage;
    @BindView(R2.id.tag_flow)
    TagFlowLayout tagFlowLayout;

    @Override
    protected void onAttachData(Object data) {
        // The cast is unchecked; data of any other type throws ClassCastException.
        BXInsureProductClassification classification = (BXInsureProductClassification) data;
        bindData(classification);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        tvCategoryManage.setOnClickListener(this::onManageClicked);
    }

    private void onManageClicked(View view) {
        obtainEvent(39169).sendToTarget();
    }

    protected void bindData(BXInsureProductClassification classification) {
        tvCategory.setText(classification.getClassificationName());

        List<BXInsureProductSubClassification> tags = classification.getSubClassificationList();
        // The tag flow is hidden when there are no sub-classifications.
        if (tags != null && !tags.isEmpty()) {
            tagFlowLayout.setVisibility(VISIBLE);
        } else {
            tagFlowLayout.setVisibility(GONE);
        }

        // Manage shows only when the type equals SourceCodes.CODE_2, the id is not 3 (a null id
        // counts as not 3), and there are more than one tag. Examples: CODE_2 with id 5 and 2 tags
        // shows it; id 3, or only 1 tag, hides it.
        if (classification.getClassificationType() != null && classification.getClassificationType().equals(SourceCodes.CODE_2) &&
                (classification.getClassificationId() == null || !classification.getClassificationId().equals(3L)) &&
                tags != null && 1 < tags.size()) {
            tvCategoryManage.setVisibility(VISIBLE);
        } else {
            tvCategoryManage.setVisibility(GONE);
        }

        // At most one tag can be selected.
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<>(getContext(), tagFlowLayout, null, R.layout.order_item_category_type_tag);
        tagAdapter.setOnTagClickListener((view, position, parent) -> onTagClicked(tags, view, position, parent));
        // -1 means no tag is marked selected, and then no preselection is applied.
        int selectedIndex = findSelectedIndex(tags);
        if (-1 != selectedIndex) {
            tagFlowLayout.getAdapter().setSelectedList(new int[]{selectedIndex});
        }
        // The names are passed after the listener is set; they come in tag order, so a clicked
        // position maps back to the same entry in tags.
        tagAdapter.notifyDataChanged(getSubClassificationNames(tags));
    }

    /**
     * Returns the index of the first tag whose getSelected is true, or -1 for a null, empty or
     * unselected list.
     */
    private int findSelectedIndex(List<BXInsureProductSubClassification> tags) {
        int index = -1;
        if (tags == null || tags.isEmpty()) {
            return index;
        }
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getSelected()) {
                index = i;
                break;
            }
        }
        return index;
    }

    private boolean onTagClicked(List<BXInsureProductSubClassification> tags, View view, int position, FlowLayout parent) {
        if (tags != null) {
            // A null tag list sends no event.
            obtainEvent(39168, tags.get(position)).sendToTarget();
        }
        return false;
    }

    /**
     * Keeps the order of classifications, so name positions line up with tag positions; a null or
     * empty input gives an empty list.
     */
    private List<String> getSubClassificationNames(List<BXInsureProductSubClassification> classifications) {
        List<String> names = new ArrayList<>();
        if (classifications == null || classifications.isEmpty()) {
            return names;
        }
        for (BXInsureProductSubClassification classification : classifications) {
            names.add(classification.getSubClassificationName());
        }
        return names;
    }

}
