package com.ixtavio.mobad.biz.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An ad as handed to the video screen.
 */
public class AdItemData implements Parcelable {
    private final String mPosId;
    private final String mAdId;
    private final String mRequestId;
    private final List<AdItem> mItems;
    private final long mExpireTime;
    private final boolean mRemindAtCellular;
    private final int mCloseRemind;

    /**
     * @param posId            the ad position, reported with ad events
     * @param adId             the ad, reported with ad events
     * @param requestId        the request that brought the ad, reported with ad events
     * @param items            its creatives, the first one is shown
     * @param expireTime       wall-clock ms after which the ad may not be shown
     * @param remindAtCellular ask before streaming it over a network that is not Wi-Fi
     * @param closeRemind      nonzero asks before closing an unfinished video
     */
    public AdItemData(String posId, String adId, String requestId, List<AdItem> items, long expireTime, boolean remindAtCellular, int closeRemind) {
        this.mPosId = posId;
        this.mAdId = adId;
        this.mRequestId = requestId;
        this.mItems = items;
        this.mExpireTime = expireTime;
        this.mRemindAtCellular = remindAtCellular;
        this.mCloseRemind = closeRemind;
    }

    protected AdItemData(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.createTypedArrayList(AdItem.CREATOR), in.readLong(), in.readInt() != 0, in.readInt());
    }

    public String getPosId() {
        return mPosId;
    }

    public String getAdId() {
        return mAdId;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public List<AdItem> getItems() {
        return mItems;
    }

    public long getExpireTime() {
        return mExpireTime;
    }

    public boolean isRemindAtCellular() {
        return mRemindAtCellular;
    }

    public int getCloseRemind() {
        return mCloseRemind;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPosId);
        dest.writeString(mAdId);
        dest.writeString(mRequestId);
        dest.writeTypedList(mItems);
        dest.writeLong(mExpireTime);
        dest.writeInt(mRemindAtCellular ? 1 : 0);
        dest.writeInt(mCloseRemind);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AdItemData{posId=" + mPosId + ", adId=" + mAdId + ", requestId=" + mRequestId + ", items=" + mItems + ", expireTime=" + mExpireTime + ", remindAtCellular=" + mRemindAtCellular + ", closeRemind=" + mCloseRemind + "}";
    }

    public static final Creator<AdItemData> CREATOR = new Creator<AdItemData>() {
        @Override
        public AdItemData createFromParcel(Parcel in) {
            return new AdItemData(in);
        }

        @Override
        public AdItemData[] newArray(int size) {
            return new AdItemData[size];
        }
    };
}
