/*
 * Links a MeFragment to its views: the constructor looks up five display views into the fragment's
 * fields and puts a click listener on six rows, each forwarding its click to one fragment method.
 * The six clickable views are held in private fields so that unbind can later strip their
 * listeners. unbind then nulls the fragment's view fields and the held target. The constructor
 * must have run before unbind, and unbind may succeed only once.
 */
package com.ixlazo.ticket.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null once unbind has run, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view; the next five fields serve the
   * same purpose for their rows.
   */
  private View miniGamesView;

  private View myInformationView;

  private View myShareView;

  private View myActivityView;

  private View settingView;

  private View editView;

  /**
   * Each required lookup fails at once if the id is not found under source, and the quoted text
   * names the field or method in that failure message.
   */
  public MeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.civ_avatar = finder.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civ_avatar'", CircleImageView.class);
    target.tvNameContent = finder.findRequiredViewAsType(source, R.id.tv_name_content, "field 'tvNameContent'", TextView.class);
    target.tvPhoneContent = finder.findRequiredViewAsType(source, R.id.tv_phone_content, "field 'tvPhoneContent'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.rl_my_minigames, "method 'myMiniGames'");
    miniGamesView = view;
    // The debouncing listener filters rapid repeat taps, so a quick burst of taps reaches
    // myMiniGames once. The other five rows are wired the same way to their own methods.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myMiniGames(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_information, "method 'myInformation'");
    myInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myInformation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_share, "method 'myShare'");
    myShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myShare(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_activity, "method 'myActivity'");
    myActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myActivity(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'setting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setting(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_edit, "method 'edit'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.edit(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than calling into views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleCenter = null;
    target.civ_avatar = null;
    target.tvNameContent = null;
    target.tvPhoneContent = null;
    target.toolbar = null;

    // Listeners are removed before the references are dropped, so these views stop calling into a
    // fragment that has already released them.
    miniGamesView.setOnClickListener(null);
    miniGamesView = null;
    myInformationView.setOnClickListener(null);
    myInformationView = null;
    myShareView.setOnClickListener(null);
    myShareView = null;
    myActivityView.setOnClickListener(null);
    myActivityView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    editView.setOnClickListener(null);
    editView = null;

    this.target = null;
  }
}
