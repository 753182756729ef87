/*
 * Moxy asks this provider for a new PurchaseCardView$$State when it creates a
 * PurchaseCardPresenter, which then sends its commands to that state.
 */
package ru.taltenia.obs.ui.main.purchase.card;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives the presenter the generated view state that replays commands to the attached view.
 */
public class PurchaseCardPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PurchaseCardView$$State();
    }
}
