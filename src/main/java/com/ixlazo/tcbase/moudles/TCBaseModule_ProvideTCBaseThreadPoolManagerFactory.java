/*
 * Exposes TCBaseModule.provideTCBaseThreadPoolManager as a Factory. get() invokes the module
 * method on every call and turns a null result into a NullPointerException with the message given.
 * Keeping one TCBaseThreadPoolManager per component is the job of the DoubleCheck wrapper the
 * component adds.
 */
package com.ixlazo.tcbase.moudles;

import com.ixlazo.tcbase.moudles.threadpool.TCBaseThreadPoolManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCBaseModule_ProvideTCBaseThreadPoolManagerFactory
    implements Factory<TCBaseThreadPoolManager> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideTCBaseThreadPoolManagerFactory(TCBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TCBaseThreadPoolManager get() {
    return Preconditions.checkNotNull(
        module.provideTCBaseThreadPoolManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TCBaseThreadPoolManager> create(TCBaseModule module) {
    return new TCBaseModule_ProvideTCBaseThreadPoolManagerFactory(module);
  }
}
