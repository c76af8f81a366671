/*
 * Presents TCBaseModule.provideTCBaseScreenManager as a Factory. Every get() produces whatever the
 * module method returns and throws a NullPointerException with the message if that is null. No
 * instance is kept here; the component's DoubleCheck wrapper caches the first one.
 */
package com.ixlazo.tcbase.moudles;

import com.ixlazo.tcbase.moudles.screen.TCBaseScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCBaseModule_ProvideTCBaseScreenManagerFactory
    implements Factory<TCBaseScreenManager> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideTCBaseScreenManagerFactory(TCBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TCBaseScreenManager get() {
    return Preconditions.checkNotNull(
        module.provideTCBaseScreenManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TCBaseScreenManager> create(TCBaseModule module) {
    return new TCBaseModule_ProvideTCBaseScreenManagerFactory(module);
  }
}
