package com.sollevia.wybx.javascriptinterface;

/**
 * What a study article page asks of the app through {@link JavaScriptInterface}.
 */
public interface JavaScriptCallback {

    /** 评论点赞 */
    void androidLikeComment(int commentId);

    /** 查看文中图片，data 为图片信息 */
    void viewImage(String data);

    /** 分享，type 为分享渠道 */
    void share(int type, long contentId);

    /** 文章点赞 */
    void likeArticle(String data);

    void requireActionSheet(String data);

    void performActionSheet(String data);

    void directShowActionSheet(String data);

    /** 关闭页面 */
    void closeView();

    /** 打开 app 的页面，如 "login" */
    void androidGotoView(String data);

    /** 检查新版本 */
    void checkVersion();

    /** 关注 */
    void followBigStar(String data);
}
