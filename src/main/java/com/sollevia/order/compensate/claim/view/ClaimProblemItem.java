/*
 * Renders one collapsible problem entry: a header with a title and arrow icon, and an HTML body
 * shown only while the entry is selected. Views are bound after inflation. Each data attach
 * rebinds the header click, which sends an event rather than changing state itself.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.model.ClaimProblemEntry;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

public class ClaimProblemItem extends ListItem {
    @BindView(R.id.rl_header) View rlHeader;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.arrow_down) IconFont ifArrowDown;

    public ClaimProblemItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // Assumes the attached data is a ClaimProblemEntry; anything else fails the cast.
        bindProblemItem((ClaimProblemEntry)o);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields must be bound here, before onAttachData uses them.
        ButterKnife.bind(this);
    }

    protected void bindProblemItem(ClaimProblemEntry entry) {
        if (entry != null) {
            rlHeader.setOnClickListener((v) -> {
                onHeaderClick(v);
            });
            tvTitle.setText(entry.getTitle());
            tvContent.setText(Html.fromHtml(entry.getContent()));
            // Selected means expanded, with the body visible and an up arrow; otherwise the body
            // is hidden and the arrow points down.
            if (entry.getSelected()) {
                tvContent.setVisibility(View.VISIBLE);
                ifArrowDown.setText(R.string.iconfont_arrows_up);
            } else {
                tvContent.setVisibility(View.GONE);
                ifArrowDown.setText(R.string.iconfont_arrows_down);
            }
        }
    }

    private void onHeaderClick(View v) {
        // Sends an event with code 4096 to its target. The item redraws only when the entry's
        // selected flag changes and the data is attached again.
        obtainEvent(4096).sendToTarget();
    }
}
