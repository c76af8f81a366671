/*
 * Drives the Me tab, the settings screen and the app's background jobs (update download, push
 * receiver, the wxapi entry screen) through Robolectric. Each test launches real activities and
 * checks views, toasts, shown dialogs, started intents, preferences and logs. Helpers such as
 * launch, next, settle, waitFor, texts and http come from TicketTestBase. The local helpers build
 * on them: meTab opens the main screen on the Me tab, shown polls for a dialog of a given class,
 * awaitHttp drains earlier work on the HTTP pool, and pull plays a pull-to-refresh gesture.
 * Several tests depend on call order, for example clearing started activities before a click, or
 * draining HTTP before counting dialogs.
 */
package com.ixlazo.ticket.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.mobileim.ui.WxChattingActvity;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.TicketTestBase;
import com.ixlazo.ticket.apibean.UpdateApiBean;
import com.ixlazo.ticket.apibean.UserInfoApiBean;
import com.ixlazo.ticket.constants.LocalConfig;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.constants.TCConstantsConfig;
import com.ixlazo.ticket.customview.GamesDialog;
import com.ixlazo.ticket.customview.ShareDialog;
import com.ixlazo.ticket.customview.UpdateDialog;
import com.ixlazo.ticket.helper.UpdateHelper;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.other.MyAliBaiChuanReceiver;
import com.ixlazo.ticket.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab, settings and the background jobs (update, push, WeChat entry), against the stand-ins.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeJobsTest extends TicketTestBase {

    @Test
    public void meTabShowsStoredUserCardAndSendsGuestToLogin() throws Exception {
        // As a guest, the Me tab shows the unset-name text, and switching to it starts the login
        // screen.
        MainActivity main = meTab();
        MeFragment me = (MeFragment) main.getSupportFragmentManager().findFragmentByTag("MeFragment");
        assertEquals("未设置", me.tvNameContent.getText().toString());
        next(LoginOrRegisterActivity.class);
        // Mini games, still as a guest, also lead to the login screen instead of the games dialog.
        main.findViewById(R.id.rl_my_minigames).performClick();
        next(LoginOrRegisterActivity.class);

        // The profile is changed through the HTTP API rather than the UI: first the name, then a
        // 150x150 solid red JPEG as the avatar. The returned user info is copied into
        // LocalUserConfig, where the Me tab reads it.
        loginNewUser();
        HashMap<String, String> profile = new HashMap<>();
        profile.put("username", "小李");
        ITicketHttp http = http();
        TCBaseHelper.httpBody(http.profileUserInfo(profile));
        Bitmap red = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        UserInfoApiBean user = TCBaseHelper.httpBody(http.profileAvatar(RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray())));
        LocalUserConfig.getInstance().updateUserInfo(user.userinfo);

        // A freshly launched main screen reads the stored user again, so the card shows the new
        // name and the phone the server returned.
        main = meTab();
        me = (MeFragment) main.getSupportFragmentManager().findFragmentByTag("MeFragment");
        assertEquals("小李", me.tvNameContent.getText().toString());
        assertEquals(user.userinfo.phone, me.tvPhoneContent.getText().toString());
        final ImageView avatar = me.civ_avatar;
        // Glide wraps the bitmap in a squaring drawable when the view is laid out by then
        waitFor(() -> avatar.getDrawable() instanceof GlideDrawable);
        // Draws the avatar drawable into a 64x64 bitmap and samples its centre pixel. The bounds
        // (red above 240, green and blue below 16) leave room for JPEG rounding around pure red
        // 255,0,0.
        Bitmap shown = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        avatar.getDrawable().setBounds(0, 0, 64, 64);
        avatar.getDrawable().draw(new Canvas(shown));
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
    }

    @Test
    public void myNotificationsShowOnOpenAndOnPullToRefresh() throws Exception {
        loginNewUser();
        meTab().findViewById(R.id.rl_my_information).performClick();
        final MyInfoActivity info = next(MyInfoActivity.class);
        final RecyclerView list = (RecyclerView) info.findViewById(R.id.rcv_list);
        // A new user's notification list from the server holds three items, one of them the
        // welcome text checked next.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(list).contains("欢迎使用 | 添加你的车票，认识同路的旅伴。"));

        // Emptying the adapter first means only the refresh itself can bring the count back to
        // three.
        info.recyclerAdapter().setItems(new ArrayList<>());
        pull((SwipeRefreshLayout) info.findViewById(R.id.srl_list));
        // Also waits for the spinner to stop, so the refresh has ended and not just started.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && !((SwipeRefreshLayout) info.findViewById(R.id.srl_list)).isRefreshing());
    }

    @Test
    public void myActivitiesListTheCollectedOnes() throws Exception {
        // A known account whose server data holds exactly one collected activity.
        loginAs(login("13800000000", "123456"));
        meTab().findViewById(R.id.rl_my_activity).performClick();
        final MyActivityActivity mine = next(MyActivityActivity.class);
        final RecyclerView list = (RecyclerView) mine.findViewById(R.id.rcv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        settle();
        assertEquals("车厢读书会 | 每周六 10:00", texts(list));

        // a new user has collected none: the list stays empty once a load has ended
        loginNewUser();
        // A pull starts a load, and waiting until refreshing stops makes the zero count the loaded
        // result rather than the state before loading.
        final SwipeRefreshLayout refresh = (SwipeRefreshLayout) launch(MyActivityActivity.class).findViewById(R.id.srl_list);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(0, ((RecyclerView) refresh.findViewById(R.id.rcv_list)).getAdapter().getItemCount());
    }

    @Test
    public void shareTheAppThroughUmeng() {
        meTab().findViewById(R.id.rl_my_share).performClick();
        ShareDialog share = shown(ShareDialog.class);
        GridView channels = (GridView) share.findViewById(R.id.gv_share_channle);
        // Four channels in this order; the click below on position 1 picks the second entry.
        assertEquals("微信朋友圈 | 微信 | QQ | 微博", texts(channels));
        // the app logs (when logging is on) what it hands to the Umeng share: the app link tagged with the channel
        TCBaseHelper.modules().isLog = true;
        // The logged share for position 1 carries location=wx_chat on the share URL and platform
        // WEIXIN.
        channels.performItemClick(channels.getChildAt(1), 1, 1);
        assertTrue(ShadowLog.getLogsForTag("TCBase").toString().contains(
                "url:" + TCConstantsConfig.SHAREURL + "?location=wx_chat&dev=android,platform:WEIXIN"));
    }

    @Test
    public void miniGamesOpenBundledPages() throws Exception {
        loginNewUser();
        MainActivity main = meTab();
        main.findViewById(R.id.rl_my_minigames).performClick();
        // Each game button starts WebForGameActivity, which loads an HTML page from the APK's
        // assets folder.
        shown(GamesDialog.class).findViewById(R.id.tv_2048).performClick();
        WebForGameActivity game = next(WebForGameActivity.class);
        assertEquals("file:///android_asset/2048-master/index.html", shadowOf(game.wvWebview).getLastLoadedUrl());
        main.findViewById(R.id.rl_my_minigames).performClick();
        GamesDialog games = shown(GamesDialog.class);
        games.findViewById(R.id.tv_hextris).performClick();
        // Choosing a game dismisses the games dialog.
        assertFalse(games.isShowing());
        game = next(WebForGameActivity.class);
        assertEquals("file:///android_asset/hextris-gh-pages/index.html", shadowOf(game.wvWebview).getLastLoadedUrl());
        // AssetManager.open throws if a path is missing, so these two opens prove both bundled
        // pages exist.
        game.getAssets().open("hextris-gh-pages/index.html").close();
        game.getAssets().open("2048-master/index.html").close();
    }

    @Test
    public void settingsPushSwitchVersionFeedbackAndLogoutEntry() {
        loginNewUser();
        meTab().findViewById(R.id.ll_setting).performClick();
        SettingActivity setting = next(SettingActivity.class);
        // The label is "v" followed by the package versionName, which is 1.0 here.
        // noUpdateWhenTheVersionIsTheLatest changes it to 1.1 and sees v1.1.
        assertEquals("v1.0", setting.tvVersionContent.getText().toString());
        // With isClosePush not yet stored, the push switch starts checked.
        assertTrue(setting.sbPush.isChecked());

        // Switching push off writes isClosePush=true to the local_config preferences, and a newly
        // launched settings screen reads it back as unchecked.
        setting.sbPush.performClick();
        assertEquals("免打扰设置成功", latestToast());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("local_config", Context.MODE_PRIVATE).getBoolean("isClosePush", false));
        assertFalse(launch(SettingActivity.class).sbPush.isChecked());
        // Switching it on again is read with a default of true, so the assertion fails if the key
        // was removed instead of written as false.
        setting.sbPush.performClick();
        settle();
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("local_config", Context.MODE_PRIVATE).getBoolean("isClosePush", true));
        // The in-memory LocalConfig singleton must agree with the stored preference.
        assertFalse(LocalConfig.getInstance().isClosePush);

        // Queued HTTP work is drained first so the dialog count taken next cannot grow from
        // earlier requests. Then the version click must add exactly the UpdateDialog.
        awaitHttp();
        int dialogs = ShadowDialog.getShownDialogs().size();
        setting.findViewById(R.id.tv_version).performClick();
        waitFor(() -> ShadowDialog.getShownDialogs().size() > dialogs);
        assertTrue(shown(UpdateDialog.class).isShowing());

        // Feedback opens the IM chat screen, titled with the configured feedback contact.
        setting.findViewById(R.id.tv_feedback).performClick();
        WxChattingActvity chat = next(WxChattingActvity.class);
        assertFalse(chat.isFinishing());
        assertEquals(TCConstantsConfig.FEEDBACK_CONTACT, chat.getTitle().toString());

        // Logout does not log out at once: it shows a dialog fragment tagged
        // LoginoutDialogFragment. settle lets the fragment transaction commit before the lookup.
        setting.findViewById(R.id.tv_loginout).performClick();
        settle();
        assertNotNull(setting.getSupportFragmentManager().findFragmentByTag("LoginoutDialogFragment"));
    }

    @Test
    public void updateOnMainStartDownloadsAndInstallsOurDownloadOnly() throws Exception {
        // Starting the main screen checks for an update. The server offers a newer version with
        // two release notes, shown in the dialog.
        launch(MainActivity.class);
        UpdateDialog dialog = shown(UpdateDialog.class);
        assertEquals("1. 车票识别更准确\n2. 修复若干问题", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Confirming closes the dialog, shows a toast and enqueues a DownloadManager request,
        // whose id UpdateHelper keeps in refernece.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("开始下载更新", latestToast());
        long id = UpdateHelper.getInstance().refernece;
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertEquals(server.url() + "files/ticket-1.1.apk", shadowOf(request).getUri().toString());
        // The request's URL must really serve the APK: a plain connection to the test server
        // answers 200.
        assertEquals(200, ((HttpURLConnection) new URL(shadowOf(request).getUri().toString()).openConnection()).getResponseCode());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // Clears started activities so that the null check below is not met by a screen started
        // earlier.
        clearStarted();
        // A completion broadcast for another id (id + 1) must start nothing. Only the kept id
        // leads to an install.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        settle();
        // The install intent is ACTION_VIEW with the APK MIME type, and its data URI ends in the
        // download id, for example /5 for id 5.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/" + id));
    }

    @Test
    public void updateAnswerAfterTheMainScreenClosedShowsNothing() {
        // the check waits on the HTTP pool (one thread) until the screen is gone
        CountDownLatch closed = new CountDownLatch(1);
        // The pool's worker blocks on the latch, so the update check that MainActivity queues
        // cannot run until the screen has been destroyed.
        TCBaseHelper.threadPoolHelper().getHttpExecutorService().execute(() -> {
            try {
                closed.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Runs the whole lifecycle through to destroy while the check is still waiting behind the
        // latch.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // Releasing the latch lets the delayed check run. awaitHttp waits for its answer and
        // settles, and no dialog may appear for the destroyed screen.
        closed.countDown();
        awaitHttp();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void noUpdateWhenTheVersionIsTheLatest() {
        // Changes the installed package's versionName to 1.1 in the shadow package manager, which
        // is where the settings screen reads its version label.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionName = "1.1";
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals("v1.1", setting.tvVersionContent.getText().toString());
        setting.findViewById(R.id.tv_version).performClick();
        awaitHttp();
        // the server answers that 1.1 is the latest: no dialog
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void forcedUpdateCannotBeCancelled() {
        Activity activity = launch(SettingActivity.class);
        UpdateApiBean.Version version = new UpdateApiBean.Version();
        // Level 2 blocks cancel: the dialog stays open and the too-old-version toast shows.
        version.level = 2;
        UpdateDialog forced = new UpdateDialog(activity, version);
        forced.show();
        forced.findViewById(R.id.tv_cancle).performClick();
        assertTrue(forced.isShowing());
        assertEquals("当前版本过旧，请更新后使用", latestToast());
        // Level is read when cancel is clicked, from the same Version object, so lowering it to 1
        // on the already shown dialog lets cancel close it.
        version.level = 1;
        forced.findViewById(R.id.tv_cancle).performClick();
        assertFalse(forced.isShowing());
    }

    @Test
    public void pushReceiverGetsWhatThePushServiceDelivers() {
        // The first receiver registered for the push action must be the app's
        // MyAliBaiChuanReceiver.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(MessageReceiver.ACTION)).get(0)
                instanceof MyAliBaiChuanReceiver);
        // the receiver only logs what it gets: logging on, a push delivered as the push stand-in broadcasts it
        TCBaseHelper.modules().isLog = true;
        // A notification with a JSON extras map, then a removal by message id. The log lines
        // checked below show the extras key and value, the title, and the removed id.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MessageReceiver.ACTION).putExtra(MessageReceiver.EXTRA_KIND, MessageReceiver.KIND_NOTIFICATION)
                .putExtra(MessageReceiver.EXTRA_TITLE, "春运提醒").putExtra(MessageReceiver.EXTRA_EXTRAS, "{\"ticket\":\"G101\"}"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MessageReceiver.ACTION).putExtra(MessageReceiver.EXTRA_KIND, MessageReceiver.KIND_REMOVED)
                .putExtra(MessageReceiver.EXTRA_MESSAGE_ID, "m1"));
        // settle delivers both broadcasts, which Robolectric posts to the main looper.
        settle();
        String logs = ShadowLog.getLogsForTag("TCBase").toString();
        assertTrue(logs, logs.contains("Key=ticket , Value=G101") && logs.contains("收到一条推送通知 ： 春运提醒") && logs.contains("onNotificationRemoved ： m1"));
    }

    @Test
    public void wxEntryIsDeclaredAndStarts() throws Exception {
        // The entry activity must be exported in the manifest so other apps can start it, and it
        // finishes at once when launched without extras.
        ComponentName entry = new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(entry, 0).exported);
        assertTrue(launch(WXEntryActivity.class).isFinishing());
    }

    /** The main screen with the Me tab shown; earlier started screens are forgotten. */
    private static MainActivity meTab() {
        // Clears the started activities from the launch, so a screen started by the Me tab click
        // is the next one found.
        MainActivity main = launch(MainActivity.class);
        clearStarted();
        // settle lets the tab switch and the fragment show complete before the caller reads views.
        main.findViewById(R.id.rb_me).performClick();
        settle();
        return main;
    }

    private static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The latest shown dialog of that class. */
    @SuppressWarnings("unchecked")
    private static <D extends Dialog> D shown(final Class<D> type) {
        // Each poll scans every shown dialog and keeps the last match, so the newest dialog of
        // that class wins. The one-slot array lets the lambda hand back its result.
        final Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return (D) found[0];
    }

    /** Waits until the HTTP pool (one thread) has run what was queued before. */
    private static void awaitHttp() {
        // A marker task queued behind earlier work counts the latch down when it runs, which means
        // the tasks before it have run. settle then runs the main-thread callbacks they posted.
        final CountDownLatch done = new CountDownLatch(1);
        TCBaseHelper.threadPoolHelper().getHttpExecutorService().execute(done::countDown);
        waitFor(() -> done.getCount() == 0);
        settle();
    }

    /** A finger pulls the list down until its spinner shows; the layout then calls its refresh listener (which it does
     * when the spinner's animation ends, an animation Robolectric does not draw). */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Moves from y 10 to 400 in steps of 30 (14 move events, the last at 400), so the drag
        // passes the trigger distance and releasing sets refreshing.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 10; y <= 400; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(layout.isRefreshing());
        // Reads SwipeRefreshLayout's private mListener field and calls onRefresh directly. The
        // layout itself would call it only at the end of the spinner animation, which does not run
        // here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
