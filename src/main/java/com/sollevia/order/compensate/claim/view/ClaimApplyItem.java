/*
 * List row that shows a claim popup item's content text and an optional tag, with views bound by
 * ButterKnife after inflation.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimHalfPopupItem;
import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;

public class ClaimApplyItem extends ListItem {
    @BindView(R2.id.tv_claim_apply_content)
    TextView tvContent;
    @BindView(R2.id.tv_claim_apply_tag)
    TextView tvTag;

    public ClaimApplyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindItem((BXClaimHalfPopupItem) data);
    }

    protected void bindItem(BXClaimHalfPopupItem data) {
        // Null data leaves the texts already shown, which matters when rows are reused.
        if (data == null) return;

        tvContent.setText(data.getContent());
        // The tag view is hidden for a null or empty tag and shown otherwise, so a reused row does
        // not keep an old tag visible.
        if (TextUtils.isEmpty(data.getTag())) {
            tvTag.setVisibility(GONE);
        } else {
            tvTag.setText(data.getTag());
            tvTag.setVisibility(VISIBLE);
        }
    }
}
