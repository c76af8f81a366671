/*
 * An empty class with no state or methods; the injector assigns an instance to the manager.
 */
package com.ixlazo.tcbase.moudles.files;

public class TCBaseFileCacheManage {
}
