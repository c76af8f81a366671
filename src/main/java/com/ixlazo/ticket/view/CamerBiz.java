/*
 * The business side of the camera screen: it owns the Camera, configures its preview and turns a
 * captured JPEG into an uploaded ticket image. getCamera opens camera 0 lazily and caches it.
 * startPreview reconfigures and restarts it, and releaseCamera frees it so the next getCamera
 * reopens it. save downsamples the bytes, writes them to ticket.jpg on external storage and posts
 * the file through ITicketHttp. It then reports back through ui().finishActivity or ui().again.
 */
package com.ixlazo.ticket.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.widget.RelativeLayout;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.tcbase.moudles.log.L;
import com.ixlazo.ticket.apibean.TicketImageApiBean;
import com.ixlazo.ticket.helper.CameraHelper;
import com.ixlazo.ticket.helper.LoadingHelper;
import com.ixlazo.ticket.http.ITicketHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

class CamerBiz extends TCBaseBiz<ICamerActivity> implements ICamerBiz, Camera.PictureCallback {
    /**
     * Id passed to Camera.open and to the display-orientation helper; 0 picks the first camera.
     */
    int mCameraId = 0;
    Camera mCamera;

    @Override
    public Camera getCamera() {
        if (mCamera == null) {
            // Camera.open throws when the camera is busy or not permitted. The exception is
            // swallowed and mCamera stays null, so callers must check the return value for null.
            try {
                mCamera = Camera.open(mCameraId);
            } catch (Exception e) {
            }
        }
        return mCamera;
    }

    @Override
    public void releaseCamera() {
        if (mCamera != null) {
            // The callback is cleared and the preview stopped before release. Nulling mCamera lets
            // getCamera open a fresh instance, and a repeated call does nothing.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 设置相机
     *
     * @param activity
     * @param surfaceHolder
     */
    @Override
    public void startPreview(Activity activity, SurfaceHolder surfaceHolder) {
        // Does nothing unless getCamera has opened the camera beforehand.
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
                setupCamera(mCamera);
                mCamera.setPreviewDisplay(surfaceHolder);
                CameraHelper.getInstance().setCameraDisplayOrientation(activity, mCameraId, mCamera);
                mCamera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 自定义保存图片
     *
     * @param data
     * @param camera
     */
    @Override
    public void save(byte[] data, Camera camera) {
        LoadingHelper.getInstance().show();
        try {
            //读取图片尺寸
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            // This first decode only fills outWidth and outHeight; no bitmap is allocated.
            BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            L.i("old0--w" + opts.outWidth + "--h" + opts.outHeight);
            final int REQUIRED_SIZE = 300;
            // For a 3000-pixel-wide photo the scale is 10. BitmapFactory rounds inSampleSize down
            // to a power of two, so it decodes with 8, about 375 pixels wide. Widths under 300
            // give 0, which the decoder treats as 1.
            int scale = opts.outWidth / REQUIRED_SIZE;
            opts.inSampleSize = scale;
            opts.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            L.i("new0--w" + opts.outWidth + "--h" + opts.outHeight);
            // A null bitmap, meaning the bytes could not be decoded, skips saving and uploading;
            // only the loading indicator is dismissed.
            if (bitmap != null) {
                try {
                    // Every save overwrites the same file.
                    File file = new File(Environment.getExternalStorageDirectory(), "ticket.jpg");
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    Call<TicketImageApiBean> call = http(ITicketHttp.class).ticketImage(photoRequestBody);
                    TicketImageApiBean apiBean = httpBody(call);
                    // When success is false nothing more happens, and the screen stays on the
                    // bottom bar.
                    if (apiBean.success) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(CamerActivity.CAMERACTIVITYRESULTDATA, apiBean.ticket);
                        ui().finishActivity(bundle);
                    }
                } catch (IOException e) {
                    // A write or upload I/O failure shows a toast and sends the UI back to a live
                    // preview through again.
                    TCBaseHelper.toast().show("\u56fe\u7247\u4fdd\u5b58\u51fa\u73b0\u95ee\u9898,\u8bf7\u8054\u7cfb\u6211\u4eec!");
                    ui().again();
                    e.printStackTrace();
                }
            }
        } finally {
            // The finally block hides the loading indicator however save ends, including when the
            // upload throws.
            LoadingHelper.getInstance().dismiss();
        }
    }

    /**
     * 设置 照相的宽高,以及给layout设置宽高
     * Params:
     * camera – the Camera service object
     */
    public void setupCamera(Camera camera) {
        DisplayMetrics dm = TCBaseHelper.getInstance().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        Camera.Parameters parameters = camera.getParameters();
        /**自动对焦*/
        if (parameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        /**照片设置*/
        Camera.Size previewSize = CameraHelper.getInstance().getPropPreviewSize(parameters.getSupportedPreviewSizes(), 1000);
        parameters.setPreviewSize(previewSize.width, previewSize.height);

        Camera.Size pictrueSize = CameraHelper.getInstance().getPropPictureSize(parameters.getSupportedPictureSizes(), 1000);
        parameters.setPictureSize(pictrueSize.width, pictrueSize.height);

        camera.setParameters(parameters);

        L.i("previewSize.width===" + previewSize.width);
        L.i("previewSize.height===" + previewSize.height);
        // The height is screenWidth scaled by the preview's width over its height. For a
        // 1080-pixel screen and a 1280x720 preview it is 1080*1280/720 = 1920.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth * previewSize.width / previewSize.height);
        ui().setSurfaceCameraLayout(layoutParams);
    }


    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

    }
}
