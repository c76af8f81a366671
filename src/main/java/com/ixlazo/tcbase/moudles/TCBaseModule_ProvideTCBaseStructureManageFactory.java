/*
 * Wraps TCBaseModule.provideTCBaseStructureManage in a Factory. Each get() calls the module, so
 * repeated calls create separate TCBaseStructureManage objects, and a null return becomes a
 * NullPointerException with the message. The component's DoubleCheck wrapper limits this to one
 * instance per component.
 */
package com.ixlazo.tcbase.moudles;

import com.ixlazo.tcbase.moudles.structure.TCBaseStructureManage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCBaseModule_ProvideTCBaseStructureManageFactory
    implements Factory<TCBaseStructureManage> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideTCBaseStructureManageFactory(TCBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TCBaseStructureManage get() {
    return Preconditions.checkNotNull(
        module.provideTCBaseStructureManage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TCBaseStructureManage> create(TCBaseModule module) {
    return new TCBaseModule_ProvideTCBaseStructureManageFactory(module);
  }
}
