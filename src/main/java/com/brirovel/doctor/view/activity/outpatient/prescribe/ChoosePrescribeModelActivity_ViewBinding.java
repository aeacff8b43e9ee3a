/*
 * Binds ChoosePrescribeModelActivity's fields to views in its layout and routes the four title-bar
 * clicks to onViewClicked. The constructor looks each view up by id, casts it where a field needs
 * it and attaches a debouncing listener. unbind reverses this and may run only once. The views
 * with listeners are kept here so that unbind can detach them.
 */
package com.brirovel.doctor.view.activity.outpatient.prescribe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoosePrescribeModelActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ChoosePrescribeModelActivity target;

  private View titleLeftImgClick;
  private View titleLeftButClick;
  /**
   * The right-side title views have no field in the activity, so only these references keep them
   * for unbind.
   */
  private View titleRightImgClick;
  private View titleRightButClick;

  @UiThread
  public ChoosePrescribeModelActivity_ViewBinding(ChoosePrescribeModelActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePrescribeModelActivity_ViewBinding(final ChoosePrescribeModelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the given description if the id is
    // not in the layout.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgClick = view;
    // DebouncingOnClickListener drops repeat clicks that come before it re-enables itself on the
    // main thread, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    titleLeftButClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as fields only; list taps go through the adapter, not through onViewClicked.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    titleRightImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    titleRightButClick = view;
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
    ChoosePrescribeModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind throws instead of clearing
    // twice.
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.listview = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
    titleLeftButClick.setOnClickListener(null);
    titleLeftButClick = null;
    titleRightImgClick.setOnClickListener(null);
    titleRightImgClick = null;
    titleRightButClick.setOnClickListener(null);
    titleRightButClick = null;
  }
}
