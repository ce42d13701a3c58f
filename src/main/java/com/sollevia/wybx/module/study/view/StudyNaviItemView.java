/*
 * Shows one study navigation tag as a clickable text row. The TextView is bound once inflation
 * finishes, and each data item passed to onAttachData sets the label and a click listener that
 * forwards the click to notifyHandler.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.wybx.module.study.model.BXNavigationModel;

/**
 * 学习导航Item
 */
public class StudyNaviItemView extends ListItem {

    @InjectView(R.id.tv_item_study_navi)
    TextView tvTag;

    public StudyNaviItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindNavigationModel(final BXNavigationModel tag) {
        // A null model returns early, so a reused row keeps its previous label and click listener.
        if (tag == null) {
            return;
        }
        tvTag.setText(tag.getTagName());
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                notifyHandler(9);
            }
        });
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the list supplies anything other than a
        // BXNavigationModel.
        bindNavigationModel((BXNavigationModel) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }
}
