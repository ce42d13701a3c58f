/*
 * Renders one member's row: name, new customers, finished visits, plans made and plans shared.
 * Child views are bound after inflation, and each item's data is written into them. A tap on the
 * row posts handler event 3, which the fragment handles by opening a detail screen.
 */
package com.sollevia.crm.fragment.customeractmanage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.crm.R;
import com.sollevia.view.listitem.ListItem;

public class CustomerActManageItem extends ListItem {

    @BindView(R.id.rl_act_manage_item) RelativeLayout rlActManageItem;
    @BindView(R.id.tv_act_manage_name) TextView tvActManageName;
    @BindView(R.id.tv_new_create_customer_num) TextView tvNewCreateCustomerNum;
    @BindView(R.id.tv_finish_visit_num) TextView tvFinishVisitNum;
    @BindView(R.id.tv_make_plan_customer_num) TextView tvMakePlanCustomerNum;
    @BindView(R.id.tv_send_plan_num) TextView tvSendPlanNum;

    public CustomerActManageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        // The same layout the fragment hands to its HeaderRvAdapter for rows.
        return R.layout.crm_item_act_manage;
    }

    @Override
    protected void onAttachData(Object itemData) {
        // Item data must be a BXScheduleCountItem or the cast throws ClassCastException; null
        // passes through to bindItem.
        bindItem((BXScheduleCountItem) itemData);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation finishes, because the @BindView children exist only then.
        ButterKnife.bind(this);
    }

    protected void bindItem(BXScheduleCountItem item) {
        // A null item leaves the previous texts and click listener in place.
        if (item != null){
            tvActManageName.setText(item.getName());
            tvNewCreateCustomerNum.setText(String.valueOf(item.getCrmNumber()));
            tvFinishVisitNum.setText(String.valueOf(item.getCompleteVisitNumber()));
            tvMakePlanCustomerNum.setText(String.valueOf(item.getCreatePlanBookNumber()));
            tvSendPlanNum.setText(String.valueOf(item.getSharePlanBookNumber()));
            rlActManageItem.setOnClickListener(this::onDetailClick);
        }
    }

    private void onDetailClick(View view) {
        // The fragment's handleFragmentMessage reads this event's obj as the row's
        // BXScheduleCountItem.
        obtainEvent(3).sendToTarget();
    }
}
