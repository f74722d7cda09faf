/*
 * Carries a login reply's code and LoginData, and can travel between Android components as a
 * Parcelable. Only data goes into the parcel and comes back out, so a copy rebuilt through CREATOR
 * has a null code.
 */
package com.dorlalia.flutter_ibmp.dungou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginResponse extends BaseResponse implements Parcelable {

    private Integer code;
    private LoginData data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * Must read fields in the same order writeToParcel writes them; the LoginData class loader is
     * needed to rebuild the nested Parcelable.
     */
    protected LoginResponse(Parcel in) {
        data = in.readParcelable(LoginData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };
}
