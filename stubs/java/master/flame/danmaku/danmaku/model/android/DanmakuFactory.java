package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): makes items of a type.
 */
public class DanmakuFactory {

    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku(type);
    }
}
