/*
 * Supplies the rows of a list of a customer's family members, showing each member's name,
 * relation, sex, card number, birthday, mobile and mail. Tapping a row opens
 * AddCustomerHomeMemberActivity for that member. The data comes from the constructor or from
 * setMembers, and getCount and getItem treat a null list as empty. The click handler casts the
 * adapter's context to CustomerHomeMemberActivity to start that screen for a result, so the
 * adapter must be built with that activity as its context.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UserUtils;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class CustomerHomeMemberAdapter extends BaseAdapter{
    Context context;
    private List<BXSalesClientMember> members;
    private LayoutInflater inflater;
    /**
     * Reassigned on every getView call, so it holds only the holder of the row currently being
     * bound, never per-row state.
     */
    private ViewHolder viewHolder;
    /**
     * Passed unchanged to the edit screen as the "CID" extra of every row click.
     */
    String customerId;
    CustomerHomeMemberAdapter (Context context,List<BXSalesClientMember> members, String customerId){
        this.context = context;
        this.members = members;
        this.inflater = LayoutInflater.from(context);
        this.customerId = customerId;
    }
    /**
     * Both branches end with the argument's value, and a null list makes getCount return 0, so the
     * list shows no rows.
     */
    void setMembers(List<BXSalesClientMember> members){
        if (members != null){
            this.members = members;
        }else {
            this.members = null;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public BXSalesClientMember getItem(int position) {
        // With a non-null list, position must be inside its bounds or List.get throws.
        return members == null ? null : members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is built and bound by ButterKnife once per inflated row and stored as the
        // view's tag, so recycled rows skip the id lookups.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.customer_home_member_list_item_view,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final BXSalesClientMember item = getItem(position);
        if (item != null){
            viewHolder.tvCustomerHomeMemberName.setText(item.getName());
            viewHolder.tvCustomerHomeMemberRelation.setText(UserUtils.getRelation(item.getRelation()));
            viewHolder.tvCustomerHomeMemberSex.setText(UserUtils.getSexString(item.getSex()));
            // The empty-text branch matters because a recycled row would otherwise keep the
            // previous member's card number.
            if (item.getCardNo() != null){
                viewHolder.tvCustomerHomeMemberCredentMessage.setText(item.getCardNo()+"");
            }else {
                viewHolder.tvCustomerHomeMemberCredentMessage.setText("");
            }
            viewHolder.tvCustomerHomeMemberDate.setText(TimeZoneUtil.getDateString(item.getBirthday()));
            viewHolder.tvCustomerHomeMemberPhone.setText(item.getMobile());
            viewHolder.tvCustomerHomeMemberEmail.setText(item.getMail());

            //成员列表添加事件
            viewHolder.llCustomerHomeMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The member is sent twice, as its id under "MID" and as the whole serialized
                    // object in the bundle. The result comes back to the activity's
                    // onActivityResult with request code 8202.
                    Intent intent = new Intent(context, AddCustomerHomeMemberActivity.class);
                    intent.putExtra("FROM_WHERE","FROM_CUSTOM_HOME_MEMBER_ADAPTER");
                    intent.putExtra("MID",item.getMid());
                    intent.putExtra("CID",customerId);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FROM_CUSTOM_HOME_MEMBER_ADAPTER_BXSALES_CLIENT_MEMBER",item);
                    intent.putExtras(bundle);
                    ((CustomerHomeMemberActivity)context).startActivityForResult(intent, 8202);
                }
            });
        }
        return convertView;
    }

    public class ViewHolder{
        @InjectView(R.id.tv_customer_home_member_name)
        TextView tvCustomerHomeMemberName;
        @InjectView(R.id.tv_customer_home_member_relation)
        TextView tvCustomerHomeMemberRelation;
        @InjectView(R.id.tv_customer_home_member_sex)
        TextView tvCustomerHomeMemberSex;
        @InjectView(R.id.tv_customer_home_member_credent_message)
        TextView tvCustomerHomeMemberCredentMessage;
        @InjectView(R.id.tv_customer_home_member_date)
        TextView tvCustomerHomeMemberDate;
        @InjectView(R.id.tv_customer_home_member_phone)
        TextView tvCustomerHomeMemberPhone;
        @InjectView(R.id.tv_customer_home_member_email)
        TextView tvCustomerHomeMemberEmail;
        @InjectView(R.id.ll_customer_home_member)
        LinearLayout llCustomerHomeMember;
        ViewHolder(View v){
            ButterKnife.inject(this,v);
        }
    }
}
