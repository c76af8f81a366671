/*
 * Binds a layout to a HeaderItemHoder. The constructor finds a ViewPager and two RadioButtons by
 * id and stores them in the target's fields. It then attaches debounced click listeners to six
 * views, which forward to the target's changeTag, myWindow, miniGames, chatRoom and goPeer
 * methods. unbind clears the target's fields, removes every listener and drops the target, so it
 * can succeed only once.
 */
package com.ixlazo.ticket.view.adapter.localhelpadapterholder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class HeaderItemHoder_ViewBinding<T extends HeaderItemHoder> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept in this object's own fields because unbind must reach all six to
   * detach their listeners, including the four the target has no field for.
   */
  private View rbPeerShareView;

  private View rbPeerHelpView;

  private View llMyWindowView;

  private View llMiniGamesView;

  private View llChatRoomView;

  private View llGoPeerView;

  public HeaderItemHoder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.vpWithYou = finder.findRequiredViewAsType(source, R.id.vp_with_you, "field 'vpWithYou'", ViewPager.class);
    // One lookup serves both the field and the click handler. Both radio buttons route to
    // changeTag, which gets the clicked view as its argument.
    view = finder.findRequiredView(source, R.id.rb_peer_share, "field 'rbPeerShare' and method 'changeTag'");
    target.rbPeerShare = finder.castView(view, R.id.rb_peer_share, "field 'rbPeerShare'", RadioButton.class);
    rbPeerShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTag(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_peer_help, "field 'rbPeerHelp' and method 'changeTag'");
    target.rbPeerHelp = finder.castView(view, R.id.rb_peer_help, "field 'rbPeerHelp'", RadioButton.class);
    rbPeerHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTag(p0);
      }
    });
    // These four views are looked up only for their click handlers. findRequiredView throws when
    // the id is absent rather than returning null.
    view = finder.findRequiredView(source, R.id.ll_my_window, "method 'myWindow'");
    llMyWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myWindow(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mini_games, "method 'miniGames'");
    llMiniGamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.miniGames(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chat_room, "method 'chatRoom'");
    llChatRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatRoom(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_go_peer, "method 'goPeer'");
    llGoPeerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPeer(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpWithYou = null;
    target.rbPeerShare = null;
    target.rbPeerHelp = null;

    rbPeerShareView.setOnClickListener(null);
    rbPeerShareView = null;
    rbPeerHelpView.setOnClickListener(null);
    rbPeerHelpView = null;
    llMyWindowView.setOnClickListener(null);
    llMyWindowView = null;
    llMiniGamesView.setOnClickListener(null);
    llMiniGamesView = null;
    llChatRoomView.setOnClickListener(null);
    llChatRoomView = null;
    llGoPeerView.setOnClickListener(null);
    llGoPeerView = null;

    this.target = null;
  }
}
