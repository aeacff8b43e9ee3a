/*
 * Shows one person's profile and links to that person's alarm list. The "item" extra carries a
 * JSON BaseListEntity, and that entity's obj is parsed again into a PeopleEntity. The PeopleEntity
 * supplies the name, gender, age, phone, address, id card and avatar. The "type" extra decides
 * which alarm list the alarm row opens. onCreate validates the extras and parses the entity before
 * initTitileView and initView run, because both of them read it.
 */
package com.brirovel.doctor.view.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agent.PeopleEntity;
import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.alarm.AgentAlarmListActivity;
import com.brirovel.doctor.view.activity.alarm.SignAlarmListActivity;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class AgentInfoActivityOld extends BaseActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.agent_txt)
    TextView agentTxt;
    @BindView(R.id.age_txt)
    TextView ageTxt;
    @BindView(R.id.sex_txt)
    TextView sexTxt;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.id_card_txt)
    TextView idCardTxt;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.doc_img)
    ImageView docImg;
    @BindView(R.id.yujing_layout)
    RelativeLayout yujingLayout;
    @BindView(R.id.bingli_layout)
    RelativeLayout bingliLayout;
    @BindView(R.id.yizhu_layout)
    RelativeLayout yizhuLayout;
    @BindView(R.id.chufang_layout)
    RelativeLayout chufangLayout;
    /**
     * Either "agent" or "sign" selects an alarm list; any other value leaves the alarm row without
     * effect.
     */
    private String type;

    private PeopleEntity peopleEntity;
    private BaseListEntity entity;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agent_info_layout_old);
        ButterKnife.bind(this);

        // Both extras must be non-empty. Otherwise the screen closes with an error toast and
        // returns before any view setup.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("item")) || TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            finish();
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        entity = Utils.parseObjectToEntry(getIntent().getStringExtra("item"), BaseListEntity.class);
        type = getIntent().getStringExtra("type");
        initTitileView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // The title comes from the outer entity's name, so entity must be parsed before this runs.
        title_content_tv.setText(entity.getName());
    }

    private void initView() {
        // The person data sits as a nested string inside the list entity. If it cannot be parsed,
        // the screen shows the error toast and closes.
        peopleEntity = Utils.parseObjectToEntry(entity.getObj(), PeopleEntity.class);
        if (peopleEntity == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        nameTxt.setText(peopleEntity.getReal_name());
        sexTxt.setText(peopleEntity.getGender());
        // Age is shown as a number followed by a fixed suffix.
        ageTxt.setText(peopleEntity.getAge() + "岁");
        phoneTxt.setText(peopleEntity.getMobile());

        // The label is kept when the address is empty, so the row shows the label alone.
        String addressStr = TextUtils.isEmpty(peopleEntity.getAddress()) ? "住址：" : "住址：" + peopleEntity.getAddress();
        addressTxt.setText(addressStr);

        // Same rule as the address: an empty id card leaves only the label.
        String idcardStr = TextUtils.isEmpty(peopleEntity.getIdcard()) ? "身份证号码：" : "身份证号码：" + peopleEntity.getIdcard();
        idCardTxt.setText(idcardStr);

        // Loads the avatar using the application context and shows the default image until it
        // loads, with no transition animation.
        Glide.with(getApplicationContext()).load(peopleEntity.getAvatar()).placeholder(R.mipmap.user_img_default).dontAnimate().into(userImg);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.yujing_layout, R.id.bingli_layout, R.id.yizhu_layout,
            R.id.chufang_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.yujing_layout:
                Intent intent = new Intent();
                // The id card of the parsed person is what both alarm lists receive under
                // "idcard".
                if ("agent".equals(type)) {
                    intent.setClass(AgentInfoActivityOld.this, AgentAlarmListActivity.class);
                    intent.putExtra("idcard", peopleEntity.getIdcard());
                    startActivity(intent);
                } else if ("sign".equals(type)) {
                    intent.setClass(AgentInfoActivityOld.this, SignAlarmListActivity.class);
                    intent.putExtra("idcard", peopleEntity.getIdcard());
                    startActivity(intent);
                }
                break;

        }
    }
}
