/*
 * Stateless static helpers that are used independently of one another. The span methods find
 * substrings with Utils.StringUtil.find and mark each match. The list helpers build new outer
 * lists around the caller's data.
 */
package com.brirato.dingdong.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.common.R;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.config.ValueKeyConfig;
import com.taltatia.library_net.core.UserInfo;
import com.taltatia.library_net.network.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DingDongUtil {
    /**
     * Returns false with a toast for null, for appStatus 1, and for entries that have only a PC
     * link; an entry with neither link passes.
     */
    public static boolean appCanClick(AppInfoBean appInfoBean) {
        if(appInfoBean == null){
            ToastUtil.show("暂无此功能");
            return false;
        }
        if (appInfoBean.getAppStatus() == 1) {
            ToastUtil.show(R.string.app_is_disable2);
            return false;
        } else if (TextUtils.isEmpty(appInfoBean.getMobileLink()) && !TextUtils.isEmpty(appInfoBean.getPcLink())) {
            ToastUtil.show(R.string.app_is_pc);
            return false;
        }
        return true;
    }

    public static CopyOnWriteArrayList<List<AppInfoBean>> addEdit(List<List<AppInfoBean>> copyData) {
        CopyOnWriteArrayList<List<AppInfoBean>> data = new CopyOnWriteArrayList<>();
        if (copyData != null) {
            // The outer list is new, but the inner lists are the caller's own objects, so the
            // caller's groups also gain the 添加 entry, and each inner list must accept add.
            data.addAll(copyData);
            for (int i = 0; i < data.size(); i++) {
                AppInfoBean appInfoBean = new AppInfoBean();
                appInfoBean.setAppName("添加");
                data.get(i).add(appInfoBean);
            }
        }
        return data;
    }


    public static String getShowName(UserInfo userInfo) {
        if (null == userInfo) {
            return "";
        }
        // Precedence is nickname, then username, then businessId: with username set and nickname
        // empty, the username is returned.
        String username = userInfo.getBusinessId();
        if (!TextUtils.isEmpty(userInfo.getUsername())) {
            username = userInfo.getUsername();
        }
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            username = userInfo.getNickName();
        }
        return username;
    }

    /*
     * 判断微信客户端是否已安装
     * */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        // Asks the SDK first; if it reports no client, it scans installed packages for
        // com.tencent.mm and returns true on a match.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, ValueKeyConfig.WX_APP_ID);
        boolean result = iwxapi.isWXAppInstalled() && iwxapi.isWXAppInstalled();
        if (!result) {
            PackageManager packageManager = context.getPackageManager();//获取packagemanager
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                        return true;
                    }
                }
            }
            return false;
        }
        return result;
    }

    public static void setSmallSizeText(TextView view, String text, String desc) {
        if (text == null) {
            return;
        }
        // Spans are laid on the view's current text while positions come from text, so text must
        // match what the view shows or the ranges may fall outside it.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(view.getText());

        if (!TextUtils.isEmpty(desc)) {
            ArrayList<Integer> pos = Utils.StringUtil.find(text, desc);
            // For text "12 items" and desc "items", one span covers 3 to 8 at the sp_14 dimension
            // in pixels.
            for (int start : pos) {
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) view.getResources().getDimension(R.dimen.sp_14)), start, desc.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        }
        view.setText(spannableStringBuilder);
    }

    /**
     * 高亮显示关键字
     */
    public static void setHighlightText(TextView view, String text, List<String> desc) {
        if (text == null) {
            return;
        }
        if (desc != null) {
            SpannableStringBuilder spannableStringBuilder;
            // An existing SpannableStringBuilder is edited in place, so earlier spans such as the
            // small-size ones are kept; otherwise a new builder is made from text.
            if (view.getText() instanceof SpannableStringBuilder) {
                spannableStringBuilder = (SpannableStringBuilder) view.getText();
            } else {

                spannableStringBuilder = new SpannableStringBuilder(text);
            }

            for (String str : desc) {
                // Empty keywords are skipped; each match of the others gets the skin's main
                // colour.
                if (!TextUtils.isEmpty(str)) {

                    ArrayList<Integer> pos = Utils.StringUtil.find(text, str);
                    for (int start : pos) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(SkinUtil.getMainColor()), start, str.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                }
            }

            view.setText(spannableStringBuilder);
        } else {
            // With no keyword list, the text is shown plain.
            view.setText(text);
        }

    }

    /**
     * 数组分割
     *
     * @param list
     * @param size
     * @param <T>
     * @return
     */
    public static <T> ArrayList<ArrayList<T>> splitList(ArrayList<T> list, int size) {
        ArrayList<ArrayList<T>> lists = new ArrayList<>();
        int listSize = list.size();
        // Ceiling division: 10 items with size 3 give 4 pages of 3, 3, 3 and 1. An empty list
        // gives no pages, and size 0 throws ArithmeticException.
        int page = (listSize + (size - 1)) / size;// 页数

        for (int i = 0; i < page; i++) {
            List<T> subCourseList;
            int fromIndex = i * size;
            int toIndex = (i + 1) * size;
            // Clamps the last page to the end of the list.
            if (toIndex >= listSize) {
                toIndex = listSize;
            }
            subCourseList = list.subList(fromIndex, toIndex);
            // Copies the subList view so each page stays valid if the source list changes later.
            ArrayList<T> linkedList = new ArrayList<>(subCourseList);
            lists.add(linkedList);
        }
        return lists;
    }
}
