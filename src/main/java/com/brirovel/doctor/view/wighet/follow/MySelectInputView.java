/*
 * A tag selection row in which setData fills a flow layout with one tag per item. The
 * single-choice attribute decides whether the user can pick one tag or many. Picking the last tag
 * shows an extra text field with a line, unless the show-other attribute is off, and leaving it
 * unpicked hides them. setSelect sets the selection by name, getSelectDatas reads it back as
 * names, and getDes returns the extra text. setData must run before setSelect or getSelectDatas,
 * because both look up positions in the list it stores.
 */
package com.brirovel.doctor.view.wighet.follow;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.util.ViewUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MySelectInputView extends LinearLayout {
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.other_title)
    TextView otherTitle;
    @BindView(R.id.other_content)
    EditText otherContent;
    @BindView(R.id.other_layout)
    LinearLayout otherLayout;
    @BindView(R.id.other_line)
    View otherLine;

    private Context context;
    private  String title;
    /**
     * Read only by the attribute constructor, where it decides the flow layout's maximum selection
     * count.
     */
    private  boolean isSigle = false;
    public interface onClickListener {
        void selectClick(String name);
    }

    /**
     * When true, the selection state of the last item shows or hides the extra input. When false,
     * this class never changes their visibility.
     */
    private boolean other_isshowother = true;

    public MySelectInputView(Context context) {
        super(context);
        this.context = context;
        // Without attributes, the title, single-choice and show-other values keep their field
        // defaults, and the selection limit is not set here.
        initView();
    }

    public MySelectInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.my_select_view_style);
        title = array.getString(R.styleable.my_select_view_style_ms_title);
        isSigle = array.getBoolean(R.styleable.my_select_view_style_ms_single, false);
        other_isshowother = array.getBoolean(R.styleable.my_select_view_style_ms_showOther, true);
        if (!TextUtils.isEmpty(title)){
            otherTitle.setText(title);
        }
        if (isSigle) {
            flowlayout.setMaxSelectCount(1);
        } else {
            // -1 lets any number of tags be selected, while 1 allows only one.
            flowlayout.setMaxSelectCount(-1);
        }
        array.recycle();

    }

    public String getDes() {
        return otherContent.getText().toString();
    }

    public void setTitle(String title) {
        otherTitle.setText(title);
    }

    /**
     * Holds the list passed to setData rather than a copy, and the flow layout's positions index
     * into it.
     */
    private List<DropDownItemBean> selects = new ArrayList<>();

    public void setData(List<DropDownItemBean> list) {
        this.selects = list;
        flowlayout.setAdapter(new TagAdapter<DropDownItemBean>(selects) {
            @Override
            public View getView(FlowLayout parent, int position, DropDownItemBean s) {

                // With a null root, the layout params of the item's root element are not applied.
                View view = LayoutInflater.from(context).inflate(R.layout.flow_item_layout_my_select_view, null);
                TextView flowTxt =  view.findViewById(R.id.flow_txt);
                flowTxt.setText(selects.get(position).getName());
                return view;
            }
        });

        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (listener != null) {
                    listener.selectClick(selects.get(position).getName());
                }

                // the last item stands for "other" and reveals the extra input
                if (other_isshowother){
                    // The extra input depends on the last position; with five items that is
                    // position 4, and the input shows while 4 is in the selection.
                    if (flowlayout.getSelectedList().contains(selects.size()-1)) {

                        ViewUtil.setVisible(otherLayout);
                        ViewUtil.setVisible(otherLine);
                    }else {
                        ViewUtil.setGone(otherLayout);
                        ViewUtil.setGone(otherLine);
                    }
                }
                return false;
            }

        });

    }

    public List<String> getSelectDatas(){
        List<String>strings = new ArrayList<>();
        for (Integer integer:flowlayout.getSelectedList()){
            strings.add(selects.get(integer).getName());
        }
        return  strings;
    }
    private  onClickListener listener;
    public void setClickListener(onClickListener listener){
        this.listener = listener;
    }
    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.my_select_input_view, this));
    }

    /**
     * Wraps one name in a list so it follows the same matching rules.
     */
    public void setSelect(String name) {
        List<String> list = new ArrayList<>();
        list.add(name);
        setSelect(list);
    }

    public void setSelect(List<String> select) {
        // Null or empty input changes nothing, so this cannot clear a selection.
        if (select != null && select.size() > 0) {
            Set<Integer> integers = new HashSet<>();
            for (String string : select) {
                // Every item whose name matches is selected, and names with no match are skipped.
                // For example, items A, B and Other with input [B, X] give the set {1}.
                for (int i = 0; i < selects.size(); i++) {
                    if (selects.get(i).getName().equals(string)) {
                        integers.add(i);
                    }
                }
            }

            // If no name matched, the current selection and the extra input stay as they are.
            if (integers.size() > 0) {
                // Replaces the whole selection, so earlier picks that are not in the new set are
                // dropped.
                flowlayout.getAdapter().setSelectedList(integers);

                if (other_isshowother){
                    if (integers.contains(selects.size()-1)) {

                        ViewUtil.setVisible(otherLayout);
                        ViewUtil.setVisible(otherLine);
                    }else {
                        ViewUtil.setGone(otherLayout);
                        ViewUtil.setGone(otherLine);
                    }
                }
            }
        }

    }

    /**
     * Sets the extra text without changing whether it is visible.
     */
    public void setDes(String des) {
        otherContent.setText(des);
    }
}
