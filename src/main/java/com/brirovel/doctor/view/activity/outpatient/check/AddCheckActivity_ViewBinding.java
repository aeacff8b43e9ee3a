/*
 * Connects AddCheckActivity's fields and click handlers to its layout. The constructor looks up
 * each required view by id under the root view and assigns it to the activity's field. It routes
 * clicks on search_tv, title_left_img and title_left_but to onViewClicked through debouncing
 * listeners. The clickable views are kept so that unbind, which may run only once, can detach
 * their listeners and null every reference.
 */
package com.brirovel.doctor.view.activity.outpatient.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;

public class AddCheckActivity_ViewBinding implements Unbinder {
  private AddCheckActivity target;

  private View searchTvView;
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public AddCheckActivity_ViewBinding(AddCheckActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCheckActivity_ViewBinding(final AddCheckActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is absent or the view is another type, instead of leaving a
    // null field.
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    // Kept only so unbind can remove this listener later.
    searchTvView = view;
    // Repeat clicks in quick succession are filtered, so one double tap does not run a search
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    // The title controls get a listener but no field, since the activity declares none for them.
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
    AddCheckActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEd = null;
    target.searchTv = null;
    target.searchRel = null;
    target.listview = null;
    target.emptyImg = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
