/*
 * Wires CertificatInfoActivity's views for it. The constructor finds each view by id under a root
 * view, stores it in the activity's matching field and attaches a debouncing click listener that
 * forwards to onViewClicked. It also keeps its own reference to each clickable view, so unbind can
 * later detach the listeners. unbind then clears the activity fields and its target, after which a
 * second unbind throws.
 */
package com.brirovel.doctor.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class CertificatInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, and that null is how a repeated unbind
   * is detected.
   */
  private CertificatInfoActivity target;

  /**
   * Clickable views held only so unbind can detach their listeners after the activity fields are
   * cleared.
   */
  private View titleLeftImgView;
  private View titleLeftButView;
  private View frontView;
  private View backView;
  private View img1View;
  private View img2View;
  private View img3View;
  private View submitView;
  private View addBtnView;
  /**
   * The only reference to the history button kept here, since the activity has no bound field for
   * it.
   */
  private View titleRightButView;

  @UiThread
  public CertificatInfoActivity_ViewBinding(CertificatInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificatInfoActivity_ViewBinding(final CertificatInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent from the layout, so a layout that drops one of
    // these views fails at bind time rather than on first use.
    target.showLayout = Utils.findRequiredViewAsType(source, R.id.show_layout, "field 'showLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    // castView checks the found view's type, and the message names the field and method for the
    // error.
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // DebouncingOnClickListener passes one click and drops any others until the main thread has
    // run past it, so a fast double tap calls onViewClicked only once.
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
    target.valState = Utils.findRequiredViewAsType(source, R.id.val_state, "field 'valState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.front, "field 'front' and method 'onViewClicked'");
    target.front = Utils.castView(view, R.id.front, "field 'front'", ImageView.class);
    frontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached to title_right_but; the activity reaches that button through its
    // own title field, not through this binding.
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
    CertificatInfoActivity target = this.target;
    // Clearing target right after this check makes any later call fail here instead of touching
    // freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.showLayout = null;
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.valState = null;
    target.front = null;
    target.back = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.submit = null;
    target.addBtn = null;

    // Removing each listener drops that view's link to the anonymous class, which holds the
    // activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    frontView.setOnClickListener(null);
    frontView = null;
    backView.setOnClickListener(null);
    backView = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    titleRightButView.setOnClickListener(null);
    titleRightButView = null;
  }
}
