/*
 * Holds the shared library services in two steps. First the component's inject fills the @Inject
 * fields. Then init fills the remaining four from an ITCBaseBind, which receives the injected
 * Retrofit and TCBaseMethods builders and turns them into the REST adapter and method interceptor.
 * The getters return fields directly, so calls before inject return null and calls before init
 * return null or false. inject must run before init, because init reads retrofitBuilder and
 * mTCBaseMethodsBuilder.
 */
package com.ixlazo.tcbase.moudles;

import android.app.Application;

import com.ixlazo.tcbase.ITCBaseBind;
import com.ixlazo.tcbase.core.SynchronousExecutor;
import com.ixlazo.tcbase.download.TCBaseDownloadManager;
import com.ixlazo.tcbase.moudles.cache.CacheManager;
import com.ixlazo.tcbase.moudles.cache.ICacheManager;
import com.ixlazo.tcbase.moudles.files.TCBaseFileCacheManage;
import com.ixlazo.tcbase.moudles.methodProxy.TCBaseMethods;
import com.ixlazo.tcbase.moudles.screen.TCBaseScreenManager;
import com.ixlazo.tcbase.moudles.structure.TCBaseStructureManage;
import com.ixlazo.tcbase.moudles.threadpool.TCBaseThreadPoolManager;
import com.ixlazo.tcbase.moudles.toast.TCBaseToast;
import com.ixlazo.tcbase.view.common.TCBaseIViewCommon;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class TCBaseModulesManage {

    @Inject public Application application;
    @Inject public CacheManager cacheManager;
    @Inject public TCBaseScreenManager mTCBaseScreenManager;
    @Inject public TCBaseThreadPoolManager mTCBaseThreadPoolManager;
    @Inject public TCBaseStructureManage mTCBaseStructureManage;
    @Inject public SynchronousExecutor synchronousExecutor;
    @Inject public TCBaseToast mTCBaseToast;
    @Inject public TCBaseFileCacheManage mTCBaseFileCacheManage;

    /**
     * Not injected; this field and isLog, mTCBaseMethods and mTCBaseRestAdapter are set only by
     * init.
     */
    public TCBaseIViewCommon mTCBaseiViewCommon;
    public boolean isLog;
    public TCBaseMethods mTCBaseMethods;
    @Inject public TCBaseMethods.Builder mTCBaseMethodsBuilder;
    public Retrofit mTCBaseRestAdapter;
    @Inject public Retrofit.Builder retrofitBuilder;
    @Inject public TCBaseDownloadManager mTCBaseDownloadManager;

    /**
     * Calling init again replaces all four init-set values and leaves the injected fields
     * untouched.
     */
    public void init(ITCBaseBind mTCBaseBind, TCBaseIViewCommon mTCBaseiViewCommon){
        this.mTCBaseiViewCommon = mTCBaseiViewCommon;
        isLog = mTCBaseBind.isLogOpen();
        // If inject has not run yet, the bind receives a null builder here, and likewise on the
        // next line.
        mTCBaseRestAdapter = mTCBaseBind.getRestAdapter(retrofitBuilder);
        mTCBaseMethods = mTCBaseBind.getMethodInterceptor(mTCBaseMethodsBuilder);
    }

    /**
     * Returned through the ICacheManager interface, so callers see only that interface's methods.
     */
    public ICacheManager getCacheManager() {
        return cacheManager;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isLog() {
        return isLog;
    }

    public TCBaseIViewCommon getTCBaseiViewCommon() {
        return mTCBaseiViewCommon;
    }

    public TCBaseMethods getTCBaseMethods() {
        return mTCBaseMethods;
    }

    public Retrofit getTCBaseRestAdapter() {
        return mTCBaseRestAdapter;
    }

    public TCBaseScreenManager getTCBaseScreenManager() {
        return mTCBaseScreenManager;
    }

    public TCBaseThreadPoolManager getTCBaseThreadPoolManager() {
        return mTCBaseThreadPoolManager;
    }

    public SynchronousExecutor getSynchronousExecutor() {
        return synchronousExecutor;
    }

    public TCBaseDownloadManager getTCBaseDownloadManager() {
        return mTCBaseDownloadManager;
    }

    public TCBaseStructureManage getTCBaseStructureManage() {
        return mTCBaseStructureManage;
    }

    public TCBaseToast getTCBaseToast() {
        return mTCBaseToast;
    }

    public TCBaseFileCacheManage getTCBaseFileCacheManage() {
        return mTCBaseFileCacheManage;
    }
}
