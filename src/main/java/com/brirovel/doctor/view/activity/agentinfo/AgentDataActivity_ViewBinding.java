/*
 * Connects AgentDataActivity to its layout. It looks up the page menu, indicator, fragment
 * container, title text and range tab by id and stores them in the activity's fields, and it sends
 * clicks on the two title views to onViewClicked. unbind clears those fields and listeners and may
 * be called only once.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.CenterRoundTabView;
import com.brirovel.doctor.view.wighet.IndicatorView;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;

public class AgentDataActivity_ViewBinding implements Unbinder {
  private AgentDataActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public AgentDataActivity_ViewBinding(AgentDataActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDataActivity_ViewBinding(final AgentDataActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view id is absent or the view has a different type. The quoted text names the
    // field in that error.
    target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
    target.entranceIndicatorView = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'", IndicatorView.class);
    target.frmelayout = Utils.findRequiredViewAsType(source, R.id.frmelayout_container, "field 'frmelayout'", FrameLayout.class);
    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitle'", TextView.class);
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab, "field 'centerTab'", CenterRoundTabView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    // The debouncing listener drops a click that comes too soon after the previous one, then
    // forwards the view to onViewClicked.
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
    AgentDataActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageMenuLayout = null;
    target.entranceIndicatorView = null;
    target.frmelayout = null;
    target.firstTitle = null;
    target.centerTab = null;

    // Removing the listeners stops the title views from keeping the activity reachable.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
