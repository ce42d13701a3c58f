/*
 * Holds one audio track's id, name, artist, cover, file and detail URLs, duration and playback
 * position, and is Serializable so it can be passed as a single object.
 */
package com.sollevia.audiokit.model

import java.io.Serializable

/**
 * Only audioId and audioFileUrl are non-null; currentPosition starts at 0.
 */
data class AudioBean(
    var albumId: String? = "",
    //id
    var audioId: String = "",
    //标题
    var audioName: String? = "",
    //艺术家
    var audioArtist: String? = "",
    //封面图片url
    var audioAlbumImgUrl: String? = "",
    //文件url
    var audioFileUrl: String = "",
    //详情url
    var audioDetailUrl: String? = "",
    //文件时长
    var duration: Long? = 0,
    //当前播放进度
    var currentPosition: Long = 0




) : Serializable
