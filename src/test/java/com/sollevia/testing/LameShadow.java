package com.sollevia.testing;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow for the app's LAME encoder (com.sollevia.recordkit.SimpleLame), whose natives live in
 * liblame_pcm2mp3.so and load on no host JVM: the library is not loaded and each native hands its work to
 * jump3r (a pure-Java port of LAME), so a recording is a real MP3 file.
 * Use: @Config(instrumentedPackages = "com.sollevia.recordkit", shadows = LameShadow.class).
 */
@Implements(className = "com.sollevia.recordkit.SimpleLame", isInAndroidSdk = false)
public class LameShadow {
    private static LameEncoder encoder;

    /** The recording device the recorders need: a mounted card, the record permission, a microphone handing over silence every 20 ms. */
    public static void silentMicrophone(android.app.Application app) {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                android.os.SystemClock.sleep(20);
                return sizeInShorts;
            }
        });
    }

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void init(int inSampleRate, int outChannelCount, int outSampleRate, int outBitrate, int quality) {
        AudioFormat pcm = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, inSampleRate, 16, outChannelCount,
                2 * outChannelCount, inSampleRate, false);
        encoder = new LameEncoder(pcm, outBitrate, outChannelCount == 1 ? LameEncoder.CHANNEL_MODE_MONO
                : LameEncoder.CHANNEL_MODE_JOINT_STEREO, quality, false);
    }

    /** The callers pass mono input as both channels: the left one is encoded. */
    @Implementation
    protected static int encode(short[] left, short[] right, int samples, byte[] mp3buf) {
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            pcm[2 * i] = (byte) left[i];
            pcm[2 * i + 1] = (byte) (left[i] >> 8);
        }
        int written = 0;
        byte[] out = new byte[encoder.getMP3BufferSize()];
        for (int at = 0, step = encoder.getPCMBufferSize(); at < pcm.length; at += step) {
            int n = encoder.encodeBuffer(pcm, at, Math.min(step, pcm.length - at), out);
            System.arraycopy(out, 0, mp3buf, written, n);
            written += n;
        }
        return written;
    }

    @Implementation
    protected static int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }

    @Implementation
    protected static void close() {
        if (encoder != null) encoder.close();
        encoder = null;
    }
}
