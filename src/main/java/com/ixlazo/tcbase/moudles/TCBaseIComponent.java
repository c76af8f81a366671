/*
 * Declares the singleton-scoped component, backed by TCBaseModule, that fills
 * TCBaseModulesManage's injected fields.
 */
package com.ixlazo.tcbase.moudles;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = TCBaseModule.class)
public interface TCBaseIComponent {
    void inject(TCBaseModulesManage mTCBaseModulesManage);
}
