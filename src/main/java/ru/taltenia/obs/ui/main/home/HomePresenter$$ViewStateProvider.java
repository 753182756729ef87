/*
 * Moxy calls this to create a new HomeView$$State for each HomePresenter, and every viewState call
 * of that presenter passes through the state object.
 */
package ru.taltenia.obs.ui.main.home;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives the presenter the generated view state that replays commands to the attached view.
 */
public class HomePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HomeView$$State();
    }
}
