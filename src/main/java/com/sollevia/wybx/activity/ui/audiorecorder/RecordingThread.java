/*
 * Records 16-bit mono PCM from the microphone, passes each read through SimpleLame.encode and
 * appends the encoded bytes to the file at the util's path until the util's recording flag is
 * cleared. Status goes to the util's handler as empty messages: 0 when the loop starts, 1 when run
 * ends without an early return, and 2 to 8 for the step that failed. Each read also sends a level
 * from 0 to 8 to the volume handler. Nested finally blocks stop and release the recorder and close
 * the encoder on every exit after setup.
 */
package com.sollevia.wybx.activity.ui.audiorecorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Message;
import android.os.Process;

import com.sollevia.wybx.lamejni.SimpleLame;
import com.sollevia.util.log.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 录音的线程
 * 
 *
 */
class RecordingThread extends Thread {
	final RecMicToMp3Util util;

	RecordingThread(RecMicToMp3Util rmmu) {
		util = rmmu;
	}

	@Override
	public void run() {
		// Lower values mean higher priority on Android, and -19 is the level the platform uses for
		// urgent audio.
		Process.setThreadPriority(-19);

		int bufferRead;
		int bufferSize = AudioRecord.getMinBufferSize(util.sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
		// getMinBufferSize returns a negative error code for an unsupported rate or format, so the
		// thread reports 2 and exits before creating a recorder.
		if (bufferSize < 0) {
			if (util.handler != null) {
				util.handler.sendEmptyMessage(2);
			}
			return;
		}

		AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, util.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
				bufferSize);
		// Sized as sampleRate*2*1*5 shorts, e.g. 80000 for 8000 Hz; each read asks for bufferSize
		// shorts, so this length must stay at least that large.
		short[] buffer = new short[util.sampleRate * (16 / 8) * 1 * 5];
		// Output space is 7200 bytes plus 1.25 bytes per input byte: for 80000 shorts that is 7200
		// + 80000*2*1.25 = 207200 bytes.
		byte[] mp3Buffer = new byte[(int) (7200 + (buffer.length * 2 * 1.25))];

		FileOutputStream output;

		try {
			output = new FileOutputStream(new File(util.filePath));
		} catch (FileNotFoundException e) {
			if (util.handler != null) {
				util.handler.sendEmptyMessage(3);
			}
			audioRecord.release();
			return;
		}

		// The encoder is set up and the flag raised only after the file opened, so the two
		// failures above leave recording false and need no encoder cleanup.
		SimpleLame.init(util.sampleRate, 1, util.sampleRate, 32);
		util.recording = true;

		try {
			// A return here runs only the outer finally, so the recorder is released and the
			// file closed first; the outer finally closes the encoder.
			try {
				audioRecord.startRecording();
			} catch (IllegalStateException e) {
				if (util.handler != null) {
					util.handler.sendEmptyMessage(4);
				}
				audioRecord.release();
				try {
					output.close();
				} catch (IOException ignored) {
				}
				return;
			}

			try {
				if (util.handler != null) {
					util.handler.sendEmptyMessage(0);
				}
				// The flag is volatile and re-read each pass, so stop() on another thread ends the
				// loop after the current read, encode and write.
				while (util.recording) {
					bufferRead = audioRecord.read(buffer, 0, bufferSize);

					long v = 0;
					// 将 buffer 内容取出，进行平方和运算
					for (int i = 0; i < bufferRead; i++) {
						// Each product is an int of at most 32768*32768 = 2^30, so it cannot
						// overflow before being added to the long.
						v += buffer[i] * buffer[i];
					}
					LogUtils.d("RecMicToMp3Util", v / (float) bufferRead + "");
					// 平方和除以读取的长度，得到音量大小。
					int value = Math.abs((int) (v / (float) bufferRead)/10000);
					int vol = value>>1;
					LogUtils.d("RecMicToMp3Util", "value: "+vol);
					 if(vol > 100){
					 vol = 100;
					 }
					 try{
					 // The level is sent before bufferRead is checked, so failed or empty reads
					 // still send a level of 0.
					 int volume = vol/12;
					 Message message = new Message();
					 message.what = volume;
					 util.volumeHandler.sendMessage(message);
					 }catch(Exception e){
					 // Any exception while sending the level, such as a null volume handler,
					 // closes the file and returns without flushing the encoder or sending 1; the
					 // finally blocks still stop the recorder and close the encoder.
					 try {
					 output.close();
					 } catch (IOException ignored) {
					 }
					 return ;
					 }

					// 录音结束标志
					if (bufferRead < 0) {
						// A negative read is an AudioRecord error code; it reports 5 and leaves
						// the loop, and the file is still flushed and closed below.
						if (util.handler != null) {
							util.handler.sendEmptyMessage(5);
						}
						break;
					} else if (bufferRead == 0) {
						// 什么都没获取到，继续下次循环
						continue;
					}

					// 将 buffer 内容编码到 mp3Buffer
					int bytesEncoded = SimpleLame.encode(buffer, buffer, bufferRead, mp3Buffer);
					// A negative count reports 6 and ends the loop; zero means the encoder
					// produced nothing yet, so nothing is written.
					if (bytesEncoded < 0) {
						if (util.handler != null) {
							util.handler.sendEmptyMessage(6);
						}
						break;
					} else if (bytesEncoded == 0) {
						// 没有编码出数据，继续下次循环
						continue;
					}

					try {
						// 将 mp3Buffer 写到文件里
						output.write(mp3Buffer, 0, bytesEncoded);
					} catch (IOException e) {
						if (util.handler != null) {
							util.handler.sendEmptyMessage(7);
						}
						break;
					}
				}

				// Drains the encoder's remaining output into mp3Buffer and appends it; errors here
				// report 6 or 7 but do not prevent the close that follows.
				int outputMp3buf = SimpleLame.flush(mp3Buffer);
				if (outputMp3buf < 0) {
					if (util.handler != null) {
						util.handler.sendEmptyMessage(6);
					}
				}
				if (outputMp3buf != 0) {
					try {
						output.write(mp3Buffer, 0, outputMp3buf);
					} catch (IOException e) {
						if (util.handler != null) {
							util.handler.sendEmptyMessage(7);
						}
					}
				}

				try {
					output.close();
				} catch (IOException e) {
					if (util.handler != null) {
						util.handler.sendEmptyMessage(8);
					}
				}

			} finally {
				// stop and release run on every exit after startRecording succeeded.
				audioRecord.stop();
				audioRecord.release();
			}

		} finally {
			SimpleLame.close();
			// Clearing the flag on every exit lets start() launch a new thread afterwards.
			util.recording = false;
		}

		if (util.handler != null) {
			util.handler.sendEmptyMessage(1);
		}

	}
}
