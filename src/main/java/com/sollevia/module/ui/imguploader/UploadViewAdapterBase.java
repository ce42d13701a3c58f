/*
 * Abstract RecyclerView adapter for an image upload strip or grid. Positions run as an optional
 * leading add cell, then the image cells taken from an UploadManager, then a trailing footer that
 * reads either as an end marker or as a more button. toImageIndex and getImageAt map positions to
 * entries, newest first unless isReversed is overridden. Subclasses pick the layout through
 * gridSpanCount, where zero, negative or Integer.MAX_VALUE means a horizontal list, and
 * createLayoutManager and createItemDecoration follow that same choice. Clicks go to an
 * UploadListener, and drops also remove the entry from the manager.
 */
package com.sollevia.module.ui.imguploader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.widgets.IconFont;

abstract public class UploadViewAdapterBase extends RecyclerView.Adapter {
    private static final int NORMAL_ITEM = 0;

    private static final int HEAD_ITEM = 1;

    private static final int FOOT_ITEM = 2;

    private UploadListener listener;
    private UploadManager manager;

    private Context context;

    /**
     * Caps how many image cells are shown; once the manager holds more, the footer turns into a
     * more button.
     */
    private int maxCount = Integer.MAX_VALUE;

    /**
     * Upper limit on images overall; the add cell shows only while fewer than this are held.
     */
    private int totalCount = Integer.MAX_VALUE;

    /**
     * Fixed at construction; it is 0 in linear mode, where cells keep their layout widths.
     */
    private final int itemWidth;

    /**
     * When true, the add cell is left out and each drop button is made invisible while still
     * taking up its space.
     */
    protected boolean headHidden;

    /**
     * gridSpanCount is called from here, before subclass field initializers run, so it must not
     * depend on subclass fields.
     */
    public UploadViewAdapterBase(Context context) {
        this.context = context;
        itemWidth = computeItemWidth();
    }

    /**
     * With totalCount 9 and 4 images this gives 5; setData must have been called first.
     */
    int getRemainingCount() {
        return totalCount - manager.size();
    }

    private void onAddClicked(View v) {
        final int count = getRemainingCount();
        if (listener != null && count > 0) {
            listener.onAddImage(count > 0 ? count : 0);
        }
    }

    private void onMoreClicked(View v) {
        if (listener != null) {
            listener.onMoreImage();
        }
    }

    /**
     * The listener is told only when the manager actually removed the entry; index is the
     * displayed index, which after reversal differs from the manager's own index.
     */
    private void onDropClicked(final UploadImage image, final int index, View v) {
        if (manager != null && manager.remove(image)) {
            if (listener != null) {
                listener.onDropImage(index);
            }
        }
    }

    private void onItemClicked(UploadImage image, int index, View v) {
        if (listener != null) {
            listener.onItemClick(image, index);
        }
    }

    private void bindImageItem(ImageViewHolder holder, int index) {
        UploadImage image = getImageAt(index);
        if (holder != null && image != null) {
            // A local path wins over the server URL, so a freshly picked picture shows before its
            // upload finishes.
            String imagePath = null;
            if (image.getLocalPath() != null) {
                imagePath = image.getLocalPath();
            } else {
                imagePath = image.getServerUrl();
            }

            WYImageLoader.getInstance().display(context, imagePath, holder.postImage);
            switch (image.getUploadStatus()) {
                case UploadManager.UPLOADING://上传中
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(R.string.uploadview_uploading);
                    break;
                case UploadManager.DONE://上传完成
                    holder.statusText.setVisibility(View.GONE);
                    break;
                case UploadManager.FAIL://上传失败
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(R.string.uploadview_upload_fail);
                    break;
                default://不知道什么状态，就做下默认处理
                    holder.statusText.setVisibility(View.GONE);
                    break;
            }
            if (headHidden) {
                holder.dropImage.setVisibility(View.INVISIBLE);
            } else {
                holder.dropImage.setVisibility(View.VISIBLE);
            }
            // Both click handlers capture the entry and index of this bind; the index goes stale
            // until the cell is rebound after the list changes.
            holder.itemView.setOnClickListener((v) -> onItemClicked(image, index, v));
            holder.dropImage.setOnClickListener((v) -> onDropClicked(image, index, v));
        }
    }

    /**
     * With reversal and 5 images, display index 0 maps to manager index 4, so the most recently
     * added image comes first.
     */
    private UploadImage getImageAt(int index) {
        if (manager == null || manager.size() == 0) {
            return null;
        }
        if (manager.size() <= index) {
            return null;
        }
        if (isReversed()) {
            return manager.get(manager.size() - index - 1);
        }
        return manager.get(index);
    }

    /**
     * 将ViewPosition转成index，当首位为Add时，部分position不是图片，
     * 返回-1
     *
     * @param position 传入的pos
     *
     * @return 对应的index或-1
     */
    private int toImageIndex(int position) {
        if (manager == null) {
            return -1;
        }
        // With the add cell present, position 1 becomes index 0; the add cell and the footer both
        // fall outside the image range and yield -1.
        int index = position - (hasHeadItem() ? 1 : 0);
        if (index >= manager.size()) {
            return -1;
        }
        if (index < 0) {
            return -1;
        }
        return index;
    }

    /**
     * 网格布局时根据列数计算每项宽度，线性布局返回0
     */
    private int computeItemWidth() {
        int space = 15;
        if (isLinearLayout()) {
            LogUtils.d("linear layout manager");
            return 0;
        }
        // Leaves span + 1 gaps of 15 dp; for example, a 1080 px screen at 3x density with 3 spans
        // gives (1080 - 4 * 45) / 3 = 300 px.
        return (ScreenUtils.getScreenWidth() - (gridSpanCount() + 1) * SizeUtils.dp2px(space)) / gridSpanCount();
    }

    /**
     * 额外的计数
     *
     * @return 0或1或2
     */
    private int extraItemCount() {
        int count = 0;
        if (hasHeadItem()) {
            count++;
        }
        if (hasFootItem()) {
            count++;
        }
        return count;
    }

    private boolean isLinearLayout() {
        return gridSpanCount() <= 0 || gridSpanCount() == Integer.MAX_VALUE;
    }

    public abstract int linearHeaderSpaceDp();

    protected boolean isReversed() {
        return true;
    }

    public boolean hasHeadItem() {
        // The add cell exists only while it is not hidden and more images may still be added.
        return !headHidden && getRemainingCount() > 0;
    }

    public boolean hasFootItem() {
        // The footer appears whenever at least one image is held, regardless of maxCount.
        return manager != null && manager.size() != 0;
    }

    public abstract int gridSpanCount();

    @Override
    public int getItemCount() {
        int count = manager != null ? manager.size() : 0;
        // For example, 12 images with maxCount 8, plus the add cell and the footer, gives 8 + 2 =
        // 10 positions.
        int notShowCount = count > maxCount ? maxCount : count;
        return notShowCount + extraItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeadItem()) {
            if (position == 0) {
                return HEAD_ITEM;
            }
            // With the add cell first, the footer is the last position; a manager with no images
            // gives a count of 1, so position 0 is still the add cell.
            if (position == getItemCount() - 1) {
                return FOOT_ITEM;
            }
            return NORMAL_ITEM;
        } else {
            // Without the add cell, every position before the footer is an image; with 3 images
            // the count is 4, and position 3 fails 3 + 1 < 4, so it is the footer.
            if (position + (hasFootItem() ? 1 : 0) < getItemCount()) {
                return NORMAL_ITEM;
            }
            return FOOT_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        if (viewType == HEAD_ITEM) {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_upload_image_add, parent, false);
            holder = new AddViewHolder(view);
        } else if (viewType == FOOT_ITEM) {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_upload_image_more, parent, false);
            holder = new MoreViewHolder(view);
        } else {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_upload_image, parent, false);
            holder = new ImageViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        int type = getItemViewType(position);
        if (type == HEAD_ITEM) {
            AddViewHolder holder = (AddViewHolder) rawHolder;
            holder.itemView.setOnClickListener((v) -> onAddClicked(v));
            if (itemWidth > 0) {
                holder.setWidth(itemWidth);
            }
        } else if (type == FOOT_ITEM) {
            MoreViewHolder holder = (MoreViewHolder) rawHolder;
            // All held images are shown, so the footer becomes a plain end label with no
            // background and no click action.
            if (manager.size() <= maxCount) {
                holder.moreText.setText(R.string.uploadview_last);
                holder.moreText.setBackgroundResource(0);
                holder.moreText.setOnClickListener(null);
            } else {
                holder.moreText.setText(R.string.uploadview_more);
                holder.moreText.setBackgroundColor(context.getResources()
                        .getColor(R.color.uploadview_more_bg_color));
                holder.moreText.setOnClickListener((v) -> onMoreClicked(v));
            }
        } else if (type == NORMAL_ITEM) {
            ImageViewHolder holder = (ImageViewHolder) rawHolder;
            if (itemWidth > 0) {
                holder.setWidth(itemWidth);
            }
            // A -1 index makes getImageAt return null through UploadManager.get's bounds check, so
            // bindImageItem leaves the cell unchanged.
            bindImageItem(holder, toImageIndex(position));
        }
    }

    /**
     * Replaces the manager and redraws every cell; the adapter does not register itself for the
     * manager's notifications here.
     */
    public void setData(UploadManager manager) {
        this.manager = manager;
        notifyDataSetChanged();
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * These setters only store the value; it takes effect the next time cells are bound.
     */
    void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    void setHeadHidden(boolean headHidden) {
        this.headHidden = headHidden;
    }

    void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    private class AddViewHolder extends RecyclerView.ViewHolder {

        IconFont addIcon;

        public AddViewHolder(View itemView) {
            super(itemView);
            addIcon = (IconFont) itemView.findViewById(R.id.if_add_icon);
        }

        /**
         * Only the add icon's width is changed, not the whole cell's.
         */
        public void setWidth(int width) {
            ViewGroup.LayoutParams params = addIcon.getLayoutParams();
            params.width = width;
            addIcon.setLayoutParams(params);
        }
    }

    private class MoreViewHolder extends RecyclerView.ViewHolder {

        TextView moreText;

        MoreViewHolder(View itemView) {
            super(itemView);
            moreText = (TextView) itemView.findViewById(R.id.tv_more);
        }

        public void setWidth(int width) {
            ViewGroup.LayoutParams params = moreText.getLayoutParams();
            params.width = width;
            moreText.setLayoutParams(params);
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView postImage;

        ImageView dropImage;

        TextView statusText;

        ImageViewHolder(View itemView) {
            super(itemView);
            postImage = (ImageView) itemView.findViewById(R.id.imv_post_image);
            dropImage = (ImageView) itemView.findViewById(R.id.imv_drop_image);
            statusText = (TextView) itemView.findViewById(R.id.tv_upload_status);
        }

        public void setWidth(int width) {
            ViewGroup.LayoutParams params = postImage.getLayoutParams();
            params.width = width;
            postImage.setLayoutParams(params);
        }
    }

    /**
     * Returns the decoration that matches createLayoutManager's choice, passing the subclass's
     * leading gap to the linear one.
     */
    RecyclerView.ItemDecoration createItemDecoration() {
        if (isLinearLayout()) {
            return new LinearSpacingDecoration(linearHeaderSpaceDp());
        }
        return new GridSpacingDecoration();
    }

    RecyclerView.LayoutManager createLayoutManager() {
        if (isLinearLayout()) {
            // Linear mode is always horizontal and not reversed at the layout level; display order
            // comes from getImageAt.
            return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
        return new GridLayoutManager(context, gridSpanCount());
    }
}
