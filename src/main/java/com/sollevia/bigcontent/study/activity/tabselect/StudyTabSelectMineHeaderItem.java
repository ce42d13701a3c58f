/*
 * Header row of the mine section. In edit mode it shows the drag hint and the "complete" label;
 * otherwise it shows the enter hint and the "edit" label. Tapping the edit label sends event 99,
 * which the tab select activity handles by toggling edit mode and refreshing every row, this
 * header included, so the labels switch.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.view.listitem.ListItem;

public class StudyTabSelectMineHeaderItem extends ListItem {

    @BindView(R2.id.tv_study_tab_select_mine_header_desc) TextView tvDesc;
    @BindView(R2.id.tv_study_tab_select_mine_header_edit) TextView tvEdit;
    
    private void onEditClick(View v) {
        // toggles edit mode in the hosting activity
        obtainEvent(99).sendToTarget();
    }

    public StudyTabSelectMineHeaderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onAttachData(Object data) {
        bindHeader((TabItemModel) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound once inflation finishes, so tvDesc and tvEdit exist before onAttachData
        // runs.
        ButterKnife.bind(this);
    }

    protected void bindHeader(TabItemModel item) {
        // A null item leaves the previous texts and listener in place.
        if (item == null) {
            return;
        }
        tvDesc.setText(item.isEditMode() ? getResources().getString(R.string.study_tab_select_drag) : getResources().getString(R.string.study_tab_select_enter));
        tvEdit.setText(item.isEditMode() ? getResources().getString(R.string.study_tab_select_complete) : getResources().getString(R.string.study_tab_select_edit));
        tvEdit.setOnClickListener(this::onEditClick);
    }
}
