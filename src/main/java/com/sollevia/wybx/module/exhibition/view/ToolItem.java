/*
 * Shows one tool tile with a logo and a name taken from a BXInsureIdeaItem, which the ListItem
 * base passes in through onAttachData. The views are bound by ButterKnife once inflation finishes.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXInsureIdeaItem;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class ToolItem extends ListItem {

    @BindView(R.id.iv_tool_icon)
    ImageView ivToolIcon;
    @BindView(R.id.tv_tool_name)
    TextView tvToolName;

    public ToolItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindIdeaItem((BXInsureIdeaItem) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_insurance_plan_tool;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindIdeaItem(BXInsureIdeaItem ideaItem) {
        if (ideaItem == null) {
            // INVISIBLE, not GONE, so an empty slot still takes its place in the layout; the icon
            // and name keep their old content.
            setVisibility(INVISIBLE);
        } else {

            setVisibility(VISIBLE);
            // Uses the loader's three-argument call, without the rounded corners used by the plan
            // cards.
            WYImageLoader.getInstance().display(getContext(),ideaItem.getLogoUrl(),ivToolIcon);
            // A null name shows as empty text.
            tvToolName.setText(ideaItem.getName() != null ? ideaItem.getName() : "");
        }
    }
}
