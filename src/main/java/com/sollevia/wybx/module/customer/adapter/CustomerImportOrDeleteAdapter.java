/*
 * Backs an expandable contact list where the user picks clients to import, delete or attach,
 * grouped by pinyin initial. notify and notifySearch rebuild the grouped data in assort, and the
 * list view then reads groups and rows through the BaseExpandableListAdapter callbacks. Each
 * client's isSelect value carries its state: 0 means already added and locked, 1 unpicked and 2
 * picked. selectedClients holds the current picks, which the getters at the end return as objects,
 * cids or JSON. The static CustomerImportOrDeleteActivity.fromWhere chooses between single and
 * multiple choice and picks the data source, and the host must be that activity because row clicks
 * cast to it to report counts.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customer.activity.CustomerImportOrDeleteActivity;
import com.sollevia.wybx.module.customer.customer.AssortPinyinExtendsList;
import com.sollevia.crm.customer.PinyinStringComparator;
import com.sollevia.wybx.module.customer.customer.LanguageComparatorExtends_CN;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.invoice.view.AvatarImageView;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CustomerImportOrDeleteAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    // 已选择的联系人
    private List<BXSalesClientExtends> selectedClients = new ArrayList<BXSalesClientExtends>();
    private LayoutInflater inflater;
    /**
     * Grouped data behind every list callback; notify swaps in a new instance, so a reference
     * obtained earlier from getAssort no longer reflects the list after a reload.
     */
    private AssortPinyinExtendsList assort = new AssortPinyinExtendsList();
    // 对列表进行中文排序
    private LanguageComparatorExtends_CN chineseComparator = new LanguageComparatorExtends_CN();
    // 对列表进行字母排序
    private PinyinStringComparator keyComparator = new PinyinStringComparator();
    /**
     * Holder of the row bound most recently; getChildView overwrites it on every call, so its
     * value only means something inside that call.
     */
    private ViewHolder viewHolder;
    private int headerIndex = -1;
    private int selectedIndex = -1;

    /**
     * The adapter starts with no groups, and rows appear only after notify or notifySearch
     * supplies data.
     */
    public CustomerImportOrDeleteAdapter(Activity activity,List<BXSalesClientExtends> strs) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * 加入列表中
     *
     * @param strings
     */
    private void addAndSortClients(List<BXSalesClientExtends> strings) {
        // Every client goes into the hash list first, and sorting waits until all of them are in.
        for (BXSalesClientExtends bxSalesClientExtend : strings) {
            assort.getHashList().add(bxSalesClientExtend);
        }

        // Keys are ordered before the per-group sort so that group index i, used here and by
        // getGroup and getChildrenCount, follows the key order.
        assort.getHashList().sortKeyComparator(keyComparator);// 按字母排序
        int size = assort.getHashList().size();// 分组数
        for (int i = 0; i < size; i++) {
            // 对每个分组内的名字进行中文排序
            Collections.sort(assort.getHashList().getValueListIndex(i), chineseComparator);
        }
    }

    /**
     * Counts clients whose isSelect is 0, the already-added ones, across all groups. The click
     * handler adds this count to the number of picks, so with 3 added and 2 picked the activity is
     * told 5.
     */
    private int countAddedClients() {
        int count = 0;
        for (int i = 0; i < assort.getHashList().size(); i++) {
            for (BXSalesClientExtends client : assort.getHashList().getValueListIndex(i)) {
                if (client.getIsSelect() == 0) {
                    count++;
                }
            }
        }
        return count;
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
        // Child ids are plain positions inside the group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh row looks up its child views once and stores the holder in the tag; a recycled
        // row takes the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.customer_adapter_chat, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.customer_name);
            viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_customer_item);
            viewHolder.headImage = (AvatarImageView) convertView.findViewById(R.id.img_customer_item_head);
            viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.img_is_select_contact);
            viewHolder.addedLabel = (TextView) convertView.findViewById(R.id.custom_is_add);
            viewHolder.noPerfectIcon = (ImageView) convertView.findViewById(R.id.img_customer_item_no_perfect);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final BXSalesClientExtends client = assort.getHashList().getValueIndex(groupPosition, childPosition);

        if (client != null) {
            viewHolder.nameView.setText(client.getName());
            // An already-added client shows the label instead of the check icon. For the others,
            // whether the icon is checked depends on membership in selectedClients, not on
            // isSelect.
            if (client.getIsSelect() == 0) {
                viewHolder.addedLabel.setVisibility(View.VISIBLE);
                viewHolder.selectIcon.setVisibility(View.GONE);
                viewHolder.addedLabel.setText("已添加");
            } else if (selectedClients.contains(client)) {
                viewHolder.addedLabel.setVisibility(View.GONE);
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
                viewHolder.selectIcon.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.choose_item_img));
            } else {
                viewHolder.addedLabel.setVisibility(View.GONE);
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
                viewHolder.selectIcon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.customer_adapter_uncheck_shape));
            }
            // The listener is set again on every bind because a recycled row would otherwise keep
            // the handler for the client it showed before.
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // 已添加的联系人不可选择
                    if (client.getIsSelect() != 0) {
                        // The insurance and new-customer flows allow one pick. Adding a client
                        // first drops the entry at index 0 when exactly one is held, so picking B
                        // after A leaves only B.
                        if ("CUSTOMER_PRESENT_INSURANCE".equals(CustomerImportOrDeleteActivity.fromWhere)
                                || "CUSTOMER_NEW_CUSTOMER".equals(CustomerImportOrDeleteActivity.fromWhere)) {
                            // 单选
                            if (selectedClients.contains(client)) {
                                client.setIsSelect(1);
                                selectedClients.remove(client);
                                notifyDataSetChanged();
                            } else {
                                client.setIsSelect(2);
                                if (selectedClients.size() == 1) {
                                    selectedClients.remove(0);
                                }
                                selectedClients.add(client);
                                notifyDataSetChanged();
                            }
                            if (selectedClients != null) {
                                // 切换选中状态时，重新计算当前总选中人数。
                                ((CustomerImportOrDeleteActivity) activity).notifyData(selectedClients.size() + countAddedClients());
                            }
                        } else {
                            // In multiple choice, each click toggles the client in or out of
                            // selectedClients and flips isSelect between 1 and 2.
                            if (selectedClients.contains(client)) {
                                client.setIsSelect(1);
                                selectedClients.remove(client);
                                notifyDataSetChanged();
                            } else {
                                client.setIsSelect(2);
                                selectedClients.add(client);
                                notifyDataSetChanged();
                            }
                            if (selectedClients != null) {
                                // 切换选中状态时，重新计算当前总选中人数。
                                ((CustomerImportOrDeleteActivity) activity).notifyData(selectedClients.size() + countAddedClients());
                            }
                        }
                    }
                }
            });

            // Without a logo, the avatar shows the first character of the name, or nothing when
            // the name is empty, on a color that UserUtils derives from the name. With a logo, the
            // image is loaded and cropped to a circle.
            if (TextUtils.isEmpty(client.getLogoImg())) {
                if (TextUtils.isEmpty(client.getName())) {
                    viewHolder.headImage.setTextAndColor("",
                            UserUtils.getCRMHeadInt(activity,
                                    client.getName()));
                } else {
                    viewHolder.headImage
                            .setTextAndColor(client.getName().substring(0, 1),
                                    UserUtils.getCRMHeadInt(activity,
                                            client.getName()));
                }
            } else {
                WYImageLoader.getInstance().display(activity, client.getLogoImg(), viewHolder.headImage, WYImageOptions.NONE, new CropCircleTransformation());
            }

            // The marker shows only when isSalesClientConsummate returns false for this client.
            if (UserUtils.isSalesClientConsummate(client)) {
                viewHolder.noPerfectIcon.setVisibility(View.GONE);
            } else {
                viewHolder.noPerfectIcon.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The number of rows in a group is the size of that group's value list.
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
        // A fresh header view is made clickable. Recycled headers keep that setting, so only the
        // title needs updating.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.customer_list_group_item, null);
            convertView.setClickable(true);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.name);

        // The header text is built from the first client in the group, so every group must hold at
        // least one client.
        BXSalesClientExtends bxSalesClientExtend = assort.getHashList().getValueIndex(groupPosition, 0);
        tvTitle.setText(assort.getFirstChar(bxSalesClientExtend.getName()));
        return convertView;
    }

    /**
     * 重新载入列表数据
     *
     * @param strStringList
     */
    public void notify(List<BXSalesClientExtends> strStringList) {
        Log.i("strStringList", "strStringList : " + strStringList);
        // A new grouped list replaces the old one instead of clearing it. A null or empty input
        // leaves zero groups, and selectedClients is kept as it was.
        assort = new AssortPinyinExtendsList();
        if (strStringList != null && strStringList.size() > 0) {
            addAndSortClients(strStringList);
        }
        notifyDataSetChanged();
    }

    public void notifySearch(Context context, String query, List<BXSalesClient> bxSalesClients) {
        List<BXSalesClientExtends> clients = null;
        // fromWhere picks the source. Phone contacts are used for import and new customer; the
        // client list is used for the other types. The query filter runs after the conversion.
        if ("CUSTOMER_PRESENT_INSURANCE".equals(CustomerImportOrDeleteActivity.fromWhere)) {
            notify(UserUtils.getBxlSalesClientExtendsList(query,
                            WyAppUtils.getBXSalesClientExtends(context, bxSalesClients)));
        } else {
            if ("CUSTOMER_IMPOST".equals(CustomerImportOrDeleteActivity.fromWhere)) {
                clients = WyAppUtils.getPhoneContacts(context, bxSalesClients);
            } else if ("CUSTOMER_DELETE".equals(CustomerImportOrDeleteActivity.fromWhere)) {
                clients = WyAppUtils.getBXSalesClientExtends(context, bxSalesClients);
            } else if ("CUSTOMER_NEW_CUSTOMER".equals(CustomerImportOrDeleteActivity.fromWhere)) {
                clients = WyAppUtils.getPhoneContacts(context, bxSalesClients);
            } else if ("CUSTOMER_WISH".equals(CustomerImportOrDeleteActivity.fromWhere)) {
                clients = WyAppUtils.getBXSalesClientExtends(context, bxSalesClients);
            }
            notify(UserUtils.getBxlSalesClientExtendsList(query, clients));
        }

        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public class ViewHolder {
        public TextView nameView;
        public LinearLayout itemLayout;
        public AvatarImageView headImage;
        public TextView addedLabel;// 已添加标记
        public ImageView selectIcon; // 选择
        public ImageView noPerfectIcon;// 是否完善
    }

    // 全选或者全部不选
    public void selectOrNotSelectAll(boolean selectT) {
        // Picks are rebuilt from scratch and swapped in at the end, so earlier entries in
        // selectedClients are discarded in both branches.
        List<BXSalesClientExtends> selectedStrings = new ArrayList<BXSalesClientExtends>();
        // assort.getHashList().size() 总共有几条名字拼音的类型组
        for (int i = 0; i < assort.getHashList().size(); i++) {
            // 对组中的每个人的条目进行遍历
            for (int j = 0; j < assort.getHashList().getValueListIndex(i).size(); j++) {
                // 已添加的联系人跳过
                if (assort.getHashList().getValueListIndex(i).get(j).getIsSelect() != 0) {
                    // With selectT true, every client that is not already added gets isSelect 1
                    // and the new list ends empty. With false, each gets 2 and is collected in
                    // group order.
                    if (selectT) {
                        assort.getHashList().getValueListIndex(i).get(j).setIsSelect(1);
                        selectedStrings.remove(assort.getHashList().getValueListIndex(i).get(j));
                    } else {
                        assort.getHashList().getValueListIndex(i).get(j).setIsSelect(2);
                        selectedStrings.add(assort.getHashList().getValueListIndex(i).get(j));
                    }
                }
            }
        }

        selectedClients = selectedStrings;
        notifyDataSetChanged();
    }

    public List<BXSalesClient> getNewBXSalesClient() {
        // A round trip through fastjson turns the picked BXSalesClientExtends objects into new
        // BXSalesClient instances, carrying over the properties whose names match.
        return JSON.parseArray(JSON.toJSONString(selectedClients), BXSalesClient.class);
    }

    public List<String> getNewCid() {
        List<String> strings = new ArrayList<String>();
        // Cids are returned in pick order, one per selected client.
        for (int i = 0; i < selectedClients.size(); i++) {
            strings.add(selectedClients.get(i).getCid());
        }
        return strings;
    }

    public String getSingleInfoString() {
        String ss = "";
        // Only the first pick is serialized, which suits the single-choice flows. With no pick,
        // the result is the empty string.
        if (selectedClients != null && selectedClients.size() > 0) {
            ss = JSON.toJSONString(selectedClients.get(0));
        }
        return ss;
    }
}
