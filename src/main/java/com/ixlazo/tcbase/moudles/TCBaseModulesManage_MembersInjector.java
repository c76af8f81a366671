/*
 * Keeps one provider per injected field of TCBaseModulesManage and, in injectMembers, takes a
 * value from each and writes it straight into the manager's fields, so those fields must be
 * reachable from this package. TCBaseHelper.init runs this through the component's inject(manage)
 * before it calls manage.init, so every module is in place by the time init and the static getters
 * use them. Whether two injections share an object depends only on each provider handed in.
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

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the @Inject fields of TCBaseModulesManage from the component's providers, in field
 * order; the fields set by init() are left alone.
 */
public final class TCBaseModulesManage_MembersInjector
    implements MembersInjector<TCBaseModulesManage> {
  /**
   * Source of manage.application; when a newer manager replaces this one, TCBaseHelper.init reads
   * it back through getApplication() to unregister the old screen manager.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * TCBaseHelper.init registers the manager's screen manager for activity lifecycle callbacks, and
   * unregisters that same object when a newer manager takes over.
   */
  private final Provider<TCBaseScreenManager> mTCBaseScreenManagerProvider;

  /**
   * The pools of this object are stopped with shutdownNow when a newer manager replaces the one it
   * was injected into.
   */
  private final Provider<TCBaseThreadPoolManager> mTCBaseThreadPoolManagerProvider;

  /**
   * Cleared, with every biz unbound, when a newer manager replaces this one.
   */
  private final Provider<TCBaseStructureManage> mTCBaseStructureManageProvider;

  /**
   * The executor behind TCBaseHelper.mainLooper(), which the biz ui() proxy, the toast and the
   * screen manager post to from other threads.
   */
  private final Provider<SynchronousExecutor> synchronousExecutorProvider;

  private final Provider<TCBaseToast> mTCBaseToastProvider;

  private final Provider<TCBaseFileCacheManage> mTCBaseFileCacheManageProvider;

  /**
   * A builder, not a built TCBaseMethods: interceptors are added to it, and build() copies them
   * into the object the biz proxy reports to.
   */
  private final Provider<TCBaseMethods.Builder> mTCBaseMethodsBuilderProvider;

  /**
   * Also a builder; ITCBaseBind.getRestAdapter takes a Retrofit.Builder and returns the Retrofit
   * that http(Class) creates services from.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<TCBaseDownloadManager> mTCBaseDownloadManagerProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers calls them.
   */
  public TCBaseModulesManage_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<TCBaseScreenManager> mTCBaseScreenManagerProvider,
      Provider<TCBaseThreadPoolManager> mTCBaseThreadPoolManagerProvider,
      Provider<TCBaseStructureManage> mTCBaseStructureManageProvider,
      Provider<SynchronousExecutor> synchronousExecutorProvider,
      Provider<TCBaseToast> mTCBaseToastProvider,
      Provider<TCBaseFileCacheManage> mTCBaseFileCacheManageProvider,
      Provider<TCBaseMethods.Builder> mTCBaseMethodsBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<TCBaseDownloadManager> mTCBaseDownloadManagerProvider) {
    // These asserts run only with JVM assertions enabled; without them a null provider shows up as
    // a NullPointerException in injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert mTCBaseScreenManagerProvider != null;
    this.mTCBaseScreenManagerProvider = mTCBaseScreenManagerProvider;
    assert mTCBaseThreadPoolManagerProvider != null;
    this.mTCBaseThreadPoolManagerProvider = mTCBaseThreadPoolManagerProvider;
    assert mTCBaseStructureManageProvider != null;
    this.mTCBaseStructureManageProvider = mTCBaseStructureManageProvider;
    assert synchronousExecutorProvider != null;
    this.synchronousExecutorProvider = synchronousExecutorProvider;
    assert mTCBaseToastProvider != null;
    this.mTCBaseToastProvider = mTCBaseToastProvider;
    assert mTCBaseFileCacheManageProvider != null;
    this.mTCBaseFileCacheManageProvider = mTCBaseFileCacheManageProvider;
    assert mTCBaseMethodsBuilderProvider != null;
    this.mTCBaseMethodsBuilderProvider = mTCBaseMethodsBuilderProvider;
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    assert mTCBaseDownloadManagerProvider != null;
    this.mTCBaseDownloadManagerProvider = mTCBaseDownloadManagerProvider;
  }

  /**
   * Same as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<TCBaseModulesManage> create(
      Provider<Application> applicationProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<TCBaseScreenManager> mTCBaseScreenManagerProvider,
      Provider<TCBaseThreadPoolManager> mTCBaseThreadPoolManagerProvider,
      Provider<TCBaseStructureManage> mTCBaseStructureManageProvider,
      Provider<SynchronousExecutor> synchronousExecutorProvider,
      Provider<TCBaseToast> mTCBaseToastProvider,
      Provider<TCBaseFileCacheManage> mTCBaseFileCacheManageProvider,
      Provider<TCBaseMethods.Builder> mTCBaseMethodsBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<TCBaseDownloadManager> mTCBaseDownloadManagerProvider) {
    return new TCBaseModulesManage_MembersInjector(
        applicationProvider,
        cacheManagerProvider,
        mTCBaseScreenManagerProvider,
        mTCBaseThreadPoolManagerProvider,
        mTCBaseStructureManageProvider,
        synchronousExecutorProvider,
        mTCBaseToastProvider,
        mTCBaseFileCacheManageProvider,
        mTCBaseMethodsBuilderProvider,
        retrofitBuilderProvider,
        mTCBaseDownloadManagerProvider);
  }

  @Override
  public void injectMembers(TCBaseModulesManage instance) {
    // Checked before any provider is called, so a null target leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned one by one in this order: if, say, the thread pool provider throws, the screen
    // manager is already set while the structure manager and all later fields keep their old
    // values.
    instance.application = applicationProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.mTCBaseScreenManager = mTCBaseScreenManagerProvider.get();
    instance.mTCBaseThreadPoolManager = mTCBaseThreadPoolManagerProvider.get();
    instance.mTCBaseStructureManage = mTCBaseStructureManageProvider.get();
    instance.synchronousExecutor = synchronousExecutorProvider.get();
    instance.mTCBaseToast = mTCBaseToastProvider.get();
    instance.mTCBaseFileCacheManage = mTCBaseFileCacheManageProvider.get();
    instance.mTCBaseMethodsBuilder = mTCBaseMethodsBuilderProvider.get();
    // Each get() may hand out a new object, depending on the provider, so injecting the same
    // manager twice may swap its modules for fresh ones.
    instance.retrofitBuilder = retrofitBuilderProvider.get();
    instance.mTCBaseDownloadManager = mTCBaseDownloadManagerProvider.get();
  }
}
