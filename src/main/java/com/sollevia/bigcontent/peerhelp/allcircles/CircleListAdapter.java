/*
 * Backs a list with two sections, followed groups first and then recommended groups, flattened
 * into one index range. Each row is a CircleListItem told its position, section and edge flags
 * plus the shared Handler; data arrives through notifyAll or the two setters, each of which
 * replaces a section and redraws.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityGroupList;

import java.util.ArrayList;
import java.util.List;

class CircleListAdapter extends BaseAdapter {
    private Context context;
    private Handler handler;

    /**
     * Positions 0 to followGroups.size()-1 map here; the recommended section follows directly
     * after.
     */
    private final List<BXCommunityGroup> followGroups;
    private final List<BXCommunityGroup> recommendGroups;

    CircleListAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        followGroups = new ArrayList<>();
        recommendGroups = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return followGroups.size() + recommendGroups.size();
    }

    @Override
    public BXCommunityGroup getItem(int position) {
        // For 2 followed and 3 recommended groups, position 3 gives recommendGroups.get(1) and
        // position 5 falls past both sections and returns null.
        if (position < followGroups.size()) {
            return followGroups.get(position);
        } else if (position - followGroups.size() < recommendGroups.size()) {
            return recommendGroups.get(position - followGroups.size());
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = convertView == null ?
                LayoutInflater.from(context).inflate(R.layout.item_peerhelp_circle_list, parent,
                        false) : convertView;
        // The cast relies on the item layout's root view being a CircleListItem, whether freshly
        // inflated or recycled.
        CircleListItem circleListItem = (CircleListItem) convertView;
        // 是否显示头尾
        circleListItem.setFirst(position == 0);
        circleListItem.setLast(position == getCount() - 1);
        // 是否显示标题
        circleListItem.setItemPosition(position >= followGroups.size(),
                position == 0 || position - followGroups.size() == 0);
        circleListItem.setHandler(handler);
        circleListItem.setPosition(position);
        circleListItem.attachData(getItem(position));
        return convertView;
    }

    public void notifyAll(BXCommunityGroupList data) {
        // A null list object leaves both sections unchanged, while a null sub-list just empties
        // its section.
        if (data != null) {
            followGroups.clear();
            if (data.getFollowGroupList() != null) {
                followGroups.addAll(data.getFollowGroupList());
            }

            recommendGroups.clear();
            if (data.getRecommentGroupList() != null) {
                recommendGroups.addAll(data.getRecommentGroupList());
            }

            notifyDataSetChanged();
        }
    }

    void setFollowGroups(List<BXCommunityGroup> groups){
        // Null input keeps the current section instead of clearing it.
        if (groups != null) {
            followGroups.clear();
            followGroups.addAll(groups);
            notifyDataSetChanged();
        }
    }

    void setRecommendGroups(List<BXCommunityGroup> groups){
        if (groups != null) {
            recommendGroups.clear();
            recommendGroups.addAll(groups);
            notifyDataSetChanged();
        }
    }
}
