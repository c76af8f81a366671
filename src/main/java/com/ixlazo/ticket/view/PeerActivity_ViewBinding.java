/*
 * Looks up each required view of a PeerActivity by id and stores it in the matching activity
 * field. It also attaches debounced click listeners that call peer for both radio buttons and
 * release for the release text. The three clickable views are kept here so unbind can detach their
 * listeners. unbind nulls every field it filled and drops the target, so a second unbind throws.
 */
package com.ixlazo.ticket.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

@SuppressWarnings("UnusedParameters")
public class PeerActivity_ViewBinding<T extends PeerActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeat unbind
   * is caught.
   */
  protected T target;

  /**
   * Clickable views held only so their listeners can be removed in unbind.
   */
  private View rbPeerHelpView;

  private View rbPeerShareView;

  private View releaseView;

  public PeerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvIntroduce = finder.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.etDescription = finder.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.etMinute = finder.findRequiredViewAsType(source, R.id.et_minute, "field 'etMinute'", EditText.class);
    target.etHour = finder.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", EditText.class);
    target.etCost = finder.findRequiredViewAsType(source, R.id.et_cost, "field 'etCost'", EditText.class);
    // The help button is both a field and a click source, so it is found once as a plain view,
    // cast for the field, and given a listener that passes the clicked view to peer.
    View view = finder.findRequiredView(source, R.id.rb_peer_help, "field 'rbPeerHelp' and method 'peer'");
    target.rbPeerHelp = finder.castView(view, R.id.rb_peer_help, "field 'rbPeerHelp'", RadioButton.class);
    rbPeerHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.peer(p0);
      }
    });
    // The share button is handled the same way; both buttons share peer, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.rb_peer_share, "field 'rbPeerShare' and method 'peer'");
    target.rbPeerShare = finder.castView(view, R.id.rb_peer_share, "field 'rbPeerShare'", RadioButton.class);
    rbPeerShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.peer(p0);
      }
    });
    target.mStatement = finder.findRequiredViewAsType(source, R.id.tv_statement, "field 'mStatement'", TextView.class);
    // The release text is not stored on the activity; only its click is bound, to release.
    view = finder.findRequiredView(source, R.id.tv_release, "method 'release'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.release(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleCenter = null;
    target.tvIntroduce = null;
    target.tvTime = null;
    target.tvCost = null;
    target.etDescription = null;
    target.etMinute = null;
    target.etHour = null;
    target.etCost = null;
    target.rbPeerHelp = null;
    target.rbPeerShare = null;
    target.mStatement = null;

    // Removing the listeners drops their references to the target, so the views no longer call
    // into it.
    rbPeerHelpView.setOnClickListener(null);
    rbPeerHelpView = null;
    rbPeerShareView.setOnClickListener(null);
    rbPeerShareView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;

    this.target = null;
  }
}
