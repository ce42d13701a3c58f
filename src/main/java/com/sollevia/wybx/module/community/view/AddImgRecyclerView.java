/*
 * Horizontal image-picker strip that holds the images chosen for a community post and feeds that
 * list to an AddImageAdapter. Images are added with addImg, removed by the adapter's drop callback
 * or by clearImgList, and replaced in place by notifyUploadStatus as uploads report back. After a
 * change, the item-change listener gets the new item count and the server-URL listener gets how
 * many images already have a server URL. The status counters and getServerImgList all scan the
 * same list.
 */
package com.sollevia.wybx.module.community.view;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import com.sollevia.util.StringUtils;
import com.sollevia.wybx.module.community.adapter.AddImageAdapter;
import com.sollevia.wybx.module.community.model.CommunityPostImageModel;

import java.util.ArrayList;
import java.util.List;

public class AddImgRecyclerView extends RecyclerView {

    private Context mContext;
    /**
     * The one list behind the adapter; each mutation is followed by setData with this same list.
     */
    private List<CommunityPostImageModel> imageList;
    private AddImageAdapter adapter;
    private ServerUrlChangeListener mServerUrlChangeListener;

    public AddImgRecyclerView(Context context) {
        this(context,null);
    }

    public AddImgRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        imageList = new ArrayList<>();

        initViews();
    }

    private void initViews(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(manager);

        adapter = new AddImageAdapter(mContext);
        // Removes the image only when the dropped position is inside the list, then reports the
        // new count and the number of server URLs. With three images, a position of 3 or more is
        // ignored.
        adapter.setOnDropImageListener(new AddImageAdapter.OnDropImageListener() {
            @Override
            public void onDropImage(int position) {
                //可移除
                int size = imageList.size();
                if (size > position){
                    imageList.remove(position);
                    if (itemChangeListener != null){
                        itemChangeListener.onItemChange(imageList.size());
                    }

                    if (mServerUrlChangeListener != null){
                        mServerUrlChangeListener.onChanged(getServerImgList().size());
                    }
                }
            }
        });
        // Forwards the adapter's add request to the public addImageListener, if one is set.
        adapter.setOnAddImageListener(new AddImageAdapter.OnAddImageListener() {
            @Override
            public void onAddImage() {
                if (addImageListener != null){
                    addImageListener.onAddImage();
                }
            }
        });

        this.setAdapter(adapter);
    }

    public void addImg(CommunityPostImageModel image){
        if (adapter != null) {
            imageList.add(image);
            adapter.setData(imageList);
            if (itemChangeListener != null){
                itemChangeListener.onItemChange(imageList.size());

                // Nested inside the item-change check, so after an add the server-URL count is
                // reported only when an item-change listener is also set.
                if (mServerUrlChangeListener != null){
                    mServerUrlChangeListener.onChanged(getServerImgList().size());
                }
            }
        }
    }

    public void setImageSizeLimit(int sizeLimit){
        // Zero or negative limits are ignored, leaving the adapter with whatever limit it already
        // has.
        if (sizeLimit > 0) adapter.setImageSizeLimit(sizeLimit);
    }

    public void clearImgList(){
        if (imageList != null){
            imageList.clear();
            adapter.setData(imageList);
            if (itemChangeListener != null){
                itemChangeListener.onItemChange(imageList.size());
            }

            if (mServerUrlChangeListener != null){
                mServerUrlChangeListener.onChanged(getServerImgList().size());
            }
        }
    }

    /**
     * 返回失败的图片数量
     * @return -
     */
    public int getFailCount(){
        // Counts entries whose load status is 333; for example, statuses 111, 333, 333 give 2.
        int count = 0;
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).getLoadStatus() == 333){
                count++;
            }
        }
        return count;
    }

    /**
     * 返回正在上传的图片数量
     * @return -
     */
    public int getupLoadingCount(){
        // Counts entries whose load status is 111, using the same scan as getFailCount.
        int count = 0;
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).getLoadStatus() == 111){
                count++;
            }
        }
        return count;
    }

    /**
     * 返回列表中 所有图片
     * @return -
     */
    public List<CommunityPostImageModel> getPathList(){
        // Returns the backing list itself, so changes made through it bypass setData and the
        // listeners.
        return imageList;
    }


    /**
     * 返回图片上传到服务器上后的 url列表
     * @return -
     */
    public List<String> getServerImgList(){
        // Builds a new list on each call, keeping only images whose server URL is non-empty, in
        // list order.
        List<String> list = new ArrayList<>();
        List<CommunityPostImageModel> pathList = getPathList();
        for (int i = 0; i < pathList.size(); i++) {
            CommunityPostImageModel image = pathList.get(i);
            if (!StringUtils.isEmpty(image.getServerUrl())){
                list.add(image.getServerUrl());
            }
        }
        return list;
    }

    public void setOnAddImageClickListener(AddImageListener addImageListener){
        this.addImageListener = addImageListener;
    }

    public void setOnItemChangeListener(ItemChangeListener listener){
        this.itemChangeListener = listener;
    }

    public void setOnServerUrlChangeListener(ServerUrlChangeListener listener){
        this.mServerUrlChangeListener = listener;
    }

    /**
     * Replaces every entry whose path equals the new image's path and whose current status is 111.
     * For example, with entries A(111) and B(111) and an update for A with status 222, only A is
     * replaced, the adapter is refreshed, and the server-URL listener gets the new URL count. An
     * update with any other status refreshes the adapter without notifying that listener. Entries
     * not at status 111 are left alone.
     */
    public void notifyUploadStatus(CommunityPostImageModel newImg){
        if (adapter != null && newImg != null) {
            for (int i = 0; i < imageList.size(); i++) {
                CommunityPostImageModel image = imageList.get(i);
                String path1 = image.getPath();
                String path2 = newImg.getPath();
                if (path1.equals(path2)
                        && image.getLoadStatus() == 111){
                    imageList.set(i, newImg);
                    adapter.setData(imageList);

                    if (mServerUrlChangeListener != null){
                        if (newImg.getLoadStatus() == 222){
                            mServerUrlChangeListener.onChanged(getServerImgList().size());
                        }
                    }
                }
            }
        }
    }

    /**
     * Public fields, also set through setOnAddImageClickListener and setOnItemChangeListener.
     */
    public AddImgRecyclerView.AddImageListener addImageListener;
    public AddImgRecyclerView.ItemChangeListener itemChangeListener;

    public interface ItemChangeListener{
        void onItemChange(int itemCnt);
    }
    public interface AddImageListener{
        void onAddImage();
    }
    public interface ServerUrlChangeListener{
        void onChanged(int serverImgListSize);
    }


}
