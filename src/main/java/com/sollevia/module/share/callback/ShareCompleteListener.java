/*
 * Callbacks ShareImageSender fires after saving or sharing an image.
 */
package com.sollevia.module.share.callback;

/**
 *  分享完成监听
 */
public interface ShareCompleteListener {

    void downLoadComplete();

    void shareMomentsComplete();

    void shareWeChatComplete();

}
