/*
 * A method-less interface, implemented by the equally empty CacheManager.
 */
package com.ixlazo.tcbase.moudles.cache;

public interface ICacheManager {
}
