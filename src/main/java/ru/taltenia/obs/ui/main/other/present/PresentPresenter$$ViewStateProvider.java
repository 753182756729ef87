/*
 * Supplies a new PresentView$$State as the view state for PresentPresenter.
 */
package ru.taltenia.obs.ui.main.other.present;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PresentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PresentView$$State();
    }
}
