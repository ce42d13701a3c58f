/*
 * Nothing is drawn and no drawing thread runs: added items stay until cleared, updateTimer and
 * drawingFinished are never called, and the library's later danmakuShown call comes at once from
 * addDanmaku.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a view that keeps the items
 * added to it (drawing nothing) and runs its callback's prepared() once prepare is called.
 */
public class DanmakuView extends View {

    private DrawHandler.Callback callback;
    private DanmakuContext danmakuContext;
    private final List<BaseDanmaku> shown = new ArrayList<>();
    private boolean prepared;
    private boolean paused;
    private long startTime;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        danmakuContext = context;
        if (parser != null) {
            parser.getDanmakus();
        }
        prepared = true;
        post(() -> {
            if (prepared && callback != null) {
                callback.prepared();
            }
        });
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void resume() {
        paused = false;
    }

    /**
     * Counts uptime since start() and keeps running while paused, unlike the library's drawing
     * timer, which stops.
     */
    public long getCurrentTime() {
        return startTime == 0 ? 0 : SystemClock.uptimeMillis() - startTime;
    }

    public void addDanmaku(BaseDanmaku item) {
        shown.add(item);
        if (danmakuContext != null && danmakuContext.cacheStuffer != null) {
            danmakuContext.cacheStuffer.prepare(item, false);
        }
        if (callback != null) {
            callback.danmakuShown(item);
        }
    }

    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        invalidate();
    }

    /** The items added and not cleared, oldest first. */
    public List<BaseDanmaku> getShownDanmakus() {
        return new ArrayList<>(shown);
    }

    /** The items added and not cleared, as the library's visible list. */
    public IDanmakus getCurrentVisibleDanmakus() {
        Danmakus danmakus = new Danmakus();
        for (BaseDanmaku item : shown) {
            danmakus.addItem(item);
        }
        return danmakus;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void clearDanmakusOnScreen() {
        if (danmakuContext != null && danmakuContext.cacheStuffer != null) {
            for (BaseDanmaku item : shown) {
                danmakuContext.cacheStuffer.releaseResource(item);
            }
        }
        shown.clear();
    }

    public void release() {
        clearDanmakusOnScreen();
        prepared = false;
        callback = null;
    }
}
