/*
 * Shows every plan book entry as a square cell in a RecyclerView, one cell per entry. addData and
 * addItem change the list and redraw all cells. onCreateViewHolder inflates a cell and sizes its
 * icon box from the screen width. onBindViewHolder fills the icon, name and divider from the entry
 * at the cell's position. Taps reach the registered listener through
 * PersonalPlanBookPreviewAdapter$1.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.wybx.R;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PersonalPlanBookPreviewAdapter extends RecyclerView.Adapter<PersonalPlanBookPreviewAdapter$MyHolder> {

    private Context context;

    private int selectedPosition = -1;

    private List<BXPlanbookResult> data = new ArrayList<>();

    public PersonalPlanBookPreviewAdapter(Context context) {
        this.context = context;
    }

    /**
     * true replaces the list and false appends; a null or empty product adds nothing but still
     * triggers a full redraw. Three stored entries and a two-entry product leave five when
     * appending and two when merging.
     */
    public void addData(List<BXPlanbookResult> product, boolean isMerge) {
        if (isMerge) {
            data.clear();
        }

        if (product != null && product.size() > 0) {
            data.addAll(product);
        }

        notifyDataSetChanged();
    }

    public void addItem(BXPlanbookResult bxPlanbookResult) {
        data.add(bxPlanbookResult);

        notifyDataSetChanged();
    }


    public List<BXPlanbookResult> getCurrentData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // The count follows the data, so an empty list shows no cells and the bind below always
        // finds an entry.
        return data.size();
    }

    @Override
    public PersonalPlanBookPreviewAdapter$MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_book_square, parent, false);

        RelativeLayout rlTop = (RelativeLayout) view.findViewById(R.id.item_plan_book_icon_rl);
        initRelativeLayout(context, rlTop);

        return new PersonalPlanBookPreviewAdapter$MyHolder(this, view);
    }

    /**
     * 初始化布局
     *
     * @param rlTop
     */
    public void initRelativeLayout(Context context, RelativeLayout rlTop) {
        //设置宽
        int marginScreen = UIUtils.dip2px(12 * 3);
        int marginItem = UIUtils.dip2px(14 * 2) * 3;

        // This is the width left after 36dp of outer margin and three 28dp gaps, split four ways:
        // at 1080px and a dip2px factor of 3, (1080 - 108 - 252) / 4 = 180px. parseInt throws
        // NumberFormatException on a non-numeric width string.
        int width = (Integer.parseInt(TDevice.getWidth(this.context)) - marginScreen - marginItem) / 4;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        layoutParams.width = width;

        //设置高
        int heightNew = UIUtils.dip2px(60);
        int heightOld  = UIUtils.dip2px(60);
        // With both heights at 60dp the result is about width, making the box square; 180px wide
        // gives a ratio of 1 and a height of 180px.
        float radioHW = (float) heightOld / width;//宽高比
        layoutParams.height = (int) (heightNew / radioHW);
        rlTop.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindViewHolder(final PersonalPlanBookPreviewAdapter$MyHolder holder, int pos) {

        if (pos < data.size()) {
            BXPlanbookResult item = data.get(pos);

            String logoUrl = item.getLogoUrl();

            if (!StringUtils.isEmpty(logoUrl)) {
                WYImageLoader.getInstance().display(context, logoUrl, holder.ivIcon, WYImageOptions.NONE, new RoundedCornersTransformation(15, 0));
            } else {
                holder.ivIcon.setTag(false);
                holder.ivIcon.setImageResource(R.mipmap.front_plan_book_ding);
            }

            String plName = item.getPlName();
            if (!StringUtils.isEmpty(plName)) {
                holder.tvName.setText(plName);
                holder.tvName.setVisibility(View.VISIBLE);
            } else {
                holder.tvName.setVisibility(View.GONE);
            }
        }

        // Only the fourth cell hides its divider; with more than four entries, later cells still
        // show theirs.
        if (pos == 3) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        if (listener != null) {
            holder.itemView.setOnClickListener(new PersonalPlanBookPreviewAdapter$1(this, holder));
        }
    }

    PersonalPlanBookPreviewAdapter$OnItemClickListener listener;

    /**
     * Register before binding, since cells bound while listener is null receive no click handler.
     */
    public void setmOnItemClickListener(PersonalPlanBookPreviewAdapter$OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewDetachedFromWindow(PersonalPlanBookPreviewAdapter$MyHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
