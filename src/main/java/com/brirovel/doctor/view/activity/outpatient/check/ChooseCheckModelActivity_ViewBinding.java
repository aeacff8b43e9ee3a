/*
 * Connects ChooseCheckModelActivity's view fields and click handler to its layout. The constructor
 * looks up each required view by id under the root view. Its fields are titleLeftImg,
 * titleLeftBut, listview and refreshLayout. It sends clicks on both left and both right title
 * controls to onViewClicked through debouncing listeners. The four clickable views are kept so
 * that unbind, allowed only once, can detach their listeners and null every reference.
 */
package com.brirovel.doctor.view.activity.outpatient.check;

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

public class ChooseCheckModelActivity_ViewBinding implements Unbinder {
  private ChooseCheckModelActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;
  private View titleRightImgView;
  private View titleRightButView;

  @UiThread
  public ChooseCheckModelActivity_ViewBinding(ChooseCheckModelActivity target) {
    // Searches from the window's decor view, which requires setContentView to have run first, as
    // it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCheckModelActivity_ViewBinding(final ChooseCheckModelActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then fails if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // Quick repeat clicks are filtered, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups throw at bind time if the layout lacks the id, rather than leaving the fields
    // null.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The right title controls get listeners only. The activity reaches title_right_but through
    // its base class field, not through this binding.
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    titleRightButView = view;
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
    ChooseCheckModelActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.listview = null;
    target.refreshLayout = null;

    // Detaching each listener drops its reference to the activity, so the views no longer hold it.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    titleRightButView.setOnClickListener(null);
    titleRightButView = null;
  }
}
