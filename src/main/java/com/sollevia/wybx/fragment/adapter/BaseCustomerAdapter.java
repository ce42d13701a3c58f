/*
 * Generic ListView adapter base that holds rows in a public list, caches its inflater lazily and
 * uses each row's position as its item id. getView forwards to getRealView, the single hook for
 * building row views.
 */
package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseCustomerAdapter<T> extends BaseAdapter {
    private LayoutInflater inflater;
    public List<T> data = new ArrayList<T>();

    protected LayoutInflater getInflater(Context context){
        if(inflater==null){
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }
        return inflater;
    }
    /**
     * Replaces the rows when clear is true and appends otherwise; a null or empty batch adds
     * nothing. The list is notified in every case, so addData(null, true) empties it.
     */
    public void addData(List<T> additionData, boolean clear) {
        if (clear) {
            this.data.clear();
        }

        if (this.data != null && additionData != null && additionData.size() > 0) {
            this.data.addAll(additionData);
        }

        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return this.data != null ? this.data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns null here; getView hands this result straight to the list.
     */
    public View getRealView(int position, View convertView, ViewGroup parent){
        return null ;
    };


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRealView(position, convertView, parent) ;
    }
    public boolean isListEmpty(){
        return this.data == null || this.data.size() == 0;
    }
}
