/*
 * Connects AccountSafeActivity's six view fields to the layout and sends clicks from four of them,
 * the two back controls and the two settings rows, to onViewClicked. Each clickable view is also
 * kept in its own field so unbind can detach its listener. The one-argument constructor uses the
 * activity's decor view as the root. unbind nulls every field it set and can run only once.
 */
package com.brirovel.doctor.view.activity.mine.setting;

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

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;
  private View changePwdRelView;
  private View bindPhoneRelView;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // A clickable field is looked up once as a plain View, cast to the field's type, and also
    // stored for unbind; the description text names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // The debouncing listener drops rapid repeat taps before calling the activity.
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
    // phoneTv and bindPhoneTv get no listener, so no view is saved for them.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_pwd_rel, "field 'changePwdRel' and method 'onViewClicked'");
    target.changePwdRel = Utils.castView(view, R.id.change_pwd_rel, "field 'changePwdRel'", RelativeLayout.class);
    changePwdRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindPhoneTv = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv, "field 'bindPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_rel, "field 'bindPhoneRel' and method 'onViewClicked'");
    target.bindPhoneRel = Utils.castView(view, R.id.bind_phone_rel, "field 'bindPhoneRel'", RelativeLayout.class);
    bindPhoneRelView = view;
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
    // Copying target into a local lets the field be nulled first; a second unbind then finds null
    // and throws.
    AccountSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.phoneTv = null;
    target.changePwdRel = null;
    target.bindPhoneTv = null;
    target.bindPhoneRel = null;

    // Every saved view has its listener removed, since each listener captures the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    changePwdRelView.setOnClickListener(null);
    changePwdRelView = null;
    bindPhoneRelView.setOnClickListener(null);
    bindPhoneRelView = null;
  }
}
