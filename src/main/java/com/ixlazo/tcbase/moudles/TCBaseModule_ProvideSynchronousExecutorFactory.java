/*
 * Turns TCBaseModule.provideSynchronousExecutor into a Factory. get() calls the module method each
 * time and throws a NullPointerException with the message if it yields null. Sharing one
 * SynchronousExecutor per component depends on the DoubleCheck wrapper that the component applies.
 */
package com.ixlazo.tcbase.moudles;

import com.ixlazo.tcbase.core.SynchronousExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCBaseModule_ProvideSynchronousExecutorFactory
    implements Factory<SynchronousExecutor> {
  private final TCBaseModule module;

  public TCBaseModule_ProvideSynchronousExecutorFactory(TCBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SynchronousExecutor get() {
    return Preconditions.checkNotNull(
        module.provideSynchronousExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SynchronousExecutor> create(TCBaseModule module) {
    return new TCBaseModule_ProvideSynchronousExecutorFactory(module);
  }
}
