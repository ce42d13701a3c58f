/*
 * Holds one play-list entry as four strings (picture, URL, title, length) and can be sent in a
 * Parcel. MusicPlayer reads only the URL.
 */
package com.sollevia.audiokit.playback.mpplayback;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicsListEntity implements Parcelable {
    /**
     * Rebuilds entries through the private Parcel constructor.
     */
    public static final Creator<MusicsListEntity> CREATOR = new Creator<MusicsListEntity>() {
        @Override
        public MusicsListEntity[] newArray(int size) {
            return new MusicsListEntity[size];
        }

        @Override
        public MusicsListEntity createFromParcel(Parcel source) {
            return new MusicsListEntity(source);
        }
    };
    private String picture;
    private String url;
    private String title;
    private String length;

    public MusicsListEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLength() {
        return length;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order picture, url, title, length must match the read order in the Parcel
        // constructor; otherwise fields would swap.
        dest.writeString(picture);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(length);
    }

    private MusicsListEntity(final Parcel in) {
        picture = in.readString();
        url = in.readString();
        title = in.readString();
        length = in.readString();
    }
}
