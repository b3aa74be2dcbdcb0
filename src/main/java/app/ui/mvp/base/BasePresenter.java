package app.ui.mvp.base;

/** The base type of the app's presenter and listener interfaces. */
public interface BasePresenter {
}
