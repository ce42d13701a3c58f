/*
 * Shows sales clients in an expandable list of groups, each headed by assort.getFirstChar of its
 * first client's name. notify swaps in a fresh AssortPinyinList and an add-type filter, and
 * fillList adds the clients, then sorts the group keys and each group's members. The list view
 * then reads groups and rows through the BaseExpandableListAdapter callbacks, which all index into
 * that same assort list. Rows that fail the filter are drawn blank and unclickable; tapping any
 * other row opens its details through ItemClickListener.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.utils.ImageLoadUtils;
import com.sollevia.wybx.utils.UserUtils;

import java.util.Collections;
import java.util.List;

public class PinyinAdapter extends BaseExpandableListAdapter {
    /**
     * Package-visible so ItemClickListener can start activities from it, which needs it to be an
     * Activity.
     */
    Context context;
    private AssortPinyinList assort = new AssortPinyinList();
    private LanguageComparator_CN clientComparator = new LanguageComparator_CN();
    private LayoutInflater inflater;
    private LanguageComparator_Head_CN headComparator = new LanguageComparator_Head_CN();
    /**
     * Filter for child rows: -1 shows every client, and any other value shows only clients whose
     * getAddType equals it.
     */
    private int addType = -1;
    /**
     * Both holders are reassigned from the recycled view's tag on every bind, so they carry
     * nothing from one call to the next.
     */
    private PinyinAdapter$ViewHolder holder;
    private PinyinAdapter$ViewHolderParent parentHolder;

    public PinyinAdapter(Context context, List<BXSalesClient> strStringList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 填充数据
     */
    private void fillList(List<BXSalesClient> strStringList) {
        assort.clearHashList();
        for (BXSalesClient strString : strStringList) {
            assort.getHashList().add(strString);
        }

        // Group order comes from headComparator on the keys, and each group's rows are then sorted
        // on their own by clientComparator, so both sorts must run after every client has been
        // added.
        assort.getHashList().sortKeyComparator(headComparator);

        int size = assort.getHashList().size();
        for (int i = 0; i < size; i++) {
            Collections.sort(assort.getHashList().getValueListIndex(i), clientComparator);
        }
    }

    public AssortPinyinList getAssort() {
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
        // 获得child的view
        if (convertView == null) {
            // A row is inflated only when there is nothing to recycle; the holder goes into the
            // tag so the else branch can reuse its bound views.
            convertView = inflater.inflate(2130968686, null);
            holder = new PinyinAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PinyinAdapter$ViewHolder) convertView.getTag();
        }
        final BXSalesClient client = (BXSalesClient) assort.getHashList().getValueIndex(groupPosition, childPosition);
        if (client == null)
            return convertView;
        // Example: with addType 2, a client whose getAddType is 2 is drawn in full and one with 1
        // falls to the blank branch; with addType -1, every client is drawn.
        if (addType == -1 || addType == client.getAddType()) {
            holder.tvCustomerItemLastName.setVisibility(View.GONE);
            holder.customerName.setText(client.getName());
            // A new listener on each bind ties the tap to this client and not to whichever client
            // the recycled row showed before.
            holder.llCustomerItem.setOnClickListener(new ItemClickListener(this, client));
            // Without a logo, the placeholder image sits over a background drawn from the name,
            // plus the first character of the name. An empty name shows no character.
            if (client.getLogoImg() == null) {
                holder.imgCustomerItemHead.setImageResource(2130903201);
                holder.tvCustomerItemLastName.setVisibility(View.VISIBLE);
                holder.imgCustomerItemHead.setBackgroundDrawable(UserUtils.getCRMHeadDrawable(context, client.getName()));
                holder.tvCustomerItemLastName.setText(client.getName().isEmpty() ? "" : client.getName().substring(0, 1));
            } else {
                holder.tvCustomerItemLastName.setVisibility(View.GONE);
                // With a logo, the image is loaded from its URL and the placeholder drawable stays
                // as the background.
                ImageLoadUtils.loadImageFromUrl(client.getLogoImg(), holder.imgCustomerItemHead, 1);
                holder.imgCustomerItemHead.setBackgroundDrawable(context.getResources().getDrawable(2130903201));
            }
            if (client.getActSource() != null) {
                // The activity source is wrapped in full-width parentheses; the else branch clears
                // it so a recycled row drops the old text.
                holder.customerAct.setText("（" + client.getActSource() + "）");
            } else {
                holder.customerAct.setText("");
            }
        } else {
            // Filtered-out rows keep their slot in the list but show nothing and ignore taps, with
            // both image layers cleared.
            holder.tvCustomerItemLastName.setVisibility(View.GONE);
            holder.customerName.setText("");
            holder.customerAct.setText("");
            holder.llCustomerItem.setOnClickListener(null);
            holder.imgCustomerItemHead.setImageDrawable(null);
            holder.imgCustomerItemHead.setBackgroundDrawable(null);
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
            convertView = inflater.inflate(2130968709, null);
            // group条目自行消费点击事件
            convertView.setClickable(true);

            parentHolder = new PinyinAdapter$ViewHolderParent(this, convertView);
            convertView.setTag(parentHolder);
        } else {
            parentHolder = (PinyinAdapter$ViewHolderParent) convertView.getTag();
        }
        // getValueIndex(groupPosition, 0) reads the group's first client, so the header relies on
        // every group having at least one member.
        parentHolder.name.setText(assort.getFirstChar(((BXSalesClient) assort.getHashList().getValueIndex(groupPosition, 0)).getName()));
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
     * Replaces the whole data set. A fresh AssortPinyinList is made first, so null or empty input
     * leaves zero groups, and addType changes only when the list has clients. Example:
     * notify(emptyList, 3) shows nothing and keeps the previous filter.
     */
    public void notify(List<BXSalesClient> strStringList, int type) {
        Log.i("strStringList", "strStringList : " + strStringList);
        assort = new AssortPinyinList();
        if (strStringList != null && strStringList.size() > 0) {
            this.addType = type;
            fillList(strStringList);
        }
        notifyDataSetChanged();
    }

}
