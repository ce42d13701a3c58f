/*
 * A self-configuring three-column grid that owns the list of picked images and drives
 * AddImageAdapter from it. Each change to imgList is followed by setData, which copies the list
 * into the adapter, and then by callbacks reporting the new item count and the number of items
 * that have a server URL. The adapter's drop, add and item clicks come back through the lambdas
 * set in initView; drops are applied here and forwarded to the optional outer drop listener.
 * Upload results arrive through notifyUploadStatus, which swaps in the finished item by path.
 */
package com.sollevia.module.ui.addimg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddImgRecyclerView extends RecyclerView {
    private AddImageAdapter adapter;
    private List<ImageItem> imgList;
    private Context context;
    private OnItemClickListener itemClickListener;
    private OnItemChangeListener itemChangeListener;
    private OnServerUrlChangedListener serverUrlChangeListener;
    public OnAddImageClickListener onAddImageClickListener;
    private AddImageAdapter.OnDropImageListener dropImageListener;

    private int imageSizeLimit = 3;

    public AddImgRecyclerView(Context context) {
        this(context, null);
    }

    public AddImgRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        imgList = new ArrayList<>();
        initView();
    }

    private void initView() {
        setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        adapter = new AddImageAdapter(context);
        // The adapter has already removed its own copy when removeImage runs, so both lists stay
        // aligned by position.
        adapter.setOnDropListener(position -> removeImage(position));
        adapter.setOnAddListener(() -> onAddImageClick());
        adapter.setOnItemClickListener((itemView, position) -> onItemClick3(itemView, position));
        addItemDecoration(new AddImgItemDecoration(SizeUtils.dp2px(6)));
        setAdapter(adapter);
    }

    private void removeImage(int position) {
        if (imgList.size() > position) {
            imgList.remove(position);
            if(itemChangeListener!=null){
                itemChangeListener.onItemChange(this.imgList.size());
            }
            if (serverUrlChangeListener != null) {
                serverUrlChangeListener.onChanged(getServerImgList().size());
            }
            if(dropImageListener!=null){
                dropImageListener.onDropImage(position);
            }
        }
    }

    private void onItemClick3(View view, int position) {
        // Positions past the image list are ignored, and the item passed on is taken from this
        // view's list rather than the adapter's copy.
        if(this.itemClickListener != null && imgList != null && !imgList.isEmpty() && position < imgList.size()){
            itemClickListener.onItemClick(position, imgList.get(position));
        }
    }

    /**
     * imageSizeLimit starts at 3, matching the adapter's default limit, and changes only when
     * setImageSizeLimit receives a positive
     * value.
     */
    private void onAddImageClick() {// 回调剩余可添加的图片数量
        // Reports the remaining room, using the adapter's count, which matches imgList after
        // setData: limit 3 with 1 image gives 2.
        if(this.onAddImageClickListener!=null){
            int imgCount = adapter.getImageCount();
            onAddImageClickListener.onAddImage(imageSizeLimit - imgCount);
        }
    }

    //------对外接口

    public void addImg(ImageItem imageItem) {
        if (adapter != null) {
            // The list must be extended before setData, since setData copies the current contents.
            imgList.add(imageItem);
            adapter.setData(imgList);
            if(itemChangeListener!=null){
                itemChangeListener.onItemChange(imgList.size());
                // The server-URL callback is nested, so here it fires only when an item-change
                // listener is also set.
                if (serverUrlChangeListener != null)
                    serverUrlChangeListener.onChanged(getServerImgList().size());
            }
        }
    }

    public void clearImgList() {
        if (imgList == null) return;
        imgList.clear();
        adapter.setData(imgList);
        if(itemChangeListener!=null){
            itemChangeListener.onItemChange(this.imgList.size());
        }
        if (serverUrlChangeListener != null) {
            serverUrlChangeListener.onChanged(getServerImgList().size());
        }
    }

    public int getFailCount() {
        int count = 0;
        for(int i=0;i<imgList.size();i++){
            if(imgList.get(i).getLoadStatus()==ImageItem.UPLOAD_FAIL)
                count++;
        }
        return count;
    }

    public List<ImageItem> getPathList() {
        // Returns the field itself, so a caller's changes alter this view's list but reach the
        // adapter only on the next setData.
        return imgList;
    }

    public List<String> getServerImgList() {
        List<String> uploadingList = new ArrayList<>();
        List<ImageItem> imgList = getPathList();
        for(int i = 0; i < imgList.size(); i++){
            ImageItem imageItem = imgList.get(i);
            // Items whose server URL StringUtils.isEmpty judges empty are left out, so the result
            // can be shorter than the image list.
            if(!StringUtils.isEmpty(imageItem.getServerUrl()))
                uploadingList.add(imageItem.getServerUrl());
        }
        return uploadingList;
    }

    public int getUploadingCount() {
        int count = 0;
        for(int i=0;i<imgList.size();i++){
            if(imgList.get(i).getLoadStatus()==ImageItem.UPLOAD_LOADING)
                count++;
        }
        return count;
    }

    //将上传结果同步到 ImageItem
    public void notifyUploadStatus(ImageItem imageItem) {
        if(adapter!=null&&imageItem!=null) {
            for(int i=0;i<imgList.size();i++){
                ImageItem temp = imgList.get(i);
                // Only entries still loading with the same path are replaced by the given
                // instance; every such match is replaced and each pushes a fresh copy to the
                // adapter. Each stored item needs a non-null path, since equals is called on it.
                if(temp.getPath().equals(imageItem.getPath()) && temp.getLoadStatus()==ImageItem.UPLOAD_LOADING){
                    imgList.set(i, imageItem);
                    adapter.setData(imgList);
                    if(serverUrlChangeListener!=null) {
                        // Only a successful result triggers the server-URL count callback.
                        if(imageItem.getLoadStatus() == ImageItem.UPLOAD_SUCCESS)
                            serverUrlChangeListener.onChanged(getServerImgList().size());
                    }
                }
            }
        }
    }

    //---------------------------接口
    public void setImageSizeLimit(int limit) {
        // Zero or negative limits are ignored, keeping this view's limit and the adapter's in
        // step.
        if(limit > 0){
            this.imageSizeLimit = limit;
            this.adapter.setImageLimit(limit);
        }
    }

    public void setOnItemChangeListener(OnItemChangeListener itemChangeListener){
        this.itemChangeListener = itemChangeListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnServerUrlChangeListener(OnServerUrlChangedListener listener) {
        this.serverUrlChangeListener = listener;
    }

    public void setOnAddImageClickListener(OnAddImageClickListener listener){
        this.onAddImageClickListener = listener;
    }

    public void setOnDropImageListener(AddImageAdapter.OnDropImageListener dropImageListener1){
        this.dropImageListener = dropImageListener1;
    }

    public interface OnItemChangeListener {
        void onItemChange(int currentItemCount);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ImageItem item);
    }

    public interface OnAddImageClickListener{
        void onAddImage(int size); //回调进来的剩余图片空间尺寸: 和传入的最大值的差值
    }

    public interface OnServerUrlChangedListener {
        void onChanged(int total);
    }
}
