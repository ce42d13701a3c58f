/*
 * Wraps the native MP3 encoding library, which is loaded when the class initializes; configure
 * sets quality 7, and encode, flush and close are used after it in that order.
 */
package com.sollevia.recordkit;

class SimpleLame {
    static {
        System.loadLibrary("lame_pcm2mp3");
    }

    static void configure(int inSampleRate, int outChannelCount, int outSampleRate, int outBitrate) {
        init(inSampleRate, outChannelCount, outSampleRate, outBitrate, 7);
    }

    static native void init(int inSampleRate, int outChannelCount, int outSampleRate, int outBitrate, int quality);
    static native int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf);
    static native int flush(byte[] mp3buf);
    static native void close();
}
