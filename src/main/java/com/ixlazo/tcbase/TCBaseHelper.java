package com.ixlazo.tcbase;

import android.app.Application;
import android.os.Looper;

import com.ixlazo.tcbase.core.SynchronousExecutor;
import com.ixlazo.tcbase.core.TCBaseProxy;
import com.ixlazo.tcbase.core.exception.TCBaseHttpException;
import com.ixlazo.tcbase.moudles.DaggerTCBaseIComponent;
import com.ixlazo.tcbase.moudles.TCBaseModule;
import com.ixlazo.tcbase.moudles.TCBaseModulesManage;
import com.ixlazo.tcbase.moudles.screen.TCBaseScreenManager;
import com.ixlazo.tcbase.moudles.threadpool.TCBaseThreadPoolManager;
import com.ixlazo.tcbase.moudles.toast.TCBaseToast;
import com.ixlazo.tcbase.view.common.TCBaseIViewCommon;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's Application extends this (through TicketHelper) and calls init from its onCreate; the
 * static members then serve from the modules manager given there.
 */
public class TCBaseHelper extends Application {

    /**
     * Set by init. Before that it is null, so toasts, which use it as their context, need init to
     * have run.
     */
    private static volatile TCBaseHelper instance;

    /**
     * Volatile, so worker threads see the manager published by init. The static getters below
     * throw NullPointerException before init.
     */
    private static volatile TCBaseModulesManage manage;

    /**
     * Injects manage, initialises it with bind and viewCommon, makes it the one the static
     * members serve from and lets its screen manager track the activities. A previous manager
     * (an earlier Application) is dropped: its screens' bizzes are unbound and its pools stopped.
     */
    protected void init(TCBaseModulesManage manage, ITCBaseBind bind, TCBaseIViewCommon viewCommon) {
        // The fields are injected before manage.init runs and before manage is published to other
        // threads.
        DaggerTCBaseIComponent.builder().tCBaseModule(new TCBaseModule(this)).build().inject(manage);
        manage.init(bind, viewCommon);
        // The old manager is taken before the swap, so it can be torn down once the new one is
        // live.
        TCBaseModulesManage old = TCBaseHelper.manage;
        // instance is written before the volatile manage, so a thread that sees the new manage
        // also sees the new instance.
        instance = this;
        TCBaseHelper.manage = manage;
        registerActivityLifecycleCallbacks(manage.getTCBaseScreenManager());
        if (old != null) {
            // Unregistered from the Application it was registered on, which is not this one.
            old.getApplication().unregisterActivityLifecycleCallbacks(old.getTCBaseScreenManager());
            old.getTCBaseStructureManage().clear();
            // shutdownNow interrupts running tasks and drops queued ones, so @Background calls
            // still in flight on the old pools can be cut off.
            old.getTCBaseThreadPoolManager().getWorkExecutorService().shutdownNow();
            old.getTCBaseThreadPoolManager().getHttpExecutorService().shutdownNow();
        }
    }

    public static TCBaseHelper getInstance() {
        return instance;
    }

    /**
     * The manager given to init, or null before it.
     */
    public static TCBaseModulesManage modules() {
        return manage;
    }

    /**
     * The biz of the most recent live screen that implements bizInterface, or else a fresh one
     * bound to no screen.
     */
    public static <B> B biz(Class<B> bizInterface) {
        B biz = manage.getTCBaseStructureManage().find(bizInterface);
        // The fallback is not added to the structure manager, so each call here builds another
        // unbound biz.
        return biz != null ? biz : TCBaseProxy.biz(bizInterface, null);
    }

    /**
     * A new instance of the class named by the @Impl on display.
     */
    public static <D> D display(Class<D> display) {
        // Builds a new instance on every call; nothing is cached.
        return TCBaseProxy.newImpl(display);
    }

    public static <H> H http(Class<H> service) {
        return manage.getTCBaseRestAdapter().create(service);
    }

    /**
     * Executes call on this thread and returns the body; a non-2xx status throws
     * TCBaseHttpException with code = status, and a failed connection one with code -1.
     */
    public static <T> T httpBody(Call<T> call) {
        Response<T> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            // Code -1 marks that no response came; e.toString() keeps the exception type in the
            // message.
            throw new TCBaseHttpException(-1, e.toString(), e);
        }
        if (!response.isSuccessful()) {
            throw new TCBaseHttpException(response.code(), response.message(), null);
        }
        // This can be null on a 2xx with no body, such as 204.
        return response.body();
    }

    public static TCBaseToast toast() {
        return manage.getTCBaseToast();
    }

    public static TCBaseScreenManager screenHelper() {
        return manage.getTCBaseScreenManager();
    }

    public static TCBaseThreadPoolManager threadPoolHelper() {
        return manage.getTCBaseThreadPoolManager();
    }

    /**
     * Runs tasks later on the main thread, in order.
     */
    public static SynchronousExecutor mainLooper() {
        return manage.getSynchronousExecutor();
    }

    public static boolean isMainLooperThread() {
        // myLooper() is null on a thread without a looper, which compares false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
