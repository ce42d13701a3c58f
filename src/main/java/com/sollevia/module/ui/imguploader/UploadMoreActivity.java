/*
 * Shows a two-column grid of upload images where the user can view, add or delete them, and hands
 * the resulting URL list back to the caller. viewIntent and editIntent store extras that
 * onBeforeSetContentLayout copies into fields before layout. initData then uses those fields to
 * pick an UploadManager, wire it into uploadView and register this activity for its notifications.
 * Paths picked in the gallery come back through onActivityResult and are uploaded with the
 * organization, dir and bizType extras, and leaving by the title-bar arrow or the back key sets
 * RESULT_OK with the manager's uploaded URLs under "key_pic".
 */
package com.sollevia.module.ui.imguploader;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;
import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看更多页面
 */

public class UploadMoreActivity extends BaseActivity implements UploadNotifier {

    @BindView(R2.id.tv_mark_pic)
    TextView tvDescription;
    @BindView(R2.id.tv_uploaded_pic)
    TextView tvUploadedPic;
    @BindView(R2.id.tv_delete_all)
    TextView tvDeleteAll;
    @BindView(R2.id.upload_view)
    UploadView uploadView;

    /**
     * Upload target values are filled only by editIntent; for viewIntent launches they stay null
     * and go to the upload request builder unchanged.
     */
    private String organization, dir, bizType;
    private UploadManager imgModel;
    private String description;
    /**
     * Non-null only when viewIntent received a non-empty list; a null or empty list leaves the
     * extra out, so initData falls back to the shared UploadManager instance.
     */
    private List<String> initialPics;
    /**
     * True only for editIntent launches; it makes initData use the custom model and makes
     * delete-all ask for confirmation first.
     */
    private boolean customModel = false;

    /**
     * 只编辑图片或返回图片
     *
     * @param context 上下文
     * @param pics    图片
     * @return intent
     */
    public static Intent viewIntent(Context context, List<String> pics) {
        // Read-only mode: "key_edit" false hides delete-all and the add cell, and a tap on an item
        // opens the whole list in the image browser.
        Intent viewIntent = new Intent(context, UploadMoreActivity.class);
        viewIntent.putExtra("key_edit", false);
        if (pics != null && pics.size() != 0) {
            // Copied into an ArrayList because putStringArrayListExtra takes only that type.
            viewIntent.putStringArrayListExtra("key_pic", new ArrayList<>(pics));
        }
        return viewIntent;
    }

    /**
     * 编辑图片
     *
     * @param context      上下文
     * @param description  描述
     * @param organization 组织号
     * @param dir          目录
     * @param bizType      类型
     * @return intent
     */
    public static Intent editIntent(Context context, String description, String organization, String dir, String bizType) {
        Intent viewIntent = new Intent(context, UploadMoreActivity.class);
        viewIntent.putExtra("key_edit", true);
        // editIntent always sets the custom-model flag together with edit mode, so screens opened
        // through it always confirm before deleting all images.
        viewIntent.putExtra("key_custom_model", true);
        if (!TextUtils.isEmpty(description)) {
            viewIntent.putExtra("key_des", description);
        }
        viewIntent.putExtra("key_organization", organization);
        viewIntent.putExtra("key_dir", dir);
        viewIntent.putExtra("key_biz_type", bizType);
        return viewIntent;
    }

    /**
     * Defaults to true and stays true when the intent has no "key_edit" extra; it is set in
     * onBeforeSetContentLayout, before initView and initData read it.
     */
    private boolean editable = true;

    /**
     * 返回结果
     */
    private void returnResult() {
        Intent data = new Intent();
        // The list comes from the manager's uploaded URLs, so the caller reads the result from the
        // same "key_pic" key that viewIntent uses for input.
        data.putStringArrayListExtra("key_pic", new ArrayList<>(uploadView.getUploadImgList()));
        setResult(RESULT_OK, data);
    }

    private void onDeleteAllClicked(View view) {
        // Custom-model screens show a confirmation dialog and delete only in deleteAllConfirmed;
        // other screens clear the manager at once.
        if (customModel) {
            CommonDialog.createBuilder(this)
                    .setTitle("全部删除？")
                    .setNegativeBtn("取消")
                    .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                    .setPositiveBtn("确定")
                    .setPositiveColor(getResources().getColor(R.color.color_508cee))
                    .setBtnListener(this::deleteAllConfirmed)
                    .create()
                    .show();
        } else {
            if (imgModel != null) {
                imgModel.removeAll();
            }
        }
    }

    private void deleteAllConfirmed(boolean confirm) {
        // A false value, from the negative button, leaves the images untouched.
        if (confirm && imgModel != null) {
            imgModel.removeAll();
        }
    }

    private void onBackClicked(View view) {
        // The result must be set before finish, otherwise the caller receives no data.
        returnResult();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_image_more;
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(description)) {
            tvDescription.setText(description);
        }
        // 获取Model
        if (customModel) {
            imgModel = UploadManager.getCustomModel();
            // When getCustomModel returns null, a new empty manager is used instead.
            if (imgModel == null) {
                imgModel = new UploadManager();
            }
        } else if (initialPics != null) {
            imgModel = new UploadManager();
            imgModel.setup(initialPics);
        } else {
            imgModel = UploadManager.getInstance();
        }
        // Must be matched by removeNotification in onDestroy; uploadView registers itself
        // separately through setUploadImgModel.
        imgModel.addNotification(this);
        // 设置adapter
        uploadView.setAdapter(new UploadMoreAdapter(this));
        // setAdapter has to run first, because setUploadImgModel passes the model straight to the
        // adapter.
        uploadView.setUploadImgModel(imgModel);
        // 设置图片显示模式
        uploadView.setDisplayMode(!editable);
        // 设置上传图片监听
        uploadView.setUploadImgListener(new UploadListener() {
            @Override
            public void onItemClick(UploadImage item, int position) {
                if (item == null) {
                    return;
                }
                // Edit mode opens only the tapped image, using its local file when present and
                // otherwise its server URL; read-only mode opens the full list at the tapped
                // position.
                if (editable) {
                    String pathValue = item.getLocalPath() != null ?
                            item.getLocalPath() :
                            item.getServerUrl();
                    ImageBrowserUtils.viewLargeImage(UploadMoreActivity.this, pathValue);
                } else {
                    ImageBrowserUtils.viewLargeImage(UploadMoreActivity.this, uploadView.getUploadImgList(), position);
                }
            }

            @Override
            public void onAddImage(int position) {
                // 处理位置
                if (position < 0) {
                    position = 0;
                } else if (position > 9) {
                    position = 9;
                }
                MediaChooserUtils.showMultiImagesChooserDialog(UploadMoreActivity.this, position);
            }
        });
    }

    @Override
    public void initView() {
        tvDeleteAll.setOnClickListener(this::onDeleteAllClicked);
        // Delete-all is visible only in edit mode.
        tvDeleteAll.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClicked);
        setCenterTitle(R.string.uploadview_more_pic_title);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 多图选择返回
            if (requestCode == 10100 && data != null) {
                List<String> pathList = data.getStringArrayListExtra("key_return_multi_paths");
                if (pathList != null && !pathList.isEmpty()) {
                    // The request is rebuilt for every pick from the launch extras, so every batch
                    // uses the same organization, dir and bizType.
                    BXFileUploadRequest request = new FileUploader.UploadRequestBuilder()
                            .organization(organization)
                            .dir(dir)
                            .bizType(bizType)
                            .create();
                    uploadView.upload(pathList, request);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, which finishes the activity.
        returnResult();
        super.onBackPressed();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // A missing intent keeps the defaults: editable, no custom model, no initial pictures and
        // no description.
        Intent intent = getIntent();
        if (intent != null) {
            editable = intent.getBooleanExtra("key_edit", true);
            initialPics = intent.getStringArrayListExtra("key_pic");
            description = intent.getStringExtra("key_des");
            customModel = intent.getBooleanExtra("key_custom_model", false);
            organization = intent.getStringExtra("key_organization");
            dir = intent.getStringExtra("key_dir");
            bizType = intent.getStringExtra("key_biz_type");
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imgModel != null) {
            // Unregisters so that the manager, which can be the shared instance, stops calling
            // back into a destroyed activity.
            imgModel.removeNotification(this);
        }
    }

    @Override
    public void uploadNotification() {
        // Called by the manager after its state changes; edit mode uses the succeeded string and
        // read-only mode the count string, both filled with the succeeded count.
        if (imgModel == null) {
            return;
        }
        int uploadSuccessCount = imgModel.uploadSucceedCount();
        tvUploadedPic.setVisibility(View.VISIBLE);
        tvUploadedPic.setText(getResources().getString(editable ?
                R.string.uploadview_more_succeed :
                R.string.uploadview_more_count, uploadSuccessCount));
    }

    /**
     * Grid adapter with no header and an optional trailing add cell; view type 0 is an image and
     * type 1 is that cell.
     */
    class UploadMoreAdapter extends UploadViewAdapterBase {

        UploadMoreAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            // With the add cell the last position gets type 1: with 4 items including that cell,
            // positions 0 to 2 give 0 and position 3 gives 1. Without it, every position gives 0.
            if (position + (hasFootItem() ? 1 : 0) < getItemCount()) {
                return 0;
            }
            return 1;
        }

        @Override
        public int gridSpanCount() {
            return 2;
        }

        @Override
        public boolean hasHeadItem() {
            return false;
        }

        @Override
        public boolean hasFootItem() {
            // The add cell appears only outside display mode and only while the base class reports
            // remaining capacity above zero.
            return !headHidden && getRemainingCount() > 0;
        }

        @Override
        public int linearHeaderSpaceDp() {
            return 0;
        }

        @Override
        protected boolean isReversed() {
            return false;
        }
    }

}
