/*
 * A labeled input row inflated from a layout, with a title, a unit, an editable text field, an
 * optional image and a divider line. Each constructor first inflates and binds the child views,
 * then applies the XML attributes. That order matters because init writes into the bound views. A
 * click anywhere on the top layout goes to the listener given to setOnClickListener. After
 * construction, setters change the title, unit, image, line and whether the field takes input, and
 * getInput reads the current text.
 */
package com.brirovel.doctor.view.wighet.follow;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.util.ViewUtil;

public class MyFllowInputView extends LinearLayout {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.chirld_line)
    View chirldLine;

    @BindView(R.id.father_layout)
    LinearLayout topLayout;

    private Context context;
    private String titleString;
    private String unitString;
    private boolean showRightImg;
    private boolean canEdit;

    /**
     * This callback type has one method, and its name differs from View's OnClickListener only by
     * case. So the setOnClickListener below is an overload that takes this type, not View's
     * listener.
     */
    public interface onClickListener{
       void onClick1();
    }
    public void setOnClickListener(onClickListener listener){
        this.listener = listener;
    }

    private onClickListener listener;

    public MyFllowInputView(Context context) {
        super(context);
        this.context = context;
        initView();
        // With no attributes, init returns at once and the layout's own defaults stay.
        init(null);
    }

    public MyFllowInputView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        init(attrs);
    }

    public MyFllowInputView(Context context,  @Nullable AttributeSet attrs,int defStyle) {
        super(context, attrs,defStyle);
        this.context = context;
        initView();
        init(attrs);
    }

    private void initView() {
        // Inflating with this view as root attaches the layout to it and returns it, so the
        // binding finds the children inside this view.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.my_follow_whight_item_layout, this));


        topLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is null until setOnClickListener is called, and clicks before that
                // are ignored.
                if (listener!=null){
                    listener.onClick1();
                }
            }
        });
    }

    private void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.my_follow_input_view);
            titleString = typedArray.getString(R.styleable.my_follow_input_view_mf_title);
            unitString = typedArray.getString(R.styleable.my_follow_input_view_mf_unit);
            showRightImg = typedArray.getBoolean(R.styleable.my_follow_input_view_mf_showRightImg,false);
            // When the attributes are absent, canEdit defaults to true and showRightImg to false.
            canEdit = typedArray.getBoolean(R.styleable.my_follow_input_view_mf_canEdit,true);

            // An empty or missing string leaves the text from the layout unchanged.
            if (!TextUtils.isEmpty(titleString)){
                title.setText(titleString);
            }
            if (!TextUtils.isEmpty(unitString)){
                unit.setText(unitString);
            }
            if (showRightImg){
                ViewUtil.setVisible(leftImg);
            }else {
                ViewUtil.setGone(leftImg);
            }
            if (canEdit){
                content.setEnabled(true);
            }else {
                content.setEnabled(false);
            }
            // The array is recycled only after every value has been read, and it must not be used
            // afterwards.
            typedArray.recycle();
        }
    }

    /**
     * Null or empty input is ignored, so this cannot clear the title.
     */
    public void setTitle(String titleString){
        if (!TextUtils.isEmpty(titleString)){
            title.setText(titleString);
        }
    }

    public void setUnit(String unitString){
        if (!TextUtils.isEmpty(unitString)){
            unit.setText(unitString);
        }
    }
    public void showLine(boolean isShow){
        if (isShow){
            ViewUtil.setVisible(chirldLine);
        }else {
            ViewUtil.setGone(chirldLine);
        }
    }

    public void showRightImg(boolean isShow){
        if (isShow){
            ViewUtil.setVisible(leftImg);
        }else {
            ViewUtil.setGone(leftImg);
        }
    }

    public void enableInput(boolean isEnableInput){
        if (isEnableInput){
            content.setEnabled(true);
        }else {
            content.setEnabled(false);
        }
    }

    /**
     * Returns the text exactly as typed, without trimming.
     */
    public String getInput(){
        return content.getText().toString();
    }

}
