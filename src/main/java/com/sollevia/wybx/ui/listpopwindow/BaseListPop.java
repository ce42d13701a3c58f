/*
 * A PopupWindow base that shows a list. The constructor wraps the data and calls initPop, which
 * inflates the subclass layout and finds its first ListView depth first. If one is found, initPop
 * binds a CommonAdapter over the shared data, sets the content view and calls setPopParams. Item
 * clicks go to the given listener and then dismiss the window, while addAndNotify and
 * clearAndNotify change the list the adapter reads and refresh it.
 */
package com.sollevia.wybx.ui.listpopwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseListPop<T> extends PopupWindow {
    protected Context mContext;
    private BaseListAdapter<T> mAdapter;
    private final List<T> mData;
    private AdapterView.OnItemClickListener mItemClickListener;

    public BaseListPop(Context context, List<T> data, AdapterView.OnItemClickListener itemOnClickListener) {
        mContext = context;
        if (data != null) {
            // synchronizedList wraps the caller's list without copying it, so changes made here
            // also show in that list.
            mData = Collections.synchronizedList(data);
        } else {
            mData = Collections.synchronizedList(new ArrayList<T>());
        }
        mItemClickListener = itemOnClickListener;
        // initPop runs before subclass fields are set, so getLayoutId, getItemLayoutId and
        // setPopParams must not depend on them.
        initPop();
    }

    /**
     * 在 itemView 及其子 View 中查找 ListView
     */
    protected ListView findListView(View itemView) {
        if (itemView == null) {
            return null;
        }

        if (itemView instanceof ListView) {
            return (ListView) itemView;
        }

        if (itemView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) itemView;
            int childCount = vg.getChildCount();
            // Children are searched in order and depth first, and the first ListView met wins.
            for (int i = 0; i < childCount; i++) {
                View view = vg.getChildAt(i);
                ListView listView = findListView(view);
                if (listView != null) {
                    return listView;
                }
            }
        }
        return null;
    }

    public abstract int getLayoutId();

    public abstract int getItemLayoutId();

    protected void initPop() {
        View contentView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        ListView listView = findListView(contentView);
        // Without a ListView the adapter stays null, notifyList does nothing and no content view
        // is set.
        if (listView != null) {
            mAdapter = new CommonAdapter<T>(mContext, null, getItemLayoutId(), mData);
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Instrumented
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(parent, view, position, id);
                    }
                    // Dismisses after every item click, whether or not a listener is set.
                    dismiss();
                }
            });
            setContentView(contentView);
            setPopParams();
        }
    }

    public abstract void setPopParams();

    public void notifyList() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void addAndNotify(List<T> newList, boolean isCleared) {
        // A null or empty list returns before clearing, so isCleared then has no effect.
        if (newList == null || newList.size() == 0)
            return;

        if (isCleared)
            mData.clear();
        mData.addAll(newList);
        notifyList();
    }

    public void clearAndNotify() {
        mData.clear();
        notifyList();
    }

}
