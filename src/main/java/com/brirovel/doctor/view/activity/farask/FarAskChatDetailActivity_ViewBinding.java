/*
 * Connects FarAskChatDetailActivity to its views. The constructor finds the message layout by id
 * and puts debounced click listeners on the two title-bar back views, which both forward to
 * onViewClicked. unbind reverses this by clearing the field and both listeners.
 */
package com.brirovel.doctor.view.activity.farask;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class FarAskChatDetailActivity_ViewBinding implements Unbinder {
  private FarAskChatDetailActivity target;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public FarAskChatDetailActivity_ViewBinding(FarAskChatDetailActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarAskChatDetailActivity_ViewBinding(final FarAskChatDetailActivity target, View source) {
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
    FarAskChatDetailActivity target = this.target;
    // Clearing target makes a second unbind call fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLayout = null;

    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
