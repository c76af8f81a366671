package com.ixlazo.tcbase.view.common;

/**
 * Implemented by the app and handed to TCBaseModulesManage.init.
 */
public interface TCBaseIViewCommon {
}
