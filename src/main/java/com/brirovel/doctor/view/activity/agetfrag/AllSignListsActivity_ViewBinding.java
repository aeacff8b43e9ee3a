/*
 * Connects AllSignListsActivity's annotated fields to views in its window and routes clicks of
 * search_tv, add_btn and both title-left views to onViewClicked. The one-argument constructor
 * looks views up from the decor view; the two-argument one fills the fields, and ButterKnife's
 * Utils throws if a required view is missing or has the wrong type. unbind reverses this once: it
 * nulls the fields and detaches the listeners, and a second call throws IllegalStateException.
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

public class AllSignListsActivity_ViewBinding implements Unbinder {
  private AllSignListsActivity target;

  /**
   * Views that got click listeners, kept so unbind can detach them.
   */
  private View viewSearchTv;
  private View viewAddBtn;
  private View viewTitleLeftImg;
  private View viewTitleLeftBut;

  @UiThread
  public AllSignListsActivity_ViewBinding(AllSignListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSignListsActivity_ViewBinding(final AllSignListsActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    // Looked up once as a plain View and then cast, so the same view gets both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    viewSearchTv = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives in quick succession
    // before handing the view to onViewClicked.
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
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-left image has no field in the activity, only the click route.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    viewTitleLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    viewTitleLeftBut = view;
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
    AllSignListsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that a later unbind fails on the check above.
    this.target = null;

    target.refreshLayout = null;
    target.searchEd = null;
    target.searchTv = null;
    target.searchRel = null;
    target.mListview = null;
    target.addBtn = null;

    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewTitleLeftBut.setOnClickListener(null);
    viewTitleLeftBut = null;
  }
}
