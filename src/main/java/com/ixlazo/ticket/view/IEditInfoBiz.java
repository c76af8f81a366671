/*
 * Profile editing contract implemented by EditInfoBiz. Setters take gender, location, hometown and
 * birthday values, and cropPhoto takes an image Uri. profileUserInfo and profileAvatar, both
 * marked @Background, take a user name and a Bitmap.
 */
package com.ixlazo.ticket.view;

import android.graphics.Bitmap;
import android.net.Uri;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(EditInfoBiz.class)
public interface IEditInfoBiz extends TCBaseIBiz {
    /**
     * 初始化数据，选项数据等等
     */
    void init();

    void setDataGender(String genderValue);

    /**
     * 设置出生地
     */
    void setDataLocation(String location);

    void setDataHometown(String hometownValue);

    @Background
    void profileUserInfo(String userName);

    void setDataBirthday(String birthdayValue);

    void cropPhoto(Uri imageUri);

    @Background
    void profileAvatar(Bitmap bm);
}
