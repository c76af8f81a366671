package com.ixlazo.tcbase.core;

/**
 * Marker for the biz interfaces a screen reaches through biz().
 */
public interface TCBaseIBiz {
}
