/*
 * Adds nothing to BaseView. It gives a type to views that need only the shared callbacks.
 */
package app.mvp.view;

public interface SimpleBaseView extends BaseView {
}
