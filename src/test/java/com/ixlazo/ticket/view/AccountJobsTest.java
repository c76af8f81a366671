/*
 * Runs each account job through the app's screens under Robolectric: a test launches a screen,
 * types into its fields and clicks its views, then checks the outcome in the stored login and user
 * configs, the IM kit's login state, the push alias binding, and the server's own answers over
 * HTTP. Toasts are read through toastAfter, which resets the shadow toast first so only the
 * action's own toast counts. Both opened and next consume the app's next started activity from
 * Robolectric's queue, so they must be called in the order the screens are started.
 */
package com.ixlazo.ticket.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.TicketTestBase;
import com.ixlazo.ticket.apibean.UserInfoApiBean;
import com.ixlazo.ticket.apibean.UserInfoBean;
import com.ixlazo.ticket.constants.LocalLoginConfig;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.customview.LoadingDialog;
import com.ixlazo.ticket.helper.AliBaiChuanLoginHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs (register, log in, agreement, passwords, profile, log out) through the app's
 * own screens, against the stand-in server.
 */
public class AccountJobsTest extends TicketTestBase {

    @Test
    public void registerWithPhone() {
        LoginOrRegisterActivity login = launch(LoginOrRegisterActivity.class);
        // Switches the login screen to its register form before any register field is typed.
        click(login, R.id.rb_register);
        String phone = newPhone();
        type(login, R.id.et_register_phone, phone);
        click(login, R.id.tv_get_verification_code);
        TextView button = login.findViewById(R.id.tv_get_verification_code);
        // Waiting for 60 and then 59 shows the countdown started and ticks, so the resend click
        // below lands while it is still running.
        waitFor(() -> button.getText().toString().equals("60秒后重新获取"));
        waitFor(() -> button.getText().toString().equals("59秒后重新获取"));
        String code = server.sentCode(phone, "R");
        // A click during the countdown only toasts the remaining seconds, and the unchanged sent
        // code afterwards shows no second code was requested.
        assertTrue(toastAfter(() -> click(login, R.id.tv_get_verification_code)).endsWith("秒后重新获取"));
        assertEquals(code, server.sentCode(phone, "R"));
        type(login, R.id.et_register_password, "abc123");
        type(login, R.id.et_register_verification, code);
        click(login, R.id.tv_go);
        assertLoggedIn(login);
        assertEquals(phone, LocalUserConfig.getInstance().phone);
        // aliasWasSet also unbinds the alias, so it can be asked only once per login.
        assertTrue(aliasWasSet(LocalUserConfig.getInstance().id));
        // The server must accept the new password on its own, apart from the login the screen did.
        assertTrue(login(phone, "abc123").success);
    }

    @Test
    public void registerChecksEachFieldAndTheCode() {
        LoginOrRegisterActivity login = launch(LoginOrRegisterActivity.class);
        click(login, R.id.rb_register);
        String phone = newPhone();
        // checkFields leaves phone and password filled with valid values, so only the code is
        // wrong when the form is sent below.
        checkFields(login, R.id.et_register_phone, R.id.et_register_password, R.id.et_register_verification, phone);
        click(login, R.id.tv_get_verification_code);
        // Waits for the server to record the code, since only its value is needed here and not the
        // countdown.
        waitFor(() -> server.sentCode(phone, "R") != null);
        type(login, R.id.et_register_verification, wrong(server.sentCode(phone, "R")));
        click(login, R.id.tv_go);
        // The loading dialog closing marks that the refused request has come back; only then can
        // the missing token be checked.
        waitFor(() -> loadingDone(login));
        assertNull(LocalLoginConfig.getInstance().token);
        assertFalse(login.isFinishing());
        // The password was never stored, so the server refuses it.
        assertFalse(login(phone, "abc123").success);
    }

    @Test
    public void logInWithAccountAndPassword() {
        String phone = newPhone();
        // The account is made directly over HTTP, so this test covers only the login form.
        register(phone, "abc123");
        LoginOrRegisterActivity login = launch(LoginOrRegisterActivity.class);
        type(login, R.id.et_login_admin, phone);
        type(login, R.id.et_login_password, "abc123");
        click(login, R.id.tv_go);
        assertLoggedIn(login);
        assertEquals(phone, LocalUserConfig.getInstance().phone);
        assertTrue(aliasWasSet(LocalUserConfig.getInstance().id));
    }

    @Test
    public void logInNeedsBothFieldsAndTheRightPassword() {
        String phone = newPhone();
        register(phone, "abc123");
        LoginOrRegisterActivity login = launch(LoginOrRegisterActivity.class);
        type(login, R.id.et_login_admin, phone);
        // Either empty field gives the same toast, without any request.
        assertEquals("账户名或密码不能为空", toastAfter(() -> click(login, R.id.tv_go)));
        type(login, R.id.et_login_admin, "");
        type(login, R.id.et_login_password, "abc123");
        assertEquals("账户名或密码不能为空", toastAfter(() -> click(login, R.id.tv_go)));
        type(login, R.id.et_login_admin, phone);
        type(login, R.id.et_login_password, "abc124");
        // A wrong password does make a request; after its dialog closes no token is stored and no
        // screen has been started.
        click(login, R.id.tv_go);
        waitFor(() -> loadingDone(login));
        assertNull(LocalLoginConfig.getInstance().token);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Each platform's button signs in there, then on the server, as its own user. */
    @Test
    public void thirdPartyLogin() {
        Set<String> users = new HashSet<>();
        // Each platform's button is pressed on a fresh login screen; collecting the ids in a set
        // turns any reused user into a size below 3.
        for (int button : new int[]{R.id.tv_login_sina, R.id.tv_login_qq, R.id.tv_login_weixin}) {
            LoginOrRegisterActivity login = launch(LoginOrRegisterActivity.class);
            click(login, button);
            assertLoggedIn(login);
            users.add(LocalUserConfig.getInstance().id);
        }
        assertEquals(3, users.size());
    }

    @Test
    public void readTheAgreement() {
        LoginOrRegisterActivity login = launch(LoginOrRegisterActivity.class);
        // Clicking the view with id textView must start AgreementActivity, which next then
        // launches.
        click(login, R.id.textView);
        AgreementActivity agreement = next(AgreementActivity.class);
        // texts joins the visible text views in order, so the title and the body must be the last
        // two texts on the screen.
        assertTrue(texts(agreement.getWindow().getDecorView())
                .endsWith(string(R.string.agreement) + " | " + string(R.string.agreement_content)));
    }

    @Test
    public void recoverAForgottenPassword() {
        String phone = newPhone();
        register(phone, "abc123");
        LoginOrRegisterActivity login = launch(LoginOrRegisterActivity.class);
        click(login, R.id.tv_forget_password);
        FindPassWordActivity find = next(FindPassWordActivity.class);
        type(find, R.id.et_find_phone, phone);
        click(find, R.id.tv_get_verification_code);
        TextView button = find.findViewById(R.id.tv_get_verification_code);
        // Waiting for the countdown makes sure the code request went out before the sent code is
        // read; here the kind is F, where registration used R.
        waitFor(() -> button.getText().toString().equals("60秒后重新获取"));
        type(find, R.id.et_find_password, "xyz789");
        type(find, R.id.et_find_verification, server.sentCode(phone, "F"));
        assertEquals(string(R.string.find_password_success), toastAfter(() -> click(find, R.id.tv_go)));
        waitFor(find::isFinishing);
        // The new password must work and the old one fail, so the server replaced it.
        assertTrue(login(phone, "xyz789").success);
        assertFalse(login(phone, "abc123").success);
    }

    @Test
    public void recoveryChecksEachFieldAndTheCode() {
        String phone = newPhone();
        register(phone, "abc123");
        // The recovery screen is launched directly, and checkFields runs the same field checks as
        // registration against its ids.
        FindPassWordActivity find = launch(FindPassWordActivity.class);
        checkFields(find, R.id.et_find_phone, R.id.et_find_password, R.id.et_find_verification, phone);
        click(find, R.id.tv_get_verification_code);
        waitFor(() -> server.sentCode(phone, "F") != null);
        type(find, R.id.et_find_verification, wrong(server.sentCode(phone, "F")));
        click(find, R.id.tv_go);
        waitFor(() -> loadingDone(find));
        assertFalse(find.isFinishing());
        // The old password still works, so a wrong code changes nothing.
        assertTrue(login(phone, "abc123").success);
    }

    @Test
    public void completeTheProfileOnFirstRun() {
        loginNewUser();
        // A new user without name and avatar who opens Main is sent to EditInfoActivity, and in
        // this first-run mode the password row is hidden.
        launch(MainActivity.class);
        EditInfoActivity edit = next(EditInfoActivity.class);
        assertEquals(View.GONE, edit.findViewById(R.id.rl_edit_password).getVisibility());
        // Saving is refused until both name and avatar are set.
        assertEquals(string(R.string.please_input_name_avatar), toastAfter(() -> click(edit, R.id.tv_save)));
        // The gallery source hands back a content Uri, which pickAvatar checks is passed on to the
        // crop unchanged.
        pickAvatar(edit, R.id.tv_select_gallery, Uri.parse("content://media/external/images/media/7"));
        // Adding the user id gives each user its own name on the shared server.
        String name = "小王" + LocalUserConfig.getInstance().id;
        type(edit, R.id.et_name_content, name);
        click(edit, R.id.rl_age);
        // The age row opens a dialog with a date picker; its date is set directly and then
        // confirmed by the button's text.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) find(picker.getWindow().getDecorView(), v -> v instanceof DatePicker)).updateDate(1990, Calendar.JANUARY, 15);
        clickText(picker, "确定");
        Calendar now = Calendar.getInstance();
        // Age is whole years since the birth date: before day 15 of the year the birthday has not
        // come yet, so on day 10 of year Y the age is Y − 1991 and on day 20 it is Y − 1990.
        int age = now.get(Calendar.YEAR) - 1990 - (now.get(Calendar.DAY_OF_YEAR) < 15 ? 1 : 0);
        assertEquals(String.valueOf(age), text(edit, R.id.tv_age_content));
        click(edit, R.id.rl_gender);
        clickText(ShadowDialog.getLatestDialog(), string(R.string.female));
        assertEquals(string(R.string.female), text(edit, R.id.tv_gender_content));
        type(edit, R.id.et_new_hometown_content, "北京");
        type(edit, R.id.et_hometown_content, "上海");
        assertEquals("资料已保存", toastAfter(() -> click(edit, R.id.tv_save)));
        waitFor(edit::isFinishing);
        UserInfoBean me = me();
        // Joining the server's fields in one string shows every mismatch in a single failure; the
        // server gives the female gender as f and the birthday in yyyy-MM-dd.
        assertEquals(name + "|f|1990-01-15|北京|上海", me.username + "|" + me.gender + "|" + me.birthday + "|" + me.location + "|" + me.hometown);
        assertTrue(me.avatar.endsWith(".jpg"));
        // The stored avatar and name must follow what the server now holds.
        assertEquals(me.avatar, LocalUserConfig.getInstance().avatar);
        assertEquals(name, LocalUserConfig.getInstance().username);
    }

    @Test
    public void editTheProfileFromTheMeTab() {
        // profiledUser already has an avatar on the server, kept so the new one can be compared at
        // the end.
        String avatar = profiledUser().avatar;
        // Registers MediaScanner as the media authority, which picking the camera source needs.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_me);
        click(main, R.id.rl_edit);
        EditInfoActivity edit = next(EditInfoActivity.class);
        // Opened from the Me tab, the password row shows, unlike in the first-run mode.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_edit_password).getVisibility());
        assertEquals(LocalUserConfig.getInstance().username, text(edit, R.id.et_name_content));
        pickAvatar(edit, R.id.tv_select_camera, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "avatar.jpg")));
        // a crop the user cancels uploads nothing
        String uploaded = me().avatar;
        // Request code 3 is answered as a cancelled crop with no data, which must leave the
        // server's avatar as the pick above left it.
        edit.onActivityResult(3, Activity.RESULT_CANCELED, new Intent());
        // settle gives background work time to run, so an upload, had one started, would show in
        // the check below.
        settle();
        assertEquals(uploaded, me().avatar);
        String name = "老张" + LocalUserConfig.getInstance().id;
        type(edit, R.id.et_name_content, name);
        assertEquals("资料已保存", toastAfter(() -> click(edit, R.id.tv_save)));
        // Unlike the first run, saving here leaves the screen open.
        assertFalse(edit.isFinishing());
        assertEquals(name, me().username);
        assertNotEquals(avatar, me().avatar);
        assertEquals(name, LocalUserConfig.getInstance().username);
    }

    @Test
    public void changePasswordThenLogOut() {
        UserInfoBean user = loginNewUser();
        EditInfoActivity edit = launch(EditInfoActivity.class);
        click(edit, R.id.rl_edit_password);
        EditPasswordActivity change = next(EditPasswordActivity.class);
        type(change, R.id.et_password, "123456");
        type(change, R.id.et_new_password, "654321");
        type(change, R.id.et_confirm_password, "654321");
        // A changed password makes the app log out and open the login screen.
        assertEquals("密码已修改，请重新登录", toastAfter(() -> click(change, R.id.tv_affirm_change)));
        assertLoggedOut();
        assertTrue(login(user.phone, "654321").success);
        assertFalse(login(user.phone, "123456").success);
    }

    @Test
    public void passwordChangeChecksItsFieldsAndTheOldPassword() {
        UserInfoBean user = loginNewUser();
        EditPasswordActivity change = launch(EditPasswordActivity.class);
        // Each row is old, new and confirm password with the toast expected: an empty new
        // password, a confirm that differs, and a new password of five characters.
        String[][] cases = {
                {"123456", "", "654321", string(R.string.toast_please_input_password)},
                {"123456", "654321", "654322", string(R.string.toast_new_password_error)},
                {"123456", "65432", "65432", string(R.string.is_password_less)}};
        for (String[] c : cases) {
            type(change, R.id.et_password, c[0]);
            type(change, R.id.et_new_password, c[1]);
            type(change, R.id.et_confirm_password, c[2]);
            assertEquals(c[3], toastAfter(() -> click(change, R.id.tv_affirm_change)));
        }
        // 123457 is a wrong old password, since loginNewUser registered with 123456.
        type(change, R.id.et_password, "123457");
        type(change, R.id.et_new_password, "654321");
        type(change, R.id.et_confirm_password, "654321");
        // No toast or dialog marks the end of the refused request, so the test waits for the work
        // pool's completed count to grow past its value from before the click.
        ThreadPoolExecutor work = (ThreadPoolExecutor) TCBaseHelper.threadPoolHelper().getWorkExecutorService();
        long done = work.getCompletedTaskCount();
        click(change, R.id.tv_affirm_change);
        waitFor(() -> work.getCompletedTaskCount() > done);
        assertFalse(change.isFinishing());
        // Still logged in as the same user, and the server still has the old password.
        assertEquals(user.id, LocalUserConfig.getInstance().id);
        assertTrue(login(user.phone, "123456").success);
    }

    @Test
    public void logOutFromSettings() {
        String id = profiledUser().id;
        // Main is launched first so the test can check that logging out finishes only the settings
        // screen.
        MainActivity main = launch(MainActivity.class);
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.tv_loginout);
        // The logout confirmation is a dialog fragment found by its tag.
        LoginoutDialogFragment dialog = (LoginoutDialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag("LoginoutDialogFragment");
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        assertLoggedOut();
        assertTrue(settings.isFinishing());
        assertFalse(main.isFinishing());
        // After logout the alias is no longer bound, so unbinding it fails.
        assertFalse(aliasWasSet(id));
    }

    /** A request with a token the server does not know (401) logs the user out. */
    @Test
    public void unknownTokenForcesLogout() {
        UserInfoBean user = loginNewUser();
        // A token the server never issued, committed so the app's requests send it.
        LocalLoginConfig.getInstance().token = "0123456789abcdef";
        LocalLoginConfig.getInstance().commit();
        EditPasswordActivity change = launch(EditPasswordActivity.class);
        type(change, R.id.et_password, "123456");
        type(change, R.id.et_new_password, "654321");
        type(change, R.id.et_confirm_password, "654321");
        // The password change sends the unknown token, and the 401 answer must log the user out.
        click(change, R.id.tv_affirm_change);
        assertLoggedOut();
        // The server's password is unchanged, so the request was refused.
        assertTrue(login(user.phone, "123456").success);
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The system media provider, which Robolectric lacks: starting the camera for an app that
     * targets SDK 23 has it scan the output file into a content Uri.
     */
    public static class MediaScanner extends ContentProvider {
        /**
         * Answers any call with a bundle holding one fixed content Uri under EXTRA_STREAM; the
         * other methods return null, 0 or true.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The checks before any request: phone for the code, then each field of the form. */
    private static void checkFields(Activity screen, int phone, int password, int code, String aPhone) {
        // With the phone empty the code button toasts before any request; then a number the app
        // does not take as a phone gets its own toast.
        assertEquals(string(R.string.please_input_resgistered_phone), toastAfter(() -> click(screen, R.id.tv_get_verification_code)));
        type(screen, phone, "23800000000");
        assertEquals(string(R.string.is_not_phone), toastAfter(() -> click(screen, R.id.tv_get_verification_code)));
        // Each row changes one field from valid values, so each toast is tied to one check: empty
        // phone, empty code, empty password, a number that is not a phone, and a five-character
        // password.
        String[][] cases = {
                {"", "abc123", "123456", string(R.string.please_input_resgistered_phone)},
                {aPhone, "abc123", "", string(R.string.please_input_verification_code)},
                {aPhone, "", "123456", string(R.string.please_input_registered_password)},
                {"23800000000", "abc123", "123456", string(R.string.is_not_phone)},
                {aPhone, "abc12", "123456", string(R.string.is_password_less)}};
        for (String[] c : cases) {
            type(screen, phone, c[0]);
            type(screen, password, c[1]);
            type(screen, code, c[2]);
            assertEquals(c[3], toastAfter(() -> click(screen, R.id.tv_go)));
        }
        // Leaves phone and password valid so the caller can send the form with only the code
        // deciding.
        type(screen, phone, aPhone);
        type(screen, password, "abc123");
    }

    /** Main opened, the screen closed under a finished loading dialog, the user stored and in IM. */
    private static void assertLoggedIn(Activity login) {
        // The Main start is consumed first; the login screen finishing, the loading dialog closing
        // and the IM login can come in any order, so all three are waited for together.
        opened(MainActivity.class);
        waitFor(() -> login.isFinishing() && loadingDone(login) && imUser() != null);
        // The IM user must be the one stored for this account.
        assertEquals(LocalUserConfig.getInstance().im_username, imUser());
        // the server knows the stored token as this user
        assertEquals(LocalUserConfig.getInstance().im_password, me().im_password);
    }

    /** The login screen opened, the stores cleared and IM logged out. */
    private static void assertLoggedOut() {
        // opened consumes the login screen's start, so a later next or opened sees only what
        // follows.
        opened(LoginOrRegisterActivity.class);
        assertNull(LocalLoginConfig.getInstance().token);
        assertNull(LocalUserConfig.getInstance().id);
        assertNull(imUser());
    }

    /** Picks an avatar from the dialog's source, crops it as the system would and waits for the upload. */
    private static void pickAvatar(EditInfoActivity edit, int source, Uri picked) {
        click(edit, R.id.rl_avatar);
        // source is the view id of the gallery or camera choice in the avatar dialog.
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        ShadowActivity shadow = shadowOf(edit);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // The first result hands back the picked Uri, as the gallery or camera would.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        // The crop answers with a 150 by 150 bitmap in the data extra.
        shadow.receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        // The upload counts as done once its toast shows.
        waitFor(() -> "头像已更新".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A logged-in user with a name and an avatar on the server and in the stores. */
    private static UserInfoBean profiledUser() {
        // Name and avatar are set over HTTP with the stored token, not through the screens.
        UserInfoBean user = loginNewUser();
        HashMap<String, String> name = new HashMap<>();
        name.put("username", "老李" + user.id);
        TCBaseHelper.httpBody(http().profileUserInfo(name));
        UserInfoApiBean answer = TCBaseHelper.httpBody(http().profileAvatar(
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})));
        // The avatar answer carries the full user, so the local store is updated from it to match
        // the server.
        LocalUserConfig.getInstance().updateUserInfo(answer.userinfo);
        return answer.userinfo;
    }

    /** The stored user as the server gives it to the stored token. */
    private static UserInfoBean me() {
        return TCBaseHelper.httpBody(http().getUser(LocalUserConfig.getInstance().id)).userinfo;
    }

    /** The IM user logged in, or null. */
    private static String imUser() {
        YWIMKit kit = AliBaiChuanLoginHelper.getInstance().getYWIMKit();
        // Null when the kit was never made or its core is not logged in.
        return kit != null && kit.getIMCore().isLoggedIn() ? kit.getIMCore().getLoginUserId() : null;
    }

    /** Whether the push alias was bound; it is unbound by asking. */
    private static boolean aliasWasSet(String alias) {
        // An array holds the flag so the anonymous callback can set it; the flag is read right
        // after removeAlias returns, so only a success reported by then counts.
        final boolean[] bound = new boolean[1];
        PushServiceFactory.getCloudPushService().removeAlias(alias, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                bound[0] = true;
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        return bound[0];
    }

    /** The loading dialog of this screen was shown and is closed again. */
    private static boolean loadingDone(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at; it must be a LoadingDialog whose base context is
        // this screen, so a dialog of another screen, or one still showing, does not count.
        return dialog instanceof LoadingDialog && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen
                && !dialog.isShowing();
    }

    /** Asserts the next activity the app started, without launching it. */
    private static void opened(Class<? extends Activity> expected) {
        final Intent[] intent = new Intent[1];
        // Waits because the start can come from background work finishing; unlike next, the
        // activity is not launched.
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
    }

    /** The toast that the action leads to. */
    private static String toastAfter(Runnable action) {
        // Reset first so an older toast with the same text cannot satisfy the wait.
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs what the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickText(Dialog dialog, String text) {
        // Takes the first visible text view with exactly this text, depth first, so dialog buttons
        // are pressed by their label.
        find(dialog.getWindow().getDecorView(), v -> v instanceof TextView
                && text.equals(((TextView) v).getText().toString())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String wrong(String code) {
        // Gives a six-digit code sure to differ from the sent one: 000000, or 111111 when 000000
        // is the sent code.
        return code.equals("000000") ? "111111" : "000000";
    }
}
