/*
 * Chooses one of three news layouts for each favourite item. The view type is that layout's index
 * in the given id list, so the list's order and size set the type numbering.
 */
package com.sollevia.wybx.module.study.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.listadapter.MultiItemAdapter;

import java.util.List;

public class StudyFavouriteAdapter extends MultiItemAdapter<Integer, BXLLearningNewsInfo> {

    /**
     * Must hold every layout id that getLayoutId can return; a missing id makes getItemViewType
     * return -1.
     */
    private List<Integer> layoutIds;

    public StudyFavouriteAdapter(Context context, Handler handler, List<Integer> layoutIds) {
        super(context, handler);
        this.layoutIds = layoutIds;
    }

    @Override
    public int getViewTypeCount() {
        return layoutIds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with layoutIds [news_1, news_2, news_3], an item whose ltype is 2 gets view
        // type 1.
        return layoutIds.indexOf(getLayoutId(position));
    }

    @Override
    public int getLayoutId(int position) {
        BXLLearningNewsInfo operationInfo = getItem(position);

        // ltype 2 comes first. Otherwise a non-empty more-images list picks layout 3, and anything
        // else, including null, picks layout 1. getLtype must not be null.
        return operationInfo.getLtype().intValue() == 2 ? R.layout.list_item_study_news_2 :
                (operationInfo.getMoreImgs() != null && operationInfo.getMoreImgs().size() > 0 ? R.layout.list_item_study_news_3 : R.layout.list_item_study_news_1);
    }
}
