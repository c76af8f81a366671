/*
 * Builds the object graph for TCBaseModulesManage. Builder collects a TCBaseModule, and build()
 * passes it to the private constructor. initialize then wraps each of the module's eleven provider
 * factories in DoubleCheck and hands all of them to one members injector, and inject fills a
 * TCBaseModulesManage's fields from those providers. Because each provider caches its first
 * result, every object it hands out is shared by all instances injected through the same
 * component, while a component built from a new module gets its own set.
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerTCBaseIComponent implements TCBaseIComponent {
  /**
   * Each provider field is assigned once in initialize and holds a DoubleCheck wrapper, so the
   * first get() runs the module method and later calls return that same object.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<CacheManager> provideCacheManagerProvider;

  private Provider<TCBaseScreenManager> provideTCBaseScreenManagerProvider;

  private Provider<TCBaseThreadPoolManager> provideTCBaseThreadPoolManagerProvider;

  private Provider<TCBaseStructureManage> provideTCBaseStructureManageProvider;

  private Provider<SynchronousExecutor> provideSynchronousExecutorProvider;

  private Provider<TCBaseToast> provideBaseToastProvider;

  private Provider<TCBaseFileCacheManage> provideTCBaseFileCacheManageProvider;

  private Provider<TCBaseMethods.Builder> provideBaseMethodsProvider;

  private Provider<Retrofit.Builder> provideRetrofitProvider;

  private Provider<TCBaseDownloadManager> provideTCBaseDownloadManagerProvider;

  private MembersInjector<TCBaseModulesManage> tCBaseModulesManageMembersInjector;

  private DaggerTCBaseIComponent(Builder builder) {
    // The assert only runs when the JVM has assertions enabled. build() always passes itself, so
    // the builder is not null on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck gives one instance per component, matching the @Singleton scope. Without it,
    // each inject would receive fresh objects from the module.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            TCBaseModule_ProvideApplicationFactory.create(builder.tCBaseModule));
    this.provideCacheManagerProvider =
        DoubleCheck.provider(TCBaseModule_ProvideCacheManagerFactory.create(builder.tCBaseModule));
    this.provideTCBaseScreenManagerProvider =
        DoubleCheck.provider(
            TCBaseModule_ProvideTCBaseScreenManagerFactory.create(builder.tCBaseModule));
    this.provideTCBaseThreadPoolManagerProvider =
        DoubleCheck.provider(
            TCBaseModule_ProvideTCBaseThreadPoolManagerFactory.create(builder.tCBaseModule));
    this.provideTCBaseStructureManageProvider =
        DoubleCheck.provider(
            TCBaseModule_ProvideTCBaseStructureManageFactory.create(builder.tCBaseModule));
    this.provideSynchronousExecutorProvider =
        DoubleCheck.provider(
            TCBaseModule_ProvideSynchronousExecutorFactory.create(builder.tCBaseModule));
    this.provideBaseToastProvider =
        DoubleCheck.provider(TCBaseModule_ProvideBaseToastFactory.create(builder.tCBaseModule));
    this.provideTCBaseFileCacheManageProvider =
        DoubleCheck.provider(
            TCBaseModule_ProvideTCBaseFileCacheManageFactory.create(builder.tCBaseModule));
    this.provideBaseMethodsProvider =
        DoubleCheck.provider(TCBaseModule_ProvideBaseMethodsFactory.create(builder.tCBaseModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(TCBaseModule_ProvideRetrofitFactory.create(builder.tCBaseModule));
    this.provideTCBaseDownloadManagerProvider =
        DoubleCheck.provider(
            TCBaseModule_ProvideTCBaseDownloadManagerFactory.create(builder.tCBaseModule));
    // Must stay after every provider assignment above. create receives the field values at this
    // point, so moving it earlier would pass null providers and inject would then fail.
    this.tCBaseModulesManageMembersInjector =
        TCBaseModulesManage_MembersInjector.create(
            provideApplicationProvider,
            provideCacheManagerProvider,
            provideTCBaseScreenManagerProvider,
            provideTCBaseThreadPoolManagerProvider,
            provideTCBaseStructureManageProvider,
            provideSynchronousExecutorProvider,
            provideBaseToastProvider,
            provideTCBaseFileCacheManageProvider,
            provideBaseMethodsProvider,
            provideRetrofitProvider,
            provideTCBaseDownloadManagerProvider);
  }

  /**
   * Injecting several TCBaseModulesManage objects gives them the same cached instances, not
   * separate ones.
   */
  @Override
  public void inject(TCBaseModulesManage mTCBaseModulesManage) {
    tCBaseModulesManageMembersInjector.injectMembers(mTCBaseModulesManage);
  }

  public static final class Builder {
    private TCBaseModule tCBaseModule;

    private Builder() {}

    /**
     * Requires tCBaseModule(...) to have been called first. The module carries the Application, so
     * there is no default to fall back on.
     */
    public TCBaseIComponent build() {
      if (tCBaseModule == null) {
        throw new IllegalStateException(TCBaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTCBaseIComponent(this);
    }

    /**
     * A null module is rejected here with a NullPointerException rather than at build time.
     * Calling this again replaces the earlier module.
     */
    public Builder tCBaseModule(TCBaseModule tCBaseModule) {
      this.tCBaseModule = Preconditions.checkNotNull(tCBaseModule);
      return this;
    }
  }
}
