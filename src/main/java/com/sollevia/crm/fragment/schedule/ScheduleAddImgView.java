/*
 * Wraps an image-picking grid in a frame layout. The constructor inflates the layout and binds the
 * grid, finishing inflation caps the grid at three images, and the other methods pass adds,
 * upload-status updates, counts and listeners on to the grid. The only work done here is
 * collecting the server URLs of images whose upload produced one.
 */
package com.sollevia.crm.fragment.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.crm.R2;
import com.sollevia.module.ui.addimg.AddImageAdapter;
import com.sollevia.module.ui.addimg.ImageItem;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.crm.R;

public class ScheduleAddImgView extends FrameLayout {
    @BindView(R2.id.rv_add_image) AddImgRecyclerView rvAddImage;

    /**
     * Reused result buffer for getUploadImgList: every call clears and refills this same list, so
     * a list returned earlier changes on the next call.
     */
    private List<String> uploadedUrls;

    public ScheduleAddImgView(Context context) {
        this(context, null);
    }

    public ScheduleAddImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void limitImageCount() {
        this.rvAddImage.setImageSizeLimit(3);
    }

    private void init(Context context) {
        // The layout must be inflated into this view before the bind call, because binding looks
        // the grid up among the children just added.
        LayoutInflater.from(context).inflate(R.layout.crm_view_schedule_img, this);
        ButterKnife.bind(this);
        uploadedUrls = new ArrayList<>();
    }

    public void addImage(ImageItem imgItem) {
        this.rvAddImage.addImg(imgItem);
    }

    public void addImages(List<String> images) {
        if(images == null || images.size() == 0) return;
        for (String image : images) {
            // Each string is passed as both the first and third constructor argument, with the
            // same fixed middle value for every item.
            ImageItem imgItem = new ImageItem(image, 222, image);
            rvAddImage.addImg(imgItem);
        }
    }

    public int getFailCount(){
       return rvAddImage.getFailCount();
    }

    public List<String> getUploadImgList() {
        uploadedUrls.clear();
        List<ImageItem> imgItems = rvAddImage.getPathList();
        for (int i = 0; i < imgItems.size(); i++) {
            ImageItem item = imgItems.get(i);
            // Items without a server URL are skipped, so a grid of three images where one URL is
            // empty yields a two-element list.
            if (!StringUtils.isEmpty(item.getServerUrl())) {
                uploadedUrls.add(item.getServerUrl());
            }
        }
        return uploadedUrls;

    }

    public int getupLoadingCount(){
        return rvAddImage.getUploadingCount();
    }

    public void notifyUploadStatus(ImageItem model) {
        rvAddImage.notifyUploadStatus(model);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        limitImageCount();
    }

    public void setOnAddImageClickListener(AddImgRecyclerView.OnAddImageClickListener onAddImageClickListener) {
        // A null listener is ignored rather than clearing one already set on the grid.
        if(onAddImageClickListener != null){
            this.rvAddImage.setOnAddImageClickListener(onAddImageClickListener);
        }
    }

    public void setOnDropImageListener(AddImageAdapter.OnDropImageListener onDropImageListener) {
        if(onDropImageListener != null){
            this.rvAddImage.setOnDropImageListener(onDropImageListener);
        }

    }
}
