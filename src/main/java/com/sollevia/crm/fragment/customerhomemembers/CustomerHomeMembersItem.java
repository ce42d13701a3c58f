/*
 * Draws one family-member row: portrait, name, relation, an action button and an optional section
 * header. The adapter sets memberListSize before binding, and bindMemberData compares the row's
 * position with it. That comparison picks the button label, the event the button sends and which
 * header, if any, is visible. The event codes are the ones the fragment switches on to open the
 * edit screen or the relation dialog.
 */
package com.sollevia.crm.fragment.customerhomemembers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.crm.R2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.crm.R;

public class CustomerHomeMembersItem extends ListItem {

    /**
     * Sent by rows at positions below memberListSize; the fragment answers with the edit screen.
     */
    public final static int EVENT_CLICK_MODIFY_MEMBER_INFO = 8002;
    /**
     * Sent by rows at or beyond memberListSize, the possible members; the fragment answers with
     * the relation dialog.
     */
    public final static int EVENT_CLICK_MOVE_IN_MEMBER = 8003;
    @BindView(R2.id.iv_home_member_head_protrait)
    ImageView ivHomeMemberHeadProtrait;
    @BindView(R2.id.tv_home_member_name)
    TextView tvHomeMemberName;
    @BindView(R2.id.tv_home_member_relationship)
    TextView tvHomeMemberRelationship;
    @BindView(R2.id.btn_home_member_modify_info)
    BxsCommonButton btnHomeMemberModifyInfo;
    @BindView(R2.id.view_home_member_top_line)
    View viewHomeMemberTopLine;
    @BindView(R2.id.tv_home_member_title)
    TextView tvHomeMemberTitle;

    /**
     * Count of member rows ahead of the possible members, 0 until the adapter sets it.
     */
    int memberListSize;

    public CustomerHomeMembersItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindMemberData((BXSalesClientMember) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_home_member;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound once after inflation, before any data is attached.
        ButterKnife.bind(this);
    }

    public void setMemberListSize(int memberListSize) {
        this.memberListSize = memberListSize;
    }

    protected void bindMemberData(final BXSalesClientMember dataModel) {

        if (dataModel != null) {
            // Captured at bind time so the click listener uses this binding's position; a new
            // listener is set on every bind, so a reused row does not keep an old position.
            final int curPos = getPosition();
            WYImageLoader.getInstance().display(getContext(), dataModel.getRelationImg(), ivHomeMemberHeadProtrait);
            tvHomeMemberName.setText(dataModel.getName());
            tvHomeMemberRelationship.setText(dataModel.getClientRelation());
            // Positions below memberListSize are members, the rest are possible members
            btnHomeMemberModifyInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // Example with memberListSize 3: positions 0 to 2 satisfy 2 >= curPos and send
                    // the modify event, while position 3 and beyond send the move-in event.
                    // memberListSize is read at click time, not at bind time.
                    if ((memberListSize - 1) >= curPos) {
                        obtainEvent(EVENT_CLICK_MODIFY_MEMBER_INFO).sendToTarget();
                    } else {
                        obtainEvent(EVENT_CLICK_MOVE_IN_MEMBER).sendToTarget();
                    }
                }
            });
            // The same test as in the click listener, applied here to the button label.
            if (((memberListSize - 1) >= curPos)) {
                btnHomeMemberModifyInfo.setText(getResources().getString(R.string.customer_member_modify_info));
            } else {
                btnHomeMemberModifyInfo.setText(getResources().getString(R.string.customer_member_move_in_home_member));
            }

            // Position 0, when there are members, gets the members title without the top line.
            // The first possible member, at position memberListSize, gets the possible-members
            // title and the line. For example, with 3 members that is row 3.
            if (0 == curPos && memberListSize > 0) {
                tvHomeMemberTitle.setText(getResources().getString(R.string.customer_member_home_member_list_title));
                tvHomeMemberTitle.setVisibility(VISIBLE);
                viewHomeMemberTopLine.setVisibility(View.GONE);
            } else if (curPos == memberListSize) {
                viewHomeMemberTopLine.setVisibility(View.VISIBLE);
                tvHomeMemberTitle.setVisibility(View.VISIBLE);
                tvHomeMemberTitle.setText(
                        getResources().getString(R.string.customer_member_home_member_possible_list_title));
            } else {
                // All other rows hide both header and line, which matters because row views are
                // reused.
                tvHomeMemberTitle.setVisibility(View.GONE);
                viewHomeMemberTopLine.setVisibility(View.GONE);
            }

        }
    }

}
