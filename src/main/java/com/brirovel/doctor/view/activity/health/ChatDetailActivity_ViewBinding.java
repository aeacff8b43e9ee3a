/*
 * Binds ChatDetailActivity's views. The constructor finds the message layout and the two title-bar
 * controls under the given root, stores the message layout into the activity, and routes clicks on
 * both title controls to onViewClicked through debounced listeners. The two click views are kept
 * in fields so that unbind can detach their listeners.
 */
package com.brirovel.doctor.view.activity.health;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class ChatDetailActivity_ViewBinding implements Unbinder {
  private ChatDetailActivity target;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; otherwise
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDetailActivity_ViewBinding(final ChatDetailActivity target, View source) {
    this.target = target;

    View view;
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.messagelayout, "field 'messageLayout'", MessageLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDetailActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here rather than working on
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLayout = null;

    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
