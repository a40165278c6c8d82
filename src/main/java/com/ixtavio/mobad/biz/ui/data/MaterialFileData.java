/*
 * Carries an ad's video address and md5 across process or component boundaries as a Parcelable,
 * with both values fixed once built.
 */
package com.ixtavio.mobad.biz.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The video file of an ad: its address and the md5 of its bytes.
 */
public class MaterialFileData implements Parcelable {
    private final String mUrl;
    private final String mMd5;

    public MaterialFileData(String url, String md5) {
        this.mUrl = url;
        this.mMd5 = md5;
    }

    protected MaterialFileData(Parcel in) {
        // Reads url and then md5, the same order writeToParcel writes them; if the two orders
        // differed, the two values would come back swapped.
        this(in.readString(), in.readString());
    }

    public String getUrl() {
        return mUrl;
    }

    public String getMd5() {
        return mMd5;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        dest.writeString(mMd5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MaterialFileData{url=" + mUrl + ", md5=" + mMd5 + "}";
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<MaterialFileData> CREATOR = new Creator<MaterialFileData>() {
        @Override
        public MaterialFileData createFromParcel(Parcel in) {
            return new MaterialFileData(in);
        }

        @Override
        public MaterialFileData[] newArray(int size) {
            return new MaterialFileData[size];
        }
    };
}
