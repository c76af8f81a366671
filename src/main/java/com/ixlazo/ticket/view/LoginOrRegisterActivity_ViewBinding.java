/*
 * Binds the annotated view fields of LoginOrRegisterActivity to views found in source, and wires
 * debouncing click listeners that forward to its handler methods. The constructor uses
 * findRequiredView or findRequiredViewAsType, and castView checks the type of a view already
 * found. Each view that has a click handler is also kept in a private field so unbind can detach
 * its listener. unbind nulls the activity's fields, removes every listener and clears target, so
 * it can run only once.
 */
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

public class LoginOrRegisterActivity_ViewBinding<T extends LoginOrRegisterActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * This and the following view fields are kept only so unbind can remove their click listeners.
   */
  private View rbRegisterView;

  private View rbLoginView;

  private View tvGetVerificationCodeView;

  private View tvGoView;

  private View tvSkipView;

  private View tvForgetPasswordView;

  private View tvLoginSinaView;

  private View tvLoginQqView;

  private View tvLoginWeixinView;

  public LoginOrRegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and the method so a missing view produces a clear error.
    view = finder.findRequiredView(source, R.id.rb_register, "field 'rbRegister' and method 'changeStats'");
    target.rbRegister = finder.castView(view, R.id.rb_register, "field 'rbRegister'", RadioButton.class);
    rbRegisterView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession before
    // forwarding one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both radio buttons call changeStats, which tells them apart by view id.
        target.changeStats(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_login, "field 'rbLogin' and method 'changeStats'");
    target.rbLogin = finder.castView(view, R.id.rb_login, "field 'rbLogin'", RadioButton.class);
    rbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStats(p0);
      }
    });
    // Views without a click handler are fetched and cast in one step and are not kept here.
    target.etRegisterPhone = finder.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterPassword = finder.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.etRegisterVerification = finder.findRequiredViewAsType(source, R.id.et_register_verification, "field 'etRegisterVerification'", EditText.class);
    target.rlRegisterContent = finder.findRequiredViewAsType(source, R.id.rl_register_content, "field 'rlRegisterContent'", RelativeLayout.class);
    target.etLoginAdmin = finder.findRequiredViewAsType(source, R.id.et_login_admin, "field 'etLoginAdmin'", EditText.class);
    target.etLoginPassword = finder.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.rlLoginContent = finder.findRequiredViewAsType(source, R.id.rl_login_content, "field 'rlLoginContent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'getVerificationCode'");
    target.tvGetVerificationCode = finder.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode(p0);
      }
    });
    // Fields declared as a plain View need no cast.
    target.vLogin = finder.findRequiredView(source, R.id.line_login, "field 'vLogin'");
    target.vRegistered = finder.findRequiredView(source, R.id.line_resgistered, "field 'vRegistered'");
    target.mAgreement = finder.findRequiredViewAsType(source, R.id.textView, "field 'mAgreement'", TextView.class);
    // This view has a handler but no field, so it is kept only for unbinding.
    view = finder.findRequiredView(source, R.id.tv_go, "method 'go'");
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_skip, "method 'skip'");
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPassword'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword(p0);
      }
    });
    // All three platform buttons share snsLogin, which switches on the view id.
    view = finder.findRequiredView(source, R.id.tv_login_sina, "method 'snsLogin'");
    tvLoginSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.snsLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_qq, "method 'snsLogin'");
    tvLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.snsLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_weixin, "method 'snsLogin'");
    tvLoginWeixinView = view;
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
    // A second call throws, because the first call nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity no longer holds its views.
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

    // Removes each listener so the views stop referencing the target through the anonymous
    // listeners.
    rbRegisterView.setOnClickListener(null);
    rbRegisterView = null;
    rbLoginView.setOnClickListener(null);
    rbLoginView = null;
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvLoginSinaView.setOnClickListener(null);
    tvLoginSinaView = null;
    tvLoginQqView.setOnClickListener(null);
    tvLoginQqView = null;
    tvLoginWeixinView.setOnClickListener(null);
    tvLoginWeixinView = null;

    this.target = null;
  }
}
