package app.mvp.view;

/**
 * Shared callbacks every screen contract here inherits: progress, success, errors and messages.
 */
public interface BaseView {
    void hideProgress();

    void onSuccess();

    void showDialog(String str, String str2);

    void showError(String str);

    void showMessage(String str, String str2);

    void showProgress();
}
