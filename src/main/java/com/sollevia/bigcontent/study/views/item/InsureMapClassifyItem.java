/*
 * Draws one entry in a classification list of map nodes. The entry shows the node's name and
 * switches indicator, text color and background according to the item's checked flag.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.study.model.MapNodeItem;
import com.sollevia.view.listitem.ListItem;

public class InsureMapClassifyItem extends ListItem {

    @BindView(com.sollevia.bigcontent.R.id.view_indicator)
    View indicator;
    @BindView(com.sollevia.bigcontent.R.id.tv_insure_map_classify)
    TextView tvClassify;

    public InsureMapClassifyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast requires MapNodeItem or null; bindNode handles null.
        bindNode((MapNodeItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindNode(MapNodeItem nodeItem) {
        // A missing item or a missing inner node hides the indicator and clears the text. The text
        // color and background are left as they were.
        if (nodeItem == null || nodeItem.getBxInsuranceMapNode() == null) {
            indicator.setVisibility(View.GONE);
            tvClassify.setText(null);
        } else {
            tvClassify.setText(nodeItem.getBxInsuranceMapNode().getName());

            // The checked entry shows its indicator and is drawn with a highlight text color on a
            // white background.
            if (nodeItem.checked) {
                indicator.setVisibility(View.VISIBLE);
                tvClassify.setTextColor(Color.parseColor("#508cee"));
                this.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                indicator.setVisibility(View.GONE);
                this.setBackgroundColor(Color.parseColor("#F8F8F8"));
                tvClassify.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

}
