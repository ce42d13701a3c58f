/*
 * Supplies the image cells for a grid of picture URLs and leaves the actual image loading to a
 * subclass through bindImageItem. With several images each cell is a fixed 80dp square cropped to
 * fit. A lone image is instead sized from the width and height given to setWidth and setHeight,
 * scaled to stay inside a maximum box. Those sizes and the list must be set before binding because
 * onBindViewHolder reads them, and setImageList triggers the rebind. A click listener set before
 * binding is attached to each image and gets the image view and its adapter position.
 */
package com.sollevia.view.nineimage;

import com.sollevia.view.utils.DensityUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.R;

import java.util.List;

public abstract class FriendCircleImageAdapter extends RecyclerView.Adapter<FriendCircleImageAdapter.ImageHolder> {

    private final Context context;
    /**
     * Size of the single image in pixels. A value of 0 makes setBitmapWidthAndHeight fall back to
     * a 100dp square and makes bindImageItem receive true.
     */
    private int width;
    private int height;
    private int maxWidth;
    private int maxHeight;

    private List<String> imageUrls;
    private OnItemClickListener itemClickListener;

    public FriendCircleImageAdapter(Context context) {
        // Default bounds are 180dp by 100dp, converted to pixels.
        this(context, DensityUtils.dp2px(context, 180f),
                DensityUtils.dp2px(context, 100f));
    }

    public FriendCircleImageAdapter(Context context, int maxImageWidth, int maxImageHeight) {
        this.context = context;
        this.maxWidth = maxImageWidth;
        this.maxHeight = maxImageHeight;
    }

    private void dispatchItemClick(ImageHolder holder, View view){
        // The listener gets the holder's image view rather than the clicked view argument, along
        // with the position read at click time.
        int position = holder.getPosition();
        itemClickListener.onItemClick(holder.imageView, position);
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        String imageUrl = imageUrls.get(position);
        boolean singleFlag = false;
        if (imageUrls.size() > 1) {
            holder.imageView.getLayoutParams().width = DensityUtils.dp2px(context, 80f);
            holder.imageView.getLayoutParams().height = DensityUtils.dp2px(context, 80f);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            singleFlag = true;
            setBitmapWidthAndHeight(width, height, holder.imageView);
        }

        if (imageUrl != null) {
            // The last argument is true only for a single image whose width or height is 0, which
            // is exactly the case that was given the 100dp fallback size.
            bindImageItem(holder, position, imageUrls.get(position), singleFlag && (width == 0 || height == 0));
            if (itemClickListener != null) {
                holder.imageView.setOnClickListener(view -> dispatchItemClick(holder, view));
            }
        }
    }

    @Override public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.friendcircle_imagelayout_item, parent,
                false);

        return new ImageHolder(view);
    }

    protected abstract void bindImageItem(ImageHolder holder, int position, String imageUrl,
                                          Boolean isAutoWidthAndHeight);

    /**
     * Landscape images (width greater than height) keep maxHeight and scale the width, capped at
     * maxWidth. All others use maxHeight as the width and scale the height, capped at maxWidth.
     * With maxWidth 360 and maxHeight 200: 600x400 gives 300x200 with FIT_XY, 800x400 gives
     * 360x200 with CENTER_CROP, 400x600 gives 200x300 with FIT_XY, and 200x800 gives 200x360 with
     * CENTER_CROP.
     */
    public void setBitmapWidthAndHeight(int width, int height, ImageView imageView) {
        ImageView.ScaleType scaleType;
        if (width > 0 && height > 0) {
            if (width > height) {
                //横图:高度取maxHeight,宽度按比例计算
                int scaledWidth = (int) (width / (((float) height) / maxHeight));
                if (scaledWidth <= maxWidth) {
                    imageView.getLayoutParams().width = scaledWidth;
                    imageView.getLayoutParams().height = maxHeight;
                    scaleType = ImageView.ScaleType.FIT_XY;
                } else {
                    imageView.getLayoutParams().width = maxWidth;
                    imageView.getLayoutParams().height = maxHeight;
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }
            } else {
                //竖图:宽度取maxHeight,高度按比例计算,最大为maxWidth
                int scaledHeight = (int) (height / (((float) width) / maxHeight));
                if (scaledHeight <= maxWidth) {
                    imageView.getLayoutParams().width = maxHeight;
                    imageView.getLayoutParams().height = scaledHeight;
                    scaleType = ImageView.ScaleType.FIT_XY;
                } else {
                    imageView.getLayoutParams().width = maxHeight;
                    imageView.getLayoutParams().height = maxWidth;
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }
            }
        } else {
            // Any non-positive size falls back to a 100dp square with FIT_XY and returns before
            // the shared setScaleType call.
            imageView.getLayoutParams().width = DensityUtils.dp2px(context, 100f);
            imageView.getLayoutParams().height = DensityUtils.dp2px(context, 100f);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return;
        }

        imageView.setScaleType(scaleType);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        private ImageHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置图片宽度
     *
     * @param width 图片宽度
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 设置图片高度
     *
     * @param height 图片高度
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference, so later changes to it show only after another notify call.
     */
    public void setImageList(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }
}
