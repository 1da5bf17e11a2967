/*
 * Adapts an RxJava observer to a weakly held BaseView, so that results and errors reach the screen
 * without keeping the view alive. onNext calls showProgress and then the abstract onSuccess hook.
 * onError turns an HttpException, a SocketTimeoutException, another IOException or any other
 * throwable into a title and message for showMessage. The static helpers sanitizeMessage and
 * messageFrom cut server error bodies at known exception markers, and humanizeConstraint renames
 * unique-key names.
 */
package app.callback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import app.mvp.view.BaseView;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseErrorCallback<T> extends DisposableObserver<T> {
  /**
   * Weak so this observer does not keep the view alive; each use calls get() and checks for null,
   * since the view may already be collected.
   */
  private WeakReference<BaseView> viewReference;

  protected abstract void onSuccess(T t);

  public BaseErrorCallback(BaseView view) {
    viewReference = new WeakReference<>(view);
  }

  /**
   * Keeps the text before the first marker found, testing the markers in the listed order, so
   * "Name taken - IllegalArgumentException: x" gives "Name taken". Both integrity-violation
   * markers also send the kept text through humanizeConstraint. A message with none of the markers
   * yields the generic text, and a null message throws at the first contains call.
   */
  public static String sanitizeMessage(String message) {
    String auxMessage;

    if (message.contains(" - SecurityException")) {
      auxMessage = message.substring(0, message.indexOf(" - SecurityException"));
    } else if (message.contains(" - SQLIntegrityConstraintViolationException")) {
      message =
          message.substring(0, message.indexOf(" - SQLIntegrityConstraintViolationException"));
      auxMessage = humanizeConstraint(message);
    } else if (message.contains(" - MySQLIntegrityConstraintViolationException")) {
      message =
          message.substring(0, message.indexOf(" - MySQLIntegrityConstraintViolationException"));
      auxMessage = humanizeConstraint(message);
    } else if (message.contains(" - IllegalArgumentException")) {
      auxMessage = message.substring(0, message.indexOf(" - IllegalArgumentException"));
    } else if (message.contains(" - RuntimeException")) {
      auxMessage = message.substring(0, message.indexOf(" - RuntimeException"));
    } else {
      auxMessage = "Something wrong happened during call";
    }
    return auxMessage;
  }

  /**
   * Builds a message from the status code. For 401 it uses the raw error body, or the permission
   * text when the body is empty. Other 4xx codes go through sanitizeMessage, and 5xx gets the
   * fixed server text. Any other code keeps the generic default.
   */
  public static String messageFrom(Response<?> response) {
    String message = "Something wrong happened";

    switch (response.code()) {
      case 401:
        message = "You don't have permission to access this resource";
        // The permission text is set before the try, so an IOException while reading the body
        // leaves it in place.
        try {
          message = response.errorBody().string();
          if (message.isEmpty()) {
            message = "You don't have permission to access this resource";
          }
        } catch (IOException ex) {
        }
        break;

      default:
        try {
          if (response.code() >= 400 && response.code() < 500) {

            message = sanitizeMessage(response.errorBody().string());
          } else if (response.code() >= 500 && response.code() < 600) {
            message = "Something wrong happened in the server";
          }
        } catch (IOException ex) {

        }
    }

    return message;
  }

  /**
   * Only the first matching key name is replaced, checking in the listed order; text with no known
   * key comes back unchanged.
   */
  private static String humanizeConstraint(String message) {
    if (message.contains("uk_device_uniqueid")) {
      message = message.replace("uk_device_uniqueid", "IMEI");
    } else if (message.contains("uk_user_username")) {
      message = message.replace("uk_user_username", "Username");
    } else if (message.contains("uk_user_email")) {
      message = message.replace("uk_user_email", "Email");
    }
    return message;
  }

  /**
   * Maps HTTP errors the same way as messageFrom, but the 401 branch also hides progress first.
   */
  @Override
  public void onError(Throwable e) {
    String title = "Error";
    BaseView baseView = viewReference.get();
    String cause = title;
    if (e instanceof HttpException) {
      Response<?> response = ((HttpException) e).response();
      String message = "Something wrong happened";
      switch (response.code()) {
        case 401:
          message = "You don't have permission to access this resource";
          try {
            message = response.errorBody().string();
            if (message.isEmpty()) {
              message = "You don't have permission to access this resource";
            }
          } catch (IOException ex) {
          }

          // The shared step at the end still calls showProgress, so for 401 the view gets
          // hideProgress and then showProgress before the message.
          if (baseView != null) {
            baseView.hideProgress();
          }
          break;
        default:
          if (response.code() >= 400 && response.code() < 500) {
            try {

              message = sanitizeMessage(response.errorBody().string());

            } catch (IOException ex) {

            }

          } else if (response.code() >= 500 && response.code() < 600) {

            message = "Something wrong happened in the server";

          }

          break;
      }
      cause = message;
    } else if (e instanceof SocketTimeoutException) {

      // SocketTimeoutException is a subclass of IOException, so it must be tested first to get its
      // own title.
      title = "Timeout";
      cause = "It's taking too time to get the response";

    } else if (e instanceof IOException) {

      title = "Network error";
      cause = "Unable to make Network call";

    } else {
      // Any other throwable shows its own message, which may be null.
      cause = e.getMessage();
    }

    if (baseView != null) {
      baseView.showProgress();
      baseView.showMessage(title, cause);
    }
  }

  @Override
  public void onNext(T t) {

    BaseView baseView = viewReference.get();
    if (baseView != null) {
      // Progress is updated before onSuccess, so the subclass hook runs after the view call.
      baseView.showProgress();
    }

    onSuccess(t);
  }

  @Override
  public void onComplete() {}

  public WeakReference<BaseView> getViewReference() {
    return viewReference;
  }
}
