/*
 * Wraps TCBaseModule.provideBaseToast as a Factory, creating a new TCBaseToast on every get()
 * call. A null result is turned into a NullPointerException with the stated message. The
 * component's DoubleCheck wrapper makes it a per-component single instance.
 */
package com.ixlazo.tcbase.moudles;

import com.ixlazo.tcbase.moudles.toast.TCBaseToast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCBaseModule_ProvideBaseToastFactory implements Factory<TCBaseToast> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideBaseToastFactory(TCBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TCBaseToast get() {
    return Preconditions.checkNotNull(
        module.provideBaseToast(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TCBaseToast> create(TCBaseModule module) {
    return new TCBaseModule_ProvideBaseToastFactory(module);
  }
}
