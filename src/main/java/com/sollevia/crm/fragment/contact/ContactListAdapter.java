/*
 * Backs an expandable contact list in which each group is an index heading with its clients as
 * children, and it keeps a set of selected clients for edit mode. notify swaps in new groups, and
 * setEditable switches modes. Both clear the selection before refreshing. In edit mode a child
 * click toggles that client and reports the all-selected state through SelectAllListener.
 * Otherwise the click opens the customer detail screen and records a click event. getSelectedCids
 * turns the current selection into client ids.
 */
package com.sollevia.crm.fragment.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.crm.R;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.fragment.item.ContactContentItem;
import com.sollevia.crm.fragment.item.ContactIndexItem;
import com.sollevia.crm.model.ClientGroup;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private SelectAllListener selectAllListener;
    private List<ClientGroup> groups;
    /**
     * Membership is tested with contains/remove, so it depends on BXSalesClient equality. The list
     * is emptied by notify, setEditable and selectAll.
     */
    private final List<BXSalesClient> selectedClients = new ArrayList<>();
    private boolean editable;

    ContactListAdapter(Context context, SelectAllListener callback) {
        this.context = context;
        this.selectAllListener = callback;
    }
    /**
     * 返回联系人是否选中
     *
     */
    private Boolean isClientSelected(BXSalesClient client) {
        // Three states: null outside edit mode (no selection state to show), false for a missing
        // client, otherwise whether it is in the selection.
        if (!editable) return null;
        if (client == null) return false;
        return selectedClients.contains(client);
    }
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ClientGroup group = getGroup(groupPosition);
        return group == null || group.getSortedClients() == null ? 0 : group.getSortedClients().size();
    }

    @Override
    public ClientGroup getGroup(int groupPosition) {
        // Requires groups to have been set by notify; until then getGroupCount returns 0, so the
        // loops here never reach this call.
        return groups.get(groupPosition);
    }

    @Override
    public BXSalesClient getChild(int groupPosition, int childPosition) {
        ClientGroup group = getGroup(groupPosition);
        // Gives null for a missing group or an empty or null client list; childPosition must still
        // be within the list's size.
        return group == null || group.getSortedClients() == null || group.getSortedClients().size() == 0 ? null : group.getSortedClients().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so child ids repeat across groups and none survive a data
        // change.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ClientGroup group = getGroup(groupPosition);
        // A recycled convertView is cast directly, so it must come from the same index layout.
        ContactIndexItem item = convertView == null ? ((ContactIndexItem) LayoutInflater.from(context).inflate(R.layout.crm_item_contact_index, parent, false)) : ((ContactIndexItem) convertView);
        item.setFirst(groupPosition == 0);
        // With 3 groups, only position 2 is marked last.
        item.setLast(groupPosition == getGroupCount() - 1);
        item.setPosition(groupPosition);
        item.attachData(group != null ? group.getHeadKey() : null);
        return item;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BXSalesClient data = getChild(groupPosition, childPosition);
        ContactContentItem item = convertView == null ? ((ContactContentItem) LayoutInflater.from(context).inflate(R.layout.crm_item_contact_client, parent, false)) : ((ContactContentItem) convertView);
        item.setFirst(childPosition == 0);
        item.setLast(childPosition == getChildrenCount(groupPosition) - 1);
        item.setPosition(childPosition);
        // Passes the three-state value, so rows get null when the list is not editable.
        item.isSelected(isClientSelected(data));
        item.attachData(data);
        return item;
    }

    public void notify(List<ClientGroup> groups) {
        // The selection is cleared before the data is replaced, so no client from the old groups
        // stays selected.
        selectedClients.clear();
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        selectedClients.clear();
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * Linear scan by head key; StringUtils.equals matches two nulls as equal, and -1 means no
     * group matched.
     */
    int indexOfGroup(String groupTitle) {
        for (int i = 0; i < getGroupCount(); i++) {
            ClientGroup group = getGroup(i);
            if (group != null && StringUtils.equals(groupTitle, group.getHeadKey())) return i;
        }
        return -1;
    }

    void selectAll(boolean selected) {
        // Deselecting everything just leaves the list empty. Selecting adds every client from
        // every non-empty group, in group order.
        selectedClients.clear();
        if (selected) {
            for (int i = 0; i < getGroupCount(); i++) {
                ClientGroup group = getGroup(i);
                if (group != null && group.getSortedClients() != null && group.getSortedClients().size() != 0) {
                    selectedClients.addAll(group.getSortedClients());
                }
            }
        }
        // The listener receives the requested value even when there are no clients to select.
        if (selectAllListener != null) {
            selectAllListener.selectAllChanged(selected);
        }
        notifyDataSetChanged();
    }

    boolean isAllSelected() {
        int clientCount = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            clientCount += getChildrenCount(i);
        }
        // Needs at least one client. Example: groups of 3 and 2 clients give 5, so exactly 5
        // selections returns true, and an empty list returns false.
        boolean ret = (clientCount == selectedClients.size()) && (selectedClients.size() > 0);
        if (selectAllListener != null) {
            selectAllListener.selectAllChanged(ret);
        }
        return ret;
    }

    boolean onChildClick(int groupPosition, int childPosition) {
        BXSalesClient data = getChild(groupPosition, childPosition);
        // A missing child still counts as handled, but nothing happens.
        if (data == null) return true;
        if (editable) {
            if (selectedClients.contains(data)) {
                selectedClients.remove(data);
            } else {
                selectedClients.add(data);
            }
            // Called only so the listener hears the new all-selected state; the returned value is
            // ignored.
            isAllSelected();
            notifyDataSetChanged();
        } else {
            CustomerDetailActivity.jumpTo(context, data.getCid());
            BxsStatsUtils.recordClickEvent("ContactManageFragment", "list_kh", data.getCid());
        }
        return true;
    }

    List<String> getSelectedCids() {
        List<String> ret = new ArrayList<>();
        // Ids come out in the order the clients were selected.
        for (BXSalesClient client: selectedClients) {
            ret.add(client.getCid());
        }
        return ret;
    }
}
