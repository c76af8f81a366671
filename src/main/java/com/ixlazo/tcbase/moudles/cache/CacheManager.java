/*
 * An empty implementation of the empty ICacheManager, holding no state.
 */
package com.ixlazo.tcbase.moudles.cache;

public class CacheManager implements ICacheManager {
}
