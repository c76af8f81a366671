/*
 * Fills SettingActivity's title, push switch and version fields from required views. It binds
 * debounced clicks from the switch to push, and from the logout, feedback and version texts to
 * loginout, feedback and version. Every clicked view is kept so unbind can clear its listener.
 * unbind then nulls the fields and the target, and throws if called again.
 */
package com.ixlazo.ticket.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;
import com.kyleduo.switchbutton.SwitchButton;

@SuppressWarnings("UnusedParameters")
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View sbPushView;

  /**
   * The logout, feedback and version views are click sources only and have no field on the
   * activity.
   */
  private View loginoutView;

  private View feedbackView;

  private View versionView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The switch is found once, cast to SwitchButton for the field, and given the push listener.
    View view = finder.findRequiredView(source, R.id.sb_push, "field 'sbPush' and method 'push'");
    target.sbPush = finder.castView(view, R.id.sb_push, "field 'sbPush'", SwitchButton.class);
    sbPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.push(p0);
      }
    });
    target.tvVersionContent = finder.findRequiredViewAsType(source, R.id.tv_version_content, "field 'tvVersionContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_loginout, "method 'loginout'");
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginout(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feedback, "method 'feedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "method 'version'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // version takes no view, so the clicked view is dropped.
        target.version();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleCenter = null;
    target.sbPush = null;
    target.tvVersionContent = null;

    // Clearing each listener lets the views stop calling into the activity after unbinding.
    sbPushView.setOnClickListener(null);
    sbPushView = null;
    loginoutView.setOnClickListener(null);
    loginoutView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    versionView.setOnClickListener(null);
    versionView = null;

    this.target = null;
  }
}
