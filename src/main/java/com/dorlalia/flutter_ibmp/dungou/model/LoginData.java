/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip yields an empty LoginData. Any field added later must be written and
 * read in the same order.
 */
package com.dorlalia.flutter_ibmp.dungou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data of a login reply, passed through a Parcel with it.
 */
public class LoginData implements Parcelable {

    protected LoginData(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel in) {
            return new LoginData(in);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };
}
