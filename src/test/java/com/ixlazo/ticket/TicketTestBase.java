package com.ixlazo.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.apibean.AccountApiBean;
import com.ixlazo.ticket.apibean.UserInfoBean;
import com.ixlazo.ticket.constants.LocalLoginConfig;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.constants.TCConstantsConfig;
import com.ixlazo.ticket.helper.AliBaiChuanLoginHelper;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.server.TicketServer;
import com.ixlazo.ticket.utils.TCAppUtils;
import com.ixlazo.ticket.utils.TCUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server, started once on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TicketTestBase {

    protected static TicketServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is static, so it is started once and shared by every test class in the JVM.
        // Port 0 lets the system pick a free port.
        if (server == null) {
            server = TicketServer.start(0);
        }
        // This is assigned on every class, not only when the server starts, so each class points
        // the app at the running server.
        TCConstantsConfig.BASE_URL = server.url();
    }

    /**
     * The singletons outlive a test's Application: start each test with nobody logged in, and with
     * ButterKnife taking clicks (it ignores them until a runnable it posted has run).
     */
    @Before
    public void forgetUser() throws Exception {
        // Forces ButterKnife's private static flag back on. Otherwise a click left pending by an
        // earlier test would make this test's clicks be ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        LocalUserConfig.getInstance().clear();
        LocalLoginConfig.getInstance().clear();
        AliBaiChuanLoginHelper.getInstance().loginOutIMUser();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected static void waitFor(Callable<Boolean> condition) {
        // Allows ten seconds, idling the main looper every 20 ms. An exception from the condition
        // or an interrupt fails the test as an AssertionError instead of retrying.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Lets background work and the main looper settle for a moment. */
    protected static void settle() {
        // A fixed 300 ms of idling for cases with no visible result to wait on.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <A extends Activity> A launch(Class<A> activity) {
        return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    protected static <A extends Activity> A launch(Class<A> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The next activity the app started, now running. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Class<A> expected) {
        final Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent from the queue. Each call here or in opened()
        // consumes one start, so an unconsumed earlier start is what gets compared.
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(intent[0].getComponent());
        if (!intent[0].getComponent().getClassName().equals(expected.getName())) {
            fail("started " + intent[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        // The activity is built from the app's own intent, so it gets the extras the app put
        // there.
        return launch(expected, intent[0]);
    }

    /** The texts of the visible text views under view, in order, joined by " | ". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with all its children. Empty texts add
        // nothing, so the result never has a doubled separator, e.g. "A | B".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static String latestToast() {
        settle();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private static int phones;

    /** A phone number no test has used yet. */
    protected static String newPhone() {
        // Produces "13" plus nine zero-padded digits, eleven in all: 123456789 gives
        // "13123456789". The counter keeps two calls in the same microsecond apart.
        return String.format("13%09d", (System.nanoTime() / 1000 + phones++) % 1000000000L);
    }

    /** Registers a new user on the server, with the code it sent. */
    protected static AccountApiBean register(String phone, String password) {
        ITicketHttp http = http();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "R");
        // The code must be requested with type "R" first, so that the server records one for this
        // phone. The type is then removed from the register request.
        TCBaseHelper.httpBody(http.getVerifyCode(params));
        params.remove("type");
        // The server is sent the MD5 of the password, never the password itself.
        params.put("password", TCUtils.getMD5(password));
        params.put("verify_code", server.sentCode(phone, "R"));
        return TCBaseHelper.httpBody(http.register(params));
    }

    /** What the server answers to a login with phone and password. */
    protected static AccountApiBean login(String phone, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", TCUtils.getMD5(password));
        return TCBaseHelper.httpBody(http().login(params));
    }

    /** A new user, logged in on this device as the login screen leaves it. */
    protected static UserInfoBean loginNewUser() {
        return loginAs(register(newPhone(), "123456"));
    }

    /** The account, logged in on this device as the login screen leaves it. */
    protected static UserInfoBean loginAs(AccountApiBean account) {
        // The token is committed and the user stored before TCAppUtils.login and the IM login run,
        // using the IM credentials the server issued.
        LocalLoginConfig.getInstance().token = account.token;
        LocalLoginConfig.getInstance().commit();
        LocalUserConfig.getInstance().updateUserInfo(account.user);
        TCAppUtils.login();
        AliBaiChuanLoginHelper.getInstance().loginIMUser(account.user.im_username, account.user.im_password);
        return account.user;
    }

    /** The date days from today, in format. */
    protected static String day(int days, String format) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // Locale.CHINA keeps the output independent of the JVM's default locale. day(1) gives
        // tomorrow as "yyyy-MM-dd".
        return new SimpleDateFormat(format, Locale.CHINA).format(c.getTime());
    }

    protected static String day(int days) {
        return day(days, "yyyy-MM-dd");
    }

    protected static ITicketHttp http() {
        return TCBaseHelper.http(ITicketHttp.class);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The first visible view under view that matches, depth first. */
    protected static View find(View view, Predicate<View> match) {
        // Hidden subtrees are not searched. Returns null when nothing matches, and callers
        // dereference the result directly.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        // The instanceof test in the condition makes leaf views end the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static TCBaseHelper app() {
        return TCBaseHelper.getInstance();
    }
}
