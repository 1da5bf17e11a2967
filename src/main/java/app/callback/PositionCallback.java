/*
 * Observes Position items and forwards each one to the abstract onPosition after calling
 * showProgress on a weakly held view. onError shows no message: it calls hideProgress only for
 * HTTP 401, then calls showProgress whenever the view is still present.
 */
package app.callback;

import com.vallevo.android.gpstracker.mvp.model.Position;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import app.mvp.view.BaseView;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.observers.DisposableObserver;

public abstract class PositionCallback extends DisposableObserver<Position> {

    private WeakReference<BaseView> viewReference;

    protected abstract void onPosition(Position position);

    /**
     * The position argument is not stored; only the view is kept, and only weakly.
     */
    public PositionCallback(BaseView baseView, Position position) {
        this.viewReference = new WeakReference<>(baseView);
    }

    @Override
    public void onError(Throwable e) {
        BaseView baseView = viewReference.get();
        if (e instanceof HttpException) {
            Response<?> response = ((HttpException) e).response();
            // Only 401 has a case; every other status code leaves the view untouched until the
            // final showProgress.
            switch (response.code()) {
                case 401:

                    if (baseView != null) {
                        baseView.hideProgress();
                    }

                    break;

            }
        } else if (e instanceof SocketTimeoutException) {

        } else if (e instanceof IOException) {

        } else {
            e.getMessage();
        }

        // This runs for every error type, including 401, right after that branch's hideProgress.
        if (baseView != null) {
            baseView.showProgress();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Position position) {
        BaseView baseView = viewReference.get();
        if (baseView != null) {
            baseView.showProgress();
        }

        // The view is updated first, so onPosition runs after showProgress.
        onPosition(position);
    }
}
