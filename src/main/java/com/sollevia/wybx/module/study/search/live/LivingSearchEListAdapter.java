/*
 * Feeds an expandable list of live-search results in which each group is a LivingGroup and its
 * children come from the map entry for that group. Group order follows the groups list, and child
 * positions index into that group's list. Children are of mixed kinds. A LiveRoomData item uses
 * the live_video_list_item layout and any other item uses item_live_course. The view-type number
 * of a child is the position of its layout id in childTypes, and the same list turns that number
 * back into the layout to inflate. Group headers are a single layout showing the group's label.
 */
package com.sollevia.wybx.module.study.search.live;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.sollevia.live.model.LiveRoomData;
import com.sollevia.live.view.LiveRoomListItem;
import com.sollevia.trade.search.view.SearchEListHeaderItem;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.LiveCourseItem;

import java.util.List;
import java.util.Map;

/**
 * 直播搜索结果adapter
 */
class LivingSearchEListAdapter extends BaseExpandableListAdapter {
    /**
     * Values are raw lists because a group's children can be LiveRoomData or course objects; every
     * group in groups needs an entry here, or getChild and getChildrenCount get null.
     */
    private Map<LivingGroup, List> childrenByGroup;
    private List<LivingGroup> groups;
    /**
     * Layout resource ids whose positions are the child view types; it must hold both child
     * layouts, or indexOf yields -1.
     */
    private List<Integer> childTypes;
    private LayoutInflater inflater;
    /**
     * Handed to every child view on each bind; group headers get null instead.
     */
    private Handler handler;

    public enum LivingGroup {
        /**
         * LIVING has no label, so its header is bound with null text.
         */
        LIVING(null), ADVANCE("预告"), LOOKBACK("回看");

        LivingGroup(String text) {
            this.text = text;
        }

        String text;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childrenByGroup.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The same id for every child is acceptable only because hasStableIds returns false.
        return 0;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // The type is decided by the item's class, not by its group; e.g. a LiveRoomData in any
        // group maps to the position of live_video_list_item in childTypes.
        Object item = getChild(groupPosition, childPosition);
        if (item instanceof LiveRoomData) {
            return childTypes.indexOf(R.layout.live_video_list_item);
        } else {
            return childTypes.indexOf(R.layout.item_live_course);
        }
    }

    @Override
    public int getChildTypeCount() {
        return childTypes.size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Object item = getChild(groupPosition, childPosition);
        BaseAttachView view;
        if (convertView == null) {
            view = (BaseAttachView) inflater.inflate(childTypes.get(getChildType(groupPosition, childPosition)), parent, false);
        } else {
            view = (BaseAttachView) convertView;
        }
        view.setHandler(handler);
        // First and last are relative to the group: childPosition 0 and the framework's
        // isLastChild.
        view.setFirst(childPosition == 0);
        view.setLast(isLastChild);
        if (view instanceof LiveRoomListItem) {//直播间
            ((LiveRoomListItem) view).isSearchResult(true);
        } else if (view instanceof LiveCourseItem) {//预告、回看
            ((LiveCourseItem) view).setIsShowPrice(true);
            // Both branches are needed because a course view reused from an ADVANCE group would
            // otherwise keep the advance flag in a LOOKBACK group.
            if (getGroup(groupPosition) == LivingGroup.ADVANCE) {
                ((LiveCourseItem) view).setIsAdvance(true);
            } else {
                ((LiveCourseItem) view).setIsAdvance(false);
            }
        }
        // Data is attached last, so the view already knows its flags and mode when it renders the
        // item.
        view.attachData(item);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts children straight from the map entry, so the list for a group must not be null.
        return childrenByGroup.get(groups.get(groupPosition)).size();
    }

    @Override
    public LivingGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Headers use one layout for all groups and are recycled the same way as children.
        LivingGroup group = getGroup(groupPosition);
        SearchEListHeaderItem view;
        if (convertView == null) {
            view = (SearchEListHeaderItem) inflater.inflate(R.layout.item_search_list_header, parent, false);
        } else {
            view = (SearchEListHeaderItem) convertView;
        }
        view.setFirst(groupPosition == 0);
        view.setHandler(null);
        // The header is told its group position along with whether it is the first group.
        view.setPosition(groupPosition);
        view.attachData(group.text);
        return view;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
