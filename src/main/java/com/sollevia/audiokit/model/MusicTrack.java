/*
 * Pairs a media id with its metadata for the MusicProvider cache; equality and hashing use only
 * the id, ignoring the public mutable metadata.
 */
package com.sollevia.audiokit.model;

import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

public class MusicTrack {
    private final String mediaId;
    public MediaMetadataCompat metadata;

    MusicTrack(String mediaId, MediaMetadataCompat metadata) {
        this.metadata = metadata;
        this.mediaId = mediaId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so subclass instances never equal a MusicTrack.
        if (obj == null || obj.getClass() != MusicTrack.class) {
            return false;
        }

        MusicTrack that = (MusicTrack) obj;
        return TextUtils.equals(mediaId, that.mediaId);
    }

    @Override
    public int hashCode() {
        return mediaId.hashCode();
    }
}
