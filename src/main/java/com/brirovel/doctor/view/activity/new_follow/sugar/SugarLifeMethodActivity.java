/*
 * Edits the lifestyle part of one user's follow-up record, which TnbSp stores by userId. onCreate
 * needs a "userId" extra. initView asks the presenter for the dropdown options and then fills
 * eight numeric EditTexts, two free-text EditTexts and two display TextViews from the stored
 * record. The presenter's setSelect callback gives two spinners their adapters; picking an item
 * copies its name into the matching TextView, and tapping a row layout forwards the tap to its
 * spinner. Submit parses the numbers, copies the text, and writes the whole record back with
 * setTxb.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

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
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowLifeMethodContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowLifeMethodPresenter;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.wighet.MySpinner;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class SugarLifeMethodActivity extends BaseActivity implements HighFollowLifeMethodContract.View {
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
    @BindView(R.id.zhushi_now_ed)
    EditText zhushiNowEd;
    @BindView(R.id.zhushi_target_ed)
    EditText zhushiTargetEd;
    @BindView(R.id.xinli_ed)
    TextView xinliEd;
    @BindView(R.id.zunyi_ed)
    TextView zunyiEd;
    @BindView(R.id.xinli_spinner)
    MySpinner xinliSpinner;
    @BindView(R.id.zunyi_spinner)
    MySpinner zunyiSpinner;
    @BindView(R.id.submit)
    TextView submit;
    //忽略设置适配器时触发的首次选中回调
    private boolean firstZunyi=true;
    /**
     * Each flag is cleared by its own spinner's first callback, so only that first callback is
     * skipped.
     */
    private boolean firstXinli=true;
    private String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tnb_life_method_layout);
        // Without a userId, nothing is bound or loaded and the screen closes after a toast.
        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("userId"))){
            userId=getIntent().getStringExtra("userId");
            initTitileView();
            ButterKnife.bind(this);
            initView();
            setStatusbar(true);
        }else{
            ToastUtil.toastShortMessage("出错了");
            finish();
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("生活方式");
    }

    public void initView() {
        mPresenter=new HighFollowLifeMethodPresenter(this);
        // The option request and the record read below do not depend on each other; fields are
        // filled from storage whatever the options turn out to be.
        mPresenter.getSelect();
        DiabetesTwoVisitBean diabetesTwoVisitBean=TnbSp.getTxb(userId);
        // The eight numeric fields are stored as Double and shown as text through double2string.
        xiyanNowEd.setText(Utils.double2string(diabetesTwoVisitBean.getDaily_smoke_now()));
        xiyanTargetEd.setText(Utils.double2string(diabetesTwoVisitBean.getDaily_smoke_target()));
        yinjiuNowEd.setText(Utils.double2string(diabetesTwoVisitBean.getDaily_drinking_now()));
        yinjiuTargetEd.setText(Utils.double2string(diabetesTwoVisitBean.getDaily_drinking_target()));
        yudongpinlvNowEd.setText(Utils.double2string(diabetesTwoVisitBean.getExercise_frequency_now()));
        yudongpinlvTargetEd.setText(Utils.double2string(diabetesTwoVisitBean.getExercise_frequency_target()));
        yundongshijianEd.setText(Utils.double2string(diabetesTwoVisitBean.getExercise_time_now()));
        yundongshijianTargetEd.setText(Utils.double2string(diabetesTwoVisitBean.getExercise_time_target()));
        zhushiNowEd.setText(diabetesTwoVisitBean.getStaple_food_now());
        zhushiTargetEd.setText(diabetesTwoVisitBean.getStaple_food_target());
        // These two TextViews change only through spinner picks, and submit saves whatever text
        // they show.
        xinliEd.setText(diabetesTwoVisitBean.getPsychological_adjustment());
        zunyiEd.setText(diabetesTwoVisitBean.getCompliance_behavior());
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit,R.id.xinli_layout,R.id.zunyi_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.xinli_layout:
                // The whole row is clickable, and the tap is passed on to the spinner it contains.
                xinliSpinner.performClick();
                break;
            case R.id.zunyi_layout:
                zunyiSpinner.performClick();
                break;
            case R.id.submit:
                // The record is read again at submit, and only the fields set below are replaced.
                DiabetesTwoVisitBean txb= TnbSp.getTxb(userId);
                // An empty field stores null. Any other text must parse as a double, or a toast
                // asks for a correct number before setTxb runs and nothing is saved.
                try {
                // TextUtils.isEmpty does not treat whitespace as empty, but parseDouble trims it.
                // So " 2 " stores 2.0, while "  " throws and shows the toast.
                txb.setDaily_smoke_now(TextUtils.isEmpty(xiyanNowEd.getText().toString()) ?null:Double.parseDouble(xiyanNowEd.getText().toString()));
                txb.setDaily_smoke_target(TextUtils.isEmpty(xiyanTargetEd.getText().toString())?null:Double.parseDouble(xiyanTargetEd.getText().toString()));
                txb.setDaily_drinking_now(TextUtils.isEmpty(yinjiuNowEd.getText().toString())?null:Double.parseDouble(yinjiuNowEd.getText().toString()));
                txb.setDaily_drinking_target(TextUtils.isEmpty(yinjiuTargetEd.getText().toString())?null:Double.parseDouble(yinjiuTargetEd.getText().toString()));
                txb.setExercise_frequency_now(TextUtils.isEmpty(yudongpinlvNowEd.getText().toString())?null:Double.parseDouble(yudongpinlvNowEd.getText().toString()));
                txb.setExercise_frequency_target(TextUtils.isEmpty(yudongpinlvTargetEd.getText().toString())?null: Double.parseDouble(yudongpinlvTargetEd.getText().toString()));
                txb.setExercise_time_now(TextUtils.isEmpty(yundongshijianEd.getText().toString())?null:Double.parseDouble(yundongshijianEd.getText().toString()));
                txb.setExercise_time_target(TextUtils.isEmpty(yundongshijianTargetEd.getText().toString())?null: Double.parseDouble(yundongshijianTargetEd.getText().toString()));
                } catch (NumberFormatException e) {
                    ToastUtil.toastShortMessage("请输入正确的数字");
                    // Leaves the switch with the screen still open. The partly updated txb is a
                    // local copy and is dropped unsaved.
                    break;
                }
                // Text fields are stored as they are, so an empty field saves "" rather than null.
                txb.setStaple_food_now(zhushiNowEd.getText().toString());
                txb.setStaple_food_target(zhushiTargetEd.getText().toString());
                txb.setPsychological_adjustment(xinliEd.getText().toString());
                txb.setCompliance_behavior(zunyiEd.getText().toString());
                TnbSp.setTxb(userId,txb);
                ToastUtil.toastShortMessage("保存成功");
                finish();
        }
    }

    private HighFollowLifeMethodContract.Presenter mPresenter;


    @Override
    public void setSelect(List<DropDownItemBean> psychologicalList, List<DropDownItemBean> saltList) {
        // ArrayAdapter labels each row with DropDownItemBean's toString.
        ArrayAdapter<DropDownItemBean> xinliAdapter = new ArrayAdapter<DropDownItemBean>(this, android.R.layout.simple_list_item_1, psychologicalList);
        xinliAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        xinliSpinner.setAdapter(xinliAdapter);
        // The listener is attached after the adapter, so the spinner's first selection callback
        // reaches it; firstXinli swallows that call so the stored text is not replaced by the
        // first item.
        xinliSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                if (firstXinli){
                    firstXinli=false;
                    return;
                }
                // arg2 is the selected position in psychologicalList, the list the adapter was
                // built from.
                DropDownItemBean dropDownItemBean = psychologicalList.get(arg2);
                xinliEd.setText(dropDownItemBean.getName());
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // This adapter is built from psychologicalList too, so positions in the listener below
        // index that same list.
        ArrayAdapter<DropDownItemBean> zunyiAdapter = new ArrayAdapter<DropDownItemBean>(this, android.R.layout.simple_list_item_1, psychologicalList);
        zunyiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        zunyiSpinner.setAdapter(zunyiAdapter);
        zunyiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                if (firstZunyi){
                    firstZunyi=false;
                    return;
                }
                // Copies the picked name into zunyiEd, which submit saves as compliance_behavior.
                DropDownItemBean dropDownItemBean =  psychologicalList.get(arg2);
                zunyiEd.setText(dropDownItemBean.getName());
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(HighFollowLifeMethodContract.Presenter presenter) {

    }


}
