package com.sollevia.audiokit.media;

import android.support.v4.media.MediaMetadataCompat;

import com.sollevia.audiokit.model.MediaItemData;

/**
 * MediaMetadataCompat (as MusicProvider builds it) back to the MediaItemData it was made from.
 */
public class MediaItemConverter {

    /**
     * Null metadata gives null. The position is not in the metadata, so it comes back as 0.
     */
    public static MediaItemData convert(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return null;
        }
        return new MediaItemData(
                metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM),
                metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
                metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE),
                metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST),
                metadata.getString("custom_metadata_cover_url"),
                metadata.getString("__SOURCE__"),
                metadata.getString("custom_metadata_detail_url"),
                metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION),
                0L,
                metadata.getString("custom_metadata_new_detail_url"));
    }
}
