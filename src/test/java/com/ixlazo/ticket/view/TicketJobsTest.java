/*
 * Drives the Home tab's ticket work end to end: listing tickets, adding one by photo or by pasted
 * SMS, editing, deleting and sharing, plus the camera and location edge cases. Tickets are seeded
 * and read back through the HTTP API with addTicket and serverTickets, while the UI is driven
 * through a MainActivity built by openHome. openHome sets the controller, main and home fields, so
 * it must run before page or editDialog. Two Robolectric shadows supply a camera whose open fails
 * and a geocoder that maps latitude bands to fixed cities.
 */
package com.ixlazo.ticket.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.SquaringDrawable;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.TicketTestBase;
import com.ixlazo.ticket.apibean.TicketBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.customview.ConfirmCancleDialog;
import com.ixlazo.ticket.customview.ShareDialog;
import com.ixlazo.ticket.customview.TicketSmsDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ticket jobs of the Home tab, through the app's screens against the stand-in server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TicketJobsTest extends TicketTestBase {

    /**
     * A purchase SMS without a year. The three %s are the date, the train number and the departure
     * station. It fixes car 5, seat 06F and a 07:00 departure, which the saved ticket fields are
     * later checked against.
     */
    private static final String YEARLESS_SMS = "订单E123456789,张三您已购%s%s次5车06F号%s07:00开，检票口A1【铁路客服】";

    /**
     * Kept so a test can pause, stop, restart and resume the main screen it built.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;

    @Test
    public void seeMyTickets() {
        loginNewUser();
        LocalUserConfig.getInstance().username = "小李";
        // Uploads a JPEG avatar and stores the returned URL, so the ticket card has an avatar to
        // load.
        LocalUserConfig.getInstance().avatar = TCBaseHelper.httpBody(http().profileAvatar(
                RequestBody.create(MediaType.parse("image/jpeg"), jpeg()))).userinfo.avatar;
        openHome();
        waitFor(() -> texts(home.tvTitle).equals("还没有车票"));
        assertEquals("点击下方按钮，通过短信或拍照添加车票信息", texts(page()));
        // Three tickets: one three days in the past, and two at day +1 and day +2.
        addTicket("G101", "北京南", "上海虹桥", day(-3) + " 07:00", day(-3) + " 12:05", "1318", "逝者如斯");
        addTicket("G101", "天津南", "南京南", day(1) + " 07:33", day(1) + " 10:58", "901", "海内存知己");
        addTicket("D2205", "上海虹桥", "杭州东", day(2) + " 08:15", day(2) + " 09:12", "159", "");
        // showing the tab again reloads the list and selects the next trip
        tap(main.findViewById(R.id.rb_with_you));
        tap(main.findViewById(R.id.rb_main));
        waitFor(() -> texts(home.tvTitle).equals("共有3张车票"));
        // Index 1 is the day +1 ticket, the next trip after now, rather than the past one at index
        // 0.
        assertEquals(1, home.vpContent.getCurrentItem());
        assertEquals("天津南 | G101 | 南京南 | " + day(1, "yyyy年MM月dd日 07:33开") + " | 全程901公里 | "
                + day(1, "MM月dd日 10:58到") + " | 5车 | " + LocalUserConfig.getInstance().phone + " 小李 | 海内存知己", texts(page()));
        final ImageView avatar = (ImageView) page().findViewById(R.id.civ_avatar);
        // Glide wraps the loaded avatar in a SquaringDrawable, so its presence shows the image
        // arrived.
        waitFor(() -> avatar.getDrawable() instanceof SquaringDrawable);
    }

    @Test
    public void addTicketByPhotoThenSaveAndShare() {
        loginNewUser();
        openHome();
        tap(main.findViewById(R.id.tv_shoot_train_tickets));
        // The shoot button starts the camera screen. Its intent is kept to build that activity
        // and, later, to route the result back to main.
        Intent shoot = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Main is paused and stopped while the camera screen is in front, as on a device.
        controller.pause().stop();
        Camera.CameraInfo back = new Camera.CameraInfo();
        // Registers a back camera with orientation 90, so the camera screen finds one to open.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        ActivityController<CamerActivity> camera = Robolectric.buildActivity(CamerActivity.class, shoot).setup();
        CamerActivity camer = camera.get();
        tap(camer.findViewById(R.id.tv_camer));
        // the preview stops for the shot: a touch asks for no focus
        camer.surfaceCamera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(shadowOf(camer.biz().getCamera()).hasRequestedAutoFocus());
        // the device's camera hands the photo to the picture callback
        camer.onPictureTaken(jpeg(), camer.camera);
        tap(camer.findViewById(R.id.tv_comfrim));
        waitFor(camer::isFinishing);
        camera.pause().stop();
        // Delivers the camera's result code and intent to main as the answer to the shoot intent,
        // then restarts and resumes main so the result opens the edit dialog.
        shadowOf(main).receiveResult(shoot, shadowOf(camer).getResultCode(), shadowOf(camer).getResultIntent());
        controller.restart().resume();
        camera.destroy();

        final EditTicketDialogFragment edit = editDialog();
        waitFor(() -> edit.stationEnd != null && edit.pvStationView != null);
        // The photo comes back as G101 from 北京南 to 上海虹桥 on day +1, 1318 km, with the user's phone.
        assertEquals("北京南 | G101 | 上海虹桥 | " + day(1, "yyyy年MM月dd日 07:00开") + " | 全程1318公里 | "
                + day(1, "MM月dd日 12:05到") + " | " + LocalUserConfig.getInstance().phone + " ", texts(edit.rlContent));
        // Picking both stations recomputes times and distance from the train's stops: 07:33 at 天津南
        // to 10:58 at 南京南, 901 km.
        pick(edit, R.id.iv_start, "天津南");
        pick(edit, R.id.iv_end, "南京南");
        assertTrue(texts(edit.rlContent).startsWith("天津南 | G101 | 南京南 | " + day(1, "yyyy年MM月dd日 07:33开")
                + " | 全程901公里 | " + day(1, "MM月dd日 10:58到")));
        // an end before the start is kept with a toast; its distance is stored as 0, not -901
        pick(edit, R.id.iv_start, "南京南");
        pick(edit, R.id.iv_end, "天津南");
        ((EditText) edit.getView().findViewById(R.id.tv_ancient_poetry)).setText("千里江陵一日还");
        tap(edit.getView().findViewById(R.id.tv_save_share));
        waitFor(() -> texts(home.tvTitle).equals("共有1张车票"));
        assertFalse(edit.isAdded());
        TicketBean saved = serverTickets().get(0);
        // The reversed pick saves departure 11:01 from 南京南, arrival 07:31 at 天津南, and distance
        // 0.0.
        assertEquals("G101 南京南 天津南 " + day(1) + " 11:01 " + day(1) + " 07:31 0.0 千里江陵一日还", saved.train_num + " "
                + saved.starting_station + " " + saved.terminal_station + " " + saved.departure_time + " " + saved.arrival_time
                + " " + saved.distance + " " + saved.signature);
        assertEquals("分享成功", shareToFirstChannel());
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void aCameraThatCannotOpenLeavesTheScreenAsItIs() {
        // Camera.open throws under BusyCamera. Tapping shoot and touching the preview must not
        // crash, and the shoot button stays visible.
        CamerActivity camer = Robolectric.buildActivity(CamerActivity.class).setup().get();
        tap(camer.findViewById(R.id.tv_camer));
        camer.surfaceCamera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, camer.findViewById(R.id.tv_camer).getVisibility());
    }

    @Test
    public void addTicketFromSms() {
        loginNewUser();
        openHome();
        tap(main.findViewById(R.id.tv_sms_tickets));
        TicketSmsDialog sms = (TicketSmsDialog) ShadowDialog.getLatestDialog();
        EditText content = (EditText) sms.findViewById(R.id.et_sms_content);
        // Month and day without zero padding, for example 3月7日 for the seventh of March.
        String monthDay = day(0, "M月d日");
        content.setText(String.format(YEARLESS_SMS, monthDay, "G101", "北京南"));
        // Setting the text triggers the year fill-in: the current year followed by 年 is inserted
        // before the month and day, and a toast reports it.
        assertEquals("已自动补充当前年份", latestToast());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.format(YEARLESS_SMS, year + "年" + monthDay, "G101", "北京南"), content.getText().toString());
        tap(sms.findViewById(R.id.tv_confirm));
        assertFalse(sms.isShowing());

        final EditTicketDialogFragment edit = editDialog();
        waitFor(() -> edit.stationStart != null && edit.pvStationView != null);
        // The SMS names only the departure station, so the arrival station is picked by hand.
        pick(edit, R.id.iv_end, "上海虹桥");
        tap(edit.getView().findViewById(R.id.tv_save));
        waitFor(() -> texts(home.tvTitle).equals("共有1张车票"));
        TicketBean saved = serverTickets().get(0);
        // The order number is the digits after 订单E. Car 5 and seat 06F come from the SMS, and 1318
        // km from the stops between the two stations.
        assertEquals("123456789 G101 北京南 上海虹桥 " + day(0) + " 07:00 " + day(0) + " 12:05 5 06F 1318.0", saved.number + " "
                + saved.train_num + " " + saved.starting_station + " " + saved.terminal_station + " " + saved.departure_time + " "
                + saved.arrival_time + " " + saved.carriage + " " + saved.seat_num + " " + saved.distance);
    }

    @Test
    public void editSignatureOfTappedTicket() {
        loginNewUser();
        addTicket("G101", "北京南", "上海虹桥", day(1) + " 07:00", day(1) + " 12:05", "1318", "逝者如斯");
        openHome();
        waitFor(() -> texts(home.tvTitle).equals("共有1张车票"));
        tap(page());
        final EditTicketDialogFragment edit = editDialog();
        waitFor(() -> edit.stationStart != null && edit.stationEnd != null);
        // For an existing ticket the start station icon is hidden, so the stations cannot be
        // picked again.
        assertEquals(View.GONE, edit.getView().findViewById(R.id.iv_start).getVisibility());
        ((EditText) edit.getView().findViewById(R.id.tv_ancient_poetry)).setText("海内存知己");
        tap(edit.getView().findViewById(R.id.tv_save));
        waitFor(() -> texts(page()).endsWith("海内存知己"));
        assertFalse(edit.isAdded());
        assertEquals(1, serverTickets().size());
        assertEquals("海内存知己", serverTickets().get(0).signature);

        // a ticket deleted meanwhile on another phone: the server's refusal shows and the dialog stays
        HashMap<String, String> ticket = new HashMap<>();
        ticket.put("id", serverTickets().get(0).id);
        assertTrue(TCBaseHelper.httpBody(http().ticketDelete(ticket)).success);
        tap(page());
        final EditTicketDialogFragment again = editDialog();
        waitFor(() -> again.stationStart != null && again.stationEnd != null);
        tap(again.getView().findViewById(R.id.tv_save));
        // Save on a ticket the server no longer has leaves the dialog added and shows the server's
        // message.
        assertEquals("车票不存在", latestToast());
        assertTrue(again.isAdded());
    }

    @Test
    public void deleteTicketOnlyWhenConfirmed() {
        loginNewUser();
        openHome();
        // the page shown while there is no ticket has none to delete
        waitFor(() -> texts(home.tvTitle).equals("还没有车票"));
        // performLongClick returns false because nothing handled the long press on the empty page.
        assertFalse(page().performLongClick());
        addTicket("G101", "北京南", "上海虹桥", day(1) + " 07:00", day(1) + " 12:05", "1318", "");
        addTicket("D2205", "上海虹桥", "杭州东", day(2) + " 08:15", day(2) + " 09:12", "159", "");
        openHome();
        waitFor(() -> texts(home.tvTitle).equals("共有2张车票"));
        // A long press opens the confirm dialog. Cancel closes it and both tickets remain.
        assertTrue(page().performLongClick());
        ConfirmCancleDialog dialog = (ConfirmCancleDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除这张车票吗？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        tap(dialog.findViewById(R.id.tv_cancle));
        assertFalse(dialog.isShowing());
        assertEquals(2, serverTickets().size());

        // Confirming deletes the current page's ticket, the day +1 G101, leaving D2205 as the
        // single ticket.
        assertTrue(page().performLongClick());
        dialog = (ConfirmCancleDialog) ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        waitFor(() -> texts(home.tvTitle).equals("共有1张车票"));
        assertEquals("D2205", serverTickets().get(0).train_num);
        assertTrue(texts(page()).startsWith("上海虹桥 | D2205"));
    }

    @Test
    public void shareCurrentCard() {
        loginNewUser();
        for (int i = 1; i <= 4; i++) {
            // Four tickets, one each day from day +1 to day +4.
            addTicket("G101", "北京南", "上海虹桥", day(i) + " 07:00", day(i) + " 12:05", "1318", "");
        }
        openHome();
        waitFor(() -> texts(home.tvTitle).equals("共有4张车票"));
        // the next trip is the last page, beyond the pages first attached
        assertEquals(3, home.vpContent.getCurrentItem());
        // The toolbar share opens the share dialog for the current card.
        tap(main.findViewById(R.id.tv_share));
        assertEquals("分享成功", shareToFirstChannel());
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void showCurrentCityAgainAfterPause() {
        openHome();
        ShadowLocationManager location = shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE));
        // Latitude 39.9 falls in CityGeocoder's band above 35, giving 北京市 for both province and
        // city.
        location.simulateLocation(at(39.9));
        waitFor(() -> texts(home.tvCurrentLocal).equals("北京市 北京市"));
        // paused, the helper is destroyed and nothing listens
        controller.pause();
        location.simulateLocation(at(31.2));
        settle();
        assertEquals("北京市 北京市", texts(home.tvCurrentLocal));
        // on resume the newest last known fix wins over an older one of another provider
        Location older = at(23.1);
        older.setProvider(LocationManager.NETWORK_PROVIDER);
        older.setTime(System.currentTimeMillis() - 60000L);
        location.simulateLocation(older);
        controller.resume();
        waitFor(() -> texts(home.tvCurrentLocal).equals("上海市 上海市"));
        // Settles once more to check that no later answer replaces the city.
        settle();
        assertEquals("上海市 上海市", texts(home.tvCurrentLocal));
        // a province without a city shows the province alone
        location.simulateLocation(at(15.0));
        waitFor(() -> texts(home.tvCurrentLocal).equals("青海省"));
    }

    @Test
    public void smsParserRules() {
        loginNewUser();
        openHome();
        tap(main.findViewById(R.id.tv_sms_tickets));
        TicketSmsDialog sms = (TicketSmsDialog) ShadowDialog.getLatestDialog();
        EditText content = (EditText) sms.findViewById(R.id.et_sms_content);
        // Confirming with nothing pasted gives the paste prompt.
        tap(sms.findViewById(R.id.tv_confirm));
        assertEquals("请粘贴12306发来的购票短信", latestToast());
        // Text with no ticket fields is refused with a toast, and the dialog stays open.
        content.setText("您好，您的车票已改签，请注意查收。");
        tap(sms.findViewById(R.id.tv_confirm));
        assertEquals("短信内容无法识别，请检查", latestToast());
        assertTrue(sms.isShowing());
        // a year already there is kept
        content.setText("");
        String withYear = String.format(YEARLESS_SMS, "2030年1月2日", "D2205", "杭州东");
        content.setText(withYear);
        assertEquals(withYear, content.getText().toString());
        tap(sms.findViewById(R.id.tv_confirm));
        final EditTicketDialogFragment edit = editDialog();
        waitFor(() -> edit.stationStart != null);
        // The shown date has two-digit month and day. With no arrival station picked yet, the card
        // jumps from the train to the date.
        assertTrue(texts(edit.rlContent).startsWith("杭州东 | D2205 | 2030年01月02日 07:00开 | 5车 | "));
    }

    @Test
    public void unknownTrainOffersNoStationsAndIsNotSaved() {
        loginNewUser();
        openHome();
        tap(main.findViewById(R.id.tv_sms_tickets));
        TicketSmsDialog sms = (TicketSmsDialog) ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.et_sms_content)).setText(String.format(YEARLESS_SMS, "2030年1月2日", "G9999", "北京南"));
        tap(sms.findViewById(R.id.tv_confirm));
        EditTicketDialogFragment edit = editDialog();
        settle();
        tap(edit.getView().findViewById(R.id.iv_end));
        assertEquals("车站信息尚未加载，请稍候", latestToast());
        // Save is refused without both stations, the dialog stays open, and nothing reaches the
        // server.
        tap(edit.getView().findViewById(R.id.tv_save));
        assertEquals("请先选择出发站和到达站", latestToast());
        assertTrue(edit.isAdded());
        assertTrue(serverTickets().isEmpty());
    }

    @Test
    public void endStationBeforeStartIsRefused() {
        loginNewUser();
        openHome();
        tap(main.findViewById(R.id.tv_sms_tickets));
        TicketSmsDialog sms = (TicketSmsDialog) ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.et_sms_content)).setText(String.format(YEARLESS_SMS, "2030年1月2日", "G101", "南京南"));
        tap(sms.findViewById(R.id.tv_confirm));
        final EditTicketDialogFragment edit = editDialog();
        waitFor(() -> edit.stationStart != null && edit.pvStationView != null);
        // 天津南 is earlier on G101 than 南京南, so the pick is refused with a toast and the distance
        // stays empty. 上海虹桥 later gives 295 km.
        pick(edit, R.id.iv_end, "天津南");
        assertEquals("到达站不能在出发站之前，请重新选择", latestToast());
        TextView distance = (TextView) edit.rlContent.findViewById(R.id.tv_distance);
        assertEquals("", distance.getText().toString());
        pick(edit, R.id.iv_end, "上海虹桥");
        assertEquals("全程295公里", distance.getText().toString());
    }

    /** A camera that another app holds. */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        /**
         * Replaces Camera.open(int) in tests that name this shadow, so each open throws as when
         * the camera service cannot be reached.
         */
        @Implementation
        protected static Camera open(int cameraId) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    /** Stands in for the device's geocoding service: a few cities by latitude. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Latitude bands: above 35 gives 北京市 for both fields, above 30 上海市, above 20 广东省 with
            // 广州市, and otherwise 青海省 with a null locality. Longitude and maxResults are ignored,
            // and one address is returned.
            Address address = new Address(Locale.CHINA);
            address.setAdminArea(latitude > 35 ? "北京市" : latitude > 30 ? "上海市" : latitude > 20 ? "广东省" : "青海省");
            address.setLocality(latitude > 35 ? "北京市" : latitude > 30 ? "上海市" : latitude > 20 ? "广州市" : null);
            return Collections.singletonList(address);
        }
    }

    /**
     * A GPS fix at the given latitude, with a fixed longitude of 116.4 and the current time. The
     * time matters when fixes from two providers are compared.
     */
    private static Location at(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(116.4);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** A tap; ButterKnife takes one tap a frame, so the frame is let pass. */
    private static void tap(View view) {
        // performClick returns true only when a click listener ran, so the assertion fails on a
        // view with no handler.
        assertTrue(view.performClick());
        settle();
    }

    private void openHome() {
        // Builds and sets up a fresh MainActivity on each call, replacing the fields. The screens
        // started by the launch are cleared, so getNextStartedActivity later sees only what a tap
        // started.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("homeFragment");
    }

    private View page() {
        // Pages are tagged with their position, so the current item index finds the shown page.
        return home.vpContent.findViewWithTag(home.vpContent.getCurrentItem());
    }

    private EditTicketDialogFragment editDialog() {
        // Waits until the dialog fragment has been added under its tag, since it can be shown
        // after a background call.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("EditTicketDialogFragment") != null);
        return (EditTicketDialogFragment) main.getSupportFragmentManager().findFragmentByTag("EditTicketDialogFragment");
    }

    /** Opens the station list by the start or end icon and taps the station. */
    private static void pick(EditTicketDialogFragment edit, int icon, String station) {
        tap(edit.getView().findViewById(icon));
        // The station list is the first child of the last view in rlmRoot, the layer the icon
        // click added. The test fails if no row has exactly that text.
        ViewGroup list = (ViewGroup) ((ViewGroup) edit.rlmRoot.getChildAt(edit.rlmRoot.getChildCount() - 1)).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(station)) {
                tap(list.getChildAt(i));
                return;
            }
        }
        fail("no station " + station);
    }

    /** Shares through the first channel of the open share dialog; the result toast. */
    private static String shareToFirstChannel() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        GridView channels = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_share_channle);
        // Clicks channel position 0, and the share result is read from the latest toast.
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        return latestToast();
    }

    private static void addTicket(String train, String from, String to, String leave, String arrive, String km, String signature) {
        // Every seeded ticket has carriage 5 and no order number or seat.
        HashMap<String, String> t = new HashMap<>();
        t.put("train_num", train);
        t.put("starting_station", from);
        t.put("terminal_station", to);
        t.put("departure_time", leave);
        t.put("arrival_time", arrive);
        t.put("distance", km);
        t.put("carriage", "5");
        t.put("signature", signature);
        assertTrue(TCBaseHelper.httpBody(http().saveTicket(t)).success);
    }

    private static List<TicketBean> serverTickets() {
        // Reads the ticket list straight from the server, bypassing the screens.
        return TCBaseHelper.httpBody(http().getTicketList()).tickets;
    }

    /** A photo as the camera hands it over. */
    private static byte[] jpeg() {
        // A 640x480 single-colour JPEG at quality 90.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 90, 200));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
