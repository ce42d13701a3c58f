/*
 * Feeds a RecyclerView grid of picked images followed by one add cell, which exists only while the
 * image count is below imageLimit. The adapter keeps its own list, replaced wholesale through
 * setData, and a position equal to that list's size marks the add cell. Clicks are bound per
 * position in onBindViewHolder and routed to three listeners: add, drop and item click. A drop
 * removes the image from the adapter's list first and then reports the position, so the owner can
 * mirror the removal in its own list.
 */
package com.sollevia.module.ui.addimg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.R;

public class AddImageAdapter extends RecyclerView.Adapter {
    /**
     * Only the identity of these two tags matters: getItemViewType returns one of them, and
     * onBindViewHolder and onCreateViewHolder branch on it.
     */
    private static final int ADD_VIEW_TYPE = 0x123;
    private static final int IMG_VIEW_TYPE = 0x456;

    private Context context;
    private OnAddImageListener addImageListener;
    private OnDropImageListener dropImageListener;
    private List<ImageItem> imageList;
    /**
     * Number of images at which the add cell disappears; 3 unless setImageLimit changes it.
     */
    private int imageLimit = 3;

    private OnAdapterItemClickListener itemClickListener;

    AddImageAdapter(Context context){
        this.context = context;
        imageList = new ArrayList<>();
    }

    //-------------DropImage
    private void onDropClick(int position, View view){
        LogUtils.e("AddImageAdapter","drop position = " + position + "======  imglist.size=" + imageList.size());
        if(dropImageListener!=null){
            // Nothing happens unless a drop listener is set and the position still holds an image;
            // the removal and full refresh come before the callback, so the listener sees the
            // shortened list.
            if (imageList.size() > position){
                imageList.remove(position);
                notifyDataSetChanged();
                dropImageListener.onDropImage(position);
            }
        }
    }

    private void adjustItemSize(View view) {
        int width = ScreenUtils.getScreenWidth();
        int margin = SizeUtils.dp2px(60);
        int div = 3;
        // Three equal columns across the screen width less 60dp; the int quotient is taken before
        // 0.5 is added, so width 1000 and margin 180 give 820 / 3 = 273, then 273.5, cast to 273.
        int setWidth = (int)((width - margin)/div + 0.5f);

        // The cast requires the view's parent to be a RelativeLayout; the same size is set on both
        // sides, so each cell is square.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        LogUtils.e("AddImageAdapter","params.width=" + params.width );
        params.width = setWidth;
        params.height = setWidth;
        view.setLayoutParams(params);
    }

    //-------------click

    private void onItemClick2(ImageViewHolder holder, int position, View view){
        if(this.itemClickListener!=null)
            itemClickListener.onItemClick(holder.itemView, position);
    }

    private int getAddItemCount() {
        // With limit 3, two images give one add cell, and three or more give none.
        if(imageList.size() >= imageLimit){
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Images plus the optional add cell, e.g. 2 images under limit 3 give 3 rows, with the add
        // cell at position 2.
        return imageList == null ? getAddItemCount() : imageList.size() + getAddItemCount();
    }

    private void onAddClick(View view){
        if(this.addImageListener!=null)
            addImageListener.onAddImage();
    }

    @Override
    public int getItemViewType(int position){
        // The add cell sits right after the last image; when the list is full no position reaches
        // its size, so every row is an image.
        if (position == imageList.size()){
            return AddImageAdapter.ADD_VIEW_TYPE;
        } else {
            return AddImageAdapter.IMG_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if(type == ADD_VIEW_TYPE){
            ReadyViewHolder viewHolder = (ReadyViewHolder)holder;
            // The limit is formatted into the hint string; with a limit of 1 the hint is hidden
            // but keeps its space.
            viewHolder.limitText.setText(context.getResources().getString(R.string.upload_image_count_limit,imageLimit));
            viewHolder.limitText.setVisibility(imageLimit == 1 ? View.INVISIBLE : View.VISIBLE);
            viewHolder.itemView.setOnClickListener(this::onAddClick);
        } else if(type == IMG_VIEW_TYPE){
            ImageViewHolder imagelHolder = (ImageViewHolder)holder;
            // The bound position is captured in these lambdas; every data change in this adapter
            // goes through notifyDataSetChanged, which rebinds rows with their new positions.
            imagelHolder.itemView.setOnClickListener(view -> onItemClick2(imagelHolder, position , view));
            imagelHolder.dropImage.setOnClickListener(view -> onDropClick(position,view));

            String path = this.imageList.get(position).getPath();
            WYImageLoader.getInstance().display(context,path,imagelHolder.postImage);

            // Loading and failed uploads show a status label over the image; any other status,
            // including success, hides it.
            final int status = this.imageList.get(position).getLoadStatus();
            if(status == ImageItem.UPLOAD_LOADING){
                imagelHolder.statusText.setVisibility(View.VISIBLE);
                imagelHolder.statusText.setText("上传中");
            }else if(status == ImageItem.UPLOAD_FAIL){
                imagelHolder.statusText.setVisibility(View.VISIBLE);
                imagelHolder.statusText.setText("上传失败");
            }else{
                imagelHolder.statusText.setVisibility(View.GONE);
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than the add tag produces an image holder.
        if (viewType == ADD_VIEW_TYPE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_ready_add_image,parent,false);
            viewHolder = new ReadyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_image,parent,false);
            viewHolder = new ImageViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list
     * show only after another setData call.
     */
    public void setData(List<ImageItem> list){
        if(imageList != null){
            imageList.clear();
            imageList.addAll(list);
            notifyDataSetChanged();
        }
    }

    void setOnAddListener(OnAddImageListener addImageListener){
        this.addImageListener = addImageListener;
    }

    void setOnDropListener(OnDropImageListener dropImageListener){
        this.dropImageListener = dropImageListener;
    }

    void setOnItemClickListener(OnAdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the limit read by getItemCount and by the add cell's hint; no notify call is made
     * here.
     */
    void setImageLimit(int limit){
        this.imageLimit = limit;
    }


    int getImageCount() { return imageList == null ? 0 : this.imageList.size(); }

    public interface OnAddImageListener{
        void onAddImage();
    }

    public interface OnDropImageListener{
        void onDropImage(int position);
    }

    public interface OnAdapterItemClickListener{
        void onItemClick(View view, int position);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView postImage;
        ImageView dropImage;
        TextView statusText;
        RelativeLayout postContainer;
        ImageViewHolder(View view) {
            super(view);
            postImage = (ImageView) view.findViewById(R.id.imv_post_image);
            dropImage = (ImageView) view.findViewById(R.id.imv_drop_image);
            statusText = (TextView) view.findViewById(R.id.tv_upload_status);
            postContainer = (RelativeLayout) view.findViewById(R.id.rv_post_image);
            // Sizing happens once per holder, at creation, since holders are reused across
            // bindings.
            AddImageAdapter.this.adjustItemSize(postContainer);
        }
    }

    class ReadyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView limitText;

        ReadyViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imv_content);
            limitText = (TextView) view.findViewById(R.id.tv_limit);

            AddImageAdapter.this.adjustItemSize(imageView);
        }
    }

}
