/*
 * Shows the doctor's own profile page. onCreateView inflates the layout, binds its views and runs
 * initView, which creates the presenter, fills in the hospital name and sets up a header that
 * fades in as the page scrolls. onResume reloads the avatar, real name and status from UserData
 * token info each time the page comes back. Row clicks in onViewClicked open other screens, except
 * the equipment row, which asks the presenter for bind info. setBindInfo, a MineContract.View
 * callback, stores the number and is the only path that opens the entry dialog; addSuccess and
 * delSuccess report results as short toasts.
 */
package com.brirovel.doctor.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.mine.MineContract;
import com.brirovel.doctor.presenter.imp.mine.MinePresenter;
import com.brirovel.doctor.view.activity.mine.AboutUsActivity;
import com.brirovel.doctor.view.activity.mine.MineInfoActivity;
import com.brirovel.doctor.view.activity.mine.ModuleActivity;
import com.brirovel.doctor.view.activity.mine.MyProblemListsActivity;
import com.brirovel.doctor.view.activity.mine.ScheduleActivity;
import com.brirovel.doctor.view.activity.mine.SignListsActivity;
import com.brirovel.doctor.view.activity.mine.setting.SettingActivity;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.wighet.FullScreenDialog;
import com.brirovel.doctor.view.wighet.MyScrollView;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 用途：我的 Fragment
 */
public class MineFragment extends BaseFragment implements MineContract.View {

    /**
     * Created in initView, so it is null until onCreateView has run; the click handlers check it
     * before use.
     */
    private MineContract.Presenter mPresenter;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.personal_aboutus_layout)
    RelativeLayout personalAboutUsRel;
    // 滚动布局
    @BindView(R.id.scroll_layout)
    MyScrollView myScrollView;
    // 标题
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    //真实姓名
    @BindView(R.id.mine_name_txt)
    TextView userNameTxt;
    @BindView(R.id.user_stat)
    TextView userStat;
    // 用户头像
    @BindView(R.id.user_img)
    ImageView userImg;
    // 标题
    @BindView(R.id.llHeadr)
    LinearLayout llHeader;
    @BindView(R.id.mine_agent_txt)
    TextView mineAgentTxt;
    @BindView(R.id.sign_layout)
    LinearLayout signLayout;
    @BindView(R.id.info_txt)
    TextView infoTxt;
    @BindView(R.id.income_layout)
    LinearLayout incomeLayout;
    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;
    @BindView(R.id.times_layout)
    LinearLayout timesLayout;
    @BindView(R.id.ask_layout)
    LinearLayout askLayout;
    @BindView(R.id.moudle_layout)
    LinearLayout moudleLayout;
    @BindView(R.id.equipment_layout)
    LinearLayout equipmentLayout;
    @BindView(R.id.advice_layout)
    RelativeLayout adviceLayout;
    private View home_view;
    /**
     * Equipment number last passed to setBindInfo; showInputDialog reads it to pre-fill the input
     * field.
     */
    private String bindInfoNo = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        home_view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, home_view);
        // initView must run after bind, since it reads the bound fields mineAgentTxt, tvHeader and
        // myScrollView.
        initView();
        return home_view;
    }

    @Override
    public void onResume() {
        // Profile fields are loaded here rather than in initView, so edits made on other screens
        // show when the user returns to this page.
        super.onResume();
        // 圆角头像
        Glide.with(getActivity())
                .load(UserData.getInstance().getTokenInfo().getExt().getAvatar())
                .placeholder(R.mipmap.user_img_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(userImg);
        // 真实姓名
        userNameTxt.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getReal_name()) ? "" : UserData.getInstance().getTokenInfo().getReal_name());
        // 个人状态
        userStat.setText(UserData.getInstance().getTokenInfo().getExt().getStatus().getName());

        // A status value of 1 gets the blue badge; any other value gets the dark gray one.
        if (UserData.getInstance().getTokenInfo().getExt().getStatus().getValue() == 1) {
            userStat.setBackgroundResource(R.drawable.big_blue_bg);
        }else{
            userStat.setBackgroundResource(R.drawable.dark_gray_bg);
        }
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {

    }

    @Override
    public void refreshView() {

    }

    private void initView() {
        // The presenter is given this fragment as its MineContract.View, which is how results
        // reach setBindInfo, addSuccess and delSuccess.
        mPresenter = new MinePresenter(this);
        // 机构名称
        mineAgentTxt.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getExt().getHospital().getName()) ? "" : UserData.getInstance().getTokenInfo().getExt().getHospital().getName());
        // 标题高度设为状态栏高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                ScreenUtil.getStatusBarHeight());
        // Width wraps content and height is the status bar height from ScreenUtil;
        // LinearLayout.LayoutParams is used, so tvHeader's parent is expected to be a
        // LinearLayout.
        tvHeader.setLayoutParams(params);


        // 监听滚动
        myScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // 标题栏的高度
                int height_text = tvHeader.getHeight();
                // 顶部布局的高度
                int height = topLayout.getHeight();
                // At or above the top, the header is fully transparent and the title text is
                // hidden.
                if (scrollY <= 0) {
                    llHeader.setBackgroundColor(Color.TRANSPARENT);
                    tvHeader.setVisibility(View.INVISIBLE);
                } else if (scrollY < height) {
                    // Between the top and the bottom of topLayout, the white background fades in
                    // linearly. For example, with height 300 and scrollY 150, scale is 0.5 and
                    // alpha is 127.5, which the cast turns into 127 of 255. The float cast is
                    // needed, because int division would give 0 until scrollY reached height.
                    float scale = (float) scrollY / height;
                    float alpha = (255 * scale);
                    // setBackgroundColor resets the background to opaque white, so the alpha has
                    // to be applied right after it on every scroll event.
                    llHeader.setBackgroundColor(getResources().getColor(R.color.white));
                    //设置透明度
                    llHeader.getBackground().setAlpha((int) alpha);
                    tvHeader.setVisibility(View.INVISIBLE);
                } else if (scrollY >= height) {
                    // Once the scroll passes topLayout, the header stays opaque white and the
                    // title text shows.
                    llHeader.setBackgroundColor(getResources().getColor(R.color.white));
                    tvHeader.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @OnClick({R.id.personal_aboutus_layout, R.id.setting, R.id.sign_layout, R.id.info_txt, R.id.income_layout, R.id.comment_layout, R.id.times_layout, R.id.ask_layout, R.id.moudle_layout, R.id.equipment_layout, R.id.advice_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Each case launches its screen with the fragment's activity as context; the shared intent
        // is used only by the cases that call setClass on it.
        switch (view.getId()) {
            case R.id.personal_aboutus_layout:
                // 关于我们
                Intent AboutUsIntent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(AboutUsIntent);
                break;
            case R.id.setting:
                // 设置
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.sign_layout:
                // 签约用户
                Intent SignalListsIntent = new Intent(getActivity(), SignListsActivity.class);
                startActivity(SignalListsIntent);
                break;
            case R.id.info_txt:
                // 个人信息
                intent.setClass(getActivity(), MineInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.moudle_layout:
                // 模块配置
                intent.setClass(getActivity(), ModuleActivity.class);
                startActivity(intent);
                break;
            case R.id.times_layout:
                // 时间段设置
                intent.setClass(getActivity(), ScheduleActivity.class);
                startActivity(intent);
                break;
            case R.id.ask_layout:
                // 平台问题
                intent.setClass(getActivity(), MyProblemListsActivity.class);
                startActivity(intent);
                break;
            // The equipment row does not open the dialog here; it only requests the bind info, and
            // the dialog opens from setBindInfo.
            case R.id.equipment_layout:
                // 心电仪编号录入
                if (mPresenter != null)
                    mPresenter.getBindInfo();
                break;
        }
    }

    /**
     * Builds the equipment-number dialog from alert_bind_ecg_layout. Every button in it dismisses
     * the dialog; submit and a confirmed delete hand the work to the presenter.
     */
    private void showInputDialog() {
        FullScreenDialog dialog = new FullScreenDialog(getActivity());
        View view = getLayoutInflater().inflate(R.layout.alert_bind_ecg_layout, null);
        EditText no = view.findViewById(R.id.equiment_no_ed);
        // A null or empty number leaves the field as it was inflated.
        if (!TextUtils.isEmpty(bindInfoNo)) {
            no.setText(bindInfoNo);
        }
        TextView delBtn = view.findViewById(R.id.del_btn);
        RelativeLayout chooseDocLayout = view.findViewById(R.id.choose_doc_layout);
        // Delete asks for confirmation first; cancelling, or tapping outside the confirmation,
        // leaves the input dialog open.
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TUIKitDialog tuiKitDialog = new TUIKitDialog(getContext());
                tuiKitDialog.builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认删除?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming closes the input dialog and asks the presenter to
                                // remove the bound number; delSuccess then reports the result.
                                dialog.dismiss();
                                if (mPresenter != null)
                                    mPresenter.delInfo();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();

            }
        });
        chooseDocLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent exactly as typed, including an empty string. The dialog closes
                // whether or not a presenter exists.
                if (mPresenter != null)
                    mPresenter.addInfo(no.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.setView(new EditText(getActivity()));
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(view);

    }

    @Override
    public void delSuccess() {
        // Shows the short toast "删除成功" (deleted successfully); by this point the input dialog has
        // already been dismissed.
        ToastUtil.toastShortMessage("删除成功");
    }

    @Override
    public void setBindInfo(String info) {
        // The number is stored before showInputDialog runs, because the dialog reads bindInfoNo to
        // pre-fill its field.
        bindInfoNo = info;
        showInputDialog();
    }

    @Override
    public void addSuccess() {
        // Shows the short toast "添加成功" (added successfully) after the presenter finishes addInfo.
        ToastUtil.toastShortMessage("添加成功");
    }

}
