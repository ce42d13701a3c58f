/*
 * Feeds a two-level expandable list: each group is an activity wrap shown with its image, name and
 * description, and each child is one record from that wrap's activity record list, shown with a
 * user name and a formatted creation date. The adapter keeps its own list of groups, filled by the
 * constructor and by addAllAndNotifyChanged, and every count and lookup reads through it. Rows are
 * recycled by storing a view holder in the row's tag. Each bind first blanks the holder's views
 * before writing the current item's values.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.DateUtils;
import com.sollevia.bxs.model.salesClient.BXActivityRecord;
import com.sollevia.bxs.model.salesClient.BXActivityRecordWrap;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

public class ActivityEListAdapter extends BaseExpandableListAdapter {

    /**
     * Used both for inflating rows and for the image loader.
     */
    Context context;

    /**
     * The adapter's own list of groups; group positions from the list index straight into it, so
     * its order is the on-screen order.
     */
    final List<BXActivityRecordWrap> groups;

    public ActivityEListAdapter(final Context context, final List<BXActivityRecordWrap> groups) {
        this.context = context;
        // Copies the caller's elements into a new list, so later changes to the passed list do not
        // reach the adapter; a null list leaves it empty.
        this.groups = new ArrayList<BXActivityRecordWrap>();
        if (groups != null) {
            this.groups.addAll(groups);
        }
    }

    /**
     * With isRefresh true the passed groups replace the current ones, otherwise they are appended
     * after them; a null or empty list adds nothing.
     */
    public void addAllAndNotifyChanged(final List<BXActivityRecordWrap> groups, final boolean isRefresh) {
        if (isRefresh) {
            this.groups.clear();
        }
        if (groups != null && !groups.isEmpty()) {
            this.groups.addAll(groups);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not stable, and both id methods return 0 for every row.
        return false;
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return this.groups.get(groupPosition).getActivityRecordList().get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
        // Children come from the group's activity record list, so childPosition indexes that list.
        final BXActivityRecord child = (BXActivityRecord) this.getChild(groupPosition, childPosition);
        ChildViewHolder viewHolder;
        // A null convertView means no row is available for reuse, so one is inflated and its
        // holder kept in the tag; otherwise the holder stored on the recycled row is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.customer_item_activity_clients_child, parent, false);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        if (viewHolder != null && child != null) {
            // Reset first, because a recycled row still shows the previous record's name and date;
            // the phone icon is hidden on every child row.
            viewHolder.tvClientName.setText("");
            viewHolder.ivPhone.setVisibility(View.GONE);
            viewHolder.tvTime.setText("");
            if (!TextUtils.isEmpty(child.getUserName())) {
                viewHolder.tvClientName.setText(child.getUserName());
            }
            // Only a positive creation time is shown, formatted as year, month and day separated
            // by dots; null or zero leaves the blank text.
            if (child.getCreateTime() != null && child.getCreateTime() > 0) {
                viewHolder.tvTime.setText(DateUtils.dataFormat(child.getCreateTime(), "yyyy.MM.dd"));
            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // The count is the size of that group's record list, the same list getChild reads.
        return ((BXActivityRecordWrap) this.getGroup(groupPosition)).getActivityRecordList().size();
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        final BXActivityRecordWrap group = (BXActivityRecordWrap) this.getGroup(groupPosition);
        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.customer_item_activity_clients_group, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Name and description are blanked, then refilled only when non-empty; the logo is
        // requested on every bind, so a recycled row gets the current group's image.
        if (viewHolder != null && group != null) {
            viewHolder.tvActivityName.setText("");
            viewHolder.tvActivityDesc.setText("");
            WYImageLoader.getInstance().display(this.context, group.getActivityImg(), viewHolder.ivActivityLogo, WYImageOptions.SQUARE_ICON);
            if (!TextUtils.isEmpty(group.getActivityName())) {
                viewHolder.tvActivityName.setText(group.getActivityName());
            }
            if (!TextUtils.isEmpty(group.getActivityDesc())) {
                viewHolder.tvActivityDesc.setText(group.getActivityDesc());
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Every child accepts selection.
        return true;
    }

    /**
     * Holds the group row's views; the ButterKnife bind in the constructor fills the annotated
     * fields by id.
     */
    static class GroupViewHolder {
        @BindView(R.id.iv_activity_logo)
        ImageView ivActivityLogo;
        @BindView(R.id.tv_activity_name)
        TextView  tvActivityName;
        @BindView(R.id.tv_activity_desc)
        TextView  tvActivityDesc;

        GroupViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.tv_client_name)
        TextView  tvClientName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.tv_time)
        TextView  tvTime;

        ChildViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }
}
