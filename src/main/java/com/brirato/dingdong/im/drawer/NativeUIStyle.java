/*
 * Fills the RecyclerViews of a message card: the bottom button row, and the middle body list in
 * either a file-list or a plain-text layout. Each builder replaces the view's adapter and layout
 * manager on every call, but adds item decorations only when the view has none, so a view that is
 * bound again does not collect duplicate spacing. The body builders hide the list when given a
 * null array. The file-list builder also attaches one shared touch listener that keeps vertical
 * drags inside the list.
 */
package com.brirato.dingdong.im.drawer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.im.ImModuleInit;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer;
import com.brirato.dingdong.im.widget.ChildCountLinearLayoutManager;
import com.brirato.dingdong.im.widget.JiBeiFileItemDecoration;
import com.brirato.dingdong.im.widget.VerticalScrollBarDecoration;
import com.taltatia.library_base.component.GirdSpacingItemDecorationPlus;
import com.taltatia.library_base.component.SpacesItemDecoration;
import com.taltatia.library_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * im模块自定义消息原生UI封装类
 */
public class NativeUIStyle {

    //样式一 顶部标题 中部图片+文字 底部文字按钮
    public static class Style1 {

        /**
         * A single instance is shared by every file-list RecyclerView. On each move event it asks
         * the parent not to intercept, so a drag inside the nested list scrolls that list instead
         * of the chat view around it. Returning false leaves the gesture to the RecyclerView's own
         * handling.
         */
        private static final RecyclerView.OnItemTouchListener DISALLOW_PARENT_INTERCEPT_LISTENER = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };

        //构建底部按钮数据
        public static void buildButtonData(RecyclerView recyclerView, String... buttonTexts) {
            // Uses the application context, so the dimensions and colors below come from
            // application resources rather than from the view's own context.
            Context context = ImModuleInit.Companion.getApplication();
            List<ButtonAdapter.ButtonBean> buttonBeans = new ArrayList<>();
            // Each text becomes one button bean with the skin's main color. getDimension returns
            // pixels as a float, and the cast to int truncates them.
            for (int i = 0; i < buttonTexts.length; i++) {
                ButtonAdapter.ButtonBean buttonBean = new ButtonAdapter.ButtonBean();
                buttonBean.setColor(SkinUtil.getMainColor());
                buttonBean.setDescription(buttonTexts[i]);
                buttonBean.setTextSize((int) context.getResources().getDimension(R.dimen.sp_16));
                buttonBeans.add(buttonBean);
            }
            // One span per text puts all buttons on a single row; for example, three texts give
            // three equal columns. An empty array would give a span count of 0, which
            // GridLayoutManager rejects, so callers must pass at least one text.
            GridLayoutManager buttonLayoutManager = new GridLayoutManager(context, buttonTexts.length);
            ButtonAdapter buttonAdapter = new ButtonAdapter(buttonBeans);
            recyclerView.setLayoutManager(buttonLayoutManager);
            recyclerView.setAdapter(buttonAdapter);
            // Decorations stay on the view across adapter changes, so they are added only on first
            // use. The divider drawable is dp_15 square in the split line color, and the spacing
            // is dp_1_5.
            if (recyclerView.getItemDecorationCount() == 0) {
                int spaceWidth = (int) context.getResources().getDimension(R.dimen.dp_15);
                GirdSpacingItemDecorationPlus buttonItemDecoration = new GirdSpacingItemDecorationPlus((int) context.getResources().getDimension(R.dimen.dp_1_5), false);
                buttonItemDecoration.setDrawable(CommonUtils.getSpaceDrawable(spaceWidth, spaceWidth, context.getResources().getColor(R.color.split_line_color)));
                recyclerView.addItemDecoration(buttonItemDecoration);
            }
        }

        //构建中部即基贝云存数据
        public static void buildJiBeiFileBodyData(RecyclerView recyclerView, CardMessageBaseDrawer.BodyItem... bodyItems) {
            // A null varargs array hides the list. An empty array still shows it, with no rows.
            if (bodyItems == null) {
                recyclerView.setVisibility(View.GONE);
                return;
            }
            BodyAdapter bodyAdapter = new BodyAdapter(Arrays.asList(bodyItems));
            recyclerView.setAdapter(bodyAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            ChildCountLinearLayoutManager customLayoutManager = new ChildCountLinearLayoutManager(recyclerView.getContext());
            customLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(customLayoutManager);
            // The listener is a shared constant, so removing it first keeps a second call on the
            // same view from registering it twice.
            recyclerView.removeOnItemTouchListener(DISALLOW_PARENT_INTERCEPT_LISTENER);
            recyclerView.addOnItemTouchListener(DISALLOW_PARENT_INTERCEPT_LISTENER);
            // The file-row decoration and the scroll bar decoration are added together, and only
            // when the view has no decorations yet.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new JiBeiFileItemDecoration());
                recyclerView.addItemDecoration(new VerticalScrollBarDecoration());
            }
        }

        //构建中部文字数据
        public static void buildTextBodyData(RecyclerView recyclerView, CardMessageBaseDrawer.BodyItem... bodyItems) {
            // Follows the same null rule as the file-list builder, but uses a plain
            // LinearLayoutManager and adds no touch listener.
            if (bodyItems == null) {
                recyclerView.setVisibility(View.GONE);
                return;
            }
            recyclerView.setVisibility(View.VISIBLE);
            Context context = ImModuleInit.Companion.getApplication();
            BodyAdapter bodyAdapter = new BodyAdapter(Arrays.asList(bodyItems));
            recyclerView.setAdapter(bodyAdapter);
            LinearLayoutManager customLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            customLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(customLayoutManager);
            // A dp_6 gap between rows is added only once per view.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpacesItemDecoration(context.getResources().getDimension(R.dimen.dp_6), false));
            }
        }

    }

}
