/*
 * Backs the profile-edit screen: init copies the locally stored user profile into the view and
 * rebuilds the picker data, the setData* methods collect edits into an EditInfoBean, and
 * profileUserInfo and profileAvatar send changes to the server. After a successful upload the
 * returned user info replaces the local copy and init runs again. That rerun refreshes the view
 * and also replaces the EditInfoBean, so pending edits are cleared. editInfoBean is created only
 * in initData, so init must run before any setter or upload.
 */
package com.ixlazo.ticket.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.UserInfoApiBean;
import com.ixlazo.ticket.bean.AreaArea;
import com.ixlazo.ticket.bean.AreaCity;
import com.ixlazo.ticket.bean.AreaProvince;
import com.ixlazo.ticket.bean.Avatar;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.helper.TCAreaHelper;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.view.model.EditInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

class EditInfoBiz extends TCBaseBiz<IEditInfoActivity> implements IEditInfoBiz {


    private Bitmap avatarBitMap;                    //个人头像
    /**
     * Null until init runs and recreated on every init, so values set through the setData* methods
     * last only until the next init.
     */
    private EditInfoBean editInfoBean;              //上传性别等信息
    private ArrayList<Avatar> avatars;              //头像对象
    /**
     * The three lists are index-aligned: provinces.get(i) owns citys.get(i) and areas.get(i), and
     * initData keeps this by inserting one placeholder at index 0 of each.
     */
    private ArrayList<AreaProvince> provinces;
    private ArrayList<ArrayList<AreaCity>> citys;
    private ArrayList<ArrayList<ArrayList<AreaArea>>> areas;


    @Override
    public void profileUserInfo(final String userName) {
        // The name is passed in directly, while the other fields come from earlier setData* calls.
        editInfoBean.username = userName;
        Call<UserInfoApiBean> call = http(ITicketHttp.class).profileUserInfo(editInfoBean.getProfileUserInfo());
        UserInfoApiBean userInfoApiBean = httpBody(call);
        // A failed response changes nothing locally and leaves the current edits in the bean.
        if (userInfoApiBean.success) {
            if (StringUtils.isNotEmpty(userInfoApiBean.message)) {
                TCBaseHelper.toast().show(userInfoApiBean.message);
                // ui().save() is reached only when the server also sent a non-empty message.
                ui().save();
            }
            LocalUserConfig.getInstance().updateUserInfo(userInfoApiBean.userinfo);
            init();
        }
    }

    @Override
    public void profileAvatar(Bitmap avatarBitMap) {
        // A null bitmap is ignored without any message.
        if (avatarBitMap != null) {
            try {
                // The same cache file name is reused, so each upload overwrites the previous
                // temporary avatar.
                File file = new File(TCBaseHelper.getInstance().getCacheDir(), "avatar.jpg");
                FileOutputStream out = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting, trading file size for fidelity.
                avatarBitMap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // The stream is closed before the body is built, so the upload reads the complete
                // JPEG.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                Call<UserInfoApiBean> call = http(ITicketHttp.class).profileAvatar(requestBody);
                UserInfoApiBean userInfoApiBean = httpBody(call);
                if (userInfoApiBean.success) {
                    if (StringUtils.isNotEmpty(userInfoApiBean.message)) {
                        TCBaseHelper.toast().show(userInfoApiBean.message);
                    }
                    LocalUserConfig.getInstance().updateUserInfo(userInfoApiBean.userinfo);
                    init();
                }
            } catch (IOException e) {
                TCBaseHelper.toast().show("图片保存出现问题,请联系我们!");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void init() {
        //获取加载的头像String
        String avatar = LocalUserConfig.getInstance().avatar;
        // Each field defaults to empty, so a missing profile value leaves the matching view
        // untouched instead of clearing it.
        String name = "";
        String birth = "";
        String mGender = "";
        String mlocal = "";
        String mHometown = "";
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().username)) {
            name = LocalUserConfig.getInstance().username;
        }
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().birthday)) {
            birth = LocalUserConfig.getInstance().birthday;
        }
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().gender)) {
            // Only the codes "f" and "m" map to a label; any other code leaves mGender empty and
            // the gender view unchanged.
            switch (LocalUserConfig.getInstance().gender) {
                case "f":
                    mGender = TCBaseHelper.getInstance().getString(R.string.female);
                    break;
                case "m":
                    mGender = TCBaseHelper.getInstance().getString(R.string.male);
                    break;
            }
        }
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().location)) {
            mlocal = LocalUserConfig.getInstance().location;
        }
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().hometown)) {
            mHometown = LocalUserConfig.getInstance().hometown;
        }
        if (StringUtils.isNotEmpty(avatar)) {
            ui().setAvatar(avatar);
        }
        if (StringUtils.isNotEmpty(name)) {
            ui().setNameContent(name);
        }
        if (StringUtils.isNotEmpty(birth)) {
            ui().setAgeContent(birth);
        }
        if (StringUtils.isNotEmpty(mGender)) {
            ui().setGenderContent(mGender);
        }
        if (StringUtils.isNotEmpty(mlocal)) {
            // Long text is cut to its first 7 characters, so a 10-character location shows
            // characters 0 to 6. Location goes to setNewHometoenContent and hometown to
            // setHometownContent.
            ui().setNewHometoenContent(mlocal.length() > 7 ? mlocal.substring(0, 7) : mlocal);
        }
        if (StringUtils.isNotEmpty(mHometown)) {
            ui().setHometownContent(mHometown.length() > 7 ? mHometown.substring(0, 7) : mHometown);
        }
        // initData must come before initGenderOptions, which receives the avatars list it builds.
        initData();
        ui().initBirthdateOptions();
        ui().initGenderOptions(avatars);
    }

    @Override
    public void setDataLocation(String local) {
        editInfoBean.location = local;
    }

    @Override
    public void setDataHometown(String hometown) {
        editInfoBean.hometown = hometown;
    }

    @Override
    public void setDataGender(String gender) {
        editInfoBean.gender = gender;
    }

    @Override
    public void setDataBirthday(String birthday) {
        editInfoBean.birthday = birthday;
    }

    @Override
    public void cropPhoto(Uri uri) {
        // Asks an external crop activity for a square 150 by 150 image; with return-data set to
        // true, the cropped bitmap comes back in the result Intent's extras.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);//x方向上的比例
        intent.putExtra("aspectY", 1); //y方向上的比例
        intent.putExtra("outputX", 150);//返回图片的宽度
        intent.putExtra("outputY", 150);//返回图片的高度
        intent.putExtra("return-data", true);
        // The result arrives in the current activity's onActivityResult with request code 3.
        TCBaseHelper.screenHelper().getCurrentActivity().startActivityForResult(intent, 3);
    }


    private void initData() {
        // Replacing the bean here discards any values set through the setData* methods.
        editInfoBean = new EditInfoBean();
        // The three options are in picker order: index 0 is secrecy, 1 is male and 2 is female.
        avatars = new ArrayList<>();
        Avatar avatar = new Avatar();
        avatar.name = TCBaseHelper.getInstance().getString(R.string.secrecy);
        Avatar avatar0 = new Avatar();
        avatar0.name = TCBaseHelper.getInstance().getString(R.string.male);
        Avatar avatar1 = new Avatar();
        avatar1.name = TCBaseHelper.getInstance().getString(R.string.female);
        avatars.add(avatar);
        avatars.add(avatar0);
        avatars.add(avatar1);

        provinces = TCAreaHelper.getInstance().getmProvinces();
        citys = TCAreaHelper.getInstance().getCitysToOptionView();
        areas = TCAreaHelper.getInstance().getAreaToOptionView();
        AreaProvince provinc = new AreaProvince();
        provinc.name = TCBaseHelper.getInstance().getString(R.string.secrecy);
        // Index 0 becomes a secrecy choice, and the empty-named city and area placeholders
        // inserted below keep every later province at the same index in citys and areas.
        provinces.add(0, provinc);
        AreaCity city = new AreaCity();
        city.name = "";
        ArrayList<AreaCity> citys2 = new ArrayList<>();
        citys2.add(city);
        citys.add(0, citys2);
        AreaArea area = new AreaArea();
        area.name = "";
        ArrayList<AreaArea> areass = new ArrayList<>();
        areass.add(area);
        ArrayList<ArrayList<AreaArea>> arearray = new ArrayList<>();
        arearray.add(areass);
        areas.add(0, arearray);
    }
}
