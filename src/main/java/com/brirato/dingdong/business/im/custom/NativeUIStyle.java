/*
 * Builds the body list and the button row of a card message in style 1. buildTextBodyData shows
 * body items vertically through BodyAdapter. buildButtonData lays out one equally wide button per
 * description in a single grid row. Both set a new adapter and layout manager on each call, but
 * add their item decoration only when none exists, so rebinding a recycled card does not stack
 * spacing.
 */
package com.brirato.dingdong.business.im.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.brirato.dingdong.util.SkinUtil;
import com.taltatia.library_base.component.GirdSpacingItemDecorationPlus;
import com.taltatia.library_base.component.SpacesItemDecoration;
import com.taltatia.library_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NativeUIStyle {
    public static class Style1 {


        public static void buildTextBodyData(RecyclerView rvBody, CardMessageBaseDrawer.BodyItem... bodyItems) {
            // A null array hides the list; a non-null one, even an empty one, does not set
            // visibility back, so the list stays as it was.
            if(bodyItems == null) {
                rvBody.setVisibility(View.GONE);
                return;
            }
            Context ctx = MainModuleInit.getApplication();

            // Arrays.asList wraps the array without copying, so the adapter's data is backed by
            // the caller's array.
            BodyAdapter adapter = new BodyAdapter(Arrays.asList(bodyItems));
            rvBody.setAdapter(adapter);
            LinearLayoutManager manager = new LinearLayoutManager(rvBody.getContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            rvBody.setLayoutManager(manager);

            if(rvBody.getItemDecorationCount() == 0)
                rvBody.addItemDecoration(new SpacesItemDecoration(ctx.getResources().getDimension(R.dimen.dp_6), false));

        }

        public static void buildButtonData(RecyclerView rvButtons, String... descriptions) {
            Context ctx = MainModuleInit.getApplication();

            List<ButtonAdapter.ButtonBean> buttonBeanList = new ArrayList<>();
            ButtonAdapter.ButtonBean buttonBean;
            for (int i = 0; i < descriptions.length; i++) {
                buttonBean = new ButtonAdapter.ButtonBean();
                buttonBean.setColor(SkinUtil.getMainColor());
                buttonBean.setDescription(descriptions[i]);
                // The text size is the sp_16 dimension in pixels, truncated to int.
                buttonBean.setTextSize((int) ctx.getResources().getDimension(R.dimen.sp_16));
                buttonBeanList.add(buttonBean);
            }

            // The span count equals the number of buttons, e.g. three descriptions give one row of
            // three equal cells; an empty array makes GridLayoutManager throw, since its span
            // count must be at least 1.
            GridLayoutManager manager = new GridLayoutManager(ctx, descriptions.length);
            ButtonAdapter adapter = new ButtonAdapter(buttonBeanList);
            rvButtons.setLayoutManager(manager);
            rvButtons.setAdapter(adapter);
            if (rvButtons.getItemDecorationCount() == 0) {
                int space = (int) ctx.getResources().getDimension(R.dimen.dp_15);//15dp
                // The divider is 1.5dp thick and drawn with a drawable that
                // CommonUtils.getSpaceDrawable builds from the 15dp space and the split-line
                // color.
                GirdSpacingItemDecorationPlus mSpacesItemDecoration = new GirdSpacingItemDecorationPlus((int) ctx.getResources().getDimension(R.dimen.dp_1_5), false);
                mSpacesItemDecoration.setDrawable(CommonUtils.getSpaceDrawable(space, space, ctx.getResources().getColor(R.color.split_line_color)));
                rvButtons.addItemDecoration(mSpacesItemDecoration);
            }
        }

    }
}
