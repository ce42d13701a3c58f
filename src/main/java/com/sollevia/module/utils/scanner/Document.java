/*
 * An immutable pair of a document's full path and its file name, as the scanner fills them in.
 */
package com.sollevia.module.utils.scanner;

/**
 * 手机中扫描到的一个文档文件
 */
public class Document {

    private final String path;
    private final String title;

    public Document(String path, String title) {
        this.path = path;
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    /**
     * 文件名（含扩展名）
     */
    public String getTitle() {
        return title;
    }
}
