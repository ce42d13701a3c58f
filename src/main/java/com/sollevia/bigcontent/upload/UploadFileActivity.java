/*
 * Takes a document path and MIME type from the launch intent and asks the server, by MD5, whether
 * the file already exists. It then lets the user pick a type, uploads the file and saves the
 * uploaded file's URL with an RPC call. The activity registers itself as the shared FileUploader's
 * listener, and its host-info, progress, fail and success callbacks update UploadItem rows shown
 * newest first. The fields filePath, fileName, md5, fileSize and uploadType describe the current
 * file and decide whether a retry re-uploads it or checks again. When the server asks for
 * verification, login opens, and its result resumes the interrupted step.
 */
package com.sollevia.bigcontent.upload;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadCallback;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUtils;
import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadFileActivity extends BaseActivity implements UploadCallback {

    @BindView(R2.id.rv_upload_file) RecyclerView rvUpload;

    //文件路径
    private String filePath;
    //文件大小
    private String fileSize;
    //上传后缀 xxx.ppt
    private String fileSuffix;
    //文件name
    private String fileName;
    //文件MD5
    private String md5;
    //上传成功判断参数
    private int uploadType;
    //准备上传的文本提示对话框
    private UploadFileDialog uploadDialog;
    //文档上传的前的展示
    private HeaderRvAdapter<UploadItem> adapter;
    /**
     * Backing list for the adapter. New rows go in at index 0, the adapter is refilled from this
     * list, and findItemByMd5 searches it.
     */
    private List<UploadItem> uploadItems = new ArrayList<>();

    //文档的类型
    private Integer selectedType;

    /**
     * needNewTask adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the caller's context is
     * not an activity.
     */
    public static Intent makeIntent(Context context, String path,String extraType,boolean needNewTask) {
        Intent intent = new Intent(context, UploadFileActivity.class);
        intent.putExtra("extra_path", path);
        intent.putExtra("extra_type", extraType);
        if(needNewTask){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        filePath = intent.getStringExtra("extra_path");
        String type = intent.getStringExtra("extra_type");
        // Only these five MIME types set a suffix. Any other type leaves fileSuffix unchanged,
        // which is null on the first load.
        if ("application/msword".equals(type)) {
            fileSuffix = ".doc";
        } else if ("application/vnd.openxmlformats-officedocument.wordprocessingml.document".equals(type)) {
            fileSuffix = ".docx";
        } else if ("application/vnd.ms-powerpoint".equals(type)) {
            fileSuffix = ".ppt";
        } else if ("application/vnd.openxmlformats-officedocument.presentationml.presentation".equals(type)) {
            fileSuffix = ".pptx";
        } else if ("application/pdf".equals(type)) {
            fileSuffix = ".pdf";
        }

        // Name, MD5 and size are read from the file on the calling thread before the existence
        // check, which sends this MD5.
        fileName = UploadUtils.getLocalFileName(filePath);
        md5 = EncryptUtils.getMD5File(filePath);
        fileSize = FileUtils.getSize(filePath);

        //检测云端是否已存在相同文件
        checkSharedFileExists(null);

        //监听上传文件时界面
        FileUploader.getInstance().setUploadFileUiDisplayListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        titleBar.setCenterTitle(R.string.upload_file_title);
        titleBar.setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    private void onViewDataClick(View v) {
        BxsScheme.bxsSchemeJump(this, "https://content.example/app-content-misc/data-base.html");
    }

    /**
     * uploadItem is the failed row being retried, or null on the first load. A true result opens a
     * dialog whose confirm removes that row, and false opens the upload dialog. API or HTTP errors
     * mark the row failed, or add a new failed row when there is none. A verification error opens
     * login with request code 2, which onActivityResult maps back to this check.
     */
    private void checkSharedFileExists(UploadItem uploadItem) {
        LearningObservableService bxUploadService = new LearningObservableService();
        manageRpcCall(bxUploadService.checkSharedFileIsExists(md5), new ErrorHandlingSubscriber<Boolean>() {

            private void removeItem(UploadItem item, boolean isSure) {
                // On the first load the item is null, so confirming leaves the list unchanged.
                if (isSure && item != null) {
                    uploadItems.remove(item);
                    adapter.addAllAndNotifyChanged(uploadItems, true);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                addFailureItem(uploadItem);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                addFailureItem(uploadItem);
            }

            @Override
            public void onSucceed(Boolean result) {
                if (result) {
                    CommonDialog.createBuilder(UploadFileActivity.this)
                            .setTitle(getString(R.string.upload_file_dialog_fail))
                            .setContent(getString(R.string.upload_file_dialog_fail_content))
                            .setContentSize(17)
                            .setPositiveBtn(getString(R.string.upload_file_dialog_fail_confirm))
                            .setBtnListener(isSure -> removeItem(uploadItem, isSure)).create().show();

                } else {
                    showUploadDialog();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(UploadFileActivity.this, 2);
            }
        });
    }

    /**
     * The dialog cannot be cancelled or closed by an outside touch, so it closes only through its
     * OK or cancel listeners; cancel finishes the activity.
     */
    private void showUploadDialog() {
        uploadDialog = new UploadFileDialog(this);
        uploadDialog.bindData(fileName, fileSize);
        uploadDialog.setOkListener((UploadFileDialog.OkListener) this::onUploadDialogOk);
        uploadDialog.setCancelListener((UploadFileDialog.CancelListener) this::onCancelDialog);
        uploadDialog.setInfoCheckedListener((UploadFileDialog.InfoCheckedListener) this::updateInfoType);
        uploadDialog.setProductCheckedListener((UploadFileDialog.ProductCheckedListener) this::updateProductType);
        uploadDialog.setCancelable(false);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.show();
    }

    /**
     * Checking either box sets selectedType to 1. It goes back to null only when the other box is
     * also unchecked, so OK stays blocked until at least one box is checked.
     */
    private void updateInfoType(boolean isChecked) {
        if (isChecked) {
            BxsStatsUtils.recordClickEvent(TAG, "cpzj");
            selectedType = 1;
        } else if (!uploadDialog.isProductChecked()) {
            selectedType = null;
        }
    }

    /**
     * Mirrors updateInfoType, with the two checkboxes swapped.
     */
    private void updateProductType(boolean isChecked) {
        if (isChecked) {
            BxsStatsUtils.recordClickEvent(TAG, "cpzj");
            selectedType = 1;
        } else if (!uploadDialog.isInfoChecked()) {
            selectedType = null;
        }
    }

    /**
     * Asks for confirmation only when some row is in state 2, the state handleMessage gives a row
     * when its retry starts. Otherwise, or when the adapter has no list yet, the activity finishes
     * at once.
     */
    private void handleExit() {
        if (adapter == null || adapter.getAllList() == null) {
            finish();
            return;
        }
        for (UploadItem uploadItem : adapter.getAllList()) {
            if (uploadItem.getState() == 2) {
                //仍有文件在上传，确认是否离开
                CommonDialog.createBuilder(this)
                        .setContent(getString(R.string.upload_file_dialog_text))
                        .setContentSize(17)
                        .setDesc(getString(R.string.upload_file_dialog_sub_text))
                        .setDescSize(14)
                        .setDescGravity(Gravity.CENTER)
                        .setNegativeBtn(getString(R.string.upload_file_dialog_cancel))
                        .setPositiveBtn(getString(R.string.upload_file_dialog_exit))
                        .setPositiveColor(Color.parseColor("#333333"))
                        .setBtnListener(this::onExitDialogResult).create().show();
                return;
            }
        }
        finish();
    }

    private void onBackClick(View v) {
        handleExit();
    }

    private void onExitDialogResult(boolean isSure) {
        if (isSure) {
            finish();
            BxsStatsUtils.recordClickEvent(TAG, "lk");
        } else {
            BxsStatsUtils.recordClickEvent(TAG, "qx");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_file;
    }

    @Override
    public void initData() {
        loadIntentData();
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Message 82 carries an UploadItem to retry. It is reset to state 2 with zero progress and
        // redrawn before the retry starts.
        if (msg.what == 82) {
            UploadItem data = (UploadItem) msg.obj;
            data.setState(2);
            data.setProgress(0);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // The flag is set when uploadSuccess found the row incomplete, and cleared when saving
            // fails. A row without it goes back through uploadSuccess, which repeats only the
            // save.
            if (data.isSaveFileUrlFlag()) {
                // A file shared later becomes the current one, so a row of an earlier file makes
                // its own file current again. Its step is not recorded, so the MD5 check runs
                // first.
                if (!TextUtils.equals(data.getFilePath(), filePath)) {
                    filePath = data.getFilePath();
                    fileName = UploadUtils.getLocalFileName(filePath);
                    md5 = data.getMd5();
                    fileSize = FileUtils.getSize(filePath);
                    uploadType = 0;
                }
                // uploadType 1 is set after a failed upload or a new host-info row, and re-uploads
                // the file. 0 is set after a failed check or a switch of file, and re-runs the
                // existence check for this row.
                if (uploadType == 1) {
                    //重传
                    FileUploader.getInstance().doUploadFile(filePath, fileSuffix);
                } else if (uploadType == 0) {
                    //再次获取
                    checkSharedFileExists(data);
                }
            } else {
                uploadSuccess(data);
            }
            BxsStatsUtils.recordClickEvent(TAG, "cxsc");
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initView() {
        //文档上传返回的数据
        adapter = new HeaderRvAdapter<>(this, R.layout.item_upload_file, getHandler());
        // The footer holds the button that opens the data page through BxsScheme.
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_upload_file_btn, null);
        BxsCommonButton btnViewData = footerView.findViewById(R.id.btn_view_data);
        btnViewData.setOnClickListener(this::onViewDataClick);
        adapter.addFooterView(footerView);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvUpload.setLayoutManager(manager);
        rvUpload.setAdapter(adapter);
    }

    @Override
    public void jumpToVerify() {
        LoginRouter.LoginRoute.postcard().navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. A successful login resumes the step named by the
        // request code, where 1 re-uploads and 2 re-checks; otherwise the activity finishes. A
        // 1002 that comes without an intent is ignored.
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                if (requestCode == 1) {
                    FileUploader.getInstance().doUploadFile(filePath, fileSuffix);
                } else if (requestCode == 2) {
                    checkSharedFileExists(null);
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The uploader is a shared instance that this activity registered with in loadIntentData,
        // and it is released here.
        FileUploader.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through handleExit, so leaving during an upload asks for confirmation first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit();
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first because loadIntentData reads getIntent(). The new file becomes the
        // current one and gets its own check, and older rows stay in the list.
        setIntent(intent);
        loadIntentData();
    }

    @Override
    public void onClick(View v) {

    }

    //添加上传失败的条目
    private void addUploadItem(UploadItem uploadItem) {
        // Sets uploadType to 1 so a later retry re-uploads. A given item is marked failed (state
        // 1), while null is replaced by a new failed row for the current file; either way the row
        // goes on top.
        uploadType = 1;
        if (uploadItem != null) {
            uploadItem.setState(1);
        } else {
            uploadItem = UploadUtils.makeFailUploadModel(filePath, null);
        }
        uploadItems.add(0, uploadItem);
        adapter.addAllAndNotifyChanged(uploadItems, true);
    }

    private void addFailureItem(UploadItem uploadItem) {
        // Sets uploadType to 0 so a retry re-runs the check. A row that is already listed only
        // changes its state, while null adds a new failed row on top.
        uploadType = 0;
        if (uploadItem != null) {
            uploadItem.setState(1);
            adapter.notifyDataSetChanged();
        } else {
            uploadItems.add(0, UploadUtils.makeFailUploadModel(filePath, null));
            adapter.addAllAndNotifyChanged(uploadItems, true);
        }
    }

    private UploadItem findItemByMd5(UploadItem uploadItem) {
        // Linear search that returns the first row with the same MD5, or null. The argument's MD5
        // must not be null, or equals throws.
        String md5 = uploadItem.getMd5();
        for (int i = 0; i < uploadItems.size(); i++) {
            if (md5.equals(uploadItems.get(i).getMd5())) {
                return uploadItems.get(i);
            }
        }
        return null;
    }

    private void onCancelDialog() {
        if (uploadDialog != null && uploadDialog.isShowing()) {
            BxsStatsUtils.recordClickEvent(TAG, "qx");
            uploadDialog.dismiss();
            uploadDialog = null;
            finish();
        }
    }

    @SuppressWarnings("WeakerAccess")
    private void onUploadDialogOk() {
        // The upload starts only once a type is chosen; otherwise a toast asks for one and the
        // dialog stays open.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            if (selectedType != null) {
                BxsStatsUtils.recordClickEvent(TAG, "btn");
                uploadDialog.dismiss();
                uploadDialog = null;
                FileUploader.getInstance().doUploadFile(filePath, fileSuffix);
            } else {
                BxsToastUtils.showShortToast(getString(R.string.upload_file_tips_dialog_upload_no_type));
            }
        }
    }

    @Override
    public void getHostInfoSuccess(UploadItem uploadItem) {
        // Unless fileName is this fixed placeholder, a row with the same MD5 gets the new file
        // URL, or else the item becomes a new top row and uploadType turns to 1. With the
        // placeholder name, a generic failed row for the current path is added instead.
        if (!"\u672a\u77e5\u6587\u4ef6".equals(fileName)) {
            UploadItem item = findItemByMd5(uploadItem);
            if (item != null) {
                item.setFileUrl(uploadItem.getFileUrl());
                adapter.notifyDataSetChanged();
            } else {
                uploadType = 1;
                uploadItems.add(0, uploadItem);
                adapter.addAllAndNotifyChanged(uploadItems, true);
            }
        } else {
            addUploadItem(null);
        }
    }

    @Override
    public void progress(UploadItem uploadItem) {
        UploadItem storedItem = findItemByMd5(uploadItem);
        if (storedItem != null) {
            storedItem.setProgress(uploadItem.getProgress());
            // Moves to the main thread before notifying the adapter, because RecyclerView adapters
            // must be notified there.
            Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> refreshProgress(s), UploadFileActivity::handleProgressError);
        }
    }

    @SuppressWarnings("WeakerAccess")
    private void refreshProgress(String s) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Giving an error handler keeps a failed refresh from reaching RxJava's default error path.
     */
    private static void handleProgressError(Throwable throwable) {
    }

    @Override
    public void uploadFail(UploadItem uploadItem) {
        // A failure for a row that is not listed adds that row as failed.
        UploadItem item = findItemByMd5(uploadItem);
        if (item != null) {
            item.setState(1);
            Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> refreshFailure(s), UploadFileActivity::handleFailureError);
        } else {
            addUploadItem(uploadItem);
        }
    }

    @SuppressWarnings("WeakerAccess")
    private void refreshFailure(String s) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static void handleFailureError(Throwable throwable) {
    }

    @Override
    public void uploadSuccess(UploadItem uploadItem) {
        // Saves only when the row exists and has both a name and a URL. Otherwise the row, if
        // there is one, is marked failed with the save flag set and uploadType 1, so a retry
        // re-uploads the file.
        UploadItem item = findItemByMd5(uploadItem);
        if (item == null || StringUtils.isEmpty(item.getName()) || StringUtils.isEmpty(item.getFileUrl())) {
            //错误了，就状态切换为失败
            uploadType = 1;
            if (item != null) {
                item.setState(1);
                item.setSaveFileUrlFlag(true);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            return;
        }
        LearningObservableService bxUploadService = new LearningObservableService();
        manageRpcCall(bxUploadService.saveSharedFile(item.getName(), item.getFileUrl(), item.getMd5(), selectedType),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        item.setState(1);
                        item.setSaveFileUrlFlag(false);
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        if (result != null && result) {
                            item.setState(0);
                            item.setProgress(100);
                        } else {
                            item.setState(1);
                        }
                        item.setSaveFileUrlFlag(result);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(UploadFileActivity.this);
                    }
                });
    }
}
