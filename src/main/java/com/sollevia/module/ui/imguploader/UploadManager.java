/*
 * Keeps the ordered list of image entries behind an upload grid and tracks each entry's status.
 * Entries come from setup, as already uploaded server URLs marked DONE, or from upload, which
 * appends local files marked UPLOADING and hands them to the shared FileUploader. The uploader's
 * success and failure callbacks find the matching entry by local path and refresh its status. Each
 * refresh calls this manager's uploadNotification, which relays the change to every registered
 * notifier. The counts and checkAvailable are derived by scanning the list, and one shared
 * instance is kept statically while getSingleInstance builds independent ones.
 */
package com.sollevia.module.ui.imguploader;

import android.text.TextUtils;

import com.sollevia.bxs.model.claim.BXClaimExample;
import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;

import java.util.ArrayList;
import java.util.List;

public class UploadManager implements UploadNotifier {

    private List<UploadImage> images = new ArrayList<>();

    /**
     * Shared instance returned by getInstance; newInstance clears and returns this same object
     * rather than making a new one.
     */
    private static UploadManager instance = new UploadManager();

    /**
     * Status codes stored in UploadImage.uploadStatus; the builder default 0 matches none of them.
     */
    public static final int DONE = 2;

    public static final int UPLOADING = 1;

    public static final int FAIL = 3;

    private static UploadManager customModel = null;

    private List<UploadNotifier> notifiers = new ArrayList<>();

    private BXClaimExample claimExample;

    public static UploadManager getCustomModel() {
        return customModel;
    }

    public static void setCustomModel(UploadManager customModel) {
        UploadManager.customModel = customModel;
    }

    public static UploadManager getInstance() {
        return instance;
    }

    /**
     * Resetting also clears the notifier list, so listeners registered before this call stop being
     * told about changes.
     */
    public static UploadManager newInstance() {
        instance.reset();
        return instance;
    }

    /**
     * Builds a manager that is not shared with getInstance, seeded with the given URLs as DONE
     * entries.
     */
    public static UploadManager getSingleInstance(List<String> defaultList) {
        UploadManager manager = new UploadManager();
        manager.setup(defaultList);
        return manager;
    }

    /**
     * Duplicates are not filtered, so adding the same notifier twice makes it fire twice per
     * change.
     */
    public void addNotification(UploadNotifier notifier) {
        if (notifier != null) {
            notifiers.add(notifier);
            // 先通知一次，变更一下
            notifier.uploadNotification();
        }
    }

    private int countByStatus(int status) {
        int count = 0;
        if (images == null || images.size() == 0) {
            return count;
        }
        for (UploadImage image : images) {
            if (image == null) {
                continue;
            }
            if (image.getUploadStatus() == status) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the first entry whose local path equals filePath and that is still UPLOADING; if one
     * path was picked twice, each result goes to the earliest entry not yet resolved.
     */
    private UploadImage findUploadingImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        if (images == null || images.isEmpty()) {
            return null;
        }
        for (UploadImage image : images) {
            if (!TextUtils.equals(image.getLocalPath(), filePath)) {
                continue;
            }
            if (image.getUploadStatus() != UPLOADING) {
                continue;
            }
            return image;
        }
        return null;
    }

    public UploadImage get(int index) {
        if (index < 0 || index >= images.size()) {
            return null;
        }
        return images.get(index);
    }

    public BXClaimExample getClaimExample() {
        return claimExample;
    }

    /**
     * Only entries with a non-empty server URL are included, in list order; entries picked for
     * upload have no URL until their upload succeeds.
     */
    public List<String> getUploadedUrls() {
        List<String> urls = new ArrayList<>();
        for (UploadImage image : images) {
            if (!TextUtils.isEmpty(image.getServerUrl())) {
                urls.add(image.getServerUrl());
            }
        }
        return urls;
    }

    public boolean remove(int index) {
        if (index < 0 || index >= images.size()) {
            return false;
        }
        return remove(images.get(index));
    }

    /**
     * The entry's subscription is cancelled before it leaves the list, then all notifiers are
     * told.
     */
    public boolean remove(UploadImage image) {
        if (image == null) {
            return false;
        }
        if (!images.contains(image)) {
            return false;
        }
        image.drop();
        boolean flag = images.remove(image);
        uploadNotification();
        return flag;
    }

    /**
     * 移除所有图片
     */
    public boolean removeAll() {
        for (UploadImage image : images) {
            if (image != null) {
                image.drop();
            }
        }
        images.clear();
        uploadNotification();
        return true;
    }

    public void removeNotification(UploadNotifier notifier) {
        if (notifier == null) {
            return;
        }
        if (notifiers.contains(notifier)) {
            notifiers.remove(notifier);
        }
    }

    /**
     * Unlike removeAll, this does not notify, and it also unregisters every notifier.
     */
    public void reset() {
        for (UploadImage image : images) {
            image.drop();
        }
        images.clear();
        notifiers.clear();
    }

    public void setClaimExample(BXClaimExample claimExample) {
        this.claimExample = claimExample;
    }

    /**
     * Replaces the list without notifying; null or empty URLs are skipped, and a null list leaves
     * the manager empty.
     */
    public void setup(List<String> defaultList) {
        images.clear();
        if (defaultList == null) {
            return;
        }
        for (String url : defaultList) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            images.add(new UploadImage.UploadImageBuilder()
                    .uploadStatus(DONE)
                    .serverUrl(url)
                    .create());
        }
    }

    public int size() {
        return images != null ? images.size() : 0;
    }

    /**
     * New entries are appended with this manager as their notifier, but no notification is sent
     * when they are added; the listener set on the shared FileUploader resolves them as results
     * arrive.
     */
    public void upload(List<String> pickedImagesList, BXFileUploadRequest request) {
        // 1.生成本地UploadImage并添加
        // 2.上传
        // 3.回来后更新
        for (String localPath : pickedImagesList) {
            UploadImage image = new UploadImage.UploadImageBuilder()
                    .uploadStatus(UPLOADING)
                    .localPath(localPath)
                    .notification(this)
                    .create();
            images.add(image);
        }

        // 4.回调
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void uploadFail(UploadItem item) {
                // 更新失败
                UploadImage image = findUploadingImage(item.getFilePath());
                if (image == null) {
                    return;
                }
                image.refreshUploadStatus(FAIL);
            }

            @Override
            public void uploadSuccess(UploadItem item) {
                // 更新成功
                UploadImage image = findUploadingImage(item.getFilePath());
                if (image == null) {
                    return;
                }
                // The URL is stored before the status refresh, so notifiers already see it when
                // they redraw.
                image.setServerUrl(item.getFileUrl());
                image.refreshUploadStatus(DONE);
            }
        });
        FileUploader.getInstance().doUploadImageList(pickedImagesList, 500L, request);
    }

    public int uploadFailedCount() {
        return countByStatus(FAIL);
    }

    @Override
    public void uploadNotification() {
        if (notifiers == null || notifiers.size() == 0) {
            return;
        }
        for (UploadNotifier notifier : notifiers) {
            if (notifier == null) {
                continue;
            }
            notifier.uploadNotification();
        }
    }

    public int uploadSucceedCount() {
        return countByStatus(DONE);
    }

    public int uploadingCount() {
        return countByStatus(UPLOADING);
    }

    /**
     * True when every entry is DONE, including when the list is empty (0 equals 0); any uploading
     * or failed entry makes it false.
     */
    public boolean checkAvailable() {
        return uploadSucceedCount() == size();
    }
}
