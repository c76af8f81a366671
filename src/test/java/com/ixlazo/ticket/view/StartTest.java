/*
 * Follows the app's start from the splash screen, through login or a skip, to the main screen and
 * its tabs, for a new user and for a stored one. Each screen reached goes through show, which
 * settles pending work, prints the visible texts and writes a PNG of the decor view. The PNG is
 * named by the activity's simple class name, so a later screen of the same class overwrites the
 * earlier file.
 */
package com.ixlazo.ticket.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.ixlazo.ticket.R;
import com.ixlazo.ticket.TicketTestBase;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.helper.AliBaiChuanLoginHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's start from its launcher screen, as a new user meets it. Each screen reached is printed
 * with its visible texts and drawn to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends TicketTestBase {

    @Test
    public void splashCountsDownToLoginWithoutUser() {
        // With no stored user, the countdown ends on the login screen and the splash finishes.
        SplashActivity splash = show(launch(SplashActivity.class));
        show(next(LoginOrRegisterActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashCountsDownToHomeWithStoredUser() {
        // a stored user without a nickname, in a new process that has no IM session yet
        loginNewUser();
        // With the IM session dropped, reaching the main screen requires the app to log the stored
        // im_username into IM again, as the last assertion checks.
        AliBaiChuanLoginHelper.getInstance().loginOutIMUser();
        show(launch(SplashActivity.class));
        MainActivity main = show(next(MainActivity.class));
        assertTrue(visible(main, "homeFragment"));
        assertEquals(LocalUserConfig.getInstance().im_username, AliBaiChuanLoginHelper.getInstance().getYWIMKit().getIMCore().getLoginUserId());
    }

    @Test
    public void skipOnSplashLeavesAtOnce() {
        SplashActivity splash = launch(SplashActivity.class);
        splash.findViewById(R.id.tv_skip).performClick();
        show(next(LoginOrRegisterActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guestSkipsLoginToMainAndSwitchesTabs() {
        LoginOrRegisterActivity login = launch(LoginOrRegisterActivity.class);
        // Skipping as a guest starts the main screen and then the edit info screen, taken here in
        // that order.
        login.findViewById(R.id.tv_skip).performClick();
        MainActivity main = show(next(MainActivity.class));
        show(next(EditInfoActivity.class));
        main.findViewById(R.id.rb_with_you).performClick();
        settle();
        assertTrue(visible(main, "withYouFragment"));
        assertFalse(visible(main, "homeFragment"));
        // Prints and draws the main screen again, now with the second tab showing.
        show(main);
        main.findViewById(R.id.rb_me).performClick();
        settle();
        assertTrue(visible(main, "MeFragment"));
        // A guest on the Me tab is asked to log in.
        next(LoginOrRegisterActivity.class);
        main.findViewById(R.id.rb_main).performClick();
        settle();
        assertTrue(visible(main, "homeFragment"));
        assertFalse(visible(main, "MeFragment"));
    }

    @Test
    public void tabsStillSwitchOnceTheMainScreenIsCreatedAgain() {
        // recreate() destroys and rebuilds the activity along with its restored fragments.
        // Switching tabs afterwards must still leave exactly one child of fl_content visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        main.findViewById(R.id.rb_me).performClick();
        settle();
        ViewGroup content = (ViewGroup) main.findViewById(R.id.fl_content);
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            shown += content.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
        assertTrue(visible(main, "MeFragment"));
    }

    private static boolean visible(MainActivity main, String tag) {
        // A fragment counts as visible only if it is found by its tag and isVisible, so a fragment
        // not yet added reads as false.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isVisible();
    }

    /** Prints the screen's texts and draws it to target/screens/<screen>.png. */
    private static <A extends Activity> A show(A activity) {
        settle();
        View root = activity.getWindow().getDecorView();
        System.out.println(activity.getClass().getSimpleName() + ": " + texts(root));
        // Sized to the decor view as laid out by the settle above. Bitmap.createBitmap throws on a
        // width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return activity;
    }
}
