/*
 * Fills SplashActivity's image and skip fields from required views and sends debounced clicks on
 * the skip text to skip. unbind clears the skip listener, nulls both fields and the target, and
 * throws on a second call.
 */
package com.ixlazo.ticket.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

@SuppressWarnings("UnusedParameters")
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  private View skipView;

  public SplashActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivSpllash = finder.findRequiredViewAsType(source, R.id.iv_spllash, "field 'ivSpllash'", ImageView.class);
    // The skip text is found once and used both as the field and as the click source.
    View view = finder.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'skip'");
    target.tvSkip = finder.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSpllash = null;
    target.tvSkip = null;

    skipView.setOnClickListener(null);
    skipView = null;

    this.target = null;
  }
}
