/*
 * Common view contract for showing and hiding progress, signalling success, showing errors, and
 * titled dialogs or messages.
 */
package app.mvp.view;

public interface BaseView {
    void hideProgress();

    void onSuccess();

    void showDialog(String title, String message);

    void showError(String message);

    void showMessage(String title, String message);

    void showProgress();
}
