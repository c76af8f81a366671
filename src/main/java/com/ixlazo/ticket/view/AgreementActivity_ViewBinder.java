/*
 * Creates an AgreementActivity_ViewBinding for the given target and source, returned as the
 * Unbinder that later clears those bindings.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementActivity_ViewBinder implements ViewBinder<AgreementActivity> {
  @Override public Unbinder bind(Finder finder, AgreementActivity target, Object source) {
    return new AgreementActivity_ViewBinding<>(target, finder, source);
  }
}
