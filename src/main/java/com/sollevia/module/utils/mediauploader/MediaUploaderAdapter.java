/*
 * Drives a grid of picked media with an add tile after them, shown while the item count is under
 * mediaItemCountLimit. Callers add or remove items and report upload results through
 * notifyMediaItemEndStatus, and each change triggers a full notifyDataSetChanged. Taps go to a
 * MediaItemListener: the add tile asks for a new item, a media cell asks to view it, and its drop
 * icon removes it from the list before telling the listener. Every cell is a square about one
 * third of the screen width after margins.
 */
package com.sollevia.module.utils.mediauploader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.mediauploader.model.MediaItem;
import com.sollevia.module.utils.mediauploader.model.VideoMediaItem;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.R;

public class MediaUploaderAdapter extends RecyclerView.Adapter {

    private static final int MEDIA_ITEM_COUNT_LIMIT = 3;
    private static final int ITEM_VIEW_TYPE_MEDIA_ITEM = 1;
    private static final int ITEM_VIEW_TYPE_ADD_ITEM = 2;

    private Context context;
    private List<MediaItem> mediaItems;

    /**
     * Read by getAddItemCount on each getItemCount call; setMediaItemCountLimit does not refresh
     * the list by itself.
     */
    private int mediaItemCountLimit;
    private boolean showImageLimitDesc; //是否显示最多三张图片描述
    /**
     * Extra horizontal padding in dp, subtracted from the screen width in calculateContentViewSize
     * before cells are sized.
     */
    private int paddingHorizontalInDp = 0;

    private MediaItemListener mediaItemListener;

    MediaUploaderAdapter(Context context) {
        this(context, MEDIA_ITEM_COUNT_LIMIT, false);
    }

    MediaUploaderAdapter(Context context, int mediaItemCountLimit, boolean showImageLimitDesc) {
        this(context, mediaItemCountLimit, showImageLimitDesc, 0);
    }

    MediaUploaderAdapter(Context context, int mediaItemCountLimit, boolean showImageLimitDesc, int paddingHorizontalInDp) {
        this.context = context;
        this.mediaItemCountLimit = mediaItemCountLimit;
        this.mediaItems = new ArrayList<>();
        this.showImageLimitDesc = showImageLimitDesc;
        this.paddingHorizontalInDp = paddingHorizontalInDp;
    }

    /**
     * Returns null for any position outside the media list, including the add tile's position and
     * the -1 that getAdapterPosition gives for a detached holder.
     */
    private MediaItem getCurrentMediaItem(int position) {
        return position >= 0 && position < getMediaItemCount() ? mediaItems.get(position) : null;
    }

    /**
     * Gives 1 below the limit and 0 once it is reached; with limit 3 and 3 items no add tile is
     * shown.
     */
    private int getAddItemCount() {
        return mediaItems.size() >= mediaItemCountLimit ? 0 : 1;
    }

    void setMediaItemCountLimit(int mediaItemCountLimit) {
        this.mediaItemCountLimit = mediaItemCountLimit;
    }

    void addSingleMediaItem(MediaItem mediaItem) {
        mediaItems.add(mediaItem);
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0..size, or ArrayList.add throws IndexOutOfBoundsException.
     */
    void addSingleMediaItemOnPosition(MediaItem mediaItem, int position) {
        mediaItems.add(position, mediaItem);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to mediaItem; if none matches the list is unchanged but is
     * still refreshed.
     */
    void removeSingleMediaItem(MediaItem mediaItem) {
        mediaItems.remove(mediaItem);
        notifyDataSetChanged();
    }

    /**
     * Only an item with this path still in status 0 is updated, so a repeated report for the same
     * path finds nothing unless another such item remains. A null or empty URL sets status 2, any
     * other URL sets 1.
     */
    void notifyMediaItemEndStatus(String mediaOriginPath, String mediaUploadedUrl) {
        MediaItem uploadingMediaItem = findUploadingMediaItem(mediaOriginPath, 0);
        if (uploadingMediaItem != null) {
            int mediaUploadStatus = TextUtils.isEmpty(mediaUploadedUrl) ? 2 : 1;
            uploadingMediaItem.setMediaUploadedUrl(mediaUploadedUrl);
            uploadingMediaItem.setMediaUploadStatus(mediaUploadStatus);

            notifyDataSetChanged();
        }
    }

    int getMediaItemCount() {
        return mediaItems.size();
    }

    /**
     * Scans from the end, so when the same path was added more than once the most recently
     * appended match is returned.
     */
    MediaItem findUploadingMediaItem(String mediaOriginPath, int mediaUploadStatus) {
        if (mediaItems != null && !mediaItems.isEmpty()) {
            for (int i = mediaItems.size() - 1; i >= 0; i--) {
                MediaItem mediaItem = mediaItems.get(i);
                if (TextUtils.equals(mediaItem.getMediaOriginPath(), mediaOriginPath) && mediaItem.getMediaUploadStatus() == mediaUploadStatus) {
                    return mediaItem;
                }
            }
        }
        return null;
    }

    boolean containImage() {
        for (MediaItem mediaItem : mediaItems) {
            if (mediaItem.getMediaType() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 2 is the type that onBindViewHolder casts to VideoMediaItem.
     */
    boolean containVideo() {
        for (MediaItem mediaItem : mediaItems) {
            if (mediaItem.getMediaType() == 2) {
                return true;
            }
        }
        return false;
    }

    boolean isMediaItemsEmpty() {
        return mediaItems == null || mediaItems.isEmpty();
    }

    /**
     * Returns the adapter's own list, so changes the caller makes to it alter what is shown, with
     * no notify call.
     */
    List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    public void setMediaItemListener(MediaItemListener mediaItemListener) {
        this.mediaItemListener = mediaItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        RecyclerView.ViewHolder viewHolder;

        if (viewType == ITEM_VIEW_TYPE_ADD_ITEM) {
            View view = inflater.inflate(R.layout.base_media_uploader_add_item, parent, false);
            viewHolder = new AddItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.base_media_uploader_media_item, parent, false);
            viewHolder = new MediaItemViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        int viewType = getItemViewType(position);

        switch (viewType) {

            case ITEM_VIEW_TYPE_ADD_ITEM: {
                AddItemViewHolder addItemViewHolder = (AddItemViewHolder) viewHolder;

                // Whether the limit note shows is fixed by showImageLimitDesc from the
                // constructor.
                addItemViewHolder.tvImageLimitDesc.setVisibility(showImageLimitDesc ? View.VISIBLE : View.GONE);

                addItemViewHolder.itemView.setOnClickListener(view -> {
                    if (mediaItemListener != null) {
                        mediaItemListener.addMediaItem();
                    }
                });
                break;
            }

            case ITEM_VIEW_TYPE_MEDIA_ITEM: {
                MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) viewHolder;

                // Listeners are attached again on every bind and read the position at click time,
                // so a tap after items shift still targets the item now in that cell.
                mediaItemViewHolder.itemView.setOnClickListener(view -> {

                    int currentPosition = mediaItemViewHolder.getAdapterPosition();
                    MediaItem mediaItem = getCurrentMediaItem(currentPosition);

                    if (mediaItemListener != null && mediaItem != null) {
                        mediaItemListener.viewMediaItem(mediaItem, currentPosition);
                    }
                });

                // The item is removed before the listener runs, so removeMediaItem receives the
                // index it had before removal, and getMediaItems no longer contains it.
                mediaItemViewHolder.ivDropIcon.setOnClickListener(view -> {
                    int currentPosition = mediaItemViewHolder.getAdapterPosition();
                    if (currentPosition >= 0 && currentPosition < getMediaItemCount()) {
                        mediaItems.remove(currentPosition);
                        notifyDataSetChanged();

                        if (mediaItemListener != null) {
                            mediaItemListener.removeMediaItem(currentPosition);
                        }
                    }
                });

                MediaItem mediaItem = getCurrentMediaItem(mediaItemViewHolder.getAdapterPosition());

                if (mediaItem == null) { //一般不为空，此处处理意外
                    return;
                }
                boolean isVideoMediaItem = mediaItem.getMediaType() == 2;

                if (isVideoMediaItem) {
                    mediaItemViewHolder.ivPlayIcon.setVisibility(View.VISIBLE);
                } else {
                    mediaItemViewHolder.ivPlayIcon.setVisibility(View.GONE);
                }

                // Video items show their cover bitmap or a fallback resource; other items load
                // their origin path through WYImageLoader.
                if (isVideoMediaItem) {
                    VideoMediaItem videoMediaItem = (VideoMediaItem) mediaItem;
                    Bitmap coverBitmap = videoMediaItem.getCoverBitmap();

                    if (coverBitmap != null) {
                        mediaItemViewHolder.ivCover.setImageBitmap(coverBitmap);
                    } else {
                        mediaItemViewHolder.ivCover.setImageResource(R.mipmap.base_bg_sku);
                    }
                } else {
                    WYImageLoader.getInstance().display(context, mediaItem.getMediaOriginPath(), mediaItemViewHolder.ivCover);
                }

                // Status 0 shows the uploading label and 2 the failure label; any other value,
                // such as the 1 set for a non-empty URL, hides the label.
                if (mediaItem.getMediaUploadStatus() == 0) {
                    mediaItemViewHolder.tvUploadStatus.setVisibility(View.VISIBLE);
                    mediaItemViewHolder.tvUploadStatus.setText(R.string.media_uploader_status_uploading);
                } else if (mediaItem.getMediaUploadStatus() == 2) {
                    mediaItemViewHolder.tvUploadStatus.setVisibility(View.VISIBLE);
                    mediaItemViewHolder.tvUploadStatus.setText(R.string.media_uploader_status_upload_fail);
                } else {
                    mediaItemViewHolder.tvUploadStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The cell right after the last media item is the add tile; once the limit is reached
        // getItemCount equals the list size, so no position reaches this branch.
        if (position == mediaItems.size()) {
            return ITEM_VIEW_TYPE_ADD_ITEM;
        } else {
            return ITEM_VIEW_TYPE_MEDIA_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return getMediaItemCount() + getAddItemCount();
    }

    /**
     * Width is (screen width − 60 dp − padding) / 3; e.g. on a 1080 px screen at density 3 with no
     * padding, extraWidth is 180, (1080 − 180) / 3 is 300 in integer division, plus 0.5 gives
     * 300.5, which is cast to 300. Height is set to the same value, making the cell square.
     */
    private void calculateContentViewSize(View view) {
        int extraWidth = SizeUtils.dp2px(60) + SizeUtils.dp2px(paddingHorizontalInDp);  //60为item留出的margin
        int width = (int) ((ScreenUtils.getScreenWidth() - extraWidth) / 3 + 0.5F);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Holder for the add tile; its content view is sized once when the holder is created.
     */
    class AddItemViewHolder extends RecyclerView.ViewHolder {

        View viewContent;
        TextView tvImageLimitDesc;

        AddItemViewHolder(View itemView) {
            super(itemView);

            initViews(itemView);
        }

        private void initViews(View itemView) {
            viewContent = itemView.findViewById(R.id.view_content);
            tvImageLimitDesc = itemView.findViewById(R.id.tv_image_limit_desc);
            calculateContentViewSize(viewContent);
        }
    }

    /**
     * Holder for a media cell; the RelativeLayout root is sized as a square once at creation, and
     * the cover, status label, play icon and drop icon are filled in onBindViewHolder.
     */
    class MediaItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rvLayout;
        ImageView ivCover;
        TextView tvUploadStatus;
        ImageView ivPlayIcon;
        ImageView ivDropIcon;

        MediaItemViewHolder(View itemView) {
            super(itemView);

            initViews(itemView);
        }

        private void initViews(View itemView) {
            rvLayout = itemView.findViewById(R.id.rv_media_item_layout);
            ivCover = itemView.findViewById(R.id.iv_media_item_cover);
            tvUploadStatus = itemView.findViewById(R.id.tv_media_item_upload_status);
            ivPlayIcon = itemView.findViewById(R.id.iv_media_item_play_icon);
            ivDropIcon = itemView.findViewById(R.id.iv_media_item_drop_icon);
            calculateContentViewSize(rvLayout);
        }
    }

    /**
     * addMediaItem comes from the add tile, viewMediaItem from a media cell with its current
     * position, and removeMediaItem from a cell's drop icon.
     */
    public interface MediaItemListener {
        void addMediaItem();
        void viewMediaItem(MediaItem mediaItem, int position);
        void removeMediaItem(int position);
    }
}
