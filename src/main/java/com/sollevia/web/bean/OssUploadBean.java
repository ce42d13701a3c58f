/*
 * Holds two upload parameters as strings, ossType and folderName, with no defaults or checks.
 */
package com.sollevia.web.bean;

public class OssUploadBean {
    private String ossType;
    private String folderName;

    public String getFolderName() {
        return folderName;
    }

    public String getOssType() {
        return ossType;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }
}
