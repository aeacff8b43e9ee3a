/*
 * Connects AlarmInfoActivity's layout to its twelve view fields and six click targets. The
 * constructor looks up each view by id and assigns the fields. Clicks on select-all, ignore and
 * the four title-bar views go to onViewClicked, matching the ids that method switches on. The six
 * clickable views are kept in fields here so unbind can detach their listeners and drop every
 * reference. After that, the binding can't be used again.
 */
package com.brirovel.doctor.view.activity.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlarmInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings were already released.
   */
  private AlarmInfoActivity target;

  private View allSelectView;

  private View ignoreTxtView;

  private View titleLeftImgView;

  private View titleLeftButView;

  private View titleRightImgView;

  private View titleRightButView;

  @UiThread
  public AlarmInfoActivity_ViewBinding(AlarmInfoActivity target) {
    // Searches from the window's decor view, which finds these views only after setContentView has
    // run. AlarmInfoActivity binds right after calling it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmInfoActivity_ViewBinding(final AlarmInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is absent or the view is not of the
    // given type. A layout missing one of these views therefore fails here, at bind time.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.agentTxt = Utils.findRequiredViewAsType(source, R.id.agent_txt, "field 'agentTxt'", TextView.class);
    target.ageTxt = Utils.findRequiredViewAsType(source, R.id.age_txt, "field 'ageTxt'", TextView.class);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.all_select, "field 'allSelect' and method 'onViewClicked'");
    // allSelect is both a field and a click target, so the view is found once, cast for the field
    // and kept for unbind.
    target.allSelect = Utils.castView(view, R.id.all_select, "field 'allSelect'", TextView.class);
    allSelectView = view;
    // Debounced, so a click arriving while an earlier one is still pending is dropped; a double
    // tap on select-all or ignore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ignore_txt, "field 'ignoreTxt' and method 'onViewClicked'");
    target.ignoreTxt = Utils.castView(view, R.id.ignore_txt, "field 'ignoreTxt'", TextView.class);
    ignoreTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // bottomFenge is a plain View field, so no type check or cast is needed.
    target.bottomFenge = Utils.findRequiredView(source, R.id.bottom_fenge, "field 'bottomFenge'");
    // The four title-bar views have no fields on the activity; they are looked up only to attach
    // click handlers.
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
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    titleRightButView = view;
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
    AlarmInfoActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.nameTxt = null;
    target.agentTxt = null;
    target.ageTxt = null;
    target.sexTxt = null;
    target.phoneTxt = null;
    target.listview = null;
    target.refreshLayout = null;
    target.allSelect = null;
    target.ignoreTxt = null;
    target.bottomLayout = null;
    target.bottomFenge = null;

    // Listeners are detached so these views no longer call into the activity once it is released.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    ignoreTxtView.setOnClickListener(null);
    ignoreTxtView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    titleRightButView.setOnClickListener(null);
    titleRightButView = null;
  }
}
