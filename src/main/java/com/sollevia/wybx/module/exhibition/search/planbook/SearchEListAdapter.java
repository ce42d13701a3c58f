/*
 * Feeds an expandable list with one group per BXPlanbookSearch. Each group header shows the
 * group's company name, and each child is an entry from that group's type list, drawn by a
 * PlanSearchListItem that also gets the current search word. setData replaces the groups and
 * addData appends to them, and both then notify. clearData empties the list without notifying.
 * Both view methods reuse the recycled view when given one and cast it to the item class, so the
 * inflated layouts' root views must be those classes.
 */
package com.sollevia.wybx.module.exhibition.search.planbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;
import com.sollevia.trade.search.view.SearchEListHeaderItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.view.PlanSearchListItem;

import java.util.ArrayList;
import java.util.List;

public class SearchEListAdapter extends BaseExpandableListAdapter {
    private List<BXPlanbookSearch> searchGroups;
    private LayoutInflater inflater;
    private String searchWord;

    public SearchEListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        searchGroups = new ArrayList<>();
    }

    /**
     * Does not notify, so the list keeps its old counts until a later setData, addData or
     * notifyDataSetChanged.
     */
    public void clearData() {
        searchGroups.clear();
    }

    /**
     * A null argument keeps the current groups but still triggers a refresh.
     */
    public void setData(List<BXPlanbookSearch> groups) {
        if (groups != null) {
            searchGroups.clear();
            searchGroups.addAll(groups);
        }
        notifyDataSetChanged();
    }

    public void addData(List<BXPlanbookSearch> groups) {
        if (groups != null) {
            searchGroups.addAll(groups);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return searchGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every group's getTypeList() is non-null.
        return searchGroups.get(groupPosition).getTypeList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return searchGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return searchGroups.get(groupPosition).getTypeList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so ids do not follow items across
        // data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    static class HeaderViewHolder {
        @BindView(R.id.tv_header_company)
        TextView tvHeaderCompany;
        @BindView(R.id.top_space)
        View topSpace;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        BXPlanbookSearch group = (BXPlanbookSearch)getGroup(groupPosition);
        SearchEListHeaderItem headerView;
        if (view == null) {
            view = inflater.inflate(R.layout.item_search_list_header, viewGroup, false);
        }
        headerView = (SearchEListHeaderItem)view;
        // Only group 0 is flagged as first.
        headerView.setFirst(groupPosition == 0);
        headerView.setHandler(null);
        headerView.setPosition(groupPosition);
        headerView.attachData(group.getCompanyName());
        return headerView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        BXInsuranceType type = (BXInsuranceType)getChild(groupPosition, childPosition);
        PlanSearchListItem listItem;
        if (view == null) {
            view = inflater.inflate(R.layout.item_plan_search, viewGroup, false);
        }
        listItem = (PlanSearchListItem)view;

        // Flags are per group: child 0 of group 2 is first, and isLastChild marks the last child
        // of that group.
        listItem.setFirst(childPosition == 0);
        listItem.setLast(isLastChild);
        listItem.setHandler(null);
        listItem.setPosition(childPosition);
        // The search word is read at bind time. setSearchWord does not notify, so visible rows
        // pick it up only when rebound.
        listItem.setSearchWord(searchWord);
        listItem.attachData(type);
        return listItem;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
