/*
 * Static helpers for uploads: a rounded percentage, a file name taken from a path, an OSS URL
 * built from host info, and UploadItem records for a failed upload (state 1) or an upload in
 * progress (state 2). Both builders stamp the current date as yyyy-MM-dd, set progress to zero and
 * the save-URL flag to true, and take an MD5 from EncryptUtils.getMD5File on the path.
 */
package com.sollevia.module.upload;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.uploadFile.BXFileUploadHostInfo;
import com.sollevia.module.file.upload.UploadFileInfo;
import com.sollevia.module.utils.EncryptUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

public class UploadUtils {

    /**
     * 计算上传百分比
     *
     * @param currentSize
     * @param totalSize
     */
    public static int calculatePercent(long currentSize, long totalSize) {

        // Formats with no fraction digits and parses the text back, so DecimalFormat's default
        // half-even rounding applies: 1 of 3 gives 33.33 and returns 33, and 1 of 8 gives 12.5 and
        // returns 12.
        NumberFormat numberFormat = NumberFormat.getInstance();
        DecimalFormat df = (DecimalFormat) numberFormat;
        df.setMaximumFractionDigits(0);
        float percentF = (float) currentSize / (float) totalSize * 100;
        return Integer.valueOf(df.format(percentF));
    }

    /**
     * 获取文件名称
     */
    public static String getLocalFileName(String filePath){
        String fileName = "未知文件";
        if(!TextUtils.isEmpty(filePath)){
            // Takes the text between the last separator and the last dot, so
            // /sdcard/docs/report.pdf gives report. A path with no separator, no dot, or a dot
            // directly after the separator, such as /a/.cfg, keeps the default name; a null or
            // empty path gives an empty string.
            int fileNameStartIndex = filePath.lastIndexOf(File.separatorChar);
            int fileNameEndIndex = filePath.lastIndexOf('.') ;
            if (fileNameStartIndex != -1
                    && fileNameEndIndex != -1
                    && fileNameEndIndex > fileNameStartIndex + 1) {
                // The pre-increment starts the name one character after the separator.
                fileName = filePath.substring(++fileNameStartIndex, fileNameEndIndex);
            }
        }else {
            fileName = "";
        }
        return fileName;
    }

    /**
     *  生成失败的电子文件
     */
    public static UploadItem makeFailUploadModel(String filePath, UploadFileInfo uploadFileInfo) {
        UploadItem uploadItem = new UploadItem();
        uploadItem.setName(getLocalFileName(filePath));
        uploadItem.setProgress(0);
        uploadItem.setState(1);
        uploadItem.setTime(TimeUtils.date2String(new Date(),"yyyy-MM-dd"));
        uploadItem.setFilePath(filePath);
        uploadItem.setFileUrl("");
        uploadItem.setSaveFileUrlFlag(true);
        // Hashes the file at filePath for the item's MD5.
        uploadItem.setMd5(EncryptUtils.getMD5File(filePath));
        // A null upload info leaves the item's OSS model unset.
        if(uploadFileInfo != null){
            uploadItem.setOssFileModel(uploadFileInfo);
        }
        return uploadItem;
    }

    /**
     * 生成oss文件路径
     */
    public static String makeOssFileUrl(BXFileUploadHostInfo ossFileModel, String md5) {
        String bucket = ossFileModel.getBucket();
        String endpoint = ossFileModel.getEndpoint();
        String fileDir = ossFileModel.getDir();
        String fileName = ossFileModel.getFileName();
        String cdnDomain = ossFileModel.getCdn();

        // With a CDN domain the result is the domain, a slash, then dir, fileName and md5 joined
        // with no separators between them.
        if(!TextUtils.isEmpty(cdnDomain)) {
            // cdnDomain不为空，不需要拼bucket
            return cdnDomain + "/" + fileDir + fileName + md5;
        }
        else {
            // cdnDomain为空时拼接bucket域名
            String path = "";
            String httpHeader = "http://";
            String endPointHeader = "://";
            int staIndx = endpoint.lastIndexOf(endPointHeader);
            if (staIndx != -1) {
                staIndx = staIndx + endPointHeader.length();
                int endIndx = endpoint.length();
                path = httpHeader + bucket + "." + endpoint.substring(staIndx, endIndx) + "/" + fileDir + fileName + md5;
            }
            return path;
        }
    }

    /**
     * 生成上传中的文件模型
     */
    public static UploadItem makeUploadingUploadModel(UploadFileInfo uploadFileModel, String fileUrl) {
        // With a null upload info only progress, state, date, URL and flag are set, and name, path
        // and MD5 stay unset.
        UploadItem uploadItem = new UploadItem();
        if (uploadFileModel != null) {
            uploadItem.setName(getLocalFileName(uploadFileModel.getFilePath()));
            uploadItem.setFilePath(uploadFileModel.getFilePath());
            uploadItem.setMd5(EncryptUtils.getMD5File(uploadFileModel.getFilePath()));
            uploadItem.setOssFileModel(uploadFileModel);
        }
        uploadItem.setProgress(0);
        uploadItem.setState(2);
        uploadItem.setTime(TimeUtils.date2String(new Date(),"yyyy-MM-dd"));
        // fileUrl is stored as given, whereas the failure builder always stores an empty URL.
        uploadItem.setFileUrl(fileUrl);
        uploadItem.setSaveFileUrlFlag(true);
        return uploadItem;
    }
}
