/*
 * Shows customer search results as an expandable list grouped by pinyin initial, and opens a
 * customer's detail screen when a row is tapped. notifySearch converts the raw clients, filters
 * them by the query and passes the result to notify, which rebuilds assort. The list view then
 * reads groups and rows through the BaseExpandableListAdapter callbacks. Only the source value
 * CUSTOMER_SEARCH triggers a reload, and the host must be CustomerSearchContactNewActivity because
 * notifySearch casts to it to toggle the empty-result view.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.customer.activity.CustomerSearchContactNewActivity;
import com.sollevia.wybx.module.customer.customer.AssortPinyinExtendsList;
import com.sollevia.crm.customer.PinyinStringComparator;
import com.sollevia.wybx.module.customer.customer.LanguageComparatorExtends_CN;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.invoice.view.AvatarImageView;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;

import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 客户搜索结果列表adapter
 */
public class CustomerSearchContactNewAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    /**
     * Grouped data behind every list callback; notify swaps in a new instance, so a reference
     * obtained earlier from getAssort goes stale after a reload.
     */
    private AssortPinyinExtendsList assort = new AssortPinyinExtendsList();
    // 对列表进行中文排序
    private LanguageComparatorExtends_CN chineseComparator = new LanguageComparatorExtends_CN();
    // 对列表进行字母排序
    private PinyinStringComparator keyComparator = new PinyinStringComparator();
    /**
     * Holder of the row bound most recently; it is overwritten on each getChildView call.
     */
    private ViewHolder viewHolder;
    private Activity activity;
    private String source;

    /**
     * source is fixed for the adapter's lifetime and decides whether notifySearch does anything.
     * The list starts with no groups until notify runs.
     */
    public CustomerSearchContactNewAdapter(Activity activity, List<BXSalesClientExtends> strs, String source) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.source = source;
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

        // Keys are ordered before the per-group sort so that group index i follows the key order
        // in every callback that takes a group position.
        assort.getHashList().sortKeyComparator(keyComparator);// 按字母排序
        int size = assort.getHashList().size();// 分组数
        for (int i = 0; i < size; i++) {
            // 对每个分组内的名字进行中文排序
            Collections.sort(assort.getHashList().getValueListIndex(i), chineseComparator);
        }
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
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh row looks up its child views once and keeps the holder in the tag, and recycled
        // rows read it back. This layout's label and check views are not used here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.customer_adapter_chat, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.customer_name);
            viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_customer_item);
            viewHolder.headImage = (AvatarImageView) convertView.findViewById(R.id.img_customer_item_head);
            viewHolder.noPerfectIcon = (ImageView) convertView.findViewById(R.id.img_customer_item_no_perfect);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final BXSalesClientExtends client = assort.getHashList().getValueIndex(groupPosition, childPosition);

        if (client != null) {
                viewHolder.nameView.setText(client.getName());
                // The listener is set again on every bind so that a recycled row opens its current
                // client. Clients without a cid do nothing on tap.
                viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (client.getCid() != null) {
                            CustomerBriefIntroActivity.jumpTo(activity, client.getCid());
                        }
                    }
                });

            // Without a logo, the avatar shows the first character of the name, or nothing for an
            // empty name, on a color derived from the name. A logo is loaded and cropped to a
            // circle instead.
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
            convertView = inflater.inflate(R.layout.customer_list_group_item, null);
            convertView.setClickable(true);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.name);

        // The header text comes from the first client in the group, so each group must hold at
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
        // A new grouped list replaces the old one, and a null or empty input leaves zero groups.
        assort = new AssortPinyinExtendsList();
        if (strStringList != null && strStringList.size() > 0) {
            addAndSortClients(strStringList);
        }
        notifyDataSetChanged();
    }

    public void notifySearch(Context context, String query, List<BXSalesClient> bxSalesClients) {
        // Any other source leaves both the list and the empty-result flag unchanged.
        if ("CUSTOMER_SEARCH"
                .equals(source)) {
            List<BXSalesClientExtends> strStringList = WyAppUtils.getBXSalesClientExtends(context, bxSalesClients);
            notify(UserUtils.getBxlSalesClientExtendsList(query,
                            strStringList));
            // The match count is taken again from the same query and converted list. Zero or fewer
            // matches tell the activity to show its no-contact view, and any match hides it.
            if (UserUtils.getBxlSalesClientExtendsListNum(query, strStringList) <= 0) {
                ((CustomerSearchContactNewActivity) activity).setShowCustomerSearchNoContact(true);
            } else {
                ((CustomerSearchContactNewActivity) activity).setShowCustomerSearchNoContact(false);
            }
        }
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
     * Holds the row views found once at inflation, so rebinding a recycled row skips findViewById.
     */
    public static class ViewHolder {
        public TextView nameView;
        public LinearLayout itemLayout;
        public AvatarImageView headImage;
        public ImageView noPerfectIcon;// 是否完善
    }
}
