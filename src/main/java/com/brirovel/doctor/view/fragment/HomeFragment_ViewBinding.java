/*
 * Binds HomeFragment's view fields to its layout and routes clicks on six views to
 * HomeFragment.onViewClicked. The constructor finds each view by id and casts it to its field
 * type. Each clickable view gets a DebouncingOnClickListener that passes the clicked view along,
 * and is also kept in a field here so unbind can detach its listener. unbind, allowed once, nulls
 * the target's fields and then removes each of the six listeners.
 */
package com.brirovel.doctor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.IndicatorView;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;

@UiThread
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * References to the clicked views, kept here so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View userInfoClickView;
  private View signPeopleClickView;
  private View onlineAskClickView;
  private View prescriptionClickView;
  private View toTopClickView;
  private View farAskClickView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Temporary view for views that need both a field and a listener: the raw view gets the
    // listener, the cast copy goes into the field.
    View view;
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    // findRequiredView and castView split the lookup so the raw view stays available for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.user_info, "field 'userInfo' and method 'onViewClicked'");
    target.userInfo = Utils.castView(view, R.id.user_info, "field 'userInfo'", TextView.class);
    userInfoClickView = view;
    // The debouncing listener suppresses rapid repeat clicks; the target's onViewClicked gets the
    // clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signNumTv = Utils.findRequiredViewAsType(source, R.id.sign_num_tv, "field 'signNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_people_layout, "field 'signPeopleLayout' and method 'onViewClicked'");
    target.signPeopleLayout = Utils.castView(view, R.id.sign_people_layout, "field 'signPeopleLayout'", LinearLayout.class);
    signPeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onlineAskTv = Utils.findRequiredViewAsType(source, R.id.online_ask_tv, "field 'onlineAskTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_ask_layout, "field 'onlineAskLayout' and method 'onViewClicked'");
    target.onlineAskLayout = Utils.castView(view, R.id.online_ask_layout, "field 'onlineAskLayout'", LinearLayout.class);
    onlineAskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.farAskTv = Utils.findRequiredViewAsType(source, R.id.far_ask_tv, "field 'farAskTv'", TextView.class);
    target.prescriptionTv = Utils.findRequiredViewAsType(source, R.id.prescription_tv, "field 'prescriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prescription_layout, "field 'prescriptionLayout' and method 'onViewClicked'");
    target.prescriptionLayout = Utils.castView(view, R.id.prescription_layout, "field 'prescriptionLayout'", LinearLayout.class);
    prescriptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.todoListview = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'todoListview'", MyListView.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", MyScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    toTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userStat = Utils.findRequiredViewAsType(source, R.id.user_stat, "field 'userStat'", TextView.class);
    target.vf = Utils.findRequiredViewAsType(source, R.id.vf, "field 'vf'", ViewFlipper.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", LinearLayout.class);
    target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
    target.entranceIndicatorView = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'", IndicatorView.class);
    // far_ask_layout1 has no field on the target; only its click listener is set, and this binding
    // holds the only reference.
    view = Utils.findRequiredView(source, R.id.far_ask_layout1, "method 'onViewClicked'");
    farAskClickView = view;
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
    HomeFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails at the check above.
    this.target = null;

    target.userImg = null;
    target.mineNameTxt = null;
    target.mineAgentTxt = null;
    target.userInfo = null;
    target.signNumTv = null;
    target.signPeopleLayout = null;
    target.onlineAskTv = null;
    target.onlineAskLayout = null;
    target.farAskTv = null;
    target.prescriptionTv = null;
    target.prescriptionLayout = null;
    target.topLayout = null;
    target.todoListview = null;
    target.homeScrollview = null;
    target.refreshLayout = null;
    target.toTop = null;
    target.userStat = null;
    target.vf = null;
    target.noticeLayout = null;
    target.mPageMenuLayout = null;
    target.entranceIndicatorView = null;

    // Listeners are detached through this binding's own references because the target's fields are
    // already null and far_ask_layout1 was never stored on the target.
    userInfoClickView.setOnClickListener(null);
    userInfoClickView = null;
    signPeopleClickView.setOnClickListener(null);
    signPeopleClickView = null;
    onlineAskClickView.setOnClickListener(null);
    onlineAskClickView = null;
    prescriptionClickView.setOnClickListener(null);
    prescriptionClickView = null;
    toTopClickView.setOnClickListener(null);
    toTopClickView = null;
    farAskClickView.setOnClickListener(null);
    farAskClickView = null;
  }
}
