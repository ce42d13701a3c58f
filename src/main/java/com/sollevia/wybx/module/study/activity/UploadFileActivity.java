/*
 * Takes a document path and MIME type from the launching intent and asks the server whether the
 * file library already holds a file with that MD5. If it does not, the user confirms and the file
 * goes to the shared UploadFileManager. The manager reports back through the
 * UploadFileUiDisplayListener callbacks. Each callback updates the matching entry in uploadModels,
 * found by MD5, and the adapter is refreshed from that list. After an upload succeeds, the file's
 * name, URL and MD5 are saved to the shared library, and the entry's state and saveFileUrlFlag
 * record how far it got. A retry message reads those flags and uploadStep to decide whether to
 * save again, upload again or rerun the MD5 check; login verification screens pause the flow, and
 * onActivityResult resumes it.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.uploadFile.BXFileUploadHostInfo;
import com.sollevia.bxs.service.company.CompanyService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.upload.UploadFileManager;
import com.sollevia.module.upload.UploadFileModel;
import com.sollevia.module.upload.UploadFileUiDisplayListener;
import com.sollevia.module.upload.UploadFileUtils;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadFileActivity extends BaseActivity implements UploadFileUiDisplayListener {

    /**
     * Shows uploadModels plus a footer button, and is refilled from the whole list after every
     * insertion or removal.
     */
    private HeaderAdapter<UploadFileModel> adapter;
    /**
     * These five fields describe the current file; parseIntent sets them all, and a retry of an
     * entry with a different path replaces all but fileSuffix.
     */
    private String filePath; //文件路径
    private String fileName; //文件名
    private String fileSuffix; //文件类型后缀 例如.doc .pdf等
    private String fileSize; //文件大小
    private String fileMd5; //文件md5值
    /**
     * Newest entry first, since every insertion is at index 0; entries are matched to manager
     * callbacks by MD5.
     */
    private List<UploadFileModel> uploadModels = new ArrayList<>();
    /**
     * 0 makes a retry rerun the MD5 check, 1 resend the entry through ossUploadWithModel, 2
     * restart uploadFile; set by resetUploadItem, getHostInfoSuccess, addUploadItem and
     * uploadSuccess.
     */
    private int uploadStep; //上传阶段，决定重新上传时的操作
    /**
     * Non-null only while the upload tips dialog is open; its buttons null it so a second tap does
     * nothing.
     */
    private CommonDialog tipsDialog;

    @BindView(R.id.rv_upload_file) RecyclerView rvUpload;

    /**
     * @param filePath  文件路径
     * @param type  文件MimeType
     */
    public static Intent makeIntent(Context cxt, String filePath, String type, boolean newTask) {
        Intent intent = new Intent(cxt, UploadFileActivity.class);
        // parseIntent reads these two extras back; a type outside the five MIME types it handles
        // sets no suffix.
        intent.putExtra("extra_path", filePath);
        intent.putExtra("extra_type", type);
        if (newTask) {
            // Android requires this flag when cxt is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_file;
    }

    @Override
    public boolean initializeTitleBar() {
        titleBar.setCenterTitle(R.string.upload_file_title);
        // The title-bar back arrow goes through the same exit check as the hardware back key.
        titleBar.setLeftTitle(R.string.iconfont_arrows_left, view -> confirmExit());
        return true;
    }

    @Override
    public void initView() {
        // The adapter is given the activity's handler, whose handleMessage receives the retry
        // message carrying an entry.
        adapter = new HeaderAdapter<>(this, R.layout.item_upload_file, getHandler());
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_upload_file_btn, null);
        BxsCommonButton btnViewData = footerView.findViewById(R.id.btn_view_data);
        btnViewData.setOnClickListener(v -> BxsScheme.bxsSchemeJump(UploadFileActivity.this, "https://content.study-app.example/app-content-misc/data-base.html"));
        // As a footer it stays below every upload entry after each refill.
        adapter.addFooterView(footerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvUpload.setLayoutManager(layoutManager);
        rvUpload.setAdapter(adapter);
    }

    @Override
    public void initData() {
        parseIntent();
    }


    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 82: //重新上传
                // msg.obj must be the entry being retried; state 2 with progress 0 marks it as in
                // progress, which confirmExit looks for.
                UploadFileModel uploadFileModel = (UploadFileModel) msg.obj;
                uploadFileModel.setState(2);
                uploadFileModel.setProgress(0);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (!uploadFileModel.isSaveFileUrlFlag()) { //保存文件失败，重新保存文件
                    // uploadSuccess repeats only the library save; if the entry still has no name
                    // or URL, it instead marks the entry failed with the flag set, so the next
                    // retry takes the upload branch.
                    uploadSuccess(uploadFileModel);
                } else {
                    // A file shared later becomes the current one, so an entry of an earlier file
                    // makes its own file current again. Its step is not recorded, so the md5 check
                    // runs first.
                    if (!TextUtils.equals(uploadFileModel.getFilePath(), filePath)) {
                        filePath = uploadFileModel.getFilePath();
                        fileName = UploadFileUtils.getLocalFileName(filePath);
                        fileMd5 = uploadFileModel.getMd5();
                        fileSize = FileUtils.getFileSize(filePath);
                        uploadStep = 0;
                    }
                    // Example: an entry added by getHostInfoSuccess leaves uploadStep at 1, so its
                    // retry resends that same model through ossUploadWithModel.
                    if (uploadStep == 1) {
                        UploadFileManager.getInstance().ossUploadWithModel(fileSuffix, uploadFileModel.getFilePath(), uploadFileModel);
                    } else if (uploadStep == 2) {
                        // Step 2 restarts the whole upload of the current file through uploadFile.
                        UploadFileManager.getInstance().uploadFile(this, filePath, fileSuffix);
                    } else if (uploadStep == 0) {   //点击重新上传，还不知到是上传到那一步，只能再次经过md5校验才知道
                        checkSharedFileAndUpload(uploadFileModel);
                    }
                }
                // The click is recorded for every retry, whichever branch ran.
                BxsStatsUtils.recordClickEvent(pageName, "cxsc");
                break;
        }
        // Every message, the retry included, is still passed to the base handler.
        return super.handleMessage(msg);
    }

    /**
     * 检测是否文件库数据库存在该文件
     *
     * @param model 重新上传的条目，首次上传时为null
     */
    private void checkSharedFileAndUpload(UploadFileModel model) {
        CompanyService service = new CompanyService();
        // fileMd5 must already describe the file being checked; both API and HTTP errors turn into
        // a failed entry through resetUploadItem.
        manageRpcCall(service.checkSharedFileIsExists(fileMd5), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                resetUploadItem(model);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                resetUploadItem(model);
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean) { //拒绝上传
                    // A true reply means the library already has a file with this MD5. Confirming
                    // the one-button dialog drops a retried entry, and a first upload adds no
                    // entry at all.
                    CommonDialog.createBuilder(UploadFileActivity.this)
                            .setTitle(getString(R.string.upload_file_dialog_fail))
                            .setContent(getString(R.string.upload_file_dialog_fail_content))
                            .setContentSize(17)
                            .setPositiveBtn(getString(R.string.upload_file_dialog_fail_confirm))
                            .setBtnListener(isPositiveBtn -> {
                                if (isPositiveBtn) {
                                    if (model != null) { //若是重新上传，则移除对应项
                                        uploadModels.remove(model);
                                        adapter.addAllAndNotifyChanged(uploadModels, true);
                                    }
                                }
                            }).create().show();
                } else {
                    // Not in the library yet, so the upload starts only once the user confirms in
                    // the tips dialog.
                    showUploadTipsDialog();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request code 2 tells onActivityResult to rerun this check after verification
                // instead of uploading directly.
                VerifyPhoneActivity.jumpToForResult(UploadFileActivity.this, 2);
            }
        });
    }

    /**
     * 检测文件失败，将条目置为上传失败
     *
     * @param model 重新上传的条目，首次上传时为null
     */
    private void resetUploadItem(UploadFileModel model) {
        // Back to 0, so the next retry starts again with the MD5 check, since it is unknown how
        // far the failure got.
        uploadStep = 0;
        if (model != null) {
            model.setState(1);
            adapter.notifyDataSetChanged();
        } else {
            // On a first upload no entry exists yet, so a failed one is built from the current
            // path and put at the top.
            uploadModels.add(0, UploadFileUtils.makeUploadModel(filePath, "", false));
            adapter.addAllAndNotifyChanged(uploadModels, true);
        }
    }

    @Override
    public void getHostInfoSuccess(BXFileUploadHostInfo hostInfo, UploadFileModel model) {
        // Unless fileName equals that literal placeholder, the reported model is merged by MD5;
        // otherwise addUploadItem builds a failed entry locally and sets uploadStep to 2.
        if (!"未知文件".equals(fileName)) { //如果有文件
            UploadFileModel uploadModel = findModelByMd5(model);
            // Matching by MD5 keeps one entry per file, so a repeat upload only refreshes the URL
            // instead of adding a duplicate.
            if (uploadModel != null) { //相同的文件已经存在
                uploadModel.setFileUrl(model.getFileUrl());
                adapter.notifyDataSetChanged();
            } else {
                // Step 1 lets a retry resend this model through ossUploadWithModel.
                uploadStep = 1;
                uploadModels.add(0, model);
                adapter.addAllAndNotifyChanged(uploadModels, true);
            }
        } else {
            addUploadItem(null);
        }
    }

    /**
     * 获取文件上传信息失败
     */
    @Override
    public void getHostInfoFail(UploadFileModel model) {
        // The reported model is kept but marked failed, and uploadStep 2 makes its retry restart
        // uploadFile.
        addUploadItem(model);
    }

    /**
     * 上传的条目添加到列表中去
     *
     * @param model 上传的条目，为null时按本地文件新建
     */
    private void addUploadItem(UploadFileModel model) {
        uploadStep = 2;
        if (model != null) {
            model.setState(1);
        } else {
            // A null model yields a fresh entry from the current path, as getHostInfoSuccess
            // requests for the placeholder file name.
            model = UploadFileUtils.makeUploadModel(filePath, "", false);
        }
        uploadModels.add(0, model);
        adapter.addAllAndNotifyChanged(uploadModels, true);
    }

    /**
     * 解析传过来的文件
     */
    private void parseIntent() {
        Intent intent = getIntent();
        // This runs for the first intent and again from onNewIntent, so every field below is
        // overwritten for the new file.
        filePath = intent.getStringExtra("extra_path");
        String type = intent.getStringExtra("extra_type");
        // Only these five MIME types set a suffix; any other type leaves fileSuffix as it was,
        // null on the first parse or the previous file's suffix after onNewIntent.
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
        fileName = UploadFileUtils.getLocalFileName(filePath);
        // The MD5 of the file content is the key both for the library check and for finding list
        // entries.
        fileMd5 = EncryptUtils.getMD5File(filePath);
        fileSize = FileUtils.getFileSize(filePath);

        // The check runs asynchronously, and the listener set just after it is in place before its
        // dialog can start an upload.
        checkSharedFileAndUpload(null);
        UploadFileManager.getInstance().setUploadFileUiDisplayListener(this);
    }

    /**
     * 找到指定md5值的item
     */
    private UploadFileModel findModelByMd5(UploadFileModel model) {
        // Linear scan that returns the first entry with an equal MD5, or null when none matches;
        // model's MD5 must be non-null.
        String md5 = model.getMd5();
        UploadFileModel uploadModel = null;

        for (int i = 0; i < uploadModels.size(); i++) {
            if (md5.equals(uploadModels.get(i).getMd5())) {
                uploadModel = uploadModels.get(i);
                break;
            }
        }
        return uploadModel;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes parseIntent read the new extras rather than those that first started the
        // activity.
        setIntent(intent);
        parseIntent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key goes through confirmExit, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        }

        return false;
    }

    /**
     * 退出确认
     */
    private void confirmExit() {
        // In this class state 2 is set only when a retry starts, so the dialog appears only while
        // a retried upload runs; with no adapter or list the screen closes at once.
        if (adapter != null && adapter.getAllList() != null) {
            boolean isHaveFailUpload = false;
            for (UploadFileModel model : adapter.getAllList()) {
                if (model.getState() == 2) {
                    isHaveFailUpload = true;
                    break;
                }
            }
            if (isHaveFailUpload) {
                // Positive leaves and negative stays, and each choice is recorded as a click
                // event.
                CommonDialog.createBuilder(this)
                        .setContent(getString(R.string.upload_file_dialog_text))
                        .setContentSize(17)
                        .setDesc(getString(R.string.upload_file_dialog_sub_text))
                        .setDescSize(14)
                        .setDescGravity(Gravity.CENTER)
                        .setNegativeBtn(getString(R.string.upload_file_dialog_cancel))
                        .setPositiveBtn(getString(R.string.upload_file_dialog_exit))
                        .setPositiveColor(Color.parseColor("#333333"))
                        .setBtnListener(isPositiveBtn -> {
                            if (isPositiveBtn) {
                                finish();
                                BxsStatsUtils.recordClickEvent(pageName, "lk");
                            } else {
                                BxsStatsUtils.recordClickEvent(pageName, "qx");
                            }
                        }).create().show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 显示上传提示弹窗
     */
    private void showUploadTipsDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_upload_file_tips, null);
        TextView tvFileName = dialogView.findViewById(R.id.tv_file_name);
        tvFileName.setText(fileName);
        TextView tvFileSize = dialogView.findViewById(R.id.tv_file_size);
        // An empty size string falls back to 0.0KB.
        tvFileSize.setText(getString(R.string.upload_file_tips_dialog_file_size, (!TextUtils.isEmpty(fileSize)) ? fileSize : "0.0KB"));
        BxsCommonButton btnOk = dialogView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            // Checking and nulling tipsDialog makes a double tap start the upload only once.
            if (tipsDialog != null && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
                tipsDialog = null;
                UploadFileManager.getInstance().uploadFile(this, filePath, fileSuffix);
            }
        });
        BxsCommonButton btnCancel = dialogView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> {
            if (tipsDialog != null && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
                tipsDialog = null;
                // Declining leaves the screen without uploading.
                finish();
            }
        });
        tipsDialog = CommonDialog.createBuilder(this)
                .setCustomerView(dialogView)
                .create();
        // Neither back nor an outside tap can dismiss it, so the user must pick one of the two
        // buttons.
        tipsDialog.setCancelable(false);
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.show();
    }

    /**
     * 显示上传进度
     *
     * @param model 该进度条目的model
     */
    @Override
    public void progress(UploadFileModel model) {
        // The progress value is copied onto the list's own entry, found by MD5; callbacks for
        // files not in the list are ignored.
        UploadFileModel uploadFileModel = findModelByMd5(model);
        if (uploadFileModel != null) {
            uploadFileModel.setProgress(model.getProgress());
            // The refresh is switched to the main thread, so the adapter is notified there
            // whatever thread reported progress.
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * 上传成功
     *
     * @param model 该进度条目的model
     */
    @Override
    public void uploadSuccess(UploadFileModel model) {
        final UploadFileModel uploadModel = findModelByMd5(model);
        // With no matching entry, name or URL there is nothing to save; marking it failed with
        // saveFileUrlFlag true and uploadStep 2 makes a retry redo the full upload.
        if (uploadModel == null || StringUtils.isEmpty(uploadModel.getName()) || StringUtils.isEmpty(uploadModel.getFileUrl())) {
            uploadStep = 2;
            if (uploadModel != null) {
                uploadModel.setState(1);
                uploadModel.setSaveFileUrlFlag(true);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            CompanyService service = new CompanyService();
            // Saving name, URL and MD5 registers the uploaded file in the shared library; the list
            // is refreshed in onEnd rather than in each branch.
            manageRpcCall(service.saveSharedFile(uploadModel.getName(), uploadModel.getFileUrl(), uploadModel.getMd5()), new ErrorHandlingSubscriber<Boolean>() {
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
                    uploadModel.setState(1);
                    // A false flag makes the next retry call uploadSuccess again and repeat only
                    // this save.
                    uploadModel.setSaveFileUrlFlag(false);
                }

                @Override
                public void onSucceed(Boolean aBoolean) {
                    if (aBoolean != null && aBoolean) {
                        // Only a true reply completes the entry, with state 0 and full progress.
                        uploadModel.setState(0);
                        uploadModel.setProgress(100);
                    } else {
                        uploadModel.setState(1);
                    }
                    // The flag stores the server's answer, so after a false reply a retry repeats
                    // the save.
                    uploadModel.setSaveFileUrlFlag(aBoolean);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    // No request code is passed here, so onActivityResult has no branch that
                    // resumes this save.
                    VerifyPhoneActivity.jumpTo(UploadFileActivity.this);
                }
            });
        }
    }

    /**
     * 上传失败
     *
     * @param model 该进度条目的model
     */
    @Override
    public void uploadFail(UploadFileModel model) {
        // Only entries already in the list are marked failed, and the refresh is posted to the
        // main thread as in progress.
        UploadFileModel uploadModel = findModelByMd5(model);
        if (uploadModel != null) {
            uploadModel.setState(1);
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public void jumpToVerify() {
        // Request code 1 makes onActivityResult restart uploadFile after verification.
        VerifyPhoneActivity.jumpToForResult(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 with data is handled: a login resumes the flow chosen by request
        // code, a failed one closes the screen, and other results are ignored.
        if (resultCode == 1002 && data != null) {
            if (data.getBooleanExtra("isLogin", false)) {
                if (requestCode == 1) { //跳转到通用验证
                    UploadFileManager.getInstance().uploadFile(this, filePath, fileSuffix);
                } else if (requestCode == 2) { //跳转带上文件库的验证
                    checkSharedFileAndUpload(null);
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Any running upload is cancelled before the shared manager is torn down, ahead of the
        // base class teardown.
        UploadFileManager.getInstance().cancel();
        UploadFileManager.getInstance().destroy();
        super.onDestroy();
    }
}
