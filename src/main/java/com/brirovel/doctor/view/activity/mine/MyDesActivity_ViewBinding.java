/*
 * Binds MyDesActivity's views with ButterKnife. The constructor looks up each required view in the
 * given root and stores it in the activity's fields, and it routes clicks on the two title-bar
 * views and the submit view to the activity's onViewClicked. unbind undoes this by clearing the
 * activity fields and detaching the three click listeners. It works once per binding, because a
 * second call finds no target and throws.
 */
package com.brirovel.doctor.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class MyDesActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private MyDesActivity target;

    /**
     * The three clickable views are held here as well, so unbind can still reach them after it has
     * nulled the activity's own fields.
     */
    private View view2131297717;
    private View view2131297716;
    private View view2131297624;
    @UiThread
    public MyDesActivity_ViewBinding(MyDesActivity target) {
        // The one-argument form searches from the window's decor view, so it has to run after
        // setContentView, or the ids will not be found.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public MyDesActivity_ViewBinding(final MyDesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description names both the field and
        // the click method so the error points at what needed the view.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view2131297717 = view;
        // A debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap produces a single onViewClicked call.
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
        // title and inputEd have no click handler, so only the activity field is set and no view
        // reference is kept here.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131297624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputEd = Utils.findRequiredViewAsType(source, R.id.input_ed, "field 'inputEd'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDesActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.title = null;
        target.submit = null;
        target.inputEd = null;

        // Listeners are removed through the stored views, because the activity fields were cleared
        // just above.
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297716.setOnClickListener(null);
        view2131297716 = null;
        view2131297624.setOnClickListener(null);
        view2131297624 = null;
    }
}
