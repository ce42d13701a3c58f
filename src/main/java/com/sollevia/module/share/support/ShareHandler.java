/*
 * Each method sends one kind of content to the given ShareChannel: share info, a large image from
 * bytes, an image by URL or by bytes, a mini-program card, or plain text.
 */
package com.sollevia.module.share.support;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.share.model.MiniProgramData;

/**
 * 一个分享渠道的实现：链接、图片、文字、小程序
 */
public interface ShareHandler {

    void share(ShareChannel channel, BXShareInfo shareInfo);

    void shareBigImg(ShareChannel channel, byte[] imgBytes);

    void shareImg(ShareChannel channel, String imgUrl);

    void shareImg(ShareChannel channel, byte[] imgBytes);

    void shareMiniProgram(ShareChannel channel, MiniProgramData data);

    void shareText(ShareChannel channel, String text);
}
