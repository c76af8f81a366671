/*
 * Makes TCBaseModule.provideTCBaseFileCacheManage available as a Factory. get() runs the module
 * method on every call and rejects a null result with a NullPointerException and the message
 * shown. Only the component's DoubleCheck wrapper keeps a single TCBaseFileCacheManage per
 * component.
 */
package com.ixlazo.tcbase.moudles;

import com.ixlazo.tcbase.moudles.files.TCBaseFileCacheManage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCBaseModule_ProvideTCBaseFileCacheManageFactory
    implements Factory<TCBaseFileCacheManage> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideTCBaseFileCacheManageFactory(TCBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TCBaseFileCacheManage get() {
    return Preconditions.checkNotNull(
        module.provideTCBaseFileCacheManage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TCBaseFileCacheManage> create(TCBaseModule module) {
    return new TCBaseModule_ProvideTCBaseFileCacheManageFactory(module);
  }
}
