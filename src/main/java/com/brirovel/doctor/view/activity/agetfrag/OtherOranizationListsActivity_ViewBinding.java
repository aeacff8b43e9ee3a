/*
 * Connects an activity's layout to its view fields and click handling. The constructor looks up
 * each required view by id under the source view and stores it in the matching field of the target
 * activity. Clicks on four views are sent to the activity's onViewClicked along with the clicked
 * view, so that method has to tell them apart by id. The four clickable views are also kept here
 * so unbind can detach their listeners. After unbind has cleared everything, a second unbind
 * throws.
 */
package com.brirovel.doctor.view.activity.agetfrag;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherOranizationListsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what detects a repeated unbind.
   */
  private OtherOranizationListsActivity target;

  private View searchTvView;

  private View addBtnView;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public OtherOranizationListsActivity_ViewBinding(OtherOranizationListsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherOranizationListsActivity_ViewBinding(final OtherOranizationListsActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    // The description names both the field and the method; the lookup throws with it if the id is
    // not found under source.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-bar views get click handlers only; no field on the activity receives them.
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
    OtherOranizationListsActivity target = this.target;
    // Stops a second unbind here, since the view fields below are already null by then and
    // dereferencing them would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.searchEd = null;
    target.searchTv = null;
    target.searchRel = null;
    target.mListview = null;
    target.addBtn = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
