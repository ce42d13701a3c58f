/*
 * Finds the channel name by scanning the installed APK's zip entries for the first one whose path
 * starts with "META-INF/channel" and returning what follows its first underscore. If the file
 * can't be read or no entry matches, it returns an empty string.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.sollevia.util.log.LogUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
	public static String getChannel(Context context) {
		String channel = "";
		ApplicationInfo ai = context.getApplicationInfo();
		String source = ai.sourceDir;
		ZipFile zf = null;
		try {
			zf = new ZipFile(source);
			Enumeration<? extends ZipEntry> entries = zf.entries();
			while (entries.hasMoreElements()) {
				ZipEntry ze = entries.nextElement();
				String name = ze.getName();
				if (name.startsWith("META-INF/channel")) {
					channel = name;
					break;
				}
			}
		} catch (IOException e) {
			LogUtils.e(e);
		} finally {
			try {
				if (zf != null) {
					zf.close();
				}
			} catch (IOException e) {
				LogUtils.e(e);
			}
		}
		// For "META-INF/channel_abc" the split gives two parts and "abc" is returned;
		// "META-INF/channel_a_b" returns "a_b"; no underscore, or no match, returns "".
		String[] split = channel.split("_");
		return split.length >= 2 ? channel.substring(split[0].length() + 1) : "";
	}
}
