/*
 * Bridges TCBaseModule.provideTCBaseDownloadManager to Dagger's Factory interface. Each get() asks
 * the module for a new TCBaseDownloadManager, and a null result raises a NullPointerException with
 * the stated message. The component wraps this factory in DoubleCheck so the manager is built
 * once.
 */
package com.ixlazo.tcbase.moudles;

import com.ixlazo.tcbase.download.TCBaseDownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCBaseModule_ProvideTCBaseDownloadManagerFactory
    implements Factory<TCBaseDownloadManager> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideTCBaseDownloadManagerFactory(TCBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TCBaseDownloadManager get() {
    return Preconditions.checkNotNull(
        module.provideTCBaseDownloadManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TCBaseDownloadManager> create(TCBaseModule module) {
    return new TCBaseModule_ProvideTCBaseDownloadManagerFactory(module);
  }
}
