/*
 * Connects a TwelveEcgPeopleDetailctivity to its layout. The constructor finds listview, addBtn
 * and refreshLayout by id and fails if any is missing or of the wrong class. It also sends clicks
 * on add_btn and on the two title-bar views to the activity's onViewClicked. The three click views
 * are kept so unbind can remove their listeners; unbind then clears the activity's fields and may
 * run only once.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TwelveEcgPeopleDetailctivity_ViewBinding implements Unbinder {
  private TwelveEcgPeopleDetailctivity target;

  private View addBtnClick;

  private View titleLeftImgClick;

  private View titleLeftButClick;

  @UiThread
  public TwelveEcgPeopleDetailctivity_ViewBinding(TwelveEcgPeopleDetailctivity target) {
    // Searches the decor view, so the content view must already be set; the activity calls bind
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwelveEcgPeopleDetailctivity_ViewBinding(final TwelveEcgPeopleDetailctivity target,
      View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // add_btn is looked up once as a plain View, then cast for the field and reused for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    addBtnClick = view;
    // All three listeners forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The two title-bar views get a listener but no activity field, so only the click field keeps
    // them for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButClick = view;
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
    TwelveEcgPeopleDetailctivity target = this.target;
    // Rejects a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.addBtn = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their captured reference to the activity.
    addBtnClick.setOnClickListener(null);
    addBtnClick = null;
    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
    titleLeftButClick.setOnClickListener(null);
    titleLeftButClick = null;
  }
}
