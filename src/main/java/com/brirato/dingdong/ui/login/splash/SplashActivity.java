/*
 * Shows a three-page guide screen, stores a "guidance_tag" flag in MMKV, and sizes the third
 * page's image and register button to the screen. initView sets up the alphaview with the three
 * layouts, hides its indicator points and sends the skip and register clicks to this activity.
 * onClick sends all four of those ids through onBackPressed, which opens the login route and
 * finishes the activity.
 */
package com.brirato.dingdong.ui.login.splash;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivitySplshBinding;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_net.utils.MmkvHelper;

public class SplashActivity extends IBaseActivity<ActivitySplshBinding> implements View.OnClickListener {
    //引导图布局
    private Integer[] Layouts = {R.layout.splash_activity_layone,
            R.layout.splash_activity_laytwo,
            R.layout.splash_activity_laythree};

    //引导图在每个布局中的位置
    private Integer[] strings = {0, 0, 0};

    // 图片高/宽的比值
    private float imageRadio;
    // 注册按钮在图片内的位置比
    private float buttonPosition;
    // 注册按钮的高在图片内的占比
    private float buttonHeight;

    /**
     * These fixed ratios drive the sizing in initView: imageRadio is the image's height divided by
     * its width, and the other two are fractions of the image height.
     */
    public SplashActivity() {
        // 引导页图片的高宽比
        this.imageRadio = 2.165f;
        // 引导页注册按钮的底边据底部水平距离在图片高的占比
        this.buttonPosition = 0.0853f;
        // 引导页注册按钮高在图片高的占比
        this.buttonHeight = 0.0484f;
    }

    @Override
    protected boolean autoCheckPermission() {
        return false;
    }

    @Override
    public void onClick(View v) {
        //防止重复点击
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The three skip ids and the register id share one action, so leaving the guide always
        // goes through onBackPressed and the login navigation lives in one place.
        switch (v.getId()) {
            case R.id.tv_skip1:
            case R.id.tv_skip2:
            case R.id.tv_skip3:
            case R.id.regist:
                onBackPressed();
                break;
        }
    }

    @Override
    public ActivitySplshBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySplshBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // The flag is written while the guide is being built, before any button is pressed, so it
        // is already stored however the user leaves.
        MmkvHelper.getInstance().getMmkv().encode("guidance_tag", true);
        //设置引导图标的相对位置,居中
        viewBinding.alphaview.setPointGravity(Gravity.CENTER);
        //设置不显示图标位置
        viewBinding.alphaview.setPointVisbile(View.GONE);
        //设置引导页布局以及控件位置
        viewBinding.alphaview.setData(strings, Layouts);
        //设置引导页跳过按钮事件以及控件
        viewBinding.alphaview.setSplashItemOnClick(this, R.layout.splash_activity_layone, R.id.tv_skip1);
        viewBinding.alphaview.setSplashItemOnClick1(this, R.layout.splash_activity_laytwo, R.id.tv_skip2);
        viewBinding.alphaview.setSplashItemOnClick2(this, R.layout.splash_activity_laythree, R.id.tv_skip3, R.id.regist);
        // Example: on a 1080x2400 screen r is about 2.222 and r / 2.165 is about 1.026, so the
        // image takes width 1080 and height (int)(1080*2.165)=2338. On a 1080x1920 screen r is
        // about 1.778, so it takes height 1920 and width (int)(1920/2.165)=886.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        float r = (float) height / (float) width;
        View iv = viewBinding.alphaview.getViewById(R.id.iv_splash3);
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        // The image is fitted to the screen width when the screen is taller than the image's
        // ratio, and to the screen height otherwise. Either way the ratio stays 2.165 and the
        // other side comes out no larger than the screen.
        if (r / imageRadio > 1) {
            lp.width = width;
            lp.height = (int) (width * imageRadio);
        } else {
            lp.height = height;
            lp.width = (int) (height / imageRadio);
        }
        iv.setLayoutParams(lp);
        TextView regist = (TextView) viewBinding.alphaview.getViewById(R.id.regist);
        // The cast requires the button's parent layout to supply margin-capable layout params.
        ViewGroup.MarginLayoutParams rp = (ViewGroup.MarginLayoutParams) regist.getLayoutParams();
        // The button is placed from the scaled image height, not the screen height. With height
        // 2338 the bottom margin is (int)(2338*0.0853)=199, the button height is
        // (int)(2338*0.0484)=113, and the text size is 56.5 px.
        rp.bottomMargin = (int) (lp.height * buttonPosition);
        rp.height = (int) (lp.height * buttonHeight);
        // The text size is set in raw pixels as half the button height, so the label scales with
        // the button.
        regist.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (rp.height * 0.5));
        regist.setLayoutParams(rp);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling the login route is opened, and finish() then closes this
        // activity so the guide is not returned to.
        super.onBackPressed();
        ARouter.getInstance().build("/loginAndRegister/login").navigation();
        finish();
    }

}
