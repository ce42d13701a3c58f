/*
 * Records microphone audio on a background thread and streams it through the native MP3 encoder
 * into a file. start sets a volatile flag and hands the work to a single-thread executor. That
 * thread opens the recorder and the output file, configures the encoder, and loops through
 * reading, level measurement and encoding until stop clears the flag or an error breaks the loop.
 * Failures and progress go to the optional status handler as integer codes, and a coarse input
 * level goes to the level handler on each read.
 */
package com.sollevia.recordkit;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.Executors;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidParameterException;

public class MicRecorder {
	private volatile boolean recording = false;
	private String outputPath;
	private int sampleRate;
	private Handler levelHandler;
	private Handler statusHandler;

	public MicRecorder(String outputPath, int sampleRate, Handler levelHandler) {
		// The rate sizes both the sample buffer and the encoder input, so zero or negative values
		// are rejected up front.
		if (sampleRate <= 0) {
			throw new InvalidParameterException("Invalid sample rate specified.");
		}

		this.outputPath = outputPath;
		this.sampleRate = sampleRate;
		this.levelHandler = levelHandler;
	}

	public boolean isRecording() {
		return this.recording;
	}
	public void setHandle(Handler statusHandler)
	{
		this.statusHandler = statusHandler;
	}
	/**
	 * Because the flag check is synchronized, calling start again while recording does nothing.
	 */
	public synchronized void  start() {
		if (this.recording) {
			return;
		}
		this.recording = true;

		Executors.newSingleThreadExecutor().execute(new Runnable() {
			public void run() {
				Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
				int bufferRead = 0;
				int bufferSize = AudioRecord.getMinBufferSize(sampleRate, 16, 2);

				// A negative size sends code 2 and resets the flag, so start can be called again.
				if (bufferSize < 0) {
					if (statusHandler != null) {
						statusHandler.sendEmptyMessage(2);
					}

					recording = false;
					return;
				}

				AudioRecord audioRecord = new AudioRecord(1, sampleRate, 16, 2, bufferSize);

				// Holds sampleRate*2*5 shorts, e.g. 441000 at 44100 Hz, though each read asks for
				// at most bufferSize.
				short[] buffer = new short[sampleRate * (16 / 8) * 1 * 5];
				// At 441000 samples this is 7200 + 882000*1.25 = 1109700 bytes of encoder output
				// space.
				byte[] mp3buf = new byte[(int)(7200.0D + buffer.length * 2.0D * 1.25D)];

				FileOutputStream output;
				try {
					output = new FileOutputStream(new File(outputPath));
				} catch (FileNotFoundException e) {
					if (statusHandler != null) {
						statusHandler.sendEmptyMessage(3);
					}

					audioRecord.release();
					recording = false;
					return;
				}

				SimpleLame.configure(sampleRate, 1, sampleRate, 32);

				try {
					try {
						audioRecord.startRecording();
					} catch (IllegalStateException e) {
						if (statusHandler != null) {
							statusHandler.sendEmptyMessage(4);
						}

						try {
							output.close();
						} catch (IOException ignored) {
						}
						audioRecord.release();
						return;
					}

					try {
						if (statusHandler != null) {
							statusHandler.sendEmptyMessage(0);
						}

						while(recording) {
							bufferRead = audioRecord.read(buffer, 0, bufferSize);
							long sum = 0;
							short[] samples = buffer;
							int length = buffer.length;

							// sum of squared samples, used for the input level
							for(int index = 0; index < length; ++index) {
								short b = samples[index];
								sum += b * b;
							}

							float level = (float) sum / bufferRead;
							String str = String.valueOf(level);
							Log.d("RecMicToMp3Util", str);
							// Example: a level of 2,000,000 gives 200 >> 1 = 100, capped at 100,
							// and is sent as what = 100/12 = 8.
							int value = Math.abs(((int)level / 10000))>>1;
							Log.d("RecMicToMp3Util", "value: " + value);
							if(value>100)
								value = 100;

							try {
								int l = value / 12;
								Message m = new Message();
								m.what = l;
								// If sending throws, the thread returns; the finally blocks still
								// stop the recorder, close the encoder and clear the flag, but
								// code 1 is not sent.
								levelHandler.sendMessage(m);
							} catch (Exception e) {
								return;
							}

							if (bufferRead < 0) {
								if (statusHandler != null) {
									statusHandler.sendEmptyMessage(5);
								}
								break;
							}

							if (bufferRead == 0) {
								Log.d("RecMicToMp3Util", "readSize == 0");
								continue;
							}

							// The same mono buffer is passed as both left and right input; a
							// result of zero means the encoder produced no bytes yet.
							int result = SimpleLame.encode(buffer, buffer, bufferRead, mp3buf);
							if (result < 0) {
								if (statusHandler != null) {
									statusHandler.sendEmptyMessage(6);
								}
								break;
							}

							if (result == 0) {
								continue;
							}

							try {
								output.write(mp3buf, 0, result);
							} catch (IOException e) {
								if (statusHandler != null) {
									statusHandler.sendEmptyMessage(7);
								}
								break;
							}
						}

						// After the loop, flush writes out the encoder's remaining buffered
						// frames.
						bufferRead = SimpleLame.flush(mp3buf);
						if (bufferRead < 0 && statusHandler != null) {
							statusHandler.sendEmptyMessage(6);
						}

						if (bufferRead > 0) {
							try {
								output.write(mp3buf, 0, bufferRead);
							} catch (IOException e) {
								if (statusHandler != null) {
									statusHandler.sendEmptyMessage(7);
								}
							}
						}

						try {
							output.close();
						} catch (IOException e) {
							if (statusHandler != null) {
								statusHandler.sendEmptyMessage(8);
							}
						}
					} finally {
						// Runs on every exit from the read loop, including error breaks and the
						// early return.
						audioRecord.stop();
						audioRecord.release();
					}
				} finally {
					// On the normal path the flag is cleared here, so isRecording stays true until
					// audio and encoder cleanup finishes.
					SimpleLame.close();
					recording = false;
				}

				// Code 1 is sent after cleanup, even after an error code broke the loop.
				if (statusHandler != null) {
					statusHandler.sendEmptyMessage(1);
				}
			}
		});
	}

	/**
	 * Only clears the flag; the worker sees it at its next loop check, so isRecording stays true
	 * until cleanup ends.
	 */
	public void stop() {
		this.recording = false;
	}
}
