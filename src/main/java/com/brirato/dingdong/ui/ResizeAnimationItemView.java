/*
 * A bottom-tab item that shows an icon, a title and an unread badge. initialize loads the
 * unchecked icon and builds a frame animation from a list of drawable ids. setChecked then swaps
 * the icon between that animation and the default icon and switches the title color, while
 * setMessageNumber drives the badge through setHasMessage and caps the shown count.
 */
package com.brirato.dingdong.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.brirato.dingdong.R;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 指定tab图标及文字
 */
public class ResizeAnimationItemView extends BaseTabItem {
    private TextView tvText;
    private UnreadCountTextView tvMessageCount;
    private Drawable mDefaultDrawable;
    private Drawable mCheckedDrawable;
    private ImageView ivIcon;
    /**
     * Both title colors start at the same value, so checked and unchecked titles look alike until
     * setTextDefaultColor or setTextCheckedColor is called.
     */
    private int mDefaultTextColor = 0x56000000;
    private int mCheckedTextColor = 0x56000000;

    private boolean mChecked;
    /**
     * One instance is kept for the view's lifetime and reused by every setChecked call; it has no
     * frames until initialize adds them.
     */
    private AnimationDrawable animationDrawable = new AnimationDrawable();
    private List<Integer> animationList;


    public ResizeAnimationItemView(Context context) {
        this(context, null);
    }

    public ResizeAnimationItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ResizeAnimationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes this view the parent of the item layout, so the
        // findViewById lookups below search that layout.
        LayoutInflater.from(context).inflate(R.layout.item_tab, this, true);
        ivIcon = (ImageView) findViewById(R.id.ivIcon);
        tvText = (TextView) findViewById(R.id.tvText);
        tvMessageCount = findViewById(R.id.tvMessageCount);
    }

    //初始化传的参数
    public void initialize(int iconEtf, List<Integer> animationList, String text) {
        mDefaultDrawable = ContextCompat.getDrawable(getContext(), iconEtf);
        this.animationList = animationList;
        // One-shot means the animation stops on its last frame instead of looping while the tab
        // stays checked.
        animationDrawable.setOneShot(true);
        // Each id becomes a 50 ms frame, so 8 ids give a 400 ms animation; frames are appended to
        // the shared field, so a second call adds to those already there.
        for (int i = 0; i < animationList.size(); i++) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), animationList.get(i));
            animationDrawable.addFrame(drawable, 50);
        }
        tvText.setText(text);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            // A checked tab shows the animation, not mCheckedDrawable, so a selected drawable set
            // earlier is replaced here.
            ivIcon.setImageDrawable(animationDrawable);
            animationDrawable.start();
            tvText.setTextColor(mCheckedTextColor);
        } else {
            animationDrawable.stop();
            ivIcon.setImageDrawable(mDefaultDrawable);
            tvText.setTextColor(mDefaultTextColor);
        }
        mChecked = checked;
    }

    @Override
    public void setMessageNumber(int number) {
        if (number > 0) {
            setHasMessage(true);
            // Counts above 99 read "99+" at the smaller sp_8 size: 150 shows "99+", while 42 shows
            // "42" at sp_10.
            if (number > 99) {
                tvMessageCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_8));
                tvMessageCount.setText("99+");
            } else {
                tvMessageCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_10));
                tvMessageCount.setText(number + "");
            }
        } else {
            setHasMessage(false);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        if (hasMessage) {
            tvMessageCount.setVisibility(View.VISIBLE);
        } else {
            tvMessageCount.setVisibility(View.GONE);
            // Clearing the text keeps an old count from showing if the badge is made visible again
            // before a new number is set.
            tvMessageCount.setText("");
        }
    }

    @Override
    public void setTitle(String title) {
        tvText.setText(title);
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        mDefaultDrawable = defaultDrawable;
        if (!mChecked) {
            ivIcon.setImageDrawable(defaultDrawable);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        mCheckedDrawable = selectedDrawable;
        if (mChecked) {
            ivIcon.setImageDrawable(selectedDrawable);
        }
    }

    @Override
    public String getTitle() {
        return tvText.getText().toString();
    }


    public void setTextDefaultColor(int defaultColor) {
        mDefaultTextColor = defaultColor;
    }


    public void setTextCheckedColor(int checkedColor) {
        mCheckedTextColor = checkedColor;
    }
}
