/*
 * Shows courses as rows with a thumbnail, a title and a lesson count. getRealView fills one row;
 * it inflates item_cr only when no recycled view is given, and otherwise reuses the IHolder kept
 * in the view's tag.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.learning.BXLCource;
import com.sollevia.wybx.R;
import com.sollevia.wybx.fragment.adapter.BaseListAdapter;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class StudyCrMoreAdapter extends BaseListAdapter<BXLCource> {

    private Context context;

    public StudyCrMoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getRealView(int position, View view, ViewGroup viewGroup) {
        // dataList belongs to BaseListAdapter, and position must lie within it.
        BXLCource course = dataList.get(position);
        IHolder holder;
        if (view == null) {
            view = getInflater(context).inflate(R.layout.item_cr, null);
            holder = new IHolder(view);
            view.setTag(holder);
        } else {
            holder = (IHolder) view.getTag();
        }
        WYImageLoader.getInstance().display(context, course.getThumbnails(), holder.imvDisplay);
        // The count is joined into the text around getVideoNum, so a value of 12 gives "共12课", and
        // a null value would appear as "null".
        holder.tvCount.setText("共" + course.getVideoNum() + "课");
        holder.tvTitle.setText(course.getTitle());
        return view;
    }

    /**
     * ButterKnife.bind fills the annotated fields by id when a holder is built for a newly
     * inflated row.
     */
    class IHolder {
        @BindView(R.id.imv_display)
        ImageView imvDisplay;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;

        IHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
