/*
 * Backs a RecyclerView grid of picked post images followed by one add tile, which disappears once
 * the list holds imageSizeLimit entries. The adapter owns its own imageList: setData copies the
 * given entries into it, and a drop click removes an entry from it before telling the drop
 * listener. Adding happens elsewhere: a click on the add tile only calls the add listener, and new
 * entries reach the grid only through setData. Each image row also shows an upload-status label
 * chosen from the model's load status.
 */
package com.sollevia.wybx.module.community.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.model.CommunityPostImageModel;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AddImageAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The two view-type values only need to differ from each other; position alone decides which
     * one a row gets.
     */
    private static final int TYPE_ADD_IMAGE = 0x123;
    private static final int TYPE_READY_ADD_IMAGE = 0x456;
    private List<CommunityPostImageModel> imageList;
    /**
     * Default cap of 3 images; while the list is below it, the grid ends with one add tile.
     */
    private int imageSizeLimit = 3;

    public AddImageAdapter(Context context) {
        this.context = context;
        imageList = new ArrayList<>();
    }

    /**
     * Returns 1 while there is room for another image, and 0 once the cap is reached or passed.
     */
    private int getAddItemCount() {
        return imageList.size() >= imageSizeLimit ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example with the cap at 3: two images give 2 + 1 = 3 rows, with images at 0 and 1 and
        // the add tile at 2; three images give 3 + 0 = 3 rows and no add tile.
        return imageList == null ? getAddItemCount() : imageList.size() + getAddItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is always the row just past the last image, so position == size marks it;
        // when the cap is reached no such position exists.
        return position == imageList.size() ? TYPE_ADD_IMAGE : TYPE_READY_ADD_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ADD_IMAGE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ready_add_image, parent, false);
            holder = new AddImageHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
            holder = new ImageHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ADD_IMAGE) {
            AddImageHolder addImageHolder = (AddImageHolder) holder;
            addImageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (addImageListener != null)
                        addImageListener.onAddImage();
                }
            });
        } else if (viewType == TYPE_READY_ADD_IMAGE) {
            ImageHolder imageHolder = (ImageHolder) holder;
            imageHolder.dropImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    LogUtils.e("AddImageAdapter", "drop position = " + position + "======  imglist.size=" + imageList.size());
                    // The entry is removed only when a drop listener is set and the captured
                    // position still indexes the list, so a click on a position beyond the current
                    // size does nothing.
                    if (dropImageListener != null && imageList.size() > position) {
                        imageList.remove(position);
                        notifyDataSetChanged();
                        // The listener runs after the entry is removed and the grid refreshed, so
                        // it sees the shortened list.
                        dropImageListener.onDropImage(position);

                    }
                }
            });
            // Position is below imageList.size() here, because the add tile takes the only
            // position equal to it.
            String url = imageList.get(position).getPath();
            WYImageLoader.getInstance().display(context, url, imageHolder.postImage);
            int uploadStatus = imageList.get(position).getLoadStatus();
            // 111: uploading, 333: upload failed
            if (uploadStatus == 111) {
                imageHolder.uploadStatus.setVisibility(View.VISIBLE);
                imageHolder.uploadStatus.setText("上传中");
            }else if (uploadStatus == 333){
                imageHolder.uploadStatus.setVisibility(View.VISIBLE);
                imageHolder.uploadStatus.setText("上传失败");
            }else {
                // GONE for any other status, so a recycled row does not keep a label from an
                // earlier item.
                imageHolder.uploadStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the contents rather than the reference, so imageList stays the adapter's own list;
     * a null argument throws from addAll.
     */
    public void setData(List<CommunityPostImageModel> imglist) {
        if (imageList != null) {
            imageList.clear();
            imageList.addAll(imglist);
            notifyDataSetChanged();
        }
    }



    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView postImage;
        public ImageView dropImage;
        public TextView uploadStatus;

        public ImageHolder(View itemView) {
            super(itemView);
            postImage = (ImageView) itemView.findViewById(R.id.imv_post_image);
            dropImage = (ImageView) itemView.findViewById(R.id.imv_drop_image);
            uploadStatus = (TextView) itemView.findViewById(R.id.tv_upload_status);
        }
    }

    class AddImageHolder extends RecyclerView.ViewHolder {

        public AddImageHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Public fields that the setters below also assign; either may be null, and then the matching
     * click does nothing.
     */
    public OnAddImageListener addImageListener;
    public OnDropImageListener dropImageListener;

    public void setOnAddImageListener(OnAddImageListener addImageListener) {
        this.addImageListener = addImageListener;
    }

    public void setOnDropImageListener(OnDropImageListener dropImageListener) {
        this.dropImageListener = dropImageListener;
    }

    public interface OnAddImageListener {
        void onAddImage();
    }

    public interface OnDropImageListener {
        void onDropImage(int position);
    }

    /**
     * Only stores the value: getItemCount reads it when the RecyclerView next asks, so a grid
     * already on screen changes on the next setData or notify.
     */
    public void setImageSizeLimit(int imageSizeLimit) {
        this.imageSizeLimit = imageSizeLimit;
    }
}
