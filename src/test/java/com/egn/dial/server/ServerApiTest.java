package com.egn.dial.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.egn.dial.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.yy.dial.base.MAppliction;
import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.common.CommonRepository;
import org.yy.dial.login.api.UserApi;
import org.yy.dial.login.api.bean.LoginBody;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.stubserver.DialServer;
import org.yy.dial.update.api.UpdateApi;
import org.yy.dial.update.api.bean.Version;

@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {

    private DialServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void updateCheckOffersOnlyANewerVersion() throws Exception {
        UpdateApi api = ApiRetrofit.getInstance().getApi(UpdateApi.class);
        BaseResponse<Version> older = api.checkVersion(100).execute().body();
        assertEquals(200, older.status);
        assertEquals(114, older.data.version);
        assertNull(api.checkVersion(114).execute().body().data);

        // offline, the earlier answer comes from the cache and the server is not asked
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestServer.stop();
        assertEquals(114, api.checkVersion(100).execute().body().data.version);
    }

    @Test
    public void commonRequestReachesTheServer() {
        CommonRepository repository = new CommonRepository();
        repository.request("stat/open?from=test");
        TestServer.await(() -> server.commonRequests().contains("/stat/open?from=test"));
        repository.onUnsubscribe();
    }

    @Test
    public void registerWithTheSentCodeThenCallsCarryTheToken() throws Exception {
        UserApi api = ApiRetrofit.getInstance().getApi(UserApi.class);
        assertEquals(200, api.code(new LoginBody("13800138000")).execute().body().status);
        LoginBody register = new LoginBody("13800138000", "secret");
        register.code = DialServer.lastSms("13800138000");
        assertEquals(200, api.register(register).execute().body().status);

        BaseResponse<User> wrong = api.login(new LoginBody("13800138000", "nope")).execute().body();
        assertEquals(401, wrong.status);
        assertEquals("wrong password", wrong.message);

        User user = api.login(new LoginBody("13800138000", "secret")).execute().body().data;
        assertNotNull(user.token);
        MAppliction.userToken = null;
        assertEquals(401, api.auth().execute().body().status);
        MAppliction.userToken = user.token;
        BaseResponse<User> auth = api.auth().execute().body();
        assertEquals(200, auth.status);
        assertEquals("13800138000", auth.data.phone);
        assertEquals(true, auth.data.expire);
    }
}
