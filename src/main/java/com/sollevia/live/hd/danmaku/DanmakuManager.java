/*
 * Turns chat and gift messages into live scrolling danmaku on one DanmakuView. initCommonDanku
 * must run before createDanmu, because createDanmu reads the danmaku factory from the context that
 * init creates. Init prepares the view with a parser that yields an empty collection, so all
 * content arrives through addDanmaku, and the view starts from the prepared callback. pauseDanmu
 * and resumeDanmu act only once the view reports it is prepared. After releaseDanmu nulls the
 * view, the remaining methods skip their view work.
 */
package com.sollevia.live.hd.danmaku;

import android.content.Context;
import android.graphics.Color;

import com.sollevia.live.R;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.live.common.danmu.GiftDisplay;
import com.sollevia.live.common.utils.GiftUtils;

import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuManager {

    private DanmakuContext danmakuContext;
    private BaseDanmakuParser parser;

    private Context context;
    private DanmakuView danmakuView;
    public DanmakuManager(Context context, DanmakuView danmakuView) {
        this.context = context;
        this.danmakuView = danmakuView;
    }

    /**
     * parse returns a fresh empty Danmakus, so the view starts with nothing preloaded and shows
     * only what is added live.
     */
    private BaseDanmakuParser createParser() {
        return new BaseDanmakuParser() {
            protected Danmakus createDanmakus() { return new Danmakus();
            }
            @Override
            protected IDanmakus parse() { return createDanmakus();
            }
        };
    }

    /**
     * 弹幕清空
     */
    public void clearDanmu() {
        if (danmakuView != null) {
            danmakuView.clearDanmakusOnScreen();
        }
    }

    /**
     * 弹幕创建
     */
    public void createDanmu(List<GiftChatMessage> msgCache) {
        // A null or empty list does nothing.
        if (msgCache != null && msgCache.size() > 0) {
            StringBuilder danmu = new StringBuilder();
            for (int i = 0; i < msgCache.size(); i++) {
                BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
                // A null danmaku or a released view returns from the whole method, so the rest of
                // the batch is dropped, not just this message.
                if (danmaku == null) {
                    return;
                }
                if (danmakuView == null) {
                    return;
                }
                danmaku.padding = 11;
                danmaku.priority = 0;
                danmaku.isLive = true;
                // Stamping the view's current time makes the item eligible to show at once on the
                // live timeline.
                danmaku.setTime(danmakuView.getCurrentTime());
                danmaku.textSize = com.blankj.utilcode.util.SizeUtils.sp2px(15.0F);
                danmaku.textShadowColor = Color.argb(153, 0, 0, 0);
                GiftChatMessage msg = msgCache.get(i);
                if (msg != null) {
                    // 每条弹幕只显示当前消息
                    danmu.setLength(0);
                    // These defaults apply when fields are null. A missing sender still leaves the
                    // full-width colon, and a missing type-2 content becomes a single space. For
                    // example, sender "A" with content "hi" yields "A：hi".
                    String senderName = "：";
                    String msgContent = " ";
                    // Type 2 is shown as white chat text. Types 4 and 6 are shown in red as gift
                    // text. Any other type hits continue, so its danmaku is created but never
                    // added.
                    if (msg.getMsgType() == 2) {
                        if (msg.getSenderName() != null)
                            senderName =  msg.getSenderName() + "：";
                        if (msg.getMsgContent() != null)
                            msgContent = (msg.getMsgContent());
                        danmu.append(senderName).append(msgContent);
                        danmaku.text = danmu.toString();
                        danmaku.textColor = Color.WHITE;
                    } else if (msg.getMsgType() == 4 || msg.getMsgType() == 6) {
                        if (msg.getSenderName() != null)
                            senderName = msg.getSenderName() + "：";
                        GiftDisplay giftDisplay = null;
                        if (msg.getGiftId() != null) {
                            giftDisplay = GiftUtils.get(msg.getGiftId());
                        }
                        String giftContent;
                        // Type 6 uses the message content plus two spaces as the gift text. Type 4
                        // builds its text from string resources and gift data instead.
                        if (msg.getMsgType() == 6) {
                            if (msg.getMsgContent() != null)
                                msgContent = msg.getMsgContent();
                            giftContent = new StringBuilder()
                                    .append(msgContent).append("  ").toString();
                        } else {
                            StringBuilder builder = new StringBuilder();
                            builder.append(context.getResources().
                                    getString(R.string.hd_living_chat_content_small_gift));
                            // A small gift appends the gift name when a display entry exists, then
                            // a count string formatted with getGiftNum. Other gifts append only
                            // getGiftNameWithUnit, and only when a display entry was found.
                            if (GiftUtils.checkIsSmallGift(msg.getGiftId())) {
                                if (giftDisplay != null)
                                    builder.append(context.getResources().
                                            getString(giftDisplay.getGiftNameResId()));
                                builder.append(context.getResources().
                                        getString(R.string.hd_living_chat_content_small_gift_count, msg.getGiftNum()));
                            } else {
                                if (giftDisplay != null) {
                                    builder.append(giftDisplay.getGiftNameWithUnit(context));
                                }
                            }
                            giftContent = builder.toString();
                        }
                        danmu.append(senderName).append(giftContent);
                        danmaku.text = danmu.toString();
                        danmaku.textColor = Color.rgb(227,102,105);
                    } else {
                        continue;
                    }
                    danmakuView.addDanmaku(danmaku);
                }
            }
        }
    }

    /**
     * Builds the shared DanmakuContext and prepares the view; createDanmu depends on this having
     * run. Map key 1 is the same type code passed to createDanmaku, and it is capped at 3 lines.
     * Overlap settings are given for codes 1 and 5. Duplicate merging is off, scroll speed is
     * doubled and text scale stays at 1.
     */
    public void initCommonDanku() {
        //设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(1, 3);
        //设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        danmakuContext = DanmakuContext.create();
        danmakuContext
                .setDanmakuStyle(1, com.blankj.utilcode.util.SizeUtils.dp2px(1.0F))
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(2.0f)
                .setScaleTextSize(1.0f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        if (danmakuView != null) {
            parser = createParser();
            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void drawingFinished() {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                // Preparation completes through this callback, and starting only here keeps start
                // from running before the view is ready.
                @Override
                public void prepared() {
                    danmakuView.start();
                }
            });
            danmakuView.prepare(parser, danmakuContext);
            danmakuView.enableDanmakuDrawingCache(true);
        }
    }

    /**
     * 弹幕暂停
     */
    public void pauseDanmu() {
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    /**
     * danmakuView销毁
     */
    public void releaseDanmu() {
        // Nulling the field makes later calls skip their view work. The view is set only in the
        // constructor, so the manager cannot be reused after release.
        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
        }
    }

    /**
     * 弹幕恢复
     */
    public void resumeDanmu() {
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.resume();
        }
    }

}
