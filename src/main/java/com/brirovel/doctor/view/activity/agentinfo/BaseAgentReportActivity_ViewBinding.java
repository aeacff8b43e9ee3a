/*
 * Connects the views of a BaseAgentReportActivity layout to the activity's fields and wires their
 * click handling, then undoes both. The constructor looks up each required view under a root view,
 * casts it to the field's type and stores it on the activity. For the seven health-metric layouts,
 * the exam button and the four title-bar buttons, it also installs a debouncing click listener
 * that forwards to target.onViewClicked, and it keeps those twelve views in this class's own
 * fields. unbind may run only once per instance: it clears the stored target, nulls every activity
 * field the constructor set, and removes each of the twelve listeners.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** BaseAgentReportActivity 的视图绑定类 */
public class BaseAgentReportActivity_ViewBinding implements Unbinder {
  /** 绑定目标：实际的 Activity 实例 */
  private BaseAgentReportActivity target;

  /** 血压布局的点击事件视图（用于添加点击监听器） */
  private View bloodPressLayoutView;

  /** 血糖布局的点击事件视图（用于添加点击监听器） */
  private View bloodSugarLayoutView;

  /** 心率布局的点击事件视图（用于添加点击监听器） */
  private View heartRateLayoutView;

  /** BMI 身体指数布局的点击事件视图（用于添加点击监听器） */
  private View bodyBmiLayoutView;

  /** 睡眠布局的点击事件视图（用于添加点击监听器） */
  private View sleepLayoutView;

  /** 步行布局的点击事件视图（用于添加点击监听器） */
  private View walkLayoutView;

  /** 体温布局的点击事件视图（用于添加点击监听器） */
  private View tempLayoutView;

  /** 去检查按钮的点击事件视图（用于添加点击监听器） */
  private View toExamView;

  /** 标题栏左侧图片按钮的点击事件视图（用于添加点击监听器） */
  private View titleLeftImgView;

  /** 标题栏左侧文字按钮的点击事件视图（用于添加点击监听器） */
  private View titleLeftButView;

  /** 标题栏右侧图片按钮的点击事件视图（用于添加点击监听器） */
  private View titleRightImgView;

  /** 标题栏右侧文字按钮的点击事件视图（用于添加点击监听器） */
  private View titleRightButView;

  /**
   * 构造方法：从 Activity 获取 DecorView 后创建绑定
   *
   * @param target 要绑定的 Activity 实例
   */
  @UiThread
  public BaseAgentReportActivity_ViewBinding(BaseAgentReportActivity target) {
    // Views are looked up under the window's decor view, so this must be called after the
    // activity's content view is set. Otherwise the first required lookup (scrollview) throws and
    // no field is bound.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * 构造方法：将 ButterKnife 生成的视图绑定到 Activity 成员变量和点击事件
   *
   * @param target 要绑定的 Activity 实例
   * @param source 资源查找的视图源
   */
  @UiThread
  public BaseAgentReportActivity_ViewBinding(BaseAgentReportActivity target, View source) {
    // 初始化绑定目标
    this.target = target;

    // This variable is reused for each clickable view. It holds the raw View from findRequiredView
    // so the same object can be cast into the activity field and also kept in this class for
    // unbind. The description string passed with each lookup only feeds the error message raised
    // when the id is missing or the cast fails.
    View view;

    // ==================== 页面滚动与布局容器绑定 ====================
    // 页面滚动容器（ScrollView）
    target.scrollview =
        Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // 检测结果容器布局
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", LinearLayout.class);
    // 标签流式布局容器
    target.mFlowLayout =
        Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    // 自定义项目容器布局
    target.llCustomItem =
        Utils.findRequiredViewAsType(source, R.id.ll_custom_item, "field 'llCustomItem'", LinearLayout.class);

    // ==================== 列表与日期选择绑定 ====================
    // 横向滚动列表（RecyclerView）
    target.horizontallistview =
        Utils.findRequiredViewAsType(source, R.id.horizontallistview, "field 'horizontallistview'", RecyclerView.class);
    // 日期选择布局容器
    target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
    // 底部视图
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    // 底部提示文本
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottomText'", TextView.class);

    // ==================== 血压相关视图绑定 ====================
    // 血压检测结果文本
    target.bloodPressResult = Utils.findRequiredViewAsType(source, R.id.blood_press_result, "field 'bloodPressResult'", TextView.class);
    // 血压评估标准文本
    target.bloodPressStand = Utils.findRequiredViewAsType(source, R.id.blood_press_stand, "field 'bloodPressStand'", TextView.class);
    // 高压数值文本
    target.highBloodPressTxt = Utils.findRequiredViewAsType(source, R.id.high_blood_press_txt, "field 'highBloodPressTxt'", TextView.class);
    // 低压数值文本
    target.lowBloodPressTxt = Utils.findRequiredViewAsType(source, R.id.low_blood_press_txt, "field 'lowBloodPressTxt'", TextView.class);
    // 血压数据来源文本
    target.bloodPressFrom = Utils.findRequiredViewAsType(source, R.id.blood_press_from, "field 'bloodPressFrom'", TextView.class);
    // 血压检测时间文本
    target.bloodPressTime = Utils.findRequiredViewAsType(source, R.id.blood_press_time, "field 'bloodPressTime'", TextView.class);
    // 血压布局容器必选视图（找不到时抛出异常）
    view = Utils.findRequiredView(source, R.id.blood_press_layout, "field 'bloodPressLayout' and method 'onViewClicked'");
    // 血压布局容器（类型转换为LinearLayout）
    target.bloodPressLayout = Utils.castView(view, R.id.blood_press_layout, "field 'bloodPressLayout'", LinearLayout.class);
    // 缓存血压布局视图，用于点击事件绑定
    bloodPressLayoutView = view;
    // 绑定血压布局的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      /**
       * 血压布局点击事件处理
       * @param v 点击的视图（血压布局）
       */
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // ==================== 血糖相关视图绑定 ====================
    // 血糖检测结果文本
    target.bloodSugarResult = Utils.findRequiredViewAsType(source, R.id.blood_sugar_result, "field 'bloodSugarResult'", TextView.class);
    // 血糖评估标准文本
    target.bloodSugarStand = Utils.findRequiredViewAsType(source, R.id.blood_sugar_stand, "field 'bloodSugarStand'", TextView.class);
    // 血糖数值文本
    target.bloodSugarTxt = Utils.findRequiredViewAsType(source, R.id.blood_sugar_txt, "field 'bloodSugarTxt'", TextView.class);
    // 血糖数据来源文本
    target.bloodSugarFrom = Utils.findRequiredViewAsType(source, R.id.blood_sugar_from, "field 'bloodSugarFrom'", TextView.class);
    // 血糖检测时间文本
    target.bloodSugarTime = Utils.findRequiredViewAsType(source, R.id.blood_sugar_time, "field 'bloodSugarTime'", TextView.class);
    // 血糖布局容器必选视图
    view = Utils.findRequiredView(source, R.id.blood_sugar_layout, "field 'bloodSugarLayout' and method 'onViewClicked'");
    // 血糖布局容器（类型转换为LinearLayout）
    target.bloodSugarLayout = Utils.castView(view, R.id.blood_sugar_layout, "field 'bloodSugarLayout'", LinearLayout.class);
    // 缓存血糖布局视图，用于点击事件绑定
    bloodSugarLayoutView = view;
    // 绑定血糖布局的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Inside this listener, target is the constructor parameter, not this class's field. The
      // click therefore still reaches the activity after unbind clears this.target, and only
      // removing the listener in unbind drops that reference.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // ==================== 心率相关视图绑定 ====================
    // 心率检测结果文本
    target.heartRateResult = Utils.findRequiredViewAsType(source, R.id.heart_rate_result, "field 'heartRateResult'", TextView.class);
    // 心率评估标准文本
    target.heartRateStand = Utils.findRequiredViewAsType(source, R.id.heart_rate_stand, "field 'heartRateStand'", TextView.class);
    // 心率数值文本
    target.heartRateTxt = Utils.findRequiredViewAsType(source, R.id.heart_rate_txt, "field 'heartRateTxt'", TextView.class);
    // 心率数据来源文本
    target.heartRateFrom = Utils.findRequiredViewAsType(source, R.id.heart_rate_from, "field 'heartRateFrom'", TextView.class);
    // 心率检测时间文本
    target.heartRateTime = Utils.findRequiredViewAsType(source, R.id.heart_rate_time, "field 'heartRateTime'", TextView.class);
    // 心率布局容器必选视图
    view = Utils.findRequiredView(source, R.id.heart_rate_layout, "field 'heartRateLayout' and method 'onViewClicked'");
    // 心率布局容器（类型转换为LinearLayout）
    target.heartRateLayout = Utils.castView(view, R.id.heart_rate_layout, "field 'heartRateLayout'", LinearLayout.class);
    // 缓存心率布局视图，用于点击事件绑定
    heartRateLayoutView = view;
    // 绑定心率布局的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Every clickable section forwards to the same onViewClicked(View), so the activity can tell
      // sections apart only by v.getId(). A new clickable id needs a case there as well as a
      // listener here.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // ==================== BMI 身体指数相关视图绑定 ====================
    // BMI 检测结果文本
    target.bodyBmiResult = Utils.findRequiredViewAsType(source, R.id.body_bmi_result, "field 'bodyBmiResult'", TextView.class);
    // BMI 评估标准文本
    target.bodyBmiStand = Utils.findRequiredViewAsType(source, R.id.body_bmi_stand, "field 'bodyBmiStand'", TextView.class);
    // BMI 体重文本
    target.bodyBmiWeightTxt = Utils.findRequiredViewAsType(source, R.id.body_bmi_weight_txt, "field 'bodyBmiWeightTxt'", TextView.class);
    // BMI 数值文本
    target.bodyBMITxt = Utils.findRequiredViewAsType(source, R.id.body_BMI_txt, "field 'bodyBMITxt'", TextView.class);
    // BMI 数据来源文本
    target.bodyBmiFrom = Utils.findRequiredViewAsType(source, R.id.body_bmi_from, "field 'bodyBmiFrom'", TextView.class);
    // BMI 检测时间文本
    target.bodyBmiTime = Utils.findRequiredViewAsType(source, R.id.body_bmi_time, "field 'bodyBmiTime'", TextView.class);
    // BMI 布局容器必选视图
    view = Utils.findRequiredView(source, R.id.body_bmi_layout, "field 'bodyBmiLayout' and method 'onViewClicked'");
    // BMI 布局容器（类型转换为LinearLayout）
    target.bodyBmiLayout = Utils.castView(view, R.id.body_bmi_layout, "field 'bodyBmiLayout'", LinearLayout.class);
    // 缓存 BMI 布局视图，用于点击事件绑定
    bodyBmiLayoutView = view;
    // 绑定 BMI 布局的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops a click that arrives while its enable flag is off. That
      // flag is shared by all such listeners and is switched back on by a post to the main thread,
      // so a rapid second tap on any bound view, not only this one, is ignored until then.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // ==================== 睡眠相关视图绑定 ====================
    // 睡眠检测结果文本
    target.sleepResult = Utils.findRequiredViewAsType(source, R.id.sleep_result, "field 'sleepResult'", TextView.class);
    // 睡眠评估标准文本
    target.sleepStand = Utils.findRequiredViewAsType(source, R.id.sleep_stand, "field 'sleepStand'", TextView.class);
    // 睡眠时长小时文本
    target.sleepHourTxt = Utils.findRequiredViewAsType(source, R.id.sleep_hour_txt, "field 'sleepHourTxt'", TextView.class);
    // 睡眠时长分钟文本
    target.sleepMinuteTxt = Utils.findRequiredViewAsType(source, R.id.sleep_minute_txt, "field 'sleepMinuteTxt'", TextView.class);
    // 睡眠数据来源文本
    target.sleepFrom = Utils.findRequiredViewAsType(source, R.id.sleep_from, "field 'sleepFrom'", TextView.class);
    // 睡眠数据创建时间文本
    target.sleepCreateTime = Utils.findRequiredViewAsType(source, R.id.sleep_create_time, "field 'sleepCreateTime'", TextView.class);
    // 睡眠布局容器必选视图
    view = Utils.findRequiredView(source, R.id.sleep_layout, "field 'sleepLayout' and method 'onViewClicked'");
    // 睡眠布局容器（类型转换为LinearLayout）
    target.sleepLayout = Utils.castView(view, R.id.sleep_layout, "field 'sleepLayout'", LinearLayout.class);
    // 缓存睡眠布局视图，用于点击事件绑定
    sleepLayoutView = view;
    // 绑定睡眠布局的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Lookups run top to bottom and stop at the first missing or mistyped id. If a later section
      // such as walk or temp fails, the sections before it stay bound and keep their listeners.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // ==================== 步行相关视图绑定 ====================
    // 步行检测结果文本
    target.walkResult = Utils.findRequiredViewAsType(source, R.id.walk_result, "field 'walkResult'", TextView.class);
    // 步行评估标准文本
    target.walkStand = Utils.findRequiredViewAsType(source, R.id.walk_stand, "field 'walkStand'", TextView.class);
    // 步行步数文本
    target.walkStepTxt = Utils.findRequiredViewAsType(source, R.id.walk_step_txt, "field 'walkStepTxt'", TextView.class);
    // 步行数据来源文本
    target.walkFrom = Utils.findRequiredViewAsType(source, R.id.walk_from, "field 'walkFrom'", TextView.class);
    // 步行数据创建时间文本
    target.walkCreateTime = Utils.findRequiredViewAsType(source, R.id.walk_create_time, "field 'walkCreateTime'", TextView.class);
    // 步行布局容器必选视图
    view = Utils.findRequiredView(source, R.id.walk_layout, "field 'walkLayout' and method 'onViewClicked'");
    // 步行布局容器（类型转换为LinearLayout）
    target.walkLayout = Utils.castView(view, R.id.walk_layout, "field 'walkLayout'", LinearLayout.class);
    // 缓存步行布局视图，用于点击事件绑定
    walkLayoutView = view;
    // 绑定步行布局的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The listener receives the walk_layout view itself, so onViewClicked gets the same View
      // instance that is stored in walkLayoutView and target.walkLayout.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // ==================== 体温相关视图绑定 ====================
    // 体温检测结果文本
    target.tempResult = Utils.findRequiredViewAsType(source, R.id.temp_result, "field 'tempResult'", TextView.class);
    // 体温评估标准文本
    target.tempStand = Utils.findRequiredViewAsType(source, R.id.temp_stand, "field 'tempStand'", TextView.class);
    // 体温数值文本
    target.tempTxt = Utils.findRequiredViewAsType(source, R.id.temp_txt, "field 'tempTxt'", TextView.class);
    // 体温数据来源文本
    target.tempFrom = Utils.findRequiredViewAsType(source, R.id.temp_from, "field 'tempFrom'", TextView.class);
    // 体温检测时间文本
    target.tempTime = Utils.findRequiredViewAsType(source, R.id.temp_time, "field 'tempTime'", TextView.class);
    // 体温布局容器必选视图
    view = Utils.findRequiredView(source, R.id.temp_layout, "field 'tempLayout' and method 'onViewClicked'");
    // 体温布局容器（类型转换为LinearLayout）
    target.tempLayout = Utils.castView(view, R.id.temp_layout, "field 'tempLayout'", LinearLayout.class);
    // 缓存体温布局视图，用于点击事件绑定
    tempLayoutView = view;
    // 绑定体温布局的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // This is the last metric section that has a click listener. The hip-line, constitution and
      // conclusion containers bound below are only assigned to fields, so unbind has no listener
      // to detach for them.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // ==================== 臀围相关视图绑定 ====================
    // 臀围文本1
    target.hipLineTxt1 = Utils.findRequiredViewAsType(source, R.id.hip_line_txt1, "field 'hipLineTxt1'", TextView.class);
    // 臀围文本2
    target.hipLineTxt2 = Utils.findRequiredViewAsType(source, R.id.hip_line_txt2, "field 'hipLineTxt2'", TextView.class);
    // 臀围布局容器（无点击事件）
    target.hipLineLayout = Utils.findRequiredViewAsType(source, R.id.hip_line_layout, "field 'hipLineLayout'", LinearLayout.class);

    // ==================== 中医体质相关视图绑定 ====================
    // 阳虚体质文本
    target.yangxun = Utils.findRequiredViewAsType(source, R.id.yangxun, "field 'yangxun'", TextView.class);
    // 阴虚体质文本
    target.yinxu = Utils.findRequiredViewAsType(source, R.id.yinxu, "field 'yinxu'", TextView.class);
    // 痰湿体质文本
    target.tanshi = Utils.findRequiredViewAsType(source, R.id.tanshi, "field 'tanshi'", TextView.class);
    // 湿热体质文本
    target.shire = Utils.findRequiredViewAsType(source, R.id.shire, "field 'shire'", TextView.class);
    // 血瘀体质文本
    target.xueyu = Utils.findRequiredViewAsType(source, R.id.xueyu, "field 'xueyu'", TextView.class);
    // 特禀体质文本
    target.tebing = Utils.findRequiredViewAsType(source, R.id.tebing, "field 'tebing'", TextView.class);
    // 气郁体质文本
    target.qiyu = Utils.findRequiredViewAsType(source, R.id.qiyu, "field 'qiyu'", TextView.class);
    // 气虚体质文本
    target.qixu = Utils.findRequiredViewAsType(source, R.id.qixu, "field 'qixu'", TextView.class);
    // 平和体质文本
    target.pinghe = Utils.findRequiredViewAsType(source, R.id.pinghe, "field 'pinghe'", TextView.class);
    // 体质识别布局容器（无点击事件）
    target.identifyLayout = Utils.findRequiredViewAsType(source, R.id.identify_layout, "field 'identifyLayout'", LinearLayout.class);

    // ==================== 去检查按钮绑定 ====================
    // 去检查按钮必选视图
    view = Utils.findRequiredView(source, R.id.to_exam, "field 'toExam' and method 'onViewClicked'");
    // 去检查按钮（类型转换为TextView）
    target.toExam = Utils.castView(view, R.id.to_exam, "field 'toExam'", TextView.class);
    // 缓存去检查按钮视图，用于点击事件绑定
    toExamView = view;
    // 绑定去检查按钮的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The exam button is cast to TextView, not LinearLayout. If the layout placed another type
      // at to_exam, castView would throw before this listener is installed.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // ==================== 结论布局绑定 ====================
    // 结论布局容器（无点击事件）
    target.conclusionLayout = Utils.findRequiredViewAsType(source, R.id.conclusion_layout, "field 'conclusionLayout'", LinearLayout.class);

    // ==================== 标题栏按钮绑定 ====================
    // 标题栏左侧图片按钮
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    // 缓存标题栏左侧图片视图，用于点击事件绑定
    titleLeftImgView = view;
    // 绑定标题栏左侧图片按钮的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The four title-bar views are bound for the click method only, and no activity field
      // receives them. The View kept in titleLeftImgView and the other three title fields is the
      // only reference this binding holds for detaching their listeners.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // 标题栏左侧文字按钮
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    // 缓存标题栏左侧文字按钮视图，用于点击事件绑定
    titleLeftButView = view;
    // 绑定标题栏左侧文字按钮的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // A missing title_left_but id throws like any required field lookup, so the layout used with
      // this activity must contain all four title-bar ids.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // 标题栏右侧图片按钮
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    // 缓存标题栏右侧图片视图，用于点击事件绑定
    titleRightImgView = view;
    // 绑定标题栏右侧图片按钮的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each listener is installed only after its lookup succeeds. If a later lookup throws, the
      // constructor never returns an object, so the listeners already set have no binding through
      // which unbind could remove them.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });

    // 标题栏右侧文字按钮
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    // 缓存标题栏右侧文字按钮视图，用于点击事件绑定
    titleRightButView = view;
    // 绑定标题栏右侧文字按钮的点击事件（防抖处理）
    view.setOnClickListener(new DebouncingOnClickListener() {
      // This right title-bar text button is the last view bound. Once the constructor returns, all
      // twelve listener-holding fields are non-null, and unbind relies on that when it calls
      // setOnClickListener(null) on each without a check.
      @Override
      public void doClick(View v) {
        // 将点击事件转发给当前Activity处理
        target.onViewClicked(v);
      }
    });
  }

  /**
   * 解绑所有视图和事件的方法
   * 作用：解除 ButterKnife 对 Activity 的视图绑定和点击事件绑定
   */
  @Override
  @CallSuper
  public void unbind() {
    // 缓存当前绑定目标（用于后续空值判断）
    BaseAgentReportActivity target = this.target;
    // 防止重复解绑：若已解绑则抛异常
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // 标记绑定目标为 null
    this.target = null;

    // ==================== 解绑成员变量 ====================
    // 页面滚动容器（ScrollView）
    target.scrollview = null;
    // 检测结果容器布局
    target.resultLayout = null;
    // 标签流式布局容器
    target.mFlowLayout = null;
    // 自定义项目容器布局
    target.llCustomItem = null;
    // 横向滚动列表（RecyclerView）
    target.horizontallistview = null;
    // 日期选择布局容器
    target.selectDateLayout = null;
    // 底部视图
    target.bottomView = null;
    // 底部提示文本
    target.bottomText = null;
    // 血压相关视图（结果、标准、数值、来源、时间、布局容器）
    target.bloodPressResult = null;
    // Each activity field the constructor assigns is set back to null here. A field added to one
    // method but not the other either keeps pointing at the old view after unbind or is never
    // bound.
    target.bloodPressStand = null;
    target.highBloodPressTxt = null;
    target.lowBloodPressTxt = null;
    target.bloodPressFrom = null;
    target.bloodPressTime = null;
    // bloodPressLayout shares its View with bloodPressLayoutView. Nulling the activity field does
    // not detach the listener; that happens only in the listener section below.
    target.bloodPressLayout = null;
    // 血糖相关视图
    target.bloodSugarResult = null;
    // These writes go through the local copy of target taken before this.target was cleared, so
    // they still reach the activity.
    target.bloodSugarStand = null;
    target.bloodSugarTxt = null;
    target.bloodSugarFrom = null;
    target.bloodSugarTime = null;
    target.bloodSugarLayout = null;
    // 心率相关视图
    target.heartRateResult = null;
    // After unbind these activity fields are null, so any activity code that touches heartRateTxt
    // or its neighbours afterwards gets a NullPointerException.
    target.heartRateStand = null;
    target.heartRateTxt = null;
    target.heartRateFrom = null;
    target.heartRateTime = null;
    target.heartRateLayout = null;
    // BMI 相关视图
    target.bodyBmiResult = null;
    target.bodyBmiStand = null;
    target.bodyBmiWeightTxt = null;
    target.bodyBMITxt = null;
    target.bodyBmiFrom = null;
    target.bodyBmiTime = null;
    // The BMI group has seven fields, including separate weight and BMI value texts, and all seven
    // are cleared to match the constructor.
    target.bodyBmiLayout = null;
    // 睡眠相关视图
    target.sleepResult = null;
    // The sleep group has seven fields, with hour and minute texts counted separately, matching
    // the seven assignments in the constructor.
    target.sleepStand = null;
    target.sleepHourTxt = null;
    target.sleepMinuteTxt = null;
    target.sleepFrom = null;
    target.sleepCreateTime = null;
    target.sleepLayout = null;
    // 步行相关视图
    target.walkResult = null;
    target.walkStand = null;
    target.walkStepTxt = null;
    target.walkFrom = null;
    target.walkCreateTime = null;
    // The walk group has a single value text, walkStepTxt, so it clears six fields rather than
    // seven.
    target.walkLayout = null;
    // 体温相关视图
    target.tempResult = null;
    target.tempStand = null;
    target.tempTxt = null;
    target.tempFrom = null;
    target.tempTime = null;
    // tempLayout closes the seven metric groups. Each group ends with its layout, which is the
    // view that carries the click listener.
    target.tempLayout = null;
    // 臀围相关视图
    target.hipLineTxt1 = null;
    // The hip-line fields never had a listener, so nothing for them appears in the listener
    // section below.
    target.hipLineTxt2 = null;
    target.hipLineLayout = null;
    // 中医体质相关视图
    target.yangxun = null;
    // The nine constitution text views and identifyLayout are cleared in the same order they were
    // bound.
    target.yinxu = null;
    target.tanshi = null;
    target.shire = null;
    target.xueyu = null;
    target.tebing = null;
    target.qiyu = null;
    target.qixu = null;
    target.pinghe = null;
    // After identifyLayout, only toExam and conclusionLayout remain among the activity fields.
    // After them, only the twelve listener views held by this class are left to release.
    target.identifyLayout = null;
    // 去检查按钮
    target.toExam = null;
    // 结论布局容器
    target.conclusionLayout = null;

    // ==================== 解绑点击事件监听器 ====================
    // 移除血压布局的点击监听
    bloodPressLayoutView.setOnClickListener(null);
    // 置空血压布局视图引用
    bloodPressLayoutView = null;
    // 移除血糖布局的点击监听
    bloodSugarLayoutView.setOnClickListener(null);
    // 置空血糖布局视图引用
    bloodSugarLayoutView = null;
    // 移除心率布局的点击监听
    heartRateLayoutView.setOnClickListener(null);
    // 置空心率布局视图引用
    heartRateLayoutView = null;
    // 移除 BMI 布局的点击监听
    bodyBmiLayoutView.setOnClickListener(null);
    // 置空 BMI 布局视图引用
    bodyBmiLayoutView = null;
    // 移除睡眠布局的点击监听
    sleepLayoutView.setOnClickListener(null);
    // 置空睡眠布局视图引用
    sleepLayoutView = null;
    // 移除步行布局的点击监听
    walkLayoutView.setOnClickListener(null);
    // 置空步行布局视图引用
    walkLayoutView = null;
    // 移除体温布局的点击监听
    tempLayoutView.setOnClickListener(null);
    // 置空体温布局视图引用
    tempLayoutView = null;
    // 移除去检查按钮的点击监听
    toExamView.setOnClickListener(null);
    // 置空去检查按钮视图引用
    toExamView = null;
    // 移除标题栏左侧图片按钮的点击监听
    titleLeftImgView.setOnClickListener(null);
    // 置空标题栏左侧图片视图引用
    titleLeftImgView = null;
    // 移除标题栏左侧文字按钮的点击监听
    titleLeftButView.setOnClickListener(null);
    // 置空标题栏左侧文字按钮视图引用
    titleLeftButView = null;
    // 移除标题栏右侧图片按钮的点击监听
    titleRightImgView.setOnClickListener(null);
    // 置空标题栏右侧图片视图引用
    titleRightImgView = null;
    // 移除标题栏右侧文字按钮的点击监听
    titleRightButView.setOnClickListener(null);
    // 置空标题栏右侧文字按钮视图引用
    titleRightButView = null;
  }
}
