/*
 * Fills LocalHelpFragment's toolbar and title fields from views found in the source by id. unbind
 * sets both back to null and drops the target, after which another unbind throws.
 */
package com.ixlazo.ticket.view;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class LocalHelpFragment_ViewBinding<T extends LocalHelpFragment> implements Unbinder {
  protected T target;

  public LocalHelpFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if its view is missing, so both ids must exist in the fragment's
    // layout.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitleCenter = null;

    this.target = null;
  }
}
