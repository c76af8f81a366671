/*
 * Butter Knife entry point for LocalHelpActivity: bind builds a LocalHelpActivity_ViewBinding from
 * the target, finder and source it receives.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalHelpActivity_ViewBinder implements ViewBinder<LocalHelpActivity> {
    @Override
    public Unbinder bind(Finder finder, LocalHelpActivity target, Object source) {
        return new LocalHelpActivity_ViewBinding<LocalHelpActivity>(target, finder, source);
    }
}
