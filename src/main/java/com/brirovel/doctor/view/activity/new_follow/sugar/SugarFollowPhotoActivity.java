/*
 * Edits the visit-photo part of a per-user follow-up draft stored through TnbSp: the visit time, a
 * photo, a visit type chosen from a dropdown, and free text that is shown only for the 其他 type.
 * onCreate needs a non-empty userId extra. initView then fills the views from the stored
 * DiabetesTwoVisitBean and asks the presenter for the dropdown options, which come back through
 * setSelect. A photo goes through PictureSelector to onActivityResult, which hands the compressed
 * file to the presenter; the uploaded address comes back in signSuccess and refreshSign shows it.
 * Nothing is written back until submit reads the draft again, overwrites this screen's fields and
 * saves it.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowPhotoContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowPhotoPresenter;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.wighet.MySpinner;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the View side of HighFollowPhotoContract; its presenter is built in initView instead of
 * being received through setPresenter.
 */
public class SugarFollowPhotoActivity extends BaseActivity implements HighFollowPhotoContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.to_sign_img)
    ImageView toSignImg;
    @BindView(R.id.follow_time)
    TextView followTime;
    @BindView(R.id.follow_step)
    TextView followStep;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.follow_type_spinner)
    MySpinner followTypeSpinner;
    @BindView(R.id.other_layout)
    LinearLayout otherLayout;
    @BindView(R.id.other_qt)
    EditText otherContent;
    /**
     * Key for both reading and saving the draft; it is set from the intent before any view is
     * filled.
     */
    private String userId;
    /**
     * Visit time in epoch milliseconds, loaded from the draft and replaced by the time picker; it
     * is saved only on submit.
     */
    private long follow_time = 0;
    /**
     * Holds the last picker result, which is passed back to the picker as the preselected media on
     * the next launch.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private HighFollowPhotoContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_follow_photo_layout);
        // A missing or empty userId ends the screen at once, so every later method can rely on
        // userId being set.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("userId");
        initTitileView();
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    private void initView() {
        mPresenter = new HighFollowPhotoPresenter(this);
        // The options arrive later through setSelect.
        mPresenter.getSelect();
        DiabetesTwoVisitBean bean = TnbSp.getTxb(userId);
        follow_time = bean.getVisit_date();
        String time = TimeUtil.formatTime(follow_time, "yyyy-MM-dd HH:mm");
        // If formatting gives empty text, the label keeps the text from the layout.
        if (!TextUtils.isEmpty(time)) {
            followTime.setText(time);
        }
        // A stored photo address is shown right away; with none, the image keeps its layout
        // content.
        userPhoto = bean.getUser_photo();
        if (!TextUtils.isEmpty(userPhoto)) {
            refreshSign();
        }
        // The saved type text is restored, and the free-text block is shown only when that text
        // equals 其他; with no saved type, the block keeps its layout visibility.
        if (!TextUtils.isEmpty(bean.getVisit_type())) {
            followStep.setText(bean.getVisit_type());
            if ("其他".equals(bean.getVisit_type())) {
                ViewUtil.setVisible(otherLayout);
            } else {
                ViewUtil.setGone(otherLayout);
            }
        }
        if (!TextUtils.isEmpty(bean.getVisit_qt())) {
            otherContent.setText(bean.getVisit_qt());
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("随访拍照");
    }

    //是否是第一次进入页面
    private boolean firstType = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a canceled pick leaves the current photo
        // unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the previous selection, so the next picker launch preselects this
                    // result.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (com.luck.picture.lib.entity.LocalMedia localMedia : selectList) {
                        if (mPresenter != null) {
                            // Uploads the compressed file. Because maxSelectNum is 1, the loop
                            // normally runs once, and each finished upload reports back through
                            // signSuccess.
                            mPresenter.addSign(localMedia.getCompressPath());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Remote address of the visit photo, taken from the draft or the latest upload; submit saves
     * it as user_photo.
     */
    private String userPhoto;

    @Override
    public void signSuccess(String downUrl) {
        // An empty address keeps the previous photo and only shows the error toast.
        if (TextUtils.isEmpty(downUrl)) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        userPhoto = downUrl;
        refreshSign();
    }

    @Override
    public void setSelect(List<DropDownItemBean> select) {
        // Null or empty options leave the spinner without this adapter and show an error.
        if (select == null || select.size() == 0) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        ArrayAdapter<DropDownItemBean> dropDownAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, select);
        //设置下拉列表的风格
        dropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        followTypeSpinner.setAdapter(dropDownAdapter);
        //添加事件Spinner事件监听
        followTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // firstType starts true. Setting the adapter makes the Spinner report its initial
                // position once, and that first callback is skipped so it does not overwrite the
                // type restored from the draft in initView.
                if (firstType) {
                    firstType = false;
                    return;
                }
                // Uses the list captured from setSelect; position indexes it directly because the
                // adapter wraps that same list.
                DropDownItemBean dropDownItemBean = select.get(position);//选中项
                followStep.setText(dropDownItemBean.getName());
                if ("其他".equals(dropDownItemBean.getName())) {
                    ViewUtil.setVisible(otherLayout);
                } else {
                    ViewUtil.setGone(otherLayout);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void refreshSign() {
        // The photo is center-cropped and given 8-pixel rounded corners.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
        requestOptions.transform(new CenterCrop(), new RoundedCorners(8));
        // Loads with the application context, so the request is not tied to this activity's
        // lifecycle; a gray placeholder shows while loading and no fade runs.
        Glide.with(DoctorApplication.getInstance().getApplicationContext())
                .load(userPhoto)
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(requestOptions)
                .into(toSignImg);
    }

    //拍照
    private void selectPhoto() {
        // Opens the camera directly. The compressed image (quality 80, files under 2048 KB left as
        // they are) comes back through onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .cameraFileName("")//图片名称
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置标题栏右侧箭头图标
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置标题栏右侧箭头图标
                .isOpenStyleCheckNumMode(false)// 是否开启数字勾选模式
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩质量 0-100 int
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 裁剪输出质量 int
                .minimumCompressSize(2048)// 小于该大小(kb)的图片不压缩 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * Handles every click wired up by the binding class, with one action per id.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.to_sign_img, R.id.submit, R.id.time_layout, R.id.type_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.to_sign_img:
                selectPhoto();
                break;
            case R.id.submit:
                // Reads a fresh copy of the draft so fields this screen does not set keep their
                // stored values, then overwrites only this screen's fields.
                DiabetesTwoVisitBean bean = TnbSp.getTxb(userId);
                bean.setUser_photo(userPhoto);
                bean.setVisit_date(follow_time);
                // The 请选择 placeholder means no type was picked, so the stored type is left as it
                // was.
                if (!"请选择".equals(followStep.getText().toString())) {
                    bean.setVisit_type(followStep.getText().toString());
                }
                // The free text is saved even when the 其他 block is hidden.
                bean.setVisit_qt(otherContent.getText().toString());
                TnbSp.setTxb(userId, bean);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
            case R.id.time_layout:
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    // The chosen time is kept only in memory until submit; the picker hides
                    // seconds and shows year through minute.
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = format.format(date);
                        follow_time = date.getTime();
                        followTime.setText(time);
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                pvTime.show();
                break;
            case R.id.type_layout:
                // Opens the spinner's dropdown from the surrounding row; the choice comes back
                // through onItemSelected.
                followTypeSpinner.performClick();
                break;
        }
    }

    /**
     * Left empty because initView creates the presenter directly.
     */
    @Override
    public void setPresenter(HighFollowPhotoContract.Presenter presenter) {

    }

    /**
     * Returns the activity itself.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
