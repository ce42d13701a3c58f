/*
 * Holds the output path, sample rate and two Android handlers for one recording, plus a volatile
 * flag shared with RecordingThread: start launches that thread only while the flag is clear, and
 * stop clears it so the thread's read loop ends.
 */
package com.sollevia.wybx.activity.ui.audiorecorder;

import android.os.Handler;

import java.security.InvalidParameterException;

/**
 * 语音录制的工具类
 * 
 *
 */
public class RecMicToMp3Util {
	String filePath;
	int sampleRate;
	volatile boolean recording = false;
	Handler handler;
	Handler volumeHandler;

	/**
	 * Rejects a sample rate of zero or below; the handler passed here becomes volumeHandler, while
	 * the status handler comes only from setHandle.
	 */
	public RecMicToMp3Util(String file, int s, Handler handler) {
		if (s <= 0) {
			throw new InvalidParameterException("Invalid sample rate specified.");
		}
		filePath = file;
		sampleRate = s;
		volumeHandler = handler;

	}

	public boolean isRecording() {
		return recording;
	}

	public void setHandle(Handler handler) {
		this.handler = handler;
	}

	public void start() {
		if (!recording)
			new RecordingThread(this).start();
	}

	public void stop() {
		recording = false;
	}
}
