/*
 * Adapter for community news posts that gives vote posts their own view type.
 */
package com.sollevia.moment.main;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.commonrecycler.adapter.HeaderAndMultiRvAdapter;

import java.util.List;

public class MomentMainAdapter extends HeaderAndMultiRvAdapter<BXCommunityNews >{
    /**
     * 构造函数
     *
     * @param context     上下文
     * @param handler     handler
     * @param listDataSet 列表数据
     */
    public MomentMainAdapter(Context context, Handler handler, List<BXCommunityNews> listDataSet) {
        super(context, handler, listDataSet);
    }

    @Override
    public int getDefItemViewType(int position) {
        BXCommunityNews news = getItem(position);
        // A null item falls back to type 0. A post whose vote flag is true gets type 1, and any
        // other post gets type 0.
        int viewType = 0;
        if (news != null) {
            viewType = news.getIsVote() ? 1 : 0;
        }
        return viewType;
    }
}
