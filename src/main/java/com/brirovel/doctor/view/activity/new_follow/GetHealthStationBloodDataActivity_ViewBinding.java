/*
 * Wires GetHealthStationBloodDataActivity to its layout. It looks up the list and refresh views by
 * id and stores them into the activity's fields. Clicks on both title back controls go to the
 * activity's onViewClicked. Every lookup is required, so the constructor must run after the
 * content view is set; unbind later clears the same fields and listeners.
 */
package com.brirovel.doctor.view.activity.new_follow;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GetHealthStationBloodDataActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private GetHealthStationBloodDataActivity target;

  /**
   * Kept here because the activity has no fields for these two views, and unbind needs them to
   * remove the listeners.
   */
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public GetHealthStationBloodDataActivity_ViewBinding(GetHealthStationBloodDataActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetHealthStationBloodDataActivity_ViewBinding(final GetHealthStationBloodDataActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The string only feeds the error message that is thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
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
    GetHealthStationBloodDataActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
