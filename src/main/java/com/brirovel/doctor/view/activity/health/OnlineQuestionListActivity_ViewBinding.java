/*
 * Looks up the question list screen's tab view, list and refresh layout by id and stores them in
 * the activity's fields. It also makes both title-bar controls call onViewClicked through
 * debouncing click listeners. The activity must already have its content view set, because every
 * lookup is required and fails when the id is absent. unbind undoes all of this once: it nulls the
 * fields and detaches both listeners.
 */
package com.brirovel.doctor.view.activity.health;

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
import com.brirovel.doctor.view.wighet.CenterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineQuestionListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OnlineQuestionListActivity target;

  /**
   * Raw views kept only so unbind can remove their click listeners.
   */
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public OnlineQuestionListActivity_ViewBinding(OnlineQuestionListActivity target) {
    // Searches the whole window from the decor view, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineQuestionListActivity_ViewBinding(final OnlineQuestionListActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, and the quoted text names the field
    // in the message.
    target.centerTabLayout = Utils.findRequiredViewAsType(source, R.id.center_tab_layout, "field 'centerTabLayout'", CenterTabView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.check_in_list, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // does not run onViewClicked twice.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineQuestionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTabLayout = null;
    target.listview = null;
    target.refreshLayout = null;
    target.titleLeftImg = null;
    target.titleLeftBut = null;

    // Detaching the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
