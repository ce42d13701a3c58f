/*
 * Decodes a Base64 string to bytes with Android's DEFAULT flags, after StringUtils.parseBase64;
 * returns null when that yields null or empty content.
 */
package com.sollevia.module.share

import android.util.Base64
import com.sollevia.util.StringUtils

/**
 * 解析base64
 */
fun String.decodeBase64(): ByteArray? {
    val content = StringUtils.parseBase64(this)
    return if (content != null) {
        val imgContent = content.takeIf { !StringUtils.isEmpty(it) }
        if (imgContent != null) {
            Base64.decode(imgContent, Base64.DEFAULT)
        } else null
    } else {
        null
    }
}
