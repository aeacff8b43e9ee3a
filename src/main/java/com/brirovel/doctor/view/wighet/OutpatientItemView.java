/*
 * Editable question row: a title, yes/no chips, a description EditText, a choose button and a
 * template-save button. Attributes read in the constructor decide whether the chips or the editing
 * views are shown. Taps arrive through onViewClicked. Yes and no record the answer in type and
 * isHave and, when showBtn is true, show or hide the three editing views. Choose and save are
 * forwarded to the optional listener, and save is refused while the description is empty.
 * onActivityResult writes text returned from another screen into the description when the request
 * code matches.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;

public class OutpatientItemView extends LinearLayout {
    @BindView(R.id.title)
    TextView titleTV;
    @BindView(R.id.yes)
    TextView yesTV;
    @BindView(R.id.no)
    TextView noTV;
    /**
     * An EditText, so getDes returns whatever the user has typed.
     */
    @BindView(R.id.des)
    EditText desED;
    @BindView(R.id.choose)
    TextView chooseTV;
    @BindView(R.id.mouldle)
    TextView mouldleTV;

    LinearLayout centerLayout;
    private Context context;
    private String title;
    private int titleColor;
    private boolean hasselect = false;
    private boolean showBtn = true;//显示编辑
    /**
     * Answer code: -1 until a yes/no tap or setYes/setNo, then 0 for no and 1 for yes.
     */
    private int type = -1;
    /**
     * Matched against the request code passed to onActivityResult; default 1000.
     */
    private int requestCode = 1000;
    private boolean isHave = false;

    public OutpatientItemView(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    /**
     * initView binds the views first so they can be configured from the attributes. hasselect
     * defaults to true, giving chips with the editing views hidden until yes is chosen. False
     * gives only the editor, choose and save views.
     */
    public OutpatientItemView(Context context, AttributeSet attrs) {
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
            chooseTV.setVisibility(VISIBLE);
            mouldleTV.setVisibility(VISIBLE);
        } else {
            desED.setVisibility(GONE);
            chooseTV.setVisibility(GONE);
            mouldleTV.setVisibility(GONE);
        }

        a.recycle();

    }

    /**
     * When showBtn is false the editing views keep their visibility; the typed text is never
     * cleared.
     */
    private void setNoMethod() {
        setNoClick();
        isHave = false;
        if (showBtn) {
            desED.setVisibility(GONE);
            chooseTV.setVisibility(GONE);
            mouldleTV.setVisibility(GONE);
        }
        type = 0;
    }

    /**
     * The answer state is set together with the styling, so getSelect returns 1 and getResult true
     * afterwards.
     */
    private void yesMethod() {
        setYesClick();
        type = 1;
        isHave = true;
        if (showBtn) {
            desED.setVisibility(VISIBLE);
            chooseTV.setVisibility(VISIBLE);
            mouldleTV.setVisibility(VISIBLE);
        }
    }

    public boolean getResult() {
        return isHave;
    }

    public void disAbleSelect() {
        yesTV.setVisibility(GONE);
        noTV.setVisibility(GONE);
    }


    public int getSelect() {
        return type;
    }

    public String getDes() {
        return desED.getText().toString();
    }

    /**
     * Only restyles the chips; type and isHave are untouched, and values other than 0 or 1 are
     * ignored.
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

    /**
     * Optional; the choose and save branches check it for null before calling it.
     */
    private onClickListener listener;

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

    public void setClickListener(onClickListener listener) {
        this.listener = listener;
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.outpatient_wight_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Yes and no go through yesMethod and setNoMethod, so a tap updates both the styling and the
     * answer state.
     */
    @OnClick({R.id.yes, R.id.no, R.id.choose, R.id.mouldle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yes:
                yesMethod();
                break;
            case R.id.no:
                setNoMethod();
                break;
            case R.id.choose:
                if (listener != null) {
                    listener.selectClick();
                }
                break;
            case R.id.mouldle:
                String content = desED.getText().toString();
                // isEmpty checks only length, so text of spaces such as "  " passes; empty text
                // shows a toast and returns without calling the listener.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(context, "模板内容为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (listener != null) {
                    // The text is read again here, and it matches the non-empty value checked
                    // above.
                    listener.saveClick(desED.getText().toString());
                }

                break;
            default:
                break;
        }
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
     * The hosting screen must forward its result here; the text changes only for RESULT_OK with a
     * matching request code, and a missing "data" extra gives null.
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
