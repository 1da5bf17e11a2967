package app.callback;

import static org.junit.Assert.assertEquals;

import com.vallevo.android.gpstracker.mvp.model.Position;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.mvp.view.BaseView;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorCallbacksTest {
    private static final String NO_PERMISSION = "You don't have permission to access this resource";

    /** Writes down what a callback tells it. */
    static class View implements BaseView {
        final List<String> calls = new ArrayList<>();

        public void hideProgress() {
            calls.add("hide");
        }

        public void showProgress() {
            calls.add("progress");
        }

        public void showMessage(String title, String message) {
            calls.add(title + ": " + message);
        }

        public void onSuccess() {
        }

        public void showDialog(String title, String message) {
        }

        public void showError(String message) {
        }
    }

    private static Response<?> response(int code, String body) {
        return Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), body));
    }

    private static HttpException http(int code, String body) {
        return new HttpException(response(code, body));
    }

    private static List<String> base(Throwable error) {
        View view = new View();
        new BaseErrorCallback<Object>(view) {
            protected void onSuccess(Object o) {
            }
        }.onError(error);
        return view.calls;
    }

    @Test
    public void sanitizeMessageKeepsTheTextBeforeTheFirstKnownMarker() {
        assertEquals("Denied", BaseErrorCallback.sanitizeMessage("Denied - SecurityException"));
        assertEquals("Bad id", BaseErrorCallback.sanitizeMessage("Bad id - IllegalArgumentException"));
        assertEquals("Broken", BaseErrorCallback.sanitizeMessage("Broken - RuntimeException"));
        assertEquals("a - RuntimeException", BaseErrorCallback.sanitizeMessage("a - RuntimeException - SecurityException"));
        assertEquals("Something wrong happened during call", BaseErrorCallback.sanitizeMessage("Broken - IOException"));
    }

    @Test
    public void sanitizeMessageNamesTheFirstConstraintItKnows() {
        assertEquals("Duplicate 'IMEI'", BaseErrorCallback.sanitizeMessage(
                "Duplicate 'uk_device_uniqueid' - SQLIntegrityConstraintViolationException"));
        assertEquals("Duplicate 'Username'", BaseErrorCallback.sanitizeMessage(
                "Duplicate 'uk_user_username' - MySQLIntegrityConstraintViolationException"));
        assertEquals("IMEI uk_user_email", BaseErrorCallback.sanitizeMessage(
                "uk_device_uniqueid uk_user_email - SQLIntegrityConstraintViolationException"));
        assertEquals("Duplicate 'Email'", BaseErrorCallback.sanitizeMessage(
                "Duplicate 'uk_user_email' - SQLIntegrityConstraintViolationException"));
    }

    @Test
    public void messageFromReadsTheResponseByItsCode() {
        assertEquals("Token expired", BaseErrorCallback.messageFrom(response(401, "Token expired")));
        assertEquals(NO_PERMISSION, BaseErrorCallback.messageFrom(response(401, "")));
        assertEquals("No user", BaseErrorCallback.messageFrom(response(404, "No user - IllegalArgumentException")));
        assertEquals("Something wrong happened in the server", BaseErrorCallback.messageFrom(response(503, "down")));
    }

    @Test
    public void onErrorShowsATitledMessageForEachKindOfFailure() {
        assertEquals(Arrays.asList("hide", "progress", "Error: Token expired"), base(http(401, "Token expired")));
        assertEquals(Arrays.asList("hide", "progress", "Error: " + NO_PERMISSION), base(http(401, "")));
        assertEquals(Arrays.asList("progress", "Error: No user"), base(http(404, "No user - IllegalArgumentException")));
        assertEquals(Arrays.asList("progress", "Error: Something wrong happened in the server"), base(http(500, "")));
        assertEquals(Arrays.asList("progress", "Timeout: It's taking too time to get the response"),
                base(new SocketTimeoutException()));
        assertEquals(Arrays.asList("progress", "Network error: Unable to make Network call"), base(new IOException()));
        assertEquals(Arrays.asList("progress", "Error: boom"), base(new IllegalStateException("boom")));
    }

    @Test
    public void onNextClosesTheProgressAndHandsTheResultOn() {
        View view = new View();
        List<Object> results = new ArrayList<>();
        new BaseErrorCallback<Object>(view) {
            protected void onSuccess(Object o) {
                results.add(o);
            }
        }.onNext("result");
        assertEquals(Collections.singletonList("progress"), view.calls);
        assertEquals(Collections.singletonList("result"), results);
    }

    @Test
    public void defaultErrorCallbackLeavesTheProgressAloneOn401() {
        View view = new View();
        new DefaultErrorCallback<Object>(view) {
            protected void onSuccess(Object o) {
            }
        }.onError(http(401, "Token expired"));
        assertEquals(Arrays.asList("progress", "Error: Token expired"), view.calls);
    }

    @Test
    public void positionCallbackShowsNoMessageForAnyFailure() {
        View view = new View();
        PositionCallback callback = new PositionCallback(view, null) {
            protected void onPosition(Position position) {
            }
        };
        callback.onError(http(401, "Token expired"));
        callback.onError(http(404, "No user - IllegalArgumentException"));
        callback.onError(new IOException());
        assertEquals(Arrays.asList("hide", "progress", "progress", "progress"), view.calls);
    }
}
