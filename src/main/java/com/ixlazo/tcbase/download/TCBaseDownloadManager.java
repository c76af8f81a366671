/*
 * An empty class with no fields or methods; the injector assigns an instance of it to
 * TCBaseModulesManage.
 */
package com.ixlazo.tcbase.download;

public class TCBaseDownloadManager {
}
