/*
 * Connects AgentInfoActivityOld to the views of its layout. Nine display-only views are assigned
 * by a typed lookup. The two title controls and the four row layouts are looked up, assigned and
 * given a debouncing click listener that forwards to onViewClicked, which switches on the view id.
 * Each clickable view is also kept in a field so that unbind can clear the activity's fields and
 * detach every listener. unbind can be called only once.
 */
package com.brirovel.doctor.view.activity.agent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class AgentInfoActivityOld_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings have already been released.
   */
  private AgentInfoActivityOld target;

  /**
   * These six fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131297717;

  private View view2131297716;

  private View view2131297930;

  private View view2131296447;

  private View view2131297926;

  private View view2131296589;

  @UiThread
  public AgentInfoActivityOld_ViewBinding(AgentInfoActivityOld target) {
    // Resolves every view under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentInfoActivityOld_ViewBinding(final AgentInfoActivityOld target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate steps because the same view is stored as a field
    // and also gets the listener. castView checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view2131297717 = view;
    // Suppresses rapid repeated taps, then hands the clicked view to the activity's shared
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling only need the typed lookup, which throws if the view is missing
    // or has the wrong type.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.agentTxt = Utils.findRequiredViewAsType(source, R.id.agent_txt, "field 'agentTxt'", TextView.class);
    target.ageTxt = Utils.findRequiredViewAsType(source, R.id.age_txt, "field 'ageTxt'", TextView.class);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.idCardTxt = Utils.findRequiredViewAsType(source, R.id.id_card_txt, "field 'idCardTxt'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    // All four row layouts feed the same onViewClicked, so the activity decides what each row does
    // by view id.
    view = Utils.findRequiredView(source, R.id.yujing_layout, "field 'yujingLayout' and method 'onViewClicked'");
    target.yujingLayout = Utils.castView(view, R.id.yujing_layout, "field 'yujingLayout'", RelativeLayout.class);
    view2131297930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bingli_layout, "field 'bingliLayout' and method 'onViewClicked'");
    target.bingliLayout = Utils.castView(view, R.id.bingli_layout, "field 'bingliLayout'", RelativeLayout.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yizhu_layout, "field 'yizhuLayout' and method 'onViewClicked'");
    target.yizhuLayout = Utils.castView(view, R.id.yizhu_layout, "field 'yizhuLayout'", RelativeLayout.class);
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chufang_layout, "field 'chufangLayout' and method 'onViewClicked'");
    target.chufangLayout = Utils.castView(view, R.id.chufang_layout, "field 'chufangLayout'", RelativeLayout.class);
    view2131296589 = view;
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
    AgentInfoActivityOld target = this.target;
    // Makes a second unbind fail loudly instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no view references after unbinding.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.userImg = null;
    target.nameTxt = null;
    target.agentTxt = null;
    target.ageTxt = null;
    target.sexTxt = null;
    target.phoneTxt = null;
    target.idCardTxt = null;
    target.addressTxt = null;
    target.docImg = null;
    target.yujingLayout = null;
    target.bingliLayout = null;
    target.yizhuLayout = null;
    target.chufangLayout = null;

    // Listeners are removed because each one captures the activity.
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297930.setOnClickListener(null);
    view2131297930 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
  }
}
