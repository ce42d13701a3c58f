package com.sollevia.view.adapter;

import android.widget.BaseAdapter;

/**
 * ListView适配器基类：子类持有数据并实现getCount/getItem/getView
 */
public abstract class BaseItemAdapter extends BaseAdapter {
}
