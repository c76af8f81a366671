/*
 * Camera contract implemented by CamerBiz. startPreview and releaseCamera manage the Camera and
 * getCamera exposes it. save, marked @Background, takes a byte array together with that Camera.
 */
package com.ixlazo.ticket.view;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(CamerBiz.class)
public interface ICamerBiz extends TCBaseIBiz {

    @Background
    void save(byte[] data, Camera camera);

    void startPreview(Activity activity, SurfaceHolder surfaceHolder);

    void releaseCamera();

    Camera getCamera();
}
