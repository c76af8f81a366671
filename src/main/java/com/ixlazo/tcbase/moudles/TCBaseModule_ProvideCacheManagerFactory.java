/*
 * Exposes TCBaseModule.provideCacheManager as a Factory. Every get() invokes the module method
 * again with no caching, and a null return fails with a NullPointerException carrying the message
 * shown. The component's DoubleCheck wrapper provides the reuse.
 */
package com.ixlazo.tcbase.moudles;

import com.ixlazo.tcbase.moudles.cache.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCBaseModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideCacheManagerFactory(TCBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CacheManager get() {
    return Preconditions.checkNotNull(
        module.provideCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheManager> create(TCBaseModule module) {
    return new TCBaseModule_ProvideCacheManagerFactory(module);
  }
}
