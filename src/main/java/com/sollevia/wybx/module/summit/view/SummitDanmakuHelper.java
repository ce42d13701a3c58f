/*
 * Shows prize winners as scrolling danmaku over a DanmakuView, each item drawn from an inflated
 * winner layout rather than plain text. initTrumpetDanku must run first: it builds the
 * DanmakuContext and WinnerStuffer, prepares the view with an empty parser and starts it once
 * prepared. addWinnerDanmaku puts a PrizeWinner as the tag of a new item, and drawingCallback
 * downloads that winner's avatar, stores it on the winner and invalidates the item so
 * WinnerStuffer binds it again with the picture. On release the stuffer recycles the bitmap and
 * clears the tag, and releaseDanmaku nulls the view so later calls and late downloads do nothing.
 */
package com.sollevia.wybx.module.summit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.model.PrizeWinner;

import java.util.HashMap;
import java.util.Locale;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;
import master.flame.danmaku.ui.widget.DanmakuView;

public class SummitDanmakuHelper {
    private Context context;
    /**
     * Created in initTrumpetDanku, and addWinnerDanmaku reads its factory without a null check, so
     * initTrumpetDanku must be called first.
     */
    private DanmakuContext danmakuContext;
    /**
     * Set to null by releaseDanmaku; each use checks it, so later calls become no-ops.
     */
    private DanmakuView danmakuView;
    private WinnerStuffer winnerStuffer;

    public SummitDanmakuHelper(Context ctx, DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
        this.context = ctx;
    }

    /**
     * The parser yields an empty Danmakus, so the view starts with no items and gets all of them
     * through addWinnerDanmaku.
     */
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser createParser() {
        return new master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return createDanmakus();
            }

            protected Danmakus createDanmakus() {
                return new Danmakus();
            }
        };
    }

    public void initTrumpetDanku() {
        // Keys are danmaku types; winner items are created with type 1, so they get at most one
        // line and may overlap each other.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 1); // 滚动弹幕最大显示1行

        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, false);
        winnerStuffer = new WinnerStuffer();
        // 设置弹幕样式
        danmakuContext = DanmakuContext.create();
        danmakuContext.setDanmakuStyle(0, 0)
                .setDuplicateMergingEnabled(false) // 不启用合并重复弹幕
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1f)
                .setCacheStuffer(winnerStuffer, drawingCallback)
                .setMaximumLines(maxLinesPair) // 滚动弹幕最大显示1行
                .setMaximumVisibleSizeInScreen(3)
                .preventOverlapping(overlappingEnablePair);
        if (danmakuView != null) {
            master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser = createParser();
            // Drawing starts only from prepared, after the prepare call below has finished with
            // the parser and context; the other callbacks are left empty.
            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void drawingFinished() {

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

    void clearDanmakus() {
        if (danmakuView != null) {
            danmakuView.clearDanmakusOnScreen();
        }
    }

    void addWinnerDanmaku(PrizeWinner winner) {
        // Type 1 matches the key used in the line and overlap maps. The winner travels as the tag,
        // which the stuffer and drawingCallback cast back to PrizeWinner.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
        if (danmaku != null) {
            if (danmakuView == null || winner == null)
                return;
            danmaku.setTag(winner);
            danmaku.priority = 1;
            danmaku.isLive = false;
            // Timing the item at the view's current time makes it enter at the present playback
            // position.
            danmaku.setTime(danmakuView.getCurrentTime());
            danmakuView.addDanmaku(danmaku);
        }
    }

    void pauseDanmaku() {
        // isPrepared guards calls made before prepare has finished.
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    void resumeDanmaku() {
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.resume();
        }
    }

    /**
     * Nulling the field also makes the download callback in drawingCallback skip invalidating a
     * released view.
     */
    void releaseDanmaku() {
        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
        }
    }

    /**
     * Passed to the context with the stuffer: prepareDrawing loads the avatar, and releaseResource
     * drops the stuffer's cache for the item.
     */
    public BaseCacheStuffer.Proxy drawingCallback = new BaseCacheStuffer.Proxy() {

        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
            // Only calls off the worker thread start a download; the tag must be a PrizeWinner
            // here or the cast fails.
            if (!fromWorkerThread) {
                final PrizeWinner winner = (PrizeWinner) danmaku.tag;
                LogUtils.e("SummitDanmakuHelper:" + winner.getUserName() + "--" + winner.getUserLogo());
                WYImageLoader.getInstance().download(context, winner.getUserLogo(), new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        if (danmakuView != null) {
                            // The bitmap is kept on the winner so onBindViewHolder can show it;
                            // invalidating redraws the item, which otherwise keeps the placeholder
                            // drawn before the download finished.
                            winner.setResource(resource);
                            danmaku.setTag(winner);
                            danmakuView.invalidateDanmaku(danmaku, false);
                        }
                    }
                });
            }
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            if (winnerStuffer != null)
                winnerStuffer.clearCache(danmaku);
        }
    };

    /**
     * Looks up the avatar, name and prize views once per inflated item layout.
     */
    class WinnerViewHolder extends ViewCacheStuffer.ViewHolder {
        private final TextView nameView;
        private final TextView prizeView;
        private final RoundedImageView winnerImage;

        WinnerViewHolder(View itemView) {
            super(itemView);
            winnerImage = (RoundedImageView) itemView.findViewById(R.id.imv_winner);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            prizeView = (TextView) itemView.findViewById(R.id.tv_prize_number);
        }
    }

    class WinnerStuffer extends ViewCacheStuffer<WinnerViewHolder> {

        @Override
        public WinnerViewHolder onCreateViewHolder(int viewType) {
            // Each holder inflates item_prize_winner without a parent.
            return new WinnerViewHolder(View.inflate(context, R.layout.item_prize_winner, null));
        }

        @Override
        public void onBindViewHolder(int position, WinnerViewHolder holder, BaseDanmaku danmaku, master.flame.danmaku.danmaku.model.android.AndroidDisplayer.DisplayerConfig cacheInfo, TextPaint textPaint) {
            Object dataValue = danmaku.tag;
            if (dataValue instanceof PrizeWinner) {
                PrizeWinner prizeWinner = (PrizeWinner) dataValue;

                // With no user name both texts are blanked and the avatar shows the placeholder.
                if (TextUtils.isEmpty(prizeWinner.getUserName())) { // empty
                    holder.nameView.setText("");
                    holder.prizeView.setText("");
                    holder.winnerImage.setImageResource(R.mipmap.base_bg_head_circle);

                } else {
                    holder.nameView.setText(prizeWinner.getUserName());

                    Float divide = prizeWinner.getDividePrize();
                    // A null prize is formatted as 0f, in the default locale, through the
                    // summit_winner_prize_number pattern.
                    holder.prizeView.setText(String.format(Locale.getDefault(), context.getString(R.string.summit_winner_prize_number), divide == null ? 0f : divide));
                    Bitmap headBitmap = prizeWinner.getResource();
                    RoundedImageView iv = holder.winnerImage;
                    // Until the download finishes the winner has no bitmap and the placeholder
                    // head is shown.
                    if (headBitmap != null) {
                        iv.setImageBitmap(headBitmap);
                    } else {
                        iv.setImageResource(R.mipmap.base_bg_head_circle);
                    }
                }
                LogUtils.e("SummitDanmakuHelper:", "display bitmap .. text=" + prizeWinner.getUserName());
            }
        }

        @Override
        public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
            super.prepare(danmaku, fromWorkerThread);
            // Timed-out items return here after the base prepare; others only log the time.
            if (danmaku.isTimeOut()) {
                return;
            }
            LogUtils.e("SummitDanmakuHelper:", "prepare..." + System.currentTimeMillis());
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            super.releaseResource(danmaku);
            LogUtils.e("SummitDanmakuHelper:", "-----release-------");
            Object dataTag = danmaku.tag;
            if (dataTag != null && dataTag instanceof PrizeWinner) {
                PrizeWinner prizeWinner = (PrizeWinner) dataTag;
                Bitmap bitmap = prizeWinner.getResource();
                if (bitmap != null) {
                    // Recycling the bitmap and clearing the tag leaves the released item holding
                    // neither the winner nor its avatar.
                    bitmap.recycle();
                }
            }
            danmaku.setTag(null);
        }

    }


}
