package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that keeps its rows in dataList; subclasses draw a row in getRealView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private LayoutInflater inflater;
    protected List<T> dataList = new ArrayList<T>();

    protected LayoutInflater getInflater(Context context) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    /**
     * Appends the rows, after clearing the old ones when clear is true, and redraws the list.
     */
    public void addData(List<T> list, boolean clear) {
        if (clear) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getCurrentList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract View getRealView(int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRealView(position, convertView, parent);
    }
}
