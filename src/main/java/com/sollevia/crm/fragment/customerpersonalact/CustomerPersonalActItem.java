/*
 * A list row that shows the four counts of a BXScheduleCountItem along with its day and month.
 * When all four counts are zero, the figures are swapped for a no-record label and a click does
 * nothing. Otherwise the detail link shows and a click sends event 2 to the owning fragment.
 * ButterKnife binds the child views once inflation finishes.
 */
package com.sollevia.crm.fragment.customerpersonalact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.crm.R;
import com.sollevia.util.DateUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

/**
 * 详情列表item
 */
public class CustomerPersonalActItem extends ListItem {
    @BindView(R.id.tv_new_create_customer_num)
    TextView tvNewCreateCustomerNum;
    @BindView(R.id.tv_finish_visit_num)
    TextView tvFinishVisitNum;
    @BindView(R.id.tv_make_plan_customer_num)
    TextView tvMakePlanCustomerNum;
    @BindView(R.id.tv_send_plan_num)
    TextView tvSendPlanNum;
    @BindView(R.id.rl_personal_act_item)
    RelativeLayout rlPersonalActItem;
    @BindView(R.id.rl_act_manage_content)
    RelativeLayout rlActManageContent;
    @BindView(R.id.tv_personal_act_no_work_record)
    TextView tvPersonalActNoWorkRecord;
    @BindView(R.id.tv_personal_act_look_detail)
    TextView tvPersonalActLookDetail;
    @BindView(R.id.if_personal_act_look_detail)
    IconFont ifPersonalActLookDetail;
    @BindView(R.id.tv_personal_act_date)
    TextView tvPersonalActDate;
    @BindView(R.id.tv_personal_act_month)
    TextView tvPersonalActMonth;
    public CustomerPersonalActItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_personal_act;
    }

    @Override
    protected void onAttachData(Object data) {
        // The row data must be a BXScheduleCountItem; any other type throws ClassCastException.
        bindItem((BXScheduleCountItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits for inflation to finish, so the child views exist when the fields are
        // looked up.
        ButterKnife.bind(this);
    }

    protected void bindItem(BXScheduleCountItem item) {
        if (item != null) {
            tvNewCreateCustomerNum.setText(String.valueOf(item.getCrmNumber()));
            tvFinishVisitNum.setText(String.valueOf(item.getCompleteVisitNumber()));
            tvMakePlanCustomerNum.setText(String.valueOf(item.getCreatePlanBookNumber()));
            tvSendPlanNum.setText(String.valueOf(item.getSharePlanBookNumber()));
            // Every count must be zero to choose the no-record layout; a single non-zero count
            // shows the figures and the detail link.
            if(item.getCrmNumber() == 0
                    && item.getCompleteVisitNumber() == 0
                    && item.getCreatePlanBookNumber() == 0
                    && item.getSharePlanBookNumber() == 0){
                rlActManageContent.setVisibility(GONE);
                tvPersonalActNoWorkRecord.setVisibility(VISIBLE);
                tvPersonalActLookDetail.setVisibility(GONE);
                ifPersonalActLookDetail.setVisibility(GONE);
                // The click listener is replaced on every bind, so a recycled row always matches
                // its current data.
                rlPersonalActItem.setOnClickListener(view -> onNoRecordClick(view));

            }else{
                rlActManageContent.setVisibility(VISIBLE);
                tvPersonalActNoWorkRecord.setVisibility(GONE);
                tvPersonalActLookDetail.setVisibility(VISIBLE);
                ifPersonalActLookDetail.setVisibility(VISIBLE);
                rlPersonalActItem.setOnClickListener(view -> onLookDetailClick(view));

            }
            Long day = item.getDay();
            // A missing day shows "-" for both the date and the month.
            if(day != null){
                tvPersonalActDate.setText(DateUtils.getDayOfMonthStr(day));
                tvPersonalActMonth.setText(DateUtils.getMonthOfYearStr(day));
            }else{
                tvPersonalActDate.setText("-");
                tvPersonalActMonth.setText("-");
            }

        }
    }

    private void onLookDetailClick(View view) {
        // Event 2 is matched in the fragment's handleFragmentMessage, which opens the schedule
        // detail.
        obtainEvent(2).sendToTarget();
    }

    private static void onNoRecordClick(View view) {
        // 无工作记录，点击不做处理
    }
}
