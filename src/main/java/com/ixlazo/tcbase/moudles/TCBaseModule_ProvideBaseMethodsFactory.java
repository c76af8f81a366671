/*
 * Adapts TCBaseModule.provideBaseMethods to Dagger's Factory. Each get() calls the module method
 * afresh and returns its TCBaseMethods.Builder, throwing a NullPointerException with the given
 * message if the method returns null. Reuse comes only from the component's DoubleCheck wrapper.
 */
package com.ixlazo.tcbase.moudles;

import com.ixlazo.tcbase.moudles.methodProxy.TCBaseMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCBaseModule_ProvideBaseMethodsFactory implements Factory<TCBaseMethods.Builder> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideBaseMethodsFactory(TCBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TCBaseMethods.Builder get() {
    return Preconditions.checkNotNull(
        module.provideBaseMethods(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TCBaseMethods.Builder> create(TCBaseModule module) {
    return new TCBaseModule_ProvideBaseMethodsFactory(module);
  }
}
