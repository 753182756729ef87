/*
 * Implements MainView by wrapping every call into a small command object and passing it through
 * applyCommand, which records it in mViewCommands and forwards it to each attached view. The
 * inherited MvpViewState supplies mViews and mViewCommands. Each command class keeps its arguments
 * in final fields so the same call can be repeated on a view later, and the strategy passed to its
 * super constructor decides whether it is kept for that.
 */
package ru.taltenia.obs.ui.main;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import ru.taltenia.domain.entities.database.Certificate;
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse;

/**
 * Each command is queued under its strategy before it reaches the attached views, so a view that
 * attaches later gets the AddToEnd ones replayed; Skip commands reach only the views attached now.
 */
public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void setBadgeVisible(boolean visible) {
        applyCommand(new SetBadgeVisibleCommand(visible));
    }

    @Override
    public void addSendMenuItem() {
        applyCommand(new AddSendMenuItemCommand());
    }

    @Override
    public void addPurchaseMenuItem() {
        applyCommand(new AddPurchaseMenuItemCommand());
    }

    @Override
    public void openBuyFragment() {
        applyCommand(new OpenBuyFragmentCommand());
    }

    @Override
    public void startSettingsActivity() {
        applyCommand(new StartSettingsActivityCommand());
    }

    @Override
    public void startBackupActivity() {
        applyCommand(new StartBackupActivityCommand());
    }

    @Override
    public void startRestoreActivity() {
        applyCommand(new StartRestoreActivityCommand());
    }

    @Override
    public void startRestoreInfoActivity() {
        applyCommand(new StartRestoreInfoActivityCommand());
    }

    @Override
    public void openUrl(String url) {
        applyCommand(new OpenUrlCommand(url));
    }

    @Override
    public void showExitDialog() {
        applyCommand(new ShowExitDialogCommand());
    }

    @Override
    public void startCertificateReceiveActivity(Certificate certificate) {
        applyCommand(new StartCertificateReceiveActivityCommand(certificate));
    }

    @Override
    public void startConfirmRedeemActivityFromIssuer(BarcodeInfoResponse.Data data, String secret) {
        applyCommand(new StartConfirmRedeemActivityFromIssuerCommand(data, secret));
    }

    @Override
    public void callSendCertificateId(String userId) {
        applyCommand(new CallSendCertificateIdCommand(userId));
    }

    @Override
    public void startPresentActivity(String userId) {
        applyCommand(new StartPresentActivityCommand(userId));
    }

    @Override
    public void startInvoicePaymentActivity(String invoiceId) {
        applyCommand(new StartInvoicePaymentActivityCommand(invoiceId));
    }

    @Override
    public void showConfirmSendDialog() {
        applyCommand(new ShowConfirmSendDialogCommand());
    }

    @Override
    public void startConfirmRedeemActivity(BarcodeInfoResponse.Data data, String secret) {
        applyCommand(new StartConfirmRedeemActivityCommand(data, secret));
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
     * Order matters: beforeApply runs first so the command is recorded by its strategy even when
     * no view is attached, which is how an AddToEnd command reaches a view that attaches later.
     * With no view the method returns early and afterApply is skipped.
     */
    private void applyCommand(ViewCommand<MainView> command) {
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the same command instance.
        for (MainView view : mViews) {
            command.apply(view);
        }
        // afterApply runs only after delivery; for SkipStrategy commands nothing is kept either
        // way.
        mViewCommands.afterApply(command);
    }

    public class SetBadgeVisibleCommand extends ViewCommand<MainView> {
        public final boolean visible;

        SetBadgeVisibleCommand(boolean visible) {
            // AddToEnd keeps every badge change, so a view attaching after true and then false
            // gets both replayed in that order and ends with the badge hidden.
            super("setBadgeVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MainView mvpView) {
            // A replay calls apply, passing the stored flag back to the view.
            mvpView.setBadgeVisible(visible);
        }
    }

    public class AddSendMenuItemCommand extends ViewCommand<MainView> {
        AddSendMenuItemCommand() {
            // Queued with AddToEnd, so a view recreated later still gets the Send tab added; each
            // call adds another entry to the queue.
            super("addSendMenuItem", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.addSendMenuItem();
        }
    }

    public class AddPurchaseMenuItemCommand extends ViewCommand<MainView> {
        AddPurchaseMenuItemCommand() {
            // Like the Send tab command, this is replayed to any view that attaches later.
            super("addPurchaseMenuItem", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.addPurchaseMenuItem();
        }
    }

    public class OpenBuyFragmentCommand extends ViewCommand<MainView> {
        OpenBuyFragmentCommand() {
            // SkipStrategy: a fragment switch issued while no view is attached is dropped, not
            // delivered later.
            super("openBuyFragment", SkipStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.openBuyFragment();
        }
    }

    public class StartSettingsActivityCommand extends ViewCommand<MainView> {
        StartSettingsActivityCommand() {
            // Screen starts use SkipStrategy so reattaching a view does not start the settings
            // screen a second time.
            super("startSettingsActivity", SkipStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.startSettingsActivity();
        }
    }

    public class StartBackupActivityCommand extends ViewCommand<MainView> {
        StartBackupActivityCommand() {
            // Skipped when no view is attached, so the backup screen opens at most once per call.
            super("startBackupActivity", SkipStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.startBackupActivity();
        }
    }

    public class StartRestoreActivityCommand extends ViewCommand<MainView> {
        StartRestoreActivityCommand() {
            // Dropped rather than queued when no view is attached.
            super("startRestoreActivity", SkipStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.startRestoreActivity();
        }
    }

    public class StartRestoreInfoActivityCommand extends ViewCommand<MainView> {
        StartRestoreInfoActivityCommand() {
            // The drawer's restore item routes here; like the other screen starts, it is never
            // replayed.
            super("startRestoreInfoActivity", SkipStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.startRestoreInfoActivity();
        }
    }

    public class OpenUrlCommand extends ViewCommand<MainView> {
        /**
         * url may be an empty string when the presenter's cached link has not arrived yet; the
         * command passes it on unchanged.
         */
        public final String url;

        OpenUrlCommand(String url) {
            // Skip keeps a reattached view from opening the same link twice.
            super("openUrl", SkipStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.openUrl(url);
        }
    }

    public class ShowExitDialogCommand extends ViewCommand<MainView> {
        ShowExitDialogCommand() {
            // The exit dialog is not restored after a view reattaches, since Skip keeps no
            // history.
            super("showExitDialog", SkipStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showExitDialog();
        }
    }

    public class StartCertificateReceiveActivityCommand extends ViewCommand<MainView> {
        /**
         * Holds the certificate the presenter fetched by id, delivered once to the views attached
         * at the time.
         */
        public final Certificate certificate;

        StartCertificateReceiveActivityCommand(Certificate certificate) {
            super("startCertificateReceiveActivity", SkipStrategy.class);
            this.certificate = certificate;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.startCertificateReceiveActivity(certificate);
        }
    }

    public class StartConfirmRedeemActivityFromIssuerCommand extends ViewCommand<MainView> {
        /**
         * data comes from the server response, and on this path secret is the request id turned
         * into text.
         */
        public final BarcodeInfoResponse.Data data;
        public final String secret;

        StartConfirmRedeemActivityFromIssuerCommand(BarcodeInfoResponse.Data data, String secret) {
            super("startConfirmRedeemActivityFromIssuer", SkipStrategy.class);
            this.data = data;
            this.secret = secret;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.startConfirmRedeemActivityFromIssuer(data, secret);
        }
    }

    /**
     * Used when the Send tab is visible; userId is the id saved from the last SEND scan.
     */
    public class CallSendCertificateIdCommand extends ViewCommand<MainView> {
        public final String userId;

        CallSendCertificateIdCommand(String userId) {
            super("callSendCertificateId", SkipStrategy.class);
            this.userId = userId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.callSendCertificateId(userId);
        }
    }

    /**
     * The other branch of onSendConfirmed, taken when the Send tab is hidden.
     */
    public class StartPresentActivityCommand extends ViewCommand<MainView> {
        public final String userId;

        StartPresentActivityCommand(String userId) {
            super("startPresentActivity", SkipStrategy.class);
            this.userId = userId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.startPresentActivity(userId);
        }
    }

    public class StartInvoicePaymentActivityCommand extends ViewCommand<MainView> {
        /**
         * invoiceId is the raw id from the scanned INVOICE code.
         */
        public final String invoiceId;

        StartInvoicePaymentActivityCommand(String invoiceId) {
            super("startInvoicePaymentActivity", SkipStrategy.class);
            this.invoiceId = invoiceId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.startInvoicePaymentActivity(invoiceId);
        }
    }

    public class ShowConfirmSendDialogCommand extends ViewCommand<MainView> {
        ShowConfirmSendDialogCommand() {
            // The confirmation dialog is not replayed, so a dialog missed while no view was
            // attached needs a new scan; addresseeId stays set in the presenter meanwhile.
            super("showConfirmSendDialog", SkipStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showConfirmSendDialog();
        }
    }

    public class StartConfirmRedeemActivityCommand extends ViewCommand<MainView> {
        /**
         * secret is the scanned barcode value or, for REDEEM QR codes, the QR id.
         */
        public final BarcodeInfoResponse.Data data;
        public final String secret;

        StartConfirmRedeemActivityCommand(BarcodeInfoResponse.Data data, String secret) {
            super("startConfirmRedeemActivity", SkipStrategy.class);
            this.data = data;
            this.secret = secret;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.startConfirmRedeemActivity(data, secret);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MainView> {
        ShowLoadingCommand() {
            // Loading uses AddToEnd so a view attaching mid-request shows the spinner; the
            // matching hideLoading is queued after it.
            super("showLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<MainView> {
        HideLoadingCommand() {
            // Because both loading commands are queued in order, a show followed by a hide replays
            // as show then hide and the view ends with the spinner hidden.
            super("hideLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<MainView> {
        public final int stringId;

        ShowToastMessageCommand(int stringId) {
            // AddToEnd queues every toast, so a view attaching after two toasts shows both.
            super("showToastMessage", AddToEndStrategy.class);
            this.stringId = stringId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showToastMessage(stringId);
        }
    }

    public class ShowToastMessage1Command extends ViewCommand<MainView> {
        public final String message;

        ShowToastMessage1Command(String message) {
            // Carries a String where ShowToastMessageCommand carries a resource id; both use the
            // tag showToastMessage.
            super("showToastMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    public class ShowCustomToastCommand extends ViewCommand<MainView> {
        public final String message;

        ShowCustomToastCommand(String message) {
            // Queued with AddToEnd, so a toast issued while no view is attached appears when one
            // attaches.
            super("showCustomToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showCustomToast(message);
        }
    }

    public class ShowMessageDialogCommand extends ViewCommand<MainView> {
        public final int stringId;

        ShowMessageDialogCommand(int stringId) {
            // AddToEnd: the resource-id dialog is replayed on attach, unlike
            // showMessageDialogThis, which uses Skip.
            super("showMessageDialog", AddToEndStrategy.class);
            this.stringId = stringId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showMessageDialog(stringId);
        }
    }

    public class ShowMessageDialogThisCommand extends ViewCommand<MainView> {
        /**
         * text is the server message passed through unchanged when a rights request returns a
         * non-zero result.
         */
        public final String text;

        ShowMessageDialogThisCommand(String text) {
            // Skip drops this dialog if no view is attached at the time.
            super("showMessageDialogThis", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showMessageDialogThis(text);
        }
    }

    public class ShowMessageDialogWithLinkCommand extends ViewCommand<MainView> {
        ShowMessageDialogWithLinkCommand() {
            // Takes no arguments and is dropped when no view is attached.
            super("showMessageDialogWithLink", SkipStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showMessageDialogWithLink();
        }
    }
}
