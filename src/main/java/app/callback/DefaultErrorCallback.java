/*
 * Keeps BaseErrorCallback's success path and replaces onError with a version that maps errors the
 * same way but never calls hideProgress on 401. It reaches the view through getViewReference
 * because the parent's field is private.
 */
package app.callback;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.mvp.view.BaseView;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class DefaultErrorCallback<T> extends BaseErrorCallback<T> {

  public DefaultErrorCallback(BaseView baseView) {
    super(baseView);
  }

  /**
   * The title stays "Error" for HTTP errors and unrecognized throwables. Timeouts are tested
   * before the general IOException case because they are a subclass of it.
   */
  @Override
  public void onError(Throwable e) {
    String title = "Error";
    String cause = title;

    BaseView baseView = getViewReference().get();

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

      title = "Timeout";
      cause = "It's taking too time to get the response";

    } else if (e instanceof IOException) {

      title = "Network error";
      cause = "Unable to make Network call";

    } else {
      cause = e.getMessage();
    }
    // The view may have been collected; when it is gone the error is dropped without any display.
    if (baseView != null) {
      baseView.showProgress();
      baseView.showMessage(title, cause);
    }
  }
}
