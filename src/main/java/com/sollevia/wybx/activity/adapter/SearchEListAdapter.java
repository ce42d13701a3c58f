/*
 * Backs an expandable search result list: each group is a BXPlanbookSearch shown as a company
 * header. Its children are the BXInsuranceType entries of its type list, each shown as a product
 * row with badges. setData and addData fill the groups and notify the list. getGroupView and
 * getChildView inflate a layout only when no recycled view is offered, and otherwise reuse the
 * holder stored in the view's tag.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 adapter
 */
public class SearchEListAdapter extends BaseExpandableListAdapter {

    /**
     * Groups in display order. Each group's type list must be non-null, since child counts and
     * lookups read it directly; an empty one gives a group with no rows.
     */
    private List<BXPlanbookSearch> data;
    private Context context;
    private LayoutInflater inflater;

    public SearchEListAdapter(Context mContext) {
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
        data = new ArrayList<>();
    }

    /**
     * Appends to the current groups; a null product changes nothing but still notifies.
     */
    public void addData(List<BXPlanbookSearch> product) {
        if (product != null) {
            data.addAll(product);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the view updates only on the next setData or addData call.
     */
    public void clearData() {
        data.clear();
    }


    /**
     * Replaces all groups; with a null product the old groups stay, though the view is still
     * refreshed.
     */
    public void setData(List<BXPlanbookSearch> product) {
        if (product != null) {
            data.clear();
            data.addAll(product);
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getTypeList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This is a plain index within the group, so ids repeat across groups: the first child of
        // every group has id 0.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SearchEListAdapter$ChildViewHolder holder = null;
        BXInsuranceType child = (BXInsuranceType) getChild(groupPosition, childPosition);
        // A new row gets its holder stored as the tag and a recycled row returns it, so views are
        // looked up once per row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search, parent, false);
            holder = new SearchEListAdapter$ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchEListAdapter$ChildViewHolder) convertView.getTag();
        }
        // Every view is reassigned on each bind, with a null name or description becoming empty
        // text, so text and badges carry nothing over from a recycled row's previous child.
        if (holder != null && child != null) {

            holder.ivItemIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            WYImageLoader.getInstance().display(context, child.getLogoUrl(), holder.ivItemIcon, WYImageOptions.PLAN_BOOK);
            holder.tvItemTitle.setText(child.getName() != null ? child.getName() : "");
            holder.tvItemDescription.setText(child.getDescription() != null ? child.getDescription() : "");

            holder.ivItemFreeProduct.setVisibility(child.getIsFreeProduct() ? View.VISIBLE : View.GONE);
            holder.ivItemOnSale.setVisibility(child.getIsOnlineSales() ? View.VISIBLE : View.GONE);
            holder.ivItemHot.setVisibility(child.getIsHot() ? View.VISIBLE : View.GONE);
            holder.ivItemNew.setVisibility(child.getIsNew() ? View.VISIBLE : View.GONE);
        }

        return convertView;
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
        SearchEListAdapter$HeaderViewHolder holder = null;
        BXPlanbookSearch searchGroup = (BXPlanbookSearch) getGroup(groupPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_header, parent, false);
            holder = new SearchEListAdapter$HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchEListAdapter$HeaderViewHolder) convertView.getTag();
        }
        if (holder != null && searchGroup != null) {
            holder.tvHeaderCompany.setText(searchGroup.getCompanyName() != null ? searchGroup.getCompanyName() : "");

            // The spacer shows above every header except the first.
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
        // Returning true lets the list deliver taps on child rows to its child click listener.
        return true;
    }
}
