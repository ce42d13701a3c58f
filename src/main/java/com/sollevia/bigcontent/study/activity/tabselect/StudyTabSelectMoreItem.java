/*
 * Row in the "more" tab list: it shows the tab name with a plus sign in front and sends event 103
 * with its row position when tapped.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.view.listitem.ListItem;

public class StudyTabSelectMoreItem extends ListItem {

    @BindView(R2.id.tv_study_tab_select_item_more)
    TextView tvTab;

    /**
     * 构造方法.
     *
     * @param context      context
     * @param attributeSet attributeSet
     */
    public StudyTabSelectMoreItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((TabItemModel) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(final TabItemModel data) {
        if (data != null) {
            String name = data.getBxBigContentSecondTabV59() == null ? "" : data.getBxBigContentSecondTabV59().getName();
            // A missing tab still shows "+". The size test uses the bare name, so "+Java" gets
            // size 12 and "+Art" gets 14.
            String text = "+" + name;
            tvTab.setTextSize(name.length() > 3 ? 12 : 14);
            tvTab.setText(text);
            // Replaced on each non-null bind; the handler reads only getPosition(), not the model.
            tvTab.setOnClickListener(this::onClick);

        }
    }

    private void onClick(View v) {
        obtainEvent(103).arg1(getPosition()).sendToTarget();
    }
}
