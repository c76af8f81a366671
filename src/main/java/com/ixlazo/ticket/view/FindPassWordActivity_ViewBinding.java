/*
 * Connects a FindPassWordActivity to its layout. The constructor assigns the phone, verification
 * and password fields and the code button. It then routes taps on the code button to
 * getVerificationCode and taps on the go view to go. unbind clears those fields and both
 * listeners, and it can run only once.
 */
package com.ixlazo.ticket.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class FindPassWordActivity_ViewBinding<T extends FindPassWordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener; the go view has no field of its own.
   */
  private View tvGetVerificationCodeView;

  private View tvGoView;

  public FindPassWordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etFindPhone = finder.findRequiredViewAsType(source, R.id.et_find_phone, "field 'etFindPhone'", EditText.class);
    target.etFindVerification = finder.findRequiredViewAsType(source, R.id.et_find_verification, "field 'etFindVerification'", EditText.class);
    target.etFindPassword = finder.findRequiredViewAsType(source, R.id.et_find_password, "field 'etFindPassword'", EditText.class);
    View view;
    // The code button is both a field and a click target, so it is looked up once, cast for the
    // field, and given the listener.
    view = finder.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'getVerificationCode'");
    target.tvGetVerificationCode = finder.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go, "method 'go'");
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etFindPhone = null;
    target.etFindVerification = null;
    target.etFindPassword = null;
    target.tvGetVerificationCode = null;

    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;

    this.target = null;
  }
}
