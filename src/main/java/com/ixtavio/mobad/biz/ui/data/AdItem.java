package com.ixtavio.mobad.biz.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creative of an ad: how it acts on a click and on completion.
 */
public class AdItem implements Parcelable {
    private final int mType;
    private final String mPkgName;
    private final String mLandingPageUrl;
    private final int mCompleteAction;

    /**
     * @param type           2 or 3 for an app download ad, anything else for other ads
     * @param pkgName        the package of the app a download ad offers
     * @param landingPageUrl the page shown after the video, may be empty
     * @param completeAction on completion: 0 leave when there is a landing page, 1 show the
     *                       landing page and stay, 2 stay
     */
    public AdItem(int type, String pkgName, String landingPageUrl, int completeAction) {
        this.mType = type;
        this.mPkgName = pkgName;
        this.mLandingPageUrl = landingPageUrl;
        this.mCompleteAction = completeAction;
    }

    protected AdItem(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readInt());
    }

    public int getType() {
        return mType;
    }

    public String getPkgName() {
        return mPkgName;
    }

    public String getLandingPageUrl() {
        return mLandingPageUrl;
    }

    public int getCompleteAction() {
        return mCompleteAction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mType);
        dest.writeString(mPkgName);
        dest.writeString(mLandingPageUrl);
        dest.writeInt(mCompleteAction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AdItem{type=" + mType + ", pkgName=" + mPkgName + ", landingPageUrl=" + mLandingPageUrl + ", completeAction=" + mCompleteAction + "}";
    }

    public static final Creator<AdItem> CREATOR = new Creator<AdItem>() {
        @Override
        public AdItem createFromParcel(Parcel in) {
            return new AdItem(in);
        }

        @Override
        public AdItem[] newArray(int size) {
            return new AdItem[size];
        }
    };
}
