package com.sollevia.module.utils.mediauploader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.R;
import com.sollevia.module.utils.mediauploader.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片/视频上传控件：三列的媒体格子加一个添加格子。The add tile asks the page's callback to
 * choose media of the kind the layout allows (muv_mediaType: image, video or imageOrVideo); the
 * page hands the chosen paths to MediaUploaderManager, which adds them here and reports their
 * upload results back by path.
 */
public class MediaUploaderView extends RecyclerView implements MediaUploaderAdapter.MediaItemListener {

    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;

    private final MediaUploaderAdapter adapter;
    private final int mediaType;
    private int mediaItemCountLimit;
    private MediaUploaderCallback mediaUploaderCallback;

    public MediaUploaderView(Context context) {
        this(context, null);
    }

    public MediaUploaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MediaUploaderView);
        mediaType = a.getInt(R.styleable.MediaUploaderView_muv_mediaType, 3);
        mediaItemCountLimit = a.getInt(R.styleable.MediaUploaderView_muv_countLimit, 3);
        a.recycle();
        adapter = new MediaUploaderAdapter(context, mediaItemCountLimit, false);
        adapter.setMediaItemListener(this);
        setLayoutManager(new GridLayoutManager(context, 3));
        addItemDecoration(new MediaItemDecoration(SizeUtils.dp2px(9)));
        setAdapter(adapter);
    }

    public void setMediaUploaderCallback(MediaUploaderCallback mediaUploaderCallback) {
        this.mediaUploaderCallback = mediaUploaderCallback;
    }

    public void resetMediaItemCountLimit(int mediaItemCountLimit) {
        this.mediaItemCountLimit = mediaItemCountLimit;
        adapter.setMediaItemCountLimit(mediaItemCountLimit);
        adapter.notifyDataSetChanged();
    }

    public void addMediaItem(MediaItem mediaItem) {
        adapter.addSingleMediaItem(mediaItem);
    }

    public void addMediaItemOnPosition(MediaItem mediaItem, int position) {
        adapter.addSingleMediaItemOnPosition(mediaItem, Math.min(position, adapter.getMediaItemCount()));
    }

    public void removeMediaItem(MediaItem mediaItem) {
        adapter.removeSingleMediaItem(mediaItem);
    }

    /**
     * Ends the upload of the item with this path: a url marks it uploaded, null marks it failed.
     */
    public void notifyMediaItem(String mediaOriginPath, String mediaUploadedUrl) {
        adapter.notifyMediaItemEndStatus(mediaOriginPath, mediaUploadedUrl);
    }

    /**
     * The uploaded item with this local path, or null.
     */
    public MediaItem findUploadedMediaItem(String mediaOriginPath) {
        return adapter.findUploadingMediaItem(mediaOriginPath, 1);
    }

    /** Local paths of the items of this type (1 image, 2 video) still uploading. */
    public List<String> getUploadingMediaPaths(int mediaType) {
        return collect(mediaType, 0, false);
    }

    /** Local paths of the items of this type whose upload failed. */
    public List<String> getUploadFailMediaPaths(int mediaType) {
        return collect(mediaType, 2, false);
    }

    /** Remote urls of the uploaded items of this type, in display order. */
    public List<String> getUploadSuccessMediaUrls(int mediaType) {
        return collect(mediaType, 1, true);
    }

    private List<String> collect(int mediaType, int mediaUploadStatus, boolean uploadedUrl) {
        List<String> result = new ArrayList<>();
        for (MediaItem mediaItem : adapter.getMediaItems()) {
            if (mediaItem.getMediaType() == mediaType && mediaItem.getMediaUploadStatus() == mediaUploadStatus) {
                result.add(uploadedUrl ? mediaItem.getMediaUploadedUrl() : mediaItem.getMediaOriginPath());
            }
        }
        return result;
    }

    @Override
    public void addMediaItem() {
        if (mediaUploaderCallback == null) {
            return;
        }
        int count = mediaItemCountLimit - adapter.getMediaItemCount();
        if (mediaType == MEDIA_TYPE_IMAGE || adapter.containImage()) {
            mediaUploaderCallback.chooseImage(count);
        } else if (mediaType == MEDIA_TYPE_VIDEO) {
            mediaUploaderCallback.chooseVideo(count);
        } else {
            mediaUploaderCallback.chooseImageOrVideo(count);
        }
    }

    @Override
    public void viewMediaItem(MediaItem mediaItem, int position) {
        if (mediaUploaderCallback == null) {
            return;
        }
        if (mediaItem.getMediaType() == MEDIA_TYPE_VIDEO) {
            mediaUploaderCallback.openVideo(mediaItem);
        } else {
            mediaUploaderCallback.openImage(mediaItem, position);
        }
    }

    @Override
    public void removeMediaItem(int position) {
    }

    /**
     * What the page does when media is to be chosen or opened; each page overrides the ones its
     * media kind uses. Choosing images falls back to the image-or-video chooser of pages that only
     * have that one.
     */
    public abstract static class MediaUploaderCallback {

        public void chooseImage(int count) {
            chooseImageOrVideo(count);
        }

        public void chooseVideo(int count) {
        }

        public void chooseImageOrVideo(int count) {
        }

        public void openImage(MediaItem mediaItem, int index) {
            openImage(mediaItem);
        }

        public void openImage(MediaItem mediaItem) {
        }

        public void openVideo(MediaItem mediaItem) {
        }
    }
}
