/*
 * A singleton holding camera setup math. setCameraDisplayOrientation combines the sensor's mounted
 * angle with the screen rotation. The two size getters share one rule for choosing among the sizes
 * the camera reports.
 */
package com.ixlazo.ticket.helper;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * Fits the camera to the screen: display orientation and the preview and picture sizes.
 */
public class CameraHelper {

    private static volatile CameraHelper cameraHelper;

    private CameraHelper() {
    }

    public static CameraHelper getInstance() {
        if (cameraHelper == null) {
            cameraHelper = new CameraHelper();
        }
        return cameraHelper;
    }

    /**
     * Turns the preview so it stands upright for the activity's current rotation.
     */
    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // ROTATION_0 matches no case and stays 0.
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front image is mirrored, so the angle is added and then inverted; e.g. sensor
            // 270 with rotation 0 gives (360 - 270) % 360 = 90.
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            // E.g. a back sensor at 90 with rotation 90 gives (90 - 90 + 360) % 360 = 0.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    public Camera.Size getPropPreviewSize(List<Camera.Size> sizes, int minWidth) {
        return getPropSize(sizes, minWidth);
    }

    public Camera.Size getPropPictureSize(List<Camera.Size> sizes, int minWidth) {
        return getPropSize(sizes, minWidth);
    }

    /**
     * The smallest size at least minWidth wide, else the widest there is.
     */
    private Camera.Size getPropSize(List<Camera.Size> sizes, int minWidth) {
        Camera.Size best = null;
        // The list must not be empty; get(0) seeds the widest fallback.
        Camera.Size widest = sizes.get(0);
        for (Camera.Size size : sizes) {
            // With widths 640, 1280 and 1920 and a minWidth of 1000, this picks 1280. With a
            // minWidth of 2000 none fit, and 1920 is returned. Of equal widths, the first wins.
            if (size.width >= minWidth && (best == null || size.width < best.width)) {
                best = size;
            }
            if (size.width > widest.width) {
                widest = size;
            }
        }
        return best != null ? best : widest;
    }
}
