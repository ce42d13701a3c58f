/*
 * Shows clients in an expandable list grouped under section keys, lets the user pick clients, and
 * hands the picks back to CustomerImportOrDeleteActivity. loadClients chooses the client source
 * from the activity's static customerType, and notify rebuilds the grouping through addAndSort.
 * getGroupView and getChildView then render sections and rows from that grouping. Each client's
 * isSelect value and the selectedClients list are shared state: rows with isSelect 0 show a label
 * and ignore taps, while other rows toggle membership in selectedClients and report a count to the
 * activity. getNewCid, getNewBXSalesClient and getSingleInfoString read the picks out afterwards.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.Activity;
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
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CustomerImportOrDeleteAdapter extends BaseExpandableListAdapter {

    /**
     * Replaced by a new instance on each notify call, so an object obtained earlier through
     * getAssort no longer reflects the list after a reload.
     */
    private AssortPinyinExtendsList assort = new AssortPinyinExtendsList();
    private LayoutInflater inflater;
    /**
     * Shared by all rows and reassigned on each getChildView call, so it only refers to the row
     * being bound.
     */
    private ViewHolder viewHolder;

    /**
     * Orders the clients inside each group, while stringComparator orders the group keys (see
     * addAndSort).
     */
    private LanguageComparatorExtends_CN chineseComparator = new LanguageComparatorExtends_CN();
    private CustomComparatorString stringComparator = new CustomComparatorString();

    private int lastGroupPosition = -1;
    private int lastChildPosition = -1;
    /**
     * Picks in the order they were tapped. Rows draw their checked icon from membership in this
     * list, not from isSelect. notify does not clear it, so picks outlive a reload.
     */
    List<BXSalesClientExtends> selectedClients = new ArrayList<BXSalesClientExtends>();
    Activity activity;

    /**
     * Rows appear only after loadClients or notify supplies clients.
     */
    public CustomerImportOrDeleteAdapter(Activity activity, List<BXSalesClientExtends> list) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    private void addAndSort(List<BXSalesClientExtends> list) {
        // All clients are added before any sorting, so keys and groups are each sorted once, after
        // the grouping is complete.
        for (BXSalesClientExtends item : list) {
            assort.getHashList().add(item);
        }
        // Keys are ordered first, then each group's clients, so both the sections and the rows
        // within them come out sorted.
        assort.getHashList().sortKeyComparator(stringComparator);
        int size = assort.getHashList().size();
        for (int i = 0; i < size; i++) {
            Collections.sort(assort.getHashList().getValueListIndex(i), chineseComparator);
        }
    }

    private int countAddedClients() {
        int count = 0;
        int size = assort.getHashList().size();
        for (int i = 0; i < size; i++) {
            for (Object item : assort.getHashList().getValueListIndex(i)) {
                // Scans every group and counts each client whose isSelect is 0, which the rows
                // render with the "已添加" label.
                if (((BXSalesClientExtends) item).getIsSelect() == 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 加载客户列表
     */
    void loadClients(Context context, String count, List<BXSalesClient> data) {
        List<BXSalesClientExtends> bxSalesClientExtendsList = null;
        // CUSTOMER_PRESENT_INSURANCE converts the given data directly. The other types first
        // choose a source: CUSTOMER_IMPOST and CUSTOMER_NEW_CUSTOMER read phone contacts, while
        // CUSTOMER_DELETE and CUSTOMER_WISH convert the data. Every path then passes through
        // UserUtils.getBxlSalesClientExtendsList with count.
        if ("CUSTOMER_PRESENT_INSURANCE".equals(CustomerImportOrDeleteActivity.customerType)) {
            bxSalesClientExtendsList = UserUtils.getBxlSalesClientExtendsList(
                    count, TDevice.getBXSalesClientExtends(context, data));
        } else {
            if ("CUSTOMER_IMPOST".equals(CustomerImportOrDeleteActivity.customerType)) {
                bxSalesClientExtendsList = TDevice.getPhoneContacts(context, data);
            } else if ("CUSTOMER_DELETE".equals(CustomerImportOrDeleteActivity.customerType)) {
                bxSalesClientExtendsList = TDevice.getBXSalesClientExtends(context, data);
            } else if ("CUSTOMER_NEW_CUSTOMER".equals(CustomerImportOrDeleteActivity.customerType)) {
                bxSalesClientExtendsList = TDevice.getPhoneContacts(context, data);
            } else if ("CUSTOMER_WISH".equals(CustomerImportOrDeleteActivity.customerType)) {
                bxSalesClientExtendsList = TDevice.getBXSalesClientExtends(context, data);
            }
            bxSalesClientExtendsList = UserUtils
                    .getBxlSalesClientExtendsList(count,
                            bxSalesClientExtendsList);
        }
        // Rebuilds the grouping from the new list. The earlier grouping is dropped, but
        // selectedClients is kept.
        notify(bxSalesClientExtendsList);
        notifyDataSetChanged();
    }

    public AssortPinyinExtendsList getAssort() {
        return assort;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Positions index the grouping's key order, then the client order inside that group.
        return assort.getHashList().getValueIndex(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the item's root layout parameters come from the list
            // when it attaches the row.
            convertView = inflater.inflate(R.layout.customer_import_or_delete_item, null);
            viewHolder = new ViewHolder();
            viewHolder.nameText = (TextView) convertView
                    .findViewById(R.id.sidebar_name);
            viewHolder.container = (LinearLayout) convertView
                    .findViewById(R.id.sidebar_container);

            viewHolder.avatar = (ImageView) convertView
                    .findViewById(R.id.sidebar_avatar);
            viewHolder.avatarInitial = (TextView) convertView
                    .findViewById(R.id.sidebar_avatar_initial);
            viewHolder.checkIcon = (ImageView) convertView
                    .findViewById(R.id.sidebar_file_ico);
            viewHolder.addedText = (TextView) convertView
                    .findViewById(R.id.sidebar_file_ico_localmember);
            viewHolder.completeIcon = (ImageView) convertView
                    .findViewById(R.id.sidebar_avatar_initial_addressbook_complete_ico);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final BXSalesClientExtends valueIndex = (BXSalesClientExtends) assort.getHashList().getValueIndex(groupPosition, childPosition);
        if (valueIndex != null) {
            // The initial is hidden up front and made visible again only in the no-logo branch
            // below, so a recycled row never shows a stale initial over a logo.
            viewHolder.avatarInitial.setVisibility(View.GONE);
            viewHolder.nameText.setText(valueIndex.getName());

            // An already added client shows a label instead of a check mark. Added clients are
            // counted from the data when the next click is reported.
            if (valueIndex.getIsSelect() == 0) {
                viewHolder.addedText.setVisibility(View.VISIBLE);
                viewHolder.checkIcon.setVisibility(View.GONE);
                viewHolder.addedText.setText("已添加");
            } else {
                // For pickable rows the icon depends only on whether selectedClients contains the
                // client.
                if (selectedClients.contains(valueIndex)) {
                    viewHolder.addedText.setVisibility(View.GONE);
                    viewHolder.checkIcon.setVisibility(View.VISIBLE);
                    viewHolder.checkIcon.setBackgroundDrawable(activity.getResources()
                            .getDrawable(R.mipmap.customer_checked));
                } else {
                    viewHolder.addedText.setVisibility(View.GONE);
                    viewHolder.checkIcon.setVisibility(View.VISIBLE);
                    viewHolder.checkIcon.setBackgroundDrawable(activity.getResources()
                            .getDrawable(R.drawable.customer_unselect));
                }
            }

            // Built anew on every bind so the captured valueIndex is always the client the
            // recycled row now shows.
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on rows with isSelect 0 do nothing.
                    if (valueIndex.getIsSelect() != 0) {
                        // These two types allow only one pick. Adding while one is already picked
                        // first removes the old pick, so the list never holds more than one.
                        // Tapping the picked row again sets isSelect back to 1 and empties the
                        // list.
                        if ("CUSTOMER_PRESENT_INSURANCE".equals(CustomerImportOrDeleteActivity.customerType)
                                || "CUSTOMER_NEW_CUSTOMER".equals(CustomerImportOrDeleteActivity.customerType)) {
                            if (selectedClients.contains(valueIndex)) {
                                valueIndex.setIsSelect(1);
                                selectedClients.remove(valueIndex);
                                notifyDataSetChanged();
                            } else {
                                valueIndex.setIsSelect(2);
                                if (selectedClients.size() == 1) {
                                    selectedClients.remove(0);
                                }
                                selectedClients.add(valueIndex);
                                notifyDataSetChanged();
                            }
                            // The activity receives the picked count plus the added clients. For
                            // example, 2 picked and 3 added clients report 5.
                            if (selectedClients != null) {
                                ((CustomerImportOrDeleteActivity) activity).notifyData(selectedClients.size() + countAddedClients());
                            }
                        } else {

                            // Other types allow any number of picks; each tap toggles membership
                            // and isSelect between 1 and 2.
                            if (selectedClients.contains(valueIndex)) {
                                valueIndex.setIsSelect(1);
                                selectedClients.remove(valueIndex);
                                notifyDataSetChanged();
                            } else {
                                valueIndex.setIsSelect(2);
                                selectedClients.add(valueIndex);
                                notifyDataSetChanged();
                            }
                            if (selectedClients != null) {
                                ((CustomerImportOrDeleteActivity) activity).notifyData(selectedClients.size() + countAddedClients());
                            }
                        }
                    }
                }
            });

            // Without a logo, the avatar shows a background generated from the name and the name's
            // first character. A null or empty name leaves the initial empty.
            if (valueIndex.getLogoImg() == null) {
                viewHolder.avatar.setImageResource(R.mipmap.all_picture_none);
                viewHolder.avatarInitial.setVisibility(View.VISIBLE);
                viewHolder.avatar.setBackgroundDrawable(UserUtils.getCRMHeadDrawable(activity, valueIndex.getName()));
                if (valueIndex.getName() != null && !valueIndex.getName().isEmpty()) {
                    viewHolder.avatarInitial.setText(valueIndex.getName().substring(0, 1));
                } else {
                    viewHolder.avatarInitial.setText("");
                }
            } else {
                // The placeholder is set before the asynchronous logo load, so a recycled row does
                // not show the previous client's picture while the load is pending.
                viewHolder.avatar.setImageResource(R.mipmap.all_picture_none);
                viewHolder.avatarInitial.setVisibility(View.GONE);
                WYImageLoader.getInstance().display(activity, valueIndex.getLogoImg(),
                        viewHolder.avatar, WYImageOptions.NONE, new CropCircleTransformation(activity));
                viewHolder.avatar.setBackgroundDrawable((activity.getResources().getDrawable(R.mipmap.all_picture_none)));

            }

            // The complete icon is shown for clients that UserUtils.isSalesClientConsummate
            // rejects and hidden for those it accepts.
            if (UserUtils.isSalesClientConsummate(valueIndex)) {
                viewHolder.completeIcon.setVisibility(View.GONE);
            } else {
                viewHolder.completeIcon.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    public List<String> getNewCid() {
        List<String> cidList = new ArrayList<String>();
        // The ids come back in pick order, one per selected client.
        for (int i = 0; i < selectedClients.size(); i++) {
            cidList.add(selectedClients.get(i).getCid());
        }
        return cidList;
    }

    public List<BXSalesClient> getNewBXSalesClient() {
        // Serializing and reparsing through fastjson turns the extended objects into plain
        // BXSalesClient objects, keeping the fields whose JSON names match.
        String t = JSON.toJSONString(selectedClients);
        return JSON.parseArray(t, BXSalesClient.class);
    }

    public String getSingleInfoString() {
        // Returns "" when nothing is picked. Otherwise it returns the JSON of the first pick only,
        // which in the single-pick modes is the one pick.
        if (selectedClients == null) {
            return "";
        }
        if (selectedClients.size() > 0) {
            String t = JSON.toJSONString(selectedClients.get(0));
            return t;
        }
        return "";
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition must be below getGroupCount, or the grouping has no list to measure.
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
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = inflater.inflate(R.layout.partner_item_sidebar_header, null);
            convertView.setClickable(true);
        }
        TextView lSectionTitle = (TextView) convertView.findViewById(R.id.sidebar_section_title);
        // The title is taken from the first client's name through getFirstChar, so this relies on
        // each group holding at least one client.
        lSectionTitle.setText(assort.getFirstChar(
                ((BXSalesClientExtends) assort.getHashList().getValueIndex(groupPosition, 0)).getName()));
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

    public void notify(List<BXSalesClientExtends> strStringList) {
        Log.i("strStringList", "strStringList : " + strStringList);
        // A fresh grouping is started, so a null or empty list leaves zero groups and an empty
        // list on screen.
        assort = new AssortPinyinExtendsList();
        if (strStringList != null && strStringList.size() > 0) {
            addAndSort(strStringList);
        }

        this.notifyDataSetChanged();
    }

    public class ViewHolder {
        public TextView nameText;

        public LinearLayout container;

        public ImageView avatar;
        public TextView avatarInitial;

        public ImageView checkIcon;
        public TextView addedText;

        public ImageView completeIcon;
    }

    /**
     * 重置全选状态
     */
    public void selectOrNotSelectAll(boolean isSelect) {
        // A new list replaces selectedClients. With true, the remove on this new empty list
        // changes nothing, so every pickable client gets isSelect 1 and nothing stays picked. With
        // false, every pickable client gets isSelect 2 and is added in group order. Clients with
        // isSelect 0 are skipped, and the activity is not sent a new count here.
        List<BXSalesClientExtends> selClients = new ArrayList<BXSalesClientExtends>();
        int size = assort.getHashList().size();
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < assort.getHashList().getValueListIndex(i).size(); j++) {
                if (((BXSalesClientExtends) assort.getHashList().getValueListIndex(i).get(j)).getIsSelect() != 0) {
                    if (isSelect) {
                        ((BXSalesClientExtends) assort.getHashList().getValueListIndex(i).get(j)).setIsSelect(1);
                        selClients.remove(assort.getHashList().getValueListIndex(i).get(j));
                    } else {
                        ((BXSalesClientExtends) assort.getHashList().getValueListIndex(i).get(j)).setIsSelect(2);
                        selClients.add((BXSalesClientExtends) assort.getHashList().getValueListIndex(i).get(j));
                    }
                }
            }
        }
        selectedClients = selClients;
        notifyDataSetChanged();
    }
}
