/*
 * Assigns a WebForGameActivity's title TextView and WebView from the given source, and sets those
 * fields back to null on unbind.
 */
package com.ixlazo.ticket.view;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class WebForGameActivity_ViewBinding<T extends WebForGameActivity> implements Unbinder {
  protected T target;

  public WebForGameActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups, so a missing id or a wrong view type fails here with the field
    // name in the message.
    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.wvWebview = finder.findRequiredViewAsType(source, R.id.wv_webview, "field 'wvWebview'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleCenter = null;
    target.wvWebview = null;

    this.target = null;
  }
}
