/*
 * A camera screen that previews, captures one photo and returns an uploaded result to its caller.
 * The surface callbacks and onResume/onPause open and release the camera through the biz layer,
 * which holds the single Camera instance. startPreview needs getCamera to have run first. Tapping
 * shoot takes a JPEG that arrives in onPictureTaken. Confirm hands those bytes to biz().save,
 * which uploads them and then calls finishActivity, or calls again on failure.
 */
package com.ixlazo.ticket.view;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.display.ITicketDisplay;

public class CamerActivity extends TCBaseActivity<ICamerBiz> implements ICamerActivity, SurfaceHolder.Callback, View.OnTouchListener, Camera.PictureCallback {

    @BindView(R.id.tv_camer)
    TextView tvCamer;
    @BindView(R.id.surface_camera)
    SurfaceView surfaceCamera;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Set in initData and reused by onResume to restart the preview after a pause.
     */
    SurfaceHolder surfaceHolder;
    /**
     * The last captured JPEG and the camera that produced it; both stay null until onPictureTaken
     * runs.
     */
    byte[] bytes;
    Camera camera;

    /**
     * Used as the result code instead of RESULT_OK, so callers must compare the code in
     * onActivityResult with this value.
     */
    public static final int CAMERACTIVITYRESULTCODE = 1;
    public static final String CAMERACTIVITYRESULTDATA = "data";

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_camer);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(getString(R.string.camer_title));
        surfaceHolder = surfaceCamera.getHolder();
        surfaceHolder.addCallback(this);
        surfaceCamera.setOnTouchListener(this);
    }

    public static void startCamerActivity(int requestCode) {
        TCBaseHelper.display(ITicketDisplay.class).intentForResult(CamerActivity.class, requestCode);
    }

    public static void intentForResultFromFragment(Fragment fragment, int code) {
        TCBaseHelper.display(ITicketDisplay.class).intentFromFragment(CamerActivity.class, fragment, code);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opening first matters, because startPreview does nothing while the biz holds no camera.
        biz().getCamera();
        biz().startPreview(this,holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // If your preview can change or rotate, take care of those events here.
        // Make sure to stop the preview before resizing or reformatting it.
        biz().startPreview(this,holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // onPause also releases, and releaseCamera tolerates the repeated call because it checks
        // for null.
        biz().releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera released in onPause and restarts the preview on the existing holder.
        // surfaceCreated repeats both steps when the surface is created again.
        biz().getCamera();
        if (null != surfaceHolder) {
            biz().startPreview(this,surfaceHolder);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        biz().releaseCamera();
    }

    @Override
    public void setSurfaceCameraLayout(ViewGroup.LayoutParams layoutParams) {
        surfaceCamera.setLayoutParams(layoutParams);
    }

    @Override
    public void finishActivity(Bundle bundle) {
        // The launching intent is reused as the result, so its original extras go back together
        // with the bundle from save.
        Intent intent = getIntent();
        intent.putExtras(bundle);
        setResult(CAMERACTIVITYRESULTCODE, intent);
        finish();
    }

    @Override
    public void again() {
        tvCamer.setVisibility(View.VISIBLE);
        rlBottom.setVisibility(View.GONE);
        if (biz().getCamera() != null) {
            biz().getCamera().startPreview();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch-down asks an open camera for autofocus while its preview runs (the shoot button
        // shows), and returning true consumes the whole touch stream.
        if (event.getAction() == MotionEvent.ACTION_DOWN && tvCamer.getVisibility() == View.VISIBLE && biz().getCamera() != null) {
            biz().getCamera().autoFocus(null);// 自动对焦
        }
        return true;
    }

    @OnClick(R.id.tv_camer)
    public void camer() {
        // Without a camera (busy or not allowed) there is nothing to shoot.
        if (biz().getCamera() == null) {
            return;
        }
        //设置照相完成回调的数据
        bytes = null;
        camera = null;
        tvCamer.setVisibility(View.INVISIBLE);
        rlBottom.setVisibility(View.VISIBLE);
        // This activity is the JPEG callback; the shutter and raw callbacks are skipped. The
        // preview stays stopped afterwards until startPreview runs.
        biz().getCamera().takePicture(null, null, this);
    }

    @OnClick(R.id.tv_again)
    public void again(View view) {
        tvCamer.setVisibility(View.VISIBLE);
        rlBottom.setVisibility(View.GONE);
        if (biz().getCamera() != null) {
            biz().getCamera().startPreview();
        }
    }

    @OnClick(R.id.tv_comfrim)
    public void comfrim(View view) {
        // If confirm is tapped before onPictureTaken has delivered the data, the toast branch
        // runs.
        if (bytes != null&&camera!=null) {
           biz().save(bytes, camera);
        }else {
            TCBaseHelper.toast().show(getString(R.string.camer_saveing));
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        this.bytes = data;
        this.camera = camera;
    }


}
