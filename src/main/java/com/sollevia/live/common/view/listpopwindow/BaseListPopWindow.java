/*
 * Backs a popup window that lists items. The constructor inflates the subclass layout and finds
 * the first ListView in it. It fills that list from the item list using the subclass row layout,
 * then lets the subclass size the window. A row tap goes to the optional listener and then closes
 * the popup. The subclass hooks run inside this constructor, before any subclass field
 * initialisers.
 */
package com.sollevia.live.common.view.listpopwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sollevia.view.adapter.ProviderListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseListPopWindow<T> extends PopupWindow {
    private final List<T> items;
    protected Context context;
    private AdapterView.OnItemClickListener itemClickListener;

    BaseListPopWindow(Context context, List<T> data, AdapterView.OnItemClickListener itemClickListener) {
        this.context = context;
        // The caller's list is wrapped, not copied, so later changes to it show in the adapter;
        // null gives an empty list.
        this.items = null != data ? Collections
                .synchronizedList(data)
                : Collections.synchronizedList(new ArrayList<T>());
        this.itemClickListener = itemClickListener;

        // 设置PopupWindow的View
        this.setupView();
    }

    private void setupView() {
        // ListView
        View mCommentWindowView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ListView listView = findListView(mCommentWindowView);
        // If no ListView is found, neither the content view nor the window parameters are ever
        // set.
        if (null == listView) {
            return;
        }

        listView.setAdapter(new ProviderListAdapter(context, null, getItemLayoutId(), items));
        listView.setOnItemClickListener(this::dispatchItemClick);

        this.setContentView(mCommentWindowView);
        //设置popwindow的窗口属性
        setPopParams();
    }

    private void dispatchItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(parent, view, position, id);
        }
        // Dismisses on every row click, whether or not a listener was given.
        dismiss();
    }

    // 布局ID，必须包含ListView
    public abstract int getLayoutId();

    // ListView的Item布局ID
    public abstract int getItemLayoutId();

    public abstract void setPopParams();

    /**
     * Searches depth-first in child order. For a LinearLayout holding a TextView and then a
     * FrameLayout with a ListView, it returns that nested ListView.
     */
    protected ListView findListView(View parentView) {
        if (null == parentView) {
            return null;
        }

        if (parentView instanceof ListView) {
            return (ListView) parentView;
        }

        if (parentView instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parentView;
            int childCount = parentViewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ListView listView = findListView(parentViewGroup.getChildAt(i));
                if (null != listView) {
                    return listView;
                }
            }
        }

        return null;
    }
}
