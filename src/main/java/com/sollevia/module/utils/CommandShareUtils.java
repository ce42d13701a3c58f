/*
 * Writes text to the system clipboard and reads back shared commands. A clipboard text counts as a
 * command only if it contains the VALIDWORD marker character. Reading is off until
 * canShareInCurrentLaunch is set to true. Clips this class wrote itself, which carry
 * CLIP_BOARD_LABEL, are skipped when reading.
 */
package com.sollevia.module.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 剪贴板工具类
 */
public class CommandShareUtils {

    /**
     * While false, getCommandFromClipBoard returns null without touching the clipboard.
     */
    public static boolean canShareInCurrentLaunch = false;
    //粘贴板标识
    public static final String CLIP_BOARD_LABEL = "bxs_command";
    //判断是否是可打开的指令
    public static final String VALIDWORD = "\u222e";

    /**
     * 检测指令是否合法
     */
    private static boolean checkIsValid(CharSequence command) {
        if (command == null) {
            return false;
        }
        String content = command.toString();
        // Null or empty text, or text without the marker, is rejected.
        if (!TextUtils.isEmpty(content) && content.contains(VALIDWORD)) {
            return true;
        }
        return false;
    }

    /**
     * 清空剪贴板中的文字信息
     */
    public static void clearClipBoard() {
        // Replaces the clipboard content with an empty string, which checkIsValid later rejects.
        ClipboardUtils.copyText("");
    }


    public static void copy(String str) {
        Context applicationContext = Utils.getApp();
        ClipboardManager clipboardManager = (ClipboardManager)
                applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // The label marks the clip as written here, so getCommandFromClipBoard will not read
            // it back as a command.
            ClipData clip = ClipData.newPlainText(CLIP_BOARD_LABEL, str);
            clipboardManager.setPrimaryClip(clip);
        }
    }

    /**
     * 获取剪贴板中的可显示文本
     */
    public static String getCommandFromClipBoard() {
        if (!canShareInCurrentLaunch) {
            return null;
        }
        try {
            Context applicationContext = Utils.getApp();
            ClipboardManager clipboardManager = (ClipboardManager) applicationContext
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence clipboardText = null;
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipDescription description = clipData.getDescription();
                // Only the first item is read, and only when the clip has no description, no
                // label, or a label other than CLIP_BOARD_LABEL.
                if ((null == description || description.getLabel() == null || !CLIP_BOARD_LABEL
                        .equals(description.getLabel())) && clipData.getItemAt(0) != null) {
                    CharSequence str = clipData.getItemAt(0).coerceToText(applicationContext);
                    clipboardText = str;
                }
            }
            if (checkIsValid(clipboardText)) {
                return clipboardText.toString();
            } else {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }
    }
}
