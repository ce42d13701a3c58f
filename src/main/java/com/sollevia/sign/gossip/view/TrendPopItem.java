/*
 * Shows one GossipInfo in a popup list: onAttachData casts the data, and bindItem sets the title
 * and hides the divider line when getIsLast() reports true.
 */
package com.sollevia.sign.gossip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.sign.R2;
import com.sollevia.sign.gossip.model.GossipInfo;
import com.sollevia.view.listitem.ListItem;

public class TrendPopItem extends ListItem {
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.view_divider_line) View viewLine;
    public TrendPopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        GossipInfo item = (GossipInfo) data;
        bindItem(item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindItem(GossipInfo item) {
        // item must not be null, because its title is read without a check.
        tvName.setText(item.title);
        viewLine.setVisibility(getIsLast() ? GONE : VISIBLE);
    }
}
