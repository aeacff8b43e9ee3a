/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view by id,
 * casts it into the fragment's matching field, and gives each clickable view a
 * DebouncingOnClickListener that forwards to onViewClicked. References to the clicked views are
 * kept here, so that unbind can detach their listeners later. unbind clears the fragment's fields
 * and all listeners, and can succeed only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyScrollView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound; unbind clears it, and the null value then marks the
   * binding as already released.
   */
  private MineFragment target;

  /**
   * Each View field below keeps one clicked view, so that unbind can remove its listener after the
   * fragment's own fields are nulled.
   */
  private View personalAboutUsView;

  private View signLayoutView;

  private View infoTxtView;

  private View incomeLayoutView;

  private View commentLayoutView;

  private View timesLayoutView;

  private View askLayoutView;

  private View moudleLayoutView;

  private View equipmentLayoutView;

  private View adviceLayoutView;

  /**
   * The setting button has no matching fragment field, so this is the only reference to it.
   */
  private View settingView;

  /**
   * Must run on the UI thread, with source being the fragment's inflated root. Any missing id
   * makes the lookup throw, so the layout must contain every view bound here.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Views used only as fields are found and cast in one step, with no listener attached.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // The description string names both the field and the method, and it appears in the error if
    // the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.personal_aboutus_layout, "field 'personalAboutUsRel' and method 'onViewClicked'");
    target.personalAboutUsRel = Utils.castView(view, R.id.personal_aboutus_layout, "field 'personalAboutUsRel'", RelativeLayout.class);
    personalAboutUsView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'myScrollView'", MyScrollView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'userNameTxt'", TextView.class);
    target.userStat = Utils.findRequiredViewAsType(source, R.id.user_stat, "field 'userStat'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeadr, "field 'llHeader'", LinearLayout.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_layout, "field 'signLayout' and method 'onViewClicked'");
    target.signLayout = Utils.castView(view, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
    signLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_txt, "field 'infoTxt' and method 'onViewClicked'");
    target.infoTxt = Utils.castView(view, R.id.info_txt, "field 'infoTxt'", TextView.class);
    infoTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_layout, "field 'incomeLayout' and method 'onViewClicked'");
    target.incomeLayout = Utils.castView(view, R.id.income_layout, "field 'incomeLayout'", LinearLayout.class);
    incomeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout, "field 'commentLayout' and method 'onViewClicked'");
    target.commentLayout = Utils.castView(view, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.times_layout, "field 'timesLayout' and method 'onViewClicked'");
    target.timesLayout = Utils.castView(view, R.id.times_layout, "field 'timesLayout'", LinearLayout.class);
    timesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_layout, "field 'askLayout' and method 'onViewClicked'");
    target.askLayout = Utils.castView(view, R.id.ask_layout, "field 'askLayout'", LinearLayout.class);
    askLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moudle_layout, "field 'moudleLayout' and method 'onViewClicked'");
    target.moudleLayout = Utils.castView(view, R.id.moudle_layout, "field 'moudleLayout'", LinearLayout.class);
    moudleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_layout, "field 'equipmentLayout' and method 'onViewClicked'");
    target.equipmentLayout = Utils.castView(view, R.id.equipment_layout, "field 'equipmentLayout'", LinearLayout.class);
    equipmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_layout, "field 'adviceLayout' and method 'onViewClicked'");
    target.adviceLayout = Utils.castView(view, R.id.advice_layout, "field 'adviceLayout'", RelativeLayout.class);
    adviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; no fragment field is assigned for this id.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    settingView = view;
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
    // Copying target into a local and nulling the field first makes a second unbind throw instead
    // of touching the fragment again.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after unbind; code that runs later must not
    // use them.
    target.topLayout = null;
    target.personalAboutUsRel = null;
    target.myScrollView = null;
    target.tvHeader = null;
    target.userNameTxt = null;
    target.userStat = null;
    target.userImg = null;
    target.llHeader = null;
    target.mineAgentTxt = null;
    target.signLayout = null;
    target.infoTxt = null;
    target.incomeLayout = null;
    target.commentLayout = null;
    target.timesLayout = null;
    target.askLayout = null;
    target.moudleLayout = null;
    target.equipmentLayout = null;
    target.adviceLayout = null;

    // Listeners are removed because each one reaches the fragment through target, so views that
    // outlive unbind would otherwise keep the fragment reachable.
    personalAboutUsView.setOnClickListener(null);
    personalAboutUsView = null;
    signLayoutView.setOnClickListener(null);
    signLayoutView = null;
    infoTxtView.setOnClickListener(null);
    infoTxtView = null;
    incomeLayoutView.setOnClickListener(null);
    incomeLayoutView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    timesLayoutView.setOnClickListener(null);
    timesLayoutView = null;
    askLayoutView.setOnClickListener(null);
    askLayoutView = null;
    moudleLayoutView.setOnClickListener(null);
    moudleLayoutView = null;
    equipmentLayoutView.setOnClickListener(null);
    equipmentLayoutView = null;
    adviceLayoutView.setOnClickListener(null);
    adviceLayoutView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
