/*
 * Keeps the current search keyword next to the shared list adapter's data, so every search result
 * row can show it. The keyword is stored each time a result batch is added, and each row view made
 * by the parent adapter gets it pushed in before being returned.
 */
package com.sollevia.wybx.module.study.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.wybx.module.study.view.StudyNewsListItem1;

import java.util.List;

/**
 * 搜索结果列表adapter，为每个条目设置当前搜索关键字
 */

public class StudySearchAdapter<T> extends CommonAdapter<T> {

    private String keywords;

    public StudySearchAdapter(Context context, Handler handler, int delayTime) {
        super(context, handler, delayTime);
    }

    public void addAllAndNotifyChanged(List<? extends T> list, boolean isClear,String mKeywords) {
        super.addAllAndNotifyChanged(list, isClear);
        // Set after the parent call, so it replaces the keyword used for every row, old and new,
        // on their next getView.
        this.keywords = mKeywords;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent adapter is expected to build StudyNewsListItem1 rows; any other row type
        // fails this cast.
        StudyNewsListItem1 view = (StudyNewsListItem1) super.getView(position, convertView, parent);
        view.setKeywords(keywords);
        return view;
    }
}
