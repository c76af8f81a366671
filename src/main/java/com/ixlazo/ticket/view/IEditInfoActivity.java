/*
 * Calls EditInfoActivity implements so its biz can fill in the name, gender, avatar URL, age and
 * hometown fields, set up gender and birthdate options, and save.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.ticket.bean.Avatar;

import java.util.ArrayList;

@Impl(EditInfoActivity.class)
interface IEditInfoActivity {
    void setNameContent(String name);

    void setGenderContent(String genderContent);

    void setAvatar(String avataImgUrl);

    void setAgeContent(String ageContent);

    void setHometownContent(String hometownContent);

    void setNewHometoenContent(String newHometownContent);

    void save();

    void initGenderOptions(ArrayList<Avatar> genderOptionsItems);

    void initBirthdateOptions();
}
