/*
 * getViewState builds a new MainView$$State on every call, so no command history is shared between
 * the states it returns.
 */
package ru.taltenia.obs.ui.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives the presenter the generated view state that replays commands to the attached view.
 */
public class MainPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }
}
