/*
 * Connects ChooseServicePeopleActivity's five annotated fields to their views and sends clicks on
 * search_tv, title_left_img and title_left_but to its onViewClicked method. The clickable views
 * are kept in fields so unbind can remove their listeners. unbind then sets the target's fields
 * and its own fields to null.
 */
package com.brirovel.doctor.view.activity.addedservice;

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

public class ChooseServicePeopleActivity_ViewBinding implements Unbinder {
  private ChooseServicePeopleActivity target;

  private View view7f0904d2;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public ChooseServicePeopleActivity_ViewBinding(ChooseServicePeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseServicePeopleActivity_ViewBinding(final ChooseServicePeopleActivity target,
      View source) {
    this.target = target;

    View view;
    // searchEd, searchRel, listview and emptyImg are only looked up and cast. None of them gets a
    // click listener here.
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    // The back controls exist only for their click, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0905b4 = view;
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
    ChooseServicePeopleActivity target = this.target;
    // Clearing the target first means any later unbind call throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEd = null;
    target.searchTv = null;
    target.searchRel = null;
    target.listview = null;
    target.emptyImg = null;

    // Each stored view loses its listener, so nothing keeps calling into the finished activity.
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
