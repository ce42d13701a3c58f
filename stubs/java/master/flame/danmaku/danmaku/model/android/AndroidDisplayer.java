package master.flame.danmaku.danmaku.model.android;

/**
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): the displayer's drawing settings type.
 */
public class AndroidDisplayer {

    public static class DisplayerConfig {
    }
}
