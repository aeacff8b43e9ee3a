/*
 * Attaches SettingActivity's annotated fields and its onViewClicked handler to the inflated
 * layout, and detaches them in unbind. The constructor looks up every id under the source view and
 * fills the activity's view fields. It puts a debouncing listener that forwards to onViewClicked
 * on each of the eleven clickable views. Those eleven views are also stored here, because unbind
 * has to clear their listeners and two of them, yinsi_rel and yonghu_rel, have no field on the
 * activity. The three text views phoneTv, veersionTv and cachTv are only looked up and get no
 * listener.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, and a null value marks the binding as already released.
   */
  private SettingActivity target;

  /**
   * Each of the View fields below keeps one clickable view so that unbind can remove its listener.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0904d6;

  private View view7f090415;

  private View view7f090629;

  private View view7f0903b9;

  private View view7f0900fc;

  private View view7f09034e;

  private View view7f0904b1;

  private View view7f090684;

  private View view7f090687;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming the field and method from the quoted text,
    // so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    // Every listener sends the tapped view to the same onViewClicked, which tells the views apart
    // by id; debouncing drops a second tap that arrives before the posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret_rel, "field 'secretRel' and method 'onViewClicked'");
    target.secretRel = Utils.castView(view, R.id.secret_rel, "field 'secretRel'", RelativeLayout.class);
    view7f0904d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views are fetched and cast in one step because they take no click listener.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_rel, "field 'phoneRel' and method 'onViewClicked'");
    target.phoneRel = Utils.castView(view, R.id.phone_rel, "field 'phoneRel'", RelativeLayout.class);
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.veersionTv = Utils.findRequiredViewAsType(source, R.id.veersion_tv, "field 'veersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.version_rel, "field 'versionRel' and method 'onViewClicked'");
    target.versionRel = Utils.castView(view, R.id.version_rel, "field 'versionRel'", RelativeLayout.class);
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_rel, "field 'noticeRel' and method 'onViewClicked'");
    target.noticeRel = Utils.castView(view, R.id.notice_rel, "field 'noticeRel'", RelativeLayout.class);
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cachTv = Utils.findRequiredViewAsType(source, R.id.cach_tv, "field 'cachTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cach_rel, "field 'cachRel' and method 'onViewClicked'");
    target.cachRel = Utils.castView(view, R.id.cach_rel, "field 'cachRel'", RelativeLayout.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    view7f09034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_rel, "field 'safeRel' and method 'onViewClicked'");
    target.safeRel = Utils.castView(view, R.id.safe_rel, "field 'safeRel'", RelativeLayout.class);
    view7f0904b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yinsi_rel and yonghu_rel are bound only to the handler, so the View stored here is the only
    // reference unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.yinsi_rel, "method 'onViewClicked'");
    view7f090684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghu_rel, "method 'onViewClicked'");
    view7f090687 = view;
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
    SettingActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object lives on.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.secretRel = null;
    target.phoneTv = null;
    target.phoneRel = null;
    target.veersionTv = null;
    target.versionRel = null;
    target.noticeRel = null;
    target.cachTv = null;
    target.cachRel = null;
    target.logoutTv = null;
    target.safeRel = null;

    // Listeners are removed because each anonymous listener holds the activity through target.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0904d6.setOnClickListener(null);
    view7f0904d6 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f09034e.setOnClickListener(null);
    view7f09034e = null;
    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
    view7f090684.setOnClickListener(null);
    view7f090684 = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
  }
}
