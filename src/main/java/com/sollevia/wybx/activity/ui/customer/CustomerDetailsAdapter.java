/*
 * Feeds a list widget a mixed list of planbook results and insurance policies, choosing one of two
 * row layouts by each item's runtime class. getView either inflates a row or reuses a recycled
 * one, gets its holder back from the view tag, and then binds it. Binding builds text from the
 * item's fields, shows a section header only at certain positions, and attaches a click listener
 * that opens the item's page in a web view. The two holder fields are shared by all getView calls
 * and only refer to the row being bound at the moment.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TimeZoneUtil;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class CustomerDetailsAdapter extends BaseAdapter {
    Context context;
    /**
     * Holds BXPlanbookResult and BXInsurePolicy objects side by side. A null list makes getCount
     * report 0.
     */
    private List<Object> items; //泛型记录保单和策划书的信息
    private LayoutInflater inflater;
    /**
     * Both values must stay within 0 to getViewTypeCount()-1, because the widget uses them as
     * indexes into its recycled-view pools.
     */
    final int TYPE_PLAN = 0;
    final int TYPE_POLICY = 1;

    /**
     * The position whose policy row shows the valid-policy header, in addition to position 1.
     */
    private int headPosition;

    /**
     * Overwritten on every getView call. It is not per-row state.
     */
    private ViewHolderPlan planHolder;//策划书
    private ViewHolderPolicy policyHolder;// 保单

    public CustomerDetailsAdapter(Context context, List<Object> items, int headPosition) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
        this.headPosition = headPosition;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType can return, which here is 2.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof BXPlanbookResult) {
            return TYPE_PLAN;
        } else if (item instanceof BXInsurePolicy) {
            return TYPE_POLICY;
        }
        return TYPE_PLAN;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        int type = getItemViewType(position);
        // inflate different layout according to type
        if (null == convertView) {
            switch (type) {
                case TYPE_PLAN: {
                    view = inflater.inflate(R.layout.view_item_customer_plan_record, parent, false);
                    // The constructor injects the views before the holder is stored as the tag.
                    planHolder = new ViewHolderPlan(view);
                    view.setTag(planHolder);
                    break;
                }
                case TYPE_POLICY:
                    view = inflater.inflate(R.layout.view_item_customer_details_policy, parent, false);
                    policyHolder = new ViewHolderPolicy(view);
                    view.setTag(policyHolder);
                    break;
            }
        } else {
            // get holder back...much faster than inflate
            switch (type) {
                case TYPE_PLAN: {
                    planHolder = (ViewHolderPlan) view.getTag();
                    break;
                }
                case TYPE_POLICY:
                    policyHolder = (ViewHolderPolicy) view.getTag();
                    break;
            }
        }
        // bind data
        switch (type) {
            case TYPE_PLAN:
                BXPlanbookResult planResult = (BXPlanbookResult) getItem(position);
                if (planResult != null) {
                    // Only position 0 shows the planbook header. Hiding it elsewhere also clears a
                    // header left visible by a recycled row.
                    if (position == 0) {
                        planHolder.llCustomerDetailsMakePlanbookHeadItem.setVisibility(View.VISIBLE);
                    } else {
                        planHolder.llCustomerDetailsMakePlanbookHeadItem.setVisibility(View.GONE);
                    }
                    // If any of the three values is missing, the whole record area is hidden.
                    // Otherwise the text reads "date,name,premium元/年": a name P with premium 3000
                    // gives "<date>,P,3000元/年".
                    if (planResult.getCreateTime() == null || planResult.getPlName() == null || planResult.getBaofei() == null) {
                        planHolder.llCustomerPlanRecord.setVisibility(View.GONE);
                    } else {
                        planHolder.llCustomerPlanRecord.setVisibility(View.VISIBLE);
                        planHolder.tvCustomerPlanRecord.setText(TimeZoneUtil.getDateString(planResult.getCreateTime()) + "," + planResult.getPlName() + "," + planResult.getBaofei() + "元/年");
                        // A null visitTime hides the status label. A value of 1 gives "已阅读", while
                        // 0 or a negative value gives "未阅读".
                        if (planResult.getVisitTime() != null) {
                            planHolder.tvCustomerPlanIsread.setVisibility(View.VISIBLE);
                            if (planResult.getVisitTime() > 0) {
                                planHolder.tvCustomerPlanIsread.setText("已阅读");
                            } else {
                                planHolder.tvCustomerPlanIsread.setText("未阅读");
                            }
                        } else {
                            planHolder.tvCustomerPlanIsread.setVisibility(View.GONE);
                        }
                        // Each bind sets a fresh listener, replacing the one from the row's
                        // previous item, so a recycled row opens its current item.
                        planHolder.llCustomerPlanRecord.setOnClickListener(new PlanRecordClickListener(CustomerDetailsAdapter.this, planResult));
                    }
                }
                break;
            /************************ 保单 ***************************/
            case TYPE_POLICY:
                BXInsurePolicy policy = (BXInsurePolicy) getItem(position);

                if (policy != null) {
                    // The header shows at position 1 and at headPosition. With headPosition 3,
                    // positions 1 and 3 show it, and 2 and 4 hide it.
                    if (headPosition == position || position == 1) { //第二个item或者headPosition位置的item有头布局
                        policyHolder.llCustomerDetailsVaildPolicyHeadItem.setVisibility(View.VISIBLE);
                    } else {
                        policyHolder.llCustomerDetailsVaildPolicyHeadItem.setVisibility(View.GONE);
                    }
                    if (policy.getCreateDatetime() == null || policy.getProName() == null) {
                        policyHolder.llCustomerDetailsPolicy.setVisibility(View.GONE);
                    } else {
                        policyHolder.llCustomerDetailsPolicy.setVisibility(View.VISIBLE);
                        if (policy.getPolicyType() != null) {
                            // The date-time string and the product name are joined with no
                            // separator. The policy type is added after a single space.
                            policyHolder.tvCustomerDetailsPolicy.setText(TimeZoneUtil.getDateTimeString(policy.getCreateDatetime()) + policy.getProName() + " " + policy.getPolicyType());
                        } else {
                            policyHolder.tvCustomerDetailsPolicy.setText(TimeZoneUtil.getDateTimeString(policy.getCreateDatetime()) + policy.getProName());
                        }
                        if (policy.getValidEndTime() != null) {
                            policyHolder.tvCustomerDetailsPolicyTime.setText(TimeZoneUtil.getBirthDue(policy.getValidEndTime()));
                        } else {
                            // Setting an empty string keeps a recycled row from showing the
                            // previous policy's end date.
                            policyHolder.tvCustomerDetailsPolicyTime.setText("");
                        }

                        policyHolder.llCustomerDetailsPolicy.setOnClickListener(new PolicyClickListener(CustomerDetailsAdapter.this, policy));

                    }
                }
                break;
        }

        return view;
    }

    /**
     * The fields are package-private so that the ViewInjector can assign them directly.
     */
    static class ViewHolderPlan {
        @InjectView(R.id.ll_customer_plan_record)
        LinearLayout llCustomerPlanRecord;
        @InjectView(R.id.tv_customer_plan_record)
        TextView tvCustomerPlanRecord;
        @InjectView(R.id.tv_customer_plan_isread)
        TextView tvCustomerPlanIsread;
        @InjectView(R.id.ll_customer_details_make_planbook_head_item)
        LinearLayout llCustomerDetailsMakePlanbookHeadItem;

        ViewHolderPlan(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class ViewHolderPolicy {

        @InjectView(R.id.tv_customer_details_policy)
        TextView tvCustomerDetailsPolicy;
        @InjectView(R.id.tv_customer_details_policy_time)
        TextView tvCustomerDetailsPolicyTime;
        @InjectView(R.id.ll_customer_details_policy)
        LinearLayout llCustomerDetailsPolicy;
        @InjectView(R.id.ll_customer_details_vaild_policy_head_item)
        LinearLayout llCustomerDetailsVaildPolicyHeadItem;

        ViewHolderPolicy(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
