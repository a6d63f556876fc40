package com.egn.dial.cloud;

import com.egn.dial.testsupport.FreshApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.egn.dial.R;
import com.egn.dial.testsupport.TestServer;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.dial.MainActivity;
import org.yy.dial.base.MAppliction;
import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.base.api.bean.ID;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.cloud.CloudActivity;
import org.yy.dial.cloud.CloudDesActivity;
import org.yy.dial.cloud.api.CloudApi;
import org.yy.dial.cloud.api.bean.Cloud;
import org.yy.dial.cloud.fetch.FetchActivity;
import org.yy.dial.contact.ContactFragment;
import org.yy.dial.greendao.ContactDao;
import org.yy.dial.login.api.bean.LoginBody;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.settings.SettingFragment;
import org.yy.dial.stubserver.DialServer;

import unnamed.DaoManager2;
import unnamed.DaoSession;
import unnamed.DateFormatter;
import unnamed.PrivacyDialog;
import unnamed.UserPresenter;

/** The team cloud jobs through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CloudTest {

    private DialServer server;
    private SettingFragment settings;

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void joinTeamByIdThenTheCloudScreenShowsTheTeam() throws Exception {
        String teamId = server.createTeam("Sales");
        logIn("13800000001");
        CloudDesActivity des = openCloudFromSettings(CloudDesActivity.class);
        TestServer.await(() -> "https://app.example/cloud/des".equals(shadowOf(des.binding.webview).getLastLoadedUrl()));
        // Teams are created in the web team space; the create button leads there.
        des.binding.btnCreate.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals("https://app.example/web/team", shadowOf(des).getNextStartedActivity().getDataString());
        joinThroughDialog(des, teamId);
        TestServer.await(() -> text(R.string.join_request_success).equals(ShadowToast.getTextOfLatestToast()));

        // The user has no cloud yet, so the settings entry opens the description screen again.
        CloudDesActivity again = openCloudFromSettings(CloudDesActivity.class);
        TestServer.await(again::isFinishing);
        assertEquals(teamId, MAppliction.currentUser.cloud.team.teamId);
        CloudActivity cloud = Robolectric.buildActivity(CloudActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TestServer.await(() -> "Sales".contentEquals(cloud.binding.tvTeam.getText()));
        assertEquals(teamId, cloud.binding.tvTeamId.getText().toString());
        assertEquals(MAppliction.currentUser.cloud._id, cloud.binding.tvMyId.getText().toString());
    }

    @Test
    public void joiningAnUnknownTeamShowsTheServersMessage() throws Exception {
        logIn("13800000001");
        CloudDesActivity des = openCloudFromSettings(CloudDesActivity.class);
        joinThroughDialog(des, "1");
        TestServer.await(() -> "unknown team id".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MAppliction.currentUser.cloud);
    }

    @Test
    public void listUploadedByOneMemberIsFetchedByAnother() throws Exception {
        String teamId = server.createTeam("Sales");
        logIn("13800000001");
        join(teamId);
        // A team list on this phone (it carries its cloud id), changed by dialling (sync 0).
        Collection mine = new Collection();
        mine.setName("Leads");
        mine.setSId("cloud-list");
        mine.setTotal(3);
        session().getCollectionDao().insert(mine);
        CloudActivity cloud = openCloudFromSettings(CloudActivity.class);
        TestServer.await(() -> "Sales".contentEquals(cloud.binding.tvTeam.getText()));
        cloud.binding.btnTaskSync.performClick();
        TestServer.await(() -> session().getCollectionDao().load(mine.id).sync == 1);
        TestServer.await(() -> cloud.binding.btnTaskSync.isEnabled());

        logIn("13800000002");
        join(teamId);
        Collection fetched = fetchTheTeamsList();
        assertEquals("Leads", fetched.name);
        // An upload carries the list, not its contacts (Collection holds none): nothing to download.
        assertEquals(0, fetched.total);
    }

    @Test
    public void listWithNumbersGivenAtTheServersStartIsFetchedWithThem() throws Exception {
        String teamId = server.createTeams("Sales/Leads=13800000011,13800000012,13800000013").get("Sales");
        logIn("13800000001");
        join(teamId);
        Collection fetched = fetchTheTeamsList();
        assertEquals(3, fetched.total);
        List<Contact> contacts = session().getContactDao().queryBuilder()
                .where(ContactDao.Properties.CollectionId.eq(fetched.id)).list();
        assertEquals(Arrays.asList("13800000011", "13800000012", "13800000013"),
                contacts.stream().map(c -> c.number).collect(Collectors.toList()));
    }

    /** From the app's start: the call lists tab's Fetch, a tap on the team's one list; the new local list. */
    private Collection fetchTheTeamsList() {
        PrivacyDialog.getInstance().agreed = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactFragment dialTab = (ContactFragment) main.getSupportFragmentManager().findFragmentByTag("dial");
        dialTab.binding.btnFetch.performClick();
        FetchActivity fetch = next(main, FetchActivity.class);
        TestServer.await(() -> fetch.collections.size() == 1);
        fetch.binding.recyclerView.measure(0, 0);
        fetch.binding.recyclerView.layout(0, 0, 480, 800);
        fetch.binding.recyclerView.getChildAt(0).performClick();
        TestServer.await(() -> text(R.string.fetch_success).equals(ShadowToast.getTextOfLatestToast()));
        List<Collection> local = session().getCollectionDao().loadAll();
        Collection fetched = local.get(local.size() - 1);
        assertEquals(fetch.collections.get(0).sId, fetched.sId);
        // The dial tab reloads and shows the new list.
        TestServer.await(() -> dialTab.collections.stream().anyMatch(c -> fetched.id.equals(c.id)));
        return fetched;
    }

    @Test
    public void dailyReportsOfTheLastWeekAreUploadedAndMarkedSynced() throws Exception {
        String teamId = server.createTeam("Sales");
        logIn("13800000001");
        join(teamId);
        DailyReport today = new DailyReport(null, DateFormatter.today(), 5, 2, 1, 60, 30, 0);
        DailyReport old = new DailyReport(null, "2000年01月01日", 5, 2, 1, 60, 30, 0);
        session().getDailyReportDao().insert(today);
        session().getDailyReportDao().insert(old);
        CloudActivity cloud = openCloudFromSettings(CloudActivity.class);
        TestServer.await(() -> "Sales".contentEquals(cloud.binding.tvTeam.getText()));
        cloud.binding.btnClientSync.performClick();
        TestServer.await(() -> session().getDailyReportDao().load(today.id).sync == 1);
        assertEquals(0, session().getDailyReportDao().load(old.id).sync);
        TestServer.await(() -> cloud.binding.tvClientTime.getText().toString().matches("Last sync: \\d{4}/\\d\\d/\\d\\d .*"));
    }

    @Test
    public void status830ClearsTheUsersCloud() throws Exception {
        logIn("13800000001");
        // The phone still holds a cloud the server no longer has this user in.
        MAppliction.currentUser.cloud = new Cloud();
        session().getDailyReportDao().insert(new DailyReport(null, DateFormatter.today(), 1, 0, 0, 0, 0, 0));
        CloudActivity cloud = openCloudFromSettings(CloudActivity.class);
        assertEquals(text(R.string.enter_space), settings.binding.tvCloudOpen.getText().toString());
        cloud.binding.btnClientSync.performClick();
        TestServer.await(() -> text(R.string.get_more).contentEquals(settings.binding.tvCloudOpen.getText()));
        assertNull(MAppliction.currentUser.cloud);
        TestServer.await(() -> cloud.binding.btnClientSync.getVisibility() == View.GONE);
        assertEquals("not in a team", ShadowToast.getTextOfLatestToast());
    }

    /** From the app's start (consent given): the settings tab's cloud entry, as the user taps it. */
    private <T extends Activity> T openCloudFromSettings(Class<T> expected) {
        PrivacyDialog.getInstance().agreed = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_settings).performClick();
        settings = (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("settings");
        settings.binding.btnCloud.performClick();
        return next(main, expected);
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static void joinThroughDialog(CloudDesActivity des, String teamId) {
        des.binding.btnAdd.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input)).setText(teamId);
        input.findViewById(R.id.dialog_confirm).performClick();
    }

    /** A registered user, logged in as after LoginActivity. */
    private static void logIn(String phone) throws Exception {
        UserPresenter.api().code(new LoginBody(phone)).execute();
        LoginBody body = new LoginBody(phone, "secret1");
        body.code = DialServer.lastSms(phone);
        User user = UserPresenter.api().register(body).execute().body().data;
        MAppliction.currentUser = user;
        MAppliction.userToken = user.token;
    }

    /** Joins as CloudDesActivity does and keeps the cloud on the user as it does. */
    private static void join(String teamId) {
        ApiRetrofit.getInstance().getApi(CloudApi.class).join(new ID(teamId)).toBlocking().first();
        MAppliction.currentUser.cloud = ApiRetrofit.getInstance().getApi(CloudApi.class).get().toBlocking().first().data;
    }

    private static DaoSession session() {
        return DaoManager2.getInstance().getSession();
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
