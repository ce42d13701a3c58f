/*
 * Sizes and binds the cells of an image grid laid out by a VirtualLayoutManager, and leaves
 * loading each image to a subclass through onBindImage. setData stores the URL list and the
 * padding, margin and spacing values, then asks for a full rebind. Each bind works out its cell
 * size from a width returned by DensityUtils.getDisplayWidth and from how many images there are.
 * Clicks are reported by position to an optional listener.
 */
package com.sollevia.view.nineimage;

import com.sollevia.view.utils.DensityUtils;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.VirtualLayoutAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.sollevia.view.R;

import java.util.List;

abstract class NineImageAdapter extends VirtualLayoutAdapter<NineImageViewHolder> {

    private Context context;
    private NineImageLayout.OnImageItemClickListener itemClickListener;
    private int padding;
    private int margin;
    private int spacing;
    /**
     * The list is kept by reference, so later changes to the caller's list show up on the next
     * bind. It must be set through setData before the adapter is asked for its count.
     */
    private List<String> images;

    NineImageAdapter(Context context) {
        super(new VirtualLayoutManager(context));
        this.context = context;
    }

    /**
     * The clicked view is not used; only the position reaches the listener, and a click with no
     * listener set does nothing.
     */
    private void onItemClick(int pos,View v){
        if (itemClickListener != null) {
            itemClickListener.onImageItemClick(pos);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(final NineImageViewHolder holder, final int position) {

        if (images == null || images.isEmpty()) {
            return;
        }

        final VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int phoneWidth = DensityUtils.getDisplayWidth(context, padding, margin);
        int width = 0;
        int height = 0;

        int leftMargin = 0;
        int rightMargin = 0;
        int topMargin = 0;
        int bottomMargin = 0;

        // Example with a width of 900 and spacing 30: one image is 900 by (int)(900 / 2.3f) = 391,
        // and two images are squares of (900 - 30) / 2 = 435.
        if (images.size() == 1) { // just one image
            width = phoneWidth;
            height = (int) (phoneWidth / 2.3f);
        } else if (images.size() == 2) { // just two image
            width = (phoneWidth - spacing) / 2;
            height = width;
        } else if (images.size() >= 3) {

            // With the same 900 and 30, the first cell is an 870 * 2 / 3 = 580 square with a right
            // margin of 20. Every other cell is 290 wide and (580 - 30) / 2 = 275 high with a
            // margin of 15, so two stacked small cells take 275 + 15 + 15 + 275 = 580, level with
            // the large one.
            if (position == 0) { // the first, large image
                width = (int) ((phoneWidth - spacing) * 2 / 3 + 0.5f);
                height = width;
                rightMargin = spacing * 2 / 3;
            } else if (position == 1) {
                width = (int) ((phoneWidth - spacing) / 3 + 0.5f);
                height = (int) (((int) ((phoneWidth - spacing) * 2 / 3 + 0.5f) - spacing) / 2 + 0.5f);
                bottomMargin = (int) (spacing / 2 + 0.5f);
            } else {
                width = (int) ((phoneWidth - spacing) / 3 + 0.5f);
                height = (int) (((int) ((phoneWidth - spacing) * 2 / 3 + 0.5f) - spacing) / 2 + 0.5f);
                topMargin = (int) (spacing / 2 + 0.5f);
            }

            Log.d("NineImage", "p: " + position + " width: " + width + " height: " + height);
            Log.d("NineImage", "p: " + position + " leftMargin: " + leftMargin + " rightMargin: " + rightMargin + " topMargin: " + topMargin + " bottomMargin: " + bottomMargin);
        }

        /**
         * set margin for image
         */
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        // left
        linearLayoutParams.leftMargin = leftMargin;
        // right
        linearLayoutParams.rightMargin = rightMargin;
        // top
        linearLayoutParams.topMargin = topMargin;
        // bottom
        linearLayoutParams.bottomMargin = bottomMargin;

        // All four margins are written on every bind, zeros included, because a recycled holder
        // may still carry the margins of another position. The cast needs imageView's params to be
        // LinearLayout.LayoutParams.
        holder.imageView.setLayoutParams(linearLayoutParams);

        // The cell size goes on the item view, while the gaps come from the image's margins.
        layoutParams.width = width;
        layoutParams.height = height;
        holder.itemView.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(view -> onItemClick(position,view));

        onBindImage(holder, position, images.get(position));
    }

    @Override
    public NineImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without a parent, so its root params are replaced in
        // onBindViewHolder.
        return new NineImageViewHolder(LayoutInflater.from(context).inflate(R.layout.nineimagelayout_image_item,null));
    }

    VirtualLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    void setOnItemClickListener(NineImageLayout.OnImageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Called last in each bind, after the size and click listener are set, with the URL for that
     * position.
     */
    protected abstract void onBindImage(NineImageViewHolder holder, int position, String url);

    void setData(List<String> queue, int padding, int margin, int spacing) {
        this.images = queue;
        this.padding = padding;
        this.margin = margin;
        this.spacing = spacing;
        // Rebinds every cell, so all sizes are worked out again from the new values.
        notifyDataSetChanged();
    }
}
