/*
 * Connects TwelveEcgPeopleListActivity to its views. Each required view is looked up under the
 * given root and assigned to the activity's field. The add button, the search text and both title
 * back controls also get a debouncing click listener that forwards to onViewClicked. Each
 * clickable view is kept in a field so that unbind can detach its listener. unbind can run only
 * once.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TwelveEcgPeopleListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private TwelveEcgPeopleListActivity target;

  /**
   * The four view fields below keep the clickable views so their listeners can be removed in
   * unbind.
   */
  private View view2131296366;

  private View view2131297490;

  private View view2131297717;

  private View view2131297716;

  @UiThread
  public TwelveEcgPeopleListActivity_ViewBinding(TwelveEcgPeopleListActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwelveEcgPeopleListActivity_ViewBinding(final TwelveEcgPeopleListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from the layout or has a different type, naming the field in
    // the message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view2131296366 = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding to the activity's
    // single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view2131297490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    // The back image has no field in this activity; it is only looked up to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view2131297716 = view;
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
    TwelveEcgPeopleListActivity target = this.target;
    // A second unbind call fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding onto views after unbinding.
    target.listview = null;
    target.refreshLayout = null;
    target.addBtn = null;
    target.searchTv = null;
    target.searchEd = null;

    // Removes each listener, since every listener captures the activity.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
  }
}
