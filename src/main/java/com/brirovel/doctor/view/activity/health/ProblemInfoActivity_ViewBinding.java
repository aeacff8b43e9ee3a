/*
 * Binds the question detail screen: nine views are found by id and stored in the activity's
 * fields. The two title-bar controls get only debouncing click listeners that call onViewClicked,
 * with no field of their own. Each lookup is required, so the activity's layout must already be
 * set and must contain every id. unbind may run once; it nulls the nine fields and removes both
 * listeners.
 */
package com.brirovel.doctor.view.activity.health;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyGridView;
import com.brirovel.doctor.view.wighet.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProblemInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ProblemInfoActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public ProblemInfoActivity_ViewBinding(ProblemInfoActivity target) {
    // Defaults the search root to the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemInfoActivity_ViewBinding(final ProblemInfoActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type; the quoted text names the field
    // in that message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.count_txt, "field 'countTxt'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view with id publish_txt is the reply input that the activity calls searchET.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.publish_txt, "field 'searchET'", EditText.class);
    View view;
    // Looked up only to attach the click handler; the activity keeps no field for this view.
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
    ProblemInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nameTxt = null;
    target.desTxt = null;
    target.gridview = null;
    target.countTxt = null;
    target.infoTv = null;
    target.listview = null;
    target.refreshLayout = null;
    target.searchET = null;

    // Removing the listeners lets the views drop their reference to the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
