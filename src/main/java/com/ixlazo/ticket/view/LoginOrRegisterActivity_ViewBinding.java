package com.ixlazo.ticket.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

/**
 * Binds views and click handlers to the activity, and undoes both in unbind.
 */
public class LoginOrRegisterActivity_ViewBinding<T extends LoginOrRegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Views with click listeners are kept so unbind can detach those listeners.
   */
  private View view2131624129;

  private View view2131624128;

  private View view2131624116;

  private View view2131624120;

  private View view2131624138;

  private View view2131624137;

  private View view2131230843;

  private View view2131230844;

  private View view2131230845;

  /**
   * findRequiredView throws when a view is missing from the layout, so a layout change shows up at
   * bind time.
   */
  public LoginOrRegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rb_register, "field 'rbRegister' and method 'changeStats'");
    target.rbRegister = finder.castView(view, R.id.rb_register, "field 'rbRegister'", RadioButton.class);
    view2131624129 = view;
    // The debouncing listener drops repeat clicks that arrive close together, which keeps a double
    // tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStats(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_login, "field 'rbLogin' and method 'changeStats'");
    target.rbLogin = finder.castView(view, R.id.rb_login, "field 'rbLogin'", RadioButton.class);
    view2131624128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStats(p0);
      }
    });
    target.etRegisterPhone = finder.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterPassword = finder.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.etRegisterVerification = finder.findRequiredViewAsType(source, R.id.et_register_verification, "field 'etRegisterVerification'", EditText.class);
    target.rlRegisterContent = finder.findRequiredViewAsType(source, R.id.rl_register_content, "field 'rlRegisterContent'", RelativeLayout.class);
    target.etLoginAdmin = finder.findRequiredViewAsType(source, R.id.et_login_admin, "field 'etLoginAdmin'", EditText.class);
    target.etLoginPassword = finder.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.rlLoginContent = finder.findRequiredViewAsType(source, R.id.rl_login_content, "field 'rlLoginContent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'getVerificationCode'");
    target.tvGetVerificationCode = finder.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view2131624116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode(p0);
      }
    });
    target.vLogin = finder.findRequiredView(source, R.id.line_login, "field 'vLogin'");
    target.vRegistered = finder.findRequiredView(source, R.id.line_resgistered, "field 'vRegistered'");
    target.mAgreement = finder.findRequiredViewAsType(source, R.id.textView, "field 'mAgreement'", TextView.class);
    // This view is used only for its click handler, so no activity field is set.
    view = finder.findRequiredView(source, R.id.tv_go, "method 'go'");
    view2131624120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_skip, "method 'skip'");
    view2131624138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPassword'");
    view2131624137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_sina, "method 'snsLogin'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.snsLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_qq, "method 'snsLogin'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.snsLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_weixin, "method 'snsLogin'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.snsLogin(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbRegister = null;
    target.rbLogin = null;
    target.etRegisterPhone = null;
    target.etRegisterPassword = null;
    target.etRegisterVerification = null;
    target.rlRegisterContent = null;
    target.etLoginAdmin = null;
    target.etLoginPassword = null;
    target.rlLoginContent = null;
    target.tvGetVerificationCode = null;
    target.vLogin = null;
    target.vRegistered = null;
    target.mAgreement = null;

    // Listeners are removed so the detached views no longer hold references to the activity.
    view2131624129.setOnClickListener(null);
    view2131624129 = null;
    view2131624128.setOnClickListener(null);
    view2131624128 = null;
    view2131624116.setOnClickListener(null);
    view2131624116 = null;
    view2131624120.setOnClickListener(null);
    view2131624120 = null;
    view2131624138.setOnClickListener(null);
    view2131624138 = null;
    view2131624137.setOnClickListener(null);
    view2131624137 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;

    this.target = null;
  }
}
