/*
 * Keeps three fixed lookup tables that connect screen and presenter classes with their Moxy helper
 * objects. The static blocks fill every table once, when the class is first initialized; after
 * that, the three public static methods only read them. getViewState goes from a presenter class
 * to its registered provider and returns whatever that provider's getViewState gives back.
 * getPresenterBinders goes from an activity, fragment or dialog class to its list of binder
 * objects. getStrategy goes from a strategy class to the one shared instance kept for it. Each
 * lookup uses the exact class as its key, so a class that has no entry here gets null back.
 */
package moxy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.taltenia.obs.ui.auth.splash.SplashActivity;
import ru.taltenia.obs.ui.auth.splash.SplashActivity$$PresentersBinder;
import ru.taltenia.obs.ui.auth.splash.SplashPresenter;
import ru.taltenia.obs.ui.auth.splash.SplashPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity;
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity$$PresentersBinder;
import ru.taltenia.obs.ui.auth.terms.TermsOfUsePresenter;
import ru.taltenia.obs.ui.auth.terms.TermsOfUsePresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.MainActivity;
import ru.taltenia.obs.ui.main.MainActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.MainPresenter;
import ru.taltenia.obs.ui.main.MainPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.account.AccountFragment;
import ru.taltenia.obs.ui.main.account.AccountFragment$$PresentersBinder;
import ru.taltenia.obs.ui.main.account.AccountPresenter;
import ru.taltenia.obs.ui.main.account.AccountPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.account.bank.BankContactDataActivity;
import ru.taltenia.obs.ui.main.account.bank.BankContactDataActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.account.bank.BankContactDataPresenter;
import ru.taltenia.obs.ui.main.account.bank.BankContactDataPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoActivity;
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoPresenter;
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataActivity;
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataPresenter;
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.address.AddressFragment;
import ru.taltenia.obs.ui.main.address.AddressFragment$$PresentersBinder;
import ru.taltenia.obs.ui.main.address.AddressPresenter;
import ru.taltenia.obs.ui.main.address.AddressPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerDialog;
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerDialog$$PresentersBinder;
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerPresenter;
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog;
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog$$PresentersBinder;
import ru.taltenia.obs.ui.main.general.quantity.QuantityPresenter;
import ru.taltenia.obs.ui.main.general.quantity.QuantityPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity;
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.general.scanner.ScannerPresenter;
import ru.taltenia.obs.ui.main.general.scanner.ScannerPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.general.scanner.gallery.ScannerFromGalleryActivity;
import ru.taltenia.obs.ui.main.general.scanner.gallery.ScannerFromGalleryActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.general.scanner.gallery.ScannerFromGalleryPresenter;
import ru.taltenia.obs.ui.main.general.scanner.gallery.ScannerFromGalleryPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.history.HistoryFragment;
import ru.taltenia.obs.ui.main.history.HistoryFragment$$PresentersBinder;
import ru.taltenia.obs.ui.main.history.HistoryPresenter;
import ru.taltenia.obs.ui.main.history.HistoryPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.history.rights.RightsFragment;
import ru.taltenia.obs.ui.main.history.rights.RightsFragment$$PresentersBinder;
import ru.taltenia.obs.ui.main.history.rights.RightsPresenter;
import ru.taltenia.obs.ui.main.history.rights.RightsPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardActivity;
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardPresenter;
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.history.transactions.TransactionsFragment;
import ru.taltenia.obs.ui.main.history.transactions.TransactionsFragment$$PresentersBinder;
import ru.taltenia.obs.ui.main.history.transactions.TransactionsPresenter;
import ru.taltenia.obs.ui.main.history.transactions.TransactionsPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardActivity;
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardPresenter;
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.HomeFragment;
import ru.taltenia.obs.ui.main.home.HomeFragment$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.HomePresenter;
import ru.taltenia.obs.ui.main.home.HomePresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.card.CertificateCardActivity;
import ru.taltenia.obs.ui.main.home.card.CertificateCardActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.card.CertificateCardPresenter;
import ru.taltenia.obs.ui.main.home.card.CertificateCardPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.card.TemplateCardActivity;
import ru.taltenia.obs.ui.main.home.card.TemplateCardActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.card.TemplateCardPresenter;
import ru.taltenia.obs.ui.main.home.card.TemplateCardPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.card.agent.AgentActivity;
import ru.taltenia.obs.ui.main.home.card.agent.AgentActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.card.agent.AgentPresenter;
import ru.taltenia.obs.ui.main.home.card.agent.AgentPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionActivity;
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionPresenter;
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.card.messages.MessagesActivity;
import ru.taltenia.obs.ui.main.home.card.messages.MessagesActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.card.messages.MessagesPresenter;
import ru.taltenia.obs.ui.main.home.card.messages.MessagesPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.card.qr.QrActivity;
import ru.taltenia.obs.ui.main.home.card.qr.QrActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.card.qr.QrPresenter;
import ru.taltenia.obs.ui.main.home.card.qr.QrPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity;
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemPresenter;
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingActivity;
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingPresenter;
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoShareActivity;
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoShareActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoSharePresenter;
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoSharePresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingActivity;
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingPresenter;
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.home.spent.SpentActivity;
import ru.taltenia.obs.ui.main.home.spent.SpentActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.home.spent.SpentPresenter;
import ru.taltenia.obs.ui.main.home.spent.SpentPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.notification.NotificationsActivity;
import ru.taltenia.obs.ui.main.notification.NotificationsActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.notification.NotificationsPresenter;
import ru.taltenia.obs.ui.main.notification.NotificationsPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.OtherFragment;
import ru.taltenia.obs.ui.main.other.OtherFragment$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.OtherPresenter;
import ru.taltenia.obs.ui.main.other.OtherPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.backup.AccountBackupActivity;
import ru.taltenia.obs.ui.main.other.backup.AccountBackupActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.backup.AccountBackupPresenter;
import ru.taltenia.obs.ui.main.other.backup.AccountBackupPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity;
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreatePresenter;
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreatePresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.employee.EmployeeActivity;
import ru.taltenia.obs.ui.main.other.employee.EmployeeActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.employee.EmployeePresenter;
import ru.taltenia.obs.ui.main.other.employee.EmployeePresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardActivity;
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardPresenter;
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardActivity;
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardPresenter;
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreateActivity;
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreateActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreatePresenter;
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreatePresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesActivity;
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesPresenter;
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity;
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentPresenter;
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificateActivity;
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificateActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificatePresenter;
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificatePresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.present.PresentActivity;
import ru.taltenia.obs.ui.main.other.present.PresentActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.present.PresentPresenter;
import ru.taltenia.obs.ui.main.other.present.PresentPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.other.purchase.PurchaseActivity;
import ru.taltenia.obs.ui.main.other.purchase.PurchaseActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupActivity;
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupPresenter;
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.purchase.PurchaseFragment;
import ru.taltenia.obs.ui.main.purchase.PurchaseFragment$$PresentersBinder;
import ru.taltenia.obs.ui.main.purchase.PurchasePresenter;
import ru.taltenia.obs.ui.main.purchase.PurchasePresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity;
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardPresenter;
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemActivity;
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemPresenter;
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.send.SendFragment;
import ru.taltenia.obs.ui.main.send.SendFragment$$PresentersBinder;
import ru.taltenia.obs.ui.main.send.SendPresenter;
import ru.taltenia.obs.ui.main.send.SendPresenter$$ViewStateProvider;
import ru.taltenia.obs.ui.main.settings.SettingsActivity;
import ru.taltenia.obs.ui.main.settings.SettingsActivity$$PresentersBinder;
import ru.taltenia.obs.ui.main.settings.SettingsPresenter;
import ru.taltenia.obs.ui.main.settings.SettingsPresenter$$ViewStateProvider;

/**
 * Marked final and offers only static members, so it is used as a holder of global registries.
 * Adding a presenter or screen means adding its entry in the matching static block; until then
 * every lookup for that class returns null.
 */
public final class MoxyReflector {

	/**
	 * Maps a presenter class to its provider object. Values are typed as Object, and getViewState
	 * casts them back to ViewStateProvider, so a wrongly typed value would only fail when it is
	 * looked up. The field stays null until the first static block runs. Like the other two maps,
	 * it is private and no shown method writes to it after initialization.
	 */
	private static Map<Class<?>, Object> sViewStateProviders;
	/**
	 * Maps a view class, meaning an activity, fragment or dialog, to a list of binder objects.
	 * Every list filled in below holds exactly one binder, but the List type allows several
	 * binders for one view.
	 */
	private static Map<Class<?>, List<Object>> sPresenterBinders;
	/**
	 * Maps a strategy class to one instance of it, which getStrategy hands out to every caller
	 * that asks for that class.
	 */
	private static Map<Class<?>, Object> sStrategies;

	static {
		// A plain HashMap is enough because it is filled entirely inside this initializer. The JVM
		// finishes class initialization before any other thread can call the static methods. Each
		// presenter class is put in only once; a second put with the same key would silently
		// replace the first provider.
		sViewStateProviders = new HashMap<>();
		// One provider object is built per presenter, here and on each line below, and that same
		// object is kept for the life of the class. For example,
		// getViewState(SplashPresenter.class) finds this SplashPresenter$$ViewStateProvider and
		// calls getViewState on it.
		sViewStateProviders.put(SplashPresenter.class, new SplashPresenter$$ViewStateProvider());
		sViewStateProviders.put(TermsOfUsePresenter.class, new TermsOfUsePresenter$$ViewStateProvider());
		sViewStateProviders.put(MainPresenter.class, new MainPresenter$$ViewStateProvider());
		sViewStateProviders.put(AccountPresenter.class, new AccountPresenter$$ViewStateProvider());
		sViewStateProviders.put(BankContactDataPresenter.class, new BankContactDataPresenter$$ViewStateProvider());
		sViewStateProviders.put(BankInfoPresenter.class, new BankInfoPresenter$$ViewStateProvider());
		sViewStateProviders.put(BankPaymentDataPresenter.class, new BankPaymentDataPresenter$$ViewStateProvider());
		sViewStateProviders.put(AddressPresenter.class, new AddressPresenter$$ViewStateProvider());
		sViewStateProviders.put(NominalPickerPresenter.class, new NominalPickerPresenter$$ViewStateProvider());
		sViewStateProviders.put(QuantityPresenter.class, new QuantityPresenter$$ViewStateProvider());
		sViewStateProviders.put(ScannerPresenter.class, new ScannerPresenter$$ViewStateProvider());
		sViewStateProviders.put(ScannerFromGalleryPresenter.class, new ScannerFromGalleryPresenter$$ViewStateProvider());
		sViewStateProviders.put(HistoryPresenter.class, new HistoryPresenter$$ViewStateProvider());
		sViewStateProviders.put(RightsPresenter.class, new RightsPresenter$$ViewStateProvider());
		sViewStateProviders.put(RightsCardPresenter.class, new RightsCardPresenter$$ViewStateProvider());
		sViewStateProviders.put(TransactionsPresenter.class, new TransactionsPresenter$$ViewStateProvider());
		sViewStateProviders.put(TransactionCardPresenter.class, new TransactionCardPresenter$$ViewStateProvider());
		sViewStateProviders.put(HomePresenter.class, new HomePresenter$$ViewStateProvider());
		sViewStateProviders.put(CertificateCardPresenter.class, new CertificateCardPresenter$$ViewStateProvider());
		// Each key is the presenter class itself and not the view it drives. A lookup with a
		// subclass or interface of TemplateCardPresenter would not match, because a Class key only
		// equals itself.
		sViewStateProviders.put(TemplateCardPresenter.class, new TemplateCardPresenter$$ViewStateProvider());
		sViewStateProviders.put(AgentPresenter.class, new AgentPresenter$$ViewStateProvider());
		sViewStateProviders.put(EditDescriptionPresenter.class, new EditDescriptionPresenter$$ViewStateProvider());
		sViewStateProviders.put(MessagesPresenter.class, new MessagesPresenter$$ViewStateProvider());
		sViewStateProviders.put(QrPresenter.class, new QrPresenter$$ViewStateProvider());
		sViewStateProviders.put(CertificateRedeemPresenter.class, new CertificateRedeemPresenter$$ViewStateProvider());
		sViewStateProviders.put(ReportingPresenter.class, new ReportingPresenter$$ViewStateProvider());
		sViewStateProviders.put(CertificateSaleInfoSharePresenter.class, new CertificateSaleInfoSharePresenter$$ViewStateProvider());
		sViewStateProviders.put(ForRedeemingPresenter.class, new ForRedeemingPresenter$$ViewStateProvider());
		sViewStateProviders.put(SpentPresenter.class, new SpentPresenter$$ViewStateProvider());
		sViewStateProviders.put(NotificationsPresenter.class, new NotificationsPresenter$$ViewStateProvider());
		sViewStateProviders.put(OtherPresenter.class, new OtherPresenter$$ViewStateProvider());
		sViewStateProviders.put(AccountBackupPresenter.class, new AccountBackupPresenter$$ViewStateProvider());
		sViewStateProviders.put(CertificateCreatePresenter.class, new CertificateCreatePresenter$$ViewStateProvider());
		sViewStateProviders.put(EmployeePresenter.class, new EmployeePresenter$$ViewStateProvider());
		sViewStateProviders.put(EmployeeCardPresenter.class, new EmployeeCardPresenter$$ViewStateProvider());
		sViewStateProviders.put(InvoiceCardPresenter.class, new InvoiceCardPresenter$$ViewStateProvider());
		sViewStateProviders.put(InvoiceCreatePresenter.class, new InvoiceCreatePresenter$$ViewStateProvider());
		sViewStateProviders.put(InvoicesPresenter.class, new InvoicesPresenter$$ViewStateProvider());
		sViewStateProviders.put(InvoicePaymentPresenter.class, new InvoicePaymentPresenter$$ViewStateProvider());
		sViewStateProviders.put(InvoiceSelectCertificatePresenter.class, new InvoiceSelectCertificatePresenter$$ViewStateProvider());
		sViewStateProviders.put(PresentPresenter.class, new PresentPresenter$$ViewStateProvider());
		sViewStateProviders.put(RestoreFromBackupPresenter.class, new RestoreFromBackupPresenter$$ViewStateProvider());
		sViewStateProviders.put(PurchasePresenter.class, new PurchasePresenter$$ViewStateProvider());
		sViewStateProviders.put(PurchaseCardPresenter.class, new PurchaseCardPresenter$$ViewStateProvider());
		sViewStateProviders.put(ConfirmRedeemPresenter.class, new ConfirmRedeemPresenter$$ViewStateProvider());
		sViewStateProviders.put(SendPresenter.class, new SendPresenter$$ViewStateProvider());
		// This map ends with 47 presenter entries, one fewer than the binder map below.
		// PurchaseActivity gets a binder there, but no presenter from its own package is
		// registered here.
		sViewStateProviders.put(SettingsPresenter.class, new SettingsPresenter$$ViewStateProvider());
	}

	static {
		// Fills the binder registry in the same way: one entry per view class, each holding a
		// single new binder. Arrays.asList gives a fixed-size list that is backed by an array.
		// Callers that try to add to or remove from a returned list get an
		// UnsupportedOperationException, while replacing an element with set would change the
		// shared list for every later caller.
		sPresenterBinders = new HashMap<>();
		// The explicit <Object> type argument makes Arrays.asList produce a List<Object>, which
		// matches the map's value type. Without it the list would be typed as a list of the binder
		// class, and that list could not be stored in this map.
		sPresenterBinders.put(SplashActivity.class, Arrays.<Object>asList(new SplashActivity$$PresentersBinder()));
		sPresenterBinders.put(TermsOfUseActivity.class, Arrays.<Object>asList(new TermsOfUseActivity$$PresentersBinder()));
		sPresenterBinders.put(MainActivity.class, Arrays.<Object>asList(new MainActivity$$PresentersBinder()));
		sPresenterBinders.put(AccountFragment.class, Arrays.<Object>asList(new AccountFragment$$PresentersBinder()));
		sPresenterBinders.put(BankContactDataActivity.class, Arrays.<Object>asList(new BankContactDataActivity$$PresentersBinder()));
		sPresenterBinders.put(BankInfoActivity.class, Arrays.<Object>asList(new BankInfoActivity$$PresentersBinder()));
		sPresenterBinders.put(BankPaymentDataActivity.class, Arrays.<Object>asList(new BankPaymentDataActivity$$PresentersBinder()));
		// Fragments and dialogs are registered in the same map as activities. The lookup treats
		// every view class the same way and does not check what kind of screen the key is.
		sPresenterBinders.put(AddressFragment.class, Arrays.<Object>asList(new AddressFragment$$PresentersBinder()));
		sPresenterBinders.put(NominalPickerDialog.class, Arrays.<Object>asList(new NominalPickerDialog$$PresentersBinder()));
		sPresenterBinders.put(QuantityDialog.class, Arrays.<Object>asList(new QuantityDialog$$PresentersBinder()));
		sPresenterBinders.put(ScannerActivity.class, Arrays.<Object>asList(new ScannerActivity$$PresentersBinder()));
		sPresenterBinders.put(ScannerFromGalleryActivity.class, Arrays.<Object>asList(new ScannerFromGalleryActivity$$PresentersBinder()));
		sPresenterBinders.put(HistoryFragment.class, Arrays.<Object>asList(new HistoryFragment$$PresentersBinder()));
		sPresenterBinders.put(RightsFragment.class, Arrays.<Object>asList(new RightsFragment$$PresentersBinder()));
		sPresenterBinders.put(RightsCardActivity.class, Arrays.<Object>asList(new RightsCardActivity$$PresentersBinder()));
		sPresenterBinders.put(TransactionsFragment.class, Arrays.<Object>asList(new TransactionsFragment$$PresentersBinder()));
		sPresenterBinders.put(TransactionCardActivity.class, Arrays.<Object>asList(new TransactionCardActivity$$PresentersBinder()));
		sPresenterBinders.put(HomeFragment.class, Arrays.<Object>asList(new HomeFragment$$PresentersBinder()));
		sPresenterBinders.put(CertificateCardActivity.class, Arrays.<Object>asList(new CertificateCardActivity$$PresentersBinder()));
		sPresenterBinders.put(TemplateCardActivity.class, Arrays.<Object>asList(new TemplateCardActivity$$PresentersBinder()));
		sPresenterBinders.put(AgentActivity.class, Arrays.<Object>asList(new AgentActivity$$PresentersBinder()));
		sPresenterBinders.put(EditDescriptionActivity.class, Arrays.<Object>asList(new EditDescriptionActivity$$PresentersBinder()));
		sPresenterBinders.put(MessagesActivity.class, Arrays.<Object>asList(new MessagesActivity$$PresentersBinder()));
		sPresenterBinders.put(QrActivity.class, Arrays.<Object>asList(new QrActivity$$PresentersBinder()));
		sPresenterBinders.put(CertificateRedeemActivity.class, Arrays.<Object>asList(new CertificateRedeemActivity$$PresentersBinder()));
		sPresenterBinders.put(ReportingActivity.class, Arrays.<Object>asList(new ReportingActivity$$PresentersBinder()));
		sPresenterBinders.put(CertificateSaleInfoShareActivity.class, Arrays.<Object>asList(new CertificateSaleInfoShareActivity$$PresentersBinder()));
		sPresenterBinders.put(ForRedeemingActivity.class, Arrays.<Object>asList(new ForRedeemingActivity$$PresentersBinder()));
		sPresenterBinders.put(SpentActivity.class, Arrays.<Object>asList(new SpentActivity$$PresentersBinder()));
		sPresenterBinders.put(NotificationsActivity.class, Arrays.<Object>asList(new NotificationsActivity$$PresentersBinder()));
		sPresenterBinders.put(OtherFragment.class, Arrays.<Object>asList(new OtherFragment$$PresentersBinder()));
		sPresenterBinders.put(AccountBackupActivity.class, Arrays.<Object>asList(new AccountBackupActivity$$PresentersBinder()));
		sPresenterBinders.put(CertificateCreateActivity.class, Arrays.<Object>asList(new CertificateCreateActivity$$PresentersBinder()));
		sPresenterBinders.put(EmployeeActivity.class, Arrays.<Object>asList(new EmployeeActivity$$PresentersBinder()));
		sPresenterBinders.put(EmployeeCardActivity.class, Arrays.<Object>asList(new EmployeeCardActivity$$PresentersBinder()));
		sPresenterBinders.put(InvoiceCardActivity.class, Arrays.<Object>asList(new InvoiceCardActivity$$PresentersBinder()));
		sPresenterBinders.put(InvoiceCreateActivity.class, Arrays.<Object>asList(new InvoiceCreateActivity$$PresentersBinder()));
		sPresenterBinders.put(InvoicesActivity.class, Arrays.<Object>asList(new InvoicesActivity$$PresentersBinder()));
		sPresenterBinders.put(InvoicePaymentActivity.class, Arrays.<Object>asList(new InvoicePaymentActivity$$PresentersBinder()));
		sPresenterBinders.put(InvoiceSelectCertificateActivity.class, Arrays.<Object>asList(new InvoiceSelectCertificateActivity$$PresentersBinder()));
		sPresenterBinders.put(PresentActivity.class, Arrays.<Object>asList(new PresentActivity$$PresentersBinder()));
		// This key is the activity class in the other.purchase package, while PurchaseFragment is
		// registered separately below. Both are looked up by their exact class, so neither entry
		// stands in for the other.
		sPresenterBinders.put(PurchaseActivity.class, Arrays.<Object>asList(new PurchaseActivity$$PresentersBinder()));
		sPresenterBinders.put(RestoreFromBackupActivity.class, Arrays.<Object>asList(new RestoreFromBackupActivity$$PresentersBinder()));
		sPresenterBinders.put(PurchaseFragment.class, Arrays.<Object>asList(new PurchaseFragment$$PresentersBinder()));
		sPresenterBinders.put(PurchaseCardActivity.class, Arrays.<Object>asList(new PurchaseCardActivity$$PresentersBinder()));
		sPresenterBinders.put(ConfirmRedeemActivity.class, Arrays.<Object>asList(new ConfirmRedeemActivity$$PresentersBinder()));
		sPresenterBinders.put(SendFragment.class, Arrays.<Object>asList(new SendFragment$$PresentersBinder()));
		// After this line the map holds 48 entries. A view class that is missing here makes
		// getPresenterBinders return null rather than an empty list.
		sPresenterBinders.put(SettingsActivity.class, Arrays.<Object>asList(new SettingsActivity$$PresentersBinder()));
	}

	static {
		// Only two strategy classes are registered here. A call to getStrategy for any other
		// strategy class returns null, even if that class exists and could be built.
		sStrategies = new HashMap<>();
		// The instance is created once and shared. Every caller asking for AddToEndStrategy.class
		// receives this same object, not a fresh one.
		sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
		sStrategies.put(SkipStrategy.class, new SkipStrategy());
	}

	/**
	 * Returns null in two cases: when no provider is registered for presenterClass, and when
	 * presenterClass is null. A HashMap get with a null key only finds an entry that was stored
	 * under null, and none is stored here. When a provider is found, the result is whatever its
	 * getViewState returns; this method neither keeps nor reuses that result. For example,
	 * getViewState(String.class) finds nothing and returns null without calling any provider.
	 */
	public static Object getViewState(Class<?> presenterClass) {
		// The cast is needed because the map stores providers as Object. The local name
		// serviceProvider refers to the ViewStateProvider taken from the map.
		ViewStateProvider serviceProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
		// This early return keeps the method from calling getViewState on a missing provider,
		// which would throw a NullPointerException. Callers therefore see null instead of an
		// exception for presenters that are not registered.
		if (serviceProvider == null) return null;
		// The provider is asked on every call rather than once during initialization. Whether each
		// call yields a new object depends on the provider and cannot be seen from here.
		return serviceProvider.getViewState();
	}

	/**
	 * Returns the stored list itself, with no copy and no null check, so callers must handle null
	 * for unregistered classes. Any set on the list would be seen by all later callers. The key
	 * must be the exact runtime class of the view; for example, passing MainActivity.class returns
	 * a one-element list holding its binder.
	 */
	public static List<Object> getPresenterBinders(Class<?> delegated) {
		// A HashMap lookup takes constant time on average, so calling this for every view that is
		// created costs little. The map is never changed after initialization, so the result for a
		// given class is the same on every call.
		return sPresenterBinders.get(delegated);
	}

	/**
	 * Returns the shared strategy instance for the exact class given, or null when it is not one
	 * of the two registered classes or when it is null. The result is typed as Object, so callers
	 * cast it to the strategy type they expect.
	 */
	public static Object getStrategy(Class<?> strategy) {
		// No instance is created here on demand, so getStrategy(AddToEndStrategy.class) returns
		// the same object on every call for as long as the class stays loaded.
		return sStrategies.get(strategy);
	}

}
