/*
 * Fills an InterestItemHolder's view fields from the given source and routes clicks to its
 * methods. The constructor looks up each required view by id and casts it to its field type. It
 * attaches debouncing listeners that call chat for the four content slots and change for the
 * refresh icon. unbind reverses this: it nulls the holder's fields, removes every listener it set,
 * and clears its own target, so a second call throws.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InterestItemHolder_ViewBinding<T extends InterestItemHolder> implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The refresh icon has no field in the holder, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View ivRefreshView;

  /**
   * Each slot view that got a click listener is kept here, so unbind can detach the listener after
   * the holder's own field has been nulled.
   */
  private View rlContent1View;

  private View rlContent2View;

  private View rlContent3View;

  private View rlContent4View;

  public InterestItemHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from the source or the view has another
    // type. The quoted text names the field in that error.
    target.ivAvatar1 = finder.findRequiredViewAsType(source, R.id.iv_avatar_1, "field 'ivAvatar1'", CircleImageView.class);
    target.tvName1 = finder.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.ivAvatar2 = finder.findRequiredViewAsType(source, R.id.iv_avatar_2, "field 'ivAvatar2'", CircleImageView.class);
    target.tvName2 = finder.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.ivAvatar3 = finder.findRequiredViewAsType(source, R.id.iv_avatar_3, "field 'ivAvatar3'", CircleImageView.class);
    target.tvName3 = finder.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvName3'", TextView.class);
    target.ivAvatar4 = finder.findRequiredViewAsType(source, R.id.iv_avatar_4, "field 'ivAvatar4'", CircleImageView.class);
    target.tvName4 = finder.findRequiredViewAsType(source, R.id.tv_name_4, "field 'tvName4'", TextView.class);
    // Each slot is found once as a plain View, cast for the field, and then given the listener.
    // chat therefore receives the same RelativeLayout whose tag bindData set.
    view = finder.findRequiredView(source, R.id.rl_content_1, "field 'rlContent1' and method 'chat'");
    target.rlContent1 = finder.castView(view, R.id.rl_content_1, "field 'rlContent1'", RelativeLayout.class);
    rlContent1View = view;
    // The debouncing listener drops rapid repeat taps before forwarding to chat. The View passed
    // in is the tapped slot.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_content_2, "field 'rlContent2' and method 'chat'");
    target.rlContent2 = finder.castView(view, R.id.rl_content_2, "field 'rlContent2'", RelativeLayout.class);
    rlContent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_content_3, "field 'rlContent3' and method 'chat'");
    target.rlContent3 = finder.castView(view, R.id.rl_content_3, "field 'rlContent3'", RelativeLayout.class);
    rlContent3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_content_4, "field 'rlContent4' and method 'chat'");
    target.rlContent4 = finder.castView(view, R.id.rl_content_4, "field 'rlContent4'", RelativeLayout.class);
    rlContent4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat(p0);
      }
    });
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The refresh icon is bound for its click method only, so it is found but not cast or stored
    // on the holder.
    view = finder.findRequiredView(source, R.id.iv_refresh, "method 'change'");
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if bindings were already cleared, because target is nulled at the
   * end of the first call. Nulling the fields releases the views from the holder.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar1 = null;
    target.tvName1 = null;
    target.ivAvatar2 = null;
    target.tvName2 = null;
    target.ivAvatar3 = null;
    target.tvName3 = null;
    target.ivAvatar4 = null;
    target.tvName4 = null;
    target.rlContent1 = null;
    target.rlContent2 = null;
    target.rlContent3 = null;
    target.rlContent4 = null;
    target.tvEmpty = null;
    target.llContent = null;

    // Removing each listener before dropping the reference means the views no longer call into
    // this holder once unbound.
    rlContent1View.setOnClickListener(null);
    rlContent1View = null;
    rlContent2View.setOnClickListener(null);
    rlContent2View = null;
    rlContent3View.setOnClickListener(null);
    rlContent3View = null;
    rlContent4View.setOnClickListener(null);
    rlContent4View = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;

    this.target = null;
  }
}
