/*
 * A bottom-tab item for the pagerbottomtabstrip BaseTabItem API that shows an icon, a title and an
 * unread badge, and plays a frame animation when selected. initialize must run before the tab is
 * first checked, because it loads the idle drawable and fills the shared one-shot animation with
 * tinted frames. setChecked swaps the icon between that animation and the idle drawable and
 * records the checked flag, which the drawable setters consult. Text colours are applied only
 * through setChecked, and the badge only through the message setters.
 */
package com.brirato.dingdong.main;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.main.R;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class ResizeAnimationItemView extends BaseTabItem {

    public boolean checked;

    public ImageView iconView;
    public TextView textView;
    public UnreadCountTextView messageCountView;


    /**
     * Both colours start at the same value, so selection leaves the text colour unchanged until a
     * setter supplies a different one.
     */
    public int textDefaultColor = 0x56000000;
    public int textCheckedColor = 0x56000000;


    public Drawable defaultDrawable;

    public AnimationDrawable animationDrawable = new AnimationDrawable();

    public ResizeAnimationItemView(Context context) {
        this(context, null);
    }

    public ResizeAnimationItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizeAnimationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates item_tab with attachToRoot true, which makes its views children of this item so
        // the findViewById calls that follow can resolve them.
        LayoutInflater.from(context).inflate(R.layout.item_tab, this, true);
        iconView = (ImageView) findViewById(R.id.ivIcon);
        textView = (TextView) findViewById(R.id.tvText);
        messageCountView = (UnreadCountTextView) findViewById(R.id.tvMessageCount);
    }

    public void initialize(@DrawableRes int defaultDrawableResId,
                           @DrawableRes List<Integer> animationDrawable,
                           String text) {

        defaultDrawable = ContextCompat.getDrawable(getContext(), defaultDrawableResId);
        // One-shot makes the animation run through its frames once and then stay on the last one.
        this.animationDrawable.setOneShot(true);

        // Each frame lasts 50 ms, so ten resource ids give a 500 ms animation. Ids whose drawable
        // loads as null are skipped, and calling this method again appends frames to the same
        // AnimationDrawable.
        for (int i = 0; i < animationDrawable.size(); i++) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), animationDrawable.get(i));
            if (drawable != null) {
                SkinUtil.setDrawableColor(drawable, SkinUtil.getMainColor());
                this.animationDrawable.addFrame(drawable, 50);
            }
        }

        textView.setText(text);
    }

    /**
     * 设置tab的文字
     */
    @Override
    public void setTitle(String title) {
        textView.setText(title);
    }

    /**
     * 获取设置的tab文字
     */
    @Override
    public String getTitle() {
        return textView.getText().toString();
    }


    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        // The selected drawable is shown only if the tab is already checked, and it is not stored,
        // so a later setChecked(true) shows the animation instead.
        if (checked) {
            iconView.setImageDrawable(selectedDrawable);
        }
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
        if (!checked) {
            iconView.setImageDrawable(defaultDrawable);
        }
    }

    /**
     * 设置tab文字被选中时的颜色
     */
    public void setTextCheckedColor(@ColorInt int color) {
        textCheckedColor = color;
    }

    /**
     * 设置tab文字未被选中时的颜色
     */
    public void setTextDefaultColor(@ColorInt int color) {
        textDefaultColor = color;
    }


    @Override
    public void setHasMessage(boolean hasMessage) {
        if (hasMessage) {
            messageCountView.setVisibility(VISIBLE);
        } else {
            // Hiding also clears the text, so setHasMessage(true) on its own later shows an empty
            // badge rather than a stale count.
            messageCountView.setVisibility(GONE);
            messageCountView.setText("");
        }
    }

    @Override
    public void setMessageNumber(int number) {
        if (number > 0) {
            setHasMessage(true);
            // Counts above 99 show "99+" at 8 dip and smaller counts show the number at 10 dip;
            // for example, 150 gives "99+" and 7 gives "7". Zero or a negative count hides the
            // badge.
            if (number > 99){
                messageCountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                messageCountView.setText("99+");
            }else {
                messageCountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                messageCountView.setText(number + "");
            }
        } else {
            setHasMessage(false);
        }
    }


    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            // The animation is placed on the icon before start so the view drives its frames;
            // start replays a finished one-shot animation from its first frame.
            iconView.setImageDrawable(animationDrawable);
            animationDrawable.start();
            textView.setTextColor(textCheckedColor);
        } else {
            // The animation is stopped before the idle drawable replaces it on the icon.
            animationDrawable.stop();
            iconView.setImageDrawable(defaultDrawable);
            textView.setTextColor(textDefaultColor);
        }

        // The flag is updated only after the views, and setSelectedDrawable and setDefaultDrawable
        // read it to decide whether to show their drawable.
        this.checked = checked;
    }

}
