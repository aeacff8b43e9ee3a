/*
 * Edits the photo part of a visit record stored per user through GxySp: it loads the record for
 * the userId extra, shows its visit date, photo, visit type and note, and writes the edited values
 * back only on submit. A photo is taken with PictureSelector's camera. Its compressed path goes to
 * the presenter's addSign, and signSuccess keeps the returned address and redraws the thumbnail
 * with Glide. The presenter's getSelect fills the type spinner through setSelect. The spinner's
 * choice is mirrored into the followStep label and shows the note row when it is '其他'.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.app.Activity;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowPhotoContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowPhotoPresenter;
import com.brirovel.doctor.sharepref.GxySp;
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

public class HighFollowPhotoActivity extends BaseActivity implements HighFollowPhotoContract.View {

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

    private HighFollowPhotoContract.Presenter mPresenter;
    /**
     * Visit time in epoch milliseconds; seeded from the stored record, replaced by the time picker
     * and written back on submit.
     */
    private long follow_time = 0;
    /**
     * Last picks returned by PictureSelector; passed to selectionMedia so the next launch starts
     * with them selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Address of the current photo, from the stored record or from signSuccess; an empty value
     * means no thumbnail is loaded.
     */
    private String userPhoto;
    private String userId;
    /**
     * True until the spinner's first selection callback has been consumed; see setSelect.
     */
    private boolean firstType = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_follow_photo_layout);
        // Without a non-empty userId there is no record to load, so the screen closes before any
        // view is bound, and the return keeps initView from running.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("userId");
        initTitileView();
        // Views must be bound before initView, which reads and writes them.
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    private void initView() {
        mPresenter = new HighFollowPhotoPresenter(this);
        // Asks for the visit-type options; they arrive through setSelect.
        mPresenter.getSelect();

        // Each field below is shown only when its stored value is non-empty, so an unset field
        // keeps the layout's own text.
        HighBloodVisitBean bean = GxySp.getGxy(userId);
        follow_time = bean.getVisit_date();
        String time = TimeUtil.formatTime(follow_time, "yyyy-MM-dd HH:mm");
        if (!TextUtils.isEmpty(time)) {
            followTime.setText(time);
        }

        userPhoto = bean.getUser_photo();
        if (!TextUtils.isEmpty(userPhoto)) {
            refreshSign();
        }

        if (!TextUtils.isEmpty(bean.getVisit_type())) {
            followStep.setText(bean.getVisit_type());
            // The note row is shown only for the '其他' type, the same rule the spinner listener
            // applies in setSelect.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    if (null != mPresenter) {
                        // Uses the compressed file, which exists because selectPhoto turns on
                        // compress(true); each returned item is passed on in turn.
                        mPresenter.addSign(media.getCompressPath());
                    }
                }
            }
        }
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.to_sign_img, R.id.time_layout, R.id.type_layout, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.to_sign_img:
                selectPhoto();
                break;
            case R.id.time_layout:
                // Shows year through minute with seconds hidden, matching the "yyyy-MM-dd HH:mm"
                // label; the chosen time is kept in follow_time as milliseconds.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = format.format(date);
                        follow_time = date.getTime();
                        followTime.setText(time);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "秒").build().show();
                break;
            case R.id.type_layout:
                followTypeSpinner.performClick();
                break;
            case R.id.submit:
                // Rereads the stored record so fields not edited here survive, overwrites this
                // screen's fields and saves it under the same userId.
                HighBloodVisitBean bean = GxySp.getGxy(userId);
                bean.setUser_photo(userPhoto);
                bean.setVisit_date(follow_time);
                // While the label reads '请选择', no type was chosen, so the stored visit type is
                // left as it was.
                if (!"请选择".equals(followStep.getText().toString())) {
                    bean.setVisit_type(followStep.getText().toString());
                }
                // The note is saved even when its row is hidden.
                bean.setVisit_qt(otherContent.getText().toString());
                GxySp.setGxy(userId, bean);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setSelect(List<DropDownItemBean> lists) {
        // With no items the spinner gets no adapter, so tapping the type row offers no choices.
        if (lists == null || lists.size() == 0) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        ArrayAdapter<DropDownItemBean> adapter = new ArrayAdapter<DropDownItemBean>(this, android.R.layout.simple_list_item_1, lists);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        followTypeSpinner.setAdapter(adapter);
        followTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports its initial selection once after the adapter is set; ignoring
                // that first callback keeps the saved type shown by initView from being replaced
                // by the first item.
                if (firstType) {
                    firstType = false;
                    return;
                }
                // lists is the list given to the adapter, so the position maps straight to an
                // item.
                DropDownItemBean bean = lists.get(position);
                followStep.setText(bean.getName());
                if ("其他".equals(bean.getName())) {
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

    @Override
    public void setPresenter(HighFollowPhotoContract.Presenter presenter) {

    }

    @Override
    public void signSuccess(String url) {
        // An empty address shows the error toast and leaves the previous photo in place.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        userPhoto = url;
        refreshSign();
    }

    private void refreshSign() {
        // Loads through the application context, so the request is not tied to this activity's
        // lifecycle; the gray color shows until the image arrives.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));

        Glide.with(DoctorApplication.getInstance().getApplicationContext())
                .load(userPhoto)
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(options)
                .into(toSignImg);
    }

    private void selectPhoto() {
        // Opens the camera for one compressed image at quality 80; the result returns to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .cameraFileName("")
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .isCamera(true)
                // 更改主题样式
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .isOpenStyleCheckNumMode(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(80)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .selectionMedia(selectList)
                .cutOutQuality(90)
                .minimumCompressSize(2048)
                .forResult(PictureConfig.CHOOSE_REQUEST);  //结果回调onActivityResult code
    }
}
