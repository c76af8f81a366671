/*
 * Connects CamerActivity's view fields and its three click handlers to the views found in source,
 * and undoes this in unbind. tv_camer is both a field and a click target, so it is looked up once
 * and then cast. tv_again and tv_comfrim only get listeners. unbind nulls every field, removes all
 * three listeners and throws if it runs twice.
 */
package com.ixlazo.ticket.view;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class CamerActivity_ViewBinding<T extends CamerActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners. The target fields alone
   * would not cover tv_again and tv_comfrim.
   */
  private View tvCamerView;

  private View tvAgainView;

  private View tvComfrimView;

  public CamerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.surfaceCamera = finder.findRequiredViewAsType(source, R.id.surface_camera, "field 'surfaceCamera'", SurfaceView.class);
    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // A missing id throws, and the description string names the field and method involved.
    view = finder.findRequiredView(source, R.id.tv_camer, "field 'tvCamer' and method 'camer'");
    target.tvCamer = finder.castView(view, R.id.tv_camer, "field 'tvCamer'", TextView.class);
    tvCamerView = view;
    // Debouncing listeners drop rapid repeat clicks, so a quick double tap does not call camer
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.camer();
      }
    });
    target.rlBottom = finder.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_again, "method 'again'");
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routes to the again(View) overload, not to the no-argument again that the biz calls.
        target.again(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comfrim, "method 'comfrim'");
    tvComfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comfrim(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.surfaceCamera = null;
    target.tvTitleCenter = null;
    target.tvCamer = null;
    target.rlBottom = null;

    tvCamerView.setOnClickListener(null);
    tvCamerView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    tvComfrimView.setOnClickListener(null);
    tvComfrimView = null;

    this.target = null;
  }
}
