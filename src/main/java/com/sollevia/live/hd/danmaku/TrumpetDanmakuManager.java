/*
 * Shows trumpet messages, type 3 only, as single-line scrolling danmaku with a yellow sender name
 * and white content. The text is drawn over a blue rounded pill painted by a custom cache stuffer.
 * initTrumpetDanku must run first: it builds the context that createDanmu draws danmaku from and
 * installs the stuffer and its proxy. The proxy clears the stuffer's cache for each danmaku the
 * library releases. The lifecycle methods mirror DanmakuManager: pause and resume require a
 * prepared view, and release nulls it.
 */
package com.sollevia.live.hd.danmaku;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import com.sollevia.live.common.danmu.GiftChatMessage;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.ui.widget.DanmakuView;

public class TrumpetDanmakuManager {

    private DanmakuContext danmakuContext;
    private DanmakuView danmakuView;

    public TrumpetDanmakuManager(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    private BaseDanmakuParser createParser() {
        return new BaseDanmakuParser() {
            protected Danmakus createDanmakus() {
                return new Danmakus();
            }

            @Override
            protected IDanmakus parse() {
                return createDanmakus();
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
     * Returns true only when the view exists and its visible set is non-null and empty. A released
     * view or a null set gives false, so true can be read as "nothing trumpet-related is on
     * screen".
     */
    public boolean getDanmakuViewState() {
        if (danmakuView != null && danmakuView.getCurrentVisibleDanmakus() != null) {
            return danmakuView.getCurrentVisibleDanmakus().isEmpty();
        } else {
            return false;
        }
    }

    /**
     * 弹幕创建
     */
    public void createDanmu(GiftChatMessage trumpetInfo) {
        if (trumpetInfo != null) {
            SpannableStringBuilder danmu = new SpannableStringBuilder();
            // Reads the factory from the context built in initTrumpetDanku, so that method must
            // have run.
            BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
            if (danmaku == null)
                return;
            if (danmakuView == null)
                return;
            // Any message type other than 3 returns without adding anything.
            if (trumpetInfo == null || trumpetInfo.getMsgType() != 3) {
                return;
            }
            String senderName = "：";
            if (trumpetInfo.getSenderName() != null) {
                senderName = (trumpetInfo.getSenderName() + "：");
            }
            SpannableString senderNameSpan = new SpannableString(senderName);
            // The sender is colored yellow and the content white. The spans survive because text
            // receives the spannable builder itself.
            senderNameSpan.setSpan(new ForegroundColorSpan(Color.rgb( 245, 232, 67)), 0, senderNameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            String msgContent = " ";
            if (trumpetInfo.getMsgContent() != null) {
                // Newlines become spaces so the message fits the one-line limit set for this view.
                msgContent = trumpetInfo.getMsgContent().replace("\n", " ");
            }
            SpannableString msgContentSpan = new SpannableString(msgContent);
            msgContentSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, msgContentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            danmu.append(senderNameSpan).append(msgContentSpan);
            danmaku.text = danmu;
            danmaku.priority = 0;
            danmaku.isLive = true;
            danmaku.setTime(danmakuView.getCurrentTime());
            danmaku.textSize = com.blankj.utilcode.util.SizeUtils.sp2px(15.0F);
            danmaku.textColor = Color.WHITE;
            danmakuView.addDanmaku(danmaku);

        }
    }

    public void initTrumpetDanku() {
        //设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        // Type code 1, as used by createDanmaku, is limited to a single line, so only one trumpet
        // row shows at a time.
        maxLinesPair.put(1, 1);
        //设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        // Created before the context so that setCacheStuffer below receives the instance, which is
        // also the one the proxy clears.
        cacheStuffer = new TrumpetCacheStuffer();
        danmakuContext = DanmakuContext.create();
        danmakuContext
                .setDanmakuStyle(0, 0.0F)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(2.0f)
                .setScaleTextSize(1.0f)
                .setCacheStuffer(cacheStuffer, cacheStufferProxy)
                .setMaximumLines(maxLinesPair)
                .setMaximumVisibleSizeInScreen(-1)
                .preventOverlapping(overlappingEnablePair);

        if (danmakuView != null) {
            BaseDanmakuParser parser = createParser();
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

    /**
     * Read by the proxy's releaseResource; it stays null until initTrumpetDanku runs, and clearing
     * is skipped until then.
     */
    private TrumpetCacheStuffer cacheStuffer;

    public BaseCacheStuffer.Proxy cacheStufferProxy = new BaseCacheStuffer.Proxy() {

        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
            if (danmaku.text instanceof Spanned) {
            }
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            // 清除缓存等操作
            if (cacheStuffer != null)
                cacheStuffer.clearCache(danmaku);
        }
    };

    /**
     * Paints a rounded pill behind each danmaku, draws no text stroke, and widens the padding to
     * 10dp before measuring.
     */
    private class TrumpetCacheStuffer extends SpannedCacheStuffer {

        /**
         * A single Paint is reused for every background; its colour is set again on each call.
         */
        final Paint paint = new Paint();

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
            // 绘制圆角矩形，指定好矩形的坐标点和圆角大小
            paint.setColor(Color.rgb(71, 124, 230));
            // rightWidth = (paintHeight - 19dp) / 2 is both the inset and the cap radius. E.g. paintHeight = 59 px at
            // density 1 gives 20: the rectangle spans y 10 to 50 (40 high = 2 × 20), and circles
            // of radius 20 centred at y 30 round off both ends.
            float rightWidth = (danmaku.paintHeight - com.blankj.utilcode.util.SizeUtils.dp2px(19.0F)) / 2.0F;
            float startX = left + rightWidth;
            float endX = left + danmaku.paintWidth - rightWidth;
            canvas.drawRect(startX, top + com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), endX, top + danmaku.paintHeight - com.blankj.utilcode.util.SizeUtils.dp2px(9.0F), paint);
            // The circle centre y, top + (paintHeight + 1dp) / 2, is the midpoint between the
            // rectangle's top edge (top + 10dp) and bottom edge (top + paintHeight − 9dp). Each
            // cap is therefore centred on the rectangle's edge.
            canvas.drawCircle(startX, top + (danmaku.paintHeight + com.blankj.utilcode.util.SizeUtils.dp2px(1.0F)) / 2.0F, rightWidth, paint);
            // This x equals endX, so the right cap sits on the rectangle's right edge just as the
            // left cap sits on startX.
            canvas.drawCircle(left + danmaku.paintWidth - rightWidth, top + (danmaku.paintHeight + com.blankj.utilcode.util.SizeUtils.dp2px(1.0F)) / 2.0F, rightWidth, paint);

        }

        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {

        }

        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            // The padding is set before super.measure computes paintWidth and paintHeight, so the
            // sizes that drawBackground uses already include it.
            danmaku.padding = com.blankj.utilcode.util.SizeUtils.dp2px(10.0F);
            super.measure(danmaku, paint, fromWorkerThread);
        }
    }
}
