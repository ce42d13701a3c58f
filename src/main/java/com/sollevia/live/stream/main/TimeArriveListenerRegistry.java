package com.sollevia.live.stream.main;

/**
 * Lets a parent fragment hold TimeArriveListener instances; SpeakerFragment registers itself
 * through it.
 */
public interface TimeArriveListenerRegistry {
    /**
     * 注册一个监听
     * @param listener 监听
     */
    void addLister(TimeArriveListener listener);

    /**
     * 移除一个监听
     * @param listener 监听
     */
    void removeLister(TimeArriveListener listener);
}
