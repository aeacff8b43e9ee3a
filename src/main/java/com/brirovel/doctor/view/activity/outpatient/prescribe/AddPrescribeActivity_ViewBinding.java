/*
 * Connects AddPrescribeActivity's view fields and click handling to its layout. The constructor
 * looks up each id under the given root view and casts the result into the matching activity
 * field. For nine of these views it also installs a DebouncingOnClickListener that forwards to
 * onViewClicked, and it keeps those nine views here. unbind reverses this by clearing the
 * activity's fields and detaching the stored listeners, and it can succeed only once.
 */
package com.brirovel.doctor.view.activity.outpatient.prescribe;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;

public class AddPrescribeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddPrescribeActivity target;

  /**
   * Views carrying click listeners, held only so that unbind can detach them.
   */
  private View titleLeftImgClick;
  private View titleLeftButClick;
  private View nameClick;
  private View methodClick;
  private View timesClick;
  private View orderClick;
  private View submitClick;
  private View searchTvClick;
  private View confirmClick;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout; setContentView must already have run.
   */
  @UiThread
  public AddPrescribeActivity_ViewBinding(AddPrescribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPrescribeActivity_ViewBinding(final AddPrescribeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgClick = view;
    // The debouncing listener ignores further clicks on debounced views until it re-enables itself
    // after the current click, so a rapid double tap does not run onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Spinners are bound without listeners; the activity attaches its own once the option lists
    // arrive.
    target.methodSpinner = Utils.findRequiredViewAsType(source, R.id.method_spinner, "field 'methodSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.method, "field 'method' and method 'onViewClicked'");
    target.method = Utils.castView(view, R.id.method, "field 'method'", TextView.class);
    methodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timesSpinner = Utils.findRequiredViewAsType(source, R.id.times_spinner, "field 'timesSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.times, "field 'times' and method 'onViewClicked'");
    target.times = Utils.castView(view, R.id.times, "field 'times'", TextView.class);
    timesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields only need the field assignment and have no click handling.
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", EditText.class);
    target.orderSpinner = Utils.findRequiredViewAsType(source, R.id.order_spinner, "field 'orderSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onViewClicked'");
    target.order = Utils.castView(view, R.id.order, "field 'order'", TextView.class);
    orderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterDrawerLayout = Utils.findRequiredViewAsType(source, R.id.filter_drawer_layout, "field 'filterDrawerLayout'", DrawerLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  /**
   * Only one call is allowed: a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPrescribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.name = null;
    target.methodSpinner = null;
    target.method = null;
    target.timesSpinner = null;
    target.times = null;
    target.unit = null;
    target.time = null;
    target.orderSpinner = null;
    target.order = null;
    target.des = null;
    target.submit = null;
    target.filterDrawerLayout = null;
    target.searchEd = null;
    target.searchTv = null;
    target.confirm = null;
    target.listview = null;

    // Listeners are removed before the stored views are dropped, so those views can no longer call
    // into the activity.
    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
    titleLeftButClick.setOnClickListener(null);
    titleLeftButClick = null;
    nameClick.setOnClickListener(null);
    nameClick = null;
    methodClick.setOnClickListener(null);
    methodClick = null;
    timesClick.setOnClickListener(null);
    timesClick = null;
    orderClick.setOnClickListener(null);
    orderClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    searchTvClick.setOnClickListener(null);
    searchTvClick = null;
    confirmClick.setOnClickListener(null);
    confirmClick = null;
  }
}
