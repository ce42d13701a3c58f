package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): one item on screen, with the
 * text, colours, sizes, data tag, priority and live flag its callers set.
 */
public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;

    /** Time an item stays on screen in this stand-in, in ms. */
    private static final long DURATION = 3800;

    private final int type;
    private long time;
    public Object tag;
    public CharSequence text;
    public int textColor;
    public int textShadowColor;
    public float textSize = -1;
    public int padding;
    public float paintWidth = -1;
    public float paintHeight = -1;
    public byte priority;
    public boolean isLive;
    public long currentTime;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isTimeOut() {
        return currentTime - time > DURATION;
    }
}
