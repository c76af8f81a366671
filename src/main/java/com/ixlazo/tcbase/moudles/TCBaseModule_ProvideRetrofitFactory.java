package com.ixlazo.tcbase.moudles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * No caching here; each get() asks the module again, and sharing the same builder comes only from
 * the component's DoubleCheck wrapper.
 */
public final class TCBaseModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideRetrofitFactory(TCBaseModule module) {
    // The assert checks only when assertions are enabled. Otherwise a null module is kept, and
    // get() throws NullPointerException on first use.
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // A null builder fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(TCBaseModule module) {
    return new TCBaseModule_ProvideRetrofitFactory(module);
  }
}
