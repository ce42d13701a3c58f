/*
 * List row that shows one member award: a background picked by award type, the award's integer
 * value, its title and its description. Butter Knife binds the four views once inflation finishes.
 * onAttachData then casts the attached object and fills the views through bindAward.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXMemberAwardDTO;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

public class MemberRedEnvelopeItem extends ListItem {
    @BindView(R2.id.rl_bg)
    RelativeLayout bg;
    @BindView(R2.id.tv_value)
    TextView value;
    @BindView(R2.id.tv_title)
    TextView title;
    @BindView(R2.id.tv_content)
    TextView content;
    public MemberRedEnvelopeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // A different data type throws ClassCastException here. A null passes the cast, and
        // bindAward returns without changing anything.
        bindAward((BXMemberAwardDTO) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The annotated fields stay null until this runs, so bindAward needs inflation to have
        // finished first.
        ButterKnife.bind(this);
    }

    protected void bindAward(BXMemberAwardDTO award) {
        if (award == null) return;
        // Only "red_bag" gets the first drawable. Any other type, including null, gets the second.
        // Calling equals on the literal avoids a NullPointerException when getType returns null.
        if ("red_bag".equals(award.getType())) {
            bg.setBackgroundResource(R.drawable.member_red_envelope_1);
        } else {
            bg.setBackgroundResource(R.drawable.member_red_envelope_2);
        }
        // The value is turned into a string first, because TextView.setText(int) treats an int as
        // a string resource id.
        value.setText(Integer.toString(award.getValue()));
        title.setText(award.getTitle());
        content.setText(award.getDescr());
    }
}
