/*
 * Read-only question row with a title, yes/no choice chips and a description text. XML attributes
 * set the title, its colour and whether the chips or the description is shown. Nothing in this
 * class reacts to taps; state changes only through setYes/setNo, which restyle the chips, record
 * the answer in type and isHave and, when showBtn is true, show or hide the description.
 * onActivityResult fills the description from a returned Intent when the request code matches.
 */
package com.brirovel.doctor.view.wighet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;

public class OutpatientItemPrewView extends LinearLayout {
    /**
     * These views are assigned by ButterKnife.bind in initView, so they are null until initView
     * has run.
     */
    @BindView(R.id.title)
    TextView titleTV;
    @BindView(R.id.yes)
    TextView yesTV;
    @BindView(R.id.no)
    TextView noTV;
    @BindView(R.id.des)
    TextView desED;

    LinearLayout centerLayout;
    private Context context;
    private String title;
    private int titleColor;
    private boolean hasselect = false;
    private boolean showBtn = true;//显示编辑
    /**
     * Answer code read by getSelect: -1 before any setYes/setNo, 0 after setNo, 1 after setYes.
     */
    private int type = -1;
    /**
     * Compared with the request code passed to onActivityResult; defaults to 1000 unless
     * setRequest changes it.
     */
    private int requestCode = 1000;
    /**
     * True after setYes and false after setNo; getResult returns it.
     */
    private boolean isHave = false;

    public OutpatientItemPrewView(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    /**
     * initView must run before the attributes are read, because the title and chip views are set
     * right after. With no hasselect attribute it defaults to true, showing the chips and hiding
     * the description; false shows only the description. The one-argument constructor applies none
     * of this and leaves the inflated layout as it is.
     */
    public OutpatientItemPrewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.outpatpatient_style);
        hasselect = a.getBoolean(R.styleable.outpatpatient_style_op_hasselect, true);
        showBtn = a.getBoolean(R.styleable.outpatpatient_style_op_showBtn, true);
        titleColor = a.getColor(R.styleable.outpatpatient_style_op_titleColor, getResources().getColor(R.color.black_text));
        title = a.getString(R.styleable.outpatpatient_style_op_title);
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }
        titleTV.setTextColor(titleColor);
        yesTV.setVisibility(hasselect ? VISIBLE : GONE);
        noTV.setVisibility(hasselect ? VISIBLE : GONE);
        if (!hasselect) {
            desED.setVisibility(VISIBLE);
        } else {
            desED.setVisibility(GONE);
        }

        // The TypedArray is recycled after all four attributes have been read.
        a.recycle();

    }

    /**
     * Only hides the description when showBtn is true; its text is kept and still returned by
     * getDes.
     */
    private void setNoMethod() {
        setNoClick();
        isHave = false;
        if (showBtn) {
            desED.setVisibility(GONE);
        }
        type = 0;
    }

    private void yesMethod() {
        setYesClick();
        type = 1;
        isHave = true;
        if (showBtn) {
            desED.setVisibility(VISIBLE);
        }
    }

    public boolean getResult() {
        return isHave;
    }

    /**
     * Only hides the chips; type and isHave keep their current values.
     */
    public void disAbleSelect() {
        yesTV.setVisibility(GONE);
        noTV.setVisibility(GONE);
    }


    public int getSelect() {
        return type;
    }

    /**
     * Returns the empty string when no text has been set.
     */
    public String getDes() {
        return desED.getText().toString();
    }

    /**
     * Only restyles the chips; type and isHave are left unchanged, so getSelect and getResult can
     * disagree with what is shown. Values other than 0 and 1 do nothing.
     */
    public void setSelect(int pos) {
        if (pos == 0) {
            setNoClick();
        } else if (pos == 1) {
            setYesClick();
        }
    }

    public void setTitle(String title) {
        titleTV.setText(title);
    }

    public interface onClickListener {
        void saveClick(String content);

        void selectClick();
    }


    public void setYes(String yes) {
        yesTV.setText(yes);
    }

    public void setNo(String no) {
        noTV.setText(no);
    }

    public void setRequest(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequest() {
        return requestCode;
    }

    public void setDes(String text) {
        desED.setText(text);
    }

    public void setYes() {

        yesMethod();
    }

    public void setNo() {
        setNoMethod();
    }



    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.outpatient_wight_layout_prew, this);
        ButterKnife.bind(this, view);
    }


    /**
     * Highlights yes in blue and resets no to the neutral style; setNoClick is the mirror.
     */
    private void setYesClick() {
        yesTV.setTextColor(getResources().getColor(R.color.blue_text));
        yesTV.setBackgroundResource(R.drawable.light_blue_bg_little);
        noTV.setTextColor(getResources().getColor(R.color.black_text));
        noTV.setBackgroundResource(R.drawable.white_grey_bg_little);
    }

    private void setNoClick() {

        noTV.setTextColor(getResources().getColor(R.color.blue_text));
        noTV.setBackgroundResource(R.drawable.light_blue_bg_little);
        yesTV.setTextColor(getResources().getColor(R.color.black_text));
        yesTV.setBackgroundResource(R.drawable.white_grey_bg_little);
    }

    /**
     * The hosting screen must forward its result here. The text is replaced only when the result
     * is RESULT_OK and requestCode1 equals the stored code, for example 1000 against the default.
     * A missing "data" extra yields null.
     */
    public void onActivityResult(int requestCode1, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == requestCode1) {
            if (data != null) {
                String content = data.getStringExtra("data");
                desED.setText(content);
            }
        }
    }

}
