/*
 * Full-screen grid of schedule images that either edits and uploads pictures or only displays
 * them, depending on an intent flag. intent() packs the flag and optional paths, and
 * readIntentExtras unpacks them. initData picks an upload model, wires it into the UploadView with
 * a two-column grid and registers this activity for upload callbacks, which refresh the
 * success-count label. Camera, gallery and multi-pick results arrive in onActivityResult and are
 * handed to the view for upload, and onDestroy unregisters from the model.
 */
package com.sollevia.crm.fragment.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.crm.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.imguploader.BaseImgAdapter;
import com.sollevia.module.ui.imguploader.UploadImgModel;
import com.sollevia.module.ui.imguploader.UploadItem;
import com.sollevia.module.ui.imguploader.UploadListenerHelper;
import com.sollevia.module.ui.imguploader.UploadNotifier;
import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.module.ui.imguploader.UploadViewListener;
import com.sollevia.module.utils.ImageUtils;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.crm.R;

public class ScheduleMorePicActivity extends BaseActivity implements UploadNotifier {
    @BindView(R2.id.tv_uploaded_pic) TextView tvUploadedPic;
    @BindView(R2.id.tv_delete_all) TextView tvDeleteAll;
    @BindView(R2.id.upload_view) UploadView uploadView;

    private boolean editMode = true;
    private UploadImgModel uploadModel;
    private List<String> uploadedPaths;

    public static Intent intent(Context context, List<String> images, boolean editMode) {
        Intent intent = new Intent(context, ScheduleMorePicActivity.class);
        intent.putExtra("key_edit", editMode);

        // An empty list is not stored, so the activity reads null and falls back to the shared
        // model, just as when images is null.
        if(images != null && images.size() != 0){
            intent.putStringArrayListExtra("key_pic", new ArrayList<>(images));
        }

        return intent;
    }

    @Override protected int getLayoutId() {
        return R.layout.crm_activity_schedule_pic;
    }

    @Override protected void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        if(intent != null){
            editMode = intent.getBooleanExtra("key_edit", true);
            uploadedPaths = intent.getStringArrayListExtra("key_pic");
        }
    }

    @Override public void initData() {
        // With no paths passed in, the shared singleton model is used, so images already held
        // there appear. Otherwise a private model is seeded from the given paths.
        if(uploadedPaths == null){
            uploadModel = UploadImgModel.getInstance();
        }else {
            uploadModel = new UploadImgModel();
            uploadModel.setup(uploadedPaths);
        }
        // This registration is paired with the removal in onDestroy, and it is what drives
        // uploadNotification.
        uploadModel.addNotification(this);

        uploadView.setLayoutManager(new GridLayoutManager(this, 2));
        uploadView.setAdapter(new PicAdapter(this));
        uploadView.addItemDecoration(new GridSpaceItemDecoration());
        uploadView.setUploadImgModel(uploadModel);
        // 非编辑模式通过取反的editMode进行设置
        uploadView.setDisplayMode(!editMode);
        uploadView.setUploadImgListener(new UploadViewListener() {
            @Override public void onAddImage() {
                PhotoHelper.getInstance().showActionSheetNew(ScheduleMorePicActivity.this, 9, "拍照", "从相册选择");
            }

            @Override public void onDropImage(int position) {
                UploadListenerHelper.onDropImage(this, position);
            }

            @Override public void onItemClick(UploadItem uploadItem, int position) {
                if (uploadItem != null) {
                    if (editMode) {
                        // In edit mode only the tapped image is opened, using its local file if it
                        // has one and its server URL otherwise. In display mode the whole list can
                        // be browsed, starting at the tapped position.
                        String localPath = uploadItem.getLocalPath() != null ? uploadItem.getLocalPath() : uploadItem
                                .getServerUrl();
                        ImageBrowserUtils.viewLargeImage(ScheduleMorePicActivity.this, localPath);
                    } else {
                        ImageBrowserUtils.viewLargeImage(ScheduleMorePicActivity.this, uploadView.getUploadImgList(), position);
                    }
                }
            }

            @Override public void onMoreImage() {
                UploadListenerHelper.onMoreImage(this);
            }
        });
    }

    @Override public void initView() {
        tvDeleteAll.setOnClickListener(view -> {
            if(uploadModel != null){
                // Clears every image from whichever model initData chose, including the shared
                // singleton when no paths were passed.
                uploadModel.removeAll();
            }
        });
        tvDeleteAll.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    @Override public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> finish());
        setCenterTitle(R.string.crm_schedule_mark_pic_title);
        return true;
    }

    @Override public void onClick(View view) {

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. The request codes are 1 for camera, 0 for
        // gallery and 2 for multi-pick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: // 拍照
                    // The camera result is read from the URI the helper stored when the capture
                    // started, not from data, which is why data is not checked here.
                    Uri imageUri  = PhotoHelper.getInstance().getTakePhotoUri();
                    if (imageUri != null) {
                        String path = ImageUtils.getAbsolutePathFromNoStandardUri(imageUri);
                        if(!StringUtils.isEmpty(path)){
                            uploadView.upload(path);
                        }
                    }
                    break;
                case 0: // 从本地选择
                    if (data != null) {
                        String path = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                        // If resolving the non-standard URI yields nothing, a second lookup that
                        // takes this activity as context is tried. An image is uploaded only if
                        // one of the two lookups gives a path.
                        if(StringUtils.isEmpty(path)) path = ImageUtils.getAbsoluteImagePath(ScheduleMorePicActivity.this, data.getData());
                        if(!StringUtils.isEmpty(path)){
                            uploadView.upload(path);
                        }
                    }
                    break;
                case 2:
                    if(data != null){
                        // Matisse returns the file paths of all picked images, and they are
                        // uploaded as one batch.
                        List<String> pathList = Matisse.obtainPathResult(data);
                        uploadView.upload(pathList);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if(uploadModel != null){
            uploadModel.removeNotification(this);
        }
    }

    @Override public void uploadNotification() {
        if(uploadModel != null){
            // Every notification rewrites the label with the current success count. It uses the
            // success wording in edit mode and the plain count wording otherwise.
            int succeedCount = uploadModel.uploadSucceedCount();
            tvUploadedPic.setVisibility(View.VISIBLE);
            tvUploadedPic.setText(getResources().getString(editMode ? R.string.crm_schedule_upload_more_succeed
                    : R.string.crm_schedule_upload_more_count, succeedCount));
        }
    }

    class PicAdapter extends BaseImgAdapter {
        PicAdapter(Context context) {
            super(context);
        }

        @Override protected boolean isSwipeEnabled() {
            return false;
        }

        @Override public int getItemViewType(int position) {
            // Example: with a footer and getItemCount() of 5, position 4 gives 4+1 >= 5 and so
            // type 1, while positions 0 to 3 give type 0. Without a footer no position reaches the
            // count, so every item is type 0.
            int offset = hasFootItem() ? 1 : 0;
            return position + offset >= getItemCount() ? 1 : 0;
        }

        @Override public boolean hasFootItem() {
            // A footer exists only when displayMode is false, so the read-only screen has no
            // trailing item.
            return !displayMode;
        }

        @Override public boolean hasHeadItem() {
            return false;
        }
    }

    /**
     * Spaces grid items using itemWidth, despite its name, as the total horizontal gap between
     * neighbouring columns, and itemSpacing as the gap below every item.
     */
    class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
        /** 列间距 **/
        private int itemWidth = SizeUtils.dp2px(45);

        /** 行间距 **/
        private int itemSpacing = SizeUtils.dp2px(12);

        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                // Columns are numbered from 1. With two spans and a 90 px gap, column 1 gets left
                // 0 and right 45, and column 2 gets left 45 and right 0. The gap between the two
                // columns is therefore 90 px and the outer edges stay flush.
                int column = parent.getChildLayoutPosition(view) % spanCount + 1;
                outRect.set((column - 1) * itemWidth / spanCount, 0, (spanCount - column) * itemWidth / spanCount,
                        itemSpacing);

            }
        }
    }
}
