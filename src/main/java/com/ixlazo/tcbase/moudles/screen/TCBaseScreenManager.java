package com.ixlazo.tcbase.moudles.screen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ixlazo.tcbase.TCBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the created activities (oldest first) and the top one, through the Application's
 * lifecycle callbacks. The list is only touched on the main thread.
 */
public class TCBaseScreenManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Not synchronized: the lifecycle callbacks and the toInstanceOf runnable all run on the main
     * thread.
     */
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Volatile so getCurrentActivity() can be read from other threads.
     */
    private volatile FragmentActivity currentActivity;

    /**
     * The most recently created or resumed activity, or null when none is alive.
     */
    public FragmentActivity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Finishes every activity above the topmost instance of activityClass; does nothing when none
     * is alive. Callable from any thread.
     */
    public void toInstanceOf(final Class<?> activityClass) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                // Searches from the newest, so the topmost matching instance is the one kept.
                for (int i = activities.size() - 1; i >= 0; i--) {
                    if (activityClass.isInstance(activities.get(i))) {
                        // Copied so that removals from activities while finishing cannot break
                        // this loop.
                        for (Activity activity : new ArrayList<>(activities.subList(i + 1, activities.size()))) {
                            activity.finish();
                        }
                        // Takes effect now, before the finished activities are destroyed. A match
                        // that is not a FragmentActivity leaves the current activity unchanged.
                        setCurrent(activities.get(i));
                        return;
                    }
                }
            }
        };
        if (TCBaseHelper.isMainLooperThread()) {
            finish.run();
        } else {
            // Posted when off the main thread, since activities is not synchronized.
            TCBaseHelper.mainLooper().execute(finish);
        }
    }

    private void setCurrent(Activity activity) {
        if (activity instanceof FragmentActivity) {
            currentActivity = (FragmentActivity) activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        setCurrent(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrent(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        // Only replaced when the destroyed activity was the current one.
        if (currentActivity == activity) {
            currentActivity = null;
            // The loop runs oldest to newest, so the last FragmentActivity wins. When none
            // remains, the current activity stays null.
            for (Activity left : activities) {
                setCurrent(left);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
