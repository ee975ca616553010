/*
 * Checks the shared request layer by sending the "test/echo" route through OkGoUtils and recording
 * what the OnRequestExecute callback receives in log. The route either fails with the code it is
 * given or echoes back the signature, the outcome of the session check and the name parameter.
 * Each test then asserts on the parsed bean, the order of the callbacks, the echoed signature and
 * session codes, and the screen that is started for particular error codes. The route is added
 * once per run, and post clears log before every request.
 */
package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;
import com.cyreto.nanbeilianmeng.mvp.activity.LoginActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RealNameActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RealPhoneActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.WebViewActivity;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.Md5Utils;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules of the base layer: OkGoUtils and OnRequestExecute against the mall server replacement. */
public class RequestRulesTest extends MallTest {
    private static final String URL = "https://mall.example/api//test/echo";
    /**
     * Static because JUnit builds a new instance for each test, while the route only needs to be
     * added once.
     */
    private static boolean routed;
    /**
     * Holds the callback results in order: a bean or a raw body on success, "error <message>" on
     * failure, and "end" as the last entry.
     */
    private final List<Object> log = new ArrayList<>();

    /** Replies with the code asked for, or echoes the signature and what the session header gave. */
    @Before
    public void echoRoute() {
        // The guard keeps a second test from adding the same route again.
        if (routed) {
            return;
        }
        routed = true;
        server.route("test/echo", req -> {
            // A non-empty code selects the failure path. For example, params("SOME_CODE") makes
            // the server answer with SOME_CODE and the message 出错了, while an empty code falls
            // through to the echo.
            if (!req.param("code").isEmpty()) {
                throw new MallServer.Fail(req.param("code"), "出错了");
            }
            JsonObject data = new JsonObject();
            // The bean's fields carry the echoed values: coupon_id holds the access_token
            // parameter, so the test can compare it with the signature it expects.
            data.addProperty("coupon_id", req.param("access_token"));
            // If the session check passes, group_id stays unset; otherwise it takes the failure's
            // code, such as TOKEN_EMPTY or TOKEN_ERROR.
            try {
                req.member();
            } catch (MallServer.Fail f) {
                data.addProperty("group_id", f.code);
            }
            data.addProperty("group_name", req.param("name"));
            return data;
        });
    }

    /**
     * Records success and error in log, so tests can check both the result and the order of the
     * callbacks; onStart is ignored.
     */
    private OnRequestExecute<YouHuiSuccessBean> beanCallback() {
        return new OnRequestExecute<YouHuiSuccessBean>() {
            public void onStart() {
            }

            public void onSuccessVO(YouHuiSuccessBean bean) {
                log.add(bean);
            }

            public void onError(String message) {
                log.add("error " + message);
            }

            public void onEnd() {
                log.add("end");
            }
        };
    }

    /**
     * The reply comes back through the callbacks, so post polls until onEnd has logged "end"
     * before it reads the result.
     */
    private YouHuiSuccessBean post(String code) {
        log.clear();
        OkGoUtils.httpPostRequest("test/echo", URL, params(code), beanCallback());
        waitFor(() -> log.contains("end"));
        // On the error path the first entry is a string, as in ["error 出错了", "end"], so null is
        // returned instead of a bean.
        return log.get(0) instanceof YouHuiSuccessBean ? (YouHuiSuccessBean) log.get(0) : null;
    }

    /**
     * Every request carries the same name, so group_name can be checked; code chooses between the
     * echo and the failure path.
     */
    private static HttpParams params(String code) {
        HttpParams params = new HttpParams();
        params.put("name", "南北");
        params.put("code", code);
        return params;
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each started screen
     * is seen once and null means none was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * With the String type the callback gets the raw reply body instead of a parsed bean, which
     * the second half checks with a regular expression.
     */
    @Test
    public void successReplyIsParsedIntoTheBeanOrGivenRaw() {
        YouHuiSuccessBean bean = post("");
        assertEquals("南北", bean.getData().getGroup_name());
        assertEquals("操作成功", bean.getMsg());
        // Exactly the bean followed by "end" shows that onError was not called on success.
        assertEquals(Arrays.asList(bean, "end"), log);

        log.clear();
        OkGoUtils.httpGetRequest("test/echo", URL, params(""), new OnRequestExecute<String>() {
            public void onStart() {
            }

            public void onSuccessVO(String body) {
                log.add(body);
            }

            public void onError(String message) {
            }

            public void onEnd() {
                log.add("end");
            }
        });
        waitFor(() -> log.contains("end"));
        // The body must begin with code SUCCESS and include the echoed group_name.
        assertTrue(log.get(0).toString(), log.get(0).toString().matches("\\{\"code\":\"SUCCESS\".*\"group_name\":\"南北\".*"));
    }

    /**
     * The expected signature is the MD5 of the route name, the day from Utils.getCurrentDate and
     * the salt text; the day is read before the post so both sides use the same value.
     */
    @Test
    public void requestCarriesSignatureAndSessionHeader() {
        String day = Utils.getCurrentDate();
        YouHuiSuccessBean bean = post("");
        assertEquals(Md5Utils.md5("test/echo" + day + "YOUR_TOKEN_SALT"), bean.getData().getCoupon_id());
        // No token is stored at this point, so the session check reports TOKEN_EMPTY.
        assertEquals("TOKEN_EMPTY", bean.getData().getGroup_id());
        // with a stored token the POST carries it as the bearer of Authori-zation
        Constant.setToken("stale");
        assertEquals("TOKEN_ERROR", post("").getData().getGroup_id());
    }

    /**
     * An ordinary error code only reaches onError with the server's message; the bean is null and
     * no screen is started.
     */
    @Test
    public void errorCodeGoesToOnErrorWithTheMessage() {
        assertNull(post("SOME_CODE"));
        assertEquals(Arrays.asList("error 出错了", "end"), log);
        assertNull(nextStarted());
    }

    /**
     * TOKEN_ERROR must clear the token, phone, name and user id and open LoginActivity. The
     * clearing is polled for because it follows the reply.
     */
    @Test
    public void tokenCodeEndsTheSessionAndOpensLogin() {
        Constant.setToken("stale");
        Constant.setPhone("13800000000");
        Constant.setName("南北");
        Constant.setUserId("1");
        post("TOKEN_ERROR");
        waitFor(() -> Constant.getToken().isEmpty());
        // The concatenation is empty only if all three stored values are empty.
        assertEquals("", Constant.getPhone() + Constant.getName() + Constant.getUserId());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Each of these codes still reaches onError with the message and "end"; in addition it starts
     * its own screen, whose class is compared after every post.
     */
    @Test
    public void accountCodesOpenTheirScreens() {
        String[][] cases = {{"SIGN_ERROR", WebViewActivity.class.getName()},
                {"AUTH_ERROR", RealNameActivity.class.getName()}, {"MOBILE_ERROR", RealPhoneActivity.class.getName()}};
        for (String[] c : cases) {
            post(c[0]);
            assertEquals(Arrays.asList("error 出错了", "end"), log);
            assertEquals(c[1], nextStarted().getComponent().getClassName());
        }
    }
}
