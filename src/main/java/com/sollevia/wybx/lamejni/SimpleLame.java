/*
 * Static JNI bindings to the native lame_pcm2mp3 library, which is loaded when the class
 * initializes, so every call fails if loading fails. init takes input and output sample rates,
 * channel count, bitrate and quality. encode takes left and right PCM buffers, and both encode and
 * flush write into a caller-supplied byte array and return an int.
 */
package com.sollevia.wybx.lamejni;

public class SimpleLame {
  static {
    System.loadLibrary("lame_pcm2mp3");
  }

  public static native void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate, int quality);

  public static void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate) {
    // Fills in a fixed quality of 7 for callers that omit it.
    init(inSampleRate, outChannel, outSampleRate, outBitrate, 7);
  }

    public static native String getVersion();

  public static native int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf);

  public static native int flush(byte[] mp3buf);

  public static native void close();
}
