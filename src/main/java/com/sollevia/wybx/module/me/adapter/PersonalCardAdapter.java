/*
 * Displays a fixed row of four picture slots filled from a list of URL strings held by the
 * adapter. A slot whose index lies past the end of the list, or whose URL is empty, shows the add
 * placeholder instead of a loaded image. Each newly created item has its picture container resized
 * from the screen width. Clicks go to an optional listener along with the slot's position at click
 * time. addItem and addData change the list and then refresh every slot.
 */
package com.sollevia.wybx.module.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PersonalCardAdapter extends RecyclerView.Adapter<PersonalCardAdapter.PersonalCardViewHolder> {
    private List<String> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener;

    private int selectedIndex = -1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public PersonalCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PersonalCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_personal_pic, viewGroup, false);
        View v= view.findViewById(R.id.rl_pic);
        // Sizing runs once per created view rather than on each bind, since every slot gets the
        // same size.
        initRelativeLayout(context, (RelativeLayout) v);
        return new PersonalCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PersonalCardViewHolder holder, final int position) {
        // getItemCount always reports four, so a position can exceed the list size; those slots,
        // like empty URLs, fall back to the add icon.
        if (position < data.size()) {
            String url = data.get(position);
            if (!StringUtils.isEmpty(url)) {
                WYImageLoader.getInstance().display(context, url, holder.imageView, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.radius_4), 0));
            } else {
                holder.imageView.setImageResource(R.mipmap.add);
            }
        } else {
            holder.imageView.setImageResource(R.mipmap.add);
        }
        // Only the fourth slot, index 3, hides its right-hand view; the first three keep it
        // visible.
        holder.rightView.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
        // The click handler is attached only if a listener was already set when the item binds;
        // items bound earlier get it on their next bind.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> handleItemClick(holder, view));
        }
    }

    @Override
    public void onViewDetachedFromWindow(PersonalCardViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    private void handleItemClick(final PersonalCardViewHolder holder, final View view) {
        // The position is read from the holder when the click happens, not captured at bind time,
        // so it follows the holder's current position.
        int position = holder.getPosition();
        itemClickListener.onItemClick(holder.itemView, position);
    }

    /**
     * init item of layout params
     */
    public void initRelativeLayout(Context context, RelativeLayout view) {
        // Takes the screen width, minus 36dp and three 28dp gaps, and splits it four ways; on a
        // 1080px screen at 3x density that is (1080 - 108 - 252) / 4 = 180px.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36) - SizeUtils.dp2px(28) * 3) / 4;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        int newHeight = SizeUtils.dp2px(60);
        // Height is 60dp divided by (60dp / width), which gives back the width, so the box is
        // square up to float rounding; a width of 180 gives scale 1.0 and height 180.
        float scale = newHeight / (float) width;
        layoutParams.height = (int) (SizeUtils.dp2px(60) / scale);
        view.setLayoutParams(layoutParams);
    }


    @Override
    public int getItemCount() {
        // Entries past the fourth are never displayed.
        return 4;
    }

    class PersonalCardViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private View rightView;
        public PersonalCardViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.imv_pic);
            this.rightView = itemView.findViewById(R.id.view_right);
        }
    }

    /**
     * Appends without a size check, so a fifth or later picture is stored but never shown.
     */
    public void addItem(String pic) {
        data.add(pic);
        notifyDataSetChanged();
    }

    /**
     * With clear false the list is appended to; a null or empty list still clears when asked, and
     * all slots refresh either way.
     */
    public void addData(List<String> list, boolean clear) {
        if (clear) {
            data.clear();
        }
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it are not shown until the next
     * notifyDataSetChanged.
     */
    public List<String> getData() {
        return data;
    }
}
