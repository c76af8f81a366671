/*
 * Supplies every object the component injects into TCBaseModulesManage. The Application given to
 * the constructor is returned as is, and each other method builds a new instance with a
 * no-argument constructor. The methods do no caching themselves. The component wraps each one in a
 * DoubleCheck provider, so each runs at most once per component and its result is shared.
 */
package com.ixlazo.tcbase.moudles;

import android.app.Application;

import com.ixlazo.tcbase.core.SynchronousExecutor;
import com.ixlazo.tcbase.download.TCBaseDownloadManager;
import com.ixlazo.tcbase.moudles.cache.CacheManager;
import com.ixlazo.tcbase.moudles.files.TCBaseFileCacheManage;
import com.ixlazo.tcbase.moudles.methodProxy.TCBaseMethods;
import com.ixlazo.tcbase.moudles.screen.TCBaseScreenManager;
import com.ixlazo.tcbase.moudles.structure.TCBaseStructureManage;
import com.ixlazo.tcbase.moudles.threadpool.TCBaseThreadPoolManager;
import com.ixlazo.tcbase.moudles.toast.TCBaseToast;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module public class TCBaseModule {
    public TCBaseModule(Application application) {
        this.application = application;

    }

    /**
     * Package-private and not final, so code in this package can replace it after construction.
     * provideApplication reads whatever value it holds when first called.
     */
    Application application;

    @Provides @Singleton public Application provideApplication() {
        return application;
    }

    /**
     * One Retrofit.Builder is shared per component, and TCBaseModulesManage.init hands this same
     * builder to the bind. Any settings made on it stay visible to every later holder.
     */
    @Provides @Singleton public Retrofit.Builder provideRetrofit() {
        return new Retrofit.Builder();
    }

    /**
     * Likewise shared per component and passed to the bind by init to produce the TCBaseMethods
     * instance.
     */
    @Provides @Singleton public TCBaseMethods.Builder provideBaseMethods() {
        return new TCBaseMethods.Builder();
    }

    @Provides @Singleton public CacheManager provideCacheManager() {
        return new CacheManager();
    }

    @Provides @Singleton public TCBaseScreenManager provideTCBaseScreenManager() {
        return new TCBaseScreenManager();
    }

    @Provides @Singleton public TCBaseThreadPoolManager provideTCBaseThreadPoolManager() {
        return new TCBaseThreadPoolManager();
    }

    @Provides @Singleton public TCBaseStructureManage provideTCBaseStructureManage() {
        return new TCBaseStructureManage();
    }

    @Provides @Singleton public SynchronousExecutor provideSynchronousExecutor() {
        return new SynchronousExecutor();
    }

    @Provides @Singleton public TCBaseToast provideBaseToast() {
        return new TCBaseToast();
    }

    @Provides @Singleton public TCBaseDownloadManager provideTCBaseDownloadManager() {
        return new TCBaseDownloadManager();
    }

    @Provides @Singleton public TCBaseFileCacheManage provideTCBaseFileCacheManage() {
        return new TCBaseFileCacheManage();
    }
}
