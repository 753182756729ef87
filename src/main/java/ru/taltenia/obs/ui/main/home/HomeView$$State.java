/*
 * Implements HomeView for HomePresenter: each call becomes a command object holding its arguments.
 * applyCommand passes that object to the command queue and then to every attached view. The tag
 * string and strategy class given to each command's constructor decide what the queue keeps.
 * Lists, flags, loading, toasts and the int message dialog use AddToEnd, while screens, alerts and
 * the other two dialogs use Skip.
 */
package ru.taltenia.obs.ui.main.home;

import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import ru.taltenia.domain.entities.database.Balance;
import ru.taltenia.domain.entities.database.Certificate;
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse;

/**
 * Each command is queued under its strategy before it reaches the attached views, so a view that
 * attaches later gets the AddToEnd ones replayed; Skip commands reach only the views attached now.
 */
public class HomeView$$State extends MvpViewState<HomeView> implements HomeView {

    @Override
    public void submitList(List<?> list) {
        // Every call builds a new command, so two calls with equal arguments still make two
        // entries in the queue under AddToEnd.
        applyCommand(new SubmitListCommand(list));
    }

    @Override
    public void setStubVisible(boolean visible) {
        applyCommand(new SetStubVisibleCommand(visible));
    }

    @Override
    public void setHeaderVisible(boolean visible) {
        applyCommand(new SetHeaderVisibleCommand(visible));
    }

    @Override
    public void hideRefresh() {
        applyCommand(new HideRefreshCommand());
    }

    @Override
    public void showOnce() {
        applyCommand(new ShowOnceCommand());
    }

    @Override
    public void openBuyTab() {
        applyCommand(new OpenBuyTabCommand());
    }

    @Override
    public void openCreateScreen() {
        applyCommand(new OpenCreateScreenCommand());
    }

    @Override
    public void startConfirmRedeemActivityFromIssuer(BarcodeInfoResponse.Data data, String secret) {
        applyCommand(new StartConfirmRedeemActivityFromIssuerCommand(data, secret));
    }

    @Override
    public void startBalanceCard(Balance balance, boolean openCongratulations) {
        applyCommand(new StartBalanceCardCommand(balance, openCongratulations));
    }

    @Override
    public void startTemplateCard(Balance balance, boolean openCongratulations) {
        applyCommand(new StartTemplateCardCommand(balance, openCongratulations));
    }

    @Override
    public void startConfirmRedeemActivity(BarcodeInfoResponse.Data data, String secret) {
        applyCommand(new StartConfirmRedeemActivityCommand(data, secret));
    }

    @Override
    public void startInvoicePaymentActivity(String invoiceId) {
        applyCommand(new StartInvoicePaymentActivityCommand(invoiceId));
    }

    @Override
    public void startPurchaseCertificateActivity(Certificate certificate) {
        applyCommand(new StartPurchaseCertificateActivityCommand(certificate));
    }

    @Override
    public void showSuccessAlert(String message) {
        applyCommand(new ShowSuccessAlertCommand(message));
    }

    @Override
    public void showSuccessAlertFromRes(int message) {
        applyCommand(new ShowSuccessAlertFromResCommand(message));
    }

    @Override
    public void startSpentList() {
        applyCommand(new StartSpentListCommand());
    }

    @Override
    public void startForRedeemingList() {
        applyCommand(new StartForRedeemingListCommand());
    }

    @Override
    public void showLoading() {
        applyCommand(new ShowLoadingCommand());
    }

    @Override
    public void hideLoading() {
        applyCommand(new HideLoadingCommand());
    }

    @Override
    public void showToastMessage(int stringId) {
        applyCommand(new ShowToastMessageCommand(stringId));
    }

    @Override
    public void showToastMessage(String message) {
        // The String overload has its own command class, but it is queued under the same
        // "showToastMessage" tag as the int version.
        applyCommand(new ShowToastMessage1Command(message));
    }

    @Override
    public void showCustomToast(String message) {
        applyCommand(new ShowCustomToastCommand(message));
    }

    @Override
    public void showMessageDialog(int stringId) {
        applyCommand(new ShowMessageDialogCommand(stringId));
    }

    @Override
    public void showMessageDialogThis(String text) {
        applyCommand(new ShowMessageDialogThisCommand(text));
    }

    @Override
    public void showMessageDialogWithLink() {
        applyCommand(new ShowMessageDialogWithLinkCommand());
    }

    /**
     * beforeApply runs first, so the strategy can queue the command even when no view is attached.
     * afterApply runs only after delivery to all views, so a strategy that drops a command once
     * shown does so only when it really was shown.
     */
    private void applyCommand(ViewCommand<HomeView> command) {
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (HomeView view : mViews) {
            command.apply(view);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Under AddToEnd every submitList stays queued. A view that attaches later is given all of
     * them in order, ending with the newest list.
     */
    public class SubmitListCommand extends ViewCommand<HomeView> {
        /**
         * Holds the list object that was passed in. showList builds a new one on each call, so
         * each queued entry keeps its own contents.
         */
        public final List<?> list;

        SubmitListCommand(List<?> list) {
            // The first argument is the tag the queue knows this command by; the second picks its
            // strategy.
            super("submitList", AddToEndStrategy.class);
            this.list = list;
        }

        /**
         * Replaying a queued command just calls apply again with the same captured arguments.
         */
        @Override
        public void apply(HomeView mvpView) {
            mvpView.submitList(list);
        }
    }

    /**
     * Replayed in order, so the last queued value is the visibility a newly attached view ends up
     * with.
     */
    public class SetStubVisibleCommand extends ViewCommand<HomeView> {
        public final boolean visible;

        SetStubVisibleCommand(boolean visible) {
            super("setStubVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.setStubVisible(visible);
        }
    }

    /**
     * Sent by the same showList call as the list. The commands arrive as submitList,
     * setHeaderVisible and then setStubVisible.
     */
    public class SetHeaderVisibleCommand extends ViewCommand<HomeView> {
        public final boolean visible;

        SetHeaderVisibleCommand(boolean visible) {
            super("setHeaderVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.setHeaderVisible(visible);
        }
    }

    /**
     * Kept like the list commands, so a view that attaches later also receives every queued
     * hideRefresh.
     */
    public class HideRefreshCommand extends ViewCommand<HomeView> {
        HideRefreshCommand() {
            super("hideRefresh", AddToEndStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.hideRefresh();
        }
    }

    /**
     * ShowOnce is queued under AddToEnd too, so it is also given to views that attach later.
     */
    public class ShowOnceCommand extends ViewCommand<HomeView> {
        ShowOnceCommand() {
            super("showOnce", AddToEndStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showOnce();
        }
    }

    /**
     * Skip keeps nothing in the queue: with no view attached, this call has no effect at all.
     */
    public class OpenBuyTabCommand extends ViewCommand<HomeView> {
        OpenBuyTabCommand() {
            super("openBuyTab", SkipStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.openBuyTab();
        }
    }

    /**
     * Handled like openBuyTab: dropped when no view is attached.
     */
    public class OpenCreateScreenCommand extends ViewCommand<HomeView> {
        OpenCreateScreenCommand() {
            super("openCreateScreen", SkipStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.openCreateScreen();
        }
    }

    /**
     * The barcode data and secret exist only in this object during delivery; under Skip it is not
     * queued afterwards.
     */
    public class StartConfirmRedeemActivityFromIssuerCommand extends ViewCommand<HomeView> {
        public final BarcodeInfoResponse.Data data;
        public final String secret;

        StartConfirmRedeemActivityFromIssuerCommand(BarcodeInfoResponse.Data data, String secret) {
            super("startConfirmRedeemActivityFromIssuer", SkipStrategy.class);
            this.data = data;
            this.secret = secret;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.startConfirmRedeemActivityFromIssuer(data, secret);
        }
    }

    /**
     * Both calls in HomePresenter pass false for openCongratulations.
     */
    public class StartBalanceCardCommand extends ViewCommand<HomeView> {
        public final Balance balance;
        public final boolean openCongratulations;

        StartBalanceCardCommand(Balance balance, boolean openCongratulations) {
            super("startBalanceCard", SkipStrategy.class);
            this.balance = balance;
            this.openCongratulations = openCongratulations;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.startBalanceCard(balance, openCongratulations);
        }
    }

    /**
     * Sent when a template is picked in the balance list.
     */
    public class StartTemplateCardCommand extends ViewCommand<HomeView> {
        public final Balance balance;
        public final boolean openCongratulations;

        StartTemplateCardCommand(Balance balance, boolean openCongratulations) {
            super("startTemplateCard", SkipStrategy.class);
            this.balance = balance;
            this.openCongratulations = openCongratulations;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.startTemplateCard(balance, openCongratulations);
        }
    }

    /**
     * In the REDEEM path, the secret is the scanned barcode string.
     */
    public class StartConfirmRedeemActivityCommand extends ViewCommand<HomeView> {
        public final BarcodeInfoResponse.Data data;
        public final String secret;

        StartConfirmRedeemActivityCommand(BarcodeInfoResponse.Data data, String secret) {
            super("startConfirmRedeemActivity", SkipStrategy.class);
            this.data = data;
            this.secret = secret;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.startConfirmRedeemActivity(data, secret);
        }
    }

    /**
     * The invoice id goes straight from a deep link to this command, with no request before it.
     */
    public class StartInvoicePaymentActivityCommand extends ViewCommand<HomeView> {
        public final String invoiceId;

        StartInvoicePaymentActivityCommand(String invoiceId) {
            super("startInvoicePaymentActivity", SkipStrategy.class);
            this.invoiceId = invoiceId;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.startInvoicePaymentActivity(invoiceId);
        }
    }

    /**
     * Carries the certificate that HomePresenter fetched by id for an INFO link.
     */
    public class StartPurchaseCertificateActivityCommand extends ViewCommand<HomeView> {
        public final Certificate certificate;

        StartPurchaseCertificateActivityCommand(Certificate certificate) {
            super("startPurchaseCertificateActivity", SkipStrategy.class);
            this.certificate = certificate;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.startPurchaseCertificateActivity(certificate);
        }
    }

    /**
     * Success alerts use Skip, so an alert raised while the view is detached is never shown later.
     */
    public class ShowSuccessAlertCommand extends ViewCommand<HomeView> {
        public final String message;

        ShowSuccessAlertCommand(String message) {
            super("showSuccessAlert", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showSuccessAlert(message);
        }
    }

    /**
     * Holds a string resource id; HomePresenter sends it when the rights request returns result 0.
     */
    public class ShowSuccessAlertFromResCommand extends ViewCommand<HomeView> {
        public final int message;

        ShowSuccessAlertFromResCommand(int message) {
            super("showSuccessAlertFromRes", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showSuccessAlertFromRes(message);
        }
    }

    /**
     * Both list screens open from header taps and use Skip.
     */
    public class StartSpentListCommand extends ViewCommand<HomeView> {
        StartSpentListCommand() {
            super("startSpentList", SkipStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.startSpentList();
        }
    }

    public class StartForRedeemingListCommand extends ViewCommand<HomeView> {
        StartForRedeemingListCommand() {
            super("startForRedeemingList", SkipStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.startForRedeemingList();
        }
    }

    /**
     * Loading commands are AddToEnd. A view that attaches in the middle of a request gets
     * showLoading and, once the request ends, hideLoading, in the order they were issued.
     */
    public class ShowLoadingCommand extends ViewCommand<HomeView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<HomeView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Toasts and custom toasts are queued like the list, so a view that attaches later receives
     * them as well.
     */
    public class ShowToastMessageCommand extends ViewCommand<HomeView> {
        public final int stringId;

        ShowToastMessageCommand(int stringId) {
            super("showToastMessage", AddToEndStrategy.class);
            this.stringId = stringId;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showToastMessage(stringId);
        }
    }

    public class ShowToastMessage1Command extends ViewCommand<HomeView> {
        public final String message;

        ShowToastMessage1Command(String message) {
            super("showToastMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    public class ShowCustomToastCommand extends ViewCommand<HomeView> {
        public final String message;

        ShowCustomToastCommand(String message) {
            super("showCustomToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showCustomToast(message);
        }
    }

    /**
     * The int dialog is queued under AddToEnd, while the String dialog and the link dialog below
     * use Skip.
     */
    public class ShowMessageDialogCommand extends ViewCommand<HomeView> {
        public final int stringId;

        ShowMessageDialogCommand(int stringId) {
            super("showMessageDialog", AddToEndStrategy.class);
            this.stringId = stringId;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showMessageDialog(stringId);
        }
    }

    public class ShowMessageDialogThisCommand extends ViewCommand<HomeView> {
        public final String text;

        ShowMessageDialogThisCommand(String text) {
            super("showMessageDialogThis", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showMessageDialogThis(text);
        }
    }

    public class ShowMessageDialogWithLinkCommand extends ViewCommand<HomeView> {
        ShowMessageDialogWithLinkCommand() {
            super("showMessageDialogWithLink", SkipStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showMessageDialogWithLink();
        }
    }
}
