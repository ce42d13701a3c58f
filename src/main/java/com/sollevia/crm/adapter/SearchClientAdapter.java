/*
 * Feeds an expandable list of client search results, grouped under index letters. notifySearch
 * filters the given clients by the current search string and passes the result to notify, which
 * builds a fresh ClientExtendsIndex from it. The getters then read groups and children from that
 * index's hash list by position. setSearchString should be called before notifySearch, because the
 * same string drives both the filtering and the highlighting of names and car info in each row.
 * Tapping a row opens the client's detail screen when the client has a cid.
 */
package com.sollevia.crm.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.crm.R;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.customer.ClientExtendsIndex;
import com.sollevia.crm.customer.ClientExtendsNameComparator;
import com.sollevia.crm.customer.PinyinStringComparator;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.search.SearchHighlightUtils;

import java.util.Collections;
import java.util.List;

public class SearchClientAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Replaced with a new index on every notify, so a caller holding the value from getAssort
     * keeps the old index after the next refresh.
     */
    private ClientExtendsIndex assort = new ClientExtendsIndex();
    private ClientExtendsNameComparator nameComparator = new ClientExtendsNameComparator();
    private PinyinStringComparator keyComparator = new PinyinStringComparator();
    /**
     * Starts empty until setSearchString is called; notifySearch filters with it and getChildView
     * highlights with it.
     */
    private String searchString = "";

    public SearchClientAdapter(Activity a) {
        activity = a;
        inflater = LayoutInflater.from(a);
    }

    public static class SearchClientHolder {
        LinearLayout itemLayout;            //客户名和信息布局
        TextView nameView;                  //客户名
        TextView carInfoView;               //客户信息
        View bottomLine;                    //底部分割线
    }

    /**
     * A tap on a client without a cid does nothing.
     */
    private void onClientClick(BXSalesClientExtends bxSalesClient, View view) {
        if (bxSalesClient.getCid() != null) {
            CustomerDetailActivity.jumpTo(activity, bxSalesClient.getCid());
        }
    }

    /**
     * Hands each client to the index to place in a group. It then orders the groups with
     * keyComparator and the clients inside each group with nameComparator, so the positions used
     * by the getters match what the list shows.
     */
    private void buildAssort(List<BXSalesClientExtends> strings) {
        for (BXSalesClientExtends bxSalesClient : strings) {
            assort.getHashList().add(bxSalesClient);
        }
        // Groups are sorted before their members, so the index i in the loop below follows the
        // final group order.
        assort.getHashList().sortKeyComparator(keyComparator);

        for (int i = 0, count = assort.getHashList().size(); i < count; i++) {
            Collections.sort(assort.getHashList().getValueListIndex(i), nameComparator);
        }
    }

    public ClientExtendsIndex getAssort() {
        return assort;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return assort.getHashList().getValueIndex(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within one group, so the same id appears in different groups.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        SearchClientHolder holder;
        // Rows are recycled: a row is inflated and its views are cached in a holder on the tag
        // only when no convertView is supplied.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.crm_item_search_client, null);
            holder = new SearchClientHolder();
            holder.nameView = convertView.findViewById(R.id.customer_name);
            holder.itemLayout = convertView.findViewById(R.id.ll_customer_item);
            holder.carInfoView = (TextView) convertView.findViewById(R.id.tv_customer_car_info);
            holder.bottomLine = convertView.findViewById(R.id.view_search_bottom_line);
            convertView.setTag(holder);
        } else {
            holder = (SearchClientHolder) convertView.getTag();
        }

        BXSalesClientExtends bxSalesClient = assort.getHashList().getValueIndex(groupPosition, childPosition);
        // The first child of each group hides its divider, so no line separates it from the group
        // header.
        if (childPosition == 0) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        // For a null client, the recycled row keeps the text and listener from the client it
        // showed before.
        if (bxSalesClient != null) {
            // Only non-empty names go through highlighting; an empty or null name is set as is.
            if (!TextUtils.isEmpty(bxSalesClient.getName())) {
                holder.nameView.setText(SearchHighlightUtils.getSearchStr(activity, bxSalesClient.getName(), searchString));
            } else {
                holder.nameView.setText(bxSalesClient.getName());
            }
            // The listener is set again on every bind, so a recycled row opens the client it shows
            // now.
            holder.itemLayout.setOnClickListener(v -> onClientClick(bxSalesClient, v));

            List<BXSalesClientCarInfo> bxSalesClientCarInfoList = bxSalesClient.getCarInfoList();
            String carInfoStr = String.valueOf(SalesClientUtils.getCarInfoListString(activity, bxSalesClientCarInfoList));
            // Car info is shown highlighted when the formatted string is non-empty; otherwise the
            // view is hidden.
            if (!TextUtils.isEmpty(carInfoStr)) {
                holder.carInfoView.setVisibility(View.VISIBLE);
                holder.carInfoView.setText(SearchHighlightUtils.getSearchStr(activity, carInfoStr, searchString));
            } else {
                holder.carInfoView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return assort.getHashList().getValueListIndex(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return assort.getHashList().getValueListIndex(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return assort.getHashList().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.crm_item_search_group, null);
            convertView.setClickable(true);
        }

        TextView tView = convertView.findViewById(R.id.name);
        // The header shows the first character that the index derives from the name of the group's
        // first client.
        tView.setText(assort.getFirstChar(assort.getHashList().getValueIndex(groupPosition, 0).getName()));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Always starts from a new empty index. Null or empty input leaves zero groups and still
     * refreshes the list.
     */
    public void notify(List<BXSalesClientExtends> strings) {
        assort = new ClientExtendsIndex();

        if (strings != null && strings.size() > 0) {
            buildAssort(strings);
        }

        notifyDataSetChanged();
    }

    /**
     * 搜索结果列表
     */
    public int notifySearch(List<BXSalesClientExtends> strings) {
        // Filters with the current searchString and returns the filtered count. For example, if 3
        // of 12 clients pass the filter, it returns 3; a null filter result gives 0.
        List<BXSalesClientExtends> clientExtendsList = SalesClientUtils.filterClientExtends(searchString, strings);

        notify(clientExtendsList);
        return clientExtendsList != null ? clientExtendsList.size() : 0;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

}
