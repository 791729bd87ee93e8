/*
 * Guide screen with three swipeable layouts. The skip buttons, the register button and back all
 * lead to the necessary check instead of closing the screen. When the presenter approves and is
 * not retrying, onApproved opens the login page and finishes. initView also scales the third
 * page's image to a fixed height to width ratio of 2.165 and sizes the register button in
 * proportion to it.
 */
package com.brirato.dingdong.main.ui;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.NecessaryMVPView;
import com.brirato.dingdong.biz.presenter.NecessaryPresenterImpl;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.main.R;
import com.brirato.dingdong.main.databinding.ActivitySplshBinding;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.network.bean.SchoolColorRes;
import com.taltatia.library_net.utils.MmkvHelper;

@Route(path = "/Splash/splsh")
public class SplashActivity extends IBaseActivity<ActivitySplshBinding> implements View.OnClickListener, NecessaryMVPView {

  /**
   * Both arrays have three entries, one per guide layout, and are passed together to setData.
   */
  public final Integer[] layoutIds = new Integer[]{R.layout.splash_activity_layone, R.layout.splash_activity_laytwo, R.layout.splash_activity_laythree};
  public final Integer[] defaultValues = new Integer[]{0, 0, 0};
  public NecessaryPresenterImpl necessaryPresenter = new NecessaryPresenterImpl();

  @Override
  public boolean autoCheckPermission() {
    return false;
  }

  @Override
  public ActivitySplshBinding getViewBinding(LayoutInflater layoutInflater) {
    return ActivitySplshBinding.inflate(layoutInflater);
  }

  @Override
  public void initView() {
    necessaryPresenter.onAttach(this);

    // The guide is marked as shown as soon as it is set up, before the user leaves it.
    MmkvHelper.getInstance().getMmkv().encode("guidance_tag", true);
    viewBinding.alphaview.setPointGravity(Gravity.CENTER);
    viewBinding.alphaview.setPointVisbile(View.GONE);
    viewBinding.alphaview.setData(defaultValues, layoutIds);
    viewBinding.alphaview.setSplashItemOnClick(this, R.layout.splash_activity_layone, R.id.tv_skip1);
    viewBinding.alphaview.setSplashItemOnClick1(this, R.layout.splash_activity_laytwo, R.id.tv_skip2);
    viewBinding.alphaview.setSplashItemOnClick2(this, R.layout.splash_activity_laythree, new int[]{R.id.tv_skip3, R.id.regist});
    // The register button lives in the third layout, so it is looked up through the guide view.
    TextView button = (TextView) viewBinding.alphaview.getViewById(R.id.regist);

    button.setBackground(SkinUtil.getHoleButtonDrawable(getActivityContext(), R.drawable.shape_bg_solid_white_radius12_stroken1_maincolor));

    int width = ScreenUtils.getAppScreenWidth();
    int height = ScreenUtils.getAppScreenHeight();
    View v = viewBinding.alphaview.getViewById(R.id.iv_splash3);
    ViewGroup.LayoutParams lp = v.getLayoutParams();

    // Fits the image inside the screen at ratio 2.165. At 1080x2400 the ratio is 2.22, so the
    // width stays 1080 and the height becomes 2338. At 1080x1920 the ratio is 1.78, so the height
    // stays 1920 and the width becomes 886.
    if (height / (width * 1.0f) > 2.165f) {
      lp.width = width;
      lp.height = (int) (width * 2.165f);
    } else {
      lp.height = height;
      lp.width = (int) (height / 2.165f);
    }
    v.setLayoutParams(lp);

    //计算按钮位置
    ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
    // Button margin, height and text size follow the scaled image height. For 2338 px that gives a
    // margin of 199, a height of 113 and a text size of 56.5 px.
    lp2.bottomMargin = (int) (lp.height * 0.0853f);
    lp2.height = (int) (lp.height * 0.0484f);
    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (lp2.height * 0.5));
    button.setLayoutParams(lp2);
  }

  @Override
  public void isEasy() {

  }

  @Override
  public void onApproved() {
    // While the presenter is retrying, approval does not navigate; login opens only on a non-retry
    // approval.
    if (!necessaryPresenter.isRetry()) {
      ARouter.getInstance().build("/loginAndRegister/login").navigation();
      SplashActivity.this.finish();
    }
  }


  @Override
  public void onBackPressed() {
    // The default back handling is not called, so back never simply closes the guide; it starts
    // the necessary check.
    necessaryPresenter.checkNecessary();
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    // Rapid repeat taps are ignored, but the tap is still tracked below.
    if (!FastClickUtil.isFastClick()) {
      int i = view.getId();
      if (i == R.id.regist || i == R.id.tv_skip1 || i == R.id.tv_skip2 || i == R.id.tv_skip3) {
        onBackPressed();
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  //登录色值回调
  @Override
  public void getColorSuccess(@NonNull SchoolColorRes schoolColorRes) {

  }
}
