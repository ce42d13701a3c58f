/*
 * Feeds an expandable client list whose rows are either already added (isSelect 0) or selectable,
 * grouped and sorted by a letter index. A tap is routed by the row's state and by the constructor
 * flags. An already-added client requests details only in "output" mode. Other clients are toggled
 * in and out of selectedClients in multi-select mode, or handed straight to the activity
 * otherwise. In multi-select, isSelect 1 marks an unchosen row and 2 a chosen one, and
 * selectedClients holds the chosen objects. When the activity implements ClientItemListener, it
 * hears the running total after each toggle. getNewBXSalesClient turns the chosen clients into
 * BXSalesClient objects.
 */
package com.sollevia.crm.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.crm.R;
import com.sollevia.crm.activity.CustomerImportActivity;
import com.sollevia.crm.callback.ClientItemListener;
import com.sollevia.crm.customer.ClientExtendsIndex;
import com.sollevia.crm.customer.ClientExtendsNameComparator;
import com.sollevia.crm.customer.PinyinStringComparator;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectableClientAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Membership is tested with contains and remove, so it rests on the client class's equals.
     */
    private List<BXSalesClientExtends> selectedClients = new ArrayList<>();
    private ClientExtendsIndex assort = new ClientExtendsIndex();
    private ClientExtendsNameComparator nameComparator = new ClientExtendsNameComparator();
    private PinyinStringComparator keyComparator = new PinyinStringComparator();
    /**
     * Compared against "output" and "input": "output" enables detail requests for added clients
     * and blanks their label, and "input" hides car info.
     */
    private String mode;
    /**
     * Decides whether a tap toggles a check mark (true) or reports a single client to the activity
     * (false).
     */
    private boolean multiSelect;
    private String searchString = "";

    public SelectableClientAdapter(Activity a, String type, boolean select) {
        activity = a;
        inflater = LayoutInflater.from(a);
        mode = type;
        multiSelect = select;
    }

    public class SelectableClientHolder {
        LinearLayout itemLayout;            //客户名和信息布局
        ImageView checkImage;               //选择添加图标
        TextView nameView;                  //客户名
        TextView isAddView;                 //是否已经添加标示
        TextView carInfoView;               //客户信息
    }

    private void onClientClick(BXSalesClientExtends bxSalesClient, View view) {
        //如果当前条目已添加，导出状态下请求客户详情
        if (bxSalesClient.getIsSelect() == 0) {
            // The cast needs the host activity to be a CustomerImportActivity whenever mode is
            // "output".
            if ("output".equals(mode)) {
                ((CustomerImportActivity) activity).requestCustomerDetail(bxSalesClient.getCid());
            }
        } else {
            if (multiSelect) {
                // Keeps isSelect and selectedClients in step: a chosen client goes back to 1 and
                // leaves the list, and an unchosen one becomes 2 and joins it.
                if (selectedClients.contains(bxSalesClient)) {
                    bxSalesClient.setIsSelect(1);
                    selectedClients.remove(bxSalesClient);
                } else {
                    bxSalesClient.setIsSelect(2);
                    selectedClients.add(bxSalesClient);
                }
                // The list is redrawn so the check icons follow the new state before the count is
                // reported.
                notifyDataSetChanged();
                if (selectedClients != null) {
                    // The reported total adds the already-added clients to the chosen ones; for
                    // example, 3 chosen plus 5 already added reports 8.
                    if (activity instanceof ClientItemListener) {
                        ((ClientItemListener) activity).notifyData(selectedClients.size() + countAddedClients());
                    }
                }
            } else {
                if (activity instanceof ClientItemListener) {
                    ((ClientItemListener) activity).inputSingleClick(bxSalesClient);
                }
            }
        }
    }

    /**
     * Walks every child of every group and counts those with isSelect 0, so each multi-select tap
     * scans the whole list.
     */
    private int countAddedClients() {
        int count = 0;
        for (int i = 0, groupCount = assort.getHashList().size(); i < groupCount; i++) {
            for (int j = 0, size = assort.getHashList().getValueListIndex(i).size(); j < size; j++) {
                if (assort.getHashList().getValueListIndex(i).get(j).getIsSelect() == 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Builds the index the same way as the plain search list: all clients go in, groups are
     * ordered by keyComparator, then each group is ordered by nameComparator.
     */
    private void buildAssort(List<BXSalesClientExtends> strings) {
        for (BXSalesClientExtends bxSalesClient : strings) {
            assort.getHashList().add(bxSalesClient);
        }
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
        SelectableClientHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.crm_item_search_client, null);
            holder = new SelectableClientHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.customer_name);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_customer_item);
            holder.checkImage = (ImageView) convertView.findViewById(R.id.img_is_select_contact);
            holder.isAddView = (TextView) convertView.findViewById(R.id.custom_is_add);
            holder.carInfoView = (TextView) convertView.findViewById(R.id.tv_customer_car_info);
            convertView.setTag(holder);
        } else {
            holder = (SelectableClientHolder) convertView.getTag();
        }

        BXSalesClientExtends bxSalesClient = assort.getHashList().getValueIndex(groupPosition, childPosition);
        if (bxSalesClient != null) {
            if (!TextUtils.isEmpty(bxSalesClient.getName())) {
                holder.nameView.setText(SearchHighlightUtils.getSearchStr(activity, bxSalesClient.getName(), searchString));
            } else {
                holder.nameView.setText(bxSalesClient.getName());
            }

            // An added client shows the label instead of the check icon. In "output" mode the
            // label stays visible but holds empty text.
            if (bxSalesClient.getIsSelect() == 0) {
                holder.isAddView.setVisibility(View.VISIBLE);
                holder.checkImage.setVisibility(View.GONE);
                holder.isAddView.setText("output".equals(mode) ? "" : "已添加");
            } else {
                // Other clients hide the label. The check icon appears only in multi-select mode,
                // checked when the client is in selectedClients and unchecked otherwise.
                if (selectedClients.contains(bxSalesClient)) {
                    holder.isAddView.setVisibility(View.GONE);
                    holder.checkImage.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
                    holder.checkImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.crm_icon_item_checked));
                } else {
                    holder.isAddView.setVisibility(View.GONE);
                    holder.checkImage.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
                    holder.checkImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.crm_icon_item_unchecked));
                }
            }
            // The listener is set again on every bind, so a recycled row acts on the client it
            // shows now.
            holder.itemLayout.setOnClickListener(v -> onClientClick(bxSalesClient, v));

            //输入状态不展示客户信息
            if (!"input".equals(mode)) {
                List<BXSalesClientCarInfo> bxSalesClientCarInfoList = bxSalesClient.getCarInfoList();
                String carInfoStr = String.valueOf(SalesClientUtils.getCarInfoListString(activity, bxSalesClientCarInfoList));
                if (!TextUtils.isEmpty(carInfoStr)) {
                    holder.carInfoView.setVisibility(View.VISIBLE);
                    holder.carInfoView.setText(SearchHighlightUtils.getSearchStr(activity, carInfoStr, searchString));
                } else {
                    holder.carInfoView.setVisibility(View.GONE);
                }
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

        TextView tView = (TextView) convertView.findViewById(R.id.name);
        // The header shows the first character that the index derives from the name of the group's
        // first client.
        tView.setText(assort.getFirstChar(assort.getHashList().getValueIndex(groupPosition, 0).getName()));
        return convertView;
    }

    /**
     * 获取选择的新的BXSalesClient列表
     */
    public List<BXSalesClient> getNewBXSalesClient() {
        // Serialises the chosen clients to JSON and parses them as BXSalesClient, so only
        // properties that BXSalesClient also maps are carried over. An empty selection gives an
        // empty list.
        String jsstring = JSON.toJSONString(selectedClients);
        return JSON.parseArray(jsstring, BXSalesClient.class);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void notify(List<BXSalesClientExtends> strings) {
        LogUtils.i("strStringList", "strStringList : " + strings);
        // selectedClients is left untouched, so a client chosen before a new search stays chosen
        // even when it is no longer listed.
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
        // Filters with the current searchString and returns the filtered count, or 0 when the
        // filter returns null.
        List<BXSalesClientExtends> clientExtendsList = SalesClientUtils.filterClientExtends(searchString, strings);


        notify(clientExtendsList);
        notifyDataSetChanged();
        return clientExtendsList != null ? clientExtendsList.size() : 0;
    }

    /**
     * Visits every listed client whose isSelect is not 0. With isSelectAll true, each is set to 1
     * and none is collected. With false, each is set to 2 and collected into the new list.
     */
    public void selectOrNotSelectAll(boolean isSelectAll) {
        List<BXSalesClientExtends> list = new ArrayList<>();

        for (int i = 0, groupCount = assort.getHashList().size(); i < groupCount; i++) {
            for (int j = 0, linessize = assort.getHashList().getValueListIndex(i).size(); j < linessize; j++) {
                if (assort.getHashList().getValueListIndex(i).get(j).getIsSelect() != 0) {
                    BXSalesClientExtends bxSalesClient = assort.getHashList().getValueListIndex(i).get(j);
                    if (isSelectAll) {
                        bxSalesClient.setIsSelect(1);
                        list.remove(assort.getHashList().getValueListIndex(i).get(j));
                    } else {
                        bxSalesClient.setIsSelect(2);
                        list.add(assort.getHashList().getValueListIndex(i).get(j));
                    }
                }
            }
        }
        // Replaces the whole selection with the collected list, so earlier choices outside the
        // current index are dropped. No ClientItemListener count is sent from here.
        selectedClients = list;
        notifyDataSetChanged();
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

}
