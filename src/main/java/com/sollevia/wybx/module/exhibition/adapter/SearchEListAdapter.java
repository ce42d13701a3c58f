/*
 * Feeds an expandable list with search results. Each BXPlanbookSearch is a group drawn as a
 * company header, and each entry of its getTypeList() is a child drawn by a PlanSearchListItem.
 * setData replaces the one backing list and addData appends to it, and both then notify the view.
 * setSearchWord only stores the word, which each child receives when it is next bound. Group and
 * child ids are plain positions, and hasStableIds returns false.
 */
package com.sollevia.wybx.module.exhibition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.view.PlanSearchListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 易展 搜索expandableListViewAdapter
 */
public class SearchEListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * The adapter owns this list and never reassigns it, so setData and addData copy entries in
     * rather than keep the caller's list.
     */
    private List<BXPlanbookSearch> data;
    private LayoutInflater inflater;
    private String searchWord;

    public SearchEListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    /**
     * A null list adds nothing, but the view is still notified.
     */
    public void addData(List<BXPlanbookSearch> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying; the view catches up on the next setData, addData or
     * other notify.
     */
    public void clearData() {
        data.clear();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Expects getTypeList() to be non-null; childPosition indexes into that list.
        return data.get(groupPosition).getTypeList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BXInsuranceType insuranceType = (BXInsuranceType) getChild(groupPosition, childPosition);
        PlanSearchListItem planSearchListItem;
        if (convertView == null) {
            planSearchListItem = (PlanSearchListItem) inflater.inflate(R.layout.item_plan_search, parent, false);
        } else {
            planSearchListItem = (PlanSearchListItem) convertView;
        }
        // First and last flags come from the child index: with 3 children, index 0 is first and
        // index 2 (3 - 1) is last, and a single child is both.
        planSearchListItem.setFirst(childPosition == 0);
        planSearchListItem.setLast(childPosition == getChildrenCount(groupPosition) - 1);
        // Each bind sets the handler to null, so a recycled item never carries one over.
        planSearchListItem.setHandler(null);
        planSearchListItem.setPosition(childPosition);
        planSearchListItem.setSearchWord(searchWord);
        planSearchListItem.attachData(insuranceType);
        return planSearchListItem;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groupPosition).getTypeList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        BXPlanbookSearch search = (BXPlanbookSearch) getGroup(groupPosition);
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_list_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // A null company name shows as empty text. The top spacer is hidden only above group 0 and
        // is shown above every later group.
        if (holder != null && search != null) {
            holder.tvHeaderCompany.setText(search.getCompanyName() != null ? search.getCompanyName() : "");
            if (groupPosition == 0) {
                holder.topSpace.setVisibility(View.GONE);
            } else {
                holder.topSpace.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A null list keeps the current data but still notifies the view.
     */
    public void setData(List<BXPlanbookSearch> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * Kept as the header view's tag, so recycled headers skip the view lookups.
     */
    static class HeaderViewHolder {
        @BindView(R.id.tv_header_company)
        TextView tvHeaderCompany;
        @BindView(R.id.top_space)
        View topSpace;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
