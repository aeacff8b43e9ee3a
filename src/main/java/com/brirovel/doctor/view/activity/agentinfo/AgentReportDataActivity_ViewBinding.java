/*
 * Binds AgentReportDataActivity to its layout. It finds the four annotated views by id under a
 * source view and stores them in the activity's fields. It then sends clicks on both title back
 * views to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.CenterRoundTabView;

public class AgentReportDataActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private AgentReportDataActivity target;

  /**
   * The two click sources are kept so that unbind can detach their listeners.
   */
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public AgentReportDataActivity_ViewBinding(AgentReportDataActivity target) {
    // With only the activity given, the window's decor view is the search root. The layout must
    // therefore be set before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentReportDataActivity_ViewBinding(final AgentReportDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted string names the field in that error.
    target.frmelayout = Utils.findRequiredViewAsType(source, R.id.frmelayout_container, "field 'frmelayout'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitle'", TextView.class);
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab, "field 'centerTab'", CenterRoundTabView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentReportDataActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frmelayout = null;
    target.banner = null;
    target.firstTitle = null;
    target.centerTab = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
