/*
 * Dagger factory that hands out the Application TCBaseModule provides, asking the module again on
 * every get().
 */
package com.ixlazo.tcbase.moudles;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCBaseModule_ProvideApplicationFactory implements Factory<Application> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideApplicationFactory(TCBaseModule module) {
    // Checked only when JVM assertions are enabled; otherwise a null module surfaces later, as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    // A null Application fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(TCBaseModule module) {
    return new TCBaseModule_ProvideApplicationFactory(module);
  }
}
