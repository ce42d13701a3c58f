/*
 * List row that shows a product classification's name and its subclassifications as single-select
 * tags. onFinishInflate binds the views and wires the manage label. onAttachData passes each row's
 * data to bindClassification, which sets the texts, visibility and tags. Tapping a tag sends event
 * 39168 with that subclassification, and tapping the manage label sends event 39169; both go
 * through obtainEvent.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.constant.ClassificationType;
import com.sollevia.bxs.model.sales.BXInsureProductClassification;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagLayoutAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalInsuranceCategoryItem extends ListItem {

    @BindView(R.id.category_manage)
    TextView tvCategoryManage;
    @BindView(R.id.category_name)
    TextView tvCategory;
    @BindView(R.id.tag_flow)
    TagFlowLayout tagFlowLayout;

    public PersonalInsuranceCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The row's data must be a BXInsureProductClassification, or the cast throws.
        bindClassification((BXInsureProductClassification) data);
    }

    /**
     * 找出当前选中的分类位置
     */
    private int findSelectedIndex(List<BXInsureProductSubClassification> bxInsureProductSubClassificationList) {
        if (bxInsureProductSubClassificationList == null || bxInsureProductSubClassificationList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < bxInsureProductSubClassificationList.size(); i++) {
            BXInsureProductSubClassification subClassification = bxInsureProductSubClassificationList.get(i);
            if (subClassification.getSelected()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Names are kept in list order, so tag position i maps back to subclassification i in the
     * click listener.
     */
    private List<String> getSubClassificationNames(List<BXInsureProductSubClassification> bxInsureProductSubClassificationList) {
        List<String> names = new ArrayList<>();
        if (bxInsureProductSubClassificationList == null || bxInsureProductSubClassificationList.isEmpty()) {
            return names;
        }
        for (BXInsureProductSubClassification subClassification : bxInsureProductSubClassificationList) {
            names.add(subClassification.getSubClassificationName());
        }
        return names;
    }


    protected void bindClassification(BXInsureProductClassification bxInsureProductClassification) {
        tvCategory.setText(bxInsureProductClassification.getClassificationName());

        List<BXInsureProductSubClassification> bxInsureProductSubClassifications = bxInsureProductClassification.getSubClassificationList();
        if (bxInsureProductSubClassifications != null && !bxInsureProductSubClassifications.isEmpty()) {
            tagFlowLayout.setVisibility(VISIBLE);
        } else {
            tagFlowLayout.setVisibility(GONE);
        }
        // The manage label shows only for a MANAGEABLE classification whose id is not 3 and that
        // has more than one subclassification. For example, id 5 with two subclassifications shows
        // it, and id 5 with one hides it.
        if (bxInsureProductClassification.getClassificationType() != null && bxInsureProductClassification.getClassificationType().equals(ClassificationType.MANAGEABLE)) {
            if (bxInsureProductClassification.getClassificationId() != null && bxInsureProductClassification.getClassificationId().equals(3L)) {
                tvCategoryManage.setVisibility(GONE);
            } else {
                if (bxInsureProductSubClassifications != null && 1 < bxInsureProductSubClassifications.size()) {
                    tvCategoryManage.setVisibility(VISIBLE);
                } else {
                    tvCategoryManage.setVisibility(GONE);
                }
            }

        } else {
            tvCategoryManage.setVisibility(GONE);
        }

        //区分最大选中数量是单选还是多选
        tagFlowLayout.setMaxSelectCount(1);
        // The adapter starts with no data; the names are pushed by notifyDataChanged at the end of
        // this method.
        TagLayoutAdapter<String> mAdapter =
                new TagLayoutAdapter<String>(getContext(), tagFlowLayout, null, R.layout.item_category_type_tag);


        mAdapter.setOnTagClickListener((view, position, parent) -> {
            if (bxInsureProductSubClassifications != null) {
                // The position indexes the same list the names were built from, so the message
                // carries the tapped subclassification. Returning false lets the layout go on with
                // its own tap handling.
                Message message = obtainEvent(39168, bxInsureProductSubClassifications.get(position));
                message.sendToTarget();
            }
            return false;
        });

        int index = findSelectedIndex(bxInsureProductSubClassifications);
        // Nothing is pre-selected when findSelectedIndex returns -1.
        if (-1 != index) {
            tagFlowLayout.getAdapter().setSelectedList(index);
        }
        mAdapter.notifyDataChanged(getSubClassificationNames(bxInsureProductSubClassifications));

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        tvCategoryManage.setOnClickListener(v -> {
            // The manage event carries no payload.
            obtainEvent(39169).sendToTarget();
        });

    }
}
