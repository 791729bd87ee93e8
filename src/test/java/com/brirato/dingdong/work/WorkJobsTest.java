/*
 * Drives the work module's screens through their ARouter routes against a shared server, checking
 * what they show and what they start. setUp gives each test a new process, a login and the network
 * service api, which pinned() uses to read the server's pinned apps directly; tearDown ends the
 * process. Screens are built from the intents their routes start, taken off the application's
 * queue by started(). Clicks go through adapter listeners or performClick wrapped in tap(), so the
 * app's fast-click guard lets them through. Results that arrive later are polled for with
 * AppHost.waitFor.
 */
package com.brirato.dingdong.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.providers.WorkModuleProvider;
import com.brirato.dingdong.work.adapter.AllAppMainAdapter;
import com.brirato.dingdong.work.adapter.GroupListAdapter;
import com.brirato.dingdong.work.adapter.MyAppAdapter;
import com.brirato.dingdong.work.adapter.SingleDingdongAdapter;
import com.brirato.dingdong.work.presenter.NoticesPresenter;
import com.brirato.dingdong.work.ui.OrgSwitchPop;
import com.brirato.dingdong.work.ui.activity.AddAppActivity;
import com.brirato.dingdong.work.ui.activity.AllAppActivity;
import com.brirato.dingdong.work.ui.activity.DingdongCycleActivity;
import com.brirato.dingdong.work.ui.activity.MyAppActivity;
import com.brirato.dingdong.work.ui.fragment.SchoolNoticeFragment;
import com.brirato.dingdong.work.ui.fragment.WorkspaceFragment2;
import com.brirato.dingdong.work.widget.DDDrawableIndicator;
import com.brirato.module_work.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltatia.library_net.network.ApiService;
import com.taltatia.library_net.network.bean.AppInfoBean;
import com.taltatia.library_net.network.bean.CommonCycleBo;
import com.taltatia.library_net.network.bean.GetNoticesBean;
import com.taltatia.library_net.network.bean.NewAllAppBean;
import com.taltatia.library_net.network.bean.OrgFrameworkBean;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_net.config.H5URLConfig;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The workspace module's jobs, started through their routes against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {

    /**
     * Set in setUp after the login, so it is fetched again for each test's process.
     */
    private ApiService api;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void setUp() {
        AppHost.newProcess();
        AppHost.login("wanglaoshi", "Teach@2024");
        api = NetWorkRequest.getInstance().getService();
    }

    @After
    public void tearDown() {
        AppHost.endProcess();
    }

    /** A tap after the app's fast-click guard has let go. */
    private static void tap(Runnable click) {
        // Advances the main looper's clock by 600 ms, running any task due in that span, so each
        // tap comes at least that long after the one before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click.run();
    }

    private static Intent started() {
        // Pops the next intent started from the application; each call returns a new one, and null
        // when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lays a list out on a large screen so each of its rows has a view. */
    private static <T extends Activity> T launch(Intent intent, Class<T> type) {
        // Checks that the intent names the expected activity before building it, so a wrong route
        // fails here instead of starting another screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T open(String path, Class<T> type) {
        // navigation() is called without a context, and started() then reads the intent off the
        // application's queue.
        ARouter.getInstance().build(path).navigation();
        return launch(started(), type);
    }

    private List<String> pinned() {
        List<String> ids = new ArrayList<>();
        // Reads the server directly, not through a screen; blockingFirst waits for the one
        // response, and the id order is the order the server keeps.
        for (AppInfoBean app : api.getSchoolCommonAppList().blockingFirst().getData()) {
            ids.add(app.getSchoolApplicationId());
        }
        return ids;
    }

    /** The workspace tab from the work module's provider, as the main screen gets it, on a screen of the app. */
    private static WorkspaceFragment2 workspaceTab() {
        Fragment tab = ARouter.getInstance().navigation(WorkModuleProvider.class).getWorkFragment();
        // The activity only hosts the tab; commitNow attaches it at once, so its views exist when
        // this returns.
        FragmentActivity host = Robolectric.buildActivity(DingdongCycleActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        return (WorkspaceFragment2) tab;
    }

    @Test
    public void workspaceTabShowsMyAppsBannerAndNoticesAndOpensAddAndAllApps() {
        WorkspaceFragment2 workspace = workspaceTab();

        AppHost.waitFor(() -> workspace.viewBinding.viewPager.getAdapter() != null
                && workspace.viewBinding.banner.getVisibility() == View.VISIBLE);
        RecyclerView page = workspace.viewBinding.viewPager.getChildAt(0).findViewById(R.id.rvApplication);
        BaseQuickAdapter<AppInfoBean, ?> apps = (BaseQuickAdapter<AppInfoBean, ?>) page.getAdapter();
        // Only indices 0 and 2 are compared; index 2 is the entry whose click below routes to the
        // app-adding screen.
        assertEquals(List.of("作业", "添加"), List.of(apps.getData().get(0).getAppName(), apps.getData().get(2).getAppName()));
        assertEquals(1, workspace.viewBinding.banner.getRealCount()); // module 0 banners only
        assertTrue(workspace.viewBinding.banner.getIndicator() instanceof DDDrawableIndicator);

        // Clicks go through the adapter's listener, so no row needs to be laid out.
        tap(() -> apps.getOnItemClickListener().onItemClick(apps, page, 0));
        assertWeb(apps.getData().get(0).getMobileLink());
        tap(() -> apps.getOnItemClickListener().onItemClick(apps, page, 2));
        AppHost.assertRouted("/work/appClassification");
        tap(workspace.viewBinding.tvAppMore::performClick);
        AppHost.assertRouted("/work/allApp");
        tap(workspace.viewBinding.ivJoinOrg::performClick);
        AppHost.assertRouted("/org/searchJoinOrg");

        // The school's notices, newest first, each opening its page in the web container
        SchoolNoticeFragment notices = (SchoolNoticeFragment) workspace.getChildFragmentManager().getFragments().get(0);
        BaseQuickAdapter<GetNoticesBean.RecordsBean, ?> rows = (BaseQuickAdapter<GetNoticesBean.RecordsBean, ?>) notices.viewBinding.rvNews.getAdapter();
        AppHost.waitFor(() -> rows.getData().size() == 3);
        tap(() -> rows.getOnItemClickListener().onItemClick(rows, notices.viewBinding.rvNews, 0));
        // The expected URL is the config's detail page with the first row's id as the id
        // parameter.
        assertWeb(H5URLConfig.SCHOOL_NOTICE_DETAIL_H5 + "?id=" + rows.getData().get(0).getId());
    }

    /** A load-more that fails for want of the network is asked for again by the next one, not skipped. */
    @Test
    public void aFailedLoadMoreIsAskedForAgainNextTime() {
        WorkspaceFragment2 workspace = workspaceTab();
        AppHost.waitFor(() -> !workspace.getChildFragmentManager().getFragments().isEmpty());
        SchoolNoticeFragment notices = (SchoolNoticeFragment) workspace.getChildFragmentManager().getFragments().get(0);
        AppHost.waitFor(() -> ((BaseQuickAdapter<?, ?>) notices.viewBinding.rvNews.getAdapter()).getData().size() == 3);
        // Kept so the wrapper below can hand each call on to the real presenter.
        NoticesPresenter load = notices.noticesPresenter;
        List<Integer> pages = new ArrayList<>();
        // The lambda records each requested page before passing the call on; assigning a lambda
        // works because NoticesPresenter has a single method to implement.
        notices.noticesPresenter = (page, size, school, tenant) -> {
            pages.add(page);
            load.load(page, size, school, tenant);
        };
        // With the server stopped the load-more fails; finally restarts it even if the wait times
        // out, so later tests still reach it.
        StubServer.stop();
        try {
            notices.loadMore();
            AppHost.waitFor(() -> "网络连接失败，请检查网络".equals(AppHost.toast()));
        } finally {
            AppHost.startServer();
        }
        AppHost.login("wanglaoshi", "Teach@2024"); // the restarted server knows no earlier session
        notices.loadMore();
        AppHost.waitFor(() -> pages.size() == 2);
        // The first page is already shown, so a load-more asks for page 2; had the failure
        // advanced the counter, the second call would have asked for 3.
        assertEquals(List.of(2, 2), pages);
    }

    /** The web container was asked for the page (checked on its screen once the web module is in the build). */
    private static void assertWeb(String url) {
        Intent web = AppHost.assertRouted("/web/comweb");
        // assertRouted can return null; then only the route is checked and the URL goes
        // uncompared.
        if (web != null) {
            assertEquals(url, web.getStringExtra("INTENT_PLUGIN_WEB_URL"));
        }
    }

    @Test
    public void allAppsShowTheCommonGroupFirstThenTheSchoolCategories() {
        AllAppActivity activity = open("/work/allApp", AllAppActivity.class);
        AllAppMainAdapter adapter = (AllAppMainAdapter) activity.viewBinding.rvList.getAdapter();
        // More than one group means the school categories have arrived, not only the common group.
        AppHost.waitFor(() -> adapter.getData().size() > 1);
        List<String> groups = new ArrayList<>();
        // Each group becomes "name count", so one comparison checks names, order and sizes
        // together.
        for (var group : adapter.getData()) {
            groups.add(group.getClassifyName() + " " + group.getApplicationList().size());
        }
        // the common group first; apps without a link and groups left empty are dropped
        assertEquals(List.of("常用 2", "教学管理 3", "家校沟通 2"), groups);
    }

    @Test
    public void switchingTheSchoolReloadsTheWorkspaceForIt() {
        // This second login replaces the session setUp made.
        AppHost.login("lilaoshi", "Teach@2024");
        WorkspaceFragment2 workspace = workspaceTab();
        AppHost.waitFor(() -> "示例实验学校".contentEquals(workspace.viewBinding.tvSchool.getText()));
        tap(workspace.viewBinding.ivSwitch::performClick);
        OrgSwitchPop[] pop = new OrgSwitchPop[1];
        // The popup is found by walking the views under the content view; the one-element array
        // lets the lambda pass the result out.
        AppHost.waitFor(() -> (pop[0] = find(workspace.requireActivity().findViewById(android.R.id.content))) != null);
        GroupListAdapter orgs = (GroupListAdapter) pop[0].getRvList().getAdapter();
        for (OrgFrameworkBean.OrganizeInfoListDTO org : orgs.getData()) {
            for (OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO school : org.getSchoolInfoList()) {
                // Every school with this business id is clicked, in whichever organization it
                // sits.
                if (school.getSchoolBusinessId().equals("sch-2")) {
                    orgs.callback.onSchoolItemClick(org, school);
                }
            }
        }
        AppHost.waitFor(() -> "示例第二中学".contentEquals(workspace.viewBinding.tvSchool.getText()));
        // The stored user's main school changes as well as the label.
        assertEquals("sch-2", UserAccessor.getCurrentUserInfo().getMainSchoolId());
    }

    private static OrgSwitchPop find(View view) {
        // Depth-first search in child order; the first match wins, and a view that is not a
        // ViewGroup skips the loop and yields null unless it matched itself.
        if (view instanceof OrgSwitchPop) {
            return (OrgSwitchPop) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            OrgSwitchPop found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void myAppsAddReorderAndRemove() {
        // Ends setUp's process so this test starts with another account's session.
        AppHost.endProcess();
        AppHost.login("lilaoshi", "Teach@2024"); // no common apps yet
        AllAppActivity all = open("/work/allApp", AllAppActivity.class);
        AllAppMainAdapter groups = (AllAppMainAdapter) all.viewBinding.rvList.getAdapter();
        AppHost.waitFor(() -> groups.getData().size() > 1);
        // Row 0 is the first group; its edit view is handed to the child-click listener with
        // position 0.
        View edit = all.viewBinding.rvList.getChildAt(0).findViewById(R.id.tvEdit);
        tap(() -> groups.getOnItemChildClickListener().onItemChildClick(groups, edit, 0));
        // The controller is kept to drive this screen's lifecycle later.
        ActivityController<MyAppActivity> mineScreen = Robolectric.buildActivity(MyAppActivity.class, started()).setup();
        MyAppActivity mine = mineScreen.get();
        MyAppAdapter list = mine.getAdapter();

        tap(mine.viewBinding.llAdd::performClick);
        AddAppActivity add = launch(started(), AddAppActivity.class);
        addApp(add, "app-1");
        // Each add is checked on the server's pinned list, in the order added.
        AppHost.waitFor(() -> pinned().equals(List.of("app-1")));
        addApp(add, "app-4");
        AppHost.waitFor(() -> pinned().equals(List.of("app-1", "app-4")));
        // Brings the screen back through restart to resume, as on returning from the adding
        // screen; the list is then expected to hold both apps.
        mineScreen.pause().stop().restart().resume(); // back on my apps
        AppHost.waitFor(() -> list.getData().size() == 2);

        RecyclerView rv = AppHost.laidOut(mine.viewBinding.rvList);
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
        // Dragging row 0 onto row 1 swaps them; the new order reaches the server, where pinned()
        // reads app-4 before app-1.
        list.getDraggableModule().onItemDragStart(first);
        list.getDraggableModule().onItemDragMoving(first, rv.findViewHolderForAdapterPosition(1));
        list.getDraggableModule().onItemDragEnd(first);
        AppHost.waitFor(() -> pinned().equals(List.of("app-4", "app-1")));

        // After the swap row 0 is app-4, so deleting position 0 leaves only app-1.
        View delete = rv.getChildAt(0).findViewById(R.id.ivDelete);
        tap(() -> list.getOnItemChildClickListener().onItemChildClick(list, delete, 0));
        AppHost.waitFor(() -> list.getData().size() == 1);
        assertEquals(List.of("app-1"), pinned());
    }

    /** Taps the add button of this app on the app-adding screen. */
    private static void addApp(AddAppActivity add, String id) {
        AppHost.waitFor(() -> AppHost.laidOut(add.viewBinding.rvList).getChildCount() > 0);
        for (int g = 0; g < add.viewBinding.rvList.getChildCount(); g++) {
            RecyclerView apps = add.viewBinding.rvList.getChildAt(g).findViewById(R.id.rvApp);
            BaseQuickAdapter<AppInfoBean, ?> row = (BaseQuickAdapter<AppInfoBean, ?>) apps.getAdapter();
            // A group row whose inner list has no adapter is skipped by the null check.
            for (int i = 0; row != null && i < row.getData().size(); i++) {
                if (row.getData().get(i).getSchoolApplicationId().equals(id)) {
                    // An effectively final copy of i for the lambda below.
                    int at = i;
                    // Lays the inner list out so the row at i has a holder and a button to pass.
                    View button = AppHost.laidOut(apps).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvAdd);
                    tap(() -> row.getOnItemChildClickListener().onItemChildClick(row, button, at));
                }
            }
        }
    }

    @Test
    public void aGroupReloadedWithoutAppsShowsNoneOfAnotherGroupsApps() {
        AddAppActivity add = open("/work/appClassification", AddAppActivity.class);
        AppHost.waitFor(() -> AppHost.laidOut(add.viewBinding.rvList).getChildCount() > 0);
        // the list again, its first group now with no app the user may add
        NewAllAppBean.SchoolApplicationClassifyListDTO empty = new NewAllAppBean.SchoolApplicationClassifyListDTO();
        empty.setClassifyName("教学管理");
        empty.setApplicationList(new ArrayList<>());
        // Feeds the screen a single group with an empty app list, as a reload would.
        add.showAppList(List.of(empty));
        RecyclerView apps = AppHost.laidOut(add.viewBinding.rvList).getChildAt(0).findViewById(R.id.rvApp);
        // Either no adapter or an empty one passes; any row left here would be another group's app
        // kept from the first load.
        assertTrue(apps.getAdapter() == null || apps.getAdapter().getItemCount() == 0);
    }

    @Test
    public void newsFeedLikesAndUnlikes() {
        DingdongCycleActivity activity = open("/work/cycleList", DingdongCycleActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        SingleDingdongAdapter adapter = (SingleDingdongAdapter) rv.getAdapter();
        AppHost.waitFor(() -> adapter.getData().size() == 3);
        View newest = AppHost.laidOut(rv).findViewHolderForAdapterPosition(0).itemView; // ar-1: seen 12 times, liked by 王丽
        assertEquals("浏览量：12", ((TextView) newest.findViewById(R.id.tv_watch_num)).getText().toString());
        assertEquals("1", ((TextView) newest.findViewById(R.id.tv_heart_num)).getText().toString());
        // Ends on the last row whose isLike is 0; row stays -1 if every item is liked, and get(-1)
        // then throws below.
        int row = -1;
        for (int i = 0; i < 3; i++) {
            if (adapter.getData().get(i).getIsLike() == 0) {
                row = i;
            }
        }
        CommonCycleBo item = adapter.getData().get(row);
        int likes = item.getAppreciateNumber();
        View heart = AppHost.laidOut(rv).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_heart_root);
        // The first tap likes, setting isLike to 1 and the count one higher; the second unlikes
        // and restores the count, e.g. 3 to 4 and back to 3.
        tap(heart::performClick);
        AppHost.waitFor(() -> item.getIsLike() == 1);
        assertEquals(likes + 1, item.getAppreciateNumber());
        tap(heart::performClick);
        AppHost.waitFor(() -> item.getIsLike() == 0);
        assertEquals(likes, item.getAppreciateNumber());
        // Tapping the row itself, not the heart, opens its detail in the web container.
        tap(AppHost.laidOut(rv).findViewHolderForAdapterPosition(row).itemView::performClick);
        assertWeb(H5URLConfig.SCHOOL_CYCLE_DETAIL_H5 + "?id=" + item.getId());
    }
}
