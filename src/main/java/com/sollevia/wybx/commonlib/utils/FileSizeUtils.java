package com.sollevia.wybx.commonlib.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size of a file or of a folder's files, in the unit asked for.
 */
public class FileSizeUtils {

	public static final int SIZETYPE_B = 1;
	public static final int SIZETYPE_KB = 2;
	public static final int SIZETYPE_MB = 3;
	public static final int SIZETYPE_GB = 4;

	/**
	 * @param sizeType 1 = B, 2 = KB, 3 = MB, 4 = GB
	 * @return the size rounded to two decimals; 0 when the path doesn't exist
	 */
	public static double getFileOrFilesSize(String filePath, int sizeType) {
		if (filePath == null) {
			return 0;
		}
		File file = new File(filePath);
		long size = file.isDirectory() ? getFolderSize(file) : file.length();
		return formatSize(size, sizeType);
	}

	public static boolean checkFileExists(String filePath) {
		return filePath != null && new File(filePath).exists();
	}

	private static long getFolderSize(File dir) {
		long size = 0;
		File[] files = dir.listFiles();
		if (files == null) {
			return 0;
		}
		for (File f : files) {
			size += f.isDirectory() ? getFolderSize(f) : f.length();
		}
		return size;
	}

	private static double formatSize(long size, int sizeType) {
		double value;
		switch (sizeType) {
			case SIZETYPE_KB:
				value = size / 1024d;
				break;
			case SIZETYPE_MB:
				value = size / 1048576d;
				break;
			case SIZETYPE_GB:
				value = size / 1073741824d;
				break;
			default:
				value = size;
				break;
		}
		return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
