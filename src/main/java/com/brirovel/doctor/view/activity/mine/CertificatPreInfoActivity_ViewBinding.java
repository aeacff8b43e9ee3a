/*
 * Connects CertificatPreInfoActivity to its layout. The constructor looks up each view, stores it
 * in the activity's matching field and attaches a click listener that forwards to onViewClicked;
 * unbind later undoes both. Each clickable view is also kept in a field here, so its listener can
 * be removed without looking the view up again. The lookups are required, so a layout that lacks
 * any of these ids fails during binding instead of leaving a null field.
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

public class CertificatPreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it. A null value marks the bindings as already
   * released.
   */
  private CertificatPreInfoActivity target;

  /**
   * Each view field here keeps one clickable view, assigned in the constructor, so unbind can
   * detach its listener.
   */
  private View view2131297717;

  private View view2131297716;

  private View view2131296856;

  private View view2131296426;

  private View view2131296989;

  private View view2131296990;

  private View view2131296991;

  private View view2131296366;

  private View view2131297624;

  private View view2131297718;

  @UiThread
  public CertificatPreInfoActivity_ViewBinding(CertificatPreInfoActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched in the whole
    // content the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificatPreInfoActivity_ViewBinding(final CertificatPreInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Only a typed lookup is done here because showLayout gets no click listener.
    target.showLayout = Utils.findRequiredViewAsType(source, R.id.show_layout, "field 'showLayout'", LinearLayout.class);
    // The description string is used in the error raised when the id is absent, naming the field
    // and method that depend on it.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view2131297717 = view;
    // The debouncing listener drops a rapid repeat click, so one tap reaches onViewClicked once.
    // The original view is passed on, and onViewClicked switches on its id.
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
    target.valState = Utils.findRequiredViewAsType(source, R.id.val_state, "field 'valState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.front, "field 'front' and method 'onViewClicked'");
    target.front = Utils.castView(view, R.id.front, "field 'front'", ImageView.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right title button has no field in the activity and is found only to attach the click.
    // It is also the one view besides the left title views that onViewClicked handles before a
    // record loads.
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    view2131297718 = view;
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
    CertificatPreInfoActivity target = this.target;
    // A second unbind call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the bindings count as released even while the remaining
    // fields are being nulled.
    this.target = null;

    // Nulling the activity's fields drops its references to views from the destroyed layout.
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

    // Each listener is removed before its field is cleared, so a later click cannot reach the
    // activity through this binding.
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131297718.setOnClickListener(null);
    view2131297718 = null;
  }
}
