/*
 * Looks up the hospital-selection screen's views by resource id under a root view and stores them
 * in the activity's fields. Clicks on the area label and on both title-bar back controls are
 * routed to the activity's onViewClicked. The three click views are also kept here, so unbind can
 * detach their listeners after the activity's fields have been cleared. A binding can be used
 * once: after unbind, target is null and a second unbind throws.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectHospticalActivity_ViewBinding implements Unbinder {
  private SelectHospticalActivity target;

  private View selectAreaTxtView;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public SelectHospticalActivity_ViewBinding(SelectHospticalActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView;
    // otherwise the ids are not found and the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHospticalActivity_ViewBinding(final SelectHospticalActivity target, View source) {
    this.target = target;

    View view;
    target.homeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.home_fragment_search, "field 'homeFragmentSearch'", EditText.class);
    // The area label is both a field and a click target, so it is looked up once as a plain View.
    // That View is cast for the field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.select_area_txt, "field 'selectAreaTxt' and method 'onViewClicked'");
    target.selectAreaTxt = Utils.castView(view, R.id.select_area_txt, "field 'selectAreaTxt'", TextView.class);
    selectAreaTxtView = view;
    // Debounced listener: a tap that arrives before the previous one has been handled is dropped,
    // so onViewClicked is not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hospticalRecycleview = Utils.findRequiredViewAsType(source, R.id.hosptical_recycleview, "field 'hospticalRecycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'locationTxt'", TextView.class);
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
    SelectHospticalActivity target = this.target;
    // A null target marks a binding that was already released; for example, calling unbind twice
    // reaches this throw on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFragmentSearch = null;
    target.selectAreaTxt = null;
    target.hospticalRecycleview = null;
    target.refreshLayout = null;
    target.locationTxt = null;

    selectAreaTxtView.setOnClickListener(null);
    selectAreaTxtView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
