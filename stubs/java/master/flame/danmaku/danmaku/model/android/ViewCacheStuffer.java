package master.flame.danmaku.danmaku.model.android;

import android.text.TextPaint;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): draws each item from a view
 * holder the subclass makes and fills.
 */
public abstract class ViewCacheStuffer<VH extends ViewCacheStuffer.ViewHolder> extends BaseCacheStuffer {

    public abstract static class ViewHolder {
        protected final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract VH onCreateViewHolder(int viewType);

    public abstract void onBindViewHolder(int viewType, VH viewHolder, BaseDanmaku danmaku,
                                          AndroidDisplayer.DisplayerConfig displayerConfig, TextPaint paint);

    /** Makes and fills a holder for the item, as drawing it would. */
    public VH bind(BaseDanmaku danmaku) {
        VH holder = onCreateViewHolder(danmaku.getType());
        onBindViewHolder(danmaku.getType(), holder, danmaku, new AndroidDisplayer.DisplayerConfig(), new TextPaint());
        return holder;
    }
}
