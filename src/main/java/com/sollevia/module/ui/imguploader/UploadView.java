/*
 * Compound view that shows upload images in a RecyclerView and connects an UploadManager, which
 * holds the images and their upload state, to an UploadViewAdapterBase, which renders them.
 * Display mode and the count limits are stored here and pushed into the adapter whenever one is
 * set, so they can be changed before or after setAdapter. setUploadImgModel, however, must follow
 * setAdapter, because it hands the model straight to the adapter. On each manager notification the
 * view reloads the adapter data and shows or hides a failure-count message.
 */
package com.sollevia.module.ui.imguploader;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;
import com.sollevia.module.R;
import com.sollevia.module.R2;

import java.util.List;

/**
 * 图片上传View
 */

public class UploadView extends LinearLayout implements UploadNotifier {

    @BindView(R2.id.rv_upload_img)
    RecyclerView rvUploadImg;

    @BindView(R2.id.tv_error_msg_internal)
    TextView tvErrorMsgInternal;
    @BindView(R2.id.tv_error_msg_external)
    TextView tvErrorMsgExternal;

    /**
     * 是否为展示模式,隐藏"+"按钮
     */
    private boolean displayMode = false;
    /**
     * 上传图片位置限制,初始化为{@link Integer#MAX_VALUE}
     */
    private int maxDisplayCount = Integer.MAX_VALUE;
    /**
     * Used for the remaining-capacity count and passed to the adapter as its total count;
     * Integer.MAX_VALUE means no limit.
     */
    private int maxUploadCount = Integer.MAX_VALUE;
    /**
     * 上传图片的监听类
     */
    private UploadListener uploadListener;
    /**
     * 模型类,用于填充view
     */
    private UploadManager imgModel;
    /**
     * Set only by setAdapter; the other methods check it for null, except setUploadImgModel.
     */
    private UploadViewAdapterBase adapter;

    /**
     * Remembers the one decoration already added, so repeated setAdapter calls do not add more
     * spacing.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public UploadView(Context context) {
        this(context, null);
    }

    public UploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.UploadView, defStyle, 0);
        ta.recycle();
        // Inflation also binds the views through ButterKnife; until then rvUploadImg and both
        // error TextViews are null.
        inflateLayout();
    }

    private void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        rvUploadImg.setLayoutManager(layoutManager);
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_upload_img, this);
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.bxs_color_white));
    }

    private void addItemDecorationOnce(RecyclerView.ItemDecoration itemDecoration) {
        // Only the first non-null decoration is added; later ones, even from a new adapter, are
        // ignored.
        if (this.itemDecoration == null && itemDecoration != null) {
            this.itemDecoration = itemDecoration;
            rvUploadImg.addItemDecoration(itemDecoration);
        }
    }

    /**
     * 获取当前图片数量
     *
     * @return 图片数量
     */
    public int getCurrentPicsCount() {
        return imgModel != null ? imgModel.size() : 0;
    }

    /**
     * 获取剩余的图片上传数量
     *
     * @return 剩余
     */
    public int getUploadCapacityLeft() {
        // Never negative: a limit of 9 with 4 images gives 5, and a limit of 9 with 12 images
        // gives 0.
        return getCurrentPicsCount() < maxUploadCount ?
                maxUploadCount - getCurrentPicsCount() :
                0;
    }

    /**
     * 获取上传图片路径列表
     *
     * @return 路径列表
     */
    public java.util.List<String> getUploadImgList() {
        // Null when no model is set.
        return imgModel != null ? imgModel.getUploadedUrls() : null;
    }

    /**
     * 绑定adapter
     *
     * @param adapter adapter
     */
    public void setAdapter(UploadViewAdapterBase adapter) {
        this.adapter = adapter;
        // Layout manager and decoration come from the adapter, so each adapter decides its own
        // grid shape and spacing.
        setLayoutManager(adapter.createLayoutManager());
        addItemDecorationOnce(adapter.createItemDecoration());
        // Values set before any adapter existed are applied here.
        adapter.setHeadHidden(displayMode);
        adapter.setMaxCount(maxDisplayCount);
        adapter.setTotalCount(maxUploadCount);
        // The wrapper reads uploadListener only when a callback fires, so the listener can be set
        // or replaced after the adapter.
        adapter.setListener(new UploadListener() {
            @Override
            public void onMoreImage() {
                if (uploadListener != null) {
                    uploadListener.onMoreImage();
                }
            }

            @Override
            public void onAddImage(int position) {
                if (uploadListener != null) {
                    uploadListener.onAddImage(position);
                }
            }

            @Override
            public void onDropImage(int position) {
                if (uploadListener != null) {
                    uploadListener.onDropImage(position);
                }
            }

            @Override
            public void onItemClick(UploadImage item, int position) {
                if (uploadListener != null) {
                    uploadListener.onItemClick(item, position);
                }
            }
        });
        rvUploadImg.setAdapter(adapter);
    }

    /**
     * 设置图片显示模式
     *
     * @param isDisplayMode 是否为图片显示模式
     */
    public void setDisplayMode(boolean isDisplayMode) {
        this.displayMode = isDisplayMode;
        if (adapter != null) {
            adapter.setHeadHidden(isDisplayMode);
        }
    }

    /**
     * 设置外部错误信息
     *
     * @param msg 错误信息
     */
    public void setExternalErrorMsg(String msg) {
        // A null or empty message hides the external error text.
        if (TextUtils.isEmpty(msg)) {
            tvErrorMsgExternal.setVisibility(GONE);
        } else {
            tvErrorMsgExternal.setVisibility(VISIBLE);
            tvErrorMsgExternal.setText(msg);
        }
    }

    /**
     * 设置最大显示数量
     *
     * @param count 最大显示数量
     */
    public void setMaxDisplayCount(int count) {
        this.maxDisplayCount = count;
        if (adapter != null) {
            adapter.setMaxCount(count);
        }
    }

    /**
     * 设置最大上传数量
     *
     * @param count 最大上传数量
     */
    public void setMaxUploadCount(int count) {
        this.maxUploadCount = count;
        if (adapter != null) {
            adapter.setTotalCount(count);
        }
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setUploadImgListener(UploadListener listener) {
        this.uploadListener = listener;
    }


    /**
     * 设置图片上传数据module,用于自定义数据源
     *
     * @param uploadImgModel model
     */
    public void setUploadImgModel(UploadManager uploadImgModel) {
        // A null model is ignored and the previous one stays in place.
        if (uploadImgModel == null) {
            return;
        }
        // Unregisters from the old manager so it no longer refreshes this view.
        if (imgModel != null) {
            imgModel.removeNotification(this);
        }
        imgModel = uploadImgModel;
        imgModel.addNotification(this);
        // No null check here, so an adapter must already be set.
        adapter.setData(uploadImgModel);
    }

    /**
     * 多图片上传
     */
    public void upload(java.util.List<String> filePaths, BXFileUploadRequest request) {
        // Does nothing until a model is set.
        if (imgModel != null) {
            imgModel.upload(filePaths, request);
        }
    }

    @Override
    public void uploadNotification() {
        if (adapter != null && imgModel != null) {
            adapter.setData(imgModel);
            // 显示错误提示
            int failCount = imgModel.uploadFailedCount();
            // The internal message is hidden when nothing failed and otherwise shows the failed
            // count.
            if (failCount == 0) {
                tvErrorMsgInternal.setVisibility(GONE);
            } else {
                tvErrorMsgInternal.setVisibility(VISIBLE);
                tvErrorMsgInternal.setText(getResources().getString(R.string.uploadview_failed, failCount));
            }
        }
    }
}
