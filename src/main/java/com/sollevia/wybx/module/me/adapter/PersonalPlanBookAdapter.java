/*
 * Fills four fixed slots from a list of plan-book results, showing each entry's logo URL as a
 * rounded image and its plan name as a label. A slot with no entry shows the add placeholder and
 * hides the label. An entry with an empty logo falls back to the placeholder, and an entry with an
 * empty name hides the label. Item boxes are sized from the screen width when created, and clicks
 * go to an optional listener with the holder's position at click time. addData replaces or extends
 * the list and refreshes all slots.
 */
package com.sollevia.wybx.module.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PersonalPlanBookAdapter extends RecyclerView.Adapter<PersonalPlanBookAdapter.PersonalPlanBookViewHolder> {
    private List<BXPlanbookResult> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener;
    private int selectedIndex = -1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public PersonalPlanBookAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PersonalPlanBookViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_personal_pic, viewGroup, false);
        View v= view.findViewById(R.id.rl_pic);
        initRelativeLayout(context, (RelativeLayout) v);
        return new PersonalPlanBookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PersonalPlanBookViewHolder holder, final int position) {
        // Positions from the list size up to 3 have no result and render as empty add slots.
        if (position < data.size()) {
            BXPlanbookResult planbookResult = data.get(position);
            String url = planbookResult.getLogoUrl();
            if (!StringUtils.isEmpty(url)) {
                // Images load with the NONE option but keep the same rounded-corner radius as the
                // card adapter.
                WYImageLoader.getInstance().display(context, url, holder.imageView, WYImageOptions.NONE, new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.radius_4), 0));
            } else {
                holder.imageView.setImageResource(R.mipmap.add);
            }
            String name = planbookResult.getPlName();
            // The label is shown or hidden on every bind, because a recycled holder may carry
            // visibility set for an earlier slot.
            if (!StringUtils.isEmpty(name)) {
                holder.nameView.setText(name);
                holder.nameView.setVisibility(View.VISIBLE);
            }
            else{
                holder.nameView.setVisibility(View.GONE);
            }
        } else {
            holder.imageView.setImageResource(R.mipmap.add);
            holder.nameView.setVisibility(View.GONE);
        }
        // Index 3 is the last of the four slots, so only it hides the right-hand view.
        holder.rightView.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
        if (itemClickListener != null) {
            // The handler is attached only when a listener exists at bind time.
            holder.itemView.setOnClickListener(view -> handleItemClick(holder, view));
        }
    }

    @Override
    public void onViewDetachedFromWindow(PersonalPlanBookViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    private void handleItemClick(final PersonalPlanBookViewHolder holder, final View view) {
        // Reads the position when clicked rather than using the bound position.
        int position = holder.getPosition();
        itemClickListener.onItemClick(holder.itemView, position);
    }

    /**
     * init item of layout params
     */
    public void initRelativeLayout(Context context, RelativeLayout view) {
        // Uses the same formula as the card adapter: screen width minus 36dp and three 28dp gaps,
        // split four ways; at 1080px and 3x density that gives 180px.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36) - SizeUtils.dp2px(28) * 3) / 4;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        int newHeight = SizeUtils.dp2px(60);
        // Height works out to dp2px(60) / (dp2px(60) / width), which is the width again, so the
        // box stays square; a zero width makes scale infinite and the height 0.
        float scale = newHeight / (float) width;
        layoutParams.height = (int) (SizeUtils.dp2px(60) / scale);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // Always four slots, whatever the list size.
        return 4;
    }

    class PersonalPlanBookViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView nameView;
        private View rightView;

        public PersonalPlanBookViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.imv_pic);
            this.rightView = itemView.findViewById(R.id.view_right);
            // pic_name must exist in item_personal_pic because this adapter sets its text, while
            // the card adapter never touches it.
            this.nameView = (TextView) itemView.findViewById(R.id.pic_name);
        }
    }

    /**
     * A null or empty list only clears, when asked, and refreshes.
     */
    public void addData(List<BXPlanbookResult> list, boolean clear) {
        if (clear) {
            data.clear();
        }
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<BXPlanbookResult> getData() {
        return data;
    }
}
