/*
 * Shows clients as BXSalesClientExtends in groups, each headed by the first character of its first
 * member's name, and lets the user pick some of them. loadCustomers chooses a source list by
 * CustomerImportOrDelete.customerType and hands it to notify, which rebuilds and sorts the grouped
 * list. Each row shows either an added label or a selection mark. Taps go to SelectClickListener,
 * which edits selectedList and each client's isSelect. getNewBXSalesClient, getNewCid and
 * getSingleInfoString then read the picks back out of selectedList.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.ImageLoadUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PinyinSelectAdapter extends BaseExpandableListAdapter {
    private Context context;
    private AssortPinyinExtendsList assort = new AssortPinyinExtendsList();
    private LanguageComparatorExtends_CN clientComparator = new LanguageComparatorExtends_CN();
    private LayoutInflater inflater;
    private LanguageComparator_Head_CN headComparator = new LanguageComparator_Head_CN();
    /**
     * Picked clients in the order they were tapped. It is package-visible because
     * SelectClickListener edits it directly; it decides the checked mark in getChildView and feeds
     * every getter that returns picks.
     */
    List<BXSalesClientExtends> selectedList;

    private PinyinSelectAdapter$ViewHolder holder;
    private int addType = -1;
    private int selectState = -1;

    public PinyinSelectAdapter(Context context, List<BXSalesClientExtends> sc) {
        super();
        this.context = context;
        selectedList = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Unlike PinyinAdapter.fillList, this does not clear the list first; it relies on notify
     * having just created a new AssortPinyinExtendsList.
     */
    private void fillList(List<BXSalesClientExtends> strStringList) {
        for (BXSalesClientExtends strString : strStringList) {
            assort.getHashList().add(strString);
        }
        // Keys use the same head comparator as PinyinAdapter, then each group's clients are sorted
        // with the extends-aware comparator.
        assort.getHashList().sortKeyComparator(headComparator);
        // 预处理数据 执行排序算法
        int size = assort.getHashList().size();
        for (int i = 0; i < size; i++) {
            Collections.sort(assort.getHashList().getValueListIndex(i), clientComparator);
        }
    }

    /**
     * Picks the row source from the shared static customerType. CUSTOMER_PRESENT_INSURANCE,
     * CUSTOMER_DELETE and CUSTOMER_WISH convert the given clients with
     * TDevice.getBXSalesClientExtends, while CUSTOMER_IMPOST and CUSTOMER_NEW_CUSTOMER go through
     * TDevice.getPhoneContacts with them. Any other type passes null. Each result is then passed
     * through UserUtils.getBxlSalesClientExtendsList with the token before notify.
     */
    void loadCustomers(Context context, String qimoToken, List<BXSalesClient> bxSalesClientList) {
        if ("CUSTOMER_PRESENT_INSURANCE".equals(CustomerImportOrDelete.customerType)) {
            List<BXSalesClientExtends> bxll = TDevice.getBXSalesClientExtends(context, bxSalesClientList);
            List<BXSalesClientExtends> bxl = UserUtils.getBxlSalesClientExtendsList(qimoToken, bxll);
            notify(bxl);
        } else if ("CUSTOMER_IMPOST".equals(CustomerImportOrDelete.customerType)) {
            List<BXSalesClientExtends> bxpcl = TDevice.getPhoneContacts(context, bxSalesClientList);
            List<BXSalesClientExtends> bxl = UserUtils.getBxlSalesClientExtendsList(qimoToken, bxpcl);
            notify(bxl);
        } else if ("CUSTOMER_DELETE".equals(CustomerImportOrDelete.customerType)) {
            List<BXSalesClientExtends> bxd = TDevice.getBXSalesClientExtends(context, bxSalesClientList);
            List<BXSalesClientExtends> bxl = UserUtils.getBxlSalesClientExtendsList(qimoToken, bxd);
            notify(bxl);
        } else if ("CUSTOMER_NEW_CUSTOMER".equals(CustomerImportOrDelete.customerType)) {
            List<BXSalesClientExtends> bxpcl = TDevice.getPhoneContacts(context, bxSalesClientList);
            List<BXSalesClientExtends> bxl = UserUtils.getBxlSalesClientExtendsList(qimoToken, bxpcl);
            notify(bxl);
        } else if ("CUSTOMER_WISH".equals(CustomerImportOrDelete.customerType)) {
            List<BXSalesClientExtends> bxd = TDevice.getBXSalesClientExtends(context, bxSalesClientList);
            List<BXSalesClientExtends> bxl = UserUtils.getBxlSalesClientExtendsList(qimoToken, bxd);
            notify(bxl);
        } else {
            List<BXSalesClientExtends> bxl = UserUtils.getBxlSalesClientExtendsList(qimoToken, null);
            notify(bxl);
        }
        notifyDataSetChanged();
    }

    public AssortPinyinExtendsList getAssort() {
        return assort;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return assort.getHashList().getValueIndex(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Uses the same row layout as PinyinAdapter; the views are found by id once and kept
            // in a holder stored in the tag.
            convertView = inflater.inflate(2130968686, null);
            holder = new PinyinSelectAdapter$ViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.customer_name);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_customer_item);
            holder.headImage = (ImageView) convertView.findViewById(R.id.img_customer_item_head);
            holder.lastNameView = (TextView) convertView.findViewById(R.id.tv_customer_item_last_name);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.img_is_select_contact);
            holder.addedView = (TextView) convertView.findViewById(R.id.custom_isAdd);
            convertView.setTag(holder);
        } else {
            holder = (PinyinSelectAdapter$ViewHolder) convertView.getTag();

        }
        // For a null client nothing below runs, and the row is returned as it was.
        final BXSalesClientExtends client = (BXSalesClientExtends) assort.getHashList().getValueIndex(groupPosition, childPosition);
        if (client != null) {
            holder.lastNameView.setVisibility(View.GONE);
            holder.nameView.setText(client.getName());
            // Three cases decide the right side of the row. isSelect 0 shows the 已添加 label and no
            // mark; otherwise the mark uses one drawable when the client is in selectedList and
            // another when it is not. Membership in selectedList, not isSelect, decides the
            // checked look, so a client with isSelect 2 that is absent from the list still draws
            // unchecked.
            if (client.getIsSelect() == 0) {
                holder.addedView.setVisibility(View.VISIBLE);
                holder.selectImage.setVisibility(View.GONE);
                holder.addedView.setText("已添加");
            } else if (selectedList.contains(client)) {
                holder.addedView.setVisibility(View.GONE);
                holder.selectImage.setVisibility(View.VISIBLE);
                holder.selectImage.setBackgroundDrawable(context.getResources().getDrawable(2130903092));

            } else {
                holder.addedView.setVisibility(View.GONE);
                holder.selectImage.setVisibility(View.VISIBLE);
                holder.selectImage.setBackgroundDrawable(context.getResources().getDrawable(2130837623));

            }
            // Every row gets a listener, including added ones; SelectClickListener does nothing
            // when isSelect is 0.
            holder.itemLayout.setOnClickListener(new SelectClickListener(this, client));
            // Without a logo, the row shows the placeholder over a name-based background plus the
            // name's first character; with a logo, the image loads from its URL over the
            // placeholder background.
            if (client.getLogoImg() == null) {
                holder.headImage.setImageResource(2130903201);
                holder.lastNameView.setVisibility(View.VISIBLE);
                holder.headImage.setBackgroundDrawable(UserUtils.getCRMHeadDrawable(context, client.getName()));
                // An empty name leaves the initial blank.
                holder.lastNameView.setText(client.getName().isEmpty() ? "" : client.getName().substring(0, 1));
            } else {
                holder.lastNameView.setVisibility(View.GONE);
                ImageLoadUtils.loadImageFromUrl(client.getLogoImg(), holder.headImage, 1);
                holder.headImage.setBackgroundDrawable(context.getResources().getDrawable(2130903201));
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
        // There is no holder here: the name view is found on every bind, and the header reads the
        // group's first client, so each group needs at least one member.
        if (convertView == null) {
            convertView = inflater.inflate(2130968709, null);
            // group条目自行消费点击事件
            convertView.setClickable(true);
        }
        ((TextView) convertView.findViewById(R.id.name)).setText(assort.getFirstChar(((BXSalesClientExtends) assort.getHashList().getValueIndex(groupPosition, 0)).getName()));
        return convertView;
    }

    /**
     * 获取新客户
     */
    public List<BXSalesClient> getNewBXSalesClient() {
        // Converts the picked extends objects to plain BXSalesClient by a fastjson round trip: the
        // list is serialized, then parsed back as BXSalesClient, giving a new list of new objects
        // that carry only what BXSalesClient maps.
        String sellList = JSON.toJSONString(selectedList);
        List<BXSalesClient> sl = JSON.parseArray(sellList, BXSalesClient.class);
        return sl;
    }

    /**
     * Cids of the picked clients in selection order; the list is empty when nothing is picked.
     */
    public List<String> getNewCid() {
        List<String> cids = new ArrayList<>();
        for (int i = 0; i < selectedList.size(); i++) {
            cids.add(selectedList.get(i).getCid());
        }
        return cids;
    }

    /**
     * Serializes only the first picked client to JSON; returns an empty string when nothing is
     * picked.
     */
    public String getSingleInfoString() {
        String sellClient = "";
        if (selectedList != null && selectedList.size() > 0) {
            sellClient = JSON.toJSONString(selectedList.get(0));
        }
        return sellClient;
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
     * Rebuilds from scratch: the fresh list means null or empty input gives zero groups, while
     * selectedList is left as it was.
     */
    public void notify(List<BXSalesClientExtends> strStringList) {
        Log.i("strStringList", "strStringList : " + strStringList);
        assort = new AssortPinyinExtendsList();
        if (strStringList != null && strStringList.size() > 0) {
            fillList(strStringList);
        }
        notifyDataSetChanged();
    }

    /**
     * Walks every client in every group and leaves those with isSelect 0 untouched. It sets
     * isSelect on the rest, replaces selectedList with the list built during this pass, then
     * redraws.
     */
    public void selectOrNotSelectAll(boolean isSelectAll) {
        List<BXSalesClientExtends> selectClient = new ArrayList<>();
        int size = assort.getHashList().size();
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < assort.getHashList().getValueListIndex(i).size(); j++) {
                if (((BXSalesClientExtends) assort.getHashList().getValueListIndex(i).get(j)).getIsSelect() != 0) {
                    if (isSelectAll) {
                        ((BXSalesClientExtends) assort.getHashList().getValueListIndex(i).get(j)).setIsSelect(1);
                        selectClient.remove(assort.getHashList().getValueListIndex(i).get(j));
                    } else {
                        ((BXSalesClientExtends) assort.getHashList().getValueListIndex(i).get(j)).setIsSelect(2);
                        selectClient.add((BXSalesClientExtends) assort.getHashList().getValueListIndex(i).get(j));
                    }
                }
            }
        }
        selectedList = selectClient;
        notifyDataSetChanged();
    }
}
