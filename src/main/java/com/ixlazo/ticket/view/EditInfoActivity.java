/*
 * Lets the user edit their profile (avatar, name, age from a birthdate, gender, hometown and
 * current location) and hands every change to the biz object returned by biz(). The biz object
 * fills the screen through the IEditInfoActivity callbacks (the setXxxContent methods, setAvatar,
 * the two picker initialisers and save()), and picker choices and text fields go back to it
 * through its setData methods. A new avatar flows from the gallery (request 1) or camera (request
 * 2) into biz().cropPhoto, and the crop result (request 3) is shown and sent with profileAvatar.
 * Both pickers must be built by their init callbacks before their rows are tapped. startFor, read
 * in build, decides the back button, the password row and whether a finished save closes the
 * screen.
 */
package com.ixlazo.ticket.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.bean.Avatar;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.display.ITicketDisplay;
import com.ixlazo.ticket.utils.TCDateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 编辑资料
 */
public class EditInfoActivity extends TCBaseActivity<IEditInfoBiz> implements IEditInfoActivity {
  @BindView(R.id.civ_avatar)
  CircleImageView civAvatar;
  @BindView(R.id.et_name_content)
  EditText etNameContent;
  @BindView(R.id.tv_age_content)
  TextView tvAgeContent;
  @BindView(R.id.tv_gender_content)
  TextView tvGenderContent;
  @BindView(R.id.et_new_hometown_content)
  EditText etNewHometownContent;
  @BindView(R.id.et_hometown_content)
  EditText etHometownContent;
  @BindView(R.id.tv_title_center)
  TextView tvTitleCenter;
  @BindView(R.id.rl_edit_password)
  RelativeLayout rlEditPassword;

  /**
   * Intent extra key; the value "main" marks a launch through startEditInfoActivityForMain.
   */
  private final static String STARTFORTAG = "startfortag";
  private final static String STARTFORMAIN = "main";
  /**
   * Read from the intent in build and used by initData and save(); it stays null for a plain
   * launch, which counts as not "main".
   */
  private String startFor;

  // 省份选择器
  private OptionsPickerView pvHometownOptions;
  private OptionsPickerView pvLocalOptions;
  private TimePickerView pvBirthdateOptions;

  private OptionsPickerView pvGenderOptions;
  /**
   * The camera writes to this file in the external storage root, and the camera result reads the
   * same file back, so both places must use this one name.
   */
  private final String avatarStr = "avatar.jpg";
  /**
   * Set only by an accepted crop result; save checks it together with the stored avatar URL to
   * decide whether the user has an avatar.
   */
  private Bitmap avatarBitMap;


  @Override
  protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
    mTCBaseBuilder.layoutId(R.layout.activity_edit_info);
    mTCBaseBuilder.toolbarIsOpen(true);
    mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);

    // A launch from main gets no back arrow, so the user must save to leave.
    startFor = getIntent().getStringExtra(STARTFORTAG);
    if (STARTFORMAIN.equals(startFor)) {
      mTCBaseBuilder.toolbarIsBack(false);
    } else {
      mTCBaseBuilder.toolbarIsBack(true);
    }

    return mTCBaseBuilder;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    tvTitleCenter.setText(getString(R.string.change_info));
    if (STARTFORMAIN.equals(startFor)) {
      rlEditPassword.setVisibility(View.GONE);
    }

    // Keeps the keyboard closed on entry and resizes the window when it opens, so the lower fields
    // stay visible.
    getWindow().setSoftInputMode(
      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    biz().init();
  }

  @OnClick(R.id.rl_avatar)
  public void avatar(View view) {
    // 选择相片
    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    final AlertDialog dialog = builder.create();
    View dialogView = View.inflate(this, R.layout.dialog_avatar, null);
    TextView tv_select_gallery = (TextView) dialogView.findViewById(R.id.tv_select_gallery);
    TextView tv_select_camera = (TextView) dialogView.findViewById(R.id.tv_select_camera);
    // 从相册中选取
    tv_select_gallery.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, null);
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
          "image/*");
        // Request code 1 marks a gallery pick in onActivityResult.
        startActivityForResult(galleryIntent, 1);
        dialog.dismiss();
      }
    });
    // 相机
    tv_select_camera.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra("autofocus", true);
        // "output" is the MediaStore extra-output key, so the camera saves the full image to the
        // file instead of returning only a thumbnail.
        cameraIntent.putExtra("output", Uri.fromFile(new File(Environment
          .getExternalStorageDirectory(), avatarStr)));
        startActivityForResult(cameraIntent, 2);
        dialog.dismiss();
      }
    });
    dialog.setView(dialogView);
    dialog.show();
  }

  @OnClick(R.id.rl_edit_password)
  public void editPassword(View view) {
    EditPasswordActivity.startEditPasswordActivity();
  }

  @OnClick(R.id.rl_age)
  public void age(View view) {
    // The picker is null until initBirthdateOptions has run.
    pvBirthdateOptions.show();
  }

  @OnClick(R.id.rl_gender)
  public void gender(View view) {
    pvGenderOptions.show();
  }


  @OnClick(R.id.tv_save)
  public void save(View view) {
    // Hometown and location are copied into the biz before the check, so they are held even when
    // the save is refused.
    biz().setDataHometown(etHometownContent.getText().toString());
    biz().setDataLocation(etNewHometownContent.getText().toString());
    // && binds tighter than ||, so the save is refused when the name is empty, or when there is
    // neither a freshly cropped bitmap nor a stored avatar URL; a name with only a stored avatar
    // passes.
    if (StringUtils.isEmpty(etNameContent.getText().toString()) || avatarBitMap == null &&
      StringUtils.isEmpty(LocalUserConfig.getInstance().avatar)) {
      TCBaseHelper.toast().show(getString(R.string.please_input_name_avatar));
    } else {
      biz().profileUserInfo(etNameContent.getText().toString());
    }
  }


  public static void startEditInfoActivity() {
    TCBaseHelper.display(ITicketDisplay.class).intent(EditInfoActivity.class);
  }

  public static void startEditInfoActivityForMain() {
    // Marks the launch as coming from main, which hides the back arrow and the password row and
    // makes a successful save close the screen.
    Bundle bundle = new Bundle();
    bundle.putString(STARTFORTAG, STARTFORMAIN);
    TCBaseHelper.display(ITicketDisplay.class).intent(EditInfoActivity.class, bundle);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the first open picker, in the order hometown, birthdate, gender, local, and
    // consumes the key; with no picker open it falls through to normal back handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (pvHometownOptions != null && pvHometownOptions.isShowing()) {
        pvHometownOptions.dismiss();
        return true;
      }

      if (pvBirthdateOptions != null && pvBirthdateOptions.isShowing()) {
        pvBirthdateOptions.dismiss();
        return true;
      }

      if (pvGenderOptions != null && pvGenderOptions.isShowing()) {
        pvGenderOptions.dismiss();
        return true;
      }

      if (pvLocalOptions != null && pvLocalOptions.isShowing()) {
        pvLocalOptions.dismiss();
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setAvatar(String url) {
    // An empty URL leaves the current image in place; otherwise Glide loads the image as a bitmap
    // and sets it on the circle view once it is ready.
    if (StringUtils.isNotEmpty(url)) {
      Glide.with(this).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
          civAvatar.setImageBitmap(bitmap);
        }
      });
    }
  }

  @Override
  public void setNameContent(String content) {
    etNameContent.setText(content);
    // Puts the cursor after the last character.
    etNameContent.setSelection(content.length());
  }

  @Override
  public void setAgeContent(String content) {
    tvAgeContent.setText(content);
  }

  @Override
  public void setGenderContent(String content) {
    tvGenderContent.setText(content);
  }

  @Override
  public void setNewHometoenContent(String content) {
    // The "secrecy" text is shown as a hint, not as content, so getText stays empty and save sends
    // an empty location unless the user types one.
    if (TCBaseHelper.getInstance().getString(R.string.secrecy).equals(content)) {
      etNewHometownContent.setHint(content);
    } else {
      etNewHometownContent.setText(content);
    }
  }

  @Override
  public void setHometownContent(String content) {
    if (TCBaseHelper.getInstance().getString(R.string.secrecy).equals(content)) {
      etHometownContent.setHint(content);
    } else {
      etHometownContent.setText(content);
    }
  }

  @Override
  public void initBirthdateOptions() {
    pvBirthdateOptions = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
    // 控制时间范围
    Calendar calendar = Calendar.getInstance();
    // Offers years from 60 before the current year up to the current year, with the current date
    // preselected.
    pvBirthdateOptions.setRange(calendar.get(Calendar.YEAR) - 60, calendar.get(Calendar.YEAR));
    pvBirthdateOptions.setCyclic(false);
    pvBirthdateOptions.setTime(new Date(System.currentTimeMillis()));
    // 时间选择后回调
    pvBirthdateOptions.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

      @Override
      public void onTimeSelect(Date date) {
        // endCalendar stays at the present moment, so the age runs from the chosen date to now.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(date);
        String age = TCDateUtils.getAge(startCalendar, endCalendar);
        tvAgeContent.setText(StringUtils.isNotEmpty(age) ? age : "");

        // 设置生日
        biz().setDataBirthday(StringUtils.isNotEmpty(age) ? TCDateUtils.getStringForMedium(date) : "");
      }
    });
  }

  @Override
  public void initGenderOptions(final ArrayList<Avatar> avatars) {
    pvGenderOptions = new OptionsPickerView<>(this);
    pvGenderOptions.setPicker(avatars);
    pvGenderOptions.setCyclic(false);
    pvGenderOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3) {
        tvGenderContent.setText(avatars.get(options1).name);
        // Any option that matches neither the female nor the male string is sent as "n".
        String curGender = "n";
        if (getString(R.string.female).equals(avatars.get(options1).name)) {
          curGender = "f";
        } else if (getString(R.string.male).equals(avatars.get(options1).name)) {
          curGender = "m";
        }
        // 设置性别
        biz().setDataGender(curGender);
      }
    });
  }

  @Override
  public void save() {
    // Only a launch from main closes itself after saving; other launches stay open.
    if (STARTFORMAIN.equals(startFor)) {
      finish();
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Codes 1 and 2 only start cropping; the picture itself arrives with code 3.
    switch (requestCode) {
      case 1:
        if (resultCode == Activity.RESULT_OK) {
          Uri uri = data.getData();
          biz().cropPhoto(uri);
        }
        break;
      case 2:
        if (resultCode == Activity.RESULT_OK) {
          File tempFile = new File(Environment
            .getExternalStorageDirectory(), avatarStr);
          biz().cropPhoto(Uri.fromFile(tempFile));
        }
        break;
      // A crop result is taken only when it carries a picture; a cancelled crop keeps the avatar.
      case 3: // 处理结果
        if (data != null && data.getExtras() != null && data.getExtras().getParcelable("data") != null) {
          Bundle extras = data.getExtras();
          // The cropped bitmap is kept for the check in save, shown at once, and uploaded through
          // the biz.
          avatarBitMap = extras.getParcelable("data");
          civAvatar.setImageBitmap(avatarBitMap);
          biz().profileAvatar(avatarBitMap);
        }
        break;
    }
  }
}
