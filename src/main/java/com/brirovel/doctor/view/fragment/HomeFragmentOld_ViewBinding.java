/*
 * Connects HomeFragmentOld's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each id in source and assigns it to the matching field, failing
 * if a view is missing or has the wrong type. unbind clears the target and every field, and may
 * succeed only once.
 */
package com.brirovel.doctor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

@UiThread
public class HomeFragmentOld_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private HomeFragmentOld target;

  @UiThread
  public HomeFragmentOld_ViewBinding(HomeFragmentOld target, View source) {
    this.target = target;

    // The quoted field description is used only in the error raised when the view is missing or
    // has the wrong type.
    target.alarmTxt = Utils.findRequiredViewAsType(source, R.id.alarm_txt, "field 'alarmTxt'", TextView.class);
    target.homeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.home_fragment_search, "field 'homeFragmentSearch'", TextView.class);
    target.healthConsultLayout = Utils.findRequiredViewAsType(source, R.id.health_consult_layout, "field 'healthConsultLayout'", LinearLayout.class);
    target.familyLoveLayout = Utils.findRequiredViewAsType(source, R.id.family_love_layout, "field 'familyLoveLayout'", LinearLayout.class);
    target.medicineManageLayout = Utils.findRequiredViewAsType(source, R.id.medicine_manage_layout, "field 'medicineManageLayout'", LinearLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", Banner.class);
    target.bannerTopLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerTopLayout'", LinearLayout.class);
    target.healthRecycleview = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'healthRecycleview'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toTop = Utils.findRequiredViewAsType(source, R.id.to_top, "field 'toTop'", ImageView.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", MyScrollView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.alarmNumTxt = Utils.findRequiredViewAsType(source, R.id.alarm_num_txt, "field 'alarmNumTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentOld target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any further unbind call fails at the check above.
    this.target = null;

    // Nulling every view field drops the fragment's references to the old view hierarchy.
    target.alarmTxt = null;
    target.homeFragmentSearch = null;
    target.healthConsultLayout = null;
    target.familyLoveLayout = null;
    target.medicineManageLayout = null;
    target.bannerLayout = null;
    target.bannerTopLayout = null;
    target.healthRecycleview = null;
    target.refreshLayout = null;
    target.toTop = null;
    target.homeScrollview = null;
    target.top = null;
    target.alarmNumTxt = null;
  }
}
