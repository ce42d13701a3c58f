package com.sollevia.bigcontent.study.activity.articlelist;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.view.adapter.TemplateListAdapter;

import java.util.List;

/**
 * Picks one of three item layouts per article. The layout resource id is also the key used to look
 * up its view type in layoutTypes.
 */
public class ArticleListAdapter extends TemplateListAdapter<Integer, BXLLearningNewsInfo> {

    private List<Integer> layoutTypes;

    /**
     * layoutTypes must hold every layout getLayoutId can return, because its size is the type
     * count and its indices are the types.
     */
    ArticleListAdapter(Context context, Handler handler, List<Integer> layoutTypes) {
        super(context, handler);
        this.layoutTypes = layoutTypes;
    }

    /**
     * Returns the index of the item's layout in the list of layout types.
     */
    @Override
    public int getItemViewType(int position) {
        // A layout missing from layoutTypes makes indexOf return -1, which is not a valid view
        // type.
        return layoutTypes.indexOf(getLayoutId(position));
    }

    @Override
    public int getLayoutId(int position) {
        // Ltype 2 takes priority over images. Otherwise a non-empty image list selects layout 3,
        // and anything else gets layout 1.
        BXLLearningNewsInfo data = getItem(position);
        if (data.getLtype() == 2) {
            return R.layout.item_study_series_news_2;
        }

        if (data.getMoreImgs() != null && data.getMoreImgs().size() > 0) {
            return R.layout.item_study_series_news_3;
        }

        return R.layout.item_study_series_news_1;
    }

    /**
     * Returns the number of types of Views that will be created by getView(int, View,
     * ViewGroup). Each type represents a set of views that can be converted in
     * {@link android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)}. If the adapter
     * always returns the same type of View for all items, this method should return 1.
     * <p>
     * This method will only be called when the adapter is set on the
     * {@link android.widget.AdapterView}.
     * </p>
     * <p>
     * @return The number of types of Views that will be created by this adapter
     */
    @Override
    public int getViewTypeCount() {
        return layoutTypes.size();
    }
}
