/*
 * Parcelable data holder for one audio item in a list, with length, picture, title, URL and pay
 * status behind plain getters and setters. writeToParcel and the private Parcel constructor used
 * by CREATOR move the fields in the same order, which lets the object be passed between Android
 * components.
 */
package com.sollevia.wybx.commonlib.audioplayer;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicsListEntity implements Parcelable {
    private String length;
    private String picture;
    private String title;
    private String url;
    private int payStatus;

    /**
     * The no-argument constructor leaves every string null and payStatus 0 until the setters fill
     * them.
     */
    public MusicsListEntity(){

    }

    public static final Creator<MusicsListEntity> CREATOR = new Creator<MusicsListEntity>() {
        @Override
        public MusicsListEntity createFromParcel(Parcel in) {
            return new MusicsListEntity(in);
        }

        @Override
        public MusicsListEntity[] newArray(int size) {
            return new MusicsListEntity[size];
        }
    };

    public String getLength() {
        return length;
    }
    public int getPayStatus(){
        return payStatus;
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
    public void setPayStatus(int payStatus){
        this.payStatus = payStatus;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is picture, url, title, length, payStatus; the Parcel constructor must read
        // in exactly this order, or values land in the wrong fields.
        dest.writeString(picture);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(length);
        dest.writeInt(payStatus);
    }

    private MusicsListEntity(Parcel in){
        picture = in.readString();
        url = in.readString();
        title = in.readString();
        length = in.readString();
        payStatus = in.readInt();
    }
}
