/*
 * Edits the lifestyle part of a per-user follow-up record that GxySp stores, keyed by the "userId"
 * intent extra. onCreate checks that id first. It then binds views and calls initView, which
 * creates the presenter, asks it for option lists via getSelect and fills the form from the stored
 * record. setSelect receives two option lists and attaches them to four spinners, whose picks copy
 * an item's name into a text field. Submit reloads the record, applies the form's values and saves
 * it back with GxySp.setGxy. It saves nothing if any number fails to parse.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowLifeMethodContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowLifeMethodPresenter;
import com.brirovel.doctor.sharepref.GxySp;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.wighet.MySpinner;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * @Desc: 高血压生活方式
 */

public class HighLifeMethodActivity extends BaseActivity implements HighFollowLifeMethodContract.View {

    /**
     * Assigned only in initView, because setPresenter ignores its argument.
     */
    private HighFollowLifeMethodContract.Presenter mPresenter;

    /**
     * Key for both GxySp.getGxy and GxySp.setGxy; it is non-empty whenever initView or a click
     * handler runs, since onCreate finishes the activity otherwise.
     */
    private String userId;

    @BindView(R.id.xiyan_now_ed)
    EditText xiyanNowEd;
    @BindView(R.id.xiyan_target_ed)
    EditText xiyanTargetEd;
    @BindView(R.id.yinjiu_now_ed)
    EditText yinjiuNowEd;
    @BindView(R.id.yinjiu_target_ed)
    EditText yinjiuTargetEd;
    @BindView(R.id.yudongpinlv_now_ed)
    EditText yudongpinlvNowEd;
    @BindView(R.id.yudongpinlv_target_ed)
    EditText yudongpinlvTargetEd;
    @BindView(R.id.yundongshijian_ed)
    EditText yundongshijianEd;
    @BindView(R.id.yundongshijian_target_ed)
    EditText yundongshijianTargetEd;
    /**
     * These four are TextViews rather than EditTexts; their text comes from the stored record or
     * from a spinner pick, never from typing.
     */
    @BindView(R.id.sheyan_now_ed)
    TextView sheyanNowEd;
    @BindView(R.id.sheyan_target_ed)
    TextView sheyanTargetEd;
    @BindView(R.id.xinli_ed)
    TextView xinliEd;
    @BindView(R.id.zunyi_ed)
    TextView zunyiEd;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Each spinner is opened by a tap on its surrounding layout row (see onViewClicked) and writes
     * its pick into the matching TextView above.
     */
    @BindView(R.id.sheyan_target_spinner)
    MySpinner sheyanTargetSpinner;
    @BindView(R.id.xinli_spinner)
    MySpinner xinliSpinner;
    @BindView(R.id.zunyi_spinner)
    MySpinner zunyiSpinner;
    @BindView(R.id.sheyan_now_spinner)
    MySpinner sheyanNowSpinner;

    // Skip the first selection event each spinner fires after its adapter is set
    private boolean firstSaltNow = true;
    private boolean firstSaltTarget = true;
    private boolean firstZunyi = true;
    private boolean firstXinli = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_life_method_layout);

        // A missing intent and a missing or empty "userId" extra both take the else branch; the
        // return there also skips setStatusbar.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("userId"))){
            userId = getIntent().getStringExtra("userId");
            initTitileView();
            // Binding must happen before initView, which writes into the bound fields; before bind
            // they are all null.
            ButterKnife.bind(this);
            initView();

        }else {
            ToastUtil.toastShortMessage("出错了");
            this.finish();
            return;
        }
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // title_content_tv is set up by the base class's initTitileView, called just above.
        title_content_tv.setText("生活方式");
    }

    public void initView() {
        mPresenter = new HighFollowLifeMethodPresenter(this);
        // The option lists arrive later through setSelect; the record values filled in below stay
        // on screen because each spinner's first selection event is dropped there.
        mPresenter.getSelect();
        HighBloodVisitBean gx = GxySp.getGxy(userId);
        // Numbers become text through Utils.double2string, and submit parses the text back with
        // Double.parseDouble, so what is shown here must parse or saving fails.
        xiyanNowEd.setText(Utils.double2string(gx.getDaily_smoke_now()));
        xiyanTargetEd.setText(Utils.double2string(gx.getDaily_smoke_target()));
        yinjiuNowEd.setText(Utils.double2string(gx.getDaily_drinking_now()));
        yinjiuTargetEd.setText(Utils.double2string(gx.getDaily_drinking_target()));
        yudongpinlvNowEd.setText(Utils.double2string(gx.getExercise_frequency_now()));
        yudongpinlvTargetEd.setText(Utils.double2string(gx.getExercise_frequency_target()));
        yundongshijianEd.setText(Utils.double2string(gx.getExercise_time_now()));
        yundongshijianTargetEd.setText(Utils.double2string(gx.getExercise_time_target()));
        // The four choice fields hold plain strings, so they are shown as stored with no
        // conversion.
        sheyanNowEd.setText(gx.getSalt_intake_now());
        sheyanTargetEd.setText(gx.getSalt_intake_target());
        xinliEd.setText(gx.getPsychological_adjustment());
        zunyiEd.setText(gx.getCompliance_behavior());
    }

    /**
     * A single handler for every bound click; the ViewBinding class routes each listed id here.
     */
    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.submit,
            R.id.sheyan_now_layout, R.id.sheyan_target_layout,
            R.id.xinli_layout, R.id.zunyi_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                this.finish();
                break;
            // Tapping the row opens the spinner's dropdown as if the spinner itself had been
            // tapped.
            case R.id.sheyan_now_layout:
                sheyanNowSpinner.performClick();
                break;
            case R.id.sheyan_target_layout:
                sheyanTargetSpinner.performClick();
                break;
            case R.id.xinli_layout:
                xinliSpinner.performClick();
                break;
            case R.id.zunyi_layout:
                zunyiSpinner.performClick();
                break;
            case R.id.submit:
                // The record is loaded afresh, so any stored field this screen does not edit keeps
                // its saved value.
                HighBloodVisitBean gx = GxySp.getGxy(userId);
                try {
                // Empty input stores null and clears the field; "12.5" stores 12.5; "abc" throws
                // NumberFormatException and jumps to the catch.
                gx.setDaily_smoke_now(TextUtils.isEmpty(xiyanNowEd.getText().toString()) ? null : Double.parseDouble(xiyanNowEd.getText().toString()));
                gx.setDaily_smoke_target(TextUtils.isEmpty(xiyanTargetEd.getText().toString()) ? null : Double.parseDouble(xiyanTargetEd.getText().toString()));
                gx.setDaily_drinking_now(TextUtils.isEmpty(yinjiuNowEd.getText().toString()) ? null : Double.parseDouble(yinjiuNowEd.getText().toString()));
                gx.setDaily_drinking_target(TextUtils.isEmpty(yinjiuTargetEd.getText().toString()) ? null : Double.parseDouble(yinjiuTargetEd.getText().toString()));
                gx.setExercise_frequency_now(TextUtils.isEmpty(yudongpinlvNowEd.getText().toString()) ? null : Double.parseDouble(yudongpinlvNowEd.getText().toString()));
                gx.setExercise_frequency_target(TextUtils.isEmpty(yudongpinlvTargetEd.getText().toString()) ? null : Double.parseDouble(yudongpinlvTargetEd.getText().toString()));
                gx.setExercise_time_now(TextUtils.isEmpty(yundongshijianEd.getText().toString()) ? null : Double.parseDouble(yundongshijianEd.getText().toString()));
                gx.setExercise_time_target(TextUtils.isEmpty(yundongshijianTargetEd.getText().toString()) ? null : Double.parseDouble(yundongshijianTargetEd.getText().toString()));
                } catch (NumberFormatException e) {
                    // This break leaves the switch, so setGxy and finish are skipped. If smoke-now
                    // is "5" and smoke-target is "x", the 5 is set only on this local gx, nothing
                    // is saved and the screen stays open.
                    ToastUtil.toastShortMessage("请输入正确的数字");
                    break;
                }
                // Choice fields are copied as displayed, so an empty view stores an empty string
                // rather than null.
                gx.setSalt_intake_now(sheyanNowEd.getText().toString());
                gx.setSalt_intake_target(sheyanTargetEd.getText().toString());
                gx.setPsychological_adjustment(xinliEd.getText().toString());
                gx.setCompliance_behavior(zunyiEd.getText().toString());
                // The record is saved only after every number has parsed; the activity then
                // closes.
                GxySp.setGxy(userId, gx);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
        }
    }

    /**
     * Left empty; initView builds and keeps the presenter itself.
     */
    @Override
    public void setPresenter(HighFollowLifeMethodContract.Presenter presenter) {

    }

    /**
     * psychological_adjustment feeds both the xinli and zunyi spinners, and salt feeds both salt
     * spinners. ArrayAdapter shows each DropDownItemBean's toString(), while a pick writes the
     * bean's getName() to the TextView.
     */
    @Override
    public void setSelect(List<DropDownItemBean> psychological_adjustment, List<DropDownItemBean> salt) {
        ArrayAdapter<DropDownItemBean> xinliAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, psychological_adjustment);
        xinliAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        xinliSpinner.setAdapter(xinliAdapter);
        xinliSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports a selection (normally position 0) once its adapter is set;
                // dropping that first event keeps the stored value from initView instead of
                // overwriting it with the first option.
                if (firstXinli) {
                    firstXinli = false;
                    return;
                }
                // position indexes the same list the adapter was built from, so the lookup matches
                // the row the user picked.
                DropDownItemBean bean = psychological_adjustment.get(position);
                xinliEd.setText(bean.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Built on the same psychological_adjustment list as xinli, so both spinners offer the
        // same options.
        ArrayAdapter<DropDownItemBean> zunyiAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, psychological_adjustment);
        zunyiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        zunyiSpinner.setAdapter(zunyiAdapter);
        zunyiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstZunyi) {
                    firstZunyi = false;
                    return;
                }
                DropDownItemBean bean = psychological_adjustment.get(position);
                zunyiEd.setText(bean.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Both salt spinners draw on one salt list; each has its own first-event flag, so one
        // spinner's skip does not affect the other.
        ArrayAdapter<DropDownItemBean> sheyanNowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, salt);
        sheyanNowAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sheyanNowSpinner.setAdapter(sheyanNowAdapter);
        sheyanNowSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstSaltNow) {
                    firstSaltNow = false;
                    return;
                }
                DropDownItemBean bean = salt.get(position);
                sheyanNowEd.setText(bean.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<DropDownItemBean> sheyanTargetAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, salt);
        sheyanTargetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sheyanTargetSpinner.setAdapter(sheyanTargetAdapter);
        sheyanTargetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstSaltTarget) {
                    firstSaltTarget = false;
                    return;
                }
                DropDownItemBean bean = salt.get(position);
                sheyanTargetEd.setText(bean.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns the activity itself as the Context the contract view hands out.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
