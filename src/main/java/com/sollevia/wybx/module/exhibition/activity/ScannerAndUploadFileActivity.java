/*
 * Lists the scanned documents found by ScannerTask and lets the user upload each one, then
 * registers the uploaded file with LearningObservableService. A row action arrives as a handler
 * message that carries the UploadItem and its adapter position. startUpload passes the file to the
 * FileUploader singleton, which reports back through this activity's UploadCallback methods.
 * uploadingList tracks items in flight, and positionByPath maps each path to its row so only that
 * row is refreshed. If the uploader asks for login, the pending item is retried after a login
 * result that reports success.
 */
package com.sollevia.wybx.module.exhibition.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadCallback;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.module.utils.scanner.Document;
import com.sollevia.module.utils.scanner.ScannerTask;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.ued.toast.DialogToast;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/wybx/scannerAndUploadFile")
public class ScannerAndUploadFileActivity extends BaseActivity implements UploadCallback {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private HeaderRvAdapter<UploadItem> uploadAdapter;

    /**
     * The last item received through a message; it is kept so it can be retried after login.
     */
    private UploadItem pendingFile;
    /**
     * Items whose upload is in progress; entries are matched by file path, not by identity.
     */
    private List<UploadItem> uploadingList = new ArrayList<>();
    /**
     * Maps a file path to its row position until the upload finishes or fails.
     */
    private HashMap<String, Integer> positionByPath = new HashMap<>();

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, ScannerAndUploadFileActivity.class));
    }

    /**
     * Each document becomes a row with state -1 and progress 0.
     */
    private List<UploadItem> toUploadItems(List<Document> documents) {
        List<UploadItem> list = new ArrayList<>();
        for (Document doc : documents) {
            UploadItem item = new UploadItem();
            item.setFilePath(doc.getPath());
            item.setName(doc.getTitle());
            item.setState(-1);
            item.setProgress(0);
            list.add(item);
        }
        return list;
    }

    private void onBackClick(View view){
        finish();
    }

    /**
     * The type is the extension with a leading dot, so "/x/a.pdf" gives ".pdf". The item's state
     * is set to 2 before the uploader is called.
     */
    private void startUpload(UploadItem item){
        if(item == null){
            return;
        }

        String filePath = item.getFilePath();
        String type = "."+FileUtils.getFileExtension(filePath);
        item.setState(2);

        FileUploader.getInstance().doUploadFile(filePath,type);
    }

    /**
     * Searches from the newest end for the first in-flight entry with the same path, writes
     * progress and state into it and removes it. Then the row is refreshed and its cached position
     * is dropped.
     */
    private void updateUploadState(final UploadItem item,
                                   int progress,
                                   int state) {
        for (int i = uploadingList.size() - 1; i >= 0; i--) {
            if (uploadingList.get(i).getFilePath().equals(item.getFilePath())) {
                uploadingList.get(i).setProgress(progress);
                uploadingList.get(i).setState(state);

                // 当前任务更新完成后，从正在上传队列移除
                uploadingList.remove(i);
                break;
            }
        }

        // The null check avoids unboxing a missing position into int.
        if (positionByPath.get(item.getFilePath()) != null) {
            int position = positionByPath.get(item.getFilePath());
            // 上传保存完成，不再需要缓存进度位置
            positionByPath.remove(item.getFilePath());
            uploadAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Called by ScannerTask with the documents it found; a null or empty list shows the no-data
     * state.
     */
    private void onDocumentsLoaded(List<Document> list) {
        // 有文件
        if (list != null && !list.isEmpty()) {
            setLoadDataSucceed(null);
            uploadAdapter.addAllAndNotifyChanged(toUploadItems(list), true);

        } else {
            // 无文件
            setNoData(null, null);
        }
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void getHostInfoSuccess(UploadItem item) {
        if(item == null){
            return;
        }

        // Copies the file URL from the callback item onto the matching in-flight entry.
        for(int i=uploadingList.size()-1;i>=0;i--){
            if(uploadingList.get(i).getFilePath().equals(item.getFilePath())){
                uploadingList.get(i).setFileUrl(item.getFileUrl());
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_scanner;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Only this message code is acted on, yet true is returned for every message.
        if(msg.what == 3364096){
            if(msg.obj instanceof UploadItem){
                BxsStatsUtils.recordClickEvent(TAG, "btn_sc");
                pendingFile = (UploadItem) msg.obj;
                startUpload(pendingFile);

                String filePath = pendingFile.getFilePath();

                // arg1 carries the adapter position of the row that sent the message.
                positionByPath.put(filePath,msg.arg1);
                uploadingList.add(pendingFile);
                uploadAdapter.notifyItemChanged(msg.arg1);
            }
        }
        return true;
    }

    @Override
    public void initData() {
        // The loading state stays until ScannerTask hands its list to onDocumentsLoaded.
        setLoading(null);

        new ScannerTask(getApplicationContext(), this::onDocumentsLoaded).execute();
    }

    @Override
    public void initView() {
        uploadAdapter = new HeaderRvAdapter<>(this, R.layout.item_scanner_file, getHandler());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(uploadAdapter);

        // Registers this activity as the uploader singleton's listener; onDestroy releases the
        // uploader.
        FileUploader.getInstance().setUploadFileUiDisplayListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.scanner_upload_title);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);

        return true;
    }

    @Override
    public void jumpToVerify() {
        // Opens login with request code 1 and takes the pending item out of the in-flight list, so
        // onActivityResult can add it back when it retries.
        LoginRouter.LoginRoute.postcard().navigation(this,1);
        uploadingList.remove(pendingFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Retries only for result code 1002 with isLogin set. pendingFile is cleared after the
        // retry, so a later result does not start it again.
        if(resultCode == 1002){
            if(data == null){
                return;
            }

            if(data.getBooleanExtra("isLogin",false)){
                if(pendingFile != null ){
                    startUpload(pendingFile);
                    uploadingList.add(pendingFile);
                    pendingFile = null;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the uploader singleton and clears all upload bookkeeping.
        FileUploader.getInstance().release();
        uploadingList.clear();
        positionByPath.clear();
        pendingFile = null;
    }

    @Override
    public void progress(UploadItem item) {
        if(item == null){
            return;
        }
        // Copies progress into the in-flight entry. The row position is kept, because only
        // updateUploadState removes it.
        for(int i=uploadingList.size()-1;i>=0;i--){
            if(uploadingList.get(i).getFilePath().equals(item.getFilePath())){
                uploadingList.get(i).setProgress(item.getProgress());
                break;
            }
        }

        if (positionByPath.get(item.getFilePath()) != null) {
            int position = positionByPath.get(item.getFilePath());
            uploadAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void uploadFail(UploadItem item) {
        if(item == null){
            return;
        }
        new DialogToast(this)
                .setIcon(R.mipmap.toast_icon_dialog_fail)
                .setMessage(getString(R.string.scanner_upload_btn_fail))
                .show();
        // A failed upload is recorded with progress 0 and state 1.
        updateUploadState(item, 0, 1);
    }

    @Override
    public void uploadSuccess(UploadItem item) {
        if(item == null){
            return;
        }
        // The MD5 is computed from the local file only when the item does not already have one.
        if(TextUtils.isEmpty(item.getMd5())){
            item.setMd5(EncryptUtils.getMD5File(item.getFilePath()));
        }

        final UploadItem finalItem = item;
        ErrorHandlingSubscriber<Boolean> subscriber = new ErrorHandlingSubscriber<Boolean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                updateUploadState(finalItem, 0, 1);
            }

            @Override
            public void onSucceed(Boolean response) {
                // A null response leaves the item in the in-flight list. true records progress 100
                // and state 0; false or an error records 0 and 1.
                if(response == null){
                    return;
                }

                if(response){
                    updateUploadState(finalItem, 100, 0);
                }else{
                    updateUploadState(finalItem, 0, 1);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // On a verify error, login opens without a request code.
                LoginRouter.LoginRoute.postcard().navigation(ScannerAndUploadFileActivity.this);
            }
        };

        // Registers the uploaded file by name, URL from the callback item, MD5 and the value 2.
        manageRpcCall(new LearningObservableService().saveSharedFile(item.getName(),
                item.getFileUrl(),
                item.getMd5(),
                2),
                subscriber);
    }
}
